/*
 * Drives the theme page with only the theme id in the intent, against a stub server started fresh
 * for each test. The first test waits for the theme answer, then lays out the window so the
 * RecyclerViews create their rows. It then checks each section list's visibility and count, and
 * that a second-hand row opens its detail. The second test checks that an id the server has no
 * data for leaves the lists without adapters.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A theme page, as the home banner of type 2 opens it. */
@RunWith(RobolectricTestRunner.class)
public class ZhuTiXiangQingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void themeShowsItsListingsBySection() throws Exception {
        Intent intent = new Intent().putExtra("zhutiId", "1");
        try (ActivityController<ZhuTiXiangQingActivity> c = Robolectric.buildActivity(ZhuTiXiangQingActivity.class, intent).setup()) {
            ZhuTiXiangQingActivity a = c.get();
            RecyclerView second = a.findViewById(R.id.ry_zhuti_fangyuan1);
            // The adapters are set only once the theme answer is bound, so a non-null adapter on
            // the first list marks the page as loaded.
            waitFor(() -> second.getAdapter() != null);
            View root = a.getWindow().getDecorView();
            // The window is never laid out in this test. Measuring and laying it out at a fixed
            // size makes the RecyclerViews create their rows, which both the text read and
            // getChildAt below need.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            String page = texts(root).toString();
            // the theme's title, text and its three second-hand, two rental, one new and one office-for-sale listings
            assertTrue(page, page.startsWith("[地铁沿线好房, 精选地铁站步行十分钟内的房源。, 二手房,"));
            // There is one count per list, in the order of lists. A count of -1 means the section
            // must be GONE with no items; the seventh list holds the office-for-sale listing.
            int[] counts = {3, 2, 1, -1, -1, -1, 1};
            int[] lists = {R.id.ry_zhuti_fangyuan1, R.id.ry_zhuti_fangyuan2, R.id.ry_zhuti_fangyuan3, R.id.ry_zhuti_fangyuan4,
                    R.id.ry_zhuti_fangyuan5, R.id.ry_zhuti_fangyuan6, R.id.ry_zhuti_fangyuan7};
            for (int i = 0; i < lists.length; i++) {
                RecyclerView list = a.findViewById(lists[i]);
                assertEquals(counts[i] < 0 ? View.GONE : View.VISIBLE, list.getVisibility());
                // A list whose adapter was never set counts as having no items, which is how a
                // hidden section passes this check.
                assertEquals(counts[i] < 0 ? 0 : counts[i], list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
            }
            assertTrue(page, page.contains("写字楼出售") && !page.contains("商铺出租"));
            // a second-hand row opens its detail
            second.getChildAt(1).findViewById(R.id.rl_second_good_house_list).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(SecondHouseDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("E4", next.getStringExtra("ershoufangid"));
        }
    }

    @Test
    public void aThemeTheServerNoLongerHasOpensAnEmptyPage() throws Exception {
        // e.g. a pushed theme taken down since: the server answers without data
        Intent intent = new Intent().putExtra("zhutiId", "99");
        try (ActivityController<ZhuTiXiangQingActivity> c = Robolectric.buildActivity(ZhuTiXiangQingActivity.class, intent).setup()) {
            ZhuTiXiangQingActivity a = c.get();
            RecyclerView second = a.findViewById(R.id.ry_zhuti_fangyuan1);
            waitFor(second::isShown);
            // A shown list with no adapter means no section was filled from the empty answer.
            assertNull(second.getAdapter());
        }
    }
}

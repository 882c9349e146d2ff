/*
 * Opens the surroundings screen in two ways, both against a stub server: from the marker on a
 * second-hand listing's mini-map, and directly from an intent built with the same extras. The
 * first test checks that the marker click passes the estate's coordinates. It then checks that
 * each category and sub-label ends in the no-data view, because the POI search finds nothing. The
 * second test leaves the screen while a search is still running.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The surroundings screen, from the marker of a listing's mini-map; the POI search finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailsToPeripheralActivityTest {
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
    public void theMarkerOpensTheSurroundingsWhichShowNoData() throws Exception {
        Intent next;
        // E1's detail page puts a single marker on its mini-map once its answer arrives; waiting
        // for exactly one overlay means the click cannot come before the marker exists.
        try (ActivityController<SecondHouseDetailsActivity> details = SecondHouseDetailsActivityTest.open("E1")) {
            MapView map = details.get().findViewById(R.id.mp_two_house_bmapView);
            waitFor(() -> map.getMap().getOverlays().size() == 1);
            Overlay marker = map.getMap().getOverlays().get(0);
            map.getMap().performMarkerClick((Marker) marker);
            // The started intent is read while the detail controller is still open, before the try
            // closes it.
            next = shadowOf(details.get()).getNextStartedActivity();
        }
        assertEquals(HouseDetailsToPeripheralActivity.class.getName(), next.getComponent().getClassName());
        // the estate of E1 (湖南路花园)
        assertEquals(118.784, next.getDoubleExtra("long", 0), 1e-6);
        assertEquals(32.069, next.getDoubleExtra("lat", 0), 1e-6);
        try (ActivityController<HouseDetailsToPeripheralActivity> controller =
                     Robolectric.buildActivity(HouseDetailsToPeripheralActivity.class, next).setup()) {
            HouseDetailsToPeripheralActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The search result comes later than setup, so the no-data view is waited for rather
            // than asserted at once.
            waitFor(() -> activity.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.findViewById(R.id.ry_house_peripheral_info).getVisibility());
            assertTrue(texts(root).toString(), texts(root).containsAll(java.util.Arrays.asList("公交", "地铁", "暂无数据")));
            // another category: its sub-labels, and again nothing found
            clickText(root, "教育");
            assertTrue(texts(root).toString(), texts(root).containsAll(java.util.Arrays.asList("幼儿园", "中学", "小学", "暂无数据")));
            // Clicking the third sub-label runs another search, which also finds nothing, so the
            // no-data view stays visible.
            click(activity.findViewById(R.id.tv_biao_qian_3));
            waitFor(() -> true);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_no_data).getVisibility());
        }
    }

    @Test
    public void leavingWhileASearchRunsIsQuiet() throws Exception {
        // The extras are the ones the marker passes, plus peripheralType, which selects the
        // category the screen starts on.
        Intent intent = new Intent().putExtra("long", 118.784).putExtra("lat", 32.069).putExtra("peripheralType", "交通");
        ActivityController<HouseDetailsToPeripheralActivity> controller =
                Robolectric.buildActivity(HouseDetailsToPeripheralActivity.class, intent).setup();
        HouseDetailsToPeripheralActivity activity = controller.get();
        waitFor(() -> activity.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        RecyclerView tabs = activity.findViewById(R.id.ry_house_peripheral);
        // nextFrame lets the tab list lay out; all five category tabs must be children before
        // index 1 is clicked.
        waitFor(() -> nextFrame() && tabs.getChildCount() == 5);
        // 教育 starts a search, and the user goes back before it answers
        tabs.getChildAt(1).findViewById(R.id.tv_house_peripheral_type).performClick();
        // The activity is destroyed straight after the click, before the search answers, and the
        // last wait lets the pending work run; the test passes if nothing throws.
        controller.pause().stop().destroy();
        waitFor(() -> true);
    }
}

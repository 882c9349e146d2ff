/*
 * Drives the rental detail screen against a stub server that is started fresh for each test and
 * stopped after it. The test logs in as U1 and opens the screen with the rental id under the extra
 * the list uses. It waits for the detail answer to render, then checks the header texts, the photo
 * pager, the recommendations, and the browsing record the screen sends to the server.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The rental's detail screen, opened as a list item opens it. */
@RunWith(RobolectricTestRunner.class)
public class RentHouseDetailsActivityTest {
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
    public void showsTheRentalAndRecordsTheVisit() throws Exception {
        logIn("U1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentHouseDetailsActivity.class)
                .putExtra("zufangid", "Z1");
        try (ActivityController<RentHouseDetailsActivity> controller =
                     Robolectric.buildActivity(RentHouseDetailsActivity.class, intent).setup()) {
            RentHouseDetailsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The same-estate count is filled in from the detail answer, so its text marks the
            // page as loaded before anything else is read.
            waitFor(() -> texts(root).contains("同小区在租2套房源"));
            List<String> shown = texts(root);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("凤凰和美", "70㎡", "2室1厅", "拎包入住")));
            // The pager holds one page per seeded photo, three here, and the recommendation list
            // holds four rentals.
            assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_rent_house_details_photo)).getAdapter().getCount());
            assertEquals(4, ((RecyclerView) activity.findViewById(R.id.ry_rent_house_details_tuijian)).getAdapter().getItemCount());
            // The visit is sent apart from the detail request, so it is polled for. Its index is
            // the opened rental's id and its type is "2".
            waitFor(() -> server.state.savedBy("liulan", "U1").size() == 1);
            assertEquals("Z1", server.state.saved("liulan").get(0).get("index").getAsString());
            assertEquals("2", server.state.saved("liulan").get(0).get("type").getAsString());
        }
    }
}

/*
 * Drives the new-house detail screen against a stub server that is started for each test and
 * stopped after it, so seeded data and recorded requests never carry from one test to the next.
 * The test logs in as U1 and opens the screen with the project id under the extra the list uses.
 * It waits for the asynchronous detail answer to render, then checks the header texts, the
 * floor-plan and recommendation lists, and the browsing record the screen posts on its own.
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

/** The new-house project's detail screen, opened as a list item opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailsActivityTest {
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
    public void showsTheProjectItsPlansAndRecordsTheVisit() throws Exception {
        logIn("U1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailsActivity.class)
                .putExtra("xinfangid", "N1");
        try (ActivityController<NewHouseDetailsActivity> controller =
                     Robolectric.buildActivity(NewHouseDetailsActivity.class, intent).setup()) {
            NewHouseDetailsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The detail arrives asynchronously, so nothing is read until the project name is on
            // screen; reading earlier would see only the empty layout.
            waitFor(() -> texts(root).contains("金陵天樾"));
            List<String> shown = texts(root);
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("26000元/㎡", "鼓楼区湖南路大道100号", "在售", "品牌房企", "约208万")));
            // three floor plans; other projects of the city with their total price
            assertEquals(3, ((RecyclerView) activity.findViewById(R.id.ry_new_house_details_hu_xing)).getAdapter().getItemCount());
            RecyclerView xihuan = activity.findViewById(R.id.ry_new_house_details_xihuan);
            assertTrue(xihuan.getAdapter().getItemCount() > 0);
            // Every recommendation shows a total price as digits followed by the unit, so at least
            // one such text must appear inside this list.
            assertTrue(texts(xihuan).toString(), texts(xihuan).stream().anyMatch(t -> t.matches("\\d+万")));
            // The visit is posted separately from the detail request, so the test polls for
            // exactly one "liulan" record from U1. Type "3" marks a new-house visit, against "1"
            // for second-hand and "2" for rentals in the sibling tests.
            waitFor(() -> server.state.savedBy("liulan", "U1").size() == 1);
            assertEquals("3", server.state.saved("liulan").get(0).get("type").getAsString());
        }
    }
}

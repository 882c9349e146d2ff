/*
 * Opens the second-hand listing detail screen against a stub server and checks what the screen
 * shows and what it uploads. Every case goes through open, which builds the activity from an
 * intent carrying the listing id and blocks until the screen's data has loaded. The visit record
 * is read back from the stub server's state, and a guest must leave none. A city name stored in
 * preferences decides whether a toast warns about a listing from another city.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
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
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The second-hand listing's detail screen, opened as a list item opens it. */
@RunWith(RobolectricTestRunner.class)
public class SecondHouseDetailsActivityTest {
    /**
     * A new stub server is started for each case, so the uploads one case records are not seen by
     * the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Either count label ends the wait, because the listings opened here have two or three
     * same-estate listings for sale. Callers hold the controller in try-with-resources, which ends
     * the activity after each case.
     */
    static ActivityController<SecondHouseDetailsActivity> open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailsActivity.class)
                .putExtra("ershoufangid", id);
        ActivityController<SecondHouseDetailsActivity> controller =
                Robolectric.buildActivity(SecondHouseDetailsActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        waitFor(() -> texts(root).contains("同小区在售2套房源") || texts(root).contains("同小区在售3套房源"));
        return controller;
    }

    @Test
    public void showsTheListingAndRecordsTheVisit() throws Exception {
        // Logging in as U1 makes the visit upload go under that user, which the check below
        // filters on.
        logIn("U1");
        try (ActivityController<SecondHouseDetailsActivity> controller = open("E18")) {
            SecondHouseDetailsActivity activity = controller.get();
            List<String> shown = texts(activity.getWindow().getDecorView());
            for (String s : new String[]{"奥体新城", "594万", "3室2厅", "122㎡", "VR房源", "同小区在售2套房源"}) {
                assertTrue(s + " in " + shown, shown.contains(s));
            }
            // photos, the VR and the video in the pager; three agents' reviews; four recommendations
            assertEquals(5, ((ViewPager) activity.findViewById(R.id.vp_two_house_details_photo)).getAdapter().getCount());
            assertEquals(3, ((RecyclerView) activity.findViewById(R.id.ry_second_house_details_dianping)).getAdapter().getItemCount());
            assertEquals(4, ((RecyclerView) activity.findViewById(R.id.ry_two_house_details_tuijian)).getAdapter().getItemCount());
            // the estate's price trend: updated this month
            String month = java.time.YearMonth.now().toString();
            // YearMonth.toString gives the year and month as yyyy-MM, which is the form this label
            // ends with.
            assertTrue(shown.toString(), shown.contains("数据更新于" + month));
            // the visit is recorded, and its time when the screen stops
            waitFor(() -> server.state.savedBy("liulan", "U1").size() == 1);
            JsonObject visit = server.state.saved("liulan").get(0);
            assertEquals("E18", visit.get("index").getAsString());
            assertEquals("1", visit.get("type").getAsString());
            // Backdates the visit's start by two minutes. The duration sent when the screen stops
            // must then reach at least 120 seconds, and it is read back from this same object.
            visit.addProperty("time", LocalDateTime.now().minusMinutes(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            // Pause and then stop, in the order the lifecycle requires; stopping is what sends the
            // duration.
            controller.pause().stop();
            waitFor(() -> visit.get("shichang").getAsLong() >= 120);
            // Sending the duration updates the existing record instead of adding a second one.
            assertEquals(1, server.state.saved("liulan").size());
        }
    }

    @Test
    public void aGuestsVisitIsNotRecorded() throws Exception {
        // There is no logIn call, so this case runs as a guest.
        try (ActivityController<SecondHouseDetailsActivity> controller = open("E1")) {
            assertTrue(texts(controller.get().getWindow().getDecorView()).contains("137万"));
            controller.pause().stop();
            // The sleep gives an upload started on stop time to reach the stub server. An empty
            // list only means something after that pause.
            Thread.sleep(300);
            waitFor(() -> true);
            assertTrue(server.state.saved("liulan").isEmpty());
        }
    }

    @Test
    public void aRentalOfTheSameEstateOpensItsRentalDetails() throws Exception {
        try (ActivityController<SecondHouseDetailsActivity> controller = open("E1")) {
            SecondHouseDetailsActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // Switches the same-estate list from listings for sale to rentals. The wait for the
            // rental count label confirms that the switch has loaded.
            click(activity.findViewById(R.id.tv_two_house_details_tong_xiaoqu_zhu));
            waitFor(() -> texts(root).contains("同小区在租1套房源"));
            RecyclerView same = activity.findViewById(R.id.ry_two_house_details_tong_xiaoqu);
            // Waiting for a row's text makes sure the first row's holder exists before it is
            // looked up by position.
            waitFor(() -> texts(root).contains("3室2厅 南"));
            click(same.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_second_house_details_tong_xiaoqu));
            // The row click starts the rental screen, and this intent carries the rental's id
            // under zufangid.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RentHouseDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Z9", next.getStringExtra("zufangid"));
        }
    }

    @Test
    public void aListingOfAnotherCityIsShownWithAWarning() throws Exception {
        logIn("U1");
        // The stored city is compared with the listing's city when the screen opens.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "cityname", "南京市");
        try (ActivityController<SecondHouseDetailsActivity> controller = open("E1")) {
            // E1 raises no warning. Null means no toast of any kind has been shown so far in this
            // case.
            assertNull(ShadowToast.getTextOfLatestToast());
        }
        try (ActivityController<SecondHouseDetailsActivity> controller = open("E23")) {
            // E23 is in another city, so the warning names both the current city and the listing's
            // city.
            assertEquals("当前城市是南京市,你浏览的是无锡市房源", ShadowToast.getTextOfLatestToast());
        }
    }
}

/*
 * Launches MainActivity against a fresh stub server, picks a second city from the home tab's city
 * bubble, and checks that the choice is stored and the home reloads for it. setUp starts a new
 * StubServer for each test and tearDown stops it, so no state carries from one test to the next.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Choosing another city on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentCityTest {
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
    public void anotherCityIsSavedAndTheHomeReloadsForIt() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup()) {
            MainActivity activity = controller.get();
            View home = activity.findViewById(R.id.vp_main);
            // the tab pages are built when the home info answers
            waitFor(() -> activity.findViewById(R.id.tv_choose_city_location) != null);
            TextView city = activity.findViewById(R.id.tv_choose_city_location);
            // The default city and one of its listings must both be showing before the click, so
            // the checks below see a real change rather than the first load.
            waitFor(() -> "南京市".equals(city.getText().toString()));
            waitFor(() -> texts(home).contains("鼓楼区山西路公寓"));

            city.performClick();
            // The city picker opens as a dialog, so its list is looked up through the latest
            // dialog and not through the activity's views.
            Dialog bubble = ShadowDialog.getLatestDialog();
            RecyclerView cities = bubble.findViewById(R.id.ry_home_change_city);
            waitFor(() -> texts(cities).contains("无锡市"));
            // The wait above only proves 无锡市 is somewhere in the list, so clicking row 1 relies on
            // it being the second row.
            cities.getChildAt(1).findViewById(R.id.tv_location_one).performClick();

            // These reads come straight after the click with no wait, so the click itself must
            // store citycode and cityname and update the label; only the listings load later.
            assertEquals("320200", SharedPreferencesUtil.getParam(activity, "citycode", ""));
            assertEquals("无锡市", SharedPreferencesUtil.getParam(activity, "cityname", ""));
            assertEquals("无锡市", city.getText().toString());
            // the recommendations are now the new city's listings
            waitFor(() -> texts(home).toString().contains("梁溪区") && !texts(home).contains("鼓楼区山西路公寓"));
        }
    }
}

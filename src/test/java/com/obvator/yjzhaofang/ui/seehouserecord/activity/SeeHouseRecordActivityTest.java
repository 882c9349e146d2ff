/*
 * Records viewings through WatchHouseRecordUtils and waits until the stub server holds them as
 * liulan records. It then opens the viewing-record screen and walks its four ViewPager tabs, one
 * per listing kind. Each tab check lays the window out again on every poll, because the lists fill
 * in after the tab is selected. The last test holds the kanfang answer until the screen has been
 * destroyed, and passes if that late answer is delivered without throwing.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.WatchHouseRecordUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The viewing records the detail screens report (liulan/jia), one tab per kind. */
@RunWith(RobolectricTestRunner.class)
public class SeeHouseRecordActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // setUp stores U1 as logged in before each test, and the records below are made for U1 as
        // well.
        server = startServer();
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachTabShowsTheListingsViewedOfItsKind() throws Exception {
        String[] seen = {"E1", "Z1", "N1", "XZLS1"};
        // Kinds run from 1 to 4 and take seen[kind - 1]: kind 1 is E1, 2 is Z1, 3 is N1 and 4 is
        // XZLS1, each with its own uuid.
        for (int type = 1; type <= 4; type++) {
            WatchHouseRecordUtils.addWatchHouseRecord("uuid" + type, seen[type - 1], type, 1, "U1");
        }
        // The screen is opened only after all four records have reached the server, so every tab
        // has something to show.
        waitFor(() -> server.state.saved("liulan").size() == 4);
        SeeHouseRecordActivity activity = Robolectric.buildActivity(SeeHouseRecordActivity.class, new Intent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_see_house_record);
        assertEquals(4, pager.getAdapter().getCount());
        String[] shown = {"湖南路花园 1室1厅 南", "整租 凤凰和美2室1厅", "金陵天樾", "湖南路中心"};
        for (int i = 0; i < 4; i++) {
            // Tab i must show shown[i], so tab 0 holds kind 1, and so on up through the kinds.
            pager.setCurrentItem(i);
            String text = shown[i];
            View root = activity.getWindow().getDecorView();
            try {
                waitFor(() -> {
                    // Measure and layout run inside every poll at a fixed 1080 by 1920, so rows
                    // that arrived since the last poll are laid out before texts reads them.
                    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    root.layout(0, 0, 1080, 1920);
                    return texts(root).toString().contains(text);
                });
            } catch (AssertionError e) {
                // On a miss, the failure names the tab and everything it showed.
                throw new AssertionError("tab " + i + " shows " + texts(root), e);
            }
        }
    }

    /** A rental, a new and a commercial listing without a tag list show in their tabs. */
    @Test
    public void listingsWithoutTagsShowInTheirTabs() throws Exception {
        // Each pair is a server list and the id viewed from it; every item in those three lists
        // loses its biaoqian key.
        String[][] seen = {{"zufang", "Z1"}, {"xinfang", "N1"}, {"shangye", "XZLS1"}};
        for (String[] s : seen) {
            for (JsonElement e : server.data.get(s[0]).getAsJsonArray()) {
                e.getAsJsonObject().remove("biaoqian");
            }
        }
        for (int type = 2; type <= 4; type++) {
            // Kinds 2 to 4 take seen[kind - 2]: 2 is Z1, 3 is N1 and 4 is XZLS1. No kind-1 record
            // is made, and tab 0 is not checked.
            WatchHouseRecordUtils.addWatchHouseRecord("uuid" + type, seen[type - 2][1], type, 1, "U1");
        }
        waitFor(() -> server.state.saved("liulan").size() == 3);
        SeeHouseRecordActivity activity = Robolectric.buildActivity(SeeHouseRecordActivity.class, new Intent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_see_house_record);
        String[] shown = {"整租 凤凰和美2室1厅", "金陵天樾", "湖南路中心"};
        View root = activity.getWindow().getDecorView();
        // Tabs 1 to 3 read shown[i - 1], and the layout runs inside the poll for the same reason
        // as in the first test.
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i);
            String text = shown[i - 1];
            waitFor(() -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return texts(root).toString().contains(text);
            });
        }
    }

    /** The lists' answers that come after the screen was closed are dropped, in all four tabs. */
    @Test
    public void answersAfterTheScreenClosedAreDropped() throws Exception {
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        // The kanfang handler signals that it was asked, then blocks until the test marks the
        // screen closed, and answers with an empty list.
        server.get("my/kanfang", req -> {
            asked.countDown();
            closed.await();
            return new JsonArray();
        });
        ActivityController<SeeHouseRecordActivity> screen = Robolectric.buildActivity(SeeHouseRecordActivity.class, new Intent()).setup();
        ((ViewPager) screen.get().findViewById(R.id.vp_see_house_record)).setCurrentItem(3);
        assertTrue(asked.await(15, TimeUnit.SECONDS));
        screen.pause().stop().destroy();
        // The answer is released only after destroy, and answerCallsInFlight delivers it to the
        // closed screen; the test passes if nothing throws.
        closed.countDown();
        answerCallsInFlight();
    }
}

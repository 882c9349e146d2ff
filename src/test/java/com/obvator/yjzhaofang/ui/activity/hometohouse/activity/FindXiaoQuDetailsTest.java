/*
 * Drives the estate detail screen, FindXiaoQuDetails, under Robolectric against a StubServer that
 * each test starts fresh and stops afterwards. Each test opens the screen with the estate id in
 * the "findxiaoquid" extra, waits for text that only appears once the detail answer is bound, and
 * then acts on the page. The tests check that the same-estate listings list switches from sale to
 * rental counts, and that taps do nothing when the detail request fails. They also check that the
 * follow icon leads to LoginActivity until U1 is logged in, and that a detail answer with an empty
 * price axis still renders.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** An estate's detail screen, opened from the estate list. */
@RunWith(RobolectricTestRunner.class)
public class FindXiaoQuDetailsTest {
    /**
     * Started before each test and stopped after it; tests change its routes with get and read
     * what it recorded through state.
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

    @Test
    public void showsTheEstateAndSwitchesItsListingsToRentals() throws Exception {
        // "findxiaoquid" is the same extra the estate search list puts on the Intent it starts
        // when a row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindXiaoQuDetails.class)
                .putExtra("findxiaoquid", "X1");
        // Try-with-resources closes the controller, which ends the activity even when an assertion
        // fails.
        try (ActivityController<FindXiaoQuDetails> controller =
                     Robolectric.buildActivity(FindXiaoQuDetails.class, intent).setup()) {
            FindXiaoQuDetails activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The sale-count header is the signal that the detail answer has arrived, since it
            // carries a count from that answer.
            waitFor(() -> texts(root).contains("同小区在售3套房源"));
            List<String> shown = texts(root);
            // YearMonth.toString gives "yyyy-MM", so substring(5) keeps the two month digits: a
            // month of 07 gives the label "07月挂牌均价", while the update line uses the whole
            // "yyyy-MM" value.
            String month = java.time.YearMonth.now().toString();
            // The message is the full list of texts, so a failure shows what the screen did
            // display.
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("湖南路花园", "22000元/平", "3套", "1套",
                    month.substring(5) + "月挂牌均价", "数据更新于" + month, "湖南置业有限公司")));
            // This one RecyclerView holds the sale listings and, after the tab tap, the rental
            // ones, so the adapter is read again after each switch.
            RecyclerView same = activity.findViewById(R.id.ry_xiaoqu_details_tong_xiaoqu);
            assertEquals(3, same.getAdapter().getItemCount());
            // The rental tab triggers a new listing load, and the header's rental count marks its
            // answer.
            click(activity.findViewById(R.id.tv_xiaoqu_details_tong_xiaoqu_zhu));
            waitFor(() -> texts(root).contains("同小区在租1套房源"));
            // The count falls from 3 to 1, matching the "1套" rental figure asserted on the first
            // page.
            assertEquals(1, same.getAdapter().getItemCount());
        }
    }

    private static Intent estate(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), FindXiaoQuDetails.class).putExtra("findxiaoquid", id);
    }

    @Test
    public void tapsBeforeTheEstateHasDataDoNothing() throws Exception {
        // Every detail request now answers with StubServer.fail, so the screen never receives
        // estate data.
        server.get("detail/xiaoqu", req -> StubServer.fail("小区不存在"));
        try (ActivityController<FindXiaoQuDetails> controller =
                     Robolectric.buildActivity(FindXiaoQuDetails.class, estate("X1")).setup()) {
            FindXiaoQuDetails activity = controller.get();
            // the page shows its content once the (empty) answer is in
            waitFor(() -> activity.findViewById(R.id.tv_xiaoqu_details_tong_xiaoqu_zhu).isShown());
            // Both the rental tab and the for-sale block are tapped with no data behind them, and
            // neither may start a screen.
            click(activity.findViewById(R.id.tv_xiaoqu_details_tong_xiaoqu_zhu));
            click(activity.findViewById(R.id.ly_zai_shou_xiaoqu));
            // A null next-started Intent proves that neither tap navigated anywhere.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void followingAfterLoggingInFromThePageFollowsTheEstate() throws Exception {
        try (ActivityController<FindXiaoQuDetails> controller =
                     Robolectric.buildActivity(FindXiaoQuDetails.class, estate("X1")).setup()) {
            FindXiaoQuDetails activity = controller.get();
            View root = activity.getWindow().getDecorView();
            waitFor(() -> texts(root).contains("同小区在售3套房源"));
            // Before any login the follow icon opens LoginActivity instead of sending a follow.
            click(activity.findViewById(R.id.iv_xiaoqu_gaunzhu));
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // After logIn marks U1 as signed in, the same tap on the same still-open screen must
            // follow the estate.
            logIn("U1");
            click(activity.findViewById(R.id.iv_xiaoqu_gaunzhu));
            // Follows are stored as "type:id" strings, and 4 is the estate type, the same one
            // GuanZhuXiaoQuHouseActivity is opened with.
            waitFor(() -> server.state.follows("U1").contains("4:X1"));
        }
    }

    @Test
    public void anEstateWhosePriceAxisIsEmptyStillShows() throws Exception {
        // A second server supplies the normal detail answer, which the handler below edits before
        // the screen sees it.
        StubServer source = StubServer.start(0);
        try {
            server.get("detail/xiaoqu", req -> {
                // The incoming xiaoquid is forwarded, so the edited answer is for the same estate
                // X1.
                URL url = new URL(source.baseUrl() + "detail/xiaoqu?xiaoquid=" + req.param("xiaoquid"));
                JsonObject d = JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data");
                // Only the price axis "zoushiy" is emptied; every other field stays as served.
                d.add("zoushiy", new JsonArray());
                return d;
            });
            try (ActivityController<FindXiaoQuDetails> controller =
                         Robolectric.buildActivity(FindXiaoQuDetails.class, estate("X1")).setup()) {
                View root = controller.get().getWindow().getDecorView();
                waitFor(() -> texts(root).contains("同小区在售3套房源"));
                // The update line still shows the current "yyyy-MM" even with no price points.
                assertTrue(texts(root).contains("数据更新于" + java.time.YearMonth.now()));
            }
        } finally {
            // The source server is stopped in finally, so it shuts down even if the header never
            // appears.
            source.stop();
        }
    }
}

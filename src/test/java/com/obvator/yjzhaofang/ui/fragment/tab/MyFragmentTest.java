/*
 * Robolectric tests open MainActivity, switch to its fourth tab bar item through meTab(), and
 * check the "Me" page against a stub server started for each test. Login state is set before
 * launch, either by saving a LoginStateBean under user_model in shared preferences or through
 * AppTestSupport.logIn. server.state then supplies the follows and saved requests behind the
 * counters. meTab() keeps the ActivityController in main, so tests can pause, resume or destroy
 * the activity later. One test holds /my/info on a latch to close the activity while that call is
 * open.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.AppTestSupport;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.GuanZhuListActivity;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.UpdatePersonalInformationActivity;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "Me" tab shows the user's counters from /my/info and opens their lists. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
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
     * Set by meTab(); the tests use it to drive the lifecycle after launch.
     */
    private ActivityController<MainActivity> main;

    private MainActivity meTab() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = main.get();
        // The tab bar is tapped only once MainActivity's loading overlay is gone.
        waitFor(() -> activity.findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
        activity.findViewById(R.id.rl_tabbar_4).performClick();
        // Waits until the Me fragment's view is in the window, seen from its second-hand counter
        // being findable.
        waitFor(() -> activity.findViewById(R.id.tv_my_fragment_ershoufang) != null);
        return activity;
    }

    @Test
    public void loggedInUserSeesTheirCountersAndFollowedHouses() throws Exception {
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        // Saved before launch, so the app reads a logged-in user U1 from the start.
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
        // Two follows for U1 are the source of the 二手房(2) counter checked below.
        server.state.follows("U1").add("1:E1");
        server.state.follows("U1").add("1:E2");
        JsonObject request = new JsonObject();
        request.addProperty("userid", "U1");
        // One saved dingzhi request from U1 is behind the 1人已定制 text.
        server.state.saved("dingzhi").add(request);
        MainActivity activity = meTab();
        View me = activity.findViewById(R.id.tv_my_fragment_ershoufang).getRootView();
        // The counters arrive after the page is shown, so they are awaited first.
        waitFor(() -> texts(me).contains("二手房(2)"));
        assertTrue(texts(me).toString(), texts(me).containsAll(java.util.Arrays.asList("演示用户", "1人已定制")));
        activity.findViewById(R.id.ly_1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuanZhuListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("guanzhutype", 0));
    }

    @Test
    public void afterLogOutTheContractBadgeIsGone() throws Exception {
        AppTestSupport.logIn("U1");
        MainActivity activity = meTab();
        View badge = activity.findViewById(R.id.ry_trading_contract_remind_num);
        // the user's two contracts
        waitFor(() -> badge.isShown() && texts(badge).equals(java.util.List.of("2")));
        // Tapping the user name while logged in opens the profile screen.
        activity.findViewById(R.id.tv_username_or_login).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Robolectric does not start activities by itself, so the profile screen is built from the
        // started intent.
        UpdatePersonalInformationActivity profile = Robolectric.buildActivity(UpdatePersonalInformationActivity.class, next).setup().get();
        waitFor(() -> texts(profile.findViewById(R.id.tv_person_information_phone)).contains("13800001111"));
        // Logging out makes the profile screen finish.
        AppTestSupport.click(profile.findViewById(R.id.tv_person_information_loginout));
        waitFor(profile::isFinishing);
        // Pause and resume bring MainActivity back to the front, as when returning from the
        // profile screen, and the page reloads as a guest's.
        main.pause().resume();
        View me = badge.getRootView();
        // the guest's page, once its counters answer: no contract badge
        waitFor(() -> texts(me).contains("注册/登录") && texts(me).contains("二手房(0)") && !badge.isShown());
    }

    @Test
    public void aGuestSeesNoCountersAndIsSentToLogIn() throws Exception {
        MainActivity activity = meTab();
        View me = activity.findViewById(R.id.tv_my_fragment_ershoufang).getRootView();
        waitFor(() -> texts(me).contains("二手房(0)"));
        assertTrue(texts(me).toString(), texts(me).containsAll(java.util.Arrays.asList("注册/登录", "二手房(0)")));
        activity.findViewById(R.id.ly_1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A guest is sent to LoginActivity with backFlag 4 here, where the home menu's sell entry
        // uses 1.
        assertEquals(4, next.getIntExtra("backFlag", 0));
    }

    @Test
    public void leavingBeforeTheCountersAnswerDoesNotCrash() throws Exception {
        AppTestSupport.logIn("U1");
        JsonObject info;
        // The logged-in answer is read from the default handler before it is replaced, so the
        // delayed handler returns real data.
        try (java.io.Reader in = new java.io.InputStreamReader(new java.net.URL(server.baseUrl() + "my/info?userid=U1").openStream(), "UTF-8")) {
            info = com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
        View me = meTab().findViewById(R.id.tv_my_fragment_ershoufang).getRootView();
        waitFor(() -> texts(me).contains("演示用户"));
        // Answers the calls the first load left open, so the one after resume is the only call
        // pending.
        answerCallsInFlight();
        AtomicInteger asked = new AtomicInteger();
        CountDownLatch left = new CountDownLatch(1);
        // asked counts requests so the test knows the call is open. The latch holds the answer for
        // up to 5 seconds.
        server.get("my/info", req -> {
            asked.incrementAndGet();
            left.await(5, TimeUnit.SECONDS);
            return info;
        });
        // back to the app, which asks for the counters again; the user leaves before they come
        main.pause().resume();
        // Destroy comes only after the new counters request has reached the server.
        waitFor(() -> asked.get() > 0);
        main.pause().stop().destroy();
        // Released after destroy, so the counters arrive for a gone activity; the test passes if
        // nothing throws.
        left.countDown();
        answerCallsInFlight();
    }
}

/*
 * Starts MainActivity as a home-screen launch against the StubServer and checks what start-up does
 * with the server's config and account state. It covers the number of pager tabs and the video
 * tab, the guest id and push-id registration, and an update prompt that ends in an install intent.
 * It also covers logging out an account the server has closed, and that a closed main screen
 * ignores a NIM kick-out. launch() is the shared entry point; each test holds its controller in
 * try-with-resources, so the activity is closed when the block ends. Tests that change
 * server.state do so before launch, so the change is in place when start-up asks for it.
 */
package com.obvator.yjzhaofang.ui.activity;

import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start-up against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Started per test in setUp; tests that need different config write into server.state before
     * calling launch.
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

    private ActivityController<MainActivity> launch() throws Exception {
        // The intent carries ACTION_MAIN with CATEGORY_LAUNCHER, the same pair a launcher icon
        // sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        // The loading overlay going GONE is the point every caller starts from. Dialogs and
        // started activities can still come later, which is why the tests poll for them.
        waitFor(() -> activity.findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
        return controller;
    }

    @Test
    public void startShowsTheHomeTabWithTheServersHomeInfo() throws Exception {
        try (ActivityController<MainActivity> controller = launch()) {
            MainActivity activity = controller.get();
            ViewPager pager = activity.findViewById(R.id.vp_main);
            // With the default config there are five pages; the kandian test gets four, so kandian
            // is what decides whether the video page exists.
            assertEquals(5, pager.getAdapter().getCount());
            assertEquals(0, pager.getCurrentItem());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_tabbar_video).getVisibility());
            // a guest id was handed out and the push id registered for it (a screen an earlier test left
            // may still call in, so this app's own ids are looked up)
            LoginStateBean[] guest = new LoginStateBean[1];
            // pushId is read once up front. The wait re-reads user_model on each poll into the
            // one-element array, because a lambda cannot assign a local. It passes only when the
            // server's pushIds entry for that user id equals the saved push id.
            String pushId = (String) SharedPreferencesUtil.getParam(activity, "jpushid", "");
            waitFor(() -> (guest[0] = (LoginStateBean) SharedPreferencesUtil.getObject(activity, "user_model")) != null
                    && pushId.equals(server.state.pushIds.get(guest[0].getUserId())));
            // A login state of 0 marks the guest; the closed-account test expects the same 0 after
            // logout.
            assertEquals(0, guest[0].getLoginState());
            assertTrue(server.state.guests.contains(guest[0].getUserId()));
            // the home tab shows the first city's name from the server's city list
            waitFor(() -> texts(pager).toString().contains("南京"));
        }
    }

    @Test
    public void withoutKandianTheVideoTabIsAbsent() throws Exception {
        // Written before launch so that the config answer start-up receives already has kandian
        // false.
        server.state.config.add("kandian", new JsonPrimitive(false));
        try (ActivityController<MainActivity> controller = launch()) {
            MainActivity activity = controller.get();
            ViewPager pager = activity.findViewById(R.id.vp_main);
            assertEquals(4, pager.getAdapter().getCount());
            assertEquals(View.GONE, activity.findViewById(R.id.rl_tabbar_video).getVisibility());
        }
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Gson's deepCopy keeps the edits off the default version object inside server.data. Only
        // the copy, with version_index 2 and a url on the StubServer's img path, goes into
        // state.config.
        JsonObject version = server.data.get("config").getAsJsonObject().getAsJsonObject("version").deepCopy();
        version.addProperty("version_index", 2);
        version.addProperty("url", server.baseUrl() + "img/new.apk");
        server.state.config.add("version", version);
        // Storage permissions are granted before launch, so the download after the prompt is not
        // held up by a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<MainActivity> controller = launch()) {
            // The prompt depends on the config answer, which can arrive after loading ends, so it
            // is polled rather than read once.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] install = new Intent[1];
            // The installer intent comes only after the APK download from the StubServer
            // completes, so it is polled. The array lets the lambda keep the intent it popped.
            waitFor(() -> (install[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
            // An ACTION_VIEW intent with the APK MIME type is how Android hands a package file to
            // the system installer.
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        }
    }

    @Test
    public void aClosedAccountIsLoggedOutAtStart() throws Exception {
        logIn("U1");
        // the account was closed as CloseAccountActivity closes it: POST {userid}
        HttpURLConnection close = (HttpURLConnection) new URL(server.baseUrl() + "U1").openConnection();
        close.setRequestMethod("POST");
        close.setDoOutput(true);
        close.getOutputStream().close();
        assertEquals(200, close.getResponseCode());
        try (ActivityController<MainActivity> controller = launch()) {
            Intent[] next = new Intent[1];
            // The account check answers after loading, so the LoginActivity intent is polled.
            waitFor(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
            assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
            // After the forced logout, user_model keeps the id U1 but drops the login state to 0.
            LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(controller.get(), "user_model");
            assertEquals(0, user.getLoginState());
            assertEquals("U1", user.getUserId());
        }
    }

    @Test
    public void aClosedMainScreenNoLongerHearsAKickOut() throws Exception {
        MainActivity closed;
        try (ActivityController<MainActivity> controller = launch()) {
            closed = controller.get();
            // Pops every intent start-up produced, so the later null check can only be about the
            // kick-out.
            while (shadowOf(closed).getNextStartedActivity() != null) {
                // what the start opened
            }
        }
        // Sent after try-with-resources has closed the controller, so the activity has already
        // been destroyed.
        NIMClient.getService(AuthServiceObserver.class).notifyOnlineStatus(StatusCode.KICKOUT);
        assertNull(shadowOf(closed).getNextStartedActivity());
    }
}

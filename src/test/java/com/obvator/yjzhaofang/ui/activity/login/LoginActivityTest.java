/*
 * Exercises the login screen's two modes, password and SMS code, against a stub server, along with
 * the agreement link. setUp builds the screen with backFlag 1. Each case picks a mode by clicking
 * its tab, types into the fields and submits. Results are read from the screen the login starts,
 * which waitForNextScreen captures, and from the saved user_model, the chat kit's account, the
 * stub server's state and the latest toast.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.tencent.smtt.sdk.WebView;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.updateuserinfo.activity.RecommendedAgentActivity;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a password or an SMS code, and the agreements the login screen links to. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A new stub server is started for each case; the seed user U1 has phone 13800001111 and
     * password 123456.
     */
    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // as the login gates start it (LoginActivity.start)
        Intent intent = new Intent().putExtra("backFlag", 1);
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity removes the intent it returns. The lambda therefore stores it in a
     * one-element array, so the intent that ended the wait is the one returned.
     */
    private Intent waitForNextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void passwordLoginSavesTheUserAndOpensMain() throws Exception {
        // The password tab is chosen before typing, so the password field is the one the submit
        // reads.
        activity.findViewById(R.id.tv_account_password_login).performClick();
        type(R.id.et_phone_number, "13800001111");
        type(R.id.et_set_pass_word, "123456");
        activity.findViewById(R.id.bt_login_submit).performClick();

        Intent next = waitForNextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // loginToMain tells MainActivity that it was opened by a login.
        assertTrue(next.getBooleanExtra("loginToMain", false));
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(activity, "user_model");
        assertEquals("U1", user.getUserId());
        assertEquals(1, user.getLoginState());
        // The chat kit is logged in as part of the same login, under the account u1.
        assertEquals("u1", NimUIKit.getAccount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoginSendsThePushIdMainSaved() throws Exception {
        SharedPreferencesUtil.setParam(activity, "jpushid", "reg-1"); // as MainActivity saves it
        // A new login screen is built after the push id is stored, so the one setUp created before
        // that value existed is not used.
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("backFlag", 1)).setup().get();
        activity.findViewById(R.id.tv_account_password_login).performClick();
        type(R.id.et_phone_number, "13800001111");
        type(R.id.et_set_pass_word, "123456");
        activity.findViewById(R.id.bt_login_submit).performClick();
        waitForNextScreen();
        // The stub server files the push id sent with the login under the user it logged in.
        assertEquals("reg-1", server.state.pushIds.get("U1"));
    }

    @Test
    public void codeLoginOfANewPhoneCountsDownAndAsksForAnAgent() throws Exception {
        activity.findViewById(R.id.tv_phone_quick_login).performClick();
        type(R.id.et_phone_number, "13912345678");
        TextView getCode = activity.findViewById(R.id.tv_get_verification_code);
        getCode.performClick();
        waitFor(() -> "发送验证码成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The button turns into a countdown once the code has been sent, and the label is checked
        // at 59 seconds.
        assertEquals("59s重新获取", getCode.getText().toString());
        getCode.performClick();
        // While the countdown runs, a second click is refused on the spot, with no wait.
        assertEquals("不能重复发送验证码", ShadowToast.getTextOfLatestToast());

        // Types the code the stub server recorded for this phone.
        type(R.id.et_set_verification_code, server.state.smsCodes.get("13912345678"));
        activity.findViewById(R.id.bt_login_submit).performClick();
        // With the agreement unchecked, the submit is refused before any request is made.
        assertEquals("请勾选同意用户使用协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_login_agreed_agreement)).setChecked(true);
        activity.findViewById(R.id.bt_login_submit).performClick();

        Intent next = waitForNextScreen();
        // A phone with no account gets a new user and is sent on to the agent recommendation
        // screen instead of MainActivity.
        assertEquals(RecommendedAgentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isRecommended", false));
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(activity, "user_model");
        assertEquals(1, user.getLoginState());
        // The server created this user with the phone that was typed.
        assertEquals("13912345678", server.state.users.get(user.getUserId()).get("phone").getAsString());
    }

    @Test
    public void aCodeWithALeadingZeroLogsIn() throws Exception {
        activity.findViewById(R.id.tv_phone_quick_login).performClick();
        type(R.id.et_phone_number, "13800001111");
        activity.findViewById(R.id.tv_get_verification_code).performClick();
        waitFor(() -> server.state.smsCodes.containsKey("13800001111"));
        // Replaces the sent code with one that has a leading zero, so the code only matches if it
        // is kept as text.
        server.state.smsCodes.put("13800001111", "012345");
        type(R.id.et_set_verification_code, "012345");
        ((CheckBox) activity.findViewById(R.id.cb_login_agreed_agreement)).setChecked(true);
        activity.findViewById(R.id.bt_login_submit).performClick();
        // This phone already belongs to U1, so the login goes to MainActivity.
        assertEquals(MainActivity.class.getName(), waitForNextScreen().getComponent().getClassName());
    }

    @Test
    public void refusalsKeepTheUserOnTheLoginScreen() throws Exception {
        activity.findViewById(R.id.tv_phone_quick_login).performClick();
        // Ten digits is one digit short of a phone number, so no code is requested, as the empty
        // smsCodes map confirms.
        type(R.id.et_phone_number, "1380000111");
        activity.findViewById(R.id.tv_get_verification_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.smsCodes.isEmpty());

        activity.findViewById(R.id.tv_account_password_login).performClick();
        type(R.id.et_phone_number, "13800001111");
        // A wrong password for U1's phone. The server refuses it, so no screen is started and no
        // user is saved.
        type(R.id.et_set_pass_word, "654321");
        activity.findViewById(R.id.bt_login_submit).performClick();
        waitFor(() -> "手机号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SharedPreferencesUtil.getObject(activity, "user_model"));
    }

    @Test
    public void theAgreementOpensItsPage() throws Exception {
        activity.findViewById(R.id.tv_login_agreed_agreement1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadingdWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries a key rather than an address, and the web page resolves that key
        // itself.
        assertEquals("loginagreement1", next.getStringExtra("weburl"));
        LoadingdWebViewActivity page = Robolectric.buildActivity(LoadingdWebViewActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.home_to_more_webview);
        // The web view loads the address the page resolved from the key.
        assertEquals("https://api.agreement-host.example/declare1.html", web.getUrl());
    }
}

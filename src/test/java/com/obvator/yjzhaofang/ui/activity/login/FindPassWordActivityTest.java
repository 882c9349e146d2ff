/*
 * Drives the password reset screen, reaching it the way a user does: the login screen's password
 * tab, then its forgotten-password link. setUp captures the intent that link starts and builds the
 * reset activity from it, with the phone number already typed. submit fills in the code and the
 * new password and presses the submit button. Each case then reads the outcome from the stub
 * server's users and SMS codes, the saved login and the latest toast.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password reset from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class FindPassWordActivityTest {
    private StubServer server;
    private FindPassWordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The password-login tab is clicked before the forgotten-password link, in the order a
        // user follows.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.tv_account_password_login).performClick();
        login.findViewById(R.id.tv_forget_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FindPassWordActivity.class.getName(), next.getComponent().getClassName());
        // The activity is built from the captured intent, so it receives whatever extras the login
        // screen put on it.
        activity = Robolectric.buildActivity(FindPassWordActivity.class, next).setup().get();
        ((EditText) activity.findViewById(R.id.et_find_input_iphone_number)).setText("13800001111");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void submit(String code, String password) {
        ((EditText) activity.findViewById(R.id.et_find_input_verification_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_find_input_pass_word)).setText(password);
        activity.findViewById(R.id.bt_find_user_pass_word_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
    }

    @Test
    public void aNewPasswordIsSetWithTheSmsCode() throws Exception {
        activity.findViewById(R.id.tv_find_get_verification_code).performClick();
        // The stub server keeps the code it sent for each phone, so the test can type the real
        // code.
        waitFor(() -> server.state.smsCodes.containsKey("13800001111"));
        submit(server.state.smsCodes.get("13800001111"), "newpass99");

        // The screen finishing marks a successful reset.
        waitFor(activity::isFinishing);
        assertEquals("newpass99", server.state.users.get("U1").get("password").getAsString());
        // A successful reset also logs the user in: user_model holds U1 with login state 1.
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(activity, "user_model");
        assertEquals("U1", user.getUserId());
        assertEquals(1, user.getLoginState());
        // the new password is not kept on the device
        assertFalse(activity.getSharedPreferences(SharedPreferencesUtil.FILE_NAME, 0).getAll().containsValue("newpass99"));
    }

    @Test
    public void aCodeWithALeadingZeroSetsThePassword() throws Exception {
        activity.findViewById(R.id.tv_find_get_verification_code).performClick();
        waitFor(() -> server.state.smsCodes.containsKey("13800001111"));
        // Replaces the sent code with one that starts with a zero. The code must therefore travel
        // as text, because read as a number it would lose the zero and stop matching.
        server.state.smsCodes.put("13800001111", "012345");
        submit("012345", "newpass99");
        waitFor(activity::isFinishing);
        assertEquals("newpass99", server.state.users.get("U1").get("password").getAsString());
    }

    @Test
    public void aWeakPasswordOrAWrongCodeIsRefused() throws Exception {
        // An all-digit password breaks the letters-plus-digits rule. The toast is checked at once,
        // without waiting, so the refusal comes before any request.
        submit("111111", "12345678");
        assertEquals("密码最少8位数字+字母", ShadowToast.getTextOfLatestToast());

        // Code 111111 was never sent, so the server refuses it. U1 keeps its seed password 123456
        // and the screen stays open.
        submit("111111", "newpass99");
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("123456", server.state.users.get("U1").get("password").getAsString());
        assertTrue(!activity.isFinishing());
    }
}

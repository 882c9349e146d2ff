/*
 * Drives registration, reached through the login screen's registration link, against a stub
 * server. setUp captures the intent that link starts and builds the registration screen from it.
 * fill types the phone, code and password, ticks the agreement and submits. Each case then reads
 * the result from the stub server's users and SMS codes, the saved user_model and the latest
 * toast.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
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

/** Register from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivityTest {
    private StubServer server;
    private RegisteredActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The login screen is built from an empty intent; only the intent it starts for
        // registration is used.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.findViewById(R.id.tv_login_goto_registered).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisteredActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(RegisteredActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The agreement is ticked every time, so any refusal in these cases comes from the server's
     * checks.
     */
    private void fill(String phone, String code, String password) {
        ((EditText) activity.findViewById(R.id.et_registered_input_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_registered_input_sms_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_registered_input_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_registered_agreed_agreement)).setChecked(true);
        activity.findViewById(R.id.bt_registered_login_submit).performClick();
    }

    @Test
    public void registeringANewPhoneLogsInAndAsksForAnAgent() throws Exception {
        ((EditText) activity.findViewById(R.id.et_registered_input_number)).setText("13912345678");
        // The phone is typed before the code is requested, because the request sends the phone the
        // field holds.
        activity.findViewById(R.id.tv_registered_get_verification_code).performClick();
        waitFor(() -> "发送验证码成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Types the code the stub server recorded for the new phone, together with a password that
        // mixes letters and digits.
        fill("13912345678", server.state.smsCodes.get("13912345678"), "abc12345");

        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array for the checks below.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(RecommendedAgentActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("isRecommended", false));
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(activity, "user_model");
        assertEquals(1, user.getLoginState());
        JsonObject account = server.state.users.get(user.getUserId());
        assertEquals("13912345678", account.get("phone").getAsString());
        // The account is created with the phone and password that were typed.
        assertEquals("abc12345", account.get("password").getAsString());
        // the password is not kept on the device
        assertFalse(activity.getSharedPreferences(SharedPreferencesUtil.FILE_NAME, 0).getAll().containsValue("abc12345"));
    }

    @Test
    public void aCodeWithALeadingZeroRegisters() throws Exception {
        ((EditText) activity.findViewById(R.id.et_registered_input_number)).setText("13912345678");
        activity.findViewById(R.id.tv_registered_get_verification_code).performClick();
        waitFor(() -> server.state.smsCodes.containsKey("13912345678"));
        // Replaces the sent code with one that has a leading zero. Registration succeeds only if
        // the code is compared as text.
        server.state.smsCodes.put("13912345678", "012345");
        fill("13912345678", "012345", "abc12345");
        // The new account appearing under the phone is enough to show that the code was accepted.
        waitFor(() -> server.state.userByPhone("13912345678") != null);
    }

    @Test
    public void aRegisteredPhoneIsRefused() throws Exception {
        // 13800001111 already belongs to the seed user U1. The server refuses the phone, so no
        // screen is started and no user is saved.
        fill("13800001111", "123456", "abc12345");
        waitFor(() -> "该手机号已注册".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SharedPreferencesUtil.getObject(activity, "user_model"));
    }
}

/*
 * Robolectric tests for the profile screen and the screens it opens, each against a fresh stub
 * server with U1 saved as logged in. setUp builds the profile with a nicheng extra and waits until
 * the phone number from the server is shown. Child screens are built from the Intent that the
 * profile started, and their result code and Intent are passed back to the profile by hand with
 * receiveResult. The form helpers request an SMS code, read it from server.state.smsCodes, can
 * replace it with another code, and type it in. Several tests submit a form and then destroy the
 * screen before the answer, to check late callbacks.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile (avatar, nickname, phone), logging out, closing the account and changing the password. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePersonalInformationActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so users, codes and push ids start fresh in each
     * test.
     */
    private StubServer server;
    /**
     * Built anew in each setUp with U1 logged in and the nickname 演示用户 passed as the nicheng
     * extra.
     */
    private UpdatePersonalInformationActivity profile;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // logged in as U1, as LoginActivity saves it
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
        // as MyFragment opens it
        profile = Robolectric.buildActivity(UpdatePersonalInformationActivity.class,
                new Intent().putExtra("nicheng", "演示用户")).setup().get();
        // Waiting for 13800001111 ensures the profile's own request has answered before any test
        // clicks.
        waitFor(() -> texts(profile.findViewById(R.id.tv_person_information_phone)).contains("13800001111"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks and then runs the main looper until it is idle, so posted work runs and the next
     * click in the same test is accepted.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
    }

    /**
     * Sets the text directly rather than typing key by key; TextWatchers on the field still fire.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen {@code from} just started, built from its Intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> cls, Intent[] started) {
        started[0] = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    @Test
    public void profileShowsTheAccountAndRenamesIt() throws Exception {
        assertEquals("演示用户", text(profile, R.id.tv_person_information_name));
        assertEquals("湖南路店.王建国", text(profile, R.id.tv_person_information_recommended_person_name));

        click(profile, R.id.rl_person_information_name);
        Intent[] started = new Intent[1];
        UpdatePersonInformationNameActivity rename = follow(profile, UpdatePersonInformationNameActivity.class, started);
        assertEquals("演示用户", text(rename, R.id.cet_update_nicheng));
        // A name of only one space is refused with the empty-name toast, and nothing is sent.
        type(rename, R.id.cet_update_nicheng, " ");
        click(rename, R.id.tv_update_nicheng_save);
        assertEquals("保存的昵称不能为空", ShadowToast.getTextOfLatestToast());

        type(rename, R.id.cet_update_nicheng, "小王");
        click(rename, R.id.tv_update_nicheng_save);
        waitFor(rename::isFinishing);
        // The server has the new name, but the profile shows it only after the rename's result is
        // passed back below.
        assertEquals("小王", server.state.users.get("U1").get("nicheng").getAsString());
        shadowOf(profile).receiveResult(started[0], shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("小王", text(profile, R.id.tv_person_information_name));
    }

    @Test
    public void aNewPhoneNeedsTheCodeSentToIt() throws Exception {
        click(profile, R.id.rl_person_information_phone);
        Intent[] started = new Intent[1];
        UpdateUserPhoneNumberActivity change = follow(profile, UpdateUserPhoneNumberActivity.class, started);
        // a number another account holds is refused
        server.state.users.put("U9", new com.google.gson.JsonObject());
        server.state.users.get("U9").addProperty("phone", "13911112222");
        type(change, R.id.et_updata_input_phone_number, "13911112222");
        type(change, R.id.et_updata_input_sms_code, "123456");
        click(change, R.id.bt_updata_login_submit);
        waitFor(() -> "该手机号已被使用".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // Now the free number 13922223333 is used with the code the server issued for it.
        fillPhoneForm(change, null);
        click(change, R.id.bt_updata_login_submit);
        waitFor(change::isFinishing);
        assertEquals("13922223333", server.state.users.get("U1").get("phone").getAsString());
        shadowOf(profile).receiveResult(started[0], shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        // Spaces are removed before comparing, so a spaced display of the number still matches.
        assertEquals("13922223333", text(profile, R.id.tv_person_information_phone).replace(" ", ""));
    }

    @Test
    public void aPhoneCodeWithALeadingZeroChangesThePhone() throws Exception {
        click(profile, R.id.rl_person_information_phone);
        UpdateUserPhoneNumberActivity change = follow(profile, UpdateUserPhoneNumberActivity.class, new Intent[1]);
        // The server's code is replaced by 012345, a code whose first digit is a zero; the test
        // passes if the phone still changes.
        fillPhoneForm(change, "012345");
        click(change, R.id.bt_updata_login_submit);
        waitFor(change::isFinishing);
        assertEquals("13922223333", server.state.users.get("U1").get("phone").getAsString());
    }

    @Test
    public void thePhoneScreenLeftBeforeTheAnswerDoesNotCrash() throws Exception {
        click(profile, R.id.rl_person_information_phone);
        ActivityController<UpdateUserPhoneNumberActivity> controller =
                Robolectric.buildActivity(UpdateUserPhoneNumberActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        UpdateUserPhoneNumberActivity change = controller.get();
        fillPhoneForm(change, null);
        // performClick is used without looper idling, and the screen is then backed out of and
        // destroyed before the answer is handled.
        change.findViewById(R.id.bt_updata_login_submit).performClick();
        change.onBackPressed();
        controller.pause().stop().destroy();
        answerCallsInFlight();
        // The phone still changes on the server, although the screen was gone when the answer
        // came.
        assertEquals("13922223333", server.state.users.get("U1").get("phone").getAsString());
    }

    /** Asks for a code for 13922223333 and types it, or {@code code} after the server was given that one instead. */
    private void fillPhoneForm(UpdateUserPhoneNumberActivity change, String code) throws InterruptedException {
        type(change, R.id.et_updata_input_phone_number, "13922223333");
        click(change, R.id.tv_updata_get_verification_code);
        // The code exists only once the server has handled the request, so it is read after this
        // wait.
        waitFor(() -> server.state.smsCodes.containsKey("13922223333"));
        if (code != null) {
            // Replaces the issued code before it is typed, so the submit is checked against code
            // rather than the server's own choice.
            server.state.smsCodes.put("13922223333", code);
        }
        // Reads back whichever code the server now holds, either the issued one or the
        // replacement.
        type(change, R.id.et_updata_input_sms_code, server.state.smsCodes.get("13922223333"));
    }

    /** The same for 13800001111 on the password form, with the new password newpass99. */
    private void fillPasswordForm(UpdataPassWordActivity change, String code) throws InterruptedException {
        type(change, R.id.et_find_input_iphone_number, "13800001111");
        click(change, R.id.tv_find_get_verification_code);
        waitFor(() -> server.state.smsCodes.containsKey("13800001111"));
        if (code != null) {
            server.state.smsCodes.put("13800001111", code);
        }
        // Same order as fillPhoneForm: request, wait, optional replacement, then the code is
        // typed, and then the new password.
        type(change, R.id.et_find_input_verification_code, server.state.smsCodes.get("13800001111"));
        type(change, R.id.et_find_input_pass_word, "newpass99");
    }

    @Test
    public void anAvatarFromTheGalleryIsUploaded() throws Exception {
        // Both storage permissions are granted up front, so choosing the gallery starts the picker
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.civ_person_information_upload_head_photo);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Uses this file's clickText on the dialog's decor view, which clicks the TextView whose
        // text matches exactly.
        clickText(sheet.getWindow().getDecorView(), "从相册选择照片");
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        // The picker was started for a result with request code 190, and the result below is
        // returned for that same Intent.
        assertEquals(190, picker.requestCode);

        // A five-byte temporary file stands for the cropped image; the LocalMedia is marked as
        // cut, with its cut path set to the same file.
        File cropped = File.createTempFile("head", ".png");
        Files.write(cropped.toPath(), new byte[]{1, 2, 3, 4, 5});
        LocalMedia media = new LocalMedia();
        media.setPath(cropped.getPath());
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        // PictureSelector.putIntentResult puts the media list into a result Intent in the
        // library's own format.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "更新头像成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Checks that the size the server recorded for U1 is above the five bytes written to the
        // file.
        assertTrue(server.state.users.get("U1").get("touxiangBytes").getAsInt() > 5);
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals text; it doesn't
     * stop at the first match, so two matching views would both be clicked.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void logOutMakesTheUserAGuestAgain() throws Exception {
        // A push id is registered for U1 so the test can check that logging out removes it.
        server.state.pushIds.put("U1", "reg-1");
        click(profile, R.id.tv_person_information_loginout);
        waitFor(profile::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // After logging out, U1 is still the saved user, but with login state 0, the guest state.
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(profile, "user_model");
        assertEquals("U1", user.getUserId());
        assertEquals(0, user.getLoginState());
        assertFalse(server.state.pushIds.containsKey("U1"));
    }

    @Test
    public void closingTheAccountDeletesItAndLeavesTheProfile() throws Exception {
        click(profile, R.id.tv_close_account);
        CloseAccountActivity close = follow(profile, CloseAccountActivity.class, new Intent[1]);
        // The close-account text loads from the server, so the test waits for it before
        // confirming.
        waitFor(() -> texts(close.findViewById(R.id.ry_close_account_wenan)).contains("注销后手机号可重新注册。"));
        click(close, R.id.tv_sure_close_account);
        waitFor(close::isFinishing);
        // The server has recorded the closure and has removed U1 from its users.
        assertTrue(server.state.closedAccounts.contains("U1"));
        assertFalse(server.state.users.containsKey("U1"));
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(close, "user_model");
        // The saved user is reset to an empty id with state 0, and the profile behind it is
        // finishing too.
        assertEquals("", user.getUserId());
        assertEquals(0, user.getLoginState());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void thePasswordIsChangedWithTheSmsCode() throws Exception {
        click(profile, R.id.rl_person_information_update_password);
        UpdataPassWordActivity change = follow(profile, UpdataPassWordActivity.class, new Intent[1]);
        fillPasswordForm(change, null);
        click(change, R.id.bt_find_user_pass_word_submit);
        waitFor(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass99", server.state.users.get("U1").get("password").getAsString());
        // the new password is not kept on the device
        assertFalse(change.getSharedPreferences(SharedPreferencesUtil.FILE_NAME, 0).getAll().containsValue("newpass99"));
    }

    @Test
    public void aPasswordCodeWithALeadingZeroChangesThePassword() throws Exception {
        click(profile, R.id.rl_person_information_update_password);
        UpdataPassWordActivity change = follow(profile, UpdataPassWordActivity.class, new Intent[1]);
        fillPasswordForm(change, "012345");
        click(change, R.id.bt_find_user_pass_word_submit);
        waitFor(change::isFinishing);
        assertEquals("newpass99", server.state.users.get("U1").get("password").getAsString());
    }

    @Test
    public void thePasswordScreenLeftBeforeTheAnswerDoesNotCrash() throws Exception {
        click(profile, R.id.rl_person_information_update_password);
        ActivityController<UpdataPassWordActivity> controller =
                Robolectric.buildActivity(UpdataPassWordActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        UpdataPassWordActivity change = controller.get();
        fillPasswordForm(change, null);
        change.findViewById(R.id.bt_find_user_pass_word_submit).performClick();
        change.onBackPressed();
        controller.pause().stop().destroy();
        answerCallsInFlight();
        // The password still changes on the server, although the screen was destroyed before the
        // answer arrived.
        assertEquals("newpass99", server.state.users.get("U1").get("password").getAsString());
    }

    @Test
    public void thePasswordScreenLeftInTheCodesLastSecondDoesNotCrash() throws Exception {
        click(profile, R.id.rl_person_information_update_password);
        ActivityController<UpdataPassWordActivity> controller =
                Robolectric.buildActivity(UpdataPassWordActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        UpdataPassWordActivity change = controller.get();
        type(change, R.id.et_find_input_iphone_number, "13800001111");
        click(change, R.id.tv_find_get_verification_code);
        waitFor(() -> server.state.smsCodes.containsKey("13800001111"));
        // Moves the main looper's clock 59 seconds forward, so the countdown label should read
        // 0s重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("0s重新获取", text(change, R.id.tv_find_get_verification_code));
        // Destroyed in that last second, and 2 more seconds then let any remaining countdown ticks
        // run on the destroyed screen; the test passes if nothing throws.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}

/*
 * Robolectric tests for the ownership-document flow, each run against a stub server started fresh
 * in setUp with user U1 logged in. A tap on a list row's ID card button either asks for agreement
 * first or starts the upload screen. The tests take that screen's intent from the list's shadow
 * and build the activity themselves. The upload screen gets photos from a faked camera result,
 * sends them to storage and submits records; opened again, it deletes stored sides. Failure tests
 * replace one server route with a throwing or refusing handler before the screen calls it, then
 * check that the loading dialog closes and the server's saved state is as expected.
 */
package com.obvator.yjzhaofang.zhengjian.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ownership documents asked for by an agent, agreed to, photographed, uploaded and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ZhengJianListActivityTest {
    /**
     * Assigned in setUp before every test; tests both override its routes and read server.state to
     * check what the app saved.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Routes overridden with server.get, post or putPrefix in a test apply to the server from
        // this call, so each test must override them after setUp and before the screen makes the
        // request.
        server = startServer();
        logIn("U1");
    }

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, since JUnit runs @After methods either way.
        server.stop();
    }

    /**
     * Looks the id up inside the dialog's own views, because the warning's buttons live in the
     * dialog window, not in the activity layout.
     */
    private static void clickIn(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    @Test
    public void anIdCardIsAgreedToUploadedThroughTheStorageAndDeleted() throws Exception {
        // A launcher intent, so MainActivity starts as it would from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The fourth tab is tapped only once the loading view has gone, and the text search then
        // waits until the tab's view exists.
        waitFor(() -> main.findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
        main.findViewById(R.id.rl_tabbar_4).performClick();
        waitFor(() -> main.findViewById(R.id.tv_my_fragment_ershoufang) != null);
        clickText(main.getWindow().getDecorView(), "证件上传");
        // taken from the list Robolectric keeps every start in, so that list is empty for the upload screen's start
        ZhengJianListActivity list = Robolectric.buildActivity(ZhengJianListActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_zhengjian_list);
        // nextFrame() runs on every poll so the RecyclerView gets a layout pass before its
        // children are counted; the stub's list for U1 is expected to hold three rows.
        waitFor(() -> nextFrame() && rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 3);
        TextView upload = rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID);
        assertEquals("上传身份证", upload.getText().toString());
        // the agent's request is shown first; agreeing opens the upload screen
        click(upload);
        // The latest dialog here is the agreement prompt that the tap opened, since weituo is
        // still 0 for this row.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).get(0).contains("请您上传证件"));
        clickIn(prompt, R.id.tv_warning_sure_window);
        // The agreement goes to the server first, so the start is awaited with peek, which leaves
        // it queued, and only then consumed with get.
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toUpload = shadowOf(list).getNextStartedActivityForResult();
        // The server stored the agreement as weituo 1 on the first entry of U1's zhengjian array.
        assertEquals(1, server.state.users.get("U1").getAsJsonArray("zhengjian").get(0).getAsJsonObject().get("weituo").getAsInt());

        UploadZhengJianActivity screen = Robolectric.buildActivity(UploadZhengJianActivity.class, toUpload.intent).setup().get();
        waitFor(() -> true);
        // both sides photographed, a moment apart (the picker ignores a start within 0.8 s of its last, by the wall clock)
        for (int side : new int[]{R.id.iv_zhengjina_1, R.id.iv_zhengjina_2}) {
            Thread.sleep(800);
            click(screen.findViewById(side));
            click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
            ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
            // Five bytes, so the storage record's size can be checked as 5 below.
            File photo = File.createTempFile("idcard", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
            LocalMedia media = new LocalMedia();
            media.setAndroidQToPath(photo.getPath());
            // The picker result is delivered against the camera intent's request, so the screen
            // handles it as if the user had taken the photo.
            shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        }
        // The upload panel is checked after both sides have a photo.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_upload_zhengJian).getVisibility());
        click(screen.findViewById(R.id.bt_sure_upload_zhengjian));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_warning_sure_window);
        waitFor(screen::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // One storage object per side, in order, so index 1 is the back photographed second.
        assertEquals(2, server.state.saved("oss").size());
        JsonObject object = server.state.saved("oss").get(1);
        assertEquals(5, object.get("size").getAsInt());
        JsonObject file = server.state.savedBy("zhengjian", "U1").get(1);
        // The back's record points at the stored object: lujing is the CDN prefix followed by the
        // object's key.
        assertEquals("https://cdn.example/" + object.get("key").getAsString(), file.get("lujing").getAsString());

        // back on the list, the row now offers to view the card; the view screen deletes its front
        shadowOf(list).receiveResult(toUpload.intent, shadowOf(screen).getResultCode(), null);
        // The button text changes only after the reload has landed, so this waits on the text
        // rather than on a fixed delay.
        waitFor(() -> nextFrame() && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID)).getText().toString().equals("查看身份证"));
        click(rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID));
        UploadZhengJianActivity view = Robolectric.buildActivity(UploadZhengJianActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> view.findViewById(R.id.iv_zhengjian_1_delete).getVisibility() == View.VISIBLE);
        click(view.findViewById(R.id.iv_zhengjian_1_delete));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_warning_sure_window);
        // Deleting the front leaves only the back's record on the server, one of the two saved.
        waitFor(() -> server.state.savedBy("zhengjian", "U1").size() == 1);
    }

    @Test
    public void aReplyWithoutAListShowsTheEmptyView() throws Exception {
        // a user no agent asked for documents: the server answers without a list
        server.get("my/zhengjian", req -> StubServer.ok("成功", null));
        // An empty intent is enough, since the list is started directly rather than from the main
        // screen.
        ZhengJianListActivity list = Robolectric.buildActivity(ZhengJianListActivity.class, new Intent()).setup().get();
        // With no list in the reply, the RecyclerView is hidden and the no-data layout is shown
        // instead.
        waitFor(() -> list.findViewById(R.id.ry_zhengjian_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ly_zhenjian_no_data).getVisibility());
    }

    @Test
    public void aPhotoTheStorageFailsToTakeIsReportedAndNothingIsSubmitted() throws Exception {
        // the storage takes the front and fails on the back
        AtomicInteger puts = new AtomicInteger();
        // puts counts every PUT this handler answers: count 0, the front, returns the path; count
        // 1, the back, throws.
        server.putPrefix("", req -> {
            if (puts.getAndIncrement() > 0) {
                throw new IOException("storage unavailable");
            }
            return req.path;
        });
        UploadZhengJianActivity screen = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        photograph(screen, R.id.iv_zhengjina_1);
        photograph(screen, R.id.iv_zhengjina_2);
        click(screen.findViewById(R.id.bt_sure_upload_zhengjian));
        confirmAndWaitForTheLoadingDialog();
        // The failed back gives the upload-failed toast, the screen stays open and no zhengjian
        // record is submitted.
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(server.state.savedBy("zhengjian", "U1").isEmpty());
    }

    @Test
    public void aStorageTokenRequestThatFailsClosesTheLoadingDialog() throws Exception {
        // The token request comes before any storage upload, so a single photo is enough to reach
        // it.
        server.get("token/aliyun", req -> {
            throw new IOException("token service unavailable");
        });
        UploadZhengJianActivity screen = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        photograph(screen, R.id.iv_zhengjina_1);
        click(screen.findViewById(R.id.bt_sure_upload_zhengjian));
        confirmAndWaitForTheLoadingDialog();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aConfirmThatFailsClosesTheLoadingDialog() throws Exception {
        // Only the agreement call fails; the list still loads from the default route.
        server.post("my/zhengjian/queren", req -> {
            throw new IOException("server unavailable");
        });
        ZhengJianListActivity list = Robolectric.buildActivity(ZhengJianListActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_zhengjian_list);
        waitFor(() -> nextFrame() && rows.getChildCount() > 0);
        click(rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID));
        confirmAndWaitForTheLoadingDialog();
        // A failed agreement starts no upload screen.
        assertNull(shadowOf(list).peekNextStartedActivityForResult());
    }

    @Test
    public void aSubmitThatFailsClosesTheLoadingDialog() throws Exception {
        // Storage uploads succeed here; only the final record submission throws.
        server.post("my/zhengjian/shangchuan", req -> {
            throw new IOException("server unavailable");
        });
        UploadZhengJianActivity screen = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        photograph(screen, R.id.iv_zhengjina_1);
        click(screen.findViewById(R.id.bt_sure_upload_zhengjian));
        confirmAndWaitForTheLoadingDialog();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDeleteThatFailsClosesTheLoadingDialog() throws Exception {
        // Stored before the screen opens, so the view loads with the front's delete icon showing.
        storedIdCard(1);
        server.post("my/zhengjian/shanchu", req -> {
            throw new IOException("server unavailable");
        });
        UploadZhengJianActivity view = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        waitFor(() -> view.findViewById(R.id.iv_zhengjian_1_delete).getVisibility() == View.VISIBLE);
        click(view.findViewById(R.id.iv_zhengjian_1_delete));
        confirmAndWaitForTheLoadingDialog();
        // The throwing handler deletes nothing, so the record is still there.
        assertEquals(1, server.state.savedBy("zhengjian", "U1").size());
    }

    @Test
    public void aDeleteTheServerRefusesClosesTheLoadingDialogAndKeepsTheSide() throws Exception {
        storedIdCard(1);
        // A refusal, not a thrown error: the server answers with a failure message.
        server.post("my/zhengjian/shanchu", req -> StubServer.fail("记录不存在"));
        UploadZhengJianActivity view = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        waitFor(() -> view.findViewById(R.id.iv_zhengjian_1_delete).getVisibility() == View.VISIBLE);
        click(view.findViewById(R.id.iv_zhengjian_1_delete));
        confirmAndWaitForTheLoadingDialog();
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.state.savedBy("zhengjian", "U1").size());
        // A refused delete keeps both the record and the side's delete icon.
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_zhengjian_1_delete).getVisibility());
    }

    @Test
    public void aRefreshThatFailsAfterADeleteClosesTheLoadingDialog() throws Exception {
        storedIdCard(1);
        UploadZhengJianActivity view = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        waitFor(() -> view.findViewById(R.id.iv_zhengjian_1_delete).getVisibility() == View.VISIBLE);
        // Overridden only after the screen has loaded its images, so only the refresh that follows
        // the delete fails.
        server.get("my/zhengjian/mingxi", req -> {
            throw new IOException("server unavailable");
        });
        click(view.findViewById(R.id.iv_zhengjian_1_delete));
        confirmAndWaitForTheLoadingDialog();
        // The delete itself went through before the refresh failed.
        assertTrue(server.state.savedBy("zhengjian", "U1").isEmpty());
    }

    @Test
    public void aPhotoTakenAfterTheLastStoredSideIsDeletedIsTakenBackWithoutTheServer() throws Exception {
        // paixu 2 stores the back, matching iv_zhengjian_2_delete.
        storedIdCard(2);
        UploadZhengJianActivity view = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup().get();
        waitFor(() -> view.findViewById(R.id.iv_zhengjian_2_delete).getVisibility() == View.VISIBLE);
        click(view.findViewById(R.id.iv_zhengjian_2_delete));
        confirmAndWaitForTheLoadingDialog();
        // a new back is photographed, then taken back before it is sent
        photograph(view, R.id.iv_zhengjina_2);
        // This photo exists only on the device, so tapping delete removes it without a confirm
        // dialog or a server call.
        click(view.findViewById(R.id.iv_zhengjian_2_delete));
        assertEquals(View.GONE, view.findViewById(R.id.iv_zhengjian_2_delete).getVisibility());
    }

    @Test
    public void leavingTheViewBeforeItsImagesArriveDoesNotCrash() throws Exception {
        storedIdCard(1);
        Intent intent = idCardScreen();
        // the images' list arrives after the owner has left the screen
        CountDownLatch left = new CountDownLatch(1);
        server.get("my/zhengjian/mingxi", req -> {
            left.await();
            return server.state.savedBy("zhengjian", "U1");
        });
        // Built, then paused, stopped and destroyed while the images request is still blocked.
        Robolectric.buildActivity(UploadZhengJianActivity.class, intent).setup().pause().stop().destroy();
        // Released only after destroy, so the reply reaches a screen that is gone.
        left.countDown();
        // Delivers the held reply; the test passes if handling it throws nothing.
        answerCallsInFlight();
    }

    @Test
    public void leavingTheViewBeforeADeleteIsAnsweredDoesNotCrash() throws Exception {
        storedIdCard(1);
        ActivityController<UploadZhengJianActivity> screen = Robolectric.buildActivity(UploadZhengJianActivity.class, idCardScreen()).setup();
        waitFor(() -> screen.get().findViewById(R.id.iv_zhengjian_1_delete).getVisibility() == View.VISIBLE);
        // the delete is answered after the owner has left the screen
        CountDownLatch left = new CountDownLatch(1);
        // Set after the images have loaded, so only the delete waits on the latch.
        server.post("my/zhengjian/shanchu", req -> {
            left.await();
            // Echoes the deleted record's index back in a success reply.
            return StubServer.ok("删除成功", req.param("index"));
        });
        click(screen.get().findViewById(R.id.iv_zhengjian_1_delete));
        // The delete is confirmed before leaving, so its request is already waiting on the latch.
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_warning_sure_window);
        // Torn down while the delete request is still unanswered.
        screen.pause().stop().destroy();
        left.countDown();
        answerCallsInFlight();
    }

    /** Confirms the warning the tap opened, then waits until the loading dialog that follows is closed. */
    private static void confirmAndWaitForTheLoadingDialog() throws InterruptedException {
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_warning_sure_window);
        // Read right after the confirm, since the loading dialog is then the latest one; reading
        // it later could pick up a different dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits on this dialog instance, whichever reply or failure closes it.
        waitFor(() -> !loading.isShowing());
    }

    /** What the first row's ID card button opens; the owner has agreed to the agent's request before. */
    private Intent idCardScreen() throws Exception {
        // With weituo already 1 the tap skips the agreement prompt, so the started activity can be
        // taken at once without waiting.
        server.state.users.get("U1").getAsJsonArray("zhengjian").get(0).getAsJsonObject().addProperty("weituo", 1);
        ZhengJianListActivity list = Robolectric.buildActivity(ZhengJianListActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_zhengjian_list);
        waitFor(() -> nextFrame() && rows.getChildCount() > 0);
        click(rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID));
        return shadowOf(list).getNextStartedActivityForResult().intent;
    }

    /** One side of the first row's ID card, as an earlier upload left it on the server. */
    private void storedIdCard(int paixu) {
        JsonObject file = new JsonObject();
        // Takes a fresh id from the stub state; deletes refer to the record by this index.
        file.addProperty("index", server.state.newId("R"));
        file.addProperty("userid", "U1");
        file.addProperty("fangyuan", "E3");
        file.addProperty("leixing", 1);
        // paixu picks the side: 1 shows the front's delete icon, 2 the back's.
        file.addProperty("paixu", paixu);
        file.addProperty("lujing", "https://cdn.example/18/est/owner/2024/03/2024030112000000" + paixu + ".jpg");
        // Added straight into the saved zhengjian list, so no upload or storage call happens.
        server.state.saved("zhengjian").add(file);
    }

    /** Photographs one side (the picker ignores a start within 0.8 s of its last, by the wall clock). */
    private static void photograph(UploadZhengJianActivity screen, int side) throws Exception {
        // Sleeps before each photo, including the first, so consecutive calls never fall within
        // the picker's 0.8 s window.
        Thread.sleep(800);
        click(screen.findViewById(side));
        // The photo dialog's option is found by its text, since the dialog's view ids are not used
        // here.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        LocalMedia media = new LocalMedia();
        media.setAndroidQToPath(photo.getPath());
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /**
     * Walks the views depth-first in child order and returns the first TextView whose text matches
     * exactly, or null when none does.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

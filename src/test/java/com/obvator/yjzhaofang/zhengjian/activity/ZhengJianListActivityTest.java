package com.obvator.yjzhaofang.zhengjian.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.InetAddresses;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job E5: ownership documents asked for by an agent, agreed to, photographed, uploaded and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ZhengJianListActivityTest.NumericAddresses.class)
public class ZhengJianListActivityTest {
    /**
     * As on a device, only a literal address is numeric: Robolectric resolves the name instead, so the
     * OSS client would take "localhost" for an IP endpoint (one it must be given a Host header for).
     */
    @Implements(InetAddresses.class)
    public static class NumericAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        System.setProperty("oss.endpoint", server.baseUrl().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
        System.setProperty("oss.bucket", "yjzf-docs");
        logIn("U1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void clickIn(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    @Test
    public void anIdCardIsAgreedToUploadedThroughTheStorageAndDeleted() throws Exception {
        ZhengJianListActivity list = Robolectric.buildActivity(ZhengJianListActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_zhengjian_list);
        waitFor(() -> nextFrame() && rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 3);
        TextView upload = rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID);
        assertEquals("上传身份证", upload.getText().toString());
        // the agent's request is shown first; agreeing opens the upload screen
        click(upload);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).get(0).contains("请您上传证件"));
        clickIn(prompt, R.id.tv_warning_sure_window);
        waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toUpload = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1, server.state.users.get("U1").getAsJsonArray("zhengjian").get(0).getAsJsonObject().get("weituo").getAsInt());

        UploadZhengJianActivity screen = Robolectric.buildActivity(UploadZhengJianActivity.class, toUpload.intent).setup().get();
        waitFor(() -> true);
        click(screen.findViewById(R.id.iv_zhengjina_1));
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findText(sheet, "拍照"));
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(180, camera.requestCode);
        File photo = File.createTempFile("idcard", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        shadowOf(screen).receiveResult(camera.intent, -1, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_upload_zhengJian).getVisibility());
        click(screen.findViewById(R.id.bt_sure_upload_zhengjian));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_warning_sure_window);
        waitFor(screen::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JsonObject object = server.state.saved("oss").get(0);
        assertEquals(5, object.get("size").getAsInt());
        JsonObject file = server.state.savedBy("zhengjian", "U1").get(0);
        assertEquals("https://cdn.example/" + object.get("key").getAsString(), file.get("lujing").getAsString());

        // back on the list, the row now offers to view the card; the view screen deletes it
        shadowOf(list).receiveResult(toUpload.intent, shadowOf(screen).getResultCode(), null);
        waitFor(() -> nextFrame() && ((TextView) rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID)).getText().toString().equals("查看身份证"));
        click(rows.getChildAt(0).findViewById(R.id.tv_zheng_jian_upload_ID));
        UploadZhengJianActivity view = Robolectric.buildActivity(UploadZhengJianActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> view.findViewById(R.id.iv_zhengjian_1_delete).getVisibility() == View.VISIBLE);
        click(view.findViewById(R.id.iv_zhengjian_1_delete));
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_warning_sure_window);
        waitFor(() -> server.state.savedBy("zhengjian", "U1").isEmpty());
    }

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

/*
 * Robolectric tests of YeZhuZiJianActivity, the owner's list of self-recommendations, and of
 * WhiteZiJianActivity, where a recommendation is written. Each test logs in as U1 and first posts
 * a claim of listing E1 straight to the stub server. U1 then has two rows: child 0 is the listing
 * its agent entered from seed data, child 1 is the E1 claim. The tests write a recommendation for
 * row 1 and open it again for editing, see the server refuse a blank one, and delete row 0 through
 * its more menu.
 */
package com.obvator.yjzhaofang.zhengjian.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner writes a self-recommendation for a claimed listing, then edits it; an agent-entered one is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // U1's two rows (its agent's listing, its claim) both on screen
public class YeZhuZiJianActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        logIn("U1");
        // U1 claimed listing E1 through the server's own endpoint
        HttpURLConnection claim = (HttpURLConnection) new URL(server.baseUrl() + "my/zijian/renling").openConnection();
        // Without setDoOutput the connection would not let the JSON body be written.
        claim.setDoOutput(true);
        claim.setRequestMethod("POST");
        // The body stream is closed before the response is read.
        try (OutputStream out = claim.getOutputStream()) {
            out.write("{\"userid\":\"U1\",\"index\":\"E1\"}".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, and setup fails unless the server accepted
        // the claim.
        assertEquals(200, claim.getResponseCode());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aClaimedListingIsRecommendedAndCanBeEditedAfterwards() throws Exception {
        YeZhuZiJianActivity list = Robolectric.buildActivity(YeZhuZiJianActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_yezhu_zijian);
        // Waits for both items to be counted and laid out. The tall screen set by the qualifier
        // keeps both as children.
        waitFor(() -> nextFrame() && rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 2);
        assertEquals("湖南路花园 1室1厅 精装 67㎡", ((TextView) rows.getChildAt(1).findViewById(R.id.iv_zijian_list_house_name)).getText().toString());
        // The claim row's publish button starts the writing screen for a result.
        click(rows.getChildAt(1).findViewById(R.id.tv_zi_jian_fabu));
        ShadowActivity.IntentForResult write = shadowOf(list).getNextStartedActivityForResult();
        WhiteZiJianActivity screen = Robolectric.buildActivity(WhiteZiJianActivity.class, write.intent).setup().get();
        View publish = screen.findViewById(R.id.bt_fabu_zijian_content);
        // Publish stays disabled while the fields are empty.
        assertFalse(publish.isEnabled());
        ((EditText) screen.findViewById(R.id.et_shuo_fangzi)).setText("南北通透，满五唯一");
        ((EditText) screen.findViewById(R.id.et_shuo_xiaoqu)).setText("近地铁");
        // Filling both fields is enough to enable publishing.
        assertTrue(publish.isEnabled());
        // The text 南北通透，满五唯一 is 9 characters and the counter shows 491 left, so the field allows
        // 500.
        assertEquals("您还可以输入491字", ((TextView) screen.findViewById(R.id.tv_shou_fangzi_num)).getText().toString());
        click(publish);
        waitFor(screen::isFinishing);
        assertEquals("发布自荐成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is the E1 claim, the same order the list rows use.
        JsonObject saved = server.state.savedBy("zijian", "U1").get(1);
        assertEquals("南北通透，满五唯一", saved.get("zj_fangzi").getAsString());

        // back on the list the row shows the approved recommendation and offers a follow-up edit
        shadowOf(list).receiveResult(write.intent, shadowOf(screen).getResultCode(), null);
        // The follow-up edit button appears only once the row has reloaded with the
        // recommendation.
        waitFor(() -> nextFrame() && rows.getChildAt(1).findViewById(R.id.tv_zi_jian_after_bianji).getVisibility() == View.VISIBLE);
        View followUp = rows.getChildAt(1).findViewById(R.id.tv_zi_jian_after_bianji);
        assertEquals("查看房源明细", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_zi_jian_bianji)).getText().toString());
        click(followUp);
        WhiteZiJianActivity edit = Robolectric.buildActivity(WhiteZiJianActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The edit screen opens filled with the saved estate text.
        assertEquals("近地铁", ((TextView) edit.findViewById(R.id.et_shuo_xiaoqu)).getText().toString());
        // Because the fields come prefilled, publish is enabled at once.
        assertTrue(edit.findViewById(R.id.bt_fabu_zijian_content).isEnabled());
    }

    @Test
    public void aRecommendationTheServerRefusesKeepsTheScreenOpen() throws Exception {
        YeZhuZiJianActivity list = Robolectric.buildActivity(YeZhuZiJianActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_yezhu_zijian);
        waitFor(() -> nextFrame() && rows.getChildCount() > 1);
        click(rows.getChildAt(1).findViewById(R.id.tv_zi_jian_fabu));
        WhiteZiJianActivity screen = Robolectric.buildActivity(WhiteZiJianActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // only spaces: the server refuses an empty recommendation
        ((EditText) screen.findViewById(R.id.et_shuo_fangzi)).setText("   ");
        // Only spaces are in the house field, and the estate field is left empty.
        click(screen.findViewById(R.id.bt_fabu_zijian_content));
        // The closing of the progress dialog shows that the request has been answered.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("发布自荐失败", ShadowToast.getTextOfLatestToast());
        // The claim record's zj stays 0, so the refused recommendation changed nothing on the
        // server.
        assertEquals(0, server.state.savedBy("zijian", "U1").get(1).get("zj").getAsInt());
    }

    @Test
    public void aListingTheAgentEnteredIsDeletedThroughItsMoreMenu() throws Exception {
        YeZhuZiJianActivity list = Robolectric.buildActivity(YeZhuZiJianActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.ry_yezhu_zijian);
        // U1's rows: the listing its agent entered (seed data), then its claim of E1
        waitFor(() -> nextFrame() && rows.getChildCount() > 1);
        assertEquals("凤凰和美 2室2厅 毛坯 115㎡", ((TextView) rows.getChildAt(0).findViewById(R.id.iv_zijian_list_house_name)).getText().toString());
        assertEquals("已上架", ((TextView) rows.getChildAt(0).findViewById(R.id.iv_zijian_list_shangjia_state)).getText().toString());
        // The more button opens a menu. Its delete entry opens a confirmation dialog, and the next
        // clicks confirm it.
        click(rows.getChildAt(0).findViewById(R.id.tv_zi_jian_more));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_shanchu_renling));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_warning_sure_window));
        // Waits until both the adapter and the laid-out rows are down to one.
        waitFor(() -> nextFrame() && rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals("湖南路花园 1室1厅 精装 67㎡", ((TextView) rows.getChildAt(0).findViewById(R.id.iv_zijian_list_house_name)).getText().toString());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The store now holds only the E1 claim, so the deleted row's record is gone from the
        // whole store, not just from U1's records.
        assertEquals("E1", server.state.saved("zijian").get(0).get("est_row_id").getAsString());
        assertEquals(1, server.state.saved("zijian").size());
    }
}

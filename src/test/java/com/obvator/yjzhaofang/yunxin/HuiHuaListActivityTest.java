package com.obvator.yjzhaofang.yunxin;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.tab.JuBaoMessageActivity;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.file.browser.FileBrowserActivity;
import com.obvator.yjzhaofang.yunxin.session.actions.FileAction;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;
import com.obvator.yjzhaofang.yunxin.session.viewholder.MsgViewHolderMyOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs G1 and G2: the conversation screen, a house card and a file in the chat, and reporting a message. */
@RunWith(RobolectricTestRunner.class)
public class HuiHuaListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportAMessageFromTheConversationScreen() throws Exception {
        HuiHuaListActivity chats = Robolectric.buildActivity(HuiHuaListActivity.class, new Intent()).setup().get();
        waitFor(() -> chats.findViewById(R.id.iv_xiaoxi_jubao) != null);
        assertEquals(View.VISIBLE, chats.findViewById(R.id.iv_xiaoxi_fanhui).getVisibility());
        chats.findViewById(R.id.iv_xiaoxi_jubao).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_jubao_1).performClick();
        Intent report = shadowOf(chats).getNextStartedActivity();
        assertEquals(JuBaoMessageActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("举报消息", report.getStringExtra("title"));
        JuBaoMessageActivity screen = Robolectric.buildActivity(JuBaoMessageActivity.class, report).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("举报消息"));
        screen.findViewById(R.id.bt_ju_bao_message_submit).performClick();
        assertEquals("提交的消息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_ju_bao_message)).setText("对方发送广告");
        screen.findViewById(R.id.bt_ju_bao_message_submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("对方发送广告", server.state.savedBy("jubao", "U1").get(0).get("neirong").getAsString());
    }

    @Test
    public void aHouseCardComesBackFromTheParserAndOpensTheListing() throws Exception {
        MyOrderAttachment card = new MyOrderAttachment();
        card.setRoomCharId("E1");
        card.setRoomName("湖南路花园");
        card.setRoomPrice("137万");
        card.setRoomType("二手房");
        card.setRoomAverage("20500元/㎡");
        card.setRoomInfo("1室1厅|67㎡|南");
        card.setRoomWord(new String[]{"满五唯一", "近地铁"});
        IMMessage sent = MessageBuilder.createCustomMessage("agent1", SessionTypeEnum.P2P, card);
        MyOrderAttachment read = (MyOrderAttachment) NIMClient.getService(MsgService.class).attachmentParser.parse(sent.getAttachStr());
        IMMessage received = new IMMessage("u1", SessionTypeEnum.P2P, "agent1", null, read);
        HuiHuaListActivity host = Robolectric.buildActivity(HuiHuaListActivity.class, new Intent()).setup().get();
        View bubble = new MsgViewHolderMyOrder(null).convert(host, received);
        assertTrue(texts(bubble).toString(), texts(bubble).containsAll(java.util.Arrays.asList(
                "湖南路花园", "1室1厅|67㎡|南", "二手房", "137万", "20500元/㎡", "满五唯一", "近地铁")));
        bubble.findViewById(R.id.ly_custom_house_info).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(SecondHouseDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("E1", open.getStringExtra("ershoufangid"));
        assertFalse(open.hasExtra("zufangid"));
    }

    @Test
    public void theFileActionSendsThePickedFileToTheAgent() throws Exception {
        java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "房产证.pdf");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class,
                new Intent().putExtra("account", "agent1")).setup().get();
        FileAction action = new FileAction();
        action.setContainer(chat, "agent1", SessionTypeEnum.P2P);
        action.onClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, pick.intent).setup().get();
        android.widget.ListView files = browser.findViewById(R.id.lv_file_browser);
        int row = ((android.widget.ArrayAdapter<String>) files.getAdapter()).getPosition("房产证.pdf");
        files.performItemClick(null, row, row);
        assertTrue(browser.isFinishing());
        int before = MsgService.sentMessages.size();
        action.onActivityResult(pick.requestCode, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        IMMessage sent = MsgService.sentMessages.get(before);
        assertEquals("agent1", sent.getSessionId());
        assertTrue(sent.getAttachStr(), sent.getAttachStr().contains("房产证.pdf"));
    }
}

/*
 * Robolectric tests of the chat screens on a stub server, logged in through
 * SecondHouseDetailsActionsTest.logInU1. MsgService.sentMessages is cleared before each test so
 * that the messages sent can be read back. consultOnListing opens a listing's details and presses
 * its online consult button, then builds the P2PMessageActivity that the button started. Three
 * tests use it to check the house card, the message tab's conversation list and sending a file.
 * The fourth reports a message from HuiHuaListActivity through JuBaoMessageActivity.
 */
package com.obvator.yjzhaofang.yunxin;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActionsTest.logInU1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.JuBaoMessageActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.XiaoXiFragment;
import com.obvator.yjzhaofang.yunxin.file.browser.FileBrowserActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A listing's house card and a file in the chat, the conversation list, and reporting a message. */
@RunWith(RobolectricTestRunner.class)
public class HuiHuaListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        logInU1();
        // The list is static and shared by all tests, so clearing it makes its last element a
        // message sent in this test.
        MsgService.sentMessages.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportAMessageFromTheConversationScreen() throws Exception {
        HuiHuaListActivity chats = Robolectric.buildActivity(HuiHuaListActivity.class, new Intent()).setup().get();
        // The report icon is looked up again until it exists, before it is clicked.
        waitFor(() -> chats.findViewById(R.id.iv_xiaoxi_jubao) != null);
        assertEquals(View.VISIBLE, chats.findViewById(R.id.iv_xiaoxi_fanhui).getVisibility());
        chats.findViewById(R.id.iv_xiaoxi_jubao).performClick();
        // The report icon opens a dialog, and its first option starts the report screen with the
        // title 举报消息.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_jubao_1).performClick();
        Intent report = shadowOf(chats).getNextStartedActivity();
        assertEquals(JuBaoMessageActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("举报消息", report.getStringExtra("title"));
        // Robolectric only records the start, so the report screen is built by hand from that
        // intent.
        JuBaoMessageActivity screen = Robolectric.buildActivity(JuBaoMessageActivity.class, report).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("举报消息"));
        screen.findViewById(R.id.bt_ju_bao_message_submit).performClick();
        // An empty report is refused with a toast before anything is sent.
        assertEquals("提交的消息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_ju_bao_message)).setText("对方发送广告");
        screen.findViewById(R.id.bt_ju_bao_message_submit).performClick();
        // The report screen finishes only after the server has saved the report.
        waitFor(screen::isFinishing);
        assertEquals("对方发送广告", server.state.savedBy("jubao", "U1").get(0).get("neirong").getAsString());
    }

    private P2PMessageActivity consultOnListing(String ershoufangid) throws Exception {
        // The listing is chosen by its id in the "ershoufangid" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailsActivity.class).putExtra("ershoufangid", ershoufangid);
        SecondHouseDetailsActivity detail = Robolectric.buildActivity(SecondHouseDetailsActivity.class, intent).setup().get();
        // The number label starts with 房源编号 only once the details have loaded, so the consult
        // button is pressed after that.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tv_second_house_num)).getText().toString().startsWith("房源编号"));
        click(detail.findViewById(R.id.bt_two_house_details_zaixian_wen));
        // The chat is built from the intent that the consult button started.
        return Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aListingsChatShowsItsHouseCardWhichOpensTheListing() throws Exception {
        P2PMessageActivity chat = consultOnListing("E1");
        View screen = chat.getWindow().getDecorView();
        // The texts on screen are passed as the failure message, so a missing card field shows
        // what was there instead.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("湖南路花园", "137万", "二手房")));
        // The card's 查看房源 link opens the listing again from inside the chat.
        clickText(screen, "查看房源");
        Intent open = shadowOf(chat).getNextStartedActivity();
        SecondHouseDetailsActivity listing = Robolectric.buildActivity(SecondHouseDetailsActivity.class, open).setup().get();
        waitFor(() -> ((TextView) listing.findViewById(R.id.tv_second_house_num)).getText().toString().startsWith("房源编号"));
        // The card carries the listing id back, so the reopened details are for E1.
        assertEquals("E1", open.getStringExtra("ershoufangid"));
        assertTrue(texts(listing.getWindow().getDecorView()).contains("湖南路花园"));
    }

    @Test
    public void theMessageTabListsTheAgentChattedWithAndOpensTheChat() throws Exception {
        // A launcher intent starts the main screen as the app would start on a device.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The tabs are used only after the loading overlay is gone.
        waitFor(() -> main.findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
        // Consulting on E1 starts a conversation with agent1, which the message tab should then
        // list. The returned chat is not needed here.
        consultOnListing("E1");
        click(main.findViewById(R.id.rl_tabbar_3));
        // The message tab's fragment is found by its type among the main screen's fragments, and
        // its view is searched for the agent.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof XiaoXiFragment).findFirst().get().getView();
        assertTrue(texts(tab).toString(), texts(tab).contains("agent1"));
        clickText(tab, "agent1");
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // Tapping the agent opens the chat with that account in the "account" extra.
        assertEquals("agent1", chat.getStringExtra("account"));
    }

    @Test
    public void theChatsFileButtonSendsThePickedFileToTheAgent() throws Exception {
        // The file is put at the top of external storage, where the file browser lists it by name.
        File file = new File(Environment.getExternalStorageDirectory(), "房产证.pdf");
        // The directory may not exist yet in the test environment, so it is created first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        P2PMessageActivity chat = consultOnListing("E1");
        // The chat's 文件 button starts the file browser, and the next line takes that intent.
        clickText(chat.getWindow().getDecorView(), "文件");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, pick).setup().get();
        clickText(browser.getWindow().getDecorView(), "房产证.pdf");
        // Tapping the file name finishes the browser with the picked file as its result.
        assertTrue(browser.isFinishing());
        // Passes the browser's result back to the chat so that the chat sends the file.
        shadowOf(chat).receiveResult(pick, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        assertTrue(texts(chat.getWindow().getDecorView()).contains("房产证.pdf"));
        // Takes the last message sent, which is the file.
        IMMessage sent = MsgService.sentMessages.get(MsgService.sentMessages.size() - 1);
        assertEquals("agent1", sent.getSessionId());
        // The attachment string is printed if the check fails, and it must name the file.
        assertTrue(sent.getAttachStr(), sent.getAttachStr().contains("房产证.pdf"));
    }
}

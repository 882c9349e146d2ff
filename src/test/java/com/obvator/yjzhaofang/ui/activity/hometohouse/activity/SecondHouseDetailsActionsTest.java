/*
 * Exercises the action buttons of the listing detail screens: follow, call, share, claim and chat.
 * Each action is checked by what it leaves behind: the stub server's recorded state, the latest
 * toast, the next started activity, or a line the OpenSDK logs. The helpers open a screen and wait
 * for its detail answer, edit the seed data before a screen loads, and reach the private share
 * popup by reflection. The last three tests loop over HOMES, so one test body covers the
 * second-hand, rental and new-house screens alike. setUp resets the state shared across tests: a
 * new server and the static list of sent messages.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obvator.yjzhaofang.AppTestSupport;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;
import com.obvator.yjzhaofang.zhengjian.activity.WhiteZiJianActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The actions of the listing detail screens: follow (listing, estate), share, call, claim, chat. */
@RunWith(RobolectricTestRunner.class)
public class SecondHouseDetailsActionsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // sentMessages is static and outlives a test. Without this clear, the chat test's count of
        // one card would include messages sent by earlier tests.
        MsgService.sentMessages.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What LoginActivity saves for user U1 (13800001111), and the IM account NimUIKit.login keeps. */
    public static void logInU1() {
        // Both steps are needed. The chat test expects the auto-reply's receiver to be the IM
        // account "u1", which is set only by the second call.
        AppTestSupport.logIn("U1");
        Preferences.saveUserAccount("u1");
    }

    private SecondHouseDetailsActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailsActivity.class)
                .putExtra("ershoufangid", id);
        SecondHouseDetailsActivity activity = Robolectric.buildActivity(SecondHouseDetailsActivity.class, intent).setup().get();
        TextView number = activity.findViewById(R.id.tv_second_house_num);
        // The number label gets its prefix only once the detail answer is bound. Callers can then
        // tap buttons that depend on the loaded listing.
        waitFor(() -> number.getText().toString().startsWith("房源编号"));
        return activity;
    }

    /** Taps share and returns the share popup (the activity's shareView). */
    private static PopupWindow sharePopup(SecondHouseDetailsActivity activity) throws Exception {
        click(activity.findViewById(R.id.iv_two_house_share));
        // A PopupWindow shows in its own window, not in the activity's view tree, so it is read
        // from the private shareView field. Renaming that field breaks this helper and
        // shareToMoments.
        java.lang.reflect.Field f = SecondHouseDetailsActivity.class.getDeclaredField("shareView");
        f.setAccessible(true);
        return (PopupWindow) f.get(activity);
    }

    /** Opens {@code cls} on listing {@code id} as a list opens it and waits for the detail answer (the page shows). */
    static Activity openDetail(Class<? extends Activity> cls, String extra, String id, int shownId) throws Exception {
        // The helper waits for a given view to be shown rather than for a text. That way it serves
        // all three screens, whose texts differ, and also a listing the server answers without
        // data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(extra, id);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        View shown = activity.findViewById(shownId);
        waitFor(shown::isShown);
        return activity;
    }

    /** Leaves seed listing {@code id} of {@code kind} without photos. */
    static void removePhotos(StubServer server, String kind, String id) {
        // Edits the server's seed data in place, so it must run before the screen is opened.
        // Listings with other ids are untouched, and an id not present changes nothing.
        for (JsonElement e : server.data.get(kind).getAsJsonArray()) {
            if (e.getAsJsonObject().get("index").getAsString().equals(id)) {
                e.getAsJsonObject().getAsJsonObject("meiti").add("zhaopian", new JsonArray());
            }
        }
    }

    /** Moves every agent out of the listings' cities, so no listing has an agent's review. */
    static void moveAgentsAway(StubServer server) {
        for (JsonElement e : server.data.get("agents").getAsJsonArray()) {
            // This runs on the seed data before any screen is opened in the test, so every screen
            // opened afterwards sees the changed agents.
            e.getAsJsonObject().addProperty("citycode", "000000");
        }
    }

    /** Shares the listing to Moments from its share button and waits until the poster reaches the OpenSDK. */
    static void shareToMoments(Activity activity, int shareId) throws Exception {
        // The log is cleared first so that a hand-off logged by an earlier share, such as the
        // previous HOMES row, cannot satisfy the wait at the end.
        ShadowLog.clear();
        click(activity.findViewById(shareId));
        java.lang.reflect.Field f = activity.getClass().getDeclaredField("shareView");
        f.setAccessible(true);
        ((PopupWindow) f.get(activity)).getContentView().findViewById(R.id.tv_pyq).performClick();
        waitFor(SecondHouseDetailsActionsTest::sentToWeChat);
    }

    /** Whether a request reached the OpenSDK's sendReq, which refuses it: no WeChat app here. */
    private static boolean sentToWeChat() {
        // The exact message text is matched, so a change in the SDK's wording would make every
        // wait on this helper time out.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed"));
    }

    @Test
    public void followThenUnfollowIsKeptByTheServer() throws Exception {
        logInU1();
        SecondHouseDetailsActivity activity = open("E1");
        // The first tap follows and the second unfollows. The server keys follows as type:id,
        // "1:E1" for a second-hand listing and "4:X1" for the estate below.
        click(activity.findViewById(R.id.iv_two_house_gaunzhu));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.follows("U1").contains("1:E1"));

        click(activity.findViewById(R.id.iv_two_house_gaunzhu));
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.state.follows("U1").contains("1:E1"));
    }

    @Test
    public void anEstateIsFollowedFromItsPage() throws Exception {
        logInU1();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindXiaoQuDetails.class).putExtra("findxiaoquid", "X1");
        FindXiaoQuDetails estate = Robolectric.buildActivity(FindXiaoQuDetails.class, intent).setup().get();
        waitFor(() -> texts(estate.getWindow().getDecorView()).contains("湖南路花园"));
        click(estate.findViewById(R.id.iv_xiaoqu_gaunzhu));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.follows("U1").contains("4:X1"));
    }

    @Test
    public void aGuestIsSentToLoginToFollowOrCallAndCannotClaim() throws Exception {
        // No login happens before this, so the user is a guest. Follow and call each only start
        // LoginActivity, and nothing reaches the server's follow list.
        SecondHouseDetailsActivity activity = open("E1");
        click(activity.findViewById(R.id.iv_two_house_gaunzhu));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.bt_two_house_details_call_dianhua));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state.follows("U1").isEmpty());
        // a guest may ask to claim the listing, but the server refuses it
        click(activity.findViewById(R.id.tv_second_house_my_intention));
        // The claim first asks for confirmation in a dialog, and the request is sent only when its
        // confirm button is tapped.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_warning_sure_window).performClick();
        waitFor(() -> "认领失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state.saved("zijian").size()); // U1's agent-entered listing only
        // A refused claim starts nothing, unlike the logged-in claim test, which expects the
        // editor to open.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void callDialsTheListingsAgent() throws Exception {
        logInU1();
        SecondHouseDetailsActivity activity = open("E1");
        click(activity.findViewById(R.id.bt_two_house_details_call_dianhua));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number comes from the listing agent's seed data. ACTION_DIAL opens the dialer with
        // the number filled in and places no call itself.
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void shareToWeChatAsksTheServerForTheCard() throws Exception {
        logInU1();
        SecondHouseDetailsActivity activity = open("E1");
        PopupWindow popup = sharePopup(activity);
        popup.getContentView().findViewById(R.id.tv_wx).performClick();
        waitFor(() -> !server.state.saved("share").isEmpty());
        // The whole request body is compared as a string, so field order matters. "fangshi" is "2"
        // for a chat share and "3" for Moments below.
        assertEquals("{\"userid\":\"U1\",\"index\":\"E1\",\"fangshi\":\"2\"}", server.state.saved("share").get(0).toString());
        assertFalse(popup.isShowing());
        // with the cover loaded the card goes to the OpenSDK
        waitFor(SecondHouseDetailsActionsTest::sentToWeChat);
    }

    @Test
    public void shareToMomentsSendsThePosterOfTheFirstPhoto() throws Exception {
        logInU1();
        SecondHouseDetailsActivity activity = open("E1");
        sharePopup(activity).getContentView().findViewById(R.id.tv_pyq).performClick();
        waitFor(() -> !server.state.saved("share").isEmpty());
        // The share request is recorded before the poster is drawn, so its method can be checked
        // while the drawing still waits on photo 0.
        assertEquals("3", server.state.saved("share").get(0).get("fangshi").getAsString());
        // the poster is drawn once photo 0 has come from the server, then it goes to the OpenSDK
        waitFor(SecondHouseDetailsActionsTest::sentToWeChat);
    }

    @Test
    public void claimOpensTheSelfRecommendationEditor() throws Exception {
        logInU1();
        SecondHouseDetailsActivity activity = open("E1");
        click(activity.findViewById(R.id.tv_second_house_my_intention));
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_warning_sure_window).performClick();
        waitFor(() -> "认领成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhiteZiJianActivity.class.getName(), next.getComponent().getClassName());
        // savedBy returns U1's "zijian" records in the order they were saved. The claim's record
        // is therefore at position 1, and its index must be what the editor receives, along with
        // addoredit 1.
        String index = server.state.savedBy("zijian", "U1").get(1).get("index").getAsString(); // after the agent-entered one
        assertEquals(index, next.getStringExtra("index"));
        assertEquals(1, next.getIntExtra("addoredit", 0));
    }

    @Test
    public void chatOpensTheAgentWithTheHouseCardAndAsksForTheAutoReplyOnce() throws Exception {
        logInU1();
        SecondHouseDetailsActivity activity = open("E1");
        click(activity.findViewById(R.id.bt_two_house_details_zaixian_wen));
        // Robolectric records the next activity but does not start it. The test builds the chat
        // screen itself from that intent so that the card is sent.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("agent1", chat.getStringExtra("account"));
        Robolectric.buildActivity(P2PMessageActivity.class, chat).setup();
        // The first sent message is the house card, carrying the listing's id and price as shown
        // on the detail screen.
        MyOrderAttachment card = (MyOrderAttachment) MsgService.sentMessages.get(0).getAttachment();
        assertEquals("E1", card.getRoomCharId());
        assertEquals("137万", card.getRoomPrice());
        // Idling the main looper two seconds lets delayed posted work run. Only after that does
        // the auto-reply request reach the server, naming the agent as sender and "u1" as
        // receiver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> server.state.saved("huifu").size() == 1);
        assertEquals("agent1", server.state.saved("huifu").get(0).get("fasong").getAsString());
        assertEquals("u1", server.state.saved("huifu").get(0).get("jieshou").getAsString());

        // a second chat with the same agent within two minutes opens it without a new card
        waitFor(() -> !activity.getSharedPreferences("share_date", 0).getString("yxList", "").isEmpty());
        click(activity.findViewById(R.id.bt_two_house_details_zaixian_wen));
        Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, MsgService.sentMessages.size());
        assertEquals(1, server.state.saved("huifu").size());
    }

    /** Second-hand, rental and new house: screen, extra, listing, seed, call, chat, agent avatar, listing buttons, share. */
    private static final Object[][] HOMES = {
            {SecondHouseDetailsActivity.class, "ershoufangid", "E1", "ershoufang", R.id.bt_two_house_details_call_dianhua,
                    R.id.bt_two_house_details_zaixian_wen, R.id.civ_two_house_details_bottom_icon,
                    new int[]{R.id.bt_two_house_details_more_house, R.id.bt_two_house_details_tong_xiaoqu_house_number}, R.id.iv_two_house_share},
            {RentHouseDetailsActivity.class, "zufangid", "Z1", "zufang", R.id.bt_rent_house_details_call_dianhua,
                    R.id.bt_rent_house_details_zaixian_wen, R.id.civ_rent_house_details_bottom_icon,
                    new int[]{R.id.bt_rent_house_details_more_house, R.id.bt_rent_house_details_tong_xiaoqu_house_number}, R.id.iv_rent_house_share},
            {NewHouseDetailsActivity.class, "xinfangid", "N1", "xinfang", R.id.bt_new_house_details_call_dianhua,
                    R.id.bt_new_house_details_zaixian_wen, R.id.civ_new_house_details_bottom_icon, new int[0], R.id.iv_new_house_share},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void aListingWithoutPhotosIsSharedToMomentsWithTheDefaultPicture() throws Exception {
        logInU1();
        // Row columns in order: 0 screen class, 1 extra key, 2 id, 3 seed kind, 4 call, 5 chat, 6
        // avatar, 7 further listing buttons (empty for a new house), 8 share. A new row must keep
        // this order.
        for (Object[] h : HOMES) {
            // With the photos removed, the poster has no first photo. The test still requires the
            // hand-off to reach the SDK for each screen.
            removePhotos(server, (String) h[3], (String) h[2]);
            Activity activity = openDetail((Class<? extends Activity>) h[0], (String) h[1], (String) h[2], (int) h[4]);
            shareToMoments(activity, (int) h[8]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAgentAvatarOfAListingWithoutReviewsOpensNothing() throws Exception {
        moveAgentsAway(server);
        for (Object[] h : HOMES) {
            Activity activity = openDetail((Class<? extends Activity>) h[0], (String) h[1], (String) h[2], (int) h[4]);
            // With no agent in the listing's city there are no reviews, so tapping the avatar must
            // start no activity on any of the three screens.
            click(activity.findViewById((int) h[6]));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /** The server answers a listing taken off sale with no data: the page stays empty and its buttons open nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void theButtonsOfADelistedListingOpenNothing() throws Exception {
        logInU1();
        for (Object[] h : HOMES) {
            // "GONE1" has no seed listing, so the server answers without data. The wait is on the
            // call button being shown, since no text ever loads.
            Activity activity = openDetail((Class<? extends Activity>) h[0], (String) h[1], "GONE1", (int) h[4]);
            click(activity.findViewById((int) h[4]));
            click(activity.findViewById((int) h[5]));
            click(activity.findViewById((int) h[6]));
            for (int button : (int[]) h[7]) {
                click(activity.findViewById(button));
            }
            // A single check after all taps is enough: any tap that started an activity would
            // leave a next started activity here.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}

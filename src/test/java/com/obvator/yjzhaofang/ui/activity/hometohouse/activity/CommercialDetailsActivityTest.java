/*
 * Covers the six commercial detail screens. Each one loads its listing from the extra its callers
 * pass and records a visit. A row opened from each list yields a chat card whose words match the
 * row's tags. A listing without photos can still be shared, an agent avatar without reviews opens
 * nothing, and a delisted listing leaves every button inert. Helpers from
 * SecondHouseDetailsActionsTest open a detail screen, strip photos, move agents and share. SCREENS
 * is indexed by position in three tests, so its column order is part of how they read it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The six commercial detail screens (office, shop, factory × sale, rent), each with the extra its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class CommercialDetailsActivityTest {
    /**
     * Started per test, so the saved liulan list holds only the visits from the current test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachScreenShowsItsListingAndRecordsTheVisit() throws Exception {
        logIn("U1");
        // Columns are detail class, extra key, listing id, the title to wait for, and the price
        // text the screen must show.
        Object[][] screens = {
                {MaiXieZiLouDetailsActivity.class, "maixiezilou", "XZLS1", "湖南路中心", "18000元/㎡"},
                {ZuXieZiLouDetailsActivity.class, "zuxiezilou", "XZLZ6", "新街口广场", "31200元/月"},
                {MaiShangPuDetailsActivity.class, "maishangpuid", "SPS11", "奥体大厦商铺", "23000元/㎡"},
                {ZuShangPuDetailsActivity.class, "zushangpuid", "SPZ13", "山西路中心商铺", "10800元/月"},
                {MaiChangFangDetailsActivity.class, "maichangfang", "CFS17", "凤凰街中心厂房", "5000元/㎡"},
                {ZuChangFangDetailsActivity.class, "zuchangfang", "CFZ22", "孝陵卫广场厂房", "45000元/月"},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) screen[0];
            // Each screen reads a different extra key, which is why the key travels with its class
            // in the table.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra((String) screen[1], (String) screen[2]);
            try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup()) {
                View root = controller.get().getWindow().getDecorView();
                waitFor(() -> texts(root).contains(screen[3]));
                // The class name and every shown text form the message, so a wrong price points at
                // the screen that showed it.
                assertTrue(cls.getSimpleName() + texts(root), texts(root).contains(screen[4]));
                // The visit is posted asynchronously, so the wait looks for a liulan entry whose
                // index is this listing's id.
                waitFor(() -> server.state.saved("liulan").stream().anyMatch(v -> v.get("index").getAsString().equals(screen[2])));
                // Pausing and stopping before the try block closes the controller takes each
                // screen through the normal lifecycle order before the next one is built.
                controller.pause().stop();
            }
        }
        // Six visits under U1: one per screen, with none recorded twice.
        assertEquals(6, server.state.savedBy("liulan", "U1").size());
        // Every visit, sale or rent, office, shop or factory, carries the same type value.
        assertTrue(server.state.saved("liulan").stream().allMatch(v -> v.get("type").getAsString().equals("4")));
    }

    /** From each of the six lists, a row's detail sends the agent a chat card whose words are the tags the row shows. */
    @Test
    @SuppressWarnings("unchecked")
    public void theChatCardCarriesTheTagsOfTheListRowItWasOpenedFrom() throws Exception {
        SecondHouseDetailsActionsTest.logInU1();
        // Columns are list class, RecyclerView id, and the chat button id on the detail screen.
        // The factory rows use the office-building ids.
        Object[][] lists = {
                {ZuShangPuActivity.class, R.id.ry_shangye_zu_shangpu, R.id.bt_zu_shangpu_details_zaixian_wen},
                {MaiShangPuActivity.class, R.id.ry_shangye_mai_shangpu, R.id.bt_mai_shangpu_details_zaixian_wen},
                {ShangYeZuXieZiLouActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.bt_zu_xiezilou_details_zaixian_wen},
                {ShangYeMaiXieZiLouActivity.class, R.id.ry_mai_xiezi_lou_shangpu, R.id.bt_mai_xiezilou_details_zaixian_wen},
                {ShangYeZuChangFangActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.bt_zu_xiezilou_details_zaixian_wen},
                {ShangYeMaiChangFangActivity.class, R.id.ry_mai_xiezi_lou_shangpu, R.id.bt_mai_xiezilou_details_zaixian_wen},
        };
        for (Object[] l : lists) {
            MsgService.sentMessages.clear();
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) l[0]).setup().get();
            RecyclerView rows = list.findViewById((int) l[1]);
            waitFor(() -> rows.getChildCount() > 0);
            // The row's texts are captured before leaving the list, since the card's words are
            // compared against them.
            List<String> row = texts(rows.getChildAt(0));
            clickText(rows.getChildAt(0), "房源详情");
            Intent open = shadowOf(list).getNextStartedActivity();
            Activity detail = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(open.getComponent().getClassName()), open).setup().get();
            // The text before the first '|' of the row's first line must appear on the detail
            // screen; for a row "A|B" the wait looks for "A".
            waitFor(() -> texts(detail.getWindow().getDecorView()).contains(row.get(0).split("\\|")[0]));
            click(detail.findViewById((int) l[2]));
            // The chat screen is built from the detail's intent before the card is read from
            // sentMessages.
            Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
            // as the agent's side reads the card
            String card = MsgService.sentMessages.get(0).getAttachStr();
            // The card is decoded through MsgService.attachmentParser from its attach string, just
            // as a receiving client would decode it.
            List<String> words = Arrays.asList(((MyOrderAttachment) MsgService.attachmentParser.parse(card)).getRoomWord());
            // Exactly two words, and both must be among the row's texts. The message carries the
            // class, the row and the raw card for diagnosis.
            assertTrue(l[0] + " " + row + " " + card, words.size() == 2 && row.containsAll(words));
        }
    }

    /** The six screens: screen, extra, listing, call, chat, agent avatar, nearby, more listings, share. */
    private static final Object[][] SCREENS = {
            {MaiXieZiLouDetailsActivity.class, "maixiezilou", "XZLS1", R.id.bt_mai_xiezilou_details_call_dianhua, R.id.bt_mai_xiezilou_details_zaixian_wen,
                    R.id.civ_mai_xiezilou_details_bottom_icon, R.id.bt_mai_xiezilou_details_fujing_number, R.id.bt_mai_xiezilou_details_more_house, R.id.iv_mai_xiezilou_share},
            {ZuXieZiLouDetailsActivity.class, "zuxiezilou", "XZLZ6", R.id.bt_zu_xiezilou_details_call_dianhua, R.id.bt_zu_xiezilou_details_zaixian_wen,
                    R.id.civ_zu_xiezilou_details_bottom_icon, R.id.bt_zu_xiezilou_details_fujing_number, R.id.bt_zu_xiezilou_details_more_house, R.id.iv_zu_xiezilou_share},
            {MaiShangPuDetailsActivity.class, "maishangpuid", "SPS11", R.id.bt_mai_shangpu_details_call_dianhua, R.id.bt_mai_shangpu_details_zaixian_wen,
                    R.id.civ_mai_shangpu_details_bottom_icon, R.id.bt_mai_shangpu_details_fujing_number, R.id.bt_mai_shangpu_details_more_house, R.id.iv_mai_shangpu_share},
            {ZuShangPuDetailsActivity.class, "zushangpuid", "SPZ13", R.id.bt_zu_shangpu_details_call_dianhua, R.id.bt_zu_shangpu_details_zaixian_wen,
                    R.id.civ_zu_shangpu_details_bottom_icon, R.id.bt_zu_shangpu_details_fujing_number, R.id.bt_zu_shangpu_details_more_house, R.id.iv_zu_shangpu_share},
            {MaiChangFangDetailsActivity.class, "maichangfang", "CFS17", R.id.bt_mai_xiezilou_details_call_dianhua, R.id.bt_mai_xiezilou_details_zaixian_wen,
                    R.id.civ_mai_xiezilou_details_bottom_icon, R.id.bt_mai_xiezilou_details_fujing_number, R.id.bt_mai_xiezilou_details_more_house, R.id.iv_mai_xiezilou_share},
            {ZuChangFangDetailsActivity.class, "zuchangfang", "CFZ22", R.id.bt_zu_xiezilou_details_call_dianhua, R.id.bt_zu_xiezilou_details_zaixian_wen,
                    R.id.civ_zu_xiezilou_details_bottom_icon, R.id.bt_zu_xiezilou_details_fujing_number, R.id.bt_zu_xiezilou_details_more_house, R.id.iv_zu_xiezilou_share},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void aListingWithoutPhotosIsSharedToMomentsWithTheDefaultPicture() throws Exception {
        SecondHouseDetailsActionsTest.logInU1();
        for (Object[] s : SCREENS) {
            // Strips the photos of this listing from the shangye data before its screen is opened.
            SecondHouseDetailsActionsTest.removePhotos(server, "shangye", (String) s[2]);
            Activity detail = SecondHouseDetailsActionsTest.openDetail((Class<? extends Activity>) s[0], (String) s[1], (String) s[2], (int) s[3]);
            // s[8] is the share button in the SCREENS column order.
            SecondHouseDetailsActionsTest.shareToMoments(detail, (int) s[8]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAgentAvatarOfAListingWithoutReviewsOpensNothing() throws Exception {
        // Applied once before the loop, so every screen opens with agents that have no reviews.
        SecondHouseDetailsActionsTest.moveAgentsAway(server);
        for (Object[] s : SCREENS) {
            Activity detail = SecondHouseDetailsActionsTest.openDetail((Class<? extends Activity>) s[0], (String) s[1], (String) s[2], (int) s[3]);
            click(detail.findViewById((int) s[5]));
            // The class name is the message, so a failure names the screen whose avatar started
            // something.
            assertNull(s[0] + "", shadowOf(detail).getNextStartedActivity());
        }
    }

    /** The server answers a listing taken off sale with no data: the page stays empty and its buttons open nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void theButtonsOfADelistedListingOpenNothing() throws Exception {
        logIn("U1");
        for (Object[] s : SCREENS) {
            // GONE1 is asked for on every screen; the server answers it with no data.
            Activity detail = SecondHouseDetailsActionsTest.openDetail((Class<? extends Activity>) s[0], (String) s[1], "GONE1", (int) s[3]);
            // Indices 3 to 7 are call, chat, avatar, nearby and more listings; share at index 8 is
            // left out.
            for (int i = 3; i <= 7; i++) {
                click(detail.findViewById((int) s[i]));
            }
            // One check after all five clicks is enough, because any started activity stays queued
            // until it is read.
            assertNull(s[0] + "", shadowOf(detail).getNextStartedActivity());
        }
    }
}

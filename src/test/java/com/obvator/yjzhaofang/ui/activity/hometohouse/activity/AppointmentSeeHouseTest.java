/*
 * Books a viewing from each kind of listing detail screen and follows it through to the chat with
 * the agent. openBooking builds a detail screen, taps its booking button and builds whichever
 * booking activity that intent names. pickDateAndAgentAndSubmit fills in the date through a
 * result-returning date activity and the agent through an AlertDialog, then submits.
 * chatAfterBooking builds the chat screen the booking opens and checks the card and text that the
 * MsgService static list records. Because that list is static and outlives each test, setUp and
 * every pass of the loop clear it before messages are counted.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.utils.ChooseDateActivityDialog;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Booking a viewing from a listing's detail screen, then the card and the text to the agent. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentSeeHouseTest {
    /**
     * Started per test, so the saved yuyue list starts empty and its indices match the order of
     * bookings within one test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // sentMessages is static and keeps what earlier tests sent, so it is emptied before any
        // booking.
        MsgService.sentMessages.clear();
        SecondHouseDetailsActionsTest.logInU1();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a detail screen, waits for its listing, taps its booking button and builds the booking screen. */
    private Activity openBooking(Class<? extends Activity> detail, String extra, String id, String title, int button) throws Exception {
        // The intent names the detail class explicitly and carries the listing id under the extra
        // key that screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), detail).putExtra(extra, id);
        Activity screen = Robolectric.buildActivity(detail, intent).setup().get();
        // Tapping before the title shows would act on a screen whose listing has not loaded, so
        // the wait comes first.
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains(title));
        click(screen.findViewById(button));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The booking class is taken from the started intent, so each detail screen's own booking
        // activity is built without naming it here.
        Activity booking = Robolectric.buildActivity(bookingClass(next), next).setup().get();
        TextView phone = booking.findViewById(R.id.tv_appointment_see_house_phone_number);
        // The phone label fills once the booking screen has loaded the user's data, which marks it
        // ready for input.
        waitFor(() -> "13800001111".equals(phone.getText().toString()));
        return booking;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> bookingClass(Intent intent) throws ClassNotFoundException {
        // Class.forName throws ClassNotFoundException if the component names a class that is not
        // on the test classpath.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Picks a date in ChooseDateActivityDialog (as 2040/2041 hand it back) and the first agent, then submits. */
    private void pickDateAndAgentAndSubmit(Activity booking) {
        click(booking.findViewById(R.id.tv_appointment_see_house_date));
        // The ForResult variant keeps the request, so receiveResult can route the dialog's answer
        // back through onActivityResult with the matching request code.
        Intent pick = shadowOf(booking).getNextStartedActivityForResult().intent;
        ChooseDateActivityDialog dialog = Robolectric.buildActivity(ChooseDateActivityDialog.class, pick).setup().get();
        dialog.findViewById(R.id.tv_choose_date_sure).performClick();
        // Hands the booking screen the result code and data that the date dialog set when its
        // confirm button was pressed.
        shadowOf(booking).receiveResult(pick, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        click(booking.findViewById(R.id.tv_appointment_see_house_takelook));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the choice's posted work, so the agent label is set before
        // submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        click(booking.findViewById(R.id.bt_submit_appointment_see_house));
    }

    /** After the server's answer: the chat opens with the house card, and 2 s later the text goes and both screens close. */
    private MyOrderAttachment chatAfterBooking(Activity booking) throws Exception {
        Intent[] chat = new Intent[1];
        // getNextStartedActivity pops one intent per poll, so intents for other classes are passed
        // over until the P2PMessageActivity one arrives.
        waitFor(() -> (chat[0] = shadowOf(booking).getNextStartedActivity()) != null
                && chat[0].getComponent().getClassName().equals(P2PMessageActivity.class.getName()));
        P2PMessageActivity p2p = Robolectric.buildActivity(P2PMessageActivity.class, chat[0]).setup().get();
        // The text is sent on a 2 s delay, so without idling that long sentMessages would hold
        // only the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Message 0 is the house card and message 1 is the booking text.
        assertEquals(2, MsgService.sentMessages.size());
        assertTrue(MsgService.sentMessages.get(1).getContent().startsWith("预约看房\n期望日期"));
        assertTrue(MsgService.sentMessages.get(1).getContent().endsWith("联系人：演示用户\n联系方式：13800001111"));
        assertTrue(p2p.isFinishing());
        assertTrue(booking.isFinishing());
        // Returns the card, so callers can check its listing id and type against the screen they
        // started from.
        return (MyOrderAttachment) MsgService.sentMessages.get(0).getAttachment();
    }

    @Test
    public void bookingASecondHandViewingIsSavedAndTheAgentGetsTheCard() throws Exception {
        Activity booking = openBooking(SecondHouseDetailsActivity.class, "ershoufangid", "E1", "湖南路花园",
                R.id.tv_second_house_appointment_see_house);
        pickDateAndAgentAndSubmit(booking);
        // The chosen agent shows as store name, a dot, then the agent's name.
        assertEquals("湖南路店.王建国", ((TextView) booking.findViewById(R.id.tv_appointment_see_house_takelook)).getText().toString());
        waitFor(() -> server.state.saved("yuyue").size() == 1);
        JsonObject saved = server.state.saved("yuyue").get(0);
        assertEquals("U1", saved.get("userid").getAsString());
        assertEquals("E1", saved.get("index").getAsString());
        assertEquals("演示用户", saved.get("nicheng").getAsString());
        // The saved viewing time must equal the date label exactly as shown, with no reformatting.
        assertEquals(((TextView) booking.findViewById(R.id.tv_appointment_see_house_date)).getText().toString(),
                saved.get("kanfangshijian").getAsString());
        waitFor(() -> "预约提交成功，并已通知带看经纪人，请耐心等待回复。".equals(ShadowToast.getTextOfLatestToast()));
        MyOrderAttachment card = chatAfterBooking(booking);
        assertEquals("E1", card.getRoomCharId());
        assertEquals("二手房", card.getRoomType());
    }

    @Test
    public void submitWithoutADateIsRefusedOnTheScreen() throws Exception {
        Activity booking = openBooking(SecondHouseDetailsActivity.class, "ershoufangid", "E1", "湖南路花园",
                R.id.tv_second_house_appointment_see_house);
        // Submitting with neither date nor agent is refused by a toast before any request goes
        // out.
        click(booking.findViewById(R.id.bt_submit_appointment_see_house));
        assertEquals("请选择预约日期或带看经纪人", ShadowToast.getTextOfLatestToast());
        // A second of idle time gives any stray request the chance to reach the server, so the
        // empty list really means nothing was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.state.saved("yuyue").isEmpty());
    }

    @Test
    public void anOfficeBookingWithoutAnAgentIsRefusedOnTheScreen() throws Exception {
        Activity booking = openBooking(MaiXieZiLouDetailsActivity.class, "maixiezilou", "XZLS1", "湖南路中心",
                R.id.tv_mai_xiezilou_appointment_see_house);
        // Only the date is picked here; without an agent the office screen shows a message that
        // asks for the agent alone.
        click(booking.findViewById(R.id.tv_appointment_see_house_date));
        Intent pick = shadowOf(booking).getNextStartedActivityForResult().intent;
        ChooseDateActivityDialog dialog = Robolectric.buildActivity(ChooseDateActivityDialog.class, pick).setup().get();
        dialog.findViewById(R.id.tv_choose_date_sure).performClick();
        shadowOf(booking).receiveResult(pick, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        click(booking.findViewById(R.id.bt_submit_appointment_see_house));
        assertEquals("请选择带看经纪人", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.state.saved("yuyue").isEmpty());
    }

    @Test
    public void aRentalBookingEndsWhenTheChatScreenIsNotUpYet() throws Exception {
        Activity booking = openBooking(RentHouseDetailsActivity.class, "zufangid", "Z1", "凤凰和美",
                R.id.tv_rent_house_appointment_see_house);
        // With the chat instance cleared, the booking must still finish on its own after the 2 s
        // delay.
        P2PMessageActivity.instance = null;
        pickDateAndAgentAndSubmit(booking);
        waitFor(() -> "预约提交成功，并已通知带看经纪人，请耐心等待回复。".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(booking.isFinishing());
    }

    @Test
    public void theOtherFiveBookingScreensSaveTheirListingsAndSendTheirCards() throws Exception {
        // Columns are detail class, extra key, listing id, the title to wait for, and the booking
        // button id.
        Object[][] screens = {
                {RentHouseDetailsActivity.class, "zufangid", "Z1", "凤凰和美", R.id.tv_rent_house_appointment_see_house},
                {MaiXieZiLouDetailsActivity.class, "maixiezilou", "XZLS1", "湖南路中心", R.id.tv_mai_xiezilou_appointment_see_house},
                {ZuShangPuDetailsActivity.class, "zushangpuid", "SPZ13", "山西路中心商铺", R.id.tv_zu_shangpu_appointment_see_house},
                {MaiShangPuDetailsActivity.class, "maishangpuid", "SPS12", "九龙湖产业园商铺", R.id.tv_mai_shangpu_appointment_see_house},
                {ZuXieZiLouDetailsActivity.class, "zuxiezilou", "XZLZ5", "湖南路中心", R.id.tv_zu_xiezilou_appointment_see_house}};
        for (int i = 0; i < screens.length; i++) {
            // Cleared on each pass, because chatAfterBooking expects exactly the two messages of
            // the current booking.
            MsgService.sentMessages.clear();
            @SuppressWarnings("unchecked")
            Activity booking = openBooking((Class<? extends Activity>) screens[i][0], (String) screens[i][1], (String) screens[i][2],
                    (String) screens[i][3], (int) screens[i][4]);
            pickDateAndAgentAndSubmit(booking);
            assertEquals(screens[i][2], chatAfterBooking(booking).getRoomCharId());
            // The yuyue list grows across passes, so pass i's booking is the entry at index i.
            assertEquals(screens[i][2], server.state.saved("yuyue").get(i).get("index").getAsString());
        }
    }
}

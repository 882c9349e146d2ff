/*
 * Robolectric tests for the sale form (WeiTuoMaiFangActivity) and the rental form
 * (WeiTuoChuZuActivity), with U1 logged in on a stub server. Both forms first fill in the user's
 * phone from the server. pickEstate then drives WeiTuoChooseXiaoQuActivity and passes its result
 * back to the form by hand. After the form is published, each test reads the saved record from the
 * server. A third test blocks the contact request on a latch, destroys the sale form, then
 * releases the request and lets the late answer arrive.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Entrust a sale or a rental, the estate picked through the picker. */
@RunWith(RobolectricTestRunner.class)
public class WeiTuoActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        logIn("U1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the estate picker from {@code activity}, searches "湖南路" and hands the pick back. */
    public static void pickEstate(Activity activity, int choose) throws Exception {
        // Clicking the form's estate field starts the picker for a result. Robolectric only
        // records that start, so the next line takes the intent and the picker is built from it by
        // hand.
        click(activity.findViewById(choose));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        WeiTuoChooseXiaoQuActivity picker = Robolectric.buildActivity(WeiTuoChooseXiaoQuActivity.class, started.intent).setup().get();
        ((EditText) picker.findViewById(R.id.et_wei_tuo_xiaoqu)).setText("湖南路");
        RecyclerView list = picker.findViewById(R.id.ry_weituo_xiaoqu);
        // Waits until the search for 湖南路 has laid out at least one result, then takes the first
        // one.
        waitFor(() -> nextFrame() && list.getChildCount() > 0);
        // Tapping the first result's building block should finish the picker with the chosen
        // estate as its result.
        click(list.getChildAt(0).findViewById(R.id.ly_building_info));
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the form, as the system would when
        // returning from it. Without this the form never sees the pick.
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aSaleIsEntrustedWithThePickedEstateAndTheUsersContact() throws Exception {
        WeiTuoMaiFangActivity activity = Robolectric.buildActivity(WeiTuoMaiFangActivity.class, new Intent()).setup().get();
        TextView phone = activity.findViewById(R.id.tv_mai_weituo_phone_number);
        // The phone number is filled in from the server after setup, through weituo/info as the
        // third test shows, so the test waits for it.
        waitFor(() -> phone.getText().length() > 0);
        assertEquals("13800001111", phone.getText().toString());
        pickEstate(activity, R.id.tv_mai_weituo_choose_xiaoqu);
        assertEquals("湖南路花园", ((TextView) activity.findViewById(R.id.tv_mai_weituo_choose_xiaoqu)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_mai_weituo_louhao)).setText("3");
        ((EditText) activity.findViewById(R.id.et_mai_weituo_xiwang_price)).setText("260");
        // Publishing needs the estate picked and the building and price fields filled.
        click(activity.findViewById(R.id.bt_mai_weituo_fabu));
        // The form finishes only once the server has accepted the entrustment.
        waitFor(activity::isFinishing);
        assertEquals("卖房委托发布成功", ShadowToast.getTextOfLatestToast());
        // Index 0 is this new record, because no "weituo" records for U1 existed before the test.
        JsonObject saved = server.state.savedBy("weituo", "U1").get(0);
        // The picked estate is saved by its id X1, not by its name.
        assertEquals("X1", saved.get("xiaoquid").getAsString());
        // The form adds the unit to what was typed: "260" is saved as "260万".
        assertEquals("260万", saved.get("jiage").getAsString());
        assertEquals("卖房", saved.get("zushou").getAsString());
        assertEquals("3", saved.get("louhao").getAsString());
    }

    @Test
    public void aRentalIsEntrustedAndTheFormAsksForEstateAndRentFirst() throws Exception {
        WeiTuoChuZuActivity activity = Robolectric.buildActivity(WeiTuoChuZuActivity.class, new Intent()).setup().get();
        TextView phone = activity.findViewById(R.id.tv_zu_weituo_phone_number);
        waitFor(() -> phone.getText().length() > 0);
        // Publishing with no estate picked is refused on the client, so the toast can be read at
        // once without waiting.
        click(activity.findViewById(R.id.bt_zu_weituo_fabu));
        assertEquals("小区名称或地址不能为空", ShadowToast.getTextOfLatestToast());
        pickEstate(activity, R.id.tv_zu_weituo_xiaoqu);
        click(activity.findViewById(R.id.bt_zu_weituo_fabu));
        // With an estate picked, the next check that fails is the missing rent.
        assertEquals("租金不能不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_zu_weituo_zujing)).setText("3500");
        click(activity.findViewById(R.id.bt_zu_weituo_fabu));
        waitFor(activity::isFinishing);
        // The rent typed as 3500 is saved with its unit as "3500元/月".
        assertEquals("3500元/月", server.state.savedBy("weituo", "U1").get(0).get("jiage").getAsString());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("湖南路花园"));
    }

    @Test
    public void theSaleFormLeftBeforeTheContactAnswersDoesNotCrash() throws Exception {
        // Holds the contact reply until the activity has been destroyed, so the answer is sure to
        // come in after the screen is gone.
        CountDownLatch left = new CountDownLatch(1);
        // Replaces the weituo/info handler. It blocks in await, then returns the same contact data
        // the other tests see.
        server.get("weituo/info", req -> {
            left.await();
            JsonObject d = new JsonObject();
            d.addProperty("chenghu", "演示用户");
            d.addProperty("shoujihao", "13800001111");
            return d;
        });
        ActivityController<WeiTuoMaiFangActivity> controller =
                Robolectric.buildActivity(WeiTuoMaiFangActivity.class, new Intent()).setup();
        // Takes the form through its whole teardown while the contact request is still waiting.
        controller.pause().stop().destroy();
        left.countDown();
        // Delivers the held reply. The test passes if handling it on the destroyed form throws
        // nothing.
        answerCallsInFlight();
    }
}

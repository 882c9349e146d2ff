/*
 * Walks the custom buy and rent requests from DingZhiHouseOneActivity through each step to the
 * stub server, and checks what each step saves and the result code it returns. Each next screen is
 * built from the intent the previous one started, so earlier choices travel forward in that
 * intent. Two tests hold a server answer back on a latch to check that a step copes with the user
 * acting, or leaving, before the answer lands. answerCallsInFlight then delivers the held calls.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Custom requests to buy and to rent, from DingZhiHouseOne to the server. */
@RunWith(RobolectricTestRunner.class)
public class DingZhiMaiHouseTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Logs in U1, whose contact phone the server holds and under whose id the requests are
        // saved.
        logIn("U1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A tap, then the main looper idles: ButterKnife's listeners take one tap per frame. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The started intent is asserted to target the expected class and then built as is, so any
        // extras the previous step put in it reach the next step.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void buyRequestGoesThroughFourStepsToTheServer() throws Exception {
        DingZhiHouseOneActivity one = Robolectric.buildActivity(DingZhiHouseOneActivity.class, new Intent()).setup().get();
        click(one.findViewById(R.id.bt_dingzhi_maifang_ertao));
        click(one.findViewById(R.id.bt_dingzhi_maifang_next));
        DingZhiMaiHouseTwoActivity two = next(one, DingZhiMaiHouseTwoActivity.class);
        click(two.findViewById(R.id.bt_dingzhi_maifang_huxing_sanju));
        click(two.findViewById(R.id.bt_dingzhi_maifang_type_xinshou));
        // The district list comes from the server's dingzhi/quyu answer. The pause and wait give
        // that call time to land before the popup opens, so the list holds the five entries
        // asserted below.
        Thread.sleep(300);
        waitFor(() -> true);
        click(two.findViewById(R.id.tv_dingzhi_maifang_choose_quyu));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.ry_dingzhi_choose_quyu);
        list.measure(0, 0);
        // The list is laid out so that view holders exist for the rows the test taps.
        list.layout(0, 0, 1000, 2000);
        assertEquals(List.of("不限", "鼓楼区", "玄武区", "建邺区", "江宁区"), texts(list));
        // Position 0 is 不限, so position 1 picks 鼓楼区.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_dingzhi_choose_city));
        click(popup.getContentView().findViewById(R.id.bt_dingzhi_choose_quyu_sure));
        assertEquals("鼓楼区", ((TextView) two.findViewById(R.id.tv_dingzhi_maifang_choose_quyu)).getText().toString());
        click(two.findViewById(R.id.bt_dingzhi_maifang_two_next));
        DingZhiMaiHouseThreeActivity three = next(two, DingZhiMaiHouseThreeActivity.class);
        click(three.findViewById(R.id.bt_dingzhi_mai_three_next));
        DingZhiMaiHouseFourActivity four = next(three, DingZhiMaiHouseFourActivity.class);
        TextView phone = four.findViewById(R.id.tv_dingzhi_four_phone_number);
        // The phone is filled from the server's answer for U1. Tapping submit before it arrives
        // would send the request without it.
        waitFor(() -> phone.getText().toString().equals("13800001111"));
        click(four.findViewById(R.id.tv_dingzhi_four_next));
        waitFor(four::isFinishing);
        List<JsonObject> saved = server.state.savedBy("dingzhi", "U1");
        assertEquals(1, saved.size());
        assertEquals("二套房·新房", saved.get(0).get("leixing").getAsString());
        assertEquals("鼓楼区", saved.get(0).get("quyu").getAsString());
        // Only 三居 was tapped, yet 1居 is saved as well, so 1居 is selected from the start and the
        // tap adds to it. The two are joined with a comma.
        assertEquals("1居,3居", saved.get(0).get("huxing").getAsString());
        // The finished buy step hands back result code 2026, while the rent step below hands back
        // 2030.
        assertEquals(2026, shadowOf(four).getResultCode());
    }

    @Test
    public void rentRequestGoesThroughToTheServer() throws Exception {
        DingZhiHouseOneActivity one = Robolectric.buildActivity(DingZhiHouseOneActivity.class, new Intent()).setup().get();
        // Tapping the rent row instead of a buy button sends the next tap to
        // DingZhiZuHouseTwoActivity.
        click(one.findViewById(R.id.rl_dingzhi_mai_zufang_fang));
        click(one.findViewById(R.id.bt_dingzhi_maifang_next));
        DingZhiZuHouseTwoActivity two = next(one, DingZhiZuHouseTwoActivity.class);
        click(two.findViewById(R.id.tv_dingzhi_zu_huxing2));
        click(two.findViewById(R.id.tv_dingzhi_zu_pianhao_zhengzu));
        click(two.findViewById(R.id.bt_dingzhi_zu_two_next));
        DingZhiZuHouseThreeActivity three = next(two, DingZhiZuHouseThreeActivity.class);
        RecyclerView yaoqiu = three.findViewById(R.id.ry_dingzhi_zu_yaoqiu);
        // The requirement list fills only once its adapter is set, so the tap waits for it.
        waitFor(() -> yaoqiu.getAdapter() != null);
        yaoqiu.measure(0, 0);
        yaoqiu.layout(0, 0, 1000, 2000);
        click(yaoqiu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dingzhi_zu_yaoqiu));
        click(three.findViewById(R.id.bt_dingzhi_zu_three_next));
        DingZhiZuHouseFourActivity four = next(three, DingZhiZuHouseFourActivity.class);
        waitFor(() -> !((TextView) four.findViewById(R.id.tv_dingzhi_zu_four_phone_number)).getText().toString().isEmpty());
        click(four.findViewById(R.id.bt_dingzhi_zu_four_next));
        waitFor(four::isFinishing);
        List<JsonObject> saved = server.state.savedBy("dingzhi", "U1");
        assertEquals(1, saved.size());
        assertEquals("租房·整租", saved.get(0).get("leixing").getAsString());
        // As with the buy rooms, 一室 is selected from the start and the tapped 二室 is added after
        // it.
        assertEquals("一室,二室", saved.get(0).get("huxing").getAsString());
        assertEquals(2030, shadowOf(four).getResultCode());
    }

    @Test
    public void theContactStepOpensWithoutTheUsersPhone() throws Exception {
        // the server has no contact for U9: its answer carries no data
        logIn("U9");
        DingZhiMaiHouseFourActivity mai = Robolectric.buildActivity(DingZhiMaiHouseFourActivity.class, new Intent()).setup().get();
        DingZhiZuHouseFourActivity zu = Robolectric.buildActivity(DingZhiZuHouseFourActivity.class, new Intent()).setup().get();
        // This delivers the answers for both screens. With no data in them, both phone views stay
        // empty rather than failing.
        answerCallsInFlight();
        assertEquals("", ((TextView) mai.findViewById(R.id.tv_dingzhi_four_phone_number)).getText().toString());
        assertEquals("", ((TextView) zu.findViewById(R.id.tv_dingzhi_zu_four_phone_number)).getText().toString());

        // the buying step is left before the server answers with the phone
        CountDownLatch answer = new CountDownLatch(1);
        // The handler blocks on the latch, so the buying step is set up and destroyed while its
        // request is still unanswered.
        server.get("dingzhi/info", req -> {
            answer.await();
            JsonObject contact = new JsonObject();
            contact.addProperty("shoujihao", "13800001111");
            return contact;
        });
        try {
            Robolectric.buildActivity(DingZhiMaiHouseFourActivity.class, new Intent()).setup().destroy();
        } finally {
            // The latch is released in finally so the server thread is freed even if setup or
            // destroy throws. answerCallsInFlight then delivers the late answer to the destroyed
            // screen, and the test passes if that raises nothing.
            answer.countDown();
        }
        answerCallsInFlight();
    }

    @Test
    public void theDistrictPopupResetsBeforeTheDistrictsArrive() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        // The districts are held back, and when they come the answer is an empty list. Everything
        // in the try block therefore happens before any district is known.
        server.get("dingzhi/quyu", req -> {
            answer.await();
            return List.of();
        });
        try {
            DingZhiMaiHouseTwoActivity mai = Robolectric.buildActivity(DingZhiMaiHouseTwoActivity.class, new Intent()).setup().get();
            DingZhiZuHouseTwoActivity zu = Robolectric.buildActivity(DingZhiZuHouseTwoActivity.class, new Intent()).setup().get();
            click(mai.findViewById(R.id.tv_dingzhi_maifang_choose_quyu));
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            click(popup.findViewById(R.id.tv_dingzhi_choose_quyu_reset));
            // Reset and then confirm with no districts loaded, and the field shows 不限 on both the
            // buy and the rent step.
            click(popup.findViewById(R.id.bt_dingzhi_choose_quyu_sure));
            assertEquals("不限", ((TextView) mai.findViewById(R.id.tv_dingzhi_maifang_choose_quyu)).getText().toString());
            click(zu.findViewById(R.id.tv_dingzhi_zu_choose_quyu));
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            click(popup.findViewById(R.id.tv_dingzhi_choose_quyu_reset));
            click(popup.findViewById(R.id.bt_dingzhi_choose_quyu_sure));
            assertEquals("不限", ((TextView) zu.findViewById(R.id.tv_dingzhi_zu_choose_quyu)).getText().toString());
        } finally {
            answer.countDown();
        }
        answerCallsInFlight();
    }
}

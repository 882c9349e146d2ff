/*
 * Robolectric tests fill in FangWuGuJiaActivity's valuation form, check its input rules and
 * toasts, and follow a submit on to FangGuJiaJieGuoActivity and from there to
 * WeiTuoMaiFangActivity. Each test starts a stub server and logs in U1 first. The estate is picked
 * through WeiTuoActivityTest.pickEstate, and layout, facing and floor through choose(), which
 * turns the popup's wheels and confirms. A successful submit saves one gujia request on the
 * server, finishes the form and starts the result screen, which the test builds from that intent.
 * One test holds the submit's answer on a latch to check that an answer arriving after the form is
 * destroyed starts nothing.
 */
package com.obvator.yjzhaofang.ui.gujia.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoActivityTest.pickEstate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.WheelView.widget.WheelView;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoMaiFangActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A home valuation, from the form to the result and on to a sale entrustment. */
@RunWith(RobolectricTestRunner.class)
public class FangWuGuJiaActivityTest {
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

    /** Opens the picker under {@code row}, turns its wheels to {@code positions} and confirms. */
    private static void choose(FangWuGuJiaActivity activity, int row, int... positions) {
        click(activity.findViewById(row));
        // The picker is the latest popup window the application showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // Positions go to the wheels in this order; a single position sets only the first wheel.
        int[] wheels = {R.id.wheelView, R.id.wheelView2};
        for (int i = 0; i < positions.length; i++) {
            ((WheelView<?>) content.findViewById(wheels[i])).setSelection(positions[i]);
        }
        // Confirming closes the picker and writes the choice into the row's text.
        click(content.findViewById(R.id.tv_sumbit));
    }

    @Test
    public void theValuationOfAPickedEstateIsShownAndLeadsToASale() throws Exception {
        FangWuGuJiaActivity activity = Robolectric.buildActivity(FangWuGuJiaActivity.class, new Intent()).setup().get();
        TextView count = activity.findViewById(R.id.tv_house_gujia_number);
        // Waiting on the counter text also ensures the count request has answered before the form
        // is used.
        waitFor(() -> count.getText().toString().equals("已经超过0次估价请求"));
        click(activity.findViewById(R.id.bt_gujia_submit));
        // Submitting with nothing chosen is refused with a toast asking for the estate.
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        pickEstate(activity, R.id.ly_gujia_choose_xiaoqu);
        // the area takes whole numbers, as the keyboard types them: a decimal point is refused
        EditText area = activity.findViewById(R.id.et_gujia_mianji);
        // Keys are committed through an InputConnection, one character at a time, so the field's
        // input rules see each key.
        InputConnection keyboard = area.onCreateInputConnection(new EditorInfo());
        for (char key : "90.".toCharArray()) {
            keyboard.commitText(String.valueOf(key), 1);
        }
        assertEquals("90", area.getText().toString());
        click(activity.findViewById(R.id.bt_gujia_submit));
        assertEquals("请选择户型", ShadowToast.getTextOfLatestToast());
        // Wheel positions 2 and 1 produce 3室1厅, as the assertion below shows.
        choose(activity, R.id.ly_gujia_huxing, 2, 1);
        assertEquals("3室1厅0卫0阳台", ((TextView) activity.findViewById(R.id.tv_gujia_huxing)).getText().toString());
        // Facing wheel position 0 is shown on the result screen as 南北.
        choose(activity, R.id.ly_gujia_chaoxiang, 0);
        // floor 12 of 10 is refused; of 20 it is taken
        choose(activity, R.id.ly_gujia_louceng, 11, 9);
        assertEquals("所选楼层不能大于总楼层", ShadowToast.getTextOfLatestToast());
        TextView floor = activity.findViewById(R.id.tv_gujia_louceng);
        // A refused floor leaves the floor text empty, so the form cannot carry the wrong floor
        // forward.
        assertEquals("", floor.getText().toString());
        choose(activity, R.id.ly_gujia_louceng, 11, 19);
        assertEquals("第12层-共20层", floor.getText().toString());
        click(activity.findViewById(R.id.bt_gujia_zhuangxiu_jingzhuang));
        click(activity.findViewById(R.id.bt_gujia_submit));
        // The form finishes only after a submit the server accepted.
        waitFor(activity::isFinishing);
        assertEquals(1, server.state.saved("gujia").size());

        Intent result = shadowOf(activity).getNextStartedActivity();
        FangGuJiaJieGuoActivity jieGuo = Robolectric.buildActivity(FangGuJiaJieGuoActivity.class, result).setup().get();
        List<String> shown = texts(jieGuo.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("湖南路花园"));
        // The summary line joins area, layout, facing, decoration and floor, two spaces apart.
        assertTrue(shown.toString(), shown.contains("90m²  3室1厅0卫0阳台  南北  精装  第12层-共20层"));
        assertTrue(shown.toString(), shown.contains("22880元/m²"));
        // 206万 agrees with 22880 × 90 = 2059200 rounded to units of 万.
        assertTrue(shown.toString(), shown.contains("206万"));
        click(jieGuo.findViewById(R.id.bt_gujia_weituo));
        Intent sale = shadowOf(jieGuo).getNextStartedActivity();
        assertEquals(WeiTuoMaiFangActivity.class.getName(), sale.getComponent().getClassName());
        // The estate id X1 is passed on to the sale form in xiaoquindex.
        assertEquals("X1", sale.getStringExtra("xiaoquindex"));
    }

    @Test
    public void aValuationAnsweredAfterTheFormClosedIsDropped() throws Exception {
        // asked signals that the submit reached the server; closed holds the answer until the form
        // is destroyed.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch closed = new CountDownLatch(1);
        server.post("gujia/tijiao", req -> {
            asked.countDown();
            closed.await();
            JsonObject d = new JsonObject();
            // An empty ershoufang list is a complete enough answer for this check.
            d.add("ershoufang", new JsonArray());
            return d;
        });
        ActivityController<FangWuGuJiaActivity> form = Robolectric.buildActivity(FangWuGuJiaActivity.class, new Intent()).setup();
        FangWuGuJiaActivity activity = form.get();
        pickEstate(activity, R.id.ly_gujia_choose_xiaoqu);
        ((EditText) activity.findViewById(R.id.et_gujia_mianji)).setText("90");
        choose(activity, R.id.ly_gujia_huxing, 2, 1);
        choose(activity, R.id.ly_gujia_chaoxiang, 0);
        choose(activity, R.id.ly_gujia_louceng, 11, 19);
        // Intents started so far are cleared, so only one started by the late answer could show up
        // below.
        shadowOf(activity).clearNextStartedActivities();
        click(activity.findViewById(R.id.bt_gujia_submit));
        assertTrue(asked.await(15, TimeUnit.SECONDS));
        form.pause().stop().destroy();
        closed.countDown();
        answerCallsInFlight();
        // Null means the answer that came after destroy started no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theResultListsTheEstatesHousesWithAtMostTwoTags() throws Exception {
        // 湖南路花园's houses: E1 with one tag, E11 with three, E21 sent without a tag list
        for (JsonElement e : server.data.get("ershoufang").getAsJsonArray()) {
            JsonObject house = e.getAsJsonObject();
            // E11 gets three tags, one more than a row shows.
            if (house.get("index").getAsString().equals("E11")) {
                JsonArray tags = new JsonArray();
                tags.add("VR房源");
                tags.add("严选");
                tags.add("新上");
                house.add("biaoqian", tags);
            } else if (house.get("index").getAsString().equals("E21")) {
                house.remove("biaoqian");
            }
        }
        FangWuGuJiaActivity activity = Robolectric.buildActivity(FangWuGuJiaActivity.class, new Intent()).setup().get();
        TextView count = activity.findViewById(R.id.tv_house_gujia_number);
        // Waits for the counter text before using the form, as in the first test.
        waitFor(() -> count.getText().length() > 0);
        pickEstate(activity, R.id.ly_gujia_choose_xiaoqu);
        ((EditText) activity.findViewById(R.id.et_gujia_mianji)).setText("90");
        choose(activity, R.id.ly_gujia_huxing, 2, 1);
        choose(activity, R.id.ly_gujia_chaoxiang, 0);
        choose(activity, R.id.ly_gujia_louceng, 11, 19);
        click(activity.findViewById(R.id.bt_gujia_submit));
        waitFor(activity::isFinishing);

        FangGuJiaJieGuoActivity jieGuo = Robolectric.buildActivity(FangGuJiaJieGuoActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = jieGuo.findViewById(R.id.ry_gujia_jieguo_house);
        // measure(0, 0) leaves both sizes unspecified. The layout that follows gives real bounds,
        // so holders exist for positions 1 and 2.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(3, rows.getAdapter().getItemCount());
        List<String> three = texts(rows.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(three.toString(), three.contains("VR房源") && three.contains("严选"));
        // The third tag is left out, so at most two tags appear per row.
        assertFalse(three.toString(), three.contains("新上"));
        // the house without tags is listed too, and no tag is shown for it
        List<String> none = texts(rows.findViewHolderForAdapterPosition(2).itemView);
        // 363万 identifies E21's row, and 降价 missing from it shows no tag text was drawn for it.
        assertTrue(none.toString(), none.contains("363万") && !none.contains("降价"));
    }
}

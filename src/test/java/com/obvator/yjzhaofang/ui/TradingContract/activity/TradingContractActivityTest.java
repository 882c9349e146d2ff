/*
 * Checks the user's contract list, the sale's transfer progress screen and the back key against a
 * stub server, with U1 logged in before each test. The list test reads the two bound rows and
 * checks that only the sale row offers a progress button. It then follows that button's intent
 * into a ChangeNameProgressActivity built from it. The other progress tests replace the
 * my/hetong/guohu handler, either to answer without a chengban or to hold the answer until the
 * screen is destroyed.
 */
package com.obvator.yjzhaofang.ui.TradingContract.activity;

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

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The user's contracts, the sale's transfer progress and the contract page. */
@RunWith(RobolectricTestRunner.class)
public class TradingContractActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The contract screens load the logged-in user's contracts, so every test here runs as U1.
        logIn("U1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSaleContractLeadsToItsTransferProgress() throws Exception {
        TradingContractActivity activity = Robolectric.buildActivity(TradingContractActivity.class, new Intent()).setup().get();
        RecyclerView rows = activity.findViewById(R.id.ry_trading_contract);
        // The wait also requires laid-out children, because the rows are read with getChildAt
        // right after it, and an adapter count alone does not mean the row views exist yet.
        waitFor(() -> nextFrame() && rows.getChildCount() > 0 && rows.getAdapter().getItemCount() == 2);
        View sale = rows.getChildAt(0);
        View rent = rows.getChildAt(1);
        assertEquals("买卖合同", ((TextView) sale.findViewById(R.id.tv_trading_contract_type)).getText().toString());
        assertEquals("租赁合同", ((TextView) rent.findViewById(R.id.tv_trading_contract_type)).getText().toString());
        // Only the sale contract has a transfer, so the rent row hides its progress button while
        // the sale row shows its transfer status.
        assertEquals(View.GONE, rent.findViewById(R.id.bt_trading_chang_name_progress).getVisibility());
        assertTrue(texts(sale).contains("过户办理中"));

        click(sale.findViewById(R.id.bt_trading_contract_details));
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The details button passes the contract's page address to the next screen in the
        // contracturl extra.
        assertEquals("http://127.0.0.1/h5/hetong/H1.html", page.getStringExtra("contracturl"));

        click(sale.findViewById(R.id.bt_trading_chang_name_progress));
        Intent progress = shadowOf(activity).getNextStartedActivity();
        // The progress button hands the contract id on, and the progress screen is then built from
        // that same intent.
        assertEquals("H1", progress.getStringExtra("contractId"));
        ChangeNameProgressActivity screen = Robolectric.buildActivity(ChangeNameProgressActivity.class, progress).setup().get();
        TextView agent = screen.findViewById(R.id.tv_chang_name_p_people);
        // The agent name is the last field filled by the progress answer, so waiting for it means
        // the whole answer has been applied.
        waitFor(() -> agent.getText().length() > 0);
        assertEquals("王建国", agent.getText().toString());
        List<String> shown = texts(screen.findViewById(R.id.stepView));
        // The texts seen are used as the failure message, so a missing step name shows what the
        // step view held instead.
        assertTrue(shown.toString(), shown.containsAll(List.of("签约", "网签备案", "贷款审批", "过户", "交房")));
        assertEquals("房产证原件、身份证原件", ((TextView) screen.findViewById(R.id.tv_trading_contract_like_material)).getText().toString());
    }

    @Test
    public void progressWithoutAHandlingAgentShowsNoAgent() throws Exception {
        // a contract no agent has taken on yet: its progress carries no chengban
        server.get("my/hetong/guohu", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("wupin", "房产证原件、身份证原件");
            d.add("liucheng", new JsonArray());
            return d;
        });
        // Built directly with the contractId extra that the list's progress button would pass.
        ChangeNameProgressActivity screen = Robolectric.buildActivity(ChangeNameProgressActivity.class,
                new Intent().putExtra("contractId", "H1")).setup().get();
        TextView material = screen.findViewById(R.id.tv_trading_contract_like_material);
        // With no chengban the agent field never fills, so the material text is the sign that the
        // answer arrived before the agent row is checked.
        waitFor(() -> material.getText().length() > 0);
        assertEquals(View.GONE, screen.findViewById(R.id.ly_change_name_title).getVisibility());
    }

    @Test
    public void leavingTheProgressBeforeItAnswersIsNoCrash() throws Exception {
        // the progress, with its handling agent, answers only after the user has left
        CountDownLatch left = new CountDownLatch(1);
        server.get("my/hetong/guohu", req -> {
            left.await(5, TimeUnit.SECONDS);
            JsonObject d = new JsonObject();
            // The held answer carries a full handling agent, so the late answer would fill the
            // agent views of a destroyed screen.
            d.add("chengban", server.seed("agents").getAsJsonArray().get(0));
            d.add("liucheng", new JsonArray());
            return d;
        });
        ActivityController<ChangeNameProgressActivity> screen = Robolectric.buildActivity(ChangeNameProgressActivity.class,
                new Intent().putExtra("contractId", "H1")).setup();
        screen.pause().stop().destroy();
        left.countDown();
        // The test passes if handling the late answer throws nothing.
        answerCallsInFlight();
    }

    @Test
    public void theBackKeyLeavesTheContracts() throws Exception {
        TradingContractActivity activity = Robolectric.buildActivity(TradingContractActivity.class, new Intent()).setup().get();
        // Both halves of the key press are sent, as a real back press would send them, before the
        // activity is checked for finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}

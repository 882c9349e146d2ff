/*
 * Drives the agent page under Robolectric against a stub server that is started before each test
 * and stopped after it. Most tests reach the page as a user would: they open a listing detail,
 * wait for its listing number, tap the agent avatar and build AgentStoreActivity from the intent
 * that the tap started. The late-answer tests instead build the page from agentid and agentname
 * extras. They hold the stub's answer on a CountDownLatch until the page has been paused, stopped
 * and destroyed.
 */
package com.obvator.yjzhaofang.agent.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActionsTest;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agent's page from a listing's agent avatar: details, follow, chat, call. */
@RunWith(RobolectricTestRunner.class)
public class AgentStoreActivityTest {
    /**
     * A new server is started before every test, so the data edits, handler overrides and follow
     * records that one test makes belong to that test's server.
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

    /**
     * Returns only once the agent page shows the agent's name, so callers can read its views
     * straight away. Each wait is needed because the next step reads what the previous answer
     * filled in.
     */
    private AgentStoreActivity openFromListing() throws Exception {
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), SecondHouseDetailsActivity.class).putExtra("ershoufangid", "E1");
        SecondHouseDetailsActivity listing = Robolectric.buildActivity(SecondHouseDetailsActivity.class, detail).setup().get();
        TextView number = listing.findViewById(R.id.tv_second_house_num);
        // The avatar is tapped only after the listing's details have arrived, since the intent
        // that the tap starts is read on the next line and must carry the agent.
        waitFor(() -> number.getText().toString().startsWith("房源编号"));
        click(listing.findViewById(R.id.civ_two_house_details_bottom_icon));
        // The started activity is not run by Robolectric; the recorded intent is taken here and
        // used to build the agent page by hand.
        Intent intent = shadowOf(listing).getNextStartedActivity();
        AgentStoreActivity agent = Robolectric.buildActivity(AgentStoreActivity.class, intent).setup().get();
        waitFor(() -> texts(agent.getWindow().getDecorView()).contains("王建国"));
        return agent;
    }

    @Test
    public void theAgentPageShowsTheAgentAndFollowsChatsAndCalls() throws Exception {
        // Following and chatting need a user, and the follow is then looked up in the server's
        // records under U1.
        SecondHouseDetailsActionsTest.logInU1();
        AgentStoreActivity agent = openFromListing();
        assertTrue(texts(agent.getWindow().getDecorView()).contains("从业3年，熟悉湖南路周边房源。"));
        // The percentage is read from the stub's agent record for the page's stat field.
        assertEquals("93%", ((TextView) agent.findViewById(R.id.tv_shujuliang4)).getText().toString());

        // The same focus control toggles the follow: the first tap adds an entry for J1 to U1's
        // follows, and the second tap removes it. Each tap is checked by its toast and then
        // against the server state.
        click(agent.findViewById(R.id.rl_agent_store_focus));
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.state.follows("U1").contains("5:J1"));
        click(agent.findViewById(R.id.rl_agent_store_focus));
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.state.follows("U1").contains("5:J1"));

        // The chat button starts an activity whose account extra names the agent's chat account.
        // The call button starts an intent whose data is the agent's tel: URI.
        click(agent.findViewById(R.id.bt_agent_store_online_q));
        assertEquals("agent1", shadowOf(agent).getNextStartedActivity().getStringExtra("account"));
        click(agent.findViewById(R.id.bt_agent_store_phone_chat));
        assertEquals("tel:13800000001", shadowOf(agent).getNextStartedActivity().getDataString());
    }

    @Test
    public void aGuestMayCallButNotChat() throws Exception {
        // No user is logged in here, so chat is refused with a toast while the call button still
        // starts a dial intent.
        AgentStoreActivity agent = openFromListing();
        click(agent.findViewById(R.id.bt_agent_store_online_q));
        assertEquals("登录后才可以聊天哦", ShadowToast.getTextOfLatestToast());
        click(agent.findViewById(R.id.bt_agent_store_phone_chat));
        assertEquals(Intent.ACTION_DIAL, shadowOf(agent).getNextStartedActivity().getAction());
    }

    @Test
    public void anAgentWithoutAnAvatarShowsTheirPage() throws Exception {
        // The first agent's avatar field is blanked in the server data before the page is built,
        // so the page loads an agent with no avatar. The stats must still be filled in.
        server.data.get("agents").getAsJsonArray().get(0).getAsJsonObject().addProperty("touxiang", "");
        AgentStoreActivity agent = openFromListing();
        assertEquals("93%", ((TextView) agent.findViewById(R.id.tv_shujuliang4)).getText().toString());
    }

    @Test
    public void leavingBeforeTheDetailsAnswerIsNoCrash() throws Exception {
        // the details answer comes only after the user has left the page
        CountDownLatch left = new CountDownLatch(1);
        // The agent record that the held handler will return, taken from the server's seed data.
        JsonObject j1 = server.seed("agents").getAsJsonArray().get(0).getAsJsonObject();
        server.get("detail/jingjiren", req -> {
            // The wait is capped at 5 seconds, so the stub thread is not held forever if the
            // countdown is never reached.
            left.await(5, TimeUnit.SECONDS);
            return j1;
        });
        // Built straight from the extras that the listing would pass, because the listing path
        // would wait for the details that are being held back.
        ActivityController<AgentStoreActivity> page = Robolectric.buildActivity(AgentStoreActivity.class,
                new Intent().putExtra("agentid", "J1").putExtra("agentname", "王建国")).setup();
        // The page is fully torn down before the held answer is let through.
        page.pause().stop().destroy();
        left.countDown();
        // There is no assertion: the test passes if delivering the late answer to the destroyed
        // page throws nothing.
        answerCallsInFlight();
    }

    @Test
    public void leavingBeforeTheFollowAnswersStillFollows() throws Exception {
        SecondHouseDetailsActionsTest.logInU1();
        ActivityController<AgentStoreActivity> page = Robolectric.buildActivity(AgentStoreActivity.class,
                new Intent().putExtra("agentid", "J1").putExtra("agentname", "王建国")).setup();
        waitFor(() -> texts(page.get().getWindow().getDecorView()).contains("王建国"));
        // the follow answers only after the user has closed the waiting dialog and left the page
        CountDownLatch left = new CountDownLatch(1);
        // Replaces the follow endpoint with one that answers only after the latch is released,
        // still reporting success for J1.
        server.post("my/guanzhu/jia", req -> {
            left.await(5, TimeUnit.SECONDS);
            return StubServer.ok("关注成功", "J1");
        });
        click(page.get().findViewById(R.id.rl_agent_store_focus));
        // The focus tap opens a waiting dialog; cancelling it mimics a user who closes the dialog
        // before the answer comes.
        ShadowDialog.getLatestDialog().cancel();
        page.pause().stop().destroy();
        left.countDown();
        answerCallsInFlight();
        // The success toast must still appear even though the page was destroyed before the follow
        // answered.
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
    }
}

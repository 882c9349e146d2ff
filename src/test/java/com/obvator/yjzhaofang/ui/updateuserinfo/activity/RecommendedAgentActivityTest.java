/*
 * Tests RecommendedAgentActivity opened with isRecommended=true for a logged-in user U1 whose
 * agent id is cleared first. Phone searches run against the StubServer and show matches in a list;
 * picking a row and saving binds that agent and returns a result to the caller. The second test
 * covers a search with no match, a save with no choice, and skipping to MainActivity without
 * binding anyone.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A user without an agent binds one after logging in. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedAgentActivityTest {
    private StubServer server;
    private RecommendedAgentActivity activity;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Clears U1's empid so the screen starts with no agent bound; the tests then check whether
        // it becomes J1 or stays empty.
        server.state.users.get("U1").addProperty("empid", "");
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        // The login record is stored under user_model before the activity is built, so the screen
        // sees U1 as logged in from its first call.
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
        // as LoginActivity opens it when the user has no agent
        activity = Robolectric.buildActivity(RecommendedAgentActivity.class,
                new Intent().putExtra("isRecommended", true)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Clicks and then idles the main looper, so the next click in the same test is not dropped.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
    }

    @Test
    public void anAgentFoundByPhoneIsBound() throws Exception {
        RecyclerView list = activity.findViewById(R.id.ry_recommended_agent_list);
        ((EditText) activity.findViewById(R.id.cet_recommended_agent)).setText("13800000001");
        // The search runs as the text changes, and its answer arrives asynchronously, hence the
        // waitFor.
        waitFor(() -> texts(list).contains("湖南路店.王建国"));
        // Choosing a row copies the agent's store.name label into the search box, which the
        // assertion below checks.
        list.getChildAt(0).findViewById(R.id.ly_recommended_agent_info).performClick();
        assertEquals("湖南路店.王建国", ((TextView) activity.findViewById(R.id.cet_recommended_agent)).getText().toString());

        click(R.id.tv_recommeded_agent_save);
        waitFor(activity::isFinishing);
        assertEquals("更新推荐人成功", ShadowToast.getTextOfLatestToast());
        assertEquals("J1", server.state.users.get("U1").get("empid").getAsString());
        // The caller receives result code 2100 and the chosen name in the recommendedname extra.
        assertEquals(2100, shadowOf(activity).getResultCode());
        assertEquals("湖南路店.王建国", shadowOf(activity).getResultIntent().getStringExtra("recommendedname"));
    }

    @Test
    public void noMatchNoChoiceAndSkipping() throws Exception {
        ((EditText) activity.findViewById(R.id.cet_recommended_agent)).setText("13999999999");
        // A number with no matching agent shows the no-data view instead of rows.
        waitFor(() -> activity.findViewById(R.id.tv_recommeded_agent_no_data).getVisibility() == View.VISIBLE);
        click(R.id.tv_recommeded_agent_save);
        // Saving with nothing chosen only shows a toast; the last assertion confirms no agent is
        // stored.
        assertEquals("选择的推荐人不能为空", ShadowToast.getTextOfLatestToast());

        // In isRecommended mode the cancel button reads 跳过 and leads on to MainActivity.
        assertEquals("跳过", ((TextView) activity.findViewById(R.id.tv_recommeded_agent_cancel)).getText().toString());
        click(R.id.tv_recommeded_agent_cancel);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", server.state.users.get("U1").get("empid").getAsString());
    }
}

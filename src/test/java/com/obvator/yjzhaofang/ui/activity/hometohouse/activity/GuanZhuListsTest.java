/*
 * Checks the "my follows" screens under Robolectric against follows seeded for user U1. setUp
 * writes a logged-in LoginStateBean to SharedPreferences under "user_model" and fills the stub's
 * follow list with one "type:id" entry per follow type. Type 1 opens GuanZhuListActivity, 2 the
 * rentals, 3 new houses, 4 estates, 5 agents (FocusAgentActivity) and 6 commercial. The shows
 * helper opens a screen with its "guanzhutype" extra and polls until an expected text appears. The
 * other tests cover paging to the last page, the empty panel, a refresh that finds nothing ending
 * the spinner, and an EventBus follow-change event reloading the agent list.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.FocusAgentActivity;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** My follows, each list opened as MyFragment opens it, shows what U1 follows. */
@RunWith(RobolectricTestRunner.class)
public class GuanZhuListsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The user is written before any screen is built, so each screen finds U1 logged in (state
        // 1) when it first loads.
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
        // One follow per type, 1 through 6, so every list screen has exactly one record of its own
        // to show.
        server.state.follows("U1").addAll(java.util.Arrays.asList("1:E1", "2:Z1", "3:N1", "4:X1", "5:J1", "6:XZLS1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens screen and polls until the decor view's joined texts contain text, naming the screen
     * in the failure.
     */
    private void shows(Class<? extends Activity> screen, int type, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Type 0 means no extra is put, which is how FocusAgentActivity is opened.
        if (type > 0) {
            intent.putExtra("guanzhutype", type);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        try {
            waitFor(() -> {
                // The view is measured and laid out at 1080x1920 on every poll, so rows that
                // arrived since the last poll get bound and laid out and their text becomes
                // readable.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                // Matching against the list's joined string lets text be part of a longer row
                // text, as with "整租 凤凰和美2室1厅".
                return texts(root).toString().contains(text);
            });
        } catch (AssertionError e) {
            // The AssertionError thrown when the wait gives up is rethrown with the screen's
            // simple name and the texts it did show.
            throw new AssertionError(screen.getSimpleName() + " shows " + texts(root), e);
        }
    }

    @Test
    public void everyFollowListShowsTheFollowedRecord() throws Exception {
        shows(GuanZhuListActivity.class, 1, "湖南路花园 1室1厅 精装 67㎡");
        shows(GuanZhuRentHouseActivity.class, 2, "整租 凤凰和美2室1厅");
        shows(GuanZhuNewHouseActivity.class, 3, "金陵天樾");
        shows(GuanZhuXiaoQuHouseActivity.class, 4, "湖南路花园");
        shows(GuanZhuShangYeBanGongActivity.class, 6, "湖南路中心");
        shows(FocusAgentActivity.class, 0, "王建国");
    }

    @Test
    public void loadMoreStopsAtTheLastPageAndNoFollowsShowsNoData() throws Exception {
        // Adds E2 through E12, so type 1 has 12 follows in all: 10 on the first page, 2 on the
        // second and none on the third.
        for (int i = 2; i <= 12; i++) {
            server.state.follows("U1").add("1:E" + i);
        }
        Intent intent = new Intent().putExtra("guanzhutype", 1);
        GuanZhuListActivity activity = Robolectric.buildActivity(GuanZhuListActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.ry_house_guan_zhu);
        RefreshLayout refresh = activity.findViewById(R.id.smr_house_guan_zhu);
        // The first page holds 10 rows.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // onLoadMore is called directly with the page's refresh layout, bypassing the pull
        // gesture.
        activity.onLoadMore(refresh);
        // The second page adds the remaining 2 follows, bringing the list from 10 to 12.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        activity.onLoadMore(refresh);
        // The third request finds nothing and shows the toast, and the list keeps its 12 rows.
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows.getAdapter().getItemCount());
        // With rows present, the no-data panel stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ly_no_data).getVisibility());

        server.state.follows("U1").clear();
        // A fresh screen with the same intent, after the follows were cleared, must show the empty
        // state.
        GuanZhuListActivity empty = Robolectric.buildActivity(GuanZhuListActivity.class, intent).setup().get();
        // the empty panel is visible from the layout on, so the wait is for the answer to hide the list
        waitFor(() -> empty.findViewById(R.id.smr_house_guan_zhu).getVisibility() == View.GONE);
        // The list is hidden and the no-data panel is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ly_no_data).getVisibility());
    }

    @Test
    public void aRefreshThatFindsNoFollowsEndsTheSpinner() throws Exception {
        // Screen class and follow type pairs, run in turn with the same steps.
        Object[][] screens = {{GuanZhuXiaoQuHouseActivity.class, 4}, {GuanZhuShangYeBanGongActivity.class, 6}};
        for (Object[] screen : screens) {
            // Re-added on each pass because the previous pass ended by clearing all of U1's
            // follows.
            server.state.follows("U1").addAll(java.util.Arrays.asList("4:X1", "6:XZLS1"));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = Robolectric.buildActivity(type, new Intent().putExtra("guanzhutype", (int) screen[1])).setup().get();
            RecyclerView rows = activity.findViewById(R.id.ry_house_guan_zhu);
            // One row each, X1 for the estates and XZLS1 for commercial.
            waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
            // Cleared after the first load so the refresh below finds nothing.
            server.state.follows("U1").clear();
            SmartRefreshLayout refresh = activity.findViewById(R.id.smr_house_guan_zhu);
            refresh.autoRefresh();
            waitFor(() -> activity.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
            waitFor(() -> {
                // Each poll advances the main looper's clock by 100 ms so delayed callbacks run;
                // the spinner must settle back to RefreshState.None rather than stay refreshing.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return refresh.getState() == RefreshState.None;
            });
        }
    }

    @Test
    public void aFollowChangeAfterTheLastAgentPageReloadsTheAgentsOnce() throws Exception {
        FocusAgentActivity activity = Robolectric.buildActivity(FocusAgentActivity.class, new Intent()).setup().get();
        RecyclerView rows = activity.findViewById(R.id.ry_focus_agent);
        RefreshLayout refresh = activity.findViewById(R.id.sml_focus_agent);
        // One agent, J1 from setUp, fills the first page.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        activity.onLoadMore(refresh);
        // The load-more reaches the end, so this is the last page.
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        // U1 follows a second agent elsewhere, and the list reloads from its first page.
        server.state.follows("U1").add("5:J2");
        // Type 5 is the agent type, matching the "5:J2" follow just added.
        EventBus.getDefault().post(new GuanZhuUpdataStateBean(5));
        // The wait is for any change, then the count must be exactly 2: the list was reloaded from
        // page one, not appended to, which would have given 3.
        waitFor(() -> rows.getAdapter().getItemCount() != 1);
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}

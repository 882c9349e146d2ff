/*
 * Checks that the custom-request list shows only the logged-in user's requests. It also checks
 * that deleting one through the row's swipe menu removes it on the stub server and swaps the list
 * for the no-data view. Setup starts the server and stores user U1 as logged in. The request
 * helper seeds the server's saved records, and the menu helper finds the swipe menu's buttons
 * inside a row.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My custom requests, listed and deleted by the row's swipe menu. */
@RunWith(RobolectricTestRunner.class)
public class DingZhiListDataActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The list is filtered by this stored user's id, so U1's records show and U2's do not.
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        // The user is stored under "user_model" before any activity starts, so the screen sees a
        // logged-in U1 from its first request.
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void request(String index, String userid) {
        JsonObject r = new JsonObject();
        // The index is the record's own key, kept apart from the user id that decides whose list
        // it shows in.
        r.addProperty("index", index);
        r.addProperty("userid", userid);
        r.addProperty("leixing", "首套·二手房");
        r.addProperty("yusuan", "100-200万");
        r.addProperty("quyu", "鼓楼区");
        r.addProperty("huxing", "2居");
        r.addProperty("mianji", "70-90㎡");
        r.addProperty("chuangjian", "2024-05-01 10:00:00");
        // Records added here are what the server answers the list request with and what the delete
        // removes from.
        server.state.saved("dingzhi").add(r);
    }

    private static SwipeMenuView menu(View view) {
        // Only a menu view with children counts, so an empty menu view is passed over and the
        // search goes on to the next one.
        if (view instanceof SwipeMenuView && ((ViewGroup) view).getChildCount() > 0) {
            return (SwipeMenuView) view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first over children in order and returns the first match, or
            // null when the row holds no filled menu.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SwipeMenuView found = menu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsOnlyMyRequestsAndDeletingTheLastShowsNoData() throws Exception {
        request("R1", "U1");
        request("R2", "U2");
        DingZhiListDataActivity activity = Robolectric.buildActivity(DingZhiListDataActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.ry_dingzhi_list);
        // An item count of exactly 1 proves U2's record was left out, not just that data has
        // arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates the view holder for position 0, which
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The area, layout and size fields are joined into one line with " | " between them.
        assertTrue(texts(row).toString(), texts(row).containsAll(java.util.Arrays.asList("首套·二手房", "100-200万", "鼓楼区 | 2居 | 70-90㎡")));
        // the user swipes the row open, then taps 删除
        SwipeMenuLayout swiped = (SwipeMenuLayout) row;
        // A duration of 0 asks for an immediate open, but the scroll still moves only as
        // computeScroll is driven. That is why the wait below keeps calling it until the menu
        // reports open.
        swiped.smoothOpenRightMenu(0);
        waitFor(() -> {
            swiped.computeScroll();
            return swiped.isMenuOpen();
        });
        // The open menu's first child is the 删除 button.
        menu(row).getChildAt(0).performClick();
        waitFor(() -> activity.findViewById(R.id.ly_dingzhi_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, server.state.saved("dingzhi").size());
        // Only U1's record was deleted on the server, and U2's is left untouched.
        assertEquals("U2", server.state.saved("dingzhi").get(0).get("userid").getAsString());
    }
}

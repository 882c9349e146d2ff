/*
 * Exercises the feedback screens with Robolectric against a stub server. The list starts empty and
 * opens the add form, where a blank submit is refused and a real one is saved trimmed. The add
 * form's result is then handed back so the list reloads, and the new row is swiped open and
 * deleted. The user is written straight into preferences as a logged-in U1 instead of going
 * through a login screen.
 */
package com.obvator.yjzhaofang.ui.jianyi.activity;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

/** Feedback — the list, adding one (an empty text is refused) and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class FanKuaiJianYiActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        LoginStateBean user = new LoginStateBean();
        user.setUserId("U1");
        user.setLoginState(1);
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search for the first SwipeMenuView that has children. An empty one is passed
     * over so the search goes on to one that holds buttons, and null comes back when none is
     * found.
     */
    private static SwipeMenuView menu(View view) {
        if (view instanceof SwipeMenuView && ((ViewGroup) view).getChildCount() > 0) {
            return (SwipeMenuView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SwipeMenuView found = menu(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void addThenDeleteFeedback() throws Exception {
        FanKuaiJianYiActivity list = Robolectric.buildActivity(FanKuaiJianYiActivity.class, new Intent()).setup().get();
        // The no-data view showing means the list's first load came back with nothing to list.
        waitFor(() -> list.findViewById(R.id.ly_fankuai_jianyi_nodata).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.iv_fan_kuai_jianyi).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        AddFanKuaiJianYiActivity add = Robolectric.buildActivity(AddFanKuaiJianYiActivity.class, addIntent).setup().get();
        // an empty text: the server refuses and the form stays open
        add.findViewById(R.id.bt_jianyi_submit).performClick();
        // The pause gives the refused submit's answer time to come back before the form is
        // checked; checking straight away could pass before any answer arrived.
        Thread.sleep(500);
        waitFor(() -> true);
        assertFalse(add.isFinishing());
        assertEquals(0, server.state.saved("jianyi").size());
        ((EditText) add.findViewById(R.id.et_add_jianyi)).setText("  地图找房太慢了  ");
        add.findViewById(R.id.bt_jianyi_submit).performClick();
        waitFor(add::isFinishing);
        // The two spaces on each side are gone from the text the server saved under U1.
        assertEquals("地图找房太慢了", server.state.savedBy("jianyi", "U1").get(0).get("jianyi").getAsString());
        // Hands the add form's result code to the list as its activity result, which is what makes
        // the list reload and show the new row.
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        RecyclerView rows = list.findViewById(R.id.ry_fankuai_jianyi);
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // A layout is needed before findViewHolderForAdapterPosition can return a holder for row
        // 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).toString(), texts(row).contains("地图找房太慢了"));
        SwipeMenuLayout swiped = (SwipeMenuLayout) row;
        // Opening is driven by a scroller, and no frames are drawn here, so each check calls
        // computeScroll to move it forward until the menu counts as open.
        swiped.smoothOpenRightMenu(0);
        waitFor(() -> {
            swiped.computeScroll();
            return swiped.isMenuOpen();
        });
        // The first view of the opened menu deletes the row; after that the list shows no data
        // again and the server holds no feedback.
        menu(row).getChildAt(0).performClick();
        waitFor(() -> list.findViewById(R.id.ly_fankuai_jianyi_nodata).getVisibility() == View.VISIBLE);
        assertEquals(0, server.state.saved("jianyi").size());
    }
}

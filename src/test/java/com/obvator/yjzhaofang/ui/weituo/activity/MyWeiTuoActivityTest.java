/*
 * Robolectric tests for MyWeiTuoActivity, the user's list of entrustments, run against a stub
 * server. Each test starts the server, logs in as U1 and may seed "weituo" records through entrust
 * before it builds the activity. It then waits for the list to settle before asserting. One test
 * checks that a filled list hides the top layout, shows the seeded estates and drops a row through
 * its swipe menu. The other checks that an empty store hides the list and shows the top layout
 * instead.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user's entrustments, deleted through the row's swipe menu. */
@RunWith(RobolectricTestRunner.class)
public class MyWeiTuoActivityTest {
    /**
     * A fresh server is made for every test in setUp and stopped in tearDown, so seeded records
     * never carry over from one test to the next.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Runs before any test builds its activity, so U1 is already logged in when the screen
        // makes its first load.
        logIn("U1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Puts a sale entrustment owned by U1 straight into the server's "weituo" store, without going
     * through the app. Call it before building the activity so that the first load sees the
     * record.
     */
    private void entrust(String xiaoqu, String jiage) {
        JsonObject r = new JsonObject();
        // Each call takes a new id, so two seeded records never share an index.
        r.addProperty("index", server.state.newId("R"));
        r.addProperty("userid", "U1");
        r.addProperty("zushou", "卖房");
        r.addProperty("xiaoqu", xiaoqu);
        r.addProperty("jiage", jiage);
        server.state.saved("weituo").add(r);
    }

    @Test
    public void theListShowsTheEntrustmentsAndTheSwipeMenuDeletesOne() throws Exception {
        entrust("湖南路花园", "260万");
        entrust("新街口名都", "400万");
        MyWeiTuoActivity activity = Robolectric.buildActivity(MyWeiTuoActivity.class, new Intent()).setup().get();
        SwipeMenuRecyclerView list = activity.findViewById(R.id.ry_my_weituo_list);
        // Checks both the child count and the adapter's count, because the adapter can hold both
        // items before layout has placed any row. nextFrame moves the UI on between checks.
        waitFor(() -> nextFrame() && list.getChildCount() > 0 && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_weituo_top_layout).getVisibility());
        assertTrue(texts(list).contains("新街口名都"));
        // Child 0 is the first seeded record, 湖南路花园: after the delete, the record left on the
        // server is 新街口名都.
        SwipeMenuLayout row = (SwipeMenuLayout) list.getChildAt(0);
        row.smoothOpenRightMenu(0);
        // Calling computeScroll by hand moves the opening scroll forward, so the menu's buttons
        // are in place before the click.
        row.computeScroll();
        ViewGroup menu = row.findViewById(R.id.swipe_right);
        // The first child of the right menu is the delete button, as the 删除委托成功 toast below
        // confirms.
        click(menu.getChildAt(0));
        waitFor(() -> nextFrame() && list.getChildCount() > 0 && list.getAdapter().getItemCount() == 1);
        assertEquals("删除委托成功", ShadowToast.getTextOfLatestToast());
        // Reads the server's own store rather than the screen, which proves the delete reached the
        // server and removed the right record.
        assertEquals("新街口名都", server.state.savedBy("weituo", "U1").get(0).get("xiaoqu").getAsString());
    }

    @Test
    public void withoutEntrustmentsTheScreenOffersToMakeOne() throws Exception {
        MyWeiTuoActivity activity = Robolectric.buildActivity(MyWeiTuoActivity.class, new Intent()).setup().get();
        View list = activity.findViewById(R.id.ry_my_weituo_list);
        // No records are seeded, so the screen should hide the list once its load answers empty.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_weituo_top_layout).getVisibility());
    }
}

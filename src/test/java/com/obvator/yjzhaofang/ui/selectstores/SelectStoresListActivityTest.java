/*
 * Robolectric tests for the store list and the store detail screen, each against a fresh stub
 * server. The first test lays out the store list and clicks the first store. It builds the detail
 * activity from the Intent that the list started, and follows an estate click to
 * FindXiaoQuDetails. The second test holds the detail answer behind a latch until the detail
 * activity has been destroyed.
 */
package com.obvator.yjzhaofang.ui.selectstores;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.selectstores.activity.SelectStoresListActivity;
import com.obvator.yjzhaofang.ui.selectstores.activity.SelectsStoresDetailActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The city's stores, then one store with the estates it serves and its listings. */
@RunWith(RobolectricTestRunner.class)
public class SelectStoresListActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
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

    @Test
    public void aStoreOpensWithItsEstatesAndListings() throws Exception {
        SelectStoresListActivity list = Robolectric.buildActivity(SelectStoresListActivity.class).setup().get();
        RecyclerView stores = list.findViewById(R.id.ry_select_stores);
        waitFor(() -> stores.getAdapter().getItemCount() > 0);
        // A RecyclerView makes its child views only when it is laid out; without measure and
        // layout, texts and getChildAt(0) would find no rows.
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 2000);
        String shown = texts(stores).toString();
        // the first city's two stores, not the other city's
        assertTrue(shown, shown.contains("湖南路店") && shown.contains("河西店"));
        assertFalse(shown.contains("崇安寺店"));

        // The first row is the store M1, as the extra checked below shows.
        stores.getChildAt(0).findViewById(R.id.rl_select_store).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("M1", open.getStringExtra("mendianid"));
        // Built from the list's own Intent, so the detail screen gets mendianid M1 as it would in
        // the app.
        SelectsStoresDetailActivity detail = Robolectric.buildActivity(SelectsStoresDetailActivity.class, open).setup().get();
        RecyclerView estates = detail.findViewById(R.id.ry_main_community);
        RecyclerView houses = detail.findViewById(R.id.ry_main_good_house);
        waitFor(() -> estates.getAdapter().getItemCount() > 0 && houses.getAdapter().getItemCount() > 0);
        assertTrue(texts(detail.findViewById(R.id.tv_men_dian_name)).contains("湖南路店"));

        // The estates list is laid out for the same reason before its first row is clicked.
        estates.measure(0, 0);
        estates.layout(0, 0, 1000, 2000);
        estates.getChildAt(0).findViewById(R.id.rl_main_community).performClick();
        Intent estate = shadowOf(detail).getNextStartedActivity();
        assertEquals(FindXiaoQuDetails.class.getName(), estate.getComponent().getClassName());
    }

    @Test
    public void closingAStoreBeforeItsDetailAnswersIsNoCrash() throws Exception {
        // the detail answers only after the user has closed the store
        CountDownLatch closed = new CountDownLatch(1);
        // The first seeded store is returned as the detail answer, but only after the latch is
        // released or 5 seconds have passed.
        JsonObject m1 = server.seed("stores").getAsJsonArray().get(0).getAsJsonObject();
        server.get("detail/mendian", req -> {
            closed.await(5, TimeUnit.SECONDS);
            return m1;
        });
        ActivityController<SelectsStoresDetailActivity> detail = Robolectric.buildActivity(SelectsStoresDetailActivity.class,
                new Intent().putExtra("mendianid", "M1")).setup();
        // Destroyed before countDown, so the detail answer arrives after the screen is gone; the
        // test passes if answerCallsInFlight throws nothing.
        detail.pause().stop().destroy();
        closed.countDown();
        answerCallsInFlight();
    }
}

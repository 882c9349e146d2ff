/*
 * Tests the estate search screen HomeToFindXiaoQuActivity under Robolectric. setUp starts the
 * StubServer, opens the screen with an empty Intent and waits for the first page of 10 estates;
 * tearDown closes whichever controller is current, then stops the server. pick opens a filter
 * spinner and clicks choices inside the conditions panel. The tests cover price and type filters
 * narrowing the list and opening the detail screen with the chosen estate's id, a keyword typed
 * after a load-more starting from page one, a keyword with no match, load-more past the end, a
 * price list whose any-price entry is not first, and an empty refresh ending the spinner.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.anyPriceLast;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToSecondHouseActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Find an estate by price and type, then open its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeToFindXiaoQuActivityTest {
    private StubServer server;
    /**
     * One test closes and replaces the controller and activity, so these stay in sync with
     * whichever screen is open.
     */
    private ActivityController<HomeToFindXiaoQuActivity> controller;
    private HomeToFindXiaoQuActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // opened from the home page's 找小区 menu
        controller = Robolectric.buildActivity(HomeToFindXiaoQuActivity.class, new Intent()).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.ry_home_to_find_xiaoqu);
        // The first page holds 10 estates.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
    }

    @After
    public void tearDown() {
        controller.close();
        server.stop();
    }

    /**
     * Clicks the choices in order within ll_find_xiaoqu_list_conditions; choices for a
     * multi-select spinner end with "完成" to confirm them.
     */
    private void pick(int spinner, String... choices) {
        activity.findViewById(spinner).performClick();
        for (String choice : choices) {
            clickText(activity.findViewById(R.id.ll_find_xiaoqu_list_conditions), choice);
        }
    }

    @Test
    public void filtersByPriceAndTypeThenOpensTheEstate() throws Exception {
        // The first row's joined text: name, then city, district and street, then sale and rental
        // counts, then average price and tag.
        assertEquals("湖南路花园 南京市 | 鼓楼区 | 湖南路 在售3套 | 在租1套 22000元/平 小区", rows(list).get(0));
        pick(R.id.st_home_go_find_xiaoqu_estate_price, "20000-30000元/㎡");
        // The 20000-30000 band keeps 5 estates.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The house type is added on top of the price band, and together they leave 1 estate.
        pick(R.id.st_home_go_find_xiaoqu_estate_house_type, "公寓", "完成");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith("山西路公寓"));
        // The tap goes to rl_home_to_find_xiaoqu_list inside the item, not the item view itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_home_to_find_xiaoqu_list).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The estate id travels in "findxiaoquid", and the detail screen is built from that very
        // Intent.
        assertEquals("X2", detail.getStringExtra("findxiaoquid"));
        try (ActivityController<FindXiaoQuDetails> details = Robolectric.buildActivity(FindXiaoQuDetails.class, detail).setup()) {
            TextView name = details.get().findViewById(R.id.tv_xiaoqu_details_build_name);
            // The detail screen loads the estate it was given, showing the same name as the tapped
            // row.
            waitFor(() -> "山西路公寓".equals(name.getText().toString()));
        }
    }

    @Test
    public void aKeywordAfterLoadMoreStartsFromTheFirstPage() throws Exception {
        ((SmartRefreshLayout) activity.findViewById(R.id.sml_refresh_find_house)).autoLoadMore();
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_home_to_find_xiaoqu)).setText("湖南路");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith("湖南路花园"));
    }

    @Test
    public void aKeywordNoEstateHasEmptiesTheList() throws Exception {
        ((EditText) activity.findViewById(R.id.et_home_to_find_xiaoqu)).setText("火星");
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void loadMorePastTheLastEstateKeepsTheList() throws Exception {
        ((SmartRefreshLayout) activity.findViewById(R.id.sml_refresh_find_house)).autoLoadMore();
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        // A load-more that finds no page 2 keeps the 10 rows already shown.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void aPriceFiltersByItsOwnBoundsWhenTheAnyPriceEntryIsNotFirst() throws Exception {
        // The server's xiaoqu price options are changed, and the screen is rebuilt so it reads
        // them afresh.
        anyPriceLast(server, "xiaoqu");
        controller.close();
        controller = Robolectric.buildActivity(HomeToFindXiaoQuActivity.class, new Intent()).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.ry_home_to_find_xiaoqu);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The same band must still give 5 estates after the entries move, so the filter uses the
        // chosen entry's own bounds.
        pick(R.id.st_home_go_find_xiaoqu_estate_price, "20000-30000元/㎡");
        waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aRefreshThatFindsNothingEndsTheSpinner() throws Exception {
        ((EditText) activity.findViewById(R.id.et_home_to_find_xiaoqu)).setText("火星");
        // The list is empty before the refresh starts.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        SmartRefreshLayout refresh = activity.findViewById(R.id.sml_refresh_find_house);
        refresh.autoRefresh();
        // Advancing the clock 100 ms per poll lets delayed callbacks run until the spinner returns
        // to RefreshState.None.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }
}

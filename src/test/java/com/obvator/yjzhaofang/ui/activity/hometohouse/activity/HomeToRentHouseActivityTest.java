/*
 * Checks the rental list screen against a stub server. setUp starts the server, opens the activity
 * and waits for the 10-row first page, so every test begins from that state. pick opens a filter
 * spinner and clicks each given label in the rent conditions layout, in order, so that a choice
 * plus its finishing label is one call. Rows are read with the second-hand test's rows helper,
 * where a section header is a row of its own.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToSecondHouseActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rental list with its filters and load-more. */
@RunWith(RobolectricTestRunner.class)
public class HomeToRentHouseActivityTest {
    private StubServer server;
    private ActivityController<HomeToRentHouseActivity> controller;
    private HomeToRentHouseActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // opened from the home page's 租房 button
        controller = Robolectric.buildActivity(HomeToRentHouseActivity.class, new Intent()).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.ry_home_to_rent_house);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
    }

    @After
    public void tearDown() {
        controller.close();
        server.stop();
    }

    /**
     * Labels are clicked in the order given; the more window is finished by passing 完成 as the last
     * label.
     */
    private void pick(int spinner, String... choices) {
        activity.findViewById(spinner).performClick();
        for (String choice : choices) {
            clickText(activity.findViewById(R.id.ll_rent_houses_list_conditions), choice);
        }
    }

    @Test
    public void sharedRoomsInARentRangeThenLoadMoreReachesTheEnd() throws Exception {
        pick(R.id.st_home_go_rent_house_more, "合租", "完成");
        // 合租 alone keeps 6 of the 10 first-page rows.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The rent range is added to the shared-room filter rather than replacing it: only three
        // rows match both.
        pick(R.id.st_home_go_rent_house_estate_price, "3000-5000元");
        // three matches, then the recommended rentals they leave out
        waitFor(() -> rows(list).indexOf("推荐房源") == 3);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("玄武湖畔") && rows.get(1).contains("河西万达广场") && rows.get(2).contains("百家湖花园"));
        ((SmartRefreshLayout) activity.findViewById(R.id.sml_refresh_home_to_rent_house)).autoLoadMore();
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aFilterAfterLoadMoreStartsFromTheFirstPage() throws Exception {
        ((SmartRefreshLayout) activity.findViewById(R.id.sml_refresh_home_to_rent_house)).autoLoadMore();
        // Two pages make 18 rows (10 + 8).
        waitFor(() -> list.getAdapter().getItemCount() == 18);
        pick(R.id.st_home_go_rent_house_more, "合租", "完成");
        // The count is back to 6, the same as filtering from the first page, so the filter starts
        // over rather than paging on from the loaded rows.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        for (String row : rows(list)) {
            assertTrue(row, row.contains("合租"));
        }
    }

    @Test
    public void aRentRangeWithoutListingsEmptiesTheList() throws Exception {
        // With no match there is no recommendation section either: the list drops to 0 and the end
        // toast shows.
        pick(R.id.st_home_go_rent_house_estate_price, "2000元以下");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
    }
}

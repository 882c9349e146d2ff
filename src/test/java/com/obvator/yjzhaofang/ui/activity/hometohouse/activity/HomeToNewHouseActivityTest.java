/*
 * Drives the new-house list screen against a stub server that setUp starts and tearDown stops, and
 * checks what the quick menus, the filter window, the area, sort and price spinners and load-more
 * leave in the RecyclerView. Each test calls open with the row count its first page should have.
 * open builds the activity and waits until the adapter holds exactly that many rows. Rows are read
 * with the rows helper from the second-hand test, which binds every position into a fresh holder.
 * tearDown closes the controller, so every test must call open before it ends.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToSecondHouseActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The new-house list and its quick menus. */
@RunWith(RobolectricTestRunner.class)
public class HomeToNewHouseActivityTest {
    /**
     * Started fresh for each test and stopped after it, so every test sees the stub's starting
     * data.
     */
    private StubServer server;
    /**
     * Set only by open, which every test calls; tearDown relies on it being set.
     */
    private ActivityController<HomeToNewHouseActivity> controller;
    private HomeToNewHouseActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        controller.close();
        server.stop();
    }

    /**
     * expected is the first page's row count for the city held in preferences: 10 in most tests,
     * and 2 once a test has set citycode to 320200 before opening.
     */
    private void open(int expected) throws Exception {
        // opened from the home page's 新房 button
        controller = Robolectric.buildActivity(HomeToNewHouseActivity.class, new Intent()).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.ry_home_to_new_house_list);
        // The adapter is checked for null before its count is read, because the wait may begin
        // before one is attached.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expected);
    }

    @Test
    public void quickMenuFiltersTheListAndLoadMoreStopsAtTheEnd() throws Exception {
        open(10);
        // The villa quick menu reloads from the first page, cutting the 10 rows to 3 and showing
        // 别墅 in the filter label.
        activity.findViewById(R.id.rl_new_house_menu6).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("九龙湖壹号") && rows.get(1).contains("凤凰荟") && rows.get(2).contains("湖南路壹品"));
        TextView label = activity.findViewById(R.id.tv_home_to_new_house_filtrate);
        assertEquals("别墅", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        ((SmartRefreshLayout) activity.findViewById(R.id.sml_refresh_home_to_new_house)).autoLoadMore();
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sml_refresh_home_to_new_house).getVisibility());
        // the map menu opens the map search
        activity.findViewById(R.id.rl_new_house_menu8).performClick();
        // Only the next started intent is checked; the map activity itself is never built.
        assertEquals(HomeToMapFindHouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFeatureChosenInTheFilterWindowFiltersTheList() throws Exception {
        open(10);
        // The more-filters options sit in the conditions layout, and the 别墅 pick is applied only
        // when the complete button is clicked.
        activity.findViewById(R.id.st_home_go_new_house_more).performClick();
        clickText(activity.findViewById(R.id.ll_new_houses_list_conditions), "别墅");
        activity.findViewById(R.id.tv_new_houses_more_complete).performClick();
        // the same three villas as the 别墅 quick menu
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("九龙湖壹号") && rows.get(1).contains("凤凰荟") && rows.get(2).contains("湖南路壹品"));
    }

    @Test
    public void areaSortAndPriceFilterTheListAfterLoadMore() throws Exception {
        open(10);
        ((SmartRefreshLayout) activity.findViewById(R.id.sml_refresh_home_to_new_house)).autoLoadMore();
        // Loading a second page first (10 + 2 = 12 rows) makes the later filters prove that they
        // replace the loaded rows rather than append to them.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        View conditions = activity.findViewById(R.id.ll_new_houses_list_conditions);
        activity.findViewById(R.id.st_home_go_new_house_estate_area).performClick();
        clickText(conditions, "南京市");
        // the city's first page answers before the district is picked, as a user sees it
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        clickText(conditions, "江宁区");
        // The district narrows the city's 10 rows to 3; the sort and the price filter then act on
        // these three.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        activity.findViewById(R.id.cib_home_go_new_house_estate_sort).performClick();
        clickText(conditions, "单价从高到低");
        // Waiting for the top row to change shows that the sorted answer has arrived; the next two
        // rows then pin the full order.
        waitFor(() -> rows(list).get(0).contains("孝陵卫学府"));
        assertTrue(rows(list).toString(), rows(list).get(1).contains("九龙湖壹号") && rows(list).get(2).contains("东山雅苑"));
        activity.findViewById(R.id.st_home_go_new_house_estate_price).performClick();
        // The price band keeps two of the three in the same high-to-low order, so the sort is kept
        // when the price changes.
        clickText(conditions, "30000-40000元/㎡");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).toString(), rows(list).get(0).contains("孝陵卫学府") && rows(list).get(1).contains("九龙湖壹号"));
    }

    @Test
    public void aMenuWithoutListingsShowsTheEmptyView() throws Exception {
        // A city whose first page has only 2 rows and no villas; it is stored before open so that
        // the activity reads it during setup.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "citycode", "320200");
        open(2);
        activity.findViewById(R.id.rl_new_house_menu6).performClick();
        // An empty result hides the refresh layout and shows the no-data view in its place.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_new_houses_list_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sml_refresh_home_to_new_house).getVisibility());
    }
}

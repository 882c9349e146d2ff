/*
 * Tests the second-hand listing screen against a stub server. Every test starts with the screen
 * opened by open() and its first ten rows loaded, and tearDown closes the latest controller before
 * stopping the server. Filters are applied with pick, which clicks a filter bar control and then
 * taps each named entry in the conditions panel. Results are read with rows, which binds every
 * adapter position into a fresh view holder. The index of the 推荐房源 row counts the listings that
 * matched, and the no-more toast marks an empty result or the last page.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The second-hand list, its filter bar (area/商圈, price, rooms, more, sort) and load-more. */
@RunWith(RobolectricTestRunner.class)
public class HomeToSecondHouseActivityTest {
    private StubServer server;
    /**
     * These three fields are replaced whenever open() runs again, so tearDown closes the
     * controller of the screen opened last.
     */
    private ActivityController<HomeToSecondHouseActivity> controller;
    private HomeToSecondHouseActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        open();
    }

    /** Opens the list as the home page's 二手房 button does, and waits for its first ten rows. */
    private void open() throws InterruptedException {
        controller = Robolectric.buildActivity(HomeToSecondHouseActivity.class, new Intent()).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.ry_home_to_second_house);
        // Ten rows is the first page; the screen is used only after it has arrived.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
    }

    @After
    public void tearDown() {
        controller.close();
        server.stop();
    }

    /** The texts of every row of a list, each row bound as the list would show it. */
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(String.join(" ", texts(holder.itemView)));
        }
        return out;
    }

    /**
     * The control is clicked first so its options appear in the conditions panel. The choices are
     * then tapped in order, for example "二室" and then "完成" to pick and confirm a room type.
     */
    private void pick(int spinner, String... choices) {
        activity.findViewById(spinner).performClick();
        for (String choice : choices) {
            clickText(activity.findViewById(R.id.ll_second_houses_list_conditions), choice);
        }
    }

    @Test
    public void sortsByTotalPriceAndLoadsMorePagesUntilTheEnd() throws Exception {
        activity.findViewById(R.id.cib_home_go_secnod_house_estate_sort).performClick();
        clickText(activity.findViewById(R.id.ll_second_houses_list_conditions), "总价从低到高");
        // the default order also starts with the 137万 flat, so the wait is for the second row too
        waitFor(() -> rows(list).get(0).contains("137万") && rows(list).get(1).contains("173万"));
        SmartRefreshLayout refresh = activity.findViewById(R.id.smr_refresh_home_to_second_house);
        refresh.autoLoadMore();
        // Page two adds ten rows, 10 + 10 = 20. The row at index 10 is the first row of page two.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(rows(list).get(10).contains("360万"));
        // the footer takes new pull-ups once its finishing has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        // Page three adds only two rows, 20 + 2 = 22. The next pull-up then finds no more data,
        // and the count stays at 22.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        assertTrue(rows(list).get(21).contains("771万"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(22, list.getAdapter().getItemCount());
    }

    @Test
    public void aFilterAfterLoadMoreStartsFromTheFirstPage() throws Exception {
        SmartRefreshLayout refresh = activity.findViewById(R.id.smr_refresh_home_to_second_house);
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        // The list is first loaded to its last page, so the filter that follows starts from a
        // screen that has gone past page one.
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        // the city's six two-room flats, then the recommendations
        pick(R.id.st_home_go_secnod_house_estate_house_type, "二室", "完成");
        // Six two-room rows before the recommendations show that the filtered list starts from
        // page one and not from the page after the 22 rows loaded.
        waitFor(() -> rows(list).indexOf("推荐房源") == 6);
        for (String row : rows(list).subList(0, 6)) {
            assertTrue(row, row.contains(" 2室"));
        }
    }

    @Test
    public void areaThenBusinessDistrictNarrowsTheListAndAddsRecommendations() throws Exception {
        // A district and then one of its business areas are tapped in the same panel, and the pick
        // applies on the second tap.
        pick(R.id.st_home_go_secnod_house_estate_area, "鼓楼区", "湖南路");
        waitFor(() -> list.getAdapter().getItemCount() < 10);
        List<String> rows = rows(list);
        // the three listings of 湖南路, then the recommendations under a short result
        assertEquals(3, rows.indexOf("推荐房源"));
        for (String row : rows.subList(0, 3)) {
            assertTrue(row, row.contains("湖南路花园"));
        }
        // More than four rows means at least one recommendation follows the three matches.
        assertTrue(rows.size() > 4);
        // 不限 in both columns lifts the area filter again
        pick(R.id.st_home_go_secnod_house_estate_area, "不限");
        // The second 不限 is tapped in the second column's own list, because after the first 不限 the
        // panel shows 不限 in both columns.
        clickText(activity.findViewById(R.id.listview2), "不限");
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aDistrictWithoutBusinessAreasNarrowsTheListWhenPicked() throws Exception {
        // the stub's own first answer, with 鼓楼区 listed without any business area
        JsonObject first;
        // The stub's own first answer is fetched over HTTP and edited, so everything except 鼓楼区's
        // empty business areas matches the default.
        try (Reader in = new InputStreamReader(new URL(server.baseUrl() + "main/ershoufang_v2").openStream(), StandardCharsets.UTF_8)) {
            first = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
        for (JsonElement district : first.getAsJsonObject("chaxun").getAsJsonArray("quyu")) {
            if (district.getAsJsonObject().get("mingcheng").getAsString().equals("鼓楼区")) {
                district.getAsJsonObject().add("shangquan", new JsonArray());
            }
        }
        server.get("main/ershoufang_v2", req -> first);
        // The screen is reopened because the filter menu is built from the first answer, which the
        // old screen has already loaded.
        controller.close();
        open();
        // the window closes on the district itself: the list shows its eight listings, then the recommendations
        pick(R.id.st_home_go_secnod_house_estate_area, "鼓楼区");
        // With no business areas, tapping the district alone must apply the filter: eight listings
        // from its projects, then the recommendations.
        waitFor(() -> rows(list).indexOf("推荐房源") == 8);
        for (String row : rows(list).subList(0, 8)) {
            assertTrue(row, row.contains("湖南路花园") || row.contains("山西路公寓") || row.contains("凤凰和美"));
        }
    }

    @Test
    public void aFirstFilterWithoutListingsEmptiesTheList() throws Exception {
        // no flat in the city costs under 100万
        pick(R.id.st_home_go_secnod_house_estate_price, "100万以下");
        // An empty first page empties the list and shows the no-more toast instead of keeping the
        // old rows.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersThatArriveAfterTheUserLeftDoNotCrash() throws Exception {
        // asked counts requests so each step waits until its request has reached the server. Each
        // Semaphore permit releases exactly one held answer.
        AtomicInteger asked = new AtomicInteger();
        Semaphore left = new Semaphore(0);
        // a pull-up that fails and a sort that finds nothing, each answered once its list is closed
        server.get("page/ershoufang_2", req -> {
            asked.incrementAndGet();
            left.tryAcquire(5, TimeUnit.SECONDS);
            // The page-two request of the pull-up fails with an IOException. Any other page, such
            // as the sort's page one, gets an empty list.
            if (req.param("page").equals("2")) {
                throw new IOException("server unavailable");
            }
            return new JsonArray();
        });
        ((SmartRefreshLayout) activity.findViewById(R.id.smr_refresh_home_to_second_house)).autoLoadMore();
        waitFor(() -> asked.get() == 1);
        controller.pause().stop().destroy();
        left.release();
        answerCallsInFlight();
        // open() still works here because main/ershoufang_v2 has not been replaced yet. The
        // reopened screen is then used for the sort.
        open();
        activity.findViewById(R.id.cib_home_go_secnod_house_estate_sort).performClick();
        clickText(activity.findViewById(R.id.ll_second_houses_list_conditions), "总价从低到高");
        waitFor(() -> asked.get() == 2);
        controller.pause().stop().destroy();
        left.release();
        answerCallsInFlight();
        // and the list's first answer
        server.get("main/ershoufang_v2", req -> {
            asked.incrementAndGet();
            left.tryAcquire(5, TimeUnit.SECONDS);
            return new JsonObject();
        });
        // Built without open(), because open() would wait for ten rows that this held, empty
        // answer never gives.
        controller = Robolectric.buildActivity(HomeToSecondHouseActivity.class, new Intent()).setup();
        waitFor(() -> asked.get() == 3);
        controller.pause().stop().destroy();
        left.release();
        // The test passes if no late answer, whether failed, empty or the first one, throws on its
        // destroyed screen.
        answerCallsInFlight();
    }

    @Test
    public void priceRoomsAndMoreFiltersAddUpAndAnEmptyResultClearsTheList() throws Exception {
        pick(R.id.st_home_go_secnod_house_estate_price, "200-300万");
        // The filters add up: the price alone leaves four matches, adding two-room leaves two, and
        // adding the 西 option leaves one.
        waitFor(() -> rows(list).indexOf("推荐房源") == 4);
        pick(R.id.st_home_go_secnod_house_estate_house_type, "二室", "完成");
        waitFor(() -> rows(list).indexOf("推荐房源") == 2);
        pick(R.id.st_home_go_secnod_house_more, "西", "完成");
        waitFor(() -> rows(list).indexOf("推荐房源") == 1);
        assertTrue(rows(list).get(0).contains("南湖东苑 2室1厅 毛坯 103㎡"));
        // no two-room flat under 100万: the list empties
        pick(R.id.st_home_go_secnod_house_estate_price, "100万以下");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("没有更多数据了~", ShadowToast.getTextOfLatestToast());
    }
}

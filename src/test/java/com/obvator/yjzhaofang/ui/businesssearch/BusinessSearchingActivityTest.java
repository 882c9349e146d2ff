/*
 * Follows a commercial keyword search from the input screen to the four result tabs, against a
 * stub server. The result screen's ViewPager holds one fragment per tab, and each fragment has a
 * list inside a SmartRefreshLayout. TABS names, for each tab, the fragment class, the list id and
 * a seed listing's name. Cases replace the stub server's search or paging routes to shape what
 * each tab fetches. The helpers poll the fragment manager until the pager has created a tab's
 * view, then read row text after forcing a layout.
 */
package com.obvator.yjzhaofang.ui.businesssearch;

import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.businesssearch.activity.BusinessHouseSeachActivity;
import com.obvator.yjzhaofang.ui.businesssearch.activity.BusinessSearchingActivity;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.MaiShangPuFragment;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.MaiXieZiLouFragment;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.ZuShangPuFragment;
import com.obvator.yjzhaofang.ui.businesssearch.fragment.ZuXieZiLouFragment;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Commercial keyword search, from the input page to the four result tabs. */
@RunWith(RobolectricTestRunner.class)
public class BusinessSearchingActivityTest {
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
    public void aKeywordFindsEachTabsOwnKindOfListing() throws Exception {
        BusinessSearchingActivity input = Robolectric.buildActivity(BusinessSearchingActivity.class).setup().get();
        // the server's hot words come first
        waitFor(() -> !texts(input.findViewById(R.id.wly_hot_search_last)).isEmpty());
        ((EditText) input.findViewById(R.id.et_searching_home_search)).setText("鼓楼区");
        // the matching estates are offered as the keyword is typed
        RecyclerView buildings = input.findViewById(R.id.ry_search_building);
        // Waits for the estate suggestions that follow the typed keyword.
        waitFor(() -> buildings.getAdapter() != null && buildings.getAdapter().getItemCount() > 0);
        // This click starts the search with the typed keyword and saves the keyword to the
        // business search history.
        input.findViewById(R.id.tv_home_to_searching_back).performClick();
        Intent search = shadowOf(input).getNextStartedActivity();
        assertEquals("鼓楼区", search.getStringExtra("searchKey"));
        assertTrue(SharedPreferencesUtil.getSearchBusinessHistory(input).contains("鼓楼区"));

        // The result screen is built from the intent the input screen started, so it receives the
        // keyword under searchKey.
        BusinessHouseSeachActivity result = Robolectric.buildActivity(BusinessHouseSeachActivity.class, search).setup().get();
        ViewPager pager = result.findViewById(R.id.vp_search);
        Object[][] tabs = {
                {MaiShangPuFragment.class, R.id.ry_shangye_mai_shangpu, "山西路中心商铺"},
                {MaiXieZiLouFragment.class, R.id.ry_mai_xiezi_lou_shangpu, "湖南路中心"},
                {ZuShangPuFragment.class, R.id.ry_shangye_zu_shangpu, "山西路中心商铺"},
                {ZuXieZiLouFragment.class, R.id.ry_zu_xiezi_lou_shangpu, "湖南路中心"},
        };
        for (int i = 0; i < tabs.length; i++) {
            // Selecting a tab makes the pager create that tab's fragment view, which list then
            // polls for.
            pager.setCurrentItem(i);
            RecyclerView list = list(result, (Class<?>) tabs[i][0], (int) tabs[i][1]);
            String want = (String) tabs[i][2];
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            // measure(0, 0) passes unspecified size specs. The layout that follows gives the list
            // a 1000 by 4000 area, so its rows are bound and their text can be read.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            String shown = texts(list).toString();
            assertTrue(tabs[i][0] + " " + shown, shown.contains(want));
            // a shop tab holds no offices and an office tab no shops
            assertFalse(shown, shown.contains(want.equals("湖南路中心") ? "商铺" : "湖南路中心"));
        }
    }

    @Test
    public void aKeywordPassedBackFromTheResultsStaysInTheInput() throws Exception {
        // An intent carrying guanjianci is how the result screen hands a keyword back to the input
        // screen.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BusinessSearchingActivity.class)
                .putExtra("guanjianci", "鼓楼区");
        BusinessSearchingActivity input = Robolectric.buildActivity(BusinessSearchingActivity.class, intent).setup().get();
        waitFor(() -> !texts(input.findViewById(R.id.wly_hot_search_last)).isEmpty());
        assertEquals("鼓楼区", ((EditText) input.findViewById(R.id.et_searching_home_search)).getText().toString());
    }

    @Test
    public void aTabShownAgainListsEachRowOnce() throws Exception {
        // An empty keyword still fills the first tab with rows.
        BusinessHouseSeachActivity result = openResults("");
        RecyclerView first = list(result, MaiShangPuFragment.class, R.id.ry_shangye_mai_shangpu);
        waitFor(() -> first.getAdapter() != null && first.getAdapter().getItemCount() > 0);
        int rows = first.getAdapter().getItemCount();
        // the pager detaches a tab two pages away and attaches it again on the way back: its view is made again
        Fragment tab = fragment(result, MaiShangPuFragment.class);
        result.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        result.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // Passing the old list makes the lookup wait for the new view instead of returning the
        // detached one.
        RecyclerView again = list(result, MaiShangPuFragment.class, R.id.ry_shangye_mai_shangpu, first);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 0);
        // The reattached view loads again, and the row count must match the first load, with no
        // rows added twice.
        assertEquals(rows, again.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithoutListingsShowsTheRecommendationsInEachTab() throws Exception {
        // Seed record 8, renamed, is returned as the only recommendation.
        JsonArray tuijian = renamedSeed(8, "推荐测试楼");
        // Replaces the search route so the search answers with recommendations only; all four tabs
        // must show them.
        server.get("search/guanjianci_2", req -> {
            JsonObject d = new JsonObject();
            d.add("tuijian", tuijian);
            return d;
        });
        BusinessHouseSeachActivity result = openResults("鼓楼区");
        for (int i = 0; i < TABS.length; i++) {
            RecyclerView list = tab(result, i);
            assertTrue(TABS[i][0] + " " + shown(list), shown(list).contains("推荐测试楼"));
        }
    }

    @Test
    public void loadingPastTheLastPageKeepsTheListInEachTab() throws Exception {
        JsonArray ext2 = renamedSeed(8, "推荐测试楼");
        for (String path : PAGES) {
            // Every paging route now answers with no listings, a total of 0 and the renamed
            // recommendation.
            server.get(path, req -> StubServer.okExt(new JsonArray(), 0, ext2));
        }
        BusinessHouseSeachActivity result = openResults("鼓楼区");
        for (int i = 0; i < TABS.length; i++) {
            RecyclerView list = tab(result, i);
            // The tab already has rows while the paging routes return nothing, so those first rows
            // come from the search response.
            int rows = list.getAdapter().getItemCount();
            ShadowToast.reset();
            ((OnRefreshLoadMoreListener) fragment(result, (Class<?>) TABS[i][0])).onLoadMore(null);
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            // The empty page leaves the rows unchanged and keeps the tab's seed listing.
            assertEquals(TABS[i][0] + " " + shown(list), rows, list.getAdapter().getItemCount());
            assertTrue(TABS[i][0] + " " + shown(list), shown(list).contains((String) TABS[i][2]));
        }
    }

    @Test
    public void aLoadMoreAfterAnEmptyRefreshAddsToTheShopsForRent() throws Exception {
        JsonArray nextPage = renamedSeed(15, "下一页测试商铺");
        // the pull-down finds no shops for rent this once; the pull-up after it finds one
        AtomicInteger pages = new AtomicInteger();
        // The first call, the pull-down, gets an empty page. Every later call gets one page
        // holding the renamed seed record 15.
        server.get("page/shangpu/zu", req -> pages.getAndIncrement() == 0
                ? StubServer.okExt(new JsonArray(), 0, new JsonArray())
                : StubServer.okExt(nextPage, 5, new JsonArray()));
        BusinessHouseSeachActivity result = openResults("鼓楼区");
        RecyclerView list = tab(result, 2);
        int rows = list.getAdapter().getItemCount();
        // The refresh layout is taken from the fragment's view by id, because the list's parent is
        // not needed here.
        SmartRefreshLayout refresh = fragment(result, ZuShangPuFragment.class).getView().findViewById(R.id.smr_zu_shangpu);
        ShadowToast.reset();
        refresh.autoRefresh();
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper one second so that the refresh has settled before the load-more
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        refresh.autoLoadMore();
        // Two paging calls and a changed row count show that the load-more has been answered and
        // applied.
        waitFor(() -> pages.get() == 2 && list.getAdapter().getItemCount() != rows);
        // the shops already shown stay, and the next page's shop comes after them
        assertEquals(shown(list), rows + 1, list.getAdapter().getItemCount());
        assertTrue(shown(list), shown(list).contains("山西路中心商铺"));
        assertTrue(shown(list), shown(list).contains("下一页测试商铺"));
    }

    @Test
    public void aPullDownShowsTheRowsItFetchedInEachTab() throws Exception {
        // Seed record indices, one per tab in TABS order. Each tab's pull-down returns that
        // record, renamed.
        int[] records = {8, 0, 12, 4};
        AtomicInteger served = new AtomicInteger();
        for (int i = 0; i < PAGES.length; i++) {
            // the pull-down's first page holds the tab's first listing, renamed since the search
            JsonArray firstPage = renamedSeed(records[i], "刷新测试楼");
            server.get(PAGES[i], req -> {
                served.incrementAndGet();
                return StubServer.okExt(firstPage, 1, new JsonArray());
            });
        }
        BusinessHouseSeachActivity result = openResults("鼓楼区");
        for (int i = 0; i < TABS.length; i++) {
            RecyclerView list = tab(result, i);
            assertTrue(TABS[i][0] + " " + shown(list), shown(list).contains((String) TABS[i][2]));
            // The list's parent is the tab's refresh layout.
            SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
            int before = served.get();
            refresh.autoRefresh();
            // nextFrame is called first in the condition, so it runs on every poll. The wait ends
            // once a page has been served and the refresh has stopped.
            waitFor(() -> nextFrame() && served.get() > before && !refresh.isRefreshing());
            // One more frame lets the fetched rows be drawn before their text is read.
            nextFrame();
            // the rows drawn are the ones fetched, not the old ones left over the new list
            String shown = texts(list).toString();
            assertTrue(TABS[i][0] + " " + shown, shown.contains("刷新测试楼"));
            assertFalse(TABS[i][0] + " " + shown, shown.contains((String) TABS[i][2]));
        }
    }

    /**
     * Each tab's fragment class, list id and the name of a seed listing that the keyword search
     * shows in that tab.
     */
    private static final Object[][] TABS = {
            {MaiShangPuFragment.class, R.id.ry_shangye_mai_shangpu, "山西路中心商铺"},
            {MaiXieZiLouFragment.class, R.id.ry_mai_xiezi_lou_shangpu, "湖南路中心"},
            {ZuShangPuFragment.class, R.id.ry_shangye_zu_shangpu, "山西路中心商铺"},
            {ZuXieZiLouFragment.class, R.id.ry_zu_xiezi_lou_shangpu, "湖南路中心"},
    };

    /** Each tab's paging route, in the order of TABS. */
    private static final String[] PAGES = {"page/shangpu/shou", "page/xiezilou/shou", "page/shangpu/zu", "page/xiezilou/zu"};

    /** One seed listing, renamed, as a list to answer with. */
    private JsonArray renamedSeed(int record, String name) {
        // Takes one listing from the seed named shangye, by index, and sets its loupan to the
        // given name.
        JsonObject listing = server.seed("shangye").getAsJsonArray().get(record).getAsJsonObject();
        listing.addProperty("loupan", name);
        JsonArray list = new JsonArray();
        list.add(listing);
        return list;
    }

    /** The list of tab {@code i} of TABS, brought to the front, once it has rows. */
    private static RecyclerView tab(BusinessHouseSeachActivity result, int i) throws InterruptedException {
        ((ViewPager) result.findViewById(R.id.vp_search)).setCurrentItem(i);
        // Selecting a tab makes the pager create its view. list waits until the view exists, and
        // the wait below holds until the tab has rows.
        RecyclerView list = list(result, (Class<?>) TABS[i][0], (int) TABS[i][1]);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Builds the result screen directly, with the keyword under searchKey, skipping the input
     * screen.
     */
    private static BusinessHouseSeachActivity openResults(String keyword) {
        Intent search = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BusinessHouseSeachActivity.class)
                .putExtra("searchKey", keyword);
        return Robolectric.buildActivity(BusinessHouseSeachActivity.class, search).setup().get();
    }

    private static String shown(RecyclerView list) {
        // Forces a measure and a layout so that rows are bound before their text is collected.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return texts(list).toString();
    }

    /**
     * Looks among the fragments already added and does not wait. Callers use it only after the
     * tab's list has been found.
     */
    private static Fragment fragment(BusinessHouseSeachActivity activity, Class<?> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + tab);
    }

    /**
     * Like the three-argument list, except it skips a view identical to other. This lets a caller
     * wait for a tab's view to be created again.
     */
    private static RecyclerView list(BusinessHouseSeachActivity activity, Class<?> tab, int listId, View other) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null && f.getView().findViewById(listId) != other) {
                    found[0] = f.getView().findViewById(listId);
                }
            }
            return found[0] != null;
        });
        return (RecyclerView) found[0];
    }

    /**
     * Polls until a fragment of the given class has a view that contains the list id, and returns
     * that list.
     */
    private static RecyclerView list(BusinessHouseSeachActivity activity, Class<?> tab, int listId) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView().findViewById(listId);
                }
            }
            return found[0] != null;
        });
        return (RecyclerView) found[0];
    }
}

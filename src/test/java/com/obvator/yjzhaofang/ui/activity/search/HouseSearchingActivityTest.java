/*
 * Tests keyword search from HouseSearchingActivity, the input screen with hot words, estate
 * suggestions and history, to HouseSeachActivity, whose pager holds second-hand, rental and
 * new-house tabs with sort and price popups. setUp stores city code 320100 before any screen is
 * built. typeIn opens the input screen and types a word; results follows the search button to the
 * results screen. secondHand and tabView return a tab's view once its search has answered, and tab
 * moves the pager and draws frames until it settles. Rows are read only after laidOut gives a view
 * a fixed size, and popup panels are found through inPopup across every window root.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import static com.obvator.yjzhaofang.AppTestSupport.anyPriceLast;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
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

import java.time.Duration;
import java.util.List;

/** Keyword search from the home search box to the three result tabs and their filters. */
@RunWith(RobolectricTestRunner.class)
public class HouseSearchingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Stored before any activity is built, so the value is in place when the screens start.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "citycode", "320100");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * EXACTLY specs of 1080 by 4000 make a RecyclerView create children for the rows that fit in
     * that height; rows below 4000 pixels never reach texts. The view is returned for chaining.
     */
    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    /** A view in the popup window that is showing (the filter and sort panels). */
    private static View inPopup(int id) {
        // Each window root is laid out before the search. When several roots hold the id, the one
        // later in getWindowViews order wins; null means no window has the view, for example when
        // no panel was opened.
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (laidOut(root).findViewById(id) != null) {
                found = root.findViewById(id);
            }
        }
        return found;
    }

    /** The search screen as the home search box opens it, with {@code word} typed in. */
    private static ActivityController<HouseSearchingActivity> typeIn(String word) throws Exception {
        // The hot-search row is filled only after the server answers. Waiting for its 8 children
        // before typing keeps that first load from running alongside the suggestion request.
        ActivityController<HouseSearchingActivity> c = Robolectric.buildActivity(HouseSearchingActivity.class,
                new Intent().putExtra("matchinghousetype", 2)).setup();
        ViewGroup hot = c.get().findViewById(R.id.wly_hot_search_last);
        waitFor(() -> hot.getChildCount() == 8);
        ((EditText) c.get().findViewById(R.id.et_searching_home_search)).setText(word);
        return c;
    }

    @Test
    public void pickAnEstateThenSeeItsListingsAndSortThem() throws Exception {
        Intent results;
        // Each controller is closed when its block ends. The intent the input screen started is
        // carried out of the block to build the results screen.
        try (ActivityController<HouseSearchingActivity> c = typeIn("湖南路")) {
            HouseSearchingActivity a = c.get();
            RecyclerView estates = a.findViewById(R.id.ry_search_building);
            // Typing 湖南路 brings three matching estates; the test waits for that count before
            // laying the list out.
            waitFor(() -> estates.getAdapter() != null && estates.getAdapter().getItemCount() == 3);
            laidOut(estates);
            assertTrue(texts(estates).toString(), texts(estates).containsAll(List.of("湖南路花园", "金陵天樾", "湖南路壹品")));
            // Tapping the first estate starts the results screen with that estate's name as
            // searchKey and its id X1 as searchIndex. The name also becomes the only history
            // entry.
            estates.getChildAt(0).findViewById(R.id.ly_building_info).performClick();
            results = shadowOf(a).getNextStartedActivity();
            assertEquals("湖南路花园", results.getStringExtra("searchKey"));
            assertEquals("X1", results.getStringExtra("searchIndex"));
            assertEquals(List.of("湖南路花园"), SharedPreferencesUtil.getSearchHistory(a));
        }
        try (ActivityController<HouseSeachActivity> c = Robolectric.buildActivity(HouseSeachActivity.class, results).setup()) {
            HouseSeachActivity a = c.get();
            RecyclerView second = a.findViewById(R.id.ry_good_two_house);
            waitFor(() -> second.getAdapter() != null);
            // the estate's expert, its three listings, then recommendations
            List<String> shown = texts(laidOut(second));
            // After the expert's name, the prices must rise from 137万 to 249万 to 363万, all before
            // the 推荐房源 heading.
            assertEquals("王建国", shown.get(2));
            assertTrue(shown.toString(), shown.indexOf("137万") < shown.indexOf("249万") && shown.indexOf("249万") < shown.indexOf("363万")
                    && shown.indexOf("363万") < shown.indexOf("推荐房源"));
            // the rental tab searched the same estate
            String all = texts(laidOut(a.findViewById(R.id.vp_search))).toString();
            assertTrue(all, all.contains("李晓燕") && all.contains("合租·湖南路花园 3室2厅"));

            // sort by total price, highest first
            ViewPager pager = a.findViewById(R.id.vp_search);
            // Page 0 is the second-hand tab. Its sort button sits outside the list, so it is
            // looked up from the list's root view.
            assertEquals(0, pager.getCurrentItem());
            second.getRootView().findViewById(R.id.cib_good_two_house_estate_sort).performClick();
            // The sort panel is a popup window, not part of the activity's view tree, hence
            // inPopup. Row 3 is the highest-total-first option.
            RecyclerView sorts = (RecyclerView) inPopup(R.id.rv_new_houses_sort_list);
            assertEquals("总价从高到低", texts(sorts.getChildAt(3)).get(0));
            sorts.getChildAt(3).performClick();
            // The new order comes from a fresh request, so the test waits until 363万 precedes
            // 137万, then checks 249万 is also after 363万.
            waitFor(() -> texts(laidOut(second)).indexOf("363万") < texts(second).indexOf("137万"));
            shown = texts(second);
            assertTrue(shown.toString(), shown.indexOf("363万") < shown.indexOf("249万"));

            // then only 100-200万
            second.getRootView().findViewById(R.id.st_good_two_house_estate_price).performClick();
            // Row 1 is 100-200万. Only rows above 推荐房源 are compared: 137万 stays and 249万 goes,
            // while a recommendation could still show any price.
            RecyclerView prices = (RecyclerView) inPopup(R.id.rv_new_houses_price_list);
            assertEquals("100-200万", texts(prices.getChildAt(1)).get(0));
            prices.getChildAt(1).performClick();
            waitFor(() -> !texts(laidOut(second)).contains("363万"));
            shown = texts(second).subList(0, texts(second).indexOf("推荐房源"));
            assertTrue(shown.toString(), shown.contains("137万") && !shown.contains("249万"));
        }
    }

    /** The results screen as the search button opens it for {@code word}. */
    private static ActivityController<HouseSeachActivity> results(String word) throws Exception {
        // With text in the box, tv_home_to_searching_back is the search button; it starts the
        // results screen for the typed word.
        Intent results;
        try (ActivityController<HouseSearchingActivity> c = typeIn(word)) {
            c.get().findViewById(R.id.tv_home_to_searching_back).performClick();
            results = shadowOf(c.get()).getNextStartedActivity();
        }
        return Robolectric.buildActivity(HouseSeachActivity.class, results).setup();
    }

    /** The second-hand tab's list, once its search has answered. */
    private static RecyclerView secondHand(HouseSeachActivity a) throws Exception {
        // Only fragments the manager currently holds are searched. If the pager has not created
        // the second-hand tab, the AssertionError names the missing tab.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchSecondHouseFragment) {
                RecyclerView list = f.getView().findViewById(R.id.ry_good_two_house);
                waitFor(() -> list.getAdapter() != null);
                return list;
            }
        }
        throw new AssertionError("no second-hand tab");
    }

    /** Taps a result tab by its title and draws the frames that settle the pager on it. */
    private static void tab(HouseSeachActivity a, String title) {
        TabLayout tabs = a.findViewById(R.id.tabLayout_search);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by their text, so a renamed tab makes the click silently do
            // nothing.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        // One second of main-looper time runs the work the tab click posted, before the frames are
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        a.getWindow().getDecorView().draw(canvas); // scrolls to the page
        a.getWindow().getDecorView().draw(canvas); // ends the scroll
        nextFrame(); // drops the pages left out of reach
    }

    @Test
    public void theKeywordRowsShowOnceAfterVisitingAnotherTab() throws Exception {
        try (ActivityController<HouseSeachActivity> c = results("鼓楼区")) {
            RecyclerView list = secondHand(c.get());
            List<String> shown = texts(laidOut(list));
            // The count and texts are taken before leaving the tab, to compare with the list
            // rebuilt on return.
            int count = list.getAdapter().getItemCount();
            tab(c.get(), "新房");
            tab(c.get(), "二手房");
            // the tab's view was built again and searched again: the same rows, once
            RecyclerView again = secondHand(c.get());
            assertTrue(again != list);
            assertEquals(count, again.getAdapter().getItemCount());
            assertEquals(shown, texts(laidOut(again)));
        }
    }

    @Test
    public void aSortAfterLoadMoreStartsFromTheFirstPage() throws Exception {
        try (ActivityController<HouseSeachActivity> c = results("鼓楼区")) {
            RecyclerView list = secondHand(c.get());
            ((SmartRefreshLayout) list.getRootView().findViewById(R.id.srl_good_new_house)).autoLoadMore();
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            // Row 3 is again the highest-total sort. Success means the list was reloaded from its
            // first page in that order, with 398万 above 137万.
            list.getRootView().findViewById(R.id.cib_good_two_house_estate_sort).performClick();
            ((RecyclerView) inPopup(R.id.rv_new_houses_sort_list)).getChildAt(3).performClick();
            // 鼓楼区's dearest flat first
            waitFor(() -> texts(laidOut(list)).contains("398万") && texts(list).indexOf("398万") < texts(list).indexOf("137万"));
        }
    }

    @Test
    public void aKeywordWithoutMatchesShowsTheEmptyPanelsAndStaysInHistory() throws Exception {
        Intent results;
        try (ActivityController<HouseSearchingActivity> c = typeIn("火星")) {
            HouseSearchingActivity a = c.get();
            // 火星 matches no estate, so the no-data panel appears; the search button still starts
            // the results screen with the typed word.
            waitFor(() -> a.findViewById(R.id.ly_building_info_no_data).getVisibility() == View.VISIBLE);
            a.findViewById(R.id.tv_home_to_searching_back).performClick();
            results = shadowOf(a).getNextStartedActivity();
            assertEquals("火星", results.getStringExtra("searchKey"));
            // back on this screen the box is cleared and the word is in the history, until cleaned
            c.pause().resume();
            assertEquals(List.of("火星"), texts(a.findViewById(R.id.wly_history_search_last)));
            // Posted main-looper work runs before the clean tap, so the history row is in its
            // resumed state when cleared.
            shadowOf(Looper.getMainLooper()).idle();
            a.findViewById(R.id.tv_history_clean).performClick();
            assertEquals(0, ((ViewGroup) a.findViewById(R.id.wly_history_search_last)).getChildCount());
            // "取消" on the button shows the box is empty again after the return.
            assertEquals("取消", ((TextView) a.findViewById(R.id.tv_home_to_searching_back)).getText().toString());
        }
        try (ActivityController<HouseSeachActivity> c = Robolectric.buildActivity(HouseSeachActivity.class, results).setup()) {
            View loading = c.get().findViewById(R.id.ll_search_house_two_fragment_loading);
            // Once loading ends with no matches, the empty panel is shown and the custom-offer
            // line reads 0.
            waitFor(() -> loading.getVisibility() == View.GONE);
            View empty = c.get().findViewById(R.id.ly_search_two_house_no_data);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals("你有0份私人量身定制待查看", ((TextView) c.get().findViewById(R.id.tv_search_two_house_see_dingzhi)).getText().toString());
        }
    }

    @Test
    public void aShownEstateStillOpensAfterATypedWordFindsNothing() throws Exception {
        try (ActivityController<HouseSearchingActivity> c = typeIn("湖南路")) {
            HouseSearchingActivity a = c.get();
            RecyclerView estates = a.findViewById(R.id.ry_search_building);
            waitFor(() -> estates.getAdapter() != null && estates.getAdapter().getItemCount() == 3);
            ((EditText) a.findViewById(R.id.et_searching_home_search)).setText("湖南路火星");
            waitFor(() -> a.findViewById(R.id.ly_building_info_no_data).getVisibility() == View.VISIBLE);
            // the estates shown before are still there, and the first one opens as shown
            laidOut(estates);
            estates.getChildAt(0).findViewById(R.id.ly_building_info).performClick();
            assertEquals("湖南路花园", shadowOf(a).getNextStartedActivity().getStringExtra("searchKey"));
        }
    }

    @Test
    public void theWordBroughtBackFromTheResultsStaysInTheBox() throws Exception {
        try (ActivityController<HouseSearchingActivity> c = Robolectric.buildActivity(HouseSearchingActivity.class,
                new Intent().putExtra("guanjianci", "鼓楼区")).setup()) {
            HouseSearchingActivity a = c.get();
            assertEquals("鼓楼区", ((EditText) a.findViewById(R.id.et_searching_home_search)).getText().toString());
            assertEquals("搜索", ((TextView) a.findViewById(R.id.tv_home_to_searching_back)).getText().toString());
        }
    }

    /** The view of the result tab {@code tab}, once its first search has answered. */
    private static View tabView(HouseSeachActivity a, Class<? extends Fragment> tab, int loading) throws Exception {
        // Fragments without a created view are skipped. The view is returned once the loading view
        // named by loading is GONE, which marks that tab's first search as answered.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                View v = f.getView();
                waitFor(() -> v.findViewById(loading).getVisibility() == View.GONE);
                return v;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void theSortButtonOfATabWithoutResultsDoesNothing() throws Exception {
        // With no results, tapping each tab's sort button must open no popup. The new-house tab is
        // shown first because tabView needs its view to exist.
        try (ActivityController<HouseSeachActivity> c = results("火星")) {
            HouseSeachActivity a = c.get();
            tabView(a, SearchSecondHouseFragment.class, R.id.ll_search_house_two_fragment_loading)
                    .findViewById(R.id.cib_good_two_house_estate_sort).performClick();
            tabView(a, SearchRentHouseFragment.class, R.id.ll_search_house_rent_fragment_loading)
                    .findViewById(R.id.cib_rent_good_hosue_sort).performClick();
            tab(a, "新房");
            tabView(a, SearchNewHouseFragment.class, R.id.ll_search_house_new_fragment_loading)
                    .findViewById(R.id.cib_new_good_house_estate_sort).performClick();
            // 300 ms gives any popup the tap posted time to appear before inPopup must return
            // null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertEquals(null, inPopup(R.id.rv_new_houses_sort_list));
        }
    }

    @Test
    public void aRentRangeListedAfterTheAnyEntryFiltersByThatRange() throws Exception {
        // The stub server is set up for zufang before the results screen loads its price options.
        anyPriceLast(server, "zufang");
        try (ActivityController<HouseSeachActivity> c = results("鼓楼区")) {
            View rent = tabView(c.get(), SearchRentHouseFragment.class, R.id.ll_search_house_rent_fragment_loading);
            RecyclerView list = rent.findViewById(R.id.ry_goog_rent_house);
            rent.findViewById(R.id.st_rent_good_hosue_price).performClick();
            RecyclerView prices = (RecyclerView) inPopup(R.id.rv_new_houses_price_list);
            assertEquals("不限", texts(prices.getChildAt(0)).get(0));
            assertEquals("3000-5000元", texts(prices.getChildAt(3)).get(0));
            // 3930 lies inside 3000-5000元 and 5260 outside. listings keeps only rows above the
            // recommendations, which could hold either rent.
            prices.getChildAt(3).performClick();
            // 鼓楼区 rents at 3000, 3930, 5000 and 5260 a month: the listings above the recommendations
            waitFor(() -> listings(laidOut(list)).contains("3930") && !listings(list).contains("5260"));
        }
    }

    @Test
    public void aNewHousePriceListedAfterTheAnyEntryFiltersByThatPrice() throws Exception {
        // Same setup for xinfang. After row 3 is chosen, one named estate must remain in the list
        // and another must be gone.
        anyPriceLast(server, "xinfang");
        try (ActivityController<HouseSeachActivity> c = results("鼓楼区")) {
            tab(c.get(), "新房");
            View tab = tabView(c.get(), SearchNewHouseFragment.class, R.id.ll_search_house_new_fragment_loading);
            RecyclerView list = tab.findViewById(R.id.ry_new_good_house);
            tab.findViewById(R.id.st_new_good_house_estate_price).performClick();
            RecyclerView prices = (RecyclerView) inPopup(R.id.rv_new_houses_price_list);
            assertEquals("不限", texts(prices.getChildAt(0)).get(0));
            assertEquals("30000-40000元/㎡", texts(prices.getChildAt(3)).get(0));
            // Row 3 is 30000-40000元/㎡; of the listed prices only 39000 falls inside it.
            prices.getChildAt(3).performClick();
            // 鼓楼区's new estates at 26000, 39000 and 47500 a square metre
            waitFor(() -> texts(laidOut(list)).toString().contains("湖南路壹品") && !texts(list).toString().contains("奥体中心公馆"));
        }
    }

    /**
     * Joins with spaces the texts above the 推荐房源 heading. Without a heading every text is kept, so
     * a list of listings only does not throw.
     */
    private static String listings(View list) {
        List<String> shown = texts(list);
        return String.join(" ", shown.contains("推荐房源") ? shown.subList(0, shown.indexOf("推荐房源")) : shown);
    }
}

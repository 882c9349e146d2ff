/*
 * Tests the curated listing screen against a stub server, opened either with the yanxuangoodhouse
 * extra or from the home page's VR entry. openCurated builds the activity, waits for the list view
 * to exist and then for a first page of exactly ten rows. The tests then open filter popups from
 * the filter bar, tap their entries by text, pull to load more or refresh, and read every row
 * through HomeToSecondHouseActivityTest.rows. A row reading 推荐房源 marks where the filtered results
 * end and the recommendations begin, so its index is the number of matching listings.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.anyPriceLast;
import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToSecondHouseActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.AppTestSupport;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The curated 严选 listings (HomeToGoodHouseActivity, StrictGoodHouseFragment, TwoHouseFragment). */
@RunWith(RobolectricTestRunner.class)
public class HomeToGoodHouseActivityTest {
    /**
     * Started before each test, so the filter data edits that a test makes are made on that test's
     * own server.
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

    /** Opens the curated list as the home page's 严选好房 button does, and waits for its first 10 rows. */
    private static ActivityController<HomeToGoodHouseActivity> openCurated() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeToGoodHouseActivity.class).putExtra("yanxuangoodhouse", true);
        ActivityController<HomeToGoodHouseActivity> c = Robolectric.buildActivity(HomeToGoodHouseActivity.class, intent).setup();
        // The list view is looked up by polling because it may not exist yet straight after setup.
        // Only once it is found can its adapter be waited on.
        waitFor(() -> c.get().findViewById(R.id.ry_good_two_house) != null);
        RecyclerView list = c.get().findViewById(R.id.ry_good_two_house);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        return c;
    }

    @Test
    public void curatedListFiltersByPriceAndLoadsMoreToTheEnd() throws Exception {
        // The controller is closed when the block ends, so the activity is torn down before
        // tearDown stops the server.
        try (ActivityController<HomeToGoodHouseActivity> c = openCurated()) {
            HomeToGoodHouseActivity activity = c.get();
            RecyclerView list = activity.findViewById(R.id.ry_good_two_house);
            activity.findViewById(R.id.st_good_two_house_estate_price).performClick();
            // The price filter opens as a popup window, so the entry is tapped inside the most
            // recent popup's content view.
            clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "300-500万");
            // the eight curated listings in range, then the recommendations
            waitFor(() -> rows(list).indexOf("推荐房源") == 8);
            List<String> rows = rows(list);
            for (String row : rows.subList(0, 8)) {
                // rows joins a row's texts with single spaces, so the price is taken as the number
                // of a text that ends in 万. For example, a row holding "... 274万 ..." parses to
                // 274, which must lie between 300 and 500.
                int price = Integer.parseInt(row.replaceAll(".* (\\d+)万 .*", "$1"));
                assertTrue(row, price >= 300 && price <= 500);
            }
            ((SmartRefreshLayout) activity.findViewById(R.id.srl_good_new_house)).autoLoadMore();
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(12, list.getAdapter().getItemCount());
        }
    }

    /** The 不限 price and room type are shown first even when the server lists them last; a pick filters by the row tapped. */
    @Test
    public void aPriceAndRoomTypeFilterByTheRowTappedWhenTheirAnyEntryComesLast() throws Exception {
        // Sets the stub's ershoufang price list up with its 不限 entry last, as the method comment
        // describes.
        anyPriceLast(server, "ershoufang");
        // A 不限 room type with index -1 is appended at the end of fangxing, so the room filter's
        // any entry also comes last.
        JsonObject anyType = new JsonObject();
        anyType.addProperty("index", -1);
        anyType.addProperty("mingcheng", "不限");
        server.data.get("filters").getAsJsonObject().getAsJsonObject("ershoufang").getAsJsonArray("fangxing").add(anyType);
        try (ActivityController<HomeToGoodHouseActivity> c = openCurated()) {
            HomeToGoodHouseActivity activity = c.get();
            RecyclerView list = activity.findViewById(R.id.ry_good_two_house);
            activity.findViewById(R.id.st_good_two_house_estate_price).performClick();
            clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "200-300万");
            // the 253万 one-room and 274万 two-room flats, then the recommendations
            waitFor(() -> rows(list).contains("推荐房源"));
            List<String> rows = rows(list);
            // With 不限 listed last, tapping 200-300万 must still filter by that row. Exactly two
            // matches come before the recommendations, and each is checked to lie in range.
            assertEquals(rows.toString(), 2, rows.indexOf("推荐房源"));
            for (String row : rows.subList(0, 2)) {
                int price = Integer.parseInt(row.replaceAll(".* (\\d+)万 .*", "$1"));
                assertTrue(row, price >= 200 && price <= 300);
            }
            activity.findViewById(R.id.st_good_two_estate_house_type).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // The room type popup takes several picks and applies them only when 完成 is tapped, so
            // both taps go to the same popup view.
            clickText(popup, "一室");
            clickText(popup, "完成");
            // of those two, the one-room flat only
            waitFor(() -> rows(list).indexOf("推荐房源") == 1);
            // The leading and trailing spaces make the checks match whole texts of the joined row,
            // so " 1室" cannot match inside a longer room text.
            assertTrue(rows(list).toString(), rows(list).get(0).contains(" 253万 ") && rows(list).get(0).contains(" 1室"));
        }
    }

    @Test
    public void aFilterAfterLoadMoreStartsFromTheFirstPage() throws Exception {
        try (ActivityController<HomeToGoodHouseActivity> c = openCurated()) {
            HomeToGoodHouseActivity activity = c.get();
            RecyclerView list = activity.findViewById(R.id.ry_good_two_house);
            ((SmartRefreshLayout) activity.findViewById(R.id.srl_good_new_house)).autoLoadMore();
            // One load more takes the list from 10 to 15 rows before the filter is applied.
            waitFor(() -> list.getAdapter().getItemCount() == 15);
            activity.findViewById(R.id.st_good_two_estate_house_type).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            clickText(popup, "二室");
            clickText(popup, "完成");
            // the four curated two-room flats, then the recommendations
            waitFor(() -> rows(list).indexOf("推荐房源") == 4);
            for (String row : rows(list).subList(0, 4)) {
                assertTrue(row, row.contains(" 2室"));
            }
        }
    }

    @Test
    public void aPullDownReloadsTheFirstPageInPlace() throws Exception {
        try (ActivityController<HomeToGoodHouseActivity> c = openCurated()) {
            HomeToGoodHouseActivity activity = c.get();
            RecyclerView list = activity.findViewById(R.id.ry_good_two_house);
            List<String> firstPage = rows(list);
            // page 1 again, in place of the rows shown (not after them)
            boolean[] answered = {false};
            // Only onChanged is overridden, so the flag is set by a whole-data change
            // notification; item-range notifications leave it false.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    answered[0] = true;
                }
            });
            ((SmartRefreshLayout) activity.findViewById(R.id.srl_good_new_house)).autoRefresh();
            waitFor(() -> answered[0]);
            // An unchanged row list after the refresh means page one replaced the shown rows;
            // appending it would have doubled them.
            assertEquals(firstPage, rows(list));
        }
    }

    @Test
    public void theVrEntryListsTheListingsWithVr() throws Exception {
        Intent vr;
        // The VR screen is reached through the real home page, so the test checks the intent that
        // the home menu builds rather than hand-made extras.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()) {
            // the home page is built when the home info answers
            waitFor(() -> c.get().findViewById(R.id.topicRecyclerView) != null);
            RecyclerView menu = c.get().findViewById(R.id.topicRecyclerView);
            waitFor(() -> menu.getAdapter() != null && menu.getChildCount() > 0);
            clickText(menu, "VR看房");
            // The intent is kept so the VR list can be built from it after the home activity has
            // been closed.
            vr = shadowOf(c.get()).getNextStartedActivity();
            // the 我的 tab's user info may still be on its way
            answerCallsInFlight();
        }
        try (ActivityController<HomeToGoodHouseActivity> c = Robolectric.buildActivity(HomeToGoodHouseActivity.class, vr).setup()) {
            waitFor(() -> c.get().findViewById(R.id.ry_good_two_house) != null);
            RecyclerView list = c.get().findViewById(R.id.ry_good_two_house);
            // the city's six listings with a VR tour, the recommended ones first
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            List<String> rows = rows(list);
            // The VR entry gives a fixed list of six rows, the first and last of which are checked
            // by project and layout.
            assertEquals(rows.toString(), 6, rows.size());
            assertTrue(rows.toString(), rows.get(0).contains("百家湖花园 2室2厅") && rows.get(5).contains("奥体新城 3室2厅"));
            // a pull-up asks the VR listings' page 2: there is none
            ((SmartRefreshLayout) c.get().findViewById(R.id.srl_good_new_house)).autoLoadMore();
            // Loading more under the VR intent must end with the no-more toast and leave the six
            // rows unchanged.
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(6, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void leavingBeforeTheListAnswersDoesNotCrash() throws Exception {
        // asked lets the test wait until the request has actually reached the server, so the page
        // is destroyed while the answer is truly pending. left holds that answer back until then.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        server.get("main/yanxuan_2", req -> {
            asked.countDown();
            // Capped at 5 seconds so a stuck test does not hold the stub thread forever.
            left.await(5, TimeUnit.SECONDS);
            JsonObject data = new JsonObject();
            data.add("ershoufang", new JsonArray());
            return data;
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeToGoodHouseActivity.class).putExtra("yanxuangoodhouse", true);
        ActivityController<HomeToGoodHouseActivity> screen = Robolectric.buildActivity(HomeToGoodHouseActivity.class, intent).setup();
        waitFor(() -> asked.getCount() == 0);
        // the user backs out while the list is on its way
        screen.pause().stop().destroy();
        left.countDown();
        // The test passes if the destroyed screen receives the late empty answer without throwing.
        answerCallsInFlight();
    }

    /** The tag chips scroll sideways: a chosen tag keeps its look, and the chips scrolled in show their own. */
    @Test
    public void aChosenTagKeepsItsLookWhenTheTagsScroll() throws Exception {
        // more tags than the row shows, so scrolling reuses the chips
        JsonArray tags = server.data.get("filters").getAsJsonObject().getAsJsonObject("ershoufang").getAsJsonArray("biaoqian");
        // Adds tags 5 to 40, 36 in all, with long names so the chip row must scroll and reuse its
        // chip views.
        for (int i = 5; i <= 40; i++) {
            JsonObject tag = new JsonObject();
            tag.addProperty("index", String.valueOf(i));
            tag.addProperty("mingcheng", "标签" + i + " 近地铁 满五唯一 南北通透");
            tag.addProperty("isSelect", false);
            tags.add(tag);
        }
        try (ActivityController<HomeToGoodHouseActivity> c = openCurated()) {
            RecyclerView chips = c.get().findViewById(R.id.ry_good_second_house_biaoqian);
            waitFor(() -> chips.getChildCount() > 0);
            // VR房源 is the tag chosen before scrolling; it must keep the chosen look wherever it
            // reappears.
            clickText(chips, "VR房源");
            waitFor(() -> true);
            // Scrolling to the far end and back makes recycled chips get rebound to other tags,
            // which is where a stale chosen look would show.
            chips.scrollToPosition(chips.getAdapter().getItemCount() - 1);
            waitFor(AppTestSupport::nextFrame);
            assertChipsShowTheirOwnLook(chips);
            chips.scrollToPosition(0);
            waitFor(AppTestSupport::nextFrame);
            assertChipsShowTheirOwnLook(chips);
            // After scrolling back, the chosen chip must be on screen again so its look was
            // actually checked.
            assertTrue(texts(chips).toString(), texts(chips).contains("VR房源"));
        }
    }

    /** Only the chosen tag (VR房源) shows the theme colour. */
    private static void assertChipsShowTheirOwnLook(RecyclerView chips) {
        // The theme colour is resolved once and compared with each chip's current text colour.
        int theme = ColorUtil.getColor(R.color.app_theme_color);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.tv_home_go_secnod_house_biaoqian);
            String name = chip.getText().toString();
            // The chip's name is used as the failure message. The colour test must be true for
            // VR房源 and false for every other visible chip.
            assertEquals(name, "VR房源".equals(name), chip.getCurrentTextColor() == theme);
        }
    }
}

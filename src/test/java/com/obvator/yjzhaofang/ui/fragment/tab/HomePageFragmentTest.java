/*
 * Robolectric tests drive MainActivity's home tab against a stub HTTP server and check paging of
 * each sub-tab list, pull-to-refresh, the banner, the menu grid and switching city. Each test
 * launches MainActivity through launch() and reaches the home tab's view through home(), which
 * returns only once both the main and the home loading overlays are gone. The tests then act
 * through helpers: tab() switches sub-tabs, pull() loads more or refreshes and waits for the
 * refresh layout to settle, and clicked() reads the intent a click started. Some tests reshape
 * server.data or server.state before launching, so the app's first request already sees the
 * change. Two tests hold a server answer on a latch, so the screen closes while that call is still
 * open.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToFindXiaoQuActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The home feed, its sub-tabs with paging, the banner and the menu grid. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    /**
     * A new server is started before each test and stopped after it; tests change its data or
     * handlers on this reference.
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

    /** The home tab's view once MainActivity has started and the home info has come. */
    private static View home(ActivityController<MainActivity> c) throws Exception {
        // The fragments are searched only after MainActivity's own loading overlay is gone. The
        // home tab's overlay is then awaited too, so the returned view already holds the loaded
        // home info.
        waitFor(() -> c.get().findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) {
                View home = f.getView();
                waitFor(() -> home.findViewById(R.id.ll_home_page_fragment_loading).getVisibility() == View.GONE);
                return home;
            }
        }
        // Reached when, after loading, none of MainActivity's fragments is a HomePageFragment.
        throw new AssertionError("no home tab");
    }

    private static ActivityController<MainActivity> launch() {
        // setup() takes the activity through create, start, post-create, resume and visible. The
        // launcher intent makes this a start from the home screen.
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    private static View laidOut(View v) {
        // Gives the view real bounds at a fixed 1080 by 4000 size before its children are read or
        // clicked.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        return v;
    }

    private static Intent clicked(ActivityController<MainActivity> c, View v) {
        v.performClick();
        // Returns the next intent the activity was asked to start, or null if the click started
        // none. Reading it takes it off the shadow's queue, so each click is checked against its
        // own intent.
        return shadowOf(c.get()).getNextStartedActivity();
    }

    @Test
    public void secondHandTabPagesToTheEndAndOpensADetail() throws Exception {
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            RecyclerView list = home.findViewById(R.id.ry_home_second_house);
            // The first page of 10 must be in before paging starts, or the counts below would be
            // measured from an earlier point.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            ((ViewPager) home.findViewById(R.id.viewpage_home_page)).setCurrentItem(1, false);
            SmartRefreshLayout refresh = home.findViewById(R.id.sm_home_page_refresh);
            // the city has 22 second-hand listings: pages of 10, 10, 2, then nothing more
            for (int expected : new int[]{20, 22, 22}) {
                // autoLoadMore starts a load as if the user had pulled up. Each check then
                // advances the main looper by 100 ms so the layout's animations and posted work
                // run, until its state is back to None.
                refresh.autoLoadMore();
                waitFor(() -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return refresh.getState() == RefreshState.None;
                });
                // The third pass checks that an empty fourth page leaves the 22 items in place.
                assertEquals(expected, list.getAdapter().getItemCount());
            }
            // newest first: the first card opens its listing
            List<String> first = texts(laidOut(list.getChildAt(0)));
            // The list's texts are the failure message, so a mismatch shows everything on the
            // card.
            assertTrue(first.toString(), first.contains("山西路公寓 3室1厅 毛坯 134㎡") && first.contains("330万"));
            Intent next = clicked(c, list.getChildAt(0).findViewById(R.id.ly_recommended_to_you));
            assertEquals(SecondHouseDetailsActivity.class.getName(), next.getComponent().getClassName());
            // The listing id travels in the ershoufangid extra.
            assertEquals("E12", next.getStringExtra("ershoufangid"));
        }
    }

    /** Whether Glide put a picture it fetched into {@code v}: a bitmap not made from the app's resources (placeholders are). */
    private static boolean fetched(ImageView v) {
        // getCreatedFromResId is -1 when Robolectric did not build the drawable from a resource
        // id. Placeholders loaded from resources therefore fail the check, even though they are
        // bitmaps too.
        return v.getDrawable() instanceof BitmapDrawable && shadowOf(v.getDrawable()).getCreatedFromResId() == -1;
    }

    @Test
    public void bannerAndListingPhotosAreTheServersPictures() throws Exception {
        try (ActivityController<MainActivity> c = launch()) {
            // Glide needs a target's size before it loads into it, so the home view is laid out
            // first.
            View home = laidOut(home(c));
            // The banner widget holds its ViewPager as its first child.
            ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
            RecyclerView list = home.findViewById(R.id.ry_home_second_house);
            // nextFrame() runs first in each check. The check passes only when the list has rows
            // and both the first banner page and the first listing photo hold fetched bitmaps.
            waitFor(() -> nextFrame() && list.getChildCount() > 0 && fetched((ImageView) banner.getChildAt(0))
                    && fetched(list.getChildAt(0).findViewById(R.id.iv_recommended_icon)));
        }
    }

    /** Taps a sub-tab by its title and draws a frame once the pager has scrolled to it. */
    private static void tab(View home, String title) {
        // Selects the tab in the strip whose text equals title.
        clickText(home.findViewById(R.id.tablayout_home_page), title);
        // One second of main-looper time lets the pager's scroll to the page finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the whole window onto a 1-by-1 bitmap forces one draw pass, like the frame a
        // device would draw after the scroll.
        home.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** Pulls the home list up (load more) or down (refresh) and waits for the answer. */
    private static void pull(View home, boolean up) throws Exception {
        SmartRefreshLayout refresh = home.findViewById(R.id.sm_home_page_refresh);
        if (up) {
            refresh.autoLoadMore();
        } else {
            refresh.autoRefresh();
        }
        // This is the same settle loop as in the paging test: time advances in 100 ms steps until
        // no refresh or load is in progress.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }

    /** The texts of row {@code i} of a list, bound as the list shows it. */
    private static List<String> row(RecyclerView list, int i) {
        // A fresh holder is created and bound outside the RecyclerView. This lets rows that are
        // not on screen, such as index 11 of 12, be read without scrolling.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(holder, i);
        return texts(holder.itemView);
    }

    @Test
    public void eachSubTabPagesOnItsOwn() throws Exception {
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            RecyclerView second = home.findViewById(R.id.ry_home_second_house);
            RecyclerView xinfang = home.findViewById(R.id.ry_home_new_house);
            // Two pulls take 二手房 from 10 to 22, so its page counter has moved well past page 2
            // before 新房 is used.
            tab(home, "二手房");
            pull(home, true);
            pull(home, true);
            assertEquals(22, second.getAdapter().getItemCount());
            // 新房 asks its own page 2: the city's last two new houses (the last at 43300元/平)
            tab(home, "新房");
            pull(home, true);
            // 12 means 新房 appended two items from its own page 2. It did not go on from the page
            // number 二手房 had reached.
            assertEquals(12, xinfang.getAdapter().getItemCount());
            // Index 11 is the last of the 12 rows.
            assertTrue(row(xinfang, 11).toString(), row(xinfang, 11).contains("43300元/平"));
        }
    }

    @Test
    public void pullingDownASubTabShowsItsFirstPageAgain() throws Exception {
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            RecyclerView xinfang = home.findViewById(R.id.ry_home_new_house);
            tab(home, "新房");
            // A load-more runs first, so the refresh has two extra rows to drop.
            pull(home, true);
            assertEquals(12, xinfang.getAdapter().getItemCount());
            // its first page again, led by the 26000元/平 estate
            pull(home, false);
            // The list is back to 10: the refresh replaced it with page one instead of appending.
            assertEquals(10, xinfang.getAdapter().getItemCount());
            assertTrue(row(xinfang, 0).toString(), row(xinfang, 0).contains("26000元/平"));
        }
    }

    @Test
    public void pullingDownTheRecommendedTabShowsItsFirstPageAgain() throws Exception {
        // without the video feed the first sub-tab is 为您推荐
        server.state.config.addProperty("kandian", false);
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            RecyclerView list = home.findViewById(R.id.ry_recommended_to_you);
            // The first page must have arrived, so that a count of 10 after the pull-down shows a
            // replacement and not the first load.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
            tab(home, "为您推荐");
            pull(home, false);
            assertEquals(10, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void theSubTabStripStaysOneRowWhenTheHomeReloads() throws Exception {
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            View strip = home.findViewById(R.id.tablayout_home_page);
            // These are the five sub-tab titles, in order, under the default config.
            List<String> titles = List.of("为您推荐", "二手房", "新房", "租房", "商业办公");
            assertEquals(titles, texts(strip));
            // choosing a city loads the home info again
            chooseWuxi(home);
            // The same five titles after the reload show the strip was not given a second set of
            // tabs.
            assertEquals(titles, texts(strip));
        }
    }

    @Test
    public void aCommercialListingWithoutTagsOpensItsDetails() throws Exception {
        // Every commercial listing loses its biaoqian field before launch, so the rows are built
        // from data without it.
        for (com.google.gson.JsonElement e : server.data.get("shangye").getAsJsonArray()) {
            e.getAsJsonObject().remove("biaoqian");
        }
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            RecyclerView list = home.findViewById(R.id.ry_home_commercial_office);
            tab(home, "商业办公");
            waitFor(() -> nextFrame() && list.getChildCount() > 0);
            Intent next = clicked(c, list.getChildAt(0).findViewById(R.id.rl_home_shangye));
            // Any class whose name ends in DetailsActivity is accepted as the target.
            assertTrue(next.getComponent().getClassName().endsWith("DetailsActivity"));
            // The missing tags reach the intent as an empty string rather than null.
            assertEquals("", next.getStringExtra("biaoqian"));
        }
    }

    /** Collects what the app's event subscribers threw. */
    public static class Thrown {
        /**
         * EventBus posts a SubscriberExceptionEvent when a subscriber throws during delivery, and
         * on() keeps its throwable here. The class and method are public because EventBus only
         * finds public subscriber methods.
         */
        final List<Throwable> all = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            all.add(e.throwable);
        }
    }

    @Test
    public void aSubTabsNextPageIsIgnoredByTheOtherSubTabs() throws Exception {
        Thrown thrown = new Thrown();
        // Registered on the default bus before launch, so exceptions from the very first
        // deliveries are recorded too.
        EventBus.getDefault().register(thrown);
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            // Each sub-tab in turn loads a next page while the other sub-tabs' subscribers are
            // still registered.
            for (String title : List.of("二手房", "新房", "租房", "商业办公")) {
                tab(home, title);
                pull(home, true);
            }
            // An empty list means no subscriber threw during any of the four loads.
            assertEquals(List.of(), thrown.all);
        }
    }

    @Test
    public void leavingWhileAnotherCitysHomeIsOnItsWayDoesNotCrash() throws Exception {
        JsonObject wuxi;
        // The citycode 320200 home answer is read from the server's default handler before that
        // handler is replaced below. The delayed handler can then return real data.
        try (java.io.Reader in = new java.io.InputStreamReader(new java.net.URL(server.baseUrl() + "main/shouye_v2?citycode=320200").openStream(), "UTF-8")) {
            wuxi = com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
        // Not in try-with-resources, because the test destroys the activity itself in the middle
        // of a call.
        ActivityController<MainActivity> c = launch();
        View home = home(c);
        // Answers what the first load left open, so the city switch is the only call pending
        // later.
        answerCallsInFlight();
        CountDownLatch left = new CountDownLatch(1);
        // From here on, the home endpoint waits on the latch for up to 5 seconds and then answers
        // with the wuxi data.
        server.get("main/shouye_v2", req -> {
            left.await(5, TimeUnit.SECONDS);
            return wuxi;
        });
        home.findViewById(R.id.tv_choose_city_location).performClick();
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.ry_home_change_city);
        waitFor(() -> texts(cities).contains("无锡市"));
        // The second row's first city is tapped; the wait above only ensures 无锡市 is listed.
        cities.getChildAt(1).findViewById(R.id.tv_location_one).performClick();
        // the user leaves while the new city's home is on its way
        c.pause().stop().destroy();
        // The latch is released only after destroy, so the answer arrives for a screen that is
        // already gone. The test passes if nothing throws.
        left.countDown();
        answerCallsInFlight();
    }

    /** Picks 无锡市 in the home's city bubble and waits for its listings. */
    private static void chooseWuxi(View home) throws Exception {
        home.findViewById(R.id.tv_choose_city_location).performClick();
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.ry_home_change_city);
        waitFor(() -> texts(cities).contains("无锡市"));
        // The second row's tv_location_one is the city that gets picked.
        cities.getChildAt(1).findViewById(R.id.tv_location_one).performClick();
        // 梁溪区 showing up in the home texts marks that the new city's listings are on screen.
        waitFor(() -> texts(home).toString().contains("梁溪区"));
    }

    @Test
    public void afterACitySwitchASubTabPagesOnFromTheNewCitysFirstPage() throws Exception {
        // 无锡 gets 12 second-hand listings: a page of 10, then a page of 2
        com.google.gson.JsonArray ershoufang = server.data.get("ershoufang").getAsJsonArray();
        // Each copy of the element at index 22 gets its own index, W0 to W7, so the eight copies
        // count as distinct listings that share all its other fields.
        for (int i = 0; i < 8; i++) {
            // deepCopy keeps each appended listing separate from the original and from the other
            // copies.
            com.google.gson.JsonObject copy = ershoufang.get(22).getAsJsonObject().deepCopy();
            copy.addProperty("index", "W" + i);
            ershoufang.add(copy);
        }
        try (ActivityController<MainActivity> c = launch()) {
            View home = home(c);
            tab(home, "二手房");
            pull(home, true);
            pull(home, true);
            // The first city reaches its last page, so its page counter is at its highest before
            // the switch.
            assertEquals(22, ((RecyclerView) home.findViewById(R.id.ry_home_second_house)).getAdapter().getItemCount());
            chooseWuxi(home);
            RecyclerView second = home.findViewById(R.id.ry_home_second_house);
            // After the switch, the list holds the new city's first page of 10.
            waitFor(() -> second.getAdapter() != null && second.getAdapter().getItemCount() == 10);
            tab(home, "二手房");
            pull(home, true);
            // The count is 12, not 22 or more: the next page asked after the switch is the new
            // city's page 2.
            assertEquals(12, second.getAdapter().getItemCount());
        }
    }

    @Test
    public void bannerAndMenuLeadToTheirScreens() throws Exception {
        try (ActivityController<MainActivity> c = launch()) {
            View home = laidOut(home(c));
            // the banner: a link opens the web page, a theme opens the theme page
            ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
            // Banner page 0 is a link item.
            Intent next = clicked(c, banner.getChildAt(0));
            assertEquals(LoadingdWebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("http://127.0.0.1/h5/activity1.html", next.getStringExtra("mubiao_url"));
            // The pager is moved to page 1 and laid out again, so its second child exists with
            // bounds before it is clicked.
            banner.setCurrentItem(1, false);
            next = clicked(c, ((ViewGroup) laidOut(banner)).getChildAt(1));
            assertEquals(ZhuTiXiangQingActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("1", next.getStringExtra("zhutiId"));

            RecyclerView menu = home.findViewById(R.id.topicRecyclerView);
            // The grid's eight entries, in order. The clicks below pick children 0, 4 and 3 by
            // these positions.
            assertEquals(List.of("找小区", "地图找房", "我要出租", "我要卖房", "生活广场", "VR看房", "房屋估价", "房贷计算"), texts(menu));
            next = clicked(c, menu.getChildAt(0).findViewById(R.id.title));
            assertEquals(HomeToFindXiaoQuActivity.class.getName(), next.getComponent().getClassName());
            next = clicked(c, menu.getChildAt(4).findViewById(R.id.title));
            // The 生活广场 entry passes a key in weburl and the page address in url.
            assertEquals("guangchang", next.getStringExtra("weburl"));
            assertEquals("http://127.0.0.1/h5/guangchang.html", next.getStringExtra("url"));
            // a guest who wants to sell is sent to log in first
            next = clicked(c, menu.getChildAt(3).findViewById(R.id.title));
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1, next.getIntExtra("backFlag", 0));
        }
    }
}

/*
 * Logs in U1 before each test, then launches MainActivity and drives the video tab's category
 * labels, its paged feed and the home page's video list against the stub server's data.
 * openVideoTab() and tapTarget() are public static so other tests can reuse them; openVideoTab()
 * waits for the main loading view to go, moves the bottom pager to page 1 and waits for drawn
 * rows. Paging is driven by calling VideoWatchFragment.onLoadMore directly with the fragment's own
 * SmartRefreshLayout. Playback is checked through the next started-activity intent and the sticky
 * list held by EventBus.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.logIn;
import static com.obvator.yjzhaofang.AppTestSupport.nextFrame;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.MainActivity;
import com.obvator.yjzhaofang.ui.activity.PlayKanDianVideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The video tab's feed, its categories and paging, and opening a video. */
@RunWith(RobolectricTestRunner.class)
public class VideoWatchFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The user is logged in before each test, so the feed is fetched for U1 from the first
        // launch.
        logIn("U1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** MainActivity from the launcher, on its video tab once the feed has arrived. */
    public static MainActivity openVideoTab() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        waitFor(() -> activity.findViewById(R.id.ll_main_loading).getVisibility() == View.GONE);
        ViewPager pager = activity.findViewById(R.id.vp_main);
        // Page 1 of the main pager holds the video tab, and the list is looked up under the pager,
        // where that fragment's views sit.
        pager.setCurrentItem(1);
        RecyclerView videos = pager.findViewById(R.id.ry_video_list);
        // Children appear only after a layout pass, so each check calls nextFrame() before
        // counting rows.
        waitFor(() -> nextFrame() && videos.getChildCount() > 0);
        return activity;
    }

    @Test
    public void theFeedShowsTheCitysVideosByCategoryAndOpensTheTappedOne() throws Exception {
        MainActivity activity = openVideoTab();
        RecyclerView labels = activity.findViewById(R.id.ry_video_label);
        RecyclerView videos = activity.findViewById(R.id.ry_video_list);
        // The adapter must hold all four labels, but only the laid-out ones can be read, hence the
        // subList cut to getChildCount().
        waitFor(() -> nextFrame() && labels.getChildCount() > 0 && labels.getAdapter().getItemCount() == 4);
        assertEquals(List.of("全部", "二手房", "租房", "新房").subList(0, labels.getChildCount()), texts(labels));
        assertTrue(texts(videos).toString(), texts(videos).contains("带你看百家湖花园"));

        // Label 2 is the third one, 租房, whose feed holds 3 videos.
        click(labels.getChildAt(2).findViewById(R.id.tv_video_type));
        waitFor(() -> nextFrame() && videos.getChildCount() > 0 && videos.getAdapter().getItemCount() == 3);
        List<String> rentals = texts(videos);
        assertTrue(rentals.toString(), rentals.containsAll(List.of("带你看新街口名都", "带你看河西万达广场", "带你看百家湖花园")));

        // tapTarget picks whichever layout the first row uses; the expected position 0 is that
        // row's index in the filtered list.
        click(tapTarget(videos.getChildAt(0)));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayKanDianVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(0, play.getIntExtra("position", -1));
    }

    /** The first item's tap target in either video grid (wide and tall videos have their own layouts). */
    public static View tapTarget(View item) {
        View tall = item.findViewById(R.id.ly_small_video_vertical);
        // Falls back to the wide layout when the tall one is not in this item; if neither is
        // there, null is returned and the click cannot be made.
        return tall != null ? tall : item.findViewById(R.id.ly_small_video_cross);
    }

    @Test
    public void theHomePagesVideoTabOpensTheTappedVideoWithTheCitysList() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The home video list lives in a page built after the home info arrives, so the test waits
        // for the list to exist first.
        waitFor(() -> nextFrame() && activity.findViewById(R.id.ry_shouye_video_list) != null);
        RecyclerView videos = activity.findViewById(R.id.ry_shouye_video_list);
        waitFor(() -> nextFrame() && videos.getChildCount() > 0 && videos.getAdapter().getItemCount() == 8);
        assertTrue(texts(videos).toString(), texts(videos).contains("带你看湖南路花园"));
        click(tapTarget(videos.getChildAt(1)));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayKanDianVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("position", -1));
        // The player gets the whole list of 8 as a sticky ArrayList on the default bus, while the
        // intent carries only the position.
        assertEquals(8, EventBus.getDefault().getStickyEvent(ArrayList.class).size());
    }

    @Test
    public void anotherCategoryLoadsMoreFromItsSecondPage() throws Exception {
        // twelve more rental videos: 20 in the city (two pages), 15 rentals (a page and a half)
        JsonArray seed = server.data.get("videos").getAsJsonArray();
        JsonObject rental = seed.get(1).getAsJsonObject();
        for (int i = 1; i <= 12; i++) {
            // Each copy keeps video 1's other fields and gets a new index, title and time; %02d
            // gives every copy its own day of the month.
            JsonObject v = rental.deepCopy();
            v.addProperty("index", "VZ" + i);
            v.addProperty("biaoti", "租房视频" + i);
            v.addProperty("time", String.format("2023-01-%02d", i));
            seed.add(v);
        }
        MainActivity activity = openVideoTab();
        SmartRefreshLayout refresh = activity.findViewById(R.id.sm_video_list);
        RecyclerView labels = activity.findViewById(R.id.ry_video_label);
        RecyclerView videos = activity.findViewById(R.id.ry_video_list);
        VideoWatchFragment fragment = (VideoWatchFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoWatchFragment).findFirst().get();
        // Loads the second page of the unfiltered feed, taking it from 10 to 20 before any
        // category is chosen.
        fragment.onLoadMore(refresh);
        waitFor(() -> videos.getAdapter().getItemCount() == 20);
        waitFor(() -> nextFrame() && labels.getChildCount() > 2);
        click(labels.getChildAt(2).findViewById(R.id.tv_video_type));
        // Choosing 租房 resets the list to that category's first page of 10.
        waitFor(() -> videos.getAdapter().getItemCount() == 10);
        // Cleared so a toast left from earlier loading cannot end the next wait early.
        ShadowToast.reset();
        // the rentals' page 2, not page 3 of the category
        fragment.onLoadMore(refresh);
        // Waits for either more rows or a toast, so if the category reports no more, the assertion
        // still runs and fails showing the count; a second page gives 10 + 5 = 15.
        waitFor(() -> videos.getAdapter().getItemCount() != 10 || ShadowToast.getLatestToast() != null);
        assertEquals(15, videos.getAdapter().getItemCount());
    }

    @Test
    public void loadingMoreAfterTheLastPageSaysThereIsNoMore() throws Exception {
        MainActivity activity = openVideoTab();
        SmartRefreshLayout refresh = activity.findViewById(R.id.sm_video_list);
        VideoWatchFragment fragment = (VideoWatchFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoWatchFragment).findFirst().get();
        // what the refresh layout calls when the user pulls up past the last video
        fragment.onLoadMore(refresh);
        // Without the extra videos seeded in the test above, the first page is the whole feed, so
        // the next load finds nothing and shows the no-more toast.
        waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
    }
}

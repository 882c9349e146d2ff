/*
 * Opens listing details from the stub server and taps pages of the media pager to check which
 * viewer each page starts and with what extras. tapPage moves the pager, finds the page by its
 * counter text, clicks the picture and returns the next started intent. Each returned intent is
 * then used to build its own activity, which shows what that viewer actually loads or plays. The
 * second test repeats this over the second-hand, rental and new-house detail screens, each driven
 * by a row of a table.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.utils.PhotoViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A listing's media pager opens the panorama web view, the video player and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailMediaTest {
    /**
     * Also used for baseUrl, which the image URLs in the viewer's list are built from.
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

    /** Taps the picture of the pager's page whose counter reads {@code counter}; returns what it started. */
    private static Intent tapPage(Activity activity, ViewPager pager, int item, String counter) throws Exception {
        // Moving without smooth scrolling lets the target page be created straight away.
        pager.setCurrentItem(item, false);
        // The always-true condition gives waitFor a pass, so pending layout around the new item
        // can run before the children are searched.
        waitFor(() -> true);
        // The pager keeps only a few pages as children, in no set order, so the page is matched by
        // its counter text rather than by child index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (counter.equals(((TextView) page.findViewById(R.id.tv_items_showimg_count)).getText().toString())) {
                click(page.findViewById(R.id.items_housedetail_showimag));
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no page " + counter);
    }

    @Test
    public void theMediaPagesOpenTheirViewers() throws Exception {
        // E18: a VR panorama, a video and three photos
        try (ActivityController<SecondHouseDetailsActivity> details = SecondHouseDetailsActivityTest.open("E18")) {
            // details is closed by the try-with-resources, so every tapped viewer is built while
            // the detail screen is still open.
            SecondHouseDetailsActivity activity = details.get();
            ViewPager pager = activity.findViewById(R.id.vp_two_house_details_photo);

            // Page 1/5 is the panorama; its intent carries the key quanjing, and building the web
            // activity from that same intent shows the address it loads.
            Intent vr = tapPage(activity, pager, 0, "1/5");
            assertEquals(LoadingdWebViewActivity.class.getName(), vr.getComponent().getClassName());
            assertEquals("quanjing", vr.getStringExtra("weburl"));
            try (ActivityController<LoadingdWebViewActivity> web = Robolectric.buildActivity(LoadingdWebViewActivity.class, vr).setup()) {
                WebView webView = web.get().findViewById(R.id.home_to_more_webview);
                assertEquals("http://127.0.0.1/vr/E18.html", webView.getUrl());
            }

            // Page 2/5 is the video; the player gets the clip's full address under videoUrl.
            Intent video = tapPage(activity, pager, 1, "2/5");
            assertEquals(NewPlayVideoActivity.class.getName(), video.getComponent().getClassName());
            assertEquals("http://127.0.0.1/video/E18.mp4", video.getStringExtra("videoUrl"));
            try (ActivityController<NewPlayVideoActivity> player = Robolectric.buildActivity(NewPlayVideoActivity.class, video).setup()) {
                ViewGroup content = player.get().findViewById(android.R.id.content);
                // The VideoView is reached as the first child of the first child of the content
                // view, so this lookup depends on the player's layout.
                VideoView videoView = (VideoView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
                assertEquals("http://127.0.0.1/video/E18.mp4", shadowOf(videoView).getVideoURIString());
                // The START state shows that the player began playback during setup, with no tap
                // needed.
                assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
            }

            // Page 4/5 is a photo. The image list sent to the viewer is indexed like the pager, so
            // this page's image sits at index 3.
            Intent photo = tapPage(activity, pager, 3, "4/5");
            assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
            assertEquals(server.baseUrl() + "img/E18_1.png", photo.getStringArrayListExtra("imageList").get(3));
            try (ActivityController<PhotoViewActivity> viewer = Robolectric.buildActivity(PhotoViewActivity.class, photo).setup()) {
                View root = viewer.get().getWindow().getDecorView();
                // The viewer opens on the tapped page, so its counter reads 4/5.
                assertTrue(texts(root).toString(), texts(root).contains("4/5"));
                ViewPager big = viewer.get().findViewById(R.id.view_pager_photo);
                // Moving the viewer's own pager to the last item updates its counter to 5/5.
                big.setCurrentItem(4);
                waitFor(() -> texts(root).contains("5/5"));
            }
        }
    }

    /** The photo viewer opened from a second-hand, rental or new-house detail shows the video's cover from the detail answer. */
    @Test
    @SuppressWarnings("unchecked")
    public void theViewerShowsTheVideosCoverForItsPage() throws Exception {
        // Columns: the detail activity, the extra that carries the listing id, the id itself, and
        // the id of that screen's media pager.
        Object[][] details = {
                {SecondHouseDetailsActivity.class, "ershoufangid", "E3", R.id.vp_two_house_details_photo},
                {RentHouseDetailsActivity.class, "zufangid", "Z3", R.id.vp_rent_house_details_photo},
                {NewHouseDetailsActivity.class, "xinfangid", "N3", R.id.vp_new_house_details_photo},
        };
        for (Object[] d : details) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) d[0]).putExtra((String) d[1], (String) d[2]);
            // The class comes from an Object table, so the cast to an activity class is unchecked,
            // hence the suppression on the method.
            try (ActivityController<? extends Activity> detail = Robolectric.buildActivity((Class<? extends Activity>) d[0], intent).setup()) {
                ViewPager pager = detail.get().findViewById((int) d[3]);
                // a video, then three photos: the last photo opens the viewer over all four pages
                waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
                // The last of the four pages opens the viewer with the list of all four pages.
                Intent photo = tapPage(detail.get(), pager, 3, "4/4");
                assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
                // Index 0 is the video page, whose image is the cover from the detail answer, for
                // example the server base plus img/N3_v.png for the new house.
                assertEquals(server.baseUrl() + "img/" + d[2] + "_v.png", photo.getStringArrayListExtra("imageList").get(0));
            }
        }
    }
}

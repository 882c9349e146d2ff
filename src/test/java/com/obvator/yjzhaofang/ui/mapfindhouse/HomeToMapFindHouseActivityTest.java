/*
 * Robolectric tests that drive the map search screen against a stub server started fresh for each
 * test. Each test saves a user to shared preferences, builds the activity, gets one tab fragment's
 * Baidu map, and taps markers found by their "biaohao" extra to go from district to business area
 * to estate. The estate's popup sheet is then checked for its text, its list size and its follow
 * button, against what the server recorded. Some tests edit server.data before building the
 * activity, and one holds a server answer behind a latch until the activity is destroyed. Every
 * wait polls with waitFor, because the server answers off the test thread.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse;

import static com.obvator.yjzhaofang.AppTestSupport.answerCallsInFlight;
import static com.obvator.yjzhaofang.AppTestSupport.anyPriceLast;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.fragment.MapRentHouseFragment;
import com.obvator.yjzhaofang.ui.mapfindhouse.fragment.MapTwoHouseFragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Map search, drilling from districts to 商圈 to estates, one estate's listings, follow it. */
@RunWith(RobolectricTestRunner.class)
public class HomeToMapFindHouseActivityTest {
    /**
     * Holds follows and the edited data for one test only, since setUp starts a new one and
     * tearDown stops it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        // Runs even after a failed test, so the next test never sees this server's state.
        server.stop();
    }

    /** What login (state 1) or the start's guest id (state 0) saves. */
    private static void saveUser(String userId, int loginState) {
        // Written before the activity is built in every test that calls it, so the screen starts
        // with this user; U1 with state 1 can follow, and G1 with state 0 is sent to LoginActivity
        // instead.
        LoginStateBean user = new LoginStateBean();
        user.setUserId(userId);
        user.setLoginState(loginState);
        SharedPreferencesUtil.setObject(RuntimeEnvironment.getApplication(), "user_model", user);
    }

    /**
     * Returns the map of the first attached fragment of class tab, looked up by mapId inside that
     * fragment's view; mapId has to belong to that tab's layout. If no such fragment is attached,
     * it fails with an AssertionError naming the tab.
     */
    private static BaiduMap map(HomeToMapFindHouseActivity activity, Class<? extends Fragment> tab, int mapId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return ((MapView) f.getView().findViewById(mapId)).getMap();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    /** Waits for markers and taps the one bound to {@code id}. */
    private static void tap(BaiduMap map, String id) throws InterruptedException {
        // Markers exist only once the server has answered, so the marker is looked up again after
        // the wait rather than reused from the lambda.
        waitFor(() -> marker(map, id) != null);
        map.performMarkerClick(marker(map, id));
    }

    /**
     * Checks every overlay in order and returns the first Marker whose "biaohao" extra equals id,
     * skipping other overlay kinds; null lets callers assert that a marker is absent as well as
     * present.
     */
    private static Marker marker(BaiduMap map, String id) {
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && id.equals(((Marker) o).getExtraInfo().getString("biaohao"))) {
                return (Marker) o;
            }
        }
        return null;
    }

    /**
     * Waits first for any popup, then for 套 in its text, which the tests take to mean the sheet
     * has been filled; it returns the latest popup, so after a reopen this is the new sheet.
     */
    private static View sheet() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        waitFor(() -> texts(content).toString().contains("套"));
        return content;
    }

    private static int listed(View sheet) {
        // The adapter's item count is the number of listings loaded so far, which goes up as pages
        // arrive.
        return ((RecyclerView) sheet.findViewById(R.id.ry_map_find_house_xiaoqu)).getAdapter().getItemCount();
    }

    @Test
    public void drillDownToAnEstateShowsItsListingsAndFollowsIt() throws Exception {
        saveUser("U1", 1);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        // The second-hand tab; the rent tab test below uses MapRentHouseFragment and its own map
        // id.
        BaiduMap map = map(activity, MapTwoHouseFragment.class, R.id.mp_two_house_mapView);
        tap(map, "320106");   // 鼓楼区 → its 商圈
        tap(map, "1");        // 湖南路 → the estates in view
        tap(map, "X1");       // 湖南路花园 → its sheet
        View content = sheet();
        String shown = texts(content).toString();
        assertTrue(shown, shown.contains("湖南路花园"));
        // the estate's second-hand listings are in the sheet's list
        waitFor(() -> listed(content) > 0);

        // As U1, the first tap stores the follow under "4:X1" in the server's follows for U1.
        content.findViewById(R.id.iv_map_find_house_xiaoqu_guanzhu).performClick();
        waitFor(() -> server.state.follows("U1").contains("4:X1"));
        // the app's answer (which flips the icon to "followed") closes the loading dialog
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Because the first answer has been handled by now, this tap removes the follow rather
        // than sending a second one.
        content.findViewById(R.id.iv_map_find_house_xiaoqu_guanzhu).performClick();
        waitFor(() -> !server.state.follows("U1").contains("4:X1"));
    }

    @Test
    public void rentTabDrillsToAnEstatesRentals() throws Exception {
        saveUser("G1", 0);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        // The rent tab uses the same district, business area and estate ids as the second-hand
        // tab.
        BaiduMap map = map(activity, MapRentHouseFragment.class, R.id.mp_rent_house_bmapView);
        tap(map, "320106");
        tap(map, "1");
        tap(map, "X1");
        View content = sheet();
        assertTrue(texts(content).toString().contains("湖南路花园"));
        waitFor(() -> listed(content) > 0);
        // a guest tapping follow is sent to log in, and nothing is followed
        content.findViewById(R.id.iv_map_find_house_xiaoqu_guanzhu).performClick();
        // The click starts LoginActivity instead of sending a follow; getNextStartedActivity
        // returns that Intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.state.follows("G1").isEmpty());
    }

    /**
     * Same lookup as map(), but it returns the fragment's root view so the filter bar's buttons
     * can be clicked.
     */
    private static View tabView(HomeToMapFindHouseActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    @Test
    public void theAreaPanelReopensAfterADistrictWithoutBusinessAreas() throws Exception {
        // 玄武区 comes without a 商圈 list
        server.data.get("cities").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("quyu")
                .get(1).getAsJsonObject().add("shangquan", JsonNull.INSTANCE);
        saveUser("G1", 0);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        BaiduMap map = map(activity, MapTwoHouseFragment.class, R.id.mp_two_house_mapView);
        // Waits for the district marker, so the first map answer is in before the area panel is
        // opened.
        waitFor(() -> marker(map, "320106") != null);
        View tab = tabView(activity, MapTwoHouseFragment.class);
        // Picks 玄武区, whose shangquan is null, and then reopens the panel and picks 鼓楼区; the test
        // passes only if the panel still lists 湖南路.
        tab.findViewById(R.id.st_good_two_house_estate_area).performClick();
        clickText(tab, "玄武区");
        tab.findViewById(R.id.st_good_two_house_estate_area).performClick();
        clickText(tab, "鼓楼区");
        assertTrue(texts(tab).toString(), texts(tab).contains("湖南路"));
    }

    @Test
    public void aPriceRowAfterTheAnyEntryShowsEstatesInThatRange() throws Exception {
        // Changes the ershoufang price filters in server.data before the screen loads them;
        // 300-500万 is then picked from that list.
        anyPriceLast(server, "ershoufang");
        saveUser("G1", 0);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        BaiduMap map = map(activity, MapTwoHouseFragment.class, R.id.mp_two_house_mapView);
        // The district marker shows that the filters and first markers have loaded before the
        // price panel is opened.
        waitFor(() -> marker(map, "320106") != null);
        View tab = tabView(activity, MapTwoHouseFragment.class);
        tab.findViewById(R.id.st_good_two_house_estate_price).performClick();
        clickText(tab, "300-500万");
        // the estates' markers replace the districts'
        waitFor(() -> marker(map, "320106") == null && !map.getOverlays().isEmpty());
        // 湖南路花园 has a flat at 363万; 河西万达广场's are at 523万 and 771万
        assertTrue(marker(map, "X1") != null);
        assertNull(marker(map, "X7"));
    }

    @Test
    public void aRoomTypeAfterTheAnyEntryShowsEstatesWithThatRoomType() throws Exception {
        // An 不限 entry with index "-1" is added at the end of the ershoufang fangxing list, next to
        // the real room types.
        JsonObject any = new JsonObject();
        any.addProperty("index", "-1");
        any.addProperty("mingcheng", "不限");
        server.data.get("filters").getAsJsonObject().getAsJsonObject("ershoufang").getAsJsonArray("fangxing").add(any);
        saveUser("G1", 0);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        BaiduMap map = map(activity, MapTwoHouseFragment.class, R.id.mp_two_house_mapView);
        waitFor(() -> marker(map, "320106") != null);
        View tab = tabView(activity, MapTwoHouseFragment.class);
        // Opens the room type panel, picks 四室 and confirms with 完成; the filter is applied only
        // after 完成 is clicked.
        tab.findViewById(R.id.st_good_two_estate_house_type).performClick();
        clickText(tab, "四室");
        clickText(tab, "完成");
        // The district marker going away, while other overlays remain, shows that estate markers
        // now fill the map.
        waitFor(() -> marker(map, "320106") == null && !map.getOverlays().isEmpty());
        // 湖南路花园 has one-, three- and five-room flats; 凤凰和美 has a four-room one
        assertTrue(marker(map, "X3") != null);
        assertNull(marker(map, "X1"));
    }

    @Test
    public void aBusinessAreaWithoutCoordinatesStillShowsTheOthers() throws Exception {
        // 山西路 comes without its coordinates
        JsonObject shanxilu = server.data.get("cities").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("quyu")
                .get(0).getAsJsonObject().getAsJsonArray("shangquan").get(1).getAsJsonObject();
        // The second business area of the first district gets empty strings for both coordinates
        // before the screen loads.
        shanxilu.addProperty("latitude", "");
        shanxilu.addProperty("longitude", "");
        saveUser("G1", 0);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        BaiduMap map = map(activity, MapTwoHouseFragment.class, R.id.mp_two_house_mapView);
        tap(map, "320106");
        // After the tap, business-area markers 1, 2 and 3 must all be on the map.
        waitFor(() -> marker(map, "2") != null);
        assertTrue(marker(map, "1") != null && marker(map, "3") != null);
    }

    @Test
    public void anEstatesSheetOpenedAgainStartsFromItsFirstPage() throws Exception {
        // 湖南路花园 gets ten more flats (13 in all), so its sheet has a second page
        sheetOpenedAgainStartsFromItsFirstPage(MapTwoHouseFragment.class, R.id.mp_two_house_mapView, "ershoufang", 13);
    }

    @Test
    public void anEstatesRentalSheetOpenedAgainStartsFromItsFirstPage() throws Exception {
        // 湖南路花园 gets ten more rentals (11 in all), so its sheet has a second page
        sheetOpenedAgainStartsFromItsFirstPage(MapRentHouseFragment.class, R.id.mp_rent_house_bmapView, "zufang", 11);
    }

    /**
     * Finds the first kind listing whose xiaoquid is X1 and adds ten copies of it, so X1 has all
     * listings: 3 + 10 = 13 second-hand listings, or 1 + 10 = 11 rentals. The sheet first shows
     * 10, and load more brings it to all: 10 + 3 or 10 + 1. After the sheet is closed and the
     * estate tapped again, the sheet must be back to exactly 10.
     */
    private void sheetOpenedAgainStartsFromItsFirstPage(Class<? extends Fragment> tab, int mapView, String kind, int all) throws Exception {
        JsonArray listings = server.data.get(kind).getAsJsonArray();
        JsonObject x1 = null;
        // The loop has no upper bound: it stops at the first X1 listing, and needs one to exist,
        // or get(i) runs past the end and throws.
        for (int i = 0; x1 == null; i++) {
            JsonObject l = listings.get(i).getAsJsonObject();
            x1 = "X1".equals(l.get("xiaoquid").getAsString()) ? l : null;
        }
        for (int i = 0; i < 10; i++) {
            // Each copy is a separate object; adding the same object ten times and setting index
            // on it would leave all ten with the last index.
            JsonObject copy = x1.deepCopy();
            // Gives E100 to E109, ten indexes distinct from each other.
            copy.addProperty("index", "E10" + i);
            listings.add(copy);
        }
        saveUser("G1", 0);
        HomeToMapFindHouseActivity activity = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup().get();
        BaiduMap map = map(activity, tab, mapView);
        tap(map, "320106");
        tap(map, "1");
        tap(map, "X1");
        View first = sheet();
        // Exactly 10 before load more, so the first page is known to be complete.
        waitFor(() -> listed(first) == 10);
        ((SmartRefreshLayout) first.findViewById(R.id.sml_map_find_xiaoqu_details)).autoLoadMore();
        waitFor(() -> listed(first) == all);
        // the user closes the sheet and taps the estate again: its first ten, not the rest
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        tap(map, "X1");
        View again = sheet();
        // again != first stops the test from reading the dismissed sheet when the new popup has
        // not yet replaced it.
        waitFor(() -> again != first && texts(again).toString().contains("湖南路花园"));
        assertEquals(10, listed(again));
    }

    @Test
    public void leavingBeforeTheMapAnswersDoesNotCrash() throws Exception {
        // The main/ditu handler blocks on this latch for up to 5 seconds, so the map answer is
        // held until after the activity is destroyed; the timeout limits the wait if countDown is
        // never reached.
        CountDownLatch left = new CountDownLatch(1);
        server.get("main/ditu", req -> {
            left.await(5, TimeUnit.SECONDS);
            JsonObject data = new JsonObject();
            data.add("ditu", new JsonArray());
            return data;
        });
        saveUser("G1", 0);
        ActivityController<HomeToMapFindHouseActivity> screen = Robolectric.buildActivity(HomeToMapFindHouseActivity.class).setup();
        // the user backs out while the markers are on their way
        screen.pause().stop().destroy();
        // Released only after destroy, so the empty ditu answer arrives to a destroyed screen, and
        // answerCallsInFlight lets it finish within the test; the test passes if nothing throws.
        left.countDown();
        answerCallsInFlight();
    }
}

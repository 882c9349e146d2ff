/*
 * Drives the commercial hub screen and its six buy/rent lists (shops, offices, factories) in
 * Robolectric against a StubServer that is started before each test and stopped after it. Expected
 * names, counts and orders are derived from the server's seed records through kindRecords,
 * firstLoupan and dearestLoupan, so the assertions follow the seed rather than fixed strings.
 * Server answers arrive asynchronously, so every check polls with waitFor, and count returns 0
 * until a list has an adapter. Tests that cover all six lists loop over row tables whose columns
 * are read by position, and open builds a list screen and waits for its four rows before a test
 * acts on it.
 */
package com.obvator.yjzhaofang.ui.shangye;

import static com.obvator.yjzhaofang.AppTestSupport.anyPriceLast;
import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.clickText;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeMaiChangFangActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeMaiXieZiLouActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeZuChangFangActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ShangYeZuXieZiLouActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuActivity;
import com.obvator.yjzhaofang.ui.shangye.activity.ShangYeDiChangActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The commercial hub and its six buy/rent × office/shop/factory lists. */
@RunWith(RobolectricTestRunner.class)
public class ShangYeDiChangActivityTest {
    /**
     * A new server for each test, so edits to server.data and routes registered with server.get do
     * not carry over into the next test.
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

    /**
     * Returns 0 rather than throwing when the list view or its adapter does not exist yet, so
     * waitFor can poll a hub tab before the hub's answer builds it.
     */
    private static int count(Activity activity, int listId) {
        // A null view or adapter counts as an empty list, not as an error.
        RecyclerView list = activity.findViewById(listId);   // a hub tab's list is made after the answer
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void hubShowsRentShopsAndOpensTheSixLists() throws Exception {
        ShangYeDiChangActivity hub = Robolectric.buildActivity(ShangYeDiChangActivity.class).setup().get();
        // the first tab (租商铺) shows the city's four shops for rent, from the hub's one request
        waitFor(() -> count(hub, R.id.ry_zu_shangpu) == 4);
        // The second list only has to be non-empty; its size is not fixed by the seed.
        assertTrue(count(hub, R.id.rl_shangye_remen_sq) > 0);
        // Paired by index with the classes below: the i-th menu must start the i-th activity, and
        // the ids run 1 to 4, then 6 and 7.
        int[] menus = {R.id.rl_shangye_dc_menu_1, R.id.rl_shangye_dc_menu_2, R.id.rl_shangye_dc_menu_3,
                R.id.rl_shangye_dc_menu_4, R.id.rl_shangye_dc_menu_6, R.id.rl_shangye_dc_menu_7};
        Class<?>[] lists = {ZuShangPuActivity.class, MaiShangPuActivity.class, ShangYeZuXieZiLouActivity.class,
                ShangYeMaiXieZiLouActivity.class, ShangYeZuChangFangActivity.class, ShangYeMaiChangFangActivity.class};
        for (int i = 0; i < menus.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click a frame
            hub.findViewById(menus[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(lists[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A hub row whose listing has no tag list opens its details, handing on no tags, in each of the six tabs. */
    @Test
    public void hubRowWithoutTagsOpensItsDetails() throws Exception {
        // The seed is changed before the hub is built, so its first request already returns
        // records with no biaoqian field.
        for (com.google.gson.JsonElement e : server.data.get("shangye").getAsJsonArray()) {
            e.getAsJsonObject().remove("biaoqian");
        }
        ShangYeDiChangActivity hub = Robolectric.buildActivity(ShangYeDiChangActivity.class).setup().get();
        int[] tabLists = {R.id.ry_zu_shangpu, R.id.ry_mai_shangpu, R.id.ry_zu_xiezilou,
                R.id.ry_mai_xiezilou, R.id.ry_zu_chang_fang, R.id.ry_mai_chang_fang};
        // The other tab lists are awaited one at a time inside the loop, after their tab is
        // selected.
        waitFor(() -> count(hub, tabLists[0]) > 0);
        for (int i = 0; i < tabLists.length; i++) {
            ((androidx.viewpager.widget.ViewPager) hub.findViewById(R.id.vp_shang_ye_dc)).setCurrentItem(i, false);
            int listId = tabLists[i];
            waitFor(() -> count(hub, listId) > 0);
            RecyclerView list = hub.findViewById(listId);
            // A manual measure and layout makes the RecyclerView bind row views, so getChildAt(0)
            // has a row to click.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.getChildAt(0).findViewById(R.id.rl_shangye_zu_shangpu_list).performClick();
            // An empty string is expected, not null: the details screen always receives a biaoqian
            // extra.
            assertEquals("", shadowOf(hub).getNextStartedActivity().getStringExtra("biaoqian"));
        }
    }

    /** Each list loads the city's records of its kind and ends its paging; a keyword then narrows it from page 1, or empties it. */
    @Test
    public void eachListLoadsItsKindAndFiltersByKeyword() throws Exception {
        // Columns: screen class, list id, search box id, kind, zs. The factory screens use the
        // office-building list and search ids, as the table shows.
        Object[][] cases = {
                {ZuShangPuActivity.class, R.id.ry_shangye_zu_shangpu, R.id.et_shangye_zu_shangpu_search, "shangpu", "zu"},
                {MaiShangPuActivity.class, R.id.ry_shangye_mai_shangpu, R.id.et_shangye_mai_shangpu_search, "shangpu", "shou"},
                {ShangYeZuXieZiLouActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.et_shangye_zu_xiezi_lou_search, "xiezilou", "zu"},
                {ShangYeMaiXieZiLouActivity.class, R.id.ry_mai_xiezi_lou_shangpu, R.id.et_shangye_mai_xiezi_lou_search, "xiezilou", "shou"},
                {ShangYeZuChangFangActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.et_shangye_zu_xiezi_lou_search, "changfang", "zu"},
                {ShangYeMaiChangFangActivity.class, R.id.ry_mai_xiezi_lou_shangpu, R.id.et_shangye_mai_xiezi_lou_search, "changfang", "shou"},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) c[0]).setup().get();
            int listId = (int) c[1];
            // firstLoupan takes the first seed record of the kind in any city, so the test assumes
            // that record is one of the four the list shows.
            String first = firstLoupan((String) c[3], (String) c[4]);
            // Four rows are expected for each kind and zs pair.
            waitFor(() -> count(list, listId) == 4);
            assertTrue(c[0] + " " + texts(list.findViewById(listId)), texts(list.findViewById(listId)).toString().contains(first));
            // the next page is past the end: the rows stay and the user is told
            ShadowToast.reset();
            ((OnRefreshLoadMoreListener) list).onLoadMore(null);
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(4, count(list, listId));
            ((EditText) list.findViewById((int) c[2])).setText(first);
            waitFor(() -> count(list, listId) == 1);
            assertTrue(texts(list.findViewById(listId)).toString().contains(first));
            // a keyword nothing matches empties the list
            ((EditText) list.findViewById((int) c[2])).setText("无此楼盘");
            waitFor(() -> count(list, listId) == 0);
        }
    }

    /** The three rent lists send the picked price range: above 50000元/月 leaves only the dearer of the city's four. */
    @Test
    public void eachRentListNarrowsToThePickedPrice() throws Exception {
        // Columns: screen class, list id, price spinner id, options panel id, and a building
        // expected to stay after filtering.
        Object[][] cases = {
                {ZuShangPuActivity.class, R.id.ry_shangye_zu_shangpu, R.id.st_shangye_zu_shangpu_estate_price, R.id.ll_zu_shangpu_list_conditions, "九龙湖产业园商铺"},
                {ShangYeZuXieZiLouActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.st_shangye_zu_xiezi_lou_estate_price, R.id.ll_zu_xiezilou_list_conditions, "百家湖产业园"},
                {ShangYeZuChangFangActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.st_shangye_zu_xiezi_lou_estate_price, R.id.ll_zu_xiezilou_list_conditions, "东山产业园厂房"},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) c[0]).setup().get();
            int listId = (int) c[1];
            waitFor(() -> count(list, listId) == 4);
            list.findViewById((int) c[2]).performClick();
            // The option is found by its visible text inside the panel that the spinner click
            // opened.
            clickText(list.findViewById((int) c[3]), "50000元/月以上");
            // Any count below four counts as filtered; the next two assertions check which rows
            // are left.
            waitFor(() -> count(list, listId) < 4);
            assertTrue(c[0] + " " + texts(list.findViewById(listId)), texts(list.findViewById(listId)).toString().contains((String) c[4]));
            // Only texts ending in 元/月 are parsed as prices, and each must be a whole number
            // greater than 50000.
            assertTrue(texts(list.findViewById(listId)).stream().filter(t -> t.endsWith("元/月"))
                    .allMatch(t -> Integer.parseInt(t.replace("元/月", "")) > 50000));
        }
    }

    /** The six lists: class, list, search box, sort button, price spinner, panel container, kind, zs. */
    private static final Object[][] LISTS = {
            {ZuShangPuActivity.class, R.id.ry_shangye_zu_shangpu, R.id.et_shangye_zu_shangpu_search, R.id.cib_shangye_zu_shangpu_estate_sort, R.id.st_shangye_zu_shangpu_estate_price, R.id.ll_zu_shangpu_list_conditions, "shangpu", "zu"},
            {MaiShangPuActivity.class, R.id.ry_shangye_mai_shangpu, R.id.et_shangye_mai_shangpu_search, R.id.cib_shangye_mai_shangpu_estate_sort, R.id.st_shangye_mai_shangpu_estate_price, R.id.ll_mai_shangpu_list_conditions, "shangpu", "shou"},
            {ShangYeZuXieZiLouActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.et_shangye_zu_xiezi_lou_search, R.id.cib_shangye_zu_xiezi_lou_estate_sort, R.id.st_shangye_zu_xiezi_lou_estate_price, R.id.ll_zu_xiezilou_list_conditions, "xiezilou", "zu"},
            {ShangYeMaiXieZiLouActivity.class, R.id.ry_mai_xiezi_lou_shangpu, R.id.et_shangye_mai_xiezi_lou_search, R.id.cib_shangye_mai_xiezi_lou_estate_sort, R.id.st_shangye_mai_xiezi_lou_estate_price, R.id.ll_mai_xiezi_lou_list_conditions, "xiezilou", "shou"},
            {ShangYeZuChangFangActivity.class, R.id.ry_zu_xiezi_lou_shangpu, R.id.et_shangye_zu_xiezi_lou_search, R.id.cib_shangye_zu_xiezi_lou_estate_sort, R.id.st_shangye_zu_xiezi_lou_estate_price, R.id.ll_zu_xiezilou_list_conditions, "changfang", "zu"},
            {ShangYeMaiChangFangActivity.class, R.id.ry_mai_xiezi_lou_shangpu, R.id.et_shangye_mai_xiezi_lou_search, R.id.cib_shangye_mai_xiezi_lou_estate_sort, R.id.st_shangye_mai_xiezi_lou_estate_price, R.id.ll_mai_xiezi_lou_list_conditions, "changfang", "shou"},
    };

    /** Opens the list of row {@code c} and waits for its four records of the kind. */
    @SuppressWarnings("unchecked")
    private static Activity open(Object[] c) throws InterruptedException {
        // The row's first column names the screen and its second column the list, as in LISTS.
        Activity list = Robolectric.buildActivity((Class<? extends Activity>) c[0]).setup().get();
        // Blocks until the list shows exactly four rows, so callers begin from a fully loaded
        // first page.
        waitFor(() -> count(list, (int) c[1]) == 4);
        return list;
    }

    /** Clearing the search box shows the whole list again, not the rows of the removed keyword. */
    @Test
    public void eachListShowsAllAgainWhenTheKeywordIsCleared() throws Exception {
        for (Object[] c : LISTS) {
            Activity list = open(c);
            int listId = (int) c[1];
            ((EditText) list.findViewById((int) c[2])).setText(firstLoupan((String) c[6], (String) c[7]));
            // The list must go down to one row before the box is cleared, or the later return to
            // four rows would prove nothing.
            waitFor(() -> count(list, listId) == 1);
            ((EditText) list.findViewById((int) c[2])).setText("");
            waitFor(() -> count(list, listId) == 4);
        }
    }

    /** A page reply without data ends the paging like an empty one: the rows stay and the user is told. */
    @Test
    public void eachListKeepsItsRowsWhenAPageReplyHasNoData() throws Exception {
        for (Object[] c : LISTS) {
            // Every page request for this kind and zs now gets a success reply whose data is null.
            // open still waits for four rows, so the first page must not come through this route.
            server.get("page/" + c[6] + "/" + c[7], req -> StubServer.ok("成功", null));
            Activity list = open(c);
            int listId = (int) c[1];
            ShadowToast.reset();
            ((OnRefreshLoadMoreListener) list).onLoadMore(null);
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            // The class name in the message shows which of the six lists failed.
            assertEquals(c[0].toString(), 4, count(list, listId));
        }
    }

    /** A sort picked after paging past the end shows the first page in the new order, not the empty later page. */
    @Test
    public void eachListSortAfterLoadMoreStartsAtPageOne() throws Exception {
        for (Object[] c : LISTS) {
            Activity list = open(c);
            int listId = (int) c[1];
            ShadowToast.reset();
            ((OnRefreshLoadMoreListener) list).onLoadMore(null);
            waitFor(() -> "没有更多数据了~".equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click a frame
            // click comes from AppTestSupport; the sort options open in the same conditions panel
            // that holds the price options.
            click(list.findViewById((int) c[3]));
            clickText(list.findViewById((int) c[5]), "总价从高到低");
            // the dearest record, shown last by default, comes first
            String first = firstLoupan((String) c[6], (String) c[7]);
            String dearest = dearestLoupan((String) c[6], (String) c[7]);
            // Requires the dearest record to differ from the first one. indexOf returns
            // Integer.MAX_VALUE for a missing text, so the comparison holds only once the dearest
            // row is shown above the first one.
            waitFor(() -> count(list, listId) == 4 && indexOf(list.findViewById(listId), dearest) < indexOf(list.findViewById(listId), first));
            assertTrue(c[0].toString(), indexOf(list.findViewById(listId), dearest) >= 0);
        }
    }

    /** With the open-ended option ("不限", 0–0) last in the server's list, a price row still sends the bounds it shows. */
    @Test
    public void eachListPriceRowSendsTheRangeItShows() throws Exception {
        // Applied to both the rent (zu) and sale (shou) price options before any list screen is
        // opened.
        anyPriceLast(server, "zu");
        anyPriceLast(server, "shou");
        for (Object[] c : LISTS) {
            Activity list = open(c);
            int listId = (int) c[1];
            // The zs column decides the unit: rent options are priced per month, sale options in
            // 万.
            boolean zu = c[7].equals("zu");
            // Idles first, since ButterKnife takes one click per frame.
            shadowOf(Looper.getMainLooper()).idle();
            list.findViewById((int) c[4]).performClick();
            clickText(list.findViewById((int) c[5]), zu ? "50000元/月以上" : "500万以上");
            // The expected count uses a threshold of at least 50000 or 500, so a record priced
            // exactly 50000 counts. For example, seed prices 30000, 50000, 80000 and 20000 give
            // dearer = 2.
            long dearer = kindRecords((String) c[6], (String) c[7]).stream()
                    .filter(o -> o.get("price").getAsDouble() >= (zu ? 50000 : 500)).count();
            waitFor(() -> count(list, listId) == dearer);
            assertTrue(c[0] + " " + texts(list.findViewById(listId)),
                    indexOf(list.findViewById(listId), dearestLoupan((String) c[6], (String) c[7])) >= 0);
        }
    }

    /**
     * Returns the position of the first shown text that contains part, or Integer.MAX_VALUE if
     * none does, so a missing row sorts after every row that is present.
     */
    private static int indexOf(android.view.View root, String part) {
        java.util.List<String> shown = texts(root);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).contains(part)) {
                return i;
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Keeps the seed records of one kind and zs whose citycode equals "320100", in seed order; the
     * tests treat this set as the four rows a list shows.
     */
    private java.util.List<com.google.gson.JsonObject> kindRecords(String kind, String zs) {
        java.util.List<com.google.gson.JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : server.seed("shangye").getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("kind").getAsString().equals(kind) && o.get("zs").getAsString().equals(zs)
                    && o.get("citycode").getAsString().equals("320100")) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Takes the highest price among kindRecords; Optional.get throws NoSuchElementException if the
     * kind has no records.
     */
    private String dearestLoupan(String kind, String zs) {
        return kindRecords(kind, zs).stream().max(java.util.Comparator.comparingDouble(o -> o.get("price").getAsDouble()))
                .get().get("loupan").getAsString();
    }

    /**
     * Unlike kindRecords, it ignores citycode and returns the first match in seed order, throwing
     * an AssertionError naming kind/zs when none matches.
     */
    private String firstLoupan(String kind, String zs) {
        for (com.google.gson.JsonElement e : server.seed("shangye").getAsJsonArray()) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.get("kind").getAsString().equals(kind) && o.get("zs").getAsString().equals(zs)) {
                return o.get("loupan").getAsString();
            }
        }
        throw new AssertionError(kind + "/" + zs);
    }
}

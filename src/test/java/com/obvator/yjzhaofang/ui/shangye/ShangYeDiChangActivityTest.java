package com.obvator.yjzhaofang.ui.shangye;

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

/** Job B11: the commercial hub and its six buy/rent × office/shop/factory lists. */
@RunWith(RobolectricTestRunner.class)
public class ShangYeDiChangActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);   // a hub tab's list is made after the answer
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void hubShowsRentShopsAndOpensTheSixLists() throws Exception {
        ShangYeDiChangActivity hub = Robolectric.buildActivity(ShangYeDiChangActivity.class).setup().get();
        // the first tab (租商铺) shows the city's four shops for rent, from the hub's one request
        waitFor(() -> count(hub, R.id.ry_zu_shangpu) == 4);
        assertTrue(count(hub, R.id.rl_shangye_remen_sq) > 0);
        int[] menus = {R.id.rl_shangye_dc_menu_1, R.id.rl_shangye_dc_menu_2, R.id.rl_shangye_dc_menu_3,
                R.id.rl_shangye_dc_menu_4, R.id.rl_shangye_dc_menu_6, R.id.rl_shangye_dc_menu_7};
        Class<?>[] lists = {ZuShangPuActivity.class, MaiShangPuActivity.class, ShangYeZuXieZiLouActivity.class,
                ShangYeMaiXieZiLouActivity.class, ShangYeZuChangFangActivity.class, ShangYeMaiChangFangActivity.class};
        for (int i = 0; i < menus.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click a frame
            hub.findViewById(menus[i]).performClick();
            assertEquals(lists[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Each list loads the city's records of its kind and ends its paging; a keyword then narrows it from page 1, or empties it. */
    @Test
    public void eachListLoadsItsKindAndFiltersByKeyword() throws Exception {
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
            String first = firstLoupan((String) c[3], (String) c[4]);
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
            clickText(list.findViewById((int) c[3]), "50000元/月以上");
            waitFor(() -> count(list, listId) < 4);
            assertTrue(c[0] + " " + texts(list.findViewById(listId)), texts(list.findViewById(listId)).toString().contains((String) c[4]));
            assertTrue(texts(list.findViewById(listId)).stream().filter(t -> t.endsWith("元/月"))
                    .allMatch(t -> Integer.parseInt(t.replace("元/月", "")) > 50000));
        }
    }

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

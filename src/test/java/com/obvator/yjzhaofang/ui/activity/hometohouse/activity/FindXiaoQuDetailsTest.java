package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.click;
import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Job C5: an estate's detail screen, opened from the estate list. */
@RunWith(RobolectricTestRunner.class)
public class FindXiaoQuDetailsTest {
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
    public void showsTheEstateAndSwitchesItsListingsToRentals() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindXiaoQuDetails.class)
                .putExtra("findxiaoquid", "X1");
        try (ActivityController<FindXiaoQuDetails> controller =
                     Robolectric.buildActivity(FindXiaoQuDetails.class, intent).setup()) {
            FindXiaoQuDetails activity = controller.get();
            View root = activity.getWindow().getDecorView();
            waitFor(() -> texts(root).contains("同小区在售3套房源"));
            List<String> shown = texts(root);
            String month = java.time.YearMonth.now().toString();
            assertTrue(shown.toString(), shown.containsAll(Arrays.asList("湖南路花园", "22000元/平", "3套", "1套",
                    month.substring(5) + "月挂牌均价", "数据更新于" + month, "湖南置业有限公司")));
            RecyclerView same = activity.findViewById(R.id.ry_xiaoqu_details_tong_xiaoqu);
            assertEquals(3, same.getAdapter().getItemCount());
            click(activity.findViewById(R.id.tv_xiaoqu_details_tong_xiaoqu_zhu));
            waitFor(() -> texts(root).contains("同小区在租1套房源"));
            assertEquals(1, same.getAdapter().getItemCount());
        }
    }
}

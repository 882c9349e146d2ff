/*
 * Simulates tapping push notifications by broadcasting the opened-notification intent to the app's
 * receiver with a JSON extra, then checks which activity, if any, the receiver started. Each tap
 * takes the next started intent off Robolectric's queue, so taps must be checked in the order they
 * are made.
 */
package com.obvator.yjzhaofang.jpush;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.TradingContract.activity.TradingContractActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.zhengjian.activity.YeZhuZiJianActivity;
import com.obvator.yjzhaofang.zhengjian.activity.ZhengJianListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped notification, broadcast to the manifest's push receiver, opens the screen its "type" names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    private static Intent tap(String extras) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Sent with the app's package as category; the EXTRA value is the JSON whose type field
        // the receiver reads.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra("event", "cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "找房")
                .putExtra("cn.jpush.android.ALERT", "您有一条新消息")
                .putExtra("cn.jpush.android.EXTRA", extras));
        // Idles the main looper so the receiver runs before the started intent is read; null comes
        // back when it started nothing.
        waitFor(() -> true);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachTypeOpensItsScreenAndAnUnknownOneNone() throws Exception {
        // The theme screen opened below loads its content from the server.
        StubServer server = startServer();
        try {
            Intent theme = tap("{\"type\":\"theme\",\"index\":\"1\"}");
            assertEquals(ZhuTiXiangQingActivity.class.getName(), theme.getComponent().getClassName());
            // The theme intent is opened for real to check that its index leads to a page that
            // loads.
            ZhuTiXiangQingActivity page = Robolectric.buildActivity(ZhuTiXiangQingActivity.class, theme).setup().get();
            waitFor(() -> texts(page.getWindow().getDecorView()).contains("地铁沿线好房"));
            Intent bargain = tap("{\"type\":\"bargain\"}");
            assertEquals(TradingContractActivity.class.getName(), bargain.getComponent().getClassName());
            // The bargain screen is also told through its own type extra that it came from a push.
            assertEquals("jpush", bargain.getStringExtra("type"));
            assertEquals(YeZhuZiJianActivity.class.getName(), tap("{\"type\":\"ownerselfrecommend\"}").getComponent().getClassName());
            assertEquals(ZhengJianListActivity.class.getName(), tap("{\"type\":\"idupload\"}").getComponent().getClassName());
            // An unrecognised type starts nothing, so the queue is empty and the result null.
            assertNull(tap("{\"type\":\"promotion\"}"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNotificationWithoutATypeOpensNothing() throws Exception {
        StubServer server = startServer();
        try {
            assertNull(tap("{\"index\":\"1\"}"));
        } finally {
            server.stop();
        }
    }
}

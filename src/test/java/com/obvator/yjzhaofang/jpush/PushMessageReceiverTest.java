package com.obvator.yjzhaofang.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import com.obvator.yjzhaofang.ui.TradingContract.activity.TradingContractActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.zhengjian.activity.YeZhuZiJianActivity;
import com.obvator.yjzhaofang.zhengjian.activity.ZhengJianListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job H1: a tapped notification opens the screen its "type" names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    private static Intent tap(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachTypeOpensItsScreen() {
        Intent theme = tap("{\"type\":\"theme\",\"index\":\"T1\"}");
        assertEquals(ZhuTiXiangQingActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("T1", theme.getStringExtra("zhutiId"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, theme.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent bargain = tap("{\"type\":\"bargain\"}");
        assertEquals("jpush", bargain.getStringExtra("type"));
        assertEquals(TradingContractActivity.class.getName(), bargain.getComponent().getClassName());
        assertEquals(YeZhuZiJianActivity.class.getName(), tap("{\"type\":\"ownerselfrecommend\"}").getComponent().getClassName());
        assertEquals(ZhengJianListActivity.class.getName(), tap("{\"type\":\"idupload\"}").getComponent().getClassName());
    }

    @Test
    public void anUnknownTypeOrNoExtrasOpensNothing() {
        assertNull(tap("{\"type\":\"promotion\"}"));
        assertNull(tap(null));
        assertNull(tap("{}"));
    }
}

/*
 * Handles push notification callbacks from the JPush library and, when the user opens a
 * notification, turns its extras into a screen to show. The extras JSON string is parsed into a
 * sorted string map, its "type" value is mapped to a small integer code, and that code picks the
 * activity to start. The other callbacks only hand on to the superclass, most of them with a log
 * line.
 */
package com.obvator.yjzhaofang.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvator.yjzhaofang.ui.TradingContract.activity.TradingContractActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.zhengjian.activity.YeZhuZiJianActivity;
import com.obvator.yjzhaofang.zhengjian.activity.ZhengJianListActivity;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 接收广播消息
 */

public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        // The registration ID received here is only written to the log; nothing in this class
        // stores it.
        LogUtil.e("pushtag=Receiver极光注册ID=" + s);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.e("pushtag=onMessage");
    }

    @Override//点击通知回调
    public void onNotifyMessageOpened(final Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtil.e("pushtag=执行---点击通知回调");
        if (message != null) {//只有当消息不为null的情况下才去获取
            // A malformed extras string makes fromJson throw a JsonSyntaxException, which this
            // method does not catch.
            Gson gson = new Gson();
            // The TypeToken keeps the generic type at runtime so Gson builds a TreeMap<String,
            // String>; the map is then used raw, so values are cast back to String when read.
            Type type = new TypeToken<TreeMap<String, String>>() {}.getType();
            TreeMap maps = gson.fromJson(message.notificationExtras, type);//因为maps可能为null，所以要对maps进行不为null的判断
            if (maps != null && maps.size() > 0) {
                Log.i("pushtag", "maps ==" + maps);
                String notificationMessageType = (String) maps.get("type");//bargain（合同）//ownerselfrecommend（自荐）//idupload（证件）//theme（主题）
                LogUtil.e("pushtag=notificationMessageType" + notificationMessageType);

                // Read for every type but passed on only in the theme case, as the zhutiId extra;
                // it is null when the extras have no "index" key.
                String zhutiId = (String) maps.get("index");//主题ID

                Intent intent = new Intent();
                LogUtil.e("pushtag=服务器返回的推送消息类型=" + notificationMessageType);
                // Stays -1 for any type not listed below, including a missing one, and then no
                // activity is started.
                int pushMessageType = -1;
                //按推送消息类型分类
                switch (notificationMessageType == null ? "" : notificationMessageType) {
                    case "theme"://theme（主题）
                        pushMessageType = 0;
                        break;
                    case "bargain"://bargain（合同）
                        pushMessageType = 1;
                        break;
                    case "ownerselfrecommend"://ownerselfrecommend（自荐）
                        pushMessageType = 2;
                        break;
                    case "idupload"://idupload（证件）
                        pushMessageType = 3;
                        break;
                }

                switch (pushMessageType) {
                    case 0:
                        intent.setClass(context, ZhuTiXiangQingActivity.class);
                        //传递主题ID
                        intent.putExtra("zhutiId", zhutiId);
                        // A receiver callback's context is not an Activity, and starting an
                        // activity from such a context requires FLAG_ACTIVITY_NEW_TASK; setFlags
                        // replaces any flags already on the intent rather than adding to them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 1:
                        Log.i("pushtag", "点击通知回调消息类型是bargain");
                        intent.setClass(context, TradingContractActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Only this case adds a "type" extra, always with the fixed value "jpush".
                        intent.putExtra("type", "jpush");
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(context, YeZhuZiJianActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 3:
                        intent.setClass(context, ZhengJianListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                }
            } else {
                Log.i("pushtag", "maps =null");
            }
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtil.e("pushtag=执行--收到通知回调");
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        LogUtil.e("pushtag=onMultiActionClicked");
    }

    /**
     * This and the settings-check callback below only delegate to the superclass and log nothing.
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        super.onNotificationSettingsCheck(context, b, i);
    }
}

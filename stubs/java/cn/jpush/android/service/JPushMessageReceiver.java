// Stand-in for the JPush SDK's JPushMessageReceiver: the receiver whose callbacks the app overrides.
// No push service is here: a push arrives as the broadcast the manifest's receiver listens for
// (cn.jpush.android.intent.RECEIVE_MESSAGE, category: the app's package), its extra "event" naming the
// event by the SDK's JPushInterface.ACTION_* value and the notification in the SDK's EXTRA_* extras:
// cn.jpush.android.NOTIFICATION_CONTENT_TITLE (title), cn.jpush.android.ALERT (content) and
// cn.jpush.android.EXTRA (the app's extras, JSON). onReceive hands it on as the SDK's receiver does:
// cn.jpush.android.intent.NOTIFICATION_OPENED to onNotifyMessageOpened,
// cn.jpush.android.intent.NOTIFICATION_RECEIVED to onNotifyMessageArrived.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        message.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        String event = String.valueOf(intent.getStringExtra("event"));
        if (event.equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
            onNotifyMessageOpened(context, message);
        } else if (event.equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
            onNotifyMessageArrived(context, message);
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}

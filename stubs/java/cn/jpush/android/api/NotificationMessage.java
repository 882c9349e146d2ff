// Stand-in for the JPush SDK's NotificationMessage: a notification with its extras as JSON.
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String notificationExtras;
}

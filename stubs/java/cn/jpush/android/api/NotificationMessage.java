// Stand-in for the JPush SDK's NotificationMessage: a notification's title, content and extras (JSON).
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}

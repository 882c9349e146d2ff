// Stand-in for the NetEase IM SDK's StatusBarNotificationConfig (how new messages are notified).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}

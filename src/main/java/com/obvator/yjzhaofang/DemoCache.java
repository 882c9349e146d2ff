/*
 * Holds process-wide static IM state: the application context, set once at startup, the logged-in
 * account, and a notification config that is made on first read and shared by every caller.
 */
package com.obvator.yjzhaofang;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The IM side's shared state: the application context, the IM account logged in and the
 * default notification settings.
 */
public class DemoCache {

    private static Context context;
    private static String account;
    private static StatusBarNotificationConfig notificationConfig;

    /**
     * Only the account is reset, so the context and notification config outlive a logout.
     */
    public static void clear() {
        account = null;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        // Keeps the application context rather than the caller's, so passing an Activity does not
        // hold it; a null argument throws.
        DemoCache.context = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        // Made on first read and reused after that, so a change made through one caller is seen by
        // all.
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }
}

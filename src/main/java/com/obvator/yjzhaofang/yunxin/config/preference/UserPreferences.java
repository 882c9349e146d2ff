/*
 * Keeps the IM notification switch and the status bar notification config in a private preferences
 * file. The config is written as Gson JSON and rebuilt on each read, so every call returns a new
 * object.
 */
package com.obvator.yjzhaofang.yunxin.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.obvator.yjzhaofang.DemoCache;

/**
 * The user's IM notification settings: message alerts on or off, and the status bar config
 * (saved as JSON; null until first saved).
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";

    public static boolean getNotificationToggle() {
        // Alerts count as on until a false is stored.
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_CONFIG, null);
        // Returns null before the first save, so callers need their own default in that case.
        return json == null ? null : new Gson().fromJson(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // A null config is stored as the text "null", which reads back as null.
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_CONFIG, new Gson().toJson(config)).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("yunxin_user", Context.MODE_PRIVATE);
    }
}

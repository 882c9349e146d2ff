/*
 * Writes error and info lines to Logcat under one fixed tag.
 */
package com.obvator.yjzhaofang.utils;

import android.util.Log;

/**
 * The app's log lines, all under one tag.
 */
public class LogUtil {
    private static final String TAG = "yjzhaofang";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null to
        // Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}

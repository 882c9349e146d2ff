/*
 * Reports the screen width, height and status bar height in pixels. The first three read the
 * application context's display metrics, so they need no caller context.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.obvator.yjzhaofang.application.BqFangAppApplication;

/**
 * Screen sizes in pixels, read from the application's display metrics.
 */
public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return BqFangAppApplication.context.getResources().getDisplayMetrics();
    }

    public static int getDisplayWidth() {
        // Same value as getScreenWidth.
        return metrics().widthPixels;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The status bar height is looked up by name as a framework dimen. If the id is not found
        // (0), the height is reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

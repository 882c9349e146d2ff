/*
 * Static helpers that look up colors and drawables by resource id through the application-wide
 * context held in BqFangAppApplication.
 */
package com.obvator.yjzhaofang.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.obvator.yjzhaofang.application.BqFangAppApplication;

public class ColorUtil {
    /**
     * Every lookup here uses that static context, so it must be set before any call.
     */
    public static Resources getResources(){
        return BqFangAppApplication.context.getResources();
    }

    public static int getColor(int color){
        return getResources().getColor(color);
    }

    public static Drawable getDrawable(int drawable){
        return getResources().getDrawable(drawable);
    }
}

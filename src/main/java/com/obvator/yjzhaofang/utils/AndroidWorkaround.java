/*
 * Resizes the first child of a content view to the bottom of the window's visible frame on every
 * layout pass. assistActivity only creates the helper; the helper stays alive because the view
 * tree holds its listener. checkDeviceHasNavigationBar is separate and reads a framework flag.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * On devices with an on-screen navigation bar, keeps a full-screen page's content above it: the
 * content's height follows the visible part of the window.
 */
public class AndroidWorkaround {
    private final View child;
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        new AndroidWorkaround(content);
    }

    private AndroidWorkaround(View content) {
        // The content must be a ViewGroup with at least one child, or the cast or the listener
        // call fails.
        child = ((ViewGroup) content).getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeChild);
    }

    private void resizeChild() {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // Only a changed height triggers requestLayout; without this check each layout pass would
        // request another. usableHeightPrevious starts at 0, so the first pass always applies.
        if (usableHeight != usableHeightPrevious) {
            child.getLayoutParams().height = usableHeight;
            child.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource is missing, which reads as no navigation bar.
        return id > 0 && resources.getBoolean(id);
    }
}

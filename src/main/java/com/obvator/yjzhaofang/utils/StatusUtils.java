/*
 * Sets one activity's status bar. With transparent, content is laid out under a clear bar; with
 * darkFont, the icons turn dark on Android 6.0 and later.
 */
package com.obvator.yjzhaofang.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: a transparent bar the screen draws under, and dark or light icons on it.
 */
public class StatusUtils {

    public static void setSystemStatus(Activity activity, boolean transparent, boolean darkFont) {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // The translucent flag is cleared and system bar backgrounds enabled so that the
            // transparent colour set below is the one shown.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Below API 23 the dark-icon request is silently ignored.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces all flags, so a call with transparent false also drops an
        // earlier full-screen layout.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}

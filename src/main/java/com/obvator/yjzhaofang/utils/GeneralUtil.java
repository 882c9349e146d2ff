/*
 * Static helpers used across screens: dialing, hiding the keyboard, resource and dp lookups,
 * password checking and window dimming for popups. Most take the context or activity they act on,
 * while getDimens and dip2px use app-wide resources instead.
 */
package com.obvator.yjzhaofang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.obvator.yjzhaofang.application.BqFangAppApplication;

/**
 * Small helpers shared by the screens.
 */
public class GeneralUtil {

    /** The device model, sent with logins and the push registration. */
    public static String model = Build.MODEL;

    /** Opens the dialer with the number filled in. */
    public static void callPhone(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting a screen from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
        // or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void closeinputmethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, so any view in the keyboard's window will do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getDimens(int dimenId) {
        return ColorUtil.getResources().getDimensionPixelSize(dimenId);
    }

    public static int dip2px(float dpValue) {
        // Same rounding as DensityUtil.dip2px, but it goes through the application context, so no
        // caller context is needed.
        return (int) (dpValue * BqFangAppApplication.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A password needs at least 8 characters, letters and digits both. */
    public static boolean validatePhonePass(String pass) {
        // Both lookaheads must hold and every character must be an ASCII letter or digit:
        // "abc12345" passes, while "abcdefgh" and "abc 1234" fail.
        return pass.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,}$");
    }

    /** Dims (alpha below 1) or restores (1) the screen behind a popup. */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The alpha covers the whole window, its content included.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /** Restores the screen dimmed by backgroundAlpha when the popup closes. */
    public static class poponDismissListener implements PopupWindow.OnDismissListener {
        private final Activity activity;

        public poponDismissListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
            backgroundAlpha(activity, 1f);
        }
    }
}

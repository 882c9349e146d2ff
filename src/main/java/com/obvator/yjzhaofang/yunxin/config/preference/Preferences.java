/*
 * Stores and reads the IM account and token as strings in a private preferences file, and removes
 * both on exit. Every call opens the file through DemoCache's context.
 */
package com.obvator.yjzhaofang.yunxin.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvator.yjzhaofang.DemoCache;

/**
 * The IM account and token saved after an IM login; exitString forgets both (logout).
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        // apply writes to disk in the background, but a read made right after still sees the new
        // value in memory.
        getSharedPreferences().edit().putString(KEY_USER_ACCOUNT, account).apply();
    }

    public static String getUserAccount() {
        // Null when nothing is saved, or after exitString.
        return getSharedPreferences().getString(KEY_USER_ACCOUNT, null);
    }

    public static void saveUserToken(String token) {
        getSharedPreferences().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return getSharedPreferences().getString(KEY_USER_TOKEN, null);
    }

    public static void exitString() {
        // Both keys are removed in one edit, so no read can see an account without its token.
        getSharedPreferences().edit().remove(KEY_USER_ACCOUNT).remove(KEY_USER_TOKEN).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return DemoCache.getContext().getSharedPreferences("yunxin_login", Context.MODE_PRIVATE);
    }
}

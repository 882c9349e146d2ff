/*
 * Reads the app's own version name and version code from PackageManager, returning an empty string
 * when the context is null or the lookup throws.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UpdataMangerUtil {

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            if (context != null) {
                String packageName = context.getPackageName();
                PackageManager mPackageManager = context.getPackageManager();
                PackageInfo mPackageInfo = mPackageManager.getPackageInfo(packageName, 0);
                // versionName is whatever the manifest declares and can be null.
                versionName = mPackageInfo.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getVersionCode(Context context) {
        int versionCode = 0;
        String versionCodestr = "";
        try {
            if (context != null) {
                String packageName = context.getPackageName();
                PackageManager mPackageManager = context.getPackageManager();
                PackageInfo mPackageInfo = mPackageManager.getPackageInfo(packageName, 0);
                // versionCode is the int field, deprecated on newer API levels in favor of
                // getLongVersionCode; it is turned into text so both methods return a String.
                versionCode = mPackageInfo.versionCode;
                versionCodestr=String.valueOf(versionCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failure yields an empty string, not "0", since versionCodestr is set only after a
        // successful lookup.
        return versionCodestr;
    }


}

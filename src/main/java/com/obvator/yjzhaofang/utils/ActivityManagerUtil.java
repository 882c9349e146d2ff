/*
 * Tracks opened screens through weak references in one process-wide list, so an entry never keeps
 * a closed screen in memory. exit finishes every screen that is still alive and not already
 * finishing, then empties the list.
 */
package com.obvator.yjzhaofang.utils;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so exit() can close them all (leaving the app).
 */
public class ActivityManagerUtil {
    private static final ActivityManagerUtil INSTANCE = new ActivityManagerUtil();
    private final List<WeakReference<AppCompatActivity>> activities = new ArrayList<>();

    public static ActivityManagerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are allowed; the isFinishing check in exit keeps a second entry from finishing
     * the same screen again.
     */
    public void addActivity(WeakReference<AppCompatActivity> activity) {
        activities.add(activity);
    }

    public void exit() {
        for (WeakReference<AppCompatActivity> reference : activities) {
            AppCompatActivity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

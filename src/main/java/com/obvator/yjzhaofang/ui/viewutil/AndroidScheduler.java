/*
 * Turns the main-looper Handler into an Executor through MAIN::post; each call to mainThread
 * builds a new Scheduler, but all of them queue work on this one shared Handler.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava scheduler that runs its work on the Android main thread.
 */
public class AndroidScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Scheduler mainThread() {
        return Schedulers.from(MAIN::post);
    }
}

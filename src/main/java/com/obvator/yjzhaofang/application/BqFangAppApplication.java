/*
 * Sets up the process before any screen opens. It stores the application context in a static field
 * and in DemoCache, initialises toasts, registers the custom attachment parser with the IM message
 * service, and then runs SessionHelper.init().
 */
package com.obvator.yjzhaofang.application;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;
import com.obvator.yjzhaofang.yunxin.session.extension.CustomAttachParser;

/**
 * The app's Application: keeps the application context for the helpers that have none, and sets
 * up toasts and the IM client (the chat cards are read back through CustomAttachParser) and the
 * chat's cards and actions (SessionHelper).
 */
public class BqFangAppApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the other steps, so getContext() and DemoCache already return it to
        // anything set up after this line.
        context = getApplicationContext();
        DemoCache.setContext(context);
        ToastUtils.init(this);
        // Registered at startup so custom messages are parsed by this parser from the first one
        // received.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        SessionHelper.init();
    }

    public static Context getContext() {
        return context;
    }
}

// Stand-in for the NetEase IM SDK's NIMClient: hands out in-memory services (no IM server here).
// No messages come in, so there is nothing to post notifications for.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> sServices = new HashMap<>();

    static {
        sServices.put(AuthService.class, new AuthService());
        sServices.put(AuthServiceObserver.class, new AuthServiceObserver());
        sServices.put(MsgService.class, new MsgService());
        sServices.put(MsgServiceObserve.class, new MsgServiceObserve());
    }

    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(sServices.get(clazz));
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}

/*
 * logout makes four static clean-up calls in a fixed order and returns nothing; an exception from
 * one propagates and skips the calls after it, so clean-up can stop partway.
 */
package com.obvator.yjzhaofang.ui.activity.login.model;

import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.obvator.yjzhaofang.DemoCache;

/**
 * IM logout clean-up: clears the cached IM data and account and resets the login sync state.
 */
public class LoginHelper {

    public static void logout() {
        DataCacheManager.clearDataCache();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();
        DropManager.getInstance().destroy();
    }
}

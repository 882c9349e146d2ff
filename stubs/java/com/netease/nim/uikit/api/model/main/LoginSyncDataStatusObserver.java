// Stand-in for the NetEase UIKit's LoginSyncDataStatusObserver: no data is synced after login
// here, so there is no sync state to reset.
package com.netease.nim.uikit.api.model.main;

public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver INSTANCE = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return INSTANCE;
    }

    public void reset() {
    }
}

// Stand-in for the NetEase UIKit's NimUIKit: login and the current account, on the in-memory IM SDK
// stand-in.
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        return NIMClient.getService(AuthService.class).login(loginInfo, callback);
    }

    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }
}

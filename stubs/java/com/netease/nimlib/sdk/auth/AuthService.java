// Stand-in for the NetEase IM SDK's AuthService: an in-memory login (no IM server here). A login
// with a non-empty account and token succeeds and is told to the online-status observers.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {

    /** Wrong account or token, the code the IM server gives. */
    private static final int CODE_PWD_ERROR = 302;

    private String mAccount;

    /** The answer comes on the main thread, as the SDK's does. */
    public AbortableFuture<LoginInfo> login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken())) {
                mAccount = info.getAccount();
                callback.onSuccess(info);
                NIMClient.getService(AuthServiceObserver.class).notifyOnlineStatus(StatusCode.LOGINED);
            } else {
                callback.onFailed(CODE_PWD_ERROR);
            }
        });
        return new AbortableFuture<LoginInfo>() {
        };
    }

    /** The account logged in, or null. */
    public String getAccount() {
        return mAccount;
    }

    public void logout() {
        mAccount = null;
    }

    /** No other client shares the account here, so none kicks it out (0: unknown client). */
    public int getKickedClientType() {
        return 0;
    }
}

// Stand-in for the NetEase IM SDK's StatusCode (online status).
package com.netease.nimlib.sdk;

/**
 * Only four of the SDK's statuses are here.
 */
public enum StatusCode {
    UNLOGIN,
    LOGINED,
    KICKOUT,
    PWD_ERROR;

    /** The statuses after which the client will not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }
}

// Stand-in for the NetEase IM SDK's SessionTypeEnum (the app only holds one-to-one sessions).
package com.netease.nimlib.sdk.msg.constant;

/**
 * The NIM SDK enum also has Team and other types.
 */
public enum SessionTypeEnum {
    P2P
}

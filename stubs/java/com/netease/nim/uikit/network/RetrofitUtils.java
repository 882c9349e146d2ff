// Stand-in for the NetEase UIKit module's RetrofitUtils: hands out its request interface.
package com.netease.nim.uikit.network;

public class RetrofitUtils {

    private static final RetrofitRequestInterface INSTANCE = new RetrofitRequestInterface();

    public static RetrofitRequestInterface getRetrofitRequestInterface() {
        return INSTANCE;
    }
}

// Stand-in for the NetEase UIKit module's ExtedRetrofitCallback: the answer to one of its
// requests (see RetrofitRequestInterface).
package com.netease.nim.uikit.network;

public abstract class ExtedRetrofitCallback<T> {

    public abstract void responseSuccess(T response);

    public abstract Class getClazz();

    public void responseError() {
    }
}

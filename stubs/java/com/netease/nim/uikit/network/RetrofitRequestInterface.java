// Stand-in for the NetEase UIKit module's request interface. postActionIm reports a custom IM
// message to the app's backend for its statistics; the app's own RetrofitRequestInterface has no
// such call and its path is unknown, so the body is kept in memory and the request answers as
// failed (on the main thread, as Retrofit's callbacks come).
package com.netease.nim.uikit.network;

import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.business.session.module.MessageDataBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;

public class RetrofitRequestInterface {

    /** The bodies posted, in order. */
    public static final List<String> postedActionIm = new ArrayList<>();

    public Request<MessageDataBean> postActionIm(RequestBody requestBody) {
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        postedActionIm.add(buffer.readUtf8());
        return new Request<>();
    }

    public static class Request<T> {
        public void enqueue(ExtedRetrofitCallback<T> callback) {
            new Handler(Looper.getMainLooper()).post(callback::responseError);
        }
    }
}

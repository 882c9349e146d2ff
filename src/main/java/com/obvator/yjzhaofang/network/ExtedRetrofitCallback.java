/*
 * Turns Retrofit's two callbacks into a success or error outcome for the subclass. Every reply is
 * decoded with one shared Gson instance. Every outcome is posted to the main looper, so subclasses
 * may touch views directly.
 */
package com.obvator.yjzhaofang.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback every request is enqueued with. The reply comes as a BaseJsonBean; it is read
 * into the bean getClazz() names and handed to responseSuccess on the main thread. A failed
 * request, an HTTP error or a reply that does not fit the bean reaches responseError instead
 * (after getRequestErrorBaseJsonBean when the server's reply could be read).
 */
public abstract class ExtedRetrofitCallback<T> implements Callback<BaseJsonBean> {

    /**
     * Gson is thread-safe once built, so one instance serves all callbacks.
     */
    private static final Gson GSON = new Gson();

    public abstract void responseSuccess(T t);

    /**
     * A raw Class that is cast to T unchecked, so if it disagrees with T the ClassCastException
     * comes only when responseSuccess is called on the main thread.
     */
    public abstract Class getClazz();

    /**
     * Both defaults do nothing, so subclasses override only the outcomes they handle.
     */
    public void responseError() {
    }

    public void getRequestErrorBaseJsonBean(BaseJsonBean baseJsonBean) {
    }

    @Override
    public void onResponse(Call<BaseJsonBean> call, Response<BaseJsonBean> response) {
        BaseJsonBean body = response.body();
        if (response.isSuccessful() && body != null) {
            T bean;
            try {
                // When the body carries a reply element, only that element is decoded; otherwise
                // the whole envelope is turned back into a JSON tree and decoded, so a
                // BaseJsonBean target receives the envelope itself.
                bean = (T) GSON.fromJson(body.getReply() != null ? body.getReply() : GSON.toJsonTree(body), getClazz());
            } catch (RuntimeException e) {
                LogUtil.e(call.request().url() + " reply does not fit " + getClazz().getSimpleName() + ": " + e);
                post(() -> {
                    getRequestErrorBaseJsonBean(body);
                    responseError();
                });
                return;
            }
            post(() -> responseSuccess(bean));
            return;
        }
        BaseJsonBean error = null;
        // An error body that is not JSON falls back to null, so only responseError runs.
        try {
            if (response.errorBody() != null) {
                error = GSON.fromJson(response.errorBody().charStream(), BaseJsonBean.class);
            }
        } catch (RuntimeException e) {
            error = null;
        }
        BaseJsonBean finalError = error;
        LogUtil.e(call.request().url() + " failed: HTTP " + response.code());
        post(() -> {
            if (finalError != null) {
                getRequestErrorBaseJsonBean(finalError);
            }
            responseError();
        });
    }

    @Override
    public void onFailure(Call<BaseJsonBean> call, Throwable t) {
        LogUtil.e(call.request().url() + " failed: " + t);
        // Covers network errors and cancellation alike; no server body is available here.
        post(this::responseError);
    }

    // Retrofit calls back on OkHttp's thread when it doesn't run on Android's own VM.
    private static void post(Runnable runnable) {
        // Posting even when already on the main thread delays the callback until the current
        // message finishes.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

package com.obvator.yjzhaofang;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvator.yjzhaofang.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the stub server for a test and waits for the app's requests, as the app would see them. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The stub server on a free port, with the app pointed at it (RetrofitUtils reads api.base.url). */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    /** Idles the main looper until {@code done} holds: the callbacks come from OkHttp's thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the visible TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}

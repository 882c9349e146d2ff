/*
 * Shared helpers for the Robolectric tests: startServer resets static state left by earlier tests
 * and points the app at a fresh stub server, and the rest drive the main looper, seed data, and
 * read or click views. Network callbacks come from OkHttp's threads, so waitFor and
 * answerCallsInFlight poll with short sleeps and idle the main looper; nothing posted there runs
 * until a helper idles it.
 */
package com.obvator.yjzhaofang;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.obvator.yjzhaofang.stubserver.StubServer;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts the stub server for a test and waits for the app's requests, as the app would see them. */
public final class AppTestSupport {
    /**
     * Only static helpers; no instances.
     */
    private AppTestSupport() {
    }

    /** The stub server on a free port, with the app pointed at it (RetrofitUtils reads api.base.url). */
    public static StubServer startServer() throws Exception {
        // ButterKnife takes one click a frame: a test that ended before that frame left its clicks off.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The picture picker skips a call that comes within 800 ms (wall clock) of its last one; tests are faster than that.
        java.lang.reflect.Field lastCall = Class.forName("com.luck.picture.lib.tools.DoubleUtils").getDeclaredField("lastClickTime");
        lastCall.setAccessible(true);
        lastCall.setLong(null, 0);
        // Each test is a new app: screens an earlier test left open must not hear this test's events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Calls an earlier test's screens still have in flight answer first, while the app still points at that test's server.
        answerCallsInFlight();
        // Port 0 lets the server choose a free port; this test's requests reach it only once the
        // properties below are set.
        StubServer server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // the documents' OSS storage: a host name outside OSS's domains is the bucket's own, so the path is the object key
        System.setProperty("oss.endpoint", server.baseUrl().replace("127.0.0.1", "localhost"));
        System.setProperty("oss.bucket", "yjzf-docs");
        return server;
    }

    /** Lets the app's calls in flight answer, so that a screen closed next is not answered after it is gone. */
    public static void answerCallsInFlight() throws InterruptedException {
        // The loop runs at least once: every 20 ms it idles the main looper, and stops when no
        // thread named like OkHttp's request threads remains or after 5 s, whichever comes first.
        long deadline = System.currentTimeMillis() + 5_000;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))
                && System.currentTimeMillis() < deadline);
        // One more idle runs callbacks posted by the last calls to finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds an "any price" entry (both bounds 0) at the end of the seed's {@code group} price options. */
    public static void anyPriceLast(StubServer server, String group) {
        // The group must exist in the seed's filters; with an unknown name getAsJsonObject yields
        // null and the next call throws. Appending changes the server's data for the rest of its
        // life.
        com.google.gson.JsonObject any = new com.google.gson.JsonObject();
        any.addProperty("mingcheng", "不限");
        any.addProperty("jiage1", 0);
        any.addProperty("jiage2", 0);
        server.data.get("filters").getAsJsonObject().getAsJsonObject(group).getAsJsonArray("jiage").add(any);
    }

    /** Saves what LoginActivity saves for a logged-in user, in the first seeded city. */
    public static void logIn(String userid) {
        // Call it before opening a screen that reads the login state, since this only writes
        // preferences.
        Context context = RuntimeEnvironment.getApplication();
        LoginStateBean user = new LoginStateBean();
        user.setUserId(userid);
        user.setLoginState(1);
        SharedPreferencesUtil.setObject(context, "user_model", user);
        SharedPreferencesUtil.setParam(context, "citycode", "320100");
    }

    /** Idles the main looper until {@code done} holds: the callbacks come from OkHttp's thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Idles once before the first check, so a condition met by already-posted callbacks
        // returns without sleeping; otherwise it polls every 20 ms up to 15 s and then fails the
        // test.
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

    /** Moves the main looper's clock by a frame's time, so posted frames (layout of changed views) run. */
    public static boolean nextFrame() {
        // Returns true so it can be used as a waitFor condition that advances the clock on each
        // poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Clicks {@code view}, then lets the main looper run what the click posted (ButterKnife re-enables clicks so). */
    public static void click(View view) {
        view.performClick();
        nextFrame();
    }

    /** The texts of the visible TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        // Depth-first, parent before children; an INVISIBLE or GONE view hides its whole subtree,
        // and empty texts are skipped. A layout with TextViews showing A, an empty text and a GONE
        // B gives just [A].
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

    /** Clicks the visible view showing {@code text} as a user would: its clickable row, or its list item. */
    public static void clickText(View root, String text) {
        // lets the open/close animations (100-200 ms) and the layout pass run first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        // Climbs to the nearest ancestor with a click listener, but stops at a direct child of a
        // list so the list's item click runs instead. If nothing above has a listener, the topmost
        // view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AbsListView) {
            AbsListView list = (AbsListView) v.getParent();
            // The item's adapter position and id come from the list, as a real tap would pass
            // them.
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        // Runs what the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first visible TextView, depth-first, whose text equals text exactly; a view
     * under a hidden parent is never found.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Builds the H5 web activity from intents like the ones other screens send, and inspects the
 * system WebView that the X5 view wraps when its own core is absent. The first test checks the
 * loaded address, the title shown from the chrome client, and the JS bridge that opens detail
 * screens. It also checks that links stay inside the page, and that a tel: link leads through a
 * sheet to the dialer. The second test maps each weburl key to the extra it reads, or to the
 * city-based address that dingzhi builds from preferences.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import static com.obvator.yjzhaofang.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The H5 page (X5 WebView on its system-WebView fallback), its JS bridge and tel: links. */
@RunWith(RobolectricTestRunner.class)
public class LoadingdWebViewActivityTest {

    /** The system WebView the X5 WebView draws with when its own core is absent. */
    private static android.webkit.WebView web(View v) {
        // The search is depth-first through view groups and returns the first WebView found, or
        // null if the tree holds none.
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    /**
     * setup runs the activity through create, start and resume, so the first load has already
     * happened when this returns.
     */
    private static ActivityController<LoadingdWebViewActivity> open(Intent intent) {
        return Robolectric.buildActivity(LoadingdWebViewActivity.class, intent).setup();
    }

    @Test
    public void bannerPageLoadsAndItsBridgeAndPhoneLinksWork() throws Exception {
        // as the home banner of type 1 starts it
        Intent intent = new Intent().putExtra("weburl", "mubiao").putExtra("mubiao_url", "http://127.0.0.1/h5/activity1.html");
        try (ActivityController<LoadingdWebViewActivity> c = open(intent)) {
            LoadingdWebViewActivity a = c.get();
            android.webkit.WebView web = web(a.findViewById(R.id.home_to_more_webview));
            assertEquals("http://127.0.0.1/h5/activity1.html", shadowOf(web).getLastLoadedUrl());
            // The title is delivered by hand, since nothing really loads under the test; the
            // activity copies it into its own views.
            shadowOf(web).getWebChromeClient().onReceivedTitle(web, "春季购房节");
            assertTrue(texts(a.getWindow().getDecorView()).contains("春季购房节"));

            // the page's script asks for a second-hand detail, then a rental detail
            LoadingdWebViewActivity bridge = (LoadingdWebViewActivity) shadowOf(web).getJavascriptInterface("android");
            // type 2 opens a second-hand detail with rowid under ershoufangid; type 1 opens a
            // rental detail with rowid under zufangid.
            bridge.nativeAndWebEachOtherAction("{\"rowid\":\"E3\",\"type\":\"2\"}");
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(SecondHouseDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("E3", next.getStringExtra("ershoufangid"));
            bridge.nativeAndWebEachOtherAction("{\"rowid\":\"Z2\",\"type\":\"1\"}");
            next = shadowOf(a).getNextStartedActivity();
            assertEquals(RentHouseDetailsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Z2", next.getStringExtra("zufangid"));

            // a link stays in the page; a phone link offers to dial
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/h5/activity2.html"));
            assertEquals("http://127.0.0.1/h5/activity2.html", shadowOf(web).getLastLoadedUrl());
            // A tel: URL opens a sheet instead of loading anything; the sheet is the latest dialog
            // shown.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02588886666");
            Dialog sheet = ShadowDialog.getLatestDialog();
            TextView dial = null;
            // The dial button is found among the sheet's touchable views by its label.
            for (View v : sheet.getWindow().getDecorView().getTouchables()) {
                if (v instanceof TextView && "拨打电话".contentEquals(((TextView) v).getText())) {
                    dial = (TextView) v;
                }
            }
            dial.performClick();
            next = shadowOf(a).getNextStartedActivity();
            // ACTION_DIAL opens the dialer with the number filled in, and the whole tel: URI is
            // passed on as the intent's data.
            assertEquals(Intent.ACTION_DIAL, next.getAction());
            assertEquals("tel:02588886666", next.getDataString());
        }
    }

    @Test
    public void eachWeburlKeyLoadsItsOwnAddress() {
        // Columns: weburl key, extra name, extra value and expected address. dingzhi takes no
        // address from the extra and builds its own, ending in the citycode preference.
        String[][] cases = {
                {"guanggao", "url", "http://127.0.0.1/h5/ad.html", "http://127.0.0.1/h5/ad.html"},
                {"quanjing", "quanjingurl", "http://127.0.0.1/vr/E1", "http://127.0.0.1/vr/E1"},
                {"contract", "contracturl", "http://127.0.0.1/contract/7.pdf", "http://127.0.0.1/contract/7.pdf"},
                {"dingzhi", "-", "", "http://www.house-site.example/m/reqlist?city=320100"},
        };
        // The preference is stored before any activity is built, because dingzhi reads it during
        // setup.
        SharedPreferencesUtil.setParam(RuntimeEnvironment.getApplication(), "citycode", "320100");
        for (String[] k : cases) {
            Intent intent = new Intent().putExtra("weburl", k[0]).putExtra(k[1], k[2]);
            try (ActivityController<LoadingdWebViewActivity> c = open(intent)) {
                android.webkit.WebView web = web(c.get().findViewById(R.id.home_to_more_webview));
                // The key is used as the failure message, so a mismatch names its case.
                assertEquals(k[0], k[3], shadowOf(web).getLastLoadedUrl());
            }
        }
    }
}

/*
 * Hosts a Tencent X5 WebView that loads a page chosen by the "weburl" intent extra and shows the
 * page title in the activity's title bar. City code, city name and user id are read from shared
 * preferences and filled into those page addresses. createView builds the WebView and initAction
 * then configures it, loads the page through initWebUrl and attaches the clients. Links open in
 * the same view, tel: links open a dial sheet, and page scripts can call
 * nativeAndWebEachOtherAction to open a house detail screen. Back steps through page history,
 * except in the "haiwai" and "contract" modes, which close the activity.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.ActionSheetDialog;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.StatusUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingdWebViewActivity extends BaseActivity {

    /**
     * Created in createView; every later callback uses it and relies on createView having run
     * first.
     */
    private WebView mWebView;
    /**
     * Mode key that selects the page in initWebUrl, hides the title bar for "quanjing" and changes
     * back handling.
     */
    private String webUrl;
    private String mQuanJingUrl;
    private String mubiao_url;
    /**
     * Shown only in "quanjing" mode, where the title bar is hidden.
     */
    private ImageView iv_close;
    private String mContractUrl;
    private String mServerUrl;
    private String mCityName;
    private String mcityCode;
    /**
     * Left null when no saved login object exists.
     */
    private String mUserId;

    @Override
    public View createView() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_loading_webview, null);
        mWebView = rootView.findViewById(R.id.home_to_more_webview);
        iv_close = rootView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> finish());
        setThemeColor(ColorUtil.getColor(R.color.white));
        setTitleTextColor(ColorUtil.getColor(R.color.black));
        int statusBarHeight = getStatusBarHeight();
        // Top padding equal to the status bar height keeps the close button out of the status bar
        // area.
        iv_close.setPadding(0,statusBarHeight,0,0);
        StatusUtils.setSystemStatus(this, true, true);
        return rootView;
    }

    @Override
    public void initAction() {
        super.initAction();
        webUrl = getIntent().getStringExtra("weburl");
        // Each of these extras is read by one mode only: "quanjingurl" by quanjing, "mubiao_url"
        // by mubiao, "contracturl" by contract, and "url" by guangchang, guanggao and
        // fangdaijisuan.
        mQuanJingUrl = getIntent().getStringExtra("quanjingurl");
        mubiao_url = getIntent().getStringExtra("mubiao_url");
        mContractUrl = getIntent().getStringExtra("contracturl");
        mServerUrl = getIntent().getStringExtra("url");
        // Both default to an empty string, so with no saved city an address ends in "city=".
        mcityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (null!=loginStateBean){
            mUserId = loginStateBean.getUserId();
        }
        WebSettings webSettings = mWebView.getSettings();
        // Together with overview mode, the wide viewport scales the page to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        // Page scripts reach this activity as "android"; only methods annotated
        // @JavascriptInterface are callable from them.
        mWebView.addJavascriptInterface(this, "android");
        initWebUrl();
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 电话链接弹出拨号选项，其余链接在当前页面打开
                if (url.contains("tel:")) {
                    showDialog(url);
                } else {
                    view.loadUrl(url);
                }
                // Returning true marks every URL as handled here, so non-tel links reload in this
                // same view instead of leaving the app. The check matches "tel:" anywhere in the
                // URL, not only at the start.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling refuses the page, so a site with a certificate error does not load.
                sslErrorHandler.cancel();
            }
        });

        WebChromeClient mWebChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A received title is treated as a successful load, so the network state view is
                // switched to Success.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // For example, webUrl "quanjing" hides the title layout and shows the close
                // button; any other mode puts the page title in the bar.
                if ("quanjing".equals(webUrl)) {
                    setTitleLayout(View.GONE);
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                    setTitleText(title);
                }
            }
        };
        mWebView.setWebChromeClient(mWebChromeClient);
    }

    /**
     * 显示拨打电话对话框
     */
    public void showDialog(final String mobile) {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拨打电话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The full "tel:" URL is parsed, so the dialer opens with the number
                        // filled in; ACTION_DIAL does not place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mobile));
                        LoadingdWebViewActivity.this.startActivity(intent);
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        // Scripts are switched on each time the activity resumes, so the page script and the
        // "android" bridge only run once onResume has been called.
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's work while the activity is not in the foreground.
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    private void initWebUrl() {
        // A value with no case, such as "haiwai", falls to default and loads nothing.
        switch (webUrl) {
            case "maifang":
                // For example, mcityCode "12" gives an address ending in "city=12"; "maifang" and
                // "zufang" load the same page.
                mWebView.loadUrl("http://www.house-site.example/customer/weituo?city=" + mcityCode);
                break;
            case "zufang":
                mWebView.loadUrl("http://www.house-site.example/customer/weituo?city=" + mcityCode);
                break;
            case "fangdai":
                mWebView.loadUrl("https://www.house-site.example/my/fangdai?dk=");
                break;
            case "dingzhi":
                mWebView.loadUrl("http://www.house-site.example/m/reqlist?city=" +mcityCode);
                break;
            case "myweituo":
                mWebView.loadUrl(" http://www.house-site.example/customer/myest?userid=" + mUserId);
                break;
            case "quanjing":
                // Loads an address supplied by the caller rather than one built here.
                mWebView.loadUrl(mQuanJingUrl);
                break;
            case "loginagreement1":
                mWebView.loadUrl("https://api.agreement-host.example/declare1.html");
                break;
            case "loginagreement2":
                mWebView.loadUrl("https://api.agreement-host.example/declare2.html");
                break;
            case "mapfind":
                mWebView.loadUrl("http://www.house-site.example/home/map_m?&city=" + mcityCode);
                break;
            case "VR":
                mWebView.loadUrl("https://www.house-site.example/my/est?city=" + mcityCode + "&cityname=" + mCityName + "&sellrent=2&tag=4");
                break;
            case "chuzu":
                mWebView.loadUrl(" http://www.house-site.example/customer/weituo?city=" + mcityCode);
                break;
            case "bangong":
                mWebView.loadUrl("https://www.house-site.example/my/est?city=" + mcityCode + "&cityname=" + mCityName + "&sellrent=2&type=1");
                break;
            case "mubiao":
                mWebView.loadUrl(mubiao_url);
                break;
            case "contract":
                mWebView.loadUrl(mContractUrl);
                break;
            case "youxuan":
                mWebView.loadUrl("https://api.store-host.example/page/store.html");
                break;
            case "guangchang":
            case "guanggao":
            case "fangdaijisuan":
                // All three modes share the address from the "url" extra.
                mWebView.loadUrl(mServerUrl);
                break;
            default:
                break;
        }
    }


    /**
     * @method H5与本地Android存在内部交互作用的方法
     * 注意：参数需要进行String封装
     */

    @JavascriptInterface
    public void nativeAndWebEachOtherAction(String jsonStr) {
        try {
            // Expects a JSON string such as {"rowid":"5","type":"1"}; optString returns an empty
            // string for a missing key, so a missing rowid returns without action.
            JSONObject jsonObject = new JSONObject(jsonStr);
            String rowid = jsonObject.optString("rowid");
            String type = jsonObject.optString("type");
            if (TextUtils.isEmpty(rowid)) {
                return;
            }
            Intent mIntent = new Intent();
            // Type "1" opens the rent detail screen with "zufangid", type "2" opens the
            // second-hand detail screen with "ershoufangid"; any other type does nothing.
            if ("1".equals(type)) {
                mIntent.setClass(this, RentHouseDetailsActivity.class);
                mIntent.putExtra("zufangid", rowid);
                startActivity(mIntent);
            } else if ("2".equals(type)) {
                mIntent.setClass(this, SecondHouseDetailsActivity.class);
                mIntent.putExtra("ershoufangid", rowid);
                startActivity(mIntent);
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; the page gets no reply.
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, back normally steps one page back and returns true to consume the key; the
        // "haiwai" and "contract" modes finish instead and fall through to super.
        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            if ("haiwai".equals(webUrl) || "contract".equals(webUrl)) {
                finish();
            } else {
                mWebView.goBack();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void back(View view) {
        // Same rules as the back key, for the back button view: step back in history unless in
        // "haiwai" or "contract" mode, otherwise finish.
        if (mWebView.canGoBack()) {
            if ("haiwai".equals(webUrl) || "contract".equals(webUrl)) {
                finish();
            } else {
                mWebView.goBack();
            }
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Releases the WebView before super.onDestroy; the null check covers an activity whose
            // createView never ran.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

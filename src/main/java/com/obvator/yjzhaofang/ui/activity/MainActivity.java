/*
 * Hosts the app's main tabbed screen: a ViewPager of four or five fragments behind a custom bottom
 * bar, where the selected tab plays a Lottie animation and the other tabs show static icons.
 * onCreate binds the views and registers a NetEase IM online-status observer. initAction then
 * starts several independent Retrofit calls (version check, user identity, video license, home
 * data), and their callbacks fill shared fields such as useId, isKanDian and mAppUpdataInfoBean.
 * The pager is built only when the home-data reply arrives, and that reply also decides whether
 * the video tab exists. Several paths clear stored credentials and IM state, open LoginActivity
 * and finish this activity, and onDestroy must undo the observer registration made in onCreate.
 */
package com.obvator.yjzhaofang.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.tencent.rtmp.TXLiveBase;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.model.login.LoginQuickBean;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginHelper;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.model.JPushRegistrationBean;
import com.obvator.yjzhaofang.ui.activity.model.TemporaryUserBean;
import com.obvator.yjzhaofang.ui.activity.model.VideoLicenseBean;
import com.obvator.yjzhaofang.ui.fragment.tab.HomePageFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.MyFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.XiaoXiFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.MainFragmentAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1.VideoWatchFragment;
import com.obvator.yjzhaofang.ui.model.ImThesaurusBean;
import com.obvator.yjzhaofang.utils.ActivityManagerUtil;
import com.obvator.yjzhaofang.utils.AppUpdataInfoBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NotifyListener;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.UpdateManager;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements NotifyListener, View.OnClickListener {
    /**
     * Each tab has a pair of views: the Lottie view shows the animated icon while that tab is
     * selected, and the ImageView shows the static icon otherwise. For each tab, exactly one of
     * the pair is visible.
     */
    private LottieAnimationView mLottie1, mLottie2, mLottie3, mLottie4,mLottieVideo;
    private ImageView mIvTab1, mIvTab2, mIvTab3, mIvTab4  ,mIvTabVideo, mIvMainLoad;
    private LinearLayout mRlTabbar1, mRlTabbar2, mRlTabbar3, mRlTabbar4, mRlTabbarVideo, mLyMainLayout, llMainLoading;
    private TextView mTvShouYe, mTvYanXuan, mTvXiaoXi, mTvMySelf ,mTvVideo;
    private ViewPager mVpMain;
    private HomePageFragment mHomePageFragment;
    private VideoWatchFragment videoWatchFragment;
    private StrictGoodHouseFragment mStrictGoodHouseFragment;
    private XiaoXiFragment mXiaoXiFragment;
    private MyFragment mMyFragment;
    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always prompts.
     */
    private long exitTime = 0;
    private static String TAG = "appdev";
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private AppUpdataInfoBean mAppUpdataInfoBean;
    /**
     * Storage permissions needed before an update download. lacksPermission checks them together
     * and initPermissions requests them together.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Tab id of the selected tab, not the pager index: 0 is home, 1 is video, and 2, 3 and 4 are
     * the remaining tabs. When there is no video tab, tabs 2 to 4 map to pages 1 to 3.
     */
    private int lastfragment;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    public final int OPEN_SET_REQUEST_CODE = 100;
    /**
     * Set from the home-data reply. When true, the video fragment is added at page 1 and every
     * later page shifts up by one.
     */
    private boolean isKanDian;
    private List<Fragment> fragmentList;
    private String citycode = "";
    private String account, token , useId;
    /**
     * Login state read from the stored user_model. The tab-3 guard treats 0 as logged out. The
     * field keeps its previous value when no user_model is stored.
     */
    private int mLoginState;
    private Message mMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers with ActivityManagerUtil through a weak reference. This lets the double-back
        // exit reach this activity without the registry holding a strong reference that keeps it
        // alive.
        ActivityManagerUtil.getInstance().addActivity(new WeakReference<AppCompatActivity>(this));
        // Paired with registerObservers(false) in onDestroy. The anonymous observer captures this
        // activity, so leaving it registered would keep the activity reachable and let kickOut run
        // on a finished screen.
        registerObservers(true);

        mLyMainLayout = findViewById(R.id.ly_main_layout);
        llMainLoading = findViewById(R.id.ll_main_loading);
        mIvMainLoad = findViewById(R.id.iv_main_load);
        mVpMain = findViewById(R.id.vp_main);

        mRlTabbar1 = findViewById(R.id.rl_tabbar_1);
        mRlTabbarVideo = findViewById(R.id.rl_tabbar_video);
        mRlTabbar2 = findViewById(R.id.rl_tabbar_2);
        mRlTabbar3 = findViewById(R.id.rl_tabbar_3);
        mRlTabbar4 = findViewById(R.id.rl_tabbar_4);
        mLottie1 = findViewById(R.id.lottie_1);
        mLottieVideo = findViewById(R.id.lottie_video);
        mLottie2 = findViewById(R.id.lottie_2);
        mLottie3 = findViewById(R.id.lottie_3);
        mLottie4 = findViewById(R.id.lottie_4);
        mIvTab1 = findViewById(R.id.iv_tab_1);
        mIvTabVideo= findViewById(R.id.iv_tab_video);
        mIvTab2 = findViewById(R.id.iv_tab_2);
        mIvTab3 = findViewById(R.id.iv_tab_3);
        mIvTab4 = findViewById(R.id.iv_tab_4);

        mTvShouYe = findViewById(R.id.tv_shou_ye);
        mTvVideo= findViewById(R.id.tv_video);
        mTvYanXuan = findViewById(R.id.tv_yan_xuan);
        mTvXiaoXi = findViewById(R.id.tv_xiao_xi);
        mTvMySelf = findViewById(R.id.tv_myself);
        mRlTabbar1.setOnClickListener(this);
        mRlTabbarVideo.setOnClickListener(this);
        mRlTabbar2.setOnClickListener(this);
        mRlTabbar3.setOnClickListener(this);
        mRlTabbar4.setOnClickListener(this);

        // The initial selection is the home tab: its animation plays and every other tab shows its
        // static icon. This matches the default lastfragment value of 0.
        mLottie1.setAnimation(R.raw.homedata);
        mLottie1.playAnimation();
        mLottie1.setVisibility(View.VISIBLE);
        mIvTab1.setVisibility(View.GONE);

        mLottieVideo.setVisibility(View.GONE);
        mIvTabVideo.setVisibility(View.VISIBLE);

        mLottie2.setVisibility(View.GONE);
        mIvTab2.setVisibility(View.VISIBLE);

        mLottie3.setVisibility(View.GONE);
        mIvTab3.setVisibility(View.VISIBLE);

        mLottie4.setVisibility(View.GONE);
        mIvTab4.setVisibility(View.VISIBLE);

        initAction();
    }

    public void initAction(){
        // The loading overlay keeps spinning until the getShouYeData reply hides it and clears
        // this animation.
        Animation anim= AnimationUtils.loadAnimation(MainActivity.this, R.anim.refreshloading);
        mIvMainLoad.setAnimation(anim);
        anim.start();
        // This method writes the stored jpushid only when it is empty, so the first registration
        // ID seen here is the one kept. If the SDK has no ID yet, an empty string is stored and
        // postJPushRegistrationID then skips the upload.
        String regId = JPushInterface.getRegistrationID(MainActivity.this);
        LogUtil.i("appdevApplication极光注册ID="+regId);
        citycode = (String) SharedPreferencesUtil.getParam(MainActivity.this,"citycode","");
        String pushId = (String) SharedPreferencesUtil.getParam(MainActivity.this,"jpushid" , "");
        if(TextUtils.isEmpty(pushId)){
            SharedPreferencesUtil.setParam(MainActivity.this , "jpushid" ,  regId);
        }
        account = Preferences.getUserAccount();
        token = Preferences.getUserToken();
        // Shared Retrofit interface used by every request below. It must be assigned before
        // startVersion and the other calls run.
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        useId = (String) SharedPreferencesUtil.getParam(MainActivity.this , "userid" , "");
        boolean loginToMain = getIntent().getBooleanExtra("loginToMain" , false);
        if(loginToMain || TextUtils.isEmpty(useId)){
        }
        startVersion();
        // A stored user with an id uploads the push ID straight away. Otherwise a temporary user
        // is fetched first, and that callback uploads the push ID after saving user_model.
        LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(MainActivity.this, "user_model");
        if(user != null && !TextUtils.isEmpty(user.getUserId())){
            useId = user.getUserId();
            postJPushRegistrationID();
        }else {
            getTemporaryUserData();
            LogUtil.e("user == null");
        }
        //获取腾讯短视频license
        getTencentVideoLicense();
        // Sent immediately with the current useId, which is either the stored user's id or the
        // "userid" preference. It does not wait for the temporary-user reply.
        getShouYeData();
    }
    /**
     * Hands the license URL and key from the server to the Tencent live SDK. Nothing is set when
     * the reply is null.
     */
    private void getTencentVideoLicense(){
        mRetrofitRequestInterface.getTokenTencentLicenseData().enqueue(new ExtedRetrofitCallback<VideoLicenseBean>() {
            @Override
            public void responseSuccess(VideoLicenseBean pData) {
                if(pData != null){
                    String licenceUrl = pData.getData().getLicenseUrl();
                    String licenceKey = pData.getData().getLicenseKey();
                    TXLiveBase.getInstance().setLicence(MainActivity.this,licenceUrl, licenceKey);
                }
            }
            @Override
            public Class getClazz() {
                return VideoLicenseBean.class;
            }
        });
    }
    //获取首页信息
    private void getShouYeData(){
        mRetrofitRequestInterface.getHomeInfo(citycode ,useId).enqueue(new ExtedRetrofitCallback<HomePageInfoBean>() {
            @Override
            public void responseSuccess(HomePageInfoBean pData) {
                //获取到首页信息后隐藏加载页
                llMainLoading.setVisibility(View.GONE);
                mIvMainLoad.clearAnimation();
                // On a null reply the overlay is still hidden, but no fragments or adapter are
                // created, so the pager stays empty.
                if(pData != null){
                    HomePageInfoBean.DataBean homepgdata = pData.getData();
                    mHomePageFragment = new HomePageFragment();
                    isKanDian = homepgdata.isKandian();
                    if(isKanDian){
                        videoWatchFragment = new VideoWatchFragment();
                    }else {
                        // Without a video fragment the video tab container is hidden, so tab 1
                        // cannot be selected from the bar.
                        mRlTabbarVideo.setVisibility(View.GONE);
                    }
                    mStrictGoodHouseFragment = new StrictGoodHouseFragment();
                    mXiaoXiFragment = new XiaoXiFragment();
                    mMyFragment = new MyFragment();
                    if(isKanDian){
                        // The list order defines the pager indices that onClick uses. With video:
                        // 0 home, 1 video, then 2, 3, 4. Without video: 0 home, then 1, 2, 3.
                        fragmentList = new ArrayList<>();
                        fragmentList.add(mHomePageFragment);
                        fragmentList.add(videoWatchFragment);
                        fragmentList.add(mStrictGoodHouseFragment);
                        fragmentList.add(mXiaoXiFragment);
                        fragmentList.add(mMyFragment);
                    }else {
                        fragmentList = new ArrayList<>();
                        fragmentList.add(mHomePageFragment);
                        fragmentList.add(mStrictGoodHouseFragment);
                        fragmentList.add(mXiaoXiFragment);
                        fragmentList.add(mMyFragment);
                    }
                    // Resets the selection to home, matching the bar state set up in onCreate.
                    lastfragment = 0;
                    MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
                    mVpMain.setAdapter(mainFragmentAdapter);
                    // The offscreen limit equals the list size minus one (4 of 5, 3 of 4), so
                    // every tab fragment stays alive while switching tabs.
                    if(isKanDian){
                        mVpMain.setOffscreenPageLimit(4);
                    }else{
                        mVpMain.setOffscreenPageLimit(3);
                    }

                    //被注销
                    if(homepgdata.isZhuxiao()){
                        // The server flags this account as deregistered, so the app asks the
                        // server to log the user out before clearing local state.
                        mRetrofitRequestInterface.postUserLoginOut(useId).enqueue(new ExtedRetrofitCallback<LoginQuickBean>() {
                            @Override
                            public void responseSuccess(LoginQuickBean pData) {
                                // Local cleanup runs only when the reply carries data. user_model
                                // is rewritten with the same id but loginState 0, so later checks
                                // such as the tab-3 guard treat the user as logged out.
                                if(pData.getData() != null){
                                    //存值处理
                                    LoginStateBean user = new LoginStateBean();
                                    user.setUserId(useId);
                                    user.setLoginState(0);
                                    SharedPreferencesUtil.setObject(MainActivity.this, "user_model", user);
                                    //清空用户密码
                                    SharedPreferencesUtil.setParam(MainActivity.this, "userpassword", "");
                                    //清空用户手机号
                                    SharedPreferencesUtil.setParam(MainActivity.this, "phoneNumber", "");
                                    //清空用户姓名
                                    SharedPreferencesUtil.setParam(MainActivity.this, "username", "");

                                    // IM logout, IM cache clearing and the Preferences reset all
                                    // happen before LoginActivity starts and this activity
                                    // finishes.
                                    NIMClient.getService(AuthService.class).logout();
                                    clearIMInfo();
                                    Preferences.exitString();
                                    Intent intent = new Intent();
                                    intent.setClass(MainActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                    ToastUtils.show("退出成功");
                                    MainActivity.this.finish();
                                }
                            }

                            @Override
                            public Class getClazz() {
                                return LoginQuickBean.class;
                            }
                        });
                    }
                }
            }

            @Override
            public Class getClazz() {
                return HomePageInfoBean.class;
            }
        });
    }
    //获取是否有新版本功能
    private void startVersion() {
        // Fetches the latest release info. Only a newer server version leads to the permission
        // check and then the update prompt.
        mRetrofitRequestInterface.getAppVersioCode().enqueue(new ExtedRetrofitCallback<AppUpdataInfoBean>() {
            @Override
            public void responseSuccess(AppUpdataInfoBean pData) {
                if(pData != null){
                    // Saved before any prompt because initPermissions may wait for the permission
                    // dialog, and onRequestPermissionsResult reads this field afterwards.
                    mAppUpdataInfoBean = pData;
                    int versionCode = UpdateManager.getVersionCode(MainActivity.this);
                    int version_index = pData.getData().getVersion_index();
                    // Prompts only when the installed version code is below the server's
                    // version_index. For example, 12 against 13 prompts, while 13 against 13 does
                    // nothing.
                    if(versionCode < version_index){
                        initPermissions();
                    }
                }
            }

            @Override
            public Class getClazz() {
                return AppUpdataInfoBean.class;
            }
        });
    }
    /**
     * 提示更新安装包
     * @param pData
     */
    public void tipsUpdataApk(AppUpdataInfoBean pData){
        // Stores the server's version_no under "appversioncode" before the prompt is built.
        SharedPreferencesUtil.setParam(MainActivity.this , "appversioncode",  pData.getData().getVersion_no());
        StringBuffer _xDesc = new StringBuffer();
        // Joins the description lines, each followed by CRLF. For example, ["a","b"] becomes
        // "a\r\nb\r\n", which is then passed to UpdateManager.
        for (int i =0 ; i<pData.getData().getDescribe().size() ; i++){
            _xDesc.append(pData.getData().getDescribe().get(i)+"\r\n");
        }
        UpdateManager mUpdateManager = new UpdateManager(MainActivity.this,this,
                "yunfangApp.apk",pData.getData().getVersion_index() ,pData.getData().getUrl() ,
                _xDesc.toString() ,"1",pData.getData().getIs_update());
        Log.e(TAG , "下载应用的apk路径为:"+pData.getData().getUrl());
        mUpdateManager.checkUpdate();
    }

    /**
     * 获取IM常用语并保存
     */
    private void checkImThesaurus(){
        // Saves the IM phrase list as one string under "im_thesaurus". An empty or null list
        // leaves the stored value unchanged.
        mRetrofitRequestInterface.getImThesaurusInfo().enqueue(new ExtedRetrofitCallback<ImThesaurusBean>() {
            @Override
            public void responseSuccess(ImThesaurusBean pData) {
                if(pData != null && pData.getData() != null && pData.getData().size() > 0){
                    StringBuilder _sb = new StringBuilder();
                    for(int i =0 ; i<pData.getData().size() ; i++){
                        // A single phrase is stored as it is. With more than one, every entry
                        // including the last gets a comma, so ["hi","ok"] becomes "hi,ok,".
                        if(pData.getData().size() == 1){
                            _sb.append(pData.getData().get(i));
                        }else {
                            _sb.append(pData.getData().get(i)+",");
                        }
                    }
                    SharedPreferencesUtil.setParam(MainActivity.this ,"im_thesaurus" ,_sb.toString());
                }
            }

            @Override
            public Class getClazz() {
                return ImThesaurusBean.class;
            }
        });
    }
    //获取临时用户信息
    private void getTemporaryUserData(){
        mRetrofitRequestInterface.getTemporaryUserInfo().enqueue(new ExtedRetrofitCallback<TemporaryUserBean>() {
            @Override
            public void responseSuccess(TemporaryUserBean pData) {
                LogUtil.e("appdev调用getTemporaryUserData");
                // Only a non-empty reply writes user_model. A known "userid" preference takes
                // priority and is saved with loginState 1; otherwise the server's temporary id is
                // saved with loginState 0.
                if(pData != null && !TextUtils.isEmpty(pData.getData())){
                    if(!TextUtils.isEmpty(useId)){
                        LoginStateBean user = new LoginStateBean();
                        user.setUserId(useId);
                        user.setLoginState(1);
                        SharedPreferencesUtil.setObject(MainActivity.this, "user_model",user);
                    }else {
                        LoginStateBean user = new LoginStateBean();
                        user.setUserId(pData.getData());
                        user.setLoginState(0);
                        SharedPreferencesUtil.setObject(MainActivity.this, "user_model",user);
                    }
                }
                // Runs even when the reply is empty, so the push ID is still uploaded with
                // whatever id user_model already holds.
                postJPushRegistrationID();
            }

            @Override
            public Class getClazz() {
                return TemporaryUserBean.class;
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Re-read on every click so the tab-3 login guard sees the current IM credentials.
        account = Preferences.getUserAccount();
        token = Preferences.getUserToken();
        switch (v.getId()) {
            case R.id.rl_tabbar_1:
                // Each case does nothing when its tab is already selected, so tapping the current
                // tab does not replay the animation. A switch colors that tab's label with the
                // theme color and the others dark grey. It also shows that tab's Lottie view and
                // hides its static icon, and does the reverse for every other tab.
                if (lastfragment != 0) {
                    mVpMain.setCurrentItem(0);
                    mTvShouYe.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                    mTvVideo.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvYanXuan.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvXiaoXi.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvMySelf.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mLottie1.setVisibility(View.VISIBLE);
                    mIvTab1.setVisibility(View.GONE);
                    mLottieVideo.setVisibility(View.GONE);
                    mIvTabVideo.setVisibility(View.VISIBLE);
                    mLottie2.setVisibility(View.GONE);
                    mIvTab2.setVisibility(View.VISIBLE);
                    mLottie3.setVisibility(View.GONE);
                    mIvTab3.setVisibility(View.VISIBLE);
                    mLottie4.setVisibility(View.GONE);
                    mIvTab4.setVisibility(View.VISIBLE);
                    mLottie1.setAnimation(R.raw.homedata);
                    mLottie1.playAnimation();
                    lastfragment = 0;
                }
                break;
            case R.id.rl_tabbar_video:
                if (lastfragment != 1) {
                    // Page 1 is the video fragment only when isKanDian is true. Otherwise
                    // getShouYeData has already hidden this container.
                    mVpMain.setCurrentItem(1);
                    mTvShouYe.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvVideo.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                    mTvYanXuan.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvXiaoXi.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvMySelf.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mLottieVideo.setVisibility(View.VISIBLE);
                    mIvTabVideo.setVisibility(View.GONE);
                    mLottie1.setVisibility(View.GONE);
                    mIvTab1.setVisibility(View.VISIBLE);
                    mLottie2.setVisibility(View.GONE);
                    mIvTab2.setVisibility(View.VISIBLE);
                    mLottie3.setVisibility(View.GONE);
                    mIvTab3.setVisibility(View.VISIBLE);
                    mLottie4.setVisibility(View.GONE);
                    mIvTab4.setVisibility(View.VISIBLE);
                    mLottieVideo.setAnimation(R.raw.kandian);
                    mLottieVideo.playAnimation();
                    lastfragment = 1;

                }
                break;
            case R.id.rl_tabbar_2:
                if (lastfragment != 2) {
                    // Converts the tab id to a pager index: with the video page the id is used
                    // directly, and without it the index is one lower.
                    if(isKanDian){
                        mVpMain.setCurrentItem(2);
                    }else{
                        mVpMain.setCurrentItem(1);
                    }
                    mTvShouYe.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvVideo.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvYanXuan.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                    mTvXiaoXi.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvMySelf.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mLottie1.setVisibility(View.GONE);
                    mIvTab1.setVisibility(View.VISIBLE);
                    mLottieVideo.setVisibility(View.GONE);
                    mIvTabVideo.setVisibility(View.VISIBLE);
                    mLottie2.setVisibility(View.VISIBLE);
                    mIvTab2.setVisibility(View.GONE);
                    mLottie3.setVisibility(View.GONE);
                    mIvTab3.setVisibility(View.VISIBLE);
                    mLottie4.setVisibility(View.GONE);
                    mIvTab4.setVisibility(View.VISIBLE);
                    mLottie2.setAnimation(R.raw.yanxuandata);
                    mLottie2.playAnimation();
                    lastfragment = 2;

                }
                break;
            case R.id.rl_tabbar_3:
                if (lastfragment != 3) {
                    if(isKanDian){
                        mVpMain.setCurrentItem(3);
                    }else{
                        mVpMain.setCurrentItem(2);
                    }
                    mTvShouYe.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvVideo.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvYanXuan.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvXiaoXi.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                    mTvMySelf.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mLottie1.setVisibility(View.GONE);
                    mIvTab1.setVisibility(View.VISIBLE);
                    mLottieVideo.setVisibility(View.GONE);
                    mIvTabVideo.setVisibility(View.VISIBLE);
                    mLottie2.setVisibility(View.GONE);
                    mIvTab2.setVisibility(View.VISIBLE);
                    mLottie3.setVisibility(View.VISIBLE);
                    mIvTab3.setVisibility(View.GONE);
                    mLottie4.setVisibility(View.GONE);
                    mIvTab4.setVisibility(View.VISIBLE);
                    mLottie3.setAnimation(R.raw.smsdata);
                    mLottie3.playAnimation();
                    lastfragment = 3;
                    //判断是否在登录状态，否则跳转登录
                    LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(MainActivity.this, "user_model");
                    if(user != null){
                        useId = user.getUserId();
                        mLoginState = user.getLoginState();
                    }
                    // The login screen opens when the IM account or token is missing and the state
                    // is 0. It is started with backFlag 3 and this activity finishes. With both
                    // credentials present, the tab stays open whatever the state is.
                    if(TextUtils.isEmpty(account) || TextUtils.isEmpty(token)){
                        if(mLoginState == 0){
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, LoginActivity.class);
                            intent.putExtra("backFlag",3);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                break;
            case R.id.rl_tabbar_4:
                if (lastfragment != 4) {
                    if(isKanDian){
                        mVpMain.setCurrentItem(4);
                    }else{
                        mVpMain.setCurrentItem(3);
                    }
                    mTvShouYe.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvVideo.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvYanXuan.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvXiaoXi.setTextColor(ColorUtil.getColor(R.color.black_333333));
                    mTvMySelf.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                    mLottie1.setVisibility(View.GONE);
                    mIvTab1.setVisibility(View.VISIBLE);
                    mLottieVideo.setVisibility(View.GONE);
                    mIvTabVideo.setVisibility(View.VISIBLE);
                    mLottie2.setVisibility(View.GONE);
                    mIvTab2.setVisibility(View.VISIBLE);
                    mLottie3.setVisibility(View.GONE);
                    mIvTab3.setVisibility(View.VISIBLE);
                    mLottie4.setVisibility(View.VISIBLE);
                    mIvTab4.setVisibility(View.GONE);
                    mLottie4.setAnimation(R.raw.medata);
                    mLottie4.playAnimation();
                    lastfragment = 4;

                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Exit needs two back presses. A first press at time t shows the prompt and stores t.
            // A second press at t+3000 ms is within 5000 ms and calls exit(); a press at t+6000 ms
            // prompts again instead.
            if ((System.currentTimeMillis() - exitTime) > 5000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManagerUtil.getInstance().exit();
            }
            // Every back press is consumed here, so the default handler never finishes the
            // activity on its own.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * NotifyListener callbacks. Both are empty, so notifications through this interface change
     * nothing on this screen.
     */
    @Override
    public void end(int status) {
    }

    @Override
    public void start() {

    }

    /**
     * Accepts a type but currently changes no view.
     */
    public void showHidenTabber(int type) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the online-status observer that onCreate registered, so IM status events stop
        // reaching this activity.
        registerObservers(false);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 提交注册极光ID
     */
    private void postJPushRegistrationID(){
        String registrationID = "";
        registrationID = (String) SharedPreferencesUtil.getParam(MainActivity.this, "jpushid", "");
        // Uploads only when a push ID has been stored. useId is re-read from user_model so that a
        // temporary id saved just before this call is used.
        if(!TextUtils.isEmpty(registrationID)){
            //获取userid添加到请求体中提交
            LoginStateBean user = (LoginStateBean) SharedPreferencesUtil.getObject(MainActivity.this, "user_model");
            if(user != null){
                useId = user.getUserId();
            }
            RequestBody postJPushRegistrationID = RequestUtil.getReuqestBody(jPushregistrationIdPamers(registrationID));
            mRetrofitRequestInterface.postJPushRegistrationID(postJPushRegistrationID).enqueue(new ExtedRetrofitCallback<JPushRegistrationBean>() {
                @Override
                public void responseSuccess(JPushRegistrationBean pData) {
                    if(pData != null && pData.isSuccess()){
                        LogUtil.e("appdev极光注册提交成功");
                    }
                }

                @Override
                public Class getClazz() {
                    return JPushRegistrationBean.class;
                }
            });
        }
    }
    /**
     * 极光注册请求参数
     * @param registrationID
     */
    private JSONObject jPushregistrationIdPamers(String registrationID){
        // The body has three keys: userid, registrationid and xinghao (the device model from
        // GeneralUtil). A JSONException is only printed, and the object is returned with whatever
        // keys were added before it.
        JSONObject json = new JSONObject();
        try {
            json.put("userid" , useId);
            json.put("registrationid" , registrationID);
            json.put("xinghao" , GeneralUtil.model);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return json;
    }
    /**
     * 动态方式申请权限
     */
    private void initPermissions() {
        // Either requests both storage permissions and continues in onRequestPermissionsResult, or
        // shows the update prompt immediately when both are already granted.
        if (lacksPermission(permissions)) {
            //申请权限
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        } else {
            //检查更新版本
            tipsUpdataApk(mAppUpdataInfoBean);

        }
    }
    public boolean lacksPermission(String[] permissions) {
        // Returns true at the first permission that is not granted. An empty array returns false.
        boolean lacksPermission = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                lacksPermission = true;
                break;
            }
        }
        return lacksPermission;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            // The update prompt appears only if every requested permission was granted; a single
            // denial returns early. An empty result array, as when the request is interrupted,
            // only logs the failure.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Log.i(TAG,"权限开启失败");
                        return;
                    }
                }
                Log.i(TAG,"权限开启成功");
                tipsUpdataApk(mAppUpdataInfoBean);
            } else {
                Log.i(TAG,"权限开启失败 ");
            }
        }
    }

    // 监听在线状态，无法自动登录时踢出
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            mMessage = new Message();
            // Only statuses from which the IM SDK will not log in again by itself trigger kickOut.
            // Every other status is ignored.
            if (code.wontAutoLogin()) {
                kickOut(code);
            }
        }
    };

    private void registerObservers(boolean register) {
        // The boolean decides between adding and removing the same observer instance, so one
        // method serves both onCreate and onDestroy.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    private void kickOut(StatusCode code) {
        // Blanks the saved IM token first, so any later read of Preferences.getUserToken sees no
        // credentials. PWD_ERROR also shows the login-failed toast before the logout.
        Preferences.saveUserToken("");
        if (code == StatusCode.PWD_ERROR) {
            com.netease.nim.uikit.common.util.log.LogUtil.e("Auth", "user password error");
            Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show();
        } else {
            com.netease.nim.uikit.common.util.log.LogUtil.i("Auth", "Kicked!");
        }
        onLogout();
    }

    private void onLogout() {
        // 清理缓存&注销监听&清除状态
        LoginHelper.logout();

        // Resets the app's stored preferences after LoginHelper has cleared the IM session.
        Preferences.exitString();
        // 启动登陆
        LoginActivity.start(this, true);
        finish();
        //在注销时停止极光推送
        JPushInterface.stopPush(getApplicationContext());
    }
    /**
     * 清除IM缓存信息
     */
    public void clearIMInfo() {
        // Clears the IM data cache and DemoCache, resets the login-sync observer and destroys
        // DropManager. It runs right after NIM logout when the server reports the account as
        // deregistered.
        DataCacheManager.clearDataCache();
        DemoCache.clear();
        LoginSyncDataStatusObserver.getInstance().reset();
        DropManager.getInstance().destroy();
    }

}

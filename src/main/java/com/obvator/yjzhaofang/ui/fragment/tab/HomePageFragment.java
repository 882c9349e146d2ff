/*
 * Drives the home tab: it loads the home-page summary for the stored city and user, then builds
 * the banner, the shortcut grid, the city labels and a five-tab pager from that response.
 * onCreateView binds the views, restores the user and city from SharedPreferencesUtil, wires the
 * refresh layout and app bar listeners, and starts the first getHomePageInfo request. Each later
 * city pick, CityCodeChangeState or GuanZhuUpdataStateBean event repeats that request, and its
 * success rebuilds the pager. Pull-to-refresh and load-more go through getHomePageMoreData, which
 * picks a request and response type by the 1-based tab index dataType and posts the result to
 * EventBus rather than applying it to a view here. The fields page, pages and dataType carry
 * paging state between the listeners and the request method, and each Retrofit response callback
 * returns early once the views have been unbound.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.gyf.immersionbar.components.ImmersionOwner;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToFindXiaoQuActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToGoodHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToNewHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToRentHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.HomeToSecondHouseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiHouseOneActivity;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiListDataActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.FragmentAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.HomeChangCityAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.HomeMenuAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.CommercialOfficeFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomeNewHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageRentHouseBean;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageShangYeBean;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomeRentHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomeSecondHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.model.RecommendToYouFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.model.ShouYeKanDianFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.model.ShouYePageKanDianBean;
import com.obvator.yjzhaofang.ui.gujia.activity.FangWuGuJiaActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.ui.shangye.activity.ShangYeDiChangActivity;
import com.obvator.yjzhaofang.ui.viewutil.AppBarStateChangeListener;
import com.obvator.yjzhaofang.ui.viewutil.GlideImageLoader;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoChuZuActivity;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoMaiFangActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DensityUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.MyLinePagerIndicator;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.config.preference.UserPreferences;
import com.xujiaji.happybubble.BubbleDialog;
import com.youth.banner.Banner;
import com.yxing.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 首页
 */
public class HomePageFragment extends ImmersionFragment implements HomeMenuAdapter.OnItemClickListener, OnRefreshLoadMoreListener, HomeChangCityAdapter.OnItemClickListener, ImmersionOwner {
    private static final String TAG = HomePageFragment.class.getSimpleName();
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and set back to null by the
     * Unbinder in onDestroy, so network callbacks that arrive later test one of them for null
     * before touching the UI.
     */
    @BindView(R.id.et_home_search)
    TextView mEtHomeSearch;
    @BindView(R.id.et_home_search2)
    TextView mEtHomeSearch2;
    @BindView(R.id.iv_guang_gao_icon)
    ImageView mIvGuangGaoIcon;
    @BindView(R.id.tablayout_home_page)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpage_home_page)
    ViewPager mViewPageHomePage;
    @BindView(R.id.sm_home_page_refresh)
    SmartRefreshLayout mSmHomePageRefresh;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_choose_city_location)
    ImageView mIvChooseCityLocation;
    @BindView(R.id.tv_choose_city_location)
    TextView mTvChooseCityLocation;
    @BindView(R.id.iv_choose_city_location2)
    ImageView mIvChooseCityLocation2;
    @BindView(R.id.tv_choose_city_location2)
    TextView mTvChooseCityLocation2;
    @BindView(R.id.ll_home_page_fragment_loading)
    LinearLayout mLlHomePageFragmentLoading;
    @BindView(R.id.iv_home_page_fragment_load)
    ImageView mIvHomePageFragmentLoad;
    @BindView(R.id.view_1)
    View mView1;
    @BindView(R.id.rl_home_sydc_house)
    RelativeLayout mRlHomeSydcHouse;
    @BindView(R.id.rl_home_two_house)
    RelativeLayout mRlHomeTwoHouse;
    @BindView(R.id.rl_home_new_house)
    RelativeLayout mRlHomeNewHouse;
    @BindView(R.id.rl_home_rent_house)
    RelativeLayout mRlHomeRentHouse;
    @BindView(R.id.rl_home_map_find_house)
    RelativeLayout mRlHomeMapFindHouse;
    @BindView(R.id.rl_home_map_find_house2)
    RelativeLayout mRlHomeMapFindHouse2;
    @BindView(R.id.rl_home_yxhf_house)
    RelativeLayout mRlHomeYxhfHouse;
    @BindView(R.id.rl_help_find_house)
    RelativeLayout mRlHelpFindHouse;
    @BindView(R.id.rl_my_sellers_house)
    RelativeLayout mRlMySellersHouse;
    @BindView(R.id.tv_zong_dingzhi)
    TextView mTvZongDingZhi;
    @BindView(R.id.tv_zong_dingzhi_mf)
    TextView mTvZongDingZhiMf;
    @BindView(R.id.mCollapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.home_app_bar_layout)
    AppBarLayout mHomeAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.homesearchroot)
    LinearLayout mHomesearchroot;
    @BindView(R.id.searchroot)
    LinearLayout mSearchroot;


    /**
     * Banner image addresses, rebuilt from lunboBeans on every setBannerData call with one entry
     * per carousel item in the same order, so a banner click position indexes lunboBeans directly.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * City code and name sent with requests; they start from the values saved under "citycode" and
     * "cityname" and are re-read from SharedPreferencesUtil after a city is picked or a
     * CityCodeChangeState arrives.
     */
    private String citycode = "";
    private String cityname = "";
    /**
     * Created on the first city-picker tap and reused afterwards; only its content view and anchor
     * are replaced on each showing.
     */
    private BubbleDialog bubbleDialog;
    /**
     * City list from the latest home-info response; it feeds the picker, and the picker's row
     * position indexes it when a city is chosen.
     */
    private List<HomePageInfoBean.DataBean.ChengshiBean> chengshi;
    private List<HomePageInfoBean.DataBean.ZhutiBean> zhuti;
    private List<HomePageInfoBean.DataBean.LunboBean> lunboBeans;
    /**
     * Only created when a city is picked from the bubble list; getHomePageInfo closes it when the
     * response arrives and onDestroy cancels it.
     */
    private Dialog loadingDialog;
    /**
     * Pending IM login started by loginYunXin.
     */
    public AbortableFuture<LoginInfo> loginRequest;
    /**
     * Login flag from the stored LoginStateBean; some branches below test it for 1 and others for
     * 0.
     */
    private int loginState;
    /**
     * 1 adds the 生活广场 shortcut to the grid; any other value leaves it out.
     */
    private int mIsShowSquare;
    /**
     * Web addresses from the latest home-info response, opened in LoadingdWebViewActivity by the
     * square shortcut, the loan calculator shortcut and the ad image respectively.
     */
    private String mGuangchangUrl;
    private String mDaikuanUrl;
    private String mGuanggaoUrl;
    /**
     * Count from the response's dingzhi block; 0 sends a logged-in user to the first customization
     * step, any other value to the customization list.
     */
    private int wodingzhi = 0;
    /**
     * Total placed in front of 人已定制 in the counter label.
     */
    private String zongdingzhi;
    /**
     * Parallel lists: the title at index i labels the page at index i, and initView clears and
     * refills both.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Page number read by getHomePageMoreData's requests; onRefresh and onLoadMore assign it
     * immediately before each call.
     */
    private int page = 1;
    /**
     * Per-tab page counters indexed by dataType, which runs 1 to 5 for the five tabs, so six slots
     * let dataType index it directly.
     */
    private int[] pages = {1, 1, 1, 1, 1, 1};
    /**
     * 1-based tab index: 1 recommended or 看点, 2 second-hand, 3 new, 4 rent, 5 commercial, matching
     * both the mTitleList order and the branches of getHomePageMoreData.
     */
    private int dataType = 1;
    /**
     * Root view returned by onCreateView; initTypeRecyclerView looks the shortcut grid up in it.
     */
    private View inflate;
    private String userid;
    private RetrofitRequestInterface mRequestInterface;
    private Unbinder bind;
    /**
     * Public and static, so it is readable without an instance of this fragment; holds 1 after a
     * refresh and the requested page number after a load-more.
     */
    public static int refreshFlag;
    /**
     * Chooses ShouYeKanDianFragment over RecommendToYouFragment for the first tab, and the 看点
     * request for that tab's load-more.
     */
    private boolean mIsKanDian;
    /**
     * Shortcut grid entries; onTopicItemClick matches their names as strings, so renaming an entry
     * means renaming its case there too.
     */
    private List<ModelHomeEntrance> homeEntrances;
    private OnButtonClick onButtonClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        inflate = inflater.inflate(R.layout.fragment_home_page, container, false);
        bind = ButterKnife.bind(this, inflate);
        // Registration happens per view creation but unregistering only in onDestroy, so this
        // guard stops a second register call on the same instance when the view is recreated,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The stored user model, if present, supplies the user id sent with requests and the login
        // flag that gates several shortcuts; the id is also copied under "userid".
        LoginStateBean login_model = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (login_model != null) {
            userid = login_model.getUserId();
            loginState = login_model.getLoginState();
            SharedPreferencesUtil.setParam(getContext(), "userid", userid);
        }
        // Both default to empty strings, which getHomePageInfo treats as no chosen city.
        citycode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        cityname = (String) SharedPreferencesUtil.getParam(getContext(), "cityname", "");
        // The spinner keeps running until the first home-info response hides the loading overlay
        // and clears the animation.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        mIvHomePageFragmentLoad.setAnimation(animation);
        animation.start();
        // This fragment acts as both the refresh and the load-more listener, and both callbacks
        // route to getHomePageMoreData for the current tab.
        mSmHomePageRefresh.setOnRefreshListener(this);
        mSmHomePageRefresh.setOnLoadMoreListener(this);
        mSmHomePageRefresh.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmHomePageRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        //监听viewpager的滑动位置
        mViewPageHomePage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the page at the left edge during a swipe and the settled
                // page afterwards, so dataType follows the visible page; for example, resting on
                // the third tab (position 2) gives dataType 3, the new-house request.
                dataType = position + 1;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This listener only logs whether the app bar is expanded, collapsed or in between.
        mHomeAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    Log.i(TAG, "onStateChanged: 展开状态");
                } else if (state == State.COLLAPSED) {
                    Log.i(TAG, "onStateChanged: 折叠状态");
                } else {
                    Log.i(TAG, "onStateChanged: 中间状态");
                }
            }
        });
        // Registration is queued with View.post on the search bar, so the offset listener is added
        // only once that view is attached.
        mHomesearchroot.post(new Runnable() {
            @Override
            public void run() {
                mHomeAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The threshold is the search bar's top minus the action bar height, and
                        // verticalOffset is 0 when expanded and grows negative while collapsing.
                        // For example, a top of 600 px and an action bar of 150 px give 450, so an
                        // offset of -500 shows the toolbar and -300 hides it again.
                        int top = mHomesearchroot.getTop() - ImmersionBar.getActionBarHeight(getActivity());
                        Log.i(TAG, "y=" + verticalOffset + "   top=" + top);
                        if (Math.abs(verticalOffset) >= top) {
                            mToolbar.setVisibility(View.VISIBLE);
                        } else {
                            mToolbar.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        });
        // First home-info load; its success callback hides the loading overlay and fills the
        // pager, banner, grid and city labels.
        getHomePageInfo();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status and navigation bars are made transparent, with dark status-bar text, each time
        // the tab resumes.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .fullScreen(false)
                .statusBarDarkFont(true)
                .init();
        // Re-reads the stored user on every resume, so a login saved from another screen updates
        // loginState and userid before the next click here.
        LoginStateBean login_model = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (login_model != null) {
            userid = login_model.getUserId();
            loginState = login_model.getLoginState();
            SharedPreferencesUtil.setParam(getContext(), "userid", userid);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取首页信息
     */
    private void getHomePageInfo() {
        // Each call enqueues a new request with the current citycode and userid; all UI work
        // happens in the success callback.
        mRequestInterface.getHomeInfo(citycode, userid).enqueue(new ExtedRetrofitCallback<HomePageInfoBean>() {
            @Override
            public void responseSuccess(HomePageInfoBean bean) {
                // The city-pick loading dialog is closed first, even when the view check below
                // returns early.
                DialogLogingUtil.closeDialog(loadingDialog);
                // The loading layout is null once ButterKnife has unbound the views in onDestroy,
                // so a late response stops here.
                if (mLlHomePageFragmentLoading == null) {
                    return;
                }
                if (bean != null) {
                    // Read before initView because it decides which fragment fills the first tab.
                    mIsKanDian = bean.getData().isKandian();
                    // With an ad image, the search bar's top margin is -20 dp, which pulls it up;
                    // without one, it sits 26 dp down and both the toolbar and the ad image are
                    // hidden.
                    if (bean.getData().isGuanggao()) {
                        // The new params copy only width and height from the current ones, so any
                        // other margin or weight is replaced by the values set here or by
                        // defaults.
                        LinearLayout.LayoutParams CustomLayoutParams = new LinearLayout.LayoutParams(mHomesearchroot.getLayoutParams());
                        CustomLayoutParams.setMargins(0, DensityUtil.dip2px(getContext(), -20), 0, 0);
                        mHomesearchroot.setLayoutParams(CustomLayoutParams);
                    } else {
                        LinearLayout.LayoutParams CustomLayoutParams = new LinearLayout.LayoutParams(mHomesearchroot.getLayoutParams());
                        CustomLayoutParams.setMargins(0, DensityUtil.dip2px(getContext(), 26), 0, 0);
                        mHomesearchroot.setLayoutParams(CustomLayoutParams);
                        mToolbar.setVisibility(View.GONE);
                        mIvGuangGaoIcon.setVisibility(View.GONE);
                    }
                    // initView rebuilds the five titles and five pages and installs a new adapter
                    // each time it runs.
                    initView(mIsKanDian);
                    HomePageInfoBean.DataBean data = bean.getData();
                    lunboBeans = data.getLunbo();
                    mIsShowSquare = data.getIsshowsquare();
                    mGuangchangUrl = data.getGuangchang_url();
                    mDaikuanUrl = data.getDaikuan_url();
                    mGuanggaoUrl = data.getGuanggao_url();
                    zhuti = data.getZhuti();
                    // moreData is set false on the object before it is handed to EventBus
                    // subscribers of its type.
                    data.setMoreData(false);
                    EventBus.getDefault().post(data);
                    // wo later picks the customization route in onClick and zong2 feeds the
                    // counter label; both are also saved to preferences.
                    wodingzhi = data.getDingzhi().getWo();
                    zongdingzhi = data.getDingzhi().getZong2();
                    SharedPreferencesUtil.setParam(getContext(), "wodingzhi", wodingzhi);
                    SharedPreferencesUtil.setParam(getContext(), "zongdingzhi", zongdingzhi);
                    mTvZongDingZhi.setText(zongdingzhi + "人已定制");
                    chengshi = data.getChengshi();
                    // A stored city takes priority; only when the code or the name is missing is
                    // the response's first city shown and saved as the default, and an empty
                    // chengshi list leaves the labels unchanged.
                    if (!TextUtils.isEmpty(citycode) && !TextUtils.isEmpty(cityname)) {
                        mTvChooseCityLocation.setText(cityname);
                        mTvChooseCityLocation2.setText(cityname);
                    } else {
                        if (chengshi != null && chengshi.size() > 0) {
                            mTvChooseCityLocation.setText(chengshi.get(0).getMingcheng());
                            mTvChooseCityLocation2.setText(chengshi.get(0).getMingcheng());
                            SharedPreferencesUtil.setParam(getContext(), "citycode", chengshi.get(0).getBianhao());
                            SharedPreferencesUtil.setParam(getContext(), "cityname", chengshi.get(0).getMingcheng());
                        }
                    }
                    // IM login is attempted only for a logged-in user, with the yx value of this
                    // response.
                    if (loginState == 1) {
                        loginYunXin(data.getYx());
                    }
                    Glide.with(getContext()).load(data.getGuanggaotu()).into(mIvGuangGaoIcon);
                    // The banner and the shortcut grid are rebuilt from the fields assigned above,
                    // so these calls must stay after those assignments.
                    setBannerData();
                    setViewPageData();
                }
                // The overlay is hidden even for a null bean, so any successful callback ends the
                // loading state.
                mLlHomePageFragmentLoading.setVisibility(View.GONE);
                mIvHomePageFragmentLoad.clearAnimation();
            }

            @Override
            public Class getClazz() {
                return HomePageInfoBean.class;
            }
        });
    }

    /**
     * Called on each successful home-info response. Titles and fragments must be added in matching
     * order, because FragmentAdapter receives both lists and the indicator reads titles by the
     * same index that setCurrentItem uses.
     */
    public void initView(boolean mIsKanDian) {
        mTitleList.clear();
        fragmentList.clear();
        // Every sub-tab starts again from its first page, so its paging does too.
        Arrays.fill(pages, 1);
        mTitleList.add("为您推荐");
        mTitleList.add("二手房");
        mTitleList.add("新房");
        mTitleList.add("租房");
        mTitleList.add("商业办公");
        // Only the first tab varies: 看点 content when the response enables it, the recommendation
        // list otherwise.
        if (mIsKanDian) {
            fragmentList.add(new ShouYeKanDianFragment());
        } else {
            fragmentList.add(new RecommendToYouFragment());
        }
        fragmentList.add(new HomeSecondHouseFragment());
        fragmentList.add(new HomeNewHouseFragment());
        fragmentList.add(new HomeRentHouseFragment());
        fragmentList.add(new CommercialOfficeFragment());
        //创建CommonNavigator的对象
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        //设置CommonNavigatorAdapter
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // getCount reads mTitleList live, so the navigator reflects the cleared and refilled
            // list.
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // An anonymous subclass makes the selected title bold and deselected ones normal,
                // on top of the colour change done by the base class.
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    }
                };
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ColorUtil.getColor(R.color.gray_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black_333333));
                // index is captured per title, so tapping a title jumps the pager straight to that
                // page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPageHomePage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                MyLinePagerIndicator linePagerIndicator = new MyLinePagerIndicator(context);
                linePagerIndicator.setRoundRadius(SizeUtils.dp2px(getContext(), 6));
                linePagerIndicator.setLineHeight(SizeUtils.dp2px(getContext(), 8));
                linePagerIndicator.setGradientColors(getResources().getColor(R.color.blue_41A9FF), getResources().getColor(R.color.white));
                linePagerIndicator.setLineWidth(SizeUtils.dp2px(getContext(), 26));
                //固定线宽模式
                linePagerIndicator.setMode(MyLinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(SizeUtils.dp2px(getContext(), 3));
                return linePagerIndicator;
            }
        });
        //将CommonNavigator绑定ViewPager,并且设置CommonNavigator
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection callbacks to the
        // indicator, so the underline follows swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPageHomePage);
        //viewpage绑定FragmentManager
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, mTitleList);
        // A new adapter on the child fragment manager replaces the previous one on every rebuild,
        // so the tab fragments belong to this fragment.
        mViewPageHomePage.setAdapter(fragmentAdapter);
        // A limit of 5 covers the four neighbours any of the five pages can have, so every tab
        // page stays created while the user swipes.
        mViewPageHomePage.setOffscreenPageLimit(5);
    }

    /**
     * 获取首页更多数据
     */
    private void getHomePageMoreData(int position) {
        // position is the 1-based tab index; tabs 1 and 2 share the HomePageMoreDataBean request
        // unless tab 1 shows 看点 content, and a value outside 1 to 6 sends no request.
        if (position == 1 || position == 2) {
            // The 看点 request passes an empty second argument and includes userid; the other
            // branches send only page, position and citycode.
            if (position == 1 && mIsKanDian) {
                //获取首页看点更多的数据
                mRequestInterface.getShouYePageKanDianData(page, "", citycode, userid).enqueue(new ExtedRetrofitCallback<ShouYePageKanDianBean>() {
                    @Override
                    public void responseSuccess(ShouYePageKanDianBean bean) {
                        // Each callback checks the refresh layout first because the response may
                        // arrive after onDestroy has unbound it.
                        if (mSmHomePageRefresh == null) {
                            return;
                        }
                        // Both finish calls run whatever the gesture was, so the same callback
                        // ends either a pull-to-refresh or a load-more.
                        mSmHomePageRefresh.finishLoadMore();
                        mSmHomePageRefresh.finishLoadMore();
                        mSmHomePageRefresh.finishRefresh();
                        // The parsed data is only posted to EventBus, and no view here is updated
                        // from it; a null bean or null data still ends the animations above.
                        if (bean != null) {
                            if (bean.getData() != null)
                                EventBus.getDefault().post(bean.getData());
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return ShouYePageKanDianBean.class;
                    }
                });
            } else {
                //二手房
                mRequestInterface.getHomePageGengDuoData(page, position, citycode).enqueue(new ExtedRetrofitCallback<HomePageMoreDataBean>() {
                    @Override
                    public void responseSuccess(HomePageMoreDataBean bean) {
                        if (mSmHomePageRefresh == null) {
                            return;
                        }
                        mSmHomePageRefresh.finishLoadMore();
                        mSmHomePageRefresh.finishRefresh();
                        if (bean != null) {
                            if (bean.getData() != null)
                                EventBus.getDefault().post(bean.getData());
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return HomePageMoreDataBean.class;
                    }
                });
            }
        } else if (position == 3 || position == 6) {
            //新房
            mRequestInterface.getHomePageGengDuoData(page, position, citycode).enqueue(new ExtedRetrofitCallback<HomeToNewHouseSearchAndMoreDataBean>() {
                // Positions 3 and 6 both parse the response as
                // HomeToNewHouseSearchAndMoreDataBean, and position is also sent as the request's
                // type argument.
                @Override
                public void responseSuccess(HomeToNewHouseSearchAndMoreDataBean bean) {
                    if (mSmHomePageRefresh == null) {
                        return;
                    }
                    mSmHomePageRefresh.finishLoadMore();
                    mSmHomePageRefresh.finishRefresh();
                    if (bean != null) {
                        if (bean.getData() != null)
                            EventBus.getDefault().post(bean.getData());
                    }
                }

                @Override
                public Class getClazz() {
                    return HomeToNewHouseSearchAndMoreDataBean.class;
                }
            });
        } else if (position == 4) {
            //租房
            mRequestInterface.getHomePageGengDuoData(page, position, citycode).enqueue(new ExtedRetrofitCallback<HomePageRentHouseBean>() {
                // The rent tab uses the same endpoint and parameters and differs only in parsing
                // HomePageRentHouseBean.
                @Override
                public void responseSuccess(HomePageRentHouseBean bean) {
                    if (mSmHomePageRefresh == null) {
                        return;
                    }
                    mSmHomePageRefresh.finishLoadMore();
                    mSmHomePageRefresh.finishRefresh();
                    if (bean != null) {
                        if (bean.getData() != null)
                            EventBus.getDefault().post(bean.getData());
                    }
                }

                @Override
                public Class getClazz() {
                    return HomePageRentHouseBean.class;
                }
            });
        } else if (position == 5) {
            //商业办公
            mRequestInterface.getHomePageGengDuoData(page, position, citycode).enqueue(new ExtedRetrofitCallback<HomePageShangYeBean>() {
                // The commercial tab uses the same endpoint and parameters and differs only in
                // parsing HomePageShangYeBean.
                @Override
                public void responseSuccess(HomePageShangYeBean bean) {
                    if (mSmHomePageRefresh == null) {
                        return;
                    }
                    mSmHomePageRefresh.finishLoadMore();
                    mSmHomePageRefresh.finishRefresh();
                    if (bean != null) {
                        if (bean.getData() != null)
                            EventBus.getDefault().post(bean.getData());
                    }
                }

                @Override
                public Class getClazz() {
                    return HomePageShangYeBean.class;
                }
            });
        }
    }

    /**
     * Called after each home-info response; lunboBeans must already hold the new carousel list.
     */
    private void setBannerData() {
        mImageList.clear();
        // A null or empty carousel still reaches start() below, with an empty image list.
        if (lunboBeans != null && lunboBeans.size() > 0) {
            for (int i = 0; i < lunboBeans.size(); i++) {
                mImageList.add(lunboBeans.get(i).getDizhi());
            }
        }
        //处理banner变成圆角
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Gives the banner a rectangle with a 20-pixel corner radius; setClipToOutline
                // below is what makes this outline clip the drawing.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        // Each slide stays 3.5 seconds before the banner advances.
        mBanner.setDelayTime(3500);
        mBanner.setClipToOutline(true);
        mBanner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
        // Both search boxes are made non-focusable, so a tap goes straight to the handler in
        // onClick.
        mEtHomeSearch.setFocusable(false);
        mEtHomeSearch2.setFocusable(false);
        Intent intent = new Intent();
        mBanner.setOnBannerListener(position -> {
            // Every click is first reported through DataCollectUtil with the item's index,
            // whatever the item type.
            DataCollectUtil.postServerUserClickData(userid, "", "3", lunboBeans.get(position).getIndex());
            // leixing 1 opens mubiao as a web address and 2 passes it as a theme id; any other
            // type only records the click.
            if (lunboBeans.get(position).getLeixing() == 1) {
                //链接
                if (!TextUtils.isEmpty(lunboBeans.get(position).getMubiao())) {
                    intent.setClass(getContext(), LoadingdWebViewActivity.class);
                    intent.putExtra("weburl", "mubiao");
                    intent.putExtra("mubiao_url", lunboBeans.get(position).getMubiao());
                    getContext().startActivity(intent);
                } else {
                    ToastUtils.show("地址链接为空");
                }
            } else if (lunboBeans.get(position).getLeixing() == 2) {
                //主题
                intent.setClass(getContext(), ZhuTiXiangQingActivity.class);
                intent.putExtra("zhutiId", lunboBeans.get(position).getMubiao());
                getContext().startActivity(intent);
            }
        });
    }

    private void setViewPageData() {
        // Built fresh on each response so the square entry follows the latest isshowsquare flag: 7
        // entries normally, 8 with it.
        homeEntrances = new ArrayList<>();
        //找小区、地图找房、我要出租、我要卖房、生活广场、VR看房、房屋估价、房贷计算
        homeEntrances.add(new ModelHomeEntrance("找小区", R.drawable.home_menu2_xiaoqu));
        homeEntrances.add(new ModelHomeEntrance("地图找房", R.drawable.home_menu2_dtzf));
        homeEntrances.add(new ModelHomeEntrance("我要出租", R.drawable.home_menu2_chuzu));
        homeEntrances.add(new ModelHomeEntrance("我要卖房", R.drawable.home_menu2_maif));
        if (mIsShowSquare == 1) {
            homeEntrances.add(new ModelHomeEntrance("生活广场", R.drawable.home_menu2_shenghgc));
        }
        homeEntrances.add(new ModelHomeEntrance("VR看房", R.drawable.home_menu2_vr));
        homeEntrances.add(new ModelHomeEntrance("房屋估价", R.drawable.home_menu2_gujia));
        homeEntrances.add(new ModelHomeEntrance("房贷计算", R.drawable.home_menu2_jisuan));
        // Five columns: 8 entries fill one row of five and a second row of three, while 7 entries
        // leave two in the second row.
        initTypeRecyclerView(5);
    }

    private void initTypeRecyclerView(int spanCount) {
        // The grid is looked up on each call rather than bound, and it gets a new adapter each
        // time.
        RecyclerView topicRecyclerView = (RecyclerView) inflate.findViewById(R.id.topicRecyclerView);
        HomeMenuAdapter typeHomeTopicAdapter = new HomeMenuAdapter(getContext());
        topicRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        typeHomeTopicAdapter.setOnItemClickListener(this);
        typeHomeTopicAdapter.setHomeMenuData(homeEntrances);
        topicRecyclerView.setAdapter(typeHomeTopicAdapter);
    }

    @OnClick({R.id.et_home_search, R.id.et_home_search2, R.id.rl_home_sydc_house, R.id.rl_home_two_house,
            R.id.rl_home_new_house, R.id.rl_home_rent_house, R.id.tv_choose_city_location2, R.id.tv_choose_city_location,
            R.id.rl_home_map_find_house, R.id.rl_home_map_find_house2, R.id.rl_home_yxhf_house, R.id.rl_help_find_house,
            R.id.rl_my_sellers_house, R.id.iv_guang_gao_icon})
    public void onClick(View view) {
        // A new Intent per click; each case only sets its target and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            //搜索框
            case R.id.et_home_search:
            case R.id.et_home_search2:
                intent.setClass(getContext(), HouseSearchingActivity.class);
                intent.putExtra("matchinghousetype", 2);
                startActivity(intent);
                break;
            //商业地产
            case R.id.rl_home_sydc_house:
                intent.setClass(getContext(), ShangYeDiChangActivity.class);
                startActivity(intent);
                break;
            //二手房
            case R.id.rl_home_two_house:
                intent.setClass(getContext(), HomeToSecondHouseActivity.class);
                // The second-hand and rent screens are started for a result with request code
                // 2088, and onActivityResult below only calls super.
                startActivityForResult(intent, 2088);
                break;
            //新房
            case R.id.rl_home_new_house:
                intent.setClass(getContext(), HomeToNewHouseActivity.class);
                startActivity(intent);
                break;
            //租房
            case R.id.rl_home_rent_house:
                intent.setClass(getContext(), HomeToRentHouseActivity.class);
                startActivityForResult(intent, 2088);
                break;
            //城市切换
            case R.id.tv_choose_city_location:
                // The flag picks which location icon anchors the bubble; a pick then updates both
                // labels together.
                showHomeChooseLocation(1);
                break;
            case R.id.tv_choose_city_location2:
                showHomeChooseLocation(2);
                break;
            case R.id.rl_home_map_find_house:
            case R.id.rl_home_map_find_house2:
                intent.setClass(getContext(), HomeToMapFindHouseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_home_yxhf_house:
                intent.setClass(getContext(), HomeToGoodHouseActivity.class);
                intent.putExtra("yanxuangoodhouse", true);
                startActivity(intent);
                break;
            case R.id.rl_help_find_house:
                // A logged-in user (loginState 1) is routed by the wodingzhi count from the latest
                // response, either to start a new customization or to list existing ones; anyone
                // else gets the login screen with backFlag 1.
                if (loginState == 1) {
                    if (wodingzhi == 0) {
                        intent.setClass(getContext(), DingZhiHouseOneActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(getContext(), DingZhiListDataActivity.class);
                        startActivity(intent);
                    }
                } else {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 1);
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_sellers_house:
                // Here only loginState 0 leads to login, and any other value opens the
                // selling-entrust screen.
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    intent.putExtra("backFlag", 1);
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), WeiTuoMaiFangActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_guang_gao_icon:
                intent.setClass(getContext(), LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "guanggao");
                // mGuanggaoUrl holds the value from the latest home-info response and stays null
                // until the first success.
                intent.putExtra("url", mGuanggaoUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录云信
     */
    private void loginYunXin(String yx) {
        // Account and token come from the IM preference store, and a login starts only when either
        // is missing, so once saveLoginInfo has stored them, later home refreshes skip it.
        final String account = Preferences.getUserAccount();
        final String token = Preferences.getUserToken();
        if (loginState == 1) {
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
                // 启动登录
                loginRequest = NimUIKit.login(new LoginInfo(yx, yx), new RequestCallback<LoginInfo>() {
                    // The same yx value serves as both account and token.
                    @Override
                    public void onSuccess(LoginInfo param) {
                        LogUtil.i(TAG, "login success");
                        DemoCache.setAccount(yx);
                        // Saving both values makes the emptiness check above false on later calls.
                        saveLoginInfo(yx, yx);
                        // 初始化消息提醒配置
                        initNotificationConfig();
                    }

                    // The failure and exception callbacks take no action, so the stored account
                    // stays empty and the next home-info success tries the login again.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
            }
        }
    }

    /**
     * 显示切换城市
     */
    private void showHomeChooseLocation(int flag) {
        // A new list view and adapter are inflated for every showing and filled from chengshi of
        // the latest response.
        View inflate = View.inflate(getContext(), R.layout.home_location_change, null);
        RecyclerView mRyChangeCity = (RecyclerView) inflate.findViewById(R.id.ry_home_change_city);
        HomeChangCityAdapter homeChangCityAdapter = new HomeChangCityAdapter(getContext());
        mRyChangeCity.setLayoutManager(new LinearLayoutManager(getContext()));
        homeChangCityAdapter.setHomeChangeCityData(chengshi);
        homeChangCityAdapter.setOnItemClickListener(HomePageFragment.this);
        mRyChangeCity.setAdapter(homeChangCityAdapter);
        // The dialog object persists across showings, and setBubbleContentView swaps in the new
        // list.
        if (bubbleDialog == null) {
            bubbleDialog = new BubbleDialog(getContext());
        }
        // Anchored below location icon 1 or icon 2 according to flag.
        bubbleDialog.setBubbleContentView(inflate)
                .setClickedView(flag == 1 ? mIvChooseCityLocation : mIvChooseCityLocation2)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .calBar(true)
                .setOffsetY(-16)
                .softShowUp()
                .show();
    }

    /**
     * Any GuanZhuUpdataStateBean posted on the bus triggers a full home-info reload on the main
     * thread, which also rebuilds the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void guanZhuUpdataStateEventBus(GuanZhuUpdataStateBean guanZhuUpdataStateBean) {
        if (guanZhuUpdataStateBean != null) {
            //更改收藏状态
            getHomePageInfo();
        }
    }

    /**
     * 城市切换
     *
     * @param state
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityCodeState(CityCodeChangeState state) {
        // The event's contents are not used; the new city is read back from preferences, so the
        // poster must save citycode and cityname before posting.
        if (state != null) {
            cityname = (String) SharedPreferencesUtil.getParam(getContext(), "cityname", "");
            citycode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
            mTvChooseCityLocation.setText(cityname);
            mTvChooseCityLocation2.setText(cityname);
            getHomePageInfo();
        }
    }

    /**
     * Stored only through this getter and setOnButtonClick in this class.
     */
    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }


    /**
     * 首页菜单点击跳转
     *
     * @param homeTopic
     */
    @Override
    public void onTopicItemClick(ModelHomeEntrance homeTopic) {
        // homeEntrances exists only after the first successful home-info response, so taps before
        // that do nothing.
        if (homeEntrances != null && homeEntrances.size() > 0) {
            Intent intent = new Intent();
            // Dispatch is by display name, so these labels must equal the names set in
            // setViewPageData; a name without a case does nothing.
            switch (homeTopic.getName()) {
                case "找小区": //找小区
                    intent.setClass(getContext(), HomeToFindXiaoQuActivity.class);
                    startActivity(intent);
                    break;
                case "生活广场": //生活广场
                    intent.setClass(getContext(), LoadingdWebViewActivity.class);
                    intent.putExtra("weburl", "guangchang");
                    intent.putExtra("url", mGuangchangUrl);
                    startActivity(intent);
                    break;
                case "地图找房": //地图找房
                    intent.setClass(getContext(), HomeToMapFindHouseActivity.class);
                    startActivity(intent);
                    break;
                // VR看房 opens the curated-house screen with its VR flag.
                case "VR看房": //VR看房
                    intent.setClass(getContext(), HomeToGoodHouseActivity.class);
                    intent.putExtra("vrkanfang", true);
                    startActivity(intent);
                    break;
                case "房贷计算": //房贷计算
                    intent.setClass(getContext(), LoadingdWebViewActivity.class);
                    intent.putExtra("weburl", "fangdaijisuan");
                    intent.putExtra("url", mDaikuanUrl);
                    startActivity(intent);
                    break;
                case "我要出租": //我要出租
                    // Rent and sell entrust both send loginState 0 to login and every other value
                    // onward.
                    if (loginState == 0) {
                        intent.setClass(getContext(), LoginActivity.class);
                        intent.putExtra("backFlag", 1);
                        startActivity(intent);
                    } else {
                        intent.setClass(getContext(), WeiTuoChuZuActivity.class);
                        startActivity(intent);
                    }
                    break;
                case "我要卖房": //我要卖房
                    if (loginState == 0) {
                        intent.setClass(getContext(), LoginActivity.class);
                        intent.putExtra("backFlag", 1);
                        startActivity(intent);
                    } else {
                        intent.setClass(getContext(), WeiTuoMaiFangActivity.class);
                        startActivity(intent);
                    }
                    break;
                case "房屋估价": //房屋估价
                    // Valuation tests for 1 instead, so only that exact flag value opens it.
                    if (loginState == 1) {
                        intent.setClass(getContext(), FangWuGuJiaActivity.class);
                        startActivity(intent);
                    } else {
                        intent.setClass(getContext(), LoginActivity.class);
                        intent.putExtra("backFlag", 1);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * 切换城市
     *
     * @param v
     * @param position
     */
    @Override
    public void onItemClickListener(View v, int position) {
        // v is the tapped row: its tv_location_one text becomes both labels, while the code and
        // name come from chengshi at the same position, so the adapter's rows must follow chengshi
        // order.
        if (v != null) {
            // bubbleDialog is non-null here because rows exist only inside the dialog that
            // showHomeChooseLocation created.
            bubbleDialog.dismiss();
            TextView view = v.findViewById(R.id.tv_location_one);
            mTvChooseCityLocation.setText(view.getText());
            mTvChooseCityLocation2.setText(view.getText());
            SharedPreferencesUtil.setParam(getContext(), "citycode", chengshi.get(position).getBianhao());
            SharedPreferencesUtil.setParam(getContext(), "cityname", chengshi.get(position).getMingcheng());
            // Re-read right after saving, so the fields hold exactly what was stored.
            citycode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
            cityname = (String) SharedPreferencesUtil.getParam(getContext(), "cityname", "");
            // This dialog is closed at the start of getHomePageInfo's success callback.
            loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
            getHomePageInfo();
        }
    }


    /**
     * Required by ImmersionOwner; onResume applies the fuller bar configuration.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(final String account, final String token) {
        // These are the two values loginYunXin checks before starting a login.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * 初始化云信通知配置
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化通知栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // Without a saved status-bar config, the default from DemoCache is used and saved, so
        // later calls find it stored.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 加载状态栏配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }


    /**
     * Results of the 2088 requests are not inspected here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each sub-tab keeps its own page, incremented before use, so the first load-more after a
        // refresh asks for page 2. refreshFlag mirrors the page number that was requested: 1 on
        // refresh, greater than 1 on load-more.
        refreshFlag = page = ++pages[dataType];
        // getHomePageMoreData reads the page field rather than a parameter, so page must be
        // assigned before this call; for example, the third load-more on tab 4 after a refresh
        // moves pages[4] from 3 to 4 and asks for page 4.
        getHomePageMoreData(dataType);   //加载更多
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts the sub-tab's paging at 1, so its next load-more asks for page 2 again.
        page = pages[dataType] = 1;
        refreshFlag = 1;
        getHomePageMoreData(dataType);   //重新加载
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        // After unbind, every bound view field is null, which the response callbacks test for.
        if (bind != null) {
            bind.unbind();
        }
        // Cancels a city-pick loading dialog that is still open when the fragment is destroyed.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * Callback with the clicked view and a position, supplied through setOnButtonClick.
     */
    public interface OnButtonClick {
        void onClick(View view, int position);
    }
}

/*
 * Shows one new-building listing. A detail request keyed by the intent's id fills a media pager
 * with linked tab chips, the text fields and lists, a fixed Baidu map with a nearest-stop marker,
 * and a tabbed list of nearby POIs. The user can call or chat with the agent of a review. Chatting
 * with an agent missing from the stored auto-reply list also prepares a listing card and, two
 * seconds later, posts an auto-reply request. Follow toggling, WeChat sharing and per-visit view
 * records complete the screen, and most handlers read newHouseDetailsBeanData, which stays null
 * until the detail request succeeds.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.recommendstop.OnGetRecommendStopResultListener;
import com.baidu.mapapi.search.recommendstop.RecommendStopResult;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearch;
import com.baidu.mapapi.search.recommendstop.RecommendStopSearchOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousPeripheralTypeAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailBiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailPagerAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHouseDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHouseDetailsHuXingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHouseDetailsTuiJianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHouseDetailsXiHuanAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.NewHouseDetailsBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZiDongHuiFuBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.ShareViewUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.WatchHouseRecordUtils;
import com.obvator.yjzhaofang.yunxin.HuiHuaListActivity;
import com.obvator.yjzhaofang.yunxin.config.preference.Preferences;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;
import com.obvator.yjzhaofang.yunxin.session.extension.MyOrderAttachment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three listener interfaces route taps back here: review rows arrive in
 * onItemClickListener(int, View), nearby-category chips in onItemClickListener2, and share-popup
 * choices in onItemClickListener(String).
 */
public class NewHouseDetailsActivity extends BaseActivity implements NewHouseDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {


    @BindView(R.id.mp_new_house_bmapView)
    MapView mNewHouseBmapView;
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.iv_new_house_gaunzhu)
    ImageView mIvNewHouseGaunZhu;
    @BindView(R.id.iv_new_house_xiaoxi)
    ImageView mIvNewHouseXiaoXi;
    @BindView(R.id.iv_new_house_share)
    ImageView mIvNewHouseShare;
    @BindView(R.id.tv_new_house_details_build_name)
    TextView mTvNewHouseDetailsBuildName;
    @BindView(R.id.tv_new_house_details_junjia)
    TextView mTvNewHouseDetailsJunjia;
    @BindView(R.id.tv_new_house_location)
    TextView mTvNewHouseLocation;
    @BindView(R.id.bt_new_house_details_quan_jing)
    Button mBtNewHouseDetailsQuanJing;
    @BindView(R.id.bt_new_house_details_tong_xiaoqu_house_number)
    Button mBtNewHouseDetailsTongXiaoquHouseNumber;
    @BindView(R.id.tv_new_house_details_zaishou)
    TextView mTvNewHouseDetailsZaiShou;
    @BindView(R.id.tv_new_house_details_yongtu)
    TextView mTvNewHouseDetailsYongtu;
    @BindView(R.id.tv_new_house_details_kaipan)
    TextView mTvNewHouseDetailsKanfang;
    @BindView(R.id.tv_new_house_details_dizhi)
    TextView mTvNewHouseDetailsDizhi;
    @BindView(R.id.ry_new_house_details_hu_xing)
    RecyclerView mRyNewHouseDetailsHuXing;
    @BindView(R.id.ry_new_house_biao_qian)
    RecyclerView mRyNewHouseBiaoQian;
    @BindView(R.id.ry_new_house_details_xihuan)
    RecyclerView mRyNewHouseDetailsXihuan;
    @BindView(R.id.bt_new_house_details_more_house)
    Button mBtNewHouseDetailsMoreHouse;
    @BindView(R.id.vp_new_house_details_photo)
    ViewPager mVpNewHouseDetailsPhoto;
    @BindView(R.id.civ_new_house_details_bottom_icon)
    CircleImageView mCivNewHouseDetailsBottomIcon;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.tv_new_house_details_bottom_ren_name)
    TextView mTvNewHouseDetailsBottomRenName;
    @BindView(R.id.tv_new_house_details_bottom_dian_name)
    TextView mTvNewHouseDetailsBottomDianName;
    @BindView(R.id.bt_new_house_details_call_dianhua)
    TextView mBtNewHouseDetailsCallDianhua;
    @BindView(R.id.bt_new_house_details_zaixian_wen)
    TextView mBtNewHouseDetailsZaixianWen;
    @BindView(R.id.tv_new_house_details_dian_name)
    TextView mTvNewHouseDetailsDianName;
    @BindView(R.id.tv_new_house_more_dianping)
    TextView mTvNewHouseMoreDianping;
    @BindView(R.id.ry_new_house_details_dianping)
    RecyclerView mRyNewHouseDetailsDianping;
    @BindView(R.id.view_new_house_huxing)
    View mViewNewHouseHuxing;
    @BindView(R.id.ly_new_house_huxing)
    LinearLayout mLyNewHouseHuxing;
    /**
     * These four chips act as tabs over the photo pager. Tapping one jumps to the first page of
     * its type, and swiping highlights the chip matching the new page's type. The highlighted chip
     * gets the orange background and white text; the others get no background and black text.
     */
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
    @BindView(R.id.ry_new_house_details_tuijian)
    RecyclerView mRyNewHouseDetailsTuijian;
    /**
     * Five-column grid of nearby categories. A tap reaches onItemClickListener2, which runs a new
     * POI search whose results refill the list bound just below.
     */
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.ry_house_details_ditu_info)
    RecyclerView mRyHouseDetailsDiTuInfo;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;

    /**
     * Root view inflated in createView and handed back to the base class; the ButterKnife bindings
     * are resolved against it.
     */
    private View inflate;
    private RetrofitRequestInterface mRequestInterface;


    /**
     * mXinFangId identifies the listing in every request and record here. mUserId comes from the
     * stored user model and stays null when none is stored.
     */
    private String mXinFangId, mUserId;


    private NewHouseDetailsXiHuanAdapter mNewHouseDetailsXiHuanAdapter;
    private NewHouseDetailsTuiJianAdapter mNewHouseDetailsTuiJianAdapter;
    private NewHouseDetailsHuXingAdapter mNewHouseDetailsHuXingAdapter;
    private NewHouseDetailsDianPingAdapter mNewHouseDetailsDianPingAdapter;
    private HouseDetailBiaoQianAdapter houseDetailBiaoQianAdapter;

    /**
     * What the pager shows, one entry per page, in this order: panorama cover, video, photos.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Type-labelled twin of mImagesList, filled under the same conditions so that index i names
     * the same page in both. The panorama entry keeps the panorama link rather than its cover.
     * Page-change and chip handlers rely on that alignment.
     */
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();

    /**
     * Detail payload from getNewHouseDetailsData. Null until that request succeeds, and most click
     * paths read it.
     */
    private NewHouseDetailsBean.DataBean newHouseDetailsBeanData;
    /**
     * Mirrors the follow icon. Changed only after the server confirms a follow or unfollow.
     */
    private boolean isGuanZhu;
    /**
     * Sent unchanged as "type" in the follow request body and as the type of each view record;
     * nothing here reassigns it.
     */
    private int mType = 3;
    private String mQuanJinFM;
    private String mQuanJing;
    private String mShiPin;
    private String mShiPingFengMian;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    /**
     * lat1 holds the first entry of the listing's location and is used as longitude; lat2 holds
     * the second and is used as latitude. Baidu's LatLng takes latitude first, hence LatLng(lat2,
     * lat1) throughout. Both stay 0 until the details arrive.
     */
    private double lat1, lat2;
    private PoiSearch mPoiSearch = null;
    private RecommendStopSearch mRecommendStopSearch = null;
    /**
     * Every check in this class treats 1 as signed in. Any other value, including the default 0
     * when no user model is stored, sends protected actions to LoginActivity.
     */
    private int loginState;
    /**
     * The five nearby-category chips, exactly one marked selected; onItemClickListener2 moves the
     * mark.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    /**
     * Results of the last successful POI search, reused when a later search finds nothing.
     */
    private List<PoiInfo> allPoi;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * Index 0 to 4 of the selected category, set before each search and passed with the results to
     * the list adapter.
     */
    private int clickFlag;
    /**
     * Working copy of the "yxList" JSON array kept in the "share_date" preferences, which lists
     * agents already sent an auto-reply.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Always 0; passed as the scenario of each view record.
     */
    private int mScenario = 0;
    /**
     * Starts true. A chip tap sets it false right before setCurrentItem, so the onPageSelected
     * that follows skips its own highlighting, which the tap already did, and sets it back to
     * true.
     */
    private boolean isseleted = true;
    /**
     * Area text from the "mianji" intent extra, printed on the share poster.
     */
    private String mMianJi;
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * Key of the view record opened in the latest onResume; onStop updates that same record.
     */
    private String mWatchUUID;
    private List<NewHouseDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;
    private String mYuangongId;
    private IWXAPI api;
    /**
     * Share popup returned by ShareViewUtil.createShareView, kept so later steps can dismiss it.
     */
    private PopupWindow shareView;
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    /**
     * Spinner shown while share info loads. Closed on response, on error, in onResume and in
     * onDestroy.
     */
    private Dialog loadingDialog;


    @Override
    public View createView() {
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_new_house_details, null);
        //进行网络请求的接口
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // Binds all annotated views and @OnClick handlers to the inflated layout; everything else
        // in this class assumes this already ran.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void initAction() {
        super.initAction();
        // Missing extras come back null and are passed to the detail request and the records as
        // they are.
        mXinFangId = getIntent().getStringExtra("xinfangid");
        mMianJi = getIntent().getStringExtra("mianji");
        mYuangongId = getIntent().getStringExtra("yuangongId");

        LogUtil.e("hdlogmianji" + mMianJi);
        // Read once per activity: a sign-in made later from a LoginActivity started here does not
        // update mUserId or loginState in this instance.
        LoginStateBean userInfo1 = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userInfo1 != null) {
            mUserId = userInfo1.getUserId();
            loginState = userInfo1.getLoginState();
        }
        // Registers this activity with ShareViewUtil so that choices in the popup built by
        // createShareView arrive in onItemClickListener(String).
        ShareViewUtil.setOnItemClickListener(this);

        setBlackStatus("");
        setTitleLayout(View.GONE);
        // initView must run before the detail request: the response callback uses the search
        // objects and adapters that initView creates.
        initView();
        getNewHouseDetailsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView must get the activity's resume, pause and destroy events; onPause and
        // onDestroy forward the other two.
        mNewHouseBmapView.onResume();

        // Every resume of a signed-in user opens a fresh record under a new UUID, and onStop later
        // updates the same UUID. One visit in the foreground therefore gives one record.
        if (!TextUtils.isEmpty(mUserId)) {
            //获取uuid
            mWatchUUID = StringUtil.get36UUID();
            //插入新数据
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mXinFangId, mType, mScenario, mUserId);
        }
        // A non-null dialog means a share was started earlier. Coming back to the activity clears
        // the spinner and the popup in case no callback did.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(NewHouseDetailsActivity.this, shareView);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mNewHouseBmapView.onPause();
    }

    private void initView() {


        // Both search objects get their listeners before any search is fired. Results come back
        // through mListener (POIs) and listener (recommended stop); both are destroyed in
        // onDestroy.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);

        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        // The first chip starts selected, matching the first search that setNewHouseBaiDuMap fires
        // with the "公交" keyword.
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        mNewHouseDetailsHuXingAdapter = new NewHouseDetailsHuXingAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyNewHouseDetailsHuXing.setLayoutManager(linearLayoutManager);

        mNewHouseDetailsDianPingAdapter = new NewHouseDetailsDianPingAdapter(this, mUserId, mXinFangId);
        mNewHouseDetailsDianPingAdapter.setOnItemClickListener(this);
        // Vertical scrolling is turned off, so the review list doesn't scroll on its own.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRyNewHouseDetailsDianping.setLayoutManager(linearLayoutManager1);

        mNewHouseDetailsXiHuanAdapter = new NewHouseDetailsXiHuanAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyNewHouseDetailsXihuan.setLayoutManager(linearLayoutManager2);

        mNewHouseDetailsTuiJianAdapter = new NewHouseDetailsTuiJianAdapter(this);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        mRyNewHouseDetailsTuijian.setLayoutManager(linearLayoutManager4);

        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this);
        mRyHouseDetailsDiTuInfo.setLayoutManager(linearLayoutManager5);

        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns so all five category chips fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(gridLayoutManager);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);

    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 获取详情信息
     */
    private void getNewHouseDetailsData() {
        // The three ids go out as read from the intent and preferences. The anonymous callback
        // below drives the whole first fill of the screen.
        mRequestInterface.getNewHouseDetailsInfo(mXinFangId, mUserId, mYuangongId).enqueue(new ExtedRetrofitCallback<NewHouseDetailsBean>() {
            @Override
            public void responseSuccess(NewHouseDetailsBean newHouseDetailsBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A success without data leaves the screen unfilled.
                if (newHouseDetailsBean.getData() != null) {
                    // Stored before the setters run, because setNewHouseBaiDuMap and the
                    // recommended-stop listener read the field rather than a parameter.
                    newHouseDetailsBeanData = newHouseDetailsBean.getData();
                    //设置百度地图的显示和地址点
                    setNewHouseBaiDuMap(newHouseDetailsBeanData.getLocal());
                    //设置Banner的数据
                    setBannerViewData(newHouseDetailsBeanData.getMeiti());
                    //设置后面的数据
                    setViewData(newHouseDetailsBeanData);
                    // The follow mark is shown only for a signed-in user whose details report
                    // guanzhu == 1. Every other case shows the empty icon and clears isGuanZhu.
                    if (loginState == 1) {
                        if (newHouseDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvNewHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            isGuanZhu = false;
                            mIvNewHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        }
                    } else {
                        isGuanZhu = false;
                        mIvNewHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                // A failed detail request closes the screen, so no handler runs without data
                // coming from this path.
                finish();
            }

            @Override
            public Class getClazz() {
                return NewHouseDetailsBean.class;
            }
        });
    }

    /**
     * Handles nearby-POI searches from setNewHouseBaiDuMap and from onItemClickListener2. Only
     * onGetPoiResult does work.
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            LogUtil.e("hdlog=" + poiResult.error);
            // Any error code other than NO_ERROR shows the toast. RESULT_NOT_FOUND additionally
            // re-binds the list below.
            if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("hdlog=" + "SearchResult.ERRORNO.NO_ERROR");

                //查询结果
                allPoi = poiResult.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);

            } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // Nothing new was found, so the adapter is bound again with the last successful
                // results (null if none so far) under the newly selected category index.
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }


        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            //室内图点击查询
        }
    };

    /**
     * Runs once per detail load, after setNewHouseBaiDuMap asks for recommended stops near the
     * listing. It draws the listing's single marker and fixes the map view.
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            //获取周边推荐上车点信息
            LatLng point2 = new LatLng(lat2, lat1);
            // The marker view is never attached to a window; it is only rendered into a bitmap
            // below.
            View inflate1 = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView tvHousePeripheralName = inflate1.findViewById(R.id.tv_house_peripheral_name);
            TextView tvHouseDistance = inflate1.findViewById(R.id.tv_house_shang_che_dian);
            tvHousePeripheralName.setText(newHouseDetailsBeanData.getMingcheng());
            // With no stops, the distance text keeps whatever the layout sets.
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                // Uses the first stop only, with its distance rounded to whole metres; for
                // example, 236.6 prints as 237.
                tvHouseDistance.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }
            // fromView renders the filled view into the marker bitmap, so texts must be set before
            // this call.
            BitmapDescriptor view2 = BitmapDescriptorFactory.fromView(inflate1);
            MarkerOptions overlayOptions1 = new MarkerOptions().position(point2).icon(view2);
            // The map is static: all gestures and zoom buttons are off, so the zoom and centre set
            // below stay as they are.
            mNewHouseBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mNewHouseBmapView.showZoomControls(false);
            mNewHouseBmapView.getMap().addOverlay(overlayOptions1);
            // Zoom level 16 is applied first, then a second update centres the map on the listing
            // without changing the zoom.
            MapStatus.Builder mapStatus = new MapStatus.Builder();
            mapStatus.zoom(16);
            mNewHouseBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus.build()));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point2);
            mNewHouseBmapView.getMap().setMapStatus(mapStatusUpdate);

            // A marker tap opens the nearby view for this location with the "交通" category. "long"
            // carries lat1 and "lat" carries lat2, matching the LatLng order used here.
            mNewHouseBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Intent intent = new Intent();
                    intent.setClass(NewHouseDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
                    intent.putExtra("long", lat1);
                    intent.putExtra("lat", lat2);
                    intent.putExtra("peripheralType", "交通");
                    startActivity(intent);
                    return false;
                }
            });

            recommendStopResult.toString();
            Log.i("hdlog", "onGetRecommendStopResult: recommendStopResult=" + recommendStopResult.toString());


        }
    };

    /**
     * 设置地图的Poi
     *
     * @param local
     */
    private void setNewHouseBaiDuMap(List<String> local) {

        // local must hold at least two entries. Text that is not a number makes Double.valueOf
        // throw.
        mTvNewHouseLocation.setText(newHouseDetailsBeanData.getDizi());

        if (!TextUtils.isEmpty(local.get(0)) && !TextUtils.isEmpty(local.get(1))) {
            lat1 = Double.valueOf(local.get(0));
            lat2 = Double.valueOf(local.get(1));
            // The stop request and the first POI search go out together and answer independently,
            // to listener and mListener.
            mRecommendStopSearch.requestRecommendStop(new RecommendStopSearchOption().location(new LatLng(lat2, lat1)));
            // Same parameters as the "交通" chip in onItemClickListener2: radius 3000, at most 3
            // results per page, keyword "公交".
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).scope(2).pageCapacity(3).keyword("公交"));
        }

    }

    /**
     * 设置Banner数据
     *
     * @param bean
     */
    private void setBannerViewData(NewHouseDetailsBean.DataBean.MeitiBean bean) {

        // The media object must be non-null. Its fields are cached because the chips, the pager
        // adapter and the share paths read them later.
        zhaopianBeans = bean.getZhaopian();
        mShiPin = bean.getShipin();
        mShiPingFengMian = bean.getShipinfengmian();
        mQuanJinFM = bean.getQuanjingfengmian();
        mQuanJing = bean.getQuanjing();

        // With no panorama the VR chip is hidden. A panorama without a cover adds no page, and the
        // chip's visibility is left as it was.
        if (TextUtils.isEmpty(mQuanJing)) {
            mTvSecondHouseDetailsVr.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mQuanJinFM)) {
                mImagesList.add(mQuanJinFM);
                // The type entry stores the panorama link, while the twin list holds its cover;
                // both get added, which keeps the two lists aligned.
                HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing,"全景");
                mAllImagesList.add(houseDetasPhotoTypeBean);
                mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
            }

        }
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);

        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);

        }
        // No photos hides both the photo and floor-plan chips.
        if (zhaopianBeans == null || zhaopianBeans.size() <= 0) {
            mTvSecondHouseDetailsPhoto.setVisibility(View.GONE);
            mTvSecondHouseDetailsHuXing.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < zhaopianBeans.size(); i++) {
                mImagesList.add(zhaopianBeans.get(i).getDizhi());

                // A photo tagged "户型图" keeps that tag as its type; any other tag becomes "照片", so
                // only four types ever reach mAllImagesList.
                if ("户型图".equals(zhaopianBeans.get(i).getBiaoqian())) {

                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), zhaopianBeans.get(i).getBiaoqian());
                    mAllImagesList.add(houseDetasPhotoTypeBean);

                } else {
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "照片");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                }
            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);
            // Leaves the floor-plan chip visible if any entry is "户型图". For example, types [照片,
            // 户型图]: the first entry hides it, the second shows it and stops the loop.
            for (int i = 0; i < mAllImagesList.size(); i++) {
                if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                    mTvSecondHouseDetailsHuXing.setVisibility(View.VISIBLE);
                    break;
                } else {
                    mTvSecondHouseDetailsHuXing.setVisibility(View.GONE);

                }
            }
        }

        // Highlights the chip matching page 0 at start. Anything not panorama, video or floor plan
        // highlights the photo chip.
        if (mAllImagesList != null && mAllImagesList.size() > 0) {

            if ("全景".equals(mAllImagesList.get(0).getPhotoType())) {

                mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));


            } else if ("视频".equals(mAllImagesList.get(0).getPhotoType())) {
                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                mTvSecondHouseDetailsPhoto.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));

            } else if ("户型图".equals(mAllImagesList.get(0).getPhotoType())) {

                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));

            } else {

                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));

            }
        }
        // Built once per detail load from both aligned lists, plus the panorama link and the video
        // cover.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        mVpNewHouseDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        mVpNewHouseDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // Highlighting follows the type of the page just selected, looked up by the
                    // same index in mAllImagesList.
                    if (isseleted) {

                        if ("全景".equals(mAllImagesList.get(position).getPhotoType())) {

                            mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));


                        } else if ("视频".equals(mAllImagesList.get(position).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));

                        } else if ("户型图".equals(mAllImagesList.get(position).getPhotoType())) {

                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));

                        } else {

                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));

                        }
                    } else {
                        // This selection came from a chip tap that already highlighted the chip.
                        // The flag is re-armed so later swipes highlight again.
                        isseleted = true;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("hdlog", "onPageScrollStateChanged: onPageScrollStateChanged");
            }
        });
    }

    /**
     * 设置剩下的数据
     *
     * @param bean
     */
    private void setViewData(NewHouseDetailsBean.DataBean bean) {
        // Fills the remaining sections. Each list section is hidden when its data is empty, and
        // each adapter is created here if initView has not made it.
        if (bean != null) {


            mTvNewHouseDetailsBuildName.setText(bean.getMingcheng());

            // Shows the price followed by "元/㎡"; a null price prints as "null元/㎡".
            mTvNewHouseDetailsJunjia.setText(bean.getJiage() + "元/㎡");

            mTvNewHouseDetailsDizhi.setText(bean.getDizi());

            mTvNewHouseDetailsZaiShou.setText(bean.getZhuangtai());

            mTvNewHouseDetailsYongtu.setText(bean.getLeixing());

            mTvNewHouseDetailsKanfang.setText(bean.getKaipan());


            // The bottom agent bar always shows the first review's author. Other buttons use that
            // same entry when it exists.
            if (bean.getDianping() != null && bean.getDianping().size() > 0) {

                Glide.with(this).load(bean.getDianping().get(0).getTouxaing()).apply(new RequestOptions().transform(new GlideCircularTransform(NewHouseDetailsActivity.this)).placeholder(R.drawable.icon_touxiang)
                        .error(R.drawable.icon_touxiang)).into(mCivNewHouseDetailsBottomIcon);

                mTvFiveStarAgent.setText(bean.getDianping().get(0).getStar());

                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(bean.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);

                mTvNewHouseDetailsBottomRenName.setText(bean.getDianping().get(0).getXingming());

                mTvNewHouseDetailsBottomDianName.setText(bean.getDianping().get(0).getMendian());

                mTvNewHouseDetailsDianName.setText(bean.getDianping().get(0).getPinpai());

                mTvNewHouseDetailsDianName.setVisibility(TextUtils.isEmpty(bean.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);

            }


            // The tag row is shown only when there are tags. The adapter is created once and
            // reused on later calls.
            List<String> biaoqian = bean.getBiaoqian();
            if (biaoqian != null && biaoqian.size() > 0) {
                mRyNewHouseBiaoQian.setVisibility(View.VISIBLE);
                if (houseDetailBiaoQianAdapter == null) {
                    houseDetailBiaoQianAdapter = new HouseDetailBiaoQianAdapter(this);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewHouseDetailsActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRyNewHouseBiaoQian.setLayoutManager(linearLayoutManager);
                houseDetailBiaoQianAdapter.setHouseDatailsBiaoQian(biaoqian);
                mRyNewHouseBiaoQian.setAdapter(houseDetailBiaoQianAdapter);

            } else {
                mRyNewHouseBiaoQian.setVisibility(View.GONE);
            }


            // Floor-plan rows and their divider show only when fangxing has entries.
            if (bean.getFangxing() != null && bean.getFangxing().size() > 0) {
                mLyNewHouseHuxing.setVisibility(View.VISIBLE);
                mViewNewHouseHuxing.setVisibility(View.VISIBLE);
                if (mNewHouseDetailsHuXingAdapter != null) {
                    mNewHouseDetailsHuXingAdapter.setNewHouseFangXingInfo(bean.getFangxing());
                    mRyNewHouseDetailsHuXing.setAdapter(mNewHouseDetailsHuXingAdapter);
                } else {
                    mNewHouseDetailsHuXingAdapter = new NewHouseDetailsHuXingAdapter(this);
                    mNewHouseDetailsHuXingAdapter.setNewHouseFangXingInfo(bean.getFangxing());
                    mRyNewHouseDetailsHuXing.setAdapter(mNewHouseDetailsHuXingAdapter);
                }
            } else {
                mLyNewHouseHuxing.setVisibility(View.GONE);
                mViewNewHouseHuxing.setVisibility(View.GONE);
            }

            // The review adapter gets the list as it comes, even null or empty. Row taps come back
            // through onItemClickListener.
            if (mNewHouseDetailsDianPingAdapter != null) {
                mNewHouseDetailsDianPingAdapter.setNewHouseDianPingInfo(bean.getDianping());
                mRyNewHouseDetailsDianping.setAdapter(mNewHouseDetailsDianPingAdapter);
            } else {
                mNewHouseDetailsDianPingAdapter = new NewHouseDetailsDianPingAdapter(this, mUserId, mXinFangId);
                mNewHouseDetailsDianPingAdapter.setNewHouseDianPingInfo(bean.getDianping());
                mRyNewHouseDetailsDianping.setAdapter(mNewHouseDetailsDianPingAdapter);
            }

            if (mNewHouseDetailsXiHuanAdapter != null) {
                mNewHouseDetailsXiHuanAdapter.setNewHouseDetailsXiHuanInfo(bean.getXihuanfang());
                mRyNewHouseDetailsXihuan.setAdapter(mNewHouseDetailsXiHuanAdapter);
            } else {
                mNewHouseDetailsXiHuanAdapter = new NewHouseDetailsXiHuanAdapter(this);
                mNewHouseDetailsXiHuanAdapter.setNewHouseDetailsXiHuanInfo(bean.getXihuanfang());
                mRyNewHouseDetailsXihuan.setAdapter(mNewHouseDetailsXiHuanAdapter);
            }


            // Shows at most 20 recommendations: 35 entries give subList(0, 20), 12 are shown as
            // they are. tuijianfang must be non-null here.
            if (mNewHouseDetailsTuiJianAdapter != null) {

                if (bean.getTuijianfang().size() > 20) {
                    mNewHouseDetailsTuiJianAdapter.setNewHouseTuiJianInfo(bean.getTuijianfang().subList(0, 20));
                } else {
                    mNewHouseDetailsTuiJianAdapter.setNewHouseTuiJianInfo(bean.getTuijianfang());
                }
                mRyNewHouseDetailsTuijian.setAdapter(mNewHouseDetailsTuiJianAdapter);
            } else {
                mNewHouseDetailsTuiJianAdapter = new NewHouseDetailsTuiJianAdapter(this);


                if (bean.getTuijianfang().size() > 20) {
                    mNewHouseDetailsTuiJianAdapter.setNewHouseTuiJianInfo(bean.getTuijianfang().subList(0, 20));
                } else {
                    mNewHouseDetailsTuiJianAdapter.setNewHouseTuiJianInfo(bean.getTuijianfang());
                }
                mRyNewHouseDetailsTuijian.setAdapter(mNewHouseDetailsTuiJianAdapter);

            }
        }


    }

    /**
     * One handler for all the annotated views; it switches on the tapped view's id. Several
     * branches read newHouseDetailsBeanData and expect the details to be loaded.
     */
    @OnClick({R.id.tv_second_house_details_vr, R.id.tv_second_house_details_photo, R.id.tv_second_house_details_huxing, R.id.bt_new_house_details_more_house, R.id.tv_second_house_details_video, R.id.bt_new_house_details_call_dianhua, R.id.bt_new_house_details_zaixian_wen, R.id.civ_new_house_details_bottom_icon, R.id.iv_new_house_gaunzhu, R.id.iv_base_back, R.id.iv_new_house_share, R.id.iv_new_house_xiaoxi, R.id.bt_new_house_details_quan_jing, R.id.bt_new_house_details_tong_xiaoqu_house_number})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.bt_new_house_details_call_dianhua://打电话

                // The call uses the first review's agent. Without details or reviews it only shows
                // the toast.
                if (newHouseDetailsBeanData == null || newHouseDetailsBeanData.getDianping() == null || newHouseDetailsBeanData.getDianping().size() <= 0) {
                    ToastUtils.show("暂无点评信息，暂时不能拨打电话");
                } else {
                    if (loginState == 1) {
                        // Signed in and with a phone number: dials, then logs the click with kind
                        // "1" and the 2, 1, 2 action codes. A review-row tap logs "2" and 1, 2, 2
                        // instead.
                        if (!TextUtils.isEmpty(newHouseDetailsBeanData.getDianping().get(0).getShoujihao())) {

                            GeneralUtil.callPhone(newHouseDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            DataCollectUtil.postServerUserClickData(mUserId, newHouseDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 2, mXinFangId, newHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                        } else {
                            ToastUtils.show("拨打的手机号码不能为空");
                        }
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            // Both this and the same-estate button open the new-house list and close this screen.
            case R.id.bt_new_house_details_more_house://找房

                intent.setClass(this, HomeToNewHouseActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.bt_new_house_details_quan_jing:
                intent.setClass(this, LoadingdWebViewActivity.class);
                // The web view gets the "quanjing" marker and the panorama link from the media
                // data.
                intent.putExtra("weburl", "quanjing");
                intent.putExtra("quanjingurl", newHouseDetailsBeanData.getMeiti().getQuanjing());
                startActivity(intent);

                break;
            case R.id.bt_new_house_details_tong_xiaoqu_house_number:
                intent.setClass(this, HomeToNewHouseActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_base_back:
                finish();
                break;
            case R.id.civ_new_house_details_bottom_icon:
                // Reads the first review's agent. With no reviews the tap does nothing.
                if (newHouseDetailsBeanData == null || newHouseDetailsBeanData.getDianping() == null || newHouseDetailsBeanData.getDianping().size() <= 0) {
                    break;
                }
                intent.setClass(this, AgentStoreActivity.class);
                intent.putExtra("agentid", newHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                intent.putExtra("agentname", newHouseDetailsBeanData.getDianping().get(0).getXingming());
                startActivity(intent);

                break;
            // Chat with the first review's agent. Signed-in users go to sendCustomNewHouseMessage
            // with index 0 in bottom-bar mode; others go to login.
            case R.id.bt_new_house_details_zaixian_wen://微聊

                // Any exception here, such as a tap before the details load, is only printed.
                try {
                    if (newHouseDetailsBeanData.getDianping() != null && newHouseDetailsBeanData.getDianping().size() > 0) {
                        if (loginState == 1) {
                            sendCustomNewHouseMessage(0, false);
                        } else {
                            intent.setClass(this, LoginActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.show("暂无点评信息，微聊无法使用");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.iv_new_house_xiaoxi:
                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_new_house_share://分享

                // Kept so that a share choice, onResume or the share listener can dismiss the
                // popup later.
                shareView = ShareViewUtil.createShareView(NewHouseDetailsActivity.this, this);
                break;
            case R.id.iv_new_house_gaunzhu://取消关注或关注
                // Signed-in users toggle the follow through the server; the icon changes only when
                // the server reports success.
                if (loginState == 1) {
                    if (isGuanZhu) {
                        houseQuXiaoGuanZhu();
                    } else {
                        houseJiaGuanZhu();
                    }
                } else {
                    intent.setClass(NewHouseDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            // Jumps to the first panorama page and highlights its chip. With no panorama entry,
            // nothing changes.
            case R.id.tv_second_house_details_vr:

                if (mAllImagesList != null && mAllImagesList.size() > 0) {

                    for (int i = 0; i < mAllImagesList.size(); i++) {

                        if ("全景".equals(mAllImagesList.get(i).getPhotoType())) {
                            // Cleared before setCurrentItem so that onPageSelected does not
                            // highlight a second time.
                            isseleted = false;
                            mVpNewHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            return;
                        }
                    }

                }

                break;
            // Jumps to the first page typed "照片" and highlights the photo chip. With no such page,
            // nothing changes.
            case R.id.tv_second_house_details_photo:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {

                    for (int i = 0; i < mAllImagesList.size(); i++) {

                        if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpNewHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            return;
                        }
                    }


                }

                break;

            // Jumps to the first "户型图" page and highlights the floor-plan chip; otherwise nothing
            // changes.
            case R.id.tv_second_house_details_huxing:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {

                    for (int i = 0; i < mAllImagesList.size(); i++) {

                        if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpNewHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));
                            return;
                        }
                    }

                }
                break;
            // Jumps to the video page and highlights the video chip; otherwise nothing changes.
            case R.id.tv_second_house_details_video:

                if (mAllImagesList != null && mAllImagesList.size() > 0) {

                    for (int i = 0; i < mAllImagesList.size(); i++) {

                        if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpNewHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            return;
                        }
                    }

                }

                break;
        }
    }

    /**
     * 取消关注
     */
    private void houseQuXiaoGuanZhu() {
        // Unfollow uses the same body as follow (user id, type and listing id) on a different
        // endpoint.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        mRequestInterface.getHouseQuXiaoGuanZhu(reuqestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {

                    isGuanZhu = false;

                    mIvNewHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    // Posts the same GuanZhuUpdataStateBean(4) event as a follow does, so
                    // subscribers learn that the state changed without being told which way.
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));

                    ToastUtils.show("取消关注成功");
                }
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }

    /**
     * 加关注
     */
    private void houseJiaGuanZhu() {
        // Follow. On server success the icon fills, isGuanZhu turns true and the event goes out;
        // any other outcome leaves all three as they were.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        mRequestInterface.getHouseGuanZhu(reuqestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
                    mIvNewHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                    isGuanZhu = true;
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));

                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }

    /**
     * Body for follow and unfollow. A JSON failure is only printed, and the object goes out with
     * whatever fields were already set.
     */
    private JSONObject getJiaGuanZhuParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mXinFangId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 自动回复的（Post请求）
     */
    private void postZiDongHuiFu(int position) {
        // Sent two seconds after a new chat card is prepared. A non-null reply records the time in
        // "fasongTime1" and adds the agent to "yxList", which stops the card and auto-reply for
        // that agent until the list is cleared.
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getZiDongHuiFuParameter(position));
        mRequestInterface.postZiDongHuiFu(reuqestBody).enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean ziDongHuiFuBean) {
                if (ziDongHuiFuBean != null) {

                    // This timestamp is what sendCustomNewHouseMessage compares against to decide
                    // whether the two-minute window has passed.
                    Date date = new Date(System.currentTimeMillis());
                    Long time = date.getTime();
                    SharedPreferencesUtil.setParam(NewHouseDetailsActivity.this, "fasongTime1", time);

                    SharedPreferences share_date = getSharedPreferences("share_date", MODE_PRIVATE);
                    String string = share_date.getString("yxList", "");
                    Gson gson = new Gson();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // Reloads the stored list before appending, so entries saved since this screen
                    // last read it are kept. For example, stored ["a"] plus agent "b" saves
                    // ["a","b"]. No duplicate check is made.
                    if (!TextUtils.isEmpty(string)) {
                        dataList = gson.fromJson(string, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(newHouseDetailsBeanData.getDianping().get(position).getYx());
                        String s = gson.toJson(dataList);
                        SharedPreferences.Editor edit1 = share_date.edit();
                        edit1.putString("yxList", s);
                        // commit writes synchronously, so a chat tap right after sees the new
                        // entry.
                        edit1.commit();
                    } else {


                        // Nothing stored yet: appends to the in-memory list, which is null only if
                        // it was never read, and saves it.
                        dataList.add(newHouseDetailsBeanData.getDianping().get(position).getYx());
                        String s = gson.toJson(dataList);
                        SharedPreferences.Editor edit1 = share_date.edit();
                        edit1.putString("yxList", s);
                        edit1.commit();


                    }


                }
            }

            @Override
            public Class getClazz() {
                return ZiDongHuiFuBean.class;
            }
        });
    }

    /**
     * Auto-reply body: "fasong" is the agent's IM account, "jieshou" the signed-in user's IM
     * account, and "xingming" the agent's name. position must be a valid review index.
     */
    private JSONObject getZiDongHuiFuParameter(int position) {
        String username = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", newHouseDetailsBeanData.getDianping().get(position).getYx());
            jsonObject.put("jieshou", username);
            jsonObject.put("xingming", newHouseDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;

    }

    /**
     * A review-row tap opens chat with that row's agent, then logs the click with kind "2" and the
     * 1, 2, 2 action codes.
     */
    @Override
    public void onItemClickListener(int position, View view) {
        if (view != null) {
            sendCustomNewHouseMessage(position, true);
            DataCollectUtil.postServerUserClickData(mUserId, newHouseDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");
            MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 2, mXinFangId, newHouseDetailsBeanData.getDianping().get(position).getYuangongid());
        }

    }


    /**
     * Opens a one-to-one chat with a review's agent. isDianPing picks the review at position,
     * otherwise the first review. A new agent also gets a listing card queued through
     * UserInfoHelper and an auto-reply request two seconds later.
     */
    public void sendCustomNewHouseMessage(int position, boolean isDianPing) {

        Date date = new Date(System.currentTimeMillis());
        Long time = date.getTime();
        // "fasongTime2" is written and read straight back, so secondTime is the time of this tap.
        SharedPreferencesUtil.setParam(NewHouseDetailsActivity.this, "fasongTime2", time);

        Long defaultTime = 0L;
        long firstTime = (Long) SharedPreferencesUtil.getParam(NewHouseDetailsActivity.this, "fasongTime1", defaultTime);
        long secondTime = (Long) SharedPreferencesUtil.getParam(NewHouseDetailsActivity.this, "fasongTime2", defaultTime);
        SharedPreferences share_date = getSharedPreferences("share_date", MODE_PRIVATE);
        String string = share_date.getString("yxList", "");
        Gson gson = new Gson();
        // Gson yields null for the empty string, so with nothing stored dataList becomes null. The
        // checks below and postZiDongHuiFu both allow for that.
        dataList = gson.fromJson(string, new TypeToken<List<String>>() {
        }.getType());
        // 距上次自动回复超过2分钟则清空已发送记录
        if ((secondTime - firstTime) > 120000 && dataList != null) {
            // Example: last auto-reply at 1,000,000 ms and this tap at 1,150,000 ms gives 150,000
            // > 120,000, so the list empties and every agent gets a new card. A tap at 1,100,000
            // keeps the list.
            dataList.clear();
            SharedPreferences.Editor edit1 = share_date.edit();
            edit1.putString("yxList", "");
            edit1.commit();
        }

        boolean isImMessage = false;
        if (isDianPing) {
            // The agent is already in the list, so only the chat opens, with no new card and no
            // auto-reply.
            isImMessage = dataList != null && dataList.contains(newHouseDetailsBeanData.getDianping().get(position).getYx());
        } else {
            isImMessage = dataList != null && dataList.contains(newHouseDetailsBeanData.getDianping().get(0).getYx());
        }
        if (isImMessage) {
            if (isDianPing) {
                SessionHelper.startP2PSession(NewHouseDetailsActivity.this, newHouseDetailsBeanData.getDianping().get(position).getYx());
            } else {
                SessionHelper.startP2PSession(NewHouseDetailsActivity.this, newHouseDetailsBeanData.getDianping().get(0).getYx());
            }

        } else {
            // New agent from a review row: opens the session, then builds the listing card for
            // that row's agent and schedules the auto-reply for the same position.
            if (isDianPing) {
                SessionHelper.startP2PSession(NewHouseDetailsActivity.this, newHouseDetailsBeanData.getDianping().get(position).getYx());
                // Flags UserInfoHelper before the card is stored with setImMessage just below.
                UserInfoHelper.setFlag(true);
                MyOrderAttachment orderAttachment = new MyOrderAttachment();
                orderAttachment.setRoomCharId(mXinFangId);
                //新房
                orderAttachment.setRoomName(newHouseDetailsBeanData.getMingcheng());
                orderAttachment.setRoomPrice(newHouseDetailsBeanData.getJiage() + "元/平");
                orderAttachment.setRoomType("新房");
                orderAttachment.setRoomAverage("");
                // Joins city, district and area with "|", for example "X|Y|120"; a null part
                // prints as "null".
                orderAttachment.setRoomInfo(newHouseDetailsBeanData.getChengshi() + "|" + newHouseDetailsBeanData.getQuyu() + "|" + newHouseDetailsBeanData.getMianji() + "");
                orderAttachment.setRoomOpen(newHouseDetailsBeanData.getZhuangtai());
                orderAttachment.setRoomUse(newHouseDetailsBeanData.getLeixing());

                // The card picture is the first photo's address, or the empty string when there
                // are no photos.
                if (newHouseDetailsBeanData.getMeiti().getZhaopian() != null && newHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    orderAttachment.setRoomPicUrl(newHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    orderAttachment.setRoomPicUrl("");
                }


                // At most the first two tags go on the card, so a listing with five tags sends
                // only tags 0 and 1. With no tags, setRoomWord is not called.
                if (newHouseDetailsBeanData.getBiaoqian() != null && newHouseDetailsBeanData.getBiaoqian().size() > 0) {
                    switch (newHouseDetailsBeanData.getBiaoqian().size()) {
                        case 0:
                            orderAttachment.setRoomWord(new String[]{""});
                            break;
                        case 1:
                            orderAttachment.setRoomWord(new String[]{newHouseDetailsBeanData.getBiaoqian().get(0)});
                            break;
                        case 2:
                            orderAttachment.setRoomWord(new String[]{newHouseDetailsBeanData.getBiaoqian().get(0), newHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                        default:
                            orderAttachment.setRoomWord(new String[]{newHouseDetailsBeanData.getBiaoqian().get(0), newHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                    }

                }
                //======================================给消息设置自定义消息=============================================--
                IMMessage imCustomMsg = MessageBuilder.createCustomMessage(newHouseDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, orderAttachment);
                UserInfoHelper.setImMessage(imCustomMsg);
                // 延迟2s发送自动回复
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postZiDongHuiFu(position);
                    }
                }, 2000);


            } else {
                // Bottom-bar variant: the same card and auto-reply, always for the first review's
                // agent.
                SessionHelper.startP2PSession(NewHouseDetailsActivity.this, newHouseDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment orderAttachment = new MyOrderAttachment();
                orderAttachment.setRoomCharId(mXinFangId);
                //新房
                orderAttachment.setRoomName(newHouseDetailsBeanData.getMingcheng());
                orderAttachment.setRoomPrice(newHouseDetailsBeanData.getJiage() + "元/平");
                orderAttachment.setRoomType("新房");
                orderAttachment.setRoomAverage("");
                orderAttachment.setRoomInfo(newHouseDetailsBeanData.getChengshi() + "|" + newHouseDetailsBeanData.getQuyu() + "|" + newHouseDetailsBeanData.getMianji() + "");
                orderAttachment.setRoomOpen(newHouseDetailsBeanData.getZhuangtai());
                orderAttachment.setRoomUse(newHouseDetailsBeanData.getLeixing());

                if (newHouseDetailsBeanData.getMeiti().getZhaopian() != null && newHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    orderAttachment.setRoomPicUrl(newHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    orderAttachment.setRoomPicUrl("");
                }


                if (newHouseDetailsBeanData.getBiaoqian() != null && newHouseDetailsBeanData.getBiaoqian().size() > 0) {
                    switch (newHouseDetailsBeanData.getBiaoqian().size()) {
                        case 0:
                            orderAttachment.setRoomWord(new String[]{""});
                            break;
                        case 1:
                            orderAttachment.setRoomWord(new String[]{newHouseDetailsBeanData.getBiaoqian().get(0)});
                            break;
                        case 2:
                            orderAttachment.setRoomWord(new String[]{newHouseDetailsBeanData.getBiaoqian().get(0), newHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                        default:
                            orderAttachment.setRoomWord(new String[]{newHouseDetailsBeanData.getBiaoqian().get(0), newHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                    }

                }
                //======================================给消息设置自定义消息=============================================--
                IMMessage imCustomMsg = MessageBuilder.createCustomMessage(newHouseDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, orderAttachment);
                UserInfoHelper.setImMessage(imCustomMsg);
                // 延迟2s发送自动回复
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postZiDongHuiFu(0);
                    }
                }, 2000);


            }

        }
    }

    @Override
    public void onItemClickListener2(int position, View view) {
        // Moves the single selected mark to the tapped chip, refreshes the grid, then searches for
        // that category.
        if (view != null && !TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {

            for (int i = 0; i < peripheralTypeList.size(); i++) {
                peripheralTypeList.get(i).setSeleted(false);
            }
            peripheralTypeList.get(position).setSeleted(true);
            mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
            mHousPeripheraTypeAdapter.notifyDataSetChanged();

            String titleName1 = "";
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                titleName1 = peripheralTypeList.get(position).getTitleName();
            }

            // Each case sets clickFlag to the chip's index and searches within 3000 around the
            // listing for at most 3 results. "交通" searches with the keyword "公交"; the others
            // search with their own title. An unknown title only moves the highlight.
            switch (titleName1) {
                case "交通":

                    clickFlag = 0;
                    // lat1 and lat2 are 0 until the details load, so a chip tap before that
                    // searches around 0,0.
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("公交"));
                    break;
                case "教育":

                    clickFlag = 1;
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("教育"));
                    break;
                case "医疗":

                    clickFlag = 2;
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("医疗"));
                    break;
                case "生活":

                    clickFlag = 3;
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("生活"));
                    break;
                case "娱乐":

                    clickFlag = 4;
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("娱乐"));
                    break;
            }


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Updates the record opened in onResume with the same UUID. Both methods depend on the
        // same non-empty mUserId.
        if (!TextUtils.isEmpty(mUserId)) {//保证用户登录
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mXinFangId);

        }
    }


    /**
     * Share choices from the popup: "wx" sends a mini-program card to a chat, "pyq" sends a
     * rendered poster to the timeline, and "cancle" only closes the popup. Both share routes first
     * close the popup and show the loading dialog.
     */
    @Override
    public void onItemClickListener(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "wx":
                    ShareViewUtil.cancalPopupWindow(NewHouseDetailsActivity.this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    // Share info request for this listing; the 2 here and the 3 in the "pyq"
                    // branch are the only differences between the two requests.
                    mRequestInterface.getHouseShareInfo(mUserId, 1, 2, mXinFangId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {

                            shareBaseInfoData = houseShareBaseInfo.getData();

                            DialogLogingUtil.closeDialog(loadingDialog);


                            shareBaseInfoData = houseShareBaseInfo.getData();
                            // A fresh WeChat API handle is created and registered before every
                            // send.
                            api = WXAPIFactory.createWXAPI(NewHouseDetailsActivity.this, "YOUR_WX_APP_ID", true);
                            api.registerApp("YOUR_WX_APP_ID");
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            // Selects the release build of the mini program.
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            // The mini-program id and page path both come from the share info, so
                            // a missing field there yields an incomplete card.
                            miniProgramObj.userName = shareBaseInfoData.getBieming();  // 小程序原始id
                            miniProgramObj.path = shareBaseInfoData.getLujing();            //小程序页面路径
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            // 小程序消息title
                            msg.title = shareBaseInfoData.getBiaoti();
                            // 小程序消息desc
                            msg.description = shareBaseInfoData.getMiaoshu();
                            //2.转化bitmap，赋值给msg
                            if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {

                                Glide.with(NewHouseDetailsActivity.this).asBitmap().load(shareBaseInfoData.getFengmian()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The thumbnail is scaled to 300 by 300 whatever the
                                        // source shape, then compressed as JPEG at quality 80.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                        msg.thumbData = bmpToByteArray(thumbBmp, false);
                                        //获取服务器返回数据设置缩略图
                                        //构造一个Req
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        // WXSceneSession targets a single chat; the "pyq" branch
                                        // uses WXSceneTimeline.
                                        req.scene = SendMessageToWX.Req.WXSceneSession;  //分享到会话
                                        api.sendReq(req);
                                    }
                                });
                            } else {
                                Bitmap bitmapFm = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapFm, 300, 300, true);
                                // The source bitmap is recycled only after the scaled copy exists;
                                // the copy itself is kept, since needRecycle is false.
                                bitmapFm.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, false);
                                //使用默认图片设置缩略图
                                //构造一个Req
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  //分享到会话
                                api.sendReq(req);
                            }
                        }

                        @Override
                        public Class getClazz() {
                            return HouseShareBaseInfo.class;
                        }

                        @Override
                        public void responseError() {
                            super.responseError();
                            DialogLogingUtil.closeDialog(loadingDialog);
                        }
                    });
                    break;
                // Builds a poster from a layout that is never shown: the photo, name, location
                // line, price and QR code are filled in, the view is rendered to a bitmap, and the
                // bitmap is shared to the timeline.
                case "pyq":
                    ShareViewUtil.cancalPopupWindow(NewHouseDetailsActivity.this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRequestInterface.getHouseShareInfo(mUserId, 1, 3, mXinFangId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.house_share_posters, null);
                            TextView tvTotalPriceName = layout.findViewById(R.id.tv_share_house_total_price);
                            ImageView ivSharePostersHousePhoto = layout.findViewById(R.id.iv_share_posters_house_photo);
                            TextView tvSharePostersHouseName = layout.findViewById(R.id.tv_share_posters_house_name);
                            TextView tvSharePostersHouseType = layout.findViewById(R.id.tv_share_posters_house_type);
                            TextView tvSharePostersHouseTotalPrice = layout.findViewById(R.id.tv_share_posters_house_total_price);
                            ImageView ivSharePostersHouseQrCode = layout.findViewById(R.id.iv_share_posters_house_qr_code);
                            tvTotalPriceName.setText("均价");

                            // The poster uses the first photo, or the default image when there are
                            // no photos. The area shown comes from the "mianji" extra, not from the
                            // detail data.
                            List<NewHouseDetailsBean.DataBean.MeitiBean.ZhaopianBean> posterPhotos = newHouseDetailsBeanData.getMeiti().getZhaopian();
                            // Glide accepts either a URL string or a resource id, so the poster
                            // loads the first photo or falls back to the default drawable.
                            Object posterPhoto = (posterPhotos != null && posterPhotos.size() > 0) ? posterPhotos.get(0).getDizhi() : R.drawable.wutupian_default;
                            Glide.with(NewHouseDetailsActivity.this).asBitmap().load(posterPhoto).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                    LogUtil.e("hdlogonResourceReady");
                                    if (resource != null) {
                                        LogUtil.e("hdlogresource!=null");
                                        ivSharePostersHousePhoto.setImageBitmap(resource);
                                        tvSharePostersHouseName.setText(newHouseDetailsBeanData.getMingcheng());
                                        // The middle part is the area from the intent extra, not
                                        // the detail data's area.
                                        tvSharePostersHouseType.setText(newHouseDetailsBeanData.getChengshi() + "|" + newHouseDetailsBeanData.getQuyu() + "|" + mMianJi);
                                        tvSharePostersHouseTotalPrice.setText(newHouseDetailsBeanData.getJiage() + "元/㎡");
                                        // The QR code arrives as Base64 text. stringtoBitmap
                                        // returns null on bad input, which leaves the image view
                                        // empty.
                                        if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                            ivSharePostersHouseQrCode.setImageBitmap(stringtoBitmap(shareBaseInfoData.getMa()));
                                        }
                                        // Because the layout is never attached, it is measured
                                        // with UNSPECIFIED to take its natural size and then laid
                                        // out at that size. Without both steps its size stays zero
                                        // and the drawing cache has nothing to capture.
                                        layout.setDrawingCacheEnabled(true);
                                        layout.measure(View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                                                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                                        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
                                        Bitmap temporaryBitmap = layout.getDrawingCache();
                                        api = WXAPIFactory.createWXAPI(NewHouseDetailsActivity.this, "YOUR_WX_APP_ID", true);
                                        api.registerApp("YOUR_WX_APP_ID");

                                        WXImageObject imageObject = new WXImageObject(temporaryBitmap);
                                        WXMediaMessage msg = new WXMediaMessage();
                                        msg.mediaObject = imageObject;
                                        // The 200 by 200 timeline thumbnail is made before the
                                        // full render is recycled. The image object has already
                                        // been built from the render.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(temporaryBitmap, 200, 200, true);
                                        temporaryBitmap.recycle();
                                        // true lets bmpToByteArray recycle the thumbnail once its
                                        // bytes are taken.
                                        msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                        api.sendReq(req);
                                    }

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    LogUtil.e("hdlogonLoadFailed");
                                }
                            });


                        }

                        @Override
                        public Class getClazz() {
                            return HouseShareBaseInfo.class;
                        }

                        @Override
                        public void responseError() {
                            super.responseError();
                            DialogLogingUtil.closeDialog(loadingDialog);

                        }
                    });
                    break;
                case "cancle":
                    ShareViewUtil.cancalPopupWindow(NewHouseDetailsActivity.this, shareView);

                    break;
                default:
                    break;
            }


        }


    }

    /**
     * UMeng share callbacks: each outcome closes the loading dialog and shows a toast. Only a
     * success also closes the popup.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(NewHouseDetailsActivity.this, shareView);
            Toast.makeText(NewHouseDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(NewHouseDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(NewHouseDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * 把字符串转换成bitmap图片
     *
     * @param string
     * @return
     */
    public Bitmap stringtoBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Base64 decode with DEFAULT flags, then image decode. Returns null when the text is not
        // valid Base64, which is caught, or when the bytes are not an image.
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param bitmap
     * @param picName
     */
    public void savePicture(Bitmap bitmap, String picName) {
        // Writes the bitmap as a JPEG at quality 80 to a "grainimage" folder under the external
        // storage root, creating the folder and file if needed. A null bitmap returns early, and
        // I/O errors are only printed.
        Log.i("piclog", "savePicture: ------------------------");

        if (bitmap == null) {
            Log.i("piclog", "savePicture: ------------------图片为空------");
            return;
        } else {

            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage");
            if (!file.exists()) {
                file.mkdirs();
            }
            File wjfile = new File(file, picName);
            try {
                if (!wjfile.exists()) {
                    wjfile.createNewFile();
                }
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(wjfile));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
                bufferedOutputStream.flush();
                bufferedOutputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Compresses to JPEG at quality 80 and returns the bytes. needRecycle recycles the input
     * afterwards, which is fine because the bytes are already copied out.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both searches and the map are destroyed and the loading dialog closed so none outlives the
        // activity.
        mPoiSearch.destroy();
        mRecommendStopSearch.destroy();
        mNewHouseBmapView.onDestroy();
        DialogLogingUtil.closeDialog(loadingDialog);


    }
}

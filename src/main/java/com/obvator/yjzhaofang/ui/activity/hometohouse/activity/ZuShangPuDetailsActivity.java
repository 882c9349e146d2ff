/*
 * Shows the details of one rental shop listing, fetched by the id passed in the "zushangpuid"
 * extra, and lets the user contact its agents, follow it, claim it, share it and explore what is
 * around it. createView binds the views and gets the Retrofit interface. initAction then reads the
 * intent extras, the stored login and city, sets up adapters and map searches, and requests the
 * details. The response callback fills the media pager, the map and the text fields, and stores
 * the bean in zuShangPuDetailsBeanData, which most click handlers read afterwards. Two Baidu
 * searches start from the listing's coordinates; their listeners draw the map marker and fill the
 * nearby-places list. Agent chats go through sendCustomZuShangPuMessage, which uses a two-minute
 * window kept in shared preferences to decide whether to attach a listing card and request an
 * auto-reply.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailPagerAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuShangPuDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuShangPuFuJingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuShangPuXiHuanAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZiDongHuiFuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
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
import com.obvator.yjzhaofang.zhengjian.activity.WhiteZiJianActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is its own listener for three callbacks: a tap on a contact row in the review
 * list, a tap on a surroundings category, and a choice in the share panel. The two item-click
 * overloads are told apart by parameter type: (int, View) for review rows and (String) for share
 * choices. The share listener is registered in createView through a static setter on
 * ShareViewUtil.
 */
public class ZuShangPuDetailsActivity extends BaseActivity implements ZuShangPuDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.mp_zu_shangpu_bmapView)
    MapView mMpZuShangpuBmapView;
    @BindView(R.id.tv_zu_shangpu_location)
    TextView mTvZuShangpuLocation;
    @BindView(R.id.ry_zu_shangpu_details_ditu_info)
    RecyclerView mRyZuShangpuDetailsDituInfo;
    @BindView(R.id.bt_zu_shangpu_details_fujing_number)
    Button mBtZuShangpuDetailsFujingNumber;
    @BindView(R.id.ry_zu_shangpu_details_fujing)
    RecyclerView mRyZuShangpuDetailsFujing;
    @BindView(R.id.ry_zu_shangpu_details_xihuan)
    RecyclerView mRyZuShangpuDetailsXihuan;
    @BindView(R.id.tv_zu_shangpu_more_dianping)
    TextView mTvZuShangpuMoreDianping;
    @BindView(R.id.ry_zu_shangpu_details_dianping)
    RecyclerView mRyZuShangpuDetailsDianping;
    @BindView(R.id.tv_zu_shangpu_details_weizhi)
    TextView mTvZuShangpuDetailsWeizhi;
    @BindView(R.id.bt_zu_shangpu_details_call_dianhua)
    TextView mBtZuShangpuDetailsCallDianhua;
    @BindView(R.id.bt_zu_shangpu_details_zaixian_wen)
    TextView mBtZuShangpuDetailsZaixianWen;
    @BindView(R.id.bt_zu_shangpu_details_more_house)
    Button mBtZuShangpuDetailsMoreHouse;
    @BindView(R.id.bt_zu_shangpu_details_quan_jing)
    Button mBtZuShangpuDetailsQuanJing;
    @BindView(R.id.tv_zu_shangpu_details_build_name)
    TextView mTvZuShangpuDetailsBuildName;
    @BindView(R.id.tv_zu_shangpu_details_zujing)
    TextView mTvZuShangpuDetailsZujing;
    @BindView(R.id.tv_zu_shangpu_details_dan_jia)
    TextView mTvZuShangpuDetailsDanJia;
    @BindView(R.id.tv_zu_shangpu_details_jianzhu_mianji)
    TextView mTvZuShangpuDetailsJianzhuMianji;
    @BindView(R.id.tv_zu_shangpu_details_loucheng)
    TextView mTvZuShangpuDetailsLoucheng;
    @BindView(R.id.tv_zu_shangpu_details_leixing)
    TextView mTvZuShangpuDetailsLeixing;
    @BindView(R.id.tv_zu_shangpu_details_mian_zu)
    TextView mTvZuShangpuDetailsMianZu;
    @BindView(R.id.tv_zu_shangpu_details_hangye)
    TextView mTvZuShangpuDetailsHangye;
    @BindView(R.id.tv_zu_shangpu_details_zhuangxiu)
    TextView mTvZuShangpuDetailsZhuangxiu;
    @BindView(R.id.tv_zu_shangpu_details_zhuangtai)
    TextView mTvZuShangpuDetailsZhuangtai;
    @BindView(R.id.tv_zu_shangpu_details_fu_kuang)
    TextView mTvZuShangpuDetailsFuKuang;
    @BindView(R.id.vp_zu_shangpu_details_photo)
    ViewPager mVpZuShangpuDetailsPhoto;
    @BindView(R.id.tv_zu_shangpu_details_photo_count)
    TextView mTvZuShangpuDetailsPhotoCount;
    @BindView(R.id.tv_zu_shangpu_details_photo_huxing)
    TextView mTvZuShangpuDetailsPhotoHuxing;
    @BindView(R.id.tv_zu_shangpu_details_photo_shinei)
    TextView mTvZuShangpuDetailsPhotoShinei;
    @BindView(R.id.tv_zu_shangpu_details_photo_vr)
    TextView mTvZuShangpuDetailsPhotoVr;
    @BindView(R.id.civ_zu_shangpu_details_bottom_icon)
    CircleImageView mCivZuShangpuDetailsBottomIcon;
    @BindView(R.id.tv_zu_shangpu_details_bottom_ren_name)
    TextView mTvZuShangpuDetailsBottomRenName;
    @BindView(R.id.tv_zu_shangpu_details_bottom_dian_name)
    TextView mTvZuShangpuDetailsBottomDianName;
    @BindView(R.id.tv_zu_shangpu_details_pinpai)
    TextView mTvZuShangPuDetailsPinpai;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.iv_zu_shangpu_gaunzhu)
    ImageView mIvZuShangPuGaunZhu;
    @BindView(R.id.iv_zu_shangpu_xiaoxi)
    ImageView mIvZuShangPuXiaoXi;
    @BindView(R.id.iv_zu_shangpu_share)
    ImageView mIvZuShangpuShare;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.ll_zu_shangpu_detials_photo_table)
    LinearLayout mLlZuShangpuDetialsPhotoTable;
    @BindView(R.id.ly_zu_shangpu_ditu_jiansuo)
    LinearLayout mLyZuShangpuDituJiansuo;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;

    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;

    @BindView(R.id.view_zijian)
    View mViewZiJian;

    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;


    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;

    @BindView(R.id.tv_zu_shangpu_appointment_my_intent)
    TextView mTvZuShangpuMyIntent;

    @BindView(R.id.tv_zu_shangpu_appointment_see_house)
    TextView mTvZuShangpuAppointmentSeeHouse;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;

    /**
     * Listing details from the last successful response. This stays null until getZushangPuData
     * succeeds, so click handlers either check it first or assume the page has loaded.
     */
    private ZuShangPuDetailsBean.DataBean zuShangPuDetailsBeanData;
    /**
     * Listing id from the "zushangpuid" extra. It is used in the details request, watch records,
     * follow and claim bodies, chat cards and share-info requests.
     */
    private String mZuShangPuId;


    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    private RetrofitRequestInterface mRetrofitRequestInterface;

    //地图搜索
    private PoiSearch mPoiSearch = null;
    private RecommendStopSearch mRecommendStopSearch = null;

    /**
     * Pager sources, kept index-aligned with mAllImagesList: setViewPageVData adds to both lists
     * in the same steps, so page i of the ViewPager is described by mAllImagesList.get(i). For a
     * panorama, this list holds its cover image while the typed list holds the panorama link.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Result of the last successful POI search. It stays null until one arrives and is handed to
     * the adapter again when a later search finds nothing.
     */
    private List<PoiInfo> allPoi;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;

    /**
     * Coordinates from the listing's local list. lat1 comes from index 0 and is used as longitude,
     * and lat2 from index 1 is used as latitude, because every LatLng here is built as (lat2,
     * lat1). Both stay 0 until setBaiDuMap parses them.
     */
    private double lat1;
    private double lat2;

    /**
     * Loading dialog shown while a share or claim request runs. It is closed by those requests'
     * callbacks, by shareListener and in onResume.
     */
    private Dialog loadingDialog;
    /**
     * Id of the watch record opened in onResume; onStop updates the record with this same id. A
     * fresh id is made on each resume, so each visible stretch of the page gets its own record.
     */
    private String mWatchUUID;
    private ZuShangPuFuJingAdapter mZuShangPuFuJingAdapter;
    private ZuShangPuXiHuanAdapter mZuShangPuXiHuanAdapter;
    /**
     * Adapter for the contact (review) list. It reports row taps to onItemClickListener(int,
     * View), which opens a chat with that row's contact.
     */
    private ZuShangPuDetailsDianPingAdapter mZuShangPuDetailsDianPingAdapter;
    private String mQuanJing;
    private String mQuanJinFM;
    private String mShiPin;
    private String mShiPingFengMian;
    /**
     * Listing photos from the last response. Each photo's biaoqian decides whether it is typed as
     * a layout plan or a plain photo in the pager.
     */
    private List<ZuShangPuDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;
    private String mUserId;
    /**
     * Compared only with 1: a value of 1 lets the call, chat, follow and appointment actions
     * proceed, and any other value sends the user to LoginActivity. It stays 0 when no stored user
     * model exists.
     */
    private int loginState;
    /**
     * Sent as the "type" field in both the follow and unfollow request bodies.
     */
    private int mType = 6;//类型 是写死的
    private String mCityCode;
    /**
     * In-memory copy of the contact list stored as JSON under "yxList" in the "share_date"
     * preferences. sendCustomZuShangPuMessage replaces it on every call and may set it to null
     * when nothing is stored; postZiDongHuiFu creates it again if needed.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Whether the listing is followed. It picks between the unfollow and follow requests and
     * changes only after the server reports success.
     */
    private boolean isGuanZhu;
    /**
     * Index of the chosen surroundings category, from 0 for the first to 4 for the last. It is
     * passed to the POI list adapter with each result set.
     */
    private int clickFlag;
    /**
     * Passed as the scenario argument of each watch record this page adds; nothing here assigns it
     * another value.
     */
    private int mScenario = 0;
    /**
     * The five surroundings categories shown in the five-column grid. onItemClickListener2 keeps
     * exactly one of them marked selected, and the first starts selected.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    private String mCityName;

    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    /**
     * Share panel returned by ShareViewUtil.createShareView. It is dismissed through
     * cancalPopupWindow by the share choices, shareListener and onResume.
     */
    private PopupWindow shareView;
    private IWXAPI api;
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    /**
     * Set to false just before a tab button moves the pager. The next onPageSelected then skips
     * restyling the tabs, because the button already did it, and sets the flag back to true.
     */
    private boolean isseleted = true;
    private String biaoqian;
    /**
     * Single-element array wrapping the biaoqian extra, used as the tag words of every chat card.
     * Its one element is null when the extra was not passed.
     */
    private String[] strArray1;

    /**
     * Callbacks for a social share. Each outcome closes the loading dialog and shows a toast, and
     * only a successful result also closes the share panel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(ZuShangPuDetailsActivity.this, shareView);
            Toast.makeText(ZuShangPuDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(ZuShangPuDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(ZuShangPuDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public View createView() {
        // The layout is inflated without a parent and the ButterKnife fields are bound to it, so
        // every @BindView field refers to a view in the returned layout. The Retrofit interface is
        // fetched here because each request method in this class calls it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_zu_shangpu_details, null);
        ButterKnife.bind(this, view);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        ShareViewUtil.setOnItemClickListener(this);
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView needs the activity's lifecycle passed on to it. onPause and onDestroy
        // below forward the other two events.
        mMpZuShangpuBmapView.onResume();
        // A browsing record is written only for a known user; mUserId is filled in initView from
        // the stored user model. The number 4 and mScenario are passed through as they stand.
        if (!TextUtils.isEmpty(mUserId)) {
            //添加浏览记录
            mWatchUUID = StringUtil.get36UUID();
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mZuShangPuId, 4, mScenario, mUserId);
        }
        // loadingDialog is set by the share and claim actions. When the user comes back to this
        // page, for example from WeChat, any such dialog and the share panel are closed here.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMpZuShangpuBmapView.onPause();
    }

    @Override
    public void initAction() {
        // initView has to run before the request because it fills mUserId and mZuShangPuId, and
        // the request sends both.
        setBlackStatus("");
        setTitleLayout(View.GONE);
        initView();
        getZushangPuData(mUserId, mZuShangPuId);
    }


    private void initView() {
        // getStringExtra returns null when the extra is missing, so biaoqian and the element of
        // strArray1 may be null.
        mZuShangPuId = getIntent().getStringExtra("zushangpuid");
        biaoqian = getIntent().getStringExtra("biaoqian");
        strArray1 = new String[]{biaoqian};

        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        // The first category starts selected, which matches the transit search that setBaiDuMap
        // starts and the initial clickFlag of 0.
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));
        //获取用户信息
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        //城市code
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");

        //城市名称
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");


        // Results of every nearby search, the initial one and each category tap, arrive in
        // mListener.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);

        //推荐站点
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);


        // The list adapters are created here but mostly attached to their RecyclerViews only when
        // data arrives, in the details callback or the POI listener.
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        mRyZuShangpuDetailsDituInfo.setLayoutManager(new LinearLayoutManager(this));

        // The review adapter is built with the user id and listing id read just above, so initView
        // must set them before this line.
        mZuShangPuDetailsDianPingAdapter = new ZuShangPuDetailsDianPingAdapter(this, mUserId, mZuShangPuId);
        mZuShangPuDetailsDianPingAdapter.setOnItemClickListener(this);
        mRyZuShangpuDetailsDianping.setLayoutManager(new LinearLayoutManager(this));

        mZuShangPuFuJingAdapter = new ZuShangPuFuJingAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyZuShangpuDetailsFujing.setLayoutManager(linearLayoutManager);

        mZuShangPuXiHuanAdapter = new ZuShangPuXiHuanAdapter(this);
        mRyZuShangpuDetailsXihuan.setLayoutManager(new LinearLayoutManager(this));

        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns so that the five categories sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(gridLayoutManager);

        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }


    private void getZushangPuData(String userId, String zuShangPuId) {
        // On success the bean fills the whole page; on a failed request the page closes.
        mRetrofitRequestInterface.getShangYeZuShangPuDetails(userId, zuShangPuId).enqueue(new ExtedRetrofitCallback<ZuShangPuDetailsBean>() {
            @Override
            public void responseSuccess(ZuShangPuDetailsBean zuShangPuDetailsBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // With no data in the response, the views stay in their layout defaults and
                // zuShangPuDetailsBeanData stays null.
                if (zuShangPuDetailsBean.getData() != null) {
                    zuShangPuDetailsBeanData = zuShangPuDetailsBean.getData();

                    //加载多媒体数据
                    setViewPageVData(zuShangPuDetailsBeanData.getMeiti());

                    //加载百度地图
                    setBaiDuMap(zuShangPuDetailsBeanData.getLocal());

                    //加载Viewdata
                    setViewData(zuShangPuDetailsBeanData);

                    //城市异常提示
                    if (!TextUtils.isEmpty(mCityCode)) {
                        // The toast appears only when a city code is stored and it differs from
                        // the listing's trimmed city code; the dialogs in onClick make the same
                        // comparison before offering to switch city.
                        if (!mCityCode.equals(zuShangPuDetailsBeanData.getCitycode().trim())) {
                            ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" + zuShangPuDetailsBeanData.getCityname().trim() + "房源");
                        }
                    }

                    //是否关注
                    if (loginState == 1) {
                        //已登录
                        if (zuShangPuDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvZuShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            mIvZuShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                            isGuanZhu = false;
                        }
                    } else {
                        //未登录
                        mIvZuShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        isGuanZhu = false;
                    }

                }
            }

            @Override
            public void responseError() {
                super.responseError();
                // Closes the page on a failed details request, since nothing else can work without
                // the data.
                finish();
            }

            @Override
            public Class getClazz() {
                return ZuShangPuDetailsBean.class;
            }
        });
    }

    /**
     * Builds the pager sources in a fixed order: panorama, then video, then photos. Example: a
     * panorama with a cover, one video, and photos A (tagged as a layout plan) and B (untagged)
     * give mImagesList = [cover, video, A, B] and types [panorama, video, layout, photo], with the
     * VR tab highlighted first. Tabs with no matching entry are hidden.
     */
    private void setViewPageVData(ZuShangPuDetailsBean.DataBean.MeitiBean meitiBean) {
        zhaopianBeans = meitiBean.getZhaopian();
        mShiPin = meitiBean.getShipin();
        mShiPingFengMian = meitiBean.getShipinfengmian();
        mQuanJing = meitiBean.getQuanjing();
        mQuanJinFM = meitiBean.getQuanjingfengmian();

        // A panorama is shown only when both the link and its cover are present. With a link but
        // no cover, nothing is added and the VR tab keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(mQuanJing)) {
            if (!TextUtils.isEmpty(mQuanJinFM)) {
                mImagesList.add(mQuanJinFM);
                HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing, "全景");
                mAllImagesList.add(houseDetasPhotoTypeBean);
                mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
            }
        } else {
            mTvSecondHouseDetailsVr.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }

        // Each photo goes into both lists. Only an exact match of its biaoqian with the
        // layout-plan label makes it a layout entry; every other tag, including null, makes it a
        // plain photo.
        if (zhaopianBeans != null && zhaopianBeans.size() > 0) {
            for (int i = 0; i < zhaopianBeans.size(); i++) {
                mImagesList.add(zhaopianBeans.get(i).getDizhi());

                if ("户型图".equals(zhaopianBeans.get(i).getBiaoqian())) {
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "户型图");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                } else {
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "照片");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                }

            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);
            // The layout tab is shown as soon as any entry is a layout plan; otherwise each pass
            // hides it. The list is not empty here because the photo loop above just added to it.
            for (int i = 0; i < mAllImagesList.size(); i++) {
                if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                    mTvSecondHouseDetailsHuXing.setVisibility(View.VISIBLE);
                    break;
                } else {
                    mTvSecondHouseDetailsHuXing.setVisibility(View.GONE);
                }
            }

        } else {
            mTvSecondHouseDetailsPhoto.setVisibility(View.GONE);
            mTvSecondHouseDetailsHuXing.setVisibility(View.GONE);
        }
        // The first entry decides which tab starts highlighted, because the pager opens on page 0
        // and onPageSelected does not fire for the initial page.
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
            } else if ("照片".equals(mAllImagesList.get(0).getPhotoType())) {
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

        // The adapter receives the panorama link and video cover as well as both lists, presumably
        // to draw those two page kinds differently from plain images.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        mVpZuShangpuDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        mVpZuShangpuDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    if (isseleted) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                        } else if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                        } else if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));
                        } else if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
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
                        isseleted = true;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void setBaiDuMap(List<String> local) {
        // Expects local to hold at least two entries. Index 0 is parsed into lat1 and index 1 into
        // lat2, and both searches start only when both strings are non-empty.
        if (!TextUtils.isEmpty(local.get(0)) && !TextUtils.isEmpty(local.get(1))) {
            lat1 = Double.valueOf(local.get(0));
            lat2 = Double.valueOf(local.get(1));
            //发起推荐站点检索
            // 将需要推荐的的站点的最近的公交站推荐出来
            RecommendStopSearchOption recommendStopSearchOption = new RecommendStopSearchOption();
            // LatLng takes latitude first, hence (lat2, lat1).
            recommendStopSearchOption.location(new LatLng(lat2, lat1));
            mRecommendStopSearch.requestRecommendStop(recommendStopSearchOption);


            // First fill of the nearby list: the transit keyword within 3000 m, at most 3 results
            // per page, with scope 2. The same search runs again when the first category is
            // tapped.
            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).scope(2).pageCapacity(3).keyword("公交"));
        }

    }


    /**
     * Draws the listing marker once the nearest-stop result arrives. It uses a custom view showing
     * the listing name and, when a stop was found, the first stop with its distance rounded to
     * whole metres.
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            LatLng latLng = new LatLng(lat2, lat1);
            View inflate = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView tv_house_peripheral_name = inflate.findViewById(R.id.tv_house_peripheral_name);
            TextView tv_house_shang_che_dian = inflate.findViewById(R.id.tv_house_shang_che_dian);
            tv_house_peripheral_name.setText(zuShangPuDetailsBeanData.getMingcheng());
            // Example: a first stop 236.6 m away is shown with Math.round giving 237 before the
            // metre unit. With no stops, the line keeps its layout text.
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                tv_house_shang_che_dian.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(inflate);
            MarkerOptions option = new MarkerOptions().position(latLng).icon(icon);
            // The map is static: all gestures and zoom buttons are turned off, and taps go only to
            // the marker listener below.
            mMpZuShangpuBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mMpZuShangpuBmapView.showZoomControls(false);
            mMpZuShangpuBmapView.getMap().addOverlay(option);

            // The zoom is set to 16 first and the map is then centred on the listing, as two
            // separate status updates.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(16.0f);
            mMpZuShangpuBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            mMpZuShangpuBmapView.getMap().setMapStatus(mapStatusUpdate);

            // A marker tap opens the full surroundings map at the listing's coordinates with the
            // transit category preselected. Extra "long" carries lat1 and "lat" carries lat2,
            // matching their use as longitude and latitude.
            mMpZuShangpuBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    //跳转到房源周边地图页面
                    Intent intent = new Intent();
                    intent.setClass(ZuShangPuDetailsActivity.this, HouseDetailsToPeripheralActivity.class);

                    intent.putExtra("long", lat1);
                    intent.putExtra("lat", lat2);
                    intent.putExtra("peripheralType", "交通");
                    startActivity(intent);
                    return false;
                }
            });

            String str = recommendStopResult.toString();
            // Logs the whole result with the "wrui" tag.
            Log.i("wrui", "onGetRecommendStopResult: recommendStopResult=" + recommendStopResult.toString());
        }
    };


    /**
     * Receives all nearby searches; only onGetPoiResult does any work.
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            LogUtil.e("wrui=" + poiResult.error);
            // Any result that is not NO_ERROR shows the "not found" toast. The branches below then
            // act only on NO_ERROR and RESULT_NOT_FOUND.
            if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }
            // On success, the new results and the current clickFlag go to the adapter. On
            // RESULT_NOT_FOUND, the previous allPoi is given again with the new flag, and this is
            // null if no search has succeeded yet.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");
                allPoi = poiResult.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyZuShangpuDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                //错误
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyZuShangpuDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);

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

        }
    };


    /**
     * Copies the listing fields into their views. The address fills two views, the header location
     * and the position row.
     */
    private void setViewData(ZuShangPuDetailsBean.DataBean zuShangPuDetailsBeanData) {
        if (zuShangPuDetailsBeanData != null) {
            mTvZuShangpuLocation.setText(zuShangPuDetailsBeanData.getDizhi());
            mTvZuShangpuDetailsBuildName.setText(zuShangPuDetailsBeanData.getMingcheng());
            mTvZuShangpuDetailsZujing.setText(zuShangPuDetailsBeanData.getZujin());
            mTvZuShangpuDetailsDanJia.setText(zuShangPuDetailsBeanData.getDanjia());
            mTvZuShangpuDetailsJianzhuMianji.setText(zuShangPuDetailsBeanData.getMianji());
            mTvZuShangpuDetailsLoucheng.setText(zuShangPuDetailsBeanData.getLouceng());
            mTvZuShangpuDetailsLeixing.setText(zuShangPuDetailsBeanData.getLeixing());
            mTvZuShangpuDetailsZhuangxiu.setText(zuShangPuDetailsBeanData.getZhuangxiu());
            mTvZuShangpuDetailsZhuangtai.setText(zuShangPuDetailsBeanData.getZhuangtai());
            mTvZuShangpuDetailsFuKuang.setText(zuShangPuDetailsBeanData.getFukuan());
            mTvZuShangpuDetailsMianZu.setText(zuShangPuDetailsBeanData.getMianzuqi());
            mTvZuShangpuDetailsHangye.setText(zuShangPuDetailsBeanData.getHangye());
            mTvZuShangpuDetailsWeizhi.setText(zuShangPuDetailsBeanData.getDizhi());
            // Example: a fujinbishu of 12 makes the button read as 12 nearby shops for rent.
            mBtZuShangpuDetailsFujingNumber.setText("附近在租" + zuShangPuDetailsBeanData.getFujinbishu() + "套商铺");

            // The bottom contact bar shows the first entry of the contact list, and the whole list
            // goes to the review adapter. With an empty or missing list, the bar keeps its layout
            // defaults and the list stays unattached.
            if (zuShangPuDetailsBeanData.getDianping() != null && zuShangPuDetailsBeanData.getDianping().size() > 0) {

                // The avatar is cropped to a circle, and the default avatar drawable is shown
                // while it loads and when loading fails.
                Glide.with(this)
                        .load(zuShangPuDetailsBeanData.getDianping().get(0).getTouxaing())
                        .apply(new RequestOptions().transform(new GlideCircularTransform(this)).placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang))
                        .into(mCivZuShangpuDetailsBottomIcon);
                mTvFiveStarAgent.setText(zuShangPuDetailsBeanData.getDianping().get(0).getStar());
                // The star and brand labels are hidden when their text is empty, so empty badges
                // do not show.
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(zuShangPuDetailsBeanData.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvZuShangpuDetailsBottomRenName.setText(zuShangPuDetailsBeanData.getDianping().get(0).getXingming());
                mTvZuShangpuDetailsBottomDianName.setText(zuShangPuDetailsBeanData.getDianping().get(0).getMendian());
                mTvZuShangPuDetailsPinpai.setText(zuShangPuDetailsBeanData.getDianping().get(0).getPinpai());
                mTvZuShangPuDetailsPinpai.setVisibility(TextUtils.isEmpty(zuShangPuDetailsBeanData.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);
                mZuShangPuDetailsDianPingAdapter.setZuShangPuDianPingInfo(zuShangPuDetailsBeanData.getDianping());
                mRyZuShangpuDetailsDianping.setAdapter(mZuShangPuDetailsDianPingAdapter);
            }
            // The nearby and recommended lists are attached every time, whatever the contact list
            // holds.
            mZuShangPuFuJingAdapter.setZuShangPuFuJingListData(zuShangPuDetailsBeanData.getFujinfang());
            mRyZuShangpuDetailsFujing.setAdapter(mZuShangPuFuJingAdapter);
            mZuShangPuXiHuanAdapter.setZuShangPuXiHuanHouseListData(zuShangPuDetailsBeanData.getTuijianfang());
            mRyZuShangpuDetailsXihuan.setAdapter(mZuShangPuXiHuanAdapter);

            //房源自荐
            if (zuShangPuDetailsBeanData.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(zuShangPuDetailsBeanData.getZijian_time());
                mTvYeZhuContent.setText(zuShangPuDetailsBeanData.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.bt_zu_shangpu_details_call_dianhua, R.id.bt_zu_shangpu_details_fujing_number,
            R.id.bt_zu_shangpu_details_zaixian_wen, R.id.tv_second_house_details_vr,
            R.id.bt_zu_shangpu_details_more_house,
            R.id.civ_zu_shangpu_details_bottom_icon,
            R.id.iv_base_back, R.id.iv_zu_shangpu_gaunzhu,
            R.id.iv_zu_shangpu_xiaoxi, R.id.iv_zu_shangpu_share,
            R.id.tv_second_house_details_photo, R.id.tv_second_house_details_video,
            R.id.tv_zu_shangpu_appointment_see_house, R.id.tv_zu_shangpu_appointment_my_intent,
            R.id.tv_second_house_details_huxing

    })
    public void onClick(View view) {
        // One Intent is shared by every case, and the dialog lambdas below capture it, so each
        // case sets its target class before starting it.
        Intent intent = new Intent();
        switch (view.getId()) {

            //点评拨打电话
            case R.id.bt_zu_shangpu_details_call_dianhua:
                // Calling needs loaded details with at least one contact, a logged-in user and a
                // non-empty phone number for the first contact. A guest is sent to log in instead.
                if (zuShangPuDetailsBeanData != null && zuShangPuDetailsBeanData.getDianping() != null && zuShangPuDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        //已登录
                        if (!TextUtils.isEmpty(zuShangPuDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            // After the dial, the first contact's id is sent to two statistics
                            // calls; "1" here versus "2" in the chat paths separates the click
                            // kinds passed to DataCollectUtil.
                            GeneralUtil.callPhone(zuShangPuDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            //统计员工数据
                            DataCollectUtil.postServerUserClickData(mUserId, zuShangPuDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            //统计拨打电话数据
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 4, mZuShangPuId, zuShangPuDetailsBeanData.getDianping().get(0).getYuangongid());
                        } else {
                            ToastUtils.show("拨打的手机号码不能为空");
                        }
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，暂时不能拨打电话");
                }


                break;

            //查看附近在租商铺
            case R.id.bt_zu_shangpu_details_fujing_number:
                // The city is read again from preferences because it may have changed since
                // initView, for example through a dialog below or on another page.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                //城市名称
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");

                if (!TextUtils.isEmpty(mCityCode) && zuShangPuDetailsBeanData != null) {
                    // Cities differ: a dialog offers to switch before showing the listing page.
                    // Cancel only closes it. Outside taps also close it because the dialog is
                    // cancelable.
                    if (!mCityCode.equals(zuShangPuDetailsBeanData.getCitycode().trim())) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View inflater = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_warning_content = inflater.findViewById(R.id.tv_warning_content);
                        tv_warning_content.setText("当前城市为" + mCityName + "是否切换城市为" + zuShangPuDetailsBeanData.getCityname());
                        builder.setView(inflater);
                        builder.setCancelable(true);

                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        inflater.findViewById(R.id.tv_warning_sure_window).setOnClickListener((view12) -> {
                            // Confirming stores the listing's city code and name, posts
                            // CityCodeChangeState on EventBus so pages that listen can follow, and
                            // then opens the shop list with this listing's name.
                            SharedPreferencesUtil.setParam(this, "citycode", zuShangPuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", zuShangPuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(zuShangPuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);

                            intent.setClass(this, ZuShangPuActivity.class);
                            intent.putExtra("zushangpuname", zuShangPuDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                        });
                        inflater.findViewById(R.id.tv_warning_window_cancle).setOnClickListener((view1) -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        // Same city: the shop list opens directly with the listing name. With no
                        // stored city, or no loaded details, the tap does nothing.
                        intent.setClass(this, ZuShangPuActivity.class);
                        intent.putExtra("zushangpuname", zuShangPuDetailsBeanData.getMingcheng());
                        startActivity(intent);
                    }
                }


                break;

            //点击直接问
            case R.id.bt_zu_shangpu_details_zaixian_wen:
                // Chat needs at least one contact; the direct-ask button always talks to the first
                // one. The message is sent before the statistics calls.
                if (zuShangPuDetailsBeanData != null && zuShangPuDetailsBeanData.getDianping() != null && zuShangPuDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        //已登录
                        sendCustomZuShangPuMessage(0, false);
                        //埋点统计数据
                        DataCollectUtil.postServerUserClickData(mUserId, zuShangPuDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                        //统计微聊数据
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 4, mZuShangPuId, zuShangPuDetailsBeanData.getDianping().get(0).getYuangongid());

                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }
                break;

            //查看更多店铺
            case R.id.bt_zu_shangpu_details_more_house:
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                //城市名称
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");

                // The same city check as the nearby-count button, and it likewise does nothing
                // without a stored city or loaded details.
                if (!TextUtils.isEmpty(mCityCode) && zuShangPuDetailsBeanData != null) {
                    if (!mCityCode.equals(zuShangPuDetailsBeanData.getCitycode().trim())) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View inflater = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_warning_content = inflater.findViewById(R.id.tv_warning_content);
                        tv_warning_content.setText("当前城市为" + mCityName + "是否切换城市为" + zuShangPuDetailsBeanData.getCityname());
                        builder.setView(inflater);
                        builder.setCancelable(true);

                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        inflater.findViewById(R.id.tv_warning_sure_window).setOnClickListener((view12) -> {
                            SharedPreferencesUtil.setParam(this, "citycode", zuShangPuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", zuShangPuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(zuShangPuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);

                            intent.setClass(this, ZuShangPuActivity.class);
                            intent.putExtra("zushangpuname", zuShangPuDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                        });
                        inflater.findViewById(R.id.tv_warning_window_cancle).setOnClickListener((view1) -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        // Unlike the nearby-count button, the same-city path here opens the shop
                        // list without the "zushangpuname" extra; only the dialog path passes it.
                        intent.setClass(this, ZuShangPuActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.civ_zu_shangpu_details_bottom_icon:
                //跳转到经纪人店铺页面
                // Opens the first contact's page; with no contacts the tap does nothing.
                if (zuShangPuDetailsBeanData != null && zuShangPuDetailsBeanData.getDianping() != null && zuShangPuDetailsBeanData.getDianping().size() > 0) {
                    intent.setClass(this, AgentStoreActivity.class);
                    intent.putExtra("agentid", zuShangPuDetailsBeanData.getDianping().get(0).getYuangongid());
                    intent.putExtra("agentname", zuShangPuDetailsBeanData.getDianping().get(0).getXingming());
                    startActivity(intent);
                }
                break;
            case R.id.iv_base_back:
                finish();
                break;
            // Picks unfollow or follow from isGuanZhu. Both requests send the same body, and the
            // state flips only in their success callbacks.
            case R.id.iv_zu_shangpu_gaunzhu:
                if (loginState == 1) {
                    //已登录
                    if (isGuanZhu) {
                        houseQuXiaoGuanZhu();
                    } else {
                        houseJiaGuanZhu();
                    }
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_zu_shangpu_share:
                // Opens the share panel; the choice made there comes back through
                // onItemClickListener(String).
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            case R.id.iv_zu_shangpu_xiaoxi:
                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);
                break;

            //户型图片
            case R.id.tv_second_house_details_huxing:
                // Each tab button jumps to the first entry of its type and highlights itself, and
                // does nothing when no entry has that type. isseleted is cleared first so the
                // onPageSelected that setCurrentItem triggers leaves the styling alone.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpZuShangpuDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));
                            break;
                        }
                    }
                }
                break;

            //照片图片
            case R.id.tv_second_house_details_photo:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpZuShangpuDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }
                }
                break;

            //视频图片
            case R.id.tv_second_house_details_video:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpZuShangpuDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }
                }

                break;

            //全景图片
            case R.id.tv_second_house_details_vr:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpZuShangpuDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }

                }
                break;

            case R.id.tv_zu_shangpu_appointment_my_intent:
                // Asks the user to confirm claiming this listing; see showDialog.
                showDialog();
                break;
            case R.id.tv_zu_shangpu_appointment_see_house:
                // Booking needs a logged-in user and assumes the details have loaded. The contact
                // list and the whole bean are passed as Serializable extras, and the listing id
                // goes under "secondhouseid".
                if (loginState == 1) {
                    //预约看房
                    intent.setClass(this, AppointmentSeeZuShangPuHouseActivity.class);

                    List<ZuShangPuDetailsBean.DataBean.DianpingBean> dianping = zuShangPuDetailsBeanData.getDianping();

                    Bundle bundle = new Bundle();
                    // getDianping returns a List, so it is cast to Serializable for the Bundle;
                    // this relies on the list object the bean holds being serializable.
                    bundle.putSerializable("takelookhouse", (Serializable) dianping);
                    bundle.putSerializable("zushangpuHouseDetailsBeanData", zuShangPuDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mZuShangPuId);
                    intent.putExtra("biaoqian", biaoqian);
                    startActivity(intent);
                } else {
                    //跳至登录页面
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;


        }
    }

    /**
     * Opens a chat with a contact: the row at position when flag is true, otherwise the first
     * contact. If the contact is not in the stored list, it also attaches a listing card and
     * requests an auto-reply 2 s later. If the contact is in the list, only the session opens. The
     * stored list is emptied once more than 120000 ms (two minutes) have passed since the last
     * auto-reply.
     */
    private void sendCustomZuShangPuMessage(int position, boolean flag) {
        // fasongTime2 is set to now and read back, so l below measures the time since fasongTime1,
        // the moment of the last successful auto-reply. When fasongTime1 was never saved it reads
        // as 0, and l is the full current time.
        SharedPreferencesUtil.setParam(this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());
        long fasongTime1 = (long) SharedPreferencesUtil.getParam(this, "fasongTime1", (long) 0);
        long fasongTime2 = (long) SharedPreferencesUtil.getParam(this, "fasongTime2", (long) 0);
        SharedPreferences share_date = this.getSharedPreferences("share_date", Context.MODE_PRIVATE);

        // Gson returns null for the empty default string, so dataList is null until an auto-reply
        // has stored a list. The field is overwritten with this value too.
        String yxListJson = share_date.getString("yxList", "");

        //yx去重
        ArrayList<String> dataList = new Gson().fromJson(yxListJson, new TypeToken<List<String>>() {
        }.getType());
        this.dataList = dataList;

        // Example: fasongTime1 = 1,000,000 and fasongTime2 = 1,150,000 give l = 150,000 ms, above
        // 120,000, so the stored list is cleared and the contact counts as new.
        long l = fasongTime2 - fasongTime1;

        boolean contains = false;
        // Clearing both the local list and the stored JSON resets the window for every contact at
        // once, because the list and the timestamp are shared by all listings and contacts.
        if (l > 120000L && dataList != null) {
            dataList.clear();
            SharedPreferences.Editor edit = share_date.edit();
            edit.putString("yxList", "");
            edit.commit();
        }
        // The lookup uses the chosen contact's yx value; with no stored list, contains stays
        // false.
        if (flag) {
            //点评列表
            if (dataList != null) {
                contains = dataList.contains(zuShangPuDetailsBeanData.getDianping().get(position).getYx());
            }
        } else {
            //直接问
            if (dataList != null) {
                contains = dataList.contains(zuShangPuDetailsBeanData.getDianping().get(0).getYx());
            }
        }

        // For a contact already in the list, the checks below end in the last branch, which opens
        // the session with no card and no auto-reply.
        if (contains) {
            if (l > 120000L && !contains) {
                //发送自动回复
                if (flag) {
                    SessionHelper.startP2PSession(this, zuShangPuDetailsBeanData.getDianping().get(position).getYx());
                    //并设置信息不可编辑
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                    myOrderAttachment.setRoomCharId(mZuShangPuId);
                    //设置myOrderAttachment获取页面展示数据
                    myOrderAttachment.setRoomName(zuShangPuDetailsBeanData.getMingcheng());
                    myOrderAttachment.setRoomPrice(zuShangPuDetailsBeanData.getZujin());
                    myOrderAttachment.setRoomType("租商铺");
                    myOrderAttachment.setRoomAverage("");
                    myOrderAttachment.setRoomInfo(zuShangPuDetailsBeanData.getMianji() );
                    myOrderAttachment.setRoomOpen("");
                    myOrderAttachment.setRoomUse("");
                    myOrderAttachment.setRoomWord(strArray1);

                    if (zuShangPuDetailsBeanData.getMeiti().getZhaopian() != null && zuShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        myOrderAttachment.setRoomPicUrl(zuShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        myOrderAttachment.setRoomPicUrl("");
                    }
                    //调用工具类设置
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(zuShangPuDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, myOrderAttachment));

                    Handler handler = new Handler();
                    handler.postDelayed(() -> postZiDongHuiFu(position), 2000L);

                } else {
                    SessionHelper.startP2PSession(this, zuShangPuDetailsBeanData.getDianping().get(0).getYx());
                    //并设置信息不可编辑
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                    myOrderAttachment.setRoomCharId(mZuShangPuId);
                    //设置myOrderAttachment获取页面展示数据
                    myOrderAttachment.setRoomName(zuShangPuDetailsBeanData.getMingcheng());
                    myOrderAttachment.setRoomPrice(zuShangPuDetailsBeanData.getZujin());
                    myOrderAttachment.setRoomType("租商铺");
                    myOrderAttachment.setRoomAverage("");
                    myOrderAttachment.setRoomInfo(zuShangPuDetailsBeanData.getMianji() );
                    myOrderAttachment.setRoomOpen("");
                    myOrderAttachment.setRoomUse("");
                    myOrderAttachment.setRoomWord(strArray1);

                    if (zuShangPuDetailsBeanData.getMeiti().getZhaopian() != null && zuShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        myOrderAttachment.setRoomPicUrl(zuShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        myOrderAttachment.setRoomPicUrl("");
                    }
                    //调用工具类设置
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(zuShangPuDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, myOrderAttachment));
                    Handler handler = new Handler();
                    handler.postDelayed(() -> postZiDongHuiFu(0), 2000L);

                }
            } else {
                //点评列表
                if (flag) {
                    SessionHelper.startP2PSession(this, zuShangPuDetailsBeanData.getDianping().get(position).getYx());

                } else {
                    SessionHelper.startP2PSession(this, zuShangPuDetailsBeanData.getDianping().get(0).getYx());

                }
            }
        } else {
            //点评列表
            if (flag) {
                // New contact from a list row: opens the session, marks the chat info as not
                // editable, and hands UserInfoHelper a custom P2P message whose card carries the
                // listing's id, name, rent, area, tags and first photo. The card says it is a
                // rental shop.
                SessionHelper.startP2PSession(this, zuShangPuDetailsBeanData.getDianping().get(position).getYx());
                //并设置信息不可编辑
                UserInfoHelper.setFlag(true);
                MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                myOrderAttachment.setRoomCharId(mZuShangPuId);
                //设置myOrderAttachment获取页面展示数据
                myOrderAttachment.setRoomName(zuShangPuDetailsBeanData.getMingcheng());
                myOrderAttachment.setRoomPrice(zuShangPuDetailsBeanData.getZujin());
                myOrderAttachment.setRoomType("租商铺");
                myOrderAttachment.setRoomAverage("");
                myOrderAttachment.setRoomInfo(zuShangPuDetailsBeanData.getMianji() );
                myOrderAttachment.setRoomOpen("");
                myOrderAttachment.setRoomUse("");
                myOrderAttachment.setRoomWord(strArray1);

                // The card image is the first listing photo, or an empty string when there are no
                // photos.
                if (zuShangPuDetailsBeanData.getMeiti().getZhaopian() != null && zuShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    myOrderAttachment.setRoomPicUrl(zuShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    myOrderAttachment.setRoomPicUrl("");
                }
                //调用工具类设置
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(zuShangPuDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, myOrderAttachment));

                // The auto-reply request waits 2000 ms after the session opens and goes to the
                // same contact position.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postZiDongHuiFu(position);
                    }
                }, 2000L);
            } else {
                //发送自动回复
                SessionHelper.startP2PSession(this, zuShangPuDetailsBeanData.getDianping().get(0).getYx());
                //并设置信息不可编辑
                UserInfoHelper.setFlag(true);
                MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                myOrderAttachment.setRoomCharId(mZuShangPuId);
                //设置myOrderAttachment获取页面展示数据
                myOrderAttachment.setRoomName(zuShangPuDetailsBeanData.getMingcheng());
                myOrderAttachment.setRoomPrice(zuShangPuDetailsBeanData.getZujin());
                myOrderAttachment.setRoomType("租商铺");
                myOrderAttachment.setRoomAverage("");
                myOrderAttachment.setRoomInfo(zuShangPuDetailsBeanData.getMianji() );
                myOrderAttachment.setRoomOpen("");
                myOrderAttachment.setRoomUse("");
                myOrderAttachment.setRoomWord(strArray1);

                if (zuShangPuDetailsBeanData.getMeiti().getZhaopian() != null && zuShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    myOrderAttachment.setRoomPicUrl(zuShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    myOrderAttachment.setRoomPicUrl("");
                }
                //调用工具类设置
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(zuShangPuDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, myOrderAttachment));

                Handler handler = new Handler();
                handler.postDelayed(() -> postZiDongHuiFu(0), 2000L);

            }
        }
    }


    /**
     * 撤销关注
     */
    private void houseQuXiaoGuanZhu() {

        // Unfollow sends the same userid/type/index body as follow. On success, the icon and flag
        // flip and GuanZhuUpdataStateBean(4) is posted on EventBus so other screens can refresh.
        RequestBody body = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());

        mRetrofitRequestInterface.getHouseQuXiaoGuanZhu(body).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
                    isGuanZhu = false;
                    mIvZuShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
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
        // Follow: after a successful response, the selected icon is shown, isGuanZhu becomes true
        // and the same EventBus event as unfollow is posted.
        RequestBody body = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());

        mRetrofitRequestInterface.getHouseGuanZhu(body).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {

                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
                    mIvZuShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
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
     * Body shared by follow and unfollow: the user id, mType as "type" and the listing id as
     * "index". A JSON error is only printed, and the object is returned with whatever fields were
     * put before it.
     */
    private JSONObject getJiaGuanZhuParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mZuShangPuId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * 自动回复接口
     */
    private void postZiDongHuiFu(int position) {
        // Requests the auto-reply from the server for the contact at position. On any non-null
        // response, it records the send time and adds the contact to the stored list, which starts
        // the two-minute window sendCustomZuShangPuMessage checks.
        RequestBody body = RequestUtil.getReuqestBody(getZiDongHuiFuParameter(position));
        mRetrofitRequestInterface.postZiDongHuiFu(body).enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean ziDongHuiFuBean) {
                if (ziDongHuiFuBean != null) {
                    // This timestamp becomes fasongTime1, the start point that later calls
                    // subtract from the current time.
                    Long aLong = new Date(System.currentTimeMillis()).getTime();
                    SharedPreferencesUtil.setParam(ZuShangPuDetailsActivity.this, "fasongTime1", aLong);

                    SharedPreferences share_date = ZuShangPuDetailsActivity.this.getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String yxListJson = share_date.getString("yxList", "");
                    Gson gson = new Gson();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // If a list is already stored, it is parsed again and the contact is appended
                    // to it; otherwise the contact goes into the in-memory list, which was created
                    // just above when null. Either way, the result is written back as JSON under
                    // "yxList".
                    if (!TextUtils.isEmpty(yxListJson)) {
                        dataList = gson.fromJson(yxListJson, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(zuShangPuDetailsBeanData.getDianping().get(position).getYx());

                        String yxListJson2 = gson.toJson(dataList);
                        SharedPreferences.Editor edit = share_date.edit();
                        edit.putString("yxList", yxListJson2);
                        edit.commit();
                    } else {
                        dataList.add(zuShangPuDetailsBeanData.getDianping().get(position).getYx());

                        String yxListJson2 = gson.toJson(dataList);
                        SharedPreferences.Editor edit = share_date.edit();
                        edit.putString("yxList", yxListJson2);
                        edit.commit();
                    }


                }
            }

            @Override
            public Class getClazz() {
                return ZiDongHuiFuBean.class;
            }
        });
    }

    private JSONObject getZiDongHuiFuParameter(int position) {
        // Body for the auto-reply: "fasong" carries the contact's yx value, "jieshou" the
        // signed-in chat account from Preferences, and "xingming" the contact's name, all for the
        // same contact position.
        String account = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", zuShangPuDetailsBeanData.getDianping().get(position).getYx());
            jsonObject.put("jieshou", account);
            jsonObject.put("xingming", zuShangPuDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public void onItemClickListener2(int position, View holder) {
        if (holder != null) {
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {

                for (int i = 0; i < peripheralTypeList.size(); i++) {
                    peripheralTypeList.get(i).setSeleted(false);
                }
                peripheralTypeList.get(position).setSeleted(true);
                mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
                mHousPeripheraTypeAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                    // Example: tapping the third category sets clickFlag to 2 and searches for its
                    // keyword; the results land in mListener, which passes 2 to the adapter.
                    switch (peripheralTypeList.get(position).getTitleName()) {
                        case "交通":
                            clickFlag = 0;
                            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("公交"));
                            break;
                        case "教育":
                            clickFlag = 1;
                            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("教育"));
                            break;
                        case "医疗":
                            clickFlag = 2;
                            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("医疗"));
                            break;
                        case "生活":
                            clickFlag = 3;
                            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("生活"));
                            break;
                        case "娱乐":
                            clickFlag = 4;
                            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).pageCapacity(3).scope(2).keyword("娱乐"));
                            break;
                    }
                }

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop");
        if (!TextUtils.isEmpty(mUserId)) {
            //更新浏览记录
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mZuShangPuId);
        }
    }

    @Override
    public void onItemClickListener(int position, View holder) {
        sendCustomZuShangPuMessage(position, true);
        //统计员工数据
        DataCollectUtil.postServerUserClickData(mUserId, zuShangPuDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");

        //统计微聊数据
        MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 4, mZuShangPuId, zuShangPuDetailsBeanData.getDianping().get(position).getYuangongid());
    }

    @Override
    public void onItemClickListener(String shareType) {
        if (!TextUtils.isEmpty(shareType)) {
            switch (shareType) {
                case "pyq":
                    //朋友圈分享
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 3, mZuShangPuId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            // The share info is kept in a field because the poster's image
                            // callback runs later and reads the QR code from it.
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            View inflate = getLayoutInflater().inflate(R.layout.house_share_posters, null);
                            TextView textView = inflate.findViewById(R.id.tv_share_house_total_price);
                            ImageView mIvSharePostersHousePhoto = inflate.findViewById(R.id.iv_share_posters_house_photo);
                            TextView mTvSharePostersHouseName = inflate.findViewById(R.id.tv_share_posters_house_name);
                            TextView mTvSharePostersHouseType = inflate.findViewById(R.id.tv_share_posters_house_type);
                            TextView mTvSharePostersHouseTotalPrice = inflate.findViewById(R.id.tv_share_posters_house_total_price);
                            ImageView mIvSharePostersHouseQrCode = inflate.findViewById(R.id.iv_share_posters_house_qr_code);
                            // The price label is set to rent. The poster photo then loads as a
                            // bitmap from the first listing photo, or from the default drawable
                            // when there are none, and the rest of the poster is filled only once
                            // that bitmap arrives.
                            textView.setText("租金");
                            //加载图片
                            Glide.with(ZuShangPuDetailsActivity.this)
                                    .asBitmap()
                                    .load(zuShangPuDetailsBeanData.getMeiti().getZhaopian() != null && zuShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0
                                            ? (Object) zuShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi() : R.drawable.wutupian_default)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // A failed photo load is only logged, so no timeline
                                            // share is sent.
                                            LogUtil.e("wruionLoadFailed");
                                        }

                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            LogUtil.e("wruionResourceReady");
                                            if (resource != null) {
                                                LogUtil.e("wruiresource!=null");
                                                mIvSharePostersHousePhoto.setImageBitmap(resource);
                                                mTvSharePostersHouseName.setText(zuShangPuDetailsBeanData.getMingcheng());
                                                // Example: a 120 ㎡ shop with louceng "3/10" gives
                                                // the rental-shop label, then 120㎡, then 3/10,
                                                // joined by vertical bars.
                                                mTvSharePostersHouseType.setText("租商铺" + "|" + zuShangPuDetailsBeanData.getMianji() + "㎡" + "|" + zuShangPuDetailsBeanData.getLouceng());
                                                mTvSharePostersHouseTotalPrice.setText(zuShangPuDetailsBeanData.getZujin());
                                                // The QR code comes from the server as Base64 text.
                                                // After it is set, the detached poster is measured
                                                // with UNSPECIFIED specs so it takes its natural
                                                // size, laid out at the origin and read from its
                                                // drawing cache; since it is never attached to a
                                                // window, these steps are what give it a size before
                                                // capture.
                                                if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                                    Bitmap bitmap1 = stringtoBitmap(shareBaseInfoData.getMa());
                                                    mIvSharePostersHouseQrCode.setImageBitmap(bitmap1);
                                                }
                                                //设置缓存
                                                inflate.setDrawingCacheEnabled(true);
                                                //测量大小
                                                inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                                        , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                                //确定大小位置
                                                inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());

                                                //生成bitmap
                                                Bitmap drawingCache = inflate.getDrawingCache();

                                                // A new WeChat API object is created and registered
                                                // on every share, with the app id passed both times.
                                                api = WXAPIFactory.createWXAPI(ZuShangPuDetailsActivity.this, "YOUR_WX_APP_ID", true);
                                                api.registerApp("YOUR_WX_APP_ID");

                                                WXImageObject imageObject = new WXImageObject(drawingCache);
                                                //该对象用于微信分享
                                                WXMediaMessage message = new WXMediaMessage();
                                                message.mediaObject = imageObject;

                                                //设置缩略图
                                                Bitmap bitmap = Bitmap.createScaledBitmap(drawingCache, 200, 200, true);
                                                // The 200 by 200 thumbnail is scaled from the
                                                // capture before the capture is recycled, and
                                                // bmpToByteArray recycles the thumbnail after
                                                // compressing it, since true is passed.
                                                drawingCache.recycle();
                                                message.thumbData = bmpToByteArray(bitmap, true);

                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.message = message;
                                                // WXSceneTimeline sends the poster to the timeline;
                                                // the "wx" path below uses WXSceneSession for a
                                                // chat.
                                                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                                                api.sendReq(req);
                                            }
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
                case "wx":
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    //微信分享
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 2, mZuShangPuId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            // The "wx" share: the loading dialog closes as soon as the share info
                            // arrives, before the thumbnail is ready.
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            api = WXAPIFactory.createWXAPI(ZuShangPuDetailsActivity.this, "YOUR_WX_APP_ID", true);
                            api.registerApp("YOUR_WX_APP_ID");

                            WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();

                            miniProgramObject.webpageUrl = "http://www.qq.com";
                            miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                            // The mini program's user name, path, title and description all come
                            // from the share info, so the card content is decided by the server.
                            miniProgramObject.userName = shareBaseInfoData.getBieming();
                            miniProgramObject.path = shareBaseInfoData.getLujing();

                            WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
                            msg.title = shareBaseInfoData.getBiaoti();
                            msg.description = shareBaseInfoData.getMiaoshu();

                            // The thumbnail is the server's cover image scaled to 300 by 300, or
                            // the default drawable when no cover is given. Either way, the request
                            // is sent only once the thumbnail bytes exist.
                            if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {
                                Glide.with(ZuShangPuDetailsActivity.this)
                                        .asBitmap()
                                        .load(shareBaseInfoData.getFengmian())
                                        .into(new SimpleTarget<Bitmap>() {

                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                                // false keeps the scaled bitmap from being recycled
                                                // here.
                                                msg.thumbData = bmpToByteArray(bitmap, false);
                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.message = msg;
                                                req.scene = SendMessageToWX.Req.WXSceneSession;

                                                api.sendReq(req);
                                            }
                                        });
                            } else {
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                                // The decoded drawable is recycled once the 300 by 300 copy
                                // exists; the copy is only compressed, not recycled.
                                bitmap.recycle();
                                msg.thumbData = bmpToByteArray(bitmap1, false);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;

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
                case "cancle":
                    //取消
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
            }
        }
    }

    /**
     * Decodes Base64 text into a bitmap. It returns null when the text is not valid Base64, since
     * the exception is caught, or when the bytes are not an image BitmapFactory can read.
     */
    public Bitmap stringtoBitmap(String string) {

        //将字符串转换成Bitmap类型

        Bitmap bitmap = null;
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
     * 保存bitmap到本地
     */
    public void savePicture(Bitmap mBitmap, String strFileName) {
        // Writes the bitmap as a JPEG at quality 80 to a "grainimage" folder under external
        // storage, creating the folder when needed. A null bitmap is skipped, and IO errors are
        // only printed.
        Log.i("xing", "savePicture: ------------------------");
        if (mBitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "grainimage";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, strFileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates the file, so an existing picture with the same name is
            // replaced.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showDialog() {
        // Claim dialog built on the same warning layout as the city switch, with its own text and
        // confirm label in the theme colour.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View inflater = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tv_warning_content = inflater.findViewById(R.id.tv_warning_content);
        TextView sure = inflater.findViewById(R.id.tv_warning_sure_window);
        sure.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tv_warning_content.setText("确定认领本房源?");
        sure.setText("认领后写自荐");
        sure.setTextColor(ColorUtil.getColor(R.color.app_theme_color));


        builder.setView(inflater);
        builder.setCancelable(true);


        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Confirming closes the dialog and keeps a loading dialog open while the claim request
        // runs; the request's callbacks close it.
        sure.setOnClickListener((view) -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postRenLinghouse();
        });
        inflater.findViewById(R.id.tv_warning_window_cancle).setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * 认领房源
     */
    private void postRenLinghouse() {


        // Claims the listing for the current user. On success, the self-recommendation editor
        // opens with the returned data as "index" and addoredit 1. The loading dialog closes on
        // both success and error.
        RequestBody body = RequestUtil.getReuqestBody(getRenLingHouseParameter());
        mRetrofitRequestInterface.postRenLingHouseInfo(body).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (baseJsonBean != null && baseJsonBean.isSuccess()) {
                    ToastUtils.show("认领成功");
                    Intent intent = new Intent();
                    // String.valueOf turns the response data into text whatever type it has, so a
                    // null data value becomes the text "null".
                    intent.putExtra("index", String.valueOf(baseJsonBean.getData()));
                    intent.putExtra("addoredit", 1);
                    intent.setClass(ZuShangPuDetailsActivity.this, WhiteZiJianActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }
        });
    }

    private JSONObject getRenLingHouseParameter() {

        // Body for the claim: only the user id and the listing id as "index". A JSON error is
        // printed, and the object is returned as far as it was filled.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mZuShangPuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 and returns the bytes. With needRecycle true,
     * the bitmap is recycled after compression, so callers must not use it afterwards.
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

    /**
     * Releases the map view and the POI search when the page is destroyed, finishing the lifecycle
     * forwarding begun in onResume and onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMpZuShangpuBmapView.onDestroy();
        mPoiSearch.destroy();
    }
}

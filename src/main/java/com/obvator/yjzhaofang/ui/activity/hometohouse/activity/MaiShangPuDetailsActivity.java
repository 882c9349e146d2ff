/*
 * Shows the detail page of one shop listing for sale. It reads the listing id and tag from the
 * launching Intent, fetches the listing, and fills a media pager, a fact sheet, a static map with
 * a stop marker and a nearby-POI list, agent reviews, and nearby and recommended lists. initAction
 * runs initView before getMaishangPuData, so ids, login state and search listeners exist before
 * the request goes out. The response is kept in mMaiShangPuDetailsBeanData, which the map
 * listener, click handlers, chat and share code all read later. A viewing record opens in onResume
 * and is updated in onStop under one UUID, and the "share_date" preferences hold which agents
 * already got an auto-reply request.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.AlertDialog;
import android.app.Dialog;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiShangPuDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiShangPuFuJingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiShangPuXiHuanAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZiDongHuiFuBean;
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
 * 买商铺详情页
 */

public class MaiShangPuDetailsActivity extends BaseActivity implements MaiShangPuDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {

    /**
     * ButterKnife fills the fields below in createView from the inflated layout; they stay null
     * until that bind call, so nothing may touch them earlier.
     */
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.iv_mai_shangpu_xiaoxi)
    ImageView mIvMaiShangPuXiaoXi;
    @BindView(R.id.iv_mai_shangpu_share)
    ImageView mIvMaiShangPuShare;
    @BindView(R.id.iv_mai_shangpu_gaunzhu)
    ImageView mIvMaiShangPuGaunZhu;
    /**
     * Baidu MapView that shows one marker. onResume, onPause and onDestroy forward their calls to
     * it, and the recommend-stop listener draws the marker and fixes the camera on it.
     */
    @BindView(R.id.mp_mai_shangpu_bmapView)
    MapView mMpMaiShangpuBmapView;
    /**
     * Its text is set in setViewData from fujinbishu. A tap opens the shop list page, after a
     * city-switch prompt when the saved city differs from the listing's.
     */
    @BindView(R.id.bt_mai_shangpu_details_fujing_number)
    Button mBtMaiShangpuDetailsFujingNumber;
    @BindView(R.id.tv_mai_shangpu_details_build_name)
    TextView mTvMaiShangpuDetailsBuildName;
    @BindView(R.id.tv_mai_shangpu_details_zongjia)
    TextView mTvMaiShangpuDetailsZongJia;
    @BindView(R.id.tv_mai_shangpu_details_dan_jia)
    TextView mTvMaiShangpuDetailsDanJia;
    @BindView(R.id.tv_mai_shangpu_details_jianzhu_mianji)
    TextView mTvMaiShangpuDetailsJianzhuMianji;
    @BindView(R.id.tv_mai_shangpu_details_leixing)
    TextView mTvMaiShangpuDetailsLeixing;
    @BindView(R.id.tv_mai_shangpu_details_zhuangxiu)
    TextView mTvMaiShangpuDetailsZhuangxiu;
    @BindView(R.id.tv_mai_shangpu_details_keliu)
    TextView mTvMaiShangPuDetailsKeLiu;
    @BindView(R.id.tv_mai_shangpu_details_zhuangtai)
    TextView mTvMaiShangpuDetailsZhuangtai;
    @BindView(R.id.tv_mai_shangpu_details_hangye)
    TextView mTvMaiShangpuDetailsHangye;
    @BindView(R.id.tv_mai_shangpu_details_weizhi)
    TextView mTvMaiShangpuDetailsWeizhi;
    @BindView(R.id.ry_mai_shangpu_details_dianping)
    RecyclerView mRyMaiShangpuDetailsDianping;
    @BindView(R.id.ry_mai_shangpu_details_fujing)
    RecyclerView mRyMaiShangpuDetailsFujing;
    @BindView(R.id.ry_mai_shangpu_details_xihuan)
    RecyclerView mRyMaiShangpuDetailsXihuan;
    /**
     * Avatar of the first review entry; setViewData loads it, and a tap opens that agent's store
     * page when reviews exist.
     */
    @BindView(R.id.civ_mai_shangpu_details_bottom_icon)
    CircleImageView mCivMaiShangpuDetailsBottomIcon;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.tv_mai_shangpu_details_bottom_ren_name)
    TextView mTvMaiShangpuDetailsBottomRenName;
    @BindView(R.id.tv_mai_shangpu_details_pinpai)
    TextView mTvMaiShangPuDetailsPinpai;
    @BindView(R.id.tv_mai_shangpu_details_bottom_dian_name)
    TextView mTvMaiShangpuDetailsBottomDianName;
    @BindView(R.id.bt_mai_shangpu_details_call_dianhua)
    TextView mBtMaiShangpuDetailsCallDianhua;
    @BindView(R.id.bt_mai_shangpu_details_zaixian_wen)
    TextView mBtMaiShangpuDetailsZaixianWen;
    @BindView(R.id.tv_mai_shangpu_location)
    TextView mTvMaiShangpuLocation;
    @BindView(R.id.bt_mai_shangpu_details_more_house)
    Button mBtMaiShangpuDetailsMoreHouse;
    @BindView(R.id.bt_mai_shangpu_details_quan_jing)
    Button mBtMaiShangpuDetailsQuanJing;
    @BindView(R.id.tv_mai_shangpu_my_intent)
    TextView mTvMaiShangpuMyIntent;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;
    /**
     * Pager over mImagesList. Page i is described by mAllImagesList entry i, which the tab
     * highlighting and the tab click cases rely on.
     */
    @BindView(R.id.vp_mai_shangpu_details_photo)
    ViewPager mVpMaiShangpuDetailsPhoto;
    @BindView(R.id.tv_mai_shangpu_details_photo_count)
    TextView mTvMaihangpuDetailsPhotoCount;
    @BindView(R.id.tv_mai_shangpu_details_photo_vr)
    TextView mTvMaiShangpuDetailsPhotoVr;
    @BindView(R.id.tv_mai_shangpu_details_photo_huxing)
    TextView mTvMaiShangpuDetailsPhotoHuxing;
    @BindView(R.id.tv_mai_shangpu_details_photo_shinei)
    TextView mTvMaiShangpuDetailsPhotoShinei;
    /**
     * Four media tabs: VR, video, photo and floor plan. The active one gets the orange shape and
     * white text, the others no background and black text. This styling is written out in
     * setViewPageVData, in onPageSelected and in each tab click case, so a style change must be
     * made in every copy.
     */
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    /**
     * Popup returned by ShareViewUtil.createShareView. It is closed when a share item is picked,
     * on a share success callback, and in onResume while a loading dialog exists.
     */
    private PopupWindow shareView;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
    @BindView(R.id.tv_mai_shangpu_appointment_see_house)
    TextView mTvMaiShangpuAppointmentSeeHouse;
    @BindView(R.id.ry_mai_shangpu_details_ditu_info)
    RecyclerView mRyMaiShangpuDetailsDituInfo;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.ly_mai_shangpu_ditu_jiansuo)
    LinearLayout mLyMaiShangpuDituJiansuo;
    @BindView(R.id.ll_mai_shangpu_detials_photo_table)
    LinearLayout mLlMaiShangpuDetialsPhotoTable;
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.view_zijian)
    View mViewZiJian;
    /**
     * Listing id from the Intent extra "maishangpuid". It is used by the detail, follow, claim and
     * share requests, the viewing record, and as the chat card id.
     */
    private String mMaiShangPuId;
    /**
     * Retrofit service obtained in createView. Each server call in this page is enqueued on it
     * with an ExtedRetrofitCallback.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private MaiShangPuDetailsDianPingAdapter mMaiShangPuDetailsDianPingAdapter;
    /**
     * Set in initView from the stored "user_model" object. With no stored user it stays null and
     * loginState stays 0; only loginState 1 counts as logged in here.
     */
    private String mUserId;
    /**
     * Mirrors the follow icon. It is set from the detail response and flipped only after a follow
     * or unfollow reply reports success, so on a tap it decides which of the two requests is sent.
     */
    private boolean isGuanZhu;
    private int loginState;
    /**
     * Pager sources in order: panorama cover, video URL, then each photo URL.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Value sent as "type" in the follow and unfollow body; nothing here changes it from 6.
     */
    private int mType = 6;
    /**
     * In-memory copy of the "yxList" preference, which lists the agent yx accounts that already
     * got an auto-reply request. It is replaced from storage each time a chat is opened.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * Media URLs from the meiti block, set by setViewPageVData. The panorama URL and the video
     * cover go to HouseDetailPagerAdapter as well.
     */
    private String mShiPin;
    private String mShiPingFengMian;
    private String mQuanJinFM;
    private String mQuanJing;
    /**
     * Photo entries from meiti, kept for the pager build. The chat card and poster read the photos
     * again from mMaiShangPuDetailsBeanData.
     */
    private List<MaiShangPuDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;
    /**
     * Both searches are created in initView, with their listeners attached before setBaiDuMap
     * sends any request. onDestroy destroys the POI search.
     */
    private PoiSearch mPoiSearch = null;
    private RecommendStopSearch mRecommendStopSearch = null;
    /**
     * Coordinates parsed from the listing's local list. lat1 is item 0 and is always passed as the
     * second LatLng argument, which is the longitude in Baidu's LatLng(latitude, longitude). lat2
     * is item 1, the latitude.
     */
    private double lat1;
    private double lat2;
    /**
     * City saved in preferences. After loading it is compared with the listing's citycode, and it
     * is read again before the nearby and more-listings buttons act.
     */
    private String mCityCode;
    private String mCityName;
    /**
     * Adapter for the POI list. It is created in initView and attached to the list only when a POI
     * result arrives.
     */
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * Result of the last successful POI search. It is shown again when a later search returns
     * RESULT_NOT_FOUND.
     */
    private List<PoiInfo> allPoi;
    /**
     * The five map categories in grid order. Each entry carries its selected state, which
     * onItemClickListener2 rewrites on every tap.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    /**
     * Index of the selected map category: 0 for 交通 up to 4 for 娱乐, in the order initView adds
     * them. onGetPoiResult passes it to the POI list adapter.
     */
    private int clickFlag;
    /**
     * Tag from the Intent extra "biaoqian". It goes to the appointment page and, wrapped in
     * mStrings, onto the chat card.
     */
    private String biaoqian;
    /**
     * Share info from the last share request. Its fields build the mini program card or the poster
     * QR code.
     */
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    /**
     * WeChat API handle, created and registered again for every share before sendReq.
     */
    private IWXAPI api;
    /**
     * Loading dialog shown while a share or claim request runs. The request callbacks close it,
     * and onResume closes it again when the page comes back to the front.
     */
    private Dialog loadingDialog;
    private MaiShangPuFuJingAdapter mMaiShangPuFuJingAdapter;
    private MaiShangPuXiHuanAdapter mMaiShangPuXiHuanAdapter;
    /**
     * UUID of the current viewing record. onResume makes a new one and onStop updates the same
     * record's time with it. mScenario stays 0 and is sent with the record.
     */
    private String mWatchUUID;
    private int mScenario = 0;
    /**
     * Typed entries parallel to mImagesList: 全景 with the panorama URL, 视频, then 户型图 or 照片 for each
     * photo, by its biaoqian.
     */
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    /**
     * A tab click sets it to false before moving the pager. The onPageSelected call that follows
     * then skips restyling, because the click already styled the tabs, and sets it back to true.
     */
    private boolean isseleted = true;
    /**
     * Detail data from the last successful response. It is null before the response arrives and
     * when the response had no data.
     */
    private MaiShangPuDetailsBean.DataBean mMaiShangPuDetailsBeanData;

    @Override
    public View createView() {

        // Inflated with no parent; BaseActivity receives the returned view. The bind call right
        // after fills every @BindView field from it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mai_shangpu_details, null);
        ButterKnife.bind(this, view);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // Routes the share popup's item taps to onItemClickListener(String itemType) in this
        // activity.
        ShareViewUtil.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void initAction() {
        setBlackStatus("");
        // Hides BaseActivity's title bar; this layout has its own back button and icons.
        setTitleLayout(View.GONE);
        // initView must come first. It reads mMaiShangPuId and mUserId for the request below and
        // attaches the search listeners that the detail response leads into.
        initView();
        getMaishangPuData(mUserId, mMaiShangPuId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView has to be told of each resume and pause.
        mMpMaiShangpuBmapView.onResume();
        // Each return to the foreground opens a new viewing record under a fresh UUID; users who
        // are not logged in get none. The 4 is also passed to MaiDianActionUtils and
        // GuanZhuUpdataStateBean in this class.
        if (!TextUtils.isEmpty(mUserId)) {
            mWatchUUID = StringUtil.get36UUID();
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mMaiShangPuId, 4, mScenario, mUserId);
        }
        // A non-null loadingDialog means a share or claim was started. Coming back to the page,
        // for example from WeChat, closes that dialog and the share popup.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the mapView.onResume call so the map pauses with the page.
        mMpMaiShangpuBmapView.onPause();
    }


    private void initView() {
        // A missing extra leaves the id null, and the detail request is sent with that null.
        mMaiShangPuId = getIntent().getStringExtra("maishangpuid");
        biaoqian = getIntent().getStringExtra("biaoqian");
        // The five categories fill the 5-column grid set up below in one row. Only the first
        // starts selected, which matches clickFlag 0 and the 公交 search that setBaiDuMap sends
        // first.
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        HouseMapSearchTitleBean peripheralTypeBean = new HouseMapSearchTitleBean("交通", true);
        peripheralTypeList.add(peripheralTypeBean);
        HouseMapSearchTitleBean peripheralTypeBean1 = new HouseMapSearchTitleBean("教育", false);
        peripheralTypeList.add(peripheralTypeBean1);
        HouseMapSearchTitleBean peripheralTypeBean2 = new HouseMapSearchTitleBean("医疗", false);
        peripheralTypeList.add(peripheralTypeBean2);
        HouseMapSearchTitleBean peripheralTypeBean3 = new HouseMapSearchTitleBean("生活", false);
        peripheralTypeList.add(peripheralTypeBean3);
        HouseMapSearchTitleBean peripheralTypeBean4 = new HouseMapSearchTitleBean("娱乐", false);
        peripheralTypeList.add(peripheralTypeBean4);
        // Filled here, before any chat can open, because each chat card reads it as its room
        // words.
        mStrings = new String[]{biaoqian};
        // With no stored user, mUserId stays null and loginState 0, so the follow, call, chat and
        // appointment taps send the user to LoginActivity.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
            loginState = loginStateBean.getLoginState();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        // Listeners are attached here, before setBaiDuMap sends its requests, so every result has
        // a handler.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        mRyMaiShangpuDetailsDituInfo.setLayoutManager(new LinearLayoutManager(MaiShangPuDetailsActivity.this));
        // The review adapter gets the user and listing ids when it is built, before the response
        // arrives. Its item taps call onItemClickListener(int, View).
        mMaiShangPuDetailsDianPingAdapter = new MaiShangPuDetailsDianPingAdapter(this, mUserId, mMaiShangPuId);
        mMaiShangPuDetailsDianPingAdapter.setOnItemClickListener(this);
        mRyMaiShangpuDetailsDianping.setLayoutManager(new LinearLayoutManager(MaiShangPuDetailsActivity.this));
        mMaiShangPuFuJingAdapter = new MaiShangPuFuJingAdapter(this);
        // Horizontal list for the nearby listings.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyMaiShangpuDetailsFujing.setLayoutManager(layoutManager);
        mMaiShangPuXiHuanAdapter = new MaiShangPuXiHuanAdapter(this);
        mRyMaiShangpuDetailsXihuan.setLayoutManager(new LinearLayoutManager(MaiShangPuDetailsActivity.this));
        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns, one per category added above.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(layoutManager1);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        // The grid gets its adapter and data now; the other lists get theirs when the response or
        // a POI result arrives.
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }

    private void getMaishangPuData(String userId, String housePuId) {
        // The response's guanzhu flag is read only when loginState is 1. Without login the icon is
        // always shown empty.
        mRetrofitRequestInterface.getShangYeshouShangPuDetails(userId, housePuId).enqueue(new ExtedRetrofitCallback<MaiShangPuDetailsBean>() {
            @Override
            public void responseSuccess(MaiShangPuDetailsBean maiShangPuDetailsBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);

                // With no data the page stays empty and mMaiShangPuDetailsBeanData stays null.
                // The call, chat, agent and listing buttons check for it before using it.
                if (maiShangPuDetailsBean.getData() != null) {
                    mMaiShangPuDetailsBeanData = maiShangPuDetailsBean.getData();

                    // Order matters: the field is set before setBaiDuMap because the
                    // recommend-stop result later reads the listing name for the marker label.
                    setViewPageVData(mMaiShangPuDetailsBeanData.getMeiti());
                    setBaiDuMap(mMaiShangPuDetailsBeanData.getLocal());
                    setViewData(mMaiShangPuDetailsBeanData);
                    //根据当前所在城市判断页面数据所属城市
                    if (!TextUtils.isEmpty(mCityCode) && !mCityCode.equals(mMaiShangPuDetailsBeanData.getCitycode().trim())) {
                        // Only a toast; unlike the nearby and more-listings buttons, nothing is
                        // switched here. An empty saved city code skips the check.
                        ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" + mMaiShangPuDetailsBeanData.getCityname().trim() + "房源");
                    }
                    // guanzhu 1 means already followed; any other value, or being logged out,
                    // shows the empty icon.
                    if (loginState == 1) {
                        if (mMaiShangPuDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvMaiShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            mIvMaiShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                            isGuanZhu = false;
                        }
                    } else {
                        mIvMaiShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        isGuanZhu = false;
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                // A failed detail request closes the page after the base callback's own error
                // handling.
                finish();
            }

            @Override
            public Class getClazz() {
                return MaiShangPuDetailsBean.class;
            }
        });
    }


    /**
     * Builds two parallel lists for the pager, sets which media tabs show, highlights the tab of
     * page 0, then installs the adapter and page listener. Example: a panorama with a cover, no
     * video, and photos tagged [户型图, 外景] give mImagesList [cover, p1, p2] and types [全景, 户型图, 照片],
     * so the VR, photo and floor-plan tabs show and VR starts highlighted.
     */
    private void setViewPageVData(MaiShangPuDetailsBean.DataBean.MeitiBean meitiBean) {
        zhaopianBeans = meitiBean.getZhaopian();
        mShiPin = meitiBean.getShipin();
        mShiPingFengMian = meitiBean.getShipinfengmian();
        mQuanJinFM = meitiBean.getQuanjingfengmian();
        mQuanJing = meitiBean.getQuanjing();

        // The panorama counts only when it has a cover. The pager shows the cover while the typed
        // list keeps the panorama URL. With a panorama but no cover, the VR tab keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(mQuanJing)) {
            if (!TextUtils.isEmpty(mQuanJinFM)) {
                mImagesList.add(mQuanJinFM);
                HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing, "全景");
                mAllImagesList.add(photoTypeBean);
                mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
            }
        } else {
            mTvSecondHouseDetailsVr.setVisibility(View.GONE);
        }

        // The video URL goes into both lists unchanged; its cover is passed to the adapter
        // separately.
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(photoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }

        // Each photo adds one entry to each list, so page i and typed entry i stay aligned.
        if (zhaopianBeans != null && zhaopianBeans.size() > 0) {
            for (int i = 0; i < zhaopianBeans.size(); i++) {
                mImagesList.add(zhaopianBeans.get(i).getDizhi());
                if ("户型图".equals(zhaopianBeans.get(i).getBiaoqian())) {
                    HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "户型图");
                    mAllImagesList.add(photoTypeBean);
                } else {
                    HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "照片");
                    mAllImagesList.add(photoTypeBean);
                }
            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);
            // Shows the floor-plan tab when any entry is 户型图. Entries before the first 户型图 each
            // set it GONE; the first 户型图 sets VISIBLE and ends the loop. For [视频, 照片, 户型图] the
            // steps are GONE, GONE, VISIBLE.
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

        // Highlights the tab matching page 0 before any page change has happened.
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

        // mAllImagesList entry i describes adapter page i; the panorama URL and video cover come
        // along for the panorama and video pages.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        mVpMaiShangpuDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        // setOnPageChangeListener keeps a single listener. Swiping restyles the tabs from the new
        // page's type.
        mVpMaiShangpuDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // Pages whose type is none of the four leave the tabs as they were.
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

    /**
     * One-element array holding biaoqian. It is set in initView and sent as the chat card's room
     * words.
     */
    private String[] mStrings;

    /**
     * Reads item 0 as longitude and item 1 as latitude, so it needs at least two entries. When
     * both are non-empty it asks for the recommended stop, whose result draws the marker. It also
     * searches 3000 m around for up to 3 POIs with keyword 公交, the default 交通 category. If either
     * value is empty, neither request is sent, so there is no marker and no POI list.
     */
    private void setBaiDuMap(List<String> list) {
        if (!TextUtils.isEmpty(list.get(0)) && !TextUtils.isEmpty(list.get(1))) {
            lat1 = Double.valueOf(list.get(0));
            lat2 = Double.valueOf(list.get(1));
            mRecommendStopSearch.requestRecommendStop((new RecommendStopSearchOption()).location(new LatLng(lat2, lat1)));
            mPoiSearch.searchNearby( (new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).scope(2).pageCapacity(3).keyword("公交"));
        }
    }


    /**
     * Copies the listing's text fields into the fact sheet. The first review entry also fills the
     * bottom agent bar, and the whole review list goes to the review adapter. With no reviews the
     * bar keeps its layout defaults and the review list gets no adapter.
     */
    private void setViewData(MaiShangPuDetailsBean.DataBean maiShangPuDetailsBeanData) {
        if (maiShangPuDetailsBeanData != null) {
            mTvMaiShangpuDetailsBuildName.setText(maiShangPuDetailsBeanData.getMingcheng());
            mTvMaiShangpuDetailsZongJia.setText(maiShangPuDetailsBeanData.getShoujia());
            mTvMaiShangpuDetailsDanJia.setText(maiShangPuDetailsBeanData.getDanjia());
            mTvMaiShangpuDetailsJianzhuMianji.setText(maiShangPuDetailsBeanData.getMianji());
            mTvMaiShangpuDetailsLeixing.setText(maiShangPuDetailsBeanData.getLeixing());
            mTvMaiShangpuDetailsZhuangxiu.setText(maiShangPuDetailsBeanData.getZhuangxiu());
            mTvMaiShangPuDetailsKeLiu.setText(maiShangPuDetailsBeanData.getRenqun());
            mTvMaiShangpuDetailsZhuangtai.setText(maiShangPuDetailsBeanData.getZhuangtai());
            mTvMaiShangpuDetailsHangye.setText(maiShangPuDetailsBeanData.getHangye());
            mTvMaiShangpuDetailsWeizhi.setText(maiShangPuDetailsBeanData.getDizhi());
            // Example: fujinbishu 12 gives 附近在租12套商铺.
            mBtMaiShangpuDetailsFujingNumber.setText("附近在租" + maiShangPuDetailsBeanData.getFujinbishu() + "套商铺");
            if (maiShangPuDetailsBeanData.getDianping() != null && maiShangPuDetailsBeanData.getDianping().size() > 0) {

                // Circular crop, with the default avatar as both placeholder and error image.
                Glide.with(this)
                        .load(maiShangPuDetailsBeanData.getDianping().get(0).getTouxaing())
                        .apply(new RequestOptions().transform(new GlideCircularTransform(this)).placeholder(R.drawable.icon_touxiang))
                        .error(R.drawable.icon_touxiang)
                        .into(mCivMaiShangpuDetailsBottomIcon);
                mTvFiveStarAgent.setText(maiShangPuDetailsBeanData.getDianping().get(0).getStar());
                // The star and brand labels hide when their text is empty.
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(maiShangPuDetailsBeanData.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvMaiShangpuDetailsBottomRenName.setText(maiShangPuDetailsBeanData.getDianping().get(0).getXingming());
                mTvMaiShangpuDetailsBottomDianName.setText(maiShangPuDetailsBeanData.getDianping().get(0).getMendian());
                mTvMaiShangPuDetailsPinpai.setText(maiShangPuDetailsBeanData.getDianping().get(0).getPinpai());
                mTvMaiShangPuDetailsPinpai.setVisibility(TextUtils.isEmpty(maiShangPuDetailsBeanData.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);

                // The review adapter is attached only here, after its data is set, so a listing
                // without reviews leaves that list without an adapter.
                mMaiShangPuDetailsDianPingAdapter.setMaiShangPuDianPingInfo(maiShangPuDetailsBeanData.getDianping());
                mRyMaiShangpuDetailsDianping.setAdapter(mMaiShangPuDetailsDianPingAdapter);
            }
            // The nearby and recommended lists are set on every load, whatever the review count.
            mMaiShangPuFuJingAdapter.setMaiShangPuFuJingListData(maiShangPuDetailsBeanData.getFujinfang());
            mRyMaiShangpuDetailsFujing.setAdapter(mMaiShangPuFuJingAdapter);
            mMaiShangPuXiHuanAdapter.setMaiShangPuXiHuanHouseListData(maiShangPuDetailsBeanData.getTuijianfang());
            mRyMaiShangpuDetailsXihuan.setAdapter(mMaiShangPuXiHuanAdapter);

            // zijian 1 shows the owner's self-recommendation block with its time and text; any
            // other value hides both the block and its divider.
            if (maiShangPuDetailsBeanData.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(maiShangPuDetailsBeanData.getZijian_time());
                mTvYeZhuContent.setText(maiShangPuDetailsBeanData.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 地图检索
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        // Only nearby searches are sent here, so only onGetPoiResult does any work.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult arg0) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            LogUtil.e("wrui=" + poiResult.error);
            // Any error shows the toast; the branches below then decide whether the list is
            // refreshed.
            if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }
            // On success the new POIs replace allPoi and the adapter is set again with clickFlag,
            // the category the search was sent for.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");
                allPoi = poiResult.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyMaiShangpuDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyMaiShangpuDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }
        }
    };

    /**
     * Runs once per requestRecommendStop, that is, once per successful detail load with
     * coordinates. The marker shows the listing name and, when stops came back, the first stop's
     * name and its distance rounded to whole metres. Example: 236.6 m rounds to 237, giving
     * 距<stop>237米.
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {

            // Same order as the requests: lat2 as latitude, lat1 as longitude.
            LatLng ll = new LatLng(lat2, lat1);
            // Inflated with the application context from DemoCache and no parent;
            // BitmapDescriptorFactory.fromView renders it into the marker image.
            View view = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView name = view.findViewById(R.id.tv_house_peripheral_name);
            TextView distnce = view.findViewById(R.id.tv_house_shang_che_dian);
            name.setText(mMaiShangPuDetailsBeanData.getMingcheng());
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                distnce.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + (Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance())) + "米");
            }
            BitmapDescriptor bd = BitmapDescriptorFactory.fromView(view);
            MarkerOptions oo = new MarkerOptions().position(ll).icon(bd);
            // The map is a fixed preview with gestures and zoom buttons off; the marker click
            // below opens the full surroundings page.
            mMpMaiShangpuBmapView.getMap().getUiSettings().setAllGesturesEnabled(false); //禁止所有交互
            mMpMaiShangpuBmapView.showZoomControls(false);
            mMpMaiShangpuBmapView.getMap().addOverlay(oo);
            // Zoom 16 is applied first, then a second update moves only the centre to the listing,
            // so the zoom stays at 16.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(16.0f);
            mMpMaiShangpuBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
            mMpMaiShangpuBmapView.getMap().setMapStatus(update);

            // Each result adds one overlay and replaces the marker listener. The listener passes
            // lat1 as "long" and lat2 as "lat", with the 交通 category preselected.
            mMpMaiShangpuBmapView.getMap().setOnMarkerClickListener(
                    new BaiduMap.OnMarkerClickListener() {

                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            //点击标注后，把坐标传递到周边页面
                            Intent intent = new Intent();
                            intent.setClass(MaiShangPuDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
                            intent.putExtra("long", lat1);
                            intent.putExtra("lat", lat2);
                            intent.putExtra("peripheralType", "交通");
                            startActivity(intent);
                            return false;
                        }
                    });
            String ss = recommendStopResult.toString();
            Log.i("wrui", "onGetRecommendStopResult: recommendStopResult=" + recommendStopResult.toString());
        }
    };

    /**
     * UMeng share callbacks. Success closes the loading dialog and the popup; an error closes only
     * the dialog; a cancel closes neither. Each case shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(MaiShangPuDetailsActivity.this, shareView);
            Toast.makeText(MaiShangPuDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(MaiShangPuDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MaiShangPuDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * One Intent is made up front and given a target in each case. The dialog lambdas below
     * capture it, which Java allows because the variable is never reassigned.
     */
    @OnClick({R.id.bt_mai_shangpu_details_call_dianhua, R.id.bt_mai_shangpu_details_fujing_number, R.id.bt_mai_shangpu_details_zaixian_wen, R.id.civ_mai_shangpu_details_bottom_icon, R.id.bt_mai_shangpu_details_more_house, R.id.iv_base_back, R.id.iv_mai_shangpu_gaunzhu, R.id.iv_mai_shangpu_xiaoxi, R.id.iv_mai_shangpu_share, R.id.tv_mai_shangpu_appointment_see_house, R.id.tv_mai_shangpu_my_intent, R.id.tv_second_house_details_vr, R.id.tv_second_house_details_video, R.id.tv_second_house_details_photo, R.id.tv_second_house_details_huxing})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //返回
            case R.id.iv_base_back:
                finish();
                break;
            //点击消息图标
            case R.id.iv_mai_shangpu_xiaoxi:

                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);

                break;
            //点击分享图标
            case R.id.iv_mai_shangpu_share:
                // The popup is kept in shareView so that share callbacks and onResume can close
                // it.
                shareView = ShareViewUtil.createShareView(MaiShangPuDetailsActivity.this, this);

                break;
            //点击关注图标
            case R.id.iv_mai_shangpu_gaunzhu:

                // When logged in, isGuanZhu picks unfollow or follow. Either way the icon changes
                // only after the server confirms.
                if (loginState == 1) {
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
            //点击底部经纪人头像
            case R.id.civ_mai_shangpu_details_bottom_icon:
                // Uses the first review entry. Like the call and chat buttons, it checks for
                // reviews first.
                if (mMaiShangPuDetailsBeanData != null && mMaiShangPuDetailsBeanData.getDianping() != null && mMaiShangPuDetailsBeanData.getDianping().size() > 0) {
                // The agent id and name from the first review go to the store page.
                intent.setClass(this, AgentStoreActivity.class);
                intent.putExtra("agentid", mMaiShangPuDetailsBeanData.getDianping().get(0).getYuangongid());
                intent.putExtra("agentname", mMaiShangPuDetailsBeanData.getDianping().get(0).getXingming());
                startActivity(intent);
                }
                break;
            //拨打电话
            case R.id.bt_mai_shangpu_details_call_dianhua:
                // The review check comes before the login check, so a listing without reviews
                // shows the toast even to users who are not logged in. The call uses the first
                // review's shoujihao; an empty number shows a toast instead. Both trackers get
                // that agent's yuangongid: click type "1", and MaiDianActionUtils gets 2, 1 where
                // the chat button passes 1, 1.
                if (mMaiShangPuDetailsBeanData != null && mMaiShangPuDetailsBeanData.getDianping() != null && mMaiShangPuDetailsBeanData.getDianping().size() > 0) {

                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(mMaiShangPuDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            GeneralUtil.callPhone(mMaiShangPuDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            DataCollectUtil.postServerUserClickData(mUserId, mMaiShangPuDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 4, mMaiShangPuId, mMaiShangPuDetailsBeanData.getDianping().get(0).getYuangongid());
                        } else {
                            ToastUtils.show("拨打的手机号码不能为空");
                        }
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }

                break;
            //点击底部在线问
            case R.id.bt_mai_shangpu_details_zaixian_wen:
                // Same review and login checks as the call button. It opens the chat with the
                // first review's agent (pos 0, isFlag false) and reports click type "2".
                if (mMaiShangPuDetailsBeanData != null && mMaiShangPuDetailsBeanData.getDianping() != null && mMaiShangPuDetailsBeanData.getDianping().size() > 0) {

                    if (loginState == 1) {
                        sendCustomMaiShangPuMessage(0, false);
                        DataCollectUtil.postServerUserClickData(mUserId, mMaiShangPuDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 4, mMaiShangPuId, mMaiShangPuDetailsBeanData.getDianping().get(0).getYuangongid());
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }

                break;
            //点击附近在租商铺
            case R.id.bt_mai_shangpu_details_fujing_number:
                // The city is read again from preferences on each tap instead of reusing the
                // values from initView.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                // When no city is saved or there is no listing data, the button does nothing.
                if (!TextUtils.isEmpty(mCityCode) && mMaiShangPuDetailsBeanData != null) {
                    //根据当前所在城市判断页面数据所属城市
                    if (!mCityCode.equals(mMaiShangPuDetailsBeanData.getCitycode().trim())) {
                        // City differs: a dialog offers to switch. Confirm saves the listing's
                        // citycode and cityname, posts CityCodeChangeState to EventBus
                        // subscribers, then opens MaiShangPuActivity with the listing name while
                        // this page stays open. Cancel or back only dismisses.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View dialogView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView warningContent = (TextView) dialogView.findViewById(R.id.tv_warning_content);
                        warningContent.setText("当前城市为" + mCityName + "是否切换城市为" + mMaiShangPuDetailsBeanData.getCityname());
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation); //添加动画
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
                        dialogView.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(MaiShangPuDetailsActivity.this, "citycode", mMaiShangPuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(MaiShangPuDetailsActivity.this, "cityname", mMaiShangPuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeStateEvent = new CityCodeChangeState(mMaiShangPuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeStateEvent);
                            intent.setClass(this, MaiShangPuActivity.class);
                            intent.putExtra("maishangpuname", mMaiShangPuDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                        });
                        dialogView.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        // Same city: opens the list with the listing name and closes this page.
                        intent.setClass(this, MaiShangPuActivity.class);
                        intent.putExtra("maishangpuname", mMaiShangPuDetailsBeanData.getMingcheng());
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            //点击更多房源
            case R.id.bt_mai_shangpu_details_more_house:
                // Same flow as the nearby button, but the list opens without a name extra, and the
                // confirm path also finishes this page.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode) && mMaiShangPuDetailsBeanData != null) {
                    //根据当前所在城市判断页面数据所属城市
                    if (!mCityCode.equals(mMaiShangPuDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View dialogView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView warningContent = (TextView) dialogView.findViewById(R.id.tv_warning_content);
                        warningContent.setText("当前城市为" + mCityName + "是否切换城市为" + mMaiShangPuDetailsBeanData.getCityname());
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation); //添加动画
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
                        dialogView.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(MaiShangPuDetailsActivity.this, "citycode", mMaiShangPuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(MaiShangPuDetailsActivity.this, "cityname", mMaiShangPuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeStateEvent = new CityCodeChangeState(mMaiShangPuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeStateEvent);
                            intent.setClass(this, MaiShangPuActivity.class);
                            dialog.dismiss();
                            startActivity(intent);
                            finish();
                        });
                        dialogView.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        intent.setClass(this, MaiShangPuActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
                break;

            //点击我的意向
            case R.id.tv_mai_shangpu_my_intent:
                // Asks for confirmation before the claim request is sent; see showDialog.
                showDialog();
                break;

            //点击VR按钮
            case R.id.tv_second_house_details_vr:
                // Moves the pager to the first 全景 entry and styles the tabs here. isseleted is
                // cleared first so that the onPageSelected call this triggers does not restyle.
                // With no such entry nothing changes.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiShangpuDetailsPhoto.setCurrentItem(i);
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

            //点击视频按钮
            case R.id.tv_second_house_details_video:
                // Same pattern for the first 视频 entry.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiShangpuDetailsPhoto.setCurrentItem(i);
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

            //点击图片按钮
            case R.id.tv_second_house_details_photo:
                // Same pattern for the first 照片 entry.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiShangpuDetailsPhoto.setCurrentItem(i);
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

            //点击户型图按钮
            case R.id.tv_second_house_details_huxing:
                // Same pattern for the first 户型图 entry.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiShangpuDetailsPhoto.setCurrentItem(i);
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

            //预约看房
            case R.id.tv_mai_shangpu_appointment_see_house:
                // When logged in, the review list (cast to Serializable) and the whole data bean
                // go in a Bundle to the appointment page, together with the listing id as
                // "secondhouseid" and the tag.
                if (loginState == 1) {
                    intent.setClass(this, AppointmentSeeMaiShangPuHouseActivity.class);
                    List<MaiShangPuDetailsBean.DataBean.DianpingBean> dianping = mMaiShangPuDetailsBeanData.getDianping();
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("takelookhouse", (Serializable) dianping);
                    mBundle.putSerializable("maishangpuHouseDetailsBeanData", mMaiShangPuDetailsBeanData);
                    intent.putExtras(mBundle);
                    intent.putExtra("secondhouseid", mMaiShangPuId);
                    intent.putExtra("biaoqian", biaoqian);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }

    }


    /**
     * 取消关注
     */
    private void houseQuXiaoGuanZhu() {
        //请求服务器
        RequestBody requestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        // Sends the same body as the follow request to the unfollow endpoint. Only a non-null
        // successful reply clears the flag, swaps the icon and posts GuanZhuUpdataStateBean(4) to
        // EventBus subscribers; any other outcome leaves the icon and flag unchanged.
        mRetrofitRequestInterface.getHouseQuXiaoGuanZhu(requestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
                    isGuanZhu = false;
                    mIvMaiShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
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
     * 加入关注
     */
    private void houseJiaGuanZhu() {
        //请求服务器传房源id到后台
        RequestBody requestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        // Only a non-null successful reply fills the icon, sets the flag and posts
        // GuanZhuUpdataStateBean(4); any other outcome changes nothing.
        mRetrofitRequestInterface.getHouseGuanZhu(requestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
                    mIvMaiShangPuGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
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
     * 加入关注进行参数的封装
     */
    private JSONObject getJiaGuanZhuParameter() {
        // Body shared by follow and unfollow: userid, type from mType, and the listing id as
        // index. A JSON error is only printed, and the object is returned with whatever was put
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mMaiShangPuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Asks the server to send the auto-reply from the agent of review positon. Any non-null reply
     * stamps fasongTime1 with the current time, which starts the two-minute window that
     * sendCustomMaiShangPuMessage measures, and appends that agent's yx to "yxList". Example:
     * stored ["a1"] and yx "b2" give ["a1","b2"]. A null body or a failed call records nothing, so
     * the next chat open sends the card and request again.
     */
    private void postZiDongHuiFu(int positon) {
        RequestBody requestBody = RequestUtil.getReuqestBody(getZiDongHuiFuParameter(positon));
        mRetrofitRequestInterface.postZiDongHuiFu(requestBody).enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean houseZiDongHuiFuInfo) {
                if (houseZiDongHuiFuInfo != null) {
                    Date date1 = new Date(System.currentTimeMillis());
                    Long fasongTime1 = date1.getTime();
                    // SharedPreferencesUtil keeps the timestamp; the agent list lives in the
                    // "share_date" file read below.
                    SharedPreferencesUtil.setParam(MaiShangPuDetailsActivity.this, "fasongTime1", fasongTime1);
                    SharedPreferences mSharedPreferences = getSharedPreferences("share_date", MODE_PRIVATE);
                    String yxList = mSharedPreferences.getString("yxList", "");
                    Gson gson1 = new Gson();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }

                    // The stored list is loaded first so the new yx is appended to what is saved,
                    // not to the in-memory copy.
                    if ((!TextUtils.isEmpty(yxList))) {
                        dataList = gson1.fromJson(yxList, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(mMaiShangPuDetailsBeanData.getDianping().get(positon).getYx());
                        String json1 = gson1.toJson(dataList);
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("yxList", json1);
                        // commit writes synchronously, so the list is on disk before the next chat
                        // tap reads it.
                        mEditor.commit();
                    } else {
                        dataList.add(mMaiShangPuDetailsBeanData.getDianping().get(positon).getYx());
                        String json2 = gson1.toJson(dataList);
                        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
                        mEditor.putString("yxList", json2);
                        mEditor.commit();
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
     * positon must index an existing review entry. The agent's yx goes in as fasong and the
     * logged-in chat account from Preferences as jieshou. The body is logged before it is
     * returned.
     */
    private JSONObject getZiDongHuiFuParameter(int positon) {
        String account = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", mMaiShangPuDetailsBeanData.getDianping().get(positon).getYx());//发送方
            jsonObject.put("jieshou", account);//接收方
            jsonObject.put("xingming", mMaiShangPuDetailsBeanData.getDianping().get(positon).getXingming());//姓名
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 点击咨询按钮
     */
    @Override
    public void onItemClickListener(int pos, View view) {
        //点击联系方式进行页面的跳转
        sendCustomMaiShangPuMessage(pos, true);

        // pos comes from the review adapter and indexes getDianping(). The chat opens first; then
        // click type "2" is reported, and MaiDianActionUtils gets 1, 2 where the bottom chat
        // button passes 1, 1.
        DataCollectUtil.postServerUserClickData(mUserId, mMaiShangPuDetailsBeanData.getDianping().get(pos).getYuangongid(), "2", "");
        //用户行为的上报
        MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 4, mMaiShangPuId, mMaiShangPuDetailsBeanData.getDianping().get(pos).getYuangongid());
        //用户对经纪人的打开次数的上报
        MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 4, mMaiShangPuId, mMaiShangPuDetailsBeanData.getDianping().get(pos).getYuangongid());
    }

    /**
     * Opens a P2P chat with an agent from the review list. Unless that agent already got an
     * auto-reply request within two minutes, it also hands a 买商铺 card for this listing to
     * UserInfoHelper and schedules postZiDongHuiFu two seconds later. isFlag true uses review pos
     * and false uses review 0; the only false caller passes pos 0, so both indexes point at the
     * same entry. The data and a non-empty review list must exist, and both callers ensure this.
     */
    private void sendCustomMaiShangPuMessage(int pos, boolean isFlag) {
        //自动回复
        Date date1 = new Date(System.currentTimeMillis());
        Long fasongTime2 = date1.getTime();
        // fasongTime2 is written and then read back as fasongTime3, so fasongTime3 is the current
        // time. fasongTime1 is when the last auto-reply request succeeded, or 0 if none has.
        SharedPreferencesUtil.setParam(this, "fasongTime2", fasongTime2);
        //获取存储的毫秒数
        Long fasongTime1 = (Long) SharedPreferencesUtil.getParam(this, "fasongTime1", (long) 0);
        Long fasongTime3 = (Long) SharedPreferencesUtil.getParam(this, "fasongTime2", (long) 0);
        //已发送过自动回复的列表
        SharedPreferences mSharedPreferences = getSharedPreferences("share_date", MODE_PRIVATE);
        String yxList = mSharedPreferences.getString("yxList", "");
        Gson gson1 = new Gson();
        // The stored list replaces dataList. Gson returns null for an empty string, so with
        // nothing stored dataList is null and every agent counts as not yet contacted.
        dataList = gson1.fromJson(yxList, new TypeToken<List<String>>() {
        }.getType());
        //当前时间的时间差
        long timeLag = fasongTime3 - fasongTime1;
        //大于两分钟清空自动回复记录
        if (timeLag > 120000 && dataList != null) {
            // More than 120000 ms (two minutes) since the last successful request clears the
            // record in memory and in storage. Example: last success at 1,000,000 and a tap at
            // 1,150,000 gives 150000, so the list is cleared; a tap at 1,100,000 gives 100000 and
            // the list is kept. While fasongTime1 is 0 the gap is the whole epoch time, so any
            // stored list is cleared.
            dataList.clear();
            SharedPreferences.Editor mEditor = mSharedPreferences.edit();
            mEditor.putString("yxList", "");
            mEditor.commit();
        }
        boolean isHavePost;

        // isHavePost is true only when the chosen agent's yx is in the list that was kept.
        if (isFlag) {
            isHavePost = dataList != null ? dataList.contains(mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx()) : false;
        } else {
            isHavePost = dataList != null ? dataList.contains(mMaiShangPuDetailsBeanData.getDianping().get(0).getYx()) : false;
        }


        if (isHavePost) {
            if (timeLag > 120000 && !isHavePost) {
                if (isFlag) {
                    SessionHelper.startP2PSession(this, mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment mySecondHouseOrderAttachment = new MyOrderAttachment();
                    mySecondHouseOrderAttachment.setRoomCharId(mMaiShangPuId);
                    mySecondHouseOrderAttachment.setRoomName(mMaiShangPuDetailsBeanData.getMingcheng());
                    mySecondHouseOrderAttachment.setRoomPrice(mMaiShangPuDetailsBeanData.getShoujia());
                    mySecondHouseOrderAttachment.setRoomType("买商铺");
                    mySecondHouseOrderAttachment.setRoomAverage("");
                    mySecondHouseOrderAttachment.setRoomInfo(mMaiShangPuDetailsBeanData.getMianji());
                    mySecondHouseOrderAttachment.setRoomOpen("");
                    mySecondHouseOrderAttachment.setRoomUse("");
                    mySecondHouseOrderAttachment.setRoomWord(mStrings);
                    if (mMaiShangPuDetailsBeanData.getMeiti().getZhaopian() != null && mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        mySecondHouseOrderAttachment.setRoomPicUrl(mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        mySecondHouseOrderAttachment.setRoomPicUrl("");
                    }
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx(), SessionTypeEnum.P2P, mySecondHouseOrderAttachment));

                    //延迟两秒发送自动回复
                    new Handler().postDelayed(() -> postZiDongHuiFu(pos), 2000);
                } else {
                    SessionHelper.startP2PSession(this, mMaiShangPuDetailsBeanData.getDianping().get(0).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment mySecondHouseOrderAttachment = new MyOrderAttachment();
                    mySecondHouseOrderAttachment.setRoomCharId(mMaiShangPuId);
                    mySecondHouseOrderAttachment.setRoomName(mMaiShangPuDetailsBeanData.getMingcheng());
                    mySecondHouseOrderAttachment.setRoomPrice(mMaiShangPuDetailsBeanData.getShoujia());
                    mySecondHouseOrderAttachment.setRoomType("买商铺");
                    mySecondHouseOrderAttachment.setRoomAverage("");
                    mySecondHouseOrderAttachment.setRoomInfo(mMaiShangPuDetailsBeanData.getMianji());
                    mySecondHouseOrderAttachment.setRoomOpen("");
                    mySecondHouseOrderAttachment.setRoomUse("");
                    mySecondHouseOrderAttachment.setRoomWord(mStrings);
                    if (mMaiShangPuDetailsBeanData.getMeiti().getZhaopian() != null && mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        mySecondHouseOrderAttachment.setRoomPicUrl(mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        mySecondHouseOrderAttachment.setRoomPicUrl("");
                    }
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx(), SessionTypeEnum.P2P, mySecondHouseOrderAttachment));

                    //延迟两秒发送自动回复
                    new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
                }
            } else {
                // Contacted within the window: only the chat opens, with no card and no new
                // auto-reply request.
                if (isFlag) {
                    SessionHelper.startP2PSession(this, mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx());
                } else {
                    SessionHelper.startP2PSession(this, mMaiShangPuDetailsBeanData.getDianping().get(0).getYx());
                }
            }
        } else {
            // Not contacted yet: the session starts, then UserInfoHelper gets setFlag(true) and a
            // custom P2P message for the agent's yx. The message carries the listing id, name,
            // price, area, mStrings and first photo URL, or an empty string when there is no
            // photo. The Handler belongs to the calling main thread and runs the request 2000 ms
            // later, even if the user has left the page by then.
            if (isFlag) {
                SessionHelper.startP2PSession(this, mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment mySecondHouseOrderAttachment = new MyOrderAttachment();
                mySecondHouseOrderAttachment.setRoomCharId(mMaiShangPuId);
                mySecondHouseOrderAttachment.setRoomName(mMaiShangPuDetailsBeanData.getMingcheng());
                mySecondHouseOrderAttachment.setRoomPrice(mMaiShangPuDetailsBeanData.getShoujia());
                mySecondHouseOrderAttachment.setRoomType("买商铺");
                mySecondHouseOrderAttachment.setRoomAverage("");
                mySecondHouseOrderAttachment.setRoomInfo(mMaiShangPuDetailsBeanData.getMianji());
                mySecondHouseOrderAttachment.setRoomOpen("");
                mySecondHouseOrderAttachment.setRoomUse("");
                mySecondHouseOrderAttachment.setRoomWord(mStrings);
                if (mMaiShangPuDetailsBeanData.getMeiti().getZhaopian() != null && mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    mySecondHouseOrderAttachment.setRoomPicUrl(mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    mySecondHouseOrderAttachment.setRoomPicUrl("");
                }
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx(), SessionTypeEnum.P2P, mySecondHouseOrderAttachment));

                //延迟两秒发送自动回复
                new Handler().postDelayed(() -> postZiDongHuiFu(pos), 2000);
            } else {
                // Same card for review 0; the message's receiver is read through pos, which this
                // branch's caller sets to 0.
                SessionHelper.startP2PSession(this, mMaiShangPuDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment mySecondHouseOrderAttachment = new MyOrderAttachment();
                mySecondHouseOrderAttachment.setRoomCharId(mMaiShangPuId);
                mySecondHouseOrderAttachment.setRoomName(mMaiShangPuDetailsBeanData.getMingcheng());
                mySecondHouseOrderAttachment.setRoomPrice(mMaiShangPuDetailsBeanData.getShoujia());
                mySecondHouseOrderAttachment.setRoomType("买商铺");
                mySecondHouseOrderAttachment.setRoomAverage("");
                mySecondHouseOrderAttachment.setRoomInfo(mMaiShangPuDetailsBeanData.getMianji());
                mySecondHouseOrderAttachment.setRoomOpen("");
                mySecondHouseOrderAttachment.setRoomUse("");
                mySecondHouseOrderAttachment.setRoomWord(mStrings);
                if (mMaiShangPuDetailsBeanData.getMeiti().getZhaopian() != null && mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    mySecondHouseOrderAttachment.setRoomPicUrl(mMaiShangPuDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    mySecondHouseOrderAttachment.setRoomPicUrl("");
                }
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(mMaiShangPuDetailsBeanData.getDianping().get(pos).getYx(), SessionTypeEnum.P2P, mySecondHouseOrderAttachment));

                //延迟两秒发送自动回复
                new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
            }
        }

    }

    /**
     * 点击地图检索
     */
    @Override
    public void onItemClickListener2(int pos, View view) {

        // Category tap from the grid. It clears every selection, selects pos, redraws the grid,
        // and searches 3000 m around the listing for up to 3 POIs. clickFlag is set before the
        // search so onGetPoiResult passes the matching index. Example: 医疗 at pos 2 sets clickFlag
        // 2 and searches 医疗, while 交通 searches 公交. A null view or an empty title does nothing.
        if (view != null && !TextUtils.isEmpty(peripheralTypeList.get(pos).getTitleName())) {
            //取消所有选中
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                peripheralTypeList.get(i).setSeleted(false);
            }
            //选中当前的这个选项
            peripheralTypeList.get(pos).setSeleted(true);
            // The same list object is set again, and notifyDataSetChanged redraws the new
            // selection.
            mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
            mHousPeripheraTypeAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(peripheralTypeList.get(pos).getTitleName())) {
                switch (peripheralTypeList.get(pos).getTitleName()) {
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
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Closes the viewing record opened in onResume by updating its time under mWatchUUID. It is
     * skipped for users who are not logged in, as the opening was.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop");
        if (!TextUtils.isEmpty(mUserId)) {
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mMaiShangPuId);
        }
    }

    /**
     * Share popup choice. "wx" sends a mini program card to a WeChat chat, "pyq" sends a rendered
     * poster image to WeChat Moments, and "cancle" only closes the popup. Both shares close the
     * popup, show a loading dialog and first fetch this listing's share info; the third request
     * argument is 2 for chat and 1 for Moments.
     */
    @Override
    public void onItemClickListener(String itemType) {
        if (!TextUtils.isEmpty(itemType)) {
            switch (itemType) {
                case "wx":
                    //分享好友
                    //获取房源信息：
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 2, mMaiShangPuId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            // The loading dialog closes as soon as the share info arrives, before
                            // the message is built.
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            // A new handle is created and registered for this share before
                            // sendReq.
                            api = WXAPIFactory.createWXAPI(MaiShangPuDetailsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                            api.registerApp("WX_APP_ID_PLACEHOLDER");
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = shareBaseInfoData.getBieming(); // 小程序原始id
                            miniProgramObj.path = shareBaseInfoData.getLujing(); // 小程序页面路径
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = shareBaseInfoData.getBiaoti(); // 小程序消息title
                            msg.description = shareBaseInfoData.getMiaoshu(); // 小程序消息desc
                            // With a cover URL, Glide loads it as a bitmap and the request is sent
                            // from onResourceReady, so a failed load sends nothing. Without a
                            // cover, the bundled default image is used at once. Either way the
                            // thumbnail is scaled to 300 x 300 and JPEG-encoded at quality 80 by
                            // bmpToByteArray.
                            if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {
                                Glide.with(MaiShangPuDetailsActivity.this)
                                        .asBitmap()
                                        .load(shareBaseInfoData.getFengmian())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                                msg.thumbData = bmpToByteArray(thumbBmp, false);  // 小程序消息封面图片
                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.message = msg;
                                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                                api.sendReq(req);
                                            }
                                        });
                            } else {
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                                // The decoded default image is recycled after scaling; thumbBmp
                                // goes in with needRecycle false.
                                bmp.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, false);  // 小程序消息封面图片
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
                case "pyq":
                    //分享到朋友圈
                    ShareViewUtil.cancalPopupWindow(this, shareView);

                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");

                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 1, mMaiShangPuId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {

                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            // The poster is inflated with no parent and never attached to the
                            // window. It is filled once the photo loads, then measured, laid out
                            // and captured as a bitmap.
                            View inflate = getLayoutInflater().inflate(R.layout.house_share_posters, null);
                            TextView mTvShareHouseTotalPrice = inflate.findViewById(R.id.tv_share_house_total_price);
                            ImageView mIvSharePostersHousePhoto = inflate.findViewById(R.id.iv_share_posters_house_photo);
                            TextView mTvSharePostersHouseName = inflate.findViewById(R.id.tv_share_posters_house_name);
                            TextView mTvSharePostersHouseType = inflate.findViewById(R.id.tv_share_posters_house_type);
                            TextView mTvSharePostersHouseTotalPrice = inflate.findViewById(R.id.tv_share_posters_house_total_price);
                            ImageView mIvSharePostersHouseQrCode = inflate.findViewById(R.id.iv_share_posters_house_qr_code);

                            // Uses the first listing photo, or the default image when there is none.
                            // If the load fails, only a log line is written and nothing is shared.
                            List<MaiShangPuDetailsBean.DataBean.MeitiBean.ZhaopianBean> photos = mMaiShangPuDetailsBeanData.getMeiti().getZhaopian();
                            Object photo = photos != null && photos.size() > 0 ? photos.get(0).getDizhi() : R.drawable.wutupian_default;
                            Glide.with(MaiShangPuDetailsActivity.this).asBitmap().load(photo).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    LogUtil.e("wruionLoadFailed");
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    LogUtil.e("wruionResourceReady");
                                    if (resource != null) {
                                        LogUtil.e("wruiresource!=null");
                                        mIvSharePostersHousePhoto.setImageBitmap(resource);
                                        mTvSharePostersHouseName.setText(mMaiShangPuDetailsBeanData.getMingcheng());
                                        mTvSharePostersHouseType.setText("买商铺|" + mMaiShangPuDetailsBeanData.getMianji() + "㎡|" + mMaiShangPuDetailsBeanData.getLouceng());
                                        mTvSharePostersHouseTotalPrice.setText(mMaiShangPuDetailsBeanData.getShoujia());
                                        // ma holds the QR code as Base64 image data. An empty
                                        // value keeps the layout's QR image; text that does not
                                        // decode gives a null bitmap, and setImageBitmap(null)
                                        // clears the view.
                                        if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                            Bitmap bitmap = stringtoBitmap(shareBaseInfoData.getMa());
                                            mIvSharePostersHouseQrCode.setImageBitmap(bitmap);
                                        }
                                        // With no parent to size it, UNSPECIFIED lets the poster
                                        // measure to its natural size. Layout at 0,0 then gives
                                        // getDrawingCache a bitmap of exactly that size.
                                        inflate.setDrawingCacheEnabled(true);
                                        inflate.measure(View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                                        Bitmap drawingCache = inflate.getDrawingCache();
                                        api = WXAPIFactory.createWXAPI(MaiShangPuDetailsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                                        api.registerApp("WX_APP_ID_PLACEHOLDER");
                                        WXImageObject imgObj = new WXImageObject(drawingCache);
                                        WXMediaMessage msg = new WXMediaMessage();
                                        msg.mediaObject = imgObj;

                                        // The thumbnail is 200 x 200, and bmpToByteArray recycles
                                        // it (needRecycle true) after encoding.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(drawingCache, 200,
                                                200, true);
                                        drawingCache.recycle();
                                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        // WXSceneTimeline sends to Moments; the "wx" branch uses
                                        // WXSceneSession.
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
                case "cancle":
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Decodes Base64 text (DEFAULT flags), then decodes the bytes as an image. Returns null when
     * the text is not valid Base64 (the exception is caught) or when BitmapFactory cannot read the
     * bytes.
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

    /* 调用这个方法完成对图片的保存 */

    public void savePicture(Bitmap bm, String picName) {
        // Writes bm as a JPEG at quality 80 to grainimage/picName under the external storage root.
        // It creates the folder and file when missing, and FileOutputStream replaces any existing
        // content. A null bitmap returns early; IO errors are only printed.
        Log.i("xing", "savePicture: ------------------------");
        if (bm == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        String SavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage";

        File fileFolder = new File(SavePath);
        if (!fileFolder.exists()) { // 如果目录不存在，创建一个目录
            fileFolder.mkdirs();
        }
        File file = new File(fileFolder, picName);// 将要保存图片的路径

        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示我的意向对话框
     */
    public void showDialog() {
        // Reuses the warning_prompt_window layout as a claim prompt with new content and confirm
        // text in the theme colour. Confirm dismisses the prompt, shows the loading dialog and
        // sends the claim; cancel or back only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View dialogView = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView warningContent = dialogView.findViewById(R.id.tv_warning_content);
        TextView warningSureWindow = dialogView.findViewById(R.id.tv_warning_sure_window);
        warningSureWindow.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        warningContent.setText("确定认领本房源?");
        warningSureWindow.setText("认领后写自荐");
        warningSureWindow.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation); //添加动画
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
        warningSureWindow.setOnClickListener(v -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(MaiShangPuDetailsActivity.this, "请稍等");
            postRenLinghouse();
        });
        dialogView.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The loading dialog closes on every reply. Only a successful body toasts and opens
     * WhiteZiJianActivity with addoredit 1 and the reply's data, converted by String.valueOf, as
     * "index". A failed call closes the dialog when one exists.
     */
    private void postRenLinghouse() {
        RequestBody requestBody = RequestUtil.getReuqestBody(getRenLingHouseParameter());
        mRetrofitRequestInterface.postRenLingHouseInfo(requestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (baseJsonBean != null && baseJsonBean.isSuccess()) {
                    ToastUtils.show("认领成功");
                    Intent intent = new Intent();
                    intent.putExtra("index", String.valueOf(baseJsonBean.getData()));
                    intent.putExtra("addoredit", 1);
                    intent.setClass(MaiShangPuDetailsActivity.this, WhiteZiJianActivity.class);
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

    /**
     * 认领房源的时候请求数据的封装
     */
    private JSONObject getRenLingHouseParameter() {
        // Claim body: the user id and the listing id as index; a JSON error is only printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mMaiShangPuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * JPEG-encodes bmp at quality 80 into memory and returns the bytes. With needRecycle true the
     * bitmap is recycled after compress, so callers must not use it again; the bytes already in
     * the stream are unaffected. Closing a ByteArrayOutputStream does nothing, so the catch never
     * changes the result.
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
        // Releases the MapView and the POI search that initView created.
        mMpMaiShangpuBmapView.onDestroy();
        mPoiSearch.destroy();
    }
}

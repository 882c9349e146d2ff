/*
 * Shows one rental listing whose id comes from the "zuchangfang" intent extra. initAction reads
 * the intent extras and the stored login, builds the list adapters, then getZuChangFangData fills
 * the media pager, the Baidu map and the text fields from a single response. That response is kept
 * in zuXieZiLouDetailsBeanData, which most later click, chat and share handlers read. The map
 * works in two steps: setBaiDuMap stores the coordinates and starts a recommend-stop request and a
 * nearby POI search, and their listeners draw the marker and fill the nearby list; the five tabs
 * rerun the POI search. Chat launches go through sendCustomZuXieZiLouMessage, which keeps a list
 * of recently messaged accounts in shared preferences to decide whether a listing card and a
 * delayed auto-reply request are sent.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.annotation.SuppressLint;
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
import com.baidu.mapapi.map.OverlayOptions;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuChangFangDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuChangFangFuJingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuChangFangXiHuanAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZiDongHuiFuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuXieZiLouDetailsBean;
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

import retrofit2.Call;

/**
 * 商业租厂房详情
 */

public class ZuChangFangDetailsActivity extends BaseActivity implements ZuChangFangDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {


    @BindView(R.id.bt_zu_xiezilou_details_quan_jing)
    Button mBtZuXieZiLouDetailsQuanJing;
    @BindView(R.id.bt_zu_xiezilou_details_zaixian_wen)
    TextView mBtZuXieZiLouDetailsZaixianWen;
    @BindView(R.id.ry_zu_xiezilou_details_dianping)
    RecyclerView mRyZuXieZiLouDetailsDianping;
    @BindView(R.id.tv_zu_xiezilou_more_dianping)
    TextView mTvZuXieZiLouMoreDianping;
    @BindView(R.id.ry_zu_xiezilou_details_xihuan)
    RecyclerView mRyZuXieZiLouDetailsXihuan;
    @BindView(R.id.tv_zu_xiezilou_location)
    TextView mTvZuXieZiLouLocation;
    @BindView(R.id.iv_zu_xiezilou_xiaoxi)
    ImageView mIvZuXieZiLouXiaoXi;
    @BindView(R.id.iv_zu_xiezilou_gaunzhu)
    ImageView mIvZuXieZiLouGaunZhu;
    @BindView(R.id.iv_zu_xiezilou_share)
    ImageView iv_zu_xiezilou_share;
    @BindView(R.id.tv_zu_xiezilou_details_build_name)
    TextView mTvZuXieZiLouDetailsBuildName;
    @BindView(R.id.tv_zu_xiezilou_details_zongjia)
    TextView mTvZuXieZiLouDetailsZongJia;
    @BindView(R.id.tv_zu_xiezilou_details_dan_jia)
    TextView mTvZuXieZiLouDetailsDanJia;
    @BindView(R.id.tv_zu_xiezilou_details_jianzhu_mianji)
    TextView mTvZuXieZiLouDetailsJianzhuMianji;
    @BindView(R.id.tv_zu_xiezilou_details_loucheng)
    TextView mTvZuXieZiLouDetailsLoucheng;
    @BindView(R.id.tv_zu_xiezilou_details_leixing)
    TextView mTvZuXieZiLouDetailsLeixing;
    @BindView(R.id.tv_zu_xiezilou_details_zhuangxiu)
    TextView mTvZuXieZiLouDetailsZhuangxiu;
    @BindView(R.id.tv_zu_xiezilou_details_shiyong)
    TextView mTvZuXieZiLouDetailsShiYong;
    @BindView(R.id.tv_zu_xiezilou_details_feiyong)
    TextView mTvZuXieZiLouDetailsFeiYONG;
    @BindView(R.id.tv_zu_xiezilou_details_gongwei)
    TextView mTvZuXieZiLouDetailsGongwei;
    @BindView(R.id.tv_zu_xiezilou_details_weizhi)
    TextView mTvZuXieZiLouDetailsWeizhi;
    @BindView(R.id.bt_zu_xiezilou_details_fujing_number)
    Button mBtZuXieZiLouDetailsFujingNumber;
    @BindView(R.id.civ_zu_xiezilou_details_bottom_icon)
    CircleImageView mCivZuXieZiLouDetailsBottomIcon;
    @BindView(R.id.tv_zu_xiezilou_details_bottom_ren_name)
    TextView mTvZuXieZiLouDetailsBottomRenName;
    @BindView(R.id.tv_zu_xiezilou_details_bottom_dian_name)
    TextView mTvZuXieZiLouDetailsBottomDianName;
    @BindView(R.id.bt_zu_xiezilou_details_call_dianhua)
    TextView mBtZuXieZiLouDetailsCallDianhua;
    @BindView(R.id.bt_zu_xiezilou_details_more_house)
    Button mBtZuXieZiLouDetailsMoreHouse;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.ry_zu_xiezilou_details_fujing)
    RecyclerView mRyZuXieZiLouDetailsFujing;
    @BindView(R.id.ry_zu_xiezilou_details_ditu_info)
    RecyclerView mRyZuXieZiLouDetailsDituInfo;
    @BindView(R.id.ly_zu_xiezilou_ditu_jiansuo)
    LinearLayout mLyZuXieZiLouDituJiansuo;
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;
    @BindView(R.id.mp_zu_xiezilou_bmapView)
    MapView mMpZuXieZiLouBmapView;
    @BindView(R.id.vp_zu_xiezilou_details_photo)
    ViewPager mVpZuXieZiLouDetailsPhoto;
    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.ll_zu_xiezilou_detials_photo_table)
    LinearLayout mLlZuXieZiLouDetialsPhotoTable;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.view_zijian)
    View mViewZiJian;
    @BindView(R.id.tv_zu_xiezilou_appointment_see_house)
    TextView mTvZuXiezilouAppointmentSeeHouse;
    @BindView(R.id.tv_zu_changfang_details_pinpai)
    TextView mTvZuChangFangDetailsPinpai;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_zu_xiezilou_my_intent)
    TextView mTvZuXiezilouMyIntent;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;

    /**
     * Built in initView with the mUserId and mZuChangFangId known at that moment; its row clicks
     * arrive in onItemClickListener(int, View) with the row position into the dianping list.
     */
    private ZuChangFangDetailsDianPingAdapter zuChangFangDetailsDianPingAdapter;
    private ZuChangFangXiHuanAdapter mZuChangFangXiHuanAdapter;//进入该页面滑动至底部喜欢adapter
    private ZuChangFangFuJingAdapter mZuChangFangFuJingAdapter;//进入该页面滑动至底部附近adapter
    /**
     * Drives the five-column grid of nearby-category tabs; its clicks arrive in
     * onItemClickListener2 with the tab position.
     */
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    /**
     * Created only after the detail response, from the two parallel lists mImagesList and
     * mAllImagesList.
     */
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * Filled from mListener after every successful nearby search, together with clickFlag so the
     * rows know which tab produced them.
     */
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    private PoiSearch mPoiSearch = null;// POI检索模块
    /**
     * Its single result callback, listener, is what places the listing marker on the map.
     */
    private RecommendStopSearch mRecommendStopSearch = null;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Read from the "zuchangfang" extra in initView and sent as the listing id in the detail,
     * watch-record, share, claim and isGuanZhu requests.
     */
    private String mZuChangFangId;
    /**
     * Stays null until a detail response with non-null data arrives; the call, chat, agent-icon
     * and listing buttons test for null first, while the appointment, share and chat-card code
     * read it directly.
     */
    private ZuXieZiLouDetailsBean.DataBean zuXieZiLouDetailsBeanData;
    private String mWatchUUID;//记录观看时间的uuid
    /**
     * Taken from the stored "user_model" object; it stays null when none is stored, and then no
     * watch record is added or updated.
     */
    private String mUserId;
    /**
     * Holds the last successful nearby result; a RESULT_NOT_FOUND answer hands this previous list
     * to the adapter again.
     */
    private List<PoiInfo> allPoi;
    /**
     * Set from local.get(0) and passed as the second LatLng argument, which is the longitude, and
     * as the "long" extra to the peripheral page.
     */
    private double lat1;
    /**
     * Set from local.get(1) and passed as the first LatLng argument, the latitude, and as the
     * "lat" extra.
     */
    private double lat2;
    /**
     * Holds what the pager shows, one entry per media item in the same order as mAllImagesList, so
     * pager position i matches mAllImagesList.get(i). Items are only ever appended.
     */
    private List<String> mImagesList = new ArrayList<String>();
    /**
     * Sent as "type" in both isGuanZhu requests.
     */
    private int mType = 6;
    private boolean isGuanZhu; //是否关注默认没有关注，关注+
    /**
     * Takes 0 to 4 in tab order and starts at 0, which matches the first search and the
     * preselected first tab.
     */
    private int clickFlag;//当前选中的周边类型

    /**
     * In-memory copy of the JSON string list stored under "yxList" in the "share_date"
     * preferences; it is replaced by each parse and may become null.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Passed to the watch record; no shown code changes it from 0.
     */
    private int mScenario = 0;
    /**
     * Read from the "biaoqian" extra and forwarded to the appointment screen and, through
     * mStrings, to the chat card.
     */
    private String biaoqian;
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();//所有的图片VR 视频 照片 户型图
    /**
     * Only the value 1 unlocks calling, chatting, isGuanZhu and appointments; with no stored user
     * model it keeps the int default 0.
     */
    private int loginState;

    private PopupWindow shareView;
    /**
     * Created by the share and claim paths and closed on their results, in onResume and in
     * onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Each result closes loadingDialog; success also dismisses the share popup, and every branch
     * shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(ZuChangFangDetailsActivity.this, shareView);
            Toast.makeText(ZuChangFangDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(ZuChangFangDetailsActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(ZuChangFangDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Set from the media block in setViewPageVData and also handed to the pager adapter.
     */
    private String mQuanJing;
    private String mShiPin;
    private String mShiPingFengMian;
    private String mQuanJinFM;
    private List<ZuXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;
    /**
     * Read from preferences in initView and read again before the nearby and more-listings
     * buttons, since the city can be switched from this screen.
     */
    private String mCityCode;
    private String mCityName;
    /**
     * One-element array holding biaoqian, used as the tag words of the chat card.
     */
    private String[] mStrings;
    /**
     * Replaced by each share-info response and read later inside the Glide callbacks that finish
     * the share.
     */
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    /**
     * Created again on every share attempt.
     */
    private IWXAPI api;
    /**
     * Filled with five titles in initView, with "交通" marked selected; onItemClickListener2 flips
     * the selection flags in place.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;

    /**
     * Inflates the layout, binds the views, registers this activity for share-popup clicks and
     * fetches the request interface.
     */
    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_zu_changfang_details, null);
        // Binding has to happen before any @BindView field is touched, including in initAction.
        ButterKnife.bind(this, inflate);
        // The listener is set through a static method, so share item clicks reach
        // onItemClickListener(String) in this activity.
        ShareViewUtil.setOnItemClickListener(this);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;
    }

    /**
     * Forwards the resume to the map view and starts a viewing record under a fresh UUID; onStop
     * closes that record with the same UUID, so each visible period is counted separately.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在onResume()方法重新执行
        mMpZuXieZiLouBmapView.onResume();
        if (!TextUtils.isEmpty(mUserId)) {// 添加浏览记录
            mWatchUUID = StringUtil.get36UUID();//随机生产一个36位数的
            // The type code 4 and mScenario are passed as given.
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mZuChangFangId, 4, mScenario, mUserId);
        }
        // When the screen comes back, for example from the share target, a loading dialog still
        // open from a share is closed and the share popup dismissed.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在onPause()方法时执行
        mMpZuXieZiLouBmapView.onPause();
    }

    /**
     * initView has to run before the request, because it sets mUserId and mZuChangFangId from
     * preferences and intent extras.
     */
    @Override
    public void initAction() {
        setBlackStatus("");
        setTitleLayout(View.GONE);

        initView();
        getZuChangFangData(mUserId, mZuChangFangId);
    }

    /**
     * Reads the intent extras and the stored login, prepares the nearby-tab list, creates the two
     * Baidu search objects with their listeners and gives every RecyclerView its layout manager.
     */
    private void initView() {
        mZuChangFangId = getIntent().getStringExtra("zuchangfang");
        biaoqian = getIntent().getStringExtra("biaoqian");
        // Titles are appended, so each call adds another five tabs to whatever the list already
        // holds.
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        mStrings = new String[]{biaoqian};
        // When no user model is stored, mUserId stays null and loginState stays 0, which makes
        // every login-gated button open LoginActivity.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        // 初始化POI检索模块
        mPoiSearch = PoiSearch.newInstance();
        // 初始化检索结果监听器
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);

        // The listener set here is what draws the listing marker once setBaiDuMap requests a stop.
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);

        mRyZuXieZiLouDetailsDituInfo.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the user and listing ids now; the data comes later in setViewData.
        zuChangFangDetailsDianPingAdapter = new ZuChangFangDetailsDianPingAdapter(this, mUserId, mZuChangFangId);
        zuChangFangDetailsDianPingAdapter.setOnItemClickListener(this);
        mRyZuXieZiLouDetailsDianping.setLayoutManager(new LinearLayoutManager(this));

        mZuChangFangFuJingAdapter = new ZuChangFangFuJingAdapter(this);
        // The nearby-listings row scrolls sideways, unlike the other lists.
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyZuXieZiLouDetailsFujing.setLayoutManager(linearlayoutManager);

        mZuChangFangXiHuanAdapter = new ZuChangFangXiHuanAdapter(this);
        mRyZuXieZiLouDetailsXihuan.setLayoutManager(new LinearLayoutManager(this));

        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns give one row for the five tab titles.
        GridLayoutManager layoutManager = new GridLayoutManager(this,5);
        mRyHousePeripheralType.setLayoutManager(layoutManager);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }

    /**
     * Asks for the listing details; on success it fills the media pager first, then the map, then
     * the text fields, and then sets the isGuanZhu icon. A failed request closes the screen; a
     * success without data leaves the screen unfilled and zuXieZiLouDetailsBeanData null.
     */
    private void getZuChangFangData(String userId, String houseID) {
        Call<BaseJsonBean> call = mRetrofitRequestInterface.getShangYeZuXChangFangDetails(userId, houseID);
        call.enqueue(new ExtedRetrofitCallback<ZuXieZiLouDetailsBean>() {
            @Override
            public void responseSuccess(ZuXieZiLouDetailsBean body) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (body.getData() != null) {
                    zuXieZiLouDetailsBeanData = body.getData();
                    setViewPageVData(zuXieZiLouDetailsBeanData.getMeiti());
                    setBaiDuMap(zuXieZiLouDetailsBeanData.getLocal());
                    setViewData(zuXieZiLouDetailsBeanData);
                    // A toast names both cities when a stored city code exists and differs from
                    // the listing's trimmed code; with no stored code nothing is shown.
                    if (!TextUtils.isEmpty(mCityCode) && !mCityCode.equals(zuXieZiLouDetailsBeanData.getCitycode().trim())) {
                        ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" + zuXieZiLouDetailsBeanData.getCityname().trim() + "房源");
                    }
                    // The server's guanzhu flag counts only for a logged-in user; otherwise the
                    // icon and isGuanZhu are reset.
                    if (loginState == 1) {
                        if (zuXieZiLouDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvZuXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            mIvZuXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                            isGuanZhu = false;
                        }
                    } else {
                        mIvZuXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        isGuanZhu = false;
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                finish();
            }

            @Override
            public Class getClazz() {
                return ZuXieZiLouDetailsBean.class;
            }
        });
    }

    /**
     * Builds two parallel lists: mImagesList with the URLs the pager shows, and mAllImagesList
     * with the same items tagged "全景", "视频", "户型图" or "照片". The order is panorama, video, then
     * photos in server order. Example: panorama with cover, no video, photos labelled other,
     * "户型图", other gives types 全景, 照片, 户型图, 照片 and highlights the "全景" tab.
     */
    private void setViewPageVData(ZuXieZiLouDetailsBean.DataBean.MeitiBean meititBean) {
        //全景 视频 照片 户型图
        zhaopianBeans = meititBean.getZhaopian();
        mShiPin = meititBean.getShipin();
        mShiPingFengMian = meititBean.getShipinfengmian();
        mQuanJing = meititBean.getQuanjing();
        mQuanJinFM = meititBean.getQuanjingfengmian();
        // A panorama is shown only when both its URL and its cover are present; the pager gets the
        // cover while the tagged list keeps the panorama URL. With a URL but no cover nothing is
        // added and the tab visibility is left as it was.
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
        // For video the URL itself goes into both lists; the video cover goes to the pager adapter
        // separately.
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(photoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }

        if (zhaopianBeans != null && zhaopianBeans.size() > 0) {
            for (int i = 0; i < zhaopianBeans.size(); i++) {
                mImagesList.add(zhaopianBeans.get(i).getDizhi());
                // Only the exact label "户型图" marks a floor plan; every other photo, including one
                // with no label, is tagged "照片".
                if ("户型图".equals(zhaopianBeans.get(i).getBiaoqian())) {
                    HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "户型图");
                    mAllImagesList.add(photoTypeBean);
                } else {
                    HouseDetasPhotoTypeBean photoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "照片");
                    mAllImagesList.add(photoTypeBean);
                }
            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);
            // Scans from the start, hiding the floor-plan tab at each non-matching entry and
            // stopping at the first "户型图", so the tab ends visible exactly when such a photo
            // exists.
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
        // Colors the tab that matches the first item, since the pager opens at position 0; only
        // one of the four tabs gets the orange background and white text.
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

        // The adapter gets both lists plus the panorama URL and video cover, so it can tell a
        // panorama or video page from a plain image.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        mVpZuXieZiLouDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        mVpZuXieZiLouDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position i indexes mAllImagesList directly, which relies on the two lists being
                // built in step.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // A tab click sets isseleted to false and colors the tabs itself; the page
                    // change it causes only resets the flag here. Example: tapping the photo tab
                    // jumps to the first "照片" entry, and this callback skips the recoloring once.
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
     * 周边检索结果
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        // Receives nearby-search results: success stores the POIs and rebinds the adapter with the
        // current tab; RESULT_NOT_FOUND rebinds the previous list; any other error only produces
        // the toast.
        public void onGetPoiResult(PoiResult result) {
            LogUtil.e("wrui=" + result.error);
            //获取POI检索结果
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");
                allPoi = result.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyZuXieZiLouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                //POI检索数据为空
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyZuXieZiLouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }
        }

        // Only nearby searches are started, so the indoor and detail callbacks have nothing to
        // handle.
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    /**
     * 推荐上车点结果，在地图上标注房源位置
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        // Fires after setBaiDuMap asks for recommended stops; it renders a marker view with the
        // listing name and the nearest stop, pins it at the listing and centers a fixed, zoomed
        // map there.
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            // lat2 goes first as latitude and lat1 second as longitude, the same order setBaiDuMap
            // used for the request.
            LatLng latLng = new LatLng(lat2, lat1);
            View houseDetailMapView = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView houseName = houseDetailMapView.findViewById(R.id.tv_house_peripheral_name);//房源名称
            TextView shangChe = houseDetailMapView.findViewById(R.id.tv_house_shang_che_dian);//最近上车点距离

            houseName.setText(zuXieZiLouDetailsBeanData.getMingcheng());
            // Only the first stop in the list is shown, with its distance rounded to whole metres,
            // so 123.6 becomes 124; with no stops the text stays as the layout defines it.
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                shangChe.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }
            // The view is turned into a bitmap here, so all of its text has to be set before this
            // call.
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromView(houseDetailMapView);
            OverlayOptions option = new MarkerOptions()//覆盖物
                    .position(latLng)//覆盖物位置//覆盖物图标

                    .icon(bitmap);
            // Gestures and zoom controls are turned off, so the map works as a static preview that
            // the marker opens.
            mMpZuXieZiLouBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mMpZuXieZiLouBmapView.showZoomControls(false);//比例尺或缩放控件
            mMpZuXieZiLouBmapView.getMap().addOverlay(option);//在地图上添加覆盖物
            //设置放大比例
            MapStatus.Builder builder = new MapStatus.Builder();
            // The zoom and the center are applied as two separate status updates, zoom 16 first
            // and then the listing position.
            builder.zoom(16f);
            mMpZuXieZiLouBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                    .newLatLng(latLng);
            mMpZuXieZiLouBmapView.getMap().setMapStatus(mapStatusUpdate);
            // Tapping the marker opens the nearby page on the "交通" category, passing lat1 as
            // "long" and lat2 as "lat"; returning false leaves the map's default marker handling
            // in place.
            mMpZuXieZiLouBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                /**
                 * 地图 Marker 覆盖物点击事件监听函数
                 * 点击跳转到周边页面，默认展示交通
                 * @param marker 被点击的 marker
                 */
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Intent intent = new Intent();
                    intent.setClass(ZuChangFangDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
                    intent.putExtra("long", lat1);
                    intent.putExtra("lat", lat2);
                    intent.putExtra("peripheralType", "交通");
                    startActivity(intent);
                    return false;
                }
            });
            recommendStopResult.toString();
            Log.i("wrui", "onGetRecommendStopResult: recommendStopResult=" + recommendStopResult.toString());
        }
    };

    /**
     * Expects at least two entries in local, with index 0 as longitude and 1 as latitude; if
     * either is empty no map request is made and lat1 and lat2 stay 0.0.
     */
    private void setBaiDuMap(List<String> local) {
        if (!TextUtils.isEmpty(local.get(0)) && !TextUtils.isEmpty(local.get(1))) {
            lat1 = Double.valueOf(local.get(0));
            lat2 = Double.valueOf(local.get(1));
            // Also starts the first nearby search: radius 3000, scope 2, at most 3 results,
            // keyword "公交", which matches the preselected first tab and clickFlag 0.
            mRecommendStopSearch.requestRecommendStop((new RecommendStopSearchOption()).location(new LatLng(lat2, lat1)));
            //先初始化 默认搜索的是公交
            mPoiSearch.searchNearby((new PoiNearbySearchOption()).location(new LatLng(lat2, lat1)).radius(3000).scope(2).pageCapacity(3).keyword("公交"));
        }
    }

    /**
     * Copies the listing fields into the text views, fills the bottom agent bar and list from the
     * dianping entries, hands the nearby and recommended listings to their adapters and toggles
     * the zijian block.
     */
    private void setViewData(ZuXieZiLouDetailsBean.DataBean dataBean) {
        if (dataBean != null) {
            mTvZuXieZiLouLocation.setText(dataBean.getDizhi());

            mTvZuXieZiLouDetailsBuildName.setText(dataBean.getMingcheng());
            mTvZuXieZiLouDetailsZongJia.setText(dataBean.getZujin());
            mTvZuXieZiLouDetailsDanJia.setText(dataBean.getDanjia());
            mTvZuXieZiLouDetailsJianzhuMianji.setText(dataBean.getMianji());
            mTvZuXieZiLouDetailsLoucheng.setText(dataBean.getLouceng());
            mTvZuXieZiLouDetailsLeixing.setText(dataBean.getLeixing());
            mTvZuXieZiLouDetailsZhuangxiu.setText(dataBean.getZhuangxiu());
            mTvZuXieZiLouDetailsShiYong.setText(dataBean.getShiyong());
            // This field is always cleared rather than filled from the response.
            mTvZuXieZiLouDetailsFeiYONG.setText("");
            mTvZuXieZiLouDetailsGongwei.setText(dataBean.getGongwei());
            mTvZuXieZiLouDetailsWeizhi.setText(dataBean.getQuyu() + "-" + dataBean.getDizhi());
            // The count is inserted into a fixed sentence, so a count of 3 gives "附近在租3套厂房".
            mBtZuXieZiLouDetailsFujingNumber.setText("附近在租" + dataBean.getFujinbishu() + "套厂房");
            // The bottom bar shows the first dianping entry; the star and pinpai views are hidden
            // when their text is empty. With no entries the bar and the list keep their layout
            // defaults.
            if (dataBean.getDianping() != null && dataBean.getDianping().size() > 0) {
                Glide.with(this).load(dataBean.getDianping().get(0).getTouxaing()).apply(new RequestOptions().transform(new GlideCircularTransform(this)).placeholder(R.drawable.icon_touxiang)).error(R.drawable.icon_touxiang).into(mCivZuXieZiLouDetailsBottomIcon);
                mTvFiveStarAgent.setText(dataBean.getDianping().get(0).getStar());
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(dataBean.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvZuXieZiLouDetailsBottomRenName.setText(dataBean.getDianping().get(0).getXingming());
                mTvZuXieZiLouDetailsBottomDianName.setText(dataBean.getDianping().get(0).getMendian());
                mTvZuChangFangDetailsPinpai.setText(dataBean.getDianping().get(0).getPinpai());
                mTvZuChangFangDetailsPinpai.setVisibility(TextUtils.isEmpty(dataBean.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);

                zuChangFangDetailsDianPingAdapter.setZuChangFangDianPingInfo(dataBean.getDianping());
                mRyZuXieZiLouDetailsDianping.setAdapter(zuChangFangDetailsDianPingAdapter);
            }
            // The nearby and recommended lists are set whatever the dianping result was.
            mZuChangFangFuJingAdapter.setZuChangFangFuJingListData(dataBean.getFujinfang());
            mRyZuXieZiLouDetailsFujing.setAdapter(mZuChangFangFuJingAdapter);

            mZuChangFangXiHuanAdapter.setZuChangFangXiHuanHouseListData(dataBean.getTuijianfang());
            mRyZuXieZiLouDetailsXihuan.setAdapter(mZuChangFangXiHuanAdapter);
            // Only the value 1 shows the zijian block with its time and text; any other value
            // hides both the block and its divider.
            if (dataBean.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(dataBean.getZijian_time());
                mTvYeZhuContent.setText(dataBean.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set to false by the four media-tab clicks so the page-change listener skips one recolor;
     * that listener sets it back to true.
     */
    private boolean isseleted = true;

    @OnClick({R.id.tv_second_house_details_huxing, R.id.tv_second_house_details_photo, R.id.tv_second_house_details_video, R.id.tv_second_house_details_vr,
            R.id.iv_base_back,
            R.id.bt_zu_xiezilou_details_zaixian_wen, R.id.iv_zu_xiezilou_xiaoxi,
            R.id.iv_zu_xiezilou_gaunzhu, R.id.iv_zu_xiezilou_share, R.id.bt_zu_xiezilou_details_fujing_number,
            R.id.civ_zu_xiezilou_details_bottom_icon, R.id.bt_zu_xiezilou_details_call_dianhua,
            R.id.bt_zu_xiezilou_details_more_house, R.id.tv_zu_xiezilou_appointment_see_house, R.id.tv_zu_xiezilou_my_intent})
    public void onClick(View view) {
        // One Intent serves every case, and the dialog lambdas below capture it, so a case must
        // set its own class and extras before starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_base_back://返回
                finish();
                break;
            case R.id.bt_zu_xiezilou_details_call_dianhua:

                // zuXieZiLouDetailsBeanData stays null when the detail answer had no data, so this
                // and the chat, agent and listing buttons check for it first.
                if (zuXieZiLouDetailsBeanData != null && zuXieZiLouDetailsBeanData.getDianping() != null && zuXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    // Calling needs login and a non-empty phone number on the first dianping
                    // entry; the click is reported twice, to the data collector and to the action
                    // log, before the dialer opens.
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(zuXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            DataCollectUtil.postServerUserClickData(mUserId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            GeneralUtil.callPhone(zuXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao(), this);

                            //拨打电话 1
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 6, mZuChangFangId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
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
            case R.id.bt_zu_xiezilou_details_zaixian_wen:

                // Chat always goes to the first dianping entry (position 0, not from the list) and
                // reports the click the same way as the call button.
                if (zuXieZiLouDetailsBeanData != null && zuXieZiLouDetailsBeanData.getDianping() != null && zuXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        sendCustomZuXieZiLouMessage(0, false);
                        DataCollectUtil.postServerUserClickData(mUserId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                        //聊天 1
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 6, mZuChangFangId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }

                break;
            // The tap sends a request and does not change the icon itself; the icon and isGuanZhu
            // change only when the response says success.
            case R.id.iv_zu_xiezilou_gaunzhu://关注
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
            case R.id.iv_zu_xiezilou_share://分享
                // The popup is kept so the share paths, onResume and shareListener can dismiss it.
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            case R.id.iv_zu_xiezilou_xiaoxi://消息
                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);
                break;
            // Re-reads the stored city because it may have changed. If the listing's city differs,
            // a dialog offers to switch: confirming stores the listing's code and name, posts
            // CityCodeChangeState on EventBus, opens the listing search with the listing name and
            // closes this screen. With no stored city or no data nothing happens.
            case R.id.bt_zu_xiezilou_details_fujing_number://附近
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                // The trimmed listing code is compared, so a code with extra spaces still counts
                // as the same city.
                if (!TextUtils.isEmpty(mCityCode) && zuXieZiLouDetailsBeanData != null) {
                    if (!mCityCode.equals(zuXieZiLouDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View view1 = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_warning_content = (TextView) view1.findViewById(R.id.tv_warning_content);
                        tv_warning_content.setText("当前城市为" + mCityName + "是否切换城市为" + zuXieZiLouDetailsBeanData.getCityname());
                        builder.setView(view1);
                        builder.setCancelable(true);// 设置是否可以通过点击Back键取消
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//使圆角生效
                        view1.findViewById(R.id.tv_warning_sure_window).setOnClickListener(view2 -> {
                            SharedPreferencesUtil.setParam(this, "citycode", zuXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", zuXieZiLouDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(zuXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeZuChangFangActivity.class);
                            intent.putExtra("maishangpuname", zuXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                            finish();
                        });
                        view1.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(view2 -> {
                            dialog.dismiss();
                        });
                        dialog.show();

                    } else {
                        intent.setClass(this, ShangYeZuChangFangActivity.class);
                        intent.putExtra("maishangpuname", zuXieZiLouDetailsBeanData.getMingcheng());
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            // Follows the same city check as the nearby button; only the confirmed-switch branch
            // passes "maishangpuname", while the same-city branch opens the listing search with no
            // extras.
            case R.id.bt_zu_xiezilou_details_more_house://更多
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode) && zuXieZiLouDetailsBeanData != null) {
                    if (!mCityCode.equals(zuXieZiLouDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View view1 = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_warning_content = (TextView) view1.findViewById(R.id.tv_warning_content);
                        tv_warning_content.setText("当前城市为" + mCityName + "是否切换城市为" + zuXieZiLouDetailsBeanData.getCityname());
                        builder.setView(view1);
                        builder.setCancelable(true);// 设置是否可以通过点击Back键取消
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//使圆角生效
                        view1.findViewById(R.id.tv_warning_sure_window).setOnClickListener(view2 -> {
                            SharedPreferencesUtil.setParam(this, "citycode", zuXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", zuXieZiLouDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(zuXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeZuChangFangActivity.class);
                            intent.putExtra("maishangpuname", zuXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                            finish();
                        });
                        view1.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(view2 -> {
                            dialog.dismiss();
                        });
                        dialog.show();

                    } else {
                        intent.setClass(this, ShangYeZuChangFangActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                break;
            case R.id.civ_zu_xiezilou_details_bottom_icon:
                // Opening the agent page reads the first point entry, so nothing opens while the
                // point list is missing or empty.
                if (zuXieZiLouDetailsBeanData != null && zuXieZiLouDetailsBeanData.getDianping() != null && zuXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    intent.setClass(this, AgentStoreActivity.class);
                    intent.putExtra("agentid", zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                    intent.putExtra("agentname", zuXieZiLouDetailsBeanData.getDianping().get(0).getXingming());
                    startActivity(intent);
                }
                break;
            // Jumps the pager to the first "全景" item and colors its tab; isseleted is cleared
            // before setCurrentItem so the page listener does not recolor. With no such item the
            // tap does nothing.
            case R.id.tv_second_house_details_vr:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(i);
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
            // Same pattern as the panorama tab, for the first "视频" item.
            case R.id.tv_second_house_details_video:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int j = 0; j < mAllImagesList.size(); j++) {
                        if ("视频".equals(mAllImagesList.get(j).getPhotoType())) {
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(j);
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

            // Same pattern, for the first "照片" item; floor plans are tagged apart, so this can
            // land after one.
            case R.id.tv_second_house_details_photo:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int k = 0; k < mAllImagesList.size(); k++) {
                        if ("照片".equals(mAllImagesList.get(k).getPhotoType())) {
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(k);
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

            // Same pattern, for the first "户型图" item.
            case R.id.tv_second_house_details_huxing:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int l = 0; l < mAllImagesList.size(); l++) {
                        if ("户型图".equals(mAllImagesList.get(l).getPhotoType())) {
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(l);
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
            // After login, opens the appointment screen with the whole dianping list and the
            // detail bean as Serializable extras, plus the listing id and biaoqian.
            case R.id.tv_zu_xiezilou_appointment_see_house://约看
                if (loginState == 1) {
                    intent.setClass(this, AppointmentSeeZuXieZiLouActivity.class);
                    List<ZuXieZiLouDetailsBean.DataBean.DianpingBean> takelookhouse = zuXieZiLouDetailsBeanData.getDianping();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takelookhouse", (Serializable) takelookhouse);
                    bundle.putSerializable("zuxiezilouDetailsBeanData", zuXieZiLouDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mZuChangFangId);
                    intent.putExtra("biaoqian", biaoqian);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.tv_zu_xiezilou_my_intent://我要认领
                showDialog();
                break;
        }

    }

    /**
     * Sends the same userid, type and index body as houseJiaGuanZhu to the cancel endpoint; on a
     * success body it clears isGuanZhu, resets the icon and posts GuanZhuUpdataStateBean(4) so
     * EventBus subscribers can refresh. Any other outcome leaves the icon as it was.
     */
    private void houseQuXiaoGuanZhu() {
        JSONObject jsonObject = getJiaGuanZhuParameter();
        RequestBody requestBody = RequestUtil.getReuqestBody(jsonObject);

        Call<BaseJsonBean> call = mRetrofitRequestInterface.getHouseQuXiaoGuanZhu(requestBody);
        call.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean body) {
                if (body != null && body.isSuccess()) {
                    isGuanZhu = false;
                    mIvZuXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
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
     * Mirror of houseQuXiaoGuanZhu: on a success body it sets isGuanZhu, shows the selected icon
     * and posts the same EventBus event.
     */
    private void houseJiaGuanZhu() {
        JSONObject jsonObject = getJiaGuanZhuParameter();
        RequestBody requestBody = RequestUtil.getReuqestBody(jsonObject);

        Call<BaseJsonBean> call = mRetrofitRequestInterface.getHouseGuanZhu(requestBody);
        call.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean body) {
                if (body != null && body.isSuccess()) {
                    mIvZuXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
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
     * With org.json a null value in put removes the key, so while mUserId is null the body carries
     * only "type" and "index".
     */
    private JSONObject getJiaGuanZhuParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mZuChangFangId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * After the auto-reply request returns a body, stores the current time as "fasongTime1" and
     * appends agent j's yx account to the "yxList" JSON in "share_date". Example: stored ["a"] and
     * agent yx "b" become ["a","b"]. That time and list let sendCustomZuXieZiLouMessage skip a
     * repeat card for the same agent within two minutes.
     */
    private void postZiDongHuiFu(int j) {
        JSONObject jsonObject = getZiDongHuiFuParameter(j);
        RequestBody requestBody = RequestUtil.getReuqestBody(jsonObject);
        Call<BaseJsonBean> call = mRetrofitRequestInterface.postZiDongHuiFu(requestBody);
        call.enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean body) {
                if (body != null) {
                    Date date = new Date(System.currentTimeMillis());//获取当前时间
                    Long fasongTime1 = date.getTime();
                    SharedPreferencesUtil.setParam(ZuChangFangDetailsActivity.this, "fasongTime1", fasongTime1);

                    SharedPreferences sharedPreferences = getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String yxList = sharedPreferences.getString("yxList", "");
                    Gson gson = new Gson();
                    // sendCustomZuXieZiLouMessage can leave dataList null, because Gson returns
                    // null for an empty string, so it is rebuilt before the add below.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // With a stored string the list is parsed fresh before the append; otherwise
                    // the in-memory list is used, which may still hold entries from earlier in
                    // this screen.
                    if (!TextUtils.isEmpty(yxList)) {
                        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(zuXieZiLouDetailsBeanData.getDianping().get(j).getYx());
                        String s = gson.toJson(dataList);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("yxList", s);
                        // commit writes synchronously, so the list is on disk before the next chat
                        // tap reads it.
                        editor.commit();
                    } else {
                        dataList.add(zuXieZiLouDetailsBeanData.getDianping().get(j).getYx());
                        String s = gson.toJson(dataList);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("yxList", s);
                        editor.commit();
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
     * The body names the agent's yx account as "fasong" and the logged-in account from Preferences
     * as "jieshou", plus the agent's name; position indexes the dianping list.
     */
    private JSONObject getZiDongHuiFuParameter(int position) {
        String userAccount = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
            jsonObject.put("jieshou", userAccount);
            jsonObject.put("xingming", zuXieZiLouDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    /**
     * 启动聊天界面，在指定的参数中添加自定义消息
     */
    private void sendCustomZuXieZiLouMessage(int position, boolean isDianPing) {

        // Stores the current time as "fasongTime2" and reads both times back, so the gap since the
        // last auto reply is fasongTime2 minus fasongTime1. With no earlier reply fasongTime1 is 0
        // and the gap is the whole current time, far above the window.
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        Long fasongTime2 = date.getTime();
        SharedPreferencesUtil.setParam(this, "fasongTime2", fasongTime2);

        Long fasongTime1 = 0L;
        fasongTime1 = (Long) SharedPreferencesUtil.getParam(this, "fasongTime1", fasongTime1);
        fasongTime2 = (Long) SharedPreferencesUtil.getParam(this, "fasongTime2", Long.valueOf(0));

        SharedPreferences sharedPreferences = getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String yxList = sharedPreferences.getString("yxList", "");
        Gson gson = new Gson();
        // An empty stored string parses to null, which leaves dataList null until postZiDongHuiFu
        // rebuilds it.
        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
        }.getType());
        long l = fasongTime2 - fasongTime1;
        // The window is 2 * 60 * 1000 = 120000 ms. Example: the last reply at t and a tap at t +
        // 150000 gives 150000 > 120000, so the stored and in-memory lists are emptied and the
        // agent counts as new again.
        if (l > 2 * 60 * 1000 && dataList != null) {
            dataList.clear();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("yxList", "");
            editor.commit();
        }
        boolean isSame = false;

        if (isDianPing) {
            // A dianping row uses its own position; the chat button always checks the first entry.
            isSame = dataList != null ? dataList.contains(zuXieZiLouDetailsBeanData.getDianping().get(position).getYx()) : false;
        } else {
            isSame = dataList != null ? dataList.contains(zuXieZiLouDetailsBeanData.getDianping().get(0).getYx()) : false;
        }

        // An account already in the recent list reaches the plain session launch in the else
        // branch below; the listing card and the delayed auto reply are sent only to accounts not
        // in the list.
        if (isSame) {
            if (l > 2 * 60 * 1000 && !isSame) {//不在时间間隔内給出自动回复
                if (isDianPing) {//在这个时间间隔内情况从新发起会话信息
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());//设置聊天界面参数
                    UserInfoHelper.setFlag(true);//设置不是第一次进入聊天界面
                    MyOrderAttachment orderAttachment = new MyOrderAttachment();
                    orderAttachment.setRoomCharId(mZuChangFangId);//房源编号
                    orderAttachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());//房源标题
                    orderAttachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());//租金
                    // The card type is a fixed string, whatever kind of listing this screen shows.
                    orderAttachment.setRoomType("租写字楼");
                    orderAttachment.setRoomAverage("");//平均
                    orderAttachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());//面积
                    orderAttachment.setRoomOpen("");
                    orderAttachment.setRoomUse("");
                    orderAttachment.setRoomWord(mStrings);/*房源标签*/
                    // The card picture is the first photo's URL, or an empty string when there are
                    // no photos.
                    if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        orderAttachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());//设置房源照片
                    } else {
                        orderAttachment.setRoomPicUrl("");//设置房源照片
                    }
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage((zuXieZiLouDetailsBeanData.getDianping().get(position).getYx()), SessionTypeEnum.P2P, orderAttachment));//设置点对点聊天窗口参数
                    // The auto-reply request runs 2000 ms later on the main thread, after the chat
                    // screen has been started.
                    new Handler().postDelayed(() -> {
                        postZiDongHuiFu(position);
                    }, 2000);
                } else {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());//设置聊天界面参数
                    UserInfoHelper.setFlag(true);//设置不是第一次进入聊天界面
                    MyOrderAttachment orderAttachment = new MyOrderAttachment();
                    orderAttachment.setRoomCharId(mZuChangFangId);//房源编号
                    orderAttachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());//房源标题
                    orderAttachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());//租金
                    orderAttachment.setRoomType("租写字楼");
                    orderAttachment.setRoomAverage("");//平均
                    orderAttachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());//面积
                    orderAttachment.setRoomOpen("");
                    orderAttachment.setRoomUse("");
                    orderAttachment.setRoomWord(mStrings);/*房源标签*/
                    if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        orderAttachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());//设置房源照片
                    } else {
                        orderAttachment.setRoomPicUrl("");//设置房源照片
                    }
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage((zuXieZiLouDetailsBeanData.getDianping().get(0).getYx()), SessionTypeEnum.P2P, orderAttachment));//设置点对点聊天窗口参数
                    new Handler().postDelayed(() -> {
                        postZiDongHuiFu(0);
                    }, 2000);
                }

            } else {//在时间间隔内直接进入会话信息不给出自动回复

                if (isDianPing) {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());//设置聊天界面参数
                } else {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());//设置聊天界面参数

                }
            }
        } else {
            // New account, opened from a dianping row: start the session with that agent, attach
            // the listing card and queue the auto reply for the same row index.
            if (isDianPing) {
                SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());//设置聊天界面参数
                UserInfoHelper.setFlag(true);//设置不是第一次进入聊天界面
                MyOrderAttachment orderAttachment = new MyOrderAttachment();
                orderAttachment.setRoomCharId(mZuChangFangId);//房源编号
                orderAttachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());//房源标题
                orderAttachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());//租金
                orderAttachment.setRoomType("租写字楼");
                orderAttachment.setRoomAverage("");//平均
                orderAttachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());//面积
                orderAttachment.setRoomOpen("");
                orderAttachment.setRoomUse("");
                orderAttachment.setRoomWord(mStrings);/*房源标签*/
                if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    orderAttachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());//设置房源照片
                } else {
                    orderAttachment.setRoomPicUrl("");//设置房源照片
                }
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage((zuXieZiLouDetailsBeanData.getDianping().get(position).getYx()), SessionTypeEnum.P2P, orderAttachment));//设置点对点聊天窗口参数
                new Handler().postDelayed(() -> {
                    postZiDongHuiFu(position);
                }, 2000);
            } else {
                // New account, opened from the chat button: the same steps, aimed at the first
                // dianping entry.
                SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());//设置聊天界面参数
                UserInfoHelper.setFlag(true);//设置不是第一次进入聊天界面
                MyOrderAttachment orderAttachment = new MyOrderAttachment();
                orderAttachment.setRoomCharId(mZuChangFangId);//房源编号
                orderAttachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());//房源标题
                orderAttachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());//租金
                orderAttachment.setRoomType("租写字楼");
                orderAttachment.setRoomAverage("");//平均
                orderAttachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());//面积
                orderAttachment.setRoomOpen("");
                orderAttachment.setRoomUse("");
                orderAttachment.setRoomWord(mStrings);/*房源标签*/
                if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    orderAttachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());//设置房源照片
                } else {
                    orderAttachment.setRoomPicUrl("");//设置房源照片
                }
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage((zuXieZiLouDetailsBeanData.getDianping().get(0).getYx()), SessionTypeEnum.P2P, orderAttachment));//设置点对点聊天窗口参数
                new Handler().postDelayed(() -> {
                    postZiDongHuiFu(0);
                }, 2000);
            }
        }
    }


    /**
     * @param position 周边标签点击事件
     *                 0 「交通」
     *                 1 「教育」
     *                 2 「医疗」
     *                 3 「生活」
     *                 4 「娱乐」
     */
    @Override
    public void onItemClickListener2(int position, View view) {
        // A null view or an empty title ignores the tap. Otherwise every tab is unselected, the
        // tapped one selected and the grid redrawn before the new search.
        if (view == null || TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
            return;
        }
        for (int i = 0; i < peripheralTypeList.size(); i++) {
            peripheralTypeList.get(i).setSeleted(false);
        }
        peripheralTypeList.get(position).setSeleted(true);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
        mHousPeripheraTypeAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
            // Each title sets clickFlag to its tab index and reruns the nearby search with the
            // same radius, scope and page size as the first search. Only "交通" searches a different
            // keyword, "公交"; the others search their own title.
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

    /**
     * Closes the viewing record opened in onResume by sending the same UUID with the listing id.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop");
        if (!TextUtils.isEmpty(mUserId)) {
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mZuChangFangId);
        }
    }

    /**
     * Releases the map view and the POI search and closes any loading dialog left open.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMpZuXieZiLouBmapView.onDestroy();
        // 释放POI检索
        mPoiSearch.destroy();
        DialogLogingUtil.closeDialog(loadingDialog);
    }

    /**
     * A tap on a dianping row opens chat with that agent, then reports the click with that agent's
     * yuangongid, using a different action code from the bottom chat button.
     */
    @Override
    public void onItemClickListener(int position, View view) {
        if (view != null) {
            sendCustomZuXieZiLouMessage(position, true);
            DataCollectUtil.postServerUserClickData(mUserId, zuXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");
            //评论聊天 1
            MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 6, mZuChangFangId, zuXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid());
        }
    }

    /**
     * 分享弹窗点击：微信好友、朋友圈、取消
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onItemClickListener(String shareType) {
        // "wx" sends a mini-program card to a chat, "pyq" sends a poster image to the timeline and
        // "cancle" only closes the popup; each path first fetches share info with different
        // arguments.
        if (!TextUtils.isEmpty(shareType)) {
            switch (shareType) {
                case "wx":
                    // The popup closes and a loading dialog opens before the share-info request,
                    // and that request's success or error closes the dialog.
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 2, mZuChangFangId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo body) {
                            shareBaseInfoData = body.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            // A new API object is created and registered on every share.
                            api = WXAPIFactory.createWXAPI(ZuChangFangDetailsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                            api.registerApp("WX_APP_ID_PLACEHOLDER");
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            miniProgramObj.miniprogramType=WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = shareBaseInfoData.getBieming();     // 小程序原始id
                            miniProgramObj.path = shareBaseInfoData.getLujing();         //小程序页面路径
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = shareBaseInfoData.getBiaoti();                    // 小程序消息title
                            msg.description = shareBaseInfoData.getMiaoshu();               // 小程序消息desc
                            // With a cover URL the request is sent only after Glide finishes
                            // loading it; the 300x300 thumbnail is converted without recycling.
                            if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {
                                Glide.with(ZuChangFangDetailsActivity.this).asBitmap().load(shareBaseInfoData.getFengmian()).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                        msg.thumbData = bmpToByteArray(thumbBmp, false);  // 小程序消息封面图片，小于128k
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                                        api.sendReq(req);
                                    }
                                });
                            } else {
                                // Without a cover the bundled default picture is decoded, scaled
                                // to 300x300 and sent at once; the full-size source is recycled
                                // after scaling.
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                                bmp.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, false);  // 小程序消息封面图片，小于128k
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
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
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 1, mZuChangFangId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo body) {
                            shareBaseInfoData = body.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            //分享朋友圈    view转化为Bitmap 借助Glide异步加载获取到图片
                            View view1 = getLayoutInflater().inflate(R.layout.house_share_posters, null);
                            TextView tv_share_house_total_price = (TextView) view1.findViewById(R.id.tv_share_house_total_price);
                            ImageView mIvSharePostersHousePhoto = (ImageView) view1.findViewById(R.id.iv_share_posters_house_photo);
                            TextView mTvSharePostersHouseName = (TextView) view1.findViewById(R.id.tv_share_posters_house_name);
                            TextView mTvSharePostersHouseType = (TextView) view1.findViewById(R.id.tv_share_posters_house_type);
                            TextView mTvSharePostersHouseTotalPrice = (TextView) view1.findViewById(R.id.tv_share_posters_house_total_price);
                            ImageView mIvSharePostersHouseQrCode = (ImageView) view1.findViewById(R.id.iv_share_posters_house_qr_code);
                            tv_share_house_total_price.setText("租金");
                            // The poster uses the first listing photo, or the bundled default
                            // picture when there is none. The message is sent only after that
                            // image loads; a failed load only logs.
                            List<ZuXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> posterPhotos = zuXieZiLouDetailsBeanData.getMeiti().getZhaopian();
                            // Glide accepts either a URL string or a drawable resource id, so one
                            // load call covers both cases.
                            Object posterPhoto = (posterPhotos != null && posterPhotos.size() > 0) ? posterPhotos.get(0).getDizhi() : R.drawable.wutupian_default;
                            Glide.with(ZuChangFangDetailsActivity.this).asBitmap().load(posterPhoto).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    LogUtil.e("wruionLoadFailed");
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    LogUtil.e("wruionResourceReady");
                                    if (resource != null) {
                                        LogUtil.e("wruiresource!=null");
                                        mIvSharePostersHousePhoto.setImageBitmap(resource);
                                        mTvSharePostersHouseName.setText(zuXieZiLouDetailsBeanData.getMingcheng());
                                        mTvSharePostersHouseType.setText("租写字楼" + "|" + zuXieZiLouDetailsBeanData.getMianji() + "㎡" + "|" + zuXieZiLouDetailsBeanData.getLouceng());
                                        mTvSharePostersHouseTotalPrice.setText(zuXieZiLouDetailsBeanData.getZujin());
                                        // The "ma" field is Base64 image data decoded by
                                        // stringtoBitmap; when empty, the QR view keeps its layout
                                        // default.
                                        if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                            mIvSharePostersHouseQrCode.setImageBitmap(stringtoBitmap(shareBaseInfoData.getMa()));
                                        }
                                        view1.setDrawingCacheEnabled(true);
                                        // A detached view has no size, so it is measured with
                                        // UNSPECIFIED specs and laid out at its measured size
                                        // before getDrawingCache can return a bitmap.
                                        view1.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                        view1.layout(0, 0, view1.getMeasuredWidth(), view1.getMeasuredHeight());
                                        Bitmap bitmap = view1.getDrawingCache();
                                        api = WXAPIFactory.createWXAPI(ZuChangFangDetailsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                                        api.registerApp("WX_APP_ID_PLACEHOLDER");
                                        WXImageObject wxImageObject = new WXImageObject(bitmap);
                                        WXMediaMessage msg = new WXMediaMessage();
                                        msg.mediaObject = wxImageObject;

                                        // The 200x200 thumbnail is made before the full bitmap is
                                        // recycled, and bmpToByteArray recycles the thumbnail
                                        // after compressing it.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                                        bitmap.recycle();
                                        msg.thumbData = bmpToByteArray(thumbBmp, true);  // 缩略图

                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;  // 目前支持朋友圈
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
                // The string "cancle" must match what ShareViewUtil reports for its cancel item.
                case "cancle":
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
            }
        }
    }

    /**
     * Base64-decodes the string and decodes the bytes as an image; any exception is printed and
     * the method returns null, and bytes that are not an image also give null from
     * decodeByteArray.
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
     * Writes the bitmap as JPEG at quality 80 into the "grainimage" folder under external storage,
     * creating the folder and file as needed; an existing file of that name is overwritten. A null
     * bitmap returns at once, and IO errors are only printed.
     */
    public void savePicture(Bitmap bitmap, String bitmapName) {
        Log.i("xing", "savePicture: ------------------------");
        if (bitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        //创建文件夹
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, bitmapName); //指定图片路径和名字
        try {
            if (!file.exists()) {
                file.createNewFile();//不存在新建
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);//压缩  参数1为压缩的格式，参数2为压缩的质量，参数3为压缩后输出到文件中的文件为OutputStream类
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the warning layout as a claim confirmation; confirming dismisses it, opens a loading
     * dialog and sends the claim, and cancel just dismisses.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view1 = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tv_warning_content = (TextView) view1.findViewById(R.id.tv_warning_content);
        TextView tv_warning_sure_window = (TextView) view1.findViewById(R.id.tv_warning_sure_window);
        tv_warning_sure_window.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tv_warning_content.setText("确定认领本房源?");
        tv_warning_sure_window.setText("认领后写自荐");
        tv_warning_sure_window.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(view1);
        builder.setCancelable(true);// 设置是否可以通过点击Back键取消
        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//使圆角生效
        tv_warning_sure_window.setOnClickListener(v -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(this,"请稍等");
            postRenLinghouse();
        });
        view1.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(view2 -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Posts the claim with the user and listing ids; the loading dialog is closed on every
     * response and on error. A success body opens the zijian editor with "index" set to the
     * returned data as a string and "addoredit" set to 1.
     */
    private void postRenLinghouse() {
        JSONObject jsonObject = getRenLingHouseParameter();
        RequestBody requestBody = RequestUtil.getReuqestBody(jsonObject);
        Call<BaseJsonBean> call = mRetrofitRequestInterface.postRenLingHouseInfo(requestBody);
        call.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean body) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (body != null && body.isSuccess()) {
                    ToastUtils.show("认领成功");
                    Intent intent = new Intent();
                    intent.putExtra("index", String.valueOf(body.getData()));
                    intent.putExtra("addoredit", 1);
                    intent.setClass(ZuChangFangDetailsActivity.this, WhiteZiJianActivity.class);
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
     * As in getJiaGuanZhuParameter, a null mUserId drops the "userid" key.
     */
    private JSONObject getRenLingHouseParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mZuChangFangId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 图片转成byte数组用来分享微信功能
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Compresses to JPEG at quality 80 in memory and returns the bytes; the bitmap is recycled
        // only when needRecycle is true, and only after compressing. The share thumbnail is built
        // from bitmaps the callers made just before.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied out
            // above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}

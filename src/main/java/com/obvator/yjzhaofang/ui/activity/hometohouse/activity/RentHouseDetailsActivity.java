/*
 * Shows one rental listing: it fetches the listing by the zufangid extra, then fills the media
 * pager, the facts, the agent bar, the tags and the map from that one response. The response bean
 * is kept in rentHouseDetailsBeanData, and the later taps (call, chat, follow, share, appointment,
 * city switch) read from it, so they depend on the fetch having succeeded. Baidu searches start
 * from the stored community coordinates: one nearest-stop search and a nearby search that reruns
 * whenever a category tab is picked. Chatting with an agent opens a messaging session, queues a
 * listing card and, two seconds later, posts an auto-reply request; its success records the
 * agent's account in shared preferences, so a repeat chat with that agent skips the card unless
 * more than two minutes have passed since the last recorded reply. WeChat sharing fetches share
 * data first and then sends either a mini program card or a rendered poster image.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.widget.RelativeLayout;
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
import com.obvator.yjzhaofang.ui.activity.PlayKanDianVideoActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousPeripheralTypeAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailBiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailPagerAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.RentHouseDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.RentHouseDetailsTongXiaoQUAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.RentHouseDetailsTuiJianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.RentJiChuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseDetailsBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseJiChuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZiDongHuiFuBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSeachActivity;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoWatchDataBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoChuZuActivity;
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
import java.util.Random;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 租房详情
 */
public class RentHouseDetailsActivity extends BaseActivity implements RentHouseDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener, HouseDetailPagerAdapter.OnItemClickListener {
    /**
     * The bound views below are set by ButterKnife.bind in createView, so they stay null until
     * that call and no code may touch them before the layout is inflated.
     */
    @BindView(R.id.tv_rent_house_details_dian_name)
    TextView mTvRentHouseDetailsDianName;
    @BindView(R.id.tv_rent_house_details_build_name)
    TextView mTvRentHouseDetailsBuildName;
    @BindView(R.id.tv_rent_house_details_fangxing)
    TextView mTvRentHouseDetailsFangxing;
    @BindView(R.id.tv_rent_house_details_mianji)
    TextView mTvRentHouseDetailsMianji;
    @BindView(R.id.tv_rent_house_details_louceng)
    TextView mTvRentHouseDetailsLouceng;
    @BindView(R.id.tv_rent_house_details_jianzhu_chaoxiang)
    TextView mTvRentHouseDetailsJianzhuChaoXiang;
    @BindView(R.id.bt_rent_house_details_tong_xiaoqu_house_number)
    Button mBtRentHouseDetailsTongXiaoquHouseNumber;
    @BindView(R.id.ry_rent_house_details_jichu_info)
    RecyclerView mRyRentHouseDetailsJichuInfo;
    @BindView(R.id.ry_rent_house_details_tong_xiaoqu)
    RecyclerView mRyRentHouseDetailsTongXiaoqu;
    @BindView(R.id.ry_rent_house_details_tuijian)
    RecyclerView mRyRentHouseDetailsTuijian;
    @BindView(R.id.ry_rent_house_details_dianping)
    RecyclerView mRyRentHouseDetailsDianPing;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.ry_rent_house_details_ditu_info)
    RecyclerView mRyRentHouseDetailsDiTuInfo;
    @BindView(R.id.bt_rent_house_details_zaixian_wen)
    TextView mBtRentHouseDetailsZaixianWen;
    @BindView(R.id.bt_rent_house_details_call_dianhua)
    TextView mBtRentHouseDetailsCallDianhua;
    @BindView(R.id.bt_rent_house_details_more_house)
    Button mBtRentHouseDetailsMoreHouse;
    @BindView(R.id.tv_distance_bus_num)
    TextView mTvDistanceBusNum;
    @BindView(R.id.mp_rent_house_bmapView)
    MapView mRentHouseBmapView;
    /**
     * Page i of this pager matches entry i of mAllImagesList; the media tabs jump to a page by
     * searching that list for a type, so the two orders must stay the same.
     */
    @BindView(R.id.vp_rent_house_details_photo)
    ViewPager mVpRentHouseDetailsPhoto;
    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.tv_rent_house_tips)
    TextView mTvRentHouseTips;
    @BindView(R.id.tv_rent_house_num)
    TextView mTvRentHouseNum;
    @BindView(R.id.tv_rent_house_location)
    TextView mTvRentHouseLocation;
    /**
     * The VR, video, photo, floor plan and short video tabs act as one selector: every styling
     * block in this class gives exactly one of them the highlight background and white text and
     * clears the other four.
     */
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
    @BindView(R.id.tv_second_short_video)
    TextView mTvSecondShortVideo;
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.iv_rent_house_gaunzhu)
    ImageView mIvRentHouseGaunZhu;
    @BindView(R.id.iv_rent_house_share)
    ImageView mIvRentHouseShare;
    @BindView(R.id.tv_rent_house_my_intent)
    TextView mTvRentHouseMyIntent;
    @BindView(R.id.tv_rent_house_appointment_see_house)
    TextView mTvRentHouseAppointmentSeeHouse;
    @BindView(R.id.civ_rent_house_details_bottom_icon)
    CircleImageView mCivRentHouseDetailsBottomIcon;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.tv_rent_house_details_bottom_ren_name)
    TextView mTvRentHouseDetailsBottomRenName;
    @BindView(R.id.tv_rent_house_details_bottom_dian_name)
    TextView mTvRentHouseDetailsBottomDianName;
    @BindView(R.id.ry_rent_house_biao_qian)
    RecyclerView mRyRentHouseBiaoQian;
    //业主自荐
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;
    @BindView(R.id.view_zijian)
    View mViewZiJian;
    @BindView(R.id.tv_rent_house_details_zujin)
    TextView mTvRentHouseDetailsZujin;
    @BindView(R.id.tv_rent_house_details_yajin)
    TextView mTvRentHouseDetailsYajin;
    @BindView(R.id.tv_rent_house_detail_bootom_cz)
    TextView mTvRentHouseDetailBootomCz;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;
    @BindView(R.id.tv_weizhi_info)
    TextView mTvWeiZhiInfo;
    @BindView(R.id.ly_yan_xuan_title)
    LinearLayout mLyYanXuanTitle;
    /**
     * Its bottom margin is set from the yanxuan flag once the detail arrives: 56dp when the
     * yanxuan title bar is shown, 15dp otherwise.
     */
    @BindView(R.id.ly_vr_video)
    LinearLayout mLyVrVideo;


    /**
     * Whether the current user follows this listing; it decides whether the follow icon sends a
     * follow or an unfollow request, and only changes after a successful response or a fresh
     * detail load.
     */
    private boolean isGuanZhu;

    private RetrofitRequestInterface mRequestInterface;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;//周边配套适配器
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * Listing id from the zufangid extra; it keys the detail, follow, claim and share requests,
     * the watch record, the chat card and the video screen.
     */
    private String mZuFangId;
    private String mUserId;
    /**
     * 1 means logged in for the follow, call, chat and appointment checks; it stays 0 when no
     * saved user model exists, which is also the value the trade button tests for.
     */
    private int loginState;
    /**
     * Taken from the yuangongId extra and only passed to the detail request.
     */
    private String mYuangongId;

    private List<HouseMapSearchTitleBean> peripheralTypeList;
    /**
     * The whole detail response; null until the first successful fetch, and read by almost every
     * handler afterwards.
     */
    private RentHouseDetailsBean.DataBean rentHouseDetailsBeanData;
    private RentJiChuInfoAdapter mRentJiChuInfoAdapter;//基础信息
    /**
     * Display sources for the pager, filled in the same order as mAllImagesList, but holding the
     * short video address and the panorama cover where mAllImagesList holds the short video cover
     * and the panorama link.
     */
    private List<String> mImagesList = new ArrayList<>();//所有照片
    private List<RentHouseDetailsBean.DataBean.MeitiBean.ZhaopianBean> ListZhaopian;//照片
    private String mShiPin;//视频
    private String mShiPingFengMian;//视频的封面
    /**
     * 2 marks a rental listing; it is sent as the type in follow requests and in watch records.
     */
    private int mType = 2;//出租类型
    private PoiSearch mPoiSearch = null;
    private List<PoiInfo> allPoi;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * lat1 holds the first entry of the community's local pair and lat2 the second; every point is
     * built as new LatLng(lat2, lat1), and both stay 0.0 when either entry is empty.
     */
    private double lat1, lat2;
    private RecommendStopSearch mRecommendStopSearch = null;
    private RentHouseDetailsDianPingAdapter mRentHouseDetailsDianPingAdapter;//点评
    private RentHouseDetailsTongXiaoQUAdapter mRentHouseDetailsTongXiaoQUAdapter;//同小区
    private RentHouseDetailsTuiJianAdapter mRentHouseDetailsTuiJianAdapter;//推荐房源
    private HouseDetailBiaoQianAdapter houseDetailBiaoQianAdapter;//标签
    private Dialog loadingDialog;
    /**
     * Category code 0 to 4 set by the nearby tabs (0 transport, 1 education, 2 medical, 3 living,
     * 4 leisure) and handed to the map info adapter with each POI result.
     */
    private int clickFlag;//地图点击的标签;
    /**
     * Id of the watch record opened in onResume; onStop closes the same record, so each visible
     * period gets its own record.
     */
    private String mWatchUUID;
    /**
     * Scenario code sent with each watch record; it is never changed here.
     */
    private int mScenario = 0;
    /**
     * Messaging accounts that already received a listing card, mirrored from the yxList JSON
     * string in the share_date preferences.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Share panel returned by ShareViewUtil; kept so it can be dismissed after a platform is
     * picked or when the activity resumes.
     */
    private PopupWindow shareView;
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    private IWXAPI api;
    private String mCityCode;
    private String mCityName;
    /**
     * Picks the highlight drawable for the media tabs (red for yanxuan, orange otherwise); it is
     * set in the detail callback before the banner is built, which reads it.
     */
    private boolean isYanXuanFlag;//是否是严选房源
    private String mQuanJinFM;
    private String mQuanJing;
    private String mShortShiPingFengMian;//短视频封面
    private RentHouseDetailsBean.DataBean.MeitiBean.DuanShiPingBean duanshiping;
    /**
     * Typed pager entries (短视频, ZQ_VR or 全景, 视频, 户型图, 照片) used to choose which tab to highlight
     * for a page and which page a tab jumps to.
     */
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    /**
     * Cleared by a tab tap just before it moves the pager, so the next onPageSelected skips
     * restyling the tabs the tap already styled, then sets it back to true.
     */
    private boolean isseleted = true;

    @Override
    public View createView() {
        // Inflated with no parent and bound right away so the fields above are usable as soon as
        // the view is returned.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_rent_house_details, null);
        ButterKnife.bind(this, inflate);
        // The request interface must be set before getZuFangHouseDetailsData runs, since that call
        // dereferences it.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;
    }

    @Override
    public void initAction() {
        // The saved city code and name are compared with the listing's city later; an empty code
        // turns the mismatch toast and the city switch buttons off.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        Intent intent = getIntent();
        mZuFangId = intent.getStringExtra("zufangid");
        mYuangongId = intent.getStringExtra("yuangongId");
        // Without a saved user model, mUserId stays null and loginState stays 0, so watch records
        // are skipped and guarded actions open the login screen.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
            loginState = loginStateBean.getLoginState();
        }

        // Registers this activity with the static share panel helper, so a picked platform arrives
        // in onItemClickListener(String).
        ShareViewUtil.setOnItemClickListener(this);
        setBlackStatus("");

        setTitleLayout(View.GONE);

        // initView must come before the fetch: the response handlers use the adapters, the POI
        // search and the stop search created there.
        initView();

        getZuFangHouseDetailsData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView needs the activity's resume, pause and destroy forwarded to it.
        mRentHouseBmapView.onResume();
        if (!TextUtils.isEmpty(mUserId)) {
            // A new record id per resume; leaving the page and coming back twice gives two
            // records, each closed by the following onStop.
            mWatchUUID = StringUtil.get36UUID();//离开页面时修改
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID,mZuFangId,mType,mScenario,mUserId);
        }

        // Closes the loading dialog and the share popup left open by a share in progress when the
        // activity comes back to the front.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRentHouseBmapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the record opened in the last onResume, under the same logged-in check, so a null
        // id is not sent for guests.
        if (!TextUtils.isEmpty(mUserId)){
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mZuFangId);
        }
    }

    /**
     * Creates the two Baidu search clients with their listeners, fills the five nearby tabs with
     * transport preselected, and sets layout managers; most adapters are attached only when data
     * arrives.
     */
    private void initView() {
        // 初始化POI信息查询实例
        mPoiSearch = PoiSearch.newInstance();
        // 设置检索监听器
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);
        // Results arrive in the listener field, which draws the map marker and the nearest stop
        // distance.
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);
        // initView runs once, so the list starts empty and ends with exactly five tabs; the
        // preselected transport tab matches the bus search started when the map is set up.
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        //周边配套标签
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        //基础信息 recyclerview 初始化
        mRentJiChuInfoAdapter = new RentJiChuInfoAdapter(this);
        // The basic info adapter is attached in setRentHouseViewData after the detail is loaded.
        mRyRentHouseDetailsJichuInfo.setLayoutManager(new LinearLayoutManager(this));

        //同小区recyclerview 初始化
        mRentHouseDetailsTongXiaoQUAdapter = new RentHouseDetailsTongXiaoQUAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Same community listings scroll sideways; their adapter is attached with the detail data.
        mRyRentHouseDetailsTongXiaoqu.setLayoutManager(linearLayoutManager);

        //推荐房源
        mRentHouseDetailsTuiJianAdapter = new RentHouseDetailsTuiJianAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRyRentHouseDetailsTuijian.setLayoutManager(linearLayoutManager2);
        // The map info list gets its adapter inside the POI callback, the first time a nearby
        // search answers.
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        mRyRentHouseDetailsDiTuInfo.setLayoutManager(linearLayoutManager4);

        //点评
        mRentHouseDetailsDianPingAdapter = new RentHouseDetailsDianPingAdapter(this, mUserId, mZuFangId);
        // Agent row taps come back to onItemClickListener(int, View), which opens a chat with that
        // agent.
        mRentHouseDetailsDianPingAdapter.setOnItemClickListener(this);
        // Vertical scrolling is turned off so the agent list lays out all rows inside the page
        // instead of scrolling on its own.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRyRentHouseDetailsDianPing.setLayoutManager(mLayoutManager);

        //周边配套
        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns so the five category tabs sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(gridLayoutManager);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        // The peripheral adapter gets its data now because its tabs are fixed and do not depend on
        // the detail response.
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);

    }

    //获取租房详情信息
    private void getZuFangHouseDetailsData() {
        // Loads the listing by id, user and staff id; on success it sets the yanxuan layout, then
        // the map, banner and facts in that order, then the city toast and the follow icon.
        Call<BaseJsonBean> call = mRequestInterface.getRentHouseDetailsInfo(mZuFangId, mUserId, mYuangongId);
        call.enqueue(new ExtedRetrofitCallback<RentHouseDetailsBean>() {
            @Override
            public void responseSuccess(RentHouseDetailsBean result) {
                // Marks the base screen's network state as loaded before any data check, so a null
                // data body shows an empty page rather than an error.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // With null data none of the sections are filled and rentHouseDetailsBeanData
                // stays null; the handlers that check it then do nothing.
                if (result.getData() != null) {

                    rentHouseDetailsBeanData = result.getData();

                    // yanxuan 1 shows the yanxuan title bar and lifts the media tab row to 56dp
                    // above the bottom; any other value hides the bar and uses 15dp.
                    if (rentHouseDetailsBeanData.getYanxuan() == 1) {
                        isYanXuanFlag = true;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLyVrVideo.getLayoutParams();
                        layoutParams.bottomMargin = GeneralUtil.dip2px(56);
                        mLyVrVideo.setLayoutParams(layoutParams);
                        mLyYanXuanTitle.setVisibility(View.VISIBLE);
                    } else {
                        isYanXuanFlag = false;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLyVrVideo.getLayoutParams();
                        layoutParams.bottomMargin = GeneralUtil.dip2px(15);
                        mLyVrVideo.setLayoutParams(layoutParams);
                        mLyYanXuanTitle.setVisibility(View.GONE);
                    }
                    // The yanxuan flag is set first because the banner setup reads it to pick the
                    // tab highlight color.
                    setRentHouseBaiDuMap(rentHouseDetailsBeanData.getXiaoqu());//地图
                    setRentHouseBannerViewData(rentHouseDetailsBeanData.getMeiti()); //banner
                    setRentHouseViewData(rentHouseDetailsBeanData);

                    //非同城 给予及时反馈
                    if (!TextUtils.isEmpty(mCityCode) && !mCityCode.equals(rentHouseDetailsBeanData.getCitycode().trim())) {
                        // Shown only when a city is saved and differs from the listing's trimmed
                        // code, e.g. saved city A with a listing coded " B " gives the toast.
                        ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" + rentHouseDetailsBeanData.getCityname().trim() + "房源");
                    }

                    //是否关注
                    if (loginState == 1) {
                        // The server's follow value counts only for a logged-in user; a guest
                        // always sees the unfollowed icon and isGuanZhu false.
                        if (result.getData().getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvRentHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            isGuanZhu = false;
                            mIvRentHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        }
                    } else {
                        isGuanZhu = false;
                        mIvRentHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    }

                }
            }

            @Override
            public Class getClazz() {
                return RentHouseDetailsBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                // A failed detail request closes the screen after the base class handles the
                // error, since every section needs this data.
                finish();
            }
        });
    }

    //显示百度地图
    private void setRentHouseBaiDuMap(RentHouseDetailsBean.DataBean.XiaoquBean dataaBean) {
        // Shows the address, stores the coordinates and starts the stop search and the first bus
        // search; when either coordinate is empty nothing is searched and lat1 and lat2 stay 0.0.
        mTvRentHouseLocation.setText(dataaBean.getDizhi());
        // The local list must hold at least two entries, the first read as longitude and the
        // second as latitude.
        if (!TextUtils.isEmpty(dataaBean.getLocal().get(0)) && !TextUtils.isEmpty(dataaBean.getLocal().get(1))) {
            String longitude = dataaBean.getLocal().get(0);
            String latitude = dataaBean.getLocal().get(1);
            // Double.valueOf throws NumberFormatException if an entry is not numeric text.
            lat1 = Double.valueOf(longitude);
            lat2 = Double.valueOf(latitude);
            // The nearest stop result comes back in the listener field, which places the marker
            // and fills both distance texts.
            mRecommendStopSearch.requestRecommendStop(new RecommendStopSearchOption()
                    .location(new LatLng(lat2, lat1)));

            // Same radius, scope, page size and keyword as the transport tab, with clickFlag still
            // 0, so the first list matches the preselected tab.
            mPoiSearch.searchNearby(new PoiNearbySearchOption()
                    .location(new LatLng(lat2, lat1))
                    .radius(3000)//设置附近检索半径，单位米
                    .scope(2)
                    .pageCapacity(3)//显示
                    .keyword("公交"));
        }
    }

    /**
     * On success it keeps the POIs and rebinds the map info list with the current clickFlag; when
     * nothing is found it rebinds with whatever allPoi held from the last success, which is null
     * before any success.
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            LogUtil.e("wrui=" + poiResult.error);
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                allPoi = poiResult.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                // Setting the adapter again on each result redraws the list with the new category
                // code.
                mRyRentHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyRentHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }
        }

        // The detail and indoor callbacks are required by the listener interface and do nothing
        // here.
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
     * Builds the listing marker from a small layout showing the listing name and the nearest stop,
     * then freezes and centers the map on the community point.
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            LatLng latLng = new LatLng(lat2, lat1);
            View viewlayout = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView tvHouseName = viewlayout.findViewById(R.id.tv_house_peripheral_name);
            TextView tvHouseShangChe = viewlayout.findViewById(R.id.tv_house_shang_che_dian);
            // Reads the detail bean, so it relies on the detail fetch having set
            // rentHouseDetailsBeanData before the stop search answers.
            tvHouseName.setText(rentHouseDetailsBeanData.getMingcheng());

            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                // Uses the first stop in the list; the distance is rounded to whole meters, e.g.
                // 236.7 shows as 237米.
                tvHouseShangChe.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
                mTvDistanceBusNum.setText("距最近公交站" + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            } else {
                int max = 100;
                int min = 100;
                Random random = new Random();
                int randomNumber = random.nextInt(max) + min;
                tvHouseShangChe.setText("距" + rentHouseDetailsBeanData.getMingcheng() + "-" + randomNumber + "米");
                mTvDistanceBusNum.setText("距最近公交站" + randomNumber + "米");
            }


            // The inflated layout is rendered into the marker icon as it is at this moment, so its
            // texts must be set before this call.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(viewlayout);
            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap);
            // Gestures and zoom buttons are off so the map works as a static preview; taps on the
            // marker open the full map screen instead.
            mRentHouseBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);//关闭地图手势
            mRentHouseBmapView.showZoomControls(false);
            mRentHouseBmapView.getMap().addOverlay(option);
            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom is applied first and the center second as two separate status updates, giving a
            // level 16 view centered on the listing.
            builder.zoom(16.0f);
            mRentHouseBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            MapStatusUpdate update = MapStatusUpdateFactory
                    .newLatLng(latLng);
            mRentHouseBmapView.getMap().setMapStatus(update);
            // The marker opens the nearby map screen with lat1 as long and lat2 as lat and the
            // transport category preselected.
            mRentHouseBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                public boolean onMarkerClick(Marker marker) {
                    Intent intent = new Intent();
                    intent.setClass(RentHouseDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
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

    //RecyclerView点击事件
    @Override
    public void onItemClickListener(int position, View view) {
        // Opens a chat with the tapped agent row, then records a type 2 click and a tracking event
        // for that agent's staff id.
        sendCustomRentHouseMessage(position,true);
        DataCollectUtil.postServerUserClickData(mUserId, rentHouseDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");

        MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 2, mZuFangId, rentHouseDetailsBeanData.getDianping().get(position).getYuangongid());
    }

    /**
     * Opens a messaging session with an agent (row position when flag is true, the first agent
     * when false) and, unless the agent is already in the recent list, queues a listing card and
     * schedules the auto-reply request.
     */
    private void sendCustomRentHouseMessage(int position,boolean flag) {//flag:true-itemClickListener(),flag:false,click
        // The current time is saved as fasongTime2 and then read back, so secondSendTime is this
        // tap's time.
        long time = new Date(System.currentTimeMillis()).getTime();
        SharedPreferencesUtil.setParam(RentHouseDetailsActivity.this, "fasongTime2", time);
        // fasongTime1 is written only when an auto-reply request succeeds; it is 0 before any.
        long firstSendTime = (long) SharedPreferencesUtil.getParam(RentHouseDetailsActivity.this, "fasongTime1", 0L);
        long secondSendTime = (long) SharedPreferencesUtil.getParam(RentHouseDetailsActivity.this, "fasongTime2", 0L);
        SharedPreferences preferences = getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String yunxinListData = preferences.getString("yxList", "");
        Gson gson = new Gson();
        // Gson returns null for an empty string, so dataList is null when nothing was stored or
        // the list was cleared.
        ArrayList<String> dataList = gson.fromJson(yunxinListData, new TypeToken<List<String>>() {
        }.getType());
        this.dataList = dataList;

        // A gap over 120000 ms (two minutes) empties the stored list, e.g. last reply at 1,000,000
        // and this tap at 1,150,000 gives 150,000 and clears it, so the card is sent again.
        if ((secondSendTime - firstSendTime) > 120000) {
            if (dataList != null) {
                dataList.clear();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("yxList", "");
                editor.commit();
            }
        }

        // tag is true when the chosen agent's messaging account is already in the list; a null
        // list always means false.
        boolean tag = false;
        if (flag) {
            if (dataList != null) {
                tag = dataList.contains(rentHouseDetailsBeanData.getDianping().get(position).getYx());
            }
        }else {
            if (dataList != null) {
                tag = dataList.contains(rentHouseDetailsBeanData.getDianping().get(0).getYx());
            }
        }
        // A listed agent only gets the session; no card and no auto-reply request are queued.
        if (tag) {
            if (flag) {
                SessionHelper.startP2PSession(this, rentHouseDetailsBeanData.getDianping().get(position).getYx());
            }else {
                SessionHelper.startP2PSession(this, rentHouseDetailsBeanData.getDianping().get(0).getYx());
            }
        } else {
            if (flag){
                SessionHelper.startP2PSession(this, rentHouseDetailsBeanData.getDianping().get(position).getYx());
                // The chat title and flag are stored in UserInfoHelper for the chat screen opened
                // just before.
                UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(rentHouseDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P));
                UserInfoHelper.setFlag(true);
                // The card holds id, name, rent with unit, type 租房, room info, first photo and
                // tags; the average, opening and use fields are left empty for rentals.
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mZuFangId);//房源的id
                attachment.setRoomName(rentHouseDetailsBeanData.getMingcheng());//房源名称
                attachment.setRoomPrice(rentHouseDetailsBeanData.getZujin() + rentHouseDetailsBeanData.getDanwei());//价格
                attachment.setRoomType("租房");//类型 字段
                attachment.setRoomAverage("");//均价
                // Room info joins layout, area and orientation with bars, e.g. 2室1厅, 89 and 南 give
                // "2室1厅|89|南".
                attachment.setRoomInfo(rentHouseDetailsBeanData.getFangxing() + "|" + rentHouseDetailsBeanData.getMianji() + "|" + rentHouseDetailsBeanData.getChaoxiang());//户型
                attachment.setRoomOpen("");//开盘
                attachment.setRoomUse("");//用途
                // The first photo address is used when photos exist, otherwise an empty address.
                if (rentHouseDetailsBeanData.getMeiti().getZhaopian() != null && rentHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    attachment.setRoomPicUrl(rentHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());//房源照片
                } else {
                    attachment.setRoomPicUrl("");
                }
                // At most two tags go on the card: one tag gives a one-word array, two or more
                // give the first two, e.g. five tags keep the first two.
                if (rentHouseDetailsBeanData.getBiaoqian() != null && rentHouseDetailsBeanData.getBiaoqian().size() > 0){
                    switch (rentHouseDetailsBeanData.getBiaoqian().size()){
                        case 0:
                            attachment.setRoomWord(new String[]{""});
                            break;
                        case 1:
                            attachment.setRoomWord(new String[]{rentHouseDetailsBeanData.getBiaoqian().get(0)});//房源特色
                            break;
                        case 2:
                            attachment.setRoomWord(new String[]{rentHouseDetailsBeanData.getBiaoqian().get(0),rentHouseDetailsBeanData.getBiaoqian().get(1)});//房源特色
                            break;
                        default:
                            attachment.setRoomWord(new String[]{rentHouseDetailsBeanData.getBiaoqian().get(0),rentHouseDetailsBeanData.getBiaoqian().get(1)});//房源特色
                            break;
                    }
                }

                // The message is built for the agent's account and stored in UserInfoHelper, not
                // sent here; two seconds later postZiDongHuiFu runs for the same row.
                IMMessage imMessage = MessageBuilder.createCustomMessage(rentHouseDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, attachment);
                UserInfoHelper.setImMessage(imMessage);
                //租房的留言
                new Handler().postDelayed(() -> postZiDongHuiFu(position), 2000);
            }else {
                // The button path repeats the row path with the first agent, index 0, in every
                // lookup.
                SessionHelper.startP2PSession(this, rentHouseDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(rentHouseDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P));
                UserInfoHelper.setFlag(true);
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mZuFangId);//房源的id
                attachment.setRoomName(rentHouseDetailsBeanData.getMingcheng());//房源名称
                attachment.setRoomPrice(rentHouseDetailsBeanData.getZujin() + rentHouseDetailsBeanData.getDanwei());//价格
                attachment.setRoomType("租房");//类型 字段
                attachment.setRoomAverage("");//均价
                attachment.setRoomInfo(rentHouseDetailsBeanData.getFangxing() + "|" + rentHouseDetailsBeanData.getMianji() + "|" + rentHouseDetailsBeanData.getChaoxiang());//户型
                attachment.setRoomOpen("");//开盘
                attachment.setRoomUse("");//用途
                if (rentHouseDetailsBeanData.getMeiti().getZhaopian() != null && rentHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    attachment.setRoomPicUrl(rentHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());//房源照片
                } else {
                    attachment.setRoomPicUrl("");
                }

                if (rentHouseDetailsBeanData.getBiaoqian() != null && rentHouseDetailsBeanData.getBiaoqian().size() > 0){
                    switch (rentHouseDetailsBeanData.getBiaoqian().size()){
                        case 0:
                            attachment.setRoomWord(new String[]{""});
                            break;
                        case 1:
                            attachment.setRoomWord(new String[]{rentHouseDetailsBeanData.getBiaoqian().get(0)});//房源特色
                            break;
                        case 2:
                            attachment.setRoomWord(new String[]{rentHouseDetailsBeanData.getBiaoqian().get(0),rentHouseDetailsBeanData.getBiaoqian().get(1)});//房源特色
                            break;
                        default:
                            attachment.setRoomWord(new String[]{rentHouseDetailsBeanData.getBiaoqian().get(0),rentHouseDetailsBeanData.getBiaoqian().get(1)});//房源特色
                            break;
                    }
                }
                IMMessage imMessage = MessageBuilder.createCustomMessage(rentHouseDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, attachment);
                UserInfoHelper.setImMessage(imMessage);
                //租房的留言
                new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
            }

        }
    }

    //周边地图点击事件
    @Override
    public void onItemClickListener2(int position, View view) {

        // Acts only for a real tap on a titled tab: it moves the selection to the tapped tab,
        // redraws the tabs, then runs the category's nearby search.
        if (view != null && !TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
            // Only one tab may be selected, so all are cleared before marking the tapped one.
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                peripheralTypeList.get(i).setSeleted(false);
            }
            peripheralTypeList.get(position).setSeleted(true);
            mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
            mHousPeripheraTypeAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                // Each case stores its category code for the result callback and searches 3000 m
                // around the listing for three results of that keyword.
                switch (peripheralTypeList.get(position).getTitleName()) {
                    case "教育":
                        clickFlag = 1;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)//显示
                                .scope(2)
                                .keyword("教育"));
                        break;
                    case "医疗":
                        clickFlag = 2;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)//显示
                                .scope(2)
                                .keyword("医疗"));
                        break;
                    case "生活":
                        clickFlag = 3;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)//显示
                                .scope(2)
                                .keyword("生活"));
                        break;
                    case "娱乐":
                        clickFlag = 4;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)//显示
                                .scope(2)
                                .keyword("娱乐"));
                        break;
                    case "交通":
                        // The transport tab searches the keyword 公交 rather than its own title,
                        // same as the first search.
                        clickFlag = 0;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)//显示
                                .scope(2)
                                .keyword("公交"));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onItemClickListener(String sharePlatForm) {
        // Handles the share panel's pick: wx sends a mini program card to a chat, pyq sends a
        // rendered poster to Moments, cancle just closes the panel; an empty or unknown value does
        // nothing.
        if (!TextUtils.isEmpty(sharePlatForm)) {
            switch (sharePlatForm) {
                case "wx":
                    //分享微信
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    // The panel is closed and a loading dialog shown before the share data
                    // request; both success and error close the dialog.
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    // Share data is asked for with type 2 and scene 2 here, scene 3 for the
                    // poster, for this user and listing.
                    Call<BaseJsonBean> call = mRequestInterface.getHouseShareInfo(mUserId, 2, 2, mZuFangId);
                    call.enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            // Fields from the share data fill the mini program card: the alias as
                            // program id, the path, the title and the description.
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            // The WeChat API object is created and registered on every share,
                            // right before sending.
                            api = WXAPIFactory.createWXAPI(RentHouseDetailsActivity.this, "YOUR_WX_APP_ID", true);
                            api.registerApp("YOUR_WX_APP_ID");
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                            miniProgramObj.userName = shareBaseInfoData.getBieming();     // 小程序原始id
                            miniProgramObj.path = shareBaseInfoData.getLujing();            //小程序页面路径


                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = shareBaseInfoData.getBiaoti();                    // 小程序消息title
                            msg.description = shareBaseInfoData.getMiaoshu();               // 小程序消息desc

                            // With a cover address the card waits for Glide to load it and sends
                            // from the load callback; without one it uses the default picture and
                            // sends at once.
                            if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {
                                Glide.with(RentHouseDetailsActivity.this)
                                        .asBitmap()
                                        .load(shareBaseInfoData.getFengmian())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // Thumbnails are scaled to 300 by 300 and compressed
                                                // as JPEG; the scaled bitmap is not recycled here
                                                // because needRecycle is false.
                                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                                msg.thumbData = bmpToByteArray(bitmap, false);  // 小程序消息封面图片，小于128k

                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.message = msg;
                                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                                                api.sendReq(req);
                                            }
                                        });
                            } else {
                                // The decoded default picture is recycled right after scaling
                                // since only the scaled copy is used.
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                                bmp.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, false);                      // 设置缩略图

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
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
                // Moments share (2, 3) draws a poster view off screen, measures it with no size
                // limits, lays it out and captures its drawing cache as the image. The first house
                // photo is loaded, or the default image when the listing has no photos.
                case "pyq":
                    // The panel closes and the loading dialog opens before asking for the poster's
                    // share data.
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    Call<BaseJsonBean> call2 = mRequestInterface.getHouseShareInfo(mUserId, 2, 3, mZuFangId);
                    call2.enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                            shareBaseInfoData = houseShareBaseInfo.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            // The poster layout is inflated without a parent and never added to a
                            // window; it is measured and laid out by hand below.
                            View inflater = getLayoutInflater().inflate(R.layout.house_share_posters, null);
                            TextView tvPrice = inflater.findViewById(R.id.tv_share_house_total_price);
                            ImageView ivHousePhoto = inflater.findViewById(R.id.iv_share_posters_house_photo);
                            TextView tvHouseName = inflater.findViewById(R.id.tv_share_posters_house_name);
                            TextView tvHouseType = inflater.findViewById(R.id.tv_share_posters_house_type);
                            TextView tvHouseTotalPrice = inflater.findViewById(R.id.tv_share_posters_house_total_price);
                            ImageView ivHouseQrCode = inflater.findViewById(R.id.iv_share_posters_house_qr_code);
                            tvPrice.setText("租金");

                            // Photo address when the listing has photos, otherwise the default
                            // drawable resource id, cast to Object so both branches fit one load
                            // call.
                            Glide.with(RentHouseDetailsActivity.this)
                                    .asBitmap()
                                    .load(rentHouseDetailsBeanData.getMeiti().getZhaopian() != null && rentHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0
                                            ? (Object) rentHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi() : R.drawable.wutupian_default)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            LogUtil.e("wruionResourceReady");
                                            // Texts and the QR image are set before measuring, so
                                            // the captured image includes them.
                                            if (resource != null) {
                                                LogUtil.e("wruiresource!=null");
                                                ivHousePhoto.setImageBitmap(resource);
                                                tvHouseName.setText(rentHouseDetailsBeanData.getMingcheng());
                                                tvHouseType.setText(rentHouseDetailsBeanData.getFangxing() + "|" + rentHouseDetailsBeanData.getMianji() + "㎡|" + rentHouseDetailsBeanData.getChaoxiang());
                                                tvHouseTotalPrice.setText(rentHouseDetailsBeanData.getZujin() + rentHouseDetailsBeanData.getDanwei());

                                                // The QR code arrives as Base64 image text in the
                                                // share data; with none the poster keeps the
                                                // layout's QR image.
                                                if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                                    ivHouseQrCode.setImageBitmap(stringtoBitmap(shareBaseInfoData.getMa()));
                                                }

                                                inflater.setDrawingCacheEnabled(true);
                                                // UNSPECIFIED lets the poster take its natural size,
                                                // which then becomes its layout bounds and the size
                                                // of the captured bitmap.
                                                inflater.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                                inflater.layout(0, 0, inflater.getMeasuredWidth(), inflater.getMeasuredHeight());

                                                Bitmap bm = inflater.getDrawingCache();

                                                api = WXAPIFactory.createWXAPI(RentHouseDetailsActivity.this, "YOUR_WX_APP_ID", true);
                                                // 将该app注册到微信
                                                api.registerApp("YOUR_WX_APP_ID");

                                                WXImageObject imageObj = new WXImageObject(bm);

                                                WXMediaMessage msg = new WXMediaMessage();
                                                msg.mediaObject = imageObj;

                                                // A 200 by 200 thumbnail is made from the capture;
                                                // passing true makes bmpToByteArray recycle the
                                                // thumbnail after compressing it.
                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bm, 200, 200, true);
                                                bm.recycle();
                                                msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.message = msg;
                                                // The poster goes to the Moments timeline, unlike
                                                // the mini program card, which goes to a chat.
                                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                                api.sendReq(req);

                                            }

                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            LogUtil.e("wruionLoadFailed");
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
                // Cancel only closes the panel; no request is made.
                case "cancle":
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
            }
        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(RentHouseDetailsActivity.this, shareView);
            Toast.makeText(RentHouseDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(RentHouseDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(RentHouseDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Decodes Base64 text into a bitmap; returns null when decoding throws or when the bytes are
     * not an image BitmapFactory can read.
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
     * Writes the bitmap as an 80 quality JPEG into the grainimage folder on external storage,
     * creating the folder and the file when missing; a null bitmap only logs, and IO errors are
     * printed.
     */
    public void savePicture(Bitmap bitmap, String strFileName) {
        Log.i("xing", "savePicture: ------------------------");
        if (bitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        File fileFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage");
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }
        File myCaptureFile = new File(fileFolder, strFileName);
        try {
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //显示自荐信弹框
    public void showDialog() {
        // Asks the user to confirm claiming the listing; OK closes the dialog, shows the loading
        // dialog and sends the claim request, cancel only closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View windowDialog = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvContent = windowDialog.findViewById(R.id.tv_warning_content);
        TextView tvOK = windowDialog.findViewById(R.id.tv_warning_sure_window);
        tvOK.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tvContent.setText("确定认领本房源?");
        tvOK.setText("认领后写自荐");
        tvOK.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(windowDialog);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The loading dialog is stored in the field so postRenLinghouse can close it on success or
        // error.
        tvOK.setOnClickListener(v -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postRenLinghouse();
        });
        TextView tv_windown_close = windowDialog.findViewById(R.id.tv_warning_window_cancle);
        tv_windown_close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Single click handler for all bound buttons; the intent made first is shared by the cases and
     * filled only by those that open another screen.
     */
    @OnClick({R.id.bt_rent_house_details_call_dianhua, R.id.bt_rent_house_details_more_house, R.id.bt_rent_house_details_zaixian_wen, R.id.bt_rent_house_details_tong_xiaoqu_house_number, R.id.iv_base_back, R.id.iv_rent_house_gaunzhu, R.id.iv_rent_house_share, R.id.tv_rent_house_appointment_see_house, R.id.civ_rent_house_details_bottom_icon, R.id.tv_rent_house_detail_bootom_cz, R.id.tv_rent_house_my_intent, R.id.tv_second_house_details_huxing, R.id
            .tv_second_house_details_photo, R.id.tv_second_house_details_video, R.id.tv_second_house_details_vr, R.id.tv_second_short_video})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_second_house_details_huxing:
                // Jumps to the first floor plan page, styles its tab and stops the search; with no
                // floor plan entry the tap changes nothing.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("户型图".equals((mAllImagesList.get(i).getPhotoType()))) {
                            // Cleared before moving the pager so the page change callback does not
                            // restyle the tabs again.
                            isseleted = false;
                            mVpRentHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));
                            break;
                        }
                    }
                }
                break;
            // Same jump for the first short video entry, which is page 0 whenever a short video
            // exists.
            case R.id.tv_second_short_video:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("短视频".equals((mAllImagesList.get(i).getPhotoType()))) {
                            isseleted = false;
                            mVpRentHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            break;
                        }
                    }
                }
                break;

            // Jumps to the first plain photo entry; floor plan photos are typed 户型图, not 照片, so
            // they are not matches here.
            case R.id.tv_second_house_details_photo:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("照片".equals((mAllImagesList.get(i).getPhotoType()))) {
                            isseleted = false;
                            mVpRentHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }
                }
                break;

            // Jumps to the listing's video entry, which follows any short video and panorama
            // entries.
            case R.id.tv_second_house_details_video:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("视频".equals((mAllImagesList.get(i).getPhotoType()))) {
                            isseleted = false;
                            mVpRentHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }
                }
                break;
            // Both panorama types count for the VR tab, since the entry is typed ZQ_VR when vr is
            // 1 and 全景 otherwise.
            case R.id.tv_second_house_details_vr:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("全景".equals((mAllImagesList.get(i).getPhotoType())) || "ZQ_VR".equals((mAllImagesList.get(i).getPhotoType()))) {
                            isseleted = false;
                            mVpRentHouseDetailsPhoto.setCurrentItem(i);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }
                }
                break;
            // Calling needs a loaded detail with at least one agent, a logged-in user and a phone
            // number on the first agent; it records a type 1 click and a tracking event before
            // dialing.
            case R.id.bt_rent_house_details_call_dianhua:
                if (rentHouseDetailsBeanData != null && rentHouseDetailsBeanData.getDianping() != null && rentHouseDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(rentHouseDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            DataCollectUtil.postServerUserClickData(mUserId, rentHouseDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            String shoujihao = rentHouseDetailsBeanData.getDianping().get(0).getShoujihao();
                            GeneralUtil.callPhone(shoujihao,this);
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 2, mZuFangId, rentHouseDetailsBeanData.getDianping().get(0).getYuangongid());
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
            // Chat needs an agent and a login; it records a type 2 click and a tracking event,
            // then goes through the same chat path as an agent row with the first agent.
            case R.id.bt_rent_house_details_zaixian_wen:
                if (rentHouseDetailsBeanData != null && rentHouseDetailsBeanData.getDianping() != null && rentHouseDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        DataCollectUtil.postServerUserClickData(mUserId, rentHouseDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");

                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 2, mZuFangId, rentHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                        sendCustomRentHouseMessage(0,false);
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }
                break;
            case R.id.bt_rent_house_details_more_house://更多房源
                // The city is read again because it may have changed on another screen since this
                // page opened.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                //租房城市切换
                if (!TextUtils.isEmpty(mCityCode) && rentHouseDetailsBeanData != null) {
                    // Same city opens the rental list at once; a different city first asks to
                    // switch, and nothing happens when no city is saved or the detail is not
                    // loaded.
                    if (mCityCode.equals(rentHouseDetailsBeanData.getCitycode().trim())) {
                        intent.setClass(this, HomeToRentHouseActivity.class);
                        startActivity(intent);
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowDialog = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tvContent = windowDialog.findViewById(R.id.tv_warning_content);
                        tvContent.setText("当前城市为" + mCityName + "是否切换城市为" + rentHouseDetailsBeanData.getCityname());
                        builder.setView(windowDialog);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                        // Confirming saves the listing's city code and name, posts
                        // CityCodeChangeState on EventBus for other screens, then opens the rental
                        // list.
                        windowDialog.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(this, "citycode", rentHouseDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", rentHouseDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(rentHouseDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, HomeToRentHouseActivity.class);
                            dialog.dismiss();
                            startActivity(intent);
                        });

                        TextView tv_windown_close = windowDialog.findViewById(R.id.tv_warning_window_cancle);
                        tv_windown_close.setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    }
                }
                break;

            // Same city check as the more-listings button, but it opens the search screen with the
            // listing name as key and search type 1.
            case R.id.bt_rent_house_details_tong_xiaoqu_house_number://同小区房源
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");

                //租房城市切换
                if (!TextUtils.isEmpty(mCityCode) && rentHouseDetailsBeanData != null) {
                    if (mCityCode.equals(rentHouseDetailsBeanData.getCitycode().trim())) {
                        intent.setClass(this, HouseSeachActivity.class);
                        intent.putExtra("searchKey", rentHouseDetailsBeanData.getMingcheng());
                        intent.putExtra("searchtype", 1);
                        startActivity(intent);
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowDialog = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tvContent = windowDialog.findViewById(R.id.tv_warning_content);
                        tvContent.setText("当前城市为" + mCityName + "是否切换城市为" + rentHouseDetailsBeanData.getCityname());
                        builder.setView(windowDialog);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
                        windowDialog.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(this, "citycode", rentHouseDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", rentHouseDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(rentHouseDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, HouseSeachActivity.class);
                            intent.putExtra("searchKey", rentHouseDetailsBeanData.getMingcheng());
                            intent.putExtra("searchtype", 1);
                            dialog.dismiss();
                            startActivity(intent);
                        });

                        TextView tv_windown_close = windowDialog.findViewById(R.id.tv_warning_window_cancle);
                        tv_windown_close.setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    }
                }
                break;
            case R.id.iv_base_back://返回键
                finish();
                break;
            case R.id.iv_rent_house_gaunzhu://关注
                // Guests are sent to login; a logged-in user toggles the follow state, and the
                // icon changes only when the server reports success.
                if (loginState == 1) {
                    if (isGuanZhu) {
                        //房源取消关注
                        houseQuXiaoGuanZhu();
                    } else {
                        //房源-添加关注
                        houseJiaGuanZhu();
                    }
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_rent_house_share://分享
                // The returned popup is kept so onItemClickListener(String) and onResume can close
                // it.
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            case R.id.tv_rent_house_appointment_see_house://在线预约看房
                // The appointment screen gets the agent list and the whole detail bean as
                // Serializable extras, with the listing id under the secondhouseid key.
                if (loginState == 1) {
                    intent.setClass(this, AppointmentSeeRentHouseActivity.class);
                    List<RentHouseDetailsBean.DataBean.DianpingBean> takelookhouse = rentHouseDetailsBeanData.getDianping();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takelookhouse", (Serializable) takelookhouse);
                    bundle.putSerializable("rentHouseDetailsBeanData", rentHouseDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mZuFangId);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.civ_rent_house_details_bottom_icon://点击小头像 跳转到合作经纪人
                // Reads the first agent; with no agents the tap does nothing.
                if (rentHouseDetailsBeanData != null && rentHouseDetailsBeanData.getDianping() != null && rentHouseDetailsBeanData.getDianping().size() > 0) {
                    intent.setClass(this, AgentStoreActivity.class);
                    intent.putExtra("agentid", rentHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                    intent.putExtra("agentname", rentHouseDetailsBeanData.getDianping().get(0).getXingming());
                    startActivity(intent);
                }
                break;
            case R.id.tv_rent_house_detail_bootom_cz://我要交易
                // Only loginState 0 goes to login, with backFlag 1; any other value opens the
                // rental entrust screen.
                if (loginState == 0) {
                    intent.setClass(DemoCache.getContext(), LoginActivity.class);
                    intent.putExtra("backFlag",1);
                    startActivity(intent);
                } else {
                    intent.setClass(DemoCache.getContext(), WeiTuoChuZuActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_rent_house_my_intent://认领本房源
                // Claiming goes through the confirm dialog first; the request is sent only from
                // its OK button.
                showDialog();
                break;
            default:
                break;
        }
    }

    //取消关注
    private void houseQuXiaoGuanZhu() {
        // Sends the shared follow parameters to the unfollow endpoint; on success it resets the
        // icon and flag and posts GuanZhuUpdataStateBean(4) so other screens can refresh their
        // follow data.
        JSONObject parameter = getJiaGuanZhuParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(parameter);
        Call<BaseJsonBean> call = mRequestInterface.getHouseQuXiaoGuanZhu(reuqestBody);
        call.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean result) {
                if (result != null && result.isSuccess()) {
                    isGuanZhu = false;
                    mIvRentHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    GuanZhuUpdataStateBean msg = new GuanZhuUpdataStateBean(4);
                    EventBus.getDefault().post(msg);
                    ToastUtils.show("取消关注成功");
                }
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }

    //加关注
    private void houseJiaGuanZhu() {
        // Same parameters to the follow endpoint; on success it sets the followed icon and flag
        // and posts the same event with code 4.
        JSONObject parameter = getJiaGuanZhuParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(parameter);
        Call<BaseJsonBean> call = mRequestInterface.getHouseGuanZhu(reuqestBody);
        call.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean result) {
                if (result != null && result.isSuccess()) {
                    mIvRentHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                    isGuanZhu = true;
                    GuanZhuUpdataStateBean msg = new GuanZhuUpdataStateBean(4);
                    EventBus.getDefault().post(msg);
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }

    //关注、取消关注的参数
    private JSONObject getJiaGuanZhuParameter() {
        // userid, type 2 and the listing id as index identify the follow for both endpoints; JSON
        // errors are only printed, leaving the object partly filled.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mZuFangId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Asks the server for the auto-reply for the agent at position; on a non-null reply it saves
     * the time as fasongTime1 and appends the agent's account to the stored yxList.
     */
    private void postZiDongHuiFu(int position) {
        JSONObject parameter = getZiDongHuiFuParameter(position);
        RequestBody reuqestBody = RequestUtil.getReuqestBody(parameter);
        Call<BaseJsonBean> call = mRequestInterface.postZiDongHuiFu(reuqestBody);
        call.enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean result) {
                if (result != null) {
                    Date date = new Date(System.currentTimeMillis());
                    long time = date.getTime();
                    // This timestamp is what sendCustomRentHouseMessage compares against to decide
                    // whether the stored list is older than two minutes.
                    SharedPreferencesUtil.setParam(RentHouseDetailsActivity.this, "fasongTime1", time);
                    //网络请求,调用保存
                    SharedPreferences preferences = getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String list = preferences.getString("yxList", "");
                    Gson gson = new Gson();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // When a list is stored it is parsed again and replaces dataList before
                    // appending; otherwise the in-memory list, created if null, gets the account.
                    if (!TextUtils.isEmpty(list)) {
                        dataList = gson.fromJson(list, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(rentHouseDetailsBeanData.getDianping().get(position).getYx());
                        String yxListString = gson.toJson(dataList);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("yxList", yxListString);
                        // commit writes synchronously, so the list is stored before the next chat
                        // tap reads it.
                        editor.commit();
                    } else {
                        dataList.add(rentHouseDetailsBeanData.getDianping().get(position).getYx());
                        String yxListString = gson.toJson(dataList);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("yxList", yxListString);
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
     * fasong is the agent's messaging account, jieshou the logged-in account from Preferences and
     * xingming the agent's name; it reads the agent list at position, so that index must exist.
     */
    private JSONObject getZiDongHuiFuParameter(int position) {
        String account = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", rentHouseDetailsBeanData.getDianping().get(position).getYx());
            jsonObject.put("jieshou", account);
            jsonObject.put("xingming", rentHouseDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //认领房源
    private void postRenLinghouse() {
        // Claims the listing for the user; success opens the self-recommendation editor with the
        // returned data as index and addoredit 1.
        JSONObject object = getRenLingHouseParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(object);
        Call<BaseJsonBean> call = mRequestInterface.postRenLingHouseInfo(reuqestBody);
        call.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean result) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (result != null && result.isSuccess()) {
                    ToastUtils.show("认领成功");
                    Intent intent = new Intent();
                    // The claim response's data is turned into text with String.valueOf, so a null
                    // data gives "null".
                    intent.putExtra("index", String.valueOf(result.getData()));
                    intent.putExtra("addoredit",1);
                    intent.setClass(RentHouseDetailsActivity.this, WhiteZiJianActivity.class);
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
                // Only this error path checks the dialog for null; success closes it
                // unconditionally.
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }
        });
    }

    //认领房源
    private JSONObject getRenLingHouseParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mZuFangId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Frees both Baidu search clients and the map view and closes any loading dialog still shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiSearch.destroy();
        mRecommendStopSearch.destroy();
        mRentHouseBmapView.onDestroy();
        DialogLogingUtil.closeDialog(loadingDialog);
    }

    //播放视频的封面图标点击
    @Override
    public void onItemClickListener() {
        // Copies the listing's short video and its agent into one player item, posts it as a
        // sticky EventBus list and opens the player at position 0 with house type 1.
        Intent intent = new Intent();
        intent.setClass(DemoCache.getContext(), PlayKanDianVideoActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("estIndex", mZuFangId);
        intent.putExtra("houseType", 1);

        List<VideoWatchDataBean.Data.Shipin> rentList = new ArrayList<>();
        RentHouseDetailsBean.DataBean.MeitiBean.DuanShiPingBean duanShiPingBean = rentHouseDetailsBeanData.getMeiti().getDuanshiping();
        VideoWatchDataBean.Data.Shipin shipin = new VideoWatchDataBean.Data.Shipin();
        shipin.setIndex(duanShiPingBean.getIndex());
        shipin.setBiaoti(duanShiPingBean.getBiaoti());
        shipin.setFengmian(duanShiPingBean.getFengmian());
        shipin.setLeixing(duanShiPingBean.getLeixing());
        shipin.setObjindex(duanShiPingBean.getObjindex());
        shipin.setGuanlian(duanShiPingBean.getGuanlian());
        VideoWatchDataBean.Data.Shipin.Jingjiren jingjiren = new VideoWatchDataBean.Data.Shipin.Jingjiren();
        jingjiren.setIndex(duanShiPingBean.getJingjiren().getIndex());
        jingjiren.setTouxiang(duanShiPingBean.getJingjiren().getTouxiang());
        jingjiren.setXingming(duanShiPingBean.getJingjiren().getXingming());
        jingjiren.setMengdian(duanShiPingBean.getJingjiren().getMengdian());
        jingjiren.setShoujihao(duanShiPingBean.getJingjiren().getShoujihao());
        jingjiren.setYx(duanShiPingBean.getJingjiren().getYx());
        shipin.setJingjiren(jingjiren);
        shipin.setDianzan(duanShiPingBean.isDianzan());
        shipin.setDianzanshu(duanShiPingBean.getDianzanshu());
        shipin.setPinglunshu(duanShiPingBean.getPinglunshu());
        shipin.setDizhi(duanShiPingBean.getDizhi());
        shipin.setW(duanShiPingBean.getW());
        shipin.setH(duanShiPingBean.getH());
        rentList.add(shipin);
        // Sticky posting keeps the list available to the player screen after it registers, even
        // though it starts after the post.
        EventBus.getDefault().postSticky(rentList);
        startActivity(intent);
    }


    /**
     * Compresses the bitmap to an 80 quality JPEG in memory and returns the bytes; with
     * needRecycle true the bitmap is recycled after compression, so callers must not use it again.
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

    //banner数据
    private void setRentHouseBannerViewData(RentHouseDetailsBean.DataBean.MeitiBean data) {
        // Builds both media lists in a fixed order: short video, then panorama, then video, then
        // photos; it shows a tab only for the media that exist, highlights the tab of the first
        // entry, then creates the pager and its page callback.
        ListZhaopian = data.getZhaopian();
        mShiPin = data.getShipin();
        mShiPingFengMian = data.getShipinfengmian();
        mQuanJing = data.getQuanjing();
        mQuanJinFM = data.getQuanjingfengmian();
        duanshiping = data.getDuanshiping();
        // A short video counts only when its index is non-empty; then the pager list gets its
        // address and the typed list gets its cover.
        if (!TextUtils.isEmpty(duanshiping.getIndex())){
            mImagesList.add(duanshiping.getDizhi());
            mShortShiPingFengMian = duanshiping.getFengmian();
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShortShiPingFengMian,"短视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondShortVideo.setVisibility(View.VISIBLE);
        }else {
            mShortShiPingFengMian = "";
            mTvSecondShortVideo.setVisibility(View.GONE);
        }
        //是否是vr视频
        if (data.getVr() == 1) {
            // vr 1 needs both the panorama link and cover and types the entry ZQ_VR; in that case
            // the VR tab's visibility is only set when both exist.
            if (!TextUtils.isEmpty(mQuanJing) && !TextUtils.isEmpty(mQuanJinFM)) {
                mImagesList.add(mQuanJinFM);
                HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing,"ZQ_VR");
                mAllImagesList.add(houseDetasPhotoTypeBean);
                mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
            }
        } else {
            // Without vr, a panorama link with a cover adds a 全景 entry; a link without a cover
            // adds nothing and leaves the tab as the layout set it.
            if (!TextUtils.isEmpty(mQuanJing)) {
                if (!TextUtils.isEmpty(mQuanJinFM)) {
                    mImagesList.add(mQuanJinFM);
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing,"全景");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                    mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
                }
            } else {
                mTvSecondHouseDetailsVr.setVisibility(View.GONE);
            }
        }


        // The video entry uses the video address in both lists.
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin,"视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }
        // Each photo adds one page, typed 户型图 when its tag says so and 照片 otherwise, e.g. photos
        // tagged [户型图, 客厅] give one floor plan and one photo entry.
        if (ListZhaopian != null && ListZhaopian.size() > 0) {
            for (int i = 0; i < ListZhaopian.size(); i++) {
                mImagesList.add(ListZhaopian.get(i).getDizhi());
                if ("户型图".equals(ListZhaopian.get(i).getBiaoqian())){
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(ListZhaopian.get(i).getDizhi(),ListZhaopian.get(i).getBiaoqian());
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                }else {
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(ListZhaopian.get(i).getDizhi(),"照片");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                }
            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);
            // Scans the typed list up to the first floor plan: the tab is hidden for each entry
            // before it and shown on the match, so it ends visible only when a floor plan exists.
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

        // The highlighted tab follows the type of page 0, with the photo tab as the fallback.
        if (mAllImagesList != null && mAllImagesList.size() > 0) {
            if ("全景".equals(mAllImagesList.get(0).getPhotoType()) || "ZQ_VR".equals(mAllImagesList.get(0).getPhotoType())) {
                if (isYanXuanFlag) {
                    mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondShortVideo.setBackground(null);
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
            }else if ("视频".equals(mAllImagesList.get(0).getPhotoType())){
                mTvSecondHouseDetailsVr.setBackground(null);
                if (isYanXuanFlag) {
                    mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsPhoto.setBackground(null);
                mTvSecondShortVideo.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
            }else if ("户型图".equals(mAllImagesList.get(0).getPhotoType())){
                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondShortVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                if (isYanXuanFlag) {
                    mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));
            }else if ("短视频".equals(mAllImagesList.get(0).getPhotoType())){
                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                if (isYanXuanFlag) {
                    mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
            }else {
                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                if (isYanXuanFlag) {
                    mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsHuXing.setBackground(null);
                mTvSecondShortVideo.setBackground(null);
                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
            }

        }

        // The adapter gets both lists, the panorama link, both video covers and the yanxuan flag;
        // page taps on the video cover come back to onItemClickListener().
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian,mAllImagesList,isYanXuanFlag,mShortShiPingFengMian);
        mVpRentHouseDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        mHouseDetailPagerAdapter.setOnItemClickListener(this);
        mVpRentHouseDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the tabs for a swiped page by its type in mAllImagesList; the index is
                // safe because both lists were filled in step.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    if (isseleted) {
                        if ("全景".equals(mAllImagesList.get(position).getPhotoType()) || "ZQ_VR".equals(mAllImagesList.get(position).getPhotoType())) {
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                        } else if ("视频".equals(mAllImagesList.get(position).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                        } else if ("户型图".equals(mAllImagesList.get(position).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsHuXing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.white));
                        }else if ("短视频".equals(mAllImagesList.get(position).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                        }else {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsHuXing.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                        }
                    }else {
                        // A tab tap moved the pager and already styled the tabs, so this change is
                        // skipped once and the flag is reset for later swipes.
                        isseleted = true;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("wrui", "onPageScrollStateChanged: onPageScrollStateChanged");
            }
        });
    }

    //房源基本信息
    private void setRentHouseViewData(RentHouseDetailsBean.DataBean data) {
        // Fills the text facts, the basic info list, the bottom agent bar, the same community and
        // recommended lists, the agent list, the tags and the owner section; a null bean fills
        // nothing.
        if (data != null) {
            mTvRentHouseNum.setText("房源编号：" + data.getLaiyuan());
            mTvRentHouseTips.setText("1、房源信息中所展示的的\"户型图、建筑年代、楼型、户型结构、装修、供暖”等信息仅供参考，租房时请以房本为准。\n" +
                    "2、房源特色中的交通信息、周边配套、绿化率、容积率、得房率、在建设施、规划设施等信息是通过百度地图、物业介绍、房产证、实勘、政府官网等渠道获取，因时间、政策会发生变化，与实际情况可能略有偏差，房源特色仅供参考。\n" +
                    "3、与距离相关的数据均来源于百度地图，仅供参考。");
            // Location text joins district and address after 位于 with no separator.
            mTvWeiZhiInfo.setText("位于" + data.getXiaoqu().getQuyu() + data.getXiaoqu().getDizhi());
            mTvRentHouseDetailsBuildName.setText(data.getMingcheng());
            // Rent is turned into text by concatenation, since setText with a number would be read
            // as a resource id.
            mTvRentHouseDetailsZujin.setText(data.getZujin() + "");
            mTvRentHouseDetailsYajin.setText(data.getYafu());
            mTvRentHouseDetailsFangxing.setText(data.getFangxing());
            mTvRentHouseDetailsMianji.setText(data.getMianji() + "㎡");

            mTvRentHouseDetailsLouceng.setText(data.getLouceng());
            mTvRentHouseDetailsJianzhuChaoXiang.setText(data.getChaoxiang());
            // The count comes from the same community block, e.g. 12 gives 同小区在租12套房源.
            mBtRentHouseDetailsTongXiaoquHouseNumber.setText("同小区在租" + data.getXiaoqu().getTongxiaoqu().getZufangbishu() + "套房源");

            //基础信息
            RentHouseJiChuBean mRentHouseJiChuInfo = setJiChuInfoBean(data);
            mRentJiChuInfoAdapter.setRentHouseJiChuInfoData(mRentHouseJiChuInfo);
            mRyRentHouseDetailsJichuInfo.setAdapter(mRentJiChuInfoAdapter);

            //底布中介信息
            if (data.getDianping() != null && data.getDianping().size() > 0) {
                // The bottom bar shows the first agent; the star and brand views are hidden when
                // their text is empty.
                Glide.with(this)
                        .load(data.getDianping().get(0).getTouxaing())
                        .apply(new RequestOptions().transform(new GlideCircularTransform(this)).placeholder(R.drawable.icon_touxiang))
                        .error(R.drawable.icon_touxiang)
                        .into(mCivRentHouseDetailsBottomIcon);
                mTvFiveStarAgent.setText(data.getDianping().get(0).getStar());//星级
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(data.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvRentHouseDetailsBottomRenName.setText(data.getDianping().get(0).getXingming());//名字
                mTvRentHouseDetailsBottomDianName.setText(data.getDianping().get(0).getMendian());//店名
                mTvRentHouseDetailsDianName.setText(data.getDianping().get(0).getPinpai());
                mTvRentHouseDetailsDianName.setVisibility(TextUtils.isEmpty(data.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);
            }

            //同小区
            if (mRentHouseDetailsTongXiaoQUAdapter != null) {
                // The adapters were made in initView, so the else branches only matter if that
                // setup did not run.
                mRentHouseDetailsTongXiaoQUAdapter.setRentHouseTongXiaoQuInfo(data.getXiaoqu().getTongxiaoqu().getZufang());
                mRyRentHouseDetailsTongXiaoqu.setAdapter(mRentHouseDetailsTongXiaoQUAdapter);
            } else {
                mRentHouseDetailsTongXiaoQUAdapter = new RentHouseDetailsTongXiaoQUAdapter(this);
                mRentHouseDetailsTongXiaoQUAdapter.setRentHouseTongXiaoQuInfo(data.getXiaoqu().getTongxiaoqu().getZufang());
                mRyRentHouseDetailsTongXiaoqu.setAdapter(mRentHouseDetailsTongXiaoQUAdapter);
            }
            //推荐房源
            if (mRentHouseDetailsTuiJianAdapter != null) {
                mRentHouseDetailsTuiJianAdapter.setRentHouseTuiJianInfo(data.getTuijianfang());
                mRyRentHouseDetailsTuijian.setAdapter(mRentHouseDetailsTuiJianAdapter);
            } else {
                mRentHouseDetailsTuiJianAdapter = new RentHouseDetailsTuiJianAdapter(this);
                mRentHouseDetailsTuiJianAdapter.setRentHouseTuiJianInfo(data.getTuijianfang());
                mRyRentHouseDetailsTuijian.setAdapter(mRentHouseDetailsTuiJianAdapter);
            }

            //点评
            if (mRentHouseDetailsDianPingAdapter != null) {
                mRentHouseDetailsDianPingAdapter.setRentHouseDianPingInfo(data.getDianping());
                mRyRentHouseDetailsDianPing.setAdapter(mRentHouseDetailsDianPingAdapter);
            } else {
                mRentHouseDetailsDianPingAdapter = new RentHouseDetailsDianPingAdapter(this, mUserId, mZuFangId);
                mRentHouseDetailsDianPingAdapter.setRentHouseDianPingInfo(data.getDianping());
                mRyRentHouseDetailsDianPing.setAdapter(mRentHouseDetailsDianPingAdapter);
            }

            //标签
            List<String> biaoqian = data.getBiaoqian();
            // Tags show only when present; with no tags the row keeps no adapter and stays empty.
            if (biaoqian != null && biaoqian.size() > 0) {
                if (houseDetailBiaoQianAdapter == null) {
                    houseDetailBiaoQianAdapter = new HouseDetailBiaoQianAdapter(this);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRyRentHouseBiaoQian.setLayoutManager(linearLayoutManager);
                houseDetailBiaoQianAdapter.setHouseDatailsBiaoQian(biaoqian);
                mRyRentHouseBiaoQian.setAdapter(houseDetailBiaoQianAdapter);
            }

            //业主自荐
            if (data.getZijian() == 1) {
                // zijian 1 shows the owner's note with its time and divider; any other value hides
                // both.
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(data.getZijian_time());
                mTvYeZhuContent.setText(data.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the fields of the basic info list into a separate bean for RentJiChuInfoAdapter; the
     * listing name fills its community name field.
     */
    private RentHouseJiChuBean setJiChuInfoBean(RentHouseDetailsBean.DataBean data) {
        RentHouseJiChuBean rentHouseJiChuBean = new RentHouseJiChuBean();
        rentHouseJiChuBean.setLouxing(data.getLouxing());
        rentHouseJiChuBean.setZhuangxiu(data.getZhuangxiu());
        rentHouseJiChuBean.setYongtu(data.getYongtu());
        rentHouseJiChuBean.setDainti(data.getDianti());
        rentHouseJiChuBean.setChangquan(data.getChanquan());
        rentHouseJiChuBean.setKanfangShiJian(data.getKanfang());
        rentHouseJiChuBean.setNiandai(data.getNiandai());
        rentHouseJiChuBean.setLaiyuan(data.getLaiyuan());
        rentHouseJiChuBean.setXiaoQuMingCheng(data.getMingcheng());
        rentHouseJiChuBean.setXiaoquid(data.getXiaoquid());
        rentHouseJiChuBean.setLouceng(data.getLouceng());

        return rentHouseJiChuBean;
    }
}

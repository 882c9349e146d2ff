/*
 * Shows one second-hand listing. initAction reads the stored city and user, then initView builds
 * the adapters and map searches, and only then is the listing requested by the id from the intent.
 * The response is kept in secondHouseDetailsBeanData, which the click, chat, share and map
 * callbacks read afterwards. The media pager, its five type buttons and onPageSelected share
 * mAllImagesList and the isseleted flag so that exactly one button is highlighted. Between
 * onResume and onStop a watch record is opened and then timed, but only when a user id is known.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.obvator.yjzhaofang.ui.activity.PlayKanDianVideoActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousPeripheralTypeAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailBiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailPagerAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseMiaoShuTitleAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseMiaoshuContentAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsJiChuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsTongXiaoQUAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsTongXiaoQUZuAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsTuiJianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseJiChuInfoBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZiDongHuiFuBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSeachActivity;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoWatchDataBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoMaiFangActivity;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手房详情界面
 */
public class SecondHouseDetailsActivity extends BaseActivity implements SecondHouseDetailsDianPingAdapter.OnItemClickListener
        , HousPeripheralTypeAdapter.OnItemClickListener2
        , ShareViewUtil.OnItemClickListener, AAChartView.AAChartViewCallBack
        , HouseMiaoShuTitleAdapter.OnItemClickListener
        , SecondHouseDetailsJiChuInfoAdapter.OnItemClickListener
        , HouseDetailPagerAdapter.OnItemClickListener {
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;
    @BindView(R.id.iv_two_house_gaunzhu)
    ImageView mIvTwoHouseGaunZhu;
    @BindView(R.id.ly_shidi_heyan)
    LinearLayout mLyShiDiHeYan;
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.iv_two_house_share)
    ImageView mIvTwoHouseShare;
    @BindView(R.id.mp_two_house_bmapView)
    MapView mMapView;
    @BindView(R.id.tv_second_house_num)
    TextView mTvSecondHouseNum;
    @BindView(R.id.bt_two_house_details_call_dianhua)
    TextView mBtTwoHouseDetailsCallDianhua;
    @BindView(R.id.bt_two_house_details_more_house)
    TextView mBtTwoHouseDetailsMoreHouse;
    @BindView(R.id.bt_two_house_details_zaixian_wen)
    TextView mBtTwoHouseDetailsZaixianWen;
    @BindView(R.id.tv_two_house_location)
    TextView mTvTwoHouseLocation;
    @BindView(R.id.tv_two_house_details_xiaoqu_junjia_number)
    TextView mTvTwoHouseDetailsXiaoquJunjiaNumber;
    @BindView(R.id.tv_two_house_details_build_name)
    TextView mTvTwoHouseDetailsBuildName;
    @BindView(R.id.tv_two_house_details_shou_jia)
    TextView mTvTwoHouseDetailsShouJia;
    @BindView(R.id.tv_two_house_details_size)
    TextView mTvTwoHouseDetailsSize;
    @BindView(R.id.tv_two_house_details_jianzhu_mianji)
    TextView mTvTwoHouseDetailsJianzhuMianji;
    /**
     * Doubles as a label and a button: its text names the current same-community tab and count,
     * and tapping it opens the search screen for this community.
     */
    @BindView(R.id.bt_two_house_details_tong_xiaoqu_house_number)
    TextView mBtTwoHouseDetailsTongXiaoquHouseNumber;
    /**
     * Tapping this icon opens the dialog that shows the on-site check time. The row around it is
     * only visible when the listing's shikan flag is 1.
     */
    @BindView(R.id.iv_see_shikan_date)
    ImageView mIvSeeShiKanDate;
    @BindView(R.id.tv_shikan_date)
    TextView mTvShiKanDate;
    @BindView(R.id.ry_second_house_biao_qian)
    RecyclerView mRySecondHouseBiaoQian;
    @BindView(R.id.ry_second_house_details_jichu_info)
    RecyclerView mRySecondHouseDetailsJichuInfo;
    @BindView(R.id.ry_two_house_details_ditu_info)
    RecyclerView mRyTwoHouseDetailsDiTuInfo;
    @BindView(R.id.ry_second_house_details_dianping)
    RecyclerView mRySecondHouseDetailsDianping;
    @BindView(R.id.civ_two_house_details_bottom_icon)
    CircleImageView mCivTwoHouseDetailsBottomIcon;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.tv_second_house_tips)
    TextView mTvSecondHouseTips;
    @BindView(R.id.tv_consuting_agent_school)
    TextView mTvConsutingAgentSchool;
    @BindView(R.id.tv_two_house_details_dian_name)
    TextView mTvTwoHouseDetailsDianName;
    @BindView(R.id.tv_two_house_details_bottom_ren_name)
    TextView mTvTwoHouseDetailsBottomRenName;
    @BindView(R.id.tv_two_house_details_bottom_dian_name)
    TextView mTvTwoHouseDetailsBottomDianName;
    @BindView(R.id.ry_two_house_details_tong_xiaoqu)
    RecyclerView mRyTwoHouseDetailsTongXiaoqu;
    @BindView(R.id.ry_two_house_details_tuijian)
    RecyclerView mRyTwoHouseDetailsTuijian;
    /**
     * Media pager. Page i always shows the entry at index i of mImagesList and mAllImagesList, so
     * the type buttons find their page by scanning mAllImagesList for a type string.
     */
    @BindView(R.id.vp_two_house_details_photo)
    ViewPager mVpTwoHouseDetailsPhoto;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.ry_miao_shu_title)
    RecyclerView mRyMiaoShuTitle;
    @BindView(R.id.ry_miao_shu_content)
    RecyclerView mRyMiaoShuContent;
    @BindView(R.id.ly_belongs_school)
    LinearLayout mLyBelongsSchool;
    @BindView(R.id.view_belongs_school)
    View mViewBelongsSchool;
    @BindView(R.id.tv_school_name)
    TextView mTvSchoolName;
    /**
     * The "on sale" and "for rent" tab labels. Only their text colour marks the active one;
     * mClickRentOrSell records which one was tapped last.
     */
    @BindView(R.id.tv_two_house_details_tong_xiaoqu_shou)
    TextView mTvTwoHouseDetailsTongXiaoquShou;
    @BindView(R.id.tv_two_house_details_tong_xiaoqu_zhu)
    TextView mTvTwoHouseDetailsTongXiaoquZhu;

    /**
     * Price trend chart. It is drawn only when the listing has both a trend series and Y-axis tick
     * values; see setZheXianTuView.
     */
    @BindView(R.id.AAChartView)
    AAChartView aaChartView;
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.view_zijian)
    View mViewZiJian;
    @BindView(R.id.tv_two_house_details_jianzhu_number)
    TextView mTvTwoHouseDetailsJianzhuNumber;
    @BindView(R.id.tv_two_house_details_xiaoqu_dizhi)
    TextView mTvTwoHouseDetailsXiaoquDizhi;
    @BindView(R.id.tv_two_house_details_xiaoqu_icon)
    ImageView mTvTwoHouseDetailsXiaoquIcon;
    @BindView(R.id.tv_two_house_details_xiaoqu_mingcheng)
    TextView mTvTwoHouseDetailsXiaoquMingcheng;
    @BindView(R.id.tv_two_house_details_xiaoqu_xiangqing)
    TextView mTvTwoHouseDetailsXiaoquXiangqing;
    @BindView(R.id.tv_two_house_details_xiaoqu_junjia)
    TextView mTvTwoHouseDetailsXiaoquJunjia;
    @BindView((R.id.tv_two_house_details_xiaoqu))
    TextView mTvTwoHouseDetailsXiaoqu;
    @BindView(R.id.ly_house_miao_shu)
    LinearLayout mLyHouseMiaoShu;
    @BindView(R.id.tv_two_house_details_jianzhu_niandai)
    TextView mTvTwoHouseDetailsJianzhuNiandai;
    @BindView(R.id.tv_second_house_appointment_see_house)
    TextView mTvSecondHouseAppointmentSeeHouse;
    @BindView(R.id.tv_second_house_my_intention)
    TextView mTvSecondHouseMyIntention;
    @BindView(R.id.tv_second_house_detail_bootom_mf)
    TextView mTvSecondHouseDetailBootomMf;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
    @BindView(R.id.ly_vr_video)
    LinearLayout mLyVrVideo;
    @BindView(R.id.ly_two_house_details_jianzhu_niandai)
    LinearLayout mLyTwoHouseDetailsJianzhuNiandai;
    @BindView(R.id.ly_two_house_details_xiaoqu_junjia)
    LinearLayout mLyTwoHouseDetailsXiaoquJunjia;
    @BindView(R.id.ly_yan_xuan_title)
    LinearLayout mLyYanXuanTitle;
    @BindView(R.id.ly_zhen_xuan_bg)
    LinearLayout mLyZhenXuanBg;
    @BindView(R.id.tv_second_short_video)
    TextView mTvSecondShortVideo;
    @BindView(R.id.rl_house_title_biao_qian)
    RelativeLayout mRlHouseTitleBiaoQian;
    /**
     * Shows the year and month of the newest trend entry, which is entry 0 of the server series.
     */
    @BindView(R.id.tv_zhexian_update)
    TextView mTvZheXianUpdate;

    /**
     * Set in the detail response before setBannerViewData runs. Every media-button highlight reads
     * it to choose the red drawable when true and the orange one when false, so it must be settled
     * before any button is styled.
     */
    private boolean isYanXuanFlag; //严选或真选
    /**
     * Listing id from the "ershoufangid" intent extra. It goes into the detail request, the watch
     * record, follow and claim bodies, the share request, the chat card and the video player
     * extras.
     */
    private String mErShouFangId;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Stays null unless the stored login model has a non-empty user id. onResume and onStop skip
     * watch recording when it is empty.
     */
    private String mUserId;
    /**
     * Shared by the share and claim flows. The same field is closed on return in onResume and
     * again in onDestroy, so a newer dialog replaces the reference to an older one.
     */
    private Dialog loadingDialog;
    /**
     * Local mirror of the follow state. It is set from guanzhu in the detail response and flipped
     * only after a follow or unfollow request reports success.
     */
    private boolean isGuanZhu;
    private List<PoiInfo> allPoi;
    /**
     * Holds entry 0 of the community's local list. Every LatLng here takes lat2 as latitude and
     * lat1 as longitude, so lat1 is in fact the longitude; both stay 0.0 if either entry is empty.
     */
    private double lat1;
    private double lat2;
    /**
     * Null until the first successful detail response. Handlers that index its dianping list check
     * size first; the others assume the response has arrived.
     */
    private SecondHouseDetailsBean.DataBean secondHouseDetailsBeanData;
    private IWXAPI api;
    private PopupWindow shareView;
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    private String mQuanJing;
    private String mQuanJinFM;
    private String mShiPin;
    private String mShiPingFengMian;
    /**
     * Pager source list, built in the same order as mAllImagesList. For each video entry it holds
     * the media address, and for each panorama or photo entry the image address.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Type-tagged twin of mImagesList. Both are appended under the same conditions in
     * setBannerViewData, so index i in one matches index i in the other and matches the pager
     * page.
     */
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    private PoiSearch mPoiSearch = null;
    private RecommendStopSearch mRecommendStopSearch = null;
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    private SecondHouseDetailsDianPingAdapter mSecondHouseDetailsDianPingAdapter;
    private HouseMiaoShuTitleAdapter houseMiaoShuTitleAdapter;
    private HouseMiaoshuContentAdapter houseMiaoshuContentAdapter;
    private List<SecondHouseDetailsBean.DataBean.MiaoShuBean> miaoshu;
    private SecondHouseDetailsTongXiaoQUAdapter mSecondHouseDetailsTongXiaoQUAdapter;
    private SecondHouseDetailsTongXiaoQUZuAdapter mSecondHouseDetailsTongXiaoQUZuAdapter;
    private SecondHouseDetailsTuiJianAdapter mSecondHouseDetailsTuiJianAdapter;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    /**
     * Sent as "type" in the follow and unfollow bodies and in the watch record. It is never
     * changed in this class.
     */
    private int mType = 1;
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * A fresh id is made on each onResume and reused by the following onStop. Each visible period
     * therefore updates only the record it opened.
     */
    private String mWatchUUID;
    private HouseDetailBiaoQianAdapter houseDetailBiaoQianAdapter;
    /**
     * Category index of the nearby search in progress, 0 to 4 in the order of peripheralTypeList.
     * It is set before each search and handed to the adapter with the results; the initial 0
     * matches the first "公交" search.
     */
    private int clickFlag;
    private SecondHouseDetailsJiChuInfoAdapter mHouseDetailsJiChuInfoAdapter;
    /**
     * Instant-message accounts that have already had an automatic reply in the current two-minute
     * window. It mirrors the JSON stored under "yxList" in the "share_date" preferences.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private List<SecondHouseDetailsBean.DataBean.MeitiBean.ZhaopianBean> listZhaopian;
    private View inflate;
    private int mScenario = 0;
    /**
     * Copied from the stored login model; 0 when there is none. The code treats only the value 1
     * as logged in.
     */
    private int loginState;
    private String mYuangongId;
    private SecondHouseDetailsBean.DataBean.MeitiBean.DuanShiPingBean duanshiping;
    private String mShortShiPingFengMian;
    private String mCityCode;
    private String mCityName;
    /**
     * Passed as the "searchtype" extra when the same-community list is opened. It starts at 0,
     * matching the "on sale" tab shown first.
     */
    private int mClickRentOrSell = 0;//接值 是租房 还是 售房
    /**
     * False only while a type button moves the pager itself. The next onPageSelected sees false,
     * skips restyling because the button already did it, and sets the flag back to true.
     */
    private boolean isseleted = true;
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission
            .ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
    /**
     * Request code shared by requestPermissions and onRequestPermissionsResult; the result handler
     * ignores results with any other code.
     */
    private static final int OPEN_SET_REQUEST_CODE = 100;
    List<Float> yZouShiList;
    List<Float> junjia;
    /**
     * Last chart model built. configureAAChartModel assigns it and returns it, and
     * setZheXianTuView stores the same object again.
     */
    private AAChartModel aaChartModel;

    /**
     * Binding must happen on the inflated view before initAction touches any field. The request
     * interface is created here because initAction sends the detail request right away.
     */
    @Override
    public View createView() {
        inflate = LayoutInflater.from(this).inflate(R.layout.activity_second_house_details,
                null);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * The order matters. User and login state are read before initView because the comment adapter
     * takes mUserId, and initView must finish before the request because the response callbacks
     * fill the adapters it creates.
     */
    @Override
    public void initAction() {
        super.initAction();
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        mErShouFangId = getIntent().getStringExtra("ershoufangid");
        mYuangongId = getIntent().getStringExtra("yuangongId");
        // With no stored model the screen acts as a guest: mUserId stays null, loginState stays 0,
        // and the follow icon never shows as selected.
        LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(this,
                "user_model");
        if (user_model != null) {
            if (!TextUtils.isEmpty(user_model.getUserId())) {
                mUserId = user_model.getUserId();
            }
            loginState = user_model.getLoginState();
        }

        // Makes this activity the receiver of share-popup choices; they arrive in
        // onItemClickListener(String) as "wx", "pyq" or "cancle".
        ShareViewUtil.setOnItemClickListener(this);
        setBlackStatus("");
        setTitleLayout(View.GONE);
        initView();
        getSecondHouseDetailsData();
    }

    /**
     * Only builds searches, adapters and layout managers; no listing data exists yet. Most list
     * adapters are attached later in setViewData, once the response has filled them.
     */
    private void initView() {
        // mListener and listener are field initializers, so they already exist when they are
        // registered here. The searches they serve are started from setBaiDuMap.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);

        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);
        // Five category chips with the first selected. The titles must match the strings switched
        // on in onItemClickListener2, because a title that matches none starts no search.
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        mHouseDetailsJiChuInfoAdapter = new SecondHouseDetailsJiChuInfoAdapter(this);
        // Returning false keeps this list from scrolling vertically by itself; the same is done
        // for the comment list below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRySecondHouseDetailsJichuInfo.setLayoutManager(linearLayoutManager);
        mSecondHouseDetailsDianPingAdapter = new SecondHouseDetailsDianPingAdapter(this,
                mUserId, mErShouFangId);
        mSecondHouseDetailsDianPingAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRySecondHouseDetailsDianping.setLayoutManager(linearLayoutManager3);
        // The "on sale" adapter is created here and attached in setViewData. The "for rent"
        // adapter is created too but only attached when its tab is tapped.
        mSecondHouseDetailsTongXiaoQUAdapter = new SecondHouseDetailsTongXiaoQUAdapter(this);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyTwoHouseDetailsTongXiaoqu.setLayoutManager(linearLayoutManager1);
        mSecondHouseDetailsTongXiaoQUZuAdapter = new SecondHouseDetailsTongXiaoQUZuAdapter(this);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyTwoHouseDetailsTongXiaoqu.setLayoutManager(linearLayoutManager4);
        mSecondHouseDetailsTuiJianAdapter = new SecondHouseDetailsTuiJianAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRyTwoHouseDetailsTuijian.setLayoutManager(linearLayoutManager2);

        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this);
        mRyTwoHouseDetailsDiTuInfo.setLayoutManager(linearLayoutManager5);
        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns put all five category chips on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(gridLayoutManager);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);

        houseMiaoShuTitleAdapter = new HouseMiaoShuTitleAdapter(this);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this);
        linearLayoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyMiaoShuTitle.setLayoutManager(linearLayoutManager6);
        houseMiaoShuTitleAdapter.setOnItemClickListener(this);
        mRyMiaoShuTitle.setAdapter(houseMiaoShuTitleAdapter);
        houseMiaoshuContentAdapter = new HouseMiaoshuContentAdapter(this);
        LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(this);
        mRyMiaoShuContent.setLayoutManager(linearLayoutManager7);
        mRyMiaoShuContent.setAdapter(houseMiaoshuContentAdapter);

    }

    /**
     * Each resume opens a new watch record when a user is known. A loading dialog left from a
     * share flow is closed on return, along with the share popup.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        LogUtil.e("onResume");
        if (!TextUtils.isEmpty(mUserId)) {
            mWatchUUID = StringUtil.get36UUID();
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mErShouFangId,
                    mType, mScenario, mUserId);
        }
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);
        }

    }

    /**
     * The map view gets the matching lifecycle calls in onResume, onPause and onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Stamps the record opened by the last onResume. It uses the same mUserId check, so guests
     * never open or update a record.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!TextUtils.isEmpty(mUserId)) {
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mErShouFangId);
        }

    }

    /**
     * Asks for all three location permissions at once if any one is missing; the answer arrives in
     * onRequestPermissionsResult with OPEN_SET_REQUEST_CODE.
     */
    private void initPermissions() {
        if (lacksPermission(permissions)) {
            ActivityCompat.requestPermissions(this, permissions, OPEN_SET_REQUEST_CODE);
        }
    }

    /**
     * Stops at the first permission not granted. For example, with fine granted and coarse denied
     * it returns true on the second entry; it returns false only when all are granted.
     */
    public boolean lacksPermission(String[] permission) {
        for (String str : permission) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the listing id, user id and the "yuangongId" extra, which may be null. A failed
     * request closes the screen; a success with null data leaves the page unfilled.
     */
    private void getSecondHouseDetailsData() {
        mRequestInterface.getSecondHouseDatailsInfo(mErShouFangId, mUserId,
                mYuangongId).enqueue(new ExtedRetrofitCallback<SecondHouseDetailsBean>() {
            @Override
            public void responseSuccess(SecondHouseDetailsBean secondHouseDetailsBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (secondHouseDetailsBean.getData() != null) {
                    secondHouseDetailsBeanData = secondHouseDetailsBean.getData();
                    // Four cases: both flags, yanxuan only, zhenxuan only, neither. The first
                    // three set isYanXuanFlag and lift the media buttons 56dp; when both flags are
                    // set the zhenxuan background is shown rather than the yanxuan title. Neither
                    // flag drops the margin to 15dp.
                    if (secondHouseDetailsBean.getData().getZhenxuan() == 1 && secondHouseDetailsBean.getData().getYanxuan() == 1) {
                        isYanXuanFlag = true;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLyVrVideo.getLayoutParams();
                        layoutParams.bottomMargin = GeneralUtil.dip2px(56);
                        mLyVrVideo.setLayoutParams(layoutParams);
                        mLyYanXuanTitle.setVisibility(View.GONE);
                        mLyZhenXuanBg.setVisibility(View.VISIBLE);
                    } else if (secondHouseDetailsBeanData.getYanxuan() == 1) {
                        isYanXuanFlag = true;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLyVrVideo.getLayoutParams();
                        layoutParams.bottomMargin = GeneralUtil.dip2px(56);
                        mLyVrVideo.setLayoutParams(layoutParams);
                        mLyYanXuanTitle.setVisibility(View.VISIBLE);
                        mLyZhenXuanBg.setVisibility(View.GONE);
                    } else if (secondHouseDetailsBean.getData().getZhenxuan() == 1) {
                        isYanXuanFlag = true;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLyVrVideo.getLayoutParams();
                        layoutParams.bottomMargin = GeneralUtil.dip2px(56);
                        mLyVrVideo.setLayoutParams(layoutParams);
                        mLyYanXuanTitle.setVisibility(View.GONE);
                        mLyZhenXuanBg.setVisibility(View.VISIBLE);
                    } else {
                        isYanXuanFlag = false;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLyVrVideo.getLayoutParams();
                        layoutParams.bottomMargin = GeneralUtil.dip2px(15);
                        mLyVrVideo.setLayoutParams(layoutParams);
                        mLyYanXuanTitle.setVisibility(View.GONE);
                        mLyZhenXuanBg.setVisibility(View.GONE);
                    }


                    // The on-site check row and its time are shown only when shikan is 1; the same
                    // time is reused in the dialog opened from the icon.
                    if (secondHouseDetailsBeanData.getShikan() == 1) {
                        mTvShiKanDate.setText(secondHouseDetailsBean.getData().getShikanshijian());
                        mLyShiDiHeYan.setVisibility(View.VISIBLE);
                    } else {
                        mLyShiDiHeYan.setVisibility(View.GONE);
                    }
                    // setBaiDuMap starts the map searches, and their callbacks read
                    // secondHouseDetailsBeanData, which is already assigned above.
                    // setBannerViewData must run after the flag branch because it reads
                    // isYanXuanFlag.
                    setBaiDuMap(secondHouseDetailsBeanData.getXiaoqu());
                    setBannerViewData(secondHouseDetailsBeanData.getMeiti());
                    setViewData(secondHouseDetailsBeanData);
                    // Only warns when a city is stored. The listing's city code is trimmed before
                    // comparing, and the stored code is not.
                    if (!TextUtils.isEmpty(mCityCode)) {
                        if (!mCityCode.equals(secondHouseDetailsBeanData.getCitycode().trim())) {
                            ToastUtils.show("当前城市是" + mCityName+",你浏览的是" + secondHouseDetailsBeanData.getCityname().trim() + "房源");
                        }
                    }

                    // Guests always see the empty follow icon, even if the server reports guanzhu
                    // as 1.
                    if (loginState == 1) {
                        if (secondHouseDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvTwoHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            mIvTwoHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                            isGuanZhu = false;
                        }
                    } else {
                        mIvTwoHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        isGuanZhu = false;
                    }
                }
            }

            // Any failure of the detail request closes the screen, since nothing on it can be
            // filled without the data.
            @Override
            public void responseError() {
                super.responseError();
                finish();

            }

            @Override
            public Class getClazz() {
                return SecondHouseDetailsBean.class;
            }
        });
    }

    /**
     * The address is shown at once. Both map searches are asynchronous: the nearest-stop result
     * draws the marker, and the bus search fills the nearby list for the default "交通" chip with
     * clickFlag still 0.
     */
    private void setBaiDuMap(SecondHouseDetailsBean.DataBean.XiaoquBean xiaoqu) {
        mTvTwoHouseLocation.setText(xiaoqu.getDizhi());
        // Both coordinates must be non-empty strings. Otherwise no search runs and the map keeps
        // its default view.
        if (!TextUtils.isEmpty(xiaoqu.getLocal().get(0)) && !TextUtils.isEmpty(xiaoqu.getLocal().get(1))) {
            lat1 = Double.valueOf(xiaoqu.getLocal().get(0));
            lat2 = Double.valueOf(xiaoqu.getLocal().get(1));

            mRecommendStopSearch.requestRecommendStop(new RecommendStopSearchOption()
                    .location(new LatLng(lat2, lat1)));
            // 3000 metre radius and three results per page; scope 2 is passed to the SDK as is.
            // The same settings are reused for every category in onItemClickListener2.
            mPoiSearch.searchNearby(new PoiNearbySearchOption()
                    .location(new LatLng(lat2, lat1))
                    .radius(3000)
                    .scope(2)
                    .pageCapacity(3)
                    .keyword("公交"));

        }

    }

    /**
     * Appends to both media lists in a fixed order: short video, VR or panorama, long video, then
     * photos. For example, a short video, one video and photos tagged 户型图 and other gives the
     * types 短视频, 视频, 户型图, 照片, so the floor plan is page 2.
     */
    private void setBannerViewData(SecondHouseDetailsBean.DataBean.MeitiBean meiti) {
        listZhaopian = meiti.getZhaopian();
        mQuanJing = meiti.getQuanjing();
        mQuanJinFM = meiti.getQuanjingfengmian();
        mShiPin = meiti.getShipin();
        mShiPingFengMian = meiti.getShipinfengmian();
        duanshiping = meiti.getDuanshiping();
        // A short video counts as present when its index is non-empty. The pager list gets its
        // address, while the typed list gets its cover.
        if (!TextUtils.isEmpty(duanshiping.getIndex())) {
            mImagesList.add(duanshiping.getDizhi());
            mShortShiPingFengMian = duanshiping.getFengmian();
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShortShiPingFengMian, "短视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondShortVideo.setVisibility(View.VISIBLE);
        } else {
            mShortShiPingFengMian = "";
            mTvSecondShortVideo.setVisibility(View.GONE);
        }

        // With vr set to 1 only the cover is required and the entry is typed ZQ_VR. Otherwise both
        // link and cover are needed and it is typed 全景. If vr is 1 but the cover is empty, nothing
        // is added and the VR button's visibility is left as laid out.
        if (meiti.getVr() == 1) {
            if (!TextUtils.isEmpty(mQuanJinFM)) {
                mImagesList.add(mQuanJinFM);
                HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing, "ZQ_VR");
                mAllImagesList.add(houseDetasPhotoTypeBean);
                mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
            }
        } else {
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
        }
        // The long video is added under its own address in both lists; its cover goes to the pager
        // adapter separately as mShiPingFengMian.
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }
        // Every photo is added to both lists, and only the tag 户型图 changes the type from 照片. The
        // photo button is shown whenever there is at least one photo, even if all are floor plans.
        if (listZhaopian != null && listZhaopian.size() > 0) {
            for (int j = 0; j < listZhaopian.size(); j++) {
                mImagesList.add(listZhaopian.get(j).getDizhi());
                if ("户型图".equals(listZhaopian.get(j).getBiaoqian())) {
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(listZhaopian.get(j).getDizhi(), "户型图");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                } else {
                    HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(listZhaopian.get(j).getDizhi(), "照片");
                    mAllImagesList.add(houseDetasPhotoTypeBean);
                }
            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);

            // Hides the floor-plan button for each earlier non-floor-plan entry and shows it at
            // the first 户型图, then stops. For example, types 视频, 照片, 户型图 end with the button
            // visible.
            for (int k = 0; k < mAllImagesList.size(); k++) {
                if ("户型图".equals(mAllImagesList.get(k).getPhotoType())) {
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
        // Highlights the button matching page 0, since onPageSelected does not run for the first
        // page. The selected button gets the red or orange shape and white text, and the others
        // get no background and black text.
        if (mAllImagesList != null && mAllImagesList.size() > 0) {
            if ("全景".equals(mAllImagesList.get(0).getPhotoType()) || "ZQ_VR".equals(mAllImagesList.get(0).getPhotoType())) {
                if (isYanXuanFlag) {
                    mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondHouseDetailsVr.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondShortVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                mTvSecondHouseDetailsHuXing.setBackground(null);

                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
            } else if ("视频".equals(mAllImagesList.get(0).getPhotoType())) {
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
            } else if ("户型图".equals(mAllImagesList.get(0).getPhotoType())) {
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
            } else if ("照片".equals(mAllImagesList.get(0).getPhotoType())) {
                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondShortVideo.setBackground(null);
                if (isYanXuanFlag) {
                    mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsHuXing.setBackground(null);

                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
            } else if ("短视频".equals(mAllImagesList.get(0).getPhotoType())) {
                mTvSecondHouseDetailsVr.setBackground(null);
                mTvSecondHouseDetailsVideo.setBackground(null);
                mTvSecondHouseDetailsPhoto.setBackground(null);
                if (isYanXuanFlag) {
                    mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                } else {
                    mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                }
                mTvSecondHouseDetailsHuXing.setBackground(null);

                mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.white));
                mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
            }


        }
        // The adapter receives both lists plus the covers and the flag it uses for its own
        // styling. It is created after both lists are complete, so the pages match the button
        // scans.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing,
                mShiPingFengMian, mAllImagesList, isYanXuanFlag, mShortShiPingFengMian);
        mHouseDetailPagerAdapter.setOnItemClickListener(this);
        // Registered before the adapter is set, so the listener is in place for every later page
        // change.
        mVpTwoHouseDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // When a type button moved the pager, the button already restyled itself, so
                    // this call only resets the flag. Swipes arrive with the flag true and restyle
                    // from the page's type.
                    if (isseleted) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType()) || "ZQ_VR".equals(mAllImagesList.get(i).getPhotoType())) {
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
                        } else if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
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
                        } else if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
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
                        } else if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsHuXing.setBackground(null);

                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                        } else if ("短视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsHuXing.setBackground(null);

                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                        }

                    } else {
                        isseleted = true;
                    }

                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mVpTwoHouseDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
    }

    /**
     * One handler for all bound clicks. The Intent is created up front and shared; the city-switch
     * dialogs capture it in their lambdas and fill it only when confirmed.
     */
    @OnClick({R.id.iv_base_back, R.id.iv_two_house_gaunzhu, R.id.iv_see_shikan_date, R.id.iv_two_house_share, R.id.tv_second_house_appointment_see_house, R.id.tv_second_house_my_intention, R.id.tv_second_house_detail_bootom_mf, R.id.tv_consuting_agent_school, R.id.tv_two_house_details_xiaoqu_xiangqing, R.id.tv_two_house_details_tong_xiaoqu_shou, R.id.tv_two_house_details_tong_xiaoqu_zhu, R.id.tv_second_short_video, R.id.tv_second_house_details_video, R.id.tv_second_house_details_huxing, R.id.tv_second_house_details_vr, R.id.bt_two_house_details_more_house, R.id.tv_second_house_details_photo, R.id.bt_two_house_details_zaixian_wen, R.id.bt_two_house_details_call_dianhua, R.id.bt_two_house_details_tong_xiaoqu_house_number, R.id.civ_two_house_details_bottom_icon})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // The type buttons share one pattern: find the first entry of their type, clear
            // isseleted before setCurrentItem so the page callback skips restyling, then style the
            // buttons. If no entry matches, nothing changes.
            case R.id.tv_second_short_video://短视频按钮
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("短视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpTwoHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondShortVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);

                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }

                }
                break;
            // Switches the same-community list to rentals. The caption shows zufangbishu, and a
            // null rental list leaves the previous adapter on screen while the caption and colours
            // already say rentals.
            case R.id.tv_two_house_details_tong_xiaoqu_zhu://同小区在租
                mClickRentOrSell = 1;
                mTvTwoHouseDetailsTongXiaoquZhu.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mTvTwoHouseDetailsTongXiaoquShou.setTextColor(ColorUtil.getColor(R.color.gray_888888));
                mBtTwoHouseDetailsTongXiaoquHouseNumber.setText("同小区在租" + secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getZufangbishu() + "套房源");
                if (secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getZufang() != null) {
                    if (mSecondHouseDetailsTongXiaoQUZuAdapter != null) {
                        mSecondHouseDetailsTongXiaoQUZuAdapter.setSecondHouseTongXiaoQuZuInfo(secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getZufang());
                        mRyTwoHouseDetailsTongXiaoqu.setAdapter(mSecondHouseDetailsTongXiaoQUZuAdapter);
                    } else {
                        mSecondHouseDetailsTongXiaoQUZuAdapter = new SecondHouseDetailsTongXiaoQUZuAdapter(this);
                        mSecondHouseDetailsTongXiaoQUZuAdapter.setSecondHouseTongXiaoQuZuInfo(secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getZufang());
                        mRyTwoHouseDetailsTongXiaoqu.setAdapter(mSecondHouseDetailsTongXiaoQUZuAdapter);
                    }
                }
                break;
            // Switches back to sales and resets mClickRentOrSell to 0, so the search opened next
            // uses the sale type.
            case R.id.tv_two_house_details_tong_xiaoqu_shou://同小区在售
                mClickRentOrSell = 0;
                mTvTwoHouseDetailsTongXiaoquShou.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mTvTwoHouseDetailsTongXiaoquZhu.setTextColor(ColorUtil.getColor(R.color.gray_888888));
                mBtTwoHouseDetailsTongXiaoquHouseNumber.setText("同小区在售" + secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getErshoufangbishu() + "套房源");
                if (secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getErshoufang() != null) {
                    if (mSecondHouseDetailsTongXiaoQUAdapter != null) {
                        mSecondHouseDetailsTongXiaoQUAdapter.setSecondHouseTongXiaoQuInfo(secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getErshoufang());
                        mRyTwoHouseDetailsTongXiaoqu.setAdapter(mSecondHouseDetailsTongXiaoQUAdapter);
                    } else {
                        mSecondHouseDetailsTongXiaoQUAdapter = new SecondHouseDetailsTongXiaoQUAdapter(this);
                        mSecondHouseDetailsTongXiaoQUAdapter.setSecondHouseTongXiaoQuInfo(secondHouseDetailsBeanData.getXiaoqu().getTongxiaoqu().getErshoufang());
                        mRyTwoHouseDetailsTongXiaoqu.setAdapter(mSecondHouseDetailsTongXiaoQUAdapter);
                    }
                }
                break;
            // Jumps to the first floor-plan page; later floor plans are reached by swiping.
            case R.id.tv_second_house_details_huxing://户型图按钮
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpTwoHouseDetailsPhoto.setCurrentItem(i);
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
                            break;
                        }
                    }

                }
                break;
            // Matches only the type 照片, so a listing whose photos are all floor plans shows the
            // button but the tap does nothing.
            case R.id.tv_second_house_details_photo://图片按钮
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpTwoHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondHouseDetailsVideo.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsPhoto.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsHuXing.setBackground(null);

                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }

                }
                break;

            // Both panorama kinds, 全景 and ZQ_VR, lead to the same page and the same button.
            case R.id.tv_second_house_details_vr://全景Vr按钮
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType()) || "ZQ_VR".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpTwoHouseDetailsPhoto.setCurrentItem(i);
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
                            break;
                        }
                    }

                }
                break;
            case R.id.tv_second_house_details_video://视频按钮
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpTwoHouseDetailsPhoto.setCurrentItem(i);
                            mTvSecondHouseDetailsVr.setBackground(null);
                            mTvSecondShortVideo.setBackground(null);
                            if (isYanXuanFlag) {
                                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_red_e7));
                            } else {
                                mTvSecondHouseDetailsVideo.setBackground(DrawableUtil.getDrawable(R.drawable.shape_counttexview_orange));
                            }
                            mTvSecondHouseDetailsPhoto.setBackground(null);
                            mTvSecondHouseDetailsHuXing.setBackground(null);


                            mTvSecondHouseDetailsVr.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsVideo.setTextColor(ColorUtil.getColor(R.color.white));
                            mTvSecondHouseDetailsPhoto.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondShortVideo.setTextColor(ColorUtil.getColor(R.color.black));
                            mTvSecondHouseDetailsHuXing.setTextColor(ColorUtil.getColor(R.color.black));
                            break;
                        }
                    }

                }
                break;
            // Opens the community page by xiaoquid and reads the response without a null check, so
            // it expects the data to have loaded.
            case R.id.tv_two_house_details_xiaoqu_xiangqing://小区详情
            {

                intent.setClass(this, FindXiaoQuDetails.class);
                intent.putExtra("findxiaoquid", secondHouseDetailsBeanData.getXiaoquid());
                startActivity(intent);
            }
            break;
            case R.id.bt_two_house_details_tong_xiaoqu_house_number://同小区房源列表
            {
                // The city is read again because it may have changed on another screen since this
                // one opened. With no stored city or no listing data the button does nothing.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode) && secondHouseDetailsBeanData != null) {
                    // When the listing's city differs from the stored one, a confirm dialog opens
                    // first. Confirming stores the listing's city, announces it on EventBus, and
                    // opens the search for the community name with mClickRentOrSell as the search
                    // type; cancelling only closes the dialog.
                    if (!mCityCode.equals(secondHouseDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tvWarningContent = (TextView) windowView.findViewById(R.id.tv_warning_content);
                        tvWarningContent.setText("当前城市为" + mCityName + "是否切换城市为" + secondHouseDetailsBeanData.getCityname());
                        builder.setView(windowView);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        windowView.findViewById(R.id.tv_warning_sure_window)
                                .setOnClickListener(v -> {
                                    SharedPreferencesUtil.setParam(this, "citycode", secondHouseDetailsBeanData.getCitycode());
                                    SharedPreferencesUtil.setParam(this, "cityname", secondHouseDetailsBeanData.getCityname());
                                    CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(secondHouseDetailsBeanData.getCitycode());
                                    EventBus.getDefault().post(cityCodeChangeState);
                                    intent.setClass(this, HouseSeachActivity.class);
                                    intent.putExtra("searchKey", secondHouseDetailsBeanData.getMingcheng());
                                    intent.putExtra("searchtype", mClickRentOrSell);
                                    dialog.dismiss();
                                    startActivity(intent);
                                });
                        windowView.findViewById(R.id.tv_warning_window_cancle)
                                .setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        intent.setClass(this, HouseSeachActivity.class);
                        intent.putExtra("searchKey", secondHouseDetailsBeanData.getMingcheng());
                        intent.putExtra("searchtype", mClickRentOrSell);
                        startActivity(intent);
                    }
                }
            }
            break;
            case R.id.iv_base_back://退出当前界面
                finish();

                break;
            // A transparent dialog shows the check time. The width is 90 percent of the screen,
            // e.g. 1080px becomes 972; the inflated view is installed after show() together with
            // the new width.
            case R.id.iv_see_shikan_date:
            {
                View inflate = View.inflate(this, R.layout.see_shi_kan_detail_dialog, null);
                AlertDialog dialog = new AlertDialog.Builder(this, R.style.TransparentDialog).create();
                TextView tvHeYanDate = inflate.findViewById(R.id.tv_he_yan_date);
                TextView tvIknow = inflate.findViewById(R.id.tv_shikan_iknow);
                tvIknow.setOnClickListener(v -> dialog.dismiss());
                tvHeYanDate.setText(secondHouseDetailsBeanData.getShikanshijian());
                dialog.show();
                dialog.setCancelable(true);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

                DisplayMetrics dm = getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                int screenheight = dm.heightPixels;

                params.width = (int) (screenWidth * 0.9);
                dialog.getWindow().setAttributes(params);
                dialogWindow.setContentView(inflate);
            }
            break;
            // Guests are sent to login. Logged-in users toggle through the unfollow or follow
            // request, and the icon changes only when the server reports success.
            case R.id.iv_two_house_gaunzhu://关注
            {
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
            }
            break;
            // The popup is kept in shareView so the share choices and onResume can dismiss it.
            case R.id.iv_two_house_share://分享
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            // Chats with the first agent and needs login; unlike the bottom chat button, it does
            // not check for agents first.
            case R.id.tv_consuting_agent_school://在线咨询
                if (loginState == 1) {
                    sendCustomMessage(0, false);
                } else {
                    ToastUtils.show("登录后才可以聊天咯");
                }
                break;
            // Needs at least one agent and login. It posts a click record and a tracking event
            // with the first agent's employee id, then opens the chat with that agent.
            case R.id.bt_two_house_details_zaixian_wen://在线咨询
            {
                if (secondHouseDetailsBeanData != null && secondHouseDetailsBeanData.getDianping() != null && secondHouseDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        DataCollectUtil.postServerUserClickData(mUserId,
                                secondHouseDetailsBeanData.getDianping().get(0).getYuangongid(), "2"
                                , "");
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 1, mErShouFangId,
                                secondHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                        sendCustomMessage(0, false);
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }
            }
            break;
            // Same city check as the community list, but the target is the second-hand home list
            // and no search extras are added.
            case R.id.bt_two_house_details_more_house://查看更多
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode) && secondHouseDetailsBeanData != null) {
                    if (!mCityCode.equals(secondHouseDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tvWarningContent = (TextView) windowView.findViewById(R.id.tv_warning_content);
                        tvWarningContent.setText("当前城市为" + mCityName + "是否切换城市为" + secondHouseDetailsBeanData.getCityname());
                        builder.setView(windowView);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        windowView.findViewById(R.id.tv_warning_sure_window)
                                .setOnClickListener(v -> {
                                    SharedPreferencesUtil.setParam(this, "citycode", secondHouseDetailsBeanData.getCitycode());
                                    SharedPreferencesUtil.setParam(this, "cityname", secondHouseDetailsBeanData.getCityname());
                                    CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(secondHouseDetailsBeanData.getCitycode());
                                    EventBus.getDefault().post(cityCodeChangeState);
                                    intent.setClass(this, HomeToSecondHouseActivity.class);
                                    dialog.dismiss();
                                    startActivity(intent);
                                });
                        windowView.findViewById(R.id.tv_warning_window_cancle)
                                .setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        intent.setClass(this, HomeToSecondHouseActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // Dials the first agent only when agents exist, the user is logged in and the phone
            // number is non-empty; the tracking call follows the dial.
            case R.id.bt_two_house_details_call_dianhua://拨打电话
            {
                if (secondHouseDetailsBeanData != null && secondHouseDetailsBeanData.getDianping() != null && secondHouseDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(secondHouseDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            GeneralUtil.callPhone(secondHouseDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 1, mErShouFangId,
                                    secondHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                        } else {
                            ToastUtils.show("手机号为空！");
                        }
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，暂时不能拨打电话");
                }
            }
            break;
            // Opens the first agent's store page with their id and name; without agents the tap
            // does nothing.
            case R.id.civ_two_house_details_bottom_icon://经纪人的界面
            {
                if (secondHouseDetailsBeanData != null && secondHouseDetailsBeanData.getDianping() != null && secondHouseDetailsBeanData.getDianping().size() > 0) {
                    intent.setClass(this, AgentStoreActivity.class);
                    intent.putExtra("agentid", secondHouseDetailsBeanData.getDianping().get(0).getYuangongid());
                    intent.putExtra("agentname", secondHouseDetailsBeanData.getDianping().get(0).getXingming());
                    startActivity(intent);
                }
            }
            break;
            // Passes the agent list and the whole listing through a Bundle as Serializable values,
            // plus the listing id. Guests are sent to login.
            case R.id.tv_second_house_appointment_see_house://预约看房
                if (loginState == 1) {
                    intent.setClass(this, AppointmentSeeHouseActivity.class);
                    List<SecondHouseDetailsBean.DataBean.DianpingBean> takeLookHouse = secondHouseDetailsBeanData.getDianping();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takelookhouse", (Serializable) takeLookHouse);
                    bundle.putSerializable("secondHouseDetailsBeanData", secondHouseDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mErShouFangId);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_second_house_my_intention://我的意向
                showDialog();
                break;
            // Guests get a toast instead of the login page.
            case R.id.tv_second_house_detail_bootom_mf://我要卖房
                if (loginState == 1) {
                    intent.setClass(DemoCache.getContext(), WeiTuoMaiFangActivity.class);
                    startActivity(intent);

                } else {
                    ToastUtils.show("请先登录，登录后使用该功能");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared chat entry. It opens a chat with agent i when isClickItem is true, otherwise with
     * agent 0. For an agent not yet in the recent list it also queues an order card and schedules
     * the auto-reply request two seconds later.
     */
    private void sendCustomMessage(int i, boolean isClickItem) {
        // fasongTime2 is written as now and read back at once, while fasongTime1 holds the time of
        // the last successful auto-reply. With no stored fasongTime1 the default 0 makes the gap
        // huge.
        SharedPreferencesUtil.setParam(this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());
        long lastTime = (long) SharedPreferencesUtil.getParam(this, "fasongTime1", new Long(0));
        long reallyTime = (long) SharedPreferencesUtil.getParam(this, "fasongTime2", new Long(0));
        SharedPreferences shared_date = getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String yxList = shared_date.getString("yxList", "");
        Gson gson = new Gson();
        // Gson returns null for the empty string stored after a clear, so dataList may be null
        // here and every null check below counts as not contained.
        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
        }.getType());
        long elapsed = (reallyTime - lastTime);
        // Two minutes is 120000 ms. For example, a last reply 180000 ms ago exceeds it, so the
        // stored list is emptied and every agent gets the card and auto-reply again.
        if (elapsed > 2 * 60 * 1000) {
            LogUtil.e("wrui=清空人员");
            if (dataList != null) {
                dataList.clear();
                SharedPreferences.Editor editor = shared_date.edit();
                editor.putString("yxList", "");
                editor.commit();
                LogUtil.e("wrui=dataList.clear()");
            }
        }
        boolean contains;
        if (isClickItem) {
            if (dataList != null) {
                contains = dataList.contains(secondHouseDetailsBeanData.getDianping().get(i).getYx());
            } else {
                contains = false;
            }

        } else {
            if (dataList != null) {
                contains = dataList.contains(secondHouseDetailsBeanData.getDianping().get(0).getYx());
            } else {
                contains = false;
            }
        }
        // Agents already replied to in this window just get the chat opened, with no card and no
        // new request.
        if (contains) {
            if (isClickItem) {
                SessionHelper.startP2PSession(SecondHouseDetailsActivity.this, secondHouseDetailsBeanData.getDianping().get(i).getYx());

            } else {
                SessionHelper.startP2PSession(SecondHouseDetailsActivity.this, secondHouseDetailsBeanData.getDianping().get(0).getYx());

            }

        } else {
            if (isClickItem) {
                SessionHelper.startP2PSession(SecondHouseDetailsActivity.this, secondHouseDetailsBeanData.getDianping().get(i).getYx());
                // Title, flag and message are handed to UserInfoHelper right after the session
                // starts, so the chat screen can pick them up.
                UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(secondHouseDetailsBeanData.getDianping().get(i).getYx(), SessionTypeEnum.P2P));
                UserInfoHelper.setFlag(true);
                MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                myOrderAttachment.setRoomCharId(mErShouFangId);
                myOrderAttachment.setRoomName(secondHouseDetailsBeanData.getMingcheng());
                // The card shows the total price with 万, the unit price, and
                // "fangxing|mianji|chaoxiang" as one string, e.g. three parts joined by vertical
                // bars.
                myOrderAttachment.setRoomPrice(secondHouseDetailsBeanData.getShoujia() + "万");
                myOrderAttachment.setRoomType("二手房");
                myOrderAttachment.setRoomAverage(secondHouseDetailsBeanData.getDanjia());
                myOrderAttachment.setRoomInfo(secondHouseDetailsBeanData.getFangxing() + "|"
                        + secondHouseDetailsBeanData.getMianji() + "|" + secondHouseDetailsBeanData.getChaoxiang());
                myOrderAttachment.setRoomOpen("");
                myOrderAttachment.setRoomUse("");
                // The card picture is photo 0, or an empty string when there are no photos.
                if (secondHouseDetailsBeanData.getMeiti().getZhaopian() != null && secondHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    myOrderAttachment.setRoomPicUrl(secondHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    myOrderAttachment.setRoomPicUrl("");
                }
                // The card carries at most the first two tags. For example, tags a, b, c give a
                // and b; with no tags setRoomWord is not called.
                if (secondHouseDetailsBeanData.getBiaoqian() != null && secondHouseDetailsBeanData.getBiaoqian().size() > 0) {
                    switch (secondHouseDetailsBeanData.getBiaoqian().size()) {
                        case 0:
                            myOrderAttachment.setRoomWord(new String[]{""});
                            break;
                        case 1:
                            myOrderAttachment.setRoomWord(new String[]{secondHouseDetailsBeanData.getBiaoqian().get(0)});
                            break;
                        case 2:
                            myOrderAttachment.setRoomWord(new String[]{secondHouseDetailsBeanData.getBiaoqian().get(0),
                                    secondHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                        default:
                            myOrderAttachment.setRoomWord(new String[]{secondHouseDetailsBeanData.getBiaoqian().get(0),
                                    secondHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                    }
                }
                // The custom message is addressed to the same agent account the session was opened
                // with.
                IMMessage imCustomMessage = MessageBuilder.createCustomMessage(secondHouseDetailsBeanData.getDianping().get(i).getYx(),
                        SessionTypeEnum.P2P, myOrderAttachment);
                UserInfoHelper.setImMessage(imCustomMessage);
                Handler handler = new Handler();
                // Handler() binds to the looper of the calling thread, which is the main thread in
                // click handlers, so the request is sent from there after two seconds.
                handler.postDelayed(() -> postZiDongHuiFu(i), 2000);//2 秒后执行Runnable中的run方法
            } else {
                SessionHelper.startP2PSession(SecondHouseDetailsActivity.this,
                        secondHouseDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setTitle(UserInfoHelper.getUserTitleName(secondHouseDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P));
                UserInfoHelper.setFlag(true);
                MyOrderAttachment myOrderAttachment = new MyOrderAttachment();
                myOrderAttachment.setRoomCharId(mErShouFangId);
                myOrderAttachment.setRoomName(secondHouseDetailsBeanData.getMingcheng());
                myOrderAttachment.setRoomPrice(secondHouseDetailsBeanData.getShoujia() + "万");
                myOrderAttachment.setRoomType("二手房");
                myOrderAttachment.setRoomAverage(secondHouseDetailsBeanData.getDanjia());
                myOrderAttachment.setRoomInfo(secondHouseDetailsBeanData.getFangxing() + "|"
                        + secondHouseDetailsBeanData.getMianji() + "|" + secondHouseDetailsBeanData.getChaoxiang());
                myOrderAttachment.setRoomOpen("");
                myOrderAttachment.setRoomUse("");

                if (secondHouseDetailsBeanData.getMeiti().getZhaopian() != null && secondHouseDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    myOrderAttachment.setRoomPicUrl(secondHouseDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    myOrderAttachment.setRoomPicUrl("");
                }

                if (secondHouseDetailsBeanData.getBiaoqian() != null && secondHouseDetailsBeanData.getBiaoqian().size() > 0) {
                    switch (secondHouseDetailsBeanData.getBiaoqian().size()) {
                        case 0:
                            myOrderAttachment.setRoomWord(new String[]{""});
                            break;
                        case 1:
                            myOrderAttachment.setRoomWord(new String[]{secondHouseDetailsBeanData.getBiaoqian().get(0)});
                            break;
                        case 2:
                            myOrderAttachment.setRoomWord(new String[]{secondHouseDetailsBeanData.getBiaoqian().get(0),
                                    secondHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                        default:
                            myOrderAttachment.setRoomWord(new String[]{secondHouseDetailsBeanData.getBiaoqian().get(0),
                                    secondHouseDetailsBeanData.getBiaoqian().get(1)});
                            break;
                    }
                }
                IMMessage imCustomMessage = MessageBuilder.createCustomMessage(secondHouseDetailsBeanData.getDianping().get(0).getYx(),
                        SessionTypeEnum.P2P, myOrderAttachment);
                UserInfoHelper.setImMessage(imCustomMessage);
                Handler handler = new Handler();
                // The first-agent branch always passes 0, so the auto-reply and the stored account
                // refer to agent 0.
                handler.postDelayed(() -> postZiDongHuiFu(0), 2000);//2 秒后执行Runnable中的run方法
            }
        }
    }

    /**
     * Sends the auto-reply request for agent i. On any non-null response the send time becomes the
     * new fasongTime1 and the agent's account is added to the stored list, which starts a fresh
     * two-minute window.
     */
    private void postZiDongHuiFu(int i) {
        RequestBody requestBody = RequestUtil.getReuqestBody(getZiDongHuiFuParameter(i));
        Call<BaseJsonBean> call = mRequestInterface.postZiDongHuiFu(requestBody);
        call.enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean ziDongHuiFuBean) {
                if (ziDongHuiFuBean != null) {
                    Long tiaoZhuanShiJian = new Date(System.currentTimeMillis()).getTime();
                    SharedPreferencesUtil.setParam(SecondHouseDetailsActivity.this, "fasongTime1",
                            tiaoZhuanShiJian);
                    SharedPreferences shared_date = getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String yxList = shared_date.getString("yxList", "");
                    Gson gsonSave = new Gson();
                    // Makes sure a list exists for the branch that appends to the in-memory copy.
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // A stored list is reloaded before adding, so it wins over the in-memory copy.
                    // For example, stored ["a"] plus agent "b" becomes ["a","b"]; an empty store
                    // appends to whatever dataList holds.
                    if (!TextUtils.isEmpty(yxList)) {
                        dataList = gsonSave.fromJson(yxList, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(secondHouseDetailsBeanData.getDianping().get(i).getYx());
                        String json = gsonSave.toJson(dataList);
                        SharedPreferences.Editor editor = shared_date.edit();
                        editor.putString("yxList", json);
                        editor.commit();
                    } else {
                        dataList.add(secondHouseDetailsBeanData.getDianping().get(i).getYx());
                        String json = gsonSave.toJson(dataList);
                        SharedPreferences.Editor editor = shared_date.edit();
                        editor.putString("yxList", json);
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
     * Body of the auto-reply: user id, the agent's account as fasong, this user's IM account as
     * jieshou, and the agent's name. A JSON error is only printed, and whatever was put so far is
     * sent.
     */
    private JSONObject getZiDongHuiFuParameter(int i) {
        String userAccount = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", secondHouseDetailsBeanData.getDianping().get(i).getYx());
            jsonObject.put("jieshou", userAccount);
            jsonObject.put("xingming", secondHouseDetailsBeanData.getDianping().get(i).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The follow and unfollow requests share one body. On success the icon and flag change and a
     * GuanZhuUpdataStateBean(4) is posted on EventBus for other subscribers; a failed or
     * unsuccessful reply changes nothing.
     */
    private void houseQuXiaoGuanZhu() {
        RequestBody requestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        Call<BaseJsonBean> call = mRequestInterface.getHouseQuXiaoGuanZhu(requestBody);
        call.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
                    isGuanZhu = false;
                    mIvTwoHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu);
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
     * Mirror of houseQuXiaoGuanZhu with the follow endpoint; it posts the same event value after
     * success.
     */
    private void houseJiaGuanZhu() {
        RequestBody reuqestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        Call<BaseJsonBean> jiaGuanZhu = mRequestInterface.getHouseGuanZhu(reuqestBody);
        jiaGuanZhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null) {
                    if (jiaGuanZhuBean.isSuccess()) {
                        mIvTwoHouseGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        isGuanZhu = true;
                        EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                        ToastUtils.show("关注成功");
                    }
                }
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }

    /**
     * Holds user id, mType as "type" and the listing id as "index". Both follow directions send
     * it.
     */
    private JSONObject getJiaGuanZhuParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mErShouFangId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The no-argument-position chat entry. It treats a non-empty stored IM account as logged in
     * instead of loginState, then records the click and chats with agent 0.
     */
    @Override
    public void onItemClickListener(View view) {
        if (secondHouseDetailsBeanData.getDianping() != null && secondHouseDetailsBeanData.getDianping().size() > 0) {
            if (!TextUtils.isEmpty(Preferences.getUserAccount())) {
                DataCollectUtil.postServerUserClickData(mUserId, secondHouseDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 1, mErShouFangId, secondHouseDetailsBeanData.getDianping().get(0)
                        .getYuangongid());
                sendCustomMessage(0, false);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            }
        } else {
            ToastUtils.show("暂无点评信息，微聊无法使用");
        }
    }

    /**
     * Fills the static parts of the page from the response. A null argument leaves the page
     * untouched. The trend chart, tags, basic info, agent card, lists, self-description and
     * description tabs are all set here.
     */
    private void setViewData(SecondHouseDetailsBean.DataBean datas) {
        if (datas != null) {
            mTvSecondHouseNum.setText("房源编号：" + datas.getLaiyuan());
            mTvSecondHouseTips.setText("1、房源信息中所展示的的\"户型图、规划用途、产权性质、共有情况、建筑年代、产权年限、建筑结构、户型结构、电梯、供暖、上次交易、购房年限、抵押情况”等信息仅供参考，购房时请以房本信息为准。\n" +
                    "2、房源特色中的交通信息、周边配套、绿化率、容积率、得房率、在建设施、规划设施等信息是通过百度地图、物业介绍、房产证、实勘、政府官网等渠道获取，因时间、政策会发生变化，与实际情况可能略有偏差，房源特色仅供参考。\n" +
                    "3、与距离相关的数据均来源于百度地图，仅供参考。");
            mTvTwoHouseDetailsXiaoquJunjiaNumber.setText(datas.getDanjia());
            mTvTwoHouseDetailsBuildName.setText(datas.getMingcheng());
            mTvTwoHouseDetailsShouJia.setText(datas.getShoujia() + "万");
            mTvTwoHouseDetailsSize.setText(datas.getFangxing());
            mTvTwoHouseDetailsJianzhuMianji.setText(datas.getMianji() + "㎡");
            // The caption and the community count line both use ershoufangbishu, matching the "on
            // sale" tab shown first.
            mBtTwoHouseDetailsTongXiaoquHouseNumber.setText("同小区在售" + datas.getXiaoqu().getTongxiaoqu().getErshoufangbishu() + "套房源");
            Glide.with(this).load(datas.getXiaoqu().getFengmian()).apply(new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(this)))
                    .into(mTvTwoHouseDetailsXiaoquIcon);
            mTvTwoHouseDetailsXiaoquMingcheng.setText(datas.getXiaoqu().getMingcheng());
            // A build year of "0" is shown as empty text rather than as the digit.
            if ("0".equals(datas.getNiandai())) {
                mTvTwoHouseDetailsJianzhuNumber.setText("");
            } else {
                mTvTwoHouseDetailsJianzhuNumber.setText(datas.getNiandai());
            }
            mTvTwoHouseDetailsXiaoquDizhi.setText(datas.getXiaoqu().getTongxiaoqu().getErshoufangbishu() + "套");
            // The school row and divider are hidden every time, even though the school name is
            // filled in.
            mLyBelongsSchool.setVisibility(View.GONE);
            mTvSchoolName.setText(datas.getXuexiao());
            mViewBelongsSchool.setVisibility(View.GONE);
            // Needs secondHouseDetailsBeanData already assigned, since the tick values are read
            // from the field, not from datas.
            setZheXianTuView(datas.getXiaoqu().getZoushi());
            List<String> biaoqian = datas.getBiaoqian();
            // The tag list is set up only when tags exist; otherwise the list keeps no adapter.
            if (biaoqian != null && biaoqian.size() > 0) {
                if (houseDetailBiaoQianAdapter == null) {
                    houseDetailBiaoQianAdapter = new HouseDetailBiaoQianAdapter(this);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRySecondHouseBiaoQian.setLayoutManager(linearLayoutManager);
                houseDetailBiaoQianAdapter.setHouseDatailsBiaoQian(biaoqian);
                mRySecondHouseBiaoQian.setAdapter(houseDetailBiaoQianAdapter);
            }

            SecondHouseJiChuInfoBean secondHouseJiChuInfoBean = setJiChuInfoBean(datas);
            mHouseDetailsJiChuInfoAdapter.setSecondHouseJiChuInfo(secondHouseJiChuInfoBean);
            mHouseDetailsJiChuInfoAdapter.setOnItemClickListener(this);
            mRySecondHouseDetailsJichuInfo.setAdapter(mHouseDetailsJiChuInfoAdapter);

            // The bottom agent card always shows agent 0. The star label and brand label are
            // hidden when their text is empty.
            if (datas.getDianping() != null && datas.getDianping().size() > 0) {
                Glide.with(this).load(datas.getDianping().get(0).getTouxaing())
                        .apply(new RequestOptions()
                                .transform(new GlideCircularTransform(this))
                                .placeholder(R.drawable.icon_touxiang))
                        .error(R.drawable.icon_touxiang)
                        .into(mCivTwoHouseDetailsBottomIcon);
                mTvFiveStarAgent.setText(datas.getDianping().get(0).getStar());
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(datas
                        .getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvTwoHouseDetailsBottomRenName.setText(datas.getDianping().get(0).getXingming());
                mTvTwoHouseDetailsBottomDianName.setText(datas.getDianping().get(0).getMendian());
                mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(datas
                        .getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);
                mTvTwoHouseDetailsDianName.setText(datas.getDianping().get(0).getPinpai());
                mSecondHouseDetailsDianPingAdapter.setSecondHouseDianPingInfo(datas.getDianping(), datas);
                mRySecondHouseDetailsDianping.setAdapter(mSecondHouseDetailsDianPingAdapter);
            }
            // The "on sale" list is attached by default; the rent list replaces it only when that
            // tab is tapped.
            mSecondHouseDetailsTongXiaoQUAdapter.setSecondHouseTongXiaoQuInfo(datas.getXiaoqu().getTongxiaoqu().getErshoufang());
            mRyTwoHouseDetailsTongXiaoqu.setAdapter(mSecondHouseDetailsTongXiaoQUAdapter);
            mSecondHouseDetailsTuiJianAdapter.setSecondHouseTuiJianInfo(datas.getTuijianfang());
            mRyTwoHouseDetailsTuijian.setAdapter(mSecondHouseDetailsTuiJianAdapter);

            if (datas.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuContent.setText(datas.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
            }
            // Tab 0 is marked selected before both adapters get data, so the first description
            // shows with its title highlighted.
            miaoshu = datas.getMiaoshu();
            if (miaoshu != null && miaoshu.size() > 0) {//为null或size==0则隐藏整个布局
                mLyHouseMiaoShu.setVisibility(View.VISIBLE);
                miaoshu.get(0).setSelete(true);
                houseMiaoShuTitleAdapter.setHouseDetailsMiaoShuData(miaoshu);
                houseMiaoshuContentAdapter.setHouseDetailsMiaoShuData(miaoshu.get(0).getDesc());
            } else {
                mLyHouseMiaoShu.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Description tab click. With more than two tabs, tabs 0 and 1 scroll the title row to the
     * start, the last two scroll to the end, and the rest are centred; e.g. with six tabs, 2 and 3
     * are centred. Then only the clicked tab is marked and its text shown.
     */
    @Override
    public void onItemClickListener(int adapterPosition, View view, int titlePosition) {
        int size = miaoshu.size();
        if (size > 2) {
            if (adapterPosition > 1 && adapterPosition < size - 2) {
                moveToCenter(view);
            } else if (adapterPosition >= 0 && adapterPosition < 2) {
                mRyMiaoShuTitle.smoothScrollToPosition(0);
            } else {
                mRyMiaoShuTitle.smoothScrollToPosition(size-1);
            }

        }
        if (miaoshu != null && miaoshu.size() > 0) {
            for (int i = 0; i < miaoshu.size(); i++) {
                miaoshu.get(i).setSelete(false);
            }

            miaoshu.get(adapterPosition).setSelete(true);
            houseMiaoShuTitleAdapter.setHouseDetailsMiaoShuData(miaoshu);
            houseMiaoshuContentAdapter.setHouseDetailsMiaoShuData(miaoshu.get(adapterPosition).getDesc());
        }
    }

    /**
     * The scroll distance moves the view's centre to the screen centre. For example, on a 1080px
     * screen (centre 540), a view at x=700 and 200 wide gives 700-540+100 = 260px to the right.
     */
    private void moveToCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int textWidth = view.getWidth();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int centerX = screenWidth / 2;
        mRyMiaoShuTitle.smoothScrollBy(x - centerX + textWidth / 2, 0);

    }

    /**
     * Copies the fields the basic info list shows into its own bean; the values pass through
     * unchanged.
     */
    private SecondHouseJiChuInfoBean setJiChuInfoBean(SecondHouseDetailsBean.DataBean datas) {
        SecondHouseJiChuInfoBean secondHouseJiChuInfoBean = new SecondHouseJiChuInfoBean();
        secondHouseJiChuInfoBean.setDanjia(datas.getDanjia());
        secondHouseJiChuInfoBean.setFabu(datas.getFabu());
        secondHouseJiChuInfoBean.setChaoxiang(datas.getChaoxiang());
        secondHouseJiChuInfoBean.setLouceng(datas.getLouceng());
        secondHouseJiChuInfoBean.setLouxing(datas.getLouxing());
        secondHouseJiChuInfoBean.setZhuangxiu(datas.getZhuangxiu());
        secondHouseJiChuInfoBean.setDianti(datas.getDianti());
        secondHouseJiChuInfoBean.setYongtu(datas.getYongtu());
        secondHouseJiChuInfoBean.setChanquan(datas.getChanquan());
        secondHouseJiChuInfoBean.setKanfang(datas.getKanfang());
        secondHouseJiChuInfoBean.setNiandai(datas.getNiandai());
        secondHouseJiChuInfoBean.setLaiyuan(datas.getLaiyuan());
        secondHouseJiChuInfoBean.setMingcheng(datas.getMingcheng());
        secondHouseJiChuInfoBean.setXiaoquid(datas.getXiaoquid());
        return secondHouseJiChuInfoBean;
    }

    /**
     * The series comes newest first: entry 0 gives the "updated" date, and the lists are reversed
     * so months run left to right. Each junjia must parse as a float or parseFloat throws. No
     * chart is drawn for an empty series or an empty Y-axis tick list.
     */
    private void setZheXianTuView(List<SecondHouseDetailsBean.DataBean.XiaoquBean.ZoushiBean> zoushi) {
        junjia = new ArrayList<>();
        yZouShiList = new ArrayList<>();
        List<String> yue = new ArrayList<>();
        if (zoushi != null && zoushi.size() > 0) {
            SecondHouseDetailsBean.DataBean.XiaoquBean.ZoushiBean zoushiBean = zoushi.get(0);
            // Entry 0 is the newest point, so its year and month become the update label before
            // the lists are reversed.
            mTvZheXianUpdate.setText("数据更新于"+zoushiBean.getNian() + "-" + zoushiBean.getYue());
            for (int i = 0; i < zoushi.size(); i++) {
                junjia.add(Float.parseFloat(zoushi.get(i).getJunjia()));
                yue.add(zoushi.get(i).getYue() + "月");
            }
            Collections.reverse(junjia);
            Collections.reverse(yue);

            // The Y-axis tick strings are parsed and reversed like the series. A value that is not
            // a float makes parseFloat throw.
            if (secondHouseDetailsBeanData.getXiaoqu().getZoushiy() != null && secondHouseDetailsBeanData.getXiaoqu().getZoushiy().size() > 0) {
                for (int j = 0; j < secondHouseDetailsBeanData.getXiaoqu().getZoushiy().size(); j++) {
                    yZouShiList.add(Float.parseFloat(secondHouseDetailsBeanData.getXiaoqu().getZoushiy().get(j)));
                }
                Collections.reverse(yZouShiList);
            }
            if (yZouShiList.size() > 0) {
                // The callback is set before drawing so that the load and move-over events reach
                // this activity.
                aaChartView.callBack = this;
                aaChartModel = configureAAChartModel(junjia, yue);
                aaChartView.aa_drawChartWithChartModel(aaChartModel);
            }
        }
    }

    /**
     * @param y1 y1轴坐标数值
     * @param x  x轴坐标
     */
    public AAChartModel configureAAChartModel(List<Float> y1, List<String> x) {
        /*①封装出y轴坐标数据*/
        Object[] s1Data = new Object[y1.size()];
        for (int i = 0; i < y1.size(); i++) {
            s1Data[i] = y1.get(i);
        }
        Object[] s2Data = new Object[yZouShiList.size()];
        for (int i = 0; i < yZouShiList.size(); i++) {
            s2Data[i] = yZouShiList.get(i);
        }

        /*②根据y轴坐标的数据来封装出相应的AASeriesELement数组*/
        AASeriesElement s1 = new AASeriesElement().name("价格").data(s1Data);
        /*③最后根据AASeriesELement数组绘图*/
        aaChartModel = new AAChartModel()
                .chartType("spline")
                .title("")
                .subtitle("")
                .yAxisTitle("")
                .backgroundColor(R.color.white)
                .categories(x.toArray(new String[x.size()]))
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0f)
                .touchEventEnabled(true)//支持图表可点击显示
                .yAxisVisible(true)//是否显示y轴坐标系
                .xAxisVisible(true)//是否显示x轴坐标系
                .yAxisGridLineWidth(1f)//y轴阴影线宽
                .yAxisLineWidth(1f)//y轴线宽
                .tooltipValueSuffix("万")//浮动框值后缀
                .yData(s2Data)//Y轴坐标数据
                .tooltipCrosshairs(true)//浮动框是否显示准星
                .yAxisMax(Collections.max(yZouShiList))
                .yAxisMin(Collections.min(yZouShiList))
                .series(new AASeriesElement[]{
                        s1
                });

        return aaChartModel;
    }

    /**
     * Comment-row chat entry for the agent at positon. The click record, tracking call and chat
     * all use that agent; a null view does nothing.
     */
    @Override
    public void onItemClickListener(int positon, View view) {
        if (view != null) {
            DataCollectUtil.postServerUserClickData(mUserId, secondHouseDetailsBeanData.getDianping()
                    .get(positon).getYuangongid(), "2", "");
            MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 1, mErShouFangId,
                    secondHouseDetailsBeanData.getDianping()
                            .get(positon).getYuangongid());
            sendCustomMessage(positon, true);
        }

    }

    /**
     * Category chip click. It marks only the tapped chip, maps its title to 0..4, stores that in
     * clickFlag before searching so the result is tagged with the right category, and searches
     * around the same coordinates with the title as keyword, except "交通", which searches "公交".
     */
    @Override
    public void onItemClickListener2(int position, View view) {
        if (view != null) {
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                for (int i = 0; i < peripheralTypeList.size(); i++) {
                    peripheralTypeList.get(i).setSeleted(false);
                }
                peripheralTypeList.get(position).setSeleted(true);
                mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
                mHousPeripheraTypeAdapter.notifyDataSetChanged();
                String titleName = peripheralTypeList.get(position).getTitleName();
                int i = -1;
                switch (titleName) {
                    case "交通":
                        i = 0;
                        break;
                    case "教育":
                        i = 1;
                        break;
                    case "医疗":
                        i = 2;
                        break;
                    case "生活":
                        i = 3;
                        break;
                    case "娱乐":
                        i = 4;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        clickFlag = 0;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)
                                .scope(2)
                                .keyword("公交"));
                        break;
                    case 1:
                        clickFlag = 1;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)
                                .scope(2)
                                .keyword("教育"));
                        break;
                    case 2:
                        clickFlag = 2;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)
                                .scope(2)
                                .keyword("医疗"));
                        break;
                    case 3:
                        clickFlag = 3;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)
                                .scope(2)
                                .keyword("生活"));
                        break;
                    case 4:
                        clickFlag = 4;
                        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                                .location(new LatLng(lat2, lat1))
                                .radius(3000)
                                .pageCapacity(3)
                                .scope(2)
                                .keyword("娱乐"));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Share choice from the popup. "wx" sends a chat share, "pyq" builds and sends a poster,
     * "cancle" closes the popup. Each share first closes the popup and shows a loading dialog that
     * both callbacks close.
     */
    @Override
    public void onItemClickListener(String shareType) {
        if (!TextUtils.isEmpty(shareType)) {

            switch (shareType) {
                case "wx":
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    // The last two numbers differ per target, 2 for "wx" and 3 for "pyq"; the
                    // reply supplies the title, description, cover, mini-program alias and path,
                    // and for posters a QR code.
                    mRequestInterface.getHouseShareInfo(mUserId, 2, 2, mErShouFangId)
                            .enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                                @Override
                                public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                                    shareBaseInfoData = houseShareBaseInfo.getData();
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                    api = WXAPIFactory.createWXAPI(SecondHouseDetailsActivity.this,
                                            "WX_APP_ID_PLACEHOLDER", true);
                                    api.registerApp("WX_APP_ID_PLACEHOLDER");
                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                    miniProgramObj.webpageUrl = "http://www.qq.com";
                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                                    miniProgramObj.userName = shareBaseInfoData.getBieming();
                                    miniProgramObj.path = shareBaseInfoData.getLujing();

                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);


                                    msg.title = shareBaseInfoData.getBiaoti();
                                    msg.description = shareBaseInfoData.getMiaoshu();
                                    //判断图片地址
                                    if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {
                                        Glide.with(SecondHouseDetailsActivity.this)
                                                .asBitmap().load(shareBaseInfoData.getFengmian())
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource1, @Nullable Transition<? super Bitmap> transition) {
                                                        Bitmap thumbBmp1 = Bitmap.createScaledBitmap(resource1, 300, 300, true);
                                                        msg.thumbData = bmpToByteArray(thumbBmp1,
                                                                false);
                                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                        req.message = msg;
                                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                                        api.sendReq(req);
                                                    }
                                                });
                                    } else {
                                        Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                                                R.drawable.wutupian_default);
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300,
                                                true);
                                        // The decoded original is recycled once the scaled copy
                                        // exists; the copy is compressed with needRecycle false.
                                        bmp.recycle();
                                        msg.thumbData = bmpToByteArray(thumbBmp, false);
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
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRequestInterface.getHouseShareInfo(mUserId, 2, 3, mErShouFangId)
                            .enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                                @Override
                                public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                                    shareBaseInfoData = houseShareBaseInfo.getData();
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                    View inflate = getLayoutInflater().inflate(R.layout
                                            .house_share_posters, null);
                                    //房源标题信息布局
                                    TextView tvSharePostersRentPrices = inflate.findViewById(R.id
                                            .tv_share_house_total_price);
                                    ImageView mIvSharePostersHousePhoto = inflate.
                                            findViewById(R.id.iv_share_posters_house_photo);
                                    TextView mTvSharePostersHouseName = inflate.findViewById(R.id
                                            .tv_share_posters_house_name);
                                    TextView tvSharePostersHouseType = inflate.findViewById(R.id
                                            .tv_share_posters_house_type);
                                    TextView mTvSharePostersHouseTotalPrice = inflate.findViewById(R.id
                                            .tv_share_posters_house_total_price);
                                    ImageView mIvSharePostersHouseQrCode = inflate.findViewById(R.id
                                            .iv_share_posters_house_qr_code);
                                    // Photo 0 is loaded as the poster's picture; without photos
                                    // the default image is used.
                                    tvSharePostersRentPrices.setText("总价");
                                    List<SecondHouseDetailsBean.DataBean.MeitiBean.ZhaopianBean> posterPhotos = secondHouseDetailsBeanData.getMeiti().getZhaopian();
                                    Glide.with(SecondHouseDetailsActivity.this)
                                            .asBitmap()
                                            .load(posterPhotos != null && posterPhotos.size() > 0
                                                    ? (Object) posterPhotos.get(0).getDizhi() : R.drawable.wutupian_default)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    LogUtil.e("wruionResourceReady");
                                                    if (resource != null) {
                                                        LogUtil.e("wruiresource!=null");
                                                        mIvSharePostersHousePhoto.setImageBitmap(resource);
                                                        mTvSharePostersHouseName.setText(secondHouseDetailsBeanData.getMingcheng());
                                                        tvSharePostersHouseType.setText(secondHouseDetailsBeanData.getFangxing()
                                                                + "|"
                                                                + secondHouseDetailsBeanData.getMianji() + "㎡"
                                                                + "|" + secondHouseDetailsBeanData.getChaoxiang());
                                                        mTvSharePostersHouseTotalPrice.setText(secondHouseDetailsBeanData.getShoujia() + "万");
                                                        // The QR code arrives as Base64 text and is drawn
                                                        // only when non-empty.
                                                        if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                                            mIvSharePostersHouseQrCode.setImageBitmap(stringtoBitmap
                                                                    (houseShareBaseInfo.getData().getMa()));
                                                        }

                                                        //生成海报图片并分享到微信朋友圈
                                                        inflate.setDrawingCacheEnabled(true);
                                                        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                                        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                                                        Bitmap bitmap = inflate.getDrawingCache();

                                                        api = WXAPIFactory.createWXAPI(SecondHouseDetailsActivity.this,
                                                                "WX_APP_ID_PLACEHOLDER", true);
                                                        api.registerApp("WX_APP_ID_PLACEHOLDER");
                                                        WXImageObject imgObj = new WXImageObject(bitmap);
                                                        WXMediaMessage msg = new WXMediaMessage();
                                                        msg.mediaObject = imgObj;
                                                        // The 200x200 thumbnail is made before the poster
                                                        // bitmap is recycled; bmpToByteArray recycles the
                                                        // thumbnail after compressing it.
                                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                                                        bitmap.recycle();
                                                        msg.thumbData = bmpToByteArray(thumbBmp, true);
                                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                        req.message = msg;
                                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                                        api.sendReq(req);
                                                    }
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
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
                case "cancle":
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Decodes Base64 text into a bitmap. It returns null when the text is not valid Base64, when
     * the exception is caught, or when the bytes are not an image.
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
     * 保存图片
     */
    public void savePicture(Bitmap bitmap, String strFileName) {
        Log.i("xing", "savePicture: ------------------------");
        if (bitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "grainimage");
        if (!file.exists()) {
            file.mkdirs();

        }
        file = new File(file, strFileName);

        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));

            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses to JPEG at quality 80 before any recycling, so recycling afterwards is allowed.
     * Only the caller decides whether the source is recycled.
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
     * Claim confirmation. Confirming closes the dialog, shows a loading dialog and sends the
     * claim; cancelling only closes it.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder
                (this, R.style.CallPhoneDialogAnimation);
        View windowView = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvWarningContent = (TextView) windowView.findViewById(R.id.tv_warning_content);
        TextView tv_warning_sure_window = windowView.findViewById(R.id.tv_warning_sure_window);
        tv_warning_sure_window.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tvWarningContent.setText("确定认领本房源?");
        tv_warning_sure_window.setText("认领后写自荐");
        tv_warning_sure_window.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(windowView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_warning_sure_window
                .setOnClickListener(v -> {
                    dialog.dismiss();
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    postRenLinghouse();
                });
        windowView.findViewById(R.id.tv_warning_window_cancle)
                .setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends the claim. On success the returned data becomes the "index" extra of the
     * self-description editor, opened with addoredit 1. The loading dialog is closed on success,
     * on an unsuccessful reply and on error.
     */
    private void postRenLinghouse() {
        RequestBody requestBody = RequestUtil.getReuqestBody(getRenLingHouseParameter());
        Call<BaseJsonBean> call = mRequestInterface.postRenLingHouseInfo(requestBody);
        call.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (baseJsonBean != null) {
                    if (baseJsonBean.isSuccess()) {
                        ToastUtils.show("认领成功");
                        //跳转编辑自荐界面
                        Intent intent = new Intent();
                        intent.putExtra("index", String.valueOf(baseJsonBean.getData()));
                        intent.putExtra("addoredit", 1);
                        intent.setClass(SecondHouseDetailsActivity.this, WhiteZiJianActivity.class);
                        startActivity(intent);

                    } else {
                        ToastUtils.show("认领失败");
                    }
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
     * Only the user id and listing id are sent; a JSON error is printed and the partial body is
     * still returned.
     */
    private JSONObject getRenLingHouseParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mErShouFangId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == OPEN_SET_REQUEST_CODE) {
            if (grantResults.length > 0) {
                for (int r : grantResults) {
                    if (r != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }

            }
        }
    }

    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {
        System.out.println("🔥🔥🔥🔥🔥图表加载完成回调方法!!!!!!!! ");
    }

    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {
        Gson gson = new Gson();
        System.out.println("👌👌👌👌👌move over event message " + gson.toJson(messageModel));
    }

    /**
     * Nearest-stop result. It builds a marker from a small inflated view with the listing name
     * and, when a stop exists, its name and rounded distance, e.g. 152.6 metres shows 153米. The
     * map is fixed at zoom 16 on the community, with gestures and zoom controls off.
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            LatLng ll = new LatLng(lat2, lat1);//小区位置（纬度、经度）
            View baidu_fence_wrapper = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout
                    .details_map_layout, null);
            TextView tvFenceName = (TextView) baidu_fence_wrapper.findViewById(R.id
                    .tv_house_peripheral_name);

            TextView tvFenceRadis = (TextView) baidu_fence_wrapper.findViewById(R.id
                    .tv_house_shang_che_dian);
            RelativeLayout rlMapHouseInfo = baidu_fence_wrapper.findViewById(R.id.rl_map_house_info);
            tvFenceName.setText(secondHouseDetailsBeanData.getMingcheng());
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.
                    getRecommendStopInfoList().size() > 0) {
                tvFenceRadis.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0)
                        .getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).
                        getDistance()) + "米");
            }


            // The SDK renders the inflated view into the marker icon here, so the texts must be
            // set before this call.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(baidu_fence_wrapper);

            MarkerOptions ooA = new MarkerOptions().position(ll).icon(bitmap);
            mMapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mMapView.showZoomControls(false);
            mMapView.getMap().addOverlay(ooA);

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.zoom(16.0f);
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
            mMapView.getMap().setMapStatus(u);
            // Any marker tap opens the surroundings screen on the "交通" category with the same
            // coordinate pair; returning false leaves the map's default handling in place.
            mMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Intent intent = new Intent();
                    intent.setClass(SecondHouseDetailsActivity.this, HouseDetailsToPeripheralActivity
                            .class);
                    intent.putExtra("long", lat1);
                    intent.putExtra("lat", lat2);
                    intent.putExtra("peripheralType", "交通");
                    startActivity(intent);
                    return false;
                }
            });

            Log.i("wrui", "onGetRecommendStopResult: recommendStopResult=" + recommendStopResult.toString());
        }
    };

    /**
     * Nearby-search results. On success allPoi is replaced and shown with the current clickFlag.
     * When nothing is found, the previous allPoi, null before any success, is shown under the new
     * flag. Other errors leave the list as it was.
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {

        public void onGetPoiResult(PoiResult result) {

            LogUtil.e("wrui=" + result.error);
            //获取POI检索结果
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");
                allPoi = result.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyTwoHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyTwoHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }

        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    /**
     * Releases the map view and both search objects created in initView, and closes any loading
     * dialog still held.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mPoiSearch.destroy();
        mRecommendStopSearch.destroy();
        DialogLogingUtil.closeDialog(loadingDialog);
    }

    /**
     * Opens the short-video player. The listing's short video and its agent are copied into one
     * player bean and posted as a sticky EventBus list before the activity starts, so the player
     * can read it after it subscribes; position 0 points at that single entry.
     */
    @Override
    public void onItemClickListener() {

        Intent intent = new Intent();
        intent.setClass(DemoCache.getContext(), PlayKanDianVideoActivity.class);
        intent.putExtra("position", 0);
        intent.putExtra("estIndex", mErShouFangId);
        intent.putExtra("houseType", 2);
        List<VideoWatchDataBean.Data.Shipin> mVideoLists = new ArrayList<>();

        SecondHouseDetailsBean.DataBean.MeitiBean.DuanShiPingBean meitiBean = secondHouseDetailsBeanData.getMeiti().getDuanshiping();
        VideoWatchDataBean.Data.Shipin shipinBean = new VideoWatchDataBean.Data.Shipin();
        shipinBean.setIndex(meitiBean.getIndex());
        shipinBean.setBiaoti(meitiBean.getBiaoti());
        shipinBean.setFengmian(meitiBean.getFengmian());
        shipinBean.setLeixing(meitiBean.getLeixing());
        shipinBean.setObjindex(meitiBean.getObjindex());
        shipinBean.setGuanlian(meitiBean.getGuanlian());
        VideoWatchDataBean.Data.Shipin.Jingjiren jingjirenBean =
                new VideoWatchDataBean.Data.Shipin.Jingjiren();
        jingjirenBean.setIndex(meitiBean.getJingjiren().getIndex());
        jingjirenBean.setTouxiang(meitiBean.getJingjiren().getTouxiang());
        jingjirenBean.setXingming(meitiBean.getJingjiren().getXingming());
        jingjirenBean.setMengdian(meitiBean.getJingjiren().getMengdian());
        jingjirenBean.setShoujihao(meitiBean.getJingjiren().getShoujihao());
        jingjirenBean.setYx(meitiBean.getJingjiren().getYx());
        shipinBean.setJingjiren(jingjirenBean);
        shipinBean.setDianzan(meitiBean.isDianzan());
        shipinBean.setDianzanshu(meitiBean.getDianzanshu());
        shipinBean.setPinglunshu(meitiBean.getPinglunshu());
        shipinBean.setDizhi(meitiBean.getDizhi());
        shipinBean.setW(meitiBean.getW());
        shipinBean.setH(meitiBean.getH());

        mVideoLists.add(shipinBean);
        EventBus.getDefault().postSticky(mVideoLists);
        startActivity(intent);

    }
}

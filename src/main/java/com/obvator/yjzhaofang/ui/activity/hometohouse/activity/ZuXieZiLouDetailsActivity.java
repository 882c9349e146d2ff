/*
 * Displays one office-for-rent listing. The intent's listing id and the stored user id drive a
 * detail request whose result fills a media pager, attribute rows, a map marker with the nearest
 * stop, nearby-facility searches, the agent bar, and the review, nearby and recommended lists.
 * Media go into two index-aligned lists: URLs for the pager, and typed entries that keep four type
 * labels highlighted. Agent contact opens a phone call or a chat that sends a listing card and
 * then an auto-reply request; that agent's account is remembered for two minutes. Follow, WeChat
 * share, claim and city-checked search navigation complete the actions, and resume and stop
 * bracket a viewing-time record.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailPagerAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuXieZiLouDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuXieZiLouFuJingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ZuXieZiLouXiHuanAdapter;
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

//租写字楼详情
public class ZuXieZiLouDetailsActivity extends BaseActivity implements ZuXieZiLouDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {

    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;

    @BindView(R.id.vp_zu_xiezilou_details_photo)
    ViewPager mVpZuXieZiLouDetailsPhoto;
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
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
    @BindView(R.id.tv_zu_xiezilou_details_pinpai)
    TextView mTvZuXieZiLouDetailsPinpai;
    @BindView(R.id.tv_zu_xiezilou_details_zhuangxiu)
    TextView mTvZuXieZiLouDetailsZhuangxiu;
    @BindView(R.id.tv_zu_xiezilou_details_shiyong)
    TextView mTvZuXieZiLouDetailsShiYong;
    @BindView(R.id.tv_zu_xiezilou_details_feiyong)
    TextView mTvZuXieZiLouDetailsFeiYONG;
    @BindView(R.id.tv_zu_xiezilou_details_gongwei)
    TextView mTvZuXieZiLouDetailsGongwei;
    @BindView(R.id.mp_zu_xiezilou_bmapView)
    MapView mMpZuXieZiLouBmapView;
    @BindView(R.id.ly_zu_xiezilou_ditu_jiansuo)
    LinearLayout mLyZuXieZiLouDituJiansuo;
    @BindView(R.id.civ_zu_xiezilou_details_bottom_icon)
    CircleImageView mCivZuXieZiLouDetailsBottomIcon;
    @BindView(R.id.tv_zu_xiezilou_details_bottom_ren_name)
    TextView mTvZuXieZiLouDetailsBottomRenName;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.tv_zu_xiezilou_details_bottom_dian_name)
    TextView mTvZuXieZiLouDetailsBottomDianName;
    @BindView(R.id.bt_zu_xiezilou_details_call_dianhua)
    TextView mBtZuXieZiLouDetailsCallDianhua;
    @BindView(R.id.bt_zu_xiezilou_details_zaixian_wen)
    TextView mBtZuXieZiLouDetailsZaixianWen;
    @BindView(R.id.tv_zu_xiezilou_more_dianping)
    TextView mTvZuXieZiLouMoreDianping;

    @BindView(R.id.bt_zu_xiezilou_details_quan_jing)
    Button mBtZuXieZiLouDetailsQuanJing;
    @BindView(R.id.bt_zu_xiezilou_details_fujing_number)
    Button mBtZuXieZiLouDetailsFujingNumber;
    @BindView(R.id.bt_zu_xiezilou_details_more_house)
    Button mBtZuXieZiLouDetailsMoreHouse;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;
    //附近
    @BindView(R.id.ry_zu_xiezilou_details_fujing)
    RecyclerView mRyZuXieZiLouDetailsFujing;
    //喜欢
    @BindView(R.id.ry_zu_xiezilou_details_xihuan)
    RecyclerView mRyZuXieZiLouDetailsXihuan;
    //点评
    @BindView(R.id.ry_zu_xiezilou_details_dianping)
    RecyclerView mRyZuXieZiLouDetailsDianping;
    //地图周边信息
    @BindView(R.id.ry_zu_xiezilou_details_ditu_info)
    RecyclerView mRyZuXieZiLouDetailsDituInfo;
    @BindView(R.id.tv_zu_xiezilou_location)
    TextView mTvZuXieZiLouLocation;

    @BindView(R.id.tv_zu_xiezilou_details_photo_vr)
    TextView mTvZuXieZiLouDetailsPhotoVr;
    @BindView(R.id.tv_zu_xiezilou_details_photo_shinei)
    TextView mTvZuXieZiLouDetailsPhotoShinei;
    @BindView(R.id.tv_zu_xiezilou_details_photo_huxing)
    TextView mTvZuXieZiLouDetailsPhotoHuxing;
    @BindView(R.id.ll_zu_xiezilou_detials_photo_table)
    LinearLayout mLlZuXieZiLouDetialsPhotoTable;
    //交通，教育，医疗，生活，娱乐
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    //周边类型
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    //交通，教育等类型的adapter
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    //  租写字楼点评Adapter
    private ZuXieZiLouDetailsDianPingAdapter mZuXieZiLouDetailsDianPingAdapter;
    //   租写字楼附近Adapter
    private ZuXieZiLouFuJingAdapter mZuXieZiLouFuJingAdapter;
    //租写字楼喜欢adapter
    private ZuXieZiLouXiHuanAdapter mZuXieZiLouXiHuanAdapter;

    // 周边信息适配器
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * Retrofit service fetched in createView. The detail, follow, unfollow, auto-reply, share-info
     * and claim requests all go through it and report back through ExtedRetrofitCallback
     * subclasses.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Listing id from the "zuxiezilou" intent extra, read in initView. It keys the detail request,
     * the follow and claim payloads, the viewing records, the share-info requests and the chat
     * card, so a missing extra leaves all of them with null.
     */
    private String mZuXieZiLouId;
    /**
     * Listing payload, assigned only when a detail response carries data. The handlers below read
     * reviews, city, media, rent and area from it rather than from a parameter.
     */
    private ZuXieZiLouDetailsBean.DataBean zuXieZiLouDetailsBeanData;
    /**
     * Tag from the "biaoqian" intent extra. It is forwarded unchanged to the appointment screen
     * and wrapped in mStrings for the chat card.
     */
    private String biaoqian;
    /**
     * Tag array set as the room word list on every chat card attachment built in
     * sendCustomZuXieZiLouMessage.
     */
    private String[] mStrings;
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;

    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.view_zijian)
    View mViewZiJian;

    /**
     * Nearby search shared by the initial transit lookup in setBaiDuMap and by each surroundings
     * tab. Its results arrive in mListener, which reads clickFlag at that moment to tag them for
     * the adapter.
     */
    private PoiSearch mPoiSearch = null;            //POI搜索
    private RecommendStopSearch mRecommendStopSearch = null;            //公交站的周边查询

    /**
     * Pager source URLs in display order: the panorama cover (not the panorama itself), the video
     * URL, then each photo address. Entries are only appended, never cleared.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Fixed value sent as "type" in the follow and unfollow payloads built by
     * getJiaGuanZhuParameter.
     */
    private int mType = 6;//关注类型

    /**
     * Chat accounts of agents that recently got the listing card and auto-reply. It mirrors the
     * JSON string stored under "yxList" in the "share_date" preferences and is reloaded from there
     * each time sendCustomZuXieZiLouMessage runs.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * Photo entries from the media payload. Each becomes one pager URL and one typed entry: typed
     * as floor plan when its label is "户型图", and as photo otherwise.
     */
    private List<ZuXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;

    private String mShiPin;
    private String mShiPingFengMian;
    private String mUserId;      //用户Id
    private int loginState;    //登录状态
    //全景
    private String mQuanJing;
    private String mQuanJinFM;
    /**
     * Passed as the scenario argument of each viewing record added in onResume. Nothing here
     * reassigns it, so it stays 0.
     */
    private int mScenario = 0;
    /**
     * Typed media entries kept index-aligned with mImagesList. Each append to one list is paired
     * with an append to the other, so a pager position can be looked up here to find its type.
     * Panorama entries store the panorama URL, while mImagesList holds its cover at the same
     * index.
     */
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    private IWXAPI api;
    /**
     * Index of the selected surroundings tab, 0 for transit through 4 for entertainment. It is set
     * just before each nearby search and passed to the results adapter together with the POI list.
     */
    private int clickFlag;
    /**
     * Id of the current viewing record. A fresh UUID is made on each resume for a logged-in user,
     * and onStop updates the record under the same id.
     */
    private String mWatchUUID;
    private PopupWindow shareView;
    /**
     * Loading dialog shown while a share-info request or a claim is in flight. It is closed by the
     * response callbacks and the share listener, and again on the next resume if it is still set.
     */
    private Dialog loadingDialog;
    //房源分享信息
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    /**
     * Guard for onPageSelected. A label tap sets it to false before moving the pager, so the page
     * callback that follows skips its own highlighting once and sets it back to true.
     */
    private boolean isseleted = true;
    /**
     * Follow state for the logged-in user. A tap on the follow icon unfollows when it is true and
     * follows when it is false. It changes only after a successful response or when detail data
     * loads.
     */
    private boolean isGuanZhu;
    /**
     * City code and name stored in preferences under "citycode" and "cityname". They are compared
     * with the listing's city to warn on load and to decide whether the search buttons must switch
     * cities first.
     */
    private String mCityCode;
    private String mCityName;

    /**
     * Share outcome callbacks. Result, error and cancel each close the loading dialog and show a
     * toast; only a result also dismisses the share popup, and start does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(ZuXieZiLouDetailsActivity.this, shareView);
            Toast.makeText(ZuXieZiLouDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(ZuXieZiLouDetailsActivity.this, "失败" + e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(ZuXieZiLouDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    /**
     * Inflates the layout, binds views, registers this activity as the share popup's item listener
     * and fetches the Retrofit service. The bound views and the service must exist before
     * initAction runs initView and the detail request.
     */
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_zu_xiezilou_details, null);
        ButterKnife.bind(this, view);
        ShareViewUtil.setOnItemClickListener(this);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return view;
    }

    /**
     * Resumes the map view and, for a logged-in user, opens a new viewing record under a fresh
     * UUID. Any earlier id is overwritten, so onStop updates the record opened by the latest
     * resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMpZuXieZiLouBmapView.onResume();
        if (!TextUtils.isEmpty(mUserId)) {
            mWatchUUID = StringUtil.get36UUID();
            //埋点记录看房时长
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mZuXieZiLouId, 4, mScenario, mUserId);
        }
        // After a share hands off to another app, the user comes back through onResume, so a
        // leftover loading dialog and the share popup are closed here.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs the activity lifecycle forwarded to it. Pause, resume and destroy are
        // all passed on in this class.
        mMpZuXieZiLouBmapView.onPause();
    }

    /**
     * Hides the base title bar, prepares views and searches, then requests the listing. initView
     * must run first because it reads the listing id and user id that the request sends.
     */
    @Override
    public void initAction() {
        setBlackStatus("");
        setTitleLayout(View.GONE);
        initView();
        getZuXieZiLouData(mUserId, mZuXieZiLouId);
    }

    /**
     * lat1 takes the first element of the listing's location list and lat2 the second. Every
     * LatLng here is built as (lat2, lat1), so lat2 acts as latitude and lat1 as longitude. Both
     * stay 0.0 until a location with two non-empty values arrives.
     */
    private double lat1;
    private double lat2;

    /**
     * Reads the intent extras and the saved login, creates both map searches, and sets each
     * RecyclerView's layout manager. Most adapters are attached later, when data arrives; only the
     * surroundings tab adapter is attached here, with its five tabs.
     */
    private void initView() {

        mZuXieZiLouId = getIntent().getStringExtra("zuxiezilou");

        this.biaoqian = getIntent().getStringExtra("biaoqian");

        // Tabs are appended to any existing list rather than replacing it; initView is called
        // once, from initAction.
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        // Transit starts selected to match the first nearby search in setBaiDuMap, which uses the
        // "公交" keyword and clickFlag's default of 0.
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));
        // Built after biaoqian is read, so when the extra is missing the array holds a single
        // null.
        mStrings = new String[]{this.biaoqian};
        //SharedPreferencesUtil 获取客户id   LoginState 获取登录状态
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        // Without a saved login, mUserId stays null and loginState stays 0. Every login check
        // below treats 0 as logged out, and the detail request is then sent with a null user id.
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
            loginState = loginStateBean.getLoginState();
        }
        //定位选项卡的城市ID
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        // Read here for the load-time city warning. The two search buttons re-read both keys
        // before comparing, so a change stored after load is seen there.
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        //初始化poi查询
        mPoiSearch = PoiSearch.newInstance();
        // Every nearby search, the initial one and each tab's, reports back to mListener.
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);
        //初始化推荐站点参数
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        //注册回调
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);

        //初始化租写字楼周边adapter
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        // Only the layout manager is set here. mListener attaches the adapter once a search
        // returns, so this list stays empty until then.
        mRyZuXieZiLouDetailsDituInfo.setLayoutManager(new LinearLayoutManager(this));

        //初始化租写字楼下的点评Adapter
        mZuXieZiLouDetailsDianPingAdapter = new ZuXieZiLouDetailsDianPingAdapter(this, mUserId, mZuXieZiLouId);
        // The review adapter reports row taps to onItemClickListener(int, View), which starts a
        // chat with that row's agent.
        mZuXieZiLouDetailsDianPingAdapter.setOnItemClickListener(this);
        mRyZuXieZiLouDetailsDianping.setLayoutManager(new LinearLayoutManager(this));

        //初始化租写字楼附近Adapter
        mZuXieZiLouFuJingAdapter = new ZuXieZiLouFuJingAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Nearby listings scroll horizontally; the recommended listings below use the default
        // vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyZuXieZiLouDetailsFujing.setLayoutManager(linearLayoutManager);
        //初始化租写字楼喜欢adapter
        mZuXieZiLouXiHuanAdapter = new ZuXieZiLouXiHuanAdapter(this);
        mRyZuXieZiLouDetailsXihuan.setLayoutManager(new LinearLayoutManager(this));

        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns hold the five surroundings tabs in a single row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(gridLayoutManager1);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);

        // The adapter gets the same list object that onItemClickListener2 mutates. There it is set
        // again and notified after each selection change.
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }

    //POI检索的监听事件
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        // Handles nearby results for whichever tab clickFlag names. Any non-success code raises a
        // toast. Success stores the POIs in allPoi and shows them; a not-found result re-shows
        // whatever allPoi held from the last success (null if none), tagged with the current
        // clickFlag.
        public void onGetPoiResult(PoiResult result) {
            LogUtil.e("wrui=" + result.error);
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");
                allPoi = result.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyZuXieZiLouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyZuXieZiLouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }
        }

        // Overloads required by the listener interface; detail and indoor results are not used on
        // this screen.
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
     * Most recent successful nearby-search list, kept so that a later not-found result can show it
     * again.
     */
    private List<PoiInfo> allPoi;
    //定义推荐API的监听事件
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        // Runs when the recommended-stop request from setBaiDuMap returns. It renders a marker
        // view with the listing name and, when stops exist, the distance to the first one. It then
        // turns off gestures and zoom buttons, zooms to 16 and centres on the listing, and a
        // marker tap opens the surroundings screen on the transit tab.
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {

            // Uses the same (lat2, lat1) order as the stop request, so the marker sits where the
            // stops were looked up. zuXieZiLouDetailsBeanData is read below; it is assigned before
            // setBaiDuMap starts the request.
            LatLng ll = new LatLng(lat2, lat1);
            View view = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView mTvHousePeriphernalName = (TextView) view.findViewById(R.id.tv_house_peripheral_name);
            TextView mTvShangCheDian = (TextView) view.findViewById(R.id.tv_house_shang_che_dian);
            mTvHousePeriphernalName.setText(zuXieZiLouDetailsBeanData.getMingcheng());
            // With no stops, only the name is shown. Otherwise the first stop's distance is
            // rounded to whole metres: 236.4 becomes "距" + name + "236米".
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                mTvShangCheDian.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }
            // The inflated view is never attached to a window; fromView renders it into the marker
            // icon, so both texts must be set before this call.
            BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.fromView(view);
            //构建MarkerOption ，用于在地图上添加Marker
            MarkerOptions options = new MarkerOptions().position(ll).icon(mBitmapDescriptor);
            // The map is a static preview: gestures and zoom buttons are off, and tapping the
            // marker is the only way into the full surroundings screen.
            mMpZuXieZiLouBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);// 禁止所有手势
            mMpZuXieZiLouBmapView.showZoomControls(false);
            //在地图上添加Marker，并显示
            mMpZuXieZiLouBmapView.getMap().addOverlay(options);
            // 设置地图缩放级别，设置地图放大比例
            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom 16 is applied through a full MapStatus first, then a second status update moves
            // the centre to the listing.
            builder.zoom(16.0f);
            mMpZuXieZiLouBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            //更新地图
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
            //移动到某经纬度
            mMpZuXieZiLouBmapView.getMap().setMapStatus(update);

            //为图标设置事件
            mMpZuXieZiLouBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Extras "long" and "lat" receive lat1 and lat2, matching the longitude and
                    // latitude roles used for LatLng above; the tab opened is always "交通".
                    Intent intent = new Intent();
                    intent.setClass(ZuXieZiLouDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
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
     * Requests the listing detail for the given user id (which may be null) and listing id. With
     * data, it fills media, map and views in that order, warns when the listing's city differs
     * from the stored one, and sets the follow icon. An error response finishes the activity.
     */
    private void getZuXieZiLouData(String userId, String ziLouId) {
        mRetrofitRequestInterface.getShangYeZuXieZiLouDetails(userId, ziLouId).enqueue(new ExtedRetrofitCallback<ZuXieZiLouDetailsBean>() {
            @Override
            public void responseSuccess(ZuXieZiLouDetailsBean data) {
                // Success is reported to the base activity before the data check, so a response
                // without data still counts as a successful load.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A response with null data leaves every view unfilled and
                // zuXieZiLouDetailsBeanData null; the call, chat, agent and listing buttons check
                // for it first.
                if (data.getData() != null) {
                    // Assigned before the three fill calls, because the stop listener and later
                    // handlers read this field rather than a parameter.
                    zuXieZiLouDetailsBeanData = data.getData();
                    //图片轮播数据的方法
                    setViewPageVData(zuXieZiLouDetailsBeanData.getMeiti());
                    //百度地图传值的方法
                    setBaiDuMap(zuXieZiLouDetailsBeanData.getLocal());
                    //data数据装载的View
                    setViewData(zuXieZiLouDetailsBeanData);

                    // The warning needs a stored city, so with none stored no toast appears. The
                    // listing's code and name are trimmed before comparing and printing.
                    if (!TextUtils.isEmpty(mCityCode) && !mCityCode.equals(zuXieZiLouDetailsBeanData.getCitycode().trim())) {
                        ToastUtils.show("当前城市" + "是" + mCityName + ",你浏览的是" + zuXieZiLouDetailsBeanData.getCityname().trim() + "房源");
                    }
                    //获取关注状态判断是否关注状态
                    if (loginState == 1) {
                        // The server's follow flag counts only for a logged-in user. Otherwise the
                        // icon and isGuanZhu are reset to not-followed whatever the payload says.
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
                // After the base class's error handling the activity finishes; no retry is
                // attempted.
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
     * Turns the media payload into pager pages and type labels. The append order (panorama, video,
     * photos) fixes both the page order and which label starts highlighted. The pager adapter then
     * receives both lists plus the panorama URL and video cover, and a page listener keeps the
     * labels in step with swipes.
     */
    private void setViewPageVData(ZuXieZiLouDetailsBean.DataBean.MeitiBean meitiBean) {
        zhaopianBeans = meitiBean.getZhaopian();
        mShiPin = meitiBean.getShipin();
        mShiPingFengMian = meitiBean.getShipinfengmian();
        mQuanJing = meitiBean.getQuanjing();
        mQuanJinFM = meitiBean.getQuanjingfengmian();

        // A panorama counts only when both its URL and its cover exist. With a URL but no cover,
        // neither list gets an entry and the VR label keeps its layout visibility.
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
        // Video needs only its URL. The same URL goes into both lists, and its cover is passed
        // separately to the pager adapter.
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }
        // Example: photos labelled "户型图" and "外景" add two pager URLs and typed entries "户型图" and
        // "照片". The photo label shows, and the scan below finds a floor plan, so the floor-plan
        // label shows too.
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
            // Scans all typed entries, including panorama and video. It hides the floor-plan label
            // on each miss and shows it at the first floor-plan hit, where it stops, so the label
            // ends visible exactly when some photo is a floor plan.
            for (int j = 0; j < mAllImagesList.size(); j++) {
                if ("户型图".equals(mAllImagesList.get(j).getPhotoType())) {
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


        //根据第一项的类型高亮对应的标签
        if (mAllImagesList != null && mAllImagesList.size() > 0) {
            // The first entry's type picks the initial highlight: panorama if one was added, else
            // video, else the first photo's type. Each branch gives one label the orange
            // background and white text, and resets the other three to no background and black
            // text.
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


        //viewpage的数据传值 adapter数据加载处理
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        // A new adapter is built over the current contents of both lists each time this method
        // runs.
        mVpZuXieZiLouDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        // setOnPageChangeListener replaces any earlier listener, so a single listener drives the
        // labels.
        mVpZuXieZiLouDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes mAllImagesList directly, which relies on the two lists being
                // index-aligned as built above.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // When a label tap moved the pager, the tap handler has already set the
                    // highlight, so this callback only resets the flag. Otherwise it highlights
                    // the label for the new page's type, using the same four-way styling as the
                    // initial highlight.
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
                        } else if ("照片".equals(mAllImagesList.get(position).getPhotoType())) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Takes the listing's location as two strings and starts two independent lookups around that
     * point: recommended stops, whose result places the map marker, and the initial transit nearby
     * search. If either value is empty, nothing starts, leaving the map unmarked and the
     * surroundings list empty. Double.valueOf throws NumberFormatException on non-numeric text.
     */
    private void setBaiDuMap(List<String> local) {
        if (!TextUtils.isEmpty(local.get(0)) && !TextUtils.isEmpty(local.get(1))) {
            //经度
            lat1 = Double.valueOf(local.get(0)).doubleValue();
            //纬度
            lat2 = Double.valueOf(local.get(1)).doubleValue();

            mRecommendStopSearch.requestRecommendStop((new RecommendStopSearchOption().location(new LatLng(lat2, lat1))));

            // Same options as the transit tab: radius 3000, scope 2, three results per page,
            // keyword "公交". mListener shows the results with clickFlag still 0.
            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).scope(2)
                    .pageCapacity(3).keyword("公交"));
        }
    }


    /**
     * Copies listing fields into the text views and wires the lists. The first review entry also
     * fills the bottom agent bar, the same agent that the call, chat and store actions use. The
     * review, nearby and recommended adapters are attached here.
     */
    private void setViewData(ZuXieZiLouDetailsBean.DataBean zuXieZiLouDetailsBeanData) {
        if (zuXieZiLouDetailsBeanData != null) {
            mTvZuXieZiLouLocation.setText(zuXieZiLouDetailsBeanData.getDizhi());
            mTvZuXieZiLouDetailsBuildName.setText(zuXieZiLouDetailsBeanData.getMingcheng());
            mTvZuXieZiLouDetailsZongJia.setText(zuXieZiLouDetailsBeanData.getZujin());
            mTvZuXieZiLouDetailsDanJia.setText(zuXieZiLouDetailsBeanData.getDanjia());
            mTvZuXieZiLouDetailsJianzhuMianji.setText(zuXieZiLouDetailsBeanData.getMianji());
            mTvZuXieZiLouDetailsLoucheng.setText(zuXieZiLouDetailsBeanData.getLouceng());
            mTvZuXieZiLouDetailsLeixing.setText(zuXieZiLouDetailsBeanData.getLeixing());
            mTvZuXieZiLouDetailsZhuangxiu.setText(zuXieZiLouDetailsBeanData.getZhuangxiu());
            mTvZuXieZiLouDetailsShiYong.setText(zuXieZiLouDetailsBeanData.getShiyong());
            mTvZuXieZiLouDetailsFeiYONG.setText("");
            mTvZuXieZiLouDetailsGongwei.setText(zuXieZiLouDetailsBeanData.getGongwei());
            // District and address are joined by a hyphen: quyu "A" and dizhi "B" give "A-B".
            mTvZuXieZiLouDetailsWeizhi.setText(zuXieZiLouDetailsBeanData.getQuyu() + "-" + zuXieZiLouDetailsBeanData.getDizhi());
            // Shows the nearby count from fujinbishu: a value of 12 gives "附近在租12套写字楼".
            mBtZuXieZiLouDetailsFujingNumber.setText("附近在租" + zuXieZiLouDetailsBeanData.getFujinbishu() + "套写字楼");
            //点评
            if (zuXieZiLouDetailsBeanData.getDianping() != null && zuXieZiLouDetailsBeanData.getDianping().size() > 0) {
                // Filled only when at least one review exists: the avatar loads round, with the
                // same placeholder and error image, and the star and brand labels hide when their
                // text is empty. With no reviews, the bottom bar keeps its layout defaults and the
                // review list gets no adapter.
                Glide.with(this).load(zuXieZiLouDetailsBeanData.getDianping().get(0).getTouxaing()).
                        apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                .placeholder(R.drawable.icon_touxiang))
                        .error(R.drawable.icon_touxiang)
                        .into(mCivZuXieZiLouDetailsBottomIcon);
                mTvFiveStarAgent.setText(zuXieZiLouDetailsBeanData.getDianping().get(0).getStar());
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(zuXieZiLouDetailsBeanData.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvZuXieZiLouDetailsBottomRenName.setText(zuXieZiLouDetailsBeanData.getDianping().get(0).getXingming());
                mTvZuXieZiLouDetailsBottomDianName.setText(zuXieZiLouDetailsBeanData.getDianping().get(0).getMendian());
                mTvZuXieZiLouDetailsPinpai.setText(zuXieZiLouDetailsBeanData.getDianping().get(0).getPinpai());
                mTvZuXieZiLouDetailsPinpai.setVisibility(TextUtils.isEmpty(zuXieZiLouDetailsBeanData.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);

                //点评的设置数据
                mZuXieZiLouDetailsDianPingAdapter.setXieZiLouDianPingInfo(zuXieZiLouDetailsBeanData.getDianping());
                mRyZuXieZiLouDetailsDianping.setAdapter(mZuXieZiLouDetailsDianPingAdapter);
            }

            //设置附近租房其他的信息的数据 fujinfang
            mZuXieZiLouFuJingAdapter.setZuXieZiLouFuJingListData(zuXieZiLouDetailsBeanData.getFujinfang());
            mRyZuXieZiLouDetailsFujing.setAdapter(mZuXieZiLouFuJingAdapter);

            //设置推荐房源
            mZuXieZiLouXiHuanAdapter.setZuXieZiLouXiHuanHouseListData(zuXieZiLouDetailsBeanData.getTuijianfang());
            mRyZuXieZiLouDetailsXihuan.setAdapter(mZuXieZiLouXiHuanAdapter);
            // Only a zijian value of exactly 1 shows the block holding zijian_time and zijian_txt
            // and its divider; any other value hides both.
            if (zuXieZiLouDetailsBeanData.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(zuXieZiLouDetailsBeanData.getZijian_time());
                mTvYeZhuContent.setText(zuXieZiLouDetailsBeanData.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }
        }
    }

    //实现点评接口方法
    @Override
    public void onItemClickListener(int position, View view) {
        // A tapped review row opens a chat with that row's agent (dianping true makes position
        // select the row rather than the first entry) and sends two tracking calls with that
        // agent's employee id.
        if (view != null) {
            sendCustomZuXieZiLouMessage(position, true);
            DataCollectUtil.postServerUserClickData(mUserId, zuXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");
            MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 5, mZuXieZiLouId, zuXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid());

        }
    }

    //周边类型点击
    @Override
    public void onItemClickListener2(int position, View view) {
        // Radio-style selection: all tabs are cleared, the tapped one is marked, and the adapter
        // is refreshed. A tap on a tab without a title is ignored.
        if (view != null && !TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                peripheralTypeList.get(i).setSeleted(false);
            }
            peripheralTypeList.get(position).setSeleted(true);
            mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
            mHousPeripheraTypeAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                // Each title maps to a clickFlag from 0 to 4 and a keyword, with the same radius,
                // page size and scope as the initial search; transit searches "公交" rather than its
                // own title. Results arrive later in mListener, which uses clickFlag as it stands
                // then.
                switch (peripheralTypeList.get(position).getTitleName()) {
                    case "交通":
                        clickFlag = 0;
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
    }

    /**
     * Closes the viewing record opened in onResume by updating its time under the same UUID. It is
     * skipped when no user is logged in, the same condition used on resume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop");
        if (!TextUtils.isEmpty(mUserId)) {
            //更新看房时间
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mZuXieZiLouId);
        }
    }

    /**
     * More bound views. mIvZuXieZiLouGaunZhu is the follow icon, swapped between selected and
     * unselected drawables, and mTvZuXieZiLouDetailsWeizhi receives the district-address line.
     */
    @BindView(R.id.tv_zu_xiezilou_details_photo_count)
    TextView mTvZuXieZiLouDetailsPhotoCount;
    @BindView(R.id.tv_zu_xiezilou_appointment_see_house)
    TextView mTvZuXiezilouAppointmentSeeHouse;
    @BindView(R.id.tv_zu_xiezilou_my_intent)
    TextView mTvZuXiezilouMyIntent;
    @BindView(R.id.iv_zu_xiezilou_gaunzhu)
    ImageView mIvZuXieZiLouGaunZhu;
    @BindView(R.id.iv_zu_xiezilou_share)
    ImageView iv_zu_xiezilou_share;
    @BindView(R.id.iv_zu_xiezilou_xiaoxi)
    ImageView mIvZuXieZiLouXiaoXi;
    @BindView(R.id.tv_zu_xiezilou_details_weizhi)
    TextView mTvZuXieZiLouDetailsWeizhi;

    /**
     * Single ButterKnife handler for all the listed ids, switching on the clicked id. One Intent
     * is created up front and reused by whichever branch navigates. Contact, follow and
     * appointment need loginState 1 and otherwise open the login screen.
     */
    @OnClick({R.id.bt_zu_xiezilou_details_call_dianhua, R.id.iv_zu_xiezilou_gaunzhu, R.id.bt_zu_xiezilou_details_fujing_number,
            R.id.bt_zu_xiezilou_details_more_house, R.id.bt_zu_xiezilou_details_zaixian_wen, R.id.iv_base_back, R.id.iv_zu_xiezilou_share
            , R.id.iv_zu_xiezilou_xiaoxi, R.id.civ_zu_xiezilou_details_bottom_icon
            , R.id.tv_second_house_details_vr, R.id.tv_second_house_details_video
            , R.id.tv_second_house_details_photo, R.id.tv_second_house_details_huxing,
            R.id.tv_zu_xiezilou_appointment_see_house, R.id.tv_zu_xiezilou_my_intent
    })
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_base_back:
                finish();
                break;
            case R.id.bt_zu_xiezilou_details_call_dianhua:
                if (zuXieZiLouDetailsBeanData == null) break;
                //调用拨打电话点评判断
                if (zuXieZiLouDetailsBeanData.getDianping() != null && zuXieZiLouDetailsBeanData.getDianping().size() > 0) {

                    // Calling needs a login and a non-empty phone number for the first reviewer.
                    // Then the call is placed and two tracking events are sent with that
                    // reviewer's employee id.
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(zuXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            GeneralUtil.callPhone(zuXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            DataCollectUtil.postServerUserClickData(mUserId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 5, mZuXieZiLouId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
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
                if (zuXieZiLouDetailsBeanData == null) break;
                //调用在线微信点评判断
                if (zuXieZiLouDetailsBeanData.getDianping() != null && zuXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    //登录判断
                    if (loginState == 1) {
                        // Chat from the bottom bar uses the first reviewer (position 0, dianping
                        // false), the same agent shown there.
                        sendCustomZuXieZiLouMessage(0, false);
                        DataCollectUtil.postServerUserClickData(mUserId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 5, mZuXieZiLouId, zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }
                break;
            case R.id.iv_zu_xiezilou_gaunzhu:
                // Toggling follow needs a login but no loaded data, since the payload holds only
                // the user id, type and listing id.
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
            case R.id.bt_zu_xiezilou_details_fujing_number:
                if (zuXieZiLouDetailsBeanData == null) break;
                //判断是否为同一个城市
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                // With no stored city, the tap does nothing. When the stored code matches the
                // listing's trimmed code, the search screen opens with the building name and this
                // screen closes; otherwise a dialog offers to switch cities first.
                if (!TextUtils.isEmpty(mCityCode)) {
                    if (mCityCode.equals(zuXieZiLouDetailsBeanData.getCitycode().trim())) {
                        intent.setClass(this, ShangYeZuXieZiLouActivity.class);
                        intent.putExtra("maishangpuname", zuXieZiLouDetailsBeanData.getMingcheng());
                        startActivity(intent);
                        finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View view = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tvContent = (TextView) view.findViewById(R.id.tv_warning_content);
                        tvContent.setText("当前城市为" + mCityName + "是否切换城市为" + zuXieZiLouDetailsBeanData.getCityname());
                        builder.setView(view);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        view.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v1 -> {
                            // Confirming stores the listing's city code and name, posts a
                            // CityCodeChangeState on the EventBus for subscribers, then opens the
                            // search with the building name and closes this screen. Cancelling
                            // only dismisses the dialog.
                            SharedPreferencesUtil.setParam(this, "citycode", zuXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", zuXieZiLouDetailsBeanData.getCityname());

                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(zuXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeZuXieZiLouActivity.class);
                            intent.putExtra("maishangpuname", zuXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                            finish();
                        });
                        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v1 -> dialog.dismiss());
                        dialog.show();
                    }
                }


                break;
            case R.id.bt_zu_xiezilou_details_more_house:
                if (zuXieZiLouDetailsBeanData == null) break;
                //全部房源
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode)) {
                    // Same flow as the nearby-count button, except that a direct city match opens
                    // the search without the building-name extra; after a city switch the extra is
                    // still added.
                    if (mCityCode.equals(zuXieZiLouDetailsBeanData.getCitycode().trim())) {
                        intent.setClass(this, ShangYeZuXieZiLouActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View view = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tvContent = (TextView) view.findViewById(R.id.tv_warning_content);
                        tvContent.setText("当前城市为" + mCityName + "是否切换城市为" + zuXieZiLouDetailsBeanData.getCityname());
                        builder.setView(view);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        view.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v1 -> {
                            SharedPreferencesUtil.setParam(this, "citycode", zuXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", zuXieZiLouDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(zuXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeZuXieZiLouActivity.class);
                            intent.putExtra("maishangpuname", zuXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                            finish();
                        });
                        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v1 -> dialog.dismiss());
                        dialog.show();
                    }
                }


                break;
            case R.id.iv_zu_xiezilou_share:
                // Item taps in the share popup come back to onItemClickListener(String). The popup
                // is kept in shareView so later steps can dismiss it.
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            case R.id.iv_zu_xiezilou_xiaoxi:
                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);
                break;
            case R.id.civ_zu_xiezilou_details_bottom_icon:
                // Opens the store of the first reviewer, the agent in the bottom bar, passing
                // their employee id and name. Without reviews the tap is ignored.
                if (zuXieZiLouDetailsBeanData == null || zuXieZiLouDetailsBeanData.getDianping() == null || zuXieZiLouDetailsBeanData.getDianping().isEmpty()) break;
                //进入员工店铺
                intent.setClass(this, AgentStoreActivity.class);
                intent.putExtra("agentid", zuXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                intent.putExtra("agentname", zuXieZiLouDetailsBeanData.getDianping().get(0).getXingming());
                startActivity(intent);
                break;
            case R.id.tv_second_house_details_vr:
                // Each of the four label taps finds the first entry of its type, clears isseleted,
                // moves the pager there and highlights itself. If no entry has that type, nothing
                // changes.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int j = 0; j < mAllImagesList.size(); j++) {
                        if ("全景".equals(mAllImagesList.get(j).getPhotoType())) {
                            // Cleared before setCurrentItem so that the page callback it triggers
                            // leaves this highlight alone; that callback sets the flag back to
                            // true.
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(j);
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
            case R.id.tv_second_house_details_photo:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {

                    for (int j = 0; j < mAllImagesList.size(); j++) {
                        if ("照片".equals(mAllImagesList.get(j).getPhotoType())) {
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(j);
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
            case R.id.tv_second_house_details_huxing:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {

                    for (int j = 0; j < mAllImagesList.size(); j++) {
                        if ("户型图".equals(mAllImagesList.get(j).getPhotoType())) {
                            isseleted = false;
                            mVpZuXieZiLouDetailsPhoto.setCurrentItem(j);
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

            case R.id.tv_zu_xiezilou_appointment_see_house:
                // The appointment screen receives the review list and the whole listing as
                // serializable extras, plus the listing id under "secondhouseid" and the tag.
                if (loginState == 1) {
                    intent.setClass(this, AppointmentSeeZuXieZiLouActivity.class);
                    List<ZuXieZiLouDetailsBean.DataBean.DianpingBean> dianping = zuXieZiLouDetailsBeanData.getDianping();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takelookhouse", (Serializable) dianping);
                    bundle.putSerializable("zuxiezilouDetailsBeanData", zuXieZiLouDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mZuXieZiLouId);
                    intent.putExtra("biaoqian", biaoqian);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_zu_xiezilou_my_intent:
                // Claiming goes through a confirm dialog first; the claim request runs only from
                // its confirm button.
                showDialog();
                break;
        }
    }

    //取消关注接口
    private void houseQuXiaoGuanZhu() {
        // Unfollows with the same payload used to follow. Only a non-null successful response
        // flips isGuanZhu and the icon, posts GuanZhuUpdataStateBean(4) for subscribers and
        // toasts; any other outcome leaves the state as it was.
        RequestBody houseGuanZhuBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        mRetrofitRequestInterface.getHouseQuXiaoGuanZhu(houseGuanZhuBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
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

    //关注房子的接口
    private void houseJiaGuanZhu() {
        // Counterpart of the unfollow call: only a non-null response with success true marks the
        // listing followed, swaps the icon and posts the same event.
        RequestBody houseGuanZhuBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        mRetrofitRequestInterface.getHouseGuanZhu(houseGuanZhuBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null && jiaGuanZhuBean.isSuccess()) {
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

    //加关注
    private JSONObject getJiaGuanZhuParameter() {
        // Follow payload with userid, type (mType) and index (listing id), shared by follow and
        // unfollow. A JSON error is only printed, and the object is returned as built so far.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mZuXieZiLouId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //post自动回复的接口
    private void postZiDongHuiFu(int position) {
        // Runs two seconds after a chat card is stashed. On any non-null response it stamps
        // fasongTime1 with the current time, which starts the two-minute window checked in
        // sendCustomZuXieZiLouMessage, and appends the chat account of the agent at position to
        // the stored "yxList".
        RequestBody body = RequestUtil.getReuqestBody(getZiDongHuiFuParameter(position));
        mRetrofitRequestInterface.postZiDongHuiFu(body).enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean ziDongHuiFuBean) {
                if (ziDongHuiFuBean != null) {
                    // Milliseconds since the epoch; sendCustomZuXieZiLouMessage subtracts this
                    // value from its own timestamp.
                    Date date = new Date(System.currentTimeMillis());
                    Long l = date.getTime();
                    SharedPreferencesUtil.setParam(ZuXieZiLouDetailsActivity.this, "fasongTime1", l);

                    //调自动回复接口之后存下云信的id
                    SharedPreferences share = getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String yxList = share.getString("yxList", "");
                    Gson gson = new Gson();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // When a list is already stored, it is reloaded so that entries written since
                    // the last read are kept. With nothing stored, the in-memory list is used,
                    // created above if null. Either way the list is written back as JSON with a
                    // synchronous commit.
                    if (!TextUtils.isEmpty(yxList)) {
                        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
                        }.getType());
                        // position is the index into the review list that the chat was opened for.
                        // It must still point at the same agent when this delayed callback runs.
                        dataList.add(zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                        String json = gson.toJson(dataList);
                        SharedPreferences.Editor edit = share.edit();
                        edit.putString("yxList", json);
                        edit.commit();
                    } else {
                        dataList.add(zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                        String json = gson.toJson(dataList);
                        SharedPreferences.Editor edit = share.edit();
                        edit.putString("yxList", json);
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

    /**
     * Auto-reply body: userid, the agent's chat account at position as "fasong", the current
     * user's chat account from Preferences as "jieshou", and the agent's name. A JSON error is
     * only printed.
     */
    private JSONObject getZiDongHuiFuParameter(int position) {
        String account = Preferences.getUserAccount();
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("userid", mUserId);
            mJsonObject.put("fasong", zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
            mJsonObject.put("jieshou", account);
            mJsonObject.put("xingming", zuXieZiLouDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + mJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mJsonObject;
    }

    //    发送订单自定义消息方法
    private void sendCustomZuXieZiLouMessage(int position, boolean dianping) {
        // Opens a chat with a reviewing agent and, unless that agent is in the recent list,
        // stashes a listing card and schedules the auto-reply. dianping true picks the agent at
        // position; false picks the first entry. The recent list is reset when more than two
        // minutes have passed since the last auto-reply.
        Date date = new Date(System.currentTimeMillis());
        Long l = date.getTime();
        SharedPreferencesUtil.setParam(ZuXieZiLouDetailsActivity.this, "fasongTime2", l);
        // fasongTime2 is written and read straight back, so l1 below is now minus the last
        // auto-reply time. fasongTime1 defaults to 0, which gives a very large difference when no
        // auto-reply has been recorded.
        long fasongTime1 = (long) SharedPreferencesUtil.getParam(ZuXieZiLouDetailsActivity.this, "fasongTime1", 0L);
        long fasongTime2 = (long) SharedPreferencesUtil.getParam(ZuXieZiLouDetailsActivity.this, "fasongTime2", 0L);

        SharedPreferences share = getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String yxList = share.getString("yxList", "");
        Gson gson = new Gson();
        // Gson returns null for an empty string, so with no stored list dataList is null here and
        // no agent counts as already contacted.
        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
        }.getType());

        long l1 = fasongTime2 - fasongTime1;

        // The window is 1000 * 60 * 2 = 120000 ms. Example: last auto-reply at t and chat now at t
        // + 150000 gives l1 = 150000, which exceeds it, so the stored list is emptied; at t +
        // 60000 the list is kept and the agent may be skipped.
        if (l1 > 1000 * 60 * 2) {
            if (dataList != null) {
                dataList.clear();
                SharedPreferences.Editor edit = share.edit();
                edit.putString("yxList", "");
                edit.commit();
            }
        }

        // isSeleted is true when the target agent's chat account is in the recent list. In that
        // case only the chat session is opened, with no card and no auto-reply.
        boolean isSeleted = false;
        if (dianping) {
            if (dataList != null) {
                //判断是否发送消息，已经发送的就不进发送的界面
                isSeleted = dataList.contains(zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
            }
        } else {
            if (dataList != null) {
                //判断是否发送消息，已经发送的就不进发送的界面
                isSeleted = dataList.contains(zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());
            }
        }

        //判断是否发送消息，已经发送的就不进发送的界面
        if (isSeleted) {
            if (l1 > 1000 * 60 * 2 && !isSeleted) {
                if (dianping) {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment attachment = new MyOrderAttachment();
                    attachment.setRoomCharId(mZuXieZiLouId);
                    attachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());
                    attachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());
                    attachment.setRoomType("租写字楼");
                    attachment.setRoomAverage("");
                    attachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());
                    attachment.setRoomOpen("");
                    attachment.setRoomUse("");
                    attachment.setRoomWord(mStrings);
                    if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        attachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        attachment.setRoomPicUrl("");
                    }

                    IMMessage msg = MessageBuilder.createCustomMessage(zuXieZiLouDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, attachment);
                    UserInfoHelper.setImMessage(msg);
                    new Handler().postDelayed(() -> postZiDongHuiFu(position), 2000);
                } else {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment attachment = new MyOrderAttachment();
                    attachment.setRoomCharId(mZuXieZiLouId);
                    attachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());
                    attachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());
                    attachment.setRoomType("租写字楼");
                    attachment.setRoomAverage("");
                    attachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());
                    attachment.setRoomOpen("");
                    attachment.setRoomUse("");
                    attachment.setRoomWord(mStrings);
                    if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        attachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        attachment.setRoomPicUrl("");
                    }

                    IMMessage msg = MessageBuilder.createCustomMessage(zuXieZiLouDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, attachment);
                    UserInfoHelper.setImMessage(msg);
                    new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
                }

            } else {
                if (dianping) {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                } else {
                    SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                }
            }
        } else {
            // Agent not recently contacted: open the session, set the helper flag and stash a
            // custom message whose card carries the listing id, name, rent, area, tag array and
            // first photo URL (empty when there are no photos). The auto-reply request follows
            // 2000 ms later.
            if (dianping) {
                SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mZuXieZiLouId);
                attachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());
                attachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());
                attachment.setRoomType("租写字楼");
                attachment.setRoomAverage("");
                attachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());
                attachment.setRoomOpen("");
                attachment.setRoomUse("");
                attachment.setRoomWord(mStrings);
                if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    attachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    attachment.setRoomPicUrl("");
                }

                IMMessage msg = MessageBuilder.createCustomMessage(zuXieZiLouDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, attachment);
                UserInfoHelper.setImMessage(msg);
                // The lambda captures position, and postZiDongHuiFu indexes the review list again
                // with it when it fires.
                new Handler().postDelayed(() -> postZiDongHuiFu(position), 2000);
            } else {
                // Same card for the first reviewer, used when the chat came from the bottom-bar
                // button.
                SessionHelper.startP2PSession(this, zuXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mZuXieZiLouId);
                attachment.setRoomName(zuXieZiLouDetailsBeanData.getMingcheng());
                attachment.setRoomPrice(zuXieZiLouDetailsBeanData.getZujin());
                attachment.setRoomType("租写字楼");
                attachment.setRoomAverage("");
                attachment.setRoomInfo(zuXieZiLouDetailsBeanData.getMianji());
                attachment.setRoomOpen("");
                attachment.setRoomUse("");
                attachment.setRoomWord(mStrings);
                if (zuXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    attachment.setRoomPicUrl(zuXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    attachment.setRoomPicUrl("");
                }

                IMMessage msg = MessageBuilder.createCustomMessage(zuXieZiLouDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, attachment);
                UserInfoHelper.setImMessage(msg);
                new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
            }

        }

    }

    /**
     * Releases the map view and the nearby search together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMpZuXieZiLouBmapView.onDestroy();
        mPoiSearch.destroy();
    }

    /**
     * Handles share popup choices. "pyq" posts a rendered poster image to the WeChat timeline,
     * "wx" sends a mini program card to a chat, and "cancle" only closes the popup. Both share
     * paths close the popup, show a loading dialog and fetch share info first; the dialog closes
     * when that request returns.
     */
    @Override
    public void onItemClickListener(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "pyq"://微信朋友圈
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    // Share info for the timeline poster; its ma field carries the Base64 QR image
                    // drawn onto the poster.
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 1, mZuXieZiLouId)
                            .enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                                @Override
                                public void responseSuccess(HouseShareBaseInfo data) {
                                    shareBaseInfoData = data.getData();
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                    View inflate = getLayoutInflater().inflate(R.layout.house_share_posters, null);
                                    TextView tvTotalPriceState = (TextView) inflate.findViewById(R.id.tv_share_house_total_price);
                                    ImageView iv_share_posters_house_photo = (ImageView) inflate.findViewById(R.id.iv_share_posters_house_photo);
                                    TextView tv_share_posters_house_name = (TextView) inflate.findViewById(R.id.tv_share_posters_house_name);
                                    TextView tv_share_posters_house_type = (TextView) inflate.findViewById(R.id.tv_share_posters_house_type);
                                    TextView tv_share_posters_house_total_price = (TextView) inflate.findViewById(R.id.tv_share_posters_house_total_price);
                                    ImageView iv_share_posters_house_qr_code = (ImageView) inflate.findViewById(R.id.iv_share_posters_house_qr_code);

                                    tvTotalPriceState.setText("租金");
                                    // The poster photo is the first listing photo or, with none, a
                                    // bundled default image. The poster is built only once Glide
                                    // delivers the bitmap, and a load failure just logs.
                                    List<ZuXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopian = zuXieZiLouDetailsBeanData.getMeiti().getZhaopian();
                                    //house_photo 名称 类型 面积 租金 二维码
                                    Glide.with(ZuXieZiLouDetailsActivity.this)
                                            .asBitmap()
                                            .load(zhaopian != null && zhaopian.size() > 0 ? (Object) zhaopian.get(0).getDizhi() : R.drawable.wutupian_default)
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    LogUtil.e("wruionResourceReady");
                                                    if (resource != null) {
                                                        LogUtil.e("wruiresource!=null");
                                                        iv_share_posters_house_photo.setImageBitmap(resource);
                                                        tv_share_posters_house_name.setText(zuXieZiLouDetailsBeanData.getMingcheng());
                                                        tv_share_posters_house_type.setText("租写字楼" + "|" + zuXieZiLouDetailsBeanData.getMianji() + "㎡|" + zuXieZiLouDetailsBeanData.getLouceng());
                                                        tv_share_posters_house_total_price.setText(zuXieZiLouDetailsBeanData.getZujin());
                                                        // A blank QR string leaves the QR view empty; text
                                                        // that does not decode gives a null bitmap from
                                                        // stringtoBitmap.
                                                        if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                                            iv_share_posters_house_qr_code.setImageBitmap(stringtoBitmap(shareBaseInfoData.getMa()));
                                                        }


                                                        // The poster view is never attached to a window, so
                                                        // it is measured with UNSPECIFIED specs, laid out at
                                                        // its measured size and then read from its drawing
                                                        // cache.
                                                        inflate.setDrawingCacheEnabled(true);
                                                        inflate.measure(View.MeasureSpec.makeMeasureSpec(0,
                                                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(
                                                                0, View.MeasureSpec.UNSPECIFIED));
                                                        inflate.layout(0, 0, inflate.getMeasuredWidth(),
                                                                inflate.getMeasuredHeight());
                                                        Bitmap bitmap = inflate.getDrawingCache();
                                                        //通过IWXAPI获取IWXAPI实例
                                                        api = WXAPIFactory.createWXAPI(ZuXieZiLouDetailsActivity.this, "YOUR_WX_APP_ID", true);
                                                        //将应用的appId注册到微信
                                                        api.registerApp("YOUR_WX_APP_ID");
                                                        // 初始化一个WXImageObject对象，填充位图
                                                        WXImageObject imgObj = new WXImageObject(bitmap);
                                                        // 用WXImageObject 对象初始化一个WXMediaMessage 对象
                                                        WXMediaMessage msg = new WXMediaMessage();
                                                        msg.mediaObject = imgObj;
                                                        // A 200x200 thumbnail is scaled from the poster,
                                                        // then the full bitmap is recycled; bmpToByteArray
                                                        // with true recycles the thumbnail after compressing
                                                        // it.
                                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                                                        bitmap.recycle();
                                                        msg.thumbData = bmpToByteArray(thumbBmp, true);

                                                        // 构造一个Req
                                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                        req.message = msg;
                                                        // WXSceneTimeline targets the timeline; the "wx"
                                                        // branch uses WXSceneSession to send to a chat
                                                        // instead.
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
                case "wx"://微信好友
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    // Share info for the chat card supplies the mini program id (bieming), page
                    // path (lujing), title, description and cover URL.
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 2, mZuXieZiLouId)
                            .enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                                @Override
                                public void responseSuccess(HouseShareBaseInfo data) {
                                    shareBaseInfoData = data.getData();
                                    DialogLogingUtil.closeDialog(loadingDialog);
                                    //通过IWXAPI获取IWXAPI实例
                                    api = WXAPIFactory.createWXAPI(ZuXieZiLouDetailsActivity.this, "YOUR_WX_APP_ID", true);
                                    //将应用的appId注册到微信
                                    api.registerApp("YOUR_WX_APP_ID");
                                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                    miniProgramObj.webpageUrl = "http://www.qq.com";
                                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                                    miniProgramObj.userName = shareBaseInfoData.getBieming();     // 小程序原始id
                                    miniProgramObj.path = shareBaseInfoData.getLujing();            //小程序页面路径

                                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                    msg.title = shareBaseInfoData.getBiaoti();                    // 小程序消息title
                                    msg.description = shareBaseInfoData.getMiaoshu();               // 小程序消息desc

                                    // The thumbnail is 300x300, taken from the cover URL when
                                    // present or from the default drawable. The request is sent
                                    // only after the thumbnail is set, so with a URL it waits for
                                    // Glide to deliver.
                                    if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {

                                        Glide.with(ZuXieZiLouDetailsActivity.this)
                                                .asBitmap()
                                                .load(shareBaseInfoData.getFengmian())
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                                        msg.thumbData = bmpToByteArray(thumbBmp, false);                  // 小程序消息封面图片

                                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                        req.message = msg;
                                                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                                                        api.sendReq(req);
                                                    }
                                                });

                                    } else {
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 300, true);
                                        bitmap.recycle();
                                        msg.thumbData = bmpToByteArray(thumbBmp, false);                  // 小程序消息封面图片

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
                case "cancle"://取消
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
            }
        }
    }

    //Base64字符串转Bitmap
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Decodes Base64 text with the default flags, then decodes the bytes as an image. Returns
        // null when the text is not valid Base64 (the exception is caught) or the bytes are not a
        // decodable image.
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as JPEG at quality 80 into a "grainimage" folder under external storage,
     * creating the folder and file as needed and overwriting existing content. A null bitmap
     * returns at once, and IO errors are only printed.
     */
    public void savePicture(Bitmap b, String strFileName) {
        Log.i("xing", "savePicture: ------------------------");

        if (b == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage";

        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        File file = new File(folder, strFileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            b.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 in memory and returns the bytes. When
     * needRecycle is true, the bitmap is recycled right after compressing, so callers must not use
     * it afterwards.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes come from the stream, which already holds the compressed data, so recycling
        // before this point does not affect them.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    //认领房源确认弹窗
    public void showDialog() {
        // Confirm dialog that reuses the warning layout, with claim text and a theme-coloured
        // confirm button. Confirming dismisses it, shows the loading dialog and sends the claim;
        // cancelling only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_warning_content);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_warning_sure_window);
        tvSure.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        tvContent.setText("确定认领本房源?");
        tvSure.setText("认领后写自荐");
        tvSure.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvSure.setOnClickListener(v1 -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postRenLinghouse();
        });
        view.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v1 -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 认领房源
     */
    private void postRenLinghouse() {
        // Sends the claim with the user id and listing id. The loading dialog closes on any
        // response, and only a successful one toasts and opens WhiteZiJianActivity with the
        // returned data as "index" and "addoredit" 1.
        RequestBody requestBody = RequestUtil.getReuqestBody(getRenLingHouseParameter());
        mRetrofitRequestInterface.postRenLingHouseInfo(requestBody).enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseHouseDetailsBase) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (baseHouseDetailsBase != null && baseHouseDetailsBase.isSuccess()) {
                    ToastUtils.show("认领成功");
                    Intent intent = new Intent();
                    intent.putExtra("index", String.valueOf(baseHouseDetailsBase.getData()));
                    intent.putExtra("addoredit", 1);
                    intent.setClass(ZuXieZiLouDetailsActivity.this, WhiteZiJianActivity.class);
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
                // On error the loading dialog is closed only if one was created.
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }
        });
    }

    /**
     * Claim payload with userid and index (listing id); a JSON error is only printed and the
     * object is returned as built.
     */
    private JSONObject getRenLingHouseParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mZuXieZiLouId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}

/*
 * Shows the details of one office listing for sale. It reads the listing id and tag from the
 * launching Intent and loads the listing from the server, then fills a media pager, a Baidu map
 * marked with the nearest boarding point, a list of nearby places by category, the agent reviews,
 * and nearby and recommended listings. The loaded listing is kept in maiXieZiLouDetailsBeanData,
 * and the call, chat, agent, listing, booking and share paths all read it, so they depend on the
 * load having finished. Chat opens a session with a reviewing agent, and on some paths it also
 * sends a listing card and schedules an auto-reply request, throttled by timestamps and an account
 * list kept in shared preferences. Sharing sends either a mini program card to a WeChat chat or a
 * poster image drawn from an inflated layout to the WeChat timeline. Lifecycle methods forward to
 * the MapView and, for a logged-in user, open a watch record on resume and update it on stop.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiXieZiLouDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiXieZiLouFuJingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiXieZiLouXiHuanAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseDetasPhotoTypeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseShareBaseInfo;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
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
import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three listener interfaces route taps on review items, taps on the nearby-place category grid
 * and choices in the share popup back into this activity; the share listener is registered in
 * createView and the other two on their adapters in initView.
 */
public class MaiXieZiLouDetailsActivity extends BaseActivity implements MaiXieZiLouDetailsDianPingAdapter.OnItemClickListener,
        HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {

    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.ly_mai_xiezilou_ditu_jiansuo)
    LinearLayout mLyMaiXiezilouDituJiansuo;
    @BindView(R.id.tv_mai_xiezilou_location)
    TextView mTvMaiXiezilouLocation;
    @BindView(R.id.mp_mai_xiezilou_bmapView)
    MapView mMpMaiXiezilouBmapView;
    @BindView(R.id.tv_mai_xiezilou_details_build_name)
    TextView mTvMaiXiezilouDetailsBuildName;
    @BindView(R.id.tv_mai_xiezilou_details_zongjia)
    TextView mTvMaiXiezilouDetailsZongjia;
    @BindView(R.id.tv_mai_xiezilou_details_dan_jia)
    TextView mTvMaiXiezilouDetailsDanJia;
    @BindView(R.id.tv_mai_xiezilou_details_jianzhu_mianji)
    TextView mTvMaiXiezilouDetailsJianzhuMianji;
    @BindView(R.id.tv_mai_xiezilou_details_louceng)
    TextView mTvMaiXiezilouDetailsLouceng;
    @BindView(R.id.tv_mai_xiezilou_details_shiyonglv)
    TextView mTvMaiXiezilouDetailsShiyonglv;
    @BindView(R.id.tv_mai_xiezilou_details_gongwei)
    TextView mTvMaiXiezilouDetailsGongwei;
    @BindView(R.id.tv_mai_xiezilou_details_weizhi)
    TextView mTvMaiXiezilouDetailsWeizhi;
    @BindView(R.id.ry_mai_xiezilou_details_ditu_info)
    RecyclerView mRyMaiXiezilouDetailsDituInfo;
    @BindView(R.id.ry_mai_xiezilou_details_dianping)
    RecyclerView mRyMaiXiezilouDetailsDianping;
    @BindView(R.id.bt_mai_xiezilou_details_fujing_number)
    Button mBtMaiXiezilouDetailsFujingNumber;
    @BindView(R.id.ry_mai_xiezilou_details_fujing)
    RecyclerView mRyMaiXiezilouDetailsFujing;
    @BindView(R.id.ry_mai_xiezilou_details_xihuan)
    RecyclerView mRyMaiXiezilouDetailsXihuan;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.tv_mai_xiezilou_details_bottom_ren_name)
    TextView mTvMaiXiezilouDetailsBottomRenName;
    @BindView(R.id.civ_mai_xiezilou_details_bottom_icon)
    CircleImageView mCivMaiXiezilouDetailsBottomIcon;
    @BindView(R.id.tv_mai_xiezilou_details_bottom_dian_name)
    TextView mTvMaiXiezilouDetailsBottomDianName;
    @BindView(R.id.tv_mai_xiezilou_appointment_see_house)
    TextView mTvMaiXiezilouAppointmentSeeHouse;
    @BindView(R.id.tv_mai_xiezilou_my_intent)
    TextView mTvMaiXiezilouMyIntent;
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;
    @BindView(R.id.view_zijian)
    View mViewZiJian;
    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.tv_mai_xiezilou_more_dianping)
    TextView mTvMaiXiezilouMoreDianping;
    @BindView(R.id.iv_mai_xiezilou_gaunzhu)
    ImageView mIvMaiXieZiLouGaunZhu;
    @BindView(R.id.iv_mai_xiezilou_xiaoxi)
    ImageView mIvMaiXieZiLouXiaoXi;
    @BindView(R.id.iv_mai_xiezilou_share)
    ImageView mIvMaiXieZiLouShare;
    @BindView(R.id.bt_mai_xiezilou_details_more_house)
    Button mBtMaiXiezilouDetailsMoreHouse;
    @BindView(R.id.bt_mai_xiezilou_details_quan_jing)
    Button mBtMaiXiezilouDetailsQuanJing;
    @BindView(R.id.bt_mai_xiezilou_details_zaixian_wen)
    TextView mBtMaiXiezilouDetailsZaixianWen;
    @BindView(R.id.bt_mai_xiezilou_details_call_dianhua)
    TextView mBtMaiXiezilouDetailsCallDianhua;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;//顶部定位城市
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;//户型图
    @BindView(R.id.ll_mai_xiezilou_detials_photo_table)
    LinearLayout mLlMaiXiezilouDetialsPhotoTable;//图列
    @BindView(R.id.vp_mai_xiezilou_details_photo)
    ViewPager mVpMaiXiezilouDetailsPhoto;//图片VP
    @BindView(R.id.tv_mai_shangpu_details_pinpai)
    TextView mTvMaiShangPuDetailsPinpai;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;

    /**
     * Holds the last successful nearby-place results. onGetPoiResult hands this list to the
     * adapter again when a later search returns RESULT_NOT_FOUND, so a category with no hits shows
     * the previous category's places, or null if no search has succeeded yet.
     */
    private List<PoiInfo> allPoi;
    /**
     * Tag read from the "biaoqian" Intent extra; it is forwarded unchanged to the viewing-booking
     * screen and wrapped in mStrings for the chat listing card.
     */
    private String biaoqian;

    private MaiXieZiLouFuJingAdapter mMaiXieZiLouFuJingAdapter;

    private MaiXieZiLouDetailsDianPingAdapter mMaiXieZiLouDetailsDianPingAdapter;
    private MaiXieZiLouXiHuanAdapter mMaiXieZiLouXiHuanAdapter;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * Category tabs for the nearby-place grid, built in initView in the fixed order 交通, 教育, 医疗,
     * 生活, 娱乐; onItemClickListener2 flips their selected flags and maps the tapped title to a
     * search keyword.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    private String mMaiXieZiLouId;

    private String mUserId;
    private String mCityCode;
    private String mCityName;
    /**
     * Pager sources, kept index for index with mAllImagesList: entry i here is what the pager
     * shows at position i, and entry i there says which media tab that position belongs to.
     */
    private List<String> mImagesList = new ArrayList<>();
    /**
     * Sent as the "type" field of both follow and unfollow requests; nothing in this class changes
     * it.
     */
    private int mType = 6;
    /**
     * Copied from the stored user model in initView; the call, chat, follow and booking actions
     * treat only the value 1 as logged in and send the user to LoginActivity otherwise. It stays 0
     * when no user model is stored.
     */
    private int loginState;
    /**
     * One-element array holding the Intent tag; it becomes the word list on each chat listing card
     * through setRoomWord.
     */
    private String mStrings[];
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * The loaded listing, null until the detail request succeeds with data. It is read by the map
     * callback, the bottom-bar actions, the chat card, the auto-reply parameters and the poster
     * share.
     */
    private MaiXieZiLouDetailsBean.DataBean maiXieZiLouDetailsBeanData;
    /**
     * Mirrors the follow icon: set from the server's guanzhu field on load and flipped only after
     * a follow or unfollow request reports success, so it decides which of the two requests the
     * next tap sends.
     */
    private boolean isGuanZhu;
    /**
     * Identifier of the watch record opened in onResume; onStop passes the same value so the
     * update reaches the record that was opened.
     */
    private String mWatchUUID;
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    private PopupWindow shareView;
    private Dialog loadingDialog;
    private IWXAPI api;
    /**
     * Agent chat accounts that have already received an auto-reply, parsed from the JSON string
     * "yxList" in the "share_date" preferences and rewritten there as JSON after each successful
     * auto-reply.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Media fields copied from the listing in setViewPageVData; the video URL goes into the pager
     * list itself, while the panorama URL and the video cover are passed separately to the pager
     * adapter.
     */
    private String mShiPin;
    private String mShiPingFengMian;
    private String mQuanJing;
    private String mQuanJinFM;
    private List<MaiXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;
    /**
     * Passed as the scenario argument when a watch record is opened; it is 0 in every shown path.
     */
    private int mScenario = 0;
    /**
     * Typed pager entries in display order: an optional panorama, an optional video, then each
     * photo typed as either a floor plan or a plain photo. The four media tabs read the type of
     * entry i to know which tab to highlight.
     */
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    /**
     * When true, swiping the pager restyles the media tabs to match the new page. A tab click sets
     * it to false before jumping, so the next onPageSelected only sets it back to true and leaves
     * the styling the click handler applied.
     */
    private boolean isseleted = true;

    @Override
    public View createView() {
        // The layout is inflated with a null parent and the resulting view is returned;
        // ButterKnife binds against this view rather than the activity window.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mai_xiezilou_details, null);
        ButterKnife.bind(this, view);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // Registers this activity through a static setter on ShareViewUtil, so choices made in the
        // share popup arrive at onItemClickListener(String).
        ShareViewUtil.setOnItemClickListener(this);
        return view;
    }

    @Override
    protected void onResume() {
        // Baidu's MapView must receive the host activity's resume and pause calls, which is why
        // onResume and onPause forward them.
        super.onResume();
        mMpMaiXiezilouBmapView.onResume();

        // Opens a new watch record with a fresh 36-character UUID each time the screen becomes
        // visible; onStop updates that same record. Nothing is recorded while mUserId is empty,
        // that is, when no user model was stored.
        if (!TextUtils.isEmpty(mUserId)) {
            mWatchUUID = StringUtil.get36UUID();
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mMaiXieZiLouId, 4, mScenario, mUserId);
        }

        // loadingDialog is only created by a share or claim action, so this runs after returning
        // from one of them, for example from WeChat, and closes any leftover loading dialog
        // together with the share popup.
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(this, shareView);
        }
    }

    @Override
    protected void onPause() {
        // Forwards the pause to the map view, the counterpart of the resume forwarding above.
        super.onPause();
        mMpMaiXiezilouBmapView.onPause();
    }

    @Override
    public void initAction() {
        // Hides the base title bar, because this screen's layout supplies its own back, message,
        // follow and share buttons.
        setBlackStatus("");
        setTitleLayout(View.GONE);

        // initView must run before the request because it fills mMaiXieZiLouId from the Intent and
        // mUserId from the stored user model, and both are sent with the detail request.
        initView();
        getMaiXieZiLouData(mUserId, mMaiXieZiLouId);

    }

    /**
     * Reads the Intent extras and stored preferences, creates the two Baidu search clients and
     * wires every RecyclerView's layout manager. Only the category grid gets its adapter here; the
     * other adapters are attached once data arrives.
     */
    private void initView() {
        mMaiXieZiLouId = getIntent().getStringExtra("maixiezilou");
        biaoqian = getIntent().getStringExtra("biaoqian");

        // Wraps the tag in an array because the chat card setter takes a list of words; the array
        // holds a null entry when the Intent carries no tag.
        mStrings = new String[]{biaoqian};
        // The list is appended to and never cleared here. Only the first tab, 交通, starts out
        // selected, which matches the 公交 search that setBaiDuMap starts first and the initial
        // clickFlag value of 0.
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));

        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        // With no stored user model, mUserId stays null and loginState stays 0, so the detail
        // request goes out without a user id and every gated button leads to the login screen.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        // Both city values default to an empty string, and an empty city code turns off the
        // mismatch toast after load and the nearby and more-listings buttons.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");

        //初始化检索数据
        mPoiSearch = PoiSearch.newInstance();
        // The result listeners are attached before any search is started, so the results of the
        // first searches from setBaiDuMap have a handler.
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);

        // The map-info adapter is created here but attached only inside onGetPoiResult, together
        // with the results and the current clickFlag.
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        mRyMaiXiezilouDetailsDituInfo.setLayoutManager(new LinearLayoutManager(this));

        // The review adapter is given mUserId and the listing id at construction, which is why the
        // user model must be read above before this line.
        mMaiXieZiLouDetailsDianPingAdapter = new MaiXieZiLouDetailsDianPingAdapter(this, mUserId, mMaiXieZiLouId);
        mMaiXieZiLouDetailsDianPingAdapter.setOnItemClickListener(this);
        mRyMaiXiezilouDetailsDianping.setLayoutManager(new LinearLayoutManager(this));

        mMaiXieZiLouFuJingAdapter = new MaiXieZiLouFuJingAdapter(this);
        // The nearby-listings row scrolls horizontally; the review and recommended lists use
        // default vertical layouts.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyMaiXiezilouDetailsFujing.setLayoutManager(linearLayoutManager1);
        mMaiXieZiLouXiHuanAdapter = new MaiXieZiLouXiHuanAdapter(this);
        mRyMaiXiezilouDetailsXihuan.setLayoutManager(new LinearLayoutManager(this));

        //设置一个表格布局管理器
        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns match the five category tabs, so the whole category grid sits in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(layoutManager);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }

    /**
     * Fetches the listing and, on success with data, stores it, builds the media pager, starts the
     * map searches, fills the text views, warns about a city mismatch and sets the follow icon. A
     * failed request closes the screen.
     */
    private void getMaiXieZiLouData(String userId, String entId) {
        // userId is null when no user model was stored; the follow flag in the reply is only read
        // when loginState is 1.
        Call<BaseJsonBean> call = mRetrofitRequestInterface.getShangYeshouXieZiLouDetails(userId, entId);
        call.enqueue(new ExtedRetrofitCallback<MaiXieZiLouDetailsBean>() {
            @Override
            public void responseSuccess(MaiXieZiLouDetailsBean model) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A response with no data leaves the screen blank. maiXieZiLouDetailsBeanData
                // stays null; the call, chat, agent and listing buttons check for it first.
                if (model.getData() != null) {
                    // The listing is stored before setBaiDuMap starts the searches, because the
                    // boarding-point callback reads its name to label the marker.
                    maiXieZiLouDetailsBeanData = model.getData();
                    //设置图片
                    setViewPageVData(maiXieZiLouDetailsBeanData.getMeiti());
                    //设置商业楼宇的百度地图定位
                    setBaiDuMap(maiXieZiLouDetailsBeanData.getLocal());

                    // Fills the text fields, the bottom agent bar and the three lists from the
                    // same object that was just stored in the field.
                    setViewData(maiXieZiLouDetailsBeanData);

                    //判断当前城市码和房源城市码是否一致
                    if (!TextUtils.isEmpty(mCityCode)) {
                        // Compares the saved city code with the listing's trimmed code. For
                        // example, saved 010 and listing 021 give a toast naming both cities; the
                        // page still shows the listing.
                        if (!mCityCode.equals(maiXieZiLouDetailsBeanData.getCitycode().trim())) {
                            ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" + maiXieZiLouDetailsBeanData.getCityname().trim() + "房源");
                        }
                    }

                    //判断当前房源是否是关注状态
                    if (loginState == 1) {
                        // The follow flag is honoured only for a logged-in user; a guanzhu value
                        // of 1 selects the filled icon, and any other value the outline icon.
                        if (maiXieZiLouDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            isGuanZhu = false;
                            mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        }
                    } else {
                        // A logged-out user always starts with the outline icon and isGuanZhu
                        // false, whatever the server sent.
                        isGuanZhu = false;
                        mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                // On a failed detail request the screen finishes after the base error handling, so
                // the user never sees an empty detail page.
                finish();
            }

            @Override
            public Class getClazz() {
                // Names the model class for this callback; the same class is its type parameter,
                // and responseSuccess receives an object of it.
                return MaiXieZiLouDetailsBean.class;
            }
        });

    }

    /**
     * Builds the two parallel pager lists and the tab visibility from the media block. Example: a
     * panorama with its cover, a video and three photos whose second is tagged 户型图 give types 全景,
     * 视频, 照片, 户型图, 照片 at positions 0 to 4, with all four tabs visible and the panorama tab
     * highlighted.
     */
    private void setViewPageVData(MaiXieZiLouDetailsBean.DataBean.MeitiBean meiti) {
        zhaopianBeans = meiti.getZhaopian();
        mShiPin = meiti.getShipin();
        mShiPingFengMian = meiti.getShipinfengmian();
        mQuanJing = meiti.getQuanjing();
        mQuanJinFM = meiti.getQuanjingfengmian();
        // A panorama is added only when both its URL and its cover are present; the pager shows
        // the cover while the typed list keeps the panorama URL. With a URL but no cover, nothing
        // is added and the VR tab's visibility is left as the layout set it.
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
        // For video the pager list receives the video URL itself; its cover reaches the adapter
        // separately as mShiPingFengMian.
        if (!TextUtils.isEmpty(mShiPin)) {
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean houseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(houseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }
        // Each photo adds its address to both lists, typed 户型图 when its tag equals that label and
        // 照片 otherwise, so photo order is preserved and each index still lines up across both
        // lists.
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
            // Walks the typed list and stops at the first floor plan. Until then each entry hides
            // the floor-plan tab, so the tab ends up visible exactly when at least one photo is
            // tagged as a floor plan.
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

        // The first pager entry decides which tab starts highlighted: that tab gets the orange
        // background and white text, and the other three get no background and black text.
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
        // The adapter receives both parallel lists plus the panorama URL and the video cover, so
        // it can render each position according to its type.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        mVpMaiXiezilouDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        // Keeps the highlighted tab in step with swipes by reading the type of the page that
        // became selected from mAllImagesList at the same index.
        mVpMaiXiezilouDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The size check keeps the get(position) lookups from running on an empty typed
                // list.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // After a tab click has already styled the tabs, isseleted is false; this call
                    // only re-arms the flag, and styling resumes on the following swipe.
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
     * Both search clients are created in initView and shared by the load path and the category
     * taps; only mPoiSearch is destroyed in onDestroy.
     */
    private RecommendStopSearch mRecommendStopSearch = null;
    private PoiSearch mPoiSearch = null;
    /**
     * Both coordinates stay 0.0 until setBaiDuMap parses the listing's location, so a category tap
     * before that searches around LatLng(0, 0). They are also sent to the surroundings screen when
     * the marker is tapped.
     */
    private double lat1;
    private double lat2;

    /**
     * Takes the two-element location from the listing and, when both values are non-empty, starts
     * a boarding-point search and a first nearby search at that point; with either value empty, no
     * search starts and the map stays unmarked.
     */
    private void setBaiDuMap(List<String> local) {
        if (!TextUtils.isEmpty(local.get(0)) && !TextUtils.isEmpty(local.get(1))) {
            //接口返回的第一个值是经度、第二个是纬度，构造LatLng时需交换顺序
            lat1 = Double.valueOf(local.get(0));
            lat2 = Double.valueOf(local.get(1));
            // The boarding-point result drives the map marker, and the nearby search fills the
            // place list; the two run independently and may return in any order.
            mRecommendStopSearch.requestRecommendStop(new RecommendStopSearchOption()
                    .location(new LatLng(lat2, lat1)));
            // Up to three places within 3000 meters matching 公交 are requested, the same query the
            // 交通 tab repeats with clickFlag 0.
            mPoiSearch.searchNearby(new PoiNearbySearchOption()
                    .location(new LatLng(lat2, lat1))
                    .radius(3000)
                    .scope(2)
                    .pageCapacity(3)
                    .keyword("公交"));
        }
    }

    //百度地图推荐上车点查询回调监听
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            //创建LatLng坐标对象
            LatLng ll = new LatLng(lat2, lat1);
            //绘制LinearLayout布局的一个view对象
            View view = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            // The marker is an ordinary inflated view whose text is filled before it is converted
            // into a bitmap descriptor, so the labels must be set first.
            TextView housePeripheralName = view.findViewById(R.id.tv_house_peripheral_name);
            TextView houseShangCheDian = view.findViewById(R.id.tv_house_shang_che_dian);
            // Reads the stored listing's name; the field is assigned before the search is started
            // in getMaiXieZiLouData.
            housePeripheralName.setText(maiXieZiLouDetailsBeanData.getMingcheng());

            // Only the first recommended stop is shown, with its distance rounded to whole meters:
            // a stop 237.6 m away is shown as 距 plus its name plus 238米. With no stops, that label
            // keeps its layout text.
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                houseShangCheDian.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName() + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }

            //将View对象转换为Bitmap对象
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
            //创建MarkerOptions对象,并添加标注
            MarkerOptions overlayOptions = new MarkerOptions().position(ll).icon(bitmap);
            // Gestures and zoom buttons are turned off so the map works as a fixed preview, and a
            // tap on the marker leads to the full surroundings screen instead.
            mMpMaiXiezilouBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mMpMaiXiezilouBmapView.showZoomControls(false);
            mMpMaiXiezilouBmapView.getMap().addOverlay(overlayOptions);
            //放大地图，设置地图显示的中心位置
            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom and center are applied as two separate status updates: the first sets zoom 16,
            // and the second moves the center to the listing point.
            builder.zoom(16.0f);
            mMpMaiXiezilouBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            //设置地图中心位置
            MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLng(ll);
            mMpMaiXiezilouBmapView.getMap().setMapStatus(mapStatus);

            // Tapping the marker opens the surroundings screen with the 交通 category and both
            // coordinates, lat1 sent as "long" and lat2 as "lat". Returning false leaves the map's
            // own marker handling in place.
            mMpMaiXiezilouBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Intent intent = new Intent();
                    intent.setClass(MaiXieZiLouDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
                    intent.putExtra("long", lat1);
                    intent.putExtra("lat", lat2);
                    intent.putExtra("peripheralType", "交通");
                    startActivity(intent);
                    return false;
                }
            });
            recommendStopResult.toString();
            // Logs the whole recommended-stop result for debugging; the expression on the line
            // above has no effect.
            Log.i("wrui", "onGetRecommendStopResult: recommendStopResult=" + recommendStopResult.toString());

        }
    };
    //POI周边检索结果监听
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {

            LogUtil.e("wrui=" + poiResult.error);
            if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }

            //判断搜索结果
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // Logs that the search succeeded before the results are stored and handed to the
                // adapter.
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");

                // The stored list is what a later RESULT_NOT_FOUND falls back to, so only
                // successful results replace it.
                allPoi = poiResult.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyMaiXiezilouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // No new places were found, so the adapter receives the previous successful list
                // again, or null if none exists yet.
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyMaiXiezilouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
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
     * Copies the listing's fields into the views and lists. The bottom agent bar and the review
     * list are filled only when at least one review exists; otherwise they keep their layout
     * contents.
     */
    private void setViewData(MaiXieZiLouDetailsBean.DataBean maiXieZiLouDetailsBeanData) {
        if (maiXieZiLouDetailsBeanData != null) {
            mTvMaiXiezilouLocation.setText(maiXieZiLouDetailsBeanData.getDizhi());
            mTvMaiXiezilouDetailsBuildName.setText(maiXieZiLouDetailsBeanData.getMingcheng());
            mTvMaiXiezilouDetailsZongjia.setText(maiXieZiLouDetailsBeanData.getShoujia());
            mTvMaiXiezilouDetailsDanJia.setText(maiXieZiLouDetailsBeanData.getDanjia());
            mTvMaiXiezilouDetailsJianzhuMianji.setText(maiXieZiLouDetailsBeanData.getMianji());
            mTvMaiXiezilouDetailsLouceng.setText(maiXieZiLouDetailsBeanData.getLouceng());
            mTvMaiXiezilouDetailsShiyonglv.setText(maiXieZiLouDetailsBeanData.getShiyong());
            mTvMaiXiezilouDetailsGongwei.setText(maiXieZiLouDetailsBeanData.getGongwei());
            mTvMaiXiezilouDetailsWeizhi.setText(maiXieZiLouDetailsBeanData.getDizhi());
            // Builds the nearby-count label around fujinbishu; for example, 12 reads as
            // 附近在买12套写字楼.
            mBtMaiXiezilouDetailsFujingNumber.setText("附近在买" + maiXieZiLouDetailsBeanData.getFujinbishu() + "套写字楼");

            // The first review supplies the bottom agent bar: avatar in a circular crop with a
            // placeholder and error image, star label, name, store and brand. The full review list
            // goes to the adapter.
            if (maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                Glide.with(this).load(maiXieZiLouDetailsBeanData.getDianping().get(0).getTouxaing())
                        .apply(new RequestOptions().transform(new GlideCircularTransform(this))
                                .placeholder(R.drawable.icon_touxiang))
                        .error(R.drawable.icon_touxiang).into(mCivMaiXiezilouDetailsBottomIcon);


                // The star and brand labels are hidden when their text is empty, so an agent
                // without them shows no blank badge.
                mTvFiveStarAgent.setText(maiXieZiLouDetailsBeanData.getDianping().get(0).getStar());
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(maiXieZiLouDetailsBeanData.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvMaiXiezilouDetailsBottomRenName.setText(maiXieZiLouDetailsBeanData.getDianping().get(0).getXingming());
                mTvMaiXiezilouDetailsBottomDianName.setText(maiXieZiLouDetailsBeanData.getDianping().get(0).getMendian());
                mTvMaiShangPuDetailsPinpai.setText(maiXieZiLouDetailsBeanData.getDianping().get(0).getPinpai());
                mTvMaiShangPuDetailsPinpai.setVisibility(TextUtils.isEmpty(maiXieZiLouDetailsBeanData.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);
                mMaiXieZiLouDetailsDianPingAdapter.setMaiXieZiLouDianPingInfo(maiXieZiLouDetailsBeanData.getDianping());
                mRyMaiXiezilouDetailsDianping.setAdapter(mMaiXieZiLouDetailsDianPingAdapter);
            }
            // The nearby and recommended lists are set whatever their content; a null or empty
            // list is passed straight to the adapter.
            mMaiXieZiLouFuJingAdapter.setMaiXieZiLouFuJingListData(maiXieZiLouDetailsBeanData.getFujinfang());
            mRyMaiXiezilouDetailsFujing.setAdapter(mMaiXieZiLouFuJingAdapter);
            mMaiXieZiLouXiHuanAdapter.setMaiXieZiLouXiHuanHouseListData(maiXieZiLouDetailsBeanData.getTuijianfang());
            mRyMaiXiezilouDetailsXihuan.setAdapter(mMaiXieZiLouXiHuanAdapter);

            // Only a zijian value of exactly 1 shows the owner self-recommendation block with its
            // time and text; any other value hides the block and its divider.
            if (maiXieZiLouDetailsBeanData.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(maiXieZiLouDetailsBeanData.getZijian_time());
                mTvYeZhuContent.setText(maiXieZiLouDetailsBeanData.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }
        }

    }

    /**
     * One handler serves the bottom bar, the top icons, the listing buttons and the four media
     * tabs, switching on the view id.
     */
    @OnClick({R.id.bt_mai_xiezilou_details_zaixian_wen, R.id.bt_mai_xiezilou_details_call_dianhua,
            R.id.civ_mai_xiezilou_details_bottom_icon, R.id.bt_mai_xiezilou_details_more_house, R.id.iv_mai_xiezilou_share,
            R.id.iv_mai_xiezilou_gaunzhu, R.id.iv_base_back, R.id.bt_mai_xiezilou_details_fujing_number,
            R.id.iv_mai_xiezilou_xiaoxi, R.id.tv_mai_xiezilou_appointment_see_house, R.id.tv_mai_xiezilou_my_intent,
            R.id.tv_second_house_details_vr, R.id.tv_second_house_details_video, R.id.tv_second_house_details_photo,
            R.id.tv_second_house_details_huxing
    })
    public void onClick(View view) {
        // A single Intent is shared by every branch, and each branch sets its own target class and
        // extras before starting it.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Calling needs a loaded listing with at least one review, a logged-in user and a
            // non-empty phone number on the first review; each missing condition gives its own
            // toast or sends the user to login.
            case R.id.bt_mai_xiezilou_details_call_dianhua://拨打电话
                if (maiXieZiLouDetailsBeanData != null && maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        if (!TextUtils.isEmpty(maiXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            GeneralUtil.callPhone(maiXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            // After dialing, the click is reported with code "1" and a tracking
                            // action is logged with the first review's agent id; the chat branch
                            // reports code "2" instead.
                            DataCollectUtil.postServerUserClickData(mUserId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 5, mMaiXieZiLouId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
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
            // Chat uses the first review's agent (position 0, not from an item tap) and needs the
            // same loaded listing with reviews and a logged-in user.
            case R.id.bt_mai_xiezilou_details_zaixian_wen://在线微聊
                if (maiXieZiLouDetailsBeanData != null && maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {
                        // Chat is started before the click is reported, so any auto-reply for the
                        // first agent is already scheduled when the report goes out.
                        sendCustomMaiXieZiLouMessage(0, false);
                        DataCollectUtil.postServerUserClickData(mUserId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 5, mMaiXieZiLouId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.show("无点评信息，微聊无法使用");
                }

                break;
            // Opens the office-listing search for this building, first offering to switch cities
            // when the saved city differs from the listing's. Nothing happens when no city code is
            // saved or the listing has not loaded.
            case R.id.bt_mai_xiezilou_details_fujing_number://附近在买几套
                // The city is read from preferences again on each tap because it may have been
                // changed since the page loaded, including by this dialog's confirm button.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                // With no saved city code or no listing data, the button does nothing.
                if (!TextUtils.isEmpty(mCityCode) && maiXieZiLouDetailsBeanData != null) {
                    // On a mismatch a dialog asks to switch; cancel only dismisses it. The
                    // same-city path opens the list directly.
                    if (!mCityCode.equals(maiXieZiLouDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View dialogView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView warnText = dialogView.findViewById(R.id.tv_warning_content);
                        warnText.setText("当前城市为" + mCityName + "是否切换城市为" + maiXieZiLouDetailsBeanData.getCityname());
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Confirming saves the listing's city code and name, posts a
                        // CityCodeChangeState on the default EventBus so subscribers can react,
                        // then opens the list with the building name.
                        dialogView.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(this, "citycode", maiXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", maiXieZiLouDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(maiXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeMaiXieZiLouActivity.class);
                            intent.putExtra("maixiezilouname", maiXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                        });
                        dialogView.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        intent.setClass(this, ShangYeMaiXieZiLouActivity.class);
                        intent.putExtra("maixiezilouname", maiXieZiLouDetailsBeanData.getMingcheng());
                        startActivity(intent);
                    }
                }
                break;
            // Follows the same steps as the nearby-count button and opens the same list screen
            // with the same building name.
            case R.id.bt_mai_xiezilou_details_more_house://更多房源
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode) && maiXieZiLouDetailsBeanData != null) {
                    if (!mCityCode.equals(maiXieZiLouDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View dialogView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView warnText = dialogView.findViewById(R.id.tv_warning_content);
                        warnText.setText("当前城市为" + mCityName + "是否切换城市为" + maiXieZiLouDetailsBeanData.getCityname());
                        builder.setView(dialogView);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialogView.findViewById(R.id.tv_warning_sure_window).setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(this, "citycode", maiXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(this, "cityname", maiXieZiLouDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(maiXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeMaiXieZiLouActivity.class);
                            intent.putExtra("maixiezilouname", maiXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);
                        });
                        dialogView.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> dialog.dismiss());
                        dialog.show();
                    } else {
                        intent.setClass(this, ShangYeMaiXieZiLouActivity.class);
                        intent.putExtra("maixiezilouname", maiXieZiLouDetailsBeanData.getMingcheng());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.civ_mai_xiezilou_details_bottom_icon://到店详情_头像
                // Opens only when a review exists, because the agent comes from the first review.
                if (maiXieZiLouDetailsBeanData != null && maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    // The agent id and name from the first review are passed to the agent store
                    // screen.
                    intent.setClass(this, AgentStoreActivity.class);
                    intent.putExtra("agentid", maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                    intent.putExtra("agentname", maiXieZiLouDetailsBeanData.getDianping().get(0).getXingming());
                    startActivity(intent);
                }
                break;
            case R.id.iv_base_back://返回
                finish();
                break;
            // A logged-in tap sends unfollow when isGuanZhu is true and follow otherwise; the icon
            // and flag change only after the server reports success.
            case R.id.iv_mai_xiezilou_gaunzhu://关注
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
            case R.id.iv_mai_xiezilou_share://分享按钮
                // The popup is kept in shareView so that a share choice, onResume and the share
                // listener can close it later.
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            case R.id.iv_mai_xiezilou_xiaoxi://信息
                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);
                break;

            // Booking passes the review list and the whole listing as Serializable extras along
            // with the listing id and tag. It reads maiXieZiLouDetailsBeanData, so the listing
            // must already be loaded.
            case R.id.tv_mai_xiezilou_appointment_see_house://预约看房
                if (loginState == 1) {
                    intent.setClass(this, AppointmentSeeMaiXieZiLouActivity.class);
                    // getDianping is declared as a List, so it is cast to Serializable for
                    // putSerializable.
                    List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> dianping = maiXieZiLouDetailsBeanData.getDianping();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takelookhouse", (Serializable) dianping);
                    bundle.putSerializable("maixiezilouDetailsBeanData", maiXieZiLouDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mMaiXieZiLouId);
                    intent.putExtra("biaoqian", biaoqian);

                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_mai_xiezilou_my_intent://我有意向
                // Claiming is offered through a confirmation dialog and, unlike call, chat, follow
                // and booking, is not gated on loginState here.
                showDialog();
                break;
            // Each media tab jumps to the first pager entry of its type and styles the tabs
            // itself; if no entry has that type, the tap does nothing.
            case R.id.tv_second_house_details_huxing:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
                            // Cleared before setCurrentItem so the onPageSelected fired by the
                            // jump does not restyle the tabs a second time.
                            isseleted = false;
                            mVpMaiXiezilouDetailsPhoto.setCurrentItem(i);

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
            case R.id.tv_second_house_details_photo:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("照片".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiXiezilouDetailsPhoto.setCurrentItem(i);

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
            case R.id.tv_second_house_details_video:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("视频".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiXiezilouDetailsPhoto.setCurrentItem(i);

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
            case R.id.tv_second_house_details_vr:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("全景".equals(mAllImagesList.get(i).getPhotoType())) {
                            isseleted = false;
                            mVpMaiXiezilouDetailsPhoto.setCurrentItem(i);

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
        }
    }

    /**
     * Sends the unfollow request with the shared parameters. On success it clears the flag, shows
     * the outline icon, posts a GuanZhuUpdataStateBean(4) event and shows a toast; a failed reply
     * changes nothing.
     */
    private void houseQuXiaoGuanZhu() {
        JSONObject jiaGuanZhuParameter = getJiaGuanZhuParameter();
        RequestBody requestBody = RequestUtil.getReuqestBody(jiaGuanZhuParameter);
        Call<BaseJsonBean> jiaGuanZhuBeanCall = mRetrofitRequestInterface.getHouseQuXiaoGuanZhu(requestBody);
        jiaGuanZhuBeanCall.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean model) {
                // The state changes only on a non-null model whose isSuccess is true, so a
                // rejected request leaves isGuanZhu and the icon as they were.
                if (model != null && model.isSuccess()) {
                    isGuanZhu = false;
                    mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    // Followed-listing changes are announced on the default EventBus so
                    // subscribers can refresh; the follow path posts the same event.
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
     * Mirror of the unfollow request: same parameters and endpoint pattern, and on success it sets
     * the filled icon and the flag, posts the same event and shows a toast.
     */
    private void houseJiaGuanZhu() {
        JSONObject jiaGuanZhuParameter = getJiaGuanZhuParameter();
        RequestBody requestBody = RequestUtil.getReuqestBody(jiaGuanZhuParameter);
        Call<BaseJsonBean> jiaGuanZhuBeanCall = mRetrofitRequestInterface.getHouseGuanZhu(requestBody);
        jiaGuanZhuBeanCall.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean model) {
                if (model != null && model.isSuccess()) {
                    mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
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
     * Builds the body shared by follow and unfollow: user id, the type value from mType and the
     * listing id as "index". A JSON failure is printed and the partly filled object is still
     * returned.
     */
    private JSONObject getJiaGuanZhuParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mMaiXieZiLouId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Opens a chat with a reviewing agent: the tapped review's agent when isClick is true,
     * otherwise the first review's. It may also queue a listing card and, 2000 ms later, an
     * auto-reply request, depending on whether that agent already received an auto-reply within
     * the last two minutes.
     */
    private void sendCustomMaiXieZiLouMessage(int position, boolean isClick) {
        //记录本次发送时间，与上一次自动回复的时间进行对比
        SharedPreferencesUtil.setParam(this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());
        // fasongTime2 was just set to the current time, and fasongTime1 is the time of the last
        // successful auto-reply (0 if none), so their difference is the time elapsed since that
        // reply.
        long fasongTime1 = (long) SharedPreferencesUtil.getParam(this, "fasongTime1", 0L);
        long fasongTime2 = (long) SharedPreferencesUtil.getParam(this, "fasongTime2", 0L);

        // The account list lives in the "share_date" file as a JSON string; parsing a missing or
        // empty value can yield no list, which is why every use below checks dataList for null.
        SharedPreferences shareDate = this.getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String yxList = shareDate.getString("yxList", "");
        Gson gson = new Gson();
        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
        }.getType());
        //如果大于2分钟，清空数据列表
        if (fasongTime2 - fasongTime1 > 2 * 60 * 1000) {
            // Past 120000 ms (2 × 60 × 1000), the stored list is emptied, so each agent can
            // trigger an auto-reply again. Example: a last reply at 10:00:00 and a send at
            // 10:02:01 gives 121000 ms, so the list is cleared.
            if (dataList != null) {
                dataList.clear();
                SharedPreferences.Editor edit = shareDate.edit();
                edit.putString("yxList", "");
                edit.commit();
            }
        }
        // Checks whether the chosen agent's chat account is already in the list; with no list at
        // all, the agent counts as not listed.
        boolean isHave = false;
        if (isClick) {
            if (dataList != null) {
                isHave = dataList.contains(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
            }
        } else {
            if (dataList != null) {
                isHave = dataList.contains(maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
            }
        }


        // An agent already in the list is one that received an auto-reply within the last two
        // minutes.
        if (isHave) {
            // This test also requires !isHave, which is false inside this branch, so control goes
            // to the else below and only the chat session is opened, without a card or auto-reply.
            if (fasongTime2 - fasongTime1 > 2 * 60 * 1000 && !isHave) {
                if (isClick) {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment attachment = new MyOrderAttachment();
                    attachment.setRoomCharId(mMaiXieZiLouId);
                    attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                    attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                    attachment.setRoomType("买写字楼");
                    attachment.setRoomAverage("");
                    attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                    attachment.setRoomOpen("");
                    attachment.setRoomUse("");
                    attachment.setRoomWord(mStrings);
                    if (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        attachment.setRoomPicUrl("");
                    }
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, attachment));
                    Handler handler = new Handler();
                    handler.postDelayed(() -> postZiDongHuiFu(position), 2000);
                } else {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment attachment = new MyOrderAttachment();
                    attachment.setRoomCharId(mMaiXieZiLouId);
                    attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                    attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                    attachment.setRoomType("买写字楼");
                    attachment.setRoomAverage("");
                    attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                    attachment.setRoomOpen("");
                    attachment.setRoomUse("");
                    attachment.setRoomWord(mStrings);
                    if (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                        attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        attachment.setRoomPicUrl("");
                    }
                    UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, attachment));
                    Handler handler = new Handler();
                    handler.postDelayed(() -> postZiDongHuiFu(0), 2000);
                }
            } else {
                if (isClick) {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                } else {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                }
            }
        } else {
            // An agent not yet in the list gets the full sequence: open the session, set the
            // helper flag, build the listing card, hand it to UserInfoHelper, and schedule the
            // auto-reply request.
            if (isClick) {
                SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                // The flag is set together with setImMessage below, so the helper holds both the
                // flag and the card for this session.
                UserInfoHelper.setFlag(true);
                // The card carries the listing id, name, sale price, the fixed type 买写字楼, the area
                // as its info field and the tag array; average price, opening and use are sent as
                // empty strings.
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mMaiXieZiLouId);
                attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                attachment.setRoomType("买写字楼");
                attachment.setRoomAverage("");
                attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                attachment.setRoomOpen("");
                attachment.setRoomUse("");
                attachment.setRoomWord(mStrings);
                // The card image is the first listing photo's address, or an empty string when the
                // listing has no photos.
                if (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    attachment.setRoomPicUrl("");
                }
                // The card is created as a custom P2P message addressed to the agent's chat
                // account and stored in UserInfoHelper rather than sent from here.
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx(), SessionTypeEnum.P2P, attachment));
                Handler handler = new Handler();
                // The auto-reply request goes out 2000 ms after the session opens, on a Handler
                // created on the calling thread, and is tied to the same review position as the
                // card.
                handler.postDelayed(() -> postZiDongHuiFu(position), 2000);
            } else {
                // The bottom-bar variant is identical but always uses the first review, matching
                // the position 0 passed to the delayed auto-reply.
                SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mMaiXieZiLouId);
                attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                attachment.setRoomType("买写字楼");
                attachment.setRoomAverage("");
                attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                attachment.setRoomOpen("");
                attachment.setRoomUse("");
                attachment.setRoomWord(mStrings);
                if (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null && maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0) {
                    attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    attachment.setRoomPicUrl("");
                }
                UserInfoHelper.setImMessage(MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(0).getYx(), SessionTypeEnum.P2P, attachment));
                Handler handler = new Handler();
                handler.postDelayed(() -> postZiDongHuiFu(0), 2000);
            }
        }
    }

    /**
     * Sends the auto-reply request for the agent at the given review position; on any non-null
     * reply it stamps fasongTime1 with the current time and adds that agent's account to the
     * stored list.
     */
    private void postZiDongHuiFu(int position) {
        JSONObject ziDongHuiFuParameter = getZiDongHuiFuParameter(position);
        RequestBody requestBody = RequestUtil.getReuqestBody(ziDongHuiFuParameter);
        Call<BaseJsonBean> ziDongHuiFuBeanCall = mRetrofitRequestInterface.postZiDongHuiFu(requestBody);
        ziDongHuiFuBeanCall.enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean model) {
                if (model != null) {
                    // This stamp is what the next sendCustomMaiXieZiLouMessage compares against to
                    // decide whether the two-minute window has passed.
                    Long time = new Date(System.currentTimeMillis()).getTime();
                    SharedPreferencesUtil.setParam(MaiXieZiLouDetailsActivity.this, "fasongTime1", time);

                    SharedPreferences shareDate = getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String yxList = shareDate.getString("yxList", "");
                    Gson gson = new Gson();
                    // Guards the else branch below, where dataList is added to directly; the field
                    // can be null after a parse that found no list.
                    if (dataList == null) {
                        dataList = new ArrayList<String>();
                    }
                    // When a list is stored, it is parsed again so entries written meanwhile are
                    // kept, then the agent is appended and the whole list is written back as JSON;
                    // otherwise the in-memory list starts the new stored list.
                    if (!TextUtils.isEmpty(yxList)) {
                        dataList = gson.fromJson(yxList, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                        String json = gson.toJson(dataList);
                        SharedPreferences.Editor edit = shareDate.edit();
                        edit.putString("yxList", json);
                        edit.commit();
                    } else {
                        dataList.add(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                        String json = gson.toJson(dataList);
                        SharedPreferences.Editor edit = shareDate.edit();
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
     * Builds the auto-reply body: the user id, the agent's chat account as sender "fasong", the
     * current chat account from Preferences as receiver "jieshou", and the agent's name. A JSON
     * failure is printed and the partial object is returned.
     */
    private JSONObject getZiDongHuiFuParameter(int position) {
        String userAccount = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
            jsonObject.put("jieshou", userAccount);
            jsonObject.put("xingming", maiXieZiLouDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onItemClickListener(int position, View view) {
        if (view != null) {
            sendCustomMaiXieZiLouMessage(position, true);
            DataCollectUtil.postServerUserClickData(mUserId, maiXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");
            MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 5, mMaiXieZiLouId, maiXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid());
        }
    }

    /**
     * Category index of the most recent nearby search, from 0 for 交通 to 4 for 娱乐; it is set before
     * each search and passed to the adapter with whatever results arrive, starting at 0 for the
     * first search.
     */
    private int clickFlag;

    @Override
    public void onItemClickListener2(int position, View view) {
        if (view != null) {
            // All flags are cleared before the tapped one is set, so exactly one tab shows as
            // selected; the adapter is given the list again and told to redraw.
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                for (int i = 0; i < peripheralTypeList.size(); i++) {
                    peripheralTypeList.get(i).setSeleted(false);
                }
                peripheralTypeList.get(position).setSeleted(true);
                mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
                mHousPeripheraTypeAdapter.notifyDataSetChanged();

            }

            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                String titleName = peripheralTypeList.get(position).getTitleName();
                int i = -1;
                // Maps the title to an index instead of using the grid position, so the search
                // follows the label even if the tab order changes.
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
                // Each case records clickFlag, then searches within 3000 meters around the listing
                // for at most three places. 交通 searches 公交 and the other categories use their own
                // label; for example, tapping 医疗 sets clickFlag to 2 and searches 医疗.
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
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Closes the watch record opened in the last onResume by updating it with the same
        // mWatchUUID; like the opening call, it is skipped without a user id.
        super.onStop();
        LogUtil.e("onStop");
        if (!TextUtils.isEmpty(mUserId)) {
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mMaiXieZiLouId);
        }

    }

    @Override
    protected void onDestroy() {
        // Destroys the map view and the nearby-place search client as the activity is destroyed.
        super.onDestroy();
        //释放地图资源
        mMpMaiXiezilouBmapView.onDestroy();
        //释放检索资源
        mPoiSearch.destroy();
    }

    @Override
    public void onItemClickListener(String str) {
        if (!TextUtils.isEmpty(str)) {
            switch (str) {
                case "wx":
                    // The popup is closed and a loading dialog shown before the share info
                    // request; the dialog is closed when a reply arrives or again in onResume.
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    // The two share paths call the same endpoint with the same user and listing id
                    // and differ only in the third argument, 2 here and 1 for the timeline.
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 2, mMaiXieZiLouId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo model) {
                            shareBaseInfoData = model.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);

                            // A WeChat API instance is created and registered on each share and
                            // kept in the api field.
                            api = WXAPIFactory.createWXAPI(MaiXieZiLouDetailsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                            api.registerApp("WX_APP_ID_PLACEHOLDER");
                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                            // The mini program's user name and page path, plus the message title
                            // and description, all come from the server's share info, not from the
                            // listing.
                            miniProgramObj.userName = shareBaseInfoData.getBieming();     // 小程序原始id
                            miniProgramObj.path = shareBaseInfoData.getLujing();            //小程序页面路径
                            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                            msg.title = shareBaseInfoData.getBiaoti();                    // 小程序消息title
                            msg.description = shareBaseInfoData.getMiaoshu();               // 小程序消息desc
                            // With a cover URL, sending waits for Glide to deliver the bitmap;
                            // without one, the bundled default image is used and the message is
                            // sent at once.
                            if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {
                                Glide.with(MaiXieZiLouDetailsActivity.this)
                                        .asBitmap()
                                        .load(shareBaseInfoData.getFengmian())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                // Both thumbnail paths scale to 300 × 300 before
                                                // JPEG compression at quality 80; the scaled bitmap
                                                // is not recycled here.
                                                Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                                msg.thumbData = bmpToByteArray(thumbBmp, false);  // 小程序消息封面图片
                                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                                req.message = msg;
                                                // WXSceneSession sends the card to a chat, while the
                                                // poster path uses WXSceneTimeline.
                                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                                                api.sendReq(req);
                                            }
                                        });
                            } else {
                                Bitmap bmp = BitmapFactory.decodeResource(MaiXieZiLouDetailsActivity.this.getResources(), R.drawable.wutupian_default);
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
                                // The decoded resource is recycled once the scaled copy exists,
                                // because only the copy is compressed into the thumbnail.
                                bmp.recycle();
                                msg.thumbData = bmpToByteArray(thumbBmp, false);  // 小程序消息封面图片
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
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
                    // Builds a poster from the house_share_posters layout filled with the
                    // listing's photo, name, area, floor, price and QR code, captures it as a
                    // bitmap and sends it to the WeChat timeline.
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                    mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 1, mMaiXieZiLouId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                        @Override
                        public void responseSuccess(HouseShareBaseInfo model) {
                            shareBaseInfoData = model.getData();
                            DialogLogingUtil.closeDialog(loadingDialog);
                            // The poster is inflated with a null parent and never attached to the
                            // window; it is measured and laid out by hand below before capture.
                            View inflate = getLayoutInflater().inflate(R.layout.house_share_posters, null);
                            TextView mTvShareHouseTotalPrice = inflate.findViewById(R.id.tv_share_house_total_price);
                            ImageView mIvSharePostersHousePhoto = inflate.findViewById(R.id.iv_share_posters_house_photo);
                            TextView mTvSharePostersHouseName = inflate.findViewById(R.id.tv_share_posters_house_name);
                            TextView mTvSharePostersHouseType = inflate.findViewById(R.id.tv_share_posters_house_type);
                            TextView mTvSharePostersHouseTotalPrice = inflate.findViewById(R.id.tv_share_posters_house_total_price);
                            ImageView mIvSharePostersHouseQrCode = inflate.findViewById(R.id.iv_share_posters_house_qr_code);

                            // The poster uses the first listing photo, or the default image when
                            // there is none. Nothing is shared if the load fails.
                            List<MaiXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> posterPhotos = maiXieZiLouDetailsBeanData.getMeiti().getZhaopian();
                            Object posterPhoto = posterPhotos != null && posterPhotos.size() > 0 ? posterPhotos.get(0).getDizhi() : R.drawable.wutupian_default;
                            Glide.with(MaiXieZiLouDetailsActivity.this).asBitmap().load(posterPhoto).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    LogUtil.e("wruionResourceReady");
                                    if (resource != null) {
                                        LogUtil.e("wruiresource!=null");
                                        mIvSharePostersHousePhoto.setImageBitmap(resource);
                                        mTvSharePostersHouseName.setText(maiXieZiLouDetailsBeanData.getMingcheng());
                                        // The type line joins the fixed label, the area with a ㎡
                                        // unit and the floor; for example 120 and 18层 read as
                                        // 买写字楼|120㎡|18层.
                                        mTvSharePostersHouseType.setText("买写字楼|" + maiXieZiLouDetailsBeanData.getMianji() + "㎡" + "|" + maiXieZiLouDetailsBeanData.getLouceng());
                                        mTvSharePostersHouseTotalPrice.setText(maiXieZiLouDetailsBeanData.getShoujia());

                                        // The QR code arrives as a Base64 string and is decoded by
                                        // stringtoBitmap; when it is empty, the QR view keeps its
                                        // layout image.
                                        if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                            mIvSharePostersHouseQrCode.setImageBitmap(stringtoBitmap(shareBaseInfoData.getMa()));
                                        }

                                        //通过绘图缓存获取view的bitmap
                                        inflate.setDrawingCacheEnabled(true);
                                        // Measuring with UNSPECIFIED lets the poster take its
                                        // natural size, and layout places it at the origin with
                                        // that size, so the drawing cache has real dimensions to
                                        // capture.
                                        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                                        // The drawing cache gives the laid-out poster as a bitmap;
                                        // this is the image that is shared and scaled below.
                                        Bitmap bmp = inflate.getDrawingCache();

                                        api = WXAPIFactory.createWXAPI(MaiXieZiLouDetailsActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                                        api.registerApp("WX_APP_ID_PLACEHOLDER");
                                        WXImageObject imgObj = new WXImageObject(bmp);
                                        WXMediaMessage msg = new WXMediaMessage();
                                        msg.mediaObject = imgObj;

                                        // The timeline thumbnail is 200 × 200, and passing true
                                        // recycles the scaled copy once it has been compressed.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                                        bmp.recycle();
                                        msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        req.message = msg;
                                        // Sends to the timeline scene, unlike the chat scene used
                                        // by the mini program path.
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
                    // Cancel only closes the popup; no request or dialog is involved.
                    ShareViewUtil.cancalPopupWindow(this, shareView);
                    break;
            }
        }
    }

    /**
     * A share result listener that closes the loading dialog and shows a toast on success, error
     * or cancel; only success also closes the share popup.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(MaiXieZiLouDetailsActivity.this, shareView);
            Toast.makeText(MaiXieZiLouDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(MaiXieZiLouDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(MaiXieZiLouDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * base64 转 Bitmap
     *
     * @param string
     * @return
     */
    public Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        // Decodes with Base64.DEFAULT flags and returns null when decoding throws; BitmapFactory
        // also returns null when the bytes are not an image, so callers get either a bitmap or
        // null.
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
     * 保存图片到外部存储的grainimage目录
     *
     * @param bitmap   bitmap对象
     * @param fileName 想要生成的图片名
     */
    public void savePicture(final Bitmap bitmap, String fileName) {
        // Saves the bitmap as a JPEG at quality 80 under the grainimage directory of external
        // storage; a null bitmap returns at once and IO errors are only printed.
        Log.i("xing", "savePicture: ------------------------");
        if (bitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        //创建目录
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage");
        // The directory is created with any missing parents on first use; later calls reuse it.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        //在指定的目录下创建图片
        File file = new File(appDir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file of the same name, so saving again
            // overwrites the earlier image.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the user to confirm claiming this listing; confirming dismisses the dialog, shows a
     * loading dialog and sends the claim request, while cancel only dismisses.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View dialogView = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView warningContent = dialogView.findViewById(R.id.tv_warning_content);
        TextView warngininBtn = dialogView.findViewById(R.id.tv_warning_sure_window);
        warngininBtn.setTextColor(ColorUtil.getColor(R.color.app_theme_color));

        warningContent.setText("确定认领本房源?");
        warngininBtn.setText("认领后写自荐");

        warngininBtn.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        builder.setView(dialogView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The loading dialog is stored in the field so the request callbacks and onResume can
        // close it.
        warngininBtn.setOnClickListener(v -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
            postRenLinghouse();
        });
        dialogView.findViewById(R.id.tv_warning_window_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Sends the claim request; on a successful reply it shows a toast and opens the
     * self-recommendation editor, and on any reply or error it closes the loading dialog.
     */
    private void postRenLinghouse() {
        JSONObject renLingHouseParameter = getRenLingHouseParameter();
        RequestBody requestBody = RequestUtil.getReuqestBody(renLingHouseParameter);
        Call<BaseJsonBean> baseJsonBeanCall = mRetrofitRequestInterface.postRenLingHouseInfo(requestBody);
        baseJsonBeanCall.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean model) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (model != null && model.isSuccess()) {
                    ToastUtils.show("认领成功");
                    Intent intent = new Intent();
                    // The claim reply's data is passed as a string "index", with addoredit 1, to
                    // the editor screen.
                    intent.putExtra("index", String.valueOf(model.getData()));
                    intent.putExtra("addoredit", 1);
                    intent.setClass(MaiXieZiLouDetailsActivity.this, WhiteZiJianActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }

            @Override
            public void responseError() {
                // The error path closes the loading dialog as well, so a failed claim does not
                // leave the screen blocked.
                super.responseError();
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }
        });
    }

    /**
     * Builds the claim body from the user id and the listing id as "index"; a JSON failure is
     * printed and the partial object is returned.
     */
    private JSONObject getRenLingHouseParameter() {
        JSONObject josn = new JSONObject();
        try {
            josn.put("userid", mUserId);
            josn.put("index", mMaiXieZiLouId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return josn;
    }

    /**
     * 将bitmap压缩为JPEG字节数组
     *
     * @param bitmap  bitmap对象
     * @param recycle 是否回收bitmap
     * @return
     */
    public byte[] bmpToByteArray(final Bitmap bitmap, final boolean recycle) {
        // Compresses to JPEG at quality 80 into memory. The optional recycle comes after
        // compression, when the bytes are already in the stream, so callers may pass a bitmap they
        // no longer need.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        // The chat card path passes false and the timeline path passes true, matching whether each
        // caller still owns the scaled bitmap.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

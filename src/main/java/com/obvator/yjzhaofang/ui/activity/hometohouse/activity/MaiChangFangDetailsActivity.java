/*
 * Shows one for-sale listing, fetched by the id in the intent extra "maichangfang", and handles
 * every action the page offers. createView binds the layout before initAction, which runs initView
 * (intent extras, stored login and city, Baidu searchers, list setup) and then starts the detail
 * request. A successful response stores maiXieZiLouDetailsBeanData and fills the media pager, the
 * map and the text fields. The click branches, the P2P session flow and both WeChat share flows
 * read that shared bean, so they depend on the request having succeeded. Map and POI results
 * arrive through Baidu SDK listeners, and network results through Retrofit callbacks.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousPeripheralTypeAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HouseDetailPagerAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiChangFangDetailsDianPingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiChangFangFuJingAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.MaiChangFangXiHuanAdapter;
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
 * 买厂房详情页
 */
public class MaiChangFangDetailsActivity extends BaseActivity implements MaiChangFangDetailsDianPingAdapter.OnItemClickListener, HousPeripheralTypeAdapter.OnItemClickListener2, ShareViewUtil.OnItemClickListener {
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.bt_mai_xiezilou_details_fujing_number)
    Button mBtMaiXiezilouDetailsFujingNumber;
    @BindView(R.id.bt_mai_xiezilou_details_quan_jing)
    Button mBtMaiXiezilouDetailsQuanJing;
    @BindView(R.id.bt_mai_xiezilou_details_more_house)
    Button mBtMaiXiezilouDetailsMoreHouse;
    @BindView(R.id.vp_mai_xiezilou_details_photo)
    ViewPager mVpMaiXiezilouDetailsPhoto;
    @BindView(R.id.ry_mai_xiezilou_details_ditu_info)
    RecyclerView mRyMaiXiezilouDetailsDituInfo;
    @BindView(R.id.ry_mai_xiezilou_details_dianping)
    RecyclerView mRyMaiXiezilouDetailsDianping;
    @BindView(R.id.ry_mai_xiezilou_details_fujing)
    RecyclerView mRyMaiXiezilouDetailsFujing;
    @BindView(R.id.ry_mai_xiezilou_details_xihuan)
    RecyclerView mRyMaiXiezilouDetailsXihuan;
    @BindView(R.id.mp_mai_xiezilou_bmapView)
    MapView mMpMaiXiezilouBmapView;
    @BindView(R.id.tv_mai_xiezilou_details_build_name)
    TextView mTvMaiXiezilouDetailsBuildName;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.civ_mai_xiezilou_details_bottom_icon)
    CircleImageView mCivMaiXiezilouDetailsBottomIcon;
    @BindView(R.id.tv_mai_xiezilou_details_bottom_ren_name)
    TextView mTvMaiXiezilouDetailsBottomRenName;
    @BindView(R.id.tv_mai_xiezilou_details_bottom_dian_name)
    TextView mTvMaiXiezilouDetailsBottomDianName;
    @BindView(R.id.bt_mai_xiezilou_details_zaixian_wen)
    TextView mBtMaiXiezilouDetailsZaixianWen;
    @BindView(R.id.bt_mai_xiezilou_details_call_dianhua)
    TextView mBtMaiXiezilouDetailsCallDianhua;
    @BindView(R.id.tv_mai_xiezilou_appointment_see_house)
    TextView mTvMaiXiezilouAppointmentSeeHouse;
    @BindView(R.id.tv_mai_xiezilou_location)
    TextView mTvMaiXiezilouLocation;
    @BindView(R.id.iv_mai_xiezilou_share)
    ImageView mIvMaiXieZiLouShare;
    @BindView(R.id.iv_mai_xiezilou_gaunzhu)
    ImageView mIvMaiXieZiLouGaunZhu;
    @BindView(R.id.iv_mai_xiezilou_xiaoxi)
    ImageView mIvMaiXieZiLouXiaoXi;
    @BindView(R.id.ly_mai_xiezilou_ditu_jiansuo)
    LinearLayout mLyMaiXiezilouDituJiansuo;
    @BindView(R.id.ll_mai_xiezilou_detials_photo_table)
    LinearLayout mLlMaiXiezilouDetialsPhotoTable;
    @BindView(R.id.tv_mai_xiezilou_details_zongjia)
    TextView mTvMaiXiezilouDetailsZongjia;
    @BindView(R.id.tv_mai_xiezilou_details_dan_jia)
    TextView mTvMaiXiezilouDetailsDanJia;
    @BindView(R.id.tv_mai_xiezilou_details_jianzhu_mianji)
    TextView mTvMaiXiezilouDetailsJianzhuMianji;
    @BindView(R.id.tv_mai_xiezilou_details_shiyonglv)
    TextView mTvMaiXiezilouDetailsShiyonglv;
    @BindView(R.id.tv_mai_xiezilou_details_weizhi)
    TextView mTvMaiXiezilouDetailsWeizhi;
    @BindView(R.id.tv_mai_xiezilou_details_gongwei)
    TextView mTvMaiXiezilouDetailsGongwei;
    @BindView(R.id.tv_mai_xiezilou_details_louceng)
    TextView mTvMaiXiezilouDetailsLouceng;
    @BindView(R.id.tv_mai_xiezilou_more_dianping)
    TextView mTvMaiXiezilouMoreDianping;
    @BindView(R.id.tv_mai_xiezilou_details_photo_vr)
    TextView mTvMaiXiezilouDetailsPhotoVr;
    @BindView(R.id.tv_mai_xiezilou_details_photo_huxing)
    TextView mTvMaiXiezilouDetailsPhotoHuxing;
    @BindView(R.id.tv_mai_xiezilou_details_photo_shinei)
    TextView mTvMaiXiezilouDetailsPhotoShinei;
    @BindView(R.id.tv_mai_xiezilou_details_photo_count)
    TextView mTvMaiXiezilouDetailsPhotoCount;
    @BindView(R.id.tv_second_house_details_vr)
    TextView mTvSecondHouseDetailsVr;
    @BindView(R.id.tv_second_house_details_video)
    TextView mTvSecondHouseDetailsVideo;
    @BindView(R.id.tv_second_house_details_photo)
    TextView mTvSecondHouseDetailsPhoto;
    @BindView(R.id.tv_second_house_details_huxing)
    TextView mTvSecondHouseDetailsHuXing;
    @BindView(R.id.tv_location_top_title)
    TextView mTvLocationTopTitle;
    @BindView(R.id.tv_five_star_agent)
    TextView mTvFiveStarAgent;
    @BindView(R.id.ly_yezhu_zijian)
    LinearLayout mLyYeZhuZiJian;
    @BindView(R.id.tv_yezhu_content)
    TextView mTvYeZhuContent;
    @BindView(R.id.tv_yezhu_update_time)
    TextView mTvYeZhuUpdateTime;
    @BindView(R.id.view_zijian)
    View mViewZiJian;
    @BindView(R.id.tv_mai_changfang_details_pinpai)
    TextView mTvZuChangFangDetailsPinpai;
    @BindView(R.id.tv_mai_xiezilou_my_intent)
    TextView mTvMaiXiezilouMyIntent;
    /**
     * One loading spinner is shared by the postRenLinghouse flow and both share flows. Each flow
     * replaces it with a new dialog. The request callbacks close it, and onResume closes it again
     * when the user comes back from another app.
     */
    private Dialog loadingDialog;
    //搜索POI
    private List<PoiInfo> allPoi;
    /**
     * Created in initView with mListener attached. It is reused for the initial "公交" search and
     * for every peripheral tab, and destroyed in onDestroy.
     */
    private PoiSearch mPoiSearch = null;
    private MaiChangFangFuJingAdapter mMaiChangFangFuJingAdapter;
    private MaiChangFangXiHuanAdapter mMaiChangFangXiHuanAdapter;
    /**
     * Created in initView with the listener field attached. Its one request, sent from
     * setBaiDuMap, is what draws the listing marker on the map.
     */
    private RecommendStopSearch mRecommendStopSearch = null;
    /**
     * Each onResume generates a new value while a user id is known, and onStop closes the record
     * with the latest one, so the two calls must stay paired.
     */
    private String mWatchUUID;//浏览该房源的唯一标识
    //房源Id
    private String mMaiChangFangId;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private MaiChangFangDetailsDianPingAdapter mMaiChangFangDetailsDianPingAdapter;
    //放入所有 photo的list  用以显示在上面的顺序
    private List<String> mImagesList = new ArrayList<>();
    /**
     * VR link and its cover image from the media block. The VR entry enters the pager only when
     * both are non-empty, and the link itself is passed to HouseDetailPagerAdapter.
     */
    private String mQuanJing, mQuanJinFM;
    private String mShiPin, mShiPingFengMian;
    /**
     * Photo entries from the media block. Each has a URL from getDizhi() and a tag from
     * getBiaoqian(); the tag decides whether the entry goes under the HuXing tab or the photo tab.
     */
    private List<MaiXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaopianBeans;
    private String mUserId;
    /**
     * Read from the stored LoginStateBean. The code treats 1 as logged in and any other value,
     * including the default 0 when no user is stored, as logged out.
     */
    private int loginState;
    /**
     * Decides which request the GuanZhu icon sends next: true calls houseQuXiaoGuanZhu and false
     * calls houseJiaGuanZhu. It is set from getGuanzhu() on load and changes afterwards only after
     * a successful response.
     */
    private boolean isGuanZhu;
    /**
     * Sent unchanged as the "type" field by getJiaGuanZhuParameter, in both the houseJiaGuanZhu
     * and houseQuXiaoGuanZhu requests.
     */
    private int mType = 6;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * Index of the selected peripheral tab, 0 to 4 in the order of peripheralTypeList. It is
     * passed to SecondHouseDetailsDiTuInfoAdapter together with each POI result.
     */
    private int clickFlag;
    /**
     * In-memory copy of the JSON string list stored under "yxList" in the "share_date"
     * preferences. It holds the getYx() ids that already received a card, and it can be null after
     * an empty preference is parsed.
     */
    private ArrayList<String> dataList = new ArrayList<>();
    /**
     * Passed as-is to WatchHouseRecordUtils.addWatchHouseRecord in onResume; nothing in this class
     * changes it from 0.
     */
    private int mScenario = 0;
    //所有的tab类型
    private List<HouseDetasPhotoTypeBean> mAllImagesList = new ArrayList<>();
    /**
     * One-shot flag that stops onPageSelected from restyling the tabs. A tab click sets it to
     * false before calling setCurrentItem, and the next onPageSelected sets it back to true
     * instead of restyling.
     */
    private boolean isseleted = true;
    /**
     * Stored city code and name. They are read in initView and read again before the more-listings
     * buttons act. An empty code turns off both the mismatch toast and the city switch dialog.
     */
    private String mCityCode, mCityName;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    /**
     * The five peripheral tabs built in initView, with the first one selected.
     * onItemClickListener2 keeps exactly one entry selected.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    /**
     * Filled from getLocal() in setBaiDuMap. lat1 is element 0 and is used as the longitude, and
     * lat2 is element 1 and is used as the latitude in every LatLng built in this class. Both stay
     * 0.0 when the location is missing.
     */
    private double lat1;
    private double lat2;
    /**
     * Share popup returned by ShareViewUtil.createShareView. The share flows and onResume close it
     * through ShareViewUtil.cancalPopupWindow.
     */
    private PopupWindow shareView;
    /**
     * WeChat API handle, created and registered again inside each share callback just before a
     * request is sent.
     */
    private IWXAPI api;
    private HouseDetailPagerAdapter mHouseDetailPagerAdapter;
    /**
     * Share metadata from the latest getHouseShareInfo response. The poster reads its base64 image
     * from getMa(), and the "wx" share reads its mini-program fields.
     */
    private HouseShareBaseInfo.DataBean shareBaseInfoData;
    /**
     * Tag string from the "biaoqian" intent extra. It is forwarded to the appointment screen and,
     * wrapped in mStrings, to the P2P card.
     */
    private String biaoqian;
    /**
     * One-element array holding biaoqian, passed to MyOrderAttachment.setRoomWord. It holds a null
     * element when the extra is absent.
     */
    private String[] mStrings;
    /**
     * Listing data from the detail request. It is null until the request succeeds and is never
     * cleared; the map marker, the P2P session flow, the share flows and most click branches read
     * it.
     */
    private MaiXieZiLouDetailsBean.DataBean maiXieZiLouDetailsBeanData;


    /**
     * Receives nearby POI results from mPoiSearch, both for the initial "公交" search and for later
     * peripheral tabs, and shows them in the list under the map.
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            LogUtil.e("wrui=" + result.error);
            // Any result other than NO_ERROR shows this toast first. A not-found result therefore
            // shows the toast and then still reaches the RESULT_NOT_FOUND branch below.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }

            // On success the full list is kept in allPoi and handed to the adapter with clickFlag.
            // Setting the adapter again makes the RecyclerView bind everything from scratch.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=SearchResult.ERRORNO.NO_ERROR");
                allPoi = result.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyMaiXiezilouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);

            } else if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // With no results, the adapter receives the previous allPoi again, together with
                // the new clickFlag. That is the list from the last successful search, or null if
                // no search has succeeded yet.
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyMaiXiezilouDetailsDituInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
                //未找到相关结果
            }

            //获取POI检索结果
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            //获取Place详情页检索结果
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult indoorResult) {
            //获取室内图检索结果
        }
    };
    /**
     * Runs once for the request sent from setBaiDuMap and draws the listing marker. The marker is
     * a details_map_layout view showing the listing name and, when the SDK returns stops, the
     * nearest stop with its distance.
     */
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            // LatLng takes the latitude first, so lat2 (element 1 of getLocal()) is the latitude
            // and lat1 the longitude, matching the coordinates the search requests use.
            LatLng point = new LatLng(lat2, lat1);
            View mapBitmapView = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView mTextView = mapBitmapView.findViewById(R.id.tv_house_peripheral_name);
            TextView mTvHouseShanChe = mapBitmapView.findViewById(R.id.tv_house_shang_che_dian);
            // maiXieZiLouDetailsBeanData is already set here, because setBaiDuMap, which starts
            // this search, is called only after the bean is assigned in the detail callback.
            mTextView.setText(maiXieZiLouDetailsBeanData.getMingcheng());
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                // Only the first stop is shown, and its distance is rounded to whole metres. For
                // example, a stop named A at 123.6 becomes "距A124米".
                mTvHouseShanChe.setText("距" + (recommendStopResult.getRecommendStopInfoList().get(0).getName()) + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }

            // fromView renders the inflated view into a static bitmap, so both texts must be set
            // before this call. Later changes to the view would not reach the marker.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mapBitmapView);
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            // The map is a fixed preview: gestures and zoom buttons are off, and only a marker tap
            // reacts, opening HouseDetailsToPeripheralActivity.
            mMpMaiXiezilouBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mMpMaiXiezilouBmapView.showZoomControls(false);
            //在地图上添加Marker，并显示
            mMpMaiXiezilouBmapView.getMap().addOverlay(option);
            // Zoom 16 is applied first and the centre is moved to the listing in a second update,
            // so the marker ends up centred at that zoom.
            MapStatus.Builder mapstatu = new MapStatus.Builder();
            mapstatu.zoom(16);
            mMpMaiXiezilouBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(mapstatu.build()));
            //显示中心点
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
            mMpMaiXiezilouBmapView.getMap().setMapStatus(mapStatusUpdate);

            //设置代表公交站的点的点击事件监听器
            mMpMaiXiezilouBmapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

                @Override
                public boolean onMarkerClick(Marker arg0) {
                    Intent intent = new Intent();
                    intent.setClass(MaiChangFangDetailsActivity.this, HouseDetailsToPeripheralActivity.class);
                    // The peripheral page receives lat1 under "long" and lat2 under "lat", plus
                    // the "交通" type, so it opens on that category.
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
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(MaiChangFangDetailsActivity.this, shareView);
            Toast.makeText(MaiChangFangDetailsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(MaiChangFangDetailsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            DialogLogingUtil.closeDialog(loadingDialog);
            Toast.makeText(MaiChangFangDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /**
     * Runs before initAction. It inflates and binds the layout so the bound views exist, fetches
     * the Retrofit interface every request here uses, and registers this activity with
     * ShareViewUtil so popup choices come back to onItemClickListener(String).
     */
    @Override
    public View createView() {
        View view = View.inflate(this, R.layout.activity_mai_changfang_details, null);
        ButterKnife.bind(this, view);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        ShareViewUtil.setOnItemClickListener(this);
        return view;
    }

    /**
     * Resumes the map view together with the activity and opens a watch record when a user id is
     * known. It also closes any loading dialog and share popup still showing, for example after
     * returning from WeChat.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMpMaiXiezilouBmapView.onResume();
        // The record receives the new UUID, the listing id, 4, mScenario and the user id. Because
        // the UUID is fresh on every resume, each resume opens a separate record.
        if (!TextUtils.isEmpty(mUserId)) {
            mWatchUUID = StringUtil.get36UUID();
            WatchHouseRecordUtils.addWatchHouseRecord(mWatchUUID, mMaiChangFangId, 4, mScenario, mUserId);
        }
        if (loadingDialog != null) {
            DialogLogingUtil.closeDialog(loadingDialog);
            ShareViewUtil.cancalPopupWindow(MaiChangFangDetailsActivity.this, shareView);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMpMaiXiezilouBmapView.onPause();
    }

    /**
     * Order matters: initView sets mMaiChangFangId and mUserId, which getMaiXieZiLouData receives
     * as arguments, so the request has to come after it.
     */
    @Override
    public void initAction() {
        setBlackStatus("");
        setTitleLayout(View.GONE);
        initView();
        getMaiXieZiLouData(mUserId, mMaiChangFangId);

    }

    /**
     * Reads the listing id and tag from the intent and the user and city from preferences. It
     * creates both Baidu searchers with their listeners and gives each list a layout manager. Only
     * the peripheral tabs get their adapter here; the other lists get theirs once data arrives.
     */
    private void initView() {
        mMaiChangFangId = getIntent().getStringExtra("maichangfang");
        biaoqian = getIntent().getStringExtra("biaoqian");
        mStrings = new String[]{biaoqian};
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        // The first tab starts selected because setBaiDuMap's first search uses the "公交" keyword
        // while clickFlag is still 0, which matches this entry.
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        // With no stored user, mUserId stays null and loginState stays 0. Watch records are then
        // skipped, and the gated buttons open LoginActivity.
        LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (user_model != null) {
            mUserId = user_model.getUserId();
            loginState = user_model.getLoginState();
        }
        // The empty default means no stored city, and the mismatch check after loading is then
        // skipped.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
        // The searchers and their listeners are wired here, before the detail response can reach
        // setBaiDuMap, so the search results have a receiver.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);
        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        mRyMaiXiezilouDetailsDituInfo.setLayoutManager(new LinearLayoutManager(this));
        // This adapter takes mUserId and the listing id at construction, so it has to be created
        // after both are read above.
        mMaiChangFangDetailsDianPingAdapter = new MaiChangFangDetailsDianPingAdapter(this, mUserId, mMaiChangFangId);
        mMaiChangFangDetailsDianPingAdapter.setOnItemClickListener(this);
        mRyMaiXiezilouDetailsDianping.setLayoutManager(new LinearLayoutManager(this));
        mMaiChangFangFuJingAdapter = new MaiChangFangFuJingAdapter(this);
        LinearLayoutManager fujingllm = new LinearLayoutManager(this);
        // The Fujing list scrolls horizontally; the other detail lists are vertical.
        fujingllm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyMaiXiezilouDetailsFujing.setLayoutManager(fujingllm);
        mMaiChangFangXiHuanAdapter = new MaiChangFangXiHuanAdapter(this);
        mRyMaiXiezilouDetailsXihuan.setLayoutManager(new LinearLayoutManager(this));
        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyHousePeripheralType.setLayoutManager(llm);
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }

    /**
     * 获取房源详情
     */
    private void getMaiXieZiLouData(String userId, String mMaiChangFangId) {
        // Asynchronous request for the listing. getClazz names MaiXieZiLouDetailsBean as the body
        // type for ExtedRetrofitCallback, and a failed request finishes the activity.
        Call<BaseJsonBean> shangYeshouChangFangDetails = mRetrofitRequestInterface.getShangYeshouChangFangDetails(userId, mMaiChangFangId);
        shangYeshouChangFangDetails.enqueue(new ExtedRetrofitCallback<MaiXieZiLouDetailsBean>() {
            @Override
            public void responseSuccess(MaiXieZiLouDetailsBean body) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // With null data nothing is filled in and maiXieZiLouDetailsBeanData stays null.
                // The call, chat, agent and listing buttons check for it before using it.
                if (body.getData() != null) {
                    maiXieZiLouDetailsBeanData = body.getData();
                    //update data
                    setViewPageVData(maiXieZiLouDetailsBeanData.getMeiti());
                    // setBaiDuMap runs after the bean is stored, because the stop listener it
                    // triggers reads the listing name from maiXieZiLouDetailsBeanData.
                    setBaiDuMap(maiXieZiLouDetailsBeanData.getLocal());
                    setViewData(maiXieZiLouDetailsBeanData);
                    if (!TextUtils.isEmpty(mCityCode)) {
                        // The stored code is compared with the trimmed listing code. When they
                        // differ, a toast names the current city and the listing's city; nothing
                        // else changes.
                        if (!mCityCode.equals(maiXieZiLouDetailsBeanData.getCitycode().trim())) {
                            ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" + maiXieZiLouDetailsBeanData.getCityname().trim() + "房源");
                        }
                    }
                    // The server's getGuanzhu() value is used only when the user is logged in;
                    // otherwise the icon and isGuanZhu are reset to the unselected state.
                    if (loginState == 1) {//已经登录
                        if (maiXieZiLouDetailsBeanData.getGuanzhu() == 1) {//已经关注了
                            isGuanZhu = true;
                            mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            isGuanZhu = false;
                            mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        }
                    } else {
                        isGuanZhu = false;
                        mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    }
                }
            }

            @Override
            public void responseError() {
                // A failed detail request closes the page.
                super.responseError();
                finish();
            }

            @Override
            public Class getClazz() {
                return MaiXieZiLouDetailsBean.class;
            }
        });

    }

    private void setViewPageVData(MaiXieZiLouDetailsBean.DataBean.MeitiBean meiti) {
        // Builds two lists that stay index-aligned, in the order VR, video, photos: mImagesList
        // holds what the pager shows at each position, and mAllImagesList holds that position's
        // type for the tab logic. Both lists are only appended to, so a second call would
        // duplicate every entry.
        zhaopianBeans = meiti.getZhaopian();
        mShiPin = meiti.getShipin();
        mShiPingFengMian = meiti.getShipinfengmian();
        mQuanJing = meiti.getQuanjing();
        mQuanJinFM = meiti.getQuanjingfengmian();
        //设置Vr
        if (!TextUtils.isEmpty(mQuanJing)) {
            //有VR全景图片
            if (!TextUtils.isEmpty(mQuanJinFM)) {
                // The pager shows the cover at this position while the typed entry stores the VR
                // link. With a link but no cover, nothing is added and the VR tab keeps the
                // visibility set in the layout.
                mImagesList.add(mQuanJinFM);
                HouseDetasPhotoTypeBean secondHouseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mQuanJing, "全景");
                mAllImagesList.add(secondHouseDetasPhotoTypeBean);
                mTvSecondHouseDetailsVr.setVisibility(View.VISIBLE);
            }
        } else {
            //没有全景相关的数据
            mTvSecondHouseDetailsVr.setVisibility(View.GONE);
        }
        // The video uses the same URL in both lists, and the video cover reaches the pager adapter
        // separately.
        if (!TextUtils.isEmpty(mShiPin)) {
            //有视频
            mImagesList.add(mShiPin);
            HouseDetasPhotoTypeBean secondHouseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(mShiPin, "视频");
            mAllImagesList.add(secondHouseDetasPhotoTypeBean);
            mTvSecondHouseDetailsVideo.setVisibility(View.VISIBLE);
        } else {
            //没有视频
            mTvSecondHouseDetailsVideo.setVisibility(View.GONE);
        }

        // Each photo adds one entry to both lists. Only the tag "户型图" files a photo under the
        // HuXing tab; any other tag, including null, counts as "照片".
        if (zhaopianBeans != null && zhaopianBeans.size() > 0) {
            for (int i = 0; i < zhaopianBeans.size(); i++) {
                mImagesList.add(zhaopianBeans.get(i).getDizhi());
                //判断是户型图还是 室内图
                if ("户型图".equals(zhaopianBeans.get(i).getBiaoqian())) {
                    HouseDetasPhotoTypeBean secondHouseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "户型图");
                    mAllImagesList.add(secondHouseDetasPhotoTypeBean);
                } else {
                    HouseDetasPhotoTypeBean secondHouseDetasPhotoTypeBean = new HouseDetasPhotoTypeBean(zhaopianBeans.get(i).getDizhi(), "照片");
                    mAllImagesList.add(secondHouseDetasPhotoTypeBean);
                }
            }
            mTvSecondHouseDetailsPhoto.setVisibility(View.VISIBLE);
            // Shows the HuXing tab if any entry has that type, stopping at the first one. For
            // types [全景, 照片, 户型图] the tab is hidden at index 0 and 1 and shown at index 2. This
            // check runs only when photos exist.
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

        // Highlights the tab that matches the pager's first page: the selected tab gets the orange
        // background and white text, and the others get no background and black text. With no VR
        // and no video, the first entry is a "照片" or "户型图" photo.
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
        // The adapter receives the display list together with the VR link, the video cover and the
        // typed list built above.
        mHouseDetailPagerAdapter = new HouseDetailPagerAdapter(mImagesList, this, mQuanJing, mShiPingFengMian, mAllImagesList);
        mVpMaiXiezilouDetailsPhoto.setAdapter(mHouseDetailPagerAdapter);
        mVpMaiXiezilouDetailsPhoto.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on the alignment built above: the page at position matches
                // mAllImagesList.get(position), whose type picks the tab to highlight.
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    // A tab click has already styled the tabs and set isseleted to false before
                    // moving the pager, so this one call skips restyling and sets the flag back to
                    // true.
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
     * Expects getLocal() to hold the longitude at index 0 and the latitude at index 1, as strings.
     * If either is empty, no search runs, the coordinates stay 0.0 and no marker is drawn.
     */
    private void setBaiDuMap(List<String> list) {
        if (TextUtils.isEmpty(list.get(0)) || TextUtils.isEmpty(list.get(1))) {
            return;
        }
        // Example: ["120.5", "30.2"] gives lat1 = 120.5 and lat2 = 30.2, so the requests use
        // LatLng(30.2, 120.5). A non-numeric string makes Double.valueOf throw.
        lat1 = Double.valueOf(list.get(0));
        lat2 = Double.valueOf(list.get(1));
        // Starts two independent searches. The recommended stop draws the marker. The nearby POI
        // search, with keyword "公交", a 3000 m radius, scope 2 and at most 3 results, fills the
        // list for the preselected first tab.
        mRecommendStopSearch.requestRecommendStop(new RecommendStopSearchOption().location(new LatLng(lat2, lat1)));
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(lat2, lat1)).radius(3000).scope(2).pageCapacity(3).keyword("公交"));
    }

    /**
     * 设置 数据
     *
     * @param body
     */
    private void setViewData(MaiXieZiLouDetailsBean.DataBean body) {

        // Fills the text fields and lists from the bean. The bottom bar (avatar, name, store,
        // star, pinpai) shows the first getDianping() entry.
        if (body != null) {
            mTvMaiXiezilouLocation.setText(body.getDizhi());
            mTvMaiXiezilouDetailsBuildName.setText(body.getMingcheng());
            mTvMaiXiezilouDetailsZongjia.setText(body.getShoujia());
            mTvMaiXiezilouDetailsDanJia.setText(body.getDanjia());
            mTvMaiXiezilouDetailsJianzhuMianji.setText(body.getMianji());
            mTvMaiXiezilouDetailsLouceng.setText(body.getLouceng());
            mTvMaiXiezilouDetailsShiyonglv.setText(body.getShiyong());
            mTvMaiXiezilouDetailsGongwei.setText(body.getGongwei());
            mTvMaiXiezilouDetailsWeizhi.setText(body.getDizhi());
            // Example: a getFujinbishu() of 12 shows "附近在买12套厂房".
            mBtMaiXiezilouDetailsFujingNumber.setText("附近在买" + body.getFujinbishu() + "套厂房");
            // With no getDianping() entries, the bottom bar keeps its layout defaults and the
            // Dianping list gets no adapter. The call_dianhua and zaixian_wen buttons then only
            // show toasts.
            if (body.getDianping() != null && body.getDianping().size() > 0) {
                Glide.with(this).load(body.getDianping().get(0).getTouxaing()).apply(new RequestOptions().transform(new GlideCircularTransform(this)).placeholder(R.drawable.icon_touxiang)).error(R.drawable.icon_touxiang).into(mCivMaiXiezilouDetailsBottomIcon);
                mTvFiveStarAgent.setText(body.getDianping().get(0).getStar());
                // The star and pinpai labels are hidden when the first entry's value is empty, so
                // no blank badge appears.
                mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(body.getDianping().get(0).getStar()) ? View.GONE : View.VISIBLE);
                mTvMaiXiezilouDetailsBottomRenName.setText(body.getDianping().get(0).getXingming());
                mTvMaiXiezilouDetailsBottomDianName.setText(body.getDianping().get(0).getMendian());
                mTvZuChangFangDetailsPinpai.setText(body.getDianping().get(0).getPinpai());
                mTvZuChangFangDetailsPinpai.setVisibility(TextUtils.isEmpty(body.getDianping().get(0).getPinpai()) ? View.GONE : View.VISIBLE);
                mMaiChangFangDetailsDianPingAdapter.setMaiChangFangDianPingInfo(body.getDianping());
                mRyMaiXiezilouDetailsDianping.setAdapter(mMaiChangFangDetailsDianPingAdapter);
            }
            // The Fujing and Xihuan lists are always given their adapters, with whatever lists the
            // bean holds.
            mMaiChangFangFuJingAdapter.setMaiChangFangFuJingListData(body.getFujinfang());
            mRyMaiXiezilouDetailsFujing.setAdapter(mMaiChangFangFuJingAdapter);
            mMaiChangFangXiHuanAdapter.setMaiChangFangXiHuanHouseListData(body.getTuijianfang());
            mRyMaiXiezilouDetailsXihuan.setAdapter(mMaiChangFangXiHuanAdapter);
            // Only getZijian() == 1 shows the block and its divider with the time and text; any
            // other value hides both.
            if (body.getZijian() == 1) {
                mLyYeZhuZiJian.setVisibility(View.VISIBLE);
                mViewZiJian.setVisibility(View.VISIBLE);
                mTvYeZhuUpdateTime.setText(body.getZijian_time());
                mTvYeZhuContent.setText(body.getZijian_txt());
            } else {
                mLyYeZhuZiJian.setVisibility(View.GONE);
                mViewZiJian.setVisibility(View.GONE);
            }

        }
    }

    /**
     * One handler serves every bound view. Each click creates a fresh Intent, which the branches,
     * and the city dialog's confirm lambda, fill before starting an activity.
     */
    @OnClick({R.id.iv_base_back, R.id.bt_mai_xiezilou_details_fujing_number, R.id.tv_second_house_details_vr, R.id.tv_second_house_details_video, R.id.tv_second_house_details_photo, R.id.tv_second_house_details_huxing, R.id.bt_mai_xiezilou_details_more_house, R.id.bt_mai_xiezilou_details_call_dianhua, R.id.tv_mai_xiezilou_appointment_see_house, R.id.iv_mai_xiezilou_xiaoxi, R.id.iv_mai_xiezilou_gaunzhu, R.id.iv_mai_xiezilou_share, R.id.bt_mai_xiezilou_details_zaixian_wen, R.id.civ_mai_xiezilou_details_bottom_icon, R.id.tv_mai_xiezilou_my_intent})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_base_back:
                finish();
                break;
            case R.id.tv_mai_xiezilou_appointment_see_house:
                // Logged-in users open the appointment screen with the getDianping() list and the
                // whole bean as Serializable extras, plus the listing id under "secondhouseid".
                // Other users go to LoginActivity.
                if (loginState == 1) {//已经登录
                    intent.setClass(this, AppointmentSeeMaiXieZiLouActivity.class);
                    List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> dianping = maiXieZiLouDetailsBeanData.getDianping();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("takelookhouse", (Serializable) dianping);
                    bundle.putSerializable("maixiezilouDetailsBeanData", maiXieZiLouDetailsBeanData);
                    intent.putExtras(bundle);
                    intent.putExtra("secondhouseid", mMaiChangFangId);
                    intent.putExtra("biaoqian", biaoqian);
                    startActivity(intent);
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // The four media tabs work the same way. Each finds the first entry of its type, sets
            // isseleted to false so the resulting onPageSelected does not restyle, jumps the pager
            // there and highlights its own tab. If no entry has the type, nothing changes.
            case R.id.tv_second_house_details_huxing:
                if (mAllImagesList != null && mAllImagesList.size() > 0) {
                    for (int i = 0; i < mAllImagesList.size(); i++) {
                        if ("户型图".equals(mAllImagesList.get(i).getPhotoType())) {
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
            // Jumps to the first "照片" entry; photos tagged "户型图" are not candidates for this tab.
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
            // Jumps to the video entry, which comes right after the VR entry when one exists.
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
            // When present, the VR entry is the first one added to mAllImagesList, so this tab
            // jumps to index 0.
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
            // Re-reads the city because the user may have switched it elsewhere. With no stored
            // city or no listing data, nothing happens.
            case R.id.bt_mai_xiezilou_details_fujing_number:
            case R.id.bt_mai_xiezilou_details_more_house:
                mCityCode = (String) SharedPreferencesUtil.getParam(MaiChangFangDetailsActivity.this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(MaiChangFangDetailsActivity.this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode) && maiXieZiLouDetailsBeanData != null) {
                    // If the listing's city differs from the stored one, a dialog offers to
                    // switch. Otherwise ShangYeMaiChangFangActivity opens directly, with the
                    // listing name under "maixiezilouname".
                    if (!mCityCode.equals(maiXieZiLouDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder ala = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View view2 = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView content = view2.findViewById(R.id.tv_warning_content);
                        content.setText("当前城市为" + mCityName + "是否切换城市为" + maiXieZiLouDetailsBeanData.getCityname());
                        ala.setView(view2);
                        ala.setCancelable(true);
                        AlertDialog dialog = ala.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        TextView mBtWarningSure = view2.findViewById(R.id.tv_warning_sure_window);
                        // Confirm stores the listing's city code and name, posts
                        // CityCodeChangeState on EventBus for any subscribers, then opens the
                        // listing screen. The intent captured here is the one created at the top
                        // of onClick.
                        mBtWarningSure.setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(MaiChangFangDetailsActivity.this, "citycode", maiXieZiLouDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(MaiChangFangDetailsActivity.this, "cityname", maiXieZiLouDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(maiXieZiLouDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, ShangYeMaiChangFangActivity.class);
                            intent.putExtra("maixiezilouname", maiXieZiLouDetailsBeanData.getMingcheng());
                            dialog.dismiss();
                            startActivity(intent);

                        });
                        TextView mBtWarningCancle = view2.findViewById(R.id.tv_warning_window_cancle);
                        mBtWarningCancle.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        intent.setClass(this, ShangYeMaiChangFangActivity.class);
                        intent.putExtra("maixiezilouname", maiXieZiLouDetailsBeanData.getMingcheng());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.bt_mai_xiezilou_details_call_dianhua:
                // Three checks, in order: the listing data must have at least one getDianping()
                // entry, the user must be logged in, and the first entry's phone number must be
                // non-empty.
                if (maiXieZiLouDetailsBeanData != null && maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {//已经登录
                        if (!TextUtils.isEmpty(maiXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao())) {
                            // Records the click with "1" before dialing (the zaixian_wen button
                            // sends "2"), then sends the MaiDianActionUtils event with 2 as its
                            // second argument.
                            DataCollectUtil.postServerUserClickData(mUserId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "1", "");
                            GeneralUtil.callPhone(maiXieZiLouDetailsBeanData.getDianping().get(0).getShoujihao(), this);
                            /*调用买点*/
                            MaiDianActionUtils.maiDianAction(mUserId, 2, 1, 6, mMaiChangFangId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());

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
            case R.id.civ_mai_xiezilou_details_bottom_icon:
                // Opens the store page of the first entry, passing its getYuangongid() as
                // "agentid" and its getXingming() as "agentname". With no entry, the tap does
                // nothing.
                if (maiXieZiLouDetailsBeanData != null && maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    intent.setClass(this, AgentStoreActivity.class);
                    intent.putExtra("agentid", maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());
                    intent.putExtra("agentname", maiXieZiLouDetailsBeanData.getDianping().get(0).getXingming());
                    startActivity(intent);
                }
                break;
            case R.id.bt_mai_xiezilou_details_zaixian_wen:
                if (maiXieZiLouDetailsBeanData != null && maiXieZiLouDetailsBeanData.getDianping() != null && maiXieZiLouDetailsBeanData.getDianping().size() > 0) {
                    if (loginState == 1) {//已经登录
                        // Starts the P2P flow with the first entry (isclcikItem false), then
                        // records the click with "2" and sends the MaiDianActionUtils event with 1
                        // as its second and third arguments.
                        sendCustomMaiXieZiLouMessage(0, false);
                        DataCollectUtil.postServerUserClickData(mUserId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid(), "2", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 1, 1, 6, mMaiChangFangId, maiXieZiLouDetailsBeanData.getDianping().get(0).getYuangongid());

                    } else {
                        intent.setClass(this, LoginActivity.class);
                        startActivity(intent);
                    }

                } else {
                    ToastUtils.show("暂无点评信息，微聊无法使用");
                }
                break;
            case R.id.iv_mai_xiezilou_gaunzhu:
                // Sends houseQuXiaoGuanZhu or houseJiaGuanZhu depending on isGuanZhu. The icon
                // changes only after the server confirms.
                if (loginState == 1) {//已经登录才能关注
                    if (isGuanZhu) {//取消关注
                        houseQuXiaoGuanZhu();
                    } else {//加关注
                        houseJiaGuanZhu();
                    }
                } else {
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_mai_xiezilou_share:
                // Shows the share popup; the chosen option comes back through
                // onItemClickListener(String).
                shareView = ShareViewUtil.createShareView(this, this);
                break;
            case R.id.iv_mai_xiezilou_xiaoxi:
                intent.setClass(this, HuiHuaListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mai_xiezilou_my_intent://描述我的意向
                showDialog();
                break;
        }
    }

    /**
     * 站内信 认领意向房源
     */
    public void showDialog() {
        // Reuses the warning_prompt_window layout with its own text and button label. Cancel only
        // dismisses the dialog.
        AlertDialog.Builder ala = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
        View view2 = View.inflate(this, R.layout.warning_prompt_window, null);
        TextView content = view2.findViewById(R.id.tv_warning_content);
        TextView mBtWarningSure = view2.findViewById(R.id.tv_warning_sure_window);
        //确认后写自荐写自定义字体颜色
        mBtWarningSure.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        content.setText("确定认领本房源?");
        mBtWarningSure.setText("认领后写自荐");
        mBtWarningSure.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
        ala.setView(view2);
        ala.setCancelable(true);
        AlertDialog dialog = ala.create();
        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The loading dialog created here is closed by the postRenLinghouse callbacks, or by
        // onResume if the user leaves and comes back first.
        mBtWarningSure.setOnClickListener(v -> {
            dialog.dismiss();
            loadingDialog = DialogLogingUtil.createLoadingDialog(MaiChangFangDetailsActivity.this, "请稍等");
            postRenLinghouse();
        });
        TextView mBtWarningCancle = view2.findViewById(R.id.tv_warning_window_cancle);
        mBtWarningCancle.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 认领意向房源
     */
    private void postRenLinghouse() {
        // Posts the user id and listing id. On a successful response WhiteZiJianActivity opens,
        // with the returned data under "index" and 1 under "addoredit".
        RequestBody requestBody = RequestUtil.getReuqestBody(getRenLingHouseParameter());
        Call<BaseJsonBean> callRenLingHouse = mRetrofitRequestInterface.postRenLingHouseInfo(requestBody);
        callRenLingHouse.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                // The loading dialog closes first, so a response with isSuccess() false simply
                // ends the wait without any message.
                if (baseJsonBean != null) {
                    if (baseJsonBean.isSuccess()) {
                        ToastUtils.show("认领成功");
                        Intent intent = new Intent();
                        // String.valueOf accepts whatever type getData() returns and turns it into
                        // text for the extra.
                        intent.putExtra("index", String.valueOf(baseJsonBean.getData()));
                        intent.putExtra("addoredit", 1);
                        intent.setClass(MaiChangFangDetailsActivity.this, WhiteZiJianActivity.class);
                        startActivity(intent);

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
                // On failure only the loading dialog is closed; the page stays as it is.
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }
        });
    }

    private JSONObject getRenLingHouseParameter() {
        // With the Android org.json JSONObject, put with a null value removes the key, so a
        // missing mUserId leaves "userid" out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("index", mMaiChangFangId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;

    }

    /**
     * 取消关注房源功能
     */
    private void houseQuXiaoGuanZhu() {
        // Uses the same body as houseJiaGuanZhu. On success it sets isGuanZhu to false, resets the
        // icon and posts GuanZhuUpdataStateBean(4) on EventBus before the toast.
        RequestBody requestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        Call<BaseJsonBean> callquxiaoguanzhu = mRetrofitRequestInterface.getHouseQuXiaoGuanZhu(requestBody);
        callquxiaoguanzhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean body) {

                // A null body, or isSuccess() false, leaves the flag and the icon unchanged and
                // shows no message.
                if (body != null) {
                    if (body.isSuccess()) {
                        isGuanZhu = false;
                        mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        GuanZhuUpdataStateBean guanZhuUpdataStateBean = new GuanZhuUpdataStateBean(4);
                        EventBus.getDefault().post(guanZhuUpdataStateBean);
                        ToastUtils.show("取消关注成功");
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
     * 加关注接口
     */
    private void houseJiaGuanZhu() {
        // Mirror of houseQuXiaoGuanZhu against getHouseGuanZhu. On success it shows the selected
        // icon, sets isGuanZhu to true and posts the same EventBus event.
        RequestBody requestBody = RequestUtil.getReuqestBody(getJiaGuanZhuParameter());
        Call<BaseJsonBean> callhousgeguanzhu = mRetrofitRequestInterface.getHouseGuanZhu(requestBody);
        callhousgeguanzhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean body) {
                if (body != null) {
                    if (body.isSuccess()) {
                        mIvMaiXieZiLouGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        isGuanZhu = true;
                        GuanZhuUpdataStateBean guanZhuUpdataStateBean = new GuanZhuUpdataStateBean(4);
                        EventBus.getDefault().post(guanZhuUpdataStateBean);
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
     * Example: user "u1" and listing "h9" give {"userid":"u1","type":6,"index":"h9"}.
     */
    private JSONObject getJiaGuanZhuParameter() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", mMaiChangFangId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 发送自定义信息
     */
    private void sendCustomMaiXieZiLouMessage(int positon, boolean isclcikItem) {

        //获取当前时间
        SharedPreferencesUtil.setParam(MaiChangFangDetailsActivity.this, "fasongTime2", new Date(System.currentTimeMillis()).getTime());
        // Two timestamps define a two-minute window. fasongTime2 is the current time, written just
        // above, and fasongTime1 is written by postZiDongHuiFu after a successful reply. With no
        // earlier reply fasongTime1 is 0, so the gap equals the current clock value and the stored
        // list is cleared.
        long fasongTime1 = (long) SharedPreferencesUtil.getParam(MaiChangFangDetailsActivity.this, "fasongTime1", 0L);
        long fasongTime2 = (long) SharedPreferencesUtil.getParam(MaiChangFangDetailsActivity.this, "fasongTime2", 0L);
        final SharedPreferences sp = getSharedPreferences("share_date", Context.MODE_PRIVATE);
        String dataPreference = sp.getString("yxList", "");
        Gson gson = new Gson();
        // Gson returns null for the empty default string, so dataList is null until a reply has
        // stored ids. The null checks below handle that case.
        dataList = gson.fromJson(dataPreference, new TypeToken<List<String>>() {
        }.getType());
        //相差大于两分钟 需要清除集合里的数据
        long valueDate = fasongTime2 - fasongTime1;
        // The window is 120000 ms. For example, a last reply at 1,000,000 and a current time of
        // 1,150,000 give a gap of 150000, so the stored ids are dropped and the next session sends
        // the card again.
        if (valueDate > 2 * 60 * 1000) {
            //超过两分钟清空一下集合

            if (dataList != null) {
                // Clears both the in-memory list and the stored string, so the ids are forgotten
                // in memory and in preferences.
                dataList.clear();
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("yxList", "");
                edit.commit();
            }
        }
        // Looks up the getYx() id of the tapped entry (positon), or of entry 0 for the bottom
        // button, among the ids that already received a card.
        boolean isHasYunxinId = false;
        if (isclcikItem) {//如果是item点击
            if (dataList != null) {
                isHasYunxinId = dataList.contains(maiXieZiLouDetailsBeanData.getDianping().get(positon).getYx());
            }
        } else {
            if (dataList != null) {
                isHasYunxinId = dataList.contains(maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
            }
        }
        if (isHasYunxinId) {
            if ((valueDate > 2 * 60 * 1000) && !isHasYunxinId) {
                if (isclcikItem) {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(positon).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment attachment = new MyOrderAttachment();
                    attachment.setRoomCharId(mMaiChangFangId);
                    attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                    attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                    attachment.setRoomType("买写字楼");
                    attachment.setRoomAverage("");
                    attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                    attachment.setRoomOpen("");
                    attachment.setRoomUse("");
                    attachment.setRoomWord(mStrings);
                    if ((maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null) && (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0)) {
                        attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        attachment.setRoomPicUrl("");
                    }
                    IMMessage mCustomMessage = MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(positon).getYx(),
                            SessionTypeEnum.P2P, attachment);
                    UserInfoHelper.setImMessage(mCustomMessage);
                    new Handler().postDelayed(() -> postZiDongHuiFu(positon), 2000);
                } else {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                    UserInfoHelper.setFlag(true);
                    MyOrderAttachment attachment = new MyOrderAttachment();
                    attachment.setRoomCharId(mMaiChangFangId);
                    attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                    attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                    attachment.setRoomType("买写字楼");
                    attachment.setRoomAverage("");
                    attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                    attachment.setRoomOpen("");
                    attachment.setRoomUse("");
                    attachment.setRoomWord(mStrings);
                    if ((maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null) && (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0)) {
                        attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                    } else {
                        attachment.setRoomPicUrl("");
                    }
                    IMMessage mCustomMessage = MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(0).getYx(),
                            SessionTypeEnum.P2P, attachment);
                    UserInfoHelper.setImMessage(mCustomMessage);
                    new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
                }

            } else {
                // When the id was found, this branch opens the P2P session with no card and no
                // postZiDongHuiFu request.
                if (isclcikItem) {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(positon).getYx());
                } else {
                    SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                }
            }
        } else {
            // When the id was not found, the P2P session opens first. Then a MyOrderAttachment
            // card is built from the listing id, name, getShoujia(), getMianji() and mStrings,
            // wrapped in a custom P2P message addressed to the same id, and handed to
            // UserInfoHelper with the flag set.
            if (isclcikItem) {
                SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(positon).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mMaiChangFangId);
                attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                attachment.setRoomType("买写字楼");
                attachment.setRoomAverage("");
                attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                attachment.setRoomOpen("");
                attachment.setRoomUse("");
                attachment.setRoomWord(mStrings);
                // The card picture is the first photo's URL, or an empty string when the listing
                // has no photos.
                if ((maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null) && (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0)) {
                    attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    attachment.setRoomPicUrl("");
                }
                IMMessage mCustomMessage = MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(positon).getYx(),
                        SessionTypeEnum.P2P, attachment);
                UserInfoHelper.setImMessage(mCustomMessage);
                // The postZiDongHuiFu request runs 2000 ms later, through a Handler on the calling
                // thread. It uses the same index, so it reads the same entry's id and name.
                new Handler().postDelayed(() -> postZiDongHuiFu(positon), 2000);
            } else {
                // Bottom-button variant: the same card, built for entry 0.
                SessionHelper.startP2PSession(this, maiXieZiLouDetailsBeanData.getDianping().get(0).getYx());
                UserInfoHelper.setFlag(true);
                MyOrderAttachment attachment = new MyOrderAttachment();
                attachment.setRoomCharId(mMaiChangFangId);
                attachment.setRoomName(maiXieZiLouDetailsBeanData.getMingcheng());
                attachment.setRoomPrice(maiXieZiLouDetailsBeanData.getShoujia());
                attachment.setRoomType("买写字楼");
                attachment.setRoomAverage("");
                attachment.setRoomInfo(maiXieZiLouDetailsBeanData.getMianji());
                attachment.setRoomOpen("");
                attachment.setRoomUse("");
                attachment.setRoomWord(mStrings);
                if ((maiXieZiLouDetailsBeanData.getMeiti().getZhaopian() != null) && (maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().size() > 0)) {
                    attachment.setRoomPicUrl(maiXieZiLouDetailsBeanData.getMeiti().getZhaopian().get(0).getDizhi());
                } else {
                    attachment.setRoomPicUrl("");
                }
                IMMessage mCustomMessage = MessageBuilder.createCustomMessage(maiXieZiLouDetailsBeanData.getDianping().get(0).getYx(),
                        SessionTypeEnum.P2P, attachment);
                UserInfoHelper.setImMessage(mCustomMessage);
                new Handler().postDelayed(() -> postZiDongHuiFu(0), 2000);
            }
        }
    }

    /**
     * 自动回复
     */
    private void postZiDongHuiFu(int position) {
        // Sends the entry's id and name with the user's ids. A non-null response starts a new
        // two-minute window and records the entry's getYx() id as already messaged.
        RequestBody requestBody = RequestUtil.getReuqestBody(getZiDongHuiFuParameter(position));
        Call<BaseJsonBean> callziDongHuiFuBean = mRetrofitRequestInterface.postZiDongHuiFu(requestBody);
        callziDongHuiFuBean.enqueue(new ExtedRetrofitCallback<ZiDongHuiFuBean>() {
            @Override
            public void responseSuccess(ZiDongHuiFuBean body) {

                // A null body leaves both the window and the list unchanged, so the same entry
                // receives the card again on the next session.
                if (body != null) {
                    //获取当前时间
                    long currentTime = new Date(System.currentTimeMillis()).getTime();
                    // fasongTime1 is written only here, so the window counts from the last
                    // successful reply, not from the last tap.
                    SharedPreferencesUtil.setParam(MaiChangFangDetailsActivity.this, "fasongTime1", currentTime);
                    final SharedPreferences sp = getSharedPreferences("share_date", Context.MODE_PRIVATE);
                    String dataPreference = sp.getString("yxList", "");
                    Gson gson = new Gson();
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // When ids are already stored, the list is read again from preferences, the
                    // new id is appended and the list is written back. For example, stored ["a"]
                    // plus the new id "b" is saved as ["a","b"].
                    if (!TextUtils.isEmpty(dataPreference)) {
                        dataList = gson.fromJson(dataPreference, new TypeToken<List<String>>() {
                        }.getType());
                        dataList.add(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                        String getJsonString = gson.toJson(dataList);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("yxList", getJsonString);
                        edit.commit();
                    } else {
                        // With nothing stored, the id is appended to the in-memory list, created
                        // just above if it was null, and that list is saved.
                        dataList.add(maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
                        String getJsonString = gson.toJson(dataList);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putString("yxList", getJsonString);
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
        // "fasong" is the entry's getYx() id, "jieshou" is the current account from Preferences
        // and "xingming" is the entry's name. The index must be valid in getDianping().
        String accid = Preferences.getUserAccount();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("fasong", maiXieZiLouDetailsBeanData.getDianping().get(position).getYx());
            jsonObject.put("jieshou", accid);
            jsonObject.put("xingming", maiXieZiLouDetailsBeanData.getDianping().get(position).getXingming());
            LogUtil.e("jsonObject=" + jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void onItemClickListener(int position, View view) {
        // A tap on a Dianping row starts the P2P flow for that row's entry and records the click
        // with that row's getYuangongid(). The MaiDianActionUtils event passes 2 as its third
        // argument here, against 1 for the bottom button.
        if (view != null) {
            sendCustomMaiXieZiLouMessage(position, true);
            //收集用户点击某个店员的数据
            DataCollectUtil.postServerUserClickData(mUserId, maiXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid(), "2", "");
            MaiDianActionUtils.maiDianAction(mUserId, 1, 2, 6, mMaiChangFangId, maiXieZiLouDetailsBeanData.getDianping().get(position).getYuangongid());

        }
    }

    /**
     * 配套设施点击事件
     *
     * @param position
     */
    @Override
    public void onItemClickListener2(int position, View view) {
        // Taps on entries with an empty title are ignored. Otherwise the single selection moves to
        // the tapped entry, the tabs refresh and a new nearby search starts.
        if (view != null && !TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
            //先将所有的搜索条件置为false 然后将当前的置为true
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                peripheralTypeList.get(i).setSeleted(false);
            }
            peripheralTypeList.get(position).setSeleted(true);
            mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
            mHousPeripheraTypeAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                // Each title sets its clickFlag and keyword; for example "医疗" gives clickFlag 2
                // and keyword "医疗", while "交通" searches for "公交". Every search uses a 3000 m
                // radius, 3 results and scope 2 around lat2/lat1, which are 0.0 if no location
                // arrived.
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
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("onStop");
        // Closes the record opened in onResume, using that record's id. Without a user id, both
        // the open and the close are skipped.
        if (!TextUtils.isEmpty(mUserId)) {
            WatchHouseRecordUtils.updataWatchHouseTime(mWatchUUID, mMaiChangFangId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view and the POI searcher created in initView.
        mMpMaiXiezilouBmapView.onDestroy();
        mPoiSearch.destroy();
    }

    @Override
    public void onItemClickListener(String shareType) {
        // Handles the popup choice: "pyq" for the poster share, "wx" for the mini-program share
        // and "cancle" to close the popup. Any other value, including an empty one, does nothing.
        if (TextUtils.isEmpty(shareType)) {
            return;
        }
        switch (shareType) {
            // Moments share: builds a poster view offscreen, renders it to a bitmap, and sends it
            // as an image. It uses the first photo, or the default image when there is none.
            case "pyq":
                ShareViewUtil.cancalPopupWindow(MaiChangFangDetailsActivity.this, shareView);
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                // Fetches share metadata with the user id, the values 2 and 1, and the listing id.
                // The "wx" branch sends the same request.
                Call<BaseJsonBean> callHouseShareInfo = mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 1, mMaiChangFangId);
                callHouseShareInfo.enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                    @Override
                    public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                        // The loading dialog closes as soon as the metadata arrives, before the
                        // photo loads, so a failed image load only writes a log.
                        shareBaseInfoData = houseShareBaseInfo.getData();
                        DialogLogingUtil.closeDialog(loadingDialog);

                        LayoutInflater layoutInflater = getLayoutInflater();
                        View view = layoutInflater.inflate(R.layout.house_share_posters, null);
                        TextView mTvShareHouseTotalPrice = view.findViewById(R.id.tv_share_house_total_price);
                        ImageView mIvSharePostersHousePhoto = view.findViewById(R.id.iv_share_posters_house_photo);
                        TextView mTvSharePostersHouseName = view.findViewById(R.id.tv_share_posters_house_name);
                        TextView mTvSharePostersHouseType = view.findViewById(R.id.tv_share_posters_house_type);
                        TextView mTvSharePostersHouseTotalPrice = view.findViewById(R.id.tv_share_posters_house_total_price);
                        ImageView mIvSharePostersHouseQrCode = view.findViewById(R.id.iv_share_posters_house_qr_code);
                        List<MaiXieZiLouDetailsBean.DataBean.MeitiBean.ZhaopianBean> sharePhotos = maiXieZiLouDetailsBeanData.getMeiti().getZhaopian();
                        // Glide accepts either a URL string or a drawable resource id, so the
                        // fallback is boxed as Object to share one load call.
                        Object sharePhoto = (sharePhotos != null && sharePhotos.size() > 0) ? sharePhotos.get(0).getDizhi() : (Object) R.drawable.wutupian_default;
                        // Poster assembly waits for the photo bitmap. The texts, the price and the
                        // getMa() image are filled only in onResourceReady, and then the view is
                        // captured.
                        Glide.with(MaiChangFangDetailsActivity.this).asBitmap().load(sharePhoto).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                LogUtil.e("wruionResourceReady");
                                if (resource != null) {
                                    LogUtil.e("wruiresource!=null");
                                    mIvSharePostersHousePhoto.setImageBitmap(resource);
                                    mTvSharePostersHouseName.setText(maiXieZiLouDetailsBeanData.getMingcheng());
                                    mTvSharePostersHouseType.setText("买写字楼|" + maiXieZiLouDetailsBeanData.getMianji() + "㎡|" + maiXieZiLouDetailsBeanData.getLouceng());
                                    mTvSharePostersHouseTotalPrice.setText(maiXieZiLouDetailsBeanData.getShoujia());

                                    if (!TextUtils.isEmpty(shareBaseInfoData.getMa())) {
                                        // getMa() holds a base64-encoded image. stringtoBitmap
                                        // returns null on bad data, which leaves the image view
                                        // empty.
                                        Bitmap qrCodeBitmap = stringtoBitmap(shareBaseInfoData.getMa());
                                        mIvSharePostersHouseQrCode.setImageBitmap(qrCodeBitmap);
                                    }

                                    // The poster view is never attached to a window, so it is
                                    // measured with UNSPECIFIED specs to get its natural size and
                                    // laid out by hand before the drawing cache can produce a
                                    // bitmap.
                                    view.setDrawingCacheEnabled(true);
                                    view.measure(View.MeasureSpec.makeMeasureSpec(0,
                                            View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                                            .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                                    Bitmap bmp = view.getDrawingCache();
                                    // Creates the WeChat API handle and registers the app with it
                                    // before the request is sent; this happens again on every
                                    // share.
                                    api = WXAPIFactory.createWXAPI(MaiChangFangDetailsActivity.this, "YOUR_WECHAT_APP_ID", true);
                                    // 将应用的appId注册到微信
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    WXImageObject wxImageObject = new WXImageObject(bmp);
                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = wxImageObject;
                                    // Order matters: both the image object and the 200x200
                                    // thumbnail are taken from bmp before it is recycled.
                                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
                                    bmp.recycle();
                                    // Passing true makes bmpToByteArray recycle the thumbnail once
                                    // it has been compressed into thumbData.
                                    msg.thumbData = bmpToByteArray(thumbBmp, true);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.message = msg;
                                    // WXSceneTimeline sends the poster to the timeline; the "wx"
                                    // branch uses WXSceneSession instead.
                                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    api.sendReq(req);
                                }

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // On a load failure only a log is written; the loading dialog is
                                // already closed and no request is sent.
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
                        // When the metadata request fails, the loading dialog closes and nothing
                        // is shared.
                        DialogLogingUtil.closeDialog(loadingDialog);
                    }
                });
                break;
            case "wx":
                ShareViewUtil.cancalPopupWindow(this, shareView);
                loadingDialog = DialogLogingUtil.createLoadingDialog(this, "请稍等");
                mRetrofitRequestInterface.getHouseShareInfo(mUserId, 2, 1, mMaiChangFangId).enqueue(new ExtedRetrofitCallback<HouseShareBaseInfo>() {
                    @Override
                    public void responseSuccess(HouseShareBaseInfo houseShareBaseInfo) {
                        shareBaseInfoData = houseShareBaseInfo.getData();
                        DialogLogingUtil.closeDialog(loadingDialog);
                        // Builds a mini-program message: the user name, path, title and
                        // description all come from the share metadata, and the release type is
                        // fixed.
                        api = WXAPIFactory.createWXAPI(MaiChangFangDetailsActivity.this, "YOUR_WECHAT_APP_ID", true);
                        // 将应用的appId注册到微信
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com";
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                        miniProgramObj.userName = shareBaseInfoData.getBieming();
                        miniProgramObj.path = shareBaseInfoData.getLujing();
                        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = shareBaseInfoData.getBiaoti();
                        msg.description = shareBaseInfoData.getMiaoshu();
                        // With a cover URL, the request is sent from the Glide callback after the
                        // image loads, so nothing is sent if the load fails. Without a cover, the
                        // default drawable is used right away.
                        if (!TextUtils.isEmpty(shareBaseInfoData.getFengmian())) {

                            Glide.with(MaiChangFangDetailsActivity.this)
                                    .asBitmap()
                                    .load(shareBaseInfoData.getFengmian())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            // Passing false keeps the thumbnail alive, and the
                                            // resource bitmap that Glide delivered is left alone.
                                            Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, 300, 300, true);
                                            msg.thumbData = bmpToByteArray(thumbBmp, false);
                                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                                            req.message = msg;
                                            req.scene = SendMessageToWX.Req.WXSceneSession;
                                            api.sendReq(req);

                                        }
                                    });
                        } else {
                            // The decoded default image is recycled once the 300x300 thumbnail
                            // exists, because only the thumbnail is sent.
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wutupian_default);
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 300, 300, true);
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
            case "cancle":
                // Cancel only closes the popup.
                ShareViewUtil.cancalPopupWindow(this, shareView);
                break;
            default:
                break;

        }
    }

    /**
     * Decodes a base64 string with Base64.DEFAULT and turns the bytes into a bitmap. Invalid
     * base64 throws IllegalArgumentException, which is caught, and bytes that are not an image
     * make decodeByteArray return null; in both cases the result is null.
     */
    public Bitmap stringtoBitmap(String string) {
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
     * 保存图片到本地
     *
     * @param mBitmap
     * @param bitName
     */
    public void savePicture(Bitmap mBitmap, String bitName) {
        Log.i("xing", "savePicture: ------------------------");
        if (mBitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        String fileName;
        File file;
        File dirs = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/grainimage");
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        fileName = dirs.getAbsolutePath() + "/" + bitName;
        file = new File(fileName);
        try {
            if (!file.exists())
                file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses bmp as JPEG at quality 80 into memory and returns the bytes. With needRecycle
     * true the bitmap is recycled after compression, so callers must not use it afterwards.
     * Closing a ByteArrayOutputStream has no effect, so the catch below does not run in practice.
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

}

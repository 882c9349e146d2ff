/*
 * Shows second-hand listings as Baidu map markers and lets the user drill down from districts to
 * business areas to communities, and then into a bottom sheet that lists one community's houses.
 * onCreateView reads the saved user and city and calls getYanXuanSecondGoodHouseListData. Its
 * response draws markers for the current mLevel and keeps secondHouseBeanData, which supplies the
 * options for the area, price, house-type and more-filter drop-downs. Marker taps, map gestures
 * and filter choices change the shared filter fields and mLevel, rebuild mMapSecondHouseUrl
 * through initMapTwoHouseParameter and request again. At level 4 the sheet pages through the
 * community's houses with SmartRefreshLayout and toggles the community's follow state through
 * separate requests.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.google.android.material.internal.CheckableImageButton;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.ui.mapfindhouse.adapter.MapFindTwoHouseTuiJianAdapter;
import com.obvator.yjzhaofang.ui.mapfindhouse.model.MapFindHouseXiaoquDetailsBean;
import com.obvator.yjzhaofang.ui.mapfindhouse.model.MapTwoHouseIntoBean;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.JsonUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.ScreenUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 地图找房_二手房fragment
 */

public class MapTwoHouseFragment extends Fragment implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnGetDistricSearchResultListener, OnRefreshLoadMoreListener {
    @BindView(R.id.mp_two_house_mapView)
    MapView mMpTwoHouseMapView;
    @BindView(R.id.st_good_two_house_estate_area)
    SpinnerText mStGoodTwoHouseEstateArea;
    @BindView(R.id.st_good_two_house_estate_price)
    SpinnerText mStGoodTwoHouseEstatePrice;
    @BindView(R.id.st_good_two_estate_house_type)
    SpinnerText mStGoodTwoEstateHouseType;
    @BindView(R.id.st_good_two_house_estate_more)
    SpinnerText mStGoodTwoHouseEstateMore;
    /**
     * Its checked state picks the rotation direction in sortWindowAnimation, which flips the state
     * each time a rotation ends.
     */
    @BindView(R.id.cib_good_two_house_estate_sort)
    CheckableImageButton mCibGoodTwoHouseEstateSort;
    /**
     * Holds the list area, plus mBlackMaskView while a drop-down is open. The mask is inserted at
     * index 1 only when the container has exactly two children, and it is removed again when a
     * close animation ends.
     */
    @BindView(R.id.fl_good_second_houses_container)
    FrameLayout mFlGoodSecondHousesContainer;
    /**
     * Hosts the open drop-down, and the code treats child 0 as the window currently shown.
     * windowAnimationStart removes every child before adding a new one, so at most one drop-down
     * sits here at a time.
     */
    @BindView(R.id.ll_good_second_houses_list_conditions)
    LinearLayout mLlGoodSecondHousesListConditions;
    /**
     * Its screen position and height give judgeOutside the edge it uses to decide whether a touch
     * landed outside the filter bar.
     */
    @BindView(R.id.ll_good_two_house_estate_conditions)
    LinearLayout mLlGoodTwoHouseEstateConditions;
    @BindView(R.id.iv_good_house_two_fragment_load)
    ImageView mIvGoodHouseTwoFragmentload;
    @BindView(R.id.ll_good_house_two_fragment_loading)
    LinearLayout mLlGoodHouseTwoFragmentLoading;
    @BindView(R.id.ly_map_two_house)
    DispatchTouchLineaLayout ly_map_two_house;

    /**
     * Shared by both map loaders. initMapTwoHouseParameter re-puts every key before each request,
     * so a request carries the field values current at that moment, not those of an earlier call.
     */
    private Map<String, Object> mMapSecondHouseUrl = new HashMap<>();//二手房地图找房的参数
    /**
     * Filled by initMapTwoHouseDetailsParameter before each sheet request. Unlike the map
     * parameters, it carries page and userid but no quyu, shangquan or mianji keys.
     */
    private Map<String, Object> mMapSecondXiaoQuDetails = new HashMap<>();//二手房小区列表的参数
    /**
     * Page of the community sheet list. onLoadMore adds one, and an empty or failed load-more
     * takes it back. onRefresh, showXiaoQuDetails and a new price choice each set it to 1.
     */
    private int page = 1;//页数
    /**
     * jiage1 and jiage2 come from the chosen price option. The option with both at 0 is the one
     * the price window moves to the top, and the price reset writes 0 to both.
     */
    private int jiage1;//价格1
    private int jiage2;//价格2
    /**
     * mianji and the string fields down to guanjianci start empty. Multi-selections are joined
     * with "|" by completeHouseTypeCondition and completeMoreCondition.
     */
    private String mianji = "";//面积
    /**
     * quyu is set from a tapped level-1 marker or from the area list. It is cleared whenever a
     * zoom gesture returns the map to level 1.
     */
    private String quyu = "";//区域
    /**
     * shangquan is cleared by every gesture that lands at level 1 or 3 and by a new district
     * choice in the area list. It is set from the business-area list, or from a marker tap in the
     * drag loader's listener.
     */
    private String shangquan = "";//商圈
    private String fangxing = "";//户型
    private String chaoxaing = "";//朝向
    private String dianti = "";//电梯
    private String louceng = "";//楼层
    private String zhuangxiu = "";//装修
    private String yongtu = "";//用途
    private String tese = "";//特色
    private String biaoqian = "";//标签
    private String guanjianci = "";//关键词
    /**
     * The four bound strings stay empty until getScreenInCoordinatePoints first runs on a gesture
     * or marker tap. After that, mLong1 and mLat1 come from the top-left corner, mLong2 from the
     * top-right and mLat2 from the bottom-right.
     */
    private String mLong1 = "";//屏幕左上角经度
    private String mLong2 = "";//屏幕右上角经度
    private String mLat1 = "";//屏幕左上角纬度
    private String mLat2 = "";//屏幕右下角纬度
    private int paixu;//排序
    private int type = 2;//二手房
    /**
     * Decides both which marker layout a response gets and which level the server is asked for.
     * Level 1 draws district markers, 2 business-area markers and 3 community markers, while 4
     * opens the community sheet without a request. Marker taps raise it by one up to 4, gestures
     * set it from the zoom band, and filter choices set it to 3, or to 1 or 2 in the area list.
     */
    private int mLevel = 1;//地图层级 1,2,3,4
    private int mDragLevel = 1;//地图拖拽层级 1,2,3,4
    /**
     * Sent as "type" in the follow and unfollow bodies. The EventBus event posted after either
     * request succeeds carries the same number, 4.
     */
    private int mType = 4;//关注的类型
    /**
     * Mirrors the follow state of the community in the open sheet. It is taken from the detail
     * response when logged in and flipped by a successful follow or unfollow, and a tap on the
     * follow icon picks the request from it.
     */
    private boolean isGuanZhu;//是否关注
    /**
     * Corner coordinates filled by getScreenInCoordinatePoints from screen pixels through the map
     * projection.
     */
    private LatLng latlng1;//左上角
    private LatLng latlng2;//左下角
    private LatLng latlng3;//右上角
    private LatLng latlng4;//右下角
    /**
     * The marker click listener installed by the latest successful response. It is kept so that a
     * later clear can remove it before a new one is created.
     */
    private BaiduMap.OnMarkerClickListener listener;//标记点的监听
    /**
     * Sent as "type" with the sheet request, and it is never reassigned in this class.
     */
    private int mHouseType = 2;//小区列表的房源类型
    private int mQuanJing;//vr标记 1-vr标记 0-无vr标记
    /**
     * Overlay view tinted with R.color.alpha_black_40p, created once in initView. It is moved in
     * and out of mFlGoodSecondHousesContainer as drop-downs open and close, and its alpha is
     * animated between 0 and 1.
     */
    private ImageView mBlackMaskView;
    private int mSortWindowIndex;
    /**
     * Row of the district chosen in the area list. bindAreaWindowData reselects it when the window
     * reopens, and refills the business-area column from it when it is not row 0.
     */
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    private View mPriceView;
    /**
     * The five open flags go with the drop-down views. judgeWindowOpenState clears all but the
     * shown view's flag, and isOpenState reads them to choose between opening and closing.
     */
    private boolean mHouseTypeWindowOpen;
    private View mHouseTypeView;
    /**
     * The seven selection maps hold adapter position to selected state from the last completion or
     * reset of their window. They are null until then, and are passed back to the adapter when the
     * window is rebuilt, so choices survive reopening.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * Row of the chosen price option. It is restored and scrolled to when the price window is
     * rebuilt, and set back to 0 by its reset.
     */
    private int mPriceWindowIndex;
    private boolean mMoreWindowOpen;
    private View mMoreView;
    private View mAreaView;
    private View mSortView;
    private boolean mAreaWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mSortWindowOpen;
    private ListChoiceAreaOptions mListViewOptions;
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreDianTiSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;
    /**
     * Cancel and sure buttons in the area window. bindAreaWindowData makes both just close it, and
     * each list tap in onItemClick re-sets them so that sure also starts a filtered reload.
     */
    private Button mBtMapFindHouseCancle;
    private Button mBtMapFindHouseSure;
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    /**
     * True from the start to the end of a close animation. windowAnimationClose ignores calls
     * while it is set, so a second close cannot start over a running one.
     */
    private boolean mCloseAnimatorPlaying;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;
    /**
     * Hold the most recent close animators; each call to windowAnimationClose that passes its
     * guard replaces both.
     */
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * Null when no user model is saved. In that case it is passed as is to the map request, the
     * sheet parameters and the follow body.
     */
    private String mUserId;//用户ID
    /**
     * Compared with 1 to treat the user as logged in. It stays 0 when no user model is saved, and
     * the follow icon then opens LoginActivity.
     */
    private int loginState;//登录状态
    /**
     * Read once from preferences and sent with every map request. cityName, read next to it, names
     * the city for the district outline search.
     */
    private String mCityCode;//当前城市code
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Map object of mMpTwoHouseMapView, fetched once in initView and used for all markers,
     * overlays and camera changes.
     */
    private BaiduMap mTwoHouseBaiduMap;//地图模块
    /**
     * sx, sy and zoomDown are taken on ACTION_DOWN, and sx1, sy1 and zoom on ACTION_UP. Comparing
     * them tells a pure drag from a zoom.
     */
    private float sx;
    private float sx1;
    private float sy;
    private float sy1;
    /**
     * Zoom at the last ACTION_UP. The drag loader sets the map back to it after drawing, while the
     * first-load loader uses fixed zooms instead.
     */
    private float zoom;//缩放级别
    private float zoomDown;//按下时的缩放级别
    /**
     * Created in initView with this fragment as listener, so outline results arrive in
     * onGetDistrictResult; it is destroyed in onDestroy.
     */
    private DistrictSearch mDistrictSearch;//边界查询
    /**
     * 当前城市
     */
    private String cityName;
    private Unbinder bind;
    /**
     * Shared loading dialog. Each request path creates one before sending, and the map callbacks
     * close whatever dialog the field holds when they run. The marker listener closes it straight
     * away when it opens the sheet.
     */
    private Dialog loadingDialog;
    /**
     * Scratch values that the level-3 marker loops write before building each LatLng. They hold
     * "0.0" only when both server fields of an entry are empty.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * 列表数据适配器
     */
    private MapFindTwoHouseTuiJianAdapter mapFindTwoHouseTuiJianAdapter;

    //小区详情的popupwindow
    private View inflate;
    private TextView mTvMapFindHouseXiaoquDetailsName;//小区名称
    private TextView mTvMapFindHouseXiaoquDiZhi;//小区地址
    private TextView mTvMapFindHouseXiaoquGuanZhu;//关注
    private ImageView mIvMapFindHouseXiaoquDetails;//小区详情
    private ImageView mIvMapFindHouseXiaoquGuanzhu;//关注图标
    private TextView tv_map_junjia;
    private TextView tv_map_danwei;
    /**
     * Loading dialog for follow and unfollow requests. It is created on the icon tap and closed in
     * both outcomes of either request.
     */
    private Dialog loadingDialog1;
    /**
     * Community id of the open sheet, stored by setTwoHouseDetailsData so that onRefresh and
     * onLoadMore can request the same community.
     */
    private String mXiaoQuDetailsBianHao;
    /**
     * The two flags tell the sheet response what to do: replace the list and finish a refresh, or
     * append and finish a load-more. With both false it replaces the list only on a non-empty
     * first page, and each handled response clears its flag.
     */
    private boolean mIsRefreshState = false;//刷新状态
    private boolean mIsLoadModeState = false;//加载更多状态
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Data from the last map response, null until the first success. While it is null, every
     * filter drop-down refuses to open. The area, price, house-type and more windows read their
     * option lists from it.
     */
    private MapTwoHouseIntoBean.DataBean secondHouseBeanData;
    private final int color = 0xAA00FF00;

    /**
     * Inflates and binds the layout, loads user id, login state, city code and city name from
     * preferences, sets up the map and fires the first request with isScreening false.
     * loadingDialog is still null at that point, so only the inline loading view shows progress
     * until the success callback hides it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_map_two_house, container, false);
        bind = ButterKnife.bind(this, inflate);
        // With no saved model, mUserId stays null and loginState stays 0.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        cityName = (String) SharedPreferencesUtil.getParam(getContext(), "cityname", "");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        //动画
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        // The spinner image keeps animating until a successful map response calls clearAnimation.
        mIvGoodHouseTwoFragmentload.setAnimation(loadAnimation);
        initView();
        // mQuanJing follows the static flag of StrictGoodHouseFragment, read once when the view is
        // created.
        if (StrictGoodHouseFragment.mVrKanFang) {
            mQuanJing = 1;//二手房的vr房源
        } else {
            mQuanJing = 0;
        }
        // Passing false keeps whatever is on the map; on first load the map has no markers yet.
        getYanXuanSecondGoodHouseListData(false);

        return inflate;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        //二手房地图
        mTwoHouseBaiduMap = mMpTwoHouseMapView.getMap();
        //地图控件设置
        UiSettings uiSettings = mTwoHouseBaiduMap.getUiSettings();
        // Zoom buttons, scale bar, rotation and overlooking are turned off, so zoom changes come
        // from pinch gestures and setMapStatus calls. The SDK coordinate type is set to BD09LL,
        // and every LatLng built here from server strings is read in that system.
        mMpTwoHouseMapView.showZoomControls(false);
        // 禁止地图旋转
        uiSettings.setRotateGesturesEnabled(false);
        // 去掉比例尺
        mMpTwoHouseMapView.showScaleControl(false);
        // 禁止俯视
        uiSettings.setOverlookingGesturesEnabled(false);
        //设置定位数据的为bd09坐标系
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // One search instance serves every level-1 draw of both loaders.
        mDistrictSearch = DistrictSearch.newInstance();
        // 绑定监听
        mDistrictSearch.setOnDistrictSearchListener(this);

        // The mask view is created once and reused for every drop-down.
        mBlackMaskView = new ImageView(getContext());
        //蒙层 设置颜色
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        // Default labels of the four filter spinners. Each spinner reports taps to isOpenState
        // through the listener set below.
        mStGoodTwoHouseEstateArea.setSpinner_text("区域");
        mStGoodTwoHouseEstatePrice.setSpinner_text("价格");
        mStGoodTwoEstateHouseType.setSpinner_text("户型");
        mStGoodTwoHouseEstateMore.setSpinner_text("筛选");

        //条件监听
        mStGoodTwoHouseEstateArea.setSpinnerViewClickListener(this);
        mStGoodTwoHouseEstatePrice.setSpinnerViewClickListener(this);
        mStGoodTwoEstateHouseType.setSpinnerViewClickListener(this);
        mStGoodTwoHouseEstateMore.setSpinnerViewClickListener(this);
        // Reloads markers after gestures: ACTION_DOWN records position and zoom, and ACTION_UP
        // compares them. Outside level 3 only a zoom change reloads, while at level 3 a drag at
        // the same zoom also reloads with the new screen bounds. Zoom picks the level: (10, 12.5]
        // is 1, (13.5, 14.5] is 2 and [14.6, 18.5] is 3. A zoom in any other range leaves mLevel
        // and the markers as they were. Example: a pinch from 12 to 14 at level 1 moves to level
        // 2.
        mTwoHouseBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        sx = motionEvent.getX();
                        sy = motionEvent.getY();
                        zoomDown = mTwoHouseBaiduMap.getMapStatus().zoom;

                        break;
                    case MotionEvent.ACTION_UP:
                        sx1 = motionEvent.getX();
                        sy1 = motionEvent.getY();
                        LogUtil.e("xdev屏幕范围内的经纬度=左上角纬经度=" + latlng1 + "左下角纬经度" + latlng2 + "右上角纬经度" + latlng3 + "右下角纬经度" + latlng4);
                        //地图手势操作
                        LogUtil.e("xdev movesize=" + (sx - sx1) + "---" + (sy - sy1));
                        zoom = mTwoHouseBaiduMap.getMapStatus().zoom;
                        LogUtil.e("xdev缩放层级=" + zoom);
                        if (mLevel != 3) {
                            if (zoomDown != zoom) {
                                // The bounds are captured before the band test, so mLong1 to mLat2
                                // change even when the new zoom matches no band and nothing is
                                // requested.
                                getScreenInCoordinatePoints();
                                // Level 1 clears quyu and shangquan, so the request carries
                                // neither the district nor the business-area choice.
                                if (zoom > 10 && zoom <= 12.5) {
                                    mLevel = 1;
                                    quyu = "";
                                    shangquan = "";
                                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                    getDragMapFindTwoHouseListData(true);
                                } else if (zoom > 13.5 && zoom <= 14.5) {
                                    mLevel = 2;
                                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                    getDragMapFindTwoHouseListData(true);
                                } else if (zoom >= 14.6 && zoom <= 18.5) {
                                    mLevel = 3;
                                    shangquan = "";
                                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                    getDragMapFindTwoHouseListData(true);
                                }
                            }
                        } else if (mLevel == 3) {
                            if (zoomDown == zoom) {
                                // A tap without movement gives zero on both axes and is ignored.
                                if (sy1 - sy != 0 || sx1 - sx != 0) {
                                    if (zoom >= 14.6 && zoom <= 18.5) {
                                        mLevel = 3;
                                        shangquan = "";
                                        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                        getScreenInCoordinatePoints();
                                        getDragMapFindTwoHouseListData(true);
                                    }
                                }
                            } else {
                                if (zoom > 10 && zoom <= 12.5) {
                                    mLevel = 1;
                                    quyu = "";
                                    shangquan = "";
                                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                    getScreenInCoordinatePoints();
                                    getDragMapFindTwoHouseListData(true);
                                } else if (zoom > 13.5 && zoom <= 14.5) {
                                    mLevel = 2;
                                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                    getScreenInCoordinatePoints();
                                    getDragMapFindTwoHouseListData(true);
                                } else if (zoom >= 14.6 && zoom <= 18.5) {
                                    mLevel = 3;
                                    shangquan = "";
                                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                    getScreenInCoordinatePoints();
                                    getDragMapFindTwoHouseListData(true);
                                }
                            }
                        }

                        break;
                }
            }
        });

    }

    /**
     * 获取二手房地图的小区数据
     */
    private void getYanXuanSecondGoodHouseListData(boolean isScreening) {
        // Parameters are rebuilt from the fields right before sending, so callers only set mLevel
        // and the filters first.
        initMapTwoHouseParameter();
        // The Retrofit call is queued, and every state change after it happens in the callback, on
        // whatever values the fields hold when the response arrives.
        mRequestInterface.getMapFindHouseData(mCityCode, mUserId, mMapSecondHouseUrl).enqueue(new ExtedRetrofitCallback<MapTwoHouseIntoBean>() {
            @Override
            public void responseSuccess(MapTwoHouseIntoBean bean) {
                // The dialog is closed before the view check, so it goes away even when the
                // fragment's views are gone.
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // This field is null after unbind, which means the view is gone, and nothing is
                // drawn then.
                if (mLlGoodHouseTwoFragmentLoading == null) {
                    return;
                }
                // Stored before the marker code, so the filter windows can open even when the
                // response has no markers.
                secondHouseBeanData = bean.getData();
                // With isScreening true, the old markers, district outlines and click listener are
                // removed before redrawing. With false, either the caller has already cleared the
                // map or this is the first load.
                if (isScreening) {
                    mTwoHouseBaiduMap.clear();
                    mTwoHouseBaiduMap.removeMarkerClickListener(listener);
                }
                // An empty ditu list leaves the map as it is after the optional clear and only
                // closes the dialog; the listener is still reinstalled below.
                if (secondHouseBeanData.getDitu().size() > 0) {
                    List<Object> ditu = secondHouseBeanData.getDitu();
                    List<MapTwoHouseIntoBean.DataBean.DituBean> list = new ArrayList<>();
                    // ditu arrives as plain objects, so each one is turned back into JSON and
                    // parsed into a DituBean.
                    for (Object o : ditu) {
                        MapTwoHouseIntoBean.DataBean.DituBean dituBean = JsonUtil.jsonToTypeBean(JsonUtil.objectToJsonString(o), MapTwoHouseIntoBean.DataBean.DituBean.class);
                        list.add(dituBean);
                    }
                    LogUtil.e("xdev当前层级" + mLevel);
                    // District level: the zoom is set to 12 and the city outline search is
                    // started. When the search succeeds, onGetDistrictResult fits the map to the
                    // outline, replacing this zoom.
                    if (mLevel == 1) { //表示为区域层级
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(12.0f);
                        mTwoHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(cityName).districtName(""));
                        //其他marker
                        for (int i = 0; i < list.size(); i++) {
                            // An entry with no latitude is drawn at 0.0,0.0 instead of being
                            // skipped.
                            if (TextUtils.isEmpty(list.get(i).getLatitude())) {
                                list.get(i).setLatitude("0.0");
                                list.get(i).setLongitude("0.0");
                            }
                            LatLng ll = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
                            // Each marker gets its own inflated label view, which fromView renders
                            // into a bitmap; the view is never attached to the layout.
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.map_find_house_quyu, null);
                            TextView tvname = view.findViewById(R.id.tv_quyu);
                            TextView tvjunjia = view.findViewById(R.id.tv_quyu_junjia);
                            tvname.setText(list.get(i).getBiaoti());
                            tvjunjia.setText(list.get(i).getJunjia());
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            OverlayOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap)
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)
                                    .alpha(1.0f);
                            Marker marker = (Marker) mTwoHouseBaiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            // The entry's index travels with the marker under "biaohao". The click
                            // listener reads it back and, depending on the level, uses it as quyu,
                            // shangquan or the community id.
                            bundle.putString("biaohao", list.get(i).getIndex());
                            marker.setExtraInfo(bundle);
                        }
                    } else if (mLevel == 2) { //商圈层级
                        // Business-area level centres the map on the first entry at zoom 14,
                        // inside the (13.5, 14.5] band. That entry gets the 0.0 fallback here, and
                        // the loop below applies the same fallback to every entry.
                        if (TextUtils.isEmpty(list.get(0).getLatitude())) {
                            list.get(0).setLatitude("0.0");
                            list.get(0).setLongitude("0.0");
                        }
                        // The location dot is placed on the first entry, the same point the camera
                        // centres on next.
                        MyLocationData locationData = null;
                        locationData = new MyLocationData.Builder()
                                .latitude(Double.parseDouble(list.get(0).getLatitude()))
                                .longitude(Double.parseDouble(list.get(0).getLongitude())).build();
                        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(Double.parseDouble(list.get(0).getLatitude()), Double.parseDouble(list.get(0).getLongitude()))).zoom(14.0f).build());
                        mTwoHouseBaiduMap.setMapStatus(update);
                        mTwoHouseBaiduMap.setMyLocationData(locationData);
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.isEmpty(list.get(i).getLatitude())) {
                                list.get(i).setLatitude("0.0");
                                list.get(i).setLongitude("0.0");
                            }
                            //构建Marker图标
                            LatLng ll = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.map_find_house_quyu, null);
                            TextView tvname = view.findViewById(R.id.tv_quyu);
                            TextView tvjunjia = view.findViewById(R.id.tv_quyu_junjia);
                            tvname.setText(list.get(i).getBiaoti());
                            tvjunjia.setText(list.get(i).getJunjia());
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            //构建MarkerOption，用于在地图上添加Marker
                            OverlayOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap)
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)
                                    .alpha(1.0f);
                            //4.在地图上添加Marker，并显示
                            Marker marker = (Marker) mTwoHouseBaiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", list.get(i).getIndex());
                            //要保证把相关信息绑定在覆盖物上，这里使用Bundle做的绑定
                            marker.setExtraInfo(bundle);
                        }
                    } else if (mLevel == 3) { //小区层级
                        // At most 100 community markers are drawn, since num = min(size, 100). For
                        // example, 250 entries give 100 markers and 40 entries give 40, and
                        // entries after the 100th are dropped.
                        int num = 100;
                        if (list.size() > 100) {
                            num = 100;
                        } else {
                            num = list.size();
                        }
                        for (int i = 0; i < num; i++) {
                            // Here the fallback needs both fields empty, and the values go through
                            // the latitude and longitude fields rather than back into the entry.
                            if (TextUtils.isEmpty(list.get(i).getLatitude()) && TextUtils.isEmpty(list.get(i).getLongitude())) {
                                latitude = "0.0";
                                longitude = "0.0";
                            } else {
                                latitude = list.get(i).getLatitude();
                                longitude = list.get(i).getLongitude();
                            }
                            //定义地图加载
                            MapStatus.Builder builder = new MapStatus.Builder();
                            // The zoom is reset to 17 once per entry, so after the loop the map
                            // sits at 17 whenever at least one entry exists.
                            builder.zoom(17f);
                            //给地图设置状态
                            mTwoHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            //构建Marker图标
                            LatLng ll = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_map_find_house_xiaoqu, null);
                            TextView tvName = view.findViewById(R.id.tv_map_find_house_xiaoqu_name);
                            // The label is the entry's biaoti, a space, its bishu and the 套
                            // suffix; for example, biaoti A with bishu 12 reads "A 12套".
                            tvName.setText(list.get(i).getBiaoti() + " " + list.get(i).getBishu() + "套");
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            //构建MarkerOption，用于在地图上添加Marker
                            OverlayOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap)
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)
                                    .alpha(1.0f);
                            //4.在地图上添加Marker，并显示
                            Marker marker = (Marker) mTwoHouseBaiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", list.get(i).getIndex());
                            //要保证把相关信息绑定在覆盖物上，这里使用Bundle做的绑定
                            marker.setExtraInfo(bundle);
                        }
                    } else {
                        // Any other mLevel value draws nothing and shows a toast.
                        ToastUtils.show("未匹配到当前层级");
                        if (loadingDialog != null) {
                            DialogLogingUtil.closeDialog(loadingDialog);
                        }
                    }
                } else {
                    if (loadingDialog != null) {
                        DialogLogingUtil.closeDialog(loadingDialog);
                    }
                }
                // A new listener is built on every success. A tap reads the marker's id, captures
                // the screen bounds, stores the id as quyu when leaving level 1 and raises mLevel
                // by one up to 4. At 4 it opens the community sheet; below 4 it clears the map and
                // requests the next level. Example: a tap at level 2 makes mLevel 3 and requests
                // communities with quyu unchanged. Unlike the drag loader's listener, this one
                // leaves shangquan as it was.
                listener = new BaiduMap.OnMarkerClickListener() {

                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Created for the request that follows. At level 4 no request is sent, so
                        // the dialog is closed again a few lines below.
                        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                        String biaohao = marker.getExtraInfo().getString("biaohao");
                        getScreenInCoordinatePoints();
                        if (mLevel == 1) {
                            quyu = biaohao;
                        }
                        // The cap keeps mLevel at 4, so tapping another community marker while at
                        // 4 opens a sheet for that community instead of sending a request.
                        if (mLevel < 4) {
                            mLevel++;
                        }
                        if (mLevel == 4) {

                            //展示小区详情
                            LogUtil.e("xdev小区id" + biaohao);
                            if (loadingDialog != null) {
                                DialogLogingUtil.closeDialog(loadingDialog);
                            }
                            // Puts 600 pixels of bottom padding on the map as the sheet opens; no
                            // other line in this class changes the padding.
                            mTwoHouseBaiduMap.setViewPadding(0, 0, 0, 600);
                            // An empty id opens nothing, and the loading dialog is already closed
                            // by then.
                            if (!TextUtils.isEmpty(biaohao)) {
                                showXiaoQuDetails(biaohao);
                            }
                        } else {
                            // The map is cleared here because the follow-up call passes
                            // isScreening false and does not clear on its own.
                            mTwoHouseBaiduMap.clear();
                            mTwoHouseBaiduMap.removeMarkerClickListener(listener);
                            getYanXuanSecondGoodHouseListData(false);
                        }

                        LogUtil.e("xdev选择的区域是" + quyu);
                        LogUtil.e("xdev选择的层级是" + mLevel);

                        // Returning true marks the tap as handled by this listener.
                        return true;
                    }
                };

                // The listener is reinstalled even when no markers came back.
                mTwoHouseBaiduMap.setOnMarkerClickListener(listener);
                // A success hides the inline loader and stops its animation; later successes
                // repeat the same calls.
                mLlGoodHouseTwoFragmentLoading.setVisibility(View.GONE);
                mIvGoodHouseTwoFragmentload.clearAnimation();
            }

            @Override
            public void responseError() {
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }

            @Override
            public Class getClazz() {
                return MapTwoHouseIntoBean.class;
            }
        });
    }

    /**
     * 获取二手房地图的小区数据(拖拽)
     */
    private void getDragMapFindTwoHouseListData(boolean isScreening) {
        // Sends the same request as getYanXuanSecondGoodHouseListData and is called only from the
        // map touch listener. The response is handled differently in four ways. Each level sets
        // the map back to the zoom captured at ACTION_UP instead of a fixed one, and level 2 does
        // not recentre. Level 3 draws every entry without the 100 cap, and the marker listener
        // also sets shangquan.
        initMapTwoHouseParameter();
        mRequestInterface.getMapFindHouseData(mCityCode, mUserId, mMapSecondHouseUrl).enqueue(new ExtedRetrofitCallback<MapTwoHouseIntoBean>() {
            @Override
            public void responseSuccess(MapTwoHouseIntoBean bean) {
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                if (mLlGoodHouseTwoFragmentLoading == null) {
                    return;
                }
                secondHouseBeanData = bean.getData();
                if (isScreening) {
                    mTwoHouseBaiduMap.clear();
                    mTwoHouseBaiduMap.removeMarkerClickListener(listener);
                }
                if (secondHouseBeanData.getDitu().size() > 0) {
                    List<Object> ditu = secondHouseBeanData.getDitu();
                    List<MapTwoHouseIntoBean.DataBean.DituBean> list = new ArrayList<>();
                    for (Object o : ditu) {
                        MapTwoHouseIntoBean.DataBean.DituBean dituBean = JsonUtil.jsonToTypeBean(JsonUtil.objectToJsonString(o), MapTwoHouseIntoBean.DataBean.DituBean.class);
                        list.add(dituBean);
                    }
                    LogUtil.e("xdev当前层级" + mLevel);
                    if (mLevel == 1) { //表示为区域层级
                        // The city name is read again from preferences here rather than taken from
                        // cityName.
                        String param = (String) SharedPreferencesUtil.getParam(getContext(), "cityname", "");
                        MapStatus.Builder builder = new MapStatus.Builder();
                        // Reapplies the zoom captured at ACTION_UP. At level 1 the outline search
                        // below can still refit the camera when it succeeds.
                        builder.zoom(zoom);
                        mTwoHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(param).districtName(""));
                        //其他marker
                        for (int i = 0; i < list.size(); i++) {
                            // Like the first-load path, an entry with no latitude is placed at
                            // 0.0,0.0.
                            if (TextUtils.isEmpty(list.get(i).getLatitude())) {
                                list.get(i).setLatitude("0.0");
                                list.get(i).setLongitude("0.0");
                            }
                            LatLng ll = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.map_find_house_quyu, null);
                            TextView tvname = view.findViewById(R.id.tv_quyu);
                            TextView tvjunjia = view.findViewById(R.id.tv_quyu_junjia);
                            tvname.setText(list.get(i).getBiaoti());
                            tvjunjia.setText(list.get(i).getJunjia());
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            OverlayOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap)
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)
                                    .alpha(1.0f);
                            Marker marker = (Marker) mTwoHouseBaiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", list.get(i).getIndex());
                            marker.setExtraInfo(bundle);
                        }
                    } else if (mLevel == 2) { //商圈层级
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(zoom);
                        mTwoHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.isEmpty(list.get(i).getLatitude())) {
                                list.get(i).setLatitude("0.0");
                                list.get(i).setLongitude("0.0");
                            }
                            //构建Marker图标
                            LatLng ll = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.map_find_house_quyu, null);
                            TextView tvname = view.findViewById(R.id.tv_quyu);
                            TextView tvjunjia = view.findViewById(R.id.tv_quyu_junjia);
                            tvname.setText(list.get(i).getBiaoti());
                            tvjunjia.setText(list.get(i).getJunjia());
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            //构建MarkerOption，用于在地图上添加Marker
                            OverlayOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap)
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)
                                    .alpha(1.0f);
                            //4.在地图上添加Marker，并显示
                            Marker marker = (Marker) mTwoHouseBaiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", list.get(i).getIndex());
                            //要保证把相关信息绑定在覆盖物上，这里使用Bundle做的绑定
                            marker.setExtraInfo(bundle);
                        }
                    } else if (mLevel == 3) { //小区层级
                        // There is no cap here, so a response of 250 entries draws 250 markers.
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.isEmpty(list.get(i).getLatitude()) && TextUtils.isEmpty(list.get(i).getLongitude())) {
                                latitude = "0.0";
                                longitude = "0.0";
                            } else {
                                latitude = list.get(i).getLatitude();
                                longitude = list.get(i).getLongitude();
                            }
                            //定义地图加载
                            MapStatus.Builder builder = new MapStatus.Builder();
                            // The same captured zoom is set once per entry.
                            builder.zoom(zoom);
                            //给地图设置状态
                            mTwoHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            //构建Marker图标
                            LatLng ll = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_map_find_house_xiaoqu, null);
                            TextView tvName = view.findViewById(R.id.tv_map_find_house_xiaoqu_name);
                            tvName.setText(list.get(i).getBiaoti() + " " + list.get(i).getBishu() + "套");
                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                            //构建MarkerOption，用于在地图上添加Marker
                            OverlayOptions option = new MarkerOptions()
                                    .position(ll)
                                    .icon(bitmap)
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)
                                    .alpha(1.0f);
                            //4.在地图上添加Marker，并显示
                            Marker marker = (Marker) mTwoHouseBaiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", list.get(i).getIndex());
                            //要保证把相关信息绑定在覆盖物上，这里使用Bundle做的绑定
                            marker.setExtraInfo(bundle);
                        }
                    } else {
                        ToastUtils.show("未匹配到当前层级");
                        if (loadingDialog != null) {
                            DialogLogingUtil.closeDialog(loadingDialog);
                        }
                    }
                } else {
                    if (loadingDialog != null) {
                        DialogLogingUtil.closeDialog(loadingDialog);
                    }
                }
                // Follows the same flow as the first-load listener, with two differences. When a
                // tap raises mLevel to 3, the tapped id is stored as shangquan, and the screen
                // bounds are not recaptured before requesting. The follow-up request goes through
                // getYanXuanSecondGoodHouseListData, so the next drawing uses that method's fixed
                // zooms.
                listener = new BaiduMap.OnMarkerClickListener() {

                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                        String biaohao = marker.getExtraInfo().getString("biaohao");
                        if (mLevel == 1) {
                            quyu = biaohao;
                        }
                        if (mLevel < 4) {
                            mLevel++;
                        }
                        // Runs after the increment, so it fires on a tap made at level 2.
                        if (mLevel == 3) {
                            shangquan = biaohao;
                        }
                        if (mLevel == 4) {

                            //展示小区详情
                            LogUtil.e("xdev小区id" + biaohao);
                            if (loadingDialog != null) {
                                DialogLogingUtil.closeDialog(loadingDialog);
                            }
                            mTwoHouseBaiduMap.setViewPadding(0, 0, 0, 600);
                            if (!TextUtils.isEmpty(biaohao)) {
                                showXiaoQuDetails(biaohao);
                            }
                        } else {
                            mTwoHouseBaiduMap.clear();
                            mTwoHouseBaiduMap.removeMarkerClickListener(listener);
                            getYanXuanSecondGoodHouseListData(false);
                        }

                        LogUtil.e("xdev选择的区域是" + quyu);
                        LogUtil.e("xdev选择的层级是" + mLevel);

                        return true;
                    }
                };

                mTwoHouseBaiduMap.setOnMarkerClickListener(listener);
                mLlGoodHouseTwoFragmentLoading.setVisibility(View.GONE);
                mIvGoodHouseTwoFragmentload.clearAnimation();
            }

            @Override
            public void responseError() {
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
            }

            @Override
            public Class getClazz() {
                return MapTwoHouseIntoBean.class;
            }
        });
    }

    /**
     * 小区详情的PopupWindow展示
     */
    private void showXiaoQuDetails(String bianhao) {
        // Each sheet lists its community from the first page, whatever an earlier sheet loaded.
        page = 1;
        // A fresh sheet view is inflated on every open, and setOnPopupViewClick points the sheet
        // fields and adapter at it, so an earlier sheet's widgets are no longer updated.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.map_find_house_xiaoqu_details, null);
        int screenHeight = ScreenUtil.getScreenHeight();
        // The sheet is three quarters of the screen height in integer pixels; for example, a
        // height of 2400 gives 1800.
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 3 / 4);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background set, a focusable window that is outside-touchable closes when the user
        // taps outside it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //从底部弹出显示
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        //设置PopuWindow的点击事件
        setOnPopupViewClick(inflate, bianhao);

    }

    /**
     * popupwindow中的控件和事件
     */
    private void setOnPopupViewClick(View view, String bianhao) {
        // These fields are overwritten for every sheet, so the detail and follow callbacks update
        // the most recent one.
        mTvMapFindHouseXiaoquDetailsName = view.findViewById(R.id.tv_map_find_house_xiaoqu_details_name);
        mIvMapFindHouseXiaoquDetails = view.findViewById(R.id.iv_map_find_house_xiaoqu_details);
        mTvMapFindHouseXiaoquDiZhi = view.findViewById(R.id.tv_map_find_house_xiaoqu_dizhi);
        tv_map_junjia = view.findViewById(R.id.tv_map_junjia);
        tv_map_danwei = view.findViewById(R.id.tv_map_danwei);

        mTvMapFindHouseXiaoquGuanZhu = view.findViewById(R.id.tv_map_find_house_xiaoqu_guanzhu);
        mIvMapFindHouseXiaoquGuanzhu = view.findViewById(R.id.iv_map_find_house_xiaoqu_guanzhu);
        RecyclerView mRyMapFindHouseXiaoqu = view.findViewById(R.id.ry_map_find_house_xiaoqu);
        smartRefreshLayout = view.findViewById(R.id.sml_map_find_xiaoqu_details);
        smartRefreshLayout.finishLoadMore();
        // This fragment handles both gestures, through onLoadMore and onRefresh.
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // A new adapter per sheet starts empty, so the list shows only what responses for this
        // community deliver.
        mapFindTwoHouseTuiJianAdapter = new MapFindTwoHouseTuiJianAdapter(getContext());
        mRyMapFindHouseXiaoqu.setLayoutManager(new LinearLayoutManager(getContext()));
        mRyMapFindHouseXiaoqu.setAdapter(mapFindTwoHouseTuiJianAdapter);
        // The first page load goes out with the mode flags as they stand, normally both false, so
        // its response takes the first-load branch.
        setTwoHouseDetailsData(bianhao);


    }

    /**
     * 二手房小区详情数据
     */
    private void setTwoHouseDetailsData(String bianhao1) {
        // Stored first, so paging gestures on this sheet reuse the id.
        mXiaoQuDetailsBianHao = bianhao1;
        // Puts the current page. onLoadMore increments the page before calling, so a load-more
        // asks for the next page.
        initMapTwoHouseDetailsParameter();
        mRequestInterface.getMainMapXiaoQuListData(bianhao1, mMapSecondXiaoQuDetails).enqueue(new ExtedRetrofitCallback<MapFindHouseXiaoquDetailsBean>() {

            @Override
            public void responseSuccess(MapFindHouseXiaoquDetailsBean bean) {
                if (bean.isSuccess()) {
                    if (bean != null && bean.getData() != null) {
                        MapFindHouseXiaoquDetailsBean.DataBean data = bean.getData();
                        // The toast appears whenever the ershoufang list is null or empty, in
                        // every mode, including the first page.
                        if (data.getTongxiaoqu().getErshoufang() == null || data.getTongxiaoqu().getErshoufang().size() == 0) {
                            ToastUtils.show("没有更多了~");
                        }
                        // A refresh replaces the list with whatever came back, even an empty
                        // result.
                        if (mIsRefreshState) {
                            smartRefreshLayout.finishRefresh();
                            mapFindTwoHouseTuiJianAdapter.setMapTwoHouseTuiJianListData(data.getTongxiaoqu().getErshoufang());
                            mIsRefreshState = false;
                        } else if (mIsLoadModeState) {
                            // On an empty load-more the page is taken back. For example, page 3
                            // returns nothing, page becomes 2, and the next load-more asks for 3
                            // again.
                            if (data.getTongxiaoqu().getErshoufang() == null || data.getTongxiaoqu().getErshoufang().size() == 0) {
                                page--;
                            }
                            smartRefreshLayout.finishLoadMore();
                            if (data.getTongxiaoqu().getErshoufang() != null) {
                                mapFindTwoHouseTuiJianAdapter.addMapTwoHouseTuiJianListData(data.getTongxiaoqu().getErshoufang());
                            }
                            mIsLoadModeState = false;
                        } else {
                            // A first load without a paging gesture replaces the list only when it
                            // got rows, so an empty first page leaves the new adapter empty.
                            if (data.getTongxiaoqu().getErshoufang() != null && data.getTongxiaoqu().getErshoufang().size() > 0) {
                                mapFindTwoHouseTuiJianAdapter.setMapTwoHouseTuiJianListData(data.getTongxiaoqu().getErshoufang());
                            }
                        }

                        // The handlers are set again on every response and capture bianhao1. A
                        // logged-in tap sends unfollow or follow depending on isGuanZhu; in any
                        // other login state it opens the login screen.
                        mIvMapFindHouseXiaoquGuanzhu.setOnClickListener(v -> {
                            if (loginState == 1) {
                                //已登录
                                loadingDialog1 = DialogLogingUtil.createLoadingDialog(getContext(), "");
                                if (isGuanZhu) {
                                    //取消关注
                                    cancelMapHouseGuanZhu(bianhao1);
                                } else {
                                    //关注
                                    mapFindTwoHouseGuanZhu(bianhao1);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        // Opens FindXiaoQuDetails with the community id under "findxiaoquid".
                        mIvMapFindHouseXiaoquDetails.setOnClickListener(v -> {
                            //跳转到小区详情页
                            Intent intent = new Intent(getContext(), FindXiaoQuDetails.class);
                            intent.putExtra("findxiaoquid",  bianhao1);
                            getContext().startActivity(intent);
                        });
                        mTvMapFindHouseXiaoquDetailsName.setText(data.getMingcheng());
                        // The address line joins quyu, the count on sale and the average-price
                        // label with "|"; the number itself goes into tv_map_junjia.
                        mTvMapFindHouseXiaoquDiZhi.setText(data.getQuyu() + "|在售" + data.getZaishou() + "套" + "|" + "均价");
                        tv_map_junjia.setText(data.getJunjia() + "");
                        tv_map_junjia.setVisibility(View.VISIBLE);
                        tv_map_danwei.setVisibility(View.VISIBLE);
                        // Only a logged-in user gets the server's guanzhu value, where 1 shows
                        // followed and anything else unfollowed. A logged-out user always sees
                        // unfollowed.
                        if (loginState == 1) {
                            //已登录
                            if (bean.getData().getGuanzhu() == 1) {
                                isGuanZhu = true;
                                mIvMapFindHouseXiaoquGuanzhu.setImageResource(R.drawable.icon_guanzhu_selected);
                            } else {
                                isGuanZhu = false;
                                mIvMapFindHouseXiaoquGuanzhu.setImageResource(R.drawable.icon_guanzhu_unselected);
                            }
                        } else {
                            isGuanZhu = false;
                            mIvMapFindHouseXiaoquGuanzhu.setImageResource(R.drawable.icon_guanzhu_unselected);
                        }
                    }
                }
            }

            @Override
            public void responseError() {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (mIsLoadModeState) {
                    page--;
                }
                mIsRefreshState = false;
                mIsLoadModeState = false;
            }

            @Override
            public Class getClazz() {
                return MapFindHouseXiaoquDetailsBean.class;
            }
        });
    }

    /**
     * 小区详情取消关注
     */
    private void cancelMapHouseGuanZhu(String bianhao) {
        // The body is the shared JSON of user id, mType and the community id.
        JSONObject jiaGuanZhuParameter = getMapTwoHouseJiaGuanZhuParameter(bianhao);
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jiaGuanZhuParameter);
        mRequestInterface.getHouseQuXiaoGuanZhu(reuqestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {

            @Override
            public void responseSuccess(JiaGuanZhuBean bean) {
                // The dialog is closed before the result check, so an unsuccessful answer also
                // removes it.
                DialogLogingUtil.closeDialog(loadingDialog1);
                // On success the state and icon flip to unfollowed, and a GuanZhuUpdataStateBean
                // carrying 4 is posted on the default EventBus. An unsuccessful answer changes
                // nothing else.
                if (bean != null && bean.isSuccess()) {
                    isGuanZhu = false;
                    mIvMapFindHouseXiaoquGuanzhu.setImageResource(R.drawable.icon_guanzhu_unselected);
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                    ToastUtils.show("取消关注成功");
                }
            }

            @Override
            public void responseError() {
                // super.responseError() runs first, then the dialog closes.
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog1);
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });

    }

    /**
     * 小区关注接口
     * 在详情页关注
     */
    private void mapFindTwoHouseGuanZhu(String bianhao) {
        // Mirrors cancelMapHouseGuanZhu but calls getHouseGuanZhu; success sets the followed icon
        // and state and posts the same event.
        JSONObject jiaGuanZhuParameter = getMapTwoHouseJiaGuanZhuParameter(bianhao);
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jiaGuanZhuParameter);
        mRequestInterface.getHouseGuanZhu(reuqestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {

            @Override
            public void responseSuccess(JiaGuanZhuBean bean) {
                DialogLogingUtil.closeDialog(loadingDialog1);
                if (bean != null && bean.isSuccess()) {
                    mIvMapFindHouseXiaoquGuanzhu.setImageResource(R.drawable.icon_guanzhu_selected);
                    isGuanZhu = true;
                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog1);
            }

            @Override
            public Class getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }

    /**
     * Builds the follow and unfollow body from three keys: userid, type taken from mType, and
     * index taken from the community id.
     */
    private JSONObject getMapTwoHouseJiaGuanZhuParameter(String bianhao) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null mUserId leaves the userid key out, because JSONObject.put with a null value
            // removes the key.
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", bianhao);
        } catch (Exception e) {
            // put declares JSONException. A failure is printed and the object is returned with the
            // keys added so far.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Copies the current level, type, bounds and every filter field into mMapSecondHouseUrl.
     * Example: after a district tap at level 1, it carries level 2 and quyu set to that marker's
     * id, with the bounds from the tap and the other filters unchanged.
     */
    private void initMapTwoHouseParameter() {
        mMapSecondHouseUrl.put("level", mLevel);
        mMapSecondHouseUrl.put("type", type);
        mMapSecondHouseUrl.put("long1", mLong1);
        mMapSecondHouseUrl.put("long2", mLong2);
        mMapSecondHouseUrl.put("lat1", mLat1);
        mMapSecondHouseUrl.put("lat2", mLat2);
        mMapSecondHouseUrl.put("quyu", quyu);
        mMapSecondHouseUrl.put("shangquan", shangquan);
        mMapSecondHouseUrl.put("jiage1", jiage1);
        mMapSecondHouseUrl.put("jiage2", jiage2);
        mMapSecondHouseUrl.put("mianji", mianji);
        mMapSecondHouseUrl.put("fangxing", fangxing);
        mMapSecondHouseUrl.put("chaoxaing", chaoxaing);
        mMapSecondHouseUrl.put("dianti", dianti);
        mMapSecondHouseUrl.put("louceng", louceng);
        mMapSecondHouseUrl.put("zhuangxiu", zhuangxiu);
        mMapSecondHouseUrl.put("yongtu", yongtu);
        mMapSecondHouseUrl.put("tese", tese);
        mMapSecondHouseUrl.put("guanjianci", guanjianci);
    }

    /**
     * 小区详情列表传的参数
     */
    private void initMapTwoHouseDetailsParameter() {
        // Details parameters are the page, mHouseType as type, both prices, every string filter
        // except mianji, and userid. They include nothing about quyu, shangquan or level.
        mMapSecondXiaoQuDetails.put("page", page);
        mMapSecondXiaoQuDetails.put("type", mHouseType);
        mMapSecondXiaoQuDetails.put("jiage1", jiage1);
        mMapSecondXiaoQuDetails.put("jiage2", jiage2);
        mMapSecondXiaoQuDetails.put("fangxing", fangxing);
        mMapSecondXiaoQuDetails.put("chaoxaing", chaoxaing);
        mMapSecondXiaoQuDetails.put("dianti", dianti);
        mMapSecondXiaoQuDetails.put("louceng", louceng);
        mMapSecondXiaoQuDetails.put("zhuangxiu", zhuangxiu);
        mMapSecondXiaoQuDetails.put("yongtu", yongtu);
        mMapSecondXiaoQuDetails.put("tese", tese);
        mMapSecondXiaoQuDetails.put("guanjianci", guanjianci);
        mMapSecondXiaoQuDetails.put("userid", mUserId);
    }

    /**
     * Closes the drop-down that is shown and marks its spinner and flag closed. For the sort view
     * it runs the rotation instead of a spinner reset.
     */
    private void outsideDismiss() {
        // Child 0 is the open window, or null when no window is shown.
        View topView = mLlGoodSecondHousesListConditions.getChildAt(0);
        windowAnimationClose(topView);
        if (topView != null) {
            if (topView == mAreaView) {
                mStGoodTwoHouseEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (topView == mPriceView) {
                mStGoodTwoHouseEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (topView == mHouseTypeView) {
                mStGoodTwoEstateHouseType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (topView == mMoreView) {
                mStGoodTwoHouseEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (topView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * 排序按钮的旋转动画
     */
    private void sortWindowAnimation() {
        // Rotates the sort button between -180 and 0 degrees in 200 ms: checked runs 0 to -180,
        // and unchecked runs -180 to 0. The checked state flips when the rotation ends.
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(mCibGoodTwoHouseEstateSort.isChecked() ? 0 : -180, mCibGoodTwoHouseEstateSort.isChecked() ? -180 : 0);
        rotationAnimator.setDuration(200);
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibGoodTwoHouseEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });

        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibGoodTwoHouseEstateSort.setChecked(!mCibGoodTwoHouseEstateSort.isChecked());
                // When the container holds only one child, the mask is added on top after the
                // rotation.
                if (mFlGoodSecondHousesContainer.getChildCount() == 1) {
                    mFlGoodSecondHousesContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        rotationAnimator.start();
    }

    @Override
    public void isOpenState(int id, boolean isOpen) {
        // SpinnerText reports the tapped spinner's id, and each case toggles its window using its
        // own flag. Before any map response has arrived, it shows a toast and sets the spinner
        // back to closed.
        switch (id) {
            case R.id.st_good_two_estate_house_type:
                if (secondHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();
                    }
                } else {
                    //数据为空
                    mStGoodTwoEstateHouseType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_good_two_house_estate_area:
                if (secondHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    //数据为空
                    mStGoodTwoHouseEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_good_two_house_estate_more:
                if (secondHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    //数据为空
                    mStGoodTwoHouseEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }

                break;
            case R.id.st_good_two_house_estate_price:
                if (secondHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    //数据为空
                    mStGoodTwoHouseEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 顶部区域弹窗
     */
    private void showAreaWindow() {
        // The area view is inflated once and reused, while its widgets are looked up and rebound
        // on every open.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(getContext()).inflate(R.layout.items_map_find_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        mBtMapFindHouseCancle = mAreaView.findViewById(R.id.bt_map_find_house_cancle);
        mBtMapFindHouseSure = mAreaView.findViewById(R.id.bt_map_find_house_sure);
        bindAreaWindowData(mListViewOptions, mBtMapFindHouseCancle, mBtMapFindHouseSure);
        // windowAnimationStart resets the previous window's spinner, swaps in this view and
        // animates it.
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * Shows one drop-down. The spinner of the window in child 0 is set closed, the host is emptied
     * and the new view added, and the other open flags are cleared. The view then scales in from
     * its top edge while the mask fades in, both over 300 ms.
     */
    private void windowAnimationStart(View popupWindowView) {
        View topView = mLlGoodSecondHousesListConditions.getChildAt(0);
        if (topView != null) {
            if (topView == mAreaView) {
                mStGoodTwoHouseEstateArea.setOpenState(false);
            } else if (topView == mPriceView) {
                mStGoodTwoHouseEstatePrice.setOpenState(false);
            } else if (topView == mHouseTypeView) {
                mStGoodTwoEstateHouseType.setOpenState(false);
            } else if (topView == mMoreView) {
                mStGoodTwoHouseEstateMore.setOpenState(false);
            } else if (topView == mSortView) {
                sortWindowAnimation();
            }
        }
        // Removing every child keeps at most one window in the host.
        mLlGoodSecondHousesListConditions.removeAllViews();
        //截断事件传递
        popupWindowView.setFocusableInTouchMode(true);
        popupWindowView.setFocusable(true);
        // The empty click listener makes the window take taps on its blank space, so they don't
        // reach views beneath it.
        popupWindowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        popupWindowView.setEnabled(true);
        mLlGoodSecondHousesListConditions.addView(popupWindowView);
        judgeWindowOpenState(popupWindowView);
        // Pivot y 0 makes scaleY grow downward from the top edge.
        popupWindowView.setPivotX(1.0f);
        popupWindowView.setPivotY(0f);
        // The mask goes in at index 1 only when it has no parent and the container holds exactly
        // two children.
        if (mBlackMaskView.getParent() == null && mFlGoodSecondHousesContainer.getChildCount() == 2) {
            mFlGoodSecondHousesContainer.addView(mBlackMaskView, 1);
            mLlGoodSecondHousesListConditions.setFocusableInTouchMode(true);
        }
        // The mask fades in on every open, even when it is still attached from a previous window.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0.0F, 1F);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        ObjectAnimator animator = ObjectAnimator.ofFloat(popupWindowView, "scaleY", 0.0F, 1.0f);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Shrinks the window to its top edge and fades the mask out over 300 ms. When the animation
     * ends, both views are removed and the flags recomputed. Calls made while a close is running
     * are ignored.
     */
    private void windowAnimationClose(View popupWindowView) {
        if (!mCloseAnimatorPlaying) {
            popupWindowView.setPivotX(1.0f);
            popupWindowView.setPivotY(0f);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1.0F, 0.0F);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(popupWindowView, "scaleY", 1.0f, 0.0F);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The mask is removed at the end of every close, so the next open adds it
                    // again.
                    mFlGoodSecondHousesContainer.removeView(mBlackMaskView);
                    mLlGoodSecondHousesListConditions.removeView(popupWindowView);
                    // Run after removal, this clears the other windows' flags; the closed window's
                    // own flag is left to the caller.
                    judgeWindowOpenState(popupWindowView);
                    mCloseAnimatorPlaying = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mCloseAnimatorPlaying = true;

                }
            });
            mScaleAnimator.setDuration(300);
            mScaleAnimator.start();
        }
    }

    /**
     * Clears the open flags of the four windows other than topView. topView's own flag is not
     * touched, and a view that matches none of them changes nothing.
     */
    private void judgeWindowOpenState(View topView) {
        if (topView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (topView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (topView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (topView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (topView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * Fills the area window. Both buttons only close it until a list tap rebinds them, all three
     * columns report to onItemClick, and the first column lists the district names from the last
     * map response.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listSwipe, Button btnCancel, Button btnSure) {
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.QuyuBean> zipcodeBeans;//区域
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.QuyuBean.ShangquanBean> areaBeans;//商圈
        btnCancel.setOnClickListener(click -> outsideDismiss());
        btnSure.setOnClickListener(listener -> outsideDismiss());
        // Only the first column is enabled in this initial state.
        listSwipe.setShowView(new boolean[]{true, false, false});
        listSwipe.setListItem1ClickListener(this);
        listSwipe.setListItem2ClickListener(this);
        listSwipe.setListItem3ClickListener(this);
        zipcodeBeans = secondHouseBeanData.getShouchaxun().getQuyu();
        LogUtil.e("" + zipcodeBeans.size());
        List<String> zipcodeStrings = new ArrayList<>();//区域
        for (int k = 0; k < zipcodeBeans.size(); k++) {
            zipcodeStrings.add(zipcodeBeans.get(k).getMingcheng());
        }
        listSwipe.setLeftData(zipcodeStrings);
        listSwipe.setItems1Position(mCurrentCityPosition);
        LogUtil.e("xdev" + mCurrentCityPosition);

        // Business areas are reloaded only for a remembered row other than 0 whose shangquan list
        // is not null, with its first entry selected.
        if (mCurrentCityPosition != 0 && zipcodeBeans.get(mCurrentCityPosition).getShangquan() != null) {
            areaBeans = zipcodeBeans.get(mCurrentCityPosition).getShangquan();
            LogUtil.e("" + areaBeans.size());
            List<String> areaStrings = new ArrayList<>();//商圈
            for (int i = 0; i < areaBeans.size(); i++) {
                areaStrings.add(areaBeans.get(i).getMingcheng());
            }
            listSwipe.setCenterData(areaStrings);
            listSwipe.setItems2Position(0);
        }
    }

    /**
     * Handles taps in the area window's first two columns. Choices change quyu, shangquan and
     * mLevel at once, but the map request goes out only when the sure button is pressed.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long id) {
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.QuyuBean> zipcodeBeans;//区域
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.QuyuBean.ShangquanBean> areaBeans;//商圈
        zipcodeBeans = secondHouseBeanData.getShouchaxun().getQuyu();
        switch (adapterView.getId()) {
            // District column: fills the business-area column, sets quyu to the district's bianhao
            // and clears shangquan. It then picks level 1 for bianhao "0" and level 2 otherwise.
            case R.id.listview1:
                mListViewOptions.setItems1Position(itemPosition);
                areaBeans = zipcodeBeans.get(itemPosition).getShangquan();//商圈
                List<String> areaStrings = new ArrayList<>();//商圈
                if (areaBeans != null && areaBeans.size() > 0) {
                    for (int i = 0; i < areaBeans.size(); i++) {
                        areaStrings.add(areaBeans.get(i).getMingcheng());
                    }
                } else {
                    // A district other than "0" with no business areas closes the window at once.
                    // quyu and mLevel are still set below and go with the next request.
                    if (!zipcodeBeans.get(itemPosition).getBianhao().equals("0")) {
                        if (areaStrings.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }

                mListViewOptions.setCenterData(areaStrings);
                quyu = zipcodeBeans.get(itemPosition).getBianhao();
                shangquan = "";
                if ("0".equals(quyu)) {
                    mLevel = 1;
                } else {
                    mLevel = 2;
                }
                // Only refreshes mMapSecondHouseUrl; the request itself waits for the sure button.
                initMapTwoHouseParameter();

                // A new district resets the business-area and third-column rows to 0.
                mCurrentCityPosition = itemPosition;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // Two columns are now enabled.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                mBtMapFindHouseCancle.setOnClickListener(v -> outsideDismiss());
                // Sure closes the window and reloads with the map cleared.
                mBtMapFindHouseSure.setOnClickListener(v -> {
                    outsideDismiss();
                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                    getYanXuanSecondGoodHouseListData(true);
                });
                break;
            // Business-area column: stores the tapped entry's index as shangquan and sets mLevel
            // to 3. The entry is taken from the district in mCurrentCityPosition.
            case R.id.listview2:
                mListViewOptions.setItems2Position(itemPosition);
                areaBeans = zipcodeBeans.get(mCurrentCityPosition).getShangquan();
                List<String> areaStrings1 = new ArrayList<>();//商圈
                if (areaBeans != null && areaBeans.size() > 0) {
                    for (int i = 0; i < areaBeans.size(); i++) {
                        areaStrings1.add(areaBeans.get(i).getMingcheng());
                    }
                } else {
                    if (zipcodeBeans.get(mCurrentCityPosition).getShangquan().get(itemPosition).getIndex().equals("0")) {
                        outsideDismiss();
                    } else {
                        if (areaStrings1.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }


                shangquan = zipcodeBeans.get(mCurrentCityPosition).getShangquan().get(itemPosition).getIndex();
                // The right column is given the same business-area names.
                mListViewOptions.setRightData(areaStrings1);
                initMapTwoHouseParameter();
                mCurrentZipPosition = itemPosition;
                mCurrentAreaPosition = 0;
                mLevel = 3;

                mBtMapFindHouseCancle.setOnClickListener(v -> outsideDismiss());
                mBtMapFindHouseSure.setOnClickListener(v -> {
                    outsideDismiss();
                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                    getYanXuanSecondGoodHouseListData(true);
                });
                break;
        }
    }

    /**
     * 户型
     */
    private void showHouseTypeWindow() {
        // The house-type view is inflated once and reused, and its adapter is rebuilt on each
        // open.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * Reuses the shared conditions layout. The state row is hidden, and the property row is
     * relabelled and filled with house-type options in a four-column multi-select grid.
     */
    private void bindHouseTypeWindowData(View houseTypeView) {
        //户型
        View completeText = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View resetText = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_house_type_state = houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_house_type_state = houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        rv_house_type_state.setVisibility(View.GONE);
        tv_house_type_state.setVisibility(View.GONE);
        RecyclerView rv_house_type_property = houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_house_type_property = houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        tv_house_type_property.setText("房型");
        rv_house_type_property.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> houseTypeStrings = new ArrayList<>();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.FangxingBean> housetypeBeans = secondHouseBeanData.getShouchaxun().getFangxing();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.FangxingBean> displayHousetypeBeans = new ArrayList<>();
        for (int i = 0; i < housetypeBeans.size(); i++) {
            // The entry with index "-1" is moved to the front of the displayed list and of the
            // matching bean list. All others keep server order.
            if (housetypeBeans.get(i).getIndex().equals("-1")) {
                houseTypeStrings.add(0,housetypeBeans.get(i).getMingcheng());
                displayHousetypeBeans.add(0, housetypeBeans.get(i));
            } else {
                houseTypeStrings.add(housetypeBeans.get(i).getMingcheng());
                displayHousetypeBeans.add(housetypeBeans.get(i));
            }
        }
        // The view is reused, so the decoration is added only once.
        if (rv_house_type_property.getItemDecorationCount() == 0) {
            rv_house_type_property.addItemDecoration(new TablesDecoration());
        }
        // houseTypeStrings and displayHousetypeBeans share one order, so an adapter position
        // indexes the matching bean.
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), houseTypeStrings);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Reset clears the selection and applies the empty choice at once, sending a request while
        // the window stays open.
        resetText.setOnClickListener(new View.OnClickListener() {//重置

            @Override
            public void onClick(View v) {
                adapter.resetSelectionNoSelect();
                completeHouseTypeCondition(adapter, displayHousetypeBeans);
            }
        });
        // Restores the last applied selections.
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Complete closes the window, then applies the selection.
        completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(adapter, displayHousetypeBeans);
            }
        });
        rv_house_type_property.setAdapter(adapter);

    }

    /**
     * 户型的确定
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.FangxingBean> housetypeBeans) {
        // Joins the index of each selected house type with "|". For example, two selected types
        // with indices "a" and "b" give "a|b", and no selection gives "". Every call sets mLevel
        // to 3 and reloads with the map cleared.
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int k = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (k == 0) {
                    stringBuilder.append(housetypeBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    stringBuilder.append("|" + housetypeBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                k++;
            }
        }
        fangxing = stringBuilder.toString();
        mLevel = 3;
        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
        getYanXuanSecondGoodHouseListData(true);
    }

    /**
     * 价格的条件
     */
    private void showPriceWindow() {
        // The price view is inflated once and reused.
        if (mPriceView == null) {
            mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 价格的条件
     */
    private void bindPriceWindowData(View priceView) {
        // A single-choice list of price ranges; a tap applies the choice right away.
        View resetText = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> priceStrings = new ArrayList<>();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.JiageBean> priceBeans = secondHouseBeanData.getShouchaxun().getJiage();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.JiageBean> displayPriceBeans = new ArrayList<>();
        for (int i = 0; i < priceBeans.size(); i++) {
            // The option with both prices at 0 is moved to the top. displayPriceBeans keeps the
            // same order, so adapter positions map to beans.
            if (priceBeans.get(i).getJiage1() == 0 && priceBeans.get(i).getJiage2() == 0) {
                priceStrings.add(0, priceBeans.get(i).getMingcheng());
                displayPriceBeans.add(0, priceBeans.get(i));
            } else {
                priceStrings.add(priceBeans.get(i).getMingcheng());
                displayPriceBeans.add(priceBeans.get(i));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), priceStrings, 1);
        // Restores and scrolls to the last chosen row.
        adapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15f);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Reset selects row 0, clears both prices, closes the window and reloads at level 3 with
        // the map cleared.
        resetText.setOnClickListener(new View.OnClickListener() {//重置

            @Override
            public void onClick(View v) {
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 =0;
                jiage2 =0;
                mLevel = 3;
                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                getYanXuanSecondGoodHouseListData(true);
            }
        });
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {

            @Override
            public void onItemClickListener(int itemPosition, View view) {
                // Prices come from displayPriceBeans, the reordered list, so position 0 is the
                // option with both prices at 0.
                jiage1 = displayPriceBeans.get(itemPosition).getJiage1();
                jiage2 = displayPriceBeans.get(itemPosition).getJiage2();
                // page is also set back to 1 here.
                page = 1;
                mPriceWindowIndex = itemPosition;
                outsideDismiss();
                mLevel = 3;
                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
                getYanXuanSecondGoodHouseListData(true);
            }
        });
        rv_house_type_state.setAdapter(adapter);


    }

    /**
     * The more view is inflated once and reused.
     */
    private void showMoreConditionsWindow() {
        if (mMoreView == null) {
            mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * Fills seven four-column option grids from secondHouseBeanData: chaoxiang, dianti, louceng,
     * zhuangxiu, yongtu, mianji and tese. dianti allows one choice and the others allow several.
     * Complete closes the window and applies with a request, while reset clears every grid and
     * applies without a request, leaving the window open.
     */
    private void bindMoreConditionsData(View moreConditionsView) {
        //朝向
        RecyclerView rv_rent_houses_more_chaoxiang = moreConditionsView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        //电梯
        RecyclerView rv_rent_houses_more_dianti = moreConditionsView.findViewById(R.id.rv_rent_houses_more_dianti);
        //楼层
        RecyclerView rv_rent_houses_more_louceng = moreConditionsView.findViewById(R.id.rv_rent_houses_more_louceng);
        //装修情况
        RecyclerView rv_rent_houses_more_zhuangxiu = moreConditionsView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        //用途
        RecyclerView rv_rent_houses_more_yongtu = moreConditionsView.findViewById(R.id.rv_rent_houses_more_yongtu);
        //面积
        RecyclerView rv_rent_houses_more_mianji = moreConditionsView.findViewById(R.id.rv_rent_houses_more_mianji);
        //特色
        RecyclerView rv_rent_houses_more_tese = moreConditionsView.findViewById(R.id.rv_rent_houses_more_tese);

        TextView reset = moreConditionsView.findViewById(R.id.tv_new_houses_more_reset);
        View completeText = moreConditionsView.findViewById(R.id.tv_new_houses_more_complete);
        List<String> chaoXiangStrings = new ArrayList<>();
        List<String> diantiStrings = new ArrayList<>();
        List<String> loucengStrings = new ArrayList<>();
        List<String> zhuangxiuStrings = new ArrayList<>();
        List<String> YongTuStrings = new ArrayList<>();
        List<String> MianjiStrings = new ArrayList<>();
        List<String> tesStrings = new ArrayList<>();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.ChaoxiangBean> chaoxiangList = secondHouseBeanData.getShouchaxun().getChaoxiang();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.DiantiBean> diantiList = secondHouseBeanData.getShouchaxun().getDianti();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.LoucengBean> loucengList = secondHouseBeanData.getShouchaxun().getLouceng();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.ZhuangxiuBean> zhuangxiuList = secondHouseBeanData.getShouchaxun().getZhuangxiu();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.YongtuBean> yongtuList = secondHouseBeanData.getShouchaxun().getYongtu();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.MianjiBean> mianjiList = secondHouseBeanData.getShouchaxun().getMianji();
        List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.TeseBean> teseList = secondHouseBeanData.getShouchaxun().getTese();
        // Names are copied in server order, so adapter positions match list indices.
        for (int i = 0; i < chaoxiangList.size(); i++) {
            chaoXiangStrings.add(chaoxiangList.get(i).getMingcheng());
        }
        for (int i = 0; i < diantiList.size(); i++) {
            diantiStrings.add(diantiList.get(i).getMingcheng());
        }
        for (int i = 0; i < loucengList.size(); i++) {
            loucengStrings.add(loucengList.get(i).getMingcheng());
        }
        for (int i = 0; i < zhuangxiuList.size(); i++) {
            zhuangxiuStrings.add(zhuangxiuList.get(i).getMingcheng());
        }
        for (int i = 0; i < yongtuList.size(); i++) {
            YongTuStrings.add(yongtuList.get(i).getMingcheng());
        }
        for (int i = 0; i < mianjiList.size(); i++) {
            MianjiStrings.add(mianjiList.get(i).getMingcheng());
        }
        for (int i = 0; i < teseList.size(); i++) {
            tesStrings.add(teseList.get(i).getMingcheng());
        }
        NewHousesConditionAdapter adapter1 = new NewHousesConditionAdapter(getContext(), chaoXiangStrings);
        NewHousesConditionAdapter adapter2 = new NewHousesConditionAdapter(getContext(), diantiStrings);
        NewHousesConditionAdapter adapter3 = new NewHousesConditionAdapter(getContext(), loucengStrings);
        NewHousesConditionAdapter adapter4 = new NewHousesConditionAdapter(getContext(), zhuangxiuStrings);
        NewHousesConditionAdapter adapter5 = new NewHousesConditionAdapter(getContext(), YongTuStrings);
        NewHousesConditionAdapter adapter6 = new NewHousesConditionAdapter(getContext(), MianjiStrings);
        NewHousesConditionAdapter adapter7 = new NewHousesConditionAdapter(getContext(), tesStrings);
        adapter1.setTextGravity(Gravity.CENTER);
        adapter2.setTextGravity(Gravity.CENTER);
        adapter3.setTextGravity(Gravity.CENTER);
        adapter4.setTextGravity(Gravity.CENTER);
        adapter5.setTextGravity(Gravity.CENTER);
        adapter6.setTextGravity(Gravity.CENTER);
        adapter7.setTextGravity(Gravity.CENTER);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager7 = new GridLayoutManager(getContext(), 4);
        adapter1.setCanMultiSelect(true);
        adapter2.setCanMultiSelect(false);
        adapter3.setCanMultiSelect(true);
        adapter4.setCanMultiSelect(true);
        adapter5.setCanMultiSelect(true);
        adapter6.setCanMultiSelect(true);
        adapter7.setCanMultiSelect(true);
        rv_rent_houses_more_chaoxiang.setLayoutManager(gridLayoutManager1);
        rv_rent_houses_more_dianti.setLayoutManager(gridLayoutManager2);
        rv_rent_houses_more_louceng.setLayoutManager(gridLayoutManager3);
        rv_rent_houses_more_zhuangxiu.setLayoutManager(gridLayoutManager4);
        rv_rent_houses_more_yongtu.setLayoutManager(gridLayoutManager5);
        rv_rent_houses_more_mianji.setLayoutManager(gridLayoutManager6);
        rv_rent_houses_more_tese.setLayoutManager(gridLayoutManager7);
        // Each grid gets back its selections from the last completion or reset.
        if (mMoreChaoxiangSelectionsMap != null) {
            adapter1.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }
        if (mMoreDianTiSelectionsMap != null) {
            adapter2.setSelectPosition(mMoreDianTiSelectionsMap);
        }
        if (mMoreLoucengSelectionsMap != null) {
            adapter3.setSelectPosition(mMoreLoucengSelectionsMap);
        }
        if (mHousezhuangxiuSelectionsMap != null) {
            adapter4.setSelectPosition(mHousezhuangxiuSelectionsMap);
        }
        if (mHouseyongtuSelectionsMap != null) {
            adapter5.setSelectPosition(mHouseyongtuSelectionsMap);
        }
        if (mHousemianjiSelectionsMap != null) {
            adapter6.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            adapter7.setSelectPosition(mHouseteseSelectionsMap);
        }
        // Decorations are added once per grid because the view is reused.
        if (rv_rent_houses_more_chaoxiang.getItemDecorationCount() == 0) {
            rv_rent_houses_more_chaoxiang.addItemDecoration(new TablesDecoration());
        }
        if (rv_rent_houses_more_dianti.getItemDecorationCount() == 0) {
            rv_rent_houses_more_dianti.addItemDecoration(new TablesDecoration());
        }
        if (rv_rent_houses_more_louceng.getItemDecorationCount() == 0) {
            rv_rent_houses_more_louceng.addItemDecoration(new TablesDecoration());
        }
        if (rv_rent_houses_more_zhuangxiu.getItemDecorationCount() == 0) {
            rv_rent_houses_more_zhuangxiu.addItemDecoration(new TablesDecoration());
        }
        if (rv_rent_houses_more_yongtu.getItemDecorationCount() == 0) {
            rv_rent_houses_more_yongtu.addItemDecoration(new TablesDecoration());
        }
        if (rv_rent_houses_more_mianji.getItemDecorationCount() == 0) {
            rv_rent_houses_more_mianji.addItemDecoration(new TablesDecoration());
        }
        if (rv_rent_houses_more_tese.getItemDecorationCount() == 0) {
            rv_rent_houses_more_tese.addItemDecoration(new TablesDecoration());
        }
        rv_rent_houses_more_chaoxiang.setAdapter(adapter1);
        rv_rent_houses_more_dianti.setAdapter(adapter2);
        rv_rent_houses_more_louceng.setAdapter(adapter3);
        rv_rent_houses_more_zhuangxiu.setAdapter(adapter4);
        rv_rent_houses_more_yongtu.setAdapter(adapter5);
        rv_rent_houses_more_mianji.setAdapter(adapter6);
        rv_rent_houses_more_tese.setAdapter(adapter7);
        completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //完成
                outsideDismiss();
                completeMoreCondition(adapter1, adapter2, adapter3, adapter4, adapter5, adapter6, adapter7,
                        chaoxiangList, diantiList, loucengList, zhuangxiuList, yongtuList, mianjiList, teseList, true);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                adapter1.resetSelectionNoSelect();
                adapter2.resetSelectionNoSelect();
                adapter3.resetSelectionNoSelect();
                adapter4.resetSelectionNoSelect();
                adapter5.resetSelectionNoSelect();
                adapter6.resetSelectionNoSelect();
                adapter7.resetSelectionNoSelect();
                completeMoreCondition(adapter1, adapter2, adapter3, adapter4, adapter5, adapter6, adapter7,
                        chaoxiangList, diantiList, loucengList, zhuangxiuList, yongtuList, mianjiList, teseList, false);
            }
        });

    }

    /**
     * 更多筛选的完成按钮
     *
     * @param adapter              朝向
     * @param adapter1             电梯
     * @param adapter2             楼层
     * @param adapter3             装修
     * @param adapter4             用途
     * @param adapter5             面积
     * @param adapter6             特色
     * @param chaoxiangList        朝向数据
     * @param diantiList           电梯数据
     * @param loucengList          楼层数据
     * @param zhuangxiuList        装修数据
     * @param yongtuList           用途数据
     * @param mianjiList           面积数据
     * @param teseList             特色数据
     * @param isCompleteOrReset    完成or重置  true:完成
     */
    private void completeMoreCondition(NewHousesConditionAdapter adapter, NewHousesConditionAdapter adapter1, NewHousesConditionAdapter adapter2,
                                       NewHousesConditionAdapter adapter3, NewHousesConditionAdapter adapter4, NewHousesConditionAdapter adapter5,
                                       NewHousesConditionAdapter adapter6, List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.ChaoxiangBean> chaoxiangList,
                                       List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.DiantiBean> diantiList, List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.LoucengBean> loucengList,
                                       List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.ZhuangxiuBean> zhuangxiuList, List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.YongtuBean> yongtuList,
                                       List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.MianjiBean> mianjiList, List<MapTwoHouseIntoBean.DataBean.ShouchaxunBean.TeseBean> teseList,
                                       boolean isCompleteOrReset) {
        // Stores each adapter's selection map for the next open. It then builds each filter by
        // joining the index of each selected entry with "|" in key order. mianji joins
        // mianji1-mianji2 pairs instead, so selections 50-70 and 90-120 give "50-70|90-120". An
        // empty selection gives "". mLevel becomes 3 in both modes, and only completion (true)
        // sends the request.
        mMoreChaoxiangSelectionsMap = adapter.getSelectPosition();
        mMoreDianTiSelectionsMap = adapter1.getSelectPosition();
        mMoreLoucengSelectionsMap = adapter2.getSelectPosition();
        mHousezhuangxiuSelectionsMap = adapter3.getSelectPosition();
        mHouseyongtuSelectionsMap = adapter4.getSelectPosition();
        mHousemianjiSelectionsMap = adapter5.getSelectPosition();
        mHouseteseSelectionsMap = adapter6.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int k = 0;
        // The keySet is iterated, so each key is used directly as a list position.
        for (Integer key : mMoreChaoxiangSelectionsMap.keySet()) {
            if (mMoreChaoxiangSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(chaoxiangList.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + chaoxiangList.get(key).getIndex());
                }
                k++;
            }
        }
        //朝向
        chaoxaing = stringBuilder.toString();
        // Deleting the length of the string just taken empties the builder for the next group.
        stringBuilder.delete(0, chaoxaing.length());
        k = 0;
        for (Integer key : mMoreDianTiSelectionsMap.keySet()) {
            if (mMoreDianTiSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(diantiList.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + diantiList.get(key).getIndex());
                }
                k++;
            }
        }
        //电梯
        dianti = stringBuilder.toString();
        stringBuilder.delete(0, dianti.length());
        k = 0;
        for (Integer key : mMoreLoucengSelectionsMap.keySet()) {
            if (mMoreLoucengSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(loucengList.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + loucengList.get(key).getIndex());
                }
                k++;
            }
        }
        //楼层
        louceng = stringBuilder.toString();
        stringBuilder.delete(0, louceng.length());
        k = 0;
        for (Integer key : mHousezhuangxiuSelectionsMap.keySet()) {
            if (mHousezhuangxiuSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(zhuangxiuList.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + zhuangxiuList.get(key).getIndex());
                }
                k++;
            }
        }
        //装修
        zhuangxiu = stringBuilder.toString();
        stringBuilder.delete(0, zhuangxiu.length());
        k = 0;
        for (Integer key : mHouseyongtuSelectionsMap.keySet()) {
            if (mHouseyongtuSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(yongtuList.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + yongtuList.get(key).getIndex());
                }
                k++;
            }
        }
        //用途
        yongtu = stringBuilder.toString();
        stringBuilder.delete(0, yongtu.length());
        k = 0;
        for (Integer key : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(mianjiList.get(key).getMianji1() + "-" + mianjiList.get(key).getMianji2());
                } else {
                    stringBuilder.append("|" + mianjiList.get(key).getMianji1() + "-" + mianjiList.get(key).getMianji2());
                }
                k++;
            }
        }
        //面积
        mianji = stringBuilder.toString();
        stringBuilder.delete(0, mianji.length());
        k = 0;
        for (Integer key : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(key)) {
                if (k == 0) {
                    stringBuilder.append(teseList.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + teseList.get(key).getIndex());
                }
                k++;
            }
        }
        //特色
        tese = stringBuilder.toString();
        stringBuilder.delete(0, tese.length());
        // Set even on reset, so the next request of any kind asks for community level.
        mLevel = 3;
        if (isCompleteOrReset) {
            loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(), "");
            getYanXuanSecondGoodHouseListData(true);
        }
    }

    /**
     * Draws the city outline found by the level-1 district search and fits the camera to it.
     */
    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        // A null result or an error code leaves the map unchanged.
        if (districtResult == null) {
            return;
        }
        if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<List<LatLng>> polyLines = districtResult.getPolylines();
            // A successful search without polylines also leaves the map unchanged.
            if (polyLines == null) {
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<LatLng> polyline : polyLines) {
                // Each outline ring is drawn twice: as a dotted polyline 10 wide and as a polygon
                // with stroke width 5. All the colours are 0, which in Android's ARGB ints has
                // zero alpha.
                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                        .points(polyline).dottedLine(true).color(0);
                mTwoHouseBaiduMap.addOverlay(ooPolyline);
                OverlayOptions ooPolygon = new PolygonOptions().points(polyline)
                        .stroke(new Stroke(5, 0)).fillColor(0);
                mTwoHouseBaiduMap.addOverlay(ooPolygon);

                // Every point of every ring widens the bounds, so the camera ends up fitting the
                // whole outline.
                for (LatLng latLng : polyline) {
                    builder.include(latLng);
                }
            }
            // This replaces the zoom that the level-1 drawing set.
            mTwoHouseBaiduMap.setMapStatus(MapStatusUpdateFactory
                    .newLatLngBounds(builder.build()));
        }
    }

    /**
     * 返回屏幕四个角点的经纬度
     */
    private void getScreenInCoordinatePoints() {
        //这里为左上角
        Point point1 = new Point();
        point1.x = 0;
        // The top edge is the status bar plus the action bar height, and the bottom edge is the
        // screen height minus the action bar. For example, 72 + 168 gives 240 and 2400 - 168 gives
        // 2232.
        point1.y = ScreenUtil.getStatusBarHeight(getContext()) + getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        //这里为左下角
        Point point2 = new Point();
        point2.x = 0;
        point2.y = ScreenUtil.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        //这里为右上角
        Point point3 = new Point();
        point3.x = ScreenUtil.getScreenWidth();
        point3.y = ScreenUtil.getStatusBarHeight(getContext()) + getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        //这里为右下角
        Point point4 = new Point();
        point4.x = ScreenUtil.getDisplayWidth();
        point4.y = ScreenUtil.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.action_bar_height);

        // The map projection turns each screen point into a LatLng for the map's current state.
        latlng1 = mTwoHouseBaiduMap.getProjection().fromScreenLocation(point1);
        latlng2 = mTwoHouseBaiduMap.getProjection().fromScreenLocation(point2);
        latlng3 = mTwoHouseBaiduMap.getProjection().fromScreenLocation(point3);
        latlng4 = mTwoHouseBaiduMap.getProjection().fromScreenLocation(point4);
        //这里是用于存储所需要的经纬度的类
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(latlng1);
        builder.include(latlng2);
        builder.include(latlng3);
        builder.include(latlng4);
        // Four strings are taken from three corners: longitudes of top-left and top-right, and
        // latitudes of top-left and bottom-right.
        mLong1 = String.valueOf(latlng1.longitude);
        mLong2 = String.valueOf(latlng3.longitude);
        mLat1 = String.valueOf(latlng1.latitude);
        mLat2 = String.valueOf(latlng4.latitude);

    }

    /**
     * 设置分发消息的接口看是否在区域外
     */
    private void setDispatchListener() {
        // Installs a listener that, on ACTION_DOWN outside the filter bar, closes the open
        // drop-down and returns true to consume the touch.
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {

            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only the down event is checked; moves and ups pass through.
                    if (judgeOutside(ev)) {
                        outsideDismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 判断触摸点是否在条件栏区域外
     */
    private boolean judgeOutside(MotionEvent ev) {
        // 获取位置坐标
        float y1 = ev.getY();
        int[] TopLocation = new int[2];
        int[] location = new int[2];
        mLlGoodTwoHouseEstateConditions.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
        // True only when the bar has children and the touch lies outside the range tested. The
        // lower edge is the bar's screen top plus its height: a top of 300 and a height of 120
        // give 420, so a touch at y 500 counts as outside.
        return mLlGoodTwoHouseEstateConditions.getChildCount() > 0 && (y1 > location[1] + mLlGoodTwoHouseEstateConditions.getHeight() || y1 < TopLocation[1]);
    }

    /**
     * Releases the map view, the district search and the ButterKnife bindings when the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //在fragment执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mMpTwoHouseMapView != null) {
            // MapView has its own lifecycle and must be told when the fragment goes away.
            mMpTwoHouseMapView.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog = null;
        }
        // The search instance from initView is destroyed here.
        mDistrictSearch.destroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Stores the listener it is given; setDispatchListener is the caller that supplies one.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = mDisPatchTouchEventListener;
    }

    /**
     * Load-more for the community sheet: sets the mode flag, moves to the next page and requests
     * the same community, so page 1 becomes 2. The response appends rows, or takes the page back
     * if none came.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        page++;
        setTwoHouseDetailsData(mXiaoQuDetailsBianHao);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新的时候初始化页面数
        mIsRefreshState = true;
        // Page 1 together with the refresh flag makes the response replace the list.
        page = 1;
        setTwoHouseDetailsData(mXiaoQuDetailsBianHao);
    }
}

/*
 * Runs a rent-house map screen. On creation it asks the server for map entries for the saved city
 * code and draws one labelled marker per entry, at the drill-down level held in mLevel. Marker
 * taps, pinch and drag gestures, and four filter drop-downs all go through the same request.
 * Before each request, initMapRentHouseParameter copies the shared filter fields (level,
 * visible-area corners, quyu, shangquan, prices and the "|"-joined option strings) into
 * mMapRentHouseUrl, so any field set before a request call takes effect. A tap that reaches level
 * 4 opens a bottom PopupWindow that lists rentals page by page and toggles the follow state over
 * the network.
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
import com.obvator.yjzhaofang.ui.mapfindhouse.adapter.MapFindRentHouseTuiJianAdapter;
import com.obvator.yjzhaofang.ui.mapfindhouse.model.MapFindHouseXiaoquDetailsBean;
import com.obvator.yjzhaofang.ui.mapfindhouse.model.MapRentHouseIntoBean;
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

/*
该类用于主页地图找房界面，租房地图找房具体实现该类
 */
public class MapRentHouseFragment extends Fragment implements SpinnerText.SpinnerViewClickListener,AdapterView.OnItemClickListener
        ,OnGetDistricSearchResultListener, OnRefreshLoadMoreListener{

    private Unbinder bind;
    /**
     * Its BaiduMap is fetched once in initView. onDestroy must call onDestroy on this view as
     * well.
     */
    @BindView(R.id.mp_rent_house_bmapView)
    MapView mMapRentHouseMapView;
    /**
     * The four SpinnerText tabs all report to isOpenState, which switches on their view ids.
     * setOpenState(false) puts a tab back to its closed look when its drop-down is replaced or
     * dismissed.
     */
    @BindView(R.id.st_rent_good_hosue_estate_area)
    SpinnerText mStRentGoodHosueEstateArea;
    @BindView(R.id.st_rent_good_hosue_price)
    SpinnerText mStRentGoodHosuePrice;
    @BindView(R.id.st_rent_good_hosue_type)
    SpinnerText mStRentGoodHosueType;
    @BindView(R.id.st_rent_good_hosue_estate_more)
    SpinnerText mStRentGoodHosueEstateMore;
    /**
     * judgeOutside uses this bar's on-screen top and height to decide whether a touch fell outside
     * the open drop-down.
     */
    @BindView(R.id.ll_rent_good_hosue_estate_conditions)
    LinearLayout mLlRentGoodHosueEstateConditions;
    @BindView(R.id.ly_map_rent_house)
    DispatchTouchLineaLayout ly_map_rent_house;
    /**
     * sortWindowAnimation rotates this button, and its checked state picks the direction of the
     * turn.
     */
    @BindView(R.id.cib_rent_good_hosue_sort)
    CheckableImageButton mCibRentGoodHosueSort;
    /**
     * Holds the open drop-down. windowAnimationStart removes all children before adding one, so
     * child 0 is the open window, and outsideDismiss reads it back that way.
     */
    @BindView(R.id.ll_rent_good_houses_list_conditions)
    LinearLayout mLlRentGoodHousesListConditions;
    /**
     * Assigned in initView from the MapView. Every marker, outline, padding and camera change in
     * this class goes through it.
     */
    private BaiduMap mRentHouseBaiduMap;//百度地图管理
    /**
     * Opening a window sets its own flag, and judgeWindowOpenState clears the other four.
     * isOpenState reads these flags to choose between opening and closing the tab that was
     * clicked.
     */
    private boolean mAreaWindowOpen;//区域下拉框是否打开
    private boolean mPriceWindowOpen;//价格下拉框是否打开
    private boolean mHouseTypeWindowOpen;//户型下拉框是否打开
    private boolean mSortWindowOpen;//排序下拉框是否打开
    private boolean mMoreWindowOpen;//更多下拉框是否打开
    /**
     * The black mask is inserted into this container at index 1 when a drop-down opens and removed
     * when the close animation ends.
     */
    @BindView(R.id.fl_rent_good_houses_container)
    FrameLayout mFlRentGoodHousesContainer;
    /**
     * 黑色蒙版
     */
    private ImageView mBlackMaskView;
    /**
     * True between the start and end callbacks of the close animation. While it is set,
     * windowAnimationClose does nothing, so a second close request during the 300 ms collapse is
     * dropped.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * The alpha and scale animators of the most recent close, replaced on each close that is
     * allowed to run.
     */
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * The drop-down layouts are inflated once, on first open, and reused. outsideDismiss and
     * windowAnimationStart compare them by reference to work out which tab owns the open window.
     */
    private View mAreaView;//区域布局
    private View mHouseTypeView;//户型布局
    /**
     * Adapter position of the last price row tapped, in the reordered display list. The price list
     * is reselected and scrolled to it when it is rebound. Reset sets it back to 0.
     */
    private int mPriceWindowIndex;//价格Item集合索引
    private View mPriceView;//价格布局视图
    private View mMoreView;
    private View mSortView;//排序布局
    /**
     * Map coordinates of the four screen corners computed in getScreenInCoordinatePoints. Only
     * latlng1, latlng3 and latlng4 feed the query bounds.
     */
    private LatLng latlng1;
    private LatLng latlng2;
    private LatLng latlng3;
    private LatLng latlng4;
    /**
     * Sent as "type" with every map query. The details query sends mHouseType under the same key,
     * and the follow body sends mType.
     */
    private int type=1;
    @BindView(R.id.ll_good_house_rent_fragment_loading)
    LinearLayout mLlGoodHouseRentFragmentLoading;
    @BindView(R.id.iv_good_house_rent_fragment_load)
    ImageView mIvGoodHouseRentFragmentload;
    /**
     * Query map for the rent list.
     */
    private Map<String, Object> mGoodRentHouseUrl=new HashMap<>();//租房列表查询参数
    /**
     * Re-found in showAreaWindow on each open and used by onItemClick to update the second column
     * and to rebind the confirm button.
     */
    private ListChoiceAreaOptions mListViewOptions;//区域三级联动Options
    private Button mBtMapFindHouseCancle;//区域取消按钮
    private Button mBtMapFindHouseSure;//区域确定按钮
    /**
     * Null until the first successful map response, and replaced by every later one. The filter
     * windows read their option lists from the most recent response.
     */
    private MapRentHouseIntoBean.DataBean rentHouseBeanData;//网络请求获取到的首页的各种数据
    /**
     * Row selected in the first area column. bindAreaWindowData restores it on reopen, and a
     * nonzero value also loads that row's shangquan names into the second column.
     */
    private int mCurrentCityPosition;//城市当前选择的位置
    private int mCurrentZipPosition;//区县当前的选择的位置
    private int mCurrentAreaPosition;//商圈当前的选择的位置
    /**
     * One-based page of the details list. onLoadMore increments it. It is rolled back when a
     * load-more returns nothing or fails, and reset to 1 when a sheet opens, on refresh and on a
     * price pick.
     */
    private int page =1;//租房列表Url参数
    /**
     * quyu and shangquan come from a tapped marker's "biaohao" or from the area list. Zooming out
     * to level 1 clears both, and zooming into level 3 clears shangquan.
     */
    private String quyu="";//区域
    private String shangquan="";//商圈
    /**
     * Both bounds are 0 until a price row is chosen, and the price reset sets them back to 0.
     */
    private int jiage1;//价格最小值
    private int jiage2;//价格最大值
    /**
     * Each of these option fields holds the chosen option indexes joined with "|", for example
     * "2|5", or "" when none is chosen. mianji holds "from-to" pairs instead.
     */
    private String mianji="";//面积的拼接值
    private String fangxing="";//房型的拼接值
    private String chaoxaing="";//朝向的拼接值
    private String dianti="";//电梯的拼接值
    private String louceng="";//楼层的拼接值
    private String zhuangxiu="";//装修的拼接值
    private String yongtu="";//用途的拼接值
    private String tese="";//特色的拼接值
    private String biaoqian="";//标签的拼接值
    private String guanjianci="";//关键词
    /**
     * Read from SharedPreferences key "citycode" with a default of "", and passed with mUserId to
     * every map request.
     */
    private String mCityCode;//城市的编码
    /**
     * Selection maps taken from the condition adapters when a window is confirmed. They are handed
     * back through setSelectPosition on rebind, so choices survive closing and reopening.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;//当前户型条件的选择的集合
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;//当前更多条件朝向的选择的集合
    private ArrayMap<Integer, Boolean> mMoreDiantiSelectionsMap;//当前更多条件电梯的选择的集合
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;//当前更多条件楼层的选择的集合
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;//当前更多条件装修的选择的集合
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;//当前更多条件用途的选择的集合
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;//当前更多条件面积的选择的集合
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;//当前更多条件特色的选择的集合
    /**
     * Created in initView with this fragment as its listener, so results arrive in
     * onGetDistrictResult. It is destroyed in onDestroy.
     */
    private DistrictSearch mDistrictSearch;
    /**
     * The marker listener currently installed. Keeping the instance lets removeMarkerClickListener
     * detach exactly that one before the next response installs a new one.
     */
    private BaiduMap.OnMarkerClickListener listener;
    /**
     * mUserId and loginState stay null and 0 when no "user_model" object is stored.
     */
    private String mUserId;
    private RetrofitRequestInterface mRequestInterface;
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    /**
     * Set in onCreateView to 1 when StrictGoodHouseFragment.mVrKanFang is true, otherwise 0.
     */
    private int mQuanJing;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared loading dialog for map requests. Each new request overwrites the reference, and the
     * response or error callback closes whichever dialog it holds at that moment.
     */
    private Dialog loadingDialog;
    /**
     * zoomDown is the map zoom at ACTION_DOWN and zoom the zoom at ACTION_UP. When they differ,
     * the gesture was a pinch rather than a drag. getDragMapFindRentHouseListData reapplies zoom
     * so the camera stays where the gesture left it.
     */
    private float zoom;
    private float zoomDown;
    /**
     * Scratch coordinates for the level 3 marker loops, filled per entry.
     */
    private String latitude;
    private String longitude;
    private ImageView mIvMapFindHouseXiaoquGuanZhu;
    /**
     * Follow state of the community in the open sheet. It picks between the cancel and follow
     * requests, and those requests set it on success.
     */
    private boolean isGuanZhu;
    /**
     * Id of the community whose sheet is open. onRefresh and onLoadMore reuse it.
     */
    private String mXiaoQuDetailsBianHao;
    /**
     * The same value 4 is also posted in GuanZhuUpdataStateBean after a follow change.
     */
    private int mType = 4;//关注接口的类型
    private MapFindRentHouseTuiJianAdapter mMapFindRentHouseTuiJianAdapter;
    private View inflate;
    private TextView mTvMapFindHouseXiaoquDetailsName;
    private ImageView mIvMapFindHouseXiaoquDetails;
    private TextView mTvMapFindHouseXiaoquDiZhi;
    private TextView tv_map_junjia;
    private TextView tv_map_danwei;
    private int mHouseType=1;//租房其他列表推荐的类型
    /**
     * Separate dialog for the follow requests, so they do not overwrite the map request's
     * loadingDialog.
     */
    private Dialog loadingDialog1;
    /**
     * Visible-area bounds as strings. They stay "" until the first gesture runs
     * getScreenInCoordinatePoints, so the first request sends empty bounds.
     */
    private String mLong1 = "";
    private String mLong2 = "";
    private String mLat1 = "";
    private String mLat2 = "";
    /**
     * Reused for every map request. initMapRentHouseParameter overwrites each of its keys before a
     * request.
     */
    private Map<String, Object> mMapRentHouseUrl = new HashMap<>();
    /**
     * Drill-down level from 1 to 4. Levels 1 to 3 are sent as "level". Reaching 4 through a marker
     * tap opens the community sheet instead of sending a request.
     */
    private int mLevel = 1;
    /**
     * 1 enables the follow button. Any other value sends a follow tap to LoginActivity.
     */
    private int loginState;
    /**
     * Tell the details callback how to use a response. Refresh replaces the list, load-more
     * appends to it, and with neither set (the first load of a sheet) the list is replaced only
     * when the response is non-empty.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;
    /**
     * Query map for the community details request, filled by initMapRentHouseDetailsParameter.
     */
    private Map<String, Object> mMapRentXiaoQuDetails=new HashMap<>();
    /**
     * Finger position at ACTION_DOWN (sx, sy) and at ACTION_UP (sx1, sy1). At level 3 a change in
     * either axis counts as a drag.
     */
    private float sx;
    private float sy;
    private float sx1;
    private float sy1;
    private int paixu;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_rent_house, container, false);
        bind=ButterKnife.bind(this,view);
        // When no stored user model exists, mUserId stays null and loginState stays 0, so follow
        // taps open the login screen.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (object!=null){
            mUserId = object.getUserId();
            loginState = object.getLoginState();
        }
        mCityCode=(String) SharedPreferencesUtil.getParam(getContext(), "citycode","");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The loading image spins until the first successful map response hides the overlay and
        // clears the animation.
        Animation animation = AnimationUtils.loadAnimation(getContext(),R.anim.refreshloading);
        mIvGoodHouseRentFragmentload.setAnimation(animation);
        // initView must run before the first request, because the response callback uses
        // mRentHouseBaiduMap and mDistrictSearch, which it creates.
        initView();
        if (StrictGoodHouseFragment.mVrKanFang){
            mQuanJing =1;

        }else {
            mQuanJing =0;
        }
        // The first load runs at mLevel 1 with empty bounds and does not clear the map first.
        getMapFindRentHouseListData(false);

        return view;
    }
    /**
     * Configures the map (no zoom controls, rotation, scale bar or overlooking) and the district
     * search. It creates the black mask, titles and wires the four tabs, and installs the touch
     * handler that turns gestures into level changes.
     */
    private void initView() {
        //获取地图控制器
        mRentHouseBaiduMap = mMapRentHouseMapView.getMap();
        //UI管理者，设置地图工具
        UiSettings uiSettings = mRentHouseBaiduMap.getUiSettings();
        mMapRentHouseMapView.showZoomControls(false);//隐藏缩放控件
        uiSettings.setRotateGesturesEnabled(false);//不允许旋转
        mMapRentHouseMapView.showScaleControl(false);//隐藏比例尺
        uiSettings.setOverlookingGesturesEnabled(false);//关闭俯视
        //设置坐标系
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //百度地图行政区查询
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(this);
        // The mask view is created once here and moved in and out of mFlRentGoodHousesContainer by
        // the window animations.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStRentGoodHosueEstateArea.setSpinner_text("区域");
        mStRentGoodHosuePrice.setSpinner_text("价格");
        mStRentGoodHosueType.setSpinner_text("户型");
        mStRentGoodHosueEstateMore.setSpinner_text("筛选");
        mStRentGoodHosueEstateArea.setSpinnerViewClickListener(this);
        mStRentGoodHosuePrice.setSpinnerViewClickListener(this);
        mStRentGoodHosueType.setSpinnerViewClickListener(this);
        mStRentGoodHosueEstateMore.setSpinnerViewClickListener(this);
        //监听地图的缩放和拖动，按层级重新加载数据
        mRentHouseBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // 在此处理MotionEvent事件
                int actionId = event.getAction();
                // 获取按下时候手指坐标，并储存
                if (actionId == MotionEvent.ACTION_DOWN) {
                    sx = event.getX();
                    sy = event.getY();
                    zoomDown=mRentHouseBaiduMap.getMapStatus().zoom;
                }
                // 手指抬起
                else if (actionId == MotionEvent.ACTION_UP){
                    sx1 = event.getX();
                    sy1 = event.getY();
                    zoom = mRentHouseBaiduMap.getMapStatus().zoom;
                    LogUtil.e("wrui缩放层级="+zoom);
                    // Below level 3 only a zoom change reloads, so a pure drag at level 1 or 2
                    // leaves the markers as they are.
                    if (mLevel!=3){
                        if (zoomDown!=zoom){
                            // The visible-area corners are refreshed before the request, because
                            // initMapRentHouseParameter copies mLong1/mLong2/mLat1/mLat2 into the
                            // query.
                            getScreenInCoordinatePoints();
                            // Worked example: a pinch from 12.0 to 14.0 at level 1 lands in the
                            // second band, so mLevel becomes 2 and markers reload for the new
                            // visible area.
                            if (zoom>10&&zoom<=12.5){
                                mLevel=1;
                                shangquan="";
                                quyu="";
                                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                                getDragMapFindRentHouseListData(true);
                            }else if (zoom>13.5&&zoom<=14.5){
                                mLevel=2;
                                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                                getDragMapFindRentHouseListData(true);
                            }else if (zoom>=14.6&&zoom<=18.5){
                                mLevel=3;
                                shangquan="";
                                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                                getDragMapFindRentHouseListData(true);
                            }
                        }
                    }else if (mLevel==3&&zoomDown==zoom){
                        if (sy1-sy!=0|sx1-sx!=0){
                            if (zoom>=14.6&&zoom<=18.5){
                                mLevel=3;
                                shangquan="";
                                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                                getScreenInCoordinatePoints();
                                getDragMapFindRentHouseListData(true);
                            }
                        }

                    }else if (mLevel==3&&zoomDown!=zoom){
                        if (zoom>10&&zoom<=12.5){
                            mLevel=1;
                            quyu="";
                            shangquan="";
                            loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                            getScreenInCoordinatePoints();
                            getDragMapFindRentHouseListData(true);
                        }else if (zoom>13.5&&zoom<=14.5){
                            mLevel=2;
                            loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                            getScreenInCoordinatePoints();
                            getDragMapFindRentHouseListData(true);
                        }else if (zoom>=14.6&&zoom<=18.5){
                            mLevel=3;
                            shangquan="";
                            loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                            getScreenInCoordinatePoints();
                            getDragMapFindRentHouseListData(true);
                        }
                    }
                }
            }
        });
    }
    //地图展示的租房列表数据
    private void getMapFindRentHouseListData(boolean clearMap) {
        initMapRentHouseParameter();
        mRequestInterface.getMapFindHouseData(mCityCode,mUserId,mMapRentHouseUrl).enqueue(new ExtedRetrofitCallback<MapRentHouseIntoBean>() {
            @Override
            public void responseSuccess(MapRentHouseIntoBean bean) {
                // The dialog is closed before the view check, so it is dismissed even when the
                // response arrives after onDestroy.
                DialogLogingUtil.closeDialog(loadingDialog);
                // Null here means ButterKnife has unbound the views, so the fragment's view is
                // gone and nothing is drawn.
                if (mLlGoodHouseRentFragmentLoading == null) {
                    return;
                }
                rentHouseBeanData = bean.getData();
                if (clearMap){
                    mRentHouseBaiduMap.clear();
                    mRentHouseBaiduMap.removeMarkerClickListener(listener);
                }
                // With no entries nothing is drawn, but the listener is still replaced and the
                // loading overlay hidden below.
                if (rentHouseBeanData.getDitu().size()>0){
                    List<Object> ditu = rentHouseBeanData.getDitu();
                    List<MapRentHouseIntoBean.DataBean.DituBean> beans = new ArrayList<>();
                    // The entries arrive as a list of Object, so each one goes through a JSON
                    // round trip to become a typed DituBean.
                    for (Object bean1:ditu) {
                        MapRentHouseIntoBean.DataBean.DituBean dituBean = JsonUtil.jsonToTypeBean(JsonUtil.objectToJsonString(bean1), MapRentHouseIntoBean.DataBean.DituBean.class);
                        beans.add(dituBean);
                    }
                    // Level 1 sets zoom 12 and starts a district search for the saved "cityname".
                    // When onGetDistrictResult returns, it refits the camera to the city boundary.
                    if (mLevel==1){
                        String cityName = (String) SharedPreferencesUtil.getParam(getContext(),"cityname", "");
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(12.0f);
                        mRentHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(cityName).districtName(""));
                        for (int i=0;i<beans.size();i++){
                            // An empty latitude sets both coordinates to "0.0" so
                            // Double.parseDouble gets a number. Such entries are drawn at latitude
                            // 0, longitude 0.
                            if (TextUtils.isEmpty(beans.get(i).getLatitude())){
                                beans.get(i).setLatitude("0.0");
                                beans.get(i).setLongitude("0.0");
                            }
                            LatLng latLng=new LatLng(Double.parseDouble(beans.get(i).getLatitude()),Double.parseDouble(beans.get(i).getLongitude()));
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            View viewName = inflater.inflate(R.layout.map_find_house_quyu, null);
                            TextView tv_quyu= (TextView) viewName.findViewById(R.id.tv_quyu);
                            TextView tv_quyu_junjia= (TextView) viewName.findViewById(R.id.tv_quyu_junjia);
                            tv_quyu.setText(beans.get(i).getBiaoti());
                            tv_quyu_junjia.setText(beans.get(i).getBishu()+"套");
                            // The inflated label (title plus count with "套") is rendered into a
                            // bitmap that becomes the marker icon.
                            BitmapDescriptor icon = BitmapDescriptorFactory
                                    .fromView(viewName);
                            //设置Marker覆盖物的参数
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(icon) /*//设置 marker 覆盖物的图标*/
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)  /*//设置 marker 覆盖物是否可见*/
                                    .alpha(1.0f);  /*//设置 marker 覆盖物的透明度*/
                            Marker markerQuYu= (Marker) mRentHouseBaiduMap.addOverlay(markerOptions);
                            // "biaohao" carries the entry's index. The marker listener reads it
                            // back to set quyu, shangquan or the community id.
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", beans.get(i).getIndex());
                            markerQuYu.setExtraInfo(bundle);
                        }
                    }else if (mLevel==2){
                        // Level 2 centres the camera on the first entry at zoom 14 and sets the
                        // location overlay to that point, after defaulting an empty latitude.
                        if (TextUtils.isEmpty(beans.get(0).getLatitude())){
                            beans.get(0).setLatitude("0.0");
                            beans.get(0).setLongitude("0.0");
                        }
                        MyLocationData locData = new MyLocationData.Builder()
                                .latitude(Double.parseDouble(beans.get(0).getLatitude()))
                                .longitude(Double.parseDouble(beans.get(0).getLongitude())).build();
                        MapStatusUpdate zoom= MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(Double.parseDouble(beans.get(0).getLatitude()),Double.parseDouble(beans.get(0).getLongitude()))).zoom(14f).build());
                        mRentHouseBaiduMap.setMapStatus(zoom);
                        mRentHouseBaiduMap.setMyLocationData(locData);
                        for (int i=0;i<beans.size();i++){
                            if (TextUtils.isEmpty(beans.get(i).getLatitude())){
                                beans.get(i).setLatitude("0.0");
                                beans.get(i).setLongitude("0.0");
                            }
                            LatLng latLng=new LatLng(Double.parseDouble(beans.get(i).getLatitude()),Double.parseDouble(beans.get(i).getLongitude()));
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            View viewName = inflater.inflate(R.layout.map_find_house_quyu, null);
                            TextView tv_quyu= (TextView) viewName.findViewById(R.id.tv_quyu);
                            TextView tv_quyu_junjia= (TextView) viewName.findViewById(R.id.tv_quyu_junjia);
                            tv_quyu.setText(beans.get(i).getBiaoti());
                            tv_quyu_junjia.setText(beans.get(i).getBishu()+"套");
                            BitmapDescriptor icon = BitmapDescriptorFactory
                                    .fromView(viewName);
                            //设置Marker覆盖物的参数
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(icon) /*//设置 marker 覆盖物的图标*/
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)  /*//设置 marker 覆盖物是否可见*/
                                    .alpha(1.0f);  /*//设置 marker 覆盖物的透明度*/
                            Marker markerQuYu= (Marker) mRentHouseBaiduMap.addOverlay(markerOptions);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", beans.get(i).getIndex());
                            markerQuYu.setExtraInfo(bundle);
                        }
                    }else if (mLevel==3){
                        // Level 3 substitutes "0.0" only when both coordinates are empty. The
                        // zoom-17 status is set inside the loop, once per entry, without changing
                        // the centre.
                        for (int i=0;i<beans.size();i++){
                            if (TextUtils.isEmpty(beans.get(i).getLatitude())&& TextUtils.isEmpty(beans.get(i).getLongitude())){
                                latitude="0.0";
                                longitude="0.0";
                            }else {
                                latitude=beans.get(i).getLatitude();
                                longitude=beans.get(i).getLongitude();
                            }
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.zoom(17f);
                            mRentHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            // Level 3 uses the community marker layout, with title and count in
                            // one text view.
                            View viewName = inflater.inflate(R.layout.item_map_find_house_xiaoqu, null);
                            TextView tv_map_find_house_xiaoqu_name= (TextView) viewName.findViewById(R.id.tv_map_find_house_xiaoqu_name);
                            tv_map_find_house_xiaoqu_name.setText(beans.get(i).getBiaoti()+" "+beans.get(i).getBishu()+"套");

                            BitmapDescriptor icon = BitmapDescriptorFactory
                                    .fromView(viewName);
                            //设置Marker覆盖物的参数
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(icon) /*//设置 marker 覆盖物的图标*/
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)  /*//设置 marker 覆盖物是否可见*/
                                    .alpha(1.0f);  /*//设置 marker 覆盖物的透明度*/
                            Marker markerQuYu= (Marker) mRentHouseBaiduMap.addOverlay(markerOptions);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", beans.get(i).getIndex());
                            markerQuYu.setExtraInfo(bundle);
                        }
                    }else {
                        ToastUtils.show("未匹配到当前层级");
                    }
                }else {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // Tap trace: at level 1 the tapped id becomes quyu and the level becomes 2. At
                // level 2 the level becomes 3 and the id becomes shangquan. At level 3 the level
                // becomes 4 and the community sheet opens. At 4 the level stays 4, so later taps
                // open sheets too.
                listener = new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(final Marker marker) {
                        // On the level 4 path this dialog is closed again at once, because no map
                        // request follows there.
                        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                        String biaoHao = marker.getExtraInfo().getString("biaohao");
                        if (mLevel==1){
                            quyu=biaoHao;
                        }
                        if (mLevel<4){
                            mLevel++;
                        }
                        if (mLevel==3){
                            shangquan=biaoHao;
                        }
                        if (mLevel==4){
                            LogUtil.e("wrui小区id"+biaoHao);
                            DialogLogingUtil.closeDialog(loadingDialog);
                            // Reserves 600 px at the bottom of the map, where the sheet covers it,
                            // so map controls and centring fit the uncovered part.
                            mRentHouseBaiduMap.setViewPadding(0,0,0,600);
                            showXiaoQuDetails(biaoHao);
                        }else {
                            // The map and listener are cleared here because the reload below
                            // passes clearMap as false.
                            mRentHouseBaiduMap.clear();
                            mRentHouseBaiduMap.removeMarkerClickListener(listener);
                            getMapFindRentHouseListData(false);
                        }

                        LogUtil.e("wrui选择的区域是"+quyu);
                        LogUtil.e("wrui选择的层级是"+mLevel);
                        return true;
                    }
                };
                // Installed after the instance is built, so the next response can remove this
                // exact listener.
                mRentHouseBaiduMap.setOnMarkerClickListener(listener);

                // Hides the first-load overlay. Later responses repeat this harmlessly.
                mLlGoodHouseRentFragmentLoading.setVisibility(View.GONE);
                mIvGoodHouseRentFragmentload.clearAnimation();
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class<MapRentHouseIntoBean> getClazz() {
                return MapRentHouseIntoBean.class;
            }
        });
    }
    //拖动或缩放地图后展示的租房列表数据
    private void getDragMapFindRentHouseListData(boolean clearMap) {
        initMapRentHouseParameter();
        mRequestInterface.getMapFindHouseData(mCityCode,mUserId,mMapRentHouseUrl).enqueue(new ExtedRetrofitCallback<MapRentHouseIntoBean>() {
            @Override
            public void responseSuccess(MapRentHouseIntoBean bean) {
                DialogLogingUtil.closeDialog(loadingDialog);
                if (mLlGoodHouseRentFragmentLoading == null) {
                    return;
                }
                rentHouseBeanData = bean.getData();
                if (clearMap){
                    mRentHouseBaiduMap.clear();
                    mRentHouseBaiduMap.removeMarkerClickListener(listener);
                }
                if (rentHouseBeanData.getDitu().size()>0){
                    List<Object> ditu = rentHouseBeanData.getDitu();
                    List<MapRentHouseIntoBean.DataBean.DituBean> beans = new ArrayList<>();
                    for (Object bean1:ditu) {
                        MapRentHouseIntoBean.DataBean.DituBean dituBean = JsonUtil.jsonToTypeBean(JsonUtil.objectToJsonString(bean1), MapRentHouseIntoBean.DataBean.DituBean.class);
                        beans.add(dituBean);
                    }
                    if (mLevel==1){
                        String cityName = (String) SharedPreferencesUtil.getParam(getContext(),"cityname", "");
                        MapStatus.Builder builder = new MapStatus.Builder();
                        // Reapplies the zoom captured at finger-up, so redrawing does not snap to
                        // zoom 12.
                        builder.zoom(zoom);
                        mRentHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        // The district search still runs at level 1. Its result refits the camera
                        // to the city boundary once it arrives.
                        mDistrictSearch.searchDistrict(new DistrictSearchOption().cityName(cityName).districtName(""));
                        for (int i=0;i<beans.size();i++){
                            if (TextUtils.isEmpty(beans.get(i).getLatitude())){
                                beans.get(i).setLatitude("0.0");
                                beans.get(i).setLongitude("0.0");
                            }
                            LatLng latLng=new LatLng(Double.parseDouble(beans.get(i).getLatitude()),Double.parseDouble(beans.get(i).getLongitude()));
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            View viewName = inflater.inflate(R.layout.map_find_house_quyu, null);
                            TextView tv_quyu= (TextView) viewName.findViewById(R.id.tv_quyu);
                            TextView tv_quyu_junjia= (TextView) viewName.findViewById(R.id.tv_quyu_junjia);
                            tv_quyu.setText(beans.get(i).getBiaoti());
                            tv_quyu_junjia.setText(beans.get(i).getBishu()+"套");
                            BitmapDescriptor icon = BitmapDescriptorFactory
                                    .fromView(viewName);
                            //设置Marker覆盖物的参数
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(icon) /*//设置 marker 覆盖物的图标*/
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)  /*//设置 marker 覆盖物是否可见*/
                                    .alpha(1.0f);  /*//设置 marker 覆盖物的透明度*/
                            Marker markerQuYu= (Marker) mRentHouseBaiduMap.addOverlay(markerOptions);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", beans.get(i).getIndex());
                            markerQuYu.setExtraInfo(bundle);
                        }
                    }else if (mLevel==2){
                        // Level 2 keeps the current centre and only reapplies the gesture zoom.
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(zoom);
                        mRentHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        for (int i=0;i<beans.size();i++){
                            if (TextUtils.isEmpty(beans.get(i).getLatitude())){
                                beans.get(i).setLatitude("0.0");
                                beans.get(i).setLongitude("0.0");
                            }
                            LatLng latLng=new LatLng(Double.parseDouble(beans.get(i).getLatitude()),Double.parseDouble(beans.get(i).getLongitude()));
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            View viewName = inflater.inflate(R.layout.map_find_house_quyu, null);
                            TextView tv_quyu= (TextView) viewName.findViewById(R.id.tv_quyu);
                            TextView tv_quyu_junjia= (TextView) viewName.findViewById(R.id.tv_quyu_junjia);
                            tv_quyu.setText(beans.get(i).getBiaoti());
                            tv_quyu_junjia.setText(beans.get(i).getBishu()+"套");
                            BitmapDescriptor icon = BitmapDescriptorFactory
                                    .fromView(viewName);
                            //设置Marker覆盖物的参数
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .position(latLng)
                                    .icon(icon) /*//设置 marker 覆盖物的图标*/
                                    .draggable(true)
                                    .flat(false)
                                    .visible(true)  /*//设置 marker 覆盖物是否可见*/
                                    .alpha(1.0f);  /*//设置 marker 覆盖物的透明度*/
                            Marker markerQuYu= (Marker) mRentHouseBaiduMap.addOverlay(markerOptions);
                            Bundle bundle = new Bundle();
                            bundle.putString("biaohao", beans.get(i).getIndex());
                            markerQuYu.setExtraInfo(bundle);
                        }
                    }else if (mLevel==3){
                    // Level 3 handles coordinates as in getMapFindRentHouseListData, but keeps the
                    // gesture zoom.
                    for (int i=0;i<beans.size();i++){
                        if (TextUtils.isEmpty(beans.get(i).getLatitude())&& TextUtils.isEmpty(beans.get(i).getLongitude())){
                            latitude="0.0";
                            longitude="0.0";
                        }else {
                            latitude=beans.get(i).getLatitude();
                            longitude=beans.get(i).getLongitude();
                        }
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(zoom);
                        mRentHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        View viewName = inflater.inflate(R.layout.item_map_find_house_xiaoqu, null);
                        TextView tv_map_find_house_xiaoqu_name= (TextView) viewName.findViewById(R.id.tv_map_find_house_xiaoqu_name);
                        tv_map_find_house_xiaoqu_name.setText(beans.get(i).getBiaoti()+" "+beans.get(i).getBishu()+"套");
                        BitmapDescriptor icon = BitmapDescriptorFactory
                                .fromView(viewName);
                        //设置Marker覆盖物的参数
                        MarkerOptions markerOptions = new MarkerOptions()
                                .position(latLng)
                                .icon(icon) /*//设置 marker 覆盖物的图标*/
                                .draggable(true)
                                .flat(false)
                                .visible(true)  /*//设置 marker 覆盖物是否可见*/
                                .alpha(1.0f);  /*//设置 marker 覆盖物的透明度*/
                        Marker markerQuYu= (Marker) mRentHouseBaiduMap.addOverlay(markerOptions);
                        Bundle bundle = new Bundle();
                        bundle.putString("biaohao", beans.get(i).getIndex());
                        markerQuYu.setExtraInfo(bundle);

                    }
                }else {
                    // Reached for levels outside 1 to 3, for example level 4 after a community tap
                    // followed by a zoom within the same band.
                    ToastUtils.show("未匹配到当前层级");
                }
                }else {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // A tap on these markers reloads through getMapFindRentHouseListData, so after a
                // tap the fixed zoom of that method applies again.
                listener = new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(final Marker marker) {
                        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                        String biaoHao = marker.getExtraInfo().getString("biaohao");
                        if (mLevel==1){
                            quyu=biaoHao;
                        }
                        // Like the listener in getMapFindRentHouseListData, a level 2 tap moves
                        // to level 3 and stores the tapped business area as shangquan.
                        if (mLevel<4){
                            mLevel++;
                        }
                        if (mLevel==3){
                            shangquan=biaoHao;
                        }
                        if (mLevel==4){
                            LogUtil.e("wrui小区id"+biaoHao);
                            DialogLogingUtil.closeDialog(loadingDialog);
                            mRentHouseBaiduMap.setViewPadding(0,0,0,600);
                            showXiaoQuDetails(biaoHao);
                        }else {
                            mRentHouseBaiduMap.clear();
                            mRentHouseBaiduMap.removeMarkerClickListener(listener);
                            getMapFindRentHouseListData(false);

                        }

                        LogUtil.e("wrui选择的区域是"+quyu);
                        LogUtil.e("wrui选择的层级是"+mLevel);
                        return true;
                    }
                };
                mRentHouseBaiduMap.setOnMarkerClickListener(listener);

                mLlGoodHouseRentFragmentLoading.setVisibility(View.GONE);
                mIvGoodHouseRentFragmentload.clearAnimation();
            }

            @Override
            public void responseError() {
                DialogLogingUtil.closeDialog(loadingDialog);
            }

            @Override
            public Class<MapRentHouseIntoBean> getClazz() {
                return MapRentHouseIntoBean.class;
            }
        });
    }
    //小区详情弹框
    private void showXiaoQuDetails(String biaoHao) {
        // Each sheet lists its community from the first page, whatever an earlier sheet loaded.
        page = 1;
        // A new sheet layout is inflated for each open, and setOnPopupViewClick re-points the view
        // fields at it. Later callbacks therefore update the newest sheet.
        inflate = LayoutInflater.from(getContext()).inflate(R.layout.map_find_house_xiaoqu_details, null);
        int screenHeight = ScreenUtil.getScreenHeight();
        // The sheet is three quarters of the screen height, for example 1500 px on a 2000 px
        // screen, and full width.
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,3*screenHeight/4);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setFocusable(true);//设为true后按手机返回键时窗口消失
        popupWindow.setOutsideTouchable(true);//设为true后点击窗口外部时窗口消失
        // Anchored to the bottom of the fragment's root view, so getView must not be null when a
        // marker is tapped.
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        setOnPopupViewClick(inflate,biaoHao);
    }
    //小区详情弹框
    private void setOnPopupViewClick(View view, final String biaoHao) {

        // These fields are overwritten per sheet, so a response for an older sheet writes into the
        // newest one.
        mTvMapFindHouseXiaoquDetailsName = (TextView) view.findViewById(R.id.tv_map_find_house_xiaoqu_details_name);
        mIvMapFindHouseXiaoquDetails = (ImageView) view.findViewById(R.id.iv_map_find_house_xiaoqu_details);
        mTvMapFindHouseXiaoquDiZhi = (TextView) view.findViewById(R.id.tv_map_find_house_xiaoqu_dizhi);
        tv_map_junjia = (TextView) view.findViewById(R.id.tv_map_junjia);
        tv_map_danwei = (TextView) view.findViewById(R.id.tv_map_danwei);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ry_map_find_house_xiaoqu);
        mIvMapFindHouseXiaoquGuanZhu = (ImageView) view.findViewById(R.id.iv_map_find_house_xiaoqu_guanzhu);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.sml_map_find_xiaoqu_details);
        // Ends any load-more state on the fresh layout before listeners are attached.
        smartRefreshLayout.finishLoadMore();
        // The fragment itself is the refresh and load-more listener, so onRefresh and onLoadMore
        // act on mXiaoQuDetailsBianHao, the sheet opened last.
        smartRefreshLayout.setOnLoadMoreListener(MapRentHouseFragment.this);//监听
        smartRefreshLayout.setOnRefreshListener(MapRentHouseFragment.this);
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // A new adapter per sheet, so the previous community's rentals are not carried over.
        mMapFindRentHouseTuiJianAdapter = new MapFindRentHouseTuiJianAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mMapFindRentHouseTuiJianAdapter);
        setRentHouseDetailsData(biaoHao);
    }
    //获取租房小区详情数据
    private void setRentHouseDetailsData(final String biaoHao) {
        mXiaoQuDetailsBianHao = biaoHao;
        initMapRentHouseDetailsParameter();
        mRequestInterface.getMainMapXiaoQuListData(mXiaoQuDetailsBianHao,mMapRentXiaoQuDetails).enqueue(new ExtedRetrofitCallback<MapFindHouseXiaoquDetailsBean>() {
            @Override
            public void responseSuccess(MapFindHouseXiaoquDetailsBean bean) {
                // Both indicators are stopped on every response, whichever one started the
                // request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (bean.isSuccess()) {
                    if (bean.getData() != null) {
                        MapFindHouseXiaoquDetailsBean.DataBean dataXiaoQuDetailsBean = bean.getData();
                        // An empty or null list shows "没有更多了~" in every mode, including the first
                        // load of a sheet.
                        if (dataXiaoQuDetailsBean.getTongxiaoqu().getZufang() == null || dataXiaoQuDetailsBean.getTongxiaoqu().getZufang().size() == 0) {
                            ToastUtils.show("没有更多了~");
                        }
                        if (mIsRefreshState) {
                            mMapFindRentHouseTuiJianAdapter.setMapRentHouseTuiJianListData(dataXiaoQuDetailsBean.getTongxiaoqu().getZufang());
                            mIsRefreshState = false;
                        } else if (mIsLoadModeState) {
                            // An empty load-more page rolls page back. For example, page 3
                            // returning nothing sets page to 2, so the next pull asks for page 3
                            // again.
                            if (dataXiaoQuDetailsBean.getTongxiaoqu().getZufang() == null || dataXiaoQuDetailsBean.getTongxiaoqu().getZufang().size() == 0) {
                                page--;
                            }
                            if (dataXiaoQuDetailsBean.getTongxiaoqu().getZufang() != null) {
                                mMapFindRentHouseTuiJianAdapter.addMapRentHouseTuiJianListData(dataXiaoQuDetailsBean.getTongxiaoqu().getZufang());
                            }
                            mIsLoadModeState = false;

                        } else {
                            // On a first load the list is set only when it has items, so an empty
                            // response leaves the new adapter empty.
                            if (dataXiaoQuDetailsBean.getTongxiaoqu().getZufang() != null && dataXiaoQuDetailsBean.getTongxiaoqu().getZufang().size() > 0) {
                                mMapFindRentHouseTuiJianAdapter.setMapRentHouseTuiJianListData(dataXiaoQuDetailsBean.getTongxiaoqu().getZufang());
                            }
                        }
                        // Listeners are rebound on every response and capture biaoHao. A logged-in
                        // tap cancels or adds the follow depending on isGuanZhu.
                        mIvMapFindHouseXiaoquGuanZhu.setOnClickListener((view) -> {
                            if (loginState == 1) {
                                loadingDialog1 = DialogLogingUtil.createLoadingDialog(getContext(),"");
                                if (isGuanZhu) {
                                    cancelMapHouseGuanZhu(biaoHao);
                                } else {
                                    mapFindRentHouseGuanZhu(biaoHao);
                                }
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        });
                        // The sheet image opens FindXiaoQuDetails with the community id under
                        // "findxiaoquid".
                        mIvMapFindHouseXiaoquDetails.setOnClickListener((view) -> {
                            Intent intent = new Intent(getContext(), FindXiaoQuDetails.class);
                            intent.putExtra("findxiaoquid", biaoHao);
                            getContext().startActivity(intent);
                        });
                        mTvMapFindHouseXiaoquDetailsName.setText(dataXiaoQuDetailsBean.getMingcheng());
                        // Subtitle built as "quyu|在租N套" from the response's quyu and zaizu fields.
                        mTvMapFindHouseXiaoquDiZhi.setText(dataXiaoQuDetailsBean.getQuyu() + "|在租" + dataXiaoQuDetailsBean.getZaizu() + "套");
                        tv_map_junjia.setVisibility(View.GONE);
                        tv_map_danwei.setVisibility(View.GONE);
                        // The follow icon reflects the server's guanzhu only when logged in, where
                        // 1 means followed. Otherwise it shows unfollowed.
                        if (loginState == 1) {
                            if (bean.getData().getGuanzhu() == 1) {
                                isGuanZhu = true;
                                mIvMapFindHouseXiaoquGuanZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                            } else {
                                isGuanZhu = false;
                                mIvMapFindHouseXiaoquGuanZhu.setImageResource(R.drawable.icon_guanzhu_unselected);
                            }
                        } else {
                            isGuanZhu = false;
                            mIvMapFindHouseXiaoquGuanZhu.setImageResource(R.drawable.icon_guanzhu_unselected);
                        }
                    }
                }
            }

            @Override
            public void responseError() {
                // A failed load-more rolls page back, and both flags are cleared so the next
                // response is handled as a first load.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (mIsLoadModeState) {
                    page--;
                }
                mIsRefreshState = false;
                mIsLoadModeState = false;
            }

            @Override
            public Class<MapFindHouseXiaoquDetailsBean> getClazz() {
                return MapFindHouseXiaoquDetailsBean.class;
            }
        });
    }
    /**
     * 取消地图找房关注的接口
     */
    private void cancelMapHouseGuanZhu(final String num_index) {
        JSONObject jsonObject = getMapRentHouseJiaGuanZhuParameter(num_index);
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jsonObject);
        mRequestInterface.getHouseQuXiaoGuanZhu(reuqestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean bean) {
                DialogLogingUtil.closeDialog(loadingDialog1);
                // A null or unsuccessful response leaves isGuanZhu and the icon unchanged. The
                // dialog is still closed above.
                if (bean != null) {
                    if (bean.isSuccess()) {
                        isGuanZhu = false;
                        mIvMapFindHouseXiaoquGuanZhu.setImageResource(R.drawable.icon_guanzhu_unselected);
                        EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                        ToastUtils.show("取消关注成功");
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog1);
            }

            @Override
            public Class<JiaGuanZhuBean> getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }
    /**
     * 地图找房关注的接口
     */
    private void mapFindRentHouseGuanZhu(final String num_index) {
        JSONObject jsonObject = getMapRentHouseJiaGuanZhuParameter(num_index);
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jsonObject);
        mRequestInterface.getHouseGuanZhu(reuqestBody).enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean bean) {
                DialogLogingUtil.closeDialog(loadingDialog1);
                if (bean != null) {
                    if (bean.isSuccess()) {
                        mIvMapFindHouseXiaoquGuanZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        isGuanZhu = true;
                        EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                        ToastUtils.show("关注成功");
                    }
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                DialogLogingUtil.closeDialog(loadingDialog1);
            }

            @Override
            public Class<JiaGuanZhuBean> getClazz() {
                return JiaGuanZhuBean.class;
            }
        });
    }
    /**
     * 封装加关注接口的JSON数据
     */
    private JSONObject getMapRentHouseJiaGuanZhuParameter(String xiaoQuBianHao) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", mUserId);
            jsonObject.put("type", mType);
            jsonObject.put("index", xiaoQuBianHao);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    //更新mainmap的相关参数
    private void initMapRentHouseParameter() {
        mMapRentHouseUrl.put("level", mLevel);
        mMapRentHouseUrl.put("type", type);
        mMapRentHouseUrl.put("long1", mLong1);
        mMapRentHouseUrl.put("long2", mLong2);
        mMapRentHouseUrl.put("lat1", mLat1);
        mMapRentHouseUrl.put("lat2", mLat2);
        // quyu and shangquan are sent even at levels where they are "", so the server receives
        // empty strings rather than missing keys.
        mMapRentHouseUrl.put("quyu",quyu);
        mMapRentHouseUrl.put("shangquan", shangquan);
        mMapRentHouseUrl.put("jiage1",jiage1);
        mMapRentHouseUrl.put("jiage2",jiage2);
        mMapRentHouseUrl.put("mianji",mianji);
        mMapRentHouseUrl.put("fangxing",fangxing);
        mMapRentHouseUrl.put("chaoxaing",chaoxaing);
        mMapRentHouseUrl.put("dianti",dianti);
        mMapRentHouseUrl.put("louceng",louceng);
        mMapRentHouseUrl.put("zhuangxiu",zhuangxiu);
        mMapRentHouseUrl.put("yongtu",yongtu);
        mMapRentHouseUrl.put("tese",tese);
        mMapRentHouseUrl.put("guanjianci",guanjianci);
    }
    //更新小区详情的相关参数
    private void initMapRentHouseDetailsParameter() {
        mMapRentXiaoQuDetails.put("page", page);
        mMapRentXiaoQuDetails.put("type", mHouseType);
        mMapRentXiaoQuDetails.put("jiage1",jiage1);
        mMapRentXiaoQuDetails.put("jiage2",jiage2);
        mMapRentXiaoQuDetails.put("fangxing",fangxing);
        mMapRentXiaoQuDetails.put("chaoxaing",chaoxaing);
        mMapRentXiaoQuDetails.put("dianti",dianti);
        mMapRentXiaoQuDetails.put("louceng",louceng);
        mMapRentXiaoQuDetails.put("zhuangxiu",zhuangxiu);
        mMapRentXiaoQuDetails.put("yongtu",yongtu);
        mMapRentXiaoQuDetails.put("tese",tese);
        mMapRentXiaoQuDetails.put("guanjianci",guanjianci);
        mMapRentXiaoQuDetails.put("userid", mUserId);
    }
    /**
     * 外部点击区域（黑色蒙版处）消失下拉列表
     */
    private void outsideDismiss() {
        View openView = mLlRentGoodHousesListConditions.getChildAt(0);
        windowAnimationClose(openView);
        //改变下拉框打开状态
        if (openView != null) {
            if (openView == mAreaView) {
                mStRentGoodHosueEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (openView == mPriceView) {
                mStRentGoodHosuePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (openView == mHouseTypeView) {
                mStRentGoodHosueType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (openView == mMoreView) {
                mStRentGoodHosueEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (openView == mSortView) {
                // The sort window is undone by reversing the sort button rotation instead of
                // resetting a SpinnerText.
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }

    }

    /**
     * 排序打开或者关闭的动画
     */
    private void sortWindowAnimation() {
        //展开或者关闭动画
        ValueAnimator animator = ValueAnimator.ofFloat(mCibRentGoodHosueSort.isChecked() ? 0 : -180, mCibRentGoodHosueSort.isChecked() ? -180 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibRentGoodHosueSort.setRotation((Float) animation.getAnimatedValue());
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //改变排序按钮打开状态
                mCibRentGoodHosueSort.setChecked(!mCibRentGoodHosueSort.isChecked());
                // The mask is added only when the container holds a single child, which keeps it
                // from being added twice.
                if (mFlRentGoodHousesContainer.getChildCount() == 1) {
                    //拉入蒙版
                    mFlRentGoodHousesContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });

        animator.start();

    }

    /**
     * 切换下拉列表的打开或者关闭状态
     *
     * @param viewId 被点击的下拉框id
     */
    @Override
    public void isOpenState(int viewId, boolean isOpen) {

        // Each tab toggles on its own flag: true closes that window with the collapse animation,
        // and false inflates or rebinds it and plays the open animation.
        switch (viewId) {
            case R.id.st_rent_good_hosue_estate_area:
                // Every tab needs rentHouseBeanData from the first map response. Before it
                // arrives, the tab snaps back closed with a toast.
                if (rentHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        //区域已经打开窗口
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        //区域还没有显示窗口
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStRentGoodHosueEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;

            case R.id.st_rent_good_hosue_price://展示价格数据
                // Same guard as the area tab: without map data the price tab is reset and a toast
                // shown.
                if (rentHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        //价格已经打开窗口
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);

                    } else {
                        //价格还没有显示窗口
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStRentGoodHosuePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }

                break;

            case R.id.st_rent_good_hosue_type:
                // House type follows the same toggle, guarded by the loaded map data.
                if (rentHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();

                    }
                } else {
                    mStRentGoodHosueType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;

            case R.id.st_rent_good_hosue_estate_more:
                // The filter window follows the same toggle, guarded by the loaded map data.
                if (rentHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStRentGoodHosueEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
            default:
                break;
        }

    }

    /**
     * 展示地区的下拉列表
     */
    private void showAreaWindow() {
        // The layout is inflated on the first open only, but its views are looked up and rebound
        // on each open, so the columns reflect the most recent map response.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(getContext()).inflate(R.layout.items_map_find_house_area_window, null, false);
        }
        mListViewOptions = (ListChoiceAreaOptions) mAreaView.findViewById(R.id.lcao_new_house_area);
        mBtMapFindHouseCancle = (Button) mAreaView.findViewById(R.id.bt_map_find_house_cancle);
        mBtMapFindHouseSure = (Button) mAreaView.findViewById(R.id.bt_map_find_house_sure);
        // Rebinding here also resets both buttons to close-only listeners, so confirming without
        // tapping a row closes the window without a request.
        bindAreaWindowData(mListViewOptions, mBtMapFindHouseCancle, mBtMapFindHouseSure);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * 带黑色蒙板和开启动画的公用方法
     *
     * @param view 要打开的下拉列表布局
     */
    private void windowAnimationStart(View view) {

        View childAt = mLlRentGoodHousesListConditions.getChildAt(0);
        if (childAt != null) {
            if (childAt == mAreaView) {
                mStRentGoodHosueEstateArea.setOpenState(false);
            } else if (childAt == mPriceView) {
                mStRentGoodHosuePrice.setOpenState(false);
            } else if (childAt == mHouseTypeView) {
                mStRentGoodHosueType.setOpenState(false);
            } else if (childAt == mMoreView) {
                mStRentGoodHosueEstateMore.setOpenState(false);
            } else if (childAt == mSortView) {
                sortWindowAnimation();
            }
        }
        // Clearing the container keeps the rule that it holds one window at most.
        mLlRentGoodHousesListConditions.removeAllViews();
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        // An empty click listener makes the window clickable, so taps on its blank areas are
        // consumed by it instead of falling through to views beneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view.setEnabled(true);
        mLlRentGoodHousesListConditions.addView(view);
        judgeWindowOpenState(view);
        //设置变换的原点为顶部
        view.setPivotX(1);
        view.setPivotY(0);
        // Index 1 puts the mask above the container's first child and below the child that was
        // second.
        if (mBlackMaskView.getParent() == null && mFlRentGoodHousesContainer.getChildCount() == 2) {
            //加入黑色蒙版
            mFlRentGoodHousesContainer.addView(mBlackMaskView, 1);
            mLlRentGoodHousesListConditions.setFocusableInTouchMode(true);
        }
        // The open animators are local and not stored, unlike the close animators.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                mBlackMaskView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY",
                0f, 1f);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    /**
     * 带黑色蒙板和关闭动画的公用方法
     *
     * @param view 要关闭的下拉列表布局
     */
    private void windowAnimationClose(final View view) {

        //如果当前没有关闭动画在播放，就执行关闭动画

        if (!mCloseAnimatorPlaying) {
            //设置变换的原点为顶部
            view.setPivotX(1);
            view.setPivotY(0);

            mAlphaAnimator = ObjectAnimator.ofFloat(
                    mBlackMaskView, "alpha", 1f, 0f);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
            //执行关闭动画的时候
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    //改变地区打开状态
                    mFlRentGoodHousesContainer.removeView(mBlackMaskView);
                    mLlRentGoodHousesListConditions.removeView(view);
                    judgeWindowOpenState(view);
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
     * 判断下拉列表展开状态的方法
     *
     * @param view 要打开或者关闭的下拉列表布局
     */
    private void judgeWindowOpenState(View view) {
        if (view == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (view == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (view == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (view == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (view == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * 设置区域下拉列表的点击事件
     */
    private void bindAreaWindowData(ListChoiceAreaOptions optionsPopupWindow, Button bt_map_find_house_cancle, Button bt_map_find_house_sure) {
        bt_map_find_house_cancle.setOnClickListener((View v) -> {
            outsideDismiss();
        });
        bt_map_find_house_sure.setOnClickListener((View v) -> {
            outsideDismiss();
        });
        // Only the first column is shown until a row is tapped.
        optionsPopupWindow.setShowView(new boolean[]{true, false, false});
        optionsPopupWindow.setListItem1ClickListener(this);
        optionsPopupWindow.setListItem2ClickListener(this);
        optionsPopupWindow.setListItem3ClickListener(this);
        //当前城市区域Bean集合
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.QuyuBean> quyuBeans = rentHouseBeanData.getZuchaxun().getQuyu();
        LogUtil.e(quyuBeans.size() + "");
        List<String> temOptions1 = new ArrayList<>();

        for (int i = 0; i < quyuBeans.size(); i++) {
            temOptions1.add(quyuBeans.get(i).getMingcheng());
        }
        optionsPopupWindow.setLeftData(temOptions1);
        //绑定第一个ListView位置
        optionsPopupWindow.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui" + mCurrentCityPosition);

        // Position 0 skips loading the second column. A nonzero position whose entry has a
        // shangquan list preloads its names, with row 0 highlighted.
        if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {//选中的不是第0项[全部区域]
            List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(shangquanBeans.size() + "");
            List<String> temOptions2 = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                temOptions2.add(shangquanBeans.get(i).getMingcheng());
            }

            optionsPopupWindow.setCenterData(temOptions2);
            optionsPopupWindow.setItems2Position(0);
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //当前城市区域Bean集合
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.QuyuBean> quyuBeans = rentHouseBeanData.getZuchaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                //当前选择区域

                mListViewOptions.setItems1Position(position);
                // Worked example: tapping row 3 with bianhao "12" and a non-empty shangquan list
                // shows those names in column 2. It sets quyu to "12" and mLevel to 2, and
                // confirming reloads for that area.
                List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> temOptions2 = new ArrayList<>();
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        temOptions2.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else if (!quyuBeans.get(position).getBianhao().equals("0") && temOptions2.size() == 0) {
                    outsideDismiss();
                }
                mListViewOptions.setCenterData(temOptions2);
                quyu=quyuBeans.get(position).getBianhao();
                shangquan="";
                // The "0" row returns to level 1 and any other row drills into level 2.
                if ("0".equals(quyu)){
                    mLevel=1;
                }else {
                    mLevel=2;
                }
                // Only refreshes the query map. The request itself waits for the confirm button
                // rebound below.
                initMapRentHouseParameter();
                mCurrentCityPosition = position;

                // A new area resets the second and third column selections to their first rows.
                mCurrentZipPosition = 0;//区默认选择位置都是0
                mCurrentAreaPosition = 0;//商圈默认选择位置都是0
                mListViewOptions.setItems2Position(mCurrentZipPosition);
                mListViewOptions.setItems3Position(mCurrentAreaPosition);
                // Shows the second column now that it holds the tapped area's names.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                mBtMapFindHouseCancle.setOnClickListener((View v) -> {
                    outsideDismiss();
                });
                mBtMapFindHouseSure.setOnClickListener((View v) -> {
                    outsideDismiss();
                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                    // Confirming clears the map, since the area change replaces all markers.
                    getMapFindRentHouseListData(true);
                });
                break;

            case R.id.listview2:
                //当前选择商圈
                mListViewOptions.setItems2Position(position);
                // The second column lists the shangquan entries of the area stored in
                // mCurrentCityPosition.
                List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.QuyuBean.ShangquanBean> shangquanBeans2 = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> temOptions = new ArrayList<>();
                if (shangquanBeans2 != null && shangquanBeans2.size() > 0) {
                    for (int i = 0; i < shangquanBeans2.size(); i++) {
                        temOptions.add(shangquanBeans2.get(i).getMingcheng());
                    }
                } else {
                    if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        outsideDismiss();
                    }else if (temOptions.size() == 0) {
                        outsideDismiss();
                    }
                }
                // The tapped row's index becomes shangquan, which targets the community-level
                // markers for that business area.
                shangquan=quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(temOptions);
                initMapRentHouseParameter();
                mCurrentZipPosition = position;

                mCurrentAreaPosition = 0;
                // Level 3 is set directly, so the confirmed request asks for community markers
                // whatever the current zoom is.
                mLevel=3;
                mBtMapFindHouseCancle.setOnClickListener((View v) -> {
                    outsideDismiss();
                });
                mBtMapFindHouseSure.setOnClickListener((View v) -> {
                    outsideDismiss();
                    loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                    getMapFindRentHouseListData(true);
                });

                break;


            default:
                break;
        }

    }

    /**
     * 展示户型的下拉列表
     */
    private void showHouseTypeWindow() {
        // Reuses the generic filter layout, inflated once and rebound on each open.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);

    }

    /**
     * 绑定户型的下拉列表数据
     *
     * @param view 绑定数据的view对象
     */
    private void bindHouseTypeWindowData(View view) {
        View tv_new_houses_more_complete = view.findViewById(R.id.tv_new_houses_more_complete);
        View tv_new_houses_more_reset = view.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_new_houses_more_state = (RecyclerView) view.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_new_houses_more_state = (TextView) view.findViewById(R.id.tv_new_houses_more_state);
        // The state section of the shared layout is hidden, leaving only the property grid
        // relabelled as 房型.
        rv_new_houses_more_state.setVisibility(View.GONE);
        tv_new_houses_more_state.setVisibility(View.GONE);
        RecyclerView rv_new_houses_more_property = (RecyclerView) view.findViewById(R.id.rv_new_houses_more_property);
        TextView textView = (TextView) view.findViewById(R.id.tv_new_houses_more_property);
        textView.setText("房型");

        rv_new_houses_more_property.setLayoutManager(new GridLayoutManager(getContext(), 4));

        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.FangxingBean> fangxingBeans = rentHouseBeanData.getZuchaxun().getFangxing();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.FangxingBean> displayFangxingBeans = new ArrayList<>();
        List<String> temOptions1 = new ArrayList<>();
        // Names and beans are reordered together, so an adapter position indexes
        // displayFangxingBeans. For example, [A(1), B(-1), C(2)] is displayed as [B, A, C], and
        // position 0 is B.
        for (int i = 0; i < fangxingBeans.size(); i++) {
            if (fangxingBeans.get(i).getIndex().equals("-1")) {
                temOptions1.add(0, fangxingBeans.get(i).getMingcheng());
                displayFangxingBeans.add(0, fangxingBeans.get(i));
            } else {
                temOptions1.add(fangxingBeans.get(i).getMingcheng());
                displayFangxingBeans.add(fangxingBeans.get(i));
            }
        }
        // The grid is reused across opens, so the decoration is added only the first time.
        if (rv_new_houses_more_property.getItemDecorationCount() == 0) {
            TablesDecoration tablesDecoration = new TablesDecoration();
            rv_new_houses_more_property.addItemDecoration(tablesDecoration);
        }
        NewHousesConditionAdapter conditionAdapter1 = new NewHousesConditionAdapter(getContext(), temOptions1);
        conditionAdapter1.setCanMultiSelect(true);
        conditionAdapter1.setTextGravity(Gravity.CENTER);
        // Reset applies the empty selection immediately, reloading the map while the window stays
        // open.
        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionAdapter1.resetSelectionNoSelect();
                completeHouseTypeCondition(conditionAdapter1, displayFangxingBeans);
            }
        });
        //初始化数据
        if (mHouseTypeSelectionsMap != null) {
            conditionAdapter1.setSelectPosition(mHouseTypeSelectionsMap);
        }

        tv_new_houses_more_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(conditionAdapter1, displayFangxingBeans);
            }
        });

        rv_new_houses_more_property.setAdapter(conditionAdapter1);
    }

    /**
     * 完成户型的条件查询
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter conditionAdapter1, List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.FangxingBean> fangxingBeans) {
        mHouseTypeSelectionsMap = conditionAdapter1.getSelectPosition();

        int position = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            boolean b = mHouseTypeSelectionsMap.get(i);
            // Only the first selected item is written without a leading "|", so no separator
            // appears at either end.
            if (b) {
                if (position == 0) {
                    stringBuilder.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    stringBuilder.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                position++;
            }
        }
        fangxing=stringBuilder.toString();
        // Filters apply at level 3, so the result shows community markers.
        mLevel=3;
        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
        getMapFindRentHouseListData(true);
    }

    /**
     * 展示价格的下拉列表
     */
    private void showPriceWindow() {
        // Inflated once and rebound on each open, like the other windows.
        if (mPriceView == null) {
            mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 绑定价格的下拉列表数据
     *
     * @param view 绑定数据的view对象
     */
    private void bindPriceWindowData(View view) {
        View tv_new_houses_list_price_reset = view.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = (RecyclerView) view.findViewById(R.id.rv_new_houses_price_list);
        List<String> strings = new ArrayList<>();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.JiageBean> jiageBeans = rentHouseBeanData.getZuchaxun().getJiage();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.JiageBean> displayJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            // An entry whose bounds are both 0 goes to position 0, and displayJiageBeans keeps the
            // same order so positions line up with the adapter.
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                strings.add(0, jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(0, jiageBeans.get(i));
            } else {
                strings.add(jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(jiageBeans.get(i));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter conditionAdapter2 = new NewHousesConditionAdapter(getContext(), strings, 1);
        conditionAdapter2.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        conditionAdapter2.setTextSize(15f);//设置字体大小
        conditionAdapter2.setIsBoundLine(true);
        conditionAdapter2.setTextGravity(Gravity.CENTER);
        tv_new_houses_list_price_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the adapter selection, scrolls to the top and sets both bounds to 0
                // before the request, so the query carries no price limits.
                conditionAdapter2.resetSelection();
                mPriceWindowIndex=0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1=0;
                jiage2=0;
                mLevel=3;
                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                getMapFindRentHouseListData(true);
            }
        });

        conditionAdapter2.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The bounds are read from the displayed order at the tapped adapter position. The
                // page is reset to 1, so a later details load starts from the first page under the
                // new price.
                jiage1=displayJiageBeans.get(position).getJiage1();
                jiage2=displayJiageBeans.get(position).getJiage2();
                page=1;
                mPriceWindowIndex=position;
                outsideDismiss();
                mLevel=3;
                loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
                getMapFindRentHouseListData(true);
            }
        });
        rv_house_type_state.setAdapter(conditionAdapter2);
    }

    /**
     * 完成价格的条件查询
     */
    private void completePriceCondition() {
        loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
        getMapFindRentHouseListData(true);
    }

    /**
     * The filter window layout is inflated once and rebound on each open, so its adapters are
     * rebuilt from the current map data.
     */
    private void showMoreConditionsWindow() {
        if (mMoreView == null) {
            mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * 绑定其他筛选条件的下拉列表数据
     *
     * @param view 绑定数据的view对象
     */
    private void bindMoreConditionsData(View view) {
        RecyclerView recyclerView1 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_dianti);
        RecyclerView recyclerView3 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_louceng);
        RecyclerView recyclerView4 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        RecyclerView recyclerView5 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_yongtu);
        RecyclerView recyclerView6 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView recyclerView7 = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_tese);
        TextView tv_new_houses_more_reset = (TextView) view.findViewById(R.id.tv_new_houses_more_reset);
        View tv_new_houses_more_complete = view.findViewById(R.id.tv_new_houses_more_complete);

        List<String> temOptions1 = new ArrayList<>();
        List<String> temOptions2 = new ArrayList<>();
        List<String> temOptions3 = new ArrayList<>();
        List<String> temOptions4 = new ArrayList<>();
        List<String> temOptions5 = new ArrayList<>();
        List<String> temOptions6 = new ArrayList<>();
        List<String> temOptions7 = new ArrayList<>();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.ChaoxiangBean> chaoxiangBeans = rentHouseBeanData.getZuchaxun().getChaoxiang();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.DiantiBean> diantiBeans = rentHouseBeanData.getZuchaxun().getDianti();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.LoucengBean> loucengBeans = rentHouseBeanData.getZuchaxun().getLouceng();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.ZhuangxiuBean> zhuangxiuBeans = rentHouseBeanData.getZuchaxun().getZhuangxiu();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.YongtuBean> yongtuBeans = rentHouseBeanData.getZuchaxun().getYongtu();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.MianjiBean> mianjiBeans = rentHouseBeanData.getZuchaxun().getMianji();
        List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.TeseBean> teseBeans = rentHouseBeanData.getZuchaxun().getTese();
        for (int i = 0; i < chaoxiangBeans.size(); i++) {
            temOptions1.add(chaoxiangBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < diantiBeans.size(); i++) {
            temOptions2.add(diantiBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < loucengBeans.size(); i++) {
            temOptions3.add(loucengBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < zhuangxiuBeans.size(); i++) {
            temOptions4.add(zhuangxiuBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < yongtuBeans.size(); i++) {
            temOptions5.add(yongtuBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < mianjiBeans.size(); i++) {
            temOptions6.add(mianjiBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < teseBeans.size(); i++) {
            temOptions7.add(teseBeans.get(i).getMingcheng());
        }

        NewHousesConditionAdapter conditionAdapter1 = new NewHousesConditionAdapter(getContext(), temOptions1);
        NewHousesConditionAdapter conditionAdapter2 = new NewHousesConditionAdapter(getContext(), temOptions2);
        NewHousesConditionAdapter conditionAdapter3 = new NewHousesConditionAdapter(getContext(), temOptions3);
        NewHousesConditionAdapter conditionAdapter4 = new NewHousesConditionAdapter(getContext(), temOptions4);
        NewHousesConditionAdapter conditionAdapter5 = new NewHousesConditionAdapter(getContext(), temOptions5);
        NewHousesConditionAdapter conditionAdapter6 = new NewHousesConditionAdapter(getContext(), temOptions6);
        NewHousesConditionAdapter conditionAdapter7 = new NewHousesConditionAdapter(getContext(), temOptions7);

        conditionAdapter1.setTextGravity(Gravity.CENTER);
        conditionAdapter2.setTextGravity(Gravity.CENTER);
        conditionAdapter3.setTextGravity(Gravity.CENTER);
        conditionAdapter4.setTextGravity(Gravity.CENTER);
        conditionAdapter5.setTextGravity(Gravity.CENTER);
        conditionAdapter6.setTextGravity(Gravity.CENTER);
        conditionAdapter7.setTextGravity(Gravity.CENTER);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridLayoutManager7 = new GridLayoutManager(getContext(), 4);

        conditionAdapter1.setCanMultiSelect(true);
        // The lift grid is the only single-choice grid. The other six allow several picks.
        conditionAdapter2.setCanMultiSelect(false);
        conditionAdapter3.setCanMultiSelect(true);
        conditionAdapter4.setCanMultiSelect(true);
        conditionAdapter5.setCanMultiSelect(true);
        conditionAdapter6.setCanMultiSelect(true);
        conditionAdapter7.setCanMultiSelect(true);

        recyclerView1.setLayoutManager(gridLayoutManager1);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        recyclerView3.setLayoutManager(gridLayoutManager3);
        recyclerView4.setLayoutManager(gridLayoutManager4);
        recyclerView5.setLayoutManager(gridLayoutManager5);
        recyclerView6.setLayoutManager(gridLayoutManager6);
        recyclerView7.setLayoutManager(gridLayoutManager7);

        //初始化数据
        if (mMoreChaoxiangSelectionsMap != null) {
            conditionAdapter1.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }
        if (mMoreDiantiSelectionsMap != null) {
            conditionAdapter2.setSelectPosition(mMoreDiantiSelectionsMap);
        }
        if (mMoreLoucengSelectionsMap != null) {
            conditionAdapter3.setSelectPosition(mMoreLoucengSelectionsMap);
        }
        if (mHousezhuangxiuSelectionsMap != null) {
            conditionAdapter4.setSelectPosition(mHousezhuangxiuSelectionsMap);
        }
        if (mHouseyongtuSelectionsMap != null) {
            conditionAdapter5.setSelectPosition(mHouseyongtuSelectionsMap);
        }
        if (mHousemianjiSelectionsMap != null) {
            conditionAdapter6.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            conditionAdapter7.setSelectPosition(mHouseteseSelectionsMap);
        }

        // The recycler views are reused across opens, so each gets a decoration only the first
        // time.
        if (recyclerView1.getItemDecorationCount() == 0) {
            recyclerView1.addItemDecoration(new TablesDecoration());
        }
        if (recyclerView2.getItemDecorationCount() == 0) {
            recyclerView2.addItemDecoration(new TablesDecoration());
        }
        if (recyclerView3.getItemDecorationCount() == 0) {
            recyclerView3.addItemDecoration(new TablesDecoration());
        }
        if (recyclerView4.getItemDecorationCount() == 0) {
            recyclerView4.addItemDecoration(new TablesDecoration());
        }
        if (recyclerView5.getItemDecorationCount() == 0) {
            recyclerView5.addItemDecoration(new TablesDecoration());
        }
        if (recyclerView6.getItemDecorationCount() == 0) {
            recyclerView6.addItemDecoration(new TablesDecoration());
        }
        if (recyclerView7.getItemDecorationCount() == 0) {
            recyclerView7.addItemDecoration(new TablesDecoration());
        }

        recyclerView1.setAdapter(conditionAdapter1);
        recyclerView2.setAdapter(conditionAdapter2);
        recyclerView3.setAdapter(conditionAdapter3);
        recyclerView4.setAdapter(conditionAdapter4);
        recyclerView5.setAdapter(conditionAdapter5);
        recyclerView6.setAdapter(conditionAdapter6);
        recyclerView7.setAdapter(conditionAdapter7);

        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionAdapter1.resetSelectionNoSelect();
                conditionAdapter2.resetSelectionNoSelect();
                conditionAdapter3.resetSelectionNoSelect();
                conditionAdapter4.resetSelectionNoSelect();
                conditionAdapter5.resetSelectionNoSelect();
                conditionAdapter6.resetSelectionNoSelect();
                conditionAdapter7.resetSelectionNoSelect();
                // getDetails false stores the cleared filters without a map request, so they take
                // effect on the next request.
                completeMoreCondition(conditionAdapter1, conditionAdapter2, conditionAdapter3, conditionAdapter4,
                        conditionAdapter5, conditionAdapter6, conditionAdapter7,chaoxiangBeans,diantiBeans,loucengBeans,zhuangxiuBeans,yongtuBeans,mianjiBeans,teseBeans,false);
            }
        });

        tv_new_houses_more_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(conditionAdapter1, conditionAdapter2, conditionAdapter3, conditionAdapter4,
                        conditionAdapter5, conditionAdapter6, conditionAdapter7,chaoxiangBeans,diantiBeans,loucengBeans,zhuangxiuBeans,yongtuBeans,mianjiBeans,teseBeans,true);
            }
        });
    }

    /**
     * 完成更多筛选条件的筛选
     */
    private void completeMoreCondition(NewHousesConditionAdapter conditionAdapter1, NewHousesConditionAdapter conditionAdapter2,
                                       NewHousesConditionAdapter conditionAdapter3, NewHousesConditionAdapter conditionAdapter4,
                                       NewHousesConditionAdapter conditionAdapter5, NewHousesConditionAdapter conditionAdapter6,
                                       NewHousesConditionAdapter conditionAdapter7,List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.ChaoxiangBean> chaoxiangBeans,
                                       List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.DiantiBean> diantiBeans,
                                       List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.LoucengBean> loucengBeans,
                                       List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.ZhuangxiuBean> zhuangxiuBeans,
                                       List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.YongtuBean> yongtuBeans,
                                       List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.MianjiBean> mianjiBeans,
                                       List<MapRentHouseIntoBean.DataBean.ZuchaxunBean.TeseBean> teseBeans,boolean getDetails) {

        mMoreChaoxiangSelectionsMap = conditionAdapter1.getSelectPosition();
        mMoreDiantiSelectionsMap = conditionAdapter2.getSelectPosition();
        mMoreLoucengSelectionsMap = conditionAdapter3.getSelectPosition();
        mHousezhuangxiuSelectionsMap = conditionAdapter4.getSelectPosition();
        mHouseyongtuSelectionsMap = conditionAdapter5.getSelectPosition();
        mHousemianjiSelectionsMap = conditionAdapter6.getSelectPosition();
        mHouseteseSelectionsMap = conditionAdapter7.getSelectPosition();
        int position=0;
        StringBuilder stringBuilder = new StringBuilder();
        // Keys are adapter positions, which equal list indexes because these lists are not
        // reordered.
        for (Integer key : mMoreChaoxiangSelectionsMap.keySet()) {
            if (mMoreChaoxiangSelectionsMap.get(key)) {
                if (position == 0) {
                    stringBuilder.append(chaoxiangBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + chaoxiangBeans.get(key).getIndex());
                }
                position++;
            }
        }
        chaoxaing=stringBuilder.toString();
        // Deleting up to the string's length empties the builder, so the next group starts from
        // nothing.
        stringBuilder.delete(0, chaoxaing.length());
        int position1=0;
        for (Integer key : mMoreDiantiSelectionsMap.keySet()) {
            if (mMoreDiantiSelectionsMap.get(key)) {
                if (position1 == 0) {
                    stringBuilder.append(diantiBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + diantiBeans.get(key).getIndex());
                }
                position1++;
            }
        }
        dianti=stringBuilder.toString();
        stringBuilder.delete(0, dianti.length());
        int position2=0;
        for (Integer key : mMoreLoucengSelectionsMap.keySet()) {
            if (mMoreLoucengSelectionsMap.get(key)) {
                if (position2 == 0) {
                    stringBuilder.append(loucengBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + loucengBeans.get(key).getIndex());
                }
                position2++;
            }
        }
        louceng=stringBuilder.toString();
        stringBuilder.delete(0, louceng.length());
        int position3=0;
        for (Integer key : mHousezhuangxiuSelectionsMap.keySet()) {
            if (mHousezhuangxiuSelectionsMap.get(key)) {
                if (position3 == 0) {
                    stringBuilder.append(zhuangxiuBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + zhuangxiuBeans.get(key).getIndex());
                }
                position3++;
            }
        }
        zhuangxiu=stringBuilder.toString();
        stringBuilder.delete(0, zhuangxiu.length());
        int position4=0;
        for (Integer key : mHouseyongtuSelectionsMap.keySet()) {
            if (mHouseyongtuSelectionsMap.get(key)) {
                if (position4 == 0) {
                    stringBuilder.append(yongtuBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + yongtuBeans.get(key).getIndex());
                }
                position4++;
            }
        }
        yongtu=stringBuilder.toString();
        stringBuilder.delete(0, yongtu.length());
        int position5=0;
        for (Integer key : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(key)) {
                if (position5 == 0) {
                    // Area picks become ranges. For example, rows with bounds 0/50 and 50/90 give
                    // "0-50|50-90".
                    stringBuilder.append(mianjiBeans.get(key).getMianji1()+"-"+mianjiBeans.get(key).getMianji2());
                } else {
                    stringBuilder.append("|" + mianjiBeans.get(key).getMianji1()+"-"+mianjiBeans.get(key).getMianji2());
                }
                position5++;
            }
        }
        mianji=stringBuilder.toString();
        stringBuilder.delete(0, mianji.length());
        int position6=0;
        for (Integer key : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(key)) {
                if (position6 == 0) {
                    stringBuilder.append(teseBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeans.get(key).getIndex());
                }
                position6++;
            }
        }
        tese=stringBuilder.toString();
        stringBuilder.delete(0, tese.length());
        // Level 3 is set even when no request follows, so the next request asks for community
        // markers.
        mLevel=3;
        if (getDetails){
            loadingDialog = DialogLogingUtil.createLoadingDialog(getContext(),"");
            getMapFindRentHouseListData(true);
        }
    }

    /**
     * 在地图上绘制百度返回的行政区覆盖物
     * @param districtResult 地区Model类
     */
    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        if (districtResult==null){
            return;
        }
        if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
            //解析返回的行政区域边界坐标点串
            List<List<LatLng>> polyLines = districtResult.getPolylines();
            // Null boundaries or a non-zero error leave the map as it is.
            if (polyLines == null) {
                return;
            }
            //存放所有点的经纬度
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (List<LatLng> polyline : polyLines) {
                // Both overlays use transparent colours, so the boundary is drawn but not visible.
                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                        .points(polyline).dottedLine(true).color(Color.TRANSPARENT);
                mRentHouseBaiduMap.addOverlay(ooPolyline);
                OverlayOptions ooPolygon = new PolygonOptions().points(polyline)
                        .stroke(new Stroke(5, Color.TRANSPARENT)).fillColor(Color.TRANSPARENT);
                mRentHouseBaiduMap.addOverlay(ooPolygon);
                for (LatLng latLng : polyline) {
                    builder.include(latLng);
                }
            }
            // The camera change happens whenever the result arrives, which can be after markers
            // were drawn.
            mRentHouseBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在onDestroy时必须调用mMapView.onDestroy()
        if (mMapRentHouseMapView != null){
            mMapRentHouseMapView.onDestroy();
        }
        mDistrictSearch.destroy();

       if (bind!=null){
           bind.unbind();
       }
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The flag must be set before the request so the response appends the new page. For
        // example, page 2 becomes 3 and those rows are added below.
        mIsLoadModeState=true;
        page++;
        setRentHouseDetailsData(mXiaoQuDetailsBianHao);
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1, and the response replaces the whole list.
        mIsRefreshState = true;
        page= 1;
        setRentHouseDetailsData(mXiaoQuDetailsBianHao);
    }
    //计算当前屏幕四角对应的地图经纬度范围
    private void getScreenInCoordinatePoints() {
        //左上角
        Point point1=new Point();
        point1.x=0;
        point1.y= ScreenUtil.getStatusBarHeight(getContext())+getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        //左下角
        Point point2=new Point();
        point2.x=0;
        point2.y=ScreenUtil.getScreenHeight()-getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        //右上角
        Point point3=new Point();
        point3.x= ScreenUtil.getScreenWidth();
        point3.y= ScreenUtil.getStatusBarHeight(getContext())+getResources().getDimensionPixelSize(R.dimen.action_bar_height);
        //右下角
        Point point4=new Point();
        point4.x= ScreenUtil.getDisplayWidth();
        point4.y=ScreenUtil.getScreenHeight()-getResources().getDimensionPixelSize(R.dimen.action_bar_height);

        //地图上的经纬度
        latlng1=mRentHouseBaiduMap.getProjection().fromScreenLocation(point1);
        latlng2=mRentHouseBaiduMap.getProjection().fromScreenLocation(point2);
        latlng3=mRentHouseBaiduMap.getProjection().fromScreenLocation(point3);
        latlng4=mRentHouseBaiduMap.getProjection().fromScreenLocation(point4);

        LatLngBounds.Builder builder =new LatLngBounds.Builder();
        builder.include(latlng1);
        builder.include(latlng2);
        builder.include(latlng3);
        builder.include(latlng4);
        // Rotation and overlooking are disabled in initView, so the screen stays north-up. mLong1
        // is the west edge, mLong2 the east edge, mLat1 the north edge and mLat2 the south edge.
        mLong1= String.valueOf(latlng1.longitude);
        mLong2= String.valueOf(latlng3.longitude);
        mLat1= String.valueOf(latlng1.latitude);
        mLat2= String.valueOf(latlng4.latitude);
        LogUtil.e("wrui屏幕范围内的经纬度="+"左上角纬经度="+latlng1+"左下角纬经度"+latlng2+"右上角纬经度"+latlng3+"右下角纬经度"+latlng4);
    }
    /**
     * 拦截方法
     */
    private void setDispatchListener() {

        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {

            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {


                int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Only finger-down is checked, so the rest of a gesture that began inside
                        // the window is not intercepted.
                        if (judgeOutside(ev)) {
                            outsideDismiss();
                            return true;
                        }
                        break;

                    default:
                        break;
                }
                return false;

            }
        });

    }
    /**
     * 拦截触摸事件--判断当前触摸事件是否在处于打开列表状态
     *
     * @param ev 触摸事件
     * @return true处于打开列表外部状态
     */
    private boolean judgeOutside(MotionEvent ev) {

        float y = ev.getY();
        int[] location = new int[2];
        int[] location2 = new int[2];
        mLlRentGoodHosueEstateConditions.getLocationOnScreen(location2);

        return mLlRentGoodHosueEstateConditions.getChildCount() > 0 &&
                (y > (location2[1] + mLlRentGoodHosueEstateConditions.getHeight()) || y < (location[1]));
    }

    /**
     * Stores the hook built in setDispatchListener in mDisPatchTouchEventListener.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = disPatchTouchEventListener;
    }
}

/*
 * Shows a residential compound's detail page. initAction reads the id passed as "findxiaoquid"
 * along with the saved login and city, builds the adapters and Baidu search clients, then requests
 * the detail record. When the record arrives it fills the banner, text rows, same-compound and
 * recommended lists and the price chart. It also starts a bus-stop search and a nearby-POI search
 * around the record's coordinates; their listeners draw the map marker and fill the facility list.
 * Taps toggle following through two server calls, switch the same-compound list between sale and
 * rent, re-query facilities by category, or open search screens, after an optional city-switch
 * dialog that saves the new city and posts it on EventBus.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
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
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AAMoveOverEventMessageModel;
import com.obvator.yjzhaofang.ui.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousPeripheralTypeAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.SecondHouseDetailsDiTuInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.XiaoQuDetailsTongXiaoQuShouAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.XiaoQuDetailsTongXiaoQuZuAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.XiaoQuDetailsTuiJianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.CityCodeChangeState;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.JiaGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.XiaoQuDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSeachActivity;
import com.obvator.yjzhaofang.ui.viewutil.GlideImageLoader;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.RequestUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 小区详情页
 */
public class FindXiaoQuDetails extends BaseActivity implements HousPeripheralTypeAdapter.OnItemClickListener2, AAChartView.AAChartViewCallBack {
    /**
     * Log tag used only by the recommended-stop listener's log line.
     */
    private static final String TAG = "xqdebug";
    @BindView(R.id.banner_xiaoqu_details_photo)
    Banner mBannerXiaoquDetailsPhoto;
    @BindView(R.id.tv_xiaoqu_details_build_name)
    TextView mTvXiaoquDetailsBuildName;
    @BindView(R.id.tv_xiaoqu_details_shou)
    TextView mTvXiaoquDetailsShou;
    @BindView(R.id.tv_xiaoqu_details_zu)
    TextView mTvXiaoquDetailsZu;
    @BindView(R.id.tv_xiaoqu_details_jun_jia)
    TextView mTvXiaoquDetailsJunJia;
    @BindView(R.id.tv_xiaoqu_details_yue_jun_jia)
    TextView mTvXiaoquDetailsYueJunJia;
    @BindView(R.id.tv_xiaoqu_details_niandai)
    TextView mTvXiaoquDetailsNiandai;
    @BindView(R.id.tv_xiaoqu_details_build_type1)
    TextView mTvXiaoquDetailsBuildType1;
    @BindView(R.id.tv_xiaoqu_details_build_type2)
    TextView mTvXiaoquDetailsBuildType2;
    @BindView(R.id.ly_xiaoqu_zoushi)
    LinearLayout mLyXiaoQuZouShi;
    @BindView(R.id.ly_xiaoqu_zai_zu)
    LinearLayout mLyXiaoQuZaiZu;
    @BindView(R.id.ly_zai_shou_xiaoqu)
    LinearLayout mLyZaiShouXiaoQu;
    @BindView(R.id.ry_house_peripheral_type)
    RecyclerView mRyHousePeripheralType;
    @BindView(R.id.tv_find_xiaoqu_lcation)
    TextView mTvFindXiaoquLcation;
    @BindView(R.id.tv_xiaoqu_details_tong_xiaoqu_shou)
    TextView mTvXiaoquDetailsTongXiaoquShou;
    @BindView(R.id.tv_xiaoqu_details_tong_xiaoqu_zhu)
    TextView mTvXiaoquDetailsTongXiaoquZhu;
    @BindView(R.id.ry_xiaoqu_details_tong_xiaoqu)
    RecyclerView mRyXiaoquDetailsTongXiaoqu;
    @BindView(R.id.bt_xiaoqu_details_tong_xiaoqu_house_number)
    Button mBtXiaoquDetailsTongXiaoquHouseNumber;
    @BindView(R.id.ry_xiaoqu_details_tuijian)
    RecyclerView mRyXiaoquDetailsTuijian;
    @BindView(R.id.mp_find_xiaoqu_bmapView)
    MapView mFindHouseBmapView;
    @BindView(R.id.bt_xiaoqu_details_more_house)
    Button mBtXiaoquDetailsMoreHouse;
    @BindView(R.id.tv_xiaoqu_details_chanquan)
    TextView mTvXiaoquDetailsChanquan;
    @BindView(R.id.tv_xiaoqu_details_leixing)
    TextView mTvXiaoquDetailsLeixing;
    @BindView(R.id.tv_xiaoqu_details_kaifashang)
    TextView mTvXiaoquDetailsKaifashang;
    @BindView(R.id.ry_house_details_ditu_info)
    RecyclerView mRyHouseDetailsDiTuInfo;
    @BindView(R.id.jichu)
    RelativeLayout mJichu;
    @BindView(R.id.xiaoqu_details_scoreTrendView)
    AAChartView aaChartView;//价格走势图
    @BindView(R.id.iv_xiaoqu_gaunzhu)
    ImageView mIvXiaoQuGaunZhu;
    @BindView(R.id.iv_base_back)
    ImageView mIvBaseBack;
    @BindView(R.id.tv_zhexian_update)
    TextView mTvZheXianUpdate;
    private int loginState;//登录状态 1为已登录用户
    /**
     * Stays null when no login is saved. It is sent with the detail request and as "userid" in
     * follow requests.
     */
    private String mUserId;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Null until a detail response carries data. onClick, the chart code and the stop-search
     * listener read it, and onClick returns early for most views while it is null.
     */
    private XiaoQuDetailsBean.DataBean xiaoQuDetailsBeanData;
    private XiaoQuDetailsTuiJianAdapter mXiaoQuDetailsTuiJianAdapter;
    private XiaoQuDetailsTongXiaoQuShouAdapter mXiaoQuDetailsTongXiaoQuShouAdapter;
    private XiaoQuDetailsTongXiaoQuZuAdapter mXiaoQuDetailsTongXiaoQuZuAdapter;
    private HousPeripheralTypeAdapter mHousPeripheraTypeAdapter;
    private SecondHouseDetailsDiTuInfoAdapter mSecondHouseDetailsDiTuInfoAdapter;
    /**
     * The five category tabs, shared with mHousPeripheraTypeAdapter. Each entry's selected flag
     * drives the highlight, and the entry order matches clickFlag values 0 to 4.
     */
    private List<HouseMapSearchTitleBean> peripheralTypeList;
    /**
     * Raw list of banner image addresses, rebuilt on each call of setBannerViewData.
     */
    private List mImageList;
    /**
     * True when the current user follows this compound. A tap on the follow icon uses it to choose
     * between cancel and add, and it changes only after the server reports success.
     */
    private boolean isGuanZhu;
    private int mType = 4;//关注类型
    /**
     * Id read from the launching intent, used for the detail request and as "index" in follow
     * requests.
     */
    private String mFindXiaoQuId;
    private PoiSearch mPoiSearch = null;
    private List<PoiInfo> allPoi;
    /**
     * lat1 holds the longitude (element 0 of the record's location list) and lat2 the latitude.
     * Both keep their 0.0 defaults if either coordinate string is empty.
     */
    private double lat1, lat2;
    /**
     * Category index of the latest facility tap (0 for 交通 through 4 for 娱乐). The POI listener
     * reads it when a reply arrives and passes it to the list adapter with the results.
     */
    private int clickFlag;
    private RecommendStopSearch mRecommendStopSearch = null;
    /**
     * Sent as "searchtype" to HouseSeachActivity: the on-sale row sets 0 and the for-rent row 1.
     * The same-compound sale and rent tabs set 2 and 1.
     */
    private int mClickRentOrSell = 0;
    /**
     * City selection cached from preferences. It is re-read before each navigation so that a
     * change made elsewhere, or through this page's dialog, is seen.
     */
    private String mCityCode;
    private String mCityName;

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_find__xiaoqu_details, null);
        ButterKnife.bind(this, inflate);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setBlackStatus("");
        setTitleLayout(View.GONE);
        return inflate;
    }

    /**
     * Reads the compound id, the saved login and the city, then builds the views before requesting
     * data. The order matters because the response handler fills adapters and starts searches that
     * initView creates. With no saved login, mUserId stays null and loginState stays 0.
     */
    @Override
    public void initAction() {
        mFindXiaoQuId = getIntent().getStringExtra("findxiaoquid");

        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(FindXiaoQuDetails.this,
                "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
            loginState = loginStateBean.getLoginState();
        }
        // Empty defaults mean no city is chosen, which skips the city-mismatch toast and makes the
        // search rows and the more-houses button do nothing.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");

        initView();
        getXiaoQuHouseDetailsData();
    }

    /**
     * The Baidu MapView is given the activity's resume and pause calls, as the SDK requires for
     * its rendering lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mFindHouseBmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFindHouseBmapView.onPause();
    }

    /**
     * Runs once from initAction. The listeners handed to both search clients are field
     * initializers, so they already exist here, and every search result later arrives through
     * them.
     */
    private void initView() {
        // 创建POI检索实例
        mPoiSearch = PoiSearch.newInstance();
        // 注册POI搜索监听者
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);

        // Looks up the recommended boarding stop near the compound; its listener draws the map
        // marker.
        mRecommendStopSearch = RecommendStopSearch.newInstance();
        mRecommendStopSearch.setOnGetRecommendStopResultListener(listener);

        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        // Tab 0 starts selected, which matches the 公交 search that setFindXiaoQuBaiDuMap issues
        // while clickFlag is still 0.
        peripheralTypeList.add(new HouseMapSearchTitleBean("交通", true));
        peripheralTypeList.add(new HouseMapSearchTitleBean("教育", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("医疗", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("生活", false));
        peripheralTypeList.add(new HouseMapSearchTitleBean("娱乐", false));

        // The sale and rent adapters share one horizontal RecyclerView, and onClick swaps which
        // one is attached.
        mXiaoQuDetailsTongXiaoQuShouAdapter = new XiaoQuDetailsTongXiaoQuShouAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyXiaoquDetailsTongXiaoqu.setLayoutManager(linearLayoutManager);

        mXiaoQuDetailsTongXiaoQuZuAdapter = new XiaoQuDetailsTongXiaoQuZuAdapter(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyXiaoquDetailsTongXiaoqu.setLayoutManager(linearLayoutManager1);

        // Recommended listings scroll vertically, the LinearLayoutManager default.
        mXiaoQuDetailsTuiJianAdapter = new XiaoQuDetailsTuiJianAdapter(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        mRyXiaoquDetailsTuijian.setLayoutManager(linearLayoutManager2);

        mSecondHouseDetailsDiTuInfoAdapter = new SecondHouseDetailsDiTuInfoAdapter(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        mRyHouseDetailsDiTuInfo.setLayoutManager(linearLayoutManager3);

        mHousPeripheraTypeAdapter = new HousPeripheralTypeAdapter(this);
        // Five columns hold the five tabs in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRyHousePeripheralType.setLayoutManager(gridLayoutManager);
        // Tab taps come back to this activity through onItemClickListener2.
        mHousPeripheraTypeAdapter.setOnItemClickListener(this);
        mRyHousePeripheralType.setAdapter(mHousPeripheraTypeAdapter);
        mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
    }

    /**
     * 获取小区详情页数据
     */
    private void getXiaoQuHouseDetailsData() {
        // Sends the compound id with the user id, which is null for a guest. The reply is handled
        // asynchronously in the callback below.
        Call<BaseJsonBean> xiaoquDetailsBeanCall = mRequestInterface.getXiaoQuDetailsInfo(mFindXiaoQuId, mUserId);
        xiaoquDetailsBeanCall.enqueue(new ExtedRetrofitCallback<XiaoQuDetailsBean>() {
            @Override
            public void responseSuccess(final XiaoQuDetailsBean xiaoquDetailsBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // With no data in the response, the page stays empty and xiaoQuDetailsBeanData
                // remains null. The click handlers that read that field do nothing until it is set.
                if (xiaoquDetailsBean.getData() != null) {
                    // The field is assigned before the map call because setFindXiaoQuBaiDuMap and
                    // the stop-search listener read the address and the name from it.
                    xiaoQuDetailsBeanData = xiaoquDetailsBean.getData();
                    setFindXiaoQuBaiDuMap(xiaoQuDetailsBeanData.getLocal());
                    setBannerViewData(xiaoQuDetailsBeanData.getMeiti().getZhaopian());
                    setViewData(xiaoQuDetailsBeanData);
                    // The toast appears only when a city is saved and the record's trimmed code
                    // differs from it. A saved "x" against a server " x " counts as the same city.
                    if (!TextUtils.isEmpty(mCityCode)) {
                        if (!mCityCode.equals(xiaoQuDetailsBeanData.getCitycode().trim())) {
                            ToastUtils.show("当前城市是" + mCityName + ",你浏览的是" +
                                    xiaoQuDetailsBeanData.getCityname().trim() + "房源");
                        }
                    }
                    // Only a logged-in user (loginState 1) can see the followed icon. A server
                    // guanzhu of 1 marks a follow; any other value, or a guest, gets the plain
                    // icon.
                    if (loginState == 1) {
                        if (xiaoQuDetailsBeanData.getGuanzhu() == 1) {
                            isGuanZhu = true;
                            mIvXiaoQuGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
                        } else {
                            isGuanZhu = false;
                            mIvXiaoQuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                        }
                    } else {
                        isGuanZhu = false;
                        mIvXiaoQuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
                    }
                }
            }

            @Override
            public Class getClazz() {
                return XiaoQuDetailsBean.class;
            }
        });
    }

    /**
     * 请求百度地图中心点的坐标--小区的坐标
     */
    private void setFindXiaoQuBaiDuMap(List<String> lat) {
        // Shows the address, then starts two searches around the coordinates. Both results come
        // back through the listener fields.
        mTvFindXiaoquLcation.setText(xiaoQuDetailsBeanData.getDizhi());
        // The list needs at least two entries, with index 0 as the longitude and index 1 as the
        // latitude, so ["120.1","30.2"] becomes LatLng(30.2, 120.1). If either entry is empty, no
        // search runs and the map gets no marker.
        if (!TextUtils.isEmpty(lat.get(0)) && !TextUtils.isEmpty(lat.get(1))) {
            // Double.valueOf throws NumberFormatException on text that is not a number.
            lat1 = Double.valueOf(lat.get(0));
            lat2 = Double.valueOf(lat.get(1));
            RecommendStopSearchOption option = new RecommendStopSearchOption()
                    .location(new LatLng(lat2, lat1));
            mRecommendStopSearch.requestRecommendStop(option);

            // Same query as the 交通 tab in onItemClickListener2 (keyword 公交, 3000 m radius, three
            // results), so the facility list opens on transit.
            PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                    .location(new LatLng(lat2, lat1))
                    .radius(3000)
                    .scope(2)
                    .pageCapacity(3)
                    .keyword("公交");
            mPoiSearch.searchNearby(nearbySearchOption);
        }
    }

    /**
     * 设置轮播图数据
     */
    private void setBannerViewData(List<XiaoQuDetailsBean.DataBean.MeitiBean.ZhaopianBean> zhaoPianList) {
        // A null photo list leaves the banner with no images.
        mImageList = new ArrayList();
        if (zhaoPianList != null) {
            for (int i = 0; i < zhaoPianList.size(); i++) {
                mImageList.add(zhaoPianList.get(i).getDizhi());
            }
        }

        // The outline gives the banner corners of radius 20 pixels. It clips the images only
        // because clipToOutline is turned on below.
        mBannerXiaoquDetailsPhoto.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0,0,view.getWidth(),view.getHeight(),20f);
            }
        });
        // 3500 ms between slides.
        mBannerXiaoquDetailsPhoto.setDelayTime(3500);
        mBannerXiaoquDetailsPhoto.setClipToOutline(true);
        // GlideImageLoader loads each address, then start() begins the carousel with the images
        // already set.
        mBannerXiaoquDetailsPhoto.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
    }

    /**
     * 设置页面数据
     */
    private void setViewData(XiaoQuDetailsBean.DataBean dataBean) {
        // A null bean shows nothing.
        if (dataBean != null) {
            mTvXiaoquDetailsBuildName.setText(dataBean.getMingcheng());
            mTvXiaoquDetailsBuildType1.setText(dataBean.getChengshi());
            mTvXiaoquDetailsBuildType2.setText(dataBean.getQuyu());
            // Values are joined as returned, e.g. junjia 25000 shows "25000元/平" and yuefen 6 shows
            // "6月挂牌均价".
            mTvXiaoquDetailsJunJia.setText(dataBean.getJunjia() + "元/平");
            mTvXiaoquDetailsYueJunJia.setText(dataBean.getYuefen() + "月挂牌均价");
            mTvXiaoquDetailsShou.setText(dataBean.getZaishou() + "套");
            mTvXiaoquDetailsZu.setText(dataBean.getZaizu() + "套");
            mTvXiaoquDetailsNiandai.setText(dataBean.getNiandai());
            mTvXiaoquDetailsChanquan.setText(dataBean.getChanquan());
            mTvXiaoquDetailsLeixing.setText(dataBean.getLeixing());
            mTvXiaoquDetailsKaifashang.setText(dataBean.getKaifa());
            // The button starts with the sale count, matching the sale list attached below.
            mBtXiaoquDetailsTongXiaoquHouseNumber.setText("同小区在售" + dataBean.getTongxiaoqu().getErshoufangbishu() + "套房源");
            //是否设置走势图
            List<XiaoQuDetailsBean.DataBean.ZoushiBean> zouShiList = dataBean.getZoushi();
            // The chart is built only when at least one trend entry exists.
            if (zouShiList != null && zouShiList.size() > 0) {
                //获取折线图数据
                setXiaoQuZheXianTuView(zouShiList);
                mLyXiaoQuZouShi.setVisibility(View.GONE);
            } else {
                mLyXiaoQuZouShi.setVisibility(View.GONE);
            }

            // The shared same-compound list starts on the sale adapter. The else branch creates
            // that adapter if it is not there yet.
            if (mXiaoQuDetailsTongXiaoQuShouAdapter != null) {
                mXiaoQuDetailsTongXiaoQuShouAdapter.setXiaoQuTongXiaoQuInfo(dataBean.getTongxiaoqu().getErshoufang());
                mRyXiaoquDetailsTongXiaoqu.setAdapter(mXiaoQuDetailsTongXiaoQuShouAdapter);
            } else {
                mXiaoQuDetailsTongXiaoQuShouAdapter = new XiaoQuDetailsTongXiaoQuShouAdapter(this);
                mXiaoQuDetailsTongXiaoQuShouAdapter.setXiaoQuTongXiaoQuInfo(dataBean.getTongxiaoqu().getErshoufang());
                mRyXiaoquDetailsTongXiaoqu.setAdapter(mXiaoQuDetailsTongXiaoQuShouAdapter);
            }

            if (mXiaoQuDetailsTuiJianAdapter != null) {
                // At most the first 20 recommendations are shown. With 35 entries, subList(0, 20)
                // passes indices 0 to 19 as a view backed by the same list.
                if (dataBean.getTuijianfang().size() > 20) {
                    mXiaoQuDetailsTuiJianAdapter.setXiaoQuTuiJianInfo(dataBean.getTuijianfang().subList(0, 20));
                } else {
                    mXiaoQuDetailsTuiJianAdapter.setXiaoQuTuiJianInfo(dataBean.getTuijianfang());
                }
                mRyXiaoquDetailsTuijian.setAdapter(mXiaoQuDetailsTuiJianAdapter);
            } else {
                mXiaoQuDetailsTuiJianAdapter = new XiaoQuDetailsTuiJianAdapter(this);
                if (dataBean.getTuijianfang().size() > 20) {
                    mXiaoQuDetailsTuiJianAdapter.setXiaoQuTuiJianInfo(dataBean.getTuijianfang().subList(0, 20));
                } else {
                    mXiaoQuDetailsTuiJianAdapter.setXiaoQuTuiJianInfo(dataBean.getTuijianfang());
                }
                mRyXiaoquDetailsTuijian.setAdapter(mXiaoQuDetailsTuiJianAdapter);
            }

        }
    }

    /**
     * Handles every bound tap with one Intent. Back and follow work before the data arrives; every
     * other view needs xiaoQuDetailsBeanData and returns early while it is null.
     */
    @OnClick({R.id.iv_base_back, R.id.iv_xiaoqu_gaunzhu,
            R.id.ly_xiaoqu_zai_zu, R.id.ly_zai_shou_xiaoqu,
            R.id.tv_xiaoqu_details_tong_xiaoqu_shou, R.id.tv_xiaoqu_details_tong_xiaoqu_zhu,
            R.id.bt_xiaoqu_details_more_house, R.id.bt_xiaoqu_details_tong_xiaoqu_house_number})
    public void onClick(View view) {
        Intent intent = new Intent();
        if (xiaoQuDetailsBeanData == null && view.getId() != R.id.iv_base_back
                && view.getId() != R.id.iv_xiaoqu_gaunzhu) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_base_back:
                finish();
                break;
            case R.id.iv_xiaoqu_gaunzhu:
                // Following requires login (loginState 1). Otherwise the login screen opens, and
                // the saved state is read again on each tap.
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(FindXiaoQuDetails.this,
                        "user_model");
                if (loginStateBean != null) {
                    mUserId = loginStateBean.getUserId();
                    loginState = loginStateBean.getLoginState();
                }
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
            // For-rent row, searchtype 1. With no saved city nothing happens. With a different
            // saved city, a dialog asks to switch first. Otherwise HouseSeachActivity opens with
            // the compound name as the search key.
            case R.id.ly_xiaoqu_zai_zu:
                mClickRentOrSell = 1;
                // Re-read because the city may have changed since initAction, including through
                // this same dialog on an earlier tap.
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode)) {
                    if (!mCityCode.equals(xiaoQuDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_cancle = windowView.findViewById(R.id.tv_warning_window_cancle);
                        TextView tv_sure = windowView.findViewById(R.id.tv_warning_sure_window);
                        TextView tv_content = windowView.findViewById(R.id.tv_warning_content);
                        // The prompt names the saved city and the record's city, untrimmed.
                        tv_content.setText("当前城市为" + mCityName + "是否切换城市为" +
                                xiaoQuDetailsBeanData.getCityname());
                        builder.setView(windowView);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        // A transparent window background lets the inflated layout's own
                        // background show in place of the default dialog frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        // Confirming saves the record's code and name as the current city and
                        // posts CityCodeChangeState for EventBus subscribers, then opens the
                        // search. The lambda reuses the outer Intent, which is effectively final.
                        tv_sure.setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(FindXiaoQuDetails.this, "citycode", xiaoQuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(FindXiaoQuDetails.this, "cityname", xiaoQuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(xiaoQuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, HouseSeachActivity.class);
                            intent.putExtra("searchKey", xiaoQuDetailsBeanData.getMingcheng());
                            intent.putExtra("searchtype", mClickRentOrSell);
                            dialog.dismiss();
                            startActivity(intent);
                        });

                        // Cancel only closes the dialog; nothing is saved and no screen opens.
                        tv_cancle.setOnClickListener(v -> dialog.dismiss());

                        dialog.show();
                    } else {
                        intent.setClass(this, HouseSeachActivity.class);
                        intent.putExtra("searchKey", xiaoQuDetailsBeanData.getMingcheng());
                        intent.putExtra("searchtype", mClickRentOrSell);
                        startActivity(intent);
                    }
                }
                break;
            // On-sale row: the same flow as the rent row, with searchtype 0.
            case R.id.ly_zai_shou_xiaoqu:
                mClickRentOrSell = 0;
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode)) {
                    if (!mCityCode.equals(xiaoQuDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_cancle = windowView.findViewById(R.id.tv_warning_window_cancle);
                        TextView tv_sure = windowView.findViewById(R.id.tv_warning_sure_window);
                        TextView tv_content = windowView.findViewById(R.id.tv_warning_content);
                        tv_content.setText("当前城市为" + mCityName + "是否切换城市为" +
                                xiaoQuDetailsBeanData.getCityname());
                        builder.setView(windowView);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        tv_sure.setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(FindXiaoQuDetails.this, "citycode", xiaoQuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(FindXiaoQuDetails.this, "cityname", xiaoQuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(xiaoQuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, HouseSeachActivity.class);
                            intent.putExtra("searchKey", xiaoQuDetailsBeanData.getMingcheng());
                            intent.putExtra("searchtype", mClickRentOrSell);
                            dialog.dismiss();
                            startActivity(intent);
                        });

                        tv_cancle.setOnClickListener(v -> dialog.dismiss());

                        dialog.show();
                    } else {
                        intent.setClass(this, HouseSeachActivity.class);
                        intent.putExtra("searchKey", xiaoQuDetailsBeanData.getMingcheng());
                        intent.putExtra("searchtype", mClickRentOrSell);
                        startActivity(intent);
                    }
                }
                break;
            // Sale tab of the same-compound list. It highlights itself, greys the rent tab, and
            // puts the sale count and sale adapter back on the shared RecyclerView.
            case R.id.tv_xiaoqu_details_tong_xiaoqu_shou:
                mClickRentOrSell = 2;
                mTvXiaoquDetailsTongXiaoquShou.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mTvXiaoquDetailsTongXiaoquZhu.setTextColor(ColorUtil.getColor(R.color.gray_888888));
                mBtXiaoquDetailsTongXiaoquHouseNumber.setText("同小区在售"
                        + xiaoQuDetailsBeanData.getTongxiaoqu().getErshoufangbishu() + "套房源");
                if (mXiaoQuDetailsTongXiaoQuShouAdapter != null) {
                    mXiaoQuDetailsTongXiaoQuShouAdapter.setXiaoQuTongXiaoQuInfo(xiaoQuDetailsBeanData.getTongxiaoqu().getErshoufang());
                    mRyXiaoquDetailsTongXiaoqu.setAdapter(mXiaoQuDetailsTongXiaoQuShouAdapter);
                } else {
                    mXiaoQuDetailsTongXiaoQuShouAdapter = new XiaoQuDetailsTongXiaoQuShouAdapter(this);
                    mXiaoQuDetailsTongXiaoQuShouAdapter.setXiaoQuTongXiaoQuInfo(xiaoQuDetailsBeanData.getTongxiaoqu().getErshoufang());
                    mRyXiaoquDetailsTongXiaoqu.setAdapter(mXiaoQuDetailsTongXiaoQuShouAdapter);
                }
                break;
            // Rent tab: the mirror of the sale tab, using the rent list and the zufangbishu count.
            case R.id.tv_xiaoqu_details_tong_xiaoqu_zhu:
                mClickRentOrSell = 1;
                mTvXiaoquDetailsTongXiaoquShou.setTextColor(ColorUtil.getColor(R.color.gray_888888));
                mTvXiaoquDetailsTongXiaoquZhu.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                mBtXiaoquDetailsTongXiaoquHouseNumber.setText("同小区在租"
                        + xiaoQuDetailsBeanData.getTongxiaoqu().getZufangbishu() + "套房源");
                if (mXiaoQuDetailsTongXiaoQuZuAdapter != null) {
                    mXiaoQuDetailsTongXiaoQuZuAdapter.setXiaoQuTongXiaoQuZuInfo(xiaoQuDetailsBeanData.getTongxiaoqu().getZufang());
                    mRyXiaoquDetailsTongXiaoqu.setAdapter(mXiaoQuDetailsTongXiaoQuZuAdapter);
                } else {
                    mXiaoQuDetailsTongXiaoQuZuAdapter = new XiaoQuDetailsTongXiaoQuZuAdapter(this);
                    mXiaoQuDetailsTongXiaoQuZuAdapter.setXiaoQuTongXiaoQuZuInfo(xiaoQuDetailsBeanData.getTongxiaoqu().getZufang());
                    mRyXiaoquDetailsTongXiaoqu.setAdapter(mXiaoQuDetailsTongXiaoQuZuAdapter);
                }
                break;
            // Opens HomeToSecondHouseActivity with no extras, after the same city check and dialog
            // as the search rows.
            case R.id.bt_xiaoqu_details_more_house:
                mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
                mCityName = (String) SharedPreferencesUtil.getParam(this, "cityname", "");
                if (!TextUtils.isEmpty(mCityCode)) {
                    if (!mCityCode.equals(xiaoQuDetailsBeanData.getCitycode().trim())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CallPhoneDialogAnimation);
                        View windowView = View.inflate(this, R.layout.warning_prompt_window, null);
                        TextView tv_cancle = windowView.findViewById(R.id.tv_warning_window_cancle);
                        TextView tv_sure = windowView.findViewById(R.id.tv_warning_sure_window);
                        TextView tv_content = windowView.findViewById(R.id.tv_warning_content);
                        tv_content.setText("当前城市为" + mCityName + "是否切换城市为" +
                                xiaoQuDetailsBeanData.getCityname());
                        builder.setView(windowView);
                        builder.setCancelable(true);
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setWindowAnimations(R.style.CallPhoneDialogAnimation);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        tv_sure.setOnClickListener(v -> {
                            SharedPreferencesUtil.setParam(FindXiaoQuDetails.this, "citycode", xiaoQuDetailsBeanData.getCitycode());
                            SharedPreferencesUtil.setParam(FindXiaoQuDetails.this, "cityname", xiaoQuDetailsBeanData.getCityname());
                            CityCodeChangeState cityCodeChangeState = new CityCodeChangeState(xiaoQuDetailsBeanData.getCitycode());
                            EventBus.getDefault().post(cityCodeChangeState);
                            intent.setClass(this, HomeToSecondHouseActivity.class);
                            dialog.dismiss();
                            startActivity(intent);
                        });

                        tv_cancle.setOnClickListener(v -> dialog.dismiss());

                        dialog.show();
                    } else {
                        intent.setClass(this, HomeToSecondHouseActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 价格走势折线图
     */
    List<Float> junjia, yZouShiList;

    /**
     * Builds the price chart. Entry 0 supplies the update date, and the lists are then reversed so
     * the chart runs from the last entry to the first: months [6, 5, 4] become categories 4月, 5月,
     * 6月. yZouShiList must be filled before configureAAChartModel runs, because that method reads
     * it for the axis.
     */
    private void setXiaoQuZheXianTuView(List<XiaoQuDetailsBean.DataBean.ZoushiBean> zouShiList) {
        junjia = new ArrayList<>();
        yZouShiList = new ArrayList<>();
        List<String> yueFen = new ArrayList<>();
        if (zouShiList != null && zouShiList.size() > 0) {
            XiaoQuDetailsBean.DataBean.ZoushiBean zoushiBean = zouShiList.get(0);
            // Shows entry 0's nian and yue joined by a dash.
            mTvZheXianUpdate.setText("数据更新于" + zoushiBean.getNian() + "-" + zoushiBean.getYue());
            for (int i = 0; i < zouShiList.size(); i++) {
                // Float.parseFloat throws NumberFormatException on a junjia that is not numeric,
                // and the chart is then not drawn.
                junjia.add(Float.parseFloat(zouShiList.get(i).getJunjia()));
                yueFen.add(zouShiList.get(i).getYue() + "月");
            }
            Collections.reverse(junjia);
            Collections.reverse(yueFen);
            // The zoushiy strings become the y-axis values and are reversed as well.
            if (xiaoQuDetailsBeanData.getZoushiy() != null && xiaoQuDetailsBeanData.getZoushiy().size() > 0) {
                for (int i = 0; i < xiaoQuDetailsBeanData.getZoushiy().size(); i++) {
                    yZouShiList.add(Float.parseFloat(xiaoQuDetailsBeanData.getZoushiy().get(i)));
                }
                Collections.reverse(yZouShiList);
            }
            // Setting callBack before drawing routes load and hover events to this activity, whose
            // handlers do nothing.
            aaChartView.callBack = this;
            // configureAAChartModel already stores the model in aaChartModel; this assignment
            // stores the same object again.
            aaChartModel = configureAAChartModel(junjia, yueFen);
            aaChartView.aa_drawChartWithChartModel(aaChartModel);
        }
    }

    private AAChartModel aaChartModel;

    /**
     * Copies the averages into the Object[] the series takes, and yZouShiList into yData. When y
     * values exist, their extremes bound the axis, e.g. [2.1, 2.5, 2.3] gives min 2.1 and max 2.5.
     * When the list is empty, no bounds are set.
     */
    public AAChartModel configureAAChartModel(List<Float> data, List<String> yueFen) {
        Object[] junShu = new Object[data.size()];
        for (int i = 0; i < data.size(); i++) {
            junShu[i] = data.get(i);
        }
        Object[] yJunShu = new Object[yZouShiList.size()];
        for (int i = 0; i < yZouShiList.size(); i++) {
            yJunShu[i] = yZouShiList.get(i);
        }

        AASeriesElement series1 = new AASeriesElement()
                .name("价格")
                .data(junShu);

        // Spline series with empty titles, tooltips suffixed with 万 and a crosshair. Touch events
        // are enabled so hover messages reach the callback.
        aaChartModel = new AAChartModel()
                .chartType("spline")
                .title("")
                .subtitle("")
                .yAxisTitle("")
                .backgroundColor(R.color.white)
                .categories(yueFen.toArray(new String[yueFen.size()]))
                .dataLabelsEnabled(false)
                .yAxisGridLineWidth(0f)
                .touchEventEnabled(true)
                .yAxisVisible(true)
                .xAxisVisible(true)
                .yAxisGridLineWidth(1f)
                .yAxisLineWidth(1f)
                .tooltipValueSuffix("万")
                .yData(yJunShu)
                .tooltipCrosshairs(true)
                .series(new AASeriesElement[]{
                        series1,
                });
        if (!yZouShiList.isEmpty()) {
            aaChartModel.yAxisMax(Collections.max(yZouShiList))
                    .yAxisMin(Collections.min(yZouShiList));
        }
        return aaChartModel;
    }

    /**
     * Required by AAChartViewCallBack; nothing happens on load.
     */
    @Override
    public void chartViewDidFinishLoad(AAChartView aaChartView) {

    }

    /**
     * Hover messages are ignored.
     */
    @Override
    public void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel) {

    }

    /**
     * 取消关注
     */
    private void houseQuXiaoGuanZhu() {
        // Posts the follow body to the cancel endpoint. Only a reply whose isSuccess is true
        // clears isGuanZhu, resets the icon, posts GuanZhuUpdataStateBean(4) (the same value as
        // mType) and shows a toast. Any other reply leaves the state unchanged.
        JSONObject jiaGuanZhuParameter = getJiaGuanZhuParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jiaGuanZhuParameter);
        Call<BaseJsonBean> houseQuXiaoGuanZhu = mRequestInterface.getHouseQuXiaoGuanZhu(reuqestBody);
        houseQuXiaoGuanZhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null) {
                    if (jiaGuanZhuBean.isSuccess()) {
                        isGuanZhu = false;
                        mIvXiaoQuGaunZhu.setImageResource(R.drawable.icon_guanzhu);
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
     * 加关注
     */
    private void houseJiaGuanZhu() {
        // Mirror of houseQuXiaoGuanZhu against the add endpoint. The state flips to followed only
        // on success, so a second tap before the reply sends another add request.
        JSONObject jiaGuanZhuParameter = getJiaGuanZhuParameter();
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jiaGuanZhuParameter);
        Call<BaseJsonBean> houseGuanZhu = mRequestInterface.getHouseGuanZhu(reuqestBody);
        houseGuanZhu.enqueue(new ExtedRetrofitCallback<JiaGuanZhuBean>() {
            @Override
            public void responseSuccess(JiaGuanZhuBean jiaGuanZhuBean) {
                if (jiaGuanZhuBean != null) {
                    if (jiaGuanZhuBean.isSuccess()) {
                        mIvXiaoQuGaunZhu.setImageResource(R.drawable.icon_guanzhu_selected);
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
     * 关注相关参数
     */
    private JSONObject getJiaGuanZhuParameter() {
        // Body fields are userid, type (mType, 4) and index (the compound id). org.json's put
        // drops a key whose value is null, so a missing user id leaves out the userid field.
        JSONObject object = new JSONObject();
        try {
            object.put("userid", mUserId);
            object.put("type", mType);
            object.put("index", mFindXiaoQuId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public void onItemClickListener2(int position, View view) {
        // A tap with a null view is ignored.
        if (view != null) {
            if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                for (int i = 0; i < peripheralTypeList.size(); i++) {
                    peripheralTypeList.get(i).setSeleted(false);
                }
                peripheralTypeList.get(position).setSeleted(true);
                mHousPeripheraTypeAdapter.setHousePeripheralTypeListData(peripheralTypeList);
                mHousPeripheraTypeAdapter.notifyDataSetChanged();

                if (!TextUtils.isEmpty(peripheralTypeList.get(position).getTitleName())) {
                    PoiNearbySearchOption option;
                    // Every case uses the same 3000 m radius and page of three around lat2/lat1;
                    // only the keyword and clickFlag differ. 交通 searches for 公交, and the other
                    // tabs search for their own name. The coordinates are 0.0 until
                    // setFindXiaoQuBaiDuMap has parsed them.
                    switch (peripheralTypeList.get(position).getTitleName()) {
                        case "交通":
                            clickFlag = 0;
                            option = new PoiNearbySearchOption()
                                    .location(new LatLng(lat2, lat1))
                                    .radius(3000)
                                    .pageCapacity(3)
                                    .scope(2)
                                    .keyword("公交");
                            mPoiSearch.searchNearby(option);
                            break;
                        case "教育":
                            clickFlag = 1;
                            option = new PoiNearbySearchOption()
                                    .location(new LatLng(lat2, lat1))
                                    .radius(3000)
                                    .pageCapacity(3)
                                    .scope(2)
                                    .keyword("教育");
                            mPoiSearch.searchNearby(option);
                            break;
                        case "医疗":
                            clickFlag = 2;
                            option = new PoiNearbySearchOption()
                                    .location(new LatLng(lat2, lat1))
                                    .radius(3000)
                                    .pageCapacity(3)
                                    .scope(2)
                                    .keyword("医疗");
                            mPoiSearch.searchNearby(option);
                            break;
                        case "生活":
                            clickFlag = 3;
                            option = new PoiNearbySearchOption()
                                    .location(new LatLng(lat2, lat1))
                                    .radius(3000)
                                    .pageCapacity(3)
                                    .scope(2)
                                    .keyword("生活");
                            mPoiSearch.searchNearby(option);
                            break;
                        case "娱乐":
                            clickFlag = 4;
                            option = new PoiNearbySearchOption()
                                    .location(new LatLng(lat2, lat1))
                                    .radius(3000)
                                    .pageCapacity(3)
                                    .scope(2)
                                    .keyword("娱乐");
                            mPoiSearch.searchNearby(option);
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the map and both searches here releases their native resources.
        mPoiSearch.destroy();
        mRecommendStopSearch.destroy();
        // The MapView's destroy call completes the lifecycle forwarding begun in onResume and
        // onPause.
        mFindHouseBmapView.onDestroy();
    }

    /**
     * 百度地图周边配套检索结果
     */
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // A failed or empty search shows a toast. On NO_ERROR the new POIs go to the list
            // adapter with clickFlag. On RESULT_NOT_FOUND the adapter gets whatever allPoi last
            // held, which is null before any success.
            LogUtil.e("xqdebug=" + result.error);
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.show("未搜索到POI数据,搜索范围为5km之内");
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("xqdebug=SearchResult.ERRORNO.NO_ERROR");
                // allPoi keeps the latest successful page, and the not-found branch below hands it
                // over again.
                allPoi = result.getAllPoi();
                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            } else if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {

                mSecondHouseDetailsDiTuInfoAdapter.setSecondHouseDiTuInfo(allPoi, clickFlag);
                mRyHouseDetailsDiTuInfo.setAdapter(mSecondHouseDetailsDiTuInfoAdapter);
            }
        }

        // The detail and indoor callbacks are required by the interface and do nothing here.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };
    OnGetRecommendStopResultListener listener = new OnGetRecommendStopResultListener() {
        @Override
        public void onGetRecommendStopResult(RecommendStopResult recommendStopResult) {
            // Draws the compound marker once the stop search returns. It inflates
            // details_map_layout, fills in the name and the first recommended stop, renders that
            // view to a bitmap and places it at LatLng(lat2, lat1). It reads
            // xiaoQuDetailsBeanData, which is set before the search is started.
            LatLng point = new LatLng(lat2, lat1);
            View inflate = LayoutInflater.from(DemoCache.getContext()).inflate(R.layout.details_map_layout, null);
            TextView houseName = inflate.findViewById(R.id.tv_house_peripheral_name);
            TextView shangCheDian = inflate.findViewById(R.id.tv_house_shang_che_dian);
            houseName.setText(xiaoQuDetailsBeanData.getMingcheng());
            if (recommendStopResult.getRecommendStopInfoList() != null && recommendStopResult.getRecommendStopInfoList().size() > 0) {
                // The distance is rounded to whole metres, e.g. 153.6 becomes "154米". With no
                // stops, the line keeps the text from the layout.
                shangCheDian.setText("距" + recommendStopResult.getRecommendStopInfoList().get(0).getName()
                        + Math.round(recommendStopResult.getRecommendStopInfoList().get(0).getDistance()) + "米");
            }
            // fromView captures the view as it is at this moment, so both texts must be set before
            // this call.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            // Gestures and zoom controls are turned off, leaving a static map.
            mFindHouseBmapView.getMap().getUiSettings().setAllGesturesEnabled(false);
            mFindHouseBmapView.showZoomControls(false);
            mFindHouseBmapView.getMap().addOverlay(option);

            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom is set to 16 first, then a separate update centres the map on the marker.
            builder.zoom(16f);
            mFindHouseBmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(point);
            mFindHouseBmapView.getMap().setMapStatus(update);

            recommendStopResult.toString();
            // Logs the whole stop result under TAG.
            Log.i(TAG, "onGetRecommendStopResult: recommendStopResult=" +
                    recommendStopResult.toString());
        }

    };

}

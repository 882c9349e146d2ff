/*
 * Shows the surroundings of one house on a Baidu map: a fixed marker at the coordinates passed in
 * the intent, plus one marker and one list row for each place a nearby POI search returns. A
 * horizontal strip of five categories and three sub-tag text views each start a new search around
 * the same point, with a 3000-meter radius and a keyword. Every search path first opens a loading
 * dialog and removes the previous POI markers, and the results arrive later in mListener. That
 * listener builds a marker view per POI, using peiTaoType to pick its icon, and fills the info
 * list. Category clicks rewrite the tag labels and peiTaoType, while tag clicks change only the
 * keyword and the tag highlight.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.obvator.yjzhaofang.DemoCache;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousePeripheralAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HousePeripheralInfoAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.BusInfoBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.PeripheralTypeSelectBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;

import java.util.ArrayList;
import java.util.List;

//房源详情中的 --跳到周边设施
public class HouseDetailsToPeripheralActivity extends BaseActivity implements HousePeripheralAdapter.OnItemClickListener {

    @BindView(R.id.bmapview_house_peripheral)
    MapView mBmapviewHousePeripheral;
    /**
     * Horizontal category strip; its adapter reports taps to onItemClickListener through the
     * listener set in initView.
     */
    @BindView(R.id.ry_house_peripheral)
    RecyclerView mRyHousePeripheral;
    /**
     * Vertical list of name, address and distance rows; onGetPoiResult hides it and shows
     * mLyNoData when a search finds nothing.
     */
    @BindView(R.id.ry_house_peripheral_info)
    RecyclerView mRyHousePeripheralInfo;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    /**
     * Unbinder returned by ButterKnife.bind in createView; onDestroy releases it as its last step.
     */
    private Unbinder bind;
    private HousePeripheralAdapter mHousePeripheralAdapter;
    private HousePeripheralInfoAdapter housePeripheralInfoAdapter;
    //周边附属类型集合
    private List<PeripheralTypeSelectBean> peripheralTypeList;
    //经度,纬度
    private double mLong, mLat;
    /**
     * Category name from the intent extra "peripheralType"; it preselects the matching category
     * and picks the first search. When it is empty or none of the five names, nothing is selected
     * and no search runs at start.
     */
    private String mPeripheralType;

    /**
     * Dialog for the most recent search; each search path overwrites this field, and each result
     * callback closes whatever it currently holds.
     */
    private Dialog loadingDialog;

    //百度地图POI检索
    private PoiSearch mPoiSearch = null;
    //显示Overlay对象集合
    private List<Overlay> mOverlayList = null;
    //全部的POI
    private List<PoiInfo> allPoi;
    /**
     * Distance text for the POI being turned into a row; built inside the result loop and passed
     * to BusInfoBean.
     */
    private String mJuLi;

    /**
     * Rows for the info list; onGetPoiResult rebuilds it from scratch on each successful search.
     */
    private List<BusInfoBean> busList;
    /**
     * The three sub-tag views. Their text is both the label and the switch key in onClick, so
     * relabelling them in onItemClickListener changes which keyword a tap searches for.
     */
    @BindView(R.id.tv_biao_qian_1)
    TextView mTvBiaoQian1;
    @BindView(R.id.tv_biao_qian_2)
    TextView mTvBiaoQian2;
    @BindView(R.id.tv_biao_qian_3)
    TextView mTvBiaoQian3;
    /**
     * 佩套的状态：1交通；2教育；3医疗，4生活，5娱乐
     */
    private int peiTaoType = 1;

    /**
     * Inflates the layout and binds the annotated fields to it, so the bound views are only usable
     * after this returns; the title text goes through setBlackStatus.
     */
    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_peripheral, null);
        bind = ButterKnife.bind(this, view);
        setBlackStatus("周边配套");
        return view;
    }


    /**
     * Order matters: the search object and its listener must exist before initPeripheralInfoView
     * calls searchNearby, and the extras must be read before initView, which compares
     * mPeripheralType against the category names.
     */
    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(mListener);
        // Missing coordinate extras default to 0, which puts the house marker and the search
        // center at latitude 0, longitude 0.
        mLong = getIntent().getDoubleExtra("long", 0);
        mLat = getIntent().getDoubleExtra("lat", 0);
        mPeripheralType = getIntent().getStringExtra("peripheralType");
        initView();
        initPeripheralInfoView();
    }

    /**
     * Builds the five categories and the two adapters; it is called once from initAction, and
     * because add appends, a second call would duplicate the categories.
     */
    private void initView() {
        if (peripheralTypeList == null) {
            peripheralTypeList = new ArrayList<>();
        }
        if (mOverlayList == null) {
            mOverlayList = new ArrayList<>();
        }
        peripheralTypeList.add(new PeripheralTypeSelectBean(false, "交通"));
        peripheralTypeList.add(new PeripheralTypeSelectBean(false, "教育"));
        peripheralTypeList.add(new PeripheralTypeSelectBean(false, "医疗"));
        peripheralTypeList.add(new PeripheralTypeSelectBean(false, "生活"));
        peripheralTypeList.add(new PeripheralTypeSelectBean(false, "娱乐"));
        // Selects every entry whose name equals the intent category; with no match, all five stay
        // unselected.
        if (!TextUtils.isEmpty(mPeripheralType)) {
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                if (mPeripheralType.equals(peripheralTypeList.get(i).getMpreheral())) {
                    peripheralTypeList.get(i).setSelect(true);
                }
            }
        }
        mHousePeripheralAdapter = new HousePeripheralAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyHousePeripheral.setLayoutManager(linearLayoutManager);
        mRyHousePeripheral.setAdapter(mHousePeripheralAdapter);
        mHousePeripheralAdapter.setOnItemClickListener(this);
        // The adapter gets the same list object that onItemClickListener later mutates and hands
        // back.
        mHousePeripheralAdapter.setPeripheralTypeListData(peripheralTypeList);

        housePeripheralInfoAdapter = new HousePeripheralInfoAdapter(this);
        mRyHousePeripheralInfo.setLayoutManager(new LinearLayoutManager(this));
        mRyHousePeripheralInfo.setAdapter(housePeripheralInfoAdapter);
    }

    /**
     * Places the house marker, then runs at most one search chosen by the intent category. The
     * keywords here differ from the category-click path: for example 教育 searches "教育" here but
     * "幼儿园" on click. The tag labels are not changed here.
     */
    private void initPeripheralInfoView() {

        //添加数据的中心点的位置标记
        setMakerCentent();
        if (!TextUtils.isEmpty(mPeripheralType)) {
            switch (mPeripheralType) {
                // This case leaves peiTaoType at its initial value 1, so the result markers get
                // the bus icon.
                case "交通":
                    //交通搜索
                    loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                    //先将地图上的附属marke去掉
                    removePerheralMarkeFromMap();
                    //交通
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                            radius(3000).scope(2).keyword("公交"));
                    break;
                case "教育":
                    //教育
                    peiTaoType=2;
                    loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                    //先将地图上的附属marke去掉
                    removePerheralMarkeFromMap();
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                            radius(3000).scope(2).keyword("教育"));
                    break;
                case "医疗":
                    //医疗
                    peiTaoType=3;
                    loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                    //先将地图上的附属marke去掉
                    removePerheralMarkeFromMap();
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                            radius(3000).scope(2).keyword("医疗"));
                    break;

                case "生活":
                    //生活
                    peiTaoType=4;
                    loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                    //先将地图上的附属marke去掉
                    removePerheralMarkeFromMap();
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                            radius(3000).scope(2).keyword("生活"));
                    break;

                case "娱乐":
                    //娱乐
                    peiTaoType=5;
                    loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                    //先将地图上的附属marke去掉
                    removePerheralMarkeFromMap();
                    mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                            radius(3000).scope(2).keyword("娱乐"));
                    break;
            }
        }
    }

    //添加数据的中心点的位置标记
    private void setMakerCentent() {
        //添加数据的中心点的位置标记
        LatLng latLng = new LatLng(mLat, mLong);
        //定制Marker图标
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.drawable.detail_peitao_map);
        //准备Marker的Option对象
        MarkerOptions option = new MarkerOptions()
                .position(latLng)  //设置位置
                .icon(bdA);  //设置图标样式

        //添加回地图
        mBmapviewHousePeripheral.getMap().addOverlay(option);
        //地图缩放级别设为16
        MapStatus.Builder builder = new MapStatus.Builder();
        // The house overlay added above is not stored in mOverlayList, so
        // removePerheralMarkeFromMap never removes it. Zoom 16 is applied through a fresh
        // MapStatus, and then a second update moves only the center to the house point, keeping
        // that zoom.
        builder.zoom(16.0f);
        mBmapviewHousePeripheral.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //发送更新位置消息
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
        mBmapviewHousePeripheral.getMap().setMapStatus(update);
    }

    /**
     * A null view is ignored. Otherwise every entry is deselected, then each entry whose name
     * equals the tapped one is selected, so duplicate names would all light up. The tags are then
     * relabelled and a search runs for the first tag's topic. 医疗 searches "医疗综合" here, while a
     * later tap on tag "综合" searches "综合医院".
     */
    @Override
    public void onItemClickListener(int position, View view) {
        if (view != null) {
            String mpreheral = peripheralTypeList.get(position).getMpreheral();
            //先将全部的都置为false
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                peripheralTypeList.get(i).setSelect(false);
            }
            //然后循环一次单独将选中的置true
            for (int i = 0; i < peripheralTypeList.size(); i++) {
                if (mpreheral.equals(peripheralTypeList.get(i).getMpreheral())) {
                    peripheralTypeList.get(i).setSelect(true);
                }
            }
            // The list is passed again and the whole strip is redrawn so the old selection's
            // styling is cleared.
            mHousePeripheralAdapter.setPeripheralTypeListData(peripheralTypeList);
            mHousePeripheralAdapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(mpreheral)) {
                switch (mpreheral) {
                    case "交通":
                        //显示的内容改为公交，地铁
                        peiTaoType=1;
                        mTvBiaoQian1.setText("公交");
                        mTvBiaoQian2.setText("地铁");
                        // Tag 3 is hidden rather than cleared; a GONE view takes no clicks, so its
                        // leftover text cannot start a search.
                        mTvBiaoQian3.setVisibility(View.GONE);
                        //交通搜索
                        loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                        //先将地图上的附属marke去掉
                        removePerheralMarkeFromMap();
                        //交通
                        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                radius(3000).scope(2).keyword("公交"));
                        break;
                    case "教育":
                        //教育
                        peiTaoType=2;
                        mTvBiaoQian1.setText("幼儿园");
                        mTvBiaoQian2.setText("中学");
                        mTvBiaoQian3.setText("小学");
                        mTvBiaoQian3.setVisibility(View.VISIBLE);
                        loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                        //先将地图上的附属marke去掉
                        removePerheralMarkeFromMap();
                        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                radius(3000).scope(2).keyword("幼儿园"));
                        break;
                    case "医疗":
                        //医疗
                        peiTaoType=3;
                        mTvBiaoQian1.setText("综合");
                        mTvBiaoQian2.setText("其他");
                        mTvBiaoQian3.setText("药店");
                        mTvBiaoQian3.setVisibility(View.VISIBLE);
                        loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                        //先将地图上的附属marke去掉
                        removePerheralMarkeFromMap();
                        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                radius(3000).scope(2).keyword("医疗综合"));
                        break;

                    case "生活":
                        //生活
                        peiTaoType=4;
                        mTvBiaoQian1.setText("购物");
                        mTvBiaoQian2.setText("金融");
                        mTvBiaoQian3.setVisibility(View.GONE);
                        loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                        //先将地图上的附属marke去掉
                        removePerheralMarkeFromMap();
                        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                radius(3000).scope(2).keyword("购物"));
                        break;

                    case "娱乐":
                        //娱乐
                        peiTaoType=5;
                        mTvBiaoQian1.setText("景点");
                        mTvBiaoQian2.setText("娱乐");
                        mTvBiaoQian3.setText("运动");
                        mTvBiaoQian3.setVisibility(View.VISIBLE);
                        loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                        //先将地图上的附属marke去掉
                        removePerheralMarkeFromMap();
                        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                radius(3000).scope(2).keyword("景点"));
                        break;
                }
            }
        }
    }


    /*百度地图poi结果回调监听*/
    OnGetPoiSearchResultListener mListener = new OnGetPoiSearchResultListener() {

        // The dialog is closed first whatever the outcome. On errors other than NO_ERROR and
        // RESULT_NOT_FOUND, only that happens: the POI markers were already removed before the
        // search, but the info list keeps its previous rows.
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            DialogLogingUtil.closeDialog(loadingDialog);
            // Logs the raw error code of every result for debugging.
            LogUtil.e("wrui=" + poiResult.error);
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtil.e("wrui=" + "SearchResult.ERRORNO.NO_ERROR");
                // Keeps the result's POI list; removePerheralMarkeFromMap clears this same list
                // before the next search.
                allPoi = poiResult.getAllPoi();
                busList = new ArrayList<>();
                busList.clear();
                mRyHousePeripheralInfo.setVisibility(View.VISIBLE);
                mLyNoData.setVisibility(View.GONE);

                // Each POI inflates its own view. fromView turns that view into the marker bitmap,
                // so the name and icon must be set before the fromView call below.
                for (int j = 0; j < allPoi.size(); j++) {
                    LayoutInflater inflater1 = LayoutInflater.from(DemoCache.getContext());
                    View view = inflater1.inflate(R.layout.house_peripheral_view, null);
                    TextView tv_house_peripheral_name = (TextView) view.findViewById(R.id.tv_house_peripheral_name);
                    ImageView iv_peitao_icon = (ImageView) view.findViewById(R.id.iv_peitao_icon);
                    tv_house_peripheral_name.setText(allPoi.get(j).getName());
                    // The icon follows the category of the last category click or intent case, not
                    // the tag that was tapped; a value outside 1–5 leaves the layout's default
                    // image.
                    if (peiTaoType==1){
                        iv_peitao_icon.setImageResource(R.drawable.detail_peitao_icon_bus);
                    }else if (peiTaoType==2){
                        iv_peitao_icon.setImageResource(R.drawable.detail_peitao_icon_edu);
                    }else if (peiTaoType==3){
                        iv_peitao_icon.setImageResource(R.drawable.detail_icon_yiyuan);
                    }else if (peiTaoType==4){
                        iv_peitao_icon.setImageResource(R.drawable.detail_icon_life);
                    }else if (peiTaoType==5){
                        iv_peitao_icon.setImageResource(R.drawable.detail_icon_yule);
                    }

                    if (allPoi.get(j).getPoiDetailInfo() != null) {
                        // The check is strictly greater than 1000, so exactly 1000 shows as
                        // "1000m". Above that the value is divided by 1000.0, so 2650 shows as
                        // "2.65km".
                        if (allPoi.get(j).getPoiDetailInfo().getDistance() > 1000) {
                            mJuLi = allPoi.get(j).getPoiDetailInfo().getDistance() / 1000.0 + "km";
                        } else {
                            mJuLi = allPoi.get(j).getPoiDetailInfo().getDistance() + "m";
                        }
                    }

                    // The row uses the same name as the marker label, plus the POI address and the
                    // current distance text.
                    BusInfoBean busInfoBean = new BusInfoBean(allPoi.get(j).getName(), allPoi.get(j).getAddress(), mJuLi);
                    busList.add(busInfoBean);

                    // The fully filled view is captured here as a bitmap, so changes made to it
                    // afterwards would not show on the map.
                    BitmapDescriptor imgBelow = BitmapDescriptorFactory
                            .fromView(view);

                    //准备Marker的Option对象，作用就是在地图上添加Marker
                    MarkerOptions ol = null;
                    // Each marker sits at its POI's location, and draggable(true) lets the user
                    // move it on the map.
                    ol = new MarkerOptions().
                            //设置Marker的经纬度（其中latitude与longitude为double）
                                    position(poiResult.getAllPoi().get(j).location).
                            //设置显示在地图上的Marker图标
                                    icon(imgBelow).
                            //设置Marker拖放使能属性
                                    draggable(true).flat(false).
                            //设置Marker是否显示
                                    visible(true);

                    //添加Marker到地图
                    Overlay overlay = mBmapviewHousePeripheral.getMap().addOverlay(ol);
                    // Tracked so the next search's removePerheralMarkeFromMap can take this marker
                    // off the map.
                    mOverlayList.add(overlay);
                    setMakerCentent();
                }
                // The adapter receives the complete row list once, after every marker has been
                // added.
                housePeripheralInfoAdapter.setPeripheralDataInfo(busList);
            } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // With no matches, the list is swapped for the no-data view; the map then shows
                // only the house marker, since POI markers were removed before the search.
                mRyHousePeripheralInfo.setVisibility(View.GONE);
                mLyNoData.setVisibility(View.VISIBLE);
            }
        }

        // This class starts no detail search, but closing here keeps the dialog from staying open
        // if such a result arrives.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            DialogLogingUtil.closeDialog(loadingDialog);
        }

        // Same as the other detail callback: it only closes the current dialog.
        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            DialogLogingUtil.closeDialog(loadingDialog);
        }

        // No indoor search is started here; the callback only closes the dialog.
        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            DialogLogingUtil.closeDialog(loadingDialog);

        }
    };

    /**
     * Dispatches on each tag's current text, so the same view searches different keywords
     * depending on the last category. The tapped tag is highlighted before the search, and
     * peiTaoType is not touched, so markers keep the category icon. Text matching no case does
     * nothing.
     */
    @OnClick({R.id.tv_biao_qian_1, R.id.tv_biao_qian_2, R.id.tv_biao_qian_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_biao_qian_1:
                //第一个标签
                if (!TextUtils.isEmpty(mTvBiaoQian1.getText().toString())){
                    String str = mTvBiaoQian1.getText().toString();
                    switch (str){
                        case "公交":
                            setTextBackground(1);
                            //交通

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            //交通
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("公交"));
                            break;
                        case "幼儿园":
                            setTextBackground(1);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("幼儿园"));
                            break;
                        // The label and the keyword differ here: tag "综合" searches "综合医院".
                        case "综合":
                            setTextBackground(1);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("综合医院"));
                            break;
                        case "购物":
                            setTextBackground(1);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("购物"));
                            break;
                        case "景点":
                            setTextBackground(1);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("景点"));
                            break;
                    }
                }

                break;
            case R.id.tv_biao_qian_2:
                if (!TextUtils.isEmpty(mTvBiaoQian2.getText().toString())){
                    String str = mTvBiaoQian2.getText().toString();
                    switch (str){
                        case "地铁":
                            setTextBackground(2);
                            //交通

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            //交通
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("地铁"));
                            break;
                        case "中学":
                            setTextBackground(2);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("中学"));
                            break;
                        // Tag "其他" searches the broader keyword "医疗".
                        case "其他":
                            setTextBackground(2);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("医疗"));
                            break;
                        case "金融":
                            setTextBackground(2);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("金融"));
                            break;
                        // This label is the same as its keyword, "娱乐".
                        case "娱乐":
                            setTextBackground(2);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("娱乐"));
                            break;
                    }
                }
                break;
            case R.id.tv_biao_qian_3:
                if (!TextUtils.isEmpty(mTvBiaoQian3.getText().toString())){
                    String str = mTvBiaoQian3.getText().toString();
                    switch (str){
                        case "小学":
                            setTextBackground(3);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("小学"));
                            break;
                        case "药店":
                            setTextBackground(3);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("药店"));
                            break;

                        // After 娱乐 is chosen, tag 3 reads "运动", and that text is also the keyword.
                        case "运动":
                            setTextBackground(3);

                            loadingDialog = DialogLogingUtil.createLoadingDialog(HouseDetailsToPeripheralActivity.this, "");
                            //先将地图上的附属marke去掉
                            removePerheralMarkeFromMap();
                            mPoiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(mLat, mLong)).
                                    radius(3000).scope(2).keyword("运动"));
                            break;

                    }
                }
                break;
        }
    }

    /**
     * Highlights one tag with the orange theme background and theme text color and turns the other
     * two grey with dark text; for example, index 2 lights tag 2 and greys tags 1 and 3. Values
     * other than 1–3 change nothing.
     */
    private void setTextBackground(int index) {

        if (index == 1) {
            mTvBiaoQian1.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_ffb3_theme));
            mTvBiaoQian1.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            mTvBiaoQian2.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_f8f8));
            mTvBiaoQian2.setTextColor(ColorUtil.getColor(R.color.black_333333));
            mTvBiaoQian3.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_f8f8));
            mTvBiaoQian3.setTextColor(ColorUtil.getColor(R.color.black_333333));
        } else if (index == 2) {
            mTvBiaoQian1.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_f8f8));
            mTvBiaoQian1.setTextColor(ColorUtil.getColor(R.color.black_333333));
            mTvBiaoQian2.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_ffb3_theme));
            mTvBiaoQian2.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            mTvBiaoQian3.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_f8f8));
            mTvBiaoQian3.setTextColor(ColorUtil.getColor(R.color.black_333333));
        } else if (index == 3) {
            mTvBiaoQian1.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_f8f8));
            mTvBiaoQian1.setTextColor(ColorUtil.getColor(R.color.black_333333));
            mTvBiaoQian2.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_f8f8));
            mTvBiaoQian2.setTextColor(ColorUtil.getColor(R.color.black_333333));
            mTvBiaoQian3.setBackground(DrawableUtil.getDrawable(R.drawable.shape_button_orange_ffb3_theme));
            mTvBiaoQian3.setTextColor(ColorUtil.getColor(R.color.app_theme_color));

        }
    }

    /**
     * 获取标准地图缩放大小
     */
    private void setMapZoomToSpan() {
        // Without a map, nothing is zoomed.
        if (mBmapviewHousePeripheral.getMap() == null) {
            return;
        }
        // With no tracked markers, no bounds are built and the view stays unchanged. Only Marker
        // overlays add points, and the house marker is not tracked, so the fitted area covers the
        // POI markers only.
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // 通过include()函数增加地理区域
            for (Overlay overlay : mOverlayList) {
                if (overlay instanceof Marker) {
                    builder.include(((Marker) overlay).getPosition());
                }
            }
            // 创建LatLngBounds对象
            LatLngBounds bounds = builder.build();
            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLngBounds(bounds);
            // Moves and zooms the map so that every included marker position fits on screen.
            mBmapviewHousePeripheral.getMap().setMapStatus(u);
        }
    }


    /**
     * 先将地图上的附属marke去掉
     */
    private void removePerheralMarkeFromMap() {
        //先将地图上的附属marke去掉
        if (mBmapviewHousePeripheral.getMap() == null) {
            // Without a map there is nothing to clear, and the POI list and overlay list are kept
            // as well.
            return;
        }
        // Each overlay is removed from the map before the list is cleared; clearing first would
        // leave the markers drawn with no reference left to remove them.
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        if (allPoi != null) {
            // Empties the POI list from the last result, so a failed next search leaves no stale
            // entries in allPoi.
            allPoi.clear();
        }
        if (mOverlayList != null) {
            mOverlayList.clear();
        }
    }

    /**
     * Releases the POI search object and the MapView's resources before super.onDestroy. Unbinding
     * comes last, so the bound MapView is still reachable when its onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (mBmapviewHousePeripheral != null) {
            mBmapviewHousePeripheral.onDestroy();
        }
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }

    }
}

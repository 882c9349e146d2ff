/*
 * Drives a rental-listing screen. On start it loads one payload holding the shangquan and xiaoqu
 * card rows, the first listings, the tag row and every filter option list, and keeps that payload
 * as the only source for the filter panels. The area, price, house-type and more headers and the
 * sort button each open a drop-down panel in one shared conditions container, one panel at a time,
 * over a dimming mask. A choice in a panel writes a filter field. initHomeToRentSearchParameters
 * then copies every field into one query map, and getHomeToRentHouseSearchAndMoreData sends that
 * map and rewrites the list. Load-more paging reuses the same map, and any filter change resets
 * page to 1.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToRentHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToRentHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseSearchAndMoreDateBean1;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.RentHouseReMenXiaoQuAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.RentHouseShangQuanAdapter;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoChuZuActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：租房界面
 */
public class HomeToRentHouseActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

    public static final int HOME_ENTRANCE_PAGE_SIZE = 2;
    @BindView(R.id.ry_re_men_xiaoqu)
    RecyclerView mRyReMenXiaoQu;
    @BindView(R.id.ry_shang_quan)
    RecyclerView mRyShangQuan;
    @BindView(R.id.rl_rent_zheng_zu)
    RelativeLayout mRlRentZhengZu;

    @BindView(R.id.rl_rent_dan_jian)
    RelativeLayout mRlRentDanJian;
    @BindView(R.id.rl_rent_chuzu)
    RelativeLayout mRlRentChuZu;
    @BindView(R.id.tv_home_to_rent_house_back)
    ImageView mTvHomeToRentHouseBack;
    @BindView(R.id.ly_home_to_rent_house_search)
    LinearLayout mLyHomeToRentHouseSearch;
    @BindView(R.id.et_rent_search)
    EditText mEtRentSearch;
    @BindView(R.id.rl_rent_top_map_find_house)
    RelativeLayout mRlRentTopMapFindHouse;
    @BindView(R.id.app_bar_rent_layout)
    AppBarLayout mAppBarRentLayout;
    @BindView(R.id.st_home_go_rent_house_estate_area)
    SpinnerText mStHomeGoRentHouseEstateArea;
    @BindView(R.id.st_home_go_rent_house_estate_price)
    SpinnerText mStHomeGoRentHouseEstatePrice;
    @BindView(R.id.st_home_go_rent_house_estate_house_type)
    SpinnerText mStHomeGoRentHouseEstateHouseType;
    @BindView(R.id.st_home_go_rent_house_more)
    SpinnerText mStHomeGoRentHouseMore;
    @BindView(R.id.cib_home_go_rent_house_estate_sort)
    CheckableImageButton mCibRealEstateSort;
    @BindView(R.id.ll_rent_houses_list_conditions)
    LinearLayout mLlRentHousesListConditions;
    @BindView(R.id.fl_rent_houses_container)
    FrameLayout mFlRentHousesContainer;
    @BindView(R.id.sml_refresh_home_to_rent_house)
    SmartRefreshLayout mSmlRefreshHomeToRentHouse;
    @BindView(R.id.tv_rent_no_data)
    TextView mTvRentNoData;
    @BindView(R.id.cl_rent_layout)
    ConstraintLayout mClRentLayout;
    @BindView(R.id.rl_rent_map_find_house)
    RelativeLayout mRlRentMapFindHouse;
    @BindView(R.id.ry_home_to_rent_house_biaoqian)
    RecyclerView mRyHomeToRentHouseBiaoQian;
    @BindView(R.id.iv_home_to_rent_service_vr_seehouse)
    ImageView mIvHomeToRentServiceVrSeehouse;
    @BindView(R.id.tv_home_to_rent_service_vr_seehouse)
    TextView mTvHomeToRentServiceVrSeehouse;
    @BindView(R.id.iv_home_to_rent_service_map_find_house)
    ImageView mIvHomeToRentServiceMapFindHouse;
    @BindView(R.id.tv_home_to_rent_service_map_find_house)
    TextView mTvHomeToRentServiceMapFindHouse;
    @BindView(R.id.iv_home_to_rent_house_service_find_community)
    ImageView mIvHomeToRentHouseServiceFindCommunity;
    @BindView(R.id.tv_home_to_rent_service_find_community)
    TextView mTvHomeToRentServiceFindCommunity;
    @BindView(R.id.iv_home_to_rent_service_goog_house)
    ImageView mIvHomeToRentServiceGoogHouse;
    @BindView(R.id.tv_home_to_rent_service_goog_house)
    TextView mTvHomeToRentServiceGoogHouse;
    @BindView(R.id.ry_home_to_rent_house)
    RecyclerView mRyHomeToRentHouse;

    /**
     * Each panel view is inflated the first time it opens and then reused. The open, close and
     * outside-touch paths tell which panel sits in mLlRentHousesListConditions by comparing its
     * first child against these fields by reference, so a panel must stay in the same field for
     * its whole life.
     */
    private View mAreaView;
    private View mPriceView;
    private View mHouseTypeView;
    private View mMoreView;
    private View mSortView;

    /**
     * A plain ImageView filled with the alpha_black_40p colour. windowAnimationStart inserts it
     * into mFlRentHousesContainer at index 1 while a panel is shown. windowAnimationClose removes
     * it when the close animation ends. Checking getParent() keeps it from being added twice.
     */
    private ImageView mBlackMaskView;
    /**
     * Set in the close animator's onAnimationStart and cleared in its onAnimationEnd. While it is
     * true, windowAnimationClose does nothing, so a second close request during a running close is
     * dropped instead of starting a second animator on the same view.
     */
    private boolean mCloseAnimatorPlaying;
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;

    /**
     * Area picker inside mAreaView, looked up again each time the area panel opens. The three
     * positions remember the selected row of the left, centre and right columns.
     * bindAreaWindowData reads mCurrentCityPosition back when the panel reopens.
     */
    private ListChoiceAreaOptions mListViewOptions;
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;

    /**
     * One open flag per panel. The click handlers flip a flag to choose between opening and
     * closing. judgeWindowOpenState clears the flags of the other panels, so at most one of them
     * should be true after any open or close.
     */
    private boolean mAreaWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mHouseTypeWindowOpen;
    private boolean mMoreWindowOpen;
    private boolean mSortWindowOpen;
    /**
     * Selected rows of the single-choice price and sort lists. They are stored when the user picks
     * a row and passed back to a new adapter through setSelectIndex each time the panel is
     * rebuilt. Both start at 0, which is the first row.
     */
    private int mPriceWindowIndex;
    private int mSortWindowIndex;

    /**
     * Multi-select state for the house-type panel and the seven more-panel groups, keyed by
     * adapter position. They stay null until the first complete, and are written only by the
     * complete paths. Reopening a panel feeds them back through setSelectPosition. A reset in the
     * more panel does not touch them until complete is pressed.
     */
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreDianTiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;

    private List<String> mImageList;
    private int mMinPrice = 0;
    private int mMaxPrice = 0;
    private RentHouseShangQuanAdapter shangQuanAdapter;
    private RentHouseReMenXiaoQuAdapter rentHouseReMenXiaoQuAdapter;

    /*
    * 城市编号（用于拼接保存到SP中）
    * **/
    private String CityNo="-1";
    /*
     * 片区 编号（用于拼接保存到SP中）
     * **/
    private String ZipNo="-1";
    /*
     * 商圈 编号（用于拼接保存到SP中）
     * **/
    private String AreaCharId="-1";
    /**
     * SharedPreferences keys. The area list handler in onItemClick writes the chosen quyu value
     * under the first key and the current ZipNo field under the second.
     */
    private final String CITYNO="cityNo";
    private final String ZIPNO="zipNo";
    private String conditionsJsonBeanString="";
    private RetrofitRequestInterface mRequestInterface;

    /**
     * Query parameters sent with every search and load-more request. The map is refilled as a
     * whole by initHomeToRentSearchParameters, so a filter field changes the request only after
     * that method has run.
     */
    private Map<String, Object> mRentHouseUrl = new HashMap<>();
    /**
     * Page number of the next request, starting at 1. onLoadMore raises it before it asks for
     * data. A search resets it to 1. A failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Filter values sent as-is. paixu comes from the sort option's index. jiage1 and jiage2 are
     * copied from the chosen price option, and the price reset sets both to 0.
     */
    private int paixu;
    private String mianji = "";
    private String quyu = "";
    private String shangquan = "";
    private int jiage1;
    private int jiage2;
    /**
     * Multi-select filters. Each one holds the chosen options' index values joined with "|". It is
     * the empty string when nothing is chosen, which is also its value before any complete.
     */
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String dianti = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    private String tese = "";
    /**
     * Payload from the first load. Every header and the sort button check that it is non-null
     * before opening a panel, and every panel binder reads its option lists from getChaxun().
     */
    private HomeToRentHouseBean.DataBean homeToRentHouseBeanData;
    /**
     * The rows last built for the listing adapter. It is replaced by each successful search or
     * load-more result, and is cleared when a search returns nothing.
     */
    private List<HomeToRentHouseBean.DataBean.ZufangBean> zufangBeanList;
    /**
     * Tag options. They are first filled from the initial payload, and getBiaoqianValue later
     * reloads them from the adapter so the selection flags are current.
     */
    private List<HomeToRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    /**
     * biaoqian holds the selected tags' index values joined with "|". guanjianci is not changed by
     * any method in this class, so it is sent as the empty string.
     */
    private String biaoqian="";
    private String guanjianci="";
    /**
     * Read from the "citycode" preference, with "" as the default. It is passed with every
     * request, together with mUserId, which stays null when no "user_model" object is saved.
     */
    private String mCityCode="";
    private HomeToRentHouseAdapter mHomeToRentHouseAdapter;
    private HomeToRentHouseBiaoQinaAdapter mHomeToRentHouseBiaoQinaAdapter;
    private String mUserId;
    @Override
    public View createView() {
        // Inflates the layout and binds the @BindView fields to the inflated tree. The request
        // interface is stored here because getHomeToRentHouseData, which initAction calls, uses
        // it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_home_to_rent_house, null);
        ButterKnife.bind(this, inflate);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setTitleLayout(View.GONE);
        setBlackStatus("");
        return inflate;
    }

    @Override
    public void initAction() {
        // Sets up state and views, then starts the first load. The user id and city code must be
        // read before getHomeToRentHouseData at the end, because both go into that request.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(HomeToRentHouseActivity.this, "user_model");
        if(loginStateBean!=null)
        {
            mUserId = loginStateBean.getUserId();
        }

        mCityCode = (String) SharedPreferencesUtil.getParam(HomeToRentHouseActivity.this, "citycode","");
        // Pull-to-refresh is turned off and only load-more is wired, so onLoadMore is the only
        // paging entry point.
        mSmlRefreshHomeToRentHouse.setEnableRefresh(false);
        mSmlRefreshHomeToRentHouse.setOnLoadMoreListener(this);
        mSmlRefreshHomeToRentHouse.setRefreshFooter(new ClassicsFooter(HomeToRentHouseActivity.this));

        // The mask is created once here and reused by every panel. It is attached only while a
        // panel is shown.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));

        mStHomeGoRentHouseEstateArea.setSpinner_text("区域");
        mStHomeGoRentHouseEstatePrice.setSpinner_text("租金");
        mStHomeGoRentHouseEstateHouseType.setSpinner_text("户型");
        mStHomeGoRentHouseMore.setSpinner_text("筛选");
        mStHomeGoRentHouseEstateArea.setSpinnerViewClickListener(this);
        mStHomeGoRentHouseEstatePrice.setSpinnerViewClickListener(this);
        mStHomeGoRentHouseEstateHouseType.setSpinnerViewClickListener(this);
        mStHomeGoRentHouseMore.setSpinnerViewClickListener(this);
        // The listing adapter is created here but only attached to mRyHomeToRentHouse in
        // setAllHouseListData, after the first load succeeds.
        mHomeToRentHouseAdapter = new HomeToRentHouseAdapter(this, this);
        LinearLayoutManager ManagerAllHomeToRentHouse = new LinearLayoutManager(this);
        mRyHomeToRentHouse.setLayoutManager(ManagerAllHomeToRentHouse);

        shangQuanAdapter = new RentHouseShangQuanAdapter(this);
        LinearLayoutManager ManagerShangQuan = new LinearLayoutManager(this);
        ManagerShangQuan.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyShangQuan.setLayoutManager(ManagerShangQuan);
        mRyShangQuan.setAdapter(shangQuanAdapter);

        rentHouseReMenXiaoQuAdapter = new RentHouseReMenXiaoQuAdapter(this);
        LinearLayoutManager ManagerReMenXiaoQu = new LinearLayoutManager(this);
        ManagerReMenXiaoQu.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyReMenXiaoQu.setLayoutManager(ManagerReMenXiaoQu);
        mRyReMenXiaoQu.setAdapter(rentHouseReMenXiaoQuAdapter);

        mHomeToRentHouseBiaoQinaAdapter = new HomeToRentHouseBiaoQinaAdapter(HomeToRentHouseActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyHomeToRentHouseBiaoQian.setLayoutManager(manager);
        // Tapping a tag rebuilds the tag filter from every selected tag, not only the tapped one,
        // and then runs a first-page search. The lambda does nothing when view is null.
        mHomeToRentHouseBiaoQinaAdapter.setOnItemClick((view, postion) -> {
            if(view!=null)
            {
                mHomeToRentHouseBiaoQinaAdapter.notifyDataSetChanged();
                biaoqian = getBiaoqianValue();
                initHomeToRentSearchParameters();
                getHomeToRentHouseSearchAndMoreData(true);
                // The click report reads biaoqianBeans at postion. getBiaoqianValue just reloaded
                // that list from the adapter, so the position lines up with the list the adapter
                // shows.
                DataCollectUtil.postServerUserClickData(mUserId,"","5",biaoqianBeans.get(postion).getMingcheng());
            }

        });

        // With focus turned off, tapping the field opens HouseSearchingActivity through onClick
        // instead of raising the keyboard.
        mEtRentSearch.setFocusable(false);
        // The content layout forwards each touch to whichever listener is stored at that moment.
        // Because the field is read on every event, it does not matter that setDispatchListener
        // sets it on the next line. Returning false lets the touch continue normally.
        mLlContent.setDisPatchTouchEventListener(event -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(event);
            }
            return false;
        });
        setDispatchListener();
        getHomeToRentHouseData();

    }

    /**
     * First load for the city and user. On success it fills the card rows, the tag row and the
     * listing, and keeps the payload that later gates the filter panels.
     */
    private void getHomeToRentHouseData() {
        mRequestInterface.getHomeToRentFangList(mCityCode,mUserId)
                .enqueue(new ExtedRetrofitCallback<HomeToRentHouseBean>() {

                    @Override
                    public void responseSuccess(HomeToRentHouseBean bean) {
                        // On a null bean or null data nothing is stored, so
                        // homeToRentHouseBeanData stays null and every filter header shows a toast
                        // instead of opening.
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                        if (bean != null &&bean.getData()!=null) {
                            homeToRentHouseBeanData = bean.getData();
                            setZhuTiViewPageData(bean.getData().getShangquan());
                            setRenMenXiaoQuData(bean.getData().getXiaoqu());
                            zufangBeanList = bean.getData().getZufang();
                            setRentHouseBiaoQian(bean);
                            setAllHouseListData(zufangBeanList);
                        }

                    }

                    @Override
                    public void responseError() {
                        super.responseError();
                        // The error path also reports the Success state, after the base class's
                        // own error handling.
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                    }

                    @Override
                    public Class getClazz() {
                        return HomeToRentHouseBean.class;
                    }
                });
    }

    private void setRentHouseBiaoQian(HomeToRentHouseBean bean) {
        // The tags are read through getData().getChaxun() without a null check, so the payload
        // must carry a chaxun block. The adapter is attached again on every call.
        biaoqianBeans = bean.getData().getChaxun().getBiaoqian();
        if(mHomeToRentHouseBiaoQinaAdapter!=null)
        {
            mHomeToRentHouseBiaoQinaAdapter.setHomeToRentHouseBiaoQian(biaoqianBeans);
            mRyHomeToRentHouseBiaoQian.setAdapter(mHomeToRentHouseBiaoQinaAdapter);
        }
        else
        {
            mHomeToRentHouseBiaoQinaAdapter = new HomeToRentHouseBiaoQinaAdapter(HomeToRentHouseActivity.this);
            mHomeToRentHouseBiaoQinaAdapter.setHomeToRentHouseBiaoQian(biaoqianBeans);
            mRyHomeToRentHouseBiaoQian.setAdapter(mHomeToRentHouseBiaoQinaAdapter);
        }
    }

    private void getHomeToRentHouseSearchAndMoreData(boolean isSearch) {
        // A filter, sort or tag (isSearch true) asks for the first page again.
        if (isSearch) {
            // initHomeToRentSearchParameters has already put the old page value in the map. For
            // example, after two load-mores page is 3, and a new filter would otherwise ask for
            // page 3. Writing 1 here overrides that.
            page = 1;
            mRentHouseUrl.put("page", page);
        }
        mRequestInterface.getHomeToRentHouseSearch(mCityCode,mUserId,mRentHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToRentHouseSearchAndMoreDateBean1>() {
            @Override
            public void responseSuccess(HomeToRentHouseSearchAndMoreDateBean1 bean) {
                // An empty data list goes to the else branch, the same as a null bean.
                if (bean != null && bean.getData().size()>0) {
                    mSmlRefreshHomeToRentHouse.finishLoadMore();
                    List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = bean.getData();
                    // Each result becomes a fresh list of ZufangBean rows. datatype 2 marks a
                    // normal listing row, 3 the recommended header and 4 a recommended row. The
                    // listing adapter is handed these codes.
                    zufangBeanList = new ArrayList<>();
                    for (int i=0;i<data.size();i++)
                    {
                        HomeToRentHouseBean.DataBean.ZufangBean zufangBean = new HomeToRentHouseBean.DataBean.ZufangBean();
                        zufangBean.setIndex(data.get(i).getIndex());
                        zufangBean.setFengmian(data.get(i).getFengmian());
                        zufangBean.setTuijian(data.get(i).getTuijian());
                        zufangBean.setFangshi(data.get(i).getFangshi());
                        zufangBean.setXiaoqu(data.get(i).getXiaoqu());
                        zufangBean.setFangxing(data.get(i).getFangxing());
                        zufangBean.setChaoxiang(data.get(i).getChaoxiang());
                        zufangBean.setMianji(data.get(i).getMianji());
                        zufangBean.setBiaoqian(data.get(i).getBiaoqian());
                        zufangBean.setZujin(data.get(i).getZujin());
                        zufangBean.setDanwei(data.get(i).getDanwei());
                        zufangBean.setQuanjing(data.get(i).getQuanjing());
                        zufangBean.setShipin(data.get(i).getShipin());
                        zufangBean.setXinshang(data.get(i).getXinshang());
                        zufangBean.setShouci(data.get(i).getShouci());
                        zufangBean.setSuishi(data.get(i).getSuishi());
                        zufangBean.setLinbao(data.get(i).getLinbao());
                        zufangBean.setBiaoti(data.get(i).getBiaoti());
                        zufangBean.setYanxuan(data.get(i).getYanxuan());
                        zufangBean.setVr(data.get(i).getVr());
                        // 列表房源
                        zufangBean.setDatatype(2);

                        zufangBeanList.add(zufangBean);
                    }

                    // The recommended block is added only when ext2 has at least one item. It is
                    // one header bean with only fangxing and datatype set, followed by one
                    // datatype 4 row per ext2 item. For example, 10 results and 3 ext2 items give
                    // 14 rows.
                    List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> ext2 = bean.getExt2();
                    if (ext2 !=null ) {
                        if(ext2.size()>0){
                            HomeToRentHouseBean.DataBean.ZufangBean recommendHouse = new HomeToRentHouseBean.DataBean.ZufangBean();
                            recommendHouse.setFangxing("推荐房源");
                            // 推荐房源标题
                            recommendHouse.setDatatype(3);
                            zufangBeanList.add(recommendHouse);

                            if (ext2 != null && ext2.size() > 0) {
                                for (int i=0;i<ext2.size();i++)
                                {
                                    HomeToRentHouseBean.DataBean.ZufangBean zufangBean = new HomeToRentHouseBean.DataBean.ZufangBean();
                                    zufangBean.setIndex(ext2.get(i).getIndex());
                                    zufangBean.setFengmian(ext2.get(i).getFengmian());
                                    zufangBean.setTuijian(ext2.get(i).getTuijian());
                                    zufangBean.setFangshi(ext2.get(i).getFangshi());
                                    zufangBean.setXiaoqu(ext2.get(i).getXiaoqu());
                                    zufangBean.setFangxing(ext2.get(i).getFangxing());
                                    zufangBean.setChaoxiang(ext2.get(i).getChaoxiang());
                                    zufangBean.setMianji(ext2.get(i).getMianji());
                                    zufangBean.setBiaoqian(ext2.get(i).getBiaoqian());
                                    zufangBean.setZujin(ext2.get(i).getZujin());
                                    zufangBean.setDanwei(ext2.get(i).getDanwei());
                                    zufangBean.setShipin(ext2.get(i).getShipin());
                                    zufangBean.setXinshang(ext2.get(i).getXinshang());
                                    zufangBean.setShouci(ext2.get(i).getShouci());
                                    zufangBean.setSuishi(ext2.get(i).getSuishi());
                                    zufangBean.setLinbao(ext2.get(i).getLinbao());
                                    zufangBean.setBiaoti(ext2.get(i).getBiaoti());
                                    zufangBean.setYanxuan(ext2.get(i).getYanxuan());
                                    zufangBean.setQuanjing(ext2.get(i).getQuanjing());
                                    zufangBean.setVr(ext2.get(i).getVr());
                                    // 推荐房源条目
                                    zufangBean.setDatatype(4);
                                    zufangBeanList.add(zufangBean);
                                }
                            }
                        }
                    }


                    // A search passes the rows to the adapter's search setter, and a load-more
                    // passes them to its more-data setter.
                    if (isSearch) {
                        mHomeToRentHouseAdapter.setHomeToRentHouseListSearchData(zufangBeanList);
                    } else {
                        mHomeToRentHouseAdapter.setHomeToRentHouseListMoreData(zufangBeanList);
                    }
                } else {
                    // On an empty search the old rows are cleared, so the list empties instead of
                    // keeping results from the previous filter. On an empty load-more the list is
                    // left alone. Both cases show the toast and end the footer's loading state.
                    if(isSearch){
                        if(zufangBeanList!=null&&zufangBeanList.size()>0){
                            zufangBeanList.clear();
                        }
                        mHomeToRentHouseAdapter.setHomeToRentHouseListSearchData(zufangBeanList);
                    }
                    ToastUtils.show("没有更多数据了~");
                    mSmlRefreshHomeToRentHouse.finishLoadMore();
                }


            }

            @Override
            public void responseError() {
                super.responseError();
                // Only a failed load-more rolls page back, undoing onLoadMore's increment. For
                // example, if the request for page 4 fails, page returns to 3, and the next pull
                // asks for 4 again. A failed search leaves page at 1.
                if (!isSearch) {
                    page--;
                }
                mSmlRefreshHomeToRentHouse.finishLoadMore();
            }

            @Override
            public Class getClazz() {
                return HomeToRentHouseSearchAndMoreDateBean1.class;
            }
        });
    }

    /**
     * Copies every filter field and the current page into mRentHouseUrl, replacing the old values
     * under the same keys. Each filter path must call this after it changes its field and before
     * it sends the request.
     */
    private void initHomeToRentSearchParameters() {
        mRentHouseUrl.put("page",page);
        mRentHouseUrl.put("paixu",paixu);
        mRentHouseUrl.put("quyu", quyu);
        mRentHouseUrl.put("shangquan", shangquan);
        mRentHouseUrl.put("jiage1",jiage1 );
        mRentHouseUrl.put("jiage2", jiage2);
        mRentHouseUrl.put("mianji",mianji );
        mRentHouseUrl.put("fangxing", fangxing);
        mRentHouseUrl.put("chaoxaing", chaoxaing);
        mRentHouseUrl.put("louceng", louceng);
        mRentHouseUrl.put("dianti", dianti);
        mRentHouseUrl.put("zhuangxiu", zhuangxiu);
        mRentHouseUrl.put("yongtu", yongtu);
        mRentHouseUrl.put("tese", tese);
        mRentHouseUrl.put("biaoqian", biaoqian);
        mRentHouseUrl.put("guanjianci",guanjianci );
        LogUtil.e("mRentHouseUrl=="+mRentHouseUrl.toString());
    }

    /**
     * The shangquan row is left unchanged when the payload has no list. setRenMenXiaoQuData below
     * handles the xiaoqu row the same way.
     */
    private void setZhuTiViewPageData(List<HomeToRentHouseBean.DataBean.ShangQuanBean> shanquanBeanList) {
        if(shanquanBeanList!=null)
        {
            shangQuanAdapter.setShangQuanData(shanquanBeanList);
        }


    }

    private void setRenMenXiaoQuData(List<HomeToRentHouseBean.DataBean.XiaoQuBean> xiaoQuBeans) {
        if(xiaoQuBeans!=null)
        {
            rentHouseReMenXiaoQuAdapter.setXiaoQuData(xiaoQuBeans);
        }
    }


    /**
     * The parameter shadows the field of the same name. The else branch creates the adapter only
     * if it is somehow still null, and both branches attach it to the list.
     */
    private void setAllHouseListData(List<HomeToRentHouseBean.DataBean.ZufangBean> zufangBeanList) {

        if(mHomeToRentHouseAdapter!=null)
        {
            mHomeToRentHouseAdapter.setHomeToRentHouseListData(zufangBeanList);
            mRyHomeToRentHouse.setAdapter(mHomeToRentHouseAdapter);
        }
        else
        {
            mHomeToRentHouseAdapter = new HomeToRentHouseAdapter(HomeToRentHouseActivity.this, this);
            mHomeToRentHouseAdapter.setHomeToRentHouseListData(zufangBeanList);
            mRyHomeToRentHouse.setAdapter(mHomeToRentHouseAdapter);
        }

    }

    @OnClick({R.id.tv_home_to_rent_house_back, R.id.rl_rent_zheng_zu, R.id.rl_rent_map_find_house,
            R.id.rl_rent_dan_jian,R.id.rl_rent_chuzu,R.id.rl_rent_top_map_find_house,R.id.et_rent_search,R.id.ly_home_to_rent_house_search,R.id.cib_home_go_rent_house_estate_sort})
    public void onClick(View view) {
        Intent intent;
        // Butter Knife sends clicks on all nine bound views here, and they are split by view id.
        switch (view.getId()) {
            case R.id.tv_home_to_rent_house_back:

                finish();
                break;
            case R.id.rl_rent_zheng_zu:
                // Both entries collapse the app bar with scrollToTop(false) and start no screen.
                scrollToTop(false);
                break;
            case R.id.rl_rent_dan_jian:
                scrollToTop(false);
                break;
            case R.id.rl_rent_map_find_house:
            case R.id.rl_rent_top_map_find_house:
                intent = new Intent();
                intent.setClass(HomeToRentHouseActivity.this, HomeToMapFindHouseActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_rent_chuzu:
                intent = new Intent();
                intent.setClass(HomeToRentHouseActivity.this, WeiTuoChuZuActivity.class);
                startActivity(intent);
                break;
            case R.id.ly_home_to_rent_house_search:
            case R.id.et_rent_search:
                // Opens the search screen with matchinghousetype 0 and searchtype 1. It is reached
                // from both the search box and its container.
                intent = new Intent(HomeToRentHouseActivity.this, HouseSearchingActivity.class);
                intent.putExtra("matchinghousetype",0);
                intent.putExtra("searchtype",1);
                startActivity(intent);
                break;
            case R.id.cib_home_go_rent_house_estate_sort:
                // Sort toggles like the header panels: closing shows the tag row again, and
                // opening hides it. The icon rotation follows either way. Without the first-load
                // payload only a toast is shown.
                if (homeToRentHouseBeanData != null) {
                    if (mSortWindowOpen) {
                        mSortWindowOpen = false;
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                        windowAnimationClose(mSortView);
                    } else {
                        mSortWindowOpen = true;
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.GONE);
                        showSortWindow();
                    }
                    // sortWindowAnimation runs on both open and close and flips the button's
                    // checked state each time, so the checked state tracks whether the sort panel
                    // is open.
                    sortWindowAnimation();
                } else {
                    ToastUtils.show("排序选项数据为空");
                }

                break;
            default:
                break;

        }
    }

    /**
     * Closes whatever panel is in the conditions container and clears the matching open flag.
     * Header panels also reset their spinner's open state. The sort panel instead runs
     * sortWindowAnimation, which turns the icon back and unchecks the button.
     */
    private void outsideDismiss() {
        View currentView = mLlRentHousesListConditions.getChildAt(0);
        // The close animation starts before the identity checks. It removes the view only when it
        // ends, so the flags here are cleared while the panel is still briefly attached.
        windowAnimationClose(currentView);

        if (currentView != null) {
            if (currentView == mAreaView) {
                mStHomeGoRentHouseEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (currentView == mPriceView) {
                mStHomeGoRentHouseEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (currentView == mHouseTypeView) {
                mStHomeGoRentHouseEstateHouseType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (currentView == mMoreView) {
                mStHomeGoRentHouseMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (currentView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * Rotates the sort button and then toggles its checked state. For example, an unchecked button
     * goes from -180 to 0 degrees and becomes checked, and a checked one goes from 0 to -180 and
     * becomes unchecked.
     */
    private void sortWindowAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibRealEstateSort.isChecked() ? 0 : -180,
                mCibRealEstateSort.isChecked() ? -180 : 0);
        // A 1 ms duration makes the rotation and the later state flip nearly immediate. The state
        // flip happens only in onAnimationEnd, not when the animation starts.
        valueAnimator.setDuration(1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibRealEstateSort.setRotation((float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibRealEstateSort.setChecked(!mCibRealEstateSort.isChecked());
                // When the container holds only one child, the mask is added on top as the last
                // child.
                if (mFlRentHousesContainer.getChildCount() == 1) {

                    mFlRentHousesContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

        });
        valueAnimator.start();
    }

    /**
     * Builds a single-choice list from the payload's paixu options each time the panel opens, with
     * the last picked row selected, and then shows it through windowAnimationStart.
     */
    public void showSortWindow() {
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView sortRecyclerView = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row positions map one to one onto paixuBeans, because the names are added in the same
        // order with no reordering.
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = homeToRentHouseBeanData.getChaxun().getPaixu();
        List<String> sortArray = new ArrayList<>();
        for (int i=0;i<paixuBeans.size();i++){
            sortArray.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter sortAdapter = new NewHousesConditionAdapter(this, sortArray, 1);
        sortAdapter.setSelectIndex(mSortWindowIndex);
        sortAdapter.setTextSize(15);
        sortAdapter.setIsBoundLine(true);
        sortAdapter.setTextGravity(Gravity.CENTER);
        sortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View item) {
                mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                // The option's index becomes paixu. The panel close, icon flip and flag reset
                // happen before the first-page search is sent.
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                sortWindowAnimation();
                mSortWindowOpen = false;
                initHomeToRentSearchParameters();
                getHomeToRentHouseSearchAndMoreData(true);
            }
        });
        sortRecyclerView.setAdapter(sortAdapter);
        windowAnimationStart(mSortView);
    }

    @Override
    public void isOpenState(int itemID, boolean isOpen) {
        switch (itemID) {
            case R.id.st_home_go_rent_house_estate_area:
                mAppBarRentLayout.setExpanded(false);
                if (homeToRentHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.GONE);
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    // Without the first-load payload the spinner is set back to closed, so its
                    // arrow does not stay in the open state with no panel shown.
                    mStHomeGoRentHouseEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }

                break;
            case R.id.st_home_go_rent_house_estate_price:
                mAppBarRentLayout.setExpanded(false);
                if (homeToRentHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.GONE);
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStHomeGoRentHouseEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }

                break;
            case R.id.st_home_go_rent_house_estate_house_type:
                mAppBarRentLayout.setExpanded(false);
                if (homeToRentHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.GONE);
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();
                    }
                } else {
                    mStHomeGoRentHouseEstateHouseType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }

                break;
            case R.id.st_home_go_rent_house_more:
                mAppBarRentLayout.setExpanded(false);
                if (homeToRentHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mRyHomeToRentHouseBiaoQian.setVisibility(View.GONE);
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStHomeGoRentHouseMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }


    /**
     * Reuses the inflated area view, rebinds its picker to the current payload, and shows it. The
     * flag is set again here because this method also changes what windowAnimationStart reads.
     */
    private void showAreaWindow() {
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        // 绑定数据
        bindAreaWindowData(mListViewOptions);

        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * Shows windowView as the only child of the conditions container. Whatever panel was there
     * before has its header reset or its sort icon turned back, and is then removed without a
     * close animation. This lets one panel replace another in a single tap.
     */
    private void windowAnimationStart(View windowView) {
        View currentView = mLlRentHousesListConditions.getChildAt(0);

        if (currentView != null) {
            if (currentView == mAreaView) {
                mStHomeGoRentHouseEstateArea.setOpenState(false);
            } else if (currentView == mPriceView) {
                mStHomeGoRentHouseEstatePrice.setOpenState(false);
            } else if (currentView == mHouseTypeView) {
                mStHomeGoRentHouseEstateHouseType.setOpenState(false);
            } else if (currentView == mMoreView) {
                mStHomeGoRentHouseMore.setOpenState(false);
            } else if (currentView == mSortView) {
                sortWindowAnimation();
            }
        }

        // removeAllViews keeps the container to a single panel, so getChildAt(0) in the other
        // methods always reads the panel on show.
        mLlRentHousesListConditions.removeAllViews();
        windowView.setFocusableInTouchMode(true);
        windowView.setFocusable(true);
        // The empty listener makes the panel clickable, so taps on its blank areas are consumed
        // there and do not reach the list underneath.
        windowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        windowView.setEnabled(true);
        mLlRentHousesListConditions.addView(windowView);

        // Clears the other panels' flags. The new panel's own flag is left as its caller set it.
        judgeWindowOpenState(windowView);

        // A pivot at the top edge makes the scaleY animation below unfold the panel downward from
        // the header row.
        windowView.setPivotX(1.0f);
        windowView.setPivotY(0.0f);

        //只需要添加一次遮罩视图就可以
        if (mBlackMaskView.getParent() == null && mFlRentHousesContainer.getChildCount() == 2) {

            // The mask goes in at index 1 only when it is detached and the container has exactly
            // two children, so it sits between the first child and the rest.
            mFlRentHousesContainer.addView(mBlackMaskView, 1);
            mLlRentHousesListConditions.setFocusableInTouchMode(true);
        }
        // Both the fade-in and the unfold last 1 ms, so in practice the panel appears at once.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(1);
        alphaAnimator.start();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(windowView, "scaleY", 0f, 1f);
        scaleAnimator.setDuration(1);
        scaleAnimator.start();
    }

    /**
     * Fades the mask out and folds areaView up. The mask and the panel are removed only in
     * onAnimationEnd, after which the other panels' flags are cleared again.
     */
    private void windowAnimationClose(final View areaView) {
        // While a close is running, this call returns without doing anything. The caller's flag
        // changes still apply.
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1.0f);
            areaView.setPivotY(0.0f);

            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1f, 0f);
            mAlphaAnimator.setDuration(1);
            mAlphaAnimator.start();

            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1f, 0f);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mFlRentHousesContainer.removeView(mBlackMaskView);
                    mLlRentHousesListConditions.removeView(areaView);

                    // judgeWindowOpenState leaves the closed panel's own flag alone, so each
                    // caller clears that flag itself.
                    judgeWindowOpenState(areaView);
                    mCloseAnimatorPlaying = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mCloseAnimatorPlaying = true;
                }
            });
            mScaleAnimator.setDuration(1);
            mScaleAnimator.start();
        }
    }

    /**
     * For the given panel, sets every other panel's flag to false and leaves the given panel's
     * flag unchanged. A view that is none of the five panels changes nothing.
     */
    private void judgeWindowOpenState(View windowView) {
        if (windowView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (windowView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (windowView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (windowView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (windowView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * Fills the area picker from the payload's quyu list. Only the left column is visible at
     * first, and this activity handles item clicks from all three columns in onItemClick.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        listViewOptions.setShowView(new boolean[]{true, false, false});
        listViewOptions.setListItem1ClickListener(this);
        listViewOptions.setListItem2ClickListener(this);
        listViewOptions.setListItem3ClickListener(this);
        List<HomeToRentHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = homeToRentHouseBeanData.getChaxun().getQuyu();
        LogUtil.e(""+quyu.size());
        List<String> quyus = new ArrayList<>();
        for (int i=0;i<quyu.size();i++) {
            quyus.add(quyu.get(i).getMingcheng());
        }
        listViewOptions.setLeftData(quyus);
        // Restores the last chosen area. For a non-zero position whose quyu entry has a shangquan
        // list, the centre column is filled and its first row selected. Position 0 leaves the
        // centre column as it was.
        listViewOptions.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui"+mCurrentCityPosition);
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            List<HomeToRentHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(""+shangquan.size());
            List<String> shangquans = new ArrayList<>();
            for (int m=0;m<shangquan.size();m++) {
                shangquans.add(shangquan.get(m).getMingcheng());
            }

            listViewOptions.setCenterData(shangquans);
            listViewOptions.setItems2Position(0);

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<HomeToRentHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = homeToRentHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                // The centre column's names are rebuilt from the clicked entry. If the entry has
                // no shangquan list, or the list is empty, shangquntwo stays empty and the panel
                // starts closing right away.
                List<HomeToRentHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangqusncc = quyu.get(position).getShangquan();
                List<String> shangquntwo = new ArrayList<>();
                if(shangqusncc!=null&&shangqusncc.size()>0) {
                    for (int m = 0; m < shangqusncc.size(); m++) {
                        shangquntwo.add(shangqusncc.get(m).getMingcheng());
                    }
                }else
                {
                    if("0".equals(quyu.get(position).getShangquan())){
                        outsideDismiss();
                    }
                    else if(shangquntwo.size()==0)
                    {
                        outsideDismiss();
                    }

                }
                mListViewOptions.setCenterData(shangquntwo);
                // Picking a top-level area stores its bianhao as quyu, empties shangquan and
                // resets the lower positions to 0; no request is sent until a second-level item is
                // picked, unless the area has no sub-areas.
                this.quyu = quyu.get(position).getBianhao();
                SharedPreferencesUtil.setParam(this, CITYNO, this.quyu);
                shangquan = "";
                SharedPreferencesUtil.setParam(this, ZIPNO, ZipNo);

                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                // Only an area with no shangquan entries searches right away, since there is no
                // second level to choose from.
                if (shangquntwo.size() == 0) {
                    initHomeToRentSearchParameters();
                    getHomeToRentHouseSearchAndMoreData(true);
                }

                break;
            // Sets shangquan to the clicked item's index, keeps the quyu chosen earlier, searches
            // the first page, and then closes the panel and shows the tag row.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<HomeToRentHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangqusnccTwo = quyu.get(mCurrentCityPosition).getShangquan();
                List<String> shangquntwoTwo = new ArrayList<>();
                if(shangqusnccTwo!=null&&shangqusnccTwo.size()>0) {
                    for (int m = 0; m < shangqusnccTwo.size(); m++) {
                        shangquntwoTwo.add(shangqusnccTwo.get(m).getMingcheng());
                    }
                }else
                {
                    if(quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")){
                        outsideDismiss();
                    }

                    else if(shangquntwoTwo.size()==0)
                    {
                        outsideDismiss();
                    }

                }
                // The list is taken from mCurrentCityPosition, so the left column's last click
                // decides which area this position belongs to.
                shangquan = quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(shangquntwoTwo);
                initHomeToRentSearchParameters();
                getHomeToRentHouseSearchAndMoreData(true);
                // The remembered centre position is stored after the request is sent, and the
                // third-level position goes back to 0.
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                outsideDismiss();
                break;
        }

    }

    /**
     * Reuses the shared multi-select layout for house type, binding fresh adapters each time it
     * opens, and shows it.
     */
    private void showHouseTypeWindow() {
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * Adapts the "more" layout to one group: the state row is hidden, and the property row is
     * relabelled "房型" and filled with fangxing options in a 4-column grid.
     */
    private void bindHouseTypeWindowData(View houseTypeView) {
        View complete = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View reset = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);

        RecyclerView state_RecyclerView = houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView stateView = houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        state_RecyclerView.setVisibility(View.GONE);
        stateView.setVisibility(View.GONE);

        RecyclerView property_RecyclerView = houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView propertiesView = houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        propertiesView.setText("房型");

        property_RecyclerView.setLayoutManager(new GridLayoutManager(HomeToRentHouseActivity.this, 4));
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans = homeToRentHouseBeanData.getChaxun().getFangxing();
        List<String> houseTypeArray = new ArrayList<>();
        for (int i=0;i<fangxingBeans.size();i++) {
            // An option whose index is -1 is moved to the front of the displayed names. The others
            // keep their payload order.
            if (fangxingBeans.get(i).getIndex()==-1) {
                houseTypeArray.add(0, fangxingBeans.get(i).getMingcheng());
            }else {
                houseTypeArray.add(fangxingBeans.get(i).getMingcheng());
            }
        }
        final NewHousesConditionAdapter houseTypeAdapter = new NewHousesConditionAdapter(this, houseTypeArray);
        houseTypeAdapter.setCanMultiSelect(true);
        houseTypeAdapter.setTextGravity(Gravity.CENTER);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every selection and applies that at once, searching with an empty
                // fangxing. The panel stays open.
                houseTypeAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(houseTypeAdapter, fangxingBeans);
            }
        });

        // Selections saved at the last complete are shown again. Before any complete every item
        // starts unselected.
        if (mHouseTypeSelectionsMap != null) {
            houseTypeAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }

        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                // Complete closes the panel first and then saves the selection and searches.
                outsideDismiss();
                completeHouseTypeCondition(houseTypeAdapter,fangxingBeans);
            }
        });

        property_RecyclerView.setAdapter(houseTypeAdapter);

    }

    /**
     * Saves the adapter's selection map and builds fangxing from the chosen beans' index values.
     * For example, beans with index 1, 2 and 3 and selections {0:true, 1:false, 2:true} give
     * "1|3". It then searches the first page.
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter houseTypeAdapter, List<HomeToRentHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans) {
        mHouseTypeSelectionsMap = houseTypeAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int j=0;
        // get(i) looks up the map by key, while keyAt(i) reads the key stored in slot i. The two
        // agree when the map's keys are exactly 0 to size minus 1.
        for(int i = 0; i< mHouseTypeSelectionsMap.size(); i++) {
            if(mHouseTypeSelectionsMap.get(i)) {
                if (j == 0) {
                    stringBuilder.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    stringBuilder.append("|"+fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                j++;
            }
        }
        fangxing = stringBuilder.toString();
        initHomeToRentSearchParameters();
        getHomeToRentHouseSearchAndMoreData(true);
    }

    /**
     * Reuses the inflated price view, rebinds it from the payload, and shows it.
     */
    private void showPriceWindow() {
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * Single-choice price list. It restores the last picked row and scrolls it into view. Picking
     * a row applies at once, with no complete button.
     */
    private void bindPriceWindowData(View priceView) {
        View reset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        final RecyclerView rv_house_type_state = priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> priceArray = new ArrayList<>();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = homeToRentHouseBeanData.getChaxun().getJiage();
        for (int i=0;i<jiageBeans.size();i++){
            // An option with both bounds at 0 is moved to the top of the displayed names.
            if (jiageBeans.get(i).getJiage1()==0&&jiageBeans.get(i).getJiage2()==0){
                priceArray.add(0,jiageBeans.get(i).getMingcheng());
            }else {
                priceArray.add(jiageBeans.get(i).getMingcheng());
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(this));
        final NewHousesConditionAdapter priceAdapter = new NewHousesConditionAdapter(this, priceArray, 1);
        priceAdapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        priceAdapter.setTextSize(15);
        priceAdapter.setIsBoundLine(true);
        priceAdapter.setTextGravity(Gravity.CENTER);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects the first row again, clears both bounds to 0, closes the panel and
                // runs a first-page search.
                priceAdapter.resetSelection();
                mPriceWindowIndex=0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                initHomeToRentSearchParameters();
                getHomeToRentHouseSearchAndMoreData(true);
            }
        });

        priceAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Both bounds come from the bean at the clicked position. Setting page to 1 here
                // matches what the search path does anyway.
                jiage1=jiageBeans.get(position).getJiage1();
                jiage2=jiageBeans.get(position).getJiage2();
                page =1;
                mPriceWindowIndex = position;
                mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                outsideDismiss();
                initHomeToRentSearchParameters();
                getHomeToRentHouseSearchAndMoreData(true);
            }
        });
        rv_house_type_state.setAdapter(priceAdapter);
    }



    /**
     * Rebuilds the query map and runs a first-page search with the current filter fields.
     */
    private void completePriceCondition() {
        initHomeToRentSearchParameters();
        getHomeToRentHouseSearchAndMoreData(true);
    }

    private void showMoreConditionsWindow() {
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * Builds the seven multi-select groups of the more panel, each in a 4-column grid, from the
     * payload's lists, in the same order for names, adapters and beans. Saved selections are
     * restored, and reset and complete are wired.
     */
    private void bindMoreConditionsData(View moreView) {
        RecyclerView mRvRentHousesMoreChaoxiang = moreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        RecyclerView mRvRentHousesMoreLouceng = moreView.findViewById(R.id.rv_rent_houses_more_louceng);
        RecyclerView mRvRentHousesMoreDianti = moreView.findViewById(R.id.rv_rent_houses_more_dianti);
        RecyclerView mRvRentHousesMoreZhuangxiu = moreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        RecyclerView mRvRentHousesMoreYongtu = moreView.findViewById(R.id.rv_rent_houses_more_yongtu);
        RecyclerView mRvRentHousesMoreMianji = moreView.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView mRvRentHousesMoreTese = moreView.findViewById(R.id.rv_rent_houses_more_tese);

        TextView mTvNewHousesMoreReset = moreView.findViewById(R.id.tv_new_houses_more_reset);
        View mTvNewHousesMoreComplete = moreView.findViewById(R.id.tv_new_houses_more_complete);

        List<String> mChaoxiangArray = new ArrayList<>();
        List<String> mLoucengArray = new ArrayList<>();
        List<String> mDiantiArray = new ArrayList<>();
        List<String> mZhuangxiuArray = new ArrayList<>();
        List<String> mYongtuArray = new ArrayList<>();
        List<String> mMianjiArray = new ArrayList<>();
        List<String> mTeseArray = new ArrayList<>();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans = homeToRentHouseBeanData.getChaxun().getChaoxiang();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans = homeToRentHouseBeanData.getChaxun().getLouceng();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.DianTiBean> diantiBeans = homeToRentHouseBeanData.getChaxun().getDianti();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans = homeToRentHouseBeanData.getChaxun().getZhuangxiu();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans = homeToRentHouseBeanData.getChaxun().getYongtu();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.MianjiBean> MianjiBeans = homeToRentHouseBeanData.getChaxun().getMianji();
        final List<HomeToRentHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = homeToRentHouseBeanData.getChaxun().getTese();
        for (int i=0;i<chaoxiangBeans.size();i++){
            mChaoxiangArray.add(chaoxiangBeans.get(i).getMingcheng());
        }
        for (int i=0;i<loucengBeans.size();i++){
            mLoucengArray.add(loucengBeans.get(i).getMingcheng());
        }
        for (int i=0;i<diantiBeans.size();i++){
            mDiantiArray.add(diantiBeans.get(i).getMingcheng());
        }
        for (int i=0;i<zhuangxiuBeans.size();i++){
            mZhuangxiuArray.add(zhuangxiuBeans.get(i).getMingcheng());
        }
        for (int i=0;i<yongtuBeans.size();i++){
            mYongtuArray.add(yongtuBeans.get(i).getMingcheng());
        }
        for (int i=0;i<MianjiBeans.size();i++){
            mMianjiArray.add(MianjiBeans.get(i).getMingcheng());
        }
        for (int i=0;i<teseBeans.size();i++){
            mTeseArray.add(teseBeans.get(i).getMingcheng());
        }

        final NewHousesConditionAdapter mChaoxiangAdapter = new NewHousesConditionAdapter(this, mChaoxiangArray);
        final NewHousesConditionAdapter mLoucengAdapter = new NewHousesConditionAdapter(this, mLoucengArray);
        final NewHousesConditionAdapter mDiantiAdapter = new NewHousesConditionAdapter(this, mDiantiArray);
        final NewHousesConditionAdapter mZhuangxiuAdapter = new NewHousesConditionAdapter(this, mZhuangxiuArray);
        final NewHousesConditionAdapter mYongtuAdapter = new NewHousesConditionAdapter(this, mYongtuArray);
        final NewHousesConditionAdapter mMianjiAdapter = new NewHousesConditionAdapter(this, mMianjiArray);
        final NewHousesConditionAdapter mTeseAdapter = new NewHousesConditionAdapter(this, mTeseArray);

        mChaoxiangAdapter.setTextGravity(Gravity.CENTER);
        mLoucengAdapter.setTextGravity(Gravity.CENTER);
        mDiantiAdapter.setTextGravity(Gravity.CENTER);
        mZhuangxiuAdapter.setTextGravity(Gravity.CENTER);
        mYongtuAdapter.setTextGravity(Gravity.CENTER);
        mMianjiAdapter.setTextGravity(Gravity.CENTER);
        mTeseAdapter.setTextGravity(Gravity.CENTER);

        GridLayoutManager mChaoxiangManeger = new GridLayoutManager(this, 4);
        GridLayoutManager MianjiManeger = new GridLayoutManager(this, 4);
        GridLayoutManager ZhuangxiuManeger = new GridLayoutManager(this, 4);
        GridLayoutManager mDiantiManeger = new GridLayoutManager(this, 4);
        GridLayoutManager mLoucengManeger = new GridLayoutManager(this, 4);
        GridLayoutManager mYongtuManeger = new GridLayoutManager(this, 4);
        GridLayoutManager mTeseManeger = new GridLayoutManager(this, 4);

        mChaoxiangAdapter.setCanMultiSelect(true);
        mLoucengAdapter.setCanMultiSelect(true);
        mDiantiAdapter.setCanMultiSelect(true);
        mZhuangxiuAdapter.setCanMultiSelect(true);
        mYongtuAdapter.setCanMultiSelect(true);
        mMianjiAdapter.setCanMultiSelect(true);
        mTeseAdapter.setCanMultiSelect(true);

        mRvRentHousesMoreChaoxiang.setLayoutManager(mChaoxiangManeger);
        mRvRentHousesMoreLouceng.setLayoutManager(mLoucengManeger);
        mRvRentHousesMoreDianti.setLayoutManager(mDiantiManeger);
        mRvRentHousesMoreZhuangxiu.setLayoutManager(ZhuangxiuManeger);
        mRvRentHousesMoreYongtu.setLayoutManager(mYongtuManeger);
        mRvRentHousesMoreMianji.setLayoutManager(MianjiManeger);
        mRvRentHousesMoreTese.setLayoutManager(mTeseManeger);
        // Each group gets back the selection saved at its last complete. Groups never completed
        // start empty.
        if (mMoreChaoxiangSelectionsMap != null) {
            mChaoxiangAdapter.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }
        if (mMoreLoucengSelectionsMap != null) {
            mLoucengAdapter.setSelectPosition(mMoreLoucengSelectionsMap);
        }
        if (mMoreDianTiSelectionsMap != null) {
            mDiantiAdapter.setSelectPosition(mMoreDianTiSelectionsMap);
        }
        if (mHousezhuangxiuSelectionsMap != null) {
            mZhuangxiuAdapter.setSelectPosition(mHousezhuangxiuSelectionsMap);
        }
        if (mHouseyongtuSelectionsMap != null) {
            mYongtuAdapter.setSelectPosition(mHouseyongtuSelectionsMap);
        }
        if (mHousemianjiSelectionsMap != null) {
            mMianjiAdapter.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            mTeseAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        mRvRentHousesMoreChaoxiang.setAdapter(mChaoxiangAdapter);
        mRvRentHousesMoreLouceng.setAdapter(mLoucengAdapter);
        mRvRentHousesMoreDianti.setAdapter(mDiantiAdapter);
        mRvRentHousesMoreZhuangxiu.setAdapter(mZhuangxiuAdapter);
        mRvRentHousesMoreYongtu.setAdapter(mYongtuAdapter);
        mRvRentHousesMoreMianji.setAdapter(mMianjiAdapter);
        mRvRentHousesMoreTese.setAdapter(mTeseAdapter);

        // Complete closes the panel, then saves all seven selections and searches with the rebuilt
        // filter strings.
        mTvNewHousesMoreComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyHomeToRentHouseBiaoQian.setVisibility(View.VISIBLE);
                outsideDismiss();
                completeMoreCondition(mChaoxiangAdapter, mLoucengAdapter, mDiantiAdapter,
                        mZhuangxiuAdapter, mYongtuAdapter, mMianjiAdapter, mTeseAdapter,
                        chaoxiangBeans,
                        loucengBeans,
                        diantiBeans,
                        zhuangxiuBeans,
                        yongtuBeans,
                        MianjiBeans,
                        teseBeans
                        );
            }
        });

        mTvNewHousesMoreReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the on-screen selections and hides the tag row. The stored
                // maps and filter fields stay as they were, and no request is sent until complete
                // is pressed.
                mRyHomeToRentHouseBiaoQian.setVisibility(View.GONE);
                mChaoxiangAdapter.resetSelectionNoSelect();
                mLoucengAdapter.resetSelectionNoSelect();
                mDiantiAdapter.resetSelectionNoSelect();
                mZhuangxiuAdapter.resetSelectionNoSelect();
                mYongtuAdapter.resetSelectionNoSelect();
                mMianjiAdapter.resetSelectionNoSelect();
                mTeseAdapter.resetSelectionNoSelect();
            }
        });
    }

    /**
     * The adapters and the bean lists come in the order orientation, floor, lift, decoration, use,
     * area, feature, the same order bindMoreConditionsData passes them.
     */
    private void completeMoreCondition(NewHousesConditionAdapter chaoxiangAdapter, NewHousesConditionAdapter loucengAdapter,
                                       NewHousesConditionAdapter diantiAdapter, NewHousesConditionAdapter zhuangxiuAdapter,
                                       NewHousesConditionAdapter yongtuAdapter, NewHousesConditionAdapter mianjiAdapter,
                                       NewHousesConditionAdapter teseAdapter, List<HomeToRentHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans,
                                       List<HomeToRentHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans,
                                       List<HomeToRentHouseBean.DataBean.ChaxunBean.DianTiBean> diantiBeans,
                                       List<HomeToRentHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans,
                                       List<HomeToRentHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans,
                                       List<HomeToRentHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans,
                                       List<HomeToRentHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans)
    {
        // 朝向
        mMoreChaoxiangSelectionsMap = chaoxiangAdapter.getSelectPosition();
        // 楼层
        mMoreLoucengSelectionsMap = loucengAdapter.getSelectPosition();
        // 电梯
        mMoreDianTiSelectionsMap = diantiAdapter.getSelectPosition();
        // 装修
        mHousezhuangxiuSelectionsMap = zhuangxiuAdapter.getSelectPosition();
        // 用途
        mHouseyongtuSelectionsMap = yongtuAdapter.getSelectPosition();
        // 面积
        mHousemianjiSelectionsMap = mianjiAdapter.getSelectPosition();
        // 特色
        mHouseteseSelectionsMap = teseAdapter.getSelectPosition();

        // Each group is turned into a "|"-joined list of the selected beans' index values.
        // Unselected keys are skipped, and j counts the selected keys so the separator goes only
        // between values.
        StringBuilder stringBuilder = new StringBuilder();
        int j=0;
        // ArrayMap keeps its keys sorted by hash, and an Integer's hash is its value, so the
        // positions come out in ascending order.
        for(Integer position : mMoreChaoxiangSelectionsMap.keySet()) {
            if(mMoreChaoxiangSelectionsMap.get(position)) {
                if (j == 0) {
                    stringBuilder.append(chaoxiangBeans.get(position).getIndex());
                } else {
                    stringBuilder.append("|"+chaoxiangBeans.get(position).getIndex());
                }
                j++;
            }
        }
        // Stores the joined text in chaoxaing and then empties the builder. The later groups do
        // the same but also start from a new builder.
        stringBuilder.delete(0,(chaoxaing=stringBuilder.toString()).length());

        stringBuilder = new StringBuilder();
        j=0;
        for(Integer integer : mMoreLoucengSelectionsMap.keySet()) {
            if(mMoreLoucengSelectionsMap.get(integer)) {
                if (j == 0) {
                    stringBuilder.append(loucengBeans.get(integer).getIndex());
                } else {
                    stringBuilder.append("|"+loucengBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        stringBuilder.delete(0,(louceng=stringBuilder.toString()).length());

        stringBuilder = new StringBuilder();
        j=0;
        for(Integer integer : mMoreDianTiSelectionsMap.keySet()) {
            if(mMoreDianTiSelectionsMap.get(integer)) {
                if (j == 0) {
                    stringBuilder.append(diantiBeans.get(integer).getIndex());
                } else {
                    stringBuilder.append("|"+diantiBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        stringBuilder.delete(0,(dianti=stringBuilder.toString()).length());

        stringBuilder = new StringBuilder();
        j=0;
        for(Integer integer : mHousezhuangxiuSelectionsMap.keySet()) {
            if(mHousezhuangxiuSelectionsMap.get(integer)) {
                if (j == 0) {
                    stringBuilder.append(zhuangxiuBeans.get(integer).getIndex());
                } else {
                    stringBuilder.append("|"+zhuangxiuBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        stringBuilder.delete(0,(zhuangxiu=stringBuilder.toString()).length());

        stringBuilder = new StringBuilder();
        j=0;
        for(Integer integer : mHouseyongtuSelectionsMap.keySet()) {
            if(mHouseyongtuSelectionsMap.get(integer)) {
                if (j == 0) {
                    stringBuilder.append(yongtuBeans.get(integer).getIndex());
                } else {
                    stringBuilder.append("|"+yongtuBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        stringBuilder.delete(0,(yongtu=stringBuilder.toString()).length());

        // 面积以 "下限-上限" 的形式拼接
        stringBuilder = new StringBuilder();
        j=0;
        // For example, two chosen ranges with bounds 50 to 90 and 90 to 120 give "50-90|90-120".
        // No selection gives "".
        for(Integer integer : mHousemianjiSelectionsMap.keySet()) {
            if(mHousemianjiSelectionsMap.get(integer)) {
                if (j == 0) {
                    stringBuilder.append(mianjiBeans.get(integer).getMianji1()+"-"+mianjiBeans.get(integer).getMianji2());
                } else {
                    stringBuilder.append("|"+mianjiBeans.get(integer).getMianji1()+"-"+mianjiBeans.get(integer).getMianji2());
                }
                j++;
            }
        }
        stringBuilder.delete(0,(mianji=stringBuilder.toString()).length());

        stringBuilder = new StringBuilder();
        j=0;
        for(Integer integer : mHouseteseSelectionsMap.keySet()) {
            if(mHouseteseSelectionsMap.get(integer)) {
                if (j == 0) {
                    stringBuilder.append(teseBeans.get(integer).getIndex());
                } else {
                    stringBuilder.append("|"+teseBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        stringBuilder.delete(0,(tese=stringBuilder.toString()).length());

        // The more filters go into the request together with every other current filter, starting
        // again from page 1.
        initHomeToRentSearchParameters();
        getHomeToRentHouseSearchAndMoreData(true);

    }

    /**
     * Reloads the tags from the adapter and joins the index values of the selected ones with "|".
     * For example, selected tags with index 2 and 5 give "2|5". A null or empty list, or no
     * selection, gives "".
     */
    private String getBiaoqianValue() {
        biaoqianBeans=mHomeToRentHouseBiaoQinaAdapter.getBiaoqianBeans();
        String biaoqian = "";
        if(biaoqianBeans!=null&&biaoqianBeans.size()>0)
        {
            for(int i=0;i<biaoqianBeans.size();i++)
            {
                // The empty-string check decides whether a separator is needed, so the first value
                // is written without a leading "|".
                if(biaoqianBeans.get(i).isSelect())
                {
                    if("".equals(biaoqian))
                    {
                        biaoqian = biaoqian+biaoqianBeans.get(i).getIndex();
                    }
                    else
                    {
                        biaoqian = biaoqian+"|"+biaoqianBeans.get(i).getIndex();
                    }
                }

            }
            return biaoqian;
        }
        return biaoqian;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the request; a filter change sets it back to 1.
        page++;
        // The map is rebuilt after the increment so its page entry carries the new number.
        // isSearch false makes the result go to the adapter's more-data setter.
        initHomeToRentSearchParameters();
        getHomeToRentHouseSearchAndMoreData(false);
    }

    /**
     * Pull-to-refresh is turned off in initAction, so onLoadMore is the only paging path.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop(boolean isOpen) {
        // Moves the app bar by setting its behavior's offset directly. It does nothing if the
        // behavior is not an AppBarLayout.Behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) mAppBarRentLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (isOpen) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                // Offsetting by minus the height of mClRentLayout scrolls that part out of view.
                // For example, a height of 600 px gives an offset of -600, while true resets the
                // offset to 0.
                appBarLayoutBehavior.setTopAndBottomOffset(-mClRentLayout.getHeight());
            }
        }
    }

    /*设置分发接口*/
    private void setDispatchListener() {
        // Registers the touch hook used by the lambda in initAction. A press outside an open panel
        // closes it and consumes the event.
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {
                // Only ACTION_DOWN is checked, so later events of the same gesture pass through
                // unchanged once the first one has closed the panel.
                if (ev.getAction() == MotionEvent.ACTION_DOWN && judgeOutside(ev)) {
                    outsideDismiss();
                    return true;
                }
                return false;
            }
        } );

    }

    /*设置对手指触屏的响应*/
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;

    /**
     * The stored listener is read on every touch, so replacing it takes effect on the next event.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchTouchEventListener) {
        mDisPatchTouchEventListener = disPatchTouchEventListener;
    }

    //判断是否是关闭的dismiss
    private boolean judgeOutside(MotionEvent event) {
        //触摸的Y-top
        float topHeight = event.getY();
        //上屏幕范围
        int[] localView = new int[2];
        //下屏幕范围
        int[] endPoint = new int[2];

        // Fills endPoint with the container's screen position. localView is never filled, so both
        // of its entries keep the default 0.
        mLlRentHousesListConditions.getLocationOnScreen(endPoint);

        // A touch counts as outside only while a panel is attached, and only if its Y is below the
        // container's bottom edge or above localView[1]. For example, a container whose screen top
        // is 300 with a height of 500 gives a bottom edge of 800.
        return mLlRentHousesListConditions.getChildCount() > 0 && (topHeight > endPoint[1] + mLlRentHousesListConditions.getHeight()//在底部
                || topHeight < localView[1]);//在顶部
    }
}

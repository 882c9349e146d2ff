/*
 * A fragment that lists second-hand homes under a bar of four SpinnerText filter buttons, a sort
 * button and a horizontal tag strip. onCreateView reads the user id and city code from
 * SharedPreferences and sends one first request. A non-empty answer fills the list and stores
 * secondHouseBeanData, whose chaxun lists feed every filter window, the sort popup and the tag
 * strip. Each filter, sort, tag click, pull-to-refresh and load-more writes plain fields.
 * initGoodSecondHouseMorePageParameter copies those fields into mSecondHouseUrl, and
 * getYanXuanTwoGoodHouseMoreListData sends them to the search endpoint and turns each answer into
 * list rows. Only one of the four filter popups shows at a time, tracked by mPopupWindow and
 * mLastClickId.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.internal.CheckableImageButton;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.application.BqFangAppApplication;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeGoodTwoHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseSearchAndMoreDataBean1;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.HouseListAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodHouseTwoSecondBean;
import com.obvator.yjzhaofang.ui.viewutil.HouseManagerPopWindow;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.PopupWindowUtils;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as its own refresh and load-more listener, as the click target of all four SpinnerText
 * buttons (isOpenState), and as the item-click listener of the area picker's columns
 * (onItemClick). Views are injected by ButterKnife in onCreateView and released in onDestroy.
 * Network callbacks therefore test a bound view for null before touching any UI.
 */
public class TwoHouseFragment extends Fragment implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.st_good_two_house_estate_area)
    SpinnerText mStGoodTwoHouseEstateArea;
    @BindView(R.id.srl_good_new_house)
    SmartRefreshLayout mSrlGoodNewHouse;
    @BindView(R.id.st_good_two_house_estate_price)
    SpinnerText mStGoodTwoHouseEstatePrice;
    @BindView(R.id.st_good_two_estate_house_type)
    SpinnerText mStGoodTwoEstateHouseType;
    @BindView(R.id.st_good_two_house_estate_more)
    SpinnerText mStGoodTwoHouseEstateMore;
    /**
     * The bar that holds the four spinners. The popup's touch interceptor in getL reads its
     * position in the window and its height to decide whether an outside tap should close the
     * popup.
     */
    @BindView(R.id.ll_good_two_house_estate_conditions)
    LinearLayout mLlGoodTwoHouseEstateConditions;
    /**
     * The picker inside the area window that is showing now. showAreaWindow replaces it each time
     * that window is inflated, and onItemClick updates its columns.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * jiage1 and jiage2 are sent under the keys of the same names. A price click copies them from
     * the clicked JiageBean, and the price reset sets both back to 0.
     */
    private int jiage1;
    private int jiage2;
    /**
     * Sent as paixu. It stays 0 until a sort row is picked, and then holds that PaixuBean's index
     * parsed to an int.
     */
    private int paixu;
    @BindView(R.id.ry_good_two_house)
    RecyclerView mRyGoodTwoHouse;
    /**
     * Inflated on the first sort click and kept. Later sort popups reuse this view and only give
     * its RecyclerView a new layout manager and adapter.
     */
    private View mSortView;
    @BindView(R.id.cib_good_two_house_estate_sort)
    CheckableImageButton mCibGoodTwoHouseEstateSort;
    /**
     * A new sort popup is built on every showSortWindow call. A sort-row click dismisses it
     * through this field.
     */
    private HouseManagerPopWindow mSortPoupWindow;
    /**
     * Read from SharedPreferences in onCreateView, with a fixed fallback when the stored value is
     * empty. It is sent with every request of both kinds.
     */
    private String mCityCode;
    /**
     * Position in the chaxun quyu list of the last district picked, 0 at start. bindAreaWindowData
     * uses it to reselect that district and refill its business-circle column when the area window
     * opens again.
     */
    private int mCurrentCityPosition;
    private RetrofitRequestInterface mRequestInterface;
    private String mUserId;
    /**
     * One query map for every search request. It is never cleared: each
     * initGoodSecondHouseMorePageParameter call overwrites every key, so it must run before
     * getYanXuanTwoGoodHouseMoreListData or the previous values are sent again.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    /**
     * mIsRefreshState is set by onRefresh and mIsLoadModeState by onLoadMore. The search callback
     * uses them to pick its branch and clears them after handling a response.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;
    /**
     * Page number sent under page. onRefresh and every first-page request set it to 1, and
     * onLoadMore raises it by one before the request is built.
     */
    private int page = 1;
    /**
     * Null until the first request returns a non-empty list. The area, price, house-type, more and
     * sort windows all read their option lists from it, so opening one of them before that point
     * dereferences null.
     */
    private GoodHouseTwoSecondBean.DataBean secondHouseBeanData;
    /**
     * The string filters below are sent under their own names. A multi-select filter holds the
     * chosen option indexes joined by '|', for example "3|5", and an empty string means no choice.
     * guanjianci is only ever assigned the empty string in this class.
     */
    private String mianji = "";
    private String quyu = "";
    private String shangquan = "";
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String dianti = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    private String tese = "";
    private String biaoqian = "";
    private String guanjianci = "";
    /**
     * Passed as the type argument of the first request only; nothing here changes it.
     */
    private int type = 2;
    private HouseListAdapter mHouseListAdapter;
    /**
     * Selections of the house-type grid, saved when Complete is pressed and handed back to the new
     * grid adapter the next time that window opens, so earlier choices appear ticked.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * One popup helper shared by the area, price, house-type and more windows. Its dismiss
     * listener, set in initView, routes every dismissal through closeWindow.
     */
    private PopupWindowUtils popupWindowUtils = new PopupWindowUtils().getInstance().create();
    /**
     * The PopupWindow of the shared helper while one of the four filter windows is showing, and
     * null otherwise. isOpenState takes the first-open path with the open animation only when this
     * is null.
     */
    private PopupWindow mPopupWindow;
    /**
     * Resource id of the spinner whose window is open, or 0 when none is. A second tap on the same
     * spinner closes the window instead of reopening it.
     */
    private long mLastClickId;
    /**
     * A 40% black overlay created once in initView. The sort animation adds it to the list
     * container when that container has a single child.
     */
    private ImageView mBlackMaskView;
    @BindView(R.id.iv_platform_house_black)
    ImageView mIvPlatformHouseBlack;
    /**
     * Loaded once in onCreateView and restarted on the dark background view each time a filter or
     * sort popup opens.
     */
    private Animation mBackGroundAnimation;
    @BindView(R.id.ll_good_house_two_fragment_loading)
    LinearLayout mLlGoodHouseTwoFragmentLoading;
    @BindView(R.id.iv_good_house_two_fragment_load)
    ImageView mIvGoodHouseTwoFragmentload;
    @BindView(R.id.ry_good_second_house_biaoqian)
    RecyclerView mRyGoodSecondHouseBiaoQian;
    /**
     * Tag beans from the first response. getBiaoqianValue refreshes this field from the tag
     * adapter, which carries each tag's selected flag.
     */
    private List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    /**
     * The list from the first response. It is handed to the list adapter once and is not touched
     * by later search requests.
     */
    private List<GoodHouseTwoSecondBean.DataBean.ErshoufangBean> ershoufangBeanList;
    private HomeGoodTwoHouseBiaoQinaAdapter homeGoodTwoHouseBiaoQinaAdapter;
    private Unbinder bind;
    /**
     * Like mHouseTypeSelectionsMap, these seven maps keep the selections of the seven grids in the
     * more window between openings. Each is replaced on Complete with the map the matching adapter
     * returns.
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreDianTiSelectionsMap;
    @BindView(R.id.ly_good_two_house)
    DispatchTouchLineaLayout ly_good_two_house;
    @BindView(R.id.ll_good_second_houses_list_conditions)
    LinearLayout mLlGoodSecondHousesListConditions;
    @BindView(R.id.fl_good_second_houses_container)
    FrameLayout mFlGoodSecondHousesContainer;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    /**
     * Rows built from the latest search response. Each non-empty response builds a new list, and
     * an empty first-page response clears it before passing it to the adapter.
     */
    private List<GoodHouseTwoSecondBean.DataBean.ErshoufangBean> mErshoufangBeanList;//优选好房
    /**
     * Selected row in the price window, restored and scrolled to on the next opening. The reset
     * button sets it back to 0.
     */
    private int mPriceWindowIndex;
    /**
     * Selected row in the sort popup, restored when that popup is rebuilt.
     */
    private int mSortWindowIndex;
    /**
     * mQuanJing and mYanXuan are 1 or 0 copies of two static flags of StrictGoodHouseFragment,
     * taken once in onCreateView. Both the first request and every search request send them.
     */
    private int mQuanJing;
    private int mYanXuan;

    /**
     * Binding must come before initView, because initView configures the injected views. mQuanJing
     * and mYanXuan must be set before the first request, because that request sends them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two_house, container, false);
        bind = ButterKnife.bind(this, view);
        // When no user is stored, mUserId stays null and is passed as is to both requests and to
        // the click report.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (object != null) {
            mUserId = object.getUserId();
        }
        // An empty or missing stored city code is replaced by a fixed code, so requests never go
        // out with an empty city.
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        if (TextUtils.isEmpty(mCityCode)) {
            mCityCode = "520";
        }
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The spinning animation runs on the loading icon until the first response arrives.
        // responseSuccess then hides the loading layout and clears the animation in both of its
        // branches.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        mBackGroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.background_delay_show);
        mIvGoodHouseTwoFragmentload.setAnimation(animation);
        initView();
        // The static flags are read only here, so later changes to them are not seen by this view
        // until it is created again.
        if (StrictGoodHouseFragment.mVrKanFang) {
            mQuanJing = 1;
        } else {
            mQuanJing = 0;
        }
        if (StrictGoodHouseFragment.mYanXuan) {
            mYanXuan = 1;
        } else {
            mYanXuan = 0;
        }
        // Starts the first load. The filter bar works only after this returns data, because every
        // filter window reads secondHouseBeanData.
        getYanXuanSecondGoodHouseListData();
        return view;
    }

    /**
     * Sets up the spinner labels and listeners, the refresh header and footer, the two layout
     * managers, the tag adapter and its click handler, and the popup dismiss hook. It creates the
     * adapters but attaches neither; the first response does that.
     */
    private void initView() {
        //半透明view的创建
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStGoodTwoHouseEstateArea.setSpinner_text("区域");
        mStGoodTwoHouseEstatePrice.setSpinner_text("价格");
        mStGoodTwoEstateHouseType.setSpinner_text("户型");
        mStGoodTwoHouseEstateMore.setSpinner_text("筛选");
        // All four spinners report to isOpenState, which switches on the view id.
        mStGoodTwoHouseEstateArea.setSpinnerViewClickListener(this);
        mStGoodTwoHouseEstatePrice.setSpinnerViewClickListener(this);
        mStGoodTwoEstateHouseType.setSpinnerViewClickListener(this);
        mStGoodTwoHouseEstateMore.setSpinnerViewClickListener(this);
        // Refresh and load-more both come back to this fragment, so onRefresh and onLoadMore share
        // the same search path.
        mSrlGoodNewHouse.setOnRefreshListener(this);
        mSrlGoodNewHouse.setOnLoadMoreListener(this);
        mSrlGoodNewHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSrlGoodNewHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        // 首页优质房源
        mHouseListAdapter = new HouseListAdapter(getContext(), getActivity());
        // The house list scrolls vertically. Its adapter is attached in the first response
        // handler.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRyGoodTwoHouse.setLayoutManager(linearLayoutManager);
        //标签
        homeGoodTwoHouseBiaoQinaAdapter = new HomeGoodTwoHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);
        // The tag strip scrolls horizontally.
        LinearLayoutManager goodTwoHouseBiaoQianHorizontalLinearLayoutManger = new LinearLayoutManager(getContext());
        goodTwoHouseBiaoQianHorizontalLinearLayoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyGoodSecondHouseBiaoQian.setLayoutManager(goodTwoHouseBiaoQianHorizontalLinearLayoutManger);
        // A tag click, ignored when the view is null, gathers every selected tag into biaoqian,
        // rebuilds the query and asks for page 1. getBiaoqianValue reloads biaoqianBeans from the
        // adapter first, so the label of the clicked tag is then read from that list for the click
        // report.
        homeGoodTwoHouseBiaoQinaAdapter.setOnItemClick((view, position) -> {
            if (view != null) {
                biaoqian = getBiaoqianValue();
                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);
                DataCollectUtil.postServerUserClickData(mUserId, "", "5", biaoqianBeans.get(position).getMingcheng());
            }
        });
        // Every dismissal of the shared popup, including the helper's own dismissals, passes
        // through closeWindow, so the spinner state, the dark background and mLastClickId reset
        // together.
        popupWindowUtils.setPopupWindowDimssListener(() -> {
            closeWindow();
        });
    }

    /**
     * Asks for the first data set with city code, user id, type and the two 1 or 0 flags. The
     * answer carries both the house list and the chaxun option lists that the filters use.
     */
    private void getYanXuanSecondGoodHouseListData() {
        mRequestInterface.getYanXuanGoodHouseListData(mCityCode, mUserId, type, mQuanJing, mYanXuan).enqueue(new ExtedRetrofitCallback<GoodHouseTwoSecondBean>() {
            @Override
            public void responseSuccess(GoodHouseTwoSecondBean goodHouseTwoSecondBean) {
                // The callback can arrive after onDestroy, when ButterKnife unbind has set the
                // bound views to null. Returning here leaves the views untouched.
                if (mLyNoData == null) {
                    return;
                }
                // Data counts as present only when the ershoufang list has at least one entry. An
                // empty list shows the empty view and hides the tag strip and the list container.
                if (goodHouseTwoSecondBean != null && goodHouseTwoSecondBean.getData().getErshoufang().size() > 0) {
                    mLyNoData.setVisibility(View.GONE);
                    mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                    mFlGoodSecondHousesContainer.setVisibility(View.VISIBLE);
                    //绑定查询和分享数据
                    secondHouseBeanData = goodHouseTwoSecondBean.getData();
                    //绑定房源列表数据
                    ershoufangBeanList = goodHouseTwoSecondBean.getData().getErshoufang();
                    // Fills the tag strip from the same response before the list is shown.
                    setHouseBiaoQian(goodHouseTwoSecondBean);//显示标签数据
                    // The adapter from initView is normally present. The else branch builds a new
                    // one the same way when it is missing.
                    if (mHouseListAdapter != null) {
                        mHouseListAdapter.setGoodHouseTwoSecondListData(ershoufangBeanList);
                        mRyGoodTwoHouse.setAdapter(mHouseListAdapter);
                    } else {
                        mHouseListAdapter = new HouseListAdapter(getContext(), getActivity());
                        mHouseListAdapter.setGoodHouseTwoSecondListData(ershoufangBeanList);
                        mRyGoodTwoHouse.setAdapter(mHouseListAdapter);
                    }

                } else {//该页无数据
                    // A null response has no data either; the empty view is shown all the same.
                    secondHouseBeanData = goodHouseTwoSecondBean != null ? goodHouseTwoSecondBean.getData() : null;
                    // The empty view replaces both the tag strip and the list container, so the
                    // filter windows have no data behind them in this case.
                    mLyNoData.setVisibility(View.VISIBLE);
                    mRyGoodSecondHouseBiaoQian.setVisibility(View.GONE);
                    mFlGoodSecondHousesContainer.setVisibility(View.GONE);
                }
                // Runs after either branch, so the loading layout never stays up once a response
                // arrives.
                mLlGoodHouseTwoFragmentLoading.setVisibility(View.GONE);
                mIvGoodHouseTwoFragmentload.clearAnimation();
            }

            @Override
            public Class getClazz() {
                return GoodHouseTwoSecondBean.class;
            }
        });

    }

    /**
     * Stores the tag list and hands it to the tag adapter, creating the adapter when it is
     * missing. getBiaoqianValue later reads the same beans back from the adapter with their
     * selected flags.
     */
    private void setHouseBiaoQian(GoodHouseTwoSecondBean goodHouseTwoSecondBean) {
        biaoqianBeans = goodHouseTwoSecondBean.getData().getChaxun().getBiaoqian();
        if (homeGoodTwoHouseBiaoQinaAdapter != null) {
            homeGoodTwoHouseBiaoQinaAdapter.setGoodTwodHouseBiaoQian(biaoqianBeans);
            mRyGoodSecondHouseBiaoQian.setAdapter(homeGoodTwoHouseBiaoQinaAdapter);
            return;
        }
        homeGoodTwoHouseBiaoQinaAdapter = new HomeGoodTwoHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);
        homeGoodTwoHouseBiaoQinaAdapter.setGoodTwodHouseBiaoQian(biaoqianBeans);
        mRyGoodSecondHouseBiaoQian.setAdapter(homeGoodTwoHouseBiaoQinaAdapter);

    }

    /**
     * Sends mSecondHouseUrl to the search endpoint and turns the answer into list rows. Callers
     * must call initGoodSecondHouseMorePageParameter first, since this method only overwrites
     * page. isTopRefresh true, used by every filter, sort and tag request, makes the adapter
     * replace its rows rather than append them.
     */
    public void getYanXuanTwoGoodHouseMoreListData(boolean isTopRefresh) {
        // A filter, sort or tag (isTopRefresh true) asks for the first page again.
        if (isTopRefresh) {
            // The builder has already copied the old page into the map, so page is reset here and
            // written into the map again. For example, after two load-mores page is 3; a filter
            // change then sends page 1.
            page = 1;
            mSecondHouseUrl.put("page", page);
        }
        // The city code and user id go as separate arguments; every other parameter travels in the
        // map.
        mRequestInterface.getHomeToSecondShouFangSearch(mCityCode, mUserId, mSecondHouseUrl)
                .enqueue(new ExtedRetrofitCallback<HomeToSecondHouseSearchAndMoreDataBean1>() {
                    @Override
                    public void responseSuccess(HomeToSecondHouseSearchAndMoreDataBean1 homeToSecondHouseSearchAndMoreDataBean) {
                        // Same guard as in the first request: after unbind the refresh layout is
                        // null and the response is dropped.
                        if (mSrlGoodNewHouse == null) {
                            return;
                        }
                        // A null response or an empty data list goes to the empty branch at the
                        // end. Any non-empty list goes into one of the three row-building
                        // branches.
                        if (homeToSecondHouseSearchAndMoreDataBean != null && homeToSecondHouseSearchAndMoreDataBean.getData().size() > 0) {
                            //首页搜索二手房房源数据
                            List<HomeToSecondHouseSearchAndMoreDataBean1.DataBean> data;
                            List<HomeToSecondHouseSearchAndMoreDataBean1.Ext2Bean> ext2;
                            // Which branch runs depends on the flags set by onRefresh and
                            // onLoadMore, not on isTopRefresh. A pull-down refresh takes the first
                            // branch, a load-more the second, and a filter, sort or tag request
                            // (both flags false) the third. Each branch clears only its own flag
                            // after the rows are built; an empty response clears both.
                            if (mIsRefreshState) {
                                // Stops the pull-down header animation before the rows are
                                // rebuilt.
                                mSrlGoodNewHouse.finishRefresh();
                                // A new list per response, so the adapter never receives the list
                                // it was given by an earlier response.
                                mErshoufangBeanList = new ArrayList<>();
                                data = homeToSecondHouseSearchAndMoreDataBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Each data entry becomes an ErshoufangBean, the row type the
                                    // list adapter takes, field by field.
                                    GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                    ershoufangBean.setIndex(data.get(i).getIndex());
                                    ershoufangBean.setFengmian(data.get(i).getFengmian());
                                    ershoufangBean.setTuijian(data.get(i).getTuijian());
                                    ershoufangBean.setXiaoqu(data.get(i).getXiaoqu());
                                    ershoufangBean.setFangxing(data.get(i).getFangxing());
                                    ershoufangBean.setChaoxiang(data.get(i).getChaoxiang());
                                    ershoufangBean.setMianji(data.get(i).getMianji());
                                    ershoufangBean.setBiaoqian(data.get(i).getBiaoqian());
                                    ershoufangBean.setShoujia(data.get(i).getShoujia());
                                    ershoufangBean.setJunjia(data.get(i).getJunjia());
                                    ershoufangBean.setQuanjing(data.get(i).getQuanjing());
                                    ershoufangBean.setShipin(data.get(i).getShipin());
                                    ershoufangBean.setXinshang(data.get(i).getXinshang());
                                    ershoufangBean.setJishou(data.get(i).getJishou());
                                    ershoufangBean.setPeishou(data.get(i).getPeishou());
                                    ershoufangBean.setDanjiadi(data.get(i).getDanjiadi());
                                    ershoufangBean.setLinbao(data.get(i).getLinbao());
                                    ershoufangBean.setJiangjia(data.get(i).getJiangjia());
                                    ershoufangBean.setBiaoti(data.get(i).getBiaoti());
                                    ershoufangBean.setYanxuan(data.get(i).getYanxuan());
                                    ershoufangBean.setVr(data.get(i).getVr());
                                    ershoufangBean.setZhenxuan(data.get(i).getZhenxuan());
                                    ershoufangBean.setShikan(data.get(i).getShikan());
                                    // Datatype 2 marks rows built from the data list.
                                    ershoufangBean.setDatatype(2);
                                    mErshoufangBeanList.add(ershoufangBean);
                                }
                                //推荐房源
                                ext2 = homeToSecondHouseSearchAndMoreDataBean.getExt2();
                                // When recommendations come back, one extra row with datatype 3
                                // and the fixed fangxing text goes in first, then one datatype 4
                                // row per ext2 entry. For example, 10 data entries and 3 ext2
                                // entries give 14 rows: 10, the heading, then 3.
                                if (ext2 != null && ext2.size() > 0) {
                                    GoodHouseTwoSecondBean.DataBean.ErshoufangBean recommendHouse = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                    recommendHouse.setFangxing("推荐房源");
                                    recommendHouse.setDatatype(3);
                                    mErshoufangBeanList.add(recommendHouse);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int j = 0; j < ext2.size(); j++) {
                                            GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                            ershoufangBean.setIndex(ext2.get(j).getIndex());
                                            ershoufangBean.setFengmian(ext2.get(j).getFengmian());
                                            ershoufangBean.setTuijian(ext2.get(j).getTuijian());
                                            ershoufangBean.setQuanjing(ext2.get(j).getQuanjing());
                                            ershoufangBean.setShipin(ext2.get(j).getShipin());
                                            ershoufangBean.setXiaoqu(ext2.get(j).getXiaoqu());
                                            ershoufangBean.setFangxing(ext2.get(j).getFangxing());
                                            ershoufangBean.setChaoxiang(ext2.get(j).getChaoxiang());
                                            ershoufangBean.setMianji(ext2.get(j).getMianji());
                                            ershoufangBean.setShoujia(ext2.get(j).getShoujia());
                                            ershoufangBean.setJunjia(ext2.get(j).getJunjia());
                                            ershoufangBean.setBiaoqian(ext2.get(j).getBiaoqian());
                                            ershoufangBean.setXinshang(ext2.get(j).getXinshang());
                                            ershoufangBean.setJishou(ext2.get(j).getJishou());
                                            ershoufangBean.setPeishou(ext2.get(j).getPeishou());
                                            ershoufangBean.setDanjiadi(ext2.get(j).getDanjiadi());
                                            ershoufangBean.setLinbao(ext2.get(j).getLinbao());
                                            ershoufangBean.setJiangjia(ext2.get(j).getJiangjia());
                                            ershoufangBean.setBiaoti(ext2.get(j).getBiaoti());
                                            ershoufangBean.setYanxuan(ext2.get(j).getYanxuan());
                                            ershoufangBean.setVr(ext2.get(j).getVr());
                                            // Rows from ext2 get datatype 4 and take no shikan or
                                            // zhenxuan value from their source.
                                            ershoufangBean.setDatatype(4);
                                            mErshoufangBeanList.add(ershoufangBean);
                                        }
                                    }
                                }
                                // A refresh replaces the rows with page 1.
                                mHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                                // The flag is cleared here (and by an empty response), so the
                                // next filter-driven response falls through to the third branch.
                                mIsRefreshState = false;
                            } else if (mIsLoadModeState) {
                                // Stops the load-more footer animation.
                                mSrlGoodNewHouse.finishLoadMore();
                                // Builds the same row layout as the refresh branch: datatype 2
                                // rows, then the heading and datatype 4 rows when ext2 has
                                // entries.
                                mErshoufangBeanList = new ArrayList<>();
                                data = homeToSecondHouseSearchAndMoreDataBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                    ershoufangBean.setIndex(data.get(i).getIndex());
                                    ershoufangBean.setFengmian(data.get(i).getFengmian());
                                    ershoufangBean.setTuijian(data.get(i).getTuijian());
                                    ershoufangBean.setXiaoqu(data.get(i).getXiaoqu());
                                    ershoufangBean.setFangxing(data.get(i).getFangxing());
                                    ershoufangBean.setChaoxiang(data.get(i).getChaoxiang());
                                    ershoufangBean.setMianji(data.get(i).getMianji());
                                    ershoufangBean.setBiaoqian(data.get(i).getBiaoqian());
                                    ershoufangBean.setShoujia(data.get(i).getShoujia());
                                    ershoufangBean.setJunjia(data.get(i).getJunjia());
                                    ershoufangBean.setQuanjing(data.get(i).getQuanjing());
                                    ershoufangBean.setShipin(data.get(i).getShipin());
                                    ershoufangBean.setXinshang(data.get(i).getXinshang());
                                    ershoufangBean.setJishou(data.get(i).getJishou());
                                    ershoufangBean.setPeishou(data.get(i).getPeishou());
                                    ershoufangBean.setDanjiadi(data.get(i).getDanjiadi());
                                    ershoufangBean.setLinbao(data.get(i).getLinbao());
                                    ershoufangBean.setJiangjia(data.get(i).getJiangjia());
                                    ershoufangBean.setBiaoti(data.get(i).getBiaoti());
                                    ershoufangBean.setYanxuan(data.get(i).getYanxuan());
                                    ershoufangBean.setVr(data.get(i).getVr());
                                    ershoufangBean.setShikan(data.get(i).getShikan());
                                    ershoufangBean.setZhenxuan(data.get(i).getZhenxuan());
                                    ershoufangBean.setDatatype(2);
                                    mErshoufangBeanList.add(ershoufangBean);
                                }
                                //推荐房源
                                ext2 = homeToSecondHouseSearchAndMoreDataBean.getExt2();
                                if (ext2 != null && ext2.size() > 0) {
                                    GoodHouseTwoSecondBean.DataBean.ErshoufangBean recommendHouse = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                    recommendHouse.setFangxing("推荐房源");
                                    recommendHouse.setDatatype(3);
                                    mErshoufangBeanList.add(recommendHouse);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int j = 0; j < ext2.size(); j++) {
                                            GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                            ershoufangBean.setIndex(ext2.get(j).getIndex());
                                            ershoufangBean.setFengmian(ext2.get(j).getFengmian());
                                            ershoufangBean.setTuijian(ext2.get(j).getTuijian());
                                            ershoufangBean.setQuanjing(ext2.get(j).getQuanjing());
                                            ershoufangBean.setShipin(ext2.get(j).getShipin());
                                            ershoufangBean.setXiaoqu(ext2.get(j).getXiaoqu());
                                            ershoufangBean.setFangxing(ext2.get(j).getFangxing());
                                            ershoufangBean.setChaoxiang(ext2.get(j).getChaoxiang());
                                            ershoufangBean.setMianji(ext2.get(j).getMianji());
                                            ershoufangBean.setShoujia(ext2.get(j).getShoujia());
                                            ershoufangBean.setJunjia(ext2.get(j).getJunjia());
                                            ershoufangBean.setBiaoqian(ext2.get(j).getBiaoqian());
                                            ershoufangBean.setXinshang(ext2.get(j).getXinshang());
                                            ershoufangBean.setJishou(ext2.get(j).getJishou());
                                            ershoufangBean.setPeishou(ext2.get(j).getPeishou());
                                            ershoufangBean.setDanjiadi(ext2.get(j).getDanjiadi());
                                            ershoufangBean.setLinbao(ext2.get(j).getLinbao());
                                            ershoufangBean.setJiangjia(ext2.get(j).getJiangjia());
                                            ershoufangBean.setBiaoti(ext2.get(j).getBiaoti());
                                            ershoufangBean.setYanxuan(ext2.get(j).getYanxuan());
                                            ershoufangBean.setVr(ext2.get(j).getVr());
                                            ershoufangBean.setDatatype(4);
                                            mErshoufangBeanList.add(ershoufangBean);
                                        }
                                    }
                                }
                                // onLoadMore passes false, so a load-more appends its rows. true
                                // reaches this point only when a first-page request is answered
                                // while the load-more flag is still set, and then the rows are
                                // replaced.
                                if (isTopRefresh) {
                                    mHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                                } else {
                                    mHouseListAdapter.setSecondGoodHouseListMoreData(mErshoufangBeanList);
                                }
                                // Cleared only after the rows are handed over, so a later filter
                                // response takes the third branch.
                                mIsLoadModeState = false;
                            } else {
                                // The branch for filter, sort and tag requests. It touches neither
                                // the header nor the footer animation.
                                mErshoufangBeanList = new ArrayList<>();
                                data = homeToSecondHouseSearchAndMoreDataBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                    ershoufangBean.setIndex(data.get(i).getIndex());
                                    ershoufangBean.setFengmian(data.get(i).getFengmian());
                                    ershoufangBean.setTuijian(data.get(i).getTuijian());
                                    ershoufangBean.setXiaoqu(data.get(i).getXiaoqu());
                                    ershoufangBean.setFangxing(data.get(i).getFangxing());
                                    ershoufangBean.setChaoxiang(data.get(i).getChaoxiang());
                                    ershoufangBean.setMianji(data.get(i).getMianji());
                                    ershoufangBean.setBiaoqian(data.get(i).getBiaoqian());
                                    ershoufangBean.setShoujia(data.get(i).getShoujia());
                                    ershoufangBean.setJunjia(data.get(i).getJunjia());
                                    ershoufangBean.setQuanjing(data.get(i).getQuanjing());
                                    ershoufangBean.setShipin(data.get(i).getShipin());
                                    ershoufangBean.setXinshang(data.get(i).getXinshang());
                                    ershoufangBean.setJishou(data.get(i).getJishou());
                                    ershoufangBean.setPeishou(data.get(i).getPeishou());
                                    ershoufangBean.setDanjiadi(data.get(i).getDanjiadi());
                                    ershoufangBean.setLinbao(data.get(i).getLinbao());
                                    ershoufangBean.setJiangjia(data.get(i).getJiangjia());
                                    ershoufangBean.setBiaoti(data.get(i).getBiaoti());
                                    ershoufangBean.setYanxuan(data.get(i).getYanxuan());
                                    ershoufangBean.setVr(data.get(i).getVr());
                                    ershoufangBean.setShikan(data.get(i).getShikan());
                                    ershoufangBean.setZhenxuan(data.get(i).getZhenxuan());
                                    // Same row layout as the two branches above.
                                    ershoufangBean.setDatatype(2);
                                    mErshoufangBeanList.add(ershoufangBean);
                                }
                                //推荐房源
                                ext2 = homeToSecondHouseSearchAndMoreDataBean.getExt2();
                                if (ext2 != null && ext2.size() > 0) {
                                    GoodHouseTwoSecondBean.DataBean.ErshoufangBean recommendHouse = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                    recommendHouse.setFangxing("推荐房源");
                                    recommendHouse.setDatatype(3);
                                    mErshoufangBeanList.add(recommendHouse);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int j = 0; j < ext2.size(); j++) {
                                            GoodHouseTwoSecondBean.DataBean.ErshoufangBean ershoufangBean = new GoodHouseTwoSecondBean.DataBean.ErshoufangBean();
                                            ershoufangBean.setIndex(ext2.get(j).getIndex());
                                            ershoufangBean.setFengmian(ext2.get(j).getFengmian());
                                            ershoufangBean.setTuijian(ext2.get(j).getTuijian());
                                            ershoufangBean.setQuanjing(ext2.get(j).getQuanjing());
                                            ershoufangBean.setShipin(ext2.get(j).getShipin());
                                            ershoufangBean.setXiaoqu(ext2.get(j).getXiaoqu());
                                            ershoufangBean.setFangxing(ext2.get(j).getFangxing());
                                            ershoufangBean.setChaoxiang(ext2.get(j).getChaoxiang());
                                            ershoufangBean.setMianji(ext2.get(j).getMianji());
                                            ershoufangBean.setShoujia(ext2.get(j).getShoujia());
                                            ershoufangBean.setJunjia(ext2.get(j).getJunjia());
                                            ershoufangBean.setBiaoqian(ext2.get(j).getBiaoqian());
                                            ershoufangBean.setXinshang(ext2.get(j).getXinshang());
                                            ershoufangBean.setJishou(ext2.get(j).getJishou());
                                            ershoufangBean.setPeishou(ext2.get(j).getPeishou());
                                            ershoufangBean.setDanjiadi(ext2.get(j).getDanjiadi());
                                            ershoufangBean.setLinbao(ext2.get(j).getLinbao());
                                            ershoufangBean.setJiangjia(ext2.get(j).getJiangjia());
                                            ershoufangBean.setBiaoti(ext2.get(j).getBiaoti());
                                            ershoufangBean.setYanxuan(ext2.get(j).getYanxuan());
                                            ershoufangBean.setVr(ext2.get(j).getVr());
                                            ershoufangBean.setDatatype(4);
                                            mErshoufangBeanList.add(ershoufangBean);
                                        }
                                    }
                                }
                                // Filter callers pass true, so their results replace the rows
                                // shown.
                                if (isTopRefresh) {
                                    mHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                                } else {
                                    mHouseListAdapter.setSecondGoodHouseListMoreData(mErshoufangBeanList);
                                }
                            }
                        } else {
                            //没有数据
                            if (isTopRefresh) {
                                // Only a first-page request empties the shown list. An empty
                                // load-more, or an empty pull-down refresh (onRefresh passes
                                // false), leaves the earlier rows in place.
                                if (mErshoufangBeanList != null && mErshoufangBeanList.size() > 0) {
                                    mErshoufangBeanList.clear();
                                }
                                mHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                            }
                            // The toast runs for every empty or null response, whichever gesture
                            // started the request. Both spinners stop and both flags are cleared.
                            ToastUtils.show("没有更多数据了~");
                            mSrlGoodNewHouse.finishLoadMore();
                            mSrlGoodNewHouse.finishRefresh();
                            mIsRefreshState = false;
                            mIsLoadModeState = false;
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return HomeToSecondHouseSearchAndMoreDataBean1.class;
                    }
                });
    }

    /**
     * Raises page before the query is built, so the map carries the next page. For example, page 2
     * becomes 3 and page=3 is sent. The flag makes the callback take the load-more branch and
     * append.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        page++;
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(false);
    }

    /**
     * Resets page to 1 itself and passes false. The refresh flag still makes the callback take the
     * replacing branch.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(false);
    }

    /**
     * Only the sort button is routed here by ButterKnife; it opens the sort popup.
     */
    @OnClick({R.id.cib_good_two_house_estate_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cib_good_two_house_estate_sort:
                showSortWindow();
                break;
        }
    }

    /**
     * 执行排序的动画
     */
    private void sortWindowAnimation() {
        // The direction depends on the checked state before the animation. Unchecked runs -180 to
        // 0 degrees and checked runs 0 to -180, each over 200 ms. The state flips only when the
        // animation ends, so the next call runs the other way.
        ValueAnimator animator = ValueAnimator.ofFloat(mCibGoodTwoHouseEstateSort.isChecked() ? 0f : -180f, mCibGoodTwoHouseEstateSort.isChecked() ? -180f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibGoodTwoHouseEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        // When the animation ends, the checked state is toggled and the black overlay is added to
        // the list container.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibGoodTwoHouseEstateSort.setChecked(!mCibGoodTwoHouseEstateSort.isChecked());
                //添加黑色背景
                if (mFlGoodSecondHousesContainer.getChildCount() == 1) {
                    // The child-count test keeps the overlay from being added twice: once it is
                    // in, the container holds two children and later calls skip this.
                    mFlGoodSecondHousesContainer.addView(mBlackMaskView);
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
     * First opening of the shared popup. After configuring and showing it, the refresh layout gets
     * the shared open animation. Switching between windows uses updateWindow directly and skips
     * this animation.
     */
    private void showWindow(View view, PopupWindowUtils popupWindowUtils) {
        updateWindow(view, popupWindowUtils);
        // The fully qualified name is needed because android.view.animation.AnimationUtils is also
        // imported.
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().copyWindowOpenAnimation(view, mSrlGoodNewHouse);
    }

    /**
     * Sets the content, focus, white background and style of the shared popup, anchors it to the
     * area spinner with a 1-pixel offset for every window, installs the outside-touch interceptor
     * and shows it.
     */
    private void updateWindow(View view, PopupWindowUtils popupWindowUtils) {
        popupWindowUtils.setContentView(view)
                .setFocusable(true)
                .setBackGroundDrawable(ColorUtil.getDrawable(R.color.white))
                .setLocationView(mStGoodTwoHouseEstateArea)
                .setOffsetY(1)
                .setPopupWindowAnimationStyle(R.style.PopupWindowAnimationView);
        // The interceptor decides which outside taps close the popup, so taps on the spinner bar
        // still reach the spinners.
        popupWindowUtils.getPopupWindow().setTouchInterceptor(getL());
        popupWindowUtils.buidler().show();
        // Resets the open state of the spinner that was open before. isOpenState stores the new id
        // in mLastClickId only after this call, so at this point the field still holds the
        // previous spinner.
        judgeLastViewState(mLastClickId);
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        // The dark background under the popup appears with the shared background animation.
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setAlpha(4);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the popup's touch interceptor. On an ACTION_OUTSIDE event it closes the popup and
     * consumes the event only when the raw tap lies right of the bar's left edge and above or
     * below the bar; all other events are passed on.
     */
    private View.OnTouchListener getL() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw coordinates are on the screen, while the bar's position is read in the
                // window. The comparison treats the two as the same space.
                float x = event.getRawX();
                float y = event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    int[] location = new int[2];
                    mLlGoodTwoHouseEstateConditions.getLocationInWindow(location);
                    // For a bar at y=300 with height 100, an outside tap at y=350 lies on the bar
                    // and is passed on, so the spinner handles it. A tap at y=500 or y=200 closes
                    // the popup.
                    if (x > location[0] && (y > mLlGoodTwoHouseEstateConditions.getHeight() + location[1] || y < location[1])) {
                        closeWindow();
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Returns the filter UI to its closed state: the last spinner's open flag, the popup, the dark
     * background and the tracking fields. Clearing mPopupWindow and mLastClickId makes the next
     * spinner tap take the first-open path.
     */
    private void closeWindow() {
        // Must run before mLastClickId is cleared below, because it uses the id to find the
        // spinner to reset.
        judgeLastViewState(mLastClickId);
        if (mPopupWindow != null)
            mPopupWindow.dismiss();//关闭
        mIvPlatformHouseBlack.setVisibility(View.GONE);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().closeWindowBackGroundAnimation(mSrlGoodNewHouse, mIvPlatformHouseBlack);
        // The null popup and the 0 id together mean no filter window is open.
        mPopupWindow = null;
        mLastClickId = 0;
    }

    /**
     * Clears the open state of the spinner with the given id. An id of 0 or any other id matches
     * no case and does nothing.
     */
    private void judgeLastViewState(long id) {
        // The long id is cast to int because a switch cannot use long, and view ids fit in an int.
        switch ((int) id) {
            case R.id.st_good_two_house_estate_area:
                mStGoodTwoHouseEstateArea.setOpenState(false);
                break;
            case R.id.st_good_two_house_estate_price:
                mStGoodTwoHouseEstatePrice.setOpenState(false);
                break;
            case R.id.st_good_two_estate_house_type:
                mStGoodTwoEstateHouseType.setOpenState(false);
                break;
            case R.id.st_good_two_house_estate_more:
                mStGoodTwoHouseEstateMore.setOpenState(false);
                break;
        }
    }

    /**
     * Opens the sort popup from the chaxun paixu list. It needs secondHouseBeanData, so it works
     * only after a non-empty first response. A row click dismisses the popup, stores the row and
     * its paixu index, runs the arrow animation and asks for page 1.
     */
    public void showSortWindow() {
        // The sort view is inflated once. Its list gets a new layout manager and adapter each
        // time.
        if (mSortView == null)
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        RecyclerView sortRecyclerView = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row labels are the mingcheng values in server order, so a clicked position indexes
        // paixuBeans directly.
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = secondHouseBeanData.getChaxun().getPaixu();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            list.add(paixuBeans.get(i).getMingcheng());
        }
        // The adapter is built with a third argument of 1, as in the price window, and receives
        // the single saved index through setSelectIndex.
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), list, 1);

        // Restores the row picked last time, 0 before any pick.
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15f);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                // Dismisses through the popup kept in mSortPoupWindow; each showSortWindow call
                // replaces that popup.
                mSortPoupWindow.setPopupWindowDismiss();
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                mSortWindowIndex = position;
                // Integer.valueOf throws NumberFormatException, so the index of every sort option
                // must be a numeric string.
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                // The arrow turns and the overlay is added when a row is picked.
                sortWindowAnimation();
                // Rebuilds every parameter with the new paixu and asks for page 1, which replaces
                // the list.
                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);

            }
        });
        sortRecyclerView.setAdapter(adapter);
        mSortView.setPivotX(0f);
        mSortView.setPivotY(0f);
        // Anchored to the price spinner and built with the application context.
        mSortPoupWindow = new HouseManagerPopWindow(mStGoodTwoHouseEstatePrice, BqFangAppApplication.getContext(), mSortView, getResources().getDrawable(R.color.white));
        mSortPoupWindow.setAnimationStyle(R.style.PopupWindowAnimationView);
        // Dismissing the sort popup hides the dark background; it does not touch the filter
        // popup's state fields.
        mSortPoupWindow.setPopWindowListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvPlatformHouseBlack.setVisibility(View.GONE);
            }
        });
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
        mIvPlatformHouseBlack.setAlpha(4);
        // Shown after the background animation starts, so the darkening and the popup appear
        // together.
        mSortPoupWindow.showPopWindowCustomView();
    }

    /**
     * Toggles one filter window per spinner. Each case inflates and binds a fresh content view
     * first. A second tap on the open spinner closes the window. A tap on another spinner while
     * one is open resets the old spinner, dismisses and shows again through updateWindow. With
     * nothing open, showWindow adds the open animation.
     */
    @Override
    public void isOpenState(int viewID, boolean isOpen) {

        // Trace: tap area with nothing open, so showWindow runs and mLastClickId becomes the area
        // id. Tap price, so the area spinner is reset, the popup is dismissed and shown with the
        // price view, and the id becomes price. Tap price again, so closeWindow runs and the id
        // returns to 0.
        switch (viewID) {
            case R.id.st_good_two_house_estate_area:
                // A new view per tap, so the window always shows the current saved selections and
                // options.
                View areaView = View.inflate(getContext(), R.layout.items_new_house_area_window, null);
                showAreaWindow(areaView);
                // Same spinner as the window open now: close it, and mLastClickId is not set
                // again.
                if (mLastClickId == R.id.st_good_two_house_estate_area) {
                    closeWindow();
                } else {
                    // Takes the helper's popup into mPopupWindow, so later taps know a window is
                    // showing.
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(areaView, popupWindowUtils);
                    } else {
                        // The old spinner is reset before mLastClickId is overwritten below.
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(areaView, popupWindowUtils);
                    }
                    // Recorded only on the opening path, so a closing tap leaves the 0 set by
                    // closeWindow.
                    mLastClickId = R.id.st_good_two_house_estate_area;
                }
                break;
            case R.id.st_good_two_house_estate_price:
                View priceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
                bindPriceWindowData(priceView);
                if (mLastClickId == R.id.st_good_two_house_estate_price) {
                    closeWindow();
                } else {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(priceView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(priceView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_good_two_house_estate_price;
                }
                break;
            case R.id.st_good_two_estate_house_type:
                View houseType = View.inflate(getContext(), R.layout.items_new_houses_more, null);
                bindHouseTypeWindowData(houseType);
                if (mLastClickId == R.id.st_good_two_estate_house_type) {
                    closeWindow();
                } else {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(houseType, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(houseType, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_good_two_estate_house_type;
                }
                break;
            case R.id.st_good_two_house_estate_more:
                View moreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
                bindMoreConditionsData(moreView);
                if (mLastClickId == R.id.st_good_two_house_estate_more) {
                    closeWindow();
                } else {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(moreView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(moreView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_good_two_house_estate_more;
                }
                break;
        }
    }

    /**
     * Finds the three-column picker in the freshly inflated area view, keeps it in
     * mListViewOptions for onItemClick and fills it.
     */
    private void showAreaWindow(View areaView) {
        // listview
        mListViewOptions = (ListChoiceAreaOptions) areaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
    }

    /**
     * Fills the area picker. Only the first column shows at first. All three columns report clicks
     * to onItemClick, which uses the parent's id to tell them apart.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        //设置显示
        listViewOptions.setShowView(new boolean[]{true, false, false});
        //指定点击事件
        listViewOptions.setListItem1ClickListener(this);
        // The third column's listener is set as well, though onItemClick only handles the ids of
        // the first two lists.
        listViewOptions.setListItem2ClickListener(this);
        listViewOptions.setListItem3ClickListener(this);
        // Column one lists every district's mingcheng in server order, so positions index the quyu
        // list directly.
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.QuyuBean> quyu = secondHouseBeanData.getChaxun().getQuyu();
        LogUtil.e(quyu.size() + "");
        //区域数据
        List<String> quyuBeans = new ArrayList<>();
        for (int i = 0; i < quyu.size(); i++) {
            quyuBeans.add(quyu.get(i).getMingcheng());
        }
        // The districts go into the left column.
        listViewOptions.setLeftData(quyuBeans);
        // Reselects the district picked last time.
        listViewOptions.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui" + mCurrentCityPosition);
        //商圈分类
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            // When the remembered district is not at position 0 and has a circle list, its circles
            // fill the centre column with the first row selected, ready to be shown.
            List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyu.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(shangquanBeans.size() + "");
            List<String> shangquan = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                shangquan.add(shangquanBeans.get(i).getMingcheng());
            }
            listViewOptions.setCenterData(shangquan);
            // The first circle row is selected whenever the column is refilled.
            listViewOptions.setItems2Position(0);
        }
    }

    /**
     * Handles clicks in the area picker. The left column picks a district and fills or skips the
     * circle column. The centre column picks a circle, sends the search and closes the window.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Read again on every click, so it needs secondHouseBeanData, and positions index this
        // list in server order.
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = secondHouseBeanData.getChaxun().getQuyu();
        // Parent ids tell the columns apart; clicks from other lists fall through with no effect.
        switch (parent.getId()) {
            case R.id.listview1://区域
                // Selects the district before its circles are loaded into the centre column.
                mListViewOptions.setItems1Position(position);
                // A null or empty circle list leaves the centre column empty and closes the
                // window.
                List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> shangquan = new ArrayList<>();
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        shangquan.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else if ("0".equals(quyuBeans.get(position).getShangquan())) {
                    closeWindow();
                } else if (shangquan.size() == 0) {
                    closeWindow();
                }
                // The centre column gets the list built above, which is empty when the district
                // has no circles.
                mListViewOptions.setCenterData(shangquan);
                // Picking a district stores its bianhao and clears the business circle, so the old
                // circle is not sent with the new district. The second column is then opened with
                // both lower positions at 0. No request is sent until a circle is picked, unless
                // the district has none.
                quyu = quyuBeans.get(position).getBianhao();
                // this. is needed because a local list named shangquan hides the field here. The
                // field is what goes into the query.
                this.shangquan = "";
                // Stored so a later centre-column click and the next opening of the area window
                // use this district.
                mCurrentCityPosition = position;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // Shows the second column; the third stays hidden.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                // With no circles there is nothing left to pick, so the search for the district
                // alone goes out now, for page 1.
                if (shangquan.size() == 0) {
                    initGoodSecondHouseMorePageParameter();
                    getYanXuanTwoGoodHouseMoreListData(true);
                }
                break;
            case R.id.listview2://商圈
                // Marks the clicked circle in the centre column.
                mListViewOptions.setItems2Position(position);
                // Circles come from the district stored in mCurrentCityPosition, so this column
                // depends on an earlier district click in this window or a previous one.
                List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans1 = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> shangquan1 = new ArrayList<>();
                if (shangquanBeans1 != null && shangquanBeans1.size() > 0) {
                    for (int i = 0; i < shangquanBeans1.size(); i++) {
                        shangquan1.add(shangquanBeans1.get(i).getMingcheng());
                    }
                } else if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    closeWindow();
                } else if (shangquan1.size() == 0) {
                    closeWindow();
                }
                // The circle's index goes into the shangquan field, so district and circle are
                // sent together.
                this.shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                // The circle labels are placed in the right column, which this picker keeps
                // hidden.
                mListViewOptions.setRightData(shangquan1);
                // Rebuilds the whole query and asks for page 1, replacing the list.
                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);
                mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                // Closes the window once the circle's search is on its way.
                closeWindow();
                break;
        }
    }

    /**
     * 绑定户型数据
     *
     * @param houseType
     */
    private void bindHouseTypeWindowData(View houseType) {
        // Reuses the more-conditions layout: the state section is hidden and the property section,
        // renamed, becomes a four-column multi-select grid of house types.
        View complete = houseType.findViewById(R.id.tv_new_houses_more_complete);
        View reset = houseType.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView houseTypeState = houseType.findViewById(R.id.rv_new_houses_more_state);
        TextView nexHousesMoreState = houseType.findViewById(R.id.tv_new_houses_more_state);
        // The state grid and its title are not used by this window.
        houseTypeState.setVisibility(View.GONE);
        nexHousesMoreState.setVisibility(View.GONE);

        // The property grid and its title hold the house-type options.
        RecyclerView housePropertyState = houseType.findViewById(R.id.rv_new_houses_more_property);
        TextView nexHousesMoreProperty = houseType.findViewById(R.id.tv_new_houses_more_property);
        // Retitles the property section for house types.
        nexHousesMoreProperty.setText("房型");
        // Four options per row.
        housePropertyState.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> fangxingData = new ArrayList<>();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans = secondHouseBeanData.getChaxun().getFangxing();
        // Beans kept in displayed order, so a grid position maps straight to the bean shown there.
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.FangxingBean> shownFangxingBeans = new ArrayList<>();
        for (int i = 0; i < fangxingBeans.size(); i++) {
            // The bean whose index is -1 is shown first in the grid. The others keep their server
            // order after it. The beans are kept in the same order, so grid positions match them.
            if (fangxingBeans.get(i).getIndex() == -1) {
                fangxingData.add(0, fangxingBeans.get(i).getMingcheng());
                shownFangxingBeans.add(0, fangxingBeans.get(i));
            } else {
                fangxingData.add(fangxingBeans.get(i).getMingcheng());
                shownFangxingBeans.add(fangxingBeans.get(i));
            }
        }
        // The adapter gets only labels; completeHouseTypeCondition maps positions back to
        // shownFangxingBeans.
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), fangxingData);
        // Several house types can be picked at once.
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        //重置选择条件
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resetSelectionNoSelect();
            }
        });
        //绑定已选选项
        if (mHouseTypeSelectionsMap != null)
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        //完成监听
        complete.setOnClickListener(new View.OnClickListener() {
            // Complete shows the tag strip again, closes the window and builds fangxing from the
            // grid's selections. Closing first does not lose them, since the adapter and bean list
            // are held by this listener.
            @Override
            public void onClick(View v) {
                mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                // The house-type request is sent here.
                completeHouseTypeCondition(adapter, shownFangxingBeans);
            }
        });
        // The adapter is attached after its reset listener, saved selections and complete listener
        // are set.
        housePropertyState.setAdapter(adapter);
    }

    /**
     * Saves the grid's selection map and turns it into fangxing, indexes joined by '|', then asks
     * for page 1. For i below the map's size, when the value stored under key i is true, it
     * appends the index of the bean at position keyAt(i).
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans) {
        // Kept so the next house-type window starts with the same ticks.
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        // No '|' goes before the first index, which count tracks. For example, a map {0:true,
        // 1:false, 2:true} over beans with indexes 5, 6, 7 gives "5|7", and no selection gives "".
        StringBuilder sb = new StringBuilder();
        int count = 0;
        // The house-type string is built inside this loop.
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (count == 0) {
                    sb.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    sb.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                count++;
            }
        }
        // fangxing is replaced, not merged, so unticked types drop out of the query.
        fangxing = sb.toString();
        // The new fangxing reaches the map here before the request reads it.
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(true);
    }

    /**
     * 绑定价格数据
     *
     * @param priceView
     */
    private void bindPriceWindowData(View priceView) {

        // Builds the single-select price list. The bean whose jiage1 and jiage2 are both 0 is
        // moved to the top. A row click stores that row's bounds and asks for page 1.
        View reset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);

        // The price options are shown in this list.
        RecyclerView rv_house_type_state = priceView.findViewById(R.id.rv_new_houses_price_list);

        List<String> houseTypeData = new ArrayList<>();
        // Options come from the first response's chaxun, so secondHouseBeanData must be set.
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.JiageBean> jiageBeans = secondHouseBeanData.getChaxun().getJiage();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.JiageBean> displayJiageBeans = new ArrayList<>();
        // Each option goes to the top or the end of both lists, which keeps labels and beans in
        // step.
        for (int i = 0; i < jiageBeans.size(); i++) {
            // For beans (100,200), (0,0), (200,300) the shown order is (0,0), (100,200),
            // (200,300), and a click on position 1 gives jiage1=100 and jiage2=200.
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                houseTypeData.add(0, jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(0, jiageBeans.get(i));
            } else {
                houseTypeData.add(jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(jiageBeans.get(i));
            }
        }
        // A vertical list, one price range per row.
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        // Single-select, like the sort list.
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), houseTypeData, 1);

        // Restores the row picked last time and scrolls it into view.
        adapter.setSelectIndex(mPriceWindowIndex);
        // Scrolls so the restored row is visible.
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15f);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        //重置选择条件
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the row and the bounds and closes the window, but sends no request.
                // The zeroed bounds reach the server with the next request of any kind.
                adapter.resetSelection();
                // The next opening starts at the top row.
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                // The window closes before the bounds are cleared.
                closeWindow();
                // With both bounds at 0 the price filter is cleared in the next query.
                jiage1 = 0;
                jiage2 = 0;

            }
        });
        // A row click reads the bounds of the bean at the same position in displayJiageBeans,
        // saves the position, closes the window and sends the search.
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                // Bounds are read from the displayed order at the clicked position. page goes back
                // to 1 because a new price range starts a fresh result set.
                jiage1 = displayJiageBeans.get(position).getJiage1();
                jiage2 = displayJiageBeans.get(position).getJiage2();
                page = 1;
                // Restored when the price window opens again.
                mPriceWindowIndex = position;
                // The window closes before the request is sent.
                closeWindow();
                // Builds the query with the new bounds and asks for page 1.
                completePriceCondition();
            }
        });
        // The adapter is attached after both listeners are set.
        rv_house_type_state.setAdapter(adapter);
    }

    /**
     * Copies every field, including the new jiage1 and jiage2, into the map and asks for page 1,
     * replacing the list.
     */
    private void completePriceCondition() {
        // The map is rebuilt before the request reads it.
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(true);
    }

    /**
     * 绑定更多条件数据
     *
     * @param moreView
     */
    private void bindMoreConditionsData(View moreView) {
        // Fills the more window: seven four-column, multi-select grids whose labels keep server
        // order, so a grid position indexes its bean list directly. Complete builds the seven
        // filter strings and searches. Reset only clears the ticks.
        RecyclerView goodSecondHouseChaoxiang = moreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        RecyclerView goodSecondHouseLouceng = moreView.findViewById(R.id.rv_rent_houses_more_louceng);
        RecyclerView goodSecondHouseDianti = moreView.findViewById(R.id.rv_rent_houses_more_dianti);
        RecyclerView goodSecondHouseZhuangxiu = moreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        RecyclerView goodSecondHouseYongtu = moreView.findViewById(R.id.rv_rent_houses_more_yongtu);
        RecyclerView goodSecondHouseMianji = moreView.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView goodSecondHouseTese = moreView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView resetBtn = moreView.findViewById(R.id.tv_new_houses_more_reset);
        View compliteBtn = moreView.findViewById(R.id.tv_new_houses_more_complete);

        // One label list per grid, filled from the matching chaxun list below.
        List<String> goodSecondHouseChaoxiangData = new ArrayList<>();
        List<String> goodSecondHouseLoucengData = new ArrayList<>();
        List<String> goodSecondHouseDiantiData = new ArrayList<>();
        List<String> goodSecondHouseZhuangxiuData = new ArrayList<>();
        List<String> goodSecondHouseYongtuData = new ArrayList<>();
        List<String> goodSecondHouseMianjiData = new ArrayList<>();
        List<String> goodSecondHouseTeseData = new ArrayList<>();
        //获取查询的数据
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans = secondHouseBeanData.getChaxun().getChaoxiang();
        // All seven lists come from secondHouseBeanData, so the first response must have been
        // non-empty.
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.LoucengBean> loucengBeans = secondHouseBeanData.getChaxun().getLouceng();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.DianTiBean> diantiBeans = secondHouseBeanData.getChaxun().getDianti();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans = secondHouseBeanData.getChaxun().getZhuangxiu();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans = secondHouseBeanData.getChaxun().getYongtu();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = secondHouseBeanData.getChaxun().getMianji();
        List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.TeseBean> teseBeans = secondHouseBeanData.getChaxun().getTese();
        //朝向
        for (int i = 0; i < chaoxiangBeans.size(); i++) {
            goodSecondHouseChaoxiangData.add(chaoxiangBeans.get(i).getMingcheng());
        }

        //楼层
        for (int i = 0; i < loucengBeans.size(); i++) {
            goodSecondHouseLoucengData.add(loucengBeans.get(i).getMingcheng());
        }
        //电梯
        for (int i = 0; i < diantiBeans.size(); i++) {
            goodSecondHouseDiantiData.add(diantiBeans.get(i).getMingcheng());
        }
        //装修
        for (int i = 0; i < zhuangxiuBeans.size(); i++) {
            goodSecondHouseZhuangxiuData.add(zhuangxiuBeans.get(i).getMingcheng());
        }
        //用途
        for (int i = 0; i < yongtuBeans.size(); i++) {
            goodSecondHouseYongtuData.add(yongtuBeans.get(i).getMingcheng());
        }
        //面积
        for (int i = 0; i < mianjiBeans.size(); i++) {
            goodSecondHouseMianjiData.add(mianjiBeans.get(i).getMingcheng());
        }
        //特色
        for (int i = 0; i < teseBeans.size(); i++) {
            goodSecondHouseTeseData.add(teseBeans.get(i).getMingcheng());
        }
        // One adapter per grid, so each grid keeps its own selection map.
        NewHousesConditionAdapter goodSecondHouseChaoxiangAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseChaoxiangData);
        NewHousesConditionAdapter goodSecondHouseLoucengAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseLoucengData);
        NewHousesConditionAdapter goodSecondHouseDianTiAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseDiantiData);
        NewHousesConditionAdapter goodSecondHouseZhuangXiuAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseZhuangxiuData);
        NewHousesConditionAdapter goodSecondHouseYongtuAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseYongtuData);
        NewHousesConditionAdapter goodSecondHouseMianjiAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseMianjiData);
        NewHousesConditionAdapter goodSecondHouseTeseAdapter = new NewHousesConditionAdapter(getContext(), goodSecondHouseTeseData);

        // Labels are centred in every grid.
        goodSecondHouseChaoxiangAdapter.setTextGravity(Gravity.CENTER);
        goodSecondHouseLoucengAdapter.setTextGravity(Gravity.CENTER);
        goodSecondHouseDianTiAdapter.setTextGravity(Gravity.CENTER);
        goodSecondHouseZhuangXiuAdapter.setTextGravity(Gravity.CENTER);
        goodSecondHouseYongtuAdapter.setTextGravity(Gravity.CENTER);
        goodSecondHouseMianjiAdapter.setTextGravity(Gravity.CENTER);
        goodSecondHouseTeseAdapter.setTextGravity(Gravity.CENTER);
        // Each grid has its own layout manager with four columns; a RecyclerView cannot share one.
        GridLayoutManager houseChaoxiangLayoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager houseLouCengLayoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager houseDianTiLayoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager houseZhuangXiuLayoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager houseYongTulayoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager houseMianJilayoutMnager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager houseTeSeLayoutManager = new GridLayoutManager(getContext(), 4);
        //多选
        goodSecondHouseChaoxiangAdapter.setCanMultiSelect(true);
        // Every grid allows several picks.
        goodSecondHouseLoucengAdapter.setCanMultiSelect(true);
        goodSecondHouseDianTiAdapter.setCanMultiSelect(true);
        goodSecondHouseZhuangXiuAdapter.setCanMultiSelect(true);
        goodSecondHouseYongtuAdapter.setCanMultiSelect(true);
        goodSecondHouseMianjiAdapter.setCanMultiSelect(true);
        goodSecondHouseTeseAdapter.setCanMultiSelect(true);

        // Each grid gets its layout manager before its adapter.
        goodSecondHouseChaoxiang.setLayoutManager(houseChaoxiangLayoutManager);
        goodSecondHouseLouceng.setLayoutManager(houseLouCengLayoutManager);
        goodSecondHouseDianti.setLayoutManager(houseDianTiLayoutManager);
        goodSecondHouseZhuangxiu.setLayoutManager(houseZhuangXiuLayoutManager);
        goodSecondHouseYongtu.setLayoutManager(houseYongTulayoutManager);
        goodSecondHouseMianji.setLayoutManager(houseMianJilayoutMnager);
        goodSecondHouseTese.setLayoutManager(houseTeSeLayoutManager);

        // Saved selections are restored grid by grid; a null map, before the first Complete,
        // leaves that grid unticked.
        if (mMoreChaoxiangSelectionsMap != null)
            goodSecondHouseChaoxiangAdapter.setSelectPosition(mMoreChaoxiangSelectionsMap);
        if (mMoreLoucengSelectionsMap != null)
            goodSecondHouseLoucengAdapter.setSelectPosition(mMoreLoucengSelectionsMap);
        if (mMoreDianTiSelectionsMap != null)
            goodSecondHouseDianTiAdapter.setSelectPosition(mMoreDianTiSelectionsMap);
        if (mHousezhuangxiuSelectionsMap != null)
            goodSecondHouseZhuangXiuAdapter.setSelectPosition(mHousezhuangxiuSelectionsMap);
        if (mHouseyongtuSelectionsMap != null)
            goodSecondHouseYongtuAdapter.setSelectPosition(mHouseyongtuSelectionsMap);
        if (mHousemianjiSelectionsMap != null)
            goodSecondHouseMianjiAdapter.setSelectPosition(mHousemianjiSelectionsMap);
        if (mHouseteseSelectionsMap != null)
            goodSecondHouseTeseAdapter.setSelectPosition(mHouseteseSelectionsMap);

        // Attached last, so each adapter already carries its restored selections.
        goodSecondHouseChaoxiang.setAdapter(goodSecondHouseChaoxiangAdapter);
        goodSecondHouseLouceng.setAdapter(goodSecondHouseLoucengAdapter);
        goodSecondHouseDianti.setAdapter(goodSecondHouseDianTiAdapter);
        goodSecondHouseZhuangxiu.setAdapter(goodSecondHouseZhuangXiuAdapter);
        goodSecondHouseYongtu.setAdapter(goodSecondHouseYongtuAdapter);
        goodSecondHouseMianji.setAdapter(goodSecondHouseMianjiAdapter);
        goodSecondHouseTese.setAdapter(goodSecondHouseTeseAdapter);

        // Complete shows the tag strip, closes the window and passes the seven adapters with their
        // bean lists to completeMoreCondition, which sends the request.
        compliteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                // Adapters and bean lists are passed in matching pairs, so each selection map is
                // read against its own options.
                completeMoreCondition(goodSecondHouseChaoxiangAdapter, goodSecondHouseLoucengAdapter, goodSecondHouseDianTiAdapter, goodSecondHouseZhuangXiuAdapter,
                        goodSecondHouseYongtuAdapter, goodSecondHouseMianjiAdapter, goodSecondHouseTeseAdapter, chaoxiangBeans, loucengBeans, diantiBeans, zhuangxiuBeans, yongtuBeans,
                        mianjiBeans, teseBeans);
            }
        });
        // Reset shows the tag strip and clears every grid's ticks. It neither closes the window,
        // saves the maps nor sends a request; the old filter strings stay until Complete.
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyGoodSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                // All seven grids are cleared.
                goodSecondHouseChaoxiangAdapter.resetSelectionNoSelect();
                goodSecondHouseLoucengAdapter.resetSelectionNoSelect();
                goodSecondHouseDianTiAdapter.resetSelectionNoSelect();
                goodSecondHouseZhuangXiuAdapter.resetSelectionNoSelect();
                goodSecondHouseYongtuAdapter.resetSelectionNoSelect();
                goodSecondHouseMianjiAdapter.resetSelectionNoSelect();
                goodSecondHouseTeseAdapter.resetSelectionNoSelect();

            }
        });
    }

    /**
     * Saves the seven selection maps and turns each into its filter string, then asks for page 1.
     * One StringBuilder is reused: after each string is read, deleting its own length empties the
     * builder for the next group.
     */
    private void completeMoreCondition(NewHousesConditionAdapter goodSecondHouseChaoxiangAdapter, NewHousesConditionAdapter goodSecondHouseLoucengAdapter,
                                       NewHousesConditionAdapter goodSecondHouseDianTiAdapter, NewHousesConditionAdapter goodSecondHouseZhuangXiuAdapter,
                                       NewHousesConditionAdapter goodSecondHouseYongtuAdapter, NewHousesConditionAdapter goodSecondHouseMianjiAdapter,
                                       NewHousesConditionAdapter goodSecondHouseTeseAdapter, List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans,
                                       List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.LoucengBean> loucengBeans,
                                       List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.DianTiBean> dianTiBeans,
                                       List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans,
                                       List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans,
                                       List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans,
                                       List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.TeseBean> teseBeans) {

        // Saved first so the next opening of the more window shows these ticks, even if building
        // the strings below fails.
        mMoreChaoxiangSelectionsMap = goodSecondHouseChaoxiangAdapter.getSelectPosition();
        mMoreLoucengSelectionsMap = goodSecondHouseLoucengAdapter.getSelectPosition();
        mMoreDianTiSelectionsMap = goodSecondHouseDianTiAdapter.getSelectPosition();
        mHousezhuangxiuSelectionsMap = goodSecondHouseZhuangXiuAdapter.getSelectPosition();
        mHouseyongtuSelectionsMap = goodSecondHouseYongtuAdapter.getSelectPosition();
        mHousemianjiSelectionsMap = goodSecondHouseMianjiAdapter.getSelectPosition();
        mHouseteseSelectionsMap = goodSecondHouseTeseAdapter.getSelectPosition();
        // Shared by all seven groups.
        StringBuilder sb = new StringBuilder();

        //朝向
        int countCHaoXiang = 0;
        // Each key is a grid position and its value tells whether that position is ticked. A
        // ticked position adds the bean's index, with '|' before all but the first, so ticks at
        // positions 0 and 2 over indexes 1, 2, 3 give "1|3".
        Set<Integer> chaoxiangMap = mMoreChaoxiangSelectionsMap.keySet();
        // Iterates the keys of the orientation map.
        for (Integer value : chaoxiangMap) {
            // The map's get returns a Boolean that is unboxed in this test.
            if (mMoreChaoxiangSelectionsMap.get(value)) {
                if (countCHaoXiang == 0) {
                    sb.append(chaoxiangBeans.get(value).getIndex());
                } else {
                    sb.append("|" + chaoxiangBeans.get(value).getIndex());
                }
                countCHaoXiang++;
            }
        }
        // The builder holds exactly this string, so deleting its length empties it.
        chaoxaing = sb.toString();
        // Empties the builder for the next group.
        sb.delete(0, chaoxaing.length());

        //楼层
        int countLouceng = 0;
        Set<Integer> loucengMap = mMoreLoucengSelectionsMap.keySet();
        for (Integer value : loucengMap) {
            if (mMoreLoucengSelectionsMap.get(value)) {
                if (countLouceng == 0) {
                    sb.append(loucengBeans.get(value).getIndex());
                } else {
                    sb.append("|" + loucengBeans.get(value).getIndex());
                }
                countLouceng++;
            }
        }
        // Same join for the floor grid.
        louceng = sb.toString();
        sb.delete(0, louceng.length());
        //电梯
        int countDianTi = 0;
        Set<Integer> diantilector = mMoreDianTiSelectionsMap.keySet();
        for (Integer value : diantilector) {
            if (mMoreDianTiSelectionsMap.get(value)) {
                if (countDianTi == 0) {
                    sb.append(dianTiBeans.get(value).getIndex());
                } else {
                    sb.append("|" + dianTiBeans.get(value).getIndex());
                }
                countDianTi++;
            }
        }
        // Same join for the lift grid.
        dianti = sb.toString();
        sb.delete(0, dianti.length());
        //装修
        int countZhuangXiu = 0;
        Set<Integer> zhuangxiusector = mHousezhuangxiuSelectionsMap.keySet();
        for (Integer value : zhuangxiusector) {
            if (mHousezhuangxiuSelectionsMap.get(value)) {
                if (countZhuangXiu == 0) {
                    sb.append(zhuangxiuBeans.get(value).getIndex());
                } else {
                    sb.append("|" + zhuangxiuBeans.get(value).getIndex());
                }
                countZhuangXiu++;
            }
        }
        zhuangxiu = sb.toString();
        sb.delete(0, zhuangxiu.length());
        //用途
        int countYongTu = 0;
        Set<Integer> yongtusector = mHouseyongtuSelectionsMap.keySet();
        for (Integer value : yongtusector) {
            if (mHouseyongtuSelectionsMap.get(value)) {
                if (countYongTu == 0) {
                    sb.append(yongtuBeans.get(value).getIndex());
                } else {
                    sb.append("|" + yongtuBeans.get(value).getIndex());
                }
                countYongTu++;
            }
        }

        yongtu = sb.toString();
        sb.delete(0, yongtu.length());

        //面积
        int countMianji = 0;
        // The area group joins the two bounds of each ticked bean with '-'. Ticks on (50,90) and
        // (90,120) give "50-90|90-120".
        Set<Integer> mianjiSelector = mHousemianjiSelectionsMap.keySet();
        for (Integer value : mianjiSelector) {
            if (mHousemianjiSelectionsMap.get(value)) {
                if (countMianji == 0) {
                    // The first ticked bean gets no leading '|'.
                    sb.append(mianjiBeans.get(value).getMianji1() + "-" + mianjiBeans.get(value).getMianji2());
                } else {
                    sb.append("|" + mianjiBeans.get(value).getMianji1() + "-" + mianjiBeans.get(value).getMianji2());
                }
                countMianji++;
            }
        }
        // Emptied like the others before the last group.
        mianji = sb.toString();


        sb.delete(0, mianji.length());
        //特色
        int countTese = 0;
        Set<Integer> teseSelector = mHouseteseSelectionsMap.keySet();
        for (Integer value : teseSelector) {
            if (mHouseteseSelectionsMap.get(value)) {
                if (countTese == 0) {
                    sb.append(teseBeans.get(value).getIndex());
                } else {
                    sb.append("|" + teseBeans.get(value).getIndex());
                }
                countTese++;
            }
        }
        // The final group is built, and the builder is cleared as in every other group.
        tese = sb.toString();
        sb.delete(0, tese.length());
        // Every field, with the seven new strings, goes into the map before the request reads it.
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(true);
    }

    /**
     * Writes each filter field into mSecondHouseUrl under its key, overwriting the previous value.
     * Every search request must be preceded by a call to this, because the request reads only the
     * map. The key strings are exactly what the server receives, including chaoxaing.
     */
    private void initGoodSecondHouseMorePageParameter() {
        //根据页数获取数据
        mSecondHouseUrl.put("page", page);//页面
        // Each key below mirrors one field; an unset filter goes out as an empty string or 0.
        mSecondHouseUrl.put("paixu", paixu);// 排序
        mSecondHouseUrl.put("quyu", quyu);// 区域
        mSecondHouseUrl.put("shangquan", shangquan);// 商圈
        mSecondHouseUrl.put("jiage1", jiage1);// 价格1
        mSecondHouseUrl.put("jiage2", jiage2);// 价格2
        mSecondHouseUrl.put("mianji", mianji);// 面积
        mSecondHouseUrl.put("fangxing", fangxing);// 房型
        mSecondHouseUrl.put("chaoxaing", chaoxaing);// 朝向
        mSecondHouseUrl.put("louceng", louceng);// 楼层
        mSecondHouseUrl.put("dianti", dianti);// 电梯
        mSecondHouseUrl.put("zhuangxiu", zhuangxiu); // 装修
        mSecondHouseUrl.put("yongtu", yongtu);// 用途
        mSecondHouseUrl.put("tese", tese);// 特色
        mSecondHouseUrl.put("biaoqian", biaoqian); // 标签
        mSecondHouseUrl.put("guanjianci", guanjianci);// 关键字
        mSecondHouseUrl.put("yanxuan", mYanXuan);
        mSecondHouseUrl.put("quanjing", mQuanJing);// VR: as the first page asks
    }

    /**
     * Joins the indexes of the selected tags with '|', in the order the adapter holds them. Tags
     * with indexes 3 and 7 selected give "3|7", and none selected gives "".
     */
    private String getBiaoqianValue() {
        String biaoqian = "";
        // Takes the adapter's beans, which carry the selected flags, and stores them in
        // biaoqianBeans for the click report in initView.
        biaoqianBeans = homeGoodTwoHouseBiaoQinaAdapter.getBiaoqianBeans();
        // A null or empty tag list leaves the result empty.
        if (biaoqianBeans != null && biaoqianBeans.size() > 0)
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                // Only tags whose select flag is true are added.
                if (biaoqianBeans.get(i).getSelect()) {
                    // An empty result so far means this is the first selected tag, so no '|' goes
                    // in front.
                    if ("".equals(biaoqian)) {
                        biaoqian += biaoqianBeans.get(i).getIndex();
                    } else {
                        //将数据添加
                        biaoqian += "|" + biaoqianBeans.get(i).getIndex();
                    }
                }
            }
        // The caller stores this in biaoqian before rebuilding the query.
        return biaoqian;

    }

    /**
     * 判断点击是筛选的条件内还是外部
     *
     * @param ev
     * @return
     */
    private boolean judgeOutside(MotionEvent ev) {
        // Returns true only when the list-conditions bar has children and the event's y is below
        // that bar's bottom or above the estate-conditions bar's top; otherwise false.
        float y = ev.getY();
        int[] location = new int[2];
        int[] list = new int[2];
        // Both bars' positions are read on the screen, into separate arrays.
        mLlGoodSecondHousesListConditions.getLocationOnScreen(list);
        mLlGoodTwoHouseEstateConditions.getLocationOnScreen(location);
        // A bar with no children never counts as outside.
        if (mLlGoodSecondHousesListConditions.getChildCount() > 0 && (y > list[1] + mLlGoodSecondHousesListConditions.getHeight() || y < location[1])) {
            return true;
        }
        return false;
    }

    /**
     * Releases the ButterKnife binding, which sets the bound views to null. That is why both
     * network callbacks test a bound view for null before touching the UI.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // bind is null when onCreateView never ran, so the test skips unbinding then.
        if (bind != null)
            bind.unbind();
    }
}

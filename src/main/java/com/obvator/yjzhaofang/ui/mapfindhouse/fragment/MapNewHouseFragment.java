/*
 * Shows a list of new-house listings under a row of filter dropdowns (area, price, house type,
 * more), a sort button and a horizontal tag strip. onCreateView fetches the recommendation payload
 * once; its option section feeds every filter window and its list fills the first page. Each
 * choice writes a field, initGoogNewHouseSearchAndMoreParameter copies all fields into one shared
 * query map, and getYanXuanGoodNewHouseMoreListData posts it and converts results into list items.
 * One window at a time sits in the conditions layout over a translucent mask, tracked by the
 * *WindowOpen flags. Refresh and load-more set flags and the page number that the response handler
 * consumes.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeGoodNewHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.NewGoodHouseAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodNewHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：找房主页，地图找新房
 */
public class MapNewHouseFragment extends Fragment implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {

    /**
     * Sort toggle button. Its checked state flips at the end of every rotation in
     * sortWindowAnimation, and that method reads the state to choose the rotation direction, so
     * the state and the arrow angle stay paired.
     */
    @BindView(R.id.cib_new_good_house_estate_sort)
    CheckableImageButton mCibNewGoodHouseEstateSort;
    /**
     * Frame around the result list into which the shared mask view is inserted while a window is
     * open and from which it is removed when a close animation ends.
     */
    @BindView(R.id.fl_good_new_houses_container)
    FrameLayout mFlGoodNewHousesContainer;
    /**
     * Spinner image. onCreateView gives it a looping animation, and the first recommendation
     * response clears that animation.
     */
    @BindView(R.id.iv_good_house_new_fragment_load)
    ImageView mIvGoodHouseNewFragmentload;
    /**
     * Loading overlay. The first recommendation response hides it whether or not that response
     * carried any listings.
     */
    @BindView(R.id.ll_good_house_new_fragment_loading)
    LinearLayout mLlGoodHouseNewFragmentLoading;
    /**
     * Holds the currently shown filter window. windowAnimationStart removes every child before it
     * adds one, so there is at most one child, and outsideDismiss and windowAnimationStart read
     * child 0 to learn which window is showing.
     */
    @BindView(R.id.ll_good_new_houses_list_conditions)
    LinearLayout mLlGoodNewHousesListonditions;
    @BindView(R.id.ll_new_good_house_conditions)
    LinearLayout mLlNewGoodHouseConditions;
    /**
     * Horizontal strip of selectable tags. Clicking a tag triggers a new first-page search through
     * the listener set in initView.
     */
    @BindView(R.id.ry_good_new_house_biaoqian)
    RecyclerView mRyGoodNewHouseBiaoQian;
    /**
     * Main result list. Its adapter is attached only once the first recommendation response
     * arrives with data.
     */
    @BindView(R.id.ry_new_good_house)
    RecyclerView mRyNewGoodHouse;
    /**
     * Pull-to-refresh container. This fragment is both its refresh listener and its load-more
     * listener, and the response handler must finish whichever spinner is active.
     */
    @BindView(R.id.smr_new_good_house)
    SmartRefreshLayout mSmrNewGoodHouse;
    /**
     * Dropdown headers report clicks to isOpenState. setOpenState(false) is called on them
     * whenever their window closes by any other route, so the header arrow matches the window.
     */
    @BindView(R.id.st_new_good_house_estate_area)
    SpinnerText mStNewGoodHouseEstateArea;
    @BindView(R.id.st_new_good_house_estate_house_type)
    SpinnerText mStNewGoodHouseEstateHouseType;
    @BindView(R.id.st_new_good_house_estate_more)
    SpinnerText mStNewGoodHouseEstateMore;
    @BindView(R.id.st_new_good_house_estate_price)
    SpinnerText mStNewGoodHouseEstatePrice;
    /**
     * Tag beans from the payload. getBiaoqianValue replaces this with the adapter's list so it
     * reflects the current selections.
     */
    private List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    /**
     * Unbinder returned by ButterKnife.bind in onCreateView.
     */
    private Unbinder bind;
    private HomeGoodNewHouseBiaoQinaAdapter homeGoodNewHouseBiaoQinaAdapter;
    /**
     * Lower price bound sent as jiage1. It is taken from the chosen price option, truncated to
     * int, and reset to 0 by the price window's reset button.
     */
    private int jiage1;
    /**
     * Upper price bound sent as jiage2. It is paired with jiage1, and both are 0 when no range is
     * chosen.
     */
    private int jiage2;
    /**
     * Alpha animator for the mask fade-out, recreated on each accepted close in
     * windowAnimationClose.
     */
    private ObjectAnimator mAlphaAnimator;
    /**
     * Area window view. It is inflated on first use and reused afterwards, so its list widget
     * keeps its state across openings.
     */
    private View mAreaView;
    /**
     * True while the area window is meant to be showing. It is set on open and cleared by a close,
     * by outsideDismiss, or by judgeWindowOpenState when another window opens.
     */
    private boolean mAreaWindowOpen;
    /**
     * Translucent black overlay shared by all windows. It is added to the list frame on open and
     * removed when a close animation ends.
     */
    private ImageView mBlackMaskView;
    /**
     * City code read from shared preferences. It defaults to "" when no value is stored and is
     * sent with every request.
     */
    private String mCityCode;
    /**
     * Guard for windowAnimationClose. It is set when the scale-down starts and cleared when it
     * ends, and while it is true any further close request is ignored entirely, so that view is
     * neither animated nor detached by that call.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * Reset to 0 whenever a new area or trade area is picked in the area window.
     */
    private int mCurrentAreaPosition;
    /**
     * Index of the selected area in the left column. bindAreaWindowData uses it to restore that
     * selection on reopen, and a middle-column click uses it to look up that area's trade areas.
     */
    private int mCurrentCityPosition;
    /**
     * Index of the last picked trade area in the middle column. It is reset to 0 when a new area
     * is picked.
     */
    private int mCurrentZipPosition;
    /**
     * House-type selections taken from the multi-select adapter, keyed by option position. They
     * are kept so that reopening the window can restore the checks.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private View mHouseTypeView;
    private boolean mHouseTypeWindowOpen;
    /**
     * Floor-area selections kept between openings of the More window, keyed by option position.
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Feature selections kept between openings of the More window, keyed by option position.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * Three-column area picker found inside mAreaView. onItemClick updates its columns and
     * selected positions.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * More window view, inflated once and reused.
     */
    private View mMoreView;
    private boolean mMoreWindowOpen;
    /**
     * Shared list adapter. It replaces its contents for first-page results and appends them for
     * load-more results.
     */
    private NewGoodHouseAdapter mNewGoodHouseAdapter;
    private View mPriceView;
    /**
     * Highlighted row in the price window. It counts positions in display order, in which the 0/0
     * range has been moved to the front.
     */
    private int mPriceWindowIndex;
    private boolean mPriceWindowOpen;
    private int mQuanJing;
    /**
     * Retrofit service obtained in onCreateView before the first request is made. Every network
     * call in this class goes through it.
     */
    private RetrofitRequestInterface mRequestInterface;
    private ObjectAnimator mScaleAnimator;
    /**
     * Sort window view, inflated once and then given a fresh adapter on every opening.
     */
    private View mSortView;
    /**
     * Index of the chosen sort row, highlighted when the sort window is reopened.
     */
    private int mSortWindowIndex;
    private boolean mSortWindowOpen;
    /**
     * Payload from the recommendation call. It stays null until a response with a non-empty list
     * arrives, so until then every window handler refuses to open and shows a toast instead, and
     * the bind methods read their options from its chaxun section.
     */
    private GoodNewHouseBean.DataBean newHouseBeanData;
    /**
     * First page of listings from the recommendation call.
     */
    private List<GoodNewHouseBean.DataBean.XinfangBean> xinfangBeans;
    /**
     * Sort key sent as paixu, parsed from the chosen sort option's index string.
     */
    private int paixu;
    private String mUserId;

    /**
     * Converted items of the latest search response. Each successful response builds a new list,
     * and an empty first-page response clears it before it is handed to the adapter.
     */
    private List<GoodNewHouseBean.DataBean.XinfangBean> mXinfangBeanList;
    /**
     * Set by onRefresh and cleared by the response, so that response both finishes the refresh
     * spinner and knows it came from a pull.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore. The next successful response finishes the load-more spinner and clears
     * it.
     */
    private boolean mIsLoadModeState = false;

    //更多搜索参数
    private int page = 1;
    /**
     * Selected floor-area ranges, written as min-max pairs joined by "|".
     */
    private String mianji = "";
    /**
     * Selected area code taken from the area option's bianhao.
     */
    private String quyu = "";
    /**
     * Selected trade area index. It is cleared whenever a new area is picked.
     */
    private String shangquan = "";
    /**
     * Selected house-type indexes joined by "|".
     */
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    /**
     * Selected feature indexes joined by "|".
     */
    private String tese = "";
    /**
     * Selected tag indexes joined by "|".
     */
    private String biaoqian = "";
    private String guanjianci = "";
    /**
     * Listing type sent only with the recommendation request, not with the search map.
     */
    private int type = 3;

    /**
     * Single query map reused by every search. Keys are overwritten in place, so each request
     * carries the latest value of every filter at once and the choices made in different windows
     * combine.
     */
    private Map<String, Object> mGoodNewHouseHouseUrl = new HashMap<>();

    /**
     * Binding must happen before initView, because initView touches the bound views. The request
     * interface must be set before the recommendation request is sent at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_new_house, container, false);
        bind = ButterKnife.bind(this, view);
        // When no user is stored, mUserId stays null and is passed that way to both request types.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (object != null) {
            mUserId = object.getUserId();
        }
        //城市id
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");

        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // The spinner keeps rotating until the first recommendation response clears its animation.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        mIvGoodHouseNewFragmentload.setAnimation(loadAnimation);
        initView();
        //热品好房推荐数据
        getYanXuanNewGoodHouseListData();
        return view;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The mask is created once here and is then attached and detached by the open and close
        // animations rather than rebuilt.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStNewGoodHouseEstateArea.setSpinner_text("区域");
        mStNewGoodHouseEstatePrice.setSpinner_text("价格");
        mStNewGoodHouseEstateHouseType.setSpinner_text("户型");
        mStNewGoodHouseEstateMore.setSpinner_text("筛选");
        // All four headers share one listener, and isOpenState tells them apart by view id.
        mStNewGoodHouseEstateArea.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstatePrice.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstateHouseType.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstateMore.setSpinnerViewClickListener(this);

        // Both listeners point at this fragment. onRefresh and onLoadMore differ only in their
        // state flag, their page handling and the flag they pass to the search.
        mSmrNewGoodHouse.setOnRefreshListener(this);//刷新监听
        mSmrNewGoodHouse.setOnLoadMoreListener(this);//加载更多监听
        mSmrNewGoodHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmrNewGoodHouse.setRefreshFooter(new ClassicsFooter(getContext()));

        // The adapter is created now but attached to the list only when the first recommendation
        // response arrives.
        mNewGoodHouseAdapter = new NewGoodHouseAdapter(getContext());
        //recyclerView布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRyNewGoodHouse.setLayoutManager(linearLayoutManager);

        // The tag adapter is created here and is given data in setHouseBiaoQian.
        homeGoodNewHouseBiaoQinaAdapter = new HomeGoodNewHouseBiaoQinaAdapter(getContext());

        // A horizontal linear layout makes the tags scroll sideways in one row.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());

        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);

        mRyGoodNewHouseBiaoQian.setLayoutManager(linearLayoutManager1);

        // After a tag click the strip is redrawn, biaoqian is rebuilt from the tags whose select
        // flag is true, the query map is refreshed, and a first-page search is sent, so the tags
        // combine with the other filters.
        homeGoodNewHouseBiaoQinaAdapter.setOnItemClick((view, position) -> {
            if (view != null) {
                homeGoodNewHouseBiaoQinaAdapter.notifyDataSetChanged();
                biaoqian = getBiaoqianValue();
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);

            }
        });
    }

    /**
     * 新房好房推荐
     */
    private void getYanXuanNewGoodHouseListData() {

        // Recommendation request with the city code, the user id, type 3, mQuanJing and 0. Its
        // payload supplies both the first page of listings and every filter's options.
        mRequestInterface.getYanXuanGoodHouseListData(mCityCode,
                mUserId, type, mQuanJing, 0).enqueue(new ExtedRetrofitCallback<GoodNewHouseBean>() {
            @Override
            public void responseSuccess(GoodNewHouseBean entity) {
                // Only a non-empty listing list stores the payload. An empty one leaves
                // newHouseBeanData null, and every filter window then refuses to open.
                if (entity != null && entity.getData().getXinfang().size()>0) {
                    newHouseBeanData = entity.getData();

                    //推荐列表
                    xinfangBeans = entity.getData().getXinfang();

                    //标签
                      setHouseBiaoQian(entity);

                    // The adapter built in initView is normally present. The else branch builds a
                    // new one if it is null.
                    if (mNewGoodHouseAdapter != null) {
                        mNewGoodHouseAdapter.setGoodNewHouseListData(xinfangBeans);
                        mRyNewGoodHouse.setAdapter(mNewGoodHouseAdapter);

                    } else {
                        mNewGoodHouseAdapter = new NewGoodHouseAdapter(getContext());
                        mNewGoodHouseAdapter.setGoodNewHouseListData(xinfangBeans);
                        mRyNewGoodHouse.setAdapter(mNewGoodHouseAdapter);
                    }
                }
                // The loading overlay is hidden in both the data and the no-data case.
                mLlGoodHouseNewFragmentLoading.setVisibility(View.GONE);
                mIvGoodHouseNewFragmentload.clearAnimation();
            }

            @Override
            public Class getClazz() {
                return GoodNewHouseBean.class;
            }
        });
    }

    /**
     * 找房页面好房推荐标签列表
     *
     * @param bean
     */
    private void setHouseBiaoQian(GoodNewHouseBean bean) {
        // Takes the tag list from the payload's chaxun section and attaches it to the strip's
        // adapter, creating that adapter first if it is null.
        biaoqianBeans = bean.getData().getChaxun().getBiaoqian();

        if (homeGoodNewHouseBiaoQinaAdapter != null) {
            homeGoodNewHouseBiaoQinaAdapter.setGoodNewdHouseBiaoQian(biaoqianBeans);
            mRyGoodNewHouseBiaoQian.setAdapter(homeGoodNewHouseBiaoQinaAdapter);

        } else {
            homeGoodNewHouseBiaoQinaAdapter = new HomeGoodNewHouseBiaoQinaAdapter(getContext());
            homeGoodNewHouseBiaoQinaAdapter.setGoodNewdHouseBiaoQian(biaoqianBeans);
            mRyGoodNewHouseBiaoQian.setAdapter(homeGoodNewHouseBiaoQinaAdapter);
        }
    }

    /**
     * 好房推荐更多列表数据参数
     */

    public void getYanXuanGoodNewHouseMoreListData(boolean flag) {

        // flag true means the list will be replaced, so page is forced to 1 in the map even if the
        // caller did not reset it. For example, after two load-mores page is 3, and a new filter
        // then still asks for page 1.
        if (flag) {
            page = 1;
            mGoodNewHouseHouseUrl.put("page", page);
        }
        // Posts the shared map for the current city and user. The handler below converts each
        // result into the list's item type.
        mRequestInterface.getHomeToNewHouseSearch(mCityCode,
                mUserId, mGoodNewHouseHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToNewHouseSearchAndMoreDataBean>() {
            @Override
            public void responseSuccess(HomeToNewHouseSearchAndMoreDataBean dataBean) {
                // A null or empty result shows a "no more data" toast and ends the refresh or
                // load-more spinner. When flag is true, the visible list is cleared as well.
                if (dataBean!=null && dataBean.getData().size()>0) {
                    // Three branches, all converting the same eleven fields: a pull-to-refresh
                    // finishes the refresh spinner, a load-more finishes the load-more spinner,
                    // and a filter change finishes neither. In every branch flag true replaces the
                    // adapter's list and flag false appends to it.
                    if (mIsRefreshState) {
                        mSmrNewGoodHouse.finishRefresh();
                        mXinfangBeanList = new ArrayList<>();
                        List<HomeToNewHouseSearchAndMoreDataBean.DataBean> newGoodHouseBeans = dataBean.getData();
                        for (int i = 0; i < newGoodHouseBeans.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean xinfangBean = new GoodNewHouseBean.DataBean.XinfangBean();
                            xinfangBean.setIndex(newGoodHouseBeans.get(i).getIndex());
                            xinfangBean.setFengmian(newGoodHouseBeans.get(i).getFengmian());
                            xinfangBean.setLoupan(newGoodHouseBeans.get(i).getLoupan());
                            xinfangBean.setLeixing(newGoodHouseBeans.get(i).getLeixing());
                            xinfangBean.setQuyu(newGoodHouseBeans.get(i).getQuyu());
                            xinfangBean.setChengshi(newGoodHouseBeans.get(i).getChengshi());
                            xinfangBean.setMianji(newGoodHouseBeans.get(i).getMianji());
                            xinfangBean.setBiaoqian(newGoodHouseBeans.get(i).getBiaoqian());
                            xinfangBean.setKaipan(newGoodHouseBeans.get(i).getKaipan());
                            xinfangBean.setJiage(newGoodHouseBeans.get(i).getJiage());
                            xinfangBean.setQuanjing(newGoodHouseBeans.get(i).getQuanjing());
                            mXinfangBeanList.add(xinfangBean);
                        }

                        if (flag) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                        // Clearing the flag keeps later filter-driven responses out of this
                        // branch.
                        mIsRefreshState = false;

                    } else if (mIsLoadModeState) {
                        // onLoadMore passes flag false, so this branch normally appends page N to
                        // the existing rows.
                        mSmrNewGoodHouse.finishLoadMore();

                        mXinfangBeanList = new ArrayList<>();

                        List<HomeToNewHouseSearchAndMoreDataBean.DataBean> newGoodHouseBeans = dataBean.getData();
                        for (int i = 0; i < newGoodHouseBeans.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean xinfangBean = new GoodNewHouseBean.DataBean.XinfangBean();
                            xinfangBean.setIndex(newGoodHouseBeans.get(i).getIndex());
                            xinfangBean.setFengmian(newGoodHouseBeans.get(i).getFengmian());
                            xinfangBean.setLoupan(newGoodHouseBeans.get(i).getLoupan());
                            xinfangBean.setLeixing(newGoodHouseBeans.get(i).getLeixing());
                            xinfangBean.setQuyu(newGoodHouseBeans.get(i).getQuyu());
                            xinfangBean.setChengshi(newGoodHouseBeans.get(i).getChengshi());
                            xinfangBean.setMianji(newGoodHouseBeans.get(i).getMianji());
                            xinfangBean.setBiaoqian(newGoodHouseBeans.get(i).getBiaoqian());
                            xinfangBean.setKaipan(newGoodHouseBeans.get(i).getKaipan());
                            xinfangBean.setJiage(newGoodHouseBeans.get(i).getJiage());
                            xinfangBean.setQuanjing(newGoodHouseBeans.get(i).getQuanjing());
                            mXinfangBeanList.add(xinfangBean);
                        }
                        if (flag) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                        // Load-more is done, so the next response is handled as a plain filter
                        // result unless a new load-more starts.
                        mIsLoadModeState = false;
                    } else {
                        // Filter, tag or sort changes land here with flag true, so the list shows
                        // only the new first page.
                        mXinfangBeanList = new ArrayList<>();
                        List<HomeToNewHouseSearchAndMoreDataBean.DataBean> newGoodHouseBeans = dataBean.getData();
                        for (int i = 0; i < newGoodHouseBeans.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean xinfangBean = new GoodNewHouseBean.DataBean.XinfangBean();
                            xinfangBean.setIndex(newGoodHouseBeans.get(i).getIndex());
                            xinfangBean.setFengmian(newGoodHouseBeans.get(i).getFengmian());
                            xinfangBean.setLoupan(newGoodHouseBeans.get(i).getLoupan());
                            xinfangBean.setLeixing(newGoodHouseBeans.get(i).getLeixing());
                            xinfangBean.setQuyu(newGoodHouseBeans.get(i).getQuyu());
                            xinfangBean.setChengshi(newGoodHouseBeans.get(i).getChengshi());
                            xinfangBean.setMianji(newGoodHouseBeans.get(i).getMianji());
                            xinfangBean.setBiaoqian(newGoodHouseBeans.get(i).getBiaoqian());
                            xinfangBean.setKaipan(newGoodHouseBeans.get(i).getKaipan());
                            xinfangBean.setJiage(newGoodHouseBeans.get(i).getJiage());
                            xinfangBean.setQuanjing(newGoodHouseBeans.get(i).getQuanjing());
                            mXinfangBeanList.add(xinfangBean);
                        }
                        if (flag) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                    }
                }else {
                    // An empty first page clears the shown list, so stale rows from the previous
                    // filters do not stay visible.
                    if (flag) {
                        if (mXinfangBeanList!=null && mXinfangBeanList.size()>0){
                            mXinfangBeanList.clear();
                        }
                        mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);

                    }
                    // The toast appears for any empty response, including an empty first page
                    // after a filter change.
                    ToastUtils.show("没有更多数据了~");
                    if (mIsRefreshState) {
                        mSmrNewGoodHouse.finishRefresh();
                        mIsRefreshState = false;
                    }
                    // The load-more spinner is finished in every empty case, so a load-more that
                    // returns nothing stops spinning.
                    mSmrNewGoodHouse.finishLoadMore();
                }
            }

            @Override
            public Class getClazz() {
                return HomeToNewHouseSearchAndMoreDataBean.class;
            }
        });
    }

    /**
     * The button toggles the sort window, and the arrow rotates in both directions. Without the
     * payload no sort options exist, so the button shows a toast instead.
     */
    @OnClick({R.id.cib_new_good_house_estate_sort})
    public void onClick(View view) {
        if (view.getId() == R.id.cib_new_good_house_estate_sort) {
            if (newHouseBeanData != null) {
                if (mSortWindowOpen) {
                    mSortWindowOpen = false;
                    windowAnimationClose(mSortView);
                } else {
                    mSortWindowOpen = true;
                    showSortWindow();
                }
                sortWindowAnimation();

            } else {
                ToastUtils.show("排序选项数据为空");
            }
        }
    }

    /**
     * 关闭当前打开的条件窗口
     */
    private void outsideDismiss() {
        // Closes whichever window is the container's single child and resets that window's header
        // arrow and open flag. For the sort window the button is rotated back instead.
        View childAt = mLlGoodNewHousesListonditions.getChildAt(0);
        windowAnimationClose(childAt);
        if (childAt != null) {
            if (childAt == mAreaView) {
                mStNewGoodHouseEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (childAt == mPriceView) {
                mStNewGoodHouseEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (childAt == mHouseTypeView) {
                mStNewGoodHouseEstateHouseType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (childAt == mMoreView) {
                mStNewGoodHouseEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (childAt == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    private void sortWindowAnimation() {
        // Direction comes from the checked state: checked rotates from 0 to -180 degrees,
        // unchecked from -180 to 0. Because the state flips when the animation ends, successive
        // calls alternate.
        ValueAnimator rotationAnim = ValueAnimator.ofFloat(mCibNewGoodHouseEstateSort.isChecked() ? 0.0f : -180.0f, mCibNewGoodHouseEstateSort.isChecked() ? -180.0f : 0.0f);
        // 设置动画时长
        rotationAnim.setDuration(200);
        // 添加动画执行过程监听
        rotationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // 获取ValueAnimator执行过程时当前计算得到的旋转角度
                float currentValue = (float) animator.getAnimatedValue();
                mCibNewGoodHouseEstateSort.setRotation(currentValue);
            }
        });
        rotationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The flip happens only at the end, so a second call made during the 200 ms
                // rotation still sees the old state and rotates the same way.
                mCibNewGoodHouseEstateSort.setChecked(!mCibNewGoodHouseEstateSort.isChecked());
                // Adds the mask on top of the frame when the frame holds a single child.
                if (mFlGoodNewHousesContainer.getChildCount() == 1) {
                    mFlGoodNewHousesContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        rotationAnim.start();
    }

    /**
     * 显示排序选项窗口
     */
    public void showSortWindow() {
        // The view is inflated once, but its list adapter is rebuilt on every opening from the
        // sort options' names, in payload order.
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView rvNewHousesSortList = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rvNewHousesSortList.setLayoutManager(new LinearLayoutManager(getContext()));
        List<GoodNewHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = newHouseBeanData.getChaxun().getPaixu();
        List<String> beans = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            beans.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter paixuAdapter = new NewHousesConditionAdapter(getContext(), beans);
        //设置排序选项中已选中项
        paixuAdapter.setSelectIndex(mSortWindowIndex);
        paixuAdapter.setTextSize(15);
        paixuAdapter.setIsBoundLine(true);
        paixuAdapter.setTextGravity(Gravity.CENTER);
        paixuAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Picking a row stores its position, closes the window, rotates the button back
                // and sends a first-page search. The option index string is parsed with
                // Integer.valueOf, which throws NumberFormatException if it is not numeric.
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex()).intValue();
                sortWindowAnimation();
                mSortWindowOpen = false;
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
            }
        });
        rvNewHousesSortList.setAdapter(paixuAdapter);
        windowAnimationStart(mSortView);
    }

    //Spinner点击监听
    @Override
    public void isOpenState(int viewId, boolean isOpenState) {
        // The header's reported state is not used. This fragment's own open flag decides whether
        // to open or close, and without the payload the header is forced closed with a toast.
        switch (viewId) {
            case R.id.st_new_good_house_estate_area:
                if (newHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStNewGoodHouseEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_new_good_house_estate_price:
                if (newHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStNewGoodHouseEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }
                break;
            case R.id.st_new_good_house_estate_house_type:
                if (newHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();
                    }
                } else {
                    mStNewGoodHouseEstateHouseType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_new_good_house_estate_more:
                if (newHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStNewGoodHouseEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }

    /**
     * 显示区域窗口
     */
    private void showAreaWindow() {
        // The area layout is inflated on first use only, so its three-column picker keeps its
        // widgets across openings.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(getContext()).inflate(R.layout.items_map_find_house_area_window,
                    null, false);
        }
        // The picker is looked up again on each opening and rebound, with its column data and
        // listeners, before the open animation.
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);

        mAreaWindowOpen = true;
    }

    /**
     * 窗口开启时的动画
     *
     * @param view
     */
    private void windowAnimationStart(View view) {
        // Any window already showing is about to be removed without a close animation, so its
        // header arrow (or the sort button) is reset first.
        View childAt = mLlGoodNewHousesListonditions.getChildAt(0);
        if (childAt != null) {
            if (childAt == mAreaView) {
                mStNewGoodHouseEstateArea.setOpenState(false);
            } else if (childAt == mPriceView) {
                mStNewGoodHouseEstatePrice.setOpenState(false);
            } else if (childAt == mHouseTypeView) {
                mStNewGoodHouseEstateHouseType.setOpenState(false);
            } else if (childAt == mMoreView) {
                mStNewGoodHouseEstateMore.setOpenState(false);
            } else if (childAt == mSortView) {
                sortWindowAnimation();
            }
        }
        // Removing all children keeps the container at one window.
        mLlGoodNewHousesListonditions.removeAllViews();
        // Focusable, with an empty click listener, so taps inside the window are consumed by it
        // rather than reaching the views beneath.
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        view.setEnabled(true);
        mLlGoodNewHousesListonditions.addView(view);
        // Clears the open flags of every window except this one, so that flags of a window
        // replaced without closing do not linger.
        judgeWindowOpenState(view);
        // Pivot Y of 0 makes the scaleY animation grow the window downward from its top edge.
        view.setPivotX(1.0f);
        view.setPivotY(0);
        // The mask is inserted at index 1 only when it is detached and the frame has exactly two
        // children, which places it above child 0 and below the other child.
        if (mBlackMaskView.getParent() == null && mFlGoodNewHousesContainer.getChildCount() == 2) {
            mFlGoodNewHousesContainer.addView(mBlackMaskView, 1);
            mLlGoodNewHousesListonditions.setFocusableInTouchMode(true);
        }
        // The mask fades in while the window scales from 0 to full height, both over 300 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0f, 1.0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    /**
     * 窗口关闭动画
     *
     * @param areaView
     */
    private void windowAnimationClose(View areaView) {
        // A close requested while another close is playing is dropped, so the view it names is
        // neither animated nor detached.
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1.0f);
            areaView.setPivotY(0);
            // The fade-out of the mask runs in parallel with the window's 300 ms scale-down.
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1.0f, 0f);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1.0f, 0.0f);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Detaching happens only after the scale-down ends, so the window remains
                    // visible while it shrinks. judgeWindowOpenState then clears every other
                    // window's flag, while callers clear this window's flag themselves.
                    mFlGoodNewHousesContainer.removeView(mBlackMaskView);
                    mLlGoodNewHousesListonditions.removeView(areaView);
                    judgeWindowOpenState(areaView);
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
     * 窗口打开的时候重置窗口打开状态
     *
     * @param view
     */
    private void judgeWindowOpenState(View view) {
        // Clears the open flags of all windows except the one passed in. A view matching none of
        // the five windows, including null, changes nothing.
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
     * 窗口区域条件数据填充
     *
     * @param areaOptions
     */
    private void bindAreaWindowData(ListChoiceAreaOptions areaOptions) {
        //打开列表设置
        areaOptions.setShowView(new boolean[]{true, false, false});
        //设置监听
        areaOptions.setListItem1ClickListener(this);
        // All three columns report to this fragment's onItemClick, which tells them apart by the
        // parent's id. Only the left column is visible at first.
        areaOptions.setListItem2ClickListener(this);
        areaOptions.setListItem3ClickListener(this);
        //区域数据
        List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = newHouseBeanData.getChaxun().getQuyu();
        // The left column shows area names in payload order, so a click position indexes quyuBeans
        // directly.
        List<String> cityDatas = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            cityDatas.add(quyuBeans.get(i).getMingcheng());
        }
        areaOptions.setLeftData(cityDatas);
        // Restores the last chosen area. For a non-zero area that has trade areas, the middle
        // column is filled and its first row selected, while position 0 never fills the middle
        // column here.
        areaOptions.setItems1Position(mCurrentCityPosition);//设置选中项
        if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {
            //商圈数据
            List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            List<String> zipDatas = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                zipDatas.add(shangquanBeans.get(i).getMingcheng());
            }
            areaOptions.setCenterData(zipDatas);
            areaOptions.setItems2Position(0);//设置选中项
        }

    }

    /**
     * 区域条件选择，与window绑定的数据相互影响
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An area click (listview1) shows that area's trade areas, sets quyu to the area's
        // bianhao, clears shangquan, and searches page 1. An area without trade areas closes the
        // window. A trade-area click (listview2) sets shangquan to that trade area's index,
        // searches page 1 and always closes the window.
        List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = newHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> zipDatas = new ArrayList<>();

                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        zipDatas.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else {
                    if ("0".equals(quyuBeans.get(position).getShangquan())) {
                        outsideDismiss();
                    } else {
                        if (zipDatas.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }
                // With no trade areas this column is set to an empty list.
                mListViewOptions.setCenterData(zipDatas);
                // shangquan is cleared, so the previous area's trade area is not sent together
                // with the new area.
                quyu = quyuBeans.get(position).getBianhao();
                shangquan = "";
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
                // Saved, so a later middle-column click and the next opening of the window use
                // this area.
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // The middle column is revealed after any area click, including one that has just
                // closed the window.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;

            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans1 = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> zipDatas1 = new ArrayList<>();

                if (shangquanBeans1 != null && shangquanBeans1.size() > 0) {
                    for (int i = 0; i < shangquanBeans1.size(); i++) {
                        zipDatas1.add(shangquanBeans1.get(i).getMingcheng());
                    }
                } else {
                    if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        outsideDismiss();
                    } else {
                        if (zipDatas1.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }

                // Looks up the picked trade area through the area saved in mCurrentCityPosition.
                shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(zipDatas1);
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // The window is closed after the search has been sent, whichever branch ran above.
                outsideDismiss();
                break;
        }
    }

    /**
     * 显示户型选项窗口
     */
    private void showHouseTypeWindow() {
        // The house-type window reuses the generic "more" layout. The binding hides its state row
        // and relabels its property row.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * 户型窗口区域条件数据填充
     *
     * @param view
     */
    private void bindHouseTypeWindowData(View view) {
        View tvComplete = view.findViewById(R.id.tv_new_houses_more_complete);
        View tvReset = view.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rvHouseTypeState = view.findViewById(R.id.rv_new_houses_more_state);
        TextView tvHouseTypeState = view.findViewById(R.id.tv_new_houses_more_state);
        rvHouseTypeState.setVisibility(View.GONE);
        tvHouseTypeState.setVisibility(View.GONE);
        RecyclerView rvhousTypeRrecyclerView = view.findViewById(R.id.rv_new_houses_more_property);
        TextView textView = view.findViewById(R.id.tv_new_houses_more_property);
        textView.setText("房型");

        // House types are shown in a four-column grid.
        rvhousTypeRrecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> beans = new ArrayList<>();
        //户型实体类数据源
        List<GoodNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans = newHouseBeanData.getChaxun().getFangxing();
        for (int i = 0; i < fangxingBeans.size(); i++) {
            if (fangxingBeans.get(i).getIndex() == "-1") {
                beans.add(0, fangxingBeans.get(i).getMingcheng());
            } else {
                beans.add(fangxingBeans.get(i).getMingcheng());
            }
        }
        // The layout is reused across openings, so the decoration is added only once, and without
        // this check each opening would stack another divider set.
        if (rvhousTypeRrecyclerView.getItemDecorationCount() == 0) {
            rvhousTypeRrecyclerView.addItemDecoration(new TablesDecoration());
        }

        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(getContext(), beans);
        // Multi-select lets several house types be picked, and they are sent as one "|"-joined
        // string.
        newHousesConditionAdapter.setCanMultiSelect(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        // Reset clears every check and immediately runs a search with no house type, leaving the
        // window open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHousesConditionAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(newHousesConditionAdapter, fangxingBeans);
            }
        });
        // Restores the checks saved by the last completeHouseTypeCondition.
        if (mHouseTypeSelectionsMap != null) {
            newHousesConditionAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Complete closes the window first and then applies the checked house types.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(newHousesConditionAdapter, fangxingBeans);
            }
        });
        rvhousTypeRrecyclerView.setAdapter(newHousesConditionAdapter);
    }

    /**
     * 户型已多选方法
     *
     * @param adapter
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<GoodNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans) {
        //存储户型多选中的数据
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        //拼接选中项的id属性
        StringBuilder builder = new StringBuilder();
        // size counts the appended entries, so only the first one is written without a leading
        // "|". For example, checked options with indexes "2" and "4" give "2|4", and no checks
        // give "".
        int size = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (size == 0) {
                    builder.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    builder.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                size++;
            }
        }
        // The result replaces the previous house-type filter, and a first-page search follows.
        fangxing = builder.toString();
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }

    /**
     * 显示价格选项窗口
     */
    private void showPriceWindow() {
        // The price layout is inflated on first use and rebound on every opening.
        if (mPriceView == null) {
            mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 价格窗口区域条件数据填充
     *
     * @param view
     */
    private void bindPriceWindowData(View view) {
        View tvReset = view.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = view.findViewById(R.id.rv_new_houses_price_list);
        List<String> beans = new ArrayList<>();
        // A range with both bounds 0 is moved to the front of the names and of displayJiageBeans
        // alike, so row positions index displayJiageBeans. For example, options A(100,200),
        // B(0,0), C(200,300) display as B, A, C.
        List<GoodNewHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = newHouseBeanData.getChaxun().getJiage();
        List<GoodNewHouseBean.DataBean.ChaxunBean.JiageBean> displayJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                beans.add(0, jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(0, jiageBeans.get(i));
            } else {
                beans.add(jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(jiageBeans.get(i));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), beans);
        // 设置高亮条目
        adapter.setSelectIndex(mPriceWindowIndex);
        // 滚动到高亮条目
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the highlight, scrolls to the top, closes the window, zeroes both
                // bounds and searches page 1.
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
            }
        });
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The bounds are converted through Double to int, which truncates any fraction, so
                // a bound of 150.7 becomes 150.
                jiage1 = new Double(displayJiageBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(displayJiageBeans.get(position).getJiage2()).intValue();
                page = 1;
                mPriceWindowIndex = position;
                outsideDismiss();
                // The window is closed before the search is sent.
                completePriceCondition();
            }
        });
        rv_house_type_state.setAdapter(adapter);
    }

    /**
     * 价格查询方法
     */
    private void completePriceCondition() {
        // Copies the new price bounds into the map and fetches page 1.
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }

    /**
     * 显示面积、特色等更多条件选项窗口
     */
    private void showMoreConditionsWindow() {
        // The More window reuses a layout with rent sections, and the binding hides every section
        // except floor area and features.
        if (mMoreView == null) {
            mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }


    /**
     * 更多窗口区域条件数据填充
     *
     * @param view
     */
    private void bindMoreConditionsData(View view) {
        // Hides the orientation, floor, decoration and usage sections, leaving only floor area and
        // features.
        RecyclerView rvChaoxiang = view.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tvChaoxiang = view.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        tvChaoxiang.setVisibility(View.GONE);
        rvChaoxiang.setVisibility(View.GONE);
        RecyclerView rvLouceng = view.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tvlouceng = view.findViewById(R.id.tv_rent_houses_more_louceng);
        tvlouceng.setVisibility(View.GONE);
        rvLouceng.setVisibility(View.GONE);
        RecyclerView rvZhuangxiu = view.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tvZhuangxiu = view.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        tvZhuangxiu.setVisibility(View.GONE);
        rvZhuangxiu.setVisibility(View.GONE);
        RecyclerView rvYongtu = view.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tvYongtu = view.findViewById(R.id.tv_rent_houses_more_yongtu);
        rvYongtu.setVisibility(View.GONE);
        tvYongtu.setVisibility(View.GONE);

        RecyclerView rvHousemianji = view.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView rvHousetese = view.findViewById(R.id.rv_rent_houses_more_tese);

        TextView tvReset = view.findViewById(R.id.tv_new_houses_more_reset);
        View tvComplete = view.findViewById(R.id.tv_new_houses_more_complete);

        // 面积名称集合
        List<String> housemianjiBeans = new ArrayList<>();
        //特色名称集合
        List<String> houseteseBeans = new ArrayList<>();

        // 面积实体类集合
        List<GoodNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = newHouseBeanData.getChaxun().getMianji();
        // 特色数据
        List<GoodNewHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = newHouseBeanData.getChaxun().getTese();
        // Names are added in payload order, so adapter positions index mianjiBeans and teseBeans
        // directly in completeMoreCondition.
        for (int i = 0; i < mianjiBeans.size(); i++) {
            housemianjiBeans.add(mianjiBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < teseBeans.size(); i++) {
            houseteseBeans.add(teseBeans.get(i).getMingcheng());
        }

        //面积适配器
        NewHousesConditionAdapter housemianjiAdapter = new NewHousesConditionAdapter(getContext(), housemianjiBeans);
        //特色适配器
        NewHousesConditionAdapter houseteseAdapter = new NewHousesConditionAdapter(getContext(), houseteseBeans);

        // 面积适配器选项居中
        housemianjiAdapter.setTextGravity(Gravity.CENTER);
        // 特色适配器选项居中
        houseteseAdapter.setTextGravity(Gravity.CENTER);

        //面积布局
        GridLayoutManager mianji_layoutManager = new GridLayoutManager(getContext(), 4);
        //特色布局
        GridLayoutManager tese_layoutManager = new GridLayoutManager(getContext(), 4);

        // 设置多选模式
        housemianjiAdapter.setCanMultiSelect(true);
        // Both grids are multi-select, and each selection set is joined with "|" when applied.
        houseteseAdapter.setCanMultiSelect(true);

        rvHousemianji.setLayoutManager(mianji_layoutManager);
        rvHousetese.setLayoutManager(tese_layoutManager);

        // Restores the checks saved by the last completeMoreCondition.
        if (mHousemianjiSelectionsMap != null) {
            housemianjiAdapter.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            houseteseAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }

        //添加修饰
        if (rvHousemianji.getItemDecorationCount() == 0) {
            // Added only once, because the view is reused across openings.
            rvHousemianji.addItemDecoration(new TablesDecoration());
        }
        if (rvHousetese.getItemDecorationCount() == 0) {
            rvHousetese.addItemDecoration(new TablesDecoration());
        }
        rvHousemianji.setAdapter(housemianjiAdapter);
        rvHousetese.setAdapter(houseteseAdapter);

        // Complete closes the window first and then applies both grids.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outsideDismiss();
                completeMoreCondition(housemianjiAdapter, houseteseAdapter, mianjiBeans, teseBeans);
            }
        });
        // Reset clears both grids and immediately searches without floor-area or feature filters,
        // leaving the window open.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                housemianjiAdapter.resetSelectionNoSelect();
                houseteseAdapter.resetSelectionNoSelect();
                completeMoreCondition(housemianjiAdapter, houseteseAdapter, mianjiBeans, teseBeans);
            }
        });

    }


    /**
     * 更多方法
     *
     * @param housemianjiAdapter
     * @param houseteseAdapter
     * @param mianjiBeans
     * @param teseBeans
     */
    private void completeMoreCondition(NewHousesConditionAdapter housemianjiAdapter, NewHousesConditionAdapter houseteseAdapter, List<GoodNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans, List<GoodNewHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans) {

        //存储面积多选中的数据
        mHousemianjiSelectionsMap = housemianjiAdapter.getSelectPosition();
        // Both selection maps are saved so the next opening restores them. Floor areas become
        // "min-max" pairs joined by "|": selected ranges 50-90 and 90-120 give "50-90|90-120".
        mHouseteseSelectionsMap = houseteseAdapter.getSelectPosition();
        //拼接选中项的id属性
        StringBuilder builder = new StringBuilder();
        int size = 0;
        for (int key : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(key)) {
                if (size == 0) {
                    builder.append(mianjiBeans.get(key).getMianji1() + "-" + mianjiBeans.get(key).getMianji2());
                } else {
                    builder.append("|" + mianjiBeans.get(key).getMianji1() + "-" + mianjiBeans.get(key).getMianji2());
                }
                size++;
            }
        }
        mianji = builder.toString();
        // Empties the builder so the feature string starts from nothing.
        builder.delete(0, mianji.length());

        int size1 = 0;
        for (int key : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(key)) {
                if (size1 == 0) {
                    builder.append(teseBeans.get(key).getIndex());
                } else {
                    builder.append("|" + teseBeans.get(key).getIndex());
                }
                size1++;
            }
        }
        // Features become their index values joined by "|", and "" when none is checked.
        tese = builder.toString();
        builder.delete(0, tese.length());

        //网络请求，添加数据适配器
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);

    }

    /**
     * Copies every filter field into the shared map, so each search sends the current sort, area,
     * trade area, price, floor area, house type, feature and tag choices together.
     */
    private void initGoogNewHouseSearchAndMoreParameter() {
        // page is reset to 1 whenever the list is replaced. Load-more sends the page it
        // advanced to.
        mGoodNewHouseHouseUrl.put("page", page);
        mGoodNewHouseHouseUrl.put("paixu", paixu);
        mGoodNewHouseHouseUrl.put("quyu", quyu);
        mGoodNewHouseHouseUrl.put("shangquan", shangquan);
        mGoodNewHouseHouseUrl.put("jiage1", jiage1);
        mGoodNewHouseHouseUrl.put("jiage2", jiage2);
        mGoodNewHouseHouseUrl.put("mianji", mianji);
        mGoodNewHouseHouseUrl.put("fangxing", fangxing);
        mGoodNewHouseHouseUrl.put("tese", tese);
        mGoodNewHouseHouseUrl.put("biaoqian", biaoqian);
        mGoodNewHouseHouseUrl.put("guanjianci", guanjianci);
    }


    /**
     * page is incremented before the map is rebuilt, so after the first page the request asks for
     * page 2. flag false makes the results append.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        page++;
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(false);
    }

    /**
     * Resets to page 1 and passes flag true, so the refreshed results replace the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }

    /**
     * Rebuilds the tag filter from the adapter's current tags, joining the index of each selected
     * tag with "|". For example, selected tags with indexes "3" and "5" give "3|5", and a null or
     * empty list gives "". It also writes the result into the biaoqian field.
     */
    private String getBiaoqianValue() {
        biaoqianBeans = homeGoodNewHouseBiaoQinaAdapter.getBiaoqianBeans();
        biaoqian = "";
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    if ("".equals(biaoqian)) {
                        biaoqian = biaoqian + biaoqianBeans.get(i).getIndex();

                    } else {
                        biaoqian = biaoqian + "|" + biaoqianBeans.get(i).getIndex();
                    }

                }
            }
        }
        return biaoqian;
    }

}

/*
 * Shows a paged list of houses under a filter bar made of four SpinnerText dropdowns, a sort
 * button and a horizontal tag strip, with pull-to-refresh and load-more. On creation it reads the
 * user id and city code from SharedPreferences and makes one first request. That response fills
 * the list and the tag strip, and stores newHouseBeanData, from which every filter and sort window
 * later builds its options. Each pick in a filter stores its value in a field, copies all fields
 * into the shared query map mGoodNewHouseHouseUrl through initGoogNewHouseSearchAndMoreParameter,
 * then calls getYanXuanGoodNewHouseMoreListData, which converts the result into XinfangBean items
 * and either replaces or appends the adapter's data. Area, price, house-type and more share one
 * popup; mLastClickId records which spinner owns it and closeWindow resets it, while sort uses its
 * own HouseManagerPopWindow.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeGoodNewHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.NewGoodHouseAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodNewHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.HouseManagerPopWindow;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.PopupWindowUtils;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* 新房分页
*/
public class NewHouseFragment extends Fragment implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.ly_new_good_house)
    DispatchTouchLineaLayout ly_new_good_house;
    @BindView(R.id.smr_new_good_house)
    SmartRefreshLayout mSmrNewGoodHouse;
    @BindView(R.id.st_new_good_house_estate_area)
    SpinnerText mStNewGoodHouseEstateArea;
    @BindView(R.id.st_new_good_house_estate_price)
    SpinnerText mStNewGoodHouseEstatePrice;
    @BindView(R.id.st_new_good_house_estate_house_type)
    SpinnerText mStNewGoodHouseEstateHouseType;
    @BindView(R.id.st_new_good_house_estate_more)
    SpinnerText mStNewGoodHouseEstateMore;
    @BindView(R.id.cib_new_good_house_estate_sort)
    CheckableImageButton mCibNewGoodHouseEstateSort;
    @BindView(R.id.ll_new_good_house_conditions)
    LinearLayout mLlNewGoodHouseConditions;
    @BindView(R.id.ry_new_good_house)
    RecyclerView mRyNewGoodHouse;
    @BindView(R.id.ll_good_new_houses_list_conditions)
    LinearLayout mLlGoodNewHousesListonditions;
    /**
     * Holds the list area; sortWindowAnimation adds mBlackMaskView here only while it has exactly
     * one child.
     */
    @BindView(R.id.fl_good_new_houses_container)
    FrameLayout mFlGoodNewHousesContainer;
    /**
     * Dimming overlay made visible whenever a filter or sort window opens and hidden again by
     * closeWindow, a sort pick or the sort window's dismiss listener.
     */
    @BindView(R.id.iv_platform_house_black)
    ImageView mIvPlatformHouseBlack;
    /**
     * Spinning indicator for the first load; its animation is attached in onCreateView and cleared
     * when that load's response arrives.
     */
    @BindView(R.id.iv_good_house_new_fragment_load)
    ImageView mIvGoodHouseNewFragmentload;
    @BindView(R.id.ll_good_house_new_fragment_loading)
    LinearLayout mLlGoodHouseNewFragmentLoading;
    /**
     * Horizontal strip of tags; every filter completion makes it visible again, and tapping a tag
     * runs a new search.
     */
    @BindView(R.id.ry_good_new_house_biaoqian)
    RecyclerView mRyGoodNewHouseBiaoQian;

    private Unbinder bind;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Rebuilt on every showSortWindow call, so it always refers to the sort window most recently
     * shown; a sort pick dismisses it through this field.
     */
    private HouseManagerPopWindow mSortPoupWindow;
    /**
     * Stays null when no "user_model" object is stored; it is still passed as-is to every request
     * and to the click log.
     */
    private String mUserId;
    private NewGoodHouseAdapter mNewGoodHouseAdapter;
    /**
     * 是否刷新状态
     */
    private boolean mIsRefreshState = false;
    /**
     * Rebuilt as a fresh list from each non-empty search response and handed to the adapter; an
     * empty response that replaces the list clears it instead.
     */
    private List<GoodNewHouseBean.DataBean.XinfangBean> mXinfangBeanList;

    /**
     * Set by onLoadMore just before its request and cleared by that response, so the callback
     * knows to stop the load-more footer.
     */
    private boolean mIsLoadModeState = false;

    /**
     * Set by the first load; the sort, area, price, house-type and more windows read their option
     * lists from its chaxun part without a null check, so it must be set before any of them opens.
     */
    private GoodNewHouseBean.DataBean newHouseBeanData;
    /**
     * One builder shared by the area, price, house-type and more windows; its dismiss listener,
     * set in initView, runs closeWindow.
     */
    private PopupWindowUtils popupWindowUtils = new PopupWindowUtils().getInstance().create();
    /**
     * Non-null only while a shared filter window is open; isOpenState uses that to choose between
     * a first open with animation and a swap of the content in the open window.
     */
    private PopupWindow mPopupWindow;
    /**
     * 0 means no filter window is open; tapping the spinner whose id is stored here again closes
     * the window instead of reopening it.
     */
    private long mLastClickId; // 上一次点的筛选条件id
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Index into the chaxun quyu list picked in the left column; bindAreaWindowData restores it,
     * and a value of 0 leaves the center column empty on reopening.
     */
    private int mCurrentCityPosition;
    /**
     * Selection maps keyed by item position, saved when Complete is pressed in the house-type or
     * more window and pushed back into the new adapter the next time that window opens.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * Position in the reordered price list built by bindPriceWindowData, not in the server's list;
     * 0 after a reset.
     */
    private int mPriceWindowIndex;
    /**
     * Inflated once on the first sort and reused after that; only its adapter is rebuilt each
     * time.
     */
    private View mSortView;
    private int mSortWindowIndex;

    /**
     * 1-based page sent with each search; onLoadMore increments it, while refresh and any search
     * that replaces the list go back to 1.
     */
    private int page = 1; //页码
    private String mianji = ""; //房屋面积
    private String quyu = ""; //城市或者区域编号
    private String shangquan = ""; //商圈的编号
    /**
     * 0 until a sort is picked, then the PaixuBean index of that pick parsed as an int.
     */
    private int paixu;          //排序方式的编号
    private String fangxing = ""; //房屋的户型
    private String chaoxaing = "";
    private String louceng = "";
    private String zhuangxiu = "";
    private String yongtu = ""; //获取物业的用途编号
    private String tese = ""; //获取特色的编号
    private String biaoqian = ""; //获取标签的编号
    private String guanjianci = ""; //获取关键词
    /**
     * Plain ImageView with a 40% black background, built in initView and added over the list after
     * the first sort animation ends.
     */
    private ImageView mBlackMaskView;
    /**
     * Price bounds taken from the picked JiageBean with any fraction dropped; a price reset sets
     * both back to 0 without starting a search.
     */
    private int jiage1;
    private int jiage2;
    private Animation mBackGroundAnimation;
    /**
     * City code read in onCreateView with "" as default; sent with the first load and with every
     * search.
     */
    private String mCityCode;

    private int mQuanJing;
    /**
     * Fixed value 3 passed as the type argument of the first load only.
     */
    private int type = 3;
    /**
     * Query map shared by all searches; entries are overwritten and never removed, so each request
     * carries the latest value of every filter key.
     */
    private Map<String, Object> mGoodNewHouseHouseUrl = new HashMap<>();
    private HomeGoodNewHouseBiaoQinaAdapter homeGoodNewHouseBiaoQinaAdapter;
    private List<GoodNewHouseBean.DataBean.XinfangBean> xinfangBeans;
    /**
     * Tag list first taken from the first load and later reloaded from the tag adapter by
     * getBiaoqianValue, so a clicked position indexes the adapter's own list.
     */
    private List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_house, container, false);
        // All @BindView fields are null until this runs, so it must come before initView and
        // before the first request's callback touches any view.
        bind = ButterKnife.bind(this, view);
        // A missing stored login object leaves mUserId null rather than failing.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        // The request interface has to be set before getYanXuanNewGoodHouseListData runs two lines
        // further on.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // Only the first-load indicator uses this animation; mBackGroundAnimation is kept in a
        // field because each window that opens restarts it on the dim overlay.
        Animation mLoadinAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        mBackGroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.background_delay_show);
        mIvGoodHouseNewFragmentload.setAnimation(mLoadinAnimation);
        initView();
        // Starts the first load whose response provides the list, the tag strip and the options
        // every filter window needs.
        getYanXuanNewGoodHouseListData();
        return view;
    }

    private void initView() {
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStNewGoodHouseEstateArea.setSpinner_text("区域");
        mStNewGoodHouseEstatePrice.setSpinner_text("价格");
        mStNewGoodHouseEstateHouseType.setSpinner_text("户型");
        mStNewGoodHouseEstateMore.setSpinner_text("筛选");

        // All four spinners report to isOpenState, which tells them apart by view id.
        mStNewGoodHouseEstateArea.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstatePrice.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstateHouseType.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstateMore.setSpinnerViewClickListener(this);

        mSmrNewGoodHouse.setOnRefreshListener(this);
        mSmrNewGoodHouse.setOnLoadMoreListener(this);
        mSmrNewGoodHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmrNewGoodHouse.setRefreshFooter(new ClassicsFooter(getContext()));

        // The adapter is built here but attached to the RecyclerView only when the first load
        // returns, so the list stays empty until then.
        mNewGoodHouseAdapter = new NewGoodHouseAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRyNewGoodHouse.setLayoutManager(linearLayoutManager);


        // Like the list adapter, this one is attached to its RecyclerView only in
        // setHouseBiaoQian, after the first load.
        homeGoodNewHouseBiaoQinaAdapter = new HomeGoodNewHouseBiaoQinaAdapter(getContext());

        LinearLayoutManager linearLayoutManagerBiaoQian = new LinearLayoutManager(getContext());
        linearLayoutManagerBiaoQian.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyGoodNewHouseBiaoQian.setLayoutManager(linearLayoutManagerBiaoQian);

        // 给标签条目添加监听事件，
        homeGoodNewHouseBiaoQinaAdapter.setOnItemClick((view, position) -> {
            // 刷新列表
            if (view != null) {
                // Redraws the strip so the tag's new selected state shows, then rebuilds the
                // biaoqian string from every selected tag, refills the whole query map and runs a
                // search that replaces the list from page 1.
                homeGoodNewHouseBiaoQinaAdapter.notifyDataSetChanged();
                biaoqian = getBiaoqianValue();
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
                // Logs the click with the tag's name; position indexes biaoqianBeans, which
                // getBiaoqianValue has just reloaded from the adapter.
                DataCollectUtil.postServerUserClickData(mUserId, "","5",biaoqianBeans.get(position).getMingcheng());
            }
        });

        // Any dismissal of the shared popup, not only one through closeWindow, resets the spinner
        // arrows, overlay and mLastClickId.
        popupWindowUtils.setPopupWindowDimssListener(() -> {
            closeWindow();
        });
    }

    private void getYanXuanNewGoodHouseListData() {
        // First load, apart from the filter search: it sends city, user, type, mQuanJing and a
        // fixed 0 as separate arguments instead of the query map, and its response carries both
        // the houses and the chaxun option lists.
        mRequestInterface.getYanXuanGoodHouseListData(mCityCode, mUserId, type, mQuanJing, 0)
                .enqueue(new ExtedRetrofitCallback<GoodNewHouseBean>() {

            @Override
            public void responseSuccess(GoodNewHouseBean goodNewHouseBean) {
                // The first load fills newHouseBeanData whenever a house list comes back, even an
                // empty one. The filter, sort and area windows all read their options from it.
                if (goodNewHouseBean != null && goodNewHouseBean.getData().getXinfang() != null) {
                    newHouseBeanData = goodNewHouseBean.getData();
                    xinfangBeans = goodNewHouseBean.getData().getXinfang();
                    //给新房标签赋值
                    setHouseBiaoQian(goodNewHouseBean);
                    // Falls back to building a new adapter if the field is null; either way the
                    // list is set first and the adapter attached afterwards.
                    if (mNewGoodHouseAdapter != null) {
                        mNewGoodHouseAdapter.setGoodNewHouseListData(xinfangBeans);
                        mRyNewGoodHouse.setAdapter(mNewGoodHouseAdapter);
                    } else {
                        mNewGoodHouseAdapter = new NewGoodHouseAdapter(getContext());
                        mNewGoodHouseAdapter.setGoodNewHouseListData(xinfangBeans);
                        mRyNewGoodHouse.setAdapter(mNewGoodHouseAdapter);
                    }
                }
                // Hides the loading indicator whenever a success callback arrives, even when the
                // data check above fails.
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
     * 给新房标签赋值
     */
    private void setHouseBiaoQian(GoodNewHouseBean goodNewHouseBean) {
        // Reads the tag options from the chaxun part, so a response with a house list but no
        // chaxun would fail here.
        biaoqianBeans = goodNewHouseBean.getData().getChaxun().getBiaoqian();
        // Builds the adapter if it is missing, then hands it the tags and attaches it to the
        // strip.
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
     * 臻选新房更多列表项数据
     */
    public void getYanXuanGoodNewHouseMoreListData(boolean isTop) {
        // A request that replaces the list (isTop) asks for the first page again.
        if (isTop) {
            page = 1;
            // Callers fill the map through initGoogNewHouseSearchAndMoreParameter first, so this
            // overrides the stale page they wrote; e.g. after load-more reached page 3, a filter
            // pick would otherwise ask for page 3 of the new results.
            mGoodNewHouseHouseUrl.put("page", page);
        }
        // Sends the shared query map with city and user, so every filter value set so far goes
        // with the request, not just the one just changed.
        mRequestInterface.getHomeToNewHouseSearch(mCityCode,mUserId, mGoodNewHouseHouseUrl)
                .enqueue(new ExtedRetrofitCallback<HomeToNewHouseSearchAndMoreDataBean>() {

            @Override
            public void responseSuccess(HomeToNewHouseSearchAndMoreDataBean homeToNewHouseSearchAndMoreListDataBean) {
                // Only a non-empty data list takes the conversion branches; an empty one goes to
                // the else branch, which stops both spinners.
                if (homeToNewHouseSearchAndMoreListDataBean != null && homeToNewHouseSearchAndMoreListDataBean.getData().size() > 0) {
                    // The flags decide which spinner to stop. The refresh branch calls
                    // finishRefresh, and the load-more branch calls finishLoadMore. Each branch
                    // clears its own flag, and an empty response clears both.
                    if (mIsRefreshState) {
                        mSmrNewGoodHouse.finishRefresh();
                        // Each response item is copied field by field into the XinfangBean type
                        // that the first load uses, so one adapter can show both; the three
                        // branches below copy the same eleven fields.
                        mXinfangBeanList = new ArrayList<>();
                        List<HomeToNewHouseSearchAndMoreDataBean.DataBean> data = homeToNewHouseSearchAndMoreListDataBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean mXinfangBeans = new GoodNewHouseBean.DataBean.XinfangBean();
                            mXinfangBeans.setIndex(data.get(i).getIndex());
                            mXinfangBeans.setFengmian(data.get(i).getFengmian());
                            mXinfangBeans.setLoupan(data.get(i).getLoupan());
                            mXinfangBeans.setLeixing(data.get(i).getLeixing());
                            mXinfangBeans.setQuyu(data.get(i).getQuyu());
                            mXinfangBeans.setChengshi(data.get(i).getChengshi());
                            mXinfangBeans.setMianji(data.get(i).getMianji());
                            mXinfangBeans.setBiaoqian(data.get(i).getBiaoqian());
                            mXinfangBeans.setKaipan(data.get(i).getKaipan());
                            mXinfangBeans.setJiage(data.get(i).getJiage());
                            mXinfangBeans.setQuanjing(data.get(i).getQuanjing());
                            mXinfangBeanList.add(mXinfangBeans);
                        }
                        // A refresh replaces the adapter's list with this page.
                        mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        // Cleared only here and in the empty branch, so a refresh flag set by
                        // onRefresh lasts until its own response arrives.
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        // Stops the footer spinner that onLoadMore started before the new items
                        // are added.
                        mSmrNewGoodHouse.finishLoadMore();
                        mXinfangBeanList = new ArrayList<>();
                        List<HomeToNewHouseSearchAndMoreDataBean.DataBean> data = homeToNewHouseSearchAndMoreListDataBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean mXinfangBeans = new GoodNewHouseBean.DataBean.XinfangBean();
                            mXinfangBeans.setIndex(data.get(i).getIndex());
                            mXinfangBeans.setFengmian(data.get(i).getFengmian());
                            mXinfangBeans.setLoupan(data.get(i).getLoupan());
                            mXinfangBeans.setLeixing(data.get(i).getLeixing());
                            mXinfangBeans.setQuyu(data.get(i).getQuyu());
                            mXinfangBeans.setChengshi(data.get(i).getChengshi());
                            mXinfangBeans.setMianji(data.get(i).getMianji());
                            mXinfangBeans.setBiaoqian(data.get(i).getBiaoqian());
                            mXinfangBeans.setKaipan(data.get(i).getKaipan());
                            mXinfangBeans.setJiage(data.get(i).getJiage());
                            mXinfangBeans.setQuanjing(data.get(i).getQuanjing());
                            mXinfangBeanList.add(mXinfangBeans);
                        }
                        // onLoadMore passes false, so this appends; true only happens if a
                        // replacing search answers while the load-more flag is still set, and then
                        // the list is replaced.
                        if (isTop) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                        mIsLoadModeState = false;
                    } else {

                        // Neither spinner is running, which is the path taken by filter, sort and
                        // tag searches.
                        mXinfangBeanList = new ArrayList<>();
                        List<HomeToNewHouseSearchAndMoreDataBean.DataBean> data = homeToNewHouseSearchAndMoreListDataBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean mXinfangBeans = new GoodNewHouseBean.DataBean.XinfangBean();
                            mXinfangBeans.setIndex(data.get(i).getIndex());
                            mXinfangBeans.setFengmian(data.get(i).getFengmian());
                            mXinfangBeans.setLoupan(data.get(i).getLoupan());
                            mXinfangBeans.setLeixing(data.get(i).getLeixing());
                            mXinfangBeans.setQuyu(data.get(i).getQuyu());
                            mXinfangBeans.setChengshi(data.get(i).getChengshi());
                            mXinfangBeans.setMianji(data.get(i).getMianji());
                            mXinfangBeans.setBiaoqian(data.get(i).getBiaoqian());
                            mXinfangBeans.setKaipan(data.get(i).getKaipan());
                            mXinfangBeans.setJiage(data.get(i).getJiage());
                            mXinfangBeans.setQuanjing(data.get(i).getQuanjing());
                            mXinfangBeanList.add(mXinfangBeans);
                        }
                        // Filter searches pass true and replace the list; a false here appends to
                        // what is shown.
                        if (isTop) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                    }
                } else {
                    // A replacing search with no results clears the list so houses from the old
                    // filter don't stay on screen; an empty load-more leaves the list as it is.
                    if (isTop) {
                        if (mXinfangBeanList != null) {
                            if (mXinfangBeanList.size() > 0) {
                                mXinfangBeanList.clear();
                            }
                        }
                        mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                    }
                    // Shown for every empty response, including a filter that matches nothing.
                    ToastUtils.show("没有更多数据了~");
                    // Both finish calls run because the flags are not checked here, so whichever
                    // spinner is running stops.
                    mSmrNewGoodHouse.finishLoadMore();
                    mSmrNewGoodHouse.finishRefresh();
                    mIsRefreshState = false;
                    mIsLoadModeState = false;
                }
            }

            @Override
            public Class getClazz() {
                return HomeToNewHouseSearchAndMoreDataBean.class;
            }


        });
    }


    /**
     * Only the sort button is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.cib_new_good_house_estate_sort)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cib_new_good_house_estate_sort:
                showSortWindow();
                break;
        }
    }

    /**
     * 排序框上的图标倒三角动画
     */
    private void sortWindowAnimation() {
        // Turns the arrow from 0 to -180 degrees when the button is checked and from -180 back to
        // 0 when it is not, over 200 ms; the end listener then flips the checked state, so two
        // calls return the arrow and state to where they began.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibNewGoodHouseEstateSort.isChecked() ? 0 : -180, mCibNewGoodHouseEstateSort.isChecked() ? -180 : 0);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibNewGoodHouseEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibNewGoodHouseEstateSort.setChecked(!mCibNewGoodHouseEstateSort.isChecked());
                // The count check keeps the mask from being added twice: after the first add the
                // container holds two children, so later runs skip this.
                if (mFlGoodNewHousesContainer.getChildCount() == 1) {
                    mFlGoodNewHousesContainer.addView(mBlackMaskView);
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
     * 把动画加载到界面上
     */
    private void showWindow(View contentView, PopupWindowUtils mPopupWIndonwUtil) {
        // Used only when no filter window is open: it shows the window and then runs the open
        // animation against the refresh layout, which updateWindow alone does not.
        updateWindow(contentView, mPopupWIndonwUtil);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().copyWindowOpenAnimation(contentView, mSmrNewGoodHouse);
    }

    /**
     * 更新界面
     */
    private void updateWindow(View contentView, PopupWindowUtils mPopupWIndonwUtil) {
        // All four filter windows are anchored under the area spinner with a 1 pixel offset,
        // whichever spinner opened them.
        mPopupWIndonwUtil.setContentView(contentView)
                .setFocusable(true)
                .setBackGroundDrawable(ColorUtil.getDrawable(R.color.white))
                .setLocationView(mStNewGoodHouseEstateArea)
                .setOffsetY(1)
                .setPopupWindowAnimationStyle(R.style.PopupWindowAnimationView);
        // Installs the outside-touch handler from getL so taps outside the filter bar close the
        // window.
        mPopupWIndonwUtil.getPopupWindow().setTouchInterceptor(getL());
        mPopupWIndonwUtil.buidler().show();
        // Runs before isOpenState stores the new id, so mLastClickId still names the previously
        // open spinner and only that arrow is reset.
        judgeLastViewState(mLastClickId);
        // Restarts the shared fade animation on the overlay each time a window is shown or
        // swapped.
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setAlpha(4);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
    }

    /**
     * 触摸监听时间
     *
     * @return
     */
    private View.OnTouchListener getL() {
        return new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                // Only touches outside the popup are handled. The window closes when the touch is
                // to the right of the bar's left edge and above or below it; e.g. with the bar at
                // y 200 and height 100, y 150 or 350 closes it and y 250 does not.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    int[] mLocation = new int[2];
                    mLlNewGoodHouseConditions.getLocationInWindow(mLocation);
                    if (x > mLocation[0]) {
                        if (y > mLocation[1] + mLlNewGoodHouseConditions.getHeight() || y < mLocation[1]) {
                            closeWindow();
                            return true;
                        }
                    }
                }
                // Touches on the bar itself return false and pass on, so tapping another spinner
                // can switch windows rather than only closing.
                return false;
            }
        };
    }

    /**
     * 关闭window
     */
    private void closeWindow() {
        // Resets the open spinner's arrow before mLastClickId is zeroed below; the other order
        // would leave that spinner marked open.
        judgeLastViewState(mLastClickId);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mIvPlatformHouseBlack.setVisibility(View.GONE);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().closeWindowBackGroundAnimation(mSmrNewGoodHouse, mIvPlatformHouseBlack);
        // Clearing both fields marks that no filter window is open, so the next spinner tap goes
        // through showWindow with its open animation.
        mPopupWindow = null;
        mLastClickId = 0;
    }

    /**
     * 判断上一次的state 状态
     *
     * @param lastClickId
     */
    private void judgeLastViewState(long lastClickId) {
        // Spinner ids fit in an int; an id of 0, meaning nothing open, matches no case and changes
        // nothing.
        switch ((int) lastClickId) {
            case R.id.st_new_good_house_estate_area:
                mStNewGoodHouseEstateArea.setOpenState(false);
                break;
            case R.id.st_new_good_house_estate_house_type:
                mStNewGoodHouseEstateHouseType.setOpenState(false);
                break;
            case R.id.st_new_good_house_estate_more:
                mStNewGoodHouseEstateMore.setOpenState(false);
                break;
            case R.id.st_new_good_house_estate_price:
                mStNewGoodHouseEstatePrice.setOpenState(false);
                break;
        }
    }

    /**
     * 排序框
     */
    public void showSortWindow() {
        // Flips the arrow to its open position; a sort pick below calls it again to turn it back.
        sortWindowAnimation();
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView rvSortList = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rvSortList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rebuilds the sort names from newHouseBeanData each time, in server order, so list
        // positions match paixuBeans.
        final List<GoodNewHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = newHouseBeanData.getChaxun().getPaixu();
        List<String> sortNames = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            sortNames.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter sortAdapter = new NewHousesConditionAdapter(getContext(), sortNames, 1);
        // Restores the last picked sort so the window opens with it marked.
        sortAdapter.setSelectIndex(mSortWindowIndex);
        sortAdapter.setTextSize(15);
        sortAdapter.setIsBoundLine(true);
        sortAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        sortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mRyGoodNewHouseBiaoQian.setVisibility(View.VISIBLE);
                mSortPoupWindow.setPopupWindowDismiss();
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                mSortWindowIndex = position;
                // Integer.valueOf throws NumberFormatException if a sort index is not a decimal
                // number.
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                sortWindowAnimation();
                // Sort, like the other filters, rebuilds the whole query map and replaces the list
                // from page 1.
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
            }
        });
        rvSortList.setAdapter(sortAdapter);
        mSortView.setPivotX(0);
        mSortView.setPivotY(0);
        // The sort window is apart from the shared filter popup: it is anchored to the price
        // spinner, built with the application context and never touches mPopupWindow or
        // mLastClickId.
        mSortPoupWindow = new HouseManagerPopWindow(mStNewGoodHouseEstatePrice, BqFangAppApplication.getContext(), mSortView, getResources().getDrawable(R.color.white));
        mSortPoupWindow.setAnimationStyle(R.style.PopupWindowAnimationView);
        mSortPoupWindow.setPopWindowListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Hides the overlay on any dismissal of the sort window, including a tap outside
                // it without a pick.
                mIvPlatformHouseBlack.setVisibility(View.GONE);
            }
        });
        // Same overlay fade as updateWindow, shown before the sort window opens.
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
        mIvPlatformHouseBlack.setAlpha(4);
        mSortPoupWindow.showPopWindowCustomView();
    }

    @Override
    public void isOpenState(int viewId, boolean isOpen) {
        View view;
        switch (viewId) {
            case R.id.st_new_good_house_estate_area:
                // Each case inflates and fills a new content view on every tap, even when the tap
                // closes the window, so the window always shows the current options and saved
                // picks.
                view = View.inflate(getContext(), R.layout.items_new_house_area_window, null);
                showAreaWindow(view);
                // Tapping a different spinner opens or swaps the window; tapping the one already
                // open closes it.
                if (mLastClickId != R.id.st_new_good_house_estate_area) {
                    if (mPopupWindow == null) {
                        // Takes the popup from the shared builder before showing, so mPopupWindow
                        // is non-null while a window is open.
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(view, popupWindowUtils);
                    } else {
                        // Switching from another spinner resets its arrow, dismisses the old
                        // window and shows the new content at once, without running the open
                        // animation again.
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(view, popupWindowUtils);
                    }
                    // Recorded only after the window is shown, so updateWindow still sees the
                    // previous id when it resets arrows.
                    mLastClickId = R.id.st_new_good_house_estate_area;
                } else {
                    closeWindow();
                }
                break;
            case R.id.st_new_good_house_estate_house_type:
                view = View.inflate(getContext(), R.layout.items_new_houses_more, null);
                bindHouseTypeWindowData(view);
                // Same open, swap or close pattern as the area case, keyed on the house-type
                // spinner.
                if (mLastClickId != R.id.st_new_good_house_estate_house_type) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(view, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(view, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_new_good_house_estate_house_type;
                } else {
                    closeWindow();
                }
                break;
            case R.id.st_new_good_house_estate_more:
                view = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
                bindMoreConditionsData(view);
                // Same pattern for the more spinner, whose content is filled by
                // bindMoreConditionsData.
                if (mLastClickId != R.id.st_new_good_house_estate_more) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(view, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(view, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_new_good_house_estate_more;
                } else {
                    closeWindow();
                }
                break;
            case R.id.st_new_good_house_estate_price:
                view = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
                bindPriceWindowData(view);
                // Same pattern for the price spinner, whose content is filled by
                // bindPriceWindowData.
                if (mLastClickId != R.id.st_new_good_house_estate_price) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(view, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(view, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_new_good_house_estate_price;
                } else {
                    closeWindow();
                }
                break;
        }
    }

    private void showAreaWindow(View view) {
        // Keeps the three-column chooser in a field because onItemClick later updates its columns
        // and selections.
        mListViewOptions = (ListChoiceAreaOptions) view.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
    }

    private void bindAreaWindowData(ListChoiceAreaOptions lcao_rent_house_area) {

        // Only the left column shows at first; onItemClick turns the center column on after a left
        // pick.
        boolean isShowLeft = true;
        boolean isShowCenter = false;
        boolean isShowRight = false;
        lcao_rent_house_area.setShowView(new boolean[]{isShowLeft, isShowCenter, isShowRight});
        // All three columns report clicks to this fragment's onItemClick, which tells them apart
        // by list id.
        lcao_rent_house_area.setListItem1ClickListener(this);
        lcao_rent_house_area.setListItem2ClickListener(this);
        lcao_rent_house_area.setListItem3ClickListener(this);
        List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeen = newHouseBeanData.getChaxun().getQuyu();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < quyuBeen.size(); i++) {
            list.add(quyuBeen.get(i).getMingcheng());
        }
        lcao_rent_house_area.setLeftData(list);
        // Restores the last left pick; when it is not 0 and has a shangquan list, the center
        // column is refilled with its names and set back to its first entry.
        lcao_rent_house_area.setItems1Position(mCurrentCityPosition);
        if (mCurrentCityPosition != 0 && quyuBeen.get(mCurrentCityPosition).getShangquan() != null) {
            List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeen.get(mCurrentCityPosition).getShangquan();
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                strings.add(shangquanBeans.get(i).getMingcheng());
            }
            lcao_rent_house_area.setCenterData(strings);
            lcao_rent_house_area.setItems2Position(0);
        }

    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // Left-column positions index this quyu list directly, and center-column positions index
        // the shangquan list of the quyu at mCurrentCityPosition.
        final List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean> fullAddresses = newHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1: // 左边 区域
                mListViewOptions.setItems1Position(position);
                // 该区域有多个商圈
                List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans
                        = fullAddresses.get(position).getShangquan();
                final List<String> temp = new ArrayList<>();

                // With a non-empty shangquan list the center column gets its names and no search
                // runs yet; e.g. a quyu with three shangquan entries shows three choices and waits
                // for a pick there.
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        temp.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else {
                    // With no shangquan entries temp stays empty, so the window closes here and
                    // the search below runs on the quyu alone.
                    if ("0".equals(fullAddresses.get(position).getShangquan())) {
                        closeWindow();
                    } else {
                        if (temp.size() == 0) {
                            closeWindow();
                        }
                    }
                }
                mListViewOptions.setCenterData(temp);
                // A new left pick sets quyu to the entry's bianhao and clears shangquan, so an old
                // shangquan never travels with a new quyu.
                quyu = fullAddresses.get(position).getBianhao();
                shangquan = "";
                mCurrentCityPosition = position;
                // The center and right selections go back to their first entries because the
                // center list has just changed.
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                if (temp.size() == 0) {
                    initGoogNewHouseSearchAndMoreParameter();
                    getYanXuanGoodNewHouseMoreListData(true);
                }
                break;
            case R.id.listview2: // 中间 商圈
                // The center column's contents come from the quyu stored by the last left pick,
                // not from this click.
                mListViewOptions.setItems2Position(position);
                List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans1
                        = fullAddresses.get(mCurrentCityPosition).getShangquan();
                List<String> temp1 = new ArrayList<>();
                if (shangquanBeans1 != null && shangquanBeans1.size() > 0) {
                    for (int i = 0; i < shangquanBeans1.size(); i++) {
                        temp1.add(shangquanBeans1.get(i).getMingcheng());
                    }
                } else {
                    if (fullAddresses.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        closeWindow();
                    } else {
                        if (temp1.size() == 0) {
                            closeWindow();
                        }
                    }
                }
                // shangquan takes the picked entry's index, while the left column sends the quyu's
                // bianhao.
                shangquan = fullAddresses.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                // The right column gets the same shangquan names as the center column.
                mListViewOptions.setRightData(temp1);
                //点击商圈后 更新商圈
                initGoogNewHouseSearchAndMoreParameter();
                // Choosing a business area starts a search. Choosing just a region searches only
                // when the region has no business areas.
                getYanXuanGoodNewHouseMoreListData(true);
                // After the search starts, the tag strip is shown and the window closes.
                mRyGoodNewHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();

                break;
        }
    }


    private void bindHouseTypeWindowData(View view) {
        // Reuses the more layout: the state section is hidden and the property section becomes a
        // four-column house-type grid titled 房型.
        View tv_new_houses_more_complete = view.findViewById(R.id.tv_new_houses_more_complete);
        View tvReset = view.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_houser_type_property = (RecyclerView) view.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_new_houses_more_state = (TextView) view.findViewById(R.id.tv_new_houses_more_state);
        rv_houser_type_property.setVisibility(View.GONE);
        tv_new_houses_more_state.setVisibility(View.GONE);
        RecyclerView rv_houser_type_state = (RecyclerView) view.findViewById(R.id.rv_new_houses_more_property);
        final TextView tv_houser_type_state = (TextView) view.findViewById(R.id.tv_new_houses_more_property);
        tv_houser_type_state.setText("房型");
        rv_houser_type_state.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> strings = new ArrayList<>();
        // The fangxing list from the first load supplies both the names shown and the indexes sent
        // in the search.
        final List<GoodNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeens = newHouseBeanData.getChaxun().getFangxing();

        for (int i = 0; i < fangxingBeens.size(); i++) {
            if (fangxingBeens.get(i).getIndex() == "-1") {
                strings.add(0, fangxingBeens.get(i).getMingcheng());
            } else {
                strings.add(fangxingBeens.get(i).getMingcheng());
            }

        }
        final NewHousesConditionAdapter newHouseStateAdapter = new NewHousesConditionAdapter(getContext(), strings);
        // Several house types can be picked at once; the picks are read only when Complete is
        // pressed.
        newHouseStateAdapter.setCanMultiSelect(true);
        newHouseStateAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        tvReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Clears the picks in the window only; the saved map and the fangxing filter stay
                // unchanged until Complete is pressed.
                newHouseStateAdapter.resetSelectionNoSelect();

            }
        });
        // A null map means no house type was ever completed, so the grid opens with its default
        // selection.
        if (mHouseTypeSelectionsMap != null) {
            newHouseStateAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        tv_new_houses_more_complete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the window first, then turns the picks into fangxing and starts a
                // replacing search.
                mRyGoodNewHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeHouseTypeCondition(newHouseStateAdapter, fangxingBeens);
            }
        });
        rv_houser_type_state.setAdapter(newHouseStateAdapter);
    }

    // 完成房型条件筛选
    private void completeHouseTypeCondition(final NewHousesConditionAdapter adapter, final List<GoodNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeens) {
        StringBuilder builder = new StringBuilder();
        // Saved so the same picks show the next time this window opens.
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        int selectItem = 0;
        for (int j = 0; j < mHouseTypeSelectionsMap.size(); j++) {
            if (mHouseTypeSelectionsMap.get(j)) {
                // The first pick is written bare and later ones with a leading "|", e.g. picks
                // with indexes "1" and "3" give "1|3", and no picks give "".
                if (selectItem == 0) {
                    builder.append(fangxingBeens.get(mHouseTypeSelectionsMap.keyAt(j)).getIndex());
                } else{
                    builder.append("|" + fangxingBeens.get(mHouseTypeSelectionsMap.keyAt(j)).getIndex());
                }
                selectItem++;
            }
        }
        fangxing = builder.toString();
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }

    /**
     * 价格框
     *
     * @param view
     */
    private void bindPriceWindowData(View view) {
        View tvReset = view.findViewById(R.id.tv_new_houses_list_price_reset);
        // The list is declared final because the reset listener scrolls it back to the top.
        final RecyclerView rv_house_type_state = (RecyclerView) view.findViewById(R.id.rv_new_houses_price_list);
        List<String> strings = new ArrayList<>();
        final List<GoodNewHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeen = newHouseBeanData.getChaxun().getJiage();
        final List<GoodNewHouseBean.DataBean.ChaxunBean.JiageBean> displayJiageBeen = new ArrayList<>();
        for (int i = 0; i < jiageBeen.size(); i++) {
            // Entries whose bounds are both 0 go to the front, and displayJiageBeen is built in
            // the same order so list positions match beans; e.g. server [A(100,200), B(0,0),
            // C(200,300)] shows as [B, A, C], and tapping position 0 picks B.
            if (jiageBeen.get(i).getJiage1() == 0 && jiageBeen.get(i).getJiage2() == 0) {
                strings.add(0, jiageBeen.get(i).getMingcheng());
                displayJiageBeen.add(0, jiageBeen.get(i));
            } else {
                strings.add(jiageBeen.get(i).getMingcheng());
                displayJiageBeen.add(jiageBeen.get(i));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        final NewHousesConditionAdapter newHouseStateAdapter = new NewHousesConditionAdapter(getContext(), strings, 1);
        // Restores the last pick and scrolls to it, so a pick far down the list is visible when
        // the window opens.
        newHouseStateAdapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        newHouseStateAdapter.setTextSize(15);
        newHouseStateAdapter.setIsBoundLine(true);
        newHouseStateAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        tvReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reset clears the pick, returns to the top, closes the window and zeroes both
                // bounds, but starts no search; the zeroes take effect with the next search.
                newHouseStateAdapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                closeWindow();
                jiage1 = 0;
                jiage2 = 0;
            }
        });
        newHouseStateAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mRyGoodNewHouseBiaoQian.setVisibility(View.VISIBLE);
                // The bounds are converted to int with any fraction dropped, e.g. 1.5 becomes 1.
                jiage1 = new Double(displayJiageBeen.get(position).getJiage1()).intValue();
                jiage2 = new Double(displayJiageBeen.get(position).getJiage2()).intValue();
                // Like the other filter picks, a price pick starts again from page 1.
                page = 1;
                // Stores the position within the reordered list so bindPriceWindowData can restore
                // it.
                mPriceWindowIndex = position;
                closeWindow();
                initGoogNewHouseSearchAndMoreParameter();
                getYanXuanGoodNewHouseMoreListData(true);
            }
        });
        rv_house_type_state.setAdapter(newHouseStateAdapter);
    }

    /**
     * 重新加载价格筛选条件
     */
    private void completePriceCondition() {
        // Runs a replacing search with the current jiage1 and jiage2 and every other filter field.
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }

    private void bindMoreConditionsData(View view) {
        // Reuses the rental more layout: the chaoxiang, louceng, dianti, zhuangxiu and yongtu
        // sections are hidden, so only the mianji and tese grids remain.
        RecyclerView rv_rent_houses_more_chaoxiang = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_rent_houses_more_chaoxiang = (TextView) view.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        rv_rent_houses_more_chaoxiang.setVisibility(View.GONE);
        tv_rent_houses_more_chaoxiang.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_louceng = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tv_rent_houses_more_louceng = (TextView) view.findViewById(R.id.tv_rent_houses_more_louceng);
        rv_rent_houses_more_louceng.setVisibility(View.GONE);
        tv_rent_houses_more_louceng.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_dianti = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_dianti);
        TextView tv_rent_houses_more_dianti = (TextView) view.findViewById(R.id.tv_rent_houses_more_dianti);
        rv_rent_houses_more_dianti.setVisibility(View.GONE);
        tv_rent_houses_more_dianti.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_zhuangxiu = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tv_rent_houses_more_zhuangxiu = (TextView) view.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        rv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        tv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_yongtu = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tv_rent_houses_more_yongtu = (TextView) view.findViewById(R.id.tv_rent_houses_more_yongtu);
        rv_rent_houses_more_yongtu.setVisibility(View.GONE);
        tv_rent_houses_more_yongtu.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_mianji = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView rv_rent_houses_more_tese = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_tese);

        TextView tvReset = (TextView) view.findViewById(R.id.tv_new_houses_more_reset);
        View btnComplete = view.findViewById(R.id.tv_new_houses_more_complete);

        final List<String> mianjiList = new ArrayList<>();
        final List<String> teseList = new ArrayList<>();

        // Both lists come from the first load; grid positions index them directly because the
        // names are added in the same order.
        final List<GoodNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeen = newHouseBeanData.getChaxun().getMianji();
        final List<GoodNewHouseBean.DataBean.ChaxunBean.TeseBean> teseBeen = newHouseBeanData.getChaxun().getTese();
        for (int i = 0; i < mianjiBeen.size(); i++) {
            mianjiList.add(mianjiBeen.get(i).getMingcheng());
        }

        for (int i = 0; i < teseBeen.size(); i++) {
            teseList.add(teseBeen.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter mianjiAdapter = new NewHousesConditionAdapter(getContext(), mianjiList);
        final NewHousesConditionAdapter teseAdapter = new NewHousesConditionAdapter(getContext(), teseList);
        mianjiAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        teseAdapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        GridLayoutManager mianjiManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager teseManager = new GridLayoutManager(getContext(), 4);
        // Both grids allow several picks at once, and the picks are read only when Complete is
        // pressed.
        mianjiAdapter.setCanMultiSelect(true);
        teseAdapter.setCanMultiSelect(true);
        rv_rent_houses_more_mianji.setLayoutManager(mianjiManager);
        rv_rent_houses_more_tese.setLayoutManager(teseManager);
        // Each map is restored only if it was saved by an earlier Complete.
        if (mHousemianjiSelectionsMap != null) {
            mianjiAdapter.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            teseAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        rv_rent_houses_more_mianji.setAdapter(mianjiAdapter);
        rv_rent_houses_more_tese.setAdapter(teseAdapter);
        btnComplete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mRyGoodNewHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                // Closes the window, then turns the picks of both grids into the mianji and tese
                // strings and starts a replacing search.
                completeMoreCondition(mianjiAdapter, teseAdapter, mianjiBeen, teseBeen);
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mRyGoodNewHouseBiaoQian.setVisibility(View.VISIBLE);
                // Reset clears the picks in both grids only; saved maps and the mianji and tese
                // fields stay until Complete.
                mianjiAdapter.resetSelectionNoSelect();
                teseAdapter.resetSelectionNoSelect();
            }
        });
    }

    /**
     * 更多里面的筛选条件
     *
     * @param mianjiAdapter
     * @param teseAdapter
     * @param mianjiBeen
     * @param teseBeen
     */
    private void completeMoreCondition(NewHousesConditionAdapter mianjiAdapter, NewHousesConditionAdapter teseAdapter, List<GoodNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeen, List<GoodNewHouseBean.DataBean.ChaxunBean.TeseBean> teseBeen) {
        // Saved so both grids show the same picks the next time the window opens.
        mHousemianjiSelectionsMap = mianjiAdapter.getSelectPosition();
        mHouseteseSelectionsMap = teseAdapter.getSelectPosition();
        int mianjiSelectItem = 0;
        int teseSelectItem = 0;
        StringBuilder stringBuilder = new StringBuilder();
        Set<Integer> mianjiKey = mHousemianjiSelectionsMap.keySet();
        Iterator<Integer> mianjiIterator = mianjiKey.iterator();
        while (mianjiIterator.hasNext()) {
            Integer integer = mianjiIterator.next();
            if (mHousemianjiSelectionsMap.get(integer)) {
                if (mianjiSelectItem == 0) {
                    // Each picked mianji entry becomes "mianji1-mianji2", joined with "|", e.g.
                    // two picks of 50 to 90 and 90 to 120 give "50-90|90-120", and no picks give
                    // "".
                    stringBuilder.append(mianjiBeen.get(integer).getMianji1() + "-" + mianjiBeen.get(integer).getMianji2());

                } else {
                    stringBuilder.append("|" + mianjiBeen.get(integer).getMianji1() + "-" + mianjiBeen.get(integer).getMianji2());
                }
                mianjiSelectItem++;
            }
        }
        mianji = stringBuilder.toString();
        // Empties the builder so it can be reused for the tese string.
        stringBuilder.delete(0, stringBuilder.length());
        Set<Integer> teseKey = mHouseteseSelectionsMap.keySet();
        Iterator<Integer> teseIterator = teseKey.iterator();
        while (teseIterator.hasNext()) {
            Integer integer = teseIterator.next();
            if (mHouseteseSelectionsMap.get(integer)) {
                if (teseSelectItem == 0) {
                    // tese is built the same way from the picked entries' indexes, e.g. "2|4".
                    stringBuilder.append(teseBeen.get(integer).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeen.get(integer).getIndex());
                }
                teseSelectItem++;
            }
        }
        tese = stringBuilder.toString();
        //更多筛选完成之后
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }


    private void initGoogNewHouseSearchAndMoreParameter() {
        // Writes all eleven keys on every call, so a search always carries the full current filter
        // set; chaoxaing, louceng, zhuangxiu and yongtu are not part of the query.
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

    /*
     * 加载更多
     * @param layout RefreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so the response stops the footer spinner; page moves
        // on, e.g. from 1 to 2, before the map is refilled, and false makes the new items append.
        mIsLoadModeState = true;
        page++;
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(false);
    }


    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // The refresh branch of the callback always replaces the list, so passing false here does
        // not append.
        mIsRefreshState = true;
        page = 1;
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(false);
    }

    /**
     * 新房标签
     */
    private String getBiaoqianValue() {
        // 获得标签的值
        biaoqianBeans = homeGoodNewHouseBiaoQinaAdapter.getBiaoqianBeans();
        // Joins the indexes of every selected tag with "|", e.g. selected indexes 2 and 5 give
        // "2|5", and no selected tag gives "", which clears the tag filter.
        String biaoQianStr = "";
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    if ("".equals(biaoQianStr)) {
                        biaoQianStr = "" + biaoqianBeans.get(i).getIndex();
                    } else {
                        biaoQianStr = biaoQianStr + "|" + biaoqianBeans.get(i).getIndex();
                    }
                }
            }
        }
        return biaoQianStr;
    }

}

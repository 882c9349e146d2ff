/*
 * Shows a filterable, paged list of new-house listings for a search keyword taken from the
 * fragment arguments. The first request, getSearchGuanJianCiInfo, fills the list and stores the
 * option data in newHouseBeanData, and the four spinners, the sort button and the tag row only act
 * once that is set. Each filter change writes a field, resets page to 1, copies the fields into
 * mGoodNewHouseHouseUrl through initGoogNewHouseSearchAndMoreParameter, then calls
 * getYanXuanGoodNewHouseMoreListData, which reads only that map. Popup state is shared through
 * mPopupWindow and mLastClickId, which closeWindow resets.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.adapter.SearchNewHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiHouseOneActivity;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiListDataActivity;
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
import java.util.List;
import java.util.Map;

/**
 * The refresh layout, the four SpinnerText views and the ListChoiceAreaOptions columns all call
 * back into this one object. isOpenState and onItemClick then tell the sources apart by view id.
 */
public class SearchNewHouseFragment extends Fragment implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {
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
    @BindView(R.id.ll_good_new_houses_list_conditions)
    LinearLayout mLlGoodNewHousesListonditions;
    @BindView(R.id.ry_new_good_house)
    RecyclerView mRyNewGoodHouse;
    @BindView(R.id.fl_good_new_houses_container)
    FrameLayout mFlGoodNewHousesContainer;
    @BindView(R.id.iv_platform_house_black)
    ImageView mIvPlatformHouseBlack;
    @BindView(R.id.smr_new_good_house)
    SmartRefreshLayout mSmrNewGoodHouse;
    @BindView(R.id.tv_search_new_house_see_dingzhi)
    TextView mTvSearchNewHouseSeeDingZhi;
    @BindView(R.id.tv_search_new_house_zong_dingzhi)
    TextView mTvSearchNewHouseZongDingZhi;
    @BindView(R.id.tv_search_new_house_liji_dingzhi)
    TextView mTvSearchNewHouseLijiDingZhi;
    @BindView(R.id.ly_search_new_house_no_data)
    LinearLayout mLySearchNewHouseNoData;
    @BindView(R.id.ry_search_house_biaoqian)
    RecyclerView mRySearchHouseBiaoQian;
    @BindView(R.id.iv_search_house_new_fragment_load)
    ImageView mIvSearchHouseNewFragmentload;
    @BindView(R.id.ll_search_house_new_fragment_loading)
    LinearLayout mLlSearchHouseNewFragmentLoading;
    @BindView(R.id.ly_search_new_house)
    DispatchTouchLineaLayout ly_search_new_house;
    private Unbinder bind;
    private RetrofitRequestInterface mRequestInterface;
    private Animation mBackGroundAnimation;
    /**
     * A plain ImageView tinted with alpha_black_40p in initView. The sort animation adds it to
     * mFlGoodNewHousesContainer, and the sort window's dismiss listener removes it again.
     */
    private ImageView mBlackMaskView;
    /**
     * Read from shared preferences under "citycode", so it is "" when nothing was stored. It is
     * sent with both the keyword request and the filter request.
     */
    private String mCityCode;
    /**
     * Stays null when no "user_model" object is stored, and is passed as-is to the requests and to
     * DataCollectUtil.
     */
    private String mUserId;
    /**
     * Built anew on every showSortWindow call, so it always refers to the most recently opened
     * sort popup.
     */
    private HouseManagerPopWindow mSortPoupWindow;
    /**
     * Inflated once and reused across sort openings, so its RecyclerView gets a fresh adapter and
     * layout manager each time.
     */
    private View mSortView;
    /**
     * Set by onRefresh and read first in the success path of getYanXuanGoodNewHouseMoreListData.
     * When both flags are set, the refresh handling wins.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore. The success path uses it to choose finishLoadMore, then clears it.
     */
    private boolean mIsLoadModeState = false;
    /**
     * Rebuilt as a new list from every non-empty filter response before it goes to the adapter.
     */
    private List<GoodNewHouseBean.DataBean.XinfangBean> mXinfangBeanList;
    /**
     * Points at the area column view of the most recently inflated area window. onItemClick writes
     * positions and column data into it.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Id of the spinner whose popup is open, or 0 when none is. A repeat tap on the same spinner
     * compares against it to decide to close rather than reopen.
     */
    private long mLastClickId;
    /**
     * Index into the quyu option list chosen in the first column. bindAreaWindowData uses it to
     * restore the selection when the window reopens.
     */
    private int mCurrentCityPosition;
    /**
     * Set to the clicked second-column position, and reset to 0 when a new first-column item is
     * picked.
     */
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    /**
     * Assigned only by a non-empty response to the first keyword request. Until then every filter
     * window and the sort window refuse to open, and it supplies all their option lists.
     */
    private GoodNewHouseBean.DataBean newHouseBeanData;
    /**
     * Maps adapter position to selected flag. It is saved only when the confirm button is pressed
     * and fed back into a new adapter on reopen, so selections survive closing the window.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * Same save-on-confirm and restore-on-reopen role for the mianji grid of the more window.
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Same save-on-confirm and restore-on-reopen role for the tese grid of the more window.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * Integer bounds of the tapped price option, truncated from doubles. Both become 0 after a
     * reset.
     */
    private int jiage1, jiage2;
    /**
     * Non-null while a filter popup counts as open. It is taken from popupWindowUtils, so every
     * filter shares one PopupWindow.
     */
    private PopupWindow mPopupWindow;
    /**
     * Stays 0 when no login object is stored. onClick treats 0 as logged out.
     */
    private int loginState;
    /**
     * Row of the last chosen sort option. It is re-selected when the sort window opens again.
     */
    private int mSortWindowIndex;
    /**
     * Starts at 1. Every new filter resets it to 1, and only onLoadMore increments it.
     */
    private int page = 1;
    /**
     * "|"-joined "min-max" pairs from the more window, or "" when none are selected.
     */
    private String mianji = "";
    /**
     * The chosen first-column item's bianhao, or "" before any area choice.
     */
    private String quyu = "";
    /**
     * The chosen second-column item's index. It is cleared to "" whenever a new first-column item
     * is picked.
     */
    private String shangquan = "";
    /**
     * "|"-joined index values of the selected house types, or "".
     */
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    /**
     * "|"-joined index values of the selected tese options, or "".
     */
    private String tese = "";
    /**
     * "|"-joined index values of the selected tags, rebuilt by getBiaoqianValue on each tag click.
     */
    private String biaoqian = "";
    /**
     * Starts as the keyword from the arguments, so every filter request keeps the original search
     * term.
     */
    private String guanjianci = "";
    /**
     * Sent unchanged as the type argument of the first keyword request.
     */
    private int type = 3;
    /**
     * Integer parsed from the chosen sort option's index. It is 0 until a sort option is picked.
     */
    private int paixu;
    /**
     * The one request map reused for every filter request. Each
     * initGoogNewHouseSearchAndMoreParameter call overwrites its keys in place.
     */
    private Map<String, Object> mGoodNewHouseHouseUrl = new HashMap<>();
    /**
     * First set from the keyword response, then replaced by the adapter's own list in
     * getBiaoqianValue. The tag click reads the clicked name from it.
     */
    private List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    private SearchNewHouseBiaoQinaAdapter homeGoodNewHouseBiaoQinaAdapter;
    /**
     * Position in the display order built by bindPriceWindowData, in which zero-range options come
     * first. It is not a position in the raw jiage list.
     */
    private int mPriceWindowIndex;
    /**
     * The listing list from the first keyword response, handed straight to the adapter.
     */
    private List<GoodNewHouseBean.DataBean.XinfangBean> xinfangBeans;
    /**
     * Keyword from the arguments, used only for the first request. It remains "" when the fragment
     * has no arguments.
     */
    private String searchguanjianci = "";
    private String searchIndex;
    private NewGoodHouseAdapter mNewGoodHouseAdapter;
    /**
     * One helper drives all four filter popups. Its dismiss listener is set once in initView.
     */
    private PopupWindowUtils popupWindowUtils = new PopupWindowUtils().getInstance().create();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it. The caller adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_search_new_house, container, false);
        // Binding must come before any use of the @BindView fields, which initView and the
        // animations below rely on.
        bind = ButterKnife.bind(this, view);
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        // When the stored object is missing, mUserId stays null and loginState stays 0.
        LoginStateBean objectLogin = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (objectLogin != null) {
            mUserId = objectLogin.getUserId();
            loginState = objectLogin.getLoginState();
        }
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The looping loading animation for the spinner image. It is cleared when the first
        // response arrives.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        // Used as the fade-in for the dark backdrop behind the filter and sort popups.
        mBackGroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.background_delay_show);
        mIvSearchHouseNewFragmentload.setAnimation(animation);

        // Without arguments both keyword fields keep "" and searchIndex stays null. These values
        // are still sent in the first request.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchguanjianci = arguments.getString("searchguanjianci");
            guanjianci = arguments.getString("searchguanjianci");
            searchIndex = arguments.getString("searchIndex");
        }
        // initView creates the adapters and listeners that the response callback of the following
        // request fills in.
        initView();
        getSearchNewHouseListData();
        return view;
    }

    private void initView() {
        // Built here once. The sort animation adds and removes this same instance.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStNewGoodHouseEstateArea.setSpinner_text("区域");
        mStNewGoodHouseEstatePrice.setSpinner_text("价格");
        mStNewGoodHouseEstateHouseType.setSpinner_text("户型");
        mStNewGoodHouseEstateMore.setSpinner_text("筛选");
        mStNewGoodHouseEstateArea.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstatePrice.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstateHouseType.setSpinnerViewClickListener(this);
        mStNewGoodHouseEstateMore.setSpinnerViewClickListener(this);
        // The fragment handles both pull-to-refresh and load-more through onRefresh and
        // onLoadMore.
        mSmrNewGoodHouse.setOnRefreshListener(this);
        mSmrNewGoodHouse.setOnLoadMoreListener(this);
        mSmrNewGoodHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmrNewGoodHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        // Created now but attached to the RecyclerView only when the first response arrives.
        mNewGoodHouseAdapter = new NewGoodHouseAdapter(getContext());
        RecyclerView.LayoutManager linearLayout = new LinearLayoutManager(getContext());
        mRyNewGoodHouse.setLayoutManager(linearLayout);
        homeGoodNewHouseBiaoQinaAdapter = new SearchNewHouseBiaoQinaAdapter(getContext());
        // The tag row scrolls horizontally, unlike the vertical listing list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRySearchHouseBiaoQian.setLayoutManager(manager);
        // A tag click rebuilds the "|"-joined tag string from the adapter's selection flags. It
        // then reissues the filtered request from the first page with the other filters
        // unchanged.
        homeGoodNewHouseBiaoQinaAdapter.setOnItemClick((view, position) -> {
            // Tag clicks only act when a view is passed in. A null view does nothing.
            if (view != null) {
                // The adapter toggles its own selection flags, so redrawing shows the new state
                // before the string is rebuilt from those flags.
                homeGoodNewHouseBiaoQinaAdapter.notifyDataSetChanged();
                biaoqian = getBiaoqianValue();
                page = 1;
                //数据初始化
                initGoogNewHouseSearchAndMoreParameter();
                //获取数据
                getYanXuanGoodNewHouseMoreListData(true);
                // Reports the clicked tag's name with the fixed "5" argument after the request has
                // been sent.
                DataCollectUtil.postServerUserClickData(mUserId, "", "5", biaoqianBeans.get(position).getMingcheng());
                return;
            }
        });
        // Any dismissal of the shared popup goes through closeWindow, so spinner open state,
        // backdrop and mLastClickId reset however it closed.
        popupWindowUtils.setPopupWindowDimssListener(() -> {
            closeWindow();
        });
    }

    private void getSearchNewHouseListData() {
        // Runs once from onCreateView. The call is asynchronous, so the list, the tags and
        // newHouseBeanData are filled only when responseSuccess runs.
        mRequestInterface.getSearchGuanJianCiInfo(mCityCode, type, searchguanjianci, mUserId, searchIndex).enqueue(new ExtedRetrofitCallback<GoodNewHouseBean>() {
            @Override
            public void responseSuccess(GoodNewHouseBean goodNewHouseBean) {
                // Only a response with at least one listing fills the list and enables the
                // filters. An empty result shows the no-data panel instead and leaves
                // newHouseBeanData null.
                if (goodNewHouseBean != null && goodNewHouseBean.getData().getXinfang().size() > 0) {
                    mLySearchNewHouseNoData.setVisibility(View.GONE);
                    // This is the only place newHouseBeanData is assigned, so all filter option
                    // lists come from this first response.
                    newHouseBeanData = goodNewHouseBean.getData();
                    xinfangBeans = goodNewHouseBean.getData().getXinfang();
                    setHouseBiaoQian(goodNewHouseBean);
                    // The adapter is normally the one from initView. The else branch only rebuilds
                    // it if it is missing.
                    if (mNewGoodHouseAdapter != null) {
                        mNewGoodHouseAdapter.setGoodNewHouseListData(xinfangBeans);
                        mRyNewGoodHouse.setAdapter(mNewGoodHouseAdapter);
                    } else {
                        mNewGoodHouseAdapter = new NewGoodHouseAdapter(getContext());
                        mNewGoodHouseAdapter.setGoodNewHouseListData(xinfangBeans);
                        mRyNewGoodHouse.setAdapter(mNewGoodHouseAdapter);
                    }
                } else {
                    // Both counts come from shared preferences with defaults 0 and "0", so the
                    // panel shows zeros when nothing was stored.
                    int wodingzhi = (int) SharedPreferencesUtil.getParam(getContext(), "wodingzhi", 0);
                    String zongdingzhi = (String) SharedPreferencesUtil.getParam(getContext(), "zongdingzhi", "0");
                    mTvSearchNewHouseSeeDingZhi.setText("你有" + wodingzhi + "份私人量身定制待查看");
                    mTvSearchNewHouseZongDingZhi.setText(zongdingzhi + "人已定制");
                    mLySearchNewHouseNoData.setVisibility(View.VISIBLE);
                }
                // The loading indicator is hidden on both the data and the no-data path.
                mLlSearchHouseNewFragmentLoading.setVisibility(View.GONE);
                mIvSearchHouseNewFragmentload.clearAnimation();
            }

            @Override
            public Class<GoodNewHouseBean> getClazz() {
                return GoodNewHouseBean.class;
            }
        });

    }
    /**
     * 增加标签相关数据
     *
     * @param goodNewHouseBean
     */
    private void setHouseBiaoQian(GoodNewHouseBean goodNewHouseBean) {
        // Replaces the adapter's tags with the chaxun tag list and re-attaches the adapter so the
        // row shows them.
        biaoqianBeans = goodNewHouseBean.getData().getChaxun().getBiaoqian();
        if (homeGoodNewHouseBiaoQinaAdapter != null) {
            homeGoodNewHouseBiaoQinaAdapter.setGoodNewdHouseBiaoQian(biaoqianBeans);
            mRySearchHouseBiaoQian.setAdapter(homeGoodNewHouseBiaoQinaAdapter);
        } else {
            homeGoodNewHouseBiaoQinaAdapter = new SearchNewHouseBiaoQinaAdapter(getContext());
            homeGoodNewHouseBiaoQinaAdapter.setGoodNewdHouseBiaoQian(biaoqianBeans);
            mRySearchHouseBiaoQian.setAdapter(homeGoodNewHouseBiaoQinaAdapter);
        }
    }
/*
   新房列表（条件搜索）
   刷新与加载更多状态
    */

    public void getYanXuanGoodNewHouseMoreListData(boolean currentPager) {
        // Sends whatever is in mGoodNewHouseHouseUrl, so callers must call
        // initGoogNewHouseSearchAndMoreParameter first. With currentPager true the result replaces
        // the list, as filters do; with false it is appended, as load-more does.
        mRequestInterface.getHomeToNewHouseSearch(mCityCode, mUserId, mGoodNewHouseHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToNewHouseSearchAndMoreDataBean>() {
            @Override
            public void responseSuccess(HomeToNewHouseSearchAndMoreDataBean homeToNewHouseSearchAndMoreDataBean) {
                // A non-empty response goes through one of three branches, chosen by the refresh
                // flag, then the load-more flag, then neither.
                if (homeToNewHouseSearchAndMoreDataBean != null && homeToNewHouseSearchAndMoreDataBean.getData().size() > 0) {
                    if (mIsRefreshState) {
                        // Stops the pull header. The refresh branch then replaces the list through
                        // setGoodNewHouseListData whatever currentPager says.
                        mSmrNewGoodHouse.finishRefresh();
                        mXinfangBeanList = new ArrayList<>();
                        // Each search item is copied field by field into a XinfangBean, the item
                        // type that NewGoodHouseAdapter takes.
                        List refreshXinfangBeans = homeToNewHouseSearchAndMoreDataBean.getData();
                        for (int j = 0; j < refreshXinfangBeans.size(); j++) {
                            GoodNewHouseBean.DataBean.XinfangBean xinfangBean = new GoodNewHouseBean.DataBean.XinfangBean();
                            xinfangBean.setIndex(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getIndex());
                            xinfangBean.setFengmian(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getFengmian());
                            xinfangBean.setLoupan(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getLoupan());
                            xinfangBean.setLeixing(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getLeixing());
                            xinfangBean.setQuyu(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getQuyu());
                            xinfangBean.setChengshi(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getChengshi());
                            xinfangBean.setMianji(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getMianji());
                            xinfangBean.setBiaoqian(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getBiaoqian());
                            xinfangBean.setKaipan(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getKaipan());
                            xinfangBean.setJiage(homeToNewHouseSearchAndMoreDataBean.getData().get(j).getJiage());
                            mXinfangBeanList.add(xinfangBean);
                        }
                        mNewGoodHouseAdapter.setGoodNewHouseListData(mXinfangBeanList);
                        // The flag is cleared only here, once a non-empty refresh result has been
                        // handled.
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        // Stops the footer spinner before the page is merged into the list.
                        mSmrNewGoodHouse.finishLoadMore();
                        mXinfangBeanList = new ArrayList<>();
                        List dataBeans = homeToNewHouseSearchAndMoreDataBean.getData();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean xinfangBean = new GoodNewHouseBean.DataBean.XinfangBean();
                            xinfangBean.setIndex(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getIndex());
                            xinfangBean.setFengmian(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getFengmian());
                            xinfangBean.setLoupan(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getLoupan());
                            xinfangBean.setLeixing(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getLeixing());
                            xinfangBean.setQuyu(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getQuyu());
                            xinfangBean.setChengshi(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getChengshi());
                            xinfangBean.setMianji(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getMianji());
                            xinfangBean.setBiaoqian(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getBiaoqian());
                            xinfangBean.setKaipan(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getKaipan());
                            xinfangBean.setJiage(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getJiage());
                            mXinfangBeanList.add(xinfangBean);
                        }
                        // onLoadMore passes false, so page 2 and later are appended. For example,
                        // page 2 with 10 items adds them after the existing rows.
                        if (currentPager) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                        // The load-more flag is cleared only after a non-empty page.
                        mIsLoadModeState = false;
                    } else {
                        // Neither flag set means a filter, sort or tag change. These pass true, so
                        // the new first page replaces the list.
                        mXinfangBeanList = new ArrayList<>();
                        List dataBeans = homeToNewHouseSearchAndMoreDataBean.getData();
                        for (int i = 0; i < dataBeans.size(); i++) {
                            GoodNewHouseBean.DataBean.XinfangBean xinfangBean = new GoodNewHouseBean.DataBean.XinfangBean();
                            xinfangBean.setIndex(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getIndex());
                            xinfangBean.setFengmian(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getFengmian());
                            xinfangBean.setLoupan(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getLoupan());
                            xinfangBean.setLeixing(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getLeixing());
                            xinfangBean.setQuyu(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getQuyu());
                            xinfangBean.setChengshi(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getChengshi());
                            xinfangBean.setMianji(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getMianji());
                            xinfangBean.setBiaoqian(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getBiaoqian());
                            xinfangBean.setKaipan(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getKaipan());
                            xinfangBean.setJiage(homeToNewHouseSearchAndMoreDataBean.getData().get(i).getJiage());
                            mXinfangBeanList.add(xinfangBean);
                        }
                        if (currentPager) {
                            mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                        } else {
                            mNewGoodHouseAdapter.setGoodNewHouseListMoreData(mXinfangBeanList);
                        }
                    }

                } else {
                    // For a filter change with no hits, the old rows are cleared and the emptied
                    // list is handed over, so the screen does not keep stale results.
                    if (currentPager) {
                        if (mXinfangBeanList != null && mXinfangBeanList.size() > 0) {
                            mXinfangBeanList.clear();
                        }
                        mNewGoodHouseAdapter.setGoodNewHouseListRefreshData(mXinfangBeanList);
                    }
                    // The toast is shown for every empty response, whether it came from a filter
                    // change, a refresh or a load-more.
                    ToastUtils.show("没有更多数据了~");
                    // Both are finished because either gesture may have started this request.
                    mSmrNewGoodHouse.finishLoadMore();
                    mSmrNewGoodHouse.finishRefresh();
                }
            }

            @Override
            public Class<HomeToNewHouseSearchAndMoreDataBean> getClazz() {
                return HomeToNewHouseSearchAndMoreDataBean.class;
            }
        });
    }


    /*
    点击事件
     */
    @OnClick({R.id.cib_new_good_house_estate_sort, R.id.tv_search_new_house_see_dingzhi, R.id.tv_search_new_house_liji_dingzhi, R.id.ly_search_new_house_no_data})
    public void onClick(View view) {
        // ButterKnife routes the four ids listed in @OnClick here. A single Intent is reused, and
        // each case sets its target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cib_new_good_house_estate_sort:
                // showSortWindow itself returns early when no option data has loaded yet.
                showSortWindow();
                break;
            case R.id.tv_search_new_house_liji_dingzhi:
                // A non-zero loginState opens the customisation flow here. In the branch below, 0
                // sends the user to login and finishes the host activity.
                if (loginState != 0) {
                    intent.setClass(getContext(), DingZhiHouseOneActivity.class);
                    startActivity(intent);
                } else ToastUtils.show("请先登录，登录后使用该功能");
                break;
            case R.id.ly_search_new_house_no_data:
                // The web page is chosen through the "weburl" extra set to "dingzhi".
                intent.setClass(getContext(), LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "dingzhi");
                startActivity(intent);
                break;
            case R.id.tv_search_new_house_see_dingzhi:
                // When loginState is 0 this branch opens LoginActivity and finishes the host
                // activity, so the user does not return here after logging in.
                if (loginState == 0) {
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    intent.setClass(getContext(), DingZhiListDataActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /*
    排序的动画效果
     */
    private void sortWindowAnimation() {
        // Rotates the sort button over 200 ms, with the direction taken from its checked state.
        // Unchecked animates from -180 to 0, checked from 0 to -180, and the state flips at the
        // end, so one call per open and one per selection turn it back.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibNewGoodHouseEstateSort.isChecked() ? 0.0f : -180.f,
                mCibNewGoodHouseEstateSort.isChecked() ? -180.0f : 0.0f);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame applies the current animated float as the button's rotation in
                // degrees.
                mCibNewGoodHouseEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The checked state flips only when the animation ends, so a second call started
                // mid-animation still reads the old state.
                mCibNewGoodHouseEstateSort.setChecked(!mCibNewGoodHouseEstateSort.isChecked());
                // The mask view is added only while the sort backdrop is shown and the container
                // holds its single original child, so repeated openings do not stack several masks.
                // Otherwise it is removed.
                if (mIvPlatformHouseBlack.getVisibility() != View.VISIBLE) {
                    mFlGoodNewHousesContainer.removeView(mBlackMaskView);
                } else if (mFlGoodNewHousesContainer.getChildCount() == 1)
                    mFlGoodNewHousesContainer.addView(mBlackMaskView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        valueAnimator.start();
    }
    /**
     * 显示Window
     *
     * @param items
     * @param popupWindowUtils
     */
    private void showWindow(View items, PopupWindowUtils popupWindowUtils) {
        // The full name picks the app's AnimationUtils, not the android.view.animation one
        // imported above. The opening animation is applied to the refresh layout.
        updateWindow(items, popupWindowUtils);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().copyWindowOpenAnimation(items, mSmrNewGoodHouse);
    }


    /**
     * 刷新Window
     *
     * @param contentView
     * @param popupWindowUtils
     */
    private void updateWindow(View contentView, PopupWindowUtils popupWindowUtils) {
        // All four filter popups are anchored one pixel below the area spinner, whichever spinner
        // opened them, and the popup is made focusable.
        popupWindowUtils.setContentView(contentView).setFocusable(true)
                .setBackGroundDrawable(ColorUtil.getDrawable(R.color.white)).setLocationView(mStNewGoodHouseEstateArea)
                .setOffsetY(1).setPopupWindowAnimationStyle(R.style.PopupWindowAnimationView);
        // Outside touches are handled by the listener from getTouchInterceptor rather than by the
        // popup's default dismissal.
        popupWindowUtils.getPopupWindow().setTouchInterceptor(getTouchInterceptor()); //处理点击事件
        // The window is shown before judgeLastViewState runs. At this point mLastClickId still
        // holds the previous spinner, because isOpenState only assigns the new id afterwards.
        popupWindowUtils.buidler().show();
        judgeLastViewState(mLastClickId);
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        // Starts the backdrop fade and then makes the dark backdrop view visible behind the popup.
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setAlpha(4);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
    }

    /**
     * 获取popIndow触摸监听
     */
    private View.OnTouchListener getTouchInterceptor() {
        // Returns false for every event it does not handle, so the popup processes those normally.
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                // Only touches reported outside the popup are examined. Touches inside pass
                // through.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    //在不是点popupWindow的部分，就关闭
                    int [] location =  new int[2];
                    // Position of the conditions bar in window coordinates, compared with the
                    // touch's raw screen coordinates.
                    mLlNewGoodHouseConditions.getLocationInWindow(location);
                    //获取在当前窗口内的绝对坐标
                    if (x > (location[0])
                            && (y > (location[1] + mLlNewGoodHouseConditions.getHeight()) || y < location[1])) {
                        closeWindow();
                        // Consuming the event stops the popup from also handling this outside
                        // touch.
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * 关闭
     */
    private void closeWindow() {
        //重置标志位，以免关闭并不是点击的打开的那个View
        judgeLastViewState(mLastClickId);
        //关闭当前pop
        if (mPopupWindow != null) {
            // mPopupWindow is nulled below, so a second closeWindow call skips dismiss but still
            // hides the backdrop and clears mLastClickId.
            mPopupWindow.dismiss();
        }
        mIvPlatformHouseBlack.setVisibility(View.GONE);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().closeWindowBackGroundAnimation(mSmrNewGoodHouse, mIvPlatformHouseBlack);
        mPopupWindow = null;
        // 0 matches no spinner id, so the next tap on any spinner opens a fresh window.
        mLastClickId = 0L;
    }

    @Override
    public void isOpenState(int viewId, boolean isOpen) {
        // Called by each SpinnerText. Only mLastClickId decides the action and isOpen is ignored.
        // Tapping area opens it; tapping price then closes area's state, dismisses and shows price
        // in the same window; tapping price again closes everything.
        switch (viewId) {
            case R.id.st_new_good_house_estate_area:
                // The area window needs the quyu list from the first response and is not opened
                // without it.
                if (newHouseBeanData == null || newHouseBeanData.getChaxun().getQuyu() == null) {
                    break;
                }
                // The content is inflated and bound before the repeat-click check, so it is built
                // even when this tap only closes the window.
                View mAreaContent = View.inflate(getContext(), R.layout.items_new_house_area_window, null);
                showAreaWindow(mAreaContent);
                //避免菜单已经关闭无法将标志位置为false
                if (mLastClickId == R.id.st_new_good_house_estate_area) {
                    //重复点击某个条件
                    closeWindow();
                    break;
                } else if (mPopupWindow == null) {
                    //新建PopupWindow
                    mPopupWindow = popupWindowUtils.getPopupWindow();
                    showWindow(mAreaContent, popupWindowUtils);
                } else {
                    //将上次的条件关闭
                    judgeLastViewState(mLastClickId);
                    //重置window
                    mPopupWindow.dismiss();
                    updateWindow(mAreaContent, popupWindowUtils);
                }
                //标志位,记录点击的坑位
                mLastClickId = R.id.st_new_good_house_estate_area;
                break;
            case R.id.st_new_good_house_estate_price:
                // The price window needs newHouseBeanData and its chaxun data. Both are checked
                // before anything is bound.
                if (newHouseBeanData == null)  break;
                View mPriceContent = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
                if (newHouseBeanData == null || newHouseBeanData.getChaxun() == null) break;
                bindPriceWindowData(mPriceContent);
                if (mLastClickId == R.id.st_new_good_house_estate_price) {
                    //重复点击某个条件
                    closeWindow();
                    break;
                } else if (mPopupWindow == null) {
                    //新建PopupWindow
                    mPopupWindow = popupWindowUtils.getPopupWindow();
                    showWindow(mPriceContent, popupWindowUtils);
                } else {
                    //将上次的条件关闭
                    judgeLastViewState(mLastClickId);
                    //重置window
                    mPopupWindow.dismiss();
                    updateWindow(mPriceContent, popupWindowUtils);
                }
                //标志位,记录点击的坑位
                mLastClickId = R.id.st_new_good_house_estate_price;
                break;
            case R.id.st_new_good_house_estate_house_type:
                // The house-type window reuses items_new_houses_more and needs the same loaded
                // option data.
                if (newHouseBeanData == null) break;
                View mHouseTypeContent = View.inflate(getContext(), R.layout.items_new_houses_more, null);
                if (newHouseBeanData == null || newHouseBeanData.getChaxun() == null) break;
                bindHouseTypeWindowData(mHouseTypeContent);

                //避免菜单已经关闭无法将标志位置为false
                if (mLastClickId == R.id.st_new_good_house_estate_house_type) {
                    //重复点击某个条件
                    closeWindow();
                    break;
                } else if (mPopupWindow == null) {
                    //新建PopupWindow
                    mPopupWindow = popupWindowUtils.getPopupWindow();
                    showWindow(mHouseTypeContent, popupWindowUtils);
                } else {
                    //将上次的条件关闭
                    judgeLastViewState(mLastClickId);
                    //重置window
                    mPopupWindow.dismiss();
                    updateWindow(mHouseTypeContent, popupWindowUtils);
                }
                //标志位,记录点击的坑位
                mLastClickId = R.id.st_new_good_house_estate_house_type;
                break;
            case R.id.st_new_good_house_estate_more:
                // The more window reuses items_rent_hosue_more, whose unused sections
                // bindMoreConditionsData hides.
                if (newHouseBeanData == null) break;
                View mMoreConditionContent = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
                if (newHouseBeanData == null || newHouseBeanData.getChaxun() == null) break;
                bindMoreConditionsData(mMoreConditionContent);
                //避免菜单已经关闭无法将标志位置为false
                if (mLastClickId == R.id.st_new_good_house_estate_more) {
                    //重复点击某个条件
                    closeWindow();
                    break;
                } else if (mPopupWindow == null) {
                    //新建PopupWindow
                    mPopupWindow = popupWindowUtils.getPopupWindow();
                    showWindow(mMoreConditionContent, popupWindowUtils);
                } else {
                    //将上次的条件关闭
                    judgeLastViewState(mLastClickId);
                    //重置window
                    mPopupWindow.dismiss();
                    updateWindow(mMoreConditionContent, popupWindowUtils);
                }
                //标志位,记录点击的坑位
                mLastClickId = R.id.st_new_good_house_estate_more;
                break;

        }
    }
/*
         区域
         */

    /**
     * 显示区域选择Window
     *
     * @param areaContent
     */
    private void showAreaWindow(View areaContent) {
        // Keeps the column view in mListViewOptions so onItemClick can update the columns after
        // this method returns.
        mListViewOptions = (ListChoiceAreaOptions) areaContent.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
    }

    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        // Only the first column is visible at first. All three column listeners point back to this
        // fragment's onItemClick.
        mListViewOptions.setShowView(new boolean[]{true, false, false});
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);
        List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = newHouseBeanData.getChaxun().getQuyu();
        List<String> firstData = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            firstData.add(quyuBeans.get(i).getMingcheng());
        }
        mListViewOptions.setLeftData(firstData);
        // Restores the last first-column choice. Index 0 skips the branch below, so no second
        // column is prefilled.
        mListViewOptions.setItems1Position(mCurrentCityPosition);

        // When an earlier non-zero choice has shangquan entries, the second column is filled again
        // with its highlight on row 0.
        if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {
            List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            List<String> centerData = new ArrayList<>();
            for (int j = 0; j < shangquanBeans.size(); j++) {
                centerData.add(shangquanBeans.get(j).getMingcheng());
            }
            mListViewOptions.setCenterData(centerData);
            mListViewOptions.setItems2Position(0);
        }
    }

    /**
     * 区域item点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Column clicks are told apart by the parent list's id. Both columns index into the same
        // quyu list from the first response.
        List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = newHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            // Choosing a region only prepares the second column. Unless the region has no
            // business areas, no request is sent until a business area is picked.
            case R.id.listview1:
                // Only updates the first-column highlight and fills the second column. No request
                // goes out here when business areas exist.
                mListViewOptions.setItems1Position(position);
                List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> centerData = new ArrayList<>();
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int j = 0; j < shangquanBeans.size(); j++) {
                        centerData.add(shangquanBeans.get(j).getMingcheng());
                    }
                } else {
                    // A region with no business areas is applied right away. quyu is set,
                    // shangquan cleared, page reset and the request sent, then the popup closes.
                    quyu = quyuBeans.get(position).getBianhao();
                    shangquan = "";
                    page = 1;
                    initGoogNewHouseSearchAndMoreParameter();
                    getYanXuanGoodNewHouseMoreListData(true);
                    mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
                    closeWindow();
                }
                mListViewOptions.setCenterData(centerData);
                // quyu holds the region's bianhao, while the second column stores shangquan from
                // the item's index.
                quyu = quyuBeans.get(position).getBianhao();
                shangquan = "";  //重选区域后商圈置为空
                // Remembers the region for bindAreaWindowData and for the second-column click,
                // which indexes shangquan lists by this position.
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;

                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);

                // Shows the second column next to the first once a region has been picked.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2:
                // A business-area click always applies the filter and closes the window, so the
                // third column is never used for a choice.
                mListViewOptions.setItems2Position(position);
                List<GoodNewHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans1 = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> centerDat2 = new ArrayList<>();
                if (shangquanBeans1 != null && shangquanBeans1.size() > 0) {
                    for (int j = 0; j < shangquanBeans1.size(); j++) {
                        centerDat2.add(shangquanBeans1.get(j).getMingcheng());
                    }
                } else {
                    if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        closeWindow();
                    } else if (centerDat2.size() == 0) {
                        closeWindow();
                    }
                }
                // Uses mCurrentCityPosition from the earlier first-column click to find the
                // business area list, so position indexes that region's entries.
                shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                mListViewOptions.setRightData(centerDat2);

                //初始化筛选参数
                initGoogNewHouseSearchAndMoreParameter();
                ///筛选事件
                getYanXuanGoodNewHouseMoreListData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
                // The request has already been sent with the new shangquan before the window
                // closes.
                closeWindow();
                break;
        }
    }
/*
         户型
          */

    /**
     * 绑定户型数据
     *
     * @param view
     */
    private void bindHouseTypeWindowData(View view) {

        // Reuses the more layout: its state section is hidden and the property section is
        // relabelled and filled with house types.
        View btnReset = view.findViewById(R.id.tv_new_houses_more_reset);
        View btnSure = view.findViewById(R.id.tv_new_houses_more_complete);

        RecyclerView ry_new_house_more_state = (RecyclerView) view.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_new_houses_more_state = (TextView) view.findViewById(R.id.tv_new_houses_more_state);
        ry_new_house_more_state.setVisibility(View.GONE);
        tv_new_houses_more_state.setVisibility(View.GONE);

        RecyclerView ry_house_type_state = (RecyclerView) view.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_house_type_state = (TextView) view.findViewById(R.id.tv_new_houses_more_property);
        tv_house_type_state.setText("房型");
        // House types are shown four per row and allow several selections.
        ry_house_type_state.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> datas = new ArrayList<>();
        List<GoodNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans = newHouseBeanData.getChaxun().getFangxing();
        for (int i = 0; i < fangxingBeans.size(); i++) {
            if (fangxingBeans.get(i).getIndex() == "-1") {
                datas.add(0, fangxingBeans.get(i).getMingcheng());
            } else {
                datas.add(fangxingBeans.get(i).getMingcheng());
            }
        }
        // Adapter positions follow the datas order built above.
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), datas);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        //重置按钮设置点击监听器
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0.0 重置用户选择状态
                adapter.resetSelectionNoSelect();
            }
        });

        // Restores the selection saved by the last confirm.
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the window before the choices are read and the request is sent.
                mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeHouseTypeCondition(adapter, fangxingBeans);
            }
        });
        ry_house_type_state.setAdapter(adapter);
    }

    /**
     * 完成户型条件
     *
     * @param adapter
     * @param fangxingBeans
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<GoodNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans) {
        //1. 获取用户选择
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        // Joins the index values of the selected house types with "|". count keeps the first entry
        // without a leading separator, and nothing selected gives "".
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (count == 0) {
                    builder.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    builder.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                count++;
            }
        }
        // The saved map stays in mHouseTypeSelectionsMap, so reopening the window shows the same
        // choices.
        fangxing = builder.toString();
        page = 1;
        //初始化筛选参数
        initGoogNewHouseSearchAndMoreParameter();
        ///筛选事件
        getYanXuanGoodNewHouseMoreListData(true);
    }

    /**
     * 价格的数据绑定
     *
     * @param view
     */
    private void bindPriceWindowData(View view) {
        // Price options are single-select rows, and tapping a row applies it at once.
        View btnReset = view.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_price = (RecyclerView) view.findViewById(R.id.rv_new_houses_price_list);
        TextView tv_new_houses_list_price_complete = (TextView) view.findViewById(R.id.tv_new_houses_list_price_complete);
        List<String> datas = new ArrayList<>();
        List<GoodNewHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = newHouseBeanData.getChaxun().getJiage();
        List<GoodNewHouseBean.DataBean.ChaxunBean.JiageBean> displayJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            // An option whose two bounds are both 0.0 is inserted at the front of both lists, so
            // displayJiageBeans stays aligned with the adapter rows. Given A(100-200), B(0-0),
            // C(200-300), the rows read B, A, C, and row 0 is B.
            if (jiageBeans.get(i).getJiage1() == 0.0 && jiageBeans.get(i).getJiage2() == 0.0) {
                datas.add(0, jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(0, jiageBeans.get(i));
            } else {
                datas.add(jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(jiageBeans.get(i));
            }
        }
        rv_price.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), datas, LinearLayoutManager.VERTICAL);
        // Re-selects and scrolls to the last chosen row, counted in this display order.
        adapter.setSelectIndex(mPriceWindowIndex);
        rv_price.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15.0f);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selection, closes the popup and zeroes both bounds without
                // sending a request, so the cleared range only applies with the next request.
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_price.scrollToPosition(0);
                closeWindow();
                jiage1 = 0;
                jiage2 = 0;
            }
        });
        // The complete button only closes the window, because the price has already been applied
        // by the row tap.
        tv_new_houses_list_price_complete.setOnClickListener(view1 -> {
            closeWindow();
            mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
        });

        adapter.setOnItemClickListener((position, itemView) -> {
            // Bounds are truncated to int: 150.8 becomes 150.
            jiage1 = new Double(displayJiageBeans.get(position).getJiage1()).intValue();
            jiage2 = new Double(displayJiageBeans.get(position).getJiage2()).intValue();
            page = 1;
            mPriceWindowIndex = position;
            mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
            closeWindow();
            // The popup is closed first, then the map is rebuilt and page 1 requested with the new
            // bounds.
            initGoogNewHouseSearchAndMoreParameter();
            getYanXuanGoodNewHouseMoreListData(true);
        });
        rv_price.setAdapter(adapter);
    }

    /**
     * 完成价格的筛选条件
     */
    private void completePriceCondition() {
        // Rebuilds the request map from the current fields and asks for a fresh first page.
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(true);
    }

    /**
     * 显示更多筛选
     */
    private void bindMoreConditionsData(View view) {
        // The more layout's chaoxiang, louceng, zhuangxiu and yongtu sections are hidden, leaving
        // only the mianji and tese grids.
        RecyclerView ry_chaoxiang = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_chaoxiang = (TextView) view.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        ry_chaoxiang.setVisibility(View.GONE);
        tv_chaoxiang.setVisibility(View.GONE);

        RecyclerView ry_louceng = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tv_louceng = (TextView) view.findViewById(R.id.tv_rent_houses_more_louceng);
        ry_louceng.setVisibility(View.GONE);
        tv_louceng.setVisibility(View.GONE);

        RecyclerView ry_rent_houses_more_zhuangxiu = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tv_rent_houses_more_zhuangxiu = (TextView) view.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        ry_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        tv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);

        RecyclerView ry_rent_houses_more_yongtu = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tv_rent_houses_more_yongtu = (TextView) view.findViewById(R.id.tv_rent_houses_more_yongtu);
        ry_rent_houses_more_yongtu.setVisibility(View.GONE);
        tv_rent_houses_more_yongtu.setVisibility(View.GONE);

        RecyclerView ry_more_mianji = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView ry_more_tese = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_tese);

        TextView btnReset = (TextView) view.findViewById(R.id.tv_new_houses_more_reset);
        View btnSure = view.findViewById(R.id.tv_new_houses_more_complete);

        List<String> datas = new ArrayList<>();
        List<String> dataslayermark = new ArrayList<>();
        List<GoodNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = newHouseBeanData.getChaxun().getMianji();
        List<GoodNewHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = newHouseBeanData.getChaxun().getTese();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            datas.add(mianjiBeans.get(i).getMingcheng());
        }
        for (int j = 0; j < teseBeans.size(); j++) {
            dataslayermark.add(teseBeans.get(j).getMingcheng());
        }
        // Two multi-select grids, four per row. Their positions match mianjiBeans and teseBeans
        // one to one because no item is reordered.
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), datas);
        NewHousesConditionAdapter tesesadapter = new NewHousesConditionAdapter(getContext(), dataslayermark);
        adapter.setTextGravity(Gravity.CENTER);
        tesesadapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager teseLayoutManager = new GridLayoutManager(getContext(), 4);
        adapter.setCanMultiSelect(true);
        tesesadapter.setCanMultiSelect(true);
        ry_more_mianji.setLayoutManager(gridLayoutManager);
        ry_more_tese.setLayoutManager(teseLayoutManager);
        // Restores each grid's selection from the last confirm.
        if (mHousemianjiSelectionsMap != null) {
            adapter.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            tesesadapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        ry_more_mianji.setAdapter(adapter);
        ry_more_tese.setAdapter(tesesadapter);

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
                // The window closes before the selections are read and the request is sent.
                closeWindow();
                completeMoreCondition(adapter, tesesadapter, mianjiBeans, teseBeans);
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both grids in the window only. mianji and tese keep their values
                // until confirm.
                adapter.resetSelectionNoSelect();
                tesesadapter.resetSelectionNoSelect();
            }
        });
    }

    /**
     * 完成筛选按键
     *
     * @param adapter
     * @param mianjiBeans
     */
    private void completeMoreCondition(NewHousesConditionAdapter adapter, NewHousesConditionAdapter tesesadapter, List<GoodNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans, List<GoodNewHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        //1. 获取用户选择
        mHousemianjiSelectionsMap = adapter.getSelectPosition();
        // Both maps are saved so the next opening shows the same choices.
        mHouseteseSelectionsMap = tesesadapter.getSelectPosition();
        StringBuilder mianjibuilder = new StringBuilder();
        StringBuilder tesebuilder = new StringBuilder();
        int count = 0;
        // Map keys are positions into mianjiBeans. Picking options with bounds 50/90 and 90/120
        // gives "50-90|90-120".
        for (Integer i : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(i)) {
                if (count == 0) {
                    mianjibuilder.append(mianjiBeans.get(i).getMianji1() + "-" + mianjiBeans.get(i).getMianji2());
                } else {
                    mianjibuilder.append("|" + mianjiBeans.get(i).getMianji1() + "-" + mianjiBeans.get(i).getMianji2());
                }
                count++;
            }
        }
        mianji = mianjibuilder.toString();
        //清空 buffer
        mianjibuilder.delete(0, mianji.length());
        // count is reset so the first tese entry also gets no leading "|".
        count = 0;
        for (Integer i : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(i)) {
                if (count == 0) {
                    tesebuilder.append(teseBeans.get(i).getIndex());
                } else {
                    tesebuilder.append("|" + teseBeans.get(i).getIndex());
                }
                count++;
            }
        }
        // page is set to 1 so the new filter combination starts from the first page.
        tese = tesebuilder.toString();
        page = 1;
        tesebuilder.delete(0, tese.length());
        //初始化筛选参数
        initGoogNewHouseSearchAndMoreParameter();
        ///筛选事件
        getYanXuanGoodNewHouseMoreListData(true);

    }

    /**
     * Writes all eleven request fields into the shared map. It must run after any field changes
     * and before getYanXuanGoodNewHouseMoreListData, which reads only the map.
     */
    private void initGoogNewHouseSearchAndMoreParameter() {
        //初始化参数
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


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag makes the response append the page and stop the footer. With page at 1, the
        // first load-more requests page 2.
        mIsLoadModeState = true;
        page++;
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page goes back to 1. Although false is passed, the refresh flag makes the response
        // replace the list.
        mIsRefreshState = true;
        page = 1;
        initGoogNewHouseSearchAndMoreParameter();
        getYanXuanGoodNewHouseMoreListData(false);
    }

    private String getBiaoqianValue() {
        // Reads selection flags from the adapter's own tag list, so toggles made inside the
        // adapter are included. Selected tags with index a and b give "a|b", and none selected
        // gives "".
        biaoqianBeans = homeGoodNewHouseBiaoQinaAdapter.getBiaoqianBeans();
        String biaoqian = "";
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    // An empty string so far means this is the first selected tag, which gets no
                    // leading separator.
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

    /**
     * 显示排序Window
     */
    public void showSortWindow() {
        // Sorting is unavailable until the first keyword response has supplied option data.
        if (newHouseBeanData == null || newHouseBeanData.getChaxun() == null) return;
        // Rotates the sort button at open. The row click below rotates it back.
        sortWindowAnimation();
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView sortRecyclerView = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<GoodNewHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = newHouseBeanData.getChaxun().getPaixu();
        List<String> sortDatas = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            sortDatas.add(paixuBeans.get(i).getMingcheng());
        }
        //设置list条目样式
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), sortDatas, LinearLayoutManager.VERTICAL);
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15.0f);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        //添加item条目项点击监听
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int Position, View itemView) {
                mRySearchHouseBiaoQian.setVisibility(View.VISIBLE);
                // Dismisses the sort popup and hides the backdrop before the request is sent.
                mSortPoupWindow.setPopupWindowDismiss();
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                mSortWindowIndex = Position;
                // Integer.valueOf throws NumberFormatException if the option's index is not a
                // decimal integer.
                paixu = Integer.valueOf(paixuBeans.get(Position).getIndex());
                page = 1;
                sortWindowAnimation();
                //初始化筛选参数
                initGoogNewHouseSearchAndMoreParameter();
                ///筛选事件
                getYanXuanGoodNewHouseMoreListData(true);
            }
        });
        //设置适配器
        sortRecyclerView.setAdapter(adapter);
        //以左上角为缩放中心
        mSortView.setPivotX(0.0f);
        mSortView.setPivotY(0.0f);
        //传入排序的数据

        mSortPoupWindow = new HouseManagerPopWindow(mStNewGoodHouseEstatePrice,
                BqFangAppApplication.getContext(), mSortView, getResources().getDrawable(R.color.white));
        mSortPoupWindow.setAnimationStyle(R.style.PopupWindowAnimationView);
        // Dismissing the sort popup hides the backdrop and removes the mask that the sort
        // animation added.
        mSortPoupWindow.setPopWindowListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                mFlGoodNewHousesContainer.removeView(mBlackMaskView);
            }
        });
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
        mIvPlatformHouseBlack.setAlpha(4);
        // The backdrop is made visible before the popup is shown.
        mSortPoupWindow.showPopWindowCustomView();
    }

    private void judgeLastViewState(long lastClickId) {
        // Clears the open state of the spinner whose id is stored. mLastClickId of 0 matches no
        // case, so nothing changes.
        switch ((int) lastClickId) {
            case R.id.st_new_good_house_estate_area:
                mStNewGoodHouseEstateArea.setOpenState(false);
                break;
            case R.id.st_new_good_house_estate_price:
                mStNewGoodHouseEstatePrice.setOpenState(false);
                break;
            case R.id.st_new_good_house_estate_house_type:
                mStNewGoodHouseEstateHouseType.setOpenState(false);
                break;
            case R.id.st_new_good_house_estate_more:
                mStNewGoodHouseEstateMore.setOpenState(false);
                break;
        }
    }

}

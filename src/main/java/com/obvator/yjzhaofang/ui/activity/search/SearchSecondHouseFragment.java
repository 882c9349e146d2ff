/*
 * Shows second-hand house results for a keyword taken from the fragment arguments, with area,
 * price, room-type, more-filter, sort and tag controls above a paged list. One keyword request
 * made when the view is created fills both the list and the filter options kept in
 * secondHouseBeanData. Every filter panel reads its choices from that object, so none opens until
 * that request has returned listings. Each panel, tag or sort choice writes a filter field;
 * initGoodSecondHouseMorePageParameter copies all of them into the shared mSecondHouseUrl map, and
 * getYanXuanTwoGoodHouseMoreListData sends that map and rebuilds or extends the adapter's rows.
 * Pull-to-refresh and load-more set flags that the response callback reads to decide between
 * replacing and appending rows, while mPopupWindow and mLastClickId record which of the four
 * spinner panels is open.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseSearchAndMoreDataBean1;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.adapter.SearchHouseListAdapter;
import com.obvator.yjzhaofang.ui.activity.search.adapter.SearchTwoHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.search.model.SearchSecondHouseBean;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiHouseOneActivity;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiListDataActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.ui.viewutil.HouseManagerPopWindow;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.PopupWindowUtils;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is the refresh and load-more listener of the refresh layout, the open-state
 * listener of all four spinners and the item listener of the area lists, so all of those callbacks
 * arrive in this class and share its fields.
 */
public class SearchSecondHouseFragment extends Fragment implements OnRefreshLoadMoreListener,
        SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {

    /**
     * ButterKnife fills every annotated view field when onCreateView calls bind, so none of them
     * may be read before that call.
     */
    @BindView(R.id.cib_good_two_house_estate_sort)
    CheckableImageButton mCibGoodTwoHouseEstateSort;
    @BindView(R.id.fl_good_second_houses_container)
    FrameLayout mFlGoodSecondHousesContainer;
    @BindView(R.id.iv_platform_house_black)
    ImageView mIvPlatformHouseBlack;
    @BindView(R.id.iv_search_house_two_fragment_load)
    ImageView mIvSearchHouseTwoFragmentload;
    @BindView(R.id.ly_search_two_house)
    DispatchTouchLineaLayout ly_search_two_house;
    @BindView(R.id.ll_good_second_houses_list_conditions)
    LinearLayout mLlGoodSecondHousesListConditions;
    @BindView(R.id.ll_good_two_house_estate_conditions)
    LinearLayout mLlGoodTwoHouseEstateConditions;
    @BindView(R.id.ll_search_house_two_fragment_loading)
    LinearLayout mLlSearchHouseTwoFragmentLoading;
    @BindView(R.id.ly_search_two_house_no_data)
    LinearLayout mLySearchTwoHouseNoData;
    @BindView(R.id.ry_good_two_house)
    RecyclerView mRyGoodTwoHouse;
    @BindView(R.id.ry_search_second_house_biaoqian)
    RecyclerView mRySearchSecondHouseBiaoQian;
    @BindView(R.id.srl_good_new_house)
    SmartRefreshLayout mSrlGoodNewHouse;
    @BindView(R.id.st_good_two_estate_house_type)
    SpinnerText mStGoodTwoEstateHouseType;
    @BindView(R.id.st_good_two_house_estate_area)
    SpinnerText mStGoodTwoHouseEstateArea;
    @BindView(R.id.st_good_two_house_estate_more)
    SpinnerText mStGoodTwoHouseEstateMore;
    @BindView(R.id.st_good_two_house_estate_price)
    SpinnerText mStGoodTwoHouseEstatePrice;
    @BindView(R.id.tv_search_two_house_liji_dingzhi)
    TextView mTvSearchTwoHouseLijiDingZhi;
    @BindView(R.id.tv_search_two_house_see_dingzhi)
    TextView mTvSearchTwoHouseSeeDingZhi;
    @BindView(R.id.tv_search_two_house_zong_dingzhi)
    TextView mTvSearchTwoHouseZongDingZhi;
    /**
     * Holds the binding that ButterKnife.bind returns in onCreateView for this fragment's views.
     */
    private Unbinder bind;
    /**
     * Tag beans of the current result: setHouseBiaoQian sets them from the server, and
     * getBiaoqianValue replaces them with the adapter's copy to read which tags are selected.
     */
    private List<SearchSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    private SearchTwoHouseBiaoQinaAdapter homeGoodTwoHouseBiaoQinaAdapter;
    /**
     * 下拉列表价格1
     */
    private int jiage1;
    /**
     * 下拉列表价格2
     */
    private int jiage2;
    /**
     * Room-type selections, keyed by position in the displayed list. The field stays null until
     * the panel's confirm button is first pressed, and each later opening of the panel restores
     * it.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * These four maps and the three below belong to the more-filter panel. completeMoreCondition
     * replaces all seven at once from the adapters, and bindMoreConditionsData hands the non-null
     * ones back when the panel is built again.
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;
    /**
     * 切换不同区域的数据
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * 记录当前选择的区域
     */
    private int mCurrentCityPosition;
    /**
     * 记录更多条件中朝向
     */
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;
    /**
     * 记录更多条件中楼层
     */
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;
    /**
     * 记录更多条件中电梯
     */
    private ArrayMap<Integer, Boolean> mMoreDianTiSelectionsMap;
    /**
     * Stays null when no user model is stored; it is still sent with both kinds of request.
     */
    private String mUserId;
    /**
     * Set when a spinner panel is first shown and cleared by closeWindow. isOpenState uses it to
     * choose between showing a new window and swapping the content of the open one.
     */
    private PopupWindow mPopupWindow;
    /**
     * 打开PopupWindow后记录上一次点击的界面的id
     */
    private long mLastClickId;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Loaded once in onCreateView and reused on the dim view by every spinner panel and by the
     * sort window.
     */
    private Animation mBackGroundAnimation;
    /**
     * 排序面板
     */
    private View mSortView;
    /**
     * Replaced on every showSortWindow call; the sort item listener dismisses whichever instance
     * was created last.
     */
    private HouseManagerPopWindow mSortPoupWindow;
    /**
     * Position of the last chosen sort entry. It is passed back to the sort adapter so the choice
     * stays highlighted, and it starts at 0.
     */
    private int mSortWindowIndex;
    /**
     * 价格面板
     */
    private int mPriceWindowIndex;

    /**
     * A single builder shared by the four spinner panels; each panel swaps its content view
     * through updateWindow instead of making its own window.
     */
    private PopupWindowUtils popupWindowUtils = new PopupWindowUtils().getInstance().create();
    private LinearLayoutManager layoutManager;
    /**
     * Request parameters for the filtered list. Entries persist between requests, so a filter
     * keeps its last value until initGoodSecondHouseMorePageParameter writes every key again.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    /**
     * Created in initView and added to the list container by the sort arrow animation.
     */
    private ImageView mBlackMaskView;
    /**
     * Read from shared preferences with an empty default and sent with both requests.
     */
    private String mCityCode;
    /**
     * Rows of the initial keyword search. Each successful response clears and refills this list,
     * so the adapter receives one list holding every row kind.
     */
    private List<SearchSecondHouseBean.DataBean.ErshoufangBean> ershoufangBeanList = new ArrayList<>();
    /**
     * Rows built from each filtered response. A new list is made every time, and it then either
     * replaces the adapter's data or is appended to it.
     */
    private List<SearchSecondHouseBean.DataBean.ErshoufangBean> mErshoufangBeanList;
    /**
     * Set by onRefresh and cleared by the callback once a page arrives, so that the next response
     * is not handled as a refresh again.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore. The callback reads it to append the page instead of replacing the list,
     * then clears it.
     */
    private boolean mIsLoadModeState = false;
    /**
     * Sent as the page parameter. It starts at 1, onLoadMore increments it before the parameters
     * are built, and onRefresh, a price choice and any request with refresh true set it back to 1.
     */
    private int page = 1;
    /**
     * Filter values sent as request parameters. Each stays empty until its panel is confirmed, and
     * multi-choice values hold the chosen indexes joined by '|'.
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
    /**
     * Both keyword fields get the same argument in onCreateView: searchguanjianci goes to the
     * initial keyword request and guanjianci into the filtered parameter map.
     */
    private String guanjianci = "";
    private String searchguanjianci = "";
    /**
     * Fixed at 2 and passed as the type argument of the initial keyword request.
     */
    private int type = 2;
    private List<SearchSecondHouseBean.DataBean.ErshoufangBean> mBeanList;
    private List<SearchSecondHouseBean.DataBean.TuijianBean> tuijianBeanList;
    private SearchSecondHouseBean.DataBean.ZhuanjiaBean zhuanjiaBean;
    /**
     * Copied from the stored user model and left at 0 when none is stored; onClick compares it
     * with 1 and with 0.
     */
    private int loginState;
    /**
     * Set only when the keyword request returns at least one listing. Every filter panel and the
     * zhuanjia row of filtered results read from it, so each panel stays closed while it is null.
     */
    private SearchSecondHouseBean.DataBean secondHouseBeanData;
    private SearchHouseListAdapter mSearchHouseListAdapter;
    /**
     * Parsed from the chosen sort entry's index and 0 until a sort entry is picked.
     */
    private int paixu;
    /**
     * Taken from the fragment arguments and sent only with the initial keyword request.
     */
    private String searchIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_search_two_house, container, false);
        // Binding must come before initView, which configures the bound views.
        bind = ButterKnife.bind(this, view);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // The stored user model may be absent, in which case mUserId stays null and loginState
        // stays 0.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(
                getContext(), "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        // Attached to the loading icon. The keyword callback hides the loading layout and clears
        // this animation on every successful response.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        // 背景闪烁效果
        mBackGroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.background_delay_show);
        mIvSearchHouseTwoFragmentload.setAnimation(animation);
        // Arguments may be missing, which leaves both keywords as their empty initial strings and
        // searchIndex null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchguanjianci = arguments.getString("searchguanjianci");
            guanjianci = arguments.getString("searchguanjianci");
            searchIndex = arguments.getString("searchIndex");
        }

        // initView creates the adapters and listeners before the request is sent; the callback
        // still rebuilds the list adapter if it finds none.
        initView();
        getSearchSecondHouseListData();
        return view;
    }

    private void initView() {
        // 半透明遮罩
        mBlackMaskView = new ImageView(getContext());
        // The mask is kept for the sort arrow animation, which adds it to the list container when
        // a panel's dim view is showing.
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStGoodTwoHouseEstateArea.setSpinner_text("区域");
        mStGoodTwoHouseEstatePrice.setSpinner_text("价格");
        mStGoodTwoEstateHouseType.setSpinner_text("户型");
        mStGoodTwoHouseEstateMore.setSpinner_text("筛选");
        // All four spinners report to isOpenState, which tells them apart by view id.
        mStGoodTwoHouseEstateArea.setSpinnerViewClickListener(this);
        mStGoodTwoHouseEstatePrice.setSpinnerViewClickListener(this);
        mStGoodTwoEstateHouseType.setSpinnerViewClickListener(this);
        mStGoodTwoHouseEstateMore.setSpinnerViewClickListener(this);
        // Both pull-to-refresh and load-more come back to this fragment, and each sets its own
        // state flag before requesting.
        mSrlGoodNewHouse.setOnRefreshListener(this);
        mSrlGoodNewHouse.setOnLoadMoreListener(this);
        mSrlGoodNewHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSrlGoodNewHouse.setRefreshFooter(new ClassicsFooter(getContext()));

        // The list adapter is created here but attached to the RecyclerView only when the keyword
        // response arrives.
        mSearchHouseListAdapter = new SearchHouseListAdapter(getContext(), getActivity());
        layoutManager = new LinearLayoutManager(getContext());
        mRyGoodTwoHouse.setLayoutManager(layoutManager);

        // The tag adapter receives a static value from StrictGoodHouseFragment at construction.
        homeGoodTwoHouseBiaoQinaAdapter = new SearchTwoHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);
        // A separate horizontal manager for the tag row. This local variable hides the list's
        // layoutManager field only inside this method.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRySearchSecondHouseBiaoQian.setLayoutManager(layoutManager);
        // A tag click rebuilds the '|' string of selected tags, rewrites the parameter map and
        // requests page 1. A click reported with a null view is ignored.
        homeGoodTwoHouseBiaoQinaAdapter.setOnItemClick((view, position) -> {
            if (view != null) {
                biaoqian = getBiaoqianValue();
                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);
            }
        });

        // 恢复点击弹窗的界面
        popupWindowUtils.setPopupWindowDimssListener(() -> closeWindow());
    }

    /**
     * 初始化二手房列表
     */
    private void getSearchSecondHouseListData() {
        // Sends the city code, the fixed type 2, the keyword, the user id and searchIndex; only
        // the success callback is handled here.
        mRequestInterface.getSearchGuanJianCiInfo(mCityCode, type, searchguanjianci, mUserId,
                searchIndex).enqueue(new ExtedRetrofitCallback<SearchSecondHouseBean>() {
            @Override
            public Class getClazz() {
                return SearchSecondHouseBean.class;
            }

            @Override
            public void responseSuccess(SearchSecondHouseBean searchSecondHouseBean) {
                // An empty listing list counts as no result. The null check covers only the bean,
                // so getData and getErshoufang must both be non-null.
                if (searchSecondHouseBean != null &&
                        searchSecondHouseBean.getData().getErshoufang().size() > 0) {
                    mLySearchTwoHouseNoData.setVisibility(View.GONE);
                    // Kept so the filter panels and later filtered responses can reuse the query
                    // options and the zhuanjia entry.
                    secondHouseBeanData = searchSecondHouseBean.getData();
                    // Tags are set before the list rows. This needs getChaxun to be non-null.
                    setHouseBiaoQian(searchSecondHouseBean);
                    // A rebuilt view searches again: its rows replace those of the last search.
                    ershoufangBeanList.clear();

                    // A zhuanjia entry with a non-empty index becomes the first row, tagged
                    // datatype 1, with its own fields carried in the listing bean's slots.
                    zhuanjiaBean = searchSecondHouseBean.getData().getZhuanjia();
                    if (zhuanjiaBean != null && !TextUtils.isEmpty(zhuanjiaBean.getIndex())) {
                        SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new
                                SearchSecondHouseBean.DataBean.ErshoufangBean();
                        hotelBean.setIndex(zhuanjiaBean.getIndex());
                        hotelBean.setFengmian(zhuanjiaBean.getTouxiang());
                        hotelBean.setXiaoqu(zhuanjiaBean.getLoupan());
                        hotelBean.setFangxing(zhuanjiaBean.getXingming());
                        hotelBean.setMianji(zhuanjiaBean.getMengdian());
                        hotelBean.setShoujia(zhuanjiaBean.getYx());
                        hotelBean.setChaoxiang(zhuanjiaBean.getShoujihao());
                        hotelBean.setJunjia(zhuanjiaBean.getJunjia());
                        hotelBean.setDatatype(1);
                        ershoufangBeanList.add(hotelBean);
                    }

                    // Every listing is copied into a new bean tagged datatype 2 and placed after
                    // the optional zhuanjia row.
                    mBeanList = searchSecondHouseBean.getData().getErshoufang();
                    if (mBeanList != null && mBeanList.size() > 0) {
                        for (int k = 0; k < mBeanList.size(); k++) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setIndex(mBeanList.get(k).getIndex());
                            hotelBean.setFengmian(mBeanList.get(k).getFengmian());
                            hotelBean.setTuijian(mBeanList.get(k).getTuijian());
                            hotelBean.setQuanjing(mBeanList.get(k).getQuanjing());
                            hotelBean.setShipin(mBeanList.get(k).getShipin());
                            hotelBean.setXiaoqu(mBeanList.get(k).getXiaoqu());
                            hotelBean.setFangxing(mBeanList.get(k).getFangxing());
                            hotelBean.setChaoxiang(mBeanList.get(k).getChaoxiang());
                            hotelBean.setMianji(mBeanList.get(k).getMianji());
                            hotelBean.setShoujia(mBeanList.get(k).getShoujia());
                            hotelBean.setJunjia(mBeanList.get(k).getJunjia());
                            hotelBean.setBiaoqian(mBeanList.get(k).getBiaoqian());
                            hotelBean.setXinshang(mBeanList.get(k).getXinshang());
                            hotelBean.setDanjiadi(mBeanList.get(k).getDanjiadi());
                            hotelBean.setJishou(mBeanList.get(k).getJishou());
                            hotelBean.setPeishou(mBeanList.get(k).getPeishou());
                            hotelBean.setLinbao(mBeanList.get(k).getLinbao());
                            hotelBean.setJiangjia(mBeanList.get(k).getJiangjia());
                            hotelBean.setBiaoti(mBeanList.get(k).getBiaoti());
                            hotelBean.setYanxuan(mBeanList.get(k).getYanxuan());
                            hotelBean.setVr(mBeanList.get(k).getVr());
                            hotelBean.setZhenxuan(mBeanList.get(k).getZhenxuan());
                            hotelBean.setShikan(mBeanList.get(k).getShikan());
                            hotelBean.setDatatype(2);
                            ershoufangBeanList.add(hotelBean);
                        }
                    }

                    // When recommendations exist, a header row with only fangxing set (datatype 3)
                    // is added, followed by each recommendation as datatype 4. For example, one
                    // zhuanjia entry, 10 listings and 3 recommendations give 15 rows: a 1, ten 2s,
                    // a 3 and three 4s.
                    tuijianBeanList = searchSecondHouseBean.getData().getTuijian();
                    if (tuijianBeanList != null && tuijianBeanList.size() > 0) {
                        SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                .DataBean.ErshoufangBean();
                        hotelBean.setFangxing("推荐房源");
                        hotelBean.setDatatype(3);
                        ershoufangBeanList.add(hotelBean);

                        if (tuijianBeanList != null && tuijianBeanList.size() > 0) {
                            for (int i = 0; i < tuijianBeanList.size(); i++) {
                                SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean2 = new
                                        SearchSecondHouseBean.DataBean.ErshoufangBean();
                                hotelBean2.setIndex(tuijianBeanList.get(i).getIndex());
                                hotelBean2.setFengmian(tuijianBeanList.get(i).getFengmian());
                                hotelBean2.setTuijian(tuijianBeanList.get(i).getTuijian());
                                hotelBean2.setQuanjing(tuijianBeanList.get(i).getQuanjing());
                                hotelBean2.setShipin(tuijianBeanList.get(i).getShipin());
                                hotelBean2.setXiaoqu(tuijianBeanList.get(i).getXiaoqu());
                                hotelBean2.setFangxing(tuijianBeanList.get(i).getFangxing());
                                hotelBean2.setChaoxiang(tuijianBeanList.get(i).getChaoxiang());
                                hotelBean2.setMianji(tuijianBeanList.get(i).getMianji());
                                hotelBean2.setShoujia(tuijianBeanList.get(i).getShoujia());
                                hotelBean2.setJunjia(tuijianBeanList.get(i).getJunjia());
                                hotelBean2.setBiaoqian(tuijianBeanList.get(i).getBiaoqian());
                                hotelBean2.setXinshang(tuijianBeanList.get(i).getXinshang());
                                hotelBean2.setDanjiadi(tuijianBeanList.get(i).getDanjiadi());
                                hotelBean2.setJishou(tuijianBeanList.get(i).getJishou());
                                hotelBean2.setPeishou(tuijianBeanList.get(i).getPeishou());
                                hotelBean2.setLinbao(tuijianBeanList.get(i).getLinbao());
                                hotelBean2.setJiangjia(tuijianBeanList.get(i).getJiangjia());
                                hotelBean2.setBiaoti(tuijianBeanList.get(i).getBiaoti());
                                hotelBean2.setYanxuan(tuijianBeanList.get(i).getYanxuan());
                                hotelBean2.setVr(tuijianBeanList.get(i).getVr());
                                hotelBean2.setZhenxuan(tuijianBeanList.get(i).getZhenxuan());
                                hotelBean2.setShikan(tuijianBeanList.get(i).getShikan());
                                hotelBean2.setDatatype(4);
                                ershoufangBeanList.add(hotelBean2);
                            }
                        }
                    }
                    // The adapter is recreated if missing and then always reattached with the new
                    // rows.
                    if (mSearchHouseListAdapter != null) {
                        mSearchHouseListAdapter.setGoodHouseTwoSecondListData(ershoufangBeanList);
                        mRyGoodTwoHouse.setAdapter(mSearchHouseListAdapter);
                    } else {
                        mSearchHouseListAdapter = new SearchHouseListAdapter(getContext(), getActivity());
                        mSearchHouseListAdapter.setGoodHouseTwoSecondListData(ershoufangBeanList);
                        mRyGoodTwoHouse.setAdapter(mSearchHouseListAdapter);
                    }
                } else {
                    // With no listings, the no-data panel shows two counts read from shared
                    // preferences, 0 by default.
                    int wodingzhi = (int) SharedPreferencesUtil.getParam(getContext(), "wodingzhi", 0);
                    String zongdingzhi = (String) SharedPreferencesUtil.getParam(getContext(),
                            "zongdingzhi", "0");
                    mTvSearchTwoHouseSeeDingZhi.setText("你有" + wodingzhi + "份私人量身定制待查看");
                    mTvSearchTwoHouseZongDingZhi.setText(zongdingzhi + "人已定制");
                    mLySearchTwoHouseNoData.setVisibility(View.VISIBLE);
                }
                // Runs for both outcomes, so the loading indicator disappears whether results were
                // found or not.
                mLlSearchHouseTwoFragmentLoading.setVisibility(View.GONE);
                mIvSearchHouseTwoFragmentload.clearAnimation();
            }
        });

    }

    /**
     * Replaces the tag row's data, recreating the adapter only if it is missing, and reattaches
     * it. The bean's getData and getChaxun must both be non-null.
     */
    private void setHouseBiaoQian(SearchSecondHouseBean searchSecondHouseBean) {
        biaoqianBeans = searchSecondHouseBean.getData().getChaxun().getBiaoqian();
        if (homeGoodTwoHouseBiaoQinaAdapter != null) {
            homeGoodTwoHouseBiaoQinaAdapter.setGoodTwodHouseBiaoQian(biaoqianBeans);
            mRySearchSecondHouseBiaoQian.setAdapter(homeGoodTwoHouseBiaoQinaAdapter);
        } else {
            homeGoodTwoHouseBiaoQinaAdapter = new SearchTwoHouseBiaoQinaAdapter(getContext(),
                    StrictGoodHouseFragment.mVrKanFang);
            homeGoodTwoHouseBiaoQinaAdapter.setGoodTwodHouseBiaoQian(biaoqianBeans);
            mRySearchSecondHouseBiaoQian.setAdapter(homeGoodTwoHouseBiaoQinaAdapter);
        }
    }

    /**
     * 获取严选二手房-更多里列表数据
     */
    public void getYanXuanTwoGoodHouseMoreListData(final boolean refresh) {
        // A filter, sort or tag (refresh true) asks for the first page again.
        if (refresh) {
            page = 1;
            // The put is needed because callers run initGoodSecondHouseMorePageParameter first,
            // and that may have written a larger page. For example, after two load-mores the map
            // holds 3, and this resets it to 1.
            mSecondHouseUrl.put("page", page);
        }
        // Sends the whole mSecondHouseUrl map. The callback chooses its branch from whether the
        // page has data, from the two state flags and from the refresh argument.
        mRequestInterface.getHomeToSecondShouFangSearch(mCityCode, mUserId, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToSecondHouseSearchAndMoreDataBean1>() {

            @Override
            public Class getClazz() {
                return HomeToSecondHouseSearchAndMoreDataBean1.class;
            }

            @Override
            public void responseSuccess(HomeToSecondHouseSearchAndMoreDataBean1
                                                newHouseTwoGoodHouseMoreDataBean) {
                // Five cases follow: data while refreshing, data while loading more, data after a
                // filter change, no data with refresh true, and no data otherwise.
                if (newHouseTwoGoodHouseMoreDataBean != null && newHouseTwoGoodHouseMoreDataBean
                        .getData().size() > 0) {
                    // Pull-to-refresh with data rebuilds the whole list in the keyword search's
                    // order (zhuanjia row, listings, header, recommendations) and replaces the
                    // adapter's data.
                    if (mIsRefreshState) {
                        // 下拉刷新
                        mSrlGoodNewHouse.finishRefresh();
                        // A new list each time, so rows from an earlier page never carry over into
                        // the replacement.
                        mErshoufangBeanList = new ArrayList<>();
                        // The zhuanjia row comes from the keyword search result rather than this
                        // response, so it stays at the top of every rebuilt list.
                        if (secondHouseBeanData != null && secondHouseBeanData.getZhuanjia() != null
                                && !TextUtils.isEmpty(secondHouseBeanData.getZhuanjia().getIndex())) {

                            SearchSecondHouseBean.DataBean.ZhuanjiaBean zhuanjia
                                    = secondHouseBeanData.getZhuanjia();
                            if (zhuanjia != null) {
                                SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new
                                        SearchSecondHouseBean.DataBean.ErshoufangBean();
                                hotelBean.setIndex(zhuanjia.getIndex());
                                hotelBean.setFengmian(zhuanjia.getTouxiang());
                                hotelBean.setXiaoqu(zhuanjia.getLoupan());
                                hotelBean.setFangxing(zhuanjia.getXingming());
                                hotelBean.setMianji(zhuanjia.getMengdian());
                                hotelBean.setShoujia(zhuanjia.getYx());
                                hotelBean.setChaoxiang(zhuanjia.getShoujihao());
                                hotelBean.setJunjia(zhuanjia.getJunjia());
                                hotelBean.setDatatype(1);
                                mErshoufangBeanList.add(hotelBean);
                            }
                        }
                        List<HomeToSecondHouseSearchAndMoreDataBean1.DataBean> erShouList =
                                newHouseTwoGoodHouseMoreDataBean.getData();
                        for (int i = 0; i < erShouList.size(); i++) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setIndex(erShouList.get(i).getIndex());
                            hotelBean.setFengmian(erShouList.get(i).getFengmian());
                            hotelBean.setTuijian(erShouList.get(i).getTuijian());
                            hotelBean.setXiaoqu(erShouList.get(i).getXiaoqu());
                            hotelBean.setFangxing(erShouList.get(i).getFangxing());
                            hotelBean.setChaoxiang(erShouList.get(i).getChaoxiang());
                            hotelBean.setMianji(erShouList.get(i).getMianji());
                            hotelBean.setBiaoqian(erShouList.get(i).getBiaoqian());
                            hotelBean.setShoujia(erShouList.get(i).getShoujia());
                            hotelBean.setJunjia(erShouList.get(i).getJunjia());
                            hotelBean.setXinshang(erShouList.get(i).getXinshang());
                            hotelBean.setDanjiadi(erShouList.get(i).getDanjiadi());
                            hotelBean.setJishou(erShouList.get(i).getJishou());
                            hotelBean.setPeishou(erShouList.get(i).getPeishou());
                            hotelBean.setLinbao(erShouList.get(i).getLinbao());
                            hotelBean.setJiangjia(erShouList.get(i).getJiangjia());
                            hotelBean.setQuanjing(erShouList.get(i).getQuanjing());
                            hotelBean.setShipin(erShouList.get(i).getShipin());
                            hotelBean.setBiaoti(erShouList.get(i).getBiaoti());
                            hotelBean.setYanxuan(erShouList.get(i).getYanxuan());
                            hotelBean.setVr(erShouList.get(i).getVr());
                            hotelBean.setZhenxuan(erShouList.get(i).getZhenxuan());
                            hotelBean.setShikan(erShouList.get(i).getShikan());
                            hotelBean.setDatatype(2);
                            mErshoufangBeanList.add(hotelBean);
                        }
                        // Filtered responses carry recommendations in ext2. Rows built from them
                        // copy neither zhenxuan nor shikan, unlike the listing rows above.
                        List<HomeToSecondHouseSearchAndMoreDataBean1.Ext2Bean> ext2 =
                                newHouseTwoGoodHouseMoreDataBean.getExt2();
                        if (ext2 != null && ext2.size() > 0) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setFangxing("推荐房源");
                            hotelBean.setDatatype(3);
                            mErshoufangBeanList.add(hotelBean);

                            if (ext2 != null && ext2.size() > 0) {
                                for (int i = 0; i < ext2.size(); i++) {
                                    SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean2 = new
                                            SearchSecondHouseBean .DataBean.ErshoufangBean();
                                    hotelBean2.setIndex(ext2.get(i).getIndex());
                                    hotelBean2.setFengmian(ext2.get(i).getFengmian());
                                    hotelBean2.setTuijian(ext2.get(i).getTuijian());
                                    hotelBean2.setQuanjing(ext2.get(i).getQuanjing());
                                    hotelBean2.setShipin(ext2.get(i).getShipin());
                                    hotelBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                    hotelBean2.setFangxing(ext2.get(i).getFangxing());
                                    hotelBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                    hotelBean2.setMianji(ext2.get(i).getMianji());
                                    hotelBean2.setShoujia(ext2.get(i).getShoujia());
                                    hotelBean2.setJunjia(ext2.get(i).getJunjia());
                                    hotelBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                    hotelBean2.setXinshang(ext2.get(i).getXinshang());
                                    hotelBean2.setDanjiadi(ext2.get(i).getDanjiadi());
                                    hotelBean2.setJishou(ext2.get(i).getJishou());
                                    hotelBean2.setPeishou(ext2.get(i).getPeishou());
                                    hotelBean2.setLinbao(ext2.get(i).getLinbao());
                                    hotelBean2.setJiangjia(ext2.get(i).getJiangjia());
                                    hotelBean2.setBiaoti(ext2.get(i).getBiaoti());
                                    hotelBean2.setYanxuan(ext2.get(i).getYanxuan());
                                    hotelBean2.setVr(ext2.get(i).getVr());
                                    hotelBean2.setDatatype(4);
                                    mErshoufangBeanList.add(hotelBean2);
                                }
                            }
                        }
                        // Replaces the list, then clears the flag so the next response is not
                        // treated as a refresh.
                        mSearchHouseListAdapter.setGoodHouseTwoSecondListData(mErshoufangBeanList);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        // 上拉加载
                        mSrlGoodNewHouse.finishLoadMore();
                        // Load-more converts only this page's listings. No zhuanjia row, header or
                        // recommendations are added to the appended page.
                        mErshoufangBeanList = new ArrayList<>();
                        List<HomeToSecondHouseSearchAndMoreDataBean1.DataBean> erShouList =
                                newHouseTwoGoodHouseMoreDataBean.getData();
                        for (int i = 0; i < erShouList.size(); i++) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setIndex(erShouList.get(i).getIndex());
                            hotelBean.setFengmian(erShouList.get(i).getFengmian());
                            hotelBean.setTuijian(erShouList.get(i).getTuijian());
                            hotelBean.setXiaoqu(erShouList.get(i).getXiaoqu());
                            hotelBean.setFangxing(erShouList.get(i).getFangxing());
                            hotelBean.setChaoxiang(erShouList.get(i).getChaoxiang());
                            hotelBean.setMianji(erShouList.get(i).getMianji());
                            hotelBean.setBiaoqian(erShouList.get(i).getBiaoqian());
                            hotelBean.setShoujia(erShouList.get(i).getShoujia());
                            hotelBean.setJunjia(erShouList.get(i).getJunjia());
                            hotelBean.setXinshang(erShouList.get(i).getXinshang());
                            hotelBean.setDanjiadi(erShouList.get(i).getDanjiadi());
                            hotelBean.setJishou(erShouList.get(i).getJishou());
                            hotelBean.setPeishou(erShouList.get(i).getPeishou());
                            hotelBean.setLinbao(erShouList.get(i).getLinbao());
                            hotelBean.setJiangjia(erShouList.get(i).getJiangjia());
                            hotelBean.setQuanjing(erShouList.get(i).getQuanjing());
                            hotelBean.setShipin(erShouList.get(i).getShipin());
                            hotelBean.setBiaoti(erShouList.get(i).getBiaoti());
                            hotelBean.setYanxuan(erShouList.get(i).getYanxuan());
                            hotelBean.setVr(erShouList.get(i).getVr());
                            hotelBean.setZhenxuan(erShouList.get(i).getZhenxuan());
                            hotelBean.setShikan(erShouList.get(i).getShikan());
                            hotelBean.setDatatype(2);
                            mErshoufangBeanList.add(hotelBean);
                        }
                        // onLoadMore passes refresh false, so this appends the page; a true
                        // argument would replace the list instead.
                        if (refresh) {
                            mSearchHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                        } else {
                            mSearchHouseListAdapter.setSecondGoodHouseListMoreData(mErshoufangBeanList);
                        }
                        mIsLoadModeState = false;
                    } else {
                        // 监听条件点击默认刷新
                        mErshoufangBeanList = new ArrayList<>();
                        // A filter, sort or tag change rebuilds the full list as the refresh
                        // branch does, but leaves both state flags untouched.
                        if (secondHouseBeanData != null && secondHouseBeanData.getZhuanjia() != null
                                && !TextUtils.isEmpty(secondHouseBeanData.getZhuanjia().getIndex())) {

                            SearchSecondHouseBean.DataBean.ZhuanjiaBean
                                    zhuanjia = secondHouseBeanData.getZhuanjia();
                            if (zhuanjia != null) {
                                SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new
                                        SearchSecondHouseBean.DataBean.ErshoufangBean();
                                hotelBean.setIndex(zhuanjia.getIndex());
                                hotelBean.setFengmian(zhuanjia.getTouxiang());
                                hotelBean.setXiaoqu(zhuanjia.getLoupan());
                                hotelBean.setFangxing(zhuanjia.getXingming());
                                hotelBean.setMianji(zhuanjia.getMengdian());
                                hotelBean.setShoujia(zhuanjia.getYx());
                                hotelBean.setChaoxiang(zhuanjia.getShoujihao());
                                hotelBean.setJunjia(zhuanjia.getJunjia());
                                hotelBean.setDatatype(1);
                                mErshoufangBeanList.add(hotelBean);
                            }
                        }

                        List<HomeToSecondHouseSearchAndMoreDataBean1.DataBean> erShouList =
                                newHouseTwoGoodHouseMoreDataBean.getData();
                        for (int i = 0; i < erShouList.size(); i++) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setIndex(erShouList.get(i).getIndex());
                            hotelBean.setFengmian(erShouList.get(i).getFengmian());
                            hotelBean.setTuijian(erShouList.get(i).getTuijian());
                            hotelBean.setXiaoqu(erShouList.get(i).getXiaoqu());
                            hotelBean.setFangxing(erShouList.get(i).getFangxing());
                            hotelBean.setChaoxiang(erShouList.get(i).getChaoxiang());
                            hotelBean.setMianji(erShouList.get(i).getMianji());
                            hotelBean.setBiaoqian(erShouList.get(i).getBiaoqian());
                            hotelBean.setShoujia(erShouList.get(i).getShoujia());
                            hotelBean.setJunjia(erShouList.get(i).getJunjia());
                            hotelBean.setXinshang(erShouList.get(i).getXinshang());
                            hotelBean.setDanjiadi(erShouList.get(i).getDanjiadi());
                            hotelBean.setJishou(erShouList.get(i).getJishou());
                            hotelBean.setPeishou(erShouList.get(i).getPeishou());
                            hotelBean.setLinbao(erShouList.get(i).getLinbao());
                            hotelBean.setJiangjia(erShouList.get(i).getJiangjia());
                            hotelBean.setQuanjing(erShouList.get(i).getQuanjing());
                            hotelBean.setShipin(erShouList.get(i).getShipin());
                            hotelBean.setBiaoti(erShouList.get(i).getBiaoti());
                            hotelBean.setYanxuan(erShouList.get(i).getYanxuan());
                            hotelBean.setVr(erShouList.get(i).getVr());
                            hotelBean.setZhenxuan(erShouList.get(i).getZhenxuan());
                            hotelBean.setShikan(erShouList.get(i).getShikan());
                            hotelBean.setDatatype(2);
                            mErshoufangBeanList.add(hotelBean);
                        }
                        List<HomeToSecondHouseSearchAndMoreDataBean1.Ext2Bean> ext2 =
                                newHouseTwoGoodHouseMoreDataBean.getExt2();
                        // Unlike the refresh branch, the header row is added whenever ext2 is
                        // non-null, even when it holds no entries.
                        if (ext2 != null) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setFangxing("推荐房源");
                            hotelBean.setDatatype(3);
                            mErshoufangBeanList.add(hotelBean);

                            if (ext2 != null && ext2.size() > 0) {
                                for (int i = 0; i < ext2.size(); i++) {
                                    SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean2 = new
                                            SearchSecondHouseBean.DataBean.ErshoufangBean();
                                    hotelBean2.setIndex(ext2.get(i).getIndex());
                                    hotelBean2.setFengmian(ext2.get(i).getFengmian());
                                    hotelBean2.setTuijian(ext2.get(i).getTuijian());
                                    hotelBean2.setQuanjing(ext2.get(i).getQuanjing());
                                    hotelBean2.setShipin(ext2.get(i).getShipin());
                                    hotelBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                    hotelBean2.setFangxing(ext2.get(i).getFangxing());
                                    hotelBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                    hotelBean2.setMianji(ext2.get(i).getMianji());
                                    hotelBean2.setShoujia(ext2.get(i).getShoujia());
                                    hotelBean2.setJunjia(ext2.get(i).getJunjia());
                                    hotelBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                    hotelBean2.setXinshang(ext2.get(i).getXinshang());
                                    hotelBean2.setDanjiadi(ext2.get(i).getDanjiadi());
                                    hotelBean2.setJishou(ext2.get(i).getJishou());
                                    hotelBean2.setPeishou(ext2.get(i).getPeishou());
                                    hotelBean2.setLinbao(ext2.get(i).getLinbao());
                                    hotelBean2.setJiangjia(ext2.get(i).getJiangjia());
                                    hotelBean2.setBiaoti(ext2.get(i).getBiaoti());
                                    hotelBean2.setYanxuan(ext2.get(i).getYanxuan());
                                    hotelBean2.setVr(ext2.get(i).getVr());
                                    hotelBean2.setDatatype(4);
                                    mErshoufangBeanList.add(hotelBean2);
                                }
                            }
                        }
                        // Filter changes pass refresh true, so the rebuilt list replaces the old
                        // one.
                        if (refresh) {
                            mSearchHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                        } else {
                            mSearchHouseListAdapter.setSecondGoodHouseListMoreData(mErshoufangBeanList);
                        }

                    }
                } else if (refresh) {
                    // No listings after a filter change. The list is rebuilt from the zhuanjia row
                    // and any recommendations and always replaces the old data, so earlier rows
                    // vanish. When there are no recommendations a toast also appears, and with a
                    // zhuanjia entry the list then holds just that one row.
                    mErshoufangBeanList = new ArrayList<>();
                    if (secondHouseBeanData != null && secondHouseBeanData.getZhuanjia() != null
                            && !TextUtils.isEmpty(secondHouseBeanData.getZhuanjia().getIndex())) {

                        SearchSecondHouseBean.DataBean.ZhuanjiaBean
                                zhuanjia = secondHouseBeanData.getZhuanjia();
                        if (zhuanjia != null) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new
                                    SearchSecondHouseBean.DataBean.ErshoufangBean();
                            hotelBean.setIndex(zhuanjia.getIndex());
                            hotelBean.setFengmian(zhuanjia.getTouxiang());
                            hotelBean.setXiaoqu(zhuanjia.getLoupan());
                            hotelBean.setFangxing(zhuanjia.getXingming());
                            hotelBean.setMianji(zhuanjia.getMengdian());
                            hotelBean.setShoujia(zhuanjia.getYx());
                            hotelBean.setChaoxiang(zhuanjia.getShoujihao());
                            hotelBean.setJunjia(zhuanjia.getJunjia());
                            hotelBean.setDatatype(1);
                            mErshoufangBeanList.add(hotelBean);
                        }
                    }

                    if (newHouseTwoGoodHouseMoreDataBean.getExt2() != null && newHouseTwoGoodHouseMoreDataBean.getExt2().size() > 0) {
                        List<HomeToSecondHouseSearchAndMoreDataBean1.Ext2Bean> ext2 =
                                newHouseTwoGoodHouseMoreDataBean.getExt2();
                        if (ext2 != null) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setFangxing("推荐房源");
                            hotelBean.setDatatype(3);
                            mErshoufangBeanList.add(hotelBean);
                            for (int i = 0; i < ext2.size(); i++) {
                                SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean2 = new
                                        SearchSecondHouseBean.DataBean.ErshoufangBean();
                                hotelBean2.setIndex(ext2.get(i).getIndex());
                                hotelBean2.setFengmian(ext2.get(i).getFengmian());
                                hotelBean2.setTuijian(ext2.get(i).getTuijian());
                                hotelBean2.setQuanjing(ext2.get(i).getQuanjing());
                                hotelBean2.setShipin(ext2.get(i).getShipin());
                                hotelBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                hotelBean2.setFangxing(ext2.get(i).getFangxing());
                                hotelBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                hotelBean2.setMianji(ext2.get(i).getMianji());
                                hotelBean2.setShoujia(ext2.get(i).getShoujia());
                                hotelBean2.setJunjia(ext2.get(i).getJunjia());
                                hotelBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                hotelBean2.setXinshang(ext2.get(i).getXinshang());
                                hotelBean2.setDanjiadi(ext2.get(i).getDanjiadi());
                                hotelBean2.setJishou(ext2.get(i).getJishou());
                                hotelBean2.setPeishou(ext2.get(i).getPeishou());
                                hotelBean2.setLinbao(ext2.get(i).getLinbao());
                                hotelBean2.setJiangjia(ext2.get(i).getJiangjia());
                                hotelBean2.setBiaoti(ext2.get(i).getBiaoti());
                                hotelBean2.setYanxuan(ext2.get(i).getYanxuan());
                                hotelBean2.setVr(ext2.get(i).getVr());
                                hotelBean2.setDatatype(4);
                                mErshoufangBeanList.add(hotelBean2);
                            }
                        }
                        mSearchHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                    } else {
                        mSearchHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                        //提示没数据了
                        ToastUtils.show("没有更多数据了~");
                    }
                } else {
                    //刷新停止提示没有更多数据
                    mSrlGoodNewHouse.finishRefresh();

                    // No listings on pull-to-refresh or load-more. Both refresh animations are
                    // finished, and the zhuanjia-plus-recommendations list replaces the adapter's
                    // data only when this was not a load-more.
                    mErshoufangBeanList = new ArrayList<>();
                    if (secondHouseBeanData != null && secondHouseBeanData.getZhuanjia() != null
                            && !TextUtils.isEmpty(secondHouseBeanData.getZhuanjia().getIndex())) {

                        SearchSecondHouseBean.DataBean.ZhuanjiaBean
                                zhuanjia = secondHouseBeanData.getZhuanjia();
                        if (zhuanjia != null) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new
                                    SearchSecondHouseBean.DataBean.ErshoufangBean();
                            hotelBean.setIndex(zhuanjia.getIndex());
                            hotelBean.setFengmian(zhuanjia.getTouxiang());
                            hotelBean.setXiaoqu(zhuanjia.getLoupan());
                            hotelBean.setFangxing(zhuanjia.getXingming());
                            hotelBean.setMianji(zhuanjia.getMengdian());
                            hotelBean.setShoujia(zhuanjia.getYx());
                            hotelBean.setChaoxiang(zhuanjia.getShoujihao());
                            hotelBean.setJunjia(zhuanjia.getJunjia());
                            hotelBean.setDatatype(1);
                            mErshoufangBeanList.add(hotelBean);
                        }
                    }
                    if (newHouseTwoGoodHouseMoreDataBean.getExt2() != null && newHouseTwoGoodHouseMoreDataBean.getExt2().size() > 0) {
                        List<HomeToSecondHouseSearchAndMoreDataBean1.Ext2Bean> ext2 =
                                newHouseTwoGoodHouseMoreDataBean.getExt2();
                        if (ext2 != null) {
                            SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean = new SearchSecondHouseBean
                                    .DataBean.ErshoufangBean();
                            hotelBean.setFangxing("推荐房源");
                            hotelBean.setDatatype(3);
                            mErshoufangBeanList.add(hotelBean);
                            for (int i = 0; i < ext2.size(); i++) {
                                SearchSecondHouseBean.DataBean.ErshoufangBean hotelBean2 = new
                                        SearchSecondHouseBean.DataBean.ErshoufangBean();
                                hotelBean2.setIndex(ext2.get(i).getIndex());
                                hotelBean2.setFengmian(ext2.get(i).getFengmian());
                                hotelBean2.setTuijian(ext2.get(i).getTuijian());
                                hotelBean2.setQuanjing(ext2.get(i).getQuanjing());
                                hotelBean2.setShipin(ext2.get(i).getShipin());
                                hotelBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                hotelBean2.setFangxing(ext2.get(i).getFangxing());
                                hotelBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                hotelBean2.setMianji(ext2.get(i).getMianji());
                                hotelBean2.setShoujia(ext2.get(i).getShoujia());
                                hotelBean2.setJunjia(ext2.get(i).getJunjia());
                                hotelBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                hotelBean2.setXinshang(ext2.get(i).getXinshang());
                                hotelBean2.setDanjiadi(ext2.get(i).getDanjiadi());
                                hotelBean2.setJishou(ext2.get(i).getJishou());
                                hotelBean2.setPeishou(ext2.get(i).getPeishou());
                                hotelBean2.setLinbao(ext2.get(i).getLinbao());
                                hotelBean2.setJiangjia(ext2.get(i).getJiangjia());
                                hotelBean2.setBiaoti(ext2.get(i).getBiaoti());
                                hotelBean2.setYanxuan(ext2.get(i).getYanxuan());
                                hotelBean2.setVr(ext2.get(i).getVr());
                                hotelBean2.setDatatype(4);
                                mErshoufangBeanList.add(hotelBean2);
                            }
                        }
                        if (!mIsLoadModeState) {
                            mSearchHouseListAdapter.setSecondGoodHouseListRefreshData(mErshoufangBeanList);
                        }
                        mSrlGoodNewHouse.finishLoadMore();
                    } else {
                        // Without recommendations nothing is replaced, so the rows already shown
                        // stay on screen.
                        ToastUtils.show("没有更多数据了~");
                        mSrlGoodNewHouse.finishLoadMore();
                    }
                    // Both flags are cleared here, since either one could have led into this
                    // branch.
                    mIsRefreshState = false;
                    mIsLoadModeState = false;

                }
            }

        });
    }


    /**
     * A single handler serves the sort arrow, the no-data panel and the two customisation buttons;
     * the Intent is created up front and filled in by each case.
     */
    @OnClick({R.id.cib_good_two_house_estate_sort, R.id.ly_search_two_house_no_data,
            R.id.tv_search_two_house_liji_dingzhi, R.id.tv_search_two_house_see_dingzhi})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cib_good_two_house_estate_sort:
                showSortWindow();
                break;
            case R.id.ly_search_two_house_no_data://浏览网页进入定制
                intent.setClass(getContext(), LoadingdWebViewActivity.class);
                intent.putExtra("weburl", "dingzhi");
                startActivity(intent);
                break;
            case R.id.tv_search_two_house_liji_dingzhi:
                // Only loginState 1 opens the customisation form. Any other value, including the
                // default 0 when no user is stored, just shows a toast.
                if (loginState == 1) {
                    intent.setClass(getContext(), DingZhiHouseOneActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请先登录，登录后使用该功能");
                }

                break;


            case R.id.tv_search_two_house_see_dingzhi:
                // State 0 opens login and finishes the hosting activity, so leaving login does not
                // return to this screen. Any other value opens the customisation list.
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

    /**
     * 排序箭头旋转动画，结束后切换选中状态并添加遮罩
     */
    private void sortWindowAnimation() {
        // Checked swings the arrow from 0 to -180 degrees and unchecked swings it from -180 back
        // to 0, over 200 ms. The checked flag flips only when the animation ends, so the next run
        // starts from the angle just reached.
        float start = mCibGoodTwoHouseEstateSort.isChecked() ? 0 : -180f;
        float end = mCibGoodTwoHouseEstateSort.isChecked() ? -180f : 0;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame applies the animated angle directly as the button's rotation.
                float currentValue = (float) animation.getAnimatedValue();
                mCibGoodTwoHouseEstateSort.setRotation(currentValue);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Flipping at the end rather than the start keeps the start and end angles above
                // consistent for the next opening or closing.
                mCibGoodTwoHouseEstateSort.setChecked(!mCibGoodTwoHouseEstateSort.isChecked());
                // The mask is added only while the container holds just its first child and the
                // dim view of an open panel is showing, so repeated openings never stack a second
                // copy of the mask.
                if (mFlGoodSecondHousesContainer.getChildCount() == 1
                        && mIvPlatformHouseBlack.getVisibility() == View.VISIBLE) {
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
     * Shows a panel when none is open: updateWindow configures and shows the window, then the
     * app's open animation runs with the panel view and the refresh layout.
     */
    private void showWindow(View popupWindow, PopupWindowUtils mPopupWindowUtils) {
        updateWindow(popupWindow, mPopupWindowUtils);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().copyWindowOpenAnimation(popupWindow, mSrlGoodNewHouse);
    }

    /**
     * Sets the shared builder's new content, focus, white background and animation style, anchored
     * one pixel below the area spinner, then shows it. Because of that anchor, every panel drops
     * from the same place whichever spinner was tapped.
     */
    private void updateWindow(View popupWindow, PopupWindowUtils mPopupWindowUtils) {
        mPopupWindowUtils.setContentView(popupWindow).setFocusable(true)
                .setBackGroundDrawable(ColorUtil.getDrawable(R.color.white))
                .setLocationView(mStGoodTwoHouseEstateArea).setOffsetY(1)
                .setPopupWindowAnimationStyle(R.style.PopupWindowAnimationView);
        // 点击外部事件
        mPopupWindowUtils.getPopupWindow().setTouchInterceptor(getTouchInterceptor());
        // judgeLastViewState runs after show with the previous id, closing that spinner's open
        // state before the caller changes mLastClickId.
        mPopupWindowUtils.buidler().show();
        // 恢复上一次点击的状态
        judgeLastViewState(mLastClickId);
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        // 背景透明度
        mIvPlatformHouseBlack.setAlpha(4);
        // The dim view is shown behind the panel; closeWindow and the sort window's dismiss
        // listener hide it again.
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
    }


    /**
     * Closes the panel only for touches outside the window that lie right of the conditions bar's
     * left edge and above or below the bar. Touches level with the bar return false and are not
     * consumed here. For example, with the bar at y 200 and 48 high, an outside touch at y 100 or
     * 300 closes the panel, but one at y 220 does not.
     */
    private View.OnTouchListener getTouchInterceptor() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final float x = event.getRawX();
                final float y = event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    int[] location = new int[2];
                    mLlGoodTwoHouseEstateConditions.getLocationInWindow(location);
                    int top = location[1];
                    if (x > location[0] && (y > top + mLlGoodTwoHouseEstateConditions
                            .getHeight() || y < top)) {
                        closeWindow();
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * 关闭弹窗，隐藏背景并恢复列表显示
     */
    private void closeWindow() {
        // The open spinner is reset before the window goes, and the tracking fields are cleared
        // last, so the next spinner tap always shows a new window.
        judgeLastViewState(mLastClickId);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mIvPlatformHouseBlack.setVisibility(View.GONE);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().closeWindowBackGroundAnimation(mSrlGoodNewHouse,
                mIvPlatformHouseBlack);
        mPopupWindow = null;
        mLastClickId = 0;
    }

    /**
     * 判断上一次点击的是哪里。
     */
    private void judgeLastViewState(long lastClickId) {
        // The long id is narrowed back to an int view id. 0 and any id other than the four
        // spinners match no case and change nothing.
        switch ((int) lastClickId) {
            case R.id.st_good_two_estate_house_type:
                // 户型
                mStGoodTwoEstateHouseType.setOpenState(false);
                break;
            case R.id.st_good_two_house_estate_area:
                // 区域
                mStGoodTwoHouseEstateArea.setOpenState(false);
                break;
            case R.id.st_good_two_house_estate_more:
                // 筛选
                mStGoodTwoHouseEstateMore.setOpenState(false);
                break;
            case R.id.st_good_two_house_estate_price:
                // 价格
                mStGoodTwoHouseEstatePrice.setOpenState(false);
                break;
        }
    }

    /**
     *  功能描述:排序面板
     **/
    public void showSortWindow() {
        // The sort view is inflated only once. The layout manager is set before the data check, so
        // a missing query result returns without showing anything.
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView ry_sort_list = ((RecyclerView) mSortView.findViewById(R.id
                .rv_new_houses_sort_list));
        ry_sort_list.setLayoutManager(new LinearLayoutManager(getContext()));
        if (secondHouseBeanData == null || secondHouseBeanData.getChaxun() == null) {
            return;
        }
        List<SearchSecondHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans =
                this.secondHouseBeanData.getChaxun().getPaixu();
        List<String> list = new ArrayList<>();
        // Names are taken in server order, so an adapter position maps directly to the same entry
        // in paixuBeans.
        for (int i = 0; i < paixuBeans.size(); i++) {
            list.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter sortAdapter = new NewHousesConditionAdapter(getContext(), list,
                1);
        // Restores the highlight of the last chosen sort entry.
        sortAdapter.setSelectIndex(mSortWindowIndex);
        sortAdapter.setTextSize(15);
        sortAdapter.setIsBoundLine(true);
        sortAdapter.setTextGravity(Gravity.CENTER);
        sortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mSortWindowIndex = position;
                // The index string must parse as a decimal integer, or Integer.valueOf throws
                // NumberFormatException before any request is made.
                paixu  =Integer.valueOf( paixuBeans.get(position).getIndex());
                mRySearchSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                // Dismisses the latest sort window, hides the dim view and swings the arrow back
                // before requesting page 1 with the new order.
                mSortPoupWindow.setPopupWindowDismiss();
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                sortWindowAnimation();

                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);


            }
        });

        ry_sort_list.setAdapter(sortAdapter);
        // 设置缩放锚点为左上角
        mSortView.setPivotX(0f);
        mSortView.setPivotY(0f);
        // Anchored on the price spinner, with the application context and a white background; a
        // new window is built for each opening.
        mSortPoupWindow = new HouseManagerPopWindow(mStGoodTwoHouseEstatePrice,
                BqFangAppApplication.getContext(), mSortView, getResources().getDrawable(R.color
                .white));
        mSortPoupWindow.setAnimationStyle(R.style.PopupWindowAnimationView);
        // Any dismissal of the sort window, including outside taps, hides the dim view.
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

        mSortPoupWindow.showPopWindowCustomView();
    }


/**
 *  功能描述: 条件选择
 **/

    @Override
    public void isOpenState(int viewId, boolean openState) {
        // Each spinner uses the same toggle. Tapping the spinner whose panel is open closes it;
        // tapping another while a panel is open resets the old spinner and swaps in the new
        // content; with no panel open a new window is shown. For example, tapping area, price and
        // then price again opens area, swaps it for price, then closes price and returns
        // mLastClickId to 0.
        switch (viewId) {
            case R.id.st_good_two_estate_house_type:
                // The panel view is inflated on every tap, so its adapters and selections are
                // rebuilt from the stored maps each time.
                View view = View.inflate(getContext(), R.layout.items_new_houses_more, null);

                if (secondHouseBeanData != null && secondHouseBeanData.getChaxun() != null) {
                    // Binding runs before the open-or-close decision, even when the tap ends up
                    // closing the panel.
                    bindHouseTypeWindowData(view);
                    //点击同一个控件原本显示的是打开，点击后显示为关闭
                    if (mLastClickId != R.id.st_good_two_estate_house_type) {
                        if (mPopupWindow == null) {
                            mPopupWindow = popupWindowUtils.getPopupWindow();
                            showWindow(view, popupWindowUtils);
                        } else {
                            judgeLastViewState(mLastClickId);
                            mPopupWindow.dismiss();
                            updateWindow(view, popupWindowUtils);
                        }
                        mLastClickId = R.id.st_good_two_estate_house_type;
                    } else {
                        closeWindow();
                    }
                }


                break;
            case R.id.st_good_two_house_estate_area:
                View view2 = View.inflate(getContext(), R.layout.items_new_house_area_window, null);
                if (secondHouseBeanData != null && secondHouseBeanData.getChaxun() != null) {
                    showAreaWindow(view2);
                    if (mLastClickId != R.id.st_good_two_house_estate_area) {
                        if (mPopupWindow == null) {
                            mPopupWindow = popupWindowUtils.getPopupWindow();
                            showWindow(view2, popupWindowUtils);
                        } else {
                            judgeLastViewState(mLastClickId);
                            mPopupWindow.dismiss();
                            updateWindow(view2, popupWindowUtils);
                        }
                        mLastClickId = R.id.st_good_two_house_estate_area;
                    } else {
                        closeWindow();
                    }

                }


                break;
            case R.id.st_good_two_house_estate_more:
                View view4 = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
                // Only this case tells the user that no query data has arrived; the other panels
                // silently do nothing then.
                if (secondHouseBeanData != null) {
                    if (secondHouseBeanData.getChaxun() != null) {
                        bindMoreConditionsData(view4);
                        if (mLastClickId != R.id.st_good_two_house_estate_more) {
                            if (mPopupWindow == null) {
                                mPopupWindow = popupWindowUtils.getPopupWindow();
                                showWindow(view4, popupWindowUtils);
                            } else {
                                judgeLastViewState(mLastClickId);
                                mPopupWindow.dismiss();
                                updateWindow(view4, popupWindowUtils);
                            }
                            mLastClickId = R.id.st_good_two_house_estate_more;
                        } else {
                            closeWindow();
                        }
                    }
                } else {
                    ToastUtils.show("查询条件为空");
                }
                break;
            case R.id.st_good_two_house_estate_price:
                View view5 = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
                if (secondHouseBeanData != null && secondHouseBeanData.getChaxun() != null) {
                    bindPriceWindowData(view5);
                    if (mLastClickId != R.id.st_good_two_house_estate_price) {
                        if (mPopupWindow == null) {
                            mPopupWindow = popupWindowUtils.getPopupWindow();
                            showWindow(view5, popupWindowUtils);
                        } else {
                            judgeLastViewState(mLastClickId);
                            mPopupWindow.dismiss();
                            updateWindow(view5, popupWindowUtils);
                        }
                        mLastClickId = R.id.st_good_two_house_estate_price;
                    } else {
                        closeWindow();
                    }
                }


                break;
        }
    }

    /**
     *  功能描述:列表位置
     **/
    private void showAreaWindow(View view) {
        //初始化显示当前城市的所有区域
        mListViewOptions = (ListChoiceAreaOptions) view.findViewById(R.id
                .lcao_new_house_area);
        // Binds the list view found in this panel, which is also kept in mListViewOptions for
        // onItemClick.
        bindAreaWindowData(mListViewOptions);
    }

    /**
     * 左侧为区域，中间为商圈
     */
    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        // Only the first column is visible at first; choosing an area in onItemClick widens the
        // lists to two columns.
        boolean[] showView = new boolean[]{true, false, false};
        mListViewOptions.setShowView(showView);
        // All three lists report to onItemClick, which tells them apart by list id; clicks in the
        // third list match no case there.
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);
        List<SearchSecondHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = this
                .secondHouseBeanData.getChaxun().getQuyu();

        LogUtil.e(""+quyuBeans.size());

        List<String> quyuData = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            quyuData.add(quyuBeans.get(i).getMingcheng());
        }
        mListViewOptions.setLeftData(quyuData);
        // Restores the previously chosen area, which must still be a valid position in the new
        // area list.
        mListViewOptions.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui" + mCurrentCityPosition);
        // Position 0 never shows business areas here. Other positions fill the middle column and
        // select its first entry.
        if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {
            List<SearchSecondHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(""+shangquanBeans.size());
            List<String> shangquanData = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                shangquanData.add(shangquanBeans.get(i).getMingcheng());
            }
            mListViewOptions.setCenterData(shangquanData);
            mListViewOptions.setItems2Position(0);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Areas are read from the stored query result on every click, so secondHouseBeanData must
        // be set.
        List<SearchSecondHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = this
                .secondHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            // Choosing an area records its bianhao as quyu and clears shangquan, so the whole area
            // is requested until a business area is picked.
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);

                List<SearchSecondHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> shangquanData = new ArrayList<>();
                // An area without business areas closes the panel and is requested at once below;
                // an area with them keeps the panel open for the second pick.
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        shangquanData.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else if (shangquanBeans == null) {
                    closeWindow();
                } else if (shangquanData.size() == 0) {
                    closeWindow();
                }

                mListViewOptions.setCenterData(shangquanData);
                //筛选条件

                quyu = quyuBeans.get(position).getBianhao();

                shangquan = "";
                mCurrentCityPosition = position;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);

                mListViewOptions.setShowView(new boolean[]{true, true, false});
                // The request goes out here only when there is no second level to choose;
                // otherwise the listview2 branch sends it.
                if (shangquanBeans == null || shangquanBeans.size() == 0) {
                    initGoodSecondHouseMorePageParameter();
                    getYanXuanTwoGoodHouseMoreListData(true);
                }

                break;
            // The clicked business area's index becomes shangquan, the names go to the right
            // column, page-1 parameters are rebuilt and requested, and the panel closes. Positions
            // refer to the area stored in mCurrentCityPosition.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<SearchSecondHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans1 = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> shangquanData1 = new ArrayList<>();

                if (shangquanBeans1 != null && shangquanBeans1.size() > 0) {
                    for (int i = 0; i < shangquanBeans1.size(); i++) {
                        shangquanData1.add(shangquanBeans1.get(i).getMingcheng());
                    }

                } else if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    closeWindow();
                } else if (shangquanData1.size() == 0) {
                    closeWindow();
                }
                shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position)
                        .getIndex();
                mListViewOptions.setRightData(shangquanData1);
                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);
                mRySearchSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                break;
        }
    }

    /**
     * 函数名字：bindHouseTypeWindowData
     * 功能描述：房型
     * 详细描述：隐藏状态筛选，只显示房型
     */
    private void bindHouseTypeWindowData(View view) {
        // The shared layout is reused: the state section is hidden and the property section is
        // retitled for room types.
        View completeView = view.findViewById(R.id.tv_new_houses_more_complete);
        View resetView = view.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_state = (RecyclerView) view.findViewById(R.id
                .rv_new_houses_more_state);
        TextView tv_state = (TextView) view.findViewById(R.id
                .tv_new_houses_more_state);
        rv_state.setVisibility(View.GONE);
        tv_state.setVisibility(View.GONE);

        RecyclerView rv_fangxing = (RecyclerView) view.findViewById(R.id
                .rv_new_houses_more_property);
        ((TextView) view.findViewById(R.id.tv_new_houses_more_property)).setText("房型");
        // Room types are laid out in a four-column grid.
        rv_fangxing.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 房型数据，index 为 -1 的项放在最前
        List<String> fangxingndata = new ArrayList<>();
        List<SearchSecondHouseBean.DataBean.ChaxunBean.FangxingBean> fangxings = this
                .secondHouseBeanData.getChaxun().getFangxing();

        // An entry whose index is -1 is inserted at the front of the displayed names, while the
        // rest keep the server's order. The entries are reordered the same way, so positions match
        // the displayed names.
        List<SearchSecondHouseBean.DataBean.ChaxunBean.FangxingBean> orderedFangxings = new ArrayList<>();
        // For entries with indexes 2, -1 and 3, the panel shows the -1 entry first, then 2, then
        // 3, and orderedFangxings keeps that same order.
        for (int i = 0; i < fangxings.size(); i++) {
            if (fangxings.get(i).getIndex() == -1) {
                fangxingndata.add(0, fangxings.get(i).getMingcheng());
                orderedFangxings.add(0, fangxings.get(i));
            } else {
                fangxingndata.add(fangxings.get(i).getMingcheng());
                orderedFangxings.add(fangxings.get(i));
            }
        }

        final NewHousesConditionAdapter propertyAdapter = new NewHousesConditionAdapter(getContext(), fangxingndata);
        // Several room types can be marked at once.
        propertyAdapter.setCanMultiSelect(true);
        propertyAdapter.setTextGravity(Gravity.CENTER);
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the adapter's marks; nothing is saved or requested until the
                // confirm button is pressed.
                propertyAdapter.resetSelectionNoSelect();
            }
        });
        // Restores the selection saved at the last confirm.
        if (mHouseTypeSelectionsMap != null) {
            propertyAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        final List<SearchSecondHouseBean.DataBean.ChaxunBean.FangxingBean> finalFangxings = orderedFangxings;
        // Confirm closes the panel first, then saves the selection and requests page 1.
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRySearchSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeHouseTypeCondition(propertyAdapter, finalFangxings);
            }
        });
        rv_fangxing.setAdapter(propertyAdapter);
    }
    /**
     * 函数名字：completeHouseTypeCondition
     * 功能描述：保存用户选择的房型结果
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter propertyAdapter, List<SearchSecondHouseBean.DataBean.ChaxunBean.FangxingBean>
            fangxings) {
        // Saves the adapter's map so the next panel restores it, then joins the indexes of marked
        // entries with '|', with no separator before the first. With the -1 and 3 entries marked,
        // fangxing becomes -1|3; with none marked it stays empty.
        mHouseTypeSelectionsMap = propertyAdapter.getSelectPosition();

        StringBuilder builder = new StringBuilder();
        int selectNum = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (selectNum == 0) {
                    builder.append(fangxings.get(mHouseTypeSelectionsMap.keyAt(i))
                            .getIndex());
                } else {
                    builder.append("|" + fangxings.get(mHouseTypeSelectionsMap.keyAt(i))
                            .getIndex());
                }
                selectNum++;
            }
        }
        fangxing = builder.toString();
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(true);
    }
    /**
     * 函数名字：bindPriceWindowData
     * 功能描述：价格
     */
    private void bindPriceWindowData(View view) {
        // Binds the single-list price panel, where tapping an entry applies that range at once.
        View resetView = view.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_price = (RecyclerView) view.findViewById(R.id
                .rv_new_houses_price_list);
        TextView btn_complete = (TextView) view.findViewById(R.id
                .tv_new_houses_list_price_complete);
        List<String> pricedata = new ArrayList<>();
        List<SearchSecondHouseBean.DataBean.ChaxunBean.JiageBean> jiages = this.secondHouseBeanData
                .getChaxun().getJiage();
        List<SearchSecondHouseBean.DataBean.ChaxunBean.JiageBean> orderedJiages = new ArrayList<>();
        // An entry with both bounds 0 is moved to the front, and orderedJiages mirrors the names
        // so positions match. Entries (100,200), (0,0), (200,300) are shown as (0,0), (100,200),
        // (200,300), so tapping position 1 sets jiage1 to 100 and jiage2 to 200.
        for (int i = 0; i < jiages.size(); i++) {

            if (jiages.get(i).getJiage1() == 0 && jiages.get(i).getJiage2() == 0) {
                pricedata.add(0, jiages.get(i).getMingcheng());
                orderedJiages.add(0, jiages.get(i));
            } else {
                pricedata.add(jiages.get(i).getMingcheng());
                orderedJiages.add(jiages.get(i));
            }

        }
        rv_price.setLayoutManager(new LinearLayoutManager(getContext()));
        final NewHousesConditionAdapter nhca = new NewHousesConditionAdapter(getContext(), pricedata,
                1);
        // Restores the highlight and scrolls it into view.
        nhca.setSelectIndex(mPriceWindowIndex);
        rv_price.scrollToPosition(mPriceWindowIndex);

        nhca.setTextSize(15);
        nhca.setIsBoundLine(true);
        nhca.setTextGravity(Gravity.CENTER);

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the highlight, sets the index back to 0 and closes the panel. The
                // zeroed bounds are not requested here; they reach the server with the next
                // rebuilt parameters.
                nhca.resetSelection();
                mPriceWindowIndex = 0;
                rv_price.scrollToPosition(0);
                closeWindow();
                jiage1 = 0;
                jiage2 = 0;
            }
        });
        // Confirm only closes the panel, because a price is applied as soon as an entry is tapped.
        btn_complete.setOnClickListener(v -> {

            mRySearchSecondHouseBiaoQian.setVisibility(View.VISIBLE);
            closeWindow();
        });
        nhca.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {



                // The bounds are read from the entries in displayed order by the clicked position.
                // Jumping back to page 1 before the parameters are rebuilt makes the new price
                // range start from the first page.
                jiage1 = orderedJiages.get(position).getJiage1();
                jiage2 = orderedJiages.get(position).getJiage2();
                page = 1;
                mPriceWindowIndex = position;
                mRySearchSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                initGoodSecondHouseMorePageParameter();
                getYanXuanTwoGoodHouseMoreListData(true);
            }
        });
        rv_price.setAdapter(nhca);

    }
    /**
     * 函数名字：bindMoreConditionsData
     * 功能描述：设置朝向、楼层、电梯、装修、用途、面积、特色的点击事件
     */

    private void bindMoreConditionsData(View view) {
        // Binds the seven multi-choice sections of the more panel. Each name list follows server
        // order, so adapter positions index the bean lists directly.
        RecyclerView rv_rent_chaoxiang = (RecyclerView) view.findViewById(R.id
                .rv_rent_houses_more_chaoxiang);
        RecyclerView rv_rent_louceng = (RecyclerView) view.findViewById(R.id
                .rv_rent_houses_more_louceng);
        RecyclerView rv_rent_dianti = (RecyclerView) view.findViewById(R.id
                .rv_rent_houses_more_dianti);
        RecyclerView rv_rent_zhuangxiu = (RecyclerView) view.findViewById(R.id
                .rv_rent_houses_more_zhuangxiu);
        RecyclerView rv_rent_yongtu = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_yongtu);
        RecyclerView rv_rent_mianji = (RecyclerView) view.findViewById(R.id
                .rv_rent_houses_more_mianji);
        RecyclerView rv_rent_tese = (RecyclerView) view.findViewById(R.id.rv_rent_houses_more_tese);

        TextView tv_reset = (TextView) view.findViewById(R.id.tv_new_houses_more_reset);
        View tv_complete = view.findViewById(R.id.tv_new_houses_more_complete);
        List<String> cxdata = new ArrayList<>();
        List<String> loucengdata = new ArrayList<>();
        List<String> diantidata = new ArrayList<>();
        List<String> zhuangxiudata = new ArrayList<>();
        List<String> yongtudata = new ArrayList<>();
        List<String> mianjidata = new ArrayList<>();
        List<String> tesedata = new ArrayList<>();

        List<SearchSecondHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangList = this
                .secondHouseBeanData.getChaxun().getChaoxiang();//获取朝向
        List<SearchSecondHouseBean.DataBean.ChaxunBean.LoucengBean> loucengList = this
                .secondHouseBeanData.getChaxun().getLouceng();//获取楼层
        List<SearchSecondHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiList = this
                .secondHouseBeanData.getChaxun().getDianti();//获取电梯
        List<SearchSecondHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuList = this
                .secondHouseBeanData.getChaxun().getZhuangxiu();//获取装修
        List<SearchSecondHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuList = this
                .secondHouseBeanData.getChaxun().getYongtu();//获取用途
        List<SearchSecondHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiList = this
                .secondHouseBeanData.getChaxun().getMianji();//获取面积
        List<SearchSecondHouseBean.DataBean.ChaxunBean.TeseBean> teseList = this
                .secondHouseBeanData.getChaxun().getTese();//获取特色
        for (int i = 0; i < chaoxiangList.size(); i++) {
            cxdata.add(chaoxiangList.get(i).getMingcheng());
        }
        for (int i = 0; i < loucengList.size(); i++) {
            loucengdata.add(loucengList.get(i).getMingcheng());
        }
        for (int i = 0; i < dianTiList.size(); i++) {
            diantidata.add(dianTiList.get(i).getMingcheng());
        }
        for (int i = 0; i < zhuangxiuList.size(); i++) {
            zhuangxiudata.add(zhuangxiuList.get(i).getMingcheng());
        }
        for (int i = 0; i < yongtuList.size(); i++) {
            yongtudata.add(yongtuList.get(i).getMingcheng());
        }
        for (int i = 0; i < mianjiList.size(); i++) {
            mianjidata.add(mianjiList.get(i).getMingcheng());
        }
        for (int i = 0; i < teseList.size(); i++) {
            tesedata.add(teseList.get(i).getMingcheng());
        }
        /**
         * 各条件的适配器
         */
        final NewHousesConditionAdapter cxnhca = new NewHousesConditionAdapter(getContext(), cxdata);
        final NewHousesConditionAdapter lcnhca = new NewHousesConditionAdapter(getContext(), loucengdata);
        final NewHousesConditionAdapter dtnhca = new NewHousesConditionAdapter(getContext(), diantidata);
        final NewHousesConditionAdapter zxnhca = new NewHousesConditionAdapter(getContext(), zhuangxiudata);
        final NewHousesConditionAdapter ytnhca = new NewHousesConditionAdapter(getContext(), yongtudata);
        final NewHousesConditionAdapter mjnhca = new NewHousesConditionAdapter(getContext(), mianjidata);
        final NewHousesConditionAdapter tsnhca = new NewHousesConditionAdapter(getContext(), tesedata);
        cxnhca.setTextGravity(Gravity.CENTER);
        lcnhca.setTextGravity(Gravity.CENTER);
        dtnhca.setTextGravity(Gravity.CENTER);
        zxnhca.setTextGravity(Gravity.CENTER);
        ytnhca.setTextGravity(Gravity.CENTER);
        mjnhca.setTextGravity(Gravity.CENTER);
        tsnhca.setTextGravity(Gravity.CENTER);
        /**
         * 设置布局管理器
         */
        GridLayoutManager ggcx = new GridLayoutManager(getContext(), 4);
        // Each section gets its own four-column manager, since a RecyclerView needs a layout
        // manager that no other view uses.
        GridLayoutManager gglc = new GridLayoutManager(getContext(), 4);
        GridLayoutManager ggdt = new GridLayoutManager(getContext(), 4);
        GridLayoutManager ggzx = new GridLayoutManager(getContext(), 4);
        GridLayoutManager ggyt = new GridLayoutManager(getContext(), 4);
        GridLayoutManager ggmj = new GridLayoutManager(getContext(), 4);
        GridLayoutManager ggts = new GridLayoutManager(getContext(), 4);
        cxnhca.setCanMultiSelect(true);
        lcnhca.setCanMultiSelect(true);
        dtnhca.setCanMultiSelect(true);
        zxnhca.setCanMultiSelect(true);
        ytnhca.setCanMultiSelect(true);
        mjnhca.setCanMultiSelect(true);
        tsnhca.setCanMultiSelect(true);
        rv_rent_chaoxiang.setLayoutManager(ggcx);
        rv_rent_louceng.setLayoutManager(gglc);
        rv_rent_dianti.setLayoutManager(ggdt);
        rv_rent_zhuangxiu.setLayoutManager(ggzx);
        rv_rent_yongtu.setLayoutManager(ggyt);
        rv_rent_mianji.setLayoutManager(ggmj);
        rv_rent_tese.setLayoutManager(ggts);

        // Each section restores its selections saved at the last confirm; sections never confirmed
        // start empty.
        if (mMoreChaoxiangSelectionsMap != null) {
            cxnhca.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }
        if (mMoreLoucengSelectionsMap != null) {
            lcnhca.setSelectPosition(mMoreLoucengSelectionsMap);
        }
        if (mMoreDianTiSelectionsMap != null) {
            dtnhca.setSelectPosition(mMoreDianTiSelectionsMap);
        }
        if (mHousezhuangxiuSelectionsMap != null) {
            zxnhca.setSelectPosition(mHousezhuangxiuSelectionsMap);
        }
        if (mHouseyongtuSelectionsMap != null) {
            ytnhca.setSelectPosition(mHouseyongtuSelectionsMap);
        }
        if (mHousemianjiSelectionsMap != null) {
            mjnhca.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            tsnhca.setSelectPosition(mHouseteseSelectionsMap);
        }

        /**
         * 设置适配器
         */
        rv_rent_chaoxiang.setAdapter(cxnhca);
        rv_rent_louceng.setAdapter(lcnhca);
        rv_rent_dianti.setAdapter(dtnhca);
        rv_rent_zhuangxiu.setAdapter(zxnhca);
        rv_rent_yongtu.setAdapter(ytnhca);
        rv_rent_mianji.setAdapter(mjnhca);
        rv_rent_tese.setAdapter(tsnhca);
        // Confirm closes the panel, then saves all seven maps and rebuilds the filter strings from
        // the bean lists captured here.
        View.OnClickListener completeListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRySearchSecondHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeMoreCondition(cxnhca, lcnhca, dtnhca, zxnhca, ytnhca, mjnhca,
                        tsnhca,  chaoxiangList,  loucengList,  dianTiList,  zhuangxiuList,  yongtuList,  mianjiList,  teseList);
            }
        };

        tv_complete.setOnClickListener(completeListener);

        // Reset only clears the adapters; the saved maps and filter strings keep their values
        // until confirm.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cxnhca.resetSelectionNoSelect();
                lcnhca.resetSelectionNoSelect();
                dtnhca.resetSelectionNoSelect();
                zxnhca.resetSelectionNoSelect();
                ytnhca.resetSelectionNoSelect();
                mjnhca.resetSelectionNoSelect();
                tsnhca.resetSelectionNoSelect();
            }
        });



    }

    /**
     * 函数名字：completeMoreCondition
     * 功能描述：确定 更多里的筛选条件
     */
    private void completeMoreCondition(NewHousesConditionAdapter cxnhca, NewHousesConditionAdapter lcnhca,
                                       NewHousesConditionAdapter dtnhca, NewHousesConditionAdapter zxnhca, NewHousesConditionAdapter ytnhca,
                                       NewHousesConditionAdapter mjnhca, NewHousesConditionAdapter tsnhca, List<SearchSecondHouseBean
                                               .DataBean.ChaxunBean.ChaoxiangBean> chaoxiangList, List<SearchSecondHouseBean.DataBean.ChaxunBean.LoucengBean>
                                               loucengList, List<SearchSecondHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiList,
                                       List<SearchSecondHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuList, List<SearchSecondHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuList, List<SearchSecondHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiList, List<SearchSecondHouseBean.DataBean.ChaxunBean.TeseBean> teseList) {
        // Every section's map is replaced, including untouched ones, so reopening shows exactly
        // what was confirmed.
        mMoreChaoxiangSelectionsMap = cxnhca.getSelectPosition();
        mMoreLoucengSelectionsMap = lcnhca.getSelectPosition();
        mMoreDianTiSelectionsMap = dtnhca.getSelectPosition();
        mHousezhuangxiuSelectionsMap = zxnhca.getSelectPosition();
        mHouseyongtuSelectionsMap = ytnhca.getSelectPosition();
        mHousemianjiSelectionsMap = mjnhca.getSelectPosition();
        mHouseteseSelectionsMap = tsnhca.getSelectPosition();
        StringBuilder builder = new StringBuilder();
        int num = 0;

        // Keys are positions in chaoxiangList, and only entries marked true are joined, with no
        // separator before the first. With positions 0 and 2 marked and indexes 1 and 3 there,
        // chaoxaing becomes 1|3.
        for (Integer chaoxiang : mMoreChaoxiangSelectionsMap.keySet()) {
            if (mMoreChaoxiangSelectionsMap.get(chaoxiang)) {
                if (num == 0) {
                    builder.append(chaoxiangList.get(chaoxiang).getIndex());
                } else {
                    builder.append("|" + chaoxiangList.get(chaoxiang).getIndex());
                }
                num++;
            }
        }
        chaoxaing = builder.toString();
        // The builder's whole content is the string just taken, so deleting its length empties it
        // before the next section reuses it.
        builder.delete(0, chaoxaing.length());
        num = 0;
        for (Integer louceng : mMoreLoucengSelectionsMap.keySet()) {

            if (mMoreLoucengSelectionsMap.get(louceng)) {
                if (num == 0) {
                    builder.append(loucengList.get(louceng).getIndex());
                } else {
                    builder.append("|" + loucengList.get(louceng).getIndex());
                }
                num++;
            }

        }
        louceng = builder.toString();
        builder.delete(0, louceng.length());
        num = 0;
        for (Integer dianti : mMoreDianTiSelectionsMap.keySet()) {
            if (mMoreDianTiSelectionsMap.get(dianti)) {
                if (num == 0) {
                    builder.append(dianTiList.get(dianti).getIndex());
                } else {
                    builder.append("|" + dianTiList.get(dianti).getIndex());
                }
                num++;
            }

        }

        dianti = builder.toString();
        builder.delete(0, dianti.length());
        num = 0;
        for (Integer zhuangxiu : mHousezhuangxiuSelectionsMap.keySet()) {

            if (mHousezhuangxiuSelectionsMap.get(zhuangxiu)) {
                if (num == 0) {
                    builder.append(zhuangxiuList.get(zhuangxiu).getIndex());
                } else {
                    builder.append("|" + zhuangxiuList.get(zhuangxiu).getIndex());
                }
                num++;
            }
        }

        zhuangxiu = builder.toString();
        builder.delete(0, zhuangxiu.length());
        num = 0;
        for (Integer yongtu : mHouseyongtuSelectionsMap.keySet()) {
            if (mHouseyongtuSelectionsMap.get(yongtu)) {
                if (num == 0) {
                    builder.append(yongtuList.get(yongtu).getIndex());
                } else {
                    builder.append("|" + yongtuList.get(yongtu).getIndex());
                }
                num++;
            }
        }

        yongtu = builder.toString();

        builder.delete(0, yongtu.length());
        num = 0;
        for (Integer mianji : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(mianji)) {
                if (num == 0) {
                    // Area ranges send their two bounds joined by '-'. Bounds 50 and 90 give
                    // 50-90, and two picks give 50-90|90-120.
                    builder.append(mianjiList.get(mianji).getMianji1() + "-" + mianjiList.get(mianji).getMianji2());
                } else {
                    builder.append("|" + mianjiList.get(mianji).getMianji1() + "-" + mianjiList.get(mianji).getMianji2());
                }
                num++;
            }
        }
        mianji = builder.toString();

        builder.delete(0, mianji.length());
        num = 0;
        for (Integer tese : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(tese)) {
                if (num == 0) {
                    builder.append(teseList.get(tese).getIndex());
                } else {
                    builder.append("|" + teseList.get(tese).getIndex());
                }
                num++;
            }
        }

        tese = builder.toString();
        // All seven strings are set before the parameters are rebuilt and page 1 is requested.
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(true);

    }

    /**
     * 把当前筛选条件写入请求参数
     */
    private void initGoodSecondHouseMorePageParameter() {
        // Copies every filter field into the shared map under the keys sent with the request; it
        // must run after a field changes and before the request is made.
        mSecondHouseUrl.put("page", page);
        mSecondHouseUrl.put("paixu", paixu);
        mSecondHouseUrl.put("quyu", quyu);
        mSecondHouseUrl.put("shangquan", shangquan);
        mSecondHouseUrl.put("jiage1", jiage1);
        mSecondHouseUrl.put("jiage2", jiage2);
        mSecondHouseUrl.put("mianji", mianji);
        mSecondHouseUrl.put("fangxing", fangxing);
        mSecondHouseUrl.put("chaoxaing", chaoxaing);
        mSecondHouseUrl.put("louceng", louceng);
        mSecondHouseUrl.put("dianti", dianti);
        mSecondHouseUrl.put("zhuangxiu", zhuangxiu);
        mSecondHouseUrl.put("yongtu", yongtu);
        mSecondHouseUrl.put("tese", tese);
        mSecondHouseUrl.put("biaoqian", biaoqian);
        mSecondHouseUrl.put("guanjianci", guanjianci);
    }

    // 上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag makes the callback append. page advances first so the map carries the next
        // number, for example 1 becomes 2.
        mIsLoadModeState = true;
        page++;
        initGoodSecondHouseMorePageParameter();
        // refresh false keeps getYanXuanTwoGoodHouseMoreListData from resetting the page just
        // advanced.
        getYanXuanTwoGoodHouseMoreListData(false);

    }

    /**
     * 下拉刷新，页码重置为第一页
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag makes the callback rebuild the list. refresh false is passed because page has
        // already been set to 1 here.
        mIsRefreshState = true;
        page = 1;
        initGoodSecondHouseMorePageParameter();
        getYanXuanTwoGoodHouseMoreListData(false);

    }

    private String getBiaoqianValue() {
        // Reads the tag beans back from the adapter so their select state reflects the user's
        // taps.
        biaoqianBeans=  homeGoodTwoHouseBiaoQinaAdapter.getBiaoqianBeans();
        String biaoqian = "";
        // The result stays empty when nothing is selected; otherwise it holds indexes joined by
        // '|'. Selected tags with indexes 4 and 7 give 4|7.
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    if ("".equals(biaoqian)) {
                        biaoqian += biaoqianBeans.get(i).getIndex();
                    } else {
                        biaoqian += "|" + biaoqianBeans.get(i).getIndex();
                    }
                }
            }
        }
        return biaoqian;
    }
}

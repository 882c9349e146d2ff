/*
 * Shows a list of office listings for a search keyword. The same fragment lets the user narrow
 * that list with sort, area, price, mianji and tese panels, pull-to-refresh and load-more.
 * initData reads the stored user id, the city code and the fragment arguments, then sends the
 * keyword request. The response fills the list and stores businessSearchHouseBeanData, whose
 * chaxun lists every panel is built from, so no panel opens before that response arrives. Each
 * filter choice sets its request field and resets page to 1, then copies all fields into
 * mSecondHouseUrl and calls getShangYeShouXieZiLouMoreData, which turns the reply into ShangyeBean
 * rows tagged with a datatype. Only one panel sits in mLlMaXieZiLouListConditions at a time, and
 * the open flags, the SpinnerText states and the semi-transparent mask are kept in step by
 * windowAnimationStart, windowAnimationClose, judgeWindowOpenState and outsideDismiss.
 */
package com.obvator.yjzhaofang.ui.businesssearch.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.businesssearch.adapter.SearchBusinessMaXieZiLouHouseAdapter;
import com.obvator.yjzhaofang.ui.businesssearch.model.BusinessSearchHouseBean;
import com.obvator.yjzhaofang.ui.businesssearch.model.ShangYeShouShangPuMoreBean1;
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
 * 功能: 商业-写字楼-搜索
 */
public class MaiXieZiLouFragment extends Fragment implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Sort toggle button. Its checked state flips at the end of every rotation run by
     * sortWindowAnimation, and that checked state also picks the direction of the next rotation.
     */
    @BindView(R.id.cib_shangye_mai_xiezi_lou_estate_sort)
    CheckableImageButton mCibShangyeMaiXieziLouEstateSort;
    /**
     * Area tab. Taps reach isOpenState through SpinnerViewClickListener. setOpenState(false) is
     * called on it whenever its panel is closed by outsideDismiss or replaced by
     * windowAnimationStart.
     */
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_area)
    SpinnerText mStShangyeMaiXieziLouEstateArea;
    /**
     * Price tab. It follows the same open and close handling as the area tab, with
     * mPriceWindowOpen as its flag.
     */
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_price)
    SpinnerText mStShangyeMaiXieziLouEstatePrice;
    /**
     * mianji tab. Its panel is built by showHouseMianjiWindow and tracked with
     * mHouseTypeWindowOpen.
     */
    @BindView(R.id.st_shangye_mai_xiezi_lou_type)
    SpinnerText mStShangyeMaiXieziLouType;
    /**
     * tese tab. Its panel is built by showMoreConditionsWindow and tracked with mMoreWindowOpen.
     */
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_more)
    SpinnerText mStShangyeMaiXieziLouEstateMore;
    @BindView(R.id.ll_shangye_mai_xiezi_lou_conditions)
    LinearLayout mLlShangyeMaiXieziLouConditions;
    /**
     * Holds the open panel at child index 0. windowAnimationStart empties it before adding a
     * panel, so it never holds two. outsideDismiss reads child 0 to find out which panel to close.
     */
    @BindView(R.id.ll_mai_xiezi_lou_list_conditions)
    LinearLayout mLlMaXieZiLouListConditions;
    /**
     * Container that receives mBlackMaskView. The code decides when to add the mask by counting
     * children: windowAnimationStart looks for 2 and sortWindowAnimation looks for 1. Adding other
     * children to this container changes when the mask appears.
     */
    @BindView(R.id.fl_mai_xiezi_lou_container)
    FrameLayout mFlMaiXieZiLouContainer;
    /**
     * Result list. It gets a LinearLayoutManager in initData, but its adapter is attached only
     * when the keyword response arrives.
     */
    @BindView(R.id.ry_mai_xiezi_lou_shangpu)
    RecyclerView mRyMaiXieziLouShangpu;
    /**
     * Refresh layout with this fragment as both refresh and load-more listener. The spinners it
     * shows are finished from inside the filter response handler, not from the listeners.
     */
    @BindView(R.id.smr_mai_xiezi_lou)
    SmartRefreshLayout mSmrMaiXieZiLou;

    /**
     * 接口地址封装类
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * 当前页面地区位置
     */
    private int mCurrentCityPosition;
    /**
     * Second-level area row. It is reset to 0 on every first-level pick and set to the clicked row
     * on a second-level pick.
     */
    private int mCurrentZipPosition;
    /**
     * Third-level area row. It is only ever set to 0 and passed to setItems3Position, and the
     * third list is not turned on by setShowView here.
     */
    private int mCurrentAreaPosition;
    /**
     * 用来标记是否有遮罩正在执行关闭动画
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * 半透明遮罩
     */
    private ImageView mBlackMaskView;
    /**
     * area筛选listview配置
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * 价格弹窗
     */
    private View mPriceView;
    /**
     * 区域弹窗
     */
    private View mAreaView;
    /**
     * 面积弹窗
     */
    private View mHouseTypeView;
    /**
     * 特色弹窗
     */
    private View mMoreView;
    /**
     * 排序弹窗
     */
    private View mSortView;

    /**
     * 筛选请求参数
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();

    /**
     * 当前选中的Sort弹窗条目位置记录
     */

    private int mSortWindowIndex;
    /**
     * 当前选中的价格弹窗条目位置记录
     */
    private int mPriceWindowIndex;
    /**
     * City code read from shared preferences, with "" when none is stored. It is sent with both
     * the keyword request and the filter request.
     */
    private String mCityCode;
    /**
     * Open flags for the five panels. isOpenState and onClick read them to decide between opening
     * and closing. judgeWindowOpenState clears the other four whenever one panel is shown or
     * finishes closing.
     */
    private boolean mSortWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mAreaWindowOpen;
    private boolean mHouseTypeWindowOpen;
    private boolean mMoreWindowOpen;
    /**
     * 标识刷新状态
     */
    private boolean mIsRefreshState = false;
    /**
     * 写字楼房源列表适配器
     */
    private SearchBusinessMaXieZiLouHouseAdapter mSearchBusinessMaXieZiLouHouseAdapter;
    /**
     * 写字楼搜索返回数据
     */
    private BusinessSearchHouseBean.DataBean businessSearchHouseBeanData;
    /**
     * 标识是否正在执行“加载更多”操作
     */
    private boolean mIsLoadModeState = false;
    /**
     * Sort value sent as paixu. It starts at 0 and is set by parsing the index string of the
     * chosen PaixuBean in showSortWindow.
     */
    private int paixu;
    /**
     * Page sent with every filter request. It starts at 1, and every filter change and onRefresh
     * put it back to 1. Only onLoadMore raises it, for example from 1 to 2 on the first load-more.
     */
    private int page = 1;
    /**
     * Bianhao of the chosen first-level area. It is "" until a first-level row is picked in
     * onItemClick.
     */
    private String quyu = "";
    /**
     * Index of the chosen second-level entry. It is cleared back to "" whenever a new first-level
     * row is picked, so an old second-level value is never sent with a new first level.
     */
    private String shangquan = "";
    /**
     * mianji ranges joined with "|", as built by completeHouseTypeCondition. It is "" when nothing
     * is selected.
     */
    private String mianji = "";
    /**
     * tese indexes joined with "|", as built by completeMoreCondition. It is "" when nothing is
     * selected.
     */
    private String tese = "";
    /**
     * Lower and upper price bounds from the chosen JiageBean, truncated to int. Both are 0 after a
     * price reset.
     */
    private int jiage1;
    private int jiage2;
    /**
     * Keyword from the fragment arguments. It is sent only with the keyword request in
     * getSearchMaiXieZiLouHouseListData.
     */
    private String searchguanjianci;
    /**
     * Argument value passed through unchanged as the last parameter of the keyword request.
     */
    private String searchIndex;
    /**
     * Copy of the same keyword argument, sent as guanjianci with every filter request. It keeps
     * its "" default only when the fragment has no arguments, because Bundle.getString returns
     * null for a missing key.
     */
    private String guanjianci = "";
    /**
     * Rows built from the keyword response. The list is cleared at the start of each response so
     * repeated calls do not stack rows.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeans = new ArrayList<>();
    /**
     * Row list for filter responses. It is replaced by a new ArrayList in each branch before rows
     * are added, so the list handed to the adapter is never reused.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> ShangyeBeans;
    /**
     * Close animators. They are stored only by windowAnimationClose; the open animators in
     * windowAnimationStart are local.
     */
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * 面积筛选数据记录
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * 特色筛选数据记录
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * 更多条件（特色）选中数据记录
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Logged-in user id. It stays null when no stored login object exists, and is then sent as
     * null with both requests.
     */
    private String mUserId;


    /**
     * Views are inflated and bound before initData runs, because initData reads the bound views
     * straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_mai_xie_zi_lou, container, false);
        // Binding must come before initData; otherwise every @BindView field is still null when
        // initData uses it.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * 功能: 初始化属性信息
     */
    private void initData() {
        // A missing stored login object leaves mUserId null rather than failing.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (object != null) {
            mUserId = object.getUserId();
        }

        // Without arguments both keyword fields stay as they are: searchguanjianci stays null and
        // guanjianci stays "".
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchguanjianci = arguments.getString("searchguanjianci");
            // Both keyword fields read the same key; the first goes to the keyword request and the
            // second goes into mSecondHouseUrl.
            guanjianci = arguments.getString("searchguanjianci");
            searchIndex = arguments.getString("searchIndex");

        }
        //网络及城市缓存工具类
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        // Shared request interface used by both the keyword request and the filter request.
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // A single mask view is created here and reused. Whether it is showing is judged by its
        // parent and by the container's child count.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        // Tab labels are set in code, not in the layout.
        mStShangyeMaiXieziLouEstateArea.setSpinner_text("区域");
        mStShangyeMaiXieziLouEstatePrice.setSpinner_text("价格");
        mStShangyeMaiXieziLouType.setSpinner_text("面积");
        mStShangyeMaiXieziLouEstateMore.setSpinner_text("筛选");

        // Each tab reports taps to isOpenState, which switches on the tab's view id.
        mStShangyeMaiXieziLouEstateArea.setSpinnerViewClickListener(this);
        mStShangyeMaiXieziLouEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeMaiXieziLouType.setSpinnerViewClickListener(this);
        mStShangyeMaiXieziLouEstateMore.setSpinnerViewClickListener(this);

        mSmrMaiXieZiLou.finishLoadMore();
        // The same fragment handles refresh and load-more. Each sets a state flag that the filter
        // response handler reads to pick its branch.
        mSmrMaiXieZiLou.setOnLoadMoreListener(this);
        mSmrMaiXieZiLou.setOnRefreshListener(this);
        mSmrMaiXieZiLou.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmrMaiXieZiLou.setRefreshHeader(new ClassicsHeader(getContext()));
        // The adapter is created here so the filter responses can call it. It is not attached to
        // the RecyclerView until the keyword response arrives.
        mSearchBusinessMaXieZiLouHouseAdapter = new SearchBusinessMaXieZiLouHouseAdapter(getContext());

        // Vertical list layout for the result rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRyMaiXieziLouShangpu.setLayoutManager(linearLayoutManager);
        // The initial keyword request. Its response is what makes the filter panels available.
        getSearchMaiXieZiLouHouseListData();

    }

    /**
     * 功能: 商业写字楼 关键词搜索
     */
    private void getSearchMaiXieZiLouHouseListData() {
        // Sends the city, the fixed 7, the keyword, the user id and searchIndex. Only
        // responseSuccess is overridden, so nothing in this class reacts to a failed request, and
        // getClazz supplies BusinessSearchHouseBean.class to the callback.
        mRetrofitRequestInterface.getSearchGuanJianCiInfo(mCityCode, 7, searchguanjianci, mUserId, searchIndex).enqueue(new ExtedRetrofitCallback<BusinessSearchHouseBean>() {
            @Override
            public void responseSuccess(BusinessSearchHouseBean bean) {
                // A null bean leaves the list and businessSearchHouseBeanData untouched, so the
                // panels stay closed with their "no data" toasts.
                if (bean == null) {
                    return;
                }
                // Clearing first makes each response rebuild the list from scratch.
                mShangyeBeans.clear();
                // bean.getData() must be non-null here. With no shangye rows, the list holds only
                // the recommendation rows. For example, three tuijian entries give four rows: one
                // datatype 3 header followed by three datatype 4 rows.
                if (bean.getData().getShangye() == null || bean.getData().getShangye().size() <= 0) {
                    //关键词搜索没有数据时只展示推荐房源
                    businessSearchHouseBeanData = bean.getData();
                    List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
                    if (tuijian != null && tuijian.size() > 0) {
                        // Header row that carries only a fixed fengmian text and datatype 3. It is
                        // added only when tuijian has at least one entry.
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setFengmian("推荐房源");
                        shangyeBean.setDatatype(3);
                        mShangyeBeans.add(shangyeBean);
                        if (tuijian != null && tuijian.size() > 0) {
                            for (int i = 0; i < tuijian.size(); i++) {
                                // Each tuijian entry is copied field by field into a new
                                // ShangyeBean with datatype 4, so the adapter receives a single
                                // bean type for every row.
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean1.setIndex(tuijian.get(i).getIndex());
                                shangyeBean1.setFengmian(tuijian.get(i).getFengmian());
                                shangyeBean1.setTuijian(tuijian.get(i).getTuijian());
                                shangyeBean1.setQuanjing(tuijian.get(i).getQuanjing());
                                shangyeBean1.setShipin(tuijian.get(i).getShipin());
                                shangyeBean1.setLoupan(tuijian.get(i).getLoupan());
                                shangyeBean1.setMianji(tuijian.get(i).getMianji());
                                shangyeBean1.setQuyu(tuijian.get(i).getQuyu());
                                shangyeBean1.setDizhi(tuijian.get(i).getDizhi());
                                shangyeBean1.setBiaoqian(tuijian.get(i).getBiaoqian());
                                shangyeBean1.setJiage(tuijian.get(i).getJiage());
                                shangyeBean1.setZushou(tuijian.get(i).getZushou());
                                shangyeBean1.setLeixing(tuijian.get(i).getLeixing());
                                shangyeBean1.setYanxuan(tuijian.get(i).getYanxuan());
                                shangyeBean1.setDatatype(4);
                                mShangyeBeans.add(shangyeBean1);
                            }
                        }
                    }
                    // The adapter from initData is normally reused. The else branch only matters
                    // if that field were null. setAdapter here is the first time the RecyclerView
                    // gets an adapter.
                    if (mSearchBusinessMaXieZiLouHouseAdapter != null) {
                        mSearchBusinessMaXieZiLouHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyMaiXieziLouShangpu.setAdapter(mSearchBusinessMaXieZiLouHouseAdapter);
                    } else {
                        mSearchBusinessMaXieZiLouHouseAdapter = new SearchBusinessMaXieZiLouHouseAdapter(getContext());
                        mSearchBusinessMaXieZiLouHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyMaiXieziLouShangpu.setAdapter(mSearchBusinessMaXieZiLouHouseAdapter);
                    }
                } else {
                    // Keeps the whole data object, because the sort, area, price, mianji and tese
                    // panels all read its chaxun lists later.
                    businessSearchHouseBeanData = bean.getData();
                    //写字楼  专家数据
                    BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
                    if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                        // zhuanjia values are stored in reused ShangyeBean slots: touxiang in
                        // fengmian, xingming in dizhi, mengdian in mianji, yx in zushou, shoujihao
                        // in quyu and junjia in jiage. Datatype 1 marks the row.
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setIndex(zhuanjia.getIndex());
                        shangyeBean.setFengmian(zhuanjia.getTouxiang());
                        shangyeBean.setLoupan(zhuanjia.getLoupan());
                        shangyeBean.setDizhi(zhuanjia.getXingming());
                        shangyeBean.setMianji(zhuanjia.getMengdian());
                        shangyeBean.setZushou(zhuanjia.getYx());
                        shangyeBean.setQuyu(zhuanjia.getShoujihao());
                        shangyeBean.setJiage(zhuanjia.getJunjia());
                        shangyeBean.setDatatype(1);
                        mShangyeBeans.add(shangyeBean);
                    }
                    //写字楼 搜索结果
                    List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangye = businessSearchHouseBeanData.getShangye();
                    // Search results are copied into new beans with datatype 2 rather than added
                    // directly, keeping the response objects out of the adapter's list.
                    if (shangye != null) {
                        for (int i = 0; i < shangye.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean1.setIndex(shangye.get(i).getIndex());
                            shangyeBean1.setFengmian(shangye.get(i).getFengmian());
                            shangyeBean1.setTuijian(shangye.get(i).getTuijian());
                            shangyeBean1.setQuanjing(shangye.get(i).getQuanjing());
                            shangyeBean1.setShipin(shangye.get(i).getShipin());
                            shangyeBean1.setLoupan(shangye.get(i).getLoupan());
                            shangyeBean1.setMianji(shangye.get(i).getMianji());
                            shangyeBean1.setQuyu(shangye.get(i).getQuyu());
                            shangyeBean1.setDizhi(shangye.get(i).getDizhi());
                            shangyeBean1.setBiaoqian(shangye.get(i).getBiaoqian());
                            shangyeBean1.setJiage(shangye.get(i).getJiage());
                            shangyeBean1.setZushou(shangye.get(i).getZushou());
                            shangyeBean1.setLeixing(shangye.get(i).getLeixing());
                            shangyeBean1.setYanxuan(shangye.get(i).getYanxuan());
                            shangyeBean1.setDatatype(2);
                            mShangyeBeans.add(shangyeBean1);
                        }
                    }
                    //写字楼  关键词下的推荐房源
                    List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
                    // Recommendations are appended after the results and led by the same datatype
                    // 3 header row used in the empty branch.
                    if (tuijian != null && tuijian.size() > 0) {
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setFengmian("推荐房源");
                        shangyeBean.setDatatype(3);
                        mShangyeBeans.add(shangyeBean);
                        if (tuijian != null && tuijian.size() > 0) {
                            for (int i = 0; i < tuijian.size(); i++) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean1.setIndex(tuijian.get(i).getIndex());
                                shangyeBean1.setFengmian(tuijian.get(i).getFengmian());
                                shangyeBean1.setTuijian(tuijian.get(i).getTuijian());
                                shangyeBean1.setQuanjing(tuijian.get(i).getQuanjing());
                                shangyeBean1.setShipin(tuijian.get(i).getShipin());
                                shangyeBean1.setLoupan(tuijian.get(i).getLoupan());
                                shangyeBean1.setMianji(tuijian.get(i).getMianji());
                                shangyeBean1.setQuyu(tuijian.get(i).getQuyu());
                                shangyeBean1.setDizhi(tuijian.get(i).getDizhi());
                                shangyeBean1.setBiaoqian(tuijian.get(i).getBiaoqian());
                                shangyeBean1.setJiage(tuijian.get(i).getJiage());
                                shangyeBean1.setZushou(tuijian.get(i).getZushou());
                                shangyeBean1.setLeixing(tuijian.get(i).getLeixing());
                                shangyeBean1.setYanxuan(tuijian.get(i).getYanxuan());
                                shangyeBean1.setDatatype(4);
                                mShangyeBeans.add(shangyeBean1);
                            }
                        }
                    }
                    // Same attach step as the empty branch, after the full list has been built.
                    if (mSearchBusinessMaXieZiLouHouseAdapter != null) {
                        mSearchBusinessMaXieZiLouHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyMaiXieziLouShangpu.setAdapter(mSearchBusinessMaXieZiLouHouseAdapter);
                    } else {
                        mSearchBusinessMaXieZiLouHouseAdapter = new SearchBusinessMaXieZiLouHouseAdapter(getContext());
                        mSearchBusinessMaXieZiLouHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyMaiXieziLouShangpu.setAdapter(mSearchBusinessMaXieZiLouHouseAdapter);
                    }
                }
            }

            // Names the bean class this response uses.
            @Override
            public Class getClazz() {
                return BusinessSearchHouseBean.class;
            }
        });
    }

    /**
     * 功能: 按筛选条件请求写字楼列表
     */
    private void getShangYeShouXieZiLouMoreData(final boolean isrefresh) {
        // Every caller fills mSecondHouseUrl through initShangYeShouXieZiLouParameter just before
        // this call. isrefresh is true for panel choices and false for onRefresh and onLoadMore.
        // The branch taken therefore depends on that argument and on mIsRefreshState and
        // mIsLoadModeState together.
        mRetrofitRequestInterface.getShangYeMaiShouXieZiLouMoreInfo(mUserId, mCityCode, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean1>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean1 bean) {
                // The response is handled in three ways. With a pull-to-refresh the list is
                // rebuilt. With load-more the rows are appended. A filter change replaces or
                // appends the rows depending on isrefresh. A null response only stops the
                // spinners and clears the state flags.
                if (bean == null) {
                    mSmrMaiXieZiLou.finishRefresh();
                    mSmrMaiXieZiLou.finishLoadMore();
                    mIsRefreshState = false;
                    mIsLoadModeState = false;
                    return;
                }
                // bean.getData() must be non-null. When it has rows, mIsRefreshState is tested
                // before mIsLoadModeState, so if both flags were set the refresh path would run
                // and the load-more flag would stay set.
                if (bean != null && bean.getData().size() > 0) {
                    if (mIsRefreshState) {
                        // Pull-to-refresh with result rows. isrefresh is false on this path and is
                        // not consulted.
                        mSmrMaiXieZiLou.finishRefresh();
                        ShangyeBeans = new ArrayList<>();
                        // The zhuanjia row comes from the stored keyword response, because the
                        // filter response carries none. A refresh therefore puts it back at the
                        // top while a panel choice does not.
                        if (businessSearchHouseBeanData != null) {
                            //写字楼  专家数据
                            BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
                            if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean.setIndex(zhuanjia.getIndex());
                                shangyeBean.setFengmian(zhuanjia.getTouxiang());
                                shangyeBean.setLoupan(zhuanjia.getLoupan());
                                shangyeBean.setDizhi(zhuanjia.getXingming());
                                shangyeBean.setMianji(zhuanjia.getMengdian());
                                shangyeBean.setZushou(zhuanjia.getYx());
                                shangyeBean.setQuyu(zhuanjia.getShoujihao());
                                shangyeBean.setJiage(zhuanjia.getJunjia());
                                shangyeBean.setDatatype(1);
                                shangyeBean.setDatatype(1);
                                ShangyeBeans.add(shangyeBean);
                            }
                        }
                        // Result rows again get datatype 2, after the optional zhuanjia row.
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = bean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean1.setIndex(data.get(i).getIndex());
                            shangyeBean1.setFengmian(data.get(i).getFengmian());
                            shangyeBean1.setTuijian(data.get(i).getTuijian());
                            shangyeBean1.setQuanjing(data.get(i).getQuanjing());
                            shangyeBean1.setShipin(data.get(i).getShipin());
                            shangyeBean1.setLoupan(data.get(i).getLoupan());
                            shangyeBean1.setMianji(data.get(i).getMianji());
                            shangyeBean1.setQuyu(data.get(i).getQuyu());
                            shangyeBean1.setDizhi(data.get(i).getDizhi());
                            shangyeBean1.setBiaoqian(data.get(i).getBiaoqian());
                            shangyeBean1.setJiage(data.get(i).getJiage());
                            shangyeBean1.setZushou(data.get(i).getZushou());
                            shangyeBean1.setLeixing(data.get(i).getLeixing());
                            shangyeBean1.setYanxuan(data.get(i).getYanxuan());
                            shangyeBean1.setDatatype(2);
                            ShangyeBeans.add(shangyeBean1);
                        }
                        //关键字下推荐的房源
                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
                        // Any non-null ext2 adds the header row, so an empty ext2 leaves a header
                        // with no rows under it.
                        if (ext2 != null) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean.setFengmian("推荐房源");
                            shangyeBean.setDatatype(3);
                            ShangyeBeans.add(shangyeBean);
                            if (ext2 != null && ext2.size() > 0) {
                                for (int i = 0; i < ext2.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean1.setIndex(ext2.get(i).getIndex());
                                    shangyeBean1.setFengmian(ext2.get(i).getFengmian());
                                    shangyeBean1.setTuijian(ext2.get(i).getTuijian());
                                    shangyeBean1.setQuanjing(ext2.get(i).getQuanjing());
                                    shangyeBean1.setShipin(ext2.get(i).getShipin());
                                    shangyeBean1.setLoupan(ext2.get(i).getLoupan());
                                    shangyeBean1.setMianji(ext2.get(i).getMianji());
                                    shangyeBean1.setQuyu(ext2.get(i).getQuyu());
                                    shangyeBean1.setDizhi(ext2.get(i).getDizhi());
                                    shangyeBean1.setBiaoqian(ext2.get(i).getBiaoqian());
                                    shangyeBean1.setJiage(ext2.get(i).getJiage());
                                    shangyeBean1.setZushou(ext2.get(i).getZushou());
                                    shangyeBean1.setLeixing(ext2.get(i).getLeixing());
                                    shangyeBean1.setYanxuan(ext2.get(i).getYanxuan());
                                    shangyeBean1.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean1);
                                }
                            }
                        }
                        // The whole list is replaced and redrawn. For example, a zhuanjia row, 10
                        // data rows and 2 ext2 entries give 14 rows.
                        mSearchBusinessMaXieZiLouHouseAdapter.setBusinessHouseListData(ShangyeBeans);
                        mSearchBusinessMaXieZiLouHouseAdapter.notifyDataSetChanged();
                        //重置刷新状态标识
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        //上拉加载
                        mSmrMaiXieZiLou.finishLoadMore();
                        // Load-more with result rows. onLoadMore passes isrefresh false, so only
                        // the data rows are appended. For example, page 2 returning 10 rows adds
                        // exactly 10 rows and no header.
                        ShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = bean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean1.setIndex(data.get(i).getIndex());
                            shangyeBean1.setFengmian(data.get(i).getFengmian());
                            shangyeBean1.setTuijian(data.get(i).getTuijian());
                            shangyeBean1.setQuanjing(data.get(i).getQuanjing());
                            shangyeBean1.setShipin(data.get(i).getShipin());
                            shangyeBean1.setLoupan(data.get(i).getLoupan());
                            shangyeBean1.setMianji(data.get(i).getMianji());
                            shangyeBean1.setQuyu(data.get(i).getQuyu());
                            shangyeBean1.setDizhi(data.get(i).getDizhi());
                            shangyeBean1.setBiaoqian(data.get(i).getBiaoqian());
                            shangyeBean1.setJiage(data.get(i).getJiage());
                            shangyeBean1.setZushou(data.get(i).getZushou());
                            shangyeBean1.setLeixing(data.get(i).getLeixing());
                            shangyeBean1.setYanxuan(data.get(i).getYanxuan());
                            shangyeBean1.setDatatype(2);
                            ShangyeBeans.add(shangyeBean1);
                        }
                        //关键字下推荐的房源
                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
                        // Requiring isrefresh keeps recommendation rows out of appended pages;
                        // from onLoadMore this block is skipped.
                        if (ext2 != null && isrefresh) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean.setFengmian("推荐房源");
                            shangyeBean.setDatatype(3);
                            ShangyeBeans.add(shangyeBean);
                            if (ext2 != null && ext2.size() > 0) {
                                for (int i = 0; i < ext2.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean1.setIndex(ext2.get(i).getIndex());
                                    shangyeBean1.setFengmian(ext2.get(i).getFengmian());
                                    shangyeBean1.setTuijian(ext2.get(i).getTuijian());
                                    shangyeBean1.setQuanjing(ext2.get(i).getQuanjing());
                                    shangyeBean1.setShipin(ext2.get(i).getShipin());
                                    shangyeBean1.setLoupan(ext2.get(i).getLoupan());
                                    shangyeBean1.setMianji(ext2.get(i).getMianji());
                                    shangyeBean1.setQuyu(ext2.get(i).getQuyu());
                                    shangyeBean1.setDizhi(ext2.get(i).getDizhi());
                                    shangyeBean1.setBiaoqian(ext2.get(i).getBiaoqian());
                                    shangyeBean1.setJiage(ext2.get(i).getJiage());
                                    shangyeBean1.setZushou(ext2.get(i).getZushou());
                                    shangyeBean1.setLeixing(ext2.get(i).getLeixing());
                                    shangyeBean1.setYanxuan(ext2.get(i).getYanxuan());
                                    shangyeBean1.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean1);
                                }
                            }
                        }
                        // From onLoadMore isrefresh is false, so this takes the append call and
                        // the rows land after the existing ones.
                        if (isrefresh) {
                            //当列表数据返回时，更新写字楼列表
                            mSearchBusinessMaXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        } else {
                            //当列表数据返回时，追加到写字楼列表
                            mSearchBusinessMaXieZiLouHouseAdapter.setRentGoodHouseListMoreData(ShangyeBeans);
                        }
                        //重置加载更多状态标识
                        mIsLoadModeState = false;
                    } else {
                        // Panel choice with result rows. Neither state flag is set and isrefresh
                        // is true, so the list is replaced with the data rows plus the ext2 block.
                        // No zhuanjia row is added and no spinner needs finishing.
                        ShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = bean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean1.setIndex(data.get(i).getIndex());
                            shangyeBean1.setFengmian(data.get(i).getFengmian());
                            shangyeBean1.setTuijian(data.get(i).getTuijian());
                            shangyeBean1.setQuanjing(data.get(i).getQuanjing());
                            shangyeBean1.setShipin(data.get(i).getShipin());
                            shangyeBean1.setLoupan(data.get(i).getLoupan());
                            shangyeBean1.setMianji(data.get(i).getMianji());
                            shangyeBean1.setQuyu(data.get(i).getQuyu());
                            shangyeBean1.setDizhi(data.get(i).getDizhi());
                            shangyeBean1.setBiaoqian(data.get(i).getBiaoqian());
                            shangyeBean1.setJiage(data.get(i).getJiage());
                            shangyeBean1.setZushou(data.get(i).getZushou());
                            shangyeBean1.setLeixing(data.get(i).getLeixing());
                            shangyeBean1.setYanxuan(data.get(i).getYanxuan());
                            shangyeBean1.setDatatype(2);
                            ShangyeBeans.add(shangyeBean1);
                        }
                        //关键字下推荐的房源
                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
                        if (ext2 != null) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean.setFengmian("推荐房源");
                            shangyeBean.setDatatype(3);
                            ShangyeBeans.add(shangyeBean);
                            if (ext2 != null && ext2.size() > 0) {
                                for (int i = 0; i < ext2.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean1.setIndex(ext2.get(i).getIndex());
                                    shangyeBean1.setFengmian(ext2.get(i).getFengmian());
                                    shangyeBean1.setTuijian(ext2.get(i).getTuijian());
                                    shangyeBean1.setQuanjing(ext2.get(i).getQuanjing());
                                    shangyeBean1.setShipin(ext2.get(i).getShipin());
                                    shangyeBean1.setLoupan(ext2.get(i).getLoupan());
                                    shangyeBean1.setMianji(ext2.get(i).getMianji());
                                    shangyeBean1.setQuyu(ext2.get(i).getQuyu());
                                    shangyeBean1.setDizhi(ext2.get(i).getDizhi());
                                    shangyeBean1.setBiaoqian(ext2.get(i).getBiaoqian());
                                    shangyeBean1.setJiage(ext2.get(i).getJiage());
                                    shangyeBean1.setZushou(ext2.get(i).getZushou());
                                    shangyeBean1.setLeixing(ext2.get(i).getLeixing());
                                    shangyeBean1.setYanxuan(ext2.get(i).getYanxuan());
                                    shangyeBean1.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean1);
                                }
                            }
                        }
                        // Panel choices pass true, so the list is replaced here. false would
                        // append the new page after the old filter's rows.
                        if (isrefresh) {
                            //当列表数据返回时，更新写字楼列表
                            mSearchBusinessMaXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        } else {
                            //当列表数据返回时，追加到写字楼列表
                            mSearchBusinessMaXieZiLouHouseAdapter.setRentGoodHouseListMoreData(ShangyeBeans);
                        }
                    }
                } else {
                    // A panel choice returned no rows. The list is replaced with the
                    // recommendations alone, or, when ext2 is empty, a toast is shown and the
                    // previous rows are kept.
                    if (isrefresh) {
                        ShangyeBeans = new ArrayList<>();
                        //关键字下推荐的房源
                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
                        if (ext2 != null && ext2.size() > 0) {
                            // ext1 is the same list as ext2, read a second time.
                            List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext1 = bean.getExt2();
                            if (ext1 != null) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean.setFengmian("推荐房源");
                                shangyeBean.setDatatype(3);
                                ShangyeBeans.add(shangyeBean);
                                for (int i = 0; i < ext1.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean1.setIndex(ext1.get(i).getIndex());
                                    shangyeBean1.setFengmian(ext1.get(i).getFengmian());
                                    shangyeBean1.setTuijian(ext1.get(i).getTuijian());
                                    shangyeBean1.setQuanjing(ext1.get(i).getQuanjing());
                                    shangyeBean1.setShipin(ext1.get(i).getShipin());
                                    shangyeBean1.setLoupan(ext1.get(i).getLoupan());
                                    shangyeBean1.setMianji(ext1.get(i).getMianji());
                                    shangyeBean1.setQuyu(ext1.get(i).getQuyu());
                                    shangyeBean1.setDizhi(ext1.get(i).getDizhi());
                                    shangyeBean1.setBiaoqian(ext1.get(i).getBiaoqian());
                                    shangyeBean1.setJiage(ext1.get(i).getJiage());
                                    shangyeBean1.setZushou(ext1.get(i).getZushou());
                                    shangyeBean1.setLeixing(ext1.get(i).getLeixing());
                                    shangyeBean1.setYanxuan(ext1.get(i).getYanxuan());
                                    shangyeBean1.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean1);
                                }
                            }
                            //当列表数据返回时，更新写字楼列表
                            mSearchBusinessMaXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        } else {
                            // The old rows stay visible under the new filter settings.
                            ToastUtils.show("没有更多数据了~");
                        }
                    } else {
                        // Refresh and load-more responses with no result rows end up here. A
                        // load-more ends its footer and keeps the list; a refresh finishes its
                        // indicator.
                        if (mIsLoadModeState) {
                            mSmrMaiXieZiLou.finishLoadMore();
                            mIsLoadModeState = false;
                            ToastUtils.show("没有更多数据了~");
                            return;
                        }
                        // Refresh with no rows. The indicator is finished first, then the list
                        // becomes only the recommendation rows when ext2 has entries.
                        mSmrMaiXieZiLou.finishRefresh();
                        mIsRefreshState = false;
                        ShangyeBeans = new ArrayList<>();
                        //关键字下推荐的房源
                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
                        if (ext2 != null && ext2.size() > 0) {
                            List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext1 = bean.getExt2();
                            if (ext1 != null) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean.setFengmian("推荐房源");
                                shangyeBean.setDatatype(3);
                                ShangyeBeans.add(shangyeBean);
                                for (int i = 0; i < ext1.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean1 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean1.setIndex(ext1.get(i).getIndex());
                                    shangyeBean1.setFengmian(ext1.get(i).getFengmian());
                                    shangyeBean1.setTuijian(ext1.get(i).getTuijian());
                                    shangyeBean1.setQuanjing(ext1.get(i).getQuanjing());
                                    shangyeBean1.setShipin(ext1.get(i).getShipin());
                                    shangyeBean1.setLoupan(ext1.get(i).getLoupan());
                                    shangyeBean1.setMianji(ext1.get(i).getMianji());
                                    shangyeBean1.setQuyu(ext1.get(i).getQuyu());
                                    shangyeBean1.setDizhi(ext1.get(i).getDizhi());
                                    shangyeBean1.setBiaoqian(ext1.get(i).getBiaoqian());
                                    shangyeBean1.setJiage(ext1.get(i).getJiage());
                                    shangyeBean1.setZushou(ext1.get(i).getZushou());
                                    shangyeBean1.setLeixing(ext1.get(i).getLeixing());
                                    shangyeBean1.setYanxuan(ext1.get(i).getYanxuan());
                                    shangyeBean1.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean1);
                                }
                            }
                            //当列表数据返回时，更新写字楼列表
                            mSearchBusinessMaXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        } else {
                            ToastUtils.show("没有更多数据了~");
                            // Empty ext2 on refresh keeps the current rows and shows the toast.
                            mSmrMaiXieZiLou.finishLoadMore();
                        }
                    }
                }
            }

            // Names the bean class this response uses.
            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean1.class;
            }
        });
    }


    /**
     * 功能: 排序
     */
    @OnClick({R.id.cib_shangye_mai_xiezi_lou_estate_sort})
    public void onClick(View view) {
        // Sort button handler. It does nothing useful until the keyword response has stored its
        // data.
        int viewId = view.getId();
        if (viewId == R.id.cib_shangye_mai_xiezi_lou_estate_sort) {
            if (businessSearchHouseBeanData != null) {
                // The flag decides the action. sortWindowAnimation then runs in both cases, so the
                // arrow turns on open and turns back on close.
                if (mSortWindowOpen) {
                    mSortWindowOpen = false;
                    windowAnimationClose(mSortView);
                } else {
                    mSortWindowOpen = true;
                    showSortWindow();
                }
                sortWindowAnimation();
            } else {
                // Without keyword data the button only shows a toast, and the arrow does not turn.
                ToastUtils.show("排序选项数据为空");
            }
        }
    }


    /**
     * 功能: WindowView被外部点击
     */
    private void outsideDismiss() {
        // Closes whichever panel is at child 0 and resets its tab and flag. The close animation is
        // started first, but the flags change right away, before the panel is actually removed.
        View view = mLlMaXieZiLouListConditions.getChildAt(0);
        windowAnimationClose(view);
        if (null != view) {
            if (view == mAreaView) {
                //区域面板被关闭
                mStShangyeMaiXieziLouEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (view == mPriceView) {
                //价格面板被关闭
                mStShangyeMaiXieziLouEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (view == mHouseTypeView) {
                //面积面板被关闭
                mStShangyeMaiXieziLouType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (mMoreView == view) {
                //更多条件面板关闭
                mStShangyeMaiXieziLouEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (mSortView == view) {
                //排序条件
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }


    /**
     * 功能: 排序按钮旋转动画
     */
    private void sortWindowAnimation() {
        // The checked state picks the direction. Unchecked animates from -180 to 0, and checked
        // animates from 0 to -180. For example, the first call on an unchecked button runs -180 to
        // 0 over 200 ms and then checks it, and the next call runs 0 to -180 and unchecks it.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibShangyeMaiXieziLouEstateSort.isChecked() ? 0 : -180f,mCibShangyeMaiXieziLouEstateSort.isChecked() ? -180f : 0);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                mCibShangyeMaiXieziLouEstateSort.setRotation(animatedValue);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The checked flip happens only when the rotation ends, so a second call started
                // mid-rotation reads the old state.
                mCibShangyeMaiXieziLouEstateSort.setChecked(!mCibShangyeMaiXieziLouEstateSort.isChecked());
                // The mask is appended only when the container holds a single child, which means
                // the mask is not already in it.
                if (mFlMaiXieZiLouContainer.getChildCount() == 1) {
                    mFlMaiXieZiLouContainer.addView(mBlackMaskView);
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
     * 功能: 排序条件
     */
    public void showSortWindow() {
        // The sort panel is inflated once and reused. Its RecyclerView and adapter are rebuilt on
        // every open from the current paixu list.
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView recyclerView = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row positions match paixuBeans positions, which lets the click handler read the chosen
        // bean by position.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = businessSearchHouseBeanData.getChaxun().getPaixu();
        List<String> data = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            data.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter conditionAdapter = new NewHousesConditionAdapter(getContext(), data);
        // Restores the last chosen sort row as the highlighted row.
        conditionAdapter.setSelectIndex(mSortWindowIndex);
        conditionAdapter.setTextSize(15);
        conditionAdapter.setIsBoundLine(true);
        conditionAdapter.setTextGravity(Gravity.CENTER);
        conditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                // The PaixuBean index must be a decimal integer string; otherwise Integer.valueOf
                // throws inside the click handler.
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                page = 1;
                // Turns the arrow back, because this close does not pass through outsideDismiss.
                sortWindowAnimation();
                mSortWindowOpen = false;
                // Fills the request map before the request reads it. true makes the response
                // replace the list.
                initShangYeShouXieZiLouParameter();
                getShangYeShouXieZiLouMoreData(true);
            }
        });
        recyclerView.setAdapter(conditionAdapter);
        windowAnimationStart(mSortView);
    }

    /**
     * 功能: tabLayout 选中状态切换
     */
    @Override
    public void isOpenState(int id, boolean openState) {
        // Decisions come from the fragment's own open flags rather than from the openState
        // argument.
        switch (id) {
            case R.id.st_shangye_mai_xiezi_lou_estate_area:
                //区域
                if (businessSearchHouseBeanData != null) {
                    // A second tap on the tab closes the open panel; the first tap builds and
                    // shows it.
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    // Without keyword data the tab is set back to closed, so it does not stay
                    // shown as open with no panel under it.
                    mStShangyeMaiXieziLouEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_xiezi_lou_estate_price:
                //价格
                if (businessSearchHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStShangyeMaiXieziLouEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }

                break;
            case R.id.st_shangye_mai_xiezi_lou_type:
                //面积
                if (businessSearchHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseMianjiWindow();
                    }
                } else {
                    mStShangyeMaiXieziLouType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }

                break;
            case R.id.st_shangye_mai_xiezi_lou_estate_more:
                //更多
                if (businessSearchHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStShangyeMaiXieziLouEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
            default:
                break;
        }

    }

    /**
     * The area panel is inflated once. Its option lists are rebound from
     * businessSearchHouseBeanData on every open.
     */
    private void showAreaWindow() {
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(getContext()).inflate(R.layout.items_new_house_area_window, null, false);
        }
        // mListViewOptions is refreshed here because onItemClick updates the panel through this
        // field.
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }


    /**
     * Runs in order: close the tab of the panel being replaced, remove it, prepare and add the new
     * panel, clear the other flags, add the mask, then animate in.
     */
    private void windowAnimationStart(View view) {
        View winView = mLlMaXieZiLouListConditions.getChildAt(0);
        if (null != winView) {
            // The replaced panel's tab is closed here. Its flag is cleared later by
            // judgeWindowOpenState for the new view.
            if (winView == mAreaView) {
                //区域面板被替换关闭
                mStShangyeMaiXieziLouEstateArea.setOpenState(false);
            } else if (winView == mPriceView) {
                //价格面板被替换关闭
                mStShangyeMaiXieziLouEstatePrice.setOpenState(false);
            } else if (winView == mHouseTypeView) {
                //面积面板被替换关闭
                mStShangyeMaiXieziLouType.setOpenState(false);
            } else if (mMoreView == winView) {
                //更多条件面板关闭
                mStShangyeMaiXieziLouEstateMore.setOpenState(false);
            } else if (mSortView == winView) {
                //排序条件
                sortWindowAnimation();
            }
        }
        //移除其他面板
        mLlMaXieZiLouListConditions.removeAllViews();
        // 初始化条件面板
        view.setFocusableInTouchMode(true);
        // Focus settings plus an empty click listener make taps inside the panel end at the panel,
        // so they do not fall through to views behind it.
        view.setFocusable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截面板区域事件
            }
        });
        view.setEnabled(true);
        // The panel becomes child 0, where outsideDismiss looks for it.
        mLlMaXieZiLouListConditions.addView(view);

        // Clears the flags of the four other panels; the new panel's own flag is set by its
        // caller.
        judgeWindowOpenState(view);

        // Pivot at the top edge, so scaleY from 0 to 1 makes the panel grow downward.
        view.setPivotX(1f);
        view.setPivotY(0f);

        // The mask goes in only if it has no parent and the container has exactly two children. It
        // is placed at index 1, above the first child and below the other.
        if (mBlackMaskView.getParent() == null && mFlMaiXieZiLouContainer.getChildCount() == 2) {
            mFlMaiXieZiLouContainer.addView(mBlackMaskView, 1);
            mLlMaXieZiLouListConditions.setFocusableInTouchMode(true);
        }

        // The mask fade and the panel scale both run for 300 ms together. These animators are not
        // stored, so nothing cancels them.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0.0f, 1.0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();

    }

    /**
     * 功能: tabLayout 点击关闭动画
     */
    private void windowAnimationClose(final View areaView) {
        // While a close animation is playing, further close requests are ignored. The flag is true
        // from the animation's start callback to its end callback.
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1f);
            areaView.setPivotY(0f);
            // The mask fades out over the same 300 ms as the panel shrinks.
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1.0f, 0.0f);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1.0f, 0.0f);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The mask and the panel are removed only when the shrink ends. Until then the
                    // panel is still child 0.
                    mFlMaiXieZiLouContainer.removeView(mBlackMaskView);
                    mLlMaXieZiLouListConditions.removeView(areaView);
                    // Clears the other panels' flags, not this one's. The caller resets the closed
                    // panel's own flag.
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
     * 功能:  windowAnimation判断窗口打开状态
     */
    private void judgeWindowOpenState(View view) {
        // For the given panel, the four other open flags become false and its own flag is left as
        // is. A view that matches none of the panels changes nothing.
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
     * 功能: 区域listview数据填充
     */
    private void bindAreaWindowData(ListChoiceAreaOptions view) {
        // 控制显示两个或三个选项列表
        view.setShowView(new boolean[]{true, false, false});
        // All three lists report to onItemClick, which tells them apart by the parent view id.
        view.setListItem1ClickListener(this);
        view.setListItem2ClickListener(this);
        view.setListItem3ClickListener(this);
        // First-level names come from chaxun quyu, in list order, so list positions equal quyu
        // positions.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = businessSearchHouseBeanData.getChaxun().getQuyu();
        List<String> borough_list = new ArrayList<String>();
        for (int j = 0; j < quyu.size(); j++) {
            borough_list.add(quyu.get(j).getMingcheng());
        }
        view.setLeftData(borough_list);
        // 设置第一级选中
        view.setItems1Position(mCurrentCityPosition);
        // 刷新CenterData显示第二级内容
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> areaBeanList = quyu.get(mCurrentCityPosition).getShangquan();
            List<String> borough_list2 = new ArrayList<String>();
            for (int j = 0; j < areaBeanList.size(); j++) {
                borough_list2.add(areaBeanList.get(j).getMingcheng());
            }
            view.setCenterData(borough_list2);
            // 设置第二级选中
            view.setItems2Position(0);
        }
    }

    /**
     * Needs businessSearchHouseBeanData, which holds because the area panel opens only after the
     * keyword response.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position,
                            long id) {
        //获取区域  商圈
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = businessSearchHouseBeanData.getChaxun().getQuyu();
        // Only listview1 and listview2 are handled; any other list id falls through to default.
        switch (parent.getId()) {
            case R.id.listview1:
                // 选中第一级内容后更新CenterData显示第二级内容
                mListViewOptions.setItems1Position(position);
                // Second-level names for the clicked first-level row.
                List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeanList = quyu.get(position).getShangquan();
                List<String> borough_list2 = new ArrayList<String>();
                // With no shangquan entries the panel is closed at once, but the empty center list
                // is still set and the request below is still sent.
                if (shangquanBeanList != null && shangquanBeanList.size() > 0) {
                    for (int j = 0; j < shangquanBeanList.size(); j++) {
                        borough_list2.add(shangquanBeanList.get(j).getMingcheng());
                    }
                } else {
                    if (shangquanBeanList == null) {
                        outsideDismiss();
                    } else if (borough_list2.size() == 0) {
                        outsideDismiss();
                    }
                }
                mListViewOptions.setCenterData(borough_list2);
                // this.quyu is the String field; the bare quyu here is the local list.
                this.quyu = quyu.get(position).getBianhao();
                // A new first level drops the previous second-level choice before the request map
                // is built.
                shangquan = "";
                page = 1;
                // Page is already back to 1, and true makes the response replace the list.
                initShangYeShouXieZiLouParameter();
                getShangYeShouXieZiLouMoreData(true);
                // Saved so that reopening the panel, and the listview2 handler, use the same
                // first-level row.
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(mCurrentZipPosition);
                mListViewOptions.setItems3Position(mCurrentAreaPosition);
                // Turns on the second list after a first-level pick.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2:
                // 选中第二级内容
                mListViewOptions.setItems2Position(position);
                // The second level is read from the saved first-level position, not from the
                // clicked list.
                List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> areabeanlist = quyu.get(mCurrentCityPosition).getShangquan();
                List<String> borough_list22 = new ArrayList<String>();
                if (areabeanlist != null && areabeanlist.size() > 0) {
                    for (int j = 0; j < areabeanlist.size(); j++) {
                        borough_list22.add(areabeanlist.get(j).getMingcheng());
                    }
                } else {
                    if (quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        outsideDismiss();
                    } else if (borough_list22.size() == 0) {
                        outsideDismiss();
                    }
                }
                // The clicked entry's index becomes the shangquan request value.
                shangquan = quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                // The right list receives the same second-level names.
                mListViewOptions.setRightData(borough_list22);
                // Sends the request with the new shangquan and page 1, replacing the list.
                initShangYeShouXieZiLouParameter();
                getShangYeShouXieZiLouMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // Every second-level pick ends by closing the panel.
                outsideDismiss();
                break;

            default:
                break;
        }

    }


    /**
     * 功能: 面积筛选条件
     */
    private void showHouseMianjiWindow() {
        // 初始化面积面板
        if (mHouseTypeView == null) {
            // The mianji panel reuses a shared layout and is inflated once.
            mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * 功能: 面积窗口填充数据
     */
    private void bindHouseTypeWindowData(View houseTypeView) {
        // The state section of the shared layout is hidden and the property section is relabelled,
        // leaving one multi-select grid.
        View tvComplete = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View tv_new_houses_more_reset = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_house_type_state = houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_new_houses_more_state = houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        rv_house_type_state.setVisibility(View.GONE);
        tv_new_houses_more_state.setVisibility(View.GONE);
        RecyclerView rv_house_type_property = houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_new_houses_more_property = houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        tv_new_houses_more_property.setText("面积");
        // Four options per row.
        rv_house_type_property.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> data = new ArrayList<>();
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = businessSearchHouseBeanData.getChaxun().getMianji();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            data.add(mianjiBeans.get(i).getMingcheng());
        }
        // The decoration is added only once, because the same inflated view comes back on every
        // open.
        if (rv_house_type_property.getItemDecorationCount() == 0) {
            rv_house_type_property.addItemDecoration(new TablesDecoration());
        }
        //多选面积条件
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), data);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Reset clears the selection and applies it straight away, sending mianji "" while the
        // panel stays open.
        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resetSelectionNoSelect();
                completeHouseTypeCondition(adapter, mianjiBeans);
            }
        });
        // Restores the last applied selection, which is null before the first apply.
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Done closes the panel first and then applies the selection.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(adapter, mianjiBeans);
            }
        });
        rv_house_type_property.setAdapter(adapter);
    }


    /**
     * 功能: 完成面积的条件
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter houseTypeAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {
        // The adapter's selection map is kept, so the next open restores it.
        mHouseTypeSelectionsMap = houseTypeAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int num = 0;
        // For each step i, when get(i) is true, the mianji1-mianji2 pair of the MianjiBean at
        // keyAt(i) is added, with "|" between pairs. For example, chosen pairs 0-50 and 100-200
        // give "0-50|100-200".
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (num == 0) {
                    stringBuilder.append(mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    stringBuilder.append("|" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                num++;
            }
        }
        // No chosen entries give "", which the request sends as no mianji value.
        mianji = stringBuilder.toString();
        // Any filter change starts again from page 1.
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeShouXieZiLouMoreData(true);
    }


    /**
     * 功能: 价格筛选条件
     */
    private void showPriceWindow() {
        // The price panel is inflated once and rebound from chaxun jiage on every open.
        if (mPriceView == null) {
            mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }


    /**
     * 功能: 价格窗口填充数据
     */
    private void bindPriceWindowData(View price) {
        // Reset control and option list inside the price panel.
        View tvReset = price.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = price.findViewById(R.id.rv_new_houses_price_list);
        //进行列表渲染
        List<String> data = new ArrayList<>();
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = businessSearchHouseBeanData.getChaxun().getJiage();
        // Kept parallel to data, so a clicked row position maps to the right bean after the
        // reordering below.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> shownJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            // Entries with both bounds 0 are moved to the front. For example, A(100-200), B(0-0),
            // C(200-300) show as B, A, C, so row 0 sends jiage1 0 and jiage2 0.
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                data.add(0, jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(0, jiageBeans.get(i));
            } else {
                data.add(jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(jiageBeans.get(i));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter conditionAdapter = new NewHousesConditionAdapter(getContext(), data);
        // Restores the highlighted row and scrolls to it, because the adapter is new on each open.
        conditionAdapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        conditionAdapter.setTextSize(15);
        conditionAdapter.setIsBoundLine(true);
        conditionAdapter.setTextGravity(Gravity.CENTER);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns to the first row, clears both bounds to 0 and requests page 1 again.
                conditionAdapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeShouXieZiLouParameter();
                getShangYeShouXieZiLouMoreData(true);
            }
        });
        conditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The bounds are truncated to int by intValue, so 150.7 would be sent as 150.
                jiage1 = new Double(shownJiageBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(shownJiageBeans.get(position).getJiage2()).intValue();
                page = 1;
                // Saved so that the next open highlights this row.
                mPriceWindowIndex = position;
                // The panel closes before the request goes out. true makes the response replace
                // the list.
                outsideDismiss();
                initShangYeShouXieZiLouParameter();
                getShangYeShouXieZiLouMoreData(true);
            }
        });
        rv_house_type_state.setAdapter(conditionAdapter);
    }

    /**
     * 功能: 点击完成查询房源
     */
    private void completePriceCondition() {
        // Re-sends the filter request with the current fields and page, replacing the list.
        initShangYeShouXieZiLouParameter();
        getShangYeShouXieZiLouMoreData(true);
    }


    /**
     * 功能: 更多条件
     */
    private void showMoreConditionsWindow() {
        // The tese panel reuses a shared layout and is inflated once.
        if (mMoreView == null) {
            mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * 功能: 更多条件窗口填充数据
     */
    private void bindMoreConditionsData(View more) {
        // The chaoxiang, louceng, zhuangxiu, yongtu and mianji sections are hidden, leaving only
        // the tese grid visible.
        RecyclerView rv_rent_houses_more_chaoxiang = (RecyclerView) more.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_rent_houses_more_chaoxiang = more.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        tv_rent_houses_more_chaoxiang.setVisibility(View.GONE);
        rv_rent_houses_more_chaoxiang.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_louceng = (RecyclerView) more.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tv_rent_houses_more_louceng = more.findViewById(R.id.tv_rent_houses_more_louceng);
        tv_rent_houses_more_louceng.setVisibility(View.GONE);
        rv_rent_houses_more_louceng.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_zhuangxiu = (RecyclerView) more.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tv_rent_houses_more_zhuangxiu = more.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        tv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        rv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_yongtu = (RecyclerView) more.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tv_rent_houses_more_yongtu = more.findViewById(R.id.tv_rent_houses_more_yongtu);
        rv_rent_houses_more_yongtu.setVisibility(View.GONE);
        tv_rent_houses_more_yongtu.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_mianji = (RecyclerView) more.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView tv_rent_houses_more_mianji = more.findViewById(R.id.tv_rent_houses_more_mianji);
        rv_rent_houses_more_mianji.setVisibility(View.GONE);
        tv_rent_houses_more_mianji.setVisibility(View.GONE);
        RecyclerView rv_rent_houses_more_tese = (RecyclerView) more.findViewById(R.id.rv_rent_houses_more_tese);
        TextView tv_new_houses_more_reset = more.findViewById(R.id.tv_new_houses_more_reset);
        View tvComplete = more.findViewById(R.id.tv_new_houses_more_complete);
        //进行列表渲染
        List<String> data = new ArrayList<>();
        // Row positions match teseBeans positions; completeMoreCondition relies on that.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = businessSearchHouseBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            data.add(teseBeans.get(i).getMingcheng());
        }
        // A new multi-select adapter is made on every open. The last applied choice comes back
        // through mHouseteseSelectionsMap.
        final NewHousesConditionAdapter teseAdapter = new NewHousesConditionAdapter(getContext(), data);
        teseAdapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager teseLayoutManager = new GridLayoutManager(getContext(), 4);
        teseAdapter.setCanMultiSelect(true);
        rv_rent_houses_more_tese.setLayoutManager(teseLayoutManager);
        if (mHouseteseSelectionsMap != null) {
            teseAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }

        // The decoration is added only once, because the same view comes back on every open.
        if (rv_rent_houses_more_tese.getItemDecorationCount() == 0) {
            rv_rent_houses_more_tese.addItemDecoration(new TablesDecoration());
        }
        rv_rent_houses_more_tese.setAdapter(teseAdapter);
        //点击完成
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done closes the panel first, then applies the selection.
                outsideDismiss();
                completeMoreCondition(teseAdapter, teseBeans);
            }
        });
        //点击重置
        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selection and applies it straight away, sending tese "" while
                // the panel stays open.
                teseAdapter.resetSelectionNoSelect();
                completeMoreCondition(teseAdapter, teseBeans);
            }
        });
    }


    /**
     * 功能: 更多条件窗口完成
     */
    private void completeMoreCondition(NewHousesConditionAdapter teseAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        // The feature selection is stored in mHousemianjiSelectionsMap and in
        // mHouseteseSelectionsMap, the one read back when the window is rebuilt.
        mHousemianjiSelectionsMap = teseAdapter.getSelectPosition();
        mHouseteseSelectionsMap = mHousemianjiSelectionsMap;
        int num = 0;
        StringBuilder stringBuilder = new StringBuilder();
        // Each key that maps to true is a row position in teseBeans, and that bean's index is
        // added with "|" between entries. For example, keys 0 and 3 true with indexes "5" and "8"
        // give "5|8".
        for (int i : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(i)) {
                if (num == 0) {
                    stringBuilder.append(teseBeans.get(i).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeans.get(i).getIndex());
                }
                num++;
            }
        }
        tese = stringBuilder.toString();
        // Emptying the builder does not change tese, which already holds its own String.
        stringBuilder.delete(0, tese.length());
        // Page goes back to 1, and true makes the response replace the list.
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeShouXieZiLouMoreData(true);
    }

    /**
     * 功能: 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request, so the response takes the append path and finishes
        // the footer.
        mIsLoadModeState = true;
        // Moves to the next page, for example from 1 to 2; a panel choice or refresh sets it back
        // to 1.
        page++;
        initShangYeShouXieZiLouParameter();
        // false keeps the recommendation block out of appended pages and makes the adapter append.
        getShangYeShouXieZiLouMoreData(false);

    }

    /**
     * 功能: 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag sends the response to the rebuild path, which re-adds the stored zhuanjia row
        // and finishes the header.
        mIsRefreshState = true;
        // A refresh starts again from the first page with the current filters.
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeShouXieZiLouMoreData(false);

    }


    /**
     * 功能: 封装请求参数
     */
    private void initShangYeShouXieZiLouParameter() {
        // Each call writes all nine keys, so the map always carries the latest values. For
        // example, after choosing the price row 100-200, the map holds page 1, jiage1 100 and
        // jiage2 200, with every other key unchanged.
        mSecondHouseUrl.put("page", page);
        mSecondHouseUrl.put("paixu", paixu);
        mSecondHouseUrl.put("quyu", quyu);
        mSecondHouseUrl.put("shangquan", shangquan);
        mSecondHouseUrl.put("mianji", mianji);
        mSecondHouseUrl.put("tese", tese);
        mSecondHouseUrl.put("guanjianci", guanjianci);
        mSecondHouseUrl.put("jiage1", jiage1);
        mSecondHouseUrl.put("jiage2", jiage2);
    }
}

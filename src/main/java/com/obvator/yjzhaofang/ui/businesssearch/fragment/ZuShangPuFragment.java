/*
 * Shows the result list of a keyword search for shops and lets the user narrow it with drop-down
 * filter windows, a sort list, pull-to-refresh and load-more. The first request, sent once from
 * initData, returns both the rows and the option lists (businessSearchHouseBeanData) that every
 * filter window and the sort list are built from, so none of them opens before that response
 * arrives. Each filter choice writes one query field. initBusinessZuShangPuParameter then copies
 * all of them into mSecondHouseUrl, and getBuessinZuShangPuMoreData sends that map to a second
 * endpoint and rebuilds the rows as ShangyeBean objects tagged with datatype 1 to 4. One window at
 * a time sits in mLlZuShangPuListConditions: windowAnimationStart and windowAnimationClose swap it
 * in and out together with a dimming mask, and judgeWindowOpenState keeps the per-window open
 * flags exclusive.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.ui.businesssearch.adapter.SearchBusinessZuShangPuHouseAdapter;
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
import java.util.Set;

/**
 * Registered as the listener for the four SpinnerText headers, for the columns of the area list
 * (onItemClick) and for both pull directions of the SmartRefreshLayout, so all user input of the
 * screen arrives in this one class.
 */
public class ZuShangPuFragment extends Fragment implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.st_shangye_zu_shangpu_estate_area)
    SpinnerText mStShangyeZuShangpuEstateArea;
    @BindView(R.id.st_shangye_zu_shangpu_estate_price)
    SpinnerText mStShangyeZuShangpuEstatePrice;
    @BindView(R.id.st_shangye_zu_shangpu_type)
    SpinnerText mStShangyeZuShangpuType;
    @BindView(R.id.st_shangye_zu_shangpu_estate_more)
    SpinnerText mStShangyeZuShangpuEstateMore;
    @BindView(R.id.cib_shangye_zu_shangpu_estate_sort)
    CheckableImageButton mCibShangyeZuShangpuEstateSort;
    @BindView(R.id.ll_shangye_zu_shangpu_conditions)
    LinearLayout mLlShangyeZuShangpuConditions;
    /**
     * Host of the open filter or sort window. windowAnimationStart empties it before adding a
     * window, so outsideDismiss and windowAnimationStart take child 0 as the window that is open.
     */
    @BindView(R.id.ll_zu_shangpu_list_conditions)
    LinearLayout mLlZuShangPuListConditions;
    //房源列表
    @BindView(R.id.ry_shangye_zu_shangpu)
    RecyclerView mRyShangyeZuShangpu;
    //smart刷新
    @BindView(R.id.smr_zu_shangpu)
    SmartRefreshLayout mSmlRefreshZuShangPuHouse;
    /**
     * Holds the dimming mask while a window is open. windowAnimationStart inserts the mask at
     * index 1 only when the container has exactly two children, sortWindowAnimation appends it
     * when there is one, and the end of a close animation removes it.
     */
    @BindView(R.id.fl_zu_shangpu_container)
    FrameLayout mFlZuShangPuContainer;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Taken from the cached login object. It stays null when none is saved and is then sent as
     * null with both requests.
     */
    private String mUserId;
    /**
     * City code read from shared preferences, an empty string by default, sent with both requests.
     */
    private String mCityCode;
    /**
     * Set by onRefresh and cleared once a refresh response arrives. While it is
     * true, the response replaces the whole list and the agent card is put back on top.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore and cleared once a load-more response arrives. While it is
     * true, the response's rows are handed to the adapter together with the refresh flag.
     */
    private boolean mIsLoadModeState = false;
    /**
     * Open flags of the windows, toggled by isOpenState and onClick. judgeWindowOpenState clears
     * the other flags whenever one window is shown or closed.
     */
    private boolean mAreaWindowOpen;
    private int mCurrentAreaPosition;
    private int mCurrentZipPosition;
    /**
     * Row selected in the first column of the area list. bindAreaWindowData restores it when the
     * window reopens; position 0 is treated as no choice, so no second column is refilled for it.
     */
    private int mCurrentCityPosition;
    /**
     * Area window view, inflated on first open and reused afterwards. outsideDismiss,
     * windowAnimationStart and judgeWindowOpenState compare the open child against it by identity,
     * and the same holds for the price, size, more and sort views below.
     */
    private View mAreaView;
    private ListChoiceAreaOptions mListViewOptions;
    private boolean mPriceWindowOpen;
    private View mPriceView;
    /**
     * Selected price row, counted in the reordered list that bindPriceWindowData builds, not in
     * the server's order.
     */
    private int mPriceWindowIndex;
    private boolean mHouseTypeWindowOpen;
    private View mHouseTypeView;
    private boolean mMoreWindowOpen;
    private View mMoreView;
    /**
     * Close animators, created anew on each close that mCloseAnimatorPlaying does not block.
     */
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * True from the start to the end of a close animation. While it is set, windowAnimationClose
     * returns without doing anything, so a second close request in that time is dropped.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * Semi-transparent overlay created once in initData and moved in and out of
     * mFlZuShangPuContainer by the open and close animations.
     */
    private ImageView mBlackMaskView;
    private boolean mSortWindowOpen;
    private View mSortView;
    /**
     * Selected row of the sort list, passed back to the adapter on each open so the choice stays
     * highlighted.
     */
    private int mSortWindowIndex;
    /**
     * Page number sent to the server. Load-more increments it, pull-to-refresh and picking a filter
     * option set it back to 1.
     */
    private int page=1;  //页数	是
    /**
     * Bianhao of the chosen first-column row of the area list; empty until a row is picked.
     */
    private String quyu = "";   //区域	否	可为空
    /**
     * Index of the chosen second-column row; set back to empty whenever the first column changes.
     */
    private String shangquan= "";   //商圈	否	可为空
    /**
     * Selected size ranges as "low-high" pairs joined by "|", built in completeHouseTypeCondition;
     * empty when nothing is ticked.
     */
    private String mianji= "";    //面积	否	可为空
    /**
     * Index values of the ticked tese options joined by "|", built in completeMoreCondition.
     */
    private String tese = "";   //特色	否	可为空
    /**
     * Starts as the searchguanjianci argument and is sent unchanged with every filter request.
     */
    private String guanjianci = "";   //关键词	否	可为空
    /**
     * Integer value of the chosen sort option's index; 0 until one is picked.
     */
    private int paixu;   //排序
    /**
     * Selection map of the size grid, saved so that reopening the window restores the ticks.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * Filled from the feature grid in completeMoreCondition, which also sets
     * mHouseteseSelectionsMap to it; bindMoreConditionsData restores from that one.
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * Price bounds of the chosen row, truncated to int. Both are 0 until a row is picked and again
     * after reset.
     */
    private int jiage1;   //最小价格
    private int jiage2; //最大
    /**
     * Query map for the filter endpoint. The map is reused, and initBusinessZuShangPuParameter
     * overwrites all nine keys before each request, so a request sent without that call would
     * carry the previous values.
     */
    private Map<String,Object> mSecondHouseUrl=new HashMap<>();
    /**
     * Data of the first search response. It feeds every option list and the zhuanjia row on
     * refresh; while it is null, the headers and the sort button only show a toast.
     */
    private BusinessSearchHouseBean.DataBean businessSearchHouseBeanData;
    private SearchBusinessZuShangPuHouseAdapter mSearchBusinessZuShangPuHouseAdapter;
    /**
     * Rows for the first search result. It is cleared before each first search fills it.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeans = new ArrayList<>();
    /**
     * Rows built from the latest filter response. A new list is created for every response before
     * it is handed to the adapter.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> ShangyeBeans;
    /**
     * Keyword and index from the fragment arguments, sent with the first request.
     */
    private String searchguanjianci;
    private String searchIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData uses the bound views, so it must run after ButterKnife.bind; it also sends the
        // first request.
        View view = inflater.inflate(R.layout.fragment_zu_shangpu, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // Login object saved under "user_model". When it is absent, mUserId stays null.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        // Without arguments, searchguanjianci, guanjianci and searchIndex keep their declared
        // values: null, empty and null. A Bundle that lacks the keys sets all three to null,
        // guanjianci included, because getString returns null for a missing key.
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchguanjianci = bundle.getString("searchguanjianci");
            guanjianci = bundle.getString("searchguanjianci");
            searchIndex  = bundle.getString("searchIndex");
        }
        // Falls back to an empty city code when none is stored.
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The mask is created once here and shared by every window and the sort button.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));

        mStShangyeZuShangpuEstateArea.setSpinner_text("区域");
        mStShangyeZuShangpuEstatePrice.setSpinner_text("价格");
        mStShangyeZuShangpuType.setSpinner_text("面积");
        mStShangyeZuShangpuEstateMore.setSpinner_text("筛选");
        // All four headers report to isOpenState, which tells them apart by view id.
        mStShangyeZuShangpuEstateArea.setSpinnerViewClickListener(this);
        mStShangyeZuShangpuEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeZuShangpuType.setSpinnerViewClickListener(this);
        mStShangyeZuShangpuEstateMore.setSpinnerViewClickListener(this);

        //smartrefreshlayout控件
        mSmlRefreshZuShangPuHouse.finishLoadMore();
        // Both pull callbacks come back to this fragment. onRefresh and onLoadMore each set their
        // state flag before requesting, and the response reads those flags.
        mSmlRefreshZuShangPuHouse.setOnLoadMoreListener(this);//加载
        mSmlRefreshZuShangPuHouse.setOnRefreshListener(this);//刷新
        //设置上下拉加载界面
        mSmlRefreshZuShangPuHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmlRefreshZuShangPuHouse.setRefreshHeader(new ClassicsHeader(getContext()));

        // The adapter exists from here on but is only attached to the RecyclerView once the first
        // response arrives.
        mSearchBusinessZuShangPuHouseAdapter = new SearchBusinessZuShangPuHouseAdapter(getContext());
        mRyShangyeZuShangpu.setLayoutManager(new LinearLayoutManager(getContext()));
        // First request; its response fills businessSearchHouseBeanData, which the filter windows
        // need.
        getSearchZuShangPuHouseListData();
    }


    /**
     * 店列表内容信息
     */
    private void getSearchZuShangPuHouseListData() {
        // Sends the city code, the fixed value 4, the keyword, the user id and the search index.
        mRetrofitRequestInterface.getSearchGuanJianCiInfo(mCityCode,4, searchguanjianci, mUserId, searchIndex).enqueue(new ExtedRetrofitCallback<BusinessSearchHouseBean>() {

            @Override
            public Class getClazz() {
                return BusinessSearchHouseBean.class;
            }

            @Override
            public void responseSuccess(BusinessSearchHouseBean businessZuSearchHouseBean) {
                // A null response leaves the list empty and businessSearchHouseBeanData null, so
                // every filter window keeps refusing to open.
                if (businessZuSearchHouseBean == null) {
                    return;
                }
                // Cleared first so that the rows of this response never mix with earlier ones.
                mShangyeBeans.clear();
                // With listing rows, the list gets the zhuanjia row, the listings and the tuijian
                // rows; without them, it gets only the tuijian rows. Both branches store the data
                // for the filter windows.
                if (businessZuSearchHouseBean.getData().getShangye() != null && businessZuSearchHouseBean.getData().getShangye().size() > 0) {
                    businessSearchHouseBeanData = businessZuSearchHouseBean.getData();
                    BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
                    if (zhuanjia != null) {
                        // The zhuanjia row is added only when its index is non-empty. Its fields
                        // are packed into ShangyeBean slots: touxiang into fengmian, xingming into
                        // dizhi, mengdian into mianji, yx into zushou, shoujihao into quyu and
                        // junjia into jiage, all under datatype 1.
                        if (!TextUtils.isEmpty(zhuanjia.getIndex())) {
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
                    }

                    // Every listing is copied field by field into a new bean tagged datatype 2,
                    // keeping the server's order.
                    List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangyes = businessSearchHouseBeanData.getShangye();
                    if (shangyes != null) {
                        for (int i = 0; i < shangyes.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(shangyes.get(i).getIndex());
                            shangyeBean.setFengmian(shangyes.get(i).getFengmian());
                            shangyeBean.setTuijian(shangyes.get(i).getTuijian());
                            shangyeBean.setQuanjing(shangyes.get(i).getQuanjing());
                            shangyeBean.setShipin(shangyes.get(i).getShipin());
                            shangyeBean.setLoupan(shangyes.get(i).getLoupan());
                            shangyeBean.setMianji(shangyes.get(i).getMianji());
                            shangyeBean.setQuyu(shangyes.get(i).getQuyu());
                            shangyeBean.setDizhi(shangyes.get(i).getDizhi());
                            shangyeBean.setBiaoqian(shangyes.get(i).getBiaoqian());
                            shangyeBean.setJiage(shangyes.get(i).getJiage());
                            shangyeBean.setZushou(shangyes.get(i).getZushou());
                            shangyeBean.setLeixing(shangyes.get(i).getLeixing());
                            shangyeBean.setYanxuan(shangyes.get(i).getYanxuan());
                            shangyeBean.setDatatype(2);
                            mShangyeBeans.add(shangyeBean);
                        }
                    }

                    // A header bean with datatype 3 precedes the tuijian rows, which get datatype
                    // 4; the header is skipped when tuijian is empty. Example: a zhuanjia with an
                    // index, 3 listings and 2 tuijian entries give 7 rows with datatypes 1, 2, 2,
                    // 2, 3, 4, 4.
                    List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
                    if (tuijian != null && tuijian.size() > 0) {
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setFengmian("推荐房源");
                        shangyeBean.setDatatype(3);
                        mShangyeBeans.add(shangyeBean);

                        if (tuijian != null && tuijian.size() > 0) {
                            for (int i = 0; i < tuijian.size(); i++) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyehouse = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyehouse.setIndex(tuijian.get(i).getIndex());
                                shangyehouse.setFengmian(tuijian.get(i).getFengmian());
                                shangyehouse.setTuijian(tuijian.get(i).getTuijian());
                                shangyehouse.setQuanjing(tuijian.get(i).getQuanjing());
                                shangyehouse.setShipin(tuijian.get(i).getShipin());
                                shangyehouse.setLoupan(tuijian.get(i).getLoupan());
                                shangyehouse.setMianji(tuijian.get(i).getMianji());
                                shangyehouse.setQuyu(tuijian.get(i).getQuyu());
                                shangyehouse.setDizhi(tuijian.get(i).getDizhi());
                                shangyehouse.setBiaoqian(tuijian.get(i).getBiaoqian());
                                shangyehouse.setJiage(tuijian.get(i).getJiage());
                                shangyehouse.setZushou(tuijian.get(i).getZushou());
                                shangyehouse.setLeixing(tuijian.get(i).getLeixing());
                                shangyehouse.setYanxuan(tuijian.get(i).getYanxuan());
                                shangyehouse.setDatatype(4);
                                mShangyeBeans.add(shangyehouse);
                            }
                        }

                    }

                    // The adapter created in initData is normally present. Either way, the list is
                    // handed over here and the adapter attached, the first point at which the
                    // RecyclerView has one.
                    if (mSearchBusinessZuShangPuHouseAdapter != null) {
                        mSearchBusinessZuShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeZuShangpu.setAdapter(mSearchBusinessZuShangPuHouseAdapter);
                    } else {
                        mSearchBusinessZuShangPuHouseAdapter = new SearchBusinessZuShangPuHouseAdapter(getContext());
                        mSearchBusinessZuShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeZuShangpu.setAdapter(mSearchBusinessZuShangPuHouseAdapter);
                    }
                } else {
                    // This branch adds no zhuanjia row. If tuijian is empty too, the adapter gets
                    // an empty list.
                    businessSearchHouseBeanData = businessZuSearchHouseBean.getData();
                    List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
                    if (tuijian != null && tuijian.size() > 0) {
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setFengmian("推荐房源");
                        shangyeBean.setDatatype(3);
                        mShangyeBeans.add(shangyeBean);

                        if (tuijian != null && tuijian.size() > 0) {
                            for (int i = 0; i < tuijian.size(); i++) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyehouse = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyehouse.setIndex(tuijian.get(i).getIndex());
                                shangyehouse.setFengmian(tuijian.get(i).getFengmian());
                                shangyehouse.setTuijian(tuijian.get(i).getTuijian());
                                shangyehouse.setQuanjing(tuijian.get(i).getQuanjing());
                                shangyehouse.setShipin(tuijian.get(i).getShipin());
                                shangyehouse.setLoupan(tuijian.get(i).getLoupan());
                                shangyehouse.setMianji(tuijian.get(i).getMianji());
                                shangyehouse.setQuyu(tuijian.get(i).getQuyu());
                                shangyehouse.setDizhi(tuijian.get(i).getDizhi());
                                shangyehouse.setBiaoqian(tuijian.get(i).getBiaoqian());
                                shangyehouse.setJiage(tuijian.get(i).getJiage());
                                shangyehouse.setZushou(tuijian.get(i).getZushou());
                                shangyehouse.setLeixing(tuijian.get(i).getLeixing());
                                shangyehouse.setYanxuan(tuijian.get(i).getYanxuan());
                                shangyehouse.setDatatype(4);
                                mShangyeBeans.add(shangyehouse);
                            }
                        }

                    }
                    if (mSearchBusinessZuShangPuHouseAdapter != null) {
                        mSearchBusinessZuShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeZuShangpu.setAdapter(mSearchBusinessZuShangPuHouseAdapter);
                    } else {
                        mSearchBusinessZuShangPuHouseAdapter = new SearchBusinessZuShangPuHouseAdapter(getContext());
                        mSearchBusinessZuShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeZuShangpu.setAdapter(mSearchBusinessZuShangPuHouseAdapter);
                    }

                }
            }
        });
    }



    /**
     * Sends mSecondHouseUrl to the filter endpoint and turns the response into rows. The path
     * depends on mIsRefreshState and mIsLoadModeState, set by onRefresh and onLoadMore, and on
     * refresh, which is true for filter and sort choices and false for both pull gestures. The
     * response's data list holds the listing rows and ext2 the recommended rows. The zhuanjia row
     * comes only from the first search's stored data.
     */
    private void getBuessinZuShangPuMoreData(boolean refresh) {
        mRetrofitRequestInterface.getShangYeZuShangPuMoreInfo(mUserId, mCityCode, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean1>() {
            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean1.class;
            }

            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean1 shangYeShouShangPuMoreBean) {
                // An empty data list falls through to the recommended-only path further down. A
                // null response only stops the spinners and clears the state flags.
                if (shangYeShouShangPuMoreBean == null) {
                    mSmlRefreshZuShangPuHouse.finishRefresh();
                    mSmlRefreshZuShangPuHouse.finishLoadMore();
                    mIsRefreshState = false;
                    mIsLoadModeState = false;
                    return;
                }
                // When rows are present there are three paths. The refresh state replaces the list
                // with the zhuanjia row on top. The load-more state passes rows according to the
                // refresh argument. With neither flag set, as after a filter or sort choice, the
                // whole list goes out according to the same argument.
                if (shangYeShouShangPuMoreBean != null && shangYeShouShangPuMoreBean.getData().size() > 0) {
                    if (mIsRefreshState) {
                        mSmlRefreshZuShangPuHouse.finishRefresh();
                        ShangyeBeans = new ArrayList<>();
                        // The zhuanjia row can only be rebuilt when the first search has stored
                        // its data.
                        if (businessSearchHouseBeanData != null) {
                            BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
                            if (zhuanjia != null) {
                                if (!TextUtils.isEmpty(zhuanjia.getIndex())) {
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
                        }
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = shangYeShouShangPuMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            MoreshangyeBean.setIndex(data.get(i).getIndex());
                            MoreshangyeBean.setFengmian(data.get(i).getFengmian());
                            MoreshangyeBean.setTuijian(data.get(i).getTuijian());
                            MoreshangyeBean.setQuanjing(data.get(i).getQuanjing());
                            MoreshangyeBean.setShipin(data.get(i).getShipin());
                            MoreshangyeBean.setLoupan(data.get(i).getLoupan());
                            MoreshangyeBean.setMianji(data.get(i).getMianji());
                            MoreshangyeBean.setQuyu(data.get(i).getQuyu());
                            MoreshangyeBean.setDizhi(data.get(i).getDizhi());
                            MoreshangyeBean.setBiaoqian(data.get(i).getBiaoqian());
                            MoreshangyeBean.setJiage(data.get(i).getJiage());
                            MoreshangyeBean.setZushou(data.get(i).getZushou());
                            MoreshangyeBean.setLeixing(data.get(i).getLeixing());
                            MoreshangyeBean.setYanxuan(data.get(i).getYanxuan());
                            MoreshangyeBean.setDatatype(2);
                            ShangyeBeans.add(MoreshangyeBean);
                        }

                        // The header row is added whenever ext2 is non-null, even when ext2 is an
                        // empty list; only the loop needs entries.
                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> extBeans = shangYeShouShangPuMoreBean.getExt2();
                        if (extBeans != null) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            MoreshangyeBean.setFengmian("推荐房源");
                            MoreshangyeBean.setDatatype(3);
                            ShangyeBeans.add(MoreshangyeBean);

                            if (extBeans != null && extBeans.size() > 0){
                                for (int i = 0; i < extBeans.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean.setIndex(extBeans.get(i).getIndex());
                                    shangyeBean.setFengmian(extBeans.get(i).getFengmian());
                                    shangyeBean.setTuijian(extBeans.get(i).getTuijian());
                                    shangyeBean.setQuanjing(extBeans.get(i).getQuanjing());
                                    shangyeBean.setShipin(extBeans.get(i).getShipin());
                                    shangyeBean.setLoupan(extBeans.get(i).getLoupan());
                                    shangyeBean.setMianji(extBeans.get(i).getMianji());
                                    shangyeBean.setQuyu(extBeans.get(i).getQuyu());
                                    shangyeBean.setDizhi(extBeans.get(i).getDizhi());
                                    shangyeBean.setBiaoqian(extBeans.get(i).getBiaoqian());
                                    shangyeBean.setJiage(extBeans.get(i).getJiage());
                                    shangyeBean.setZushou(extBeans.get(i).getZushou());
                                    shangyeBean.setLeixing(extBeans.get(i).getLeixing());
                                    shangyeBean.setYanxuan(extBeans.get(i).getYanxuan());
                                    shangyeBean.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean);
                                }
                            }
                        }
                        // Replaces the adapter's whole list and redraws it.
                        mSearchBusinessZuShangPuHouseAdapter.setBusinessHouseListData(ShangyeBeans);
                        mSearchBusinessZuShangPuHouseAdapter.notifyDataSetChanged();
                        //将状态改变
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        // Stops the load-more footer before building the page.
                        mSmlRefreshZuShangPuHouse.finishLoadMore();
                        ShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = shangYeShouShangPuMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            MoreshangyeBean.setIndex(data.get(i).getIndex());
                            MoreshangyeBean.setFengmian(data.get(i).getFengmian());
                            MoreshangyeBean.setTuijian(data.get(i).getTuijian());
                            MoreshangyeBean.setQuanjing(data.get(i).getQuanjing());
                            MoreshangyeBean.setShipin(data.get(i).getShipin());
                            MoreshangyeBean.setLoupan(data.get(i).getLoupan());
                            MoreshangyeBean.setMianji(data.get(i).getMianji());
                            MoreshangyeBean.setQuyu(data.get(i).getQuyu());
                            MoreshangyeBean.setDizhi(data.get(i).getDizhi());
                            MoreshangyeBean.setBiaoqian(data.get(i).getBiaoqian());
                            MoreshangyeBean.setJiage(data.get(i).getJiage());
                            MoreshangyeBean.setZushou(data.get(i).getZushou());
                            MoreshangyeBean.setLeixing(data.get(i).getLeixing());
                            MoreshangyeBean.setYanxuan(data.get(i).getYanxuan());
                            MoreshangyeBean.setDatatype(2);
                            ShangyeBeans.add(MoreshangyeBean);
                        }


                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> extBeans = shangYeShouShangPuMoreBean.getExt2();
                        if (extBeans != null) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            MoreshangyeBean.setFengmian("推荐房源");
                            MoreshangyeBean.setDatatype(3);
                            ShangyeBeans.add(MoreshangyeBean);

                            if (extBeans != null && extBeans.size() > 0){
                                for (int i = 0; i < extBeans.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean.setIndex(extBeans.get(i).getIndex());
                                    shangyeBean.setFengmian(extBeans.get(i).getFengmian());
                                    shangyeBean.setTuijian(extBeans.get(i).getTuijian());
                                    shangyeBean.setQuanjing(extBeans.get(i).getQuanjing());
                                    shangyeBean.setShipin(extBeans.get(i).getShipin());
                                    shangyeBean.setLoupan(extBeans.get(i).getLoupan());
                                    shangyeBean.setMianji(extBeans.get(i).getMianji());
                                    shangyeBean.setQuyu(extBeans.get(i).getQuyu());
                                    shangyeBean.setDizhi(extBeans.get(i).getDizhi());
                                    shangyeBean.setBiaoqian(extBeans.get(i).getBiaoqian());
                                    shangyeBean.setJiage(extBeans.get(i).getJiage());
                                    shangyeBean.setZushou(extBeans.get(i).getZushou());
                                    shangyeBean.setLeixing(extBeans.get(i).getLeixing());
                                    shangyeBean.setYanxuan(extBeans.get(i).getYanxuan());
                                    shangyeBean.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean);
                                }
                            }
                        }
                        // On load-more, refresh is false, so only the first data.size() beans, the
                        // listings, are appended; the header and ext2 rows built after them are
                        // dropped. Example: 10 listings and 3 ext2 rows make 14 beans, and
                        // subList(0, 10) passes just the 10 listings.
                        if (refresh) {
                            //刷新下拉的数据
                            mSearchBusinessZuShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        } else {
                            //更多数据
                            mSearchBusinessZuShangPuHouseAdapter.setRentGoodHouseListMoreData(new ArrayList<>(ShangyeBeans.subList(0, data.size())));
                        }
                        //将状态改变
                        mIsLoadModeState = false;

                    } else {
                        // Filter or sort path: no spinner runs here, so none is finished, and both
                        // flags are left as they are.
                        ShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = shangYeShouShangPuMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            MoreshangyeBean.setIndex(data.get(i).getIndex());
                            MoreshangyeBean.setFengmian(data.get(i).getFengmian());
                            MoreshangyeBean.setTuijian(data.get(i).getTuijian());
                            MoreshangyeBean.setQuanjing(data.get(i).getQuanjing());
                            MoreshangyeBean.setShipin(data.get(i).getShipin());
                            MoreshangyeBean.setLoupan(data.get(i).getLoupan());
                            MoreshangyeBean.setMianji(data.get(i).getMianji());
                            MoreshangyeBean.setQuyu(data.get(i).getQuyu());
                            MoreshangyeBean.setDizhi(data.get(i).getDizhi());
                            MoreshangyeBean.setBiaoqian(data.get(i).getBiaoqian());
                            MoreshangyeBean.setJiage(data.get(i).getJiage());
                            MoreshangyeBean.setZushou(data.get(i).getZushou());
                            MoreshangyeBean.setLeixing(data.get(i).getLeixing());
                            MoreshangyeBean.setYanxuan(data.get(i).getYanxuan());
                            MoreshangyeBean.setDatatype(2);
                            ShangyeBeans.add(MoreshangyeBean);
                        }


                        List<ShangYeShouShangPuMoreBean1.Ext2Bean> extBeans = shangYeShouShangPuMoreBean.getExt2();
                        if (extBeans != null) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            MoreshangyeBean.setFengmian("推荐房源");
                            MoreshangyeBean.setDatatype(3);
                            ShangyeBeans.add(MoreshangyeBean);

                            if (extBeans != null && extBeans.size() > 0){
                                for (int i = 0; i < extBeans.size(); i++) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean.setIndex(extBeans.get(i).getIndex());
                                    shangyeBean.setFengmian(extBeans.get(i).getFengmian());
                                    shangyeBean.setTuijian(extBeans.get(i).getTuijian());
                                    shangyeBean.setQuanjing(extBeans.get(i).getQuanjing());
                                    shangyeBean.setShipin(extBeans.get(i).getShipin());
                                    shangyeBean.setLoupan(extBeans.get(i).getLoupan());
                                    shangyeBean.setMianji(extBeans.get(i).getMianji());
                                    shangyeBean.setQuyu(extBeans.get(i).getQuyu());
                                    shangyeBean.setDizhi(extBeans.get(i).getDizhi());
                                    shangyeBean.setBiaoqian(extBeans.get(i).getBiaoqian());
                                    shangyeBean.setJiage(extBeans.get(i).getJiage());
                                    shangyeBean.setZushou(extBeans.get(i).getZushou());
                                    shangyeBean.setLeixing(extBeans.get(i).getLeixing());
                                    shangyeBean.setYanxuan(extBeans.get(i).getYanxuan());
                                    shangyeBean.setDatatype(4);
                                    ShangyeBeans.add(shangyeBean);
                                }
                            }
                        }
                        // Filter and sort choices pass true, so the adapter gets the full list of
                        // listings, header and ext2 rows as a fresh list.
                        if (refresh) {
                            //刷新下拉的数据
                            mSearchBusinessZuShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        } else {
                            //更多数据
                            mSearchBusinessZuShangPuHouseAdapter.setRentGoodHouseListMoreData(ShangyeBeans);
                        }
                    }
                } else {
                    // No listing rows after a filter or sort choice. ext2 rows replace the list
                    // under a header; with no ext2 rows, only a toast shows and the adapter keeps
                    // the rows it had.
                    if (refresh) {
                        ShangyeBeans = new ArrayList<>();
                        if (shangYeShouShangPuMoreBean.getExt2() != null && shangYeShouShangPuMoreBean.getExt2().size() > 0){
                            List<ShangYeShouShangPuMoreBean1.Ext2Bean> extBeans = shangYeShouShangPuMoreBean.getExt2();
                            if (extBeans != null) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                MoreshangyeBean.setFengmian("推荐房源");
                                MoreshangyeBean.setDatatype(3);
                                ShangyeBeans.add(MoreshangyeBean);

                                if (extBeans != null && extBeans.size() > 0){
                                    for (int i = 0; i < extBeans.size(); i++) {
                                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                        shangyeBean.setIndex(extBeans.get(i).getIndex());
                                        shangyeBean.setFengmian(extBeans.get(i).getFengmian());
                                        shangyeBean.setTuijian(extBeans.get(i).getTuijian());
                                        shangyeBean.setQuanjing(extBeans.get(i).getQuanjing());
                                        shangyeBean.setShipin(extBeans.get(i).getShipin());
                                        shangyeBean.setLoupan(extBeans.get(i).getLoupan());
                                        shangyeBean.setMianji(extBeans.get(i).getMianji());
                                        shangyeBean.setQuyu(extBeans.get(i).getQuyu());
                                        shangyeBean.setDizhi(extBeans.get(i).getDizhi());
                                        shangyeBean.setBiaoqian(extBeans.get(i).getBiaoqian());
                                        shangyeBean.setJiage(extBeans.get(i).getJiage());
                                        shangyeBean.setZushou(extBeans.get(i).getZushou());
                                        shangyeBean.setLeixing(extBeans.get(i).getLeixing());
                                        shangyeBean.setYanxuan(extBeans.get(i).getYanxuan());
                                        shangyeBean.setDatatype(4);
                                        ShangyeBeans.add(shangyeBean);
                                    }
                                }
                            }
                            mSearchBusinessZuShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        }else{
                            ToastUtils.show("没有更多数据了~");
                        }
                    } else {
                        // No listing rows after a pull gesture. The refresh spinner stops and the
                        // refresh flag is cleared, whichever gesture it was.
                        mSmlRefreshZuShangPuHouse.finishRefresh();
                        mIsRefreshState = false;
                        ShangyeBeans = new ArrayList<>();
                        // The recommended-only list is built only when the load-more flag is
                        // clear. A load-more that returns no rows therefore always ends in the
                        // toast and a stopped footer.
                        if (!mIsLoadModeState && shangYeShouShangPuMoreBean.getExt2() != null && shangYeShouShangPuMoreBean.getExt2().size() > 0){
                            List<ShangYeShouShangPuMoreBean1.Ext2Bean> extBeans = shangYeShouShangPuMoreBean.getExt2();
                            if (extBeans != null) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean MoreshangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                MoreshangyeBean.setFengmian("推荐房源");
                                MoreshangyeBean.setDatatype(3);
                                ShangyeBeans.add(MoreshangyeBean);

                                if (extBeans != null && extBeans.size() > 0){
                                    for (int i = 0; i < extBeans.size(); i++) {
                                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                        shangyeBean.setIndex(extBeans.get(i).getIndex());
                                        shangyeBean.setFengmian(extBeans.get(i).getFengmian());
                                        shangyeBean.setTuijian(extBeans.get(i).getTuijian());
                                        shangyeBean.setQuanjing(extBeans.get(i).getQuanjing());
                                        shangyeBean.setShipin(extBeans.get(i).getShipin());
                                        shangyeBean.setLoupan(extBeans.get(i).getLoupan());
                                        shangyeBean.setMianji(extBeans.get(i).getMianji());
                                        shangyeBean.setQuyu(extBeans.get(i).getQuyu());
                                        shangyeBean.setDizhi(extBeans.get(i).getDizhi());
                                        shangyeBean.setBiaoqian(extBeans.get(i).getBiaoqian());
                                        shangyeBean.setJiage(extBeans.get(i).getJiage());
                                        shangyeBean.setZushou(extBeans.get(i).getZushou());
                                        shangyeBean.setLeixing(extBeans.get(i).getLeixing());
                                        shangyeBean.setYanxuan(extBeans.get(i).getYanxuan());
                                        shangyeBean.setDatatype(4);
                                        ShangyeBeans.add(shangyeBean);
                                    }
                                }
                            }
                            mSearchBusinessZuShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        }else{
                            ToastUtils.show("没有更多数据了~");
                            mSmlRefreshZuShangPuHouse.finishLoadMore();
                        }
                        // Cleared on every path through this branch, after a refresh as well as
                        // after a load-more.
                        mIsLoadModeState = false;
                    }
                }

            }
        });
    }

    /**
     * 排序
     *
     * @param view
     */
    //window窗口的点击事件
    @OnClick({R.id.cib_shangye_zu_shangpu_estate_sort})
    public void onClick(View view) {
        // Only the sort button is bound here. The open flag is flipped before the window is shown
        // or closed, and sortWindowAnimation then turns the arrow in both cases.
        switch (view.getId()) {
            case R.id.cib_shangye_zu_shangpu_estate_sort:
                // Sort options come from the first search data, so without it only a toast shows.
                if (businessSearchHouseBeanData != null) {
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
                break;
        }
    }

    /**
     * 窗口以外点击事件
     */
    private void outsideDismiss() {
        // Closes whatever window is child 0, then resets the matching header and open flag. The
        // sort window has no header, so its arrow is turned back instead.
        View showView = mLlZuShangPuListConditions.getChildAt(0);
        windowAnimationClose(showView);
        if (showView != null) {
            if (showView == mAreaView) {
                mStShangyeZuShangpuEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (showView == mPriceView) {
                mStShangyeZuShangpuEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (showView == mHouseTypeView) {
                mStShangyeZuShangpuType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (showView == mMoreView) {
                mStShangyeZuShangpuEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (showView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * 排序按钮的动画
     */
    private void sortWindowAnimation() {
        // Rotates the sort button between -180 and 0 degrees over 200 ms and flips its checked
        // state at the end, so consecutive calls alternate. Unchecked: -180 to 0, then checked.
        // Checked: 0 to -180, then unchecked. The state is read when the animation starts, so two
        // calls within 200 ms turn the same way.
        ValueAnimator animator = ValueAnimator.ofFloat(mCibShangyeZuShangpuEstateSort.isChecked() ? 0 : -180, mCibShangyeZuShangpuEstateSort.isChecked() ? -180 : 0);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibShangyeZuShangpuEstateSort.setRotation((float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibShangyeZuShangpuEstateSort.setChecked(!mCibShangyeZuShangpuEstateSort.isChecked());
                // Adds the mask at the end of the container only when the container holds a single
                // child.
                if (mFlZuShangPuContainer.getChildCount() == 1) {
                    mFlZuShangPuContainer.addView(mBlackMaskView);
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
     * 排序窗口显示
     */


    public void showSortWindow() {
        // Inflates the view on first use, then rebuilds the list from the chaxun paixu names on
        // every open with the saved selection. A row click stores the choice, resets to page 1 and
        // sends a filter request.
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView sortList = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        sortList.setLayoutManager(new LinearLayoutManager(getContext()));
        final List<BusinessSearchHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = businessSearchHouseBeanData.getChaxun().getPaixu();
        List<String> data = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            data.add(paixuBeans.get(i).getMingcheng());
        }

        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(getContext(), data);
        newHousesConditionAdapter.setSelectIndex(mSortWindowIndex);
        newHousesConditionAdapter.setTextSize(15);
        newHousesConditionAdapter.setIsBoundLine(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View itemview) {
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);

                // The option's index string is parsed to int; a string that is not a decimal
                // integer throws NumberFormatException.
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                page = 1;
                // Turns the arrow back, because the window closes here rather than through
                // outsideDismiss.
                sortWindowAnimation();
                //更改窗口状态关闭下拉列表
                mSortWindowOpen = false;
                // Copies the fields into the map before the request, so the request carries the
                // new paixu and page 1.
                initBusinessZuShangPuParameter();
                getBuessinZuShangPuMoreData(true);
            }
        });

        sortList.setAdapter(newHousesConditionAdapter);
        windowAnimationStart(mSortView);
    }


    /**
     * 每项的点击事件
     *
     * @param viewId
     * @param isSelect
     */
    @Override
    public void isOpenState(int viewId, boolean isSelect) {
        // Each header toggles its own window. An open window is closed with animation; a closed
        // one is shown, which also replaces any other open window. The fragment's own flag, not
        // the argument, decides which happens.
        switch (viewId) {
            //区域点击的点击事件
            case R.id.st_shangye_zu_shangpu_estate_area:
                if (businessSearchHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    // Without the first search data, the header is set back to closed and a toast
                    // explains why; the other three cases do the same.
                    mStShangyeZuShangpuEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            //面积
            case R.id.st_shangye_zu_shangpu_type:
                if (businessSearchHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseMianjiWindow();
                    }
                } else {
                    mStShangyeZuShangpuType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            //价格
            case R.id.st_shangye_zu_shangpu_estate_price:
                if (businessSearchHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStShangyeZuShangpuEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }
                break;
            //更多
            case R.id.st_shangye_zu_shangpu_estate_more:
                if (businessSearchHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStShangyeZuShangpuEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }

    /**
     * 区域的触发事件
     */
    // 加载区域信息
    private void showAreaWindow() {
        // Reuses the inflated view. Binding runs on every open, so the columns reflect the saved
        // position.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(getContext()).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * Replaces any open window with showView at once, without a close animation, after resetting
     * the replaced window's header or sort arrow. It then marks showView as the only open window
     * and fades in the mask while the window scales in from its top edge over 300 ms.
     */
    private void windowAnimationStart(final View showView) {
        View openView = mLlZuShangPuListConditions.getChildAt(0);
        if (openView != null) {
            if (openView == mAreaView) {
                mStShangyeZuShangpuEstateArea.setOpenState(false);
            } else if (openView == mPriceView) {
                mStShangyeZuShangpuEstatePrice.setOpenState(false);
            } else if (openView == mHouseTypeView) {
                mStShangyeZuShangpuType.setOpenState(false);
            } else if (openView == mMoreView) {
                mStShangyeZuShangpuEstateMore.setOpenState(false);
            } else if (openView == mSortView) {
                sortWindowAnimation();
            }
        }
        //移除所有视图
        mLlZuShangPuListConditions.removeAllViews();
        showView.setFocusableInTouchMode(true);
        showView.setFocusable(true);
        // 拦截窗口内的点击,避免穿透
        showView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        showView.setEnabled(true);
        mLlZuShangPuListConditions.addView(showView);
        judgeWindowOpenState(showView);
        // The pivot sits at the top edge, so the scaleY animation unrolls downward.
        showView.setPivotX(1f);
        showView.setPivotY(0);
        // The mask is inserted only when it is detached and the container has exactly two
        // children. Index 1 puts it between the first child and the former second one.
        if (mBlackMaskView.getParent() == null && mFlZuShangPuContainer.getChildCount() == 2) {
            mFlZuShangPuContainer.addView(mBlackMaskView, 1);
            mLlZuShangPuListConditions.setFocusableInTouchMode(true);
        }


        ObjectAnimator addViewAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0, 1);
        addViewAlphaAnimator.setDuration(300L);
        addViewAlphaAnimator.start();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(showView, "scaleY", 0F, 1F);
        scaleAnimator.setDuration(300L);
        scaleAnimator.start();
    }

    /**
     * Fades the mask out and scales the window to zero height over 300 ms. At the end, both are
     * removed and judgeWindowOpenState clears the other windows' flags; the closed window's own
     * flag is left to the caller.
     */
    private void windowAnimationClose(final View areaView) {
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1);
            areaView.setPivotY(0);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1, 0);
            mAlphaAnimator.setDuration(300L);
            mAlphaAnimator.start();

            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1.0F, 0F);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mFlZuShangPuContainer.removeView(mBlackMaskView);
                    // Removal waits for the end of the animation, so the closing window stays
                    // child 0 for those 300 ms.
                    mLlZuShangPuListConditions.removeView(areaView);
                    judgeWindowOpenState(areaView);
                    mCloseAnimatorPlaying = false;
                }

                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mCloseAnimatorPlaying = true;
                }
            });
            mScaleAnimator.setDuration(300L);
            mScaleAnimator.start();
        }
    }

    /**
     * @param showView 根据打开窗口状态判断当前打开窗口
     */
    private void judgeWindowOpenState(View showView) {
        // Clears the open flags of every window except the given one and leaves that window's flag
        // as it is. A view matching none of the five changes nothing.
        if (showView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (showView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (showView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (showView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (showView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * 区域绑定数据
     *
     * @param listViewOptions
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        // Shows only the first column and routes clicks from all three columns to onItemClick.
        listViewOptions.setShowView(new boolean[]{true, false, false});
        listViewOptions.setListItem1ClickListener(this);
        listViewOptions.setListItem2ClickListener(this);
        listViewOptions.setListItem3ClickListener(this);

        // The first column lists the names of the chaxun quyu rows in server order.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = businessSearchHouseBeanData.getChaxun().getQuyu();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < quyu.size(); i++) {
            items.add(quyu.get(i).getMingcheng());
        }
        listViewOptions.setLeftData(items);
        listViewOptions.setItems1Position(mCurrentCityPosition);
        // A saved first-column row other than 0 that has shangquan refills the second column and
        // selects that column's row 0. Position 0 gets no second column.
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(mCurrentCityPosition).getShangquan();
            items = new ArrayList<>();
            for (int i = 0; i < shangquan.size(); i++) {
                items.add(shangquan.get(i).getMingcheng());
            }
            listViewOptions.setCenterData(items);
            listViewOptions.setItems2Position(0);
        }
    }

    /**
     * 实现ListView点击
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // listview1 picks a quyu row and listview2 a shangquan row of the saved quyu row. Each
        // choice resets page to 1 and sends a filter request right away.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = businessSearchHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquans = quyu.get(position).getShangquan();
                List<String> items = new ArrayList<>();
                // A row whose shangquan is null or empty closes the window, yet the request below
                // still runs and the second column is set to an empty list.
                if (shangquans != null && shangquans.size() > 0) {
                    for (int i = 0; i < shangquans.size(); i++) {
                        items.add(shangquans.get(i).getMingcheng());
                    }
                } else if (shangquans == null) {
                    outsideDismiss();
                } else {
                    if (items.size() == 0) {
                        outsideDismiss();
                    }
                }
                mListViewOptions.setCenterData(items);

                // A new first-column choice clears shangquan, so the old second-column choice is
                // not sent along with it.
                this.quyu = quyu.get(position).getBianhao();
                this.shangquan = "";
                page = 1;

                initBusinessZuShangPuParameter();
                getBuessinZuShangPuMoreData(true);

                // Positions are saved after the request, so bindAreaWindowData reopens on this
                // row.
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // Shows the second column from now on.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                // The second-column rows come from the first-column row saved in
                // mCurrentCityPosition.
                List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> zips = quyu.get(mCurrentCityPosition).getShangquan();
                List<String> items2 = new ArrayList<>();
                if (zips != null && zips.size() > 0) {
                    for (int i = 0; i < zips.size(); i++) {
                        items2.add(zips.get(i).getMingcheng());
                    }
                } else if (quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    outsideDismiss();
                } else {
                    if (items2.size() == 0) {
                        outsideDismiss();
                    }
                }


                // shangquan gets the clicked row's Index, while quyu keeps the first-column
                // Bianhao.
                this.shangquan = quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                mListViewOptions.setRightData(items2);


                initBusinessZuShangPuParameter();
                getBuessinZuShangPuMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // Closes the window after every second-column choice.
                outsideDismiss();
                break;
        }
    }

    /**
     * 显示面积
     */
    // 加载面积信息
    private void showHouseMianjiWindow() {
        // The size window reuses the items_new_houses_more layout, and bindHouseTypeWindowData
        // hides that layout's other grid.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * Builds a four-column multi-select grid of the chaxun mianji names with a new adapter on each
     * open, restoring earlier ticks from mHouseTypeSelectionsMap. Reset clears the ticks and
     * applies them at once while the window stays open; complete closes the window first and then
     * applies.
     */
    private void bindHouseTypeWindowData(View houseTypeView) {
        View mComplete = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View mReset = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rvFeature = houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView tvFeature = houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        // Only the second grid of the layout is used, and its label text is set below.
        rvFeature.setVisibility(View.GONE);
        tvFeature.setVisibility(View.GONE);
        final RecyclerView rvProperty = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView tvProperty = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        tvProperty.setText("面积");
        rvProperty.setLayoutManager(new GridLayoutManager(getContext(), 4));

        List<String> data = new ArrayList<>();

        final List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = businessSearchHouseBeanData.getChaxun().getMianji();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            data.add(mianjiBeans.get(i).getMingcheng());
        }
//        面积数据设置
        if (rvProperty.getItemDecorationCount() == 0) {
            // The view is reused, so the decoration is added only on the first open; without the
            // check, each open would stack another one.
            rvProperty.addItemDecoration(new TablesDecoration());
        }
        final NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(getContext(), data);
        newHousesConditionAdapter.setCanMultiSelect(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        mReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHousesConditionAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(newHousesConditionAdapter, mianjiBeans);
            }
        });

        // Restores the ticks saved by the last apply, including one made by reset.
        if (mHouseTypeSelectionsMap != null){

            newHousesConditionAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        mComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(newHousesConditionAdapter, mianjiBeans);
            }
        });
        rvProperty.setAdapter(newHousesConditionAdapter);
    }

    /**
     * Saves the adapter's selection map, joins the mianji1-mianji2 bounds of each ticked row with
     * "|" into mianji, and sends page 1. Example: the map {0=true, 1=false, 2=true}, with bounds
     * 20 and 50 on row 0 and 100 and 200 on row 2, gives "20-50|100-200". No ticks give an empty
     * string.
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter newHousesConditionAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {

        mHouseTypeSelectionsMap = newHousesConditionAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        // Counts the ranges already appended, so only the first one goes in without a leading "|".
        int isTureNum = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (isTureNum == 0) {
                    stringBuilder.append(mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    stringBuilder.append("|" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                isTureNum = isTureNum + 1;
            }
        }
        mianji = stringBuilder.toString();
        page = 1;
        initBusinessZuShangPuParameter();
        getBuessinZuShangPuMoreData(true);

    }

    // 加载价格信息
    private void showPriceWindow() {
        if (mPriceView == null) {
            mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * Lists the chaxun jiage names in one column, moving each entry whose bounds are both 0 to the
     * front. shownJiageBeans keeps the same order, so a clicked position maps back to its entry.
     * Example: A(100, 200), B(0, 0), C(200, 300) show as B, A, C. Each zero-zero entry is inserted
     * at 0, so several of them end up in reverse order.
     */
    private void bindPriceWindowData(View priceView) {
        View mReset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rvPrice = (RecyclerView) priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> datas = new ArrayList<>();
        final List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = businessSearchHouseBeanData.getChaxun().getJiage();
        final List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> shownJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            if ((jiageBeans.get(i).getJiage1() == 0) && (jiageBeans.get(i).getJiage2() == 0)) {
                datas.add(0, jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(0, jiageBeans.get(i));
            } else {
                datas.add(jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(jiageBeans.get(i));
            }
        }
        rvPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        final NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(getContext(), datas);
        // Restores the last choice and scrolls it into view.
        newHousesConditionAdapter.setSelectIndex(mPriceWindowIndex);
        rvPrice.scrollToPosition(mPriceWindowIndex);
        newHousesConditionAdapter.setTextSize(15);
        newHousesConditionAdapter.setIsBoundLine(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        mReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset highlights the first row, clears both price bounds, closes the window and
                // sends the request for page 1.
                newHousesConditionAdapter.resetSelection();
                mPriceWindowIndex = 0;
                rvPrice.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initBusinessZuShangPuParameter();
                getBuessinZuShangPuMoreData(true);
            }
        });
        newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View itemview) {
                // intValue truncates toward zero, so a bound of 1500.9 becomes 1500.
                jiage1 = new Double(shownJiageBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(shownJiageBeans.get(position).getJiage2()).intValue();
                // A new price range starts again from the first page, like the other filters.
                page = 1;
                // Position in the shown order, which setSelectIndex uses on the next open.
                mPriceWindowIndex = position;
                outsideDismiss();
                initBusinessZuShangPuParameter();
                getBuessinZuShangPuMoreData(true);
            }
        });

        rvPrice.setAdapter(newHousesConditionAdapter);
    }


    private void completePriceCondition() {
        initBusinessZuShangPuParameter();
        getBuessinZuShangPuMoreData(true);
    }

    /**
     * Inflates the view on first use like the other windows; its content is rebound on every open.
     */
    private void showMoreConditionsWindow() {
        if (mMoreView == null) {
            mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * Of the layout's six sections, only the tese grid stays visible; the other five and their
     * labels are hidden. The grid is a four-column multi-select of chaxun tese names, restored
     * from mHouseteseSelectionsMap. Complete closes the window, then applies; reset clears the
     * ticks and applies with the window still open.
     */
    private void bindMoreConditionsData(View houseMoreView) {
        RecyclerView rvOrientation = houseMoreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tvOrientation = houseMoreView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        tvOrientation.setVisibility(View.GONE);
        rvOrientation.setVisibility(View.GONE);
        RecyclerView rvFloor = houseMoreView.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tvFloor = houseMoreView.findViewById(R.id.tv_rent_houses_more_louceng);
        tvFloor.setVisibility(View.GONE);
        rvFloor.setVisibility(View.GONE);
        RecyclerView rvDecorate = houseMoreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tvDecorate = houseMoreView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        tvDecorate.setVisibility(View.GONE);
        rvDecorate.setVisibility(View.GONE);
        RecyclerView rvType = houseMoreView.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tvType = houseMoreView.findViewById(R.id.tv_rent_houses_more_yongtu);
        rvType.setVisibility(View.GONE);
        tvType.setVisibility(View.GONE);
        RecyclerView rvArea = houseMoreView.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView tvArea = houseMoreView.findViewById(R.id.tv_rent_houses_more_mianji);
        rvArea.setVisibility(View.GONE);
        tvArea.setVisibility(View.GONE);
        RecyclerView rvFutures = houseMoreView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView reset = houseMoreView.findViewById(R.id.tv_new_houses_more_reset);
        View complete = houseMoreView.findViewById(R.id.tv_new_houses_more_complete);
        List<String> data = new ArrayList<>();
        final List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = businessSearchHouseBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            data.add(teseBeans.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(getContext(), data);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager futuresLayManager = new GridLayoutManager(getContext(), 4);
        newHousesConditionAdapter.setCanMultiSelect(true);
        rvFutures.setLayoutManager(futuresLayManager);

        if (mHouseteseSelectionsMap != null){
            newHousesConditionAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }

        // The decoration is added only once because the view is reused.
        if (rvFutures.getItemDecorationCount() == 0) {
            rvFutures.addItemDecoration(new TablesDecoration());
        }
        rvFutures.setAdapter(newHousesConditionAdapter);
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(newHousesConditionAdapter, teseBeans);
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                newHousesConditionAdapter.resetSelectionNoSelect();
                completeMoreCondition(newHousesConditionAdapter, teseBeans);
            }
        });
    }

    /**
     * Saves the selection map in both fields, joins the Index of each ticked tese entry with "|"
     * in the map's iteration order, and sends page 1. Example: entries {1=true, 3=true} whose
     * Index values are "7" and "9" give "7|9". Entries set to false add nothing.
     */
    private void completeMoreCondition(NewHousesConditionAdapter newHousesConditionAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        mHousemianjiSelectionsMap = newHousesConditionAdapter.getSelectPosition();
        mHouseteseSelectionsMap = mHousemianjiSelectionsMap;
        StringBuilder stringBuilder = new StringBuilder();

        int isTureNum = 0;
        Set<Map.Entry<Integer, Boolean>> entries = mHousemianjiSelectionsMap.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            if (entry.getValue()) {
                if (isTureNum == 0) {
                    stringBuilder.append(teseBeans.get(entry.getKey()).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeans.get(entry.getKey()).getIndex());
                }
                isTureNum = isTureNum + 1;
            }

        }
        tese = stringBuilder.toString();
        page = 1;
        stringBuilder.delete(0, tese.length());
        initBusinessZuShangPuParameter();
        getBuessinZuShangPuMoreData(true);
    }

    /**
     * Copies all nine query fields into mSecondHouseUrl. Every request path calls it right before
     * getBuessinZuShangPuMoreData, so the map matches the current page, sort and filters.
     */
    private void initBusinessZuShangPuParameter() {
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

    /**
     * Asks for the next page with the current filters: page goes from 1 to 2, for example. The
     * response appends only its listing rows through the load-more path.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsLoadModeState = true;

        page++;
        initBusinessZuShangPuParameter();
        getBuessinZuShangPuMoreData(false);
    }

    /**
     * Restarts at page 1 and passes false. The refresh-state branch of the response then rebuilds
     * the whole list with the zhuanjia row on top; with no listing rows, it shows the ext2 rows
     * only, or a toast.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initBusinessZuShangPuParameter();
        getBuessinZuShangPuMoreData(false);


    }
}

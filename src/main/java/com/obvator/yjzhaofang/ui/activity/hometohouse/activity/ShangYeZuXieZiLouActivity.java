/*
 * Shows a paged list of listings for the saved city, with a keyword box, a sort button and four
 * SpinnerText headers that each drop a condition panel under the header bar. The first request,
 * getShangYeZuXieZiLou, fills the list and also stores the option data that the sort list and
 * every panel are built from, so none of them opens until that data has arrived. Each choice
 * writes a filter field. initShangYeZuXieZiLouParameter then copies all filter fields into one
 * shared map, and getShangYeZuXieZiLouMoreData sends that map and uses its flag plus the refresh
 * and load-more states to decide whether the adapter's list is replaced or extended. At most one
 * panel sits in the condition container at a time. Open flags, which judgeWindowOpenState keeps
 * exclusive, track it, and a touch-down below it closes it through the dispatch listener.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ShangYeZuXieZiLouListAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spinner header clicks arrive in isOpenState, clicks in the area panel's list columns arrive in
 * onItemClick, and the refresh layout's gestures arrive in onRefresh and onLoadMore.
 */
public class ShangYeZuXieZiLouActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.et_shangye_zu_xiezi_lou_search)
    EditText mEtShangyeZuXieziLouSearch;
    @BindView(R.id.cib_shangye_zu_xiezi_lou_estate_sort)
    CheckableImageButton mCibShangyeZuXieziLouEstateSort;
    @BindView(R.id.st_shangye_zu_xiezi_lou_estate_area)
    SpinnerText mStShangyeZuXieziLouEstateArea;
    @BindView(R.id.st_shangye_zu_xiezi_lou_estate_price)
    SpinnerText mStShangyeZuXieziLouEstatePrice;
    @BindView(R.id.st_shangye_zu_xiezi_lou_type)
    SpinnerText mStShangyeZuXieziLouType;
    @BindView(R.id.st_shangye_zu_xiezi_lou_estate_more)
    SpinnerText mStShangyeZuXieziLouEstateMore;
    @BindView(R.id.rl_shangye_zu_xiezi_lou_search)
    RelativeLayout mRlShangyeZuXieziLouSearch;
    @BindView(R.id.ll_shangye_zu_xiezi_lou_conditions)
    LinearLayout mLlShangyeZuXieziLouConditions;
    @BindView(R.id.ll_zu_xiezilou_list_conditions)
    LinearLayout mLlZuXieZiLouListConditions;
    @BindView(R.id.fl_zu_xiezilou_container)
    FrameLayout mFlZuXieZiLouContainer;
    @BindView(R.id.ry_zu_xiezi_lou_shangpu)
    RecyclerView mRyZuXieziLouShangpu;
    @BindView(R.id.smr_zu_xiezilou)
    SmartRefreshLayout mSmrZuXieZiLou;
    /**
     * Set once in initAction and used by both request methods.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Read from preferences under "citycode" with an empty-string default, and sent with every
     * request.
     */
    private String mCityCode;
    /**
     * Stays null when no "user_model" object is stored; both requests pass it as it is.
     */
    private String mUserId;


    /**
     * Inflated on first use and reused after that; identity comparisons against it tell which
     * panel is currently shown.
     */
    private View mSortView;//排序视图
    /**
     * 关闭动画播放中，防止重复关闭导致状态错乱
     **/
    private boolean mCloseAnimatorPlaying;
    /**
     * 排序PopupWindow是否已经打开
     */
    private boolean mSortWindowOpen;
    /**
     * One shared dim overlay. windowAnimationStart inserts it into mFlZuXieZiLouContainer and
     * fades it in, and the end of a close animation removes it again.
     */
    private ImageView mBlackMaskView;
    /**
     * Hold only the most recent close animators; opening animators are local to
     * windowAnimationStart.
     */
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * 排序PopupWindow选中位置角标
     */
    private int mSortWindowIndex;
    /**
     * Null until the first request succeeds; the sort button and every spinner check it before
     * building a panel and show a toast instead when it is missing.
     */
    private ShangYeZuShouXieZiLouBean.DataBean shangYeZuShouXieZiLouBeanData;
    private View mAreaView;
    private boolean mAreaWindowOpen;
    /**
     * Looked up from mAreaView each time the area panel opens, and used by onItemClick to move the
     * selections in its columns.
     */
    private ListChoiceAreaOptions mListViewOptions;//左二联动
    private View mHouseTypeView;
    private boolean mHouseTypeWindowOpen;
    private View mPriceView;
    /**
     * 价格PopupWindow选中位置角标
     */
    private int mPriceWindowIndex;
    private boolean mPriceWindowOpen;
    private boolean mMoreWindowOpen;
    private View mMoreView;
    /**
     * 价格筛选区间
     **/
    private int jiage1;
    private int jiage2;
    /**
     * 面积多选map
     **/
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * 特色多选map
     **/
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;

    /**
     * One map reused for every list request. Each initShangYeZuXieZiLouParameter call overwrites
     * the same nine keys, so it always reflects the latest filter fields.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<String, Object>();//请求参数
    /**
     * Set by onRefresh and cleared when its response arrives; while set, the response replaces the
     * adapter's list.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore; when the refresh flag is not set, a non-empty response is routed through
     * the load-more branch.
     */
    private boolean mIsLoadModeState = false;//加载更多的状态
    /**
     * Current page number sent as "page". Every filter or keyword change resets it to 1, and each
     * load-more adds 1.
     */
    private int page = 1;
    /**
     * 保存区域的信息
     */
    private String quyu = "";
    /**
     * 商区的信息
     */
    private String shangquan = "";
    /**
     * 面积的信息
     */
    private String mianji = "";
    /**
     * 特色
     */
    private String tese = "";
    /**
     * 关键词信息
     */
    private String guanjianci = "";
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    private String biaoqian = "";
    /**
     * 选中地区
     */
    private int mCurrentCityPosition;
    /**
     * 选中板块
     */
    private int mCurrentZipPosition;
    /**
     * 选中商圈
     */
    private int mCurrentAreaPosition;
    /**
     * Sort value sent as "paixu", parsed from the chosen sort entry's index; 0 until a sort entry
     * is picked.
     */
    private int paixu;
    /**
     * Holds the rows converted from the latest non-empty response, rebuilt on each such response;
     * an empty filter response clears it.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;
    private String mGuanJianCi;
    /**
     * The single touch hook that mLlContent consults; setDisPatchTouchEventListener replaces it.
     */
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    private ShangYeZuXieZiLouListAdapter mShangYeZuXieZiLouListAdapter;



    @Override
    public View createView() {
        // ButterKnife binds against this inflated view, so every @BindView field is filled before
        // initAction touches it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_zu_xie_zi_lou, null);
        ButterKnife.bind(this, view);
        setBlackStatus("租写字楼");
        setDividerShow(false);
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        // Only the user id is taken from the stored login object; without one, requests carry a
        // null user id.
        LoginStateBean fromData = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (fromData != null) {
            mUserId = fromData.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The overlay is an ImageView with a 40% black background colour; it is created once here
        // and attached and detached as panels open and close.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStShangyeZuXieziLouEstateArea.setSpinner_text("区域");
        mStShangyeZuXieziLouEstatePrice.setSpinner_text("价格");
        mStShangyeZuXieziLouType.setSpinner_text("面积");
        mStShangyeZuXieziLouEstateMore.setSpinner_text("筛选");
        // All four headers share this activity as listener; isOpenState tells them apart by view
        // id.
        mStShangyeZuXieziLouEstateArea.setSpinnerViewClickListener(this);
        mStShangyeZuXieziLouEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeZuXieziLouType.setSpinnerViewClickListener(this);
        mStShangyeZuXieziLouEstateMore.setSpinnerViewClickListener(this);
        mSmrZuXieZiLou.finishLoadMore();
        // Both gestures route back to this activity's onLoadMore and onRefresh.
        mSmrZuXieZiLou.setOnLoadMoreListener(this);
        mSmrZuXieZiLou.setOnRefreshListener(this);
        mSmrZuXieZiLou.setRefreshFooter(new ClassicsFooter(this));
        mSmrZuXieZiLou.setRefreshHeader(new ClassicsHeader(this));
        // The adapter is created here but only attached to the RecyclerView when the first
        // response arrives.
        mShangYeZuXieZiLouListAdapter = new ShangYeZuXieZiLouListAdapter(this);
        mRyZuXieziLouShangpu.setLayoutManager(new LinearLayoutManager(this));
        // A keyword passed in the intent under "maishangpuname" becomes the initial search term
        // for the first request.
        mGuanJianCi = getIntent().getStringExtra("maishangpuname");
            if (!TextUtils.isEmpty(mGuanJianCi)) {
                guanjianci = mGuanJianCi;
                // The text is set before the TextWatcher below is added, so pre-filling the box
                // does not fire a second, filtered request; both branches then make the same
                // initial request.
                mEtShangyeZuXieziLouSearch.setText(guanjianci);
                getShangYeZuXieZiLou();
            } else {
                getShangYeZuXieZiLou();
            }
        // Every text change triggers a list request with no delay, so typing a four-character word
        // sends four requests, each built from the full current text.
        mEtShangyeZuXieziLouSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit, clearing the box included, sends a new request with that keyword.
                guanjianci = s.toString();
                // A new keyword starts again from page 1 before the map is rebuilt, and true makes
                // the result replace the list rather than append to it.
                page = 1;
                initShangYeZuXieZiLouParameter();
                getShangYeZuXieZiLouMoreData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // mLlContent hands each touch to whichever listener is currently stored; returning true
        // consumes the event, and with no listener every touch passes through.
        mLlContent.setDisPatchTouchEventListener(event -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(event);
            }
            return false;
        });
        setDispatchListener();
    }

    /**
     * Initial load. It sends only the keyword, not the filter map, and the response carries both
     * the first rows and the option data (sort, area, price, size and feature lists) stored in
     * shangYeZuShouXieZiLouBeanData.
     */
    private void getShangYeZuXieZiLou() {
        mRetrofitRequestInterface.getShangYeZuShouXieZiLouInfo(mUserId, mCityCode, guanjianci).enqueue(new ExtedRetrofitCallback<ShangYeZuShouXieZiLouBean>() {
            @Override
            public void responseSuccess(ShangYeZuShouXieZiLouBean shangYeZuShouBeanList1) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // When the response has no data, nothing is stored and no adapter is attached, so
                // every panel keeps showing its "empty options" toast.
                if (shangYeZuShouBeanList1.getData() != null) {
                    shangYeZuShouXieZiLouBeanData = shangYeZuShouBeanList1.getData();
                    mShangYeZuXieZiLouListAdapter.setShangYeZuXieLou(shangYeZuShouXieZiLouBeanData.getShangye());
                    // Setting the adapter here, not in initAction, means the list view has no
                    // adapter until this first success.
                    mRyZuXieziLouShangpu.setAdapter(mShangYeZuXieZiLouListAdapter);
                }
            }


            @Override
            public Class getClazz() {
                return ShangYeZuShouXieZiLouBean.class;
            }
        });
    }

    /**
     * Sends user id, city code and the prepared filter map. isFilterRefresh is true for filter,
     * sort and keyword changes and false for pull-to-refresh and load-more gestures; the caller
     * must have run initShangYeZuXieZiLouParameter first, because only the map is read here.
     */
    private void getShangYeZuXieZiLouMoreData(boolean isFilterRefresh) {
        mRetrofitRequestInterface.getShangYeZuShouXieZiLouMoreInfo(mUserId, mCityCode, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean secondHouseMoreBean) {
                // A null body, null data or zero rows all take this path: a filter change empties
                // the visible list, a toast reports no more data, and both refresh indicators
                // stop.
                if (secondHouseMoreBean == null || secondHouseMoreBean.getData() == null || secondHouseMoreBean.getData().size() <= 0) {
                    if (isFilterRefresh) {
                        if (mShangyeBeans != null && mShangyeBeans.size() > 0) {
                            mShangyeBeans.clear();
                        }
                        mShangYeZuXieZiLouListAdapter.setZuXieZiLouListRefreshData(mShangyeBeans);
                    }
                    ToastUtils.show("没有更多数据了~");
                    mSmrZuXieZiLou.finishLoadMore();
                    mSmrZuXieZiLou.finishRefresh();
                    // Only the refresh flag is cleared here; the load-more flag keeps its value.
                    mIsRefreshState = false;
                } else {
                    // The refresh flag is tested first, so if both gesture flags were set, the
                    // response is treated as a refresh.
                    if (mIsRefreshState) {
                        mSmrZuXieZiLou.finishRefresh();
                        // Each response row is copied field by field into the list bean type that
                        // the adapter takes; the same copy is repeated in all three branches.
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = secondHouseMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(data.get(i).getIndex());
                            shangyeBean.setFengmian(data.get(i).getFengmian());
                            shangyeBean.setTuijian(data.get(i).getTuijian());
                            shangyeBean.setLoupan(data.get(i).getLoupan());
                            shangyeBean.setQuyu(data.get(i).getQuyu());
                            shangyeBean.setMianji(data.get(i).getMianji());
                            shangyeBean.setQuyu(data.get(i).getQuyu());
                            shangyeBean.setDizhi(data.get(i).getDizhi());
                            shangyeBean.setBiaoqian(data.get(i).getBiaoqian());
                            shangyeBean.setJiage(data.get(i).getJiage());
                            shangyeBean.setYanxuan(data.get(i).getYanxuan());
                            shangyeBean.setQuanjing(data.get(i).getQuanjing());
                            mShangyeBeans.add(shangyeBean);

                        }
                        // A pull-to-refresh result goes in through the same setter as the initial
                        // load, replacing the rows shown.
                        mShangYeZuXieZiLouListAdapter.setShangYeZuXieLou(mShangyeBeans);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        mSmrZuXieZiLou.finishLoadMore();
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = secondHouseMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(data.get(i).getIndex());
                            shangyeBean.setFengmian(data.get(i).getFengmian());
                            shangyeBean.setTuijian(data.get(i).getTuijian());
                            shangyeBean.setLoupan(data.get(i).getLoupan());
                            shangyeBean.setQuyu(data.get(i).getQuyu());
                            shangyeBean.setMianji(data.get(i).getMianji());
                            shangyeBean.setQuyu(data.get(i).getQuyu());
                            shangyeBean.setDizhi(data.get(i).getDizhi());
                            shangyeBean.setBiaoqian(data.get(i).getBiaoqian());
                            shangyeBean.setJiage(data.get(i).getJiage());
                            shangyeBean.setYanxuan(data.get(i).getYanxuan());
                            shangyeBean.setQuanjing(data.get(i).getQuanjing());
                            mShangyeBeans.add(shangyeBean);
                        }
                        // For example, loading page 3 with isFilterRefresh false hands its rows to
                        // setZuXieZiLouListListMoreData, which places them after the rows already
                        // shown.
                        if (isFilterRefresh) {
                            mShangYeZuXieZiLouListAdapter.setZuXieZiLouListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeZuXieZiLouListAdapter.setZuXieZiLouListListMoreData(mShangyeBeans);
                        }
                        mIsLoadModeState = false;
                    } else {
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = secondHouseMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(data.get(i).getIndex());
                            shangyeBean.setFengmian(data.get(i).getFengmian());
                            shangyeBean.setTuijian(data.get(i).getTuijian());
                            shangyeBean.setLoupan(data.get(i).getLoupan());
                            shangyeBean.setQuyu(data.get(i).getQuyu());
                            shangyeBean.setMianji(data.get(i).getMianji());
                            shangyeBean.setQuyu(data.get(i).getQuyu());
                            shangyeBean.setDizhi(data.get(i).getDizhi());
                            shangyeBean.setBiaoqian(data.get(i).getBiaoqian());
                            shangyeBean.setJiage(data.get(i).getJiage());
                            shangyeBean.setYanxuan(data.get(i).getYanxuan());
                            shangyeBean.setQuanjing(data.get(i).getQuanjing());
                            mShangyeBeans.add(shangyeBean);
                        }
                        if (isFilterRefresh) {
                            mShangYeZuXieZiLouListAdapter.setZuXieZiLouListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeZuXieZiLouListAdapter.setZuXieZiLouListListMoreData(mShangyeBeans);
                        }

                    }
                }
            }


            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }
        });
    }
    /**
     * 排序按钮点击，打开或关闭排序窗口
     **/
    @OnClick({R.id.cib_shangye_zu_xiezi_lou_estate_sort})
    public void onClick(View view) {
        // Opening or closing the sort panel both run sortWindowAnimation, so the arrow's checked
        // state flips on every toggle.
        switch (view.getId()) {
            case R.id.cib_shangye_zu_xiezi_lou_estate_sort://排序
                    if (shangYeZuShouXieZiLouBeanData != null) {
                        if (mSortWindowOpen) { //排序
                            mSortWindowOpen = false;//排序
                            windowAnimationClose(mSortView);//排序
                        } else {
                            mSortWindowOpen = true;//排序
                            showSortWindow();//排序
                        }
                        sortWindowAnimation();//排序
                    } else {
                        ToastUtils.show("排序选项数据为空");
                    }
                break;
        }
    }


    /**
     * Closes whichever panel is the first child of the condition container, then clears the open
     * flag and header state that belong to it. The sort panel has no header, so its arrow is
     * rotated back instead.
     */
    private void outsideDismiss() {
        View currentView = mLlZuXieZiLouListConditions.getChildAt(0);
        windowAnimationClose(currentView);
        if (currentView != null) {
            if (currentView == mAreaView) {//区域
                mStShangyeZuXieziLouEstateArea.setOpenState(false);//区域
                mAreaWindowOpen = false;
            } else if (currentView == mPriceView) {//价格
                mStShangyeZuXieziLouEstatePrice.setOpenState(false);//价格
                mPriceWindowOpen = false;
            } else if (currentView == mHouseTypeView) {//面积
                mStShangyeZuXieziLouType.setOpenState(false);//面积
                mHouseTypeWindowOpen = false;
            } else if (currentView == mMoreView) {//筛选
                mStShangyeZuXieziLouEstateMore.setOpenState(false);//筛选
                mMoreWindowOpen = false;//筛选
            } else if (currentView == mSortView) {//排序
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }
    /**
     * 排序条件动画
     **/
    private void sortWindowAnimation() {
        // The rotation runs from 0 to -180 when the button is checked and from -180 to 0 when it
        // is not, for example a checked arrow turns 0 to -180 over 200 ms and then becomes
        // unchecked; the checked state itself only changes when the animation ends.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibShangyeZuXieziLouEstateSort.isChecked() ? 0 : -180,
                mCibShangyeZuXieziLouEstateSort.isChecked() ? -180 : 0);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibShangyeZuXieziLouEstateSort.setRotation(((Float) animation.getAnimatedValue()).floatValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibShangyeZuXieziLouEstateSort.setChecked(!mCibShangyeZuXieziLouEstateSort.isChecked());
                // At that point the mask is added back whenever the container has only one child
                // left.
                if (mFlZuXieZiLouContainer.getChildCount() == 1) {
                    mFlZuXieZiLouContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        valueAnimator.start();
    }

    public void showSortWindow() {
        // The layout is inflated once, but its list and adapter are rebuilt from the option data
        // on each opening, so the selected index is restored from mSortWindowIndex.
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView mSortRecyclerView = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        mSortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Names are taken in server order, so adapter position i maps straight to paixuBeans entry
        // i when the index is read back on click.
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = shangYeZuShouXieZiLouBeanData.getChaxun().getPaixu();
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            dataList.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter sortAdapter = new NewHousesConditionAdapter(this, dataList, 1);
        sortAdapter.setSelectIndex(mSortWindowIndex);
        sortAdapter.setTextSize(15);
        sortAdapter.setIsBoundLine(true);
        sortAdapter.setTextGravity(Gravity.CENTER);
        sortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int index, View view) {
                mSortWindowIndex = index;
                page = 1;
                windowAnimationClose(mSortView);
                // The sort entry's index string is parsed to an int with Integer.valueOf before
                // being stored, so it must be numeric.
                paixu =  Integer.valueOf(paixuBeans.get(index).getIndex());
                // The arrow is rotated back and the open flag cleared by hand here, because
                // closing through windowAnimationClose does not touch them.
                sortWindowAnimation();
                mSortWindowOpen = false;
                initShangYeZuXieZiLouParameter();
                getShangYeZuXieZiLouMoreData(true);
            }
        });
        mSortRecyclerView.setAdapter(sortAdapter);
        windowAnimationStart(mSortView);
    }

    @Override
    public void isOpenState(int id, boolean open) {
        switch (id) {
            case R.id.st_shangye_zu_xiezi_lou_estate_area://区域
                if (shangYeZuShouXieZiLouBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStShangyeZuXieziLouEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }

                break;
            case R.id.st_shangye_zu_xiezi_lou_estate_price:
                if (shangYeZuShouXieZiLouBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStShangyeZuXieziLouEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }

                break;
            case R.id.st_shangye_zu_xiezi_lou_type:
                if (shangYeZuShouXieZiLouBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseMianjiWindow();
                    }
                } else {
                    mStShangyeZuXieziLouType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }

                break;
            case R.id.st_shangye_zu_xiezi_lou_estate_more:
                if (shangYeZuShouXieZiLouBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStShangyeZuXieziLouEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }

    //区域
    private void showAreaWindow() {
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = (ListChoiceAreaOptions) mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        // Repeats the flag set by isOpenState, so the area panel counts as open even when opened
        // through another path.
        mAreaWindowOpen = true;
    }

    private void bindAreaWindowData(ListChoiceAreaOptions options) {
        // Only the first column starts visible; onItemClick reveals the second one after an entry
        // in the first column is chosen.
        options.setShowView(new boolean[]{true, false, false});
        // All three columns report to onItemClick, which tells them apart by the id of the list
        // view clicked.
        options.setListItem1ClickListener(this);
        options.setListItem2ClickListener(this);
        options.setListItem3ClickListener(this);
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyu = shangYeZuShouXieZiLouBeanData.getChaxun().getQuyu();
        List<String> list1 = new ArrayList<>();
        for (int leftIndex = 0; leftIndex < quyu.size(); leftIndex++) {
            list1.add(quyu.get(leftIndex).getMingcheng());
        }
        options.setLeftData(list1);
        options.setItems1Position(mCurrentCityPosition);
        // For example, if entry 2 was chosen before, the second column is filled with entry 2's 商圈
        // names and its first row is marked, so the panel reopens where it was left.
        if (mCurrentCityPosition != 0) {
            /**商圈*/
            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyu.get(mCurrentCityPosition).getShangquan();
            List<String> list2 = new ArrayList<>();
            for (int zipIndex = 0; zipIndex < shangquanBeans.size(); zipIndex++) {
                list2.add(shangquanBeans.get(zipIndex).getMingcheng());
            }
            options.setCenterData(list2);
            options.setItems2Position(0);
        }
    }

    private void windowAnimationStart(View view) {
        // If a panel is already shown, its header is reset (or the sort arrow rotated back) and it
        // is removed at once without a close animation, so opening another panel swaps them
        // directly.
        View currentView = mLlZuXieZiLouListConditions.getChildAt(0);
        if (currentView != null) {
            if (currentView == mAreaView) {//区域
                mStShangyeZuXieziLouEstateArea.setOpenState(false);//区域
            } else if (currentView == mPriceView) {//价格
                mStShangyeZuXieziLouEstatePrice.setOpenState(false);//价格
            } else if (currentView == mHouseTypeView) {//面积
                mStShangyeZuXieziLouType.setOpenState(false);//面积
            } else if (currentView == mMoreView) {//筛选
                mStShangyeZuXieziLouEstateMore.setOpenState(false);//筛选
            } else if (currentView == mSortView) {//排序
                sortWindowAnimation();
            }
        }
        mLlZuXieZiLouListConditions.removeAllViews();
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        // The empty listener makes the panel clickable, so taps on empty parts of it are consumed
        // instead of falling through to the list underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.setEnabled(true);
        mLlZuXieZiLouListConditions.addView(view);
        // Marks every other panel's flag as closed, keeping the flags exclusive.
        judgeWindowOpenState(view);
        // A pivot Y of 0 anchors the scale at the top edge, so the panel unrolls downward from the
        // header bar.
        view.setPivotX(1.0f);
        view.setPivotY(0);
        // The mask is only inserted when it is detached and the container holds exactly two
        // children; index 1 places it between the first child and the later one, and when the mask
        // is already attached only its fade restarts.
        if (mBlackMaskView.getParent() == null && mFlZuXieZiLouContainer.getChildCount() == 2) {
            mFlZuXieZiLouContainer.addView(mBlackMaskView, 1);
            mLlZuXieZiLouListConditions.setFocusableInTouchMode(true);
        }
        // The mask fade and the panel scale both run for 300 ms and start together.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0, 1);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    private void windowAnimationClose(final View view) {
        // A close requested while another close is still running is dropped entirely, which keeps
        // a double tap from removing views twice; the flag is set when the scale animation starts
        // and cleared when it ends.
        if (!mCloseAnimatorPlaying) {
            view.setPivotX(1.0f);
            view.setPivotY(0);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1, 0);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1, 0);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Mask and panel are removed only after the 300 ms scale-down, so both stay
                    // visible while shrinking.
                    mFlZuXieZiLouContainer.removeView(mBlackMaskView);
                    mLlZuXieZiLouListConditions.removeView(view);
                    judgeWindowOpenState(view);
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

    private void judgeWindowOpenState(View view) {
        // Clears every open flag except the one for the given panel; callers set or clear that
        // panel's own flag themselves. Views that match none of the five panels change nothing.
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


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both columns index into the same area list; column two uses mCurrentCityPosition to find
        // its parent entry.
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeZuShouXieZiLouBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1://区域list
                // Choosing in the first column only updates the filter fields and the panel; no
                // request is sent until a second-column choice is made.
                mListViewOptions.setItems1Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyuBeans.get(position).getShangquan();
                List<String> strList = new ArrayList<>();
                // When the chosen entry has no 商圈 list, or an empty one, the panel is closed, yet
                // quyu is still recorded below.
                if (shangquan != null && shangquan.size() > 0) {
                    for (int i = 0; i < shangquan.size(); i++) {
                        strList.add(shangquan.get(i).getMingcheng());
                    }
                } else if ("0".equals(quyuBeans.get(position).getShangquan())) {
                    outsideDismiss();
                } else if (strList.size() == 0) {
                    outsideDismiss();
                }
                mListViewOptions.setCenterData(strList);
                // quyu takes the entry's bianhao while the second column is cleared, so an earlier
                // 商圈 choice never pairs with a new area.
                quyu  = quyuBeans.get(position).getBianhao();
                this.shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(mCurrentZipPosition);
                mListViewOptions.setItems3Position(mCurrentAreaPosition);
                /**当选择后面的两个联动时，点击正常显示区域，商圈的选择内容**/
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2://商圈list
                // For example, entry 2 in the first column followed by entry 1 here sends quyu
                // from entry 2 and shangquan from entry 1 of entry 2's 商圈 list.
                mListViewOptions.setItems2Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> list = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> strList2 = new ArrayList<>();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        strList2.add(list.get(i).getMingcheng());
                    }
                } else if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    outsideDismiss();
                } else if (strList2.size() == 0) {
                    outsideDismiss();
                }
                this.shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                // The third column is given the same names as the second column, and the panel is
                // closed right after.
                mListViewOptions.setRightData(strList2);
                initShangYeZuXieZiLouParameter();
                getShangYeZuXieZiLouMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                outsideDismiss();
                break;
        }
    }


    /**
     * The panel is inflated once and rebound on each opening, so the adapter and click handlers
     * always come from the current option data.
     */
    private void showHouseMianjiWindow() {
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }


    /**
     * 面积条件
     **/
    private void bindHouseTypeWindowData(View moreView) {
        // This panel reuses a multi-section layout; the state section is hidden and the property
        // section is relabelled and filled with the size options.
        View complete = moreView.findViewById(R.id.tv_new_houses_more_complete);
        View reset = moreView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_house_type_state = (RecyclerView) moreView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_house_type_state = (TextView) moreView.findViewById(R.id.tv_new_houses_more_state);
        rv_house_type_state.setVisibility(View.GONE);
        tv_house_type_state.setVisibility(View.GONE);
        /**面积**/
        RecyclerView rv_house_type_property = (RecyclerView) moreView.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_house_type_property = (TextView) moreView.findViewById(R.id.tv_new_houses_more_property);
        tv_house_type_property.setText("面积");
        rv_house_type_property.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> list = new ArrayList<>();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = shangYeZuShouXieZiLouBeanData.getChaxun().getMianji();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            list.add(mianjiBeans.get(i).getMingcheng());

        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, list);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Reset clears every tick and applies the empty choice immediately, which sends a request,
        // while the panel stays open.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resetSelectionNoSelect();
                completeHouseTypeCondition(adapter, mianjiBeans);
            }
        });
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }

        // Complete closes the panel first and then applies the ticks as a filter request.
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(adapter, mianjiBeans);
            }
        });
        rv_house_type_property.setAdapter(adapter);
    }

    /**
     * 多选面积筛选文本
     **/
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {
        // The adapter's selection map is saved so the next opening can restore it, then each
        // checked entry contributes its mianji1-mianji2 range, joined with "|".
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int Total = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            // For example, with keys 0, 1 and 2 mapped to true, false and true, and ranges 50/100
            // and 200/300 at entries 0 and 2, mianji becomes "50-100|200-300"; with nothing
            // checked it becomes the empty string.
            if (mHouseTypeSelectionsMap.get(i)) {
                if (Total == 0) {
                    stringBuilder.append(mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    stringBuilder.append("|" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                Total++;
            }
        }
        mianji = stringBuilder.toString();
        page = 1;
        initShangYeZuXieZiLouParameter();
        getShangYeZuXieZiLouMoreData(true);
    }

    /**
     * 价格选项
     **/
    private void showPriceWindow() {
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    private void bindPriceWindowData(View popupView) {
        View reset = popupView.findViewById(R.id.tv_new_houses_list_price_reset);
        final RecyclerView rv_house_type_state = (RecyclerView) popupView.findViewById(R.id.rv_new_houses_price_list);
        List<String> dataList = new ArrayList<>();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> jiageBeans = shangYeZuShouXieZiLouBeanData.getChaxun().getJiage();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> shownJiageBeans = new ArrayList<>();
        // Entries whose two bounds are both 0 are moved to the front of the list, and
        // shownJiageBeans is kept in the same order as the displayed names so a clicked position
        // maps to the right entry.
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                // For example, server order A(100-200), B(0-0), C(200-300) is shown as B, A, C, so
                // position 0 then means no price range.
                dataList.add(0, jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(0, jiageBeans.get(i));
            } else {
                dataList.add(jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(jiageBeans.get(i));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(this));
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, dataList, 1);
        adapter.setSelectIndex(mPriceWindowIndex);
        // Scrolling to the remembered index keeps the earlier choice visible when the list is
        // longer than the panel.
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);

        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset goes back to the first row, which after the reordering above is a 0-0
                // entry when one exists, and sends both bounds as 0.
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeZuXieZiLouParameter();
                getShangYeZuXieZiLouMoreData(true);
            }
        });
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int index, View view) {
                // Bounds are read from the reordered list, not from the server list, and converted
                // with Double.intValue, which drops any fraction.
                jiage1 = new Double(shownJiageBeans.get(index).getJiage1()).intValue();
                jiage2 = new Double(shownJiageBeans.get(index).getJiage2()).intValue();
                page = 1;
                mPriceWindowIndex = index;
                outsideDismiss();
                initShangYeZuXieZiLouParameter();
                getShangYeZuXieZiLouMoreData(true);
            }
        });
        rv_house_type_state.setAdapter(adapter);
    }

    private void completePriceCondition() {
        initShangYeZuXieZiLouParameter();
        getShangYeZuXieZiLouMoreData(true);
    }


    /**
     * 更多内容
     **/
    private void showMoreConditionsWindow() {
        // This layout has many filter sections; all but the feature section are hidden in
        // bindMoreConditionsData.
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    private void bindMoreConditionsData(View popupView) {
        RecyclerView chaoxiang_recycler = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView chaoxiang_text = (TextView) popupView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        chaoxiang_text.setVisibility(View.GONE);
        chaoxiang_recycler.setVisibility(View.GONE);
        RecyclerView louceng_recycler = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView louceng_text = (TextView) popupView.findViewById(R.id.tv_rent_houses_more_louceng);
        louceng_recycler.setVisibility(View.GONE);
        louceng_text.setVisibility(View.GONE);
        RecyclerView dianti_recycler = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_dianti);
        TextView dianti_text = (TextView) popupView.findViewById(R.id.tv_rent_houses_more_dianti);
        dianti_recycler.setVisibility(View.GONE);
        dianti_text.setVisibility(View.GONE);
        RecyclerView zhuangxiu_recycler = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView zhuangxiu_text = (TextView) popupView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        zhuangxiu_text.setVisibility(View.GONE);
        zhuangxiu_recycler.setVisibility(View.GONE);

        RecyclerView yongtu_recycler = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView yongtu_text = (TextView) popupView.findViewById(R.id.tv_rent_houses_more_yongtu);
        yongtu_recycler.setVisibility(View.GONE);
        yongtu_text.setVisibility(View.GONE);
        RecyclerView mianji_recycler = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView mianji_text = (TextView) popupView.findViewById(R.id.tv_rent_houses_more_mianji);
        mianji_recycler.setVisibility(View.GONE);
        mianji_text.setVisibility(View.GONE);

        // Only the feature section stays visible, as a three-column multi-select grid whose
        // earlier ticks are restored from mHouseteseSelectionsMap.
        RecyclerView rv_rent_houses_more_tese = (RecyclerView) popupView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView reset = (TextView) popupView.findViewById(R.id.tv_new_houses_more_reset);
        View complete = popupView.findViewById(R.id.tv_new_houses_more_complete);
        final List<String> house_type_list = new ArrayList<>();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans = shangYeZuShouXieZiLouBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            house_type_list.add(teseBeans.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter adapter1 = new NewHousesConditionAdapter(this, house_type_list);
        adapter1.setTextGravity(Gravity.CENTER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter1.setCanMultiSelect(true);
        rv_rent_houses_more_tese.setLayoutManager(gridLayoutManager);
        if (mHouseteseSelectionsMap != null) {
            adapter1.setSelectPosition(mHouseteseSelectionsMap);
        }
        rv_rent_houses_more_tese.setAdapter(adapter1);
        // Complete closes the panel and then applies the ticks; reset below clears and applies
        // while leaving the panel open.
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(adapter1, teseBeans);
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter1.resetSelectionNoSelect();
                completeMoreCondition(adapter1, teseBeans);
            }
        });
    }


    /**
     * 更多筛选文本
     **/
    private void completeMoreCondition(NewHousesConditionAdapter houseTypeAdapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        // Selected positions are turned into the features' index values joined with "|"; for
        // example, with positions 1 and 3 checked and indexes "5" and "8", tese becomes "5|8", and
        // with none checked it is empty.
        mHouseteseSelectionsMap = houseTypeAdapter.getSelectPosition();
        int Total = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer i : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(i)) {
                if (Total == 0) {
                    stringBuilder.append(teseBeans.get(i).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeans.get(i).getIndex());
                }
                Total++;
            }
        }
        tese = stringBuilder.toString();
        // Clearing the builder does not affect tese, which already holds its own String.
        stringBuilder.delete(0, stringBuilder.toString().length());
        page = 1;
        initShangYeZuXieZiLouParameter();
        getShangYeZuXieZiLouMoreData(true);

    }

    /**
     * The only place filter fields reach the request map, so any change to page, sort, area, size,
     * features, keyword or price must be followed by this call before
     * getShangYeZuXieZiLouMoreData; user id and city code travel as separate arguments.
     */
    private void initShangYeZuXieZiLouParameter() {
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Each gesture moves one page on, for example two load-mores after a filter change request
        // pages 2 and 3, and false makes the response append unless no rows come back.
        mIsLoadModeState = true;
        page++;
        initShangYeZuXieZiLouParameter();
        getShangYeZuXieZiLouMoreData(false);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 with the refresh flag set makes the response replace the list even
        // though false is passed.
        mIsRefreshState = true;
        page = 1;
        initShangYeZuXieZiLouParameter();
        getShangYeZuXieZiLouMoreData(false);
    }

    private void setDispatchListener() {
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {
                // Only the press that starts a gesture is tested; when it lands outside the open
                // panel, the panel closes and the whole touch is consumed so it does not reach the
                // list beneath.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if (judgeOutside(ev)) {
                        outsideDismiss();
                        return true;
                    }

                }
                return false;
            }
        });

    }

    private boolean judgeOutside(MotionEvent ev) {
        // With no panel in the condition container the touch is never outside. Otherwise a y
        // beyond the container's on-screen top plus its height counts as outside.
        float y = ev.getY();
        int[] popupLocation = new int[2];
        int[] screenLocation = new int[2];
        mLlZuXieZiLouListConditions.getLocationOnScreen(screenLocation);
        if (mLlZuXieZiLouListConditions.getChildCount() > 0) {
            return y > screenLocation[1] + mLlZuXieZiLouListConditions.getHeight() || y < popupLocation[1];
        } else {
            return false;
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one rather than adding to it.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = disPatchTouchEventListener;
    }
}

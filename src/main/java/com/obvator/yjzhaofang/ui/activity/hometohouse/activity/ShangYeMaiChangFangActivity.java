/*
 * Shows a paged server list of listings that the user narrows with a search box, four dropdown
 * filters and a sort button. The first request in initAction returns both the first page and the
 * condition data that every filter popup reads, so popups open only after it arrives. Each later
 * filter change sets a field, resets page to 1, copies all fields into mSecondHouseUrl through
 * initShangYeShouXieZiLouParameter and calls getShangYeMaiChangFangMoreData, whose reply replaces
 * or extends the adapter's list. Popups are shown one at a time in mLlMaXieZiLouListConditions
 * over a dim mask, with open flags tracking which one is up.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ShangYeMaiChangFangListAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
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
 * Receives open and close callbacks from the four SpinnerText filters, item clicks from the area
 * popup's list columns, and pull-to-refresh and load-more events from the SmartRefreshLayout; each
 * of them ends by changing filter state, popup visibility or both.
 */
public class ShangYeMaiChangFangActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * These fields are null until ButterKnife.bind runs in createView, so nothing may touch them
     * before the view has been created.
     */
    @BindView(R.id.smr_mai_xiezi_lou)
    SmartRefreshLayout mSmrMaiXieZiLou;
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_area)
    SpinnerText mStShangyeMaiXieziLouEstateArea;
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_price)
    SpinnerText mStShangyeMaiXieziLouEstatePrice;
    @BindView(R.id.st_shangye_mai_xiezi_lou_type)
    SpinnerText mStShangyeMaiXieziLouType;
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_more)
    SpinnerText mStShangyeMaiXieziLouEstateMore;
    @BindView(R.id.cib_shangye_mai_xiezi_lou_estate_sort)
    CheckableImageButton mCibShangyeMaiXieziLouEstateSort;
    @BindView(R.id.ll_shangye_mai_xiezi_lou_conditions)
    LinearLayout mLlShangyeMaiXieziLouConditions;
    @BindView(R.id.ll_mai_xiezi_lou_list_conditions)
    LinearLayout mLlMaXieZiLouListConditions;
    @BindView(R.id.fl_mai_xiezi_lou_container)
    FrameLayout mFlMaiXieZiLouContainer;
    @BindView(R.id.ry_mai_xiezi_lou_shangpu)
    RecyclerView mRyMaiXieziLouShangpu;
    @BindView(R.id.et_shangye_mai_xiezi_lou_search)
    EditText mEtShangyeMaiXieziLouSearch;
    @BindView(R.id.rl_shangye_mai_xiezi_lou_search)
    RelativeLayout mRlShangyeMaiXieziLouSearch;

    /**
     * Obtained in initAction; both list requests go through it, so neither request method may run
     * before that.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Stays null when no login object is stored under the user_model key, and is passed unchanged
     * to both request methods.
     */
    private String mUserId;
    /**
     * Query map for the filtered list request. initShangYeShouXieZiLouParameter overwrites its
     * nine keys from the filter fields; the shown code only puts into it, so the map holds the
     * values of the last such call.
     */
    private final Map<String, Object> mSecondHouseUrl = new HashMap<>();

    /**
     * Set by onRefresh and cleared when its reply arrives, so the next reply replaces the
     * list.
     */
    private boolean mIsRefreshState = false;  // 下拉刷新状态
    /**
     * Set by onLoadMore and cleared only when a non-empty reply takes the load-more branch, so
     * that reply goes to the adapter's more-data setter instead of replacing the list.
     */
    private boolean mIsLoadModeState = false; // 加载更多模式状态

    /**
     * Data of the first reply: the initial shangye list and the chaxun lists quyu, jiage, mianji,
     * paixu and tese. Null until that reply arrives with data; the sort button and isOpenState
     * check it before any popup opens.
     */
    private ShangYeZuShouXieZiLouBean.DataBean shangYeShouXieZiLouBeanData;

    /**
     * Latest page converted to the first reply's item type, so the adapter takes one element type
     * whichever request filled it. A new list is built for each non-empty reply.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;

    /**
     * Page number sent as page. Every filter change and refresh resets it to 1; onLoadMore adds 1
     * before requesting.
     */
    private int page = 1;
    /**
     * Sort option index parsed from the chosen paixu entry; 0 until the user picks one.
     */
    private int paixu;
    /**
     * Filter values copied into the request map, each starting empty. quyu holds the chosen
     * region's bianhao, shangquan the district's index, mianji and tese are '|'-joined selections,
     * and guanjianci is the search text.
     */
    private String quyu = "";
    private String shangquan = "";
    private String mianji = "";
    private String tese = "";
    private String guanjianci = "";
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    private String biaoqian = "";
    /**
     * Price bounds taken from the chosen price entry and truncated to int; the price popup's reset
     * sets both back to 0.
     */
    private int jiage1;
    private int jiage2;

    /**
     * Keyword passed in the launching intent under maixiezilouname; null or empty when the intent
     * has none.
     */
    private String mGuanJianCi;

    /**
     * City code read from preferences, the empty string when none is stored; sent with both
     * requests.
     */
    private String mCityCode;

    /**
     * True from the start to the end of a close animation; windowAnimationClose ignores calls
     * while it is set, so one popup is never animated closed twice at once.
     */
    private boolean mCloseAnimatorPlaying;

    /**
     * Animators of the latest close call; each close replaces them.
     */
    private ObjectAnimator mScaleAnimator;
    private ObjectAnimator mAlphaAnimator;

    /**
     * Set by setDispatchListener; the touch hook on mLlContent forwards every event to it and the
     * event is consumed when it returns true.
     */
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;


    /**
     * Created once in initAction and attached to the RecyclerView only when the first reply
     * arrives with data.
     */
    private ShangYeMaiChangFangListAdapter mShangYeMaiChangFangListAdapter;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_mai_chang_fang, null);
        // ButterKnife.bind fills the @BindView fields from this inflated view, which is why it
        // must run before any of them are used.
        ButterKnife.bind(this, view);
        setBlackStatus("买厂房");
        setDividerShow(false);
        return view;
    }


    @Override
    public void initAction() {
        super.initAction();

        // A missing login object leaves mUserId null instead of failing.
        LoginStateBean loginState = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginState != null) {
            mUserId = loginState.getUserId();
        }
        // Both the city code and the request interface are needed by every request, so they are
        // read before the first request below is sent.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // One mask view is reused for every popup; it is inserted into and removed from
        // mFlMaiXieZiLouContainer each time a popup opens or closes.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStShangyeMaiXieziLouEstateArea.setSpinner_text("区域");
        mStShangyeMaiXieziLouEstatePrice.setSpinner_text("价格");
        mStShangyeMaiXieziLouType.setSpinner_text("面积");
        mStShangyeMaiXieziLouEstateMore.setSpinner_text("筛选");
        // All four spinners report to isOpenState, which tells them apart by view id.
        mStShangyeMaiXieziLouEstateArea.setSpinnerViewClickListener(this);
        mStShangyeMaiXieziLouEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeMaiXieziLouType.setSpinnerViewClickListener(this);
        mStShangyeMaiXieziLouEstateMore.setSpinnerViewClickListener(this);

        mSmrMaiXieZiLou.finishLoadMore();
        mSmrMaiXieZiLou.setOnLoadMoreListener(this);
        mSmrMaiXieZiLou.setOnRefreshListener(this);
        mSmrMaiXieZiLou.setRefreshFooter(new ClassicsFooter(this));
        mSmrMaiXieZiLou.setRefreshHeader(new ClassicsHeader(this));
        mShangYeMaiChangFangListAdapter = new ShangYeMaiChangFangListAdapter(this);

        // Only the layout manager is set here; the adapter is attached in the first reply, so the
        // list stays empty until then.
        mRyMaiXieziLouShangpu.setLayoutManager(new LinearLayoutManager(this));
        mGuanJianCi = getIntent().getStringExtra("maixiezilouname");
        // With a keyword from the intent it is copied into guanjianci and the search box before
        // the first request, so that request is already filtered by it. Both branches send the
        // same first request.
        if (!TextUtils.isEmpty(mGuanJianCi)) {
            guanjianci = mGuanJianCi;
            // setText runs before the TextWatcher below is added, so filling the box here does not
            // fire the filtered request that a typed change would.
            mEtShangyeMaiXieziLouSearch.setText(guanjianci);
            getShangYeChangFangZiLou();
        } else {
            getShangYeChangFangZiLou();
        }

        mEtShangyeMaiXieziLouSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each typed character, and clearing the box, sends a new filtered request.
                guanjianci = s.toString();
                // Page goes back to 1 and refresh is true, so the reply is handed to the adapter's
                // refresh setter rather than appended.
                page = 1;
                initShangYeShouXieZiLouParameter();
                getShangYeMaiChangFangMoreData(true);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The lambda reads mDisPatchTouchEventListener at each event, so it works even though
        // setDispatchListener fills the field only afterwards; with no listener set the event
        // passes on unconsumed.
        mLlContent.setDisPatchTouchEventListener(event -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(event);
            }
            return false;
        });

        setDispatchListener();


    }

    /**
     * 获取商业厂房数据信息
     */
    private void getShangYeChangFangZiLou() {
        // Unlike the filtered request, this one sends only user id, city code and keyword, not
        // mSecondHouseUrl, so filter fields set before it have no effect on it.
        mRetrofitRequestInterface.getShangYeMaiShouChangFangInfo(mUserId, mCityCode, guanjianci)
                .enqueue(new ExtedRetrofitCallback<ShangYeZuShouXieZiLouBean>() {
                    @Override
                    public void responseSuccess(ShangYeZuShouXieZiLouBean shangYeMaiShouXieZiLouBean) {
                        // Success is reported before the null check, so a reply without data still
                        // counts as a successful load.
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                        // Without data, shangYeShouXieZiLouBeanData stays null and every filter
                        // popup shows its empty-data toast instead of opening.
                        if (shangYeMaiShouXieZiLouBean.getData() != null) {
                            shangYeShouXieZiLouBeanData = shangYeMaiShouXieZiLouBean.getData();
                            mShangYeMaiChangFangListAdapter.setShangYeMaiChangFang(shangYeShouXieZiLouBeanData.getShangye());
                            // The adapter is attached only here, after its list has been set.
                            mRyMaiXieziLouShangpu.setAdapter(mShangYeMaiChangFangListAdapter);
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return ShangYeZuShouXieZiLouBean.class;
                    }
                });
    }

    /**
     * 获取商业厂房列表更多数据信息
     */
    private void getShangYeMaiChangFangMoreData(final boolean refresh) {
        // Sends whatever mSecondHouseUrl holds at call time, so callers must run
        // initShangYeShouXieZiLouParameter first. refresh is true for search, sort and filter
        // changes and false for onRefresh and onLoadMore.
        mRetrofitRequestInterface.getShangYeMaiShouChangFangMoreInfo(mUserId, mCityCode, mSecondHouseUrl)
                .enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
                    @Override
                    public void responseSuccess(ShangYeShouShangPuMoreBean maiXieZiLouMoreBean) {
                        // A reply with a missing or empty data list is handled like the end of
                        // the results: the toast is shown and load-more is finished.
                        if (maiXieZiLouMoreBean != null&&maiXieZiLouMoreBean.getData() != null&&maiXieZiLouMoreBean.getData().size()>0) {
                            // The branch is picked by the state flags, not by refresh: a
                            // pull-to-refresh reply replaces the list through
                            // setShangYeMaiChangFang and closes the header; a load-more reply
                            // closes the footer and, with refresh false, goes to the more-data
                            // setter; any other reply goes to the refresh or more-data setter
                            // according to refresh.
                            if (mIsRefreshState) {
                                mSmrMaiXieZiLou.finishRefresh();
                                mShangyeBeans = new ArrayList();
                                List<ShangYeShouShangPuMoreBean.DataBean> data = maiXieZiLouMoreBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Each server item is copied field by field into the list type
                                    // of the first reply, so the adapter receives one element type
                                    // from both requests.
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
                                mShangYeMaiChangFangListAdapter.setShangYeMaiChangFang(mShangyeBeans);
                                mIsRefreshState = false;
                            } else if (mIsLoadModeState) {
                                mSmrMaiXieZiLou.finishLoadMore();
                                mShangyeBeans = new ArrayList();
                                List<ShangYeShouShangPuMoreBean.DataBean> data = maiXieZiLouMoreBean.getData();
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
                                if (refresh) {
                                    mShangYeMaiChangFangListAdapter.setMaiChangFangListRefreshData(mShangyeBeans);
                                } else {
                                    mShangYeMaiChangFangListAdapter.setMaiChangFangListListMoreData(mShangyeBeans);
                                }
                                mIsLoadModeState = false;
                            } else {
                                mShangyeBeans = new ArrayList();
                                List<ShangYeShouShangPuMoreBean.DataBean> data = maiXieZiLouMoreBean.getData();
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
                                if (refresh) {
                                    mShangYeMaiChangFangListAdapter.setMaiChangFangListRefreshData(mShangyeBeans);
                                } else {
                                    mShangYeMaiChangFangListAdapter.setMaiChangFangListListMoreData(mShangyeBeans);
                                }
                            }
                        } else {
                            // For a search, sort or filter request an empty reply also empties the
                            // held list and passes it to the refresh setter, so no items from the
                            // previous filter stay shown; for refresh and load-more the list is
                            // left as it is.
                            if (refresh) {
                                if (mShangyeBeans != null && mShangyeBeans.size() > 0) {
                                    mShangyeBeans.clear();
                                }
                                mShangYeMaiChangFangListAdapter.setMaiChangFangListRefreshData(mShangyeBeans);
                            }
                            ToastUtils.show("没有更多数据了~");
                            // Both the footer and the header are finished here because this path
                            // does not check which one started the request.
                            mSmrMaiXieZiLou.finishLoadMore();
                            mSmrMaiXieZiLou.finishRefresh();
                            mIsRefreshState = false;
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return ShangYeShouShangPuMoreBean.class;
                    }
                });
    }

    @OnClick({R.id.cib_shangye_mai_xiezi_lou_estate_sort})
    public void onClick(View view) {
        // Opening and closing the sort popup both play the arrow rotation; with no condition data
        // yet, only a toast is shown and the arrow does not move.
        switch (view.getId()) {
            case R.id.cib_shangye_mai_xiezi_lou_estate_sort: //排序
                if (shangYeShouXieZiLouBeanData != null) {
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
     * 关闭当前筛选弹出框
     */
    private void outsideDismiss() {
        // 首先拿到第0位子View，然后让其消失掉
        View view = mLlMaXieZiLouListConditions.getChildAt(0);
        // The popup is removed later, when its close animation ends; the flags and spinner states
        // below are reset at once, so the next tap already sees the popup as closed.
        windowAnimationClose(view);
        if (view != null) {
            if (view == mAreaView) {  // 完成区域显示关闭
                mStShangyeMaiXieziLouEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (view == mPriceView) {
                mStShangyeMaiXieziLouEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (view == mHouseTypeView) {
                mStShangyeMaiXieziLouType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (view == mMoreView) {
                mStShangyeMaiXieziLouEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (view == mSortView) {
                // The sort button has no spinner open state, so its arrow is rotated back instead.
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * 排序弹出动画
     */
    private void sortWindowAnimation() {
        // Rotates the sort arrow over 200 ms: a checked button turns from 0 to -180 degrees, an
        // unchecked one from -180 to 0. The checked state flips only at the end, so the next call
        // runs the other way.
        ValueAnimator animator = ValueAnimator.ofFloat(mCibShangyeMaiXieziLouEstateSort.isChecked() ? 0 : -180,
                mCibShangyeMaiXieziLouEstateSort.isChecked() ? -180 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibShangyeMaiXieziLouEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibShangyeMaiXieziLouEstateSort.setChecked(!mCibShangyeMaiXieziLouEstateSort.isChecked());
                // addView here appends the mask after the existing child, while
                // windowAnimationStart inserts it at index 1; it is added only when the container
                // has exactly one child.
                if (mFlMaiXieZiLouContainer.getChildCount() == 1) {   // 添加黑色透明底板
                    mFlMaiXieZiLouContainer.addView(mBlackMaskView);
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
     * Position of the chosen sort option, restored as the highlighted row each time the sort popup
     * opens.
     */
    private int mSortWindowIndex;
    /**
     * True while the sort popup is meant to be shown; toggled by the sort button and cleared when
     * another popup opens or the sort popup is dismissed.
     */
    private boolean mSortWindowOpen;
    /**
     * Inflated on first use and reused afterwards; outsideDismiss, windowAnimationStart and
     * judgeWindowOpenState compare against it by reference.
     */
    private View mSortView;

    /**
     * 排序选项弹出框
     */
    public void showSortWindow() {
        // The view is reused, but a new layout manager, name list and adapter are built on every
        // opening from the current condition data.
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView recyclerView = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows keep the server's order, so a clicked position maps straight back to paixuBeans in
        // the listener below.
        List paixuBeans = shangYeShouXieZiLouBeanData.getChaxun().getPaixu();
        List<String> neSortList = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            neSortList.add(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean) paixuBeans.get(i)).getMingcheng());
        }
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, neSortList);
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        adapter.setOnItemClickListener((position, view) -> {
            mSortWindowIndex = position;
            windowAnimationClose(mSortView);
            // The chosen entry's index string must parse as a decimal integer for Integer.valueOf;
            // for example an index of "2" sets paixu to 2.
            paixu = Integer.valueOf(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean) paixuBeans.get(position)).getIndex());
            sortWindowAnimation();
            mSortWindowOpen = false;
            // A new sort order starts from page 1 and its reply goes through the adapter's refresh
            // setter.
            page = 1;
            initShangYeShouXieZiLouParameter();
            getShangYeMaiChangFangMoreData(true);
        });
        recyclerView.setAdapter(adapter);
        windowAnimationStart(mSortView);
    }

    @Override
    public void isOpenState(int spinnerId, boolean isOpen) {
        // Each spinner toggles its own popup from its open flag. Without condition data the
        // spinner is set back to closed, so its arrow does not stay open over nothing, and a toast
        // is shown.
        switch (spinnerId) {
            case R.id.st_shangye_mai_xiezi_lou_estate_area: //区域显示
                if (shangYeShouXieZiLouBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStShangyeMaiXieziLouEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;

            case R.id.st_shangye_mai_xiezi_lou_estate_price: //价格

                if (shangYeShouXieZiLouBeanData != null) {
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

            case R.id.st_shangye_mai_xiezi_lou_type: //面积

                if (shangYeShouXieZiLouBeanData != null) {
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

            case R.id.st_shangye_mai_xiezi_lou_estate_more: //更多
                if (shangYeShouXieZiLouBeanData != null) {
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
        }
    }


    /**
     * Dim overlay placed behind the open popup; created in initAction.
     */
    private ImageView mBlackMaskView;
    /**
     * Position of the chosen region in the first area column, kept across openings so
     * bindAreaWindowData can restore it; 0 is the first region.
     */
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    /**
     * Column view inside the area popup; onItemClick updates its columns and positions.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * True while the area popup is meant to be shown.
     */
    private boolean mAreaWindowOpen;
    private View mAreaView;

    /**
     * 展示区域
     */
    private void showAreaWindow() {
        // Inflated once; the column view inside it is looked up and rebound on every opening.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * 弹窗动画展示
     */
    private void windowAnimationStart(View view) {
        // Before the swap, the spinner of the popup currently shown is set back to closed, or for
        // the sort popup the arrow is rotated back; its open flag is cleared below by
        // judgeWindowOpenState.
        View childView = mLlMaXieZiLouListConditions.getChildAt(0);
        if (childView != null) {
            if (childView == mAreaView) {  // 完成区域显示关闭
                mStShangyeMaiXieziLouEstateArea.setOpenState(false);
            } else if (childView == mPriceView) {
                mStShangyeMaiXieziLouEstatePrice.setOpenState(false);
            } else if (childView == mHouseTypeView) {
                mStShangyeMaiXieziLouType.setOpenState(false);
            } else if (childView == mMoreView) {
                mStShangyeMaiXieziLouEstateMore.setOpenState(false);
            } else if (childView == mSortView) {
                sortWindowAnimation();
            }
        }
        // Removing all children keeps at most one popup in the container; the previous one is
        // dropped without a close animation.
        mLlMaXieZiLouListConditions.removeAllViews();
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        // An empty click listener makes the popup clickable, so taps on its blank areas are taken
        // by it and do not fall through to the views underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view.setEnabled(true);
        mLlMaXieZiLouListConditions.addView(view);
        // Clears the open flags of every other popup; the callers set this popup's own flag.
        judgeWindowOpenState(view);
        // With the pivot at the top edge, the scaleY animation below grows the popup downward from
        // its top.
        view.setPivotX(1);
        view.setPivotY(0);

        // The mask is inserted only when it is detached and the container has exactly two
        // children; index 1 puts it above the first child and below the one that was at index 1.
        if (mBlackMaskView.getParent() == null && mFlMaiXieZiLouContainer.getChildCount() == 2) {   // 添加黑色透明底板
            mFlMaiXieZiLouContainer.addView(mBlackMaskView, 1);
            mLlMaXieZiLouListConditions.setFocusableInTouchMode(true);
        }
        // 底部透明动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0, 1);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        // item弹出动画
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        objectAnimator2.setDuration(300);
        objectAnimator2.start();
    }

    /**
     * 弹窗动画关闭
     */
    private void windowAnimationClose(View areaView) {
        // While a close animation runs further calls do nothing, so a popup that is closing is
        // never given a second close animation.
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1);
            areaView.setPivotY(0);

            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1, 0);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();

            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1, 0);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Mask and popup are removed only when the scale animation ends, so the popup
                    // stays in the container, shrinking, until then.
                    mFlMaiXieZiLouContainer.removeView(mBlackMaskView);
                    mLlMaXieZiLouListConditions.removeView(areaView);
                    // Clears the flags of the other popups; this popup's own flag is left for the
                    // caller to clear.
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
     * 判断某个View弹出框是显示状态
     */
    private void judgeWindowOpenState(View view) {
        // Clears every open flag except the one belonging to view; a view that is none of the five
        // popups clears nothing. Once the caller sets the popup's own flag, only that flag is
        // true.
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
     * 绑定区域相关数据
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        // Only the region column is shown at first; onItemClick reveals the district column once a
        // region is picked.
        boolean[] showViews = {true, false, false};
        listViewOptions.setShowView(showViews);

        // Clicks from all three columns arrive at onItemClick, which tells them apart by parent
        // id.
        listViewOptions.setListItem1ClickListener(this);  // 区域
        listViewOptions.setListItem2ClickListener(this);  // 商圈
        listViewOptions.setListItem3ClickListener(this);

        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyu = shangYeShouXieZiLouBeanData.getChaxun().getQuyu();
        List<String> areaListName = new ArrayList<>();
        for (int i = 0; i < quyu.size(); i++) {
            areaListName.add(quyu.get(i).getMingcheng());
        }
        listViewOptions.setLeftData(areaListName);
        // Restores the region chosen earlier, so reopening shows that selection.
        listViewOptions.setItems1Position(mCurrentCityPosition);

        // 当前状态下中央列表
        if (mCurrentCityPosition != 0) {
            // Position 0 gets no district list here; for any other earlier region its districts
            // are loaded and the first one is highlighted, not the one chosen before.
            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(mCurrentCityPosition).getShangquan();
            List<String> zhongyaanquName = new ArrayList<>();
            for (int i = 0; i < shangquan.size(); i++) {
                zhongyaanquName.add(shangquan.get(i).getMingcheng());
            }
            listViewOptions.setCenterData(zhongyaanquName);
            listViewOptions.setItems2Position(0);
        }
    }

    /**
     * 弹窗listView回调方法
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both branches index into the region list of the first reply, so positions must follow
        // the order that bindAreaWindowData used for the names.
        List quyu = shangYeShouXieZiLouBeanData.getChaxun().getQuyu();  // 区域
        switch (parent.getId()) {
            case R.id.listview1: // 第一个listview 区域
                // Choosing a region only updates quyu and the columns; no request is sent from
                // this branch, and the list is reloaded once a district is chosen in the second
                // column.
                mListViewOptions.setItems1Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean) quyu.get(position)).getShangquan();
                List<String> shangquanNameList = new ArrayList<>();
                // A region without districts reaches the else branch with an empty name list, so
                // the popup is closed right away.
                if (shangquan != null && shangquan.size() > 0) {
                    for (int i = 0; i < shangquan.size(); i++) {
                        shangquanNameList.add(shangquan.get(i).getMingcheng());
                    }
                } else {
                    if (shangquan != null && shangquan.equals("0")) {
                        outsideDismiss();
                    } else if (shangquanNameList.size() == 0) {
                        outsideDismiss();
                    }
                }
                mListViewOptions.setCenterData(shangquanNameList);
                // quyu takes the region's bianhao and shangquan is emptied, so a district from the
                // previous region is never sent together with the new region.
                this.quyu = ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean) quyu.get(position)).getBianhao();
                this.shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // After a region is chosen the first two columns are shown and the third stays
                // hidden.
                boolean[] tSelectedStatus = {true, true, false};
                mListViewOptions.setShowView(tSelectedStatus);
                break;
            case R.id.listview2:// 第二个 商圈
                mListViewOptions.setItems2Position(position);
                // Districts are looked up under mCurrentCityPosition, the region chosen in the
                // first column, so position indexes that region's district list.
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan1 = ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean) quyu.get(mCurrentCityPosition)).getShangquan();
                List<String> dituNameList = new ArrayList<>();
                if (shangquan1 != null && shangquan1.size() > 0) {
                    for (int i = 0; i < shangquan1.size(); i++) {
                        dituNameList.add(shangquan1.get(i).getMingcheng());
                    }
                } else {
                    if (((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean) ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean) quyu.get(mCurrentCityPosition)).getShangquan().get(position)).getIndex().equals("0")) {
                        outsideDismiss();
                    } else if (dituNameList.size() == 0) {
                        outsideDismiss();
                    }
                }
                // shangquan holds the district entry's index string, not its display name.
                this.shangquan = ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean) ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean) quyu.get(mCurrentCityPosition)).getShangquan().get(position)).getIndex();
                mListViewOptions.setRightData(dituNameList);
                // Page is set back to 1 before the request.
                page = 1;
                initShangYeShouXieZiLouParameter();
                // quyu and shangquan are both already set, so this request carries the region and
                // the district together.
                getShangYeMaiChangFangMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // Closes the popup after the request is sent; outsideDismiss also resets the area
                // spinner and its open flag.
                outsideDismiss();
                break;
        }
    }


    private View mHouseTypeView;      //面积弹出框
    private boolean mHouseTypeWindowOpen;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;

    /**
     * 展示面积弹出框
     */
    private void showHouseMianjiWindow() {
        // The layout is inflated once and rebound on every opening, so earlier choices come back
        // from mHouseTypeSelectionsMap rather than from a previous adapter.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;

    /**
     * 绑定面积数据
     */

    private void bindHouseTypeWindowData(View houseTypeView) {
        // The shared layout has a state section and a property section; the state section is
        // hidden and the property section is relabelled to list the mianji options.
        View viewById = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View tv_new_houses_more_reset = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView stateRecylerView = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView stateText = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        stateRecylerView.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView propertyText = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        propertyText.setText("面积");
        // Three options per row; multi-select lets several size ranges be sent together.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> houseTypeNameList = new ArrayList<>();
        List mianjiBeans = shangYeShouXieZiLouBeanData.getChaxun().getMianji(); // 面积集合
        for (int i = 0; i < mianjiBeans.size(); i++) {
            houseTypeNameList.add(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean) mianjiBeans.get(i)).getMingcheng());
        }
        NewHousesConditionAdapter houseTypeAdapter = new NewHousesConditionAdapter(this, houseTypeNameList);
        houseTypeAdapter.setCanMultiSelect(true);
        houseTypeAdapter.setTextGravity(Gravity.CENTER);
        // 重置按钮事件
        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset applies the cleared selection at once, so a request goes out; unlike the
                // complete button, it does not close the popup.
                houseTypeAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(houseTypeAdapter, mianjiBeans);  //完成事件
            }
        });
        // Null before the first completion, so the first opening starts with the adapter's default
        // selection.
        if (mHouseTypeSelectionsMap != null) {
            houseTypeAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        recyclerView.setAdapter(houseTypeAdapter);
        // 完成按钮事件

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup first, then reads the selections and sends the request.
                outsideDismiss();
                completeHouseTypeCondition(houseTypeAdapter, mianjiBeans);
            }
        });
    }

    /**
     * 完成面积选项并重新请求列表
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter houseTypeAdapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {
        // The selection map is saved so bindHouseTypeWindowData can restore it next time. Each
        // selected range is written as mianji1-mianji2 with '|' between ranges; for example
        // selected ranges 0 to 100 and 200 to 500 give "0-100|200-500", and no selection gives an
        // empty string.
        mHouseTypeSelectionsMap = houseTypeAdapter.getSelectPosition();
        int flag = 0;
        StringBuilder mianjibuder = new StringBuilder();
        // flag counts the ranges written so far, so '|' is put only before the second and later
        // ones.
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (flag == 0) {
                    mianjibuder.append(mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    mianjibuder.append("|" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                flag++;
            }
        }
        mianji = mianjibuder.toString();
        // A new size filter starts again from page 1.
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiChangFangMoreData(true);
    }

    private View mPriceView;
    private int mPriceWindowIndex;
    private boolean mPriceWindowOpen;

    /**
     * 展示价格弹出框
     */
    private void showPriceWindow() {
        // Inflated once, then rebound with a fresh adapter on every opening.
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 绑定价格弹出框数据
     */
    private void bindPriceWindowData(View priceView) {
        View tv_new_houses_list_price_reset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView priceRecyclerView = (RecyclerView) priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> jiageName = new ArrayList<>();
        // Entries whose jiage1 and jiage2 are both 0 move to the front, and jiageOrdered keeps the
        // beans in the same order as the names so a row position maps to its bean. Each such entry
        // is inserted at 0, so with several of them the later ones come first. Example: A(100 to
        // 200), B(0/0), C(300 to 400) are shown as B, A, C.
        List jiageBeans = shangYeShouXieZiLouBeanData.getChaxun().getJiage();
        List<Object> jiageOrdered = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean) jiageBeans.get(i)).getJiage1() == 0
                    && ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean) jiageBeans.get(i)).getJiage2() == 0) {
                jiageName.add(0, ((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean) jiageBeans.get(i)).getMingcheng());
                jiageOrdered.add(0, jiageBeans.get(i));
            } else {
                jiageName.add(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean) jiageBeans.get(i)).getMingcheng());
                jiageOrdered.add(jiageBeans.get(i));
            }
        }
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        NewHousesConditionAdapter priceAdapter = new NewHousesConditionAdapter(this, jiageName);
        // mPriceWindowIndex is a position in the reordered list; it is highlighted and scrolled
        // into view on every opening.
        priceAdapter.setSelectIndex(mPriceWindowIndex);
        priceRecyclerView.scrollToPosition(mPriceWindowIndex);
        priceAdapter.setTextSize(15);
        priceAdapter.setIsBoundLine(true);
        priceAdapter.setTextGravity(Gravity.CENTER);

        tv_new_houses_list_price_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the price range to 0/0 and closes the window, and sets page
                // back to 1.
                priceAdapter.resetSelection();
                mPriceWindowIndex = 0;
                priceRecyclerView.scrollToPosition(0);
                outsideDismiss();

                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeShouXieZiLouParameter();
                getShangYeMaiChangFangMoreData(true);
            }
        });

        priceAdapter.setOnItemClickListener((position, view) -> {
            // Bounds are read from jiageOrdered, not jiageBeans, because row positions follow the
            // reordered names; intValue drops any fraction, so 150.7 would become 150.
            jiage1 = new Double(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean) jiageOrdered.get(position)).getJiage1()).intValue();
            jiage2 = new Double(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean) jiageOrdered.get(position)).getJiage2()).intValue();
            page = 1;
            // The chosen position is kept so the row stays highlighted the next time the popup
            // opens.
            mPriceWindowIndex = position;
            // outsideDismiss changes only popup state, not the filter fields, so closing before
            // the map is built does not affect the request.
            outsideDismiss();
            initShangYeShouXieZiLouParameter();
            getShangYeMaiChangFangMoreData(true);
        });

        priceRecyclerView.setAdapter(priceAdapter);
    }

    /**
     * 价格完成
     */
    private void completePriceCondition() {
        initShangYeShouXieZiLouParameter();
        getShangYeMaiChangFangMoreData(true);
    }

    private View mMoreView;
    private boolean mMoreWindowOpen;

    /**
     * 展示更多弹出框
     */
    private void showMoreConditionsWindow() {
        // Inflated once; bindMoreConditionsData hides the unused sections again on every opening.
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;

    /**
     * 绑定更多数据
     */
    private void bindMoreConditionsData(View moreView) {
        // Only the tese section of this shared layout is used here; every other section, heading
        // and list alike, is hidden.
        RecyclerView rv_rent_houses_more_chaoxiang = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_rent_houses_more_chaoxiang = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        tv_rent_houses_more_chaoxiang.setVisibility(View.GONE);
        rv_rent_houses_more_chaoxiang.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_louceng = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_louceng);// 楼层
        TextView tv_rent_houses_more_louceng = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_louceng);// 楼层
        tv_rent_houses_more_louceng.setVisibility(View.GONE);
        rv_rent_houses_more_louceng.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_dianti = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_dianti);// 电梯
        TextView tv_rent_houses_more_dianti = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_dianti);// 电梯
        rv_rent_houses_more_dianti.setVisibility(View.GONE);
        tv_rent_houses_more_dianti.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_zhuangxiu = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);// 装修
        TextView tv_rent_houses_more_zhuangxiu = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);// 装修
        rv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        tv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_yongtu = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_yongtu);// 用途
        TextView tv_rent_houses_more_yongtu = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_yongtu);// 用途
        rv_rent_houses_more_yongtu.setVisibility(View.GONE);
        tv_rent_houses_more_yongtu.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_mianji = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_mianji); // 面积
        TextView tv_rent_houses_more_mianji = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_mianji); // 面积
        rv_rent_houses_more_mianji.setVisibility(View.GONE);
        tv_rent_houses_more_mianji.setVisibility(View.GONE);

        RecyclerView other_rv = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_tese); // 特色


        TextView tv_new_houses_more_reset = (TextView) moreView.findViewById(R.id.tv_new_houses_more_reset); // 重置
        View tv_new_houses_more_complete = moreView.findViewById(R.id.tv_new_houses_more_complete); // 完成
        List<String> strings = new ArrayList<>();
        List teseBeans = shangYeShouXieZiLouBeanData.getChaxun().getTese(); // 特色
        for (int i = 0; i < teseBeans.size(); i++) {
            strings.add(((ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean) teseBeans.get(i)).getMingcheng());
        }
        NewHousesConditionAdapter otherAdapter = new NewHousesConditionAdapter(this, strings);
        otherAdapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager otherGridLayoutManager = new GridLayoutManager(this, 3);
        // Multi-select in a three-column grid; earlier choices come back from
        // mHouseteseSelectionsMap.
        otherAdapter.setCanMultiSelect(true);
        other_rv.setLayoutManager(otherGridLayoutManager);
        if (mHouseteseSelectionsMap != null) {
            otherAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        other_rv.setAdapter(otherAdapter);

        tv_new_houses_more_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completion closes the popup first, then builds tese and requests the list.
                outsideDismiss();
                completeMoreCondition(otherAdapter, teseBeans);      // 更多完成
            }
        });

        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset applies the cleared selection at once and sends a request, but leaves the
                // popup open.
                otherAdapter.resetSelectionNoSelect();

                completeMoreCondition(otherAdapter, teseBeans);  //完成点击事件
            }
        });
    }

    /**
     * 完成更多条件筛选并重新请求列表
     */
    private void completeMoreCondition(NewHousesConditionAdapter otherAdapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseInfo) {
        // The selection map is saved for the next opening. The index of each selected feature is
        // joined with '|'; for example selected entries with indexes "3" and "7" give "3|7". This
        // loop walks keySet, so the order follows the map's key order rather than a position
        // counter.
        mHouseteseSelectionsMap = otherAdapter.getSelectPosition();
        int flag = 0;
        StringBuilder tesebuder = new StringBuilder();
        for (Integer integer : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(integer)) {
                if (flag == 0) {
                    tesebuder.append(teseInfo.get(integer).getIndex());
                } else {
                    tesebuder.append("|" + teseInfo.get(integer).getIndex());
                }
                flag++;
            }
        }
        tese = tesebuder.toString();
        tesebuder.delete(0, tese.length());
        // A new feature filter starts again from page 1.
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiChangFangMoreData(true);
    }

    /**
     * 厂房请求参数
     */
    private void initShangYeShouXieZiLouParameter() {
        // Copies the nine filter fields into the request map. It must run after a field changes
        // and before getShangYeMaiChangFangMoreData, which sends the map as it stands; the first
        // request in initAction does not read the map.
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
        // The flag routes the reply to the load-more branch, which closes the footer. page goes up
        // by one first, for example from 1 to 2 after the first page.
        mIsLoadModeState = true;
        page += 1;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiChangFangMoreData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag makes the reply replace the list and close the header; refresh is passed as
        // false, but the refresh branch does not read that parameter.
        mIsRefreshState = true;
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiChangFangMoreData(false);
    }

    private void setDispatchListener() {
        // Installs the handler that the mLlContent hook forwards to. Only ACTION_DOWN is checked;
        // a press judged outside the popup closes it and is consumed, so the same press does not
        // also act on the view beneath.
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (judgeOutside(event)) {
                        outsideDismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 判断一个按压点是否在popuwindow外面
     */
    private boolean judgeOutside(MotionEvent event) {
        // 获取当按压的y值，然后判断它是否在popuwindow外面，如果是，就返回true,如果不是，就返回false
        float y = event.getY();
        int[] currentLocation = new int[2];
        int[] menuLocation = new int[2];
        // menuLocation receives the popup container's position on screen; index 1 is its top edge
        // y.
        mLlMaXieZiLouListConditions.getLocationOnScreen(menuLocation);
        // With no popup in the container, no press counts as outside.
        if (mLlMaXieZiLouListConditions.getChildCount() > 0) {
            // A press below the container's bottom edge, its screen top plus its height, counts as
            // outside. Example: a top of 300 and a height of 500 make any y above 800 outside.
            if (y > menuLocation[1] + mLlMaXieZiLouListConditions.getHeight()) {
                return true;
            } else if (y < currentLocation[1]) {
                return true;
            }
            return false;
        }
        return false;
    }

    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener DisPatchTouchEventListener) {
        // Only one handler is kept; setting a new one replaces the previous handler.
        mDisPatchTouchEventListener = DisPatchTouchEventListener;
    }
}

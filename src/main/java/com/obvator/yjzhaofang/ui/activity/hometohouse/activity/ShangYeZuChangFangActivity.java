/*
 * Shows a scrollable list of listings fetched from the server, with drop-down filter panels for
 * quyu/shangquan, price, mianji, tese and sort order above it. initAction reads the stored user id
 * and city code and fires getShangYeZuChangFang, which fills the list and keeps the response data
 * whose chaxun options every panel is built from. A change to any filter writes a field, usually
 * sets page to 1, copies all filter fields into mSecondHouseUrl through
 * initShangYeZuXieZiLouParameter and then calls getShangYeZuChangFangoreData, which reads that
 * map. That copy must come before the request, or the server gets the previous values. All panels
 * share one host layout that holds at most one child, plus a dimming mask, and the boolean window
 * flags record which panel is open.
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

import androidx.annotation.NonNull;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ShangYeZuChangFangListAdapter;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Registers itself three ways: SpinnerText taps arrive in isOpenState, row taps from the area
 * lists arrive in onItemClick, and pull gestures from the refresh layout arrive in onRefresh and
 * onLoadMore.
 */
public class ShangYeZuChangFangActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.et_shangye_zu_xiezi_lou_search)
    EditText mEtShangyeZuXieziLouSearch;
    @BindView(R.id.rl_shangye_zu_xiezi_lou_search)
    RelativeLayout mRlShangyeZuXieziLouSearch;
    @BindView(R.id.st_shangye_zu_xiezi_lou_estate_area)
    SpinnerText mStShangyeZuXieziLouEstateArea;
    @BindView(R.id.st_shangye_zu_xiezi_lou_estate_price)
    SpinnerText mStShangyeZuXieziLouEstatePrice;
    @BindView(R.id.st_shangye_zu_xiezi_lou_type)
    SpinnerText mStShangyeZuXieziLouType;
    @BindView(R.id.st_shangye_zu_xiezi_lou_estate_more)
    SpinnerText mStShangyeZuXieziLouEstateMore;
    @BindView(R.id.cib_shangye_zu_xiezi_lou_estate_sort)
    CheckableImageButton mCibShangyeZuXieziLouEstateSort;
    @BindView(R.id.ll_shangye_zu_xiezi_lou_conditions)
    LinearLayout mLlShangyeZuXieziLouConditions;
    @BindView(R.id.fl_zu_xiezilou_container)
    FrameLayout mFlZuXieZiLouContainer;
    @BindView(R.id.ll_zu_xiezilou_list_conditions)
    LinearLayout mLlZuXieZiLouListConditions;
    @BindView(R.id.smr_zu_xiezilou)
    SmartRefreshLayout mSmrZuXieZiLou;
    @BindView(R.id.ry_zu_xiezi_lou_shangpu)
    RecyclerView mRyZuXieziLouShangpu;

    /**
     * Created once in initAction; every request in this screen goes through it.
     */
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private String mUserId;
    private String mCityCode;
    /**
     * Maps an adapter position to whether it is selected; completeHouseTypeCondition stores the
     * mianji panel's selections here so they can be restored when the panel reopens.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Holds the tese panel's selections between openings; written by completeMoreCondition and
     * passed back to the adapter in bindMoreConditionsData.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * Query parameters for the list request. The map is reused for every request and each put
     * overwrites its key, so values persist until the next initShangYeZuXieZiLouParameter call
     * rewrites them.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    // 判断下拉刷新
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore and cleared after a non-empty page has been appended.
     */
    private boolean mIsLoadModeState = false;

    // ListChoiceAreaOptions 的相关数据
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    /**
     * Reassigned each time the area panel opens; onItemClick drives its columns.
     */
    private ListChoiceAreaOptions mListViewOptions;

    /**
     * One-based page number. Every filter change sets it back to 1 and onLoadMore increments it,
     * so after two load-more gestures it is 3.
     */
    private int page = 1;

    /**
     * Filter values sent to the server by initShangYeZuXieZiLouParameter. An empty string is sent
     * as it stands.
     */
    private String quyu = "";
    private String shangquan = "";
    private String mianji = "";
    private String tese = "";
    private String guanjianci = "";
    private String fangxing = "";
    private String chaoxaing = ""; //朝向
    private String louceng = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    private String biaoqian = "";
    private View mAreaView;
    /**
     * Each panel has an open flag; isOpenState and onClick use the flag to decide whether a tap
     * opens or closes the panel.
     */
    private boolean mAreaWindowOpen;
    private View mHouseTypeView;
    private boolean mHouseTypeWindowOpen;
    private View mMoreView;
    private boolean mMoreWindowOpen;
    private View mPriceView;
    private boolean mPriceWindowOpen;
    /**
     * Row last chosen in the price panel; used to highlight and scroll to that row when the panel
     * is rebuilt, and reset to 0 by the reset button.
     */
    private int mPriceWindowIndex;
    /**
     * Row last chosen in the sort panel, highlighted when the sort panel is rebuilt.
     */
    private int mSortWindowIndex;
    private boolean mSortWindowOpen;
    private View mSortView;
    /**
     * Last page of items converted from the load-more response; the empty-response path clears it
     * to empty the list.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * True from the start to the end of a close animation; windowAnimationClose ignores calls
     * while it is set so two closes cannot overlap on the same panel.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * Semi-transparent overlay added behind an open panel and removed when it closes; one instance
     * is shared by all panels.
     */
    private ImageView mBlackMaskView;
    /**
     * Sort value sent as paixu; stays 0 until the user picks a sort row.
     */
    private int paixu;
    /**
     * Null until the first request succeeds with data. Every panel opener checks it first, since
     * the panels are built from its chaxun lists.
     */
    private ShangYeZuShouXieZiLouBean.DataBean shangYeZuChangFangBeanData;
    /**
     * Price bounds sent as jiage1 and jiage2; both are 0 until a price row is picked and after the
     * price reset button.
     */
    private int jiage1;
    private int jiage2;
    private ShangYeZuChangFangListAdapter mShangYeZuChangFangListAdapter;
    /**
     * Value passed in through the intent extra "maishangpuname"; when present it seeds guanjianci
     * and the search box.
     */
    private String mGuanJianCi;

    @Override
    public View createView() {
        // Inflates with no parent and binds the annotated fields to this view, so the fields are
        // ready before initAction runs.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_zu_chang_fang, null);
        ButterKnife.bind(this, inflate);
        // Sets the title bar text and hides the divider, both handled by the base activity.
        setBlackStatus("租厂房");
        setDividerShow(false);
        return inflate;
    }


    @Override
    public void initAction() {
        // Calls the base activity's setup first; the fields used below were bound in createView.
        super.initAction();
        // With no stored login object mUserId stays null and is sent as such in the requests.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        // The city code defaults to an empty string when none has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The mask is built once here and reused by every panel's open and close animation.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));

        // 初始化spinnerText
        mStShangyeZuXieziLouEstateArea.setSpinner_text("区域");
        mStShangyeZuXieziLouEstatePrice.setSpinner_text("价格");
        mStShangyeZuXieziLouType.setSpinner_text("面积");
        mStShangyeZuXieziLouEstateMore.setSpinner_text("筛选");

        mStShangyeZuXieziLouEstateArea.setSpinnerViewClickListener(this);
        mStShangyeZuXieziLouEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeZuXieziLouType.setSpinnerViewClickListener(this);
        mStShangyeZuXieziLouEstateMore.setSpinnerViewClickListener(this);

        // Resets any load-more state before the listeners are attached.
        mSmrZuXieZiLou.finishLoadMore();
        mSmrZuXieZiLou.setOnLoadMoreListener(this);
        mSmrZuXieZiLou.setOnRefreshListener(this);
        mSmrZuXieZiLou.setRefreshFooter(new ClassicsFooter(this));
        mSmrZuXieZiLou.setRefreshHeader(new ClassicsHeader(this));

        // The adapter is only attached to the RecyclerView when getShangYeZuChangFang succeeds
        // with data; until then the list shows nothing.
        mShangYeZuChangFangListAdapter = new ShangYeZuChangFangListAdapter(this);
        mRyZuXieziLouShangpu.setLayoutManager(new LinearLayoutManager(this));

        // Both branches below send the same first request; the only difference is that a non-empty
        // extra is first copied into guanjianci and the search box, so the request filters by it.
        mGuanJianCi = getIntent().getStringExtra("maishangpuname");


        if (!TextUtils.isEmpty(mGuanJianCi)) {
            guanjianci = mGuanJianCi;
            // setText runs before the TextWatcher is added below, so pre-filling the box does not
            // trigger a second search.
            mEtShangyeZuXieziLouSearch.setText(guanjianci);
            getShangYeZuChangFang();
        } else {
            getShangYeZuChangFang();
        }


        // The watcher is added only after the initial text is set, for the reason given above.
        mEtShangyeZuXieziLouSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit triggers a search. Clearing the box clears guanjianci too.
                guanjianci = s.toString();
                page = 1;
                // Copies guanjianci and the reset page into the map before the request, which
                // reads only the map.
                initShangYeZuXieZiLouParameter();
                getShangYeZuChangFangoreData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Forwards touches from the base layout to whatever listener is set when the event
        // arrives; the lambda reads the field each time, so setting it on the next line still
        // takes effect.
        mLlContent.setDisPatchTouchEventListener(ev -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(ev);
            } else {
                return false;
            }
        });
        setDispatchListener();
    }

    /**
     * 请求数据
     */
    private void getShangYeZuChangFang() {
        // The first request sends only user id, city code and guanjianci. Its response carries
        // both the first list of items and the chaxun option lists that every filter panel needs.
        mRetrofitRequestInterface.getShangYeZuChangFangInfo(mUserId, mCityCode, guanjianci).enqueue(new ExtedRetrofitCallback<ShangYeZuShouXieZiLouBean>() {
            @Override
            public void responseSuccess(ShangYeZuShouXieZiLouBean shangYeZuChangFangBean) {
                // Reports success to the base activity's network state display before the body is
                // examined.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // When data is null, the adapter is not attached and shangYeZuChangFangBeanData
                // stays null, so every filter panel shows its empty-data toast instead of opening.
                if (shangYeZuChangFangBean.getData() != null) {
                    shangYeZuChangFangBeanData = shangYeZuChangFangBean.getData();
                    mShangYeZuChangFangListAdapter.setShangYeZuChangFang(shangYeZuChangFangBeanData.getShangye());
                    // setAdapter runs on every success, rebinding the adapter to the list after
                    // its data has been replaced.
                    mRyZuXieziLouShangpu.setAdapter(mShangYeZuChangFangListAdapter);
                }
            }

            @Override
            public Class getClazz() {
                return ShangYeZuShouXieZiLouBean.class;
            }
        });
    }

    /**
     * 下拉加载
     *
     * @param isRefresh
     */
    private void getShangYeZuChangFangoreData(boolean isRefresh) {
        // Sends whatever mSecondHouseUrl holds, so callers must run initShangYeZuXieZiLouParameter
        // first. The response items are copied into ShangyeBean objects so that the adapter works
        // with the same item type as the first request.
        mRetrofitRequestInterface.getShangYeZuChangfangMoreInfo(mUserId, mCityCode, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean hometoHouseZuChangFangBean) {
                // Only a non-null body with at least one item takes the branches below; anything
                // else falls to the empty-response branch.
                if (hometoHouseZuChangFangBean != null && hometoHouseZuChangFangBean.getData() != null && hometoHouseZuChangFangBean.getData().size() > 0) {
                    // Pull-to-refresh path: stops the header spinner and replaces the whole list,
                    // whatever isRefresh says.
                    if (mIsRefreshState) {
                        mSmrZuXieZiLou.finishRefresh();
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> zuChangFangListBeanData = hometoHouseZuChangFangBean.getData();
                        // Field-by-field copy of each response item into the list item type; a
                        // field added to the response needs a setter call here and in the two
                        // copies below.
                        for (int i = 0; i < zuChangFangListBeanData.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(zuChangFangListBeanData.get(i).getIndex());
                            shangyeBean.setFengmian(zuChangFangListBeanData.get(i).getFengmian());
                            shangyeBean.setTuijian(zuChangFangListBeanData.get(i).getTuijian());
                            shangyeBean.setLoupan(zuChangFangListBeanData.get(i).getLoupan());
                            shangyeBean.setQuyu(zuChangFangListBeanData.get(i).getQuyu());
                            shangyeBean.setMianji(zuChangFangListBeanData.get(i).getMianji());
                            shangyeBean.setQuyu(zuChangFangListBeanData.get(i).getQuyu());
                            shangyeBean.setDizhi(zuChangFangListBeanData.get(i).getDizhi());
                            shangyeBean.setBiaoqian(zuChangFangListBeanData.get(i).getBiaoqian());
                            shangyeBean.setJiage(zuChangFangListBeanData.get(i).getJiage());
                            shangyeBean.setQuanjing(zuChangFangListBeanData.get(i).getQuanjing());
                            shangyeBean.setYanxuan(zuChangFangListBeanData.get(i).getYanxuan());
                            mShangyeBeans.add(shangyeBean);
                        }
                        mShangYeZuChangFangListAdapter.setShangYeZuChangFang(mShangyeBeans);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        mSmrZuXieZiLou.finishLoadMore();
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> zuChangFangListBeanData = hometoHouseZuChangFangBean.getData();
                        for (int i = 0; i < zuChangFangListBeanData.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(zuChangFangListBeanData.get(i).getIndex());
                            shangyeBean.setFengmian(zuChangFangListBeanData.get(i).getFengmian());
                            shangyeBean.setTuijian(zuChangFangListBeanData.get(i).getTuijian());
                            shangyeBean.setLoupan(zuChangFangListBeanData.get(i).getLoupan());
                            shangyeBean.setQuyu(zuChangFangListBeanData.get(i).getQuyu());
                            shangyeBean.setMianji(zuChangFangListBeanData.get(i).getMianji());
                            shangyeBean.setQuyu(zuChangFangListBeanData.get(i).getQuyu());
                            shangyeBean.setDizhi(zuChangFangListBeanData.get(i).getDizhi());
                            shangyeBean.setBiaoqian(zuChangFangListBeanData.get(i).getBiaoqian());
                            shangyeBean.setJiage(zuChangFangListBeanData.get(i).getJiage());
                            shangyeBean.setQuanjing(zuChangFangListBeanData.get(i).getQuanjing());
                            shangyeBean.setYanxuan(zuChangFangListBeanData.get(i).getYanxuan());
                            mShangyeBeans.add(shangyeBean);
                        }
                        if (isRefresh) {
                            mShangYeZuChangFangListAdapter.setZuChangFangListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeZuChangFangListAdapter.setZuChangFangListListMoreData(mShangyeBeans);
                        }
                        mIsLoadModeState = false;
                    } else {
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> zuChangFangListBeanData = hometoHouseZuChangFangBean.getData();
                        for (int i = 0; i < zuChangFangListBeanData.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(zuChangFangListBeanData.get(i).getIndex());
                            shangyeBean.setFengmian(zuChangFangListBeanData.get(i).getFengmian());
                            shangyeBean.setTuijian(zuChangFangListBeanData.get(i).getTuijian());
                            shangyeBean.setLoupan(zuChangFangListBeanData.get(i).getLoupan());
                            shangyeBean.setQuyu(zuChangFangListBeanData.get(i).getQuyu());
                            shangyeBean.setMianji(zuChangFangListBeanData.get(i).getMianji());
                            shangyeBean.setQuyu(zuChangFangListBeanData.get(i).getQuyu());
                            shangyeBean.setDizhi(zuChangFangListBeanData.get(i).getDizhi());
                            shangyeBean.setBiaoqian(zuChangFangListBeanData.get(i).getBiaoqian());
                            shangyeBean.setJiage(zuChangFangListBeanData.get(i).getJiage());
                            shangyeBean.setQuanjing(zuChangFangListBeanData.get(i).getQuanjing());
                            shangyeBean.setYanxuan(zuChangFangListBeanData.get(i).getYanxuan());
                            mShangyeBeans.add(shangyeBean);
                        }
                        if (isRefresh) {
                            mShangYeZuChangFangListAdapter.setZuChangFangListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeZuChangFangListAdapter.setZuChangFangListListMoreData(mShangyeBeans);
                        }
                    }
                } else {
                    if (isRefresh) {
                        if (mShangyeBeans != null && mShangyeBeans.size() > 0) {
                            mShangyeBeans.clear();
                        }
                        mShangYeZuChangFangListAdapter.setZuChangFangListRefreshData(mShangyeBeans);
                    }
                    ToastUtils.show("没有更多数据了~");
                    mSmrZuXieZiLou.finishLoadMore();
                    mSmrZuXieZiLou.finishRefresh();
                    mIsRefreshState = false;
                }
            }

            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }
        });
    }

    /**
     * Only the sort button is bound. It toggles the sort panel and then turns its arrow, but only
     * once the option data has arrived.
     */
    @OnClick({R.id.cib_shangye_zu_xiezi_lou_estate_sort})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cib_shangye_zu_xiezi_lou_estate_sort:
                if (shangYeZuChangFangBeanData != null) {
                    if (mSortWindowOpen) {
                        mSortWindowOpen = false;
                        windowAnimationClose(mSortView);
                    } else {
                        mSortWindowOpen = true;
                        showSortWindow();
                    }
                    // The arrow rotates on both opening and closing; each run flips the button's
                    // checked state when it ends.
                    sortWindowAnimation();
                } else {
                    ToastUtils.show("排序选项数据为空");
                }

                break;
        }
    }

    /**
     * Closes whichever panel is the single child of the panel host, then resets that panel's flag
     * and spinner arrow so the next tap on it opens it again instead of closing it.
     */
    private void outsideDismiss() {
        View child = mLlZuXieZiLouListConditions.getChildAt(0);
        // The close animation starts before the flags are reset; the panel is removed from the
        // host only when that animation ends.
        windowAnimationClose(child);
        if (child != null) {
            if (child == mAreaView) {
                mStShangyeZuXieziLouEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (child == mPriceView) {
                mStShangyeZuXieziLouEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (child == mHouseTypeView) {
                mStShangyeZuXieziLouType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (child == mMoreView) {
                mStShangyeZuXieziLouEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (child == mSortView) {
                // The sort button has no spinner state, so its arrow is turned back through the
                // rotation animation instead.
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * Turns the sort arrow over 200 ms. If the button is checked it goes from 0 to -180 degrees,
     * otherwise from -180 to 0, and the checked state is flipped when the animation ends, so the
     * next call runs the other way.
     */
    private void sortWindowAnimation() {
        ValueAnimator rotationAnim = ValueAnimator.ofFloat(mCibShangyeZuXieziLouEstateSort.isChecked() ? 0f : -180f, mCibShangyeZuXieziLouEstateSort.isChecked() ? -180f : 0f);
        rotationAnim.setDuration(200);
        rotationAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibShangyeZuXieziLouEstateSort.setRotation((float) animation.getAnimatedValue());
            }
        });
        rotationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibShangyeZuXieziLouEstateSort.setChecked(!mCibShangyeZuXieziLouEstateSort.isChecked());
                // At the end of the turn the mask is appended if the host container has exactly
                // one child at that moment.
                if (mFlZuXieZiLouContainer.getChildCount() == 1) {
                    mFlZuXieZiLouContainer.addView(mBlackMaskView);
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
     * 显示排序弹窗
     */
    public void showSortWindow() {
        // The sort view is inflated once and reused; its list and adapter are rebuilt on each open
        // from the current chaxun paixu options.
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView rv_sort_list_new_houses = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rv_sort_list_new_houses.setLayoutManager(new LinearLayoutManager(this));
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean> sortBeans = shangYeZuChangFangBeanData.getChaxun().getPaixu();
        List<String> sortData = new ArrayList<>();

        // Row labels are the mingcheng values, in the same order as sortBeans, so a clicked
        // position indexes both lists.
        for (int i = 0; i < sortBeans.size(); i++) {
            sortData.add(sortBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(this, sortData, 1);
        // Highlights the last chosen row so reopening shows the current sort.
        newHousesConditionAdapter.setSelectIndex(mSortWindowIndex);
        newHousesConditionAdapter.setTextSize(15);
        newHousesConditionAdapter.setIsBoundLine(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // A pick stores the row, closes the panel, sets paixu from that row's index,
                // restarts at page 1 and turns the arrow back before the new request.
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                // Integer.valueOf throws NumberFormatException if the index is not a decimal
                // integer.
                paixu = Integer.valueOf(sortBeans.get(position).getIndex());
                page = 1;
                sortWindowAnimation();
                mSortWindowOpen = false;
                initShangYeZuXieZiLouParameter();
                getShangYeZuChangFangoreData(true);
            }
        });
        rv_sort_list_new_houses.setAdapter(newHousesConditionAdapter);
        // Shows the panel only after its adapter is in place, replacing any other open panel.
        windowAnimationStart(mSortView);
    }

    /**
     * SpinnerText 监听接口
     *
     * @param id
     * @param isOpen
     */
    @Override
    public void isOpenState(int id, boolean isOpen) {
        // The isOpen argument is not read; each case decides from its own flag whether to open or
        // close. Without option data the spinner is forced back to closed and a toast is shown.
        switch (id) {
            case R.id.st_shangye_zu_xiezi_lou_estate_area:
                if (shangYeZuChangFangBeanData != null) {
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
                if (shangYeZuChangFangBeanData != null) {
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
                if (shangYeZuChangFangBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        // The mianji spinner opens the panel built by showHouseMianjiWindow,
                        // tracked by the house-type flag and view.
                        showHouseMianjiWindow();
                    }
                } else {
                    mStShangyeZuXieziLouType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_shangye_zu_xiezi_lou_estate_more:
                if (shangYeZuChangFangBeanData != null) {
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

    /**
     * The area view is inflated once; its columns are refilled by bindAreaWindowData on each open.
     */
    private void showAreaWindow() {
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * Any panel already shown is swapped out at once, with no close animation: its arrow is reset
     * here and removeAllViews drops it before the new view is added.
     */
    private void windowAnimationStart(View view) {
        View child = mLlZuXieZiLouListConditions.getChildAt(0);
        if (child != null) {
            if (child == mAreaView) {
                mStShangyeZuXieziLouEstateArea.setOpenState(false);
            } else if (child == mPriceView) {
                mStShangyeZuXieziLouEstatePrice.setOpenState(false);
            } else if (child == mHouseTypeView) {
                mStShangyeZuXieziLouType.setOpenState(false);
            } else if (child == mMoreView) {
                mStShangyeZuXieziLouEstateMore.setOpenState(false);
            } else if (child == mSortView) {
                sortWindowAnimation();
            }
        }
        mLlZuXieZiLouListConditions.removeAllViews();
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        // An empty click listener makes the panel consume taps, so a tap on the panel's background
        // does not reach views underneath it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        view.setEnabled(true);
        mLlZuXieZiLouListConditions.addView(view);
        // Clears the other panels' flags now that this view is the one shown.
        judgeWindowOpenState(view);
        // With the pivot at the top edge, the scaleY animation below makes the panel unfold
        // downward.
        view.setPivotX(1f);
        view.setPivotY(0f);
        // The mask is added only when it is not already attached and the container holds exactly
        // two children; index 1 draws it above the first child and below the one that was second.
        if (mBlackMaskView.getParent() == null && mFlZuXieZiLouContainer.getChildCount() == 2) {
            mFlZuXieZiLouContainer.addView(mBlackMaskView, 1);
            mLlZuXieZiLouListConditions.setFocusableInTouchMode(true);
        }
        // The mask fades in and the panel scales from 0 to full height in parallel, both over 300
        // ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0, 1);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    /**
     * Folds the panel up toward its top edge while the mask fades out over 300 ms; the panel and
     * mask are removed only in onAnimationEnd, so both stay visible during the animation.
     */
    private void windowAnimationClose(View areaView) {
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1f);
            areaView.setPivotY(0f);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1, 0);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1, 0);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removing the mask and the panel at the end leaves the host empty, so
                    // judgeOutside stops treating taps as outside.
                    mFlZuXieZiLouContainer.removeView(mBlackMaskView);
                    mLlZuXieZiLouListConditions.removeView(areaView);
                    // Clears the flags of the other panels; this panel's own flag is left to the
                    // caller.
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
     * 打开或者关闭域。
     *
     * @param view
     */
    private void judgeWindowOpenState(View view) {
        // Clears every open flag except the one belonging to the given view. For example, opening
        // the price panel while the area panel was shown sets mAreaWindowOpen to false and leaves
        // mPriceWindowOpen alone. A view that matches none of the panels changes nothing.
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
     * Starts with only the first column visible, and routes all three columns' row clicks to
     * onItemClick.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        listViewOptions.setShowView(new boolean[]{true, false, false});
        listViewOptions.setListItem1ClickListener(this);
        listViewOptions.setListItem2ClickListener(this);
        listViewOptions.setListItem3ClickListener(this);

        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeZuChangFangBeanData.getChaxun().getQuyu();
        // First-column labels are the quyu mingcheng values, in the same order as quyuBeans, so a
        // row position indexes both.
        List<String> cityData = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            cityData.add(quyuBeans.get(i).getMingcheng());
        }
        listViewOptions.setLeftData(cityData);
        listViewOptions.setItems1Position(mCurrentCityPosition);
        // When a non-zero first-column row was chosen before, the second column is refilled with
        // that quyu's shangquan names and its first row selected; the column visibility set above
        // is left as it is.
        if (mCurrentCityPosition != 0) {
            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            List<String> areaData = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                areaData.add(shangquanBeans.get(i).getMingcheng());
            }
            listViewOptions.setCenterData(areaData);
            listViewOptions.setItems2Position(0);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The quyu list is read again on every click, so positions always refer to the current
        // response data.
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeZuChangFangBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                // First column: marks the row and loads that quyu's shangquan names into the
                // second column.
                mListViewOptions.setItems1Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> areaData = new ArrayList<>();
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        areaData.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else {
                    // In this branch areaData is still empty, so the panel closes whether or not
                    // the bianhao is "0".
                    if ("0".equals(quyuBeans.get(position).getBianhao())) {
                        outsideDismiss();
                    } else {
                        if (areaData.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }
                mListViewOptions.setCenterData(areaData);
                // Picking a quyu stores it and clears shangquan but sends no request; the new
                // value goes out with the next request that rebuilds the parameters.
                quyu = quyuBeans.get(position).getBianhao();
                shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // Shows the second column with its first row selected, ready for a shangquan pick.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                // The local list shadows the shangquan field, which is why the field is written
                // below through this.
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> zipcodeData = new ArrayList<>();
                if (shangquan != null && shangquan.size() > 0) {
                    for (int i = 0; i < shangquan.size(); i++) {
                        zipcodeData.add(shangquan.get(i).getMingcheng());
                    }

                } else if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    outsideDismiss();
                } else {
                    if (zipcodeData.size() == 0) {
                        outsideDismiss();
                    }
                }
                // Stores the index of the clicked shangquan entry, not its label, as the filter
                // value.
                this.shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                mListViewOptions.setRightData(zipcodeData);
                // Rebuilds the parameters with page 1 and the new shangquan, requests, then closes
                // the panel.
                initShangYeZuXieZiLouParameter();
                getShangYeZuChangFangoreData(true);
                // Remembers the picked second-column row and resets the third.
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                outsideDismiss();
                break;
        }
    }

    /**
     * Reuses a generic conditions layout for the mianji choices; the view is inflated once and
     * rebound on each open.
     */
    private void showHouseMianjiWindow() {
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    private void bindHouseTypeWindowData(View view) {
        View tv_new_houses_more_complete = view.findViewById(R.id.tv_new_houses_more_complete);
        View tv_new_houses_more_reset = view.findViewById(R.id.tv_new_houses_more_reset);

        RecyclerView rv_house_type_state = view.findViewById(R.id.rv_new_houses_more_state);
        TextView mTvtype = view.findViewById(R.id.tv_new_houses_more_state);
        // Hides the layout's state section; only the property section, relabelled below, is used.
        rv_house_type_state.setVisibility(View.GONE);
        mTvtype.setVisibility(View.GONE);

        RecyclerView zhuangTai_recycler = view.findViewById(R.id.rv_new_houses_more_property);
        TextView mTvType = view.findViewById(R.id.tv_new_houses_more_property);
        mTvType.setText("面积");
        // Mianji options are shown three per row and allow several choices at once.
        zhuangTai_recycler.setLayoutManager(new GridLayoutManager(this, 3));

        List<String> zhangtaiData = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = shangYeZuChangFangBeanData.getChaxun().getMianji();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            zhangtaiData.add(mianjiBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter newHousesSecondConditionAdapter = new NewHousesConditionAdapter(this, zhangtaiData);
        newHousesSecondConditionAdapter.setCanMultiSelect(true);
        newHousesSecondConditionAdapter.setTextGravity(Gravity.CENTER);
        // Reset clears the choices and applies them at once, sending a request with an empty
        // mianji while the panel stays open.
        tv_new_houses_more_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                newHousesSecondConditionAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(newHousesSecondConditionAdapter, mianjiBeans);
            }
        });

        // Restores the choices made the last time the panel was applied.
        if (mHouseTypeSelectionsMap != null) {
            newHousesSecondConditionAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Complete closes the panel first, then applies the choices and requests.
        tv_new_houses_more_complete.setOnClickListener(new View.OnClickListener() {//完成
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(newHousesSecondConditionAdapter, mianjiBeans);
            }
        });
        zhuangTai_recycler.setAdapter(newHousesSecondConditionAdapter);
    }

    /**
     * 面积完成条件。
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {
        // Builds mianji from the selected options, joining each "mianji1-mianji2" pair with "|".
        // For example, with options (0,100), (100,200), (200,500) and the first and third
        // selected, mianji becomes "0-100|200-500". With nothing selected it becomes an empty
        // string.
        mHouseTypeSelectionsMap = adapter.getSelectPosition();

        StringBuilder stringBuilder = new StringBuilder();
        // count only decides whether a "|" separator goes before the next pair.
        int count = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (count == 0) {
                    stringBuilder.append(mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    stringBuilder.append("|" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                count++;
            }
        }
        mianji = stringBuilder.toString();
        page = 1;
        initShangYeZuXieZiLouParameter();
        getShangYeZuChangFangoreData(true);
    }

    /**
     * 显示租金
     */
    private void showPriceWindow() {
        // The price view is inflated once; its list is rebuilt by bindPriceWindowData on each
        // open.
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 租金
     */
    private void bindPriceWindowData(View view) {
        View tv_new_houses_list_price_reset = view.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = view.findViewById(R.id.rv_new_houses_price_list);
        List<String> priceData = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> jiageBeans = shangYeZuChangFangBeanData.getChaxun().getJiage();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> shownJiageBeans = new ArrayList<>();

        // Options whose bounds are both 0 are moved to the front, and shownJiageBeans is kept in
        // the same order as the labels so a clicked row maps to the right bounds. For example
        // [A(100,200), B(0,0), C(200,500)] becomes [B, A, C]. With several 0/0 options each is
        // inserted at the front, so they end up in reverse order.
        for (int j = 0; j < jiageBeans.size(); j++) {
            if (jiageBeans.get(j).getJiage1() == 0 && jiageBeans.get(j).getJiage2() == 0) {
                priceData.add(0, jiageBeans.get(j).getMingcheng());
                shownJiageBeans.add(0, jiageBeans.get(j));
            } else {
                priceData.add(jiageBeans.get(j).getMingcheng());
                shownJiageBeans.add(jiageBeans.get(j));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(this));
        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(this, priceData, 1);
        // Highlights and scrolls to the last chosen row so reopening shows the current price.
        newHousesConditionAdapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        newHousesConditionAdapter.setTextSize(15);
        newHousesConditionAdapter.setIsBoundLine(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        // Reset selects no price: bounds go back to 0 and 0, the highlight goes back to row 0, the
        // panel closes, and page 1 is requested.
        tv_new_houses_list_price_reset.setOnClickListener(new View.OnClickListener() {//不限
            @Override
            public void onClick(View v) {
                newHousesConditionAdapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeZuXieZiLouParameter();
                getShangYeZuChangFangoreData(true);
            }
        });
        newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The bounds come from the displayed order, and converting through Double drops
                // any fractional part, so 199.9 would be sent as 199.
                jiage1 = new Double(shownJiageBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(shownJiageBeans.get(position).getJiage2()).intValue();
                page = 1;
                mPriceWindowIndex = position;
                outsideDismiss();
                initShangYeZuXieZiLouParameter();
                getShangYeZuChangFangoreData(true);
            }
        });
        rv_house_type_state.setAdapter(newHousesConditionAdapter);
    }

    /**
     * Re-sends the current filters without touching page or any filter value.
     */
    private void completePriceCondition() {
        initShangYeZuXieZiLouParameter();
        getShangYeZuChangFangoreData(true);
    }

    /**
     * The more view is inflated once; bindMoreConditionsData rebinds it on each open.
     */
    private void showMoreConditionsWindow() {
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * The shared layout holds several sections; all but the tese grid are hidden, so only tese
     * choices can be made here.
     */
    private void bindMoreConditionsData(View view) {

        RecyclerView rv_rent_houses_more_chaoxiang = view.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_rent_houses_more_chaoxiang = view.findViewById(R.id.tv_rent_houses_more_chaoxiang);

        tv_rent_houses_more_chaoxiang.setVisibility(View.GONE);
        rv_rent_houses_more_chaoxiang.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_dianti = view.findViewById(R.id.rv_rent_houses_more_dianti);
        TextView tv_rent_houses_more_dianti = view.findViewById(R.id.tv_rent_houses_more_dianti);

        rv_rent_houses_more_dianti.setVisibility(View.GONE);
        tv_rent_houses_more_dianti.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_louceng = view.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tv_rent_houses_more_louceng = view.findViewById(R.id.tv_rent_houses_more_louceng);

        tv_rent_houses_more_louceng.setVisibility(View.GONE);
        rv_rent_houses_more_louceng.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_zhuangxiu = view.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tv_rent_houses_more_zhuangxiu = view.findViewById(R.id.tv_rent_houses_more_zhuangxiu);

        tv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);
        rv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);

        RecyclerView rv_rent_houses_more_yongtu = view.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tv_rent_houses_more_yongtu = view.findViewById(R.id.tv_rent_houses_more_yongtu);

        rv_rent_houses_more_yongtu.setVisibility(View.GONE);
        tv_rent_houses_more_yongtu.setVisibility(View.GONE);


        RecyclerView rv_rent_houses_more_mianji = view.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView tv_rent_houses_more_mianji = view.findViewById(R.id.tv_rent_houses_more_mianji);

        rv_rent_houses_more_mianji.setVisibility(View.GONE);
        tv_rent_houses_more_mianji.setVisibility(View.GONE);

        RecyclerView tese_recycler = view.findViewById(R.id.rv_rent_houses_more_tese);
        // The reset and complete buttons reuse the ids of the mianji panel's layout.
        TextView dashi_reset = view.findViewById(R.id.tv_new_houses_more_reset); //重置
        View dashi_complete = view.findViewById(R.id.tv_new_houses_more_complete);

        List<String> teseData = new ArrayList<>();

        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans = shangYeZuChangFangBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            teseData.add(teseBeans.get(i).getMingcheng());
        }
        // Tese options are shown three per row and allow several choices at once.
        NewHousesConditionAdapter teseAdapter = new NewHousesConditionAdapter(this, teseData);
        teseAdapter.setTextGravity(Gravity.CENTER);

        GridLayoutManager teselayoutManager = new GridLayoutManager(this, 3);
        teseAdapter.setCanMultiSelect(true);
        tese_recycler.setLayoutManager(teselayoutManager);
        // Restores the choices made the last time the panel was applied.
        if (mHouseteseSelectionsMap != null) {
            teseAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        tese_recycler.setAdapter(teseAdapter);

        // Complete closes the panel first, then applies the choices and requests.
        dashi_complete.setOnClickListener(new View.OnClickListener() {//完成
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(teseAdapter, teseBeans);
            }
        });
        // Reset clears the choices and applies them at once, sending a request with an empty tese
        // while the panel stays open.
        dashi_reset.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                teseAdapter.resetSelectionNoSelect();
                completeMoreCondition(teseAdapter, teseBeans);
            }
        });
    }

    /**
     * 房源特色更多 完成
     */
    private void completeMoreCondition(NewHousesConditionAdapter adapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> tetetype) {

        // Joins the index of each selected tese option with "|". For example, with selections {1:
        // true, 3: false, 4: true} tese becomes the index of option 1, then "|", then the index of
        // option 4. The order follows the map's key iteration, and with nothing selected tese
        // becomes an empty string.
        mHouseteseSelectionsMap = adapter.getSelectPosition();

        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        Iterator teseIterator = mHouseteseSelectionsMap.keySet().iterator();
        while (teseIterator.hasNext()) {
            Integer tesekey = (Integer) teseIterator.next();
            if (mHouseteseSelectionsMap.get(tesekey)) {
                if (count == 0) {
                    stringBuilder.append(tetetype.get(tesekey).getIndex());
                } else {
                    stringBuilder.append("|" + tetetype.get(tesekey).getIndex());
                }
                count++;
            }
        }

        tese = stringBuilder.toString();
        // Empties the builder after its text has been copied into tese; tese itself keeps the
        // joined value.
        stringBuilder.delete(0, tese.length());
        page = 1;
        initShangYeZuXieZiLouParameter();
        getShangYeZuChangFangoreData(true);
    }

    /**
     * 初始化请求参数
     */
    private void initShangYeZuXieZiLouParameter() {
        // Writes all nine parameters on each call, so every request carries the full current
        // filter state. Any new filter field must be added here, or the server never sees it.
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page, e.g. page 1 becomes 2, and passes false so the response handler
        // appends through the load-more branch.
        mIsLoadModeState = true;
        page++;
        initShangYeZuXieZiLouParameter();
        getShangYeZuChangFangoreData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Goes back to page 1; the refresh flag makes the response handler replace the whole list
        // and stop the header spinner.
        mIsRefreshState = true;
        page = 1;
        initShangYeZuXieZiLouParameter();
        getShangYeZuChangFangoreData(false);
    }

    //*****************点击窗口外消失********************************
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;

    /**
     * Only a press that starts outside an open panel closes it; returning true consumes that press
     * so it does not also reach the list below. Every other action, and a press inside the panel,
     * returns false and dispatches normally.
     */
    private void setDispatchListener() {
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {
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

    /**
     * A press counts as outside when a panel is shown and its Y is below the host's bottom edge,
     * for example a host top of 300 and height 400 make Y 750 outside and Y 500 inside. With no
     * panel shown it always returns false.
     */
    private boolean judgeOutside(MotionEvent ev) {
        float currentY = ev.getY();
        int[] statusbar = new int[2];
        int[] filterView = new int[2];
        mLlZuXieZiLouListConditions.getLocationOnScreen(filterView);
        if (mLlZuXieZiLouListConditions.getChildCount() > 0) {
            // statusbar is never filled and stays {0, 0}, so the second test only matches a
            // negative Y.
            return currentY > (filterView[1] + mLlZuXieZiLouListConditions.getHeight()) || currentY < statusbar[1];
        } else {
            return false;
        }
    }

    /**
     * Stores the listener that the forwarder set up in initAction reads on each touch; passing
     * null turns outside-tap closing off.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = mDisPatchTouchEventListener;
    }

}

/*
 * Shows a paged, filterable listing screen backed by two requests. getShangYeMaiShangPu runs once
 * at start with the user id, city code and keyword. Its reply fills the list and also supplies the
 * option lists (chaxun) that every filter panel reads, so no panel opens until it has succeeded.
 * Each filter, sort, search or pull gesture writes its value into a field and resets or advances
 * page. initShangYeShouShangPuParameter then copies the fields into mSecondHouseUrl, and
 * getShangYeShouShangPuMoreData sends that map. The refresh and load-more flags, together with
 * isResetList, decide whether the reply replaces the list or is appended to it. Panels open one at
 * a time inside mLlMaiShangPuListConditions, over a dark mask placed in mFlMaiShangPuContainer,
 * and a down-touch outside the panel closes it.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ShangYeMaiShangPuListAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Acts as the click callback for the four SpinnerText headers (isOpenState), for the area panel's
 * list columns (onItemClick) and for the refresh layout's pull and load-more gestures (onRefresh,
 * onLoadMore).
 */
public class MaiShangPuActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.rl_shangye_mai_shangpu_search)
    RelativeLayout mRlShangyeMaiShangpuSearch;
    @BindView(R.id.et_shangye_mai_shangpu_search)
    EditText mEtShangyeMaiShangpuSearch;
    @BindView(R.id.ll_shangye_mai_shangpu_conditions)
    LinearLayout mLlShangyeMaiShangpuConditions;
    @BindView(R.id.st_shangye_mai_shangpu_estate_area)
    SpinnerText mStShangyeMaiShangpuEstateArea;
    @BindView(R.id.st_shangye_mai_shangpu_estate_price)
    SpinnerText mStShangyeMaiShangpuEstatePrice;
    @BindView(R.id.st_shangye_mai_shangpu_type)
    SpinnerText mStShangyeMaiShangpuType;
    @BindView(R.id.st_shangye_mai_shangpu_estate_more)
    SpinnerText mStShangyeMaiShangpuEstateMore;
    @BindView(R.id.cib_shangye_mai_shangpu_estate_sort)
    CheckableImageButton mCibShangyeMaiShangpuEstateSort;
    @BindView(R.id.ry_shangye_mai_shangpu)
    RecyclerView mRyShangyeMaiShangpu;
    /**
     * Frame holding the list area; the open-panel code expects exactly two children here before it
     * slips the mask in at index 1, and the sort animation appends the mask when only one child
     * remains.
     */
    @BindView(R.id.fl_mai_shangpu_container)
    FrameLayout mFlMaiShangPuContainer;
    /**
     * Host for the one open filter panel; child 0, when present, is the panel currently shown, and
     * outsideDismiss and windowAnimationStart both identify it by comparing that child with the
     * cached panel views.
     */
    @BindView(R.id.ll_mai_shangpu_list_conditions)
    LinearLayout mLlMaiShangPuListConditions;
    @BindView(R.id.smr_mai_shangpu)
    SmartRefreshLayout mSmrMaiShangPu;

    /**
     * Created in initAction but attached to the RecyclerView only when the first request succeeds,
     * so the list is empty until then.
     */
    private ShangYeMaiShangPuListAdapter mShangYeMaiShangPuListAdapter;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private String mUserId, mCityCode;//城市编码
    /**
     * Stays null until getShangYeMaiShangPu gets a reply with data; every panel and the sort
     * button check it and show a toast instead of opening while it is null.
     */
    private ShangYeZuShouXieZiLouBean.DataBean shangYeShouShangPuBeanData;
    //排序选中索引
    private int mSortWindowIndex;
    //价格选中索引
    private int mPriceWindowIndex;
    //区域选中下标
    private int mCurrentCityPosition;
    //商圈选中下标
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    // 区域
    private View mAreaView;
    /**
     * Set by setDispatchListener; the content layout's touch hook asks it first, so this listener
     * can swallow a down-touch before children see it.
     */
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    /**
     * Three-column picker inside mAreaView, looked up again each time the area panel opens;
     * onItemClick writes positions and column data back into it.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * 排序view
     */
    private View mSortView;
    /**
     * 价格view
     */
    private View mPriceView;
    /**
     * 户型view
     */
    private View mHouseTypeView;
    /**
     * 更多view
     */
    private View mMoreView;
    /**
     * Multi-select state of the area-size (mianji) grid, keyed by item position; kept between
     * openings so the grid shows earlier choices, and replaced on every Complete or Reset.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Multi-select state of the tese grid in the more panel, kept and restored the same way as
     * mHouseTypeSelectionsMap.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * One mask view reused for every panel; it is added to the frame when a panel opens and
     * removed when a close animation ends.
     */
    private ImageView mBlackMaskView;
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * True from the start to the end of a close animation; while it is set windowAnimationClose
     * ignores further calls, so a second close can't start on top of the first.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * Query map sent with every filter, sort, search and paging request; entries are overwritten,
     * never removed, so it always holds the latest value of each key.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    /**
     * Rows converted from the last non-empty paged reply; replaced by a new list on each such
     * reply and cleared when a reset request comes back empty.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;

    /**
     * Set by onRefresh or onLoadMore before their request and read by its reply to pick how the
     * result is merged; each is cleared in its own success branch.
     */
    private boolean mIsRefreshState = false, mIsLoadModeState = false;
    /**
     * Page requested next, starting at 1; every filter change sets it back to 1 and onLoadMore
     * increments it before building the query.
     */
    private int page = 1;
    /**
     * Filter values sent in the query; an empty string means that filter is not applied.
     */
    private String quyu = "", shangquan = "", mianji = "", tese = "", guanjianci = "";
    private String fangxing = "", chaoxaing = "", louceng = "", zhuangxiu = "", yongtu = "", biaoqian = "";
    private String mGuanJianCi;
    /**
     * Price bounds and sort index sent as integers; all start at 0, which is also what the price
     * panel's reset restores.
     */
    private int jiage1, jiage2, paixu;
    /**
     * Which panel the activity believes is open; each toggle reads its flag rather than the isOpen
     * value the spinner passes, and judgeWindowOpenState clears the flags of the other panels.
     */
    private boolean mAreaWindowOpen, mHouseTypeWindowOpen, mMoreWindowOpen, mPriceWindowOpen, mSortWindowOpen;

    @Override
    public View createView() {
        // The view is inflated without a parent; ButterKnife binds the annotated fields against it
        // before it is returned, so no bound field can be used earlier than this call.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_mai_shangpu, null);
        ButterKnife.bind(this, v);
        setBlackStatus("买商铺");
        setDividerShow(false);
        return v;
    }

    @Override
    public void initAction() {
        super.initAction();
        // With no saved user model mUserId stays null and is sent that way in both requests.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (userModel != null){
            mUserId = userModel.getUserId();
        }
        // Defaults to an empty string when no city code has been stored, and that empty value is
        // sent.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The mask is built once here and only attached or detached later, so its colour is set
        // only this once.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));

        mStShangyeMaiShangpuEstateArea.setSpinner_text("区域");
        mStShangyeMaiShangpuEstatePrice.setSpinner_text("价格");
        mStShangyeMaiShangpuType.setSpinner_text("面积");
        mStShangyeMaiShangpuEstateMore.setSpinner_text("筛选");
        mStShangyeMaiShangpuEstateArea.setSpinnerViewClickListener(this);
        mStShangyeMaiShangpuEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeMaiShangpuType.setSpinnerViewClickListener(this);
        mStShangyeMaiShangpuEstateMore.setSpinnerViewClickListener(this);
        // Stops any load-more indicator before the listeners are attached, so the footer starts
        // idle.
        mSmrMaiShangPu.finishLoadMore();
        mSmrMaiShangPu.setOnLoadMoreListener(this);
        mSmrMaiShangPu.setOnRefreshListener(this);
        //设置经典样式的 Footer
        mSmrMaiShangPu.setRefreshFooter(new ClassicsFooter(this));
        //设置经典样式的 Header
        mSmrMaiShangPu.setRefreshHeader(new ClassicsHeader(this));
        // Only the layout manager is set here; setAdapter happens in the first request's success
        // callback.
        mShangYeMaiShangPuListAdapter = new ShangYeMaiShangPuListAdapter(this);
        mRyShangyeMaiShangpu.setLayoutManager(new LinearLayoutManager(this));
        // An optional keyword passed by the caller. It is put in the search box before the text
        // watcher is added below, so prefilling does not fire a second request; both branches
        // still run the same initial request.
        mGuanJianCi = getIntent().getStringExtra("maishangpuname");
        if (!TextUtils.isEmpty(mGuanJianCi)) {
            guanjianci = mGuanJianCi;
            mEtShangyeMaiShangpuSearch.setText(guanjianci);
            getShangYeMaiShangPu();
        } else {
            getShangYeMaiShangPu();
        }
        // Added after the initial text is set, so only user edits from here on reach
        // onTextChanged.
        mEtShangyeMaiShangpuSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends a new request that replaces the list. Clearing the box
                // clears the keyword too.
                guanjianci = s.toString();
                page = 1;
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Returning true from the listener consumes the touch; with no listener set, every event
        // goes on as usual.
        mLlContent.setDisPatchTouchEventListener(event -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(event);
            }
            return false;
        });
        //分发触摸事件，控制区域外点击取消下拉列表
        setDispatchListener();
    }

    /**
     * 商业手商铺信息的请求方法
     */
    private void getShangYeMaiShangPu() {
        // Sends the keyword as a plain argument rather than through mSecondHouseUrl, so filters
        // chosen later are not part of this call.
        Call<BaseJsonBean> call = mRetrofitRequestInterface.getShangYeShouShangPuInfo(mUserId,mCityCode,guanjianci);
        call.enqueue(new ExtedRetrofitCallback<ShangYeZuShouXieZiLouBean>() {
            @Override
            public void responseSuccess(ShangYeZuShouXieZiLouBean response) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A reply without data leaves shangYeShouShangPuBeanData null, so the list stays
                // empty and every filter panel refuses to open.
                if (response.getData() != null) {
                    shangYeShouShangPuBeanData = response.getData();
                    mShangYeMaiShangPuListAdapter.setShangYeMaiShangPu(shangYeShouShangPuBeanData.getShangye());
                    // The adapter is attached on every successful reply, after its rows are set,
                    // so the RecyclerView reads the new list at once.
                    mRyShangyeMaiShangpu.setAdapter(mShangYeMaiShangPuListAdapter);
                }
            }

            @Override
            public Class getClazz() {
                return ShangYeZuShouXieZiLouBean.class;
            }
        });
    }

    /**
     * 商业手商铺更多数据的请求方法
     */
    private void getShangYeShouShangPuMoreData(boolean isResetList) {
        // Sends whatever mSecondHouseUrl holds now, so callers must run
        // initShangYeShouShangPuParameter after changing page or a filter and before this call.
        Call<BaseJsonBean> call = mRetrofitRequestInterface.getShangYeShouShangPuMoreInfo(mUserId,mCityCode,mSecondHouseUrl);
        call.enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean response) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // Only a reply with at least one row takes one of the three merge paths; a null
                // reply, null data or an empty list all go to the else branch at the end.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    // Pull-to-refresh: replaces the whole list through setShangYeMaiShangPu and
                    // ends the header animation. An empty reply ends it in the else branch.
                    if (mIsRefreshState) {
                        mSmrMaiShangPu.finishRefresh();
                        // Each reply row is copied field by field into a ShangyeBean, the row type
                        // the list adapter takes, so the adapter handles both requests' rows the
                        // same way.
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean bean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            bean.setIndex(data.get(i).getIndex());
                            bean.setFengmian(data.get(i).getFengmian());
                            bean.setTuijian(data.get(i).getTuijian());
                            bean.setLoupan(data.get(i).getLoupan());
                            bean.setQuyu(data.get(i).getQuyu());
                            bean.setMianji(data.get(i).getMianji());
                            bean.setQuyu(data.get(i).getQuyu());
                            bean.setDizhi(data.get(i).getDizhi());
                            bean.setBiaoqian(data.get(i).getBiaoqian());
                            bean.setJiage(data.get(i).getJiage());
                            bean.setQuanjing(data.get(i).getQuanjing());
                            bean.setYanxuan(data.get(i).getYanxuan());
                            mShangyeBeans.add(bean);
                        }
                        mShangYeMaiShangPuListAdapter.setShangYeMaiShangPu(mShangyeBeans);
                        mIsRefreshState = false;
                    }else if (mIsLoadModeState) {
                        mSmrMaiShangPu.finishLoadMore();
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean bean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            bean.setIndex(data.get(i).getIndex());
                            bean.setFengmian(data.get(i).getFengmian());
                            bean.setTuijian(data.get(i).getTuijian());
                            bean.setLoupan(data.get(i).getLoupan());
                            bean.setQuyu(data.get(i).getQuyu());
                            bean.setMianji(data.get(i).getMianji());
                            bean.setQuyu(data.get(i).getQuyu());
                            bean.setDizhi(data.get(i).getDizhi());
                            bean.setBiaoqian(data.get(i).getBiaoqian());
                            bean.setJiage(data.get(i).getJiage());
                            bean.setQuanjing(data.get(i).getQuanjing());
                            bean.setYanxuan(data.get(i).getYanxuan());
                            mShangyeBeans.add(bean);
                        }
                        // Reset callers get the new rows in place of the old ones; paging callers
                        // get them added after the rows already shown.
                        if (isResetList) {
                            mShangYeMaiShangPuListAdapter.setMaiShangPuListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeMaiShangPuListAdapter.setMaiShangPuListListMoreData(mShangyeBeans);
                        }
                        mIsLoadModeState = false;
                    } else {
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean bean = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            bean.setIndex(data.get(i).getIndex());
                            bean.setFengmian(data.get(i).getFengmian());
                            bean.setTuijian(data.get(i).getTuijian());
                            bean.setLoupan(data.get(i).getLoupan());
                            bean.setQuyu(data.get(i).getQuyu());
                            bean.setMianji(data.get(i).getMianji());
                            bean.setQuyu(data.get(i).getQuyu());
                            bean.setDizhi(data.get(i).getDizhi());
                            bean.setBiaoqian(data.get(i).getBiaoqian());
                            bean.setJiage(data.get(i).getJiage());
                            bean.setQuanjing(data.get(i).getQuanjing());
                            bean.setYanxuan(data.get(i).getYanxuan());
                            mShangyeBeans.add(bean);
                        }
                        if (isResetList) {
                            mShangYeMaiShangPuListAdapter.setMaiShangPuListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeMaiShangPuListAdapter.setMaiShangPuListListMoreData(mShangyeBeans);
                        }
                    }
                } else {
                    // A reset request with no matches empties the shown list, so stale rows from
                    // the previous filter are not left in view; a paging request that comes back
                    // empty keeps its rows.
                    if (isResetList) {
                        if (!(mShangyeBeans == null || mShangyeBeans.size() <= 0)) {
                            mShangyeBeans.clear();
                        }
                        mShangYeMaiShangPuListAdapter.setMaiShangPuListRefreshData(mShangyeBeans);
                    }
                    ToastUtils.show("没有更多数据了~");
                    // Both indicators are stopped because it isn't known which gesture, if any,
                    // started this request.
                    mSmrMaiShangPu.finishLoadMore();
                    mSmrMaiShangPu.finishRefresh();
                    mIsRefreshState = false;
                }

            }

            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }
        });
    }

    @OnClick(R.id.cib_shangye_mai_shangpu_estate_sort)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cib_shangye_mai_shangpu_estate_sort:
                // Sort options come from the first reply, so the button does nothing but show a
                // toast until that reply has arrived.
                if (shangYeShouShangPuBeanData != null) {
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

    private void outsideDismiss() {
        // Whatever panel is shown is closed with the animation, then matched by identity to reset
        // its spinner arrow and open flag; a sort panel also turns its button arrow back.
        View childView = mLlMaiShangPuListConditions.getChildAt(0);
        windowAnimationClose(childView);
        if (childView != null) {
            if (childView == mAreaView) {
                mStShangyeMaiShangpuEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (childView == mPriceView) {
                mStShangyeMaiShangpuEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (childView == mHouseTypeView) {
                mStShangyeMaiShangpuType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (childView == mMoreView) {
                mStShangyeMaiShangpuEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (childView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    private void sortWindowAnimation() {
        // Rotates the sort button from its current angle to the other one: unchecked goes from
        // -180 to 0 and checked goes from 0 to -180, and the checked state flips at the end, so
        // successive calls alternate.
        ValueAnimator animator = ValueAnimator.ofFloat(mCibShangyeMaiShangpuEstateSort.isChecked() ? 0 : -180,
                mCibShangyeMaiShangpuEstateSort.isChecked() ? -180 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibShangyeMaiShangpuEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibShangyeMaiShangpuEstateSort.setChecked(!mCibShangyeMaiShangpuEstateSort.isChecked());
                // Once the rotation ends, the mask is appended if the frame has only one child, so
                // an open sort panel still gets the dark mask.
                if (mFlMaiShangPuContainer.getChildCount() == 1) {
                    mFlMaiShangPuContainer.addView(mBlackMaskView);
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
     * 展示排序小窗
     */
    public void showSortWindow() {
        // The panel view is inflated once and reused; the list and adapter are rebuilt on each
        // opening from the paixu options of the first reply.
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView sortRecyclerView = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = shangYeShouShangPuBeanData.getChaxun().getPaixu();
        List<String> sortData = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            sortData.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter sortAdapter = new NewHousesConditionAdapter(this, sortData, 1);
        // Highlights the row picked last time, or row 0 if nothing has been picked yet.
        sortAdapter.setSelectIndex(mSortWindowIndex);
        sortAdapter.setTextSize(15);
        sortAdapter.setIsBoundLine(true);
        sortAdapter.setTextGravity(Gravity.CENTER);
        sortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, View view) {
                mSortWindowIndex = pos;
                windowAnimationClose(mSortView);
                // The chosen option's index string is parsed as an integer for the query; a
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                paixu = Integer.valueOf(paixuBeans.get(pos).getIndex());//排序
                page = 1;
                // Closing from a pick takes the same arrow rotation as closing from the button, so
                // the arrow and the checked state stay paired.
                sortWindowAnimation();
                mSortWindowOpen = false;
                // A new sort starts again from page 1 and replaces the list, because isResetList
                // is true.
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }
        });
        sortRecyclerView.setAdapter(sortAdapter);
        windowAnimationStart(mSortView);
    }

    @Override
    public void isOpenState(int id, boolean isOpen) {
        switch (id) {
            case R.id.st_shangye_mai_shangpu_estate_area:
                if (shangYeShouShangPuBeanData != null) {
                    if (mAreaWindowOpen) {//关闭
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStShangyeMaiShangpuEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_shangpu_estate_price:
                if (shangYeShouShangPuBeanData != null) {
                    if (mPriceWindowOpen) {//关闭
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStShangyeMaiShangpuEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_shangpu_type:
                if (shangYeShouShangPuBeanData != null) {
                    if (mHouseTypeWindowOpen) {//关闭
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseMianjiWindow();
                    }
                } else {
                    mStShangyeMaiShangpuType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_shangpu_estate_more:
                if (shangYeShouShangPuBeanData != null) {
                    if (mMoreWindowOpen) {//关闭
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStShangyeMaiShangpuEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }

    /**
     * 展示区域小窗
     */
    private void showAreaWindow() {
        // Inflated once with no parent and reused; the picker data is bound again each time, so
        // the columns reflect the current selection.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = (ListChoiceAreaOptions) mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        // Also set by isOpenState before this call; repeating it here keeps the flag right if the
        // panel is opened another way.
        mAreaWindowOpen = true;
    }

    private void windowAnimationStart(View childView) {
        // The panel being replaced only has its header arrow reset, with no close animation,
        // because removeAllViews below takes it out at once.
        View view = mLlMaiShangPuListConditions.getChildAt(0);
        if (view != null) {
            if (view == mAreaView) {
                mStShangyeMaiShangpuEstateArea.setOpenState(false);
            } else if (view == mPriceView) {
                mStShangyeMaiShangpuEstatePrice.setOpenState(false);
            } else if (view == mHouseTypeView) {
                mStShangyeMaiShangpuType.setOpenState(false);
            } else if (view == mMoreView) {
                mStShangyeMaiShangpuEstateMore.setOpenState(false);
            } else if (view == mSortView) {
                sortWindowAnimation();
            }

        }
        mLlMaiShangPuListConditions.removeAllViews();
        // Being focusable and having a click listener, even an empty one, makes the panel consume
        // taps, so touches on it don't fall through to the list behind.
        childView.setFocusableInTouchMode(true);
        childView.setFocusable(true);
        childView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        childView.setEnabled(true);
        mLlMaiShangPuListConditions.addView(childView);
        // Clears the open flags of the other panels; the new panel's own flag is set by its
        // caller.
        judgeWindowOpenState(childView);
        // A pivot at the top edge makes the scaleY animation grow the panel downward from its
        // header.
        childView.setPivotX(1);
        childView.setPivotY(0);
        // The mask goes in at index 1, between the frame's first child and the later one, and only
        // when it is not already attached and the frame has exactly two children.
        if (mBlackMaskView.getParent() == null && mFlMaiShangPuContainer.getChildCount() == 2) {
            mFlMaiShangPuContainer.addView(mBlackMaskView, 1);
            mLlMaiShangPuListConditions.setFocusableInTouchMode(true);
        }
        // Mask fade-in and panel growth both last 300 ms and run side by side.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0, 1);
        animatorAlpha.setDuration(300);
        animatorAlpha.start();
        ObjectAnimator animatorScale = ObjectAnimator.ofFloat(childView, "scaleY", 0, 1);
        animatorScale.setDuration(300);
        animatorScale.start();
    }

    private void windowAnimationClose(View childView) {
        // A call made while a close is still running is dropped entirely, including its fade and
        // shrink.
        if (!mCloseAnimatorPlaying) {
            childView.setPivotX(1);
            childView.setPivotY(0);
            // The animators are kept in fields, but each call builds new ones, so only the latest
            // pair is held.
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1, 0);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(childView, "scaleY", 1, 0);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removal waits for the shrink to finish, so the panel and mask stay visible
                    // while they animate out.
                    mFlMaiShangPuContainer.removeView(mBlackMaskView);//移除界面
                    mLlMaiShangPuListConditions.removeView(childView);
                    // Clears the other panels' flags once more; the closed panel's own flag is
                    // cleared by the caller, not here.
                    judgeWindowOpenState(childView);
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

    //判断是否点击的是其他条件窗口
    private void judgeWindowOpenState(View childView) {
        // Sets every open flag except the one for childView to false; a view that matches no
        // cached panel changes nothing.
        if (childView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (childView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (childView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (childView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (childView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * 小窗填充数据
     */
    private void bindAreaWindowData(ListChoiceAreaOptions view) {
        // Only the first column is shown at first; this activity handles item clicks from all
        // three columns.
        view.setShowView(new boolean[]{true, false, false});
        view.setListItem1ClickListener(this);
        view.setListItem2ClickListener(this);
        view.setListItem3ClickListener(this);
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeShouShangPuBeanData.getChaxun().getQuyu();
        List<String> quyuData = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            quyuData.add(quyuBeans.get(i).getMingcheng());
        }
        view.setLeftData(quyuData);
        // Restores the district chosen before; when it is not the first entry, the second column
        // is refilled with that district's shangquan list and its first row selected.
        view.setItems1Position(mCurrentCityPosition);
        if (mCurrentCityPosition != 0) {
            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            List<String> shangquanData = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                shangquanData.add(shangquanBeans.get(i).getMingcheng());
            }
            view.setCenterData(shangquanData);
            view.setItems2Position(0);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Assumes the first reply has loaded, which holds because the area panel only opens once
        // shangYeShouShangPuBeanData is set.
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeShouShangPuBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            // First column: picking a district shows its shangquan names in the second column and
            // stores its bianhao as quyu. No request is sent yet; that waits for a second-column
            // pick.
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> shangquanData = new ArrayList<>();
                // A district with a null or empty shangquan list takes the else branch, where
                // shangquanData is still empty, so the panel closes straight away.
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        shangquanData.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else {
                    if ("0".equals(quyuBeans.get(position).getShangquan())) {
                        outsideDismiss();
                    } else {
                        if (shangquanData.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }
                mListViewOptions.setCenterData(shangquanData);
                this.quyu = quyuBeans.get(position).getBianhao();
                // A new district drops any earlier second-column choice, and the position fields
                // go back to 0 so a reopened panel starts at the top of the second column.
                this.shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            // Second column: the chosen entry's index becomes the shangquan filter and a page-1
            // request replaces the list. The panel is then closed, so the third column is never
            // seen.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> baoliuData = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> baoliu = new ArrayList<>();
                if (baoliuData != null && baoliuData.size() > 0) {
                    for (int i = 0; i < baoliuData.size(); i++) {
                        baoliu.add(baoliuData.get(i).getMingcheng());
                    }
                } else {
                    if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        outsideDismiss();
                    } else {
                        if (baoliu.size() == 0) {
                            outsideDismiss();
                        }
                    }
                }
                // Reads the entry by position from the district remembered in
                // mCurrentCityPosition, so the first column's choice must have been made in this
                // session or restored by bindAreaWindowData.
                this.shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(baoliu);
                page = 1;
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
                //滚轮选中后关闭筛选条件窗口
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                outsideDismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 展示户型窗口
     */
    private void showHouseMianjiWindow() {
        // Reuses the layout of the more-conditions panel and relabels one of its sections, so this
        // panel selects area-size ranges.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * 填入户型窗口数据
     */
    private void bindHouseTypeWindowData(View typeView) {
        View tv_complete = typeView.findViewById(R.id.tv_new_houses_more_complete);
        View tv_reset = typeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_tes_list = (RecyclerView) typeView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_tese = (TextView) typeView.findViewById(R.id.tv_new_houses_more_state);
        // The tese section of this shared layout is hidden, leaving one grid under the relabelled
        // heading.
        rv_tes_list.setVisibility(View.GONE);
        tv_tese.setVisibility(View.GONE);
        RecyclerView rv_housetype_list = (RecyclerView) typeView.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_house_type = (TextView) typeView.findViewById(R.id.tv_new_houses_more_property);
        tv_house_type.setText("面积");
        rv_housetype_list.setLayoutManager(new GridLayoutManager(this, 3));
        //面积数据
        List<String> roomType = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = shangYeShouShangPuBeanData.getChaxun().getMianji();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            roomType.add(mianjiBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(this, roomType);
        // Multi-select grid in three columns; each tap toggles an item rather than replacing the
        // selection.
        newHousesConditionAdapter.setCanMultiSelect(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        // 重置按钮的操作
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the grid and applies the empty choice at once, sending a request
                // while leaving the panel open; Complete closes the panel first and then applies.
                newHousesConditionAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(newHousesConditionAdapter, mianjiBeans);
            }
        });
        // Restores the previous choices, so a reopened panel shows what was applied last time.
        if (mHouseTypeSelectionsMap != null) {
            newHousesConditionAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // 完成按钮的操作
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(newHousesConditionAdapter, mianjiBeans);
            }
        });
        rv_housetype_list.setAdapter(newHousesConditionAdapter);
    }

    /**
     * 户型条件达成后的操作
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter newHousesConditionAdapter,
                                            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {
        // Builds mianji from the selected items as mianji1-mianji2 ranges joined by a bar. For
        // example, items spanning 0 to 50 and 100 to 200 give 0-50|100-200, and no selection gives
        // an empty string, which removes the filter.
        mHouseTypeSelectionsMap = newHousesConditionAdapter.getSelectPosition();
        StringBuilder housetypeIndex = new StringBuilder();
        for (int i = 0, j = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                // j counts the ranges already appended, so only the second and later ones get a
                // leading bar.
                if (j == 0) {
                    housetypeIndex.append(mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() +"-"+ mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    housetypeIndex.append("|" + mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() +"-"+ mianjiBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                j++;
            }
        }
        page = 1;
        this.mianji = housetypeIndex.toString();
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(true);
    }

    /**
     * 更多条件窗口
     */
    private void showMoreConditionsWindow() {
        // Inflated once and reused; the options are bound again each time the panel opens.
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * 更多条件窗口的填充
     */
    private void bindMoreConditionsData(View moreView) {
        // Every section of this layout except tese is hidden, so the panel offers only the tese
        // grid plus its Reset and Complete buttons.
        RecyclerView rv_chaoxiang = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_chaoxiang = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        tv_chaoxiang.setVisibility(View.GONE);
        rv_chaoxiang.setVisibility(View.GONE);

        RecyclerView rv_louceng = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tv_louceng = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_louceng);
        tv_louceng.setVisibility(View.GONE);
        rv_louceng.setVisibility(View.GONE);

        RecyclerView rv_dianti = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_dianti);
        TextView tv_dianti = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_dianti);
        rv_dianti.setVisibility(View.GONE);
        tv_dianti.setVisibility(View.GONE);

        RecyclerView rv_zhuangxiu = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tv_zhuangxiu = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        tv_zhuangxiu.setVisibility(View.GONE);
        rv_zhuangxiu.setVisibility(View.GONE);

        RecyclerView rv_yongtu = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tv_yongtu = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_yongtu);
        rv_yongtu.setVisibility(View.GONE);
        tv_yongtu.setVisibility(View.GONE);

        RecyclerView rv_mianji = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView tv_mianji = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_mianji);
        rv_mianji.setVisibility(View.GONE);
        tv_mianji.setVisibility(View.GONE);

        RecyclerView rv_tese = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView tv_reset = (TextView) moreView.findViewById(R.id.tv_new_houses_more_reset);
        View tv_complete = moreView.findViewById(R.id.tv_new_houses_more_complete);
        //特色数据
        List<String> teseData = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans = shangYeShouShangPuBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            teseData.add(teseBeans.get(i).getMingcheng());
        }
        // The grid is multi-select in three columns, and choices saved from the last Complete or
        // Reset are restored before the adapter is attached.
        NewHousesConditionAdapter houseTypeConditionAdapter = new NewHousesConditionAdapter(this, teseData);
        houseTypeConditionAdapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        houseTypeConditionAdapter.setCanMultiSelect(true);
        rv_tese.setLayoutManager(manager);
        if (mHouseteseSelectionsMap != null) {
            houseTypeConditionAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        rv_tese.setAdapter(houseTypeConditionAdapter);
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is closed before the new condition is applied; Reset below applies an
                // empty selection without closing.
                outsideDismiss();
                completeMoreCondition(houseTypeConditionAdapter, teseBeans);
            }
        });
        // 重置按钮的操作
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseTypeConditionAdapter.resetSelectionNoSelect();
                completeMoreCondition(houseTypeConditionAdapter, teseBeans);
            }
        });
    }

    /**
     * 更多筛选条件窗口的达成动作
     */
    private void completeMoreCondition(NewHousesConditionAdapter houseTypeConditionAdapter,
                                       List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        // Joins the index values of the selected tese items with a bar; for example, selected
        // items with indexes 2 and 5 give 2|5, and none selected give an empty string.
        mHouseteseSelectionsMap = houseTypeConditionAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0, j = 0; i < mHouseteseSelectionsMap.size(); i++) {
            if (mHouseteseSelectionsMap.get(mHouseteseSelectionsMap.keyAt(i))) {
                if (j == 0) {
                    stringBuilder.append(teseBeans.get(mHouseteseSelectionsMap.keyAt(i)).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeans.get(mHouseteseSelectionsMap.keyAt(i)).getIndex());
                }
                j++;
            }
        }
        this.tese = stringBuilder.toString();
        stringBuilder.delete(0, this.tese.length());
        page = 1;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(true);
    }

    /**
     * 填入价格选择窗口数据
     */
    private void showPriceWindow() {
        // Inflated once and reused; the list is rebuilt on each opening so the restored index
        // matches the current order.
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    private void bindPriceWindowData(View priceView) {
        View tv_reset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_priceList = (RecyclerView) priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> priceData = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> jiageBeans = shangYeShouShangPuBeanData.getChaxun().getJiage();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> shownJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            // Options whose two bounds are both 0 are moved to the front. Because each is inserted
            // at 0, several such options end up in reverse order.
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                priceData.add(0, jiageBeans.get(i).getMingcheng());
                // shownJiageBeans is built in the same order as priceData, so a clicked position
                // maps to the right bounds.
                shownJiageBeans.add(0, jiageBeans.get(i));
            } else {
                priceData.add(jiageBeans.get(i).getMingcheng());
                shownJiageBeans.add(jiageBeans.get(i));
            }
        }
        rv_priceList.setLayoutManager(new LinearLayoutManager(this));
        NewHousesConditionAdapter priceAdapter = new NewHousesConditionAdapter(this, priceData, 1);
        // Restores and scrolls to the option picked last time, so a long price list opens at the
        // current choice.
        priceAdapter.setSelectIndex(mPriceWindowIndex);
        rv_priceList.scrollToPosition(mPriceWindowIndex);
        priceAdapter.setTextSize(15);
        priceAdapter.setIsBoundLine(true);
        priceAdapter.setTextGravity(Gravity.CENTER);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selection, forgets the saved index, zeroes both bounds and
                // sends a page-1 request after closing the panel.
                priceAdapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_priceList.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }
        });
        priceAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int pos, View view) {
                // Bounds are truncated toward zero as integers before sending, so a bound of 99.5
                // is sent as 99.
                jiage1 = new Double(shownJiageBeans.get(pos).getJiage1()).intValue();
                jiage2 = new Double(shownJiageBeans.get(pos).getJiage2()).intValue();
                page = 1;
                mPriceWindowIndex = pos;
                outsideDismiss();
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }
        });
        rv_priceList.setAdapter(priceAdapter);
    }

    /**
     * 封装请求参数
     */
    private void initShangYeShouShangPuParameter() {
        // Writes all nine keys on every call, so the map always carries the full current filter
        // set and not just the value that changed.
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
    public void onLoadMore(RefreshLayout refresh) {
        // Requests the next page with isResetList false, and the load-more flag makes the reply
        // append rows and stop the footer.
        mIsLoadModeState = true;
        page++;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Starts again from page 1; even though isResetList is false, the refresh flag makes the
        // reply replace the whole list and stop the header.
        mIsRefreshState = true;
        page = 1;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(false);
    }

    //点击条件窗口外部时收起窗口
    private void setDispatchListener() {
        // A down-touch outside an open panel closes it and returns true, so the touch is consumed
        // and does not also reach the list underneath.
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent event) {
                //判断触碰点是否不再下拉列表区域内，如果不在下拉列表区域内则收起PopListView
                if (event.getAction() == MotionEvent.ACTION_DOWN && judgeOutside(event)) {
                    outsideDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    //判断触碰点是否在条件窗口外部
    private boolean judgeOutside(MotionEvent event) {
        // Returns false when no panel is hosted. Otherwise a touch whose Y lies below the panel
        // host's bottom edge (screen top plus height) counts as outside; for example, a host at
        // 300 with height 500 treats Y 900 as outside.
        float eventY = event.getY();
        int[] windowLocation = new int[2];
        int[] location = new int[2];

        mLlMaiShangPuListConditions.getLocationOnScreen(windowLocation);

        return mLlMaiShangPuListConditions.getChildCount() > 0 && (eventY > windowLocation[1] + mLlMaiShangPuListConditions.getHeight() || eventY < location[1]);
    }

    /**
     * Stores the listener that the content layout's touch hook set in initAction consults; passing
     * null turns the outside-tap closing off.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = mDisPatchTouchEventListener;
    }
}

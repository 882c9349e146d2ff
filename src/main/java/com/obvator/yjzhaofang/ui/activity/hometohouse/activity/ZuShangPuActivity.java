/*
 * Runs a filterable, paged listing screen backed by two server calls: getShangYeZuShangPu loads
 * the first list together with every filter option set into zuShangPuBeanData, and
 * getShangYeZuShangPuMoreData fetches filtered pages. Each filter panel, the sort button,
 * pull-to-refresh and load-more store their choice in a field. They then call
 * initShangYeZuShangPuParameter to copy those fields into mSecondHouseUrl before requesting, so
 * that call must always come first. The area, price, size, "more" and sort panels are each
 * inflated once, reused, and shown as the only child of mLlZuShangPuListConditions above a dark
 * mask view, with open and close animations. The open flags are kept so that at most one is true
 * at a time. A touch-dispatch hook closes the shown panel when a press lands outside it.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ShangYeZuShangPuAdapter;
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
 * Acts as the click listener for the four SpinnerText filter buttons, as the item listener for the
 * area panel's list columns and as the refresh and load-more listener of the SmartRefreshLayout.
 */
public class ZuShangPuActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener,
        AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.rl_shangye_zu_shangpu_search)
    RelativeLayout mRlShangyeZuShangpuSearch;
    @BindView(R.id.et_shangye_zu_shangpu_search)
    EditText mEtShangyeZuShangpuSearch;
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
    @BindView(R.id.smr_zu_shangpu)
    SmartRefreshLayout mSmlRefreshZuShangPuHouse;
    @BindView(R.id.ll_shangye_zu_shangpu_conditions)
    LinearLayout mLlShangyeZuShangpuConditions;
    @BindView(R.id.ry_shangye_zu_shangpu)
    RecyclerView mRyShangyeZuShangpu;
    @BindView(R.id.fl_zu_shangpu_container)
    FrameLayout mFlZuShangPuContainer;
    @BindView(R.id.ll_zu_shangpu_list_conditions)
    LinearLayout mLlZuShangPuListConditions;

    // 区域窗口
    private boolean mAreaWindowOpen;
    /**
     * Inflated on first use and kept for reuse; outsideDismiss, windowAnimationStart and
     * judgeWindowOpenState find out which panel is shown by comparing the container's child
     * against this reference.
     */
    private View mAreaView;

    // 价格显示
    private boolean mPriceWindowOpen;
    private View mPriceView;

    // 户型显示
    private boolean mHouseTypeWindowOpen;
    private View mHouseTypeView;

    // 更多显示
    private boolean mMoreWindowOpen;
    private View mMoreView;

    // 排序显示
    private boolean mSortWindowOpen;
    private View mSortView;

    /**
     * Dark overlay built in code, not in the layout; it is added to mFlZuShangPuContainer when a
     * panel opens and removed when the close animation ends.
     */
    private ImageView mBlackMaskView;
    /**
     * Animators of the latest close animation; a new pair replaces them on each close.
     */
    private ObjectAnimator mAlphaAnimator, mScaleAnimator;
    /**
     * Set true when the close scale animation starts and false when it ends, so a second close
     * request during those 300 ms does nothing.
     */
    private boolean mCloseAnimatorPlaying;

    // 区域选择下标
    private int mCurrentCityPosition, mCurrentZipPosition, mCurrentAreaPosition;
    /**
     * Set by setDispatchListener; the mLlContent dispatch hook forwards every touch to it.
     */
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Query map for getShangYeZuShangPuMoreData. It is never cleared:
     * initShangYeZuShangPuParameter overwrites the same nine keys each time, so it always holds
     * the latest value of every filter.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    private String mUserId, mCityCode;
    /**
     * Most recent page after conversion into the list item type that the adapter takes; replaced
     * by a new list on each non-empty response.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;
    /**
     * Null until the first getShangYeZuShangPu response arrives. Every panel and the sort button
     * check it first, because all option lists (quyu, jiage, mianji, tese, paixu) are read from
     * its getChaxun().
     */
    private ShangYeZuShouXieZiLouBean.DataBean zuShangPuBeanData;
    private ShangYeZuShangPuAdapter mShangYeZuShangPuAdapter;
    /**
     * Tell getShangYeZuShangPuMoreData whether the response answers a pull-to-refresh or a
     * load-more; each is set by its listener and cleared once that response is handled.
     */
    private boolean mIsRefreshState = false, mIsLoadModeState = false;
    /**
     * page starts at 1 and every filter change sets it back to 1. paixu, jiage1 and jiage2 start
     * at 0 until the sort or price panel sets them.
     */
    private int page = 1, paixu, jiage1, jiage2;
    /**
     * Text filter values sent to the server: quyu and shangquan come from the area panel, mianji
     * from the size panel, tese from the "more" panel and guanjianci from the search box; an empty
     * string means no choice.
     */
    private String quyu = "", shangquan = "", mianji = "", tese = "", guanjianci = "", fangxing = "",
            chaoxaing = "", louceng = "", zhuangxiu = "", yongtu = "", biaoqian = "", mGuanJianCi;
    /**
     * Three-column area picker inside mAreaView; onItemClick reads this field, so it must be set
     * by showAreaWindow before any column is tapped.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Row position in the price panel as displayed, which can differ from the position in the
     * server's jiage list because bindPriceWindowData moves the 0/0 entry to the top.
     */
    private int mPriceWindowIndex;
    /**
     * Selected row of the sort panel, restored each time the panel is rebuilt.
     */
    private int mSortWindowIndex;
    /**
     * Last multi-selection of the size panel, keyed by row position; reapplied to the new adapter
     * when the panel is opened again.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Last multi-selection of the "more" (tese) panel, keyed by row position; reapplied when the
     * panel is opened again.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;

    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_zu_shangpu, null);
        ButterKnife.bind(this, view);
        setBlackStatus("租商铺");
        setDividerShow(false);
        return view;
    }

    /**
     * Reads the user id and city code from preferences before the first request, since both go
     * into every call; without a saved user model mUserId stays null. It then sets up the filter
     * buttons, the refresh layout, the list and the search box, and starts the first load.
     */
    @Override
    public void initAction() {
        super.initAction();
        LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (user_model != null) {
            mUserId = user_model.getUserId();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        //1、初始化网络请求接口
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The mask is an ImageView whose background colour is the 40%-alpha black resource, so it
        // dims whatever lies beneath it.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        //2、初始化小条件
        mStShangyeZuShangpuEstateArea.setSpinner_text("区域");
        mStShangyeZuShangpuEstatePrice.setSpinner_text("价格");
        mStShangyeZuShangpuType.setSpinner_text("面积");
        mStShangyeZuShangpuEstateMore.setSpinner_text("筛选");
        //3、设置监听
        mStShangyeZuShangpuEstateArea.setSpinnerViewClickListener(this);
        mStShangyeZuShangpuEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeZuShangpuType.setSpinnerViewClickListener(this);
        mStShangyeZuShangpuEstateMore.setSpinnerViewClickListener(this);
        //4、设置加载和刷新监听
        mSmlRefreshZuShangPuHouse.finishLoadMore();
        mSmlRefreshZuShangPuHouse.setOnLoadMoreListener(this);
        mSmlRefreshZuShangPuHouse.setOnRefreshListener(this);
        //5、设置加载动画
        mSmlRefreshZuShangPuHouse.setRefreshFooter(new ClassicsFooter(this));
        mSmlRefreshZuShangPuHouse.setRefreshHeader(new ClassicsHeader(this));
        //6、初始化适配器
        mShangYeZuShangPuAdapter = new ShangYeZuShangPuAdapter(this);
        //7、初始化列表
        mRyShangyeZuShangpu.setLayoutManager(new LinearLayoutManager(this));
        // An optional keyword passed by the calling screen; when present it becomes the first
        // search term.
        mGuanJianCi = getIntent().getStringExtra("zushangpuname");
        if (!TextUtils.isEmpty(mGuanJianCi)) {
            guanjianci = mGuanJianCi;
            // The TextWatcher is added only after this setText, so filling the box here does not
            // send a second request.
            mEtShangyeZuShangpuSearch.setText(guanjianci);
            getShangYeZuShangPu();
        } else {
            getShangYeZuShangPu();
        }
        //8、搜索监听
        mEtShangyeZuShangpuSearch.addTextChangedListener(new TextWatcher() {
            // Required by TextWatcher; no work is done before the change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // page is reset, but getShangYeZuShangPu sends only the user id, city code and
            // keyword; the other filters keep their stored values and go out with the next
            // filtered request.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, clearing the search box included, re-queries with that keyword.
                guanjianci = s.toString();
                page = 1;
                getShangYeZuShangPu();
            }

            // Required by TextWatcher; the request has already been sent in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //9、触摸事件分发
        mLlContent.setDisPatchTouchEventListener(ev -> {
            // Returns the result of the listener installed by setDispatchListener, or false while
            // none has been installed.
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(ev);
            }
            return false;
        });
        // Installs the listener that closes an open panel on an outside press; it must run for the
        // hook above to have any effect.
        setDispatchListener();
    }

    /**
     * 请求商业租售铺所有数据
     */
    private void getShangYeZuShangPu() {
        // Sends user id, city code and keyword. On success with non-null data it keeps the whole
        // data object, which also refreshes every filter option list, hands its item list to the
        // adapter and attaches the adapter. A response with null data leaves the list and the
        // options unchanged.
        mRetrofitRequestInterface.getShangYeZuShangPuInfo(mUserId, mCityCode, guanjianci).enqueue(new ExtedRetrofitCallback<ShangYeZuShouXieZiLouBean>() {
            @Override
            public void responseSuccess(ShangYeZuShouXieZiLouBean shangYeZuShangPuBean) {
                // Reports success to the base activity's network-state handling before the data is
                // checked.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (shangYeZuShangPuBean.getData() != null) {
                    zuShangPuBeanData = shangYeZuShangPuBean.getData();
                    mShangYeZuShangPuAdapter.setZuShangPuListData(zuShangPuBeanData.getShangye());
                    mRyShangyeZuShangpu.setAdapter(mShangYeZuShangPuAdapter);
                }
            }

            @Override
            public Class getClazz() {
                return ShangYeZuShouXieZiLouBean.class;
            }
        });
    }

    /**
     * 请求商业租售铺更多
     *
     * @param refresh 是否整体替换列表数据
     */
    private void getShangYeZuShangPuMoreData(final boolean refresh) {
        // Fetches a filtered page using whatever mSecondHouseUrl holds now. A non-empty response
        // is converted item by item and then replaces or appends in one of three ways: after a
        // pull-to-refresh it always replaces; after a load-more or a filter change, refresh
        // decides. An empty response shows a toast, ends both refresh animations and, when refresh
        // is true, clears the list.
        mRetrofitRequestInterface.getShangYeZuShangPuMoreInfo(mUserId, mCityCode, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean zuShangPuMoreBean) {
                // The result counts as data only when the body, its data list and at least one
                // element are present; anything else takes the "no more data" branch.
                if (zuShangPuMoreBean != null && zuShangPuMoreBean.getData() != null && zuShangPuMoreBean.getData().size() > 0) {
                    // A pull-to-refresh response replaces the whole list through
                    // setZuShangPuListData whatever refresh is, then stops the header animation
                    // and clears the flag.
                    if (mIsRefreshState) {
                        mSmlRefreshZuShangPuHouse.finishRefresh();
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = zuShangPuMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            // Each server item is copied field by field into the item type the
                            // adapter shows, because the "more" response uses a different bean
                            // class than the first load.
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean site = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            site.setIndex(data.get(i).getIndex());
                            site.setFengmian(data.get(i).getFengmian());
                            site.setTuijian(data.get(i).getTuijian());
                            site.setLoupan(data.get(i).getLoupan());
                            site.setQuyu(data.get(i).getQuyu());
                            site.setMianji(data.get(i).getMianji());
                            site.setQuyu(data.get(i).getQuyu());
                            site.setDizhi(data.get(i).getDizhi());
                            site.setBiaoqian(data.get(i).getBiaoqian());
                            site.setJiage(data.get(i).getJiage());
                            site.setQuanjing(data.get(i).getQuanjing());
                            site.setYanxuan(data.get(i).getYanxuan());
                            mShangyeBeans.add(site);
                        }
                        mShangYeZuShangPuAdapter.setZuShangPuListData(mShangyeBeans);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        mSmlRefreshZuShangPuHouse.finishLoadMore();
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = zuShangPuMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean site = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            site.setIndex(data.get(i).getIndex());
                            site.setFengmian(data.get(i).getFengmian());
                            site.setTuijian(data.get(i).getTuijian());
                            site.setLoupan(data.get(i).getLoupan());
                            site.setQuyu(data.get(i).getQuyu());
                            site.setMianji(data.get(i).getMianji());
                            site.setQuyu(data.get(i).getQuyu());
                            site.setDizhi(data.get(i).getDizhi());
                            site.setBiaoqian(data.get(i).getBiaoqian());
                            site.setJiage(data.get(i).getJiage());
                            site.setQuanjing(data.get(i).getQuanjing());
                            site.setYanxuan(data.get(i).getYanxuan());
                            mShangyeBeans.add(site);
                        }
                        // true replaces the adapter's items with this page; false appends the page
                        // after the items already shown.
                        if (refresh) {
                            mShangYeZuShangPuAdapter.setZuShangPuListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeZuShangPuAdapter.setZuShangPuListListMoreData(mShangyeBeans);
                        }
                        mIsLoadModeState = false;
                    } else {
                        mShangyeBeans = new ArrayList<>();
                        List<ShangYeShouShangPuMoreBean.DataBean> data = zuShangPuMoreBean.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean site = new ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean();
                            site.setIndex(data.get(i).getIndex());
                            site.setFengmian(data.get(i).getFengmian());
                            site.setTuijian(data.get(i).getTuijian());
                            site.setLoupan(data.get(i).getLoupan());
                            site.setQuyu(data.get(i).getQuyu());
                            site.setMianji(data.get(i).getMianji());
                            site.setQuyu(data.get(i).getQuyu());
                            site.setDizhi(data.get(i).getDizhi());
                            site.setBiaoqian(data.get(i).getBiaoqian());
                            site.setJiage(data.get(i).getJiage());
                            site.setQuanjing(data.get(i).getQuanjing());
                            site.setYanxuan(data.get(i).getYanxuan());
                            mShangyeBeans.add(site);
                        }
                        if (refresh) {
                            mShangYeZuShangPuAdapter.setZuShangPuListRefreshData(mShangyeBeans);
                        } else {
                            mShangYeZuShangPuAdapter.setZuShangPuListListMoreData(mShangyeBeans);
                        }
                    }
                } else {
                    // Only a replacing request empties the list. For example, a price filter with
                    // no matches shows an empty list, while a load-more past the last page keeps
                    // the rows already shown and only shows the toast.
                    if (refresh) {
                        if (mShangyeBeans != null && mShangyeBeans.size() > 0) {
                            mShangyeBeans.clear();
                        }
                        mShangYeZuShangPuAdapter.setZuShangPuListRefreshData(mShangyeBeans);
                    }
                    ToastUtils.show("没有更多数据了~");
                    // Both animations are ended because either a refresh or a load-more may be
                    // waiting on this response.
                    mSmlRefreshZuShangPuHouse.finishLoadMore();
                    mSmlRefreshZuShangPuHouse.finishRefresh();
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
     * Handles the sort arrow button; without loaded option data it shows a toast instead of a
     * panel.
     */
    @OnClick({R.id.cib_shangye_zu_shangpu_estate_sort})
    public void onClick(View view) {
        if (view.getId() == R.id.cib_shangye_zu_shangpu_estate_sort) {
            if (zuShangPuBeanData != null) {
                if (mSortWindowOpen) {
                    mSortWindowOpen = false;
                    windowAnimationClose(mSortView);
                } else {
                    mSortWindowOpen = true;
                    showSortWindow();
                }
                // Runs in both directions: on opening it rotates the arrow and flips its checked
                // state, and on closing it rotates it back.
                sortWindowAnimation();// 箭头动画展开与缩放
            } else {
                ToastUtils.show("排序选项数据为空");
            }
        }
    }

    // 这个方法主要是处理外部点击弹窗消失
    private void outsideDismiss() {
        View childAt = mLlZuShangPuListConditions.getChildAt(0);
        windowAnimationClose(childAt);
        if (childAt != null) {
            if (childAt == mAreaView) {
                mStShangyeZuShangpuEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (childAt == mPriceView) {
                mStShangyeZuShangpuEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (childAt == mHouseTypeView) {
                mStShangyeZuShangpuType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (childAt == mMoreView) {
                mStShangyeZuShangpuEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (childAt == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    // 排序箭头点击之后的旋转动画
    private void sortWindowAnimation() {
        // The direction follows the checked state. Unchecked animates -180 to 0 and checked
        // animates 0 to -180 over 200 ms. The state is flipped when the animation ends, so each
        // call turns the arrow the other way from the last one.
        ValueAnimator animator = ValueAnimator
                .ofFloat(mCibShangyeZuShangpuEstateSort.isChecked() ? 0 : -180, mCibShangyeZuShangpuEstateSort.isChecked() ? -180 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibShangyeZuShangpuEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Flipping here, at the end, means a second call made during the 200 ms still
                // reads the old state and repeats the same direction.
                mCibShangyeZuShangpuEstateSort.setChecked(!mCibShangyeZuShangpuEstateSort.isChecked());
                // Adds the mask at the end of the container when only one child is present.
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
     * Reuses the inflated sort view but builds a new single-choice adapter from the current paixu
     * options on every opening, with the last chosen row preselected.
     */
    public void showSortWindow() {
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView rv_sort_list = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rv_sort_list.setLayoutManager(new LinearLayoutManager(this));
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = zuShangPuBeanData.getChaxun().getPaixu();
        final List<String> selectors = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            selectors.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, selectors, 1);
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                // The sort key is the chosen option's index string parsed as an int; a non-numeric
                // index makes Integer.valueOf throw NumberFormatException.
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                page = 1;
                // Rotates the arrow back, since the panel closes on selection; the request that
                // follows replaces the list.
                sortWindowAnimation();
                mSortWindowOpen = false;//点击之后window关闭
                initShangYeZuShangPuParameter();
                getShangYeZuShangPuMoreData(true);
            }
        });
        rv_sort_list.setAdapter(adapter);
        windowAnimationStart(mSortView);//弹出window
    }

    // 条件按钮点击后打开或关闭对应弹窗
    @Override
    public void isOpenState(int resId, boolean isOpenState) {
        switch (resId) {
            case R.id.st_shangye_zu_shangpu_estate_area:
                if (zuShangPuBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    // Without option data the button is put back to its closed look so it does not
                    // appear open with no panel.
                    mStShangyeZuShangpuEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_shangye_zu_shangpu_estate_price:
                if (zuShangPuBeanData != null) {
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
            case R.id.st_shangye_zu_shangpu_type:
                if (zuShangPuBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        // This button, labelled as area size in initAction, opens the size
                        // (mianji) panel.
                        showHouseMianjiWindow();
                    }
                } else {
                    mStShangyeZuShangpuType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_shangye_zu_shangpu_estate_more:
                if (zuShangPuBeanData != null) {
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

    // 区域弹窗点击创建
    private void showAreaWindow() {
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window,
                    null, false);
        }
        mListViewOptions = (ListChoiceAreaOptions) mAreaView.findViewById(R.id.lcao_new_house_area);
        // Data must be bound before windowAnimationStart adds the view, so the panel never appears
        // empty.
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        // Also set by isOpenState before the call; setting it here keeps the flag right whichever
        // path opens the panel.
        mAreaWindowOpen = true;
    }

    // 这个方法就是开始弹窗变黑的动画
    private void windowAnimationStart(View firstChildView) {
        View childAt = mLlZuShangPuListConditions.getChildAt(0);
        if (childAt != null) {
            if (childAt == mAreaView) {
                mStShangyeZuShangpuEstateArea.setOpenState(false);
            } else if (childAt == mPriceView) {
                mStShangyeZuShangpuEstatePrice.setOpenState(false);
            } else if (childAt == mHouseTypeView) {
                mStShangyeZuShangpuType.setOpenState(false);
            } else if (childAt == mMoreView) {
                mStShangyeZuShangpuEstateMore.setOpenState(false);
            } else if (childAt == mSortView) {
                sortWindowAnimation();
            }
        }
        // Keeps at most one panel in the container, which is what the getChildAt(0) checks
        // elsewhere depend on.
        mLlZuShangPuListConditions.removeAllViews();
        firstChildView.setFocusableInTouchMode(true);
        firstChildView.setFocusable(true);
        // The empty listener makes the panel clickable, so taps on its blank areas are handled by
        // the panel itself.
        firstChildView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击区域窗口内部消耗事件
            }
        });
        firstChildView.setEnabled(true);
        mLlZuShangPuListConditions.addView(firstChildView);
        // Clears the open flags of the four other panels, leaving this one's flag as the caller
        // set it.
        judgeWindowOpenState(firstChildView);
        // 缩放中心点设在窗口顶部
        firstChildView.setPivotX(1);
        firstChildView.setPivotY(0);
        // 添加阴影背景动画
        if (mBlackMaskView.getParent() == null) {
            if (mFlZuShangPuContainer.getChildCount() == 2) {
                mFlZuShangPuContainer.addView(mBlackMaskView, 1);
                mLlZuShangPuListConditions.setFocusableInTouchMode(true);
            }
        }
        // The mask fades from 0 to 1 and the panel scales from 0 to 1, both over 300 ms, so they
        // appear together.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0f, 1.0f);
        animator.setDuration(300);
        animator.start();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(firstChildView, "scaleY", 0f, 1.0f);
        animator1.setDuration(300);
        animator1.start();


    }

    // 窗口关闭的动画处理
    private void windowAnimationClose(final View firstChildView) {
        if (!mCloseAnimatorPlaying) {
            // 缩放中心点设在窗口顶部
            firstChildView.setPivotX(1);
            firstChildView.setPivotY(0);
            // 透明度动画
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1.0f, 0f);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            // 缩放动画：从1到0
            mScaleAnimator = ObjectAnimator.ofFloat(firstChildView, "scaleY", 1.0f, 0f);
            // 缩放动画结束监听
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removing the mask here means the next windowAnimationStart finds it detached
                    // and adds it again.
                    mFlZuShangPuContainer.removeView(mBlackMaskView);
                    mLlZuShangPuListConditions.removeView(firstChildView);
                    // Only the flags of the other panels are cleared; the caller has already
                    // cleared this panel's own flag.
                    judgeWindowOpenState(firstChildView);
                    // 属性动画收尾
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
     * Sets every open flag to false except the one for the given panel; a view that is none of the
     * five panels changes nothing.
     */
    private void judgeWindowOpenState(View firstChildView) {
        if (firstChildView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (firstChildView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (firstChildView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (firstChildView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (firstChildView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * Shows only the left column, filled with the district names. The previously chosen district
     * is re-selected; when it is not position 0, the middle column is filled with that district's
     * business areas and its first row selected. At position 0 the middle column is left unset.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        listViewOptions.setShowView(new boolean[]{true, false, false});
        listViewOptions.setListItem1ClickListener(this);
        listViewOptions.setListItem2ClickListener(this);
        listViewOptions.setListItem3ClickListener(this);
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> city = zuShangPuBeanData.getChaxun().getQuyu();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < city.size(); i++) {
            list.add(city.get(i).getMingcheng());
        }
        listViewOptions.setLeftData(list);
        listViewOptions.setItems1Position(mCurrentCityPosition);
        if (mCurrentCityPosition != 0) {
            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = city.get(mCurrentCityPosition).getShangquan();
            List<String> list1 = new ArrayList<>();
            for (int j = 0; j < shangquan.size(); j++) {
                list1.add(shangquan.get(j).getMingcheng());
            }
            listViewOptions.setCenterData(list1);
            listViewOptions.setItems2Position(0);
        }
    }

    /**
     * Left column (listview1): stores the district, clears the business area and reveals the
     * middle column; no request is sent. Middle column (listview2): stores the business area,
     * sends the filtered request and closes the panel. Taps from any other list are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> city = zuShangPuBeanData.getChaxun().getQuyu();
        // Visible columns of the picker: left and middle shown, right hidden.
        boolean[] showView = {true, true, false};
        switch (parent.getId()) {
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> zip = city.get(position).getShangquan();
                List<String> secondList = new ArrayList<>();
                // The middle column lists the tapped district's business area names.
                if (zip != null && zip.size() > 0) {
                    for (int i = 0; i < zip.size(); i++) {
                        secondList.add(zip.get(i).getMingcheng());
                    }
                } else {
                    // A district with no business areas leaves secondList empty, so the panel
                    // closes right away; the district is still stored below and goes out with the
                    // next filtered request.
                    if (zip != null && zip.equals("0")) {
                        outsideDismiss();
                    } else if (secondList.size() == 0) {
                        outsideDismiss();
                    }
                }
                mListViewOptions.setCenterData(secondList);
                // The district filter is the district's bianhao, and shangquan is reset so an old
                // area from another district is never sent with it.
                quyu = city.get(position).getBianhao();
                shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                showView = new boolean[]{true, true, false};
                break;
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                // The business area list is taken from the stored district position, not from the
                // tapped row.
                zip = city.get(mCurrentCityPosition).getShangquan();
                secondList = new ArrayList<>();
                if (zip != null && zip.size() > 0) {
                    for (int i = 0; i < zip.size(); i++) {
                        secondList.add(zip.get(i).getMingcheng());
                    }
                } else {
                    if (city.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        outsideDismiss();
                    } else if (secondList.size() == 0) {
                        outsideDismiss();
                    }
                }
                // The business area filter is the index of the tapped entry of the current
                // district.
                shangquan = city.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                mListViewOptions.setRightData(secondList);
                // Parameters are copied after quyu, shangquan and page are set, so the request
                // carries the new area with page 1.
                initShangYeZuShangPuParameter();
                getShangYeZuShangPuMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // Closes the panel and returns, so the setShowView at the end is skipped for this
                // column.
                outsideDismiss();
                return;
            default:
                return;
        }
        // Applies the column visibility chosen for the left-column case.
        mListViewOptions.setShowView(showView);    //窗口控制

    }

    /**
     * The size panel reuses a multi-section layout, inflated once and rebound to the current
     * mianji options each time it opens.
     */
    private void showHouseMianjiWindow() {
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    // 户型弹窗点击
    private void bindHouseTypeWindowData(View houseTypeView) {
        // Hides the state section and uses the property section, relabelled as area size, as a
        // 3-column multi-select grid.
        final View tv_ok = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        final View tv_reset = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_state = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_state = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        rv_state.setVisibility(View.GONE);
        tv_state.setVisibility(View.GONE);
        final RecyclerView rv_property = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_property = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        tv_property.setText("面积");
        rv_property.setLayoutManager(new GridLayoutManager(this, 3));
        List<String> ssx = new ArrayList<>();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianji = zuShangPuBeanData.getChaxun().getMianji();
        for (int i = 0; i < mianji.size(); i++) {
            ssx.add(mianji.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, ssx);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears every selection and then applies it, which sends an empty mianji
                // and reloads; the panel stays open.
                adapter.resetSelectionNoSelect();
                completeHouseTypeCondition(adapter, mianji);
            }
        });
        // Restores the selection saved by the last completion, so reopening shows what was chosen.
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done closes the panel first and then applies the selection and reloads.
                outsideDismiss();//点击户型完成之后让户形筛选消失
                completeHouseTypeCondition(adapter, mianji);
            }
        });
        rv_property.setAdapter(adapter);
    }

    // 户型弹窗完成
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianji) {
        mHouseTypeSelectionsMap = adapter.getSelectPosition();//获得所有点击的item的下标
        StringBuilder append = new StringBuilder();
        int selectCount = 0;//记录选择了几次
        for (int j = 0; j < mHouseTypeSelectionsMap.size(); j++) {//把所有选中的条件相加
            // ArrayMap.get here looks the entry up by key j, while keyAt(j) gives the key stored
            // at index j; the selected row is taken from keyAt.
            if (mHouseTypeSelectionsMap.get(j)) {
                if (selectCount == 0) {
                    append.append(mianji.get(mHouseTypeSelectionsMap.keyAt(j)).getMianji1() + "-" + mianji.get(mHouseTypeSelectionsMap.keyAt(j)).getMianji2());
                } else {
                    append.append("|" + mianji.get(mHouseTypeSelectionsMap.keyAt(j)).getMianji1() + "-" + mianji.get(mHouseTypeSelectionsMap.keyAt(j)).getMianji2());
                }
                selectCount++;
            }
        }
        // this.mianji is the String filter field; the parameter mianji is the option list.
        this.mianji = append.toString();
        page = 1;
        initShangYeZuShangPuParameter();
        getShangYeZuShangPuMoreData(true);
    }

    /**
     * The price view is inflated once and refilled from the current jiage options each time it
     * opens.
     */
    private void showPriceWindow() {
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    // 价格弹窗
    private void bindPriceWindowData(View priceView) {
        final View tv_ok = priceView.findViewById(R.id.tv_new_houses_list_price_complete);
        final View tv_reset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        final RecyclerView rv_price_list = (RecyclerView) priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> list = new ArrayList<>();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> jiageBeans = zuShangPuBeanData.getChaxun().getJiage();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> shownBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                // An entry with both bounds 0 is moved to the top of the displayed list. shownBeans
                // keeps the entries in display order for the click handler.
                list.add(0, jiageBeans.get(i).getMingcheng());    //如果是不限则放在第一位
                shownBeans.add(0, jiageBeans.get(i));
            } else {
                list.add(jiageBeans.get(i).getMingcheng());
                shownBeans.add(jiageBeans.get(i));
            }
        }
        rv_price_list.setLayoutManager(new LinearLayoutManager(this));
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, list, 1);
        // Re-selects and scrolls to the last chosen display row.
        adapter.setSelectIndex(mPriceWindowIndex);
        rv_price_list.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset selects the first display row, closes the panel and sends 0/0 bounds with
                // page 1.
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_price_list.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeZuShangPuParameter();
                getShangYeZuShangPuMoreData(true);
            }
        });

        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The price bounds are cut to int.
                jiage1 = new Double(shownBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(shownBeans.get(position).getJiage2()).intValue();
                // A filter change resets page to 1 so the first page of new results is shown.
                page = 1;
                // Stores the display position, which matches shownBeans and the list rows.
                mPriceWindowIndex = position;
                outsideDismiss();
                initShangYeZuShangPuParameter();
                getShangYeZuShangPuMoreData(true);
            }
        });
        rv_price_list.setAdapter(adapter);
    }

    // 价格弹窗完成
    private void completePriceCondition() {
        initShangYeZuShangPuParameter();
        getShangYeZuShangPuMoreData(true);
    }

    // 点击更多
    private void showMoreConditionsWindow() {
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    // 更多弹窗点击事件
    private void bindMoreConditionsData(View moreView) {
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
        final RecyclerView rv_tese = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView tv_reset = (TextView) moreView.findViewById(R.id.tv_new_houses_more_reset);
        View tv_ok = moreView.findViewById(R.id.tv_new_houses_more_complete);
        List<String> useState = new ArrayList<>();
        final List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans = zuShangPuBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            useState.add(teseBeans.get(i).getMingcheng());
        }
        // Multi-select adapter over the tese names in server order, so a row position is also the
        // index into teseBeans.
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, useState);
        adapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        adapter.setCanMultiSelect(true);
        rv_tese.setLayoutManager(layoutManager);
        if (mHouseteseSelectionsMap != null) {//初始化过之后就会显示上次点击的item
            adapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        rv_tese.setAdapter(adapter);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done closes the panel and then applies the selection.
                outsideDismiss();
                completeMoreCondition(adapter, teseBeans);
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears all selections and applies, sending an empty tese; the panel stays
                // open.
                adapter.resetSelectionNoSelect();
                completeMoreCondition(adapter, teseBeans);
            }
        });
    }

    // 更多弹窗完成
    private void completeMoreCondition(NewHousesConditionAdapter adapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        mHouseteseSelectionsMap = adapter.getSelectPosition();
        StringBuilder mAppend = new StringBuilder();
        int j = 0;//保存item被选中的个数
        for (Integer integer : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(integer)) {
                if (j == 0) {
                    mAppend.append(teseBeans.get(integer).getIndex());
                } else {
                    mAppend.append("|" + teseBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        page = 1;
        tese = mAppend.toString();
        // Empties the builder after its text has been copied into tese; tese keeps its value.
        mAppend.delete(0, tese.length());
        initShangYeZuShangPuParameter();
        getShangYeZuShangPuMoreData(true);
    }

    /**
     * Copies the nine filter values into mSecondHouseUrl; the int fields are boxed as Integer.
     * Call it after changing any field and before getShangYeZuShangPuMoreData, because the request
     * reads only the map.
     */
    private void initShangYeZuShangPuParameter() {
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
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //重写加载更多方法
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        page++;
        initShangYeZuShangPuParameter();
        getShangYeZuShangPuMoreData(false);
    }

    //重写刷新方法
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initShangYeZuShangPuParameter();
        getShangYeZuShangPuMoreData(false);
    }

    // 设置触摸分发监听：按下在弹窗外部时关闭弹窗
    private void setDispatchListener() {
        // 重写事件分发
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
     * Stores the listener that the mLlContent dispatch hook in initAction forwards to; passing
     * null turns the hook into a no-op that returns false.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchEventListener) {
        mDisPatchTouchEventListener = disPatchEventListener;
    }

    /**
     * True only while a panel is shown and the press's y is below the container's on-screen top
     * plus its height, or above locationDownView[1], which is never written and stays 0. For
     * example, with the container at screen y 300 and 500 tall, a press at y 850 counts as outside
     * and one at y 600 does not.
     */
    private boolean judgeOutside(MotionEvent ev) {
        // 初始化
        float yLocationOfDownView = ev.getY();
        int[] locationDownView = new int[2];
        int[] locationListConditions = new int[2];
        // 获取条件弹窗容器在屏幕上的位置
        mLlZuShangPuListConditions.getLocationOnScreen(locationListConditions);
        if (mLlZuShangPuListConditions.getChildCount() > 0 && (yLocationOfDownView > locationListConditions[1] + mLlZuShangPuListConditions.getHeight()
                || yLocationOfDownView < locationDownView[1])) {
            return true;
        }
        return false;
    }
}

/*
 * Shows a paginated list of listings that can be narrowed by keyword, sort order, quyu/shangquan,
 * price range, mianji ranges and tese tags. The first request, getShangYeMaiXieZiLou, fills the
 * list and also supplies the option lists that every filter panel is built from, so no panel opens
 * until it succeeds with data. Each panel is inflated once and shown alone in the conditions
 * layout over a fading black mask. A panel writes its choice into fields that
 * initShangYeShouXieZiLouParameter copies into one shared query map. getShangYeMaiXieZiLouMoreData
 * then sends that map and replaces or appends adapter data, steered by the refresh and load-more
 * flags.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.ShangYeMaiXieZiLouListAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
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
 * description：商业买写字楼activity
 */
public class ShangYeMaiXieZiLouActivity extends BaseActivity implements SpinnerText.SpinnerViewClickListener,
        AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.ry_mai_xiezi_lou_shangpu)
    RecyclerView ryMaiXieziLouShangpu;
    @BindView(R.id.cib_shangye_mai_xiezi_lou_estate_sort)
    CheckableImageButton cibShangyeMaiXieziLouEstateSort;
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_area)
    SpinnerText stShangyeMaiXieziLouEstateArea;
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_price)
    SpinnerText stShangyeMaiXieziLouEstatePrice;
    @BindView(R.id.st_shangye_mai_xiezi_lou_type)
    SpinnerText stShangyeMaiXieziLouType;
    @BindView(R.id.st_shangye_mai_xiezi_lou_estate_more)
    SpinnerText stShangyeMaiXieziLouEstateMore;
    /**
     * Parent of the list area. While it has exactly two children, the black mask is inserted at
     * index 1, and the mask is removed again when a panel finishes its close animation.
     */
    @BindView(R.id.fl_mai_xiezi_lou_container)
    FrameLayout mFlMaiXieZiLouContainer;
    @BindView(R.id.ll_shangye_mai_xiezi_lou_conditions)
    LinearLayout mLlShangyeMaiXieziLouConditions;
    @BindView(R.id.et_shangye_mai_xiezi_lou_search)
    EditText etShangyeMaiXieziLouSearch;
    @BindView(R.id.smr_mai_xiezi_lou)
    SmartRefreshLayout smart;
    /**
     * Slot for the filter panel currently on screen. Opening a panel first removes whatever was
     * there, and outsideDismiss and judgeOutside read child 0 or the child count to find the shown
     * panel.
     */
    @BindView(R.id.ll_mai_xiezi_lou_list_conditions)
    LinearLayout mLlMaXieZiLouListConditions;
    @BindView(R.id.rl_shangye_mai_xiezi_lou_search)
    RelativeLayout mRlShangyeMaiXieziLouSearch;

    /**
     * Panel views, each inflated on first open and then reused. The same instances are compared by
     * identity in outsideDismiss, windowAnimationStart and judgeWindowOpenState, so they must not
     * be re-inflated.
     */
    private View mSortView;
    private View mAreaView;
    private View mPriceView;
    private View mHouseTypeView;
    private View mMoreView;
    /**
     * Open flags for the five panels. Opening one clears the other four through
     * judgeWindowOpenState, while the clicked panel's own flag is set or cleared by its toggle
     * handler or by outsideDismiss.
     */
    private boolean mSortWindowOpen;
    private boolean mAreaWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mHouseTypeWindowOpen;
    private boolean mMoreWindowOpen;
    /**
     * Semi-transparent overlay created once in initAction and attached to the container only while
     * a panel is shown.
     */
    private ImageView mBlackMaskView;
    /**
     * Hold the most recent close animation; each windowAnimationClose call replaces both.
     */
    private ObjectAnimator mScaleAnimator;
    private ObjectAnimator mAlphaAnimator;
    /**
     * True from the start to the end of a close animation. While it is set, further
     * windowAnimationClose calls return without doing anything, so a second dismiss during the 300
     * ms fold is ignored.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * The picker inside mAreaView, looked up again each time the area panel opens and then used by
     * onItemClick.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Picker selections: mCurrentCityPosition is the left-column row and mCurrentZipPosition the
     * centre-column row; mCurrentAreaPosition is only ever assigned 0 in this class.
     */
    private int mCurrentAreaPosition;
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    /**
     * Last confirmed selection from the 面积 panel, keyed by position in the mianji option list, and
     * restored into the adapter when that panel is rebuilt.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;//多选
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;//多选
    /**
     * Last confirmed tese selection, keyed by position in the tese option list, and restored when
     * the 筛选 panel reopens.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;//多选
    /**
     * Highlighted rows of the sort and price panels, kept across openings. mPriceWindowIndex
     * counts positions in the reordered display list, not in the server's order.
     */
    private int mSortWindowIndex;
    private int mPriceWindowIndex;
    /**
     * Query map for the paged request. It is never cleared, only overwritten key by key, so every
     * filter value stays in later requests until it is changed.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    /**
     * Stays null when no user_model object is stored, and is passed as is to both requests.
     */
    private String mUserId;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    /**
     * Target of the touch forwarder that initAction installs on mLlContent; setDispatchListener
     * fills it.
     */
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    /**
     * Current query values. quyu holds the chosen left-column bianhao and shangquan the chosen
     * centre-column index string. mianji and tese are '|'-joined strings built by the complete
     * handlers, and paixu, jiage1 and jiage2 stay 0 until a sort or price row is picked.
     */
    private String quyu = "";//区域索引
    private String shangquan = "";//商圈索引
    private String mianji = "";
    private String tese = "";
    private String guanjianci = "";
    private int paixu;//排序
    private int jiage1;
    private int jiage2;
    /**
     * Set by onRefresh and onLoadMore so the response handler knows which gesture started the
     * request. If both are set, the refresh branch wins.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;
    /**
     * Keyword from the intent extra maixiezilouname; it may be null or empty.
     */
    private String mGuanJianCi;
    /**
     * Page number sent in the query. It becomes 1 after any filter, keyword or refresh change and
     * goes up by one with each load-more.
     */
    private int page = 1;
    /**
     * Beans from the latest paged response. A non-empty response rebuilds the list, and a
     * refreshing request that comes back empty clears it.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;
    /**
     * Payload of the first request. Besides the initial rows it carries getChaxun(), the option
     * lists for all panels. It is null until that request succeeds with data, and every panel
     * opener checks it first.
     */
    private ShangYeZuShouXieZiLouBean.DataBean shangYeShouXieZiLouBeanData;
    private ShangYeMaiXieZiLouListAdapter mShangYeMaiXieZiLouListAdapter;
    private String mCityCode;

    @Override
    public View createView() {
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this).inflate(R.layout.activity_mai_xie_zi_lou, null);
        ButterKnife.bind(this, inflate);
        setBlackStatus("买写字楼");
        setDividerShow(false);
        return inflate;
    }

    /**
     * Reads the saved user and city, wires the spinners and the refresh layout, and makes the
     * first request. Only after that does it attach the keyword watcher and the touch forwarding.
     */
    @Override
    public void initAction() {
        super.initAction();
        // The saved login object may be absent, in which case mUserId stays null.
        LoginStateBean object = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (object != null) {
            mUserId = object.getUserId();
        }
        // The city code is an empty string when none is saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        stShangyeMaiXieziLouEstateArea.setSpinner_text("区域");
        stShangyeMaiXieziLouEstatePrice.setSpinner_text("价格");
        stShangyeMaiXieziLouType.setSpinner_text("面积");
        stShangyeMaiXieziLouEstateMore.setSpinner_text("筛选");
        // All four spinners report to isOpenState, which tells them apart by view id.
        stShangyeMaiXieziLouEstateArea.setSpinnerViewClickListener(this);
        stShangyeMaiXieziLouEstatePrice.setSpinnerViewClickListener(this);
        stShangyeMaiXieziLouType.setSpinnerViewClickListener(this);
        stShangyeMaiXieziLouEstateMore.setSpinnerViewClickListener(this);
        smart.finishLoadMore();
        // This activity serves as both listeners, and onRefresh and onLoadMore each rebuild the
        // query map before they request.
        smart.setOnLoadMoreListener(this);
        smart.setOnRefreshListener(this);
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setRefreshHeader(new ClassicsHeader(this));
        // The adapter is created now, but it is attached to the RecyclerView only once the first
        // response has data.
        mShangYeMaiXieZiLouListAdapter = new ShangYeMaiXieZiLouListAdapter(this);
        ryMaiXieziLouShangpu.setLayoutManager(new LinearLayoutManager(this));
        mGuanJianCi = getIntent().getStringExtra("maixiezilouname");
        // Both branches make the same first request; the extra only pre-fills guanjianci and the
        // search box. setText runs before the watcher below is added, so it does not also start a
        // paged request.
        if (!TextUtils.isEmpty(mGuanJianCi)) {
            guanjianci = mGuanJianCi;
            etShangyeMaiXieziLouSearch.setText(guanjianci);
            getShangYeMaiXieZiLou();
        } else {
            getShangYeMaiXieZiLou();
        }
        etShangyeMaiXieziLouSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke resets to page 1 and requests with isRefresh true. With neither
                // gesture flag set, that replaces the adapter data, and an empty result clears the
                // list.
                guanjianci = s.toString();
                page = 1;
                initShangYeShouXieZiLouParameter();
                getShangYeMaiXieZiLouMoreData(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // mLlContent forwards each dispatched touch to this lambda. The field is read on every
        // event, so the listener installed by setDispatchListener below takes effect; with none
        // set, the touch is not consumed.
        mLlContent.setDisPatchTouchEventListener(ev -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(ev);
            }
            return false;
        });
        setDispatchListener();
    }

    /**
     * description：获取商业买写字楼的列表
     */
    private void getShangYeMaiXieZiLou() {
        // Sends only the user id, city code and guanjianci, without the query map. The network
        // state is marked Success even when getData() is null; in that case the filter data stays
        // null and every panel refuses to open.
        mRetrofitRequestInterface.getShangYeMaiShouXieZiLouInfo(mUserId, mCityCode, guanjianci)
                .enqueue(new ExtedRetrofitCallback<ShangYeZuShouXieZiLouBean>() {

                    @Override
                    public void responseSuccess(ShangYeZuShouXieZiLouBean shangYeMaiShouXieZiLouBean) {
                        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                        if (shangYeMaiShouXieZiLouBean.getData() != null) {
                            // Stored for the panels: the sort, area, price, 面积 and 筛选 bind methods
                            // all read getChaxun() from this object.
                            shangYeShouXieZiLouBeanData = shangYeMaiShouXieZiLouBean.getData();
                            mShangYeMaiXieZiLouListAdapter.setShangYeMaiXieZiLou(shangYeShouXieZiLouBeanData.getShangye());
                            ryMaiXieziLouShangpu.setAdapter(mShangYeMaiXieZiLouListAdapter);
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return ShangYeZuShouXieZiLouBean.class;
                    }
                });
    }

    /**
     * description：获取商业买写字楼的列表数据
     */
    private void getShangYeMaiXieZiLouMoreData(boolean isRefresh) {
        // Sends mSecondHouseUrl, so initShangYeShouXieZiLouParameter must run first or stale
        // values go out. A non-empty response takes one of three paths. Pull-to-refresh replaces
        // the data. Load-more, and any other caller such as a filter or the keyword, replaces or
        // appends by isRefresh. An empty or null response clears the list only when isRefresh is
        // true, then shows a toast and stops both indicators.
        mRetrofitRequestInterface.getShangYeMaiShouXieZiLouMoreInfo(mUserId, mCityCode, mSecondHouseUrl)
                .enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
                    @Override
                    public void responseSuccess(ShangYeShouShangPuMoreBean maiXieZiLouMoreBean) {
                        if (maiXieZiLouMoreBean != null && maiXieZiLouMoreBean.getData() != null && maiXieZiLouMoreBean.getData().size() > 0) {
                            // Pull-to-refresh path: the new page replaces the adapter contents
                            // through setShangYeMaiXieZiLou whatever isRefresh says. The flag is
                            // cleared so the next response is not taken for a refresh.
                            if (mIsRefreshState) {
                                smart.finishRefresh();
                                mShangyeBeans = new ArrayList<>();
                                List<ShangYeShouShangPuMoreBean.DataBean> data = maiXieZiLouMoreBean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    // Each server row is copied field by field into the bean type
                                    // the adapter takes. The same copy appears in all three
                                    // branches, so a new field has to be added to each of them.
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
                                    shangyeBean.setQuanjing(data.get(i).getQuanjing());
                                    shangyeBean.setYanxuan(data.get(i).getYanxuan());
                                    mShangyeBeans.add(shangyeBean);
                                }
                                mShangYeMaiXieZiLouListAdapter.setShangYeMaiXieZiLou(mShangyeBeans);
                                mIsRefreshState = false;
                            } else if (mIsLoadModeState) {
                                smart.finishLoadMore();
                                mShangyeBeans = new ArrayList<>();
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
                                    shangyeBean.setQuanjing(data.get(i).getQuanjing());
                                    shangyeBean.setYanxuan(data.get(i).getYanxuan());
                                    mShangyeBeans.add(shangyeBean);
                                }
                                if (isRefresh) {
                                    mShangYeMaiXieZiLouListAdapter.setMaiXieZiLouListRefreshData(mShangyeBeans);
                                } else {
                                    mShangYeMaiXieZiLouListAdapter.setMaiXieZiLouListListMoreData(mShangyeBeans);
                                }
                                mIsLoadModeState = false;
                            } else {
                                mShangyeBeans = new ArrayList<>();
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
                                    shangyeBean.setQuanjing(data.get(i).getQuanjing());
                                    shangyeBean.setYanxuan(data.get(i).getYanxuan());
                                    mShangyeBeans.add(shangyeBean);
                                }
                                if (isRefresh) {
                                    mShangYeMaiXieZiLouListAdapter.setMaiXieZiLouListRefreshData(mShangyeBeans);
                                } else {
                                    mShangYeMaiXieZiLouListAdapter.setMaiXieZiLouListListMoreData(mShangyeBeans);
                                }
                            }
                        } else {
                            // An empty refreshing result empties the list. An empty load-more
                            // keeps the current rows and only shows the toast.
                            if (isRefresh) {
                                if (mShangyeBeans != null && mShangyeBeans.size() > 0) {
                                    mShangyeBeans.clear();
                                }
                                mShangYeMaiXieZiLouListAdapter.setMaiXieZiLouListRefreshData(mShangyeBeans);
                            }
                            ToastUtils.show("没有更多数据了~");
                            // Both indicators are stopped because either gesture could have
                            // started this request; only mIsRefreshState is reset on this path.
                            smart.finishLoadMore();
                            smart.finishRefresh();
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
     * Toggles the sort panel, and the arrow flips whichever way it goes. Without filter data
     * nothing opens and a toast is shown.
     */
    @OnClick(R.id.cib_shangye_mai_xiezi_lou_estate_sort)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cib_shangye_mai_xiezi_lou_estate_sort://排序
                if (shangYeShouXieZiLouBeanData != null) {
                    if (mSortWindowOpen) {
                        mSortWindowOpen = false;
                        windowAnimationClose(mSortView);
                    } else {
                        mSortWindowOpen = true;
                        showSortWindow();
                    }
                    // Runs after either branch, so the arrow's checked state alternates together
                    // with the panel.
                    sortWindowAnimation();
                } else {
                    ToastUtils.show("排序选项数据为空");
                }
                break;
        }
    }

    /**
     * description：当点击外部的时候菜单消失
     */
    private void outsideDismiss() {
        // Closes whichever panel is child 0, then resets the matching spinner or sort arrow and
        // its open flag. The panel stays attached until its 300 ms animation ends, so the flags
        // are reset here rather than in the animation listener.
        View mShouXieZiLouView = mLlMaXieZiLouListConditions.getChildAt(0);
        windowAnimationClose(mShouXieZiLouView);
        if (mShouXieZiLouView != null) {
            if (mShouXieZiLouView == mAreaView) {//区域
                stShangyeMaiXieziLouEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (mShouXieZiLouView == mPriceView) {//价格
                stShangyeMaiXieziLouEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (mShouXieZiLouView == mHouseTypeView) {//面积
                stShangyeMaiXieziLouType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (mShouXieZiLouView == mMoreView) {//更多
                stShangyeMaiXieziLouEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (mShouXieZiLouView == mSortView) {//排序
                // The sort panel has no spinner, so its arrow is flipped back instead.
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * description：排序按钮图标180度翻转
     */
    private void sortWindowAnimation() {
        // The direction comes from the checked state: unchecked animates −180° to 0°, and checked
        // animates 0° to −180°, over 200 ms. The state flips only when the animation ends, so the
        // next call runs the other way.
        ValueAnimator isRotationAnimator = ValueAnimator.ofFloat(cibShangyeMaiXieziLouEstateSort.isChecked() ? 0 : -180f, cibShangyeMaiXieziLouEstateSort.isChecked() ? -180f : 0);
        isRotationAnimator.setDuration(200);
        isRotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                cibShangyeMaiXieziLouEstateSort.setRotation((Float) valueAnimator.getAnimatedValue());
            }
        });
        isRotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                cibShangyeMaiXieziLouEstateSort.setChecked(!cibShangyeMaiXieziLouEstateSort.isChecked());
                // This adds the mask at the end of the container, and only when the container
                // holds a single child; with two or more children nothing is added here.
                if (mFlMaiXieZiLouContainer.getChildCount() == 1) {
                    mFlMaiXieZiLouContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);

            }
        });
        isRotationAnimator.start();
    }

    /**
     * description：排序window
     */
    public void showSortWindow() {
        // The view is inflated once, but its layout manager and adapter are rebuilt on every open
        // from the paixu option names, with the previous choice highlighted.
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView mRvTaoWork = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        mRvTaoWork.setLayoutManager(new LinearLayoutManager(this));
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = shangYeShouXieZiLouBeanData.getChaxun().getPaixu();
        List<String> mSortList = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            mSortList.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter mSortAdapter = new NewHousesConditionAdapter(this, mSortList, 1);
        mSortAdapter.setSelectIndex(mSortWindowIndex);
        mSortAdapter.setTextSize(15);
        mSortAdapter.setIsBoundLine(true);
        mSortAdapter.setTextGravity(Gravity.CENTER);
        mSortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                // A click records the row, closes the panel and flips the arrow back. It then
                // requests page 1 with the new paixu, and the other filters stay in the query map.
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                page = 1;
                sortWindowAnimation();
                mSortWindowOpen = false;
                initShangYeShouXieZiLouParameter();
                getShangYeMaiXieZiLouMoreData(true);
            }
        });
        mRvTaoWork.setAdapter(mSortAdapter);
        windowAnimationStart(mSortView);
    }

    /**
     * description：弹框的是否展开
     *
     * @param id       弹框的id
     * @param openFlag 是否展开
     */
    @Override
    public void isOpenState(int id, boolean openFlag) {
        // openFlag is not read; each spinner toggles on its own open flag. Without filter data,
        // the spinner is forced back to closed and a toast names the missing options.
        switch (id) {
            case R.id.st_shangye_mai_xiezi_lou_estate_area:
                if (shangYeShouXieZiLouBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    stShangyeMaiXieziLouEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_xiezi_lou_estate_price:
                if (shangYeShouXieZiLouBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    stShangyeMaiXieziLouEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_xiezi_lou_type:
                if (shangYeShouXieZiLouBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseMianjiWindow();
                    }
                } else {
                    stShangyeMaiXieziLouType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_xiezi_lou_estate_more:
                if (shangYeShouXieZiLouBeanData != null) {
                    if (mMoreWindowOpen) {
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    stShangyeMaiXieziLouEstateMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
            default:
                break;
        }
    }

    /**
     * description：区域列表
     */
    private void showAreaWindow() {
        // Rebinds the picker data on every open so that the saved left-column selection is
        // restored.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * description：区域列表动画和按钮的状态筛选的弹窗
     *
     * @param windows 区域列表和筛选的弹窗
     */
    @SuppressLint("RestrictedApi")
    private void windowAnimationStart(View windows) {
        // A panel that is already showing is replaced without a close animation, so its spinner or
        // sort arrow is reset here instead.
        View windowView = mLlMaXieZiLouListConditions.getChildAt(0);
        if (windowView != null) {
            if (windowView == mAreaView) {//区域
                stShangyeMaiXieziLouEstateArea.setOpenState(false);
            } else if (windowView == mPriceView) {//价格
                stShangyeMaiXieziLouEstatePrice.setOpenState(false);
            } else if (windowView == mHouseTypeView) {//面积
                stShangyeMaiXieziLouType.setOpenState(false);
            } else if (windowView == mMoreView) {//筛选
                stShangyeMaiXieziLouEstateMore.setOpenState(false);
            } else if (windowView == mSortView) {//排序
                sortWindowAnimation();
            }
        }
        // Clears the slot so that only the new panel is shown.
        mLlMaXieZiLouListConditions.removeAllViews();
        windows.setFocusableInTouchMode(true);
        windows.setFocusable(true);
        // An empty click listener makes the panel clickable, so taps on its empty areas stop at
        // the panel instead of reaching the views beneath.
        windows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        windows.setEnabled(true);
        mLlMaXieZiLouListConditions.addView(windows);
        // Clears the other four open flags; the caller sets or keeps this panel's own flag.
        judgeWindowOpenState(windows);
        // The pivot sits on the top edge, so the scaleY animation unrolls the panel downward.
        windows.setPivotX(1);
        windows.setPivotY(0);
        // The mask goes in at index 1, between the container's first and second children, only
        // when it is detached and the container holds exactly two children. When switching panels
        // it is already attached and only fades in again.
        if (mBlackMaskView.getParent() == null && mFlMaiXieZiLouContainer.getChildCount() == 2) {
            mFlMaiXieZiLouContainer.addView(mBlackMaskView, 1);
            mLlMaXieZiLouListConditions.setFocusableInTouchMode(true);
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0.0f, 1.0f);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(windows, "scaleY", 0.0f, 1.0f);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    /**
     * description：区域列表的动画和按钮的状态筛选的弹窗
     *
     * @param windows 区域列表和筛选的弹窗
     */
    private void windowAnimationClose(View windows) {
        // Fades the mask out and folds the panel up over 300 ms. Both are detached only when the
        // animation ends.
        if (!mCloseAnimatorPlaying) {
            windows.setPivotX(1);
            windows.setPivotY(0);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1.0f, 0.0f);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(windows, "scaleY", 1.0f, 0.0f);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Detaching happens only here, so child 0 still returns the closing panel
                    // until then.
                    mFlMaiXieZiLouContainer.removeView(mBlackMaskView);
                    mLlMaXieZiLouListConditions.removeView(windows);
                    // Clears the other panels' flags again once this panel has been removed.
                    judgeWindowOpenState(windows);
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
     * description：设置弹框是否显示
     */
    private void judgeWindowOpenState(View windows) {
        // Leaves the flag of the given panel untouched and clears the other four. A view that is
        // not one of the five panels changes nothing.
        if (windows == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (windows == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (windows == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (windows == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (windows == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * description：数据绑定区域筛选
     *
     * @param mListViewOptions 区域ListView
     */
    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        // Asks for only the left column to be visible at first. The listeners for all three
        // columns route to onItemClick.
        mListViewOptions.setShowView(new boolean[]{true, false, false});
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeShouXieZiLouBeanData.getChaxun().getQuyu();
        List<String> mChoiceAreaList = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            mChoiceAreaList.add(quyuBeans.get(i).getMingcheng());
        }
        mListViewOptions.setLeftData(mChoiceAreaList);
        // Restores the last left-column row. For a non-zero row, that quyu's centre list is
        // rebuilt too and the centre highlight is set to row 0; row 0 leaves the centre data as it
        // was.
        mListViewOptions.setItems1Position(mCurrentCityPosition);
        if (mCurrentCityPosition != 0) {
            List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            List<String> mChoiceZipList = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                mChoiceZipList.add(shangquanBeans.get(i).getMingcheng());
            }
            mListViewOptions.setCenterData(mChoiceZipList);
            mListViewOptions.setItems2Position(0);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Handles clicks from the picker's columns, told apart by adapter view id; ids other than
        // listview1 and listview2 do nothing.
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = shangYeShouXieZiLouBeanData.getChaxun().getQuyu();
        switch (adapterView.getId()) {
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                // Left column: the centre list is rebuilt from this quyu's shangquan entries. When
                // there are none, the panel is dismissed right away.
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
                List<String> mChoiceZipList = new ArrayList<>();
                if (shangquanBeans != null && shangquanBeans.size() > 0) {
                    for (int i = 0; i < shangquanBeans.size(); i++) {
                        mChoiceZipList.add(shangquanBeans.get(i).getMingcheng());
                    }
                } else {
                    if (shangquanBeans == null) {
                        outsideDismiss();
                    } else if (mChoiceZipList.size() == 0) {
                        outsideDismiss();
                    }
                }
                mListViewOptions.setCenterData(mChoiceZipList);
                // Only records the new quyu and clears shangquan. No request is sent from this
                // branch, so the change reaches the server with the next request that rebuilds the
                // query map.
                quyu = quyuBeans.get(position).getBianhao();
                shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(mCurrentZipPosition);
                mListViewOptions.setItems3Position(mCurrentAreaPosition);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                // Centre column: entries are looked up under mCurrentCityPosition, so the
                // left-column click must already have been recorded.
                List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> mAreaBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> mAreaList = new ArrayList<>();
                if (mAreaBeans != null && mAreaBeans.size() > 0) {
                    for (int i = 0; i < mAreaBeans.size(); i++) {
                        mAreaList.add(mAreaBeans.get(i).getMingcheng());
                    }
                } else {
                    if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        outsideDismiss();
                    } else if (mAreaList.size() == 0) {
                        outsideDismiss();
                    }
                }
                // shangquan takes the clicked entry's index string, and page 1 is requested with
                // the quyu already chosen.
                this.shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page = 1;
                // The right column receives the same centre names, while its visibility flag stays
                // false.
                mListViewOptions.setRightData(mAreaList);
                initShangYeShouXieZiLouParameter();
                getShangYeMaiXieZiLouMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // Closes the panel after every centre click, whether or not the branch above
                // already did.
                outsideDismiss();
                break;
            default:
                break;
        }
    }


    /**
     * description：面积window
     */
    private void showHouseMianjiWindow() {
        // Reuses a generic conditions layout for the 面积 options.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * description：面积数据绑定
     *
     * @param mHouseTypeWindow 面积弹出窗口
     */
    @SuppressLint("SetTextI18n")
    private void bindHouseTypeWindowData(@NonNull View mHouseTypeWindow) {
        // The state section is hidden, and the property section is relabelled 面积 and shown as a
        // three-column multi-select grid of mianji option names.
        View mCompleteView = mHouseTypeWindow.findViewById(R.id.tv_new_houses_more_complete);
        View mResetView = mHouseTypeWindow.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView state = mHouseTypeWindow.findViewById(R.id.rv_new_houses_more_state);
        TextView stateText = mHouseTypeWindow.findViewById(R.id.tv_new_houses_more_state);
        state.setVisibility(View.GONE);
        stateText.setVisibility(View.GONE);
        RecyclerView property = mHouseTypeWindow.findViewById(R.id.rv_new_houses_more_property);
        TextView propertyText = mHouseTypeWindow.findViewById(R.id.tv_new_houses_more_property);
        propertyText.setText("面积");
        property.setLayoutManager(new GridLayoutManager(this, 3));
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = shangYeShouXieZiLouBeanData.getChaxun().getMianji();
        List<String> typeList = new ArrayList<>();
        for (int i = 0; i < mianjiBeans.size(); i++) {
            typeList.add(mianjiBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter mPropertyAdapter = new NewHousesConditionAdapter(this, typeList);
        mPropertyAdapter.setCanMultiSelect(true);
        mPropertyAdapter.setTextGravity(Gravity.CENTER);
        // Reset clears the selection and applies the empty filter at once while the panel stays
        // open. Complete closes the panel and then applies the current selection.
        mResetView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                mPropertyAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(mPropertyAdapter, mianjiBeans);
            }
        });
        // Restores the last confirmed selection. The adapter is recreated on each open, so picks
        // that were never confirmed are dropped.
        if (mHouseTypeSelectionsMap != null) {
            mPropertyAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        mCompleteView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(mPropertyAdapter, mianjiBeans);
            }
        });
        property.setAdapter(mPropertyAdapter);
    }

    /**
     * description：面积点击完成
     *
     * @param mPropertyAdapter 面积Adapter
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter mPropertyAdapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans) {
        // get(i) looks up key i while keyAt(i) reads slot i, so the loop relies on the map's keys
        // being exactly 0 to size-1. Each selected option adds mianji1-mianji2. For example,
        // options with bounds 0/50 and 100/200 give "0-50|100-200", and no selection gives an
        // empty string.
        mHouseTypeSelectionsMap = mPropertyAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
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
        // Page 1 is requested with the new mianji, and all other filters are kept.
        initShangYeShouXieZiLouParameter();
        getShangYeMaiXieZiLouMoreData(true);
    }

    /**
     * description：显示价格window
     */
    private void showPriceWindow() {
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * description：价格数据绑定
     *
     * @param mPriceWindow 价格弹出窗口
     */
    private void bindPriceWindowData(View mPriceWindow) {
        // Rebuilds the single-choice price list on every open and scrolls to the row chosen last
        // time.
        View mResetView = mPriceWindow.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rvPriceList = mPriceWindow.findViewById(R.id.rv_new_houses_price_list);
        List<String> mPriceList = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> jiageBeans = shangYeShouXieZiLouBeanData.getChaxun().getJiage();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.JiageBean> priceBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            // An option whose jiage1 and jiage2 are both 0 is moved to the top of the display
            // list. priceBeans keeps the options in the displayed order, and clicks below
            // index it by the displayed position.
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                mPriceList.add(0, jiageBeans.get(i).getMingcheng());
                priceBeans.add(0, jiageBeans.get(i));
            } else {
                mPriceList.add(jiageBeans.get(i).getMingcheng());
                priceBeans.add(jiageBeans.get(i));
            }
        }
        rvPriceList.setLayoutManager(new LinearLayoutManager(this));
        NewHousesConditionAdapter mPriceAdapter = new NewHousesConditionAdapter(this, mPriceList, 1);
        mPriceAdapter.setSelectIndex(mPriceWindowIndex);
        rvPriceList.scrollToPosition(mPriceWindowIndex);
        mPriceAdapter.setTextSize(15);
        mPriceAdapter.setIsBoundLine(true);
        mPriceAdapter.setTextGravity(Gravity.CENTER);
        // Reset sets the range to 0/0, highlights row 0, closes the panel and requests page 1.
        mResetView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                mPriceAdapter.resetSelection();
                mPriceWindowIndex = 0;
                rvPriceList.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                page = 1;
                initShangYeShouXieZiLouParameter();
                getShangYeMaiXieZiLouMoreData(true);
            }
        });
        mPriceAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View v) {
                // Positions index priceBeans in display order. For example, server options
                // 100–200, 0/0 and 200–300 display as 0/0, 100–200, 200–300, so tapping row 1
                // sends jiage1 100 and jiage2 200. Bounds are truncated to int, so 150.5 becomes
                // 150.
                jiage1 = new Double(priceBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(priceBeans.get(position).getJiage2()).intValue();
                page = 1;
                mPriceWindowIndex = position;
                outsideDismiss();
                initShangYeShouXieZiLouParameter();
                getShangYeMaiXieZiLouMoreData(true);

            }
        });
        rvPriceList.setAdapter(mPriceAdapter);

    }

    /**
     * description：价格点击完成
     */
    private void completePriceCondition() {
        // Rebuilds the query map from the current fields and requests with isRefresh true, using
        // whatever page holds at that moment.
        initShangYeShouXieZiLouParameter();
        getShangYeMaiXieZiLouMoreData(true);
    }

    /**
     * description：显示更多window
     */
    private void showMoreConditionsWindow() {
        // Reuses a rental conditions layout; only its tese section is left visible.
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /**
     * description：更多数据绑定
     *
     * @param moreView 更多弹出窗口
     */
    private void bindMoreConditionsData(@NonNull View moreView) {
        // Hides every section except tese.
        RecyclerView mAmOrientations = moreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView chaoxiangText = moreView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        chaoxiangText.setVisibility(View.GONE);
        mAmOrientations.setVisibility(View.GONE);
        RecyclerView dianti = moreView.findViewById(R.id.rv_rent_houses_more_dianti);
        TextView diantiText = moreView.findViewById(R.id.tv_rent_houses_more_dianti);
        dianti.setVisibility(View.GONE);
        diantiText.setVisibility(View.GONE);
        RecyclerView louceng = moreView.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView louText = moreView.findViewById(R.id.tv_rent_houses_more_louceng);
        louText.setVisibility(View.GONE);
        louceng.setVisibility(View.GONE);
        RecyclerView zhunagxiu = moreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView zhuangxiuText = moreView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        zhuangxiuText.setVisibility(View.GONE);
        zhunagxiu.setVisibility(View.GONE);
        RecyclerView yongtu = moreView.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView yongtuText = moreView.findViewById(R.id.tv_rent_houses_more_yongtu);
        yongtu.setVisibility(View.GONE);
        yongtuText.setVisibility(View.GONE);
        // This local mianji is that section's RecyclerView, and it hides the mianji filter string
        // inside this method.
        RecyclerView mianji = moreView.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView mianjiText = moreView.findViewById(R.id.tv_rent_houses_more_mianji);
        mianji.setVisibility(View.GONE);
        mianjiText.setVisibility(View.GONE);
        RecyclerView mTare = moreView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView mResetView = moreView.findViewById(R.id.tv_new_houses_more_reset);
        View mClickComplete = moreView.findViewById(R.id.tv_new_houses_more_complete);
        List<String> mListHouseTare = new ArrayList<>();
        List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans = shangYeShouXieZiLouBeanData.getChaxun().getTese();
        for (int i = 0; i < teseBeans.size(); i++) {
            mListHouseTare.add(teseBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter mHouseTareAdapter = new NewHousesConditionAdapter(this, mListHouseTare);
        mHouseTareAdapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager girdTare = new GridLayoutManager(this, 3);
        mHouseTareAdapter.setCanMultiSelect(true);
        mTare.setLayoutManager(girdTare);
        // Restores the last confirmed tese selection; the adapter is recreated on each open.
        if (mHouseteseSelectionsMap != null) {
            mHouseTareAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        mTare.setAdapter(mHouseTareAdapter);
        // Complete closes the panel and then applies the selection. Reset clears the selection and
        // applies it at once while the panel stays open.
        mClickComplete.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(mHouseTareAdapter, teseBeans);
            }
        });
        mResetView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                mHouseTareAdapter.resetSelectionNoSelect();
                completeMoreCondition(mHouseTareAdapter, teseBeans);
            }
        });
    }

    /**
     * description：更多点击完成
     *
     * @param mHouseTareAdapter 特色Adapter
     */
    private void completeMoreCondition(NewHousesConditionAdapter mHouseTareAdapter, List<ShangYeZuShouXieZiLouBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        // Walks the map in key order, which is ascending for an ArrayMap of Integer keys. Each
        // selected key indexes teseBeans and adds that entry's index. For example, keys 1 and 3
        // selected, with indexes "2" and "5", give "2|5"; no selection gives an empty string.
        mHouseteseSelectionsMap = mHouseTareAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        Iterator<Integer> iterator = mHouseteseSelectionsMap.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            if (mHouseteseSelectionsMap.get(key)) {
                if (count == 0) {
                    stringBuilder.append(teseBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|" + teseBeans.get(key).getIndex());
                }
                count++;
            }
        }
        tese = stringBuilder.toString();
        // Clearing the builder after toString does not change tese.
        stringBuilder.delete(0, tese.length());
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiXieZiLouMoreData(true);
    }

    /**
     * description：列表请求参数
     */
    private void initShangYeShouXieZiLouParameter() {
        // page is not reset here. Each filter handler sets page to 1 first, and load-more
        // advances it.
        mSecondHouseUrl.put("page", page);
        // Every call writes the same nine keys, so each paged request carries the full current
        // filter set.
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
     * Marks the load-more gesture, moves to the next page and passes isRefresh false, so a
     * non-empty page is appended.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        page++;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiXieZiLouMoreData(false);
    }

    /**
     * Marks the refresh gesture and returns to page 1 with all filters kept. The refresh branch
     * replaces the data even though isRefresh is false, but an empty result here does not clear
     * the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiXieZiLouMoreData(false);
    }

    /**
     * description：事件传递监听
     */
    private void setDispatchListener() {
        // On a touch-down outside an open panel, the panel is dismissed and the event consumed, so
        // the tap does not also reach the views under the mask. All other events pass through.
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
     * description：判断触摸是否在conditionView的外面
     */
    private boolean judgeOutside(MotionEvent event) {
        // Compares getY(), which is relative to the view receiving the event, with the panel's
        // on-screen top plus its height. location is never filled, so the second test is y < 0.
        // For example, with the panel at screen y 300 and 500 tall, y 850 counts as outside and y
        // 600 does not. Nothing counts while the slot is empty.
        float y = event.getY();
        int[] location = new int[2];
        int[] locationsScreen = new int[2];
        mLlMaXieZiLouListConditions.getLocationOnScreen(locationsScreen);
        return mLlMaXieZiLouListConditions.getChildCount() > 0
                && (y > locationsScreen[1] + mLlMaXieZiLouListConditions.getHeight()
                || y < location[1]);
    }

    /**
     * Replaces the listener that mLlContent's forwarder calls; with null, every touch passes
     * through.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = disPatchTouchEventListener;
    }

}

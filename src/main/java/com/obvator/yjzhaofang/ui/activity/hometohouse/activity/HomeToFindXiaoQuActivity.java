/*
 * Shows a list of residential compounds that can be narrowed by region and business circle,
 * average price, type, sort order and a typed keyword. Start-up reads the city code and user id
 * from SharedPreferences and requests the first list, whose data also holds the option lists
 * (getChaxun) that every condition window reads later. Each filter change updates a query field,
 * copies all fields into mFindHouseUrl through initFindHouseSearchAndMoreParameter, and calls
 * getFindHouseSearchAndMoreData. That method converts the reply into XiaoquBean items and either
 * replaces or appends them in the adapter, depending on the refresh and load-more flags and its
 * type argument. Condition windows are shown one at a time inside mLlFindXiaoquListConditions,
 * over a dimming mask, with scale and fade animations; a set of open flags tracks which one is up,
 * and a touch outside the window closes it.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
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
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToFindXiaoQuAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToFindHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToFindXiaoQuBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.DrawableUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.HuiHuaListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for finding compounds. It receives pull-to-refresh and load-more callbacks, open and
 * close callbacks from the three SpinnerText headers through isOpenState, and row clicks from the
 * area selector's list columns through onItemClick.
 */
public class HomeToFindXiaoQuActivity extends BaseActivity implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {


    @BindView(R.id.rl_home_to_find_xiaoqu)
    RelativeLayout mRlHomeToFindXiaoqu;

    @BindView(R.id.iv_find_xiaoqu_back)
    ImageView mIvFindXiaoQuBack;

    @BindView(R.id.iv_find_xiaoqu_msg)
    ImageView mIvFindXiaoquMsg;

    @BindView(R.id.ry_find_xiaoqu_title)
    RelativeLayout mRyFindXiaoQuTitle;

    /**
     * Holds the list and the condition area. windowAnimationStart inserts the dimming mask at
     * index 1 only when this layout has exactly two children, and sortWindowAnimation appends it
     * when only one child is left.
     */
    @BindView(R.id.fl_find_xiaoqu_container)
    FrameLayout mFlFindXiaoquContainer;

    @BindView(R.id.st_home_go_find_xiaoqu_estate_area)
    SpinnerText mStHomeGoFindXiaoquEstateArea;

    @BindView(R.id.st_home_go_find_xiaoqu_estate_price)
    SpinnerText mStHomeGoFindXiaoquEstatePrice;

    @BindView(R.id.st_home_go_find_xiaoqu_estate_house_type)
    SpinnerText mStHomeGoFindXiaoquEstateHouseType;

    /**
     * The checked state of this button decides which way sortWindowAnimation rotates it, and it
     * flips at the end of each rotation.
     */
    @BindView(R.id.cib_home_go_find_xiaoqu_estate_sort)
    CheckableImageButton mCibHomeGoFindXiaoquEstateSort;

    @BindView(R.id.sml_refresh_find_house)
    SmartRefreshLayout mSmlRefreshFindHouse;

    @BindView(R.id.ry_home_to_find_xiaoqu)
    RecyclerView mRyHomeToFindXiaoqu;

    @BindView(R.id.et_home_to_find_xiaoqu)
    EditText mEtHomeToFindXiaoqu;

    /**
     * Hosts the open condition window as its only child. Other methods find the open window with
     * getChildAt(0) and compare it by identity with the cached window views.
     */
    @BindView(R.id.ll_find_xiaoqu_list_conditions)
    LinearLayout mLlFindXiaoquListConditions;

    /**
     * Window views are inflated the first time they are needed and then reused, so identity checks
     * against these fields tell which window is showing.
     */
    private View mMoreView;
    private View mAreaView;
    private View mSortView;
    private View mPriceView;
    private View mHouseTypeView;

    /**
     * Row positions in the area selector. mCurrentCityPosition is the chosen first-column row,
     * with 0 treated as "no region picked yet" when the window is rebuilt. The other two are reset
     * to 0 whenever a higher column changes.
     */
    private int mCurrentAreaPosition;
    private int mCurrentZipPosition;
    private int mCurrentCityPosition;

    /**
     * Last chosen rows of the sort and price windows, used to highlight that row when the window
     * is opened again.
     */
    private int mSortWindowIndex;
    private int mPriceWindowIndex;

    /**
     * Open flags for each window. The click handlers toggle them, and judgeWindowOpenState clears
     * every flag except the one for the window passed to it.
     */
    private boolean mSortWindowOpen;
    private boolean mAreaWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mMoreWindowOpen;
    private boolean mHouseTypeWindowOpen;
    //是否用动画正在关闭
    private boolean mCloseAnimatorPlaying;


    /**
     * The area selector inside mAreaView. showAreaWindow looks it up again each time the window
     * opens, and onItemClick drives its columns.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Set through setDispatchListener. The mLlContent listener in initAction reads it on every
     * dispatched touch, so it can be replaced at any time.
     */
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;

    /**
     * Data from the first list request. It stays null until that reply arrives, and every
     * condition window checks it before opening because their option lists come from getChaxun().
     */
    private HomeToFindXiaoQuBean.DataBean homeToFindXiaoQuBeanData;

    /**
     * Multi-select state of the type window, keyed by adapter position. It is null until the first
     * reset or confirm and is passed back to each new adapter so earlier choices show again.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;


    /**
     * Replaces the touch hook consulted by the content layout. Only one listener is kept, and a
     * later call overrides an earlier one.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener DisPatchTouchEventListener) {
        mDisPatchTouchEventListener = DisPatchTouchEventListener;
    }


    /**
     * ButterKnife binding created in createView and released in onDestroy.
     */
    private Unbinder bind;
    //下拉刷新标记
    private boolean mIsRefreshState = false;
    //上拉加载标记
    private boolean mIsLoadModeState = false;

    /**
     * Created in initAction but attached to the RecyclerView only when the first list reply
     * succeeds. Search replies before that update an adapter that is not yet shown.
     */
    private HomeToFindXiaoQuAdapter mHomeToFindXiaoQuAdapter;

    /**
     * Semi-transparent overlay, 40% black, that dims the list behind an open window. It is added
     * to and removed from mFlFindXiaoquContainer as windows open and close.
     */
    private ImageView mBlackMaskView;
    //保存条件查询的参数
    private Map<String, Object> mFindHouseUrl = new HashMap<>();
    //接口
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Close animators are kept as fields and replaced each time windowAnimationClose runs past its
     * guard.
     */
    private ObjectAnimator mScaleAnimator;
    private ObjectAnimator mAlphaAnimator;
    /**
     * The most recent page converted from a search reply. Each non-empty reply replaces it with a
     * new list. An empty reply to a filter request clears it, and it is passed to the adapter as
     * the refreshed list.
     */
    private List<HomeToFindXiaoQuBean.DataBean.XiaoquBean> mXiaoquBeans = new ArrayList<>();
    //查询参数
    private int page = 1;
    /**
     * Query fields copied into mFindHouseUrl. quyu takes the chosen region's getBianhao value and
     * shangquan takes the business circle's index. jiage1 and jiage2 hold the price bounds, paixu
     * the sort index and leixing the type indices joined by "|". The strings start empty and the
     * numbers start at 0.
     */
    private String quyu = "";
    private String shangquan = "";
    private int jiage1;
    private int jiage2;
    private int paixu;
    private String guanjianci = "";
    private String leixing = "";
    private String mCityCode = "", mUserId;

    /**
     * Inflates the layout, binds the views, and moves the screen's own title bar into the base
     * activity's title area with a dark status bar and no divider.
     */
    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_home_to_find_xiaoqu, null);
        bind = ButterKnife.bind(this, inflate);
        setBackIcon(DrawableUtil.getDrawable(R.drawable.icon_zhaohui_fanhui));
        ((ViewGroup) mRyFindXiaoQuTitle.getParent()).removeView(mRyFindXiaoQuTitle);
        // The title bar was detached from its inflated parent just before this, because an Android
        // view can belong to only one parent at a time. After that it is handed to
        // setRlBaseTitleLayout.
        setRlBaseTitleLayout(mRyFindXiaoQuTitle);
        setBlackStatus("找小区");
        setDividerShow(false);
        return inflate;
    }

    /**
     * Sets up the mask, the cached user and city, the refresh layout, the header spinners, the
     * adapter, the keyword watcher and the outside-touch hook, then requests the first list.
     */
    @Override
    public void initAction() {
        super.initAction();

        // The mask is created once here and reused by every window opening.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        // When no cached login exists, mUserId stays null and is sent as null with each request.
        LoginStateBean UserCacheBeans = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if(UserCacheBeans!=null){
            mUserId = UserCacheBeans.getUserId();
        }
        // The city code falls back to an empty string when none has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(HomeToFindXiaoQuActivity.this, "citycode", "");



        // Clears any load-more indicator before the listeners below are attached.
        mSmlRefreshFindHouse.finishLoadMore();
        mSmlRefreshFindHouse.setOnLoadMoreListener(this);
        mSmlRefreshFindHouse.setOnRefreshListener(this);//刷新监听
        mStHomeGoFindXiaoquEstateArea.setSpinner_text("区域");
        mStHomeGoFindXiaoquEstatePrice.setSpinner_text("均价");
        mStHomeGoFindXiaoquEstateHouseType.setSpinner_text("类型");
        mStHomeGoFindXiaoquEstateArea.setSpinnerViewClickListener(this);
        mStHomeGoFindXiaoquEstatePrice.setSpinnerViewClickListener(this);
        mStHomeGoFindXiaoquEstateHouseType.setSpinnerViewClickListener(this);
        // Footer and header styles are applied here, after both listeners are registered.
        mSmlRefreshFindHouse.setRefreshFooter(new ClassicsFooter(this));//设置刷新样式
        mSmlRefreshFindHouse.setRefreshHeader(new ClassicsHeader(this));//刷新头样式
        //初始化适配器
        mHomeToFindXiaoQuAdapter = new HomeToFindXiaoQuAdapter(this);
        //设置RecyclerView的设置布局管理器
        mRyHomeToFindXiaoqu.setLayoutManager(new LinearLayoutManager(this));
        //Retrofit请求
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        //输入框监听事件
        mEtHomeToFindXiaoqu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every keystroke builds the parameters and sends a new query with type true, which
            // starts again from page 1.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入框内容每次变化都按关键词重新查询
                guanjianci = s.toString();
                //初始化查询接口参数
                initFindHouseSearchAndMoreParameter();
                //通过输入的字符回调查询接口
                getFindHouseSearchAndMoreData(true);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Every touch dispatched through the base content layout is handed to whichever listener
        // is stored in mDisPatchTouchEventListener at that moment. With no listener it returns
        // false.
        mLlContent.setDisPatchTouchEventListener(event -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(event);
            }
            return false;
        });

        // Stores the outside-touch handler. The lambda above reads the field on each touch, so
        // installing it after the lambda is enough.
        setDispatchListener();

        //获取找小区列表数据
        getHomeToFindXiaoQuData();

    }

    //获取找小区列表数据方法
    private void getHomeToFindXiaoQuData() {

        // Requests the initial list for the saved city and user. Only the success path is handled
        // here.
        mRequestInterface.getHomeToFindXiaoQuList(mCityCode, mUserId).enqueue(new ExtedRetrofitCallback<HomeToFindXiaoQuBean>() {
            @Override
            public void responseSuccess(HomeToFindXiaoQuBean response) {
                //设置网络状态显示
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);

                // A null reply leaves both the stored option data and the list unchanged.
                if (response != null) {
                    // Keeping this data is what lets the area, price, type and sort windows open.
                    homeToFindXiaoQuBeanData = response.getData();
                    if (mHomeToFindXiaoQuAdapter != null) {
                        mHomeToFindXiaoQuAdapter.setHomeToFindXiaoQuData(response.getData().getXiaoqu());
                        // The adapter is attached to the RecyclerView only in this callback.
                        mRyHomeToFindXiaoqu.setAdapter(mHomeToFindXiaoQuAdapter);
                    } else {
                        //设置找小区列表适配器
                        mHomeToFindXiaoQuAdapter = new HomeToFindXiaoQuAdapter(HomeToFindXiaoQuActivity.this);
                        mHomeToFindXiaoQuAdapter.setHomeToFindXiaoQuData(response.getData().getXiaoqu());
                        mRyHomeToFindXiaoqu.setAdapter(mHomeToFindXiaoQuAdapter);
                    }
                }

            }

            @Override
            public Class getClazz() {
                // Supplies the response bean class to ExtedRetrofitCallback.
                return HomeToFindXiaoQuBean.class;
            }
        });

    }

    /**
     * 按条件查询小区，type为true时以刷新方式填充列表，否则追加到列表
     */
    private void getFindHouseSearchAndMoreData(boolean type) {
        // A keyword or filter (type true) asks for the first page again.
        if (type) {
            // Callers build the map before calling here. For a type-true request the map therefore
            // already holds the old page, so it is overwritten. For example, after two load-mores
            // have reached page 3, typing a keyword writes page 3 into the map, and this then puts
            // 1 in its place.
            page = 1;
            mFindHouseUrl.put("page", page);
        }

        // Only the map is sent as the filter, so any field changed without a later
        // initFindHouseSearchAndMoreParameter call is not part of the query.
        mRequestInterface.getHomeToFindSearchAndMoreData(mCityCode, mUserId, mFindHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToFindHouseSearchAndMoreDataBean>() {
            @Override
            public void responseSuccess(HomeToFindHouseSearchAndMoreDataBean response) {

                // A null reply or an empty data list goes to the else branch below, which shows
                // the no-more-data toast.
                if (response != null && response.getData().size() > 0) {
                    // Which branch runs is set by the flags, not by type. A pull-to-refresh
                    // replaces the whole list, a load-more appends, and any other request, from a
                    // filter or the keyword, follows type.
                    if (mIsRefreshState) {
                        mSmlRefreshFindHouse.finishRefresh();
                        //新建一个找小区实体类集合，方便传值
                        mXiaoquBeans = new ArrayList<>();
                        //获取从后台穿过来的数据
                        List<HomeToFindHouseSearchAndMoreDataBean.DataBean> data = response.getData();
                        // Copies the ten shown fields of each search item into the list item bean
                        // that the adapter understands. The same conversion repeats in the other
                        // two branches.
                        for (int i = 0; i < data.size(); i++) {
                            //转换成找小区列表的实体类，以便适配器使用
                            HomeToFindXiaoQuBean.DataBean.XiaoquBean xiaoquBean = new HomeToFindXiaoQuBean.DataBean.XiaoquBean();
                            xiaoquBean.setIndex(data.get(i).getIndex());
                            xiaoquBean.setFengmian(data.get(i).getFengmian());
                            xiaoquBean.setXiaoqu(data.get(i).getXiaoqu());
                            xiaoquBean.setChengshi(data.get(i).getChengshi());
                            xiaoquBean.setQuyu(data.get(i).getQuyu());
                            xiaoquBean.setShangquan(data.get(i).getShangquan());
                            xiaoquBean.setZaishou(data.get(i).getZaishou());
                            xiaoquBean.setZaizu(data.get(i).getZaizu());
                            xiaoquBean.setJunjia(data.get(i).getJunjia());
                            xiaoquBean.setBikan(data.get(i).getBikan());
                            mXiaoquBeans.add(xiaoquBean);
                        }

                        //用穿过来的值进行填充。
                        mHomeToFindXiaoQuAdapter.setHomeToFindXiaoQuData(mXiaoquBeans);
                        // Clearing the flag here sends the next filter reply to the last branch.
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        // Ends the load-more indicator before the list is updated.
                        mSmlRefreshFindHouse.finishLoadMore();
                        mXiaoquBeans = new ArrayList<>();
                        List<HomeToFindHouseSearchAndMoreDataBean.DataBean> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            HomeToFindXiaoQuBean.DataBean.XiaoquBean xiaoquBean = new HomeToFindXiaoQuBean.DataBean.XiaoquBean();
                            xiaoquBean.setIndex(data.get(i).getIndex());
                            xiaoquBean.setFengmian(data.get(i).getFengmian());
                            xiaoquBean.setXiaoqu(data.get(i).getXiaoqu());
                            xiaoquBean.setChengshi(data.get(i).getChengshi());
                            xiaoquBean.setQuyu(data.get(i).getQuyu());
                            xiaoquBean.setShangquan(data.get(i).getShangquan());
                            xiaoquBean.setZaishou(data.get(i).getZaishou());
                            xiaoquBean.setZaizu(data.get(i).getZaizu());
                            xiaoquBean.setJunjia(data.get(i).getJunjia());
                            xiaoquBean.setBikan(data.get(i).getBikan());
                            mXiaoquBeans.add(xiaoquBean);
                        }

                        // onLoadMore passes false, so this normally appends. True only occurs when
                        // a filter request is answered while the load-more flag is still set.
                        if (type) {
                            mHomeToFindXiaoQuAdapter.setHomeToFindHouseListRefreshData(mXiaoquBeans);
                        } else {
                            mHomeToFindXiaoQuAdapter.setHomeToFindHouseListMoreData(mXiaoquBeans);
                        }
                        // Reset so the next reply is not treated as another page.
                        mIsLoadModeState = false;
                    } else {

                        // Filter and keyword requests arrive here with type true and replace the
                        // list with this page.
                        mXiaoquBeans = new ArrayList<>();
                        List<HomeToFindHouseSearchAndMoreDataBean.DataBean> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            HomeToFindXiaoQuBean.DataBean.XiaoquBean xiaoquBean = new HomeToFindXiaoQuBean.DataBean.XiaoquBean();
                            xiaoquBean.setIndex(data.get(i).getIndex());
                            xiaoquBean.setFengmian(data.get(i).getFengmian());
                            xiaoquBean.setXiaoqu(data.get(i).getXiaoqu());
                            xiaoquBean.setChengshi(data.get(i).getChengshi());
                            xiaoquBean.setQuyu(data.get(i).getQuyu());
                            xiaoquBean.setShangquan(data.get(i).getShangquan());
                            xiaoquBean.setZaishou(data.get(i).getZaishou());
                            xiaoquBean.setZaizu(data.get(i).getZaizu());
                            xiaoquBean.setJunjia(data.get(i).getJunjia());
                            xiaoquBean.setBikan(data.get(i).getBikan());
                            mXiaoquBeans.add(xiaoquBean);
                        }

                        // Type true replaces the shown list, and false appends to it.
                        if (type) {
                            mHomeToFindXiaoQuAdapter.setHomeToFindHouseListRefreshData(mXiaoquBeans);
                        } else {
                            mHomeToFindXiaoQuAdapter.setHomeToFindHouseListMoreData(mXiaoquBeans);
                        }
                    }
                } else {
                    // Only a filter request empties the shown list. An empty load-more or refresh
                    // keeps what is already shown.
                    if (type) {
                        // The current list is emptied before it is passed to the adapter, so a
                        // condition that matches nothing shows an empty list.
                        if (mXiaoquBeans != null && mXiaoquBeans.size() > 0) {
                            mXiaoquBeans.clear();
                        }
                        mHomeToFindXiaoQuAdapter.setHomeToFindHouseListRefreshData(mXiaoquBeans);
                    }
                    // Shown for every empty reply, including a filter that matches nothing on page
                    // 1.
                    ToastUtils.show("没有更多数据了~");
                    // Both indicators are stopped because this branch does not know which gesture
                    // started the request.
                    mSmlRefreshFindHouse.finishLoadMore();
                    mSmlRefreshFindHouse.finishRefresh();
                    mIsRefreshState = false;
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                // Only a failed load-more rolls the page back. For example, on page 2 a load-more
                // asks for page 3, it fails, and page returns to 2 so the next load-more asks for
                // 3 again.
                if (!type && !mIsRefreshState) {
                    page--;
                }
                // Stops both indicators and clears the refresh flag so the next request is not
                // taken for a refresh.
                mSmlRefreshFindHouse.finishLoadMore();
                mSmlRefreshFindHouse.finishRefresh();
                mIsRefreshState = false;
            }

            @Override
            public Class getClazz() {
                return HomeToFindHouseSearchAndMoreDataBean.class;
            }
        });

    }


    /**
     * Click handler bound by ButterKnife for the back button, the message button and the sort
     * button.
     */
    @OnClick({R.id.iv_find_xiaoqu_back, R.id.iv_find_xiaoqu_msg, R.id.cib_home_go_find_xiaoqu_estate_sort})
    public void onClick(View v) {
        // Created for every click but used only by the message case.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_find_xiaoqu_back:
                finish();
                break;
            case R.id.iv_find_xiaoqu_msg://消息
                intent.setClass(this,HuiHuaListActivity.class);
                startActivity(intent);
                break;
            // Sort needs the option data. When it is present, the sort window is toggled, and in
            // both directions the arrow rotates afterwards.
            case R.id.cib_home_go_find_xiaoqu_estate_sort://排序窗口
                if (homeToFindXiaoQuBeanData != null) {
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
     * Closes whatever window is first in the conditions container and puts its header back in the
     * closed state. For the sort window, the arrow is rotated back instead.
     */
    private void outsideDismiss() {
        View view = mLlFindXiaoquListConditions.getChildAt(0);
        windowAnimationClose(view);

        if (view != null) {
            if (view == mAreaView) {
                mStHomeGoFindXiaoquEstateArea.setOpenState(false);
                mAreaWindowOpen = false;

            } else if (view == mPriceView) {
                mStHomeGoFindXiaoquEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;


            } else if (view == mHouseTypeView) {
                mStHomeGoFindXiaoquEstateHouseType.setOpenState(false);
                mHouseTypeWindowOpen = false;


            } else if (view == mSortView) {
                // The sort button has no open state of its own, so its arrow rotation takes that
                // role.
                sortWindowAnimation();
                mSortWindowOpen = false;

            }
        }
    }


    /**
     * Rotates the sort arrow over 200 ms. The direction comes from the checked state, and the
     * state flips at the end, so calls alternate. Unchecked runs from -180 to 0 and becomes
     * checked; the next call runs from 0 to -180 and becomes unchecked.
     */
    private void sortWindowAnimation() {
        ValueAnimator rotateAnimation = ValueAnimator.ofFloat(mCibHomeGoFindXiaoquEstateSort.isChecked() ? 0f : -180,
                mCibHomeGoFindXiaoquEstateSort.isChecked() ? -180 : 0);
        rotateAnimation.setDuration(200);
        rotateAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibHomeGoFindXiaoquEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });

        rotateAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibHomeGoFindXiaoquEstateSort.setChecked(!mCibHomeGoFindXiaoquEstateSort.isChecked());
                // Adds the mask back to the container when it has dropped to a single child.
                if (mFlFindXiaoquContainer.getChildCount() == 1) {
                    mFlFindXiaoquContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });

        rotateAnimation.start();


    }

    /**
     * Builds the sort window from the option data's sort names. The view is inflated once, but a
     * new adapter is built on each opening, highlighting the last chosen row.
     */
    public void showSortWindow() {
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }

        // The layout manager is set again on each opening because this RecyclerView belongs to the
        // reused view.
        RecyclerView sortRecyclerView = mSortView.findViewById(R.id.rv_new_houses_sort_list);
        sortRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //获取排序数据集合
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = homeToFindXiaoQuBeanData.getChaxun().getPaixu();
        //新建集合接收数据
        List<String> paixuListData = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            paixuListData.add(paixuBeans.get(i).getMingcheng());
        }
        // A new adapter is made on each opening, so selection state lives in mSortWindowIndex
        // rather than in the adapter.
        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(this, paixuListData, 1);
        newHousesConditionAdapter.setSelectIndex(mSortWindowIndex);
        newHousesConditionAdapter.setTextSize(15);
        newHousesConditionAdapter.setIsBoundLine(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                //获取当前按下的位置
                mSortWindowIndex = position;
                // Closing starts before the query so the window animates out while the request
                // runs.
                windowAnimationClose(mSortView);
                // 初始化接口参数
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                // The chosen sort index was parsed with Integer.valueOf just before this, which
                // throws NumberFormatException for a non-numeric index. Afterwards the arrow is
                // turned back, the flag is cleared and page 1 is requested with the new sort.
                sortWindowAnimation();
                mSortWindowOpen = false;
                initFindHouseSearchAndMoreParameter();
                getFindHouseSearchAndMoreData(true);
            }
        });
        sortRecyclerView.setAdapter(newHousesConditionAdapter);
        windowAnimationStart(mSortView);
    }

    /**
     * Called by the three SpinnerText headers. Each case toggles its own window from its open
     * flag, not from the isOpen argument. Without option data, the header is forced back to closed
     * and a toast explains why.
     */
    @Override
    public void isOpenState(@IdRes int viewId, boolean isOpen) {
        switch (viewId) {
            case R.id.st_home_go_find_xiaoqu_estate_area:
                if (homeToFindXiaoQuBeanData != null) {
                    if (mAreaWindowOpen) {
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStHomeGoFindXiaoquEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }


                break;
            case R.id.st_home_go_find_xiaoqu_estate_price:
                if (homeToFindXiaoQuBeanData != null) {
                    if (mPriceWindowOpen) {
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStHomeGoFindXiaoquEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }


                break;
            case R.id.st_home_go_find_xiaoqu_estate_house_type:
                if (homeToFindXiaoQuBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();
                    }
                } else {
                    mStHomeGoFindXiaoquEstateHouseType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }


                break;
            default:

                break;
        }
    }

    /**
     * Shows the area window. The view is inflated once, its selector is rebound from the option
     * data, and then it animates in.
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
     * Opens a window in place of any other. The previous window's header or sort arrow is reset,
     * the container is cleared, the new view is added, and the mask fades in while the view scales
     * down from its top edge over 300 ms.
     */
    private void windowAnimationStart(View windowView) {
        View currentExitWindow = mLlFindXiaoquListConditions.getChildAt(0);

        // Whichever window was showing loses its open indicator before it is replaced. It is
        // removed without a close animation.
        if (currentExitWindow != null) {
            if (currentExitWindow == mAreaView) {
                mStHomeGoFindXiaoquEstateArea.setOpenState(false);
            } else if (currentExitWindow == mPriceView) {
                mStHomeGoFindXiaoquEstatePrice.setOpenState(false);
            } else if (currentExitWindow == mHouseTypeView) {
                mStHomeGoFindXiaoquEstateHouseType.setOpenState(false);
            } else if (currentExitWindow == mSortView) {
                sortWindowAnimation();
            }
        }
        // Removing all children keeps the container at one window at most.
        mLlFindXiaoquListConditions.removeAllViews();
        // The empty click listener makes the window clickable, so taps inside it are handled by
        // the window and do not reach the views beneath.
        windowView.setFocusableInTouchMode(true);
        windowView.setFocusable(true);
        windowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        windowView.setEnabled(true);
        mLlFindXiaoquListConditions.addView(windowView);
        // Clears the open flags of every other window so only this one counts as open.
        judgeWindowOpenState(windowView);
        // Pivot at the top edge makes scaleY grow and shrink from the top down.
        windowView.setPivotX(1);
        windowView.setPivotY(0);

        // The mask is inserted only if it is not already attached and the container holds its
        // usual two children, placing it just above the first child.
        if (mBlackMaskView.getParent() == null && mFlFindXiaoquContainer.getChildCount() == 2) {
            mFlFindXiaoquContainer.addView(mBlackMaskView, 1);
            mLlFindXiaoquListConditions.setFocusableInTouchMode(true);
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();

        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(windowView, "scaleY", 0, 1);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();

    }

    /**
     * Fades the mask out and shrinks the window from its top edge over 300 ms, then removes both
     * in onAnimationEnd. The mCloseAnimatorPlaying guard ignores calls while a close is running.
     */
    private void windowAnimationClose(final View windowView) {
        if (!mCloseAnimatorPlaying) {
            windowView.setPivotX(1);
            windowView.setPivotY(0);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1f, 0f);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(windowView, "scaleY", 1, 0);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removal waits for the end of the animation so the window stays visible while
                    // it shrinks.
                    mFlFindXiaoquContainer.removeView(mBlackMaskView);
                    mLlFindXiaoquListConditions.removeView(windowView);
                    // Clears the open flags of the windows other than this one once the close has
                    // finished.
                    judgeWindowOpenState(windowView);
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
     * Leaves the flag of the given window untouched and clears the other four. A view that matches
     * none of the cached windows changes nothing.
     */
    private void judgeWindowOpenState(View openWindowView) {
        if (openWindowView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (openWindowView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (openWindowView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (openWindowView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (openWindowView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    //区域选择
    private void bindAreaWindowData(ListChoiceAreaOptions listViewOptions) {
        // Only the first column is shown at first, and clicks from all three columns come back to
        // this activity's onItemClick.
        listViewOptions.setShowView(new boolean[]{true, false, false});
        listViewOptions.setListItem1ClickListener(this);
        listViewOptions.setListItem2ClickListener(this);
        listViewOptions.setListItem3ClickListener(this);
        // The first column lists the region names in the order of the option data, so a row
        // position is also an index into quyuBeans.
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = homeToFindXiaoQuBeanData.getChaxun().getQuyu();
        List<String> cityData = new ArrayList<>();

        for (int i = 0; i < quyuBeans.size(); i++) {
            cityData.add(quyuBeans.get(i).getMingcheng());
        }
        listViewOptions.setLeftData(cityData);
        // Restores the last chosen region row when the window reopens.
        listViewOptions.setItems1Position(mCurrentCityPosition);

        //已选过区域时同时显示该区域的商圈
        if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {
            // When a region other than the first row was chosen before and it has business
            // circles, the center column is refilled with their names and its first row is
            // selected.
            List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
            // Logs how many business circles the chosen region has.
            LogUtil.e(shangquanBeans.size() + "");
            List<String> districtData = new ArrayList<>();
            for (int i = 0; i < shangquanBeans.size(); i++) {
                districtData.add(shangquanBeans.get(i).getMingcheng());
            }
            listViewOptions.setCenterData(districtData);
            listViewOptions.setItems2Position(0);
        }
    }

    //区域选择
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row clicks from the area selector. The first column picks a region, and the second
        // column picks a business circle within the region stored in mCurrentCityPosition.
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = homeToFindXiaoQuBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            // Picking a region reruns the query on page 1 with the circle cleared, fills the
            // center column with that region's circles, and shows the second column.
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeanList = quyuBeans.get(position).getShangquan();
                List<String> stringList = new ArrayList<>();
                // A region with no circles gets an empty center column and the window is closed,
                // but the query still runs for the region.
                if (shangquanBeanList != null && shangquanBeanList.size() > 0) {
                    for (int i = 0; i < shangquanBeanList.size(); i++) {
                        stringList.add(shangquanBeanList.get(i).getMingcheng());
                    }
                } else if (shangquanBeanList == null) {
                    outsideDismiss();
                } else if (stringList.size() == 0) {
                    outsideDismiss();
                }
                mListViewOptions.setCenterData(stringList);
                // The request uses the region's getBianhao value, not its row position.
                quyu = quyuBeans.get(position).getBianhao();
                //切换区域时清空商圈
                shangquan = "";
                // The parameters are rebuilt after both region and circle have been set, so the
                // request carries the new region with an empty circle.
                initFindHouseSearchAndMoreParameter();
                //发起网络回调
                getFindHouseSearchAndMoreData(true);
                // Positions are stored after the request starts, and the lower column selections
                // go back to their first rows.
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                // The second column becomes visible only after a region has been chosen.
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            // Picking a circle uses the circle list of the stored region. The circle names go to
            // the third column, the chosen index is sent as the query, and the window closes.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> quxianBeanList = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> areaData = new ArrayList<>();
                if (quxianBeanList != null && quxianBeanList.size() > 0) {
                    for (int i = 0; i < quxianBeanList.size(); i++) {
                        areaData.add(quxianBeanList.get(i).getMingcheng());
                    }
                } else if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    outsideDismiss();
                } else if (areaData.size() == 0) {
                    outsideDismiss();
                }

                // The circle's getIndex string, not its name, becomes the query value.
                shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                // The third column is filled with the same circle names as the second.
                mListViewOptions.setRightData(areaData);
                //初始化接口参数
                initFindHouseSearchAndMoreParameter();
                getFindHouseSearchAndMoreData(true);

                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                // The window closes once a business circle is chosen.
                outsideDismiss();

                break;


            default:

                break;
        }
    }

    //类型
    private void showHouseTypeWindow() {
        // Shows the type window. It reuses the more-filters layout, which is inflated once and
        // rebound from the option data on every opening.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    //类型
    private void bindHouseTypeWindowData(View HouseTypeView) {
        // Binds the type window: the state section is hidden, the property section is relabelled,
        // and the type names are laid out in a four-column multi-select grid. Reset and confirm
        // both rerun the query.
        View completeView = HouseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View resetView = HouseTypeView.findViewById(R.id.tv_new_houses_more_reset);

        RecyclerView stateRecyclerView = HouseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView stateTextView = HouseTypeView.findViewById(R.id.tv_new_houses_more_state);
        // This layout carries a state section that the type filter does not use, so it is hidden.
        stateRecyclerView.setVisibility(View.GONE);
        stateTextView.setVisibility(View.GONE);

        RecyclerView propertyRecyclerView = HouseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView property = HouseTypeView.findViewById(R.id.tv_new_houses_more_property);
        property.setText("房型");
        // Four options per row.
        propertyRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        //获取类型数据集合
        List<String> fangxingData = new ArrayList<>();
        // The raw type options from the first list reply.
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.LeixingBean> fangxingBeans = homeToFindXiaoQuBeanData.getChaxun().getLeixing();
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.LeixingBean> sortedFangxingBeans = new ArrayList<>();
        //index 为 -1 的选项放在首位
        for (int i = 0; i < fangxingBeans.size(); i++) {
            // An option whose index is -1 is moved to the front of both lists together, so a grid
            // position maps to the same bean in sortedFangxingBeans. For example, indices [1, -1,
            // 2] become [-1, 1, 2].
            if (fangxingBeans.get(i).getIndex() == -1) {
                fangxingData.add(0, fangxingBeans.get(i).getMingcheng());
                sortedFangxingBeans.add(0, fangxingBeans.get(i));
            } else {
                fangxingData.add(fangxingBeans.get(i).getMingcheng());
                sortedFangxingBeans.add(fangxingBeans.get(i));
            }
        }
        // The RecyclerView is reused across openings, so the decoration is added only on the first
        // one.
        if (propertyRecyclerView.getItemDecorationCount() == 0) {
            propertyRecyclerView.addItemDecoration(new TablesDecoration());
        }
        // A new adapter is made on each opening, and earlier choices are restored from
        // mHouseTypeSelectionsMap below.
        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(this, fangxingData);
        newHousesConditionAdapter.setCanMultiSelect(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        // Reset clears every selection and applies that right away, rerunning the query while the
        // window stays open.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHousesConditionAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(newHousesConditionAdapter, sortedFangxingBeans);
            }
        });

        // Restores the choices from the last reset or confirm.
        if (mHouseTypeSelectionsMap != null) {
            newHousesConditionAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }

        // Confirm closes the window first and then applies the chosen types.
        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(newHousesConditionAdapter, sortedFangxingBeans);
            }
        });
        propertyRecyclerView.setAdapter(newHousesConditionAdapter);
    }

    /**
     * Saves the adapter's selection map, joins the chosen types' indices with "|" into leixing,
     * and requests page 1. The loop checks the value stored under key i and reads the bean at
     * keyAt(i).
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter newHousesConditionAdapter, List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.LeixingBean> fangxingBeans) {
        mHouseTypeSelectionsMap = newHousesConditionAdapter.getSelectPosition();
        StringBuilder homeTypeCondition = new StringBuilder();

        //分隔符是 |
        int needAppendSeparatorCount = 0;
        // The separator is written only before the second and later selected entries. For example,
        // chosen indices 2 and 5 give "2|5", and no selection gives an empty string.
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (needAppendSeparatorCount == 0) {
                    homeTypeCondition.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    homeTypeCondition.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                needAppendSeparatorCount++;
            }
        }
        leixing = homeTypeCondition.toString();
        //初始化接口参数
        initFindHouseSearchAndMoreParameter();
        //发起回调
        getFindHouseSearchAndMoreData(true);

    }


    //价格
    private void showPriceWindow() {
        // Shows the price window. The view is inflated once, then rebound and animated in on each
        // opening.
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    //价格
    private void bindPriceWindowData(View priceView) {

        // Binds the price list as a single-choice list. A row click sets both price bounds and
        // requests page 1, and reset sets both bounds to 0.
        View completeView = priceView.findViewById(R.id.tv_new_houses_list_price_complete);
        View resetView = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView priceRecyclerView = priceView.findViewById(R.id.rv_new_houses_price_list);
        //获取均价数据集合
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.JiageBean> jiageBeans = homeToFindXiaoQuBeanData.getChaxun().getJiage();
        //新建集合接收数据
        List<String> junjiaList = new ArrayList<>();
        // The entry with both prices at 0 is put first, and the beans are kept in the same order
        // as the displayed list.
        List<HomeToFindXiaoQuBean.DataBean.ChaxunBean.JiageBean> sortedJiageBeans = new ArrayList<>();
        // Both lists receive the same insertions, so the positions the adapter reports index
        // straight into sortedJiageBeans.
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                junjiaList.add(0, jiageBeans.get(i).getMingcheng());
                sortedJiageBeans.add(0, jiageBeans.get(i));
            } else {
                junjiaList.add(jiageBeans.get(i).getMingcheng());
                sortedJiageBeans.add(jiageBeans.get(i));
            }
        }
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        NewHousesConditionAdapter newHousesConditionAdapter = new NewHousesConditionAdapter(this, junjiaList, 1);
        // Highlights and scrolls to the last chosen row, because a new adapter is made on each
        // opening.
        newHousesConditionAdapter.setSelectIndex(mPriceWindowIndex);
        priceRecyclerView.scrollToPosition(mPriceWindowIndex);
        newHousesConditionAdapter.setTextSize(15);
        newHousesConditionAdapter.setIsBoundLine(true);
        newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
        // Reset clears the selection and the stored row, closes the window, and requests page 1
        // with both bounds at 0.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHousesConditionAdapter.resetSelection();
                mPriceWindowIndex = 0;
                priceRecyclerView.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                initFindHouseSearchAndMoreParameter();
                getFindHouseSearchAndMoreData(true);
            }
        });

        newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // The bean values are converted through Double and cut to int, so any fraction is
                // dropped. For example, 25000.9 is sent as 25000.
                jiage1 = new Double(sortedJiageBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(sortedJiageBeans.get(position).getJiage2()).intValue();
                //恢复初始页面
                page = 1;
                // Stored so that reopening highlights and scrolls to this row.
                mPriceWindowIndex = position;
                outsideDismiss();
                //初始化接口参数
                initFindHouseSearchAndMoreParameter();
                getFindHouseSearchAndMoreData(true);
            }
        });
        priceRecyclerView.setAdapter(newHousesConditionAdapter);
    }

    /**
     * Rebuilds the parameters from the current fields and requests page 1.
     */
    private void completePriceCondition() {
        //初始化接口参数
        initFindHouseSearchAndMoreParameter();
        getFindHouseSearchAndMoreData(true);
    }


    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the map is rebuilt, so the request carries the next page.
        // For example, page 1 becomes 2. Type false keeps the page from being reset, and a failure
        // rolls it back.
        mIsLoadModeState = true;
        page = page + 1;
        initFindHouseSearchAndMoreParameter();
        getFindHouseSearchAndMoreData(false);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Page 1 is written through the fields here because type false does not reset it. The
        // refresh flag then makes the reply replace the whole list.
        mIsRefreshState = true;
        page = 1;
        initFindHouseSearchAndMoreParameter();
        getFindHouseSearchAndMoreData(false);
    }

    /**
     * 初始化接口参数
     */
    private void initFindHouseSearchAndMoreParameter() {
        // Overwrites all eight query keys from the current fields. Any field change must be
        // followed by this call before a request, because the request reads only the map.
        mFindHouseUrl.put("page", page);
        mFindHouseUrl.put("quyu", quyu);
        mFindHouseUrl.put("shangquan", shangquan);
        mFindHouseUrl.put("jiage1", jiage1);
        mFindHouseUrl.put("jiage2", jiage2);
        mFindHouseUrl.put("paixu", paixu);
        mFindHouseUrl.put("leixing", leixing);
        mFindHouseUrl.put("guanjianci", guanjianci);
    }

    /**
     * Installs the handler that closes the open window on a touch-down outside it.
     */
    private void setDispatchListener() {
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent ev) {
                //点击了条件之外的区域
                if (ev.getAction() == MotionEvent.ACTION_DOWN && judgeOutside(ev)) {
                    // A touch-down outside closes the window, and true is returned for that event.
                    // Every other touch returns false.
                    outsideDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns true only when a window is in the conditions container and the touch's y lies past
     * its bottom edge, measured from its on-screen top plus its height, or above the value in
     * location.
     */
    private boolean judgeOutside(MotionEvent ev) {
        float y = ev.getY();

        int[] location = new int[2];
        int[] location1 = new int[2];
        mLlFindXiaoquListConditions.getLocationOnScreen(location1);
        return mLlFindXiaoquListConditions.getChildCount() > 0
                && (y > location1[1] + mLlFindXiaoquListConditions.getHeight() || y < location[1]);
    }
    /**
     * Releases the ButterKnife bindings after the base class has run its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

}

/*
 * Shows a paged list of new-house listings that the user narrows with popup filters, quick menu
 * buttons and a row of selectable tags. The first unfiltered request also returns chaxun, the
 * option lists every popup is built from, and popups will not open until it arrives. Each filter
 * change writes an instance field. initNewHouseSearchAndMoreParameter copies the fields into one
 * shared query map, and getHomeNewHouseSearchAndMoreData sends it, either replacing the list or
 * appending a page. One popup at a time sits in the conditions container, over a dimming mask, and
 * judgeWindowOpenState keeps the open flags exclusive.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity1;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToNewHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToNewHouseListAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DialogLogingUtil;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.utils.TextViewDrawableUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新房列表
 **/
public class HomeToNewHouseActivity extends BaseActivity1 implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {

    /**
     * Made non-focusable in createView, so a tap reaches onClick and opens the search screen
     * instead of raising the keyboard.
     */
    @BindView(R.id.et_home_to_new_house_search)
    EditText mEtHomeToNewHouseSearch;
    @BindView(R.id.ly_home_to_new_house_search)
    LinearLayout mLyHomeToNewHouseSearch;
    @BindView(R.id.iv_home_to_new_house_back)
    ImageView mIvHomeToNewHouseBack;
    /**
     * Horizontal row of selectable tags. A spinner hides it when it opens its popup and shows it
     * again when that same spinner closes the popup.
     */
    @BindView(R.id.ry_home_to_new_house_biaoqian)
    RecyclerView mRyHomeToNewHouseBiaoqian;
    /**
     * Quick menu buttons 1 to 7 each set mTese to their own number and reload page one. Button 8
     * opens the map search screen, like the top map button.
     */
    @BindView(R.id.rl_new_house_menu1)
    RelativeLayout mRlNewHouseMenu1;
    @BindView(R.id.rl_new_house_menu2)
    RelativeLayout mRlNewHouseMenu2;
    @BindView(R.id.rl_new_house_menu3)
    RelativeLayout mRlNewHouseMenu3;
    @BindView(R.id.rl_new_house_menu4)
    RelativeLayout mRlNewHouseMenu4;
    @BindView(R.id.rl_new_house_menu5)
    RelativeLayout mRlNewHouseMenu5;
    @BindView(R.id.rl_new_house_menu6)
    RelativeLayout mRlNewHouseMenu6;
    @BindView(R.id.rl_new_house_menu7)
    RelativeLayout mRlNewHouseMenu7;
    @BindView(R.id.rl_new_house_menu8)
    RelativeLayout mRlNewHouseMenu8;
    /**
     * Moved through its CoordinatorLayout behavior by scrollToTop.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    /**
     * Its height is the negative offset scrollToTop uses to collapse the app bar.
     */
    @BindView(R.id.contactsLayout_new_house)
    ConstraintLayout mContactsLayoutNewHouse;
    /**
     * The four SpinnerText headers report taps to isOpenState. Their open state is also reset from
     * code whenever another popup replaces theirs.
     */
    @BindView(R.id.st_home_go_new_house_estate_area)
    SpinnerText mStHomeGoNewHouseEstateArea;
    @BindView(R.id.st_home_go_new_house_estate_price)
    SpinnerText mStHomeGoNewHouseEstatePrice;
    @BindView(R.id.st_home_go_new_house_estate_house_type)
    SpinnerText mStHomeGoNewHouseEstateHouseType;
    @BindView(R.id.st_home_go_new_house_more)
    SpinnerText mStHomeGoNewHouseMore;
    /**
     * Its checked state and rotation are flipped by sortWindowAnimation each time the sort popup
     * opens or closes.
     */
    @BindView(R.id.cib_home_go_new_house_estate_sort)
    CheckableImageButton mCibHomeGoNewHouseEstateSort;
    /**
     * Holds the visible popup as its only child. windowAnimationStart and outsideDismiss read
     * child 0 to learn which popup is showing.
     */
    @BindView(R.id.ll_new_houses_list_conditions)
    LinearLayout mLlNewHousesListConditions;
    /**
     * Receives the dimming mask view. windowAnimationStart inserts it at index 1 when this
     * container has exactly two children, and a finished close animation removes it.
     */
    @BindView(R.id.fl_new_houses_container)
    FrameLayout mFlNewHousesContainer;
    /**
     * Shown in place of the refresh layout when a search returns nothing and no load more has
     * happened yet.
     */
    @BindView(R.id.ll_new_houses_list_no_data)
    LinearLayout mLlNewHousesListNoData;
    @BindView(R.id.ry_home_to_new_house_list)
    RecyclerView mRyHomeToNewHouseList;
    /**
     * Chip naming the quick menu filter in force. Tapping its right drawable clears mTese and
     * reloads.
     */
    @BindView(R.id.tv_home_to_new_house_filtrate)
    TextView mTvHomeToNewHouseFiltrate;
    @BindView(R.id.rl_rent_top_map_find_house)
    RelativeLayout mRlRentTopMapFindHouse;


    /**
     * Pull-to-refresh is switched off in initAction, so this layout only drives load more through
     * onLoadMore.
     */
    @BindView(R.id.sml_refresh_home_to_new_house)
    SmartRefreshLayout mSmlRefreshHomeToNewHouse;

    /**
     * Created by the quick menus and by the chip's clear action. Both search callbacks close it
     * when it is set.
     */
    private Dialog loadingDialog;
    private RetrofitRequestInterface mRequestInterface;
    private String mUserId;
    /**
     * Result of the first unfiltered request. Its chaxun part supplies the option lists for every
     * popup, and while it is null each popup shows a toast instead of opening.
     */
    private HomeToNewHouseBean.DataBean homeToNewHouseBeanData;
    private HomeToNewHouseListAdapter mHomeToNewHouseListAdapter;
    /**
     * Replaced by each successful search page, so it holds only the latest page rather than
     * everything the adapter shows.
     */
    private List<HomeToNewHouseBean.DataBean.XinfangBean> xinfangBeans;
    private HomeToNewHouseBiaoQinaAdapter mHomeToNewHouseBiaoQinaAdapter;
    /**
     * Refreshed from the tag adapter by getBiaoqianValue. The tag click handler then reads the
     * tapped tag's name from it by position.
     */
    private List<HomeToNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    /**
     * Set anew by windowAnimationClose for each close. The open animations in windowAnimationStart
     * are local and are not kept.
     */
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * True from the start to the end of a close animation. windowAnimationClose ignores calls
     * while it is set, whichever popup they name.
     */
    private boolean mCloseAnimatorPlaying;
    private View mAreaView; //区域窗口
    private View mPriceView; //价格窗口
    /**
     * Open flags for the five popups. judgeWindowOpenState clears the other four whenever one
     * popup opens or finishes closing.
     */
    private boolean mAreaWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mHouseTypeWindowOpen;
    private View mHouseTypeView;
    private boolean mMoreWindowOpen;
    private View mMoreView;
    private boolean mSortWindowOpen;
    private View mSortView;
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Remembered choices that are restored when the popups are rebuilt: the city and quyu rows of
     * the area columns, and the highlighted rows of the price and sort lists.
     */
    private int mCurrentCityPosition, mCurrentZipPosition, mCurrentAreaPosition, mPriceWindowIndex, mSortWindowIndex;
    /**
     * One query map is reused for every search request. initNewHouseSearchAndMoreParameter
     * overwrites all of its keys before each request.
     */
    private Map<String, Object> mRentHouseUrl = new HashMap<>();
    /**
     * Page of the search request. It starts at 1, onLoadMore increments it, a failed load more
     * decrements it, and every new search forces it back to 1.
     */
    private int page = 1;
    /**
     * Filter values for the search. Multi-select values hold pipe-joined entries, and mCityCode
     * travels as a separate request argument. The map's tese key takes mTese, not the tese field.
     */
    private String mianji = "", quyu = "", shangquan = "", leixing = "",
            fangxing = "", tese = "", biaoqian = "",
            guanjianci = "", mCityCode = "", mTese = "";
    /**
     * Semi-transparent black view laid over the list while a popup is open. It is created once in
     * initAction and then attached or removed as popups change.
     */
    private ImageView mBlackMaskView;
    /**
     * Last confirmed selections of the multi-select grids, keyed by item position. They are fed
     * into the new adapters so a reopened popup shows them again.
     */
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * Once set, it stays true in the shown code, so after any load more an empty result keeps the
     * list visible instead of the empty view.
     */
    private boolean isMoreData = false;//上拉加载的时候为true
    /**
     * Set from the chosen sort entry's index. It stays 0 until one is picked.
     */
    private int paixu;//排序方式
    /**
     * Bounds copied from the chosen price entry and truncated to int. Both are 0 until an entry is
     * picked, and again after a reset.
     */
    private int jiage1;//价格区间，只选一个
    private int jiage2;

    /**
     * Inflates the layout, binds the views and hides the base title bar. The request interface
     * fetched here is used by every later request, so it must exist before initAction starts one.
     */
    @Override
    public View createView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_home_to_new_house, null);
        ButterKnife.bind(this, rootView);
        /**解决edit获取焦点*/
        mEtHomeToNewHouseSearch.setFocusable(false);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        setTitleLayout(View.GONE);
        setBlackStatus("");
        return rootView;
    }

    /**
     * Wires listeners and adapters, reads the user id and city code from shared preferences, then
     * starts the first request. The user id stays null when no login model is stored, and it is
     * passed on as null.
     */
    @Override
    public void initAction() {
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        // The stored city code defaults to an empty string. It is replaced when a city is picked
        // in the area popup.
        mCityCode = (String) SharedPreferencesUtil.getParam(this, "citycode", "");
        // Only load more is enabled, and it calls onLoadMore on this activity.
        mSmlRefreshHomeToNewHouse.setEnableRefresh(false);
        mSmlRefreshHomeToNewHouse.setOnLoadMoreListener(this);
        mSmlRefreshHomeToNewHouse.setRefreshFooter(new ClassicsFooter(this));
        mStHomeGoNewHouseEstateArea.setSpinner_text("区域");
        mStHomeGoNewHouseEstatePrice.setSpinner_text("价格");
        mStHomeGoNewHouseEstateHouseType.setSpinner_text("户型");
        mStHomeGoNewHouseMore.setSpinner_text("筛选");
        mStHomeGoNewHouseEstateArea.setSpinnerViewClickListener(this);
        mStHomeGoNewHouseEstatePrice.setSpinnerViewClickListener(this);
        mStHomeGoNewHouseEstateHouseType.setSpinnerViewClickListener(this);
        mStHomeGoNewHouseMore.setSpinnerViewClickListener(this);
        mHomeToNewHouseListAdapter = new HomeToNewHouseListAdapter(HomeToNewHouseActivity.this);
        mRyHomeToNewHouseList.setLayoutManager(new LinearLayoutManager(HomeToNewHouseActivity.this));
        mRyHomeToNewHouseList.setAdapter(mHomeToNewHouseListAdapter);
        mHomeToNewHouseBiaoQinaAdapter = new HomeToNewHouseBiaoQinaAdapter(HomeToNewHouseActivity.this);
        LinearLayoutManager manager = new LinearLayoutManager(HomeToNewHouseActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyHomeToNewHouseBiaoqian.setLayoutManager(manager);
        mRyHomeToNewHouseBiaoqian.setAdapter(mHomeToNewHouseBiaoQinaAdapter);
        // Redraws the row to show the new selection, rebuilds biaoqian from every selected tag and
        // reloads page one. getBiaoqianValue must run before the analytics call, because it fills
        // biaoqianBeans, which that call reads by position.
        mHomeToNewHouseBiaoQinaAdapter.setOnItemClick((v, position) -> {
            if (v != null) {
                mHomeToNewHouseBiaoQinaAdapter.notifyDataSetChanged();
                biaoqian = getBiaoqianValue();
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                DataCollectUtil.postServerUserClickData(mUserId, "", "5", biaoqianBeans.get(position).getMingcheng());
            }
        });

        // Tapping the chip's right drawable drops only the quick menu filter. mTese is cleared,
        // the chip is hidden and page one is reloaded with the other filters kept.
        new TextViewDrawableUtil(mTvHomeToNewHouseFiltrate, new TextViewDrawableUtil.OnDrawableListener() {
            @Override
            public void onLeft(View v, Drawable left) {

            }

            @Override
            public void onRight(View v, Drawable right) {
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                mTvHomeToNewHouseFiltrate.setVisibility(View.GONE);
                mTese = "";
                page = 1;
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);

            }
        });

        // The first unfiltered request. Its result fills the list and enables the popups.
        getHomeToNewHouseData();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fetches the initial list for the stored city and user. On success it keeps the whole data
     * object for the popups and shows its xinfang list. A null body or null data leaves the screen
     * as it was.
     */
    private void getHomeToNewHouseData() {
        mRequestInterface.getHomeToXinFangList(mCityCode, mUserId).enqueue(new ExtedRetrofitCallback<HomeToNewHouseBean>() {
            @Override
            public void responseSuccess(HomeToNewHouseBean dataBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (dataBean != null && dataBean.getData() != null) {
                    // Kept for the popups, which build their option lists from its chaxun part on
                    // every open.
                    homeToNewHouseBeanData = dataBean.getData();
                    xinfangBeans = homeToNewHouseBeanData.getXinfang();
                    setHomeToNewHouseHotSalesData(xinfangBeans);
                }
            }

            @Override
            public Class getClazz() {
                return HomeToNewHouseBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    /**
     * 请求筛选后的新房数据
     *
     * @param isSearch true 时替换列表数据，false 时把数据追加到列表（加载更多）
     */
    private void getHomeNewHouseSearchAndMoreData(final boolean isSearch) {
        // A menu, filter or sort (isSearch true) asks for the first page again.
        if (isSearch) {
            // Callers run initNewHouseSearchAndMoreParameter first, which may have stored a larger
            // page. Example: after two load mores page is 3, and a tag click writes 3 into the
            // map; this line resets both the field and the map entry to 1.
            page = 1;
            mRentHouseUrl.put("page", page);
        }
        // The city code and user id go as separate arguments, and every other filter goes in the
        // map.
        mRequestInterface.getHomeToNewHouseSearch(mCityCode, mUserId, mRentHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToNewHouseSearchAndMoreDataBean>() {
            @Override
            public void responseSuccess(HomeToNewHouseSearchAndMoreDataBean homeToNewHouseSearchAndMoreDataBean) {
                // Closes the loading dialog opened by a quick menu or by the chip, if one exists.
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // A null or empty data list takes the no-results branch below.
                if (homeToNewHouseSearchAndMoreDataBean.getData() != null && homeToNewHouseSearchAndMoreDataBean.getData().size() > 0) {
                    mLlNewHousesListNoData.setVisibility(View.GONE);
                    mSmlRefreshHomeToNewHouse.setVisibility(View.VISIBLE);
                    // Ends the footer's loading state, whether this call came from load more or
                    // from a new search.
                    mSmlRefreshHomeToNewHouse.finishLoadMore();
                    // Each search entry is copied field by field, ten fields in all, into the bean
                    // type the list adapter takes. After this the field holds only this page.
                    xinfangBeans = new ArrayList<HomeToNewHouseBean.DataBean.XinfangBean>();
                    List<HomeToNewHouseSearchAndMoreDataBean.DataBean> list = homeToNewHouseSearchAndMoreDataBean.getData();
                    for (int i = 0; i < list.size(); i++) {
                        HomeToNewHouseBean.DataBean.XinfangBean xinfangBean = new HomeToNewHouseBean.DataBean.XinfangBean();
                        xinfangBean.setIndex(list.get(i).getIndex());
                        xinfangBean.setFengmian(list.get(i).getFengmian());
                        xinfangBean.setLoupan(list.get(i).getLoupan());
                        xinfangBean.setLeixing(list.get(i).getLeixing());
                        xinfangBean.setQuyu(list.get(i).getQuyu());
                        xinfangBean.setChengshi(list.get(i).getChengshi());
                        xinfangBean.setMianji(list.get(i).getMianji());
                        xinfangBean.setBiaoqian(list.get(i).getBiaoqian());
                        xinfangBean.setKaipan(list.get(i).getKaipan());
                        xinfangBean.setJiage(list.get(i).getJiage());
                        xinfangBeans.add(xinfangBean);
                    }
                    // When isSearch is true the list contents are replaced, as for a new filter.
                    // When it is false the items are appended, as for load more.
                    if (isSearch) {
                        mHomeToNewHouseListAdapter.setNewHouseListSearchData(xinfangBeans);
                    } else {
                        mHomeToNewHouseListAdapter.setHomeToNewHouseListMoreData(xinfangBeans);
                    }

                } else {
                    // A new search with no results empties the adapter. The previous page list is
                    // cleared in place and handed to the adapter, even when no list was ever
                    // loaded and it is null.
                    if (isSearch) {
                        if (xinfangBeans != null && xinfangBeans.size() > 0) {
                            xinfangBeans.clear();
                        }
                        mHomeToNewHouseListAdapter.setNewHouseListSearchData(xinfangBeans);
                    }
                    // After any load more the list stays visible. Otherwise the empty view
                    // replaces the refresh layout.
                    if (isMoreData) {
                        mLlNewHousesListNoData.setVisibility(View.GONE);
                        mSmlRefreshHomeToNewHouse.setVisibility(View.VISIBLE);
                    } else {
                        mLlNewHousesListNoData.setVisibility(View.VISIBLE);
                        mSmlRefreshHomeToNewHouse.setVisibility(View.GONE);
                    }
                    // The toast and finishLoadMore run both for an empty new search and for an
                    // empty load-more page.
                    ToastUtils.show("没有更多数据了~");
                    mSmlRefreshHomeToNewHouse.finishLoadMore();
                }
            }

            @Override
            public Class getClazz() {
                return HomeToNewHouseSearchAndMoreDataBean.class;
            }

            // Closes the dialog and ends the footer's loading state, whatever kind of request
            // failed.
            @Override
            public void responseError() {
                super.responseError();
                if (loadingDialog != null) {
                    DialogLogingUtil.closeDialog(loadingDialog);
                }
                // Undoes the increment made by onLoadMore, so the next pull asks for the same page
                // again. Example: a request for page 3 fails and page drops back to 2; the next
                // onLoadMore requests 3 again.
                if (!isSearch) {
                    page--;
                }
                mSmlRefreshHomeToNewHouse.finishLoadMore();
            }
        });
    }


    /**
     * 新房
     *
     * @param xinfangBeans
     */
    private void setHomeToNewHouseHotSalesData(List<HomeToNewHouseBean.DataBean.XinfangBean> xinfangBeans) {
        // A null list is ignored. Otherwise the adapter gets the list and is set on the
        // RecyclerView again.
        if (xinfangBeans != null) {
            mHomeToNewHouseListAdapter.setHomeToNewHouseListData(xinfangBeans);
            mRyHomeToNewHouseList.setAdapter(mHomeToNewHouseListAdapter);
        }
    }


    /**
     * Handles the search bar, back, sort and quick menu clicks. One Intent is built up front, and
     * only the navigation cases use it.
     */
    @OnClick({R.id.ly_home_to_new_house_search, R.id.et_home_to_new_house_search, R.id.iv_home_to_new_house_back, R.id.cib_home_go_new_house_estate_sort, R.id.rl_new_house_menu1, R.id.rl_new_house_menu2, R.id.rl_new_house_menu3, R.id.rl_new_house_menu4, R.id.rl_new_house_menu5, R.id.rl_new_house_menu6, R.id.rl_new_house_menu7, R.id.rl_rent_top_map_find_house, R.id.rl_new_house_menu8})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Both the bar and the non-focusable text field open the search screen with the same
            // two fixed extras.
            case R.id.ly_home_to_new_house_search:
            case R.id.et_home_to_new_house_search:
                intent.setClass(HomeToNewHouseActivity.this, HouseSearchingActivity.class);
                intent.putExtra("matchinghousetype", 1);
                intent.putExtra("searchtype", 2);
                startActivity(intent);
                break;

            case R.id.iv_home_to_new_house_back:
                finish();
                break;
            // The sort popup toggles like the spinner popups but has no SpinnerText. Instead,
            // sortWindowAnimation rotates its button icon on both open and close.
            case R.id.cib_home_go_new_house_estate_sort:
                if (homeToNewHouseBeanData != null) {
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
            // Each quick menu shows the chip with its label, opens a loading dialog and reloads
            // page one with mTese set to the menu's number. All other filters are kept, and a
            // later menu tap replaces the earlier value.
            case R.id.rl_new_house_menu1:
                mTvHomeToNewHouseFiltrate.setText("品牌开发商");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                mTese = "1";
                page = 1;
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);

                break;
            case R.id.rl_new_house_menu2:

                mTvHomeToNewHouseFiltrate.setText("住宅");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                page = 1;
                mTese = "2";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                break;
            case R.id.rl_new_house_menu3:
                mTvHomeToNewHouseFiltrate.setText("商业");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                page = 1;
                mTese = "3";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                break;
            case R.id.rl_new_house_menu4:
                mTvHomeToNewHouseFiltrate.setText("现房");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                page = 1;
                mTese = "4";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                break;
            case R.id.rl_new_house_menu5:
                mTvHomeToNewHouseFiltrate.setText("精装");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                page = 1;
                mTese = "5";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                break;
            case R.id.rl_new_house_menu6:
                mTvHomeToNewHouseFiltrate.setText("别墅");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                page = 1;
                mTese = "6";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                break;
            case R.id.rl_new_house_menu7:
                mTvHomeToNewHouseFiltrate.setText("热销好房");
                mTvHomeToNewHouseFiltrate.setVisibility(View.VISIBLE);
                loadingDialog = DialogLogingUtil.createLoadingDialog(HomeToNewHouseActivity.this, "请稍等");
                page = 1;
                mTese = "7";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                break;
            // The top map button and the eighth menu both open the map search screen with an empty
            // Intent.
            case R.id.rl_rent_top_map_find_house:
            case R.id.rl_new_house_menu8:
                intent.setClass(HomeToNewHouseActivity.this, HomeToMapFindHouseActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Moves the app bar through its AppBarLayout.Behavior. True sets offset 0, showing the header
     * fully. False sets minus the header's height: a 300 px header gets -300 and is pushed out of
     * view. Any other behavior type is left alone.
     */
    public void scrollToTop(boolean isControl) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) (mAppBarLayout.getLayoutParams())).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (isControl) {
                appBarBehavior.setTopAndBottomOffset(0);
            } else {
                appBarBehavior.setTopAndBottomOffset(-mContactsLayoutNewHouse.getHeight());
            }
        }
    }

    /**
     * Closes whichever popup is the conditions container's first child and clears that popup's
     * open state. A spinner popup gets its SpinnerText reset, and the sort popup gets its icon
     * rotated back.
     */
    private void outsideDismiss() {
        View windowView = mLlNewHousesListConditions.getChildAt(0);
        windowAnimationClose(windowView);
        if (windowView != null) {
            if (windowView == mAreaView) {
                mStHomeGoNewHouseEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (windowView == mPriceView) {
                mStHomeGoNewHouseEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (windowView == mHouseTypeView) {
                mStHomeGoNewHouseEstateHouseType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (windowView == mMoreView) {
                mStHomeGoNewHouseMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (windowView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * Rotates the sort icon over 200 ms and flips its checked state at the end. Example: when
     * unchecked it goes from -180 to 0 degrees and becomes checked; the next call goes from 0 to
     * -180 and becomes unchecked. Each open and each close therefore turns it the other way.
     */
    private void sortWindowAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(mCibHomeGoNewHouseEstateSort.isChecked() ? 0F : -180F, mCibHomeGoNewHouseEstateSort.isChecked() ? -180F : 0F);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibHomeGoNewHouseEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibHomeGoNewHouseEstateSort.setChecked(!mCibHomeGoNewHouseEstateSort.isChecked());
                // If the list container holds a single child at that moment, the mask is appended
                // on top of it.
                if (mFlNewHousesContainer.getChildCount() == 1) {
                    mFlNewHousesContainer.addView(mBlackMaskView);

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
     * 给排序按钮设置数据
     */
    public void showSortWindow() {
        // The sort view is inflated once and reused. Its list adapter is rebuilt on every open
        // from chaxun's paixu entries, highlighting the row picked last.
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView listView1 = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        listView1.setLayoutManager(new LinearLayoutManager(HomeToNewHouseActivity.this));
        final List<HomeToNewHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = homeToNewHouseBeanData.getChaxun().getPaixu();
        List<String> paixuList = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            paixuList.add(paixuBeans.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, paixuList);
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Picking a row remembers it for the next open, closes the popup, stores the entry's index
        // as paixu, turns the icon back and reloads page one.
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                /**排序*/
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                sortWindowAnimation();
                mSortWindowOpen = false;
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
            }
        });
        listView1.setAdapter(adapter);
        windowAnimationStart(mSortView);
    }

    /**
     * 抽屉列表体开关 运行
     *
     * @param viewId
     * @param isOpen
     */
    @Override
    public void isOpenState(int viewId, boolean isOpen) {
        // Each spinner toggles its own popup by its open flag. Closing shows the tag row and
        // animates the popup away. Opening hides the tag row and builds the popup fresh. Without
        // initial data the spinner is forced back to closed and a toast is shown.
        switch (viewId) {
            case R.id.st_home_go_new_house_estate_area:
                if (homeToNewHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.VISIBLE);
                        mAreaWindowOpen = false;
                        windowAnimationClose(mAreaView);
                    } else {
                        // The tag row is hidden only from here. Popups closed by outsideDismiss do
                        // not show it again.
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.GONE);
                        mAreaWindowOpen = true;
                        showAreaWindow();
                    }
                } else {
                    mStHomeGoNewHouseEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_home_go_new_house_estate_price:
                if (homeToNewHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.VISIBLE);
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.GONE);
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStHomeGoNewHouseEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }

                break;
            case R.id.st_home_go_new_house_estate_house_type:
                if (homeToNewHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.VISIBLE);
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.GONE);
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();
                    }
                } else {
                    mStHomeGoNewHouseEstateHouseType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }

                break;
            case R.id.st_home_go_new_house_more:
                if (homeToNewHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.VISIBLE);
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mRyHomeToNewHouseBiaoqian.setVisibility(View.GONE);
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStHomeGoNewHouseMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }

    /**
     * 区域
     */
    private void showAreaWindow() {
        // The area view is inflated once. Its columns are rebound from the current data each time
        // it opens.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = (ListChoiceAreaOptions) mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * Replaces any popup on screen with the given one. The old popup's SpinnerText is set closed,
     * or the sort icon is turned back, the container is emptied without animation, the new view is
     * added and the other open flags are cleared.
     */
    private void windowAnimationStart(View areaView) {
        View windowView = mLlNewHousesListConditions.getChildAt(0);
        if (windowView != null) {
            if (windowView == mAreaView) {
                mStHomeGoNewHouseEstateArea.setOpenState(false);
            } else if (windowView == mPriceView) {
                mStHomeGoNewHouseEstatePrice.setOpenState(false);
            } else if (windowView == mHouseTypeView) {
                mStHomeGoNewHouseEstateHouseType.setOpenState(false);
            } else if (windowView == mMoreView) {
                mStHomeGoNewHouseMore.setOpenState(false);
            } else if (windowView == mSortView) {
                sortWindowAnimation();
            }

        }
        mLlNewHousesListConditions.removeAllViews();
        areaView.setFocusableInTouchMode(true);
        areaView.setFocusable(true);
        // An empty click listener makes the popup clickable, so taps inside it are consumed and do
        // not reach the views beneath.
        areaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        areaView.setEnabled(true);
        mLlNewHousesListConditions.addView(areaView);
        judgeWindowOpenState(areaView);
        // The pivot sits at the top edge, so scaling Y from 0 to 1 unrolls the popup downward.
        areaView.setPivotX(1F);
        areaView.setPivotY(0F);
        // The mask goes in only when it is detached and the container has exactly two children. It
        // is placed at index 1, between those two children.
        if (mBlackMaskView.getParent() == null && mFlNewHousesContainer.getChildCount() == 2) {
            mFlNewHousesContainer.addView(mBlackMaskView, 1);
            mLlNewHousesListConditions.setFocusableInTouchMode(true);
        }


        // The mask fades in and the popup scales open together, each over 300 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0, 1);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 0, 1);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    /**
     * Fades the mask and folds the popup upward over 300 ms, then detaches both and clears the
     * other open flags. The playing flag is set when the scale animation starts and cleared when
     * it ends, so a call made during a close does nothing.
     */
    private void windowAnimationClose(final View areaView) {
        if (!mCloseAnimatorPlaying) {
            areaView.setPivotX(1F);
            areaView.setPivotY(0F);
            mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1, 0);
            mAlphaAnimator.setDuration(300);
            mAlphaAnimator.start();
            mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1, 0);
            mScaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mCloseAnimatorPlaying = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Removal waits for the end of the animation, so the popup stays visible while
                    // it shrinks.
                    mFlNewHousesContainer.removeView(mBlackMaskView);
                    mLlNewHousesListConditions.removeView(areaView);
                    judgeWindowOpenState(areaView);
                    mCloseAnimatorPlaying = false;
                }
            });
            mScaleAnimator.setDuration(300);
            mScaleAnimator.start();
        }
    }

    /**
     * Clears the open flags of the four popups other than the given one and leaves that popup's
     * own flag to the caller. A view that is none of the five changes nothing.
     */
    private void judgeWindowOpenState(View areaView) {
        if (areaView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (areaView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (areaView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (areaView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (areaView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * Shows only the city column, routes all three column listeners to onItemClick, fills the
     * column from chaxun's chengshi names and reselects the remembered city.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        mListViewOptions.setShowView(new boolean[]{true, false, false});
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);
        List<HomeToNewHouseBean.DataBean.ChaxunBean.ChengshiBean> city = homeToNewHouseBeanData.getChaxun().getChengshi();
        LogUtil.e(city.size() + "");
        List<String> citys = new ArrayList<String>();

        for (int i = 0; i < city.size(); i++) {
            citys.add(city.get(i).getMingcheng());
        }
        mListViewOptions.setLeftData(citys);
        mListViewOptions.setItems1Position(mCurrentCityPosition);
        LogUtil.e("devtag" + mCurrentCityPosition);
        // For a remembered city other than position 0 that has a quyu list, the second column is
        // filled with those names and its first row is selected.
        if (mCurrentCityPosition != 0 && city.get(mCurrentCityPosition).getQuyu() != null) {
            List<HomeToNewHouseBean.DataBean.ChaxunBean.ChengshiBean.QuyuBean> Zipcodes = city.get(mCurrentCityPosition).getQuyu();
            LogUtil.e(Zipcodes.size() + "");
            List<String> zipCodeList = new ArrayList<String>();
            for (int i = 0; i < Zipcodes.size(); i++) {
                zipCodeList.add(Zipcodes.get(i).getMingcheng());

            }
            mListViewOptions.setCenterData(zipCodeList);
            mListViewOptions.setItems2Position(0);
        }
    }

    /**
     * Handles the area popup's first two columns. The position indexes chaxun's chengshi list in
     * the first column, and the remembered city's quyu list in the second.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<HomeToNewHouseBean.DataBean.ChaxunBean.ChengshiBean> city = homeToNewHouseBeanData.getChaxun().getChengshi();
        switch (parent.getId()) {
            // City column: fills the quyu column, switches mCityCode to the city's trimmed
            // bianhao, clears quyu and reloads page one. It then resets the lower selections and
            // reveals the second column.
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<HomeToNewHouseBean.DataBean.ChaxunBean.ChengshiBean.QuyuBean> zipCodes = city.get(position).getQuyu();
                List<String> zipCodeList = new ArrayList<String>();
                if (zipCodes != null && zipCodes.size() > 0) {
                    for (int i = 0; i < zipCodes.size(); i++) {
                        zipCodeList.add(zipCodes.get(i).getMingcheng());
                    }
                } else {
                    if (city.get(position).getBianhao().trim().equals("0")) {
                        outsideDismiss();
                    } else if (zipCodeList.size() == 0) {
                        outsideDismiss();
                    }
                }
                mListViewOptions.setCenterData(zipCodeList);
                mCityCode = city.get(position).getBianhao().trim();
                quyu = "";
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            // Quyu column: stores the tapped entry's bianhao, trimmed and lowercased, as quyu,
            // reloads page one and always closes the popup at the end.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<HomeToNewHouseBean.DataBean.ChaxunBean.ChengshiBean.QuyuBean> areas = city.get(mCurrentCityPosition).getQuyu();
                List<String> areaList = new ArrayList<String>();
                if (areas != null && areas.size() > 0) {
                    for (int i = 0; i < areas.size(); i++) {
                        areaList.add(areas.get(i).getMingcheng());
                    }
                } else {
                    if (city.get(mCurrentCityPosition).getQuyu().get(position).getBianhao().trim().equals("0")) {
                        outsideDismiss();
                    } else if (areaList.size() == 0) {
                        outsideDismiss();
                    }
                }
                quyu = city.get(mCurrentCityPosition).getQuyu().get(position).getBianhao().trim().toLowerCase();//城区
                // The third column receives the same city's quyu names.
                mListViewOptions.setRightData(areaList);
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                outsideDismiss();
                break;
        }
    }

    /**
     * 户型
     */
    private void showHouseTypeWindow() {
        // The house type view is inflated once from the shared more layout and rebound on each
        // open.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * Turns the more layout into a house type picker. The state section is hidden, and the
     * property section is relabelled and filled with chaxun's fangxing names in a four-column
     * multi-select grid.
     */
    private void bindHouseTypeWindowData(View houseTypeView) {
        View complete = houseTypeView.findViewById(R.id.tv_new_houses_more_complete);
        View reset = houseTypeView.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rvState = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_state);
        TextView tvState = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_state);
        rvState.setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);
        RecyclerView rvProperty = (RecyclerView) houseTypeView.findViewById(R.id.rv_new_houses_more_property);
        TextView tvProperty = (TextView) houseTypeView.findViewById(R.id.tv_new_houses_more_property);
        tvProperty.setText("房型");
        rvProperty.setLayoutManager(new GridLayoutManager(HomeToNewHouseActivity.this, 4));
        final List<String> data = new ArrayList<>();
        final List<HomeToNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxing = homeToNewHouseBeanData.getChaxun().getFangxing();
        for (int i = 0; i < fangxing.size(); i++) {
            data.add(fangxing.get(i).getMingcheng());

        }
        // The view is reused across opens, so the decoration is added only the first time. Adding
        // it on every open would stack spacing.
        if (rvProperty.getItemDecorationCount() == 0) {
            rvProperty.addItemDecoration(new TablesDecoration());
        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, data);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Reset clears the grid and applies the now empty choice at once, reloading without
        // closing the popup.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resetSelection();
                completeHouseTypeCondition(adapter, fangxing);
            }
        });
        // Restores the last confirmed choices. Taps not confirmed are lost, because each open
        // builds a new adapter.
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Complete closes the popup first, then applies the choice and reloads.
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(adapter, fangxing);

            }
        });
        rvProperty.setAdapter(adapter);

    }

    /**
     * Saves the adapter's selections, joins the index of each selected fangxing entry with '|'
     * into fangxing, then reloads page one. Example: with the entries at positions 0 and 2
     * selected and their indexes 1 and 3, fangxing becomes '1|3'; with no selection it becomes an
     * empty string.
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<HomeToNewHouseBean.DataBean.ChaxunBean.FangxingBean> fangxing) {
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        int j = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (j == 0) {
                    sb.append(fangxing.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    sb.append("|" + fangxing.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                j++;
            }
        }
        this.fangxing = sb.toString();
        initNewHouseSearchAndMoreParameter();
        getHomeNewHouseSearchAndMoreData(true);
    }

    /**
     * 显示给价格设置数据
     */
    private void showPriceWindow() {
        // The price view is inflated once and rebound on each open.
        if (mPriceView == null) {
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 价格筛选特点
     */
    private void bindPriceWindowData(View priceView) {
        // Lists chaxun's jiage names as a single-choice column, highlighting and scrolling to the
        // row picked last.
        View complete = priceView.findViewById(R.id.tv_new_houses_list_price_complete);
        View reset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        final RecyclerView priceList = (RecyclerView) priceView.findViewById(R.id.rv_new_houses_price_list);
        final List<String> priceString = new ArrayList<>();
        final List<HomeToNewHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = homeToNewHouseBeanData.getChaxun().getJiage();
        final List<HomeToNewHouseBean.DataBean.ChaxunBean.JiageBean> shownBeans = new ArrayList<>();
        // Entries whose two bounds are both 0 are inserted at the front, and shownBeans is built
        // in the same order so a clicked position maps to the right entry. Example: a(100,200),
        // b(0,0), c(200,300) shows as b, a, c, and position 1 gives jiage1 100 and jiage2 200.
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1()== 0 && jiageBeans.get(i).getJiage2()== 0) {
                priceString.add(0, jiageBeans.get(i).getMingcheng());
                shownBeans.add(0, jiageBeans.get(i));
            } else {
                priceString.add(jiageBeans.get(i).getMingcheng());
                shownBeans.add(jiageBeans.get(i));
            }
        }
        priceList.setLayoutManager(new LinearLayoutManager(HomeToNewHouseActivity.this));
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, priceString);
        adapter.setSelectIndex(mPriceWindowIndex);
        priceList.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // Reset returns both bounds and the remembered row to 0, closes the popup and reloads page
        // one.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                priceList.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);


            }
        });
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {

                // The bounds pass through Double and are truncated toward zero, so a bound of
                // 150.8 would be sent as 150.
                jiage1 = new Double(shownBeans.get(position).getJiage1()).intValue();
                jiage2 = new Double(shownBeans.get(position).getJiage2()).intValue();
                page = 1;
                mPriceWindowIndex = position;
                outsideDismiss();
                initNewHouseSearchAndMoreParameter();
                getHomeNewHouseSearchAndMoreData(true);
            }
        });
        priceList.setAdapter(adapter);
    }

    /**
     * 完成价格筛选
     */
    private void completePriceCondition() {
        // Rebuilds the query map from the current fields and reloads page one, without touching
        // any filter value.
        initNewHouseSearchAndMoreParameter();
        getHomeNewHouseSearchAndMoreData(true);

    }

    /**
     * 筛选
     */
    private void showMoreConditionsWindow() {
        // The more view is inflated once and rebound on each open.
        if (mMoreView == null) {
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);

    }

    /**
     * 更多条件
     */
    private void bindMoreConditionsData(View moreView) {
        // Hides the chaoxiang, louceng, dianti, zhuangxiu and yongtu sections of the shared
        // layout. That leaves two four-column multi-select grids, filled from chaxun's mianji and
        // tese names.
        RecyclerView rvOrientation = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tvOrientation = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        tvOrientation.setVisibility(View.GONE);
        rvOrientation.setVisibility(View.GONE);
        RecyclerView rvFloor = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tvFloor = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_louceng);
        tvFloor.setVisibility(View.GONE);
        rvFloor.setVisibility(View.GONE);
        RecyclerView rvelevator = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_dianti);
        TextView tvelevator = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_dianti);
        tvelevator.setVisibility(View.GONE);
        rvelevator.setVisibility(View.GONE);
        RecyclerView rvDecoration = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tvDecoration = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        tvDecoration.setVisibility(View.GONE);
        rvDecoration.setVisibility(View.GONE);
        RecyclerView rvState = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tvState = (TextView) moreView.findViewById(R.id.tv_rent_houses_more_yongtu);
        rvState.setVisibility(View.GONE);
        tvState.setVisibility(View.GONE);

        RecyclerView rvProperty = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView rvtese = (RecyclerView) moreView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView tvreset = (TextView) moreView.findViewById(R.id.tv_new_houses_more_reset);
        View completes = moreView.findViewById(R.id.tv_new_houses_more_complete);
        final List<String> data = new ArrayList<>();
        final List<String> data1 = new ArrayList<>();
        final List<HomeToNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianji = homeToNewHouseBeanData.getChaxun().getMianji();
        final List<HomeToNewHouseBean.DataBean.ChaxunBean.TeseBean> tese = homeToNewHouseBeanData.getChaxun().getTese();
        for (int i = 0; i < mianji.size(); i++) {
            data.add(mianji.get(i).getMingcheng());
        }
        for (int i = 0; i < tese.size(); i++) {
            data1.add(tese.get(i).getMingcheng());
        }

        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, data);
        final NewHousesConditionAdapter adapter1 = new NewHousesConditionAdapter(this, data1);
        adapter.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        adapter1.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        GridLayoutManager manager = new GridLayoutManager(HomeToNewHouseActivity.this, 4);
        GridLayoutManager manager1 = new GridLayoutManager(HomeToNewHouseActivity.this, 4);
        adapter.setCanMultiSelect(true);
        adapter1.setCanMultiSelect(true);
        rvProperty.setLayoutManager(manager);
        rvtese.setLayoutManager(manager1);
        // The last confirmed selections are restored into the freshly built adapters.
        if (mHousemianjiSelectionsMap != null) {
            adapter.setSelectPosition(mHousemianjiSelectionsMap);
        }

        if (mHouseteseSelectionsMap != null) {
            adapter1.setSelectPosition(mHouseteseSelectionsMap);
        }
        // Each grid gets its decoration only once, since the view is reused across opens.
        if (rvProperty.getItemDecorationCount() == 0) {
            rvProperty.addItemDecoration(new TablesDecoration());
        }
        if (rvtese.getItemDecorationCount() == 0) {
            rvtese.addItemDecoration(new TablesDecoration());
        }
        rvProperty.setAdapter(adapter);
        rvtese.setAdapter(adapter1);
        // Complete closes the popup, then applies both grids and reloads.
        completes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(adapter, adapter1, mianji, tese);
            }
        });
        // Reset only clears both grids. Nothing is sent and the saved maps stay unchanged until
        // Complete is pressed.
        tvreset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                adapter.resetSelectionNoSelect();
                adapter1.resetSelectionNoSelect();
            }

        });
    }

    /**
     * 完成更多条件
     */

    private void completeMoreCondition(NewHousesConditionAdapter adapter, NewHousesConditionAdapter adapter1, List<HomeToNewHouseBean.DataBean.ChaxunBean.MianjiBean> mianji, List<HomeToNewHouseBean.DataBean.ChaxunBean.TeseBean> tese2) {
        // Saves both selection maps and reads their keys as list positions. Each selected mianji
        // entry adds its mianji1 and mianji2 joined by '-', and each selected tese entry adds its
        // index, pipe-joined within each field. Example: bounds (a,b) and (c,d) give 'a-b|c-d'.
        // mTese, which the quick menus also set, is replaced before page one reloads.
        mHousemianjiSelectionsMap = adapter.getSelectPosition();
        mHouseteseSelectionsMap = adapter1.getSelectPosition();
        int j = 0;
        StringBuilder sb = new StringBuilder();
        for (Integer i : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(i)) {
                if (j == 0) {
                    sb.append(mianji.get(i).getMianji1() + "-" + mianji.get(i).getMianji2());
                } else {
                    sb.append("|" + mianji.get(i).getMianji1() + "-" + mianji.get(i).getMianji2());
                }
                j++;
            }
        }
        this.mianji = sb.toString();
        // The builder is emptied so it can be reused for the feature codes below.
        sb.delete(0, sb.length());
        int c = 0;
        for (Integer h : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(h)) {
                if (c == 0) {
                    sb.append(tese2.get(h).getIndex());
                } else {
                    sb.append("|" + tese2.get(h).getIndex());
                }
                c++;
            }
        }
        mTese = sb.toString();
        sb.delete(0, sb.length());
        initNewHouseSearchAndMoreParameter();
        getHomeNewHouseSearchAndMoreData(true);
    }

    /**
     * Left empty. Refresh is switched off in initAction, so only onLoadMore is triggered.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page and requests it in append mode; for example, page 1 becomes 2.
        // A failed request moves it back.
        isMoreData = true;
        page++;
        initNewHouseSearchAndMoreParameter();
        getHomeNewHouseSearchAndMoreData(false);
    }


    /**
     * The same map is reused for every request, so each put overwrites the previous value. The
     * page, the popups' district, price, room types, floor areas and sort, the menus' or popup's tese,
     * the tapped tags and guanjianci are written into it here.
     */
    private void initNewHouseSearchAndMoreParameter() {
        mRentHouseUrl.put("page", page);
        mRentHouseUrl.put("paixu", paixu);
        mRentHouseUrl.put("quyu", quyu);
        mRentHouseUrl.put("jiage1", jiage1);
        mRentHouseUrl.put("jiage2", jiage2);
        mRentHouseUrl.put("mianji", mianji);
        mRentHouseUrl.put("fangxing", fangxing);
        mRentHouseUrl.put("tese", mTese);
        mRentHouseUrl.put("biaoqian", biaoqian);
        mRentHouseUrl.put("guanjianci", guanjianci);
    }

    /**
     * 标签取值
     *
     * @return
     */
    private String getBiaoqianValue() {
        // Refreshes biaoqianBeans from the tag adapter and joins the index of each selected tag
        // with '|'; for example, selected indexes 2 and 5 give '2|5'. With no tags or no selection
        // the result is an empty string. The local variable shadows the field, which the caller
        // assigns.
        String biaoqian = "";
        biaoqianBeans = mHomeToNewHouseBiaoQinaAdapter.getBiaoqianBeans();
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).isSelect()) {
                    if ("".equals(biaoqian)) {
                        biaoqian = biaoqian + biaoqianBeans.get(i).getIndex();
                    } else {
                        biaoqian = biaoqian + "|" + biaoqianBeans.get(i).getIndex();
                    }
                }


            }
        }
        return biaoqian;
    }

}

/*
 * Shows a filterable list of second-hand houses. On start it loads, for the stored city code and
 * user id, one home payload that fills the valuation count, banner, theme row, tag row, the first
 * listings and the options for every filter dropdown. The area, price, house type, more and sort
 * dropdowns are inflated into one conditions container, with a dim mask and a scale animation. A
 * choice is stored in a string or int field. initSecondHouseMorePageParameter copies every field
 * into mSecondHouseUrl, and getSecondHouseMorePageData then sends that map, replacing the list for
 * a filter and appending for load-more. Callers must rebuild the map before each request, and the
 * open flags must agree with whichever view sits in the container.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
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
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToSecondHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeToSecondHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseSearchAndMoreDataBean1;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.HouseSearchingActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.SecondHouseZhuTiAdapter;
import com.obvator.yjzhaofang.ui.gujia.activity.FangWuGuJiaActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.activity.HomeToMapFindHouseActivity;
import com.obvator.yjzhaofang.ui.selectstores.activity.SelectStoresListActivity;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.weituo.activity.WeiTuoMaiFangActivity;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 二手房
 */
public class HomeToSecondHouseActivity extends BaseActivity implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.tv_home_to_second_house_back)
    ImageView mTvHomeToSecondHouseBack;//搜索返回
    @BindView(R.id.et_home_search)
    EditText mEtHomeSearch;//搜索框
    @BindView(R.id.ly_home_to_second_house_search)
    LinearLayout mLyHomeToSecondHouseSearch;//搜索视图
    @BindView(R.id.ry_home_to_second_house_biaoqian)
    RecyclerView mRyHomeToSecondHouseBiaoqian;//标签列表
    @BindView(R.id.st_home_go_secnod_house_estate_area)
    SpinnerText mStHomeGoSecnodHouseEstateArea;//区域
    @BindView(R.id.st_home_go_secnod_house_estate_price)
    SpinnerText mStHomeGoSecnodHouseEstatePrice;//价格
    @BindView(R.id.st_home_go_secnod_house_estate_house_type)
    SpinnerText mStHomeGoSecnodHouseEstateHouseType;//户型
    @BindView(R.id.st_home_go_secnod_house_more)
    SpinnerText mStHomeGoSecnodHouseMore;//更多
    @BindView(R.id.cib_home_go_secnod_house_estate_sort)
    CheckableImageButton mCibHomeGoSecnodHouseEstateSort;//排序
    /**
     * Collapsed whenever a filter or sort dropdown is toggled, so the bar and its dropdown sit at
     * the top of the screen.
     */
    @BindView(R.id.app_bar_second_layout)
    AppBarLayout mAppBarSecondLayout;
    @BindView(R.id.ry_home_to_second_house)
    RecyclerView mRyHomeToSecondHouse;//房源列表
    @BindView(R.id.ly_home_to_second_house_service)
    LinearLayout mLyHomeToSecondHouseService;//二手房服务
    @BindView(R.id.tv_home_to_second_house_service_vr_seehouse)
    TextView mTvHomeToSecondHouseServiceVrSeehouse;//VR看房
    @BindView(R.id.tv_home_to_second_house_service_goog_house)
    TextView mTvHomeToSecondHouseServiceGoogHouse;//二手房严选
    @BindView(R.id.tv_home_to_second_house_service_find_community)
    TextView mTvHomeToSecondHouseServiceFindCommunity;//查小区
    @BindView(R.id.tv_home_to_second_house_service_map_find_house)
    TextView mTvHomeToSecondHouseServiceMapFindHouse;//地图找房
    @BindView(R.id.smr_refresh_home_to_second_house)
    SmartRefreshLayout mSmrHomeRefreshToSecondHouse;//加载更多
    /**
     * Bound to the same id as one of the map entries in onClick, so tapping it opens the map
     * search screen.
     */
    @BindView(R.id.rl_home_to_second_find_house)
    RelativeLayout mIvHomeToSecondHouseXiaoxi;
    /**
     * Holds the dim mask next to its other children. Its child count (1 or 2) decides whether the
     * mask is added and at which index.
     */
    @BindView(R.id.fl_second_houses_container)
    FrameLayout mFlSecondHousesContainer;
    /**
     * Holds at most one dropdown, because windowAnimationStart removes all views before adding
     * one. Its child at index 0 is how outsideDismiss and windowAnimationStart tell which dropdown
     * is open.
     */
    @BindView(R.id.ll_second_houses_list_conditions)
    LinearLayout mLlSecondHousesListConditions;
    @BindView(R.id.ry_zhu_ti)
    RecyclerView mRyZhuTi;
    @BindView(R.id.rl_second_map_find_house)
    RelativeLayout mRlSecondMapFindHouse;//跳转到地图找房
    @BindView(R.id.rl_second_find_xiaoqu)
    RelativeLayout mRlSecondFindXiaoqu;//跳转到查小区
    @BindView(R.id.rl_second_good_house)
    RelativeLayout mRlSecondGoodHouse;//跳转到严选好房
    @BindView(R.id.rl_second_house_maifang)
    RelativeLayout mRlSecondHouseMaiFang;//买方委托
    @BindView(R.id.rl_second_house_gujia)
    RelativeLayout mRlSecondHouseGuJia;//房屋估价
    @BindView(R.id.tv_gu_jia)
    TextView mTvGuJia;//已有几人房屋估价
    @BindView(R.id.rl_second_mendian)
    RelativeLayout mRlSecondMenDian;//附近门店
    /**
     * Each dropdown view is inflated once, on its first opening, and then reused. It is matched by
     * reference against the container's child to find which spinner to reset.
     */
    private View mAreaView;
    private View mPriceView;
    private View mHouseTypeView;
    private View mMoreView;
    private View mSortView;
    /**
     * Three-column picker inside mAreaView; it is looked up again each time the area window opens,
     * and onItemClick updates it.
     */
    private ListChoiceAreaOptions mListViewOptions;
    private HomeToSecondHouseAdapter mHomeToSecondHouseAdapter;
    private HomeToSecondHouseBiaoQinaAdapter mHomeToSecondHouseBiaoQinaAdapter;
    private Unbinder bind;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private DispatchTouchLineaLayout.DisPatchTouchEventListener mDisPatchTouchEventListener;
    /**
     * Only one flag should be true at a time. judgeWindowOpenState clears the flags of every
     * dropdown except the one passed, and the toggle branches in isOpenState and onClick read them
     * to choose open or close.
     */
    private boolean mAreaWindowOpen, mPriceWindowOpen, mHouseTypeWindowOpen, mMoreWindowOpen, mSortWindowOpen;
    /**
     * Null until the home request succeeds. Every dropdown toggle checks it and shows a toast
     * instead of opening, because every bind method reads its chaxun lists.
     */
    private HomeToSecondHouseBean.DataBean secondHouseBeanData;
    /**
     * Maps adapter position to selected state. It is taken from the adapter on complete or reset
     * and handed back to a new adapter when the window is bound again, so earlier picks stay
     * ticked.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    /**
     * One request map reused for every search. initSecondHouseMorePageParameter overwrites all its
     * keys, so a value that was cleared in a field is also cleared in the map.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    /**
     * Like mHouseTypeSelectionsMap but for the seven groups of the more window.
     * completeMoreCondition refreshes all seven at once.
     */
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;
    private ArrayMap<Integer, Boolean> mMoreDianTiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    /**
     * Page number sent to the search. It starts at 1, goes up in onLoadMore, goes back to 1 for
     * any filter request, and goes down again if a load-more request fails.
     */
    private int page = 1;
    /**
     * Index of the chosen district in the quyu list. 0 is treated as having no business-area
     * column to restore when the area window is bound again.
     */
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    /**
     * Row chosen in the price list after bindPriceWindowData has moved the zero-bound entry first.
     * Reset puts it back to 0, which is that entry.
     */
    private int mPriceWindowIndex;
    /**
     * Row chosen in the sort list. showSortWindow marks it as selected each time the list is
     * rebuilt.
     */
    private int mSortWindowIndex;
    //排序
    private int paixu;
    //面积
    private String mianji = "";
    //区域编号
    private String quyu = "";
    //商圈编号
    private String shangquan = "";
    //房型
    private String fangxing = "";
    //朝向
    private String chaoxaing = "";
    //楼层
    private String louceng = "";
    //电梯
    private String dianti = "";
    //装修情况
    private String zhuangxiu = "";
    //用途
    private String yongtu = "";
    //特色
    private String tese = "";
    //标签
    private String biaoqian = "";
    //关键字
    private String guanjianci = "";
    //价格区间
    private int jiage1;
    /**
     * Upper price bound; paired with jiage1, both 0 means no price filter, which is what reset
     * writes and what the entry moved first in the price list holds.
     */
    private int jiage2;
    /**
     * Semi-transparent overlay behind an open dropdown. It is created in initAction and added to
     * or removed from mFlSecondHousesContainer as windows open and close.
     */
    private ImageView mBlackMaskView;
    private SecondHouseZhuTiAdapter zhuAdapter;
    /**
     * True while a close animation runs, so a second close in that 100 ms is ignored rather than
     * animating a view that is already being removed.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * Filled by setBannerViewData with the address of each banner entry, in server order.
     */
    private List<String> mImageList;
    /**
     * Last banner, listing and tag lists from the home payload; biaoqianBeans is replaced by the
     * adapter's list each time tags are read, so its select flags match the screen.
     */
    private List<HomeToSecondHouseBean.DataBean.LunboBean> lunboBeanList;
    private List<HomeToSecondHouseBean.DataBean.ErshoufangBean> ershoufangBeanList;
    private List<HomeToSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    /**
     * City code read from preferences in createView, default empty string; sent with the home
     * request and every search request.
     */
    private String mCityCode = "";
    /**
     * List built from the latest search response. It is replaced with a new list on each success
     * and handed to the adapter, which decides whether to replace or append.
     */
    private List<HomeToSecondHouseBean.DataBean.ErshoufangBean> mErshoufangBeanList = new ArrayList<>();
    /**
     * Most recent close animators. They are reassigned on every close, and only mScaleAnimator's
     * end listener tears the view down.
     */
    private ObjectAnimator mScaleAnimator;
    private ObjectAnimator mAlphaAnimator;
    //用户id
    private String mUserId = "";

    /**
     * Read from the stored user model; it stays 0 when none is stored, which sends the valuation
     * tap, and the entrust tap whenever the value is 0, to the login screen.
     */
    private int loginState;//0没登陆过，1登陆过

    /**
     * Inflates the layout, binds the views, and reads the stored user and city before initAction
     * runs. That order matters because initAction's home request uses mCityCode and mUserId.
     */
    @Override
    public View createView() {
        //加载页面
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_home_to_second_house, null);
        bind = ButterKnife.bind(this, inflate);
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // A null result leaves mUserId empty and loginState 0, so requests go out without a user
        // and the entrust and valuation taps send the user to login.
        LoginStateBean userInfo = (LoginStateBean) SharedPreferencesUtil.getObject(HomeToSecondHouseActivity.this, "user_model");
        if (userInfo != null) {
            mUserId = userInfo.getUserId();
            loginState = userInfo.getLoginState();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(HomeToSecondHouseActivity.this, "citycode", "");
        // Not focusable, so a tap never opens the keyboard; onClick handles the tap and opens the
        // separate search screen instead.
        mEtHomeSearch.setFocusable(false);
        setBlackStatus("");
        //收起标题
        setTitleLayout(View.GONE);
        return inflate;
    }

    /**
     * Sets up the spinners, the three lists and touch forwarding, and then starts the home
     * request; the filter dropdowns stay unusable until that request fills secondHouseBeanData.
     */
    @Override
    public void initAction() {
        // The mask is created here without a parent; windowAnimationStart attaches it and
        // windowAnimationClose detaches it.
        mBlackMaskView = new ImageView(this);
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        mStHomeGoSecnodHouseEstateArea.setSpinner_text("区域");
        mStHomeGoSecnodHouseEstatePrice.setSpinner_text("价格");
        mStHomeGoSecnodHouseEstateHouseType.setSpinner_text("户型");
        mStHomeGoSecnodHouseMore.setSpinner_text("筛选");
        mStHomeGoSecnodHouseEstateArea.setSpinnerViewClickListener(this);
        mStHomeGoSecnodHouseEstatePrice.setSpinnerViewClickListener(this);
        mStHomeGoSecnodHouseEstateHouseType.setSpinnerViewClickListener(this);
        mStHomeGoSecnodHouseMore.setSpinnerViewClickListener(this);
        zhuAdapter = new SecondHouseZhuTiAdapter(HomeToSecondHouseActivity.this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //主题
        mRyZhuTi.setLayoutManager(mLinearLayoutManager);
        mRyZhuTi.setAdapter(zhuAdapter);
        mHomeToSecondHouseBiaoQinaAdapter = new HomeToSecondHouseBiaoQinaAdapter(HomeToSecondHouseActivity.this);
        LinearLayoutManager mLinearLayoutManagerLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManagerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //标签
        mRyHomeToSecondHouseBiaoqian.setLayoutManager(mLinearLayoutManagerLayoutManager);
        // The adapter flips the tapped tag's select flag before this callback. The code refreshes
        // the row, rebuilds the joined tag string from every selected tag, rebuilds the parameters
        // and requests page 1. It then reports the tapped tag's name with type "5".
        mHomeToSecondHouseBiaoQinaAdapter.setOnItemClick((view, integer) -> {
            if (view != null) {
                mHomeToSecondHouseBiaoQinaAdapter.notifyDataSetChanged();
                biaoqian = getBiaoqianValue();
                initSecondHouseMorePageParameter();
                getSecondHouseMorePageData(true);
                DataCollectUtil.postServerUserClickData(mUserId, "", "5", biaoqianBeans.get(integer).getMingcheng());
            }
        });
        //禁止下拉刷新，只加载更多
        mSmrHomeRefreshToSecondHouse.setEnableRefresh(false);
        mSmrHomeRefreshToSecondHouse.setOnLoadMoreListener(this);
        mSmrHomeRefreshToSecondHouse.setRefreshFooter(new ClassicsFooter(this));
        // Created now but attached to the RecyclerView only when setErShouFangListData receives
        // the first listings.
        mHomeToSecondHouseAdapter = new HomeToSecondHouseAdapter(HomeToSecondHouseActivity.this, this);
        LinearLayoutManager mLinearLayoutManagerLayoutManager1 = new LinearLayoutManager(this);
        mRyHomeToSecondHouse.setLayoutManager(mLinearLayoutManagerLayoutManager1);
        //设置touch事件
        mLlContent.setDisPatchTouchEventListener(event -> {
            if (mDisPatchTouchEventListener != null) {
                return mDisPatchTouchEventListener.disPatchTouchEvent(event);
            }
            return false;
        });
        setDispatchListener();
        //获取首页二手房
        mRetrofitRequestInterface.getHomeToerShouFangList(mCityCode, mUserId).enqueue(new ExtedRetrofitCallback<HomeToSecondHouseBean>() {
            @Override
            public void responseSuccess(HomeToSecondHouseBean data) {
                // ButterKnife's unbind in onDestroy clears the bound views, so a null here means
                // the screen is gone and nothing is touched.
                if (mTvGuJia == null) {
                    return;
                }
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (data != null) {
                    if (data.getData() != null) {
                        secondHouseBeanData = data.getData();
                        lunboBeanList = data.getData().getLunbo();
                        // For a valuation count of 12 this shows 已有12人估价.
                        mTvGuJia.setText("已有"+secondHouseBeanData.getGujia()+"人估价");
                        setBannerViewData(lunboBeanList);
                        setViewData(data.getData().getZhuti());
                        setHouseBiaoQian(data);
                        ershoufangBeanList = secondHouseBeanData.getErshoufang();
                        setErShouFangListData(ershoufangBeanList);
                    } else {
                        ToastUtils.show("没有房源数据");
                    }
                }
            }

            @Override
            public Class getClazz() {
                return HomeToSecondHouseBean.class;
            }
        });
    }

    /**
     * Expects getChaxun to be non-null. The adapter receives the tag list and is set on the tag
     * RecyclerView; if the field is somehow null, a new adapter is made first.
     */
    private void setHouseBiaoQian(HomeToSecondHouseBean homeHouseBean) {
        biaoqianBeans = homeHouseBean.getData().getChaxun().getBiaoqian();
        if (mHomeToSecondHouseBiaoQinaAdapter != null) {
            mHomeToSecondHouseBiaoQinaAdapter.setHomeToSecondHouseBiaoQian(biaoqianBeans);
            mRyHomeToSecondHouseBiaoqian.setAdapter(mHomeToSecondHouseBiaoQinaAdapter);
        } else {
            mHomeToSecondHouseBiaoQinaAdapter = new HomeToSecondHouseBiaoQinaAdapter(HomeToSecondHouseActivity.this);
            mHomeToSecondHouseBiaoQinaAdapter.setHomeToSecondHouseBiaoQian(biaoqianBeans);
            mRyHomeToSecondHouseBiaoqian.setAdapter(mHomeToSecondHouseBiaoQinaAdapter);
        }
    }

    /**
     * Joins the index of each selected tag with "|", in list order. Tags with index 3 and 7
     * selected give "3|7", and no selection gives "", which removes the tag filter from the next
     * request.
     */
    private String getBiaoqianValue() {
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> adapterBeans = mHomeToSecondHouseBiaoQinaAdapter.getBiaoqianBeans();
        String biaoqianString = "";
        biaoqianBeans = adapterBeans;
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    if ("".equals(biaoqianString)) {
                        biaoqianString = "" + biaoqianBeans.get(i).getIndex();
                    } else {
                        biaoqianString += "|" + biaoqianBeans.get(i).getIndex();

                    }
                }
            }
        }
        return biaoqianString;
    }

    /**
     * An empty or null theme list leaves the theme adapter as it was.
     */
    private void setViewData(List<HomeToSecondHouseBean.DataBean.ZhutiBean> zhuti) {
        if (zhuti != null && zhuti.size() > 0) {
            zhuAdapter.setZhuTiData(zhuti);
        }
    }

    //展示二手房列表
    private void setErShouFangListData(List<HomeToSecondHouseBean.DataBean.ErshoufangBean> ershoufangBeanList) {
        // Hands the home listings to the adapter and attaches it to the list; the else branch only
        // runs if the field was cleared.
        if (mHomeToSecondHouseAdapter != null) {
            mHomeToSecondHouseAdapter.setErShouFangListData(ershoufangBeanList);
            mRyHomeToSecondHouse.setAdapter(mHomeToSecondHouseAdapter);
        } else {
            mHomeToSecondHouseAdapter = new HomeToSecondHouseAdapter(HomeToSecondHouseActivity.this, this);
            mHomeToSecondHouseAdapter.setErShouFangListData(ershoufangBeanList);
            mRyHomeToSecondHouse.setAdapter(mHomeToSecondHouseAdapter);
        }
    }

    //展示轮播图
    private void setBannerViewData(List<HomeToSecondHouseBean.DataBean.LunboBean> lunboBeanList) {
        // A fresh list is built on every call, so only the latest banner data is kept.
        mImageList = new ArrayList<>();
        if (lunboBeanList != null && lunboBeanList.size() > 0) {
            for (int i = 0; i < lunboBeanList.size(); i++) {
                mImageList.add(lunboBeanList.get(i).getDizhi());
            }
        }
    }

    //获取二手房更多数据按键筛选请求
    public void getSecondHouseMorePageData(boolean islistItemClicks) {
        // A filter, sort or tag (islistItemClicks true) asks for the first page again.
        if (islistItemClicks) {
            page = 1;
            mSecondHouseUrl.put("page", page);
        }
        // Sends mSecondHouseUrl as it stands, so callers run initSecondHouseMorePageParameter
        // first; onLoadMore does this after increasing page, and filter paths after changing their
        // field.
        mRetrofitRequestInterface.getHomeToSecondShouFangSearch(mCityCode, mUserId, mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<HomeToSecondHouseSearchAndMoreDataBean1>() {
            @Override
            public void responseSuccess(HomeToSecondHouseSearchAndMoreDataBean1 data) {
                // Null after unbind in onDestroy; a response arriving after the screen closed is
                // dropped.
                if (mSmrHomeRefreshToSecondHouse == null) {
                    return;
                }
                if (data.getData() != null && data.getData().size() > 0) {
                    mSmrHomeRefreshToSecondHouse.finishLoadMore();
                    //设置数据
                    List<HomeToSecondHouseSearchAndMoreDataBean1.DataBean> dataBeans = data.getData();
                    // Each search result is copied into the listing bean type the adapter renders,
                    // with datatype 2 marking an ordinary listing row.
                    mErshoufangBeanList = new ArrayList<>();
                    for (int i1 = 0; i1 < dataBeans.size(); i1++) {
                        HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = new HomeToSecondHouseBean.DataBean.ErshoufangBean();
                        ershoufangBean.setIndex(dataBeans.get(i1).getIndex());
                        ershoufangBean.setFengmian(dataBeans.get(i1).getFengmian());
                        ershoufangBean.setTuijian(dataBeans.get(i1).getTuijian());
                        ershoufangBean.setXiaoqu(dataBeans.get(i1).getXiaoqu());
                        ershoufangBean.setFangxing(dataBeans.get(i1).getFangxing());
                        ershoufangBean.setChaoxiang(dataBeans.get(i1).getChaoxiang());
                        ershoufangBean.setMianji(dataBeans.get(i1).getMianji());
                        ershoufangBean.setBiaoqian(dataBeans.get(i1).getBiaoqian());
                        ershoufangBean.setShoujia(dataBeans.get(i1).getShoujia());
                        ershoufangBean.setJunjia(dataBeans.get(i1).getJunjia());
                        ershoufangBean.setQuanjing(dataBeans.get(i1).getQuanjing());
                        ershoufangBean.setShipin(dataBeans.get(i1).getShipin());
                        ershoufangBean.setXinshang(dataBeans.get(i1).getXinshang());
                        ershoufangBean.setJishou(dataBeans.get(i1).getJishou());
                        ershoufangBean.setPeishou(dataBeans.get(i1).getPeishou());
                        ershoufangBean.setDanjiadi(dataBeans.get(i1).getDanjiadi());
                        ershoufangBean.setLinbao(dataBeans.get(i1).getLinbao());
                        ershoufangBean.setJiangjia(dataBeans.get(i1).getJiangjia());
                        ershoufangBean.setBiaoti(dataBeans.get(i1).getBiaoti());
                        ershoufangBean.setYanxuan(dataBeans.get(i1).getYanxuan());
                        ershoufangBean.setVr(dataBeans.get(i1).getVr());
                        ershoufangBean.setZhenxuan(dataBeans.get(i1).getZhenxuan());//好房
                        ershoufangBean.setShikan(dataBeans.get(i1).getShikan());
                        //房源正常数据
                        ershoufangBean.setDatatype(2);
                        mErshoufangBeanList.add(ershoufangBean);
                    }
                    //重点房源推荐
                    List<HomeToSecondHouseSearchAndMoreDataBean1.Ext2Bean> ext2 = data.getExt2();
                    if (ext2 != null && ext2.size() > 0) {
                        //设置一个的数据标题备注
                        HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBean = new HomeToSecondHouseBean.DataBean.ErshoufangBean();
                        ershoufangBean.setFangxing("推荐房源");
                        //房源备注
                        ershoufangBean.setDatatype(3);
                        mErshoufangBeanList.add(ershoufangBean);
                        //拼接重点房源
                        if (ext2 != null && ext2.size() > 0) {
                            for (int i1 = 0; i1 < ext2.size(); i1++) {
                                HomeToSecondHouseBean.DataBean.ErshoufangBean ershoufangBeans = new HomeToSecondHouseBean.DataBean.ErshoufangBean();
                                ershoufangBeans.setIndex(ext2.get(i1).getIndex());
                                ershoufangBeans.setFengmian(ext2.get(i1).getFengmian());
                                ershoufangBeans.setTuijian(ext2.get(i1).getTuijian());
                                ershoufangBeans.setQuanjing(ext2.get(i1).getQuanjing());
                                ershoufangBeans.setShipin(ext2.get(i1).getShipin());
                                ershoufangBeans.setXiaoqu(ext2.get(i1).getXiaoqu());
                                ershoufangBeans.setFangxing(ext2.get(i1).getFangxing());
                                ershoufangBeans.setChaoxiang(ext2.get(i1).getChaoxiang());
                                ershoufangBeans.setMianji(ext2.get(i1).getMianji());
                                ershoufangBeans.setShoujia(ext2.get(i1).getShoujia());
                                ershoufangBeans.setJunjia(ext2.get(i1).getJunjia());
                                ershoufangBeans.setBiaoqian(ext2.get(i1).getBiaoqian());
                                ershoufangBeans.setShipin(ext2.get(i1).getShipin());

                                ershoufangBeans.setXinshang(ext2.get(i1).getXinshang());
                                ershoufangBeans.setJishou(ext2.get(i1).getJishou());
                                ershoufangBeans.setPeishou(ext2.get(i1).getPeishou());
                                ershoufangBeans.setDanjiadi(ext2.get(i1).getDanjiadi());
                                ershoufangBeans.setLinbao(ext2.get(i1).getLinbao());
                                ershoufangBeans.setJiangjia(ext2.get(i1).getJiangjia());
                                ershoufangBeans.setBiaoti(ext2.get(i1).getBiaoti());
                                ershoufangBeans.setYanxuan(ext2.get(i1).getYanxuan());
                                ershoufangBeans.setVr(ext2.get(i1).getVr());

                                //重点推荐房源
                                ershoufangBeans.setDatatype(4);

                                mErshoufangBeanList.add(ershoufangBeans);
                            }
                        }
                    }
                    // A filter request replaces what the list shows, and a load-more request
                    // appends to it. The same freshly built list is passed either way.
                    if (islistItemClicks) {
                        //刷新数据
                        mHomeToSecondHouseAdapter.setErShouFangListSearchData(mErshoufangBeanList);
                    } else {
                        //底部加载更多
                        mHomeToSecondHouseAdapter.setErShouFangListMoreData(mErshoufangBeanList);
                    }
                } else {
                    // No results: for a filter request the list is emptied so old listings don't
                    // stay under the new filter, while a load-more keeps what is shown. Both cases
                    // toast and stop the footer spinner.
                    if (islistItemClicks) {
                        //如果是筛选条件来的清空数据
                        if (mErshoufangBeanList != null && mErshoufangBeanList.size() > 0) {
                            mErshoufangBeanList.clear();
                        }
                        //刷新数据
                        mHomeToSecondHouseAdapter.setErShouFangListSearchData(mErshoufangBeanList);
                    }
                    //数据为空
                    ToastUtils.show("没有更多数据了~");
                    mSmrHomeRefreshToSecondHouse.finishLoadMore();
                }
            }

            @Override
            public void responseError() {
                super.responseError();
                if (mSmrHomeRefreshToSecondHouse == null) {
                    return;
                }
                if (!islistItemClicks) {
                    page--;
                }
                mSmrHomeRefreshToSecondHouse.finishLoadMore();
            }

            @Override
            public Class getClazz() {
                return HomeToSecondHouseSearchAndMoreDataBean1.class;
            }
        });
    }

    /**
     * One handler for every bound tap; the switch on the view id picks the target screen, the sort
     * toggle or closing the activity.
     */
    @OnClick({R.id.rl_home_to_second_find_house, R.id.tv_home_to_second_house_back, R.id.cib_home_go_secnod_house_estate_sort, R.id.ly_home_to_second_house_search, R.id.et_home_search, R.id.rl_second_map_find_house, R.id.rl_second_find_xiaoqu, R.id.rl_second_good_house, R.id.rl_second_house_gujia, R.id.rl_second_house_maifang, R.id.rl_second_mendian})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_second_mendian: {
                intent.setClass(HomeToSecondHouseActivity.this, SelectStoresListActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rl_second_house_maifang: {
                // Entrust checks for 0 and valuation checks for 1, so any other stored state opens
                // entrust but sends valuation to login. Going to login also finishes this screen.
                if (loginState == 0) {
                    intent.setClass(HomeToSecondHouseActivity.this, LoginActivity.class);
                    startActivity(intent);
                    HomeToSecondHouseActivity.this.finish();
                } else {
                    intent.setClass(HomeToSecondHouseActivity.this, WeiTuoMaiFangActivity.class);
                    startActivity(intent);
                }

                break;
            }
            case R.id.rl_second_house_gujia: {
                if (loginState == 1) {
                    intent.setClass(HomeToSecondHouseActivity.this, FangWuGuJiaActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(HomeToSecondHouseActivity.this, LoginActivity.class);
                    startActivity(intent);
                    HomeToSecondHouseActivity.this.finish();
                }
                break;
            }
            case R.id.rl_second_good_house: {
                intent.setClass(HomeToSecondHouseActivity.this, HomeToGoodHouseActivity.class);
                // The flag tells the target screen to show its curated listings.
                intent.putExtra("yanxuangoodhouse", true);
                startActivity(intent);
                break;
            }
            case R.id.rl_second_find_xiaoqu: {
                intent.setClass(HomeToSecondHouseActivity.this, HomeToFindXiaoQuActivity.class);
                startActivity(intent);
                break;
            }
            // The title-bar entry and the service entry both open the map search.
            case R.id.rl_home_to_second_find_house:
            case R.id.rl_second_map_find_house: {
                Intent mapintent = new Intent();
                mapintent.setClass(HomeToSecondHouseActivity.this, HomeToMapFindHouseActivity.class);
                startActivity(mapintent);
                break;
            }
            // Sort toggles like the spinners but drives its own arrow: sortWindowAnimation runs on
            // open and on close, rotating the icon and flipping its checked state. The tag row is
            // hidden while the sort list is shown.
            case R.id.cib_home_go_secnod_house_estate_sort:
                mAppBarSecondLayout.setExpanded(false);
                if (secondHouseBeanData != null) {
                    if (mSortWindowOpen) {
                        mSortWindowOpen = false;
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                        windowAnimationClose(mSortView);
                    } else {
                        mSortWindowOpen = true;
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.GONE);
                        showSortWindow();
                    }
                    sortWindowAnimation();
                } else {
                    ToastUtils.show("排序选项数据为空");
                }
                break;
            case R.id.et_home_search:
            case R.id.ly_home_to_second_house_search:
                // Both the field and its wrapper open the search screen; searchtype 0 selects
                // second-hand houses there.
                Intent mIntent = new Intent(HomeToSecondHouseActivity.this, HouseSearchingActivity.class);
                mIntent.putExtra("matchinghousetype", 0);
                mIntent.putExtra("searchtype", 0);//二手房
                startActivity(mIntent);
                break;
            case R.id.tv_home_to_second_house_back:
                HomeToSecondHouseActivity.this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Closes whatever dropdown is in the container and resets the spinner arrow and open flag that
     * match it. The sort dropdown has no spinner, so its icon is rotated back instead.
     */
    private void outsideDismiss() {
        View childView = mLlSecondHousesListConditions.getChildAt(0);
        windowAnimationClose(childView);
        if (childView != null) {
            if (childView == mAreaView) {
                mStHomeGoSecnodHouseEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (childView == mPriceView) {
                mStHomeGoSecnodHouseEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (childView == mHouseTypeView) {
                mStHomeGoSecnodHouseEstateHouseType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (childView == mMoreView) {
                mStHomeGoSecnodHouseMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (childView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }

    /**
     * Rotates the sort icon over 200 ms, from 0 to -180 if it is checked and from -180 to 0 if
     * not, then flips the checked state at the end. At the end the mask is added back if the
     * container holds only one child.
     */
    private void sortWindowAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibHomeGoSecnodHouseEstateSort.isChecked() ? 0.0f : -180.0f, mCibHomeGoSecnodHouseEstateSort.isChecked() ? -180.0f : 0.0f);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibHomeGoSecnodHouseEstateSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibHomeGoSecnodHouseEstateSort.setChecked(!mCibHomeGoSecnodHouseEstateSort.isChecked());
                if (mFlSecondHousesContainer.getChildCount() == 1) {
                    mFlSecondHousesContainer.addView(mBlackMaskView);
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
     * Rebuilds the sort list from the paixu options on every opening and marks the last chosen
     * row. A tap stores the row and parses that option's index string into paixu, so an index of
     * "2" gives paixu 2, then closes and requests page 1.
     */
    public void showSortWindow() {
        if (mSortView == null) {
            mSortView = View.inflate(this, R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView mRv = mSortView.findViewById(R.id.rv_new_houses_sort_list);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = secondHouseBeanData.getChaxun().getPaixu();
        List<String> sort_names = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            sort_names.add(paixuBeans.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, sort_names, 1);
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View itemView) {
                mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                sortWindowAnimation();
                mSortWindowOpen = false;
                initSecondHouseMorePageParameter();
                getSecondHouseMorePageData(true);
            }
        });
        mRv.setAdapter(adapter);
        windowAnimationStart(mSortView);
    }

    @Override
    public void isOpenState(int id, boolean isOpen) {
        switch (id) {
            case R.id.st_home_go_secnod_house_estate_area:
                mAppBarSecondLayout.setExpanded(false);
                if (secondHouseBeanData != null) {
                    if (mAreaWindowOpen) {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                        mAreaWindowOpen = false;
                        //如果有打开状态的
                        windowAnimationClose(mAreaView);
                    } else {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.GONE);
                        mAreaWindowOpen = true;
                        //打开显示状态
                        showAreaWindow();
                    }
                } else {
                    mStHomeGoSecnodHouseEstateArea.setOpenState(false);
                    ToastUtils.show("区域选项数据为空");
                }
                break;
            case R.id.st_home_go_secnod_house_estate_house_type:
                mAppBarSecondLayout.setExpanded(false);
                if (secondHouseBeanData != null) {
                    if (mHouseTypeWindowOpen) {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                        mHouseTypeWindowOpen = false;
                        windowAnimationClose(mHouseTypeView);
                    } else {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.GONE);
                        mHouseTypeWindowOpen = true;
                        showHouseTypeWindow();
                    }
                } else {
                    mStHomeGoSecnodHouseEstateHouseType.setOpenState(false);
                    ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_home_go_secnod_house_estate_price:
                mAppBarSecondLayout.setExpanded(false);
                if (secondHouseBeanData != null) {
                    if (mPriceWindowOpen) {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                        mPriceWindowOpen = false;
                        windowAnimationClose(mPriceView);
                    } else {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.GONE);
                        mPriceWindowOpen = true;
                        showPriceWindow();
                    }
                } else {
                    mStHomeGoSecnodHouseEstatePrice.setOpenState(false);
                    ToastUtils.show("价格选项数据为空");
                }
                break;
            case R.id.st_home_go_secnod_house_more:
                mAppBarSecondLayout.setExpanded(false);
                if (secondHouseBeanData != null) {
                    if (mMoreWindowOpen) {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                        mMoreWindowOpen = false;
                        windowAnimationClose(mMoreView);
                    } else {
                        mRyHomeToSecondHouseBiaoqian.setVisibility(View.GONE);
                        mMoreWindowOpen = true;
                        showMoreConditionsWindow();
                    }
                } else {
                    mStHomeGoSecnodHouseMore.setOpenState(false);
                    ToastUtils.show("更多选项数据为空");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The picker is looked up and rebound on every opening, so it always reflects
     * mCurrentCityPosition; the open flag is set again after windowAnimationStart.
     */
    private void showAreaWindow() {
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(this).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
        //绑定数据
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * Swaps the container content for the given view. The spinner of any window already shown is
     * reset, but that window is removed at once rather than animated. The empty click listener
     * keeps taps inside the window from reaching views behind it. The pivot at the top edge makes
     * the 100 ms scaleY grow downward while the mask fades in.
     */
    private void windowAnimationStart(final View view) {
        View childView = mLlSecondHousesListConditions.getChildAt(0);
        if (childView != null) {
            if (childView == mAreaView) {
                mStHomeGoSecnodHouseEstateArea.setOpenState(false);
            } else if (childView == mPriceView) {
                mStHomeGoSecnodHouseEstatePrice.setOpenState(false);
            } else if (childView == mHouseTypeView) {
                mStHomeGoSecnodHouseEstateHouseType.setOpenState(false);
            } else if (childView == mMoreView) {
                mStHomeGoSecnodHouseMore.setOpenState(false);
            } else if (childView == mSortView) {
                sortWindowAnimation();
            }
        }
        mLlSecondHousesListConditions.removeAllViews();
        //设置需要弹出的view为焦点
        view.setFocusableInTouchMode(true);
        view.setFocusable(true);
        //拦截弹出窗口内的点击
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        view.setEnabled(true);
        mLlSecondHousesListConditions.addView(view);
        judgeWindowOpenState(view);
        view.setPivotX(1);
        view.setPivotY(0);
        // The mask is inserted at index 1 only when it is detached and the container holds exactly
        // two children, so it is never added twice.
        if (mBlackMaskView.getParent() == null && mFlSecondHousesContainer.getChildCount() == 2) {
            mFlSecondHousesContainer.addView(mBlackMaskView, 1);
            mLlSecondHousesListConditions.setFocusableInTouchMode(true);
        }
        ObjectAnimator blackMaskAlphaObjectAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0f, 1f);
        blackMaskAlphaObjectAnimator.setDuration(100);
        blackMaskAlphaObjectAnimator.start();
        //动画打开
        ObjectAnimator areaObjectAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        areaObjectAnimator.setDuration(100);
        areaObjectAnimator.start();
    }

    /**
     * Shrinks the view upward and fades the mask out over 100 ms. When the scale ends, both are
     * removed and the other flags are cleared. The guard flag is set in onAnimationStart and
     * cleared in onAnimationEnd.
     */
    private void windowAnimationClose(final View areaView) {
        if (mCloseAnimatorPlaying) {
            return;
        }
        areaView.setPivotX(1);
        areaView.setPivotY(0);
        mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1f, 0f);
        mAlphaAnimator.setDuration(100);
        mAlphaAnimator.start();
        mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1f, 0f);
        mScaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mFlSecondHousesContainer.removeView(mBlackMaskView);
                mLlSecondHousesListConditions.removeView(areaView);
                judgeWindowOpenState(areaView);
                mCloseAnimatorPlaying = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mCloseAnimatorPlaying = true;
            }
        });
        mScaleAnimator.setDuration(100);
        mScaleAnimator.start();
    }

    //传过来的View，判断除它以外其它的窗口状态
    private void judgeWindowOpenState(View v) {
        if (v == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (v == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (v == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (v == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (v == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }


    /****************绑定区域列表数据**************/
    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        mListViewOptions.setShowView(new boolean[]{true, false, false});
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = secondHouseBeanData.getChaxun().getQuyu();
        LogUtil.e(quyu.size() + "");
        List<String> leftData = new ArrayList<>();
        for (int i = 0; i < quyu.size(); i++) {
            leftData.add(quyu.get(i).getMingcheng());
        }
        mListViewOptions.setLeftData(leftData);
        mListViewOptions.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui" + mCurrentCityPosition);
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            //绑定中间
            List<HomeToSecondHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(shangquan.size() + "");
            List<String> centerDatas;
            centerDatas = new ArrayList<>();
            for (int i = 0; i < shangquan.size(); i++) {
                centerDatas.add(shangquan.get(i).getMingcheng());
            }
            mListViewOptions.setCenterData(centerDatas);
            mListViewOptions.setItems2Position(0);
        }
    }

    /****************设置ListView的Item点击监听**************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both branches read the area lists from the home payload, so secondHouseBeanData is set
        // before the window can be opened and tapped.
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = secondHouseBeanData.getChaxun().getQuyu();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan;
        switch (parent.getId()) {
            // Picking a district stores its number, clears the business area and resets the lower
            // positions. No request is sent until a business area is chosen, unless the district
            // has none.
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                shangquan = quyu.get(position).getShangquan();
                List<String> centerDatas;
                centerDatas = new ArrayList<>();
                // A district without business areas (null or empty list) closes the window right
                // away, since there is no second column to pick from.
                if (shangquan != null && shangquan.size() > 0) {
                    for (int i = 0; i < shangquan.size(); i++) {
                        centerDatas.add(shangquan.get(i).getMingcheng());
                    }
                } else {
                    if (shangquan == null) {
                        //全部的情况
                        outsideDismiss();
                    } else {
                        if (centerDatas.size() == 0) {
                            //全部的情况
                            outsideDismiss();
                        }
                    }
                }
                mListViewOptions.setCenterData(centerDatas);
                // Writes the field; the local quyu list shadows it, so this. is needed. The
                // business area is reset to "" so an earlier pick from another district is not
                // sent.
                this.quyu = quyu.get(position).getBianhao();
                this.shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                // Only a district with no business areas sends the request here; otherwise the
                // middle column is shown and the request waits for listview2.
                if (centerDatas.size() == 0) {
                    initSecondHouseMorePageParameter();
                    getSecondHouseMorePageData(true);
                }
                break;
            // Stores the tapped business area's index and requests page 1, then closes the window.
            // The right column receives the business-area names but stays hidden under the show
            // flags set in listview1.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                shangquan = quyu.get(mCurrentCityPosition).getShangquan();
                List<String> rightDatas;
                rightDatas = new ArrayList<>();
                if (shangquan != null && shangquan.size() > 0) {
                    for (int i = 0; i < shangquan.size(); i++) {
                        rightDatas.add(shangquan.get(i).getMingcheng());
                    }
                } else {
                    if (quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        //全部的情况
                        outsideDismiss();
                    } else {
                        if (rightDatas.size() == 0) {
                            //全部的情况
                            outsideDismiss();
                        }
                    }
                }
                this.shangquan = quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(rightDatas);
                initSecondHouseMorePageParameter();
                getSecondHouseMorePageData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                outsideDismiss();
                break;
            default:
                break;
        }
    }

    //显示户型窗口
    private void showHouseTypeWindow() {
        //判断是否第一次拿到房型数据
        if (mHouseTypeView == null) {
            // Reuses the layout of the more window; bindHouseTypeWindowData hides its state
            // section and relabels the other section as 房型.
            mHouseTypeView = View.inflate(this, R.layout.items_new_houses_more, null);
        }
        //绑定数据
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /****************绑定房型数据**************/
    private void bindHouseTypeWindowData(View view) {
        // Rebuilds the house-type grid on each opening and restores earlier ticks from
        // mHouseTypeSelectionsMap. The adapter's positions follow ChaxunFangxingBeans after the -1
        // entry has moved first, and completeHouseTypeCondition relies on that.
        final View mComplete = view.findViewById(R.id.tv_new_houses_more_complete);
        View mReset = view.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rv_house_type_feature = view.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_new_houses_more_state = view.findViewById(R.id.tv_new_houses_more_state);
        //把状态隐藏掉
        rv_house_type_feature.setVisibility(View.GONE);
        tv_new_houses_more_state.setVisibility(View.GONE);
        RecyclerView rv_house_type_state = view.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_house_type_property = view.findViewById(R.id.tv_new_houses_more_property);
        tv_house_type_property.setText("房型");
        // Four options per row.
        rv_house_type_state.setLayoutManager(new GridLayoutManager(this, 4));
        final List<HomeToSecondHouseBean.DataBean.ChaxunBean.FangxingBean> ChaxunFangxingBeans = secondHouseBeanData.getChaxun().getFangxing();
        List<String> fangxingName = new ArrayList<>();
        for (int i = 0; i < ChaxunFangxingBeans.size(); i++) {
            // An entry whose index is -1 is moved first in both the beans and the names. All
            // other entries keep their server order.
            if (ChaxunFangxingBeans.get(i).getIndex() == -1) {
                ChaxunFangxingBeans.add(0, ChaxunFangxingBeans.remove(i));
                fangxingName.add(0, ChaxunFangxingBeans.get(0).getMingcheng());
            } else {
                fangxingName.add(ChaxunFangxingBeans.get(i).getMingcheng());
            }
        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, fangxingName);
        adapter.setCanMultiSelect(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Reset clears every tick and applies at once, sending a request with an empty house type
        // while the window stays open.
        mReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.resetSelectionNoSelect();
                completeHouseTypeCondition(adapter, ChaxunFangxingBeans);
            }
        });
        if (mHouseTypeSelectionsMap != null) {
            adapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Complete closes the window, shows the tags again and applies the ticks.
        mComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                completeHouseTypeCondition(adapter, ChaxunFangxingBeans);
            }
        });
        //展示数据
        rv_house_type_state.setAdapter(adapter);
    }

    /****************完成户型选择**************/
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapter, List<HomeToSecondHouseBean.DataBean.ChaxunBean.FangxingBean> chaxunFangxingBeans) {
        // Saves the ticks and joins the index of each ticked bean with "|". With map keys 0, 1 and
        // 2 mapped to true, false and true, and bean indices 1, 2 and 3, fangxing becomes "1|3".
        // With no ticks it becomes "", which removes the filter.
        mHouseTypeSelectionsMap = adapter.getSelectPosition();
        StringBuilder house_typestringBuilder = new StringBuilder();
        //选中项拼接成 1|2|3 传入网络请求进行筛选
        int mk = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (mk == 0) {
                    house_typestringBuilder.append(chaxunFangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    house_typestringBuilder.append("|" + chaxunFangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                mk++;
            }
        }

        //获取房型选择结果
        fangxing = house_typestringBuilder.toString();
        // The first page is requested with every current filter, not only the house type.
        initSecondHouseMorePageParameter();
        getSecondHouseMorePageData(true);
    }

    /****************显示价格窗口**************/
    private void showPriceWindow() {
        //判断是否第一次拿到价格数据
        if (mPriceView == null) {
            // Inflated once and reused; bindPriceWindowData rebuilds its adapter and listeners
            // each time.
            mPriceView = View.inflate(this, R.layout.items_new_houses_conditions_price, null);
        }
        //绑定数据
        bindPriceWindowData(mPriceView);
        //展示价格数据
        windowAnimationStart(mPriceView);
    }

    /****************绑定价格窗口**************/
    private void bindPriceWindowData(View view) {
        //添加单选的Adapter
        View mp = view.findViewById(R.id.tv_new_houses_list_price_reset);
        // Builds a single-choice list of price names. The entry with both bounds 0 is moved first
        // so that row 0, which reset selects, is the no-limit option.
        final RecyclerView rv_house_type_state = view.findViewById(R.id.rv_new_houses_price_list);
        List<String> mingcheng = new ArrayList<>();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.JiageBean> chaxunJiageBeans = secondHouseBeanData.getChaxun().getJiage();
        for (int i = 0; i < chaxunJiageBeans.size(); i++) {
            if (chaxunJiageBeans.get(i).getJiage1() == 0 && chaxunJiageBeans.get(i).getJiage2() == 0) {
                chaxunJiageBeans.add(0, chaxunJiageBeans.remove(i));
                mingcheng.add(0, chaxunJiageBeans.get(0).getMingcheng());
            } else {
                mingcheng.add(chaxunJiageBeans.get(i).getMingcheng());
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(this));
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, mingcheng, 1);
        // Restores and scrolls to the last chosen row so it is visible when the list is longer
        // than the window.
        adapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Reset clears the selection, scrolls to the top, closes the window and zeroes both
        // bounds, then requests page 1 without a price filter.
        mp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //价格重置
                adapter.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 = 0;
                jiage2 = 0;
                initSecondHouseMorePageParameter();
                getSecondHouseMorePageData(true);
            }
        });
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View itemView) {
                // Picking a price copies its two bounds and resets the page to 1 before the
                // request.
                jiage1 = chaxunJiageBeans.get(position).getJiage1();
                jiage2 = chaxunJiageBeans.get(position).getJiage2();
                page = 1;
                mPriceWindowIndex = position;
                mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                outsideDismiss();
                initSecondHouseMorePageParameter();
                getSecondHouseMorePageData(true);
            }
        });
        //展示数据
        rv_house_type_state.setAdapter(adapter);
    }

    /****************完成价格筛选**************/
    private void completePriceCondition() {
        // Requests page 1 with the current price bounds and every other filter.
        initSecondHouseMorePageParameter();
        getSecondHouseMorePageData(true);
    }

    /****************显示更多窗口**************/
    private void showMoreConditionsWindow() {
        //判断是否第一次拿到更多数据
        if (mMoreView == null) {
            // Inflated once from the more-options layout and reused; each opening rebinds all
            // seven groups from the home payload.
            mMoreView = View.inflate(this, R.layout.items_rent_hosue_more, null);
        }
        //绑定更多的数据
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }

    /****************绑定更多数据**************/
    private void bindMoreConditionsData(View view) {
        // Seven multi-select grids share one window: orientation, floor, lift, decoration, use,
        // area and feature. Earlier ticks are restored from the saved maps, and nothing is applied
        // until complete is tapped.
        RecyclerView mChaoXiang = view.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        RecyclerView mLouCeng = view.findViewById(R.id.rv_rent_houses_more_louceng);
        RecyclerView mDianTi = view.findViewById(R.id.rv_rent_houses_more_dianti);
        RecyclerView mZhuangXiu = view.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        RecyclerView mYongTu = view.findViewById(R.id.rv_rent_houses_more_yongtu);
        RecyclerView mMianJi = view.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView mTeSe = view.findViewById(R.id.rv_rent_houses_more_tese);
        TextView mRt = view.findViewById(R.id.tv_new_houses_more_reset);
        View mComplete = view.findViewById(R.id.tv_new_houses_more_complete);
        List<String> chaoxiangName = new ArrayList<>();
        List<String> loucengname = new ArrayList<>();
        List<String> diantiname = new ArrayList<>();
        List<String> zhuanxiuname = new ArrayList<>();
        List<String> yongtuname = new ArrayList<>();
        List<String> mianjiname = new ArrayList<>();
        List<String> tesename = new ArrayList<>();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans = secondHouseBeanData.getChaxun().getChaoxiang();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans = secondHouseBeanData.getChaxun().getLouceng();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiBeans = secondHouseBeanData.getChaxun().getDianti();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans = secondHouseBeanData.getChaxun().getZhuangxiu();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans = secondHouseBeanData.getChaxun().getYongtu();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = secondHouseBeanData.getChaxun().getMianji();
        List<HomeToSecondHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = secondHouseBeanData.getChaxun().getTese();

        // Names are copied in server order, so adapter position i matches bean i in each group,
        // and completeMoreCondition looks up beans by position.
        for (int i = 0; i < chaoxiangBeans.size(); i++) {
            chaoxiangName.add(chaoxiangBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < loucengBeans.size(); i++) {
            loucengname.add(loucengBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < dianTiBeans.size(); i++) {
            diantiname.add(dianTiBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < zhuangxiuBeans.size(); i++) {
            zhuanxiuname.add(zhuangxiuBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < yongtuBeans.size(); i++) {
            yongtuname.add(yongtuBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < mianjiBeans.size(); i++) {
            mianjiname.add(mianjiBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < teseBeans.size(); i++) {
            tesename.add(teseBeans.get(i).getMingcheng());
        }
        final NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(this, chaoxiangName);
        final NewHousesConditionAdapter loucengAdapter = new NewHousesConditionAdapter(this, loucengname);
        final NewHousesConditionAdapter diantiAdapter = new NewHousesConditionAdapter(this, diantiname);
        final NewHousesConditionAdapter zhuangxiuAdapter = new NewHousesConditionAdapter(this, zhuanxiuname);
        final NewHousesConditionAdapter yongtuAdapter = new NewHousesConditionAdapter(this, yongtuname);
        final NewHousesConditionAdapter mianjiAdapter = new NewHousesConditionAdapter(this, mianjiname);
        final NewHousesConditionAdapter teseAdapter = new NewHousesConditionAdapter(this, tesename);
        adapter.setTextGravity(Gravity.CENTER);
        loucengAdapter.setTextGravity(Gravity.CENTER);
        diantiAdapter.setTextGravity(Gravity.CENTER);
        zhuangxiuAdapter.setTextGravity(Gravity.CENTER);
        yongtuAdapter.setTextGravity(Gravity.CENTER);
        mianjiAdapter.setTextGravity(Gravity.CENTER);
        teseAdapter.setTextGravity(Gravity.CENTER);
        // Each grid shows four options per row.
        GridLayoutManager chaoxiangmanager = new GridLayoutManager(this, 4);
        GridLayoutManager loucengmanager = new GridLayoutManager(this, 4);
        GridLayoutManager diantimanager = new GridLayoutManager(this, 4);
        GridLayoutManager zhuangxiumanager = new GridLayoutManager(this, 4);
        GridLayoutManager yongtumanager = new GridLayoutManager(this, 4);
        GridLayoutManager mianjimanager = new GridLayoutManager(this, 4);
        GridLayoutManager tesemanager = new GridLayoutManager(this, 4);
        //设置多选
        adapter.setCanMultiSelect(true);
        loucengAdapter.setCanMultiSelect(true);
        diantiAdapter.setCanMultiSelect(true);
        zhuangxiuAdapter.setCanMultiSelect(true);
        yongtuAdapter.setCanMultiSelect(true);
        mianjiAdapter.setCanMultiSelect(true);
        teseAdapter.setCanMultiSelect(true);
        mChaoXiang.setLayoutManager(chaoxiangmanager);
        mLouCeng.setLayoutManager(loucengmanager);
        mDianTi.setLayoutManager(diantimanager);
        mZhuangXiu.setLayoutManager(zhuangxiumanager);
        mYongTu.setLayoutManager(yongtumanager);
        mMianJi.setLayoutManager(mianjimanager);
        mTeSe.setLayoutManager(tesemanager);

        if (mMoreChaoxiangSelectionsMap != null) {
            adapter.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }
        if (mMoreLoucengSelectionsMap != null) {
            loucengAdapter.setSelectPosition(mMoreLoucengSelectionsMap);
        }
        if (mMoreDianTiSelectionsMap != null) {
            diantiAdapter.setSelectPosition(mMoreDianTiSelectionsMap);
        }
        if (mHousezhuangxiuSelectionsMap != null) {
            zhuangxiuAdapter.setSelectPosition(mHousezhuangxiuSelectionsMap);
        }
        if (mHouseyongtuSelectionsMap != null) {
            yongtuAdapter.setSelectPosition(mHouseyongtuSelectionsMap);
        }
        if (mHousemianjiSelectionsMap != null) {
            mianjiAdapter.setSelectPosition(mHousemianjiSelectionsMap);
        }
        if (mHouseteseSelectionsMap != null) {
            teseAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        mChaoXiang.setAdapter(adapter);
        mLouCeng.setAdapter(loucengAdapter);
        mDianTi.setAdapter(diantiAdapter);
        mZhuangXiu.setAdapter(zhuangxiuAdapter);
        mYongTu.setAdapter(yongtuAdapter);
        mMianJi.setAdapter(mianjiAdapter);
        mTeSe.setAdapter(teseAdapter);

        // Complete shows the tags again, closes the window and turns every group's ticks into
        // filter strings before requesting page 1.
        mComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyHomeToSecondHouseBiaoqian.setVisibility(View.VISIBLE);
                outsideDismiss();
                completeMoreCondition(adapter, loucengAdapter, diantiAdapter, zhuangxiuAdapter, yongtuAdapter, mianjiAdapter, teseAdapter, chaoxiangBeans, loucengBeans, dianTiBeans, zhuangxiuBeans, yongtuBeans, mianjiBeans, teseBeans);
            }
        });
        // Reset only clears the ticks in the adapters; the saved maps and the filter fields keep
        // their values until complete is tapped.
        mRt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyHomeToSecondHouseBiaoqian.setVisibility(View.GONE);
                adapter.resetSelectionNoSelect();
                loucengAdapter.resetSelectionNoSelect();
                diantiAdapter.resetSelectionNoSelect();
                zhuangxiuAdapter.resetSelectionNoSelect();
                yongtuAdapter.resetSelectionNoSelect();
                mianjiAdapter.resetSelectionNoSelect();
                teseAdapter.resetSelectionNoSelect();
            }
        });
    }

    /****************完成更多筛选**************/
    private void completeMoreCondition(NewHousesConditionAdapter chaoxiangAdapter, NewHousesConditionAdapter loucengAdapter, NewHousesConditionAdapter diantiAdapter, NewHousesConditionAdapter zhuangxiuAdapter, NewHousesConditionAdapter yongtuAdapter, NewHousesConditionAdapter mianjiAdapter, NewHousesConditionAdapter teseAdapter, List<HomeToSecondHouseBean.DataBean.ChaxunBean.ChaoxiangBean> morechaoxiangBeans, List<HomeToSecondHouseBean.DataBean.ChaxunBean.LoucengBean> moreloucengBeans, List<HomeToSecondHouseBean.DataBean.ChaxunBean.DianTiBean> moredianTiBeans, List<HomeToSecondHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> morezhuangxiuBeans, List<HomeToSecondHouseBean.DataBean.ChaxunBean.YongtuBean> moreyongtuBeans, List<HomeToSecondHouseBean.DataBean.ChaxunBean.MianjiBean> moremianjiBeans, List<HomeToSecondHouseBean.DataBean.ChaxunBean.TeseBean> moreteseBeans) {
        // Saves all seven tick maps first, so the next bind restores exactly what was applied
        // here.
        mMoreChaoxiangSelectionsMap = chaoxiangAdapter.getSelectPosition();
        mMoreLoucengSelectionsMap = loucengAdapter.getSelectPosition();
        mMoreDianTiSelectionsMap = diantiAdapter.getSelectPosition();
        mHousezhuangxiuSelectionsMap = zhuangxiuAdapter.getSelectPosition();
        mHouseyongtuSelectionsMap = yongtuAdapter.getSelectPosition();
        mHousemianjiSelectionsMap = mianjiAdapter.getSelectPosition();
        mHouseteseSelectionsMap = teseAdapter.getSelectPosition();

        StringBuilder chaoxiangMoreString = new StringBuilder();
        int k = 0;
        //朝向  1|2|3
        Set<Integer> integers = mMoreChaoxiangSelectionsMap.keySet();
        for (Integer integer : integers) {
            if (mMoreChaoxiangSelectionsMap.get(integer)) {
                if (k == 0) {
                    chaoxiangMoreString.append(morechaoxiangBeans.get(integer).getIndex());
                } else {
                    chaoxiangMoreString.append("|" + morechaoxiangBeans.get(integer).getIndex());
                }
                k++;
            }
        }
        chaoxaing = chaoxiangMoreString.toString();
        // Deleting the built string's length empties the shared builder, since the string is the
        // builder's whole content, so the next group starts from an empty string.
        chaoxiangMoreString.delete(0, chaoxaing.length());
        int i = 0;
        //楼层  1|2|3
        Set<Integer> loucengValue = mMoreLoucengSelectionsMap.keySet();
        for (Integer integer : loucengValue) {
            if (mMoreLoucengSelectionsMap.get(integer)) {
                if (i == 0) {
                    chaoxiangMoreString.append(moreloucengBeans.get(integer).getIndex());
                } else {
                    chaoxiangMoreString.append("|" + moreloucengBeans.get(integer).getIndex());
                }
                i++;
            }
        }
        louceng = chaoxiangMoreString.toString();
        chaoxiangMoreString.delete(0, louceng.length());
        int j = 0;
        //电梯  1|2|3
        Set<Integer> diantiSet = mMoreDianTiSelectionsMap.keySet();
        for (Integer integer : diantiSet) {
            if (mMoreDianTiSelectionsMap.get(integer)) {
                if (j == 0) {
                    chaoxiangMoreString.append(moredianTiBeans.get(integer).getIndex());
                } else {
                    chaoxiangMoreString.append("|" + moredianTiBeans.get(integer).getIndex());
                }
                j++;
            }
        }
        dianti = chaoxiangMoreString.toString();
        chaoxiangMoreString.delete(0, dianti.length());
        int mLoopCount = 0;
        Set<Integer> zhuangxiuset = mHousezhuangxiuSelectionsMap.keySet();
        for (Integer integer : zhuangxiuset) {
            if (mHousezhuangxiuSelectionsMap.get(integer)) {
                if (mLoopCount == 0) {
                    chaoxiangMoreString.append(morezhuangxiuBeans.get(integer).getIndex());
                } else {
                    chaoxiangMoreString.append("|" + morezhuangxiuBeans.get(integer).getIndex());
                }
                mLoopCount++;
            }
        }
        zhuangxiu = chaoxiangMoreString.toString();
        chaoxiangMoreString.delete(0, zhuangxiu.length());
        int m = 0;
        Set<Integer> yongtuset = mHouseyongtuSelectionsMap.keySet();
        for (Integer integer : yongtuset) {
            if (mHouseyongtuSelectionsMap.get(integer)) {
                if (m == 0) {
                    chaoxiangMoreString.append(moreyongtuBeans.get(integer).getIndex());
                } else {
                    chaoxiangMoreString.append("|" + moreyongtuBeans.get(integer).getIndex());
                }
                m++;
            }
        }
        yongtu = chaoxiangMoreString.toString();
        chaoxiangMoreString.delete(0, yongtu.length());
        int n = 0;
        Set<Integer> mianjiset = mHousemianjiSelectionsMap.keySet();
        for (Integer integer : mianjiset) {
            if (mHousemianjiSelectionsMap.get(integer)) {
                if (n == 0) {
                    //第一次
                    chaoxiangMoreString.append(moremianjiBeans.get(integer).getMianji1() + "-" + moremianjiBeans.get(integer).getMianji2());
                } else {
                    chaoxiangMoreString.append("|" + moremianjiBeans.get(integer).getMianji1() + "-" + moremianjiBeans.get(integer).getMianji2());
                }
                n++;
            }
        }
        mianji = chaoxiangMoreString.toString();
        chaoxiangMoreString.delete(0, mianji.length());
        int o = 0;
        Set<Integer> teseset = mHouseteseSelectionsMap.keySet();
        for (Integer integer : teseset) {
            if (mHouseteseSelectionsMap.get(integer)) {
                if (o == 0) {
                    //第一次拼接选中的
                    chaoxiangMoreString.append(moreteseBeans.get(integer).getIndex());
                } else {
                    chaoxiangMoreString.append("|" + moreteseBeans.get(integer).getIndex());
                }
                o++;
            }
        }
        tese = chaoxiangMoreString.toString();
        chaoxiangMoreString.delete(0, tese.length());
        // Every group is applied together in one page-1 request.
        initSecondHouseMorePageParameter();
        getSecondHouseMorePageData(true);
    }

    //下拉刷新已禁用
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    /****************上拉加载更多数据**************/
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is increased before the parameters are rebuilt. Filter requests start again
        // from page 1.
        page++;
        // Load-more reuses every current filter, and only page differs from the last request.
        initSecondHouseMorePageParameter();
        getSecondHouseMorePageData(false);
    }

    /******************更多数据编辑***************************/
    private void initSecondHouseMorePageParameter() {
        // Writes all sixteen keys on every call from the current fields, so the map always matches
        // the fields and a cleared filter is sent as an empty string or 0.
        mSecondHouseUrl.put("page", page);
        mSecondHouseUrl.put("paixu", paixu);
        mSecondHouseUrl.put("quyu", quyu);
        mSecondHouseUrl.put("shangquan", shangquan);
        mSecondHouseUrl.put("jiage1", jiage1);
        mSecondHouseUrl.put("jiage2", jiage2);
        mSecondHouseUrl.put("mianji", mianji);
        mSecondHouseUrl.put("fangxing", fangxing);
        mSecondHouseUrl.put("chaoxaing", chaoxaing);
        mSecondHouseUrl.put("louceng", louceng);
        mSecondHouseUrl.put("dianti", dianti);
        mSecondHouseUrl.put("zhuangxiu", zhuangxiu);
        mSecondHouseUrl.put("yongtu", yongtu);
        mSecondHouseUrl.put("tese", tese);
        mSecondHouseUrl.put("biaoqian", biaoqian);
        mSecondHouseUrl.put("guanjianci", guanjianci);
    }

    /**
     * Installs the listener that mLlContent forwards to. A touch-down outside the open dropdown
     * closes it and is consumed, so it doesn't also tap the list behind; all other events pass
     * through.
     */
    private void setDispatchListener() {
        setDisPatchTouchEventListener(new DispatchTouchLineaLayout.DisPatchTouchEventListener() {
            @Override
            public boolean disPatchTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (judgeOutside(event)) {
                        //点击弹出窗口外部时关闭窗口
                        outsideDismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Counts a touch as outside only while the container holds a dropdown. The touch's Y is
     * compared with the container's bottom edge, which is its on-screen top plus its height.
     */
    private boolean judgeOutside(MotionEvent event) {
        float mViewY = event.getY();
        int[] location = new int[2];
        int[] parentLocation = new int[2];
        mLlSecondHousesListConditions.getLocationOnScreen(parentLocation);
        return (mViewY > mLlSecondHousesListConditions.getHeight() + parentLocation[1]
                || mViewY < location[1]) && mLlSecondHousesListConditions.getChildCount() > 0;
    }

    /**
     * Replaces any earlier listener; only one is kept, and initAction's forwarding lambda reads it
     * on every touch.
     */
    public void setDisPatchTouchEventListener(DispatchTouchLineaLayout.DisPatchTouchEventListener disPatchTouchEventListener) {
        mDisPatchTouchEventListener = disPatchTouchEventListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}

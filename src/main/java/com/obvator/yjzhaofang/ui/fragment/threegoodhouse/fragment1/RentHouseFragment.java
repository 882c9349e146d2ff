/*
 * Shows a paged list of results under a bar of four filter spinners, a horizontal biaoqian strip
 * and a sort button, and turns every choice into a search request. A first request returns both
 * the first results and the option lists stored in rentGoodHouseBeanData, which every filter
 * window and the sort window read when they are built. Each choice writes a field,
 * initGoogHouseRentSearchParameters copies all fields into the shared map mGoodRentHouseUrl, and
 * getYanXuanRentGoodHouseMoreListData sends that map and converts the response into list rows.
 * Refresh and load-more set a flag and the page counter before the same request, and the callback
 * reads those flags to choose between replacing and appending rows. Only one filter window is open
 * at a time, tracked through mPopupWindow and mLastClickId.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.obvator.yjzhaofang.application.BqFangAppApplication;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.HomeGoodRentHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseSearchAndMoreDateBean1;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.RentGoodHouseAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.RentGoodHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.HouseManagerPopWindow;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.PopupWindowUtils;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own refresh and load-more listener, as the click listener of the four filter
 * spinners and as the row listener of the quyu picker's columns, so all user input arrives in
 * methods of this class.
 */
public class RentHouseFragment extends Fragment implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.ly_rent_good_hosue)
    DispatchTouchLineaLayout ly_rent_good_hosue;

    /**
     * Container of the list; sortWindowAnimation adds mBlackMaskView to it only while it holds a
     * single child.
     */
    @BindView(R.id.fl_rent_good_houses_container)
    FrameLayout mFlRentGoodHousesContainer;
    @BindView(R.id.sml_rent_good_house)
    SmartRefreshLayout mSmlRentGoodHouse;
    @BindView(R.id.st_rent_good_hosue_estate_area)
    SpinnerText mStRentGoodHosueEstateArea;
    @BindView(R.id.st_rent_good_hosue_price)
    SpinnerText mStRentGoodHosuePrice;
    @BindView(R.id.st_rent_good_hosue_type)
    SpinnerText mStRentGoodHosueType;
    @BindView(R.id.st_rent_good_hosue_estate_more)
    SpinnerText mStRentGoodHosueEstateMore;
    /**
     * Bar holding the four spinners; the popup's touch interceptor and judgeOutside measure its
     * position to decide whether a touch lies above or below it.
     */
    @BindView(R.id.ll_rent_good_hosue_estate_conditions)
    LinearLayout mLlRentGoodHosueEstateConditions;
    @BindView(R.id.ll_rent_good_houses_list_conditions)
    LinearLayout mLlRentGoodHousesListConditions;
    @BindView(R.id.ry_goog_rent_house)
    RecyclerView mRyGoogRentHouse;
    /**
     * Overlay image that is faded in behind any open filter or sort window and hidden again when a
     * window closes.
     */
    @BindView(R.id.iv_platform_house_black)
    ImageView mIvPlatformHouseBlack;
    /**
     * Horizontal biaoqian strip; the apply actions of the filter and sort windows set it visible
     * again.
     */
    @BindView(R.id.ry_good_rent_house_biaoqian)
    RecyclerView mRyGoodRentHouseBiaoQian;
    /**
     * Sort button; its checked state flips at the end of each rotation in sortWindowAnimation and
     * decides the direction of the next rotation.
     */
    @BindView(R.id.cib_rent_good_hosue_sort)
    CheckableImageButton mCibRentGoodHosueSort;
    /**
     * Loading overlay shown until the first request answers; its callback hides it and stops the
     * spinning icon below.
     */
    @BindView(R.id.ll_good_house_rent_fragment_loading)
    LinearLayout mLlGoodHouseRentFragmentLoading;
    @BindView(R.id.iv_good_house_rent_fragment_load)
    ImageView mIvGoodHouseRentFragmentload;
    /**
     * Sort popup; showSortWindow builds a new one on every open, and choosing a row dismisses it.
     */
    private HouseManagerPopWindow mSortPoupWindow;
    /**
     * Plain image view filled with the alpha_black_40p color in initView and later stacked over
     * the list by sortWindowAnimation.
     */
    private ImageView mBlackMaskView;
    private Unbinder bind;
    /**
     * Animation reused on the overlay each time a filter or sort window opens.
     */
    private Animation mBackGroundAnimation;
    /**
     * Picker of the quyu window currently built; onItemClick updates its columns, so it must point
     * at the picker on screen, which showAreaWindow ensures on each open.
     */
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * Query map sent with every search; initGoogHouseRentSearchParameters overwrites each key from
     * the fields below, so a request carries the full filter set and not only the last change.
     */
    private Map<String, Object> mGoodRentHouseUrl = new HashMap<>();
    private HomeGoodRentHouseBiaoQinaAdapter homeGoodRentHouseBiaoQinaAdapter;
    private RentGoodHouseAdapter mRentGoodHouseAdapter;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Helper behind all four filter windows; mPopupWindow points at its PopupWindow while a filter
     * window is open.
     */
    private PopupWindowUtils popupWindowUtils = new PopupWindowUtils().getInstance().create();
    /**
     * Read from the stored login object in onCreateView; stays null when none is stored and is
     * sent with the requests as it is.
     */
    private String mUserId;
    /**
     * Set by onRefresh and cleared in the response callback; while set, the callback takes the
     * branch that replaces rows and stops the header spinner.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore and cleared in the callback; while set, the callback takes the branch that
     * appends rows and stops the footer spinner.
     */
    private boolean mIsLoadModeState = false;
    /**
     * Page number sent with searches: 1 for any request that replaces the list, one higher on each
     * load-more.
     */
    private int page = 1;
    /**
     * Bounds copied from the chosen jiage row; the reset action sets both to 0, the same pair as
     * the row bindPriceWindowData moves to the top.
     */
    private int jiage1;
    private int jiage2;
    /**
     * Index parsed from the chosen sort row; 0 until a sort row is picked.
     */
    private int paixu;
    /**
     * Filter values sent as strings; multi-select groups hold their selected values joined with
     * "|", and each stays an empty string until set.
     */
    private String mianji = "";
    private String quyu = "";
    private String shangquan = "";
    private String fangxing = "";
    private String chaoxaing = "";
    private String louceng = "";
    private String dianti = "";
    private String zhuangxiu = "";
    private String yongtu = "";
    private String tese = "";
    private String biaoqian = "";
    private String guanjianci = "";
    /**
     * Rows from the first request, handed to the list adapter.
     */
    private List<RentGoodHouseBean.DataBean.ZufangBean> zufangBeanList;

    /**
     * Biaoqian options from the first response; getBiaoqianValue reloads this field from the tag
     * adapter, so the click handler reads names from the list the strip shows.
     */
    private List<RentGoodHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    private int type = 1;//租房为1
    private String mCityCode;
    /**
     * 1 or 0 copied from the static flags of StrictGoodHouseFragment; mYanXuan also goes into
     * every search map, mQuanJing only into the first request.
     */
    private int mYanXuan;
    private int mQuanJing;
    /**
     * Row of the last chosen sort order, highlighted again when the sort window reopens.
     */
    private int mSortWindowIndex;
    /**
     * Sort window content, inflated on first use and reused on later opens.
     */
    private View mSortView;
    /**
     * Data of the first response with the option lists of every window; null until that request
     * returns at least one result, and isOpenState and showSortWindow return early while it is
     * null.
     */
    private RentGoodHouseBean.DataBean rentGoodHouseBeanData;

    /**
     * Rows built from the latest search response alone; a new list is made for every response.
     */
    private List<RentGoodHouseBean.DataBean.ZufangBean> mZuFangBeanList;


    /**
     * Inflates the layout, reads the stored user and city, starts the loading animation, sets up
     * views and sends the first request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rentHouseView = inflater.inflate(R.layout.fragment_rent_house, container, false);
        // Every bound view field is null until this call; the unbind in onDestroy sets them back
        // to null.
        bind = ButterKnife.bind(this, rentHouseView);
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        // City code saved under "citycode", defaulting to an empty string; it is the first
        // argument of both request types.
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        Animation loaddingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        mBackGroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.background_delay_show);
        // The first response clears this animation and hides the loading overlay.
        mIvGoodHouseRentFragmentload.setAnimation(loaddingAnimation);
        // initView runs before the flags below are read, so the adapter built there reads
        // StrictGoodHouseFragment.mVrKanFang directly rather than mQuanJing.
        initView();
        if (StrictGoodHouseFragment.mVrKanFang) {
            mQuanJing = 1;//电子看房
        } else {
            mQuanJing = 0;
        }
        if (StrictGoodHouseFragment.mYanXuan) {
            mYanXuan = 1;//严选好房
        } else {
            mYanXuan = 0;//全部好房
        }
        // The only request made on creation; the filter map is first used when the user changes a
        // filter, refreshes or loads more.
        getYanXuanRentGoodHouseListData();
        return rentHouseView;
    }

    /**
     * Wires the refresh listeners, spinner titles, list layout and tag adapter. The list adapter
     * is created here but attached to its RecyclerView only when the first response arrives, and
     * the tag adapter likewise in setHouseBiaoQian.
     */
    private void initView() {
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
        // This fragment handles both pull-to-refresh and load-more; the header and footer are the
        // library's classic indicators.
        mSmlRentGoodHouse.setOnRefreshListener(this);
        mSmlRentGoodHouse.setOnLoadMoreListener(this);
        mSmlRentGoodHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmlRentGoodHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        mStRentGoodHosueEstateArea.setSpinner_text("区域");
        mStRentGoodHosuePrice.setSpinner_text("租金");
        mStRentGoodHosueType.setSpinner_text("户型");
        mStRentGoodHosueEstateMore.setSpinner_text("筛选");
        mStRentGoodHosueEstateArea.setSpinnerViewClickListener(this);
        mStRentGoodHosuePrice.setSpinnerViewClickListener(this);
        mStRentGoodHosueType.setSpinnerViewClickListener(this);
        mStRentGoodHosueEstateMore.setSpinnerViewClickListener(this);
        mRentGoodHouseAdapter = new RentGoodHouseAdapter(getContext(), getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRyGoogRentHouse.setLayoutManager(linearLayoutManager);
        homeGoodRentHouseBiaoQinaAdapter = new HomeGoodRentHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);

        LinearLayoutManager ryLayoutManager = new LinearLayoutManager(getContext());
        ryLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRyGoodRentHouseBiaoQian.setLayoutManager(ryLayoutManager);
        // A biaoqian click rebuilds the biaoqian value from the adapter's selection state and
        // replaces the list from page 1. The click report uses biaoqianBeans, which
        // getBiaoqianValue has just reloaded from the adapter, at the clicked position.
        homeGoodRentHouseBiaoQinaAdapter.setOnItemClick((view, postion) -> {
            if (view != null) {
                biaoqian = getBiaoqianValue();
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
                DataCollectUtil.postServerUserClickData(mUserId, "", "5", biaoqianBeans.get(postion).getMingcheng());
            }
        });
        // Any dismissal the helper reports goes through closeWindow, so the spinner state,
        // overlay, mPopupWindow and mLastClickId are reset together.
        popupWindowUtils.setPopupWindowDimssListener(() -> closeWindow());

    }

    /**
     * First load, made once from onCreateView. It uses the selection mode and VR flags and does
     * not use the filter map. Its response sets rentGoodHouseBeanData, and every filter window and
     * the sort window read their options from that field. If this request has not brought any
     * listings, those windows do not open.
     */
    private void getYanXuanRentGoodHouseListData() {
        // Sends city, user, the type 1 value and both flags without the filter map.
        mRequestInterface.getYanXuanGoodHouseListData(mCityCode, mUserId, type, mQuanJing, mYanXuan)
                .enqueue(new ExtedRetrofitCallback<RentGoodHouseBean>() {
                    @Override
                    public void responseSuccess(RentGoodHouseBean rentGoodHouseBean) {
                        // Bound views are null once onDestroy has unbound them, so a late response
                        // returns here without touching views.
                        if (mLlGoodHouseRentFragmentLoading == null) {
                            return;
                        }
                        // A response counts only when it holds at least one result; otherwise a
                        // toast is shown. The loading overlay is hidden in both cases.
                        if (rentGoodHouseBean != null && rentGoodHouseBean.getData().getZufang().size() > 0) {
                            rentGoodHouseBeanData = rentGoodHouseBean.getData();
                            zufangBeanList = rentGoodHouseBean.getData().getZufang();
                            setHouseBiaoQian(rentGoodHouseBean);
                            // The adapter from initView is normally present; the else branch
                            // builds one if it is missing, and either way it is attached here.
                            if (mRentGoodHouseAdapter != null) {
                                mRentGoodHouseAdapter.setGoodHouseRentListData(zufangBeanList);
                                mRyGoogRentHouse.setAdapter(mRentGoodHouseAdapter);
                            } else {
                                mRentGoodHouseAdapter = new RentGoodHouseAdapter(getContext(), getActivity());
                                mRentGoodHouseAdapter.setGoodHouseRentListData(zufangBeanList);
                                mRyGoogRentHouse.setAdapter(mRentGoodHouseAdapter);
                            }

                        } else {
                            ToastUtils.show("没有查询到相关数据");
                        }
                        mLlGoodHouseRentFragmentLoading.setVisibility(View.GONE);
                        mIvGoodHouseRentFragmentload.clearAnimation();
                    }

                    @Override
                    public Class getClazz() {
                        return RentGoodHouseBean.class;
                    }
                });
    }

    /**
     * Stores the biaoqian list from the response's chaxun section, gives it to the tag adapter,
     * building one if missing, and attaches the adapter to the strip.
     */
    private void setHouseBiaoQian(RentGoodHouseBean bean) {
        biaoqianBeans = bean.getData().getChaxun().getBiaoqian();
        if (homeGoodRentHouseBiaoQinaAdapter != null) {
            homeGoodRentHouseBiaoQinaAdapter.setGoodRentdHouseBiaoQian(biaoqianBeans);
            mRyGoodRentHouseBiaoQian.setAdapter(homeGoodRentHouseBiaoQinaAdapter);
        } else {
            homeGoodRentHouseBiaoQinaAdapter = new HomeGoodRentHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);
            homeGoodRentHouseBiaoQinaAdapter.setGoodRentdHouseBiaoQian(biaoqianBeans);
            mRyGoodRentHouseBiaoQian.setAdapter(homeGoodRentHouseBiaoQinaAdapter);
        }

    }

    /**
     * 按当前筛选条件获取租房列表数据
     *
     * @param isFlag 为true时整体替换列表数据
     */

    public void getYanXuanRentGoodHouseMoreListData(boolean isFlag) {
        // Requests that replace the list restart at page 1. The map is overwritten here because
        // initGoogHouseRentSearchParameters, run just before, wrote the old page: after loading
        // pages 1 to 3, a filter change writes page 3 and this line turns it into 1.
        if (isFlag) {
            page = 1;
            mGoodRentHouseUrl.put("page", page);
        }
        // Sends the whole map with city and user; the response carries main results in data and
        // extra results in ext2.
        mRequestInterface.getHomeToRentHouseSearch(mCityCode, mUserId, mGoodRentHouseUrl)
                .enqueue(new ExtedRetrofitCallback<HomeToRentHouseSearchAndMoreDateBean1>() {
                    @Override
                    public void responseSuccess(HomeToRentHouseSearchAndMoreDateBean1 bean) {
                        // Returns without work once the views are unbound.
                        if (mSmlRentGoodHouse == null) {
                            return;
                        }
                        // With results, one of three branches runs: refresh first, then load-more,
                        // then a plain filter request. All three build a fresh row list the same
                        // way and differ in which spinner they stop and whether rows replace or
                        // extend the list.
                        if (bean != null && bean.getData().size() > 0) {
                            if (mIsRefreshState) {
                                mSmlRentGoodHouse.finishRefresh();
                                mZuFangBeanList = new ArrayList<>();
                                List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = bean.getData();

                                // Copies each main result into the list row type with datatype 2;
                                // the header row added below gets 3 and each ext2 row gets 4.
                                for (int i = 0; i < data.size(); i++) {
                                    RentGoodHouseBean.DataBean.ZufangBean zufangBean = new RentGoodHouseBean.DataBean.ZufangBean();
                                    zufangBean.setIndex(data.get(i).getIndex());
                                    zufangBean.setFengmian(data.get(i).getFengmian());
                                    zufangBean.setTuijian(data.get(i).getTuijian());
                                    zufangBean.setFangshi(data.get(i).getFangshi());
                                    zufangBean.setXiaoqu(data.get(i).getXiaoqu());
                                    zufangBean.setFangxing(data.get(i).getFangxing());
                                    zufangBean.setChaoxiang(data.get(i).getChaoxiang());
                                    zufangBean.setMianji(data.get(i).getMianji());
                                    zufangBean.setBiaoqian(data.get(i).getBiaoqian());
                                    zufangBean.setZujin(data.get(i).getZujin());
                                    zufangBean.setDanwei(data.get(i).getDanwei());
                                    zufangBean.setQuanjing(data.get(i).getQuanjing());
                                    zufangBean.setShipin(data.get(i).getShipin());
                                    zufangBean.setXinshang(data.get(i).getXinshang());
                                    zufangBean.setShouci(data.get(i).getShouci());
                                    zufangBean.setSuishi(data.get(i).getSuishi());
                                    zufangBean.setLinbao(data.get(i).getLinbao());
                                    zufangBean.setBiaoti(data.get(i).getBiaoti());
                                    zufangBean.setYanxuan(data.get(i).getYanxuan());
                                    zufangBean.setDatatype(2);
                                    mZuFangBeanList.add(zufangBean);
                                }
                                // When ext2 has entries, a header row whose fangxing holds a fixed
                                // title goes before them. Example: 10 data results and 3 ext2
                                // results give 10 + 1 + 3 = 14 rows.
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> ext2 = bean.getExt2();
                                if (ext2 != null && ext2.size() > 0) {
                                    RentGoodHouseBean.DataBean.ZufangBean zufangBean = new RentGoodHouseBean.DataBean.ZufangBean();
                                    zufangBean.setFangxing("推荐房源");
                                    zufangBean.setDatatype(3);
                                    mZuFangBeanList.add(zufangBean);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int i = 0; i < ext2.size(); i++) {
                                            RentGoodHouseBean.DataBean.ZufangBean zufangBean2 = new RentGoodHouseBean.DataBean.ZufangBean();
                                            zufangBean2.setIndex(ext2.get(i).getIndex());
                                            zufangBean2.setFengmian(ext2.get(i).getFengmian());
                                            zufangBean2.setTuijian(ext2.get(i).getTuijian());
                                            zufangBean2.setFangshi(ext2.get(i).getFangshi());
                                            zufangBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                            zufangBean2.setFangxing(ext2.get(i).getFangxing());
                                            zufangBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                            zufangBean2.setMianji(ext2.get(i).getMianji());
                                            zufangBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                            zufangBean2.setZujin(ext2.get(i).getZujin());
                                            zufangBean2.setDanwei(ext2.get(i).getDanwei());
                                            zufangBean2.setQuanjing(ext2.get(i).getQuanjing());
                                            zufangBean2.setShipin(ext2.get(i).getShipin());
                                            zufangBean2.setXinshang(ext2.get(i).getXinshang());
                                            zufangBean2.setShouci(ext2.get(i).getShouci());
                                            zufangBean2.setSuishi(ext2.get(i).getSuishi());
                                            zufangBean2.setLinbao(ext2.get(i).getLinbao());
                                            zufangBean2.setBiaoti(ext2.get(i).getBiaoti());
                                            zufangBean2.setYanxuan(ext2.get(i).getYanxuan());
                                            zufangBean2.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean2);
                                        }
                                    }
                                }
                                // In this branch mIsRefreshState is true, so either of the first
                                // two tests replaces the adapter's rows; a refresh always shows
                                // page 1 alone.
                                if (isFlag) {
                                    mRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else if (mIsRefreshState) {
                                    mRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    mRentGoodHouseAdapter.setRentGoodHouseListMoreData(mZuFangBeanList);
                                }
                                // Clearing the flag here lets the next response choose its branch
                                // afresh.
                                mIsRefreshState = false;
                            } else if (mIsLoadModeState) {
                                // Load-more branch: stops the footer spinner and builds rows the
                                // same way as above.
                                mSmlRentGoodHouse.finishLoadMore();
                                mZuFangBeanList = new ArrayList<>();
                                List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = bean.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    RentGoodHouseBean.DataBean.ZufangBean zufangBean = new RentGoodHouseBean.DataBean.ZufangBean();
                                    zufangBean.setIndex(data.get(i).getIndex());
                                    zufangBean.setFengmian(data.get(i).getFengmian());
                                    zufangBean.setTuijian(data.get(i).getTuijian());
                                    zufangBean.setFangshi(data.get(i).getFangshi());
                                    zufangBean.setXiaoqu(data.get(i).getXiaoqu());
                                    zufangBean.setFangxing(data.get(i).getFangxing());
                                    zufangBean.setChaoxiang(data.get(i).getChaoxiang());
                                    zufangBean.setMianji(data.get(i).getMianji());
                                    zufangBean.setBiaoqian(data.get(i).getBiaoqian());
                                    zufangBean.setZujin(data.get(i).getZujin());
                                    zufangBean.setDanwei(data.get(i).getDanwei());
                                    zufangBean.setQuanjing(data.get(i).getQuanjing());
                                    zufangBean.setShipin(data.get(i).getShipin());
                                    zufangBean.setXinshang(data.get(i).getXinshang());
                                    zufangBean.setShouci(data.get(i).getShouci());
                                    zufangBean.setSuishi(data.get(i).getSuishi());
                                    zufangBean.setLinbao(data.get(i).getLinbao());
                                    zufangBean.setBiaoti(data.get(i).getBiaoti());
                                    zufangBean.setYanxuan(data.get(i).getYanxuan());
                                    zufangBean.setDatatype(2);
                                    mZuFangBeanList.add(zufangBean);
                                }
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> ext2 = bean.getExt2();
                                if (ext2 != null && ext2.size() > 0) {
                                    RentGoodHouseBean.DataBean.ZufangBean zufangBean = new RentGoodHouseBean.DataBean.ZufangBean();
                                    zufangBean.setFangxing("推荐房源");
                                    zufangBean.setDatatype(3);
                                    mZuFangBeanList.add(zufangBean);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int i = 0; i < ext2.size(); i++) {
                                            RentGoodHouseBean.DataBean.ZufangBean zufangBean2 = new RentGoodHouseBean.DataBean.ZufangBean();
                                            zufangBean2.setIndex(ext2.get(i).getIndex());
                                            zufangBean2.setFengmian(ext2.get(i).getFengmian());
                                            zufangBean2.setTuijian(ext2.get(i).getTuijian());
                                            zufangBean2.setFangshi(ext2.get(i).getFangshi());
                                            zufangBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                            zufangBean2.setFangxing(ext2.get(i).getFangxing());
                                            zufangBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                            zufangBean2.setMianji(ext2.get(i).getMianji());
                                            zufangBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                            zufangBean2.setZujin(ext2.get(i).getZujin());
                                            zufangBean2.setDanwei(ext2.get(i).getDanwei());
                                            zufangBean2.setQuanjing(ext2.get(i).getQuanjing());
                                            zufangBean2.setShipin(ext2.get(i).getShipin());
                                            zufangBean2.setXinshang(ext2.get(i).getXinshang());
                                            zufangBean2.setShouci(ext2.get(i).getShouci());
                                            zufangBean2.setSuishi(ext2.get(i).getSuishi());
                                            zufangBean2.setLinbao(ext2.get(i).getLinbao());
                                            zufangBean2.setBiaoti(ext2.get(i).getBiaoti());
                                            zufangBean2.setYanxuan(ext2.get(i).getYanxuan());
                                            zufangBean2.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean2);
                                        }
                                    }
                                }

                                // onLoadMore passes false, so this branch hands only this page's
                                // rows to the adapter's append method.
                                if (isFlag) {
                                    mRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    mRentGoodHouseAdapter.setRentGoodHouseListMoreData(mZuFangBeanList);
                                }
                                mIsLoadModeState = false;
                            } else {
                                // Branch for filter, sort, biaoqian and quyu requests; these pass
                                // true and so replace the rows, and no spinner needs stopping.
                                mZuFangBeanList = new ArrayList<>();
                                List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = bean.getData();

                                for (int i = 0; i < data.size(); i++) {
                                    RentGoodHouseBean.DataBean.ZufangBean zufangBean = new RentGoodHouseBean.DataBean.ZufangBean();
                                    zufangBean.setIndex(data.get(i).getIndex());
                                    zufangBean.setFengmian(data.get(i).getFengmian());
                                    zufangBean.setTuijian(data.get(i).getTuijian());
                                    zufangBean.setFangshi(data.get(i).getFangshi());
                                    zufangBean.setXiaoqu(data.get(i).getXiaoqu());
                                    zufangBean.setFangxing(data.get(i).getFangxing());
                                    zufangBean.setChaoxiang(data.get(i).getChaoxiang());
                                    zufangBean.setMianji(data.get(i).getMianji());
                                    zufangBean.setBiaoqian(data.get(i).getBiaoqian());
                                    zufangBean.setZujin(data.get(i).getZujin());
                                    zufangBean.setDanwei(data.get(i).getDanwei());
                                    zufangBean.setQuanjing(data.get(i).getQuanjing());
                                    zufangBean.setShipin(data.get(i).getShipin());
                                    zufangBean.setXinshang(data.get(i).getXinshang());
                                    zufangBean.setShouci(data.get(i).getShouci());
                                    zufangBean.setSuishi(data.get(i).getSuishi());
                                    zufangBean.setLinbao(data.get(i).getLinbao());
                                    zufangBean.setBiaoti(data.get(i).getBiaoti());
                                    zufangBean.setYanxuan(data.get(i).getYanxuan());
                                    zufangBean.setDatatype(2);
                                    mZuFangBeanList.add(zufangBean);
                                }
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> ext2 = bean.getExt2();
                                if (ext2 != null && ext2.size() > 0) {
                                    RentGoodHouseBean.DataBean.ZufangBean zufangBean = new RentGoodHouseBean.DataBean.ZufangBean();
                                    zufangBean.setFangxing("推荐房源");
                                    zufangBean.setDatatype(3);
                                    mZuFangBeanList.add(zufangBean);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int i = 0; i < ext2.size(); i++) {
                                            RentGoodHouseBean.DataBean.ZufangBean zufangBean2 = new RentGoodHouseBean.DataBean.ZufangBean();
                                            zufangBean2.setIndex(ext2.get(i).getIndex());
                                            zufangBean2.setFengmian(ext2.get(i).getFengmian());
                                            zufangBean2.setTuijian(ext2.get(i).getTuijian());
                                            zufangBean2.setFangshi(ext2.get(i).getFangshi());
                                            zufangBean2.setXiaoqu(ext2.get(i).getXiaoqu());
                                            zufangBean2.setFangxing(ext2.get(i).getFangxing());
                                            zufangBean2.setChaoxiang(ext2.get(i).getChaoxiang());
                                            zufangBean2.setMianji(ext2.get(i).getMianji());
                                            zufangBean2.setBiaoqian(ext2.get(i).getBiaoqian());
                                            zufangBean2.setZujin(ext2.get(i).getZujin());
                                            zufangBean2.setDanwei(ext2.get(i).getDanwei());
                                            zufangBean2.setQuanjing(ext2.get(i).getQuanjing());
                                            zufangBean2.setShipin(ext2.get(i).getShipin());
                                            zufangBean2.setXinshang(ext2.get(i).getXinshang());
                                            zufangBean2.setShouci(ext2.get(i).getShouci());
                                            zufangBean2.setSuishi(ext2.get(i).getSuishi());
                                            zufangBean2.setLinbao(ext2.get(i).getLinbao());
                                            zufangBean2.setBiaoti(ext2.get(i).getBiaoti());
                                            zufangBean2.setYanxuan(ext2.get(i).getYanxuan());
                                            zufangBean2.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean2);
                                        }
                                    }
                                }
                                if (isFlag) {
                                    mRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    mRentGoodHouseAdapter.setRentGoodHouseListMoreData(mZuFangBeanList);
                                }
                            }

                        } else {
                            // Empty response: a replacing request clears the old rows so no stale
                            // results stay; a refresh or load-more keeps what is on screen. Both
                            // spinners stop and both flags are cleared whichever action started
                            // the request.
                            if (isFlag) {
                                if (mZuFangBeanList != null && mZuFangBeanList.size() > 0) {
                                    mZuFangBeanList.clear();
                                }
                                mRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                            }
                            // The page counter is left as it was: after an empty load-more of page
                            // 4, the next load-more asks for page 5.
                            ToastUtils.show("没有更多数据了~");
                            mSmlRentGoodHouse.finishLoadMore();
                            mSmlRentGoodHouse.finishRefresh();
                            mIsRefreshState = false;
                            mIsLoadModeState = false;
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return HomeToRentHouseSearchAndMoreDateBean1.class;
                    }
                });
    }


    /**
     * ButterKnife routes the sort button's clicks here; it is the only id bound to this handler.
     */
    @OnClick({R.id.cib_rent_good_hosue_sort})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cib_rent_good_hosue_sort:
                showSortWindow();
                break;
        }
    }

    /**
     * Rotates the sort icon by 180 degrees over 200 ms and flips its checked state at the end.
     * Unchecked, it goes from -180 to 0 and becomes checked; checked, it goes from 0 to -180 and
     * becomes unchecked, so the calls on opening and on choosing a row turn it one way and back.
     */
    private void sortWindowAnimation() {
        ValueAnimator rotationView = ValueAnimator.ofFloat(mCibRentGoodHosueSort.isChecked() ? 0 : -180,
                mCibRentGoodHosueSort.isChecked() ? -180 : 0);
        rotationView.setDuration(200);
        rotationView.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCibRentGoodHosueSort.setRotation((Float) animation.getAnimatedValue());
            }
        });
        rotationView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCibRentGoodHosueSort.setChecked(!mCibRentGoodHosueSort.isChecked());
                // The container holds only the list at first; after the mask is added the count is
                // 2, so later rotations do not add it again.
                if (mFlRentGoodHousesContainer.getChildCount() == 1) {
                    mFlRentGoodHousesContainer.addView(mBlackMaskView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        rotationView.start();
    }

    public void showSortWindow() {
        // Sort rows come from the first response, so nothing happens until it has brought results.
        if (rentGoodHouseBeanData == null) {
            return;
        }
        sortWindowAnimation();
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        // The list and its adapter are rebuilt on every open from the paixu options.
        RecyclerView rv = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        List<RentGoodHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = rentGoodHouseBeanData.getChaxun().getPaixu();
        List<String> paixuList = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            paixuList.add(paixuBeans.get(i).getMingcheng());
        }
        NewHousesConditionAdapter adapter = new NewHousesConditionAdapter(getContext(), paixuList, 1);
        // Highlights the last chosen row, row 0 the first time.
        adapter.setSelectIndex(mSortWindowIndex);
        adapter.setTextSize(15);
        adapter.setIsBoundLine(true);
        adapter.setTextGravity(Gravity.CENTER);
        // Choosing a row dismisses the window, remembers the row, parses its index into paixu and
        // rotates the icon back, then rebuilds the map and replaces the list from page 1.
        adapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View clickView) {
                mRyGoodRentHouseBiaoQian.setVisibility(View.VISIBLE);
                mSortPoupWindow.setPopupWindowDismiss();
                mSortWindowIndex = position;
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                sortWindowAnimation();
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
            }
        });
        rv.setAdapter(adapter);
        mSortView.setPivotX(0);
        mSortView.setPivotY(0);
        // A new popup anchored at the jiage spinner is built on each open; its dismiss listener
        // hides the overlay however the window closes.
        mSortPoupWindow = new HouseManagerPopWindow(mStRentGoodHosuePrice, BqFangAppApplication.getContext(),
                mSortView, getResources().getDrawable(R.color.white));
        mSortPoupWindow.setAnimationStyle(R.style.PopupWindowAnimationView);
        mSortPoupWindow.setPopWindowListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvPlatformHouseBlack.setVisibility(View.GONE);
            }
        });
        // Starts mBackGroundAnimation on the overlay and shows it, the same steps updateWindow
        // takes for filter windows.
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
        mIvPlatformHouseBlack.setAlpha(4);
        mSortPoupWindow.showPopWindowCustomView();
    }

    /**
     * 显示条件筛选框
     */
    private void showWindow(View contentView, PopupWindowUtils popupWindowUtils) {
        // Used only when no filter window is open; besides showing the content it plays the
        // helper's open animation against the list, which a content swap through updateWindow
        // alone does not.
        updateWindow(contentView, popupWindowUtils);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().copyWindowOpenAnimation(contentView, mSmlRentGoodHouse);
    }

    /**
     * Puts the content into the helper's popup, anchored under the quyu spinner with a 1-pixel
     * offset, installs the outside-touch rule and shows it. judgeLastViewState here resets the
     * spinner still named in mLastClickId, which the caller replaces only after this returns.
     */
    private void updateWindow(View contentView, PopupWindowUtils popupWindowUtils) {
        popupWindowUtils.setContentView(contentView)
                .setFocusable(true)
                .setBackGroundDrawable(ColorUtil.getDrawable(R.color.white))
                .setLocationView(mStRentGoodHosueEstateArea)
                .setOffsetY(1)
                .setPopupWindowAnimationStyle(R.style.PopupWindowAnimationView);
        popupWindowUtils.getPopupWindow().setTouchInterceptor(getTouchInterceptor());
        popupWindowUtils.buidler().show();
        judgeLastViewState(mLastClickId);
        mBackGroundAnimation.setRepeatMode(Animation.INFINITE);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setAlpha(4);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
    }

    /**
     * Handles only ACTION_OUTSIDE: the window closes when the touch lies right of the filter bar's
     * left edge and either below its bottom or above its top. Touches on the bar itself return
     * false and reach the spinners, whose own handler closes or swaps the window. Example: bar top
     * at 300 and height 100; a touch at 350 passes through, one at 500 closes.
     */
    private View.OnTouchListener getTouchInterceptor() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float edX = event.getRawX();
                float edY = event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    int[] outConditionsLocation = new int[2];
                    mLlRentGoodHosueEstateConditions.getLocationInWindow(outConditionsLocation);
                    if (edX > outConditionsLocation[0] && (edY > outConditionsLocation[1] + mLlRentGoodHosueEstateConditions.getHeight()
                            || edY < outConditionsLocation[1])) {
                        closeWindow();
                        return true;
                    }
                    return false;
                }
                return false;
            }
        };
    }

    /**
     * Teardown path for outside touches, helper dismissals and each apply or reset action that
     * closes. Setting mLastClickId to 0 makes the next spinner click open a window rather than
     * close one.
     */
    private void closeWindow() {
        judgeLastViewState(mLastClickId);
        // Null when no filter window has been opened since the last close.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mIvPlatformHouseBlack.setVisibility(View.GONE);
        // Runs the helper's closing animation on the list and overlay after the overlay is hidden.
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().closeWindowBackGroundAnimation(mSmlRentGoodHouse, mIvPlatformHouseBlack);
        mPopupWindow = null;
        mLastClickId = 0;
    }

    /**
     * Resets the open state of the spinner with the given id; 0, the value after closeWindow,
     * matches no case. The cast is lossless because the value was stored from an int resource id.
     */
    private void judgeLastViewState(long lastClickId) {
        switch ((int) lastClickId) {
            case R.id.st_rent_good_hosue_estate_area:
                mStRentGoodHosueEstateArea.setOpenState(false);
                break;
            case R.id.st_rent_good_hosue_price:
                mStRentGoodHosuePrice.setOpenState(false);
                break;
            case R.id.st_rent_good_hosue_type:
                mStRentGoodHosueType.setOpenState(false);
                break;
            case R.id.st_rent_good_hosue_estate_more:
                mStRentGoodHosueEstateMore.setOpenState(false);
                break;
        }
    }


    /**
     * The helper's popup while a filter window is open, null otherwise; it decides whether a
     * spinner click opens a window or swaps its content.
     */
    private PopupWindow mPopupWindow;
    /**
     * Id of the spinner whose window is open, 0 when none; a second click on the same spinner
     * closes the window.
     */
    private long mLastClickId;

    /**
     * Click handler of the four filter spinners. Each case inflates and binds new content first,
     * then closes the window if the same spinner was clicked, swaps the content into the open
     * popup if another spinner's window is open, or opens the popup if none is.
     */
    @Override
    public void isOpenState(int viewId, boolean openState) {
        // Every window reads option lists from the first response, so clicks before it arrives do
        // nothing.
        if (rentGoodHouseBeanData == null) {
            return;
        }
        switch (viewId) {
            case R.id.st_rent_good_hosue_estate_area:

                // The content is inflated and bound even when this click only closes the window.
                View areaView = View.inflate(getContext(), R.layout.items_new_house_area_window, null);
                showAreaWindow(areaView);
                if (mLastClickId != R.id.st_rent_good_hosue_estate_area) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(areaView, popupWindowUtils);
                    } else {
                        // Switching windows resets the old spinner, dismisses the popup and shows
                        // the same popup again with the new content, without the open animation.
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(areaView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_estate_area;
                } else {
                    closeWindow();
                }
                break;
            case R.id.st_rent_good_hosue_price:
                View priceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
                bindPriceWindowData(priceView);
                if (mLastClickId != R.id.st_rent_good_hosue_price) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(priceView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(priceView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_price;
                } else {
                    closeWindow();
                }
                break;
            case R.id.st_rent_good_hosue_type:
                View houseTypeVeiw = View.inflate(getContext(), R.layout.items_new_houses_more, null);
                bindHouseTypeWindowData(houseTypeVeiw);
                if (mLastClickId != R.id.st_rent_good_hosue_type) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(houseTypeVeiw, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(houseTypeVeiw, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_type;
                } else {
                    closeWindow();
                }
                break;
            case R.id.st_rent_good_hosue_estate_more:
                View houseMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
                bindMoreConditionsData(houseMoreView);
                if (mLastClickId != R.id.st_rent_good_hosue_estate_more) {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(houseMoreView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(houseMoreView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_estate_more;
                } else {
                    closeWindow();
                }
                break;
        }
    }

    /**
     * 显示区域的默认数据
     */
    private void showAreaWindow(View areaView) {
        // Keeps the picker in mListViewOptions so onItemClick can update its columns, then fills
        // it.
        mListViewOptions = areaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);

    }

    /**
     * Rows chosen in the picker's first and second columns, kept between opens; the first selects
     * the quyu entry whose shangquan list fills the second column.
     */
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;

    private int mCurrentAreaPosition;

    /**
     * Shows only the first column, lists every quyu by mingcheng and restores the last chosen row.
     * Row clicks in all three columns come back to onItemClick.
     */
    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        mListViewOptions.setShowView(new boolean[]{true, false, false});
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);

        List<RentGoodHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = rentGoodHouseBeanData.getChaxun().getQuyu();
        LogUtil.e(quyuBeans.size() + "");
        List<String> quyuBeanList = new ArrayList<>();
        for (int i = 0; i < quyuBeans.size(); i++) {
            quyuBeanList.add(quyuBeans.get(i).getMingcheng());
        }
        mListViewOptions.setLeftData(quyuBeanList);
        mListViewOptions.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui" + mCurrentCityPosition);
        // When a row other than 0 was chosen before and it has a shangquan list, the second column
        // is refilled for it with row 0 highlighted; row 0 leaves the second column empty.
        if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {
            List<RentGoodHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBean = quyuBeans.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(shangquanBean.size() + "");
            List<String> shangquanList = new ArrayList<>();
            for (int i = 0; i < shangquanBean.size(); i++) {
                shangquanList.add(shangquanBean.get(i).getMingcheng());
            }
            mListViewOptions.setCenterData(shangquanList);
            mListViewOptions.setItems2Position(0);
        }

    }


    /**
     * 区域、商圈列表的点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // rentGoodHouseBeanData is set here because the quyu window only opens after the first
        // response.
        List<RentGoodHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = rentGoodHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            // First column: the chosen row's shangquan names fill the second column.
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<RentGoodHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBean = quyuBeans.get(position).getShangquan();
                List<String> data0 = new ArrayList<>();
                // A quyu without shangquan entries closes the window and runs the search at once
                // with only quyu set; otherwise the second column is shown and the search waits
                // for a shangquan pick.
                if (shangquanBean != null && shangquanBean.size() > 0) {
                    for (int i = 0; i < shangquanBean.size(); i++) {
                        data0.add(shangquanBean.get(i).getMingcheng());
                    }
                } else if ("0".equals(quyuBeans.get(position).getShangquan())) {
                    closeWindow();
                } else if (data0.size() == 0) {
                    closeWindow();
                }
                mListViewOptions.setCenterData(data0);
                // quyu takes the entry's bianhao, not its row, and shangquan is cleared so a value
                // from another quyu entry is never sent with it.
                quyu = quyuBeans.get(position).getBianhao();
                shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                if (data0.size() == 0) {
                    initGoogHouseRentSearchParameters();
                    getYanXuanRentGoodHouseMoreListData(true);
                }
                break;
            // Second column: its rows belong to the quyu entry in mCurrentCityPosition, so that
            // row picks the shangquan list.
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                List<RentGoodHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBean1 = quyuBeans.get(mCurrentCityPosition).getShangquan();
                List<String> data1 = new ArrayList<>();
                if (shangquanBean1 != null && shangquanBean1.size() > 0) {
                    for (int i = 0; i < shangquanBean1.size(); i++) {
                        data1.add(shangquanBean1.get(i).getMingcheng());
                    }
                } else if (quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                    closeWindow();

                } else if (data1.size() == 0) {
                    closeWindow();
                }

                // The chosen entry's index goes into shangquan; the list is then replaced from
                // page 1 and the window closes.
                shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(data1);
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                mRyGoodRentHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 租房的户型条件
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;

    /**
     * Reuses the conditions layout for fangxing: hides its state section, retitles the property
     * section and fills a 4-column multi-select grid. The last applied selection is restored from
     * mHouseTypeSelectionsMap, whose positions match because the list is built in the same order
     * every time.
     */
    private void bindHouseTypeWindowData(View more) {
        View tvHouseMoreComplete = more.findViewById(R.id.tv_new_houses_more_complete);
        View tvhouseMoreReset = more.findViewById(R.id.tv_new_houses_more_reset);
        RecyclerView rvHouseStateType = (RecyclerView) more.findViewById(R.id.rv_new_houses_more_state);
        TextView tvhouseStateType = (TextView) more.findViewById(R.id.tv_new_houses_more_state);
        rvHouseStateType.setVisibility(View.GONE);
        tvhouseStateType.setVisibility(View.GONE);
        RecyclerView rvhouseType = (RecyclerView) more.findViewById(R.id.rv_new_houses_more_property);
        TextView tvhousePropertyType = (TextView) more.findViewById(R.id.tv_new_houses_more_property);
        tvhousePropertyType.setText("房型");

        rvhouseType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<String> houseTypeList = new ArrayList<>();
        List<RentGoodHouseBean.DataBean.ChaxunBean.FangxingBean> serverFangxingBeans = rentGoodHouseBeanData.getChaxun().getFangxing();
        List<RentGoodHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans = new ArrayList<>();
        for (int i = 0; i < serverFangxingBeans.size(); i++) {
            // Putting the -1 entry first changes the order from the server list, so fangxingBeans
            // is built in the same order as the grid and selection positions match it.
            if (serverFangxingBeans.get(i).getIndex() == -1) {
                houseTypeList.add(0, serverFangxingBeans.get(i).getMingcheng());
                fangxingBeans.add(0, serverFangxingBeans.get(i));
            } else {
                houseTypeList.add(serverFangxingBeans.get(i).getMingcheng());
                fangxingBeans.add(serverFangxingBeans.get(i));
            }
        }

        NewHousesConditionAdapter adapterType = new NewHousesConditionAdapter(getContext(), houseTypeList);
        adapterType.setCanMultiSelect(true);
        adapterType.setTextGravity(Gravity.CENTER);
        // Reset clears the grid and applies the empty selection at once without closing the
        // window, so fangxing becomes empty and the list reloads.
        tvhouseMoreReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterType.resetSelectionNoSelect();
                completeHouseTypeCondition(adapterType, fangxingBeans);
            }
        });
        if (mHouseTypeSelectionsMap != null) {
            adapterType.setSelectPosition(mHouseTypeSelectionsMap);
        }
        // Apply closes the window first, then saves the selection and reloads the list.
        tvHouseMoreComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyGoodRentHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeHouseTypeCondition(adapterType, fangxingBeans);
            }
        });
        rvhouseType.setAdapter(adapterType);
    }

    /**
     * Saves the adapter's selection map for the next open and joins the index of each selected
     * fangxing entry with "|". Example: rows 1 and 3 selected with indexes 2 and 4 give "2|4"; no
     * selection gives an empty string. The map is then rebuilt and the list replaced from page 1.
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter adapterType, List<RentGoodHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans) {
        mHouseTypeSelectionsMap = adapterType.getSelectPosition();
        StringBuilder sb = new StringBuilder();
        // Counts joined entries so only the first is written without a separator.
        int k = 0;
        for (int j = 0; j < mHouseTypeSelectionsMap.size(); j++) {
            if (mHouseTypeSelectionsMap.get(j)) {
                if (k == 0) {
                    sb.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(j)).getIndex());
                } else {
                    sb.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(j)).getIndex());
                }
                k++;
            }
        }
        fangxing = sb.toString();
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(true);

    }

    /**
     * Row of the last chosen jiage entry in the reordered list; highlighted and scrolled to on the
     * next open.
     */
    private int mPriceWindowIndex;

    /**
     * 绑定租房的价格数据
     */
    private void bindPriceWindowData(View priceView) {
        // Builds a single-choice jiage list, moving the entry whose bounds are both 0 to the top;
        // listPrice and displayJiageBeans are reordered together so a tapped position finds its
        // own bounds.
        View tvHousePriceReset = priceView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = (RecyclerView) priceView.findViewById(R.id.rv_new_houses_price_list);
        List<String> listPrice = new ArrayList<>();

        List<RentGoodHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = rentGoodHouseBeanData.getChaxun().getJiage();
        List<RentGoodHouseBean.DataBean.ChaxunBean.JiageBean> displayJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                listPrice.add(0, jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(0, jiageBeans.get(i));
            } else {
                listPrice.add(jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(jiageBeans.get(i));
            }
        }

        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter adapterPrice = new NewHousesConditionAdapter(getContext(), listPrice, 1);
        adapterPrice.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        adapterPrice.setTextSize(15);
        adapterPrice.setIsBoundLine(true);
        adapterPrice.setTextGravity(Gravity.CENTER);
        // Reset only changes fields and closes the window; the zeroed bounds reach the server with
        // the next request built by initGoogHouseRentSearchParameters, and the list on screen
        // keeps its results until then.
        tvHousePriceReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterPrice.resetSelection();
                mPriceWindowIndex = 0;
                rv_house_type_state.scrollToPosition(0);
                closeWindow();
                jiage1 = 0;
                jiage2 = 0;
            }
        });
        // A tap copies the row's bounds, e.g. bounds 1000 and 2000 send jiage1 1000 and jiage2
        // 2000, then closes the window and replaces the list from page 1.
        adapterPrice.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View clickView) {
                mRyGoodRentHouseBiaoQian.setVisibility(View.VISIBLE);
                jiage1 = displayJiageBeans.get(position).getJiage1();
                jiage2 = displayJiageBeans.get(position).getJiage2();
                page = 1;
                mPriceWindowIndex = position;
                closeWindow();
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
            }
        });
        rv_house_type_state.setAdapter(adapterPrice);
    }

    /**
     * Rebuilds the map from the current fields and replaces the list from page 1.
     */
    private void completePriceCondition() {
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(true);
    }

    /**
     * Selection maps of the seven grids of the filter window, restored into new adapters on each
     * open and replaced when apply is pressed.
     */
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap, mMoreLoucengSelectionsMap, mMoreDianTiSelectionsMap, mHousezhuangxiuSelectionsMap, mHouseyongtuSelectionsMap;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap, mHouseteseSelectionsMap;

    /**
     * 绑定更多数据条件
     */
    private void bindMoreConditionsData(View more) {
        // Fills seven 4-column multi-select grids from the chaoxiang, louceng, dianti, zhuangxiu,
        // yongtu, mianji and tese option lists, restoring the last applied selections. Apply
        // closes the window and turns all seven selections into filter strings.
        RecyclerView rvChaoxiang = more.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        RecyclerView rvLouceng = more.findViewById(R.id.rv_rent_houses_more_louceng);
        RecyclerView rvDianti = more.findViewById(R.id.rv_rent_houses_more_dianti);
        RecyclerView rvZhuangxiu = more.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        RecyclerView rvYongtu = more.findViewById(R.id.rv_rent_houses_more_yongtu);
        RecyclerView rvMianji = more.findViewById(R.id.rv_rent_houses_more_mianji);
        RecyclerView rvTese = more.findViewById(R.id.rv_rent_houses_more_tese);
        TextView resetView = more.findViewById(R.id.tv_new_houses_more_reset);
        View completeView = more.findViewById(R.id.tv_new_houses_more_complete);

        List<String> chaoxiangList = new ArrayList<>();
        List<String> loucengList = new ArrayList<>();
        List<String> diantiList = new ArrayList<>();
        List<String> zuangxiuList = new ArrayList<>();
        List<String> yongtuList = new ArrayList<>();
        List<String> mianjiList = new ArrayList<>();
        List<String> teseList = new ArrayList<>();

        List<RentGoodHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans = rentGoodHouseBeanData.getChaxun().getChaoxiang();
        List<RentGoodHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans = rentGoodHouseBeanData.getChaxun().getLouceng();
        List<RentGoodHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiBeans = rentGoodHouseBeanData.getChaxun().getDianti();
        List<RentGoodHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans = rentGoodHouseBeanData.getChaxun().getZhuangxiu();
        List<RentGoodHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans = rentGoodHouseBeanData.getChaxun().getYongtu();
        List<RentGoodHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = rentGoodHouseBeanData.getChaxun().getMianji();
        List<RentGoodHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = rentGoodHouseBeanData.getChaxun().getTese();

        // Each display list takes the mingcheng of its options in server order, so grid position i
        // stands for option i when selections become indexes.
        for (int i = 0; i < chaoxiangBeans.size(); i++) {
            chaoxiangList.add(chaoxiangBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < loucengBeans.size(); i++) {
            loucengList.add(loucengBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < dianTiBeans.size(); i++) {
            diantiList.add(dianTiBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < zhuangxiuBeans.size(); i++) {
            zuangxiuList.add(zhuangxiuBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < yongtuBeans.size(); i++) {
            yongtuList.add(yongtuBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < mianjiBeans.size(); i++) {
            mianjiList.add(mianjiBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < teseBeans.size(); i++) {
            teseList.add(teseBeans.get(i).getMingcheng());
        }

        NewHousesConditionAdapter adapterChaoXiang = new NewHousesConditionAdapter(getContext(), chaoxiangList);
        NewHousesConditionAdapter adapterLouceng = new NewHousesConditionAdapter(getContext(), loucengList);
        NewHousesConditionAdapter adapterDianti = new NewHousesConditionAdapter(getContext(), diantiList);
        NewHousesConditionAdapter adapterZhuangxiu = new NewHousesConditionAdapter(getContext(), zuangxiuList);
        NewHousesConditionAdapter adapterYongtu = new NewHousesConditionAdapter(getContext(), yongtuList);
        NewHousesConditionAdapter adapterMianji = new NewHousesConditionAdapter(getContext(), mianjiList);
        NewHousesConditionAdapter adapterTese = new NewHousesConditionAdapter(getContext(), teseList);

        adapterChaoXiang.setTextGravity(Gravity.CENTER);
        adapterLouceng.setTextGravity(Gravity.CENTER);
        adapterDianti.setTextGravity(Gravity.CENTER);
        adapterZhuangxiu.setTextGravity(Gravity.CENTER);
        adapterYongtu.setTextGravity(Gravity.CENTER);
        adapterMianji.setTextGravity(Gravity.CENTER);
        adapterTese.setTextGravity(Gravity.CENTER);


        GridLayoutManager gridlManagerChaoxiang = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridlManagerLouceng = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridlManagerDianti = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridlManagerJdianti = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridlManagerYongtu = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridlManagerMianji = new GridLayoutManager(getContext(), 4);
        GridLayoutManager gridlManagerTese = new GridLayoutManager(getContext(), 4);

        adapterChaoXiang.setCanMultiSelect(true);
        adapterLouceng.setCanMultiSelect(true);
        adapterDianti.setCanMultiSelect(true);
        adapterZhuangxiu.setCanMultiSelect(true);
        adapterYongtu.setCanMultiSelect(true);
        adapterMianji.setCanMultiSelect(true);
        adapterTese.setCanMultiSelect(true);

        rvChaoxiang.setLayoutManager(gridlManagerChaoxiang);
        rvLouceng.setLayoutManager(gridlManagerLouceng);
        rvDianti.setLayoutManager(gridlManagerDianti);
        rvZhuangxiu.setLayoutManager(gridlManagerJdianti);
        rvYongtu.setLayoutManager(gridlManagerYongtu);
        rvMianji.setLayoutManager(gridlManagerMianji);
        rvTese.setLayoutManager(gridlManagerTese);

        // Each saved map is null before the first apply, leaving that grid with the adapter's
        // initial selection.
        if (mMoreChaoxiangSelectionsMap != null) {
            adapterChaoXiang.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }

        if (mMoreLoucengSelectionsMap != null) {
            adapterLouceng.setSelectPosition(mMoreLoucengSelectionsMap);
        }

        if (mMoreDianTiSelectionsMap != null) {
            adapterDianti.setSelectPosition(mMoreDianTiSelectionsMap);
        }

        if (mHousezhuangxiuSelectionsMap != null) {
            adapterZhuangxiu.setSelectPosition(mHousezhuangxiuSelectionsMap);
        }

        if (mHouseyongtuSelectionsMap != null) {
            adapterYongtu.setSelectPosition(mHouseyongtuSelectionsMap);
        }

        if (mHousemianjiSelectionsMap != null) {
            adapterMianji.setSelectPosition(mHousemianjiSelectionsMap);
        }

        if (mHouseteseSelectionsMap != null) {
            adapterTese.setSelectPosition(mHouseteseSelectionsMap);
        }

        rvChaoxiang.setAdapter(adapterChaoXiang);
        rvLouceng.setAdapter(adapterLouceng);
        rvDianti.setAdapter(adapterDianti);
        rvZhuangxiu.setAdapter(adapterZhuangxiu);
        rvYongtu.setAdapter(adapterYongtu);
        rvMianji.setAdapter(adapterMianji);
        rvTese.setAdapter(adapterTese);


        completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyGoodRentHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeMoreCondition(adapterChaoXiang, adapterLouceng, adapterDianti, adapterZhuangxiu, adapterYongtu, adapterMianji, adapterTese, chaoxiangBeans, loucengBeans, dianTiBeans, zhuangxiuBeans,
                        yongtuBeans, mianjiBeans, teseBeans);
            }
        });

        // Reset clears the seven grids and shows the biaoqian strip; the saved maps and filter
        // strings keep their values and no request is sent until apply.
        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRyGoodRentHouseBiaoQian.setVisibility(View.VISIBLE);
                adapterChaoXiang.resetSelectionNoSelect();
                adapterLouceng.resetSelectionNoSelect();
                adapterDianti.resetSelectionNoSelect();
                adapterZhuangxiu.resetSelectionNoSelect();
                adapterYongtu.resetSelectionNoSelect();
                adapterMianji.resetSelectionNoSelect();
                adapterTese.resetSelectionNoSelect();
            }
        });


    }


    /**
     * Saves each grid's selection map and turns each group into a "|"-joined string of the
     * selected options' indexes in the matching field; mianji joins mianji1-mianji2 ranges
     * instead, e.g. ranges 50 to 90 and 90 to 120 give "50-90|90-120". The map is then rebuilt and
     * the list replaced from page 1.
     */
    private void completeMoreCondition(NewHousesConditionAdapter adapterChaoXiang, NewHousesConditionAdapter adapterLouceng, NewHousesConditionAdapter adapterDianti, NewHousesConditionAdapter adapterZhuangxiu, NewHousesConditionAdapter adapterYongtu, NewHousesConditionAdapter adapterMianji, NewHousesConditionAdapter adapterTese,
                                       List<RentGoodHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans, List<RentGoodHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans, List<RentGoodHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiBeans, List<RentGoodHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans,
                                       List<RentGoodHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans, List<RentGoodHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans, List<RentGoodHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        mMoreChaoxiangSelectionsMap = adapterChaoXiang.getSelectPosition();
        mMoreLoucengSelectionsMap = adapterLouceng.getSelectPosition();
        mMoreDianTiSelectionsMap = adapterDianti.getSelectPosition();
        mHousezhuangxiuSelectionsMap = adapterZhuangxiu.getSelectPosition();
        mHouseyongtuSelectionsMap = adapterYongtu.getSelectPosition();
        mHousemianjiSelectionsMap = adapterMianji.getSelectPosition();
        mHouseteseSelectionsMap = adapterTese.getSelectPosition();

        StringBuilder sb = new StringBuilder();
        int k = 0;
        // Keys are grid positions and values say whether a position is selected; a group with
        // nothing selected yields an empty string.
        for (Integer integer : mMoreChaoxiangSelectionsMap.keySet()) {
            if (mMoreChaoxiangSelectionsMap.get(integer)) {
                if (k == 0) {
                    sb.append(chaoxiangBeans.get(integer).getIndex());
                } else {
                    sb.append("|" + chaoxiangBeans.get(integer).getIndex());
                }
                k++;
            }
        }
        chaoxaing = sb.toString();
        // One builder serves all groups; deleting the length of the string just taken from it
        // empties it for the next group.
        sb.delete(0, chaoxaing.length());

        int n = 0;
        for (Integer integer : mMoreLoucengSelectionsMap.keySet()) {
            if (mMoreLoucengSelectionsMap.get(integer)) {
                if (n == 0) {
                    sb.append(loucengBeans.get(integer).getIndex());
                } else {
                    sb.append("|" + loucengBeans.get(integer).getIndex());
                }
                n++;
            }
        }
        louceng = sb.toString();
        sb.delete(0, louceng.length());

        int m = 0;
        for (Integer integer : mMoreDianTiSelectionsMap.keySet()) {
            if (mMoreDianTiSelectionsMap.get(integer)) {
                if (m == 0) {
                    sb.append(dianTiBeans.get(integer).getIndex());
                } else {
                    sb.append("|" + dianTiBeans.get(integer).getIndex());
                }
                m++;
            }
        }
        dianti = sb.toString();
        sb.delete(0, dianti.length());

        int h = 0;
        for (Integer integer : mHousezhuangxiuSelectionsMap.keySet()) {
            if (mHousezhuangxiuSelectionsMap.get(integer)) {
                if (h == 0) {
                    sb.append(zhuangxiuBeans.get(integer).getIndex());
                } else {
                    sb.append("|" + zhuangxiuBeans.get(integer).getIndex());
                }
                h++;
            }
        }
        zhuangxiu = sb.toString();
        sb.delete(0, zhuangxiu.length());

        int q = 0;
        for (Integer integer : mHouseyongtuSelectionsMap.keySet()) {
            if (mHouseyongtuSelectionsMap.get(integer)) {
                if (q == 0) {
                    sb.append(yongtuBeans.get(integer).getIndex());
                } else {
                    sb.append("|" + yongtuBeans.get(integer).getIndex());
                }
                q++;
            }
        }
        yongtu = sb.toString();
        sb.delete(0, yongtu.length());


        int l = 0;
        for (Integer integer : mHousemianjiSelectionsMap.keySet()) {
            if (mHousemianjiSelectionsMap.get(integer)) {
                if (l == 0) {
                    sb.append(mianjiBeans.get(integer).getMianji1() + "-" + mianjiBeans.get(integer).getMianji2());
                } else {
                    sb.append("|" + mianjiBeans.get(integer).getMianji1() + "-" + mianjiBeans.get(integer).getMianji2());
                }
                l++;
            }
        }
        mianji = sb.toString();
        sb.delete(0, mianji.length());


        int p = 0;
        for (Integer integer : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(integer)) {
                if (p == 0) {
                    sb.append(teseBeans.get(integer).getIndex());
                } else {
                    sb.append("|" + teseBeans.get(integer).getIndex());
                }
                p++;
            }
        }
        tese = sb.toString();
        sb.delete(0, tese.length());

        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(true);
    }

    /**
     * Callers change a field, run this, then send, so each request carries every current filter.
     */
    private void initGoogHouseRentSearchParameters() {
        // page is sent as it stands. Requests that replace the whole list set it back to 1 when
        // they are made.
        mGoodRentHouseUrl.put("page", page);
        mGoodRentHouseUrl.put("paixu", paixu);
        mGoodRentHouseUrl.put("quyu", quyu);
        mGoodRentHouseUrl.put("shangquan", shangquan);
        mGoodRentHouseUrl.put("jiage1", jiage1);
        mGoodRentHouseUrl.put("jiage2", jiage2);
        mGoodRentHouseUrl.put("mianji", mianji);
        mGoodRentHouseUrl.put("fangxing", fangxing);
        mGoodRentHouseUrl.put("chaoxaing", chaoxaing);
        mGoodRentHouseUrl.put("louceng", louceng);
        mGoodRentHouseUrl.put("dianti", dianti);
        mGoodRentHouseUrl.put("zhuangxiu", zhuangxiu);
        mGoodRentHouseUrl.put("yongtu", yongtu);
        mGoodRentHouseUrl.put("tese", tese);
        mGoodRentHouseUrl.put("biaoqian", biaoqian);
        mGoodRentHouseUrl.put("guanjianci", guanjianci);
        // yanxuan is part of every search; the quanjing flag of the first request is not in this
        // map.
        mGoodRentHouseUrl.put("yanxuan", mYanXuan);
        LogUtil.e("mRentHouseUrl==" + mGoodRentHouseUrl.toString());
    }

    /**
     * Load-more handler. It raises the load-more flag and moves to the next page before the
     * request is sent, so the response callback takes the branch that appends rows and stops the
     * footer spinner. The page counter keeps growing until a refresh or a request that replaces
     * the list sets it back to 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        // Example: after a search the page is 1; two load-mores ask for pages 2 and 3.
        page++;
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(false);
    }

    /**
     * Refresh sets its flag and page 1 but passes false; the flag alone makes the callback replace
     * the rows and stop the header spinner. It reloads with the current filters rather than
     * repeating the first request.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(false);

    }

    /**
     * Mirrors the last hint given to setUserVisibleHint.
     */
    boolean isShow;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("wrui", "setUserVisibleHint: =" + isVisibleToUser);
        if (isVisibleToUser) {
            isShow = true;
        } else {
            isShow = false;
        }
    }

    /**
     * Reloads biaoqianBeans from the tag adapter and joins the index of each selected entry with
     * "|"; e.g. selected entries with indexes 3 and 7 give "3|7", and no selection or no list
     * gives an empty string.
     */
    private String getBiaoqianValue() {
        String biaoqianValue = "";
        biaoqianBeans = homeGoodRentHouseBiaoQinaAdapter.getBiaoqianBeans();
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    if ("".equals(biaoqianValue)) {
                        biaoqianValue = biaoqianValue + biaoqianBeans.get(i).getIndex();
                    } else {
                        biaoqianValue = biaoqianValue + "|" + biaoqianBeans.get(i).getIndex();
                    }
                }
            }

        } else {
            biaoqianValue = "";
        }
        return biaoqianValue;
    }

    /**
     * Returns true when the event's y lies above the filter bar's top or below the bottom of the
     * list-conditions row; while that row has no children the result is false.
     */
    private boolean judgeOutside(MotionEvent ev) {
        float cy = ev.getY();
        int[] conditionsLocation = new int[2];
        int[] listConditionsLocation = new int[2];
        mLlRentGoodHosueEstateConditions.getLocationOnScreen(conditionsLocation);
        mLlRentGoodHousesListConditions.getLocationOnScreen(listConditionsLocation);
        if (mLlRentGoodHousesListConditions.getChildCount() > 0) {
            if (cy > (listConditionsLocation[1] + mLlRentGoodHousesListConditions.getHeight()) || cy < conditionsLocation[1]) {
                return true;
            }
        }
        return false;
    }


    /**
     * Releases the ButterKnife binding; the bound view fields become null, which the response
     * callbacks test before touching views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }

    }
}

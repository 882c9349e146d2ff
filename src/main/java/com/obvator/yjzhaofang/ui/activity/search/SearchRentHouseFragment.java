/*
 * Shows rental listings for the searchguanjianci and searchIndex arguments and lets the user
 * narrow them with tag chips, four filter windows and a sort menu. onCreateView reads the stored
 * user and city, then getSearchRentHouseListData sends the initial request. Its data also supplies
 * rentGoodHouseBeanData, which the filter windows and the sort menu need before they open. A
 * filter change stores its value in a field, initGoogHouseRentSearchParameters copies the filter
 * fields into one shared map, and getYanXuanRentGoodHouseMoreListData sends that map. Refresh and
 * load-more reuse the same request, and mIsRefreshState and mIsLoadModeState tell its response
 * handler how to rebuild the row list.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.LoadingdWebViewActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseSearchAndMoreDateBean1;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.activity.search.adapter.SearchRentGoodHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.search.adapter.SearchRentHouseBiaoQinaAdapter;
import com.obvator.yjzhaofang.ui.activity.search.model.SearchRentHouseBean;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiHouseOneActivity;
import com.obvator.yjzhaofang.ui.dingzhi.activity.DingZhiListDataActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.StrictGoodHouseFragment;
import com.obvator.yjzhaofang.ui.viewutil.HouseManagerPopWindow;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.PopupWindowUtils;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;
import com.obvator.yjzhaofang.utils.LogUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索租房界面
 */
public class SearchRentHouseFragment extends Fragment implements OnRefreshLoadMoreListener, SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener {

    private Unbinder bind;
    /**
     * Refresh container around the result list. This fragment is both its refresh listener and its
     * load-more listener. The response handler in getYanXuanRentGoodHouseMoreListData ends the
     * running animation with finishRefresh or finishLoadMore.
     */
    @BindView(R.id.sml_rent_good_house)
    SmartRefreshLayout mSmlRentGoodHouse;
    /**
     * Area spinner. Its tap reaches isOpenState. updateWindow also uses it as the anchor for all
     * four filter windows, so each of them drops from below this view, whichever spinner opened
     * it.
     */
    @BindView(R.id.st_rent_good_hosue_estate_area)
    SpinnerText mStRentGoodHosueEstateArea;
    /**
     * Rent spinner. Besides opening the rent window, it is the anchor given to
     * HouseManagerPopWindow for the sort menu in showSortWindow.
     */
    @BindView(R.id.st_rent_good_hosue_price)
    SpinnerText mStRentGoodHosuePrice;
    /**
     * Room type spinner. Its window is built by bindHouseTypeWindowData, and the positions applied
     * at Complete are kept in mHouseTypeSelectionsMap.
     */
    @BindView(R.id.st_rent_good_hosue_type)
    SpinnerText mStRentGoodHosueType;
    /**
     * Spinner for the seven remaining groups, whose window is built by bindMoreConditionsData and
     * applied by completeMoreCondition.
     */
    @BindView(R.id.st_rent_good_hosue_estate_more)
    SpinnerText mStRentGoodHosueEstateMore;
    /**
     * Sort button. sortWindowAnimation flips its checked state at the end of each run, and that
     * state sets the direction of the next rotation.
     */
    @BindView(R.id.cib_rent_good_hosue_sort)
    CheckableImageButton mCibRentGoodHosueSort;
    /**
     * Bar holding the spinners. getTouchInterceptor measures its position and height so that
     * touches on the bar do not close an open filter window.
     */
    @BindView(R.id.ll_rent_good_hosue_estate_conditions)
    LinearLayout mLlRentGoodHosueEstateConditions;
    /**
     * Container around the list. sortWindowAnimation adds mBlackMaskView to it as a second child
     * while the sort menu is open, and removes it again afterwards.
     */
    @BindView(R.id.fl_rent_good_houses_container)
    FrameLayout mFlRentGoodHousesContainer;
    /**
     * Result list. Its adapter is attached in the success branch of getSearchRentHouseListData,
     * not in initView.
     */
    @BindView(R.id.ry_goog_rent_house)
    RecyclerView mRyGoogRentHouse;
    @BindView(R.id.ll_rent_good_houses_list_conditions)
    LinearLayout mLlRentGoodHousesListConditions;
    /**
     * Dimming view behind open windows. updateWindow and showSortWindow make it visible, and
     * closeWindow, the sort item handler and the sort dismiss listener hide it.
     * sortWindowAnimation reads its visibility to decide whether to add or remove the mask.
     */
    @BindView(R.id.iv_platform_house_black)
    ImageView mIvPlatformHouseBlack;
    /**
     * Horizontal tag row filled by setHouseBiaoQian. The Complete and item handlers of several
     * windows set it back to VISIBLE.
     */
    @BindView(R.id.ry_search_rent_house_biaoqian)
    RecyclerView mRySearchRentHouseBiaoQian;
    @BindView(R.id.ly_search_rent_house)
    DispatchTouchLineaLayout ly_search_rent_house;
    /**
     * Made visible by the initial request when it returns no zufang rows. Tapping it opens
     * LoadingdWebViewActivity through onClick.
     */
    @BindView(R.id.ly_search_rent_house_no_data)
    LinearLayout mLySearchRentHouseNoData;//没有数据情况下显示界面
    /**
     * Filled in the no-data branch of the initial request from the zongdingzhi preference.
     */
    @BindView(R.id.tv_search_rent_house_zong_dingzhi)
    TextView mTvSearchRentHouseZongDingZhi;//总定制数
    /**
     * Filled from the wodingzhi preference. Tapping it opens LoginActivity or
     * DingZhiListDataActivity, depending on loginState.
     */
    @BindView(R.id.tv_search_rent_house_see_dingzhi)
    TextView mTvSearchRentHouseSeeDingZhi;//待查看的私人定制提示
    /**
     * Opens DingZhiHouseOneActivity when loginState is 1. Otherwise it shows a toast asking the
     * user to log in.
     */
    @BindView(R.id.tv_search_rent_house_liji_dingzhi)
    TextView mTvSearchRentHouseLiJiDingZhi;//立即订制
    /**
     * Loading overlay. The success callback of the initial request hides it in both of its
     * branches.
     */
    @BindView(R.id.ll_search_house_rent_fragment_loading)
    LinearLayout mLlSearchHouseRentFragmentLoading;
    /**
     * Icon given the refreshloading animation in onCreateView. The animation is cleared together
     * with the overlay.
     */
    @BindView(R.id.iv_search_house_rent_fragment_load)
    ImageView mIvSearchHouseRentFragmentload;

    private View mMoreView;
    private View mPriceView;
    /**
     * Sort menu content. It is inflated on the first showSortWindow that passes the data check and
     * is reused afterwards, while its list adapter is rebuilt on each call.
     */
    private View mSortView;
    private View mAreaView;
    /**
     * Area picker found in the most recent area window. onItemClick receives only the tapped
     * AdapterView, so it updates the picker's columns and positions through this reference.
     */
    private ListChoiceAreaOptions mListViewOptions;
    private View mHouseTypeView;
    /**
     * Semi-transparent black view created in initView with the alpha_black_40p colour.
     * sortWindowAnimation and the sort dismiss listener add it to mFlRentGoodHousesContainer and
     * remove it again.
     */
    private ImageView mBlackMaskView;
    private ObjectAnimator mAlphaAnimator;
    /**
     * Room type positions applied at the last Complete, keyed by position in the reordered display
     * list built by bindHouseTypeWindowData. It is null until the first Complete, and in that case
     * the window opens with the adapter's own default selection.
     */
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private ObjectAnimator mScaleAnimator;//动画
    private boolean mCloseAnimatorPlaying;
    private boolean mAreaWindowOpen;//标记区域筛选视图的打开状态 true=打开 false=关闭
    private boolean mHouseTypeWindowOpen;//户型筛选视图状态
    private boolean mMoreWindowOpen;//更多筛选视图状态
    private boolean mPriceWindowOpen;//租金筛选视图状态
    private boolean mSortWindowOpen;//排序筛选视图状态
    /**
     * Stays null when no user_model is stored. It is passed as is to both endpoints.
     */
    private String mUserId;//用户id
    private List<SearchRentHouseBean.DataBean.TuijianBean> tuijianBeanList;//推荐房源列表
    /**
     * Flattened rows of the initial request. The list is created once and only appended to, and in
     * this class getSearchRentHouseListData is called only from onCreateView.
     */
    private List<SearchRentHouseBean.DataBean.ZufangBean> zufangBeanList = new ArrayList<>();//租房列表
    private List<SearchRentHouseBean.DataBean.ZufangBean> zufangBeans;
    /**
     * Row list rebuilt by the filter, refresh and load-more responses. Each branch of the response
     * handler assigns a new ArrayList, so the previous list object is dropped rather than cleared.
     */
    private List<SearchRentHouseBean.DataBean.ZufangBean> mZuFangBeanList;
    private SearchRentGoodHouseAdapter mSearchRentGoodHouseAdapter;
    /**
     * jiage1 and jiage2 are the bounds of the chosen rent entry, copied from the JiageBean tapped
     * in the rent window. The pair 0 and 0 is the entry the rent window moves to the top, and it
     * is also the pair that reset restores.
     */
    private int jiage1;
    private int jiage2;
    /**
     * Holds the selected tag indexes joined with '|' by getBiaoqianValue. It is empty while no tag
     * is selected.
     */
    private String biaoqian = "";//标签
    /**
     * Sent only with the initial request, next to searchguanjianci.
     */
    private String searchIndex;//从参数传入的搜索索引
    /**
     * Sort menu window. showSortWindow creates a new one on each open, and the item handler
     * dismisses it.
     */
    private HouseManagerPopWindow mSortPoupWindow;
    /**
     * Position of the last chosen sort entry, used to pre-select that entry when the menu opens
     * again. It starts at 0.
     */
    private int mSortWindowIndex;
    /**
     * Position of the last tapped rent entry in the reordered rent list. The rent window's reset
     * sets it back to 0.
     */
    private int mPriceWindowIndex;
    private SearchRentHouseBiaoQinaAdapter homeGoodRentHouseBiaoQinaAdapter;
    /**
     * Tag beans. They are first set from the initial response and then read back from the tag
     * adapter by getBiaoqianValue, which uses their select flags.
     */
    private List<SearchRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans;
    /**
     * Search type sent with the initial request. Nothing in this class changes it from 1.
     */
    private int type = 1;//搜索类型
    /**
     * Data of the initial response: the filter options in chaxun and the zhuanjia entry. It stays
     * null until that response has zufang rows. While it is null, the filter windows and the sort
     * menu do not open, and later lists get no zhuanjia row.
     */
    private SearchRentHouseBean.DataBean rentGoodHouseBeanData;
    /**
     * Read from the citycode preference in onCreateView, with an empty string when absent. It is
     * sent with both endpoints.
     */
    private String mCityCode;//当前城市
    /**
     * Assigned only in onCreateView, so a login made while this fragment is alive is not seen
     * here. It stays 0 when no user_model is stored.
     */
    private int loginState;//登入状态
    /**
     * Argument value sent only with the initial request. guanjianci holds the same argument for
     * the filter requests.
     */
    private String searchguanjianci = "";
    /**
     * Shared query map. It is written by initGoogHouseRentSearchParameters and by the page reset
     * in getYanXuanRentGoodHouseMoreListData. Keys are overwritten in place, so each filter keeps
     * its last value until something changes it.
     */
    private Map<String, Object> mGoodRentHouseUrl = new HashMap<>();//租房请求参数
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Set by onRefresh. The response handler checks it first and clears it in the refresh branch,
     * after a non-empty response.
     */
    private boolean mIsRefreshState = false;//刷新状态
    /**
     * Set by onLoadMore. It is cleared in the load-more branch of a non-empty response, and on the
     * empty path when isRefresh is false.
     */
    private boolean mIsLoadModeState = false;//加载更多数据状态
    /**
     * Page sent with filter requests. onLoadMore adds 1. onRefresh and every filter change set it
     * back to 1.
     */
    private int page = 1;//页码
    /**
     * Index of the chosen sort entry, taken from PaixuBean.getIndex in the sort item handler. It
     * is 0 until a sort entry is chosen.
     */
    private int paixu;//排序
    private String mianji = "";//面积
    /**
     * bianhao of the quyu picked in the first column of the area window. It stays empty until a
     * quyu is picked.
     */
    private String quyu = "";//区域
    /**
     * Index of the picked shangquan. It is set back to empty whenever a new quyu is picked, so it
     * cannot pair with the wrong quyu.
     */
    private String shangquan = "";//商圈
    /**
     * Room type indexes joined with '|' by completeHouseTypeCondition. It is empty when nothing is
     * selected, which clears that filter.
     */
    private String fangxing = "";//房型
    private String chaoxaing = "";//朝向
    private String louceng = "";//楼层
    private String dianti = "";//电梯
    private String zhuangxiu = "";//装修
    private String yongtu = "";//用途
    private String tese = "";//特色
    /**
     * Copy of the searchguanjianci argument that initGoogHouseRentSearchParameters sends under the
     * guanjianci key with each filter request.
     */
    private String guanjianci = "";//传入的搜索关键词
    /**
     * Popup helper shared by the four filter windows. updateWindow swaps its content view, and
     * initView sets closeWindow as its dismiss listener.
     */
    private PopupWindowUtils popupWindowUtils = new PopupWindowUtils().getInstance().create();
    /**
     * Non-null while a filter window is open. isOpenState uses it to choose between a first open
     * with animation and a swap of the content, and closeWindow sets it back to null.
     */
    private PopupWindow mPopupWindow;

    /**
     * 0 means no filter window is open. When the tapped spinner's id equals this value, the tap
     * closes the window instead of opening one.
     */
    private long mLastClickId;//记录上次点击ID 如果本次ID与上次ID不同 发生了变化 所以需要把上面
    //一个view的图片还原位箭头向下

    private Animation mBackGroundAnimation;

    /**
     * Builds the view and starts the initial load. The order matters: ButterKnife must bind before
     * initView touches the views. mRequestInterface, mCityCode, mUserId and the arguments must all
     * be set before getSearchRentHouseListData reads them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_search_rent_house, container, false);
        bind = ButterKnife.bind(this, inflate);
        // user_model may be absent. Then mUserId stays null and loginState stays 0, and onClick
        // treats that as logged out: liji_dingzhi shows a toast and see_dingzhi opens
        // LoginActivity.
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (userModel != null) {
            mUserId = userModel.getUserId();
            loginState = userModel.getLoginState();
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        Animation refreshloading = AnimationUtils.loadAnimation(getContext(), R.anim.refreshloading);
        //获取对于的动画效果
        mBackGroundAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.background_delay_show);
        // The icon gets refreshloading here, and the callback of the initial request clears it
        // again.
        mIvSearchHouseRentFragmentload.setAnimation(refreshloading);
        Bundle bundle = this.getArguments();
        // Without arguments, searchguanjianci and guanjianci keep their empty defaults and
        // searchIndex stays null; the initial request is still sent.
        if (bundle != null) {
            searchguanjianci = bundle.getString("searchguanjianci");
            // guanjianci receives the same argument. It is the copy that goes into the filter map,
            // while searchguanjianci goes only to the initial request.
            guanjianci = bundle.getString("searchguanjianci");
            searchIndex = bundle.getString("searchIndex");
        }
        initView();
        // Runs once per view creation. The rows it builds are appended to zufangBeanList, which is
        // never reset.
        getSearchRentHouseListData();
        return inflate;
    }

    /**
     * Wires the listeners and adapters that do not depend on server data. The result adapter is
     * created here, but it is attached to the list only in the initial response handler.
     */
    private void initView() {
        // The mask is created here but added to the layout only later, by sortWindowAnimation.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));

        // onRefresh and onLoadMore each set a state flag and then go through
        // getYanXuanRentGoodHouseMoreListData.
        mSmlRentGoodHouse.setOnRefreshListener(this);
        mSmlRentGoodHouse.setOnLoadMoreListener(this);

        mSmlRentGoodHouse.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmlRentGoodHouse.setRefreshFooter(new ClassicsFooter(getContext()));

        mStRentGoodHosueEstateArea.setSpinner_text("区域");
        mStRentGoodHosuePrice.setSpinner_text("租金");
        mStRentGoodHosueType.setSpinner_text("户型");
        mStRentGoodHosueEstateMore.setSpinner_text("筛选");


        //设置点击事件
        mStRentGoodHosueEstateArea.setSpinnerViewClickListener(this);
        // All four spinners report to isOpenState, which tells them apart by view id.
        mStRentGoodHosuePrice.setSpinnerViewClickListener(this);
        mStRentGoodHosueType.setSpinnerViewClickListener(this);
        mStRentGoodHosueEstateMore.setSpinnerViewClickListener(this);

        //设置默认列表的适配
        mSearchRentGoodHouseAdapter = new SearchRentGoodHouseAdapter(getContext(), getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRyGoogRentHouse.setLayoutManager(linearLayoutManager);
        //设置标签列表的适配
        homeGoodRentHouseBiaoQinaAdapter = new SearchRentHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);
        // The tag adapter receives StrictGoodHouseFragment.mVrKanFang at construction; the same
        // value is passed again if setHouseBiaoQian has to recreate the adapter.
        LinearLayoutManager biaoqianManager = new LinearLayoutManager(getContext());
        //因为标签是横着放的所以列表要设置成横向
        biaoqianManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRySearchRentHouseBiaoQian.setLayoutManager(biaoqianManager);

        // A tag tap rebuilds biaoqian from the adapter's select flags, rebuilds the map and
        // restarts the search at page 1. A null view is ignored and sends nothing. Example: with
        // tags 3, 7 and 9, selecting 3 and 9 sends biaoqian '3|9'.
        homeGoodRentHouseBiaoQinaAdapter.setOnItemClick((view, postion) -> {
            if (view != null) {
                biaoqian = getBiaoqianValue();
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
            }
        });
        //窗口消失时关闭
        popupWindowUtils.setPopupWindowDimssListener(() -> {
            // Because closeWindow runs whenever popupWindowUtils reports a dismiss, the spinner
            // arrow, the dimming view, mPopupWindow and mLastClickId are also reset when something
            // other than closeWindow dismisses the window.
            closeWindow();
        });
    }

    //获取租房数据
    private void getSearchRentHouseListData() {
        // Initial request through getSearchGuanJianCiInfo with the arguments. When it succeeds
        // with rows, it stores rentGoodHouseBeanData, fills the tags and builds zufangBeanList in
        // this order: zhuanjia row, zufang rows, header, tuijian rows. Otherwise it shows the
        // no-data panel with the stored counts.
        mRequestInterface.getSearchGuanJianCiInfo(mCityCode, type, searchguanjianci, mUserId, searchIndex)
                .enqueue(new ExtedRetrofitCallback<SearchRentHouseBean>() {
                    @Override
                    public Class getClazz() {
                        return SearchRentHouseBean.class;
                    }

                    @Override
                    public void responseSuccess(SearchRentHouseBean response) {
                        // Only a non-empty zufang list counts as success. With zero zufang rows
                        // the else branch runs even when tuijian has entries, and
                        // rentGoodHouseBeanData stays null, so the filters and the sort menu stay
                        // closed.
                        if (response != null && response.getData().getZufang().size() > 0) {
                            mLySearchRentHouseNoData.setVisibility(View.GONE);
                            // Storing the data here is what lets the filter windows and the sort
                            // menu open, and what lets later lists add the zhuanjia row again.
                            rentGoodHouseBeanData = response.getData();
                            setHouseBiaoQian(response);
                            SearchRentHouseBean.DataBean.ZhuanjiaBean zhuanjia = response.getData().getZhuanjia();
                            // The zhuanjia entry becomes the first row, with datatype 1, but only
                            // when its index is non-empty. Its fields travel in ZufangBean setters
                            // with other names, such as touxiang in fengmian, xingming in fangxing
                            // and shoujihao in chaoxiang. The same pairing is repeated in four
                            // blocks of getYanXuanRentGoodHouseMoreListData and has to stay in
                            // step with this one.
                            if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                                SearchRentHouseBean.DataBean.ZufangBean zhuanjiaZufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                zhuanjiaZufangBean.setIndex(zhuanjia.getIndex());
                                zhuanjiaZufangBean.setFengmian(zhuanjia.getTouxiang());
                                zhuanjiaZufangBean.setXiaoqu(zhuanjia.getLoupan());
                                zhuanjiaZufangBean.setFangxing(zhuanjia.getXingming());
                                zhuanjiaZufangBean.setMianji(zhuanjia.getMengdian());
                                zhuanjiaZufangBean.setFangshi(zhuanjia.getYx());
                                zhuanjiaZufangBean.setChaoxiang(zhuanjia.getShoujihao());
                                zhuanjiaZufangBean.setDanwei(zhuanjia.getJunjia());
                                zhuanjiaZufangBean.setDatatype(1);
                                zufangBeanList.add(zhuanjiaZufangBean);
                            }
                            //把所有租房列表当作一个集合处理
                            zufangBeans = response.getData().getZufang();
                            // Each server row is copied field by field into a new ZufangBean with
                            // datatype 2. The same 20 setters appear in ten copy blocks in this
                            // class, with TuijianBean, DataBean and Ext2Bean as sources. A field
                            // added to the row model has to be copied in every one of them.
                            if (zufangBeans != null) {
                                for (int i = 0; i < zufangBeans.size(); i++) {
                                    SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    zufangBean.setIndex(zufangBeans.get(i).getIndex());
                                    zufangBean.setFengmian(zufangBeans.get(i).getFengmian());
                                    zufangBean.setTuijian(zufangBeans.get(i).getTuijian());
                                    zufangBean.setFangshi(zufangBeans.get(i).getFangshi());
                                    zufangBean.setXiaoqu(zufangBeans.get(i).getXiaoqu());
                                    zufangBean.setFangxing(zufangBeans.get(i).getFangxing());
                                    zufangBean.setChaoxiang(zufangBeans.get(i).getChaoxiang());
                                    zufangBean.setMianji(zufangBeans.get(i).getMianji());
                                    zufangBean.setBiaoqian(zufangBeans.get(i).getBiaoqian());
                                    zufangBean.setZujin(zufangBeans.get(i).getZujin());
                                    zufangBean.setDanwei(zufangBeans.get(i).getDanwei());
                                    zufangBean.setXinshang(zufangBeans.get(i).getXinshang());
                                    zufangBean.setShouci(zufangBeans.get(i).getShouci());
                                    zufangBean.setSuishi(zufangBeans.get(i).getSuishi());
                                    zufangBean.setLinbao(zufangBeans.get(i).getLinbao());
                                    zufangBean.setQuanjing(zufangBeans.get(i).getQuanjing());
                                    zufangBean.setShipin(zufangBeans.get(i).getShipin());
                                    zufangBean.setBiaoti(zufangBeans.get(i).getBiaoti());
                                    zufangBean.setYanxuan(zufangBeans.get(i).getYanxuan());
                                    zufangBean.setVr(zufangBeans.get(i).getVr());
                                    zufangBean.setDatatype(2);
                                    zufangBeanList.add(zufangBean);
                                }
                            }
                            // tuijian comes after the zufang rows: first a header row whose
                            // fangxing is '推荐房源', with datatype 3, then one row per entry with
                            // datatype 4. A null or empty tuijian list adds neither the header nor
                            // the rows.
                            tuijianBeanList = response.getData().getTuijian();
                            if (tuijianBeanList != null) {
                                if (tuijianBeanList.size() > 0) {
                                    //说明有推荐
                                    SearchRentHouseBean.DataBean.ZufangBean tuijianBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    tuijianBean.setFangxing("推荐房源");
                                    tuijianBean.setDatatype(3);
                                    zufangBeanList.add(tuijianBean);

                                    if (tuijianBeanList != null && tuijianBeanList.size() > 0) {
                                        for (int i = 0; i < tuijianBeanList.size(); i++) {
                                            //在这里把所有数据进行一次填充并把它归集到一个列表中
                                            SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                            zufangBean.setIndex(tuijianBeanList.get(i).getIndex());
                                            zufangBean.setFengmian(tuijianBeanList.get(i).getFengmian());
                                            zufangBean.setTuijian(tuijianBeanList.get(i).getTuijian());
                                            zufangBean.setFangshi(tuijianBeanList.get(i).getFangshi());
                                            zufangBean.setXiaoqu(tuijianBeanList.get(i).getXiaoqu());
                                            zufangBean.setFangxing(tuijianBeanList.get(i).getFangxing());
                                            zufangBean.setChaoxiang(tuijianBeanList.get(i).getChaoxiang());
                                            zufangBean.setMianji(tuijianBeanList.get(i).getMianji());
                                            zufangBean.setBiaoqian(tuijianBeanList.get(i).getBiaoqian());
                                            zufangBean.setZujin(tuijianBeanList.get(i).getZujin());
                                            zufangBean.setDanwei(tuijianBeanList.get(i).getDanwei());
                                            zufangBean.setXinshang(tuijianBeanList.get(i).getXinshang());
                                            zufangBean.setShouci(tuijianBeanList.get(i).getShouci());
                                            zufangBean.setSuishi(tuijianBeanList.get(i).getSuishi());
                                            zufangBean.setLinbao(tuijianBeanList.get(i).getLinbao());
                                            zufangBean.setQuanjing(tuijianBeanList.get(i).getQuanjing());
                                            zufangBean.setShipin(tuijianBeanList.get(i).getShipin());
                                            zufangBean.setBiaoti(tuijianBeanList.get(i).getBiaoti());
                                            zufangBean.setYanxuan(tuijianBeanList.get(i).getYanxuan());
                                            zufangBean.setVr(tuijianBeanList.get(i).getVr());
                                            zufangBean.setDatatype(4);
                                            zufangBeanList.add(zufangBean);
                                        }
                                    }
                                }
                            }
                            // The adapter is attached here rather than in initView, so the list
                            // shows nothing until this path runs. The else branch covers an
                            // adapter that was never created.
                            if (mSearchRentGoodHouseAdapter != null) {
                                mSearchRentGoodHouseAdapter.setGoodHouseRentListData(zufangBeanList);
                                mRyGoogRentHouse.setAdapter(mSearchRentGoodHouseAdapter);
                            } else {
                                mSearchRentGoodHouseAdapter = new SearchRentGoodHouseAdapter(getContext(), getActivity());
                                mSearchRentGoodHouseAdapter.setGoodHouseRentListData(zufangBeanList);
                                mRyGoogRentHouse.setAdapter(mSearchRentGoodHouseAdapter);
                            }
                        } else {
                            // The counts are read from the wodingzhi and zongdingzhi preferences,
                            // with 0 and '0' as defaults. The results are cast to int and String,
                            // so the stored values must have those types.
                            int wodingzhi = (int) SharedPreferencesUtil.getParam(getContext(), "wodingzhi", 0);
                            String zongdingzhi = (String) SharedPreferencesUtil.getParam(getContext(), "zongdingzhi", "0");
                            mTvSearchRentHouseSeeDingZhi.setText("你有" + wodingzhi + "份私人量身定制待查看");
                            mTvSearchRentHouseZongDingZhi.setText(zongdingzhi + "人已定制");
                            mLySearchRentHouseNoData.setVisibility(View.VISIBLE);
                        }

                        // Runs after both branches, so the loading overlay goes away whether or
                        // not rows came back.
                        mLlSearchHouseRentFragmentLoading.setVisibility(View.GONE);
                        mIvSearchHouseRentFragmentload.clearAnimation();


                    }
                });
    }

    //设置标签布局内容
    private void setHouseBiaoQian(SearchRentHouseBean response) {
        // Gives the chaxun tag list to the tag adapter and attaches the adapter; the else branch
        // recreates it when initView's adapter is missing. This is called only from the initial
        // response, so later filters do not change the set of tags.
        biaoqianBeans = response.getData().getChaxun().getBiaoqian();
        if (homeGoodRentHouseBiaoQinaAdapter != null) {
            homeGoodRentHouseBiaoQinaAdapter.setGoodRentdHouseBiaoQian(biaoqianBeans);
            mRySearchRentHouseBiaoQian.setAdapter(homeGoodRentHouseBiaoQinaAdapter);
        } else {
            homeGoodRentHouseBiaoQinaAdapter = new SearchRentHouseBiaoQinaAdapter(getContext(), StrictGoodHouseFragment.mVrKanFang);
            homeGoodRentHouseBiaoQinaAdapter.setGoodRentdHouseBiaoQian(biaoqianBeans);
            mRySearchRentHouseBiaoQian.setAdapter(homeGoodRentHouseBiaoQinaAdapter);
        }
    }

    /**
     * @param isRefresh true 表示筛选条件变化后重新设置列表内容，false 表示追加更多内容
     */
    public void getYanXuanRentGoodHouseMoreListData(boolean isRefresh) {
        // Sends mGoodRentHouseUrl through getHomeToRentHouseSearch. Callers fill the map with
        // initGoogHouseRentSearchParameters first; with isRefresh true, this method then forces
        // page back to 1, both in the field and in the map. Example: after two load-mores page is
        // 3; a tag tap puts 3 into the map, and this line overwrites it with 1 before the request
        // goes out.
        if (isRefresh) {
            //筛选条件变化后从第一页开始
            page = 1;
            mGoodRentHouseUrl.put("page", page);
        }
        // mCityCode and mUserId go as separate arguments; every filter value and the page come
        // from the map.
        mRequestInterface.getHomeToRentHouseSearch(mCityCode, mUserId, mGoodRentHouseUrl)
                .enqueue(new ExtedRetrofitCallback<HomeToRentHouseSearchAndMoreDateBean1>() {
                    @Override
                    public Class getClazz() {
                        return HomeToRentHouseSearchAndMoreDateBean1.class;
                    }

                    @Override
                    public void responseSuccess(HomeToRentHouseSearchAndMoreDateBean1 response) {
                        // A non-empty result goes to one of three branches, chosen by the state
                        // flags: pull-to-refresh first, then load-more, then a plain filter
                        // change. The flags are tested before isRefresh, so they take precedence
                        // over it.
                        if (response != null && response.getData().size() > 0) {
                            //存在数据
                            if (mIsRefreshState) {
                                //用户刷新了，所以是刷新状态
                                mSmlRentGoodHouse.finishRefresh();
                                // Refresh branch: rebuilds the whole list from the zhuanjia row of
                                // the cached initial data, this page's results as datatype 2, then
                                // the header and the ext2 rows, and hands it to
                                // setGoodHouseRentListData.
                                mZuFangBeanList = new ArrayList<>();
                                if (rentGoodHouseBeanData != null) {
                                    SearchRentHouseBean.DataBean.ZhuanjiaBean zhuanjia = rentGoodHouseBeanData.getZhuanjia();
                                    if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                                        SearchRentHouseBean.DataBean.ZufangBean zhuanjiaZufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                        zhuanjiaZufangBean.setIndex(zhuanjia.getIndex());
                                        zhuanjiaZufangBean.setFengmian(zhuanjia.getTouxiang());
                                        zhuanjiaZufangBean.setXiaoqu(zhuanjia.getLoupan());
                                        zhuanjiaZufangBean.setFangxing(zhuanjia.getXingming());
                                        zhuanjiaZufangBean.setMianji(zhuanjia.getMengdian());
                                        zhuanjiaZufangBean.setFangshi(zhuanjia.getYx());
                                        zhuanjiaZufangBean.setChaoxiang(zhuanjia.getShoujihao());
                                        zhuanjiaZufangBean.setDanwei(zhuanjia.getJunjia());
                                        zhuanjiaZufangBean.setDatatype(1);
                                        mZuFangBeanList.add(zhuanjiaZufangBean);
                                    }
                                }
                                List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = response.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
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
                                    zufangBean.setXinshang(data.get(i).getXinshang());
                                    zufangBean.setShouci(data.get(i).getShouci());
                                    zufangBean.setSuishi(data.get(i).getSuishi());
                                    zufangBean.setLinbao(data.get(i).getLinbao());
                                    zufangBean.setQuanjing(data.get(i).getQuanjing());
                                    zufangBean.setShipin(data.get(i).getShipin());
                                    zufangBean.setBiaoti(data.get(i).getBiaoti());
                                    zufangBean.setYanxuan(data.get(i).getYanxuan());
                                    zufangBean.setVr(data.get(i).getVr());
                                    zufangBean.setDatatype(2);
                                    mZuFangBeanList.add(zufangBean);
                                }
                                // Here ext2 only has to be non-null for the header row to be
                                // added, so a non-null but empty ext2 yields a header with no
                                // entries under it.
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> data1 = response.getExt2();
                                if (data1 != null) {
                                    //说明有推荐
                                    SearchRentHouseBean.DataBean.ZufangBean tuijianBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    tuijianBean.setFangxing("推荐房源");
                                    tuijianBean.setDatatype(3);
                                    mZuFangBeanList.add(tuijianBean);

                                    if (data1 != null && data1.size() > 0) {
                                        for (int i = 0; i < data1.size(); i++) {
                                            //在这里把所有数据进行一次填充并把它归集到一个列表中
                                            SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                            zufangBean.setIndex(data1.get(i).getIndex());
                                            zufangBean.setFengmian(data1.get(i).getFengmian());
                                            zufangBean.setTuijian(data1.get(i).getTuijian());
                                            zufangBean.setFangshi(data1.get(i).getFangshi());
                                            zufangBean.setXiaoqu(data1.get(i).getXiaoqu());
                                            zufangBean.setFangxing(data1.get(i).getFangxing());
                                            zufangBean.setChaoxiang(data1.get(i).getChaoxiang());
                                            zufangBean.setMianji(data1.get(i).getMianji());
                                            zufangBean.setBiaoqian(data1.get(i).getBiaoqian());
                                            zufangBean.setZujin(data1.get(i).getZujin());
                                            zufangBean.setDanwei(data1.get(i).getDanwei());
                                            zufangBean.setXinshang(data1.get(i).getXinshang());
                                            zufangBean.setShouci(data1.get(i).getShouci());
                                            zufangBean.setSuishi(data1.get(i).getSuishi());
                                            zufangBean.setLinbao(data1.get(i).getLinbao());
                                            zufangBean.setQuanjing(data1.get(i).getQuanjing());
                                            zufangBean.setShipin(data1.get(i).getShipin());
                                            zufangBean.setBiaoti(data1.get(i).getBiaoti());
                                            zufangBean.setYanxuan(data1.get(i).getYanxuan());
                                            zufangBean.setVr(data1.get(i).getVr());
                                            zufangBean.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean);
                                        }
                                    }
                                }
                                // mIsRefreshState is cleared only after the list has been handed
                                // over; until then, any response that arrives also takes this
                                // branch.
                                mSearchRentGoodHouseAdapter.setGoodHouseRentListData(mZuFangBeanList);
                                mIsRefreshState = false;
                            } else if (mIsLoadModeState) {
                                //加载更多结束
                                mSmlRentGoodHouse.finishLoadMore();
                                //设置上拉加载更多
                                mZuFangBeanList = new ArrayList<>();
                                // Load-more branch: the new list holds only this page's results as
                                // datatype 2, without the zhuanjia row.
                                List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = response.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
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
                                    zufangBean.setXinshang(data.get(i).getXinshang());
                                    zufangBean.setShouci(data.get(i).getShouci());
                                    zufangBean.setSuishi(data.get(i).getSuishi());
                                    zufangBean.setLinbao(data.get(i).getLinbao());
                                    zufangBean.setQuanjing(data.get(i).getQuanjing());
                                    zufangBean.setShipin(data.get(i).getShipin());
                                    zufangBean.setBiaoti(data.get(i).getBiaoti());
                                    zufangBean.setYanxuan(data.get(i).getYanxuan());
                                    zufangBean.setVr(data.get(i).getVr());
                                    zufangBean.setDatatype(2);
                                    mZuFangBeanList.add(zufangBean);
                                }
                                // onLoadMore passes false, so a plain load-more adds no header and
                                // no ext2 rows. They are added here only when a filter change
                                // (isRefresh true) arrives while the load-more flag is still set.
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> data1 = response.getExt2();
                                //追加时推荐房源已在列表中，不再重复添加
                                if (data1 != null && isRefresh) {
                                    //说明有推荐
                                    SearchRentHouseBean.DataBean.ZufangBean tuijianBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    tuijianBean.setFangxing("推荐房源");
                                    tuijianBean.setDatatype(3);
                                    mZuFangBeanList.add(tuijianBean);

                                    if (data1 != null && data1.size() > 0) {
                                        for (int i = 0; i < data1.size(); i++) {
                                            //在这里把所有数据进行一次填充并把它归集到一个列表中
                                            SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                            zufangBean.setIndex(data1.get(i).getIndex());
                                            zufangBean.setFengmian(data1.get(i).getFengmian());
                                            zufangBean.setTuijian(data1.get(i).getTuijian());
                                            zufangBean.setFangshi(data1.get(i).getFangshi());
                                            zufangBean.setXiaoqu(data1.get(i).getXiaoqu());
                                            zufangBean.setFangxing(data1.get(i).getFangxing());
                                            zufangBean.setChaoxiang(data1.get(i).getChaoxiang());
                                            zufangBean.setMianji(data1.get(i).getMianji());
                                            zufangBean.setBiaoqian(data1.get(i).getBiaoqian());
                                            zufangBean.setZujin(data1.get(i).getZujin());
                                            zufangBean.setDanwei(data1.get(i).getDanwei());
                                            zufangBean.setXinshang(data1.get(i).getXinshang());
                                            zufangBean.setShouci(data1.get(i).getShouci());
                                            zufangBean.setSuishi(data1.get(i).getSuishi());
                                            zufangBean.setLinbao(data1.get(i).getLinbao());
                                            zufangBean.setQuanjing(data1.get(i).getQuanjing());
                                            zufangBean.setShipin(data1.get(i).getShipin());
                                            zufangBean.setBiaoti(data1.get(i).getBiaoti());
                                            zufangBean.setYanxuan(data1.get(i).getYanxuan());
                                            zufangBean.setVr(data1.get(i).getVr());
                                            zufangBean.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean);
                                        }
                                    }
                                }
                                if (isRefresh) {
                                    //如果isRefresh是为true，说明标签又换了，需要重新去设置列表内容
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    //如果isRefresh是false，说明标签没有变化，只是加载更多内容
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListMoreData(mZuFangBeanList);
                                }
                                mIsLoadModeState = false;
                            } else {
                                //只是单纯的点击了时间排序或者集合了标签和其他筛选条件
                                mZuFangBeanList = new ArrayList<>();
                                // Plain filter branch: builds the same list shape as the refresh
                                // branch, with the zhuanjia row first. The filter callers pass
                                // isRefresh true, so the list goes to
                                // setRentGoodHouseListRefreshData.
                                if (rentGoodHouseBeanData != null) {
                                    SearchRentHouseBean.DataBean.ZhuanjiaBean zhuanjia = rentGoodHouseBeanData.getZhuanjia();
                                    if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                                        SearchRentHouseBean.DataBean.ZufangBean zhuanjiaZufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                        zhuanjiaZufangBean.setIndex(zhuanjia.getIndex());
                                        zhuanjiaZufangBean.setFengmian(zhuanjia.getTouxiang());
                                        zhuanjiaZufangBean.setXiaoqu(zhuanjia.getLoupan());
                                        zhuanjiaZufangBean.setFangxing(zhuanjia.getXingming());
                                        zhuanjiaZufangBean.setMianji(zhuanjia.getMengdian());
                                        zhuanjiaZufangBean.setFangshi(zhuanjia.getYx());
                                        zhuanjiaZufangBean.setChaoxiang(zhuanjia.getShoujihao());
                                        zhuanjiaZufangBean.setDanwei(zhuanjia.getJunjia());
                                        zhuanjiaZufangBean.setDatatype(1);
                                        mZuFangBeanList.add(zhuanjiaZufangBean);
                                    }
                                }
                                List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> data = response.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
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
                                    zufangBean.setXinshang(data.get(i).getXinshang());
                                    zufangBean.setShouci(data.get(i).getShouci());
                                    zufangBean.setSuishi(data.get(i).getSuishi());
                                    zufangBean.setLinbao(data.get(i).getLinbao());
                                    zufangBean.setQuanjing(data.get(i).getQuanjing());
                                    zufangBean.setShipin(data.get(i).getShipin());
                                    zufangBean.setBiaoti(data.get(i).getBiaoti());
                                    zufangBean.setYanxuan(data.get(i).getYanxuan());
                                    zufangBean.setVr(data.get(i).getVr());
                                    zufangBean.setDatatype(2);
                                    mZuFangBeanList.add(zufangBean);
                                }
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> data1 = response.getExt2();
                                if (data1 != null) {
                                    //说明有推荐
                                    SearchRentHouseBean.DataBean.ZufangBean tuijianBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    tuijianBean.setFangxing("推荐房源");
                                    tuijianBean.setDatatype(3);
                                    mZuFangBeanList.add(tuijianBean);

                                    if (data1 != null && data1.size() > 0) {
                                        for (int i = 0; i < data1.size(); i++) {
                                            //在这里把所有数据进行一次填充并把它归集到一个列表中
                                            SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                            zufangBean.setIndex(data1.get(i).getIndex());
                                            zufangBean.setFengmian(data1.get(i).getFengmian());
                                            zufangBean.setTuijian(data1.get(i).getTuijian());
                                            zufangBean.setFangshi(data1.get(i).getFangshi());
                                            zufangBean.setXiaoqu(data1.get(i).getXiaoqu());
                                            zufangBean.setFangxing(data1.get(i).getFangxing());
                                            zufangBean.setChaoxiang(data1.get(i).getChaoxiang());
                                            zufangBean.setMianji(data1.get(i).getMianji());
                                            zufangBean.setBiaoqian(data1.get(i).getBiaoqian());
                                            zufangBean.setZujin(data1.get(i).getZujin());
                                            zufangBean.setDanwei(data1.get(i).getDanwei());
                                            zufangBean.setXinshang(data1.get(i).getXinshang());
                                            zufangBean.setShouci(data1.get(i).getShouci());
                                            zufangBean.setSuishi(data1.get(i).getSuishi());
                                            zufangBean.setLinbao(data1.get(i).getLinbao());
                                            zufangBean.setQuanjing(data1.get(i).getQuanjing());
                                            zufangBean.setShipin(data1.get(i).getShipin());
                                            zufangBean.setBiaoti(data1.get(i).getBiaoti());
                                            zufangBean.setYanxuan(data1.get(i).getYanxuan());
                                            zufangBean.setVr(data1.get(i).getVr());
                                            zufangBean.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean);
                                        }
                                    }
                                }
                                if (isRefresh) {
                                    //如果isRefresh是为true，说明标签又换了，需要重新去设置列表内容
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    //如果isRefresh是false，说明标签没有变化，只是加载更多内容
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListMoreData(mZuFangBeanList);
                                }
                            }
                        } else {
                            //没有数据
                            if (isRefresh) {
                                //筛选条件变化后没有数据，只显示推荐房源
                                mZuFangBeanList = new ArrayList<>();
                                // Filter change with no results: the list becomes the zhuanjia row
                                // plus, when ext2 has entries, the header and the ext2 rows. With
                                // no ext2 entries, only the zhuanjia row (if there is one) is
                                // handed over, and a toast is shown as well.
                                if (rentGoodHouseBeanData != null) {
                                    SearchRentHouseBean.DataBean.ZhuanjiaBean zhuanjia = rentGoodHouseBeanData.getZhuanjia();
                                    if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                                        SearchRentHouseBean.DataBean.ZufangBean zhuanjiaZufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                        zhuanjiaZufangBean.setIndex(zhuanjia.getIndex());
                                        zhuanjiaZufangBean.setFengmian(zhuanjia.getTouxiang());
                                        zhuanjiaZufangBean.setXiaoqu(zhuanjia.getLoupan());
                                        zhuanjiaZufangBean.setFangxing(zhuanjia.getXingming());
                                        zhuanjiaZufangBean.setMianji(zhuanjia.getMengdian());
                                        zhuanjiaZufangBean.setFangshi(zhuanjia.getYx());
                                        zhuanjiaZufangBean.setChaoxiang(zhuanjia.getShoujihao());
                                        zhuanjiaZufangBean.setDanwei(zhuanjia.getJunjia());
                                        zhuanjiaZufangBean.setDatatype(1);
                                        mZuFangBeanList.add(zhuanjiaZufangBean);
                                    }
                                }
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> data1 = response.getExt2();
                                if (data1 != null && data1.size() > 0) {
                                    //说明有推荐
                                    SearchRentHouseBean.DataBean.ZufangBean tuijianBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    tuijianBean.setFangxing("推荐房源");
                                    tuijianBean.setDatatype(3);
                                    mZuFangBeanList.add(tuijianBean);

                                    if (data1 != null && data1.size() > 0) {
                                        for (int i = 0; i < data1.size(); i++) {
                                            //在这里把所有数据进行一次填充并把它归集到一个列表中
                                            SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                            zufangBean.setIndex(data1.get(i).getIndex());
                                            zufangBean.setFengmian(data1.get(i).getFengmian());
                                            zufangBean.setTuijian(data1.get(i).getTuijian());
                                            zufangBean.setFangshi(data1.get(i).getFangshi());
                                            zufangBean.setXiaoqu(data1.get(i).getXiaoqu());
                                            zufangBean.setFangxing(data1.get(i).getFangxing());
                                            zufangBean.setChaoxiang(data1.get(i).getChaoxiang());
                                            zufangBean.setMianji(data1.get(i).getMianji());
                                            zufangBean.setBiaoqian(data1.get(i).getBiaoqian());
                                            zufangBean.setZujin(data1.get(i).getZujin());
                                            zufangBean.setDanwei(data1.get(i).getDanwei());
                                            zufangBean.setXinshang(data1.get(i).getXinshang());
                                            zufangBean.setShouci(data1.get(i).getShouci());
                                            zufangBean.setSuishi(data1.get(i).getSuishi());
                                            zufangBean.setLinbao(data1.get(i).getLinbao());
                                            zufangBean.setQuanjing(data1.get(i).getQuanjing());
                                            zufangBean.setShipin(data1.get(i).getShipin());
                                            zufangBean.setBiaoti(data1.get(i).getBiaoti());
                                            zufangBean.setYanxuan(data1.get(i).getYanxuan());
                                            zufangBean.setVr(data1.get(i).getVr());
                                            zufangBean.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean);
                                        }
                                    }
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                    ToastUtils.show("没有更多数据了~");
                                }
                            } else {
                                //用户上拉加载或刷新了，可是没有更多数据了
                                mZuFangBeanList = new ArrayList<>();
                                // The zhuanjia row is prepared first, but this list is handed to
                                // the adapter only in the ext2 branch below.
                                if (rentGoodHouseBeanData != null) {
                                    SearchRentHouseBean.DataBean.ZhuanjiaBean zhuanjia = rentGoodHouseBeanData.getZhuanjia();
                                    if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())) {
                                        SearchRentHouseBean.DataBean.ZufangBean zhuanjiaZufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                        zhuanjiaZufangBean.setIndex(zhuanjia.getIndex());
                                        zhuanjiaZufangBean.setFengmian(zhuanjia.getTouxiang());
                                        zhuanjiaZufangBean.setXiaoqu(zhuanjia.getLoupan());
                                        zhuanjiaZufangBean.setFangxing(zhuanjia.getXingming());
                                        zhuanjiaZufangBean.setMianji(zhuanjia.getMengdian());
                                        zhuanjiaZufangBean.setFangshi(zhuanjia.getYx());
                                        zhuanjiaZufangBean.setChaoxiang(zhuanjia.getShoujihao());
                                        zhuanjiaZufangBean.setDanwei(zhuanjia.getJunjia());
                                        zhuanjiaZufangBean.setDatatype(1);
                                        mZuFangBeanList.add(zhuanjiaZufangBean);
                                    }
                                }
                                // finishRefresh is called here for both the refresh case and the
                                // load-more case. The load-more animation is ended in the else
                                // branch below.
                                mSmlRentGoodHouse.finishRefresh();
                                // loadingMore is true for a load-more that no refresh overlaps.
                                // Example: onLoadMore sets only mIsLoadModeState, so loadingMore
                                // is true, the list is left as it was and the toast shows.
                                // onRefresh sets mIsRefreshState, so loadingMore is false, and any
                                // ext2 entries replace the list.
                                boolean loadingMore = mIsLoadModeState && !mIsRefreshState;
                                mIsLoadModeState = false;
                                List<HomeToRentHouseSearchAndMoreDateBean1.Ext2Bean> data1 = response.getExt2();
                                if (!loadingMore && data1 != null && data1.size() > 0) {
                                    //说明有推荐
                                    SearchRentHouseBean.DataBean.ZufangBean tuijianBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                    tuijianBean.setFangxing("推荐房源");
                                    tuijianBean.setDatatype(3);
                                    mZuFangBeanList.add(tuijianBean);

                                    if (data1 != null && data1.size() > 0) {
                                        for (int i = 0; i < data1.size(); i++) {
                                            //在这里把所有数据进行一次填充并把它归集到一个列表中
                                            SearchRentHouseBean.DataBean.ZufangBean zufangBean = new SearchRentHouseBean.DataBean.ZufangBean();
                                            zufangBean.setIndex(data1.get(i).getIndex());
                                            zufangBean.setFengmian(data1.get(i).getFengmian());
                                            zufangBean.setTuijian(data1.get(i).getTuijian());
                                            zufangBean.setFangshi(data1.get(i).getFangshi());
                                            zufangBean.setXiaoqu(data1.get(i).getXiaoqu());
                                            zufangBean.setFangxing(data1.get(i).getFangxing());
                                            zufangBean.setChaoxiang(data1.get(i).getChaoxiang());
                                            zufangBean.setMianji(data1.get(i).getMianji());
                                            zufangBean.setBiaoqian(data1.get(i).getBiaoqian());
                                            zufangBean.setZujin(data1.get(i).getZujin());
                                            zufangBean.setDanwei(data1.get(i).getDanwei());
                                            zufangBean.setXinshang(data1.get(i).getXinshang());
                                            zufangBean.setShouci(data1.get(i).getShouci());
                                            zufangBean.setSuishi(data1.get(i).getSuishi());
                                            zufangBean.setLinbao(data1.get(i).getLinbao());
                                            zufangBean.setQuanjing(data1.get(i).getQuanjing());
                                            zufangBean.setShipin(data1.get(i).getShipin());
                                            zufangBean.setBiaoti(data1.get(i).getBiaoti());
                                            zufangBean.setYanxuan(data1.get(i).getYanxuan());
                                            zufangBean.setVr(data1.get(i).getVr());
                                            zufangBean.setDatatype(4);
                                            mZuFangBeanList.add(zufangBean);
                                        }
                                    }

                                    // With recommendations present, a refresh that returned
                                    // nothing replaces the whole list with expert row and
                                    // recommendations.
                                    mSearchRentGoodHouseAdapter.setRentGoodHouseListRefreshData(mZuFangBeanList);
                                } else {
                                    // Also reached by an empty refresh without ext2 entries; in
                                    // that case the old rows stay on screen.
                                    ToastUtils.show("没有更多数据了~");
                                    mSmlRentGoodHouse.finishLoadMore();
                                }
                            }


                        }

                    }
                });
    }


    /**
     * ButterKnife routes taps on the four views listed here; the spinners go to isOpenState
     * instead.
     */
    @OnClick({R.id.tv_search_rent_house_liji_dingzhi,
            R.id.tv_search_rent_house_see_dingzhi, R.id.ly_search_rent_house_no_data,
            R.id.cib_rent_good_hosue_sort})
    public void onClick(View view) {
        // One Intent is shared by the branches, and each branch sets its own target class.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            //立即订制
            case R.id.tv_search_rent_house_liji_dingzhi:
                //判断是否登入
                if (loginState == 1) {
                    // Only loginState 1 opens DingZhiHouseOneActivity; 0 or any other value gets
                    // the toast.
                    mIntent.setClass(getContext(), DingZhiHouseOneActivity.class);
                    startActivity(mIntent);
                } else {
                    ToastUtils.show("请先登录，登录后使用该功能");
                }
                break;
            //查看定制
            case R.id.tv_search_rent_house_see_dingzhi:
                //判断是否登入
                if (loginState == 0) {
                    //未登入的话显示登入界面
                    mIntent.setClass(getContext(), LoginActivity.class);
                    startActivity(mIntent);
                    // The host activity is finished after LoginActivity starts, so it is gone from
                    // the back stack once the login screen is shown.
                    getActivity().finish();
                } else {
                    //登入了
                    mIntent.setClass(getContext(), DingZhiListDataActivity.class);
                    // Any loginState other than 0 lands here, while the liji_dingzhi case above
                    // requires exactly 1.
                    startActivity(mIntent);
                }
                break;

            case R.id.ly_search_rent_house_no_data:
                // Opens LoadingdWebViewActivity with the weburl extra set to 'dingzhi'.
                mIntent.setClass(getContext(), LoadingdWebViewActivity.class);
                mIntent.putExtra("weburl", "dingzhi");
                getContext().startActivity(mIntent);
                break;

            case R.id.cib_rent_good_hosue_sort:
                //点击排序筛选
                showSortWindow();
                break;
        }

    }

    /**
     * 开启排序动画
     */
    private void sortWindowAnimation() {
        //添加翻转动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCibRentGoodHosueSort.isChecked() ? 0 : -180, mCibRentGoodHosueSort.isChecked() ? -180 : 0);
        // The rotation runs between 0 and -180 degrees. When the button is unchecked it goes from
        // -180 to 0, and when checked from 0 to -180; the end listener then flips the checked
        // state. Example: on the first open the button is unchecked, so it runs -180 to 0 and
        // becomes checked, and the sort item tap then runs 0 to -180 and unchecks it.
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mCibRentGoodHosueSort.setRotation(value);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            //监听动画的状态
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The checked state flips only when the animation ends. A second call within the
                // 200 ms still reads the old state and picks the same direction.
                mCibRentGoodHosueSort.setChecked(!mCibRentGoodHosueSort.isChecked());
                // The mask is shown while the sort window background is visible and removed
                // otherwise. A child count of 1 means only the list is inside the container, so
                // the mask is added at most once.
                if (mIvPlatformHouseBlack.getVisibility() == View.VISIBLE) {
                    if (mFlRentGoodHousesContainer.getChildCount() == 1) {
                        mFlRentGoodHousesContainer.addView(mBlackMaskView);
                    }
                } else {
                    // ViewGroup.removeView does nothing for a view that is not its child, so this
                    // branch can run even when no mask was added.
                    mFlRentGoodHousesContainer.removeView(mBlackMaskView);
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
     * First-open path: updateWindow shows the popup, then the app's AnimationUtils runs the
     * opening animation against the refresh layout. A switch between windows calls updateWindow
     * alone, so this animation plays only when no filter window was open.
     */
    private void showWindow(View view, PopupWindowUtils popupWindowUtils) {
        updateWindow(view, popupWindowUtils);
        // The class name is fully qualified because android.view.animation.AnimationUtils is
        // imported under the same simple name.
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().copyWindowOpenAnimation(view, mSmlRentGoodHouse);
    }

    /**
     * Puts the given view into the shared popup and shows it below mStRentGoodHosueEstateArea with
     * a vertical offset of 1. It then turns back the arrow of the spinner held in mLastClickId and
     * shows the dimming view.
     */
    private void updateWindow(View view, PopupWindowUtils popupWindowUtils) {
        popupWindowUtils.setContentView(view)
                .setFocusable(true)
                .setBackGroundDrawable(ColorUtil.getDrawable(R.color.white))
                .setLocationView(mStRentGoodHosueEstateArea)
                .setOffsetY(1)
                .setPopupWindowAnimationStyle(R.style.PopupWindowAnimationView);
        // The interceptor is set again on each show, so touches outside the popup and above or
        // below the spinner bar close the window.
        popupWindowUtils.getPopupWindow().setTouchInterceptor(getTouchInterceptor());
        popupWindowUtils.buidler().show();
        // isOpenState updates mLastClickId only after this method returns, so here it still names
        // the spinner that was open before, and that spinner's arrow is turned back.
        judgeLastViewState(mLastClickId);
        mBackGroundAnimation.setRepeatMode(-1);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setAlpha(4);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
    }

    /**
     * ACTION_OUTSIDE touches that land right of the bar's left edge and outside its vertical span
     * close the window and are consumed. Touches on the bar pass through, so a spinner tap can
     * switch or close the window itself. Example: with the bar's top at 200 and a height of 100, a
     * rawY of 350 or 150 closes the window, while 250 does not.
     */
    private View.OnTouchListener getTouchInterceptor() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    int[] location = new int[2];
                    mLlRentGoodHosueEstateConditions.getLocationInWindow(location);
                    if (rawX > location[0] && (rawY > location[1] + mLlRentGoodHosueEstateConditions.getHeight() || rawY < location[1])) {
                        closeWindow();
                        return true;
                    }
                }
                // Returning false leaves every other touch to the popup's usual handling.
                return false;
            }
        };
    }

    /**
     * 关闭当前视图
     */
    private void closeWindow() {
        // Undoes what the show path set up: the spinner arrow, the popup, the dimming view and the
        // bookkeeping of the open window. It is reached both by direct calls and through the
        // popupWindowUtils dismiss listener set in initView.
        judgeLastViewState(mLastClickId);
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        mIvPlatformHouseBlack.setVisibility(View.GONE);
        com.obvator.yjzhaofang.ui.viewutil.AnimationUtils.getInstance().closeWindowBackGroundAnimation(mSmlRentGoodHouse, mIvPlatformHouseBlack);
        // Clearing both fields sends the next spinner tap down the first-open path in isOpenState.
        // judgeLastViewState ignores 0, because no R.id value is 0.
        mPopupWindow = null;
        mLastClickId = 0;
    }

    /**
     * 判断上一个点击的事哪一个
     *
     * @param mLastClickId
     */
    private void judgeLastViewState(long mLastClickId) {
        // Turns the arrow of the matching spinner back to closed. Ids of other views, and 0 after
        // closeWindow, match no case and change nothing. The long is cast back because view ids
        // are ints.
        switch ((int) mLastClickId) {
            case R.id.st_rent_good_hosue_estate_area:
                mStRentGoodHosueEstateArea.setOpenState(false);
                break;
            case R.id.st_rent_good_hosue_estate_more:
                mStRentGoodHosueEstateMore.setOpenState(false);
                break;
            case R.id.st_rent_good_hosue_price:
                mStRentGoodHosuePrice.setOpenState(false);
                break;
            case R.id.st_rent_good_hosue_type:
                mStRentGoodHosueType.setOpenState(false);
                break;
        }
    }

    /**
     * Needs rentGoodHouseBeanData. It returns without opening anything until the first search has
     * returned data.
     */
    public void showSortWindow() {
        if (rentGoodHouseBeanData == null) {
            return;
        }
        // The rotation starts before the popup is built. When it ends 200 ms later, its end
        // listener finds mIvPlatformHouseBlack already made visible further down, and adds the
        // mask.
        sortWindowAnimation();
        // The content view is inflated once and then reused, while the adapter, the
        // HouseManagerPopWindow and the listeners are created anew on each open.
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView rv_new_houses_sort_list = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rv_new_houses_sort_list.setLayoutManager(new LinearLayoutManager(getContext()));

        // Labels come from the chaxun paixu list in server order, so an adapter position is also a
        // position in paixuBeans, which the click handler uses to look up the index.
        List<SearchRentHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = rentGoodHouseBeanData.getChaxun().getPaixu();
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < paixuBeans.size(); i++) {
            mData.add(paixuBeans.get(i).getMingcheng());
        }

        NewHousesConditionAdapter sortAdapter = new NewHousesConditionAdapter(getContext(), mData, 1);
        // Pre-selects the position of the last choice, which is 0 before any choice is made.
        sortAdapter.setSelectIndex(mSortWindowIndex);
        sortAdapter.setTextSize(15.0f);
        sortAdapter.setIsBoundLine(true);
        sortAdapter.setTextGravity(Gravity.CENTER);

        sortAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Order in the handler: store the position, close the menu and the dimming view,
                // show the tags, take the index, run the reverse rotation, then rebuild the map
                // and restart at page 1.
                mSortWindowIndex = position;
                mSortPoupWindow.setPopupWindowDismiss();
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                //恢复标签的显示
                mRySearchRentHouseBiaoQian.setVisibility(View.VISIBLE);
                // 得到当前点击的排序东西
                paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
                // The reverse rotation ends with mIvPlatformHouseBlack already GONE, so its end
                // listener removes the mask.
                sortWindowAnimation();
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
            }
        });
        rv_new_houses_sort_list.setAdapter(sortAdapter);
        // Setting the pivot to the top-left corner makes that corner the origin of any scale or
        // rotation applied to the menu view.
        mSortView.setPivotX(0);
        mSortView.setPivotY(0);
        // A new HouseManagerPopWindow, anchored at the rent spinner, is built on each open. It is
        // separate from popupWindowUtils, so mPopupWindow and mLastClickId play no part in the
        // sort menu.
        mSortPoupWindow = new HouseManagerPopWindow(mStRentGoodHosuePrice, BqFangAppApplication.getContext(), mSortView, getResources().getDrawable(R.color.white));
        mSortPoupWindow.setAnimationStyle(R.style.PopupWindowAnimationView);
        // A dismissal hides the dimming view and removes the mask. The reverse rotation runs only
        // from the item handler, so after any other dismissal the button keeps its checked state
        // for the next open.
        mSortPoupWindow.setPopWindowListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIvPlatformHouseBlack.setVisibility(View.GONE);
                mFlRentGoodHousesContainer.removeView(mBlackMaskView);
            }
        });


        mBackGroundAnimation.setRepeatMode(-1);
        mBackGroundAnimation.start();
        mIvPlatformHouseBlack.setAnimation(mBackGroundAnimation);
        mIvPlatformHouseBlack.setVisibility(View.VISIBLE);
        mIvPlatformHouseBlack.setAlpha(4);
        mSortPoupWindow.showPopWindowCustomView();
    }


    /**
     * Callback from the four SpinnerText views, told apart by viewId. Each case builds fresh
     * window content, returns early when rentGoodHouseBeanData or its chaxun is null, and then
     * toggles. A tap on the spinner in mLastClickId closes the window; otherwise the window opens
     * with animation when none is showing, or has its content swapped. Example: tapping area opens
     * it, tapping rent swaps to rent and resets the area arrow, and tapping rent again closes the
     * window.
     */
    @Override
    public void isOpenState(int viewId, boolean isOpen) {
        switch (viewId) {
            case R.id.st_rent_good_hosue_estate_area:
                //点击了区域
                View mAreaView = View.inflate(getContext(), R.layout.items_new_house_area_window, null);
                // Until the initial response has had rows, the tap ends here and no window opens.
                if (rentGoodHouseBeanData == null) {
                    return;
                }
                if (rentGoodHouseBeanData.getChaxun() == null) {
                    return;
                }
                //这里绘制数据
                showAreaWindow(mAreaView);
                // The decision rests on mLastClickId: an equal id means this spinner's window is
                // the one showing.
                if (mLastClickId == R.id.st_rent_good_hosue_estate_area) {
                    //点击的事同一个
                    closeWindow();
                } else {
                    // mPopupWindow is taken from popupWindowUtils before showWindow runs, so that
                    // closeWindow can dismiss it later.
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(mAreaView, popupWindowUtils);
                    } else {
                        // Switch: the previous spinner's arrow is turned back and the old content
                        // dismissed, then updateWindow shows the new content in the same popup
                        // without the opening animation.
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(mAreaView, popupWindowUtils);
                    }
                    // The id is recorded last, after showWindow or updateWindow has used the
                    // previous value.
                    mLastClickId = R.id.st_rent_good_hosue_estate_area;
                }
                break;
            case R.id.st_rent_good_hosue_type:
                //点击了户型
                View mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
                if (rentGoodHouseBeanData == null) {
                    return;
                }
                if (rentGoodHouseBeanData.getChaxun() == null) {
                    return;
                }
                // Binding reads chaxun fangxing and restores the positions saved in
                // mHouseTypeSelectionsMap.
                bindHouseTypeWindowData(mHouseTypeView);
                //判断上次点击的状态
                if (mLastClickId == R.id.st_rent_good_hosue_type) {
                    //点击的事同一个
                    closeWindow();
                } else {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(mHouseTypeView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(mHouseTypeView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_type;
                }

                break;
            case R.id.st_rent_good_hosue_price:
                //点击了租金
                View mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
                if (rentGoodHouseBeanData == null) {
                    return;
                }
                if (rentGoodHouseBeanData.getChaxun() == null) {
                    return;
                }
                // The rent window pre-selects mPriceWindowIndex and scrolls to it.
                bindPriceWindowData(mPriceView);
                //判断上次点击的状态
                if (mLastClickId == R.id.st_rent_good_hosue_price) {
                    //点击的事同一个
                    closeWindow();
                } else {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(mPriceView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(mPriceView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_price;
                }
                break;
            case R.id.st_rent_good_hosue_estate_more:
                //点击了筛选
                View mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
                if (rentGoodHouseBeanData == null) {
                    return;
                }
                if (rentGoodHouseBeanData.getChaxun() == null) {
                    return;
                }
                //设置筛选视图的值
                bindMoreConditionsData(mMoreView);
                if (mLastClickId == R.id.st_rent_good_hosue_estate_more) {
                    //点击的事同一个
                    closeWindow();
                } else {
                    if (mPopupWindow == null) {
                        mPopupWindow = popupWindowUtils.getPopupWindow();
                        showWindow(mMoreView, popupWindowUtils);
                    } else {
                        judgeLastViewState(mLastClickId);
                        mPopupWindow.dismiss();
                        updateWindow(mMoreView, popupWindowUtils);
                    }
                    mLastClickId = R.id.st_rent_good_hosue_estate_more;
                }

                break;
        }
    }

    /**
     * Keeps a reference to the area picker in mListViewOptions, because onItemClick receives only
     * the AdapterView and updates the picker's columns through this field.
     */
    private void showAreaWindow(View windowContentView) {
        mListViewOptions = windowContentView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(this.mListViewOptions);
    }

    /**
     * Position in the quyu column, restored when the area window opens again. Position 0 is taken
     * to have no second column to restore.
     */
    private int mCurrentCityPosition;//当前选中的区域
    /**
     * Position in the shangquan column of the last pick. It is set back to 0 when a new quyu is
     * picked.
     */
    private int mCurrentZipPosition;//当前选中的商圈
    /**
     * Position in the third column. Both a quyu pick and a shangquan pick set it to 0.
     */
    private int mCurrentAreaPosition;//当前选中的第三级位置

    /**
     * 绑定区域筛选视图的数据
     *
     * @param options
     */
    private void bindAreaWindowData(ListChoiceAreaOptions options) {
        //默认只显示第一个列表
        options.setShowView(new boolean[]{true, false, false});
        // This fragment is the item listener for the three columns, and onItemClick tells them
        // apart by the id of the AdapterView.
        options.setListItem1ClickListener(this);
        options.setListItem2ClickListener(this);
        options.setListItem3ClickListener(this);
        // Called only after isOpenState has checked rentGoodHouseBeanData and its chaxun, so
        // neither is null here.
        List<SearchRentHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = rentGoodHouseBeanData.getChaxun().getQuyu();
        LogUtil.e(quyu.size() + "");
        List<String> mLeftData = new ArrayList<>();
        for (int i = 0; i < quyu.size(); i++) {
            mLeftData.add(quyu.get(i).getMingcheng());
        }
        options.setLeftData(mLeftData);
        //设置第一个listView当前选中的值
        options.setItems1Position(mCurrentCityPosition);
        LogUtil.e("wrui" + mCurrentCityPosition);
        //如果第一个listView选中的是第一个，那么就不设置第二个ListView
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            //第一个listView有点击过，设置第二个listView上次点击过的数据
            List<SearchRentHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(mCurrentCityPosition).getShangquan();
            LogUtil.e(shangquan.size() + "");
            // Rebuilds the second column from the remembered quyu and selects position 0 in it,
            // not mCurrentZipPosition. Example: if the last pick was quyu 2 with three shangquan,
            // the column shows those three names with the first one selected.
            List<String> mCenterData = new ArrayList<>();
            for (int i = 0; i < shangquan.size(); i++) {
                mCenterData.add(shangquan.get(i).getMingcheng());
            }
            options.setCenterData(mCenterData);
            options.setItems2Position(0);
        }
    }

    /**
     * Handles taps in the area picker. rentGoodHouseBeanData is read without a null check; this
     * method is reached only through an area window, which isOpenState opens only once that data
     * exists.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //获取当前获取内容的数据
        List<SearchRentHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = rentGoodHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                //得到点击的item的postion
                mListViewOptions.setItems1Position(position);
                // Picking a quyu refills the second column with that quyu's shangquan names and
                // clears any shangquan picked before.
                List<SearchRentHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(position).getShangquan();
                List<String> mCenterData = new ArrayList<>();
                //这里需要判断一下
                if (shangquan != null && shangquan.size() > 0) {
                    for (int i = 0; i < shangquan.size(); i++) {
                        mCenterData.add(shangquan.get(i).getMingcheng());
                    }
                } else {
                    // When the chosen quyu has no shangquan, both inner paths end in closeWindow,
                    // since mCenterData is still empty at this point.
                    if ("0".equals(quyu.get(position).getShangquan())) {
                        closeWindow();
                    } else {
                        if (mCenterData.size() == 0) {
                            closeWindow();
                        }
                    }
                }
                mListViewOptions.setCenterData(mCenterData);
                //设置了当前的全局取值变量，用于下次点击使用
                this.quyu = quyu.get(position).getBianhao();
                // The quyu field above is written through this. because a local list of the same
                // name shadows it in this method. shangquan is cleared so that an earlier
                // shangquan is not sent with the new quyu.
                this.shangquan = "";
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                //当前选中区域的位置
                mCurrentAreaPosition = 0;
                //第一个item点击时初始化后面的两个item.置为零
                mListViewOptions.setItems2Position(0);
                // A new quyu resets the second and third columns to position 0, matching the
                // counters just cleared.
                mListViewOptions.setItems3Position(0);
                //显示第二个list
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                // With shangquan available, no request is sent until a second-column pick.
                // Example: picking a quyu whose bianhao is 12 and which has no shangquan closes
                // the window and sends quyu 12 with an empty shangquan.
                if (shangquan == null || shangquan.size() == 0) {
                    //没有商圈时直接按区域筛选
                    initGoogHouseRentSearchParameters();
                    getYanXuanRentGoodHouseMoreListData(true);
                }
                break;
            case R.id.listview2:
                //告诉它是哪个点击了
                mListViewOptions.setItems2Position(position);
                // The second column's entries come from the quyu remembered in
                // mCurrentCityPosition, so this case relies on an earlier first-column pick.
                List<SearchRentHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan1 = quyu.get(mCurrentCityPosition).getShangquan();
                List<String> mCenterData1 = new ArrayList<>();
                //这里判断是是否有第三个list
                if (shangquan1 != null && shangquan1.size() > 0) {
                    for (int i = 0; i < shangquan1.size(); i++) {
                        mCenterData1.add(shangquan1.get(i).getMingcheng());
                    }
                } else {
                    if (quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")) {
                        closeWindow();
                    } else {
                        if (mCenterData1.size() == 0) {
                            closeWindow();
                        }
                    }
                }
                //二级区域，商圈
                this.shangquan = quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                mListViewOptions.setRightData(mCenterData1);
                // A shangquan pick sends the request and then closes the window. The quyu comes
                // from the earlier first-column pick, and the shangquan from this one.
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
                mCurrentZipPosition = position;
                //当前选中该区域的位置
                mCurrentAreaPosition = 0;
                mRySearchRentHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                break;
        }
    }

    /**
     * 绑定户型筛选视图的数据
     */
    private void bindHouseTypeWindowData(View windowContentView) {
        // Reuses the items_new_houses_more layout: the state list and its label are hidden, and
        // the remaining grid, labelled 房型, shows the fangxing options in four columns.
        View mHouseConditionsComplete = windowContentView.findViewById(R.id.tv_new_houses_more_complete);//户型筛选完成
        View mHouseConditionsReset = windowContentView.findViewById(R.id.tv_new_houses_more_reset);//户型筛选重置
        RecyclerView rv_house_state = windowContentView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_new_houses_more_state = windowContentView.findViewById(R.id.tv_new_houses_more_state);
        rv_house_state.setVisibility(View.GONE);
        tv_new_houses_more_state.setVisibility(View.GONE);
        RecyclerView mHouseConditionsList = windowContentView.findViewById(R.id.rv_new_houses_more_property);
        TextView rent_goood_house_type = windowContentView.findViewById(R.id.tv_new_houses_more_property);
        rent_goood_house_type.setText("房型");
        mHouseConditionsList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        List<String> mData = new ArrayList<>();
        List<SearchRentHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans = rentGoodHouseBeanData.getChaxun().getFangxing();
        List<SearchRentHouseBean.DataBean.ChaxunBean.FangxingBean> displayFangxingBeans = new ArrayList<>();
        // Entries whose index is -1 move to the front of both lists. mData and
        // displayFangxingBeans stay in the same order, so a selected position maps back to its
        // bean. Example: [A(1), B(-1), C(2)] becomes [B, A, C]. With several -1 entries, each is
        // inserted at 0, so they end up in reverse order.
        for (int i = 0; i < fangxingBeans.size(); i++) {
            if (fangxingBeans.get(i).getIndex() == -1) {
                mData.add(0, fangxingBeans.get(i).getMingcheng());
                displayFangxingBeans.add(0, fangxingBeans.get(i));
            } else {
                mData.add(fangxingBeans.get(i).getMingcheng());
                displayFangxingBeans.add(fangxingBeans.get(i));
            }
        }

        NewHousesConditionAdapter houseTypeAdapter = new NewHousesConditionAdapter(getContext(), mData);
        houseTypeAdapter.setCanMultiSelect(true);
        houseTypeAdapter.setTextGravity(Gravity.CENTER);
        // Reset only clears the selection in the adapter; fangxing and mHouseTypeSelectionsMap
        // keep their values until Complete is tapped.
        mHouseConditionsReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseTypeAdapter.resetSelectionNoSelect();
            }
        });
        // Restores the positions from the last Complete. They refer to the reordered list, which
        // is rebuilt in the same order each time from the same initial response.
        if (mHouseTypeSelectionsMap != null) {
            houseTypeAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        mHouseConditionsComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复标签的显示
                mRySearchRentHouseBiaoQian.setVisibility(View.VISIBLE);
                // closeWindow runs before the request, so the window is gone while the new results
                // load.
                closeWindow();
                completeHouseTypeCondition(houseTypeAdapter, displayFangxingBeans);
            }
        });
        mHouseConditionsList.setAdapter(houseTypeAdapter);

    }

    /**
     * 完成筛选条件
     *
     * @param houseTypeAdapter
     */
    private void completeHouseTypeCondition(NewHousesConditionAdapter houseTypeAdapter, List<SearchRentHouseBean.DataBean.ChaxunBean.FangxingBean> fangxingBeans) {
        //先取出所有的值
        mHouseTypeSelectionsMap = houseTypeAdapter.getSelectPosition();
        //根据所有选中的值去获取它所对应的元素值，多个值用“|”分隔
        int mSelectSize = 0;
        // Joins the index of each selected position with '|', looked up in the display-ordered
        // list passed in by bindHouseTypeWindowData. Example: with display [B(-1), A(1), C(2)] and
        // positions 0 and 2 selected, the result is '-1|2'. With no selection it is an empty
        // string, which clears the filter.
        StringBuilder source = new StringBuilder();
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            //选中的才取值
            if (mHouseTypeSelectionsMap.get(i)) {
                if (mSelectSize == 0) {
                    source.append(fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                } else {
                    source.append("|" + fangxingBeans.get(mHouseTypeSelectionsMap.keyAt(i)).getIndex());
                }
                mSelectSize++;
            }
        }
        //得到所有的选择的值
        fangxing = source.toString();
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(true);
    }

    /**
     * Selections of the seven groups in the more window from the last Complete, keyed by position.
     * Each stays null until that first Complete, and after it each is passed back to its adapter
     * when the window opens again.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;//保存上次选择
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;//保存上次选择
    private ArrayMap<Integer, Boolean> mHouseyongtuSelectionsMap;//保存上次选择
    private ArrayMap<Integer, Boolean> mHousezhuangxiuSelectionsMap;//保存上次选择
    private ArrayMap<Integer, Boolean> mMoreDianTiSelectionsMap;//保存上次选择
    private ArrayMap<Integer, Boolean> mMoreChaoxiangSelectionsMap;//保存上次选择
    private ArrayMap<Integer, Boolean> mMoreLoucengSelectionsMap;//保存上次选择

    /**
     * 绑定租金筛选视图的数据
     */
    private void bindPriceWindowData(View windowContentView) {
        // Builds the single-choice rent list. Entries with jiage1 and jiage2 both 0 go first, and
        // displayJiageBeans keeps the same order as the labels, so a tapped position maps back to
        // its bounds. Example: [P(10,20), Q(0,0), R(20,30)] shows as Q, P, R, and tapping position
        // 2 sets jiage1 to 20 and jiage2 to 30.
        View mPriceListReset = windowContentView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView mPriceList = windowContentView.findViewById(R.id.rv_new_houses_price_list);
        TextView mPriceListComplete = windowContentView.findViewById(R.id.tv_new_houses_list_price_complete);
        List<String> mPriceData = new ArrayList<>();
        List<SearchRentHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = rentGoodHouseBeanData.getChaxun().getJiage();
        List<SearchRentHouseBean.DataBean.ChaxunBean.JiageBean> displayJiageBeans = new ArrayList<>();
        for (int i = 0; i < jiageBeans.size(); i++) {
            if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
                //选择的是不限
                mPriceData.add(0, jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(0, jiageBeans.get(i));
            } else {
                mPriceData.add(jiageBeans.get(i).getMingcheng());
                displayJiageBeans.add(jiageBeans.get(i));
            }
        }
        mPriceList.setLayoutManager(new LinearLayoutManager(getContext()));
        NewHousesConditionAdapter priceAdapter = new NewHousesConditionAdapter(getContext(), mPriceData, 1);
        //设置适配器当前选中项
        priceAdapter.setSelectIndex(mPriceWindowIndex);
        //设置列表滚动默认为指定位置
        mPriceList.scrollToPosition(mPriceWindowIndex);
        priceAdapter.setTextSize(15.0f);
        priceAdapter.setIsBoundLine(true);
        priceAdapter.setTextGravity(Gravity.CENTER);
        mPriceListReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears jiage1 and jiage2 and closes the window without sending a request.
                // The cleared bounds go out with the next map built by
                // initGoogHouseRentSearchParameters.
                priceAdapter.resetSelection();
                mPriceWindowIndex = 0;
                mPriceList.scrollToPosition(mPriceWindowIndex);
                closeWindow();
                jiage1 = 0;
                jiage2 = 0;
            }
        });
        // Complete only shows the tags and closes the window; the item tap has already applied the
        // rent choice.
        mPriceListComplete.setOnClickListener(v -> {
            mRySearchRentHouseBiaoQian.setVisibility(View.VISIBLE);
            closeWindow();
        });
        priceAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // A tap takes effect at once: the bounds are copied, the page is reset and the
                // request sent, without waiting for Complete.
                jiage1 = displayJiageBeans.get(position).getJiage1();
                jiage2 = displayJiageBeans.get(position).getJiage2();
                // getYanXuanRentGoodHouseMoreListData(true) also resets page to 1; setting it here
                // means the map built next already carries 1.
                page = 1;
                mPriceWindowIndex = position;
                //恢复标签的显示
                mRySearchRentHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                initGoogHouseRentSearchParameters();
                getYanXuanRentGoodHouseMoreListData(true);
            }
        });
        mPriceList.setAdapter(priceAdapter);
    }

    /**
     * 更多筛选
     */
    private void bindMoreConditionsData(View windowContentView) {
        // Builds the more window: seven multi-select grids of four columns, one per chaxun list,
        // labelled with the mingcheng values in server order. Unlike the room type and rent
        // windows nothing is reordered, so adapter positions equal positions in the chaxun lists.
        RecyclerView mMoreChaoxiang = windowContentView.findViewById(R.id.rv_rent_houses_more_chaoxiang);//朝向
        RecyclerView mLouceng = windowContentView.findViewById(R.id.rv_rent_houses_more_louceng);//楼层
        RecyclerView mDianti = windowContentView.findViewById(R.id.rv_rent_houses_more_dianti);//电梯
        RecyclerView mZhuangxiu = windowContentView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);//装修
        RecyclerView mYongtu = windowContentView.findViewById(R.id.rv_rent_houses_more_yongtu);//用途
        RecyclerView mMianji = windowContentView.findViewById(R.id.rv_rent_houses_more_mianji);//面积
        RecyclerView mTese = windowContentView.findViewById(R.id.rv_rent_houses_more_tese);//特色
        TextView mMoreReset = windowContentView.findViewById(R.id.tv_new_houses_more_reset);//重置
        View mMoreComplete = windowContentView.findViewById(R.id.tv_new_houses_more_complete);//完成

        List<String> dData = new ArrayList<>();//朝向
        List<String> lData = new ArrayList<>();//楼层
        List<String> dtData = new ArrayList<>();//电梯
        List<String> zData = new ArrayList<>();//装修
        List<String> yData = new ArrayList<>();//用途
        List<String> mjData = new ArrayList<>();//面积
        List<String> tsData = new ArrayList<>();//特色

        List<SearchRentHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans = rentGoodHouseBeanData.getChaxun().getChaoxiang();
        List<SearchRentHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans = rentGoodHouseBeanData.getChaxun().getLouceng();
        List<SearchRentHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiBeans = rentGoodHouseBeanData.getChaxun().getDianti();
        List<SearchRentHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans = rentGoodHouseBeanData.getChaxun().getZhuangxiu();
        List<SearchRentHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans = rentGoodHouseBeanData.getChaxun().getYongtu();
        List<SearchRentHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans = rentGoodHouseBeanData.getChaxun().getMianji();
        List<SearchRentHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = rentGoodHouseBeanData.getChaxun().getTese();


        for (int i = 0; i < chaoxiangBeans.size(); i++) {
            dData.add(chaoxiangBeans.get(i).getMingcheng());
        }
        for (int i = 0; i < loucengBeans.size(); i++) {
            lData.add(loucengBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < dianTiBeans.size(); i++) {
            dtData.add(dianTiBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < zhuangxiuBeans.size(); i++) {
            zData.add(zhuangxiuBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < yongtuBeans.size(); i++) {
            yData.add(yongtuBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < mianjiBeans.size(); i++) {
            mjData.add(mianjiBeans.get(i).getMingcheng());
        }

        for (int i = 0; i < teseBeans.size(); i++) {
            tsData.add(teseBeans.get(i).getMingcheng());
        }
        // Each adapter gets its own label list, and the selections restored below are keyed by
        // positions in these lists.
        NewHousesConditionAdapter chaoxiangAdapter = new NewHousesConditionAdapter(getContext(), dData);
        NewHousesConditionAdapter loucengAdapter = new NewHousesConditionAdapter(getContext(), lData);
        NewHousesConditionAdapter dianTiAdapter = new NewHousesConditionAdapter(getContext(), dtData);
        NewHousesConditionAdapter zhuangxiuAdapter = new NewHousesConditionAdapter(getContext(), zData);
        NewHousesConditionAdapter yongtuAdapter = new NewHousesConditionAdapter(getContext(), yData);
        NewHousesConditionAdapter mianjiAdapter = new NewHousesConditionAdapter(getContext(), mjData);
        NewHousesConditionAdapter teseAdapter = new NewHousesConditionAdapter(getContext(), tsData);
        //设置单项适配器文字居中
        chaoxiangAdapter.setTextGravity(Gravity.CENTER);
        loucengAdapter.setTextGravity(Gravity.CENTER);
        dianTiAdapter.setTextGravity(Gravity.CENTER);
        zhuangxiuAdapter.setTextGravity(Gravity.CENTER);
        yongtuAdapter.setTextGravity(Gravity.CENTER);
        mianjiAdapter.setTextGravity(Gravity.CENTER);
        teseAdapter.setTextGravity(Gravity.CENTER);
        //朝向
        GridLayoutManager chaoxiangManager = new GridLayoutManager(getContext(), 4);
        //楼层
        GridLayoutManager loucengManager = new GridLayoutManager(getContext(), 4);
        //电梯
        GridLayoutManager dianTiManager = new GridLayoutManager(getContext(), 4);
        //装修
        GridLayoutManager zhuangxiuManager = new GridLayoutManager(getContext(), 4);
        //用途
        GridLayoutManager yongtuManager = new GridLayoutManager(getContext(), 4);
        //面积
        GridLayoutManager mianjiManager = new GridLayoutManager(getContext(), 4);
        //特色
        GridLayoutManager teseManager = new GridLayoutManager(getContext(), 4);

        chaoxiangAdapter.setCanMultiSelect(true);
        loucengAdapter.setCanMultiSelect(true);
        dianTiAdapter.setCanMultiSelect(true);
        zhuangxiuAdapter.setCanMultiSelect(true);
        yongtuAdapter.setCanMultiSelect(true);
        mianjiAdapter.setCanMultiSelect(true);
        teseAdapter.setCanMultiSelect(true);

        mMoreChaoxiang.setLayoutManager(chaoxiangManager);
        mLouceng.setLayoutManager(loucengManager);
        mDianti.setLayoutManager(dianTiManager);
        mZhuangxiu.setLayoutManager(zhuangxiuManager);
        mYongtu.setLayoutManager(yongtuManager);
        mMianji.setLayoutManager(mianjiManager);
        mTese.setLayoutManager(teseManager);

        // Each saved map is null until the first Complete; after that it is passed back, so the
        // window opens again with the last applied choices.
        if (mMoreChaoxiangSelectionsMap != null) {
            chaoxiangAdapter.setSelectPosition(mMoreChaoxiangSelectionsMap);
        }
        if (mMoreLoucengSelectionsMap != null) {
            loucengAdapter.setSelectPosition(mMoreLoucengSelectionsMap);
        }
        if (mMoreDianTiSelectionsMap != null) {
            dianTiAdapter.setSelectPosition(mMoreDianTiSelectionsMap);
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


        mMoreChaoxiang.setAdapter(chaoxiangAdapter);
        mLouceng.setAdapter(loucengAdapter);
        mDianti.setAdapter(dianTiAdapter);
        mZhuangxiu.setAdapter(zhuangxiuAdapter);
        mYongtu.setAdapter(yongtuAdapter);
        mMianji.setAdapter(mianjiAdapter);
        mTese.setAdapter(teseAdapter);

        // Complete closes the window first, then completeMoreCondition turns the seven selections
        // into filter strings and sends the request.
        mMoreComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //恢复标签的显示
                mRySearchRentHouseBiaoQian.setVisibility(View.VISIBLE);
                closeWindow();
                completeMoreCondition(chaoxiangAdapter,
                        loucengAdapter,
                        dianTiAdapter,
                        zhuangxiuAdapter,
                        yongtuAdapter,
                        mianjiAdapter,
                        teseAdapter,
                        chaoxiangBeans,
                        loucengBeans,
                        dianTiBeans,
                        zhuangxiuBeans,
                        yongtuBeans,
                        mianjiBeans,
                        teseBeans
                );
            }
        });
        // Reset clears only the grids on screen. The filter fields and the saved maps keep their
        // values until Complete.
        mMoreReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chaoxiangAdapter.resetSelectionNoSelect();
                loucengAdapter.resetSelectionNoSelect();
                dianTiAdapter.resetSelectionNoSelect();
                zhuangxiuAdapter.resetSelectionNoSelect();
                yongtuAdapter.resetSelectionNoSelect();
                mianjiAdapter.resetSelectionNoSelect();
                teseAdapter.resetSelectionNoSelect();
            }
        });
    }

    /**
     * 完成第四个界面筛选条件
     *
     * @param chaoxiangAdapter
     * @param loucengAdapter
     * @param dianTiAdapter
     * @param zhuangxiuAdapter
     * @param yongtuAdapter
     * @param mianjiAdapter
     * @param teseAdapter
     */
    private void completeMoreCondition(NewHousesConditionAdapter chaoxiangAdapter,
                                       NewHousesConditionAdapter loucengAdapter,
                                       NewHousesConditionAdapter dianTiAdapter,
                                       NewHousesConditionAdapter zhuangxiuAdapter,
                                       NewHousesConditionAdapter yongtuAdapter,
                                       NewHousesConditionAdapter mianjiAdapter,
                                       NewHousesConditionAdapter teseAdapter,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.ChaoxiangBean> chaoxiangBeans,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.LoucengBean> loucengBeans,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.DianTiBean> dianTiBeans,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.ZhuangxiuBean> zhuangxiuBeans,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.YongtuBean> yongtuBeans,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.MianjiBean> mianjiBeans,
                                       List<SearchRentHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans
    ) {
        //先取出所有的值
        mMoreChaoxiangSelectionsMap = chaoxiangAdapter.getSelectPosition();
        // The saved maps are replaced before the strings are built, so the next window opens with
        // these selections whatever the request returns.
        mMoreLoucengSelectionsMap = loucengAdapter.getSelectPosition();
        mMoreDianTiSelectionsMap = dianTiAdapter.getSelectPosition();
        mHousezhuangxiuSelectionsMap = zhuangxiuAdapter.getSelectPosition();
        mHouseyongtuSelectionsMap = yongtuAdapter.getSelectPosition();
        mHousemianjiSelectionsMap = mianjiAdapter.getSelectPosition();
        mHouseteseSelectionsMap = teseAdapter.getSelectPosition();
        //根据所有选中的值去获取它所对应的元素值，多个值用“|”分隔
        int mSelectSize = 0;
        // One StringBuilder serves all seven groups. After each toString it is emptied with
        // delete(0, length of that string), which is its whole length. Example: once chaoxaing has
        // taken '1|3', the builder is emptied and louceng starts from nothing.
        StringBuilder chaoxiangBuilder = new StringBuilder();
        // Selected keys are joined in the map's iteration order, with '|' between them. A group
        // with nothing selected yields an empty string, which clears that filter.
        for (Integer key : mMoreChaoxiangSelectionsMap.keySet()) {
            //选中的才取值
            if (mMoreChaoxiangSelectionsMap.get(key)) {
                if (mSelectSize == 0) {
                    chaoxiangBuilder.append(chaoxiangBeans.get(key).getIndex());
                } else {
                    chaoxiangBuilder.append("|" + chaoxiangBeans.get(key).getIndex());
                }
                mSelectSize++;
            }

        }
        //得到所有选择的朝向
        chaoxaing = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, chaoxaing.length());

        // Each group has its own counter, so the first selected entry of a group gets no leading
        // '|'.
        int loucengSize = 0;
        for (Integer key : mMoreLoucengSelectionsMap.keySet()) {
            //选中的才取值
            if (mMoreLoucengSelectionsMap.get(key)) {
                if (loucengSize == 0) {
                    chaoxiangBuilder.append(loucengBeans.get(key).getIndex());
                } else {
                    chaoxiangBuilder.append("|" + loucengBeans.get(key).getIndex());
                }
                loucengSize++;
            }

        }
        louceng = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, louceng.length());

        //电梯
        int moreDiantiSize = 0;
        for (Integer key : mMoreDianTiSelectionsMap.keySet()) {
            //选中的才取值
            if (mMoreDianTiSelectionsMap.get(key)) {
                if (moreDiantiSize == 0) {
                    chaoxiangBuilder.append(dianTiBeans.get(key).getIndex());
                } else {
                    chaoxiangBuilder.append("|" + dianTiBeans.get(key).getIndex());
                }
                moreDiantiSize++;
            }

        }
        //用户最终获取到的电梯
        dianti = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, dianti.length());

        //装修
        int moreZhuangxiuSize = 0;
        for (Integer key : mHousezhuangxiuSelectionsMap.keySet()) {
            //选中的才取值
            if (mHousezhuangxiuSelectionsMap.get(key)) {
                if (moreZhuangxiuSize == 0) {
                    chaoxiangBuilder.append(zhuangxiuBeans.get(key).getIndex());
                } else {
                    chaoxiangBuilder.append("|" + zhuangxiuBeans.get(key).getIndex());
                }
                moreZhuangxiuSize++;
            }

        }
        //用户最终获取到的装修
        zhuangxiu = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, zhuangxiu.length());

        //用途
        int moreYongTuSize = 0;
        for (Integer key : mHouseyongtuSelectionsMap.keySet()) {
            //选中的才取值
            if (mHouseyongtuSelectionsMap.get(key)) {
                if (moreYongTuSize == 0) {
                    chaoxiangBuilder.append(yongtuBeans.get(key).getIndex());
                } else {
                    chaoxiangBuilder.append("|" + yongtuBeans.get(key).getIndex());
                }
                moreYongTuSize++;
            }

        }
        //用户最终获取到的用途
        yongtu = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, yongtu.length());
        //面积
        int moreMianjiSize = 0;
        for (Integer key : mHousemianjiSelectionsMap.keySet()) {
            //选中的才取值
            if (mHousemianjiSelectionsMap.get(key)) {
                if (moreMianjiSize == 0) {
                    // mianji appends 'mianji1-mianji2' for each selected range instead of an
                    // index. Example: ranges (0,50) and (90,120) selected give '0-50|90-120'.
                    chaoxiangBuilder.append(mianjiBeans.get(key).getMianji1() + "-" + mianjiBeans.get(key).getMianji2());
                } else {
                    chaoxiangBuilder.append("|" + mianjiBeans.get(key).getMianji1() + "-" + mianjiBeans.get(key).getMianji2());
                }
                moreMianjiSize++;
            }

        }
        //用户最终获取到的面积
        mianji = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, mianji.length());

        //特色
        int moreTeseSize = 0;
        for (Integer key : mHouseteseSelectionsMap.keySet()) {
            //选中的才取值
            if (mHouseteseSelectionsMap.get(key)) {
                if (moreTeseSize == 0) {
                    chaoxiangBuilder.append(teseBeans.get(key).getIndex());
                } else {
                    chaoxiangBuilder.append("|" + teseBeans.get(key).getIndex());
                }
                moreTeseSize++;
            }

        }
        //用户最终获取到的特色
        tese = chaoxiangBuilder.toString();
        chaoxiangBuilder.delete(0, tese.length());
        // The request is sent only after all seven fields are rebuilt, so it carries the whole new
        // selection at once.
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(true);
    }

    /**
     * 初始化租房申请请求参数
     */
    private void initGoogHouseRentSearchParameters() {
        //租房公共请求参数
        mGoodRentHouseUrl.put("page", page);
        // Copies 16 fields into the shared map on each call, so a request carries every filter at
        // its current value, and a change made in one window keeps the values already set in the
        // others. Callers run this before getYanXuanRentGoodHouseMoreListData, which sends the map
        // as it stands.
        mGoodRentHouseUrl.put("paixu", paixu);
        mGoodRentHouseUrl.put("quyu", quyu);
        mGoodRentHouseUrl.put("shangquan", shangquan);
        mGoodRentHouseUrl.put("jiage1", jiage1);
        mGoodRentHouseUrl.put("jiage2", jiage2);
        mGoodRentHouseUrl.put("mianji", mianji);
        mGoodRentHouseUrl.put("fangxing", fangxing);
        // The key is spelled chaoxaing, like the field, and the endpoint receives the value under
        // that name.
        mGoodRentHouseUrl.put("chaoxaing", chaoxaing);
        mGoodRentHouseUrl.put("louceng", louceng);
        mGoodRentHouseUrl.put("dianti", dianti);
        mGoodRentHouseUrl.put("zhuangxiu", zhuangxiu);
        mGoodRentHouseUrl.put("yongtu", yongtu);
        mGoodRentHouseUrl.put("tese", tese);
        // biaoqian is sent with every request, so a tag choice stays in force when other filters
        // change.
        mGoodRentHouseUrl.put("biaoqian", biaoqian);
        mGoodRentHouseUrl.put("guanjianci", guanjianci);
        LogUtil.e("mRentHouseUrl==" + mGoodRentHouseUrl.toString());
    }

    /**
     * Load-more: sets mIsLoadModeState so the response goes to the load-more branch, advances
     * page, and sends with isRefresh false so the page is not reset. Example: page 1 becomes 2 on
     * the first pull-up and 3 on the next.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        //页码加1
        page++;
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(false);
    }

    /**
     * Pull-to-refresh: page goes back to 1 here, because the call passes isRefresh false and so
     * skips the reset inside getYanXuanRentGoodHouseMoreListData. mIsRefreshState sends a
     * non-empty response to the branch that rebuilds the whole list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        page = 1;
        initGoogHouseRentSearchParameters();
        getYanXuanRentGoodHouseMoreListData(false);
    }

    //获取当前选中的标签

    private String getBiaoqianValue() {
        // Reads the tag beans back from the adapter and joins the index of each selected tag with
        // '|'. The check for an empty accumulated string decides whether a separator is needed.
        // Example: with indexes 3, 7 and 9 and tags 3 and 9 selected, the result is '3|9'; with
        // none selected it is an empty string.
        biaoqianBeans = homeGoodRentHouseBiaoQinaAdapter.getBiaoqianBeans();
        String getBiaoQianValue = "";//传递出去的标签属性
        if (biaoqianBeans != null && biaoqianBeans.size() > 0) {
            for (int i = 0; i < biaoqianBeans.size(); i++) {
                if (biaoqianBeans.get(i).getSelect()) {
                    if ("".equals(getBiaoQianValue)) {
                        getBiaoQianValue = getBiaoQianValue + biaoqianBeans.get(i).getIndex();
                    } else {
                        getBiaoQianValue = getBiaoQianValue + "|" + biaoqianBeans.get(i).getIndex();
                    }
                }
            }
        }
        return getBiaoQianValue;
    }

    /**
     * Unbinds the views bound in onCreateView. bind is null only when onCreateView never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}

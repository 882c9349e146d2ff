/*
 * Shows a searched list of listings in a RecyclerView and lets the user narrow it with area,
 * price, area-size, feature and sort filters. On view creation, initData reads the user id, the
 * search arguments and the city code. It then calls getSearchZuXieZiLouHouseListData. That
 * response fills the list and keeps the chaxun filter options in businessSearchHouseBeanData,
 * which every filter window needs before it can open. Each filter window is inflated once and
 * shown as the only child of the conditions layout, with a black mask and scale/alpha animations.
 * Open flags record which window is showing. Each filter pick writes a field and sets page to 1.
 * initBusinessZuXieZiLouParameter then copies all fields into mSecondHouseUrl, and
 * getBuessinZuXieZiLouMoreData sends it. Pull-to-refresh and load-more use the same request, and
 * mIsRefreshState / mIsLoadModeState choose how the rows reach the adapter.
 */
package com.obvator.yjzhaofang.ui.businesssearch.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.NewHousesConditionAdapter;
import com.obvator.yjzhaofang.ui.activity.interfaces.OnClickInterfaces;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.businesssearch.adapter.SearchBusinessZuXieZiLouHouseAdapter;
import com.obvator.yjzhaofang.ui.businesssearch.model.BusinessSearchHouseBean;
import com.obvator.yjzhaofang.ui.businesssearch.model.ShangYeShouShangPuMoreBean1;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fragment is its own listener in three roles: the SpinnerText callback for the four condition
 * tabs, item clicks from the area window's lists, and SmartRefresh pull-to-refresh and load-more.
 */
public class ZuXieZiLouFragment extends Fragment implements SpinnerText.SpinnerViewClickListener,
    AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {


  /**
   * Holds the filter window that is currently showing. windowAnimationStart removes every child
   * before adding one, so child 0 is always the open window, and outsideDismiss relies on that.
   */
  @BindView(R.id.ll_zu_xiezilou_list_conditions)
  LinearLayout mLlZuXieZiLouListConditions;
  /**
   * Parent of the mask. windowAnimationStart inserts the mask at index 1 when this layout has
   * exactly two children, and sortWindowAnimation appends it when only one child is left.
   */
  @BindView(R.id.fl_zu_xiezilou_container)
  FrameLayout mFlZuXieZiLouContainer;
  /**
   * Set by onRefresh. Read and cleared by the response handler in getBuessinZuXieZiLouMoreData,
   * where it picks the branch that rebuilds the whole list.
   */
  private boolean mIsRefreshState = false;
  /**
   * Set by onLoadMore. Read and cleared in the same response handler, where it picks the branch
   * that hands only the new page to the adapter.
   */
  private boolean mIsLoadModeState = false;
  @BindView(R.id.ry_zu_xiezi_lou_shangpu)
  RecyclerView mRyZuXieziLouShangpu;
  /**
   * The sort arrow. Its checked state is flipped at the end of every sortWindowAnimation run, so
   * the checked state and the rotation change together.
   */
  @BindView(R.id.cib_shangye_zu_xiezi_lou_estate_sort)
  CheckableImageButton mCibShangyeZuXieziLouEstateSort;
  @BindView(R.id.st_shangye_zu_xiezi_lou_estate_area)
  SpinnerText mStShangyeZuXieziLouEstateArea;
  @BindView(R.id.st_shangye_zu_xiezi_lou_estate_price)
  SpinnerText mStShangyeZuXieziLouEstatePrice;
  /**
   * Despite the field name, initData labels this tab for area size, and isOpenState opens the
   * mianji window from it.
   */
  @BindView(R.id.st_shangye_zu_xiezi_lou_type)
  SpinnerText mStShangyeZuXieziLouType;
  @BindView(R.id.st_shangye_zu_xiezi_lou_estate_more)
  SpinnerText mStShangyeZuXieziLouEstateMore;
  @BindView(R.id.ll_shangye_zu_xiezi_lou_conditions)
  LinearLayout mLlShangyeZuXieziLouConditions;
  @BindView(R.id.smr_zu_xiezilou)
  SmartRefreshLayout mSmrZuXieZiLou;
  /**
   * Both close animators are kept in fields and replaced by each windowAnimationClose call that is
   * not skipped by mCloseAnimatorPlaying.
   */
  private ObjectAnimator mAlphaAnimator;
  private ObjectAnimator mScaleAnimator;
  /**
   * Inflated on the first showAreaWindow call and reused afterwards. outsideDismiss and
   * windowAnimationStart find out which window is open by comparing child 0 against this and the
   * other window views.
   */
  private View mAreaView;
  /**
   * The five open flags stay mutually exclusive because judgeWindowOpenState clears all but the
   * one for the given window, both when a window opens and when a close finishes.
   */
  private boolean mPriceWindowOpen;
  private boolean mAreaWindowOpen;
  private boolean mMoreWindowOpen;
  private boolean mSortWindowOpen;
  private boolean mHouseTypeWindowOpen;
  private RetrofitRequestInterface mRetrofitRequestInterface;
  /**
   * Read from shared preferences with "" as the default, and sent with both requests.
   */
  private String mCityCode;
  /**
   * Stays null when no "user_model" object is stored, and is then passed as null to both requests.
   */
  private String mUserId;
  /**
   * Translucent overlay created in initData. It is added to and removed from
   * mFlZuXieZiLouContainer as windows open and close, and its alpha is animated.
   */
  private ImageView mBlackMaskView;
  /**
   * Data from the first search response. It stays null until that response arrives with a body,
   * and every window opener and onItemClick read its chaxun options, so the tabs show a toast
   * until then.
   */
  private BusinessSearchHouseBean.DataBean businessSearchHouseBeanData;
  /**
   * Row picked in the area window's first list. When it is 0, bindAreaWindowData does not refill
   * the second list on reopen.
   */
  private int mCurrentCityPosition;
  /**
   * Selected row of the price list, in the reordered display order built by bindPriceWindowData.
   * It is reset to 0 by the price reset button.
   */
  private int mPriceWindowIndex;
  /**
   * True from the start of a close scale animation until its end. While it is true,
   * windowAnimationClose does nothing, so a second close during those 300 ms is dropped.
   */
  private boolean mCloseAnimatorPlaying;
  private View mPriceView;
  private View mMoreView;
  private View mSortView;
  private int mCurrentZipPosition;
  private View mHouseTypeView;
  private int mCurrentAreaPosition;
  /**
   * The area picker widget inside mAreaView, looked up again on each showAreaWindow. onItemClick
   * drives its columns and selection.
   */
  private ListChoiceAreaOptions mListViewOptions;
  private SearchBusinessZuXieZiLouHouseAdapter mSearchBusinessZuXieZiLouHouseAdapter;
  /**
   * Keyword from the fragment arguments. It is sent with the first search request, while
   * guanjianci carries the same value into the filter map.
   */
  private String searchguanjianci;
  /**
   * Rebuilt as a new list on each filter, refresh or load-more response before it is handed to the
   * adapter. The first-load list is kept separately in mShangyeBeans.
   */
  private List<BusinessSearchHouseBean.DataBean.ShangyeBean> ShangyeBeans;
  /**
   * Page sent in the filter map. Every filter change and onRefresh set it to 1, and onLoadMore
   * increments it before sending.
   */
  private int page = 1;
  /**
   * Sort value parsed from the chosen paixu index. It stays 0 until a sort row is picked.
   */
  private int paixu;
  /**
   * Filter values sent as they are. Each starts empty. quyu and shangquan are set by the area
   * lists, mianji and tese are "|"-joined selections, and an empty selection gives "".
   */
  private String quyu = "";
  private String shangquan = "";
  private String mianji = "";
  private String tese = "";
  private String guanjianci = "";
  /**
   * Price bounds sent with each request. Both are 0 at start and after the price reset.
   */
  private int jiage1;
  private int jiage2;
  /**
   * Selected sort row, restored as the highlighted item when the sort window is rebuilt.
   */
  private int mSortWindowIndex;
  /**
   * One map reused for every filter request. initBusinessZuXieZiLouParameter overwrites the same
   * nine keys before each send, so it always reflects the current fields.
   */
  private Map<String, Object> mSecondHouseUrl = new HashMap<>();
  /**
   * Rows built from the first search response. The list is cleared at the start of each such
   * response, so a repeated call does not append to old rows.
   */
  private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeans = new ArrayList<>();
  /**
   * Last selections of the area-size grid and the feature grid. They are saved when a choice is
   * applied and fed back to a new adapter, so a reopened window shows the same picks.
   */
  private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
  private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
  private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
  /**
   * Second value from the fragment arguments, passed through unchanged to the first search
   * request.
   */
  private String searchIndex;


  /**
   * Binds the views before initData runs, because initData configures the bound spinners, refresh
   * layout and RecyclerView right away.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_zu_xie_zi_lou, container, false);
    ButterKnife.bind(this, view);
    initData();
    return view;
  }

  private void initData() {
    // Reads a stored login object. When none is stored, mUserId keeps its null default.
    LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
    if (loginStateBean != null) {
      mUserId = loginStateBean.getUserId();
    }
    // Without arguments, searchguanjianci and searchIndex stay null and guanjianci keeps its ""
    // default.
    Bundle bundle = getArguments();
    if (bundle != null) {
      searchguanjianci = bundle.getString("searchguanjianci");
      guanjianci = bundle.getString("searchguanjianci");
      searchIndex = bundle.getString("searchIndex");
    }
    mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
    mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
    // The mask is created once here and only attached while a window is showing.
    mBlackMaskView = new ImageView(getContext());
    mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));
    // Sets the tab captions and makes this fragment receive their open/close callbacks in
    // isOpenState.
    mStShangyeZuXieziLouEstateArea.setSpinner_text("区域");
    mStShangyeZuXieziLouEstatePrice.setSpinner_text("价格");
    mStShangyeZuXieziLouType.setSpinner_text("面积");
    mStShangyeZuXieziLouEstateMore.setSpinner_text("筛选");
    mStShangyeZuXieziLouEstateArea.setSpinnerViewClickListener(this);
    mStShangyeZuXieziLouEstatePrice.setSpinnerViewClickListener(this);
    mStShangyeZuXieziLouType.setSpinnerViewClickListener(this);
    mStShangyeZuXieziLouEstateMore.setSpinnerViewClickListener(this);
    mSmrZuXieZiLou.finishLoadMore();
    // One object serves both refresh and load-more, so onRefresh and onLoadMore share the response
    // handling in getBuessinZuXieZiLouMoreData.
    mSmrZuXieZiLou.setOnLoadMoreListener(this);
    mSmrZuXieZiLou.setOnRefreshListener(this);
    mSmrZuXieZiLou.setRefreshFooter(new ClassicsFooter(getContext()));
    mSmrZuXieZiLou.setRefreshHeader(new ClassicsHeader(getContext()));
    // The adapter is created here but attached to the RecyclerView only when the first response
    // arrives.
    mSearchBusinessZuXieZiLouHouseAdapter = new SearchBusinessZuXieZiLouHouseAdapter(getContext());
    mRyZuXieziLouShangpu.setLayoutManager(new LinearLayoutManager(getContext()));
    // The first load runs once per view creation. Later list changes go through
    // getBuessinZuXieZiLouMoreData instead.
    getSearchZuXieZiLouHouseListData();
  }

  /**
   * Loads the initial result for the keyword. The call sends city code, a fixed 6, keyword, user
   * id and searchIndex. The response is flattened into mShangyeBeans, one ShangyeBean per row, and
   * the row kind is recorded in datatype: 1 for the zhuanjia row, 2 for shangye items, 3 for the
   * header row and 4 for tuijian items.
   */
  private void getSearchZuXieZiLouHouseListData() {
    mRetrofitRequestInterface.getSearchGuanJianCiInfo(mCityCode, 6,searchguanjianci,mUserId,searchIndex).enqueue(new ExtedRetrofitCallback<BusinessSearchHouseBean>() {

      @Override
      public void responseSuccess(BusinessSearchHouseBean bean) {
        // An empty response leaves the list unset and businessSearchHouseBeanData null, so all
        // filter tabs keep refusing to open.
        if (bean == null) {
          return;
        }
        mShangyeBeans.clear();
        // The full layout is used only when shangye has at least one item. Otherwise the else
        // branch shows only the tuijian part. Both branches read bean.getData() without a null
        // check.
        if (bean != null && bean.getData().getShangye() != null && bean.getData().getShangye().size() > 0 ) {
          businessSearchHouseBeanData = bean.getData();
          // The zhuanjia row goes first and only when its index is non-empty. Its fields are
          // stored under other setters: touxiang in fengmian, xingming in dizhi, mengdian in
          // mianji, yx in zushou, shoujihao in quyu and junjia in jiage.
          BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
          if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())){
            BusinessSearchHouseBean.DataBean.ShangyeBean shangye = new BusinessSearchHouseBean.DataBean.ShangyeBean();
            shangye.setIndex(zhuanjia.getIndex());
            shangye.setFengmian(zhuanjia.getTouxiang());
            shangye.setLoupan(zhuanjia.getLoupan());
            shangye.setDizhi(zhuanjia.getXingming());
            shangye.setMianji(zhuanjia.getMengdian());
            shangye.setZushou(zhuanjia.getYx());
            shangye.setQuyu(zhuanjia.getShoujihao());
            shangye.setJiage(zhuanjia.getJunjia());
            shangye.setDatatype(1);
            mShangyeBeans.add(shangye);
          }

          // Each shangye item is copied field by field into a new bean tagged datatype 2, so the
          // adapter gets fresh objects.
          List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangye = businessSearchHouseBeanData.getShangye();
          if (shangye!= null) {
            for (int i = 0; i < shangye.size(); i++) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean.setIndex(shangye.get(i).getIndex());
              shangyeBean.setFengmian(shangye.get(i).getFengmian());
              shangyeBean.setTuijian(shangye.get(i).getTuijian());
              shangyeBean.setQuanjing(shangye.get(i).getQuanjing());
              shangyeBean.setShipin(shangye.get(i).getShipin());
              shangyeBean.setLoupan(shangye.get(i).getLoupan());
              shangyeBean.setMianji(shangye.get(i).getMianji());
              shangyeBean.setQuyu(shangye.get(i).getQuyu());
              shangyeBean.setDizhi(shangye.get(i).getDizhi());
              shangyeBean.setBiaoqian(shangye.get(i).getBiaoqian());
              shangyeBean.setJiage(shangye.get(i).getJiage());
              shangyeBean.setZushou(shangye.get(i).getZushou());
              shangyeBean.setLeixing(shangye.get(i).getLeixing());
              shangyeBean.setYanxuan(shangye.get(i).getYanxuan());
              shangyeBean.setDatatype(2);
              mShangyeBeans.add(shangyeBean);
            }

          }
          // When tuijian has items, a header row holding only fengmian text is added, followed by
          // every tuijian item. Example: 1 zhuanjia, 3 shangye and 2 tuijian give 7 rows, with the
          // header at position 4.
          List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
          if (tuijian != null && tuijian.size() > 0) {
            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
            shangyeBean.setFengmian("推荐房源");
            shangyeBean.setDatatype(3);
            mShangyeBeans.add(shangyeBean);
            if (tuijian != null && tuijian.size() > 0) {
              for (int i = 0; i < tuijian.size(); i++) {
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                shangyeBean2.setIndex(tuijian.get(i).getIndex());
                shangyeBean2.setFengmian(tuijian.get(i).getFengmian());
                shangyeBean2.setTuijian(tuijian.get(i).getTuijian());
                shangyeBean2.setQuanjing(tuijian.get(i).getQuanjing());
                shangyeBean2.setShipin(tuijian.get(i).getShipin());
                shangyeBean2.setLoupan(tuijian.get(i).getLoupan());
                shangyeBean2.setMianji(tuijian.get(i).getMianji());
                shangyeBean2.setQuyu(tuijian.get(i).getQuyu());
                shangyeBean2.setDizhi(tuijian.get(i).getDizhi());
                shangyeBean2.setBiaoqian(tuijian.get(i).getBiaoqian());
                shangyeBean2.setJiage(tuijian.get(i).getJiage());
                shangyeBean2.setZushou(tuijian.get(i).getZushou());
                shangyeBean2.setLeixing(tuijian.get(i).getLeixing());
                shangyeBean2.setYanxuan(tuijian.get(i).getYanxuan());
                shangyeBean2.setDatatype(4);
                mShangyeBeans.add(shangyeBean2);
              }
            }
          }
          // The adapter is normally non-null because initData creates it. Both branches hand over
          // the list and attach the adapter to the RecyclerView.
          if (mSearchBusinessZuXieZiLouHouseAdapter != null) {
            mSearchBusinessZuXieZiLouHouseAdapter.setBusinessHouseListData(
                    mShangyeBeans);
            mRyZuXieziLouShangpu.setAdapter(mSearchBusinessZuXieZiLouHouseAdapter);
          } else {
            mSearchBusinessZuXieZiLouHouseAdapter = new SearchBusinessZuXieZiLouHouseAdapter(getContext());
            mSearchBusinessZuXieZiLouHouseAdapter.setBusinessHouseListData(
                    mShangyeBeans);
            mRyZuXieziLouShangpu.setAdapter(mSearchBusinessZuXieZiLouHouseAdapter);
          }
        }else {
          // No shangye items: the data is still kept in businessSearchHouseBeanData so the filters
          // can open. The list then holds only the header and tuijian rows, or nothing when
          // tuijian is empty.
          businessSearchHouseBeanData = bean.getData();
          List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
          if (tuijian != null && tuijian.size() > 0) {
            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
            shangyeBean.setFengmian("推荐房源");
            shangyeBean.setDatatype(3);
            mShangyeBeans.add(shangyeBean);
            if (tuijian != null && tuijian.size() > 0) {
              for (int i = 0; i < tuijian.size(); i++) {
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                shangyeBean2.setIndex(tuijian.get(i).getIndex());
                shangyeBean2.setFengmian(tuijian.get(i).getFengmian());
                shangyeBean2.setTuijian(tuijian.get(i).getTuijian());
                shangyeBean2.setQuanjing(tuijian.get(i).getQuanjing());
                shangyeBean2.setShipin(tuijian.get(i).getShipin());
                shangyeBean2.setLoupan(tuijian.get(i).getLoupan());
                shangyeBean2.setMianji(tuijian.get(i).getMianji());
                shangyeBean2.setQuyu(tuijian.get(i).getQuyu());
                shangyeBean2.setDizhi(tuijian.get(i).getDizhi());
                shangyeBean2.setBiaoqian(tuijian.get(i).getBiaoqian());
                shangyeBean2.setJiage(tuijian.get(i).getJiage());
                shangyeBean2.setZushou(tuijian.get(i).getZushou());
                shangyeBean2.setLeixing(tuijian.get(i).getLeixing());
                shangyeBean2.setYanxuan(tuijian.get(i).getYanxuan());
                shangyeBean2.setDatatype(4);
                mShangyeBeans.add(shangyeBean2);
              }
            }
          }
          if (mSearchBusinessZuXieZiLouHouseAdapter != null) {
            mSearchBusinessZuXieZiLouHouseAdapter.setBusinessHouseListData(
                    mShangyeBeans);
            mRyZuXieziLouShangpu.setAdapter(mSearchBusinessZuXieZiLouHouseAdapter);
          } else {
            mSearchBusinessZuXieZiLouHouseAdapter = new SearchBusinessZuXieZiLouHouseAdapter(getContext());
            mSearchBusinessZuXieZiLouHouseAdapter.setBusinessHouseListData(
                    mShangyeBeans);
            mRyZuXieziLouShangpu.setAdapter(mSearchBusinessZuXieZiLouHouseAdapter);
          }
        }

      }


      // Tells the shared callback which response type to build.
      @Override
      public Class getClazz() {
        return BusinessSearchHouseBean.class;
      }
    });
  }


  /**
   * Sends the filter map and turns the response into rows. With data rows, the branch follows the
   * flags: on refresh it rebuilds with the cached zhuanjia row; on load-more it passes the page to
   * the more or refresh setter; otherwise it replaces the list. Without data rows, it shows only
   * ext2 rows or a toast. The refresh argument is true for filter changes and false from onRefresh
   * and onLoadMore.
   */
  private void getBuessinZuXieZiLouMoreData(boolean refresh) {

    mRetrofitRequestInterface
            .getShangYeZuShouXieZiLouMoreInfo(
                    mUserId,
                    mCityCode,
                    mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean1>() {

      @Override
      public void responseSuccess(ShangYeShouShangPuMoreBean1 bean) {
        // A null response only stops the spinners and clears the state flags.
        if (bean == null) {
          mSmrZuXieZiLou.finishRefresh();
          mSmrZuXieZiLou.finishLoadMore();
          mIsRefreshState = false;
          mIsLoadModeState = false;
          return;
        }
        // This branch is taken only when the new page has at least one data item. An empty data
        // list goes to the else branch below.
        if (bean != null && bean.getData().size() > 0) {
          // Pull-to-refresh rebuilds the whole list. The zhuanjia row is taken from the cached
          // first response, not from this one, then data and ext2 rows follow, and the adapter is
          // told to redraw.
          if (mIsRefreshState) {
            mSmrZuXieZiLou.finishRefresh();
            ShangyeBeans = new ArrayList<>();
            if (businessSearchHouseBeanData != null) {
              BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
              if (zhuanjia != null && !TextUtils.isEmpty(zhuanjia.getIndex())){
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                shangyeBean2.setIndex(zhuanjia.getIndex());
                shangyeBean2.setFengmian(zhuanjia.getTouxiang());
                shangyeBean2.setLoupan(zhuanjia.getLoupan());
                shangyeBean2.setDizhi(zhuanjia.getXingming());
                shangyeBean2.setMianji(zhuanjia.getMengdian());
                shangyeBean2.setZushou(zhuanjia.getYx());
                shangyeBean2.setQuyu(zhuanjia.getShoujihao());
                shangyeBean2.setJiage(zhuanjia.getJunjia());
                shangyeBean2.setDatatype(1);
                shangyeBean2.setDatatype(1);
                ShangyeBeans.add(shangyeBean2);
              }

            }
            // Each data item becomes a datatype 2 row with the same field mapping as the first
            // load.
            List<ShangYeShouShangPuMoreBean1.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean.setIndex(data.get(i).getIndex());
              shangyeBean.setFengmian(data.get(i).getFengmian());
              shangyeBean.setTuijian(data.get(i).getTuijian());
              shangyeBean.setQuanjing(data.get(i).getQuanjing());
              shangyeBean.setShipin(data.get(i).getShipin());
              shangyeBean.setLoupan(data.get(i).getLoupan());
              shangyeBean.setMianji(data.get(i).getMianji());
              shangyeBean.setQuyu(data.get(i).getQuyu());
              shangyeBean.setDizhi(data.get(i).getDizhi());
              shangyeBean.setBiaoqian(data.get(i).getBiaoqian());
              shangyeBean.setJiage(data.get(i).getJiage());
              shangyeBean.setZushou(data.get(i).getZushou());
              shangyeBean.setLeixing(data.get(i).getLeixing());
              shangyeBean.setYanxuan(data.get(i).getYanxuan());
              shangyeBean.setDatatype(2);
              ShangyeBeans.add(shangyeBean);
            }

            // A non-null ext2 always adds the header row, even when ext2 is empty; the items
            // follow only when there are some.
            List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
            if (ext2 != null) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean2.setFengmian("推荐房源");
              shangyeBean2.setDatatype(3);
              ShangyeBeans.add(shangyeBean2);
              if (ext2 != null && ext2.size() > 0) {
                for (int i = 0; i < ext2.size(); i++) {
                  BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean3 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                  shangyeBean3.setIndex(ext2.get(i).getIndex());
                  shangyeBean3.setFengmian(ext2.get(i).getFengmian());
                  shangyeBean3.setTuijian(ext2.get(i).getTuijian());
                  shangyeBean3.setQuanjing(ext2.get(i).getQuanjing());
                  shangyeBean3.setShipin(ext2.get(i).getShipin());
                  shangyeBean3.setLoupan(ext2.get(i).getLoupan());
                  shangyeBean3.setMianji(ext2.get(i).getMianji());
                  shangyeBean3.setQuyu(ext2.get(i).getQuyu());
                  shangyeBean3.setDizhi(ext2.get(i).getDizhi());
                  shangyeBean3.setBiaoqian(ext2.get(i).getBiaoqian());
                  shangyeBean3.setJiage(ext2.get(i).getJiage());
                  shangyeBean3.setZushou(ext2.get(i).getZushou());
                  shangyeBean3.setLeixing(ext2.get(i).getLeixing());
                  shangyeBean3.setYanxuan(ext2.get(i).getYanxuan());
                  shangyeBean3.setDatatype(4);
                  ShangyeBeans.add(shangyeBean3);
                }
              }

            }
            mSearchBusinessZuXieZiLouHouseAdapter.setBusinessHouseListData(ShangyeBeans);
            mSearchBusinessZuXieZiLouHouseAdapter.notifyDataSetChanged();
            mIsRefreshState = false;
          } else if (mIsLoadModeState) {
            mSmrZuXieZiLou.finishLoadMore();
            ShangyeBeans = new ArrayList<>();
            List<ShangYeShouShangPuMoreBean1.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean.setIndex(data.get(i).getIndex());
              shangyeBean.setFengmian(data.get(i).getFengmian());
              shangyeBean.setTuijian(data.get(i).getTuijian());
              shangyeBean.setQuanjing(data.get(i).getQuanjing());
              shangyeBean.setShipin(data.get(i).getShipin());
              shangyeBean.setLoupan(data.get(i).getLoupan());
              shangyeBean.setMianji(data.get(i).getMianji());
              shangyeBean.setQuyu(data.get(i).getQuyu());
              shangyeBean.setDizhi(data.get(i).getDizhi());
              shangyeBean.setBiaoqian(data.get(i).getBiaoqian());
              shangyeBean.setJiage(data.get(i).getJiage());
              shangyeBean.setZushou(data.get(i).getZushou());
              shangyeBean.setLeixing(data.get(i).getLeixing());
              shangyeBean.setYanxuan(data.get(i).getYanxuan());
              shangyeBean.setDatatype(2);
              ShangyeBeans.add(shangyeBean);
            }
            List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
            if (ext2 != null && refresh) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean2.setFengmian("推荐房源");
              shangyeBean2.setDatatype(3);
              ShangyeBeans.add(shangyeBean2);
              if (ext2 != null && ext2.size() > 0) {
                for (int i = 0; i < ext2.size(); i++) {
                  BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean3 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                  shangyeBean3.setIndex(ext2.get(i).getIndex());
                  shangyeBean3.setFengmian(ext2.get(i).getFengmian());
                  shangyeBean3.setTuijian(ext2.get(i).getTuijian());
                  shangyeBean3.setQuanjing(ext2.get(i).getQuanjing());
                  shangyeBean3.setShipin(ext2.get(i).getShipin());
                  shangyeBean3.setLoupan(ext2.get(i).getLoupan());
                  shangyeBean3.setMianji(ext2.get(i).getMianji());
                  shangyeBean3.setQuyu(ext2.get(i).getQuyu());
                  shangyeBean3.setDizhi(ext2.get(i).getDizhi());
                  shangyeBean3.setBiaoqian(ext2.get(i).getBiaoqian());
                  shangyeBean3.setJiage(ext2.get(i).getJiage());
                  shangyeBean3.setZushou(ext2.get(i).getZushou());
                  shangyeBean3.setLeixing(ext2.get(i).getLeixing());
                  shangyeBean3.setYanxuan(ext2.get(i).getYanxuan());
                  shangyeBean3.setDatatype(4);
                  ShangyeBeans.add(shangyeBean3);
                }
              }

            }
            // refresh chooses the adapter setter: the refresh setter for filter-driven calls and
            // the more setter for paging.
            if (refresh) {
              mSearchBusinessZuXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(
                      ShangyeBeans);
            } else {
              mSearchBusinessZuXieZiLouHouseAdapter.setRentGoodHouseListMoreData(
                    ShangyeBeans);
            }
            // Cleared here so the next response is not treated as a load-more.
            mIsLoadModeState = false;

          } else {
            ShangyeBeans = new ArrayList<>();

            List<ShangYeShouShangPuMoreBean1.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean.setIndex(data.get(i).getIndex());
              shangyeBean.setFengmian(data.get(i).getFengmian());
              shangyeBean.setTuijian(data.get(i).getTuijian());
              shangyeBean.setQuanjing(data.get(i).getQuanjing());
              shangyeBean.setShipin(data.get(i).getShipin());
              shangyeBean.setLoupan(data.get(i).getLoupan());
              shangyeBean.setMianji(data.get(i).getMianji());
              shangyeBean.setQuyu(data.get(i).getQuyu());
              shangyeBean.setDizhi(data.get(i).getDizhi());
              shangyeBean.setBiaoqian(data.get(i).getBiaoqian());
              shangyeBean.setJiage(data.get(i).getJiage());
              shangyeBean.setZushou(data.get(i).getZushou());
              shangyeBean.setLeixing(data.get(i).getLeixing());
              shangyeBean.setYanxuan(data.get(i).getYanxuan());
              shangyeBean.setDatatype(2);
              ShangyeBeans.add(shangyeBean);
            }
            List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
            if (ext2 != null) {
              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
              shangyeBean2.setFengmian("推荐房源");
              shangyeBean2.setDatatype(3);
              ShangyeBeans.add(shangyeBean2);
              if (ext2 != null && ext2.size() > 0) {
                for (int i = 0; i < ext2.size(); i++) {
                  BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean3 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                  shangyeBean3.setIndex(ext2.get(i).getIndex());
                  shangyeBean3.setFengmian(ext2.get(i).getFengmian());
                  shangyeBean3.setTuijian(ext2.get(i).getTuijian());
                  shangyeBean3.setQuanjing(ext2.get(i).getQuanjing());
                  shangyeBean3.setShipin(ext2.get(i).getShipin());
                  shangyeBean3.setLoupan(ext2.get(i).getLoupan());
                  shangyeBean3.setMianji(ext2.get(i).getMianji());
                  shangyeBean3.setQuyu(ext2.get(i).getQuyu());
                  shangyeBean3.setDizhi(ext2.get(i).getDizhi());
                  shangyeBean3.setBiaoqian(ext2.get(i).getBiaoqian());
                  shangyeBean3.setJiage(ext2.get(i).getJiage());
                  shangyeBean3.setZushou(ext2.get(i).getZushou());
                  shangyeBean3.setLeixing(ext2.get(i).getLeixing());
                  shangyeBean3.setYanxuan(ext2.get(i).getYanxuan());
                  shangyeBean3.setDatatype(4);
                  ShangyeBeans.add(shangyeBean3);
                }
              }

            }
            if (refresh) {
              mSearchBusinessZuXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(
                      ShangyeBeans);
            } else {
              mSearchBusinessZuXieZiLouHouseAdapter.setRentGoodHouseListMoreData(
                    ShangyeBeans);
            }
          }
        }else {

          // Empty data after a filter change: the list becomes only the header and ext2 rows, or a
          // toast appears when ext2 is empty.
          if (refresh) {
            ShangyeBeans = new ArrayList<>();
            if (bean.getExt2() != null && bean.getExt2().size() > 0) {

              List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
              if (ext2 != null) {
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                shangyeBean2.setFengmian("推荐房源");
                shangyeBean2.setDatatype(3);
                ShangyeBeans.add(shangyeBean2);
                if (ext2 != null && ext2.size() > 0) {
                  for (int i = 0; i < ext2.size(); i++) {
                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean3 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                    shangyeBean3.setIndex(ext2.get(i).getIndex());
                    shangyeBean3.setFengmian(ext2.get(i).getFengmian());
                    shangyeBean3.setTuijian(ext2.get(i).getTuijian());
                    shangyeBean3.setQuanjing(ext2.get(i).getQuanjing());
                    shangyeBean3.setShipin(ext2.get(i).getShipin());
                    shangyeBean3.setLoupan(ext2.get(i).getLoupan());
                    shangyeBean3.setMianji(ext2.get(i).getMianji());
                    shangyeBean3.setQuyu(ext2.get(i).getQuyu());
                    shangyeBean3.setDizhi(ext2.get(i).getDizhi());
                    shangyeBean3.setBiaoqian(ext2.get(i).getBiaoqian());
                    shangyeBean3.setJiage(ext2.get(i).getJiage());
                    shangyeBean3.setZushou(ext2.get(i).getZushou());
                    shangyeBean3.setLeixing(ext2.get(i).getLeixing());
                    shangyeBean3.setYanxuan(ext2.get(i).getYanxuan());
                    shangyeBean3.setDatatype(4);
                    ShangyeBeans.add(shangyeBean3);
                  }
                }

              }
              mSearchBusinessZuXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(
                      ShangyeBeans);
            } else {
              ToastUtils.show("没有更多数据了~");

            }

          } else {
            mSmrZuXieZiLou.finishRefresh();
            ShangyeBeans = new ArrayList<>();
            if (!mIsLoadModeState && bean.getExt2() != null && bean.getExt2().size() > 0) {

              List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = bean.getExt2();
              if (ext2 != null) {
                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean2 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                shangyeBean2.setFengmian("推荐房源");
                shangyeBean2.setDatatype(3);
                ShangyeBeans.add(shangyeBean2);
                if (ext2 != null && ext2.size() > 0) {
                  for (int i = 0; i < ext2.size(); i++) {
                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean3 = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                    shangyeBean3.setIndex(ext2.get(i).getIndex());
                    shangyeBean3.setFengmian(ext2.get(i).getFengmian());
                    shangyeBean3.setTuijian(ext2.get(i).getTuijian());
                    shangyeBean3.setQuanjing(ext2.get(i).getQuanjing());
                    shangyeBean3.setShipin(ext2.get(i).getShipin());
                    shangyeBean3.setLoupan(ext2.get(i).getLoupan());
                    shangyeBean3.setMianji(ext2.get(i).getMianji());
                    shangyeBean3.setQuyu(ext2.get(i).getQuyu());
                    shangyeBean3.setDizhi(ext2.get(i).getDizhi());
                    shangyeBean3.setBiaoqian(ext2.get(i).getBiaoqian());
                    shangyeBean3.setJiage(ext2.get(i).getJiage());
                    shangyeBean3.setZushou(ext2.get(i).getZushou());
                    shangyeBean3.setLeixing(ext2.get(i).getLeixing());
                    shangyeBean3.setYanxuan(ext2.get(i).getYanxuan());
                    shangyeBean3.setDatatype(4);
                    ShangyeBeans.add(shangyeBean3);
                  }
                }

              }
              mSearchBusinessZuXieZiLouHouseAdapter.setRentGoodHouseListRefreshData(
                      ShangyeBeans);
            }else {
              ToastUtils.show("没有更多数据了~");
              mSmrZuXieZiLou.finishLoadMore();
            }

          }
          // Both flags are cleared on every empty-data response, whichever gesture started it.
          mIsRefreshState = false;
          mIsLoadModeState = false;

        }
      }

      // Tells the shared callback which response type to build for the filter request.
      @Override
      public Class getClazz() {
        return ShangYeShouShangPuMoreBean1.class;
      }
    });
  }

  /**
   * Toggles the sort window. The arrow rotates on both open and close, and without the first
   * response's data the window cannot be built, so a toast appears.
   */
  @OnClick({
          R.id.cib_shangye_zu_xiezi_lou_estate_sort
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.cib_shangye_zu_xiezi_lou_estate_sort:
        if (businessSearchHouseBeanData != null) {
          if (mSortWindowOpen) {
            mSortWindowOpen = false;
            windowAnimationClose(mSortView);
          } else {
            mSortWindowOpen = true;
            showSortWindow();
          }
          // Runs after either branch, so each tap flips the arrow and its checked state once.
          sortWindowAnimation();
        } else {
          ToastUtils.show("排序选项数据为空");
        }
        break;
      default:
        break;
    }

  }

  /**
   * 窗口之外点击事件
   */
  private void outsideDismiss() {
    // Child 0 is the window that is showing. Its close animation starts, then the matching tab is
    // set closed and its flag cleared. For the sort window, the arrow is rotated back instead.
    View childAt = mLlZuXieZiLouListConditions.getChildAt(0);
    windowAnimationClose(childAt);
    if (childAt != null) {
      if (childAt == mAreaView) {
        mStShangyeZuXieziLouEstateArea.setOpenState(false);
        mAreaWindowOpen = false;
      } else if (childAt == mPriceView) {
        mStShangyeZuXieziLouEstatePrice.setOpenState(false);
        mPriceWindowOpen = false;
      } else if (childAt == mHouseTypeView) {
        mStShangyeZuXieziLouType.setOpenState(false);
        mHouseTypeWindowOpen = false;
      } else if (childAt == mMoreView) {
        mStShangyeZuXieziLouEstateMore.setOpenState(false);
        mMoreWindowOpen = false;
      } else if (childAt == mSortView) {
        sortWindowAnimation();
        mSortWindowOpen = false;
      }
    }
  }

  /**
   * 排序动画
   */
  private void sortWindowAnimation() {
    // When the button is checked the rotation runs from 0 to -180, and when unchecked from -180 to
    // 0. The checked state flips at the end, so each call reverses the direction of the next.
    // Example: unchecked, the arrow animates -180 to 0 over 200 ms, then becomes checked.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(
        mCibShangyeZuXieziLouEstateSort.isChecked() ? 0 : -180,
        mCibShangyeZuXieziLouEstateSort.isChecked() ? -180 : 0);
    valueAnimator.setDuration(200);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        mCibShangyeZuXieziLouEstateSort.setRotation(value);

      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mCibShangyeZuXieziLouEstateSort.setChecked(!mCibShangyeZuXieziLouEstateSort.isChecked());
        // When the container has only one child left after a close removed the mask, the mask is
        // appended again, on top of that child.
        if (mFlZuXieZiLouContainer.getChildCount() == 1) {
          mFlZuXieZiLouContainer.addView(mBlackMaskView);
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
   * Builds the sort list from chaxun.paixu names each time it opens. The inflated view is reused,
   * and a new layout manager and adapter are set with the saved row highlighted.
   */
  public void showSortWindow() {
    if (mSortView == null) {
      mSortView = View.inflate(this.getContext(), R.layout.items_new_houses_conditions_sort, null);
    }
    RecyclerView sort_recyclerview = mSortView.findViewById(R.id.rv_new_houses_sort_list);
    sort_recyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
    List<BusinessSearchHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans =
            businessSearchHouseBeanData.getChaxun().getPaixu();

    List<String> mSortDatas = new ArrayList<>();
    for (int i = 0; i < paixuBeans.size(); i++) {

      mSortDatas.add(paixuBeans.get(i).getMingcheng());
    }

    NewHousesConditionAdapter newHousesConditionAdapter =
        new NewHousesConditionAdapter(getContext(), mSortDatas);
    newHousesConditionAdapter.setSelectIndex(mSortWindowIndex);
    newHousesConditionAdapter.setTextSize(15f);
    newHousesConditionAdapter.setIsBoundLine(true);
    newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
    newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
      @Override
      public void onItemClickListener(int position, View itemView) {
        // Saves the row so the next rebuild highlights it. The window is closed and the arrow
        // rotated back before the new sort is sent.
        mSortWindowIndex = position;
        windowAnimationClose(mSortView);
        // The paixu index is a string parsed with Integer.valueOf, which throws
        // NumberFormatException for text that is not an integer.
        paixu = Integer.valueOf(paixuBeans.get(position).getIndex());
        sortWindowAnimation();
        mSortWindowOpen = false;
        page = 1;
        initBusinessZuXieZiLouParameter();
        // The sort change goes through the replace path from the first page.
        getBuessinZuXieZiLouMoreData(true);
      }
    });
    sort_recyclerview.setAdapter(newHousesConditionAdapter);
    // windowAnimationStart closes the tab state of any other open window before this one appears.
    windowAnimationStart(mSortView);
  }

  /**
   * Called by a tab when it is tapped. The isOpen argument is not read; the fragment's own flag
   * decides whether the tab's window opens or closes. Without the first response's data, the tab
   * is forced back to closed and a toast appears.
   */
  @Override
  public void isOpenState(int viewId, boolean isOpen) {
    switch (viewId) {
      // 区域
      case R.id.st_shangye_zu_xiezi_lou_estate_area:
        if (businessSearchHouseBeanData != null) {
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
      // 价格
      case R.id.st_shangye_zu_xiezi_lou_estate_price:
        if (businessSearchHouseBeanData != null) {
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
      // 面积
      case R.id.st_shangye_zu_xiezi_lou_type:
        if (businessSearchHouseBeanData != null) {
          if (mHouseTypeWindowOpen) {
            mHouseTypeWindowOpen = false;
            windowAnimationClose(mHouseTypeView);
          } else {
            mHouseTypeWindowOpen = true;
            showHouseMianjiWindow();
          }
        } else {
          mStShangyeZuXieziLouType.setOpenState(false);
          ToastUtils.show("户型选项数据为空");
        }

        break;
      // 更多
      case R.id.st_shangye_zu_xiezi_lou_estate_more:
        if (businessSearchHouseBeanData != null) {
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
      default:
        break;
    }
  }

  /**
   * Rebinds the area data on every open, so the lists show the saved first-column position and,
   * when it is not 0, that area's shangquan names.
   */
  private void showAreaWindow() {
    if (mAreaView == null) {
      mAreaView = LayoutInflater.from(this.getContext())
          .inflate(R.layout.items_new_house_area_window, null, false);
    }
    mListViewOptions = mAreaView.findViewById(R.id.lcao_new_house_area);
    bindAreaWindowData(mListViewOptions);
    windowAnimationStart(mAreaView);
    mAreaWindowOpen = true;
  }

  /**
   * window弹出动画
   */
  private void windowAnimationStart(View windowView) {
    // Before swapping windows, the tab of the one being replaced is set closed, or the sort arrow
    // is rotated back, because only one window may sit in the conditions layout.
    View childAt = mLlZuXieZiLouListConditions.getChildAt(0);
    if (childAt != null) {
      if (childAt == mAreaView) {
        mStShangyeZuXieziLouEstateArea.setOpenState(false);
      } else if (childAt == mPriceView) {
        mStShangyeZuXieziLouEstatePrice.setOpenState(false);
      } else if (childAt == mHouseTypeView) {
        mStShangyeZuXieziLouType.setOpenState(false);
      } else if (childAt == mMoreView) {
        mStShangyeZuXieziLouEstateMore.setOpenState(false);
      } else if (childAt == mSortView) {
        sortWindowAnimation();
      }
    }
    // Removes the previous window immediately, without its close animation.
    mLlZuXieZiLouListConditions.removeAllViews();
    //解决window后面的布局具有事件消耗的能力，不接受点击操作（阻止布局穿透）
    windowView.setFocusableInTouchMode(true);
    windowView.setFocusable(true);
    windowView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    windowView.setEnabled(true);
    mLlZuXieZiLouListConditions.addView(windowView);
    // Clears the other windows' open flags so that the next tab tap opens instead of closing.
    judgeWindowOpenState(windowView);
    // A pivot at the top edge makes the scaleY animation grow the window downward from the tab
    // row.
    windowView.setPivotX(1.0f);
    windowView.setPivotY(0.0f);
    // The mask is inserted only when detached and the container has exactly two children. Index 1
    // places it between those two children.
    if (mBlackMaskView.getParent() == null && mFlZuXieZiLouContainer.getChildCount() == 2) {
      mFlZuXieZiLouContainer.addView(mBlackMaskView, 1);
      mLlZuXieZiLouListConditions.setFocusableInTouchMode(true);
    }
    // Mask fade-in and window drop-down both run for 300 ms, with no listener.
    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0.f, 1.0f);
    alphaAnimator.setDuration(300);
    alphaAnimator.start();
    ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(windowView, "scaleY", 0.f, 1.0f);
    scaleAnimator.setDuration(300);
    scaleAnimator.start();
  }

  /**
   * window关闭动画
   */
  private void windowAnimationClose(final View areaView) {
    // Ignored while another close is playing. The flag is set in onAnimationStart, not here, so
    // two calls in the same frame before the animation starts could both pass.
    if (!mCloseAnimatorPlaying) {
      areaView.setPivotX(1.0f);
      areaView.setPivotY(0.0f);
      mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1.f, 0f);
      mAlphaAnimator.setDuration(300);
      mAlphaAnimator.start();
      mScaleAnimator = ObjectAnimator.ofFloat(areaView, "scaleY", 1.f, 0f);
      mScaleAnimator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          // At the end of the animation the mask and the window are detached, and the other
          // windows' flags are cleared again.
          mFlZuXieZiLouContainer.removeView(mBlackMaskView);
          mLlZuXieZiLouListConditions.removeView(areaView);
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
   * 判断对应的窗口打开状态将它置为false
   */
  private void judgeWindowOpenState(View windowView) {
    // Clears every open flag except the one that belongs to the given view. A view that matches
    // none of the five windows leaves all flags unchanged.
    if (windowView == mAreaView) {
      mHouseTypeWindowOpen = false;
      mMoreWindowOpen = false;
      mPriceWindowOpen = false;
      mSortWindowOpen = false;
    } else if (windowView == mPriceView) {
      mAreaWindowOpen = false;
      mMoreWindowOpen = false;
      mSortWindowOpen = false;
      mHouseTypeWindowOpen = false;
    } else if (windowView == mHouseTypeView) {
      mAreaWindowOpen = false;
      mMoreWindowOpen = false;
      mPriceWindowOpen = false;
      mSortWindowOpen = false;
    } else if (windowView == mMoreView) {
      mAreaWindowOpen = false;
      mHouseTypeWindowOpen = false;
      mPriceWindowOpen = false;
      mSortWindowOpen = false;
    } else if (windowView == mSortView) {
      mAreaWindowOpen = false;
      mHouseTypeWindowOpen = false;
      mPriceWindowOpen = false;
      mMoreWindowOpen = false;
    }
  }

  /**
   * Shows only the first column at first and fills it with quyu names. A saved non-zero area
   * position also refills the second column with that area's shangquan names and selects row 0.
   */
  private void bindAreaWindowData(ListChoiceAreaOptions listChoiceAreaOptions) {
    listChoiceAreaOptions.setShowView(new boolean[]{true, false, false});
    // The fragment handles all three lists in onItemClick, which tells them apart by the list's
    // view id.
    listChoiceAreaOptions.setListItem1ClickListener(this);
    listChoiceAreaOptions.setListItem2ClickListener(this);
    listChoiceAreaOptions.setListItem3ClickListener(this);
    List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = businessSearchHouseBeanData.getChaxun().getQuyu();


    List<String> mQuyuDatas = new ArrayList<>();
    for (int i = 0; i < quyuBeans.size(); i++) {
      mQuyuDatas.add(quyuBeans.get(i).getMingcheng());
    }
    listChoiceAreaOptions.setLeftData(mQuyuDatas);
    listChoiceAreaOptions.setItems1Position(mCurrentCityPosition);
    if (mCurrentCityPosition != 0 && quyuBeans.get(mCurrentCityPosition).getShangquan() != null) {
      List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(mCurrentCityPosition).getShangquan();
      List<String> mShangquanDatas = new ArrayList<>();
      for (int i = 0; i < shangquanBeans.size(); i++) {
        mShangquanDatas.add(shangquanBeans.get(i).getMingcheng());
      }
      listChoiceAreaOptions.setCenterData(mShangquanDatas);
      listChoiceAreaOptions.setItems2Position(0);
    }
  }

  /**
   * First list: picks an area and resets shangquan. Second list: picks a shangquan inside the
   * saved area. Both restart from page 1 and send a new filter request.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyuBeans = businessSearchHouseBeanData.getChaxun().getQuyu();
    switch (parent.getId()) {
      case R.id.listview1:
        mListViewOptions.setItems1Position(position);
        // An area without shangquan entries closes the window, while its empty second list is
        // still set.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans = quyuBeans.get(position).getShangquan();
        List<String> mShangQuanDatas = new ArrayList<>();
        if(shangquanBeans!=null&&shangquanBeans.size()>0) {
          for (int i = 0; i < shangquanBeans.size(); i++) {
            mShangQuanDatas.add(shangquanBeans.get(i).getMingcheng());
          }
        }else if(shangquanBeans == null){
          outsideDismiss();

        }else if(mShangQuanDatas.size()==0){
          outsideDismiss();

        }
        mListViewOptions.setCenterData(mShangQuanDatas);
        // quyu takes the area's bianhao and shangquan is cleared, so the request covers the whole
        // area. Example: tapping row 2 sends quyu = quyu[2].bianhao and shangquan "".
        quyu = quyuBeans.get(position).getBianhao();
        shangquan = "";
        page = 1;
        initBusinessZuXieZiLouParameter();
        getBuessinZuXieZiLouMoreData(true);
        // Positions are saved after the request is sent, and the second and third lists are reset
        // to row 0 before the second column is shown.
        mCurrentCityPosition = position;
        mCurrentZipPosition = 0;
        mCurrentAreaPosition = 0;
        mListViewOptions.setItems2Position(0);
        mListViewOptions.setItems3Position(0);
        mListViewOptions.setShowView(new boolean[]{true, true, false});
        break;
      case R.id.listview2:
        // Uses mCurrentCityPosition from the last first-list tap, so this row is looked up inside
        // that area's shangquan list.
        mListViewOptions.setItems2Position(position);
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquanBeans1 = quyuBeans.get(mCurrentCityPosition).getShangquan();
        List<String> mCenterDatas = new ArrayList<>();
        if(shangquanBeans1!=null&&shangquanBeans1.size()>0){
          for (int i = 0; i < shangquanBeans1.size(); i++) {
            mCenterDatas.add(shangquanBeans1.get(i).getMingcheng());
          }
        }else if(quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")){
          outsideDismiss();

        }else if(mCenterDatas.size()==0){
          outsideDismiss();

        }
        // shangquan is sent as the item's index, while quyu comes from bianhao in the first list.
        shangquan = quyuBeans.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
        mListViewOptions.setRightData(mCenterDatas);
        page = 1;
        initBusinessZuXieZiLouParameter();
        getBuessinZuXieZiLouMoreData(true);
        mCurrentZipPosition = position;
        mCurrentAreaPosition = 0;
        // A shangquan pick always closes the window. A close already playing from the branches
        // above makes this call do nothing.
        outsideDismiss();
        break;

      default:
        break;
    }
  }


  /**
   * Reuses a layout with two sections. The state section is hidden, and the property section is
   * relabeled and filled with the area-size options.
   */
  private void showHouseMianjiWindow() {
    if (mHouseTypeView == null) {
      mHouseTypeView = View.inflate(this.getContext(), R.layout.items_new_houses_more, null);
    }
    bindHouseTypeWindowData(mHouseTypeView);
    windowAnimationStart(mHouseTypeView);
  }

  private void bindHouseTypeWindowData(View windowView) {
    //面积弹窗数据绑定
    View completeView = windowView.findViewById(R.id.tv_new_houses_more_complete);
    View resetView = windowView.findViewById(R.id.tv_new_houses_more_reset);
    RecyclerView moreStateRecyclerView =
            windowView.findViewById(R.id.rv_new_houses_more_state);
    TextView tv_new_houses_more_state =
            windowView.findViewById(R.id.tv_new_houses_more_state);
    moreStateRecyclerView.setVisibility(View.GONE);
    tv_new_houses_more_state.setVisibility(View.GONE);
    RecyclerView modePropertyRecyclerView =
            windowView.findViewById(R.id.rv_new_houses_more_property);
    TextView moreName =
            windowView.findViewById(R.id.tv_new_houses_more_property);
    moreName.setText("面积");
    // Four-column grid of mianji names with multi-select. The decoration is added only once
    // because the same RecyclerView is reused on every open.
    modePropertyRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
    List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianji = businessSearchHouseBeanData.getChaxun().getMianji();
    List<String> mModePropChaXuns = new ArrayList<>();
    for (int i = 0; i < mianji.size(); i++) {
      mModePropChaXuns.add(mianji.get(i).getMingcheng());
    }
    if (modePropertyRecyclerView.getItemDecorationCount() == 0) {
      modePropertyRecyclerView.addItemDecoration(new TablesDecoration());
    }
    final NewHousesConditionAdapter newHousesConditionAdapter =
            new NewHousesConditionAdapter(this.getContext(), mModePropChaXuns);

    newHousesConditionAdapter.setCanMultiSelect(true);
    newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
    // Reset clears all picks and applies the empty filter at once, without closing the window.
    resetView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        newHousesConditionAdapter.resetSelectionNoSelect();
        completeHouseTypeCondition(newHousesConditionAdapter, mianji);
      }
    });
    // Restores the selections saved by the last apply, since a new adapter is built on each open.
    if (mHouseTypeSelectionsMap != null) {
      //恢复上次的选中状态
      newHousesConditionAdapter.setSelectPosition(mHouseTypeSelectionsMap);
    }
    // Done closes the window first, then applies the picks.
    completeView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        outsideDismiss();
        completeHouseTypeCondition(newHousesConditionAdapter, mianji);
      }
    });
    modePropertyRecyclerView.setAdapter(newHousesConditionAdapter);

  }

  /**
   * Saves the selection map and joins the chosen ranges as "mianji1-mianji2" with "|". The loop
   * checks get(i) by key and reads the range with keyAt(i). Example: keys 0,1,2 marked
   * true,false,true over ranges 0-50, 50-100 and 100-200 give "0-50|100-200". Then the request
   * runs from page 1.
   */
  private void completeHouseTypeCondition(NewHousesConditionAdapter newHousesConditionAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianji) {
    mHouseTypeSelectionsMap = newHousesConditionAdapter.getSelectPosition();
    StringBuilder stringBuilder = new StringBuilder();
    int index = 0;
    for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
      if (mHouseTypeSelectionsMap.get(i)) {
        if (index == 0) {
          stringBuilder.append(mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" +mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
        } else {
          stringBuilder.append("|" +mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1() + "-" +mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
        }
        index++;
      }
    }
    this.mianji = stringBuilder.toString();
    page = 1;
    initBusinessZuXieZiLouParameter();
    getBuessinZuXieZiLouMoreData(true);
  }

  /**
   * Inflated once, then rebound and animated in on every open.
   */
  private void showPriceWindow() {

    if (mPriceView == null) {
      mPriceView = View.inflate(this.getContext(), R.layout.items_new_houses_conditions_price, null);
    }
    bindPriceWindowData(mPriceView);
    windowAnimationStart(mPriceView);

  }

  /**
   * Builds the price list from chaxun.jiage, scrolls to the saved row and wires reset and item
   * clicks. priceBeans and priceDatas share the same order, so a click position maps to the right
   * bean.
   */
  private void bindPriceWindowData(View windowView) {
    //价格弹窗数据绑定
    View tv_new_houses_list_price_reset = windowView.findViewById(R.id.tv_new_houses_list_price_reset);
    RecyclerView rv_house_type_state = windowView.findViewById(R.id.rv_new_houses_price_list);

    List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = businessSearchHouseBeanData.getChaxun().getJiage();
    List<String> priceDatas = new ArrayList<>();
    List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> priceBeans = new ArrayList<>();
    for (int i = 0; i < jiageBeans.size(); i++) {
      // A price item whose jiage1 and jiage2 are both 0 is moved to the top of the displayed
      // names. The click handler reads priceBeans, which keeps the same order.
      if (jiageBeans.get(i).getJiage1() == 0 && jiageBeans.get(i).getJiage2() == 0) {
        priceDatas.add(0, jiageBeans.get(i).getMingcheng());
        priceBeans.add(0, jiageBeans.get(i));
      } else {
        priceDatas.add(jiageBeans.get(i).getMingcheng());
        priceBeans.add(jiageBeans.get(i));
      }
    }
    rv_house_type_state.setLayoutManager(new LinearLayoutManager(this.getContext()));
    final NewHousesConditionAdapter
            newHousesConditionAdapter = new NewHousesConditionAdapter(
            this.getContext(), priceDatas);
    // The highlighted row and scroll position use the reordered display index saved in
    // mPriceWindowIndex.
    newHousesConditionAdapter.setSelectIndex(mPriceWindowIndex);
    //让价格recyclerview滚动到对应的位置
    rv_house_type_state.scrollToPosition(mPriceWindowIndex);
    newHousesConditionAdapter.setTextSize(15f);
    newHousesConditionAdapter.setIsBoundLine(true);
    newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
    tv_new_houses_list_price_reset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reset sets both bounds to 0, closes the window and reloads from page 1.
        newHousesConditionAdapter.resetSelection();
        mPriceWindowIndex = 0;
        //让recyclerview回到默认第一条数据的位置
        rv_house_type_state.scrollToPosition(0);
        outsideDismiss();
        jiage1 = 0;
        jiage2 = 0;
        page = 1;
        initBusinessZuXieZiLouParameter();
        getBuessinZuXieZiLouMoreData(true);
      }

    });
    newHousesConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
      @Override
      public void onItemClickListener(int position, View itemView) {
        // Bounds pass through Double and are truncated to int, so a bound of 2.5 is sent as 2.
        jiage1 = new Double(priceBeans.get(position).getJiage1()).intValue();
        jiage2 = new Double(priceBeans.get(position).getJiage2()).intValue();
        // A price change starts again from the first page, as other filter changes do.
        page = 1;
        mPriceWindowIndex = position;
        // Closes the window before the request is sent, with the price index already saved for the
        // next open.
        outsideDismiss();
        initBusinessZuXieZiLouParameter();
        getBuessinZuXieZiLouMoreData(true);
      }
    });
    rv_house_type_state.setAdapter(newHousesConditionAdapter);

  }

  /**
   * Sends the current fields without changing page.
   */
  private void completePriceCondition() {
    initBusinessZuXieZiLouParameter();
    getBuessinZuXieZiLouMoreData(true);
  }

  /**
   * 更多选项弹出window
   */
  private void showMoreConditionsWindow() {
    // Inflated once and rebound on every open, so the feature grid reflects the current chaxun
    // data and saved selections.
    if (mMoreView == null) {
      mMoreView = View.inflate(this.getContext(), R.layout.items_rent_hosue_more, null);
    }
    bindMoreConditionsData(mMoreView);
    windowAnimationStart(mMoreView);
  }


  /**
   * The layout holds six sections, and all but tese are hidden. The tese names fill a four-column
   * multi-select grid, with saved picks restored and the decoration added only once.
   */
  private void bindMoreConditionsData(View windowView) {
    RecyclerView moreChaoXiangRecyclerView =
            windowView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
    TextView tv_rent_houses_more_chaoxiang =
            windowView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
    moreChaoXiangRecyclerView.setVisibility(View.GONE);
    tv_rent_houses_more_chaoxiang.setVisibility(View.GONE);

    RecyclerView moreLouCengRecyclerView =
            windowView.findViewById(R.id.rv_rent_houses_more_louceng);
    TextView tv_rent_houses_more_louceng =
            windowView.findViewById(R.id.tv_rent_houses_more_louceng);
    moreLouCengRecyclerView.setVisibility(View.GONE);
    tv_rent_houses_more_louceng.setVisibility(View.GONE);


    RecyclerView moreZhuangXiuRecyclerView =
            windowView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
    TextView tv_rent_houses_more_zhuangxiu =
            windowView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
    moreZhuangXiuRecyclerView.setVisibility(View.GONE);
    tv_rent_houses_more_zhuangxiu.setVisibility(View.GONE);

    RecyclerView moreYongTuRecyclerView =
            windowView.findViewById(R.id.rv_rent_houses_more_yongtu);
    TextView tv_rent_houses_more_yongtu =
            windowView.findViewById(R.id.tv_rent_houses_more_yongtu);
    moreYongTuRecyclerView.setVisibility(View.GONE);
    tv_rent_houses_more_yongtu.setVisibility(View.GONE);

    RecyclerView moreAreaRecyclerView =
            windowView.findViewById(R.id.rv_rent_houses_more_mianji);
    TextView tv_rent_houses_more_mianji =
            windowView.findViewById(R.id.tv_rent_houses_more_mianji);
    moreAreaRecyclerView.setVisibility(View.GONE);
    tv_rent_houses_more_mianji.setVisibility(View.GONE);
    RecyclerView moreTeSeRecyclerView =
            windowView.findViewById(R.id.rv_rent_houses_more_tese);
    TextView moreResetView =
            windowView.findViewById(R.id.tv_new_houses_more_reset);
    View moreCompleteView =
            windowView.findViewById(R.id.tv_new_houses_more_complete);
    List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> tese = businessSearchHouseBeanData.getChaxun().getTese();
    List<String> modeModePropDatas = new ArrayList<>();
    for (int i = 0; i < tese.size(); i++) {
      modeModePropDatas.add(tese.get(i).getMingcheng());
    }
    final NewHousesConditionAdapter newHousesConditionAdapter =
            new NewHousesConditionAdapter(this.getContext(), modeModePropDatas);
    newHousesConditionAdapter.setTextGravity(Gravity.CENTER);
    GridLayoutManager manager = new GridLayoutManager(this.getContext(), 4);
    newHousesConditionAdapter.setCanMultiSelect(true);
    moreTeSeRecyclerView.setLayoutManager(manager);

    if (mHouseteseSelectionsMap!= null) {
      newHousesConditionAdapter.setSelectPosition(mHouseteseSelectionsMap);
    }
    if (moreTeSeRecyclerView.getItemDecorationCount() == 0) {
      moreTeSeRecyclerView.addItemDecoration(new TablesDecoration());
    }
    moreTeSeRecyclerView.setAdapter(newHousesConditionAdapter);
    //弹窗内部控件绑定数据和点击事件
    //完成
    moreCompleteView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        outsideDismiss();
        completeMoreCondition(newHousesConditionAdapter, tese);

      }
    });
    //重置
    moreResetView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        newHousesConditionAdapter.resetSelectionNoSelect();
        completeMoreCondition(newHousesConditionAdapter, tese);

      }
    });
  }

  /**
   * 根据选中的特色拼接查询参数并重新请求数据
   */
  private void completeMoreCondition(NewHousesConditionAdapter newHousesConditionAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> tese) {
    // The chosen tese indexes are joined with "|" in the key order of the selection map. For
    // example, picks whose indexes are 3 and 7 give "3|7". The result is stored in
    // mHouseteseSelectionsMap, which the restore above reads.
    mHouseteseSelectionsMap = newHousesConditionAdapter.getSelectPosition();
    // The saved map replaces the previous one, so the next open restores exactly these picks.
    StringBuilder stringBuilder = new StringBuilder();
    int index = 0;
    // Iterates keys, not positions. Each key is used as the row index into tese, so a selected key
    // must be a valid tese position.
    Set<Integer> integers1 = mHouseteseSelectionsMap.keySet();
    for (Integer integer : integers1) {
      if (mHouseteseSelectionsMap.get(integer)) {
        if (index == 0) {
          stringBuilder.append(tese.get(integer).getIndex());
        } else {
          stringBuilder.append("|" + tese.get(integer).getIndex());
        }
        index++;
      }
    }
    this.tese = stringBuilder.toString();
    stringBuilder.delete(0, this.tese.length());
    // Like every filter change, the request restarts from page 1 and takes the replace path.
    page = 1;
    initBusinessZuXieZiLouParameter();
    getBuessinZuXieZiLouMoreData(true);
  }


  /**
   * Marks a load-more and moves to the next page. Example: page 1 becomes 2, the map is rebuilt
   * and the response is handled by the load-more branch.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    mIsLoadModeState = true;
    page++;
    initBusinessZuXieZiLouParameter();
    getBuessinZuXieZiLouMoreData(false);
  }

  /**
   * Marks a refresh and restarts from page 1. The response rebuilds the full list, including the
   * cached zhuanjia row.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    mIsRefreshState = true;
    page = 1;
    initBusinessZuXieZiLouParameter();
    getBuessinZuXieZiLouMoreData(false);
  }

  /**
   * Copies all nine filter fields into the shared map. The request sends the map as it is, so each
   * caller must run this right before getBuessinZuXieZiLouMoreData, or the values from the
   * previous call would go out.
   */
  private void initBusinessZuXieZiLouParameter() {
    mSecondHouseUrl.put("page", page);
    mSecondHouseUrl.put("paixu", paixu);
    mSecondHouseUrl.put("quyu", quyu);
    mSecondHouseUrl.put("shangquan", shangquan);
    mSecondHouseUrl.put("mianji", mianji);
    mSecondHouseUrl.put("tese", tese);
    // Always the keyword from the fragment arguments; no filter window changes it.
    mSecondHouseUrl.put("guanjianci", guanjianci);
    mSecondHouseUrl.put("jiage1", jiage1);
    mSecondHouseUrl.put("jiage2", jiage2);
  }
}

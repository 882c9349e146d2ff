/*
 * Shows the shops-for-sale results of a keyword search in a pull-to-refresh list, with four
 * drop-down filter panels (district, price, size, features) and a sort panel above it. The first
 * load calls getSearchGuanJianCiInfo and keeps its data, whose chaxun lists fill every panel.
 * Until that data arrives, no panel opens. Each filter choice updates one field, sets page back to
 * 1, copies every filter field into the mSecondHouseUrl map through
 * initShangYeShouShangPuParameter, and calls getShangYeShouShangPuMoreData. That method turns the
 * reply into typed rows for the adapter. Only one panel is shown at a time, inside
 * mLlMaiShangPuListConditions and over a fading black mask, and judgeWindowOpenState keeps the
 * open flags exclusive.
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
import com.obvator.yjzhaofang.ui.businesssearch.adapter.SearchBusinessMaiShangPuHouseAdapter;
import com.obvator.yjzhaofang.ui.businesssearch.model.BusinessSearchHouseBean;
import com.obvator.yjzhaofang.ui.businesssearch.model.ShangYeShouShangPuMoreBean1;
import com.obvator.yjzhaofang.ui.viewutil.ListChoiceAreaOptions;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.ui.viewutil.TablesDecoration;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Implements three callbacks: SpinnerText's isOpenState for the four filter headers, AdapterView's
 * onItemClick for the district and business-circle columns, and SmartRefreshLayout's
 * onRefresh/onLoadMore. All of them share the filter fields and open flags declared below, so a
 * change to one handler's bookkeeping can change what the others see.
 */
public class MaiShangPuFragment extends Fragment implements SpinnerText.SpinnerViewClickListener, AdapterView.OnItemClickListener, OnRefreshLoadMoreListener {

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
    @BindView(R.id.ll_shangye_mai_shangpu_conditions)
    LinearLayout mLlShangyeMaiShangpuConditions;
    @BindView(R.id.ry_shangye_mai_shangpu)
    RecyclerView mRyShangyeMaiShangpu;
    @BindView(R.id.smr_mai_shangpu)
    SmartRefreshLayout mSmrMaiShangPu;
    /**
     * Host for the open panel. windowAnimationStart removes every child before adding one panel,
     * so the current panel is always found as child 0, both there and in outsideDismiss.
     */
    @BindView(R.id.ll_mai_shangpu_list_conditions)
    LinearLayout mLlMaiShangPuListConditions;
    /**
     * Frame around the list area. windowAnimationStart inserts the shared mask view at index 1
     * only when the frame holds exactly two children. The sort icon animation appends the mask
     * when the frame holds exactly one. windowAnimationClose removes the mask again.
     */
    @BindView(R.id.fl_mai_shangpu_container)
    FrameLayout mFlMaiShangPuContainer;
    /**
     * The sort panel view is inflated on the first open and reused afterwards. mSortWindowOpen
     * decides whether the next tap on the sort button opens or closes that panel.
     */
    private View mSortView;
    private boolean mSortWindowOpen;

    /**
     * Each panel view is inflated once and kept. Later code compares these references with
     * mLlMaiShangPuListConditions.getChildAt(0) to learn which panel is showing, so they must not
     * be replaced while a panel is displayed.
     */
    private View mAreaView;
    private View mHouseTypeView;
    private View mPriceView;
    private View mMoreView;
    private ListChoiceAreaOptions mListViewOptions;
    /**
     * A single mask view is shared by all panels. It is created in initData and moved in and out
     * of mFlMaiShangPuContainer as panels open and close. Its alpha is animated from 0 to 1 on
     * open and from 1 to 0 on close.
     */
    private ImageView mBlackMaskView;
    /**
     * The open flags are toggled by isOpenState. A flag left true by mistake would make the next
     * header tap close a panel instead of opening it. judgeWindowOpenState clears every flag
     * except the one for the panel that was just shown or closed.
     */
    private boolean mAreaWindowOpen;
    private boolean mHouseTypeWindowOpen;
    private boolean mPriceWindowOpen;
    private boolean mMoreWindowOpen;
    private ArrayMap<Integer, Boolean> mHousemianjiSelectionsMap;
    /**
     * Multi-select states stay alive between openings. The feature map (tese) and the size map
     * (mianji, kept in mHouseTypeSelectionsMap) are taken from the adapter on confirm or reset.
     * They are given back to a new adapter when the panel is rebuilt, so earlier choices stay
     * checked.
     */
    private ArrayMap<Integer, Boolean> mHouseteseSelectionsMap;
    private ArrayMap<Integer, Boolean> mHouseTypeSelectionsMap;
    private ObjectAnimator mAlphaAnimator;
    private ObjectAnimator mScaleAnimator;
    /**
     * Set when the close animation starts and cleared when it ends. While it is true,
     * windowAnimationClose returns at once, so a second close within the 300 ms animation does
     * nothing at all.
     */
    private boolean mCloseAnimatorPlaying;
    /**
     * Both searchguanjianci and guanjianci come from the same "searchguanjianci" argument. The
     * first is sent by the initial keyword request. The second goes into the filter query map as
     * "guanjianci".
     */
    private String searchguanjianci;
    private String searchIndex;
    /**
     * These indexes are the positions selected in the sort and price lists. They are handed to the
     * rebuilt adapters so the previous choice stays highlighted, and price scrolls to it. Both
     * start at 0, which selects the first row.
     */
    private int mSortWindowIndex;
    private int mPriceWindowIndex;
    /**
     * The district row picked in the first column, restored by bindAreaWindowData when the area
     * panel reopens. It is also used by the second-column handler to find the business-circle list
     * of the current district.
     */
    private int mCurrentCityPosition;
    private int mCurrentZipPosition;
    private int mCurrentAreaPosition;
    /**
     * The city code is read once from shared preferences with "" as default. It is sent by both
     * the first search and every filter request.
     */
    private String mCityCode;
    private SearchBusinessMaiShangPuHouseAdapter mSearchBusinessMaiShangPuHouseAdapter;
    private RetrofitRequestInterface mRetrofitRequestInterface;

    /**
     * Rows for the first load only. getSearchMaiShangPuHouseListData clears this list and refills
     * it on each response, then gives it to the adapter.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> mShangyeBeans =new ArrayList<>();
    /**
     * Query map for the filter endpoint. It is not cleared between calls;
     * initShangYeShouShangPuParameter overwrites all nine keys each time, so it always holds the
     * full current filter state.
     */
    private Map<String, Object> mSecondHouseUrl =new HashMap<>();

    /**
     * Stays null when no stored "user_model" login object exists, and is passed as is to both
     * requests.
     */
    private String mUserId;

    /**
     * The two flags tell getShangYeShouShangPuMoreData which gesture started the request.
     * onRefresh sets mIsRefreshState and onLoadMore sets mIsLoadModeState. The response handler
     * clears the flag of the branch it handled.
     */
    private boolean mIsRefreshState =false;
    private boolean mIsLoadModeState =false;
    /**
     * Every filter or sort choice and every pull-to-refresh sets page back to 1. Only onLoadMore
     * increases it, so after two load-more gestures from a fresh filter the request carries page
     * 3.
     */
    private int page =1;            //页数  
    private int paixu;              //排序
    private String quyu ="";         //区域编号
    private String shangquan ="";    //商圈编号
    private String mianji ="";       //面积范围，多个用竖线分隔，如 min-max|min-max
    private String tese ="";         //特色，多个用竖线分隔
    private String guanjianci="";


    /**
     * Rows built for one filter response. A new list is made for each response, so rows handed to
     * the adapter before are not changed by a later build.
     */
    private List<BusinessSearchHouseBean.DataBean.ShangyeBean> ShangyeBeans;
    /**
     * The data of the first search response. Every panel and the sort button check it for null
     * before opening, its chaxun lists supply all options, and its expert (zhuanjia) entry is
     * added again on pull-to-refresh.
     */
    private BusinessSearchHouseBean.DataBean businessSearchHouseBeanData;
    /**
     * Price bounds for the filter query. Both are 0 until a price row is picked, and the price
     * reset sets them back to 0.
     */
    private int jiage1;
    private int jiage2;


    public MaiShangPuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
      // ButterKnife must bind the inflated view before initData runs, because initData reads every
      // @BindView field right away.
      View view = inflater.inflate(R.layout.fragment_search_mai_shangpu, container, false);
      ButterKnife.bind(this,view);
      initData();
      return view;
    }

    private void initData() {

        // Reads the stored login object. When none is found, mUserId keeps its current value, null
        // on first creation.
        LoginStateBean objectUserInfo = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (objectUserInfo!=null){
            mUserId = objectUserInfo.getUserId();}
        // Without arguments, the keyword fields stay null (searchguanjianci, searchIndex) or ""
        // (guanjianci) and the first search is sent with those values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchguanjianci = arguments.getString("searchguanjianci");
           guanjianci =  arguments.getString("searchguanjianci");
            searchIndex = arguments.getString("searchIndex");
        }
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        // The mask is built in code once. It is not part of the layout, which is why
        // windowAnimationStart checks getParent() before adding it.
        mBlackMaskView = new ImageView(getContext());
        mBlackMaskView.setBackgroundColor(ColorUtil.getColor(R.color.alpha_black_40p));//半透明黑色遮罩
        mStShangyeMaiShangpuEstateArea.setSpinner_text("区域");                         //区域
        mStShangyeMaiShangpuEstatePrice.setSpinner_text("价格");                        //价格
        mStShangyeMaiShangpuType.setSpinner_text("面积");                              //面积
        mStShangyeMaiShangpuEstateMore.setSpinner_text("筛选");                          //筛选
        mStShangyeMaiShangpuEstateArea.setSpinnerViewClickListener(this);
        mStShangyeMaiShangpuEstatePrice.setSpinnerViewClickListener(this);
        mStShangyeMaiShangpuType.setSpinnerViewClickListener(this);
        mStShangyeMaiShangpuEstateMore.setSpinnerViewClickListener(this);
        // Calls finishLoadMore on the refresh layout before the listeners are set.
        mSmrMaiShangPu.finishLoadMore();
        mSmrMaiShangPu.setOnLoadMoreListener(this);
        mSmrMaiShangPu.setOnRefreshListener(this);
        mSmrMaiShangPu.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmrMaiShangPu.setRefreshHeader(new ClassicsHeader(getContext()));
        // The adapter is created here but attached to the RecyclerView only in the first response,
        // after its rows are set.
        mSearchBusinessMaiShangPuHouseAdapter = new SearchBusinessMaiShangPuHouseAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRyShangyeMaiShangpu.setLayoutManager(manager);
        // Starts the first search. The filter panels stay closed until its response stores
        // businessSearchHouseBeanData.
        getSearchMaiShangPuHouseListData();

    }
    /**
     *店铺
     * */
    private void getSearchMaiShangPuHouseListData() {
         // The call passes the city code, a fixed type value of 5, the keyword, the user id and
         // the search index. Its reply is read as BusinessSearchHouseBean through the callback's
         // getClazz.
         Call<BaseJsonBean> call = mRetrofitRequestInterface.getSearchGuanJianCiInfo(mCityCode, 5, searchguanjianci,mUserId,searchIndex);
         call.enqueue(new ExtedRetrofitCallback<BusinessSearchHouseBean>() {
             @Override
             public void responseSuccess(BusinessSearchHouseBean businessSearchHouseBean) {
                 if (businessSearchHouseBean ==null){
                     return;
                 }
                 mShangyeBeans.clear();
                 // A non-empty shop list builds, in order: the expert row (1) if it has an index,
                 // the shop rows (2), then the recommendation header (3) and rows (4). All of
                 // these go into mShangyeBeans, which is cleared first.
                 if (businessSearchHouseBean !=null&& businessSearchHouseBean.getData().getShangye()!=null&& businessSearchHouseBean.getData().getShangye().size()>0){
                    businessSearchHouseBeanData = businessSearchHouseBean.getData();
                    BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
                   // The expert row is built only when zhuanjia exists and its index is non-empty.
                   // Its fields are packed into ShangyeBean slots that normally hold shop data;
                   // for example, the name goes into dizhi and the phone number into quyu. The
                   // adapter is expected to read them by datatype 1.
                   if (zhuanjia!=null){
                     if (!TextUtils.isEmpty(zhuanjia.getIndex())){
                          BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                          shangyeBean.setIndex(zhuanjia.getIndex());
                          shangyeBean.setFengmian(zhuanjia.getTouxiang());//头像
                          shangyeBean.setLoupan(zhuanjia.getLoupan()); //楼盘
                          shangyeBean.setDizhi(zhuanjia.getXingming());//姓名
                          shangyeBean.setMianji(zhuanjia.getMengdian());//门店
                          shangyeBean.setZushou(zhuanjia.getYx());
                          shangyeBean.setQuyu(zhuanjia.getShoujihao());//手机号码
                          shangyeBean.setJiage(zhuanjia.getJunjia()); //均价
                          shangyeBean.setDatatype(1);
                          mShangyeBeans.add(shangyeBean);
                        }
                    }
                      // Each shop is copied field by field into a fresh ShangyeBean tagged 2. A
                      // shop field without a setter call here does not reach the list.
                      List<BusinessSearchHouseBean.DataBean.ShangyeBean> shangye = businessSearchHouseBeanData.getShangye();
                    if (shangye != null) {
                        for (int i=0;i<shangye.size();i++){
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
                    // The recommendation header and its rows need a non-empty tuijian list. With a
                    // null or empty list, the list ends after the shop rows.
                    List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
                     if (tuijian!=null&&tuijian.size()>0){
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setFengmian("推荐房源");
                        shangyeBean.setDatatype(3);
                        mShangyeBeans.add(shangyeBean);
                        if (tuijian !=null&&tuijian.size()>0){
                            for (int a=0;a<tuijian.size();a++){
                                BusinessSearchHouseBean.DataBean.ShangyeBean tuijianBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                tuijianBean.setIndex(tuijian.get(a).getIndex());
                                tuijianBean.setFengmian(tuijian.get(a).getFengmian());
                                tuijianBean.setTuijian(tuijian.get(a).getTuijian());
                                tuijianBean.setQuanjing(tuijian.get(a).getQuanjing());
                                tuijianBean.setShipin(tuijian.get(a).getShipin());
                                tuijianBean.setLoupan(tuijian.get(a).getLoupan());
                                tuijianBean.setMianji(tuijian.get(a).getMianji());
                                tuijianBean.setQuyu(tuijian.get(a).getQuyu());
                                tuijianBean.setDizhi(tuijian.get(a).getDizhi());
                                tuijianBean.setBiaoqian(tuijian.get(a).getBiaoqian());
                                tuijianBean.setJiage(tuijian.get(a).getJiage());
                                tuijianBean.setZushou(tuijian.get(a).getZushou());
                                tuijianBean.setLeixing(tuijian.get(a).getLeixing());
                                tuijianBean.setYanxuan(tuijian.get(a).getYanxuan());
                                tuijianBean.setDatatype(4);
                                mShangyeBeans.add(tuijianBean);
                            }
                         }
                      }
                    // The adapter is given the rows and attached again on every response. This
                    // replaces whatever the list showed before, including rows added by earlier
                    // filter requests.
                    if (mSearchBusinessMaiShangPuHouseAdapter !=null) {
                        mSearchBusinessMaiShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeMaiShangpu.setAdapter(mSearchBusinessMaiShangPuHouseAdapter);
                    } else {
                        mSearchBusinessMaiShangPuHouseAdapter = new SearchBusinessMaiShangPuHouseAdapter(getContext());
                        mSearchBusinessMaiShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                         mRyShangyeMaiShangpu.setAdapter(mSearchBusinessMaiShangPuHouseAdapter);
                    }
                } else {
                    // An empty shop list still stores the data, so the filters can open, and shows
                    // only the recommendations. A null response has already returned above.
                    businessSearchHouseBeanData = businessSearchHouseBean.getData();
                    List<BusinessSearchHouseBean.DataBean.TuijianBean> tuijian = businessSearchHouseBeanData.getTuijian();
                    if (tuijian!=null&&tuijian.size()>0) {
                        BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                        shangyeBean.setFengmian("推荐房源");
                        shangyeBean.setDatatype(3);
                        mShangyeBeans.add(shangyeBean);
                        if (tuijian !=null&&tuijian.size()>0){
                            for (int a=0;a<tuijian.size();a++){
                                BusinessSearchHouseBean.DataBean.ShangyeBean tuijianBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                tuijianBean.setIndex(tuijian.get(a).getIndex());
                                tuijianBean.setFengmian(tuijian.get(a).getFengmian());
                                tuijianBean.setTuijian(tuijian.get(a).getTuijian());
                                tuijianBean.setQuanjing(tuijian.get(a).getQuanjing());
                                tuijianBean.setShipin(tuijian.get(a).getShipin());
                                tuijianBean.setLoupan(tuijian.get(a).getLoupan());
                                tuijianBean.setMianji(tuijian.get(a).getMianji());
                                tuijianBean.setQuyu(tuijian.get(a).getQuyu());
                                tuijianBean.setDizhi(tuijian.get(a).getDizhi());
                                tuijianBean.setBiaoqian(tuijian.get(a).getBiaoqian());
                                tuijianBean.setJiage(tuijian.get(a).getJiage());
                                tuijianBean.setZushou(tuijian.get(a).getZushou());
                                tuijianBean.setLeixing(tuijian.get(a).getLeixing());
                                tuijianBean.setYanxuan(tuijian.get(a).getYanxuan());
                                tuijianBean.setDatatype(4);
                                mShangyeBeans.add(tuijianBean);
                            }
                         }
                    }
                    if (mSearchBusinessMaiShangPuHouseAdapter !=null) {
                        mSearchBusinessMaiShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeMaiShangpu.setAdapter(mSearchBusinessMaiShangPuHouseAdapter);
                    } else {
                        mSearchBusinessMaiShangPuHouseAdapter = new SearchBusinessMaiShangPuHouseAdapter(getContext());
                        mSearchBusinessMaiShangPuHouseAdapter.setBusinessHouseListData(mShangyeBeans);
                        mRyShangyeMaiShangpu.setAdapter(mSearchBusinessMaiShangPuHouseAdapter);
                    }
                }
            }

            // The callback base gets BusinessSearchHouseBean.class from this method.
            @Override
            public Class getClazz() {
                return BusinessSearchHouseBean.class;
            }
        });
    }

    /**
     *店铺筛选
     * */
    private void getShangYeShouShangPuMoreData(boolean refresh) {
        // Sends the user id, city code and the whole mSecondHouseUrl map. The map must already
        // hold the wanted values, so callers set fields first, then call
        // initShangYeShouShangPuParameter, then this method. The refresh argument is true for
        // filter and sort choices and false for both gestures.
        Call<BaseJsonBean> call = mRetrofitRequestInterface.getShangYeShouShangPuMoreInfo(mUserId,mCityCode,mSecondHouseUrl);
        call.enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean1>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean1 ShangYeShouShangPuMoreBean) {
               // An empty data list is handled here. With refresh=true, only the recommendation
               // section is shown. Otherwise the refresh spinner is stopped and, unless loading
               // more, the same list is built. If neither list has rows, or a load-more came back
               // empty, the user is told there is no more data. A null response only stops the
               // spinners and clears the state flags.
               if (ShangYeShouShangPuMoreBean ==null){
                   mSmrMaiShangPu.finishRefresh();
                   mSmrMaiShangPu.finishLoadMore();
                   mIsRefreshState = false;
                   mIsLoadModeState = false;
                   return;
               }
               if (ShangYeShouShangPuMoreBean ==null||ShangYeShouShangPuMoreBean.getData().size()<=0){
                   if (refresh){
                       // Filter changes that return no shops show only the ext2 recommendations,
                       // through setRentGoodHouseListRefreshData, which replaces the list. For
                       // example, with data empty and ext2 holding 3 items, the list becomes 1
                       // header plus 3 rows of datatype 4.
                       ShangyeBeans = new ArrayList<>();
                       List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = ShangYeShouShangPuMoreBean.getExt2();
                       if (ext2 != null&&ext2.size()>0) {
                           if (ext2 != null) {
                               BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                               shangyeBean.setFengmian("推荐房源");
                               shangyeBean.setDatatype(3);
                               ShangyeBeans.add(shangyeBean);
                               if (ext2 != null && ext2.size() > 0) {
                                   for (int a = 0; a < ext2.size(); a++) {
                                       BusinessSearchHouseBean.DataBean.ShangyeBean tuijian = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                       tuijian.setIndex(ext2.get(a).getIndex());
                                       tuijian.setFengmian(ext2.get(a).getFengmian());
                                       tuijian.setTuijian(ext2.get(a).getTuijian());
                                       tuijian.setQuanjing(ext2.get(a).getQuanjing());
                                       tuijian.setShipin(ext2.get(a).getShipin());
                                       tuijian.setLoupan(ext2.get(a).getLoupan());
                                       tuijian.setMianji(ext2.get(a).getMianji());
                                       tuijian.setQuyu(ext2.get(a).getQuyu());
                                       tuijian.setDizhi(ext2.get(a).getDizhi());
                                       tuijian.setBiaoqian(ext2.get(a).getBiaoqian());
                                       tuijian.setJiage(ext2.get(a).getJiage());
                                       tuijian.setZushou(ext2.get(a).getZushou());
                                       tuijian.setLeixing(ext2.get(a).getLeixing());
                                       tuijian.setYanxuan(ext2.get(a).getYanxuan());
                                       //推荐房源datatype
                                       tuijian.setDatatype(4);
                                       ShangyeBeans.add(tuijian);
                                   }
                                 }
                              }
                            mSearchBusinessMaiShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                           }else{
                                 ToastUtils.show("没有更多数据了~");
                               }
                        }else{
                             // Reached by a gesture (refresh false) with no data rows. The refresh
                             // spinner is stopped and the refresh flag cleared whichever gesture
                             // it was. Only a non-load-more request falls back to the
                             // recommendations; a load-more gets the toast and its spinner
                             // stopped.
                             mSmrMaiShangPu.finishRefresh();
                             mIsRefreshState = false;
                             ShangyeBeans = new ArrayList<>();
                             List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2 = ShangYeShouShangPuMoreBean.getExt2();
                             if (!mIsLoadModeState&&ext2 !=null&&ext2.size()>0){
                                if (ext2 != null) {
                                    BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    shangyeBean.setFengmian("推荐房源");
                                    shangyeBean.setDatatype(3);
                                    ShangyeBeans.add(shangyeBean);
                                    if (ext2 != null && ext2.size() > 0) {
                                        for (int a = 0; a < ext2.size(); a++) {
                                            BusinessSearchHouseBean.DataBean.ShangyeBean tuijian = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                            tuijian.setIndex(ext2.get(a).getIndex());
                                            tuijian.setFengmian(ext2.get(a).getFengmian());
                                            tuijian.setTuijian(ext2.get(a).getTuijian());
                                            tuijian.setQuanjing(ext2.get(a).getQuanjing());
                                            tuijian.setShipin(ext2.get(a).getShipin());
                                            tuijian.setLoupan(ext2.get(a).getLoupan());
                                            tuijian.setMianji(ext2.get(a).getMianji());
                                            tuijian.setQuyu(ext2.get(a).getQuyu());
                                            tuijian.setDizhi(ext2.get(a).getDizhi());
                                            tuijian.setBiaoqian(ext2.get(a).getBiaoqian());
                                            tuijian.setJiage(ext2.get(a).getJiage());
                                            tuijian.setZushou(ext2.get(a).getZushou());
                                            tuijian.setLeixing(ext2.get(a).getLeixing());
                                            tuijian.setYanxuan(ext2.get(a).getYanxuan());
                                            //推荐房源datatype
                                            tuijian.setDatatype(4);
                                            ShangyeBeans.add(tuijian);
                                        }
                                    }
                                }
                                mSearchBusinessMaiShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                            }else{
                                 ToastUtils.show("没有更多数据了~");
                                 mSmrMaiShangPu.finishLoadMore();
                                 mIsLoadModeState = false;
                            }
                        }
                }else{
                    // Data rows have datatype 2. The "推荐房源" header row has datatype 3, and the
                    // recommended rows after it have datatype 4. The header is added whenever ext2
                    // is non-null, even when ext2 is empty, but not to a page appended by load-more.
                    List<ShangYeShouShangPuMoreBean1.Ext2Bean> ext2=null;
                    // Pull-to-refresh rebuilds the whole list the way the first load did. The
                    // expert row comes from the stored first-load data, because the filter
                    // response has no expert field. This path uses setBusinessHouseListData with
                    // notifyDataSetChanged rather than the refresh setter.
                    if (mIsRefreshState){
                        mSmrMaiShangPu.finishRefresh();
                          ShangyeBeans = new ArrayList<>();
                          if (businessSearchHouseBeanData !=null){
                              BusinessSearchHouseBean.DataBean.ZhuanjiaBean zhuanjia = businessSearchHouseBeanData.getZhuanjia();
                             if (zhuanjia!=null){
                                 if (!TextUtils.isEmpty(zhuanjia.getIndex())){
                                      BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                      shangyeBean.setIndex(zhuanjia.getIndex());
                                      shangyeBean.setFengmian(zhuanjia.getTouxiang());//头像
                                      shangyeBean.setLoupan(zhuanjia.getLoupan()); //楼盘
                                      shangyeBean.setDizhi(zhuanjia.getXingming());//姓名
                                      shangyeBean.setMianji(zhuanjia.getMengdian());//门店
                                      shangyeBean.setZushou(zhuanjia.getYx());
                                      shangyeBean.setQuyu(zhuanjia.getShoujihao());//手机号码
                                      shangyeBean.setJiage(zhuanjia.getJunjia()); //均价
                                      shangyeBean.setDatatype(1);
                                      shangyeBean.setDatatype(1);
                                      ShangyeBeans.add(shangyeBean);
                                  }

                             }
                          }
                          // getData() is non-empty here, since the empty case was taken above, so
                          // at least one datatype 2 row follows the optional expert row.
                          List<ShangYeShouShangPuMoreBean1.DataBean> data = ShangYeShouShangPuMoreBean.getData();
                          for (int a=0;a<data.size();a++){
                              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                              shangyeBean.setIndex(data.get(a).getIndex());
                              shangyeBean.setFengmian(data.get(a).getFengmian());
                              shangyeBean.setTuijian(data.get(a).getTuijian());
                              shangyeBean.setQuanjing(data.get(a).getQuanjing());
                              shangyeBean.setShipin(data.get(a).getShipin());
                              shangyeBean.setLoupan(data.get(a).getLoupan());
                              shangyeBean.setMianji(data.get(a).getMianji());
                              shangyeBean.setQuyu(data.get(a).getQuyu());
                              shangyeBean.setDizhi(data.get(a).getDizhi());
                              shangyeBean.setBiaoqian(data.get(a).getBiaoqian());
                              shangyeBean.setJiage(data.get(a).getJiage());
                              shangyeBean.setZushou(data.get(a).getZushou());
                              shangyeBean.setLeixing(data.get(a).getLeixing());
                              shangyeBean.setYanxuan(data.get(a).getYanxuan());
                              shangyeBean.setDatatype(2);
                              ShangyeBeans.add(shangyeBean);
                          }
                          ext2 = ShangYeShouShangPuMoreBean.getExt2();
                          if (ext2!=null){
                              BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                              shangyeBean.setFengmian("推荐房源");
                              shangyeBean.setDatatype(3);
                              ShangyeBeans.add(shangyeBean);
                             if (ext2 !=null&&ext2.size()>0){
                                for (int a=0;a<ext2.size();a++){
                                    BusinessSearchHouseBean.DataBean.ShangyeBean tuijianBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    tuijianBean.setIndex(ext2.get(a).getIndex());
                                    tuijianBean.setFengmian(ext2.get(a).getFengmian());
                                    tuijianBean.setTuijian(ext2.get(a).getTuijian());
                                    tuijianBean.setQuanjing(ext2.get(a).getQuanjing());
                                    tuijianBean.setShipin(ext2.get(a).getShipin());
                                    tuijianBean.setLoupan(ext2.get(a).getLoupan());
                                    tuijianBean.setMianji(ext2.get(a).getMianji());
                                    tuijianBean.setQuyu(ext2.get(a).getQuyu());
                                    tuijianBean.setDizhi(ext2.get(a).getDizhi());
                                    tuijianBean.setBiaoqian(ext2.get(a).getBiaoqian());
                                    tuijianBean.setJiage(ext2.get(a).getJiage());
                                    tuijianBean.setZushou(ext2.get(a).getZushou());
                                    tuijianBean.setLeixing(ext2.get(a).getLeixing());
                                    tuijianBean.setYanxuan(ext2.get(a).getYanxuan());
                                    tuijianBean.setDatatype(4);
                                    ShangyeBeans.add(tuijianBean);
                                    }
                              }
                           }
                        mSearchBusinessMaiShangPuHouseAdapter.setBusinessHouseListData(ShangyeBeans);
                        mSearchBusinessMaiShangPuHouseAdapter.notifyDataSetChanged();
                        mIsRefreshState = false;
                    }else if (mIsLoadModeState){
                        ShangyeBeans = new ArrayList<>();
                        mSmrMaiShangPu.finishLoadMore();
                        List<ShangYeShouShangPuMoreBean1.DataBean> data = ShangYeShouShangPuMoreBean.getData();
                        for (int a=0;a<data.size();a++){
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean.setIndex(data.get(a).getIndex());
                            shangyeBean.setFengmian(data.get(a).getFengmian());
                            shangyeBean.setTuijian(data.get(a).getTuijian());
                            shangyeBean.setQuanjing(data.get(a).getQuanjing());
                            shangyeBean.setShipin(data.get(a).getShipin());
                            shangyeBean.setLoupan(data.get(a).getLoupan());
                            shangyeBean.setMianji(data.get(a).getMianji());
                            shangyeBean.setQuyu(data.get(a).getQuyu());
                            shangyeBean.setDizhi(data.get(a).getDizhi());
                            shangyeBean.setBiaoqian(data.get(a).getBiaoqian());
                            shangyeBean.setJiage(data.get(a).getJiage());
                            shangyeBean.setZushou(data.get(a).getZushou());
                            shangyeBean.setLeixing(data.get(a).getLeixing());
                            shangyeBean.setYanxuan(data.get(a).getYanxuan());
                            shangyeBean.setDatatype(2);
                             ShangyeBeans.add(shangyeBean);
                        }
                        ext2 = ShangYeShouShangPuMoreBean.getExt2();
                        // Because onLoadMore passes refresh=false, this block runs only for a
                        // filter or sort request that arrives while the load-more flag is still
                        // set.
                        if (ext2!=null&&refresh) {
                            BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                            shangyeBean.setFengmian("推荐房源");
                            shangyeBean.setDatatype(3);
                            ShangyeBeans.add(shangyeBean);
                            if (ext2 !=null&&ext2.size()>0){
                                for (int a=0;a<ext2.size();a++){
                                    BusinessSearchHouseBean.DataBean.ShangyeBean tuijianBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                    tuijianBean.setIndex(ext2.get(a).getIndex());
                                    tuijianBean.setFengmian(ext2.get(a).getFengmian());
                                    tuijianBean.setTuijian(ext2.get(a).getTuijian());
                                    tuijianBean.setQuanjing(ext2.get(a).getQuanjing());
                                    tuijianBean.setShipin(ext2.get(a).getShipin());
                                    tuijianBean.setLoupan(ext2.get(a).getLoupan());
                                    tuijianBean.setMianji(ext2.get(a).getMianji());
                                    tuijianBean.setQuyu(ext2.get(a).getQuyu());
                                    tuijianBean.setDizhi(ext2.get(a).getDizhi());
                                    tuijianBean.setBiaoqian(ext2.get(a).getBiaoqian());
                                    tuijianBean.setJiage(ext2.get(a).getJiage());
                                    tuijianBean.setZushou(ext2.get(a).getZushou());
                                    tuijianBean.setLeixing(ext2.get(a).getLeixing());
                                    tuijianBean.setYanxuan(ext2.get(a).getYanxuan());
                                    tuijianBean.setDatatype(4);
                                    ShangyeBeans.add(tuijianBean);
                                }
                              }
                          }
                        if (refresh){
                            mSearchBusinessMaiShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                        }else{
                            mSearchBusinessMaiShangPuHouseAdapter.setRentGoodHouseListMoreData(ShangyeBeans);
                        }
                        mIsLoadModeState = false;
                    }else{
                            ShangyeBeans = new ArrayList<>();
                            List<ShangYeShouShangPuMoreBean1.DataBean> data = ShangYeShouShangPuMoreBean.getData();
                            for (int a=0;a<data.size();a++){
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean.setIndex(data.get(a).getIndex());
                                shangyeBean.setFengmian(data.get(a).getFengmian());
                                shangyeBean.setTuijian(data.get(a).getTuijian());
                                shangyeBean.setQuanjing(data.get(a).getQuanjing());
                                shangyeBean.setShipin(data.get(a).getShipin());
                                shangyeBean.setLoupan(data.get(a).getLoupan());
                                shangyeBean.setMianji(data.get(a).getMianji());
                                shangyeBean.setQuyu(data.get(a).getQuyu());
                                shangyeBean.setDizhi(data.get(a).getDizhi());
                                shangyeBean.setBiaoqian(data.get(a).getBiaoqian());
                                shangyeBean.setJiage(data.get(a).getJiage());
                                shangyeBean.setZushou(data.get(a).getZushou());
                                shangyeBean.setLeixing(data.get(a).getLeixing());
                                shangyeBean.setYanxuan(data.get(a).getYanxuan());
                                shangyeBean.setDatatype(2);
                                ShangyeBeans.add(shangyeBean);
                            }
                            ext2 = ShangYeShouShangPuMoreBean.getExt2();
                            if (ext2!=null) {
                                BusinessSearchHouseBean.DataBean.ShangyeBean shangyeBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                shangyeBean.setFengmian("推荐房源");
                                shangyeBean.setDatatype(3);
                                ShangyeBeans.add(shangyeBean);
                                if (ext2 !=null&&ext2.size()>0){
                                    for (int a=0;a<ext2.size();a++){
                                        BusinessSearchHouseBean.DataBean.ShangyeBean tuijianBean = new BusinessSearchHouseBean.DataBean.ShangyeBean();
                                        tuijianBean.setIndex(ext2.get(a).getIndex());
                                        tuijianBean.setFengmian(ext2.get(a).getFengmian());
                                        tuijianBean.setTuijian(ext2.get(a).getTuijian());
                                        tuijianBean.setQuanjing(ext2.get(a).getQuanjing());
                                        tuijianBean.setShipin(ext2.get(a).getShipin());
                                        tuijianBean.setLoupan(ext2.get(a).getLoupan());
                                        tuijianBean.setMianji(ext2.get(a).getMianji());
                                        tuijianBean.setQuyu(ext2.get(a).getQuyu());
                                        tuijianBean.setDizhi(ext2.get(a).getDizhi());
                                        tuijianBean.setBiaoqian(ext2.get(a).getBiaoqian());
                                        tuijianBean.setJiage(ext2.get(a).getJiage());
                                        tuijianBean.setZushou(ext2.get(a).getZushou());
                                        tuijianBean.setLeixing(ext2.get(a).getLeixing());
                                        tuijianBean.setYanxuan(ext2.get(a).getYanxuan());
                                        tuijianBean.setDatatype(4);
                                        ShangyeBeans.add(tuijianBean);
                                     }
                                  }

                            }
                             // refresh=true replaces the adapter's rows; false appends them
                             // through setRentGoodHouseListMoreData.
                             if (refresh){
                                mSearchBusinessMaiShangPuHouseAdapter.setRentGoodHouseListRefreshData(ShangyeBeans);
                            }else{
                                mSearchBusinessMaiShangPuHouseAdapter.setRentGoodHouseListMoreData(ShangyeBeans);
                                }
                        }

                  }
                }

            // The callback base gets ShangYeShouShangPuMoreBean1.class from this method.
            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean1.class;
            }
        });

    }
    /**
     * The sort button toggles its panel, but only after the first search stored data, because the
     * sort options come from chaxun.paixu. sortWindowAnimation runs on both open and close so the
     * arrow icon turns each time.
     */
    @OnClick({R.id.cib_shangye_mai_shangpu_estate_sort})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cib_shangye_mai_shangpu_estate_sort:
               if (businessSearchHouseBeanData !=null){
                    if (mSortWindowOpen) {
                        mSortWindowOpen = false;
                        windowAnimationClose(mSortView);
                    } else {
                        mSortWindowOpen = true;
                        showSortWindow();
                    }
                    sortWindowAnimation();
                }else{
                   ToastUtils.show("排序选项数据为空");
               }
                break;

            default:

                break;
        }
    }

    /**
     * Closes whatever panel is child 0 and puts its header back in the closed state. The sort
     * panel has no SpinnerText header, so its arrow is turned back with sortWindowAnimation
     * instead. Callers use this after a choice is applied, to hide the panel.
     */
    private void outsideDismiss() {

        View currentContentView = mLlMaiShangPuListConditions.getChildAt(0);
        windowAnimationClose(currentContentView);
        if (currentContentView != null) {
            if (currentContentView == mAreaView) {
                mStShangyeMaiShangpuEstateArea.setOpenState(false);
                mAreaWindowOpen = false;
            } else if (currentContentView == mPriceView) {
                mStShangyeMaiShangpuEstatePrice.setOpenState(false);
                mPriceWindowOpen = false;
            } else if (currentContentView == mHouseTypeView) {
                mStShangyeMaiShangpuType.setOpenState(false);
                mHouseTypeWindowOpen = false;
            } else if (currentContentView == mMoreView) {
                mStShangyeMaiShangpuEstateMore.setOpenState(false);
                mMoreWindowOpen = false;
            } else if (currentContentView == mSortView) {
                sortWindowAnimation();
                mSortWindowOpen = false;
            }
        }
    }
    /**
     * 排序 动画
     */
    private void sortWindowAnimation() {
        // The rotation range follows the checked state. A checked button turns from 0 to -180
        // degrees and an unchecked one from -180 to 0, over 200 ms. The checked state flips only
        // when the animation ends, so two quick calls both start from the same state.
        ValueAnimator animator = ValueAnimator.ofFloat(mCibShangyeMaiShangpuEstateSort.isChecked() ? 0 : -180, mCibShangyeMaiShangpuEstateSort.isChecked() ? -180 : 0);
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
                // When the frame holds a single child after the turn, the mask is appended at the
                // end. This differs from windowAnimationStart, which inserts it at index 1 when
                // there are two children.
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
     * 排序 内容窗口
     */
    public void showSortWindow() {
        // The panel view is reused, but its RecyclerView gets a new layout manager and adapter on
        // each open, so the list always shows the current chaxun.paixu names.
        if (mSortView == null) {
            mSortView = View.inflate(getContext(), R.layout.items_new_houses_conditions_sort, null);
        }
        RecyclerView rv_new_house_sort_listview = (RecyclerView) mSortView.findViewById(R.id.rv_new_houses_sort_list);
        rv_new_house_sort_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        //数据
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.PaixuBean> paixuBeans = businessSearchHouseBeanData.getChaxun().getPaixu();
        List<String> paixuData =new ArrayList<>();
        for (int a=0;a<paixuBeans.size();a++){
            paixuData.add(paixuBeans.get(a).getMingcheng());
        }
        NewHousesConditionAdapter sortConditionAdapter = new NewHousesConditionAdapter(getContext(), paixuData);
        sortConditionAdapter.setSelectIndex(mSortWindowIndex);
        sortConditionAdapter.setTextSize(15);
        sortConditionAdapter.setIsBoundLine(true);
        sortConditionAdapter.setTextGravity(Gravity.CENTER);
        // A pick stores the position for the next open and parses the row's index into paixu.
        // Integer.valueOf throws NumberFormatException if that index is not a decimal integer
        // string. Paging restarts at 1 before the request.
        sortConditionAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                 mSortWindowIndex = position;
                windowAnimationClose(mSortView);
                paixu =Integer.valueOf(paixuBeans.get(position).getIndex());
                page =1;
                sortWindowAnimation();
                mSortWindowOpen = false;
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }
        });
        rv_new_house_sort_listview.setAdapter(sortConditionAdapter);
        windowAnimationStart(mSortView);
    }

    @Override
    public void isOpenState(int viewId, boolean isOpen) {
        switch (viewId) {
            case R.id.st_shangye_mai_shangpu_estate_area:
              if (businessSearchHouseBeanData!=null){
                if (mAreaWindowOpen) {
                    mAreaWindowOpen = false;
                    windowAnimationClose(mAreaView);
                } else {
                    mAreaWindowOpen = true;
                    showAreaWindow();
                }
               }else{
                  mStShangyeMaiShangpuEstateArea.setOpenState(false);
                  ToastUtils.show("区域选项数据为空");
               }
                break;
            case R.id.st_shangye_mai_shangpu_estate_price:
                if (businessSearchHouseBeanData!=null){
                if (mPriceWindowOpen) {
                    mPriceWindowOpen = false;
                    windowAnimationClose(mPriceView);
                } else {
                    mPriceWindowOpen = true;
                    showPriceWindow();
                }
                }else{
                  mStShangyeMaiShangpuEstatePrice.setOpenState(false);
                  ToastUtils.show("价格选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_shangpu_type:
               if (businessSearchHouseBeanData!=null){
                if (mHouseTypeWindowOpen) {
                    mHouseTypeWindowOpen = false;
                    windowAnimationClose(mHouseTypeView);
                } else {
                    mHouseTypeWindowOpen = true;
                    showHouseMianjiWindow();
                }
                }else{
                  mStShangyeMaiShangpuType.setOpenState(false);
                  ToastUtils.show("户型选项数据为空");
                }
                break;
            case R.id.st_shangye_mai_shangpu_estate_more:
                if (businessSearchHouseBeanData!=null){
                if (mMoreWindowOpen) {
                    mMoreWindowOpen = false;
                    windowAnimationClose(mMoreView);
                } else {
                    mMoreWindowOpen = true;
                    showMoreConditionsWindow();
                }
                }else{
                  mStShangyeMaiShangpuEstateMore.setOpenState(false);
                  ToastUtils.show("更多选项数据为空");
                }
                break;
        }
    }

    /**
     * window窗口初始化
     */
    private void showAreaWindow() {
        // The view is inflated once and kept. ListChoiceAreaOptions is looked up again on each
        // open and stored in mListViewOptions, which onItemClick uses to update the columns.
        if (mAreaView == null) {
            mAreaView = LayoutInflater.from(getContext()).inflate(R.layout.items_new_house_area_window, null, false);
        }
        mListViewOptions = (ListChoiceAreaOptions) mAreaView.findViewById(R.id.lcao_new_house_area);
        bindAreaWindowData(mListViewOptions);
        windowAnimationStart(mAreaView);
        mAreaWindowOpen = true;
    }

    /**
     * 窗口显示的动画开始
     */
    private void windowAnimationStart(View contentView) {
        // Before a new panel is shown, the panel that was showing loses its open header state, and
        // a showing sort panel has its arrow turned back. The old view is then dropped by
        // removeAllViews without a close animation.
        View currentContentView = mLlMaiShangPuListConditions.getChildAt(0);
        if (currentContentView != null) {
            if (currentContentView == mAreaView) {
                mStShangyeMaiShangpuEstateArea.setOpenState(false);
            } else if (currentContentView == mPriceView) {
                mStShangyeMaiShangpuEstatePrice.setOpenState(false);
            } else if (currentContentView == mHouseTypeView) {
                mStShangyeMaiShangpuType.setOpenState(false);
            } else if (currentContentView == mMoreView) {
                mStShangyeMaiShangpuEstateMore.setOpenState(false);
            } else if (currentContentView == mSortView) {
                sortWindowAnimation();
            }
        }
        mLlMaiShangPuListConditions.removeAllViews();
        contentView.setFocusableInTouchMode(true);
        contentView.setFocusable(true);
        // An empty click listener makes the panel consume taps, so a tap on empty space inside the
        // panel does not reach views underneath.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击事件
            }
        });
        contentView.setEnabled(true);
        mLlMaiShangPuListConditions.addView(contentView);
        judgeWindowOpenState(contentView);
        // A pivot at the top edge (pivotY 0) makes the scaleY 0→1 animation unroll the panel
        // downward from the filter bar instead of from its middle.
        contentView.setPivotX(1);
        contentView.setPivotY(0);

        // The mask is added only if it has no parent and the frame holds exactly two children. It
        // goes in at index 1, between those two, so the first child stays under the mask.
        if (mBlackMaskView.getParent() == null) {
            if (mFlMaiShangPuContainer.getChildCount() == 2) {
                mFlMaiShangPuContainer.addView(mBlackMaskView, 1);
                mLlMaiShangPuListConditions.setFocusableInTouchMode(true);
            }
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(300);
        alphaAnimator.start();
        //窗口显示动画
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(contentView, "scaleY", 0f, 1f);
        scaleAnimator.setDuration(300);
        scaleAnimator.start();
    }

    /**
     * 主界面窗口关闭动画
     */
    private void windowAnimationClose(View contentView) {
        // Only one close animation can run at a time. The flag is set in onAnimationStart and
        // cleared in onAnimationEnd.
        if (mCloseAnimatorPlaying) {
            return;
        }
        contentView.setPivotX(1);
        contentView.setPivotY(0);
        mAlphaAnimator = ObjectAnimator.ofFloat(mBlackMaskView, "alpha", 1f, 0f);
        mAlphaAnimator.setDuration(300);
        mAlphaAnimator.start();
        mScaleAnimator = ObjectAnimator.ofFloat(contentView, "scaleY", 1f, 0f);
        // When the animation ends, the mask and the panel are removed and the open flags are
        // tidied. Removing the view only at the end lets the shrink animation stay visible for its
        // full 300 ms.
        mScaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mFlMaiShangPuContainer.removeView(mBlackMaskView);
                mLlMaiShangPuListConditions.removeView(contentView);
                judgeWindowOpenState(contentView);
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


    /**
     * 判断哪个窗口为开的状态
     */
    private void judgeWindowOpenState(View contentView) {

        // Only the flags of the other panels are cleared; the flag of contentView itself is left
        // as the caller set it. A view that is none of the five panels changes nothing.
        if (contentView == mAreaView) {
            mHouseTypeWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (contentView == mPriceView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mSortWindowOpen = false;
            mHouseTypeWindowOpen = false;
        } else if (contentView == mHouseTypeView) {
            mAreaWindowOpen = false;
            mMoreWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (contentView == mMoreView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mSortWindowOpen = false;
        } else if (contentView == mSortView) {
            mAreaWindowOpen = false;
            mHouseTypeWindowOpen = false;
            mPriceWindowOpen = false;
            mMoreWindowOpen = false;
        }
    }

    /**
     * 地区窗口数据初始化
     */
    private void bindAreaWindowData(ListChoiceAreaOptions mListViewOptions) {
        //数据
        mListViewOptions.setShowView(new boolean[]{true, false, false});
        // All three list callbacks go to onItemClick, which handles only listview1 and listview2,
        // so a click in any other list does nothing.
        mListViewOptions.setListItem1ClickListener(this);
        mListViewOptions.setListItem2ClickListener(this);
        mListViewOptions.setListItem3ClickListener(this);
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = businessSearchHouseBeanData.getChaxun().getQuyu();
        List<String> quyuData =new ArrayList<>();
        for (int a=0;a<quyu.size();a++){
            quyuData.add(quyu.get(a).getMingcheng());
        }
        mListViewOptions.setLeftData(quyuData);
        // The first column reopens at the district chosen last. The second column is filled only
        // when that position is not 0 and the district has a business-circle list, with its first
        // row selected.
        mListViewOptions.setItems1Position(mCurrentCityPosition);
        if (mCurrentCityPosition != 0 && quyu.get(mCurrentCityPosition).getShangquan() != null) {
            List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(mCurrentCityPosition).getShangquan();
            List<String> shangquanData =new ArrayList<>();
            for (int a=0;a<shangquan.size();a++){
                shangquanData.add(shangquan.get(a).getMingcheng());
            }
            mListViewOptions.setCenterData(shangquanData);
            mListViewOptions.setItems2Position(0);
        }

    }
    /**
     * windows 左右联动的区域
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For listview1 the clicked row is a district. Its business-circle names fill the second
        // column; with none, the panel is dismissed. The district's bianhao then becomes quyu,
        // shangquan is cleared, and the list reloads at once, before any business circle is
        // picked. For example, picking row 2 with three circles shows three names and sends quyu
        // set to row 2's bianhao and shangquan "".
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean> quyu = businessSearchHouseBeanData.getChaxun().getQuyu();
        switch (parent.getId()) {
            case R.id.listview1:
                mListViewOptions.setItems1Position(position);
                List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> shangquan = quyu.get(position).getShangquan();
                List<String> shangquanData =new ArrayList<>();
                if (shangquan!=null&&shangquan.size()>0){
                    for (int a=0;a<shangquan.size();a++){
                        shangquanData.add(shangquan.get(a).getMingcheng());
                       }
                }else{
                    if (shangquan!=null&&quyu.get(position).getShangquan().equals("0")){
                        outsideDismiss();
                    }else{
                        if (shangquanData.size()==0){
                            outsideDismiss();
                        }
                    }
                }
                mListViewOptions.setCenterData(shangquanData);
                this.quyu =quyu.get(position).getBianhao();
                this.shangquan="";
                page =1;
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
                // The chosen district is remembered and the lower positions go back to 0, so
                // reopening the panel shows this district with the first business circle selected.
                mCurrentCityPosition = position;
                mCurrentZipPosition = 0;
                mCurrentAreaPosition = 0;
                mListViewOptions.setItems2Position(0);
                mListViewOptions.setItems3Position(0);
                mListViewOptions.setShowView(new boolean[]{true, true, false});
                break;
            case R.id.listview2:
                mListViewOptions.setItems2Position(position);
                // For listview2 the clicked row is a business circle inside the district at
                // mCurrentCityPosition. Its index becomes shangquan while quyu keeps the
                // district's bianhao, and the list reloads. The panel is then closed with
                // outsideDismiss.
                List<BusinessSearchHouseBean.DataBean.ChaxunBean.QuyuBean.ShangquanBean> rightData = quyu.get(mCurrentCityPosition).getShangquan();
                List<String> rightShangquanCityName =new ArrayList<>();
                if (rightData!=null&&rightData.size()>0){
                    for (int a=0;a<rightData.size();a++){
                        rightShangquanCityName.add(rightData.get(a).getMingcheng());
                    }
                }else{
                    if (quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex().equals("0")){
                        outsideDismiss();
                    }else{
                        if (rightShangquanCityName.size()==0){
                            outsideDismiss();
                        }
                    }
                }
                this.shangquan = quyu.get(mCurrentCityPosition).getShangquan().get(position).getIndex();
                page =1;
                mListViewOptions.setRightData(rightShangquanCityName);
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
                mCurrentZipPosition = position;
                mCurrentAreaPosition = 0;
                outsideDismiss();
                break;
        }
    }
    /**
     * 面积窗窗口数据初始化
     */
    private void showHouseMianjiWindow() {
        // The size panel reuses the "more" layout. bindHouseTypeWindowData hides its state section
        // and renames the property section to size.
        if (mHouseTypeView == null) {
            mHouseTypeView = View.inflate(getContext(), R.layout.items_new_houses_more, null);
        }
        bindHouseTypeWindowData(mHouseTypeView);
        windowAnimationStart(mHouseTypeView);
    }

    /**
     * 面积数据初始化
     */
    private void bindHouseTypeWindowData(View contentView) {
        View tv_reset = contentView.findViewById(R.id.tv_new_houses_more_reset);
        View tv_complete = contentView.findViewById(R.id.tv_new_houses_more_complete);
        RecyclerView rv_house_type_state = (RecyclerView) contentView.findViewById(R.id.rv_new_houses_more_state);
        TextView tv_house_type_state = (TextView) contentView.findViewById(R.id.tv_new_houses_more_state);
        rv_house_type_state.setVisibility(View.GONE);
        tv_house_type_state.setVisibility(View.GONE);
        RecyclerView rv_house_type_property = (RecyclerView) contentView.findViewById(R.id.rv_new_houses_more_property);
        TextView tv_house_type_property = (TextView) contentView.findViewById(R.id.tv_new_houses_more_property);
        tv_house_type_property.setText("面积");
        // Size choices are shown in a four-column grid. The divider decoration is added only when
        // none exists, because the same RecyclerView is bound again on every open.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rv_house_type_property.setLayoutManager(gridLayoutManager);
        //数据
        List<String>  markers =new ArrayList<>();
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianji = businessSearchHouseBeanData.getChaxun().getMianji();
        for (int a=0;a<mianji.size();a++){
            markers.add(mianji.get(a).getMingcheng());
        }

        if (rv_house_type_property.getItemDecorationCount() == 0) {
            rv_house_type_property.addItemDecoration(new TablesDecoration());// 避免重复添加分割线
        }
        final NewHousesConditionAdapter houseTypeAdapter = new NewHousesConditionAdapter(getContext(), markers);
        houseTypeAdapter.setCanMultiSelect(true);
        houseTypeAdapter.setTextGravity(Gravity.CENTER);
        // Reset clears the selection and applies it at once, which sends an empty size filter, but
        // leaves the panel open. Confirm closes the panel first and then applies the selection.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseTypeAdapter.resetSelectionNoSelect();
                completeHouseTypeCondition(houseTypeAdapter, mianji);
            }
        });
        if (mHouseTypeSelectionsMap != null) {
            houseTypeAdapter.setSelectPosition(mHouseTypeSelectionsMap);
        }
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeHouseTypeCondition(houseTypeAdapter,mianji);
            }
        });
       rv_house_type_property.setAdapter(houseTypeAdapter);
    }
    private void completeHouseTypeCondition(NewHousesConditionAdapter houseTypeAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.MianjiBean> mianji) {
        // Each selected entry adds its mianji1-mianji2 pair, and pairs are joined with "|". For
        // example, selecting rows with bounds 0/50 and 100/200 gives "0-50|100-200". With nothing
        // selected, the string is empty and the size filter is cleared. The selection map is also
        // kept for the next open.
        mHouseTypeSelectionsMap = houseTypeAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        for (int i = 0; i < mHouseTypeSelectionsMap.size(); i++) {
            if (mHouseTypeSelectionsMap.get(i)) {
                if (count == 0) {
                    stringBuilder.append(mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1()+"-"+mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                } else {
                    stringBuilder.append("|"+mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji1()+"-"+mianji.get(mHouseTypeSelectionsMap.keyAt(i)).getMianji2());
                }
                count++;
            }
        }
        this.mianji= stringBuilder.toString();
        page =1;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(true);
    }
    /**
     * 价格窗口 初始化
     */
    private void showPriceWindow() {
        // The price panel is inflated once. bindPriceWindowData rebuilds its list and listeners on
        // each open from chaxun.jiage.
        if (mPriceView == null) {
            mPriceView = View.inflate(getContext(), R.layout.items_new_houses_conditions_price, null);
        }
        bindPriceWindowData(mPriceView);
        windowAnimationStart(mPriceView);
    }

    /**
     * 数据填充
     */
    private void bindPriceWindowData(View contentView) {
        View tv_reset = contentView.findViewById(R.id.tv_new_houses_list_price_reset);
        RecyclerView rv_house_type_state = (RecyclerView) contentView.findViewById(R.id.rv_new_houses_price_list);
        //数据
        List<String>  prices =new ArrayList<>();
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> jiageBeans = businessSearchHouseBeanData.getChaxun().getJiage();
        // Example: source order [A 100/200, B 0/0, C 200/300] is shown as [B, A, C]. Picking
        // displayed row 0 then reads B from shownJiage and sends jiage1=0 and jiage2=0. If several
        // entries are 0/0, the later one ends up first.
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.JiageBean> shownJiage = new ArrayList<>();
        for (int a=0;a<jiageBeans.size();a++){
            // A price entry whose two bounds are both 0 is moved to the front of the displayed
            // list. shownJiage is reordered the same way, so the click handler can index it by
            // the displayed position.
            if (jiageBeans.get(a).getJiage1()==0&&jiageBeans.get(a).getJiage2()==0){
                prices.add(0,jiageBeans.get(a).getMingcheng());
                shownJiage.add(0,jiageBeans.get(a));
            }else{
                prices.add(jiageBeans.get(a).getMingcheng());
                shownJiage.add(jiageBeans.get(a));
            }
        }
        rv_house_type_state.setLayoutManager(new LinearLayoutManager(getContext()));
        final NewHousesConditionAdapter priceAdapter = new NewHousesConditionAdapter(getContext(), prices);
        // The last picked row is highlighted and scrolled into view. mPriceWindowIndex is a
        // displayed position, so it matches only while the option list keeps the same order and
        // length.
        priceAdapter.setSelectIndex(mPriceWindowIndex);
        rv_house_type_state.scrollToPosition(mPriceWindowIndex);
        priceAdapter.setTextSize(15);
        priceAdapter.setIsBoundLine(true);
        priceAdapter.setTextGravity(Gravity.CENTER);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the price range to 0/0, selects the first row again and reloads
                // from page 1.
                priceAdapter.resetSelection();
                mPriceWindowIndex =0;
                rv_house_type_state.scrollToPosition(0);
                outsideDismiss();
                jiage1 =0;
                jiage2 =0;
                page =1;
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }
        });
        priceAdapter.setOnItemClickListener(new OnClickInterfaces.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position, View view) {
                // Bounds are read from the reordered shownJiage at the clicked display position
                // and converted to int before they are stored in jiage1 and jiage2.
                jiage1=new Double( shownJiage.get(position).getJiage1()).intValue();
                jiage2=new Double( shownJiage.get(position).getJiage2()).intValue();
                // A new price choice restarts paging at page 1, as district, size, sort and
                // feature choices do.
                page =1;
                mPriceWindowIndex = position;
                outsideDismiss();
                initShangYeShouShangPuParameter();
                getShangYeShouShangPuMoreData(true);
            }
        });
        rv_house_type_state.setAdapter(priceAdapter);
    }
    /**
     * 筛选 窗口初始化
     */
    private void showMoreConditionsWindow() {
        // The feature panel reuses the rent-house "more" layout. bindMoreConditionsData hides
        // every section except tese.
        if (mMoreView == null) {
            mMoreView = View.inflate(getContext(), R.layout.items_rent_hosue_more, null);
        }
        bindMoreConditionsData(mMoreView);
        windowAnimationStart(mMoreView);
    }
    /**
     * 筛选 数据填充
     */
    private void bindMoreConditionsData(View contentView) {
        // Five sections of the shared layout (orientation, floor, decoration, use and size) are
        // hidden on each bind. Only the feature grid and the reset and confirm buttons stay
        // visible.
        RecyclerView rv_rent_house_chaoxiang = (RecyclerView) contentView.findViewById(R.id.rv_rent_houses_more_chaoxiang);
        TextView tv_rent_house_chaoxiang = (TextView) contentView.findViewById(R.id.tv_rent_houses_more_chaoxiang);
        rv_rent_house_chaoxiang.setVisibility(View.GONE);
        tv_rent_house_chaoxiang.setVisibility(View.GONE);

        /**
         * 楼层
         * */
        RecyclerView rv_rent_house_louceng = (RecyclerView) contentView.findViewById(R.id.rv_rent_houses_more_louceng);
        TextView tv_rent_house_louceng = (TextView) contentView.findViewById(R.id.tv_rent_houses_more_louceng);
        rv_rent_house_louceng.setVisibility(View.GONE);
        tv_rent_house_louceng.setVisibility(View.GONE);
       /**
        *装修
        * */
        RecyclerView rv_rent_houses_zhuangxiu = (RecyclerView) contentView.findViewById(R.id.rv_rent_houses_more_zhuangxiu);
        TextView tv_rent_houses_zhuangxiu = (TextView) contentView.findViewById(R.id.tv_rent_houses_more_zhuangxiu);
        rv_rent_houses_zhuangxiu.setVisibility(View.GONE);
        tv_rent_houses_zhuangxiu.setVisibility(View.GONE);

        /**
         * 用途
         * */

        RecyclerView rv_rent_house_yongtu = (RecyclerView) contentView.findViewById(R.id.rv_rent_houses_more_yongtu);
        TextView tv_rent_house_yongtu = (TextView) contentView.findViewById(R.id.tv_rent_houses_more_yongtu);
        rv_rent_house_yongtu.setVisibility(View.GONE);
        tv_rent_house_yongtu.setVisibility(View.GONE);
       /**
        * 面积
        * */
        RecyclerView rv_rent_house_mianji = (RecyclerView) contentView.findViewById(R.id.rv_rent_houses_more_mianji);
        TextView tv_rent_house_mianji = (TextView) contentView.findViewById(R.id.tv_rent_houses_more_mianji);
        rv_rent_house_mianji.setVisibility(View.GONE);
        tv_rent_house_mianji.setVisibility(View.GONE);



        /**
         * 特色
         * */
        RecyclerView rv_rent_houses_more_tese = (RecyclerView) contentView.findViewById(R.id.rv_rent_houses_more_tese);
        TextView tv_rent_house_chongzhi = (TextView) contentView.findViewById(R.id.tv_new_houses_more_reset);
        View tv_rent_house_queding = contentView.findViewById(R.id.tv_new_houses_more_complete);
        //数据
        List<String>  markers =new ArrayList<>();
        List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans = businessSearchHouseBeanData.getChaxun().getTese();
        for (int a=0;a<teseBeans.size();a++){
            markers.add(teseBeans.get(a).getMingcheng());
        }
        // Feature tags are shown in a multi-select, four-column grid. A stored selection map is
        // given back to each new adapter so earlier picks stay checked.
        final NewHousesConditionAdapter markerAdapter = new NewHousesConditionAdapter(getContext(),markers);
        markerAdapter.setTextGravity(Gravity.CENTER);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 4);
        markerAdapter.setCanMultiSelect(true);
        rv_rent_houses_more_tese.setLayoutManager(gridLayoutManager2);
        if (mHouseteseSelectionsMap != null) {
            markerAdapter.setSelectPosition(mHouseteseSelectionsMap);
        }
        if (rv_rent_houses_more_tese.getItemDecorationCount() == 0) {
            rv_rent_houses_more_tese.addItemDecoration(new TablesDecoration());// 避免重复添加分割线
        }
        rv_rent_houses_more_tese.setAdapter(markerAdapter);

        //点击完成重置筛选按钮
        tv_rent_house_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outsideDismiss();
                completeMoreCondition(markerAdapter,teseBeans);
            }
        });

        tv_rent_house_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markerAdapter.resetSelectionNoSelect();
                completeMoreCondition(markerAdapter,teseBeans);
            }
        });

    }

    private void completeMoreCondition(NewHousesConditionAdapter markerAdapter, List<BusinessSearchHouseBean.DataBean.ChaxunBean.TeseBean> teseBeans) {
        // The tese selection is stored in mHouseteseSelectionsMap, from which a reopened panel
        // restores its selection.
        mHouseteseSelectionsMap = markerAdapter.getSelectPosition();
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        // Each selected key indexes teseBeans, and that bean's index is joined with "|". For
        // example, selecting beans whose indexes are "12" and "15" sends tese="12|15".
        for (Integer key : mHouseteseSelectionsMap.keySet()) {
            if (mHouseteseSelectionsMap.get(key)) {
                if (count == 0) {
                    stringBuilder.append(teseBeans.get(key).getIndex());
                } else {
                    stringBuilder.append("|"+teseBeans.get(key).getIndex());
                }
                count++;
            }
        }
        // Either branch stores the joined string: an empty builder gives "", so with no tag
        // selected the feature filter is cleared.
        tese = stringBuilder.toString().length() == 0 ? stringBuilder.delete(0,stringBuilder.toString().length()).toString() : stringBuilder.toString();
        page =1;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(true);
    }
    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
         // Load-more sets its flag, moves to the next page (for example 1 to 2), copies the fields
         // into the query map and requests with refresh=false. The response handler appends the
         // page, stops the spinner and clears the flag.
         mIsLoadModeState = true;
        page++;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData(false);
    }
    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh keeps every filter and only sets page back to 1. Because mIsRefreshState
        // is set, the response handler rebuilds the whole list with the expert row rather than
        // taking the plain filter path.
        mIsRefreshState = true;
          page =1;
         initShangYeShouShangPuParameter();
         getShangYeShouShangPuMoreData(false);
    }

    private void initShangYeShouShangPuParameter() {
        // All nine query values are written on each call, so a field changed without calling this
        // method first is not seen by the next request. page and paixu are boxed ints, and price
        // bounds go as ints, with 0/0 when no price is chosen.
        mSecondHouseUrl.put("page",page);
        mSecondHouseUrl.put("paixu",paixu);
        mSecondHouseUrl.put("quyu",quyu);
        mSecondHouseUrl.put("shangquan",shangquan);
        mSecondHouseUrl.put("mianji",mianji);
        mSecondHouseUrl.put("tese",tese);
        mSecondHouseUrl.put("guanjianci",guanjianci);
        mSecondHouseUrl.put("jiage1",jiage1);
        mSecondHouseUrl.put("jiage2",jiage2);
    }
}

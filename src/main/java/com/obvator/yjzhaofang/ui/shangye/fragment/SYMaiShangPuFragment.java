/*
 * Shows the Maishangpu entries of a sticky ShangYeBean in a RecyclerView wrapped in a
 * SmartRefreshLayout, and adds server pages to it when the user pulls up. onCreateView registers
 * on EventBus first, so a stored ShangYeBean can set data before setMaiShangPuViewData picks the
 * list or the empty-state view. onLoadMore increments page, refreshes the shared parameter map and
 * calls getShangYeShouShangPuMoreInfo. The response's DataBean items are copied into Maishangpu
 * objects and handed to the adapter. The refresh handler is empty, and onDestroy clears all sticky
 * events and unregisters.
 */
package com.obvator.yjzhaofang.ui.shangye.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.shangye.adapter.SydcMaiShangPuAdapter;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance acts as both the refresh and the load-more listener of mSmlMaiShangPu.
 */
public class SYMaiShangPuFragment extends Fragment  implements OnRefreshLoadMoreListener {

    private RetrofitRequestInterface retrofitRequestInterface;
    /**
     *买商铺
     * */
    private RecyclerView mRyMaiShangPu;
    private SydcMaiShangPuAdapter sydcMaiShangPuAdapter;
    private LinearLayout mLyMaiShangPuNoData;

    private SmartRefreshLayout mSmlMaiShangPu;
    /**
     * Page 1 is the list carried by the sticky bean, so onLoadMore increments first: the first
     * pull-up requests page 2.
     */
    private int page = 1;
    private String mCityCode;
    /**
     * Filled only by onShangYeDcActivityData. While it is null, setMaiShangPuViewData shows the
     * no-data layout.
     */
    private ShangYeBean.Data data ;
    private String mUserId;
    //接口所需参数
    private String quyu = "";
    /**
     * No code in this class assigns these filters, so every request sends empty strings here and 0
     * for the three ints below.
     */
    private String shangquan = "";
    private String mianji = "";
    private String tese = "";
    private String guanjianci ="";
    private int jiage1;
    private int jiage2;
    private int paixu;
    /**
     * Shared by all requests. The nine puts replace the same keys each time, so the map holds only
     * the current values.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_sy_mai_shangpu, container,false);
        // Prevents a second registration when the view is recreated for the same instance, which
        // EventBus would reject. It must come before setMaiShangPuViewData because registering
        // delivers any stored sticky ShangYeBean, and that sets data.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(),"user_model");
        if (loginStateBean!=null){
            // Without a stored login model, mUserId is null and is sent as null with the request.
            mUserId = loginStateBean.getUserId();
        }
        // An empty string is the fallback when no city code is saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(),"citycode","");
        retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mSmlMaiShangPu = view.findViewById(R.id.sml_mai_shangpu);
        mRyMaiShangPu = view.findViewById(R.id.ry_mai_shangpu);
        mLyMaiShangPuNoData = view.findViewById(R.id.ly_mai_shangpu_no_data);

        mSmlMaiShangPu.setOnRefreshListener(this);
        mSmlMaiShangPu.setOnLoadMoreListener(this);
        mSmlMaiShangPu.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmlMaiShangPu.setRefreshFooter(new ClassicsFooter(getContext()));
        // Called after the views are bound and after registration, so data reflects any sticky
        // bean already posted.
        setMaiShangPuViewData();
        return view;
    }
    private void setMaiShangPuViewData(){
        // A null data field, a null list and an empty list all lead to the no-data branch.
        if (data != null && data.getMaishangpu() != null && data.getMaishangpu().size() > 0) {
            mLyMaiShangPuNoData.setVisibility(View.GONE);
            mSmlMaiShangPu.setVisibility(View.VISIBLE);
            // The only place the adapter is created. The load-more callback depends on it, and
            // load-more can only be triggered through the refresh layout, which is visible only in
            // this branch.
            sydcMaiShangPuAdapter = new SydcMaiShangPuAdapter(getContext());
            mRyMaiShangPu.setLayoutManager(new LinearLayoutManager(getContext()));
            sydcMaiShangPuAdapter.setShangYeMaiShangPu(data.getMaishangpu());
            mRyMaiShangPu.setAdapter(sydcMaiShangPuAdapter);
        } else {
            mLyMaiShangPuNoData.setVisibility(View.VISIBLE);
            mSmlMaiShangPu.setVisibility(View.GONE);
        }
    }

    /**
     * Replaced with a fresh list on each successful response, so it holds just that response's
     * items.
     */
    private List<ShangYeBean.Data.Maishangpu> mShangyeBeans;
    private void getShangYeShouShangPuMoreData(){

        retrofitRequestInterface.getShangYeShouShangPuMoreInfo(mUserId,mCityCode,mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean shangYeShouShangPuMoreBean) {
                // A null body or an empty list ends with a "no more data" toast. Both branches
                // call finishLoadMore so the footer leaves its loading state.
                if (shangYeShouShangPuMoreBean!=null&&shangYeShouShangPuMoreBean.getData().size()>0){
                    mSmlMaiShangPu.finishLoadMore();
                    mShangyeBeans = new ArrayList<>();
                    List<ShangYeShouShangPuMoreBean.DataBean> moreData = shangYeShouShangPuMoreBean.getData();
                    // Maps each DataBean onto a Maishangpu so server pages match the item type the
                    // adapter received for the first page.
                    for (int i = 0; i < moreData.size(); i++) {
                        ShangYeBean.Data.Maishangpu shangPu = new ShangYeBean.Data.Maishangpu();
                        shangPu.setIndex(moreData.get(i).getIndex());
                        shangPu.setFengmian(moreData.get(i).getFengmian());
                        shangPu.setTuijian(moreData.get(i).getTuijian());
                        shangPu.setLoupan(moreData.get(i).getLoupan());
                        shangPu.setQuyu(moreData.get(i).getQuyu());
                        shangPu.setMianji(moreData.get(i).getMianji());
                        shangPu.setQuyu(moreData.get(i).getQuyu());
                        shangPu.setDizhi(moreData.get(i).getDizhi());
                        shangPu.setBiaoqian(moreData.get(i).getBiaoqian());
                        shangPu.setJiage(moreData.get(i).getJiage());
                        mShangyeBeans.add(shangPu);
                    }
                    // Sends only the new batch, through the adapter method for later pages rather
                    // than setShangYeMaiShangPu.
                    sydcMaiShangPuAdapter.setMaiShangPuListListMoreData(mShangyeBeans);
                }else {
                    ToastUtils.show("没有更多数据了~");
                    mSmlMaiShangPu.finishLoadMore();
                }
            }

            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }
        });
    }

    /**
     * 初始化商业买商铺更多参数
     * */
    private void initShangYeShouShangPuParameter(){
        // Called before each request so the map carries the page value just incremented.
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
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the parameters are rebuilt, so page 1 is never requested from the
        // server.
        page++;
        initShangYeShouShangPuParameter();
        getShangYeShouShangPuMoreData();
    }
    /**
     * sticky allows delivery of a ShangYeBean posted before registration, and MAIN runs the
     * handler on the UI thread. It only stores the data, so a bean arriving after the view is
     * built does not update the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShangYeDcActivityData(ShangYeBean bean) {
        if (bean != null) {
            this.data = bean.getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, so SYMaiChangFFragment or any later
        // instance finds no stored ShangYeBean until one is posted again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}

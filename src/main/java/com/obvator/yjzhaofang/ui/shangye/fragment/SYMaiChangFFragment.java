/*
 * Shows the Maichangfang entries of a sticky ShangYeBean in a RecyclerView inside a
 * SmartRefreshLayout, and appends further pages fetched from the server when the user pulls up.
 * onCreateView registers with EventBus so that a stored sticky ShangYeBean fills data before
 * setViewData chooses between the list and the empty-state layout. Each load-more advances page,
 * rewrites the shared query map and calls getShangYeMaiShouChangFangMoreInfo. The callback copies
 * each returned DataBean into a Maichangfang and passes the batch to the adapter. Pull-down
 * refresh is wired to this fragment, but its handler is empty, and onDestroy drops all sticky
 * events before unregistering.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.shangye.adapter.SydcMaiChangFangAdapter;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshLoadMoreListener so this one instance can be both the refresh and the
 * load-more listener of the SmartRefreshLayout.
 */
public class SYMaiChangFFragment extends Fragment  implements OnRefreshLoadMoreListener {

    private RetrofitRequestInterface mRetrofitRequestInterface;
    private String mUserId;
    private String mCityCode;
    /**
     * Set only by the sticky event handler. It stays null until a ShangYeBean arrives, and
     * setViewData then shows the empty-state layout.
     */
    private ShangYeBean.Data data ;
    /**
     * The first page comes from the sticky bean, so counting starts at 1 and onLoadMore increments
     * before it requests: the first pull-up asks for page 2, the second for page 3.
     */
    private int page = 1;
    private RecyclerView mRyMaiChangFang;

    private SmartRefreshLayout mSmlMaiChangFang;
    private LinearLayout mLyMaiChangFangNoData;
    private SydcMaiChangFangAdapter sydcMaiChangFangAdapter;


    //接口所需参数
    private String quyu = "";
    /**
     * Sent with every load-more request. No code in this class assigns these filters, so each
     * request carries empty strings, and the three int fields below carry 0.
     */
    private String shangquan = "";
    private String mianji = "";
    private String tese = "";
    private String guanjianci ="";
    private int jiage1;
    private int jiage2;
    private int paixu;
    /**
     * Reused for every request. Each put overwrites the same nine keys, so the map holds the
     * latest page number rather than a history.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_sy_mai_changf, container,false);
        // The guard stops a recreated view of the same fragment instance from registering twice,
        // which EventBus rejects with an exception. Registering before setViewData matters: a
        // sticky ShangYeBean is handed to onShangYeDcActivityData during register, which sets
        // data.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(),"user_model");
        if (loginStateBean!=null){
            // If no login model is stored, mUserId stays null and is passed as it is to the
            // load-more request.
            mUserId = loginStateBean.getUserId();
        }
        // Falls back to an empty string when no city code has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(),"citycode","");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mSmlMaiChangFang = view.findViewById(R.id.sml_mai_chang_fang);
        mRyMaiChangFang = view.findViewById(R.id.ry_mai_chang_fang);
        mLyMaiChangFangNoData = view.findViewById(R.id.ly_mai_changfang_no_data);

        mSmlMaiChangFang.setOnRefreshListener(this);
        mSmlMaiChangFang.setOnLoadMoreListener(this);
        mSmlMaiChangFang.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmlMaiChangFang.setRefreshFooter(new ClassicsFooter(getContext()));
        // Runs last, after the views are bound and registration has had a chance to fill data.
        setViewData();
        return view;
    }
    private void setViewData(){
        // A missing event, a missing list or an empty list all lead to the empty-state branch.
        if (data != null && data.getMaichangfang() != null && data.getMaichangfang().size() > 0) {
            mLyMaiChangFangNoData.setVisibility(View.GONE);
            mSmlMaiChangFang.setVisibility(View.VISIBLE);
            // The adapter is created only here. The load-more callback uses it, and it is
            // reachable only through the refresh layout, which this branch makes visible.
            sydcMaiChangFangAdapter = new SydcMaiChangFangAdapter(getContext());
            mRyMaiChangFang.setLayoutManager(new LinearLayoutManager(getContext()));
            sydcMaiChangFangAdapter.setShangYeMaiChangFang(data.getMaichangfang());
            mRyMaiChangFang.setAdapter(sydcMaiChangFangAdapter);
        } else {
            mLyMaiChangFangNoData.setVisibility(View.VISIBLE);
            mSmlMaiChangFang.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilt on each successful load-more, so it holds only the newest batch, not the full list.
     */
    private List<ShangYeBean.Data.Maichangfang> mShangyeBeans;
    private void getShangYeMaiChangFangMoreData(){
        mRetrofitRequestInterface.getShangYeMaiShouChangFangMoreInfo(mUserId,mCityCode,mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean maiChangFangMoreBean) {
                // A null body or an empty data list shows a "no more data" toast. finishLoadMore
                // is called in both branches so the footer stops its loading state either way.
                if (maiChangFangMoreBean!=null&&maiChangFangMoreBean.getData().size()>0){
                    mSmlMaiChangFang.finishLoadMore();
                    mShangyeBeans = new ArrayList<>();
                    List<ShangYeShouShangPuMoreBean.DataBean> moreData = maiChangFangMoreBean.getData();
                    // Copies each DataBean into a Maichangfang, field by field. This lets the
                    // adapter take server pages in the same item type as the first page from
                    // ShangYeBean.
                    for (int i = 0; i < moreData.size(); i++) {
                        ShangYeBean.Data.Maichangfang mChangFang = new ShangYeBean.Data.Maichangfang();
                        mChangFang.setIndex(moreData.get(i).getIndex());
                        mChangFang.setFengmian(moreData.get(i).getFengmian());
                        mChangFang.setTuijian(moreData.get(i).getTuijian());
                        mChangFang.setLoupan(moreData.get(i).getLoupan());
                        mChangFang.setQuyu(moreData.get(i).getQuyu());
                        mChangFang.setMianji(moreData.get(i).getMianji());
                        mChangFang.setQuyu(moreData.get(i).getQuyu());
                        mChangFang.setDizhi(moreData.get(i).getDizhi());
                        mChangFang.setBiaoqian(moreData.get(i).getBiaoqian());
                        mChangFang.setJiage(moreData.get(i).getJiage());
                        mShangyeBeans.add(mChangFang);
                    }
                    // Passes only the new batch, through the adapter's method for further pages,
                    // which is separate from setShangYeMaiChangFang used for the first page.
                    sydcMaiChangFangAdapter.setMaiChangFangListListMoreData(mShangyeBeans);
                }else {
                    ToastUtils.show("没有更多数据了~");
                    mSmlMaiChangFang.finishLoadMore();
                }
            }

            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }
        });
    }
    /**
     * 初始化商业买厂房更多参数
     * */
    private void initShangYeShouChangFangParameter(){
        // Rebuilt before each request so the map carries the page number just advanced in
        // onLoadMore.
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
        // Incremented before the parameters are built. With page starting at 1, the first request
        // asks for page 2.
        page++;
        initShangYeShouChangFangParameter();
        getShangYeMaiChangFangMoreData();
    }
    /**
     * sticky lets this receive a ShangYeBean posted before the fragment registered, and MAIN
     * delivers it on the UI thread. The bean is only stored and setViewData is not called here, so
     * a bean arriving after onCreateView does not redraw the list.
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
        // Clears every sticky event on the default bus, not only ShangYeBean. After this,
        // SYMaiShangPuFragment or a new instance of this fragment finds no stored bean unless one
        // is posted again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}

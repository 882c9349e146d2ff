/*
 * Lists Zuchangfang rows in a SmartRefreshLayout, taking the first rows from a sticky ShangYeBean
 * event and later pages from a Retrofit call. onCreateView registers on the default EventBus
 * before setViewData, so the cached event can set data before the choice between list and empty
 * view is made. Each load-more raises page, writes the filters into the shared map and enqueues
 * the request. The returned rows are converted to Zuchangfang and handed to the adapter. onDestroy
 * drops all sticky events and unregisters.
 */
package com.obvator.yjzhaofang.ui.shangye.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.ui.shangye.adapter.SydcZuChangFangAdapter;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页商业地产租厂房
 */

public class SYZuChangFFragment extends Fragment implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout mSmlZuChangFang;
    private RecyclerView mRyZuChangFang;
    private LinearLayout mLyZuChangFangNoData;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private String mUserId;
    private String mCityCode;//城市编码
    /**
     * Filled only by the sticky subscriber. When it is null or its Zuchangfang list is empty,
     * setViewData shows the no-data layout.
     */
    private ShangYeBean.Data data;
    /**
     * A new list for each successful page, holding only that page's converted rows.
     */
    private List<ShangYeBean.Data.Zuchangfang> mShangyeBeans;
    private SydcZuChangFangAdapter sydcZuChangFangAdapter;
    /**
     * Page 1 is the data delivered by the event. The first load-more sends 2, the next 3.
     */
    private int page = 1;
    /**
     * Nothing in this class changes paixu or the filter strings, so requests always send 0 and
     * empty strings for them and differ only in page.
     */
    private int paixu;
    private String quyu = "";
    private String shangquan = "";
    private String mianji = "";
    private String tese = "";
    private String guanjianci = "";
    /**
     * Shared across requests. Keys are overwritten rather than added, so the map always holds the
     * same seven entries.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sy_zu_changf, container, false);
        // Placed before setViewData so that register can deliver an already posted sticky
        // ShangYeBean and set data first. Skipping registration when already registered avoids
        // EventBus's exception for a repeated register.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        //判断用户是否登录
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if(loginStateBean != null){
            // mUserId stays null when nothing is stored under user_model, and the request then
            // sends that null.
            mUserId = loginStateBean.getUserId();//用户id
        }
        //城市编码
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(),"citycode","");
        mRetrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        initView(view);
        setViewData();
        return view;
    }

    private void initView(View view) {
        //刷新加载
        mSmlZuChangFang = view.findViewById(R.id.sml_zu_chang_fang);
        //租厂房列表
        mRyZuChangFang = view.findViewById(R.id.ry_zu_chang_fang);
        //没有数据的时候显示
        mLyZuChangFangNoData = view.findViewById(R.id.ly_zu_changfang_no_data);

        // The same listener object serves refresh and load-more. Refresh does nothing here.
        mSmlZuChangFang.setOnRefreshListener(this);
        mSmlZuChangFang.setOnLoadMoreListener(this);
        mSmlZuChangFang.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmlZuChangFang.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void setViewData() {
        // The adapter is built only here, so it exists only when the seed data had at least one
        // Zuchangfang.
        if(data != null && data.getZuchangfang() != null && data.getZuchangfang().size() > 0){
            mSmlZuChangFang.setVisibility(View.VISIBLE);
            mLyZuChangFangNoData.setVisibility(View.GONE);
            sydcZuChangFangAdapter = new SydcZuChangFangAdapter(getContext());
            mRyZuChangFang.setLayoutManager(new LinearLayoutManager(getContext()));
            sydcZuChangFangAdapter.setShangYeZuChangFang(data.getZuchangfang());
            mRyZuChangFang.setAdapter(sydcZuChangFangAdapter);
        }else{
            // Hiding the refresh layout also hides its footer, so load-more cannot be triggered
            // while the empty view is shown.
            mSmlZuChangFang.setVisibility(View.GONE);
            mLyZuChangFangNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 请求接口第二截租厂房列表数据接口
     */
    private void getShangYeZuChangFangoreData() {
        // Requests the next page with whatever mSecondHouseUrl currently holds, so
        // initShangYeZuChangFangParameter() must run first.
        mRetrofitRequestInterface.getShangYeZuChangfangMoreInfo(mUserId,mCityCode,mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }

            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean response) {
                // On a null or empty result the footer is stopped and a toast shown, with no rows
                // added and page left at the number just requested.
                if (response != null && response.getData().size() > 0){
                    mSmlZuChangFang.finishLoadMore();
                    // Every DataBean becomes a Zuchangfang with its fields copied across. Three
                    // response rows, for example, give a three-element list for the adapter.
                    mShangyeBeans = new ArrayList<>();
                    List<ShangYeShouShangPuMoreBean.DataBean> list = response.getData();
                    for (int i = 0; i < list.size(); i++) {
                        ShangYeBean.Data.Zuchangfang zuchangfang = new ShangYeBean.Data.Zuchangfang();
                        zuchangfang.setIndex(list.get(i).getIndex());
                        zuchangfang.setFengmian(list.get(i).getFengmian());
                        zuchangfang.setTuijian(list.get(i).getTuijian());
                        zuchangfang.setLoupan(list.get(i).getLoupan());
                        zuchangfang.setQuyu(list.get(i).getQuyu());
                        zuchangfang.setMianji(list.get(i).getMianji());
                        zuchangfang.setQuyu(list.get(i).getQuyu());
                        zuchangfang.setDizhi(list.get(i).getDizhi());
                        zuchangfang.setBiaoqian(list.get(i).getBiaoqian());
                        zuchangfang.setJiage(list.get(i).getJiage());
                        mShangyeBeans.add(zuchangfang);
                    }
                    // Hands this page's batch to the adapter created in setViewData.
                    sydcZuChangFangAdapter.setZuChangFangListListMoreData(mShangyeBeans);
                }else{
                    ToastUtils.show("没有更多数据了~");
                    mSmlZuChangFang.finishLoadMore();
                }
            }
        });
    }

    /**
     * 租厂房总参数
     */
    private void initShangYeZuChangFangParameter() {
        // put overwrites the previous value, so after one load-more the map holds page 2.
        mSecondHouseUrl.put("page",page);
        mSecondHouseUrl.put("paixu",paixu);
        mSecondHouseUrl.put("quyu",quyu);
        mSecondHouseUrl.put("shangquan",shangquan);
        mSecondHouseUrl.put("mianji",mianji);
        mSecondHouseUrl.put("tese",tese);
        mSecondHouseUrl.put("guanjianci",guanjianci);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before building the parameters because the current page number is the one already
        // displayed.
        page++;
        initShangYeZuChangFangParameter();
        getShangYeZuChangFangoreData();
    }

    /**
     * 接收页面传递进来的上页面数据
     */
    // ThreadMode 代表在那个线程进行处理
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onShangYeDcActivityData(ShangYeBean data1){
        if (data1 != null) {
            data = data1.getData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, of every type. Any fragment created later
        // gets no seed data until a new event is posted.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}

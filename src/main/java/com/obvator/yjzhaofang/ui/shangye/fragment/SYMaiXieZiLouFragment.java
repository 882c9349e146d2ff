/*
 * Shows a list of Maixiezilou rows inside a SmartRefreshLayout and extends it one page at a time
 * over Retrofit. The first rows come from a sticky ShangYeBean on the default EventBus.
 * Registering in onCreateView lets that event fill data before setViewData chooses between the
 * list and the empty-state layout. Each load-more gesture raises page, rewrites the shared query
 * map and enqueues a request. The response rows are copied into Maixiezilou objects and passed to
 * the adapter. onDestroy clears the bus's sticky events and unregisters.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeShouShangPuMoreBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.shangye.adapter.SydcMaiXieZiLouAdapter;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页商业地产写字楼
 */

public class SYMaiXieZiLouFragment extends Fragment implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout mSmlMaiXieZiLou;
    private RecyclerView mRyMaiXieZiLou;
    private LinearLayout mLyMaiXieZiLouNoData;
    private RetrofitRequestInterface mRetrofitRequestInterface;
    private String mUserId;
    private String mCityCode;//城市编码
    /**
     * Set only by onShangYeDcActivityData. It stays null when no sticky ShangYeBean arrived, and
     * setViewData then shows the empty view.
     */
    private ShangYeBean.Data data;
    /**
     * Replaced by a fresh list on each non-empty load-more response, so it holds only the latest
     * page's converted rows.
     */
    private List<ShangYeBean.Data.Maixiezilou> mShangyeBeans;
    private SydcMaiXieZiLouAdapter sydcMaiXieZiLouAdapter;
    /**
     * Query map reused for every request. initShangYeShouXieZiLouParameter overwrites the same
     * keys each time, so it always carries the most recent page.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();
    /**
     * Starts at 1, the page that came with the sticky event. onLoadMore increments before
     * requesting, so the first load-more asks for page 2 and the second for page 3.
     */
    private int page = 1;
    /**
     * No code in this class assigns paixu, the filter strings or jiage1/jiage2. Every request
     * therefore sends 0 or an empty string for them, and only page varies.
     */
    private int paixu;
    private String quyu = "";
    private String shangquan = "";
    private String mianji = "";
    private String tese = "";
    private String guanjianci = "";
    private int jiage1;
    private int jiage2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sy_mai_xiezilou, container, false);
        // Must run before setViewData. When a sticky ShangYeBean was already posted, register on
        // the main thread delivers it to the MAIN-mode subscriber at once, so data is filled in
        // time. The isRegistered check avoids the exception EventBus throws on a second register
        // of the same instance when the view is recreated.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // With no stored login object, mUserId stays null and is still passed to the request
        // unchanged.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if(loginStateBean != null){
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
        mSmlMaiXieZiLou = view.findViewById(R.id.sml_mai_xiezilou);
        //写字楼列表
        mRyMaiXieZiLou = view.findViewById(R.id.ry_mai_xiezilou);
        //没有数据的时候显示
        mLyMaiXieZiLouNoData = view.findViewById(R.id.ly_mai_xiezilou_no_data);

        // The fragment handles both gestures itself. Only onLoadMore does any work.
        mSmlMaiXieZiLou.setOnRefreshListener(this);
        mSmlMaiXieZiLou.setOnLoadMoreListener(this);
        mSmlMaiXieZiLou.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmlMaiXieZiLou.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void setViewData() {
        // The adapter and layout manager are created only on this branch, so they exist only when
        // the sticky data held at least one Maixiezilou entry.
        if(data != null && data.getMaixiezilou() != null && data.getMaixiezilou().size() > 0){
            mLyMaiXieZiLouNoData.setVisibility(View.GONE);
            mSmlMaiXieZiLou.setVisibility(View.VISIBLE);
            sydcMaiXieZiLouAdapter = new SydcMaiXieZiLouAdapter(getContext());
            mRyMaiXieZiLou.setLayoutManager(new LinearLayoutManager(getContext()));
            sydcMaiXieZiLouAdapter.setShangYeMaiXieZiLou(data.getMaixiezilou());
            mRyMaiXieZiLou.setAdapter(sydcMaiXieZiLouAdapter);
        }else{
            // With no seed data the refresh layout is GONE, so no load-more gesture can start from
            // it.
            mLyMaiXieZiLouNoData.setVisibility(View.VISIBLE);
            mSmlMaiXieZiLou.setVisibility(View.GONE);
        }
    }
    /**
     * 请求接口第二截写字楼列表数据接口
     */
    private void getShangYeMaiXieZiLouMoreData() {
        // Sends mUserId, mCityCode and whatever mSecondHouseUrl holds now, so onLoadMore fills the
        // map before calling this.
        mRetrofitRequestInterface.getShangYeMaiShouXieZiLouMoreInfo(mUserId,mCityCode,mSecondHouseUrl).enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
            @Override
            public Class getClazz() {
                return ShangYeShouShangPuMoreBean.class;
            }

            @Override
            public void responseSuccess(ShangYeShouShangPuMoreBean response) {
                // A null or empty result only stops the loading indicator and shows a toast. page
                // keeps the value just requested.
                if (response != null && response.getData().size() > 0){
                    mSmlMaiXieZiLou.finishLoadMore();
                    // Each DataBean is copied field by field into a new Maixiezilou, the type the
                    // adapter holds. For example, a response of 10 rows becomes 10 entries passed
                    // in one call.
                    mShangyeBeans = new ArrayList<>();
                    List<ShangYeShouShangPuMoreBean.DataBean> list = response.getData();
                    for (int i = 0; i < list.size(); i++) {
                        ShangYeBean.Data.Maixiezilou maixiezilou = new ShangYeBean.Data.Maixiezilou();
                        maixiezilou.setIndex(list.get(i).getIndex());
                        maixiezilou.setFengmian(list.get(i).getFengmian());
                        maixiezilou.setTuijian(list.get(i).getTuijian());
                        maixiezilou.setLoupan(list.get(i).getLoupan());
                        maixiezilou.setQuyu(list.get(i).getQuyu());
                        maixiezilou.setMianji(list.get(i).getMianji());
                        maixiezilou.setQuyu(list.get(i).getQuyu());
                        maixiezilou.setDizhi(list.get(i).getDizhi());
                        maixiezilou.setBiaoqian(list.get(i).getBiaoqian());
                        maixiezilou.setJiage(list.get(i).getJiage());
                        mShangyeBeans.add(maixiezilou);
                    }
                    // Passes only this page's rows to the adapter that setViewData created.
                    sydcMaiXieZiLouAdapter.setMaiXieZiLouListListMoreData(mShangyeBeans);
                }else{
                    ToastUtils.show("没有更多数据了~");
                    mSmlMaiXieZiLou.finishLoadMore();
                }
            }
        });
    }

    /**
     * 写字楼总参数
     */
    private void initShangYeShouXieZiLouParameter() {
        // put replaces the earlier value for each key. After two load-mores the map holds page 3.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first because the current page value is the one already on screen.
        page++;
        initShangYeShouXieZiLouParameter();
        getShangYeMaiXieZiLouMoreData();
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
        // Removes every sticky event on the default bus, not only ShangYeBean. A fragment created
        // afterwards gets no seed data and shows the empty view until a new event is posted.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}

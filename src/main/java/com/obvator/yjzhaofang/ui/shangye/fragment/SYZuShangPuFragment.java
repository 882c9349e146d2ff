/*
 * Shows a list of office space for rent, built from a sticky EventBus ShangYeBean, and adds later
 * pages fetched through the Retrofit request interface when the user pulls up to load more.
 * onCreateView first registers on the bus. It then reads the user id and city code from shared
 * preferences, wires the refresh layout and calls setViewData, which shows either the list or the
 * empty-state view. On each load-more gesture, page goes up by one and the shared request map is
 * rewritten. A request is then queued, and its success callback copies the reply's items into list
 * items for the adapter. Registration ends in onDestroy.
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
import com.obvator.yjzhaofang.ui.shangye.adapter.SydcZuShangPuAdapter;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商铺
 */
public class SYZuShangPuFragment extends Fragment implements OnRefreshLoadMoreListener {

    /**
     * Holds the list in this layout; setViewData hides the whole layout when there is nothing to
     * show, so the pull-up footer goes with it.
     */
    private SmartRefreshLayout mSmlZuShangPu;
    private RecyclerView mRyZuShangPu;
    private SydcZuShangPuAdapter sydcZuShangPuAdapter;

    private LinearLayout mLyZuShangPuNoData;


    private String mUserId;//用户id
    private String mCityCode;//城市编号
    /**
     * First-page data for the list. It is null until the sticky subscriber below receives a
     * ShangYeBean.
     */
    private ShangYeBean.Data data; //接口 全部数据

    private RetrofitRequestInterface retrofitRequestInterface;//network网络请求接口

    /**
     * Replaced by a fresh list on every successful page, so it only ever holds the items of the
     * latest reply.
     */
    private List<ShangYeBean.Data.Zushangpu> mShangyeBeans;//存放加载更多的数据

    /**
     * One map is reused for every load-more request. Each put overwrites the earlier value, so the
     * map always carries the current page and filters.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();//请求参数

    /**
     * Page 1 is the data that arrived over the bus, so the first load-more asks for page 2.
     */
    private int page = 1;//页数
    /**
     * In this class the filter fields are only read. Requests therefore carry their starting
     * values: 0 for the ints and empty strings for the rest.
     */
    private int paixu;//排序
    private int jiage1;//价格1
    private int jiage2;//价格2
    private String quyu = "";//区域
    private String shangquan = "";//商圈
    private String mianji = "";//面积
    private String tese = "";//特色
    private String guanjianci = "";//关键词
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sy_zu_shangpu, container, false);
        //判断注册传递数据
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registering before setViewData matters. A sticky ShangYeBean posted earlier is
            // handed over during register when called on the main thread, which fills data in time
            // for setViewData to see it.
            EventBus.getDefault().register(this);
        }

        //判断是不是登录
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        // When nobody is logged in, mUserId stays null and is passed to the request as it is.
        if (userModel != null){
            //已经登录
            mUserId = userModel.getUserId();
        }

        //城市ID
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");
        //获取RetrofitRequestInterface
        retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        //声明变量
        initView(view);

        // The list is built once, here, from whatever data holds after registration.
        setViewData();


        return view;
    }

    private void initView(View view) {

        mSmlZuShangPu = view.findViewById(R.id.sml_zu_shangpu);
        mRyZuShangPu = view.findViewById(R.id.ry_zu_shangpu);
        mLyZuShangPuNoData = view.findViewById(R.id.ly_zu_shangpu_no_data);


        // Pull-down refresh is switched off, so only pull-up load-more reaches this fragment as a
        // listener.
        mSmlZuShangPu.setEnableRefresh(false);
        //刷新
        mSmlZuShangPu.setOnRefreshListener(this);
        //加载更多
        mSmlZuShangPu.setOnLoadMoreListener(this);
        //刷新header
        mSmlZuShangPu.setRefreshHeader(new ClassicsHeader(getContext()));
        //刷新footer
        mSmlZuShangPu.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void setViewData(){
        // A missing bean, a missing list and an empty list all lead to the empty-state branch.
        if (data != null && data.getZushangpu() != null && data.getZushangpu().size() > 0){
            //显示 RecyclerView 隐藏 没有数据
            mLyZuShangPuNoData.setVisibility(View.GONE);
            mSmlZuShangPu.setVisibility(View.VISIBLE);
            //拿到数据展示
            sydcZuShangPuAdapter = new SydcZuShangPuAdapter(getContext());
            mRyZuShangPu.setLayoutManager(new LinearLayoutManager(getContext()));

            //给列表设置数据
            sydcZuShangPuAdapter.setZuShangPuListData(data.getZushangpu());
            mRyZuShangPu.setAdapter(sydcZuShangPuAdapter);

        }else {
            //显示没有数据 隐藏 RecyclerView
            mLyZuShangPuNoData.setVisibility(View.VISIBLE);
            mSmlZuShangPu.setVisibility(View.GONE);
        }
    }

    /**
     * No work is done on pull-down, which is switched off in initView anyway.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    //获取商铺 加载更多数据
    private void getShangYeShouShangPuMoreData() {
        // Sends the user id, the city code and the current request map together; the reply is
        // handled asynchronously in the callback below.
        retrofitRequestInterface.getShangYeZuShangPuMoreInfo(mUserId, mCityCode, mSecondHouseUrl)
                .enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
                    @Override
                    public void responseSuccess(ShangYeShouShangPuMoreBean shangYeShouShangPuMoreBean) {
                        //处理将返回的数据
                        if ((shangYeShouShangPuMoreBean != null) && (shangYeShouShangPuMoreBean.getData().size() > 0)){
                            //有数据

                            mSmlZuShangPu.finishLoadMore();

                            mShangyeBeans = new ArrayList<>();//初始化


                            List<ShangYeShouShangPuMoreBean.DataBean> data = shangYeShouShangPuMoreBean.getData();

                            for (int i = 0; i < data.size(); i++) {

                                // Each reply item is copied field by field into the item type the
                                // adapter holds; fields not copied here keep their defaults.
                                ShangYeBean.Data.Zushangpu zushangpu = new ShangYeBean.Data.Zushangpu();
                                zushangpu.setIndex(data.get(i).getIndex());
                                zushangpu.setFengmian(data.get(i).getFengmian());
                                zushangpu.setTuijian(data.get(i).getTuijian());
                                zushangpu.setLoupan(data.get(i).getLoupan());
                                zushangpu.setQuyu(data.get(i).getQuyu());
                                zushangpu.setMianji(data.get(i).getMianji());
                                zushangpu.setQuyu(data.get(i).getQuyu());
                                zushangpu.setDizhi(data.get(i).getDizhi());
                                zushangpu.setBiaoqian(data.get(i).getBiaoqian());
                                zushangpu.setJiage(data.get(i).getJiage());

                                mShangyeBeans.add(zushangpu);
                            }


                            // Only this page's converted items are passed to the adapter's
                            // load-more method.
                            sydcZuShangPuAdapter.setZuShangPuListListMoreData(mShangyeBeans);//给Adapter

                        }else{
                            //没有数据
                            mSmlZuShangPu.finishLoadMore();
                            // A null reply or an empty page is taken to mean there are no further
                            // pages.
                            ToastUtils.show("没有更多数据了~");
                        }

                    }

                    @Override
                    public Class getClazz() {
                        // Tells the callback base class which bean type to build from the reply.
                        return ShangYeShouShangPuMoreBean.class;
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page goes up before the map is rebuilt. After two pulls, for example, page is 3 and
        // the request asks for page 3.
        page++;
        //请求数据赋值给页数
        initShangYeShouShangPuParameter();

        //请求加载更多数据
        getShangYeShouShangPuMoreData();
    }

    //上拉加载更多 请求参数
    private void initShangYeShouShangPuParameter() {
        //请求
        mSecondHouseUrl.put("page", page);//页数
        // Every filter key is written on each call, so the server always receives the full set,
        // including the price range bounds jiage1 and jiage2.
        mSecondHouseUrl.put("paixu",paixu);
        mSecondHouseUrl.put("quyu", quyu);//区域
        mSecondHouseUrl.put("shangquan", shangquan);//商圈
        mSecondHouseUrl.put("mianji", mianji);//面积
        mSecondHouseUrl.put("tese", tese);//特色
        mSecondHouseUrl.put("guanjianci", guanjianci);//关键词

        mSecondHouseUrl.put("jiage1", jiage1);//最小价格
        mSecondHouseUrl.put("jiage2", jiage2);//最大价格
    }

    /**
     * Because the subscription is sticky, a ShangYeBean posted before this fragment existed still
     * arrives. MAIN mode runs this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShangYeDcActivityData(ShangYeBean shangYeBean) {
        //接收商业页面传递的数据
        if (shangYeBean != null) {
            // Only the field is updated. The list is not rebuilt here, so an event arriving after
            // onCreateView shows up only when the view is created again.
            data = shangYeBean.getData();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not just ShangYeBean, so a fragment
        // created later gets no data until something is posted again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}

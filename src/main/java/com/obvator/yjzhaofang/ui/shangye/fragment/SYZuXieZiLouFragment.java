/*
 * Shows a list of office space for rent from a sticky EventBus ShangYeBean, with later pages
 * appended through Retrofit on pull-up. onCreateView registers on the bus first, so that a pending
 * sticky event fills data. It then reads login and city values, wires the refresh layout and calls
 * setViewData to choose between the list and the empty view. onLoadMore raises page, refreshes the
 * shared request map and queues the page request. The reply callback turns reply items into list
 * items for the adapter.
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
import com.obvator.yjzhaofang.ui.shangye.adapter.SydcZuXieZiLouAdapter;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 写字楼
 */
public class SYZuXieZiLouFragment extends Fragment implements OnRefreshLoadMoreListener  {


    /**
     * Wraps the list. When the empty view is shown, this layout is hidden along with its header
     * and footer.
     */
    private SmartRefreshLayout mSmlZuXieZiLou;
    private RecyclerView mRyZuXieZiLou;
    private LinearLayout mLyZuXieZiLouNoData;
    private SydcZuXieZiLouAdapter sydcZuXieZiLouAdapter;


    private String mUserId;//用户id
    private String mCityCode;//城市编号

    private RetrofitRequestInterface retrofitRequestInterface;//network网络请求接口

    /**
     * Rebuilt for every non-empty reply, so it holds only the most recent page.
     */
    private List<ShangYeBean.Data.Zuxiezilou> mShangyeBeans;//存放加载更多的数据

    /**
     * A single map shared by every request. Repeated puts replace values, so it carries the newest
     * page and filters.
     */
    private Map<String, Object> mSecondHouseUrl = new HashMap<>();//请求参数

    /**
     * Stays null until the sticky subscriber receives a ShangYeBean.
     */
    private ShangYeBean.Data data; //接口 全部数据

    /**
     * The first page comes from the bus, so the first pull-up requests page 2.
     */
    private int page = 1;//页数
    /**
     * Nothing in this class changes the filters, so requests send 0 for paixu and empty strings
     * for the text filters.
     */
    private int paixu;//排序

    private String quyu = "";//区域
    private String shangquan = "";//商圈
    private String mianji = "";//面积
    private String tese = "";//特色
    private String guanjianci = "";//关键词

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sy_zu_xiezilou, container, false);
        //判断注册传递数据
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration comes before setViewData because a sticky event already on the bus is
            // delivered during register on the main thread, and data must be set before the list
            // is built.
            EventBus.getDefault().register(this);
        }

        //判断是不是登录
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        // If no login is stored, mUserId is left null and the request is sent without a user id
        // value.
        if (userModel != null){
            //已经登录
            mUserId = userModel.getUserId();
        }

        //获取RetrofitRequestInterface
        retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();

        // An empty string is used when no city code has been saved.
        mCityCode = (String) SharedPreferencesUtil.getParam(getContext(), "citycode", "");


        //声明变量
        mSmlZuXieZiLou =  view.findViewById(R.id.sml_zu_xiezilou);
        mRyZuXieZiLou = view.findViewById(R.id.ry_zu_xiezilou);
        mLyZuXieZiLouNoData = view.findViewById(R.id.ly_zu_xiezilou_no_data);
        //刷新
        mSmlZuXieZiLou.setOnRefreshListener(this);
        //加载更多
        mSmlZuXieZiLou.setOnLoadMoreListener(this);
        //刷新header
        mSmlZuXieZiLou.setRefreshHeader(new ClassicsHeader(getContext()));
        //刷新footer
        mSmlZuXieZiLou.setRefreshFooter(new ClassicsFooter(getContext()));

        // The list is built only once, right after registration, from the current value of data.
        setViewData();

        return view;
    }

    private void setViewData() {

        // A null bean, a null list or a list with no items all show the empty view instead.
        if (data != null && data.getZuxiezilou() != null && data.getZuxiezilou().size() > 0){
            //显示 RecyclerView 隐藏 没有数据
            mLyZuXieZiLouNoData.setVisibility(View.GONE);
            mSmlZuXieZiLou.setVisibility(View.VISIBLE);
            //拿到数据展示
            sydcZuXieZiLouAdapter = new SydcZuXieZiLouAdapter(getContext());
            mRyZuXieZiLou.setLayoutManager(new LinearLayoutManager(getContext()));

            //给列表设置数据
            sydcZuXieZiLouAdapter.setShangYeZuXieLou(data.getZuxiezilou());
            mRyZuXieZiLou.setAdapter(sydcZuXieZiLouAdapter);

        }else {
            //显示没有数据 隐藏 RecyclerView
            mLyZuXieZiLouNoData.setVisibility(View.VISIBLE);
            mSmlZuXieZiLou.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh is not switched off here, but the pull-down handler does nothing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    //获取写字楼 加载更多数据
    private void getShangYeZuXieZiLouMoreData() {
        // The request carries the user id, the city code and the shared map; the reply type is the
        // same bean that the shop list uses.
        retrofitRequestInterface.getShangYeZuShouXieZiLouMoreInfo(mUserId, mCityCode, mSecondHouseUrl)
                .enqueue(new ExtedRetrofitCallback<ShangYeShouShangPuMoreBean>() {
                    @Override
                    public void responseSuccess(ShangYeShouShangPuMoreBean zuXieZiLouMoreBean) {
                        //处理将返回的数据
                        if ((zuXieZiLouMoreBean != null) && (zuXieZiLouMoreBean.getData().size() > 0)) {
                            //有数据

                            mSmlZuXieZiLou.finishLoadMore();

                            mShangyeBeans = new ArrayList<>();//初始化

                            List<ShangYeShouShangPuMoreBean.DataBean> data = zuXieZiLouMoreBean.getData();

                            for (int i = 0; i < data.size(); i++) {
                                // Fields are copied one by one from the reply item into the type
                                // the adapter keeps.
                                ShangYeBean.Data.Zuxiezilou zuxiezilou = new ShangYeBean.Data.Zuxiezilou();
                                zuxiezilou.setIndex(data.get(i).getIndex());
                                zuxiezilou.setFengmian(data.get(i).getFengmian());
                                zuxiezilou.setTuijian(data.get(i).getTuijian());
                                zuxiezilou.setLoupan(data.get(i).getLoupan());
                                zuxiezilou.setQuyu(data.get(i).getQuyu());
                                zuxiezilou.setMianji(data.get(i).getMianji());
                                zuxiezilou.setQuyu(data.get(i).getQuyu());
                                zuxiezilou.setDizhi(data.get(i).getDizhi());
                                zuxiezilou.setBiaoqian(data.get(i).getBiaoqian());
                                zuxiezilou.setJiage(data.get(i).getJiage());

                                mShangyeBeans.add(zuxiezilou);
                            }


                            // Hands over only the items from this reply through the adapter's
                            // load-more method.
                            sydcZuXieZiLouAdapter.setZuXieZiLouListListMoreData(mShangyeBeans);//给Adapter

                        } else {
                            //没有数据
                            ToastUtils.show("没有更多数据了~");
                            mSmlZuXieZiLou.finishLoadMore();
                        }

                    }

                    @Override
                    public Class getClazz() {
                        // Names the class the callback base uses for the parsed reply.
                        return ShangYeShouShangPuMoreBean.class;
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The increment happens first. Starting from 1, three pulls send page 2, then 3, then 4.
        page++;
        //请求数据赋值给页数
        initShangYeZuXieZiLouParameter();

        //请求加载更多数据
        getShangYeZuXieZiLouMoreData();
    }

    //上拉加载更多 请求参数
    private void initShangYeZuXieZiLouParameter() {
        //请求
        mSecondHouseUrl.put("page", page);//页数
        // Unlike the shop list, no price keys are written here; only page, sort and the text
        // filters are sent.
        mSecondHouseUrl.put("paixu", paixu);
        mSecondHouseUrl.put("quyu", quyu);//区域
        mSecondHouseUrl.put("shangquan", shangquan);//商圈
        mSecondHouseUrl.put("mianji", mianji);//面积
        mSecondHouseUrl.put("tese",tese);//特色
        mSecondHouseUrl.put("guanjianci", guanjianci);//关键词
    }


    /**
     * The sticky flag lets a ShangYeBean posted before registration still be delivered; MAIN mode
     * runs this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShangYeDcActivityData(ShangYeBean shangYeBean) {
        //接收商业页面传递的数据
        if (shangYeBean != null) {
            // Only stores the data. The visible list changes only when setViewData runs again in a
            // new onCreateView.
            data = shangYeBean.getData();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes all sticky events from the default bus, not only ShangYeBean, before this
        // fragment unregisters.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

}

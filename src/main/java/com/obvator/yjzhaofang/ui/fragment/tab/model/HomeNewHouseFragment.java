/*
 * Shows the new-house listings of the home page in a two-column vertical staggered grid fed by
 * EventBus. A HomePageInfoBean.DataBean post makes initData seed a new adapter from the payload's
 * tuijian xinfang list. A List post of HomeToNewHouseSearchAndMoreDataBean.DataBean items is
 * mapped to XinfangBean rows, which replace the rows when HomePageFragment.refreshFlag is 1 and
 * are appended otherwise. The adapter lives on the fragment, so a recreated view reattaches it,
 * and registration lasts from the first onCreateView to onDestroy.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.model;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.tab.HomePageFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.HomeNewHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNewHouseFragment extends Fragment {

    private RecyclerView mRyHomeNewHouse;
    /**
     * Null until the first home-page post. Load-more posts add to it, so they rely on that post
     * having come first.
     */
    private HomeNewHouseAdapter homeNewHouseAdapter;
    private HomePageInfoBean.DataBean mDataBean;
    private List<HomeToNewHouseSearchAndMoreDataBean.DataBean> mMoreDataBeanList;
    private List<HomePageInfoBean.DataBean.TuijianBean.XinfangBean> mXinFangBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_new_house, container, false);
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because onCreateView can run again on the same instance before onDestroy,
            // and EventBus rejects a second registration of one subscriber with an exception.
            EventBus.getDefault().register(this);
        }

        mRyHomeNewHouse = view.findViewById(R.id.ry_home_new_house);
        // Reattaching the existing adapter to the new RecyclerView keeps the rows already loaded
        // when only the view was recreated.
        if (homeNewHouseAdapter != null) {
            mRyHomeNewHouse.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRyHomeNewHouse.setAdapter(homeNewHouseAdapter);
        }
        return view;
    }


    /**
     * Each call builds a new adapter, discarding appended rows. It reads mDataBean and
     * mRyHomeNewHouse, so it needs a home-page post and a created view.
     */
    public void initData() {
        homeNewHouseAdapter = new HomeNewHouseAdapter(getContext());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRyHomeNewHouse.setLayoutManager(staggeredGridLayoutManager);
        homeNewHouseAdapter.setHomeNewHouseData(mDataBean.getTuijian().getXinfang());
        mRyHomeNewHouse.setAdapter(homeNewHouseAdapter);
    }

    /**
     * Each tab fragment receives this same payload on the main thread and takes its own sublist;
     * here it is xinfang.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHomeNewHouseEventBus(HomePageInfoBean.DataBean dataBean) {
        mDataBean = dataBean;

        Log.i("wrui", "receiveSecondHouseEventBus: 新房=" + dataBean.getTuijian().getXinfang().size());
        initData();
    }

    /**
     * Receives any posted List, since generics are erased; a list holding elements of another tab's
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMoreDataEventBus(List<HomeToNewHouseSearchAndMoreDataBean.DataBean> dataBeanList) {
        // Viewing the list as List<?> lets each element be tested at runtime, since EventBus does
        // not check the declared element type. An empty list passes and, under a refresh, empties
        // the grid.
        List<?> postedItems = dataBeanList;
        for (Object item : postedItems) {
            if (!(item instanceof HomeToNewHouseSearchAndMoreDataBean.DataBean)) {
                return;
            }
        }
        mMoreDataBeanList = dataBeanList;
        Log.i("wrui", "receiveSecondHouseEventBus: 更多新房=" + mMoreDataBeanList.size());
        if (mMoreDataBeanList != null) {
            mXinFangBeans = new ArrayList<>();
            // Only index, fengmian, loupan, leixing, quyu, chengshi, mianji, biaoqian, kaipan and
            // jiage are set on each new XinfangBean. No other setter is called.
            for (int i = 0; i < mMoreDataBeanList.size(); i++) {
                HomePageInfoBean.DataBean.TuijianBean.XinfangBean xinfangBean = new HomePageInfoBean.DataBean.TuijianBean.XinfangBean();
                xinfangBean.setIndex(mMoreDataBeanList.get(i).getIndex());
                xinfangBean.setFengmian(mMoreDataBeanList.get(i).getFengmian());
                xinfangBean.setLoupan(mMoreDataBeanList.get(i).getLoupan());
                xinfangBean.setLeixing(mMoreDataBeanList.get(i).getLeixing());
                xinfangBean.setQuyu(mMoreDataBeanList.get(i).getQuyu());
                xinfangBean.setChengshi(mMoreDataBeanList.get(i).getChengshi());
                xinfangBean.setMianji(mMoreDataBeanList.get(i).getMianji());
                xinfangBean.setBiaoqian(mMoreDataBeanList.get(i).getBiaoqian());
                xinfangBean.setKaipan(mMoreDataBeanList.get(i).getKaipan());
                xinfangBean.setJiage(mMoreDataBeanList.get(i).getJiage());
                mXinFangBeans.add(xinfangBean);

            }
            // A refresh (flag 1) replaces the rows; a load-more appends them.
            if (HomePageFragment.refreshFlag == 1) {
                homeNewHouseAdapter.setHomeNewHouseData(new ArrayList<>());
            }
            // Example: 5 items under refreshFlag 1 leave the grid with exactly those 5 rows. Under
            // any other value, they are appended after the current rows.
            homeNewHouseAdapter.setAddHomeNewHouseData(mXinFangBeans);
        }

    }

    /**
     * Unregisters once, at the end of the fragment's life, pairing with the single guarded
     * registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }
}

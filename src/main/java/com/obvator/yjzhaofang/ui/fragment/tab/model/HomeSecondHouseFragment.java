/*
 * Shows second-hand listings in a two-column vertical staggered grid that is filled only by
 * EventBus events, so it registers on the default bus in onCreateView and unregisters in
 * onDestroy. A HomePageInfoBean.DataBean event stores the payload and has initData build a fresh
 * adapter from its ershoufang list. A List of HomePageMoreDataBean.DataBean items is copied into
 * ErshoufangBean objects and passed to the adapter, branching on the shared
 * HomePageFragment.refreshFlag. Both handlers run on the main thread.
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
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.HomeSecondHouseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSecondHouseFragment extends Fragment {

    private RecyclerView mRyHomeSecondHouse;
    /**
     * Latest initial payload; initData reads its ershoufang list, so it is assigned before that
     * call.
     */
    private HomePageInfoBean.DataBean mDataBean;
    private List<HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean> ershoufangBeanList;
    private List<HomePageMoreDataBean.DataBean> mMoreDataBeanList;
    /**
     * Null until the first DataBean event; once built it outlives the view, which lets
     * onCreateView reattach it.
     */
    private HomeSecondHouseAdapter homeSecondHouseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_second_house, container, false);
        // onCreateView can run again on the same instance when its view is recreated, and EventBus
        // throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mRyHomeSecondHouse = view.findViewById(R.id.ry_home_second_house);
        // A non-null adapter means data arrived for an earlier view, so the new RecyclerView shows
        // the same rows without waiting for another event.
        if (homeSecondHouseAdapter != null) {
            mRyHomeSecondHouse.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRyHomeSecondHouse.setAdapter(homeSecondHouseAdapter);
        }

        return view;
    }

    /**
     * Relies on mRyHomeSecondHouse being set, which holds because events can only arrive after
     * onCreateView registers. Each call creates a new adapter, so a second DataBean event drops
     * rows appended by earlier load-more events.
     */
    private void initData() {
        homeSecondHouseAdapter = new HomeSecondHouseAdapter(getContext());

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRyHomeSecondHouse.setLayoutManager(staggeredGridLayoutManager);

        homeSecondHouseAdapter.setHomeSecondHouseData(mDataBean.getTuijian().getErshoufang());
        mRyHomeSecondHouse.setAdapter(homeSecondHouseAdapter);
    }

    //二手房数据响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSecondHouseEventBus(HomePageInfoBean.DataBean mDataBean) {
        this.mDataBean = mDataBean;
        // The logged size dereferences getTuijian() and its ershoufang list, so the payload has to
        // carry both.
        Log.i("wrui", "receiveSecondHouseEventBus: 二手房=" + mDataBean.getTuijian().getErshoufang().size());

        initData();

    }

    //刷新、加载更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMoreDataEventBus(List<HomePageMoreDataBean.DataBean> mMoreDataBeanList) {
        // Any List posted on the bus reaches this method, since EventBus matches on the raw List
        // class; a list holding elements of another tab's type is ignored.
        for (Object item : (List<?>) mMoreDataBeanList) {
            // Every element is checked, so an empty list passes and, with refreshFlag at 1,
            // empties the grid. The sticky VideoWatchDataBean list posted by
            // ShouYeKanDianFragment's click handler also lands here and stops at its first
            // element.
            if (!(item instanceof HomePageMoreDataBean.DataBean)) {
                return;
            }
        }
        this.mMoreDataBeanList = mMoreDataBeanList;
        Log.i("wrui", "receiveSecondHouseEventBus: 更多二手房=" + this.mMoreDataBeanList.size());

        if (this.mMoreDataBeanList != null) {
            ershoufangBeanList = new ArrayList<>();
            for (int i = 0; i < this.mMoreDataBeanList.size(); i++) {
                // Copies the 21 fields one by one; a field added to either bean is lost unless it
                // is also copied here.
                HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean ershoufangBean = new HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean();
                ershoufangBean.setIndex(this.mMoreDataBeanList.get(i).getIndex());
                ershoufangBean.setFengmian(this.mMoreDataBeanList.get(i).getFengmian());
                ershoufangBean.setTuijian(this.mMoreDataBeanList.get(i).getTuijian());
                ershoufangBean.setXiaoqu(this.mMoreDataBeanList.get(i).getXiaoqu());
                ershoufangBean.setFangxing(this.mMoreDataBeanList.get(i).getFangxing());
                ershoufangBean.setChaoxiang(this.mMoreDataBeanList.get(i).getChaoxiang());
                ershoufangBean.setMianji(this.mMoreDataBeanList.get(i).getMianji());
                ershoufangBean.setBiaoqian(this.mMoreDataBeanList.get(i).getBiaoqian());
                ershoufangBean.setShoujia(this.mMoreDataBeanList.get(i).getShoujia());
                ershoufangBean.setJunjia(this.mMoreDataBeanList.get(i).getJunjia());
                ershoufangBean.setQuanjing(this.mMoreDataBeanList.get(i).getQuanjing());
                ershoufangBean.setXinshang(this.mMoreDataBeanList.get(i).getXinshang());
                ershoufangBean.setJishou(this.mMoreDataBeanList.get(i).getJishou());
                ershoufangBean.setPeishou(this.mMoreDataBeanList.get(i).getPeishou());
                ershoufangBean.setDanjiadi(this.mMoreDataBeanList.get(i).getDanjiadi());
                ershoufangBean.setLinbao(this.mMoreDataBeanList.get(i).getLinbao());
                ershoufangBean.setJiangjia(this.mMoreDataBeanList.get(i).getJiangjia());
                ershoufangBean.setBiaoti(this.mMoreDataBeanList.get(i).getBiaoti());
                ershoufangBean.setQuyu(this.mMoreDataBeanList.get(i).getQuyu());
                ershoufangBean.setZhenxuan(this.mMoreDataBeanList.get(i).getZhenxuan());
                ershoufangBean.setShikan(this.mMoreDataBeanList.get(i).getShikan());

                ershoufangBeanList.add(ershoufangBean);
            }
            // A refresh (flag 1) replaces the rows; a load-more appends them.
            if (HomePageFragment.refreshFlag == 1) {
                // refreshFlag is a static field read at delivery time, so it has to be set before
                // the list is posted.
                homeSecondHouseAdapter.setHomeSecondHouseData(new ArrayList<>());
            }
            homeSecondHouseAdapter.setAddHomeSecondHouseData(ershoufangBeanList);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps events arriving while the view is
        // gone; initData then binds to the old RecyclerView, and the adapter check in onCreateView
        // carries the rows to the new one.
        EventBus.getDefault().unregister(this);
    }
}

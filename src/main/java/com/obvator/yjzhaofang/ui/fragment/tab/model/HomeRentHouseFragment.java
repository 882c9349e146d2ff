/*
 * Shows the rental listings of the home page in a two-column vertical staggered grid fed by
 * EventBus. initData runs on each HomePageInfoBean.DataBean post and builds a new adapter from the
 * payload's tuijian zufang list. A List post of HomePageRentHouseBean.DataBean rows is converted
 * into ZufangBean rows, which replace the adapter's rows when HomePageFragment.refreshFlag is 1
 * and are appended otherwise. The fragment holds the adapter, so a recreated view reattaches it,
 * and the fragment stays registered from its first onCreateView to onDestroy.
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
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.HomeRentHouseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRentHouseFragment extends Fragment {

    private RecyclerView mRyHomeRentHouse;
    /**
     * Null until a home-page post arrives. The load-more handler adds to it, so that handler
     * depends on the home-page post coming first.
     */
    private HomeRentHouseAdapter homeRentHouseAdapter;
    private HomePageInfoBean.DataBean mDataBean;
    private List<HomePageRentHouseBean.DataBean> mMoreDataBeanList;
    private List<HomePageInfoBean.DataBean.TuijianBean.ZufangBean> zufangBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_rent_house, container, false);
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRyHomeRentHouse = view.findViewById(R.id.ry_home_rent_house);
        // A recreated view gets a fresh layout manager plus the existing adapter, which keeps the
        // rows already loaded.
        if (homeRentHouseAdapter != null) {
            mRyHomeRentHouse.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRyHomeRentHouse.setAdapter(homeRentHouseAdapter);
        }
        return view;
    }

    /**
     * Each call discards previously appended rows by building a new adapter. It needs mDataBean
     * and mRyHomeRentHouse to be set.
     */
    private void initData() {
        homeRentHouseAdapter = new HomeRentHouseAdapter(getContext());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRyHomeRentHouse.setLayoutManager(staggeredGridLayoutManager);
        homeRentHouseAdapter.setHomeRentHouseData(mDataBean.getTuijian().getZufang());
        mRyHomeRentHouse.setAdapter(homeRentHouseAdapter);
    }

    /**
     * Main-thread delivery is needed because this handler replaces the RecyclerView's adapter. The
     * payload is shared with the other tabs, and this one reads zufang.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHomeNewHouseEventBus(HomePageInfoBean.DataBean dataBean) {
        mDataBean = dataBean;

        Log.i("wrui", "receiveSecondHouseEventBus: 租房=" + dataBean.getTuijian().getZufang().size());
        initData();
    }

    /**
     * EventBus routes this by the erased type List, so any List posted reaches this method along
     * with the other tabs' list handlers. The loop returns at the first element that is not a rent
     * row, so only a list made wholly of rent rows is used. An empty list passes and, under a
     * refresh, empties the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMoreDataEventBus(List<HomePageRentHouseBean.DataBean> dataBeanList) {
        for (Object item : (List<?>) dataBeanList) {
            if (!(item instanceof HomePageRentHouseBean.DataBean)) {
                return;
            }
        }
        mMoreDataBeanList = dataBeanList;
        Log.i("wrui", "receiveSecondHouseEventBus: 更多租房=" + mMoreDataBeanList.size());
        if (mMoreDataBeanList != null) {
            // Rebuilt for each post. Every item's fields except shipin are set on a new
            // ZufangBean, which is the type the adapter's data methods take.
            zufangBeanList = new ArrayList<>();
            for (int i = 0; i < mMoreDataBeanList.size(); i++) {
                HomePageInfoBean.DataBean.TuijianBean.ZufangBean zufangBean = new HomePageInfoBean.DataBean.TuijianBean.ZufangBean();
                zufangBean.setIndex(mMoreDataBeanList.get(i).getIndex());
                zufangBean.setFengmian(mMoreDataBeanList.get(i).getFengmian());
                zufangBean.setTuijian(mMoreDataBeanList.get(i).getTuijian());
                zufangBean.setFangshi(mMoreDataBeanList.get(i).getFangshi());
                zufangBean.setXiaoqu(mMoreDataBeanList.get(i).getXiaoqu());
                zufangBean.setFangxing(mMoreDataBeanList.get(i).getFangxing());
                zufangBean.setChaoxiang(mMoreDataBeanList.get(i).getChaoxiang());
                zufangBean.setMianji(mMoreDataBeanList.get(i).getMianji());
                zufangBean.setBiaoqian(mMoreDataBeanList.get(i).getBiaoqian());
                zufangBean.setZujin(mMoreDataBeanList.get(i).getZujin());
                zufangBean.setDanwei(mMoreDataBeanList.get(i).getDanwei());
                zufangBean.setQuanjing(mMoreDataBeanList.get(i).getQuanjing());
                zufangBean.setXinshang(mMoreDataBeanList.get(i).getXinshang());
                zufangBean.setShouci(mMoreDataBeanList.get(i).getShouci());
                zufangBean.setSuishi(mMoreDataBeanList.get(i).getSuishi());
                zufangBean.setLinbao(mMoreDataBeanList.get(i).getLinbao());
                zufangBean.setBiaoti(mMoreDataBeanList.get(i).getBiaoti());
                zufangBean.setQuyu(mMoreDataBeanList.get(i).getQuyu());
                zufangBeanList.add(zufangBean);
            }
            // A refresh (flag 1) replaces the rows; a load-more appends them.
            if (HomePageFragment.refreshFlag == 1) {
                homeRentHouseAdapter.setHomeRentHouseData(new ArrayList<>());
            }
            // Example: 12 rows under refreshFlag 1 leave the grid with exactly those 12. Under any
            // other value, they are appended after the rows already shown.
            homeRentHouseAdapter.setAddHomeRentHouseData(zufangBeanList);
        }
    }

    /**
     * Unregisters once, matching the single guarded registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }

}

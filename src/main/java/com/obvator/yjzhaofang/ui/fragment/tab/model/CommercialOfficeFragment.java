/*
 * Shows the commercial listings of the home page in a two-column vertical staggered grid that is
 * filled only through EventBus posts. A HomePageInfoBean.DataBean post makes initData build a new
 * adapter from that payload's tuijian shangye list. A later List post of
 * HomePageShangYeBean.DataBean items is converted into ShangYeBean rows, which replace the
 * adapter's rows or are added after them depending on the static HomePageFragment.refreshFlag. The
 * adapter is held by the fragment, not the view, so a recreated view reattaches it.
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
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.HomeShangYeHouseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommercialOfficeFragment extends Fragment {

    private RecyclerView mRyHomeCommercialOffice;
    /**
     * Replaced by each home-page post. receiveMoreDataEventBus adds rows to whichever instance is
     * current, so it relies on a home-page post having arrived first.
     */
    private HomeShangYeHouseAdapter homeShangYeHouseAdapter;
    /**
     * Latest home-page payload. This tab reads only its tuijian shangye list.
     */
    private HomePageInfoBean.DataBean mDataBean;
    private List<HomePageShangYeBean.DataBean> mMoreDataBeanList;
    private List<HomePageInfoBean.DataBean.TuijianBean.ShangYeBean> shangYeBeansList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_commercial_office, container, false);
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mRyHomeCommercialOffice = view.findViewById(R.id.ry_home_commercial_office);
        // This is set only once a home-page post has arrived. The new RecyclerView gets a fresh
        // layout manager and the existing adapter, so loaded rows survive view recreation.
        if (homeShangYeHouseAdapter != null) {
            mRyHomeCommercialOffice.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRyHomeCommercialOffice.setAdapter(homeShangYeHouseAdapter);
        }


        return view;
    }

    /**
     * Seeds a brand-new adapter with the home-page shangye list, so rows appended by earlier
     * load-more posts are dropped on every home-page post. It needs the RecyclerView from
     * onCreateView and mDataBean to be set.
     */
    private void initData(){
        homeShangYeHouseAdapter = new HomeShangYeHouseAdapter(getContext());
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRyHomeCommercialOffice.setLayoutManager(staggeredGridLayoutManager);
        homeShangYeHouseAdapter.setHomeShangYeData(mDataBean.getTuijian().getShangye());
        mRyHomeCommercialOffice.setAdapter(homeShangYeHouseAdapter);
    }

    /**
     * Runs on the main thread because it rebuilds the adapter. The same DataBean post also reaches
     * the other tab fragments, each of which reads its own tuijian sublist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveHomeNewHouseEventBus(HomePageInfoBean.DataBean dataBean){
        mDataBean = dataBean;

        Log.i("wrui", "receiveSecondHouseEventBus: 商业="+dataBean.getTuijian().getShangye().size());
        initData();
    }

    /**
     * EventBus matches on the erased type List, so any List posted, whatever it holds, is
     * delivered here and to the other tabs' list handlers alike; a list holding elements of another
     * tab's type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMoreDataEventBus(List<HomePageShangYeBean.DataBean> dataBeanList){
        // An empty list passes this check, so an empty List posted for any tab gets through here,
        // and under a refresh it leaves this grid empty.
        for (Object item : (List<?>) dataBeanList) {
            if (!(item instanceof HomePageShangYeBean.DataBean)) {
                return;
            }
        }
        mMoreDataBeanList = dataBeanList;
        Log.i("wrui", "receiveSecondHouseEventBus: 更多商业="+mMoreDataBeanList.size());
        if (mMoreDataBeanList!=null){
            // The adapter's data methods take ShangYeBean lists, so each posted item becomes a new
            // ShangYeBean with its fields copied one by one.
            shangYeBeansList = new ArrayList<>();
            for (int i=0;i<mMoreDataBeanList.size();i++){
                HomePageInfoBean.DataBean.TuijianBean.ShangYeBean shangYeBean = new HomePageInfoBean.DataBean.TuijianBean.ShangYeBean();
                shangYeBean.setIndex(mMoreDataBeanList.get(i).getIndex());
                shangYeBean.setBiaoti(mMoreDataBeanList.get(i).getBiaoti());
                shangYeBean.setFengmian(mMoreDataBeanList.get(i).getFengmian());
                shangYeBean.setTuijian(mMoreDataBeanList.get(i).getTuijian());
                shangYeBean.setQuanjing(mMoreDataBeanList.get(i).getQuanjing());
                shangYeBean.setShipin(mMoreDataBeanList.get(i).getShipin());
                shangYeBean.setLoupan(mMoreDataBeanList.get(i).getLoupan());
                shangYeBean.setMianji(mMoreDataBeanList.get(i).getMianji());
                shangYeBean.setQuyu(mMoreDataBeanList.get(i).getQuyu());
                shangYeBean.setDizhi(mMoreDataBeanList.get(i).getDizhi());
                shangYeBean.setBiaoqian(mMoreDataBeanList.get(i).getBiaoqian());
                shangYeBean.setJiage(mMoreDataBeanList.get(i).getJiage());
                shangYeBean.setZushou(mMoreDataBeanList.get(i).getZushou());
                shangYeBean.setLeixing(mMoreDataBeanList.get(i).getLeixing());
                shangYeBean.setBiaoti(mMoreDataBeanList.get(i).getBiaoti());
                shangYeBeansList.add(shangYeBean);
            }
        // A refresh (flag 1) replaces the rows; a load-more appends them.
        if (HomePageFragment.refreshFlag == 1) {
            homeShangYeHouseAdapter.setHomeShangYeData(new ArrayList<>());
        }
        // Example: with refreshFlag 1 and 8 posted items, the grid ends with exactly those 8 rows.
        // With any other value, the 8 rows follow the rows already shown.
        homeShangYeHouseAdapter.setAddHomeShangYeData(shangYeBeansList);
        }
    }

    /**
     * Unregistering in onDestroy rather than with the view keeps one registration across view
     * recreations, matching the guard in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows recommended listings in a two-column vertical staggered grid driven by EventBus, on the
 * same pattern as the second-hand tab. A HomePageInfoBean.DataBean event seeds a new adapter with
 * the payload's tuijian list through initData. A List of HomePageMoreDataBean.DataBean items is
 * converted to TuiJianBean objects and handed to the adapter, replacing or appending according to
 * HomePageFragment.refreshFlag. Registration starts in onCreateView and ends in onDestroy.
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
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.RecommendedToYouAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendToYouFragment extends Fragment {

    private RecyclerView mRyRecommendedToYou;
    private HomePageInfoBean.DataBean mDataBean;
    /**
     * Rebuilt on each accepted more-data event; only the newest batch is held here.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.TuiJianBean> tuiJianBeanListBean;
    private List<HomePageMoreDataBean.DataBean> mMoreDataBeanList;
    /**
     * Created by initData; kept across view recreation so onCreateView can reattach it.
     */
    private RecommendedToYouAdapter recommendedToYouAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_to_you, container, false);
        // Guards against a second register call on view recreation, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        mRyRecommendedToYou = view.findViewById(R.id.ry_recommended_to_you);
        // Reattaches rows received for an earlier view to the newly inflated RecyclerView.
        if (recommendedToYouAdapter != null) {
            mRyRecommendedToYou.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRyRecommendedToYou.setAdapter(recommendedToYouAdapter);
        }

        return view;
    }

    /**
     * Public, but needs mRyRecommendedToYou and mDataBean set first; a DataBean event satisfies
     * both. A fresh adapter each call discards rows added by earlier load-mores.
     */
    public void initData() {

        recommendedToYouAdapter = new RecommendedToYouAdapter(getContext());

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRyRecommendedToYou.setLayoutManager(staggeredGridLayoutManager);

        recommendedToYouAdapter.setHomeTuiJianData(mDataBean.getTuijian().getTuijian());
        mRyRecommendedToYou.setAdapter(recommendedToYouAdapter);

    }

    //推荐房数据响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTuiJianEventBus(HomePageInfoBean.DataBean mDataBean) {
        // The same DataBean object is also delivered to the other home tabs; this one reads only
        // the tuijian list.
        this.mDataBean = mDataBean;
        Log.i("wrui", "receiveSecondHouseEventBus: 推荐房=" + mDataBean.getTuijian().getTuijian().size());

        initData();
    }

    //刷新、加载更多
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMoreDataEventBus(List<HomePageMoreDataBean.DataBean> mMoreDataBeanList) {
        // Receives the same List events as the second-hand fragment, so one load-more result is
        // appended to both lists; a list holding elements of another tab's type is ignored.
        for (Object item : (List<?>) mMoreDataBeanList) {
            // Checking all elements rejects lists of other types, such as the sticky video list
            // from ShouYeKanDianFragment, while an empty list passes and, on a refresh, empties
            // the grid.
            if (!(item instanceof HomePageMoreDataBean.DataBean)) {
                return;
            }
        }
        this.mMoreDataBeanList = mMoreDataBeanList;
        Log.i("wrui", "receiveSecondHouseEventBus: 更多推荐房=" + this.mMoreDataBeanList.size());
        if (this.mMoreDataBeanList != null) {
            tuiJianBeanListBean = new ArrayList<>();
            for (int i = 0; i < this.mMoreDataBeanList.size(); i++) {
                // Same 21-field copy as in the second-hand tab; the two must be kept in step with
                // the bean.
                HomePageInfoBean.DataBean.TuijianBean.TuiJianBean tuiJianBean = new HomePageInfoBean.DataBean.TuijianBean.TuiJianBean();
                tuiJianBean.setIndex(this.mMoreDataBeanList.get(i).getIndex());
                tuiJianBean.setFengmian(this.mMoreDataBeanList.get(i).getFengmian());
                tuiJianBean.setTuijian(this.mMoreDataBeanList.get(i).getTuijian());
                tuiJianBean.setXiaoqu(this.mMoreDataBeanList.get(i).getXiaoqu());
                tuiJianBean.setFangxing(this.mMoreDataBeanList.get(i).getFangxing());
                tuiJianBean.setChaoxiang(this.mMoreDataBeanList.get(i).getChaoxiang());
                tuiJianBean.setMianji(this.mMoreDataBeanList.get(i).getMianji());
                tuiJianBean.setBiaoqian(this.mMoreDataBeanList.get(i).getBiaoqian());
                tuiJianBean.setShoujia(this.mMoreDataBeanList.get(i).getShoujia());
                tuiJianBean.setJunjia(this.mMoreDataBeanList.get(i).getJunjia());
                tuiJianBean.setQuanjing(this.mMoreDataBeanList.get(i).getQuanjing());
                tuiJianBean.setXinshang(this.mMoreDataBeanList.get(i).getXinshang());
                tuiJianBean.setJishou(this.mMoreDataBeanList.get(i).getJishou());
                tuiJianBean.setPeishou(this.mMoreDataBeanList.get(i).getPeishou());
                tuiJianBean.setDanjiadi(this.mMoreDataBeanList.get(i).getDanjiadi());
                tuiJianBean.setLinbao(this.mMoreDataBeanList.get(i).getLinbao());
                tuiJianBean.setJiangjia(this.mMoreDataBeanList.get(i).getJiangjia());
                tuiJianBean.setBiaoti(this.mMoreDataBeanList.get(i).getBiaoti());
                tuiJianBean.setQuyu(this.mMoreDataBeanList.get(i).getQuyu());
                tuiJianBean.setZhenxuan(this.mMoreDataBeanList.get(i).getZhenxuan());
                tuiJianBean.setShikan(this.mMoreDataBeanList.get(i).getShikan());
                tuiJianBeanListBean.add(tuiJianBean);
            }

            // A refresh (flag 1) replaces the rows; a load-more appends them.
            if (HomePageFragment.refreshFlag == 1) {
                // refreshFlag is read on delivery, so the poster must set it before posting the
                // list.
                recommendedToYouAdapter.setHomeTuiJianData(new ArrayList<>());
            }
            recommendedToYouAdapter.setAddHomeTuiJianData(tuiJianBeanListBean);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreateView; between onDestroyView and this point
        // events still update the adapter.
        EventBus.getDefault().unregister(this);
    }

}

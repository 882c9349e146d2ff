/*
 * Shows home-page video items in a two-column vertical staggered grid and opens
 * PlayKanDianVideoActivity when one is tapped. A HomePageInfoBean.DataBean event makes initData
 * build an adapter seeded with the payload's shipin list; the adapter's click callback converts
 * the whole list into VideoWatchDataBean.Data.Shipin objects, posts it as a sticky event and
 * starts the player with the tapped position. A List of ShouYePageKanDianBean.Data items from
 * refresh or load-more is converted into ShiPinBean objects and given to the adapter, with
 * HomePageFragment.refreshFlag choosing the set or add call. Registration begins in onCreateView;
 * unlike the other home tabs, this class has no matching unregister.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.model;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.PlayKanDianVideoActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.HomePageFragment;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.ShouYeKanDianVideoAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoWatchDataBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYeKanDianFragment extends Fragment {

    private RecyclerView mRyShouYeVideoList;
    /**
     * Built in initData with the click override; outlives the view so onCreateView can reattach
     * it.
     */
    private ShouYeKanDianVideoAdapter kanDianVideoAdapter;
    private HomePageInfoBean.DataBean mDataBean;
    /**
     * Rebuilt on each accepted more-data event; only the newest batch is held.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> shiPinBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shouye_kan_dian, container, false);
        // Skips registration when the view is recreated for an instance that is already
        // registered, since EventBus throws on a repeat register.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mRyShouYeVideoList = view.findViewById(R.id.ry_shouye_video_list);
        // Restores rows received for an earlier view onto the new RecyclerView.
        if (kanDianVideoAdapter != null) {
            mRyShouYeVideoList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRyShouYeVideoList.setAdapter(kanDianVideoAdapter);
        }

        return view;
    }

    /**
     * Needs mRyShouYeVideoList and mDataBean set; a DataBean event arriving after onCreateView
     * provides both. Each call replaces the adapter and with it any rows added by load-more
     * events.
     */
    private void initData() {
        kanDianVideoAdapter = new ShouYeKanDianVideoAdapter(getContext()){
            @Override
            public void clickVideoPosition(int position, List<HomePageInfoBean.DataBean.TuijianBean.ShiPinBean> videoList) {
                // The base behaviour runs first; the conversion and launch below follow it.
                super.clickVideoPosition(position, videoList);

                if (videoList != null) {
                    Intent intent = new Intent();
                    intent.setClass(ShouYeKanDianFragment.this.getContext(), PlayKanDianVideoActivity.class);
                    // position indexes the converted list, which keeps videoList's order, so the
                    // tapped item is found at the same index.
                    intent.putExtra("position", position);
                    // With an empty list nothing is posted and no activity starts, so a tap is
                    // then a no-op here.
                    if (videoList.size() > 0) {
                        List<VideoWatchDataBean.Data.Shipin> videoListBean = new ArrayList<>();
                        for (int i = 0; i < videoList.size(); i++) {
                            VideoWatchDataBean.Data.Shipin shipin = new VideoWatchDataBean.Data.Shipin();
                            shipin.setIndex(videoList.get(i).getIndex());
                            shipin.setBiaoti(videoList.get(i).getBiaoti());
                            shipin.setFengmian(videoList.get(i).getFengmian());
                            shipin.setLeixing(videoList.get(i).getLeixing());
                            shipin.setObjindex(videoList.get(i).getObjindex());
                            shipin.setGuanlian(videoList.get(i).getGuanlian());
                            // Broker data is copied only when present; otherwise the converted
                            // item's jingjiren is left unset.
                            if (videoList.get(i).getJingjiren() != null) {
                                VideoWatchDataBean.Data.Shipin.Jingjiren jingjiren = new VideoWatchDataBean.Data.Shipin.Jingjiren();
                                jingjiren.setIndex(videoList.get(i).getJingjiren().getIndex());
                                jingjiren.setTouxiang(videoList.get(i).getJingjiren().getTouxiang());
                                jingjiren.setXingming(videoList.get(i).getJingjiren().getXingming());
                                jingjiren.setMengdian(videoList.get(i).getJingjiren().getMengdian());
                                jingjiren.setShoujihao(videoList.get(i).getJingjiren().getShoujihao());
                                jingjiren.setYx(videoList.get(i).getJingjiren().getYx());

                                shipin.setJingjiren(jingjiren);
                            }
                            shipin.setDianzan(videoList.get(i).isDianzan());
                            shipin.setDianzanshu(videoList.get(i).getDianzanshu());
                            shipin.setPinglunshu(videoList.get(i).getPinglunshu());
                            shipin.setDizhi(videoList.get(i).getDizhi());
                            shipin.setW(videoList.get(i).getW());
                            shipin.setH(videoList.get(i).getH());

                            videoListBean.add(shipin);
                        }

                        //粘性事件
                        EventBus.getDefault().postSticky(videoListBean);
                        // Posting before startActivity stores the list first, so a subscriber
                        // registering in the new screen receives it. The same post also reaches
                        // every registered List handler, and the home tabs' type checks drop it.
                        ShouYeKanDianFragment.this.startActivity(intent);
                    }
                }

            }
        };

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRyShouYeVideoList.setLayoutManager(staggeredGridLayoutManager);

        // getTuijian() must be non-null; its shipin list is passed to the adapter as is.
        kanDianVideoAdapter.setKanDianDataList(mDataBean.getTuijian().getShipin());
        mRyShouYeVideoList.setAdapter(kanDianVideoAdapter);

    }

    //看点视频数据响应
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTuiJianEventBus(HomePageInfoBean.DataBean mDataBean) {
        // Runs on the main thread; the same DataBean is delivered to the other home tabs as well.
        this.mDataBean = mDataBean;
        Log.i("wrui", "receiveSecondHouseEventBus: 首页视频数据=" + mDataBean.getTuijian().getTuijian().size());

        initData();

    }

    //首页滑动刷新、加载更多视频数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMoreDataEventBus(List<ShouYePageKanDianBean.Data> dataList) {
        Log.i("wrui", "receiveSecondHouseEventBus: 更多首页视频数据=" + dataList.size());
        // Only the first element's type is checked: a HomePageMoreDataBean list fails here, so
        // listing load-mores leave the video grid alone, while an empty list passes and reaches
        // the adapter with no items.
        if (dataList != null && (dataList.isEmpty() || ((List<?>) dataList).get(0) instanceof ShouYePageKanDianBean.Data)) {
            shiPinBeanList = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                // Copies each field into the ShiPinBean type the adapter holds; new fields must be
                // added here too.
                HomePageInfoBean.DataBean.TuijianBean.ShiPinBean shiPinBean = new HomePageInfoBean.DataBean.TuijianBean.ShiPinBean();
                shiPinBean.setIndex(dataList.get(i).getIndex());
                shiPinBean.setBiaoti(dataList.get(i).getBiaoti());
                shiPinBean.setFengmian(dataList.get(i).getFengmian());
                shiPinBean.setLeixing(dataList.get(i).getLeixing());
                shiPinBean.setObjindex(dataList.get(i).getObjindex());
                shiPinBean.setGuanlian(dataList.get(i).getGuanlian());

                if (dataList.get(i).getJingjiren() != null) {
                    HomePageInfoBean.DataBean.TuijianBean.ShiPinBean.JingJirRenBean jingjirenBean = new HomePageInfoBean.DataBean.TuijianBean.ShiPinBean.JingJirRenBean();
                    jingjirenBean.setIndex(dataList.get(i).getJingjiren().getIndex());
                    jingjirenBean.setTouxiang(dataList.get(i).getJingjiren().getTouxiang());
                    jingjirenBean.setXingming(dataList.get(i).getJingjiren().getXingming());
                    jingjirenBean.setMengdian(dataList.get(i).getJingjiren().getMengdian());
                    jingjirenBean.setShoujihao(dataList.get(i).getJingjiren().getShoujihao());
                    jingjirenBean.setYx(dataList.get(i).getJingjiren().getYx());

                    shiPinBean.setJingjiren(jingjirenBean);
                }
                shiPinBean.setDianzan(dataList.get(i).isDianzan());
                shiPinBean.setDianzanshu(dataList.get(i).getDianzanshu());
                shiPinBean.setPinglunshu(dataList.get(i).getPinglunshu());
                shiPinBean.setDizhi(dataList.get(i).getDizhi());
                shiPinBean.setW(dataList.get(i).getW());
                shiPinBean.setH(dataList.get(i).getH());

                shiPinBeanList.add(shiPinBean);

            }

            // refreshFlag is read at delivery time; value 1 selects setPageMoreVideoData, any
            // other value addPageMoreVideoData.
            if (HomePageFragment.refreshFlag == 1) {
                kanDianVideoAdapter.setPageMoreVideoData(shiPinBeanList);
            } else {
                kanDianVideoAdapter.addPageMoreVideoData(shiPinBeanList);
            }
        }


    }
}

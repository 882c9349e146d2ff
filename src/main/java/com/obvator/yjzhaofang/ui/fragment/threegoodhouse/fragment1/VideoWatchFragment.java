/*
 * Shows a horizontal row of video category labels above a two-column staggered grid of videos,
 * both filled by network calls through the Retrofit request interface. The first request has no
 * category and both builds the label list, with the first label selected, and fills the grid.
 * Tapping a label reselects it, resets paging and requests that category's videos. Pull-to-refresh
 * and load-more go through a second, paged request whose items are copied into the grid's item
 * type, and two flags record which gesture started it so the reply either replaces or extends the
 * grid. Tapping a video posts the video list as a sticky EventBus event and opens the player
 * activity at the tapped position.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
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
import com.obvator.yjzhaofang.ui.activity.PlayKanDianVideoActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.fragment.tab.adapter.VideoLabelAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter.KanDianVideoAdapter;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.FenLeiBean;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoPageBean;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.VideoWatchDataBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own refresh and load-more listener, so SmartRefreshLayout calls onRefresh
 * and onLoadMore below. Those callbacks and the asynchronous replies all read and change page, the
 * two state flags and the selected category.
 */
public class VideoWatchFragment extends ImmersionFragment implements OnRefreshLoadMoreListener {

    /**
     * mRyVideoLabel is the horizontal label row and RyVideoList is the two-column video grid.
     */
    private RecyclerView mRyVideoLabel,RyVideoList;
    private VideoLabelAdapter videoLabelAdapter;
    private KanDianVideoAdapter kanDianVideoAdapter;
    private RetrofitRequestInterface retrofitRequestInterface;
    /**
     * Labels with their selected flags. The list is built only by a reply to a request with an
     * empty category, so it stays null until that first reply arrives. The label click checks for
     * null before using it.
     */
    private List<FenLeiBean> fenLeiBeanList;
    private SmartRefreshLayout mSmVideoList;
    /**
     * shiPinList holds the videos from the last category request and is what a video tap posts.
     * pageShiPinList is rebuilt from scratch on every paged reply.
     */
    private List<VideoWatchDataBean.Data.Shipin> shiPinList,pageShiPinList;
    private View mView1;
    /**
     * Read from the stored user model. When no model is stored it stays 0 and userid stays null.
     */
    private int loginState;
    /**
     * videoType is set only by a label tap and is the category sent with paged requests, so it is
     * still null until the user taps a label.
     */
    private String userid,citycode,videoType;
    /**
     * onRefresh and a label tap reset this to 1, and onLoadMore adds one before requesting.
     * Starting from 1, the first load-more therefore asks for page 2 and the next for page 3.
     */
    private int page = 1;//设置分页刷新
    private boolean mIsRefreshState = false;//是否刷新状态
    private boolean mIsLoadModeState = false;//是否加载更多状态

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The container supplies only layout parameters, and attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_video_watch,container,false);
        mRyVideoLabel = view.findViewById(R.id.ry_video_label);
        RyVideoList = view.findViewById(R.id.ry_video_list);
        mSmVideoList = view.findViewById(R.id.sm_video_list);
        mSmVideoList = view.findViewById(R.id.sm_video_list);
        mView1 = view.findViewById(R.id.view_1);
        // This must be set before initData, because initData sends the first request right away.
        retrofitRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        initData();
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i("wrui",
                "onResume: 看点onresume");
        // Runs on every resume so the status bar settings are applied again each time the page
        // returns. The final init call is what applies the chain, and mView1 is passed as the
        // status bar view.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .transparentStatusBar()
                .transparentNavigationBar()
                .keyboardEnable(false)
                .fullScreen(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(mView1)
                .init();
    }


    @Override
    public void initImmersionBar() {
        // A plain default setup; onResume applies the fuller settings.
        ImmersionBar.with(this).init();
    }

    @Override
    public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            Log.i("wrui", "isVisibleToUser: true ");
        }else{
            Log.i("wrui", "isVisibleToUser: flase ");
        }
    }

    private void initData() {
        // Registering this fragment for both gestures routes pull-down to onRefresh and pull-up to
        // onLoadMore.
        mSmVideoList.setOnRefreshListener(this);//刷新
        mSmVideoList.setOnLoadMoreListener(this);//加载更多
        mSmVideoList.setRefreshHeader(new ClassicsHeader(getContext()));
        mSmVideoList.setRefreshFooter(new ClassicsFooter(getContext()));
        // The stored object is cast to LoginStateBean. If nothing is stored, the block below is
        // skipped and a null userid is sent with every request.
        LoginStateBean stateBean = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(),"user_model");
        if (stateBean != null){
            userid = stateBean.getUserId();
            loginState = stateBean.getLoginState();
            // Also saves the id under its own "userid" preference key.
            SharedPreferencesUtil.setParam(getContext(),"userid",userid);
        }

        // Falls back to an empty city code when none is stored.
        citycode = (String) SharedPreferencesUtil.getParam(getContext(),"citycode","");
        // The anonymous subclass adds selection and reload on top of the adapter's own click
        // handling.
        videoLabelAdapter = new VideoLabelAdapter(getContext()) {
            @Override
            public void onclickLabel(int position) {
                super.onclickLabel(position);
                if (fenLeiBeanList != null){
                    // Clears every flag and then sets the tapped one, so exactly one label is
                    // selected. notifyDataSetChanged redraws the whole row.
                    for (int i = 0; i < fenLeiBeanList.size(); i++) {
                        fenLeiBeanList.get(i).setSeleted(false);
                    }
                    fenLeiBeanList.get(position).setSeleted(true);
                    videoLabelAdapter.notifyDataSetChanged();
                    // For example, tapping the third label sets videoType to that label's type,
                    // sets page back to 1 and requests that category. The reply then replaces the
                    // grid.
                    videoType = fenLeiBeanList.get(position).getFenleiType();
                    page = 1;
                    getKanDianData(videoType);
                }
            }
        };
        // Horizontal orientation lays the labels out as one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRyVideoLabel.setLayoutManager(linearLayoutManager);
        mRyVideoLabel.setAdapter(videoLabelAdapter);

        kanDianVideoAdapter = new KanDianVideoAdapter(getContext()) {
            @Override
            public void clickVideoPosition(int position) {
                super.clickVideoPosition(position);
                if (shiPinList != null) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), PlayKanDianVideoActivity.class);
                    intent.putExtra("position",position);
                    // The list is posted as a sticky event so the started activity can receive it
                    // after it registers. It is the grid adapter's own list, which refresh and
                    // load-more change in place, so the position matches the tapped video.
                    EventBus.getDefault().postSticky(shiPinList);
                    startActivity(intent);
                }
            }
        };
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        RyVideoList.setLayoutManager(staggeredGridLayoutManager);
        RyVideoList.setAdapter(kanDianVideoAdapter);
        // Calling with an empty category makes the reply take the branch that builds the label
        // list.
        getKanDianData("");
    }


    /**
     * 获取主页看点数据
     */
    private void getKanDianData(String videoType) {
        // The videoType parameter shadows the field of the same name. responseSuccess runs later,
        // after this method has returned, so label state may change before the reply arrives.
        retrofitRequestInterface.getMainKanDianData(citycode,userid,videoType).enqueue(new ExtedRetrofitCallback<VideoWatchDataBean>() {
            @Override
            public void responseSuccess(VideoWatchDataBean kanDianBean) {
                if (kanDianBean != null){
                    if (kanDianBean.getData().getFenlei() != null){
                        List<String> fenLeiList = kanDianBean.getData().getFenlei();
                        if (fenLeiList != null && fenLeiList.size() > 0){
                            // Labels are rebuilt only for the request with an empty category, and
                            // the first one is selected. After a label tap the existing list,
                            // which holds the user's selection, is kept and simply handed to the
                            // adapter again.
                            if (TextUtils.isEmpty(videoType)){
                                fenLeiBeanList = new ArrayList<>();
                                for (int i = 0; i < fenLeiList.size(); i++) {
                                    if (i == 0){
                                        FenLeiBean fenLeiBean = new FenLeiBean(fenLeiList.get(i),true);
                                        fenLeiBeanList.add(fenLeiBean);
                                    }else {
                                        FenLeiBean fenLeiBean = new FenLeiBean(fenLeiList.get(i),false);
                                        fenLeiBeanList.add(fenLeiBean);
                                    }
                                }
                            }
                            // Runs for both branches, so the adapter always receives the current
                            // list, even when it was not rebuilt.
                            videoLabelAdapter.setFeiLeiListData(fenLeiBeanList);
                        }
                    }
                    if (kanDianBean.getData().getShipin() != null ){
                        // This replaces the grid with the category's first set of videos. The label
                        // click resets page, so a later load-more continues from page 2.
                        shiPinList = kanDianBean.getData().getShipin();
                        kanDianVideoAdapter.setKanDianDataList(shiPinList);
                    }
                }
            }

            @Override
            public Class getClazz() {
                return VideoWatchDataBean.class;
            }
        });
    }

    /**
     * 分页获取看点数据（刷新、加载更多）
     */
    private void getPageKanDianData() {
        // Uses the shared page and videoType fields as they stand when this is called. Category
        // changes go through getKanDianData instead and do not use this request.
        retrofitRequestInterface.getPageKanDianInfo(page,videoType, citycode,userid).enqueue(new ExtedRetrofitCallback<VideoPageBean>() {
            @Override
            public void responseSuccess(VideoPageBean kanDianBean) {
                // A missing or empty page counts as the end of the data. The toast shows, and both
                // gesture indicators and both flags are cleared whichever gesture was running.
                if (kanDianBean != null && kanDianBean.getData().size() > 0){
                    // The refresh flag is checked first, so if both flags were set the reply is
                    // handled as a refresh.
                    if (mIsRefreshState){
                        //刷新
                        mSmVideoList.finishRefresh();
                        // Each paged item is copied field by field into the grid's item type, so
                        // the adapter only handles one type. The nested Jingjiren object is copied
                        // only when present; otherwise it stays unset.
                        pageShiPinList = new ArrayList<>();
                        List<VideoPageBean.Data> dataList = kanDianBean.getData();
                        for (int i = 0; i < dataList.size(); i++) {
                            VideoWatchDataBean.Data.Shipin shipin = new VideoWatchDataBean.Data.Shipin();
                            shipin.setIndex(dataList.get(i).getIndex());
                            shipin.setBiaoti(dataList.get(i).getBiaoti());
                            shipin.setFengmian(dataList.get(i).getFengmian());
                            shipin.setLeixing(dataList.get(i).getLeixing());
                            shipin.setObjindex(dataList.get(i).getObjindex());
                            shipin.setGuanlian(dataList.get(i).getGuanlian());
                            if (dataList.get(i).getJingjiren() != null) {
                                VideoWatchDataBean.Data.Shipin.Jingjiren jingjiren = new VideoWatchDataBean.Data.Shipin.Jingjiren();
                                jingjiren.setIndex(dataList.get(i).getJingjiren().getIndex());
                                jingjiren.setTouxiang(dataList.get(i).getJingjiren().getTouxiang());
                                jingjiren.setXingming(dataList.get(i).getJingjiren().getXingming());
                                jingjiren.setMengdian(dataList.get(i).getJingjiren().getMengdian());
                                jingjiren.setShoujihao(dataList.get(i).getJingjiren().getShoujihao());
                                jingjiren.setYx(dataList.get(i).getJingjiren().getYx());
                                shipin.setJingjiren(jingjiren);
                            }
                            shipin.setDianzan(dataList.get(i).isDianzan());
                            shipin.setDianzanshu(dataList.get(i).getDianzanshu());
                            shipin.setPinglunshu(dataList.get(i).getPinglunshu());
                            shipin.setDizhi(dataList.get(i).getDizhi());
                            shipin.setW(dataList.get(i).getW());
                            shipin.setH(dataList.get(i).getH());
                            pageShiPinList.add(shipin);
                        }
                        // Refresh passes the list to setPageMoreVideoData, while load-more below
                        // uses addPageMoreVideoData.
                        kanDianVideoAdapter.setPageMoreVideoData(pageShiPinList);
                        // Cleared only after the reply is used, so a reply arriving mid-gesture is
                        // still treated as a refresh.
                        mIsRefreshState = false;

                    }else if (mIsLoadModeState){
                        //加载更多
                        mSmVideoList.finishLoadMore();
                        // Same field-by-field copy as the refresh branch.
                        pageShiPinList = new ArrayList<>();
                        List<VideoPageBean.Data> dataList = kanDianBean.getData();
                        for (int i = 0; i < dataList.size(); i++) {
                            VideoWatchDataBean.Data.Shipin shipin = new VideoWatchDataBean.Data.Shipin();
                            shipin.setIndex(dataList.get(i).getIndex());
                            shipin.setBiaoti(dataList.get(i).getBiaoti());
                            shipin.setFengmian(dataList.get(i).getFengmian());
                            shipin.setLeixing(dataList.get(i).getLeixing());
                            shipin.setObjindex(dataList.get(i).getObjindex());
                            shipin.setGuanlian(dataList.get(i).getGuanlian());
                            if (dataList.get(i).getJingjiren() != null) {
                                VideoWatchDataBean.Data.Shipin.Jingjiren jingjiren = new VideoWatchDataBean.Data.Shipin.Jingjiren();
                                jingjiren.setIndex(dataList.get(i).getJingjiren().getIndex());
                                jingjiren.setTouxiang(dataList.get(i).getJingjiren().getTouxiang());
                                jingjiren.setXingming(dataList.get(i).getJingjiren().getXingming());
                                jingjiren.setMengdian(dataList.get(i).getJingjiren().getMengdian());
                                jingjiren.setShoujihao(dataList.get(i).getJingjiren().getShoujihao());
                                jingjiren.setYx(dataList.get(i).getJingjiren().getYx());
                                shipin.setJingjiren(jingjiren);
                            }
                            shipin.setDianzan(dataList.get(i).isDianzan());
                            shipin.setDianzanshu(dataList.get(i).getDianzanshu());
                            shipin.setPinglunshu(dataList.get(i).getPinglunshu());
                            shipin.setDizhi(dataList.get(i).getDizhi());
                            shipin.setW(dataList.get(i).getW());
                            shipin.setH(dataList.get(i).getH());
                            pageShiPinList.add(shipin);
                        }
                        // Passed to the add method, so the new page goes to addPageMoreVideoData
                        // rather than the set method.
                        kanDianVideoAdapter.addPageMoreVideoData(pageShiPinList);
                        // Cleared so the next paged reply is not taken as a load-more.
                        mIsLoadModeState = false;
                    }else {
                        //初次加载数据
                        pageShiPinList = new ArrayList<>();
                        List<VideoPageBean.Data> dataList = kanDianBean.getData();
                        for (int i = 0; i < dataList.size(); i++) {
                            VideoWatchDataBean.Data.Shipin shipin = new VideoWatchDataBean.Data.Shipin();
                            shipin.setIndex(dataList.get(i).getIndex());
                            shipin.setBiaoti(dataList.get(i).getBiaoti());
                            shipin.setFengmian(dataList.get(i).getFengmian());
                            shipin.setLeixing(dataList.get(i).getLeixing());
                            shipin.setObjindex(dataList.get(i).getObjindex());
                            shipin.setGuanlian(dataList.get(i).getGuanlian());
                            if (dataList.get(i).getJingjiren() != null) {
                                VideoWatchDataBean.Data.Shipin.Jingjiren jingjiren = new VideoWatchDataBean.Data.Shipin.Jingjiren();
                                jingjiren.setIndex(dataList.get(i).getJingjiren().getIndex());
                                jingjiren.setTouxiang(dataList.get(i).getJingjiren().getTouxiang());
                                jingjiren.setXingming(dataList.get(i).getJingjiren().getXingming());
                                jingjiren.setMengdian(dataList.get(i).getJingjiren().getMengdian());
                                jingjiren.setShoujihao(dataList.get(i).getJingjiren().getShoujihao());
                                jingjiren.setYx(dataList.get(i).getJingjiren().getYx());
                                shipin.setJingjiren(jingjiren);
                            }
                            shipin.setDianzan(dataList.get(i).isDianzan());
                            shipin.setDianzanshu(dataList.get(i).getDianzanshu());
                            shipin.setPinglunshu(dataList.get(i).getPinglunshu());
                            shipin.setDizhi(dataList.get(i).getDizhi());
                            shipin.setW(dataList.get(i).getW());
                            shipin.setH(dataList.get(i).getH());
                            pageShiPinList.add(shipin);
                        }
                        // Handled like a refresh: the page goes through setPageMoreVideoData.
                        kanDianVideoAdapter.setPageMoreVideoData(pageShiPinList);
                    }
                }else {
                    // Both finish calls run because this branch does not know which gesture, if
                    // any, started the request.
                    ToastUtils.show("没有更多数据了~");
                    mSmVideoList.finishLoadMore();
                    mSmVideoList.finishRefresh();
                    mIsRefreshState = false;
                    mIsLoadModeState = false;

                }
            }

            @Override
            public Class getClazz() {
                return VideoPageBean.class;
            }
        });
    }


    @Override
    public void onLoadMore( RefreshLayout refreshLayout) {
        // The flag is set before the request so the reply knows to append. page also advances
        // first, so going from page 1 this request asks for page 2.
        mIsLoadModeState = true;
        page++;
        getPageKanDianData();
    }

    @Override
    public void onRefresh( RefreshLayout refreshLayout) {
        // page goes back to 1, so a refresh reloads the first page of the category held in
        // videoType.
        mIsRefreshState = true;
        page = 1;
        getPageKanDianData();
    }
}

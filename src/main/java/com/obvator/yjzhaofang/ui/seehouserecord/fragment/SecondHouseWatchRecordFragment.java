/*
 * Shows a paged, pull-to-refresh list of second-hand house viewing records for the stored user.
 * onCreateView binds the views, fetches the request interface, wires the list and refresh layout,
 * then requests page 1. onRefresh and onLoadMore reuse the same request with a changed page
 * number. Two flags record which gesture started the pending request, so the shared response
 * callback knows whether to replace the list, append to it, or do a plain first load. onDestroy
 * unbinds the views, and the callback checks for that before touching them.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.seehouserecord.adapter.SecondHouseWatchTimeAdapter;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchHouseListBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class SecondHouseWatchRecordFragment extends Fragment implements OnRefreshLoadMoreListener {

    private Unbinder bind;
    @BindView(R.id.ry_second_house_watch_time)
    RecyclerView mRySecondHouseWatchTime;
    @BindView(R.id.smr_watch_second_house)
    SmartRefreshLayout mSmrWatchSecondHouse;
    private SecondHouseWatchTimeAdapter mSecondHouseWatchTimeAdapter;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Page last requested: reset to 1 on refresh and incremented before each load-more request.
     */
    private int mPage=1;
    /**
     * Stays null if no user model is stored, and is passed to the request as is.
     */
    private String mUserid;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;

    // 1 二手房
    private int mLeiXin=1;
    /**
     * Set by onRefresh and cleared when a non-empty response replaces the list.
     */
    private boolean mIsRefreshState=false;
    /**
     * Set by onLoadMore and cleared when a non-empty response is appended.
     */
    private boolean mIsLoadModeState=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_house_watch_record, container, false);
        bind = ButterKnife.bind(this, view);
        // Must be assigned before initData, which issues the first request through it.
        mRequestInterface= RetrofitUtils.getRetrofitRequestInterface();
        initView();
        initData();
        return view;
    }

    private void initView(){
        // Created before initData sends the first request, so the callback finds the adapter
        // already set.
        mSecondHouseWatchTimeAdapter=new SecondHouseWatchTimeAdapter(getContext());
        mRySecondHouseWatchTime.setLayoutManager(new LinearLayoutManager(getContext()));
        mRySecondHouseWatchTime.setAdapter(mSecondHouseWatchTimeAdapter);
        mSmrWatchSecondHouse.finishLoadMore();
        mSmrWatchSecondHouse.setOnLoadMoreListener(this);
        mSmrWatchSecondHouse.setOnRefreshListener(this);
        mSmrWatchSecondHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmrWatchSecondHouse.setRefreshHeader(new ClassicsHeader(getContext()));
    }

    private void initData(){
        LoginStateBean userModel = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (userModel != null){
            mUserid=userModel.getUserId();
        }
        getWatchHouseListData(mPage);
    }

    private void getWatchHouseListData(int page){
        mRequestInterface.getWatchHouseListInfo(page,mUserid,mLeiXin)
                .enqueue(new ExtedRetrofitCallback<WatchHouseListBean>() {
                    @Override
                    public void responseSuccess(WatchHouseListBean watchHouseListBean) {
                        // unbind in onDestroy nulls the bound views, so a response that arrives
                        // after that returns here without touching them.
                        if (mSmrWatchSecondHouse == null){
                            return;
                        }
                        if (watchHouseListBean != null && watchHouseListBean.getData().size()>0){
                            mLyNoData.setVisibility(View.GONE);
                            mSmrWatchSecondHouse.setVisibility(View.VISIBLE);
                            List<WatchHouseListBean.DataBean> data = watchHouseListBean.getData();
                            // Refresh takes precedence over load-more when both flags are set, and
                            // the list is replaced with page 1's items.
                            if (mIsRefreshState){
                                mSmrWatchSecondHouse.finishRefresh();
                                mSecondHouseWatchTimeAdapter.setWatchTimeList(data);
                                mIsRefreshState=false;
                            }else if (mIsLoadModeState){
                                if (data.size()==0){
                                    mPage=mPage-1;
                                }
                                // Appends the new page below the existing items. For example,
                                // after the first page and one load-more, mPage is 2 and page 2's
                                // items follow page 1's.
                                mSmrWatchSecondHouse.finishLoadMore();
                                mSecondHouseWatchTimeAdapter.addWatchTimeList(data);
                                mIsLoadModeState=false;
                            }else {
                                mSecondHouseWatchTimeAdapter.setWatchTimeList(data);
                            }
                        }else {
                            // Handles a null or empty response. With mPage at 3 after two
                            // load-mores, the list stays visible and a no-more-data toast shows.
                            // With mPage at 1, the empty view replaces the list.
                            mSmrWatchSecondHouse.finishLoadMore();
                            if (mPage != 1){
                                mLyNoData.setVisibility(View.GONE);
                                mSmrWatchSecondHouse.setVisibility(View.VISIBLE);
                                ToastUtils.show("没有更多数据了");
                            }else {
                                mLyNoData.setVisibility(View.VISIBLE);
                                mSmrWatchSecondHouse.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return WatchHouseListBean.class;
                    }
                });
    }

    /**
     * Views are unbound here rather than when the view is destroyed, so they stay bound until the
     * fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null){
            bind.unbind();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so that the callback, which runs later, sees it.
        mIsLoadModeState=true;
        mPage++;
        getWatchHouseListData(mPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState=true;
        mPage=1;
        getWatchHouseListData(mPage);
    }
}

/*
 * Shows a paged list of watch records fetched with type code 4, using pull-to-refresh and pull-up
 * load-more on a SmartRefreshLayout. onCreateView binds the views, builds the list and listeners,
 * then loads page 1 for the user id read from saved preferences. onRefresh and onLoadMore set a
 * mode flag and adjust mPage before calling the shared request method. The reply handler reads
 * that flag to replace the list, append to it, or do a plain first load, and then clears the flag.
 * A null or empty reply shows the no-data view on page 1 and a toast on later pages.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.ui.seehouserecord.adapter.BusinessHouseWatchTimeAdapter;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchBusinessHouseBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class BusinessHouseWatchRecordFragment extends Fragment implements OnRefreshLoadMoreListener {
    /**
     * ButterKnife fills these in onCreateView and nulls them in unbind, so they are usable only
     * between those two calls.
     */
    @BindView(R.id.ry_rent_house_watch_time)
    RecyclerView mRyRentHouseWatchTime;
    @BindView(R.id.smt_switch_business_house)
    SmartRefreshLayout mSmtSwitchBusinessHouse;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    private Unbinder bind;
    private BusinessHouseWatchTimeAdapter mBusinessHouseWatchTimeAdapter;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Page last requested: 1 on first load and refresh, raised by one on each load-more, e.g. 1 →
     * 2 → 3 after two pull-ups.
     */
    private int mPage = 1;
    /**
     * Stays null when no login model is saved, and is sent as is with each request.
     */
    private String mUserid;
    /**
     * Type code sent with every request for this list; the other two record fragments send 2 and
     * 3.
     */
    private int mLeiXin = 4;
    /**
     * These mode flags are set by onRefresh and onLoadMore and cleared once a non-empty page
     * arrives. When both are false, the reply is taken as the initial load.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_business_watch_record, container, false);
        // Must run before initView, which dereferences the bound views.
        bind = ButterKnife.bind(this, inflate);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        initView();
        // initData comes after initView so the adapter exists before any reply can reach it.
        initData();
        return inflate;
    }

    private void initView() {
        mBusinessHouseWatchTimeAdapter = new BusinessHouseWatchTimeAdapter(getContext());
        mRyRentHouseWatchTime.setLayoutManager(new LinearLayoutManager(getContext()));
        mRyRentHouseWatchTime.setAdapter(mBusinessHouseWatchTimeAdapter);
        mSmtSwitchBusinessHouse.finishLoadMore();
        // The fragment itself handles both gestures through OnRefreshLoadMoreListener.
        mSmtSwitchBusinessHouse.setOnLoadMoreListener(this);
        mSmtSwitchBusinessHouse.setOnRefreshListener(this);
        mSmtSwitchBusinessHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmtSwitchBusinessHouse.setRefreshHeader(new ClassicsHeader(getContext()));
    }

    private void initData() {
        LoginStateBean model = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (model != null) {
            mUserid = model.getUserId();
        }
        geBusinessHouseListData(mPage);
    }

    /**
     * Queues one asynchronous request for the given page; all list and view updates happen later
     * in responseSuccess.
     */
    private void geBusinessHouseListData(int page) {
        mRequestInterface.getWatchHouseListInfo(page, mUserid, mLeiXin)
                .enqueue(new ExtedRetrofitCallback<WatchBusinessHouseBean>() {

            @Override
            public void responseSuccess(WatchBusinessHouseBean model) {
                // After onDestroy the bound views are null, so a late reply is ignored here
                // instead of touching released views.
                if (mLyNoData == null || mSmtSwitchBusinessHouse == null) {
                    return;
                }
                if (model != null && model.getData().size() > 0) {
                    List<WatchBusinessHouseBean.DataBean> businessHouseList = model.getData();
                    mLyNoData.setVisibility(View.GONE);
                    mSmtSwitchBusinessHouse.setVisibility(View.VISIBLE);
                    // A refresh replaces the adapter's list with page 1 and closes the header
                    // animation.
                    if (mIsRefreshState) {
                        mSmtSwitchBusinessHouse.finishRefresh();
                        mBusinessHouseWatchTimeAdapter.setWatchTimeList(businessHouseList);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        if (businessHouseList.size() == 0) {
                            mPage = mPage - 1;
                        }
                        mSmtSwitchBusinessHouse.finishLoadMore();
                        mBusinessHouseWatchTimeAdapter.addWatchTimeList(businessHouseList);
                        mIsLoadModeState = false;
                    } else {
                        mBusinessHouseWatchTimeAdapter.setWatchTimeList(businessHouseList);
                    }
                } else {
                    // A null or empty reply lands here. For example, a first load with no records
                    // leaves mPage at 1 and shows the no-data view, while an empty pull-up at
                    // mPage 3 keeps the list and shows the "no more data" toast.
                    mSmtSwitchBusinessHouse.finishLoadMore();
                    if (mPage == 1) {
                        mLyNoData.setVisibility(View.VISIBLE);
                        mSmtSwitchBusinessHouse.setVisibility(View.GONE);
                    } else {
                        mLyNoData.setVisibility(View.GONE);
                        mSmtSwitchBusinessHouse.setVisibility(View.VISIBLE);
                        ToastUtils.show("没有更多数据了");
                    }
                }

            }

            @Override
            public Class getClazz() {
                return WatchBusinessHouseBean.class;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        mPage++;
        geBusinessHouseListData(mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        mPage = 1;
        geBusinessHouseListData(mPage);
    }
}

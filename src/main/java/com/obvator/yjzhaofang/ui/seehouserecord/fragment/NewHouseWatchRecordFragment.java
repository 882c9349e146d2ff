/*
 * Lists the user's new-house watch records page by page, requesting type code 3 and supporting
 * pull-to-refresh and pull-up load-more. onCreateView binds views, sets up the adapter and gesture
 * listeners, and triggers the first page through initData. onRefresh and onLoadMore record which
 * gesture ran and set mPage, then call getWatcNewHouseListData. The reply handler uses that record
 * to replace or append rows, and it switches between the list and the no-data view. Views are
 * bound only between onCreateView and onDestroy.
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
import com.obvator.yjzhaofang.ui.seehouserecord.adapter.NewHouseWatchTimeAdapter;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchNewHouseBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * 功    能：看房记录--新房界面
 */


public class NewHouseWatchRecordFragment extends Fragment implements OnRefreshLoadMoreListener {
    /**
     * These fields are null outside the bound period; ButterKnife assigns them in onCreateView and
     * clears them on unbind.
     */
    @BindView(R.id.ry_rent_house_watch_time)
    RecyclerView mRyRentHouseWatchTime;
    @BindView(R.id.smr_watch_new_house)
    SmartRefreshLayout mSmrWatchNewHouse;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    private Unbinder bind;
    private RetrofitRequestInterface mRequestInterface;
    private NewHouseWatchTimeAdapter mNewHouseWatchTimeAdapter;
    /**
     * Starts at 1, is reset to 1 by refresh and is incremented by each load-more, e.g. the third
     * pull-up requests page 4.
     */
    private int mPage = 1;
    /**
     * Null if no saved login model exists; it is passed to the request unchanged.
     */
    private String mUserid;
    /**
     * Type code passed as the third request argument; the rent and business fragments use 2 and 4.
     */
    private int mLeiXin = 3;
    /**
     * Only one of these flags is expected per reply. The success handler clears whichever flag it
     * acted on, and with neither set the reply counts as the first load.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_new_house_watch_record, container, false);
        // Binding comes first because initView uses the bound RecyclerView and refresh layout.
        bind = ButterKnife.bind(this, inflate);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        initView();
        // initData runs last, after the adapter is attached, so the first reply has somewhere to
        // go.
        initData();
        return inflate;
    }

    private void initView() {
        mNewHouseWatchTimeAdapter = new NewHouseWatchTimeAdapter(getContext());
        mRyRentHouseWatchTime.setLayoutManager(new LinearLayoutManager(getContext()));
        mRyRentHouseWatchTime.setAdapter(mNewHouseWatchTimeAdapter);
        mSmrWatchNewHouse.finishLoadMore();
        // Both listeners point at this fragment, which implements OnRefreshLoadMoreListener.
        mSmrWatchNewHouse.setOnLoadMoreListener(this);
        mSmrWatchNewHouse.setOnRefreshListener(this);
        mSmrWatchNewHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmrWatchNewHouse.setRefreshHeader(new ClassicsHeader(getContext()));


    }

    private void initData() {
        // Reads the login model saved under "user_model"; without one, mUserid keeps its previous
        // value, null on first creation.
        LoginStateBean model = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (model != null) {
            mUserid = model.getUserId();
        }
        getWatcNewHouseListData(mPage);
    }

    /**
     * Queues one page request; the outcome is handled in responseSuccess on the callback.
     */
    private void getWatcNewHouseListData(int page) {
        mRequestInterface.getWatchHouseListInfo(page, mUserid, mLeiXin)
                .enqueue(new ExtedRetrofitCallback<WatchNewHouseBean>() {

            @Override
            public void responseSuccess(WatchNewHouseBean model) {
                // Both views are checked because every branch below dereferences one or both of
                // them.
                if (mLyNoData == null || mSmrWatchNewHouse == null) {
                    return;
                }
                // The list branch needs a non-null model whose data has at least one record;
                // anything else takes the else branch.
                if (model != null && model.getData().size() > 0) {
                    List<WatchNewHouseBean.DataBean> newHouseList = model.getData();
                    mLyNoData.setVisibility(View.GONE);
                    mSmrWatchNewHouse.setVisibility(View.VISIBLE);
                    // Refresh: closes the header spinner and swaps in page 1 as the whole list.
                    if (mIsRefreshState) {
                        mSmrWatchNewHouse.finishRefresh();
                        mNewHouseWatchTimeAdapter.setWatchTimeList(newHouseList);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        if (newHouseList.size() == 0) {
                            mPage = mPage - 1;
                        }
                        mSmrWatchNewHouse.finishLoadMore();
                        mNewHouseWatchTimeAdapter.addWatchTimeList(newHouseList);
                        mIsLoadModeState = false;
                    } else {
                        mNewHouseWatchTimeAdapter.setWatchTimeList(newHouseList);
                    }

                } else {
                    // Empty result: the page number picks the outcome. For example, page 1 shows
                    // the no-data view in place of the list, while page 2 or later keeps the list
                    // and shows the "no more data" toast.
                    mSmrWatchNewHouse.finishLoadMore();
                    if (mPage == 1) {
                        mLyNoData.setVisibility(View.VISIBLE);
                        mSmrWatchNewHouse.setVisibility(View.GONE);
                    } else {
                        mLyNoData.setVisibility(View.GONE);
                        mSmrWatchNewHouse.setVisibility(View.VISIBLE);
                        ToastUtils.show("没有更多数据了");
                    }
                }
            }

            @Override
            public Class getClazz() {
                return WatchNewHouseBean.class;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the views; a reply arriving afterwards finds them null and is dropped.
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        // Advances the page before the request, so a reply for page n arrives with mPage already
        // at n.
        mPage++;
        getWatcNewHouseListData(mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        // Page 1 plus the refresh flag makes the reply replace the list.
        mPage = 1;
        getWatcNewHouseListData(mPage);
    }
}

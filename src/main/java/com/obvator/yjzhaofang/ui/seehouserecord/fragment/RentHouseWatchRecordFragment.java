/*
 * Presents rental-house watch records for the saved user as a paged list, requested with type code
 * 2. Pull-to-refresh resets to page 1 and replaces the rows, while pull-up raises the page and
 * appends. Both gestures funnel into getWatchRentHouseListData, and the mode flags they set tell
 * the reply handler which of these to do. The reply handler also toggles between the list and the
 * no-data view, and it ignores replies that arrive after the views are unbound in onDestroy.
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
import com.obvator.yjzhaofang.ui.seehouserecord.adapter.RentHouseWatchTimeAdapter;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchRentHouseListBean;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Function:看房实勘界面
 */
public class RentHouseWatchRecordFragment extends Fragment implements OnRefreshLoadMoreListener {
    /**
     * Returned by ButterKnife.bind and used once in onDestroy to release the bound views.
     */
    private Unbinder bind;
    /**
     * Assigned during bind and nulled during unbind, so code touching these must run while the
     * view is alive.
     */
    @BindView(R.id.ry_rent_house_watch_time)
    RecyclerView mRyRentHouseWatchTime;
    @BindView(R.id.smr_watch_rent_house)
    SmartRefreshLayout mSmrWatchRentHouse;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    private RentHouseWatchTimeAdapter mRentHouseWatchTimeAdapter;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Current page: 1 at start and after refresh, plus one per load-more, e.g. 1 then 2 then 3.
     */
    private int mPage = 1;
    /**
     * Null when no login model has been saved; sent as is with every request.
     */
    private String mUserid;
    /**
     * Type code for this fragment's requests; the new-house and business fragments send 3 and 4.
     */
    private int mLeiXin = 2;
    /**
     * Set by the gesture callbacks and cleared by the success handler after a non-empty page. When
     * neither flag is set, the reply is treated as the initial load.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_rent_house_watch_record, container, false);
        // Must precede initView, which reads the bound views.
        bind = ButterKnife.bind(this, inflate);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        initView();
        // Runs after initView so the adapter is in place before the first reply.
        initData();
        return inflate;
    }

    private void initView() {
        mRentHouseWatchTimeAdapter = new RentHouseWatchTimeAdapter(getContext());
        mRyRentHouseWatchTime.setLayoutManager(new LinearLayoutManager(getContext()));
        mRyRentHouseWatchTime.setAdapter(mRentHouseWatchTimeAdapter);
        mSmrWatchRentHouse.finishLoadMore();
        // This fragment receives both refresh and load-more events as the
        // OnRefreshLoadMoreListener.
        mSmrWatchRentHouse.setOnLoadMoreListener(this);
        mSmrWatchRentHouse.setOnRefreshListener(this);
        mSmrWatchRentHouse.setRefreshFooter(new ClassicsFooter(getContext()));
        mSmrWatchRentHouse.setRefreshHeader(new ClassicsHeader(getContext()));
    }

    private void initData() {
        // Loads the login model saved under "user_model"; a missing model leaves mUserid unset.
        LoginStateBean model = (LoginStateBean) SharedPreferencesUtil.getObject(getContext(), "user_model");
        if (model != null) {
            mUserid = model.getUserId();
        }
        getWatchRentHouseListData(mPage);
    }

    /**
     * Sends the request for one page asynchronously; responseSuccess then updates the adapter and
     * views.
     */
    private void getWatchRentHouseListData(int page) {
        mRequestInterface.getWatchHouseListInfo(page, mUserid, mLeiXin)
                .enqueue(new ExtedRetrofitCallback<WatchRentHouseListBean>() {
            @Override
            public void responseSuccess(WatchRentHouseListBean model) {
                // Once onDestroy has unbound the views these are null, and the reply is dropped.
                if (mSmrWatchRentHouse == null || mLyNoData == null) {
                    return;
                }
                // Only a non-null model with one or more records fills the list; a null model or
                // empty data goes to the else branch.
                if (model != null && model.getData().size() > 0) {
                    List<WatchRentHouseListBean.DataBean> shishiRentHouse = model.getData();
                    mLyNoData.setVisibility(View.GONE);
                    mSmrWatchRentHouse.setVisibility(View.VISIBLE);
                    // Refresh: stops the header animation and replaces the list with page 1.
                    if (mIsRefreshState) {
                        mSmrWatchRentHouse.finishRefresh();
                        mRentHouseWatchTimeAdapter.setWatchTimeList(shishiRentHouse);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        if (shishiRentHouse.size() == 0) {
                            mPage = mPage - 1;
                        }
                        mSmrWatchRentHouse.finishLoadMore();
                        mRentHouseWatchTimeAdapter.addWatchTimeList(shishiRentHouse);
                        mIsLoadModeState = false;
                    } else {
                        mRentHouseWatchTimeAdapter.setWatchTimeList(shishiRentHouse);
                    }
                } else {
                    // No records: on page 1 the no-data view replaces the list, and on a later
                    // page, e.g. 3, the list stays and the "no more data" toast appears.
                    mSmrWatchRentHouse.finishLoadMore();
                    if (mPage == 1) {
                        mLyNoData.setVisibility(View.VISIBLE);
                        mSmrWatchRentHouse.setVisibility(View.GONE);
                    } else {
                        mLyNoData.setVisibility(View.GONE);
                        mSmrWatchRentHouse.setVisibility(View.VISIBLE);
                        ToastUtils.show("没有更多数据了");
                    }
                }
            }

            @Override
            public Class getClazz() {
                return WatchRentHouseListBean.class;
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
        // Raises the page before requesting it, so the next request asks for e.g. page 3 after
        // page 2.
        mPage++;
        getWatchRentHouseListData(mPage);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        // Back to page 1 with the refresh flag set, so the reply replaces the list.
        mPage = 1;
        getWatchRentHouseListData(mPage);
    }
}

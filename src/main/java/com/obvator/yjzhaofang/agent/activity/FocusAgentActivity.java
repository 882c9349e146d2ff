/*
 * Shows a paged, pull-to-refresh list of agents for the user stored in shared preferences.
 * createView inflates the layout, registers for EventBus events and binds the views. initAction
 * configures the refresh layout and adapter, then loads page 1. onRefresh, onLoadMore and the
 * follow-state event each adjust page and the two mode flags, then call the same request method.
 * Its success callback uses those flags to choose between replacing the adapter data, appending to
 * it, or showing the empty view. onDestroy undoes the EventBus registration and the view binding.
 */
package com.obvator.yjzhaofang.agent.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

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
import com.obvator.yjzhaofang.agent.adapter.FocusAgentAdapter;
import com.obvator.yjzhaofang.agent.model.AgentListPageBean;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 我关注的经纪人
 */

public class FocusAgentActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.ry_focus_agent)
    RecyclerView mRyFocusAgent;
    @BindView(R.id.sml_focus_agent)
    SmartRefreshLayout mSmlFocusAgent;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder bind;
    /**
     * One-based page number sent with each request. Load-more increments it, while refresh and the
     * follow-state event reset it to 1.
     */
    private int page = 1;
    private RetrofitRequestInterface mRequestInterface;
    private List<AgentListPageBean.DataBean> focusAgentBeanData;
    private FocusAgentAdapter mFocusAgentAdapter;
    private String mUserid;
    /**
     * 刷新和加载更多的判断
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;


    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_focus_agent_list, null);
        // Registration here must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        bind = ButterKnife.bind(this, view);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return view;
    }


    @Override
    public void initAction() {
        netWorkState(NetWorkHelperUtil.NetWorkState.Success);
        // If no user is saved, mUserid stays null and the request is still sent with a null id.
        LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (user_model != null) {
            mUserid = user_model.getUserId();
        }
        setBlackStatus("我关注的经纪人");
        setDividerShow(false);
        mSmlFocusAgent.finishLoadMore();
        mSmlFocusAgent.setOnLoadMoreListener(this);
        mSmlFocusAgent.setOnRefreshListener(this);
        mSmlFocusAgent.setRefreshFooter(new ClassicsFooter(this));
        ClassicsHeader header = new ClassicsHeader(this);
        mSmlFocusAgent.setRefreshHeader(header);

        mFocusAgentAdapter = new FocusAgentAdapter(this);
        mRyFocusAgent.setLayoutManager(new LinearLayoutManager(this));
        mRyFocusAgent.setAdapter(mFocusAgentAdapter);
        getFocusAgentListData();
    }

    private void getFocusAgentListData() {
        Call<BaseJsonBean> call = mRequestInterface.getHouseGunZhuData(mUserid, 5, page);
        call.enqueue(new ExtedRetrofitCallback<AgentListPageBean>() {
            @Override
            public Class getClazz() {
                return AgentListPageBean.class;
            }

            @Override
            public void responseSuccess(AgentListPageBean focusAgentBean) {
                // A non-empty page hides the empty view and shows the list before deciding how to
                // merge the data.
                if (focusAgentBean.getData()!=null&&focusAgentBean.getData().size()>0){
                    mLyNoData.setVisibility(View.GONE);
                    mSmlFocusAgent.setVisibility(View.VISIBLE);
                    focusAgentBeanData = focusAgentBean.getData();
                    if (mIsRefreshState) {
                        mSmlFocusAgent.finishRefresh();
                        mFocusAgentAdapter.setFocusAgentData(focusAgentBeanData);
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        if (focusAgentBean.getData().size() == 0) {
                            page--;
                        }
                        mSmlFocusAgent.finishLoadMore();
                        mFocusAgentAdapter.addFocusAgentData(focusAgentBeanData);
                        mIsLoadModeState = false;
                    } else {
                        mFocusAgentAdapter.setFocusAgentData(focusAgentBeanData);
                    }
                }else {
                    // An empty result must still stop the load-more animation and clear its flag.
                    // Otherwise the footer keeps spinning.
                    mSmlFocusAgent.finishLoadMore();
                    mIsLoadModeState = false;
                    // 刷新结果为空时也要结束下拉刷新
                    if (mIsRefreshState) {
                        mSmlFocusAgent.finishRefresh();
                        mIsRefreshState = false;
                    }
                    // An empty first page means the user follows no agents, so the empty view
                    // replaces the list. An empty later page keeps the list and only shows a
                    // toast.
                    if (page ==1){
                        mLyNoData.setVisibility(View.VISIBLE);
                        mSmlFocusAgent.setVisibility(View.GONE);
                    }else {
                        mLyNoData.setVisibility(View.GONE);
                        mSmlFocusAgent.setVisibility(View.VISIBLE);
                       ToastUtils.show("没有更多数据了");
                    }
                }

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the request so the callback appends rather than replaces.
        mIsLoadModeState = true;
        page++;
        getFocusAgentListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        // Refresh restarts from page 1 and the callback then replaces the whole list.
        page = 1;
        getFocusAgentListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void guanZhuUpdataStateEventBus(GuanZhuUpdataStateBean updataBean) {
        if (updataBean != null) {
            // A follow-state change reloads from page 1 without setting either flag, so the list
            // is replaced.
            page =1;
            getFocusAgentListData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity. Unbinding releases its
        // views.
        EventBus.getDefault().unregister(this);
        if (bind != null) {
            bind.unbind();
        }
    }
}

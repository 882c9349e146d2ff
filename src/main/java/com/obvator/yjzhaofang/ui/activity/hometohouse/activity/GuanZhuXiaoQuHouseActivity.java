/*
 * Shows a paged list of followed residential communities, requested with the saved user id and the
 * follow type from the launching intent. initAction sets up the refresh layout and adapter, then
 * requests page 1. onRefresh and onLoadMore reset or advance mPage, set a mode flag and call
 * getGuanZhuXiaoQuHouse again. The callback reads those flags to decide whether to replace or
 * append the adapter data, stops the matching spinner and clears the flag. An empty result shows
 * the no-data view on page 1 and a toast on later pages.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.GuanZhuXiaoQuAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuXiaoQuHouseBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

public class GuanZhuXiaoQuHouseActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.ry_house_guan_zhu)
    RecyclerView mRyHouseGuanZhu;
    @BindView(R.id.smr_house_guan_zhu)
    SmartRefreshLayout mSmrHouseGuanZhu;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    private GuanZhuXiaoQuAdapter mGuanZhuXiaoQuAdapter;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Set by onRefresh and cleared when the response arrives, so the callback replaces the list
     * instead of appending to it.
     */
    private boolean mIsRefreshState = false;
    /**
     * Set by onLoadMore; when refresh is not pending, a non-empty response is appended to the
     * adapter.
     */
    private boolean mIsLoadModeState = false;
    /**
     * The 1-based page sent with each request; onRefresh resets it to 1 and onLoadMore adds 1
     * before requesting.
     */
    private int mPage = 1;
    /**
     * Stays null when no saved login model exists, and is then sent as is.
     */
    private String mUserid;
    private int mGuanZhuType;

    @Override
    public View createView() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_house_gaunzhu, null);
        ButterKnife.bind(this, inflate);
        // getGuanZhuXiaoQuHouse relies on the request interface being assigned here.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;

    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("我关注的小区");

        setDividerShow(false);
        mSmrHouseGuanZhu.finishLoadMore();

        mSmrHouseGuanZhu.setOnLoadMoreListener(this);
        mSmrHouseGuanZhu.setOnRefreshListener(this);
        mSmrHouseGuanZhu.setRefreshFooter(new ClassicsFooter(this));
        mSmrHouseGuanZhu.setRefreshHeader(new ClassicsHeader(this));

        mGuanZhuXiaoQuAdapter = new GuanZhuXiaoQuAdapter(this);

        mRyHouseGuanZhu.setLayoutManager(new LinearLayoutManager(this));
        mRyHouseGuanZhu.setAdapter(mGuanZhuXiaoQuAdapter);
        // Defaults to 0 when the launching intent has no guanzhutype extra, and is sent unchanged
        // as the request's type.
        mGuanZhuType = getIntent().getIntExtra("guanzhutype", 0);

        LoginStateBean model = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (model != null) {
            mUserid = model.getUserId();
        }
        getGuanZhuXiaoQuHouse();
    }

    /**
     * 获取关注的小区的数据
     */
    private void getGuanZhuXiaoQuHouse() {
        mRequestInterface.getHouseGunZhuData(mUserid, mGuanZhuType, mPage).enqueue(new ExtedRetrofitCallback<GuanZhuXiaoQuHouseBean>() {
            @Override
            public void responseSuccess(GuanZhuXiaoQuHouseBean data) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (data.getData() != null && data.getData().size() > 0) {
                    mLyNoData.setVisibility(View.GONE);
                    mSmrHouseGuanZhu.setVisibility(View.VISIBLE);
                    // Refresh is checked before load-more, so a refresh response replaces the
                    // adapter contents with page 1.
                    if (mIsRefreshState == true) {//刷新
                        mSmrHouseGuanZhu.finishRefresh();
                        mGuanZhuXiaoQuAdapter.setGuanZhuXiaoQuHouseData(data.getData());

                        mIsRefreshState = false;

                    } else if (mIsLoadModeState == true) {//上啦加载
                        if (data.getData().size() == 0) {
                            mPage--;
                        }
                        mSmrHouseGuanZhu.finishLoadMore();
                        mGuanZhuXiaoQuAdapter.addGuanZhuXiaoQuHouseData(data.getData());
                        mIsLoadModeState = false;
                    } else {
                        // Neither flag is set on the first load from initAction, so the data fills
                        // the adapter without stopping any spinner.
                        mGuanZhuXiaoQuAdapter.setGuanZhuXiaoQuHouseData(data.getData());
                    }
                } else {
                    // Stops any load-more or pull-to-refresh spinner and clears the refresh flag.
                    mSmrHouseGuanZhu.finishLoadMore();
                    mSmrHouseGuanZhu.finishRefresh();
                    mIsRefreshState = false;
                    // mPage separates an empty first page from the end of the list. For example,
                    // if a load-more moved mPage to 3 and got nothing back, the list stays visible
                    // and only the toast appears.
                    if (mPage == 1) {
                        mLyNoData.setVisibility(View.VISIBLE);
                        mSmrHouseGuanZhu.setVisibility(View.GONE);
                    } else {
                        mLyNoData.setVisibility(View.GONE);
                        mSmrHouseGuanZhu.setVisibility(View.VISIBLE);
                        ToastUtils.show("没有更多数据了");
                    }
                }
            }

            @Override
            public Class getClazz() {
                return GuanZhuXiaoQuHouseBean.class;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        // The page is advanced before the request, so the call asks for the next page after the
        // ones already shown.
        mPage++;
        getGuanZhuXiaoQuHouse();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        mPage = 1;
        getGuanZhuXiaoQuHouse();
    }

}

/*
 * Shows a paged list fetched for the saved user and for a kind taken from the intent extra
 * "guanzhutype", with pull-to-refresh and load-more. createView inflates and binds the layout and
 * gets the request interface. initAction then sets up the refresh layout and adapter, reads the
 * user id and requests the first page. onRefresh resets the page to 1 and onLoadMore advances it,
 * and each sets a flag that the shared callback reads to choose between replacing and appending
 * the adapter's data. An empty response shows the no-data layout on page 1 and a toast on later
 * pages.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.GuanZhuHosueAdaptet;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseGuanZhuBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

public class GuanZhuListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.ry_house_guan_zhu)
    RecyclerView mRyHouseGuanZhu;
    @BindView(R.id.smr_house_guan_zhu)
    SmartRefreshLayout mSmrHouseGuanZhu;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;

    /**
     * Sent as a request parameter; it is 0 when the intent carries no "guanzhutype" extra.
     */
    private int mGuanZhuType;
    private RetrofitRequestInterface mRequestInterface;
    private GuanZhuHosueAdaptet mGuanZhuHosueAdaptet;

    /**
     * Set by onRefresh or onLoadMore just before a request and cleared in the callback. When
     * neither is set, as on the first load, the callback replaces the adapter's data.
     */
    private boolean mIsRefreshState = false;
    private boolean mIsLoadModeState = false;
    /**
     * 1-based page number sent with each request. For example, the first load asks for 1, and two
     * load-mores after it ask for 2 and then 3.
     */
    private int mPage = 1;
    /**
     * Stays null when no "user_model" object is saved, and the request is then sent with that
     * null.
     */
    private String mUserid;

    @Override
    public View createView() {
        // Inflated with no parent. ButterKnife.bind then fills the @BindView fields from this
        // view, so they are usable as soon as createView returns.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_house_gaunzhu, null);
        ButterKnife.bind(this, inflate);
        // getGuanZhuTwoHouseData calls this interface, so it must be set before initAction issues
        // the first request.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("我关注的二手房");
        setDividerShow(false);
        mSmrHouseGuanZhu.finishLoadMore();
        mSmrHouseGuanZhu.setOnLoadMoreListener(this);
        mSmrHouseGuanZhu.setOnRefreshListener(this);
        mSmrHouseGuanZhu.setRefreshFooter(new ClassicsFooter(this));
        mSmrHouseGuanZhu.setRefreshHeader(new ClassicsHeader(this));

        // Creates the adapter before the first request, so the async callback never finds
        // mGuanZhuHosueAdaptet null.
        initAdapter();

        //收藏类型
        mGuanZhuType = getIntent().getIntExtra("guanzhutype", 0);
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId();
        }
        getGuanZhuTwoHouseData();
    }

    /**
     * 获取关注的二手房
     */
    private void getGuanZhuTwoHouseData() {
        // enqueue runs the call asynchronously; responseSuccess runs later with the parsed
        // HouseGuanZhuBean. The page and flags it reads are the ones in place when it runs.
        mRequestInterface.getHouseGunZhuData(mUserid, mGuanZhuType, mPage).enqueue(new ExtedRetrofitCallback<HouseGuanZhuBean>() {
            @Override
            public void responseSuccess(HouseGuanZhuBean houseGuanZhuBean) {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A null list and an empty list are handled the same way, by the empty branch
                // below.
                if (houseGuanZhuBean.getData() != null && houseGuanZhuBean.getData().size() > 0) {
                    mLyNoData.setVisibility(View.GONE);
                    mSmrHouseGuanZhu.setVisibility(View.VISIBLE);

                    // Refresh: the page-1 result replaces whatever the adapter held.
                    if (mIsRefreshState) {
                        mSmrHouseGuanZhu.finishRefresh();
                        mGuanZhuHosueAdaptet.setGuanZhuHouseData(houseGuanZhuBean.getData());
                        mIsRefreshState = false;
                    } else if (mIsLoadModeState) {
                        if ((houseGuanZhuBean.getData().size() == 0)) {
                            mPage--;
                        }
                        mSmrHouseGuanZhu.finishLoadMore();
                        mGuanZhuHosueAdaptet.addGuanZhuHouseData(houseGuanZhuBean.getData());
                        mIsLoadModeState = false;
                    } else {
                        mGuanZhuHosueAdaptet.setGuanZhuHouseData(houseGuanZhuBean.getData());
                    }
                } else {
                    // Stops any load-more or pull-to-refresh spinner and clears the refresh flag.
                    mSmrHouseGuanZhu.finishLoadMore();
                    mSmrHouseGuanZhu.finishRefresh();
                    mIsRefreshState = false;
                    // Page 1 with no data hides the list and shows the no-data layout. A later
                    // empty page keeps the list shown and only toasts. For example, if a load-more
                    // for page 3 returns nothing, mPage is still 3 afterwards.
                    if (mPage==1){
                        mLyNoData.setVisibility(View.VISIBLE);
                        mSmrHouseGuanZhu.setVisibility(View.GONE);
                    }else {
                        mLyNoData.setVisibility(View.GONE);
                        mSmrHouseGuanZhu.setVisibility(View.VISIBLE);
                        ToastUtils.show("没有更多数据了");
                    }
                }

            }

            @Override
            public Class getClazz() {
                return HouseGuanZhuBean.class;
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // A LinearLayoutManager with default settings lays the items out in a single vertical
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mGuanZhuHosueAdaptet = new GuanZhuHosueAdaptet(this);
        mRyHouseGuanZhu.setLayoutManager(linearLayoutManager);
        mRyHouseGuanZhu.setAdapter(mGuanZhuHosueAdaptet);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mIsLoadModeState = true;
        mPage++;
        getGuanZhuTwoHouseData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mIsRefreshState = true;
        mPage = 1;
        getGuanZhuTwoHouseData();
    }
}

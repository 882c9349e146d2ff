/*
 * Shows a paged list returned by the getHouseGunZhuData request for the stored user id and a type
 * taken from the intent, in a RecyclerView inside a pull-to-refresh layout. createView inflates
 * the layout and binds the views, then initAction wires the refresh layout and adapter, reads the
 * type and user id, and requests the first page. Pulling down calls onRefresh and pulling up calls
 * onLoadMore. Each sets a mode flag and adjusts mPage before calling the shared request method.
 * The response callback reads those flags to choose between replacing and appending items, which
 * indicator to close, and whether to show the empty placeholder.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.GuanZhuNewHouseAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.utils.BaseJsonBean;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import retrofit2.Call;

public class GuanZhuNewHouseActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.ry_house_guan_zhu)
    RecyclerView mRyHouseGuanZhu;
    @BindView(R.id.smr_house_guan_zhu)
    SmartRefreshLayout mSmrHouseGuanZhu;
    @BindView(R.id.ly_no_data)
    LinearLayout mLyNoData;
    private GuanZhuNewHouseAdapter mGuanZhuNewHouseAdapter;
    /**
     * Set by onRefresh and cleared once its response arrives, so the response replaces the
     * list and closes the header.
     */
    private boolean mIsRefreshState = false ;
    /**
     * Set by onLoadMore so that the next non-empty response is appended instead of replacing the
     * list, and closes the footer; it is cleared inside that branch.
     */
    private boolean mIsLoadModeState = false;
    /**
     * One-based page number sent with each request. onRefresh resets it to 1 and onLoadMore
     * increments it before requesting, so the first load followed by two pull-ups requests pages
     * 1, 2 and 3.
     */
    private int mPage = 1 ;
    /**
     * Type read from the "guanzhutype" intent extra, or 0 when the extra is absent; it is sent
     * unchanged with every request.
     */
    private int mGuanZhuType;
    private RetrofitRequestInterface mRequestInterface;
    /**
     * Remains null when no login object is stored.
     */
    private String mUserid;
    /**
     * Inflates the layout without a parent and binds the annotated views to it. initAction uses
     * these views and mRequestInterface, so this must run first.
     */
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_house_gaunzhu , null) ;
        ButterKnife.bind(this , view);
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return view;
    }

    @Override
    public void initAction() {
        super.initAction();
        setBlackStatus("我关注的新房");
        setDividerShow(false);
        mSmrHouseGuanZhu.finishLoadMore();
        mSmrHouseGuanZhu.setOnLoadMoreListener(this);
        mSmrHouseGuanZhu.setOnRefreshListener(this);
        mSmrHouseGuanZhu.setRefreshFooter(new ClassicsFooter(this));
        mSmrHouseGuanZhu.setRefreshHeader(new ClassicsHeader(this));
        mGuanZhuNewHouseAdapter = new GuanZhuNewHouseAdapter(this) ;
        mRyHouseGuanZhu.setAdapter(mGuanZhuNewHouseAdapter) ;
        mRyHouseGuanZhu.setLayoutManager(new LinearLayoutManager(this));
        mGuanZhuType = getIntent().getIntExtra("guanzhutype" , 0) ;
        // Login object stored under "user_model". When it is missing, mUserid stays null and is
        // passed to the request as it is.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this , "user_model") ;
        if (loginStateBean != null) {
            mUserid = loginStateBean.getUserId() ;
        }
        // Both mode flags are still false at this point, so this response takes the plain replace
        // branch.
        getGuanZhuNewHouseData();
    }

    /**
     * 获取关注的新房数据
     */
    private void getGuanZhuNewHouseData() {
        Call<BaseJsonBean> call = mRequestInterface.getHouseGunZhuData(mUserid , mGuanZhuType , mPage) ;
        call.enqueue(new ExtedRetrofitCallback<HomeToNewHouseSearchAndMoreDataBean>() {
            @Override
            public void responseSuccess(HomeToNewHouseSearchAndMoreDataBean result) {
                // Reported before the data is checked, so an empty list also counts as a
                // successful load.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                if (result.getData() != null && result.getData().size() > 0) {
                    mLyNoData.setVisibility(View.GONE);
                    mSmrHouseGuanZhu.setVisibility(View.VISIBLE);
                    // Refresh is checked before load-more, so a refresh response takes this branch
                    // even if both flags are set.
                    if (mIsRefreshState) {
                        mSmrHouseGuanZhu.finishRefresh();
                        mGuanZhuNewHouseAdapter.setGuanZhuNewHouseData(result.getData());
                        mIsRefreshState = false;
                    }else if(mIsLoadModeState){
                        if (result.getData().size() == 0) {
                            mPage -- ;
                        }
                        mSmrHouseGuanZhu.finishLoadMore();
                        mGuanZhuNewHouseAdapter.addGuanZhuNewHouseData(result.getData());
                        mIsLoadModeState = false ;
                    } else {
                        // Initial-load path: replaces the adapter data and leaves the header and
                        // footer untouched.
                        mGuanZhuNewHouseAdapter.setGuanZhuNewHouseData(result.getData());
                    }
                } else {
                    // Null or empty data: both the header and the footer are closed, because
                    // either one could be waiting on this response.
                    mSmrHouseGuanZhu.finishLoadMore();
                    mSmrHouseGuanZhu.finishRefresh();
                    mIsRefreshState = false;
                    // An empty page 1 means there is nothing to show, so the placeholder replaces
                    // the list. A later empty page, such as page 3 after two pull-ups, keeps the
                    // list visible and shows a toast.
                    if (mPage == 1 ) {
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
                return HomeToNewHouseSearchAndMoreDataBean.class;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag and page are set before the request, so after the first page the callback sees
        // load mode and the request asks for page 2.
        mIsLoadModeState = true ;
        mPage ++ ;
        getGuanZhuNewHouseData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 means the response replaces the whole list instead of adding to it.
        mIsRefreshState = true ;
        mPage = 1 ;
        getGuanZhuNewHouseData();
    }
}

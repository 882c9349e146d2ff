/*
 * Shows the signed-in user's custom listing requests in a list where swiping a row reveals a
 * delete action, and opens the flow that adds a new request. createView inflates the layout, binds
 * the views and gets the request interface, and initAction then uses them to set up the swipe menu
 * and load the list. getDindZhiListData is the only loader. It runs at start, after each
 * successful delete, and when a child screen returns result code 2026, switching between the list
 * and an empty-state layout. Successful deletes also post a GuanZhuUpdataStateBean on EventBus.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.base.BaseActivity;
import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitRequestInterface;
import com.obvator.yjzhaofang.network.RetrofitUtils;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuUpdataStateBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.dingzhi.adapter.DingZhiListAdapter;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiDeleteBean;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingzhiListDataBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.NetWorkHelperUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DingZhiListDataActivity extends BaseActivity {
    /**
     * Unbinder returned by ButterKnife.bind in createView; it is released in onDestroy.
     */
    private Unbinder bind;
    @BindView(R.id.iv_ding_zhi_back)
    ImageView mIvDingZhiBack;
    @BindView(R.id.iv_ding_zhi_add)
    ImageView mIvDingZhiAdd;
    @BindView(R.id.ry_dingzhi_list)
    SwipeMenuRecyclerView mRyDingzhiList;
    private RetrofitRequestInterface mRequestInterface;
    private DingZhiListAdapter mDingZhiListAdapter;
    /**
     * Rows from the most recent non-empty load. The swipe delete handler indexes this list by
     * adapter position to find the row's server index, so it must match what the adapter shows.
     */
    private List<DingzhiListDataBean.DataBean> dingzhiListDataBeanData;
    /**
     * Stays null when no saved login object exists, and the list request is then sent with a null
     * id.
     */
    private String mUserId;
    @BindView(R.id.ly_dingzhi_nodata)
    LinearLayout mLyDingZhiNodata;

    @Override
    public View createView() {
        // Inflated without a parent; the root is returned so the base class can display it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_dingzhi_list, null);
        bind = ButterKnife.bind(this, inflate);
        // initAction and every callback use this interface and the bound views, so they rely on
        // createView having run first.
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        return inflate;
    }

    @Override
    public void initAction() {
        setBlackStatus("");
        setTitleLayout(View.GONE);
        setDividerShow(true);

        // Login state is read from the object stored under "user_model"; only its user id is used
        // here.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }
        mDingZhiListAdapter = new DingZhiListAdapter(this);
        mRyDingzhiList.setLayoutManager(new LinearLayoutManager(this));
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The menu width comes from the dp_100 dimension, so it scales with screen
                // density.
                int width = getResources().getDimensionPixelOffset(R.dimen.dp_100);
                SwipeMenuItem deleteItem = new SwipeMenuItem(DingZhiListDataActivity.this)
                        .setBackgroundColor(ColorUtil.getColor(R.color.red_ff0000))
                        .setImage(R.mipmap.icon_yindao)
                        .setText("删除")
                        .setTextSize(16)
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // Each row gets exactly one item, on the right side, so any click reaching the
                // listener below is a delete.
                rightMenu.addMenuItem(deleteItem);
            }
        };

        mRyDingzhiList.setSwipeMenuCreator(mSwipeMenuCreator);
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the open menu before sending the request, so the row slides back whether
                // or not the delete succeeds.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int adapterPosition = menuBridge.getAdapterPosition();
                int position = menuBridge.getPosition();
                // Sends the server-side index of the swiped row, looked up through the adapter
                // position in the cached list.
                mRequestInterface.postDeleteDingZhi(dingzhiListDataBeanData.get(adapterPosition).getIndex()).enqueue(new ExtedRetrofitCallback<DingZhiDeleteBean>() {
                    @Override
                    public void responseSuccess(DingZhiDeleteBean dingZhiDeleteBean) {
                        if (null != dingZhiDeleteBean) {
                            if (dingZhiDeleteBean.isSuccess()) {
                                ToastUtils.show("删除定制房源成功");
                                // Reloads from the server instead of removing the row locally. If
                                // that was the last row, the reload gets an empty list and shows
                                // the empty-state layout.
                                getDindZhiListData();
                                // Tells EventBus subscribers that a change of type 4 happened, so
                                // other screens that show this data can refresh.
                                EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                            }

                        }

                    }

                    @Override
                    public Class getClazz() {
                        return DingZhiDeleteBean.class;
                    }
                });
            }


        };
        mRyDingzhiList.setSwipeMenuItemClickListener(mMenuItemClickListener);
        getDindZhiListData();

    }

    private void getDindZhiListData() {
        mRequestInterface.getDingZhiListData(mUserId).enqueue(new ExtedRetrofitCallback<DingzhiListDataBean>() {
            @Override
            public void responseSuccess(DingzhiListDataBean dingzhiListDataBean) {
                // Null and empty responses both fall through to the empty-state branch.
                if (null != dingzhiListDataBean && dingzhiListDataBean.getData().size() > 0) {
                    if (null != mDingZhiListAdapter) {
                        dingzhiListDataBeanData = dingzhiListDataBean.getData();
                        mDingZhiListAdapter.setDingZhiListData(dingzhiListDataBeanData);
                        // The adapter is set again on each load rather than notified, so the list
                        // is rebuilt from the new data.
                        mRyDingzhiList.setAdapter(mDingZhiListAdapter);
                        mLyDingZhiNodata.setVisibility(View.GONE);
                        mRyDingzhiList.setVisibility(View.VISIBLE);
                    } else {
                        mDingZhiListAdapter = new DingZhiListAdapter(DingZhiListDataActivity.this);
                        mDingZhiListAdapter.setDingZhiListData(dingzhiListDataBeanData);
                        mRyDingzhiList.setAdapter(mDingZhiListAdapter);
                    }

                }
                else {
                    mLyDingZhiNodata.setVisibility(View.VISIBLE);
                    mRyDingzhiList.setVisibility(View.GONE);
                }
                // Reported as Success on every reply, including an empty one, so the base page
                // leaves its loading state.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }

            @Override
            public Class getClazz() {
                return DingzhiListDataBean.class;
            }

            @Override
            public void responseError() {
                super.responseError();
                // An error also reports Success after the default handling, so a failed load does
                // not leave the loading state showing; the previous list or empty view stays as it
                // was.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    @OnClick({R.id.iv_ding_zhi_back, R.id.iv_ding_zhi_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ding_zhi_back:
                finish();
                break;
            case R.id.iv_ding_zhi_add:
                Intent intent = new Intent();
                intent.setClass(this, DingZhiHouseOneActivity.class);
                // 2032 is the request code for the add flow; onActivityResult does not check it.
                startActivityForResult(intent, 2032);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared. 2026 is the code DingZhiMaiHouseFourActivity sets
        // after a successful submit, and any screen that returns it triggers a reload.
        if (resultCode == 2026) {
            getDindZhiListData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because bind stays null if createView never ran.
        if (bind != null) {
            bind.unbind();
        }

    }


}

/*
 * Shows the current user's feedback entries and keeps them in step with the server. initAction
 * reads the user id, sets up the adapter and a swipe menu with one delete item, then loads the
 * list. getFanKuaiJianYiListData stores the returned entries in jianYiBeanData and hands the same
 * list to the adapter. A delete, or a return from AddFanKuaiJianYiActivity with result 0x802,
 * reloads the whole list instead of editing it in place, so the rows match the last server
 * response.
 */
package com.obvator.yjzhaofang.ui.jianyi.activity;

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
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.jianyi.adapter.FanKuaiJianYiAdapter;
import com.obvator.yjzhaofang.ui.jianyi.model.AddJianYiBean;
import com.obvator.yjzhaofang.ui.jianyi.model.JianYiBean;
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

/**
 * 反馈建议
 */

public class FanKuaiJianYiActivity extends BaseActivity {


    @BindView(R.id.iv_jianyi_back)
    ImageView mIvJianyiBack;
    @BindView(R.id.iv_fan_kuai_jianyi)
    ImageView mIvFanKuaiJianyi;
    @BindView(R.id.ry_fankuai_jianyi)
    SwipeMenuRecyclerView mRyFankuaiJianyi;
    @BindView(R.id.ly_fankuai_jianyi_nodata)
    LinearLayout mLyFankuaiJianyiNodata;
    @BindView(R.id.rl_jianyi_top)
    LinearLayout rl_jianyi_top;
    private Unbinder bind;
    private FanKuaiJianYiAdapter mFanKuaiJianYiAdapter;
    private RetrofitRequestInterface mRequestInterface;
    private String mUserId;
    /**
     * The same list reference the adapter shows. The delete listener looks up entries in it by
     * adapter position, so it must be the list last passed to setJianYiListInfo.
     */
    private List<JianYiBean.DataBean> jianYiBeanData;


    @Override
    public View createView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_fankuai_jianyi, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        setBlackStatus("");
        setTitleLayout(View.GONE);
        int statusBarHeight = getStatusBarHeight();
        // Top padding equal to the status bar height starts this layout's content below the status
        // bar.
        rl_jianyi_top.setPadding(0, statusBarHeight, 0, 0);
        LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (user_model != null) {
            mUserId = user_model.getUserId();
        }
        //初始化请求对象
        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        //反馈建议适配器
        mFanKuaiJianYiAdapter = new FanKuaiJianYiAdapter(this);
        //线型布局管理器
        mRyFankuaiJianyi.setLayoutManager(new LinearLayoutManager(this));
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {

            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                // Resolved to pixels each time a menu is created, so the item width follows the
                // screen density.
                int width = getResources().getDimensionPixelOffset(R.dimen.dp_100);

                // Each row gets this one item on its right side, and its height fills the row.
                SwipeMenuItem deleteItem = new SwipeMenuItem(FanKuaiJianYiActivity.this)
                        .setBackgroundColor(ColorUtil.getColor(R.color.red_ff0000))
                        .setImage(R.mipmap.icon_yindao)
                        .setText("删除")// 文字。
                        .setTextSize(16)// 文字大小。
                        .setTextColor(Color.WHITE)// 文字颜色。
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        //设置侧滑菜单
        mRyFankuaiJianyi.setSwipeMenuCreator(menuCreator);
        //添加删除事件
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                // adapterPosition indexes jianYiBeanData, which lines up with the rows because the
                // adapter was given that same list.
                int adapterPosition = menuBridge.getAdapterPosition();
                int position = menuBridge.getPosition();
                // The server deletes by the entry's index. The list is reloaded only on a
                // successful reply, so a failed delete leaves the row in place.
                mRequestInterface.postDeleteJianyi(jianYiBeanData.get(adapterPosition).getIndex()).enqueue(new ExtedRetrofitCallback<AddJianYiBean>() {
                    @Override
                    public void responseSuccess(AddJianYiBean bean) {
                        if (bean != null && bean.isSuccess()) {
                            ToastUtils.show("删除反馈建议成功");
                            //重新获取最新列表数据
                            getFanKuaiJianYiListData();
                        }
                    }

                    @Override
                    public Class getClazz() {
                        return AddJianYiBean.class;
                    }
                });

            }
        };
        //菜单点击监听。
        mRyFankuaiJianyi.setSwipeMenuItemClickListener(mMenuItemClickListener);
        //设置适配器
        mRyFankuaiJianyi.setAdapter(mFanKuaiJianYiAdapter);
        //获取反馈建议列表数据
        getFanKuaiJianYiListData();
    }

    /**
     * 获取反馈建议列表数据
     */
    private void getFanKuaiJianYiListData() {
        mRequestInterface.getJianYiListData(mUserId).enqueue(new ExtedRetrofitCallback<JianYiBean>() {
            @Override
            public void responseSuccess(JianYiBean jianYiBean) {
                // After onDestroy unbinds, these fields are null, so a reply that arrives late
                // returns here instead of touching cleared views.
                if (mLyFankuaiJianyiNodata == null || mRyFankuaiJianyi == null) {
                    return;
                }
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A null or empty list shows the no-data layout and hides the RecyclerView. The
                // adapter and jianYiBeanData are left unchanged in that case.
                if (jianYiBean.getData() != null && jianYiBean.getData().size() > 0) {
                    mLyFankuaiJianyiNodata.setVisibility(View.GONE);
                    mRyFankuaiJianyi.setVisibility(View.VISIBLE);
                    jianYiBeanData = jianYiBean.getData();
                    mFanKuaiJianYiAdapter.setJianYiListInfo(jianYiBeanData);
                } else {
                    mLyFankuaiJianyiNodata.setVisibility(View.VISIBLE);
                    mRyFankuaiJianyi.setVisibility(View.GONE);
                }
            }

            @Override
            public Class getClazz() {
                return JianYiBean.class;
            }

            @Override
            public void responseError() {
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    @OnClick({R.id.iv_jianyi_back, R.id.iv_fan_kuai_jianyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_jianyi_back:
                finish();
                break;
            case R.id.iv_fan_kuai_jianyi:
                Intent intent = new Intent();
                intent.setClass(this, AddFanKuaiJianYiActivity.class);
                // Request code 0x801 pairs with the check in onActivityResult.
                startActivityForResult(intent, 0x801);
                break;
        }
    }

    /**
     * 添加反馈建议后返回刷新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Backing out of the add screen gives RESULT_CANCELED (0) rather
        // than 0x802, so the list reloads only after a successful submit.
        if (requestCode == 0x801 && resultCode == 0x802) {
            //重新获取最新列表数据
            getFanKuaiJianYiListData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            // Clears the bound views, which the null check in responseSuccess relies on.
            bind.unbind();
        }
    }

}

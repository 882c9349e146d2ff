/*
 * Shows the signed-in user's list of entries from getWeiTuoListData and lets the user delete one
 * by swiping a row open and tapping its single right-side menu item. initAction reads the user id
 * from the saved "user_model" object, sets up the Retrofit interface, adapter and swipe menu, then
 * loads the list. getMyWeiTuoListData switches the screen between a list mode and an empty mode
 * that shows the top and bottom layouts. A successful delete reloads the list and posts
 * GuanZhuUpdataStateBean(4) on the default EventBus, and so does a return with result 2036 from
 * either screen opened by the two text buttons.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.obvator.yjzhaofang.ui.weituo.adapter.WeiTuoListAdapter;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoListBean;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoMaiFangBean;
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

public class MyWeiTuoActivity extends BaseActivity {

    @BindView(R.id.rl_my_weituo_title)
    RelativeLayout mRlMyWeiTuoTitle;
    @BindView(R.id.iv_my_weituo_back)
    ImageView mIvMyWeituoBack;

    @BindView(R.id.ry_my_weituo_list)
    SwipeMenuRecyclerView mRyMyWeiTuoList;
    @BindView(R.id.view_weituo_fengexian)
    View mViewWeiTuoFengeXian;
    private String mUserId;
    private RetrofitRequestInterface mRequestInterface;
    private WeiTuoListAdapter mWeiTuoListAdapter;
    /**
     * Set only when a load returns at least one entry, and the same list is handed to the adapter
     * at that moment, so the swipe handler can read an entry from it by adapter position.
     */
    private List<WeiTuoListBean.DataBean> weiTuoListBeanData;
    /**
     * Unbinder returned by ButterKnife in createView and released in onDestroy.
     */
    private Unbinder bind;
    @BindView(R.id.tv_weituo_my_maifang)
    TextView mTvWeituoMyMaifang;
    @BindView(R.id.tv_weituo_my_chuzu)
    TextView mTvWeituoMyChuzu;
    @BindView(R.id.ll_weituo_top_layout)
    LinearLayout mLlWeiTuoTopLayout;
    @BindView(R.id.ll_weituo_bottom_layout)
    LinearLayout mLlWeiTuoBottomLayout;

    @Override
    public View createView() {
        // The layout is inflated with a null parent, so its root's layout params are not resolved
        // against a container. ButterKnife fills the @BindView fields from this view before
        // BaseActivity receives it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_my_weituo, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initAction() {
        // The saved object is cast to LoginStateBean. If none is saved, mUserId stays null and is
        // passed to the list request as it is.
        LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(this, "user_model");
        if (loginStateBean != null) {
            mUserId = loginStateBean.getUserId();
        }

        mRequestInterface = RetrofitUtils.getRetrofitRequestInterface();
        mWeiTuoListAdapter = new WeiTuoListAdapter(this);
        mRyMyWeiTuoList.setLayoutManager(new LinearLayoutManager(this));
        // The creator adds the same single item to the right menu for every view type, so every
        // row swipes open to one action that is dp_100 wide and fills the row's height.
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dp_100);

                SwipeMenuItem deleteMenuItem = new SwipeMenuItem(MyWeiTuoActivity.this)
                        .setBackgroundColor(ColorUtil.getColor(R.color.red_ff0000))
                        .setImage(R.mipmap.icon_yindao)
                        .setText("\u5220\u9664")
                        .setTextSize(16)
                        .setTextColor(Color.WHITE)
                        .setWidth(dimensionPixelOffset)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                rightMenu.addMenuItem(deleteMenuItem);

            }
        };
        mRyMyWeiTuoList.setSwipeMenuCreator(menuCreator);
        SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The menu is closed before the request is sent. The adapter position picks the
                // entry from weiTuoListBeanData, and that entry's getIndex value is what the
                // delete request sends.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int position = menuBridge.getAdapterPosition();
                int menuPosition = menuBridge.getPosition();
                mRequestInterface.postDeleteWeiTuo(weiTuoListBeanData.get(position).getIndex())
                        .enqueue(new ExtedRetrofitCallback<WeiTuoMaiFangBean>() {
                            @Override
                            public void responseSuccess(WeiTuoMaiFangBean weiTuoMaiFangBean) {
                                // Only a non-null response that reports success triggers a
                                // refresh, so a failed delete leaves both the list and the other
                                // listeners unchanged.
                                if (weiTuoMaiFangBean != null && weiTuoMaiFangBean.isSuccess()) {
                                    ToastUtils.show("删除委托成功");
                                    getMyWeiTuoListData(mUserId);
                                    // The event is posted right after the reload is queued, not
                                    // after the new list arrives.
                                    EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
                                }
                            }

                            @Override
                            public Class getClazz() {
                                return WeiTuoMaiFangBean.class;
                            }
                        });
            }
        };
        mRyMyWeiTuoList.setSwipeMenuItemClickListener(menuItemClickListener);
        // The status bar is set and BaseActivity's title layout is hidden once the listeners are
        // attached, just before the first load.
        setBlackStatus("");
        setTitleLayout(View.GONE);
        getMyWeiTuoListData(mUserId);
    }

    /**
     * Requests the list for userID and picks a mode. With at least one entry, the list and divider
     * show and the top and bottom layouts hide; otherwise it is the reverse. The adapter is
     * re-attached on each non-empty result, so the RecyclerView redraws from the new data.
     */
    private void getMyWeiTuoListData(String userID) {
        mRequestInterface.getWeiTuoListData(userID).enqueue(new ExtedRetrofitCallback<WeiTuoListBean>() {
            @Override
            public void responseSuccess(WeiTuoListBean weiTuoListBean) {
                // The network state is reported as Success whatever the payload holds, an empty
                // one included.
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
                // A null bean, a null list or an empty list falls to empty mode.
                if (weiTuoListBean != null && weiTuoListBean.getData() != null && weiTuoListBean.getData().size() > 0) {
                    mLlWeiTuoTopLayout.setVisibility(View.GONE);
                    mLlWeiTuoBottomLayout.setVisibility(View.GONE);
                    mRyMyWeiTuoList.setVisibility(View.VISIBLE);
                    mViewWeiTuoFengeXian.setVisibility(View.VISIBLE);
                    weiTuoListBeanData = weiTuoListBean.getData();
                    mWeiTuoListAdapter.setMyWeiTuoListData(weiTuoListBean.getData());
                    mRyMyWeiTuoList.setAdapter(mWeiTuoListAdapter);
                } else {
                    mLlWeiTuoTopLayout.setVisibility(View.VISIBLE);
                    mLlWeiTuoBottomLayout.setVisibility(View.VISIBLE);
                    mRyMyWeiTuoList.setVisibility(View.GONE);
                    mViewWeiTuoFengeXian.setVisibility(View.GONE);
                }
            }

            @Override
            public Class getClazz() {
                return WeiTuoListBean.class;
            }

            // The base error handling runs first. The state is then still reported as Success, and
            // no layout visibility changes are made here.
            @Override
            public void responseError() {
                super.responseError();
                netWorkState(NetWorkHelperUtil.NetWorkState.Success);
            }
        });
    }

    /**
     * Both text buttons start their screen with request code 2035, so onActivityResult treats a
     * 2036 result from either one the same way.
     */
    @OnClick({R.id.iv_my_weituo_back, R.id.tv_weituo_my_maifang, R.id.tv_weituo_my_chuzu})
    public void onClick(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_my_weituo_back:
                finish();
                break;
            case R.id.tv_weituo_my_maifang:
                intent.setClass(this, WeiTuoMaiFangActivity.class);
                startActivityForResult(intent, 2035);
                break;
            case R.id.tv_weituo_my_chuzu:
                intent.setClass(this, WeiTuoChuZuActivity.class);
                startActivityForResult(intent, 2035);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A child that finishes with another result code, such as
        // RESULT_CANCELED after a back press, leaves the list as it is.
        if (requestCode == 2035 && resultCode == 2036) {
            getMyWeiTuoListData(mUserId);
            EventBus.getDefault().post(new GuanZhuUpdataStateBean(4));
        }

    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy clears the bound view fields and click listeners. The
        // null check covers an activity whose createView never ran.
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }
}

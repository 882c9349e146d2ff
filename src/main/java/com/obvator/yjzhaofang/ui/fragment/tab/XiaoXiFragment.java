/*
 * Builds the message tab. onCreateView inflates the layout and embeds the UIKit recent-contacts
 * list as a child fragment, where tapping a contact opens a one-to-one session with it. It also
 * sets the back button's visibility from the arguments and wires the back and report buttons. Each
 * tap on the report button builds a dialog whose two entries share one Intent, and each entry sets
 * its own title before starting the report activity. ImmersionBar is set up in both the
 * initImmersionBar hook and onResume, and only the onResume setup ties the status bar to mView1.
 * The ButterKnife binding made at creation is released in onDestroy.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

/**
 * Message tab screen: the UIKit's conversation list, a tap opening that chat. It can be shown with
 * or without a back button, and offers a report dialog whose two entries open the same report
 * activity with different titles.
 */
public class XiaoXiFragment extends ImmersionFragment {
    /**
     * ButterKnife binding handle from onCreateView, kept so onDestroy can unbind it. It stays null
     * if the view was never created, hence the check there.
     */
    private Unbinder bind;
    private ImageView mIvXiaoXiFanHui;
    private TextView mIvXiaoxiJuBao;
    /**
     * Spacer view handed to ImmersionBar in onResume as the status-bar view.
     */
    private View mView1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xiaoxi, container, false);
        bind = ButterKnife.bind(this, view);
        mIvXiaoXiFanHui = view.findViewById(R.id.iv_xiaoxi_fanhui);
        mIvXiaoxiJuBao = view.findViewById(R.id.iv_xiaoxi_jubao);
        mView1 = view.findViewById(R.id.view_1);
        RecentContactsFragment recentContacts = new RecentContactsFragment();
        // A tap on a conversation opens a peer-to-peer chat keyed by that entry's contact id,
        // started from the host activity.
        recentContacts.setCallback(recent -> SessionHelper.startP2PSession(getActivity(), recent.getContactId()));
        // replace rather than add, so recreating the view leaves one list in fl_xiaoxi_recent
        // instead of stacking copies.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_xiaoxi_recent, recentContacts).commit();

        // 根据参数决定是否显示返回按钮
        Bundle arguments = getArguments();
        // With no arguments, the back button keeps whatever visibility the layout gives it. A
        // missing isShowFanhui key reads as false and hides the button as INVISIBLE, so it still
        // takes up its space.
        if (arguments != null) {
            boolean isShowFanhui = arguments.getBoolean("isShowFanhui");
            if (isShowFanhui) {
                mIvXiaoXiFanHui.setVisibility(View.VISIBLE);
            } else {
                mIvXiaoXiFanHui.setVisibility(View.INVISIBLE);
            }
        }

        // Finishes the whole host activity, not just this fragment.
        mIvXiaoXiFanHui.setOnClickListener(v -> {
            // 直接关闭消息界面即可
            getActivity().finish();
        });
        // A fresh dialog and Intent are built on every tap, so no listener ever refers to an
        // earlier, dismissed dialog.
        mIvXiaoxiJuBao.setOnClickListener(v -> {
            View dialogView = View.inflate(getContext(), R.layout.activity_alter_jubao_dialog, null);

            TextView tvJubao1 = (TextView) dialogView.findViewById(R.id.tv_jubao_1);
            TextView tvJubao2 = (TextView) dialogView.findViewById(R.id.tv_jubao_2);

            AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.TransparentDialog).create();
            // show() runs first, so the alert has already set up its window; the width and the
            // setContentView below then adjust that window and replace its content with
            // dialogView.
            dialog.show();
            //可取消
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

            DisplayMetrics d = this.getResources().getDisplayMetrics();
            int screenWidth = d.widthPixels;
            int screenHeiht = d.heightPixels;

            // The dialog is 80% of the screen width, truncated to int: a 1080 px wide screen gives
            // 864 px. The height is left as the theme sets it.
            lp.width = (int) (screenWidth * 0.80);
            dialog.getWindow().setAttributes(lp);
            window.setContentView(dialogView);
            // Shared by both entries. Each click sets the same target class and overwrites the
            // title extra before starting, so the tapped entry alone decides the title.
            Intent intent = new Intent();
            tvJubao2.setOnClickListener(v1 -> {
                dialog.dismiss();
                intent.setClass(getContext(), JuBaoMessageActivity.class);
                intent.putExtra("title", "举报个人");
                startActivity(intent);
            });
            // 举报消息
            tvJubao1.setOnClickListener(v12 -> {
                dialog.dismiss();
                intent.putExtra("title", "举报消息");
                intent.setClass(getContext(), JuBaoMessageActivity.class);
                startActivity(intent);
            });
        });
        return view;
    }

    /**
     * Runs on every resume, so returning here restores a transparent status and navigation bar
     * with dark status text. statusBarView(mView1) sizes that view to the status bar height, and
     * 0.2f is the darkening ImmersionBar applies where dark status text is unsupported.
     */
    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .transparentStatusBar()
                .transparentNavigationBar()
                .keyboardEnable(false)
                .fullScreen(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarView(mView1)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    /**
     * Separate setup with an opaque white status bar and dark text. Unlike the onResume setup, it
     * does not use mView1.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
}

/*
 * Connects MyWeiTuoActivity's @BindView fields to views found under a source view. Clicks on the
 * back image and the two text buttons go to its onClick through debouncing listeners. Each id is
 * looked up with findRequiredView, which throws instead of leaving a field null when the view is
 * missing or has the wrong type. unbind reverses this by nulling every field and detaching the
 * three listeners, reaching the click views through the private fields kept here.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyWeiTuoActivity_ViewBinding implements Unbinder {
  private MyWeiTuoActivity target;

  private View ivMyWeituoBackView;

  private View tvWeituoMyMaifangView;

  private View tvWeituoMyChuzuView;

  @UiThread
  public MyWeiTuoActivity_ViewBinding(MyWeiTuoActivity target) {
    // The one-argument form searches the whole window decor view. ButterKnife.bind(this, view) in
    // createView uses the two-argument form with the inflated layout instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWeiTuoActivity_ViewBinding(final MyWeiTuoActivity target, View source) {
    this.target = target;

    View view;
    target.mRlMyWeiTuoTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_weituo_title, "field 'mRlMyWeiTuoTitle'", RelativeLayout.class);
    // The description names both the field and onClick, so an error for a missing view reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_my_weituo_back, "field 'mIvMyWeituoBack' and method 'onClick'");
    target.mIvMyWeituoBack = Utils.castView(view, R.id.iv_my_weituo_back, "field 'mIvMyWeituoBack'", ImageView.class);
    ivMyWeituoBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weituo_my_maifang, "field 'mTvWeituoMyMaifang' and method 'onClick'");
    target.mTvWeituoMyMaifang = Utils.castView(view, R.id.tv_weituo_my_maifang, "field 'mTvWeituoMyMaifang'", TextView.class);
    tvWeituoMyMaifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weituo_my_chuzu, "field 'mTvWeituoMyChuzu' and method 'onClick'");
    target.mTvWeituoMyChuzu = Utils.castView(view, R.id.tv_weituo_my_chuzu, "field 'mTvWeituoMyChuzu'", TextView.class);
    tvWeituoMyChuzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRyMyWeiTuoList = Utils.findRequiredViewAsType(source, R.id.ry_my_weituo_list, "field 'mRyMyWeiTuoList'", SwipeMenuRecyclerView.class);
    target.mLlWeiTuoBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_weituo_bottom_layout, "field 'mLlWeiTuoBottomLayout'", LinearLayout.class);
    target.mLlWeiTuoTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_weituo_top_layout, "field 'mLlWeiTuoTopLayout'", LinearLayout.class);
    target.mViewWeiTuoFengeXian = Utils.findRequiredView(source, R.id.view_weituo_fengexian, "field 'mViewWeiTuoFengeXian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWeiTuoActivity target = this.target;
    // A second call throws, because target is nulled the first time. MyWeiTuoActivity calls unbind
    // once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlMyWeiTuoTitle = null;
    target.mIvMyWeituoBack = null;
    target.mTvWeituoMyMaifang = null;
    target.mTvWeituoMyChuzu = null;
    target.mRyMyWeiTuoList = null;
    target.mLlWeiTuoBottomLayout = null;
    target.mLlWeiTuoTopLayout = null;
    target.mViewWeiTuoFengeXian = null;

    ivMyWeituoBackView.setOnClickListener(null);
    ivMyWeituoBackView = null;
    tvWeituoMyMaifangView.setOnClickListener(null);
    tvWeituoMyMaifangView = null;
    tvWeituoMyChuzuView.setOnClickListener(null);
    tvWeituoMyChuzuView = null;
  }
}

/*
 * Binds the feedback activity's views by id from a source view and routes clicks on the back icon
 * and the second icon to the activity's single onClick handler. The activity-only constructor uses
 * the window's decor view as the source, so it must run after the content view is set. unbind
 * clears every field it filled, detaches both listeners, and may be called only once.
 */
package com.obvator.yjzhaofang.ui.jianyi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FanKuaiJianYiActivity_ViewBinding implements Unbinder {
  private FanKuaiJianYiActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View ivJianyiBackView;

  private View ivFanKuaiJianyiView;

  public FanKuaiJianYiActivity_ViewBinding(FanKuaiJianYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FanKuaiJianYiActivity_ViewBinding(final FanKuaiJianYiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the id is absent from the source,
    // so a layout that lacks a view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_jianyi_back, "field 'mIvJianyiBack' and method 'onClick'");
    target.mIvJianyiBack = Utils.castView(view, R.id.iv_jianyi_back, "field 'mIvJianyiBack'", ImageView.class);
    ivJianyiBackView = view;
    // Both icons forward to the same onClick, so the activity must tell them apart by view id; the
    // debouncing base class filters rapid repeat taps before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan_kuai_jianyi, "field 'mIvFanKuaiJianyi' and method 'onClick'");
    target.mIvFanKuaiJianyi = Utils.castView(view, R.id.iv_fan_kuai_jianyi, "field 'mIvFanKuaiJianyi'", ImageView.class);
    ivFanKuaiJianyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLyFankuaiJianyiNodata = Utils.findRequiredViewAsType(source, R.id.ly_fankuai_jianyi_nodata, "field 'mLyFankuaiJianyiNodata'", LinearLayout.class);
    target.mRyFankuaiJianyi = Utils.findRequiredViewAsType(source, R.id.ry_fankuai_jianyi, "field 'mRyFankuaiJianyi'", SwipeMenuRecyclerView.class);
    target.rl_jianyi_top = Utils.findRequiredViewAsType(source, R.id.rl_jianyi_top, "field 'rl_jianyi_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FanKuaiJianYiActivity target = this.target;
    // Because target is nulled first, a second unbind throws here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvJianyiBack = null;
    target.mIvFanKuaiJianyi = null;
    target.mLyFankuaiJianyiNodata = null;
    target.mRyFankuaiJianyi = null;
    target.rl_jianyi_top = null;

    ivJianyiBackView.setOnClickListener(null);
    ivJianyiBackView = null;
    ivFanKuaiJianyiView.setOnClickListener(null);
    ivFanKuaiJianyiView = null;
  }
}

/*
 * Connects DingZhiListDataActivity's annotated fields and click method to views under a given
 * root. The constructor finds each required view by id and casts it into the matching field. For
 * the back and add icons it also installs a debouncing click listener that forwards to onClick.
 * unbind reverses this by clearing the fields and listeners.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DingZhiListDataActivity_ViewBinding implements Unbinder {
  private DingZhiListDataActivity target;

  private View view7f0902eb;

  private View view7f0902ea;

  public DingZhiListDataActivity_ViewBinding(DingZhiListDataActivity target) {
    // Uses the window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  public DingZhiListDataActivity_ViewBinding(final DingZhiListDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_ding_zhi_back, "field 'mIvDingZhiBack' and method 'onClick'");
    target.mIvDingZhiBack = Utils.castView(view, R.id.iv_ding_zhi_back, "field 'mIvDingZhiBack'", ImageView.class);
    // Kept so that unbind can remove the listener installed here.
    view7f0902eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ding_zhi_add, "field 'mIvDingZhiAdd' and method 'onClick'");
    target.mIvDingZhiAdd = Utils.castView(view, R.id.iv_ding_zhi_add, "field 'mIvDingZhiAdd'", ImageView.class);
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRyDingzhiList = Utils.findRequiredViewAsType(source, R.id.ry_dingzhi_list, "field 'mRyDingzhiList'", SwipeMenuRecyclerView.class);
    target.mLyDingZhiNodata = Utils.findRequiredViewAsType(source, R.id.ly_dingzhi_nodata, "field 'mLyDingZhiNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingZhiListDataActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDingZhiBack = null;
    target.mIvDingZhiAdd = null;
    target.mRyDingzhiList = null;
    target.mLyDingZhiNodata = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view7f0902eb.setOnClickListener(null);
    view7f0902eb = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
  }
}

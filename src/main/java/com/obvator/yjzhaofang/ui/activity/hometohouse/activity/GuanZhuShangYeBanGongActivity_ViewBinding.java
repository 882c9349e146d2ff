package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;

/**
 * Connects the three views in the shared house-follow layout to the activity's fields and clears
 * them again on unbind.
 */
public class GuanZhuShangYeBanGongActivity_ViewBinding implements Unbinder {
  private GuanZhuShangYeBanGongActivity target;

  @UiThread
  public GuanZhuShangYeBanGongActivity_ViewBinding(GuanZhuShangYeBanGongActivity target) {
    // With no explicit root, the views are looked up in the window's decor view.
    // Binds against the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanZhuShangYeBanGongActivity_ViewBinding(GuanZhuShangYeBanGongActivity target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has a different
    // type.
    target.mRyHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.ry_house_guan_zhu, "field 'mRyHouseGuanZhu'", RecyclerView.class);
    target.mSmrHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.smr_house_guan_zhu, "field 'mSmrHouseGuanZhu'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanZhuShangYeBanGongActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    // Unbinding twice is an error; the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity does not hold them after unbinding.
    // Nulls the bound views so the activity no longer holds them after unbind.
    target.mRyHouseGuanZhu = null;
    target.mSmrHouseGuanZhu = null;
    target.mLyNoData = null;
  }
}

package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;

public class GuanZhuShangYeBanGongActivity_ViewBinding implements Unbinder {
  private GuanZhuShangYeBanGongActivity target;

  public GuanZhuShangYeBanGongActivity_ViewBinding(GuanZhuShangYeBanGongActivity target) {
    // Binds against the window's decor view, so the content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GuanZhuShangYeBanGongActivity_ViewBinding(GuanZhuShangYeBanGongActivity target,
      View source) {
    this.target = target;

    target.mRyHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.ry_house_guan_zhu, "field 'mRyHouseGuanZhu'", RecyclerView.class);
    target.mSmrHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.smr_house_guan_zhu, "field 'mSmrHouseGuanZhu'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuanZhuShangYeBanGongActivity target = this.target;
    // Unbinding twice is an error; the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the bound views so the activity no longer holds them after unbind.
    target.mRyHouseGuanZhu = null;
    target.mSmrHouseGuanZhu = null;
    target.mLyNoData = null;
  }
}

/*
 * Binds the activity's list, refresh layout and no-data view by id when constructed, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * activity's content must already be in place.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;

public class GuanZhuXiaoQuHouseActivity_ViewBinding implements Unbinder {
  private GuanZhuXiaoQuHouseActivity target;

  public GuanZhuXiaoQuHouseActivity_ViewBinding(GuanZhuXiaoQuHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuanZhuXiaoQuHouseActivity_ViewBinding(GuanZhuXiaoQuHouseActivity target, View source) {
    this.target = target;

    target.mRyHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.ry_house_guan_zhu, "field 'mRyHouseGuanZhu'", RecyclerView.class);
    target.mSmrHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.smr_house_guan_zhu, "field 'mSmrHouseGuanZhu'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GuanZhuXiaoQuHouseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyHouseGuanZhu = null;
    target.mSmrHouseGuanZhu = null;
    target.mLyNoData = null;
  }
}

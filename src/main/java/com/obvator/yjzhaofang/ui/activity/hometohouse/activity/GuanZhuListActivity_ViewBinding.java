/*
 * Binds GuanZhuListActivity's three view fields by id from a source view and clears them again in
 * unbind. The constructor throws if any id is missing or has the wrong type, and unbind throws if
 * it is called a second time.
 */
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

public class GuanZhuListActivity_ViewBinding implements Unbinder {
  private GuanZhuListActivity target;

  @UiThread
  public GuanZhuListActivity_ViewBinding(GuanZhuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanZhuListActivity_ViewBinding(GuanZhuListActivity target, View source) {
    this.target = target;

    target.mRyHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.ry_house_guan_zhu, "field 'mRyHouseGuanZhu'", RecyclerView.class);
    target.mSmrHouseGuanZhu = Utils.findRequiredViewAsType(source, R.id.smr_house_guan_zhu, "field 'mSmrHouseGuanZhu'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field. Once this.target is null, a second
    // unbind call throws IllegalStateException.
    GuanZhuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyHouseGuanZhu = null;
    target.mSmrHouseGuanZhu = null;
    target.mLyNoData = null;
  }
}

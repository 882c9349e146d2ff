/*
 * Binds and releases the three views of the business-house record fragment. The constructor looks
 * up each view by id in the inflated layout and stores it in the fragment's field. unbind clears
 * those fields and the target.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;

public class BusinessHouseWatchRecordFragment_ViewBinding implements Unbinder {
  private BusinessHouseWatchRecordFragment target;

  @UiThread
  public BusinessHouseWatchRecordFragment_ViewBinding(BusinessHouseWatchRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.mRyRentHouseWatchTime = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_watch_time, "field 'mRyRentHouseWatchTime'", RecyclerView.class);
    target.mSmtSwitchBusinessHouse = Utils.findRequiredViewAsType(source, R.id.smt_switch_business_house, "field 'mSmtSwitchBusinessHouse'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHouseWatchRecordFragment target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyRentHouseWatchTime = null;
    target.mSmtSwitchBusinessHouse = null;
    target.mLyNoData = null;
  }
}

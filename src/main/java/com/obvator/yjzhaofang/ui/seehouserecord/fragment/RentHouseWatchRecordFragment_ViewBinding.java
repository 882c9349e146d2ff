/*
 * Connects the rent-house watch record fragment's three view fields to views found by id under a
 * source view, and clears them again. The constructor fills the fields, so it must run before the
 * fragment reads them. unbind nulls them and drops the target, and a second unbind throws.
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

public class RentHouseWatchRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private RentHouseWatchRecordFragment target;

  @UiThread
  public RentHouseWatchRecordFragment_ViewBinding(RentHouseWatchRecordFragment target,
      View source) {
    this.target = target;

    target.mRyRentHouseWatchTime = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_watch_time, "field 'mRyRentHouseWatchTime'", RecyclerView.class);
    target.mSmrWatchRentHouse = Utils.findRequiredViewAsType(source, R.id.smr_watch_rent_house, "field 'mSmrWatchRentHouse'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseWatchRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyRentHouseWatchTime = null;
    target.mSmrWatchRentHouse = null;
    target.mLyNoData = null;
  }
}

/*
 * Connects the new-house fragment's three fields to views in its inflated layout, and unbind later
 * sets those fields and the stored target to null.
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

public class NewHouseWatchRecordFragment_ViewBinding implements Unbinder {
  private NewHouseWatchRecordFragment target;

  @UiThread
  public NewHouseWatchRecordFragment_ViewBinding(NewHouseWatchRecordFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected class, so a layout
    // mismatch fails during binding.
    target.mRyRentHouseWatchTime = Utils.findRequiredViewAsType(source, R.id.ry_rent_house_watch_time, "field 'mRyRentHouseWatchTime'", RecyclerView.class);
    target.mSmrWatchNewHouse = Utils.findRequiredViewAsType(source, R.id.smr_watch_new_house, "field 'mSmrWatchNewHouse'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseWatchRecordFragment target = this.target;
    // Guards against a double unbind: the first call nulls target, and any second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyRentHouseWatchTime = null;
    target.mSmrWatchNewHouse = null;
    target.mLyNoData = null;
  }
}

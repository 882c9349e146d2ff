/*
 * Connects the second-hand house watch record fragment's list, refresh layout and empty-view
 * fields to views found by id under a source view. The constructor must run before those fields
 * are read. unbind nulls them, which the fragment's response callback checks, and calling unbind
 * twice throws.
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

public class SecondHouseWatchRecordFragment_ViewBinding implements Unbinder {
  private SecondHouseWatchRecordFragment target;

  @UiThread
  public SecondHouseWatchRecordFragment_ViewBinding(SecondHouseWatchRecordFragment target,
      View source) {
    this.target = target;

    target.mRySecondHouseWatchTime = Utils.findRequiredViewAsType(source, R.id.ry_second_house_watch_time, "field 'mRySecondHouseWatchTime'", RecyclerView.class);
    target.mSmrWatchSecondHouse = Utils.findRequiredViewAsType(source, R.id.smr_watch_second_house, "field 'mSmrWatchSecondHouse'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHouseWatchRecordFragment target = this.target;
    // A null target means unbind already ran, so repeating it fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRySecondHouseWatchTime = null;
    target.mSmrWatchSecondHouse = null;
    target.mLyNoData = null;
  }
}

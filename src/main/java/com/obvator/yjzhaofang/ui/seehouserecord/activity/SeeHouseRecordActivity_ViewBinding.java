/*
 * Connects SeeHouseRecordActivity's two view fields to views found by id and clears them again on
 * unbind. The one-argument constructor looks the views up from the window's decor view, while the
 * two-argument one takes any root view. Lookups are required, so a missing id or a wrong view type
 * fails during construction, and unbind may run only once.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;

public class SeeHouseRecordActivity_ViewBinding implements Unbinder {
  private SeeHouseRecordActivity target;

  public SeeHouseRecordActivity_ViewBinding(SeeHouseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeHouseRecordActivity_ViewBinding(SeeHouseRecordActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is missing or the view
    // has another type.
    target.mTabLayoutSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.tabLayout_see_house_record, "field 'mTabLayoutSeeHouseRecord'", TabLayout.class);
    target.mVpSeeHouseRecord = Utils.findRequiredViewAsType(source, R.id.vp_see_house_record, "field 'mVpSeeHouseRecord'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SeeHouseRecordActivity target = this.target;
    // A second unbind throws here, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutSeeHouseRecord = null;
    target.mVpSeeHouseRecord = null;
  }
}

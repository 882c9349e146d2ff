/*
 * Binds thirteen view fields of MapNewHouseFragment to views in a root view and sends clicks on
 * the sort button to the fragment's onClick. Views are looked up by id: four SpinnerText filters,
 * a checkable sort button, several layouts, two RecyclerViews, a SmartRefreshLayout, a FrameLayout
 * and a loading image. unbind nulls every field and detaches the sort listener. A second unbind
 * throws.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;

public class MapNewHouseFragment_ViewBinding implements Unbinder {
  private MapNewHouseFragment target;

  /**
   * Only the sort button gets a listener, so it is the only view kept for unbind to clean up.
   */
  private View sortView;

  @UiThread
  public MapNewHouseFragment_ViewBinding(MapNewHouseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing from the layout or the
    // view has a different type. The root view passed in must therefore hold all thirteen ids with
    // matching types.
    target.mStNewGoodHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_area, "field 'mStNewGoodHouseEstateArea'", SpinnerText.class);
    target.mStNewGoodHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_price, "field 'mStNewGoodHouseEstatePrice'", SpinnerText.class);
    target.mStNewGoodHouseEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_house_type, "field 'mStNewGoodHouseEstateHouseType'", SpinnerText.class);
    target.mStNewGoodHouseEstateMore = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_more, "field 'mStNewGoodHouseEstateMore'", SpinnerText.class);
    View view;
    // The lookup is split into findRequiredView and castView so that the same plain View can also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.cib_new_good_house_estate_sort, "field 'mCibNewGoodHouseEstateSort' and method 'onClick'");
    target.mCibNewGoodHouseEstateSort = Utils.castView(view, R.id.cib_new_good_house_estate_sort, "field 'mCibNewGoodHouseEstateSort'", CheckableImageButton.class);
    sortView = view;
    // Clicks pass through debouncing before reaching the fragment's onClick, which receives the
    // clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listeners; they are only assigned.
    target.mLlNewGoodHouseConditions = Utils.findRequiredViewAsType(source, R.id.ll_new_good_house_conditions, "field 'mLlNewGoodHouseConditions'", LinearLayout.class);
    target.mRyNewGoodHouse = Utils.findRequiredViewAsType(source, R.id.ry_new_good_house, "field 'mRyNewGoodHouse'", RecyclerView.class);
    target.mSmrNewGoodHouse = Utils.findRequiredViewAsType(source, R.id.smr_new_good_house, "field 'mSmrNewGoodHouse'", SmartRefreshLayout.class);
    target.mFlGoodNewHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_good_new_houses_container, "field 'mFlGoodNewHousesContainer'", FrameLayout.class);
    target.mLlGoodNewHousesListonditions = Utils.findRequiredViewAsType(source, R.id.ll_good_new_houses_list_conditions, "field 'mLlGoodNewHousesListonditions'", LinearLayout.class);
    target.mLlGoodHouseNewFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_good_house_new_fragment_loading, "field 'mLlGoodHouseNewFragmentLoading'", LinearLayout.class);
    target.mIvGoodHouseNewFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_good_house_new_fragment_load, "field 'mIvGoodHouseNewFragmentload'", ImageView.class);
    target.mRyGoodNewHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_good_new_house_biaoqian, "field 'mRyGoodNewHouseBiaoQian'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapNewHouseFragment target = this.target;
    // this.target is cleared before the fields, so a repeated unbind fails here rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStNewGoodHouseEstateArea = null;
    target.mStNewGoodHouseEstatePrice = null;
    target.mStNewGoodHouseEstateHouseType = null;
    target.mStNewGoodHouseEstateMore = null;
    target.mCibNewGoodHouseEstateSort = null;
    target.mLlNewGoodHouseConditions = null;
    target.mRyNewGoodHouse = null;
    target.mSmrNewGoodHouse = null;
    target.mFlGoodNewHousesContainer = null;
    target.mLlGoodNewHousesListonditions = null;
    target.mLlGoodHouseNewFragmentLoading = null;
    target.mIvGoodHouseNewFragmentload = null;
    target.mRyGoodNewHouseBiaoQian = null;

    // Detaching the listener drops the button's reference to the binding and, through it, to the
    // fragment.
    sortView.setOnClickListener(null);
    sortView = null;
  }
}

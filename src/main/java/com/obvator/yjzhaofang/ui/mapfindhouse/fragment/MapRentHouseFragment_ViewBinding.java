/*
 * Binds twelve view fields of MapRentHouseFragment to views found by id in a root view, among them
 * a Baidu MapView and a DispatchTouchLineaLayout. unbind clears them again. No listeners are
 * attached, so unbind has only fields to reset and keeps no views of its own. A second unbind
 * throws IllegalStateException.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.internal.CheckableImageButton;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;

public class MapRentHouseFragment_ViewBinding implements Unbinder {
  private MapRentHouseFragment target;

  @UiThread
  public MapRentHouseFragment_ViewBinding(MapRentHouseFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the quoted
    // field name, so the layout ids and field types must match.
    target.mLlRentGoodHosueEstateConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_good_hosue_estate_conditions, "field 'mLlRentGoodHosueEstateConditions'", LinearLayout.class);
    target.mStRentGoodHosueEstateArea = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_estate_area, "field 'mStRentGoodHosueEstateArea'", SpinnerText.class);
    target.mStRentGoodHosuePrice = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_price, "field 'mStRentGoodHosuePrice'", SpinnerText.class);
    target.mStRentGoodHosueType = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_type, "field 'mStRentGoodHosueType'", SpinnerText.class);
    target.mStRentGoodHosueEstateMore = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_estate_more, "field 'mStRentGoodHosueEstateMore'", SpinnerText.class);
    // The sort button gets no listener here, unlike the sort button in the new-house binding.
    target.mCibRentGoodHosueSort = Utils.findRequiredViewAsType(source, R.id.cib_rent_good_hosue_sort, "field 'mCibRentGoodHosueSort'", CheckableImageButton.class);
    target.mFlRentGoodHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_rent_good_houses_container, "field 'mFlRentGoodHousesContainer'", FrameLayout.class);
    target.mLlRentGoodHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_good_houses_list_conditions, "field 'mLlRentGoodHousesListConditions'", LinearLayout.class);
    target.mLlGoodHouseRentFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_good_house_rent_fragment_loading, "field 'mLlGoodHouseRentFragmentLoading'", LinearLayout.class);
    target.mIvGoodHouseRentFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_good_house_rent_fragment_load, "field 'mIvGoodHouseRentFragmentload'", ImageView.class);
    // The map view is assigned like any other field; this binding makes none of its lifecycle
    // calls.
    target.mMapRentHouseMapView = Utils.findRequiredViewAsType(source, R.id.mp_rent_house_bmapView, "field 'mMapRentHouseMapView'", MapView.class);
    target.ly_map_rent_house = Utils.findRequiredViewAsType(source, R.id.ly_map_rent_house, "field 'ly_map_rent_house'", DispatchTouchLineaLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRentHouseFragment target = this.target;
    // Nulling this.target before the fields makes the binding single-use, so any later unbind
    // fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlRentGoodHosueEstateConditions = null;
    target.mStRentGoodHosueEstateArea = null;
    target.mStRentGoodHosuePrice = null;
    target.mStRentGoodHosueType = null;
    target.mStRentGoodHosueEstateMore = null;
    target.mCibRentGoodHosueSort = null;
    target.mFlRentGoodHousesContainer = null;
    target.mLlRentGoodHousesListConditions = null;
    target.mLlGoodHouseRentFragmentLoading = null;
    target.mIvGoodHouseRentFragmentload = null;
    // After this the fragment's map field is null, so the fragment must not use it until a new
    // binding assigns it.
    target.mMapRentHouseMapView = null;
    target.ly_map_rent_house = null;
  }
}

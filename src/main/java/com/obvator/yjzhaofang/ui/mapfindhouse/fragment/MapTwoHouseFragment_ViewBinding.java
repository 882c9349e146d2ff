/*
 * Binds twelve view fields of MapTwoHouseFragment by id from a root view and resets them in
 * unbind. They include four SpinnerText filters, a checkable sort button, a Baidu MapView and a
 * DispatchTouchLineaLayout. No click listeners are attached, so the only thing kept between
 * construction and unbind is the target.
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

public class MapTwoHouseFragment_ViewBinding implements Unbinder {
  private MapTwoHouseFragment target;

  @UiThread
  public MapTwoHouseFragment_ViewBinding(MapTwoHouseFragment target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has another type. The fragment's layout must contain all twelve ids.
    target.mStGoodTwoHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_area, "field 'mStGoodTwoHouseEstateArea'", SpinnerText.class);
    target.mStGoodTwoHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_price, "field 'mStGoodTwoHouseEstatePrice'", SpinnerText.class);
    target.mStGoodTwoEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_good_two_estate_house_type, "field 'mStGoodTwoEstateHouseType'", SpinnerText.class);
    target.mStGoodTwoHouseEstateMore = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_more, "field 'mStGoodTwoHouseEstateMore'", SpinnerText.class);
    // The sort button is assigned without a listener, unlike the sort button in the new-house
    // binding.
    target.mCibGoodTwoHouseEstateSort = Utils.findRequiredViewAsType(source, R.id.cib_good_two_house_estate_sort, "field 'mCibGoodTwoHouseEstateSort'", CheckableImageButton.class);
    target.mLlGoodTwoHouseEstateConditions = Utils.findRequiredViewAsType(source, R.id.ll_good_two_house_estate_conditions, "field 'mLlGoodTwoHouseEstateConditions'", LinearLayout.class);
    target.mLlGoodSecondHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_good_second_houses_list_conditions, "field 'mLlGoodSecondHousesListConditions'", LinearLayout.class);
    target.mFlGoodSecondHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_good_second_houses_container, "field 'mFlGoodSecondHousesContainer'", FrameLayout.class);
    target.mLlGoodHouseTwoFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_good_house_two_fragment_loading, "field 'mLlGoodHouseTwoFragmentLoading'", LinearLayout.class);
    target.mIvGoodHouseTwoFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_good_house_two_fragment_load, "field 'mIvGoodHouseTwoFragmentload'", ImageView.class);
    // The map view lookup follows the same rule: if the view is not a MapView, binding fails here,
    // and fields assigned earlier keep their values.
    target.mMpTwoHouseMapView = Utils.findRequiredViewAsType(source, R.id.mp_two_house_mapView, "field 'mMpTwoHouseMapView'", MapView.class);
    target.ly_map_two_house = Utils.findRequiredViewAsType(source, R.id.ly_map_two_house, "field 'ly_map_two_house'", DispatchTouchLineaLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTwoHouseFragment target = this.target;
    // The null check makes unbind single-use: a repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments each bound field is null until a new binding is made, so the
    // fragment must not use its bound views.
    target.mStGoodTwoHouseEstateArea = null;
    target.mStGoodTwoHouseEstatePrice = null;
    target.mStGoodTwoEstateHouseType = null;
    target.mStGoodTwoHouseEstateMore = null;
    target.mCibGoodTwoHouseEstateSort = null;
    target.mLlGoodTwoHouseEstateConditions = null;
    target.mLlGoodSecondHousesListConditions = null;
    target.mFlGoodSecondHousesContainer = null;
    target.mLlGoodHouseTwoFragmentLoading = null;
    target.mIvGoodHouseTwoFragmentload = null;
    target.mMpTwoHouseMapView = null;
    target.ly_map_two_house = null;
  }
}

/*
 * Binds HouseDetailsToPeripheralActivity's two RecyclerViews, its Baidu MapView, its no-data
 * layout and three TextViews, tv_biao_qian_1 to tv_biao_qian_3. Each of the three TextViews gets a
 * debounced listener that calls the activity's onClick(View). unbind() clears the bound fields
 * once, then detaches those three listeners.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.obvator.yjzhaofang.R;

public class HouseDetailsToPeripheralActivity_ViewBinding implements Unbinder {
  private HouseDetailsToPeripheralActivity target;

  /**
   * Kept so unbind() can still detach the listeners after the activity's fields have been nulled.
   */
  private View mBiaoQian1View;

  private View mBiaoQian2View;

  private View mBiaoQian3View;

  public HouseDetailsToPeripheralActivity_ViewBinding(
      HouseDetailsToPeripheralActivity target) {
    // Searches the whole window, so the content view must be set before this runs, or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public HouseDetailsToPeripheralActivity_ViewBinding(
      final HouseDetailsToPeripheralActivity target, View source) {
    this.target = target;

    View view;
    target.mRyHousePeripheral = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral, "field 'mRyHousePeripheral'", RecyclerView.class);
    // MapView comes from the Baidu map SDK. Only the lookup and cast happen here; no lifecycle
    // calls are forwarded to the map.
    target.mBmapviewHousePeripheral = Utils.findRequiredViewAsType(source, R.id.bmapview_house_peripheral, "field 'mBmapviewHousePeripheral'", MapView.class);
    target.mRyHousePeripheralInfo = Utils.findRequiredViewAsType(source, R.id.ry_house_peripheral_info, "field 'mRyHousePeripheralInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_biao_qian_1, "field 'mTvBiaoQian1' and method 'onClick'");
    target.mTvBiaoQian1 = Utils.castView(view, R.id.tv_biao_qian_1, "field 'mTvBiaoQian1'", TextView.class);
    mBiaoQian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners share onClick, so the handler relies on v to know which of the three
        // TextViews was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biao_qian_2, "field 'mTvBiaoQian2' and method 'onClick'");
    target.mTvBiaoQian2 = Utils.castView(view, R.id.tv_biao_qian_2, "field 'mTvBiaoQian2'", TextView.class);
    mBiaoQian2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_biao_qian_3, "field 'mTvBiaoQian3' and method 'onClick'");
    target.mTvBiaoQian3 = Utils.castView(view, R.id.tv_biao_qian_3, "field 'mTvBiaoQian3'", TextView.class);
    mBiaoQian3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call nulled target before
   * clearing anything else.
   */
  @Override
  public void unbind() {
    HouseDetailsToPeripheralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyHousePeripheral = null;
    target.mBmapviewHousePeripheral = null;
    target.mRyHousePeripheralInfo = null;
    target.mTvBiaoQian1 = null;
    target.mTvBiaoQian2 = null;
    target.mTvBiaoQian3 = null;
    target.mLyNoData = null;

    // Dropping the listeners releases the activity that each anonymous listener captured; these
    // fields were all set by the constructor.
    mBiaoQian1View.setOnClickListener(null);
    mBiaoQian1View = null;
    mBiaoQian2View.setOnClickListener(null);
    mBiaoQian2View = null;
    mBiaoQian3View.setOnClickListener(null);
    mBiaoQian3View = null;
  }
}

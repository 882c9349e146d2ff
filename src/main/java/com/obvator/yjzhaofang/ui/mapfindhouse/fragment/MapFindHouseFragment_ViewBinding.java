/*
 * Connects MapFindHouseFragment's four view fields to views found in a root view, and sends clicks
 * on the back and search images to the fragment's onClick. The constructor fills the fields and
 * attaches the listeners. unbind undoes both and may run only once.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;

public class MapFindHouseFragment_ViewBinding implements Unbinder {
  private MapFindHouseFragment target;

  /**
   * Stored so that unbind can detach the listeners from the back and search views.
   */
  private View fanhuiView;

  private View searchView;

  @UiThread
  public MapFindHouseFragment_ViewBinding(MapFindHouseFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another type, so a layout mismatch shows up here at bind time.
    target.mTabLayoutYanxuanGoodhouse = Utils.findRequiredViewAsType(source, R.id.tabLayout_yanxuan_goodhouse, "field 'mTabLayoutYanxuanGoodhouse'", TabLayout.class);
    target.mVpYanxuanGoodhouse = Utils.findRequiredViewAsType(source, R.id.vp_yanxuan_goodhouse, "field 'mVpYanxuanGoodhouse'", IndexViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_good_house_fanhui, "field 'mIvGoodHouseFanhui' and method 'onClick'");
    target.mIvGoodHouseFanhui = Utils.castView(view, R.id.iv_good_house_fanhui, "field 'mIvGoodHouseFanhui'", ImageView.class);
    fanhuiView = view;
    // Debouncing filters out rapid repeat clicks before the call is passed on to the fragment's
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yanxuan_search, "field 'mIvYanXuanSearch' and method 'onClick'");
    target.mIvYanXuanSearch = Utils.castView(view, R.id.iv_yanxuan_search, "field 'mIvYanXuanSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindHouseFragment target = this.target;
    // this.target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutYanxuanGoodhouse = null;
    target.mVpYanxuanGoodhouse = null;
    target.mIvGoodHouseFanhui = null;
    target.mIvYanXuanSearch = null;

    // Removing the listeners drops the views' references to the binding and its fragment.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

/*
 * Binds BusinessHouseSeachActivity's view fields and its onClick handler to views found under a
 * source view. The constructor finds each required id, casts it into the target field, and gives
 * the three clickable views a debouncing listener that forwards to target.onClick. Those three
 * views are kept so unbind can detach their listeners after it clears the fields.
 */
package com.obvator.yjzhaofang.ui.businesssearch.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;

public class BusinessHouseSeachActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the flag that the bindings were cleared.
   */
  private BusinessHouseSeachActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivSearchBackView;
  private View etSearchHomeSearchView;
  private View lySearchHomeSearchView;

  @UiThread
  public BusinessHouseSeachActivity_ViewBinding(BusinessHouseSeachActivity target) {
    // With no explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHouseSeachActivity_ViewBinding(final BusinessHouseSeachActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'mIvSearchBack' and method 'onClick'");
    target.mIvSearchBack = Utils.castView(view, R.id.iv_search_back, "field 'mIvSearchBack'", ImageView.class);
    ivSearchBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, then passes the
    // clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_home_search, "field 'mEtSearchHomeSearch' and method 'onClick'");
    target.mEtSearchHomeSearch = Utils.castView(view, R.id.et_search_home_search, "field 'mEtSearchHomeSearch'", EditText.class);
    etSearchHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_search_home_search, "field 'mLySearchHomeSearch' and method 'onClick'");
    target.mLySearchHomeSearch = Utils.castView(view, R.id.ly_search_home_search, "field 'mLySearchHomeSearch'", LinearLayout.class);
    lySearchHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mIvSearchMsg = Utils.findRequiredViewAsType(source, R.id.iv_search_msg, "field 'mIvSearchMsg'", ImageView.class);
    target.mVpSearch = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'mVpSearch'", ViewPager.class);
    target.mTabLayoutSearch = Utils.findRequiredViewAsType(source, R.id.tabLayout_search, "field 'mTabLayoutSearch'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHouseSeachActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearchBack = null;
    target.mEtSearchHomeSearch = null;
    target.mLySearchHomeSearch = null;
    target.mIvSearchMsg = null;
    target.mVpSearch = null;
    target.mTabLayoutSearch = null;

    // Removing the listeners means the views no longer refer back to the activity through them.
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    etSearchHomeSearchView.setOnClickListener(null);
    etSearchHomeSearchView = null;
    lySearchHomeSearchView.setOnClickListener(null);
    lySearchHomeSearchView = null;
  }
}

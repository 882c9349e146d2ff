/*
 * Binds the views of BusinessSearchingActivity's search screen to the activity's fields through
 * ButterKnife's Utils lookups. Three text views (back, hot refresh and history clean) get
 * debouncing click listeners that all forward to the activity's single onClick. The one-argument
 * constructor looks views up from the window's decor view, so it only works once the activity's
 * content view has been set. unbind nulls every bound field, detaches the three listeners and
 * throws if it is called again.
 */
package com.obvator.yjzhaofang.ui.businesssearch.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.WarpLinearLayout;

public class BusinessSearchingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it becomes null; that null is how a repeated unbind is detected.
   */
  private BusinessSearchingActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can remove their listeners after
   * the activity's fields have been nulled.
   */
  private View tvHomeToSearchingBackView;

  private View tvHotRefreshView;

  private View tvHistoryCleanView;

  public BusinessSearchingActivity_ViewBinding(BusinessSearchingActivity target) {
    // Every required id must already be present in the inflated content, because findRequiredView
    // throws when an id cannot be found under this root.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSearchingActivity_ViewBinding(final BusinessSearchingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtSearchingHomeSearch = Utils.findRequiredViewAsType(source, R.id.et_searching_home_search, "field 'mEtSearchingHomeSearch'", EditText.class);
    // The description names both the field and the onClick method, so the error raised for a
    // missing view says what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_home_to_searching_back, "field 'mTvHomeToSearchingBack' and method 'onClick'");
    target.mTvHomeToSearchingBack = Utils.castView(view, R.id.tv_home_to_searching_back, "field 'mTvHomeToSearchingBack'", TextView.class);
    tvHomeToSearchingBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which has to tell the views apart by the view
        // it is given.
        target.onClick(p0);
      }
    });
    target.mLySearchingHomeSearch = Utils.findRequiredViewAsType(source, R.id.ly_searching_home_search, "field 'mLySearchingHomeSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_hot_refresh, "field 'mTvHotRefresh' and method 'onClick'");
    target.mTvHotRefresh = Utils.castView(view, R.id.tv_hot_refresh, "field 'mTvHotRefresh'", TextView.class);
    tvHotRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_clean, "field 'mTvHistoryClean' and method 'onClick'");
    target.mTvHistoryClean = Utils.castView(view, R.id.tv_history_clean, "field 'mTvHistoryClean'", TextView.class);
    tvHistoryCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mWlyHistorySearchLast = Utils.findRequiredViewAsType(source, R.id.wly_history_search_last, "field 'mWlyHistorySearchLast'", WarpLinearLayout.class);
    target.mWlyHotSearchLast = Utils.findRequiredViewAsType(source, R.id.wly_hot_search_last, "field 'mWlyHotSearchLast'", WarpLinearLayout.class);
    target.mRySearchBuilding = Utils.findRequiredViewAsType(source, R.id.ry_search_building, "field 'mRySearchBuilding'", RecyclerView.class);
    target.mLyBuildingInfoNoData = Utils.findRequiredViewAsType(source, R.id.ly_building_info_no_data, "field 'mLyBuildingInfoNoData'", LinearLayout.class);
    target.mLySearchContentView = Utils.findRequiredViewAsType(source, R.id.ly_search_content_view, "field 'mLySearchContentView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessSearchingActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchingHomeSearch = null;
    target.mTvHomeToSearchingBack = null;
    target.mLySearchingHomeSearch = null;
    target.mTvHotRefresh = null;
    target.mTvHistoryClean = null;
    target.mWlyHistorySearchLast = null;
    target.mWlyHotSearchLast = null;
    target.mRySearchBuilding = null;
    target.mLyBuildingInfoNoData = null;
    target.mLySearchContentView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the activity after unbinding.
    tvHomeToSearchingBackView.setOnClickListener(null);
    tvHomeToSearchingBackView = null;
    tvHotRefreshView.setOnClickListener(null);
    tvHotRefreshView = null;
    tvHistoryCleanView.setOnClickListener(null);
    tvHistoryCleanView = null;
  }
}

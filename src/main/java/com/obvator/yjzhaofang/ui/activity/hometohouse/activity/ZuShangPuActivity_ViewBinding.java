/*
 * Binds ZuShangPuActivity's view fields to views in a layout and forwards clicks on the sort
 * button to the activity's onClick. The constructor looks up each view by its resource id and
 * assigns it into the activity. unbind later clears those fields and detaches the click listener.
 * The two calls must be paired: bind once, unbind at most once.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;

public class ZuShangPuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that the bindings are
   * already cleared.
   */
  private ZuShangPuActivity target;

  /**
   * Keeps the sort button so unbind can remove its click listener after the activity field has
   * been nulled.
   */
  private View view7f090153;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public ZuShangPuActivity_ViewBinding(ZuShangPuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is absent from source or the view has another type, so
   * the layout must contain every id below.
   */
  public ZuShangPuActivity_ViewBinding(final ZuShangPuActivity target, View source) {
    this.target = target;

    View view;
    target.mEtShangyeZuShangpuSearch = Utils.findRequiredViewAsType(source, R.id.et_shangye_zu_shangpu_search, "field 'mEtShangyeZuShangpuSearch'", EditText.class);
    target.mRlShangyeZuShangpuSearch = Utils.findRequiredViewAsType(source, R.id.rl_shangye_zu_shangpu_search, "field 'mRlShangyeZuShangpuSearch'", RelativeLayout.class);
    target.mStShangyeZuShangpuEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_estate_area, "field 'mStShangyeZuShangpuEstateArea'", SpinnerText.class);
    target.mStShangyeZuShangpuEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_estate_price, "field 'mStShangyeZuShangpuEstatePrice'", SpinnerText.class);
    target.mStShangyeZuShangpuType = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_type, "field 'mStShangyeZuShangpuType'", SpinnerText.class);
    target.mStShangyeZuShangpuEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_estate_more, "field 'mStShangyeZuShangpuEstateMore'", SpinnerText.class);
    // The sort button is fetched untyped first because the same view is cast into the field,
    // stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.cib_shangye_zu_shangpu_estate_sort, "field 'mCibShangyeZuShangpuEstateSort' and method 'onClick'");
    target.mCibShangyeZuShangpuEstateSort = Utils.castView(view, R.id.cib_shangye_zu_shangpu_estate_sort, "field 'mCibShangyeZuShangpuEstateSort'", CheckableImageButton.class);
    view7f090153 = view;
    // Butter Knife's debouncing listener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlShangyeZuShangpuConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_zu_shangpu_conditions, "field 'mLlShangyeZuShangpuConditions'", LinearLayout.class);
    target.mRyShangyeZuShangpu = Utils.findRequiredViewAsType(source, R.id.ry_shangye_zu_shangpu, "field 'mRyShangyeZuShangpu'", RecyclerView.class);
    target.mFlZuShangPuContainer = Utils.findRequiredViewAsType(source, R.id.fl_zu_shangpu_container, "field 'mFlZuShangPuContainer'", FrameLayout.class);
    target.mLlZuShangPuListConditions = Utils.findRequiredViewAsType(source, R.id.ll_zu_shangpu_list_conditions, "field 'mLlZuShangPuListConditions'", LinearLayout.class);
    target.mSmlRefreshZuShangPuHouse = Utils.findRequiredViewAsType(source, R.id.smr_zu_shangpu, "field 'mSmlRefreshZuShangPuHouse'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a second unbind throws
    // instead of running again.
    ZuShangPuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtShangyeZuShangpuSearch = null;
    target.mRlShangyeZuShangpuSearch = null;
    target.mStShangyeZuShangpuEstateArea = null;
    target.mStShangyeZuShangpuEstatePrice = null;
    target.mStShangyeZuShangpuType = null;
    target.mStShangyeZuShangpuEstateMore = null;
    target.mCibShangyeZuShangpuEstateSort = null;
    target.mLlShangyeZuShangpuConditions = null;
    target.mRyShangyeZuShangpu = null;
    target.mFlZuShangPuContainer = null;
    target.mLlZuShangPuListConditions = null;
    target.mSmlRefreshZuShangPuHouse = null;

    // The anonymous listener captures the final target, so detaching it drops that reference to
    // the activity.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
  }
}

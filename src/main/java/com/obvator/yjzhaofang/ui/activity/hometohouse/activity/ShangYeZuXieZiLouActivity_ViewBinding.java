/*
 * Wires the views of a ShangYeZuXieZiLouActivity screen into the activity, using the same
 * rental-side ids and field names as the factory-rental binding. At construction, every widget is
 * found under one root, checked against its declared type and stored. The sort button additionally
 * forwards debounced clicks to the activity's onClick. The binding keeps the target and the sort
 * button, and unbind uses both to null the activity's fields and detach the click handler. The
 * valid order is bind after the layout is set, then unbind once.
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

public class ShangYeZuXieZiLouActivity_ViewBinding implements Unbinder {
  private ShangYeZuXieZiLouActivity target;

  /**
   * Retained only so unbind can clear the sort button's listener.
   */
  private View view7f090154;

  public ShangYeZuXieZiLouActivity_ViewBinding(ShangYeZuXieZiLouActivity target) {
    // Binds against the window's decor view, so the activity must have set its content view before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShangYeZuXieZiLouActivity_ViewBinding(final ShangYeZuXieZiLouActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field name when the id is absent or mis-typed, so
    // every field assigned below is non-null and of the declared type.
    target.mEtShangyeZuXieziLouSearch = Utils.findRequiredViewAsType(source, R.id.et_shangye_zu_xiezi_lou_search, "field 'mEtShangyeZuXieziLouSearch'", EditText.class);
    target.mRlShangyeZuXieziLouSearch = Utils.findRequiredViewAsType(source, R.id.rl_shangye_zu_xiezi_lou_search, "field 'mRlShangyeZuXieziLouSearch'", RelativeLayout.class);
    target.mStShangyeZuXieziLouEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_estate_area, "field 'mStShangyeZuXieziLouEstateArea'", SpinnerText.class);
    target.mStShangyeZuXieziLouEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_estate_price, "field 'mStShangyeZuXieziLouEstatePrice'", SpinnerText.class);
    target.mStShangyeZuXieziLouType = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_type, "field 'mStShangyeZuXieziLouType'", SpinnerText.class);
    target.mStShangyeZuXieziLouEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_estate_more, "field 'mStShangyeZuXieziLouEstateMore'", SpinnerText.class);
    // Fetched as a plain View because this one reference is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cib_shangye_zu_xiezi_lou_estate_sort, "field 'mCibShangyeZuXieziLouEstateSort' and method 'onClick'");
    target.mCibShangyeZuXieziLouEstateSort = Utils.castView(view, R.id.cib_shangye_zu_xiezi_lou_estate_sort, "field 'mCibShangyeZuXieziLouEstateSort'", CheckableImageButton.class);
    view7f090154 = view;
    // Taps arriving before the debouncing listener re-arms are dropped, and the rest reach the
    // activity's onClick with the button passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlShangyeZuXieziLouConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_zu_xiezi_lou_conditions, "field 'mLlShangyeZuXieziLouConditions'", LinearLayout.class);
    target.mRyZuXieziLouShangpu = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezi_lou_shangpu, "field 'mRyZuXieziLouShangpu'", RecyclerView.class);
    target.mSmrZuXieZiLou = Utils.findRequiredViewAsType(source, R.id.smr_zu_xiezilou, "field 'mSmrZuXieZiLou'", SmartRefreshLayout.class);
    target.mFlZuXieZiLouContainer = Utils.findRequiredViewAsType(source, R.id.fl_zu_xiezilou_container, "field 'mFlZuXieZiLouContainer'", FrameLayout.class);
    target.mLlZuXieZiLouListConditions = Utils.findRequiredViewAsType(source, R.id.ll_zu_xiezilou_list_conditions, "field 'mLlZuXieZiLouListConditions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShangYeZuXieZiLouActivity target = this.target;
    // unbind is one-shot: a second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent by dropping the target before the fields are cleared.
    this.target = null;

    target.mEtShangyeZuXieziLouSearch = null;
    target.mRlShangyeZuXieziLouSearch = null;
    target.mStShangyeZuXieziLouEstateArea = null;
    target.mStShangyeZuXieziLouEstatePrice = null;
    target.mStShangyeZuXieziLouType = null;
    target.mStShangyeZuXieziLouEstateMore = null;
    target.mCibShangyeZuXieziLouEstateSort = null;
    target.mLlShangyeZuXieziLouConditions = null;
    target.mRyZuXieziLouShangpu = null;
    target.mSmrZuXieZiLou = null;
    target.mFlZuXieZiLouContainer = null;
    target.mLlZuXieZiLouListConditions = null;

    // With the listener removed, the button no longer holds the anonymous class or, through it,
    // the activity.
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
  }
}

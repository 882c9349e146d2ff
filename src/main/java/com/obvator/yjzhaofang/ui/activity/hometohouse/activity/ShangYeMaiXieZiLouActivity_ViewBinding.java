/*
 * Binds the views of a ShangYeMaiXieZiLouActivity screen: a search box and its container, four
 * SpinnerText filters, a sort button, two condition rows, a list, a refresh layout and a frame
 * container. Construction looks each one up by id under one root view, casts it to its declared
 * type, and assigns it to the activity. Only the sort button gets a click handler, routed to the
 * activity's onClick. unbind reverses this by nulling every field and removing that handler, and
 * it may run only once per binding.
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

public class ShangYeMaiXieZiLouActivity_ViewBinding implements Unbinder {
  private ShangYeMaiXieZiLouActivity target;

  /**
   * Kept so unbind can reach the sort button and clear its listener. It is the only view this
   * binding holds itself.
   */
  private View view7f090152;

  public ShangYeMaiXieZiLouActivity_ViewBinding(ShangYeMaiXieZiLouActivity target) {
    // The single-argument form uses the window's decor view as the search root, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ShangYeMaiXieZiLouActivity_ViewBinding(final ShangYeMaiXieZiLouActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing ids or views of the wrong type raise an exception naming the quoted field, so the
    // activity never sees a null or mis-typed widget here.
    target.etShangyeMaiXieziLouSearch = Utils.findRequiredViewAsType(source, R.id.et_shangye_mai_xiezi_lou_search, "field 'etShangyeMaiXieziLouSearch'", EditText.class);
    target.mRlShangyeMaiXieziLouSearch = Utils.findRequiredViewAsType(source, R.id.rl_shangye_mai_xiezi_lou_search, "field 'mRlShangyeMaiXieziLouSearch'", RelativeLayout.class);
    target.stShangyeMaiXieziLouEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_estate_area, "field 'stShangyeMaiXieziLouEstateArea'", SpinnerText.class);
    target.stShangyeMaiXieziLouEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_estate_price, "field 'stShangyeMaiXieziLouEstatePrice'", SpinnerText.class);
    target.stShangyeMaiXieziLouType = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_type, "field 'stShangyeMaiXieziLouType'", SpinnerText.class);
    target.stShangyeMaiXieziLouEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_estate_more, "field 'stShangyeMaiXieziLouEstateMore'", SpinnerText.class);
    // The description names both the field and the onClick method, so a failed lookup reports both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.cib_shangye_mai_xiezi_lou_estate_sort, "field 'cibShangyeMaiXieziLouEstateSort' and method 'onClick'");
    target.cibShangyeMaiXieziLouEstateSort = Utils.castView(view, R.id.cib_shangye_mai_xiezi_lou_estate_sort, "field 'cibShangyeMaiXieziLouEstateSort'", CheckableImageButton.class);
    view7f090152 = view;
    // Repeat taps that land before the listener re-arms are ignored. Each accepted tap reaches the
    // activity's onClick with the button as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlShangyeMaiXieziLouConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_mai_xiezi_lou_conditions, "field 'mLlShangyeMaiXieziLouConditions'", LinearLayout.class);
    target.ryMaiXieziLouShangpu = Utils.findRequiredViewAsType(source, R.id.ry_mai_xiezi_lou_shangpu, "field 'ryMaiXieziLouShangpu'", RecyclerView.class);
    // The refresh layout goes into the field named smart, even though its resource id follows the
    // smr pattern.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smr_mai_xiezi_lou, "field 'smart'", SmartRefreshLayout.class);
    target.mFlMaiXieZiLouContainer = Utils.findRequiredViewAsType(source, R.id.fl_mai_xiezi_lou_container, "field 'mFlMaiXieZiLouContainer'", FrameLayout.class);
    target.mLlMaXieZiLouListConditions = Utils.findRequiredViewAsType(source, R.id.ll_mai_xiezi_lou_list_conditions, "field 'mLlMaXieZiLouListConditions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShangYeMaiXieZiLouActivity target = this.target;
    // A null target means unbind already ran, and a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etShangyeMaiXieziLouSearch = null;
    target.mRlShangyeMaiXieziLouSearch = null;
    target.stShangyeMaiXieziLouEstateArea = null;
    target.stShangyeMaiXieziLouEstatePrice = null;
    target.stShangyeMaiXieziLouType = null;
    target.stShangyeMaiXieziLouEstateMore = null;
    target.cibShangyeMaiXieziLouEstateSort = null;
    target.mLlShangyeMaiXieziLouConditions = null;
    target.ryMaiXieziLouShangpu = null;
    target.smart = null;
    target.mFlMaiXieZiLouContainer = null;
    target.mLlMaXieZiLouListConditions = null;

    // Removing the listener here breaks the link from the button back to the activity through the
    // anonymous class.
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
  }
}

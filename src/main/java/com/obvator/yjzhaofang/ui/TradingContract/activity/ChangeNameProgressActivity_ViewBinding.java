/*
 * Connects the views of the change-name progress activity to its fields, and later clears them.
 * Each constructor looks up every view by id in the source view and stores it in the matching
 * field of the target. unbind sets each of those fields back to null and drops the target
 * reference. As a result a second unbind fails instead of running quietly.
 */
package com.obvator.yjzhaofang.ui.TradingContract.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.TradingContract.view.MyVerticalStepView;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;

public class ChangeNameProgressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private ChangeNameProgressActivity target;

  /**
   * Uses the window's decor view as the source, so every bound id must exist somewhere in the
   * activity's whole view tree.
   */
  public ChangeNameProgressActivity_ViewBinding(ChangeNameProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameProgressActivity_ViewBinding(ChangeNameProgressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, naming the
    // field in the message, so a layout change breaks here at bind time.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'mStepView'", MyVerticalStepView.class);
    target.mCirChangNamePPeopleIcon = Utils.findRequiredViewAsType(source, R.id.cir_chang_name_p_people_icon, "field 'mCirChangNamePPeopleIcon'", CircleImageView.class);
    target.mTvChangNamePPeople = Utils.findRequiredViewAsType(source, R.id.tv_chang_name_p_people, "field 'mTvChangNamePPeople'", TextView.class);
    target.mTvChangNamePromoter = Utils.findRequiredViewAsType(source, R.id.tv_chang_name_promoter, "field 'mTvChangNamePromoter'", TextView.class);
    target.mTvChangeNameDepartment = Utils.findRequiredViewAsType(source, R.id.tv_change_name_department, "field 'mTvChangeNameDepartment'", TextView.class);
    target.mIvChangeNameSengMessage = Utils.findRequiredViewAsType(source, R.id.iv_change_name_seng_message, "field 'mIvChangeNameSengMessage'", ImageView.class);
    target.mIvChangeNameCallPhone = Utils.findRequiredViewAsType(source, R.id.iv_change_name_call_phone, "field 'mIvChangeNameCallPhone'", ImageView.class);
    target.mTvTradingContractLikeMaterial = Utils.findRequiredViewAsType(source, R.id.tv_trading_contract_like_material, "field 'mTvTradingContractLikeMaterial'", TextView.class);
    target.mLyChangeNameTitle = Utils.findRequiredViewAsType(source, R.id.ly_change_name_title, "field 'mLyChangeNameTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeNameProgressActivity target = this.target;
    // Guards against unbinding twice; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the target is marked unbound even
    // while its view fields are still being reset.
    this.target = null;

    // Nulling the fields stops the activity from keeping its views alive after unbinding; any use
    // of them afterwards will hit null.
    target.mStepView = null;
    target.mCirChangNamePPeopleIcon = null;
    target.mTvChangNamePPeople = null;
    target.mTvChangNamePromoter = null;
    target.mTvChangeNameDepartment = null;
    target.mIvChangeNameSengMessage = null;
    target.mIvChangeNameCallPhone = null;
    target.mTvTradingContractLikeMaterial = null;
    target.mLyChangeNameTitle = null;
  }
}

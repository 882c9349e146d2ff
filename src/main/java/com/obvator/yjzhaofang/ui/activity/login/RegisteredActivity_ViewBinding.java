/*
 * Connects RegisteredActivity to its layout: each annotated field is looked up by ID in a root
 * view and assigned to the activity. The four clickable views get debouncing listeners that all
 * forward to the activity's single onClick. Those views are kept in fields so unbind can later
 * detach their listeners and clear every reference, after which the binding cannot be used again.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * Held only so unbind can remove the click listeners from the same views it set them on.
   */
  private View viewGetVerificationCode;
  private View viewLoginSubmit;
  private View viewAgreement1;
  private View viewAgreement2;

  /**
   * Uses the window's decor view as the root, so IDs are searched across the whole window.
   */
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at bind time if an ID is absent or has the wrong type, and the
    // message names the field.
    target.mEtRegisteredInputNumber = Utils.findRequiredViewAsType(source, R.id.et_registered_input_number, "field 'mEtRegisteredInputNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_registered_get_verification_code, "field 'mTvRegisteredGetVerificationCode' and method 'onClick'");
    target.mTvRegisteredGetVerificationCode = Utils.castView(view, R.id.tv_registered_get_verification_code, "field 'mTvRegisteredGetVerificationCode'", TextView.class);
    viewGetVerificationCode = view;
    // All four clickable views use the debouncing listener and route to the one onClick, which
    // tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtRegisteredInputSmsCode = Utils.findRequiredViewAsType(source, R.id.et_registered_input_sms_code, "field 'mEtRegisteredInputSmsCode'", EditText.class);
    target.mEtRegisteredInputPassword = Utils.findRequiredViewAsType(source, R.id.et_registered_input_password, "field 'mEtRegisteredInputPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_registered_login_submit, "field 'mBtRegisteredLoginSubmit' and method 'onClick'");
    target.mBtRegisteredLoginSubmit = Utils.castView(view, R.id.bt_registered_login_submit, "field 'mBtRegisteredLoginSubmit'", Button.class);
    viewLoginSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCbRegisteredAgreedAgreement = Utils.findRequiredViewAsType(source, R.id.cb_registered_agreed_agreement, "field 'mCbRegisteredAgreedAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_registered_agreed_agreement1, "field 'mTvRegisteredAgreedAgreement1' and method 'onClick'");
    target.mTvRegisteredAgreedAgreement1 = Utils.castView(view, R.id.tv_registered_agreed_agreement1, "field 'mTvRegisteredAgreedAgreement1'", TextView.class);
    viewAgreement1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_registered_agreed_agreement2, "field 'mTvRegisteredAgreedAgreement2' and method 'onClick'");
    target.mTvRegisteredAgreedAgreement2 = Utils.castView(view, R.id.tv_registered_agreed_agreement2, "field 'mTvRegisteredAgreedAgreement2'", TextView.class);
    viewAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which makes any later unbind hit the check above.
    this.target = null;

    target.mEtRegisteredInputNumber = null;
    target.mTvRegisteredGetVerificationCode = null;
    target.mEtRegisteredInputSmsCode = null;
    target.mEtRegisteredInputPassword = null;
    target.mBtRegisteredLoginSubmit = null;
    target.mCbRegisteredAgreedAgreement = null;
    target.mTvRegisteredAgreedAgreement1 = null;
    target.mTvRegisteredAgreedAgreement2 = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewLoginSubmit.setOnClickListener(null);
    viewLoginSubmit = null;
    viewAgreement1.setOnClickListener(null);
    viewAgreement1 = null;
    viewAgreement2.setOnClickListener(null);
    viewAgreement2 = null;
  }
}

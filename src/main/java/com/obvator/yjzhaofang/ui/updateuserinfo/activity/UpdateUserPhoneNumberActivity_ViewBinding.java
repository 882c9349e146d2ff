/*
 * Fills the activity's five view fields from a source view and routes clicks on the code, submit
 * and cancel views to its onClick through debouncing listeners. The constructor must run before
 * the activity uses those fields. unbind reverses the binding once: it sets the fields to null and
 * removes the listeners, after which the activity sees its bound views as null.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class UpdateUserPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as already cleared.
   */
  private UpdateUserPhoneNumberActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewGetVerificationCode;

  private View viewLoginSubmit;

  private View viewPhoneNumberCancel;

  public UpdateUserPhoneNumberActivity_ViewBinding(UpdateUserPhoneNumberActivity target) {
    // With no source given, views are looked up from the window's decor view. The activity's
    // ButterKnife.bind(this, inflate) call supplies the inflated layout as the source instead.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserPhoneNumberActivity_ViewBinding(final UpdateUserPhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with the given description, rather than leaving
    // the field null.
    target.mEtUpdataInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_updata_input_phone_number, "field 'mEtUpdataInputPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_updata_get_verification_code, "field 'mTvUpdataGetVerificationCode' and method 'onClick'");
    target.mTvUpdataGetVerificationCode = Utils.castView(view, R.id.tv_updata_get_verification_code, "field 'mTvUpdataGetVerificationCode'", TextView.class);
    viewGetVerificationCode = view;
    // The debouncing listener ignores a click that arrives while the previous one is still
    // pending, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtUpdataInputSmsCode = Utils.findRequiredViewAsType(source, R.id.et_updata_input_sms_code, "field 'mEtUpdataInputSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_updata_login_submit, "field 'mBtUpdataLoginSubmit' and method 'onClick'");
    target.mBtUpdataLoginSubmit = Utils.castView(view, R.id.bt_updata_login_submit, "field 'mBtUpdataLoginSubmit'", Button.class);
    viewLoginSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone_number_cancel, "field 'mTvUpdatePhoneNumberCancel' and method 'onClick'");
    target.mTvUpdatePhoneNumberCancel = Utils.castView(view, R.id.tv_update_phone_number_cancel, "field 'mTvUpdatePhoneNumberCancel'", TextView.class);
    viewPhoneNumberCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserPhoneNumberActivity target = this.target;
    // A second unbind throws, so it must be called only once, as the activity's onDestroy does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUpdataInputPhoneNumber = null;
    target.mTvUpdataGetVerificationCode = null;
    target.mEtUpdataInputSmsCode = null;
    target.mBtUpdataLoginSubmit = null;
    target.mTvUpdatePhoneNumberCancel = null;

    // Removing the listeners drops the reference to the activity that each listener captured,
    // since the views themselves may still exist.
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewLoginSubmit.setOnClickListener(null);
    viewLoginSubmit = null;
    viewPhoneNumberCancel.setOnClickListener(null);
    viewPhoneNumberCancel = null;
  }
}

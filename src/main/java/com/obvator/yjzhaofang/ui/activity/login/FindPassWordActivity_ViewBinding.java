/*
 * Connects FindPassWordActivity's bound fields to the views found in a source view and sends
 * clicks on the code-request view and the submit button to its onClick. unbind undoes all of this.
 * When the activity calls ButterKnife.bind with its inflated layout, that layout is the source.
 */
package com.obvator.yjzhaofang.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class FindPassWordActivity_ViewBinding implements Unbinder {
  private FindPassWordActivity target;

  /**
   * The view is kept so unbind can clear its click listener. view2131296468 does the same for the
   * submit button.
   */
  private View view2131298629;

  private View view2131296468;

  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    // Uses the window's decor view as the source, so the bound ids must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public FindPassWordActivity_ViewBinding(final FindPassWordActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with an exception naming the field when an id is missing or
    // has the wrong type. A layout without these ids therefore fails at bind time.
    target.mEtFindInputIphoneNumber = Utils.findRequiredViewAsType(source, R.id.et_find_input_iphone_number, "field 'mEtFindInputIphoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_get_verification_code, "field 'mTvFindGetVerificationCode' and method 'onClick'");
    target.mTvFindGetVerificationCode = Utils.castView(view, R.id.tv_find_get_verification_code, "field 'mTvFindGetVerificationCode'", TextView.class);
    view2131298629 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtFindInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_find_input_verification_code, "field 'mEtFindInputVerificationCode'", EditText.class);
    target.mEtFindInputPassWord = Utils.findRequiredViewAsType(source, R.id.et_find_input_pass_word, "field 'mEtFindInputPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_find_user_pass_word_submit, "field 'mBtFindUserPassWord' and method 'onClick'");
    target.mBtFindUserPassWord = Utils.castView(view, R.id.bt_find_user_pass_word_submit, "field 'mBtFindUserPassWord'", Button.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindPassWordActivity target = this.target;
    // unbind can run only once, and a second call throws. It nulls the fields and removes the
    // listeners so the views stop calling the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFindInputIphoneNumber = null;
    target.mTvFindGetVerificationCode = null;
    target.mEtFindInputVerificationCode = null;
    target.mEtFindInputPassWord = null;
    target.mBtFindUserPassWord = null;

    view2131298629.setOnClickListener(null);
    view2131298629 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}

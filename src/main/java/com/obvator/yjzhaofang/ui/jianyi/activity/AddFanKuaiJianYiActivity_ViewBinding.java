/*
 * Connects AddFanKuaiJianYiActivity's views. It finds the text field and the submit view in the
 * given root, stores them in the activity's fields, and routes submit clicks to onClick. unbind
 * clears those fields and the click listener. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.obvator.yjzhaofang.ui.jianyi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class AddFanKuaiJianYiActivity_ViewBinding implements Unbinder {
  private AddFanKuaiJianYiActivity target;

  private View view7f0900dd;

  public AddFanKuaiJianYiActivity_ViewBinding(AddFanKuaiJianYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFanKuaiJianYiActivity_ViewBinding(final AddFanKuaiJianYiActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAddJianyi = Utils.findRequiredViewAsType(source, R.id.et_add_jianyi, "field 'mEtAddJianyi'", EditText.class);
    // The description string is used only in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.bt_jianyi_submit, "field 'mBtJianyiSubmit' and method 'onClick'");
    target.mBtJianyiSubmit = Utils.castView(view, R.id.bt_jianyi_submit, "field 'mBtJianyiSubmit'", TextView.class);
    // The submit view is kept so unbind can remove its listener.
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddFanKuaiJianYiActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddJianyi = null;
    target.mBtJianyiSubmit = null;

    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
  }
}

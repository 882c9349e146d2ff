/*
 * Assigns WeiTuoChooseXiaoQuActivity's input field and list from views found under a source view,
 * and unbind sets both back to null. No click listeners are wired here, because row clicks reach
 * the activity through the adapter's MyItemClick callback.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class WeiTuoChooseXiaoQuActivity_ViewBinding implements Unbinder {
  private WeiTuoChooseXiaoQuActivity target;

  @UiThread
  public WeiTuoChooseXiaoQuActivity_ViewBinding(WeiTuoChooseXiaoQuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiTuoChooseXiaoQuActivity_ViewBinding(WeiTuoChooseXiaoQuActivity target, View source) {
    this.target = target;

    target.mEtWeiTuoXiaoqu = Utils.findRequiredViewAsType(source, R.id.et_wei_tuo_xiaoqu, "field 'mEtWeiTuoXiaoqu'", EditText.class);
    target.mRyWeituoXiaoqu = Utils.findRequiredViewAsType(source, R.id.ry_weituo_xiaoqu, "field 'mRyWeituoXiaoqu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiTuoChooseXiaoQuActivity target = this.target;
    // A second call throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWeiTuoXiaoqu = null;
    target.mRyWeituoXiaoqu = null;
  }
}

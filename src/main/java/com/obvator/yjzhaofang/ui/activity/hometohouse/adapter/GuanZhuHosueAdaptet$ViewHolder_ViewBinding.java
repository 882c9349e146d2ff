/*
 * Connects the row's clickable RelativeLayout to the field of GuanZhuHosueAdaptet.ViewHolder by
 * its id, and sets that field back to null on unbind.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class GuanZhuHosueAdaptet$ViewHolder_ViewBinding implements Unbinder {
  private GuanZhuHosueAdaptet.ViewHolder target;

  public GuanZhuHosueAdaptet$ViewHolder_ViewBinding(GuanZhuHosueAdaptet.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the source has no view with this id or the view is not a RelativeLayout; the
    // quoted field name goes into the error message.
    target.mRlSecondHousesGuanzhuList = Utils.findRequiredViewAsType(source, R.id.rl_second_houses_guanzhu_list, "field 'mRlSecondHousesGuanzhuList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GuanZhuHosueAdaptet.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlSecondHousesGuanzhuList = null;
  }
}

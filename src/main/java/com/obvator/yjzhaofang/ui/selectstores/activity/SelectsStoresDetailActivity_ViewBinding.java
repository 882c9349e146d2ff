/*
 * Connects nine view fields of the store detail activity to views found by id, and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given source. Either must run before the activity reads those fields. unbind nulls
 * all nine and drops the target, so a second call throws.
 */
package com.obvator.yjzhaofang.ui.selectstores.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class SelectsStoresDetailActivity_ViewBinding implements Unbinder {
  private SelectsStoresDetailActivity target;

  @UiThread
  public SelectsStoresDetailActivity_ViewBinding(SelectsStoresDetailActivity target) {
    // Delegates with the decor view as the source, so the activity's content must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectsStoresDetailActivity_ViewBinding(SelectsStoresDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and names the field in its message.
    target.ivMenDianIcon = Utils.findRequiredViewAsType(source, R.id.iv_men_dian_icon, "field 'ivMenDianIcon'", ImageView.class);
    target.tvMenDianName = Utils.findRequiredViewAsType(source, R.id.tv_men_dian_name, "field 'tvMenDianName'", TextView.class);
    target.tvPinPaiName = Utils.findRequiredViewAsType(source, R.id.tv_pin_pai_name, "field 'tvPinPaiName'", TextView.class);
    target.ryMainCommunity = Utils.findRequiredViewAsType(source, R.id.ry_main_community, "field 'ryMainCommunity'", RecyclerView.class);
    target.ryMainGoodHouse = Utils.findRequiredViewAsType(source, R.id.ry_main_good_house, "field 'ryMainGoodHouse'", RecyclerView.class);
    target.mTvMenDianAddress = Utils.findRequiredViewAsType(source, R.id.tv_men_dian_address, "field 'mTvMenDianAddress'", TextView.class);
    target.mRlActivityTitle = Utils.findRequiredViewAsType(source, R.id.rl_activity_title, "field 'mRlActivityTitle'", RelativeLayout.class);
    target.rl_base_title = Utils.findRequiredViewAsType(source, R.id.rl_base_title, "field 'rl_base_title'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectsStoresDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenDianIcon = null;
    target.tvMenDianName = null;
    target.tvPinPaiName = null;
    target.ryMainCommunity = null;
    target.ryMainGoodHouse = null;
    target.mTvMenDianAddress = null;
    target.mRlActivityTitle = null;
    target.rl_base_title = null;
    target.iv_back = null;
  }
}

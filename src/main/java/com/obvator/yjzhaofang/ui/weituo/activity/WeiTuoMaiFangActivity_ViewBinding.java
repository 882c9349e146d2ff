/*
 * Binds the views of WeiTuoMaiFangActivity's layout to the activity's fields with ButterKnife and
 * sends taps on four of them to the activity's single onClick. The constructor finds each view by
 * id in the source tree, casts it to the field's type and stores it on the target. The four
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once; after it, the target's fields are null and the listeners are gone.
 */
package com.obvator.yjzhaofang.ui.weituo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class WeiTuoMaiFangActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private WeiTuoMaiFangActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View ivMaiWeituoBackView;
  private View tvMaiWoWeituoView;
  private View tvMaiWeituoChooseXiaoquView;
  private View btMaiWeituoFabuView;

  public WeiTuoMaiFangActivity_ViewBinding(WeiTuoMaiFangActivity target) {
    // Binds against the window's decor view, so each id must exist somewhere in the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WeiTuoMaiFangActivity_ViewBinding(final WeiTuoMaiFangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the tree; the description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_mai_weituo_back, "field 'mIvMaiWeituoBack' and method 'onClick'");
    target.mIvMaiWeituoBack = Utils.castView(view, R.id.iv_mai_weituo_back, "field 'mIvMaiWeituoBack'", ImageView.class);
    ivMaiWeituoBackView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, which must tell them apart by the
        // passed view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mai_wo_weituo, "field 'mTvMaiWoWeituo' and method 'onClick'");
    target.mTvMaiWoWeituo = Utils.castView(view, R.id.tv_mai_wo_weituo, "field 'mTvMaiWoWeituo'", TextView.class);
    tvMaiWoWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which finds and casts in one
    // step.
    target.mRlTripDetailsTitle = Utils.findRequiredViewAsType(source, R.id.rl_trip_details_title, "field 'mRlTripDetailsTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mai_weituo_choose_xiaoqu, "field 'mTvMaiWeituoChooseXiaoqu' and method 'onClick'");
    target.mTvMaiWeituoChooseXiaoqu = Utils.castView(view, R.id.tv_mai_weituo_choose_xiaoqu, "field 'mTvMaiWeituoChooseXiaoqu'", TextView.class);
    tvMaiWeituoChooseXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMaiWeituoChooseDizhi = Utils.findRequiredViewAsType(source, R.id.tv_mai_weituo_choose_dizhi, "field 'mTvMaiWeituoChooseDizhi'", TextView.class);
    target.mEtMaiWeituoLouhao = Utils.findRequiredViewAsType(source, R.id.et_mai_weituo_louhao, "field 'mEtMaiWeituoLouhao'", EditText.class);
    target.mEtMaiWeituoDanyuanhao = Utils.findRequiredViewAsType(source, R.id.et_mai_weituo_danyuanhao, "field 'mEtMaiWeituoDanyuanhao'", EditText.class);
    target.mEtMaiWeituoFangjianhao = Utils.findRequiredViewAsType(source, R.id.et_mai_weituo_fangjianhao, "field 'mEtMaiWeituoFangjianhao'", EditText.class);
    target.mEtMaiWeituoXiwangPrice = Utils.findRequiredViewAsType(source, R.id.et_mai_weituo_xiwang_price, "field 'mEtMaiWeituoXiwangPrice'", EditText.class);
    target.mEtMaiWeituoChenghu = Utils.findRequiredViewAsType(source, R.id.et_mai_weituo_chenghu, "field 'mEtMaiWeituoChenghu'", EditText.class);
    target.mTvMaiWeituoPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_mai_weituo_phone_number, "field 'mTvMaiWeituoPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_mai_weituo_fabu, "field 'mBtMaiWeituoFabu' and method 'onClick'");
    // The publish button is bound as a TextView, so the layout may hold a TextView or any subclass
    // of it under this id.
    target.mBtMaiWeituoFabu = Utils.castView(view, R.id.bt_mai_weituo_fabu, "field 'mBtMaiWeituoFabu'", TextView.class);
    btMaiWeituoFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiTuoMaiFangActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the rest of the method works on the local copy.
    this.target = null;

    // Nulling the fields means the activity no longer holds views after its layout is torn down.
    target.mIvMaiWeituoBack = null;
    target.mTvMaiWoWeituo = null;
    target.mRlTripDetailsTitle = null;
    target.mTvMaiWeituoChooseXiaoqu = null;
    target.mTvMaiWeituoChooseDizhi = null;
    target.mEtMaiWeituoLouhao = null;
    target.mEtMaiWeituoDanyuanhao = null;
    target.mEtMaiWeituoFangjianhao = null;
    target.mEtMaiWeituoXiwangPrice = null;
    target.mEtMaiWeituoChenghu = null;
    target.mTvMaiWeituoPhoneNumber = null;
    target.mBtMaiWeituoFabu = null;

    // Removing the listener breaks the view's link back to the target through the anonymous class
    // that captured it.
    ivMaiWeituoBackView.setOnClickListener(null);
    ivMaiWeituoBackView = null;
    tvMaiWoWeituoView.setOnClickListener(null);
    tvMaiWoWeituoView = null;
    tvMaiWeituoChooseXiaoquView.setOnClickListener(null);
    tvMaiWeituoChooseXiaoquView = null;
    btMaiWeituoFabuView.setOnClickListener(null);
    btMaiWeituoFabuView = null;
  }
}

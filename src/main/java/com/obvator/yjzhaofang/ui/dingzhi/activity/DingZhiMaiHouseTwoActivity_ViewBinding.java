/*
 * Binds the views of the DingZhiMaiHouseTwoActivity layout to that activity's fields, sends taps
 * on twelve of them to its onClick method, and undoes both on unbind. The constructor looks up
 * each view by id under the given root and stores it in the activity field. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener. unbind first clears the
 * activity fields, then detaches the listeners through those kept references. The binding must be
 * built after the layout exists, and unbind may run only once.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class DingZhiMaiHouseTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. Null means the bindings were already cleared,
   * which makes a second unbind throw.
   */
  private DingZhiMaiHouseTwoActivity target;

  /**
   * Each Clickable field holds the same view object that was cast into the activity field. It is
   * kept here so unbind can still remove that view's listener after the activity field has been
   * set to null.
   */
  private View typeErshouClickable;

  private View typeXinshouClickable;

  private View typeBuxianClickable;

  private View huxingYijuClickable;

  private View huxingErjuClickable;

  private View huxingSanjuClickable;

  private View huxingSijuClickable;

  private View huxingWujuClickable;

  private View huxingMorejuClickable;

  private View chooseQuyuClickable;

  private View twoNextClickable;

  private View twoBackClickable;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. If it is not, the required lookups below find nothing and throw.
   */
  public DingZhiMaiHouseTwoActivity_ViewBinding(DingZhiMaiHouseTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it. They call the activity directly
   * rather than through this.target, so they keep forwarding clicks until unbind detaches them.
   */
  public DingZhiMaiHouseTwoActivity_ViewBinding(final DingZhiMaiHouseTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, using this description, when the id is absent
    // under source. A layout missing any of these views therefore fails at bind time, not with a
    // null later.
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_type_ershou, "field 'mBtDingzhiMaifangTypeErshou' and method 'onClick'");
    // castView throws if the found view is not a Button. The uncast view is the one that receives
    // the listener.
    target.mBtDingzhiMaifangTypeErshou = Utils.castView(view, R.id.bt_dingzhi_maifang_type_ershou, "field 'mBtDingzhiMaifangTypeErshou'", Button.class);
    typeErshouClickable = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // with a previous debounced click, so a quick double tap reaches onClick once. Every listener
    // passes the tapped view, which lets one onClick tell the twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_type_xinshou, "field 'mBtDingzhiMaifangTypeXinshou' and method 'onClick'");
    target.mBtDingzhiMaifangTypeXinshou = Utils.castView(view, R.id.bt_dingzhi_maifang_type_xinshou, "field 'mBtDingzhiMaifangTypeXinshou'", Button.class);
    typeXinshouClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_type_buxian, "field 'mBtDingzhiMaifangTypeBuxian' and method 'onClick'");
    target.mBtDingzhiMaifangTypeBuxian = Utils.castView(view, R.id.bt_dingzhi_maifang_type_buxian, "field 'mBtDingzhiMaifangTypeBuxian'", Button.class);
    typeBuxianClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_huxing_yiju, "field 'mBtDingzhiMaifangHuxingYiju' and method 'onClick'");
    target.mBtDingzhiMaifangHuxingYiju = Utils.castView(view, R.id.bt_dingzhi_maifang_huxing_yiju, "field 'mBtDingzhiMaifangHuxingYiju'", Button.class);
    huxingYijuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_huxing_erju, "field 'mBtDingzhiMaifangHuxingErju' and method 'onClick'");
    target.mBtDingzhiMaifangHuxingErju = Utils.castView(view, R.id.bt_dingzhi_maifang_huxing_erju, "field 'mBtDingzhiMaifangHuxingErju'", Button.class);
    huxingErjuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_huxing_sanju, "field 'mBtDingzhiMaifangHuxingSanju' and method 'onClick'");
    target.mBtDingzhiMaifangHuxingSanju = Utils.castView(view, R.id.bt_dingzhi_maifang_huxing_sanju, "field 'mBtDingzhiMaifangHuxingSanju'", Button.class);
    huxingSanjuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_huxing_siju, "field 'mBtDingzhiMaifangHuxingSiju' and method 'onClick'");
    target.mBtDingzhiMaifangHuxingSiju = Utils.castView(view, R.id.bt_dingzhi_maifang_huxing_siju, "field 'mBtDingzhiMaifangHuxingSiju'", Button.class);
    huxingSijuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_huxing_wuju, "field 'mBtDingzhiMaifangHuxingWuju' and method 'onClick'");
    target.mBtDingzhiMaifangHuxingWuju = Utils.castView(view, R.id.bt_dingzhi_maifang_huxing_wuju, "field 'mBtDingzhiMaifangHuxingWuju'", Button.class);
    huxingWujuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_huxing_moreju, "field 'mBtDingzhiMaifangHuxingMoreju' and method 'onClick'");
    target.mBtDingzhiMaifangHuxingMoreju = Utils.castView(view, R.id.bt_dingzhi_maifang_huxing_moreju, "field 'mBtDingzhiMaifangHuxingMoreju'", Button.class);
    huxingMorejuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area chooser is cast as a TextView, yet it feeds the same onClick as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_dingzhi_maifang_choose_quyu, "field 'mTvDingzhiMaifangChooseQuyu' and method 'onClick'");
    target.mTvDingzhiMaifangChooseQuyu = Utils.castView(view, R.id.tv_dingzhi_maifang_choose_quyu, "field 'mTvDingzhiMaifangChooseQuyu'", TextView.class);
    chooseQuyuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_two_next, "field 'mBtDingzhiMaifangTwoNext' and method 'onClick'");
    // Cast as TextView. Button extends TextView, so either type in the layout passes this check.
    target.mBtDingzhiMaifangTwoNext = Utils.castView(view, R.id.bt_dingzhi_maifang_two_next, "field 'mBtDingzhiMaifangTwoNext'", TextView.class);
    twoNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dingzhi_two_back, "field 'mIvDingZhiTwoBack' and method 'onClick'");
    target.mIvDingZhiTwoBack = Utils.castView(view, R.id.iv_dingzhi_two_back, "field 'mIvDingZhiTwoBack'", ImageView.class);
    twoBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so this object keeps no reference to them and unbind only
    // nulls the activity fields. findRequiredViewAsType does the lookup and the type check in one
    // call.
    target.mFlDingZhiMaiHouseContainer = Utils.findRequiredViewAsType(source, R.id.fl_dingzhi_mai_house_container, "field 'mFlDingZhiMaiHouseContainer'", FrameLayout.class);
    target.mLlDingZhiMaiHouseListConditions = Utils.findRequiredViewAsType(source, R.id.ll_dingzhi_mai_house_list_conditions, "field 'mLlDingZhiMaiHouseListConditions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingZhiMaiHouseTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above even if a later
    // step throws.
    this.target = null;

    // After this, activity code that still runs, such as network callbacks, sees null for every
    // bound view and must check before using it.
    target.mBtDingzhiMaifangTypeErshou = null;
    target.mBtDingzhiMaifangTypeXinshou = null;
    target.mBtDingzhiMaifangTypeBuxian = null;
    target.mBtDingzhiMaifangHuxingYiju = null;
    target.mBtDingzhiMaifangHuxingErju = null;
    target.mBtDingzhiMaifangHuxingSanju = null;
    target.mBtDingzhiMaifangHuxingSiju = null;
    target.mBtDingzhiMaifangHuxingWuju = null;
    target.mBtDingzhiMaifangHuxingMoreju = null;
    target.mTvDingzhiMaifangChooseQuyu = null;
    target.mBtDingzhiMaifangTwoNext = null;
    target.mIvDingZhiTwoBack = null;
    target.mFlDingZhiMaiHouseContainer = null;
    target.mLlDingZhiMaiHouseListConditions = null;

    // Removing each listener drops the anonymous object that captured target, so the view tree no
    // longer reaches the activity through these listeners.
    typeErshouClickable.setOnClickListener(null);
    typeErshouClickable = null;
    typeXinshouClickable.setOnClickListener(null);
    typeXinshouClickable = null;
    typeBuxianClickable.setOnClickListener(null);
    typeBuxianClickable = null;
    huxingYijuClickable.setOnClickListener(null);
    huxingYijuClickable = null;
    huxingErjuClickable.setOnClickListener(null);
    huxingErjuClickable = null;
    huxingSanjuClickable.setOnClickListener(null);
    huxingSanjuClickable = null;
    huxingSijuClickable.setOnClickListener(null);
    huxingSijuClickable = null;
    huxingWujuClickable.setOnClickListener(null);
    huxingWujuClickable = null;
    huxingMorejuClickable.setOnClickListener(null);
    huxingMorejuClickable = null;
    chooseQuyuClickable.setOnClickListener(null);
    chooseQuyuClickable = null;
    twoNextClickable.setOnClickListener(null);
    twoNextClickable = null;
    twoBackClickable.setOnClickListener(null);
    twoBackClickable = null;
  }
}

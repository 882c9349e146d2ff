/*
 * ButterKnife binding for the third rental-request screen. It finds the back image, next button,
 * requirement grid and idea field in the source view and stores them in the activity's fields.
 * Clicks on back and next go to the activity's onClick through debouncing listeners. unbind clears
 * the fields and detaches both listeners, and it throws if called a second time.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class DingZhiZuHouseThreeActivity_ViewBinding implements Unbinder {
  private DingZhiZuHouseThreeActivity target;

  /**
   * Click views are held so unbind can detach their listeners after the activity's fields are
   * nulled.
   */
  private View viewThreeBack;

  private View viewThreeNext;

  /**
   * Uses the window's decor view as the search root; the activity itself binds against its
   * inflated layout instead.
   */
  public DingZhiZuHouseThreeActivity_ViewBinding(DingZhiZuHouseThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingZhiZuHouseThreeActivity_ViewBinding(final DingZhiZuHouseThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.iv_dingzhi_zu_three_back, "field 'mIvDingzhiZuThreeBack' and method 'onClick'");
    target.mIvDingzhiZuThreeBack = Utils.castView(view, R.id.iv_dingzhi_zu_three_back, "field 'mIvDingzhiZuThreeBack'", ImageView.class);
    viewThreeBack = view;
    // The debouncing listener drops a repeat click that comes before the first is handled, so a
    // quick double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_zu_three_next, "field 'mBtDingzhiZuThreeNext' and method 'onClick'");
    target.mBtDingzhiZuThreeNext = Utils.castView(view, R.id.bt_dingzhi_zu_three_next, "field 'mBtDingzhiZuThreeNext'", Button.class);
    viewThreeNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRyDingZhiZuYaoQiu = Utils.findRequiredViewAsType(source, R.id.ry_dingzhi_zu_yaoqiu, "field 'mRyDingZhiZuYaoQiu'", RecyclerView.class);
    target.mEtDingZhiZuFangXiangFa = Utils.findRequiredViewAsType(source, R.id.et_dingzhi_zufang_xiangfa, "field 'mEtDingZhiZuFangXiangFa'", EditText.class);
  }

  @Override
  public void unbind() {
    DingZhiZuHouseThreeActivity target = this.target;
    // Nulling target first makes a second unbind hit this exception rather than clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDingzhiZuThreeBack = null;
    target.mBtDingzhiZuThreeNext = null;
    target.mRyDingZhiZuYaoQiu = null;
    target.mEtDingZhiZuFangXiangFa = null;

    viewThreeBack.setOnClickListener(null);
    viewThreeBack = null;
    viewThreeNext.setOnClickListener(null);
    viewThreeNext = null;
  }
}

/*
 * Connects DingZhiZuHouseFourActivity to three views of its layout. The back image and the next
 * button get debouncing listeners that call the activity's onClick, and the phone number text is
 * only looked up and type-checked. The activity creates this through ButterKnife.bind with its
 * inflated root, which uses the two-argument constructor. onDestroy calls unbind, which nulls the
 * three fields and detaches both listeners.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class DingZhiZuHouseFourActivity_ViewBinding implements Unbinder {
  private DingZhiZuHouseFourActivity target;

  private View backClickable;

  private View nextClickable;

  public DingZhiZuHouseFourActivity_ViewBinding(DingZhiZuHouseFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DingZhiZuHouseFourActivity_ViewBinding(final DingZhiZuHouseFourActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_dingzhi_zu_four_back, "field 'mIvDingzhiZuFourBack' and method 'onClick'");
    target.mIvDingzhiZuFourBack = Utils.castView(view, R.id.iv_dingzhi_zu_four_back, "field 'mIvDingzhiZuFourBack'", ImageView.class);
    backClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so unbind only nulls it.
    target.mTvDingzhiZuFourPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_zu_four_phone_number, "field 'mTvDingzhiZuFourPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_zu_four_next, "field 'mBtDingzhiZuFourNext' and method 'onClick'");
    target.mBtDingzhiZuFourNext = Utils.castView(view, R.id.bt_dingzhi_zu_four_next, "field 'mBtDingzhiZuFourNext'", Button.class);
    nextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DingZhiZuHouseFourActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDingzhiZuFourBack = null;
    target.mTvDingzhiZuFourPhoneNumber = null;
    target.mBtDingzhiZuFourNext = null;

    backClickable.setOnClickListener(null);
    backClickable = null;
    nextClickable.setOnClickListener(null);
    nextClickable = null;
  }
}

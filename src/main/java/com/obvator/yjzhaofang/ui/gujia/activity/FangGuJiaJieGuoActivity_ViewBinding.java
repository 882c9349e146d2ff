/*
 * Binds FangGuJiaJieGuoActivity's @BindView fields and its click handler. The constructor finds
 * each view by id in a source view, casts it to the field's type and assigns it to the target.
 * unbind reverses this by nulling the fields and removing the listener. ButterKnife.bind finds
 * this class by name, creates an instance and returns it as the activity's Unbinder. A lookup that
 * finds no view, or a view of another type, throws IllegalStateException, so layout changes must
 * keep these ids and types.
 */
package com.obvator.yjzhaofang.ui.gujia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class FangGuJiaJieGuoActivity_ViewBinding implements Unbinder {
  private FangGuJiaJieGuoActivity target;

  /**
   * Keeps the button so unbind can clear its listener after the target reference has been dropped.
   */
  private View view7f0900d6;

  public FangGuJiaJieGuoActivity_ViewBinding(FangGuJiaJieGuoActivity target) {
    // Searches the window's decor view, which finds these views only once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FangGuJiaJieGuoActivity_ViewBinding(final FangGuJiaJieGuoActivity target, View source) {
    this.target = target;

    View view;
    target.mIvBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'mIvBg1'", ImageView.class);
    target.mTvGujiaJieguoXiaoqu = Utils.findRequiredViewAsType(source, R.id.tv_gujia_jieguo_xiaoqu, "field 'mTvGujiaJieguoXiaoqu'", TextView.class);
    target.mTvGujiaJieguoXiaoquInfo = Utils.findRequiredViewAsType(source, R.id.tv_gujia_jieguo_xiaoqu_info, "field 'mTvGujiaJieguoXiaoquInfo'", TextView.class);
    target.mLqq = Utils.findRequiredViewAsType(source, R.id.lqq, "field 'mLqq'", LinearLayout.class);
    target.mTvGujiaJieguoXiaoquJunjia = Utils.findRequiredViewAsType(source, R.id.tv_gujia_jieguo_xiaoqu_junjia, "field 'mTvGujiaJieguoXiaoquJunjia'", TextView.class);
    target.mTvGujiaJieguoXiaoquZongjia = Utils.findRequiredViewAsType(source, R.id.tv_gujia_jieguo_xiaoqu_zongjia, "field 'mTvGujiaJieguoXiaoquZongjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_gujia_weituo, "field 'mBtGujiaWeituo' and method 'onClick'");
    target.mBtGujiaWeituo = Utils.castView(view, R.id.bt_gujia_weituo, "field 'mBtGujiaWeituo'", TextView.class);
    view7f0900d6 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a double tap does not start WeiTuoMaiFangActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRyGujiaJieguoHouse = Utils.findRequiredViewAsType(source, R.id.ry_gujia_jieguo_house, "field 'mRyGujiaJieguoHouse'", RecyclerView.class);
    target.mLyHouseGuJiaNoInfo = Utils.findRequiredViewAsType(source, R.id.ly_house_gujia_no_info, "field 'mLyHouseGuJiaNoInfo'", LinearLayout.class);
    target.mLyHouseGuJiaYouInfo = Utils.findRequiredViewAsType(source, R.id.ly_house_gujia_you_info, "field 'mLyHouseGuJiaYouInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FangGuJiaJieGuoActivity target = this.target;
    // A second unbind() throws instead of running again, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg1 = null;
    target.mTvGujiaJieguoXiaoqu = null;
    target.mTvGujiaJieguoXiaoquInfo = null;
    target.mLqq = null;
    target.mTvGujiaJieguoXiaoquJunjia = null;
    target.mTvGujiaJieguoXiaoquZongjia = null;
    target.mBtGujiaWeituo = null;
    target.mRyGujiaJieguoHouse = null;
    target.mLyHouseGuJiaNoInfo = null;
    target.mLyHouseGuJiaYouInfo = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the activity.
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}

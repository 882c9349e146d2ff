/*
 * Connects DingZhiHouseOneActivity's annotated fields and click handler to the views of its
 * layout, and undoes that in unbind. The constructor looks up each id in the source view, casts it
 * to the field's type and stores it on the activity. For the nine clickable views it also keeps
 * the view in a private field and attaches a debouncing listener that forwards to the activity's
 * onClick. unbind clears the activity fields and detaches those listeners, and it works only once.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.DingZhiPriceRangeSeeBar;
import com.obvator.yjzhaofang.ui.viewutil.DingZhiZuFangPriceRangeSeeBar;

public class DingZhiHouseOneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it so that a second call can be detected.
   */
  private DingZhiHouseOneActivity target;

  /**
   * These nine views are kept only so that unbind can remove their click listeners.
   */
  private View rlMaiMaifangView;
  private View rlMaiZufangFangView;
  private View btMaifangShoutaoView;
  private View btMaifangErtaoView;
  private View rlZuMaifangView;
  private View rlZuZufangView;
  private View btMaifangNextView;
  private View ivOneBackView;
  private View ivZuOneBackView;

  /**
   * Uses the activity window's decor view as the search root, so every id must be in the
   * activity's current content.
   */
  public DingZhiHouseOneActivity_ViewBinding(DingZhiHouseOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source or has the wrong view type, the lookup throws
   * IllegalStateException with the field named in the description string. Binding therefore fails
   * at once rather than leaving fields null.
   */
  public DingZhiHouseOneActivity_ViewBinding(final DingZhiHouseOneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, saved for unbind
    // and then given a listener.
    View view;
    target.mLyDingZhiZufFang = Utils.findRequiredViewAsType(source, R.id.ly_dingzhi_zufang, "field 'mLyDingZhiZufFang'", LinearLayout.class);
    target.mLyDingZhiMaiFang = Utils.findRequiredViewAsType(source, R.id.ly_dingzhi_maifang, "field 'mLyDingZhiMaiFang'", LinearLayout.class);
    target.mTvDingzhiMaiMaifang = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_mai_maifang, "field 'mTvDingzhiMaiMaifang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dingzhi_mai_maifang, "field 'mRlDingzhiMaiMaifang' and method 'onClick'");
    target.mRlDingzhiMaiMaifang = Utils.castView(view, R.id.rl_dingzhi_mai_maifang, "field 'mRlDingzhiMaiMaifang'", RelativeLayout.class);
    rlMaiMaifangView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // main-thread pass. It then calls doClick, which hands the view to the activity's onClick to
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDingzhiMaiZufangFang = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_mai_zufang_fang, "field 'mTvDingzhiMaiZufangFang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dingzhi_mai_zufang_fang, "field 'mRlDingzhiMaiZufangFang' and method 'onClick'");
    target.mRlDingzhiMaiZufangFang = Utils.castView(view, R.id.rl_dingzhi_mai_zufang_fang, "field 'mRlDingzhiMaiZufangFang'", RelativeLayout.class);
    rlMaiZufangFangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two seek bars get no listener here; the activity attaches its drag listeners itself in
    // initAction.
    target.mPrsDingzhiMaiFangYusuanPrice = Utils.findRequiredViewAsType(source, R.id.prs_dingzhi_mai_fang_yusuan_price, "field 'mPrsDingzhiMaiFangYusuanPrice'", DingZhiPriceRangeSeeBar.class);
    target.mPrsDingzhiZuFangYusuanPrice = Utils.findRequiredViewAsType(source, R.id.prs_dingzhi_zufang_yusuan_price, "field 'mPrsDingzhiZuFangYusuanPrice'", DingZhiZuFangPriceRangeSeeBar.class);
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_shoutao, "field 'mBtDingzhiMaifangShoutao' and method 'onClick'");
    target.mBtDingzhiMaifangShoutao = Utils.castView(view, R.id.bt_dingzhi_maifang_shoutao, "field 'mBtDingzhiMaifangShoutao'", Button.class);
    btMaifangShoutaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_ertao, "field 'mBtDingzhiMaifangErtao' and method 'onClick'");
    target.mBtDingzhiMaifangErtao = Utils.castView(view, R.id.bt_dingzhi_maifang_ertao, "field 'mBtDingzhiMaifangErtao'", Button.class);
    btMaifangErtaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDingzhiZuMaifang = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_zu_maifang, "field 'mTvDingzhiZuMaifang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dingzhi_zu_maifang, "field 'mRlDingzhiZuMaifang' and method 'onClick'");
    target.mRlDingzhiZuMaifang = Utils.castView(view, R.id.rl_dingzhi_zu_maifang, "field 'mRlDingzhiZuMaifang'", RelativeLayout.class);
    rlZuMaifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDingzhiZuZufang = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_zu_zufang, "field 'mTvDingzhiZuZufang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dingzhi_zu_zufang, "field 'mRlDingzhiZuZufang' and method 'onClick'");
    target.mRlDingzhiZuZufang = Utils.castView(view, R.id.rl_dingzhi_zu_zufang, "field 'mRlDingzhiZuZufang'", RelativeLayout.class);
    rlZuZufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dingzhi_maifang_next, "field 'mBtDingzhiMaifangNext' and method 'onClick'");
    // The Next control is cast to TextView to match the field's declared type.
    target.mBtDingzhiMaifangNext = Utils.castView(view, R.id.bt_dingzhi_maifang_next, "field 'mBtDingzhiMaifangNext'", TextView.class);
    btMaifangNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dingzhi_one_back, "field 'mIvDingZhiOneBack' and method 'onClick'");
    target.mIvDingZhiOneBack = Utils.castView(view, R.id.iv_dingzhi_one_back, "field 'mIvDingZhiOneBack'", ImageView.class);
    ivOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dingzhi_zu_one_back, "field 'mIvDingZhiZuOneBack' and method 'onClick'");
    target.mIvDingZhiZuOneBack = Utils.castView(view, R.id.iv_dingzhi_zu_one_back, "field 'mIvDingZhiZuOneBack'", ImageView.class);
    ivZuOneBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three labels are written by the drag listeners and by the home-choice clicks.
    target.mTvDingZhiMaiFangYuSuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_mai_fang_yusuan_price, "field 'mTvDingZhiMaiFangYuSuanPrice'", TextView.class);
    target.mTvDingZhiZuFangYuSuanPrice = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_zu_fang_yusuan_price, "field 'mTvDingZhiZuFangYuSuanPrice'", TextView.class);
    target.mTvDingZhiMaiFangZongJia = Utils.findRequiredViewAsType(source, R.id.tv_dingzhi_maifang_zongjia, "field 'mTvDingZhiMaiFangZongJia'", TextView.class);
  }

  @Override
  public void unbind() {
    DingZhiHouseOneActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mLyDingZhiZufFang = null;
    target.mLyDingZhiMaiFang = null;
    target.mTvDingzhiMaiMaifang = null;
    target.mRlDingzhiMaiMaifang = null;
    target.mTvDingzhiMaiZufangFang = null;
    target.mRlDingzhiMaiZufangFang = null;
    target.mPrsDingzhiMaiFangYusuanPrice = null;
    target.mPrsDingzhiZuFangYusuanPrice = null;
    target.mBtDingzhiMaifangShoutao = null;
    target.mBtDingzhiMaifangErtao = null;
    target.mTvDingzhiZuMaifang = null;
    target.mRlDingzhiZuMaifang = null;
    target.mTvDingzhiZuZufang = null;
    target.mRlDingzhiZuZufang = null;
    target.mBtDingzhiMaifangNext = null;
    target.mIvDingZhiOneBack = null;
    target.mIvDingZhiZuOneBack = null;
    target.mTvDingZhiMaiFangYuSuanPrice = null;
    target.mTvDingZhiZuFangYuSuanPrice = null;
    target.mTvDingZhiMaiFangZongJia = null;

    // Each stored view first loses its listener, which held the activity through target, and then
    // the stored view itself is dropped.
    rlMaiMaifangView.setOnClickListener(null);
    rlMaiMaifangView = null;
    rlMaiZufangFangView.setOnClickListener(null);
    rlMaiZufangFangView = null;
    btMaifangShoutaoView.setOnClickListener(null);
    btMaifangShoutaoView = null;
    btMaifangErtaoView.setOnClickListener(null);
    btMaifangErtaoView = null;
    rlZuMaifangView.setOnClickListener(null);
    rlZuMaifangView = null;
    rlZuZufangView.setOnClickListener(null);
    rlZuZufangView = null;
    btMaifangNextView.setOnClickListener(null);
    btMaifangNextView = null;
    ivOneBackView.setOnClickListener(null);
    ivOneBackView = null;
    ivZuOneBackView.setOnClickListener(null);
    ivZuOneBackView = null;
  }
}

/*
 * Binds StrictGoodHouseFragment's widgets, routes clicks on its back and search icons to the
 * fragment's onClick, and undoes both in unbind. The two clickable views are also kept in fields,
 * so unbind can still detach their listeners after the fragment's own fields are nulled.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obvator.yjzhaofang.R;

public class StrictGoodHouseFragment_ViewBinding implements Unbinder {
  private StrictGoodHouseFragment target;

  /**
   * Kept so that unbind can remove the listener. The listener captures target, so leaving it
   * attached would keep the fragment reachable from the view.
   */
  private View mFanhuiView;

  private View mYanxuanSearchView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public StrictGoodHouseFragment_ViewBinding(final StrictGoodHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayoutYanxuanGoodhouse = Utils.findRequiredViewAsType(source, R.id.tabLayout_yanxuan_goodhouse, "field 'mTabLayoutYanxuanGoodhouse'", TabLayout.class);
    target.mVpYanxuanGoodhouse = Utils.findRequiredViewAsType(source, R.id.vp_yanxuan_goodhouse, "field 'mVpYanxuanGoodhouse'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_good_house_fanhui, "field 'mIvGoodHouseFanhui' and method 'onClick'");
    target.mIvGoodHouseFanhui = Utils.castView(view, R.id.iv_good_house_fanhui, "field 'mIvGoodHouseFanhui'", ImageView.class);
    mFanhuiView = view;
    // The debouncing listener ignores further clicks until a posted reset runs on the main thread,
    // so a fast double tap reaches onClick once. onClick tells the two icons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yanxuan_search, "field 'mIvYanXuanSearch' and method 'onClick'");
    target.mIvYanXuanSearch = Utils.castView(view, R.id.iv_yanxuan_search, "field 'mIvYanXuanSearch'", ImageView.class);
    mYanxuanSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
  }

  @Override
  public void unbind() {
    StrictGoodHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayoutYanxuanGoodhouse = null;
    target.mVpYanxuanGoodhouse = null;
    target.mIvGoodHouseFanhui = null;
    target.mIvYanXuanSearch = null;
    target.mView1 = null;

    // Listeners are removed through the saved views because the fragment's own fields were nulled
    // just above.
    mFanhuiView.setOnClickListener(null);
    mFanhuiView = null;
    mYanxuanSearchView.setOnClickListener(null);
    mYanxuanSearchView = null;
  }
}

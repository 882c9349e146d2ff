/*
 * Connects a HomePageFragment to its layout. The constructor finds each view by id inside the
 * given source view, casts it to the field's type and stores it on the fragment. Clickable views
 * also get a DebouncingOnClickListener that calls the fragment's single onClick(View). Those
 * clickable views are also kept in this class's private fields so that unbind can remove their
 * listeners after the fragment's own fields are nulled. unbind may run once; a second call throws.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null target is what marks the binding as
   * already cleared.
   */
  private HomePageFragment target;

  /**
   * This and the following View fields hold only views that got a click listener, so unbind can
   * still reach them after it has nulled the matching fragment fields.
   */
  private View mTvChooseCityLocationView;

  private View mTvChooseCityLocation2View;

  private View mEtHomeSearchView;

  private View mEtHomeSearch2View;

  private View mRlHomeMapFindHouseView;

  private View mRlHomeMapFindHouse2View;

  private View mRlHomeTwoHouseView;

  private View mRlHomeNewHouseView;

  private View mRlHomeRentHouseView;

  private View mRlHomeSydcHouseView;

  private View mRlHomeYxhfHouseView;

  private View mRlMySellersHouseView;

  private View mRlHelpFindHouseView;

  private View mIvGuangGaoIconView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // The quoted description is used in the exception message when the id is missing from source
    // or the view has another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Reused for each clickable view: the view is fetched as a plain View, cast for the fragment
    // field, and the same instance is kept here and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_choose_city_location, "field 'mTvChooseCityLocation' and method 'onClick'");
    target.mTvChooseCityLocation = Utils.castView(view, R.id.tv_choose_city_location, "field 'mTvChooseCityLocation'", TextView.class);
    mTvChooseCityLocationView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a reset posted
    // to the view's queue runs, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view ends in the same fragment method, so the View passed in is the only
        // thing that tells the taps apart.
        target.onClick(v);
      }
    });
    // Bound the same way as the view above, but under its own id, field and private reference.
    view = Utils.findRequiredView(source, R.id.tv_choose_city_location2, "field 'mTvChooseCityLocation2' and method 'onClick'");
    target.mTvChooseCityLocation2 = Utils.castView(view, R.id.tv_choose_city_location2, "field 'mTvChooseCityLocation2'", TextView.class);
    mTvChooseCityLocation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings without a listener, so this class keeps no reference of its own to
    // them.
    target.mIvChooseCityLocation = Utils.findRequiredViewAsType(source, R.id.iv_choose_city_location, "field 'mIvChooseCityLocation'", ImageView.class);
    target.mIvChooseCityLocation2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_city_location2, "field 'mIvChooseCityLocation2'", ImageView.class);
    // Bound as a TextView, not an EditText, and sent to onClick like the city views.
    view = Utils.findRequiredView(source, R.id.et_home_search, "field 'mEtHomeSearch' and method 'onClick'");
    target.mEtHomeSearch = Utils.castView(view, R.id.et_home_search, "field 'mEtHomeSearch'", TextView.class);
    mEtHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_home_search2, "field 'mEtHomeSearch2' and method 'onClick'");
    target.mEtHomeSearch2 = Utils.castView(view, R.id.et_home_search2, "field 'mEtHomeSearch2'", TextView.class);
    mEtHomeSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views need no listener, so each takes a single findRequiredViewAsType lookup.
    target.mTvZongDingZhi = Utils.findRequiredViewAsType(source, R.id.tv_zong_dingzhi, "field 'mTvZongDingZhi'", TextView.class);
    target.mTvZongDingZhiMf = Utils.findRequiredViewAsType(source, R.id.tv_zong_dingzhi_mf, "field 'mTvZongDingZhiMf'", TextView.class);
    target.mLlHomePageFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_home_page_fragment_loading, "field 'mLlHomePageFragmentLoading'", LinearLayout.class);
    target.mIvHomePageFragmentLoad = Utils.findRequiredViewAsType(source, R.id.iv_home_page_fragment_load, "field 'mIvHomePageFragmentLoad'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tablayout_home_page, "field 'magicIndicator'", MagicIndicator.class);
    // Bound as a plain ViewPager, so the fragment sees no type beyond ViewPager here.
    target.mViewPageHomePage = Utils.findRequiredViewAsType(source, R.id.viewpage_home_page, "field 'mViewPageHomePage'", ViewPager.class);
    target.mSmHomePageRefresh = Utils.findRequiredViewAsType(source, R.id.sm_home_page_refresh, "field 'mSmHomePageRefresh'", SmartRefreshLayout.class);
    // From here, each clickable RelativeLayout follows the same find, cast, store and listen steps
    // as the views above.
    view = Utils.findRequiredView(source, R.id.rl_home_map_find_house, "field 'mRlHomeMapFindHouse' and method 'onClick'");
    target.mRlHomeMapFindHouse = Utils.castView(view, R.id.rl_home_map_find_house, "field 'mRlHomeMapFindHouse'", RelativeLayout.class);
    mRlHomeMapFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_map_find_house2, "field 'mRlHomeMapFindHouse2' and method 'onClick'");
    target.mRlHomeMapFindHouse2 = Utils.castView(view, R.id.rl_home_map_find_house2, "field 'mRlHomeMapFindHouse2'", RelativeLayout.class);
    mRlHomeMapFindHouse2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_two_house, "field 'mRlHomeTwoHouse' and method 'onClick'");
    target.mRlHomeTwoHouse = Utils.castView(view, R.id.rl_home_two_house, "field 'mRlHomeTwoHouse'", RelativeLayout.class);
    mRlHomeTwoHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_new_house, "field 'mRlHomeNewHouse' and method 'onClick'");
    target.mRlHomeNewHouse = Utils.castView(view, R.id.rl_home_new_house, "field 'mRlHomeNewHouse'", RelativeLayout.class);
    mRlHomeNewHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_rent_house, "field 'mRlHomeRentHouse' and method 'onClick'");
    target.mRlHomeRentHouse = Utils.castView(view, R.id.rl_home_rent_house, "field 'mRlHomeRentHouse'", RelativeLayout.class);
    mRlHomeRentHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_sydc_house, "field 'mRlHomeSydcHouse' and method 'onClick'");
    target.mRlHomeSydcHouse = Utils.castView(view, R.id.rl_home_sydc_house, "field 'mRlHomeSydcHouse'", RelativeLayout.class);
    mRlHomeSydcHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_yxhf_house, "field 'mRlHomeYxhfHouse' and method 'onClick'");
    target.mRlHomeYxhfHouse = Utils.castView(view, R.id.rl_home_yxhf_house, "field 'mRlHomeYxhfHouse'", RelativeLayout.class);
    mRlHomeYxhfHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup is separate, so this plain field can sit between clickable views without
    // affecting them.
    target.mHomeAppBarLayout = Utils.findRequiredViewAsType(source, R.id.home_app_bar_layout, "field 'mHomeAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_my_sellers_house, "field 'mRlMySellersHouse' and method 'onClick'");
    target.mRlMySellersHouse = Utils.castView(view, R.id.rl_my_sellers_house, "field 'mRlMySellersHouse'", RelativeLayout.class);
    mRlMySellersHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_find_house, "field 'mRlHelpFindHouse' and method 'onClick'");
    target.mRlHelpFindHouse = Utils.castView(view, R.id.rl_help_find_house, "field 'mRlHelpFindHouse'", RelativeLayout.class);
    mRlHelpFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredView without a type, so mView1 is held as a plain View.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.mCollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSearchroot = Utils.findRequiredViewAsType(source, R.id.searchroot, "field 'mSearchroot'", LinearLayout.class);
    target.mHomesearchroot = Utils.findRequiredViewAsType(source, R.id.homesearchroot, "field 'mHomesearchroot'", LinearLayout.class);
    // The last clickable view; its private reference must be cleared in unbind along with the
    // others.
    view = Utils.findRequiredView(source, R.id.iv_guang_gao_icon, "field 'mIvGuangGaoIcon' and method 'onClick'");
    target.mIvGuangGaoIcon = Utils.castView(view, R.id.iv_guang_gao_icon, "field 'mIvGuangGaoIcon'", ImageView.class);
    mIvGuangGaoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fragment's fields can still be cleared after this.target is nulled.
    HomePageFragment target = this.target;
    // A second unbind reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer keeps the old views reachable through
    // its fields.
    target.mBanner = null;
    target.mTvChooseCityLocation = null;
    target.mTvChooseCityLocation2 = null;
    target.mIvChooseCityLocation = null;
    target.mIvChooseCityLocation2 = null;
    target.mEtHomeSearch = null;
    target.mEtHomeSearch2 = null;
    target.mTvZongDingZhi = null;
    target.mTvZongDingZhiMf = null;
    target.mLlHomePageFragmentLoading = null;
    target.mIvHomePageFragmentLoad = null;
    target.magicIndicator = null;
    target.mViewPageHomePage = null;
    target.mSmHomePageRefresh = null;
    target.mRlHomeMapFindHouse = null;
    target.mRlHomeMapFindHouse2 = null;
    target.mRlHomeTwoHouse = null;
    target.mRlHomeNewHouse = null;
    target.mRlHomeRentHouse = null;
    target.mRlHomeSydcHouse = null;
    target.mRlHomeYxhfHouse = null;
    target.mHomeAppBarLayout = null;
    target.mRlMySellersHouse = null;
    target.mRlHelpFindHouse = null;
    target.mView1 = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mSearchroot = null;
    target.mHomesearchroot = null;
    target.mIvGuangGaoIcon = null;

    // Each anonymous listener captures the fragment as target, so the listeners are removed here
    // so the views no longer hold on to the fragment.
    mTvChooseCityLocationView.setOnClickListener(null);
    mTvChooseCityLocationView = null;
    mTvChooseCityLocation2View.setOnClickListener(null);
    mTvChooseCityLocation2View = null;
    mEtHomeSearchView.setOnClickListener(null);
    mEtHomeSearchView = null;
    mEtHomeSearch2View.setOnClickListener(null);
    mEtHomeSearch2View = null;
    mRlHomeMapFindHouseView.setOnClickListener(null);
    mRlHomeMapFindHouseView = null;
    mRlHomeMapFindHouse2View.setOnClickListener(null);
    mRlHomeMapFindHouse2View = null;
    mRlHomeTwoHouseView.setOnClickListener(null);
    mRlHomeTwoHouseView = null;
    mRlHomeNewHouseView.setOnClickListener(null);
    mRlHomeNewHouseView = null;
    mRlHomeRentHouseView.setOnClickListener(null);
    mRlHomeRentHouseView = null;
    mRlHomeSydcHouseView.setOnClickListener(null);
    mRlHomeSydcHouseView = null;
    mRlHomeYxhfHouseView.setOnClickListener(null);
    mRlHomeYxhfHouseView = null;
    mRlMySellersHouseView.setOnClickListener(null);
    mRlMySellersHouseView = null;
    mRlHelpFindHouseView.setOnClickListener(null);
    mRlHelpFindHouseView = null;
    mIvGuangGaoIconView.setOnClickListener(null);
    mIvGuangGaoIconView = null;
  }
}

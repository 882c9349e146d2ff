/*
 * Binds HomeToSecondHouseActivity's layout views to its fields and sends eleven clickable views to
 * the activity's single onClick(View) handler, following ButterKnife's generated-binding contract.
 * The constructor looks up each required view by resource id under a root view and casts it to the
 * field's type. For each clickable view, the binding also keeps its own reference and attaches a
 * debounced listener that calls target.onClick. unbind() undoes this exactly once: it nulls every
 * bound field on the activity, then detaches each listener and drops the binding's own view
 * references.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;

/**
 * Implements Unbinder so the activity can hold this object and release all of its bindings through
 * one unbind() call.
 */
public class HomeToSecondHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(); a null value afterwards marks the
   * binding as already released.
   */
  private HomeToSecondHouseActivity target;

  /**
   * Each m...View field keeps a clickable view found in the constructor, apart from the activity's
   * own field. This lets unbind() still reach the view to detach its listener after it has nulled
   * the activity's fields.
   */
  private View mBackView;

  private View mSearchView;

  private View mSearchLayoutView;

  private View mGoodHouseView;

  private View mFindXiaoquView;

  private View mMapFindHouseView;

  private View mMenDianView;

  private View mEstateSortView;

  private View mXiaoxiView;

  private View mGuJiaView;

  private View mMaiFangView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup fails with an exception.
   */
  public HomeToSecondHouseActivity_ViewBinding(HomeToSecondHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source rather than the activity itself, so any view tree holding these ids can be
   * bound. A missing id, or a view of another class, throws from Utils partway through. Views
   * bound before that point stay assigned and wired.
   */
  public HomeToSecondHouseActivity_ViewBinding(final HomeToSecondHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, and it appears in the exception
    // message if this id is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_home_to_second_house_back, "field 'mTvHomeToSecondHouseBack' and method 'onClick'");
    target.mTvHomeToSecondHouseBack = Utils.castView(view, R.id.tv_home_to_second_house_back, "field 'mTvHomeToSecondHouseBack'", ImageView.class);
    mBackView = view;
    // A second click that arrives before the main thread runs the re-enable posted by the first
    // debounced click is ignored. This holds whether the second click is on this view or any other
    // debounced view, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same onClick, so the view passed as v is the only thing
        // that tells the handler which control was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_home_search, "field 'mEtHomeSearch' and method 'onClick'");
    target.mEtHomeSearch = Utils.castView(view, R.id.et_home_search, "field 'mEtHomeSearch'", EditText.class);
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_home_to_second_house_search, "field 'mLyHomeToSecondHouseSearch' and method 'onClick'");
    target.mLyHomeToSecondHouseSearch = Utils.castView(view, R.id.ly_home_to_second_house_search, "field 'mLyHomeToSecondHouseSearch'", LinearLayout.class);
    mSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second_good_house, "field 'mRlSecondGoodHouse' and method 'onClick'");
    target.mRlSecondGoodHouse = Utils.castView(view, R.id.rl_second_good_house, "field 'mRlSecondGoodHouse'", RelativeLayout.class);
    mGoodHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second_find_xiaoqu, "field 'mRlSecondFindXiaoqu' and method 'onClick'");
    target.mRlSecondFindXiaoqu = Utils.castView(view, R.id.rl_second_find_xiaoqu, "field 'mRlSecondFindXiaoqu'", RelativeLayout.class);
    mFindXiaoquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second_map_find_house, "field 'mRlSecondMapFindHouse' and method 'onClick'");
    target.mRlSecondMapFindHouse = Utils.castView(view, R.id.rl_second_map_find_house, "field 'mRlSecondMapFindHouse'", RelativeLayout.class);
    mMapFindHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second_mendian, "field 'mRlSecondMenDian' and method 'onClick'");
    target.mRlSecondMenDian = Utils.castView(view, R.id.rl_second_mendian, "field 'mRlSecondMenDian'", RelativeLayout.class);
    mMenDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so the binding keeps no reference of its own to them.
    // findRequiredViewAsType does the lookup and the type check in one step.
    target.mTvHomeToSecondHouseServiceGoogHouse = Utils.findRequiredViewAsType(source, R.id.tv_home_to_second_house_service_goog_house, "field 'mTvHomeToSecondHouseServiceGoogHouse'", TextView.class);
    target.mTvHomeToSecondHouseServiceFindCommunity = Utils.findRequiredViewAsType(source, R.id.tv_home_to_second_house_service_find_community, "field 'mTvHomeToSecondHouseServiceFindCommunity'", TextView.class);
    target.mTvHomeToSecondHouseServiceMapFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_home_to_second_house_service_map_find_house, "field 'mTvHomeToSecondHouseServiceMapFindHouse'", TextView.class);
    target.mTvHomeToSecondHouseServiceVrSeehouse = Utils.findRequiredViewAsType(source, R.id.tv_home_to_second_house_service_vr_seehouse, "field 'mTvHomeToSecondHouseServiceVrSeehouse'", TextView.class);
    target.mLyHomeToSecondHouseService = Utils.findRequiredViewAsType(source, R.id.ly_home_to_second_house_service, "field 'mLyHomeToSecondHouseService'", LinearLayout.class);
    // SpinnerText is a project view class. The cast only checks that the view found at this id is
    // an instance of it.
    target.mStHomeGoSecnodHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_home_go_secnod_house_estate_area, "field 'mStHomeGoSecnodHouseEstateArea'", SpinnerText.class);
    target.mStHomeGoSecnodHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_home_go_secnod_house_estate_price, "field 'mStHomeGoSecnodHouseEstatePrice'", SpinnerText.class);
    target.mStHomeGoSecnodHouseEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_home_go_secnod_house_estate_house_type, "field 'mStHomeGoSecnodHouseEstateHouseType'", SpinnerText.class);
    target.mStHomeGoSecnodHouseMore = Utils.findRequiredViewAsType(source, R.id.st_home_go_secnod_house_more, "field 'mStHomeGoSecnodHouseMore'", SpinnerText.class);
    // The view at this id must be a CheckableImageButton from the Material internal package, or
    // the cast throws before any listener is attached.
    view = Utils.findRequiredView(source, R.id.cib_home_go_secnod_house_estate_sort, "field 'mCibHomeGoSecnodHouseEstateSort' and method 'onClick'");
    target.mCibHomeGoSecnodHouseEstateSort = Utils.castView(view, R.id.cib_home_go_secnod_house_estate_sort, "field 'mCibHomeGoSecnodHouseEstateSort'", CheckableImageButton.class);
    mEstateSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRyHomeToSecondHouse = Utils.findRequiredViewAsType(source, R.id.ry_home_to_second_house, "field 'mRyHomeToSecondHouse'", RecyclerView.class);
    target.mSmrHomeRefreshToSecondHouse = Utils.findRequiredViewAsType(source, R.id.smr_refresh_home_to_second_house, "field 'mSmrHomeRefreshToSecondHouse'", SmartRefreshLayout.class);
    target.mLlSecondHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_second_houses_list_conditions, "field 'mLlSecondHousesListConditions'", LinearLayout.class);
    target.mFlSecondHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_second_houses_container, "field 'mFlSecondHousesContainer'", FrameLayout.class);
    // The field named mIvHomeToSecondHouseXiaoxi is filled from the rl_home_to_second_find_house
    // view and cast to RelativeLayout. The activity's declared field type must therefore accept a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_home_to_second_find_house, "field 'mIvHomeToSecondHouseXiaoxi' and method 'onClick'");
    target.mIvHomeToSecondHouseXiaoxi = Utils.castView(view, R.id.rl_home_to_second_find_house, "field 'mIvHomeToSecondHouseXiaoxi'", RelativeLayout.class);
    mXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two more RecyclerViews and the AppBarLayout are only looked up and assigned. No adapter,
    // listener or layout setting is applied to them here.
    target.mRyHomeToSecondHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.ry_home_to_second_house_biaoqian, "field 'mRyHomeToSecondHouseBiaoqian'", RecyclerView.class);
    target.mRyZhuTi = Utils.findRequiredViewAsType(source, R.id.ry_zhu_ti, "field 'mRyZhuTi'", RecyclerView.class);
    target.mAppBarSecondLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_second_layout, "field 'mAppBarSecondLayout'", AppBarLayout.class);
    target.mTvGuJia = Utils.findRequiredViewAsType(source, R.id.tv_gu_jia, "field 'mTvGuJia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_second_house_gujia, "field 'mRlSecondHouseGuJia' and method 'onClick'");
    target.mRlSecondHouseGuJia = Utils.castView(view, R.id.rl_second_house_gujia, "field 'mRlSecondHouseGuJia'", RelativeLayout.class);
    mGuJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_second_house_maifang, "field 'mRlSecondHouseMaiFang' and method 'onClick'");
    target.mRlSecondHouseMaiFang = Utils.castView(view, R.id.rl_second_house_maifang, "field 'mRlSecondHouseMaiFang'", RelativeLayout.class);
    mMaiFangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Single-use: the first call releases everything, and any later call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the lines below can still reach the
    // activity.
    HomeToSecondHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding drops the activity even if a later line
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, clickable or not, so the activity no longer
    // points at views of the torn-down layout.
    target.mTvHomeToSecondHouseBack = null;
    target.mEtHomeSearch = null;
    target.mLyHomeToSecondHouseSearch = null;
    target.mRlSecondGoodHouse = null;
    target.mRlSecondFindXiaoqu = null;
    target.mRlSecondMapFindHouse = null;
    target.mRlSecondMenDian = null;
    target.mTvHomeToSecondHouseServiceGoogHouse = null;
    target.mTvHomeToSecondHouseServiceFindCommunity = null;
    target.mTvHomeToSecondHouseServiceMapFindHouse = null;
    target.mTvHomeToSecondHouseServiceVrSeehouse = null;
    target.mLyHomeToSecondHouseService = null;
    target.mStHomeGoSecnodHouseEstateArea = null;
    target.mStHomeGoSecnodHouseEstatePrice = null;
    target.mStHomeGoSecnodHouseEstateHouseType = null;
    target.mStHomeGoSecnodHouseMore = null;
    target.mCibHomeGoSecnodHouseEstateSort = null;
    target.mRyHomeToSecondHouse = null;
    target.mSmrHomeRefreshToSecondHouse = null;
    target.mLlSecondHousesListConditions = null;
    target.mFlSecondHousesContainer = null;
    target.mIvHomeToSecondHouseXiaoxi = null;
    target.mRyHomeToSecondHouseBiaoqian = null;
    target.mRyZhuTi = null;
    target.mAppBarSecondLayout = null;
    target.mTvGuJia = null;
    target.mRlSecondHouseGuJia = null;
    target.mRlSecondHouseMaiFang = null;

    // Each anonymous listener captured target, so removing it breaks the
    // view-to-listener-to-activity chain. These fields are non-null here, because only the
    // constructor sets them, and a constructor that threw leaves no binding to unbind.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;
    mSearchLayoutView.setOnClickListener(null);
    mSearchLayoutView = null;
    mGoodHouseView.setOnClickListener(null);
    mGoodHouseView = null;
    mFindXiaoquView.setOnClickListener(null);
    mFindXiaoquView = null;
    mMapFindHouseView.setOnClickListener(null);
    mMapFindHouseView = null;
    mMenDianView.setOnClickListener(null);
    mMenDianView = null;
    mEstateSortView.setOnClickListener(null);
    mEstateSortView = null;
    mXiaoxiView.setOnClickListener(null);
    mXiaoxiView = null;
    mGuJiaView.setOnClickListener(null);
    mGuJiaView = null;
    mMaiFangView.setOnClickListener(null);
    mMaiFangView = null;
  }
}

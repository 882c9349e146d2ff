/*
 * Binds views of a house-listing screen into the activity's fields and sends clicks on thirteen of
 * them to the activity's single onClick method. The constructor looks up each view by resource id
 * under a root view and casts it to the field's type. For each clickable view it also installs a
 * debouncing listener and keeps the view in a private field. unbind undoes all of this: it
 * detaches the target, nulls every bound field on the activity and removes each stored listener,
 * and it may run only once. The binding must be built after the layout exists, because every
 * lookup is required and fails if the id is absent.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;

public class HomeToNewHouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null and then uses that null as the
   * sign that the bindings are already cleared.
   */
  private HomeToNewHouseActivity target;

  /**
   * Held only so unbind can remove the click listener set on the back view. The other View fields
   * below exist for the same reason, one per clickable view.
   */
  private View viewBack;

  private View viewSearchEdit;

  private View viewSearchLayout;

  private View viewEstateSort;

  private View viewMapFindHouse;

  private View viewMenu1;

  private View viewMenu2;

  private View viewMenu3;

  private View viewMenu4;

  private View viewMenu5;

  private View viewMenu6;

  private View viewMenu7;

  private View viewMenu8;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window. Calling this before the activity's content is set makes the required lookups fail.
   */
  public HomeToNewHouseActivity_ViewBinding(HomeToNewHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. A missing id or a view of the wrong class
   * makes findRequiredView or castView throw, and the quoted description names the field and
   * method in the error.
   */
  public HomeToNewHouseActivity_ViewBinding(final HomeToNewHouseActivity target, View source) {
    this.target = target;

    View view;
    // One view object serves as the field value, the listener host and the stored reference. Its
    // description string names both the field and the method because the view is used in both
    // roles.
    view = Utils.findRequiredView(source, R.id.iv_home_to_new_house_back, "field 'mIvHomeToNewHouseBack' and method 'onClick'");
    target.mIvHomeToNewHouseBack = Utils.castView(view, R.id.iv_home_to_new_house_back, "field 'mIvHomeToNewHouseBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener forwards a click to doClick only while its shared enabled state is
    // set, so rapid repeated taps within one pass of the main thread reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell the thirteen sources apart by the view's id.
        target.onClick(v);
      }
    });
    // The search EditText also gets a click listener, so a tap on the field reaches onClick as
    // well as focusing it.
    view = Utils.findRequiredView(source, R.id.et_home_to_new_house_search, "field 'mEtHomeToNewHouseSearch' and method 'onClick'");
    target.mEtHomeToNewHouseSearch = Utils.castView(view, R.id.et_home_to_new_house_search, "field 'mEtHomeToNewHouseSearch'", EditText.class);
    viewSearchEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_home_to_new_house_search, "field 'mLyHomeToNewHouseSearch' and method 'onClick'");
    target.mLyHomeToNewHouseSearch = Utils.castView(view, R.id.ly_home_to_new_house_search, "field 'mLyHomeToNewHouseSearch'", LinearLayout.class);
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four SpinnerText views are bound without listeners. They have no stored View field, so
    // unbind only nulls their activity fields.
    target.mStHomeGoNewHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_home_go_new_house_estate_area, "field 'mStHomeGoNewHouseEstateArea'", SpinnerText.class);
    target.mStHomeGoNewHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_home_go_new_house_estate_price, "field 'mStHomeGoNewHouseEstatePrice'", SpinnerText.class);
    target.mStHomeGoNewHouseEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_home_go_new_house_estate_house_type, "field 'mStHomeGoNewHouseEstateHouseType'", SpinnerText.class);
    target.mStHomeGoNewHouseMore = Utils.findRequiredViewAsType(source, R.id.st_home_go_new_house_more, "field 'mStHomeGoNewHouseMore'", SpinnerText.class);
    // castView checks that the found view is a CheckableImageButton. A layout that uses another
    // class for this id throws here rather than failing later inside the activity.
    view = Utils.findRequiredView(source, R.id.cib_home_go_new_house_estate_sort, "field 'mCibHomeGoNewHouseEstateSort' and method 'onClick'");
    target.mCibHomeGoNewHouseEstateSort = Utils.castView(view, R.id.cib_home_go_new_house_estate_sort, "field 'mCibHomeGoNewHouseEstateSort'", CheckableImageButton.class);
    viewEstateSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to the refresh layout the views are not clickable, so findRequiredViewAsType does
    // the lookup and the cast in one call.
    target.mRyHomeToNewHouseList = Utils.findRequiredViewAsType(source, R.id.ry_home_to_new_house_list, "field 'mRyHomeToNewHouseList'", RecyclerView.class);
    target.mLlNewHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_new_houses_list_conditions, "field 'mLlNewHousesListConditions'", LinearLayout.class);
    target.mFlNewHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_new_houses_container, "field 'mFlNewHousesContainer'", FrameLayout.class);
    target.mSmlRefreshHomeToNewHouse = Utils.findRequiredViewAsType(source, R.id.sml_refresh_home_to_new_house, "field 'mSmlRefreshHomeToNewHouse'", SmartRefreshLayout.class);
    // The map-search entry is bound as a RelativeLayout, and its listener is set on the whole
    // layout, not on a child view.
    view = Utils.findRequiredView(source, R.id.rl_rent_top_map_find_house, "field 'mRlRentTopMapFindHouse' and method 'onClick'");
    target.mRlRentTopMapFindHouse = Utils.castView(view, R.id.rl_rent_top_map_find_house, "field 'mRlRentTopMapFindHouse'", RelativeLayout.class);
    viewMapFindHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRyHomeToNewHouseBiaoqian = Utils.findRequiredViewAsType(source, R.id.ry_home_to_new_house_biaoqian, "field 'mRyHomeToNewHouseBiaoqian'", RecyclerView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mContactsLayoutNewHouse = Utils.findRequiredViewAsType(source, R.id.contactsLayout_new_house, "field 'mContactsLayoutNewHouse'", ConstraintLayout.class);
    target.mTvHomeToNewHouseFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_home_to_new_house_filtrate, "field 'mTvHomeToNewHouseFiltrate'", TextView.class);
    // Each of the eight menu entries follows the same steps: a required lookup, a cast to
    // RelativeLayout, a stored view reference and a debouncing listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu1, "field 'mRlNewHouseMenu1' and method 'onClick'");
    target.mRlNewHouseMenu1 = Utils.castView(view, R.id.rl_new_house_menu1, "field 'mRlNewHouseMenu1'", RelativeLayout.class);
    viewMenu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu2, "field 'mRlNewHouseMenu2' and method 'onClick'");
    target.mRlNewHouseMenu2 = Utils.castView(view, R.id.rl_new_house_menu2, "field 'mRlNewHouseMenu2'", RelativeLayout.class);
    viewMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu3, "field 'mRlNewHouseMenu3' and method 'onClick'");
    target.mRlNewHouseMenu3 = Utils.castView(view, R.id.rl_new_house_menu3, "field 'mRlNewHouseMenu3'", RelativeLayout.class);
    viewMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu4, "field 'mRlNewHouseMenu4' and method 'onClick'");
    target.mRlNewHouseMenu4 = Utils.castView(view, R.id.rl_new_house_menu4, "field 'mRlNewHouseMenu4'", RelativeLayout.class);
    viewMenu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu5, "field 'mRlNewHouseMenu5' and method 'onClick'");
    target.mRlNewHouseMenu5 = Utils.castView(view, R.id.rl_new_house_menu5, "field 'mRlNewHouseMenu5'", RelativeLayout.class);
    viewMenu5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu6, "field 'mRlNewHouseMenu6' and method 'onClick'");
    target.mRlNewHouseMenu6 = Utils.castView(view, R.id.rl_new_house_menu6, "field 'mRlNewHouseMenu6'", RelativeLayout.class);
    viewMenu6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu7, "field 'mRlNewHouseMenu7' and method 'onClick'");
    target.mRlNewHouseMenu7 = Utils.castView(view, R.id.rl_new_house_menu7, "field 'mRlNewHouseMenu7'", RelativeLayout.class);
    viewMenu7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_house_menu8, "field 'mRlNewHouseMenu8' and method 'onClick'");
    target.mRlNewHouseMenu8 = Utils.castView(view, R.id.rl_new_house_menu8, "field 'mRlNewHouseMenu8'", RelativeLayout.class);
    viewMenu8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last view bound. Once the constructor returns, all 26 view fields on the target
    // are non-null, because a failed lookup would have thrown.
    target.mLlNewHousesListNoData = Utils.findRequiredViewAsType(source, R.id.ll_new_houses_list_no_data, "field 'mLlNewHousesListNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeToNewHouseActivity target = this.target;
    // A second call finds target already null and throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the activity and the guard above triggers
    // on any later call.
    this.target = null;

    // Nulling the activity's fields releases its hold on the view tree. Any activity code that
    // reads these fields after unbind sees null.
    target.mIvHomeToNewHouseBack = null;
    target.mEtHomeToNewHouseSearch = null;
    target.mLyHomeToNewHouseSearch = null;
    target.mStHomeGoNewHouseEstateArea = null;
    target.mStHomeGoNewHouseEstatePrice = null;
    target.mStHomeGoNewHouseEstateHouseType = null;
    target.mStHomeGoNewHouseMore = null;
    target.mCibHomeGoNewHouseEstateSort = null;
    target.mRyHomeToNewHouseList = null;
    target.mLlNewHousesListConditions = null;
    target.mFlNewHousesContainer = null;
    target.mSmlRefreshHomeToNewHouse = null;
    target.mRlRentTopMapFindHouse = null;
    target.mRyHomeToNewHouseBiaoqian = null;
    target.mAppBarLayout = null;
    target.mContactsLayoutNewHouse = null;
    target.mTvHomeToNewHouseFiltrate = null;
    target.mRlNewHouseMenu1 = null;
    target.mRlNewHouseMenu2 = null;
    target.mRlNewHouseMenu3 = null;
    target.mRlNewHouseMenu4 = null;
    target.mRlNewHouseMenu5 = null;
    target.mRlNewHouseMenu6 = null;
    target.mRlNewHouseMenu7 = null;
    target.mRlNewHouseMenu8 = null;
    target.mLlNewHousesListNoData = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from the views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewEstateSort.setOnClickListener(null);
    viewEstateSort = null;
    viewMapFindHouse.setOnClickListener(null);
    viewMapFindHouse = null;
    viewMenu1.setOnClickListener(null);
    viewMenu1 = null;
    viewMenu2.setOnClickListener(null);
    viewMenu2 = null;
    viewMenu3.setOnClickListener(null);
    viewMenu3 = null;
    viewMenu4.setOnClickListener(null);
    viewMenu4 = null;
    viewMenu5.setOnClickListener(null);
    viewMenu5 = null;
    viewMenu6.setOnClickListener(null);
    viewMenu6 = null;
    viewMenu7.setOnClickListener(null);
    viewMenu7 = null;
    viewMenu8.setOnClickListener(null);
    viewMenu8 = null;
  }
}

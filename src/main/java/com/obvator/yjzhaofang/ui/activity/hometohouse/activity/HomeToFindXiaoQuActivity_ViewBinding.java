/*
 * Looks up the search screen's views by id and assigns them to HomeToFindXiaoQuActivity fields.
 * Taps on the sort button, the message icon and the back icon are all sent to the activity's
 * single onClick. The three clickable views are kept in fields so that unbind can detach their
 * listeners after it nulls the activity's view fields. Construct it once with the activity and
 * call unbind once.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;

public class HomeToFindXiaoQuActivity_ViewBinding implements Unbinder {
  private HomeToFindXiaoQuActivity target;

  /**
   * These are held only so unbind can remove each listener, because the activity's own fields are
   * already null by then.
   */
  private View cibSortClickView;
  private View msgClickView;
  private View backClickView;

  public HomeToFindXiaoQuActivity_ViewBinding(HomeToFindXiaoQuActivity target) {
    // Uses the decor view as the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public HomeToFindXiaoQuActivity_ViewBinding(final HomeToFindXiaoQuActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first looked up as a plain View so the listener can be
    // attached, then cast into the typed field.
    View view;
    target.mEtHomeToFindXiaoqu = Utils.findRequiredViewAsType(source, R.id.et_home_to_find_xiaoqu, "field 'mEtHomeToFindXiaoqu'", EditText.class);
    target.mRlHomeToFindXiaoqu = Utils.findRequiredViewAsType(source, R.id.rl_home_to_find_xiaoqu, "field 'mRlHomeToFindXiaoqu'", RelativeLayout.class);
    target.mStHomeGoFindXiaoquEstateArea = Utils.findRequiredViewAsType(source, R.id.st_home_go_find_xiaoqu_estate_area, "field 'mStHomeGoFindXiaoquEstateArea'", SpinnerText.class);
    target.mStHomeGoFindXiaoquEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_home_go_find_xiaoqu_estate_price, "field 'mStHomeGoFindXiaoquEstatePrice'", SpinnerText.class);
    target.mStHomeGoFindXiaoquEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_home_go_find_xiaoqu_estate_house_type, "field 'mStHomeGoFindXiaoquEstateHouseType'", SpinnerText.class);
    // The description names both the field and onClick, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.cib_home_go_find_xiaoqu_estate_sort, "field 'mCibHomeGoFindXiaoquEstateSort' and method 'onClick'");
    target.mCibHomeGoFindXiaoquEstateSort = Utils.castView(view, R.id.cib_home_go_find_xiaoqu_estate_sort, "field 'mCibHomeGoFindXiaoquEstateSort'", CheckableImageButton.class);
    cibSortClickView = view;
    // The debouncing listener suppresses rapid repeat taps and then passes the tapped view to
    // onClick, so the activity can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRyHomeToFindXiaoqu = Utils.findRequiredViewAsType(source, R.id.ry_home_to_find_xiaoqu, "field 'mRyHomeToFindXiaoqu'", RecyclerView.class);
    target.mSmlRefreshFindHouse = Utils.findRequiredViewAsType(source, R.id.sml_refresh_find_house, "field 'mSmlRefreshFindHouse'", SmartRefreshLayout.class);
    target.mFlFindXiaoquContainer = Utils.findRequiredViewAsType(source, R.id.fl_find_xiaoqu_container, "field 'mFlFindXiaoquContainer'", FrameLayout.class);
    target.mLlFindXiaoquListConditions = Utils.findRequiredViewAsType(source, R.id.ll_find_xiaoqu_list_conditions, "field 'mLlFindXiaoquListConditions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_find_xiaoqu_msg, "field 'mIvFindXiaoquMsg' and method 'onClick'");
    target.mIvFindXiaoquMsg = Utils.castView(view, R.id.iv_find_xiaoqu_msg, "field 'mIvFindXiaoquMsg'", ImageView.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRyFindXiaoQuTitle = Utils.findRequiredViewAsType(source, R.id.ry_find_xiaoqu_title, "field 'mRyFindXiaoQuTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_find_xiaoqu_back, "field 'mIvFindXiaoQuBack' and method 'onClick'");
    target.mIvFindXiaoQuBack = Utils.castView(view, R.id.iv_find_xiaoqu_back, "field 'mIvFindXiaoQuBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeToFindXiaoQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail above instead of touching stale fields.
    this.target = null;

    target.mEtHomeToFindXiaoqu = null;
    target.mRlHomeToFindXiaoqu = null;
    target.mStHomeGoFindXiaoquEstateArea = null;
    target.mStHomeGoFindXiaoquEstatePrice = null;
    target.mStHomeGoFindXiaoquEstateHouseType = null;
    target.mCibHomeGoFindXiaoquEstateSort = null;
    target.mRyHomeToFindXiaoqu = null;
    target.mSmlRefreshFindHouse = null;
    target.mFlFindXiaoquContainer = null;
    target.mLlFindXiaoquListConditions = null;
    target.mIvFindXiaoquMsg = null;
    target.mRyFindXiaoQuTitle = null;
    target.mIvFindXiaoQuBack = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    cibSortClickView.setOnClickListener(null);
    cibSortClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}

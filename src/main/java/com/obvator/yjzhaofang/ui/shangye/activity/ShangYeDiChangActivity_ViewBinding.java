/*
 * Looks up views of a ShangYeDiChangActivity layout by resource id and stores each one in the
 * matching field of the activity. It also routes clicks on twelve of those views to the activity's
 * single onClick method. The constructors do every lookup at once, so the layout must already
 * exist, and one missing view or one view of the wrong class fails the whole bind. The twelve
 * clickable views are also kept in fields of this object, so that unbind can detach their
 * listeners after it clears the activity's fields. unbind works once, and the nulled target field
 * marks the binding as spent.
 */
package com.obvator.yjzhaofang.ui.shangye.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShangYeDiChangActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and unbind checks that to
   * reject a second call.
   */
  private ShangYeDiChangActivity target;

  /**
   * The back image view, kept only so unbind can remove its click listener. The eleven fields
   * below do the same for one clickable view each, and the hex-like suffix only tells them apart.
   */
  private View view7f09038d;

  private View view7f0905ff;

  private View view7f0905fd;

  private View view7f090645;

  private View view7f090644;

  private View view7f09063e;

  private View view7f09063f;

  private View view7f090640;

  private View view7f090641;

  private View view7f090642;

  private View view7f090643;

  private View view7f090646;

  /**
   * Uses the window's decor view as the search root, so any view in the window can be found.
   * setContentView must have run first, or the first required lookup fails.
   */
  public ShangYeDiChangActivity_ViewBinding(ShangYeDiChangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because the anonymous click
   * listeners below capture it.
   */
  public ShangYeDiChangActivity_ViewBinding(final ShangYeDiChangActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message if the id is not found under
    // source, which names both the field and the handler that could not be bound.
    view = Utils.findRequiredView(source, R.id.iv_shangye_dc_back, "field 'ivShangyeDcBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it, and it fails with
    // the field name rather than letting a bad cast escape later.
    target.ivShangyeDcBack = Utils.castView(view, R.id.iv_shangye_dc_back, "field 'ivShangyeDcBack'", ImageView.class);
    // The same view is also kept locally, because after unbind clears the activity's field this
    // object still needs a handle to detach the listener.
    view7f09038d = view;
    // The debouncing listener from the ButterKnife library drops a click that arrives while a
    // previous click is still being handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by v's id.
        target.onClick(v);
      }
    });
    // A lookup and a type check in one call, used for views that get no click handler and so need
    // no local copy.
    target.etHomeToShangyeSearch = Utils.findRequiredViewAsType(source, R.id.et_home_to_shangye_search, "field 'etHomeToShangyeSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_home_to_shangye_search, "field 'rlHomeToShangyeSearch' and method 'onClick'");
    target.rlHomeToShangyeSearch = Utils.castView(view, R.id.rl_home_to_shangye_search, "field 'rlHomeToShangyeSearch'", RelativeLayout.class);
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeMapFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_home_map_find_house, "field 'ivHomeMapFindHouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_to_second_find_house, "field 'rlHomeToSecondFindHouse' and method 'onClick'");
    target.rlHomeToSecondFindHouse = Utils.castView(view, R.id.rl_home_to_second_find_house, "field 'rlHomeToSecondFindHouse'", RelativeLayout.class);
    view7f0905fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyShangyeDcTitle = Utils.findRequiredViewAsType(source, R.id.ly_shangye_dc_title, "field 'lyShangyeDcTitle'", LinearLayout.class);
    target.ivHomeToShangyeZuShangpu = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_zu_shangpu, "field 'ivHomeToShangyeZuShangpu'", ImageView.class);
    // Menu rows 1 to 9 repeat the back-button pattern: a required lookup, a cast to
    // RelativeLayout, a local copy, and a listener forwarding to onClick. Each row has a matching
    // image field that is bound without a listener.
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_1, "field 'rlShangyeDcMenu1' and method 'onClick'");
    target.rlShangyeDcMenu1 = Utils.castView(view, R.id.rl_shangye_dc_menu_1, "field 'rlShangyeDcMenu1'", RelativeLayout.class);
    view7f09063e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeMaiShangpu = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_mai_shangpu, "field 'ivHomeToShangyeMaiShangpu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_2, "field 'rlShangyeDcMenu2' and method 'onClick'");
    target.rlShangyeDcMenu2 = Utils.castView(view, R.id.rl_shangye_dc_menu_2, "field 'rlShangyeDcMenu2'", RelativeLayout.class);
    view7f09063f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeZuXiezilou = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_zu_xiezilou, "field 'ivHomeToShangyeZuXiezilou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_3, "field 'rlShangyeDcMenu3' and method 'onClick'");
    target.rlShangyeDcMenu3 = Utils.castView(view, R.id.rl_shangye_dc_menu_3, "field 'rlShangyeDcMenu3'", RelativeLayout.class);
    view7f090640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeMaiXiezilou = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_mai_xiezilou, "field 'ivHomeToShangyeMaiXiezilou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_4, "field 'rlShangyeDcMenu4' and method 'onClick'");
    target.rlShangyeDcMenu4 = Utils.castView(view, R.id.rl_shangye_dc_menu_4, "field 'rlShangyeDcMenu4'", RelativeLayout.class);
    view7f090641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeWeituo = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_weituo, "field 'ivHomeToShangyeWeituo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_5, "field 'rlShangyeDcMenu5' and method 'onClick'");
    target.rlShangyeDcMenu5 = Utils.castView(view, R.id.rl_shangye_dc_menu_5, "field 'rlShangyeDcMenu5'", RelativeLayout.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeZuChangfang = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_zu_changfang, "field 'ivHomeToShangyeZuChangfang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_6, "field 'rlShangyeDcMenu6' and method 'onClick'");
    target.rlShangyeDcMenu6 = Utils.castView(view, R.id.rl_shangye_dc_menu_6, "field 'rlShangyeDcMenu6'", RelativeLayout.class);
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeMaiChangfang = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_mai_changfang, "field 'ivHomeToShangyeMaiChangfang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_7, "field 'rlShangyeDcMenu7' and method 'onClick'");
    target.rlShangyeDcMenu7 = Utils.castView(view, R.id.rl_shangye_dc_menu_7, "field 'rlShangyeDcMenu7'", RelativeLayout.class);
    // The stored-view fields do not follow the row numbers: row 7 goes into view7f090644 and row 8
    // into view7f090645. Keep the pairs in unbind matched to these assignments.
    view7f090644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeXinfang = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_xinfang, "field 'ivHomeToShangyeXinfang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_8, "field 'rlShangyeDcMenu8' and method 'onClick'");
    target.rlShangyeDcMenu8 = Utils.castView(view, R.id.rl_shangye_dc_menu_8, "field 'rlShangyeDcMenu8'", RelativeLayout.class);
    view7f090645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeToShangyeMapFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_home_to_shangye_map_find_house, "field 'ivHomeToShangyeMapFindHouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shangye_dc_menu_9, "field 'rlShangyeDcMenu9' and method 'onClick'");
    target.rlShangyeDcMenu9 = Utils.castView(view, R.id.rl_shangye_dc_menu_9, "field 'rlShangyeDcMenu9'", RelativeLayout.class);
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last three views are only assigned. No adapter, indicator navigator or page listener is
    // set on them here.
    target.rlShangyeRemenSq = Utils.findRequiredViewAsType(source, R.id.rl_shangye_remen_sq, "field 'rlShangyeRemenSq'", RecyclerView.class);
    target.tbShangYeDc = Utils.findRequiredViewAsType(source, R.id.tb_shang_ye_dc, "field 'tbShangYeDc'", MagicIndicator.class);
    target.vpShangYeDc = Utils.findRequiredViewAsType(source, R.id.vp_shang_ye_dc, "field 'vpShangYeDc'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ShangYeDiChangActivity target = this.target;
    // A second unbind, or an unbind after the fields were already cleared, ends here instead of
    // hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference held by the activity so the activity no longer keeps the view
    // tree reachable. Code in the activity that reads these fields after unbind will see null.
    target.ivShangyeDcBack = null;
    target.etHomeToShangyeSearch = null;
    target.rlHomeToShangyeSearch = null;
    target.ivHomeMapFindHouse = null;
    target.rlHomeToSecondFindHouse = null;
    target.lyShangyeDcTitle = null;
    target.ivHomeToShangyeZuShangpu = null;
    target.rlShangyeDcMenu1 = null;
    target.ivHomeToShangyeMaiShangpu = null;
    target.rlShangyeDcMenu2 = null;
    target.ivHomeToShangyeZuXiezilou = null;
    target.rlShangyeDcMenu3 = null;
    target.ivHomeToShangyeMaiXiezilou = null;
    target.rlShangyeDcMenu4 = null;
    target.ivHomeToShangyeWeituo = null;
    target.rlShangyeDcMenu5 = null;
    target.ivHomeToShangyeZuChangfang = null;
    target.rlShangyeDcMenu6 = null;
    target.ivHomeToShangyeMaiChangfang = null;
    target.rlShangyeDcMenu7 = null;
    target.ivHomeToShangyeXinfang = null;
    target.rlShangyeDcMenu8 = null;
    target.ivHomeToShangyeMapFindHouse = null;
    target.rlShangyeDcMenu9 = null;
    target.rlShangyeRemenSq = null;
    target.tbShangYeDc = null;
    target.vpShangYeDc = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity. Without this, a view that outlives the binding would keep the activity alive
    // and could still call onClick.
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f0905fd.setOnClickListener(null);
    view7f0905fd = null;
    view7f09063e.setOnClickListener(null);
    view7f09063e = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
    view7f090640.setOnClickListener(null);
    view7f090640 = null;
    view7f090641.setOnClickListener(null);
    view7f090641 = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f090644.setOnClickListener(null);
    view7f090644 = null;
    view7f090645.setOnClickListener(null);
    view7f090645 = null;
    view7f090646.setOnClickListener(null);
    // After this line this object holds no views and no activity, so it keeps nothing reachable.
    view7f090646 = null;
  }
}

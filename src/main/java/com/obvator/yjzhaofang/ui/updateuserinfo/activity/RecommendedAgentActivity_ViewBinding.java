/*
 * Connects RecommendedAgentActivity's annotated fields to views found under a given root view, and
 * sends clicks on the cancel and save views to the activity's onClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. unbind nulls
 * the fields, removes both listeners, and may run only once.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.obvator.yjzhaofang.R;

public class RecommendedAgentActivity_ViewBinding implements Unbinder {
  private RecommendedAgentActivity target;

  /**
   * Kept so unbind can remove the cancel view's listener; view7f090aeb does the same for the save
   * view.
   */
  private View view7f090ae9;

  private View view7f090aeb;

  public RecommendedAgentActivity_ViewBinding(RecommendedAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedAgentActivity_ViewBinding(final RecommendedAgentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing under source, so each id
    // bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_recommeded_agent_cancel, "field 'mTvRecommededAgentCancel' and method 'onClick'");
    target.mTvRecommededAgentCancel = Utils.castView(view, R.id.tv_recommeded_agent_cancel, "field 'mTvRecommededAgentCancel'", TextView.class);
    view7f090ae9 = view;
    // DebouncingOnClickListener drops a click that comes too soon after a previous one, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommeded_agent_save, "field 'mTvRecommededAgentSave' and method 'onClick'");
    target.mTvRecommededAgentSave = Utils.castView(view, R.id.tv_recommeded_agent_save, "field 'mTvRecommededAgentSave'", TextView.class);
    view7f090aeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCetRecommendedAgent = Utils.findRequiredViewAsType(source, R.id.cet_recommended_agent, "field 'mCetRecommendedAgent'", ClearEditText.class);
    target.mRyRecommendedAgentList = Utils.findRequiredViewAsType(source, R.id.ry_recommended_agent_list, "field 'mRyRecommendedAgentList'", RecyclerView.class);
    target.mTvRecommededAgentNoData = Utils.findRequiredViewAsType(source, R.id.tv_recommeded_agent_no_data, "field 'mTvRecommededAgentNoData'", TextView.class);
    target.mLyTuiJianTitle = Utils.findRequiredViewAsType(source, R.id.ly_tui_jian_title, "field 'mLyTuiJianTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendedAgentActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecommededAgentCancel = null;
    target.mTvRecommededAgentSave = null;
    target.mCetRecommendedAgent = null;
    target.mRyRecommendedAgentList = null;
    target.mTvRecommededAgentNoData = null;
    target.mLyTuiJianTitle = null;

    // Removing the listeners keeps the views from holding references to the activity once the
    // bindings are cleared.
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
    view7f090aeb.setOnClickListener(null);
    view7f090aeb = null;
  }
}

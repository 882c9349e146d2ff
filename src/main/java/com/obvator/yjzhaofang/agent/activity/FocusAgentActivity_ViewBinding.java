/*
 * Binds the three views of FocusAgentActivity to its fields by id and type, and clears them again
 * when unbound.
 */
package com.obvator.yjzhaofang.agent.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;

public class FocusAgentActivity_ViewBinding implements Unbinder {
  private FocusAgentActivity target;

  public FocusAgentActivity_ViewBinding(FocusAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusAgentActivity_ViewBinding(FocusAgentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's type does not match the field's type.
    target.mRyFocusAgent = Utils.findRequiredViewAsType(source, R.id.ry_focus_agent, "field 'mRyFocusAgent'", RecyclerView.class);
    target.mSmlFocusAgent = Utils.findRequiredViewAsType(source, R.id.sml_focus_agent, "field 'mSmlFocusAgent'", SmartRefreshLayout.class);
    target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusAgentActivity target = this.target;
    // A second unbind throws, so the owner must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRyFocusAgent = null;
    target.mSmlFocusAgent = null;
    target.mLyNoData = null;
  }
}

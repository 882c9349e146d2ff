/*
 * Binds the views of an AgentStoreActivity, found under a given root view, into the activity's
 * fields, and sends clicks on four of them to target.onClick. Each view is looked up by id and
 * cast to the field's type. The four click views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind clears every bound field and listener exactly
 * once. A second call throws.
 */
package com.obvator.yjzhaofang.agent.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class AgentStoreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. Null afterwards means the bindings have already been
   * cleared.
   */
  private AgentStoreActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners. Views without
   * listeners need only their target field cleared.
   */
  private View agentStoreIconClick;

  private View focusClick;

  private View onlineQClick;

  private View phoneChatClick;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  public AgentStoreActivity_ViewBinding(AgentStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentStoreActivity_ViewBinding(final AgentStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree. The description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.civ_agent_store_icon, "field 'mCivAgentStoreIcon' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so the layout and the field type must
    // agree.
    target.mCivAgentStoreIcon = Utils.castView(view, R.id.civ_agent_store_icon, "field 'mCivAgentStoreIcon'", ImageView.class);
    agentStoreIconClick = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled. All four listeners call the same target.onClick, so that method must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.mCivAgentStoreIcon1 = Utils.findRequiredViewAsType(source, R.id.civ_agent_store_icon1, "field 'mCivAgentStoreIcon1'", ImageView.class);
    target.mTvAgentStoreAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_store_agent_name, "field 'mTvAgentStoreAgentName'", TextView.class);
    target.mTvAgentStoreMengdian = Utils.findRequiredViewAsType(source, R.id.tv_agent_store_mengdian, "field 'mTvAgentStoreMengdian'", TextView.class);
    target.mTvAgentStoreAddressServiceLength = Utils.findRequiredViewAsType(source, R.id.tv_agent_store_address_service_length, "field 'mTvAgentStoreAddressServiceLength'", TextView.class);
    target.mRyAgentStoreRecommendedHouse = Utils.findRequiredViewAsType(source, R.id.ry_agent_store_recommended_house, "field 'mRyAgentStoreRecommendedHouse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_agent_store_focus, "field 'mTvAgentStoreFocus' and method 'onClick'");
    // The view with id rl_agent_store_focus is cast to LinearLayout. The layout must declare it as
    // a LinearLayout or a subclass, or binding throws.
    target.mTvAgentStoreFocus = Utils.castView(view, R.id.rl_agent_store_focus, "field 'mTvAgentStoreFocus'", LinearLayout.class);
    focusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agent_store_online_q, "field 'mBtAgentStoreOnlineQ' and method 'onClick'");
    target.mBtAgentStoreOnlineQ = Utils.castView(view, R.id.bt_agent_store_online_q, "field 'mBtAgentStoreOnlineQ'", Button.class);
    onlineQClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_agent_store_phone_chat, "field 'mBtAgentStorePhoneChat' and method 'onClick'");
    target.mBtAgentStorePhoneChat = Utils.castView(view, R.id.bt_agent_store_phone_chat, "field 'mBtAgentStorePhoneChat'", Button.class);
    phoneChatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvShuJuXiang1 = Utils.findRequiredViewAsType(source, R.id.tv_shujuxiang1, "field 'mTvShuJuXiang1'", TextView.class);
    target.mTvShuJuXiang2 = Utils.findRequiredViewAsType(source, R.id.tv_shujuxiang2, "field 'mTvShuJuXiang2'", TextView.class);
    target.mTvShuJuXiang3 = Utils.findRequiredViewAsType(source, R.id.tv_shujuxiang3, "field 'mTvShuJuXiang3'", TextView.class);
    target.mTvShuJuXiang4 = Utils.findRequiredViewAsType(source, R.id.tv_shujuxiang4, "field 'mTvShuJuXiang4'", TextView.class);
    target.mTvShuJuLiang1 = Utils.findRequiredViewAsType(source, R.id.tv_shujuliang1, "field 'mTvShuJuLiang1'", TextView.class);
    target.mTvShuJuLiang2 = Utils.findRequiredViewAsType(source, R.id.tv_shujuliang2, "field 'mTvShuJuLiang2'", TextView.class);
    target.mTvShuJuLiang3 = Utils.findRequiredViewAsType(source, R.id.tv_shujuliang3, "field 'mTvShuJuLiang3'", TextView.class);
    target.mTvShuJuLiang4 = Utils.findRequiredViewAsType(source, R.id.tv_shujuliang4, "field 'mTvShuJuLiang4'", TextView.class);
    target.mIvAgentGuanZhu = Utils.findRequiredViewAsType(source, R.id.iv_agent_guanzhu, "field 'mIvAgentGuanZhu'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgentStoreActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAgentStoreIcon = null;
    target.mCivAgentStoreIcon1 = null;
    target.mTvAgentStoreAgentName = null;
    target.mTvAgentStoreMengdian = null;
    target.mTvAgentStoreAddressServiceLength = null;
    target.mRyAgentStoreRecommendedHouse = null;
    target.mTvAgentStoreFocus = null;
    target.mBtAgentStoreOnlineQ = null;
    target.mBtAgentStorePhoneChat = null;
    target.mTvShuJuXiang1 = null;
    target.mTvShuJuXiang2 = null;
    target.mTvShuJuXiang3 = null;
    target.mTvShuJuXiang4 = null;
    target.mTvShuJuLiang1 = null;
    target.mTvShuJuLiang2 = null;
    target.mTvShuJuLiang3 = null;
    target.mTvShuJuLiang4 = null;
    target.mIvAgentGuanZhu = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    agentStoreIconClick.setOnClickListener(null);
    agentStoreIconClick = null;
    focusClick.setOnClickListener(null);
    focusClick = null;
    onlineQClick.setOnClickListener(null);
    onlineQClick = null;
    phoneChatClick.setOnClickListener(null);
    phoneChatClick = null;
  }
}

/*
 * Shows a list of agents, each row with a circular avatar, name, score, area and a recent-activity
 * line, plus actions to open the agent's store, call the agent or start a chat. The adapter owns
 * its row list. setFocusAgentData replaces the list's contents and addFocusAgentData appends to
 * it, and both rebind every row. Login state is read from shared preferences each time a row view
 * is created and kept in fields. The chat button reads those fields when tapped, and only a state
 * of 1 opens a session.
 */
package com.obvator.yjzhaofang.agent.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.agent.model.AgentListPageBean;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;
import com.obvator.yjzhaofang.yunxin.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

public class FocusAgentAdapter extends RecyclerView.Adapter<FocusAgentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and created empty; callers' lists are copied in element by element, so
     * later changes to a caller's list do not reach it.
     */
    private List<AgentListPageBean.DataBean> mDataBeanList = new ArrayList<>();
    private String mUserId;
    /**
     * Stays at its default of 0 until a holder is created while a stored user exists, so chat is
     * refused until then.
     */
    private int loginState;

    public FocusAgentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Re-read on every holder inflation; when no user object is stored, the previous values
        // are left as they were rather than reset.
        LoginStateBean userBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
        if (userBean != null) {
            mUserId = userBean.getUserId();
            loginState = userBean.getLoginState();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_focus_agent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mDataBeanList != null) {
            AgentListPageBean.DataBean dataBean = mDataBeanList.get(position);
            // The default avatar serves as both placeholder and error image, so a missing or
            // failing avatar URL still shows a head icon.
            Glide.with(mContext).load(dataBean.getTouxiang())
                    .apply(new RequestOptions().transform(new GlideCircularTransform(mContext))
                            .placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang))
                    .into(holder.mCivFocusAgentListIcon);
            holder.mTvFocusAgentName.setText(dataBean.getXingming());
            holder.mTvFocusAgentScore.setText(dataBean.getPingfen());
            holder.mTvFocusAgentStoreAddress.setText(dataBean.getQuyu());
            holder.mTvFocusAgentStoreHistoryClinchDeal.setText(dataBean.getDongtai());
            // The store screen gets both the agent's index and name as the "agentid" and
            // "agentname" extras.
            holder.mLyFocusAgentListInfo.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AgentStoreActivity.class);
                intent.putExtra("agentid", dataBean.getIndex());
                intent.putExtra("agentname",dataBean.getXingming());
                mContext.startActivity(intent);
            });
            holder.mIvAgentCallPhone.setOnClickListener(v -> {
                // A null or empty phone number shows a toast instead of dialing; only a non-empty
                // number reaches GeneralUtil.callPhone.
                if (!TextUtils.isEmpty(dataBean.getShoujihao())) {
                    GeneralUtil.callPhone(dataBean.getShoujihao(), mContext);
                } else {
                    ToastUtils.show("拨打的手机号码不能为空");
                }
            });
            holder.mIvFocusAgentXiaoxi.setOnClickListener(v -> {
                // loginState is read when the button is tapped, not when the row is bound, so it
                // reflects the value stored at the most recent holder creation.
                if (loginState == 1) {
                    // The chat session is opened with the agent's yx value as the peer identifier.
                    SessionHelper.startP2PSession(mContext, dataBean.getYx());
                } else {
                    ToastUtils.show("登录后才可以聊天哦");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * Clears and refills the owned list, so a null argument throws from addAll after the list has
     * already been emptied.
     */
    public void setFocusAgentData(List<AgentListPageBean.DataBean> dataBean) {
        this.mDataBeanList.clear();
        mDataBeanList.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the end of the existing rows, then triggers a full rebind.
     */
    public void addFocusAgentData(List<AgentListPageBean.DataBean> dataBean) {
        mDataBeanList.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Holds each row view, looked up once at inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mCivFocusAgentListIcon;
        public TextView mTvFocusAgentName, mTvFocusAgentScore, mTvFocusAgentStoreAddress, mTvFocusAgentStoreHistoryClinchDeal;
        public ImageView mIvFocusAgentXiaoxi,mIvAgentCallPhone;
        public LinearLayout mLyFocusAgentListInfo;

        public ViewHolder(@NonNull View view) {
            super(view);
            mCivFocusAgentListIcon = view.findViewById(R.id.civ_focus_agent_list_icon);
            mTvFocusAgentName = view.findViewById(R.id.tv_focus_agent_name);
            mTvFocusAgentScore = view.findViewById(R.id.tv_focus_agent_score);
            mTvFocusAgentStoreAddress = view.findViewById(R.id.tv_focus_agent_store_address);
            mTvFocusAgentStoreHistoryClinchDeal = view.findViewById(R.id.tv_focus_agent_store_history_clinch_deal);
            mIvFocusAgentXiaoxi = view.findViewById(R.id.iv_focus_agent_xiaoxi);
            mIvAgentCallPhone = view.findViewById(R.id.iv_agent_call_phone);
            mLyFocusAgentListInfo = view.findViewById(R.id.ly_focus_agent_list_info);
        }
    }
}

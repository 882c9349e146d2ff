/*
 * Shows a list of DianpingBean entries in rows from item_second_house_dianping, filling an avatar,
 * names, a store text, HTML content and a star text for each entry. The phone and message icons
 * both read the stored "user_model" login state when tapped and send a user who is not logged in
 * to LoginActivity. For a logged-in user, a phone tap dials getShoujihao() and posts two tracking
 * calls with the ids fixed at construction, and a message tap hands the position to the listener
 * set through setOnItemClickListener. Tapping the avatar opens AgentStoreActivity for that entry
 * without any login check. The list comes from setZuChangFangDianPingInfo and needs a separate
 * notify to show.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

/**
 * Description:租写字楼详情点评列表适配器
 */

public class ZuChangFangDetailsDianPingAdapter extends RecyclerView.Adapter<ZuChangFangDetailsDianPingAdapter.ViewHolder> {
    private Context mContext;
    private List<ZuXieZiLouDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * mUserId and mZuChangFangId are fixed at construction and only used for click-tracking calls,
     * so a change in login does not update them.
     */
    private String mUserId;
    private String mZuChangFangId;
    /**
     * Optional and null until setOnItemClickListener is called; while it is null, message taps
     * stop after the login and getYx() checks.
     */
    private OnItemClickListener onItemClickListener = null;

    /**
     * userId and id are passed unchanged into DataCollectUtil and MaiDianActionUtils in the phone
     * click handler.
     */
    public ZuChangFangDetailsDianPingAdapter(Context context, String userId, String id) {
        this.mContext = context;
        this.mUserId = userId;
        this.mZuChangFangId = id;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mDianpingBeans != null) {
            final ZuXieZiLouDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(position);
            // Loads getTouxaing() with GlideCircularTransform, and icon_touxiang is shown both
            // while loading and when loading fails.
            Glide.with(mContext)
                    .load(dianpingBean.getTouxaing())
                    .apply(new RequestOptions().transform(new GlideCircularTransform(mContext)).placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang))
                    .into(holder.mCivTwoHouseDianpingTouxiang);
            holder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());
            holder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
            // Visibility is set again on every bind, so an empty getPinpai() hides the view even
            // in a recycled row that showed one before; TextUtils.isEmpty treats both null and ""
            // as empty.
            holder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(dianpingBean.getPinpai()) ? View.GONE : View.VISIBLE);
            holder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());
            // Html.fromHtml parses getNeirong() as HTML, so its markup is shown as styled text
            // rather than as literal tags.
            holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));
            holder.mTvFiveStarAgent.setText(dianpingBean.getStar());
            // The star text follows the same rule as the store name: it is hidden whenever
            // getStar() is null or empty.
            holder.mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(dianpingBean.getStar()) ? View.GONE : View.VISIBLE);
            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {
                // Login state is read at tap time, not at bind time, so a login that happens after
                // the list was shown counts on the next tap. Only getLoginState() == 1 counts as
                // logged in, and a missing stored object also leads to LoginActivity.
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean == null || loginStateBean.getLoginState() != 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                        // After the dial, DataCollectUtil and MaiDianActionUtils each record the
                        // tap with mUserId and the entry's getYuangongid(); the numeric arguments
                        // are passed as they stand.
                        GeneralUtil.callPhone(dianpingBean.getShoujihao(), mContext);
                        DataCollectUtil.postServerUserClickData(mUserId, dianpingBean.getYuangongid(), "1", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 6, mZuChangFangId, dianpingBean.getYuangongid());
                    } else {
                        // With no phone number, nothing is dialled or tracked and only a toast is
                        // shown.
                        ToastUtils.show("手机号不能为空");
                    }
                }
            });

            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean == null || loginStateBean.getLoginState() != 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else {
                    // getYx() must be non-empty before the listener is called; the adapter reports
                    // only the position and the row view, and the listener decides what a message
                    // tap does.
                    if (!TextUtils.isEmpty(dianpingBean.getYx())) {
                        if (onItemClickListener != null) {
                            // position is the value captured when this row was bound.
                            onItemClickListener.onItemClickListener(position,holder.itemView);
                        }
                    } else {
                        ToastUtils.show("云信账号为空");
                    }
                }

            });
            // Passes getYuangongid() and getXingming() as the "agentid" and "agentname" extras.
            holder.mCivTwoHouseDianpingTouxiang.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, AgentStoreActivity.class);
                intent.putExtra("agentid", dianpingBean.getYuangongid());
                intent.putExtra("agentname", dianpingBean.getXingming());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDianpingBeans == null ? 0 : mDianpingBeans.size();
    }

    public void setZuChangFangDianPingInfo(List<ZuXieZiLouDetailsBean.DataBean.DianpingBean> dianping) {
        this.mDianpingBeans = dianping;
    }

    /**
     * Holds the child views found once when the row is created, so that each bind sets them
     * without searching the row again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTwoHouseDetailsDianName;
        ImageView mIvTwoHouseDetailsDinapingIphone;
        RelativeLayout mRyTwoHouseDianping1;
        CircleImageView mCivTwoHouseDianpingTouxiang;
        TextView mTvTwoHouseDetailsDianpingName;
        TextView mTvTwoHouseDetailsDianpingDaikan;
        ImageView mIvTwoHouseDetailsDinapingXiaoxi;
        TextView mTvTwoHouseDetailsDinapingContent;
        TextView mTvFiveStarAgent;

        public ViewHolder(View itemView) {
            super(itemView);
            mCivTwoHouseDianpingTouxiang = itemView.findViewById(R.id.civ_two_house_dianping_touxiang);
            mTvTwoHouseDetailsDianpingName = itemView.findViewById(R.id.tv_two_house_details_dianping_name);
            mTvTwoHouseDetailsDianName = itemView.findViewById(R.id.tv_two_house_details_dian_name);
            mTvTwoHouseDetailsDianpingDaikan = itemView.findViewById(R.id.tv_two_house_details_dianping_daikan);
            mIvTwoHouseDetailsDinapingXiaoxi = itemView.findViewById(R.id.iv_two_house_details_dinaping_xiaoxi);
            mIvTwoHouseDetailsDinapingIphone = itemView.findViewById(R.id.iv_two_house_details_dinaping_iphone);
            mRyTwoHouseDianping1 = itemView.findViewById(R.id.ry_two_house_dianping1);
            mTvTwoHouseDetailsDinapingContent = itemView.findViewById(R.id.tv_two_house_details_dinaping_content);
            mTvFiveStarAgent = itemView.findViewById(R.id.tv_five_star_agent);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops message taps from calling back.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bound position and the row's root view when a logged-in user taps the message
     * icon on an entry with a non-empty getYx().
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }
}

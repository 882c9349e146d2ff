/*
 * Shows review entries from ZuXieZiLouDetailsBean in rows of item_second_house_dianping. Each row
 * has a circular avatar, name, brand, store, HTML-rendered content and star text, and the brand
 * and star views are hidden when their text is empty. The phone and message icons both read the
 * saved login state from SharedPreferences under "user_model" and send a logged-out user to
 * LoginActivity. For a logged-in user, a phone tap dials getShoujihao() and records two tracking
 * events, and a message tap is handed to the registered OnItemClickListener. Tapping the avatar
 * opens AgentStoreActivity for that agent, and rows come from setXieZiLouDianPingInfo.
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

public class ZuXieZiLouDetailsDianPingAdapter extends RecyclerView.Adapter<ZuXieZiLouDetailsDianPingAdapter.ViewHolder> {

    /**
     * Optional. While it is null, message taps from logged-in users whose getYx() is non-empty do
     * nothing.
     */
    private OnItemClickListener onItemClickListener = null;

    private List<ZuXieZiLouDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    private Context mContext;
    /**
     * Passed as the user id to both tracking calls made on a phone tap.
     */
    private String mUserId;
    /**
     * Passed to maiDianAction as a target id on each tracked phone tap.
     */
    private String mZuXieZiLouId;

    public ZuXieZiLouDetailsDianPingAdapter(Context context, String userId, String zuXieZiLouId) {
        this.mContext = context;
        this.mUserId = userId;
        this.mZuXieZiLouId = zuXieZiLouId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context; attachToRoot is false, so
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mDianpingBeans != null) {

            final ZuXieZiLouDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(position);
            // Placeholder and error both use icon_touxiang, so an avatar that is still loading or
            // that fails shows the default icon instead of a recycled row's old image.
            Glide.with(mContext)
                    .load(dianpingBean.getTouxaing())
                    .apply(new RequestOptions()
                            .transform(new GlideCircularTransform(mContext))
                            .placeholder(R.drawable.icon_touxiang))
                    .error(R.drawable.icon_touxiang)
                    .into(holder.mCivTwoHouseDianpingTouxiang);
            holder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());
            holder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
            // Visibility is set on every bind, not only when empty, so a recycled row with a brand
            // becomes visible again after an earlier empty row hid it.
            holder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(dianpingBean.getPinpai()) ? View.GONE : View.VISIBLE);
            holder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());
            // Content is parsed as HTML, so markup in getNeirong() renders as styled text rather
            // than literal tags.
            holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));
            holder.mTvFiveStarAgent.setText(dianpingBean.getStar());
            holder.mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(dianpingBean.getStar()) ? View.GONE : View.VISIBLE);

            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is re-read at tap time rather than at bind time, so logging in after
                    // the list is shown takes effect without a rebind. Only getLoginState() == 1
                    // counts as logged in, and a missing saved object counts as logged out.
                    LoginStateBean loginState = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (loginState != null && loginState.getLoginState() == 1) {
                        if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                            String dianhua = dianpingBean.getShoujihao();
                            // Dials first, then records the click statistics. Both tracking calls
                            // run only when a phone number exists.
                            GeneralUtil.callPhone(dianhua, mContext);

                            //代理人评论点击数据统计
                            DataCollectUtil.postServerUserClickData(mUserId,dianpingBean.getYuangongid(),"1","");
                            //代理人评论点击拨打电话
                            MaiDianActionUtils.maiDianAction(mUserId, 2,
                                    2, 5, mZuXieZiLouId,dianpingBean.getYuangongid());
                        } else {
                            ToastUtils.show("手机号不能为空");
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });

            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginStateBean loginState = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                    if (loginState != null && loginState.getLoginState() == 1) {
                        // Both login and a non-empty getYx() are required before the listener
                        // hears of the tap; an empty value only shows a toast.
                        if (!TextUtils.isEmpty(dianpingBean.getYx())){
                            int pos = position;
                            if (onItemClickListener != null) {
                                // Only the bound position and the row view are passed out, not the
                                // bean itself.
                                onItemClickListener.onItemClickListener(pos, holder.itemView);
                            }
                        }else {
                            ToastUtils.show("云信账号为空");
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            });

            // Avatar taps skip the login check that the phone and message icons apply.
            holder.mCivTwoHouseDianpingTouxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 中介头像点击
                     */
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentid", dianpingBean.getYuangongid());
                    intent.putExtra("agentname", dianpingBean.getXingming());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list, so onBindViewHolder is not asked to read rows before data is set.
        return mDianpingBeans == null ? 0 : mDianpingBeans.size();
    }

    /**
     * 设置点评信息
     *
     * @param dianpingBeans
     */
    public void setXieZiLouDianPingInfo(List<ZuXieZiLouDetailsBean.DataBean.DianpingBean> dianpingBeans) {
        // Keeps the given reference and notifies nothing; the caller must call a notify method for
        // rows to appear or change.
        mDianpingBeans = dianpingBeans;
    }

    /**
     * Finds the row's child views once per inflated layout, so each bind only sets data and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCivTwoHouseDianpingTouxiang;
        TextView mTvTwoHouseDetailsDianpingName;
        TextView mTvTwoHouseDetailsDianName;
        TextView mTvTwoHouseDetailsDianpingDaikan;
        ImageView mIvTwoHouseDetailsDinapingXiaoxi;
        ImageView mIvTwoHouseDetailsDinapingIphone;
        RelativeLayout mRyTwoHouseDianping1;
        TextView mTvTwoHouseDetailsDinapingContent;
        TextView mTvFiveStarAgent;

        public ViewHolder(@NonNull View itemView) {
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
     * item条目点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; passing null turns message taps into no-ops.
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Callback for message-icon taps, receiving the bound position and the row's itemView.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }
}

/*
 * Binds a list of DianpingBean entries into rows of R.layout.item_second_house_dianping, each with
 * a Glide-loaded avatar, several text fields and three click targets. The list arrives through
 * setMaiShangPuDianPingInfo, while the two ids given to the constructor are used only when a
 * phone-icon click is reported to DataCollectUtil and MaiDianActionUtils. The phone and message
 * icons re-read the stored "user_model" login state on every click and open LoginActivity unless
 * that state is 1. The message icon does no work of its own and hands the row to the
 * OnItemClickListener set through setOnItemClickListener.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class MaiShangPuDetailsDianPingAdapter extends RecyclerView.Adapter<MaiShangPuDetailsDianPingAdapter.ViewHolder> {

    /**
     * Used to inflate rows, as the Glide request owner and to start every activity launched from a
     * row.
     */
    private Context mContext;
    private List<MaiShangPuDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    private String mUserId;
    private String mMaiShangPuId;
    /**
     * Null until setOnItemClickListener is called; while null, a message-icon tap that passes the
     * login and account checks does nothing.
     */
    private OnItemClickListener onItemClickListener = null;

    //给RecyclerView的Item设置监听
    public interface OnItemClickListener {
        /**
         * Called only after the login check passes and the entry's getYx value is non-empty. It
         * receives the position captured at bind time and the whole row view, not the tapped icon.
         */
        void onItemClickListener(int position, View v);
    }

    /**
     * Both ids are stored as given and read only by the phone-click tracking calls. The list stays
     * null, so getItemCount returns 0 until data is set.
     */
    public MaiShangPuDetailsDianPingAdapter(Context context, String userid, String mMaiShangPuIds) {
        this.mContext = context;
        mUserId = userid;
        mMaiShangPuId=mMaiShangPuIds;
    }

    @NonNull
    @Override
    public MaiShangPuDetailsDianPingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiShangPuDetailsDianPingAdapter.ViewHolder holder, final int position) {

        if (mDianpingBeans != null) {
            // Each bind replaces all three click handlers, so a recycled holder's handlers act on
            // the bean bound to it last.
            final MaiShangPuDetailsBean.DataBean.DianpingBean bean = mDianpingBeans.get(position);
            Glide.with(mContext).load(bean.getTouxaing())
                    .apply(new RequestOptions().transform(new GlideCircularTransform(mContext)).placeholder(R.drawable.icon_touxiang))
                    .error(R.drawable.icon_touxiang).into(holder.mCivTwoHouseDianpingTouxiang);
            holder.mTvTwoHouseDetailsDianpingName.setText(bean.getXingming());
            holder.mTvTwoHouseDetailsDianName.setText(bean.getPinpai());
            // The text is set before the visibility check, and both branches set visibility
            // because holders are recycled: without the VISIBLE branch, a row whose earlier entry
            // had an empty value would stay hidden.
            if (TextUtils.isEmpty(bean.getPinpai())) {
                holder.mTvTwoHouseDetailsDianName.setVisibility(View.GONE);
            } else {
                holder.mTvTwoHouseDetailsDianName.setVisibility(View.VISIBLE);
            }
            holder.mTvTwoHouseDetailsDianpingDaikan.setText(bean.getMendian());
            // The content string is parsed as HTML, so markup in it is rendered as styled text
            // rather than shown literally.
            holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(bean.getNeirong()));
            holder.mTvFiveStarAgent.setText(bean.getStar());
            if (!TextUtils.isEmpty(bean.getStar())) {
                holder.mTvFiveStarAgent.setVisibility(View.VISIBLE);
            } else {
                holder.mTvFiveStarAgent.setVisibility(View.GONE);
            }

            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {
                // The login state is read on each click, not at bind time, so a user who logs in
                // after the list is shown can call without a rebind.
                LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (user_model != null && user_model.getLoginState() == 1) {
                    //已登录
                    if (TextUtils.isEmpty(bean.getShoujihao())) {
                        ToastUtils.show("手机号不能为空");
                    } else {
                        // The call starts first, then the click is reported twice: once to
                        // DataCollectUtil with the bean's getYuangongid value and a fixed "1", and
                        // once to MaiDianActionUtils with fixed codes 2, 2, 4, the
                        // construction-time ids and the same getYuangongid value.
                        GeneralUtil.callPhone(bean.getShoujihao(), mContext);
                        DataCollectUtil.postServerUserClickData(mUserId, bean.getYuangongid(), "1", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 4, mMaiShangPuId, bean.getYuangongid());

                    }
                } else {
                    // Without a stored model, or with any state other than 1, the tap only opens
                    // LoginActivity; the original action is not repeated after login.
                    Intent goLogin = new Intent();
                    goLogin.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(goLogin);
                }
            });
            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
                LoginStateBean user_model = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (user_model != null && user_model.getLoginState() == 1) {
                    //已登录
                    if (TextUtils.isEmpty(bean.getYx())) {
                        ToastUtils.show("云信账号为空");
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener(position, holder.itemView);
                        }
                    }
                } else {
                    Intent goLogin = new Intent();
                    goLogin.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(goLogin);
                }


            });
            // Unlike the two icons, the avatar opens AgentStoreActivity without any login check,
            // passing the getYuangongid and getXingming values as the "agentid" and "agentname"
            // extras.
            holder.mCivTwoHouseDianpingTouxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, AgentStoreActivity.class);
                    intent.putExtra("agentid",bean.getYuangongid());
                    intent.putExtra("agentname",bean.getXingming());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which is why onBindViewHolder is never asked to bind a row
        // before data is set.
        return mDianpingBeans == null ? 0 : mDianpingBeans.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so binding only sets content.
     * Each id must exist in R.layout.item_second_house_dianping, or findViewById leaves that field
     * null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            mCivTwoHouseDianpingTouxiang = view.findViewById(R.id.civ_two_house_dianping_touxiang);
            mTvTwoHouseDetailsDianpingName = view.findViewById(R.id.tv_two_house_details_dianping_name);
            mTvTwoHouseDetailsDianName = view.findViewById(R.id.tv_two_house_details_dian_name);
            mTvTwoHouseDetailsDianpingDaikan = view.findViewById(R.id.tv_two_house_details_dianping_daikan);
            mIvTwoHouseDetailsDinapingXiaoxi = view.findViewById(R.id.iv_two_house_details_dinaping_xiaoxi);
            mIvTwoHouseDetailsDinapingIphone = view.findViewById(R.id.iv_two_house_details_dinaping_iphone);
            mRyTwoHouseDianping1 = view.findViewById(R.id.ry_two_house_dianping1);
            mTvTwoHouseDetailsDinapingContent = view.findViewById(R.id.tv_two_house_details_dinaping_content);
            mTvFiveStarAgent = view.findViewById(R.id.tv_five_star_agent);
        }

        CircleImageView mCivTwoHouseDianpingTouxiang;
        TextView mTvTwoHouseDetailsDianpingName, mTvTwoHouseDetailsDianName;
        TextView mTvTwoHouseDetailsDianpingDaikan;
        ImageView mIvTwoHouseDetailsDinapingXiaoxi, mIvTwoHouseDetailsDinapingIphone;
        RelativeLayout mRyTwoHouseDianping1;
        TextView mTvTwoHouseDetailsDinapingContent;
        TextView mTvFiveStarAgent;
    }

    /**
     * Only swaps the reference: nothing is notified here, so the caller must call a notify method
     * before the RecyclerView shows the new list. The list is kept as passed, so later changes
     * made by the caller appear on the next bind.
     */
    public void setMaiShangPuDianPingInfo(List<MaiShangPuDetailsBean.DataBean.DianpingBean> mDianpingBeans) {
        this.mDianpingBeans = mDianpingBeans;
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(MaiShangPuDetailsDianPingAdapter.OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener; passing null makes the message icon's final step a no-op.
        this.onItemClickListener = onItemClickListener;
    }

}

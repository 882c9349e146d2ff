/*
 * A RecyclerView adapter that renders DianpingBean entries as item_second_house_dianping rows.
 * Each row has a round avatar, a name, a getMendian line, getNeirong parsed as HTML, and getPinpai
 * and getStar labels that are hidden when empty. The phone and message icons first read the login
 * state saved under "user_model" and open LoginActivity unless getLoginState() is 1. After that
 * check, the phone icon dials and records two tracking calls using the constructor's ids, while
 * the message icon forwards to the listener from setOnItemClickListener. Tapping the avatar opens
 * AgentStoreActivity with no login check. The list comes from setZuShangPuDianPingInfo and holds
 * zero rows until it is set.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class ZuShangPuDetailsDianPingAdapter extends RecyclerView.Adapter<ZuShangPuDetailsDianPingAdapter.ViewHolder> {
    private Context mContext;
    private List<ZuShangPuDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * Passed to both tracking utilities when a dial succeeds.
     */
    private String mUserId;
    /**
     * Passed only to MaiDianActionUtils.maiDianAction in the dial path.
     */
    private String mZuShangPuId;
    /**
     * While null, message taps that pass both checks do nothing.
     */
    private OnItemClickListener onItemClickListener = null;

    public ZuShangPuDetailsDianPingAdapter(Context context, String userId, String zushangpuId) {
        mContext = context;
        mUserId = userId;
        mZuShangPuId = zushangpuId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false leaves adding the row to RecyclerView, while parent still supplies
        // layout params.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);
        return new ZuShangPuDetailsDianPingAdapter.ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ZuShangPuDetailsDianPingAdapter.ViewHolder holder, int location) {
        if (mDianpingBeans != null) {
            // Captured by all three listeners, so their extras and checks use the entry bound at
            // that time.
            ZuShangPuDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(location);
            //头像
            Glide.with(mContext).load(dianpingBean.getTouxaing())
                    .apply(new RequestOptions().transform(new GlideCircularTransform(mContext))
                            .placeholder(R.drawable.icon_touxiang)
                            .error(R.drawable.icon_touxiang))
                    .into(holder.mCivTwoHouseDianpingTouxiang);

            //姓名
            holder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());

            //品牌
            holder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
            // TextUtils.isEmpty is true for both null and "", so either one hides the label. The
            // else branch restores visibility on recycled rows.
            if (TextUtils.isEmpty(dianpingBean.getPinpai())) {

                holder.mTvTwoHouseDetailsDianName.setVisibility(View.GONE);
            } else {
                holder.mTvTwoHouseDetailsDianName.setVisibility(View.VISIBLE);
            }

            //门店
            holder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());

            //内容
            holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));

            //五星级经纪人
            holder.mTvFiveStarAgent.setText(dianpingBean.getStar());
            // Same hide-when-empty rule as the getPinpai label, with the else branch undoing a
            // hidden state left by a recycled row.
            if (TextUtils.isEmpty(dianpingBean.getStar())) {

                holder.mTvFiveStarAgent.setVisibility(View.GONE);
            } else {
                holder.mTvFiveStarAgent.setVisibility(View.VISIBLE);
            }
            //拨打电话
            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {

                // Login state is read at tap time, not at bind time, so logging in later takes
                // effect without rebinding. The cast assumes the stored object is a
                // LoginStateBean.
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                // Only state value 1 counts as logged in. A missing bean or any other value goes
                // to login.
                if (loginStateBean != null && loginStateBean.getLoginState() == 1) {
                    // Dialing and both tracking calls happen only with a non-empty number.
                    // Otherwise a toast is shown and nothing is recorded.
                    if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                        GeneralUtil.callPhone(dianpingBean.getShoujihao(), mContext);
                        // Records the click for mUserId and getYuangongid(), with the fixed
                        // arguments "1" and "".
                        DataCollectUtil.postServerUserClickData(mUserId, dianpingBean.getYuangongid(), "1", "");
                        // Passes fixed numeric codes together with mZuShangPuId and
                        // getYuangongid().
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 4, mZuShangPuId, dianpingBean.getYuangongid());

                    } else {
                        ToastUtils.show("手机号不能为空");
                    }
                } else {
                    // Unauthenticated taps land here instead of calling or messaging.
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });
            //发消息
            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean != null && loginStateBean.getLoginState() == 1) {
                    // A non-empty getYx() is required before the callback runs. The listener
                    // receives only the position and the row view, and resolves the entry from the
                    // position itself.
                    if (!TextUtils.isEmpty(dianpingBean.getYx())) {

                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener(location, holder.itemView);
                        }

                    } else {
                        ToastUtils.show("云信账号为空");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            });
            //打开店铺
            holder.mCivTwoHouseDianpingTouxiang.setOnClickListener(view -> {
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
        // Zero rows until setZuShangPuDianPingInfo has supplied a list.
        return mDianpingBeans == null ? 0 : mDianpingBeans.size();
    }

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

            // The generic findViewById infers each type from the field, so no casts are written.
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
     * 数据处理
     */
    public void setZuShangPuDianPingInfo(List<ZuShangPuDetailsBean.DataBean.DianpingBean> dianpingBeans) {
        // Keeps the caller's list by reference without notifying; the caller refreshes the
        // adapter.
        mDianpingBeans = dianpingBeans;
    }

    /**
     * 添加监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener, and passing null turns message taps into no-ops.
        this.onItemClickListener = onItemClickListener;
    }

    //定义回调接口
    public interface OnItemClickListener {
        /**
         * Called with the bound position and the row's itemView after the login and getYx checks
         * pass.
         */
        void onItemClickListener(int location, View view);
    }
}

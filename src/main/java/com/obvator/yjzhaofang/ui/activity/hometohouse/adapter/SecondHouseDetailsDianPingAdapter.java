/*
 * Lists agents' comments on a second-hand house, one row per DianpingBean, and wires up each row's
 * call, message and avatar taps. The host supplies data through setSecondHouseDianPingInfo and a
 * listener through setOnItemClickListener. The user id and house id given to the constructor go
 * into the reporting calls made when a phone call starts. Call and message taps first read the
 * saved login state under "user_model". Only a login state of 1 counts as logged in; anything
 * else, including no saved object, opens LoginActivity instead. A message tap opens no chat itself
 * but hands the row position to the host's listener.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class SecondHouseDetailsDianPingAdapter extends RecyclerView.Adapter<SecondHouseDetailsDianPingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Comment rows; null until the setter runs, and getItemCount reports null as zero rows.
     */
    private List<SecondHouseDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * Optional. While it is null, a message tap by a logged-in user whose row has a non-empty yx
     * account does nothing.
     */
    private OnItemClickListener onItemClickListener = null;
    private SecondHouseDetailsBean.DataBean mDataBeans;
    /**
     * Ids supplied by the host and passed unchanged to DataCollectUtil and MaiDianActionUtils when
     * a call is placed.
     */
    private String mUserId, ershoufangid;

    public SecondHouseDetailsDianPingAdapter(Context context, String userId,String ershoufangId) {
        this.mContext = context;
        this.mUserId = userId;
        this.ershoufangid = ershoufangId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (mDianpingBeans == null) return;
        SecondHouseDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(position);

        // The avatar is drawn with a circular transform. The icon_touxiang drawable shows while
        // the image loads and stays in place if loading fails.
        Glide.with(mContext)
                .load(dianpingBean.getTouxaing())
                .apply(new RequestOptions().transform(new GlideCircularTransform(mContext)).placeholder(R.drawable.icon_touxiang))
                .error(R.drawable.icon_touxiang)
                .into(holder.mCivTwoHouseDianpingTouxiang);
        holder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());
        holder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
        // The brand and star labels are set to GONE when their text is null or empty, so no blank
        // gap is left in the row.
        holder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(dianpingBean.getPinpai()) ? View.GONE : View.VISIBLE);
        holder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());
        // The comment text is parsed as HTML, so tags in neirong render as formatting rather than
        // appearing as literal text.
        holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));
        holder.mTvFiveStarAgent.setText(dianpingBean.getStar());
        holder.mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(dianpingBean.getStar()) ? View.GONE :View.VISIBLE);


        // The three listeners capture this row's bean and position at bind time; rebinding the
        // holder replaces them with new ones.
        holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {

            // The login state is read again on every tap, so a login finished after the row was
            // bound takes effect without rebinding.
            LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
            if (loginStateBean!=null&&loginStateBean.getLoginState()==1){
                if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                    // The dialer starts first; then the click is reported to the server and the
                    // tracking action is recorded, both tagged with the agent's yuangongid. With
                    // an empty phone number none of these run and only a toast appears.
                    GeneralUtil.callPhone(dianpingBean.getShoujihao(), mContext);
                    //上报点击数据
                    DataCollectUtil.postServerUserClickData(mUserId, dianpingBean.getYuangongid(), "1", "");
                    //埋点
                    MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 1, ershoufangid, dianpingBean.getYuangongid());
                } else {
                    ToastUtils.show( "手机号不能为空");
                }
            }else {
                //登录
                Intent intent=new Intent();
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }

        });
        holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
            LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
            if (loginStateBean!=null&&loginStateBean.getLoginState()==1) {
                // The yx account is only checked for being empty here. The listener gets the
                // position and the whole item view, so it must look up the row's data from that
                // position.
                if (!TextUtils.isEmpty(dianpingBean.getYx())) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(position, holder.itemView);
                    }
                } else {
                    ToastUtils.show( "云信账号为空");
                }
            }else {
                //登录
                Intent intent=new Intent();
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            }

        });

        // Avatar taps need no login. They open AgentStoreActivity with the agent's id and name
        // under the extras "agentid" and "agentname".
        holder.mCivTwoHouseDianpingTouxiang.setOnClickListener(v -> {
          Intent intent = new Intent();
          intent.setClass(mContext,AgentStoreActivity.class);
          intent.putExtra("agentid",dianpingBean.getYuangongid());
          intent.putExtra("agentname",dianpingBean.getXingming());
          mContext.startActivity(intent);
        });

    }




    /**
     * 获取点评数量
     */
    @Override
    public int getItemCount() {
        return mDianpingBeans == null ? 0 : mDianpingBeans.size();
    }

    /**
     * 设置点评内容
     */
    public void setSecondHouseDianPingInfo(List<SecondHouseDetailsBean.DataBean.DianpingBean> dianpingBeans, SecondHouseDetailsBean.DataBean mDataBeans) {
        // Keeps the caller's list and data object as references, with no copy. The RecyclerView is
        // not notified here, so the caller must refresh the list after calling this.
        this.mDianpingBeans = dianpingBeans;
        this.mDataBeans = mDataBeans;
    }

    //item的点击事件
    public interface OnItemClickListener {
        /**
         * position is the adapter position captured when the row was last bound.
         */
        void onItemClickListener(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTwoHouseDetailsDianpingName, mTvTwoHouseDetailsDianName;
        TextView mTvTwoHouseDetailsDianpingDaikan;
        TextView mTvTwoHouseDetailsDinapingContent,mTvFiveStarAgent;
        CircleImageView mCivTwoHouseDianpingTouxiang;
        ImageView mIvTwoHouseDetailsDinapingXiaoxi, mIvTwoHouseDetailsDinapingIphone;

        RelativeLayout mRyTwoHouseDianping1;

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

}

/*
 * Binds review entries (DianpingBean) into rows from item_second_house_dianping, showing an
 * avatar, name, brand, store and HTML content, with a call button and a message button on each
 * row. Both buttons read the login state from SharedPreferencesUtil at click time. A logged-out
 * user is sent to LoginActivity. A logged-in user either places a call, which also logs two
 * tracking events, or is handed to the OnItemClickListener. The owner passes the user id and
 * listing id at construction because the tracking calls need them, and supplies the data through
 * setMaiChangFangDianPingInfo.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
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
 * 卖场房评
 */
public class MaiChangFangDetailsDianPingAdapter extends RecyclerView.Adapter<MaiChangFangDetailsDianPingAdapter.ViewHolder> {
    private Context mContext;
    private List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * Passed to MaiDianActionUtils.maiDianAction as the listing id when a call is placed.
     */
    private String mMaiChangFangId;//卖场房的id
    /**
     * Sent as the user id in both tracking calls made from the call button.
     */
    private String mUserId;

    /**
     * Stays null until setOnItemClickListener is called; while it is null, message clicks on
     * entries with a non-empty yx account do nothing.
     */
    private OnItemClickListener onItemClickListener=null;

    public MaiChangFangDetailsDianPingAdapter(Context context, String UserId, String MaiChangFangId){
        this.mContext = context;
        this.mUserId = UserId;
        this.mMaiChangFangId = MaiChangFangId;
    }
    @NonNull
    @Override
    public MaiChangFangDetailsDianPingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiChangFangDetailsDianPingAdapter.ViewHolder holder, int position) {
        if (mDianpingBeans!=null){
            MaiXieZiLouDetailsBean.DataBean.DianpingBean DianpingBean = mDianpingBeans.get(position);
            // Loads the avatar cropped to a circle; the icon_touxiang drawable shows while loading
            // and also when the load fails.
            Glide.with(mContext)
                    .load(DianpingBean.getTouxaing())
                    .apply(new RequestOptions().transform(new GlideCircularTransform(mContext)).placeholder(R.drawable.icon_touxiang))
                    .error(R.drawable.icon_touxiang)
                    .into(holder.mCivTwoHouseDianpingTouxiang);
             holder.mTvTwoHouseDetailsDianpingName.setText(DianpingBean.getXingming());
             holder.mTvTwoHouseDetailsDianName.setText(DianpingBean.getPinpai());
             // Visibility is set on every bind because a recycled row may still show the brand of
             // an earlier entry; an empty or null brand hides the view.
             holder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(DianpingBean.getPinpai()) ? View.GONE : View.VISIBLE);
             holder.mTvTwoHouseDetailsDianpingDaikan.setText(DianpingBean.getMendian());
             // The content is parsed as HTML, so tags in it are rendered as formatting rather than
             // shown as text.
             holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(DianpingBean.getNeirong()));
            //五星服务专员
             holder.mTvFiveStarAgent.setText(DianpingBean.getStar());
             holder.mTvFiveStarAgent.setVisibility(!TextUtils.isEmpty(DianpingBean.getStar())?View.VISIBLE:View.GONE);

            // Each bind sets a new listener that replaces the one from any earlier bind of this
            // recycled row, so a click always acts on the entry bound last.
            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {
                //拨打电话
                LoginStateBean loginStateBean2 = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                // Only a stored bean with login state 1 counts as logged in; a missing bean is
                // treated as logged out.
                if (loginStateBean2 != null && loginStateBean2.getLoginState() == 1) {
                    if (!TextUtils.isEmpty(DianpingBean.getShoujihao())){
                        //打电话统计与服务统计
                        GeneralUtil.callPhone(DianpingBean.getShoujihao(),mContext);
                        // Both tracking calls run only when a phone number exists, right after
                        // callPhone; both use this entry's staff id.
                        DataCollectUtil.postServerUserClickData(mUserId,DianpingBean.getYuangongid(),"1","");
                        MaiDianActionUtils.maiDianAction(mUserId,2,2,6,mMaiChangFangId,DianpingBean.getYuangongid());
                    }else {
                        ToastUtils.show("手机号不能为空");
                    }
                } else {
                    /**
                     * 判断是否是登录状态，如果未登录，就跳转登录页面
                     */
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            });

            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
                LoginStateBean loginStateBean2 = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean2 != null && loginStateBean2.getLoginState() == 1) {
                    //云信账号打开头像聊天

                    if (!TextUtils.isEmpty(DianpingBean.getYx())){
                        if (onItemClickListener!=null){
                            // position is the value captured when this row was bound; the listener
                            // receives it together with the row's root view.
                            onItemClickListener.onItemClickListener(position,holder.itemView);

                        }
                    }else {
                        ToastUtils.show("云信账号为空");
                    }

                } else {
                    /**
                     * 判断是否是登录状态，如果未登录，就跳转登录页面
                     */
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDianpingBeans==null?0:mDianpingBeans.size();
    }

    /**
     * Stores the list reference only; unlike a notify call, nothing here asks the RecyclerView to
     * rebind rows.
     */
    public void setMaiChangFangDianPingInfo(List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> mDianpingBeans) {
        this.mDianpingBeans = mDianpingBeans;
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
            mCivTwoHouseDianpingTouxiang = itemView.findViewById(R.id.civ_two_house_dianping_touxiang);
            mTvTwoHouseDetailsDianpingName = itemView.findViewById(R.id.tv_two_house_details_dianping_name);
            mTvTwoHouseDetailsDianName = itemView.findViewById(R.id.tv_two_house_details_dian_name);
            mTvTwoHouseDetailsDianpingDaikan = itemView.findViewById(R.id.tv_two_house_details_dianping_daikan);
            mIvTwoHouseDetailsDinapingXiaoxi = itemView.findViewById(R.id.iv_two_house_details_dinaping_xiaoxi);
            mIvTwoHouseDetailsDinapingIphone = itemView.findViewById(R.id.iv_two_house_details_dinaping_iphone);
            mRyTwoHouseDianping1 = itemView.findViewById(R.id.ry_two_house_dianping1);
            mTvTwoHouseDetailsDinapingContent = itemView.findViewById(R.id.tv_two_house_details_dinaping_content);
            mTvFiveStarAgent =  itemView.findViewById(R.id.tv_five_star_agent);
        }
    }

    /**
     * Replaces any previous listener; passing null makes message clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Callback for the message button; it is invoked only for a logged-in user when the entry has
     * a non-empty yx account.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position,View view);

    }
}

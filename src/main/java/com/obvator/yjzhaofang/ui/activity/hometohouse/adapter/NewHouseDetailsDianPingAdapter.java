/*
 * Shows a new-house listing's agent reviews in a RecyclerView, one row per review with avatar,
 * name, brand, store, HTML-rendered text and a star label. The list is handed in through
 * setNewHouseDianPingInfo and read by getItemCount and onBindViewHolder, and the adapter reports
 * zero rows until it is set. Each bound row gets three tap handlers. The phone and message icons
 * first check a stored login state and send the user to LoginActivity when not logged in, while
 * the avatar opens AgentStoreActivity for that review's agent. The message tap is passed out
 * through OnItemClickListener, and the phone tap also reports the call through two tracking
 * utilities using the user and listing ids given to the constructor.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.annotation.SuppressLint;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.NewHouseDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class NewHouseDetailsDianPingAdapter extends RecyclerView.Adapter<NewHouseDetailsDianPingAdapter.ViewHolder> {

    private Context mContext;
    private List<NewHouseDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    /**
     * Current user id, sent as the first argument of both tracking calls made after a phone call
     * is placed.
     */
    private String mUserId;
    /**
     * Listing id, passed only to the MaiDianActionUtils call on a successful phone tap.
     */
    private String mXinFangId;
    /**
     * Stays null until setOnItemClickListener is called; until then a logged-in tap on the message
     * icon passes the checks and does nothing more.
     */
    private OnItemClickListener onItemClickListener = null;

    public NewHouseDetailsDianPingAdapter(Context context, String userId, String xinfangid) {
        mContext = context;
        mUserId = userId;
        mXinFangId = xinfangid;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so rows are only bound once a list is set, and
        // position then lies within 0..size-1.
        if (mDianpingBeans != null) {
            NewHouseDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(position);
            // The avatar is cropped to a circle, and the default avatar drawable is shown both
            // while loading and when the image fails to load.
            RequestOptions options = new RequestOptions().transform(new GlideCircularTransform(mContext)).placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang);
            Glide.with(mContext)
                    .load(dianpingBean.getTouxaing())
                    .apply(options)
                    .into(holder.mCivTwoHouseDianpingTouxiang);
            holder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());
            holder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
            // The brand view is removed from layout (GONE) when the brand is null or empty, so
            // rows without a brand take no space for it.
            holder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(dianpingBean.getPinpai()) ? View.GONE : View.VISIBLE);
            holder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());
            //按Html格式显示点评内容
            holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));
            holder.mTvFiveStarAgent.setText(dianpingBean.getStar());
            // The star label follows the same rule as the brand: it is hidden when its text is
            // null or empty.
            holder.mTvFiveStarAgent.setVisibility(!TextUtils.isEmpty(dianpingBean.getStar()) ? View.VISIBLE : View.GONE);
            /**
             * 拨打电话
             */
            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {
                // The login state is re-read from SharedPreferences on every tap rather than
                // cached at bind time, so a login made after binding takes effect without
                // rebinding. Anything other than state 1, including no stored object, routes to
                // LoginActivity.
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean == null || loginStateBean.getLoginState() != 1) {
                    Intent login = new Intent();
                    login.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(login);
                } else {
                    // The app dials only when the agent has a phone number. Both the click report
                    // and the tracking call run after the dial request and only on this path.
                    if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                        GeneralUtil.callPhone(dianpingBean.getShoujihao(), mContext);
                        DataCollectUtil.postServerUserClickData(mUserId, dianpingBean.getYuangongid(), "1", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 2, mXinFangId, dianpingBean.getYuangongid());
                    } else {
                        ToastUtils.show("手机号不能为空");
                    }
                }
            });

            /**
             * 跟经纪人交流
             */
            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean == null || loginStateBean.getLoginState() != 1) {
                    Intent login = new Intent();
                    login.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(login);
                } else {
                    // A message tap needs a non-empty yx value. The adapter opens nothing itself;
                    // it hands the bound position and row view to the listener, which must look up
                    // the review on its own.
                    if (!TextUtils.isEmpty(dianpingBean.getYx())) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClickListener(position, holder.itemView);
                        }
                    } else {
                        ToastUtils.show("云信账号为空");
                    }
                }
            });

            /**
             * 头像点击跳转
             */
            holder.mCivTwoHouseDianpingTouxiang.setOnClickListener(view -> {
                // The avatar tap skips the login check and passes the agent's id and name as the
                // agentid and agentname extras.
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

    /**
     * Only the list reference is replaced and RecyclerView is not notified, so the caller must
     * call notifyDataSetChanged or a similar method afterwards. Passing null makes the count zero.
     */
    public void setNewHouseDianPingInfo(List<NewHouseDetailsBean.DataBean.DianpingBean> dianpingBeans) {
        mDianpingBeans = dianpingBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //头像
        public CircleImageView mCivTwoHouseDianpingTouxiang;
        //姓名
        public TextView mTvTwoHouseDetailsDianpingName;
        //品牌
        public TextView mTvTwoHouseDetailsDianName;
        //门店
        public TextView mTvTwoHouseDetailsDianpingDaikan;
        //消息
        public ImageView mIvTwoHouseDetailsDinapingXiaoxi;
        //电话
        public ImageView mIvTwoHouseDetailsDinapingIphone;
        public RelativeLayout mRyTwoHouseDianping1;
        //评论内容
        public TextView mTvTwoHouseDetailsDinapingContent;
        // 五星好评
        public TextView mTvFiveStarAgent;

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
     * Callback for the message icon, invoked only after both the login check and the yx check
     * pass.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

/*
 * Binds a list of review beans into RecyclerView rows, each showing a circular avatar, a name, a
 * brand line and a star line that hide when empty, a store line and HTML-rendered content. The
 * owner supplies the list through setRentHouseDianPingInfo, and while no list is set the adapter
 * reports zero rows. On every bind each row gets three click handlers. The phone and message
 * buttons first read the stored login object and open LoginActivity unless its state is 1. Only
 * after that check does the phone button dial and send two tracking calls, and the message button
 * notify the registered listener. The avatar opens AgentStoreActivity without any login check.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.agent.activity.AgentStoreActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseDetailsBean;
import com.obvator.yjzhaofang.ui.activity.login.LoginActivity;
import com.obvator.yjzhaofang.ui.activity.login.model.LoginStateBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;
import com.obvator.yjzhaofang.utils.DataCollectUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.MaiDianActionUtils;
import com.obvator.yjzhaofang.utils.SharedPreferencesUtil;

import java.util.List;

public class RentHouseDetailsDianPingAdapter extends RecyclerView.Adapter<RentHouseDetailsDianPingAdapter.ViewHolder> {
    private List<RentHouseDetailsBean.DataBean.DianpingBean> mDianpingBeans;
    private Context mContext;
    /**
     * Used only by the phone button's tracking calls, together with mZuFangId; both are fixed at
     * construction.
     */
    private String mUserId;
    private String mZuFangId;
    /**
     * Stays null until setOnItemClickListener is called; message clicks from logged-in users are
     * silently dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public RentHouseDetailsDianPingAdapter(Context context, String userId, String zuFangId) {
        onItemClickListener = null;
        mContext = context;
        mUserId = userId;
        mZuFangId = zuFangId;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
     * only so the layout's params are resolved.
     */
    public RentHouseDetailsDianPingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_second_house_dianping, viewGroup, false));
    }

    public void onBindViewHolder(RentHouseDetailsDianPingAdapter.ViewHolder viewHolder, final int i) {
        // getItemCount reports zero rows while the list is null, so this guard matters only if a
        // bind is reached anyway.
        if (mDianpingBeans != null) {
            final RentHouseDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(i);
            // The same drawable serves as placeholder while loading and as fallback when the load
            // fails, so a row never shows a blank avatar.
            Glide.with(mContext).load(dianpingBean.getTouxaing()).apply(new RequestOptions().transform(new GlideCircularTransform(mContext)).placeholder(R.drawable.icon_touxiang)).error(R.drawable.icon_touxiang).into(viewHolder.mCivTwoHouseDianpingTouxiang);
            viewHolder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());
            viewHolder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
            // Visibility is set on every bind because holders are recycled; without this, a row
            // with an empty getPinpai() could keep a previous row's visible state.
            viewHolder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(dianpingBean.getPinpai()) ? View.GONE : View.VISIBLE);
            viewHolder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());
            // Content is parsed as HTML, so markup in getNeirong() renders as styled text rather
            // than raw tags.
            viewHolder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));
            viewHolder.mTvFiveStarAgent.setText(dianpingBean.getStar());
            viewHolder.mTvFiveStarAgent.setVisibility(TextUtils.isEmpty(dianpingBean.getStar()) ? View.GONE : View.VISIBLE);
            // Listeners are replaced on each bind and capture this row's bean, so a recycled
            // holder never acts on its previous row's data.
            viewHolder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {
                // Login state is read at click time rather than at bind time, so a login made
                // elsewhere takes effect without rebinding; a missing object or any state other
                // than 1 counts as logged out.
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean == null || loginStateBean.getLoginState() != 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                    GeneralUtil.callPhone(dianpingBean.getShoujihao(), mContext);
                    // Both tracking calls run only after a non-empty number has been passed to
                    // callPhone, so rows without a number never record a click.
                    DataCollectUtil.postServerUserClickData(mUserId, dianpingBean.getYuangongid(), "1", "");
                    MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 2, mZuFangId, dianpingBean.getYuangongid());
                } else {
                    ToastUtils.show("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                }
            });
            viewHolder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {
                LoginStateBean loginStateBean = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");
                if (loginStateBean == null || loginStateBean.getLoginState() != 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                } else if (!TextUtils.isEmpty(dianpingBean.getYx())) {
                    // The position and row view captured at this bind are handed on; the listener
                    // decides what to open.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(i, viewHolder.itemView);
                    }
                } else {
                    ToastUtils.show("\u4e91\u4fe1\u8d26\u53f7\u4e3a\u7a7a");
                }
            });
            // Unlike the two buttons, the avatar does not check login; it passes the bean's
            // getYuangongid() and getXingming() as the "agentid" and "agentname" extras.
            viewHolder.mCivTwoHouseDianpingTouxiang.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, AgentStoreActivity.class);
                intent.putExtra("agentid", dianpingBean.getYuangongid());
                intent.putExtra("agentname", dianpingBean.getXingming());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * A null list means zero rows, which keeps onBindViewHolder from being asked for any position.
     */
    public int getItemCount() {
        if (mDianpingBeans == null) {
            return 0;
        }
        return mDianpingBeans.size();
    }

    /**
     * Only the reference is stored and no change is signalled, so the caller must refresh the
     * adapter for the new rows to appear.
     */
    public void setRentHouseDianPingInfo(List<RentHouseDetailsBean.DataBean.DianpingBean> list) {
        mDianpingBeans = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener2) {
        onItemClickListener = onItemClickListener2;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int i, View view);
    }

    /**
     * Each view is looked up once when the holder is created, so binds reuse the references
     * instead of searching the tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCivTwoHouseDianpingTouxiang;
        ImageView mIvTwoHouseDetailsDinapingIphone;
        ImageView mIvTwoHouseDetailsDinapingXiaoxi;
        RelativeLayout mRyTwoHouseDianping1;
        TextView mTvFiveStarAgent;
        TextView mTvTwoHouseDetailsDianName;
        TextView mTvTwoHouseDetailsDinapingContent;
        TextView mTvTwoHouseDetailsDianpingDaikan;
        TextView mTvTwoHouseDetailsDianpingName;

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
    }
}

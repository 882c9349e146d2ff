/*
 * Binds a list of DianpingBean entries into rows of item_second_house_dianping. Each row shows an
 * avatar, a name, optional pinpai and star labels, mendian text and HTML-rendered content. The
 * list is supplied after construction through setMaiXieZiLouDianPingInfo, and getItemCount reports
 * zero until then. Each row has a phone button and a message button, and both read the stored
 * login state at click time and open LoginActivity when no logged-in user is found. The phone
 * button dials and records two tracking events using the ids given to the constructor, while the
 * message button hands the row position to the listener registered through setOnItemClickListener.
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

public class MaiXieZiLouDetailsDianPingAdapter extends RecyclerView.Adapter<MaiXieZiLouDetailsDianPingAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Null until setMaiXieZiLouDianPingInfo is called; binding and item counting both guard on it,
     * so an unset list yields an empty RecyclerView.
     */
    private List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> mDianpingBeans;

    /**
     * Passed as the first argument to both tracking calls made when a phone button is tapped.
     */
    private String mUserId;

    /**
     * Sent to the second tracking call alongside the yuangongid of the tapped row.
     */
    private String mMaiXieZiLouId;

    public MaiXieZiLouDetailsDianPingAdapter(Context context, String userId, String maiXieZiLouId) {
        this.mContext = context;
        this.mUserId = userId;
        this.mMaiXieZiLouId = maiXieZiLouId;
    }

    @NonNull
    @Override
    public MaiXieZiLouDetailsDianPingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_dianping, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiXieZiLouDetailsDianPingAdapter.ViewHolder holder, int position) {

        if (mDianpingBeans != null) {
            MaiXieZiLouDetailsBean.DataBean.DianpingBean dianpingBean = mDianpingBeans.get(position);
            // A new options object is built on every bind; the circular transform crops the
            // avatar, and icon_touxiang is shown both while loading and when loading fails.
            RequestOptions requestOptions = new RequestOptions().transform(new GlideCircularTransform(mContext))
                    .placeholder(R.drawable.icon_touxiang).error(R.drawable.icon_touxiang);


            Glide.with(mContext).load(dianpingBean.getTouxaing())
                    .apply(requestOptions)
                    .into(holder.mCivTwoHouseDianpingTouxiang);

            holder.mTvTwoHouseDetailsDianpingName.setText(dianpingBean.getXingming());

            holder.mTvTwoHouseDetailsDianName.setText(dianpingBean.getPinpai());
            // Visibility is set in both directions on every bind, so a recycled row that showed a
            // pinpai earlier hides the label when the new entry has none.
            holder.mTvTwoHouseDetailsDianName.setVisibility(TextUtils.isEmpty(dianpingBean.getPinpai()) ? View.GONE :
                    View.VISIBLE);

          holder.mTvTwoHouseDetailsDianpingDaikan.setText(dianpingBean.getMendian());


            // The content is parsed as HTML, so markup in getNeirong is shown as styled text
            // rather than as raw tags.
            holder.mTvTwoHouseDetailsDinapingContent.setText(Html.fromHtml(dianpingBean.getNeirong()));

            holder.mTvFiveStarAgent.setText(dianpingBean.getStar());

            // Same two-way reset as for pinpai, keyed on a null or empty star string.
            holder.mTvFiveStarAgent.setVisibility(!TextUtils.isEmpty(dianpingBean.getStar()) ? View.VISIBLE : View.GONE);

            // The listener captures this bind's dianpingBean; rebinding the holder replaces the
            // listener with one for the new entry.
            holder.mIvTwoHouseDetailsDinapingIphone.setOnClickListener(v -> {

                // The login state is read from SharedPreferences at click time, not at bind time,
                // so logging in after the list is shown takes effect without rebinding.
                LoginStateBean loginUser = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");

                // Only a non-null object whose login state equals 1 counts as logged in; any other
                // value, such as 0, falls through to the login screen.
                if (loginUser != null && loginUser.getLoginState() == 1) {
                    if (!TextUtils.isEmpty(dianpingBean.getShoujihao())) {
                        GeneralUtil.callPhone(dianpingBean.getShoujihao(), mContext);
                        // Both tracking calls run right after the dial request and only when a
                        // phone number exists; an empty number shows a toast and records nothing.
                        DataCollectUtil.postServerUserClickData(mUserId, dianpingBean.getYuangongid(), "1", "");
                        MaiDianActionUtils.maiDianAction(mUserId, 2, 2, 5, mMaiXieZiLouId, dianpingBean.getYuangongid());

                    } else {
                        ToastUtils.show("手机号不能为空");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

            // The message button checks getYx instead of the phone number; when it is present the
            // work goes to the registered listener, and with no listener set the tap does nothing.
            holder.mIvTwoHouseDetailsDinapingXiaoxi.setOnClickListener(v -> {

                LoginStateBean loginUser = (LoginStateBean) SharedPreferencesUtil.getObject(mContext, "user_model");

                if (loginUser != null && loginUser.getLoginState() == 1) {
                    if (!TextUtils.isEmpty(dianpingBean.getYx())) {
                        if (onItemClickListener != null) {
                            // position is the value captured when this row was bound.
                            onItemClickListener.onItemClickListener(position, holder.itemView);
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
        }

    }

    @Override
    public int getItemCount() {
        return mDianpingBeans == null ? 0 : mDianpingBeans.size();
    }


    /**
     * Callback for the message button; it receives the bound position and the whole row view.
     */
    public interface OnItemClickListener {
        public void onItemClickListener(int position, View view);
    }

    private OnItemClickListener onItemClickListener = null;

    /**
     * Looks up the row's child views once per inflated layout so each bind reuses them instead of
     * searching the tree again.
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

        public ViewHolder(View view) {
            super(view);
            mCivTwoHouseDianpingTouxiang = (CircleImageView) view.findViewById(R.id.civ_two_house_dianping_touxiang);
            mTvTwoHouseDetailsDianpingName = (TextView) view.findViewById(R.id.tv_two_house_details_dianping_name);
            mTvTwoHouseDetailsDianName = (TextView) view.findViewById(R.id.tv_two_house_details_dian_name);
            mTvTwoHouseDetailsDianpingDaikan = (TextView) view.findViewById(R.id.tv_two_house_details_dianping_daikan);
            mIvTwoHouseDetailsDinapingXiaoxi = (ImageView) view.findViewById(R.id.iv_two_house_details_dinaping_xiaoxi);
            mIvTwoHouseDetailsDinapingIphone = (ImageView) view.findViewById(R.id.iv_two_house_details_dinaping_iphone);
            mRyTwoHouseDianping1 = (RelativeLayout) view.findViewById(R.id.ry_two_house_dianping1);
            mTvTwoHouseDetailsDinapingContent = (TextView) view.findViewById(R.id.tv_two_house_details_dinaping_content);
            mTvFiveStarAgent = view.findViewById(R.id.tv_five_star_agent);
        }
    }

    /**
     * Stores the caller's list reference as is; nothing here notifies the RecyclerView, so the
     * caller must trigger a refresh after setting or changing the list.
     */
    public void setMaiXieZiLouDianPingInfo(List<MaiXieZiLouDetailsBean.DataBean.DianpingBean> dianpingBeans) {
        this.mDianpingBeans = dianpingBeans;
    }

    /**
     * Replaces any earlier listener; passing null makes message taps by logged-in users do
     * nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

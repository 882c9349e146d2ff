/*
 * Binds ShouxiezilouBean listings from ZhuTiDetailsBean into RecyclerView rows. A caller hands the
 * list in through setZhuTiZuShangData, and getItemCount reports its size, or zero while it is
 * null. onBindViewHolder fills each recycled ViewHolder with the cover image, a name line, the
 * address, the price, a looping VR animation and up to four label views. Tapping a row opens
 * MaiXieZiLouDetailsActivity with the listing's index and its labels joined by commas.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 卖写字楼
 */
public class ZhuTiDetailsMaiXieziLouAdapter extends RecyclerView.Adapter<ZhuTiDetailsMaiXieziLouAdapter.ViewHolder> {
    /**
     * Context used for three things: inflating rows, loading images with Glide and starting the
     * details activity from the click handler.
     */
    private Context mContext;
    /**
     * Backing list, null until setZhuTiZuShangData is called and held by reference rather than
     * copied.
     */
    private List<ZhuTiDetailsBean.DataBean.ShouxiezilouBean> mShouxiezilouBeans;

    public ZhuTiDetailsMaiXieziLouAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent lets the row's layout params resolve, while attachToRoot
        // stays false because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != mShouxiezilouBeans) {
            ZhuTiDetailsBean.DataBean.ShouxiezilouBean shouxiezilouBean = mShouxiezilouBeans.get(position);
            // The same drawable serves as placeholder and error image, so a recycled row shows it
            // instead of the previous listing's photo while loading or after a failed load;
            // Glide's into cancels any earlier request on this ImageView, and GlideRoundTransform
            // is applied to the loaded image.
            Glide.with(mContext).load(shouxiezilouBean.getFengmian()).apply(new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext))).into(holder.mIvShangyeZuShangpuListIcon);
            // Name and area are joined with a spaced bar, e.g. loupan "A" and mianji "120" give "A
            // | 120".
            holder.mTvShangyeZuShangpuListName.setText(shouxiezilouBean.getLoupan() + " | " + shouxiezilouBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(shouxiezilouBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shouxiezilouBean.getJiage());
            // Both branches set visibility because holders are recycled; only a quanjing value of
            // exactly 1 shows the VR view, which then plays R.raw.vrdata in an endless loop.
            if (shouxiezilouBean.getQuanjing() == 1) {
                holder.mDcListIconVr.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            } else {
                holder.mDcListIconVr.setVisibility(View.GONE);
            }
            // getBiaoqian must not return null here, since size() is called on the result
            // directly.
            List<String> biaoqian = shouxiezilouBean.getBiaoqian();
            int size = biaoqian.size();
            // Each case sets all four label views visible or gone so no label from a recycled row
            // survives. Sizes above 4 fall to default and show only the first four, e.g. six
            // labels display indices 0 to 3; case 0 is still matched by its value even though it
            // is written after default.
            switch (size) {
                case 1:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 4:
                default:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep4.setText(biaoqian.get(3));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
            }

            // The lambda closes over the bean from this bind and each rebind replaces the
            // listener, so a tap opens the listing the row currently shows.
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                intent.putExtra("maixiezilou",shouxiezilouBean.getIndex());
                // Labels travel as one comma-joined string, e.g. the list ["A", "B"] is sent as
                // "A,B".
                intent.putExtra("biaoqian", TextUtils.join(",", shouxiezilouBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no rows are bound until data is set.
        return mShouxiezilouBeans == null ? 0 : mShouxiezilouBeans.size();
    }

    /**
     * Stores the reference only and does not notify observers; the caller must call
     * notifyDataSetChanged, or set the data before the adapter is attached, for rows to appear.
     */
    public void setZhuTiZuShangData(List<ZhuTiDetailsBean.DataBean.ShouxiezilouBean> shouxiezilouBeans) {
        mShouxiezilouBeans = shouxiezilouBeans;
    }

    /**
     * Caches the row's child views once when the row is inflated so each bind reuses them instead
     * of repeating findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;
        LottieAnimationView mDcListIconVr;
        public ViewHolder(View itemView) {
            super(itemView);
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);
            mDcListIconVr = itemView.findViewById(R.id.dc_list_icon_vr);
        }
    }
}

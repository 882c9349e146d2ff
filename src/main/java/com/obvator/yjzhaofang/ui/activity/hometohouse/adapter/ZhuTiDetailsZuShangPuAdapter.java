/*
 * Shows a list of ZushangpuBean items as rows inflated from item_zhuti_zu_shangpu. The list
 * arrives only through setZhuTiZuShangData, which stores it without notifying, and getItemCount
 * treats a null list as empty. Each bind loads a rounded cover through Glide, fills the name,
 * address and price, and plays a looping Lottie animation when getQuanjing() is 1. It fills up to
 * four fixed tag views from getBiaoqian(). Tapping the row opens ZuShangPuDetailsActivity with the
 * item's getIndex() and its full tag list joined by commas.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * @Description: 主题房源、商业租售铺
 */
public class ZhuTiDetailsZuShangPuAdapter extends RecyclerView.Adapter<ZhuTiDetailsZuShangPuAdapter.ViewHolder> {

    /**
     * Used for inflating rows, loading images and starting the detail activity.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; null means the adapter shows no rows.
     */
    private List<ZhuTiDetailsBean.DataBean.ZushangpuBean> mZushangpuBeans;

    /**
     * The list stays null until the setter runs, so a fresh adapter reports zero items.
     */
    public ZhuTiDetailsZuShangPuAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zhuti_zu_shangpu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItemCount returns 0 for a null list, so the body only runs after data has been set.
        if (mZushangpuBeans != null) {
            ZhuTiDetailsBean.DataBean.ZushangpuBean bean = mZushangpuBeans.get(position);
            // Glide loads asynchronously, with the same drawable as placeholder and error. Loading
            // into a recycled ImageView replaces that view's earlier request.
            Glide.with(mContext)
                    .load(bean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeZuShangpuListIcon);
            // Joins two fields with " | ", e.g. values A and B give "A | B". A null value prints
            // as "null".
            holder.mTvShangyeZuShangpuListName.setText(bean.getLoupan()+" | "+bean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(bean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(bean.getJiage());
            if (bean.getQuanjing() == 1) {
                // Only the exact value 1 shows the animation. It is set again and restarted,
                // looping, on each bind.
                holder.mDcListIconVr.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            } else {
                // Hiding the view is needed because a recycled row may still show the animation
                // from an earlier item.
                holder.mDcListIconVr.setVisibility(View.GONE);
            }
            List<String> biaoqian = bean.getBiaoqian();
            // There are four fixed tag views. Each case sets visibility for all four, so a
            // recycled row never keeps tags from an earlier item. A list with more than four tags
            // shows its first four. A null list throws here.
            switch (biaoqian.size()) {
                // No tags: every tag view is hidden and none of their text is changed.
                case 0:
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                // One tag: only the first view gets text and is shown. Stale text in the hidden
                // views does not matter because they are GONE.
                case 1:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                // Two tags fill views one and two in list order and hide the rest.
                case 2:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                // Three tags fill views one to three and hide only the fourth.
                case 3:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                // Sizes of four and more share this branch. Since the size is at least 4, indices
                // 0 to 3 always exist. For example, 6 tags show items 0 to 3.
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
            }
            // The lambda captures this bind's bean and replaces the previous listener. The
            // "biaoqian" extra carries every tag, including any past the fourth that the row
            // hides, e.g. ["a","b","c"] becomes "a,b,c".
            holder.mRlShangyeZuShangpuList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                intent.putExtra("zushangpuid",bean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", bean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null is counted as empty, so the adapter can be attached before data arrives.
        return mZushangpuBeans == null ? 0 : mZushangpuBeans.size();
    }


    /**
     * Looks up each child view once per inflated row, so binds reuse them instead of searching the
     * tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName, mTvShangyeZuShangpuTyep1, mTvShangyeZuShangpuTyep2, mTvShangyeZuShangpuTyep3, mTvShangyeZuShangpuTyep4, mTvShangyeZuShangpuListDizhi, mTvShangyeZuShangpuListPrice;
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

    /**
     * @description 商业租铺数据
     */
    public void setZhuTiZuShangData(List<ZhuTiDetailsBean.DataBean.ZushangpuBean> zushangpuBeans) {
        // Only the reference is stored and nothing is notified, so the caller must notify the
        // adapter before the rows update.
        mZushangpuBeans = zushangpuBeans;
    }

}

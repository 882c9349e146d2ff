/*
 * Binds a list of ShangyeBean items into item_zu_shangpu rows. Each row shows a rounded cover, a
 * name-and-area line, an address, a price, an optional looping Lottie badge and up to four tag
 * labels. setShangYeMaiShangPu sets the list reference. The refresh method replaces that list's
 * contents and the more-data method appends to it, each followed by notifyDataSetChanged. The
 * ViewHolder caches child views at inflation, and onBindViewHolder fills them per position. A tap
 * opens MaiShangPuDetailsActivity with the item's index under "maishangpuid" and its tags joined
 * by commas.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 卖商铺
 */
public class ShangYeMaiShangPuListAdapter extends RecyclerView.Adapter<ShangYeMaiShangPuListAdapter.ViewHolder> {
    /**
     * Serves inflation, Glide loads and the activity launch from the row click; being public, it
     * can be swapped after construction.
     */
    public Context mContext;
    /**
     * Null until setShangYeMaiShangPu runs; getItemCount then reports zero, so no row is bound.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeanList;
    public ShangYeMaiShangPuListAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }
    /**
     * Bound holders are recycled, so each branch below sets every view it touches, clearing what a
     * previous item left behind.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Guards only against an unset list; position must still be within the list's current
        // size.
        if (mShangyeBeanList !=null) {
            //获取当前item的数据对象
            final ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
            // The same drawable appears while loading and again if the load fails.
            // GlideRoundTransform rounds the loaded image.
            Glide.with(mContext)
                    .load(shangyeBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeZuShangpuListIcon);
            // Name and area joined by a bar. For example, loupan X and mianji 80 show "X|80".
            holder.mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan()+"|"+shangyeBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());
            // Only exactly 1 shows the panel and starts the looping animation from R.raw.vrdata;
            // every other value hides it.
            if (shangyeBean.getQuanjing() == 1){
                holder.rl_quanjing.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            }else {
                // GONE removes the panel from the layout, so it takes no space.
                holder.rl_quanjing.setVisibility(View.GONE);
            }
            // The size is read at once, so getBiaoqian must return a list, empty for an item
            // without tags.
            List<String> biaoqian = shangyeBean.getBiaoqian();
            int size = biaoqian.size();
            // The tag count selects how many of the four label views are filled and shown, in list
            // order. For example, three tags fill Tyep1 to Tyep3 and hide Tyep4.
            switch (size) {
                // Old texts stay in the hidden views; only visibility changes.
                case 0:
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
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
                // More than four tags also fall here: the first four are shown and the rest appear
                // only in the click extra.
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

            // Rebinding replaces the listener, which captures this bean, so taps follow the item
            // now shown in the row.
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                //跳转卖商铺详情
                Intent intent = new Intent(mContext, MaiShangPuDetailsActivity.class);
                // The details activity reads the index back under "maishangpuid".
                intent.putExtra("maishangpuid", shangyeBean.getIndex());
                // Joins tags with commas. For example, ["A","B"] becomes "A,B", and no tags give
                // an empty string.
                intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // An unset list counts as zero rows.
        return mShangyeBeanList==null?0:mShangyeBeanList.size();
    }

    /**
     * Caches the row's child views found at inflation so binding avoids repeated lookups.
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
        RelativeLayout rl_quanjing;
        /**
         * Every id must be present in item_zu_shangpu. A missing view stays null and fails at its
         * first use in binding.
         */
        public ViewHolder(View view) {
            super(view);
            mIvShangyeZuShangpuListIcon = (ImageView) view.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            mTvShangyeZuShangpuListDizhi = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = (TextView) view.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = (LinearLayout) view.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = (RelativeLayout) view.findViewById(R.id.rl_shangye_zu_shangpu_list);
            mDcListIconVr = (LottieAnimationView) view.findViewById(R.id.dc_list_icon_vr);
            rl_quanjing = (RelativeLayout) view.findViewById(R.id.rl_quanjing);
        }
    }

    /**
     * Keeps the caller's list object rather than a copy and sends no notify. Later refresh and
     * append calls modify this same list.
     */
    public void setShangYeMaiShangPu(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        this.mShangyeBeanList = shangyeBeanList;
    }


    //刷新数据填充
    public void setMaiShangPuListRefreshData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        //刷新时，需要先清理数据源的数据再把新数据塞到 mShangyeBeanList 中
        mShangyeBeanList.clear();
        // Requires a list set earlier through setShangYeMaiShangPu that supports clear and addAll.
        // Clearing first makes the new data replace the old rows rather than follow them.
        mShangyeBeanList.addAll(shangyeBeanList);
        // Every visible row is rebound, because no per-item change is computed.
        notifyDataSetChanged();
    }
    //刷新后分页加载
    public void setMaiShangPuListListMoreData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        //刷新后分页再加载时，把数据追加到 mShangyeBeanList 中
        mShangyeBeanList.addAll(shangyeBeanList);
        // Appended items take positions after the current last row; existing positions are
        // unchanged, though all rows are rebound.
        notifyDataSetChanged();
    }
}

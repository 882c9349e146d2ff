/*
 * Shows Maichangfang sale listings in rows inflated from shouye_zu_shangpu: a cover image, a title
 * built from two fields, an address, a price, an optional looping VR badge and a wrapping row of
 * tags. setShangYeMaiChangFang stores the list without redrawing; the refresh and load-more
 * methods then change that same list in place and rebind all rows, so the setter has to run first.
 * Tapping a row opens MaiChangFangDetailsActivity with the item's index under "maichangfang" and
 * its tags as one comma-joined string under "biaoqian".
 */
package com.obvator.yjzhaofang.ui.shangye.adapter;

import android.annotation.SuppressLint;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 商业地产 卖场房
 */
@SuppressLint("ResourceType")
public class SydcMaiChangFangAdapter extends RecyclerView.Adapter<SydcMaiChangFangAdapter.ViewHolder> {
    /**
     * Used to inflate rows, run Glide requests, build tag adapters and start the details screen.
     */
    public Context mContext;
    /**
     * Null until setShangYeMaiChangFang runs; held by reference, so the refresh and load-more
     * methods mutate the caller's own list object.
     */
    private List<ShangYeBean.Data.Maichangfang> mShangyeBeanList;

    public SydcMaiChangFangAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shouye_zu_shangpu, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getItemCount reports 0 for a null list, so a bind only happens with a list present and
        // position i within its size.
        if (mShangyeBeanList != null) {
            ShangYeBean.Data.Maichangfang maichangfang = mShangyeBeanList.get(i);
            Glide.with(mContext).load(maichangfang.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))  //此处为圆角
                    .into(viewHolder.mIvShangyeZuShangpuListIcon);
            // The two fields are joined with a bar, e.g. loupan "X" and mianji "80" give "X|80".
            viewHolder.mTvShangyeZuShangpuListName.setText(maichangfang.getLoupan() + "|" + maichangfang.getMianji());//商铺名称
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(maichangfang.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(maichangfang.getJiage());
            // Only a quanjing value of exactly 1 shows the VR container; every other value hides
            // it. For a qualifying item the animation is set, looped and started again on each
            // bind.
            if (maichangfang.getQuanjing() == 1){
                viewHolder.rl_quanjing.setVisibility(View.VISIBLE);
                viewHolder.mShangpuListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mShangpuListIconVr.loop(true);
                viewHolder.mShangpuListIconVr.playAnimation();
            }else {
                viewHolder.rl_quanjing.setVisibility(View.GONE);
            }
            // A fresh tag adapter and layout manager are made on each bind. When the list is empty
            // the adapter is removed, so a recycled row shows no tags of an earlier item.
            List<String> biaoqian = maichangfang.getBiaoqian();
            if (biaoqian != null && biaoqian.size() > 0) {
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                // ROW with WRAP lays tags left to right and starts a new line when one fills;
                // returning false from canScrollVertically stops the nested tag list from
                // scrolling vertically by itself.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewHolder.mRyShangYeBiaoQian.setLayoutManager(flexboxLayoutManager);
                biaoQianAdapter.setBiaoQianData(biaoqian);
                viewHolder.mRyShangYeBiaoQian.setAdapter(biaoQianAdapter);
            } else {
                viewHolder.mRyShangYeBiaoQian.setAdapter(null);
            }
            // Set again on every bind, the listener captures this bind's item and tag list, so a
            // recycled row opens the item it now shows.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MaiChangFangDetailsActivity.class);
                intent.putExtra("maichangfang",maichangfang.getIndex());
                // A null tag list is sent as an empty string; otherwise tags are joined with
                // commas, e.g. ["a", "b"] becomes "a,b", and an empty list also yields "".
                intent.putExtra("biaoqian", biaoqian == null ? "" : TextUtils.join(",", biaoqian));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeZuShangpuListIcon;
        LottieAnimationView mShangpuListIconVr;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;
        RecyclerView mRyShangYeBiaoQian;
        RelativeLayout rl_quanjing;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);
            mRyShangYeBiaoQian = itemView.findViewById(R.id.ry_shangye_biaoqian);
            mShangpuListIconVr = itemView.findViewById(R.id.shangpu_list_icon_vr);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }

    /**
     * 获取卖场房列表的数据
     * @param datas
     */
    public void setShangYeMaiChangFang(List<ShangYeBean.Data.Maichangfang> datas) {
        // Takes the reference without notifying the adapter, so rows already on screen change only
        // after a later notify call.
        this.mShangyeBeanList = datas;
    }

    /**
     * 下拉刷新
     * @param beanList
     */
    public void setMaiChangFangListRefreshData(List<ShangYeBean.Data.Maichangfang> beanList){
        // Requires an earlier setter call with a non-null list that supports clear and addAll.
        // Because clearing comes first, passing the stored list itself leaves nothing to add back.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(beanList);
        notifyDataSetChanged();
    }
    /**
     * 上拉加载更多
     * @param beanList
     */
    public void setMaiChangFangListListMoreData(List<ShangYeBean.Data.Maichangfang> beanList){
        // Appends to the stored list, which must already be set and accept additions; the whole
        // list is then rebound, not only the new range.
        mShangyeBeanList.addAll(beanList);
        notifyDataSetChanged();
    }
}

/*
 * Shows Maixiezilou sale listings in rows inflated from shouye_zu_shangpu: cover image, a title
 * made of two fields, address, price, an optional VR badge and a wrapping tag list.
 * setShangYeMaiXieZiLou just stores the list; setMaiXieZiLouListRefreshData and
 * setMaiXieZiLouListListMoreData then change that same list in place and rebind everything, so the
 * setter has to be called before them. A tap opens MaiXieZiLouDetailsActivity with the item's
 * index under "maixiezilou" and its comma-joined tags under "biaoqian".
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 商业地产 卖写字楼
 */
@SuppressLint("ResourceType")
public class SydcMaiXieZiLouAdapter extends RecyclerView.Adapter<SydcMaiXieZiLouAdapter.ViewHolder> {
    /**
     * Needed to inflate rows, load images through Glide, create tag adapters and start the details
     * screen.
     */
    public Context mContext;
    /**
     * Null until setShangYeMaiXieZiLou runs; held by reference, so the refresh and load-more calls
     * change the caller's list object.
     */
    private List<ShangYeBean.Data.Maixiezilou> mShangyeBeanList;

    public SydcMaiXieZiLouAdapter(Context context) {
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
        // getItemCount returns 0 while the list is null, so this branch runs only with a list and
        // a position inside its bounds.
        if (mShangyeBeanList != null) {
            ShangYeBean.Data.Maixiezilou maixiezilou = mShangyeBeanList.get(i);
            Glide.with(mContext).load(maixiezilou.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))  //此处为圆角
                    .into(viewHolder.mIvShangyeZuShangpuListIcon);
            // A bar separates the two fields, e.g. "X" and "80" give "X|80".
            viewHolder.mTvShangyeZuShangpuListName.setText(maixiezilou.getLoupan() + "|" + maixiezilou.getMianji());//商铺名称
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(maixiezilou.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(maixiezilou.getJiage());
            // Only quanjing == 1 reveals the VR container, any other value hides it; for such
            // items the animation is set, looped and started again each bind.
            if (maixiezilou.getQuanjing() == 1){
                viewHolder.rl_quanjing.setVisibility(View.VISIBLE);
                viewHolder.mShangpuListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mShangpuListIconVr.loop(true);
                viewHolder.mShangpuListIconVr.playAnimation();
            }else {
                viewHolder.rl_quanjing.setVisibility(View.GONE);
            }
            // Tags are bound only when the list is non-empty. Otherwise the tag adapter is
            // removed, so a recycled row keeps no earlier tags.
            List<String> biaoqian = maixiezilou.getBiaoqian();
            if (biaoqian != null && biaoqian.size() > 0) {
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                // ROW and WRAP place tags left to right, wrapping to new lines, while the
                // canScrollVertically override returning false keeps the inner tag list from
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
            // The listener is reattached on each bind and captures this bind's item and tags, so a
            // recycled row opens the listing it now shows.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                intent.putExtra("maixiezilou",maixiezilou.getIndex());
                // Null tags are sent as an empty string; otherwise they are comma-joined, e.g.
                // ["a", "b"] becomes "a,b".
                intent.putExtra("biaoqian", biaoqian != null ? TextUtils.join(",", biaoqian) : "");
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
     * 获取卖写字楼列表的数据
     * @param datas
     */
    public void setShangYeMaiXieZiLou(List<ShangYeBean.Data.Maixiezilou> datas) {
        // Takes the list by reference and does not notify, so rows already on screen change only
        // after a later notify call.
        this.mShangyeBeanList = datas;
    }

    //下拉刷新
    public void setMaiXieZiLouListRefreshData(List<ShangYeBean.Data.Maixiezilou> dateList){
        // Requires a non-null stored list that supports clear and addAll. The clear runs first, so
        // passing the stored list itself leaves it empty.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(dateList);
        notifyDataSetChanged();
    }
    //上拉加载更多
    public void setMaiXieZiLouListListMoreData(List<ShangYeBean.Data.Maixiezilou> dateList){
        // Appends to the stored list, which must already be set and accept additions; every row is
        // rebound, not only the new ones.
        mShangyeBeanList.addAll(dateList);
        notifyDataSetChanged();
    }
}

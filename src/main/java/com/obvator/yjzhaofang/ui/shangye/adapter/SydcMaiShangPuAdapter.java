/*
 * Shows Maishangpu sale listings in rows inflated from shouye_zu_shangpu, with a cover image, a
 * two-part title, address, price, a VR badge shown on demand and a wrapping tag list.
 * setShangYeMaiShangPu only stores the list; setMaiShangPuListRefreshData and
 * setMaiShangPuListListMoreData later edit that same list in place and rebind all rows, so the
 * setter must come first. A tap opens MaiShangPuDetailsActivity with the item's index under
 * "maishangpuid" and its comma-joined tags under "biaoqian".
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 商业地产 卖商铺
 */
@SuppressLint("ResourceType")
public class SydcMaiShangPuAdapter extends RecyclerView.Adapter<SydcMaiShangPuAdapter.ViewHolder> {
    /**
     * Serves row inflation, Glide loads, tag adapter creation and the launch of the details
     * screen.
     */
    public Context mContext;
    /**
     * Null until setShangYeMaiShangPu runs; kept by reference, so refresh and load-more edit the
     * caller's list directly.
     */
    private List<ShangYeBean.Data.Maishangpu> mShangyeBeanList;

    public SydcMaiShangPuAdapter(Context context) {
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
        // With a null list getItemCount is 0, so binding happens only when a list is present and i
        // lies within its size.
        if (mShangyeBeanList != null) {
            ShangYeBean.Data.Maishangpu maishangpu = mShangyeBeanList.get(i);
            Glide.with(mContext).load(maishangpu.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))  //此处为圆角
                    .into(viewHolder.mIvShangyeZuShangpuListIcon);
            // Concatenation puts a bar between the two fields, e.g. "X" and "80" become "X|80".
            viewHolder.mTvShangyeZuShangpuListName.setText(maishangpu.getLoupan() + "|" + maishangpu.getMianji());//商铺名称
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(maishangpu.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(maishangpu.getJiage());
            // The VR container appears only when quanjing equals 1 and is hidden for any other
            // value; a matching item gets its animation set, looped and restarted on each bind.
            if (maishangpu.getQuanjing() == 1){
                viewHolder.rl_quanjing.setVisibility(View.VISIBLE);
                viewHolder.mShangpuListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mShangpuListIconVr.loop(true);
                viewHolder.mShangpuListIconVr.playAnimation();
            }else {
                viewHolder.rl_quanjing.setVisibility(View.GONE);
            }
            // A new tag adapter is built on every bind. An empty list removes the old one, so a
            // recycled row does not keep the previous item's tags.
            List<String> biaoqian = maishangpu.getBiaoqian();
            if (biaoqian != null && biaoqian.size() > 0) {
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                // ROW plus WRAP flows tags left to right onto new lines as needed, and
                // canScrollVertically returning false keeps the nested tag list from scrolling
                // vertically on its own.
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
            // A new listener is attached on every bind and captures this bind's item, so a
            // recycled row always opens what it currently shows.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, MaiShangPuDetailsActivity.class);
                intent.putExtra("maishangpuid",maishangpu.getIndex());
                // Tags are read from the item again when the tap happens; null becomes an empty
                // string, otherwise ["a", "b"] is sent as "a,b".
                intent.putExtra("biaoqian", maishangpu.getBiaoqian() == null ? "" : TextUtils.join(",", maishangpu.getBiaoqian()));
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
     * 获取卖商铺列表的数据
     * @param datas
     */
    public void setShangYeMaiShangPu(List<ShangYeBean.Data.Maishangpu> datas) {
        // Stores the reference and sends no notification, so visible rows update only after a
        // later notify.
        this.mShangyeBeanList = datas;
    }

    //下拉刷新
    public void setMaiShangPuListRefreshData(List<ShangYeBean.Data.Maishangpu> dateList){
        // Needs a prior setter call with a non-null list supporting clear and addAll. Since the
        // clear happens first, passing the stored list itself leaves it empty.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(dateList);
        notifyDataSetChanged();
    }


    //上拉加载更多
    public void setMaiShangPuListListMoreData(List<ShangYeBean.Data.Maishangpu> dateList){
        // Adds to the stored list, which must already be set and growable, then rebinds every row
        // rather than only the appended range.
        mShangyeBeanList.addAll(dateList);
        notifyDataSetChanged();
    }
}

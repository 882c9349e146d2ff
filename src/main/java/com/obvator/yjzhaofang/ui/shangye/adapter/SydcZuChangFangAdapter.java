/*
 * Renders a list of ShangYeBean.Data.Zuchangfang items as rows inflated from shouye_zu_shangpu.
 * Each row has a rounded cover image, a "loupan|mianji" title, an address, a price, a looping
 * panorama badge shown only for some items, and a wrapping row of tag chips. setShangYeZuChangFang
 * installs the list reference without notifying. The refresh and append methods then change that
 * same list in place and call notifyDataSetChanged, so the setter must run first with a non-null,
 * modifiable list. Tapping a row starts ZuChangFangDetailsActivity with the item's index and its
 * tags joined by commas.
 */
package com.obvator.yjzhaofang.ui.shangye.adapter;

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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class SydcZuChangFangAdapter extends RecyclerView.Adapter<SydcZuChangFangAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to scope Glide loads and to start the detail activity.
     */
    public Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so the later clear and addAll calls also change
     * the caller's list. It stays null until the setter runs, and while it is null getItemCount
     * reports 0.
     */
    private List<ShangYeBean.Data.Zuchangfang> mShangyeBeanList;

    public SydcZuChangFangAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Finds each row view once, when the holder is created, so every later bind reuses these
     * references instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView      mIvShangyeZuShangpuListIcon;
        TextView       mTvShangyeZuShangpuListName;
        TextView       mTvShangyeZuShangpuListDizhi;
        TextView       mTvShangyeZuShangpuListPrice;
        LinearLayout   mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;
        RecyclerView mRyShangYeBiaoQian;
        LottieAnimationView mShangpuListIconVr;
        RelativeLayout rl_quanjing;

        public ViewHolder(View view) {
            super(view);
            mIvShangyeZuShangpuListIcon = view.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = view.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuListDizhi = view.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = view.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = view.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = view.findViewById(R.id.rl_shangye_zu_shangpu_list);
            mRyShangYeBiaoQian = view.findViewById(R.id.ry_shangye_biaoqian);
            mShangpuListIconVr = view.findViewById(R.id.shangpu_list_icon_vr);
            rl_quanjing = view.findViewById(R.id.rl_quanjing);
        }
    }


    @NonNull
    @Override
    public SydcZuChangFangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shouye_zu_shangpu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SydcZuChangFangAdapter.ViewHolder viewHolder, int i) {
        // With a null list getItemCount returns 0, so binding only happens once a list is
        // installed.
        if (mShangyeBeanList != null) {
            final ShangYeBean.Data.Zuchangfang zuchangfang = mShangyeBeanList.get(i);
            // The placeholder drawable shows while the cover loads and also replaces a failed
            // load; GlideRoundTransform is applied to the loaded image.
            Glide.with(mContext)
                    .load(zuchangfang.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(viewHolder.mIvShangyeZuShangpuListIcon);
            // Joins two fields with a bar, e.g. loupan "A" and mianji "500" give "A|500".
            viewHolder.mTvShangyeZuShangpuListName.setText(zuchangfang.getLoupan() + "|" + zuchangfang.getMianji());
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(zuchangfang.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(zuchangfang.getJiage());
            // Only the value 1 shows the badge. Both branches set visibility because a recycled
            // holder would otherwise keep the previous item's state.
            if (zuchangfang.getQuanjing() == 1) {
                viewHolder.rl_quanjing.setVisibility(View.VISIBLE);
                viewHolder.mShangpuListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mShangpuListIconVr.loop(true);
                viewHolder.mShangpuListIconVr.playAnimation();
            }
            else {
                viewHolder.rl_quanjing.setVisibility(View.GONE);
            }
            List<String> list = zuchangfang.getBiaoqian();

            if (list != null && list.size() > 0) {
                BiaoQianAdapter adapter = new BiaoQianAdapter(mContext);
                // A new adapter and layout manager are built on every bind. ROW with WRAP flows
                // chips left to right onto further lines. Turning off vertical scrolling keeps the
                // nested list from scrolling inside the row.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext,FlexDirection.ROW,FlexWrap.WRAP){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewHolder.mRyShangYeBiaoQian.setLayoutManager(layoutManager);
                adapter.setBiaoQianData(list);
                viewHolder.mRyShangYeBiaoQian.setAdapter(adapter);
            } else {
                // Removing the adapter stops a recycled row from still showing the previous item's
                // tags.
                viewHolder.mRyShangYeBiaoQian.setAdapter(null);
            }
            // The listener captures this bind's item and tag list; binding the holder again
            // replaces it.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuChangFangDetailsActivity.class);
                intent.putExtra("zuchangfang", zuchangfang.getIndex());
                // Tags ["A","B"] are sent as "A,B". A null list sends an empty string, and an
                // empty list joins to one as well.
                intent.putExtra("biaoqian", list == null ? "" : TextUtils.join(",", list));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    /**
     * Stores the reference without notifying, so if rows are already shown the caller must trigger
     * the redraw.
     */
    public void setShangYeZuChangFang(List<ShangYeBean.Data.Zuchangfang> bean) {
        mShangyeBeanList = bean;
    }


    /**
     * Needs a modifiable list already installed by the setter, and bean must be non-null for
     * addAll. clear runs first, so passing the very list already held would leave it empty.
     */
    public void setZuChangFangListRefreshData(List<ShangYeBean.Data.Zuchangfang> bean) {
        this.mShangyeBeanList.clear();
        this.mShangyeBeanList.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * Adds the new items after the existing ones, then rebinds every row rather than only the
     * added range.
     */
    public void setZuChangFangListListMoreData(List<ShangYeBean.Data.Zuchangfang> bean) {
        this.mShangyeBeanList.addAll(bean);
        notifyDataSetChanged();
    }
}

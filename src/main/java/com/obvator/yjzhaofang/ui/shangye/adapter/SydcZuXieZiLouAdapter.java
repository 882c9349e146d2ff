/*
 * Presents ShangYeBean.Data.Zuxiezilou items as rows from shouye_zu_shangpu. Each row has a
 * rounded cover, a "loupan|mianji" title, an address, a price, an optional panorama badge and a
 * wrapping row of tag chips. The list reference enters through setShangYeZuXieLou, which does not
 * notify. The refresh and append methods then edit that same list and call notifyDataSetChanged,
 * so the setter must have supplied a non-null, modifiable list first. Tapping a row launches
 * ZuXieZiLouDetailsActivity under the "zuxiezilou" key, along with the tags joined by commas.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class SydcZuXieZiLouAdapter extends RecyclerView.Adapter<SydcZuXieZiLouAdapter.ViewHolder> {

    /**
     * Context for inflating rows, loading images with Glide and starting the detail screen.
     */
    public Context mContext;
    /**
     * The caller's own list instance, so refresh and append mutate what the caller passed in. A
     * null value makes getItemCount return 0.
     */
    private List<ShangYeBean.Data.Zuxiezilou> mShangyeBeanList;

    public SydcZuXieZiLouAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Resolves each child view once when the row is created, so binds reuse the references.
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
    public SydcZuXieZiLouAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shouye_zu_shangpu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SydcZuXieZiLouAdapter.ViewHolder viewHolder, int i) {
        // Binding only occurs when getItemCount is positive, which requires a non-null list.
        if (mShangyeBeanList != null) {
            final ShangYeBean.Data.Zuxiezilou zuxiezilou = mShangyeBeanList.get(i);
            // Loading and failure both show the same placeholder drawable, and the loaded cover
            // passes through GlideRoundTransform.
            Glide.with(mContext)
                    .load(zuxiezilou.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(viewHolder.mIvShangyeZuShangpuListIcon);
            // e.g. loupan "C" with mianji "300" gives the title "C|300".
            viewHolder.mTvShangyeZuShangpuListName.setText(zuxiezilou.getLoupan() + "|" + zuxiezilou.getMianji());
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(zuxiezilou.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(zuxiezilou.getJiage());
            // Only 1 starts the looping Lottie badge. The else branch hides it so a reused holder
            // does not keep showing it.
            if (zuxiezilou.getQuanjing() == 1) {
                viewHolder.rl_quanjing.setVisibility(View.VISIBLE);
                viewHolder.mShangpuListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mShangpuListIconVr.loop(true);
                viewHolder.mShangpuListIconVr.playAnimation();
            }
            else {
                viewHolder.rl_quanjing.setVisibility(View.GONE);
            }
            List<String> list = zuxiezilou.getBiaoqian();
            if (list != null && list.size() > 0) {
                BiaoQianAdapter adapter = new BiaoQianAdapter(mContext);
                // Built fresh on each bind. Wrapping rows place the chips across several lines,
                // and the vertical-scroll override stops the nested list scrolling on its own.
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
                // Clears tags left over from whatever item the recycled holder showed before.
                viewHolder.mRyShangYeBiaoQian.setAdapter(null);
            }
            // The listener closes over this bind's item and is replaced on the next bind.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                intent.putExtra("zuxiezilou", zuxiezilou.getIndex());
                // Reads the tags at tap time: ["A","B"] becomes "A,B", and null becomes "".
                intent.putExtra("biaoqian", zuxiezilou.getBiaoqian() == null ? "" : TextUtils.join(",", zuxiezilou.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    /**
     * Keeps the reference only; the caller must trigger a redraw if rows are already visible.
     */
    public void setShangYeZuXieLou(List<ShangYeBean.Data.Zuxiezilou> bean) {
        mShangyeBeanList = bean;
    }


    /**
     * Requires a non-null, modifiable list from the setter and a non-null bean. clear runs before
     * addAll, so handing in the same list instance leaves it empty.
     */
    public void setZuXieZiLouListRefreshData(List<ShangYeBean.Data.Zuxiezilou> bean) {
        this.mShangyeBeanList.clear();
        this.mShangyeBeanList.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * Extends the held list, then redraws every row rather than only the appended range.
     */
    public void setZuXieZiLouListListMoreData(List<ShangYeBean.Data.Zuxiezilou> bean) {
        this.mShangyeBeanList.addAll(bean);
        notifyDataSetChanged();
    }
}

/*
 * Binds ShangYeBean.Data.Zushangpu items into rows from shouye_zu_shangpu. Each row shows a
 * rounded cover, a "loupan|mianji" title, an address, a price, a looping panorama badge when
 * quanjing is 1, and a wrapping row of tag chips. setZuShangPuListData only stores the list
 * reference. The refresh and append methods mutate that list and redraw, so they depend on the
 * setter having run with a non-null, modifiable list. A row tap opens ZuShangPuDetailsActivity
 * under the "zushangpuid" key, with the tags as one comma-joined string.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class SydcZuShangPuAdapter extends RecyclerView.Adapter<SydcZuShangPuAdapter.ViewHolder> {

    /**
     * Shared by inflation, Glide loading and the row's click handler.
     */
    public Context mContext;
    /**
     * Holds the list passed to the setter, not a copy, so in-place changes here also affect the
     * caller's list. While it is null the adapter reports no rows.
     */
    private List<ShangYeBean.Data.Zushangpu> mShangyeBeans;

    public SydcZuShangPuAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Caches the row's child views once per holder, so repeated binds of recycled rows skip the
     * view lookups.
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
    public SydcZuShangPuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shouye_zu_shangpu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SydcZuShangPuAdapter.ViewHolder viewHolder, int i) {
        // In practice always non-null here, because getItemCount returns 0 for a null list.
        if (mShangyeBeans != null) {
            final ShangYeBean.Data.Zushangpu zushangpu = mShangyeBeans.get(i);
            // Uses one drawable both while loading and on error, and applies GlideRoundTransform
            // to the result.
            Glide.with(mContext)
                    .load(zushangpu.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(viewHolder.mIvShangyeZuShangpuListIcon);
            // For loupan "B" and mianji "80" the title reads "B|80".
            viewHolder.mTvShangyeZuShangpuListName.setText(zushangpu.getLoupan() + "|" + zushangpu.getMianji());
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(zushangpu.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(zushangpu.getJiage());
            // Any value other than 1 hides the badge. Setting visibility in both branches resets
            // state carried over from the holder's previous item.
            if (zushangpu.getQuanjing() == 1) {
                viewHolder.rl_quanjing.setVisibility(View.VISIBLE);
                viewHolder.mShangpuListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mShangpuListIconVr.loop(true);
                viewHolder.mShangpuListIconVr.playAnimation();
            } else {
                viewHolder.rl_quanjing.setVisibility(View.GONE);
            }
            List<String> list = zushangpu.getBiaoqian();

            // The tags are rebound only when the list is non-null and non-empty; otherwise the
            // tag adapter is removed.
            if (list != null && list.size() > 0) {
                BiaoQianAdapter adapter = new BiaoQianAdapter(mContext);
                // The chips lay out in rows that wrap to new lines. canScrollVertically returns
                // false so the nested list does not scroll inside the row.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                viewHolder.mRyShangYeBiaoQian.setLayoutManager(layoutManager);
                adapter.setBiaoQianData(list);
                viewHolder.mRyShangYeBiaoQian.setAdapter(adapter);
            } else {
                // Without this, a recycled row could keep the previous item's tag adapter.
                viewHolder.mRyShangYeBiaoQian.setAdapter(null);
            }
            // Each bind installs a new listener that holds this bind's item.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                intent.putExtra("zushangpuid", zushangpu.getIndex());
                // Unlike the tag chips above, this reads the tags again at tap time. ["A","B"]
                // becomes "A,B", and null becomes "".
                intent.putExtra("biaoqian", zushangpu.getBiaoqian() == null ? "" : TextUtils.join(",", zushangpu.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mShangyeBeans == null ? 0 : mShangyeBeans.size();
    }

    /**
     * Installs the list without calling any notify method.
     */
    public void setZuShangPuListData(List<ShangYeBean.Data.Zushangpu> bean) {
        this.mShangyeBeans = bean;
    }

    /**
     * Fails unless the setter installed a modifiable, non-null list, and bean must be non-null.
     * Because clear runs before addAll, passing the list already held empties it.
     */
    public void setZuShangPuListRefreshData(List<ShangYeBean.Data.Zushangpu> bean) {
        this.mShangyeBeans.clear();
        this.mShangyeBeans.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and then redraws all rows, not only the new range.
     */
    public void setZuShangPuListListMoreData(List<ShangYeBean.Data.Zushangpu> bean) {
        this.mShangyeBeans.addAll(bean);
        notifyDataSetChanged();
    }
}

/*
 * Feeds a RecyclerView with rows built from a list of ShangyeBean items. Each row shows a rounded
 * cover image, a name-and-area line, an address, a price, an optional looping Lottie badge and up
 * to four tag labels. setShangYeMaiChangFang sets the list reference. The refresh method then
 * clears and refills that list, and the more-data method appends to it; both call
 * notifyDataSetChanged. onCreateViewHolder inflates item_zu_shangpu and the ViewHolder caches its
 * child views once. onBindViewHolder fills them for each position and wires a tap that opens
 * MaiChangFangDetailsActivity with the item's index and its tags.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ShangYeMaiChangFangListAdapter extends RecyclerView.Adapter<ShangYeMaiChangFangListAdapter.ViewHolder> {
    /**
     * Used to inflate rows, start Glide loads and launch the details activity. It is public, so it
     * can be replaced from outside after construction.
     */
    public Context mContext;
    /**
     * Stays null until setShangYeMaiChangFang is called; getItemCount then reports zero rows, so
     * onBindViewHolder is not reached for an empty adapter.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeanList;
    public ShangYeMaiChangFangListAdapter(Context mContext) {
        this.mContext = mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent's layout params
        // still apply to the row's root.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }
    /**
     * RecyclerView reuses holders, so every branch below writes each view it controls. A row bound
     * after one that showed the badge or four tags must hide them again, or the earlier item's
     * content would stay visible.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // This guards against a missing list only; the position still has to be within the list
        // set through setShangYeMaiChangFang.
        if (mShangyeBeanList !=null) {
            //获取当前item的数据对象
            final ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);
            // Shows zhanweitu_f5_bg while the cover loads and rounds the result through
            // GlideRoundTransform. A new load into the same ImageView replaces the request left
            // from a recycled holder.
            Glide.with(mContext)
                    .load(shangyeBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeZuShangpuListIcon);
            // Joins building name and area with a bar. For example, loupan X and mianji 200 give
            // "X|200".
            holder.mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan()+"|"+shangyeBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());
            // Only a value of exactly 1 shows the panel; any other value hides it. The animation
            // is set, looped and restarted on every bind that shows it.
            if (shangyeBean.getQuanjing() == 1){
                holder.rl_quanjing.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            }else {
                // GONE rather than INVISIBLE, so the hidden panel takes no space in the row.
                holder.rl_quanjing.setVisibility(View.GONE);
            }

            // size() is read straight away, so getBiaoqian has to return a list, empty when the
            // item has no tags.
            List<String> biaoqian = shangyeBean.getBiaoqian();
            int size = biaoqian.size();
            // The count decides how many of the four tag views get text, filled in list order. For
            // example, ["A","B"] puts A in Tyep1 and B in Tyep2 and hides Tyep3 and Tyep4.
            switch (size) {
                // Texts from an earlier bind are left in place; hiding all four views is enough.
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
                // Five or more tags also land here: only the first four are shown, though the
                // click extra still carries every tag.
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


            // The listener is replaced on each bind and captures this position's bean, so a
            // recycled row opens the item it currently shows.
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                //跳转卖厂房列表详情
                Intent intent = new Intent(mContext, MaiChangFangDetailsActivity.class);
                // The details activity must read the index under this same key, "maichangfang".
                intent.putExtra("maichangfang", shangyeBean.getIndex());
                // Tags travel as one comma-separated string. For example, ["A","B","C"] becomes
                // "A,B,C", and an empty list gives an empty string.
                intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mShangyeBeanList==null?0:mShangyeBeanList.size();
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated so each bind reuses
     * them without searching the view tree.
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
         * Each id has to exist in item_zu_shangpu. A missing one leaves its field null, and the
         * first setter called on it during binding would throw.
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
     * Stores the caller's list itself, so the refresh and more-data methods later change that same
     * object. No notify is sent here, unlike in those two methods.
     */
    public void setShangYeMaiChangFang(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        this.mShangyeBeanList = shangyeBeanList;
    }


    //刷新数据填充
    public void setMaiChangFangListRefreshData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        //刷新时，需要先清理数据源的数据再把新数据塞到 mShangyeBeanList 中
        mShangyeBeanList.clear();
        // Needs a list already set through setShangYeMaiChangFang that supports clear and addAll.
        // The list shared with the caller is emptied and refilled in place.
        mShangyeBeanList.addAll(shangyeBeanList);
        // A full notify rebinds every row, since old and new contents are not compared.
        notifyDataSetChanged();
    }
    //刷新后分页加载
    public void setMaiChangFangListListMoreData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        //刷新后分页再加载时，把数据追加到 mShangyeBeanList 中
        mShangyeBeanList.addAll(shangyeBeanList);
        // New rows go after the existing ones, so earlier positions keep their items; the full
        // notify still rebinds all rows.
        notifyDataSetChanged();
    }
}

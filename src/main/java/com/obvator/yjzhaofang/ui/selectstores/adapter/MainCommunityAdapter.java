/*
 * Feeds a RecyclerView with MenDianDetailsBean.Data.Xiaoqu items, each shown as an image and a
 * name in the item_main_community layout. The caller passes the list through setMainCommunityData,
 * which rebinds every row. Until then the list is null and the adapter reports zero rows. Tapping
 * a row starts FindXiaoQuDetails with the item's getIndex value in the "findxiaoquid" extra.
 */
package com.obvator.yjzhaofang.ui.selectstores.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.selectstores.model.MenDianDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.CornerTransform;
import com.obvator.yjzhaofang.utils.DensityUtil;

import java.util.List;

/**
 * 甄选门店主营小区Adapter
 **/

public class MainCommunityAdapter extends RecyclerView.Adapter<MainCommunityAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to run Glide requests and to start the detail screen.
     */
    private Context context;

    /**
     * Null until setMainCommunityData runs; getItemCount then returns 0, so no position is bound.
     */
    private List<MenDianDetailsBean.Data.Xiaoqu> xiaoquList;

    public MainCommunityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MainCommunityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_main_community, parent, false);

        return new MainCommunityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainCommunityAdapter.ViewHolder holder, int position) {
        if (xiaoquList != null) {

            MenDianDetailsBean.Data.Xiaoqu xiaoqu = xiaoquList.get(position);

            // A new transform is built on each bind, with 6 passed through DensityUtil.dip2px as
            // its size argument; setExceptCorner then gets the flags false, false, true, true.
            CornerTransform transform = new CornerTransform(context, DensityUtil.dip2px(context, 6));
            transform.setExceptCorner(false, false, true, true);

            // skipMemoryCache(true) keeps this bitmap out of Glide's memory cache, and
            // thumbnail(0.2f) shows a 20%-size copy while the full image loads; the same drawable
            // is used while loading and on failure.
            Glide
                    .with(context)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .load(xiaoqu.getFengmian())
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.zhanweitu_bg)//占位图
                    .error(R.drawable.zhanweitu_bg)//错误图
                    .transform(transform)
                    .into(holder.mIvMainCommunityIcon);

            holder.mTvMainCommunityName.setText(xiaoqu.getXiaoqu());

            // Each bind sets a new listener capturing this row's item, so a recycled holder opens
            // the item it now shows.
            holder.mRlMainCommunity.setOnClickListener(v -> {

                Intent intent = new Intent();
                intent.setClass(context, FindXiaoQuDetails.class);
                intent.putExtra("findxiaoquid", xiaoqu.getIndex());
                context.startActivity(intent);

            });

        }
    }

    @Override
    public int getItemCount() {
        return xiaoquList == null ? 0 : xiaoquList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvMainCommunityIcon;

        public TextView mTvMainCommunityName;

        public RelativeLayout mRlMainCommunity;

        public ViewHolder(View itemView) {
            super(itemView);

            mRlMainCommunity = (RelativeLayout) itemView.findViewById(R.id.rl_main_community);

            mIvMainCommunityIcon = (ImageView) itemView.findViewById(R.id.iv_main_community_icon);

            mTvMainCommunityName = (TextView) itemView.findViewById(R.id.tv_main_community_name);

        }
    }

    /**
     * Stores the caller's list itself, so later edits to it appear only after another notify;
     * notifyDataSetChanged rebinds all visible rows.
     */
    public void setMainCommunityData(List<MenDianDetailsBean.Data.Xiaoqu> xiaoquList) {

        this.xiaoquList = xiaoquList;

        notifyDataSetChanged();
    }
}

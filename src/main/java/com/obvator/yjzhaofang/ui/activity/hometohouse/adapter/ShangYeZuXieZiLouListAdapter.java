/*
 * Shows office rental listings in a RecyclerView, reusing the shop row layout item_zu_shangpu and
 * its view ids. Data flows the same way as in the shop adapter. setShangYeZuXieLou stores the list
 * reference, and the refresh and load-more setters change that list in place and redraw.
 * onBindViewHolder fills the cover image, text, panorama animation and up to four tags, and sets a
 * click handler. The click handler opens ZuXieZiLouDetailsActivity with the record's index.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ShangYeZuXieZiLouListAdapter extends RecyclerView.Adapter<ShangYeZuXieZiLouListAdapter.ViewHolder> {

    /**
     * Context shared by row inflation, the Glide request scope and the activity launch in the
     * click handler.
     */
    public Context mContext;
    /**
     * Stays null until setShangYeZuXieLou runs, and getItemCount treats that state as zero rows.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeanList;


    public ShangYeZuXieZiLouListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the shop row layout, so the holder below must look up the ids that this layout
        // defines.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mShangyeBeanList != null) {
            // The cover is loaded with one drawable for both placeholder and error, then rounded.
            // The name reads loupan, a bar, then mianji, so "B" and "120" become "B|120".
            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);

            //加载商铺图片
            Glide.with(mContext)
                    .load(shangyeBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeZuShangpuListIcon);

            //设置商铺名称
            holder.mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan() + "|" + shangyeBean.getMianji());

            holder.mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());

            //设置是否显示全景
            if (shangyeBean.getQuanjing() == 1) {
                // A quanjing value of 1 reveals the panorama container and restarts the looping
                // vrdata Lottie animation each time the row is bound.
                holder.rl_quanjing.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            } else {
                // Hiding the block in every other case clears what a reused holder may have shown
                // for a panorama row.
                holder.rl_quanjing.setVisibility(View.GONE);
            }


            List<String> biaoqian = shangyeBean.getBiaoqian();
            // The tag count picks how many of the four slots get text. Every branch sets all four
            // visibilities so stale tags cannot survive recycling, and get() is only called below
            // the list size.
            switch (biaoqian.size()) {
                case 0:
                    //当无数据时，直接将全部类型标签控件隐藏
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 1:
                    //如果有一条数据，将类型数据控件2，3，4进行隐藏
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 2:
                    //有两个数据，将类型标签中3，4控件进行隐藏
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 3:
                    //有三个数据，将类型标签中的控件4进行隐藏
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 4:
                // Counts above four fall through to this branch, which shows just the first four
                // tags.
                default:
                    //当有四个数据时，数据控件全部显示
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

            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                // This intent uses the key "zuxiezilou" for the index and sends the tags
                // comma-joined under "biaoqian", for example ["x","y","z"] as "x,y,z".
                Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                intent.putExtra("zuxiezilou", shangyeBean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                mContext.startActivity(intent);

            });
        }

    }

    @Override
    public int getItemCount() {
        // Null maps to zero items, which keeps onBindViewHolder from running before data is set.
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();
    }

    //设置列表数据
    public void setShangYeZuXieLou(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> list) {
        // Keeps the caller's list object without notifying the adapter, and the refresh and
        // load-more methods later change this same object.
        mShangyeBeanList = list;
    }

    //设置刷新数据
    public void setZuXieZiLouListRefreshData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> list) {
        // setShangYeZuXieLou must have set a mutable list first. The contents are replaced in
        // place and the whole adapter is then notified.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(list);
        notifyDataSetChanged();
    }

    //设置加载更多数据
    public void setZuXieZiLouListListMoreData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> list) {
        // Adds a further page after the current items and triggers a full rebind of the visible
        // rows.
        mShangyeBeanList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Holds the child views of one row, found once when it is inflated and reused on every bind.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //获取商铺图标
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            //获取商铺名称，面积
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            //获取商铺标签1234
            mTvShangyeZuShangpuTyep1 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            //获取商铺地址
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            //获取商铺价格
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            //获取商铺信息布局
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            //获取商铺父布局
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);
            //出租写字楼加载全景图标
            mDcListIconVr = itemView.findViewById(R.id.dc_list_icon_vr);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }

}

/*
 * Fills a RecyclerView with sale listings from the same residential community, one row per
 * ErshoufangBean. Each row shows a rounded cover image, the layout and orientation, the total
 * price in 万, the area and a selection badge. The owner builds the adapter with a Context, passes
 * the list through setSecondHouseTongXiaoQuInfo and then notifies the RecyclerView; getItemCount
 * and onBindViewHolder both read that one stored list. Tapping a row starts
 * SecondHouseDetailsActivity for that listing, so one details screen can open another.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 同小区 二手房adpter
 */
public class SecondHouseDetailsTongXiaoQUAdapter extends RecyclerView.Adapter<SecondHouseDetailsTongXiaoQUAdapter.ViewHolder> {

    /**
     * Held by reference and null until the setter runs; a null list yields zero rows.
     */
    private List<SecondHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ErshoufangBean> mErshoufangBeans;
    /**
     * Shared by inflation, the Glide requests and the row click that starts the details activity.
     */
    private Context mContext;

    public SecondHouseDetailsTongXiaoQUAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout params apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_details_tongxiaoqu, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this guard matters only if binding runs
        // anyway.
        if (mErshoufangBeans != null) {
            SecondHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ErshoufangBean data = mErshoufangBeans.get(position);
            // The same drawable serves as placeholder while loading and as the error image, so a
            // null or failing cover URL leaves the placeholder showing.
            Glide.with(mContext)
                    .load(data.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvSecondHouseDetailsLoupanIcon);
            // Layout and orientation are joined by a single space.
            holder.mTvSecondHouseDetailsLoupanFangXing.setText(data.getFangxing() + " " + data.getChaoxiang());
            // 万 is appended to the price as given, so a shoujia of 150 shows as "150万".
            holder.mTvSecondHouseDetailsLoupanZongjia.setText( data.getShoujia() + "万");
            holder.mTvSecondHouseDetailsLoupanMianji.setText(data.getMianji());
            // 精选房源角标  zhenxuan(0:没选中，1:选中)  yanxuan(0:没选中，1:选中)
            if (data.getYanxuan() == 1 && data.getZhenxuan() == 1) {
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else if (data.getYanxuan() == 1) {
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.icon_tag_yanxuan_w);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else if (data.getZhenxuan() == 1) {
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else {
                holder.mIvRecommendedZxYx.setVisibility(View.GONE);
            }
            // The lambda captures this row's bean, so a tap always sends the index bound here,
            // under the key "ershoufangid".
            holder.mRlSecondHouseDetailsTongXiaoqu.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("ershoufangid", data.getIndex());
                intent.setClass(mContext, SecondHouseDetailsActivity.class);
                mContext.startActivity(intent);
            });
        }

    }

    @Override
    public int getItemCount() {
        return mErshoufangBeans == null ? 0 : mErshoufangBeans.size();
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged or a similar method for
     * visible rows to change.
     */
    public void setSecondHouseTongXiaoQuInfo(List<SecondHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ErshoufangBean> ershoufangBeans) {
        mErshoufangBeans = ershoufangBeans;
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvSecondHouseDetailsLoupanIcon;
        TextView mTvSecondHouseDetailsLoupanFangXing;
        TextView mTvSecondHouseDetailsLoupanZongjia;
        TextView mTvSecondHouseDetailsLoupanMianji;
        RelativeLayout mRlSecondHouseDetailsTongXiaoqu;
        ImageView mIvRecommendedZxYx;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvSecondHouseDetailsLoupanIcon = itemView.findViewById(R.id.iv_second_house_details_loupan_icon);
            mTvSecondHouseDetailsLoupanFangXing = itemView.findViewById(R.id.tv_second_house_details_loupan_fangxing);
            mTvSecondHouseDetailsLoupanZongjia = itemView.findViewById(R.id.tv_second_house_details_loupan_zongjia);
            mTvSecondHouseDetailsLoupanMianji = itemView.findViewById(R.id.tv_second_house_details_loupan_mianji);
            mRlSecondHouseDetailsTongXiaoqu = itemView.findViewById(R.id.rl_second_house_details_tong_xiaoqu);
            mIvRecommendedZxYx = itemView.findViewById(R.id.iv_recommended_zx_yx);
        }
    }


}

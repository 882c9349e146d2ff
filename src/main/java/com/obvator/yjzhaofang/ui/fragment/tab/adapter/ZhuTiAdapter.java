/*
 * Shows the home page's theme entries as rows of icon, main title and subtitle, and starts
 * ZhuTiXiangQingActivity with the entry's index when a row is tapped. It works like
 * SecondHouseZhuTiAdapter but over HomePageInfoBean theme items, using the same item_zhu_ti layout
 * and view ids. Data comes in only through setZhuTiData, which replaces the list and redraws.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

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
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;

import java.util.List;

public class ZhuTiAdapter extends RecyclerView.Adapter<ZhuTiAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setZhuTiData is called, and getItemCount treats null as zero rows.
     */
    private List<HomePageInfoBean.DataBean.ZhutiBean> zhuTiList;

    public ZhuTiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ZhuTiAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_zhu_ti, viewGroup, false);
        return new ZhuTiAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ZhuTiAdapter.ViewHolder viewHolder, int i) {
        // Reached only when getItemCount is positive, which needs a non-null list from
        // setZhuTiData.
        HomePageInfoBean.DataBean.ZhutiBean zhuTiBean = zhuTiList.get(i);
        // The icon is loaded with no placeholder or error image.
        Glide.with(context).load(zhuTiBean.getIcon()).into(viewHolder.mIvZhuTiIcon);
        viewHolder.mTvZhuTiBigTitle.setText(zhuTiBean.getTitle());
        viewHolder.mTvZhuTiSmallTitle.setText(zhuTiBean.getSub());

        // Each bind replaces the listener, so the captured bean always matches the row's current
        // item.
        viewHolder.mRlZhuTi.setOnClickListener(view -> {
            Intent intent=new Intent();
            intent.setClass(context,ZhuTiXiangQingActivity.class);
            // The extra is a String under "zhutiId"; an index of 7 is sent as "7".
            intent.putExtra("zhutiId",String.valueOf(zhuTiBean.getIndex()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return zhuTiList == null ? 0 : zhuTiList.size();
    }


    /**
     * Stores the passed list without copying it and redraws every row.
     */
    public void setZhuTiData(List<HomePageInfoBean.DataBean.ZhutiBean> list) {
        this.zhuTiList = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the views looked up by id in item_zhu_ti; mRlZhuTi is the row area that takes the
     * click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mRlZhuTi;
        public ImageView mIvZhuTiIcon;
        public TextView mTvZhuTiBigTitle;
        public TextView mTvZhuTiSmallTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvZhuTiIcon = itemView.findViewById(R.id.iv_zhu_ti_icon);
            mRlZhuTi = itemView.findViewById(R.id.rl_zhuti);
            mTvZhuTiBigTitle = itemView.findViewById(R.id.tv_zhuti_big_title);
            mTvZhuTiSmallTitle = itemView.findViewById(R.id.tv_zhuti_small_title);

        }
    }
}

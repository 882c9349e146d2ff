/*
 * Shows a list of theme entries from the second-hand house data as rows with an icon, a main title
 * and a subtitle, and opens ZhuTiXiangQingActivity for a tapped row. The owner calls setZhuTiData,
 * which stores the list and redraws. RecyclerView then asks getItemCount for the row count and
 * binds each row from that same list.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseBean;

import java.util.List;

public class SecondHouseZhuTiAdapter extends RecyclerView.Adapter<SecondHouseZhuTiAdapter.ViewHolder> {
    private Context context;
    /**
     * Stays null until setZhuTiData is called; until then getItemCount reports 0, so no row is
     * ever bound.
     */
    private List<HomeToSecondHouseBean.DataBean.ZhutiBean> zhuTiList;

    public SecondHouseZhuTiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SecondHouseZhuTiAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_zhu_ti, viewGroup, false);
        return new SecondHouseZhuTiAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(SecondHouseZhuTiAdapter.ViewHolder viewHolder, int i) {
        // Reached only when getItemCount is above zero, so the list is non-null here and i is
        // within its size.
        HomeToSecondHouseBean.DataBean.ZhutiBean zhuTiBean = zhuTiList.get(i);
        Glide.with(context).load(zhuTiBean.getIcon()).into(viewHolder.mIvZhuTiIcon);
        viewHolder.mTvZhuTiBigTitle.setText(zhuTiBean.getTitle());
        viewHolder.mTvZhuTiSmallTitle.setText(zhuTiBean.getSub());

        // Each bind sets a new listener that captures this row's bean, so a recycled row always
        // opens the item it currently shows.
        viewHolder.mRlZhuTi.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(context, ZhuTiXiangQingActivity.class);
            // The index travels as a String under the key "zhutiId", for example index 3 becomes
            // "3", so the receiving activity has to read a string extra.
            intent.putExtra("zhutiId", String.valueOf(zhuTiBean.getIndex()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return zhuTiList == null ? 0 : zhuTiList.size();
    }


    /**
     * Keeps the given list itself, without copying it, and redraws every row; passing null empties
     * the adapter.
     */
    public void setZhuTiData(List<HomeToSecondHouseBean.DataBean.ZhutiBean> list) {
        this.zhuTiList = list;
        notifyDataSetChanged();
    }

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

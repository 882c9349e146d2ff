/*
 * Binds the rent home page's hot neighbourhood list from a list given through setXiaoQuData, which
 * also refreshes every row. Each row loads an icon through Glide with GlideRoundTransform, showing
 * a light placeholder while loading and on error, then sets a title and subtitle. Tapping a row
 * opens ZhuTiXiangQingActivity with the entry's index passed as a String under "zhutiId".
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
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class RentHouseReMenXiaoQuAdapter extends RecyclerView.Adapter<RentHouseReMenXiaoQuAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeToRentHouseBean.DataBean.XiaoQuBean> xiaoQuBeanList;

    public RentHouseReMenXiaoQuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_rent_house_hot_xiaoqu, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Since getItemCount returns the list size, every position passed here is already inside
        // the list; the size check only matters when the list is empty, where no row is bound.
        if (xiaoQuBeanList != null && xiaoQuBeanList.size() > 0) {
            HomeToRentHouseBean.DataBean.XiaoQuBean xiaoQuBean = xiaoQuBeanList.get(position);
            Glide.with(mContext)
                    .load(xiaoQuBean.getIcon())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvRentHouseHotSalesLouPanIcon);
            holder.mTvRentHouseHotSalesLouPanName.setText(xiaoQuBean.getTitle());
            holder.mTvRentHouseHotSalesNumber.setText(xiaoQuBean.getSub());
            // The listener is reassigned on every bind, and the click reads the captured bean, so
            // a recycled row always opens its current entry.
            holder.mRlRentHouseHotSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ZhuTiXiangQingActivity.class);
                    // The index is converted to a String before it is put into the extra, for
                    // example 12 becomes "12".
                    intent.putExtra("zhutiId", String.valueOf(xiaoQuBean.getIndex()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return xiaoQuBeanList == null ? 0 : xiaoQuBeanList.size();
    }

    /**
     * Passing null clears the list, because getItemCount then returns 0; any list given here is
     * stored by reference.
     */
    public void setXiaoQuData(List<HomeToRentHouseBean.DataBean.XiaoQuBean> xiaoQuBeanList) {
        this.xiaoQuBeanList = xiaoQuBeanList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mRlRentHouseHotSales;
        public ImageView mIvRentHouseHotSalesLouPanIcon;
        public TextView mTvRentHouseHotSalesLouPanName;
        public TextView mTvRentHouseHotSalesNumber;

        /**
         * Caches the row container, icon and two text views, so bind looks them up only once.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mRlRentHouseHotSales = (RelativeLayout) itemView.findViewById(R.id.rl_rent_house_hot_sales);
            mIvRentHouseHotSalesLouPanIcon = (ImageView) itemView.findViewById(R.id.iv_rent_house_hot_sales_loupan_icon);
            mTvRentHouseHotSalesLouPanName = (TextView) itemView.findViewById(R.id.tv_rent_house_hot_sales_loupan_name);
            mTvRentHouseHotSalesNumber = (TextView) itemView.findViewById(R.id.tv_rent_house_hot_sales_number);
        }
    }
}

/*
 * Binds the rent home page's business area list from a list given through setShangQuanData, which
 * also refreshes every row. Each row loads its icon as a bitmap through a CornerTransform with a 6
 * dp radius, converted to pixels by dip2px, and shows a placeholder while loading and on error.
 * Tapping a row opens ZhuTiXiangQingActivity with the entry's index passed as a String under
 * "zhutiId".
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.CornerTransform;

import java.util.List;

public class RentHouseShangQuanAdapter extends RecyclerView.Adapter<RentHouseShangQuanAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeToRentHouseBean.DataBean.ShangQuanBean> shangQuanBeanList;

    public RentHouseShangQuanAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_rent_house_hot_sales, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With getItemCount tied to the list size, the index here is always valid; the guard only
        // skips binding when the list is null or empty.
        if (shangQuanBeanList != null && shangQuanBeanList.size() > 0) {
            HomeToRentHouseBean.DataBean.ShangQuanBean shangQuanBean = shangQuanBeanList.get(position);
            //设置指定四个角
            CornerTransform transformation = new CornerTransform(mContext, dip2px(mContext, 6));
            // Each of the four flags tells CornerTransform whether to leave one corner square
            // instead of rounding it.
            transformation.setExceptCorner(false, false, true, true);
            // skipMemoryCache(true) makes every bind fetch the image again from outside the memory
            // cache, and thumbnail(0.2f) first shows a copy at 20% size until the full bitmap is
            // ready.
            Glide.with(mContext)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .load(shangQuanBean.getIcon())
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.zhanweitu_bg)
                    .error(R.drawable.zhanweitu_bg)
                    .transform(transformation)
                    .into(holder.mIvRentHouseHotSalesLouPanIcon);
            holder.mTvRentHouseHotSalesLouPanName.setText(shangQuanBean.getTitle());
            holder.mTvRentHouseHotSalesNumber.setText(shangQuanBean.getSub());
            // The lambda captures this row's bean, and the listener is replaced on each bind, so a
            // recycled row opens its current entry.
            holder.mRlRentHouseHotSales.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(mContext, ZhuTiXiangQingActivity.class);
                // The index is converted with String.valueOf before it goes into the extra, as in
                // the hot neighbourhood adapter.
                intent.putExtra("zhutiId", String.valueOf(shangQuanBean.getIndex()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return shangQuanBeanList == null ? 0 : shangQuanBeanList.size();
    }

    /**
     * Stores the list by reference and refreshes all rows; passing null shows an empty list.
     */
    public void setShangQuanData(List<HomeToRentHouseBean.DataBean.ShangQuanBean> shangQuanBeanList) {
        this.shangQuanBeanList = shangQuanBeanList;
        notifyDataSetChanged();
    }

    /**
     * Multiplies by screen density and adds 0.5 before the int cast so the result rounds to
     * nearest. For example, 6 dp at density 2.75 gives 16.5 + 0.5 = 17 px.
     */
    public int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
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

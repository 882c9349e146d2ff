/*
 * Binds a list of Shangquan items to cards inflated from item_rent_house_hot_sales, each with a
 * cover image, a title and a subtitle. One field holds the list: setShangQuanData replaces it and
 * asks for a full rebind, and getItemCount and onBindViewHolder both read it, treating null as no
 * rows. A tap on a card starts ZhuTiXiangQingActivity and passes the item's index as a string
 * under "zhutiId".
 */
package com.obvator.yjzhaofang.ui.shangye.adapter;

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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeBean;
import com.obvator.yjzhaofang.ui.viewutil.CornerTransform;

import java.util.List;

public class SYReMenShangQuanAdapter extends RecyclerView.Adapter<SYReMenShangQuanAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until setShangQuanData runs; the caller's list is kept by reference, not copied.
     */
    private List<ShangYeBean.Data.Shangquan> shangQuanBeanList;

    public SYReMenShangQuanAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_house_hot_sales, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Matches getItemCount, which reports 0 rows for a null list, so a bind never reads from a
        // missing or empty list.
        if (shangQuanBeanList != null && shangQuanBeanList.size() > 0) {
            final ShangYeBean.Data.Shangquan shangquan = shangQuanBeanList.get(i);
            // The radius is 6dp in pixels, e.g. 18 px at density 3.0; the four flags set next are
            // interpreted by CornerTransform itself.
            CornerTransform transformation = new CornerTransform(mContext,
                    dip2px(mContext, 6));
            transformation.setExceptCorner(false, false, true, true);
            // skipMemoryCache keeps these bitmaps out of Glide's memory cache, and thumbnail(0.2f)
            // first shows a copy at one fifth of the target size while the full image loads;
            // placeholder and error share one drawable.
            Glide.with(mContext).asBitmap().skipMemoryCache(true).load(shangquan.getIcon())
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.zhanweitu_bg)
                    .error(R.drawable.zhanweitu_bg)
                    .transform(transformation)
                    .into(viewHolder.mIvRentHouseHotSalesLouPanIcon);
            viewHolder.mTvRentHouseHotSalesLouPanName.setText(shangquan.getTitle());
            viewHolder.mTvRentHouseHotSalesNumber.setText(shangquan.getSub());
            // The listener is replaced on every bind and captures this bind's item, so a recycled
            // card opens the item it now shows.
            viewHolder.mRlRentHouseHotSales.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(mContext, ZhuTiXiangQingActivity.class);
                // The index is sent as its decimal string, e.g. 12 becomes "12".
                intent.putExtra("zhutiId",String.valueOf(shangquan.getIndex()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return shangQuanBeanList == null ? 0 : shangQuanBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout mRlRentHouseHotSales;
        public ImageView mIvRentHouseHotSalesLouPanIcon;
        public TextView mTvRentHouseHotSalesLouPanName;
        public TextView mTvRentHouseHotSalesNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRlRentHouseHotSales = itemView.findViewById(R.id.rl_rent_house_hot_sales);
            mIvRentHouseHotSalesLouPanIcon = itemView.findViewById(R.id.iv_rent_house_hot_sales_loupan_icon);
            mTvRentHouseHotSalesLouPanName = itemView.findViewById(R.id.tv_rent_house_hot_sales_loupan_name);
            mTvRentHouseHotSalesNumber = itemView.findViewById(R.id.tv_rent_house_hot_sales_number);
        }
    }

    /**
     * 获取列表的数据
     * @param datas
     */
    public void setShangQuanData(List<ShangYeBean.Data.Shangquan> datas) {
        this.shangQuanBeanList = datas;
        // Rebinds every row, since no finer change range is tracked.
        notifyDataSetChanged();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public  int dip2px(Context context, float dpValue) {
        // Scales dp by screen density and adds 0.5 before the int cast to round to nearest: 6dp at
        // density 1.5 gives 9.5, cast to 9.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * Binds a list of RexiaoBean items into cards that show a rounded cover image, the name, the unit
 * price in 元/平, and city plus district, and opens NewHouseDetailsActivity for the tapped item. The
 * list is supplied later through setHomeToNewHouseHotSalesInfo. Until then the item count is 0.
 * Because storing the list does not notify the RecyclerView, the caller must refresh it
 * afterwards.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class NewHouseHotsalesAdapter extends RecyclerView.Adapter<NewHouseHotsalesAdapter.ViewHolder> {
    private List<HomeToNewHouseBean.DataBean.RexiaoBean> mRexiaoBeans;
    private Context mContext;

    public NewHouseHotsalesAdapter(Context context) {
        mContext=context;
    }

    @Override
    public NewHouseHotsalesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context, and passes parent with
        // attachToRoot false so that the row gets matching layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_hot_sales, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewHouseHotsalesAdapter.ViewHolder holder, int position) {
        // This is a guard only, since a null list already makes getItemCount return 0.
        if (mRexiaoBeans==null) {
            return;
        }
        HomeToNewHouseBean.DataBean.RexiaoBean rexiaoBean=mRexiaoBeans.get(position);
        // The same placeholder drawable covers loading and load errors, and the loaded image is
        // rounded by GlideRoundTransform.
        Glide.with(mContext).load(rexiaoBean.getFengmian()).apply(new RequestOptions()
                .placeholder(R.drawable.zhanweitu_f5_bg)
                .error(R.drawable.zhanweitu_f5_bg)
                .transform( new GlideRoundTransform(mContext))).into(holder.mIvNewHouseHotSalesLoupanIcon);
        holder.mTvNewHouseHotSalesLoupanName.setText(rexiaoBean.getLoupan());
        // A price per square meter is shown with its unit, e.g. a jiage of 8000 becomes "8000元/平".
        holder.mTvNewHouseHotSalesLoupanJiage.setText(rexiaoBean.getJiage()+"元/平");
        // City and district are concatenated with no separator between them.
        holder.mTvNewHouseHotSalesLoupanAddress.setText(rexiaoBean.getChengshi()+rexiaoBean.getQuyu());
        // Each bind replaces the listener and captures the current bean, so recycled rows open the
        // item they display.
        holder.mRlNewHouseHotSales.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(mContext,NewHouseDetailsActivity.class);
            // The detail screen reads the item's index from the "xinfangid" extra.
            intent.putExtra("xinfangid",rexiaoBean.getIndex());
            // Starting from mContext without FLAG_ACTIVITY_NEW_TASK relies on it being an Activity
            // context.
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mRexiaoBeans==null?0:mRexiaoBeans.size();
    }
    /**
     * Holds the row's views, found once at creation so binds only update their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvNewHouseHotSalesLoupanIcon;
        public TextView mTvNewHouseHotSalesLoupanName;
        public TextView mTvNewHouseHotSalesLoupanJiage;
        public TextView mTvNewHouseHotSalesLoupanAddress;
        public RelativeLayout mRlNewHouseHotSales;
        public ViewHolder(View itemView) {
            super(itemView);
            mIvNewHouseHotSalesLoupanIcon = itemView.findViewById(R.id.iv_new_house_hot_sales_loupan_icon);
            mTvNewHouseHotSalesLoupanName = itemView.findViewById(R.id.tv_new_house_hot_sales_loupan_name);
            mTvNewHouseHotSalesLoupanJiage = itemView.findViewById(R.id.tv_new_house_hot_sales_loupan_jiage);
            mTvNewHouseHotSalesLoupanAddress = itemView.findViewById(R.id.tv_new_house_hot_sales_loupan_address);
            mRlNewHouseHotSales = itemView.findViewById(R.id.rl_new_house_hot_sales);
        }
    }

    /**
     * Stores the reference without notifying, so new data appears only after the caller calls a
     * notify method.
     */
    public void  setHomeToNewHouseHotSalesInfo(List<HomeToNewHouseBean.DataBean.RexiaoBean> rexiaoBeans){
        mRexiaoBeans=rexiaoBeans;
    }
}

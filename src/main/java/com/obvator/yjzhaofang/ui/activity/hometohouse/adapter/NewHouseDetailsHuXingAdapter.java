/*
 * Shows a new-house listing's floor-plan entries in a RecyclerView, each row with a rounded cover
 * image, the plan name, area together with orientation, and price. The list is supplied by
 * setNewHouseFangXingInfo and counted by getItemCount, which reports zero until it is set. Rows
 * have no click handling.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.NewHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class NewHouseDetailsHuXingAdapter extends RecyclerView.Adapter<NewHouseDetailsHuXingAdapter.ViewHolder> {

    private Context mContext;
    private List<NewHouseDetailsBean.DataBean.FangxingBean> mFangxingBeans;

    public NewHouseDetailsHuXingAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_details_huxing, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only happens after a list is set, because getItemCount reports zero while it is
        // null.
        if (mFangxingBeans != null) {
            NewHouseDetailsBean.DataBean.FangxingBean fangxingBean = mFangxingBeans.get(position);
            // A fresh options object is built on every bind and carries the grey placeholder used
            // while loading and on failure. The rounded-corner transform is added when the options
            // are applied.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg);
            Glide.with(mContext)
                    .load(fangxingBean.getFengmian())
                    .apply(options.transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvNewHouseDetailsLoupanIcon);
            holder.mTvNewHouseDetailsLoupanHuxing.setText(fangxingBean.getFangxing());
            // Area and orientation share one text view, and no separator text is inserted between
            // them.
            holder.mTvNewHouseDetailsLoupanMianji.setText(fangxingBean.getMianji() + fangxingBean.getChaoxaing());
            holder.mTvNewHouseDetailsLoupanJiage.setText(fangxingBean.getJiage());
        }
    }

    @Override
    public int getItemCount() {
        return mFangxingBeans == null ? 0 : mFangxingBeans.size();
    }

    /**
     * Only the reference is swapped, so the caller must notify the adapter afterwards for the rows
     * to refresh. Passing null empties the count.
     */
    public void setNewHouseFangXingInfo(List<NewHouseDetailsBean.DataBean.FangxingBean> houseFangXingInfo) {
        mFangxingBeans = houseFangXingInfo;
    }

    /**
     * Looks up the four row views once per inflated item, so rebinding a recycled row reuses them
     * without further findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvNewHouseDetailsLoupanIcon;
        TextView mTvNewHouseDetailsLoupanHuxing;
        TextView mTvNewHouseDetailsLoupanMianji;
        TextView mTvNewHouseDetailsLoupanJiage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvNewHouseDetailsLoupanIcon = itemView.findViewById(R.id.iv_new_house_details_loupan_icon);
            mTvNewHouseDetailsLoupanHuxing = itemView.findViewById(R.id.tv_new_house_details_loupan_huxing);
            mTvNewHouseDetailsLoupanMianji = itemView.findViewById(R.id.tv_new_house_details_loupan_mianji);
            mTvNewHouseDetailsLoupanJiage = itemView.findViewById(R.id.tv_new_house_details_loupan_jiage);
        }
    }

}

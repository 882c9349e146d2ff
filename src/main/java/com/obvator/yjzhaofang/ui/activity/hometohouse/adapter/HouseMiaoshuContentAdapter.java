/*
 * Shows one block of house description text in a RecyclerView. The row count is one when the
 * string set by setHouseDetailsMiaoShuData is non-empty and zero otherwise, so a null or empty
 * description hides the row completely.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;

public class HouseMiaoshuContentAdapter extends RecyclerView.Adapter<HouseMiaoshuContentAdapter.ViewHolder> {
    private Context context;
    private String mMiaoShu;

    public HouseMiaoshuContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_miao_shu_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This guard leaves a recycled holder's old text in place, but with the count tied to the
        // same check, an empty description never reaches here.
        if (!TextUtils.isEmpty(mMiaoShu)) {
            holder.mTvMiaoShuContent.setText(mMiaoShu);
        }
    }

    @Override
    public int getItemCount() {
        return !TextUtils.isEmpty(mMiaoShu) ? 1 : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMiaoShuContent;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvMiaoShuContent = (TextView) itemView.findViewById(R.id.tv_miao_shu_content);
        }
    }


    /**
     * Storing null or "" drops the count to zero and notifyDataSetChanged removes the row.
     */
    public void setHouseDetailsMiaoShuData(String miaoshu) {
        mMiaoShu = miaoshu;
        notifyDataSetChanged();
    }
}

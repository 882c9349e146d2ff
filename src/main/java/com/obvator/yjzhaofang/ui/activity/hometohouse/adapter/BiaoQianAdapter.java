/*
 * Shows a list of tag strings, one text view per tag. The tag "热销" gets a leading icon, a pink
 * background and red text, and every other tag gets no icon, a purple background and blue text.
 * The list is handed in through setBiaoQianData, and getItemCount and onBindViewHolder both read
 * that same reference, so they agree on its length.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class BiaoQianAdapter extends RecyclerView.Adapter<BiaoQianAdapter.ViewHolder> {
    private Context context;
    private List<String> mBiaoQian;
    public BiaoQianAdapter(Context context) {
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_biaoqian, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if(mBiaoQian!=null&&mBiaoQian.size()>0){
            holder.mTvBiaoQian.setText(mBiaoQian.get(position));
            // equals is called on the list element itself, so a null entry in the list throws
            // here.
            if(mBiaoQian.get(position).equals("热销")){
                Drawable bq = ColorUtil.getResources().getDrawable(R.drawable.icon_bq_hot);
                holder.mTvBiaoQian.setCompoundDrawablesWithIntrinsicBounds(bq,null,null,null);
                // The 4 is passed as pixels and is not scaled for screen density.
                holder.mTvBiaoQian.setCompoundDrawablePadding(4);
                holder.mTvBiaoQian.setBackground(DrawableUtil.getDrawable(R.drawable.pink_ffe4e1_bg));
                holder.mTvBiaoQian.setTextColor(ColorUtil.getColor(R.color.red_FC4B37));
            }else {
                // Holders are recycled, so this branch resets the icon, background and color.
                // Without it, a plain tag bound into a holder that last showed the hot tag would
                // keep the icon and red style.
                holder.mTvBiaoQian.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.mTvBiaoQian.setBackground(DrawableUtil.getDrawable(R.drawable.purple_f3f2f5_bg));
                holder.mTvBiaoQian.setTextColor(ColorUtil.getColor(R.color.blue_4D678A));


            }
        }
    }

    @Override
    public int getItemCount() {
        if (mBiaoQian == null) {
            return 0;
        }
        return mBiaoQian.size();
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so a list set after the adapter
     * is attached is shown only once the caller triggers a refresh.
     */
    public void setBiaoQianData(List<String> biaoQian) {
        this.mBiaoQian = biaoQian;

    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvBiaoQian;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvBiaoQian = itemView.findViewById(R.id.tv_biao_qian);

        }
    }

}

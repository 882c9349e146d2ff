/*
 * Shows the rent-search tags as toggle chips in a RecyclerView, one TextView per BiaoqianBean. The
 * caller hands in a list, and onBindViewHolder styles each chip from that bean's select flag. A
 * tap flips the flag in place, restyles the chip and reports the position through MyItemClick. The
 * adapter keeps the caller's list reference rather than its own, so the caller reads the chosen
 * tags straight from the same beans.
 */
package com.obvator.yjzhaofang.ui.activity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.search.model.SearchRentHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

/**
 * 租房 Tab
 */
public class SearchRentHouseBiaoQinaAdapter extends RecyclerView.Adapter<SearchRentHouseBiaoQinaAdapter.ViewHolder> {

    /***上下文*/
    private Context mContext;
    /***标签*/
    private List<SearchRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;
    /**
     * Receives every chip tap after the select flag has been flipped; the click listener calls it
     * without a null check, so setOnItemClick must run before any chip can be tapped.
     */
    private MyItemClick myItemClick;
    //VR看房标签
    private boolean mVrKanFang;

    public SearchRentHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With vrKanFang true, the chip whose text is 全景看房 is marked selected on every bind.
     */
    public SearchRentHouseBiaoQinaAdapter(Context context, boolean vrKanFang) {
        this.mContext = context;
        this.mVrKanFang = vrKanFang;
    }

    /**
     * Returns the same list the taps mutate, so the select flags here show the current choice.
     */
    public List<SearchRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Only swaps the reference and makes no notify call, so the caller must refresh the adapter
     * for new tags to appear.
     */
    public void setBiaoqianBeans(List<SearchRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        this.mBiaoqianBeans = biaoqianBeans;
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_second_house_biaoqian, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        // Skips binding while no list is set; getItemCount already reports 0 in that case.
        if (mBiaoqianBeans != null) {
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(i).getMingcheng());
            if (mBiaoqianBeans.get(i).getSelect()) {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }

            // Runs after the normal styling and overrides it with the purple background rather
            // than purple_blue. Because the bean is re-marked selected on each bind, a 全景看房 chip
            // that was tapped off shows selected again the next time it is bound.
            if (mVrKanFang) {
                if ("全景看房".equals(holder.mTvHomeGoSecnodHouseBiaoqian.getText().toString())) {
                    // Only sets the flag to true; other chips are styled from their select state
                    // above.
                    mBiaoqianBeans.get(i).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                }
            }

            // The listener captures the bind position i, toggles that bean's flag and restyles the
            // chip directly instead of rebinding it.
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener(view -> {
                if (!mBiaoqianBeans.get(i).getSelect()) {
                    mBiaoqianBeans.get(i).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else {
                    mBiaoqianBeans.get(i).setSelect(false);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // Called after the flag changes, so the receiver sees the new state: a chip that
                // was off reports position i now selected.
                myItemClick.onItemClick(view, i);
            });

        }

    }

    @Override
    public int getItemCount() {
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }

    /**
     * Same effect as setBiaoqianBeans, including the need for the caller to refresh.
     */
    public void setGoodRentdHouseBiaoQian(List<SearchRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        this.mBiaoqianBeans = biaoqianBeans;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        //标签
        TextView mTvHomeGoSecnodHouseBiaoqian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvHomeGoSecnodHouseBiaoqian = itemView.findViewById(R.id.tv_home_go_secnod_house_biaoqian);
        }
    }

    public void setOnItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }

    public interface MyItemClick {
        void onItemClick(View view, int position);
    }

}

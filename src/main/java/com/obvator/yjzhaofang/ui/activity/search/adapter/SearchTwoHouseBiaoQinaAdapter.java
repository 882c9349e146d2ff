/*
 * Shows the second-hand-house search tags as toggle chips in a RecyclerView, one TextView per
 * BiaoqianBean. onBindViewHolder first applies the optional 全景看房 preselection, then paints each
 * chip from the bean's select flag. A tap flips that flag on the shared bean, restyles the chip
 * and passes the position to MyItemClick. The caller's list is held by reference, so the selection
 * is read back from the caller's own beans. A listener must be registered through setOnItemClick
 * before the user can tap.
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
import com.obvator.yjzhaofang.ui.activity.search.model.SearchSecondHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

/**
 * 二手房 Tab
 */
public class SearchTwoHouseBiaoQinaAdapter extends RecyclerView.Adapter<SearchTwoHouseBiaoQinaAdapter.ViewHolder> {

    /***上下文*/
    private Context mContext;
    /***标签*/
    private List<SearchSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;
    /**
     * Invoked on every tap after the flag flips; the listener calls it unchecked, so it has to be
     * set first.
     */
    private MyItemClick myItemClick;

    //VR看房标签
    private boolean mVrKanFang;

    public SearchTwoHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * vrKanFang true makes the 全景看房 chip come out selected on every bind.
     */
    public SearchTwoHouseBiaoQinaAdapter(Context context, boolean vrKanFang) {
        this.mContext = context;
        this.mVrKanFang = vrKanFang;
    }

    /**
     * Hands back the list whose select flags the taps change, which is how the current choice is
     * read.
     */
    public List<SearchSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Replaces the reference only; nothing here notifies the RecyclerView, so the caller must
     * trigger the refresh.
     */
    public void setBiaoqianBeans(List<SearchSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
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
        // No binding happens without a list; getItemCount returns 0 then as well.
        if (mBiaoqianBeans != null) {
            //获取每个标签
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(i).getMingcheng());

            // Placed before the select styling, so the forced flag makes the next block paint this
            // chip purple_blue like any selected chip. Being applied on each bind, it turns a
            // tapped-off 全景看房 chip back on whenever the chip is rebound.
            if (mVrKanFang) {
                if ("全景看房".equals(holder.mTvHomeGoSecnodHouseBiaoqian.getText().toString())) {
                    // Selection is only forced on, never cleared here; the chip style is then
                    // applied from the bean's select flag below.
                    mBiaoqianBeans.get(i).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                }
            }

            // The chip's look follows only the bean's flag, which also covers a recycled holder
            // that held another tag.
            if (mBiaoqianBeans.get(i).getSelect()) {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }

            // Captures the bind position i and flips that bean's flag, restyling the chip without
            // a rebind.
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
                // Reached after the toggle, so position i is reported with its new select state.
                myItemClick.onItemClick(view, i);
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested before tags arrive.
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }

    /**
     * Same as setBiaoqianBeans, with the same refresh duty on the caller.
     */
    public void setGoodTwodHouseBiaoQian(List<SearchSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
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

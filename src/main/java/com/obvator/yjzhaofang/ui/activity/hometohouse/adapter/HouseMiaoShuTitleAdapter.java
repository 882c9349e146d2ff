/*
 * Shows the titles of house description sections as a row of selectable tabs. Selection is read
 * from each bean's isSelete flag when binding, so the tabs only change when the host updates the
 * beans and passes the list through setHouseDetailsMiaoShuData again. Title taps go to the host
 * through OnItemClickListener with the bound position, and the adapter does not change selection
 * itself.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

public class HouseMiaoShuTitleAdapter extends RecyclerView.Adapter<HouseMiaoShuTitleAdapter.ViewHolder> {
    private Context context;
    private List<SecondHouseDetailsBean.DataBean.MiaoShuBean> miaoShuBeanList;
    private HouseMiaoShuTitleAdapter.OnItemClickListener onItemClickListener = null;


    public HouseMiaoShuTitleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HouseMiaoShuTitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_details_miaoshu_title, parent, false);
        return new HouseMiaoShuTitleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HouseMiaoShuTitleAdapter.ViewHolder holder, int position) {
        // A null or empty list gives a count of zero, so this guard only matters if the list is
        // emptied without a refresh.
        if (miaoShuBeanList != null && miaoShuBeanList.size() > 0) {
            SecondHouseDetailsBean.DataBean.MiaoShuBean miaoShuBean = miaoShuBeanList.get(position);
            holder.mTvMiaoShuTitle.setText(miaoShuBean.getTitle());
            holder.itemView.setTag(holder);
            // A selected tab gets the theme colour and a visible indicator; other tabs are grey
            // with the indicator gone. Both branches set every property, so a recycled holder
            // never keeps the previous tab's look.
            if (miaoShuBeanList.get(position).isSelete()) {
                holder.mTvMiaoShuTitle.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                holder.mTvMiaoShuTitleIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.mTvMiaoShuTitle.setTextColor(ColorUtil.getColor(R.color.gray_B5B5B6));
                holder.mTvMiaoShuTitleIndicator.setVisibility(View.GONE);
            }

            holder.mTvMiaoShuTitle.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    HouseMiaoShuTitleAdapter.ViewHolder tag = (ViewHolder) view.getTag();
                    // The position is captured when the view is bound, and the last argument is
                    // always 1. The view passed on is the clicked title TextView, not the item
                    // root.
                    onItemClickListener.onItemClickListener(position, view, 1);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return miaoShuBeanList == null ? 0 : miaoShuBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvMiaoShuTitle;
        public TextView mTvMiaoShuTitleIndicator;


        public ViewHolder(View itemView) {
            super(itemView);

            mTvMiaoShuTitle = (TextView) itemView.findViewById(R.id.tv_miao_shu_title);
            mTvMiaoShuTitleIndicator = (TextView) itemView.findViewById(R.id.tv_miao_shu_title_indicator);

        }


    }

    /**
     * Replaces the list reference without copying it and redraws every tab, so later changes to
     * the same list appear only after another call or notify.
     */
    public void setHouseDetailsMiaoShuData(List<SecondHouseDetailsBean.DataBean.MiaoShuBean> miaoShuBeanList) {
        this.miaoShuBeanList = miaoShuBeanList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClickListener(int position, View view, int type);
    }

    public void setOnItemClickListener(HouseMiaoShuTitleAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

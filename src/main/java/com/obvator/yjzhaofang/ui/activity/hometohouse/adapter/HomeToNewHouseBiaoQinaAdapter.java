/*
 * Renders HomeToNewHouseBean tag beans as toggleable text chips, with each chip's selection held
 * in its bean's isSelect flag. The caller sets the list through either setter and refreshes the
 * view itself. Each bind styles a chip from its flag. A tap flips the flag on the bean, restyles
 * the chip, then reports the view and bound position through MyItemClick. This way the caller can
 * read the current selection from the same bean list.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class HomeToNewHouseBiaoQinaAdapter extends RecyclerView.Adapter<HomeToNewHouseBiaoQinaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference: getBiaoqianBeans returns this same list with the flags as taps left them.
     */
    private List<HomeToNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;

    private MyItemClick myItemClick;

    public HomeToNewHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    public List<HomeToNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged to redraw.
     */
    public void setBiaoqianBeans(List<HomeToNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        mBiaoqianBeans = biaoqianBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_new_house_biaoqian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mBiaoqianBeans != null) {
            // Text and colours are set on bind from the bean's select flag.
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(position).getMingcheng());
            if (mBiaoqianBeans.get(position).isSelect()) {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }
            // A new listener is attached per bind and captures that bind's position. The flag is
            // written to the bean first so that a rebind keeps the look the tap produced.
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener(v -> {
                if (!mBiaoqianBeans.get(position).isSelect()) {
                    mBiaoqianBeans.get(position).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else {
                    mBiaoqianBeans.get(position).setSelect(false);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // Invoked with no null check, so setOnItemClick must be called before the first
                // tap. It runs after the flag changes.
                myItemClick.onItemClick(v,position);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind runs before data is set.
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }
    /**
     * Same effect as setBiaoqianBeans: it swaps the reference without notifying.
     */
    public void setHomeToNewHouseBiaoQian(List<HomeToNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans){
        this.mBiaoqianBeans = biaoqianBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvHomeGoSecnodHouseBiaoqian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvHomeGoSecnodHouseBiaoqian=itemView.findViewById(R.id.tv_home_go_secnod_house_biaoqian);
        }
    }

    public void setOnItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }

    public interface MyItemClick {
        void onItemClick(View view, int pos);
    }
}

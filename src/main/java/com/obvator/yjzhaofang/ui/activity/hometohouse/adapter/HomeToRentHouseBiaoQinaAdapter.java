/*
 * Shows a list of tag beans as tappable text chips, styling each one from its isSelect flag and
 * flipping that flag when the chip is tapped. The adapter holds the caller's own list, so each
 * toggle writes straight into those beans. After a toggle it redraws every row and passes the
 * tapped position to the registered MyItemClick listener.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class HomeToRentHouseBiaoQinaAdapter extends RecyclerView.Adapter<HomeToRentHouseBiaoQinaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Called after every toggle without a null check, so it has to be registered before any chip
     * can be tapped.
     */
    private MyItemClick myItemClick;
    /**
     * Stays null until a setter runs. While it is null, getItemCount reports zero and binding
     * draws nothing.
     */
    private List<HomeToRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;

    public HomeToRentHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    public List<HomeToRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Keeps the given list reference itself and does not refresh the view; a later notify call is
     * needed to redraw.
     */
    public void setBiaoqianBeans(List<HomeToRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        mBiaoqianBeans = biaoqianBeans;
    }

    @NonNull
    @Override
    public HomeToRentHouseBiaoQinaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to the RecyclerView to attach the row, while
        // the parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_second_house_biaoqian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeToRentHouseBiaoQinaAdapter.ViewHolder holder, int position) {
        if (null != mBiaoqianBeans) {
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(position).getMingcheng());
            // A selected tag gets the purple-blue shape with the theme text colour, and an
            // unselected one gets the gray shape with black text.
            if (mBiaoqianBeans.get(position).isSelect()) {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }
            // Toggle the tag's selection state and restyle it on click
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener((view) -> {
                // The click reads the flag from the bean at click time. For example, a tag with
                // isSelect false becomes true and turns purple-blue, and a second tap sets it back
                // to false and gray.
                if (!mBiaoqianBeans.get(position).isSelect()) {
                    mBiaoqianBeans.get(position).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else {
                    mBiaoqianBeans.get(position).setSelect(false);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // Rebinding every row restyles each chip from its stored flag, so the screen
                // matches the beans.
                notifyDataSetChanged();
                myItemClick.onItemClick(view, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return null == mBiaoqianBeans ? 0 : mBiaoqianBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvHomeGoSecnodHouseBiaoqian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvHomeGoSecnodHouseBiaoqian = itemView.findViewById(R.id.tv_home_go_secnod_house_biaoqian);
        }
    }

    /**
     * Does the same thing as setBiaoqianBeans: it replaces the list reference and does not notify.
     */
    public void setHomeToRentHouseBiaoQian(List<HomeToRentHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        mBiaoqianBeans = biaoqianBeans;
    }

    public void setOnItemClick(MyItemClick itemClick) {
        myItemClick = itemClick;
    }

    public interface MyItemClick {
        void onItemClick(View view, int position);
    }
}

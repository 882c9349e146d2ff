/*
 * Shows a list of tag beans as tappable text chips in a RecyclerView. Each chip is styled from its
 * bean's select flag. Tapping a chip flips that flag on the shared list, redraws every row, and
 * then reports the tap to the listener registered through setOnItemClick. The list is held by
 * reference, so the flag change is visible to whoever supplied it. Neither setter notifies the
 * adapter, so after swapping lists the caller must trigger a refresh.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToSecondHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class HomeToSecondHouseBiaoQinaAdapter extends RecyclerView.Adapter<HomeToSecondHouseBiaoQinaAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Backs every row, and null counts as zero items; both setters replace this reference without
     * copying or notifying.
     */
    private List<HomeToSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;

    public HomeToSecondHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    public List<HomeToSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Only stores the reference, so the view keeps showing old rows until a notify call is made.
     */
    public void setBiaoqianBeans(List<HomeToSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        mBiaoqianBeans = biaoqianBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView mTvHomeGoSecnodHouseBiaoqian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvHomeGoSecnodHouseBiaoqian = itemView.findViewById(R.id.tv_home_go_secnod_house_biaoqian);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_second_house_biaoqian,
                parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Skips binding when no list has been set, although getItemCount already reports 0 in that
        // case.
        if (mBiaoqianBeans != null){
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(position).getMingcheng());
            // Both branches set the background and the text color, because a recycled holder would
            // otherwise keep the previous row's styling.
            if (mBiaoqianBeans.get(position).getSelect()){
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            }else{
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));

                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }

            // Selection is not exclusive: for example, tapping the chip at position 2 while its
            // flag is false sets the flag to true and leaves every other row's flag unchanged; the
            // listener then receives the view and 2.
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener(v -> {
                if (mBiaoqianBeans.get(position).getSelect() == false) {
                    mBiaoqianBeans.get(position).setSelect(true);
                }else {
                    mBiaoqianBeans.get(position).setSelect(false);
                }
                // Rebinds all rows rather than just this one, so the toggled chip picks up its new
                // background and color before the listener runs.
                notifyDataSetChanged();
                myItemClick.onItemClick(v, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }

    /**
     * Has the same effect as setBiaoqianBeans and also does not refresh the view.
     */
    public void setHomeToSecondHouseBiaoQian(List<HomeToSecondHouseBean.DataBean.ChaxunBean.BiaoqianBean> homeToSecondHouseBiaoqian) {
        mBiaoqianBeans = homeToSecondHouseBiaoqian;
    }

    public interface MyItemClick{
        void onItemClick(View view, int position);
    }

    /**
     * Receives each tap only after the flag has been toggled and the rows refreshed.
     */
    private MyItemClick myItemClick;

    public void setOnItemClick(MyItemClick itemClick){
        this.myItemClick = itemClick;
    }

}

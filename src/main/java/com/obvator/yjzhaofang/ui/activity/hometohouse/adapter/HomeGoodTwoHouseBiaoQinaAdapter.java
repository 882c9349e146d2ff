/*
 * Renders GoodHouseTwoSecondBean tag beans as toggleable text chips, with each chip's selection
 * stored in its bean's select flag. Built with the two-argument constructor, the adapter forces
 * the chip whose text equals one fixed label to selected on every bind and styles it directly. All
 * other chips take their style from their flag. A tap flips the flag, restyles the chip, then
 * reports the view and bound position through MyItemClick. The caller sets data through either
 * setter and refreshes the view itself.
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
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodHouseTwoSecondBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class HomeGoodTwoHouseBiaoQinaAdapter extends RecyclerView.Adapter<HomeGoodTwoHouseBiaoQinaAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;
    private MyItemClick myItemClick;
    /**
     * Enabled only through the two-argument constructor; false otherwise.
     */
    private boolean mVrKanFang;

    public HomeGoodTwoHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    public HomeGoodTwoHouseBiaoQinaAdapter(Context context,boolean VRkanfang) {
        this.mContext = context;
        mVrKanFang = VRkanfang;
    }

    /**
     * Returns the live list, so selections made by taps are visible to the caller through the
     * beans.
     */
    public List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    public void setBiaoqianBeans(List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
        mBiaoqianBeans = biaoqianBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_second_house_biaoqian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mBiaoqianBeans != null) {
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(position).getMingcheng());
            // Example: with mVrKanFang true and a chip reading that label, select becomes true and
            // the chip gets the purple-blue background and theme text, whatever the flag held
            // before. This repeats on each bind, so the tag returns to selected whenever it is
            // rebound, even after a tap cleared it.
            if(mVrKanFang&& "VR看房".equals(holder.mTvHomeGoSecnodHouseBiaoqian.getText().toString())){
                mBiaoqianBeans.get(position).setSelect(true);
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else if (mBiaoqianBeans.get(position).getSelect()) {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener(v -> {
                // Clicking toggles the bean's select flag and restyles this view: purple-blue with
                // theme text when selected, gray with black when not; other binds style the view
                // from the bean's select flag.
                if (!mBiaoqianBeans.get(position).getSelect()) {
                    mBiaoqianBeans.get(position).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else {
                    mBiaoqianBeans.get(position).setSelect(false);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // Called with no null check, so setOnItemClick must be called before the first
                // tap. It runs after the restyle, so the listener sees the new flag.
                myItemClick.onItemClick(v,position);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }
    /**
     * Swaps the list reference like setBiaoqianBeans without notifying; the caller must refresh.
     */
    public void setGoodTwodHouseBiaoQian(List<GoodHouseTwoSecondBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans){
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

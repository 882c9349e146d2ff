/*
 * Renders GoodNewHouseBean tag beans as toggleable text chips in a RecyclerView. The caller hands
 * in the bean list through either setter and then refreshes the view. Each bind styles a chip from
 * its bean's select flag. A tap flips that flag on the bean itself, restyles the chip at once,
 * then reports the view and bound position through MyItemClick. The selection state therefore
 * lives in the shared bean list, not in the adapter.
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
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodNewHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class HomeGoodNewHouseBiaoQinaAdapter extends RecyclerView.Adapter<HomeGoodNewHouseBiaoQinaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference: getBiaoqianBeans returns this same list, so the caller can read the
     * select flags that taps have changed.
     */
    private List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;
    private int flagClick=0;
    private MyItemClick myItemClick;


    public HomeGoodNewHouseBiaoQinaAdapter(Context context) {
        this.mContext = context;
    }

    public List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must call notifyDataSetChanged
     * for the list to redraw.
     */
    public void setBiaoqianBeans(List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans) {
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
            // The tag text comes straight from getMingcheng; the view's colours follow the bean's
            // select flag, so a recycled holder shows this tag's own look.
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(position).getMingcheng());
            if (mBiaoqianBeans.get(position).getSelect()) {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            } else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }
            // A new listener is attached on every bind, so it captures the position from that
            // bind. The flag is written to the bean before restyling so that a later rebind keeps
            // the same look.
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener(v -> {
                if (!mBiaoqianBeans.get(position).getSelect()) {
                    mBiaoqianBeans.get(position).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else {
                    mBiaoqianBeans.get(position).setSelect(false);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // The callback is invoked with no null check, so setOnItemClick must be called
                // before the first tap. It runs after the flag flip, so the listener sees the
                // updated state.
                myItemClick.onItemClick(v,position);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind happens before data is set.
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }
    /**
     * Same effect as setBiaoqianBeans: it replaces the list reference and does not notify.
     */
    public void setGoodNewdHouseBiaoQian(List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqianBeans){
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

/*
 * Shows the categories of nearby facilities as selectable tabs. Each bean's isSelect flag controls
 * the tab's colour and underline when it is bound. Taps are passed to the host with the position
 * and the item root view, and the host is expected to change the flags and refresh the list.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.PeripheralTypeSelectBean;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

public class HousePeripheralAdapter extends RecyclerView.Adapter<HousePeripheralAdapter.ViewHolder> {
    private Context mContext;
    private List<PeripheralTypeSelectBean> mPeripheralTypeList;
    private OnItemClickListener onItemClickListener = null;


    public HousePeripheralAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_house_peripheral_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mPeripheralTypeList != null && mPeripheralTypeList.size() > 0) {
            PeripheralTypeSelectBean peripheralTypeSelectBean = mPeripheralTypeList.get(position);
            holder.mTvHousePeripheralType.setText(peripheralTypeSelectBean.getMpreheral());

            // A selected tab gets the theme colour and a visible underline view; others are black
            // with it gone. Both branches set both properties, so recycled holders do not keep the
            // previous state.
            if (peripheralTypeSelectBean.isSelect()) {
                holder.mTvHousePeripheralType.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                holder.view_house_peripheral.setVisibility(View.VISIBLE);
            } else {
                holder.mTvHousePeripheralType.setTextColor(ColorUtil.getColor(R.color.black));
                holder.view_house_peripheral.setVisibility(View.GONE);
            }

            holder.mTvHousePeripheralType.setOnClickListener(v -> {

                if (onItemClickListener != null) {
                    // The position is the one captured at bind time, and the item root view is
                    // passed instead of the clicked TextView.
                    onItemClickListener.onItemClickListener(position, holder.itemView);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mPeripheralTypeList == null ? 0 : mPeripheralTypeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvHousePeripheralType;
        public View view_house_peripheral;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvHousePeripheralType = (TextView) itemView.findViewById(R.id.tv_house_peripheral_type);
            view_house_peripheral = itemView.findViewById(R.id.view_house_peripheral);
        }
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must call a
     * notify method afterwards for the tabs to redraw.
     */
    public void setPeripheralTypeListData(List<PeripheralTypeSelectBean> peripheralTypeList) {
        mPeripheralTypeList = peripheralTypeList;
    }


    public interface OnItemClickListener {
        void onItemClickListener(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows a list of BusInfoBean entries as rows, each inflated from item_house_peripherai_info and
 * filled with a road name, a bus name and a distance text. The owner builds the adapter with a
 * Context, then hands the list to setPeripheralDataInfo. That method stores the reference and
 * rebinds every row; until it is called, the row count is zero.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.BusInfoBean;

import java.util.List;

/**
 * 交通、交通配套
 */
public class HousePeripheralInfoAdapter extends RecyclerView.Adapter<HousePeripheralInfoAdapter.ViewHolder>{

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Held by reference, not copied; null until setPeripheralDataInfo is called.
     */
    private List<BusInfoBean> busInfoBeanList;

    public HousePeripheralInfoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HousePeripheralInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_house_peripherai_info,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HousePeripheralInfoAdapter.ViewHolder holder, int position) {
        if (busInfoBeanList!=null){
            // position stays within range because getItemCount reports this same list's size.
            BusInfoBean busInfoBean = busInfoBeanList.get(position);
            holder.mTvName.setText(busInfoBean.getRoadName());
            holder.mTvAddress.setText(busInfoBean.getBusName());
            holder.tv_juli.setText(busInfoBean.getJuLi());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before data arrives.
        return busInfoBeanList==null? 0:busInfoBeanList.size();
    }

    public void setPeripheralDataInfo (List<BusInfoBean> busInfoBeanList){
        this.busInfoBeanList = busInfoBeanList;
        // Redraws every row, since the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvAddress;
        public TextView tv_juli;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvAddress = itemView.findViewById(R.id.tv_address);
            tv_juli = itemView.findViewById(R.id.tv_juli);
        }
    }
}

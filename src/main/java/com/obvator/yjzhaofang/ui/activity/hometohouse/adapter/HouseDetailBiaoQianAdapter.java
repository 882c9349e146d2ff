/*
 * Displays a list of plain strings as tag labels, with one TextView per row and no selection or
 * click handling. The list given to setHouseDatailsBiaoQian is rendered as-is. Because that setter
 * does not notify, callers must refresh the adapter themselves.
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

import java.util.List;

public class HouseDetailBiaoQianAdapter extends RecyclerView.Adapter<HouseDetailBiaoQianAdapter.ViewHolder> {

    /**
     * A null list yields zero rows.
     */
    private List<String> mBiaoQianList;
    private Context context;

    public HouseDetailBiaoQianAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mTvHouseDetailsBiaoQian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvHouseDetailsBiaoQian = itemView.findViewById(R.id.tv_house_details_biao_qian);
        }
    }

    @NonNull
    @Override
    public HouseDetailBiaoQianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_house_details_biao_qian, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HouseDetailBiaoQianAdapter.ViewHolder holder, int position) {
        // Guards against a null or empty list, which getItemCount already turns into zero rows.
        if (mBiaoQianList != null && mBiaoQianList.size() > 0){
            holder.mTvHouseDetailsBiaoQian.setText(mBiaoQianList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mBiaoQianList == null ? 0 : mBiaoQianList.size();
    }

    /**
     * Stores the reference only, without copying it or notifying the adapter.
     */
    public void setHouseDatailsBiaoQian(List<String> strings) {
        mBiaoQianList = strings;
    }
}

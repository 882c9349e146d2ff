/*
 * Drives the rent-house viewing history as a list of date groups, where each row has a date label
 * and an inner vertical list of that day's records. The groups are copied in by setWatchTimeList,
 * which replaces them, or by addWatchTimeList, which appends them, and both trigger a full redraw.
 * On each bind the row's group is passed to a newly made WatchRentHouseListAdapter.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchRentHouseListBean;

import java.util.ArrayList;
import java.util.List;

public class RentHouseWatchTimeAdapter extends RecyclerView.Adapter<RentHouseWatchTimeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Owned by this adapter: it is only cleared and refilled, never replaced by the caller's list.
     */
    private List<WatchRentHouseListBean.DataBean> mDataBeanList  = new ArrayList<>();

    public RentHouseWatchTimeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_house_time, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (mDataBeanList != null) {
            holder.mTvWatchHouseTime.setText(mDataBeanList.get(i).getDate());
            // The row's inner list gets its own adapter and LinearLayoutManager on each bind, so
            // recycling never leaks one date's records into another row.
            WatchRentHouseListAdapter mWatchHouseListAdapter = new WatchRentHouseListAdapter(mContext);
            mWatchHouseListAdapter.setWatchHouseRecordListData(mDataBeanList.get(i).getList());
            holder.mRyWatchHouseRecordList.setLayoutManager(new LinearLayoutManager(mContext));
            holder.mRyWatchHouseRecordList.setAdapter(mWatchHouseListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public void setWatchTimeList(List<WatchRentHouseListBean.DataBean> watchTimeList) {
        // Replaces every group at once; watchTimeList must be non-null because addAll throws
        // NullPointerException on null.
        mDataBeanList.clear();
        mDataBeanList.addAll(watchTimeList);
        notifyDataSetChanged();
    }

    public void addWatchTimeList(List<WatchRentHouseListBean.DataBean> addHouseDataList) {
        // Adds the batch after the current groups: three groups plus a batch of two gives five
        // rows, all of them rebound.
        mDataBeanList.addAll(addHouseDataList);
        notifyDataSetChanged();
    }
    /**
     * Holds the date label and the inner RecyclerView of one item_watch_house_time row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mTvWatchHouseTime;
        public RecyclerView mRyWatchHouseRecordList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvWatchHouseTime = itemView.findViewById(R.id.tv_watch_house_time);
            mRyWatchHouseRecordList = itemView.findViewById(R.id.ry_watch_house_record_list);
        }
    }
}

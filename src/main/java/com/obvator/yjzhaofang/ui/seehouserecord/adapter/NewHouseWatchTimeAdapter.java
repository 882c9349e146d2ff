/*
 * Lists new-house viewing records grouped by date: each row shows the group's date and a nested
 * vertical list of that group's houses. setWatchTimeList replaces all groups and addWatchTimeList
 * appends a further batch, and both call notifyDataSetChanged so every row is rebound. Each bind
 * builds a fresh WatchNewHouseListAdapter for the nested list.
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
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchNewHouseBean;

import java.util.ArrayList;
import java.util.List;

public class NewHouseWatchTimeAdapter extends RecyclerView.Adapter<NewHouseWatchTimeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Never reassigned, only cleared and filled, so callers' lists are copied into it rather than
     * shared.
     */
    private List<WatchNewHouseBean.DataBean> mDataBeanList = new ArrayList<>();

    public NewHouseWatchTimeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public NewHouseWatchTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_house_time, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (mDataBeanList != null) {
            holder.mTvWatchHouseTime.setText(mDataBeanList.get(i).getDate());
            // Building the inner adapter per bind keeps a reused row from showing the previous
            // group's houses, at the cost of a new adapter each time a row scrolls in.
            WatchNewHouseListAdapter mWatchHouseListAdapter = new WatchNewHouseListAdapter(mContext);
            mWatchHouseListAdapter.setWatchHouseRecordListData(mDataBeanList.get(i).getList());
            holder.mRyWatchHouseRecordList.setLayoutManager(new LinearLayoutManager(mContext));
            holder.mRyWatchHouseRecordList.setAdapter(mWatchHouseListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }


    public void setWatchTimeList(List<WatchNewHouseBean.DataBean> watchTimeList) {
        // Clear then addAll replaces the groups; a null argument makes addAll throw
        // NullPointerException.
        mDataBeanList.clear();
        mDataBeanList.addAll(watchTimeList);
        notifyDataSetChanged();
    }

    public void addWatchTimeList(List<WatchNewHouseBean.DataBean> addHouseDataList) {
        // Groups are appended as they come, so a date already shown can appear again as a separate
        // row.
        mDataBeanList.addAll(addHouseDataList);
        notifyDataSetChanged();
    }

    /**
     * Caches the date TextView and the nested RecyclerView found in item_watch_house_time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvWatchHouseTime;
        public RecyclerView mRyWatchHouseRecordList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvWatchHouseTime = itemView.findViewById(R.id.tv_watch_house_time);
            mRyWatchHouseRecordList = itemView.findViewById(R.id.ry_watch_house_record_list);
        }
    }
}

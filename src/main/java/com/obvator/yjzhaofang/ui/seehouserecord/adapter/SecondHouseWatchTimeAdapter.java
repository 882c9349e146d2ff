/*
 * Groups second-hand house viewing records by date: every row prints a date and hosts a nested
 * vertical list of that date's houses. setWatchTimeList swaps in a new set of groups and
 * addWatchTimeList appends more, each followed by notifyDataSetChanged. When a row binds, its
 * group's entries feed a newly created WatchSecondHouseListAdapter.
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
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchHouseListBean;

import java.util.ArrayList;
import java.util.List;

public class SecondHouseWatchTimeAdapter extends RecyclerView.Adapter<SecondHouseWatchTimeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Filled only through clear and addAll, so the adapter keeps its own copy of the groups.
     */
    private List<WatchHouseListBean.DataBean> mDataBeanList = new ArrayList<>();


    public SecondHouseWatchTimeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public SecondHouseWatchTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_house_time, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (mDataBeanList != null) {
            holder.mTvWatchHouseTime.setText(mDataBeanList.get(i).getDate());
            // Each bind makes a fresh nested adapter, so a reused row shows only the current
            // group's houses.
            WatchSecondHouseListAdapter mWatchHouseListAdapter = new WatchSecondHouseListAdapter(mContext);
            mWatchHouseListAdapter.setWatchHouseRecordListData(mDataBeanList.get(i).getList());
            holder.mRyWatchHouseRecordList.setLayoutManager(new LinearLayoutManager(mContext));
            holder.mRyWatchHouseRecordList.setAdapter(mWatchHouseListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }


    public void setWatchTimeList(List<WatchHouseListBean.DataBean> watchTimeList) {
        // Replacing works as clear then copy; passing null makes addAll throw
        // NullPointerException, while an empty list simply leaves no rows.
        mDataBeanList.clear();
        mDataBeanList.addAll(watchTimeList);
        notifyDataSetChanged();
    }

    public void addWatchTimeList(List<WatchHouseListBean.DataBean> addHouseDataList) {
        // New groups go after the existing ones with no merging, so a repeated date becomes a
        // second row.
        mDataBeanList.addAll(addHouseDataList);
        notifyDataSetChanged();
    }
    /**
     * Looks up the date TextView and nested RecyclerView once, so binding only sets content.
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

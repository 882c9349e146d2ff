/*
 * Shows one row per date group of business-house viewing records, each row holding a date label
 * and a nested vertical list built from that group's entries. Callers fill it with
 * setWatchTimeList to replace the groups or addWatchTimeList to append more, and both redraw the
 * whole list. Each bind hands the group's entries to a new WatchBusinessHouseListAdapter.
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
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchBusinessHouseBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessHouseWatchTimeAdapter extends RecyclerView.Adapter<BusinessHouseWatchTimeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty and is only changed in place by clear and addAll, so the adapter copies the
     * caller's entries rather than keeping the caller's list.
     */
    private List<WatchBusinessHouseBean.DataBean> mDataBeanList = new ArrayList<>();

    public BusinessHouseWatchTimeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BusinessHouseWatchTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_house_time, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (mDataBeanList != null) {
            holder.mTvWatchHouseTime.setText(mDataBeanList.get(i).getDate());
            // A new inner adapter and layout manager on every bind mean a recycled row drops the
            // nested list it showed before and shows only the i-th group's entries.
            WatchBusinessHouseListAdapter mWatchHouseListAdapter = new WatchBusinessHouseListAdapter(mContext);
            mWatchHouseListAdapter.setWatchHouseRecordListData(mDataBeanList.get(i).getList());
            holder.mRyWatchHouseRecordList.setLayoutManager(new LinearLayoutManager(mContext));
            holder.mRyWatchHouseRecordList.setAdapter(mWatchHouseListAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public void setWatchTimeList(List<WatchBusinessHouseBean.DataBean> watchTimeList) {
        mDataBeanList.clear();
        // The list passed in must not be null, since ArrayList.addAll throws NullPointerException
        // on null; an empty list leaves zero rows.
        mDataBeanList.addAll(watchTimeList);
        notifyDataSetChanged();
    }

    public void addWatchTimeList(List<WatchBusinessHouseBean.DataBean> addHouseDataList) {
        // Appends without merging dates: with groups A and B shown, adding C gives A, B, C, and
        // all three are rebound.
        mDataBeanList.addAll(addHouseDataList);
        notifyDataSetChanged();
    }
    /**
     * Finds the date label and the nested list once per inflated item_watch_house_time view.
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

/*
 * Shows a list of WeiTuoXiaoQuBean.DataBean entries in a RecyclerView, one row per entry with its
 * getMingcheng and getDizhi text. A tap on a row's ly_building_info layout is reported through the
 * MyItemClick callback set by setOnItemClick. Both the list and the callback come from outside,
 * and with no list the adapter reports zero rows.
 */
package com.obvator.yjzhaofang.ui.activity.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoXiaoQuBean;

import java.util.List;

public class SearchBuildingAdapter extends RecyclerView.Adapter<SearchBuildingAdapter.ViewHolder> {

    public Context mContext;
 private List<WeiTuoXiaoQuBean.DataBean> mDataBeanList;

    public SearchBuildingAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_weituo_loupan_xiaoqu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchBuildingAdapter.ViewHolder holder, final int position) {
        if (mDataBeanList != null) {
            holder.mTvWeiTuoLouPanName.setText(mDataBeanList.get(position).getMingcheng());
            holder.mTvWeiTuoLoupanAddress.setText(mDataBeanList.get(position).getDizhi());
            // The position passed to onItemClick is the one captured at this bind.
            holder.mLyBuildingInfo.setOnClickListener(view -> myItemClick.onItemClick(view, position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not asked for any position until a
        // list is set.
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    /**
     * Replaces the list reference that getItemCount and onBindViewHolder read. Nothing here asks
     * the RecyclerView to redraw.
     */
    public void setListBuildingData(List<WeiTuoXiaoQuBean.DataBean> dataBeanList) {
        mDataBeanList = dataBeanList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvWeiTuoLouPanName;
        private TextView mTvWeiTuoLoupanAddress;
        private LinearLayout mLyBuildingInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvWeiTuoLouPanName = itemView.findViewById(R.id.tv_weituo_loupan_name);
            mTvWeiTuoLoupanAddress = itemView.findViewById(R.id.tv_weituo_loupan_address);
            mLyBuildingInfo = itemView.findViewById(R.id.ly_building_info);
        }
    }

    public interface MyItemClick {
        void onItemClick(View v, int pos);
    }

    /**
     * Read by each row's click listener at tap time, so it may be set after rows are bound.
     */
    private MyItemClick myItemClick;

    public void setOnItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }

}

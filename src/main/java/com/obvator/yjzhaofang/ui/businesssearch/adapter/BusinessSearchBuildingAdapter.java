/*
 * Shows a list of WeiTuoXiaoQuBean.DataBean items as rows with a name and an address, and reports
 * row taps to a caller-supplied callback. The caller supplies the list through setListBuildingData
 * and the callback through setOnItemClick. Until a list is set, the item count is zero, so no row
 * is bound.
 */
package com.obvator.yjzhaofang.ui.businesssearch.adapter;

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

public class BusinessSearchBuildingAdapter extends RecyclerView.Adapter<BusinessSearchBuildingAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Stays null until setListBuildingData is called; getItemCount treats null as an empty list.
     */
    private List<WeiTuoXiaoQuBean.DataBean> mDataBeanList;
    public BusinessSearchBuildingAdapter(Context context){
        mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_weituo_loupan_xiaoqu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {
        if (mDataBeanList != null) {
             holder.mTvWeiTuoLouPanName.setText(mDataBeanList.get(position).getMingcheng());
             holder.mTvWeiTuoLoupanAddress.setText(mDataBeanList.get(position).getDizhi());
             // The tap listener goes on the row's ly_building_info layout and passes the position
             // captured at bind time; myItemClick is called with no null check, so it must be set
             // before a row is tapped.
             holder.mLyBuildingInfo.setOnClickListener(v -> {
                 myItemClick.onItemClick(v, position);
             });
        }
    }

    @Override
    public int getItemCount() {
        return (mDataBeanList == null ? 0 : mDataBeanList.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvWeiTuoLouPanName;
        private TextView mTvWeiTuoLoupanAddress;
        private LinearLayout mLyBuildingInfo;

        public ViewHolder(View view) {
            super(view);
            mTvWeiTuoLouPanName = (TextView) view.findViewById(R.id.tv_weituo_loupan_name);
            mTvWeiTuoLoupanAddress = (TextView) view.findViewById(R.id.tv_weituo_loupan_address);
            mLyBuildingInfo = (LinearLayout) view.findViewById(R.id.ly_building_info);
        }
    }

    public void setListBuildingData(List<WeiTuoXiaoQuBean.DataBean> dataBeans){
        // Only the reference is stored, so the caller must notify the adapter before RecyclerView
        // shows the new rows.
        mDataBeanList = dataBeans;
    }

    /**
     * Receives row taps as a view and a position, and is set through setOnItemClick.
     */
    private MyItemClick myItemClick ;

    public interface MyItemClick {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClick(MyItemClick myItemClick) {
        this.myItemClick = myItemClick;
    }
}

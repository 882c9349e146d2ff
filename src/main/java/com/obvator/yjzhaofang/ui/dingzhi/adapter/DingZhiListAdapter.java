/*
 * Shows a list of DingzhiListDataBean.DataBean entries in a RecyclerView, one inflated row per
 * entry. The list is handed over with setDingZhiListData and read directly on each bind, and the
 * adapter holds only that reference.
 */
package com.obvator.yjzhaofang.ui.dingzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingzhiListDataBean;

import java.util.List;

/**
 * 我的定制列表：每行显示一条定制需求的类型、预算、区域户型面积和创建时间。
 */
public class DingZhiListAdapter extends RecyclerView.Adapter<DingZhiListAdapter.ViewHolder> {

    private Context mContext;
    private List<DingzhiListDataBean.DataBean> mDataBeans;

    public DingZhiListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only swaps the reference and makes no notify call. The caller must refresh the RecyclerView
     * afterwards, and later changes to the passed list appear on the next bind.
     */
    public void setDingZhiListData(List<DingzhiListDataBean.DataBean> dataBeans) {
        this.mDataBeans = dataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row gets its layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dingzhi_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DingzhiListDataBean.DataBean dataBean = mDataBeans.get(position);
        holder.mTvDingZhiListLeiXing.setText(dataBean.getLeixing());
        holder.mTvDingZhiListYuSuan.setText(dataBean.getYusuan());
        // Concatenation prints null for a missing part. For example, quyu A, no huxing and mianji
        // C show as "A | null | C".
        holder.mTvDingZhiListInfo.setText(dataBean.getQuyu() + " | " + dataBean.getHuxing() + " | " + dataBean.getMianji());
        holder.mTvDingZhiListTime.setText(dataBean.getChuangjian());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no bind happens before data arrives.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvDingZhiListLeiXing;
        public TextView mTvDingZhiListYuSuan;
        public TextView mTvDingZhiListInfo;
        public TextView mTvDingZhiListTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDingZhiListLeiXing = (TextView) itemView.findViewById(R.id.tv_dingzhi_list_leixing);
            mTvDingZhiListYuSuan = (TextView) itemView.findViewById(R.id.tv_dingzhi_list_yusuan);
            mTvDingZhiListInfo = (TextView) itemView.findViewById(R.id.tv_dingzhi_list_info);
            mTvDingZhiListTime = (TextView) itemView.findViewById(R.id.tv_dingzhi_list_time);
        }
    }
}

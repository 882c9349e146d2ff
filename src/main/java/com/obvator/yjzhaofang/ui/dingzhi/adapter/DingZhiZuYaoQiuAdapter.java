/*
 * Shows requirement tags whose selected state lives in each DataBean rather than in the adapter.
 * The state therefore survives rebinding and can be read back through getDataBeans.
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
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiYaoQiuBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

/**
 * 租房定制的其他要求标签：可多选，点击切换选中状态后回调MyItemClick。
 */
public class DingZhiZuYaoQiuAdapter extends RecyclerView.Adapter<DingZhiZuYaoQiuAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list. Toggling writes into these beans, so the caller's list reflects the
     * choices.
     */
    private List<DingZhiYaoQiuBean.DataBean> mDataBeans;
    private MyItemClick mMyItemClick;

    public DingZhiZuYaoQiuAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * No notify call is made, so the caller refreshes the view after setting data.
     */
    public void setZuYaoQiuData(List<DingZhiYaoQiuBean.DataBean> dataBeans) {
        this.mDataBeans = dataBeans;
    }

    public List<DingZhiYaoQiuBean.DataBean> getDataBeans() {
        return mDataBeans;
    }

    public void setOnItemClick(MyItemClick myItemClick) {
        this.mMyItemClick = myItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dingzhi_zu_yaoqiu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DingZhiYaoQiuBean.DataBean dataBean = mDataBeans.get(position);
        holder.mTvDingZhiZuYaoQiu.setText(dataBean.getMingcheng());
        // Both background and text color are set in each branch, because a recycled row may still
        // carry the other state's styling.
        if (dataBean.isSelect()) {
            holder.mTvDingZhiZuYaoQiu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_orange));
            holder.mTvDingZhiZuYaoQiu.setTextColor(ColorUtil.getColor(R.color.white));
        } else {
            holder.mTvDingZhiZuYaoQiu.setBackground(DrawableUtil.getDrawable(R.drawable.dingzhi_table_gray));
            holder.mTvDingZhiZuYaoQiu.setTextColor(ColorUtil.getColor(R.color.black));
        }
        // A new listener replaces the old one on every bind, so the captured bean and position
        // belong to this row.
        holder.mTvDingZhiZuYaoQiu.setOnClickListener(view -> {
            dataBean.setSelect(!dataBean.isSelect());
            // Only this row is redrawn, which reapplies the colors from the flipped flag.
            notifyItemChanged(position);
            // The callback runs after the flag flips, so isSelect read inside it gives the new
            // state. With no listener set, the toggle still happens.
            if (mMyItemClick != null) {
                mMyItemClick.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    /**
     * Receives the clicked tag view and its position.
     */
    public interface MyItemClick {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvDingZhiZuYaoQiu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDingZhiZuYaoQiu = (TextView) itemView.findViewById(R.id.tv_dingzhi_zu_yaoqiu);
        }
    }
}

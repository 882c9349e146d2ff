/*
 * Shows feedback entries in a RecyclerView, one row per bean, with creation time, content, the
 * replier and a reply block that appears only when reply text exists. The list is supplied through
 * setJianYiListInfo, which triggers a full redraw; until then, or after passing null, the list is
 * empty.
 */
package com.obvator.yjzhaofang.ui.jianyi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.jianyi.model.JianYiBean;

import java.util.List;

public class FanKuaiJianYiAdapter extends RecyclerView.Adapter<FanKuaiJianYiAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up only after
     * another notify call.
     */
    private List<JianYiBean.DataBean> mDataBeans;
    public Context mContext;
    public FanKuaiJianYiAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public FanKuaiJianYiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fankuai_jianyi, parent, false);
        return new FanKuaiJianYiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FanKuaiJianYiAdapter.ViewHolder holder, int position) {
        if (mDataBeans != null) {
            holder.mTvJianyiCreateTime.setText(mDataBeans.get(position).getFabu());
            holder.mTvJianyiContent.setText(mDataBeans.get(position).getJianyi());
            // Empty or null reply text hides the whole reply block; the GONE branch is needed
            // because a recycled holder may still show a previous row's reply.
            if (!TextUtils.isEmpty(mDataBeans.get(position).getNeirong())){
                holder.mTvJianyiHuiFu.setText(mDataBeans.get(position).getNeirong());
                holder.mLyJianYiJieGuo.setVisibility(View.VISIBLE);
            }else {
                holder.mLyJianYiJieGuo.setVisibility(View.GONE);
            }
            holder.mTvJianyiJingjiren.setText(mDataBeans.get(position).getHuifuren());
        }

    }

    @Override
    public int getItemCount() {
        // Zero when no list has been set, for example before the first setJianYiListInfo call.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }


    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setJianYiListInfo(List<JianYiBean.DataBean> dataBeans) {
        this.mDataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //创建时间
        TextView mTvJianyiCreateTime;
        //反馈内容
        TextView mTvJianyiContent;
        //回复结果
        TextView mTvJianyiHuiFu;
        //经纪人
        TextView mTvJianyiJingjiren;
        //经纪人回复Ly
        LinearLayout mLyJianYiJieGuo;
        public ViewHolder(View itemView) {
            super(itemView);
            mTvJianyiCreateTime=itemView.findViewById(R.id.tv_jianyi_create_time);
            mTvJianyiContent=itemView.findViewById(R.id.tv_jianyi_content);
            mTvJianyiHuiFu=itemView.findViewById(R.id.tv_jianyi_hui_fu);
            mTvJianyiJingjiren=itemView.findViewById(R.id.tv_jianyi_jingjiren);
            mLyJianYiJieGuo=itemView.findViewById(R.id.ly_jianyi_jieguo);
        }
    }
}

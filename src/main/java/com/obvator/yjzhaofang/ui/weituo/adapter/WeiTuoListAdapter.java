/*
 * Shows entrust records in a RecyclerView, with one item_my_weituo_list row per record.
 * setMyWeiTuoListData hands in the list, getItemCount reports its size, and onBindViewHolder
 * copies one record's fields into the row's text views. The type text decides the styling. A value
 * that contains 卖 gets the sell badge and the full address. Any other value gets the rent badge
 * and only the base address.
 */
package com.obvator.yjzhaofang.ui.weituo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoListBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class WeiTuoListAdapter extends RecyclerView.Adapter<WeiTuoListAdapter.ViewHolder> {
    private Context mContext;
    private List<WeiTuoListBean.DataBean> mDataBeans;

    public WeiTuoListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public WeiTuoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the row itself;
        // the parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_weituo_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeiTuoListAdapter.ViewHolder holder, int position) {
        // While no list is set, getItemCount returns zero, so this guard matters only if a bind
        // runs anyway.
        if (mDataBeans != null) {
            holder.mTvWeituoLoupanName.setText(mDataBeans.get(position).getXiaoqu());//楼盘名称
            holder.mTvWeituoHouseJiage.setText(mDataBeans.get(position).getJiage());//委托房源价格
            holder.mTvWeituoRenChenghu.setText(mDataBeans.get(position).getChenghu());//委托人称呼
            holder.mTvWeituoRenDianhua.setText(mDataBeans.get(position).getShoujihao());//委托人电话
            holder.mTvWeituoTime.setText(mDataBeans.get(position).getChuangjian());
            holder.mTvWeituoLeixing.setText(mDataBeans.get(position).getZushou());//委托房源类型
            // Each record needs a non-null type string here. Rows are recycled, so both branches
            // set the background, colour and address, and no styling carries over from a reused
            // row.
            if (mDataBeans.get(position).getZushou().contains("卖")){//卖方委托
                holder.mTvWeituoLeixing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_wei_tuo_maifang));
                holder.mTvWeituoLeixing.setTextColor(ColorUtil.getColor(R.color.green_60B671));
                // Joins the four parts with no separator, in the order dizhi, fanghao, danyuan,
                // louhao. For example, parts A, 301, 2 and 5 give A30125.
                holder.mTvWeituoHouseDizhi.setText(mDataBeans.get(position).getDizhi()+mDataBeans.get(position).getFanghao()+mDataBeans.get(position).getDanyuan()+mDataBeans.get(position).getLouhao());//委托房源地址
            }else {//租方委托
                holder.mTvWeituoLeixing.setBackground(DrawableUtil.getDrawable(R.drawable.shape_wei_tuo_zufang));
                holder.mTvWeituoLeixing.setTextColor(ColorUtil.getColor(R.color.title_bg));
                holder.mTvWeituoHouseDizhi.setText(mDataBeans.get(position).getDizhi());//委托房源地址
            }

        }
    }

    @Override
    public int getItemCount() {
        // Returns zero both before any data is set and for an empty list.
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    public void setMyWeiTuoListData(List<WeiTuoListBean.DataBean> dataBeans) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up at the
        // next bind.
        this.mDataBeans = dataBeans;
    }

    /**
     * Looks up the seven text views once per inflated row so that later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvWeituoLeixing,
        mTvWeituoLoupanName,
        mTvWeituoHouseJiage,
        mTvWeituoHouseDizhi,
        mTvWeituoRenChenghu,
        mTvWeituoRenDianhua,
        mTvWeituoTime;
        public ViewHolder(View view) {
            super(view);
            this.mTvWeituoLeixing = view.findViewById(R.id.tv_weituo_leixing);
            this.mTvWeituoLoupanName = view.findViewById(R.id.tv_weituo_loupan_name);
            this.mTvWeituoHouseJiage = view.findViewById(R.id.tv_weituo_house_jiage);
            this.mTvWeituoHouseDizhi = view.findViewById(R.id.tv_weituo_house_dizhi);
            this.mTvWeituoRenChenghu = view.findViewById(R.id.tv_weituo_ren_chenghu);
            this.mTvWeituoRenDianhua = view.findViewById(R.id.tv_weituo_ren_dianhua);
            this.mTvWeituoTime = view.findViewById(R.id.tv_weituo_time);
        }
    }
}

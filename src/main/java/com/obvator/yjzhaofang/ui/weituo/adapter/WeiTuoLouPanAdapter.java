/*
 * Lists estates by name and address, using one itme_weituo_loupan_xiaoqu row each. Data comes in
 * through setWeiTuoLouPanData. A tap on a row's info layout is passed to the listener given to
 * setOnItemClick, together with the tapped position.
 */
package com.obvator.yjzhaofang.ui.weituo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.weituo.model.WeiTuoXiaoQuBean;

import java.util.List;

public class WeiTuoLouPanAdapter extends RecyclerView.Adapter<WeiTuoLouPanAdapter.ViewHolder>{
    private Context mContext;
    private List<WeiTuoXiaoQuBean.DataBean> mDataBeans;

    public WeiTuoLouPanAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public WeiTuoLouPanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_weituo_loupan_xiaoqu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeiTuoLouPanAdapter.ViewHolder holder, final int position) {
        // There is no null guard here; binds happen only when getItemCount is above zero, and that
        // needs a list to be set.
        holder.mTvWeiTuoLouPanName.setText(mDataBeans.get(position).getMingcheng());
        holder.mTvWeiTuoLoupanAddress.setText(mDataBeans.get(position).getDizhi());
        // The position is captured at bind time, but the listener is read at tap time, so
        // setOnItemClick must be called before the first tap.
        holder.mLyBuildingInfo.setOnClickListener(view -> myItemClick.onItemClick(view, position));
    }

    @Override
    public int getItemCount() {
        // Stays zero until setWeiTuoLouPanData is called, so no rows bind before then.
        return mDataBeans==null?0:mDataBeans.size();
    }

    public void setWeiTuoLouPanData(List<WeiTuoXiaoQuBean.DataBean> louPanData){
        this.mDataBeans = louPanData;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvWeiTuoLouPanName,mTvWeiTuoLoupanAddress;
        private LinearLayout mLyBuildingInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mTvWeiTuoLouPanName = itemView.findViewById(R.id.tv_weituo_loupan_name);
            this.mTvWeiTuoLoupanAddress = itemView.findViewById(R.id.tv_weituo_loupan_address);
            this.mLyBuildingInfo = itemView.findViewById(R.id.ly_building_info);
        }
    }

    public interface MyItemClick{
        void onItemClick(View view,int position);
    }

    public void setOnItemClick(MyItemClick itemClick){
        this.myItemClick = itemClick;
    }

    /**
     * Null until setOnItemClick runs; Java allows this field to be declared below the code that
     * uses it.
     */
    private MyItemClick myItemClick;
}

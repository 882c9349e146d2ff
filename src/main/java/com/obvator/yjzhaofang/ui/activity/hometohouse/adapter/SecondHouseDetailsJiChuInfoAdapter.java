/*
 * Shows one house's basic-info fields from a SecondHouseJiChuInfoBean as a list with exactly one
 * row. The host sets the data object with setSecondHouseJiChuInfo and a button listener with
 * setOnItemClickListener. The row reads both fields when it is bound or tapped. Tapping the
 * mingcheng text opens FindXiaoQuDetails for the bean's xiaoquid, and the two button taps are
 * forwarded to the host's listener.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseJiChuInfoBean;

public class SecondHouseDetailsJiChuInfoAdapter extends RecyclerView.Adapter<SecondHouseDetailsJiChuInfoAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Null until setSecondHouseJiChuInfo runs; binds and the mingcheng tap read this field
     * directly each time.
     */
    private SecondHouseJiChuInfoBean mSecondHouseJiChuInfoBean;
    /**
     * Shared by both button taps in the row; while it is null, those taps do nothing.
     */
    private OnItemClickListener onItemClickListener = null;

    // 按钮点击事件的接口
    public interface OnItemClickListener {
        void onItemClickListener(View view);
    }

    public SecondHouseDetailsJiChuInfoAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_two_house_details_jichu_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getItemCount is fixed at 1, so the row is bound even before data arrives. This early
        // return leaves the layout's own text in place until the bean is set and the row is bound
        // again.
        if (mSecondHouseJiChuInfoBean == null) return;
        holder.mTvSecondHouseDetailsDanjia.setText(mSecondHouseJiChuInfoBean.getDanjia());
        holder.mTvSecondHouseDetailsChaoxiang.setText(mSecondHouseJiChuInfoBean.getChaoxiang());
        holder.mTvSecondHouseDetailslouceng.setText(mSecondHouseJiChuInfoBean.getLouceng());
        holder.mTvSecondHouseDetailsLouxing.setText(mSecondHouseJiChuInfoBean.getLouxing());
        holder.mTvSecondHouseDetailsZhuangXiu.setText(mSecondHouseJiChuInfoBean.getZhuangxiu());
        holder.mTvSecondHouseDetailsYongtu.setText(mSecondHouseJiChuInfoBean.getYongtu());
        holder.mTvSecondHouseDetailsChanquan.setText(mSecondHouseJiChuInfoBean.getChanquan());
        // A niandai of "0" is shown as empty text. The constant is placed first in equals, so a
        // null niandai goes to the else branch instead of throwing.
        if (("0").equals(mSecondHouseJiChuInfoBean.getNiandai())) {
            holder.mTvSecondHouseDetailsNiandai.setText("");
        } else {
            holder.mTvSecondHouseDetailsNiandai.setText(mSecondHouseJiChuInfoBean.getNiandai());
        }
        holder.mTvSecondHouseDetailsMingcheng.setText(mSecondHouseJiChuInfoBean.getMingcheng());

        //按钮的点击事件
        holder.mTvFangDaiJiSuan.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(holder.itemView);
            }
        });

        holder.mTvSecondHouseDetailsMingcheng.setOnClickListener(v -> {
            // The lambda reads the field at tap time, so the id comes from the most recently set
            // bean; it is passed under the extra "findxiaoquid".
            Intent intent = new Intent(mContext, FindXiaoQuDetails.class);
            intent.putExtra("findxiaoquid",mSecondHouseJiChuInfoBean.getXiaoquid());
            mContext.startActivity(intent);
        });

        holder.mTvShuiFeiSms.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(holder.itemView);
            }
        });

    }

    /**
     * 获取基础信息数量
     */
    @Override
    public int getItemCount() {
        // Always one row, whatever the data state, because the adapter holds a single object
        // rather than a list.
        return 1;
    }


    /**
     * 设置基础信息内容
     */
    public void setSecondHouseJiChuInfo(SecondHouseJiChuInfoBean secondHouseJiChuInfoBean) {
        // Only stores the reference. Unless the caller also notifies the adapter, a row that is
        // already bound keeps its earlier text.
        this.mSecondHouseJiChuInfoBean = secondHouseJiChuInfoBean;
    }

    public void setOnItemClickListener(SecondHouseDetailsJiChuInfoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's nine text fields and two button views once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvSecondHouseDetailsDanjia, mTvSecondHouseDetailsChaoxiang, mTvSecondHouseDetailslouceng;
        TextView mTvSecondHouseDetailsLouxing, mTvSecondHouseDetailsZhuangXiu, mTvSecondHouseDetailsYongtu;
        TextView mTvSecondHouseDetailsChanquan, mTvSecondHouseDetailsNiandai, mTvSecondHouseDetailsMingcheng;
        TextView mTvFangDaiJiSuan,mTvShuiFeiSms;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvSecondHouseDetailsDanjia = itemView.findViewById(R.id.tv_second_house_details_danjia);
            mTvSecondHouseDetailsChaoxiang = itemView.findViewById(R.id.tv_second_house_details_chaoxiang);
            mTvSecondHouseDetailslouceng = itemView.findViewById(R.id.tv_second_house_details_louceng);
            mTvSecondHouseDetailsLouxing = itemView.findViewById(R.id.tv_second_house_details_louxing);
            mTvSecondHouseDetailsZhuangXiu = itemView.findViewById(R.id.tv_second_house_details_zhuangxiu);
            mTvSecondHouseDetailsYongtu = itemView.findViewById(R.id.tv_second_house_details_yongtu);
            mTvSecondHouseDetailsChanquan = itemView.findViewById(R.id.tv_second_house_details_chanquan);
            mTvSecondHouseDetailsNiandai = itemView.findViewById(R.id.tv_second_house_details_niandai);
            mTvSecondHouseDetailsMingcheng = itemView.findViewById(R.id.tv_second_house_details_mingcheng);
            mTvFangDaiJiSuan = itemView.findViewById(R.id.tv_fang_dai_jisuan);
            mTvShuiFeiSms = itemView.findViewById(R.id.tv_shui_fei_sms);

        }
    }
}

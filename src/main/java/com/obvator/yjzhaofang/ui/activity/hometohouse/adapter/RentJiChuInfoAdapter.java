/*
 * Shows one fixed row of basic details from a single bean: floor, decoration, use, era and a name
 * that can be tapped. getItemCount always returns 1, so the row exists even before
 * setRentHouseJiChuInfoData supplies data. Binding does nothing until a bean is present. Tapping
 * the name opens FindXiaoQuDetails with the bean's getXiaoquid() as "findxiaoquid".
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseJiChuBean;

public class RentJiChuInfoAdapter extends RecyclerView.Adapter<RentJiChuInfoAdapter.ViewHolder> {
    private RentHouseJiChuBean mRentHouseJiChuBean;
    private Context mContext;

    public RentJiChuInfoAdapter(Context context) {
        mContext = context;
    }

    public RentJiChuInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_rent_house_details_jichu_info, viewGroup, false));
    }

    public void onBindViewHolder(RentJiChuInfoAdapter.ViewHolder viewHolder, int i) {
        // While no bean is set, binding leaves the inflated layout's own text and attaches no
        // click listener to the name.
        if (mRentHouseJiChuBean != null) {
            viewHolder.mTvRentHouseDetailsLouxing.setText(mRentHouseJiChuBean.getLouceng());
            viewHolder.mTvRentHouseDetailsZhuangxiu.setText(mRentHouseJiChuBean.getZhuangxiu());
            viewHolder.mTvRentHouseDetailsYongtu.setText(mRentHouseJiChuBean.getYongtu());
            viewHolder.mTvRentHouseDetailsNiandai.setText(mRentHouseJiChuBean.getNiandai());
            viewHolder.mTvRentHouseDetailsMingcheng.setText(mRentHouseJiChuBean.getXiaoQuMingCheng());
            // The listener reads the field when tapped, not when bound, so a bean set after
            // binding supplies the id that is passed.
            viewHolder.mTvRentHouseDetailsMingcheng.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, FindXiaoQuDetails.class);
                intent.putExtra("findxiaoquid", mRentHouseJiChuBean.getXiaoquid());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Only stores the bean; the caller must refresh the adapter so the already-bound row picks up
     * the new values.
     */
    public void setRentHouseJiChuInfoData(RentHouseJiChuBean rentHouseJiChuBean) {
        mRentHouseJiChuBean = rentHouseJiChuBean;
    }

    /**
     * Always one row, whether or not a bean has been set.
     */
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRentHouseDetailsLouxing;
        TextView mTvRentHouseDetailsMingcheng;
        TextView mTvRentHouseDetailsNiandai;
        TextView mTvRentHouseDetailsYongtu;
        TextView mTvRentHouseDetailsZhuangxiu;

        public ViewHolder(View view) {
            super(view);
            mTvRentHouseDetailsLouxing = view.findViewById(R.id.tv_rent_house_details_louxing);
            mTvRentHouseDetailsZhuangxiu = view.findViewById(R.id.tv_rent_house_details_zhuangxiu);
            mTvRentHouseDetailsYongtu = view.findViewById(R.id.tv_rent_house_details_yongtu);
            mTvRentHouseDetailsNiandai = view.findViewById(R.id.tv_rent_house_details_niandai);
            mTvRentHouseDetailsMingcheng = view.findViewById(R.id.tv_rent_house_details_mingcheng);
        }
    }
}

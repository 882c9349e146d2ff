/*
 * Fills RecyclerView rows from a list of beans, each row showing a rounded cover image, a line
 * that joins getFangxing() and getChaoxiang(), a rent line and an area line. The list is set
 * through setRentHouseTongXiaoQuInfo, and a null list yields zero rows. Tapping a row opens
 * RentHouseDetailsActivity for that entry by passing its getIndex() as the "zufangid" extra.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class RentHouseDetailsTongXiaoQUAdapter extends RecyclerView.Adapter<RentHouseDetailsTongXiaoQUAdapter.ViewHolder> {
    private List<RentHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ZufangBean> mZufangBeans;
    private Context mContext;

    public RentHouseDetailsTongXiaoQUAdapter(Context context) {
        mContext = context;
    }

    /**
     * The layout is inflated with the stored context but with the parent, so row params come from
     * the RecyclerView and attaching is left to it.
     */
    public RentHouseDetailsTongXiaoQUAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_second_house_details_tongxiaoqu, viewGroup, false));
    }

    public void onBindViewHolder(RentHouseDetailsTongXiaoQUAdapter.ViewHolder viewHolder, int i) {
        if (mZufangBeans != null) {
            final RentHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ZufangBean zufangBean = mZufangBeans.get(i);
            // The same drawable is used as placeholder and error image, and the rounded transform
            // applies to whichever image ends up shown.
            Glide.with(mContext).load(zufangBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(viewHolder.mIvSecondHouseDetailsLoupanIcon);
            // The two values are joined by one space, e.g. "A" and "B" give "A B"; by Java string
            // concatenation a null getter shows as the text null.
            viewHolder.mTvSecondHouseDetailsLoupanFangXing.setText(zufangBean.getFangxing() + " " + zufangBean.getChaoxiang());
            // Rent and unit are joined with no separator, so any spacing has to come from the
            // values themselves.
            viewHolder.mTvSecondHouseDetailsLoupanZongjia.setText(zufangBean.getZujin() + zufangBean.getDanwei());
            viewHolder.mTvSecondHouseDetailsLoupanMianji.setText(zufangBean.getMianji());
            // The target is the same detail activity with another entry's id, so each tap can open
            // a further detail screen on top.
            viewHolder.mRlSecondHouseDetailsTongXiaoqu.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("zufangid", zufangBean.getIndex());
                intent.setClass(mContext, RentHouseDetailsActivity.class);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Zero rows while no list has been set, which keeps onBindViewHolder from being called.
     */
    public int getItemCount() {
        if (mZufangBeans == null) {
            return 0;
        }
        return mZufangBeans.size();
    }

    /**
     * Stores the reference without signalling a change; the caller must refresh the adapter
     * afterwards.
     */
    public void setRentHouseTongXiaoQuInfo(List<RentHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ZufangBean> list) {
        mZufangBeans = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSecondHouseDetailsLoupanIcon;
        RelativeLayout mRlSecondHouseDetailsTongXiaoqu;
        TextView mTvSecondHouseDetailsLoupanFangXing;
        TextView mTvSecondHouseDetailsLoupanMianji;
        TextView mTvSecondHouseDetailsLoupanZongjia;

        public ViewHolder(View view) {
            super(view);
            mIvSecondHouseDetailsLoupanIcon = view.findViewById(R.id.iv_second_house_details_loupan_icon);
            mTvSecondHouseDetailsLoupanFangXing = view.findViewById(R.id.tv_second_house_details_loupan_fangxing);
            mTvSecondHouseDetailsLoupanZongjia = view.findViewById(R.id.tv_second_house_details_loupan_zongjia);
            mTvSecondHouseDetailsLoupanMianji = view.findViewById(R.id.tv_second_house_details_loupan_mianji);
            mRlSecondHouseDetailsTongXiaoqu = view.findViewById(R.id.rl_second_house_details_tong_xiaoqu);
        }
    }
}

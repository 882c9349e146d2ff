/*
 * Shows same-community rental listings and is the counterpart of the sale adapter. It inflates the
 * same row layout and fills it from ZufangBean items with the cover, the layout and orientation,
 * the rent with its unit, and the area. The list arrives through setSecondHouseTongXiaoQuZuInfo
 * and is read by getItemCount and onBindViewHolder; the caller then notifies the RecyclerView.
 * Tapping a row opens RentHouseDetailsActivity for that rental, and no selection badge is set
 * here.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 同小区 出租房 adpter
 */
public class SecondHouseDetailsTongXiaoQUZuAdapter extends RecyclerView.Adapter<SecondHouseDetailsTongXiaoQUZuAdapter.ViewHolder> {

    /**
     * Null until the setter runs; a null list reports zero rows.
     */
    private List<SecondHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ZufangBean> mZufangBeans;
    private Context mContext;

    public SecondHouseDetailsTongXiaoQUZuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_second_house_details_tongxiaoqu with the sale-listing adapter. This holder
        // never looks up the badge view in that layout, so the badge keeps whatever the layout
        // defines.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_details_tongxiaoqu, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount already reports 0 for a null list, so this check guards only an out-of-band
        // bind.
        if (mZufangBeans != null) {
            SecondHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ZufangBean bean = mZufangBeans.get(position);
            // Placeholder and error image are the same drawable, so a missing or failing cover
            // keeps showing the placeholder.
            Glide.with(mContext)
                    .load(bean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvSecondHouseDetailsLoupanIcon);
            holder.mTvSecondHouseDetailsLoupanFangXing.setText(bean.getFangxing() + " " + bean.getChaoxiang());
            // Rent and unit are concatenated with no separator, unlike the sale adapter, which
            // appends a fixed 万.
            holder.mTvSecondHouseDetailsLoupanZongjia.setText(bean.getZujin() + bean.getDanwei());
            holder.mTvSecondHouseDetailsLoupanMianji.setText(bean.getMianji());
            // Captures this row's bean, so the tapped row always sends its own index.
            holder.mRlSecondHouseDetailsTongXiaoqu.setOnClickListener(v -> {
                Intent intent = new Intent();
                // Rental rows open the rental's detail screen, which reads its id as "zufangid".
                intent.putExtra("zufangid", bean.getIndex());
                intent.setClass(mContext, RentHouseDetailsActivity.class);
                mContext.startActivity(intent);
            });
        }

    }

    @Override
    public int getItemCount() {
        return mZufangBeans == null ? 0 : mZufangBeans.size();
    }

    /**
     * Stores the reference only; the caller triggers the redraw with a notify call.
     */
    public void setSecondHouseTongXiaoQuZuInfo(List<SecondHouseDetailsBean.DataBean.XiaoquBean.TongxiaoquBean.ZufangBean> zufangBeans) {
        mZufangBeans = zufangBeans;
    }

    /**
     * Holds five views and omits the badge view that the sale adapter binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvSecondHouseDetailsLoupanIcon;
        TextView mTvSecondHouseDetailsLoupanFangXing;
        TextView mTvSecondHouseDetailsLoupanZongjia;
        TextView mTvSecondHouseDetailsLoupanMianji;
        RelativeLayout mRlSecondHouseDetailsTongXiaoqu;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvSecondHouseDetailsLoupanIcon = itemView.findViewById(R.id.iv_second_house_details_loupan_icon);
            mTvSecondHouseDetailsLoupanFangXing = itemView.findViewById(R.id.tv_second_house_details_loupan_fangxing);
            mTvSecondHouseDetailsLoupanZongjia = itemView.findViewById(R.id.tv_second_house_details_loupan_zongjia);
            mTvSecondHouseDetailsLoupanMianji = itemView.findViewById(R.id.tv_second_house_details_loupan_mianji);
            mRlSecondHouseDetailsTongXiaoqu = itemView.findViewById(R.id.rl_second_house_details_tong_xiaoqu);
        }
    }


}

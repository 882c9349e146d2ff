/*
 * Lists second-hand homes from the same residential community inside a community detail screen.
 * setXiaoQuTongXiaoQuInfo stores the list, and getItemCount sizes the RecyclerView from it. Each
 * row gets a rounded cover image, a layout-and-orientation line, a total price and an area.
 * Tapping a row opens SecondHouseDetailsActivity with that home's index.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.XiaoQuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class XiaoQuDetailsTongXiaoQuShouAdapter extends RecyclerView.Adapter<XiaoQuDetailsTongXiaoQuShouAdapter.ViewHolder> {
    private List<XiaoQuDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean> mErshoufangBeans;
    /**
     * Context used for inflating rows, for Glide requests and for launching the detail screen.
     */
    private Context mContext;

    public XiaoQuDetailsTongXiaoQuShouAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets RecyclerView add the row while layout
        // params still come from the parent.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_details_tongxiaoqu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mErshoufangBeans != null) {
            XiaoQuDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean tongxiaoqu = mErshoufangBeans.get(position);
            // Glide shows the placeholder drawable while loading and also on failure, and
            // GlideRoundTransform rounds the corners.
            Glide.with(mContext)
                    .load(tongxiaoqu.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))
                    )
                    .into(holder.mIvSecondHouseDetailsLoupanIcon);
            // Layout and orientation are joined by a single space, so "3室" and "南" show as "3室 南".
            holder.mTvSecondHouseDetailsLoupanFangXing.setText(tongxiaoqu.getFangxing() + " " + tongxiaoqu.getChaoxiang());
            // The selling price gets the 万 suffix appended, so 350 is shown as "350万".
            holder.mTvSecondHouseDetailsLoupanZongjia.setText(tongxiaoqu.getShoujia() + "万");
            holder.mTvSecondHouseDetailsLoupanMianji.setText(tongxiaoqu.getMianji());

            // The listener captures this row's record and is replaced on each bind. The index is
            // sent under the key "ershoufangid".
            holder.mRlSecondHouseDetailsTongXiaoQu.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid", tongxiaoqu.getIndex());
                mContext.startActivity(intent);
            });
        }

    }


    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows.
        return mErshoufangBeans == null ? 0 : mErshoufangBeans.size();
    }

    //设置同小区信息数据
    public void setXiaoQuTongXiaoQuInfo(List<XiaoQuDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean> list) {

        // Only the reference is stored and no notify call follows.
        this.mErshoufangBeans = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSecondHouseDetailsLoupanIcon;
        TextView mTvSecondHouseDetailsLoupanFangXing;
        TextView mTvSecondHouseDetailsLoupanZongjia;
        TextView mTvSecondHouseDetailsLoupanMianji;
        RelativeLayout mRlSecondHouseDetailsTongXiaoQu;

        /**
         * Finds the row's views once per inflation. The outer layout found last is the view that
         * receives clicks.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //获取小区楼盘图片
            mIvSecondHouseDetailsLoupanIcon = itemView.findViewById(R.id.iv_second_house_details_loupan_icon);
            //获取小区房型，朝向
            mTvSecondHouseDetailsLoupanFangXing = itemView.findViewById(R.id.tv_second_house_details_loupan_fangxing);
            //获取小区楼盘总价
            mTvSecondHouseDetailsLoupanZongjia = itemView.findViewById(R.id.tv_second_house_details_loupan_zongjia);
            //获取小区楼盘面积
            mTvSecondHouseDetailsLoupanMianji = itemView.findViewById(R.id.tv_second_house_details_loupan_mianji);
            //获取父布局，给父布局设置监听进行跳转
            mRlSecondHouseDetailsTongXiaoQu = itemView.findViewById(R.id.rl_second_house_details_tong_xiaoqu);
        }
    }

}

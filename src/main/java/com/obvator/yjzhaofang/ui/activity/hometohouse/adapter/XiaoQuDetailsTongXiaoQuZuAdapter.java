/*
 * Shows rentals from the same residential compound in a RecyclerView, one row per item of a list
 * handed in through setXiaoQuTongXiaoQuZuInfo. getItemCount reports zero while that list is null,
 * so rows are created and bound only after data is set. onBindViewHolder fills each row with a
 * cover image, layout and orientation, rent with its unit, and area. Tapping a row opens
 * RentHouseDetailsActivity for that listing. The context given to the constructor is shared by
 * inflation, image loading and the activity launch.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.XiaoQuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 小区详情页 同小区出租Adapter
 */
public class XiaoQuDetailsTongXiaoQuZuAdapter extends RecyclerView.Adapter<XiaoQuDetailsTongXiaoQuZuAdapter.ViewHolder> {

    /**
     * 上下文Context
     */
    private Context mContext;

    /**
     * 同小区出租房源集合
     */
    private List<XiaoQuDetailsBean.DataBean.TongxiaoquBean.ZufangBean> mZufangBeans;

    /**
     * The context is kept for inflation, Glide and startActivity; the launch adds no
     * FLAG_ACTIVITY_NEW_TASK, which Android requires unless the context is an Activity.
     */
    public XiaoQuDetailsTongXiaoQuZuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_details_tongxiaoqu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (mZufangBeans != null) {
            XiaoQuDetailsBean.DataBean.TongxiaoquBean.ZufangBean zufangBean = mZufangBeans.get(i);
            // One drawable serves as the placeholder while loading and as the fallback when
            // loading fails; GlideRoundTransform is applied to the loaded image.
            Glide.with(mContext).load(zufangBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(viewHolder.mIvSecondHouseDetailsLoupanIcon);
            // Layout and orientation share one line with a single space, e.g. values A and B show
            // as "A B".
            viewHolder.mTvSecondHouseDetailsLoupanFangXing.setText(zufangBean.getFangxing() + " " + zufangBean.getChaoxiang());
            // Rent and its unit are joined with no separator between them.
            viewHolder.mTvSecondHouseDetailsLoupanZongjia.setText(zufangBean.getZujin() + zufangBean.getDanwei());
            viewHolder.mTvSecondHouseDetailsLoupanMianji.setText(zufangBean.getMianji());
            // The listener is replaced on every bind and closes over the item read for this
            // position, so a recycled row opens the listing it now shows.
            viewHolder.mRlSecondHouseDetailsTongXiaoQu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                    intent.putExtra("zufangid", zufangBean.getIndex());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear before data arrives.
        return mZufangBeans == null ? 0 : mZufangBeans.size();
    }

    /**
     * 设置同小区出租房源数据
     *
     * @param zufangBeans 同小区出租Bean
     */
    public void setXiaoQuTongXiaoQuZuInfo(List<XiaoQuDetailsBean.DataBean.TongxiaoquBean.ZufangBean> zufangBeans) {
        // Only the reference is stored, so rows read from the caller's list whenever they are next
        // bound.
        this.mZufangBeans = zufangBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 同小区图标
         */
        ImageView mIvSecondHouseDetailsLoupanIcon;
        /**
         * 同小区房型
         */
        TextView mTvSecondHouseDetailsLoupanFangXing;
        /**
         * 同小区租金
         */
        TextView mTvSecondHouseDetailsLoupanZongjia;
        /**
         * 同小区楼盘面积
         */
        TextView mTvSecondHouseDetailsLoupanMianji;
        /**
         * 往详情页跳转
         */
        RelativeLayout mRlSecondHouseDetailsTongXiaoQu;

        /**
         * Each view is looked up once per holder, so binding reuses these references instead of
         * searching the row again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvSecondHouseDetailsLoupanIcon = itemView.findViewById(R.id.iv_second_house_details_loupan_icon);
            mTvSecondHouseDetailsLoupanFangXing = itemView.findViewById(R.id.tv_second_house_details_loupan_fangxing);
            mTvSecondHouseDetailsLoupanZongjia = itemView.findViewById(R.id.tv_second_house_details_loupan_zongjia);
            mTvSecondHouseDetailsLoupanMianji = itemView.findViewById(R.id.tv_second_house_details_loupan_mianji);
            mRlSecondHouseDetailsTongXiaoQu = itemView.findViewById(R.id.rl_second_house_details_tong_xiaoqu);
        }
    }

}

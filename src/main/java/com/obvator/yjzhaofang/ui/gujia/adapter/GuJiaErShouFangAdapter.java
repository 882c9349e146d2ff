/*
 * Shows a list of second-hand house entries in a RecyclerView, one row per ErshoufangBean. The
 * caller hands over the list with setGuJiaHouseList, and getItemCount and onBindViewHolder both
 * read that same reference, so a null list means zero rows. Each bind loads the cover image with
 * Glide, fills the name, info, price and up to two tag texts, and sets a click listener that opens
 * SecondHouseDetailsActivity with the entry's index. The context given to the constructor is used
 * to inflate rows, to run Glide and to start the detail screen.
 */
package com.obvator.yjzhaofang.ui.gujia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.gujia.model.TiJiaoGuJiaBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 估价列表适配器
 */

public class GuJiaErShouFangAdapter extends RecyclerView.Adapter<GuJiaErShouFangAdapter.ViewHolder> {
    /**
     * Set once in the constructor and used by onCreateViewHolder, onBindViewHolder and the click
     * listener, so it must be able to inflate views and start activities.
     */
    public Context mContext;
    /**
     * Held by reference, not copied, and null until setGuJiaHouseList is called.
     */
    private List<TiJiaoGuJiaBean.DataBean.ErshoufangBean> mErshoufangBeans;

    public GuJiaErShouFangAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView while leaving attachment to it.
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.item_house_gujia_house_list, parent, false);
        return new ViewHolder(itemview);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Texts below are built by plain concatenation. With the sample entry (xiaoqu "小区",
        // chaoxiang "南北", fangxing "两室", mianji "120㎡平"), the name reads "小区 南北" and the info line
        // reads "两室|120㎡平|南北". A null field shows as the text "null".
        if (mErshoufangBeans != null) {
            //房间的封面图
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext));
            // The placeholder shows until the load finishes, and GlideRoundTransform is applied to
            // the loaded image.
            Glide.with(mContext).load(mErshoufangBeans.get(position).getFengmian())
                    .apply(requestOptions).into(holder.mIvSecondHousesDetailsTuijianListIcon);
            //房间名称
            holder.mTvSecondHousesDetailsTuijianListName.setText(mErshoufangBeans.get(position).getXiaoqu()
                    + " " + mErshoufangBeans.get(position).getChaoxiang());
            //房间信息
            holder.mTvSecondHousesDetailsTuijianListHuxing.setText(mErshoufangBeans.get(position).getFangxing()
                    + "|" + mErshoufangBeans.get(position).getMianji()
                    + "|" + mErshoufangBeans.get(position).getChaoxiang());
            //房间标签
            List<String> biaoqian = mErshoufangBeans.get(position).getBiaoqian();
            // Tag views are recycled, so each branch sets the visibility it needs; case 0 hides
            // both tags.
            switch (biaoqian == null ? 0 : biaoqian.size()) {
                case 0:
                    holder.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.GONE);
                    holder.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                    break;
                case 1:
                    //标签1
                    holder.mTvSecondHousesDetailsTuijianTyep1.setText(biaoqian.get(0));
                    // The first tag is shown and the second is hidden.
                    holder.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                    holder.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                    break;
                // Case 2 and default share one branch, so a list of three or more tags still shows
                // only the first two.
                case 2:
                default:
                    //标签1
                    holder.mTvSecondHousesDetailsTuijianTyep1.setText(biaoqian.get(0));
                    //标签2
                    holder.mTvSecondHousesDetailsTuijianTyep2.setText(biaoqian.get(1));
                    // Both are set VISIBLE because a recycled row may have had them hidden by an
                    // earlier bind.
                    holder.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                    holder.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.VISIBLE);
                    break;
            }
            //房间平均价格
            holder.mTvSecondHousesDetailsTuijianSquarePrice.setText(mErshoufangBeans.get(position).getJunjia());
            //房间总价格
            holder.mTvSecondHousesDetailsTuijianPrice.setText(mErshoufangBeans.get(position).getShoujia() + "万");


            // A new listener replaces the old one on each bind and captures the final position
            // parameter, so a click reads the entry at the position this row was bound with.
            holder.mRlSecondHousesDetailsTuijianList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转到二手房详情页
                    Intent intent = new Intent();
                    intent.setClass(mContext, SecondHouseDetailsActivity.class);
                    // The "ershoufangid" extra carries the entry's index string, for example "5"
                    // for the first sample entry.
                    intent.putExtra("ershoufangid", mErshoufangBeans.get(position).getIndex());
                    mContext.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so onBindViewHolder is not asked to bind anything
        // before data is set.
        return mErshoufangBeans == null ? 0 : mErshoufangBeans.size();
    }

    /**
     * Only replaces the reference and sends no change notification from here. The rows follow the
     * new list the next time the RecyclerView asks for the count and for bindings.
     */
    public void setGuJiaHouseList(List<TiJiaoGuJiaBean.DataBean.ErshoufangBean> houseListInfo) {


        mErshoufangBeans = houseListInfo;

    }

    /**
     * Looks up each row's views once when the row is created, so binds do not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSecondHousesDetailsTuijianListIcon;
        TextView mTvSecondHousesDetailsTuijianListName;
        LinearLayout mLlSecondHousesDetailsTuijianListName;
        TextView mTvSecondHousesDetailsTuijianListHuxing;
        TextView mTvSecondHousesDetailsTuijianTyep1;
        TextView mTvSecondHousesDetailsTuijianTyep2;
        TextView mTvSecondHousesDetailsTuijianPrice;
        TextView mTvSecondHousesDetailsTuijianSquarePrice;
        LinearLayout mLlSecondHousesDetailsTuijianListInfo;
        RelativeLayout mRlSecondHousesDetailsTuijianList;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each cast must match the widget type in item_house_gujia_house_list, or construction
            // throws ClassCastException.
            mIvSecondHousesDetailsTuijianListIcon = (ImageView) itemView.findViewById(R.id.iv_second_houses_details_tuijian_list_icon);
            mTvSecondHousesDetailsTuijianListName = (TextView) itemView.findViewById(R.id.tv_second_houses_details_tuijian_list_name);
            mLlSecondHousesDetailsTuijianListName = (LinearLayout) itemView.findViewById(R.id.ll_second_houses_details_tuijian_list_name);
            mTvSecondHousesDetailsTuijianListHuxing = (TextView) itemView.findViewById(R.id.tv_second_houses_details_tuijian_list_huxing);
            mTvSecondHousesDetailsTuijianTyep1 = (TextView) itemView.findViewById(R.id.tv_second_houses_details_tuijian_tyep1);
            mTvSecondHousesDetailsTuijianTyep2 = (TextView) itemView.findViewById(R.id.tv_second_houses_details_tuijian_tyep2);
            mTvSecondHousesDetailsTuijianPrice = (TextView) itemView.findViewById(R.id.tv_second_houses_details_tuijian_price);
            mTvSecondHousesDetailsTuijianSquarePrice = (TextView) itemView.findViewById(R.id.tv_second_houses_details_tuijian_square_price);
            mLlSecondHousesDetailsTuijianListInfo = (LinearLayout) itemView.findViewById(R.id.ll_second_houses_details_tuijian_list_info);
            // This root RelativeLayout is the click target that onBindViewHolder wires to the
            // detail screen.
            mRlSecondHousesDetailsTuijianList = (RelativeLayout) itemView.findViewById(R.id.rl_second_houses_details_tuijian_list);
        }
    }
}

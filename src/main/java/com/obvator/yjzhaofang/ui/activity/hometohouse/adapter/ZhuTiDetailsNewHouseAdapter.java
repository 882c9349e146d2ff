/*
 * Binds XinfangBean listings into RecyclerView rows built from item_new_good_house_list.
 * setZhuTiNewHouseData stores the list, and getItemCount returns its size or zero while it is
 * null. onBindViewHolder fills the cover image, the name, a city, district and area line, up to
 * three labels, the kaipan text and a unit price. A tap on the row starts NewHouseDetailsActivity
 * with the listing's index under the key xinfangid. The list is read by position each time a field
 * is set, and it is shared with the caller rather than copied.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ZhuTiDetailsNewHouseAdapter extends RecyclerView.Adapter<ZhuTiDetailsNewHouseAdapter.ViewHolder> {
    /**
     * Context used to inflate rows, drive Glide and start the details activity.
     */
    private Context mContext;
    /**
     * Null until setZhuTiNewHouseData runs; held by reference.
     */
    private List<ZhuTiDetailsBean.DataBean.XinfangBean> mXinfangBeans;

    public ZhuTiDetailsNewHouseAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_new_good_house_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != mXinfangBeans) {
            // Placeholder and error image are the same drawable, so a recycled holder shows it
            // rather than the previous row's photo while loading or after a failure;
            // GlideRoundTransform is applied to the loaded image.
            Glide.with(mContext).load(mXinfangBeans.get(position).getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).
                    error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvNewGoodHousePhoto);
            holder.mTvNewGoodHouseListName.setText(mXinfangBeans.get(position).getLoupan());
            // City, district and area are separated by a spaced bar, e.g. "C", "D" and "90" give
            // "C | D | 90".
            holder.mTvNewGoodHouseListHuxing.setText(mXinfangBeans.get(position).getChengshi()
                    + " | " + mXinfangBeans.get(position).getQuyu() + " | "
                    + mXinfangBeans.get(position).getMianji());
            // A null label list throws at size(). Every case sets all three views; counts of 3 or
            // more show only the first three labels.
            List<String> biaoqian = mXinfangBeans.get(position).getBiaoqian();
            int size = biaoqian.size();
            // Case 0 is written after default but is still selected by its value; cases 3 to 5 are
            // listed only so they share default's body.
            switch (size) {
                case 1:
                    holder.mTvNewGoodHouseBiaoQian1.setText(biaoqian.get(0));
                    holder.mTvNewGoodHouseBiaoQian1.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian2.setVisibility(View.GONE);
                    holder.mTvNewGoodHouseBiaoQian3.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.mTvNewGoodHouseBiaoQian1.setText(biaoqian.get(0));
                    holder.mTvNewGoodHouseBiaoQian2.setText(biaoqian.get(1));
                    holder.mTvNewGoodHouseBiaoQian1.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian2.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian3.setVisibility(View.GONE);
                    break;
                case 3:
                case 4:
                case 5:
                default:
                    holder.mTvNewGoodHouseBiaoQian1.setText(biaoqian.get(0));
                    holder.mTvNewGoodHouseBiaoQian2.setText(biaoqian.get(1));
                    holder.mTvNewGoodHouseBiaoQian3.setText(biaoqian.get(2));
                    holder.mTvNewGoodHouseBiaoQian1.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian2.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian3.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    holder.mTvNewGoodHouseBiaoQian1.setVisibility(View.GONE);
                    holder.mTvNewGoodHouseBiaoQian2.setVisibility(View.GONE);
                    holder.mTvNewGoodHouseBiaoQian3.setVisibility(View.GONE);
                    break;
            }
            holder.mTvNewGoodHouseReportCount.setText(mXinfangBeans.get(position).getKaipan());
            // Appends the per-square-metre unit to the raw price, e.g. jiage "12000" is shown as
            // "12000元/平".
            holder.mTvNewGoodHouseUnitPrice.setText(mXinfangBeans.get(position).getJiage() + "元/平");

            // The lambda captures position and reads mXinfangBeans only when tapped, so the id
            // sent comes from whatever list is stored at click time, at the index this row was
            // bound to.
            holder.mRlNewGoodHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewHouseDetailsActivity.class);
                intent.putExtra("xinfangid", mXinfangBeans.get(position).getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero items while no list is set, so binding does not run on a null list.
        return mXinfangBeans == null ? 0 : mXinfangBeans.size();
    }

    /**
     * Only stores the reference; an attached adapter redraws only after the caller calls
     * notifyDataSetChanged.
     */
    public void setZhuTiNewHouseData(List<ZhuTiDetailsBean.DataBean.XinfangBean> xinfangBeans) {
        mXinfangBeans = xinfangBeans;
    }

    /**
     * Looks up each child view once per inflated row so every later bind reuses the same
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvNewGoodHousePhoto;
        TextView mTvNewGoodHouseListName;
        TextView mTvNewGoodHouseSellTable;
        LinearLayout mLlNewGoodHouseListName;
        TextView mTvNewGoodHouseListHuxing;
        TextView mTvNewGoodHouseBiaoQian1;
        TextView mTvNewGoodHouseBiaoQian2;
        TextView mTvNewGoodHouseBiaoQian3;
        TextView mTvNewGoodHouseUnitPrice;
        TextView mTvNewGoodHouseReportCount;
        LinearLayout mLlNewGoodHouseListInfo;
        LinearLayout mRlNewGoodHousesList;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvNewGoodHousePhoto = itemView.findViewById(R.id.iv_new_good_house_photo);
            mTvNewGoodHouseListName = itemView.findViewById(R.id.tv_new_good_house_list_name);
            mTvNewGoodHouseSellTable = itemView.findViewById(R.id.tv_new_good_house_sell_table);
            mLlNewGoodHouseListName = itemView.findViewById(R.id.ll_new_good_house_list_name);
            mTvNewGoodHouseListHuxing = itemView.findViewById(R.id.tv_new_good_house_list_huxing);
            mTvNewGoodHouseBiaoQian1 = itemView.findViewById(R.id.tv_new_good_house_biao_qian1);
            mTvNewGoodHouseBiaoQian2 = itemView.findViewById(R.id.tv_new_good_house_biao_qian2);
            mTvNewGoodHouseBiaoQian3 = itemView.findViewById(R.id.tv_new_good_house_biao_qian3);
            mTvNewGoodHouseUnitPrice = itemView.findViewById(R.id.tv_new_good_house_unit_price);
            mTvNewGoodHouseReportCount = itemView.findViewById(R.id.tv_new_good_house_report_count);
            mLlNewGoodHouseListInfo = itemView.findViewById(R.id.ll_new_good_house_list_info);
            mRlNewGoodHousesList = itemView.findViewById(R.id.rl_new_good_houses_list);
        }
    }
}

/*
 * Lists followed new-home developments. Each row shows a rounded cover image, the development
 * name, a city, district and area line, a type label, up to four tags, an opening text and a unit
 * price. Tapping a row opens NewHouseDetailsActivity with the development's index as the
 * "xinfangid" extra. Rows come from an adapter-owned list: setGuanZhuNewHouseData replaces it,
 * addGuanZhuNewHouseData extends it, and both call notifyDataSetChanged so every visible row is
 * rebound. The ViewHolder finds all views by id once, and each bind rewrites the text and
 * visibility of every tag view.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseSearchAndMoreDataBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuNewHouseAdapter extends RecyclerView.Adapter<GuanZhuNewHouseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The setters copy elements into this list rather than keeping the caller's list, so later
     * edits to the caller's list are not shown until a setter runs again.
     */
    private List<HomeToNewHouseSearchAndMoreDataBean.DataBean> mXinfangBeans = new ArrayList<>();

    public GuanZhuNewHouseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_guanzhu, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mXinfangBeans != null) {

            // The placeholder also replaces a recycled row's old cover while the new one loads.
            // GlideRoundTransform is applied to the loaded cover.
            Glide.with(mContext).load(mXinfangBeans.get(position).getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvNewHouseGaunzhuListPhoto);
            holder.mTvNewHouseGaunzhuListName.setText(mXinfangBeans.get(position).getLoupan());
            // Example: chengshi "A", quyu "B" and mianji "90" give "A|B|90". A null field appears
            // as the text "null".
            holder.mTvNewHouseGaunzhuListHuxing.setText(mXinfangBeans.get(position).getChengshi() + "|" + mXinfangBeans.get(position).getQuyu() + "|" + mXinfangBeans.get(position).getMianji());
            holder.mTvNewHouseGaunzhuSellTable.setText(mXinfangBeans.get(position).getLeixing());

            // The tags list must not be null. When it is empty, the four tag views are hidden.
            // Five or more tags show the first four.
            List<String> biaoqian = mXinfangBeans.get(position).getBiaoqian();
            // Each branch sets the visibility of all four tag views, not only the ones it fills. A
            // recycled row may still show tags from a development that had more of them.
            if (biaoqian.size() != 0) {
                switch (biaoqian.size()) {
                    case 1:
                        holder.mTvNewHouseGaunzhuBiaoQian1.setText(biaoqian.get(0));
                        holder.mTvNewHouseGaunzhuBiaoQian1.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian2.setVisibility(View.GONE);
                        holder.mTvNewHouseGaunzhuBiaoQian3.setVisibility(View.GONE);
                        holder.mTvNewHouseGaunzhuBiaoQian4.setVisibility(View.GONE);

                        break;
                    case 2:
                        holder.mTvNewHouseGaunzhuBiaoQian1.setText(biaoqian.get(0));
                        holder.mTvNewHouseGaunzhuBiaoQian2.setText(biaoqian.get(1));
                        holder.mTvNewHouseGaunzhuBiaoQian1.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian2.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian3.setVisibility(View.GONE);
                        holder.mTvNewHouseGaunzhuBiaoQian4.setVisibility(View.GONE);


                        break;
                    // Three tags fill the first three views and hide the fourth, which a recycled
                    // row may have left visible.
                    case 3:
                        holder.mTvNewHouseGaunzhuBiaoQian1.setText(biaoqian.get(0));
                        holder.mTvNewHouseGaunzhuBiaoQian2.setText(biaoqian.get(1));
                        holder.mTvNewHouseGaunzhuBiaoQian3.setText(biaoqian.get(2));
                        holder.mTvNewHouseGaunzhuBiaoQian1.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian2.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian3.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian4.setVisibility(View.GONE);

                        break;
                    // Example: six tags fall into default and show the first four; the fifth and
                    // sixth are not displayed.
                    case 4:
                    default:
                        holder.mTvNewHouseGaunzhuBiaoQian1.setText(biaoqian.get(0));
                        holder.mTvNewHouseGaunzhuBiaoQian2.setText(biaoqian.get(1));
                        holder.mTvNewHouseGaunzhuBiaoQian3.setText(biaoqian.get(2));
                        holder.mTvNewHouseGaunzhuBiaoQian4.setText(biaoqian.get(3));
                        holder.mTvNewHouseGaunzhuBiaoQian1.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian2.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian3.setVisibility(View.VISIBLE);
                        holder.mTvNewHouseGaunzhuBiaoQian4.setVisibility(View.VISIBLE);

                        break;
                    case 0:
                        holder.mTvNewHouseGaunzhuBiaoQian1.setVisibility(View.GONE);
                        holder.mTvNewHouseGaunzhuBiaoQian2.setVisibility(View.GONE);
                        holder.mTvNewHouseGaunzhuBiaoQian3.setVisibility(View.GONE);
                        holder.mTvNewHouseGaunzhuBiaoQian4.setVisibility(View.GONE);

                        break;

                }
            } else {
                holder.mTvNewHouseGaunzhuBiaoQian1.setVisibility(View.GONE);
                holder.mTvNewHouseGaunzhuBiaoQian2.setVisibility(View.GONE);
                holder.mTvNewHouseGaunzhuBiaoQian3.setVisibility(View.GONE);
                holder.mTvNewHouseGaunzhuBiaoQian4.setVisibility(View.GONE);
            }
            // getKaipan is set as plain text with no unit or formatting added.
            holder.mTvNewHouseGaunzhuReportCount.setText(mXinfangBeans.get(position).getKaipan());
            // The raw jiage value gets the unit 元/平 appended, so 12000 is shown as "12000元/平".
            holder.mTvNewHouseGaunzhuUnitPrice.setText(mXinfangBeans.get(position).getJiage() + "元/平");

            // Only position is captured here; the item is read from the list when the row is
            // tapped. The extra is therefore the index of whatever sits at that position at tap
            // time. Each setter calls notifyDataSetChanged, which rebinds rows and replaces this
            // listener.
            holder.mRlHomeToNewHousesList.setOnClickListener(v -> {
                Intent mIntent = new Intent(mContext, NewHouseDetailsActivity.class);
                mIntent.putExtra("xinfangid", mXinfangBeans.get(position).getIndex());
                mContext.startActivity(mIntent);
            });

        }

    }

    @Override
    public int getItemCount() {
        if (mXinfangBeans == null) {
            return 0;
        }
        return mXinfangBeans.size();
    }

    /**
     * mRlHomeToNewHousesList is the clickable row container. It is typed LinearLayout, so the view
     * with that id in item_new_house_guanzhu must be a LinearLayout, or the assignment in the
     * constructor throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvNewHouseGaunzhuListPhoto;
        TextView mTvNewHouseGaunzhuListName, mTvNewHouseGaunzhuSellTable, mTvNewHouseGaunzhuListHuxing,
                mTvNewHouseGaunzhuBiaoQian1, mTvNewHouseGaunzhuBiaoQian2, mTvNewHouseGaunzhuBiaoQian3, mTvNewHouseGaunzhuBiaoQian4, mTvNewHouseGaunzhuUnitPrice, mTvNewHouseGaunzhuReportCount;
        LinearLayout mLlNewHouseGaunzhuListInfo, mRlHomeToNewHousesList;


        public ViewHolder(View itemView) {
            super(itemView);
            mIvNewHouseGaunzhuListPhoto = itemView.findViewById(R.id.iv_new_house_gaunzhu_list_photo);
            mTvNewHouseGaunzhuListName = itemView.findViewById(R.id.tv_new_house_gaunzhu_list_name);
            mTvNewHouseGaunzhuSellTable = itemView.findViewById(R.id.tv_new_house_gaunzhu_sell_table);
            mTvNewHouseGaunzhuListHuxing = itemView.findViewById(R.id.tv_new_house_gaunzhu_list_huxing);
            mTvNewHouseGaunzhuBiaoQian1 = itemView.findViewById(R.id.tv_new_house_gaunzhu_biao_qian1);
            mTvNewHouseGaunzhuBiaoQian2 = itemView.findViewById(R.id.tv_new_house_gaunzhu_biao_qian2);
            mTvNewHouseGaunzhuBiaoQian3 = itemView.findViewById(R.id.tv_new_house_gaunzhu_biao_qian3);
            mTvNewHouseGaunzhuBiaoQian4 = itemView.findViewById(R.id.tv_new_house_gaunzhu_biao_qian4);
            mTvNewHouseGaunzhuUnitPrice = itemView.findViewById(R.id.tv_new_house_gaunzhu_unit_price);
            mTvNewHouseGaunzhuReportCount = itemView.findViewById(R.id.tv_new_house_gaunzhu_report_count);
            mLlNewHouseGaunzhuListInfo = itemView.findViewById(R.id.ll_new_house_gaunzhu_list_info);
            mRlHomeToNewHousesList = itemView.findViewById(R.id.rl_home_to_new_houses_list);

        }
    }


    /**
     * Clears and then copies the given items, so the adapter never shares the caller's list. A
     * null argument throws after the old rows are already gone.
     */
    public void setGuanZhuNewHouseData(List<HomeToNewHouseSearchAndMoreDataBean.DataBean> dataBeans) {
        // 加入新的数据
        mXinfangBeans.clear();
        mXinfangBeans.addAll(dataBeans);

        // 刷新列表
        notifyDataSetChanged();
    }

    /**
     * Appends another batch after the current rows without removing duplicates, then rebinds every
     * row rather than only the inserted range.
     */
    public void addGuanZhuNewHouseData(List<HomeToNewHouseSearchAndMoreDataBean.DataBean> dataBeans) {
        // 加入新的数据
        mXinfangBeans.addAll(dataBeans);
        // 刷新列表
        notifyDataSetChanged();
    }
}

/*
 * Binds a list of new-development records into RecyclerView rows, one inflated item layout per
 * row. A caller hands in the list through setWatchHouseRecordListData, and getItemCount and
 * onBindViewHolder both read that same stored reference. Each bind loads the cover image with
 * Glide, fills the text fields, shows up to four tag slots and wires a click that opens
 * NewHouseDetailsActivity for that record. ViewHolder looks up its child views once per inflated
 * row, so binds only set values.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.adapter;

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
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchNewHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class WatchNewHouseListAdapter extends RecyclerView.Adapter<WatchNewHouseListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, to scope Glide loads and to start the detail activity, so it must be a
     * context that can start an activity.
     */
    public Context mContext;

    /**
     * The list being shown; null means zero rows. The setter keeps the caller's reference, so
     * later edits to that list appear on the next count or bind.
     */
    public List<WatchNewHouseBean.DataBean.ListBean> mListBeans;

    public WatchNewHouseListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params, while the RecyclerView does the attaching itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_new_house_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (this.mListBeans != null) {
            // Position i indexes the stored list directly, so the list must not have shrunk since
            // the RecyclerView last counted it.
            WatchNewHouseBean.DataBean.ListBean data = this.mListBeans.get(i);

            // Glide drops any earlier request on the same ImageView, so a recycled row shows the
            // placeholder rather than the previous record's cover until this record's image is
            // loaded and rounded.
            Glide.with(mContext)
                    .load(data.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))
                    )
                    .into(viewHolder.mIvHomeToNewHouseListPhoto);
            viewHolder.mTvHomeToNewHouseListName.setText(data.getLoupan());

            // Joins city, district and area with bars through string concatenation, e.g. "A", "B"
            // and "89" give "A|B|89".
            viewHolder.mTvHomeToNewHouseListHuxing.setText(data.getChengshi() + "|" + data.getQuyu() + "|" + data.getMianji());
            viewHolder.mTvHomeToNewHouseSellTable.setText(data.getLeixing());

            // Each case below sets the visibility of all four tag views, not just the ones it
            // fills, because rows are recycled and a view left VISIBLE by an earlier record would
            // otherwise keep its old tag.
            List<String> biaoQianList = data.getBiaoqian();
            // A null tag list counts as empty; more than four tags show the first four.
            switch (biaoQianList == null ? 0 : biaoQianList.size()) {
                case 0:
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setVisibility(View.GONE);
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setVisibility(View.GONE);
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setVisibility(View.GONE);
                    viewHolder.mTvHomeToNewHouseBiaoQian4.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setText(biaoQianList.get(0));
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setVisibility(View.GONE);
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setVisibility(View.GONE);
                    viewHolder.mTvHomeToNewHouseBiaoQian4.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setText(biaoQianList.get(0));
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setText(biaoQianList.get(1));
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setVisibility(View.GONE);
                    viewHolder.mTvHomeToNewHouseBiaoQian4.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setText(biaoQianList.get(0));
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setText(biaoQianList.get(1));
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setText(biaoQianList.get(2));
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian4.setVisibility(View.GONE);
                    break;
                // A size of 4 and every larger size share this branch; both mean indices 0 to 3
                // exist, so the four get calls cannot go out of range.
                case 4:
                default:
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setText(biaoQianList.get(0));
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setText(biaoQianList.get(1));
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setText(biaoQianList.get(2));
                    viewHolder.mTvHomeToNewHouseBiaoQian4.setText(biaoQianList.get(3));
                    viewHolder.mTvHomeToNewHouseBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian2.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian3.setVisibility(View.VISIBLE);
                    viewHolder.mTvHomeToNewHouseBiaoQian4.setVisibility(View.VISIBLE);
                    break;
            }

            //汇报数
            viewHolder.mTvHomeToNewHouseReportCount.setText(data.getKaipan());
            //均价
            viewHolder.mTvHomeToNewHouseUnitPrice.setText(data.getJiage() + "元/平");
            //列表
            viewHolder.mLlHomeToNewHousesList.setOnClickListener(v -> {
                //跳转详情
                Intent intent = new Intent(mContext, NewHouseDetailsActivity.class);
                // The record's index reaches the detail screen under the "xinfangid" key. The
                // listener is set again on every bind, so a recycled row opens its current record
                // and not the one it showed before.
                intent.putExtra("xinfangid", data.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a newly built adapter shows no rows until data is set.
        return this.mListBeans == null ? 0 : this.mListBeans.size();
    }

    /**
     * Stores the reference only and raises no change notification; the caller has to notify the
     * adapter, for example with notifyDataSetChanged, before the RecyclerView redraws with the new
     * list.
     */
    public void setWatchHouseRecordListData(List<WatchNewHouseBean.DataBean.ListBean> data) {
        this.mListBeans = data;
    }

    /**
     * Caches the row's child views when the row is created so each bind skips repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 图片
         */
        public ImageView mIvHomeToNewHouseListPhoto;

        /**
         * 小区名称
         */
        public TextView mTvHomeToNewHouseListName;

        /**
         * 住宅类型
         */
        public TextView mTvHomeToNewHouseSellTable;

        /**
         * 小区详情
         */
        public LinearLayout mLlHomeToNewHouseListName;

        /**
         * 户型描述
         */
        public TextView mTvHomeToNewHouseListHuxing;
        /**
         * 标签1
         */
        public TextView mTvHomeToNewHouseBiaoQian1;
        /**
         * 标签2
         */
        public TextView mTvHomeToNewHouseBiaoQian2;
        /**
         * 标签3
         */
        public TextView mTvHomeToNewHouseBiaoQian3;
        /**
         * 标签4
         */
        public TextView mTvHomeToNewHouseBiaoQian4;
        /**
         * 均价
         */
        public TextView mTvHomeToNewHouseUnitPrice;
        /**
         * 汇报数
         */
        public TextView mTvHomeToNewHouseReportCount;
        /**
         * 列表信息
         */
        public LinearLayout mLlHomeToNewHouseListInfo;

        /**
         * 列表整体
         */
        public LinearLayout mLlHomeToNewHousesList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomeToNewHouseListPhoto = itemView.findViewById(R.id.iv_home_to_new_house_list_photo);
            mTvHomeToNewHouseListName = itemView.findViewById(R.id.tv_home_to_new_house_list_name);
            mTvHomeToNewHouseSellTable = itemView.findViewById(R.id.tv_home_to_new_house_sell_table);
            mLlHomeToNewHouseListName = itemView.findViewById(R.id.ll_home_to_new_house_list_name);
            mTvHomeToNewHouseListHuxing = itemView.findViewById(R.id.tv_home_to_new_house_list_huxing);
            mTvHomeToNewHouseBiaoQian1 = itemView.findViewById(R.id.tv_home_to_new_house_biao_qian1);
            mTvHomeToNewHouseBiaoQian2 = itemView.findViewById(R.id.tv_home_to_new_house_biao_qian2);
            mTvHomeToNewHouseBiaoQian3 = itemView.findViewById(R.id.tv_home_to_new_house_biao_qian3);
            mTvHomeToNewHouseBiaoQian4 = itemView.findViewById(R.id.tv_home_to_new_house_biao_qian4);
            mTvHomeToNewHouseUnitPrice = itemView.findViewById(R.id.tv_home_to_new_house_unit_price);
            mTvHomeToNewHouseReportCount = itemView.findViewById(R.id.tv_home_to_new_house_report_count);
            mLlHomeToNewHouseListInfo = itemView.findViewById(R.id.ll_home_to_new_house_list_info);
            // The whole-row container, which receives the click, is found by this id and assigned
            // to a LinearLayout field, so the view with this id must be a LinearLayout for the
            // assignment to succeed.
            mLlHomeToNewHousesList = itemView.findViewById(R.id.rl_home_to_new_houses_list);
        }
    }
}

/*
 * Binds rental records into RecyclerView rows. setWatchHouseRecordListData stores the list, and
 * getItemCount and onBindViewHolder both read it. Each bind loads a rounded cover with Glide,
 * fills the name, size and price text, toggles the recommendation and panorama icons, shows at
 * most two tags and wires a click to RentHouseDetailsActivity. Both icons show only for a value of
 * exactly 1. ViewHolder looks up its child views once when the row is inflated.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchRentHouseListBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 租房列表
 */
public class WatchRentHouseListAdapter extends RecyclerView.Adapter<WatchRentHouseListAdapter.ViewHolder> {

    public Context mContext;

    /**
     * Null means zero rows. The setter keeps the caller's reference, so later edits to that list
     * appear on the next count or bind.
     */
    public List<WatchRentHouseListBean.DataBean.ListBean> mListBeans;

    public WatchRentHouseListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row takes the parent's layout params while the RecyclerView
        // attaches it.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_rent_house_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (this.mListBeans != null) {
            // Position i indexes the stored list directly, so the list must not have shrunk since
            // the RecyclerView counted it.
            WatchRentHouseListBean.DataBean.ListBean data = this.mListBeans.get(i);

            // Glide replaces any pending load on this ImageView, so a recycled row shows the
            // placeholder rather than the previous record's cover until its own image arrives.
            Glide.with(mContext)
                    .load(data.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))
                    )
                    .into(viewHolder.mIvHomeToRentHousessListIcon);
            //是否推荐
            viewHolder.mTvHomeToRentHousesListTuijian.setVisibility(data.getYanxuan() == 1 ? View.VISIBLE : View.GONE);
            //合租或者整租，小区名称,户型
            final StringBuilder houseNameStringBuilder = new StringBuilder();
            // Rental mode and community are split by a space, but the room layout follows the
            // community with no separator, e.g. "A", "B" and "C" give "A BC".
            houseNameStringBuilder.append(data.getFangshi()).append(" ").append(data.getXiaoqu()).append(data.getFangxing());
            viewHolder.mTvHomeToRentHousesListName.setText(houseNameStringBuilder.toString());
            //面积
            final StringBuilder houseSizeStringBuilder = new StringBuilder();
            // Area, layout and orientation are joined by bars, e.g. "60", "B" and "C" give
            // "60|B|C".
            houseSizeStringBuilder.append(data.getMianji()).append("|")
                    .append(data.getFangxing()).append("|").append(data.getChaoxiang());
            viewHolder.mTvHomeToRentHousesListHuxing.setText(houseSizeStringBuilder.toString());
            viewHolder.mTvHomeToRentHouseListPrice.setText(data.getZujin() + data.getDanwei());
            //全景图
            viewHolder.mTvHomeToRentHousesListQuanJing.setVisibility(data.getQuanjing() == 1 ? View.VISIBLE : View.GONE);
            // Every branch below, the null branch included, sets both slots' visibility, so a
            // recycled row never keeps a tag from its earlier record.
            List<String> biaoQianList = data.getBiaoqian();
            // A null or empty tag list hides both tag slots.
            if (biaoQianList != null) {
                // Every count sets both tag slots. Counts above 2 show the first two tags.
                switch (biaoQianList.size()) {
                    case 0:
                        viewHolder.mTvHomeToRentHousesTyep1.setVisibility(View.GONE);
                        viewHolder.mTvHomeToRentHousesTyep2.setVisibility(View.GONE);
                        break;
                    case 1:
                        viewHolder.mTvHomeToRentHousesTyep1.setText(data.getBiaoqian().get(0));
                        viewHolder.mTvHomeToRentHousesTyep1.setVisibility(View.VISIBLE);
                        viewHolder.mTvHomeToRentHousesTyep2.setVisibility(View.GONE);
                        break;
                    // Size 2 and every larger size share this branch; both mean indices 0 and 1
                    // exist.
                    case 2:
                    default:
                        viewHolder.mTvHomeToRentHousesTyep1.setText(data.getBiaoqian().get(0));
                        viewHolder.mTvHomeToRentHousesTyep2.setText(data.getBiaoqian().get(1));
                        viewHolder.mTvHomeToRentHousesTyep1.setVisibility(View.VISIBLE);
                        viewHolder.mTvHomeToRentHousesTyep2.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                viewHolder.mTvHomeToRentHousesTyep1.setVisibility(View.GONE);
                viewHolder.mTvHomeToRentHousesTyep2.setVisibility(View.GONE);
            }
            viewHolder.mRlHomeToRentHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                // The record's index goes to the detail screen under the "zufangid" key. The
                // listener is reset on each bind, so the captured data matches the row's current
                // record.
                intent.putExtra("zufangid", data.getIndex());
                mContext.startActivity(intent);
            });
        } else {
            // With no list set, this row's no-data layout is made visible and the item fields are
            // left unfilled.
            viewHolder.mLlRentHousesListNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mListBeans == null ? 0 : mListBeans.size();
    }

    public void setWatchHouseRecordListData(List<WatchRentHouseListBean.DataBean.ListBean> data) {
        // Stores the reference only and sends no change notification; the caller has to notify the
        // adapter for the RecyclerView to redraw.
        this.mListBeans = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 图标
         */
        public ImageView mIvHomeToRentHousessListIcon;
        /**
         * 推荐
         */
        public ImageView mTvHomeToRentHousesListTuijian;
        /**
         * 小区名称
         */
        public TextView mTvHomeToRentHousesListName;
        /**
         * 是否定位详情
         */
        public LinearLayout mLlHomeToRentHousesListName;
        /**
         * 户型描述
         */
        public TextView mTvHomeToRentHousesListHuxing;
        /**
         * 标签1
         */
        public TextView mTvHomeToRentHousesTyep1;
        /**
         * 标签2
         */
        public TextView mTvHomeToRentHousesTyep2;
        /**
         * 价格
         */
        public TextView mTvHomeToRentHouseListPrice;
        /**
         * 列表信息
         */
        public LinearLayout mLlHomeToRentHousesListInfo;
        /**
         * 租房列表
         */
        public RelativeLayout mRlHomeToRentHousesList;
        /**
         * 列表无数据时展示布局
         */
        public LinearLayout mLlRentHousesListNoData;

        /**
         * 全景图
         */
        public ImageView mTvHomeToRentHousesListQuanJing;

        /**
         * Each view is looked up once here and assigned to a field of its declared type, so every
         * id must name a view of that type in the item layout. For example, the recommendation and
         * panorama ids must be ImageViews.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomeToRentHousessListIcon = itemView.findViewById(R.id.iv_home_to_rent_housess_list_icon);
            mTvHomeToRentHousesListTuijian = itemView.findViewById(R.id.tv_home_to_rent_houses_list_tuijian);
            mTvHomeToRentHousesListName = itemView.findViewById(R.id.tv_home_to_rent_houses_list_name);
            mLlHomeToRentHousesListName = itemView.findViewById(R.id.ll_home_to_rent_houses_list_name);
            mTvHomeToRentHousesListHuxing = itemView.findViewById(R.id.tv_home_to_rent_houses_list_huxing);
            mTvHomeToRentHousesTyep1 = itemView.findViewById(R.id.tv_home_to_rent_houses_tyep1);
            mTvHomeToRentHousesTyep2 = itemView.findViewById(R.id.tv_home_to_rent_houses_tyep2);
            mTvHomeToRentHouseListPrice = itemView.findViewById(R.id.tv_home_to_rent_house_list_price);
            mLlHomeToRentHousesListInfo = itemView.findViewById(R.id.ll_home_to_rent_houses_list_info);
            mRlHomeToRentHousesList = itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mLlRentHousesListNoData = itemView.findViewById(R.id.ll_rent_houses_list_no_data);
            mTvHomeToRentHousesListQuanJing = itemView.findViewById(R.id.tv_home_to_rent_houses_list_quanjing);
        }
    }
}

/*
 * Binds resale-listing records into RecyclerView rows. setWatchHouseRecordListData stores the list
 * that getItemCount and onBindViewHolder both read. Each bind loads a rounded cover through Glide,
 * builds a name line and a size line, shows the total and unit price, toggles two flag icons on
 * values of exactly 1, shows up to two tags and sets a click that opens SecondHouseDetailsActivity
 * with the record's index. ViewHolder caches the child views once per inflated row.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchHouseListBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 二手房列表
 */
public class WatchSecondHouseListAdapter extends RecyclerView.Adapter<WatchSecondHouseListAdapter.ViewHolder> {

    public Context mContext;

    /**
     * Null means zero rows. The setter keeps the caller's reference, so later edits to that list
     * appear on the next count or bind.
     */
    List<WatchHouseListBean.DataBean.ListBean> mListBeans;

    public WatchSecondHouseListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public WatchSecondHouseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the row gets the parent's layout params while the RecyclerView
        // does the attaching.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_house_info, viewGroup, false);
        return new WatchSecondHouseListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WatchSecondHouseListAdapter.ViewHolder viewHolder, int i) {
        if (this.mListBeans != null) {
            // Position i indexes the stored list directly, so the list must not have shrunk since
            // the RecyclerView last counted it.
            WatchHouseListBean.DataBean.ListBean data = this.mListBeans.get(i);

            // Glide cancels an earlier load on the same ImageView, so a recycled row shows the
            // placeholder and not the previous record's cover while its own image loads.
            Glide.with(mContext)
                    .load(data.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))
                    )
                    .into(viewHolder.mIvHomeToSecondHousessListIcon);
            //是否推荐
            viewHolder.mTvHomeToSecondHousesListTuijian.setVisibility(data.getTuijian() == 1 ? View.VISIBLE : View.GONE);
            //小区名称,户型,朝向
            final StringBuilder houseNameStringBuilder = new StringBuilder();
            // Community, layout and orientation are separated by single spaces, e.g. "A", "B" and
            // "C" give "A B C"; layout and orientation are repeated in the size line below.
            houseNameStringBuilder.append(data.getXiaoqu()).append(" ").append(data.getFangxing()).append(" ").append(data.getChaoxiang());
            viewHolder.mTvHomeToSecondHousesListName.setText(houseNameStringBuilder.toString());
            //面积
            final StringBuilder houseSizeStringBuilder = new StringBuilder();
            // Here layout comes first and area second, joined by bars, e.g. "B", "80" and "C" give
            // "B|80|C".
            houseSizeStringBuilder.append(data.getFangxing()).append("|").append(data.getMianji()).append("|").append(data.getChaoxiang());
            viewHolder.mTvHomeToSecondHousesListHuxing.setText(houseSizeStringBuilder.toString());
            //总价、均价
            viewHolder.mTvHomeToSecondHouseListPrice.setText(data.getShoujia() + "万");
            // The unit price is shown exactly as returned, with no unit added, while the total
            // price gets "万" appended.
            viewHolder.mTvHomeToSecondHouseListSquarePrice.setText(data.getJunjia());

            // The panorama icon shows only for exactly 1; any other value, 0 included, hides it.
            viewHolder.mTvHomeToSecondHousesListQuanJing.setVisibility(data.getQuanjing()==1? View.VISIBLE:View.GONE);
            List<String> biaoQianList = data.getBiaoqian();
            // A null tag list is allowed here. When the list is null or empty, the tag slots stay
            // hidden.
            viewHolder.mTvHomeToSecondHousesTyep1.setVisibility(View.GONE);
            viewHolder.mTvHomeToSecondHousesTyep2.setVisibility(View.GONE);
            // Both slots were hidden just above whatever the list holds, so a recycled row that
            // last showed tags starts blank, and this block only turns slots back on.
            if (biaoQianList != null && biaoQianList.size() > 0) {
                if (biaoQianList.size() != 0) {
                    // Longer lists show their first two tags.
                    switch (biaoQianList.size()) {
                        case 0:
                            viewHolder.mTvHomeToSecondHousesTyep1.setVisibility(View.GONE);
                            viewHolder.mTvHomeToSecondHousesTyep2.setVisibility(View.GONE);
                            break;
                        case 1:
                            viewHolder.mTvHomeToSecondHousesTyep1.setText(data.getBiaoqian().get(0));
                            viewHolder.mTvHomeToSecondHousesTyep1.setVisibility(View.VISIBLE);
                            viewHolder.mTvHomeToSecondHousesTyep2.setVisibility(View.GONE);
                            break;
                        // Size 2 and every larger size share this branch; both mean indices 0 and
                        // 1 exist.
                        case 2:
                        default:
                            viewHolder.mTvHomeToSecondHousesTyep1.setText(data.getBiaoqian().get(0));
                            viewHolder.mTvHomeToSecondHousesTyep2.setText(data.getBiaoqian().get(1));
                            viewHolder.mTvHomeToSecondHousesTyep1.setVisibility(View.VISIBLE);
                            viewHolder.mTvHomeToSecondHousesTyep2.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
            viewHolder.mRlHomeToSecondHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                // The record's index reaches the detail screen under the "ershoufangid" key. The
                // listener is set again on each bind, so a recycled row opens its current record.
                intent.putExtra("ershoufangid", data.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override

    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows until data is set.
        return this.mListBeans == null ? 0 : this.mListBeans.size();
    }

    public void setWatchHouseRecordListData(List<WatchHouseListBean.DataBean.ListBean> data) {
        // Stores the reference only and raises no change notification; the caller has to notify
        // the adapter before the RecyclerView shows the new list.
        this.mListBeans = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 图标
         */
        public ImageView mIvHomeToSecondHousessListIcon;
        /**
         * 推荐
         */
        public ImageView mTvHomeToSecondHousesListTuijian;
        /**
         * 小区名称
         */
        public TextView mTvHomeToSecondHousesListName;
        /**
         * 是否定位详情
         */
        public LinearLayout mLlHomeToSecondHousesListName;
        /**
         * 户型描述
         */
        public TextView mTvHomeToSecondHousesListHuxing;
        /**
         * 标签1
         */
        public TextView mTvHomeToSecondHousesTyep1;
        /**
         * 标签2
         */
        public TextView mTvHomeToSecondHousesTyep2;
        /**
         * 总价
         */
        public TextView mTvHomeToSecondHouseListPrice;
        /**
         * 均价
         */
        public TextView mTvHomeToSecondHouseListSquarePrice;
        /**
         * 列表信息
         */
        public LinearLayout mLlHomeToSecondHousesListInfo;
        /**
         * 二手房列表
         */
        public RelativeLayout mRlHomeToSecondHousesList;
        /**
         * 全景图
         */
        public ImageView mTvHomeToSecondHousesListQuanJing;

        /**
         * Every child view is found once here and assigned to a field of its declared type, so
         * each id must name a view of that type in the item layout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomeToSecondHousessListIcon = itemView.findViewById(R.id.iv_home_to_second_housess_list_icon);
            mTvHomeToSecondHousesListTuijian = itemView.findViewById(R.id.tv_home_to_second_houses_list_tuijian);
            mTvHomeToSecondHousesListName = itemView.findViewById(R.id.tv_home_to_second_houses_list_name);
            mLlHomeToSecondHousesListName = itemView.findViewById(R.id.ll_home_to_second_houses_list_name);
            mTvHomeToSecondHousesListHuxing = itemView.findViewById(R.id.tv_home_to_second_houses_list_huxing);
            mTvHomeToSecondHousesTyep1 = itemView.findViewById(R.id.tv_home_to_second_houses_tyep1);
            mTvHomeToSecondHousesTyep2 = itemView.findViewById(R.id.tv_home_to_second_houses_tyep2);
            mTvHomeToSecondHouseListPrice = itemView.findViewById(R.id.tv_home_to_second_house_list_price);
            mTvHomeToSecondHouseListSquarePrice = itemView.findViewById(R.id.tv_home_to_second_house_list_square_price);
            mLlHomeToSecondHousesListInfo = itemView.findViewById(R.id.ll_home_to_second_houses_list_info);
            mRlHomeToSecondHousesList = itemView.findViewById(R.id.rl_home_to_second_houses_list);
            mTvHomeToSecondHousesListQuanJing = itemView.findViewById(R.id.tv_home_to_second_houses_list_quanjing);
        }
    }

}

/*
 * Shows a list of new-housing developments in a RecyclerView, one card per entry of a held
 * XinfangBean list. onCreateViewHolder inflates item_home_to_new_house_list, and the ViewHolder
 * caches its child views once. onBindViewHolder then fills each card from the entry at its
 * position: it loads the cover through Glide with a rounded transform and builds a wrapping label
 * grid with a nested adapter. setHomeToNewHouseListData supplies the list first; the append and
 * replace methods then mutate that same list and refresh every row. Tapping a card opens
 * NewHouseDetailsActivity for that entry.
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToNewHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class HomeToNewHouseListAdapter extends RecyclerView.Adapter<HomeToNewHouseListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared by every bound card and by the click lambdas. It stays null until
     * setHomeToNewHouseListData is called, and until then getItemCount reports zero rows.
     */
    private List<HomeToNewHouseBean.DataBean.XinfangBean> mXinfangBeans;

    public HomeToNewHouseListAdapter(Context context) {
        mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_new_house_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against binding before any list is set. getItemCount already reports zero in that
        // state, so rows are not normally bound then.
        if (mXinfangBeans != null) {

            // The same drawable serves as placeholder while loading and as fallback on failure, so
            // the card shows a neutral background while the URL loads or if it fails.
            Glide.with(mContext)
                    .load(mXinfangBeans.get(position).getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvHomeToNewHouseListPhoto);
            holder.mTvHomeToNewHouseListName.setText(mXinfangBeans.get(position).getLoupan());
            // Joins city, district and area with " | "; for example, values A, B and 89 give "A |
            // B | 89".
            holder.mTvHomeToNewHouseListHuxing.setText(mXinfangBeans.get(position).getChengshi() + " | " + mXinfangBeans.get(position).getQuyu() + " | " + mXinfangBeans.get(position).getMianji());
            holder.mTvHomeToNewHouseSellTable.setText(mXinfangBeans.get(position).getLeixing());
            // Both branches set visibility explicitly, because a recycled holder would otherwise
            // keep the video icon state of the row it showed before.
            if (mXinfangBeans.get(position).getShipin()==1){
                holder.mIvHomeToNewHouseListVideo.setVisibility(View.VISIBLE);
            }else {
                holder.mIvHomeToNewHouseListVideo.setVisibility(View.GONE);
            }
            List<String> biaoqian = mXinfangBeans.get(position).getBiaoqian();
            // Hidden first so that an empty or null label list also clears a state left by a
            // recycled row. The loop then shows it on the first label exactly equal to 独家优惠 and
            // stops; for labels [A, 独家优惠, B] it ends visible after the second pass.
            holder.mTvNewHouseListDuJia.setVisibility(View.GONE);
            if (biaoqian != null && biaoqian.size() > 0) {
                for (int i = 0; i < biaoqian.size(); i++) {
                    if (biaoqian.get(i).equals("独家优惠")) {
                        holder.mTvNewHouseListDuJia.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        holder.mTvNewHouseListDuJia.setVisibility(View.GONE);
                    }
                }
            }
            if (biaoqian != null && biaoqian.size() > 0) {
                BiaoQianAdapter labelAdapt = new BiaoQianAdapter(mContext);
                // A fresh adapter and flexbox manager are built on every bind. Labels flow in rows
                // and wrap to new lines, and vertical scrolling is turned off so the label grid
                // takes its full height inside the outer row instead of scrolling on its own.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    };


                };
                holder.mRyHomeToNewHouseListBiaoqian.setLayoutManager(layoutManager);
                labelAdapt.setBiaoQianData(biaoqian);
                holder.mRyHomeToNewHouseListBiaoqian.setAdapter(labelAdapt);
            } else {
                // Clearing the adapter removes labels left from a previous row on a recycled
                // holder.
                holder.mRyHomeToNewHouseListBiaoqian.setAdapter(null);
            }

            holder.mTvHomeToNewHouseReportCount.setText(mXinfangBeans.get(position).getKaipan());
            holder.mTvHomeToNewHouseUnitPrice.setText(mXinfangBeans.get(position).getJiage() + "元/平");
            // The lambda captures position and looks the entry up only when tapped. It therefore
            // reads whatever entry sits at that index at click time, after any append or search
            // replacement.
            holder.mLlHomeToNewHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewHouseDetailsActivity.class);
                intent.putExtra("xinfangid", mXinfangBeans.get(position).getIndex());
                intent.putExtra("mianji", mXinfangBeans.get(position).getMianji());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mXinfangBeans == null ? 0 : mXinfangBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvHomeToNewHouseListPhoto, mIvHomeToNewHouseListVideo;
        public TextView mTvHomeToNewHouseListName, mTvHomeToNewHouseSellTable;
        public LinearLayout mLlHomeToNewHouseListName;
        public TextView mTvHomeToNewHouseListHuxing, mTvHomeToNewHouseUnitPrice;
        public TextView mTvHomeToNewHouseReportCount;
        public LinearLayout mLlHomeToNewHouseListInfo, mLlHomeToNewHousesList;
        public RecyclerView mRyHomeToNewHouseListBiaoqian;
        public TextView mTvNewHouseListDuJia;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomeToNewHouseListPhoto = itemView.findViewById(R.id.iv_home_to_new_house_list_photo);
            mTvHomeToNewHouseListName = itemView.findViewById(R.id.tv_home_to_new_house_list_name);
            mTvHomeToNewHouseSellTable = itemView.findViewById(R.id.tv_home_to_new_house_sell_table);
            mLlHomeToNewHouseListName = itemView.findViewById(R.id.ll_home_to_new_house_list_name);
            mTvHomeToNewHouseListHuxing = itemView.findViewById(R.id.tv_home_to_new_house_list_huxing);
            mTvHomeToNewHouseUnitPrice = itemView.findViewById(R.id.tv_home_to_new_house_unit_price);
            mTvHomeToNewHouseReportCount = itemView.findViewById(R.id.tv_home_to_new_house_report_count);
            mLlHomeToNewHouseListInfo = itemView.findViewById(R.id.ll_home_to_new_house_list_info);
            mLlHomeToNewHousesList = itemView.findViewById(R.id.rl_home_to_new_houses_list);
            mRyHomeToNewHouseListBiaoqian = itemView.findViewById(R.id.ry_home_to_new_house_list_biaoqian);
            mTvNewHouseListDuJia = itemView.findViewById(R.id.tv_new_house_list_dujia);
            mIvHomeToNewHouseListVideo = itemView.findViewById(R.id.iv_home_to_new_house_list_video);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and issues no change notification here.
     * The append and replace methods below mutate this same list.
     */
    public void setHomeToNewHouseListData(List<HomeToNewHouseBean.DataBean.XinfangBean> xinfangBeans) {
        mXinfangBeans = xinfangBeans;

    }

    /**
     * Needs an earlier non-null, mutable list from setHomeToNewHouseListData; it appends the next
     * page and redraws all rows.
     */
    public void setHomeToNewHouseListMoreData(List<HomeToNewHouseBean.DataBean.XinfangBean> xinfangBeans) {
        mXinfangBeans.addAll(xinfangBeans);
        notifyDataSetChanged();
    }

    /**
     * Same precondition as the append. It clears and then copies, so passing the very list already
     * held would empty it before the copy and leave zero rows.
     */
    public void setNewHouseListSearchData(List<HomeToNewHouseBean.DataBean.XinfangBean> xinfangBeans){
        mXinfangBeans.clear();
        mXinfangBeans.addAll(xinfangBeans);
        notifyDataSetChanged();
    }
}

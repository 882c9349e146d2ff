/*
 * Renders the business-house records of one date group: each row loads a cover image with a
 * placeholder and rounded corners, shows a name built from two fields, the address, the price and
 * up to four tag labels, and opens ZuShangPuDetailsActivity when tapped. The records arrive
 * through setWatchHouseRecordListData, which keeps the caller's list itself and does not notify,
 * so the data must be set before the adapter is attached, as the date-group adapters do. The tap
 * handler forwards the record's index and its tags, joined into one string, to the details screen.
 */
package com.obvator.yjzhaofang.ui.seehouserecord.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.seehouserecord.model.WatchBusinessHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class WatchBusinessHouseListAdapter extends RecyclerView.Adapter<WatchBusinessHouseListAdapter.ViewHolder> {
    public Context mContext;
    /**
     * The caller's list itself, not a copy, so edits made to it later show up on the next bind;
     * null stands for zero rows.
     */
    public List<WatchBusinessHouseBean.DataBean.ListBean> mListBeans;

    public WatchBusinessHouseListAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_watch_business_house_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        if (mListBeans != null) {
            WatchBusinessHouseBean.DataBean.ListBean houseBean = mListBeans.get(i);
            // Loading into the holder's ImageView replaces any request started for the row's
            // earlier record, the placeholder shows until the cover arrives, and
            // GlideRoundTransform rounds the result.
            Glide.with(mContext).load(houseBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))
                    )
                    .into(holder.mIvShangyeZuShangpuListIcon);
            // The two fields are joined with a bar, so values "A" and "80" give "A|80"; a null
            // field prints as the word null.
            holder.mTvShangyeZuShangpuListName.setText(houseBean.getLoupan() + "|" + houseBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(houseBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(houseBean.getJiage());
            // A null tag list counts as empty.
            List<String> bqlist = houseBean.getBiaoqian();
            // Up to four tag views: each case sets the text of the first n views and hides the
            // rest, so a recycled row never keeps stale tags. More than four tags show the first
            // four.
            switch (bqlist == null ? 0 : bqlist.size()) {
                case 0:
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mTvShangyeZuShangpuTyep1.setText(bqlist.get(0));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.mTvShangyeZuShangpuTyep1.setText(bqlist.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(bqlist.get(1));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.mTvShangyeZuShangpuTyep1.setText(bqlist.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(bqlist.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(bqlist.get(2));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 4:
                default:
                    holder.mTvShangyeZuShangpuTyep1.setText(bqlist.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(bqlist.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(bqlist.get(2));
                    holder.mTvShangyeZuShangpuTyep4.setText(bqlist.get(3));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                    break;
            }
            // The lambda captures this bind's houseBean and bqlist, and each bind replaces the
            // listener, so a recycled row always opens the record it currently shows.
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                intent.putExtra("zushangpuid",houseBean.getIndex());
                // Tags travel as one comma-joined string, so ["x", "y", "z"] becomes "x,y,z"; a
                // null tag list sends an empty string instead of failing in TextUtils.join.
                intent.putExtra("biaoqian", bqlist == null ? "" : TextUtils.join(",", bqlist));
                mContext.startActivity(intent);
            });
        }
    }
    @Override
    public int getItemCount() {
        // Zero until a list has been set, which lets the adapter be attached before data arrives.
        return mListBeans == null ? 0 : mListBeans.size();
    }
    /**
     * No notify call follows, so replacing the list on an adapter already shown does not redraw it
     * until something else triggers a refresh.
     */
    public void setWatchHouseRecordListData(List<WatchBusinessHouseBean.DataBean.ListBean> houseDataListBeans) {
        mListBeans = houseDataListBeans;
    }

    /**
     * Finds every view of item_watch_business_house_info once per inflated row, so
     * onBindViewHolder only sets text, images, visibility and the click handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);
        }
    }
}

/*
 * Binds an agent store's recommended second-hand houses into cards. Each card shows a rounded
 * cover image, a title line, a layout/area/orientation line, the total and average price, a
 * panorama marker and up to two tags. The owner builds the adapter with a Context and then passes
 * the list through setAgentRecommendedData, which swaps the reference and rebinds every row. Until
 * that call getItemCount reports zero, so no row is bound. Tapping a card opens the second-hand
 * house details screen with the entry's index.
 */
package com.obvator.yjzhaofang.agent.adapter;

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
import com.obvator.yjzhaofang.agent.model.AgentStoreDetailsBean;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class AgentStoreRecommendedHouseAdapter extends RecyclerView.Adapter<AgentStoreRecommendedHouseAdapter.ViewHolder> {

    /**
     * Used for inflation, Glide requests and startActivity without extra intent flags, so it is
     * expected to be a context that can start activities.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, and null until setAgentRecommendedData is first called; each
     * call replaces it wholesale.
     */
    private List<AgentStoreDetailsBean.DataBean.DianpingBean> mDianpingBeanList;

    public AgentStoreRecommendedHouseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_store_recommended_house, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount returns 0 while the list is null, so this guard only matters if a bind
        // arrives after the list was set back to null.
        if (mDianpingBeanList != null) {
            AgentStoreDetailsBean.DataBean.DianpingBean bean = mDianpingBeanList.get(position);
            // The placeholder shows while the cover loads, and the rounded transform is applied to
            // the loaded image.
            Glide.with(mContext).load(bean.getFengmian()).apply(new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvAgentDetailsHousessListIcon);
            // Fields are joined with spaces, e.g. "A", "3室2厅", "南" gives "A 3室2厅 南"; a null field
            // prints as "null" through string concatenation.
            holder.mTvAgentDetailsHousesListName.setText(bean.getXiaoqu() + " " + bean.getFangxing() + " " + bean.getChaoxiang());
            holder.mTvAgentDetailsHousesListHuxing.setText(bean.getFangxing() + "|" + bean.getMianji() + "|" + bean.getChaoxiang());
            // The total price gets the 万 unit appended, e.g. 120 becomes "120万"; the average price
            // below is shown as is, with no unit.
            holder.mTvAgentDetailsHouseListPrice.setText(bean.getShoujia() + "万");
            holder.mTvAgentDetailsHouseListSquarePrice.setText(bean.getJunjia());
            // Only a value of exactly 1 shows the panorama icon; every other value hides it.
            holder.mTvAgentDetailsHousesListQuanjing.setVisibility(bean.getQuanjing() == 1 ? View.VISIBLE : View.GONE);
            // Tag counts 0 and 1 are handled on their own; a list of two or more shows its first
            // two tags, so both tag views are always set and nothing is left from whatever item
            // this recycled holder showed before. A null tag list throws here.
            switch (bean.getBiaoqian().size()) {
                case 0:
                    holder.mTvAgentDetailsHousesTyep1.setVisibility(View.GONE);
                    holder.mTvAgentDetailsHousesTyep2.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mTvAgentDetailsHousesTyep1.setText(bean.getBiaoqian().get(0));
                    holder.mTvAgentDetailsHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvAgentDetailsHousesTyep2.setVisibility(View.GONE);
                    break;
                case 2:
                default:
                    holder.mTvAgentDetailsHousesTyep1.setText(bean.getBiaoqian().get(0));
                    holder.mTvAgentDetailsHousesTyep2.setText(bean.getBiaoqian().get(1));
                    holder.mTvAgentDetailsHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvAgentDetailsHousesTyep2.setVisibility(View.VISIBLE);
                    break;
            }
            // The listener is set again on every bind and captures this bean, so a recycled holder
            // always opens the item it currently shows.
            holder.mRlAgentDetailsHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid", bean.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDianpingBeanList == null ? 0 : mDianpingBeanList.size();
    }

    /**
     * Passing null empties the list (count becomes 0); notifyDataSetChanged rebinds all visible
     * rows rather than animating changes.
     */
    public void setAgentRecommendedData(List<AgentStoreDetailsBean.DataBean.DianpingBean> dianpingBeanList) {
        this.mDianpingBeanList = dianpingBeanList;
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once when the row is inflated, so binds only assign values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvAgentDetailsHousesListName, mTvAgentDetailsHousesListHuxing, mTvAgentDetailsHousesTyep1, mTvAgentDetailsHousesTyep2, mTvAgentDetailsHouseListPrice, mTvAgentDetailsHouseListSquarePrice;
        public ImageView mIvAgentDetailsHousessListIcon, mTvAgentDetailsHousesListQuanjing;
        public LinearLayout mLlAgentDetailsHousesListName, mLlAgentDetailsHousesListInfo;
        public RelativeLayout mRlAgentDetailsHousesList;

        public ViewHolder(@NonNull View view) {
            super(view);
            mIvAgentDetailsHousessListIcon = view.findViewById(R.id.iv_agent_details_housess_list_icon);
            mTvAgentDetailsHousesListQuanjing = view.findViewById(R.id.tv_agent_details_houses_list_quanjing);
            mTvAgentDetailsHousesListName = view.findViewById(R.id.tv_agent_details_houses_list_name);
            mLlAgentDetailsHousesListName = view.findViewById(R.id.ll_agent_details_houses_list_name);
            mTvAgentDetailsHousesListHuxing = view.findViewById(R.id.tv_agent_details_houses_list_huxing);
            mTvAgentDetailsHousesTyep1 = view.findViewById(R.id.tv_agent_details_houses_tyep1);
            mTvAgentDetailsHousesTyep2 = view.findViewById(R.id.tv_agent_details_houses_tyep2);
            mTvAgentDetailsHouseListPrice = view.findViewById(R.id.tv_agent_details_house_list_price);
            mTvAgentDetailsHouseListSquarePrice = view.findViewById(R.id.tv_agent_details_house_list_square_price);
            mLlAgentDetailsHousesListInfo = view.findViewById(R.id.ll_agent_details_houses_list_info);
            mRlAgentDetailsHousesList = view.findViewById(R.id.rl_agent_details_houses_list);
        }
    }
}

/*
 * Shows a RecyclerView of new-housing listings from a list of XinfangBean items, using one row
 * layout for every item. onBindViewHolder fills a cover image, a name, a city | district | area
 * line, a type label, up to three tags, an opening text and a price with the 元/平 suffix. A tap on
 * a row opens NewHouseDetailsActivity with that row's index value. The list is held by reference:
 * setGoodNewHouseListData stores it without notifying, and the more and refresh methods change
 * that same list and then call notifyDataSetChanged.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.adapter;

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
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodNewHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class NewGoodHouseAdapter extends RecyclerView.Adapter<NewGoodHouseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setGoodNewHouseListData runs; until then getItemCount reports zero and
     * onBindViewHolder does nothing.
     */
    private List<GoodNewHouseBean.DataBean.XinfangBean> mXinfangBeans;

    public NewGoodHouseAdapter(Context context) {
        this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_good_house_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mXinfangBeans != null) {
            // Built on each bind; zhanweitu_f5_bg is shown while the cover loads and again if the
            // load fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext));
            Glide.with(mContext)
                    .load(mXinfangBeans.get(position).getFengmian())
                    .apply(options)
                    .into(holder.mIvNewGoodHousePhoto);
            holder.mTvNewGoodHouseListName.setText(mXinfangBeans.get(position).getLoupan());
            // Example: city "A", district "B" and area "90" give "A | B | 90"; a null field is
            // written as the text null by string concatenation.
            String huxing = mXinfangBeans.get(position).getChengshi() + " | " + mXinfangBeans.get(position).getQuyu() + " | " + mXinfangBeans.get(position).getMianji();
            holder.mTvNewGoodHouseListHuxing.setText(huxing);
            holder.mTvNewGoodHouseSellTable.setText(mXinfangBeans.get(position).getLeixing());
            // Only a quanjing value of exactly 1 shows the icon; 0 or any other value sets GONE,
            // so the icon also takes no space.
            holder.mIvNewGoodHousesListQuanJing.setVisibility(mXinfangBeans.get(position).getQuanjing() == 1 ?  View.VISIBLE : View.GONE);
            //标签
            List<String> biaoqian = mXinfangBeans.get(position).getBiaoqian();
            // Up to three tag views exist. Counts 3 to 5 all show the first three tags. Any other
            // count matches no case, so the tag views keep the text and visibility from whatever
            // row this holder showed before.
            // Each case sets every tag view's visibility, not just the ones it fills. Recycled
            // holders would otherwise keep tags from an earlier row.
            switch (biaoqian.size()) {
                case 0:
                    holder.mTvNewGoodHouseBiaoQian1.setVisibility(View.GONE);
                    holder.mTvNewGoodHouseBiaoQian2.setVisibility(View.GONE);
                    holder.mTvNewGoodHouseBiaoQian3.setVisibility(View.GONE);
                    break;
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
                    holder.mTvNewGoodHouseBiaoQian1.setText(biaoqian.get(0));
                    holder.mTvNewGoodHouseBiaoQian2.setText(biaoqian.get(1));
                    holder.mTvNewGoodHouseBiaoQian3.setText(biaoqian.get(2));
                    holder.mTvNewGoodHouseBiaoQian1.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian2.setVisibility(View.VISIBLE);
                    holder.mTvNewGoodHouseBiaoQian3.setVisibility(View.VISIBLE);
                    break;

            }
            holder.mTvNewGoodHouseReportCount.setText(mXinfangBeans.get(position).getKaipan());
            // Concatenation turns the price into text, e.g. 12000 becomes 12000元/平, and so avoids
            // setText(int) treating a number as a resource id.
            holder.mTvNewGoodHouseUnitPrice.setText(mXinfangBeans.get(position).getJiage() + "元/平");
            // The lambda reads the list when the row is tapped, not when it is bound, so it opens
            // whichever item sits at the bound position at that moment.
            holder.mRlNewGoodHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NewHouseDetailsActivity.class);
                // The receiving activity has to read the index under the key xinfangid.
                intent.putExtra("xinfangid", mXinfangBeans.get(position).getIndex());           //新房id
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mXinfangBeans == null ? 0 : mXinfangBeans.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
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
        ImageView mIvNewGoodHousesListQuanJing;

        public ViewHolder(View view) {
            super(view);
            mIvNewGoodHousePhoto = (ImageView) view.findViewById(R.id.iv_new_good_house_photo);
            mTvNewGoodHouseListName = (TextView) view.findViewById(R.id.tv_new_good_house_list_name);
            mTvNewGoodHouseSellTable = (TextView) view.findViewById(R.id.tv_new_good_house_sell_table);
            mLlNewGoodHouseListName = (LinearLayout) view.findViewById(R.id.ll_new_good_house_list_name);
            mTvNewGoodHouseListHuxing = (TextView) view.findViewById(R.id.tv_new_good_house_list_huxing);
            mTvNewGoodHouseBiaoQian1 = (TextView) view.findViewById(R.id.tv_new_good_house_biao_qian1);
            mTvNewGoodHouseBiaoQian2 = (TextView) view.findViewById(R.id.tv_new_good_house_biao_qian2);
            mTvNewGoodHouseBiaoQian3 = (TextView) view.findViewById(R.id.tv_new_good_house_biao_qian3);
            mTvNewGoodHouseUnitPrice = (TextView) view.findViewById(R.id.tv_new_good_house_unit_price);
            mTvNewGoodHouseReportCount = (TextView) view.findViewById(R.id.tv_new_good_house_report_count);
            mLlNewGoodHouseListInfo = (LinearLayout) view.findViewById(R.id.ll_new_good_house_list_info);
            // Assigned without a cast because findViewById returns a generic type; the field type
            // must match the view declared in the layout, or a ClassCastException follows.
            mRlNewGoodHousesList = view.findViewById(R.id.rl_new_good_houses_list);
            mIvNewGoodHousesListQuanJing = view.findViewById(R.id.iv_new_good_houses_list_quanjing);

        }
    }
    /**
     * Stores the caller's list as it is and does not call notifyDataSetChanged, so a RecyclerView
     * that already shows rows is not told to rebind.
     */
    public void setGoodNewHouseListData( List<GoodNewHouseBean.DataBean.XinfangBean> xinfangBeans){
        this.mXinfangBeans = xinfangBeans;
    }
    /**
     * Appends to the list held from setGoodNewHouseListData, so that call must come first. The
     * caller's original list is modified as well.
     */
    public void setGoodNewHouseListMoreData(List<GoodNewHouseBean.DataBean.XinfangBean> xinfangBeans) {
        this.mXinfangBeans.addAll(xinfangBeans);
        notifyDataSetChanged();//刷新数据
    }
    /**
     * Like setGoodNewHouseListMoreData, this needs setGoodNewHouseListData first. It clears the
     * held list, which is the caller's list too, then copies in the new page; passing the held
     * list itself empties it before the copy.
     */
    public void setGoodNewHouseListRefreshData(List<GoodNewHouseBean.DataBean.XinfangBean> xinfangBeans) {
        this.mXinfangBeans.clear();
        this.mXinfangBeans.addAll(xinfangBeans);
        notifyDataSetChanged();//刷新数据
    }

}

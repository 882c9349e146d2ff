/*
 * Shows rent-house beans as RecyclerView rows, with setGuanZhuRentHouseData replacing and
 * addGuanZhuRentHouseData appending to one internal list, each followed by notifyDataSetChanged.
 * onCreateViewHolder inflates a row and ViewHolder finds its child views once. onBindViewHolder
 * then fills them from the bean at that position: an image through Glide, text built by string
 * concatenation, and zero, one or two tag views. Tapping a row starts RentHouseDetailsActivity
 * with the bean's getIndex value under the "zufangid" extra.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToRentHouseSearchAndMoreDateBean1;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuRentHouseAdapter extends RecyclerView.Adapter<GuanZhuRentHouseAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty ArrayList and is only cleared or appended to, never reassigned, so
     * getItemCount and onBindViewHolder always read the list the two setters change.
     */
    private List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> mZufangBeanList=new ArrayList<>();

    public GuanZhuRentHouseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params only; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_house_guanzhu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {

        // Each pass through this block sets the text or visibility of every view and sets a new
        // click listener, so a recycled holder shows nothing left over from the row it last
        // displayed.
        if (mZufangBeanList != null) {
            HomeToRentHouseSearchAndMoreDateBean1.DataBean dataBean = mZufangBeanList.get(position);
            // The placeholder drawable shows until the getFengmian image loads, and
            // GlideRoundTransform is applied to the result; loading into the same ImageView
            // replaces any earlier request for it, so a recycled row does not keep the previous
            // row's image.
            Glide.with(mContext)
                    .load(dataBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvRentHousesGaunzhuListIcon);

            // Only a getYanxuan value of exactly 1 shows this view; 0 or any other value sets
            // GONE, which also removes its space from the layout.
            holder.mTvRentHousesGaunzhuListTuijian.setVisibility(dataBean.getYanxuan()== 1?View.VISIBLE:View.GONE);
            // A space follows getFangshi only, so getXiaoqu and getFangxing run together: "A", "B"
            // and "C" give "A BC".
            holder.mTvRentHousesGaunzhuListName.setText(dataBean.getFangshi()+" "+dataBean.getXiaoqu()+dataBean.getFangxing());
            // Three values joined by "|": "80", "X" and "Y" give "80|X|Y".
            holder.mTvRentHousesGaunzhuListHuxing.setText(dataBean.getMianji()+"|"+dataBean.getFangxing()+"|"+dataBean.getChaoxiang());
            // getZujin and getDanwei are joined with no separator, so "3000" and "Z" give "3000Z".
            holder.mTvRentHousesGaunzhuListPrice.setText(dataBean.getZujin()+dataBean.getDanwei());

            // A null tag list would throw here.
            List<String> biaoqian = dataBean.getBiaoqian();
            // An empty list falls into this branch, which hides both tag views.
            if (biaoqian.size()==0) {
                holder.mTvRentHousesGaunzhuTyep1.setVisibility(View.GONE);
                holder.mTvRentHousesGaunzhuTyep2.setVisibility(View.GONE);
            }else {
                // Case 0 cannot be reached inside the else branch, and sizes above 2 show the
                // first two tags.
                switch (biaoqian.size()){
                    case 0:
                        holder.mTvRentHousesGaunzhuTyep1.setVisibility(View.GONE);
                        holder.mTvRentHousesGaunzhuTyep2.setVisibility(View.GONE);
                        break;
                    // The first tag view is shown again in case a recycled holder last hid it.
                    case 1:
                        holder.mTvRentHousesGaunzhuTyep1.setText(dataBean.getBiaoqian().get(0));
                        holder.mTvRentHousesGaunzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvRentHousesGaunzhuTyep2.setVisibility(View.GONE);
                        break;
                    case 2:
                    default:
                        // Both texts are set before both views are made visible, so a holder that
                        // last showed one tag shows two again.
                        holder.mTvRentHousesGaunzhuTyep1.setText(dataBean.getBiaoqian().get(0));
                        holder.mTvRentHousesGaunzhuTyep2.setText(dataBean.getBiaoqian().get(1));
                        holder.mTvRentHousesGaunzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvRentHousesGaunzhuTyep2.setVisibility(View.VISIBLE);
                        break;

                }
            }

            // The lambda captures this position's dataBean; every bind replaces the listener, so a
            // click uses the bean most recently bound to the row.
            holder.mRlRentHousesGaunzhuList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                // getIndex goes out under the "zufangid" key, and the receiving screen has to read
                // that same key.
                intent.putExtra("zufangid",dataBean.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 so nothing is bound; otherwise there is one row per bean.
        return mZufangBeanList == null? 0 : mZufangBeanList.size();
    }

    /**
     * Looks up each child view by id once per inflated row, so onBindViewHolder does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvRentHousesGaunzhuListIcon;
        /**
         * Declared as an ImageView despite its Tv prefix; onBindViewHolder only changes its
         * visibility.
         */
        ImageView mTvRentHousesGaunzhuListTuijian;
        TextView mTvRentHousesGaunzhuListName;
        TextView mTvRentHousesGaunzhuListHuxing;
        TextView mTvRentHousesGaunzhuTyep1;
        TextView mTvRentHousesGaunzhuTyep2;
        TextView mTvRentHousesGaunzhuListPrice;
        RelativeLayout mRlRentHousesGaunzhuList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvRentHousesGaunzhuListIcon = itemView.findViewById(R.id.iv_rent_houses_gaunzhu_list_icon);
            mTvRentHousesGaunzhuListTuijian = itemView.findViewById(R.id.tv_rent_houses_gaunzhu_list_tuijian);
            mTvRentHousesGaunzhuListName = itemView.findViewById(R.id.tv_rent_houses_gaunzhu_list_name);
            mTvRentHousesGaunzhuListHuxing = itemView.findViewById(R.id.tv_rent_houses_gaunzhu_list_huxing);
            mTvRentHousesGaunzhuTyep1 = itemView.findViewById(R.id.tv_rent_houses_gaunzhu_tyep1);
            mTvRentHousesGaunzhuTyep2 = itemView.findViewById(R.id.tv_rent_houses_gaunzhu_tyep2);
            mTvRentHousesGaunzhuListPrice = itemView.findViewById(R.id.tv_rent_houses_gaunzhu_list_price);
            mRlRentHousesGaunzhuList = itemView.findViewById(R.id.rl_rent_houses_gaunzhu_list);



        }
    }

    //设置数据
    public void setGuanZhuRentHouseData(List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> zufangBeans){
        // Clearing first makes this a full replacement; a null argument makes addAll throw after
        // the list has already been emptied.
        mZufangBeanList.clear();
        mZufangBeanList.addAll(zufangBeans);
        notifyDataSetChanged();
    }

    //加载更多
    public void addGuanZhuRentHouseData(List<HomeToRentHouseSearchAndMoreDateBean1.DataBean> zufangBeans){
        // Appends after the current rows; notifyDataSetChanged still rebinds every row, not only
        // the new range.
        mZufangBeanList.addAll(zufangBeans);
        notifyDataSetChanged();
    }
}

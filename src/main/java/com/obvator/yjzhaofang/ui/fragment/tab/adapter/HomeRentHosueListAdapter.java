/*
 * Binds a list of rental listings from the home-page data into fixed rows, each with a cover
 * photo, a name line, a layout/area/orientation line, up to two tags and the rent. A caller passes
 * the list to setHomeRentHouseInfoList, which keeps the reference as it is; getItemCount then
 * reports its size, and onBindViewHolder reads the same list by position. Each ViewHoler looks up
 * its child views once, when the row is created, so binding only sets text, images and visibility.
 * Tapping a row opens RentHouseDetailsActivity for that listing.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 功能描述 房屋列表的适配器
 */
public class HomeRentHosueListAdapter extends RecyclerView.Adapter<HomeRentHosueListAdapter.ViewHoler> {

    /**
     * Used both to load images through Glide and to start the details screen from a row's click.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Stays null until setHomeRentHouseInfoList is called; while it is null the list shows no rows
     * and binding does nothing.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.ZufangBean> mZufangBeans;


    public HomeRentHosueListAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;

    }

    @Override
    public HomeRentHosueListAdapter.ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_rent_house_info, parent, false);
        return new HomeRentHosueListAdapter.ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(HomeRentHosueListAdapter.ViewHoler holder, int position) {
        // Guards against a bind before any list has been set.
        if (mZufangBeans != null) {
            // Shows a placeholder until the cover loads, and rounds the photo with
            // GlideRoundTransform.
            Glide.with(mContext).load(mZufangBeans.get(position).getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvHomeHousesListPhoto);
            // Joins the estate and the layout with one space, for example xiaoqu "A" and fangxing
            // "2室1厅" give "A 2室1厅".
            holder.mTvHomeHousesListName.setText(mZufangBeans.get(position).getXiaoqu() + " " + mZufangBeans.get(position).getFangxing());
            // Joins layout, area and orientation with "|" and no spaces, for example "2室1厅", "80"
            // and "南" give "2室1厅|80|南".
            holder.mTvHomeHouseListHuxing.setText(mZufangBeans.get(position).getFangxing() + "|" + mZufangBeans.get(position).getMianji() + "|" + mZufangBeans.get(position).getChaoxiang());
            List<String> biaoqian = mZufangBeans.get(position).getBiaoqian();
            // Every list size changes the tag views (more than two shows the first two); each case
            // sets both views' visibility, so a recycled row shows no tag left over from the row
            // bound before it.
            int biaoqianSize = biaoqian.size();
            switch (biaoqianSize) {
                case 0:
                    holder.mTvBiaoQian1.setVisibility(View.GONE);
                    holder.mTvBiaoQian2.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mTvBiaoQian1.setText(biaoqian.get(0));
                    holder.mTvBiaoQian1.setVisibility(View.VISIBLE);
                    holder.mTvBiaoQian2.setVisibility(View.GONE);
                    break;
                case 2:
                default:
                    holder.mTvBiaoQian1.setText(biaoqian.get(0));
                    holder.mTvBiaoQian2.setText(biaoqian.get(1));
                    holder.mTvBiaoQian1.setVisibility(View.VISIBLE);
                    holder.mTvBiaoQian2.setVisibility(View.VISIBLE);
                    break;
            }
            // Hidden on every bind, so this row layout never shows this price view.
            holder.mTvHomeHouseListJunPrice.setVisibility(View.GONE);

            holder.mTvHomeHouseListUnitPrice.setText(mZufangBeans.get(position).getZujin() + mZufangBeans.get(position).getDanwei());


            // The listener reads the listing at the position the row was bound to and passes its
            // index to the details screen under the key "zufangid".
            holder.mRlHomeHousesListData.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                intent.putExtra("zufangid", mZufangBeans.get(position).getIndex());
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before data arrives.
        return mZufangBeans == null ? 0 : mZufangBeans.size();
    }

    /**
     * Stores the given list by reference and does not refresh the view itself; a later change to
     * that list shows up on the next bind.
     */
    public void setHomeRentHouseInfoList(List<HomePageInfoBean.DataBean.TuijianBean.ZufangBean> list) {
        this.mZufangBeans = list;
    }


    /**
     * Looks up every child view once when the row is created, so a recycled row reuses the same
     * references.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {
        ImageView mIvHomeHousesListPhoto;
        TextView mTvHomeHousesListName;
        TextView mTvHomeHouseListSellTable;
        LinearLayout mLlHomeHousesListName;
        TextView mTvHomeHouseListHuxing;
        TextView mTvBiaoQian1;
        TextView mTvBiaoQian2;
        TextView mTvHomeHouseListUnitPrice;
        TextView mTvHomeHouseListJunPrice;
        TextView mTvHomeHouseListReportCount;

        LinearLayout mLlHomeHousesListInfo;
        RelativeLayout mRlHomeHousesListData;

        ViewHoler(View itemView) {
            super(itemView);
            mIvHomeHousesListPhoto = itemView.findViewById(R.id.iv_home_houses_list_photo);
            mTvHomeHousesListName = itemView.findViewById(R.id.tv_home_houses_list_name);
            mTvHomeHouseListSellTable = itemView.findViewById(R.id.tv_home_house_list_sell_table);
            mLlHomeHousesListName = itemView.findViewById(R.id.ll_home_houses_list_name);
            mTvHomeHouseListHuxing = itemView.findViewById(R.id.tv_home_house_list_huxing);
            mTvBiaoQian1 = itemView.findViewById(R.id.tv_biao_qian_1);
            mTvBiaoQian2 = itemView.findViewById(R.id.tv_biao_qian_2);
            mTvHomeHouseListUnitPrice = itemView.findViewById(R.id.tv_home_house_list_unit_price);
            mTvHomeHouseListJunPrice = itemView.findViewById(R.id.tv_home_house_list_jun_price);
            mTvHomeHouseListReportCount = itemView.findViewById(R.id.tv_home_house_list_report_count);
            mLlHomeHousesListInfo = itemView.findViewById(R.id.ll_home_houses_list_info);
            mRlHomeHousesListData = itemView.findViewById(R.id.rl_home_houses_list_data);

        }
    }


}

/*
 * Adapter for the home page's new-house list. Each XinfangBean fills one card with a Glide-loaded
 * cover, the loupan name, a chengshi|quyu|mianji line, the leixing text, up to three tags, the
 * kaipan text and the jiage price. A tap on the card opens NewHouseDetailsActivity for that bean.
 * setHomeNewHouseInfoList stores the list by reference without notifying, so the caller must
 * refresh the RecyclerView. Rows are bound only while the list is non-null, and every field is
 * read from the bean at the bound position.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class HomeNewHosueListAdapter extends RecyclerView.Adapter<HomeNewHosueListAdapter.ViewHoler>{

    private Context mContext;
    private List<HomePageInfoBean.DataBean.TuijianBean.XinfangBean> mXinfangBeans;

    public HomeNewHosueListAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHoler onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context; mContext is used only for Glide and for starting the
        // detail activity.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_new_house_info, viewGroup, false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(ViewHoler viewHolder, int position) {
        if (mXinfangBeans != null){
            // The placeholder shows until the cover loads, and GlideRoundTransform is applied to
            // the loaded image.
            Glide.with(mContext).load(mXinfangBeans.get(position).getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                        .transform(new GlideRoundTransform(mContext))).into(viewHolder.mIvHomeHousesListPhoto);

            viewHolder.mTvHomeHousesListName.setText(mXinfangBeans.get(position).getLoupan());
            // Joins three fields with '|' and no spaces: chengshi "A", quyu "B" and mianji "C"
            // give "A|B|C".
            viewHolder.mTvHomeHouseListHuxing.setText(mXinfangBeans.get(position).getChengshi() + "|"+mXinfangBeans.get(position).getQuyu() +"|"+mXinfangBeans.get(position).getMianji());
            viewHolder.mTvHomeHouseListSellTable.setText(mXinfangBeans.get(position).getLeixing());


            List<String> biaoqians = mXinfangBeans.get(position).getBiaoqian();
            // The tag count decides how many of the three fixed tag views are shown. 0 hides all,
            // 1 and 2 show that many, and 3 to 5 show only the first three, so a bean with 4 tags
            // shows tags 0, 1 and 2. Visibility is set in each case because holders are recycled.
            // Six or more tags fall to default, which leaves all three views as they were.
            switch (biaoqians.size()){
                case 0:
                    viewHolder.mTvBiaoQian1.setVisibility(View.GONE);
                    viewHolder.mTvBiaoQian2.setVisibility(View.GONE);
                    viewHolder.mTvBiaoQian3.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.mTvBiaoQian1.setText(biaoqians.get(0));
                    viewHolder.mTvBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvBiaoQian2.setVisibility(View.GONE);
                    viewHolder.mTvBiaoQian3.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.mTvBiaoQian1.setText(biaoqians.get(0));
                    viewHolder.mTvBiaoQian2.setText(biaoqians.get(1));
                    viewHolder.mTvBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvBiaoQian2.setVisibility(View.VISIBLE);
                    viewHolder.mTvBiaoQian3.setVisibility(View.GONE);

                    break;
                case 5:
                case 3:
                case 4:
                    viewHolder.mTvBiaoQian1.setText(biaoqians.get(0));
                    viewHolder.mTvBiaoQian2.setText(biaoqians.get(1));
                    viewHolder.mTvBiaoQian3.setText(biaoqians.get(2));
                    viewHolder.mTvBiaoQian1.setVisibility(View.VISIBLE);
                    viewHolder.mTvBiaoQian2.setVisibility(View.VISIBLE);
                    viewHolder.mTvBiaoQian3.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            viewHolder.mTvHomeHouseListReportCount.setText(mXinfangBeans.get(position).getKaipan());
            // The jiage value with the unit "万/平" appended; a value of 2.5 shows as "2.5万/平".
            viewHolder.mTvHomeHouseListUnitPrice.setText(mXinfangBeans.get(position).getJiage() + "万/平");

            // The whole card container is the tap target. The intent carries the bean's index as
            // "xinfangid" and its mianji as "mianji", read from the list at the bound position
            // when the tap happens.
            viewHolder.mRlNewHousesListData.setOnClickListener(v -> {

                Intent intent = new Intent(mContext, NewHouseDetailsActivity.class);
                intent.putExtra("xinfangid",mXinfangBeans.get(position).getIndex());
                intent.putExtra("mianji",mXinfangBeans.get(position).getMianji());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mXinfangBeans == null ? 0 : mXinfangBeans.size();
    }

    public void setHomeNewHouseInfoList( List<HomePageInfoBean.DataBean.TuijianBean.XinfangBean> beans){
        this.mXinfangBeans = beans;
    }

    /**
     * Caches the card's views, each looked up once per inflated layout, so rebinding a recycled
     * card does no findViewById calls.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {

        public ImageView mIvHomeHousesListPhoto;
        public TextView mTvHomeHousesListName;
        public TextView mTvHomeHouseListSellTable;
        public TextView mTvHomeHouseListHuxing;
        public TextView mTvBiaoQian1;
        public TextView mTvBiaoQian2;
        public TextView mTvBiaoQian3;
        public TextView mTvHomeHouseListUnitPrice;
        public TextView mTvHomeHouseListReportCount;
        public LinearLayout mLlHomeHousesListInfo;
        private RelativeLayout mRlNewHousesListData;

        public ViewHoler(View view) {
            super(view);
            mIvHomeHousesListPhoto = (ImageView) view.findViewById(R.id.iv_home_houses_list_photo);
            mTvHomeHousesListName = (TextView) view.findViewById(R.id.tv_home_houses_list_name);
            mTvHomeHouseListSellTable = (TextView) view.findViewById(R.id.tv_home_house_list_sell_table);
            mTvHomeHouseListHuxing = (TextView) view.findViewById(R.id.tv_home_house_list_huxing);
            mTvBiaoQian1 = (TextView) view.findViewById(R.id.tv_biao_qian_1);
            mTvBiaoQian2 = (TextView) view.findViewById(R.id.tv_biao_qian_2);
            mTvBiaoQian3 = (TextView) view.findViewById(R.id.tv_biao_qian_3);
            mTvHomeHouseListUnitPrice = (TextView) view.findViewById(R.id.tv_home_house_list_unit_price);
            mTvHomeHouseListReportCount = (TextView) view.findViewById(R.id.tv_home_house_list_report_count);
            mLlHomeHousesListInfo = (LinearLayout) view.findViewById(R.id.ll_home_houses_list_info);
            mRlNewHousesListData = (RelativeLayout) view.findViewById(R.id.rl_new_houses_list_data);
        }
    }
}

/*
 * Binds ZufangBean rental listings into item_rent_good_house rows of a RecyclerView.
 * setZhuTiRentHouseData stores the list and getItemCount sizes the RecyclerView from it.
 * onBindViewHolder then fills the image, badges for the yanxuan, video and panorama flags, a name
 * line, a detail line, the rent with its unit, and a nested RecyclerView of labels. Each non-empty
 * label list gets a fresh BiaoQianAdapter laid out by a wrapping FlexboxLayoutManager that does
 * not scroll vertically. Tapping the row opens RentHouseDetailsActivity with the listing's index
 * under the key zufangid.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 租房adapter
 */
public class ZhuTiDetailsRentHouseAdapter extends RecyclerView.Adapter<ZhuTiDetailsRentHouseAdapter.ViewHolder> {
    /**
     * Context used for inflation, Glide, the nested label adapter, its layout manager and starting
     * the details activity.
     */
    private Context mContext;
    /**
     * Null until setZhuTiRentHouseData is called; held by reference rather than copied.
     */
    private List<ZhuTiDetailsBean.DataBean.ZufangBean> mZufangBeans;
    private Activity mActivity;
    public ZhuTiDetailsRentHouseAdapter(Context context,Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_rent_good_house, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != mZufangBeans) {
            // The bean is read once here and the click lambda below closes over it, so a tap opens
            // the listing this bind drew.
            ZhuTiDetailsBean.DataBean.ZufangBean zufangBean = mZufangBeans.get(position);
            // Placeholder and error image are the same drawable, so a recycled row shows it
            // instead of an old photo while loading or after a failed load.
            Glide.with(mContext).load(zufangBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).
                            error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvRentGoodHouseListIcon);
            // Each flag check sets both VISIBLE and GONE so badges from a recycled row do not
            // carry over; only the exact value 1 counts as set.
            if (zufangBean.getYanxuan() == 1) {
                holder.mTvRentGoodHouseListTuijian.setVisibility(View.VISIBLE);
            } else {
                holder.mTvRentGoodHouseListTuijian.setVisibility(View.GONE);
            }
            // There is no separator between xiaoqu and fangxing, e.g. fangshi "F", xiaoqu "X" and
            // fangxing "2室" give "F X2室".
            holder.mTvRentGoodHouseListName.setText(zufangBean.getFangshi() + " " + zufangBean.getXiaoqu() + zufangBean.getFangxing());
            // Area, layout and orientation are joined by a spaced bar, e.g. "80 | 2室 | 南".
            holder.mTvHomeRentGoodHouseListHuxing.setText(zufangBean.getMianji() + " | " + zufangBean.getFangxing() + " | " + zufangBean.getChaoxiang());
            holder.mTvRentGoodHouseListPrice.setText(zufangBean.getZujin());
            holder.mTvHomeToRentHouseListPriceDanwei.setText(zufangBean.getDanwei());
            if (zufangBean.getShipin() == 1) {
                holder.mIvHomeToRentHousesListVideo.setVisibility(View.VISIBLE);
            } else {
                holder.mIvHomeToRentHousesListVideo.setVisibility(View.GONE);
            }
            // A panorama flag of 1 plays R.raw.vrdata in an endless loop on the Lottie view; any
            // other value hides it.
            if (zufangBean.getQuanjing() == 1) {
                holder.mIvRentGoodHousesListQuanjing.setVisibility(View.VISIBLE);
                holder.mIvRentGoodHousesListQuanjing.setAnimation(R.raw.vrdata);
                holder.mIvRentGoodHousesListQuanjing.loop(true);
                holder.mIvRentGoodHousesListQuanjing.playAnimation();
            } else {
                holder.mIvRentGoodHousesListQuanjing.setVisibility(View.GONE);
            }
            // A null list throws here. An empty list detaches the label adapter, so a recycled
            // row shows no labels.
            List<String> biaoqian = zufangBean.getBiaoqian();
            if (biaoqian.size() != 0) {
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                // Lays label chips out left to right and wraps them onto new lines; vertical
                // scrolling is turned off so the labels do not scroll inside the row.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁止滚动
                        return false;
                    }
                };
                // The layout manager is set before the adapter, and both are replaced on every
                // bind, so a recycled holder never keeps another listing's label adapter.
                holder.mRySecondHouseBiaoqian.setLayoutManager(layoutManager);
                biaoQianAdapter.setBiaoQianData(biaoqian);
                holder.mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
            } else {
                holder.mRySecondHouseBiaoqian.setAdapter(null);
            }
            holder.mRlHomeToRentHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, RentHouseDetailsActivity.class);
                intent.putExtra("zufangid", zufangBean.getIndex());
                mContext.startActivity(intent);
            });
        } else {
            holder.mLlRentGoodHousesListNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Zero items while the list is null.
        return mZufangBeans == null ? 0 : mZufangBeans.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the change to show.
     */
    public void setZhuTiRentHouseData(List<ZhuTiDetailsBean.DataBean.ZufangBean> zufangBeans) {
        mZufangBeans = zufangBeans;
    }

    /**
     * Holds each child view, looked up once when the row is inflated, so binding does not repeat
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlRentGoodHousesListNoData;
        ImageView mIvRentGoodHouseListIcon;
        ImageView mTvRentGoodHouseListTuijian;
        TextView mTvRentGoodHouseListName;
        LinearLayout mLlRentGoodHouseListName;
        TextView mTvHomeRentGoodHouseListHuxing;
        TextView mTvRentGoodHouseListPrice;
        LinearLayout mLlRentGoodHouseListInfo;
        RelativeLayout mRlHomeToRentHousesList;
        ImageView mIvHomeToRentHousesListVideo;
        RecyclerView mRySecondHouseBiaoqian;
        TextView mTvHomeToRentHouseListPriceDanwei;
        LottieAnimationView mIvRentGoodHousesListQuanjing;
        public ViewHolder(View itemView) {
            super(itemView);
            mLlRentGoodHousesListNoData = itemView.findViewById(R.id.ll_rent_good_houses_list_no_data);
            mIvRentGoodHouseListIcon = itemView.findViewById(R.id.iv_rent_good_house_list_icon);
            mTvRentGoodHouseListTuijian = itemView.findViewById(R.id.tv_rent_good_house_list_tuijian);
            mTvRentGoodHouseListName = itemView.findViewById(R.id.tv_rent_good_house_list_name);
            mLlRentGoodHouseListName = itemView.findViewById(R.id.ll_rent_good_house_list_name);
            mTvHomeRentGoodHouseListHuxing = itemView.findViewById(R.id.tv_home_rent_good_house_list_huxing);
            mTvRentGoodHouseListPrice = itemView.findViewById(R.id.tv_rent_good_house_list_price);
            mLlRentGoodHouseListInfo = itemView.findViewById(R.id.ll_rent_good_house_list_info);
            mRlHomeToRentHousesList = itemView.findViewById(R.id.rl_home_to_rent_houses_list);
            mIvHomeToRentHousesListVideo = itemView.findViewById(R.id.iv_home_to_rent_houses_list_video);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            mTvHomeToRentHouseListPriceDanwei = itemView.findViewById(R.id.tv_home_to_rent_house_list_price_danwei);
            mIvRentGoodHousesListQuanjing = itemView.findViewById(R.id.iv_rent_good_houses_list_quanjing);
        }
    }
}

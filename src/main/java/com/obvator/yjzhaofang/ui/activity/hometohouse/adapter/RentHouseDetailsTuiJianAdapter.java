/*
 * Binds a list of recommendation beans into RecyclerView rows. Each row shows a rounded cover, a
 * composed title, an area|layout|orientation line, rent and unit in separate views, a looping
 * Lottie badge when getQuanjing() is 1, and up to two tag labels from getBiaoqian(). Tapping a row
 * opens RentHouseDetailsActivity with the bean's getIndex() as "zufangid". The list is set through
 * setRentHouseTuiJianInfo, and a null list gives zero rows.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.RentHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class RentHouseDetailsTuiJianAdapter extends RecyclerView.Adapter<RentHouseDetailsTuiJianAdapter.ViewHolder> {
    private List<RentHouseDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;
    private Context mContext;

    public RentHouseDetailsTuiJianAdapter(Context context) {
        mContext = context;
    }

    public RentHouseDetailsTuiJianAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Unlike the other adapters, this one inflates with the parent's context rather than the
        // stored mContext; Glide and click handling still use mContext.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rent_house_details_tuijian, viewGroup, false));
    }

    public void onBindViewHolder(RentHouseDetailsTuiJianAdapter.ViewHolder viewHolder, int i) {
        if (mTuijianfangBeans != null) {
            final RentHouseDetailsBean.DataBean.TuijianfangBean tuijianfangBean = mTuijianfangBeans.get(i);
            Glide.with(mContext).load(tuijianfangBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(viewHolder.mIvRentHousesDetailsTuijianListIcon);
            // A space follows getFangshi() but nothing separates getXiaoqu() from getFangxing(),
            // e.g. "A", "B", "C" give "A BC".
            viewHolder.mTvRentHousesDetailsTuijianListName.setText(tuijianfangBean.getFangshi() + " " + tuijianfangBean.getXiaoqu() + tuijianfangBean.getFangxing());
            // Fields are joined with a bare pipe, e.g. "A", "B", "C" give "A|B|C".
            viewHolder.mTvRentHousesDetailsTuijianListHuxing.setText(tuijianfangBean.getMianji() + "|" + tuijianfangBean.getFangxing() + "|" + tuijianfangBean.getChaoxiang());
            viewHolder.mTvRentHousesDetailsTuijianListPrice.setText(tuijianfangBean.getZujin());
            viewHolder.mTvRentHousesDetailsPricewei.setText(tuijianfangBean.getDanwei());
            // Reads through the list again, which yields the same bean as tuijianfangBean; only
            // the value 1 shows the badge.
            if (mTuijianfangBeans.get(i).getQuanjing() == 1) {
                viewHolder.mIvTuiJianVr.setVisibility(View.VISIBLE);
                // The animation is loaded and restarted on every bind, so a recycled holder begins
                // its loop afresh.
                viewHolder.mIvTuiJianVr.setAnimation(R.raw.vrdata);
                viewHolder.mIvTuiJianVr.loop(true);
                viewHolder.mIvTuiJianVr.playAnimation();
            } else {
                // Every other value hides the badge, so a recycled holder cannot keep the icon
                // from an earlier row.
                viewHolder.mIvTuiJianVr.setVisibility(View.GONE);
            }
            // The list's size picks the branch below, and each branch sets both labels, because
            // recycled holders keep earlier text and visibility.
            List<String> list = tuijianfangBean.getBiaoqian();
            {
                // One tag fills the first label and hides the second. Two tags fill and show both.
                // Lists of three or more fill and show the first two.
                switch (list.size()) {
                    // An empty list hides both labels.
                    case 0:
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setVisibility(View.GONE);
                        viewHolder.mTvRentHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                        break;
                    case 1:
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setText(tuijianfangBean.getBiaoqian().get(0));
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                        viewHolder.mTvRentHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setText(tuijianfangBean.getBiaoqian().get(0));
                        viewHolder.mTvRentHousesDetailsTuijianTyep2.setText(tuijianfangBean.getBiaoqian().get(1));
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                        viewHolder.mTvRentHousesDetailsTuijianTyep2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setText(tuijianfangBean.getBiaoqian().get(0));
                        viewHolder.mTvRentHousesDetailsTuijianTyep2.setText(tuijianfangBean.getBiaoqian().get(1));
                        viewHolder.mTvRentHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                        viewHolder.mTvRentHousesDetailsTuijianTyep2.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // Opens another detail screen for the tapped entry on top of the current one.
            viewHolder.mRlRentHousesDetailsTuijianList.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(mContext, RentHouseDetailsActivity.class);
                intent.putExtra("zufangid", tuijianfangBean.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Zero rows while no list has been set, so binding never indexes a null list.
     */
    public int getItemCount() {
        if (mTuijianfangBeans == null) {
            return 0;
        }
        return mTuijianfangBeans.size();
    }

    /**
     * Stores the reference without notifying; the caller must refresh the adapter for rows to
     * appear.
     */
    public void setRentHouseTuiJianInfo(List<RentHouseDetailsBean.DataBean.TuijianfangBean> list) {
        mTuijianfangBeans = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvRentHousesDetailsTuijianListIcon;
        LinearLayout mLlRentHousesDetailsTuijianListInfo;
        LinearLayout mLlRentHousesDetailsTuijianListName;
        LinearLayout mLlRentHousesTuijianListNoData;
        RelativeLayout mRlRentHousesDetailsTuijianList;
        TextView mTvRentHousesDetailsPricewei;
        TextView mTvRentHousesDetailsTuijianListHuxing;
        TextView mTvRentHousesDetailsTuijianListName;
        TextView mTvRentHousesDetailsTuijianListPrice;
        TextView mTvRentHousesDetailsTuijianTyep1;
        TextView mTvRentHousesDetailsTuijianTyep2;
        LottieAnimationView mIvTuiJianVr;

        public ViewHolder(View view) {
            super(view);
            mLlRentHousesTuijianListNoData = view.findViewById(R.id.ll_rent_houses_tuijian_list_no_data);
            mIvRentHousesDetailsTuijianListIcon = view.findViewById(R.id.iv_rent_houses_details_tuijian_list_icon);
            mTvRentHousesDetailsTuijianListName = view.findViewById(R.id.tv_rent_houses_details_tuijian_list_name);
            mLlRentHousesDetailsTuijianListName = view.findViewById(R.id.ll_rent_houses_details_tuijian_list_name);
            mTvRentHousesDetailsTuijianListHuxing = view.findViewById(R.id.tv_rent_houses_details_tuijian_list_huxing);
            mTvRentHousesDetailsTuijianTyep1 = view.findViewById(R.id.tv_rent_houses_details_tuijian_tyep1);
            mTvRentHousesDetailsTuijianTyep2 = view.findViewById(R.id.tv_rent_houses_details_tuijian_tyep2);
            mTvRentHousesDetailsTuijianListPrice = view.findViewById(R.id.tv_rent_houses_details_tuijian_list_price);
            mLlRentHousesDetailsTuijianListInfo = view.findViewById(R.id.ll_rent_houses_details_tuijian_list_info);
            mRlRentHousesDetailsTuijianList = view.findViewById(R.id.rl_rent_houses_details_tuijian_list);
            mTvRentHousesDetailsPricewei = view.findViewById(R.id.tv_rent_houses_details_price_dan_wei);
            mIvTuiJianVr = view.findViewById(R.id.iv_tuijian_vr);
        }
    }
}

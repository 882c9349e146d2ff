/*
 * Lists recommended sale listings (TuijianfangBean) on a listing's details screen. Each row shows
 * a rounded cover; a title that starts with the icon_spot_nor image when shikan is 1; a summary
 * line joined by "|"; a price-drop line; a selection badge; an optional looping VR animation; up
 * to two tags; the unit price; and the total price. setSecondHouseTuiJianInfo stores the list that
 * getItemCount and onBindViewHolder read, and the caller must notify the RecyclerView afterwards.
 * Binding shows and hides each optional view explicitly, so recycled rows keep no state from a
 * previous listing. Tapping a row opens SecondHouseDetailsActivity with that listing's index.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.SecondHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

/**
 * 推荐二手房 adpter
 */
public class SecondHouseDetailsTuiJianAdapter extends RecyclerView.Adapter<SecondHouseDetailsTuiJianAdapter.ViewHoler> {

    /**
     * Null until the setter is called; null means zero rows.
     */
    private List<SecondHouseDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;
    private Context mContext;

    public SecondHouseDetailsTuiJianAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_house_details_tuijian, parent, false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(ViewHoler holer, int position) {
        // getItemCount reports 0 for a null list, so this only guards a bind that happens anyway.
        if (mTuijianfangBeans != null) {
            SecondHouseDetailsBean.DataBean.TuijianfangBean bean = mTuijianfangBeans.get(position);
            Glide.with(mContext)
                    .load(mTuijianfangBeans.get(position).getFengmian())  // 缩略图
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holer.mIvSecondHousesDetailsTuijianListIcon);
            // 带有实勘图标的小区图名
            if (bean.getShikan() == 1) {
                // The two leading spaces give the span a character to replace and keep a gap. For
                // a biaoti of "X" the text is "  X": the image covers index 0 only, and the second
                // space separates the icon from the title.
                String topicName = "  " + bean.getBiaoti();
                Drawable drawable = mContext.getDrawable(R.drawable.icon_spot_nor);
                // The icon is sized 48dp by 16dp converted to pixels, because the span draws the
                // drawable at its bounds.
                drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                SpannableString sp = new SpannableString(topicName);
                // Spans only the range 0 to 1, the first of the two leading spaces.
                sp.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                holer.mTvSecondHousesDetailsTuijianListName.setText(sp);
            } else {
                // Without shikan the plain title is set, which also drops any span left by a
                // recycled row.
                holer.mTvSecondHousesDetailsTuijianListName.setText(bean.getBiaoti());
            }

            // Joins layout, area, orientation and community name with "|" and no spaces around it.
            holer.mTvSecondHousesDetailsTuijianListHuxing.setText(mTuijianfangBeans.get(position).getFangxing() + "|"
                    + mTuijianfangBeans.get(position).getMianji() + "|" + mTuijianfangBeans.get(position).getChaoxiang() +
                    "|" + mTuijianfangBeans.get(position).getXiaoqu());
            // 降价图标
            Drawable drawable2 = ColorUtil.getResources().getDrawable(R.drawable.icon_price_down);
            // These bounds are 40 by 40 raw pixels rather than dp-converted like the title icon;
            // setCompoundDrawables draws only at the bounds set beforehand.
            drawable2.setBounds(0, 0, 40, 40);
            holer.mTvSecondHouseJiang.setCompoundDrawables(drawable2,null, null, null);
            holer.mTvSecondHouseJiang.setText(mTuijianfangBeans.get(position).getJiangjia());
            // 精选房源角标  zhenxuan(0:没选中，1:选中)  yanxuan(0:没选中，1:选中)
            if (bean.getYanxuan() == 1 && bean.getZhenxuan() == 1) {
                holer.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holer.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else if (bean.getYanxuan() == 1) {
                holer.mIvRecommendedZxYx.setImageResource(R.drawable.icon_tag_yanxuan_w);
                holer.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else if (bean.getZhenxuan() == 1) {
                holer.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holer.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            } else {
                holer.mIvRecommendedZxYx.setVisibility(View.GONE);
            }

            // A quanjing of 1 shows the VR view and starts a looping animation from R.raw.vrdata;
            // any other value hides the view.
            if (mTuijianfangBeans.get(position).getQuanjing() == 1){
                holer.mIvTuiJianVr.setVisibility(View.VISIBLE);
                holer.mIvTuiJianVr.setAnimation(R.raw.vrdata);
                //循环展示
                holer.mIvTuiJianVr.loop(true);
                //播放动画
                holer.mIvTuiJianVr.playAnimation();
            } else {
                holer.mIvTuiJianVr.setVisibility(View.GONE);
            }

            // The tag list must be non-null, because its size decides how many of the two tag
            // views appear.
            List<String> list = mTuijianfangBeans.get(position).getBiaoqian();
            int size = list.size();
            switch (size) {
                case 0:
                    holer.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.GONE);
                    holer.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                    break;
                // With one tag the first view is shown and the second view is hidden.
                case 1:
                    holer.mTvSecondHousesDetailsTuijianTyep1.setText(list.get(0));
                    holer.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                    holer.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.GONE);
                    break;
                // Two or more tags fill and show both views; tags beyond the second are never
                // shown.
                case 2:
                default:
                    holer.mTvSecondHousesDetailsTuijianTyep1.setText(list.get(0));
                    holer.mTvSecondHousesDetailsTuijianTyep2.setText(list.get(1));
                    holer.mTvSecondHousesDetailsTuijianTyep1.setVisibility(View.VISIBLE);
                    holer.mTvSecondHousesDetailsTuijianTyep2.setVisibility(View.VISIBLE);
                    break;
            }

            // The unit price is shown as given.
            holer.mTvSecondHousesDetailsTuijianSquarePrice.setText(mTuijianfangBeans.get(position).getJunjia());
            // 万 is appended to the total price, so 150 shows as "150万".
            holer.mTvSecondHousesDetailsTuijianPrice.setText(mTuijianfangBeans.get(position).getShoujia() + "万");
            // The listener keeps the position from bind time and reads the list when tapped, then
            // sends that item's index as "ershoufangid".
            holer.mRlSecondHousesDetailsTuijianList.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid", mTuijianfangBeans.get(position).getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTuijianfangBeans == null ? 0 : mTuijianfangBeans.size();
    }

    /**
     * Replaces the reference only; a notify call is needed for rows to rebind.
     */
    public void setSecondHouseTuiJianInfo(List<SecondHouseDetailsBean.DataBean.TuijianfangBean> tuijianfangBeans) {
        mTuijianfangBeans = tuijianfangBeans;
    }

    /**
     * Looks up the row's views once per inflated row, so each bind reuses them.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {

        ImageView mIvSecondHousesDetailsTuijianListIcon;
        TextView mTvSecondHousesDetailsTuijianListName;
        LinearLayout mLlSecondHousesDetailsTuijianListName;
        TextView mTvSecondHousesDetailsTuijianListHuxing;
        TextView mTvSecondHousesDetailsTuijianTyep1;
        TextView mTvSecondHousesDetailsTuijianTyep2;
        TextView mTvSecondHousesDetailsTuijianPrice;
        TextView mTvSecondHousesDetailsTuijianSquarePrice;
        LinearLayout mLlSecondHousesDetailsTuijianListInfo;
        RelativeLayout mRlSecondHousesDetailsTuijianList;
        TextView mTvSecondHouseJiang;
        View mView1;
        LinearLayout mLySecondHouseJiang;
        LottieAnimationView mIvTuiJianVr;
        ImageView mIvRecommendedZxYx;

        public ViewHoler(View itemView) {
            super(itemView);
            mIvSecondHousesDetailsTuijianListIcon = itemView.findViewById(R.id.iv_second_houses_details_tuijian_list_icon);
            mTvSecondHousesDetailsTuijianListName = itemView.findViewById(R.id.tv_second_houses_details_tuijian_list_name);
            mLlSecondHousesDetailsTuijianListName = itemView.findViewById(R.id.ll_second_houses_details_tuijian_list_name);
            mTvSecondHousesDetailsTuijianListHuxing = itemView.findViewById(R.id.tv_second_houses_details_tuijian_list_huxing);
            mTvSecondHousesDetailsTuijianTyep1 = itemView.findViewById(R.id.tv_second_houses_details_tuijian_tyep1);
            mTvSecondHousesDetailsTuijianTyep2 = itemView.findViewById(R.id.tv_second_houses_details_tuijian_tyep2);
            mTvSecondHousesDetailsTuijianPrice = itemView.findViewById(R.id.tv_second_houses_details_tuijian_price);
            mTvSecondHousesDetailsTuijianSquarePrice = itemView.findViewById(R.id.tv_second_houses_details_tuijian_square_price);
            mLlSecondHousesDetailsTuijianListInfo = itemView.findViewById(R.id.ll_second_houses_details_tuijian_list_info);
            mRlSecondHousesDetailsTuijianList = itemView.findViewById(R.id.rl_second_houses_details_tuijian_list);
            mTvSecondHouseJiang = itemView.findViewById(R.id.tv_second_house_jiang);
            mView1 = itemView.findViewById(R.id.view_1);
            mLySecondHouseJiang = itemView.findViewById(R.id.ly_second_house_jiang);
            mIvTuiJianVr = itemView.findViewById(R.id.iv_tuijian_vr);
            mIvRecommendedZxYx = itemView.findViewById(R.id.iv_recommended_zx_yx);
        }
    }


}

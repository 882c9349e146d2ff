/*
 * Feeds a home-page list of rental listings into two row types, picked per item from whether its
 * estate name is empty. getItemViewType decides the type, onCreateViewHolder inflates a full
 * listing card or an image-only promo row for it, and onBindViewHolder fills whichever holder it
 * gets from the same shared list. A full card shows the cover, a VR or panorama animation badge, a
 * title that may start with an icon, a wrapping row of tags, details and the rent, and a tap opens
 * the rental details screen. The list is first set by reference with setHomeRentHouseData;
 * setAddHomeRentHouseData later appends to that same list and refreshes everything.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;
import com.obvator.yjzhaofang.ui.viewutil.RoundCorner;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

public class HomeRentHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_TITLE marks a full listing card; TYPE_TOP marks an image-only promo row.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;

    private List<HomePageInfoBean.DataBean.TuijianBean.ZufangBean> zufangBeans;
    private BiaoQianAdapter biaoQianAdapter;
    public Context context;

    public HomeRentHouseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TITLE gets the promo layout, so TYPE_TOP needs no branch
        // of its own.
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_rent_house, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_tuixiao, parent, false);
            return new HomeTuiXiaoHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, which is 0 for a null list, so
        // this return covers a direct call before data is set.
        if (zufangBeans == null) return;
        HomePageInfoBean.DataBean.TuijianBean.ZufangBean zufang = zufangBeans.get(position);
        if (holder instanceof ViewHolder) {
            // Uses the same fallback drawable while loading and on failure, and rounds the cover
            // through GlideTwoRoundTransform.
            Glide.with(context).load(zufang.getFengmian()).transform(new GlideTwoRoundTransform(context, 6)).error(R.drawable.zhanweitu_bg).placeholder(R.drawable.zhanweitu_bg).error(R.drawable.zhanweitu_bg).into(((ViewHolder) holder).mIvRecommendedIcon);
            // The VR flag wins over the panorama flag: vr 1 plays the golden animation, otherwise
            // quanjing 1 plays the plain one, and with neither the badge is hidden so a recycled
            // row loses any badge it had before.
            if (zufang.getVr() == 1) {
                ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvRecommendedVr.setAnimation(R.raw.golden_vrdata);
                ((ViewHolder) holder).mIvRecommendedVr.loop(true);
                ((ViewHolder) holder).mIvRecommendedVr.playAnimation();
            } else {
                if (zufang.getQuanjing() == 1) {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mIvRecommendedVr.setAnimation(R.raw.vrdata);
                    ((ViewHolder) holder).mIvRecommendedVr.loop(true);
                    ((ViewHolder) holder).mIvRecommendedVr.playAnimation();
                } else {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                }
            }

            ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(zufang.getBiaoti());
            // A listing flagged yanxuan gets its title drawn with an icon in front of it; any
            // other value shows the plain title.
            if (zufang.getYanxuan() == 1) {
                Drawable drawable = context.getDrawable(R.drawable.icon_tag_yanxuan_w);
                // The drawable is given its own minimum width and height as bounds before it goes
                // into the span.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The two leading spaces make room for the icon: the span covers only the first
                // one, and the second stays as a gap, so "  Title" shows the icon, one space, then
                // "Title".
                SpannableString spannableString = new SpannableString("  " + zufang.getBiaoti());
                spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(spannableString);
            } else {
                ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(zufang.getBiaoti());
            }
            List<String> data = zufang.getBiaoqian();
            // Tag lists that are null or empty remove the adapter the tag list had from an
            // earlier bind.
            if (data != null && data.size() > 0) {
                // Each bind builds a new tag adapter and layout manager, so nothing from the row
                // bound before carries over.
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(context);

                // Lays the tags out in a row that wraps onto new lines; with vertical scrolling
                // turned off, the tag list does not scroll on its own inside the card.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        //禁用竖向滑动
                        return false;
                    }
                };

                ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                // The data goes in before setAdapter, so the tag list draws its items from the
                // first layout pass.
                biaoQianAdapter.setBiaoQianData(data);
                ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
            } else {
                ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
            }

            ((ViewHolder) holder).mTvSizeOrientation.setText(zufang.getFangxing() + " | " + zufang.getMianji() + " | " + zufang.getChaoxiang());
            ((ViewHolder) holder).mTvRecommededAddress.setText(zufang.getQuyu() + zufang.getXiaoqu());
            ((ViewHolder) holder).mTvRecommededTotalPrice.setText(zufang.getZujin() + zufang.getDanwei());

            ((ViewHolder) holder).mRlHomeRentHouse.setOnClickListener(view -> {
                // The lambda holds the bean bound to this row and passes its index as "zufangid".
                Intent intent = new Intent(context, RentHouseDetailsActivity.class);
                intent.putExtra("zufangid", zufang.getIndex());
                context.startActivity(intent);
            });
        } else {
            // A promo row shows only its cover image, rounded through RoundCorner, with the same
            // fallback drawable while loading and on error.
            Glide.with(context).load(zufang.getFengmian()).apply(RequestOptions.bitmapTransform(new RoundCorner(context, 6.0F, 6.0F, 0.0F, 0.0F)).placeholder(R.drawable.zhanweitu_bg).error(R.drawable.zhanweitu_bg)).into(((HomeTuiXiaoHolder) holder).mIvHomePageTuiXiao);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null estate name marks an item as a promo row; any non-empty name makes it a
        // full listing card.
        String xiaoqu = zufangBeans.get(position).getXiaoqu();
        if (TextUtils.isEmpty(xiaoqu)) {
            return TYPE_TOP;
        } else {
            return TYPE_TITLE;
        }
    }

    @Override
    public int getItemCount() {
        return zufangBeans == null ? 0 : zufangBeans.size();
    }

    /**
     * Keeps the caller's list itself, which setAddHomeRentHouseData later appends to.
     */
    public void setHomeRentHouseData(List<HomePageInfoBean.DataBean.TuijianBean.ZufangBean> rentHouseData) {
        this.zufangBeans = rentHouseData;
    }

    public void setAddHomeRentHouseData(List<HomePageInfoBean.DataBean.TuijianBean.ZufangBean> rentHouseData) {
        // Needs setHomeRentHouseData to have been called first with a list that can grow, since
        // the new items are added to that same list object; it then redraws every row rather than
        // only the new ones.
        this.zufangBeans.addAll(rentHouseData);
        notifyDataSetChanged();
    }

    /**
     * Holds the full listing card's child views, looked up once when the card is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvRecommendedIcon;
        public ImageView mIvRecommendedGoodHouse;
        public LottieAnimationView mIvRecommendedVr;
        public TextView mTvRecommededHouseTypeame;
        public RecyclerView mRySecondHouseBiaoqian;
        public TextView mTvSizeOrientation;
        public TextView mTvRecommededAddress;
        public TextView mTvRecommededTotalPrice;
        public LinearLayout mLyRecommendedVr;
        public RelativeLayout mRlHomeRentHouse;
        public RelativeLayout rl_quanjing;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvRecommendedIcon = itemView.findViewById(R.id.iv_recommended_icon);
            mIvRecommendedGoodHouse = itemView.findViewById(R.id.iv_recommended_good_house);
            mIvRecommendedVr = itemView.findViewById(R.id.iv_recommended_vr);
            mTvRecommededHouseTypeame = itemView.findViewById(R.id.tv_recommeded_house_type_name);
            mTvSizeOrientation = itemView.findViewById(R.id.tv_size_orientation);
            mTvRecommededAddress = itemView.findViewById(R.id.tv_recommeded_address);
            mTvRecommededTotalPrice = itemView.findViewById(R.id.tv_recommeded_total_price);
            mLyRecommendedVr = itemView.findViewById(R.id.ly_recommended_vr);
            mRlHomeRentHouse = itemView.findViewById(R.id.rl_home_rent_house);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }

    /**
     * Holds the promo row's single image, the only view a TYPE_TOP item binds.
     */
    public class HomeTuiXiaoHolder extends RecyclerView.ViewHolder {
        public ImageView mIvHomePageTuiXiao;

        public HomeTuiXiaoHolder(View itemView) {
            super(itemView);
            mIvHomePageTuiXiao = itemView.findViewById(R.id.iv_home_page_tuixiao);
        }
    }
}

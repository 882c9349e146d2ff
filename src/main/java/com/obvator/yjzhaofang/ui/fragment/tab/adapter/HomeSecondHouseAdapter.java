/*
 * Feeds a RecyclerView with second-hand house recommendations, drawing each entry either as a full
 * listing card or as a cover-image-only tile. getItemViewType picks the kind from whether the
 * entry's getXiaoqu() is empty, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder branches on the holder class to fill it. All of these, and getItemCount, read
 * one shared entry list, which setHomeSecondHouseData installs and setAddHomeSecondHouseData
 * extends. Tapping a card opens SecondHouseDetailsActivity and tapping a tile opens
 * ZhuTiXiangQingActivity, each given the entry's getIndex().
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;
import com.obvator.yjzhaofang.ui.viewutil.RoundCorner;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

public class HomeSecondHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for an entry whose getXiaoqu() is non-empty; it gets the full card layout
     * item_recommended_to_you.
     */
    public static final int TYPE_TITLE = 1;
    /**
     * View type for an entry whose getXiaoqu() is null or empty; onCreateViewHolder gives any type
     * other than TYPE_TITLE the tile layout item_home_tuixiao.
     */
    public static final int TYPE_TOP = 2;

    public Context context;
    /**
     * Entries shown, one row per element. The adapter stores the caller's list itself, so appends
     * through setAddHomeSecondHouseData also change that caller's list.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean> ershoufangBeans;
    private BiaoQianAdapter biaoQianAdapter;

    public HomeSecondHouseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_TITLE gets the card holder; every other value falls to the tile holder, so
        // this matches the two values getItemViewType returns.
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_to_you, parent, false);
            return new ViewHolder(view);
        } else {
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_home_tuixiao, parent, false);
            return new HomeTuiXiaoHolder(view1);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //接口数据不为空时才绑定
        if (ershoufangBeans != null) {
            // Position is always below the list size here, because getItemCount reports that size
            // and RecyclerView binds only positions under it.
            HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean ershoufangBean = ershoufangBeans.get(position);
                            // The holder class follows the view type, so this test splits rows the
                            // same way getItemViewType did: non-empty getXiaoqu() gives a card,
                            // empty gives a tile.
                            if (holder instanceof HomeSecondHouseAdapter.ViewHolder) {
                                /**
                                 * 二手房推荐
                                 */
                                Glide.with(context)
                                        .load(ershoufangBean.getFengmian())
                                        .transform(new GlideTwoRoundTransform(context, 6))
                                        .placeholder(R.drawable.zhanweitu_bg)
                                        .error(R.drawable.zhanweitu_bg)
                                        .into(((HomeSecondHouseAdapter.ViewHolder) holder).mIvRecommendedIcon);
                                // getVr() is checked before getQuanjing(), so an entry with both
                                // flags at 1 plays golden_vrdata rather than vrdata. The animation
                                // is set, looped and restarted on every bind, so a recycled holder
                                // plays the current entry's animation; with neither flag the
                                // container is hidden.
                                if (ershoufangBean.getVr() == 1) {
                                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                                    ((ViewHolder) holder).mLottieRecommendedVr.setAnimation(R.raw.golden_vrdata);
                                    ((ViewHolder) holder).mLottieRecommendedVr.loop(true);
                                    ((ViewHolder) holder).mLottieRecommendedVr.playAnimation();
                                } else if (ershoufangBean.getQuanjing() == 1) {
                                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                                    ((ViewHolder) holder).mLottieRecommendedVr.setAnimation(R.raw.vrdata);
                                    ((ViewHolder) holder).mLottieRecommendedVr.loop(true);
                                    ((ViewHolder) holder).mLottieRecommendedVr.playAnimation();
                                } else {
                                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                                }
                                //是否有视频
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mIvRecommendedVideo.setVisibility(ershoufangBean.getShipin() == 1 ? View.VISIBLE : View.GONE);
                                //是否有实勘
                                if (ershoufangBean.getShikan() == 1) {
                                    // The spot badge is drawn as an inline image in front of the
                                    // title text rather than as a separate view.
                                    Drawable drawable = context.getDrawable(R.drawable.icon_spot_nor);
                                    // Bounds must be set before the drawable goes into an image
                                    // span; here the badge is 48dp wide and 16dp high.
                                    drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));

                                    // Two spaces are prefixed: the first is replaced by the badge
                                    // and the second stays as a gap. For a title "ABC" the string
                                    // is "  ABC" with the image over index 0.
                                    String str = "  " + ershoufangBean.getBiaoti();
                                    SpannableString spannableString = new SpannableString(str);
                                    spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                                    ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(spannableString);
                                } else {
                                    ((HomeSecondHouseAdapter.ViewHolder) holder).mTvRecommededHouseTypeame.setText(ershoufangBean.getBiaoti());
                                }
                                // Tag image by flags: both at 1 gives entrust, getYanxuan() only
                                // gives icon_tag_yanxuan_w, getZhenxuan() only gives entrust, and
                                // neither hides the view. Every branch sets visibility, so a
                                // recycled holder never keeps an earlier row's tag.
                                if (ershoufangBean.getYanxuan() == 1 && ershoufangBean.getZhenxuan() == 1) {
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.VISIBLE);
                                } else if (ershoufangBean.getYanxuan() == 1) {
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setImageResource(R.drawable.icon_tag_yanxuan_w);
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.VISIBLE);
                                } else if (ershoufangBean.getZhenxuan() == 1) {
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.VISIBLE);
                                } else {
                                    ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.GONE);
                                }
                                //标题下面的标签
                                List<String> biaoqian = ershoufangBean.getBiaoqian();
                                // With no tags the list's adapter is cleared, so an earlier row's
                                // tags on a recycled holder do not show.
                                if (biaoqian != null && biaoqian.size() > 0) {
                                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(context);
                                    // Tags flow left to right and wrap onto further lines.
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            // Returning false stops the nested tag list from
                                            // scrolling vertically inside the row.
                                            return false;
                                        }
                                    };
                                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                                    // The tag data goes in before the adapter is attached, so the
                                    // list's first layout already has its items.
                                    biaoQianAdapter.setBiaoQianData(biaoqian);
                                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                                } else {
                                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                                }
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mTvSizeOrientation.setText(ershoufangBean.getFangxing() + " | " + ershoufangBean.getMianji() + " | " + ershoufangBean.getChaoxiang());
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mTvRecommededAddress.setText(ershoufangBean.getQuyu() + ershoufangBean.getXiaoqu());
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mTvRecommededTotalPrice.setText(ershoufangBean.getShoujia() + "万");
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mTvRecommededAveragePrice.setText(ershoufangBean.getJunjia());
                                //降价动态为空时隐藏
                                ((ViewHolder) holder).mTvRecommendedHouseDynamic.setVisibility(!TextUtils.isEmpty(ershoufangBean.getJiangjia()) ? View.VISIBLE : View.GONE);
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mTvRecommendedHouseDynamic.setText(ershoufangBean.getJiangjia());
                                //进入二手房详情页
                                ((HomeSecondHouseAdapter.ViewHolder) holder).mLySecondHouse.setOnClickListener(view -> {
                                    Intent intent = new Intent(context, SecondHouseDetailsActivity.class);
                                    // The detail screen reads the entry's getIndex() under the key
                                    // "ershoufangid".
                                    intent.putExtra("ershoufangid", ershoufangBean.getIndex());
                                    context.startActivity(intent);
                                });
                            } else {
                                // Tile branch: only the cover image is loaded, rounded by
                                // RoundCorner, with zhanweitu_bg while loading and on error.
                                Glide.with(context)
                                        .load(ershoufangBean.getFengmian())
                                        .apply(RequestOptions.bitmapTransform(new RoundCorner(context, 6, 6, 0, 0)))
                                        .placeholder(R.drawable.zhanweitu_bg)
                                        .error(R.drawable.zhanweitu_bg)
                                        .into(((HomeTuiXiaoHolder) holder).mIvHomePageTuiXiao);
                                ((HomeTuiXiaoHolder) holder).mIvHomePageTuiXiao.setOnClickListener(view -> {
                                    Intent intent = new Intent();
                                    intent.setClass(context, ZhuTiXiangQingActivity.class);
                                    // The theme screen reads the same getIndex() value under the
                                    // key "zhutiId".
                                    intent.putExtra("zhutiId", ershoufangBean.getIndex());
                                    context.startActivity(intent);
                                });
                            }
        }
    }

    /**
     * 代表条目对应的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // An entry with null or empty getXiaoqu() becomes a tile, any other a card. For example,
        // getXiaoqu() of "" gives TYPE_TOP.
        if (TextUtils.isEmpty(ershoufangBeans.get(position).getXiaoqu())) {
            return TYPE_TOP;
        } else {
            return TYPE_TITLE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView asks for no view types and binds
        // nothing until data is set.
        return ershoufangBeans == null ? 0 : ershoufangBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvRecommendedIcon;
        public ImageView mIvRecommendedGoodHouse;
        public ImageView mIvRecommendedVideo;
        public TextView mTvRecommendedHouseDynamic;
        public TextView mTvRecommededHouseTypeame;
        public TextView mTvSizeOrientation;
        public TextView mTvRecommededAddress;
        public TextView mTvRecommededTotalPrice;
        public TextView mTvRecommededAveragePrice;
        public LinearLayout mLyRecommendedVr;
        public LinearLayout mLySecondHouse;
        public RecyclerView mRySecondHouseBiaoqian;
        public LottieAnimationView mLottieRecommendedVr;
        public RelativeLayout rl_quanjing;
        public ImageView mIvRecommendedZxYx;

        /**
         * Every view is looked up once when the holder is created, so binding only reads these
         * fields.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvRecommendedIcon = itemView.findViewById(R.id.iv_recommended_icon);
            mIvRecommendedGoodHouse = itemView.findViewById(R.id.iv_recommended_good_house);
            mIvRecommendedVideo = itemView.findViewById(R.id.iv_recommended_video);
            mTvRecommendedHouseDynamic = itemView.findViewById(R.id.tv_recommended_house_dynamic);
            mTvRecommededHouseTypeame = itemView.findViewById(R.id.tv_recommeded_house_type_name);
            mTvSizeOrientation = itemView.findViewById(R.id.tv_size_orientation);
            mTvRecommededAddress = itemView.findViewById(R.id.tv_recommeded_address);
            mTvRecommededTotalPrice = itemView.findViewById(R.id.tv_recommeded_total_price);
            mTvRecommededAveragePrice = itemView.findViewById(R.id.tv_recommeded_average_price);
            mLyRecommendedVr = itemView.findViewById(R.id.ly_recommended_vr);
            mLySecondHouse = itemView.findViewById(R.id.ly_recommended_to_you);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            mLottieRecommendedVr = itemView.findViewById(R.id.lottie_recommended_vr);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
            mIvRecommendedZxYx = itemView.findViewById(R.id.iv_recommended_zx_yx);
        }
    }

    public class HomeTuiXiaoHolder extends RecyclerView.ViewHolder {

        public ImageView mIvHomePageTuiXiao;

        public HomeTuiXiaoHolder(@NonNull View itemView) {
            super(itemView);
            mIvHomePageTuiXiao = itemView.findViewById(R.id.iv_home_page_tuixiao);
        }
    }

    /**
     * Replaces the list reference without notifying the adapter, so the shown rows change only
     * after the caller triggers a refresh.
     */
    public void setHomeSecondHouseData(List<HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean> ershoufangBeans) {
        this.ershoufangBeans = ershoufangBeans;
    }

    public void setAddHomeSecondHouseData(List<HomePageInfoBean.DataBean.TuijianBean.ErshoufangBean> ershoufangBeans) {
        // Appends to the list stored by setHomeSecondHouseData, so that call must come first with
        // a list that supports addAll.
        this.ershoufangBeans.addAll(ershoufangBeans);
        // A full refresh rebinds every visible row and not just the appended ones.
        notifyDataSetChanged();
    }
}

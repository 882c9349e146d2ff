/*
 * Binds the home page's recommended list, where each entry is shown either as a second-hand
 * listing card or as a full-width promotional image. The list arrives through setHomeTuiJianData
 * and grows through setAddHomeTuiJianData. getItemViewType picks a layout for each entry from
 * whether its xiaoqu field is empty, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it. Listing cards load a rounded cover, turn badges on or off from
 * integer flags, build a nested flexbox tag list and open SecondHouseDetailsActivity when tapped;
 * promotional images open ZhuTiXiangQingActivity. Each badge branch sets visibility both ways, so
 * a recycled holder shows nothing left over from its previous entry.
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;
import com.obvator.yjzhaofang.ui.viewutil.RoundCorner;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;
import com.obvator.yjzhaofang.utils.SDAdaptiveTextView;

import java.util.List;

public class RecommendedToYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide requests, drawable lookup and the startActivity calls made by both
     * click handlers.
     */
    public Context context;
    /**
     * Holds the same list object the caller passed in, not a copy, and stays null until
     * setHomeTuiJianData runs; setAddHomeTuiJianData appends into this shared list.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.TuiJianBean> tuiJianBeans;
    /**
     * TYPE_TITLE selects the listing card layout and TYPE_TOP selects the promotional image
     * layout; getItemViewType decides which one applies.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_TOP = 2;
    private BiaoQianAdapter biaoQianAdapter;

    public RecommendedToYouAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with no xiaoqu (null or "") is treated as a promotion. This method reads the
        // list without a null check, which holds only because getItemCount returns 0 while the
        // list is null.
        if (TextUtils.isEmpty(tuiJianBeans.get(position).getXiaoqu())) {
            return TYPE_TOP;
        }
        return TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_TITLE falls through to the promotional layout.
        // onBindViewHolder tells the two cases apart by holder class, not by view type.
        if (viewType == TYPE_TITLE) {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_recommended_to_you, parent, false);
            return new ViewHolder(layout);
        } else {
            View layout = LayoutInflater.from(context).inflate(R.layout.item_home_tuixiao, parent, false);
            return new HomeTuiXiaoHolder(layout);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (tuiJianBeans != null) {
            HomePageInfoBean.DataBean.TuijianBean.TuiJianBean bean = tuiJianBeans.get(position);
            // The ViewHolder branch fills a listing card; every other holder is a
            // HomeTuiXiaoHolder showing only a clickable image.
            if (holder instanceof ViewHolder) {
                //给图片加上圆角边框
                Glide.with(context)
                        .load(bean.getFengmian())
                        .transform(new GlideTwoRoundTransform(context, 6))
                        .placeholder(R.drawable.zhanweitu_bg)
                        .error(R.drawable.zhanweitu_bg)
                        .into(((ViewHolder) holder).mIvRecommendedIcon);
                //是否看全景
                int vr = bean.getVr();
                // vr takes priority over quanjing. For example, vr=1 with quanjing=1 plays the
                // golden animation, vr=0 with quanjing=1 plays the plain one, and both 0 hide the
                // container, so no animation keeps running on a recycled card.
                if (vr == 1) {
                    ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mLottieRecommendedVr.setAnimation(R.raw.golden_vrdata);
                    ((ViewHolder) holder).mLottieRecommendedVr.loop(true);
                    ((ViewHolder) holder).mLottieRecommendedVr.playAnimation();
                } else {
                    if (bean.getQuanjing() == 1) {
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.VISIBLE);
                        ((ViewHolder) holder).mLottieRecommendedVr.setAnimation(R.raw.vrdata);
                        ((ViewHolder) holder).mLottieRecommendedVr.loop(true);
                        ((ViewHolder) holder).mLottieRecommendedVr.playAnimation();
                    } else {
                        ((ViewHolder) holder).rl_quanjing.setVisibility(View.GONE);
                    }
                }
                //是否有视频
                int shipin = bean.getShipin();
                if (shipin == 1) {
                    ((ViewHolder) holder).mIvRecommendedVideo.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolder) holder).mIvRecommendedVideo.setVisibility(View.GONE);
                }

                //是否看实景实勘
                int shikan = bean.getShikan();
                // The title is prefixed with two spaces, and the span over index 0 to 1 swaps the
                // first space for a 48x16 dp image. The second space remains as a gap, so "Title"
                // shows as [icon] Title.
                if (shikan == 1) {
                    Drawable drawable = context.getDrawable(R.drawable.icon_spot_nor);
                    drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                    SpannableString spannableString = new SpannableString("  " + bean.getBiaoti());
                    spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
                    ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(spannableString);
                } else {
                    ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(bean.getBiaoti());
                }
                //严选 真选图片
                if (bean.getYanxuan() == 1 && bean.getZhenxuan() == 1) {
                    ((ViewHolder) holder).mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                    ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.VISIBLE);
                } else {
                    if (bean.getYanxuan() == 1) {
                        ((ViewHolder) holder).mIvRecommendedZxYx.setImageResource(R.drawable.icon_tag_yanxuan_w);
                        ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.VISIBLE);
                    } else {
                        if (bean.getZhenxuan() == 1) {
                            ((ViewHolder) holder).mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                            ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.VISIBLE);
                        } else {
                            ((ViewHolder) holder).mIvRecommendedZxYx.setVisibility(View.GONE);
                        }
                    }
                }
                //标签标签
                List<String> biaoqian = bean.getBiaoqian();
                // With no tags the nested list's adapter is cleared, so a recycled holder does not
                // show the old item's tags.
                if (biaoqian != null && biaoqian.size() > 0) {
                    // A new tag adapter and layout manager are made on every bind, so tags never
                    // carry over between entries. Flex rows wrap, and the override keeps the
                    // nested list from scrolling vertically by itself.
                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(context);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(layoutManager);
                    // Tags are handed over before the adapter is attached, so the list is laid out
                    // with its data on the first pass.
                    biaoQianAdapter.setBiaoQianData(biaoqian);
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                } else {
                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                }
                ((ViewHolder) holder).mTvSizeOrientation.setText(bean.getFangxing() + " | " + bean.getMianji() + " | " + bean.getChaoxiang());
                ((ViewHolder) holder).mTvRecommededAddress.setText(bean.getQuyu() + bean.getXiaoqu());
                ((ViewHolder) holder).mTvRecommededTotalPrice.setText(bean.getShoujia() + "万");
                ((ViewHolder) holder).mTvRecommededAveragePrice.post(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewHolder) holder).mTvRecommededAveragePrice.setAdaptiveText(bean.getJunjia());
                    }
                });
                ((ViewHolder) holder).mTvRecommendedHouseDynamic.setVisibility(TextUtils.isEmpty(bean.getJiangjia()) ? View.GONE : View.VISIBLE);
                ((ViewHolder) holder).mTvRecommendedHouseDynamic.setText(bean.getJiangjia());
                ((ViewHolder) holder).mLyRecommendedToYou.setOnClickListener(view -> {
                    Intent intent = new Intent(context, SecondHouseDetailsActivity.class);
                    intent.putExtra("ershoufangid", bean.getIndex());
                    context.startActivity(intent);
                });
            } else {
                // A promotional image is rounded through RoundCorner rather than
                // GlideTwoRoundTransform, and it shares the same placeholder and error drawable as
                // the cards.
                Glide.with(context).load(bean.getFengmian())
                        .apply(RequestOptions.bitmapTransform(new RoundCorner(context, 6, 6, 0, 0)))
                        .placeholder(R.drawable.zhanweitu_bg)
                        .error(R.drawable.zhanweitu_bg)
                        .into(((HomeTuiXiaoHolder) holder).mIvHomePageTuiXiao);

                ((HomeTuiXiaoHolder) holder).mIvHomePageTuiXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index goes under "zhutiId" exactly as getIndex returns it, whereas
                        // the rent adapters wrap it in String.valueOf.
                        Intent intent = new Intent();
                        intent.setClass(context, ZhuTiXiangQingActivity.class);
                        intent.putExtra("zhutiId", bean.getIndex());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls getItemViewType or
        // onBindViewHolder before data arrives.
        return tuiJianBeans == null ? 0 : tuiJianBeans.size();
    }

    /**
     * Description: 为你推荐
     */
    public void setHomeTuiJianData(List<HomePageInfoBean.DataBean.TuijianBean.TuiJianBean> tuiJianBeans) {
        // Only the reference is replaced and no notify call is made here, so the rows on screen
        // change only when the adapter is next notified or rebound.
        this.tuiJianBeans = tuiJianBeans;
    }

    /**
     * Requires setHomeTuiJianData to have stored a non-null list that can be changed. The new
     * items are appended in place, which changes the caller's list too, and then every row is
     * refreshed, not only the new range.
     */
    public void setAddHomeTuiJianData(List<HomePageInfoBean.DataBean.TuijianBean.TuiJianBean> tuiJianBeans) {
        this.tuiJianBeans.addAll(tuiJianBeans);
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the card is inflated, so onBindViewHolder can fill the
     * card without searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvRecommendedIcon;//图标
        public ImageView mIvRecommendedZxYx;//真选  严选
        public ImageView mIvRecommendedGoodHouse;//好房官方认领
        public ImageView mIvRecommendedVideo;//视频
        public TextView mTvRecommendedHouseDynamic;//推荐最新动态数据
        public TextView mTvRecommededHouseTypeame;
        public TextView mTvBiaoQian1;
        public TextView mTvBiaoQian2;
        public TextView mTvBiaoQian3;
        public TextView mTvSizeOrientation;// 尺寸和房屋朝向
        public TextView mTvRecommededAddress;
        public TextView mTvRecommededTotalPrice;
        public SDAdaptiveTextView mTvRecommededAveragePrice;//均价
        public LinearLayout mLyRecommendedVr;
        public LinearLayout mLyRecommendedToYou;
        public RecyclerView mRySecondHouseBiaoqian;
        public LottieAnimationView mLottieRecommendedVr;
        public RelativeLayout rl_quanjing;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvRecommendedIcon = (ImageView) itemView.findViewById(R.id.iv_recommended_icon);
            mIvRecommendedGoodHouse = (ImageView) itemView.findViewById(R.id.iv_recommended_good_house);
            mIvRecommendedVideo = (ImageView) itemView.findViewById(R.id.iv_recommended_video);
            mTvRecommendedHouseDynamic = (TextView) itemView.findViewById(R.id.tv_recommended_house_dynamic);
            mTvRecommededHouseTypeame = (TextView) itemView.findViewById(R.id.tv_recommeded_house_type_name);
            mTvBiaoQian1 = (TextView) itemView.findViewById(R.id.tv_biao_qian_1);
            mTvBiaoQian2 = (TextView) itemView.findViewById(R.id.tv_biao_qian_2);
            mTvBiaoQian3 = (TextView) itemView.findViewById(R.id.tv_biao_qian_3);
            mTvSizeOrientation = (TextView) itemView.findViewById(R.id.tv_size_orientation);
            mTvRecommededAddress = (TextView) itemView.findViewById(R.id.tv_recommeded_address);
            mTvRecommededTotalPrice = (TextView) itemView.findViewById(R.id.tv_recommeded_total_price);
            mTvRecommededAveragePrice = (SDAdaptiveTextView) itemView.findViewById(R.id.tv_recommeded_average_price);
            mLyRecommendedVr = (LinearLayout) itemView.findViewById(R.id.ly_recommended_vr);
            mLyRecommendedToYou = (LinearLayout) itemView.findViewById(R.id.ly_recommended_to_you);
            mRySecondHouseBiaoqian = (RecyclerView) itemView.findViewById(R.id.ry_second_house_biaoqian);
            mLottieRecommendedVr = (LottieAnimationView) itemView.findViewById(R.id.lottie_recommended_vr);
            rl_quanjing = (RelativeLayout) itemView.findViewById(R.id.rl_quanjing);
            mIvRecommendedZxYx = (ImageView) itemView.findViewById(R.id.iv_recommended_zx_yx);

        }
    }

    /**
     * Holds only the promotional image, which serves as both the content and the tap target.
     */
    public class HomeTuiXiaoHolder extends RecyclerView.ViewHolder {
        public ImageView mIvHomePageTuiXiao;

        public HomeTuiXiaoHolder(View itemView) {
            super(itemView);
            mIvHomePageTuiXiao = (ImageView) itemView.findViewById(R.id.iv_home_page_tuixiao);
        }
    }
}

/*
 * Adapter for the home page's recommended new-house feed, which mixes two row kinds in one list. A
 * bean with a null or empty loupan becomes a promo image row. Any other bean becomes a full card
 * with cover, wrapped tags, a quyu | chengshi | mianji line, jiage, kaipan and leixing texts, and
 * the loupan name indented past the leixing label. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder tells the two apart by
 * holder class. setHomeNewHouseData replaces the list reference without notifying, and
 * setAddHomeNewHouseData appends to that same list object, so a first list must be set before more
 * are added.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;
import com.obvator.yjzhaofang.ui.viewutil.RoundCorner;

import java.util.List;

public class HomeNewHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private List<HomePageInfoBean.DataBean.TuijianBean.XinfangBean> xinfangBeans;
    private BiaoQianAdapter biaoQianAdapter;

    /**
     * View-type codes returned by getItemViewType: TYPE_TOP for the promo row, TYPE_TITLE for the
     * full card.
     */
    public static final int TYPE_TOP = 2;
    public static final int TYPE_TITLE = 1;

    public HomeNewHouseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than TYPE_TITLE gets the promo layout, so TYPE_TOP needs no branch of its
        // own.
        if (viewType == TYPE_TITLE) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_home_new_house, viewGroup, false);
            return new ViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_home_tuixiao, viewGroup, false);
            return new HomeTuiXiaoHolder(rootView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both row kinds read the same bean at this position; each uses only the fields its layout
        // shows.
        if (xinfangBeans != null) {
            HomePageInfoBean.DataBean.TuijianBean.XinfangBean xinfangBean = xinfangBeans.get(position);
            if (viewHolder instanceof ViewHolder) {
                // The cover goes through GlideTwoRoundTransform with 6. The same drawable is the
                // placeholder while loading and the fallback when the load fails.
                Glide.with(context).load(xinfangBean.getFengmian())
                        .transform(new GlideTwoRoundTransform(context, 6))
                        .placeholder(R.drawable.zhanweitu_bg)
                        .error(R.drawable.zhanweitu_bg)
                        .into(((ViewHolder) viewHolder).mIvRecommendedIcon);

                List<String> biaoqian = xinfangBean.getBiaoqian();

                // With no tags, the tag adapter is removed so a recycled holder shows no stale
                // tags.
                if (biaoqian != null && biaoqian.size() > 0) {
                    // A new tag adapter and layout manager are built on every bind. The Flexbox
                    // manager lays tags out in rows that wrap, and turning off vertical scrolling
                    // keeps the tag list from scrolling inside the card.
                    BiaoQianAdapter adapter = new BiaoQianAdapter(context);

                    FlexboxLayoutManager lp = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    ((ViewHolder) viewHolder).mRySecondHouseBiaoqian.setLayoutManager(lp);
                    adapter.setBiaoQianData(biaoqian);
                    ((ViewHolder) viewHolder).mRySecondHouseBiaoqian.setAdapter(adapter);
                } else {
                    ((ViewHolder) viewHolder).mRySecondHouseBiaoqian.setAdapter(null);
                }
                ((ViewHolder) viewHolder).mTvSizeOrientation.setText(xinfangBean.getQuyu() + " | " + xinfangBean.getChengshi() + " | " + xinfangBean.getMianji());
                ((ViewHolder) viewHolder).mTvRecommededTotalPrice.setText(xinfangBean.getJiage() + "元/平");
                ((ViewHolder) viewHolder).mTvRecommededAveragePrice.setText(xinfangBean.getKaipan());
                ((ViewHolder) viewHolder).mTvHomeNewHouseTable.setText(xinfangBean.getLeixing());
                ((ViewHolder) viewHolder).mTvHomeNewHouseTable.post(new Runnable() {
                    @Override
                    public void run() {
                        SpannableString spannableString = new SpannableString(xinfangBean.getLoupan()); //添加缩进
                        spannableString.setSpan(new LeadingMarginSpan.Standard(((ViewHolder) viewHolder).mTvHomeNewHouseTable.getWidth() + ScreenUtil.dip2px(5), 0),
                                0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ((ViewHolder) viewHolder).mTvRecommededHouseTypeame.setText(spannableString);
                    }
                });
                ((ViewHolder) viewHolder).mRlHomeNewHouse.setOnClickListener(v -> {
                    // Only the bean's index is sent, as "xinfangid". The bean is the one captured
                    // when this row was bound.
                    Intent intent = new Intent();
                    intent.setClass(context, NewHouseDetailsActivity.class);
                    intent.putExtra("xinfangid", xinfangBean.getIndex());
                    context.startActivity(intent);
                });
            } else {
                // 图片圆角
                Glide.with(context).load(xinfangBean.getFengmian())
                        .apply(RequestOptions.bitmapTransform(new RoundCorner(context, 6f, 6f, 0, 0)))
                        .placeholder(R.drawable.zhanweitu_bg)
                        .error(R.drawable.zhanweitu_bg)
                        .into(((HomeTuiXiaoHolder) viewHolder).mIvHomePageTuiXiao);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(xinfangBeans.get(position).getLoupan())) {
            return TYPE_TOP;
        } else {
            return TYPE_TITLE;
        }
    }

    @Override
    public int getItemCount() {
        return xinfangBeans == null ? 0 : xinfangBeans.size();
    }

    public void setHomeNewHouseData(List<HomePageInfoBean.DataBean.TuijianBean.XinfangBean> mXinfangBeans) {
        this.xinfangBeans = mXinfangBeans;

    }

    /**
     * Appends into the list object last passed to setHomeNewHouseData, so that list must be
     * non-null and modifiable, and the caller's own list grows too. notifyDataSetChanged then
     * rebinds every row, not just the new ones.
     */
    public void setAddHomeNewHouseData(List<HomePageInfoBean.DataBean.TuijianBean.XinfangBean> mXinfangBeans) {
        this.xinfangBeans.addAll(mXinfangBeans);
        notifyDataSetChanged();
    }

    /**
     * Holder for the full card, with each view looked up once when the layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvRecommendedIcon;
        public ImageView mIvRecommendedGoodHouse;
        public TextView mTvRecommededHouseTypeame;
        public TextView mTvSizeOrientation;
        public TextView mTvRecommededTotalPrice;
        public TextView mTvRecommededAveragePrice;
        public TextView mTvHomeNewHouseTable;
        private RelativeLayout mRlHomeNewHouse;
        public RecyclerView mRySecondHouseBiaoqian;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvRecommendedIcon = itemView.findViewById(R.id.iv_recommended_icon);
            mIvRecommendedGoodHouse = itemView.findViewById(R.id.iv_recommended_good_house);
            mTvRecommededHouseTypeame = itemView.findViewById(R.id.tv_recommeded_house_type_name);
            mTvSizeOrientation = itemView.findViewById(R.id.tv_size_orientation);
            mTvRecommededTotalPrice = itemView.findViewById(R.id.tv_recommeded_total_price);
            mTvRecommededAveragePrice = itemView.findViewById(R.id.tv_recommeded_average_price);
            mTvHomeNewHouseTable = itemView.findViewById(R.id.tv_home_new_house_table);
            mRlHomeNewHouse = itemView.findViewById(R.id.rl_home_new_house);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
        }
    }

    /**
     * Holder for the promo row, which has only the cover image.
     */
    public class HomeTuiXiaoHolder extends RecyclerView.ViewHolder {
        public ImageView mIvHomePageTuiXiao;

        public HomeTuiXiaoHolder(View itemView) {
            super(itemView);
            mIvHomePageTuiXiao = itemView.findViewById(R.id.iv_home_page_tuixiao);
        }
    }
}

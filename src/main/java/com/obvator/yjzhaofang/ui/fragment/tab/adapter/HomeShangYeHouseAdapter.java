/*
 * Feeds a RecyclerView with commercial property recommendations, drawing each entry either as a
 * full card or as a cover-only tile. getItemViewType picks the kind from whether the entry's
 * getLoupan() is empty, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * branches on the holder class. A card tap opens one of six detail activities chosen by the
 * entry's getZushou() and getLeixing() values, passing its getIndex() and its joined tags. The
 * shared entry list is installed by setHomeShangYeData and extended by setAddHomeShangYeData.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.adapter.BiaoQianAdapter;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideTwoRoundTransform;
import com.obvator.yjzhaofang.ui.viewutil.RoundCorner;

import java.util.List;

public class HomeShangYeHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for an entry with a non-empty getLoupan(); it gets the card layout
     * item_home_shangye.
     */
    public static final int TYPE_TITLE = 1;
    /**
     * View type for an entry whose getLoupan() is null or empty; any type other than TYPE_TITLE is
     * given the tile layout.
     */
    public static final int TYPE_TOP = 2;

    public Context context;
    /**
     * Entries shown, one row each. The adapter keeps the caller's list itself, so appends also
     * change that list.
     */
    private List<HomePageInfoBean.DataBean.TuijianBean.ShangYeBean> shangYeBeans;
    private BiaoQianAdapter biaoQianAdapter;

    public HomeShangYeHouseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_TITLE gets the card holder; every other value gets the tile holder, matching
        // the two values getItemViewType returns.
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_shangye, parent, false);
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
        if (shangYeBeans != null) {
            // Position is below the list size, since getItemCount reports that size.
            HomePageInfoBean.DataBean.TuijianBean.ShangYeBean shangYeBean = shangYeBeans.get(position);
                            // The holder class follows the view type, so a card here means
                            // getLoupan() was non-empty.
                            if (holder instanceof HomeShangYeHouseAdapter.ViewHolder) {
                                /**
                                 * 商业地产更多
                                 */
                                Glide.with(context)
                                        .load(shangYeBean.getFengmian())
                                        .transform(new GlideTwoRoundTransform(context, 6))
                                        .placeholder(R.drawable.zhanweitu_bg)
                                        .error(R.drawable.zhanweitu_bg)
                                        .into(((HomeShangYeHouseAdapter.ViewHolder) holder).mIvRecommendedIcon);
                                ((HomeShangYeHouseAdapter.ViewHolder) holder).mIvRecommendedGoodHouse.setVisibility(shangYeBean.getYanxuan() == 1 ? View.VISIBLE : View.GONE);
                                ((HomeShangYeHouseAdapter.ViewHolder) holder).mIvRecommendedVr.setVisibility(shangYeBean.getQuanjing() == 1 ? View.VISIBLE : View.GONE);
                                ((ViewHolder) holder).mTvRecommededHouseTypeame.setText(shangYeBean.getBiaoti());
                                // With no tags the tag list's adapter is cleared, so a recycled
                                // holder shows no earlier item's tags.
                                List<String> biaoqian = shangYeBean.getBiaoqian();
                                if (biaoqian != null && biaoqian.size() > 0) {
                                    BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(context);
                                    // Tags flow in a row and wrap onto further lines.
                                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            // Returning false keeps the nested tag list from
                                            // scrolling vertically inside the row.
                                            return false;
                                        }
                                    };
                                    ((HomeShangYeHouseAdapter.ViewHolder) holder).mRySecondHouseBiaoqian.setLayoutManager(flexboxLayoutManager);
                                    biaoQianAdapter.setBiaoQianData(biaoqian);
                                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);
                                } else {
                                    ((ViewHolder) holder).mRySecondHouseBiaoqian.setAdapter(null);
                                }
                                ((HomeShangYeHouseAdapter.ViewHolder) holder).mTvSizeOrientation.setText(shangYeBean.getQuyu() + "  " + shangYeBean.getDizhi());
                                ((HomeShangYeHouseAdapter.ViewHolder) holder).mTvRecommededTotalPrice.setText(shangYeBean.getJiage());
                                //进入商业地产详情页
                                ((ViewHolder) holder).mRlHomeShangYe.setOnClickListener(view -> {
                                    // The lambda captures this bind's entry, and rebinding
                                    // replaces the listener, so a tap always uses the entry now
                                    // shown.
                                    Intent intent = new Intent();
                                    // Each of the six pairs of getZushou() ("出租" or "出售") and
                                    // getLeixing() ("商铺", "写字楼" or "厂房") sets its own activity
                                    // class and its own extra key for getIndex(). The constant
                                    // goes first in equals, so a null field simply fails that
                                    // test.
                                    if ("出租".equals(shangYeBean.getZushou()) && "商铺".equals(shangYeBean.getLeixing())) {
                                        intent.setClass(context, ZuShangPuDetailsActivity.class);
                                        intent.putExtra("zushangpuid", shangYeBean.getIndex());
                                    } else if ("出售".equals(shangYeBean.getZushou()) && "商铺".equals(shangYeBean.getLeixing())) {
                                        intent.setClass(context, MaiShangPuDetailsActivity.class);
                                        intent.putExtra("maishangpuid", shangYeBean.getIndex());
                                    } else if ("出租".equals(shangYeBean.getZushou()) && "写字楼".equals(shangYeBean.getLeixing())) {
                                        intent.setClass(context, ZuXieZiLouDetailsActivity.class);
                                        intent.putExtra("zuxiezilou", shangYeBean.getIndex());
                                    } else if ("出售".equals(shangYeBean.getZushou()) && "写字楼".equals(shangYeBean.getLeixing())) {
                                        intent.setClass(context, MaiXieZiLouDetailsActivity.class);
                                        intent.putExtra("maixiezilou", shangYeBean.getIndex());
                                    } else if ("出租".equals(shangYeBean.getZushou()) && "厂房".equals(shangYeBean.getLeixing())) {
                                        intent.setClass(context, ZuChangFangDetailsActivity.class);
                                        intent.putExtra("zuchangfang", shangYeBean.getIndex());
                                    } else if ("出售".equals(shangYeBean.getZushou()) && "厂房".equals(shangYeBean.getLeixing())) {
                                        intent.setClass(context, MaiChangFangDetailsActivity.class);
                                        intent.putExtra("maichangfang", shangYeBean.getIndex());
                                    }
                                    // Tags are joined with commas, so ["A","B"] becomes "A,B", and
                                    // a null list becomes "". This extra is added whichever branch
                                    // matched.
                                    intent.putExtra("biaoqian", shangYeBean.getBiaoqian() == null ? "" : TextUtils.join(",", shangYeBean.getBiaoqian()));
                                    context.startActivity(intent);
                                });
                            } else {
                                // Tile branch: only the cover image is loaded, rounded by
                                // RoundCorner, and no click listener is set for it here.
                                Glide.with(context)
                                        .load(shangYeBean.getFengmian())
                                        .apply(RequestOptions.bitmapTransform(new RoundCorner(context, 6, 6, 0, 0)))
                                        .placeholder(R.drawable.zhanweitu_bg)
                                        .error(R.drawable.zhanweitu_bg)
                                        .into(((HomeTuiXiaoHolder) holder).mIvHomePageTuiXiao);
                            }
        }
    }

    /**
     * 代表条目对应的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // An entry with null or empty getLoupan() becomes a tile, any other a card.
        if (TextUtils.isEmpty(shangYeBeans.get(position).getLoupan())) {
            return TYPE_TOP;
        } else {
            return TYPE_TITLE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound until data is set.
        return shangYeBeans == null ? 0 : shangYeBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvRecommendedIcon;
        public ImageView mIvRecommendedGoodHouse;
        public TextView mTvRecommededHouseTypeame;
        public TextView mTvSizeOrientation;
        public TextView mTvRecommededAddress;
        public TextView mTvRecommededTotalPrice;
        public LinearLayout mLyRecommendedVr;
        public ImageView mIvRecommendedVr;
        private RelativeLayout mRlHomeShangYe;
        private RecyclerView mRySecondHouseBiaoqian;

        /**
         * Views are looked up once per holder, so binding reads only these fields.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvRecommendedIcon = itemView.findViewById(R.id.iv_recommended_icon);
            mIvRecommendedGoodHouse = itemView.findViewById(R.id.iv_recommended_good_house);
            mIvRecommendedVr = itemView.findViewById(R.id.iv_recommended_vr);
            mTvRecommededHouseTypeame = itemView.findViewById(R.id.tv_recommeded_house_type_name);
            mTvSizeOrientation = itemView.findViewById(R.id.tv_size_orientation);
            mTvRecommededAddress = itemView.findViewById(R.id.tv_recommeded_address);
            mTvRecommededTotalPrice = itemView.findViewById(R.id.tv_recommeded_total_price);
            mLyRecommendedVr = itemView.findViewById(R.id.ly_recommended_vr);
            mRlHomeShangYe = itemView.findViewById(R.id.rl_home_shangye);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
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
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setHomeShangYeData(List<HomePageInfoBean.DataBean.TuijianBean.ShangYeBean> shangYeBeans) {
        this.shangYeBeans = shangYeBeans;
    }

    public void setAddHomeShangYeData(List<HomePageInfoBean.DataBean.TuijianBean.ShangYeBean> shangYeBeans) {
        // Appends to the list stored by setHomeShangYeData, which must be called first with a list
        // that supports addAll.
        this.shangYeBeans.addAll(shangYeBeans);
        // A full refresh rebinds every visible row, not only the appended ones.
        notifyDataSetChanged();
    }
}

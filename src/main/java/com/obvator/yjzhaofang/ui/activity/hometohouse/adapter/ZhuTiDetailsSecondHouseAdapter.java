/*
 * Shows a list of ErshoufangBean items as rows inflated from item_second_good_house. The list
 * arrives only through setZhuTiTwoSecondListData, and getItemCount reports zero rows until it
 * does. Each bind loads the cover image through Glide and plays a looping Lottie animation when
 * getQuanjing() is 1. It builds the info and price text, puts an icon span before the title when
 * getYanxuan() is 1, and gives the row's nested RecyclerView a fresh flexbox tag list. Tapping the
 * row opens SecondHouseDetailsActivity with the item's getIndex() under "ershoufangid".
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.List;

/**
 * @Description: 主题房源、好房房源、
 */
public class ZhuTiDetailsSecondHouseAdapter extends RecyclerView.Adapter<ZhuTiDetailsSecondHouseAdapter.ViewHolder> {

    /**
     * Used for inflating rows, loading images, fetching drawables and starting the detail
     * activity.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Held by reference, not copied; null means the adapter shows no rows.
     */
    private List<ZhuTiDetailsBean.DataBean.ErshoufangBean> mErshoufangBeans;
    /**
     * Not used by the rows: each bind gives its row its own tag adapter.
     */
    private BiaoQianAdapter biaoQianAdapter;

    /**
     * The list stays null until the setter runs, so a fresh adapter reports zero items.
     */
    public ZhuTiDetailsSecondHouseAdapter(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_good_house, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // With a null list getItemCount returns 0, so a bind only reaches the body after a list
        // has been set.
        if (mErshoufangBeans != null) {
            ZhuTiDetailsBean.DataBean.ErshoufangBean bean = mErshoufangBeans.get(position);
            // Glide loads asynchronously and uses the same drawable as placeholder and error.
            // Loading into a recycled ImageView replaces that view's earlier request, so a late
            // image from an old item is not shown.
            Glide.with(mContext)
                    .load(bean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvSecondGoodHouseIcon);
            //全景
            if (bean.getQuanjing() == 1) {
                // Only the exact value 1 shows the animation. The raw resource is set again and
                // restarted, looping, on every bind.
                holder.mIvSecondGoodHousesListQuanjing.setVisibility(View.VISIBLE);
                holder.mIvSecondGoodHousesListQuanjing.setAnimation(R.raw.vrdata);
                holder.mIvSecondGoodHousesListQuanjing.loop(true);
                holder.mIvSecondGoodHousesListQuanjing.playAnimation();
            } else {
                // Hiding the view here is needed because a recycled row may still show the
                // animation from an earlier item.
                holder.mIvSecondGoodHousesListQuanjing.setVisibility(View.GONE);
            }
            // Fields are joined with " | ", e.g. values A, B, C, D give "A | B | C | D". A null
            // getter result is printed as "null" by string concatenation.
            holder.mTvSecondGoodHouseListHuxing.setText(bean.getFangxing() + " | " + bean.getMianji() + " | " + bean.getChaoxiang() + " | " + bean.getXiaoqu() );
            // Appends 万 to the sale value, e.g. 120 becomes "120万".
            holder.mTvSecondGoodHouseListPrice.setText(bean.getShoujia() + "万");
            holder.mTvSecondGoodHouseListSquarePrice.setText(bean.getJunjia());
            //视屏
            holder.mIvHomeToSecondHousesListVideo.setVisibility(bean.getShipin() == 1 ? View.VISIBLE : View.GONE);
            //严选
            if (bean.getYanxuan() == 1) {
                // ImageSpan draws the drawable within its bounds, which start empty, so without
                // setBounds the icon would not appear.
                Drawable drawable = mContext.getDrawable(R.drawable.icon_tag_yanxuan_w);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The first of the two spaces is replaced by the icon and the second leaves a gap,
                // e.g. title "T" becomes "  T" with the span on [0,1).
                SpannableString spannableString = new SpannableString("  " + bean.getBiaoti());
                ImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(imageSpan, 0, 1, 1);
                holder.mTvSecondGoodHouseListName.setText(spannableString);
            } else {
                // Setting plain text here also clears any icon span left by an earlier bind of
                // this row.
                holder.mTvSecondGoodHouseListName.setText(bean.getBiaoti());
            }
            //标签
            List<String> biaoqian = bean.getBiaoqian();
            // This throws if the tag list is null. When the list is empty, the row's tag adapter
            // is removed so no tags from a recycled bind remain.
            if (biaoqian.size() != 0) {
                // A new adapter and layout manager are created on each bind, so no tag state is
                // shared between rows.
                BiaoQianAdapter biaoQianAdapter = new BiaoQianAdapter(mContext);
                // ROW with WRAP lays tags left to right and moves overflow to the next line.
                // Disabling vertical scroll keeps the nested list from scrolling inside the row.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                holder.mRySecondHouseBiaoqian.setLayoutManager(manager);
                // The tags are set before the adapter is attached, so the first layout already
                // sees them.
                biaoQianAdapter.setBiaoQianData(biaoqian);
                holder.mRySecondHouseBiaoqian.setAdapter(biaoQianAdapter);

            } else {
                holder.mRySecondHouseBiaoqian.setAdapter(null);
            }
            // The lambda captures this bind's bean, and each bind replaces the listener, so a
            // recycled row opens the item it currently shows.
            holder.mRlSecondGoodHouseList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid",bean.getIndex());
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        // Null is counted as empty, so the adapter can be attached before any data arrives.
        return mErshoufangBeans == null ? 0 : mErshoufangBeans.size();
    }


    /**
     * Looks up each child view once per inflated row, so binds can reuse them without searching
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvSecondGoodHouseIcon, mTvSecondGoodHouseListTuijian;
        TextView mTvSecondGoodHouseListName, mTvSecondGoodHouseListHuxing, mTvSecondGoodHouseListPrice, mTvSecondGoodHouseListSquarePrice;
        LinearLayout mLlSecondGoodHouseListName, mLlSecondGoodHouseListInfo;
        RelativeLayout mRlSecondGoodHouseList;
        ImageView mIvHomeToSecondHousesListVideo;
        RecyclerView mRySecondHouseBiaoqian;
        LottieAnimationView mIvSecondGoodHousesListQuanjing;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvSecondGoodHouseIcon = itemView.findViewById(R.id.iv_second_good_house_icon);
            mTvSecondGoodHouseListTuijian = itemView.findViewById(R.id.tv_second_good_house_list_tuijian);
            mTvSecondGoodHouseListName = itemView.findViewById(R.id.tv_second_good_house_list_name);
            mLlSecondGoodHouseListName = itemView.findViewById(R.id.ll_second_good_house_list_name);
            mTvSecondGoodHouseListHuxing = itemView.findViewById(R.id.tv_second_good_house_list_huxing);
            mTvSecondGoodHouseListPrice = itemView.findViewById(R.id.tv_second_good_house_list_price);
            mTvSecondGoodHouseListSquarePrice = itemView.findViewById(R.id.tv_second_good_house_list_square_price);
            mLlSecondGoodHouseListInfo = itemView.findViewById(R.id.ll_second_good_house_list_info);
            mRlSecondGoodHouseList = itemView.findViewById(R.id.rl_second_good_house_list);
            mIvHomeToSecondHousesListVideo = itemView.findViewById(R.id.iv_home_to_second_houses_list_video);
            mRySecondHouseBiaoqian = itemView.findViewById(R.id.ry_second_house_biaoqian);
            mIvSecondGoodHousesListQuanjing = itemView.findViewById(R.id.iv_second_good_houses_list_quanjing);
        }
    }

    /**
     * @description 好房数据
     */
    public void setZhuTiTwoSecondListData(List<ZhuTiDetailsBean.DataBean.ErshoufangBean> ershoufangBeans) {
        // Only the reference is stored and the adapter is not notified, so the caller must call a
        // notify method before the rows change.
        mErshoufangBeans = ershoufangBeans;
    }
}

/*
 * Binds a list of ZuxiezilouBean items into rows inflated from item_zu_shangpu, one row per item.
 * The list is supplied through setZhuTiZuShangData and read by both getItemCount and
 * onBindViewHolder, so there are no rows while it is null. Each bind loads the image from
 * getFengmian() with Glide, fills the name, address and price texts, shows a looping Lottie
 * animation only when getQuanjing() equals 1, fills up to four tag views from getBiaoqian(), and
 * attaches a click handler that opens ZuXieZiLouDetailsActivity for that item. Setting the list
 * does not redraw anything by itself; a refresh has to be requested separately, for example with
 * notifyDataSetChanged.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * Description:主题列表租写字楼列表适配器
 */

public class ZhuTiDetailsZuXieziLouAdapter extends RecyclerView.Adapter<ZhuTiDetailsZuXieziLouAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to scope Glide requests and to start the details activity, so it has
     * to be a context that can start an activity.
     */
    private Context mContext;
    /**
     * Held by reference as passed to the setter, not copied, so edits to that list show on screen
     * only after the adapter is notified.
     */
    private List<ZhuTiDetailsBean.DataBean.ZuxiezilouBean> mZuxiezilouBeans;

    public ZhuTiDetailsZuXieziLouAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the layout params from the XML while
        // leaving it to RecyclerView to attach the row.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount reports zero rows while the list is null, so binds normally reach this
        // branch only after setZhuTiZuShangData; the check keeps an early bind from reading a null
        // list.
        if (mZuxiezilouBeans != null) {
            final ZhuTiDetailsBean.DataBean.ZuxiezilouBean dataBean = mZuxiezilouBeans.get(position);
            // The same drawable is shown while loading and when loading fails, and
            // GlideRoundTransform is applied to the loaded image.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext));
            // Loading into the recycled ImageView replaces any earlier Glide request on that view,
            // so a reused row does not end up with the previous item's image.
            Glide.with(mContext)
                    .load(dataBean.getFengmian())
                    .apply(requestOptions)
                    .into(holder.mIvShangyeZuShangpuListIcon);

            // Name and area share one view, for example getLoupan() "A" and getMianji() "100" give
            // "A | 100".
            holder.mTvShangyeZuShangpuListName.setText(dataBean.getLoupan() + " | " + dataBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(dataBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(dataBean.getJiage());
            // Both branches set visibility because a recycled row can still show the animation
            // from an earlier item; 1 is the only value that shows it.
            if (dataBean.getQuanjing() == 1) {
                holder.mDcListIconVr.setVisibility(View.VISIBLE);
                // The raw resource vrdata is loaded, and loop(true) is set before playAnimation so
                // the animation repeats instead of stopping after one pass.
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            } else {
                holder.mDcListIconVr.setVisibility(View.GONE);
            }
            // The same tag list feeds the tag views below and the "biaoqian" extra in the click
            // handler.
            List<String> biaoqian = dataBean.getBiaoqian();
            // Every case from 0 to 4 sets all four tag views, because recycled rows keep the texts
            // and visibility of the previous item. Lists longer than 4 are bound as case 4 and
            // show their first four tags.
            switch (Math.min(biaoqian.size(), 4)) {
                case 0:
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep4.setText(biaoqian.get(3));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

            // The lambda captures this bind's dataBean, and each rebind replaces the listener, so
            // a tap always opens the item the row currently shows. "zuxiezilou" carries
            // getIndex(), and "biaoqian" carries the tags joined with commas, for example
            // ["a","b"] becomes "a,b".
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                intent.putExtra("zuxiezilou", dataBean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", dataBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps onBindViewHolder from being called for
        // it.
        return mZuxiezilouBeans == null ? 0 : mZuxiezilouBeans.size();
    }

    /**
     * Only stores the reference; no notify call is made here, so new data appears once the adapter
     * is told it changed.
     */
    public void setZhuTiZuShangData(List<ZhuTiDetailsBean.DataBean.ZuxiezilouBean> zuxiezilouBeans) {
        this.mZuxiezilouBeans = zuxiezilouBeans;
    }

    /**
     * Looks up each child view once, when the row is created, so every later bind reuses these
     * references instead of searching the row's views again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvShangyeZuShangpuTyep4;
        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;
        LottieAnimationView mDcListIconVr;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            mTvShangyeZuShangpuTyep1 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);
            mDcListIconVr = itemView.findViewById(R.id.dc_list_icon_vr);
        }
    }
}

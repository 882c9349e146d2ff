/*
 * Lists shops for sale on a theme detail page from a list set through setZhuTiZuShangData, with
 * getItemCount treating a null list as empty. Each row, inflated from item_zu_shangpu, gets a
 * cover image, building name and area on one line, the address, the price, a looping VR animation
 * when quanjing is 1, and up to four tag labels. Tapping a row starts MaiShangPuDetailsActivity
 * with the shop's index and its tags joined into one string. The constructor's context is shared
 * by inflation, Glide and that launch.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZhuTiDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 主题详情页 出售商铺 Adapter
 */
public class ZhuTiDetailsMaiShangPuAdapter extends RecyclerView.Adapter<ZhuTiDetailsMaiShangPuAdapter.ViewHolder> {

    /**
     * 上下文Context
     */
    private Context mContext;
    /**
     * 主题详情-出售商铺Bean类集合
     */
    private List<ZhuTiDetailsBean.DataBean.ShoushangpuBean> mShoushangpuBeans;


    /**
     * startActivity is called on this context without FLAG_ACTIVITY_NEW_TASK, which Android
     * accepts from an Activity context.
     */
    public ZhuTiDetailsMaiShangPuAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // getItemCount is zero for a null list, so in normal use this check is already true when
        // rows are bound.
        if (mShoushangpuBeans != null) {
            ZhuTiDetailsBean.DataBean.ShoushangpuBean shoushangpuBean = mShoushangpuBeans.get(i);
            // One drawable is both placeholder and error fallback, and GlideRoundTransform is
            // applied to the loaded cover.
            Glide.with(mContext).load(shoushangpuBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(viewHolder.mIvShangyeZuShangpuListIcon);
            // Building name and area are separated by " | ", e.g. A and B show as "A | B".
            viewHolder.mTvShangyeZuShangpuListName.setText(shoushangpuBean.getLoupan() + " | " + shoushangpuBean.getMianji());
            viewHolder.mTvShangyeZuShangpuListDizhi.setText(shoushangpuBean.getDizhi());
            viewHolder.mTvShangyeZuShangpuListPrice.setText(shoushangpuBean.getJiage());
            // The animation is loaded, set to loop and started on each bind of a VR listing; other
            // listings only hide the view.
            if (shoushangpuBean.getQuanjing() == 1) {
                viewHolder.mDcListIconVr.setVisibility(View.VISIBLE);
                viewHolder.mDcListIconVr.setAnimation(R.raw.vrdata);
                viewHolder.mDcListIconVr.loop(true);
                viewHolder.mDcListIconVr.playAnimation();
            } else {
                viewHolder.mDcListIconVr.setVisibility(View.GONE);
            }
            List<String> shangyObtaintTagName = shoushangpuBean.getBiaoqian();
            // Each case sets the text and visibility of all four tag views, because a recycled row
            // may still show tags from an earlier item. Longer lists show their first four.
            switch (shangyObtaintTagName.size()) {
                case 0:
                    viewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    viewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    viewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    viewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.mTvShangyeZuShangpuTyep1.setText(shangyObtaintTagName.get(0));
                    viewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    viewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    viewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.mTvShangyeZuShangpuTyep1.setText(shangyObtaintTagName.get(0));
                    viewHolder.mTvShangyeZuShangpuTyep2.setText(shangyObtaintTagName.get(1));
                    viewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    viewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 3:
                    viewHolder.mTvShangyeZuShangpuTyep1.setText(shangyObtaintTagName.get(0));
                    viewHolder.mTvShangyeZuShangpuTyep2.setText(shangyObtaintTagName.get(1));
                    viewHolder.mTvShangyeZuShangpuTyep3.setText(shangyObtaintTagName.get(2));
                    viewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                // Four tags and every larger count share this branch; get(3) is the last index
                // read, so tags from the fifth on are not shown.
                case 4:
                default:
                    viewHolder.mTvShangyeZuShangpuTyep1.setText(shangyObtaintTagName.get(0));
                    viewHolder.mTvShangyeZuShangpuTyep2.setText(shangyObtaintTagName.get(1));
                    viewHolder.mTvShangyeZuShangpuTyep3.setText(shangyObtaintTagName.get(2));
                    viewHolder.mTvShangyeZuShangpuTyep4.setText(shangyObtaintTagName.get(3));
                    viewHolder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    viewHolder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                    break;
            }
            // The listener closes over the shoushangpuBean read in this bind and is replaced on
            // each bind, so a tap opens the shop the row currently shows.
            viewHolder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MaiShangPuDetailsActivity.class);
                intent.putExtra("maishangpuid", shoushangpuBean.getIndex());
                // Tags are joined with commas at tap time, e.g. tags X and Y become "X,Y"; an
                // empty tag list gives an empty string.
                intent.putExtra("biaoqian", TextUtils.join(",", shoushangpuBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows appear before data arrives.
        return mShoushangpuBeans == null ? 0 : mShoushangpuBeans.size();
    }

    /**
     * 设置出售商铺列表数据
     *
     * @param shoushangpuBeans 主题详情-出售商铺Bean类集合
     */
    public void setZhuTiZuShangData(List<ZhuTiDetailsBean.DataBean.ShoushangpuBean> shoushangpuBeans) {
        // Only the reference is stored; rows read from the caller's list whenever they are next
        // bound.
        this.mShoushangpuBeans = shoushangpuBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 商铺列表 ICON
         */
        ImageView mIvShangyeZuShangpuListIcon;
        /**
         * 商铺列表 楼盘名称 + 商铺面积
         */
        TextView mTvShangyeZuShangpuListName;
        /**
         * 商铺列表 tag类型 1
         */
        TextView mTvShangyeZuShangpuTyep1;
        /**
         * 商铺列表 tag类型 2
         */
        TextView mTvShangyeZuShangpuTyep2;
        /**
         * 商铺列表 tag类型 3
         */
        TextView mTvShangyeZuShangpuTyep3;
        /**
         * 商铺列表 tag类型 4
         */
        TextView mTvShangyeZuShangpuTyep4;
        /**
         * 商铺列表底部 商铺地址
         */
        TextView mTvShangyeZuShangpuListDizhi;
        /**
         * 商铺列表底部 商铺价格
         */
        TextView mTvShangyeZuShangpuListPrice;
        /**
         * 商铺列表底部 商铺地址和价格布局
         */
        LinearLayout mLlShangyeZuShangpuListInfo;
        /**
         * 商铺列表监听
         */
        RelativeLayout mRlShangyeZuShangpuList;
        //vr
        LottieAnimationView mDcListIconVr;
        /**
         * Each view is looked up once per holder, so every later bind reuses these references
         * instead of searching the row again.
         */
        public ViewHolder(@NonNull View itemView) {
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

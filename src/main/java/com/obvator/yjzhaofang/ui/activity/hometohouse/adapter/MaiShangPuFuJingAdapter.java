/*
 * Shows a list of FujinfangBean entries as rows of R.layout.item_shangye_bangong, each with a
 * Glide-loaded cover and three text fields, and opens MaiShangPuDetailsActivity for a tapped row.
 * The data arrives through setMaiShangPuFuJingListData and is read only during binding.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class MaiShangPuFuJingAdapter extends RecyclerView.Adapter<MaiShangPuFuJingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until the setter is called; getItemCount then reports 0, so no row is bound.
     */
    private List<MaiShangPuDetailsBean.DataBean.FujinfangBean> mFujinfangBeans;

    public MaiShangPuFuJingAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public MaiShangPuFuJingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shangye_bangong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiShangPuFuJingAdapter.ViewHolder holder, int position) {
        if (mFujinfangBeans != null) {
            final  MaiShangPuDetailsBean.DataBean.FujinfangBean bean = mFujinfangBeans.get(position);
            // The same drawable serves as placeholder and error image, so a failed or missing
            // cover looks the same as one still loading.
            Glide.with(mContext).load(bean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvShangyeLoupanIcon);
            holder.mTvShangyeLoupanName.setText(bean.getLoupan());
            holder.mTvShangyeLoupanMianji.setText(bean.getMianji());
            holder.mTvShangyeLoupanJiage.setText(bean.getJiage());

            //跳转二手商铺详情页
            holder.mRlShangyeLoupan.setOnClickListener(view -> {
                // The listener is set on every bind, so a recycled row opens the entry bound to it
                // last. The tag list is joined with commas into the "biaoqian" extra, e.g.
                // ["a","b"] becomes "a,b" and an empty list gives an empty string; the join runs
                // at tap time, so a null list fails then, not during binding.
                Intent intent = new Intent(mContext, MaiShangPuDetailsActivity.class);
                intent.putExtra("maishangpuid",bean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", bean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFujinfangBeans == null ? 0 : mFujinfangBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            mIvShangyeLoupanIcon = view.findViewById(R.id.iv_shangye_loupan_icon);
            mTvShangyeLoupanName = view.findViewById(R.id.tv_shangye_loupan_name);
            mTvShangyeLoupanMianji = view.findViewById(R.id.tv_shangye_loupan_mianji);
            mTvShangyeLoupanJiage = view.findViewById(R.id.tv_shangye_loupan_jiage);
            mRlShangyeLoupan = view.findViewById(R.id.rl_shangye_loupan);
        }

        ImageView mIvShangyeLoupanIcon;
        TextView mTvShangyeLoupanName, mTvShangyeLoupanMianji, mTvShangyeLoupanJiage;
        RelativeLayout mRlShangyeLoupan;
    }

    /**
     * Stores the caller's list by reference without notifying; a notify call on the adapter is
     * needed before the RecyclerView shows it.
     */
    public void setMaiShangPuFuJingListData(List<MaiShangPuDetailsBean.DataBean.FujinfangBean> mFujinfangBeans) {
        this.mFujinfangBeans = mFujinfangBeans;
    }

}

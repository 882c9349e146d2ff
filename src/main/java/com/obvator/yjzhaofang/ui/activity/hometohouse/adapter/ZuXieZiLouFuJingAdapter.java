/*
 * Binds ZuXieZiLouDetailsBean.DataBean.FujinfangBean items into item_shangye_bangong rows. Each
 * row shows a rounded Glide cover plus getLoupan(), getMianji() and getJiage() text, and a tap
 * opens ZuXieZiLouDetailsActivity for that item. The list arrives through
 * setZuXieZiLouFuJingListData and is kept by reference without notifying the adapter, so the
 * caller must refresh it. A null list means zero rows.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ZuXieZiLouFuJingAdapter extends RecyclerView.Adapter<ZuXieZiLouFuJingAdapter.ViewHolder> {

    private List<ZuXieZiLouDetailsBean.DataBean.FujinfangBean> mFujinfangBeans;
    private Context mContext;

    public ZuXieZiLouFuJingAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from mContext with attachToRoot false, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shangye_bangong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mFujinfangBeans != null) {
            // Made final so the click listener opens this row's listing; each bind installs a
            // fresh listener for the current bean.
            final ZuXieZiLouDetailsBean.DataBean.FujinfangBean fujinfangBean = mFujinfangBeans.get(position);
            // Placeholder and error share one drawable, so a row shows it while loading or when
            // getFengmian() fails, instead of a recycled row's old cover.
            Glide.with(mContext).load(fujinfangBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvShangyeLoupanIcon);
            holder.mTvShangyeLoupanName.setText(fujinfangBean.getLoupan());//名字
            holder.mTvShangyeLoupanMianji.setText(fujinfangBean.getMianji());//面积
            holder.mTvShangyeLoupanJiage.setText(fujinfangBean.getJiage());//价格

            holder.mRlShangyeLoupan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                    // Sends getIndex() under key zuxiezilou and the tags joined with commas under
                    // key biaoqian. For example, tags [a, b] become "a,b".
                    intent.putExtra("zuxiezilou", fujinfangBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", fujinfangBean.getBiaoqian()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero until a list is set, so binding never reads a null list.
        return mFujinfangBeans == null ? 0 : mFujinfangBeans.size();
    }

    public void setZuXieZiLouFuJingListData(List<ZuXieZiLouDetailsBean.DataBean.FujinfangBean> fujinfangBeans) {
        mFujinfangBeans = fujinfangBeans;
    }

    /**
     * Looks up the row's child views once per inflated layout, so binds of recycled rows only set
     * data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeLoupanIcon;
        TextView mTvShangyeLoupanName;
        TextView mTvShangyeLoupanMianji;
        TextView mTvShangyeLoupanJiage;
        RelativeLayout mRlShangyeLoupan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvShangyeLoupanIcon = itemView.findViewById(R.id.iv_shangye_loupan_icon);
            mTvShangyeLoupanName = itemView.findViewById(R.id.tv_shangye_loupan_name);
            mTvShangyeLoupanMianji = itemView.findViewById(R.id.tv_shangye_loupan_mianji);
            mTvShangyeLoupanJiage = itemView.findViewById(R.id.tv_shangye_loupan_jiage);
            mRlShangyeLoupan = itemView.findViewById(R.id.rl_shangye_loupan);
        }
    }
}

/*
 * Shows nearby listings as rows of item_shangye_bangong, each with a rounded cover image, loupan
 * name, area and price. Tapping a row opens MaiXieZiLouDetailsActivity for that entry. The list
 * comes from setMaiXieZiLouFuJingListData after construction and is read directly at bind time, so
 * an unset list renders no rows.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class MaiXieZiLouFuJingAdapter extends RecyclerView.Adapter<MaiXieZiLouFuJingAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Null until the setter runs; getItemCount returns 0 in that case, so onBindViewHolder is not
     * reached with a null list.
     */
    private List<MaiXieZiLouDetailsBean.DataBean.FujinfangBean> mFujinfangBeans;

    public MaiXieZiLouFuJingAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MaiXieZiLouFuJingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shangye_bangong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiXieZiLouFuJingAdapter.ViewHolder holder, int position) {
        if (mFujinfangBeans != null) {
            MaiXieZiLouDetailsBean.DataBean.FujinfangBean fujinfangBean = mFujinfangBeans.get(position);

            // Placeholder and error use the same drawable, so a missing or failing cover still
            // shows a plain background; the rounded transform applies to the loaded image.
            RequestOptions requestOptions1 = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    //对图片进行剪切
                    .transform(new GlideRoundTransform(mContext));

            Glide.with(mContext).load(fujinfangBean.getFengmian())
                    .apply(requestOptions1)
                    .into(holder.mIvShangyeLoupanIcon);

             holder.mTvShangyeLoupanName.setText(fujinfangBean.getLoupan());
            holder.mTvShangyeLoupanMianji.setText(fujinfangBean.getMianji());
            holder.mTvShangyeLoupanJiage.setText(fujinfangBean.getJiage());
            // Tapping launches the details screen with the entry's index under maixiezilou and its
            // biaoqian tags joined by commas under biaoqian; for example, tags A and B are sent as
            // "A,B".
            holder.mRlShangyeLoupan.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                intent.putExtra("maixiezilou", fujinfangBean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", fujinfangBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFujinfangBeans == null ? 0 : mFujinfangBeans.size();
    }


    /**
     * Looks up the row's child views once per inflated layout so each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvShangyeLoupanIcon;
        TextView mTvShangyeLoupanName;
        TextView mTvShangyeLoupanMianji;
        TextView mTvShangyeLoupanJiage;
        RelativeLayout mRlShangyeLoupan;

        public ViewHolder(View view) {
            super(view);

            mIvShangyeLoupanIcon = (ImageView) view.findViewById(R.id.iv_shangye_loupan_icon);
            mTvShangyeLoupanName = (TextView) view.findViewById(R.id.tv_shangye_loupan_name);
            mTvShangyeLoupanMianji = (TextView) view.findViewById(R.id.tv_shangye_loupan_mianji);
            mTvShangyeLoupanJiage = (TextView) view.findViewById(R.id.tv_shangye_loupan_jiage);
            mRlShangyeLoupan = (RelativeLayout) view.findViewById(R.id.rl_shangye_loupan);
        }
    }


    /**
     * Stores the list reference without notifying the RecyclerView, so the caller must refresh it
     * after setting data.
     */
    public void setMaiXieZiLouFuJingListData(List<MaiXieZiLouDetailsBean.DataBean.FujinfangBean> fujinfangBeans) {
        this.mFujinfangBeans = fujinfangBeans;
    }
}

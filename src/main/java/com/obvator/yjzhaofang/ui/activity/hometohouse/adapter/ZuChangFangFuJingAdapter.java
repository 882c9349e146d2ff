/*
 * Binds FujinfangBean entries into item_shangye_bangong rows, one per entry, showing an image from
 * getFengmian() along with getLoupan(), getMianji() and getJiage(). The list is assigned through
 * setZuChangFangFuJingListData and read by getItemCount and onBindViewHolder, so there are no rows
 * while it is null. Tapping a row starts ZuChangFangDetailsActivity with the entry's getIndex()
 * under "zuchangfang" and its tags joined with commas under "biaoqian", for example ["a","b"]
 * becomes "a,b".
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * Description:租写字楼详情附近的房源适配器
 */

public class ZuChangFangFuJingAdapter extends RecyclerView.Adapter<ZuChangFangFuJingAdapter.ViewHolder> {
    private Context mContext;
    private List<ZuXieZiLouDetailsBean.DataBean.FujinfangBean> mFujinfangBeans;

    public ZuChangFangFuJingAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_shangye_bangong, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mFujinfangBeans != null) {
            final ZuXieZiLouDetailsBean.DataBean.FujinfangBean fujinfangBean = mFujinfangBeans.get(position);
            // One drawable serves as both the loading placeholder and the error image, and
            // GlideRoundTransform is applied to the loaded image.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext));
            Glide.with(mContext)
                    .load(fujinfangBean.getFengmian())
                    .apply(requestOptions)
                    .into(holder.mIvShangyeLoupanIcon);
            holder.mTvShangyeLoupanName.setText(fujinfangBean.getLoupan());
            holder.mTvShangyeLoupanMianji.setText(fujinfangBean.getMianji());
            holder.mTvShangyeLoupanJiage.setText(fujinfangBean.getJiage());
            // The lambda captures this bind's fujinfangBean, and each rebind replaces the
            // listener, so a recycled row opens its current entry.
            holder.mRlShangyeLoupan.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuChangFangDetailsActivity.class);
                intent.putExtra("zuchangfang", fujinfangBean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", fujinfangBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not reached before data is set.
        return mFujinfangBeans == null ? 0 : mFujinfangBeans.size();
    }

    /**
     * Only stores the reference without notifying, so the new entries appear after the adapter is
     * told the data changed.
     */
    public void setZuChangFangFuJingListData(List<ZuXieZiLouDetailsBean.DataBean.FujinfangBean> fujinfangBeans) {
        this.mFujinfangBeans = fujinfangBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvShangyeLoupanIcon;
        TextView mTvShangyeLoupanName;
        TextView mTvShangyeLoupanMianji;
        TextView mTvShangyeLoupanJiage;
        RelativeLayout mRlShangyeLoupan;

        /**
         * Finds each child view once when the row is created, and every later bind reuses these
         * references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mIvShangyeLoupanIcon = itemView.findViewById(R.id.iv_shangye_loupan_icon);
            mTvShangyeLoupanName = itemView.findViewById(R.id.tv_shangye_loupan_name);
            mTvShangyeLoupanMianji = itemView.findViewById(R.id.tv_shangye_loupan_mianji);
            mTvShangyeLoupanJiage = itemView.findViewById(R.id.tv_shangye_loupan_jiage);
            mRlShangyeLoupan = itemView.findViewById(R.id.rl_shangye_loupan);
        }
    }
}

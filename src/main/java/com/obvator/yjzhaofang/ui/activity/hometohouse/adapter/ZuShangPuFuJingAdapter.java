/*
 * Renders FujinfangBean entries as item_shangye_bangong rows: a Glide image with a rounded
 * transform and placeholder, then getLoupan, getMianji and getJiage as plain text. Tapping a row
 * opens ZuShangPuDetailsActivity with getIndex() under "zushangpuid" and the item's tags joined by
 * commas under "biaoqian". The list comes from setZuShangPuFuJingListData and is kept by reference
 * without notifying the adapter. Until it is set, the adapter shows zero rows.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ZuShangPuFuJingAdapter extends RecyclerView.Adapter<ZuShangPuFuJingAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until the setter runs; getItemCount and onBindViewHolder both guard against that.
     */
    private List<ZuShangPuDetailsBean.DataBean.FujinfangBean> mZushangpuBeans;

    //构造方法
    public ZuShangPuFuJingAdapter(Context context) {

        this.mContext = context;
    }


    @NonNull
    @Override
    public ZuShangPuFuJingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_shangye_bangong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZuShangPuFuJingAdapter.ViewHolder holder, int position) {

        if (mZushangpuBeans != null) {
            // Captured by the click listener, so a tap uses the item bound to this row at that
            // time.
            final ZuShangPuDetailsBean.DataBean.FujinfangBean zushangpuBean = mZushangpuBeans.get(position);
            // The same drawable serves as loading placeholder and failure image, and into()
            // cancels an earlier request on a recycled view.
            Glide.with(mContext).load(zushangpuBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeLoupanIcon);

            holder.mTvShangyeLoupanName.setText(zushangpuBean.getLoupan());

            holder.mTvShangyeLoupanMianji.setText(zushangpuBean.getMianji());

            holder.mTvShangyeLoupanJiage.setText(zushangpuBean.getJiage());


            // Rebinding replaces the listener, so a recycled row opens its current item.
            holder.mRlShangyeLoupan.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                intent.putExtra("zushangpuid", zushangpuBean.getIndex());
                // The tag list is not displayed in this row but is still forwarded. For ["a","b"]
                // the extra is "a,b".
                intent.putExtra("biaoqian", TextUtils.join(",", zushangpuBean.getBiaoqian()));
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while the list is unset.
        return mZushangpuBeans == null ? 0 : mZushangpuBeans.size();
    }

    /**
     * Holds the child views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvShangyeLoupanIcon;//图标
        TextView mTvShangyeLoupanName;//小区名称
        TextView mTvShangyeLoupanMianji;
        TextView mTvShangyeLoupanJiage;
        RelativeLayout mRlShangyeLoupan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Casts require the layout ids to match these view types.
            mIvShangyeLoupanIcon = (ImageView) itemView.findViewById(R.id.iv_shangye_loupan_icon);
            mTvShangyeLoupanName = (TextView) itemView.findViewById(R.id.tv_shangye_loupan_name);
            mTvShangyeLoupanMianji = (TextView) itemView.findViewById(R.id.tv_shangye_loupan_mianji);
            mTvShangyeLoupanJiage = (TextView) itemView.findViewById(R.id.tv_shangye_loupan_jiage);
            mRlShangyeLoupan = (RelativeLayout) itemView.findViewById(R.id.rl_shangye_loupan);
        }
    }

    /**
     * 数据处理
     */
    public void setZuShangPuFuJingListData(List<ZuShangPuDetailsBean.DataBean.FujinfangBean> zushangpuBeans) {
        // Stores the caller's list as is; later edits to it appear on the next bind.
        mZushangpuBeans = zushangpuBeans;
    }

}

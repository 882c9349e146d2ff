/*
 * Shows nearby listings (FujinfangBean) as cards from item_shangye_bangong, each with a cover
 * image, name, area and price. Tapping a card opens MaiChangFangDetailsActivity for that listing,
 * passing its index and its tags joined into one comma-separated string. Data arrives through
 * setMaiChangFangFuJingListData, which only stores the list reference.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 卖场房——》附近房源
 */
public class MaiChangFangFuJingAdapter extends RecyclerView.Adapter<MaiChangFangFuJingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until data is set; getItemCount treats null as zero rows.
     */
    private List<MaiXieZiLouDetailsBean.DataBean.FujinfangBean> mFujinfangBeans;

    public MaiChangFangFuJingAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MaiChangFangFuJingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_shangye_bangong,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MaiChangFangFuJingAdapter.ViewHolder holder, int position) {
        if (mFujinfangBeans!=null){
            MaiXieZiLouDetailsBean.DataBean.FujinfangBean fujinfangBean = mFujinfangBeans.get(position);
            // Built on each bind: the zhanweitu_f5_bg drawable fills the view while loading and on
            // failure, and GlideRoundTransform shapes the loaded cover.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext));
            Glide.with(mContext).load(fujinfangBean.getFengmian()).apply(requestOptions).into(holder.mIvShangyeLoupanIcon);

            holder.mTvShangyeLoupanName.setText(fujinfangBean.getLoupan());
            holder.mTvShangyeLoupanMianji.setText(fujinfangBean.getMianji());
            holder.mTvShangyeLoupanJiage.setText(fujinfangBean.getJiage());

            // The lambda captures this entry, so a click opens the listing most recently bound to
            // this recycled row.
            holder.mRlShangyeLoupan.setOnClickListener(v->{
                //跳转卖场房
                Intent intent = new Intent(mContext, MaiChangFangDetailsActivity.class);
                // The listing's index is sent under the key maichangfang, the same key
                // MaiChangFangXiHuanAdapter uses to open the same activity.
                intent.putExtra("maichangfang",fujinfangBean.getIndex());
                // Tags are flattened into one extra: a list of "A" and "B" becomes "A,B", and an
                // empty list becomes an empty string.
                intent.putExtra("biaoqian", TextUtils.join(",", fujinfangBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFujinfangBeans==null? 0:mFujinfangBeans.size();
    }

    /**
     * Stores the reference without any notify call, so nothing here asks the RecyclerView to
     * rebind rows.
     */
    public void setMaiChangFangFuJingListData(List<MaiXieZiLouDetailsBean.DataBean.FujinfangBean> mFujinfangBeans) {
        this.mFujinfangBeans = mFujinfangBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvShangyeLoupanIcon;
        TextView mTvShangyeLoupanName;
        TextView mTvShangyeLoupanMianji;
        TextView mTvShangyeLoupanJiage;
        RelativeLayout mRlShangyeLoupan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvShangyeLoupanIcon =  itemView.findViewById(R.id.iv_shangye_loupan_icon);
            mTvShangyeLoupanName = itemView.findViewById(R.id.tv_shangye_loupan_name);
            mTvShangyeLoupanMianji = itemView.findViewById(R.id.tv_shangye_loupan_mianji);
            mTvShangyeLoupanJiage =  itemView.findViewById(R.id.tv_shangye_loupan_jiage);
            mRlShangyeLoupan = itemView.findViewById(R.id.rl_shangye_loupan);
        }

    }

}

/*
 * Shows commercial property entries as item_zu_shangpu rows in a RecyclerView, and a tap on a row
 * starts ZuChangFangDetailsActivity for that entry. A list must first be handed in through
 * setShangYeZuChangFang, and the adapter keeps that list by reference.
 * setZuChangFangListRefreshData and setZuChangFangListListMoreData then replace or extend the list
 * in place and rebind all rows. Each created row gets a ViewHolder that looks its child views up
 * once. onBindViewHolder writes one entry into those views, setting each optional view both ways
 * so reused rows carry no stale content.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ShangYeZuChangFangListAdapter extends RecyclerView.Adapter<ShangYeZuChangFangListAdapter.ViewHolder> {

    /**
     * Serves row inflation, Glide loading, and building and starting the detail Intent.
     */
    public Context mContext;
    /**
     * Null until setShangYeZuChangFang stores the caller's list, which the refresh and load-more
     * methods then edit directly.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeanList;


    public ShangYeZuChangFangListAdapter(Context context) {
        this.mContext = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated unattached because the RecyclerView adds it to parent itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }

    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With a null list getItemCount is zero, so this guard is never the reason a row stays
        // empty.
        if (mShangyeBeanList != null) {
            //获取每一条数据
            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);

            // Only a placeholder is set here and no separate error drawable, with corners rounded
            // by GlideRoundTransform.
            Glide.with(mContext)
                    .load(shangyeBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))).into(holder.mIvShangyeZuShangpuListIcon);

            // Building name and area joined by a bar: "B" and "300" give "B|300".
            holder.mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan() + "|" + shangyeBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());

            // Only quanjing equal to 1 shows the animation view and starts its looping raw
            // animation; here the animation view itself is hidden otherwise, not a surrounding
            // container.
            if (shangyeBean.getQuanjing() == 1) {
                holder.mDcListIconVr.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                // 2、循环动画
                holder.mDcListIconVr.loop(true);
                //3、开启动画
                holder.mDcListIconVr.playAnimation();
            } else {
                holder.mDcListIconVr.setVisibility(View.GONE);
            }

            //根据接口数据显示标签
            List<String> biaoqian = shangyeBean.getBiaoqian();
            // Each case sets all four tag views, showing one per available tag in order and hiding
            // the rest, so a recycled row loses its old tags.
            switch (biaoqian.size()) {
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
                // Any count from four up takes this branch and shows only the first four tags:
                // five tags leave index 4 unshown.
                case 4:
                default:
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep4.setText(biaoqian.get(3));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.VISIBLE);
                    break;
            }
            //点击具体的一个，打开详情页
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                // The tapped row's captured entry supplies the index sent under "zuchangfang".
                Intent intent = new Intent(mContext, ZuChangFangDetailsActivity.class);
                //传递该条数据的参数
                intent.putExtra("zuchangfang", shangyeBean.getIndex());
                // Tags are passed as one string joined with commas, so ["X","Y","Z"] becomes
                // "X,Y,Z".
                intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }


    @Override
    public int getItemCount() {
        // No list yet means zero rows.
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();

    }

    /**
     * Keeps the passed list itself and notifies nothing, so the caller must set it before rows are
     * needed or trigger a rebind.
     */
    public void setShangYeZuChangFang(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        mShangyeBeanList = shangyeBeanList;

    }

    // 刷新list列表数据
    public void setZuChangFangListRefreshData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        // A list must already be set and allow clear and addAll; because it is the caller's own
        // list, clearing it here empties the caller's copy too.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    // 加载更多list列表数据
    public void setZuChangFangListListMoreData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        // Adds the new page after the existing entries and rebinds everything; with no list set,
        // the null field makes this throw.
        mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    /**
     * Caches one row's child views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvShangyeZuShangpuListIcon;
        TextView mTvShangyeZuShangpuListName;
        TextView mTvShangyeZuShangpuTyep1;
        TextView mTvShangyeZuShangpuTyep2;
        TextView mTvShangyeZuShangpuTyep3;
        TextView mTvShangyeZuShangpuTyep4;
        TextView mTvShangyeZuShangpuListDizhi;
        TextView mTvShangyeZuShangpuListPrice;
        LinearLayout mLlShangyeZuShangpuListInfo;
        RelativeLayout mRlShangyeZuShangpuList;
        LottieAnimationView mDcListIconVr;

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
            //Vr
            mDcListIconVr = itemView.findViewById(R.id.dc_list_icon_vr);

        }
    }


}

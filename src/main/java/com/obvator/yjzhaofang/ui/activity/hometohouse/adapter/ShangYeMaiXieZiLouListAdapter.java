/*
 * Binds a list of commercial property entries to rows of the item_zu_shangpu layout in a
 * RecyclerView, and opens MaiXieZiLouDetailsActivity when a row is tapped. The adapter holds no
 * data until setShangYeMaiXieZiLou hands it a list, so until then getItemCount reports zero and
 * nothing is bound. After that, the refresh and load-more methods change that same list in place
 * and ask the RecyclerView to rebind every row. onCreateViewHolder inflates a row, and its
 * ViewHolder looks the child views up once. onBindViewHolder fills those cached views from the
 * entry at a position, resetting each optional view so a recycled row does not keep an earlier
 * entry's state.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ShangYeMaiXieZiLouListAdapter extends RecyclerView.Adapter<ShangYeMaiXieZiLouListAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load covers with Glide, build the detail Intent and start that
     * activity.
     */
    public Context mContext;
    /**
     * The caller's own list, held by reference; it stays null until setShangYeMaiXieZiLou is
     * called, and the refresh and load-more methods then edit it in place.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeanList;


    public ShangYeMaiXieZiLouListAdapter(Context context) {
        this.mContext = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates without attaching to parent, because the RecyclerView attaches rows itself;
        // attaching here would give the view a parent before the RecyclerView adds it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Fills a fresh or recycled row from the entry at position, so every optional view below is
     * set both shown and hidden across its branches.
     */
    @SuppressLint({"NewApi", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This is only a guard: with a null list getItemCount returns zero, so no position is ever
        // bound.
        if (mShangyeBeanList != null) {
            //获取每一条数据
            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = mShangyeBeanList.get(position);

            // Loads the cover with the rounded-corner transform, and the same grey drawable shows
            // while loading and when the load fails.
            Glide.with(mContext)
                    .load(shangyeBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))).into(holder.mIvShangyeZuShangpuListIcon);

            // Joins two fields with a bar: loupan "A" and mianji "120" give "A|120", and a null
            // field shows as the text null.
            holder.mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan() + "|" + shangyeBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());

            // Only a quanjing value of exactly 1 shows the panorama container and starts its
            // looping animation from the raw resource; any other value hides the whole container.
            if (shangyeBean.getQuanjing() == 1) {
                holder.rl_quanjing.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                // 2、循环动画
                holder.mDcListIconVr.loop(true);
                //3、开启动画
                holder.mDcListIconVr.playAnimation();
            } else {
                holder.rl_quanjing.setVisibility(View.GONE);
            }
            // Up to four tag views show the first tags in order, and each case sets all four
            // visibilities so tags left by a recycled row disappear.
            List<String> biaoqian = shangyeBean.getBiaoqian();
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
                // Four or more tags land here, so only the first four are shown: with six tags,
                // indexes 4 and 5 never appear.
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
                // The lambda captures this row's entry, so a tap opens the details for the entry
                // bound at that time, with its index under "maixiezilou".
                Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                //传递该条数据的参数
                intent.putExtra("maixiezilou", shangyeBean.getIndex());
                // Tags travel as one comma-joined string, so ["A","B"] arrives as "A,B".
                intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }


    /**
     * Reports zero before any list is set, which keeps onBindViewHolder from running without data.
     */
    @Override
    public int getItemCount() {
        return mShangyeBeanList == null ? 0 : mShangyeBeanList.size();

    }

    /**
     * Stores the given list itself rather than a copy and calls no notify method, so later refresh
     * and load-more edits also change the caller's list.
     */
    public void setShangYeMaiXieZiLou(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        mShangyeBeanList = shangyeBeanList;

    }

    // 刷新list列表数据
    public void setMaiXieZiLouListRefreshData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        // This needs setShangYeMaiXieZiLou to have been called first with a list that allows clear
        // and addAll. The adapter holds the caller's list itself, so clearing here also empties
        // the list the caller passed in.
        mShangyeBeanList.clear();
        mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    // 加载更多list列表数据
    public void setMaiXieZiLouListListMoreData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> shangyeBeanList) {
        // Appends the next page to the end of the held list and rebinds all rows; like refresh, it
        // needs a list set first, or the null field makes this call throw.
        mShangyeBeanList.addAll(shangyeBeanList);
        notifyDataSetChanged();
    }

    /**
     * Holds the child views found once per inflated row, so binding does not search the view tree
     * again.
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
        RelativeLayout rl_quanjing;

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
            // The container around the panorama animation, whose visibility onBindViewHolder
            // toggles instead of the animation view's own.
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);

        }
    }


}

/*
 * Binds a list of shop records to rows in a RecyclerView, using the item_zu_shangpu layout for
 * each row. The list comes in through setZuShangPuListData, which only stores the reference. The
 * refresh and load-more setters then change that same list in place and redraw every row. For each
 * row, onBindViewHolder loads a rounded cover image, writes the text fields, shows or hides the
 * looping panorama animation, fills up to four tag views, and sets a click listener. That listener
 * opens ZuShangPuDetailsActivity for the record.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ShangYeZuShouXieZiLouBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ShangYeZuShangPuAdapter extends RecyclerView.Adapter<ShangYeZuShangPuAdapter.ViewHolder> {

    /**
     * The same context is used to inflate rows, to scope Glide image loads and to start the
     * details activity on click.
     */
    public Context mContext;
    /**
     * Null until setZuShangPuListData is called; while it is null, getItemCount reports zero rows.
     */
    private List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> mShangyeBeans;

    public ShangYeZuShangPuAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_zu_shangpu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mShangyeBeans != null) {
            // The image uses the same placeholder drawable while loading and on error, and
            // GlideRoundTransform rounds it. The name line is loupan and mianji joined by a bar,
            // so "A" and "80" show as "A|80".
            ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean shangyeBean = mShangyeBeans.get(position);

            //加载商铺图片
            Glide.with(mContext)
                    .load(shangyeBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvShangyeZuShangpuListIcon);
            //设置商铺名称
            holder.mTvShangyeZuShangpuListName.setText(shangyeBean.getLoupan() + "|" + shangyeBean.getMianji());
            holder.mTvShangyeZuShangpuListDizhi.setText(shangyeBean.getDizhi());
            holder.mTvShangyeZuShangpuListPrice.setText(shangyeBean.getJiage());

            //设置是否显示全景
            if (shangyeBean.getQuanjing() == 1) {
                // Only a quanjing value of exactly 1 shows the panorama block; the Lottie view is
                // then given the vrdata raw animation, set to loop and started on every bind.
                holder.rl_quanjing.setVisibility(View.VISIBLE);
                holder.mDcListIconVr.setAnimation(R.raw.vrdata);
                holder.mDcListIconVr.loop(true);
                holder.mDcListIconVr.playAnimation();
            } else {
                // Any other value hides the block explicitly, because a recycled holder may still
                // show it from an earlier row.
                holder.rl_quanjing.setVisibility(View.GONE);
            }

            //设置类型标签
            List<String> biaoqian = shangyeBean.getBiaoqian();
            // Each case sets the visibility of all four tag views, so a recycled row never keeps
            // tags from a previous record. Only the first size entries are read, which keeps get()
            // inside the list's bounds.
            switch (biaoqian.size()) {
                case 0:
                    //当无数据时，直接将全部类型标签控件隐藏
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 1:
                    //如果有一条数据，将类型数据控件2，3，4进行隐藏
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);

                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 2:
                    //有两个数据，将类型标签中3，4控件进行隐藏
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.GONE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 3:
                    //有三个数据，将类型标签中的控件4进行隐藏
                    holder.mTvShangyeZuShangpuTyep1.setText(biaoqian.get(0));
                    holder.mTvShangyeZuShangpuTyep2.setText(biaoqian.get(1));
                    holder.mTvShangyeZuShangpuTyep3.setText(biaoqian.get(2));
                    holder.mTvShangyeZuShangpuTyep1.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep2.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep3.setVisibility(View.VISIBLE);
                    holder.mTvShangyeZuShangpuTyep4.setVisibility(View.GONE);
                    break;
                case 4:
                // Sizes above four also land here, so a list of six tags shows only the first
                // four.
                default:
                    //当有四个数据时，数据控件全部显示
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
            //添加用户点击事件
            holder.mRlShangyeZuShangpuList.setOnClickListener(v -> {
                // The lambda captures this row's record, and binding again replaces the listener.
                // The tags travel as one comma-joined string, so ["a","b"] is sent as "a,b" under
                // the key "biaoqian".
                Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                intent.putExtra("zushangpuid", shangyeBean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", shangyeBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before data arrives.
        return mShangyeBeans == null ? 0 : mShangyeBeans.size();
    }


    //设置列表数据
    public void setZuShangPuListData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> list) {
        // Only the reference is stored and no notify call is made. Later refresh and load-more
        // calls therefore change the caller's own list.
        this.mShangyeBeans = list;
    }

    //设置刷新数据
    public void setZuShangPuListRefreshData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> list) {
        // Requires that setZuShangPuListData already supplied a mutable list. Clearing and
        // refilling it in place keeps the same reference, then notifyDataSetChanged rebinds every
        // visible row.
        mShangyeBeans.clear();
        mShangyeBeans.addAll(list);
        notifyDataSetChanged();
    }

    //设置加载更多数据
    public void setZuShangPuListListMoreData(List<ShangYeZuShouXieZiLouBean.DataBean.ShangyeBean> list) {
        // Appends the next page to the end of the stored list, so new rows follow the existing
        // positions. A full notify then redraws all of them.
        mShangyeBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so binding reuses these references instead
     * of searching the view tree again.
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
            //获取商铺图标
            mIvShangyeZuShangpuListIcon = itemView.findViewById(R.id.iv_shangye_zu_shangpu_list_icon);
            //获取商铺名称，面积
            mTvShangyeZuShangpuListName = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_name);
            //获取商铺标签1234
            mTvShangyeZuShangpuTyep1 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep1);
            mTvShangyeZuShangpuTyep2 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep2);
            mTvShangyeZuShangpuTyep3 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep3);
            mTvShangyeZuShangpuTyep4 = itemView.findViewById(R.id.tv_shangye_zu_shangpu_tyep4);
            //获取商铺地址
            mTvShangyeZuShangpuListDizhi = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_dizhi);
            //获取商铺价格
            mTvShangyeZuShangpuListPrice = itemView.findViewById(R.id.tv_shangye_zu_shangpu_list_price);
            //获取商铺信息布局
            mLlShangyeZuShangpuListInfo = itemView.findViewById(R.id.ll_shangye_zu_shangpu_list_info);
            //获取商铺父布局
            mRlShangyeZuShangpuList = itemView.findViewById(R.id.rl_shangye_zu_shangpu_list);
            //获取全景动画图标
            mDcListIconVr = itemView.findViewById(R.id.dc_list_icon_vr);
            rl_quanjing = itemView.findViewById(R.id.rl_quanjing);
        }
    }
}

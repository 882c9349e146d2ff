/*
 * Turns a list of ZuShangPuDetailsBean.DataBean.TuijianfangBean items into rows of
 * item_zu_shangpu_xihuan. Each bind loads getFengmian() through Glide with a rounded transform and
 * shows the badge image only when getYanxuan() is 1. It joins getLoupan() with getMianji(), and
 * getQuyu() with getDizhi(), using a "|" separator, and fills up to two tag views from
 * getBiaoqian(). Tapping a row opens ZuShangPuDetailsActivity for that item. The list is handed in
 * after construction through setZuShangPuXiHuanHouseListData, and until then the adapter reports
 * no rows.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ZuShangPuXiHuanAdapter extends RecyclerView.Adapter<ZuShangPuXiHuanAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference as given; it stays null until the setter runs, and
     * getItemCount treats null as an empty list.
     */
    private List<ZuShangPuDetailsBean.DataBean.TuijianfangBean> mZufangBeanList;
    /**
     * Used for the Glide requests, for the round transform and for starting the details activity
     * from a row tap.
     */
    private Context mContext;

    public ZuShangPuXiHuanAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // but RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zu_shangpu_xihuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Matches getItemCount: with a null list there are no rows, so nothing is bound.
        if (mZufangBeanList != null) {
            // Captured as final so the click listener below opens this row's item. Each rebind of
            // a recycled holder installs a new listener for the new bean. Text joins work like
            // this: getLoupan() "A" and getMianji() "50" show as "A|50".
            final ZuShangPuDetailsBean.DataBean.TuijianfangBean zushangpuXiHuanBean = mZufangBeanList.get(position);
            //图片
            Glide.with(mContext).load(zushangpuXiHuanBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvZuShangPuHousessListIcon);
            //类型
            holder.mTvZuShangPuHousesListTuijian.setVisibility(zushangpuXiHuanBean.getYanxuan() == 1 ? View.VISIBLE : View.GONE);
            //楼盘|面积
            holder.mTvZuShangPuHousesListName.setText(zushangpuXiHuanBean.getLoupan()+ "|" + zushangpuXiHuanBean.getMianji());
            //区域|地址
            holder.mTvZuShangPuHousesListHuxing.setText(zushangpuXiHuanBean.getQuyu() + "|" + zushangpuXiHuanBean.getDizhi());
            //价格
            holder.mTvZuShangPuHouseListPrice.setText(zushangpuXiHuanBean.getJiage());

            // Worked cases: tags [a, b, c] show a and b, [a] shows a with the second view hidden,
            // and a third tag onward is never displayed.
            List<String> biaoqian = zushangpuXiHuanBean.getBiaoqian();
            // An empty list hides both tag views, so a recycled row shows no old tags.
            if (biaoqian.size() == 0) {
                //0代表没有
                holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
            } else {
                // Size 1 shows one tag; two or more tags show the first two. Case 0 is never
                // reached inside this else branch.
                switch (biaoqian.size()) {
                    // The single-tag case shows the first view and hides the second one.
                    case 1:
                        holder.mTvZuShangPuHousesTyep1.setText(zushangpuXiHuanBean.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        // Hiding the second view matters because a recycled holder may still show
                        // a tag from a row bound earlier.
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                        break;
                    case 2:
                    // Because default shares this branch with case 2, any size above 2 shows only
                    // the first two tags.
                    default:
                        holder.mTvZuShangPuHousesTyep1.setText(zushangpuXiHuanBean.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep2.setText(zushangpuXiHuanBean.getBiaoqian().get(1));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.VISIBLE);
                        break;
                    case 0:
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                        break;
                }
            }
            //点击进入详情
            holder.mRlZuShangPuHousesList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends getIndex() under key zushangpuid and the tags joined by commas under
                    // key biaoqian. For example, [a, b] becomes "a,b", and an empty list becomes
                    // an empty string.
                    Intent intent = new Intent(mContext, ZuShangPuDetailsActivity.class);
                    intent.putExtra("zushangpuid", zushangpuXiHuanBean.getIndex());
                    intent.putExtra("biaoqian", TextUtils.join(",", zushangpuXiHuanBean.getBiaoqian()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero while no list is set, so RecyclerView never asks onBindViewHolder to read a null
        // list.
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }

    //设置数据
    public void setZuShangPuXiHuanHouseListData(List<ZuShangPuDetailsBean.DataBean.TuijianfangBean> zufangBeanList) {
        // Stores the reference only and calls no notify method, so the caller must notify the
        // adapter for the rows to refresh.
        mZufangBeanList = zufangBeanList;
    }

    /**
     * Caches the row's child views once per inflated layout, so repeated binds of recycled rows
     * skip the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvZuShangPuHousessListIcon;
        public ImageView mTvZuShangPuHousesListTuijian;
        public TextView mTvZuShangPuHousesListName;
        public TextView mTvZuShangPuHousesListHuxing;
        public TextView mTvZuShangPuHouseListPrice;
        public LinearLayout mLlZuShangPuHousesListInfo;
        public TextView mTvZuShangPuHousesTyep1;
        public TextView mTvZuShangPuHousesTyep2;
        /**
         * Root container of the row; onBindViewHolder replaces its click listener on every bind.
         */
        public RelativeLayout mRlZuShangPuHousesList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvZuShangPuHousessListIcon = itemView.findViewById(R.id.iv_zu_shang_pu_housess_list_icon);
            mTvZuShangPuHousesListTuijian = itemView.findViewById(R.id.tv_zu_shang_pu_houses_list_tuijian);
            mTvZuShangPuHousesListName = itemView.findViewById(R.id.tv_zu_shang_pu_houses_list_name);
            mTvZuShangPuHousesListHuxing = itemView.findViewById(R.id.tv_zu_shang_pu_houses_list_huxing);
            mTvZuShangPuHousesTyep1 = itemView.findViewById(R.id.tv_zu_shang_pu_houses_tyep1);
            mTvZuShangPuHousesTyep2 = itemView.findViewById(R.id.tv_zu_shang_pu_houses_tyep2);
            mTvZuShangPuHouseListPrice = itemView.findViewById(R.id.tv_zu_shang_pu_house_list_price);
            mLlZuShangPuHousesListInfo = itemView.findViewById(R.id.ll_zu_shang_pu_houses_list_info);
            mRlZuShangPuHousesList = itemView.findViewById(R.id.rl_zu_shang_pu_houses_list);
        }
    }
}

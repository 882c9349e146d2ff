/*
 * Binds TuijianfangBean entries into rows of R.layout.item_zu_shangpu_xihuan and opens
 * MaiShangPuDetailsActivity for a tapped row, passing its getIndex value and comma-joined tags.
 * Each bind loads the cover through Glide, toggles a badge from getYanxuan, fills two "|"-joined
 * text lines and the price, and shows zero, one or two tag views depending on the tag list size.
 * The list is set through setMaiShangPuXiHuanHouseListData and only read while binding.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiShangPuDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiShangPuDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class MaiShangPuXiHuanAdapter extends RecyclerView.Adapter<MaiShangPuXiHuanAdapter.ViewHolder> {

    private Context mContext;
    private List<MaiShangPuDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;

    public MaiShangPuXiHuanAdapter(Context context){
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater takes the parent's context here, while Glide and startActivity use the
        // context given to the constructor.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zu_shangpu_xihuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mTuijianfangBeans != null) {
            final  MaiShangPuDetailsBean.DataBean.TuijianfangBean bean = mTuijianfangBeans.get(position);
            Glide.with(mContext).load(bean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvZuShangPuHousessListIcon);
            // Only the value 1 shows the badge and every other value hides it; both branches are
            // needed because a recycled holder keeps its last visibility.
            if (bean.getYanxuan() == 1) {
                holder.mTvZuShangPuHousesListTuijian.setVisibility(View.VISIBLE);
            } else {
                holder.mTvZuShangPuHousesListTuijian.setVisibility(View.GONE);
            }

            // Concatenation turns each value into text, e.g. "A" and "80" give "A|80"; a null
            // value appears as the word null. The next line joins getQuyu and getDizhi the same
            // way.
            holder.mTvZuShangPuHousesListName.setText(bean.getLoupan()+"|"+bean.getMianji());
            holder.mTvZuShangPuHousesListHuxing.setText(bean.getQuyu()+"|"+bean.getDizhi());
            holder.mTvZuShangPuHouseListPrice.setText(bean.getJiage());

            //根据标签个数设置不同的UI
            List<String> list=bean.getBiaoqian();
            // A null tag list throws here. With size 0 both tag views are hidden.
            if(list.size()!=0)
            {
                // A list of three or more shows its first two tags.
                switch (list.size())
                {
                    case 0:
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                        break;
                    // Hiding the second view matters for recycled rows: a holder that last showed
                    // two tags would otherwise keep its stale second tag visible.
                    case 1:
                        holder.mTvZuShangPuHousesTyep1.setText(bean.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                        break;
                    // Case 2 and default share this branch, which reads only indices 0 and 1; the
                    // size check above guarantees both exist.
                    case 2:
                    default:
                        holder.mTvZuShangPuHousesTyep1.setText(bean.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep2.setText(bean.getBiaoqian().get(1));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.VISIBLE);
                        break;
                }
            }
            else
            {
                // An empty list hides both views, so a row recycled from an entry with tags shows
                // none for an entry without them.
                holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
            }
            //跳转二手商铺详情页
            holder.mRlZuShangPuHousesList.setOnClickListener(view -> {
                // The tags are joined again at tap time, e.g. ["a","b"] becomes "a,b", so the
                // activity receives one string rather than the list.
                Intent intent = new Intent(mContext, MaiShangPuDetailsActivity.class);
                intent.putExtra("maishangpuid",bean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", bean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, which keeps onBindViewHolder from running before the setter
        // is called.
        return mTuijianfangBeans == null ? 0 : mTuijianfangBeans.size();
    }

    /**
     * Resolves the child views once per holder, so binding never searches the view tree again;
     * each id must exist in R.layout.item_zu_shangpu_xihuan.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
            mRlZuShangPuHousesList=itemView.findViewById(R.id.rl_zu_shang_pu_houses_list);
        }

        /**
         * The badge field is typed ImageView, and the bind code only toggles its visibility.
         */
        public ImageView mIvZuShangPuHousessListIcon, mTvZuShangPuHousesListTuijian;
        public TextView mTvZuShangPuHousesListName, mTvZuShangPuHousesListHuxing, mTvZuShangPuHousesTyep1, mTvZuShangPuHousesTyep2;
        public TextView mTvZuShangPuHouseListPrice;
        public LinearLayout mLlZuShangPuHousesListInfo;
        public RelativeLayout mRlZuShangPuHousesList;
    }

    /**
     * Keeps the caller's list by reference and does not notify; call a notify method afterwards so
     * the RecyclerView rebinds.
     */
    public void setMaiShangPuXiHuanHouseListData(List<MaiShangPuDetailsBean.DataBean.TuijianfangBean>  mTuijianfangBeans) {
        this.mTuijianfangBeans = mTuijianfangBeans;
    }

}

/*
 * A RecyclerView adapter that turns a list of TuijianfangBean items into item_zu_shangpu_xihuan
 * rows, each with a Glide image, a flag icon, two text lines joined with "|", a price and up to
 * two tag labels. The list arrives through setZuChangFangXiHuanHouseListData and is kept by
 * reference. Until it is set, getItemCount reports zero rows and onBindViewHolder does nothing.
 * The setter does not notify the adapter, so the caller has to do that before rows refresh.
 * Tapping a row opens ZuChangFangDetailsActivity with the item's getIndex() and its tags.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ZuChangFangXiHuanAdapter extends RecyclerView.Adapter<ZuChangFangXiHuanAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stays null until the setter runs; getItemCount and onBindViewHolder both check for null
     * rather than assuming a list.
     */
    private List<ZuXieZiLouDetailsBean.DataBean.TuijianfangBean> mZufangBeanList;

    //构造方法
    public ZuChangFangXiHuanAdapter(Context context) {

        // Only the context is stored here, so the adapter starts empty.
        this.mContext = context;
    }


    @NonNull
    @Override
    public ZuChangFangXiHuanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies layout params, and attachToRoot false leaves attaching the row
        // to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_zu_shangpu_xihuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZuChangFangXiHuanAdapter.ViewHolder holder, int position) {

        if (mZufangBeanList != null) {
            // The bean is captured by the click listener below, so each tap uses the item bound at
            // that moment.
            final ZuXieZiLouDetailsBean.DataBean.TuijianfangBean mZufangBean = mZufangBeanList.get(position);
            // Glide shows the placeholder while loading and the same drawable on failure. into()
            // on a recycled ImageView replaces any earlier request for that view.
            Glide.with(mContext).load(mZufangBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvZuShangPuHousessListIcon);


            // The icon is shown only when getYanxuan() is exactly 1. Both outcomes are set
            // explicitly because a recycled holder may still carry the previous row's visibility.
            holder.mTvZuShangPuHousesListTuijian.setVisibility(mZufangBean.getYanxuan() == 1 ? View.VISIBLE : View.GONE);


            // Plain string concatenation, so values "A" and "120" give "A|120".
            holder.mTvZuShangPuHousesListName.setText(mZufangBean.getLoupan() + "|" + mZufangBean.getMianji());

            holder.mTvZuShangPuHousesListHuxing.setText(mZufangBean.getQuyu() + "|" + mZufangBean.getDizhi());

            holder.mTvZuShangPuHouseListPrice.setText(mZufangBean.getJiage());

            //标签
            List<String> biaoqian = mZufangBean.getBiaoqian();
            // getBiaoqian() must not return null, or this call throws. Lists with three or more
            // tags show the first two.
            if (biaoqian.size() >= 0) {
                // Every branch sets both tag views, so a recycled holder never keeps tags from an
                // earlier item.
                switch (biaoqian.size()) {
                    case 0:
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                        break;
                    // Tag one is shown and tag two is hidden.
                    case 1:
                        holder.mTvZuShangPuHousesTyep1.setText(mZufangBean.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                        break;
                    // Size 2 and larger share this branch. For ["a","b","c"], get(0) and get(1)
                    // are shown and "c" is dropped.
                    case 2:
                    default:
                        holder.mTvZuShangPuHousesTyep1.setText(mZufangBean.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep2.setText(mZufangBean.getBiaoqian().get(1));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.VISIBLE);
                        break;
                }
            }


            // A new listener replaces the old one on each bind, so a recycled row opens the item
            // it currently shows.
            holder.mRlZuShangPuHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ZuChangFangDetailsActivity.class);
                intent.putExtra("zuchangfang", mZufangBean.getIndex());
                // The full tag list is sent, not just the two shown. For ["a","b","c"] the extra
                // is "a,b,c".
                intent.putExtra("biaoqian", TextUtils.join(",", mZufangBean.getBiaoqian()));
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list has been set.
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets data on cached
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvZuShangPuHousessListIcon;//图标
        public ImageView mTvZuShangPuHousesListTuijian;
        public TextView mTvZuShangPuHousesListName;//小区名称
        public TextView mTvZuShangPuHousesListHuxing;
        public TextView mTvZuShangPuHousesTyep1;
        public TextView mTvZuShangPuHousesTyep2;
        public TextView mTvZuShangPuHouseListPrice;

        public LinearLayout mLlZuShangPuHousesListInfo;
        /**
         * Root layout of the row; it receives the tap set up in onBindViewHolder.
         */
        public RelativeLayout mRlZuShangPuHousesList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The casts rely on the layout ids having these view types, otherwise construction
            // throws ClassCastException.
            mIvZuShangPuHousessListIcon = (ImageView) itemView.findViewById(R.id.iv_zu_shang_pu_housess_list_icon);
            mTvZuShangPuHousesListTuijian = (ImageView) itemView.findViewById(R.id.tv_zu_shang_pu_houses_list_tuijian);
            mTvZuShangPuHousesListName = (TextView) itemView.findViewById(R.id.tv_zu_shang_pu_houses_list_name);
            mTvZuShangPuHousesListHuxing = (TextView) itemView.findViewById(R.id.tv_zu_shang_pu_houses_list_huxing);
            mTvZuShangPuHousesTyep1 = (TextView) itemView.findViewById(R.id.tv_zu_shang_pu_houses_tyep1);
            mTvZuShangPuHousesTyep2 = (TextView) itemView.findViewById(R.id.tv_zu_shang_pu_houses_tyep2);
            mTvZuShangPuHouseListPrice = (TextView) itemView.findViewById(R.id.tv_zu_shang_pu_house_list_price);
            mLlZuShangPuHousesListInfo = (LinearLayout) itemView.findViewById(R.id.ll_zu_shang_pu_houses_list_info);
            mRlZuShangPuHousesList = (RelativeLayout) itemView.findViewById(R.id.rl_zu_shang_pu_houses_list);
        }
    }

    /**
     * 数据处理
     */
    public void setZuChangFangXiHuanHouseListData(List<ZuXieZiLouDetailsBean.DataBean.TuijianfangBean> zuChangFangXiHuanHouseList) {
        // Stores the caller's list without copying, so later changes to it show up on the next
        // bind.
        mZufangBeanList = zuChangFangXiHuanHouseList;
    }

}

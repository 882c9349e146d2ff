/*
 * Shows a list of TuijianfangBean entries as RecyclerView rows inflated from
 * item_zu_shangpu_xihuan. The list arrives through setZuXieZiLouXiHuanHouseListData, which only
 * stores the reference and sends no change notification, so new data appears after a notify call
 * or a fresh layout pass. Until the list is set, getItemCount reports 0. Each bind loads the cover
 * image with Glide, fills the text fields and up to two tag views, and wires a row tap that opens
 * ZuXieZiLouDetailsActivity with the entry's index and tags.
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZuXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.ZuXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class ZuXieZiLouXiHuanAdapter extends RecyclerView.Adapter<ZuXieZiLouXiHuanAdapter.ViewHolder> {

    /**
     * Held by reference as passed to the setter, not copied, so later changes the caller makes to
     * that list show up on the next bind.
     */
    private List<ZuXieZiLouDetailsBean.DataBean.TuijianfangBean> mZufangBeanList;

    /**
     * Used both as the Glide request scope and as the context that starts the details screen.
     */
    private Context mContext;


    public ZuXieZiLouXiHuanAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ZuXieZiLouXiHuanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own width and height parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zu_shangpu_xihuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZuXieZiLouXiHuanAdapter.ViewHolder holder, int position) {
        if (mZufangBeanList!=null){
            ZuXieZiLouDetailsBean.DataBean.TuijianfangBean bean = mZufangBeanList.get(position);
            // The same drawable serves as placeholder and error image, so a row shows identical
            // artwork while loading and after a failed load.
            Glide.with(mContext).load(bean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvZuShangPuHousessListIcon);
            // Only the exact value 1 shows this badge; 0, 2 or any other value hides it with GONE,
            // which also frees its space.
            holder.mTvZuShangPuHousesListTuijian.setVisibility(bean.getYanxuan()==1?View.VISIBLE:View.GONE);
            // Two fields joined with a bar, e.g. loupan "A" and mianji "120" give "A|120"; a null
            // field is printed as the text null by string concatenation.
            holder.mTvZuShangPuHousesListName.setText(bean.getLoupan() + "|" + bean.getMianji());
            holder.mTvZuShangPuHousesListHuxing.setText(bean.getQuyu() + "|" + bean.getDizhi());
            holder.mTvZuShangPuHouseListPrice.setText(bean.getJiage());

            List<String> biaoqian = bean.getBiaoqian();
            // At most two tag views exist. With three or more tags only the first two are shown.
            switch (biaoqian.size()) {
                // Every branch sets both views' visibility because holders are recycled: a view
                // left visible for an earlier row with two tags would otherwise stay visible for a
                // row with none.
                case 0:
                    holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                    holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.mTvZuShangPuHousesTyep1.setText(bean.getBiaoqian().get(0));
                    holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                    break;
                default:
                    holder.mTvZuShangPuHousesTyep1.setText(bean.getBiaoqian().get(0));
                    holder.mTvZuShangPuHousesTyep2.setText(bean.getBiaoqian().get(1));
                    holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvZuShangPuHousesTyep2.setVisibility(View.VISIBLE);
                    break;
            }

            // A new listener replaces the previous one on each bind, and the lambda captures this
            // bind's bean, so a recycled row opens the entry it currently shows.
            holder.mRlZuShangPuHousesList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ZuXieZiLouDetailsActivity.class);
                // The details screen gets the index under "zuxiezilou" and the tags as one
                // comma-joined string under "biaoqian", e.g. tags [a, b] arrive as "a,b"; a tag
                // containing a comma can't be told apart after joining.
                intent.putExtra("zuxiezilou", bean.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", bean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }

    /**
     * Looks up the child views once per inflated row, so binds reuse these references instead of
     * searching the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvZuShangPuHousessListIcon;
        public ImageView mTvZuShangPuHousesListTuijian;
        public TextView mTvZuShangPuHousesListName;
        public TextView mTvZuShangPuHousesListHuxing;
        public TextView mTvZuShangPuHousesTyep1;
        public TextView mTvZuShangPuHousesTyep2;
        public TextView mTvZuShangPuHouseListPrice;
        public LinearLayout mLlZuShangPuHousesListInfo;
        public RelativeLayout mRlZuShangPuHousesList;

        public ViewHolder(@NonNull View view) {
            super(view);
            mIvZuShangPuHousessListIcon = view.findViewById(R.id.iv_zu_shang_pu_housess_list_icon);
            mTvZuShangPuHousesListTuijian = view.findViewById(R.id.tv_zu_shang_pu_houses_list_tuijian);
            mTvZuShangPuHousesListName = view.findViewById(R.id.tv_zu_shang_pu_houses_list_name);
            mTvZuShangPuHousesListHuxing = view.findViewById(R.id.tv_zu_shang_pu_houses_list_huxing);
            mTvZuShangPuHousesTyep1 = view.findViewById(R.id.tv_zu_shang_pu_houses_tyep1);
            mTvZuShangPuHousesTyep2 = view.findViewById(R.id.tv_zu_shang_pu_houses_tyep2);
            mTvZuShangPuHouseListPrice = view.findViewById(R.id.tv_zu_shang_pu_house_list_price);
            mLlZuShangPuHousesListInfo = view.findViewById(R.id.ll_zu_shang_pu_houses_list_info);
            mRlZuShangPuHousesList = view.findViewById(R.id.rl_zu_shang_pu_houses_list);
        }
    }

    public void setZuXieZiLouXiHuanHouseListData(List<ZuXieZiLouDetailsBean.DataBean.TuijianfangBean> zufangBeanList){
        this.mZufangBeanList = zufangBeanList;
    }

}

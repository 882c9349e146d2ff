/*
 * Shows recommended listings (TuijianfangBean) as rows from item_zu_shangpu_xihuan, each with a
 * cover, an optional badge, two joined text lines, a price and up to two tag labels. Tapping a row
 * opens MaiChangFangDetailsActivity with the listing index and its comma-joined tags, using the
 * same extras as MaiChangFangFuJingAdapter. The list is supplied through
 * setMaiChangFangXiHuanHouseListData, which stores the reference only.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiChangFangDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 卖场房——》喜欢本房的人还关注
 */
public class MaiChangFangXiHuanAdapter extends RecyclerView.Adapter<MaiChangFangXiHuanAdapter.ViewHolder> {
    private Context mContext;
    private List<MaiXieZiLouDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;

    public MaiChangFangXiHuanAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MaiChangFangXiHuanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while image loading and click navigation use the
        // context passed to the constructor.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zu_shangpu_xihuan,parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * Suppresses the lint warning for text built by string concatenation in the two joined lines
     * below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MaiChangFangXiHuanAdapter.ViewHolder holder, int position) {
        if (mTuijianfangBeans!=null){
            MaiXieZiLouDetailsBean.DataBean.TuijianfangBean tuijianfangBean = mTuijianfangBeans.get(position);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    .error(R.drawable.zhanweitu_f5_bg)
                    .transform(new GlideRoundTransform(mContext));
            Glide.with(mContext).load(tuijianfangBean.getFengmian()).apply(requestOptions).into(holder.mIvZuShangPuHousessListIcon);

            // Only a yanxuan value of exactly 1 shows the badge; any other value hides it, which
            // also resets recycled rows.
            holder.mTvZuShangPuHousesListTuijian.setVisibility(tuijianfangBean.getYanxuan()==1 ? View.VISIBLE: View.GONE);
            // The two values are joined with a bar, so a name "X" and area "80" give "X|80"; a
            // null value appears as the text null through string concatenation.
            holder.mTvZuShangPuHousesListName.setText(tuijianfangBean.getLoupan()+"|"+tuijianfangBean.getMianji());
            holder.mTvZuShangPuHousesListHuxing.setText(tuijianfangBean.getQuyu()+"|"+tuijianfangBean.getDizhi());
            holder.mTvZuShangPuHouseListPrice.setText(tuijianfangBean.getJiage());

            // Every case sets the visibility of both labels, so a recycled row never keeps a label
            // from an entry bound earlier.
            List<String> biaoqian = tuijianfangBean.getBiaoqian();
            // The tag count decides how many labels show: 1 shows only the first and 0 hides both.
            // A count of 2 or more falls into the shared default branch, so with three tags the
            // first two are shown and the third is dropped.
            switch (biaoqian.size()){
                case 2:
                default:
                    holder.mTvZuShangPuHousesTyep1.setText(tuijianfangBean.getBiaoqian().get(0));
                    holder.mTvZuShangPuHousesTyep2.setText(tuijianfangBean.getBiaoqian().get(1));
                    holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvZuShangPuHousesTyep2.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.mTvZuShangPuHousesTyep1.setText(tuijianfangBean.getBiaoqian().get(0));
                    holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                    break;
                case 0:
                    holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                    holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
                    break;

            }

            // The lambda captures this entry, so a recycled row always opens the listing it was
            // bound to last.
            holder.mRlZuShangPuHousesList.setOnClickListener(v->{
                //跳转卖场房
                Intent intent = new Intent(mContext, MaiChangFangDetailsActivity.class);
                intent.putExtra("maichangfang",tuijianfangBean.getIndex());
                // Tags are flattened into one extra, so "A" and "B" become "A,B".
                intent.putExtra("biaoqian", TextUtils.join(",", tuijianfangBean.getBiaoqian()));
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not asked for any position before
        // data arrives.
        return mTuijianfangBeans==null? 0:mTuijianfangBeans.size();
    }

    /**
     * Stores the reference without any notify call, so nothing here asks the RecyclerView to
     * rebind rows.
     */
    public void setMaiChangFangXiHuanHouseListData(List<MaiXieZiLouDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans) {
        this.mTuijianfangBeans = mTuijianfangBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView mIvZuShangPuHousessListIcon;
        /**
         * Although it is named like a text view, this is an ImageView and is only shown or hidden.
         */
        public ImageView mTvZuShangPuHousesListTuijian;
        public TextView mTvZuShangPuHousesListName;
        public TextView mTvZuShangPuHousesListHuxing;
        public TextView mTvZuShangPuHousesTyep1;
        public TextView mTvZuShangPuHousesTyep2;
        public TextView mTvZuShangPuHouseListPrice;
        public LinearLayout mLlZuShangPuHousesListInfo;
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

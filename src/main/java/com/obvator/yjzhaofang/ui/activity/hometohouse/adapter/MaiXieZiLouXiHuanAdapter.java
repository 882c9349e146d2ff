/*
 * Renders recommended listings as rows of item_zu_shangpu_xihuan. Each row shows a rounded cover,
 * a recommendation badge, name with area, region with address, price and up to two tag labels.
 * Data arrives through setMaiXieZiLouXiHuanHouseListData after construction, and until then
 * getItemCount returns zero and nothing binds. Tapping a row opens MaiXieZiLouDetailsActivity with
 * the entry's index and comma-joined tags, using the same extras as the nearby-listing adapter.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.MaiXieZiLouDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.MaiXieZiLouDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class MaiXieZiLouXiHuanAdapter extends RecyclerView.Adapter<MaiXieZiLouXiHuanAdapter.ViewHolder> {
    private Context mContext;
    private List<MaiXieZiLouDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;

    public MaiXieZiLouXiHuanAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the parent's context, while Glide and the click intent use the context
        // given to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zu_shangpu_xihuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (mTuijianfangBeans != null) {
            MaiXieZiLouDetailsBean.DataBean.TuijianfangBean houseListData = mTuijianfangBeans.get(position);

            // Only a placeholder is set here; unlike the nearby-listing adapter, no error drawable
            // is given.
            RequestOptions requestOptions1 = new RequestOptions()
                    .placeholder(R.drawable.zhanweitu_f5_bg)
                    //对图片进行剪切
                    .transform(new GlideRoundTransform(mContext));

            Glide.with(mContext).load(houseListData.getFengmian())
                    .apply(requestOptions1)
                    .into(holder.mIvZuShangPuHousessListIcon);


            // The badge shows only when getYanxuan equals 1; both branches set visibility, so
            // recycled rows do not keep a stale badge.
            holder.mTvZuShangPuHousesListTuijian.setVisibility(houseListData.getYanxuan() == 1 ? View.VISIBLE : View.GONE);
            // Name and area are joined with a vertical bar; for example, loupan "A" and mianji
            // "80" give "A|80".
            holder.mTvZuShangPuHousesListName.setText(houseListData.getLoupan() + "|" + houseListData.getMianji());

            // Region and address use the same bar-joined format as the name line.
            holder.mTvZuShangPuHousesListHuxing.setText(houseListData.getQuyu() + "|" + houseListData.getDizhi());

            holder.mTvZuShangPuHouseListPrice.setText(houseListData.getJiage());
            // The tag list is fetched once for the size checks, but getBiaoqian is called again
            // for each label and in the click listener.
            List<String> Biaoqian = houseListData.getBiaoqian();
            if (Biaoqian.size() == 0) {
                // no tags: hide any tags left over from a recycled row
                holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);
            } else {
                // Case 0 can never be reached inside this else. With 3 or more tags only the
                // first two are shown.
                switch (Biaoqian.size()) {
                    case 0:
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.GONE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);

                        break;

                    // With one tag, the first label is filled and the second is hidden, so a
                    // recycled row does not keep an old second tag.
                    case 1:
                        holder.mTvZuShangPuHousesTyep1.setText(houseListData.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.GONE);

                        break;
                    // Both labels are made visible here, so a row recycled from the one-tag or
                    // no-tag case shows its second label again.
                    default:
                        holder.mTvZuShangPuHousesTyep1.setText(houseListData.getBiaoqian().get(0));
                        holder.mTvZuShangPuHousesTyep2.setText(houseListData.getBiaoqian().get(1));
                        holder.mTvZuShangPuHousesTyep1.setVisibility(View.VISIBLE);
                        holder.mTvZuShangPuHousesTyep2.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // The listener captures this bind's houseListData; the tags are joined at click time,
            // so [A, B] is sent as "A,B" under biaoqian.
            holder.mRlZuShangPuHousesList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, MaiXieZiLouDetailsActivity.class);
                intent.putExtra("maixiezilou", houseListData.getIndex());
                intent.putExtra("biaoqian", TextUtils.join(",", houseListData.getBiaoqian()));
                mContext.startActivity(intent);
            });


        }
    }

    @Override
    public int getItemCount() {
        return mTuijianfangBeans == null ? 0 : mTuijianfangBeans.size();
    }

    /**
     * Caches the row's child views once per inflated layout; the badge is held as an ImageView and
     * is only shown or hidden.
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

        public ViewHolder(View itemView) {
            super(itemView);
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
     * Stores the caller's list without notifying the RecyclerView, so the caller must refresh it
     * after setting data.
     */
    public void setMaiXieZiLouXiHuanHouseListData(List<MaiXieZiLouDetailsBean.DataBean.TuijianfangBean> tuijianfangBeans) {
        this.mTuijianfangBeans = tuijianfangBeans;
    }


}

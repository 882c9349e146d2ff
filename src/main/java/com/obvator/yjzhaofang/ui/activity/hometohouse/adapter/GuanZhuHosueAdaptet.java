/*
 * Lists followed second-hand houses. Each row shows a rounded cover image, a title, a layout line,
 * a total price, an average price, an optional badge and up to two tags. Tapping a row opens
 * SecondHouseDetailsActivity with the house's index as the "ershoufangid" extra. Rows come from an
 * adapter-owned list: setGuanZhuHouseData replaces it, addGuanZhuHouseData extends it, and both
 * then refresh every row. The ViewHolder finds its views by id, and the separate binding class can
 * also fill the clickable container field.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseGuanZhuBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuHosueAdaptet extends RecyclerView.Adapter<GuanZhuHosueAdaptet.ViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list and only copies callers' items into it, so later changes to a
     * caller's list are not shown until a setter is called again.
     */
    private List<HouseGuanZhuBean.DataBean> mDataBeans = new ArrayList<>();

    public GuanZhuHosueAdaptet(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_second_house_guanzhu, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mDataBeans != null) {
            HouseGuanZhuBean.DataBean dataBean = mDataBeans.get(position);
            // The placeholder fills the image slot while the cover loads, so a recycled row does
            // not keep showing the previous house's cover.
            Glide.with(mContext).load(dataBean.getFengmian()).apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext))).into(holder.mIvSecondHousesGuanzhuListIcon);
            // Only a yanxuan of exactly 1 shows the badge. Every other value hides it, which also
            // clears the badge on recycled rows.
            holder.mTvSecondHousesGuanzhuListTuijian.setVisibility(dataBean.getYanxuan() == 1 ? View.VISIBLE : View.GONE);
            holder.mTvSecondHousesGuanzhuListName.setText(dataBean.getBiaoti());
            // Example: fangxing "3室2厅", mianji "89㎡" and chaoxiang "南" give "3室2厅|89㎡|南". A null
            // field appears as the text "null".
            holder.mTvSecondHousesGuanzhuListHuxing.setText(dataBean.getFangxing() + "|" + dataBean.getMianji() + "|" + dataBean.getChaoxiang());
            // The raw shoujia value gets 万 appended, so 150 is shown as "150万".
            holder.mTvSecondHousesGuanzhuListPrice.setText(dataBean.getShoujia() + "万");
            holder.mTvSecondHousesGuanzhuSquarePrice.setText(dataBean.getJunjia());

            List<String> biaoqian = dataBean.getBiaoqian();
            // The tags list must not be null, or size() throws. When it is empty, both tag views
            // are hidden.
            if (biaoqian.size() != 0) {
                switch (biaoqian.size()) {
                    case 1:
                        holder.mTvSecondHousesGuanzhuTyep1.setText(dataBean.getBiaoqian().get(0));
                        holder.mTvSecondHousesGuanzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvSecondHousesGuanzhuTyep2.setVisibility(View.GONE);
                        break;
                    // For two or more tags, only the first two are shown.
                    case 2:
                    case 3:
                    case 4:
                    default:
                        // Both tag views get their text and visibility set here, so a recycled row
                        // that last showed one tag gets its second tag view back.
                        holder.mTvSecondHousesGuanzhuTyep1.setText(dataBean.getBiaoqian().get(0));
                        holder.mTvSecondHousesGuanzhuTyep2.setText(dataBean.getBiaoqian().get(1));
                        holder.mTvSecondHousesGuanzhuTyep1.setVisibility(View.VISIBLE);
                        holder.mTvSecondHousesGuanzhuTyep2.setVisibility(View.VISIBLE);

                        break;
                    case 0:
                        holder.mTvSecondHousesGuanzhuTyep1.setVisibility(View.GONE);
                        holder.mTvSecondHousesGuanzhuTyep2.setVisibility(View.GONE);
                        break;

                }
            } else {
                holder.mTvSecondHousesGuanzhuTyep1.setVisibility(View.GONE);
                holder.mTvSecondHousesGuanzhuTyep2.setVisibility(View.GONE);
            }

            // The listener is replaced at every bind and captures this row's dataBean, so a
            // recycled row opens the house it currently shows.
            holder.mRlSecondHousesGuanzhuList.setOnClickListener(v -> {
                Intent mIntent = new Intent(mContext, SecondHouseDetailsActivity.class);
                mIntent.putExtra("ershoufangid", dataBean.getIndex());
                mContext.startActivity(mIntent);
            });

        }

    }


    @Override
    public int getItemCount() {
        if (mDataBeans == null) {
            return 0;
        }
        return mDataBeans.size();
    }

    /**
     * Holds one row's views. The constructor looks each one up by id, so item_second_house_guanzhu
     * must contain all of these ids for binding to work.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvSecondHousesGuanzhuListIcon;
        ImageView mTvSecondHousesGuanzhuListTuijian;
        TextView mTvSecondHousesGuanzhuListName, mTvSecondHousesGuanzhuListHuxing,
                mTvSecondHousesGuanzhuTyep1, mTvSecondHousesGuanzhuTyep2, mTvSecondHousesGuanzhuListPrice, mTvSecondHousesGuanzhuSquarePrice;
        LinearLayout mLlSecondHousesGuanzhuListInfo;
        @BindView(R.id.rl_second_houses_guanzhu_list)
        RelativeLayout mRlSecondHousesGuanzhuList;


        public ViewHolder(View itemView) {
            super(itemView);
            mIvSecondHousesGuanzhuListIcon = itemView.findViewById(R.id.iv_second_houses_guanzhu_list_icon);
            mTvSecondHousesGuanzhuListTuijian = itemView.findViewById(R.id.tv_second_houses_guanzhu_list_tuijian);
            mTvSecondHousesGuanzhuListName = itemView.findViewById(R.id.tv_second_houses_guanzhu_list_name);
            mTvSecondHousesGuanzhuListHuxing = itemView.findViewById(R.id.tv_second_houses_guanzhu_list_huxing);
            mTvSecondHousesGuanzhuTyep1 = itemView.findViewById(R.id.tv_second_houses_guanzhu_tyep1);
            mTvSecondHousesGuanzhuTyep2 = itemView.findViewById(R.id.tv_second_houses_guanzhu_tyep2);
            mTvSecondHousesGuanzhuListPrice = itemView.findViewById(R.id.tv_second_houses_guanzhu_list_price);
            mTvSecondHousesGuanzhuSquarePrice = itemView.findViewById(R.id.tv_second_houses_guanzhu_square_price);
            mLlSecondHousesGuanzhuListInfo = itemView.findViewById(R.id.ll_second_houses_guanzhu_list_info);
            mRlSecondHousesGuanzhuList = itemView.findViewById(R.id.rl_second_houses_guanzhu_list);

        }
    }

    /**
     * Replaces the whole list. A null argument makes addAll throw after the old items have already
     * been cleared.
     */
    public void setGuanZhuHouseData(List<HouseGuanZhuBean.DataBean> dataBeans) {
        // 加入新的数据
        mDataBeans.clear();
        mDataBeans.addAll(dataBeans);

        // 刷新列表
        notifyDataSetChanged();
    }

    /**
     * Appends another batch after the current rows. Items already present are added again, and all
     * rows are rebound, not only the new range.
     */
    public void addGuanZhuHouseData(List<HouseGuanZhuBean.DataBean> dataBeans) {
        // 加入新的数据

        mDataBeans.addAll(dataBeans);

        // 刷新列表
        notifyDataSetChanged();
    }

}

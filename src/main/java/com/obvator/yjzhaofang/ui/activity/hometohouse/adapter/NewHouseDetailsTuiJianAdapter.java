/*
 * Lists recommended second-hand homes on the new-house details page. Each row shows a rounded
 * cover, the community name, a layout|area|orientation line, up to three tags, a total price
 * followed by 万, and an average price. The data list is set through setNewHouseTuiJianInfo and
 * read by getItemCount and onBindViewHolder, with zero rows until it is set. Tapping a row opens
 * SecondHouseDetailsActivity with that home's index as the ershoufangid extra.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.NewHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 物业推荐
 */
public class NewHouseDetailsTuiJianAdapter extends RecyclerView.Adapter<NewHouseDetailsTuiJianAdapter.ViewHoler> {

    private Context mContext;
    private List<NewHouseDetailsBean.DataBean.TuijianfangBean> mTuijianfangBeans;

    public NewHouseDetailsTuiJianAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with the parent's context, while image loading and the click
        // intent use the context given to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_details_tuijian, parent, false);
        return new ViewHoler(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHoler holer, int position) {
        // Rows exist only once a list is set, since getItemCount returns 0 while it is null.
        if (mTuijianfangBeans != null) {
            // The cover shows the grey placeholder while loading and on failure, and it is drawn
            // with rounded corners.
            Glide.with(mContext).
                    load(mTuijianfangBeans.get(position).getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).
                            error(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holer.mIvNewHousesDetailsTuiJianListPhoto);
            holer.mTvNewHousesDetailsTuiJianListName.setText(mTuijianfangBeans.get(position).getXiaoqu());
            // The three values are joined with literal bars. For example, layout 3室, area 89 and
            // orientation 南 give 3室|89|南.
            holer.mTvNewHousesDetailsTuiJianListHuxing.setText(
                    mTuijianfangBeans.get(position).getFangxing() + "|" + mTuijianfangBeans.get(position).getMianji() + "|" + mTuijianfangBeans.get(position).getChaoxiang());
            // The tag list's size is read directly, so each item must carry a non-null tag list.
            List<String> names = mTuijianfangBeans.get(position).getBiaoqian();

            int size = names.size();
            // Every branch sets the visibility of all three tag views, because a recycled holder
            // may still show tags from its previous item. For example, a row with one tag bound
            // after a row with three must hide tags 2 and 3 again.
            switch (size) {
                case 0:
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setVisibility(View.GONE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian2.setVisibility(View.GONE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian3.setVisibility(View.GONE);
                    break;

                case 1:
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setText(names.get(0));
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setVisibility(View.VISIBLE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian2.setVisibility(View.GONE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian3.setVisibility(View.GONE);
                    break;

                case 2:
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setText(names.get(0));
                    holer.mTvNewHousesDetailsTuiJianBiaoQian2.setText(names.get(1));
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setVisibility(View.VISIBLE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian2.setVisibility(View.VISIBLE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian3.setVisibility(View.GONE);
                    break;

                // Four or more tags show only the first three.
                case 3:
                case 4:
                case 5:
                // Cases 3, 4 and 5 fall through to default, so any size from three upward fills
                // the three views from indexes 0, 1 and 2.
                default:
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setText(names.get(0));
                    holer.mTvNewHousesDetailsTuiJianBiaoQian2.setText(names.get(1));
                    holer.mTvNewHousesDetailsTuiJianBiaoQian3.setText(names.get(2));
                    holer.mTvNewHousesDetailsTuiJianBiaoQian1.setVisibility(View.VISIBLE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian2.setVisibility(View.VISIBLE);
                    holer.mTvNewHousesDetailsTuiJianBiaoQian3.setVisibility(View.VISIBLE);
                    break;
            }
            // 万 is appended to the sale price, so a value of 120 shows as 120万. The average price
            // is shown exactly as returned.
            holer.mTvNewHousesDetailsTuiJianZongJia.setText(mTuijianfangBeans.get(position).getShoujia() + "万");
            holer.mTvNewHousesDetailsTuiJianJunJia.setText(mTuijianfangBeans.get(position).getJunjia());

            // The home is looked up in the list when the row is tapped, using the position
            // captured when the row was bound.
            holer.mRlNewHousesDetailsTuiJianList.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, SecondHouseDetailsActivity.class);
                //二手房id
                intent.putExtra("ershoufangid", mTuijianfangBeans.get(position).getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTuijianfangBeans == null ? 0 : mTuijianfangBeans.size();
    }

    /**
     * Only the list reference is replaced. The caller must notify the adapter afterwards for the
     * rows to redraw, and null makes the count zero.
     */
    public void setNewHouseTuiJianInfo(List<NewHouseDetailsBean.DataBean.TuijianfangBean> tuijianfangBeans) {
        mTuijianfangBeans = tuijianfangBeans;
    }

    /**
     * Finds each row view by id once per inflation, so rebinding a recycled row skips the lookups.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {

        ImageView mIvNewHousesDetailsTuiJianListPhoto;
        TextView mTvNewHousesDetailsTuiJianListName;
        TextView mTvNewHousesDetailsTuiJianSellTable;
        LinearLayout mLlNewHousesDetailsTuiJianListName;
        TextView mTvNewHousesDetailsTuiJianListHuxing;
        TextView mTvNewHousesDetailsTuiJianBiaoQian1;
        TextView mTvNewHousesDetailsTuiJianBiaoQian2;
        TextView mTvNewHousesDetailsTuiJianBiaoQian3;
        TextView mTvNewHousesDetailsTuiJianZongJia;
        TextView mTvNewHousesDetailsTuiJianJunJia;
        LinearLayout mLlNewHousesDetailsTuiJianListInfo;
        RelativeLayout mRlNewHousesDetailsTuiJianList;

        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            mIvNewHousesDetailsTuiJianListPhoto = itemView.findViewById(R.id.iv_new_houses_details_tuijian_list_photo);
            mTvNewHousesDetailsTuiJianListName = itemView.findViewById(R.id.tv_new_houses_details_tuijian_list_name);
            mTvNewHousesDetailsTuiJianSellTable = itemView.findViewById(R.id.tv_new_houses_details_tuijian_sell_table);
            mLlNewHousesDetailsTuiJianListName = itemView.findViewById(R.id.ll_new_houses_details_tuijian_list_name);
            mTvNewHousesDetailsTuiJianListHuxing = itemView.findViewById(R.id.tv_new_houses_details_tuijian_list_huxing);

            mTvNewHousesDetailsTuiJianBiaoQian1 = itemView.findViewById(R.id.tv_new_houses_details_tuijian_biao_qian1);
            mTvNewHousesDetailsTuiJianBiaoQian2 = itemView.findViewById(R.id.tv_new_houses_details_tuijian_biao_qian2);
            mTvNewHousesDetailsTuiJianBiaoQian3 = itemView.findViewById(R.id.tv_new_houses_details_tuijian_biao_qian3);

            mTvNewHousesDetailsTuiJianZongJia = itemView.findViewById(R.id.tv_new_houses_details_tuijian_zong_jia);
            mTvNewHousesDetailsTuiJianJunJia = itemView.findViewById(R.id.tv_new_houses_details_tuijian_jun_jiao);
            mLlNewHousesDetailsTuiJianListInfo = itemView.findViewById(R.id.ll_new_houses_details_tuijian_list_info);
            mRlNewHousesDetailsTuiJianList = itemView.findViewById(R.id.rl_new_houses_details_tuijian_list);
        }
    }

}

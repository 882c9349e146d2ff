/*
 * Binds a list of XihuanfangBean items into cards that show a rounded cover image, the name, the
 * price followed by 万, and city-district, and opens NewHouseDetailsActivity for the tapped item.
 * The list arrives through setNewHouseDetailsXiHuanInfo after construction, and until then
 * getItemCount reports 0, so nothing is bound. Setting the list does not notify the RecyclerView,
 * so the caller has to trigger a refresh itself.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.NewHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.NewHouseDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class NewHouseDetailsXiHuanAdapter extends RecyclerView.Adapter<NewHouseDetailsXiHuanAdapter.ViewHoler> {
    private List<NewHouseDetailsBean.DataBean.XihuanfangBean> mXihuanfangBeans;
    private Context mContext;

    public NewHouseDetailsXiHuanAdapter(Context context) {
        mContext=context;
    }

    @Override
    public NewHouseDetailsXiHuanAdapter
            .ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the parent's layout params, and
        // the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_details_xihuan, parent,false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {
        // This is a guard only; with a null list getItemCount is 0, so binding is not normally
        // requested.
        if (mXihuanfangBeans==null) {
            return;
        }
        NewHouseDetailsBean.DataBean.XihuanfangBean xihuanfangBean=mXihuanfangBeans.get(position);
        // Glide shows the same drawable while loading and on failure, and rounds the loaded cover
        // with GlideRoundTransform.
        Glide.with(mContext).load(xihuanfangBean.getFengmian()).apply(new RequestOptions()
                .placeholder(R.drawable.zhanweitu_f5_bg)
                .error(R.drawable.zhanweitu_f5_bg)
                .transform( new GlideRoundTransform(mContext))).into(holder.mIvNewHouseXihuanLoupanIcon);
        holder.mTvNewHouseXihuanLoupanName.setText(xihuanfangBean.getLoupan());
        // The price gets the unit appended, e.g. a jiage of 120 shows as "120万".
        holder.mTvNewHouseXihuanLoupanJiage.setText(xihuanfangBean.getJiage()+"万");
        // City and district are joined with a hyphen, e.g. "A-B".
        holder.mTvNewHouseXihuanLoupanAddress.setText(xihuanfangBean.getChengshi()+"-"+xihuanfangBean.getQuyu());
        // The listener is replaced on every bind and captures this bind's bean, so a recycled row
        // opens the item it currently shows.
        holder.mRlNewHouseXihuan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, NewHouseDetailsActivity.class);
            // The detail screen receives the item's index under the key "xinfangid".
            intent.putExtra("xinfangid", xihuanfangBean.getIndex());
            // Starting an activity from mContext without FLAG_ACTIVITY_NEW_TASK relies on it being
            // an Activity context.
            mContext.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return mXihuanfangBeans==null?0:mXihuanfangBeans.size();
    }
    /**
     * Looks up the row's views once so each bind only sets content on them.
     */
    public class ViewHoler extends RecyclerView.ViewHolder {
        ImageView mIvNewHouseXihuanLoupanIcon;
        TextView mTvNewHouseXihuanLoupanName;
        TextView mTvNewHouseXihuanLoupanJiage;
        TextView mTvNewHouseXihuanLoupanAddress;
        RelativeLayout mRlNewHouseXihuan;
        public ViewHoler(View itemView) {
            super(itemView);
            mIvNewHouseXihuanLoupanIcon = itemView.findViewById(R.id.iv_new_house_xihuan_loupan_icon);
            mTvNewHouseXihuanLoupanName = itemView.findViewById(R.id.tv_new_house_xihuan_loupan_name);
            mTvNewHouseXihuanLoupanJiage = itemView.findViewById(R.id.tv_new_house_xihuan_loupan_jiage);
            mTvNewHouseXihuanLoupanAddress = itemView.findViewById(R.id.tv_new_house_xihuan_loupan_address);
            mRlNewHouseXihuan = itemView.findViewById(R.id.rl_new_house_xihuan);
        }
    }

    /**
     * Only stores the reference; rows change after the caller notifies the adapter.
     */
    public void  setNewHouseDetailsXiHuanInfo(List<NewHouseDetailsBean.DataBean.XihuanfangBean> xihuanfangBeans){
        mXihuanfangBeans=xihuanfangBeans;
    }
}

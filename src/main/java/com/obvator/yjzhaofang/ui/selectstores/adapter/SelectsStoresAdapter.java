/*
 * Lists SelectStoresDataBean.Data items in the item_select_stores layout, with four text fields
 * and an icon per row. The list arrives through setSelectStoresData, which replaces the reference
 * and rebinds all rows; a null list gives zero rows. Icons load through Glide with a
 * GlideRoundTransform built with 8, and men_dian_logo serves as both placeholder and error image.
 * Tapping a row starts SelectsStoresDetailActivity with the row's getIndex value in the
 * "mendianid" extra.
 */
package com.obvator.yjzhaofang.ui.selectstores.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.selectstores.activity.SelectsStoresDetailActivity;
import com.obvator.yjzhaofang.ui.selectstores.model.SelectStoresDataBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

/**
 * 甄选门店列表Adapter
 **/

public class SelectsStoresAdapter extends RecyclerView.Adapter<SelectsStoresAdapter.ViewHolder> {

    /**
     * Null until setSelectStoresData runs; getItemCount maps null to 0, so onBindViewHolder is not
     * called for any position.
     */
    private List<SelectStoresDataBean.Data> dataList;

    private Context context;

    public SelectsStoresAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SelectsStoresAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.item_select_stores, parent, false);

        return new SelectsStoresAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectsStoresAdapter.ViewHolder holder, int position) {
        if (dataList != null) {

            SelectStoresDataBean.Data data = dataList.get(position);

            // getMingcheng, getPinpai, getXiaoqu and getDizhi fill the four text views in that
            // order. Each is set on every bind, so a recycled row keeps no text from its last
            // item.
            holder.mTvStoreName.setText(data.getMingcheng());

            holder.mTvPinPaiName.setText(data.getPinpai());

            holder.mTvTheMainCommunity.setText(data.getXiaoqu());

            holder.mTvStoresAddress.setText(data.getDizhi());

            // Options go in as one RequestOptions object. A recycled row shows the logo rather
            // than the previous image until the new load finishes, and keeps the logo if the load
            // fails.
            Glide
                    .with(context)
                    .load(data.getTubiao())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.men_dian_logo)
                            .error(R.drawable.men_dian_logo)
                            .transform(new GlideRoundTransform(context, 8)))
                    .into(holder.mIvStoreIcon);

            //门店页面条目点击事件
            holder.mRlSelectStore.setOnClickListener(view -> {

                // The intent is built on each tap from the item captured at bind time, so the
                // extra always matches the row the listener was last bound to.
                Intent intent = new Intent();
                intent.setClass(context, SelectsStoresDetailActivity.class);
                intent.putExtra("mendianid", data.getIndex());
                context.startActivity(intent);
            });


        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvStoreIcon;

        public TextView mTvStoreName;

        public TextView mTvPinPaiName;

        public TextView mTvTheMainCommunity;

        public TextView mTvStoresAddress;

        public RelativeLayout mRlSelectStore;

        /**
         * Each view is looked up once per inflated row. The layout must hold all six ids; a
         * missing id leaves its field null, and binding then fails on it.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            mIvStoreIcon = (ImageView) itemView.findViewById(R.id.iv_store_icon);

            mTvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);

            mTvPinPaiName = (TextView) itemView.findViewById(R.id.tv_pin_pai_name);

            mTvTheMainCommunity = (TextView) itemView.findViewById(R.id.tv_the_main_community);

            mTvStoresAddress = (TextView) itemView.findViewById(R.id.tv_stores_address);

            mRlSelectStore = (RelativeLayout) itemView.findViewById(R.id.rl_select_store);
        }
    }

    /**
     * Keeps the passed list by reference; edits made to it afterwards need another call or a
     * notify to show. notifyDataSetChanged rebinds every visible row.
     */
    public void setSelectStoresData(List<SelectStoresDataBean.Data> dataList) {

        this.dataList = dataList;

        notifyDataSetChanged();
    }
}

/*
 * Shows GuanZhuXiaoQuHouseBean.DataBean items as RecyclerView rows, with setGuanZhuXiaoQuHouseData
 * replacing and addGuanZhuXiaoQuHouseData appending to one internal list, each followed by
 * notifyDataSetChanged. Each bind loads an image through Glide, fills four text lines built by
 * concatenation, and toggles one view from getBikan. Tapping a row starts FindXiaoQuDetails with
 * getIndex under the "findxiaoquid" extra.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.GuanZhuXiaoQuHouseBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class GuanZhuXiaoQuAdapter extends RecyclerView.Adapter<GuanZhuXiaoQuAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty and is only cleared or appended to, never reassigned.
     */
    private List<GuanZhuXiaoQuHouseBean.DataBean> mXiaoquBeans = new ArrayList<>();
    public GuanZhuXiaoQuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the adapter's context; attachToRoot is false because RecyclerView attaches the row
        // itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_xiaoqu_guanzhu, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every view's text or visibility is set on each bind, and the listener is replaced, so
        // recycled holders show nothing stale.
        if (mXiaoquBeans != null) {
            GuanZhuXiaoQuHouseBean.DataBean dataBean = mXiaoquBeans.get(position);
            Glide.with(mContext)
                    .load(dataBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvXiaoquGuanzhuListIcon);

            holder.mTvXiaoquGuanzhuListName.setText(dataBean.getXiaoqu());
            // Three location values joined by "|": "A", "B" and "C" give "A|B|C".
            holder.mTvXiaoquGuanzhuListAddress.setText(dataBean.getChengshi()+"|"+dataBean.getQuyu()+"|"+dataBean.getShangquan());
            // getZaishou and getZaizu are joined by "|", e.g. 12 and 5 give "12|5".
            holder.mTvXiaoquGuanzhuXiaoshou.setText(dataBean.getZaishou()+ "|" +dataBean.getZaizu());
            // A fixed suffix is appended, so 25000 shows as "25000元/平".
            holder.mTvXiaoquGuanzhuListPrice.setText(dataBean.getJunjia()+"元/平");
            // Only a getBikan value of exactly 1 shows this view; any other value sets it to GONE.
            holder.mTvXiaoquGuanzhuHot.setVisibility(dataBean.getBikan()== 1?View.VISIBLE:View.GONE);

            // The lambda captures this position's bean, and rebinding replaces it, so a tap opens
            // the bean currently shown.
            holder.mRlXiaoquGuanzhuList.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, FindXiaoQuDetails.class);
                intent.putExtra("findxiaoquid",dataBean.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0; otherwise there is one row per bean.
        return mXiaoquBeans == null? 0 : mXiaoquBeans.size();
    }

    /**
     * Looks up the seven child views once per inflated row.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {

        ImageView mIvXiaoquGuanzhuListIcon;
        TextView mTvXiaoquGuanzhuListName;
        TextView mTvXiaoquGuanzhuListAddress;
        TextView mTvXiaoquGuanzhuXiaoshou;
        TextView mTvXiaoquGuanzhuListPrice;
        TextView mTvXiaoquGuanzhuHot;
        RelativeLayout mRlXiaoquGuanzhuList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvXiaoquGuanzhuListIcon = itemView.findViewById(R.id.iv_xiaoqu_guanzhu_list_icon);
            mTvXiaoquGuanzhuListName = itemView.findViewById(R.id.tv_xiaoqu_guanzhu_list_name);
            mTvXiaoquGuanzhuListAddress = itemView.findViewById(R.id.tv_xiaoqu_guanzhu_list_address);
            mTvXiaoquGuanzhuXiaoshou = itemView.findViewById(R.id.tv_xiaoqu_guanzhu_xiaoshou);
            mTvXiaoquGuanzhuListPrice = itemView.findViewById(R.id.tv_xiaoqu_guanzhu_list_price);
            mTvXiaoquGuanzhuHot =  itemView.findViewById(R.id.tv_xiaoqu_guanzhu_hot);
            mRlXiaoquGuanzhuList = itemView.findViewById(R.id.rl_xiaoqu_guanzhu_list);
        }
    }

    //设置数据
    public void setGuanZhuXiaoQuHouseData(List<GuanZhuXiaoQuHouseBean.DataBean> xiaoqu){
        // Clearing first makes this a full replacement; a null argument makes addAll throw after
        // the list has been emptied.
        mXiaoquBeans.clear();
        mXiaoquBeans.addAll(xiaoqu);
        notifyDataSetChanged();
    }

    //加载更多
    public void addGuanZhuXiaoQuHouseData(List<GuanZhuXiaoQuHouseBean.DataBean> xiaoqu){
        // Appends after the current rows; notifyDataSetChanged rebinds them all.
        mXiaoquBeans.addAll(xiaoqu);
        notifyDataSetChanged();
    }

}

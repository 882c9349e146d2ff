/*
 * Lists HomeToFindXiaoQuBean.DataBean.XiaoquBean entries as cards. Each card shows a rounded cover
 * image, a name, a location line, a counts line, a price and an optional badge. Tapping a card
 * opens FindXiaoQuDetails for that entry. The first list is installed with
 * setHomeToFindXiaoQuData. Later pages use the refresh method, which replaces the contents in
 * place, or the more method, which appends. Both of those redraw the whole list.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.FindXiaoQuDetails;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HomeToFindXiaoQuBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.List;

public class HomeToFindXiaoQuAdapter extends RecyclerView.Adapter<HomeToFindXiaoQuAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts null. The refresh and more methods modify this list in place, so
     * setHomeToFindXiaoQuData must first install a mutable list.
     */
    private List<HomeToFindXiaoQuBean.DataBean.XiaoquBean> mXiaoquBeans;

    public HomeToFindXiaoQuAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_find_xiaoqu, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvHomeToFindXiaoquListIcon;
        TextView mTvHomeToFindXiaoquListName;
        TextView mTvHomeToFindXiaoquListAddress;
        TextView mTvHomeToFindXiaoquXiaoshou;
        TextView mTvHomeToFindXiaoquListPrice;
        TextView mTvHomeToFindXiaoquHot;
        LinearLayout mLlHomeToFindXiaoquListInfo;
        RelativeLayout mRlHomeToFindXiaoquList;

        public ViewHolder(View view) {
            super(view);
            mIvHomeToFindXiaoquListIcon = view.findViewById(R.id.iv_home_to_find_xiaoqu_list_icon);
            mTvHomeToFindXiaoquListName = view.findViewById(R.id.tv_home_to_find_xiaoqu_list_name);
            mTvHomeToFindXiaoquListAddress = view.findViewById(R.id.tv_home_to_find_xiaoqu_list_address);
            mTvHomeToFindXiaoquXiaoshou = view.findViewById(R.id.tv_home_to_find_xiaoqu_xiaoshou);
            mTvHomeToFindXiaoquListPrice = view.findViewById(R.id.tv_home_to_find_xiaoqu_list_price);
            mTvHomeToFindXiaoquHot = view.findViewById(R.id.tv_home_to_find_xiaoqu_hot);
            mLlHomeToFindXiaoquListInfo = view.findViewById(R.id.ll_home_to_find_xiaoqu_list_info);
            mRlHomeToFindXiaoquList=view.findViewById(R.id.rl_home_to_find_xiaoqu_list);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull HomeToFindXiaoQuAdapter.ViewHolder holder, int position) {
        if (mXiaoquBeans != null) {
            HomeToFindXiaoQuBean.DataBean.XiaoquBean xiaoquBean = mXiaoquBeans.get(position);
            // The same drawable serves while loading and when the load fails. GlideRoundTransform
            // rounds the loaded image before it is shown.
            Glide.with(mContext)
                    .load(xiaoquBean.getFengmian())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.zhanweitu_f5_bg)
                            .error(R.drawable.zhanweitu_f5_bg)
                            .transform(new GlideRoundTransform(mContext))).into(holder.mIvHomeToFindXiaoquListIcon);
            holder.mTvHomeToFindXiaoquListName.setText(xiaoquBean.getXiaoqu());
            // Joined by plain string concatenation, so parts A, B and C show as "A | B | C", and a
            // null part appears as the text null.
            holder.mTvHomeToFindXiaoquListAddress.setText(xiaoquBean.getChengshi() + " | " +
                    xiaoquBean.getQuyu() + " | " +
                    xiaoquBean.getShangquan());
            // The two counts are joined by the same " | " separator.
            holder.mTvHomeToFindXiaoquXiaoshou.setText(xiaoquBean.getZaishou() + " | " + xiaoquBean.getZaizu());
            // A fixed unit suffix is appended to getJunjia's value.
            holder.mTvHomeToFindXiaoquListPrice.setText(xiaoquBean.getJunjia() + "元/平");
            // Only a getBikan value of exactly 1 shows the badge. Any other value hides it with
            // GONE, so it takes no space.
            holder.mTvHomeToFindXiaoquHot.setVisibility(xiaoquBean.getBikan()==1?View.VISIBLE:View.GONE);
            holder.mRlHomeToFindXiaoquList.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, FindXiaoQuDetails.class);
                // The detail screen receives this entry's getIndex under the key findxiaoquid.
                intent.putExtra("findxiaoquid", xiaoquBean.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so binding starts only after data is set.
        return mXiaoquBeans == null ? 0 : mXiaoquBeans.size();
    }

    /**
     * Only swaps the reference and does not notify, so the caller must refresh the view.
     */
    public void setHomeToFindXiaoQuData(List<HomeToFindXiaoQuBean.DataBean.XiaoquBean> xiaoquBeans) {
        mXiaoquBeans = xiaoquBeans;
    }

    public void setHomeToFindHouseListRefreshData(List<HomeToFindXiaoQuBean.DataBean.XiaoquBean> datas) {
        // Clears the held list, which may be the caller's own list object, then copies datas in.
        // If datas is that same object, clearing it first leaves nothing to copy.
        mXiaoquBeans.clear();
        mXiaoquBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setHomeToFindHouseListMoreData(List<HomeToFindXiaoQuBean.DataBean.XiaoquBean> datas) {
        // Appends the next page, then redraws every item rather than only the inserted range.
        mXiaoquBeans.addAll(datas);
        notifyDataSetChanged();
    }
}

/*
 * Lists recommended agents in a RecyclerView: each row shows a circular avatar loaded by Glide and
 * a name label, and taps on the row's info layout go to an optional OnItemClickListener with the
 * row position and item view. Data comes from setRecommendedAgentListData, which only stores the
 * list.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.SearchAgentInfoBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;

import java.util.List;

public class RecommendedAgentAdapter extends RecyclerView.Adapter<RecommendedAgentAdapter.ViewHolder> {
    private List<SearchAgentInfoBean.DataBean> mDataBeanList;
    private OnItemClickListener onItemClickListener = null;
    private Context mContext;

    public RecommendedAgentAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecommendedAgentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommended_agent,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommendedAgentAdapter.ViewHolder holder, int position) {
        if(mDataBeanList != null){
            SearchAgentInfoBean.DataBean dataBean = mDataBeanList.get(position);

            // The label is getMengdian, a dot, then getXingming; values "A" and "B" give "A.B",
            // and a null part prints as "null".
            holder.mTvRecommendedAgentName.setText(dataBean.getMengdian()+"."+dataBean.getXingming());

            // The image is cropped round by GlideCircularTransform, and icon_touxiang shows while
            // loading and again if the load fails.
            Glide.with(mContext).load(dataBean.getTouxiang()).
                    apply(new RequestOptions().transform(new GlideCircularTransform(mContext))
                            .placeholder(R.drawable.icon_touxiang)).
                    error(R.drawable.icon_touxiang).into(holder.mCivRecommendedAgentIocn);


            // The listener field is read at click time, so a listener set after binding still gets
            // taps; the position passed is the one captured when this row was last bound.
            holder.mLyRecommendedAgentInfo.setOnClickListener(v -> {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickListener(position,holder.itemView);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout mLyRecommendedAgentInfo;
        public CircleImageView mCivRecommendedAgentIocn;
        public TextView mTvRecommendedAgentName;
        public ViewHolder(View itemView) {
            super(itemView);
            mCivRecommendedAgentIocn = itemView.findViewById(R.id.civ_recommended_agent_iocn);
            mTvRecommendedAgentName = itemView.findViewById(R.id.tv_recommended_agent_name);
            mLyRecommendedAgentInfo = itemView.findViewById(R.id.ly_recommended_agent_info);
        }
    }

    public void setRecommendedAgentListData(List<SearchAgentInfoBean.DataBean> recommendedAgentListData) {
        // Stores the reference only, with no notify call here.
        this.mDataBeanList = recommendedAgentListData;
    }



    /**
     * Callback for row taps, given the list position and the tapped row's root view.
     */
    public interface OnItemClickListener{
        void onItemClickListener(int position,View view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}

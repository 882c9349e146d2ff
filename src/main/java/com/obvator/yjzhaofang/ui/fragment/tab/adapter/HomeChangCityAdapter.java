/*
 * RecyclerView adapter that shows each city entry as a single text row and reports taps to an
 * optional listener. setHomeChangeCityData stores the list by reference and does not notify, so
 * the caller must refresh the RecyclerView (or set data before attaching) for rows to appear.
 * Until a list is set, getItemCount reports zero and nothing is bound.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.tab.model.HomePageInfoBean;

import java.util.List;

public class HomeChangCityAdapter extends RecyclerView.Adapter<HomeChangCityAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Null until setHomeChangeCityData is called; the null checks in binding and counting depend
     * on this.
     */
    private List<HomePageInfoBean.DataBean.ChengshiBean> mChengshiBeans;

    private OnItemClickListener onItemClickListener = null;

    public HomeChangCityAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_location_change, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (mChengshiBeans != null){
            viewHolder.mTvLocationOne.setText(mChengshiBeans.get(position).getMingcheng());
            // Only the text view is clickable, not the whole row. The listener gets the item view
            // and the position captured when this row was bound, and with no listener set the tap
            // does nothing.
            viewHolder.mTvLocationOne.setOnClickListener(v -> {
              if (onItemClickListener != null){
                  onItemClickListener.onItemClickListener(viewHolder.itemView,position);
              }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mChengshiBeans == null ? 0 : mChengshiBeans.size();
    }

    public void setHomeChangeCityData(List<HomePageInfoBean.DataBean.ChengshiBean> chengshiBeans){
        this.mChengshiBeans = chengshiBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvLocationOne;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvLocationOne = (TextView) itemView.findViewById(R.id.tv_location_one);
        }
    }
    /**
     * Callback that receives the tapped row's item view and its bound position.
     */
    public interface OnItemClickListener{
        public void onItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;

    }

}

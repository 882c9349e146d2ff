/*
 * Renders title beans as a row of tabs. The selected tab shows its indicator view and bold
 * theme-colored text, and the other tabs hide the indicator and use normal dark-gray text. Tapping
 * a tab changes no state in this adapter. It only forwards the bound position and the row view to
 * OnItemClickListener2. For the highlight to move, the listener must update the beans' selected
 * flags and notify the adapter.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.model.HouseMapSearchTitleBean;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

public class HousPeripheralTypeAdapter extends RecyclerView.Adapter<HousPeripheralTypeAdapter.ViewHolder>{

    private Context mContext;
    /**
     * Title beans held by reference; null gives zero rows.
     */
    private List<HouseMapSearchTitleBean> mPeripheralTypeList;

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener2 onItemClickListener = null;

    public HousPeripheralTypeAdapter(Context context) {
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public TextView mTvPeripheralType;
        /**
         * Indicator that is visible only under the selected tab.
         */
        public View view_1;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvPeripheralType = itemView.findViewById(R.id.bt_peripheral_type);
            view_1 = itemView.findViewById(R.id.view_1);
        }
    }

    @NonNull
    @Override
    public HousPeripheralTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_house_details_peripheral_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HousPeripheralTypeAdapter.ViewHolder holder, final int position) {
        if (mPeripheralTypeList != null && mPeripheralTypeList.size() > 0){

            holder.mTvPeripheralType.setText(mPeripheralTypeList.get(position).getTitleName());
            // Every branch sets visibility, color and typeface, so a recycled holder never carries
            // another tab's look; GONE also removes the indicator from layout.
            if (mPeripheralTypeList.get(position).isSeleted()){
                holder.view_1.setVisibility(View.VISIBLE);
                holder.mTvPeripheralType.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                holder.mTvPeripheralType.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            }else {
                holder.view_1.setVisibility(View.GONE);
                holder.mTvPeripheralType.setTextColor(ColorUtil.getColor(R.color.black_333333));
                holder.mTvPeripheralType.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            }

            // Hands over holder.itemView, the whole row, rather than the tapped TextView, together
            // with the position captured at bind time.
            holder.mTvPeripheralType.setOnClickListener(v -> {
                if (onItemClickListener !=null){
                    onItemClickListener.onItemClickListener2(position, holder.itemView);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mPeripheralTypeList == null ? 0 : mPeripheralTypeList.size();
    }

    /**
     * Replaces the reference without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setHousePeripheralTypeListData(List<HouseMapSearchTitleBean> list){
        mPeripheralTypeList = list;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void defaultSeleted(){

    }

    public interface OnItemClickListener2{
        void onItemClickListener2(int position, View view);
    }
}

/*
 * Shows a list of map points of interest around a house, one row per Baidu PoiInfo, each with an
 * icon picked by a category flag, the point's name and its distance. The host passes in results
 * through one of the setSecondHouseDiTuInfo overloads, which replace the list the adapter reads
 * from. The two-argument form also changes the category flag, and every later bind uses that flag
 * for all rows. Neither setter notifies the RecyclerView, so the caller must trigger the refresh.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.obvator.yjzhaofang.R;

import java.util.ArrayList;
import java.util.List;

public class SecondHouseDetailsDiTuInfoAdapter extends RecyclerView.Adapter<SecondHouseDetailsDiTuInfoAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so the adapter shows zero rows before any setter runs; after a
     * setter it is the caller's own list, or null if null was passed.
     */
    private List<PoiInfo> mPoiInfoList = new ArrayList<PoiInfo>();
    /**
     * Category selector matched by the switch in onBindViewHolder; it applies to the whole list
     * rather than to single rows, and it stays 0 until the two-argument setter runs.
     */
    private int mClickFlag;


    public SecondHouseDetailsDiTuInfoAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // item 布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_house_ditu_zhoubian_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A setter can store null here; getItemCount then reports zero rows, so this guard only
        // matters if a bind is already under way.
        if (mPoiInfoList == null) return;

        switch (mClickFlag) {
            // Only case 0 adds the address, as "name(address)": a name X with address Y shows
            // "X(Y)". Values outside 0 to 4 match no case, so neither the icon nor the name text
            // is set.
            case 0:
                holder.mIvHouseDiTuZhouBianIcon.setImageResource(R.drawable.poi_bus);
                holder.mTvHouseDiTuZhouBianDiZhi.setText( mPoiInfoList.get(position).name + "(" + mPoiInfoList.get(position).getAddress()+ ")");
                break;
            case 1:
                holder.mIvHouseDiTuZhouBianIcon.setImageResource(R.drawable.poi_edu);
                holder.mTvHouseDiTuZhouBianDiZhi.setText(mPoiInfoList.get(position).name);
                break;
            case 2:
                holder.mIvHouseDiTuZhouBianIcon.setImageResource(R.drawable.poi_hospital);
                holder.mTvHouseDiTuZhouBianDiZhi.setText(mPoiInfoList.get(position).name);
                break;
            case 3:
                holder.mIvHouseDiTuZhouBianIcon.setImageResource(R.drawable.poi_life);
                holder.mTvHouseDiTuZhouBianDiZhi.setText(mPoiInfoList.get(position).name);
                break;
            case 4:
                holder.mIvHouseDiTuZhouBianIcon.setImageResource(R.drawable.poi_entertainment);
                holder.mTvHouseDiTuZhouBianDiZhi.setText(mPoiInfoList.get(position).name);
                break;
        }


        // Distances over 1000 are shown in km, otherwise in m. The km value is divided by the
        // literal 1000.0, so it keeps the decimals whatever getDistance's numeric type.
        if (mPoiInfoList.get(position).getPoiDetailInfo().getDistance() > 1000) {
            // Worked example: a distance of 2350 becomes 2.35 and shows "2.35km". A distance of
            // exactly 1000 is not over the limit, so the else branch shows "1000m".
            double distance = mPoiInfoList.get(position).getPoiDetailInfo().getDistance() / 1000.0;
            holder.mTvHouseDiTuZhouBianJuLi.setText( distance + "km");
        } else {
            holder.mTvHouseDiTuZhouBianJuLi.setText( mPoiInfoList.get(position).getPoiDetailInfo().getDistance() + "m");
        }
    }


    /**
     * 获取周边项目数量
     */
    @Override
    public int getItemCount() {
        return mPoiInfoList == null ? 0 : mPoiInfoList.size();
    }

    /**
     * 设置周边项目内容
     */
    public void setSecondHouseDiTuInfo(List<PoiInfo> poiInfoList ,int clickFlag) {
        // The old list is cleared before the reference is swapped. Nothing is copied, so the
        // adapter then reads the caller's list directly, and later changes the caller makes to it
        // show up on the next bind.
        if (mPoiInfoList != null && mPoiInfoList.size() > 0) {
            mPoiInfoList.clear();
        }
        this.mPoiInfoList = poiInfoList;
        this.mClickFlag = clickFlag;


    }

    /**
     * 设置周边项目内容，类型保持不变
     */
    public void setSecondHouseDiTuInfo(List<PoiInfo> poiInfoList) {
        // Does the same list replacement as the two-argument form, but mClickFlag keeps its last
        // value. The icons and name format therefore follow whatever category was set earlier.
        if (mPoiInfoList != null && mPoiInfoList.size() > 0) {
            mPoiInfoList.clear();
        }
        this.mPoiInfoList = poiInfoList;

    }

    /**
     * Holds the row's icon, name text and distance text, looked up once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvHouseDiTuZhouBianDiZhi, mTvHouseDiTuZhouBianJuLi;
        ImageView mIvHouseDiTuZhouBianIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTvHouseDiTuZhouBianDiZhi = itemView.findViewById(R.id.tv_house_ditu_zhoubian_dizhi);
            mTvHouseDiTuZhouBianJuLi = itemView.findViewById(R.id.tv_house_ditu_zhoubian_juli);
            mIvHouseDiTuZhouBianIcon = itemView.findViewById(R.id.iv_house_ditu_zhoubian_icon);


        }
    }


}

/*
 * Lists recommended rental homes on the map search screen, one row each with cover image,
 * community name, layout summary, up to two tags and the rent; tapping a row opens the rental
 * detail screen with the item's index. Rows use the same item layout as the second-hand list but
 * hide its per-area price view. Data enters through setMapRentHouseTuiJianListData, which replaces
 * the contents, or addMapRentHouseTuiJianListData, which appends; both copy into the adapter's own
 * list and redraw every row.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.RentHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.model.MapFindHouseXiaoquDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * @作用: 地图找房推荐租房列表Adapter
 * @PackageName:com.obvator.yjzhaofang.ui.mapfindhouse.adapter
 */
public class MapFindRentHouseTuiJianAdapter extends RecyclerView.Adapter<MapFindRentHouseTuiJianAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created empty and never reassigned, so the count starts at zero and the setters only change
     * its contents.
     */
    private List<MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ZufangBean> mZufangBeanList = new ArrayList<>();

    public MapFindRentHouseTuiJianAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MapFindRentHouseTuiJianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_map_find_two_house_list, parent, false);
        return new MapFindRentHouseTuiJianAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapFindRentHouseTuiJianAdapter.ViewHolder holder, int position) {
        if (mZufangBeanList != null) {
            MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ZufangBean zufangBean = mZufangBeanList.get(position);
            // Loading into the holder's ImageView replaces any earlier request for that view, so a
            // recycled row ends up with this item's cover, shown with a placeholder and rounded
            // corners.
            Glide.with(mContext)
                    .load(zufangBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvMapFindTwoHousesListIcon);

            holder.mTvMapFindTwoHousesListName.setText(zufangBean.getXiaoqu());
            // Joins three fields with "|" and no spaces; for example, values A, 80 and S give
            // "A|80|S".
            holder.mTvMapFindTwoHousesListHuxing.setText(zufangBean.getFangxing()+"|"+zufangBean.getMianji()+"|"+zufangBean.getChaoxiang());

            // Each item must supply a non-null tag list; an empty one is handled by case 0.
            List<String> biaoqian = zufangBean.getBiaoqian();
            // No tags hide both tag views. With three or more tags only the first two are shown.
            switch (biaoqian.size()) {
                case 0:
                    holder.mTvMapFindTwoHousesTyep1.setVisibility(View.GONE);
                    holder.mTvMapFindTwoHousesTyep2.setVisibility(View.GONE);
                    break;
                case 1:
                    // Each case sets the visibility of both views because holders are recycled;
                    // for example, a row that had two tags and is bound again with one must hide
                    // the second view.
                    holder.mTvMapFindTwoHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvMapFindTwoHousesTyep1.setText(biaoqian.get(0));
                    holder.mTvMapFindTwoHousesTyep2.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.mTvMapFindTwoHousesTyep1.setText(biaoqian.get(0));
                    holder.mTvMapFindTwoHousesTyep2.setText(biaoqian.get(1));
                    holder.mTvMapFindTwoHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvMapFindTwoHousesTyep2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                case 4:
                default:
                    holder.mTvMapFindTwoHousesTyep1.setText(biaoqian.get(0));
                    holder.mTvMapFindTwoHousesTyep2.setText(biaoqian.get(1));
                    holder.mTvMapFindTwoHousesTyep1.setVisibility(View.VISIBLE);
                    holder.mTvMapFindTwoHousesTyep2.setVisibility(View.VISIBLE);
            }
            // The shared layout has a per-area price view that rentals do not fill, so it is
            // hidden on every bind.
            holder.mTvMapFindTwoHousesSquarePrice.setVisibility(View.GONE);
            // Rent and unit are joined with no separator; for example, 3000 and a unit string U
            // give "3000U".
            holder.mTvMapFindTwoHousesListPrice.setText(zufangBean.getZujin()+zufangBean.getDanwei());
            // The listener is replaced on each bind and captures this row's bean, so a recycled
            // row opens the item it now shows; the detail screen reads the index under the key
            // zufangid.
            holder.mRlMapFindTwoHousesList.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, RentHouseDetailsActivity.class);
                intent.putExtra("zufangid", zufangBean.getIndex());
                mContext.startActivity(intent);
            });
        }

    }

    @Override
    public int getItemCount() {
        return mZufangBeanList == null ? 0 : mZufangBeanList.size();
    }


    /**
     * Clears, then copies the given items, so later changes to the caller's list do not reach the
     * adapter. A null argument makes addAll throw NullPointerException after the old items have
     * already been cleared.
     */
    public void setMapRentHouseTuiJianListData(List<MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ZufangBean> zufang) {
        mZufangBeanList.clear();
        mZufangBeanList.addAll(zufang);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows (10 shown plus 5 given makes 15) but still redraws all rows
     * rather than only the new range.
     */
    public void addMapRentHouseTuiJianListData(List<MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ZufangBean> zufang) {
        mZufangBeanList.addAll(zufang);
        notifyDataSetChanged();
    }

    /**
     * Looks up each view once per inflated row, so binding does not repeat the findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //图片
        ImageView mIvMapFindTwoHousesListIcon;
        //名称
        TextView mTvMapFindTwoHousesListName;
        //名称Ly
        LinearLayout mLlMapFindTwoHousesListName;
        //户型
        TextView mTvMapFindTwoHousesListHuxing;
        //Type1
        TextView mTvMapFindTwoHousesTyep1;
        //type2
        TextView mTvMapFindTwoHousesTyep2;
        //售价
        TextView mTvMapFindTwoHousesListPrice;
        //均价
        TextView mTvMapFindTwoHousesSquarePrice;
        //信息Ly
        LinearLayout mLlMapFindTwoHousesListInfo;
        //包括的Layout
        RelativeLayout mRlMapFindTwoHousesList;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvMapFindTwoHousesListIcon = itemView.findViewById(R.id.iv_map_find_two_houses_list_icon);
            mTvMapFindTwoHousesListName = itemView.findViewById(R.id.tv_map_find_two_houses_list_name);
            mLlMapFindTwoHousesListName = itemView.findViewById(R.id.ll_map_find_two_houses_list_name);
            mTvMapFindTwoHousesListHuxing = itemView.findViewById(R.id.tv_map_find_two_houses_list_huxing);
            mTvMapFindTwoHousesTyep1 = itemView.findViewById(R.id.tv_map_find_two_houses_tyep1);
            mTvMapFindTwoHousesTyep2 = itemView.findViewById(R.id.tv_map_find_two_houses_tyep2);
            mTvMapFindTwoHousesListPrice = itemView.findViewById(R.id.tv_map_find_two_houses_list_price);
            mTvMapFindTwoHousesSquarePrice = itemView.findViewById(R.id.tv_map_find_two_houses_square_price);
            mLlMapFindTwoHousesListInfo = itemView.findViewById(R.id.ll_map_find_two_houses_list_info);
            mRlMapFindTwoHousesList = itemView.findViewById(R.id.rl_map_find_two_houses_list);
        }
    }
}

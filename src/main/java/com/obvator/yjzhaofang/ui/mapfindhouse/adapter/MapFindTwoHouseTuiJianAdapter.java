/*
 * Lists recommended second-hand homes on the map search screen, using the same row layout as the
 * rental list. Each row shows the title, an image before it when getShikan() is 1, a badge chosen
 * from the yanxuan and zhenxuan flags, up to two tags, the per-area price and the sale price.
 * Tapping a row opens the second-hand detail screen with the item's index. Items come from
 * setMapTwoHouseTuiJianListData, which replaces, or addMapTwoHouseTuiJianListData, which appends;
 * both copy into the adapter's own list and redraw everything.
 */
package com.obvator.yjzhaofang.ui.mapfindhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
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
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.SecondHouseDetailsActivity;
import com.obvator.yjzhaofang.ui.mapfindhouse.model.MapFindHouseXiaoquDetailsBean;
import com.obvator.yjzhaofang.ui.viewutil.GlideRoundTransform;
import com.obvator.yjzhaofang.utils.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * @作用:  地图找房推荐二手房列表Adapter
 * @PackageName:com.obvator.yjzhaofang.ui.mapfindhouse.adapter
 */
public class MapFindTwoHouseTuiJianAdapter extends RecyclerView.Adapter<MapFindTwoHouseTuiJianAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created empty and only ever cleared or appended to, so it is never null and the count starts
     * at zero.
     */
    private List<MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean> ershoufang = new ArrayList<>();

    public MapFindTwoHouseTuiJianAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MapFindTwoHouseTuiJianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_map_find_two_house_list, parent, false);
        return new MapFindTwoHouseTuiJianAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MapFindTwoHouseTuiJianAdapter.ViewHolder holder, int position) {
        if (ershoufang != null) {
            MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean ershoufangBean = ershoufang.get(position);
            // Loading into the holder's ImageView replaces any earlier request for that view, so a
            // recycled row does not end with the previous item's picture.
            Glide.with(mContext)
                    .load(ershoufangBean.getFengmian())
                    .apply(new RequestOptions().placeholder(R.drawable.zhanweitu_f5_bg).transform(new GlideRoundTransform(mContext)))
                    .into(holder.mIvMapFindTwoHousesListIcon);

            holder.mTvMapFindTwoHousesListHuxing.setText(ershoufangBean.getFangxing()+"|"+ershoufangBean.getMianji()+"|"+ershoufangBean.getChaoxiang());

            // Only the value 1 adds the image; any other value sets the plain title, which also
            // replaces a span left on a recycled row.
            if (ershoufangBean.getShikan() == 1) {
                Drawable drawable = mContext.getDrawable(R.drawable.icon_spot_nor);
                // Bounds give the drawn size, 48 by 16 dp converted to pixels; without bounds the
                // drawable would draw at zero size inside the span.
                drawable.setBounds(0, 0, DensityUtil.dp2px(48), DensityUtil.dp2px(16));
                // The title has two leading spaces and the span covers index 0 to 1, so the image
                // replaces the first space and the second keeps a gap; title T becomes image,
                // space, T.
                SpannableString spannableString = new SpannableString("  " + ershoufangBean.getBiaoti());
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(span, 0, 1, 1);
                holder.mTvMapFindTwoHousesListName.setText(spannableString);
            } else {
                holder.mTvMapFindTwoHousesListName.setText(ershoufangBean.getBiaoti());
            }

            // Both flags set and only zhenxuan set show the same entrust image, only yanxuan gives
            // the yanxuan tag, and neither hides the badge. The both-set test must come first, or
            // the yanxuan branch would catch that case.
            if(ershoufangBean.getYanxuan()==1&&ershoufangBean.getZhenxuan()==1){
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            }else if(ershoufangBean.getYanxuan()==1){
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.icon_tag_yanxuan_w);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            }else if(ershoufangBean.getZhenxuan()==1){
                holder.mIvRecommendedZxYx.setImageResource(R.drawable.entrust);
                holder.mIvRecommendedZxYx.setVisibility(View.VISIBLE);
            }else{
                holder.mIvRecommendedZxYx.setVisibility(View.GONE);
            }


            // Each item must supply a non-null tag list; an empty list takes case 0.
            List<String> biaoqian = ershoufangBean.getBiaoqian();
            // Only the first two tags are shown; with no tags both tag views are hidden.
            switch (biaoqian.size()) {
                case 0:
                    holder.mTvMapFindTwoHousesTyep1.setVisibility(View.GONE);
                    holder.mTvMapFindTwoHousesTyep2.setVisibility(View.GONE);
                    break;
                case 1:
                    // Every case sets the visibility of both views, since a recycled row may still
                    // show tags from its previous item.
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
            // Filled with getJunjia as given; its visibility is not changed here, so it follows
            // the layout's default.
            holder.mTvMapFindTwoHousesSquarePrice.setText(ershoufangBean.getJunjia());
            // The sale price gets the suffix 万 appended; for example, 120 becomes "120万".
            holder.mTvMapFindTwoHousesListPrice.setText(ershoufangBean.getShoujia()+"万");
            // Replaced on each bind and capturing this row's bean, so a recycled row opens the
            // item it now shows; the detail screen gets the index under the key ershoufangid.
            holder.mRlMapFindTwoHousesList.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(mContext, SecondHouseDetailsActivity.class);
                intent.putExtra("ershoufangid", ershoufangBean.getIndex());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return ershoufang == null ? 0 : ershoufang.size();
    }

    /**
     * Clears, then copies the given items into the field; the parameter has the same name as the
     * field, hence this.ershoufang. A null argument makes addAll throw after the old rows are
     * already gone.
     */
    public void setMapTwoHouseTuiJianListData(List<MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean> ershoufang) {
        this.ershoufang.clear();
        this.ershoufang.addAll(ershoufang);
        notifyDataSetChanged();
    }
    /**
     * Appends (10 rows plus 4 given make 14), then redraws every row, not only the new ones.
     */
    public void addMapTwoHouseTuiJianListData(List<MapFindHouseXiaoquDetailsBean.DataBean.TongxiaoquBean.ErshoufangBean> ershoufang) {
        this.ershoufang.addAll(ershoufang);
        notifyDataSetChanged();
    }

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
        //严选 真选 Icon
        ImageView mIvRecommendedZxYx;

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
            // The badge view is the one this holder adds beyond the rental holder, and it must
            // exist in the shared layout, since bind calls it on every row.
            mIvRecommendedZxYx=itemView.findViewById(R.id.iv_recommended_zx_yx);
        }
    }
}

/*
 * Shows one page of a longer list of image URLs, so adapters built over the same lists with
 * different page indexes can split them into pages of mPageSize items. Each adapter position is
 * shifted by mIndex * mPageSize into the full lists. That shifted index is used both to load the
 * image with Glide and to pick the id sent when the item is clicked. A click records the event
 * through DataCollectUtil and then opens ZhuTiXiangQingActivity with the matching rentZhuTiIndex
 * entry as the "zhutiId" extra.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.hometohouse.activity.ZhuTiXiangQingActivity;
import com.obvator.yjzhaofang.utils.DataCollectUtil;

import java.util.List;

public class FengYeImageAdapter extends RecyclerView.Adapter<FengYeImageAdapter.EntranceViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<String> mDatas;
    private int mIndex, mPageSize;
    private List<String> homeEntrances;
    private List<String> rentZhuTiIndex;
    private String mUserId;


    public FengYeImageAdapter(Context context, List<String> datas, List<String> rentZhuTiIndex, int index, int pageSize, String UserId) {
        this.mContext = context;
        this.homeEntrances = datas;
        this.rentZhuTiIndex = rentZhuTiIndex;
        this.mPageSize = pageSize;
        this.mDatas = datas;
        this.mIndex = index;
        this.mUserId = UserId;


        mLayoutInflater = LayoutInflater.from(mContext);


    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_rent_house_iamge_entrance, null));
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, final int position) {
        // Example: with mPageSize 8 and mIndex 1, adapter position 2 maps to entry 10 of the full
        // lists.
        final int pos = position + mIndex * mPageSize;
        Glide.with(mContext).load(homeEntrances.get(pos)).apply(new RequestOptions().error(R.drawable.default_ad)).into(holder.entranceIconImageView);
        holder.itemView.setOnClickListener(v -> {

            // rentZhuTiIndex is read at the same offset as the image list, so it needs an entry
            // for every image shown. If it is null or empty, a click does nothing.
            if (rentZhuTiIndex != null && rentZhuTiIndex.size() > 0) {

                DataCollectUtil.postServerUserClickData(mUserId, "", "4", rentZhuTiIndex.get(pos));

                homeEntrances.get(pos);
                Intent intent = new Intent();
                intent.setClass(mContext, ZhuTiXiangQingActivity.class);
                intent.putExtra("zhutiId", rentZhuTiIndex.get(pos));
                mContext.startActivity(intent);
            }

        });


    }

    /**
     * 总共展示的数量
     */
    @Override
    public int getItemCount() {
        // Returns a full page, or what remains on the last page. With 10 images and mPageSize 8,
        // mIndex 0 gives 8 items (10 > 8) and mIndex 1 gives 10 - 8 = 2 (10 <= 16).
        return mDatas.size() <= (mIndex + 1) * mPageSize ? mDatas.size() - mIndex * mPageSize : mPageSize;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the full list, so items on different pages get different ids.
        return position + mIndex * mPageSize;
    }

    class EntranceViewHolder extends RecyclerView.ViewHolder {

        private ImageView entranceIconImageView;

        public EntranceViewHolder(View view) {
            super(view);
            entranceIconImageView = (ImageView) view.findViewById(R.id.entrance_image);

        }
    }
}

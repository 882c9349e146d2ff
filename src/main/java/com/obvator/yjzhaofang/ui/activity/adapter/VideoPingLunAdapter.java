/*
 * Binds a list of PingLunRecordBean.Data comment records to RecyclerView rows. Each row shows a
 * circular avatar loaded with Glide, a name, the comment text and a time. The list is held by
 * reference and may be null, in which case the adapter reports zero items.
 */
package com.obvator.yjzhaofang.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.activity.model.PingLunRecordBean;
import com.obvator.yjzhaofang.ui.viewutil.CircleImageView;
import com.obvator.yjzhaofang.ui.viewutil.GlideCircularTransform;

import java.util.List;

public class VideoPingLunAdapter extends RecyclerView.Adapter<VideoPingLunAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setVideoPingLunData runs, so getItemCount returns 0 before then.
     */
    private List<PingLunRecordBean.Data> dataList;

    public VideoPingLunAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VideoPingLunAdapter.ViewHolder onCreateViewHolder( @NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_ping_lun, parent, false);

        return new VideoPingLunAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull VideoPingLunAdapter.ViewHolder holder, final int position) {
        // Position comes from getItemCount, which is 0 while the list is null, so this guard only
        // matters if the list is cleared without notifying.
        if (dataList != null) {
            PingLunRecordBean.Data data = dataList.get(position);
            // The avatar is cropped to a circle; icon_touxiang shows while loading and again if
            // the load fails.
            Glide.with(context).load(data.getTouxiang())
                    .apply(new RequestOptions().transform(new GlideCircularTransform(context))
                            .placeholder(R.drawable.icon_touxiang)).error(R.drawable.icon_touxiang)
                    .into(holder.mCivPingLunIcon);
            holder.mTvPingLunName.setText(data.getNicheng());
            holder.mTvPingLunContent.setText(data.getPinglun());
            holder.mTvPingLunTime.setText(data.getShijian());
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * This only stores the reference and does not notify the adapter. The caller must call
     * notifyDataSetChanged or similar before the rows redraw.
     */
    public void setVideoPingLunData(List<PingLunRecordBean.Data> dataList){
        this.dataList = dataList;
    }

    /**
     * Looks up the four child views once per inflated row, so each bind reuses them instead of
     * searching again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mCivPingLunIcon;
        public TextView mTvPingLunName;
        public TextView mTvPingLunContent;
        public TextView mTvPingLunTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mCivPingLunIcon = itemView.findViewById(R.id.civ_ping_lun_icon);
            mTvPingLunName = itemView.findViewById(R.id.tv_ping_lun_name);
            mTvPingLunContent = itemView.findViewById(R.id.tv_ping_lun_content);
            mTvPingLunTime = itemView.findViewById(R.id.tv_ping_lun_time);


        }
    }
}

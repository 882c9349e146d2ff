/*
 * Shows video category labels as a row of tabs: the selected label is fully opaque with its
 * underline shown, and the others are dimmed. The selection flag is read from each FenLeiBean. A
 * tap only calls onclickLabel, so the caller must update the flags and then refresh the rows
 * through setFeiLeiListData.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.FenLeiBean;

import java.util.List;

public class VideoLabelAdapter extends RecyclerView.Adapter<VideoLabelAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setFeiLeiListData is called; getItemCount then returns 0.
     */
    private List<FenLeiBean> fenleiList;

    public VideoLabelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public VideoLabelAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_video_label, viewGroup, false);
        return new VideoLabelAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(VideoLabelAdapter.ViewHolder viewHolder, int i) {
        if (fenleiList != null && fenleiList.size() > 0) {
            viewHolder.mTvVideoType.setText(fenleiList.get(i).getFenleiType());

            // A selected label gets alpha 1.0 and a visible underline; any other label gets alpha
            // 0.6 and GONE, which also removes the line's space from the layout.
            if (fenleiList.get(i).isSeleted()) {
                viewHolder.mTvVideoType.setAlpha(1.0f);
                viewHolder.mViewTypeLabelLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvVideoType.setAlpha(0.6f);
                viewHolder.mViewTypeLabelLine.setVisibility(View.GONE);
            }
            // The listener captures the position at bind time and passes it to the hook below.
            viewHolder.mTvVideoType.setOnClickListener(view -> {
                onclickLabel(i);
            });
        }
    }

    @Override
    public int getItemCount() {
        return fenleiList == null ? 0 : fenleiList.size();
    }

    /**
     * Keeps the given list by reference and redraws all rows, which is how a changed selection
     * becomes visible.
     */
    public void setFeiLeiListData(List<FenLeiBean> listData) {
        this.fenleiList = listData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvVideoType;
        public View mViewTypeLabelLine;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvVideoType = itemView.findViewById(R.id.tv_video_type);
            mViewTypeLabelLine = itemView.findViewById(R.id.view_type_label_line);
        }
    }

    /**
     * Empty here; it receives the tapped position and has an effect only where a subclass
     * overrides it.
     */
    public void onclickLabel(int position) {
    }
}

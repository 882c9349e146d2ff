/*
 * Adapter for the home-page menu. Each ModelHomeEntrance becomes one text cell with its icon drawn
 * above the name, and a tap hands the whole entrance object to the listener. setHomeMenuData only
 * stores the list reference and nothing here calls notify, so the caller must refresh the
 * RecyclerView after setting data. A null list gives zero cells.
 */
package com.obvator.yjzhaofang.ui.fragment.tab.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.tab.ModelHomeEntrance;

import java.util.List;

/**
 * 首页菜单适配器
 */
public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {

    public Context mContext;
    private List<ModelHomeEntrance> homeEntranceList;
    private OnItemClickListener onItemClickListener;

    public HomeMenuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_topic_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (homeEntranceList != null && homeEntranceList.size() > 0) {
            holder.title.setText(homeEntranceList.get(position).getName());
            // An image id of 0 falls back to index_icon_01, so every cell shows some icon. For
            // example, an entrance whose getImage() returns 0 still gets the default drawable.
            Drawable drawable = mContext.getResources().getDrawable(homeEntranceList.get(position).getImage() == 0 ? R.drawable.index_icon_01 : homeEntranceList.get(position).getImage());
            // The drawable goes in the top slot at its intrinsic size, so the icon sits above the
            // label.
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, drawable,
                    null, null);
            holder.title.setOnClickListener(v -> {
                // The listener is optional, and with none set a tap does nothing. It receives the
                // entrance object itself, not its position.
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(homeEntranceList.get(position));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return homeEntranceList == null ? 0 : homeEntranceList.size();
    }

    public void setHomeMenuData(List<ModelHomeEntrance> data) {
        this.homeEntranceList = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }

    }

    public interface OnItemClickListener {
        void onTopicItemClick(ModelHomeEntrance modelHomeEntrance);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

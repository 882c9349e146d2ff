/*
 * Shows a list of DingZhiQuYuBean.DataBean entries as tappable text rows, painting selected rows
 * in the theme color and the rest black. The entry at index 0 is exclusive: selecting it clears
 * every other entry, and selecting any later entry clears entry 0. The list arrives through
 * setDingZhiQuYuData and is kept by reference, so clicks change the select flags in the caller's
 * own list objects. After each handled click the registered onListener gets the tapped entry's
 * getBianhao and getMingcheng values.
 */
package com.obvator.yjzhaofang.ui.dingzhi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.dingzhi.model.DingZhiQuYuBean;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

public class DingzhiQuYuAdapter extends RecyclerView.Adapter<DingzhiQuYuAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setDingZhiQuYuData is called, and getItemCount reports 0 while it is null.
     */
    private List<DingZhiQuYuBean.DataBean> mDataBeans;
    private boolean mType;

    public DingzhiQuYuAdapter(Context context) {
        this.mContext = context;
    }

    public List<DingZhiQuYuBean.DataBean> getDataBeans() {
        return this.mDataBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dingzhi_choose_quyu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // RecyclerView binds no rows while getItemCount is 0, so this guard only covers a null or
        // empty list.
        if (mDataBeans != null && mDataBeans.size() > 0) {
            holder.mTvDingZhiChooseCity.setText(mDataBeans.get(position).getMingcheng());
            // The select flag alone decides the color, so a recycled row is always repainted for
            // the entry it now shows.
            if (mDataBeans.get(position).isSelect()) {
                if (mType) {
                    holder.mTvDingZhiChooseCity.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                } else {
                    holder.mTvDingZhiChooseCity.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                }
            } else {
                holder.mTvDingZhiChooseCity.setTextColor(ColorUtil.getColor(R.color.black));
            }

            // While no listener is set, taps do nothing, not even toggle the selection.
            holder.mTvDingZhiChooseCity.setOnClickListener(view -> {
                if (listener != null) {
                    // A tap toggles the entry. Example with entries [0 selected, A, B]: tapping B
                    // selects B and clears 0; tapping 0 next selects 0 and clears A and B.
                    if (!mDataBeans.get(position).isSelect()) {
                        mDataBeans.get(position).setSelect(true);
                        // Index 0 is the entry that excludes all others; any index above it only
                        // needs entry 0 cleared.
                        if (position > 0) {
                            //取消不限选择框
                            mDataBeans.get(0).setSelect(false);
                        } else {
                            //点击不限，取消其他选择框
                            for (int i = 0; i < mDataBeans.size(); i++) {
                                if (i > 0) {
                                    mDataBeans.get(i).setSelect(false);
                                }
                            }
                        }
                    } else {
                        // Deselecting never re-selects entry 0, so every entry can end up
                        // unselected.
                        mDataBeans.get(position).setSelect(false);
                    }
                    // Redraws every row because one tap can change the flags of several entries.
                    notifyDataSetChanged();
                    // Runs for both selecting and deselecting taps, so the receiver has to read
                    // the select flags to know which happened.
                    listener.OnListener(mDataBeans.get(position).getBianhao(), mDataBeans.get(position).getMingcheng());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataBeans == null ? 0 : mDataBeans.size();
    }

    /**
     * Does not refresh the list itself; the caller must call notifyDataSetChanged after setting
     * data.
     */
    public void setDingZhiQuYuData(List<DingZhiQuYuBean.DataBean> dataBeans, boolean type) {
        this.mDataBeans = dataBeans;
        mType = type;
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(String id, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvDingZhiChooseCity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvDingZhiChooseCity = (TextView) itemView.findViewById(R.id.tv_dingzhi_choose_city);
        }
    }
}

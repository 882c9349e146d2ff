/*
 * Maps RecyclerView's adapter calls onto two simpler hooks. Creation ignores viewType, so every
 * row uses one holder type. Binding passes the list element along with its position.
 */
package com.obvator.yjzhaofang.shortvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 播放列表适配器基类：子类只需创建ViewHolder（onCreateHolder）和绑定数据（onHolder）。
 */
public abstract class AbsPlayerRecyclerViewAdapter<T, VH extends AbsViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * The caller's list is kept, not copied, so changes to it need the caller to notify the
     * adapter.
     */
    protected List<T> mList;

    public AbsPlayerRecyclerViewAdapter(List<T> list) {
        this.mList = list;
    }

    public abstract void onHolder(VH holder, T bean, int position);

    public abstract VH onCreateHolder(ViewGroup parent);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    protected View getViewByRes(int res, ViewGroup parent) {
        // attachToRoot is false: the parent supplies only layout params, and RecyclerView attaches
        // the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }
}

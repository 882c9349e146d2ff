/*
 * Base RecyclerView holder for the short-video adapters; it only passes the item view up.
 */
package com.obvator.yjzhaofang.shortvideo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsViewHolder extends RecyclerView.ViewHolder {

    public AbsViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds the label TextView and the checkable image button of one condition row. They are looked up
 * once so that NewHousesConditionAdapter can restyle them on every bind.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.CheckableImageButton;
import com.obvator.yjzhaofang.R;

public class NewHousesTableViewHolder extends RecyclerView.ViewHolder {
    public TextView tv_conditions;
    public CheckableImageButton mCheckedImageButton;

    public NewHousesTableViewHolder(View itemView) {
        super(itemView);
        tv_conditions = itemView.findViewById(R.id.tv_new_houses_conditions_table);
        mCheckedImageButton = itemView.findViewById(R.id.cib_new_houses_conditions);
    }
}

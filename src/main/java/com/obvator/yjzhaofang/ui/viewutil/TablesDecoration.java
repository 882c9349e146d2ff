/*
 * Gives every grid item the same margin on all four sides, 5dp rounded to pixels (15 px at density
 * 3). Neighbours each add their own margin, so the gap between two items is twice that.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 筛选标签网格的间距：每个条目四周留出5dp。
 */
public class TablesDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = (int) (parent.getResources().getDisplayMetrics().density * 5 + 0.5f);
        outRect.set(space, space, space, space);
    }
}

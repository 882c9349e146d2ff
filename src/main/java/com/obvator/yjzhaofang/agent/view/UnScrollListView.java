package com.obvator.yjzhaofang.agent.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that measures to the full height of its content, for use inside another scrolling
 * container.
 */
public class UnScrollListView extends RecyclerView {

    public UnScrollListView(Context context) {
        super(context);
    }

    public UnScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take its full content height so it can sit inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height is AT_MOST a very large bound, so every row gets laid out and none are
        // recycled. This is costly for long lists.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

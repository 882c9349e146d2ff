// Stand-in for the vendored WheelView library's ArrayWheelAdapter: holds the list a WheelView shows; each
// item is shown as its text.
package com.obvator.yjzhaofang.WheelView.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> {

    private List<T> mList = new ArrayList<>();

    /**
     * Context unused here; the library builds item views with it.
     */
    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> list) {
        mList = list;
    }

    public int getCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }
}

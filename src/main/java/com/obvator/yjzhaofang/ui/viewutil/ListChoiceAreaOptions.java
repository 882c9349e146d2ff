/*
 * Shows up to three side-by-side single-choice lists of strings, numbered 0 to 2, with a fresh
 * adapter built each time a column's data is set. Listeners, data and selected positions are all
 * routed by that column number into three parallel arrays, so slot 0 of each array always belongs
 * to the same list. Positions may be set before or after data: setData reads the stored position,
 * and setPosition pushes it into an adapter only once one exists.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.ColorUtil;

import java.util.List;

/**
 * 区域/商圈三级选择：三列ListView（R.id.listview1/2/3），每列单选高亮，由setShowView控制显示哪几列。
 * 选中位置先于数据设置时会被记下，设置数据时再应用。
 */
public class ListChoiceAreaOptions extends LinearLayout {

    private ListView[] mListViews = new ListView[3];
    private CustomListViewAdapeter[] mAdapters = new CustomListViewAdapeter[3];
    /**
     * Starts as all zeros, so a column whose position was never set gets 0 as its default
     * selection when its data arrives.
     */
    private int[] mPositions = new int[3];

    public ListChoiceAreaOptions(Context context) {
        this(context, null);
    }

    public ListChoiceAreaOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach true puts the layout's children inside this view; the three
        // lookups below rely on the layout holding those three ids.
        LayoutInflater.from(context).inflate(R.layout.layout_list_choice_area_options, this, true);
        mListViews[0] = (ListView) findViewById(R.id.listview1);
        mListViews[1] = (ListView) findViewById(R.id.listview2);
        mListViews[2] = (ListView) findViewById(R.id.listview3);
    }

    /**
     * 控制三列的显示，例如{true, false, false}只显示区域列
     */
    public void setShowView(boolean[] showView) {
        // Stops at the shorter length, so a one-element array changes only the left column and
        // leaves the others as they were; GONE also frees their width.
        for (int i = 0; i < mListViews.length && i < showView.length; i++) {
            mListViews[i].setVisibility(showView[i] ? View.VISIBLE : View.GONE);
        }
    }

    public void setListItem1ClickListener(AdapterView.OnItemClickListener listener) {
        mListViews[0].setOnItemClickListener(listener);
    }

    public void setListItem2ClickListener(AdapterView.OnItemClickListener listener) {
        mListViews[1].setOnItemClickListener(listener);
    }

    public void setListItem3ClickListener(AdapterView.OnItemClickListener listener) {
        mListViews[2].setOnItemClickListener(listener);
    }

    public void setLeftData(List<String> data) {
        setData(0, data);
    }

    public void setCenterData(List<String> data) {
        setData(1, data);
    }

    public void setRightData(List<String> data) {
        setData(2, data);
    }

    public void setItems1Position(int position) {
        setPosition(0, position);
    }

    public void setItems2Position(int position) {
        setPosition(1, position);
    }

    public void setItems3Position(int position) {
        setPosition(2, position);
    }

    private void setData(int column, List<String> data) {
        // Every call replaces the column's adapter, which is why the stored position is applied
        // here rather than left in the old adapter.
        CustomListViewAdapeter adapter = new CustomListViewAdapeter(data, getContext());
        adapter.setTextSize(14);
        adapter.setTextColor(ColorUtil.getColor(R.color.black_333333));
        adapter.setSelectionState(ColorUtil.getColor(R.color.app_theme_color));
        adapter.setDefaultSelection(mPositions[column]);
        mAdapters[column] = adapter;
        mListViews[column].setAdapter(adapter);
    }

    private void setPosition(int column, int position) {
        mPositions[column] = position;
        // Null until setData has run for this column; then only the stored value changes, and
        // setData applies it later.
        if (mAdapters[column] != null) {
            mAdapters[column].setDefaultSelection(position);
            mAdapters[column].notifyDataSetChanged();
        }
    }
}

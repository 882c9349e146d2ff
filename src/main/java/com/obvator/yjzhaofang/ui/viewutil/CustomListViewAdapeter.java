/*
 * Shows a list of strings, one row per string, inflating items_optionsview and keeping each row's
 * text and image views in a ListViewHolder stored as the row's tag. The setters store the selected
 * position, text size, text color and state color in fields. getView reads those fields each time
 * it binds a row, so a change shows only in rows bound after the call.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvator.yjzhaofang.R;

import java.util.List;

public class CustomListViewAdapeter extends BaseAdapter {
	
	private List<String> mShowItems;
	private Context mContext;
	/**
	 * Holder of the row last bound by getView, replaced on every call.
	 */
	private ListViewHolder mListViewHolder;
	/**
	 * Starts at 0, so the first row counts as selected until setDefaultSelection is called.
	 */
	private int mSelections;
	/**
	 * Zero means no state color, and the selected row then gets a light grey background instead of
	 * a colored text.
	 */
	private int mStateColor;
	private boolean mState;
	private int mTextSize;
	private int mTextColor;

	public CustomListViewAdapeter(List<String> showItems, Context context) {
		this.mShowItems = showItems;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return mShowItems.size() == 0 ? 0 : mShowItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mShowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			mListViewHolder = new ListViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.items_optionsview, null);
			mListViewHolder.tv_show = (TextView) convertView.findViewById(R.id.tv_items);
			mListViewHolder.iv_choice = (ImageView) convertView.findViewById(R.id.items_choice);
			convertView.setTag(mListViewHolder);	
		}
		else{
			mListViewHolder = (ListViewHolder)convertView.getTag();
		}
			// Setting the base color first clears a state color left on a recycled view that was
			// last used for the selected row.
			mListViewHolder.tv_show.setTextColor(mTextColor);
			// Example: with mSelections 2 and mStateColor 0, row 2 gets the grey background and
			// every other row gets white.
			if (mSelections == position) {
				if (mStateColor != 0) {					
					mListViewHolder.tv_show.setTextColor(mStateColor);					
				} else {
					convertView.setBackgroundColor(Color.parseColor("#f5f5f5"));
				}
			} else {
				convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
			}
			mListViewHolder.tv_show.setText(mShowItems.get(position));
			// setItemTextSize only returns mTextSize, which stays 0 until setTextSize is called.
			mListViewHolder.tv_show.setTextSize(setItemTextSize());
		
		return convertView;
	}

	public class ListViewHolder {
		TextView tv_show;
		ImageView iv_choice;
	}
	
	public int setItemTextSize(){
		return mTextSize;
	}
	
	public void setTextSize(int size){
		this.mTextSize =  size;
	}

	public void setDefaultSelection(int position) {
		this.mSelections = position;
	}

	/**
	 * Colors the image of the row most recently bound in getView, whatever its position.
	 */
	public void setViewSelectionBackGround(int color) {
		mListViewHolder.iv_choice.setBackgroundColor(color);
	}

	public void setTextColor(int textColor) {
		this.mTextColor = textColor;
	}

	public void setSelectionState(int stateColor) {
		this.mStateColor = stateColor;
	}

}

/*
 * Shows a list of text lines in a RecyclerView, one row per string inflated from item_close_wenan
 * with its tv_tips text set, and setTipsData swaps in a whole new list and redraws.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;

import java.util.List;

public class CloseWenAnAdapter extends RecyclerView.Adapter<CloseWenAnAdapter.ViewHolder> {
    private Context context;
    private  List<String>listData;
    public  CloseWenAnAdapter(Context context){
        this.context=context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View  view=LayoutInflater.from(context).inflate(R.layout.item_close_wenan,parent,false);
       return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CloseWenAnAdapter.ViewHolder holder, int position) {
        if(listData!=null) {
            holder.mTvTips.setText(listData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Until setTipsData is called the list is null and the adapter reports zero rows, so no
        // bind happens for it.
        return listData==null?0:listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
       public   TextView mTvTips;
        public ViewHolder(View view) {
            super(view);
            mTvTips=view.findViewById(R.id.tv_tips);
        }
    }
    public void setTipsData(List<String> data) {
        // Keeps the caller's list by reference, so later edits to that list appear only after
        // another notify call.
        this.listData=data;

        notifyDataSetChanged();
    }
}

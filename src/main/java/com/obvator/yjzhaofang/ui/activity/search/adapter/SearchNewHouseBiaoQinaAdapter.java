/*
 * A RecyclerView adapter that shows a list of tag beans as toggleable text chips. Each bound row
 * shows the bean's name and styles it from the bean's select flag. A click flips that flag in the
 * bean itself, restyles the row at once, and then reports the view and position to the registered
 * MyItemClick. The list is held by reference, so the caller reads the selections back through
 * getBiaoqianBeans.
 */
package com.obvator.yjzhaofang.ui.activity.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.fragment.threegoodhouse.model.GoodNewHouseBean;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.DrawableUtil;

import java.util.List;

public class SearchNewHouseBiaoQinaAdapter extends RecyclerView.Adapter<SearchNewHouseBiaoQinaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until a setter runs. While it is null there are no rows and binding does nothing.
     */
    private List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans;
    private int flagClick=0;


    public SearchNewHouseBiaoQinaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> getBiaoqianBeans() {
        return mBiaoqianBeans;
    }

    /**
     * Only assigns the list. It does not call notifyDataSetChanged, so the caller must refresh the
     * adapter after replacing the list.
     */
    public void setBiaoqianBeans(List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> mBiaoqianBeans) {
        this.mBiaoqianBeans = mBiaoqianBeans;
    }



    @Override
    public SearchNewHouseBiaoQinaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_to_new_house_biaoqian,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With a null list getItemCount is 0, so this guard only matters if the list is cleared
        // without a refresh.
        if (mBiaoqianBeans!=null){
            holder.mTvHomeGoSecnodHouseBiaoqian.setText(mBiaoqianBeans.get(position).getMingcheng());
            // Rows are recycled, so both branches must set the background and the text color.
            // Otherwise a reused row could keep the selected style of an earlier tag.
            if (mBiaoqianBeans.get(position).getSelect()){
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
            }else {
                holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
            }
            holder.mTvHomeGoSecnodHouseBiaoqian.setOnClickListener(view -> {
                // The select flag is read before it is changed. Binding styles the tag from the
                // flag, and each click restyles it.
                if (!mBiaoqianBeans.get(position).getSelect()){
                    mBiaoqianBeans.get(position).setSelect(true);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_purple_blue));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.app_theme_color));
                }else {
                    mBiaoqianBeans.get(position).setSelect(false);
                    holder.mTvHomeGoSecnodHouseBiaoqian.setBackground(DrawableUtil.getDrawable(R.drawable.shape_houses_list_table_gray_f8));
                    holder.mTvHomeGoSecnodHouseBiaoqian.setTextColor(ColorUtil.getColor(R.color.black));
                }
                // Called after the flag has changed, so the listener sees the new state.
                // setOnItemClick must be called before the first click, because myItemClick is
                // used here without a null check.
                myItemClick.onItemClick(view,position);
            });

        }
    }

    @Override
    public int getItemCount() {
        // For example, a list of 3 tags gives 3 rows, and a null list gives 0.
        return mBiaoqianBeans == null ? 0 : mBiaoqianBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvHomeGoSecnodHouseBiaoqian;
        public ViewHolder(View itemView) {
            super(itemView);
            // The id must exist in item_home_to_new_house_biaoqian, or this field stays null and
            // binding fails.
            mTvHomeGoSecnodHouseBiaoqian = (TextView)itemView.findViewById(R.id.tv_home_go_secnod_house_biaoqian);

        }
    }

    /**
     * Does the same thing as setBiaoqianBeans: it assigns the list without a refresh.
     */
    public void setGoodNewdHouseBiaoQian(List<GoodNewHouseBean.DataBean.ChaxunBean.BiaoqianBean> biaoqian){
        this.mBiaoqianBeans=biaoqian;
    }
    /**
     * 点击接口
     */
    private MyItemClick myItemClick;
    /**
     * The callback receives the clicked chip and the position captured at bind time, and runs
     * after the select flag has already toggled.
     */
    public interface MyItemClick{
        void  onItemClick(View view,int position);
    }

    public void setOnItemClick(MyItemClick myItemClick){
        this.myItemClick=myItemClick;
    }
}

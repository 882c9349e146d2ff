/*
 * Feeds a ViewPager of zoomable photos: each page is inflated from items_imagview and its
 * PhotoView filled by Glide from the matching ImagesBeanList URL. Because getItemPosition always
 * answers POSITION_NONE, every notifyDataSetChanged, including the one in setShowItems, makes the
 * pager drop and rebuild all its pages. Built pages are also recorded by position in a map that
 * callers read through getAllShowViews.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.updateuserinfo.model.ImagesBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

/**
*viewPager的适配器
*/
public class CustomViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private String checkedTab; //记录选中哪一个
    private View currentView;//当前view
    private int mChildCount = 0;
    private List<View> mItemView = new ArrayList<>();
    /**
     * Maps a position to the latest view built for it; destroyItem does not remove entries, so a
     * position keeps its last view after that page is destroyed.
     */
    private Map<Integer,View> mAllShowViews=new HashMap<>();
    private List<ImagesBean.ImagesBeanList> mShowItems = new ArrayList<>();
    private boolean isUpdate = false;  //是否更新  数据
    private int mCurrentPosition = -1;
    private String tagName = "";

    public CustomViewPagerAdapter(List<ImagesBean.ImagesBeanList> mShowItems, Context context) {
        this.mShowItems = mShowItems;
        this.mContext = context;
    }



    public void setShowItems(List<ImagesBean.ImagesBeanList> mShowItems) {
        this.mShowItems = mShowItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mShowItems == null ? 0 : mShowItems.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page's key object is its root view, because instantiateItem returns the view
        // itself.
        return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext.getApplicationContext(), R.layout.items_imagview, null);
        mAllShowViews.put(position,view);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_showphoto_img);
        Glide.with(mContext).load(mShowItems.get(position).getUrl()).into(photoView);
        if(mShowItems.size()<0||!mItemView.contains(view)) {
            mItemView.add(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
        mItemView.remove(object);

    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }


   public  Map<Integer,View> getAllShowViews(){
        return  mAllShowViews;
   }
    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone, which forces all pages to be instantiated again on refresh.
        return POSITION_NONE;
    }

}

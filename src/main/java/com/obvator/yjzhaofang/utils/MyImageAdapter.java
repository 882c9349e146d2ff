/*
 * Feeds a ViewPager one zoomable PhotoView per image URL. Pages are built when the pager asks for
 * them and removed when it releases them, and the view itself serves as the page key.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 大图浏览适配器：每页一个可缩放的PhotoView，用Glide加载图片地址。
 */
public class MyImageAdapter extends PagerAdapter {
    /**
     * Held by reference, so a change to the caller's list shows only after the pager is told its
     * data changed.
     */
    private List<String> mImageUrls;
    private Context mContext;

    public MyImageAdapter(List<String> imageUrls, Context context) {
        this.mImageUrls = imageUrls;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return mImageUrls == null ? 0 : mImageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the very PhotoView it added as the page's
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        Glide.with(mContext).load(mImageUrls.get(position)).into(photoView);
        // Each page fills the container, and the pager later hands this same view back to
        // destroyItem for removal.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}

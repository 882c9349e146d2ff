/*
 * A ViewPager for the full-size image viewer that keeps a touch-interception error from crashing
 * the screen.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览ViewPager：PhotoView双指缩放时ViewPager拦截触摸可能抛IllegalArgumentException，这里吞掉。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child PhotoView, so the pinch continues
            // instead of the pager taking over.
            return false;
        }
    }
}

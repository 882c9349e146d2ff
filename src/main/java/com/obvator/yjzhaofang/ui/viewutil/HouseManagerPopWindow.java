/*
 * Supplies values to a BasePopWindow: the context, content view, background and location view come
 * from the constructor, while the dismiss listener and animation style are stored by their setters
 * and returned by the matching getters.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 房源排序等弹窗：内容View、定位View和背景由构造传入，显示方式用BasePopWindow的各show方法。
 */
public class HouseManagerPopWindow extends BasePopWindow {
    private View mLocationView;
    private Context mContext;
    private View mContentView;
    private Drawable mDrawable;
    private int mAnimationStyle;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public HouseManagerPopWindow(View locationView, Context context, View contentView, Drawable drawable) {
        this.mLocationView = locationView;
        this.mContext = context;
        this.mContentView = contentView;
        this.mDrawable = drawable;
    }

    public void setPopWindowListener(PopupWindow.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * Stores the id and returns it; getAnimationStyle returns 0 until this has been called.
     */
    @Override
    public int setAnimationStyle(int animationId) {
        mAnimationStyle = animationId;
        return mAnimationStyle;
    }

    @Override
    public boolean setOutsideTouchable() {
        return true;
    }

    /**
     * Despite its name, this only returns the listener stored by setPopWindowListener, which is
     * null until that method is called.
     */
    @Override
    public PopupWindow.OnDismissListener setOnDismissListener() {
        return mOnDismissListener;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public View getPopWindowContentView() {
        return mContentView;
    }

    @Override
    public int getAnimationStyle() {
        return mAnimationStyle;
    }

    @Override
    public Drawable getPopWindowDrawable() {
        return mDrawable;
    }

    @Override
    public int getPopWindowShowLayout() {
        // Always returns 0, whatever was passed to the constructor.
        return 0;
    }

    @Override
    public View getPopWindowShowLocation() {
        return mLocationView;
    }
}

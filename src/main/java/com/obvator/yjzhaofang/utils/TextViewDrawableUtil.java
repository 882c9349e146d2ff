/*
 * Detects taps on a TextView's left or right compound drawable by installing a touch listener in
 * the constructor and reporting hits to an OnDrawableListener. On finger release it tests the
 * touch x against the left drawable's width from the view's left edge, then against the right
 * drawable's width from the right edge. It calls onLeft or onRight for the first match.
 */
package com.obvator.yjzhaofang.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TextViewDrawableUtil {
    private TextView mTextView;
    /**
     * Indexes into getCompoundDrawables, which returns drawables ordered left, top, right, bottom.
     */
    private final int LEFT = 0;
    private final int RIGHT = 2;
    /**
     * 实现接口，方便调用处获取drawable的点击事件
     */
    private OnDrawableListener listener;

    public TextViewDrawableUtil(TextView mTextView, OnDrawableListener listener) {
        super();
        this.mTextView = mTextView;
        // Replaces any touch listener already set on the view.
        this.mTextView.setOnTouchListener(mOnTouchListener);
        this.listener = listener;
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 当手指松开的时候
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                // 左
                Drawable leftDrawable = mTextView.getCompoundDrawables()[LEFT];
                if (leftDrawable != null) {
                    // Compares the view-relative getX with the drawable's width from the view's left
                    // edge.
                    if (event.getX() <= leftDrawable.getBounds().width()) {
                        listener.onLeft(v, leftDrawable);
                        // Returning true consumes the release, so the view's own click handling
                        // never sees it; touches that miss both drawables return false and pass
                        // through.
                        return true;
                    }
                }
                // 右
                Drawable rightDrawable = mTextView.getCompoundDrawables()[RIGHT];
                if (rightDrawable != null) {
                    // E.g. a 300px-wide view with a 40px drawable counts touches at x >= 260;
                    // padding is not subtracted.
                    if (event.getX() >= (mTextView.getWidth() - rightDrawable.getBounds().width())) {
                        listener.onRight(v, rightDrawable);
                        return true;
                    }
                }
            }
            return false;
        }
    };
    /**
     * 实现该接口并实现他的方法获得被点击的drawable
     */
    public interface OnDrawableListener {
        /**
         * 左边的drawable被点击了
         */
        public void onLeft(View v, Drawable drawable);

        /**
         * 右边的drawable被点击了
         */
        public void onRight(View v, Drawable drawable);
    }
}

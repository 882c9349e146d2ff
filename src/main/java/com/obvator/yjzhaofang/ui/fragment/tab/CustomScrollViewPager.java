/*
 * ViewPager whose swiping can be turned off at runtime through setScrollable. While it is off, the
 * pager neither intercepts nor handles touch events, so child views still get their touches. Page
 * changes made from code do not go through these touch methods.
 */
package com.obvator.yjzhaofang.ui.fragment.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager {

    private boolean scrollable = true;

    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置viewPager是否可滑动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation skips the parent's drag tracking entirely while scrolling is
        // off, and returning false leaves the gesture to the children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false while scrolling is off, so the pager does not consume the touch stream.
        return scrollable && super.onTouchEvent(ev);
    }
}

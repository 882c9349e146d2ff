/*
 * Base for popup windows: subclasses supply the context, content view or layout, anchor view,
 * background, animation style, outside-touch choice and dismiss listener, and the show methods
 * build a PopupWindow from them. Each show method creates a new PopupWindow, stores it in the
 * public popupWindow field, configures size, touch and focus, and displays it either as a
 * drop-down below the anchor or at a gravity position in the anchor's window. The dismiss,
 * isShowing, update and outside-touch methods then act on whichever window was built last. Offsets
 * and a minimum width are set beforehand through setters and read by the show methods that use
 * them.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obvator.yjzhaofang.R;

public abstract class BasePopWindow {
    /**
     * Null until a show method runs; each show call replaces it without dismissing the previous
     * window.
     */
    public PopupWindow popupWindow;
    //设置动画
    public abstract int setAnimationStyle(int animationId);

    //设置点击外部是否消失
    public abstract boolean setOutsideTouchable();
    private int mHorizontalOffset;
    private int mVerticalOffset;//垂直offset
    private int popupWindowWidth;

    /**
     * Supplies the listener that every show method attaches to the window it builds.
     */
    public abstract PopupWindow.OnDismissListener setOnDismissListener();

    public abstract Context getContext();

    /**
     * Used by every show method except showPopWindow, which inflates getPopWindowShowLayout
     * instead; returning the same view each time matters where it is called twice.
     */
    public abstract View getPopWindowContentView();

    public abstract int getAnimationStyle();

    public abstract Drawable getPopWindowDrawable();

    public abstract int getPopWindowShowLayout();

    //显示的定位布局
    public abstract View getPopWindowShowLocation();
    /**
     * Applied only by the five-argument showPopWindowAtLocation; the default of 0 sets no minimum
     * width.
     */
    private int mViewMinWidth;

    public void setViewMinWidth(int viewMinWidth) {
        this.mViewMinWidth = viewMinWidth;
    }

    public int getHorizontalOffset() {
        return mHorizontalOffset;
    }

    public void setHorizontalOffset(int horizontalOffset) {
        this.mHorizontalOffset = horizontalOffset;
    }
    /**
     * 有outsideTouch特性
     */
    public void showPopWindow() {

        // Inflated with no parent, so the root's own layout params are dropped and the popup's
        // MATCH_PARENT by WRAP_CONTENT size applies.
        View contentView = LayoutInflater.from(getContext()).inflate(getPopWindowShowLayout(), null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getPopWindowDrawable());
        popupWindow.setOnDismissListener(setOnDismissListener());
        popupWindow.showAsDropDown(getPopWindowShowLocation());
        // Focusable is set after showing, which PopupWindow applies to the live window only on a
        // later update() or show; update() in this class does that.
        popupWindow.setFocusable(true);
    }

    public void showPopWindowCustomView() {
        popupWindow = new PopupWindow();
        // 设置SelectPicPopupWindow的View
        popupWindow.setContentView(getPopWindowContentView());
        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//WRAP_CONTENT
        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(getAnimationStyle());

        // 设置点击消失
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getPopWindowDrawable());
        popupWindow.setFocusable(true);



        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //设置软键盘高度
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drops the window one pixel below the anchor's bottom edge, at full width.
        popupWindow.showAsDropDown(getPopWindowShowLocation(), 0, 1);

        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());

    }
    public void update(){
        if (popupWindow!=null){
            // Pushes settings changed while the window is showing onto the live window, and does
            // nothing before the first show.
            popupWindow.update();
        }
    }

    /**
     * 包裹的宽度的弹窗
     */
    public void showWrapPopWindowCustomView() {
        popupWindow = new PopupWindow();
        // 设置SelectPicPopupWindow的View
        popupWindow.setContentView(getPopWindowContentView());
        popupWindow.setAnimationStyle(getAnimationStyle());
        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//WRAP_CONTENT
        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        // 设置点击消失
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(getPopWindowDrawable());
        //设置垂直方向 偏移量
        popupWindow.showAsDropDown(getPopWindowShowLocation(),getHorizontalOffset(), getVerticalOffset());

        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());
        // Input mode and soft input mode are set after the window is shown, so like focus they
        // reach the live window only on a later update() or show.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //设置软键盘高度
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    /**
     * 包裹的宽度的弹窗  参数
     */
    public void showPopWindowAtLocation(int gravity, int offsetX, int offsetY, int wpopWidth, int hpopWith) {
        popupWindow = new PopupWindow();
        // Needs getPopWindowContentView to return the same view on both calls, or the minimum
        // width lands on a view that is not shown.
        getPopWindowContentView().setMinimumWidth(mViewMinWidth);
        // 设置SelectPicPopupWindow的View
        popupWindow.setContentView(getPopWindowContentView());
        popupWindow.setAnimationStyle(getAnimationStyle());
        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(wpopWidth);

        // A height of 0 becomes WRAP_CONTENT; for example 600 fixes the height at 600 pixels,
        // while 0 lets the content decide.
        if (hpopWith!=0){
            popupWindow.setHeight(hpopWith);
        }else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(setOutsideTouchable());
        // 设置点击消失
        popupWindow.setTouchable(true);
        // Outside touch and focus both follow the subclass's setOutsideTouchable answer, so a
        // popup that ignores outside taps also takes no focus.
        popupWindow.setFocusable(setOutsideTouchable());
        popupWindow.setBackgroundDrawable(getPopWindowDrawable());

        // Placed by gravity and offsets within the anchor's window rather than below the anchor.
        popupWindow.showAtLocation(getPopWindowShowLocation(), gravity, offsetX, offsetY);
        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //设置软键盘高度
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


    public void showPopWindowAtLocation(int gravity, int wpopWidth, int hpopWith) {
        popupWindow = new PopupWindow();
        // 设置SelectPicPopupWindow的View
        popupWindow.setContentView(getPopWindowContentView());
        popupWindow.setAnimationStyle(getAnimationStyle());
        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(wpopWidth);
        // 设置SelectPicPopupWindow弹出窗体的高
        // A height of 0 is read as "wrap content".
        if (hpopWith!=0){
            popupWindow.setHeight(hpopWith);
        }else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(false);
        // 设置点击消失
        popupWindow.setTouchable(true);
        // Neither focusable nor dismissed by outside taps, so touches outside reach the window
        // below and this popup stays until dismissed in code.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(getPopWindowDrawable());

        popupWindow.showAtLocation(getPopWindowShowLocation(), gravity, 0, 0);
        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //设置软键盘高度
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);

    }

    public void showSharePopWindow(int gravity, int offsetX, int offsetY, int w) {
        // Uses the fixed PopupAnimation style instead of getAnimationStyle, so the subclass's
        // animation choice does not apply here.
        popupWindow = new PopupWindow();
        // 设置SelectPicPopupWindow弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // 设置SelectPicPopupWindow的View
        popupWindow.setContentView(getPopWindowContentView());


        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(w);
        // 设置SelectPicPopupWindow弹出窗体的高
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//WRAP_CONTENT

        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        // 设置点击消失
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getPopWindowDrawable());


        popupWindow.showAtLocation(getPopWindowShowLocation(), gravity, offsetX, offsetY);
        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //设置软键盘高度
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


    }

    /**
     * 自定义宽高的弹窗
     */
    public void showPopWindowAsDpCustomWindow(int wpopWidth, int hpopWith) {
        // Width and height are used exactly as given, with no mapping of 0 to WRAP_CONTENT as in
        // the other sized show methods.
        popupWindow = new PopupWindow();

        popupWindow.setContentView(getPopWindowContentView());

        // 设置SelectPicPopupWindow弹出窗体的宽
        popupWindow.setWidth(wpopWidth);
        // 设置SelectPicPopupWindow弹出窗体的高
        popupWindow.setHeight(hpopWith);
        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        // 设置点击消失
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);


        popupWindow.setBackgroundDrawable(getPopWindowDrawable());
        popupWindow.showAsDropDown(getPopWindowShowLocation());

        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //设置软键盘高度
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 包裹的宽度的弹窗  可设置offset的参数
     */
    public void showPopWindowAsViewLocation( int wpopWidth, int hpopWith,int offsetX,int offsetY) {
        // Either size of 0 becomes WRAP_CONTENT: (0, 300, 0, 10) wraps the width, fixes the height
        // at 300 pixels and shows the window 10 pixels lower than the anchor's bottom edge.
        popupWindow = new PopupWindow();

        // 设置SelectPicPopupWindow的View
        popupWindow.setContentView(getPopWindowContentView());

        // 设置SelectPicPopupWindow弹出窗体的宽
        if (wpopWidth==0){
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            popupWindow.setWidth(wpopWidth);
        }
        // 设置SelectPicPopupWindow弹出窗体的高
        if (hpopWith==0){
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }else {
            popupWindow.setHeight(hpopWith);
        }


        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow.setOutsideTouchable(true);
        // 设置点击消失
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(getPopWindowDrawable());
        popupWindow.showAsDropDown(getPopWindowShowLocation(),offsetX,offsetY);

        // 隐藏PopWindow的事件
        popupWindow.setOnDismissListener(setOnDismissListener());

    }
    public void  setPopupWindowDismiss(){
        // Needs a prior show call, since before one popupWindow is still null.
        popupWindow.dismiss();
    }

    public boolean isShowing(){
        // Also needs a prior show call.
        return  popupWindow.isShowing();
    }

    public void setPopupWindowWidth(int popupWindowWidth) {
        this.popupWindowWidth = popupWindowWidth;
    }
    /**
     * Returns only the value stored by setPopupWindowWidth; no show method reads it.
     */
    public int getOutSideWidth(){
        return  popupWindowWidth;
    }
    public void setPopupWindowOutSide(boolean isOuttouchable){
        if(popupWindow!=null){
            // Sets outside touch and focus together to the same value, reaching the live window
            // after update(), and does nothing before any show.
            popupWindow.setOutsideTouchable(isOuttouchable);
            popupWindow.setFocusable(isOuttouchable);
        }
    }

    public void setVerticalOffset(int offset){
        mVerticalOffset = offset;
    }

    public int getVerticalOffset() {
        return mVerticalOffset;
    }
}

/*
 * Collects popup settings in fields through chained setters, copies them onto one Android
 * PopupWindow, and shows it as a drop-down under an anchor view. The required order is create(),
 * then the setters, then buidler(), then show(), update(), dismiss() or isShow(). Those four check
 * the mBuilder flag and throw until buidler() has run since the last create(). Dismissal is
 * relayed through an internal listener to the caller's listener. clearReference() drops the window
 * and views, so create() must run again before reuse.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    /**
     * The only window this object drives; create() makes it lazily, and clearReference() sets it
     * to null.
     */
    private PopupWindow mPopupWindow;
    //消失监听
    private PopupWindow.OnDismissListener mOnDismissListener;
    //弹框界面
    private View mContentView;
    //动画
    private int mAnimationStyle;
    //焦点
    private boolean mFocusable;
    //背景
    private Drawable mBackGroundDrawable;
    //框外是否可消失
    private boolean mOutsideTouchable;
    //是否构建完毕
    private boolean mBuilder;

    /**
     * Left as UNCHANGED, buidler() never calls setSoftInputMode, so the window keeps its own
     * default.
     */
    private int mSoftMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED;
    /**
     * In buidler() a width or height of 0 counts as unset and becomes MATCH_PARENT or
     * WRAP_CONTENT.
     */
    private int mWidth = WindowManager.LayoutParams.MATCH_PARENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;

    private View mLocationView;
    /**
     * -1 means no gravity was given, and show() then uses the three-argument showAsDropDown
     * overload.
     */
    private int mGravity = -1;
    private int mOffsetX, mOffsetY;

    /**
     * Set to true by show() and changed otherwise only through setShow(); neither dismiss() nor
     * the dismiss listener touches it.
     */
    private boolean mIsShow = false;

    /**
     * The caller's listener is read when the window closes, so setPopupWindowDimssListener takes
     * effect even if called after buidler().
     */
    private PopupWindow.OnDismissListener mPopupWindowDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }

        }
    };

    public PopupWindowUtils() {

    }

    /**
     * 清除引用
     */
    public void clearReference() {
        mOnDismissListener = null;
        mContentView = null;
        mPopupWindow = null;
        mLocationView = null;
        mAnimationStyle = 0;
        mFocusable = false;
        // Width goes back to MATCH_PARENT, not the unset value 0; mPopupWindow is null after
        // this, so only create() can make the builder usable again.
        mWidth = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * 创建
     *
     * @return PopupWindowUtils
     */
    public PopupWindowUtils create() {
        // An existing window is reused, but mBuilder is cleared, so the window must be built again
        // before it can be shown.
        if (mPopupWindow == null) mPopupWindow = new PopupWindow();
        mBuilder = false;
        return this;
    }

    public PopupWindowUtils buidler() {
        if (mPopupWindow == null) {
            throw new RuntimeException("popupWindow为空，请先创建PopWindow");
        }
        // Every field is copied onto the window here, so later setter calls change nothing on
        // screen until buidler() runs again.
        mPopupWindow.setContentView(mContentView);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setOnDismissListener(mPopupWindowDismissListener);
        mPopupWindow.setFocusable(mFocusable);
        // A null drawable is passed through unchanged.
        mPopupWindow.setBackgroundDrawable(mBackGroundDrawable);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        if (mSoftMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED) {
            mPopupWindow.setSoftInputMode(mSoftMode);
        }
        // For example, setHeight(0) followed by buidler() gives a height of WRAP_CONTENT, not 0.
        if (mHeight != 0) {
            mPopupWindow.setHeight(mHeight);
        } else {
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (mWidth != 0) {
            mPopupWindow.setWidth(mWidth);
        } else {
            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        }
        mBuilder = true;
        return this;
    }

    /**
     * 设置contentView
     *
     * @param contentView View
     */
    public PopupWindowUtils setContentView(View contentView) {
        mContentView = contentView;
        return this;
    }

    /**
     * 设置动画效果
     *
     * @param animationStyle anim
     */
    public PopupWindowUtils setPopupWindowAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    /**
     * 设置消失监听
     *
     * @param onDismissListener PopupWindow.OnDismissListener
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setPopupWindowDimssListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    /**
     * 是否聚焦
     *
     * @param focusable boolean
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setFocusable(boolean focusable) {
        mFocusable = focusable;
        // Unlike the other setters, this one writes straight to the window, so create() must have
        // run first or mPopupWindow is null.
        mPopupWindow.setFocusable(mFocusable);
        return this;
    }

    /**
     * 设置背景
     *
     * @param backgroundDrawable Drawable
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setBackGroundDrawable(Drawable backgroundDrawable) {
        mBackGroundDrawable = backgroundDrawable;
        return this;
    }

    /**
     * 框外是否消失
     *
     * @param outsideTouchable boolean
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
        return this;
    }

    /**
     * 软键盘配置
     *
     * @param softMode WindowManager.LayoutParams
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setSoftMode(int softMode) {
        mSoftMode = softMode;
        return this;
    }

    /**
     * 设置宽度
     *
     * @param width int
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setWidth(int width) {
        mWidth = width;
        return this;
    }

    /**
     * 设置高度
     *
     * @param height int
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setHeight(int height) {
        mHeight = height;
        return this;
    }

    /**
     * 设置定位View
     *
     * @param locationView View
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setLocationView(View locationView) {
        mLocationView = locationView;
        return this;
    }

    /**
     * 设置X偏移
     *
     * @param offsetX int
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    /**
     * 设置Y偏移
     *
     * @param offsetY int
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    /**
     * 设置对其方向
     *
     * @param gravity int
     * @return PopupWindowUtils
     */
    public PopupWindowUtils setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * 获取PopupWindow
     *
     * @return PopupWindow
     */
    public PopupWindow getPopupWindow() {
        // Throws only before create() or after clearReference().
        if (mPopupWindow == null) throw new RuntimeException("空window");
        return mPopupWindow;
    }

    /**
     * 展示
     */
    public void show() {
        if (!mBuilder) throw new RuntimeException("请执行builder进行显示");
        // The anchor comes from setLocationView and is used as given, and the offsets default to
        // 0.
        if (mGravity != -1) {
            mPopupWindow.showAsDropDown(mLocationView, mOffsetX, mOffsetY, mGravity);
        } else {
            mPopupWindow.showAsDropDown(mLocationView, mOffsetX, mOffsetY);
        }
        mIsShow = true;
    }

    /**
     * 更新高度，宽度保持不变
     */
    public void update(int height) {
        if (!mBuilder) throw new RuntimeException("请执行builder进行更新");
        // A width of -1 tells PopupWindow.update to keep the current width and change only the
        // height.
        mPopupWindow.update(-1, height);
    }

    public void update() {
        if (!mBuilder) throw new RuntimeException("请执行builder进行更新");
        // Passes the stored values as they are, so the 0 to default substitution done in buidler()
        // does not apply here.
        mPopupWindow.update(mWidth, mHeight);
    }

    /**
     * 隐藏
     */
    public void dismiss() {
        if (!mBuilder) throw new RuntimeException("请执行builder进行隐藏");
        // Closing a window that is already hidden is skipped, so repeated dismiss() calls do
        // nothing.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 显示状态
     *
     * @return false 未显示 true 显示
     */
    public boolean isShow() {
        if (!mBuilder) throw new RuntimeException("请执行builder进行显示");
        // Reports the flag kept by show() and setShow(), not PopupWindow.isShowing().
        return mIsShow;
    }

    public void setShow(boolean show) {
        // Lets callers keep the flag in step, for example from their dismiss listener.
        mIsShow = show;
    }

    /**
     * Returns this same object, allowing chains to continue from code that holds only the
     * reference.
     */
    public PopupWindowUtils getInstance() {
        return this;
    }
}

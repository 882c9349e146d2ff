/*
 * A clickable title made of a text and an arrow, whose open or closed state sets both their color
 * and the arrow glyph. A click flips the state and then reports it. setOpenState changes only the
 * look, so a parent can close other titles without setting off their listeners.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.ColorUtil;

/**
 * 筛选条件标题：文字加箭头，点击切换展开状态并通知监听者；setOpenState只改显示不回调。
 */
public class SpinnerText extends LinearLayout implements View.OnClickListener {

    private TextView mTvSpinnerText;
    private TextView mTvSpinnerArrow;
    private boolean mOpenState;
    private SpinnerViewClickListener mSpinnerViewClickListener;

    public SpinnerText(Context context) {
        this(context, null);
    }

    public SpinnerText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mTvSpinnerText = new TextView(context);
        mTvSpinnerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvSpinnerText.setSingleLine(true);
        mTvSpinnerArrow = new TextView(context);
        mTvSpinnerArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // setPadding takes raw pixels, so this gap does not scale with screen density.
        mTvSpinnerArrow.setPadding(6, 0, 0, 0);
        addView(mTvSpinnerText);
        addView(mTvSpinnerArrow);
        setOnClickListener(this);
        // Sets the closed look at creation; no listener can be registered yet, so nothing is
        // reported.
        setOpenState(false);
    }

    public void setSpinner_text(String text) {
        mTvSpinnerText.setText(text);
    }

    /**
     * 设置展开状态（箭头朝上、主题色）或收起状态
     */
    public void setOpenState(boolean openState) {
        mOpenState = openState;
        int color = ColorUtil.getColor(openState ? R.color.app_theme_color : R.color.black_333333);
        mTvSpinnerText.setTextColor(color);
        mTvSpinnerArrow.setTextColor(color);
        mTvSpinnerArrow.setText(openState ? "▲" : "▼");
    }

    public void setSpinnerViewClickListener(SpinnerViewClickListener listener) {
        this.mSpinnerViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The state flips before the call, so the listener gets the new value: a closed title
        // reports true.
        setOpenState(!mOpenState);
        if (mSpinnerViewClickListener != null) {
            // getId is View.NO_ID when the view has no id, so a listener that tells titles apart
            // needs ids set on them.
            mSpinnerViewClickListener.isOpenState(getId(), mOpenState);
        }
    }

    public interface SpinnerViewClickListener {
        void isOpenState(int viewId, boolean isOpen);
    }
}

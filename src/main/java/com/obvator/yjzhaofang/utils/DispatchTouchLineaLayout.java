/*
 * LinearLayout that lets an outside listener decide, at the start of each touch gesture, whether
 * the layout takes the gesture away from its children. Only ACTION_DOWN is offered to the
 * listener. A true answer intercepts, and every other case falls back to normal LinearLayout
 * behaviour, so without a listener it acts as a plain LinearLayout.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DispatchTouchLineaLayout extends LinearLayout {
    private DisPatchTouchEventListener mDisPatchTouchEventListener;

    public DispatchTouchLineaLayout(Context context) {
        super(context);
    }

    public DispatchTouchLineaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchTouchLineaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    // On ACTION_DOWN the listener may decide to intercept the touch sequence
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is compared without masking, so a second finger's pointer-down is never
        // offered to the listener.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mDisPatchTouchEventListener != null) {
                boolean intercept = mDisPatchTouchEventListener.disPatchTouchEvent(ev);
                if (intercept) {
                    return intercept;
                } else {
                    return super.onInterceptTouchEvent(ev);
                }
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setDisPatchTouchEventListener(DisPatchTouchEventListener disPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = disPatchTouchEventListener;
    }
    /**
     * Both setters replace the same single listener, so the later call wins.
     */
    public void setDisPatchTouchEventListener1(DisPatchTouchEventListener disPatchTouchEventListener) {
        this.mDisPatchTouchEventListener = disPatchTouchEventListener;
    }

    /**
     * Returning true for the down event makes the layout receive the rest of that gesture in
     * onTouchEvent.
     */
    public interface DisPatchTouchEventListener {
        boolean disPatchTouchEvent(MotionEvent ev);
    }
}

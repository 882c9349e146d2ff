// Stand-in for the vendored WheelView library's WheelView: shows wheelSize rows of its adapter's items with
// the current item in the middle row (between two lines with the Holo skin) in the style's colours and sizes.
// A vertical drag turns it by whole rows; the listener is told the current item when it is set and whenever
// the current item changes.
package com.obvator.yjzhaofang.WheelView.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvator.yjzhaofang.WheelView.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * A plain View drawing text rows, whereas the library's WheelView extends ListView and shows item
 * views from its adapter.
 */
public class WheelView<T> extends View {

    public enum Skin {
        Holo
    }

    /** Text sizes are in sp, the border width in dp; selectedTextSize gives the selected size (the zoom is kept as set). */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int holoBorderColor = Color.LTGRAY;
        public int holoBorderWidth = 1;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int textSize = 16;
        public int selectedTextSize = 16;
        public float selectedTextZoom = 1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<T> mAdapter;
    private Skin mSkin;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mWheelSize = 3;
    private int mCurrent = -1;
    private float mDownY;
    private float mDragOffset;
    private OnWheelItemSelectedListener<T> mListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setWheelData(List<T> list) {
        mAdapter.setData(list);
        mCurrent = -1;
        setSelection(0);
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        invalidate();
    }

    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
        if (mCurrent >= 0) {
            listener.onItemSelected(mCurrent, mAdapter.getItem(mCurrent));
        }
    }

    public void setSelection(int position) {
        position = Math.min(Math.max(position, 0), mAdapter.getCount() - 1);
        if (position != mCurrent) {
            mCurrent = position;
            if (mListener != null && mCurrent >= 0) {
                mListener.onItemSelected(mCurrent, mAdapter.getItem(mCurrent));
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * mWheelSize, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mDragOffset = event.getY() - mDownY;
                invalidate();
                break;
            // A drag turns the wheel only by its length, rounded to whole rows, with no fling as
            // the library's ListView has: on a 300 px tall three-row wheel a 130 px pull down
            // gives round(130 * 3 / 300) = 1, so the item one above becomes current.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int rows = Math.round(mDragOffset * mWheelSize / getHeight());
                mDragOffset = 0;
                setSelection(mCurrent - rows);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mStyle.backgroundColor);
        float rowHeight = (float) getHeight() / mWheelSize;
        float centerY = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        if (mSkin == Skin.Holo) {
            mPaint.setColor(mStyle.holoBorderColor);
            mPaint.setStrokeWidth(mStyle.holoBorderWidth * density);
            canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, mPaint);
            canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, mPaint);
        }
        float position = mCurrent - mDragOffset / rowHeight;
        int selected = Math.round(position);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            float y = centerY + (i - position) * rowHeight;
            if (Math.abs(y - centerY) > centerY + rowHeight) {
                continue;
            }
            mPaint.setColor(i == selected ? mStyle.selectedTextColor : mStyle.textColor);
            mPaint.setTextSize((i == selected ? mStyle.selectedTextSize : mStyle.textSize) * scaledDensity);
            canvas.drawText(String.valueOf(mAdapter.getItem(i)), getWidth() / 2f, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }
}

/*
 * Builds a circular clip again on every draw, then lets the normal image drawing run inside it.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：按控件的内切圆裁剪后再绘制图片。
 */
public class CircleImageView extends AppCompatImageView {

    private Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        // The circle is centred in the view with a radius of half the shorter side, so a 100x60
        // view gets radius 30 at (50, 30); padding is not taken into account.
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}

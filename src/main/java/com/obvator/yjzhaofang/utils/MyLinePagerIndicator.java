/*
 * Draws the tab underline by interpolating a rectangle between two titles' positions while the
 * pager scrolls, then painting it as a rounded gradient bar. The navigator supplies title
 * positions through onPositionDataProvide. The setters must run before scrolling starts, because
 * onPageScrolled reads mode, lineHeight, lineWidth and yOffset to place the bar and onDraw reads
 * the colours and radius.
 */
package com.obvator.yjzhaofang.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The tab underline: a rounded bar filled with a left-to-right gradient, sliding under the
 * selected title as the pager scrolls. Mode 0 spans the whole title, 1 the title's text, 2
 * (MODE_EXACTLY) a fixed lineWidth centred on the title.
 */
public class MyLinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every frame; it stays empty until the first scroll callback, so nothing is drawn
     * before then.
     */
    private final RectF lineRect = new RectF();
    /**
     * One entry per title in tab order, looked up by page index.
     */
    private List<PositionData> positionDataList;
    /**
     * Defaults to 0, MODE_MATCH_EDGE, until setMode is called.
     */
    private int mode;
    private float lineHeight;
    /**
     * Read only in MODE_EXACTLY.
     */
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private int startColor;
    private int endColor;

    public MyLinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is rebuilt from the bar's current edges on every draw, so it always runs
        // from the bar's left end to its right end rather than across the whole view.
        paint.setShader(new LinearGradient(lineRect.left, 0, lineRect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll callbacks before any position data arrives are ignored.
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Both indexes are clamped to the last entry, so on the last page next equals current and
        // the bar holds still.
        PositionData current = positionDataList.get(Math.min(position, positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
        // Edges move linearly with positionOffset: if the current title spans 0..100 and the next
        // 100..240, an offset of 0.5 gives a left of 50 and a right of 170.
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        // The bar is lineHeight tall, and its bottom sits yOffset above the view's bottom edge.
        lineRect.set(left, getHeight() - lineHeight - yOffset, right, getHeight() - yOffset);
        invalidate();
    }

    private float left(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        }
        if (mode == MODE_EXACTLY) {
            // For example, a title centred at 150 with lineWidth 40 gives edges at 130 and 170.
            return data.horizontalCenter() - lineWidth / 2;
        }
        // Any mode other than 1 or 2 falls back to the title's full edges.
        return data.mLeft;
    }

    private float right(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) {
            return data.mContentRight;
        }
        if (mode == MODE_EXACTLY) {
            return data.horizontalCenter() + lineWidth / 2;
        }
        return data.mRight;
    }

    /**
     * The bar's position comes from onPageScrolled alone.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}

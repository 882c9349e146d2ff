/*
 * A two-thumb horizontal range slider that draws a track, two thumb drawables and a price label
 * above each thumb, mapping thumb X positions onto a 0 to 30 step scale. Measuring puts both thumb
 * centers at the padded ends. Touch handling picks a thumb on down, moves a temporary position on
 * move, then commits it on up or cancel, telling the listener each time. onDraw picks initial,
 * dragging or released drawing from the mIsInitialization, mIsDrag and mIsUp flags that
 * onTouchEvent sets. Labels show steps times ten with a 万 suffix, "300+" at the right end, and
 * "不限" when both thumbs are at zero.
 */
package com.obvator.yjzhaofang.ui.viewutil;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.GeneralUtil;

/**
 * Committed thumb centers live in mLeftThumbX and mRightThumbX, and in-gesture centers in
 * mCurrentLeftThumbX and mCurrentRightThumbX; all are X in view pixels.
 */
public class DingZhiPriceRangeSeeBar extends View {
    private int mGravity;
    /**
     * 滑块距离 start X
     */
    private int mLeftThumbX;
    /**
     * Vertical center of the track and thumbs, relative to the track origin; onDraw sets it to
     * half the left thumb's height.
     */
    private int mLeftThumbY;
    private int mRightThumbX;
    private int mRightThumbY;
    /**
     * Marks which thumb the current gesture moves. judgeIconLocation sets it on down, or the first
     * move direction sets it if down hit neither thumb.
     */
    private boolean mIsLeftThumb;
    private boolean mIsRightThumb;
    private Drawable mLeftThumb;
    private Drawable mRightThumb;
    /**
     * Position while dragging; it is copied into the committed field only on up or cancel.
     */
    private int mCurrentLeftThumbX;
    private int mCurrentRightThumbX;
    private Resources mResources;
    /**
     * Vertical gap between the label baseline and the track.
     */
    private float mTextPaddingBottom;
    private int mPaddingTop;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingBottom;
    private OnDragListener mOnDragListener;
    /**
     * While true, onDraw puts both thumbs back at the ends whatever the committed positions are.
     * The first ACTION_DOWN clears it and resetLocation sets it again.
     */
    private boolean mIsInitialization;
    private Paint mPaint;
    private int mMeasureHeight;
    private int mMeasureWidth;
    /**
     * Measured height minus the top and bottom paddings.
     */
    private int mMeasureTureHeight;
    private int mMeasureTureWidth;
    /**
     * Becomes true once a move passes the 3 px dead zone, and stays true until the next down, up
     * or cancel.
     */
    private boolean mIsDrag = false;
    private boolean mIsUp = false;
    /**
     * Down X; each move offset is measured from here, not from the previous move.
     */
    private int mDownX;
    private boolean mToLeft;
    private boolean mToRight;
    /**
     * Set when a move pushes one thumb against the other and it is clamped to that thumb's
     * position.
     */
    private boolean mIsOutSide;
    /**
     * Value cached by the last getLeftProgress(int) call and returned by the no-argument getter;
     * mRightProgress works the same way.
     */
    private int mLeftProgress;
    private int mRightProgress;
    /**
     * Text bounds of "0万"; its height sets the label row height in both measuring and drawing.
     */
    private Rect mLeftRect;
    private Rect mRightRect;
    /**
     * Baseline of the label row, recomputed on every draw.
     */
    private float mTextY;

    /**
     * Reads the thumb drawables and paddings from the PriceRangeSeeBar attributes. A non-zero
     * uniform padding overrides each of the four side paddings.
     */
    public DingZhiPriceRangeSeeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The constructor chain passes a null AttributeSet for the one-argument form, so every
        // value below then falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceRangeSeeBar, defStyleAttr, 0);
        mLeftThumb = typedArray.getDrawable(R.styleable.PriceRangeSeeBar_leftThumb);
        mRightThumb = typedArray.getDrawable(R.styleable.PriceRangeSeeBar_rightThumb);
        int padding = (int) typedArray.getDimension(R.styleable.PriceRangeSeeBar_padding, 0f);
        int paddingLeft = (int) typedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingLeft, 0f);
        int paddingTop = (int) typedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingTop, 0f);
        int paddingBottom = (int) typedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingBottom, 0f);
        int paddingRight = (int) typedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingRight, 0f);
        mGravity = typedArray.getInt(R.styleable.PriceRangeSeeBar_gravity, Gravity.CENTER);
        mTextPaddingBottom = typedArray.getDimension(R.styleable.PriceRangeSeeBar_textPaddingBottom, 0f);
        mPaddingTop = padding != 0 ? padding : paddingTop;
        mPaddingLeft = padding != 0 ? padding : paddingLeft;
        mPaddingRight = padding != 0 ? padding : paddingRight;
        mPaddingBottom = padding != 0 ? padding : paddingBottom;
        // 默认是初始化
        mIsInitialization = true;
        mIsUp = false;
        mPaint = new Paint();
        mResources = getResources();
        // The text size is set before getTextBounds so that mLeftRect matches the size onDraw
        // uses. onMeasure reads mLeftRect.height(), so this must run before the first measure.
        mPaint.setTextSize(mResources.getDimensionPixelSize(R.dimen.sp_15));
        mLeftRect = new Rect();
        mRightRect = new Rect();
        mPaint.getTextBounds("0万",0,2,mLeftRect);
        mPaint.getTextBounds("300+",0,4,mRightRect);
    }

    public DingZhiPriceRangeSeeBar(Context context) {
        // Chains to the two-argument form and then to the three-argument one with defStyleAttr 0.
        this(context, null);
    }

    public DingZhiPriceRangeSeeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量尺寸
        Drawable leftThumb = mLeftThumb;
        // The view's height is based on the left thumb's intrinsic height, or 0 if that drawable
        // is null.
        int thumbHeight = leftThumb == null ? 0 : leftThumb.getIntrinsicHeight();
        Drawable background = getBackground();
        // 宽度
        int defaultWidth = background == null ? -1 : background.getIntrinsicWidth();
        mMeasureWidth = getMeasureWidth(defaultWidth, widthMeasureSpec);
        mMeasureHeight = getMeasureHeight(thumbHeight, heightMeasureSpec);
        setMeasuredDimension(mMeasureWidth, mMeasureHeight);
        // Inner width and height; onDraw uses the inner width for the end of the grey track.
        mMeasureTureWidth = mMeasureWidth - (mPaddingLeft + mPaddingRight);
        mMeasureTureHeight = mMeasureHeight - (mPaddingTop + mPaddingBottom);

        int leftThumbWidth = mLeftThumb.getIntrinsicWidth();
        int rightThumbWidth = mRightThumb.getIntrinsicWidth();
        // 默认
        mLeftThumbX = mPaddingLeft + leftThumbWidth / 2;
        mRightThumbX = mMeasureWidth - rightThumbWidth / 2 - mPaddingRight;
    }

    /**
     * 测量高度
     */
    private int getMeasureHeight(int defaultHeight, int measureSpec) {
        int height = MeasureSpec.getSize(measureSpec);
        int measureHeightMode = MeasureSpec.getMode(measureSpec);
        int heightPadding = mPaddingTop + mPaddingBottom;
        // AT_MOST and UNSPECIFIED both return the content height: thumb, vertical padding, label
        // height, the dp_5 dimension from GeneralUtil.getDimens and the text gap. For example, a
        // 40 px thumb, 10 px top and bottom padding, a 30 px label, dp_5 resolving to 5 and an 8
        // px gap give 103. EXACTLY keeps the size from the spec.
        switch (measureHeightMode) {
            case MeasureSpec.AT_MOST:
                height = (int) (defaultHeight + heightPadding + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5) + mTextPaddingBottom);
                break;
            case MeasureSpec.EXACTLY:
                break;
            default:
                height = (int) (defaultHeight + heightPadding + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5) + mTextPaddingBottom);
                break;
        }
        return height;
    }

    /**
     * 测量宽度
     */
    private int getMeasureWidth(int defaultWidth, int measureSpec) {
        int measuredWidth = MeasureSpec.getSize(measureSpec);
        int measuredWidthMode = MeasureSpec.getMode(measureSpec);
        int resultWidth;
        // AT_MOST and EXACTLY both take the size from the spec, so under wrap_content the slider
        // fills the space it is offered. Only UNSPECIFIED uses defaultWidth.
        switch (measuredWidthMode) {
            case MeasureSpec.AT_MOST:
                resultWidth = measuredWidth;
                break;
            case MeasureSpec.EXACTLY:
                resultWidth = measuredWidth;
                break;
            default:
                resultWidth = defaultWidth;
                break;
        }
        return resultWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int leftThumbWidth = mLeftThumb.getIntrinsicWidth();
        int leftThumbHeight = mLeftThumb.getIntrinsicHeight();
        int rightThumbWidth = mRightThumb.getIntrinsicWidth();
        int rightThumbHeight = mRightThumb.getIntrinsicHeight();
        // Color, size, stroke and alignment are set again on every draw because the branches below
        // change the color and the text alignment of the shared paint.
        mPaint.setColor(mResources.getColor(R.color.gray_999999));
        mPaint.setTextSize(mResources.getDimensionPixelSize(R.dimen.sp_15));
        mPaint.setStrokeWidth(mResources.getDimensionPixelSize(R.dimen.dp_2));
        mPaint.setAntiAlias(true);
        mPaint.getTextBounds("0万",0,2,mLeftRect);
        // 起始Y
        mTextY = mPaddingTop + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5);
        canvas.save();
        // This translates to the track origin. In this space the grey full track runs from half a
        // thumb to inner width minus half a thumb. With inner width 560 and 40 px thumbs that is
        // 20 to 540, which is 40 to 560 in view X, the two default centers.
        canvas.translate(mPaddingLeft, mTextY +mTextPaddingBottom);
        mLeftThumbY = mRightThumbY = leftThumbHeight / 2;
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mResources.getDimensionPixelSize(R.dimen.dp_2));
        mPaint.setColor(mResources.getColor(R.color.gray_999999));
        canvas.drawLine(leftThumbWidth / 2, mLeftThumbY, mMeasureTureWidth-(rightThumbWidth / 2), mRightThumbY, mPaint);
        // Initial state. Committed centers are reset to the ends, and the canvas is restored to
        // untranslated space so the labels go at mTextY.
        if (mIsInitialization) {
            mLeftThumbX = mPaddingLeft + leftThumbWidth / 2;
            mRightThumbX = mMeasureWidth - rightThumbWidth / 2 - mPaddingRight;
            canvas.restore();
            canvas.save();
            drawTopText(canvas, leftThumbWidth, "0万");
            canvas.translate(0, mTextY + mTextPaddingBottom);
            // Translated only vertically, so drawLine's committed X values stay in view
            // coordinates.
            drawLine(canvas, mPaint);
            // left thumb
            canvas.translate(mPaddingLeft, 0);
            drawLeftThumb(canvas, leftThumbWidth, leftThumbHeight);
            // right thumb
            canvas.translate(mRightThumbX - mLeftThumbX, 0);
            drawRightThumb(canvas, rightThumbWidth, rightThumbHeight);
        } else {
            if (mIsDrag) {
                // Left thumb drag. The right label stays at the committed right X, while the left
                // label and the selected segment follow the live left position.
                if (mIsLeftThumb) {
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));

                    String startValuesString = "";
                    String endValuesString = "";
                    canvas.restore();
                    canvas.save();
                    // 结束文本
                    int rightProgress = getRightProgress(mCurrentRightThumbX);
                    // Each step is ten units. For example, 12 steps gives "120万".
                    endValuesString = (rightProgress * 10) + "万";
                    // 起始文本
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    startValuesString = (leftProgress * 10) + "万";
                    if (rightProgress == 30) {
                        endValuesString = "300+";
                    }
                    if (leftProgress == 100) {
                        startValuesString = "300+";
                    }
                    // 都是零
                    if (rightProgress == 0 && leftProgress == 0) {
                        endValuesString = "";
                        startValuesString = "不限";
                    }
                    drawRightText(canvas, endValuesString, mRightThumbX);
                    mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                    drawLeftText(canvas, mCurrentLeftThumbX, startValuesString);
                    canvas.translate(0, mTextY + mTextPaddingBottom);
                    canvas.drawLine(mCurrentLeftThumbX, mLeftThumbY, mCurrentRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    // Origin at the live left center minus half the thumb width, on the track row.
                    canvas.translate(mCurrentLeftThumbX - leftThumbWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    // right thumb
                    if (mCurrentRightThumbX > mCurrentLeftThumbX) {
                        canvas.translate(mRightThumbX - mCurrentLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    } else {
                        canvas.translate(mCurrentLeftThumbX - mRightThumbX, 0);
                        mRightThumb.draw(canvas);
                    }
                } else {
                    // Right thumb drag. This branch is reached only when mIsRightThumb is set,
                    // because a move sets mIsDrag only after choosing a thumb.
                    String startValuesString = "";
                    String endValuesString = "";
                    canvas.restore();
                    canvas.save();
                    // 结束文本
                    int rightProgress = getRightProgress(mCurrentRightThumbX);
                    endValuesString = (rightProgress * 10) + "万";
                    // 起始文本
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    startValuesString = (leftProgress * 10) + "万";
                    if (rightProgress == 30) {
                        endValuesString = "300+";
                    }
                    // 都是零
                    if (rightProgress == 0 && leftProgress == 0) {
                        endValuesString = "";
                        startValuesString = "不限";
                    }
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));
                    // The left label stays grey at the left position. The theme color then applies
                    // to the segment and the right label.
                    drawLeftText(canvas, mCurrentLeftThumbX, startValuesString);
                    mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                    canvas.translate(0, mTextY + mTextPaddingBottom);
                    canvas.drawLine(mCurrentLeftThumbX, mLeftThumbY, mCurrentRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    // left thumb
                    canvas.save();
                    canvas.translate(mCurrentLeftThumbX - leftThumbWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    // right thumb
                    if (mCurrentRightThumbX > mCurrentLeftThumbX) {
                        // The net shift from the left thumb's origin is the live right minus live
                        // left plus half the right width minus half the left width. With two 40 px
                        // thumbs and the right thumb at 400, the right thumb's left edge lands at
                        // 380.
                        canvas.translate(-leftThumbWidth / 2, 0);
                        canvas.translate(mCurrentRightThumbX - mCurrentLeftThumbX + rightThumbWidth / 2, 0);
                        mRightThumb.draw(canvas);
                        canvas.restore();
                        canvas.save();
                        drawRightText(canvas, endValuesString, mCurrentRightThumbX);
                    } else {
                        canvas.translate(0, 0);
                        mRightThumb.draw(canvas);
                        canvas.restore();
                        canvas.save();
                        drawRightText(canvas, endValuesString, mCurrentRightThumbX);
                    }
                }
            }  else if (mIsUp) {
                    if (mIsLeftThumb) {
                        mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                        // Drawn while the canvas still carries the track-origin translation from
                        // the save at the top of onDraw.
                        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
                        String startValuesString = "";
                        String endValuesString = "";
                        canvas.restore();
                        canvas.save();
                        // 结束文本
                        int rightProgress = getRightProgress(mCurrentRightThumbX);
                        endValuesString = (rightProgress * 10) + "万";
                        // 起始文本
                        int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                        startValuesString = (leftProgress * 10) + "万";
                        if (rightProgress == 30) {
                            endValuesString = "300+";
                        }
                        // 都是零
                        if (rightProgress == 0 && leftProgress == 0) {
                            endValuesString = "";
                            startValuesString = "不限";
                        }
                        mPaint.setColor(mResources.getColor(R.color.gray_999999));
                        drawLeftText(canvas, mLeftThumbX, startValuesString);
                        drawRightText(canvas, endValuesString, mRightThumbX);
                        // From untranslated space, the left thumb's origin is its center minus
                        // half its width. The next translate adds the gap between the centers for
                        // the right thumb.
                        canvas.translate(mLeftThumbX - leftThumbWidth / 2, mTextY + mTextPaddingBottom);
                        mLeftThumb.draw(canvas);
                        canvas.translate(mRightThumbX - mLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    } else {
                        // This draws the same way as the left-thumb release case above.
                        mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
                        String startValuesString = "";
                        String endValuesString = "";
                        canvas.restore();
                        canvas.save();
                        // 结束文本
                        int rightProgress = getRightProgress(mCurrentRightThumbX);
                        endValuesString = (rightProgress * 10) + "万";
                        // 起始文本
                        int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                        startValuesString = (leftProgress * 10) + "万";
                        if (rightProgress == 30) {
                            endValuesString = "300+";
                        }
                        // 都是零
                        if (rightProgress == 0 && leftProgress == 0) {
                            endValuesString = "";
                            startValuesString = "不限";
                        }
                        mPaint.setColor(mResources.getColor(R.color.gray_999999));
                        drawLeftText(canvas, mLeftThumbX, startValuesString);
                        drawRightText(canvas, endValuesString, mRightThumbX);
                        canvas.translate(mLeftThumbX - leftThumbWidth / 2, mTextY + mTextPaddingBottom);
                        mLeftThumb.draw(canvas);
                        canvas.translate(mRightThumbX - mLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    }
                }
        }

    }

    /**
     * Draws "300+" over the committed right center and the given text over the committed left
     * center, then refreshes mRightRect for "300+".
     */
    private void drawTopText(Canvas canvas, int leftWidth, String leftValuesString) {
        drawRightText(canvas, "300+", mRightThumbX);
        drawLeftText(canvas, mLeftThumbX,leftValuesString);
        mPaint.getTextBounds("300+",0,4,mRightRect);
    }

    private void drawRightText(Canvas canvas, String endValuesString, int rightThumbX) {
        // Centered horizontally on the thumb center at the label baseline. The caller must have
        // undone any vertical translation first.
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(endValuesString, rightThumbX, mTextY, mPaint);
    }

    private void drawLeftText(Canvas canvas, int leftThumbX, String startValuesString) {
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(startValuesString, leftThumbX, mTextY, mPaint);
    }

    private void drawRightThumb(Canvas canvas, int rightThumbWidth, int rightThumbHeight) {
        // Bounds start at the origin, so the caller translates to the thumb's left edge before
        // calling this.
        mRightThumb.setBounds(0, 0, rightThumbWidth, rightThumbHeight);
        mRightThumb.draw(canvas);
    }

    private void drawLeftThumb(Canvas canvas, int leftThumbWidth, int leftThumbHeight) {
        mLeftThumb.setBounds(0, 0, leftThumbWidth, leftThumbHeight);
        mLeftThumb.draw(canvas);
    }

    private void drawLine(Canvas canvas, Paint paint) {
        // Theme-colored selected segment between the committed centers, drawn in whatever
        // transform the canvas has.
        paint.setColor(mResources.getColor(R.color.app_theme_color));
        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 左滑块的最小宽度
        int minTouchWidth = mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft;
        // 右滑块最大宽度
        int maxTouchWidth = mMeasureWidth - mRightThumb.getIntrinsicWidth() / 2 - mPaddingRight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Leaves the initial state for good until resetLocation, copies the committed
                // centers into the live ones, and hit-tests which thumb was pressed.
                mIsInitialization = false;
                mDownX = (int) event.getX();
                mCurrentLeftThumbX = mLeftThumbX;
                mCurrentRightThumbX = mRightThumbX;
                mIsLeftThumb = false;
                mIsRightThumb = false;
                judgeIconLocation(mDownX);

                mIsUp = false;
                mIsDrag=false;
                // Stops a scrolling parent from taking the horizontal drag. Returning true keeps
                // the rest of the gesture coming here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int offectTempX = (int) (event.getX() - mDownX);
                // A 3 px dead zone. Until the finger has moved more than 3 px from the down point,
                // no thumb is chosen by direction and mIsDrag stays false.
                if (offectTempX < -3 || offectTempX > 3) {
                    if (offectTempX < -3) {
                        mToLeft = true;
                        mToRight = false;
                    } else if (offectTempX > 3) {
                        mToRight = true;
                        mToLeft = false;
                    } else {
                        mToLeft = false;
                        mToRight = false;
                    }
                    // If down hit neither thumb, the first direction decides: leftward moves the
                    // left thumb and rightward moves the right thumb.
                    if (!mIsLeftThumb & !mIsRightThumb) {
                        if (mToLeft) {
                            mIsLeftThumb = true;
                            mIsRightThumb = false;
                        } else if (mToRight) {
                            mIsRightThumb = true;
                            mIsLeftThumb = false;
                        }
                    }
                    mIsDrag = true;
                }
                if (mIsLeftThumb) {
                    // Live left equals committed left plus the total offset, clamped to the end
                    // range and then to the right thumb. For example, committed 40 plus offset 600
                    // gives 640, clamped to 560, then to a right thumb at 300.
                    mCurrentLeftThumbX = mLeftThumbX + offectTempX;
                    mCurrentRightThumbX = mRightThumbX;
                    mCurrentLeftThumbX = (mCurrentLeftThumbX < minTouchWidth) ? minTouchWidth : (mCurrentLeftThumbX > maxTouchWidth) ? maxTouchWidth : mCurrentLeftThumbX;
                    if (mCurrentLeftThumbX > mCurrentRightThumbX) {
                        mIsOutSide = true;
                        mCurrentLeftThumbX = mCurrentRightThumbX;
                    }
                } else {
                    // This path also runs before any thumb is chosen, shifting the live right
                    // position by the small offset. Nothing is redrawn until mIsDrag is set.
                    mCurrentRightThumbX = mRightThumbX + offectTempX;
                    mCurrentLeftThumbX = mLeftThumbX;
                    mCurrentRightThumbX = (mCurrentRightThumbX < minTouchWidth) ? minTouchWidth : (mCurrentRightThumbX > maxTouchWidth) ? maxTouchWidth : mCurrentRightThumbX;
                    if (mCurrentRightThumbX < mCurrentLeftThumbX) {
                        mIsOutSide = true;
                        mCurrentRightThumbX = mCurrentLeftThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    // Live progress [left, right] is reported on every move event, including those
                    // inside the dead zone.
                    mOnDragListener.onDragAndDropListener(new int[]{getLeftProgress(mCurrentLeftThumbX), getRightProgress(mCurrentRightThumbX)});
                }
                if (mIsDrag) {
                    if (mIsRightThumb || mIsLeftThumb) {
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_OUTSIDE:
                return true;
            case MotionEvent.ACTION_UP:
                mIsUp = true;
                mIsDrag = false;
                if (mIsLeftThumb) {
                    // The moved thumb's live X becomes its committed X, clamped again to the end
                    // range. The other thumb keeps its committed value.
                    mLeftThumbX = mCurrentLeftThumbX;
                    mLeftThumbX = (mLeftThumbX < minTouchWidth) ? minTouchWidth : (mLeftThumbX > maxTouchWidth) ? maxTouchWidth : mLeftThumbX;
                } else {
                    mRightThumbX = mCurrentRightThumbX;
                    mRightThumbX = (mRightThumbX < minTouchWidth) ? minTouchWidth : (mRightThumbX > maxTouchWidth) ? maxTouchWidth : mRightThumbX;
                    if (mIsOutSide) {
                        mRightThumbX = mCurrentRightThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    // Reports the committed positions in steps once the gesture ends.
                    mOnDragListener.onDragComplete(new int[]{getLeftProgress(mLeftThumbX), getRightProgress(mRightThumbX)});
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel commits the same way as up, and also asks for a redraw.
                mIsUp = true;
                mIsDrag = false;
                if (mIsLeftThumb) {
                    mLeftThumbX = mCurrentLeftThumbX;
                    mLeftThumbX = (mLeftThumbX < minTouchWidth) ? minTouchWidth : (mLeftThumbX > maxTouchWidth) ? maxTouchWidth : mLeftThumbX;
                } else {
                    mRightThumbX = mCurrentRightThumbX;
                    mRightThumbX = (mRightThumbX < minTouchWidth) ? minTouchWidth : (mRightThumbX > maxTouchWidth) ? maxTouchWidth : mRightThumbX;
                    if (mIsOutSide) {
                        mRightThumbX = mCurrentRightThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    mOnDragListener.onDragComplete(new int[]{getLeftProgress(mLeftThumbX), getRightProgress(mRightThumbX)});
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断滑动图标所在位置
     */
    private void judgeIconLocation(float x) {
        // The left hit box is the thumb's drawn width around its center, with exclusive edges. The
        // right box reaches half a width left and three half-widths right, since w / 2 is computed
        // before * 3. For a 40 px thumb at 560 the right box is 540 to 620.
        int leftIconLeftX = mLeftThumbX - mLeftThumb.getIntrinsicWidth() / 2;
        int leftIconRightX = mLeftThumbX + mLeftThumb.getIntrinsicWidth() / 2;
        int rightIconLeftX = mRightThumbX - mRightThumb.getIntrinsicWidth() / 2;
        int rightIconRightX = mRightThumbX + mRightThumb.getIntrinsicWidth() / 2 * 3;
        // When the thumbs coincide, neither is picked, so the first move direction chooses one.
        // Leftward takes the left thumb and rightward the right, which lets them separate.
        if (mLeftThumbX == mRightThumbX) {
            mIsLeftThumb = false;
            mIsRightThumb = false;
        } else {
            // The left box is tested first, so where the boxes overlap the left thumb wins.
            if ((x > leftIconLeftX) && (x < leftIconRightX)) {
                mIsLeftThumb = true;
                mIsRightThumb = false;
            } else if ((x > rightIconLeftX) && (x < rightIconRightX)) {
                mIsRightThumb = true;
                mIsLeftThumb = false;
            } else {
                mIsLeftThumb = false;
                mIsRightThumb = false;
            }
        }
    }

    /**
     * 获取左边进度条的值
     */
    public int getLeftProgress(int currentLeftThumbX) {
        // Step width is the distance between the two end centers split into 30. Progress is the
        // truncated number of steps from the left end center. With width 600, padding 20 and a 40
        // px thumb, the step is about 17.33 and X 250 gives 210 / 17.33, which is 12. The result
        // is also cached in mLeftProgress.
        float mSegment_bar_width = (mMeasureWidth-mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft) / 30f;
        return mLeftProgress = (int) ((currentLeftThumbX - (mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft)) / mSegment_bar_width);
    }

    /**
     * Sets the committed left X to progress steps from the left end. The initial state still
     * overrides this on the next draw until the thumbs are touched.
     */
    public void setLeftProgress(int progress) {
        float mSegment_bar_width = (mMeasureWidth-mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft) / 30f;
        // This is the inverse mapping, rounding up to the next pixel. Progress 5 gives
        // ceil(86.67), which is 87, plus 40, placing the thumb at 127; getLeftProgress(127)
        // returns 5 again. It needs mMeasureWidth, so it must be called after measuring.
        mLeftThumbX = (int) Math.ceil((double) progress * mSegment_bar_width) + mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft;
        // 重绘
        invalidate();
    }

    /**
     * 获取右边进度条的值
     */
    public int getRightProgress(int currentRightThumbX) {
        // Same scale and origin as getLeftProgress, including the left thumb's width, so both
        // thumbs share one 0 to 30 scale.
        float mSegment_bar_width = (mMeasureWidth-mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft) / 30f;
        return mRightProgress = (int) ((currentRightThumbX - (mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft)) / mSegment_bar_width);
    }
    /**
     * Returns the value from the last getLeftProgress(int) call, including calls made by onDraw;
     * it is 0 before any call.
     */
    public int getLeftProgress() {
        return  mLeftProgress;
    }
    public int getRightProgress() {
        return  mRightProgress;
    }

    public void resetLocation() {
        // On the next draw both thumbs go back to the ends and the default labels are shown, and
        // that draw rewrites the committed centers.
        mIsInitialization = true;
        invalidate();
    }

    /**
     * Each array is [left, right] in steps from the left end.
     */
    public interface OnDragListener {

        /**
         * Called on up or cancel with the committed positions.
         */
        void onDragComplete(int[] progress);

        /**
         * Called on every move with the live positions.
         */
        void onDragAndDropListener(int[] progress);
    }

    public void setRightProgress(int progress) {
        // Uses the same mapping as setLeftProgress. A later measure or an initial-state draw moves
        // the thumb back to its end.
        float mSegment_bar_width = (mMeasureWidth-mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft) / 30f;
        mRightThumbX = (int) Math.ceil((double) progress * mSegment_bar_width) + mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft;
        // 重绘
        invalidate();
    }
    public void setOnDragListener(OnDragListener onDragListener) {
        // Only one listener is held, and a new one replaces it. Null stops the callbacks, because
        // every call site checks for it.
        this.mOnDragListener = onDragListener;
    }

}

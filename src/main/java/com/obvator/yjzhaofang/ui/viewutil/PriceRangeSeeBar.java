/*
 * Renders a two-thumb horizontal range selector whose thumb positions map to an integer 0–100
 * scale, with a label above each thumb showing the value times ten followed by 万, or 不限 at 100.
 * Spacing and drawables come from styled attributes read once in the constructor, and onMeasure
 * sizes the view and parks both thumbs at the track ends. Touch handling keeps two sets of
 * positions: committed mLeftThumbX/mRightThumbX, and mCurrent* values rewritten on each move and
 * copied back on release or cancel. onDraw picks its branch from the mIsInitialization, mIsDrag,
 * mIsUp and mIsLeftThumb flags that onTouchEvent sets. An OnDragListener receives progress pairs
 * during and after a drag.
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
 * 价格选择view
 */

public class PriceRangeSeeBar extends View {
    /**
     * 控件的宽度
     */
    private int mMeasureWidth;
    /**
     * 控件的高度
     */
    private int mMeasureHeight;
    /**
     * 控件有效宽度
     */
    private int mMeasureTureWidth;
    /**
     * 控件有效高度
     */
    private int mMeasureTureHeight;
    /**
     * 左滑动导航
     */
    private Drawable mLeftThumb;
    /**
     * 右侧滑动导航
     */
    private Drawable mRightThumb;
    /**
     * 重力
     */
    private int mGravity;

    /**
     * 进度条左侧绘制位置
     */
    private int mLeftThumbX = 0;
    /**
     * 进度条右侧绘制位置
     */
    private int mRightThumbX;
    /**
     * 左侧 锚点的Y坐标，为锚点高度/2
     */
    private int mLeftThumbY;
    /**
     * 右侧锚点的Y坐标，为锚点高度/2
     */
    private int mRightThumbY;
    /**
     * 手指按下时的x坐标
     */
    private int mDownX;
    /**
     * 在左侧锚点的上下滑动范围内
     */
    private boolean mIsLeftThumb;
    /**
     * 在右侧锚点的上下滑动范围内
     */
    private boolean mIsRightThumb;
    /**
     * 左侧进度百分比
     */
    private int mLeftProgress;
    /**
     * 右侧进度百分比
     */
    private int mRightProgress;
    /**
     * Shared by every draw step; onDraw and drawLine keep changing its color, so each text or line
     * call uses whatever color was set just before it.
     */
    private Paint mPaint;
    /**
     * 手指滑动时超出回退的地方
     */
    private boolean mIsOutSide;
    /**
     * 底部文字的paddingBottom
     */
    private float mTextPaddingBottom;
    /**
     * 控件上边空出去的距离
     */
    private int mPaddingTop;
    /**
     * 控件左边空出去的距离
     */
    private int mPaddingLeft;
    /**
     * 控件右边空出去的距离
     */
    private int mPaddingRight;
    /**
     * 控件下边空出去的距离
     */
    private int mPaddingBottom;
    /**
     * Set on ACTION_UP or ACTION_CANCEL and cleared on ACTION_DOWN; with mIsDrag false it makes
     * onDraw paint the committed positions.
     */
    private boolean mIsUp = false;

    /**
     * Optional; each place that notifies it checks for null first.
     */
    private OnDragListener mOnDragListener;
    /**
     * In-drag thumb centers in view x pixels; ACTION_DOWN seeds them from the committed positions
     * and ACTION_MOVE recomputes them from the total offset since the press.
     */
    private int mCurrentLeftThumbX;
    private int mCurrentRightThumbX;
    /**
     * Direction of the current move beyond the 3 px threshold; it only matters when the press hit
     * neither thumb.
     */
    private boolean mToLeft;
    private boolean mToRight;
    /**
     * True once a move exceeds 3 px; it selects the drag branch of onDraw until release or cancel.
     */
    private boolean mIsDrag = false;
    /**
     * 是否是初始化
     */
    private boolean mIsInitialization;
    /**
     * Label baseline y, recomputed in every onDraw; the track and thumbs sit mTextPaddingBottom
     * below it.
     */
    private float mTextY;
    /* 处理字的距离 */
    private Rect mLeftRect;
    private Rect mRightRect;
    /**
     * Cached so colors and dimensions can be looked up on every draw.
     */
    private Resources mResources;

    public PriceRangeSeeBar(Context context) {
        this(context, null);
    }

    public PriceRangeSeeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads thumb drawables, gravity and spacing from the PriceRangeSeeBar styleable; leftThumb
     * and rightThumb must be supplied, since measuring, drawing and touch handling read their
     * intrinsic sizes.
     */
    public PriceRangeSeeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceRangeSeeBar,
                defStyleAttr, 0);

        /* receive sets of style */
        mLeftThumb = a.getDrawable(R.styleable.PriceRangeSeeBar_leftThumb);
        mRightThumb = a.getDrawable(R.styleable.PriceRangeSeeBar_rightThumb);
        int padding = (int) a.getDimension(R.styleable.PriceRangeSeeBar_padding, 0f);
        int paddingLeft = (int) a.getDimension(R.styleable.PriceRangeSeeBar_paddingLeft, 0f);
        int paddingTop = (int) a.getDimension(R.styleable.PriceRangeSeeBar_paddingTop, 0f);
        int paddingBottom = (int) a.getDimension(R.styleable.PriceRangeSeeBar_paddingBottom, 0f);
        int paddingRight = (int) a.getDimension(R.styleable.PriceRangeSeeBar_paddingRight, 0f);
        mGravity = a.getInt(R.styleable.PriceRangeSeeBar_gravity, Gravity.CENTER);
        mTextPaddingBottom = a.getDimension(R.styleable.PriceRangeSeeBar_textPaddingBottom, 0f);
        // A nonzero padding attribute overrides all four side-specific values; with padding 0 each
        // side uses its own attribute, defaulting to 0.
        mPaddingTop = padding != 0 ? padding : paddingTop;
        mPaddingLeft = padding != 0 ? padding : paddingLeft;
        mPaddingRight = padding != 0 ? padding : paddingRight;
        mPaddingBottom = padding != 0 ? padding : paddingBottom;
        // Starting in the initial state makes the first draw place the thumbs at the track ends
        // with the labels 0万 and 不限.
        mIsInitialization = true;
        mIsUp = false;
        mPaint = new Paint();
        mResources = getResources();
        mPaint.setTextSize(mResources.getDimensionPixelSize(R.dimen.sp_15));
        mLeftRect = new Rect();
        mRightRect = new Rect();
        // Measuring at the label text size gives the label height that getMeasureHeight and onDraw
        // add above the track; the count 2 covers both characters.
        mPaint.getTextBounds("0万", 0, 2, mLeftRect);
        mPaint.getTextBounds("不限", 0, 2, mRightRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the left thumb's height enters the preferred height.
        int height = mLeftThumb == null ? 0 : mLeftThumb.getIntrinsicHeight();
        Drawable bgDrawable = getBackground();
        // -1 marks a missing background; with an UNSPECIFIED width spec that -1 becomes the width.
        int bgWidth = bgDrawable == null ? -1 : bgDrawable.getIntrinsicWidth();
        int measuredWidth = getMeasureWidth(bgWidth, widthMeasureSpec);
        // Strips state bits such as MEASURED_STATE_TOO_SMALL so mMeasureWidth is plain pixels,
        // while setMeasuredDimension still gets the flagged value; e.g. AT_MOST 300 with a 400 px
        // background yields 300 | TOO_SMALL, masked to 300. Non-positive values are kept as they
        // are.
        mMeasureWidth = measuredWidth > 0 ? measuredWidth & View.MEASURED_SIZE_MASK : measuredWidth;
        mMeasureHeight = getMeasureHeight(height, heightMeasureSpec);

        setMeasuredDimension(measuredWidth, mMeasureHeight);
        // Size left inside the custom paddings; the track spans mMeasureTureWidth in the
        // padding-shifted canvas.
        mMeasureTureWidth = mMeasureWidth - (mPaddingLeft + mPaddingRight);
        mMeasureTureHeight = mMeasureHeight - (mPaddingTop + mPaddingBottom);
        // Every measure pass moves both committed thumbs back to the ends, the same leftStart and
        // rightEnd that onTouchEvent clamps to; e.g. width 1080, 60 px thumbs and paddings of 30
        // put the centers at 60 and 1020.
        int leftThumbWidth = mLeftThumb.getIntrinsicWidth();
        int rightThumbWidth = mRightThumb.getIntrinsicWidth();
        /**左侧的坐标*/
        mLeftThumbX = leftThumbWidth / 2 + mPaddingLeft;
        /** 右侧的初始x坐标 **/
        mRightThumbX = mMeasureWidth - rightThumbWidth / 2 - mPaddingRight;
    }

    /**
     * 获取控件高度
     */
    private int getMeasureHeight(int height, int heightMeasureSpec) {
        int mySize = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int result = 0;
        // EXACTLY and any unknown mode take the spec size; UNSPECIFIED and AT_MOST both ask for
        // thumb height plus top and bottom padding, label height, a 5 dp gap and the text padding,
        // with AT_MOST not capped to the spec size.
        switch (mode) {
            default:
            case MeasureSpec.EXACTLY:
                result = mySize;
                break;

            case MeasureSpec.UNSPECIFIED:
                result = (int) (height + mPaddingTop + mPaddingBottom + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5) + mTextPaddingBottom);
                break;

            case MeasureSpec.AT_MOST:
                result = (int) (height + mPaddingTop + mPaddingBottom + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5) + mTextPaddingBottom);
                break;
        }
        return result;
    }

    /**
     * 获取控件宽度
     */
    private int getMeasureWidth(int width, int widthMeasureSpec) {
        int mySize = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);

        int result = 0;
        // EXACTLY uses the spec size; AT_MOST also uses it but adds MEASURED_STATE_TOO_SMALL when
        // the background is wider; UNSPECIFIED uses the background width, or -1 without a
        // background.
        switch (mode) {
            default:
            case MeasureSpec.EXACTLY:
                result = mySize;
                break;

            case MeasureSpec.AT_MOST:
                result = mySize < width ? (mySize | View.MEASURED_STATE_TOO_SMALL) : mySize;
                break;

            case MeasureSpec.UNSPECIFIED:
                result = width;
                break;

        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int leftThumbIntrinsicWidth = mLeftThumb.getIntrinsicWidth();
        int leftThumbIntrinsicHeight = mLeftThumb.getIntrinsicHeight();
        int rightThumbIntrinsicWidth = mRightThumb.getIntrinsicWidth();
        int rightThumbIntrinsicHeight = mRightThumb.getIntrinsicHeight();
        mPaint.setColor(mResources.getColor(R.color.gray_999999));
        mPaint.setTextSize(mResources.getDimensionPixelSize(R.dimen.sp_15));
        mPaint.setStrokeWidth(mResources.getDimensionPixelSize(R.dimen.dp_2));
        mPaint.setAntiAlias(true);
        mPaint.getTextBounds("0万", 0, 2, mLeftRect);
        // Baseline sits one label height plus a 5 dp gap below the top padding; everything under
        // the labels is offset by this plus mTextPaddingBottom.
        mTextY = mLeftRect.height() + mPaddingTop + GeneralUtil.getDimens(R.dimen.dp_5);

        // The saved state is the unshifted view canvas; later restore/save pairs return to it so
        // labels can be drawn at view x coordinates.
        canvas.save();
        canvas.translate(mPaddingLeft, mTextY + mTextPaddingBottom);
        // Vertical center of the thumbs in the shifted canvas; both ends use the left thumb's
        // height so the track stays horizontal.
        mLeftThumbY = leftThumbIntrinsicHeight / 2;
        mRightThumbY = leftThumbIntrinsicHeight / 2;

        /*画线 */
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mResources.getDimensionPixelSize(R.dimen.dp_2));
        mPaint.setColor(mResources.getColor(R.color.gray_666666));
        // Full gray track; after the left padding shift its ends fall at view x leftStart and
        // rightEnd.
        canvas.drawLine(leftThumbIntrinsicWidth / 2, mLeftThumbY, mMeasureTureWidth - rightThumbIntrinsicWidth / 2, mRightThumbY, mPaint);
        // Initial state, from construction or resetLocation until the next ACTION_DOWN: committed
        // positions are forced to the ends, so any value from setLeftProgress or setRightProgress
        // is overwritten here.
        if (mIsInitialization) {
            mLeftThumbX = leftThumbIntrinsicWidth / 2 + mPaddingLeft;
            mRightThumbX = mMeasureWidth - rightThumbIntrinsicWidth / 2 - mPaddingRight;

            canvas.restore();
            canvas.save();
            drawTopText(canvas, leftThumbIntrinsicWidth, "0万");
            canvas.translate(0, mTextY + mTextPaddingBottom);
            // drawLine works in view x coordinates, so only the vertical shift is applied before
            // it; the padding shift that follows puts the left thumb's left edge at its center
            // minus half its width.
            drawLine(canvas, mPaint); // 画选中区间的线
            canvas.translate(mPaddingLeft, 0);
            // These two helpers are the only place thumb bounds are set; the other branches call
            // draw() directly and rely on bounds set here on an earlier frame.
            drawLeftThumb(canvas, leftThumbIntrinsicWidth, leftThumbIntrinsicHeight);
            canvas.translate(mRightThumbX - mLeftThumbX, 0);
            drawRightThumb(canvas, rightThumbIntrinsicWidth, rightThumbIntrinsicHeight);
        } else {
            // Drag branch: positions come from the mCurrent* values written by ACTION_MOVE.
            if (mIsDrag) {
                // Left thumb moving: its label follows mCurrentLeftThumbX in the theme color and
                // reads 不限 at progress 100, while the right label stays at the committed
                // mRightThumbX in gray.
                if (mIsLeftThumb) {
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));
                    canvas.restore();
                    canvas.save();
                    int progress = getRightProgress(mCurrentRightThumbX);
                    // Label value is progress times ten, e.g. progress 35 gives 350万.
                    String titleR = progress * 10 + "万";
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    String titleL = leftProgress * 10 + "万";
                    String format = leftProgress != 100 ? titleL : "不限";
                    /** 画右边的字 **/
                    drawRightText(canvas, progress == 100 ? "不限" : titleR, mRightThumbX);
                    mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                    drawLeftText(canvas, mCurrentLeftThumbX, format);
                    canvas.translate(0, mTextY + mTextPaddingBottom);
                    canvas.drawLine(mCurrentLeftThumbX, mLeftThumbY, mCurrentRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.translate(mCurrentLeftThumbX - leftThumbIntrinsicWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    // The right thumb is drawn at its committed x; ACTION_MOVE stops the left
                    // thumb at the right one, so the two meet rather than cross.
                    if (mCurrentRightThumbX > mCurrentLeftThumbX) {
                        canvas.translate(mRightThumbX - mCurrentLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    } else {
                        canvas.translate(mCurrentLeftThumbX - mRightThumbX, 0);
                        mRightThumb.draw(canvas);
                    }
                } else {
                    // Right thumb moving, or no thumb selected: the left label is gray at
                    // mCurrentLeftThumbX and the right label uses the theme color set for the
                    // segment, reading 不限 at 100.
                    canvas.restore();
                    canvas.save();
                    int progress = getRightProgress(mCurrentRightThumbX);
                    String text = progress * 10 + "万";
                    text = progress != 100 ? text : "不限";
                    String titleLeft = getLeftProgress(mCurrentLeftThumbX) * 10 + "万";
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));
                    drawLeftText(canvas, mCurrentLeftThumbX, titleLeft);
                    mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                    canvas.translate(0, mTextY + mTextPaddingBottom);
                    canvas.drawLine(mCurrentLeftThumbX, mLeftThumbY, mCurrentRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.translate(mCurrentLeftThumbX - leftThumbIntrinsicWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    if (mCurrentRightThumbX > mCurrentLeftThumbX) {
                        // Starting from the left thumb's left edge, these two shifts land on
                        // mCurrentRightThumbX minus half a thumb width when both thumbs share a
                        // width.
                        canvas.translate(-leftThumbIntrinsicWidth / 2, 0);
                        canvas.translate(mCurrentRightThumbX - mCurrentLeftThumbX + rightThumbIntrinsicWidth / 2, 0);
                        mRightThumb.draw(canvas);
                        canvas.restore();
                        canvas.save();
                        drawRightText(canvas, text, mCurrentRightThumbX);
                    } else {
                        // ACTION_MOVE keeps mCurrentRightThumbX at or right of mCurrentLeftThumbX,
                        // so here the thumbs coincide and the right thumb is drawn at the left
                        // thumb's origin.
                        canvas.translate(0, 0);
                        mRightThumb.draw(canvas);
                        canvas.restore();
                        canvas.save();
                        drawRightText(canvas, text, mCurrentRightThumbX);
                    }
                }
            } else {
                // Released or cancelled: both sub-branches draw the committed positions with gray
                // labels, the left one showing a plain value even at 100 and the right one 不限 at
                // 100. With neither mIsDrag nor mIsUp set, as right after ACTION_DOWN, only the
                // gray track is drawn.
                if (mIsUp) {
                    if (mIsLeftThumb) {
                        mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                        // The theme-colored segment is drawn before restore, so it shares the
                        // track's vertical offset.
                        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
                        canvas.restore();
                        canvas.save();
                        int progress = getRightProgress(mCurrentRightThumbX);
                        String titleR = progress * 10 + "万";
                        int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                        String titleL = leftProgress * 10 + "万";
                        String format = 100 != progress ? titleR : "不限";
                        /** 画右边的字 **/
                        mPaint.setColor(mResources.getColor(R.color.gray_999999));
                        drawLeftText(canvas, mLeftThumbX, titleL);
                        drawRightText(canvas, format, mRightThumbX);
                        canvas.translate(mLeftThumbX - leftThumbIntrinsicWidth / 2, mTextY + mTextPaddingBottom);
                        mLeftThumb.draw(canvas);
                        canvas.translate(mRightThumbX - mLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    } else {

                        mPaint.setColor(mResources.getColor(R.color.app_theme_color));
                        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
                        canvas.restore();
                        canvas.save();
                        int progress = getRightProgress(mCurrentRightThumbX);
                        String titleR = progress * 10 + "万";
                        int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                        String titleL = leftProgress * 10 + "万";
                        String format = 100 != progress ? titleR : "不限";
                        /** 画右边的字 **/
                        mPaint.setColor(mResources.getColor(R.color.gray_999999));
                        drawLeftText(canvas, mLeftThumbX, titleL);
                        drawRightText(canvas, format, mRightThumbX);
                        canvas.translate(mLeftThumbX - leftThumbIntrinsicWidth / 2, mTextY + mTextPaddingBottom);
                        mLeftThumb.draw(canvas);
                        canvas.translate(mRightThumbX - mLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    }
                }
            }
        }
    }

    /**
     * 画上方的字
     */
    private void drawTopText(Canvas canvas, int leftThumbIntrinsicWidth, String titleL) {
        // Initial-state labels: 不限 over the right thumb and the given text over the left one, both
        // on the mTextY baseline.
        drawRightText(canvas, "不限", mRightThumbX);
        drawLeftText(canvas, mLeftThumbX, titleL);
        mPaint.getTextBounds("不限", 0, 2, mRightRect);
    }

    /**
     * 画右边的字
     */
    private void drawRightText(Canvas canvas, String text, int rightThumbX) {
        // Center alignment puts the label's middle at the thumb center; every caller passes a view
        // x and draws on the unshifted canvas.
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, rightThumbX, mTextY, mPaint);
    }

    /**
     * 画左边的字
     */
    private void drawLeftText(Canvas canvas, int leftThumbX, String text) {
        // Same centering as drawRightText, with x before text in the argument order.
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, leftThumbX, mTextY, mPaint);
    }

    /**
     * 画右侧锚点
     */
    private void drawRightThumb(Canvas canvas, int rightThumbIntrinsicWidth, int rightThumbIntrinsicHeight) {
        // Bounds at the origin let the caller's translate set the thumb's top-left corner.
        mRightThumb.setBounds(0, 0, rightThumbIntrinsicWidth, rightThumbIntrinsicHeight);
        mRightThumb.draw(canvas);
    }

    /**
     * 画左侧锚点
     */
    private void drawLeftThumb(Canvas canvas, int leftThumbIntrinsicWidth, int leftThumbIntrinsicHeight) {
        mLeftThumb.setBounds(0, 0, leftThumbIntrinsicWidth, leftThumbIntrinsicHeight);
        mLeftThumb.draw(canvas);
    }

    /**
     * 绘制直线
     */
    private void drawLine(Canvas canvas, Paint paint) {
        // Leaves the paint in the theme color for whatever draws next; coordinates are committed
        // view x values.
        paint.setColor(mResources.getColor(R.color.app_theme_color));
        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // leftStart and rightEnd bound both thumb centers and match the end positions set in
        // onMeasure.
        int leftThumbWidth = mLeftThumb.getIntrinsicWidth();
        int leftStart = leftThumbWidth / 2 + mPaddingLeft;
        int rightThumbWidth = mRightThumb.getIntrinsicWidth();
        int rightEnd = mMeasureWidth - rightThumbWidth / 2 - mPaddingRight;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Leaving the initial state lets onDraw show committed and dragged positions
                // instead of resetting to the ends.
                mIsInitialization = false;
                mDownX = (int) event.getX();
                mIsLeftThumb = false;
                mIsRightThumb = false;
                // Picks a thumb from the press position; if it misses both, the first move
                // direction decides below.
                judgeIconLocation(mDownX);
                mCurrentLeftThumbX = mLeftThumbX;
                mCurrentRightThumbX = mRightThumbX;
                mIsUp = false;
                mIsDrag = false;
                // Keeps scrolling parents from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset is taken from the press point, not the previous event, so each move
                // recomputes from the committed x; e.g. committed left 60, press at 70, finger at
                // 300 gives move 230 and left 290.
                int move = (int) (event.getX() - mDownX);
                if (move < -3 || move > 3) { // 往左划3以上，往右划3以上
                    if (move < -3) {
                        mToLeft = true;
                        mToRight = false;
                    } else if (move > 3) {
                        mToRight = true;
                        mToLeft = false;
                    } else {
                        mToLeft = false;
                        mToRight = false;
                    }
                    // When the press hit no thumb, as when both share one x, a leftward move
                    // selects the left thumb and a rightward move the right one, so coinciding
                    // thumbs can be pulled apart.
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

                // Only the selected thumb moves; the other is reset to its committed x.
                if (mIsLeftThumb) {
                    /* 左侧x的坐标 **/
                    mCurrentLeftThumbX = mLeftThumbX + move;
                    mCurrentRightThumbX = mRightThumbX;

                    // Clamped to the track first, then stopped at the right thumb so left never
                    // exceeds right.
                    mCurrentLeftThumbX = mCurrentLeftThumbX < leftStart ? leftStart
                            : mCurrentLeftThumbX > rightEnd ? rightEnd : mCurrentLeftThumbX;
                    if (mCurrentLeftThumbX > mCurrentRightThumbX) {
                        mIsOutSide = true;
                        mCurrentLeftThumbX = mCurrentRightThumbX;
                    }
                } else {
                    /**右侧x的坐标**/
                    mCurrentRightThumbX = mRightThumbX + move;
                    mCurrentLeftThumbX = mLeftThumbX;

                    // Same clamp for the right thumb, which stops at the left thumb.
                    mCurrentRightThumbX = mCurrentRightThumbX < leftStart
                            ? leftStart : mCurrentRightThumbX > rightEnd ? rightEnd
                            : mCurrentRightThumbX;
                    if (mCurrentRightThumbX < mCurrentLeftThumbX) {
                        mIsOutSide = true;
                        mCurrentRightThumbX = mCurrentLeftThumbX;
                    }
                }

                // Reports in-drag progress on every move event, even below the 3 px threshold, as
                // left then right on the 0–100 scale.
                if (mOnDragListener != null) {
                    mOnDragListener.onDragAndDropListener(new int[]{getLeftProgress(mCurrentLeftThumbX),
                            getRightProgress(mCurrentRightThumbX)});
                }

                if (mIsDrag) {
                    if (mIsRightThumb || mIsLeftThumb) {
                        invalidate();
                    }
                }

                return true;

            // Cancel commits like a release: the moved thumb's current x, clamped to the track,
            // becomes its committed x and the listener receives the final pair.
            case MotionEvent.ACTION_CANCEL:
                mIsUp = true;
                mIsDrag = false;
                if (mIsLeftThumb) {

                    mLeftThumbX = mCurrentLeftThumbX;
                    mLeftThumbX = mLeftThumbX < leftStart ? leftStart
                            : mLeftThumbX > rightEnd ? rightEnd : mLeftThumbX;
                } else {
                    mRightThumbX = mCurrentRightThumbX;
                    mRightThumbX = mRightThumbX < leftStart ? leftStart : mRightThumbX > rightEnd
                            ? rightEnd : mRightThumbX;
                    if (mIsOutSide) {
                        mRightThumbX = mCurrentRightThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    mOnDragListener.onDragComplete(
                            new int[]{getLeftProgress(mLeftThumbX), getRightProgress(mRightThumbX)});
                }
                invalidate();

                break;

            // Same commit and notification as ACTION_CANCEL.
            case MotionEvent.ACTION_UP:

                mIsUp = true;
                mIsDrag = false;
                if (mIsLeftThumb) {

                    mLeftThumbX = mCurrentLeftThumbX;
                    mLeftThumbX = mLeftThumbX < leftStart ? leftStart
                            : mLeftThumbX > rightEnd ? rightEnd : mLeftThumbX;
                } else {
                    mRightThumbX = mCurrentRightThumbX;
                    mRightThumbX = mRightThumbX < leftStart ? leftStart : mRightThumbX > rightEnd
                            ? rightEnd : mRightThumbX;
                    if (mIsOutSide) {
                        mRightThumbX = mCurrentRightThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    mOnDragListener.onDragComplete(
                            new int[]{getLeftProgress(mLeftThumbX), getRightProgress(mRightThumbX)});
                }
                break;
            // Consumed without effect; actions not listed fall back to View handling.
            case MotionEvent.ACTION_OUTSIDE:
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * 判读是否处于icon中间
     */
    private void judgeIconLocation(float x) {
        // The left thumb is hit strictly inside its width around its center, e.g. center 60 and
        // width 60 give 30 < x < 90. The right zone runs from half a width left of its center to
        // three half-widths right of it, halving first, so width 60 reaches 90 px past center. The
        // left test runs first and wins any overlap.
        int leftLeft = mLeftThumbX - mLeftThumb.getIntrinsicWidth() / 2;
        int leftRight = mLeftThumbX + mLeftThumb.getIntrinsicWidth() / 2;
        int leftLamp = mRightThumbX - mRightThumb.getIntrinsicWidth() / 2;
        int rightLamp = mRightThumbX + mRightThumb.getIntrinsicWidth() / 2 * 3;
        // Coinciding thumbs select neither, leaving the choice to the first move direction.
        if (mLeftThumbX == mRightThumbX) {
            mIsLeftThumb = false;
            mIsRightThumb = false;
        } else if (x > leftLeft && x < leftRight) {
            mIsLeftThumb = true;
            mIsRightThumb = false;
        } else if (x > leftLamp && x < rightLamp) {
            mIsRightThumb = true;
            mIsLeftThumb = false;
        } else {
            mIsLeftThumb = false;
            mIsRightThumb = false;
        }
    }

    /**
     * Maps a view x to 0–100: step is the track length over 100 and progress is the offset from
     * leftStart divided by step, truncated. E.g. width 1080, thumb 60, paddings 30: step 9.6, x
     * 540 gives 50 and x 1020 gives 100. It needs a measured width, and it stores the result in
     * mLeftProgress, so the no-argument getter returns the last value computed here, including
     * calls from onDraw.
     */
    public int getLeftProgress(int mLeftThumbX) {

        float step = (mMeasureWidth - mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft)
                / 100f;
        mLeftProgress = (int) ((mLeftThumbX - (mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft)) / step);
        return mLeftProgress;
    }

    /**
     * Inverse of getLeftProgress rounding up: progress 33 with step 9.6 gives ceil(316.8) = 317
     * plus 60, x 377, which maps back to 33. Progress is not clamped, and a later onMeasure or
     * initial-state draw replaces the position.
     */
    public void setLeftProgress(int progress) {
        float step = (mMeasureWidth - mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft)
                / 100f;
        mLeftThumbX = (int) Math.ceil((double) progress * step) + mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft;
        invalidate();
    }

    /**
     * Same mapping as getLeftProgress, also based on the left thumb's width, with the result
     * cached in mRightProgress.
     */
    public int getRightProgress(int mRightThumbX) {
        float step = (mMeasureWidth - mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft)
                / 100f;
        mRightProgress = (int) ((mRightThumbX - (mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft)) / step);
        return mRightProgress;
    }

    /**
     * Last value computed by getLeftProgress(int), not necessarily the committed thumb.
     */
    public int getLeftProgress() {
        return mLeftProgress;
    }

    public int getRightProgress() {
        return mRightProgress;
    }

    /**
     * The next draw returns both thumbs to the ends with 0万 and 不限; the mCurrent* values are
     * replaced at the next press.
     */
    public void resetLocation() {
        mIsInitialization = true;
        invalidate();
    }

    /**
     * Same inverse mapping as setLeftProgress, applied to the committed right thumb.
     */
    public void setRightProgress(int progress) {
        float step = (mMeasureWidth - mLeftThumb.getIntrinsicWidth() - mPaddingRight - mPaddingLeft)
                / 100f;
        mRightThumbX = (int) Math.ceil((double) progress * step) + mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft;
        this.invalidate();
    }

    public void setOnDragListener(OnDragListener drag) {
        this.mOnDragListener = drag;
    }

    /**
     * onDragAndDropListener fires on every ACTION_MOVE with in-drag positions; onDragComplete
     * fires on ACTION_UP or ACTION_CANCEL with committed ones. Each call gets a new two-element
     * array, left first.
     */
    public interface OnDragListener {
        // 没有脱手前
        void onDragAndDropListener(int[] progress);

        // 脱手
        void onDragComplete(int[] progress);
    }
}

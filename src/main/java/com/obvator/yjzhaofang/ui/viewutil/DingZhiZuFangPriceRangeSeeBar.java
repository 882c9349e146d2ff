/*
 * Draws a two-thumb horizontal price-range slider: a gray full-length track, a green segment
 * between the thumbs, and a price label centred above each thumb. The constructor reads the thumb
 * drawables and spacing from styled attributes. onMeasure sizes the view and puts both thumbs at
 * the track ends. onTouchEvent picks a thumb, clamps its position and writes it into shared
 * fields. onDraw then chooses a layout from the flags mIsInitialization, mIsDrag, mIsUp and
 * mIsLeftThumb. Thumb x positions map to a 0..1000 progress scale; labels show progress × 10 元, or
 * "10000+" at 1000. The setters depend on mMeasureWidth, so they give correct positions only after
 * measurement.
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

public class DingZhiZuFangPriceRangeSeeBar extends View {

    /**
     * X where the finger went down; each move measures its offset from this point, so the offset
     * is the total displacement since ACTION_DOWN, not the step since the last move.
     */
    private int mDownX;
    /**
     * 左边图标滑动到的位置
     */
    private int mLeftThumbX;
    /**
     * 右边图标滑动到的位置
     */
    private int mRightThumbX;
    /**
     * Track y relative to the translated canvas, set in onDraw to half the left thumb's height;
     * the right value also uses the left thumb's height.
     */
    private int mLeftThumbY;
    private int mRightThumbY;

    private int mMeasureWidth;
    private int mMeasureHeight;
    /**
     * Measured size minus the custom left/right and top/bottom padding; the gray track runs inside
     * this width.
     */
    private int mMeasureTureWidth;
    private int mMeasureTureHeight;

    private Paint mPaint;
    private Drawable mLeftThumb;
    private Drawable mRightThumb;

    /**
     * 记住当前图标所在位置
     */
    private int mCurrentLeftThumbX;
    /**
     * Positions while a gesture is in progress; the committed positions mLeftThumbX/mRightThumbX
     * change only on ACTION_UP/ACTION_CANCEL, in the progress setters, or on re-measure.
     */
    private int mCurrentRightThumbX;
    /**
     * 记住图标的所在进度
     */
    private int mLeftProgress;
    /**
     * Cached by every call to getLeftProgress(int)/getRightProgress(int) and by the setters; the
     * no-argument getters return these cached values.
     */
    private int mRightProgress;
    /**
     * 标识是否拖动
     */
    private boolean mIsDrag = false;
    /**
     * 标识内边距
     */
    private int mPaddingTop;
    /**
     * These come from the custom styleable attributes, not from View's own padding, and every
     * position calculation uses them.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mPaddingBottom;
    /**
     * 是否初始化
     */
    private boolean mIsInitialization;
    /**
     * 是否移动左边图标
     */
    private boolean mIsLeftThumb;
    /**
     * 是否移动右边图标
     */
    private boolean mIsRightThumb;
    /**
     * 是否抬起手指
     */
    private boolean mIsUp = false;
    /**
     * 当滑动超出边界
     */
    private boolean mIsOutSide;
    /**
     * 当向左边滑动
     */
    private boolean mToLeft;

    /**
     * 当向右边滑动
     */
    private boolean mToRight;
    /**
     * 文字绘制的最高点坐标
     */
    private float mTextY;
    /**
     * 标识SeeBar在父容器内的方位，默认居中
     */
    private int mGravity;
    /**
     * 文字与SeekBar的间距
     */
    private float mTextPaddingBottom;

    private Resources mResources;

    /**
     * 测量左边价格文字
     */

    private Rect mLeftRect;

    private Rect mRightRect;


    private OnDragListener mOnDragListener;

    /**
     * Both shorter constructors chain into the three-argument one, so the attributes are always
     * read there.
     */
    public DingZhiZuFangPriceRangeSeeBar(Context context) {
        this(context, null);
    }

    public DingZhiZuFangPriceRangeSeeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DingZhiZuFangPriceRangeSeeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceRangeSeeBar, defStyleAttr, 0);
        mLeftThumb = mTypedArray.getDrawable(R.styleable.PriceRangeSeeBar_leftThumb);
        mRightThumb = mTypedArray.getDrawable(R.styleable.PriceRangeSeeBar_rightThumb);
        // A nonzero uniform padding overrides all four side values below, e.g. padding=8 with
        // paddingLeft=20 gives a left padding of 8.
        int padding = (int) mTypedArray.getDimension(R.styleable.PriceRangeSeeBar_padding, 0);
        int paddingLeft = (int) mTypedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingLeft, 0);
        int paddingTop = (int) mTypedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingTop, 0);
        int paddingBottom = (int) mTypedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingBottom, 0);
        int paddingRight = (int) mTypedArray.getDimension(R.styleable.PriceRangeSeeBar_paddingRight, 0);
        mGravity = mTypedArray.getInt(R.styleable.PriceRangeSeeBar_gravity, Gravity.CENTER);
        mTextPaddingBottom = mTypedArray.getDimension(R.styleable.PriceRangeSeeBar_textPaddingBottom, 0);

        mPaddingTop = padding != 0 ? padding : paddingTop;
        mPaddingLeft = padding != 0 ? padding : paddingLeft;
        mPaddingRight = padding != 0 ? padding : paddingRight;
        mPaddingBottom = padding != 0 ? padding : paddingBottom;
        // Starting in the initialization state makes the first draw place the thumbs at both ends
        // with the default labels.
        mIsInitialization = true;
        mIsUp = false;
        mPaint = new Paint();
        mResources = getResources();
        mPaint.setTextSize(mResources.getDimensionPixelSize(R.dimen.sp_15));

        mLeftRect = new Rect();
        mRightRect = new Rect();
        // Measures "0元" early because getMeasureHeight needs the label height before the first
        // onDraw.
        mPaint.getTextBounds("0元", 0, "0元".length(), mLeftRect);
        mPaint.getTextBounds("10000+", 0, "10000+".length(), mRightRect);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        /*
         * 得到左图标的高和Background的宽，然后设置view的宽高
         * */
        int backgroundHeight = mLeftThumb == null ? 0 : mLeftThumb.getIntrinsicHeight();
        // Without a background the width is -1, and that value is used as-is in UNSPECIFIED width
        // mode.
        int backgroundWidth = getBackground() == null ? -1 : getBackground().getIntrinsicWidth();
        mMeasureWidth = getMeasureWidth(backgroundWidth, widthMeasureSpec);
        mMeasureHeight = getMeasureHeight(backgroundHeight, heightMeasureSpec);
        setMeasuredDimension(mMeasureWidth, mMeasureHeight);
        /*
         * 计算实际的长度和高度
         * */
        mMeasureTureWidth = mMeasureWidth - (mPaddingLeft + mPaddingRight);
        mMeasureTureHeight = mMeasureHeight - (mPaddingTop + mPaddingBottom);

        /*
         * 记住图标所在的位置
         * */
        int drawableLeftThumb = mLeftThumb.getIntrinsicWidth();
        // The committed positions are reset to the track ends on every measure pass, which
        // discards any earlier drag or setter position.
        int drawableRightThumb = mRightThumb.getIntrinsicWidth();
        // Centre of the left thumb at its minimum: padding plus half the thumb width, e.g. 20 +
        // 40/2 = 40.
        mLeftThumbX = mPaddingLeft + drawableLeftThumb / 2;
        // Centre of the right thumb at its maximum, e.g. width 500, thumb 40, right padding 20
        // gives 500 - 20 - 20 = 460.
        mRightThumbX = mMeasureWidth - drawableRightThumb / 2 - mPaddingRight;
    }

    /**
     * Wrap-content height stacks thumb height, vertical padding, label height, a dp_5 gap and the
     * label spacing, e.g. 40 + 20 + 30 + 5 + 0 = 95; EXACTLY keeps the parent's size.
     */
    private int getMeasureHeight(int backgroundHeight, int heightMeasureSpec) {
        int result = -1;
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int paddingHeight = mPaddingTop + mPaddingBottom;
        switch (mode) {
            // Any unknown mode falls through to the wrap-content calculation.
            default:
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                result = (int) (backgroundHeight + paddingHeight + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5) + mTextPaddingBottom);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
        }

        return result;
    }

    /**
     * Only UNSPECIFIED uses the background width; AT_MOST and EXACTLY both take the size offered
     * by the parent.
     */
    private int getMeasureWidth(int backgroundWidth, int widthMeasureSpec) {
        int result = -1;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        switch (mode) {
            default:
            case MeasureSpec.UNSPECIFIED:
                result = backgroundWidth;
                break;
            case MeasureSpec.AT_MOST:
                if (size < backgroundWidth) {
                    // When the parent offers less than the background's width, the offered
                    // size is used.
                    result = size;
                } else {
                    result = size;
                }
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These hold full intrinsic widths; each use divides by 2 where a half is needed.
        int halfLeftThumbWidth, halfRightThumbWidth;

        /**
         * 记住左右图标的宽高
         * */
        halfLeftThumbWidth = mLeftThumb.getIntrinsicWidth();
        int halfLeftThumbHeight = mLeftThumb.getIntrinsicHeight();
        halfRightThumbWidth = mRightThumb.getIntrinsicWidth();
        int halfRightThumbHeight = mRightThumb.getIntrinsicHeight();


        mPaint.setColor(mResources.getColor(R.color.gray_999999));
        mPaint.setTextSize(mResources.getDimensionPixelSize(R.dimen.sp_15));
        mPaint.setStrokeWidth(mResources.getDimensionPixelSize(R.dimen.dp_2));
        mPaint.setAntiAlias(true);
        mPaint.getTextBounds("0元", 0, "0元".length(), mLeftRect);
        // Baseline y of the labels: top padding + label height + dp_5 gap, e.g. 10 + 30 + 5 = 45;
        // the track starts mTextPaddingBottom below it.
        mTextY = mPaddingTop + mLeftRect.height() + GeneralUtil.getDimens(R.dimen.dp_5);
        canvas.save();
        // Moves the origin to the track's top-left so the gray line coordinates are relative to
        // the padded area.
        canvas.translate(mPaddingLeft, mTextY + mTextPaddingBottom);
        // Thumbs are drawn from y 0 of the same translation, so half the thumb height puts the
        // line through their centres.
        mLeftThumbY = halfLeftThumbHeight / 2;
        mRightThumbY = halfLeftThumbHeight / 2;
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mResources.getDimensionPixelSize(R.dimen.dp_2));
        mPaint.setColor(mResources.getColor(R.color.gray_999999));
        // The gray full track is drawn in every state, before the state-specific branches draw on
        // top of it.
        canvas.drawLine(halfLeftThumbWidth / 2, mLeftThumbY, mMeasureTureWidth - halfRightThumbWidth / 2, mRightThumbY, mPaint);
        // Initial layout: recomputes both ends, labels "0元" and "10000+", a green line between the
        // ends, and thumbs whose bounds are set here.
        if (mIsInitialization) {
            mLeftThumbX = mPaddingLeft + halfLeftThumbWidth / 2;
            mRightThumbX = mMeasureWidth - halfRightThumbWidth / 2 - mPaddingRight;
            // Restoring drops the padding translation, because mLeftThumbX/mRightThumbX already
            // include the left padding.
            canvas.restore();
            canvas.save();
            drawTopText(canvas, halfLeftThumbWidth, "0元");
            canvas.translate(0, mTextY + mTextPaddingBottom);

            drawLine(canvas, mPaint);
            // With bounds starting at 0, this shift puts the left thumb's left edge at the
            // padding, so its centre falls on mLeftThumbX.
            canvas.translate(mPaddingLeft, 0);
            drawLeftThumb(canvas, halfLeftThumbWidth, halfLeftThumbHeight);
            // Shifting by the distance between the centres places the right thumb relative to the
            // left one.
            canvas.translate(mRightThumbX - mLeftThumbX, 0);
            drawRightThumb(canvas, halfRightThumbWidth, halfRightThumbHeight);
        } else {
            // Drag state: draws from the in-progress positions, with only the thumb being dragged
            // following the finger.
            if (mIsDrag) {
                if (mIsLeftThumb) {
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));
                    canvas.restore();
                    canvas.save();
                    String leftThumbValue = "0元";
                    String rightThumbValue = "";
                    // Labels come from the progress scale, e.g. progress 250 gives "2500元" and
                    // 1000 gives "10000+"; when both are 0 the left label becomes "不限" and the
                    // right one is empty.
                    int rightProgress = getRightProgress(mCurrentRightThumbX);
                    // 右图标数据
                    rightThumbValue = rightProgress * 10 + "元";
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    leftThumbValue = leftProgress * 10 + "元";
                    rightThumbValue = rightProgress == 1000 ? "10000+" : rightThumbValue;
                    leftThumbValue = leftProgress == 1000 ? "10000+" : leftThumbValue;
                    if (rightProgress == 0 && leftProgress == 0) {
                        leftThumbValue = "不限";
                        rightThumbValue = "";
                    }
                    // 绘制右边图标文字
                    drawRightText(canvas, rightThumbValue, mRightThumbX);
                    // 绘制左边图标文字
                    mPaint.setColor(mResources.getColor(R.color.green_00CA9A));
                    // The label of the thumb being dragged is drawn in green, the other in gray.
                    drawLeftText(canvas, mCurrentLeftThumbX, leftThumbValue);

                    // Only a vertical shift is needed, since the mCurrent* positions are already
                    // in view coordinates.
                    canvas.translate(0, mTextY + mTextPaddingBottom);
                    // 绘制所有的线
                    canvas.drawLine(mCurrentLeftThumbX, mLeftThumbY, mCurrentRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    // Puts the left thumb's left edge half a width before its current centre.
                    canvas.translate(mCurrentLeftThumbX - halfLeftThumbWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    // During a left drag the left position is clamped to mCurrentRightThumbX,
                    // which equals mRightThumbX here, so the else case only occurs when the two
                    // are equal; its shift is then zero and the right thumb is stacked on the left
                    // one.
                    if (mCurrentRightThumbX > mCurrentLeftThumbX) {
                        canvas.translate(mRightThumbX - mCurrentLeftThumbX, 0);
                        mRightThumb.draw(canvas);
                    } else {
                        canvas.translate(mCurrentLeftThumbX - mRightThumbX, 0);
                        mRightThumb.draw(canvas);
                    }

                } else {
                    // Right-thumb branch; it also runs when no thumb was chosen, since only
                    // mIsLeftThumb is tested.
                    canvas.restore();
                    canvas.save();
                    String leftThumbValue = "";
                    String rightThumbValue = "10000+";
                    int rightProgress = getRightProgress(mCurrentRightThumbX);
                    // 右图标数据
                    rightThumbValue = rightProgress * 10 + "元";
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    leftThumbValue = leftProgress * 10 + "元";
                    rightThumbValue = rightProgress == 1000 ? "10000+" : rightThumbValue;
                    if (rightProgress == 0 && leftProgress == 0) {
                        leftThumbValue = "不限";
                        rightThumbValue = "";
                    }
                    // 绘制左边图标文字
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));
                    drawLeftText(canvas, mCurrentLeftThumbX, leftThumbValue);
                    mPaint.setColor(mResources.getColor(R.color.green_00CA9A));
                    canvas.translate(0, mTextY + mTextPaddingBottom);
                    // 绘制所有的线
                    canvas.drawLine(mCurrentLeftThumbX, mLeftThumbY, mCurrentRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    canvas.translate(mCurrentLeftThumbX - halfLeftThumbWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    if (mCurrentRightThumbX > mCurrentLeftThumbX) {

                        // With equal thumb widths w the two shifts centre the right thumb on
                        // mCurrentRightThumbX, e.g. w=40, left centre 100, right centre 300: the
                        // edge at 80 moves to 60, then to 60+200+20=280.
                        canvas.translate(-halfLeftThumbWidth / 2, 0);
                        canvas.translate(mCurrentRightThumbX - mCurrentLeftThumbX + halfRightThumbWidth / 2, 0);
                        mRightThumb.draw(canvas);
                        // 重置画布后绘制右边图标的文字
                        canvas.restore();
                        canvas.save();
                        drawRightText(canvas, rightThumbValue, mCurrentRightThumbX);
                    } else {
                        // The right position was clamped up to the left one, so the right thumb is
                        // drawn on top of the left thumb.
                        canvas.translate(0, 0);
                        mRightThumb.draw(canvas);
                        // 重置画布后绘制右边图标的文字
                        canvas.restore();
                        canvas.save();
                        drawRightText(canvas, rightThumbValue, mCurrentRightThumbX);
                    }
                }

            } else if (mIsUp) {
                if (mIsLeftThumb) {
                    mPaint.setColor(mResources.getColor(R.color.green_00CA9A));
                    // 绘制所有的线
                    canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    String leftThumbValue = "0元";
                    String rightThumbValue = "";
                    int rightProgress = getRightProgress(mCurrentRightThumbX);
                    // 右图标数据
                    rightThumbValue = rightProgress * 10 + "元";
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    leftThumbValue = leftProgress * 10 + "元";
                    rightThumbValue = rightProgress == 1000 ? "10000+" : rightThumbValue;
                    if (rightProgress == 0 && leftProgress == 0) {
                        leftThumbValue = "不限";
                        rightThumbValue = "";
                    }
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));
                    // 绘制左边文字值
                    drawLeftText(canvas, mLeftThumbX, leftThumbValue);
                    // 绘制右边文字值
                    drawRightText(canvas, rightThumbValue, mRightThumbX);

                    // After restoring, the canvas is in view coordinates; the shift reaches the
                    // left thumb's left edge and the track top, then the next shift moves by the
                    // centre distance to the right thumb.
                    canvas.translate(mLeftThumbX - halfLeftThumbWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    canvas.translate(mRightThumbX - mLeftThumbX, 0);
                    mRightThumb.draw(canvas);
                } else {
                    // 绘制所有的线
                    mPaint.setColor(mResources.getColor(R.color.green_00CA9A));
                    canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
                    canvas.restore();
                    canvas.save();
                    String leftThumbValue = "";
                    String rightThumbValue = "10000+";
                    int rightProgress = getRightProgress(mCurrentRightThumbX);
                    rightThumbValue = rightProgress * 10 + "元";
                    int leftProgress = getLeftProgress(mCurrentLeftThumbX);
                    leftThumbValue = leftProgress * 10 + "元";
                    rightThumbValue = rightProgress == 1000 ? "10000+" : rightThumbValue;
                    if (rightProgress == 0 && leftProgress == 0) {
                        leftThumbValue = "不限";
                        rightThumbValue = "";
                    }
                    mPaint.setColor(mResources.getColor(R.color.gray_999999));

                    // 绘制左右图标的文字
                    drawLeftText(canvas, mLeftThumbX, leftThumbValue);
                    drawRightText(canvas, rightThumbValue, mRightThumbX);
                    canvas.translate(mLeftThumbX - halfLeftThumbWidth / 2, mTextY + mTextPaddingBottom);
                    mLeftThumb.draw(canvas);
                    canvas.translate(mRightThumbX - mLeftThumbX, 0);
                    mRightThumb.draw(canvas);
                }
            }
        }
    }

    /**
     * Draws the default labels at the two committed ends, with the right one fixed at "10000+".
     */
    private void drawTopText(Canvas canvas, int halfLeftThumbWidth, String leftThumbValue) {
        drawRightText(canvas, "10000+", mRightThumbX);
        drawLeftText(canvas, mLeftThumbX, leftThumbValue);
        mPaint.getTextBounds("10000+", 0, "10000+".length(), mRightRect);
    }

    /**
     * 绘制右边图标文字值
     */
    private void drawRightText(Canvas canvas, String rightThumbValue, int rightThumbX) {
        // Centre alignment makes the label's midpoint sit on the thumb's centre x, with its
        // baseline at mTextY.
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(rightThumbValue, rightThumbX, mTextY, mPaint);
    }

    /**
     * 绘制左边图标文字值
     */
    private void drawLeftText(Canvas canvas, int leftThumbX, String leftThumbValue) {
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(leftThumbValue, leftThumbX, mTextY, mPaint);
    }

    /**
     * 绘制右边图标
     */

    private void drawRightThumb(Canvas canvas, int halfRightThumbWidth, int halfRightThumbHeight) {
        // The bounds are anchored at 0,0, so the thumb's position comes only from the canvas
        // translation in effect.
        mRightThumb.setBounds(0, 0, halfRightThumbWidth, halfRightThumbHeight);
        mRightThumb.draw(canvas);
    }

    /**
     * 绘制左边图标
     */

    private void drawLeftThumb(Canvas canvas, int halfLeftThumbWidth, int halfLeftThumbHeight) {
        // Bounds are set in the initial draw path and by leaveInitialLayout; later draws reuse
        // them at whatever translation is current.
        mLeftThumb.setBounds(0, 0, halfLeftThumbWidth, halfLeftThumbHeight);
        mLeftThumb.draw(canvas);
    }

    /**
     * The parameter shadows the field of the same name; the line joins the committed centres in
     * green.
     */
    private void drawLine(Canvas canvas, Paint mPaint) {
        mPaint.setColor(mResources.getColor(R.color.green_00CA9A));
        canvas.drawLine(mLeftThumbX, mLeftThumbY, mRightThumbX, mRightThumbY, mPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Minimum and maximum allowed thumb centres, e.g. 40 and 460 for width 500, thumb 40 and
        // padding 20; every move and release clamps to these.
        int halfLeftThumbWidth = mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft;
        int halfRightThumbWidth = mMeasureWidth - mRightThumb.getIntrinsicWidth() / 2 - mPaddingRight;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Any touch leaves the initialization layout, and the committed positions are
                // copied into the in-progress ones before the thumb is chosen.
                mIsInitialization = false;
                mDownX = (int) event.getX();
                mCurrentLeftThumbX = mLeftThumbX;
                mCurrentRightThumbX = mRightThumbX;
                mIsLeftThumb = false;
                mIsRightThumb = false;
                judgeIconLocation(mDownX);
                mIsUp = false;
                mIsDrag = false;
                // Keeps a scrolling parent from taking over the horizontal gesture once it has
                // started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) (event.getX() - mDownX);
                // Moves of 3 px or less do not count as a drag, so a tap does not redraw.
                if (offset > 3 || offset < -3) {
                    if (offset < -3) {
                        mToLeft = true;
                        mToRight = false;
                    } else if (offset > 3) {
                        mToRight = true;
                        mToLeft = false;
                    } else {
                        mToLeft = false;
                        mToRight = false;
                    }

                    // When the touch-down hit no thumb, or the thumbs were stacked, the first
                    // direction chooses: leftward picks the left thumb, rightward the right one,
                    // which lets stacked thumbs be pulled apart.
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
                    // New position = committed centre + offset, clamped to the limits and then to
                    // the other thumb, e.g. left at 100, right at 300, offset +250: 350 is within
                    // 460 but past 300, so it becomes 300 and mIsOutSide is set.
                    int shouldMoveLeftX = mLeftThumbX + offset;
                    mCurrentLeftThumbX = shouldMoveLeftX;
                    mCurrentRightThumbX = mRightThumbX;
                    mCurrentLeftThumbX = shouldMoveLeftX < halfLeftThumbWidth ? halfLeftThumbWidth : shouldMoveLeftX > halfRightThumbWidth ? halfRightThumbWidth : shouldMoveLeftX;
                    if (mCurrentLeftThumbX > mCurrentRightThumbX) {
                        mIsOutSide = true;
                        mCurrentLeftThumbX = mCurrentRightThumbX;
                    }
                } else {
                    // Also reached when no thumb is chosen; the right in-progress position then
                    // follows the offset without a redraw.
                    int shouldMovetRightX = mRightThumbX + offset;
                    mCurrentRightThumbX = shouldMovetRightX;
                    mCurrentLeftThumbX = mLeftThumbX;
                    mCurrentRightThumbX = shouldMovetRightX < halfLeftThumbWidth ? halfLeftThumbWidth : shouldMovetRightX > halfRightThumbWidth ? halfRightThumbWidth : shouldMovetRightX;
                    if (mCurrentRightThumbX < mCurrentLeftThumbX) {
                        mIsOutSide = true;
                        mCurrentRightThumbX = mCurrentLeftThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    // The listener gets the live {left, right} progress on every move, even below
                    // the drag threshold.
                    mOnDragListener.onDragAndDropListener(new int[]{getLeftProgress(mCurrentLeftThumbX), getRightProgress(mCurrentRightThumbX)});
                }
                if (mIsDrag) {
                    // Redraws only when the threshold was passed and a thumb has been chosen.
                    if (mIsRightThumb | mIsLeftThumb) {
                        invalidate();
                    }
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel switches onDraw to the committed-position layout and commits
                // the in-progress position of the active thumb.
                mIsUp = true;
                mIsDrag = false;
                if (mIsLeftThumb) {
                    // 当滑动距离在最小和最大位置则用此距离
                    mLeftThumbX = mCurrentLeftThumbX >= halfLeftThumbWidth
                            ?
                            (mCurrentLeftThumbX > halfRightThumbWidth ? halfRightThumbWidth : mCurrentLeftThumbX)
                            : halfLeftThumbWidth;
                } else {
                    // 当滑动距离在最小和最大位置则用此距离
                    mRightThumbX = mCurrentRightThumbX >= halfLeftThumbWidth
                            ?
                            (mCurrentRightThumbX > halfRightThumbWidth ? halfRightThumbWidth : mCurrentRightThumbX)
                            : halfLeftThumbWidth;
                    // After the right thumb was pushed against the left one, its commit takes the
                    // in-progress position directly.
                    if (mIsOutSide) {
                        mRightThumbX = mCurrentRightThumbX;
                    }
                }
                if (mOnDragListener != null) {
                    // Reports the committed progress, computed from mLeftThumbX/mRightThumbX
                    // rather than from the in-progress values.
                    mOnDragListener.onDragComplete(new int[]{getLeftProgress(mLeftThumbX), getRightProgress(mRightThumbX)});
                }
                // 取消时重绘
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_OUTSIDE:
                // Outside touches are consumed without changing state.
                return true;
            default:
                return super.onTouchEvent(event);
        }

    }

    /**
     * 手按下时判断拖动是左还是右
     * */

    private void judgeIconLocation(float x) {
        // 左图标独立检测区域
        int startLeft = mLeftThumbX - mLeftThumb.getIntrinsicWidth() / 2;
        // The left hit zone spans half a thumb width on each side of its centre, and the bounds
        // are exclusive.
        int endLeft = mLeftThumbX + mLeftThumb.getIntrinsicWidth() / 2;
        // 右图标独立检测区域
        int startRight = mRightThumbX - mRightThumb.getIntrinsicWidth() / 2;
        // The right zone reaches half a width to the left and three halves to the right, e.g.
        // width 40, centre 460: 440 to 520. Integer division comes first, so width 41 gives
        // 20*3=60.
        int endRight = mRightThumbX + mRightThumb.getIntrinsicWidth() / 2 * 3;

        // Stacked thumbs select neither here; the first move direction decides. Otherwise the left
        // zone is checked first and wins any overlap.
        if (mLeftThumbX == mRightThumbX) {
            mIsLeftThumb = false;
            mIsRightThumb = false;
        } else if (x > startLeft && x < endLeft) {
            mIsLeftThumb = true;
            mIsRightThumb = false;
        } else if (x > startRight && x < endRight) {
            mIsRightThumb = true;
            mIsLeftThumb = false;
        } else {
            mIsLeftThumb = false;
            mIsRightThumb = false;
        }
    }


    /**
     * 获取左边图标进度
     */
    public int getLeftProgress(int thumbX) {
        // One progress step is the track length over 1000, where the track length is width minus
        // the left thumb width and paddings, e.g. 1040 - 40 - 0 - 0 = 1000 gives a step of 1.0.
        float mStep = (float) (mMeasureWidth - (mLeftThumb.getIntrinsicWidth()) - mPaddingRight - mPaddingLeft) / 1000;
        // Distance from the minimum centre divided by the step and truncated, e.g. x=520 with
        // minimum 20 gives 500; x=20 gives 0.
        mLeftProgress = (int) ((thumbX - (mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft)) / mStep);
        return mLeftProgress;
    }

    public void setLeftProgress(int leftProgress) {
        // Maps 0..1000 onto the track between the thumb-centre limits, the scale getLeftProgress
        // reads back.
        mLeftThumbX = mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft + (int) Math.ceil((double) leftProgress * ((mMeasureWidth - (mLeftThumb.getIntrinsicWidth()) - mPaddingRight - mPaddingLeft) / 1000f));
        // The input is not clamped, so values outside 0..1000 place the thumb past the track ends.
        mLeftProgress = leftProgress;
        // Switches out of the initialization layout; otherwise the next draw would reset the
        // thumbs to the ends.
        leaveInitialLayout();

        invalidate();
    }

    /**
     * Moves the view into the released state so onDraw uses the committed positions. Bounds are
     * set here because that drawing path draws the drawables without setting them.
     */
    private void leaveInitialLayout() {
        mLeftThumb.setBounds(0, 0, mLeftThumb.getIntrinsicWidth(), mLeftThumb.getIntrinsicHeight());
        mRightThumb.setBounds(0, 0, mRightThumb.getIntrinsicWidth(), mRightThumb.getIntrinsicHeight());
        mCurrentLeftThumbX = mLeftThumbX;
        mCurrentRightThumbX = mRightThumbX;
        mIsInitialization = false;
        mIsDrag = false;
        // Either released sub-branch then runs, chosen by the mIsLeftThumb flag left over from the
        // last touch, and both draw from mLeftThumbX/mRightThumbX.
        mIsUp = true;
    }

    /**
     * 获取右边图标进度
     */
    public int getRightProgress(int thumbX) {
        float mStep = (float) (mMeasureWidth - (mLeftThumb.getIntrinsicWidth()) - mPaddingRight - mPaddingLeft) / 1000;
        mRightProgress = (int) ((thumbX - (mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft)) / mStep);
        // A right-end result of 1001 is folded to 1000 so the label tops out at "10000+".
        if (mRightProgress == 1001) {
            mRightProgress = 1000;
        }
        return mRightProgress;
    }

    /**
     * Returns the last computed or set value, which onDraw and touch moves also update as a side
     * effect.
     */
    public int getLeftProgress() {
        return mLeftProgress;
    }

    public int getRightProgress() {
        return mRightProgress;
    }

    /**
     * The next draw puts both thumbs back at the ends and rewrites the committed positions; the
     * listener is not called and the cached progress values are kept.
     */
    public void resetLocation() {
        this.mIsInitialization = true;
        invalidate();
    }

    public void setRightProgress(int rightProgress) {
        // Same scale as setLeftProgress, the 0..1000 scale getRightProgress reads back.
        mRightThumbX = mLeftThumb.getIntrinsicWidth() / 2 + mPaddingLeft + (int) Math.ceil((double) rightProgress * ((mMeasureWidth - (mLeftThumb.getIntrinsicWidth()) - mPaddingRight - mPaddingLeft) / 1000f));
        mRightProgress = rightProgress;
        leaveInitialLayout();
        invalidate();
    }

    /**
     * Only one listener is held; a later call replaces it, and null disables the callbacks.
     */
    public void setOnDragListener(OnDragListener l) {
        this.mOnDragListener = l;
    }

    /**
     * Each array is {left, right} on the 0..1000 scale. onDragAndDropListener fires on every move,
     * and onDragComplete on ACTION_UP or ACTION_CANCEL.
     */
    public interface OnDragListener {
        void onDragComplete(int[] progress);

        void onDragAndDropListener(int[] progress);
    }
}

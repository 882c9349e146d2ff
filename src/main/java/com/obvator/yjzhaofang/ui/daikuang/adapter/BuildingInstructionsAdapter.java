/*
 * Serves a fixed list of fragments to a ViewPager and also listens to that pager so it can slide
 * and stretch an indicator ImageView under a row of tab titles whose pixel widths are held in
 * mTableTitleWidths. setViewPager registers the adapter as the pager's listener and stores the
 * pager, whose current item all scroll callbacks read. While the user drags, onPageScrolled hands
 * each pixel step to setTurnLeftView or setTurnRightView, which grow or shrink the indicator and
 * clamp it between neighbouring titles. When the pager starts settling or goes idle, and on page
 * selection, resetLocation snaps the indicator under the current title. setTitleSelection
 * recolours the title TextViews separately.
 */
package com.obvator.yjzhaofang.ui.daikuang.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.utils.ColorUtil;
import com.obvator.yjzhaofang.utils.GeneralUtil;
import com.obvator.yjzhaofang.utils.ScreenUtil;

import java.util.List;

public class BuildingInstructionsAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Pages in order; getCount reports 0 when this is null.
     */
    private List<Fragment> mFragmentList;
    private Context mContext;
    /**
     * Indicator image; its layout params are cast to LinearLayout.LayoutParams, so it must sit in
     * a LinearLayout.
     */
    private ImageView mIvInstructions;

    private ViewPager mMViewPager;
    /**
     * Display width read once in the constructor; offsets within 100 px of it count as leftward
     * movement.
     */
    private int mScreenWidth;
    private boolean mLeft = false;
    private boolean mLeftCanDraw = false;

    /**
     * Set by setTurnRightView and read by setTurnLeftView; when true, a rightward step first
     * shrinks the indicator back. Cleared when the pager settles or goes idle.
     */
    private boolean mIsAlreadyLeft = false;
    /**
     * Set by setTurnLeftView and read by setTurnRightView; same role in the opposite direction.
     */
    private boolean mIsAlreadyRight = false;

    /**
     * Pixel width of each title, indexed by page position; it needs one entry per page.
     */
    private List<Integer> mTableTitleWidths;


    /**
     * True from SETTLING until the next DRAGGING; while true, onPageScrolled only records the
     * offset and does not resize.
     */
    private boolean mIsSelect;
    /**
     * Offset from the previous onPageScrolled call, used to turn absolute offsets into per-call
     * deltas.
     */
    private int mPositionOffsetPixels;

    private OnPagerSelectListener mOnPagerSelectListener;


    public BuildingInstructionsAdapter(FragmentManager fm, List<Fragment> fragmentList, Context context,
                                       ImageView ivInstructions, List<Integer> tableTitleWidths) {
        super(fm);
        this.mFragmentList = fragmentList;

        this.mContext = context;
        this.mIvInstructions = ivInstructions;

        this.mTableTitleWidths = tableTitleWidths;

        mScreenWidth = ScreenUtil.getDisplayWidth();

    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * setOnPageChangeListener keeps a single listener, so this replaces any listener set earlier
     * on the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        this.mMViewPager = viewPager;
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no title widths the indicator is never touched.
        if (mTableTitleWidths.size() > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvInstructions.getLayoutParams();
            // Per-call delta: going from 200 to 260 px gives 60 (moving right), going from 260 to
            // 200 gives -60.
            int offset = positionOffsetPixels - mPositionOffsetPixels;

            // Inset kept between the indicator and each title's edges.
            int left = GeneralUtil.getDimens(R.dimen.dp_10);

            int currentPosition = mMViewPager.getCurrentItem();
            int currentMinMargin = getCurrentMinMargin(currentPosition);


            // Scrolling back, or near the end of the page, counts as moving to the left
            if (offset < 0 || positionOffsetPixels > mScreenWidth - 100) {
                mLeft = true;
            } else {
                mLeft = false;
            }

            // Picks the neighbouring title the indicator may stretch over: the previous one when
            // moving left and the next one otherwise, clamped at both ends, so page 2 moving left
            // uses index 1.
            int index;
            if (mLeft) {
                if (position != 0) {
                    index = position - 1;
                } else {
                    index = 0;
                }
            } else {
                if (position != (mTableTitleWidths.size() - 1)) {
                    index = position + 1;
                } else {
                    index = mTableTitleWidths.size() - 1;
                }
            }
            // Widest the indicator may get, spanning two titles: widths 200 and 240 with an inset
            // of 30 give 410.
            int maxWith = (mTableTitleWidths.get(index) + mTableTitleWidths.get(position)) - left;

            if (!mIsSelect) {
                Integer currentWidth = mTableTitleWidths.get(currentPosition);
                if (mTableTitleWidths != null && mTableTitleWidths.size() > 0) {

                    if (mLeft) {
                        setTurnRightView(layoutParams, offset, left, maxWith, currentMinMargin, currentWidth, currentPosition);
                    } else {

                        setTurnLeftView(layoutParams, offset, left, maxWith, currentWidth, currentMinMargin, currentPosition);
                    }
                }
            }

            // Kept as the baseline for the next call's delta.
            mPositionOffsetPixels = positionOffsetPixels;

        }
    }


    /**
     * Moves rightward by a third of each step. If the indicator was stretched during a leftward
     * move, it shrinks and shifts right until it is back to its own title's width. Otherwise it
     * widens toward the next title, capped at maxWith minus the inset.
     */
    private void setTurnLeftView(LinearLayout.LayoutParams layoutParams, int offset, int left, int
            maxWith, Integer currentWidth, int currentMinMargin, int currentPosition) {
        try {
            mIsAlreadyRight = true;

            if (mIsAlreadyLeft) {
                layoutParams.width -= offset / 3;
                layoutParams.leftMargin += offset / 3;
                // Floor is the title width minus both insets, for example 200 - 60 = 140; reaching
                // it clears mIsAlreadyLeft, so later steps widen again.
                if (layoutParams.width < currentWidth - left * 2) {
                    layoutParams.width = currentWidth - left * 2;
                    mIsAlreadyLeft = false;
                }
                if (layoutParams.leftMargin > currentMinMargin) {
                    layoutParams.leftMargin = currentMinMargin;
                }
            } else {
                // On the last page there is no next title, so the width is left unchanged.
                if (currentPosition != mTableTitleWidths.size() - 1) {
                    layoutParams.width += offset / 3;
                    if (layoutParams.width > maxWith - left) {
                        layoutParams.width = maxWith - left;
                    }
                    if (layoutParams.leftMargin < currentMinMargin) {
                        layoutParams.leftMargin = currentMinMargin;
                    }
                }
            }

            mIvInstructions.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles leftward movement using a fifth of each step. When the delta is not positive, it
     * either shrinks back a previous rightward stretch or, away from page 0, widens the indicator
     * and moves it left over the previous title. A positive delta (offset near the page end) only
     * clamps width and margin.
     */
    private void setTurnRightView(LinearLayout.LayoutParams layoutParams, int offset, int left, int
            maxWith, int currentMinMargin, Integer currentWidth, int currentPosition) {
        try {
            if (offset <= 0) {
                mLeftCanDraw = true;
            } else {
                mLeftCanDraw = false;
            }
            mIsAlreadyLeft = true;
            // Integer division rounds toward zero, so deltas from -4 to 4 move nothing; -23 gives
            // -4.
            int i = offset / 5;
            if (mLeftCanDraw) {

                if (mIsAlreadyRight) {

                    layoutParams.width += i;
                    if (layoutParams.width < currentWidth - left * 2) {
                        layoutParams.width = currentWidth - left * 2;
                        mIsAlreadyRight = false;
                    }

                    // Keeps the left edge from passing the start of the following title.
                    if (layoutParams.leftMargin > (currentWidth + currentMinMargin)) {
                        layoutParams.leftMargin = currentWidth + currentMinMargin;
                    }
                } else {

                    if (currentPosition != 0) {

                        // The delta is negative here, so a delta of -25 widens the indicator by 5
                        // and moves it 5 px left.
                        layoutParams.width -= offset / 5;

                        layoutParams.leftMargin += offset / 5;

                        if (layoutParams.width > maxWith) {
                            layoutParams.width = maxWith;
                        }
                        // The left edge may not pass the previous title's start: a minimum margin
                        // of 470 with a previous width of 240 floors it at 230.
                        if (layoutParams.leftMargin < currentMinMargin - mTableTitleWidths.get(
                                        currentPosition - 1)) {
                            layoutParams.leftMargin = currentMinMargin - mTableTitleWidths.get(currentPosition -
                                    1);
                        }
                    }
                }


                mIvInstructions.setLayoutParams(layoutParams);

            } else {

                // No movement on this path; the current params are only clamped.
                mIsAlreadyLeft = true;
                if (layoutParams.width > maxWith) {
                    layoutParams.width = maxWith;
                }
                if (layoutParams.leftMargin < currentMinMargin - currentWidth) {
                    layoutParams.leftMargin = currentMinMargin - currentWidth;
                }
            }
            mIvInstructions.setLayoutParams(layoutParams);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPageSelected(int position) {
        // The indicator is snapped before the listener runs, so the listener sees it already in
        // its final place.
        resetLocation(position);

        if (mOnPagerSelectListener != null) {
            mOnPagerSelectListener.onPagerSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int currentItem = mMViewPager.getCurrentItem();

        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                // A new drag allows onPageScrolled to resize the indicator again.
                mIsSelect = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                // Settling stops live resizing, clears both direction flags, snaps to the current
                // item, and zeroes the delta baseline for the next drag.
                mIsSelect = true;
                mIsAlreadyLeft = false;
                mIsAlreadyRight = false;
                resetLocation(currentItem);
                mPositionOffsetPixels = 0;
                break;
            // Idle clears the flags and snaps, but leaves mIsSelect and the delta baseline as they
            // are.
            default:

                mIsAlreadyLeft = false;
                mIsAlreadyRight = false;
                resetLocation(currentItem);
                break;

        }


    }


    /**
     * Replaces the width list that onPageScrolled, getCurrentMinMargin and resetLocation read from
     * that point on.
     */
    public void setTableTitleWidths(List<Integer> tableTitleWidths) {
        mTableTitleWidths = tableTitleWidths;
    }

    /**
     * Returns the inset plus the widths of all earlier titles, which is the resting left margin of
     * the indicator: widths [200, 240, 180] at position 2 with an inset of 30 give 470.
     */
    private int getCurrentMinMargin(int currentPosition) {
        int left = GeneralUtil.getDimens(R.dimen.dp_10);
        int total = left;
        for (int i = 0; i < currentPosition; i++) {
            total += mTableTitleWidths.get(i);
        }
        return total;
    }

    /**
     * Places the indicator under title position, inset on both sides. Widths [200, 240] at
     * position 1 with an inset of 30 give a left margin of 230 and a width of 180.
     */
    public void resetLocation(int position) {
        if (mTableTitleWidths.size() > 0) {
            try {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvInstructions.getLayoutParams();
                int total = 0;
                int positionID = position;
                int left = GeneralUtil.getDimens(R.dimen.dp_10);
                for (int i = 0; i < positionID; i++) {
                    total += mTableTitleWidths.get(i);
                }
                layoutParams.leftMargin = total + left;
                layoutParams.width = mTableTitleWidths.get(positionID) - left * 2;
                layoutParams.rightMargin = left;

                mIvInstructions.setLayoutParams(layoutParams);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Every child is cast to TextView and set to grey; then the child at position is given the
     * highlight colour.
     */
    public void setTitleSelection(ViewGroup viewGroup, int position) {
        if (viewGroup.getChildCount() > 0) {

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                TextView supportTextView = (TextView) viewGroup.getChildAt(i);
                supportTextView.setTextColor(ColorUtil.getColor(R.color.gray_999999));
            }

            TextView supportTextView = (TextView) viewGroup.getChildAt(position);
            supportTextView.setTextColor(ColorUtil.getColor(R.color.title_bg));
        }
    }


    public void setOnPagerSelectListener(OnPagerSelectListener onPagerSelectListener) {
        mOnPagerSelectListener = onPagerSelectListener;
    }

    /**
     * Called with the selected page index after the indicator has been snapped.
     */
    public interface OnPagerSelectListener {
        void onPagerSelect(int pager);
    }
}

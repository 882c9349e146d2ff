// Stand-in for MagicIndicator's CommonNavigator: a scrollable row of the adapter's title views with its
// indicator drawn beneath them. The selected page's title is selected and the others deselected; after
// each layout the indicator gets the titles' positions.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's CommonNavigator is a FrameLayout wrapping a HorizontalScrollView; this stub is the
 * scroll view itself.
 */
public class CommonNavigator extends HorizontalScrollView {

    private final FrameLayout mContent;
    private final LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mContent = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mContent.addView(mTitleContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub builds the titles at once and takes no null adapter; the library's setAdapter
     * accepts null and rebuilds on the adapter's notifyDataSetChanged.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mTitleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            mTitleContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = adapter.getIndicator(getContext());
        if (mIndicator != null) {
            mContent.addView((View) mIndicator, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        selectTitles();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mIndicator == null) {
            return;
        }
        List<PositionData> dataList = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = data.mContentLeft = title.getLeft();
            data.mTop = data.mContentTop = title.getTop();
            data.mRight = data.mContentRight = title.getRight();
            data.mBottom = data.mContentBottom = title.getBottom();
            if (title instanceof TextView) {
                TextView textView = (TextView) title;
                int textWidth = (int) textView.getPaint().measureText(textView.getText().toString());
                int textHeight = textView.getLineHeight();
                data.mContentLeft = data.horizontalCenter() - textWidth / 2;
                data.mContentRight = data.mContentLeft + textWidth;
                data.mContentTop = (data.mTop + data.mBottom - textHeight) / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            }
            dataList.add(data);
        }
        mIndicator.onPositionDataProvide(dataList);
        mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
    }

    /**
     * Only the indicator hears the scroll here; the library's navigator also passes the entering
     * and leaving fractions to its titles.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        selectTitles();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        View title = mTitleContainer.getChildAt(position);
        if (title != null) {
            smoothScrollTo(title.getLeft() + title.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private void selectTitles() {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == mCurrentIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }
}

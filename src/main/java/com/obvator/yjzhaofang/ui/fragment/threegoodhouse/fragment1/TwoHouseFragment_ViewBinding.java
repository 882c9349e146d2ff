/*
 * Binds a TwoHouseFragment to the views of its layout and releases them afterwards. The
 * constructor finds each view by id in source, verifies its class and assigns it to the fragment's
 * field, including the no-data layout mLyNoData. It wires the sort button so that clicks reach the
 * fragment's onClick. unbind, called once after the constructor, nulls every bound field and
 * removes that listener. Calling it twice throws IllegalStateException.
 */
package com.obvator.yjzhaofang.ui.fragment.threegoodhouse.fragment1;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.obvator.yjzhaofang.utils.DispatchTouchLineaLayout;

public class TwoHouseFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind; a null value marks the bindings as already released, and
     * unbind rejects a second call on that basis.
     */
    private TwoHouseFragment target;
    /**
     * Kept so unbind can remove the sort button's listener after mCibGoodTwoHouseEstateSort on the
     * fragment has been set to null.
     */
    private View sortView;

    /**
     * Every lookup is required: a missing id or a view of another class throws
     * IllegalStateException whose message includes the field description. So an incomplete layout
     * is reported here.
     */
    public TwoHouseFragment_ViewBinding(final TwoHouseFragment target, View source) {
        this.target = target;
        target.mStGoodTwoHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_area, "field 'mStGoodTwoHouseEstateArea'", SpinnerText.class);
        target.mStGoodTwoHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_price, "field 'mStGoodTwoHouseEstatePrice'", SpinnerText.class);
        target.mStGoodTwoEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_good_two_estate_house_type, "field 'mStGoodTwoEstateHouseType'", SpinnerText.class);
        target.mStGoodTwoHouseEstateMore = Utils.findRequiredViewAsType(source, R.id.st_good_two_house_estate_more, "field 'mStGoodTwoHouseEstateMore'", SpinnerText.class);
        // One untyped lookup supplies both the CheckableImageButton field and the click source
        // remembered in sortView.
        View view = Utils.findRequiredView(source, R.id.cib_good_two_house_estate_sort, "field 'mCibGoodTwoHouseEstateSort' and method 'onClick'");
        target.mCibGoodTwoHouseEstateSort = Utils.castView(view, R.id.cib_good_two_house_estate_sort, "field 'mCibGoodTwoHouseEstateSort'", CheckableImageButton.class);
        this.sortView = view;
        // Repeat clicks are dropped until the debouncing listener re-enables itself on the main
        // thread, so a quick double tap reaches onClick once. Because the anonymous class captures
        // target, the button references the fragment until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLlGoodTwoHouseEstateConditions = Utils.findRequiredViewAsType(source, R.id.ll_good_two_house_estate_conditions, "field 'mLlGoodTwoHouseEstateConditions'", LinearLayout.class);
        target.mRyGoodTwoHouse = Utils.findRequiredViewAsType(source, R.id.ry_good_two_house, "field 'mRyGoodTwoHouse'", RecyclerView.class);
        target.mSrlGoodNewHouse = Utils.findRequiredViewAsType(source, R.id.srl_good_new_house, "field 'mSrlGoodNewHouse'", SmartRefreshLayout.class);
        target.mLlGoodSecondHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_good_second_houses_list_conditions, "field 'mLlGoodSecondHousesListConditions'", LinearLayout.class);
        target.mFlGoodSecondHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_good_second_houses_container, "field 'mFlGoodSecondHousesContainer'", FrameLayout.class);
        target.mLlGoodHouseTwoFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_good_house_two_fragment_loading, "field 'mLlGoodHouseTwoFragmentLoading'", LinearLayout.class);
        target.mIvGoodHouseTwoFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_good_house_two_fragment_load, "field 'mIvGoodHouseTwoFragmentload'", ImageView.class);
        target.mRyGoodSecondHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_good_second_house_biaoqian, "field 'mRyGoodSecondHouseBiaoQian'", RecyclerView.class);
        target.ly_good_two_house = Utils.findRequiredViewAsType(source, R.id.ly_good_two_house, "field 'ly_good_two_house'", DispatchTouchLineaLayout.class);
        target.mIvPlatformHouseBlack = Utils.findRequiredViewAsType(source, R.id.iv_platform_house_black, "field 'mIvPlatformHouseBlack'", ImageView.class);
        target.mLyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mLyNoData'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Taking a local copy and nulling this.target up front turns any repeated unbind into the
        // exception below.
        TwoHouseFragment target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling these stops the fragment from holding views of a layout that may already be
            // torn down.
            target.mStGoodTwoHouseEstateArea = null;
            target.mStGoodTwoHouseEstatePrice = null;
            target.mStGoodTwoEstateHouseType = null;
            target.mStGoodTwoHouseEstateMore = null;
            target.mCibGoodTwoHouseEstateSort = null;
            target.mLlGoodTwoHouseEstateConditions = null;
            target.mRyGoodTwoHouse = null;
            target.mSrlGoodNewHouse = null;
            target.mLlGoodSecondHousesListConditions = null;
            target.mFlGoodSecondHousesContainer = null;
            target.mLlGoodHouseTwoFragmentLoading = null;
            target.mIvGoodHouseTwoFragmentload = null;
            target.mRyGoodSecondHouseBiaoQian = null;
            target.ly_good_two_house = null;
            target.mIvPlatformHouseBlack = null;
            target.mLyNoData = null;
            // Detaching the listener breaks the last link this binding made from the view back to
            // the fragment.
            this.sortView.setOnClickListener(null);
            this.sortView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

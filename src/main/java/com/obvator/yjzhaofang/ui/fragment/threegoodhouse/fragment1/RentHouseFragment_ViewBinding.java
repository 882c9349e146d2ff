/*
 * Attaches a RentHouseFragment to the views of its layout and detaches them again. The constructor
 * resolves every view by id from source, type-checks it and stores it in the matching fragment
 * field. The sort button additionally gets a click listener that calls the fragment's onClick.
 * unbind reverses all of this exactly once, after the constructor has run; calling it again raises
 * IllegalStateException.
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

public class RentHouseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses null as the sign that
     * the bindings are already gone.
     */
    private RentHouseFragment target;
    /**
     * A separate handle on the sort button, because unbind nulls mCibRentGoodHosueSort before it
     * removes that button's listener.
     */
    private View sortView;

    /**
     * If any id is missing from source, or a view is not of the requested class, the lookup throws
     * IllegalStateException naming the field. So binding fails at once rather than leaving a null
     * field behind.
     */
    public RentHouseFragment_ViewBinding(final RentHouseFragment target, View source) {
        this.target = target;
        target.mLlRentGoodHosueEstateConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_good_hosue_estate_conditions, "field 'mLlRentGoodHosueEstateConditions'", LinearLayout.class);
        target.mStRentGoodHosueEstateArea = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_estate_area, "field 'mStRentGoodHosueEstateArea'", SpinnerText.class);
        target.mStRentGoodHosuePrice = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_price, "field 'mStRentGoodHosuePrice'", SpinnerText.class);
        target.mStRentGoodHosueType = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_type, "field 'mStRentGoodHosueType'", SpinnerText.class);
        target.mStRentGoodHosueEstateMore = Utils.findRequiredViewAsType(source, R.id.st_rent_good_hosue_estate_more, "field 'mStRentGoodHosueEstateMore'", SpinnerText.class);
        // The sort button is looked up untyped so the one reference can be cast into the field and
        // also kept in sortView for unbind.
        View view = Utils.findRequiredView(source, R.id.cib_rent_good_hosue_sort, "field 'mCibRentGoodHosueSort' and method 'onClick'");
        target.mCibRentGoodHosueSort = Utils.castView(view, R.id.cib_rent_good_hosue_sort, "field 'mCibRentGoodHosueSort'", CheckableImageButton.class);
        this.sortView = view;
        // Repeat taps are ignored until the debouncing listener re-enables itself on the main
        // thread. The listener holds the final target, which ties the fragment to the view until
        // unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mSmlRentGoodHouse = Utils.findRequiredViewAsType(source, R.id.sml_rent_good_house, "field 'mSmlRentGoodHouse'", SmartRefreshLayout.class);
        target.mRyGoogRentHouse = Utils.findRequiredViewAsType(source, R.id.ry_goog_rent_house, "field 'mRyGoogRentHouse'", RecyclerView.class);
        target.mFlRentGoodHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_rent_good_houses_container, "field 'mFlRentGoodHousesContainer'", FrameLayout.class);
        target.mLlRentGoodHousesListConditions = Utils.findRequiredViewAsType(source, R.id.ll_rent_good_houses_list_conditions, "field 'mLlRentGoodHousesListConditions'", LinearLayout.class);
        target.mLlGoodHouseRentFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_good_house_rent_fragment_loading, "field 'mLlGoodHouseRentFragmentLoading'", LinearLayout.class);
        target.mIvGoodHouseRentFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_good_house_rent_fragment_load, "field 'mIvGoodHouseRentFragmentload'", ImageView.class);
        target.mRyGoodRentHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_good_rent_house_biaoqian, "field 'mRyGoodRentHouseBiaoQian'", RecyclerView.class);
        target.ly_rent_good_hosue = Utils.findRequiredViewAsType(source, R.id.ly_rent_good_hosue, "field 'ly_rent_good_hosue'", DispatchTouchLineaLayout.class);
        target.mIvPlatformHouseBlack = Utils.findRequiredViewAsType(source, R.id.iv_platform_house_black, "field 'mIvPlatformHouseBlack'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Clearing this.target first means a second unbind sees null and reaches the throw.
        RentHouseFragment target = this.target;
        if (target != null) {
            this.target = null;
            // After this the fragment holds no view references, so an old view hierarchy is not
            // kept alive by it.
            target.mLlRentGoodHosueEstateConditions = null;
            target.mStRentGoodHosueEstateArea = null;
            target.mStRentGoodHosuePrice = null;
            target.mStRentGoodHosueType = null;
            target.mStRentGoodHosueEstateMore = null;
            target.mCibRentGoodHosueSort = null;
            target.mSmlRentGoodHouse = null;
            target.mRyGoogRentHouse = null;
            target.mFlRentGoodHousesContainer = null;
            target.mLlRentGoodHousesListConditions = null;
            target.mLlGoodHouseRentFragmentLoading = null;
            target.mIvGoodHouseRentFragmentload = null;
            target.mRyGoodRentHouseBiaoQian = null;
            target.ly_rent_good_hosue = null;
            target.mIvPlatformHouseBlack = null;
            // Without this the button would keep the listener, and with it the fragment,
            // reachable.
            this.sortView.setOnClickListener(null);
            this.sortView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

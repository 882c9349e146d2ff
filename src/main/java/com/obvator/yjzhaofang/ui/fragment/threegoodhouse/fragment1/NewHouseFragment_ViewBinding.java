/*
 * Connects a NewHouseFragment to the views of its inflated layout, and later disconnects them. The
 * constructor looks up each required view in source by id, checks its type and writes it into a
 * field of the fragment. It also gives the sort button a click listener that forwards clicks to
 * the fragment's onClick. unbind must be called once, after construction, to null those fields and
 * remove the listener. A second call throws.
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

public class NewHouseFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null here means the bindings were already
     * released, which is how a repeated unbind is detected.
     */
    private NewHouseFragment target;
    /**
     * Held apart from the fragment's own field so unbind can still detach the click listener after
     * it has nulled mCibNewGoodHouseEstateSort.
     */
    private View sortView;

    /**
     * Each lookup throws IllegalStateException if the id is absent from source or the view has the
     * wrong class. The exception names the field from the description string. A layout missing any
     * of these views therefore fails here, not later with a NullPointerException.
     */
    public NewHouseFragment_ViewBinding(final NewHouseFragment target, View source) {
        this.target = target;
        target.mStNewGoodHouseEstateArea = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_area, "field 'mStNewGoodHouseEstateArea'", SpinnerText.class);
        target.mStNewGoodHouseEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_price, "field 'mStNewGoodHouseEstatePrice'", SpinnerText.class);
        target.mStNewGoodHouseEstateHouseType = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_house_type, "field 'mStNewGoodHouseEstateHouseType'", SpinnerText.class);
        target.mStNewGoodHouseEstateMore = Utils.findRequiredViewAsType(source, R.id.st_new_good_house_estate_more, "field 'mStNewGoodHouseEstateMore'", SpinnerText.class);
        // Fetched as a plain View first because the same object serves both as the typed field and
        // as the click source kept in sortView.
        View view = Utils.findRequiredView(source, R.id.cib_new_good_house_estate_sort, "field 'mCibNewGoodHouseEstateSort' and method 'onClick'");
        target.mCibNewGoodHouseEstateSort = Utils.castView(view, R.id.cib_new_good_house_estate_sort, "field 'mCibNewGoodHouseEstateSort'", CheckableImageButton.class);
        this.sortView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on
        // the main thread. The anonymous class captures target, so the view keeps the fragment
        // reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mLlNewGoodHouseConditions = Utils.findRequiredViewAsType(source, R.id.ll_new_good_house_conditions, "field 'mLlNewGoodHouseConditions'", LinearLayout.class);
        target.mRyNewGoodHouse = Utils.findRequiredViewAsType(source, R.id.ry_new_good_house, "field 'mRyNewGoodHouse'", RecyclerView.class);
        target.mSmrNewGoodHouse = Utils.findRequiredViewAsType(source, R.id.smr_new_good_house, "field 'mSmrNewGoodHouse'", SmartRefreshLayout.class);
        target.mFlGoodNewHousesContainer = Utils.findRequiredViewAsType(source, R.id.fl_good_new_houses_container, "field 'mFlGoodNewHousesContainer'", FrameLayout.class);
        target.mLlGoodNewHousesListonditions = Utils.findRequiredViewAsType(source, R.id.ll_good_new_houses_list_conditions, "field 'mLlGoodNewHousesListonditions'", LinearLayout.class);
        target.mLlGoodHouseNewFragmentLoading = Utils.findRequiredViewAsType(source, R.id.ll_good_house_new_fragment_loading, "field 'mLlGoodHouseNewFragmentLoading'", LinearLayout.class);
        target.mIvGoodHouseNewFragmentload = Utils.findRequiredViewAsType(source, R.id.iv_good_house_new_fragment_load, "field 'mIvGoodHouseNewFragmentload'", ImageView.class);
        target.mRyGoodNewHouseBiaoQian = Utils.findRequiredViewAsType(source, R.id.ry_good_new_house_biaoqian, "field 'mRyGoodNewHouseBiaoQian'", RecyclerView.class);
        target.ly_new_good_house = Utils.findRequiredViewAsType(source, R.id.ly_new_good_house, "field 'ly_new_good_house'", DispatchTouchLineaLayout.class);
        target.mIvPlatformHouseBlack = Utils.findRequiredViewAsType(source, R.id.iv_platform_house_black, "field 'mIvPlatformHouseBlack'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying to a local and clearing this.target before anything else makes any later call
        // fall through to the throw below.
        NewHouseFragment target = this.target;
        if (target != null) {
            this.target = null;
            // Nulling the fields releases the fragment's references to a view hierarchy that may
            // already be destroyed while the fragment object lives on.
            target.mStNewGoodHouseEstateArea = null;
            target.mStNewGoodHouseEstatePrice = null;
            target.mStNewGoodHouseEstateHouseType = null;
            target.mStNewGoodHouseEstateMore = null;
            target.mCibNewGoodHouseEstateSort = null;
            target.mLlNewGoodHouseConditions = null;
            target.mRyNewGoodHouse = null;
            target.mSmrNewGoodHouse = null;
            target.mFlGoodNewHousesContainer = null;
            target.mLlGoodNewHousesListonditions = null;
            target.mLlGoodHouseNewFragmentLoading = null;
            target.mIvGoodHouseNewFragmentload = null;
            target.mRyGoodNewHouseBiaoQian = null;
            target.ly_new_good_house = null;
            target.mIvPlatformHouseBlack = null;
            // Clearing the listener drops the view's reference to the anonymous class and, through
            // it, to the fragment.
            this.sortView.setOnClickListener(null);
            this.sortView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

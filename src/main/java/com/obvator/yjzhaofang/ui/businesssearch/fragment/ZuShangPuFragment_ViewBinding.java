/*
 * The constructor fills the fragment's view fields directly from source by id, so the layout with
 * these ids must already exist and the fields are usable only after it returns. The sort button
 * alone also receives a click listener; unbind later clears the fields and removes that listener.
 */
package com.obvator.yjzhaofang.ui.businesssearch.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 10 annotated views of ZuShangPuFragment and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class ZuShangPuFragment_ViewBinding implements Unbinder {
    /**
     * Nulled at the start of unbind, so a null here means the bindings are gone.
     */
    private ZuShangPuFragment target;
    /**
     * Held here so unbind can remove the sort button's listener after the fragment's field is
     * already null.
     */
    private View cibShangyeZuShangpuEstateSortView;

    /**
     * A required lookup throws when its id is missing from source or the view has another type, so
     * a broken layout fails at bind time; fields bound before the failure remain set.
     */
    public ZuShangPuFragment_ViewBinding(final ZuShangPuFragment target, View source) {
        this.target = target;

        View view;
        target.mStShangyeZuShangpuEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_estate_area, "field 'mStShangyeZuShangpuEstateArea'", SpinnerText.class);
        target.mStShangyeZuShangpuEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_estate_price, "field 'mStShangyeZuShangpuEstatePrice'", SpinnerText.class);
        target.mStShangyeZuShangpuType = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_type, "field 'mStShangyeZuShangpuType'", SpinnerText.class);
        target.mStShangyeZuShangpuEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_shangpu_estate_more, "field 'mStShangyeZuShangpuEstateMore'", SpinnerText.class);
        // Looked up untyped so the same View can be cast into the field and also given a listener.
        view = Utils.findRequiredView(source, R.id.cib_shangye_zu_shangpu_estate_sort, "field 'mCibShangyeZuShangpuEstateSort' and method 'onClick'");
        target.mCibShangyeZuShangpuEstateSort = Utils.castView(view, R.id.cib_shangye_zu_shangpu_estate_sort, "field 'mCibShangyeZuShangpuEstateSort'", CheckableImageButton.class);
        cibShangyeZuShangpuEstateSortView = view;
        // Clicks are debounced: later debounced clicks are ignored until a re-enable step posted
        // to the main thread runs, so a quick double tap calls onClick once; the listener captures
        // the constructor's target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlShangyeZuShangpuConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_zu_shangpu_conditions, "field 'mLlShangyeZuShangpuConditions'", LinearLayout.class);
        target.mLlZuShangPuListConditions = Utils.findRequiredViewAsType(source, R.id.ll_zu_shangpu_list_conditions, "field 'mLlZuShangPuListConditions'", LinearLayout.class);
        target.mRyShangyeZuShangpu = Utils.findRequiredViewAsType(source, R.id.ry_shangye_zu_shangpu, "field 'mRyShangyeZuShangpu'", RecyclerView.class);
        // The field is named mSmlRefreshZuShangPuHouse while its id is smr_zu_shangpu; the
        // description string carries the field name, so an error message points at the field.
        target.mSmlRefreshZuShangPuHouse = Utils.findRequiredViewAsType(source, R.id.smr_zu_shangpu, "field 'mSmlRefreshZuShangPuHouse'", SmartRefreshLayout.class);
        target.mFlZuShangPuContainer = Utils.findRequiredViewAsType(source, R.id.fl_zu_shangpu_container, "field 'mFlZuShangPuContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ZuShangPuFragment target = this.target;
        // A second unbind throws instead of doing nothing, so unbind must be called exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field the constructor set; a field added there must be cleared here as well
        // or the fragment keeps the old view.
        target.mStShangyeZuShangpuEstateArea = null;
        target.mStShangyeZuShangpuEstatePrice = null;
        target.mStShangyeZuShangpuType = null;
        target.mStShangyeZuShangpuEstateMore = null;
        target.mCibShangyeZuShangpuEstateSort = null;
        target.mLlShangyeZuShangpuConditions = null;
        target.mLlZuShangPuListConditions = null;
        target.mRyShangyeZuShangpu = null;
        target.mSmlRefreshZuShangPuHouse = null;
        target.mFlZuShangPuContainer = null;

        // Needed because the listener reaches the fragment through its captured target, which
        // clearing this.target leaves untouched.
        cibShangyeZuShangpuEstateSortView.setOnClickListener(null);
        cibShangyeZuShangpuEstateSortView = null;
    }
}

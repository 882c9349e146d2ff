/*
 * The constructor looks up each view in source by id and writes it straight into the fragment's
 * fields, so it runs once the layout holding these ids exists and before those fields are read.
 * Only the sort button also gets a listener, and unbind breaks the links both ways.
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
 * Binds the 10 annotated views of MaiShangPuFragment and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class MaiShangPuFragment_ViewBinding implements Unbinder {
    /**
     * Null here marks that unbind has already run.
     */
    private MaiShangPuFragment target;
    /**
     * Kept apart from the fragment's field so unbind can still reach the button after clearing
     * that field.
     */
    private View cibShangyeMaiShangpuEstateSortView;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * so a layout that drops an id fails at bind time; fields assigned before the failing lookup
     * stay set.
     */
    public MaiShangPuFragment_ViewBinding(final MaiShangPuFragment target, View source) {
        this.target = target;

        View view;
        target.mStShangyeMaiShangpuEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_estate_area, "field 'mStShangyeMaiShangpuEstateArea'", SpinnerText.class);
        target.mStShangyeMaiShangpuEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_estate_price, "field 'mStShangyeMaiShangpuEstatePrice'", SpinnerText.class);
        target.mStShangyeMaiShangpuType = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_type, "field 'mStShangyeMaiShangpuType'", SpinnerText.class);
        target.mStShangyeMaiShangpuEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_estate_more, "field 'mStShangyeMaiShangpuEstateMore'", SpinnerText.class);
        // Fetched as a plain View first so the same object can be cast for the field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.cib_shangye_mai_shangpu_estate_sort, "field 'mCibShangyeMaiShangpuEstateSort' and method 'onClick'");
        target.mCibShangyeMaiShangpuEstateSort = Utils.castView(view, R.id.cib_shangye_mai_shangpu_estate_sort, "field 'mCibShangyeMaiShangpuEstateSort'", CheckableImageButton.class);
        cibShangyeMaiShangpuEstateSortView = view;
        // The debouncing listener ignores further debounced clicks until its re-enable step,
        // posted to the main thread, has run, so a fast double tap reaches onClick once; it
        // captures the constructor's target, not this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlShangyeMaiShangpuConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_mai_shangpu_conditions, "field 'mLlShangyeMaiShangpuConditions'", LinearLayout.class);
        target.mRyShangyeMaiShangpu = Utils.findRequiredViewAsType(source, R.id.ry_shangye_mai_shangpu, "field 'mRyShangyeMaiShangpu'", RecyclerView.class);
        target.mSmrMaiShangPu = Utils.findRequiredViewAsType(source, R.id.smr_mai_shangpu, "field 'mSmrMaiShangPu'", SmartRefreshLayout.class);
        target.mLlMaiShangPuListConditions = Utils.findRequiredViewAsType(source, R.id.ll_mai_shangpu_list_conditions, "field 'mLlMaiShangPuListConditions'", LinearLayout.class);
        target.mFlMaiShangPuContainer = Utils.findRequiredViewAsType(source, R.id.fl_mai_shangpu_container, "field 'mFlMaiShangPuContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MaiShangPuFragment target = this.target;
        // A second unbind throws rather than passing silently, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here; a field added there must be added
        // here too or the fragment keeps the old view.
        target.mStShangyeMaiShangpuEstateArea = null;
        target.mStShangyeMaiShangpuEstatePrice = null;
        target.mStShangyeMaiShangpuType = null;
        target.mStShangyeMaiShangpuEstateMore = null;
        target.mCibShangyeMaiShangpuEstateSort = null;
        target.mLlShangyeMaiShangpuConditions = null;
        target.mRyShangyeMaiShangpu = null;
        target.mSmrMaiShangPu = null;
        target.mLlMaiShangPuListConditions = null;
        target.mFlMaiShangPuContainer = null;

        // Detaching matters because the listener still holds the fragment through that captured
        // target, which nulling this.target does not reach.
        cibShangyeMaiShangpuEstateSortView.setOnClickListener(null);
        cibShangyeMaiShangpuEstateSortView = null;
    }
}

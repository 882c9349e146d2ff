/*
 * The constructor finds each view in source by id and assigns it directly into the fragment's
 * fields, so it needs the inflated layout and must finish before the fragment reads them. Only the
 * sort button also gets a click listener, and unbind undoes both the field assignments and that
 * listener.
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
 * Binds the 10 annotated views of MaiXieZiLouFragment and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class MaiXieZiLouFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a repeat call is detected.
     */
    private MaiXieZiLouFragment target;
    /**
     * A second handle on the sort button, used by unbind after the fragment's own field is already
     * cleared.
     */
    private View cibShangyeMaiXieziLouEstateSortView;

    public MaiXieZiLouFragment_ViewBinding(final MaiXieZiLouFragment target, View source) {
        this.target = target;

        View view;
        // The sort button is bound first here, before the spinners; order does not change the
        // result, but if a lookup throws, only the fields bound before it are set.
        view = Utils.findRequiredView(source, R.id.cib_shangye_mai_xiezi_lou_estate_sort, "field 'mCibShangyeMaiXieziLouEstateSort' and method 'onClick'");
        // castView checks the type of the already found view, so one lookup serves both the field
        // and the listener.
        target.mCibShangyeMaiXieziLouEstateSort = Utils.castView(view, R.id.cib_shangye_mai_xiezi_lou_estate_sort, "field 'mCibShangyeMaiXieziLouEstateSort'", CheckableImageButton.class);
        cibShangyeMaiXieziLouEstateSortView = view;
        // Repeated taps are debounced: further debounced clicks are dropped until a re-enable step
        // posted to the main thread runs; the listener keeps the final target parameter, so it
        // outlives this.target being cleared.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each required lookup throws when the id is absent or the view type does not match, so a
        // layout missing any of these ids fails here instead of leaving a null field.
        target.mStShangyeMaiXieziLouEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_estate_area, "field 'mStShangyeMaiXieziLouEstateArea'", SpinnerText.class);
        target.mStShangyeMaiXieziLouEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_estate_price, "field 'mStShangyeMaiXieziLouEstatePrice'", SpinnerText.class);
        target.mStShangyeMaiXieziLouType = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_type, "field 'mStShangyeMaiXieziLouType'", SpinnerText.class);
        target.mStShangyeMaiXieziLouEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_xiezi_lou_estate_more, "field 'mStShangyeMaiXieziLouEstateMore'", SpinnerText.class);
        target.mLlShangyeMaiXieziLouConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_mai_xiezi_lou_conditions, "field 'mLlShangyeMaiXieziLouConditions'", LinearLayout.class);
        target.mLlMaXieZiLouListConditions = Utils.findRequiredViewAsType(source, R.id.ll_mai_xiezi_lou_list_conditions, "field 'mLlMaXieZiLouListConditions'", LinearLayout.class);
        target.mFlMaiXieZiLouContainer = Utils.findRequiredViewAsType(source, R.id.fl_mai_xiezi_lou_container, "field 'mFlMaiXieZiLouContainer'", FrameLayout.class);
        target.mRyMaiXieziLouShangpu = Utils.findRequiredViewAsType(source, R.id.ry_mai_xiezi_lou_shangpu, "field 'mRyMaiXieziLouShangpu'", RecyclerView.class);
        target.mSmrMaiXieZiLou = Utils.findRequiredViewAsType(source, R.id.smr_mai_xiezi_lou, "field 'mSmrMaiXieZiLou'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MaiXieZiLouFragment target = this.target;
        // Unbinding twice throws, so the owner must call unbind exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set; any field added to the constructor needs a
        // matching line here or the old view stays referenced.
        target.mCibShangyeMaiXieziLouEstateSort = null;
        target.mStShangyeMaiXieziLouEstateArea = null;
        target.mStShangyeMaiXieziLouEstatePrice = null;
        target.mStShangyeMaiXieziLouType = null;
        target.mStShangyeMaiXieziLouEstateMore = null;
        target.mLlShangyeMaiXieziLouConditions = null;
        target.mLlMaXieZiLouListConditions = null;
        target.mFlMaiXieZiLouContainer = null;
        target.mRyMaiXieziLouShangpu = null;
        target.mSmrMaiXieZiLou = null;

        // Removing the listener is needed because it holds the fragment through its captured
        // target, which this.target = null does not clear.
        cibShangyeMaiXieziLouEstateSortView.setOnClickListener(null);
        cibShangyeMaiXieziLouEstateSortView = null;
    }
}

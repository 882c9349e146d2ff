/*
 * Connects a ZuXieZiLouFragment to its inflated layout. The constructor looks up ten required
 * views in the source tree, stores each in a field of the fragment, and gives only the sort button
 * a debounced click listener, which forwards the click to the fragment's onClick. The binder keeps
 * the fragment and the sort button so that unbind can later null every field and detach that one
 * listener. Binding has to happen after the layout is inflated, and unbind may run only once.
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
 * Binds the 10 annotated views of ZuXieZiLouFragment and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class ZuXieZiLouFragment_ViewBinding implements Unbinder {
    private ZuXieZiLouFragment target;
    /**
     * Kept only so unbind can remove the sort button's click listener. The other views get no
     * listener and so need no second reference.
     */
    private View cibShangyeZuXieziLouEstateSortView;

    public ZuXieZiLouFragment_ViewBinding(final ZuXieZiLouFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or the view has another class, and the
        // description string is used in the message. A layout change therefore fails at bind time
        // instead of leaving a null field.
        target.mLlZuXieZiLouListConditions = Utils.findRequiredViewAsType(source, R.id.ll_zu_xiezilou_list_conditions, "field 'mLlZuXieZiLouListConditions'", LinearLayout.class);
        target.mFlZuXieZiLouContainer = Utils.findRequiredViewAsType(source, R.id.fl_zu_xiezilou_container, "field 'mFlZuXieZiLouContainer'", FrameLayout.class);
        target.mRyZuXieziLouShangpu = Utils.findRequiredViewAsType(source, R.id.ry_zu_xiezi_lou_shangpu, "field 'mRyZuXieziLouShangpu'", RecyclerView.class);
        // The sort button is found and cast in two steps because the same view is both stored and
        // given a listener. Its description names both uses.
        view = Utils.findRequiredView(source, R.id.cib_shangye_zu_xiezi_lou_estate_sort, "field 'mCibShangyeZuXieziLouEstateSort' and method 'onClick'");
        target.mCibShangyeZuXieziLouEstateSort = Utils.castView(view, R.id.cib_shangye_zu_xiezi_lou_estate_sort, "field 'mCibShangyeZuXieziLouEstateSort'", CheckableImageButton.class);
        cibShangyeZuXieziLouEstateSortView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view itself, not its id.
                target.onClick(p0);
            }
        });
        target.mStShangyeZuXieziLouEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_estate_area, "field 'mStShangyeZuXieziLouEstateArea'", SpinnerText.class);
        target.mStShangyeZuXieziLouEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_estate_price, "field 'mStShangyeZuXieziLouEstatePrice'", SpinnerText.class);
        target.mStShangyeZuXieziLouType = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_type, "field 'mStShangyeZuXieziLouType'", SpinnerText.class);
        target.mStShangyeZuXieziLouEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_zu_xiezi_lou_estate_more, "field 'mStShangyeZuXieziLouEstateMore'", SpinnerText.class);
        target.mLlShangyeZuXieziLouConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_zu_xiezi_lou_conditions, "field 'mLlShangyeZuXieziLouConditions'", LinearLayout.class);
        target.mSmrZuXieZiLou = Utils.findRequiredViewAsType(source, R.id.smr_zu_xiezilou, "field 'mSmrZuXieZiLou'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ZuXieZiLouFragment target = this.target;
        // A null target means unbind already ran, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binder no longer holds the fragment.
        this.target = null;

        target.mLlZuXieZiLouListConditions = null;
        target.mFlZuXieZiLouContainer = null;
        target.mRyZuXieziLouShangpu = null;
        target.mCibShangyeZuXieziLouEstateSort = null;
        target.mStShangyeZuXieziLouEstateArea = null;
        target.mStShangyeZuXieziLouEstatePrice = null;
        target.mStShangyeZuXieziLouType = null;
        target.mStShangyeZuXieziLouEstateMore = null;
        target.mLlShangyeZuXieziLouConditions = null;
        target.mSmrZuXieZiLou = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment,
        // which would otherwise stay reachable through the view.
        cibShangyeZuXieziLouEstateSortView.setOnClickListener(null);
        cibShangyeZuXieziLouEstateSortView = null;
    }
}

/*
 * Looks up the search box, the condition row with its four SpinnerText filters and sort toggle,
 * the RecyclerView, a FrameLayout container and the SmartRefreshLayout in one view tree, and
 * stores each in the activity's fields. Only the sort toggle gets a click listener, and it
 * forwards to the activity's onClick. The binding must be created after the layout is in place and
 * unbound exactly once. Unbind nulls every field and detaches that one listener.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.internal.CheckableImageButton;
import com.obvator.yjzhaofang.R;
import com.obvator.yjzhaofang.ui.viewutil.SpinnerText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the 12 annotated views of MaiShangPuActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class MaiShangPuActivity_ViewBinding implements Unbinder {
    private MaiShangPuActivity target;
    private View cibShangyeMaiShangpuEstateSortView;

    public MaiShangPuActivity_ViewBinding(MaiShangPuActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise the first required lookup fails with an IllegalStateException that names
        // the missing field.
        this(target, target.getWindow().getDecorView());
    }

    public MaiShangPuActivity_ViewBinding(final MaiShangPuActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text only feeds that error message.
        target.mRlShangyeMaiShangpuSearch = Utils.findRequiredViewAsType(source, R.id.rl_shangye_mai_shangpu_search, "field 'mRlShangyeMaiShangpuSearch'", RelativeLayout.class);
        target.mEtShangyeMaiShangpuSearch = Utils.findRequiredViewAsType(source, R.id.et_shangye_mai_shangpu_search, "field 'mEtShangyeMaiShangpuSearch'", EditText.class);
        target.mLlShangyeMaiShangpuConditions = Utils.findRequiredViewAsType(source, R.id.ll_shangye_mai_shangpu_conditions, "field 'mLlShangyeMaiShangpuConditions'", LinearLayout.class);
        target.mStShangyeMaiShangpuEstateArea = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_estate_area, "field 'mStShangyeMaiShangpuEstateArea'", SpinnerText.class);
        target.mStShangyeMaiShangpuEstatePrice = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_estate_price, "field 'mStShangyeMaiShangpuEstatePrice'", SpinnerText.class);
        target.mStShangyeMaiShangpuType = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_type, "field 'mStShangyeMaiShangpuType'", SpinnerText.class);
        target.mStShangyeMaiShangpuEstateMore = Utils.findRequiredViewAsType(source, R.id.st_shangye_mai_shangpu_estate_more, "field 'mStShangyeMaiShangpuEstateMore'", SpinnerText.class);
        // The sort toggle is fetched as a plain View first because the same reference is cast into
        // the field, kept in cibShangyeMaiShangpuEstateSortView and given the listener.
        view = Utils.findRequiredView(source, R.id.cib_shangye_mai_shangpu_estate_sort, "field 'mCibShangyeMaiShangpuEstateSort' and method 'onClick'");
        target.mCibShangyeMaiShangpuEstateSort = Utils.castView(view, R.id.cib_shangye_mai_shangpu_estate_sort, "field 'mCibShangyeMaiShangpuEstateSort'", CheckableImageButton.class);
        cibShangyeMaiShangpuEstateSortView = view;
        // Repeated taps that arrive before the debounce re-enables clicks are dropped. The others
        // reach target.onClick with the tapped view, so onClick must tell sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRyShangyeMaiShangpu = Utils.findRequiredViewAsType(source, R.id.ry_shangye_mai_shangpu, "field 'mRyShangyeMaiShangpu'", RecyclerView.class);
        target.mFlMaiShangPuContainer = Utils.findRequiredViewAsType(source, R.id.fl_mai_shangpu_container, "field 'mFlMaiShangPuContainer'", FrameLayout.class);
        target.mLlMaiShangPuListConditions = Utils.findRequiredViewAsType(source, R.id.ll_mai_shangpu_list_conditions, "field 'mLlMaiShangPuListConditions'", LinearLayout.class);
        target.mSmrMaiShangPu = Utils.findRequiredViewAsType(source, R.id.smr_mai_shangpu, "field 'mSmrMaiShangPu'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MaiShangPuActivity target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlShangyeMaiShangpuSearch = null;
        target.mEtShangyeMaiShangpuSearch = null;
        target.mLlShangyeMaiShangpuConditions = null;
        target.mStShangyeMaiShangpuEstateArea = null;
        target.mStShangyeMaiShangpuEstatePrice = null;
        target.mStShangyeMaiShangpuType = null;
        target.mStShangyeMaiShangpuEstateMore = null;
        target.mCibShangyeMaiShangpuEstateSort = null;
        target.mRyShangyeMaiShangpu = null;
        target.mFlMaiShangPuContainer = null;
        target.mLlMaiShangPuListConditions = null;
        target.mSmrMaiShangPu = null;

        // Removing the listener means the sort view no longer holds the anonymous class that
        // captured the activity.
        cibShangyeMaiShangpuEstateSortView.setOnClickListener(null);
        cibShangyeMaiShangpuEstateSortView = null;
    }
}

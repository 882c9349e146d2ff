/*
 * Connects a DingZhiMaiHouseFourActivity to its views. Three required views are stored in the
 * activity's fields, and each gets a debounced listener that forwards to the activity's single
 * onClick, which must tell the three apart from the view it is passed. The binder keeps each
 * clicked view so unbind can detach the listeners after nulling the fields.
 */
package com.obvator.yjzhaofang.ui.dingzhi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

/**
 * Binds the 3 annotated views of DingZhiMaiHouseFourActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class DingZhiMaiHouseFourActivity_ViewBinding implements Unbinder {
    private DingZhiMaiHouseFourActivity target;
    /**
     * One saved view per listener. unbind needs these because it nulls the activity's own fields
     * first.
     */
    private View ivDingzhiFourBackView;
    private View tvDingzhiFourPhoneNumberView;
    private View tvDingzhiFourNextView;

    public DingZhiMaiHouseFourActivity_ViewBinding(DingZhiMaiHouseFourActivity target) {
        // Binds against the window's decor view, so it must run after the content view is set, or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public DingZhiMaiHouseFourActivity_ViewBinding(final DingZhiMaiHouseFourActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_dingzhi_four_back, "field 'mIvDingZhiFourBack' and method 'onClick'");
        target.mIvDingZhiFourBack = Utils.castView(view, R.id.iv_dingzhi_four_back, "field 'mIvDingZhiFourBack'", ImageView.class);
        ivDingzhiFourBackView = view;
        // All three listeners call the same onClick with the clicked view, so back, phone and next
        // are distinguished only inside that method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The phone number is a clickable TextView. castView throws if the layout turns it into a
        // view that is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_four_phone_number, "field 'mTvDingzhiFourPhoneNumber' and method 'onClick'");
        target.mTvDingzhiFourPhoneNumber = Utils.castView(view, R.id.tv_dingzhi_four_phone_number, "field 'mTvDingzhiFourPhoneNumber'", TextView.class);
        tvDingzhiFourPhoneNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingzhi_four_next, "field 'mTvDingzhiFourNext' and method 'onClick'");
        target.mTvDingzhiFourNext = Utils.castView(view, R.id.tv_dingzhi_four_next, "field 'mTvDingzhiFourNext'", TextView.class);
        tvDingzhiFourNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DingZhiMaiHouseFourActivity target = this.target;
        // unbind runs at most once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDingZhiFourBack = null;
        target.mTvDingzhiFourPhoneNumber = null;
        target.mTvDingzhiFourNext = null;

        // Removing the listeners releases the anonymous classes' captured references to the
        // activity, which would otherwise outlive the binding through the views.
        ivDingzhiFourBackView.setOnClickListener(null);
        ivDingzhiFourBackView = null;
        tvDingzhiFourPhoneNumberView.setOnClickListener(null);
        tvDingzhiFourPhoneNumberView = null;
        tvDingzhiFourNextView.setOnClickListener(null);
        tvDingzhiFourNextView = null;
    }
}

/*
 * Connects UpdatePersonInformationNameActivity to its layout. The constructor looks up three views
 * by id and stores them in the activity's fields, and it attaches listeners to the cancel and save
 * views that forward to target.onClick. Those two clickable views are also kept here so unbind can
 * detach their listeners, and unbind may run only once, after construction.
 */
package com.obvator.yjzhaofang.ui.updateuserinfo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.obvator.yjzhaofang.R;

/**
 * Binds the 3 annotated views of UpdatePersonInformationNameActivity and wires the clicks of the listed ids to its
 * handler, in the form ButterKnife generates (debounced clicks, unbind clears fields and listeners).
 */
public class UpdatePersonInformationNameActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which checks for null here to detect a second call.
     */
    private UpdatePersonInformationNameActivity target;
    private View tvUpdateNichengCancelView;
    private View tvUpdateNichengSaveView;

    public UpdatePersonInformationNameActivity_ViewBinding(UpdatePersonInformationNameActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePersonInformationNameActivity_ViewBinding(final UpdatePersonInformationNameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing under the source view, and the quoted
        // text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_update_nicheng_cancel, "field 'mTvUpdateNichengCancel' and method 'onClick'");
        target.mTvUpdateNichengCancel = Utils.castView(view, R.id.tv_update_nicheng_cancel, "field 'mTvUpdateNichengCancel'", TextView.class);
        tvUpdateNichengCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the one shared handler can tell cancel and
                // save apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_nicheng_save, "field 'mTvUpdateNichengSave' and method 'onClick'");
        target.mTvUpdateNichengSave = Utils.castView(view, R.id.tv_update_nicheng_save, "field 'mTvUpdateNichengSave'", TextView.class);
        tvUpdateNichengSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCetUpdateNicheng = Utils.findRequiredViewAsType(source, R.id.cet_update_nicheng, "field 'mCetUpdateNicheng'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        UpdatePersonInformationNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUpdateNichengCancel = null;
        target.mTvUpdateNichengSave = null;
        target.mCetUpdateNicheng = null;

        tvUpdateNichengCancelView.setOnClickListener(null);
        tvUpdateNichengCancelView = null;
        tvUpdateNichengSaveView.setOnClickListener(null);
        tvUpdateNichengSaveView = null;
    }
}

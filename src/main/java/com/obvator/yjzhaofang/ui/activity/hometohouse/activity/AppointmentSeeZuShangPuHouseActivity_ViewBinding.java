/*
 * Binds the activity's five view fields and routes clicks from the date, agent and submit views to
 * its single onClick, then undoes all of it in unbind. The two-argument constructor does the
 * lookups, and the one-argument form uses the window's decor view as the root. Each clickable view
 * is also kept in a field so unbind can remove its listener.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvator.yjzhaofang.R;

public class AppointmentSeeZuShangPuHouseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call detects that the bindings are
     * already cleared.
     */
    private AppointmentSeeZuShangPuHouseActivity target;
    private View view7f0908df;
    private View view7f0908e1;
    private View view7f0900f8;

    public AppointmentSeeZuShangPuHouseActivity_ViewBinding(AppointmentSeeZuShangPuHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentSeeZuShangPuHouseActivity_ViewBinding(final AppointmentSeeZuShangPuHouseActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing under source or the view has the wrong type; the string names
        // the field in that error.
        target.mEtAppointmentSeeHouseName = Utils.findRequiredViewAsType(source, R.id.et_appointment_see_house_name, "field 'mEtAppointmentSeeHouseName'", EditText.class);
        target.mTvAppointmentSeeHousePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_appointment_see_house_phone_number, "field 'mTvAppointmentSeeHousePhoneNumber'", TextView.class);
        // Each clickable view is looked up once, cast for its field, and stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate' and method 'onClick'");
        target.mTvAppointmentSeeHouseDate = Utils.castView(view, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate'", TextView.class);
        view7f0908df = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_takelook, "field 'mTvAppointmentSeeHouseTakelook' and method 'onClick'");
        target.mTvAppointmentSeeHouseTakelook = Utils.castView(view, R.id.tv_appointment_see_house_takelook, "field 'mTvAppointmentSeeHouseTakelook'", TextView.class);
        view7f0908e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit_appointment_see_house, "field 'mBtSubmitAppointmentSeeHouse' and method 'onClick'");
        target.mBtSubmitAppointmentSeeHouse = Utils.castView(view, R.id.bt_submit_appointment_see_house, "field 'mBtSubmitAppointmentSeeHouse'", Button.class);
        view7f0900f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentSeeZuShangPuHouseActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of silently repeating the cleanup.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtAppointmentSeeHouseName = null;
        target.mTvAppointmentSeeHousePhoneNumber = null;
        target.mTvAppointmentSeeHouseDate = null;
        target.mTvAppointmentSeeHouseTakelook = null;
        target.mBtSubmitAppointmentSeeHouse = null;

        // Removing the listeners stops the views from holding the target through the anonymous
        // click classes.
        view7f0908df.setOnClickListener(null);
        view7f0908df = null;
        view7f0908e1.setOnClickListener(null);
        view7f0908e1 = null;
        view7f0900f8.setOnClickListener(null);
        view7f0900f8 = null;
    }
}

/*
 * Binds the activity's five view fields from a view tree and routes clicks on the date text, the
 * agent text and the submit button to the activity's onClick; unbind undoes it, and only once. The
 * one-argument constructor uses the window's decor view as the tree, while the two-argument one
 * takes any root view.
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

public class AppointmentSeeRentHouseActivity_ViewBinding implements Unbinder {
  private AppointmentSeeRentHouseActivity target;

  /**
   * Each clickable view is kept so its listener can be removed in unbind.
   */
  private View viewAppointmentDate;

  private View viewAppointmentTakelook;

  private View viewSubmitAppointment;

  public AppointmentSeeRentHouseActivity_ViewBinding(AppointmentSeeRentHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSeeRentHouseActivity_ViewBinding(final AppointmentSeeRentHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the tree or has the wrong type; the quoted string names the
    // field in that error.
    target.mEtAppointmentSeeHouseName = Utils.findRequiredViewAsType(source, R.id.et_appointment_see_house_name, "field 'mEtAppointmentSeeHouseName'", EditText.class);
    target.mTvAppointmentSeeHousePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_appointment_see_house_phone_number, "field 'mTvAppointmentSeeHousePhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate' and method 'onClick'");
    target.mTvAppointmentSeeHouseDate = Utils.castView(view, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate'", TextView.class);
    viewAppointmentDate = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_takelook, "field 'mTvAppointmentSeeHouseTakelook' and method 'onClick'");
    target.mTvAppointmentSeeHouseTakelook = Utils.castView(view, R.id.tv_appointment_see_house_takelook, "field 'mTvAppointmentSeeHouseTakelook'", TextView.class);
    viewAppointmentTakelook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_appointment_see_house, "field 'mBtSubmitAppointmentSeeHouse' and method 'onClick'");
    target.mBtSubmitAppointmentSeeHouse = Utils.castView(view, R.id.bt_submit_appointment_see_house, "field 'mBtSubmitAppointmentSeeHouse'", Button.class);
    viewSubmitAppointment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentSeeRentHouseActivity target = this.target;
    // A second call fails here, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAppointmentSeeHouseName = null;
    target.mTvAppointmentSeeHousePhoneNumber = null;
    target.mTvAppointmentSeeHouseDate = null;
    target.mTvAppointmentSeeHouseTakelook = null;
    target.mBtSubmitAppointmentSeeHouse = null;

    // Removing the listeners drops the views' hold on the activity through the click callbacks.
    viewAppointmentDate.setOnClickListener(null);
    viewAppointmentDate = null;
    viewAppointmentTakelook.setOnClickListener(null);
    viewAppointmentTakelook = null;
    viewSubmitAppointment.setOnClickListener(null);
    viewSubmitAppointment = null;
  }
}

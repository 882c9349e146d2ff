/*
 * Binds the activity's five views by id and routes clicks on the date field, the agent field and
 * the submit button to target.onClick through debouncing listeners. The constructor fills the
 * activity's view fields. unbind clears those fields and removes the three listeners; because it
 * nulls target on the first call, a second call throws IllegalStateException.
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

public class AppointmentSeeHouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null in unbind, which marks the bindings as cleared.
   */
  private AppointmentSeeHouseActivity target;

  /**
   * Each stored view is one that was given a click listener, kept so that unbind can remove the
   * listener.
   */
  private View view2131298527;

  private View view2131298529;

  private View view2131296504;

  public AppointmentSeeHouseActivity_ViewBinding(AppointmentSeeHouseActivity target) {
    // Searches from the window's decor view, so the views must already be attached to the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSeeHouseActivity_ViewBinding(final AppointmentSeeHouseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mEtAppointmentSeeHouseName = Utils.findRequiredViewAsType(source, R.id.et_appointment_see_house_name, "field 'mEtAppointmentSeeHouseName'", EditText.class);
    target.mTvAppointmentSeeHousePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_appointment_see_house_phone_number, "field 'mTvAppointmentSeeHousePhoneNumber'", TextView.class);
    // Each clickable view is found once, cast to its field type, stored for unbind, and then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate' and method 'onClick'");
    target.mTvAppointmentSeeHouseDate = Utils.castView(view, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate'", TextView.class);
    view2131298527 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, so a quick double tap
    // on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_takelook, "field 'mTvAppointmentSeeHouseTakelook' and method 'onClick'");
    target.mTvAppointmentSeeHouseTakelook = Utils.castView(view, R.id.tv_appointment_see_house_takelook, "field 'mTvAppointmentSeeHouseTakelook'", TextView.class);
    view2131298529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit_appointment_see_house, "field 'mBtSubmitAppointmentSeeHouse' and method 'onClick'");
    target.mBtSubmitAppointmentSeeHouse = Utils.castView(view, R.id.bt_submit_appointment_see_house, "field 'mBtSubmitAppointmentSeeHouse'", Button.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentSeeHouseActivity target = this.target;
    // Checking and clearing target first makes a repeated unbind fail at once instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAppointmentSeeHouseName = null;
    target.mTvAppointmentSeeHousePhoneNumber = null;
    target.mTvAppointmentSeeHouseDate = null;
    target.mTvAppointmentSeeHouseTakelook = null;
    target.mBtSubmitAppointmentSeeHouse = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view2131298527.setOnClickListener(null);
    view2131298527 = null;
    view2131298529.setOnClickListener(null);
    view2131298529 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
  }
}

/*
 * Looks up the booking form's views by id in a given root, stores them in the activity's fields,
 * and routes clicks on the date, agent and submit views to the activity's onClick. The three
 * clickable views are also kept here so unbind can detach their listeners and clear every field it
 * set. After unbind, this binding cannot be used again.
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

public class AppointmentSeeMaiXieZiLouActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private AppointmentSeeMaiXieZiLouActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view7f0908df;
  private View view7f0908e1;
  private View view7f0900f8;

  public AppointmentSeeMaiXieZiLouActivity_ViewBinding(AppointmentSeeMaiXieZiLouActivity target) {
    // Binding against the window's decor view lets views anywhere in the activity's window be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSeeMaiXieZiLouActivity_ViewBinding(final AppointmentSeeMaiXieZiLouActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not the given type, using the
    // quoted description in the message.
    target.mEtAppointmentSeeHouseName = Utils.findRequiredViewAsType(source, R.id.et_appointment_see_house_name, "field 'mEtAppointmentSeeHouseName'", EditText.class);
    target.mTvAppointmentSeeHousePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_appointment_see_house_phone_number, "field 'mTvAppointmentSeeHousePhoneNumber'", TextView.class);
    // Each clickable view is looked up once and then used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate' and method 'onClick'");
    target.mTvAppointmentSeeHouseDate = Utils.castView(view, R.id.tv_appointment_see_house_date, "field 'mTvAppointmentSeeHouseDate'", TextView.class);
    view7f0908df = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not call onClick twice.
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
    AppointmentSeeMaiXieZiLouActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.mEtAppointmentSeeHouseName = null;
    target.mTvAppointmentSeeHousePhoneNumber = null;
    target.mTvAppointmentSeeHouseDate = null;
    target.mTvAppointmentSeeHouseTakelook = null;
    target.mBtSubmitAppointmentSeeHouse = null;

    // Removing the listeners drops the views' references back to the activity through the inner
    // classes.
    view7f0908df.setOnClickListener(null);
    view7f0908df = null;
    view7f0908e1.setOnClickListener(null);
    view7f0908e1 = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}

/*
 * Button listener that sends a debounced click to RegisterEnrolleeActivity.onCancelClicked,
 * keeping the view holder and activity passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEnrolleeCancelListener extends DebouncingOnClickListener {
  final RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder;

  final RegisterEnrolleeActivity activity;

  RegisterEnrolleeCancelListener(RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder,
      RegisterEnrolleeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same target as RegisterEnrolleeCancelAltListener; the debouncing base class lets only one of
    // several rapid taps through.
    activity.onCancelClicked();
  }
}

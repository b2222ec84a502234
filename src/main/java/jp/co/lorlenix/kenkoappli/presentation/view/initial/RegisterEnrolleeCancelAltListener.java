/*
 * Button listener that sends a debounced click to RegisterEnrolleeActivity.onCancelClicked,
 * keeping the view holder and activity given at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEnrolleeCancelAltListener extends DebouncingOnClickListener {
  final RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder;

  final RegisterEnrolleeActivity activity;

  RegisterEnrolleeCancelAltListener(RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder,
      RegisterEnrolleeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same target as RegisterEnrolleeCancelListener, so both bound views run the same cancel
    // handling.
    activity.onCancelClicked();
  }
}

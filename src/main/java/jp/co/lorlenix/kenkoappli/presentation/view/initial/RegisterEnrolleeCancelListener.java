package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click listener that forwards a click to the activity's cancel handler; the binder reference is
 * held but never read here.
 */
class RegisterEnrolleeCancelListener extends b_2 {
  final RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder;

  final RegisterEnrolleeActivity activity;

  RegisterEnrolleeCancelListener(RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder,
      RegisterEnrolleeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onCancelClicked();
  }
}

package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click listener that forwards a click to the activity's next-step handler; the binder field is
 * stored but not used.
 */
class RegisterEnrolleeNextListener extends b_2 {
  final RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder;

  final RegisterEnrolleeActivity activity;

  RegisterEnrolleeNextListener(RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder,
      RegisterEnrolleeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onNextClicked();
  }
}

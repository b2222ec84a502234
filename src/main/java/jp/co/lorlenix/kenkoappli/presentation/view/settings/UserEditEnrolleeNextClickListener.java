package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to UserEditEnrolleeActivity.onNextButtonClicked, without passing on
 * the clicked view. Taps that arrive before the previous accepted click is released are dropped.
 */
class UserEditEnrolleeNextClickListener extends DebouncingOnClickListener {
  final UserEditEnrolleeActivity$$ViewBinder.EnrolleeViewUnbinder binder;

  final UserEditEnrolleeActivity activity;

  UserEditEnrolleeNextClickListener(UserEditEnrolleeActivity$$ViewBinder.EnrolleeViewUnbinder binder,
      UserEditEnrolleeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler takes no arguments; only the activity reference is used.
    activity.onNextButtonClicked();
  }
}

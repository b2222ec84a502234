/*
 * Button listener that sends a debounced click to UserRegisterAddInfoActivity.onNextButtonClicked,
 * keeping the unbinder and activity passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddInfoNextListener extends DebouncingOnClickListener {
  final UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder binder;

  final UserRegisterAddInfoActivity activity;

  UserAddInfoNextListener(UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder binder,
      UserRegisterAddInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap arriving before the debouncing base class re-enables clicks is dropped, so a quick
    // double tap advances only once.
    activity.onNextButtonClicked();
  }
}

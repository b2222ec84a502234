package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click listener that forwards a click to the add-info screen's next-button handler; the binder
 * field is unused here.
 */
class UserAddInfoNextListener extends b_2 {
  final UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder binder;

  final UserRegisterAddInfoActivity activity;

  UserAddInfoNextListener(UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder binder,
      UserRegisterAddInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onNextButtonClicked();
  }
}

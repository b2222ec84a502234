/*
 * Button listener that sends a debounced click to
 * UserRegisterAddInfoActivity.onNaviBackButtonClicked, keeping the unbinder and activity passed
 * in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddInfoBackListener extends DebouncingOnClickListener {
  final UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder binder;

  final UserRegisterAddInfoActivity activity;

  UserAddInfoBackListener(UserRegisterAddInfoActivity$$ViewBinder.ActivityUnbinder binder,
      UserRegisterAddInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap arriving before the debouncing base class re-enables clicks is dropped, so back runs
    // once per quick double tap.
    activity.onNaviBackButtonClicked();
  }
}

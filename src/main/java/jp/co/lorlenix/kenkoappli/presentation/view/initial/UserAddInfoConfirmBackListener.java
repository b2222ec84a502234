/*
 * Button listener that sends a debounced click to
 * UserRegisterAddInfoConfirmActivity.onNaviBackButtonPressed, keeping the binding and activity
 * passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddInfoConfirmBackListener extends DebouncingOnClickListener {
  final UserRegisterAddInfoConfirmActivity$$ViewBinder.AddInfoConfirmBinding binder;

  final UserRegisterAddInfoConfirmActivity activity;

  UserAddInfoConfirmBackListener(UserRegisterAddInfoConfirmActivity$$ViewBinder.AddInfoConfirmBinding binder,
      UserRegisterAddInfoConfirmActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Calls the confirm screen's onNaviBackButtonPressed, which is named differently from the add
    // info screen's back handler.
    activity.onNaviBackButtonPressed();
  }
}

/*
 * Button listener that sends a debounced click to
 * UserRegisterAddInfoConfirmActivity.onFinishClicked, keeping the binding and activity passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAddInfoFinishListener extends DebouncingOnClickListener {
  final UserRegisterAddInfoConfirmActivity$$ViewBinder.AddInfoConfirmBinding binder;

  final UserRegisterAddInfoConfirmActivity activity;

  UserAddInfoFinishListener(UserRegisterAddInfoConfirmActivity$$ViewBinder.AddInfoConfirmBinding binder,
      UserRegisterAddInfoConfirmActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap arriving before the debouncing base class re-enables clicks is dropped, so
    // onFinishClicked runs once per quick double tap.
    activity.onFinishClicked();
  }
}

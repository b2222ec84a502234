/*
 * A debounced click listener that sends each accepted click to onLoginClicked() on the
 * AppTopActivity it holds, so rapid double taps are dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonListener extends DebouncingOnClickListener {
  final AppTopActivity$$ViewBinder.AppTopBinding binding;
  final AppTopActivity activity;

  LoginButtonListener(AppTopActivity$$ViewBinder.AppTopBinding binding, AppTopActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onLoginClicked();
  }
}

/*
 * Button listener that sends a debounced click to RegisterEnrolleeActivity.onNextClicked, keeping
 * the view holder and activity passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterEnrolleeNextListener extends DebouncingOnClickListener {
  final RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder;

  final RegisterEnrolleeActivity activity;

  RegisterEnrolleeNextListener(RegisterEnrolleeActivity$$ViewBinder.RegisterEnrolleeViewHolder binder,
      RegisterEnrolleeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops taps that arrive before the previous click is re-enabled, so
    // a quick double tap advances only once.
    activity.onNextClicked();
  }
}

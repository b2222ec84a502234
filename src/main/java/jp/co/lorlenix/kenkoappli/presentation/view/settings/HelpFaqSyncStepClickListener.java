/*
 * Sends a debounced click to HelpActivity.onFaqSyncStepClick along with the clicked view. The
 * debouncing base class drops rapid duplicate taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFaqSyncStepClickListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder.ViewUnbinder binder;

  final HelpActivity activity;

  HelpFaqSyncStepClickListener(HelpActivity$$ViewBinder.ViewUnbinder binder,
      HelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity reference is used here.
    activity.onFaqSyncStepClick(view);
  }
}

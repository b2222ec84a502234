/*
 * Forwards a debounced click to HelpActivity.onFaqChangeAppModeClick with the clicked view. The
 * debouncing base class drops taps that arrive before the previous accepted click is released.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpFaqChangeAppModeClickListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder.ViewUnbinder binder;

  final HelpActivity activity;

  HelpFaqChangeAppModeClickListener(HelpActivity$$ViewBinder.ViewUnbinder binder,
      HelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument goes unchanged to the activity handler.
    activity.onFaqChangeAppModeClick(view);
  }
}

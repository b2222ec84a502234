/*
 * Forwards a debounced click to HelpActivity.onOrganizationTermsClick, without passing on the
 * clicked view. ButterKnife's debouncing base class drops taps that arrive before the last
 * accepted click is released.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpOrganizationTermsClickListener extends DebouncingOnClickListener {
  final HelpActivity$$ViewBinder.ViewUnbinder binder;

  final HelpActivity activity;

  HelpOrganizationTermsClickListener(HelpActivity$$ViewBinder.ViewUnbinder binder,
      HelpActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Unlike most Help listeners, this handler takes no view argument.
    activity.onOrganizationTermsClick();
  }
}

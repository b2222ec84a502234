/*
 * Passes a tap on the home screen's news button to HomeActivity.onNewsButtonClicked. The
 * debouncing base class filters rapid repeat taps, and the listener keeps the unbinder that
 * attached it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsButtonClickListener extends DebouncingOnClickListener {
  /*package*/ final HomeActivity$$ViewBinder.HomeViewUnbinder binder;

  /*package*/ final HomeActivity activity;

  /*package*/ NewsButtonClickListener(final HomeActivity$$ViewBinder.HomeViewUnbinder binder,
      final HomeActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // HomeActivity opens the news screen with force false and the news transition.
    activity.onNewsButtonClicked();
  }
}

/*
 * Passes a tap on the menu's BMI button to MenuActivity.onBmiButtonClicked. The debouncing base
 * class filters rapid repeat taps, and the listener keeps the unbinder that attached it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmiClickListener extends DebouncingOnClickListener {
  /*package*/ final MenuActivity$$ViewBinder.MenuViewUnbinder binder;

  /*package*/ final MenuActivity activity;

  /*package*/ BmiClickListener(final MenuActivity$$ViewBinder.MenuViewUnbinder binder, final MenuActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // MenuActivity requests the BMI_CHECK popup, and that popup's result comes back through its
    // onPopupAction.
    activity.onBmiButtonClicked();
  }
}

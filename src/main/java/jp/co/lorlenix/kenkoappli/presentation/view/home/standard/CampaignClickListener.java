/*
 * Passes a tap on the menu's campaign entry to MenuActivity.onCampaignClicked. The debouncing base
 * class filters rapid repeat taps, and the listener keeps the unbinder that attached it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CampaignClickListener extends DebouncingOnClickListener {
  /*package*/ final MenuActivity$$ViewBinder.MenuViewUnbinder binder;

  /*package*/ final MenuActivity activity;

  /*package*/ CampaignClickListener(final MenuActivity$$ViewBinder.MenuViewUnbinder binder,
      final MenuActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // MenuActivity starts the campaign list and then finishes itself with the modal-up transition.
    activity.onCampaignClicked();
  }
}

/*
 * The second of three listeners that each forward a debounced click to onClosableServiceClicked.
 * The clicked view goes with the call, because that view is all that sets this listener's call
 * apart.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorClosableServiceClickListenerSecond extends DebouncingOnClickListener {
  final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder;

  final ContractorSettingMenuActivity activity;

  ContractorClosableServiceClickListenerSecond(
      ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder,
      ContractorSettingMenuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same target method as the other two listeners; only the view argument differs.
    activity.onClosableServiceClicked(view);
  }
}

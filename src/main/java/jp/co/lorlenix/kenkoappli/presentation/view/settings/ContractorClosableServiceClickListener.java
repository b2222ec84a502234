/*
 * Sends a debounced click on to ContractorSettingMenuActivity.onClosableServiceClicked with the
 * clicked view. Two sibling listener classes make the same call, so the view argument is the only
 * thing that differs between them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorClosableServiceClickListener extends DebouncingOnClickListener {
  final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder;

  final ContractorSettingMenuActivity activity;

  ContractorClosableServiceClickListener(ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder,
      ContractorSettingMenuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged so the shared handler receives the exact view that was
    // tapped.
    activity.onClosableServiceClicked(view);
  }
}

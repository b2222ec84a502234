/*
 * The third of three listeners that route a debounced click into onClosableServiceClicked. Because
 * all three share that handler, the clicked view is the only thing in the call that tells them
 * apart.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorClosableServiceClickListenerThird extends DebouncingOnClickListener {
  final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder;

  final ContractorSettingMenuActivity activity;

  ContractorClosableServiceClickListenerThird(
      ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder binder,
      ContractorSettingMenuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is handed on as is, so the handler can tell this source from the other two.
    activity.onClosableServiceClicked(view);
  }
}

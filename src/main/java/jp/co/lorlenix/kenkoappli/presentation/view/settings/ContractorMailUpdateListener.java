/*
 * Click handler that passes a debounced tap on the contractor settings menu to the activity's mail
 * update action.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorMailUpdateListener extends DebouncingOnClickListener {
  final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder;

  final ContractorSettingMenuActivity activity;

  ContractorMailUpdateListener(final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder,
      final ContractorSettingMenuActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  /**
   * The base class's onClick drops repeat taps that arrive before it re-enables clicks, and calls
   * doClick only for the accepted tap; the view is ignored.
   */
  @Override
  public void doClick(final View view) {
    activity.mailUpdateMenuClick();
  }
}

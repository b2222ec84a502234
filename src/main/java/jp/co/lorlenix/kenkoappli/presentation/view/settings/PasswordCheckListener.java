/*
 * Debounced click handler on the contractor settings menu that forwards the tapped view to the
 * activity's password check action.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordCheckListener extends DebouncingOnClickListener {
  final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder;

  final ContractorSettingMenuActivity activity;

  PasswordCheckListener(final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder,
      final ContractorSettingMenuActivity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  /**
   * Taps that arrive before the debouncing base class re-enables clicks are dropped, so the
   * password check is not started twice by one quick double tap.
   */
  @Override
  public void doClick(final View view) {
    activity.onClickForPasswordCheck(view);
  }
}

/*
 * Click handler for the apply button of SarasenMenuView, created by that view's binder and kept on
 * the button until unbind clears it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
  final SarasenMenuView$$ViewBinder.ViewUnbinder binder;
  final SarasenMenuView owner;

  ApplyClickListener(
      SarasenMenuView$$ViewBinder.ViewUnbinder binder,
      SarasenMenuView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Clicks the debouncing base class lets through reach here, and SarasenMenuView then asks the
    // navigator to show or reload advice.
    owner.onApplyClicked();
  }
}

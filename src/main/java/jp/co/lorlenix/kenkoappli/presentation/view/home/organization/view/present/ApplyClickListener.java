package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the senryu apply button to SarasenMenuView.onApplyClicked, whatever the
 * current phase.
 */
class ApplyClickListener extends b_2 {
  final SarasenMenuView$$ViewBinder.ViewUnbinder binder;
  final SarasenMenuView owner;

  ApplyClickListener(
      SarasenMenuView$$ViewBinder.ViewUnbinder binder,
      SarasenMenuView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onApplyClicked();
  }
}

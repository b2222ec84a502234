package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the risk check item to HealthPointActionView.onRiskCheckClicked, which opens
 * the risk check history.
 */
class RiskCheckClickListener extends b_2 {
  final HealthPointActionView$$ViewBinder.ViewUnbinder binder;
  final HealthPointActionView owner;

  RiskCheckClickListener(
      HealthPointActionView$$ViewBinder.ViewUnbinder binder,
      HealthPointActionView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onRiskCheckClicked();
  }
}

package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the exchange button to HealthPointView.onExchangeClicked, passing the stored
 * point code.
 */
class ExchangeClickListener extends b_2 {
  final HealthPointView$$ViewBinder.ViewUnbinder binder;
  final HealthPointView owner;

  ExchangeClickListener(
      HealthPointView$$ViewBinder.ViewUnbinder binder,
      HealthPointView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onExchangeClicked();
  }
}

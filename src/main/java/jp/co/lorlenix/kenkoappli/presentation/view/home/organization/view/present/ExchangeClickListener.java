/*
 * Click handler for the exchange button of HealthPointView, created by that view's binder and
 * cleared from the button on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExchangeClickListener extends DebouncingOnClickListener {
  final HealthPointView$$ViewBinder.ViewUnbinder binder;
  final HealthPointView owner;

  ExchangeClickListener(
      HealthPointView$$ViewBinder.ViewUnbinder binder,
      HealthPointView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // The owner passes its stored point code to the navigator, so that code must already be set
    // for the exchange screen to get it.
    owner.onExchangeClicked();
  }
}

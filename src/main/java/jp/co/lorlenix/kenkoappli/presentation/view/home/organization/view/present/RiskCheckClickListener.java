/*
 * Click handler for the risk check row of HealthPointActionView, created by that view's binder and
 * detached on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RiskCheckClickListener extends DebouncingOnClickListener {
  final HealthPointActionView$$ViewBinder.ViewUnbinder binder;
  final HealthPointActionView owner;

  RiskCheckClickListener(
      HealthPointActionView$$ViewBinder.ViewUnbinder binder,
      HealthPointActionView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Clicks the debouncing base class passes on lead the owner to open the risk check history
    // screen.
    owner.onRiskCheckClicked();
  }
}

/*
 * Click handler for the point history link of HealthPointView, created by that view's binder and
 * detached again when it unbinds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryClickListener extends DebouncingOnClickListener {
  final HealthPointView$$ViewBinder.ViewUnbinder binder;
  final HealthPointView owner;

  HistoryClickListener(
      HealthPointView$$ViewBinder.ViewUnbinder binder,
      HealthPointView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // The owner picks the target screen from the affiliation type, so the same tap may open
    // different screens.
    owner.onHistoryClicked();
  }
}

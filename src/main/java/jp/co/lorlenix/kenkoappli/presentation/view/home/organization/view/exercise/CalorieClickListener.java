/*
 * Forwards a debounced click to OrgCalorieView.onCalorieClicked. The base
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalorieClickListener extends DebouncingOnClickListener {
  final OrgCalorieView view;

  final OrgCalorieView$$ViewBinder.OrgCalorieViewHolder binder;

  CalorieClickListener(OrgCalorieView$$ViewBinder.OrgCalorieViewHolder binder,
      OrgCalorieView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    // Delegates to the view fixed at construction, and the clicked View v is ignored.
    this.view.onCalorieClicked();
  }
}

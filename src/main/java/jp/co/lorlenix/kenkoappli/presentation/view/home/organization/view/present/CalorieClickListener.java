/*
 * Click handler for the calorie check row of HealthPointActionView, created by that view's binder
 * and detached again when the binder unbinds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalorieClickListener extends DebouncingOnClickListener {
  final HealthPointActionView$$ViewBinder.ViewUnbinder binder;
  final HealthPointActionView owner;

  CalorieClickListener(
      HealthPointActionView$$ViewBinder.ViewUnbinder binder,
      HealthPointActionView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Only clicks passed on by the debouncing base class arrive here; the owner then opens calorie
    // check through the navigator.
    owner.onCalorieClicked();
  }
}

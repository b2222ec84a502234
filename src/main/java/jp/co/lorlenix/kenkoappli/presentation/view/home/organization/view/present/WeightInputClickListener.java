/*
 * Click handler for the weight input row of HealthPointActionView, installed by its binder and
 * removed when bindings are cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightInputClickListener extends DebouncingOnClickListener {
  final HealthPointActionView$$ViewBinder.ViewUnbinder binder;
  final HealthPointActionView owner;

  WeightInputClickListener(
      HealthPointActionView$$ViewBinder.ViewUnbinder binder,
      HealthPointActionView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Despite the row's name, the owner opens the BMI history screen for clicks the debouncing
    // base class lets through.
    owner.onWeightInputClicked();
  }
}

/*
 * Click handler for the walk row of HealthPointActionView, created by that view's binder and
 * cleared on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalkClickListener extends DebouncingOnClickListener {
  final HealthPointActionView$$ViewBinder.ViewUnbinder binder;
  final HealthPointActionView owner;

  WalkClickListener(
      HealthPointActionView$$ViewBinder.ViewUnbinder binder,
      HealthPointActionView owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // After debouncing, the owner switches to the first tab instead of opening a separate screen.
    owner.onWalkClicked();
  }
}

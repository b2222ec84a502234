/*
 * Click handler for the stamp coupon entry of PresentFragment, created by the fragment's binder
 * and removed on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StampCouponClickListener extends DebouncingOnClickListener {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  StampCouponClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View view) {
    // Past the base class's debouncing, the fragment opens the lottery coupon list through the
    // navigator.
    owner.onStampCouponClicked();
  }
}

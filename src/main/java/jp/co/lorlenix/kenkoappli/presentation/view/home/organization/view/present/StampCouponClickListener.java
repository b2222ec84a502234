package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on the stamp coupon item to PresentFragment.onStampCouponClicked, which opens
 * the lottery coupons.
 */
class StampCouponClickListener extends b_2 {
  final PresentFragment$$ViewBinder.ViewUnbinder binder;
  final PresentFragment owner;

  StampCouponClickListener(
      PresentFragment$$ViewBinder.ViewUnbinder binder,
      PresentFragment owner) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void a(View view) {
    owner.onStampCouponClicked();
  }
}

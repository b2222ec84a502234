/*
 * Forwards taps on the coupon detail select button to onSelectButtonClick with the tapped view;
 * the ButterKnife DebouncingOnClickListener base drops rapid repeat taps before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** {@link CouponDetailActivity} 選択ボタン */
class CouponDetailSelectClickListener extends DebouncingOnClickListener {
	final CouponDetailActivity$$ViewBinder.Binding binder;
	final CouponDetailActivity activity;

	CouponDetailSelectClickListener(CouponDetailActivity$$ViewBinder.Binding binder, CouponDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onSelectButtonClick(p0);
	}
}

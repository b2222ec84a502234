/*
 * Sends taps on the lottery coupon list's close button to onCloseButtonClick with the tapped view,
 * while the debouncing base ignores repeat taps that arrive in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**{@link LotteryCouponListActivity} 閉じるボタン */
class LotteryCouponCloseClickListener extends DebouncingOnClickListener {
	final LotteryCouponListActivity$$ViewBinder.ActivityUnbinder binder;
	final LotteryCouponListActivity activity;

	LotteryCouponCloseClickListener(LotteryCouponListActivity$$ViewBinder.ActivityUnbinder binder, LotteryCouponListActivity activity){
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onCloseButtonClick(p0);
	}
}

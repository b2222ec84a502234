/*
 * Routes taps on the lottery coupon list's draw button to onDrawLotButtonClick with the tapped
 * view; binder and activity are fixed at construction, and the debouncing base filters rapid
 * repeats.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**{@link LotteryCouponListActivity} 抽選実行ボタン */
class LotteryCouponDrawClickListener extends DebouncingOnClickListener {
	final LotteryCouponListActivity$$ViewBinder.ActivityUnbinder binder;
	final LotteryCouponListActivity activity;

	LotteryCouponDrawClickListener(LotteryCouponListActivity$$ViewBinder.ActivityUnbinder binder, LotteryCouponListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onDrawLotButtonClick(p0);
	}
}

/*
 * Passes taps on the close button of the regular lottery result screen to onCloseButtonClick with
 * no view argument; the debouncing base lets only the first of several rapid taps through.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** {@link LotteryRegularResultActivity} 閉じるボタン */
class LotteryRegularCloseClickListener extends DebouncingOnClickListener {
	final LotteryRegularResultActivity$$ViewBinder.RegularResultBinding binder;
	final LotteryRegularResultActivity activity;

	LotteryRegularCloseClickListener(LotteryRegularResultActivity$$ViewBinder.RegularResultBinding binder, LotteryRegularResultActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onCloseButtonClick();
	}
}

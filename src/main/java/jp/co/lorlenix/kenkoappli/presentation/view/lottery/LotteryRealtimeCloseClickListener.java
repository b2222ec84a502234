/*
 * Forwards taps on the close button of the realtime lottery result screen to onCloseButtonClick
 * without the view; the DebouncingOnClickListener base drops repeat taps that come too close
 * together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** {@link LotteryRealtimeResultActivity} 閉じるボタン */
class LotteryRealtimeCloseClickListener extends DebouncingOnClickListener  {
	final LotteryRealtimeResultActivity$$ViewBinder.ResultViewUnbinder binder;
	final LotteryRealtimeResultActivity activity;

	LotteryRealtimeCloseClickListener(LotteryRealtimeResultActivity$$ViewBinder.ResultViewUnbinder binder, LotteryRealtimeResultActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onCloseButtonClick();
	}
}

/*
 * Sends taps on the close button of the lottery win detail screen to onCloseButtonClick, dropping
 * the view; the ButterKnife debouncing base suppresses repeat taps made in quick succession.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**{@link LotteryResultWinDetailActivity} 閉じるボタン */
class LotteryWinDetailCloseClickListener extends DebouncingOnClickListener {
	final LotteryResultWinDetailActivity$$ViewBinder.WinDetailBinding binder;
	final LotteryResultWinDetailActivity activity;

	LotteryWinDetailCloseClickListener(LotteryResultWinDetailActivity$$ViewBinder.WinDetailBinding binder, LotteryResultWinDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View p0) {
		activity.onCloseButtonClick();
	}
}

/*
 * Calls WithdrawalDoneActivity.onOkClicked when the OK button of the withdrawal-done screen is
 * tapped. The debouncing base class ignores further taps until it re-enables clicks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalDoneOkClickListener extends DebouncingOnClickListener {
    final WithdrawalDoneActivity$$ViewBinder.WithdrawalDoneUnbinder finder;
    final WithdrawalDoneActivity activity;

    WithdrawalDoneOkClickListener(WithdrawalDoneActivity$$ViewBinder.WithdrawalDoneUnbinder finder, WithdrawalDoneActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onOkClicked();
    }
}

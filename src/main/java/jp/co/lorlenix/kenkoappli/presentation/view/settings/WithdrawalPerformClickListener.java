/*
 * Calls WithdrawalQuestionActivity.performWithdraw when the withdraw control is tapped. Debouncing
 * drops repeat taps before the main thread re-enables clicks, so one burst starts the withdrawal
 * only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawalPerformClickListener extends DebouncingOnClickListener {
    final WithdrawalQuestionActivity$$ViewBinder.WithdrawalQuestionActivityUnbinder finder;
    final WithdrawalQuestionActivity activity;

    WithdrawalPerformClickListener(WithdrawalQuestionActivity$$ViewBinder.WithdrawalQuestionActivityUnbinder finder, WithdrawalQuestionActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.performWithdraw();
    }
}

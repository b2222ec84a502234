/*
 * Passes taps on the past-week view's lotto button to PastWeekView.onLottoButtonClicked, keeping
 * the view and its binding from construction; the ButterKnife debouncing base drops repeat taps
 * that arrive in the same frame.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** {@link PastWeekView} のロトボタンのクリックリスナー */
class PastWeekLottoListener extends DebouncingOnClickListener {

    final PastWeekView$$ViewBinder.PastWeekViewUnbinder holder;
    final PastWeekView view;

    PastWeekLottoListener(PastWeekView$$ViewBinder.PastWeekViewUnbinder holder, PastWeekView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override public void doClick(View p0) {
        view.onLottoButtonClicked();
    }
}

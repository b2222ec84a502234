/*
 * Forwards a click on the candidate-menu popup's close view to
 * CandidateMenuDialog.onCloseButtonClicked. Repeat taps in quick succession are filtered out by
 * the debouncing base class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CandidateMenuCloseListener extends DebouncingOnClickListener {
    final CandidateMenuDialog$$ViewBinder.CandidateMenuUnbinder binder;
    final CandidateMenuDialog dialog;

    CandidateMenuCloseListener(final CandidateMenuDialog$$ViewBinder.CandidateMenuUnbinder binder, final CandidateMenuDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Closing leaves the current selection unchanged.
        dialog.onCloseButtonClicked();
    }
}

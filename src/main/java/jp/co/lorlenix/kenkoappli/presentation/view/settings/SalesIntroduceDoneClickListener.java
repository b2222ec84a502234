/*
 * Connects a view in the SalesIntroduceActivity binding to the activity's done handler; both
 * references come from the constructor and never change.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to SalesIntroduceActivity.doneButtonClicked.
 */
class SalesIntroduceDoneClickListener extends DebouncingOnClickListener {
    final SalesIntroduceActivity$$ViewBinder.SalesIntroduceHolder binder;
    final SalesIntroduceActivity target;

    SalesIntroduceDoneClickListener(SalesIntroduceActivity$$ViewBinder.SalesIntroduceHolder binder, SalesIntroduceActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Runs for taps the debouncing base class accepts and forwards the tapped view to
     * doneButtonClicked.
     */
    @Override
    public void doClick(View view) {
        target.doneButtonClicked(view);
    }
}

/*
 * Forwards a back-button tap to onBackClicked on the StepHistoryActivity passed in, through
 * ButterKnife's DebouncingOnClickListener, which drops a repeat tap arriving before the first
 * tap's click cycle ends.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final StepHistoryActivity$$ViewBinder.StepHistoryUnbinder binder;
    final StepHistoryActivity $self;

    BackClickListener(StepHistoryActivity$$ViewBinder.StepHistoryUnbinder binder, StepHistoryActivity target) {
        this.binder = binder;
        $self = target;
    }

    @Override
    public void doClick(View view) {
        $self.onBackClicked();
    }
}

/*
 * Forwards clicks to target.onWeightInputClicked. DebouncingOnClickListener drops clicks that
 * arrive right after one it has just handled, so a quick double tap calls it only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to WeeklyBmiInfoView.onWeightInputClicked.
 */
class WeeklyBmiClickListener extends DebouncingOnClickListener {
    final WeeklyBmiInfoView$$ViewBinder.WeeklyBmiInfoUnbinder binder;
    final WeeklyBmiInfoView target;

    WeeklyBmiClickListener(WeeklyBmiInfoView$$ViewBinder.WeeklyBmiInfoUnbinder binder, WeeklyBmiInfoView target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onWeightInputClicked();
    }
}

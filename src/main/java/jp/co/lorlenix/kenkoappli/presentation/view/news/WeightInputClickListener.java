/*
 * Sends debounced taps on its view to ActivityReportActivity.onWeightInputButtonPressed, without
 * the view. The binder field holds the ActivityReportUnbinder passed at construction alongside the
 * activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeightInputClickListener extends DebouncingOnClickListener {
    final ActivityReportActivity$$ViewBinder.ActivityReportUnbinder binder;
    final ActivityReportActivity activity;

    WeightInputClickListener(ActivityReportActivity$$ViewBinder.ActivityReportUnbinder binder, ActivityReportActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onWeightInputButtonPressed();
    }
}

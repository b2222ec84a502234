/*
 * Calls ContractorActivityReportActivity.onHealthAgeSimulateButtonTapped for each tap the
 * debouncing base class lets through. The method takes no arguments, so the tapped view is
 * discarded and any view this listener is attached to starts the same action.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthAgeClickListener extends DebouncingOnClickListener {
    final ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder;
    final ContractorActivityReportActivity activity;

    HealthAgeClickListener(ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder, ContractorActivityReportActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHealthAgeSimulateButtonTapped();
    }
}

/*
 * Forwards a tap on its view, passing the view along, to
 * ContractorActivityReportActivity.onCloseButtonTapped. The ButterKnife debouncing base class
 * drops any tap that arrives before its posted re-enable has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
    final ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder;
    final ContractorActivityReportActivity activity;

    CloseClickListener(ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder, ContractorActivityReportActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseButtonTapped(view);
    }
}

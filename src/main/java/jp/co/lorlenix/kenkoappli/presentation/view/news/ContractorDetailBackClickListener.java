/*
 * Sends accepted taps to ContractorNewsDetailActivity.onBackClicked, which receives no view.
 * Because the debouncing base class ignores taps until its posted re-enable runs, a burst of quick
 * taps reaches onBackClicked only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorDetailBackClickListener extends DebouncingOnClickListener {
    final ContractorNewsDetailActivity$$ViewBinder.ContractorNewsDetailUnbinder binder;
    final ContractorNewsDetailActivity activity;

    ContractorDetailBackClickListener(ContractorNewsDetailActivity$$ViewBinder.ContractorNewsDetailUnbinder binder, ContractorNewsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}

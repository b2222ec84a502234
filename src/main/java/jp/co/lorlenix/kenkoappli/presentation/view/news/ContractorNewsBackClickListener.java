/*
 * Routes debounced taps on its view to ContractorNewsActivity.onBackClicked and drops the view
 * argument. The binder and activity come from the constructor and are not reassigned, since both
 * fields are final.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorNewsBackClickListener extends DebouncingOnClickListener {
    final ContractorNewsActivity$$ViewBinder.ContractorNewsUnbinder binder;
    final ContractorNewsActivity activity;

    ContractorNewsBackClickListener(ContractorNewsActivity$$ViewBinder.ContractorNewsUnbinder binder, ContractorNewsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onBackClicked();
    }
}

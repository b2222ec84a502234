/*
 * Hands taps on the sync-steps FAQ item to ContractorHelpActivity.onFaqSyncStepClick together with
 * the tapped view. Because the base class is debounced, a fast double tap reaches the activity
 * only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorHelpFaqSyncClickListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder finder;
    final ContractorHelpActivity activity;

    ContractorHelpFaqSyncClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder finder, ContractorHelpActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFaqSyncStepClick(view);
    }
}

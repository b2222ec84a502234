/*
 * Passes taps on the base-creation FAQ item, with the tapped view, to
 * ContractorHelpActivity.onFaqCreateBaseClick. The debouncing base class runs this at most once
 * until its posted re-enable runs on the main thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorHelpFaqCreateBaseClickListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder finder;
    final ContractorHelpActivity activity;

    ContractorHelpFaqCreateBaseClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder finder, ContractorHelpActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFaqCreateBaseClick(view);
    }
}

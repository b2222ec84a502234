/*
 * Sends taps on the terms entry of the contractor help screen to
 * ContractorHelpActivity.onAboutTermsClick. As a DebouncingOnClickListener, it ignores extra taps
 * that arrive before the main thread re-enables debounced clicks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorHelpAboutTermsClickListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder finder;
    final ContractorHelpActivity activity;

    ContractorHelpAboutTermsClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder finder, ContractorHelpActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAboutTermsClick();
    }
}

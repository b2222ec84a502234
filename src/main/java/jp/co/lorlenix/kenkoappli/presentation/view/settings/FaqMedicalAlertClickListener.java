/*
 * Sends a bound view's clicks to ContractorHelpActivity, holding the binding and the activity
 * passed to the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to ContractorHelpActivity.onFaqMedicalAlertClick.
 */
class FaqMedicalAlertClickListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder binder;
    final ContractorHelpActivity target;

    FaqMedicalAlertClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder binder, ContractorHelpActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Called only for taps the debouncing base class accepts; the clicked view is handed to
     * onFaqMedicalAlertClick as is.
     */
    @Override
    public void doClick(View view) {
        target.onFaqMedicalAlertClick(view);
    }
}

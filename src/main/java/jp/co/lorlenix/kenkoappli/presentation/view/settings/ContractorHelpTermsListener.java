/*
 * Relays a click on its view to the help activity's onOrganizationTermsClick. The ButterKnife
 * debouncing base drops further clicks until its posted re-enable step has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorHelpTermsListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder binder;
    final ContractorHelpActivity activity;
    ContractorHelpTermsListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder binder, ContractorHelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The handler takes no argument, so the clicked view is not passed on.
        activity.onOrganizationTermsClick();
    }
}

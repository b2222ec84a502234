/*
 * Relays a click on its view to the help activity's onFaqInsuredInvitationClick, passing the
 * clicked view along. The ButterKnife debouncing base drops further clicks until its posted
 * re-enable step has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorHelpInsuredInvitationListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder binder;
    final ContractorHelpActivity activity;
    ContractorHelpInsuredInvitationListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder binder, ContractorHelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onFaqInsuredInvitationClick(view);
    }
}

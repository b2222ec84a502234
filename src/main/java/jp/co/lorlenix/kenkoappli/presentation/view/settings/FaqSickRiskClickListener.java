/*
 * Click handler for the contractor help screen that forwards each accepted tap to the activity's
 * onFaqSickRiskCheckClick, passing the tapped view. ButterKnife's debouncing base class filters
 * out rapid repeat clicks before doClick runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaqSickRiskClickListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder binder;
    final ContractorHelpActivity activity;

    FaqSickRiskClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder binder, ContractorHelpActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFaqSickRiskCheckClick(view);
    }
}

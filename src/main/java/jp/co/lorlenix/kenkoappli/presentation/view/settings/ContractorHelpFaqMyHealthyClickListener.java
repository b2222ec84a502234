/*
 * Hands taps on the advice FAQ item of the contractor help screen to
 * ContractorHelpActivity.onFaqMyHealthyAdviceClick, including the tapped view. Debouncing means
 * rapid repeat taps produce a single call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorHelpFaqMyHealthyClickListener extends DebouncingOnClickListener {
    final ContractorHelpActivity$$ViewBinder.ViewUnbinder finder;
    final ContractorHelpActivity activity;

    ContractorHelpFaqMyHealthyClickListener(ContractorHelpActivity$$ViewBinder.ViewUnbinder finder, ContractorHelpActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onFaqMyHealthyAdviceClick(view);
    }
}

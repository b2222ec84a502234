/*
 * Sends each tap that the debouncing base class accepts to
 * ContractorActivityReportActivity.onRiskCheckHelpButtonTapped. The stored Finder's castParam
 * turns the generic View into the ImageButton that the method expects and throws with a message
 * naming both methods if the cast fails.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class RiskCheckHelpClickListener extends DebouncingOnClickListener {
    final ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder;
    final ContractorActivityReportActivity activity;
    final Finder finder;

    RiskCheckHelpClickListener(ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder, ContractorActivityReportActivity activity, Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onRiskCheckHelpButtonTapped((ImageButton) finder.castParam(view, "doClick", 0, "onRiskCheckHelpButtonTapped", 0));
    }
}

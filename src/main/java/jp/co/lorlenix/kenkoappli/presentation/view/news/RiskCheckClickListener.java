/*
 * Forwards debounced taps to ContractorActivityReportActivity.onRiskCheckButtonTapped, which takes
 * an ImageButton. Finder.castParam converts the tapped view to that type and throws an
 * IllegalStateException naming doClick and the target method if the view is some other kind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class RiskCheckClickListener extends DebouncingOnClickListener {
    final ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder;
    final ContractorActivityReportActivity activity;
    final Finder finder;

    RiskCheckClickListener(ContractorActivityReportActivity$$ViewBinder.ContractorActivityReportUnbinder binder, ContractorActivityReportActivity activity, Finder finder) {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onRiskCheckButtonTapped((ImageButton) finder.castParam(view, "doClick", 0, "onRiskCheckButtonTapped", 0));
    }
}

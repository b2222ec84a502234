/*
 * Forwards each click on the bound view to ContractorSettingMenuActivity.onClosableServiceClicked,
 * passing along the tapped view. Because it extends ButterKnife's DebouncingOnClickListener, extra
 * taps that arrive before the listener re-arms on the main thread are ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClosableServiceClickListener extends DebouncingOnClickListener {
    final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder;
    final ContractorSettingMenuActivity activity;

    ClosableServiceClickListener(final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder, final ContractorSettingMenuActivity activity) {
        super();
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * The superclass calls this in place of onClick, and only for clicks that pass the debounce.
     */
    @Override public void doClick(View view) {
        activity.onClosableServiceClicked(view);
    }
}

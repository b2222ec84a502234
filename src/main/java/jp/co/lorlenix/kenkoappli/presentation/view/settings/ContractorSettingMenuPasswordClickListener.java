/*
 * Forwards a debounced click to the settings menu activity's password-check handler, passing the
 * clicked view along unchanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractorSettingMenuPasswordClickListener extends DebouncingOnClickListener {
    final ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder;
    final ContractorSettingMenuActivity activity;

    ContractorSettingMenuPasswordClickListener(ContractorSettingMenuActivity$$ViewBinder.ContractorSettingMenuUnbinder holder, ContractorSettingMenuActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener routes clicks through doClick and drops taps that arrive before it
     * re-enables itself, so a quick double tap runs the handler only once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickForPasswordCheck(view);
    }
}

/*
 * Forwards clicks from a bound view to SettingMenuActivity, keeping the binding and activity given
 * to the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to SettingMenuActivity.onCallWithdrawalClick.
 */
class SettingMenuWithdrawalClickListener extends DebouncingOnClickListener {
    final SettingMenuActivity$$ViewBinder.ViewHolder binder;
    final SettingMenuActivity target;

    SettingMenuWithdrawalClickListener(SettingMenuActivity$$ViewBinder.ViewHolder binder, SettingMenuActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Only taps accepted by the debouncing base class arrive here, and the view is passed to
     * onCallWithdrawalClick as is.
     */
    @Override
    public void doClick(View view) {
        target.onCallWithdrawalClick(view);
    }
}

/*
 * Relays a click on its view to the settings menu's onCallHeightAndWeightEditMenuClick, passing
 * the clicked view along. The ButterKnife debouncing base drops further clicks until its posted
 * re-enable step has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingMenuHeightWeightListener extends DebouncingOnClickListener {
    final SettingMenuActivity$$ViewBinder.ViewHolder binder;
    final SettingMenuActivity activity;
    SettingMenuHeightWeightListener(SettingMenuActivity$$ViewBinder.ViewHolder binder, SettingMenuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onCallHeightAndWeightEditMenuClick(view);
    }
}

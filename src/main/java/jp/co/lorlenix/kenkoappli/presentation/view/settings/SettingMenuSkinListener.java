/*
 * Relays a click on its view to the settings menu's onChangeSkinClicked. The ButterKnife
 * debouncing base drops further clicks until its posted re-enable step has run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingMenuSkinListener extends DebouncingOnClickListener {
    final SettingMenuActivity$$ViewBinder.ViewHolder binder;
    final SettingMenuActivity activity;
    SettingMenuSkinListener(SettingMenuActivity$$ViewBinder.ViewHolder binder, SettingMenuActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        // The handler takes no argument, so the clicked view is not passed on.
        activity.onChangeSkinClicked();
    }
}

/*
 * Plain click listener, with no debouncing, that calls the invitation activity's
 * reloadInvitations, so every tap triggers a reload.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

class SettingInsuredInvitationListener implements View.OnClickListener {
    final SettingInsuredInvitationActivity activity;

    SettingInsuredInvitationListener(SettingInsuredInvitationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.reloadInvitations();
    }
}

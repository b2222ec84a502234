/*
 * Ties a bound view of SettingInsuredInvitationActivity to the activity's close handler, keeping
 * the binding and activity given to the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to SettingInsuredInvitationActivity.close.
 */
class SettingInsuredInvitationCloseClickListener extends DebouncingOnClickListener {
    final SettingInsuredInvitationActivity$$ViewBinder.InsuredInvitationHolder binder;
    final SettingInsuredInvitationActivity target;

    SettingInsuredInvitationCloseClickListener(SettingInsuredInvitationActivity$$ViewBinder.InsuredInvitationHolder binder, SettingInsuredInvitationActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Runs only for taps the base class lets through. The view is not forwarded because close
     * takes no argument, so all close-triggering views behave alike.
     */
    @Override
    public void doClick(View view) {
        target.close();
    }
}

/*
 * Calls MailAddressUpdateActivity.onSendClicked when the send button is tapped. The debouncing
 * base class ignores taps that come before clicks are re-enabled, so one burst sends once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MailAddressSendClickListener extends DebouncingOnClickListener {
    final MailAddressUpdateActivity$$ViewBinder.MailAddressUpdateBinding finder;
    final MailAddressUpdateActivity activity;

    MailAddressSendClickListener(MailAddressUpdateActivity$$ViewBinder.MailAddressUpdateBinding finder, MailAddressUpdateActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSendClicked();
    }
}

/*
 * Tells MailAddressUpdateActivity about each edit of the watched field through onTextChanged,
 * which fires while the text changes. The before and after callbacks do nothing, so the activity
 * gets one call per change.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.text.Editable;
import android.text.TextWatcher;

class MailAddressTextWatcher implements TextWatcher {
    final MailAddressUpdateActivity$$ViewBinder.MailAddressUpdateBinding finder;
    final MailAddressUpdateActivity activity;

    MailAddressTextWatcher(MailAddressUpdateActivity$$ViewBinder.MailAddressUpdateBinding finder, MailAddressUpdateActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onTextChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        // unused
    }

    @Override
    public void afterTextChanged(Editable s) {
        // unused
    }
}

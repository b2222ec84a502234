/*
 * Does the same job as the address watcher but for the confirmation field, so editing either field
 * runs the same Next button check; only onTextChanged forwards, on every keystroke and on
 * programmatic setText calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.text.Editable;
import android.text.TextWatcher;

class MailConfirmWatcher implements TextWatcher {
    final UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder binder;
    final UserRegisterMailActivity activity;

    MailConfirmWatcher(UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder binder, UserRegisterMailActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.onTextChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

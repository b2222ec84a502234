/*
 * Forwards each text change in the mail address field to the activity's onTextChanged, which
 * recomputes the Next button state; the binder attaches it with addTextChangedListener, and the
 * before-change and after-change callbacks do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.text.Editable;
import android.text.TextWatcher;

class MailAddressWatcher implements TextWatcher {
    final UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder binder;
    final UserRegisterMailActivity activity;

    MailAddressWatcher(UserRegisterMailActivity$$ViewBinder.MailActivityUnbinder binder, UserRegisterMailActivity target) {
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

/*
 * Passes each change of the password text to the activity's onPasswordChanged; the other two
 * TextWatcher callbacks do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {

    final AbsPrmPassAuthActivity$$ViewBinder.PasswordAuthUnbinder binder;
    final AbsPrmPassAuthActivity activity;

    PasswordTextWatcher(final AbsPrmPassAuthActivity$$ViewBinder.PasswordAuthUnbinder binder, final AbsPrmPassAuthActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Called on every edit, including deletions, once per change.
        activity.onPasswordChanged();
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }
}

/*
 * Calls AbsPassAuthActivity.onPasswordChanged on every edit of the password field, from
 * onTextChanged while the change is in progress. The before and after callbacks are empty, so each
 * edit gives exactly one call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {
    final AbsPassAuthActivity$$ViewBinder.PassAuthBinding finder;
    final AbsPassAuthActivity activity;

    PasswordTextWatcher(AbsPassAuthActivity$$ViewBinder.PassAuthBinding finder, AbsPassAuthActivity activity) {
        this.finder = finder;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.onPasswordChanged();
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

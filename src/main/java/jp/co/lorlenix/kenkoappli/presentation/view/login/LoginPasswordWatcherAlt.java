/*
 * Each text change on the field this watcher is added to calls LoginActivity.onPasswordChanged,
 * the same as LoginPasswordWatcher, and the other two callbacks are empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordWatcherAlt implements TextWatcher {
    final LoginActivity$$ViewBinder.LoginViewUnbinder binding;
    final LoginActivity activity;

    LoginPasswordWatcherAlt(LoginActivity$$ViewBinder.LoginViewUnbinder binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No field or text is passed, so a field using this watcher and one using
        // LoginPasswordWatcher reach the same activity method with no way for it to tell which one
        // changed.
        activity.onPasswordChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

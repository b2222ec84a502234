/*
 * Notifies LoginActivity through onPasswordChanged whenever the watched field's text changes, and
 * only onTextChanged does anything.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordWatcher implements TextWatcher {
    final LoginActivity$$ViewBinder.LoginViewUnbinder binding;
    final LoginActivity activity;

    LoginPasswordWatcher(LoginActivity$$ViewBinder.LoginViewUnbinder binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Per the TextWatcher contract, this is called after the characters have been replaced and
        // before afterTextChanged, on every insert or delete.
        activity.onPasswordChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

/*
 * Routes debounced taps on the view it is attached to, to LoginActivity.onLoginClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder.LoginViewUnbinder binding;
    final LoginActivity activity;

    LoginClickListener(LoginActivity$$ViewBinder.LoginViewUnbinder binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is dropped because the activity's handler takes no arguments.
        activity.onLoginClicked();
    }
}

/*
 * Routes debounced taps on the view it is attached to, to LoginActivity.onForgetClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder.LoginViewUnbinder binding;
    final LoginActivity activity;

    ForgetClickListener(LoginActivity$$ViewBinder.LoginViewUnbinder binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is dropped because the activity's handler takes no arguments.
        activity.onForgetClicked();
    }
}

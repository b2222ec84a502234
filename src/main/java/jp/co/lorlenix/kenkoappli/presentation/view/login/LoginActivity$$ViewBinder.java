/*
 * Binds LoginActivity's views and handlers. The unbinder assigns the nav bar and login guard
 * directly, gives each of the mail and password fields its own text watcher, and sets click
 * listeners on the login button and the forget-password link. It keeps each bound view so that
 * unbind can detach the click listeners and clear the target's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class LoginActivity$$ViewBinder implements ViewBinder<LoginActivity> {
    @Override
    public Unbinder bind(Finder finder, LoginActivity target, Object source) {
        return new LoginViewUnbinder(target, finder, source);
    }

    static final class LoginViewUnbinder implements Unbinder {
        private LoginActivity target;

        private View mailView;
        private TextWatcher mailWatcher;
        private View passwordView;
        private TextWatcher passwordWatcher;
        private View loginButton;
        private View forgetLinkView;

        LoginViewUnbinder(LoginActivity target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Finds the view and checks that it is a NavBar, failing with the quoted field
            // description otherwise.
            target.mNavBar = finder.findRequiredViewAsType(source, R.id.loginNavBar, "field 'mNavBar'", NavBar.class);
            target.mLoginGuard = finder.findRequiredView(source, R.id.loginGuard, "field 'mLoginGuard'");

            // The description names onPasswordChanged for the mail field too, so that name appears
            // in a missing-view error for either field.
            view = finder.findRequiredView(source, R.id.loginMailEditText, "field 'mMailEditText' and method 'onPasswordChanged'");
            finder.castView(view, R.id.loginMailEditText, "field 'mMailEditText'");
            target.mMailEditText = (EditText)view;
            mailView = view;
            mailWatcher = new LoginPasswordWatcher(this, target);
            ((TextView)mailView).addTextChangedListener(mailWatcher);

            view = finder.findRequiredView(source, R.id.loginPasswordEditText, "field 'mPasswordEditText' and method 'onPasswordChanged'");
            finder.castView(view, R.id.loginPasswordEditText, "field 'mPasswordEditText'");
            target.mPasswordEditText = (EditText)view;
            passwordView = view;
            // The password field uses a different watcher class from the mail field.
            passwordWatcher = new LoginPasswordWatcherAlt(this, target);
            ((TextView)passwordView).addTextChangedListener(passwordWatcher);

            view = finder.findRequiredView(source, R.id.loginButton, "field 'mLoginButton' and method 'onLoginClicked'");
            target.mLoginButton = view;
            loginButton = view;
            view.setOnClickListener(new LoginClickListener(this, target));

            // Found only for its click handler; no activity field receives this view.
            view = finder.findRequiredView(source, R.id.loginForgetLinkView, "method 'onForgetClicked'");
            forgetLinkView = view;
            view.setOnClickListener(new ForgetClickListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind throws, because target is set to null at the end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNavBar = null;
            target.mLoginGuard = null;
            target.mMailEditText = null;
            target.mPasswordEditText = null;
            target.mLoginButton = null;
            mailView = null;
            passwordView = null;
            // Click listeners are removed before the views are dropped, so a tap after unbind does
            // not reach the released target.
            loginButton.setOnClickListener(null);
            loginButton = null;
            forgetLinkView.setOnClickListener(null);
            forgetLinkView = null;
            target = null;
        }
    }
}

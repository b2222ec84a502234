/*
 * Binds UserRegisterPassActivity's fields to the password layout: the PassActivityUnbinder
 * constructor finds the nav bar, both password fields and the register button by id, and assigns
 * them to the activity. It attaches a separate watcher class to each field and a click listener to
 * the button. The activity's fields are valid between bind and unbind; unbind nulls them and the
 * unbinder's own view references, and throws if it runs again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class UserRegisterPassActivity$$ViewBinder implements ViewBinder<UserRegisterPassActivity> {
    @Override
    public Unbinder bind(Finder finder, final UserRegisterPassActivity target, Object source) {
        return new PassActivityUnbinder(target, finder, source);
    }

    static final class PassActivityUnbinder implements Unbinder {
        private View password1View;
        private TextWatcher password1Watcher;
        private View password2View;
        private TextWatcher password2Watcher;
        private View registerButtonView;
        private UserRegisterPassActivity target;

        PassActivityUnbinder(UserRegisterPassActivity target, Finder finder, Object source) {
            this.target = target;

            target.mNavBar = finder.findRequiredViewAsType(source, R.id.passwordNavBar, "field 'mNavBar'", NavBar.class);
            // A missing id, or a view of the wrong type, makes binding fail at once, and the
            // description string identifies the field.
            View view = finder.findRequiredView(source, R.id.passwordEditText1, "field 'mPasswordEdit1' and method 'onPasswordChanged'");
            finder.castView(view, R.id.passwordEditText1, "field 'mPasswordEdit1'");
            target.mPasswordEdit1 = (EditText) view;
            this.password1View = view;
            this.password1Watcher = new PasswordChangeWatcher(this, target);
            ((TextView) this.password1View).addTextChangedListener(this.password1Watcher);
            view = finder.findRequiredView(source, R.id.passwordEditText2, "field 'mPasswordEdit2' and method 'onPasswordChanged'");
            finder.castView(view, R.id.passwordEditText2, "field 'mPasswordEdit2'");
            target.mPasswordEdit2 = (EditText) view;
            this.password2View = view;
            // The second field gets PasswordChangeWatcherAlt rather than PasswordChangeWatcher;
            // each watcher is given this unbinder and the target.
            this.password2Watcher = new PasswordChangeWatcherAlt(this, target);
            ((TextView) this.password2View).addTextChangedListener(this.password2Watcher);
            // No cast is needed because mRegisterButton is declared as a plain View; the same
            // object is kept here for the listener.
            this.registerButtonView = target.mRegisterButton = finder.findRequiredView(source, R.id.registrationButton, "field 'mRegisterButton' and method 'registrationButtonClicked'");

            this.registerButtonView.setOnClickListener(new PasswordRegisterClickListener(this, target));
        }


        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNavBar = null;
            target.mPasswordEdit1 = null;
            target.mPasswordEdit2 = null;
            target.mRegisterButton = null;
            password1View = null;
            password2View = null;
            registerButtonView = null;
            target = null;
        }
    }
}

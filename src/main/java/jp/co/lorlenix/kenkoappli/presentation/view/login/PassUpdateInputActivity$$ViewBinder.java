/*
 * Binds PassUpdateInputActivity's two password fields and its registration button from the layout,
 * and routes button taps to RegistrationClickListener. All three views are required, so a layout
 * missing any of the ids fails at bind time. unbind nulls the activity fields and detaches the
 * click listener, and calling it twice throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class PassUpdateInputActivity$$ViewBinder implements ViewBinder<PassUpdateInputActivity> {
    @Override
    public Unbinder bind(Finder finder, PassUpdateInputActivity target, Object source) {
        return new PassUpdateInputBinding(target, finder, source);
    }

    static final class PassUpdateInputBinding implements Unbinder {
        private PassUpdateInputActivity target;
        private View sourceView;

        PassUpdateInputBinding(final PassUpdateInputActivity target, Finder finder, Object source) {
            this.target = target;
            View view;
            view = finder.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
            target.passwordEditText = (EditText) view;
            view = finder.findRequiredViewAsType(source, R.id.confirmPasswordEditText, "field 'confirmPasswordEditText'", EditText.class);
            target.confirmPasswordEditText = (EditText) view;
            view = finder.findRequiredView(source, R.id.passUpdateRegistrationButton, "field 'registrationButton' and method 'onRegistrationClicked'");
            // castView checks that the found view can be used as a Button and fails with this
            // description if not. Its return value is discarded, and the plain cast below does the
            // assignment.
            finder.castView(view, R.id.passUpdateRegistrationButton, "field 'registrationButton'");
            target.registrationButton = (Button) view;
            sourceView = view;
            sourceView.setOnClickListener(new RegistrationClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.passwordEditText = null;
            target.confirmPasswordEditText = null;
            target.registrationButton = null;
            // Detaching the listener drops the button's reference to the listener, which holds
            // this binding and the activity.
            sourceView.setOnClickListener(null);
            sourceView = null;
            target = null;
        }
    }
}

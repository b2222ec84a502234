/*
 * Connects PassForgetActivity to its layout. bind looks up the email field and the submit button,
 * stores them in the activity's fields, and wires the button to PassForgetClickListener, and
 * unbind reverses all of that. The returned PassForgetBinding holds the activity and the button
 * until unbind, and a second unbind throws IllegalStateException because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class PassForgetActivity$$ViewBinder implements ViewBinder<PassForgetActivity> {
    @Override
    public Unbinder bind(Finder finder, PassForgetActivity target, Object source) {
        return new PassForgetBinding(target, finder, source);
    }

    static final class PassForgetBinding implements Unbinder {
        private PassForgetActivity target;
        private View sourceView;

        PassForgetBinding(final PassForgetActivity target, Finder finder, Object source) {
            this.target = target;
            View view;
            // The lookup fails during bind when the view is absent or is not an EditText, so the
            // layout must hold an EditText with this id.
            view = finder.findRequiredViewAsType(source, R.id.passForgetEmailEditText, "field 'emailEditText'", EditText.class);
            target.emailEditText = (EditText) view;
            view = finder.findRequiredView(source, R.id.passForgetSubmitButton, "field 'submitButton' and method 'sendButtonClicked'");
            target.submitButton = view;
            sourceView = view;
            sourceView.setOnClickListener(new PassForgetClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.emailEditText = null;
            target.submitButton = null;
            // Removing the listener drops the button's reference to the listener, which holds this
            // binding and the activity.
            sourceView.setOnClickListener(null);
            sourceView = null;
            target = null;
        }
    }
}

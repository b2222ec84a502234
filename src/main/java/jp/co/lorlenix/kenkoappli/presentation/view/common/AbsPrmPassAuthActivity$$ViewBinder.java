/*
 * Binds the password-authentication screen's views into an AbsPrmPassAuthActivity and attaches its
 * listeners: a text watcher on the password box, and click listeners on the OK button, the forget
 * link and the close button. Each listener object is built with this unbinder and the target.
 * unbind clears the target's view fields and detaches the click listeners, and it may run only
 * once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsPrmPassAuthActivity$$ViewBinder<T extends AbsPrmPassAuthActivity> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return new PasswordAuthUnbinder<>(target, finder, source);
    }



    protected static class PasswordAuthUnbinder<T extends AbsPrmPassAuthActivity> implements Unbinder
    {
        protected T target;

        private View passwordView;
        private TextWatcher passwordWatcher;

        private View okView;

        private View forgetView;

        private View closeView;



        protected PasswordAuthUnbinder(T target, Finder finder, Object source)
        {
            this.target = target;

            // Each required lookup fails, naming the quoted members, if the layout lacks the view.
            target.mMessageTextView = finder.findRequiredViewAsType(source, R.id.passwordValidationMessage, "field 'mMessageTextView'", TextView.class);

            View view;
            view = finder.findRequiredView(source, R.id.passwordEditText, "field 'mEditText' and method 'onPasswordChanged'");

            // castView checks the view's type before the plain cast below.
            finder.castView(view, R.id.passwordEditText, "field 'mEditText'");

            target.mEditText = (EditText) view;
            passwordView = view;

            passwordWatcher = new PasswordTextWatcher(this, target);
            ((TextView) passwordView).addTextChangedListener(passwordWatcher);
            view = finder.findRequiredView(source, R.id.passwordOkButton, "field 'mOkButton' and method 'onOkButtonClicked'");

            // The OK view is stored both in the target and here, so unbind can still remove its
            // click listener after the target field is nulled.
            target.mOkButton = okView = view;
            okView.setOnClickListener(new OkButtonClickListener(this, target));

            target.mBiometricAuthView = finder.findRequiredViewAsType(source, R.id.prmBiometricAuth, "field 'mBiometricAuthView'", BiometricAuthView.class);

            // The forget link and close button are not stored in the target; only this unbinder
            // keeps them, so that unbind can detach their listeners.
            forgetView = finder.findRequiredView(source, R.id.forgetLinkTextView, "method 'forgetLinkClicked'");
            forgetView.setOnClickListener(new ForgetLinkClickListener(this, target));

            closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseButtonClick'");
            closeView.setOnClickListener(new CloseButtonClickListener(this, target));
        }


        @Override
        public void unbind() {
            // Calling unbind again throws, because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mMessageTextView = null;
            target.mEditText = null;
            target.mOkButton = null;
            target.mBiometricAuthView = null;
            passwordView = null;
            okView.setOnClickListener(null);
            okView = null;
            forgetView.setOnClickListener(null);
            forgetView = null;
            closeView.setOnClickListener(null);
            closeView = null;
            target = null;
        }
    }

}

/*
 * Binds SalesCodeInput's EditText and error TextView by id, and sets both back to null on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SalesCodeInput$$ViewBinder implements ViewBinder<SalesCodeInput> {
    @Override public Unbinder bind(Finder finder, SalesCodeInput target, Object source) {
        // Each bind creates its own Unbinder, which keeps that target until unbind runs.
        return new SalesCodeInputUnbinder(target, finder, source);
    }

    private static final class SalesCodeInputUnbinder implements Unbinder {
        private SalesCodeInput target;

        SalesCodeInputUnbinder(SalesCodeInput target, Finder finder, Object source) {
            this.target = target;

            // A missing id or a view of the wrong type makes this throw, with the quoted field
            // name in the error text.
            target.mEditText = finder.findRequiredViewAsType(source, R.id.salesCodeEditText, "field 'mEditText'", EditText.class);
            target.mErrorMessageView = finder.findRequiredViewAsType(source, R.id.salesCodeErrorMessage, "field 'mErrorMessageView'", TextView.class);
        }

        /**
         * Clearing the fields lets the widget's child views be released while the Unbinder stays
         * referenced.
         */
        @Override
        public void unbind() {
            // Calling unbind twice throws, because target is set to null at the end of the first
            // call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mEditText = null;
            target.mErrorMessageView = null;
            target = null;
        }
    }
}

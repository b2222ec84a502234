/*
 * Binds SecretQuestionInput's title, picker and error views by id. It also connects picker clicks
 * to onQuestionClicked through SecretQuestionClickListener. Unbind clears the fields and the held
 * picker view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SecretQuestionInput$$ViewBinder implements ViewBinder<SecretQuestionInput> {
    @Override public Unbinder bind(Finder finder, SecretQuestionInput target, Object source) {
        return new SecretQuestionInputUnbinder(target, finder, source);
    }

    static final class SecretQuestionInputUnbinder implements Unbinder {
        private SecretQuestionInput target;

        private View view;

        SecretQuestionInputUnbinder(SecretQuestionInput target, Finder finder, Object source) {
            this.target = target;

            target.titleLabel = finder.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
            View view;
            // findRequiredView throws if the picker id is missing. Its description names both the
            // field and the click method bound to it.
            view = finder.findRequiredView(source, R.id.secretQuestionPicker, "field 'secretQuestionView' and method 'onQuestionClicked'");
            // castView checks that the view is a TextView, and fails with the field name if it is
            // not, before the plain cast on the next line.
            finder.castView(view, R.id.secretQuestionPicker, "field 'secretQuestionView'");
            target.secretQuestionView = (TextView) view;
            // The picker view is stored on the binder, which is also handed to the listener
            // created next.
            this.view = view;
            this.view.setOnClickListener(new SecretQuestionClickListener(this, target));
            target.errorMessageView = finder.findRequiredViewAsType(source, R.id.secretQuestionErrorMessage, "field 'errorMessageView'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws, because the first one set target to null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.titleLabel = null;
            target.secretQuestionView = null;
            target.errorMessageView = null;
            view = null;
            target = null;
        }
    }
}

/*
 * Binds SecretQuestionActivity's navigation bar, question-and-answer view and next button from the
 * layout, and routes next-button taps to NextClickListener. Every lookup is required and the first
 * two are type-checked, so a missing or mistyped view fails during bind. unbind clears the three
 * activity fields and the click listener, and it throws IllegalStateException if called again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SecretQuestionView;

public final class SecretQuestionActivity$$ViewBinder implements ViewBinder<SecretQuestionActivity> {
    @Override
    public Unbinder bind(Finder finder, SecretQuestionActivity target, Object source) {
        return new SecretQuestionBinding(target, finder, source);
    }

    static final class SecretQuestionBinding implements Unbinder {
        private SecretQuestionActivity target;
        private View sourceView;

        SecretQuestionBinding(final SecretQuestionActivity target, Finder finder, Object source) {
            this.target = target;
            View view;
            view = finder.findRequiredViewAsType(source, R.id.secretNavBar, "field 'mNavigationBar'", NavBar.class);
            target.mNavigationBar = (NavBar) view;
            view = finder.findRequiredViewAsType(source, R.id.secretQandAView, "field 'mSecretQuestionView'", SecretQuestionView.class);
            target.mSecretQuestionView = (SecretQuestionView) view;
            view = finder.findRequiredView(source, R.id.secretNextButton, "field 'mNextButton' and method 'onNextClicked'");
            // The next button is kept as a plain View, so only View methods such as setEnabled are
            // used on it.
            target.mNextButton = view;
            sourceView = view;
            sourceView.setOnClickListener(new NextClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNavigationBar = null;
            target.mSecretQuestionView = null;
            target.mNextButton = null;
            // Detaching the listener drops the button's reference to the listener, which holds
            // this binding and the activity.
            sourceView.setOnClickListener(null);
            sourceView = null;
            target = null;
        }
    }
}

/*
 * Wires TermsDialog's views from the terms layout. bind creates an unbinder that finds the
 * required web view and back button, stores the web view in the dialog's field and attaches a
 * TermsBackListener to the button. unbind undoes this by clearing the field, the listener and its
 * own references.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * Binds the web view and the back button of R.layout.dialog_layout_terms.
 */
public class TermsDialog$$ViewBinder<T extends TermsDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new TermsDialogUnbinder(target, finder, source);
    }

    static class TermsDialogUnbinder implements Unbinder {

        private TermsDialog target;

        private View backButton;

        TermsDialogUnbinder(TermsDialog target, Finder finder, Object source) {
            this.target = target;

            target.webView = finder.findRequiredViewAsType(source, R.id.termsWebView, "field 'webView'", HealthyWebView.class);
            backButton = finder.findRequiredView(source, R.id.termsBackButton, "method 'onBackButton'");
            backButton.setOnClickListener(new TermsBackListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind finds target null and throws, so each binding can be cleared only
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.webView = null;
            target = null;
            backButton.setOnClickListener(null);
            backButton = null;
        }
    }
}

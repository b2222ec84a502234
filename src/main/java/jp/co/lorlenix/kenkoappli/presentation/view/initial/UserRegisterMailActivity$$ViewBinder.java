/*
 * Wires UserRegisterMailActivity to its layout: bind creates a MailActivityUnbinder whose
 * constructor looks up each view by id, stores it into the activity's fields, and attaches the two
 * text watchers and the two click listeners. The activity's view fields are therefore usable only
 * after bind returns and until unbind nulls them. The unbinder keeps its own references to the
 * views that carry listeners and to the target, and a cleared target marks it as spent.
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
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.DomainInput;

public final class UserRegisterMailActivity$$ViewBinder implements ViewBinder<UserRegisterMailActivity> {
    @Override
    public Unbinder bind(Finder finder, final UserRegisterMailActivity target, Object source) {
        return new MailActivityUnbinder(target, finder, source);
    }

    static final class MailActivityUnbinder implements Unbinder {
        private View mailAddressView;
        private TextWatcher mailAddressWatcher;
        private View mailConfirmView;
        private TextWatcher mailConfirmWatcher;
        private View nextButtonView;
        private View faqLinkView;
        private UserRegisterMailActivity target;

        MailActivityUnbinder(UserRegisterMailActivity target, Finder finder, Object source) {
            this.target = target;

            target.mNavBar = finder.findRequiredViewAsType(source, R.id.mailNavBar, "field 'mNavBar'", NavBar.class);
            // findRequiredView throws, naming the description string, if the id is absent from the
            // layout, and castView checks the type before the raw cast below; the same pair of
            // steps repeats for the confirmation field.
            View view = finder.findRequiredView(source, R.id.startMailEditText, "field 'mMailAddressEditText' and method 'onTextChanged'");
            finder.castView(view, R.id.startMailEditText, "field 'mMailAddressEditText'");
            target.mMailAddressEditText = (EditText) view;
            this.mailAddressView = view;
            this.mailAddressWatcher = new MailAddressWatcher(this, target);
            ((TextView) this.mailAddressView).addTextChangedListener(this.mailAddressWatcher);
            target.mDomainInput = finder.findRequiredViewAsType(source, R.id.domainInput, "field 'mDomainInput'", DomainInput.class);
            target.mDoaminConfirmationView = finder.findRequiredViewAsType(source, R.id.domainConfirmation, "field 'mDoaminConfirmationView'", TextView.class);
            view = finder.findRequiredView(source, R.id.mailConfirmEditText, "field 'mMailConfirmEditText' and method 'onTextChanged'");
            finder.castView(view, R.id.mailConfirmEditText, "field 'mMailConfirmEditText'");
            target.mMailConfirmEditText = (EditText) view;
            this.mailConfirmView = view;
            this.mailConfirmWatcher = new MailConfirmWatcher(this, target);
            ((TextView) this.mailConfirmView).addTextChangedListener(this.mailConfirmWatcher);
            // One chained assignment puts the same view object into both the activity's
            // mNextButton and this binder's field.
            this.nextButtonView = target.mNextButton = finder.findRequiredView(source, R.id.mailNextButton, "field 'mNextButton' and method 'onNextButtonClicked'");

            this.nextButtonView.setOnClickListener(new NextButtonClickListener(this, target));

            // The FAQ link has no activity field; only this binder keeps it, to attach the
            // listener.
            this.faqLinkView = finder.findRequiredView(source, R.id.faqLinkView, "method 'onFaqLinkClicked'");

            this.faqLinkView.setOnClickListener(new FaqLinkClickListener(this, target));

        }


        @Override
        public void unbind() {
            // A second unbind call throws IllegalStateException instead of doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mNavBar = null;
            target.mMailAddressEditText = null;
            target.mDomainInput = null;
            target.mDoaminConfirmationView = null;
            target.mMailConfirmEditText = null;
            target.mNextButton = null;
            mailAddressView = null;
            mailConfirmView = null;
            nextButtonView = null;
            faqLinkView = null;
            target = null;
        }
    }
}

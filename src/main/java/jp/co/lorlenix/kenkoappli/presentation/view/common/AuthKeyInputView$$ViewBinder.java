/*
 * Binds the two auth-key boxes into an AuthKeyInputView and attaches a text watcher to each. The
 * view runs this through ButterKnife.bind in its constructor, so both EditText fields are set
 * before the constructor applies its length filters. unbind clears the field references and may
 * run only once.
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

public final class AuthKeyInputView$$ViewBinder implements ViewBinder<AuthKeyInputView> {

    @Override
    public Unbinder bind(Finder finder, final AuthKeyInputView target, Object source) {
        return new AuthKeyInputUnbinder(target, finder, source);
    }

    /**
     * Keeps the bound views and their watchers until unbind.
     */
    static final class AuthKeyInputUnbinder implements Unbinder {
        private AuthKeyInputView target;

        private View edit1View;
        private TextWatcher edit1Watcher;

        private View edit2View;
        private TextWatcher edit2Watcher;

        AuthKeyInputUnbinder(final AuthKeyInputView target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Fails with the quoted names if the layout has no such view; castView then checks its
            // type.
            view = finder.findRequiredView(source, R.id.authKeyEdit1, "field 'mAuthKeyEdit1' and method 'onKeyChanged'");

            finder.castView(view, R.id.authKeyEdit1, "field 'mAuthKeyEdit1'");

            target.mAuthKeyEdit1 = (EditText) view;
            edit1View = view;

            // Both watchers are built with this unbinder and the target view.
            edit1Watcher = new AuthKeyChangeWatcher(this, target);
            ((TextView) edit1View).addTextChangedListener(edit1Watcher);
            view = finder.findRequiredView(source, R.id.authKeyEdit2, "field 'mAuthKeyEdit2' and method 'onKeyChanged'");

            finder.castView(view, R.id.authKeyEdit2, "field 'mAuthKeyEdit2'");

            target.mAuthKeyEdit2 = (EditText) view;
            edit2View = view;

            edit2Watcher = new AuthKeyChangeListener(this, target);
            ((TextView) edit2View).addTextChangedListener(edit2Watcher);
        }


        @Override
        public void unbind() {
            // A second call throws, because target is set to null below.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mAuthKeyEdit1 = null;
            target.mAuthKeyEdit2 = null;
            edit1View = null;
            edit2View = null;
            target = null;
        }
    }
}

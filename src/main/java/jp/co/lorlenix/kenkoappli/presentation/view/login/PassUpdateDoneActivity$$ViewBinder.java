/*
 * Wires the OK button of PassUpdateDoneActivity's layout to PassUpdateDoneClickListener without
 * storing the button in any activity field. The binding keeps the button only so unbind can remove
 * the listener. unbind may be called only once, and a second call throws because target has been
 * cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class PassUpdateDoneActivity$$ViewBinder implements ViewBinder<PassUpdateDoneActivity> {
    @Override
    public Unbinder bind(Finder finder, PassUpdateDoneActivity target, Object source) {
        return new PassUpdateDoneBinding(target, finder, source);
    }

    static final class PassUpdateDoneBinding implements Unbinder {
        private PassUpdateDoneActivity target;
        private View sourceView;

        PassUpdateDoneBinding(final PassUpdateDoneActivity target, Finder finder, Object source) {
            this.target = target;
            View view;
            // The button is required, so the lookup fails during bind if the layout lacks this id.
            view = finder.findRequiredView(source, R.id.okButton, "method 'okButtonClicked'");
            sourceView = view;
            sourceView.setOnClickListener(new PassUpdateDoneClickListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            sourceView.setOnClickListener(null);
            sourceView = null;
            target = null;
        }
    }
}

/*
 * Binds the two auth-key fields of EnrolleeAuthActivity.NeoFirstView. For each field the unbinder
 * finds the view by id in the source (the activity, as NeoFirstView passes it), casts it, stores
 * it on the target and registers a text watcher built from this unbinder and the target. unbind
 * clears the target's fields and the stored views, and can run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class EnrolleeAuthActivity$NeoFirstView$$ViewBinder
        implements ViewBinder<EnrolleeAuthActivity.NeoFirstView> {
    @Override
    public Unbinder bind(Finder finder, EnrolleeAuthActivity.NeoFirstView target, Object source) {
        return new NeoFirstViewUnbinder(target, finder, source);
    }

    static final class NeoFirstViewUnbinder implements Unbinder {
        private EnrolleeAuthActivity.NeoFirstView target;

        private View authKey1View;
        private TextWatcher authKey1Watcher;
        private View authKey2View;
        private TextWatcher authKey2Watcher;

        NeoFirstViewUnbinder(EnrolleeAuthActivity.NeoFirstView target, Finder finder, Object source) {
            this.target = target;

            View view;
            view = finder.findRequiredView(source, R.id.authKey1, "field 'authKey1' and method 'onAuthKey1TextChanged'");
            // castView checks that the found view fits the field's type and fails with the quoted
            // description if it does not; the EditText cast follows.
            finder.castView(view, R.id.authKey1, "field 'authKey1'");
            target.authKey1 = (EditText)view;
            authKey1View = view;
            // The watcher is kept in a field as well as being registered on the view.
            authKey1Watcher = new NeoFirstKey1Watcher(this, target);
            ((TextView)authKey1View).addTextChangedListener(authKey1Watcher);

            // Same steps for the second key, with its own watcher class and instance.
            view = finder.findRequiredView(source, R.id.authKey2, "field 'authKey2' and method 'onAuthKey2TextChanged'");
            finder.castView(view, R.id.authKey2, "field 'authKey2'");
            target.authKey2 = (EditText)view;
            authKey2View = view;
            authKey2Watcher = new NeoFirstKey2Watcher(this, target);
            ((TextView)authKey2View).addTextChangedListener(authKey2Watcher);
        }

        @Override
        public void unbind() {
            // Throws on a second call, because target is already null by then.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.authKey1 = null;
            target.authKey2 = null;
            authKey1View = null;
            authKey2View = null;
            target = null;
        }
    }
}

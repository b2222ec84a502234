/*
 * Binds AppTopActivity to its layout. bind creates an AppTopBinding, which looks up the guard text
 * view and the start and login views in the source and attaches click listeners built from the
 * binding and the target. unbind clears the target's text view field and the binding's own target
 * reference; a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AppTopActivity$$ViewBinder implements butterknife.internal.ViewBinder<AppTopActivity> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, AppTopActivity target, Object source) {
        return new AppTopBinding(target, finder, source);
    }

    static final class AppTopBinding implements Unbinder {

        private AppTopActivity target;

        private View startView, loginView;

        AppTopBinding(AppTopActivity target, butterknife.internal.Finder finder, Object source) {
            this.target = target;

            // The description string names the field in the error that is reported when the view
            // is missing or has the wrong type.
            target.mAppTopGuard = finder.findRequiredViewAsType(source, R.id.appTopGuard, "field 'mAppTopGuard'", TextView.class);

            this.startView = finder.findRequiredView(source, R.id.appTopStart, "method 'onStartClicked'");
            this.startView.setOnClickListener(new StartButtonListener(this, target));

            this.loginView = finder.findRequiredView(source, R.id.appTopLogin, "method 'onLoginClicked'");
            this.loginView.setOnClickListener(new LoginButtonListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mAppTopGuard = null;
            target = null;
        }
    }

}

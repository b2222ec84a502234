package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AppTopActivity$$ViewBinder implements butterknife.a.i<AppTopActivity> {

    @Override
    public Unbinder a(butterknife.a.f_2 finder, AppTopActivity target, Object source) {
        return new AppTopBinding(target, finder, source);
    }

    static final class AppTopBinding implements Unbinder {

        private AppTopActivity target;

        private View startView, loginView;

        AppTopBinding(AppTopActivity target, butterknife.a.f_2 finder, Object source) {
            this.target = target;

            // The guard view is bound to a field. The start and login views are bound to click
            // listeners that call onStartClicked and onLoginClicked.
            target.mAppTopGuard = finder.b(source, R.id.appTopGuard, "field 'mAppTopGuard'", TextView.class);

            this.startView = finder.a(source, R.id.appTopStart, "method 'onStartClicked'");
            this.startView.setOnClickListener(new StartButtonListener(this, target));

            this.loginView = finder.a(source, R.id.appTopLogin, "method 'onLoginClicked'");
            this.loginView.setOnClickListener(new LoginButtonListener(this, target));
        }
    }

}

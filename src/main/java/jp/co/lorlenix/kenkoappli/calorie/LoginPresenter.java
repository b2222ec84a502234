/*
 * Starts a service status request for a token, first loading the user profile through a
 * LoginCallback when AccountPresenter has none stored. The activity summary that results arrives
 * through showActivitySummary and goes to LoginView.showLogin.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.ActivitySummary;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.AccountPresenter;
import jp.co.lorlenix.kenkoappli.presenter.CheckupPresenter;
import jp.co.lorlenix.kenkoappli.presenter.SalesIntroduceView;
import jp.co.lorlenix.kenkoappli.presenter.ServiceStatusPresenter;

public final class LoginPresenter extends CoreDelegate implements SalesIntroduceView {
    /**
     * Kept so login can build a CheckupPresenter later.
     */
    private final Context context2;
    /**
     * Package-private so LoginCallback can reach the view and this model.
     */
    final LoginView view;
    ServiceStatusPresenter loginModel;

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
        this.context2 = context;
        this.view = view;
        this.loginModel = new ServiceStatusPresenter(context, this);
    }

    public void login(String token) {
        ProfileModel profile = AccountPresenter.loadProfile();
        // Without a stored profile, fetch it first; the callback continues the request.
        if (profile == null) {
            new CheckupPresenter(context2, new LoginCallback(this, token)).loadUserProfile();
        } else {
            loginModel.loadServiceStatus(token);
        }
    }

    @Override public void showActivitySummary(ActivitySummary summary) {
        view.showLogin(summary);
    }
}

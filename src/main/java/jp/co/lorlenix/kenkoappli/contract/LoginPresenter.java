/*
 * Connects the login screen to a ContractedSiteLoader, with this presenter acting as its
 * SiteUrlListener. startSessionCheck loads the site URL, and clearSession loads the contracted
 * site. Their results come back through onSiteUrl and onContractedSite and are forwarded to the
 * LoginView.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;
import jp.co.lorlenix.kenkoappli.presenter.ContractedSiteLoader;
import jp.co.lorlenix.kenkoappli.presenter.SiteUrlListener;

public final class LoginPresenter extends CoreDelegate implements SiteUrlListener {

    private final LoginView view;
    private final ContractedSiteLoader loginRepository;

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
        this.view = view;
        this.loginRepository = new ContractedSiteLoader(context, this);
    }

    public void startSessionCheck() {
        loginRepository.loadSiteUrl();
    }

    public void clearSession() {
        loginRepository.loadContractedSite();
    }

    public boolean hasSession() {
        // Returns the loader's biometric auto-execution setting directly, with no callback
        // involved.
        return loginRepository.getBiometricAutoExecution();
    }

    @Override
    public void onContractedSite(SsoInfoModel ssoInfo) {
        view.onLoginResult(ssoInfo);
    }

    @Override
    public void onSiteUrl(String url) {
        // A site URL that arrives here is forwarded to the view as a login error, with the URL
        // attached.
        view.showLoginError(url);
    }
}

/*
 * Callbacks for the login screen: a single sign-on result, or an error that carries a URL.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;

public interface LoginView extends DelegateCallback {

    void onLoginResult(SsoInfoModel ssoInfo);

    void showLoginError(String url);
}

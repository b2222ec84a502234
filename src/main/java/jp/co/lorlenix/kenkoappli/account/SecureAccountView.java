/*
 * Callbacks SecureSessionPresenter calls as it relays RegistrationPresenter2 results: onKeyReady
 * from bindKey, onSecureError from removeKey, and onReset from clearKeys. onLock, onUnlock and
 * onExpired may throw the security exceptions.
 */
package jp.co.lorlenix.kenkoappli.account;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.config2.ManagedListener;

public interface SecureAccountView extends ManagedListener {

    void onKeyReady(String secretKey2, CustomerCategory isActiveMember);

    void onSecureError(String message);

    void onLock() throws GeneralSecurityException, KeyLostException;

    void onUnlock() throws GeneralSecurityException, KeyLostException;

    void onReset();

    void onExpired() throws GeneralSecurityException, KeyLostException;

}

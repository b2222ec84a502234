/*
 * Callbacks AccountManagementPresenter calls: onAccountSaved from its removeKey, onAccountDeleted
 * from showMessage, and onSessionExpired from generateKey, which may throw the security
 * exceptions.
 */
package jp.co.lorlenix.kenkoappli.account;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.config2.ManagedListener;

public interface AccountManagementView extends ManagedListener {

    void onAccountSaved(String message);

    void onAccountDeleted(String message);

    void onSessionExpired() throws GeneralSecurityException, KeyLostException;

}

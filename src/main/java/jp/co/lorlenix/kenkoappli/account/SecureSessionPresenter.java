/*
 * Exposes key and credential operations of a RegistrationPresenter2 to a SecureAccountView and, as
 * that store's KeyView callback, relays its replies to the view. Requests pass straight through:
 * clearKey calls updateProfile with null, saveCredentials calls verifyContract with null as the
 * third argument, restoreCredentials calls login and setBiometricEnabled calls register. The
 * getters return store values directly, with nothing cached here. Replies map restoreKey to
 * onExpired, generateKey to onUnlock, bindKey to onKeyReady, removeKey to onSecureError and
 * clearKeys to onReset.
 */
package jp.co.lorlenix.kenkoappli.account;

import android.content.Context;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.config2.ListenerHelper;
import jp.co.lorlenix.kenkoappli.presenter.KeyView;
import jp.co.lorlenix.kenkoappli.presenter.RegistrationPresenter2;

public final class SecureSessionPresenter extends ListenerHelper implements KeyView {

    private final SecureAccountView view;
    private final RegistrationPresenter2 keyStore;

    public SecureSessionPresenter(Context activity, SecureAccountView view) {
        super(activity, view);
        this.view = view;
        this.keyStore = new RegistrationPresenter2(activity, this);
    }

    public void clearKey() {
        this.keyStore.updateProfile(null);
    }

    public CustomerCategory getSecretKey() {
        // Returns the store's supplemental type, a CustomerCategory, not a key string.
        return this.keyStore.getSupplementalType();
    }

    public void saveCredentials(String secretKey, String accountId) {
        this.keyStore.verifyContract(secretKey, accountId, null);
    }

    public void restoreCredentials(String secretKey, String accountId) {
        this.keyStore.login(secretKey, accountId);
    }

    public void setBiometricEnabled(boolean enabled) throws GeneralSecurityException, KeyLostException {
        this.keyStore.register(enabled);
    }

    /** The choice stored by setBiometricEnabled. */
    public boolean isBiometricEnabled() {
        return this.keyStore.isEnrolleeUserRegistered();
    }

    /** True once a read QR code left its data for the registration. */
    public boolean isQrRegistrationRequired() {
        return this.keyStore.hasQrDecrypted();
    }

    @Override
    public void restoreKey() throws GeneralSecurityException, KeyLostException {
        this.view.onExpired();
    }

    @Override
    public void generateKey() throws GeneralSecurityException, KeyLostException {
        this.view.onUnlock();
    }

    public void onLock() throws GeneralSecurityException, KeyLostException {
        // Forwards to the view's onLock; any exception the view throws passes to the caller.
        this.view.onLock();
    }

    @Override
    public void bindKey(String secretKey2, CustomerCategory status) {
        this.view.onKeyReady(secretKey2, status);
    }

    @Override
    public void removeKey(String message) {
        this.view.onSecureError(message);
    }

    @Override
    public void clearKeys() {
        this.view.onReset();
    }
}

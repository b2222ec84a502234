/*
 * Connects an AccountManagementView to a SubmitPresenter2 and a RegistrationPresenter2, and serves
 * as the FeedbackView and KeyView callback of both, so their replies come back here before they
 * reach the view. register goes to SubmitPresenter2, while resetKey, update and delete go to
 * RegistrationPresenter2. Replies are renamed on the way: removeKey reaches the view as
 * onAccountSaved, showMessage as onAccountDeleted and generateKey as onSessionExpired. restoreKey,
 * bindKey and clearKeys pass the view to CoreDelegate.reportUnsupported instead.
 */
package jp.co.lorlenix.kenkoappli.account;

import android.content.Context;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListenerHelper;
import jp.co.lorlenix.kenkoappli.model.SecretQuestionModel;
import jp.co.lorlenix.kenkoappli.presenter.FeedbackView;
import jp.co.lorlenix.kenkoappli.presenter.KeyView;
import jp.co.lorlenix.kenkoappli.presenter.RegistrationPresenter2;
import jp.co.lorlenix.kenkoappli.presenter.SubmitPresenter2;

public final class AccountManagementPresenter extends ListenerHelper implements FeedbackView, KeyView {

    private final AccountManagementView view;
    private final SubmitPresenter2 accountService;
    private final RegistrationPresenter2 keyStore;

    public AccountManagementPresenter(Context activity, AccountManagementView view) {
        super(activity, view);
        this.view = view;
        // this is handed to both collaborators while the constructor runs; view is assigned first,
        // so any callback they make can already use it.
        this.accountService = new SubmitPresenter2(activity, this);
        this.keyStore = new RegistrationPresenter2(activity, this);
    }

    @Override
    public void restoreKey() throws GeneralSecurityException, KeyLostException {
        CoreDelegate.reportUnsupported(this.view);
    }

    public void resetKey() {
        this.keyStore.clearSecretQuestionFlag();
    }

    public void register(SecretQuestionModel createRequest, String storedKey) {
        this.accountService.submit(createRequest, storedKey);
    }

    public void update(String secretKey, String legacyKey, String secretQuestionKey) {
        // The three keys are passed to verifyContract in the same order they are received.
        this.keyStore.verifyContract(secretKey, legacyKey, secretQuestionKey);
    }

    @Override
    public void removeKey(String answer) {
        this.view.onAccountSaved(answer);
    }

    public void delete(String secretKey) {
        this.keyStore.updateProfile(secretKey);
    }

    @Override
    public void bindKey(String secretKey2, CustomerCategory status) {
        CoreDelegate.reportUnsupported(this.view);
    }

    @Override
    public void showMessage(String message) {
        this.view.onAccountDeleted(message);
    }

    @Override
    public void generateKey() throws GeneralSecurityException, KeyLostException {
        this.view.onSessionExpired();
    }

    @Override
    public void clearKeys() {
        CoreDelegate.reportUnsupported(this.view);
    }
}

/*
 * Sends both requests to one MainPresenter, with updatePassword going out as resetPassword, and
 * receives every reply on a single ErrorResultDelegate. That delegate maps showVersionId, onDone
 * and showMessage onto the view's showVersionId, onPasswordUpdated and showAuthToken. Callbacks it
 * does not override are left to UnsupportedViewBase, which also holds the view.
 */
package jp.co.lorlenix.kenkoappli.account;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.UnsupportedViewBase;
import jp.co.lorlenix.kenkoappli.model.PassUpdateInputModel;
import jp.co.lorlenix.kenkoappli.presenter.MainPresenter;

/**
 * Turns the member lookup and password update results into calls on the view.
 */
public final class ErrorPresenter extends CoreDelegate {

    private final ErrorView view;
    private final MainPresenter service;

    public ErrorPresenter(Context activity, ErrorView view) {
        super(activity, view);
        this.view = view;
        this.service = new MainPresenter(activity, new ErrorResultDelegate());
    }

    public void fetchMember(String oneTimeToken) {
        this.service.fetchMember(oneTimeToken);
    }

    public void updatePassword(PassUpdateInputModel modelInput) {
        this.service.resetPassword(modelInput);
    }

    private final class ErrorResultDelegate extends UnsupportedViewBase {

        ErrorResultDelegate() {
            super(ErrorPresenter.this.view);
        }

        @Override
        public void showVersionId(Integer versionId) {
            ErrorPresenter.this.view.showVersionId(versionId);
        }

        @Override
        public void onDone() {
            // Completion of a MainPresenter request is reported to the view as a password update.
            ErrorPresenter.this.view.onPasswordUpdated();
        }

        @Override
        public void showMessage(String authToken) {
            // The string MainPresenter passes as its message is handed to showAuthToken unchanged.
            ErrorPresenter.this.view.showAuthToken(authToken);
        }
    }
}

/*
 * Sends an email-change request in the background. The constructor keeps the presenter, password
 * and one-time token, and doInBackgroundSafe puts them into a CA129Body, submits it through
 * CA129DataSource with the presenter's authorization, and returns the response to the promise that
 * EmailPresenter.changeEmail attaches its callbacks to.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA129DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA129Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ChangeEmailTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final EmailPresenter presenter;
    final String password;
    final String oneTimeToken;

    ChangeEmailTask(EmailPresenter presenter, String password, String oneTimeToken) {
        this.presenter = presenter;
        this.password = password;
        this.oneTimeToken = oneTimeToken;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids)
            throws Exception {
        // The new address is read from the presenter when the task runs, not when it is built, so
        // it is whatever getEmail returns at that moment.
        final String emailAddress = presenter.getEmail();
        final CA129Body requestBody = new CA129Body();
        requestBody.setPassword(password);
        requestBody.setOneTimeToken(oneTimeToken);
        requestBody.setNewEmailAddress(emailAddress);
        return new CA129DataSource(
                presenter.context,
                presenter.listenerKey).submit(presenter.getAuthorization(), requestBody);
    }
}

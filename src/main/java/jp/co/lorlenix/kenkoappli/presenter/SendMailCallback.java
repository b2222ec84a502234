/*
 * Done callback for the CA147 mail information response on the load presenter. On success it opens
 * the share dialog with the result's subject, template and recipient. Otherwise it reports the API
 * failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA147Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SendMailCallback implements DoneCallback<CACommonResponse<CA147Result>> {

    final LoadPresenter presenter;

    SendMailCallback(LoadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onDone(CACommonResponse<CA147Result> response) {
        // Errors such as a null result are caught here and sent to the general failure path
        // instead of escaping into the promise.
        try {
            if (AccountPresenter.isResponseSuccess(response)) {
                CA147Result result = response.getResult();
                presenter.view.showShareDialog(result.getMailSubject(), result.getMailTemplate(), result.getMailTo());
            }
            else {
                presenter.notifyApiFailure(presenter.view, response);
            }
        } catch (Throwable t) {

            presenter.notifyFailure(presenter.view, t);
        }
    }

}

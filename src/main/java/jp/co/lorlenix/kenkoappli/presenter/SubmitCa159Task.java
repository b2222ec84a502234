/*
 * Background task for RegistrationPresenter2 that builds a CA159Body from the two constructor
 * strings and sends it through Ca159Source.fetchCa159. It returns the response to the promise, and
 * IOException and CoreServerException propagate as a failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca159Source;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA159Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA159Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SubmitCa159Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA159Result>> {

    final RegistrationPresenter2 presenter;
    final String firstArg;
    final String secondArg;

    SubmitCa159Task(
            RegistrationPresenter2 presenter,
            String firstArg, String secondArg) {
        this.presenter = presenter;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    protected CACommonResponse<CA159Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        final CA159Body requestBody = new CA159Body(firstArg, secondArg);
        return new Ca159Source(
                presenter.context,
                presenter.listenerKey).fetchCa159(
                        AccountPresenter.toBearerToken(presenter.authToken),
                        requestBody);
    }

}

/*
 * Background task for RegistrationPresenter2 that submits a CA005Body through Ca005DataSource and
 * returns the response to the waiting promise. It sends no authorization, and IOException and
 * CoreServerException propagate, so they end the task as a failure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca005DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA005Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SubmitCa005Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA005Result>> {

    final RegistrationPresenter2 presenter;
    final String firstArg;
    final String secondArg;

    SubmitCa005Task(
            RegistrationPresenter2 presenter,
            String firstArg, String secondArg) {
        this.presenter = presenter;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    protected CACommonResponse<CA005Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {
        // The two constructor strings go into CA005Body in the order they were given; they are not
        // checked or changed here.
        final CA005Body requestBody = new CA005Body(firstArg, secondArg);
        return new Ca005DataSource(
                presenter.context,
                presenter.listenerKey).submit(requestBody);
    }

}

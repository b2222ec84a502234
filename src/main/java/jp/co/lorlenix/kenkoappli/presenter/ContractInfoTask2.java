/*
 * Background task that sends the PassUpdateInputModel given at construction as a CA013 request on
 * a worker thread and resolves the promise with the server response. The data source is built from
 * the presenter's context and listener key. An IOException or CoreServerException from the fetch
 * rejects the promise instead of resolving it, so callers must attach a fail handler to see those
 * errors.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA013DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.PassUpdateInputModel;

class ContractInfoTask2 extends DeferredAsyncTask<Void, Void, CACommonResponse<CA013Result>> {

    final MainPresenter presenter;

    final PassUpdateInputModel request;

    ContractInfoTask2(MainPresenter presenter, PassUpdateInputModel request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    protected CACommonResponse<CA013Result> doInBackgroundSafe(Void... voids)
            throws IOException, CoreServerException {

        // The body is built when the task runs, not when it is constructed, so later changes to
        // the request model before execution are sent.
        CA013Body requestBody = new CA013Body(request);
        CA013DataSource ca013DataSource =
                new CA013DataSource(presenter.context, presenter.listenerKey);
        return ca013DataSource.fetch(requestBody);

    }
}

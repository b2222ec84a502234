/*
 * Background task for MealAdvicePresenter. It sends a prepared CA139Body through Ca139DataSource's
 * fetch with the bearer token and returns the CA139Result response. The body is stored by
 * reference, not copied, and is read only when the task runs.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca139DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA139Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SubmitBodyTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA139Result>> {

    final MealAdvicePresenter presenter;
    final CA139Body body;

    SubmitBodyTask(MealAdvicePresenter presenter, CA139Body body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<CA139Result> doInBackgroundSafe(Void... v) throws IOException, CoreServerException {
        Ca139DataSource source = new Ca139DataSource(presenter.context, presenter.listenerKey);
        return source.fetch(presenter.getBearerAuthorization(), body);
    }

}

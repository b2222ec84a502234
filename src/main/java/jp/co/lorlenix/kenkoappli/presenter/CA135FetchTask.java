/*
 * Background task for HealthCheckPresenter2 that sends a risk-check model to the CA135 data
 * source. The body is built by the CA134Body constructor from the model. It is fetched with the
 * presenter's context, listener key and bearer authorization, and the response resolves the
 * promise while thrown exceptions fail it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA135DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA134Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

class CA135FetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA135Result>> {

    final HealthCheckPresenter2 presenter;
    final RiskCheckModel healthCheck;

    CA135FetchTask(HealthCheckPresenter2 presenter, RiskCheckModel healthCheck) {
        this.presenter = presenter;
        this.healthCheck = healthCheck;
    }

    @Override
    protected CACommonResponse<CA135Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        // The body is created inside the background method, so reading the model happens off the
        // UI thread, after the task starts.
        CA134Body body = new CA134Body(healthCheck);

        final CA135DataSource dataSource =
                new CA135DataSource(presenter.context, presenter.listenerKey);
        return dataSource.fetch(presenter.getBearerAuthorization(), body);
    }
}

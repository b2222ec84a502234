/*
 * Background task for HealthCheckPresenter2 that makes a body-less CA155 request with the
 * presenter's context, listener key and bearer authorization. Its response resolves the promise,
 * and any thrown exception fails it. HealthCheckPresenter2.loadLastRiskCheckDate runs it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA155DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA155FetchTask extends DeferredAsyncTask <Void, Void, CACommonResponse<CA155Result>>{

    final HealthCheckPresenter2 presenter;

    CA155FetchTask(HealthCheckPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA155Result> doInBackgroundSafe(Void... voids) throws Exception {
        final CA155DataSource dataSource =
                new CA155DataSource(presenter.context, presenter.listenerKey);

        return dataSource.request(presenter.getBearerAuthorization());
    }
}

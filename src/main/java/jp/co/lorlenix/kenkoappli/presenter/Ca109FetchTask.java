/*
 * Runs the CA109 fetch on jdeferred's background worker for a HealthCheckPresenter, using the
 * presenter's context, listener key and bearer authorization. The response resolves the promise,
 * while an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca109Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class Ca109FetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA109Result>> {
    final HealthCheckPresenter presenter;

    Ca109FetchTask(final HealthCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA109Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca109Source source = new Ca109Source(presenter.context, presenter.listenerKey);
        // The token is read when the task runs, not when it is constructed.
        final String bearerToken = presenter.getBearerAuthorization();
        return source.fetchCa109(bearerToken);
    }
}

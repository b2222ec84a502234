/*
 * Fetches the CA115 list on jdeferred's background worker for a HealthCheckPresenter, with the
 * presenter's context, listener key and bearer authorization read at run time. Exceptions thrown
 * here reject the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca115ListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CampaignListFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA115Result>>> {
    final HealthCheckPresenter presenter;

    CampaignListFetchTask(final HealthCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<List<CA115Result>> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca115ListDataSource source = new Ca115ListDataSource(presenter.context, presenter.listenerKey);
        final String bearerToken = presenter.getBearerAuthorization();
        // The second argument is always the fixed key "00"; callers cannot choose another.
        return source.fetchByKey(bearerToken, "00");
    }
}

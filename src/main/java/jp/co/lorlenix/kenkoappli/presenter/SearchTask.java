/*
 * Background task for HealthHistoryPresenter that fetches CA007 entries between from and to with
 * the presenter's bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SearchTask extends DeferredAsyncTask <Void, Void, CACommonResponse<List<CA007Result>>> {
    final HealthHistoryPresenter presenter;
    /**
     * Range bounds are stored as given and passed unchanged to the fetch; any format rule belongs
     * to CA007DataSource.
     */
    final String from;
    final String to;

    SearchTask(final HealthHistoryPresenter presenter,
               final String from,
               final String to) {
        this.presenter = presenter;
        this.from = from;
        this.to = to;
    }

    @Override
    protected CACommonResponse<List<CA007Result>> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        // Exceptions from the fetch are not caught here and reach the promise's fail side.
        return (new CA007DataSource(presenter.context, presenter.listenerKey)
                .fetch(presenter.getBearerAuthorization(), from, to));
    }
}

/*
 * Background task that requests entries for a from-to range through CA029DataSource, using the
 * presenter's context, listener key and bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA029DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class HistoryTask2 extends DeferredAsyncTask <Void, Void, CACommonResponse<List<CA029Result>>> {
    final HealthHistoryPresenter presenter;
    /**
     * Range bounds are kept as given and passed unchanged to the request; nothing here checks
     * their format.
     */
    final String from;
    final String to;

    HistoryTask2(final HealthHistoryPresenter presenter,
                 final String from,
                 final String to) {
        this.presenter = presenter;
        this.from = from;
        this.to = to;
    }

    /**
     * Runs as the task body off the main thread. IOException and CoreServerException are not
     * handled here, so they surface through the task's promise.
     */
    @Override
    protected CACommonResponse<List<CA029Result>> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final String userId = presenter.getBearerAuthorization();
        return new CA029DataSource(presenter.context,
                presenter.listenerKey).request(userId, from, to);
    }
}

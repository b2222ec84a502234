/*
 * Fetches CA103 results on jdeferred's background worker for a ServiceStatusPresenter, with the
 * presenter's context, listener key and bearer authorization read at run time. The key given to
 * the constructor is passed unchanged to fetchCa103; exceptions thrown here reject the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca103Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class RecordFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA103Result>> {
    final ServiceStatusPresenter presenter;
    final String key;

    RecordFetchTask(final ServiceStatusPresenter presenter, final String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    protected CACommonResponse<CA103Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca103Source source = new Ca103Source(presenter.context, presenter.listenerKey);
        final String bearerToken = presenter.getBearerAuthorization();
        return source.fetchCa103(bearerToken, key);
    }
}

/*
 * Background task behind DataPresenter.fetchServerTime that requests the CA116 status through
 * Ca116DataSource. Its response decides whether the confirm view shows its empty screen or its
 * error screen.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca116DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchStatusTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA116Result>> {

    /**
     * Only the presenter's context and listener key are read from it.
     */
    final DataPresenter presenter;

    FetchStatusTask(DataPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA116Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // The response is produced by fetch, and this task passes no token or arguments
        // to it.
        return new Ca116DataSource(presenter.context, presenter.listenerKey).fetch();
    }

}

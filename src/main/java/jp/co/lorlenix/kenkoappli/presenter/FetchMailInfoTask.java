/*
 * Background task that fetches the CA147 mail information, authorized with the load presenter's
 * bearer value. SendMailCallback, also bound to LoadPresenter, accepts this same response type.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA147DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA147Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchMailInfoTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA147Result>> {

    final LoadPresenter presenter;

    FetchMailInfoTask(LoadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA147Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // Takes no arguments beyond authorization; an exception thrown here rejects the promise on
        // the worker thread.
        return new CA147DataSource(presenter.context, presenter.listenerKey).request(presenter.getBearerAuthorization());
    }

}

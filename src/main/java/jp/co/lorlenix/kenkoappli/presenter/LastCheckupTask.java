/*
 * Background task behind CheckupPresenter.loadLastCheckupDate; it fetches the CA109 response with
 * the presenter's bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca109Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class LastCheckupTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA109Result>> {
    final CheckupPresenter presenter;

    LastCheckupTask(final CheckupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA109Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        // A new data source is built for each run from the presenter's context and listener key.
        // Thrown exceptions are left to the task's promise, and CheckupPresenter's fail callback
        // reports them.
        return (new Ca109Source(presenter.context, presenter.listenerKey).fetchCa109(presenter.getBearerAuthorization()));
    }
}

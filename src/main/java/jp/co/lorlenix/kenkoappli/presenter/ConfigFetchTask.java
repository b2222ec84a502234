/*
 * Runs one background request for a RiskCheckPresenter. The task reads the presenter's context,
 * listener key and bearer token, and returns the CA133DataSource.fetch response unchanged so the
 * caller's promise receives it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA133DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ConfigFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA133Result>> {
    final RiskCheckPresenter presenter;

    ConfigFetchTask(RiskCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA133Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // The two boolean flags go to fetch as given, and a thrown IO or server exception rejects
        // the task's promise.
        return new CA133DataSource(presenter.context, presenter.listenerKey)
                .fetch(presenter.getBearerAuthorization(), false, true);
    }
}

/*
 * Background task that fetches the CA002 result through Ca002DataSource, using the presenter's
 * context, listener key and bearer authorization, and returns the response unchanged.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Fetches the CA002 account info of the signed-in user.
 */
class HomeInfoFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>> {

    final AccountPresenter presenter;

    HomeInfoFetchTask(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {
        // Runs off the main thread. IOException and CoreServerException propagate out of the task
        // instead of being caught here.
        return new Ca002DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization());
    }
}

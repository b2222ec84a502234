/*
 * Runs the CA106 request in the background for RegisterPresenter. It creates a Ca106Source from
 * the presenter's context and listener key and sends the bearer authorization read at run time.
 * The response resolves the promise, while an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca106Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA106 API非同期処理.
 */
class FetchCa106Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA106Result>> {
    final RegisterPresenter presenter;

    FetchCa106Task(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA106Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca106Source dataSource = new Ca106Source(presenter.context, presenter.listenerKey);
        return dataSource.fetchCa106(presenter.getBearerAuthorization());
    }
}

/*
 * Runs the CA107 request in the background for RegisterPresenter. It creates a Ca107Source from
 * the presenter's context and listener key and sends the bearer authorization read at run time.
 * The response resolves the promise, while an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca107Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA107 API非同期処理.
 */
class FetchCa107Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA107Result>> {
    final RegisterPresenter presenter;

    FetchCa107Task(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA107Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca107Source dataSource = new Ca107Source(presenter.context, presenter.listenerKey);
        return dataSource.fetchCa107(presenter.getBearerAuthorization());
    }
}

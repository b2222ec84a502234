/*
 * Runs the CA105 list request in the background for RegisterPresenter. It creates a Ca105Source
 * from the presenter's context and listener key and sends the bearer authorization read at run
 * time. The response resolves the promise, while an IOException or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca105Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA105Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA105 API非同期処理.
 */
class FetchCa105Task extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA105Result>>> {
    final RegisterPresenter presenter;

    FetchCa105Task(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<List<CA105Result>> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca105Source dataSource = new Ca105Source(presenter.context, presenter.listenerKey);
        return dataSource.fetchCa105(presenter.getBearerAuthorization());
    }
}

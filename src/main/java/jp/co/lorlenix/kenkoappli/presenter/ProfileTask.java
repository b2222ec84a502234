/*
 * Background task that fetches the CA181 response for an AccountPresenter, authorizing with the
 * presenter's bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca181DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA181Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ProfileTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA181Result>> {
    final AccountPresenter presenter;

    ProfileTask(final AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA181Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        // Builds a fresh Ca181DataSource for each run. Exceptions are not caught here, so they
        // reach the promise's fail side.
        return  (new Ca181DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization()));
    }
}

/*
 * Fetches CA101 results on jdeferred's background worker for a GracePeriodPresenter, building the
 * data source from the presenter's context and listener key. An IOException or CoreServerException
 * thrown here rejects the task's promise instead of resolving it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca101Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ActivityInfoFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA101Result>> {
    final GracePeriodPresenter presenter;
    final String value;

    ActivityInfoFetchTask(final GracePeriodPresenter presenter, final String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    protected CACommonResponse<CA101Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        final Ca101Source source = new Ca101Source(presenter.context, presenter.listenerKey);
        // The token is made from the value passed to the constructor through
        // AccountPresenter.toBearerToken, not read from the presenter's stored authorization.
        final String bearerToken = AccountPresenter.toBearerToken(value);
        return source.fetchCa101(bearerToken);
    }
}

/*
 * Background task for TrackingDevicePresenter that fetches the CA119 response with the presenter's
 * bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca119DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA119Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ProgressTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA119Result>> {
    final TrackingDevicePresenter presenter;

    ProgressTask(final TrackingDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA119Result> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        // Uses the presenter's context and listener key for the data source. IOException and
        // CoreServerException pass through to the promise instead of being handled here.
        return new Ca119DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization());
    }
}

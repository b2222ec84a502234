/*
 * Background task for TrackingDevicePresenter that submits a token to the CA027 endpoint with the
 * presenter's bearer authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA027DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SubmitTask2 extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {
    final TrackingDevicePresenter presenter;
    final String token;

    SubmitTask2(final TrackingDevicePresenter presenter,
                final String token) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(final Void... params) throws IOException, CoreServerException {
        // The body is built inside the background run from the token saved at construction; the
        // Void result type means no payload is expected back.
        final CA027Body body = new CA027Body(token);
        return new CA027DataSource(presenter.context, presenter.listenerKey).request(presenter.getBearerAuthorization(), body);
    }
}

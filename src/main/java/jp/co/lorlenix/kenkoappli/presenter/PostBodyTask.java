/*
 * Background task that wraps a NutrientCodeSet in a CA138Body and submits it through
 * CA138DataSource. It uses the owning MealAdvicePresenter's context, listener key and bearer
 * token. The response has no result payload.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA138DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA138Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.NutrientCodeSet;

class PostBodyTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final NutrientCodeSet request;
    final MealAdvicePresenter presenter;

    PostBodyTask(MealAdvicePresenter presenter, NutrientCodeSet request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        // The body is built inside the background method, so an exception while building it
        // reaches the promise's fail path like a request error.
        CA138Body body = new CA138Body(request);
        CA138DataSource ds = new CA138DataSource(presenter.context, presenter.listenerKey);
        return ds.submit(presenter.getBearerAuthorization(), body);
    }
}

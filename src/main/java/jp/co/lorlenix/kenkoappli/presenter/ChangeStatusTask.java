/*
 * Background task that sends a status change for one position and push category through
 * CA148DataSource. The data source is built from the owning MealDetailPresenter's context and
 * listener key and authorized with its bearer token. The response resolves the jdeferred promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.data.datasource.CA148DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ChangeStatusTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final PushType category;
    final int position;
    final MealDetailPresenter presenter;

    ChangeStatusTask(MealDetailPresenter presenter, PushType category, int position) {
        this.presenter = presenter;
        this.category = category;
        this.position = position;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        CA148DataSource ds = new CA148DataSource(presenter.context, presenter.listenerKey);
        // The category is turned into its id only at this point, so a null category throws before
        // any request. IO and server exceptions thrown here end in the promise's fail path instead
        // of a result.
        return ds.request(presenter.getBearerAuthorization(), position, category.getId());
    }
}

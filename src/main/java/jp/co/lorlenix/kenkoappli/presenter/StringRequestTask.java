/*
 * Background task behind FamilyEditPresenter.updateFamily. It wraps the payload string in a
 * CA128Body and submits it through CA128DataSource with the bearer token. The presenter uses the
 * same payload again to store it after a successful response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA128DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class StringRequestTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA128Result>> {

    final FamilyEditPresenter presenter;
    final String payload;

    StringRequestTask(FamilyEditPresenter presenter, String payload) {
        this.presenter = presenter;
        this.payload = payload;
    }

    @Override
    protected CACommonResponse<CA128Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        CA128Body body = new CA128Body(payload);
        return new CA128DataSource(presenter.context, presenter.listenerKey)
                .submit(presenter.getBearerAuthorization(), body);
    }

}

/*
 * Background task for ContractedSiteLoader. It builds a CA150DataSource from the loader's context
 * and listener key and requests the CA150Result with the bearer token alone. Exceptions thrown
 * there reject the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA150DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class LoadSummaryTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA150Result>> {

    final ContractedSiteLoader presenter;

    LoadSummaryTask(ContractedSiteLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA150Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        return new CA150DataSource(presenter.context, presenter.listenerKey)
                .request(presenter.getBearerAuthorization());
    }

}

/*
 * Fetches a list of CA113 results for HealthCheckPresenter on a background thread. The whole list
 * arrives inside one CACommonResponse, which resolves the promise, while an IOException or
 * CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca113ListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class Ca113LoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA113Result>>>
{
    final HealthCheckPresenter owner;

    Ca113LoadTask(HealthCheckPresenter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<List<CA113Result>> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // Bound to the owner's context and listener key and created anew on each run.
        Ca113ListDataSource source = new Ca113ListDataSource(owner.context, owner.listenerKey);

        return source.fetch(owner.getBearerAuthorization());
    }
}

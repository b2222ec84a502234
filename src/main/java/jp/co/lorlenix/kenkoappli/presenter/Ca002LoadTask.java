/*
 * Fetches the CA002 result for ContractPresenter on a background thread, using the presenter's
 * context, listener key and bearer authorization. An IOException or CoreServerException thrown by
 * the fetch rejects the promise instead of resolving it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class Ca002LoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>>
{
    final ContractPresenter owner;

    Ca002LoadTask(ContractPresenter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // The source is built anew for each execution, and the task keeps no state besides its
        // owner.
        Ca002DataSource dataSource = new Ca002DataSource(owner.context, owner.listenerKey);
        return dataSource.fetch(owner.getBearerAuthorization());
    }
}

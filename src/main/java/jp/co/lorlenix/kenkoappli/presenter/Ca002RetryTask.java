/*
 * Performs the same CA002 fetch as Ca002LoadTask for ContractPresenter. On a background thread it
 * builds a source from the presenter's context and listener key and sends the bearer
 * authorization. It resolves with the response, or rejects on IOException or CoreServerException.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca002DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class Ca002RetryTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA002Result>>
{
    final ContractPresenter owner;

    Ca002RetryTask(ContractPresenter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA002Result> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        Ca002DataSource dataSource = new Ca002DataSource(owner.context, owner.listenerKey);
        return dataSource.fetch(owner.getBearerAuthorization());
    }
}

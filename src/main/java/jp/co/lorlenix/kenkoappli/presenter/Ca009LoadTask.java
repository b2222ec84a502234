/*
 * Fetches the CA009 result for StepSyncPresenter on a background thread, authorizing with the
 * presenter's bearer authorization. The response resolves the task's promise, and an IOException
 * or CoreServerException from the fetch rejects it instead.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA009DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA009Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code Ca009LoadTask} is an async task requesting the CA009 result.
 */
class Ca009LoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA009Result>>
{
    final StepSyncPresenter owner;
    Ca009LoadTask(StepSyncPresenter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA009Result> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // The source is bound to the owner's context and listener key and is built fresh on every
        // run.
        CA009DataSource source = new CA009DataSource(owner.context, owner.listenerKey);
        return source.fetch(owner.getBearerAuthorization());
    }
}

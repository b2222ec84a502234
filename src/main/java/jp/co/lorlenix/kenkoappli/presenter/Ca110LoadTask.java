/*
 * Fetches the CA110 result for HealthCheckPresenter off the UI thread, using the presenter's
 * bearer authorization. The returned response resolves the promise, while an IOException or
 * CoreServerException from the source rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca110DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code Ca110LoadTask} is an async task requesting the CA110 result.
 */
class Ca110LoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA110Result>>
{
    final HealthCheckPresenter owner;

    Ca110LoadTask(HealthCheckPresenter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA110Result> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // A new source is created on each run and bound to the owner's context and listener key.
        Ca110DataSource source = new Ca110DataSource(owner.context, owner.listenerKey);
        return source.fetch(owner.getBearerAuthorization());
    }
}

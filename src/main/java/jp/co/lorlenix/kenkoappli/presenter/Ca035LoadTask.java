/*
 * Fetches the CA035 result for BenefitPresenter on a background thread, passing the
 * NotificationFrequency chosen when the task was built. The response resolves the promise, and an
 * IOException or CoreServerException from the source rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.NotificationFrequency;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca035Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA035Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code Ca035LoadTask} is an async task requesting the CA035 result for the given type.
 */
class Ca035LoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA035Result>>
{
    final BenefitPresenter owner;
    /**
     * Fixed at construction, so one task instance always requests the same type.
     */
    final NotificationFrequency type;

    Ca035LoadTask(BenefitPresenter owner, NotificationFrequency type)
    {
        super();
        this.owner = owner;
        this.type = type;
    }

    @Override
    protected CACommonResponse<CA035Result> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // Built per run from the owner's context and listener key, then called with the stored
        // type.
        Ca035Source source = new Ca035Source(owner.context, owner.listenerKey);
        return source.fetchCa035(owner.getBearerAuthorization(), type);
    }
}

/*
 * Reports a task completion of kind ContentKind.LEARN for NutrientColumnPresenter.sendLearnStatus
 * in the background. The response carries no result, so only its success matters to the caller,
 * and an IOException or CoreServerException rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.ContentKind;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca122DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code LearnStatusTask} is an async task submitting {@link ContentKind#LEARN} through {@link Ca122DataSource}.
 */
class LearnStatusTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>>
{
    final NutrientColumnPresenter owner;

    LearnStatusTask(NutrientColumnPresenter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // Makes the same Ca122DataSource call as EatStatusTask, differing only in the content kind
        // it passes.
        Ca122DataSource source = new Ca122DataSource(owner.context, owner.listenerKey);
        return source.submitTaskCompletion(owner.getBearerAuthorization(), ContentKind.LEARN);
    }
}

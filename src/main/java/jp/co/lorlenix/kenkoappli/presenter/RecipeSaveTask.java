/*
 * Sends a CA154 request on a background thread with the body given by RecipePresenter.saveRecipe,
 * and returns a response with no result payload. doInBackgroundSafe declares Exception, so any
 * failure from the source rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA154DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * {@code RecipeSaveTask} is an async task sending a CA154 request with the given body.
 */
class RecipeSaveTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>>
{
    final RecipePresenter presenter;
    final CA154Body body;

    RecipeSaveTask(RecipePresenter presenter, CA154Body body)
    {
        super();
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... voids)
    throws Exception
    {
        // A new source is built for each run, bound to the presenter's context and listener key.
        CA154DataSource source = new CA154DataSource(presenter.context, presenter.listenerKey);

        return source.request(presenter.getBearerAuthorization(), body);
    }
}

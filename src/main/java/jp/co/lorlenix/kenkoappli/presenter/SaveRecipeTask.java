/*
 * Sends a CA154 save request in the background for RecipeListPresenter with a body built by the
 * caller.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA154DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

// レシピ保存
class SaveRecipeTask extends DeferredAsyncTask<Void, Void, CACommonResponse<Void>> {

    final RecipeListPresenter presenter;
    final CA154Body body;

    SaveRecipeTask(RecipeListPresenter presenter, CA154Body body) {
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    protected CACommonResponse<Void> doInBackgroundSafe(Void... aVoid) throws Exception {
        // The response has a Void result, so callers can only check success. The body is sent as
        // given, and any exception rejects the task's promise.
        return new CA154DataSource(presenter.context, presenter.listenerKey).request(
                presenter.getAuthorization(), body);
    }

}

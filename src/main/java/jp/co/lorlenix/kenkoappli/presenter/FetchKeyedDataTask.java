/*
 * Background task that sends the CA152 request with two string keys. It takes its context,
 * listener key and bearer authorization from the recipe list presenter, and the response settles
 * the promise returned to the caller.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA152DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchKeyedDataTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA152Result>> {

    final RecipeListPresenter presenter;

    final String key1;

    final String key2;

    FetchKeyedDataTask(RecipeListPresenter presenter, String key1, String key2) {
        this.presenter = presenter;
        this.key1 = key1;
        this.key2 = key2;
    }

    @Override
    protected CACommonResponse<CA152Result> doInBackgroundSafe(Void... params) throws Exception {

        // Runs on the worker thread; an exception thrown here rejects the promise instead of
        // resolving it.
        return new CA152DataSource(presenter.context, presenter.listenerKey).request(presenter.getBearerAuthorization(), key1, key2);
    }

}

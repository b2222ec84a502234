/*
 * Background task that requests CA152 data through CA152DataSource for one key. It uses the owning
 * RecipePresenter's context, listener key and bearer token.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA152DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class HistoryFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA152Result>> {

    final RecipePresenter presenter;
    final String key;

    HistoryFetchTask(RecipePresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    protected CACommonResponse<CA152Result> doInBackgroundSafe(Void... voids) throws Exception {
        CA152DataSource ds = new CA152DataSource(presenter.context, presenter.listenerKey);
        // The third argument is always the literal string 20, whichever key is requested.
        return ds.request(presenter.getBearerAuthorization(), key, "20");
    }
}

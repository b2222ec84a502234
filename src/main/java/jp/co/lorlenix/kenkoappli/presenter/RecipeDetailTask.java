/*
 * Sends a CA152 request in the background for RecipeListPresenter2 with the presenter's
 * authorization and a keyword.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA152DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class RecipeDetailTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA152Result>> {

    final RecipeListPresenter2 presenter;
    final String keyword;

    RecipeDetailTask(RecipeListPresenter2 presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    protected CACommonResponse<CA152Result> doInBackgroundSafe(Void... aVoid) throws Exception {
        // The third argument is always the string "10". Authorization is read at run time, and any
        // exception from the request rejects the task's promise.
        return new CA152DataSource(presenter.context, presenter.listenerKey).request(
                presenter.getAuthorization(), keyword, "10");
    }

}

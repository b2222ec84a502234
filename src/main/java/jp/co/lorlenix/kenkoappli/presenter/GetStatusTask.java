/*
 * Fetches a CA171 result for one category id in the background for RecipePresenter2, using the
 * presenter's authorization.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca171Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class GetStatusTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA171Result>> {

    final RecipePresenter2 presenter;
    final int categoryId;

    GetStatusTask(RecipePresenter2 presenter, int categoryId) {
        this.presenter = presenter;
        this.categoryId = categoryId;
    }

    @Override
    protected CACommonResponse<CA171Result> doInBackgroundSafe(Void... aVoid) throws Exception {
        // getAuthorization is read when the task runs, not when it is built. Any exception from
        // the data source rejects the task's promise.
        return new Ca171Source(presenter.context, presenter.listenerKey).fetchCa171(presenter.getAuthorization(), categoryId);
    }

}

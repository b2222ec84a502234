/*
 * Background task that asks a new Ca172Source for one page of recipe bookmarks, using the
 * presenter's context, listener key and authorization, and resolves its promise with the response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca172Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Fetches one CA172 page of recipe bookmarks.
 */
class PagedFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA172Result>> {

    final RecipePresenter2 presenter;
    final int pageSize;
    final int pageNo;

    PagedFetchTask(RecipePresenter2 presenter, int pageSize, int pageNo) {
        this.presenter = presenter;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }

    @Override
    protected CACommonResponse<CA172Result> doInBackgroundSafe(Void... aVoid) throws Exception {
        // The constructor takes pageSize before pageNo, but fetchCa172 receives pageNo first; keep
        // both orders in step when changing either side.
        return new Ca172Source(presenter.context, presenter.listenerKey).fetchCa172(presenter.getAuthorization(), pageNo, pageSize);
    }
}

/*
 * Background task behind RecipePresenter's keyword search. It sends the keyword with the page
 * index and size to CA151DataSource under the bearer token.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class SearchListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> {

    final RecipePresenter presenter;
    final String keyword;
    final int pageIndex;
    final int pageSize;

    SearchListTask(RecipePresenter presenter, String keyword, int pageIndex, int pageSize) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    protected CACommonResponse<CA151Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        CA151DataSource source = new CA151DataSource(presenter.context, presenter.listenerKey);
        // The second argument is fixed at 4 and the six after it are null on every call from this
        // task, so only the keyword and paging vary.
        return source.request(presenter.getBearerAuthorization(), Integer.valueOf(4), null, null, null, null, null, null, keyword, pageIndex, pageSize);
    }

}

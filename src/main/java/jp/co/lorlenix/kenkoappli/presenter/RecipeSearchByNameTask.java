/*
 * Runs one paged CA151 request in the background for RecipeListPresenter2, with the integer 1 as
 * the second argument and the keyword as the third.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class RecipeSearchByNameTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> {

    final RecipeListPresenter2 presenter;
    final String keyword;
    final int pageNumber, pageSize;

    RecipeSearchByNameTask(RecipeListPresenter2 presenter, String keyword, int pageNumber, int pageSize) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    protected CACommonResponse<CA151Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        // The keyword goes in the slot right after the integer, one slot earlier than in the code
        // search. The other optional arguments are null, and the presenter's authorization, read
        // at run time, goes with the caller's page values.
        return new CA151DataSource(presenter.context, presenter.listenerKey).request(
                presenter.getAuthorization(), 1, keyword, null, null, null, null, null, null, pageNumber, pageSize);
    }

}

/*
 * Runs one paged CA151 request in the background for RecipeListPresenter2, with the integer 2 as
 * the second argument and the keyword as the fourth.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class RecipeSearchByCodeTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> {

    final RecipeListPresenter2 presenter;
    final String keyword;
    final int pageNumber, pageSize;

    RecipeSearchByCodeTask(RecipeListPresenter2 presenter, String keyword, int pageNumber, int pageSize) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    protected CACommonResponse<CA151Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        // Compared with RecipeSearchByNameTask, only the integer and the keyword's position
        // differ. The other optional arguments are null, and pageNumber and pageSize pass through
        // unchanged, so page 1 of size 20 is sent as 1 and 20.
        return new CA151DataSource(presenter.context, presenter.listenerKey).request(
                presenter.getAuthorization(), 2, null, keyword, null, null, null, null, null, pageNumber, pageSize);
    }

}

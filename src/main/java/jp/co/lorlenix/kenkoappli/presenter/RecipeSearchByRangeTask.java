/*
 * Runs one paged CA151 request in the background for RecipeListPresenter2, with the integer 3 and
 * four name strings in place of a keyword.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class RecipeSearchByRangeTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> {

    final RecipeListPresenter2 presenter;
    /**
     * The fields are declared given name first, but the constructor takes family name first, so
     * call sites must follow the constructor's order.
     */
    final String givenName, familyName, givenNameKana, familyNameKana;
    final int pageNumber, pageSize;

    RecipeSearchByRangeTask(RecipeListPresenter2 presenter, String familyName, String givenName,
                            String familyNameKana, String givenNameKana, int pageNumber, int pageSize) {
        this.presenter = presenter;
        this.familyName = familyName;
        this.givenName = givenName;
        this.familyNameKana = familyNameKana;
        this.givenNameKana = givenNameKana;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    protected CACommonResponse<CA151Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        // Both keyword slots are null, and the names follow in this order: family, given, family
        // kana, given kana. Each name is passed as stored, null included, and the page values pass
        // through unchanged.
        return new CA151DataSource(presenter.context, presenter.listenerKey).request(
                presenter.getAuthorization(), 3, null, null, familyName, givenName, familyNameKana, givenNameKana, null, pageNumber, pageSize);
    }

}

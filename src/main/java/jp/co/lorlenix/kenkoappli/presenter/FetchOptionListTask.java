/*
 * Background task that requests a CA151 list page for RecipeListPresenter2, with the second
 * argument fixed at 3. It authorizes with the presenter's bearer value.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class FetchOptionListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>> {

    final RecipeListPresenter2 presenter;

    final int offset;

    final int limit;

    FetchOptionListTask(RecipeListPresenter2 presenter, int offset, int limit) {

        this.presenter = presenter;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    protected CACommonResponse<CA151Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException {

        // Arguments in order: authorization, the constant 3, seven nulls, then the offset and the
        // limit boxed as Integer in the last two positions.
        return new CA151DataSource(presenter.context, presenter.listenerKey).request(
            presenter.getBearerAuthorization()
            , Integer.valueOf(3)
            , null, null, null, null, null, null, null, Integer.valueOf(offset), Integer.valueOf(limit)
        );
    }

}

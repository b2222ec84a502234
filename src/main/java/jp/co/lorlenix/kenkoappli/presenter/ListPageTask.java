/*
 * Background task that fetches one CA168 page for a start and end date with the presenter's
 * authorization; request errors reject the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca168Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class ListPageTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA168Result>>> {
    final RecipeSearchPresenter presenter;
    final String startDate;
    final String endDate;

    ListPageTask(RecipeSearchPresenter presenter, String startDate, String endDate) {
        this.presenter = presenter;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected CACommonResponse<List<CA168Result>> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        // presenter.page is read when the task runs rather than stored in the task, and the page
        // size is fixed at 20; the dates are passed as given.
        return new Ca168Source(presenter.context, presenter.listenerKey).fetchCa168(
                presenter.getAuthorization(),
                startDate,
                endDate,
                presenter.page,
                20);
    }
}

/*
 * Background task for one CA170 search page. It passes the query, free word, period and page size
 * to CA170DataSource.load, together with an offset computed from pageNo. A CA170CancelException is
 * caught, and the task returns null after setting the shared holder's flag.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA170DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Runs a CA170 recipe search. A cancelled call sets the holder's flag, so the caller drops the
 * empty response.
 */
class HistorySearchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA170Result>> {

    final RecipePresenter2 presenter;
    final String query;
    final String freeWord;
    final String period;
    /**
     * Also the number of results per page, used both as the limit and in the offset.
     */
    final int pageSize;
    /**
     * 1-based page number; pageNo 1 gives offset 0.
     */
    final int pageNo;
    final ResultHolder holder;

    HistorySearchTask(RecipePresenter2 presenter, String query, String freeWord, String period,
                      int pageSize, int pageNo, ResultHolder holder) {
        this.presenter = presenter;
        this.query = query;
        this.freeWord = freeWord;
        this.period = period;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.holder = holder;
    }

    @Override
    protected CACommonResponse<CA170Result> doInBackgroundSafe(Void... aVoid) throws Exception {
        try {
            // The offset is (pageNo - 1) * pageSize, so pageNo 3 with pageSize 20 asks for results
            // from offset 40. The argument passed as null is never set by this task.
            return new CA170DataSource(presenter.context, presenter.listenerKey).load(
                    presenter.getAuthorization(), query, freeWord, period, null, pageSize, (pageNo - 1) * pageSize);
        } catch (CA170DataSource.CA170CancelException e) {
            // The flag is set before returning null, so whoever reads the result can tell a
            // cancelled search from a real response.
            holder.flag = true;
            return null;
        }
    }
}

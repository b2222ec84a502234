/*
 * Background task behind DetailPresenter.loadList. It sends the start and end strings, together
 * with the bearer token, to CA030DataSource and returns its list response. Unlike
 * HistoryRangeTask, no date formatting happens here: the strings reach the data source exactly as
 * the caller passed them.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA030DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA030Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class LoadListTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA030Result>>> {

    final DetailPresenter presenter;
    final String start;
    final String end;

    LoadListTask(DetailPresenter presenter, String start, String end) {
        this.presenter = presenter;
        this.start = start;
        this.end = end;
    }

    @Override
    protected CACommonResponse<List<CA030Result>> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        CA030DataSource source = new CA030DataSource(presenter.context, presenter.listenerKey);
        return source.request(presenter.getBearerAuthorization(), start, end);
    }

}

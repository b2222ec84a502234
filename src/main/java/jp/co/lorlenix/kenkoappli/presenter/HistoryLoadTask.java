/*
 * Background task that loads CA007 records for a date range. Both Calendar bounds are turned into
 * strings with DateUtils.formatDate and passed to CA007DataSource, together with the presenter's
 * context, listener key and bearer authorization. The response is returned unchecked; the caller's
 * promise callbacks test it for success.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class HistoryLoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA007Result>>> {

    final HistoryPresenter presenter;

    final Calendar startDate;

    final Calendar endDate;

    HistoryLoadTask(HistoryPresenter presenter, Calendar startDate, Calendar endDate) {
        this.presenter = presenter;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected CACommonResponse<List<CA007Result>> doInBackgroundSafe(Void... as) throws IOException, CoreServerException {
        String start = DateUtils.formatDate(startDate);
        String end = DateUtils.formatDate(endDate);
        return new CA007DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getBearerAuthorization(), start, end);
    }
}

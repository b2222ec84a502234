/*
 * Background task behind HistoryPresenter.loadItems. It reads the bearer token, formats the from
 * and to calendars with DateUtils.formatDate, and requests that range through CA029DataSource. A
 * thrown IOException or CoreServerException rejects the promise the presenter registered callbacks
 * on.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA029DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class HistoryRangeTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA029Result>>> {

    final HistoryPresenter presenter;
    final Calendar from;
    final Calendar to;

    HistoryRangeTask(HistoryPresenter presenter, Calendar from, Calendar to) {
        this.presenter = presenter;
        this.from = from;
        this.to = to;
    }

    @Override
    protected CACommonResponse<List<CA029Result>> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        // Token and dates are read when the task runs, not when it is created. The calendars are
        // held by reference, so changes made to them before then show up in the request.
        String token = presenter.getBearerAuthorization();
        String start = DateUtils.formatDate(from);
        String end = DateUtils.formatDate(to);
        return new CA029DataSource(presenter.context, presenter.listenerKey)
                .request(token, start, end);
    }

}

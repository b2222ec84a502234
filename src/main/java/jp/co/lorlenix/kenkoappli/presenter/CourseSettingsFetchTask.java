/*
 * Background task for CourseSearchPresenter that formats the current date and fetches the
 * CA186Result list keyed by that date string, returning the response untouched.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca186ListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CourseSettingsFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA186Result>>> {
    final CourseSearchPresenter presenter;

    CourseSettingsFetchTask(CourseSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<List<CA186Result>> doInBackgroundSafe(Void... params)
            throws IOException, CoreServerException {
        // The date is taken when the task executes, not when it is constructed, so the request
        // uses the day on which the background work actually runs.
        Date now = DateUtils.currentDate();
        Calendar calendar = DateUtils.toCalendar(now);
        String date = DateUtils.formatDate(calendar);
        // fetchByKey receives the bearer token and the formatted date string; IO or server
        // exceptions reject the promise.
        return new Ca186ListDataSource(presenter.context, presenter.listenerKey)
                .fetchByKey(presenter.getBearerAuthorization(), date);
    }
}

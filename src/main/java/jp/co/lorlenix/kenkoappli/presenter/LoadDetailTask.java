/*
 * Background task behind DetailPresenter.loadDetail. It requests one item by id through
 * CA031DataSource, sending the bearer token, a formatted current date and PlanType.STANDARD.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA031DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class LoadDetailTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA031Result>> {

    final DetailPresenter presenter;
    final Long id;

    LoadDetailTask(DetailPresenter presenter, Long id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    protected CACommonResponse<CA031Result> doInBackgroundSafe(Void... aVoid) throws IOException, CoreServerException {
        CA031DataSource source = new CA031DataSource(presenter.context, presenter.listenerKey);
        // The date is taken when the task runs in the background, not when loadDetail is called.
        // It passes through DateUtils.trimTime before formatDate.
        Date now = DateUtils.trimTime(DateUtils.currentDate());
        return source.request(presenter.getBearerAuthorization(), DateUtils.formatDate(now), PlanType.STANDARD, id);
    }

}

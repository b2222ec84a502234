/*
 * Fetches CA015 data in the background for NotificationCountPresenter, for either the premium or
 * the standard plan.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA015DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class PlanTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA015Result>> {

    final NotificationCountPresenter presenter;
    final boolean premium;

    PlanTask(NotificationCountPresenter presenter, boolean premium) {
        this.presenter = presenter;
        this.premium = premium;
    }

    @Override
    protected CACommonResponse<CA015Result> doInBackgroundSafe(Void... args) throws IOException, CoreServerException {
        // The boolean picks one of two PlanType codes: true sends PREMIUM's code and false sends
        // STANDARD's. No other plan can be requested through this task.
        String planId = premium ? PlanType.PREMIUM.getCode() : PlanType.STANDARD.getCode();
        // The chosen code goes to fetch with the presenter's authorization, read when the task
        // runs. An IOException or CoreServerException rejects the promise.
        return new CA015DataSource(presenter.context, presenter.listenerKey).fetch(presenter.getAuthorization(), planId);
    }
}

/*
 * Fetches CA174 data in the background for ServiceStatusPresenter2. It always uses
 * PlanType.STANDARD and the presenter's bearer authorization, so no other plan is ever requested
 * here.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca174Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA174Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class StandardInfoTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA174Result>> {
    final ServiceStatusPresenter2 presenter;

    StandardInfoTask(ServiceStatusPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA174Result> doInBackgroundSafe(Void... unused) throws Exception {
        // Exception is declared, so any exception from the fetch rejects the task's promise.
        Ca174Source source = new Ca174Source(presenter.context, presenter.listenerKey);
        return source.fetchCa174(this.presenter.getBearerAuthorization(), PlanType.STANDARD);
    }
}

/*
 * Fetches CA178 data in the background for ServiceStatusPresenter2, using its bearer
 * authorization. doInBackgroundSafe declares Exception, so any exception thrown by the fetch
 * rejects the task's promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca178DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Task。
 */
class MaterialTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA178Result>> {
    final ServiceStatusPresenter2 presenter;

    MaterialTask(ServiceStatusPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA178Result> doInBackgroundSafe(Void... unused) throws Exception {
        // A new data source is built on each run and bound to the presenter's listener key.
        Ca178DataSource source = new Ca178DataSource(presenter.context, this.presenter.listenerKey);
		return source.fetch(this.presenter.getBearerAuthorization());
    }
}

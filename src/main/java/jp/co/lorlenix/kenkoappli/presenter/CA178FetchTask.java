/*
 * Background task for HomePresenter that makes a body-less CA178 fetch through Ca178DataSource
 * using the presenter's context, listener key and bearer authorization. Any exception fails the
 * promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca178DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA178FetchTask extends DeferredAsyncTask <Void, Void, CACommonResponse<CA178Result>>{

    final HomePresenter presenter;

    CA178FetchTask(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected  CACommonResponse<CA178Result>  doInBackgroundSafe(Void... voids) throws Exception {
        Ca178DataSource dataSource = new Ca178DataSource(presenter.context, presenter.listenerKey);
        return dataSource.fetch(presenter.getBearerAuthorization());
    }
}

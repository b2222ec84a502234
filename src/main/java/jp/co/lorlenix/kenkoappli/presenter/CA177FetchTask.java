/*
 * Background task for HomePresenter that makes a body-less CA177 fetch through Ca177DataSource
 * using the presenter's context, listener key and bearer authorization. Any exception fails the
 * promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca177DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA177Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA177FetchTask extends DeferredAsyncTask <Void, Void, CACommonResponse<CA177Result>> {

    final HomePresenter presenter;

    CA177FetchTask(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA177Result> doInBackgroundSafe(Void... voids) throws Exception {
        Ca177DataSource dataSource = new Ca177DataSource(presenter.context, presenter.listenerKey);
        return dataSource.fetch(presenter.getBearerAuthorization());
    }
}

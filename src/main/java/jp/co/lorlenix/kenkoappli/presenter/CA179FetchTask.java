/*
 * Background task for HomePresenter that makes a body-less CA179 fetch through Ca179DataSource
 * using the presenter's context, listener key and bearer authorization. Any exception fails the
 * promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca179DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CA179FetchTask extends DeferredAsyncTask <Void, Void, CACommonResponse<CA179Result>>{

    final HomePresenter presenter;

    CA179FetchTask(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected  CACommonResponse<CA179Result>  doInBackgroundSafe(Void... voids) throws Exception {
        Ca179DataSource dataSource = new Ca179DataSource(presenter.context, presenter.listenerKey);
        return dataSource.fetch(presenter.getBearerAuthorization());
    }
}

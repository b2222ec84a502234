/*
 * Executes the CA180 fetch off the main thread for Ca180Presenter, using a fresh Ca180DataSource
 * and the owner's bearer authorization. Because doInBackgroundSafe declares Exception, any failure
 * from the data source rejects the promise.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.Ca180DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA180 取得の非同期処理.
 *
 */
class FetchCa180Task extends DeferredAsyncTask<Void, Void, CACommonResponse<CA180Result>> {

    final Ca180Presenter owner;

    FetchCa180Task(final Ca180Presenter owner) {
        this.owner = owner;
    }

    @Override
    protected CACommonResponse<CA180Result> doInBackgroundSafe(final Void... params) throws Exception {
        final Ca180DataSource dataSource = new Ca180DataSource(owner.context, owner.listenerKey);
        return dataSource.fetch(owner.getBearerAuthorization());
    }
}
